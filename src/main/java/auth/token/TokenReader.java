/*
 * A single shared instance parses a token from JSON by delegating to TokenUtils.parse and, as a
 * task failure listener, logs the exception.
 */
package auth.token;

import android.util.JsonReader;

import com.google.android.gms.tasks.OnFailureListener;

import java.io.IOException;

import si.Logger;

public final class TokenReader implements TokenUtils.TokenParser, OnFailureListener {
    public static final TokenReader INSTANCE = new TokenReader();

    @Override
    public Object readToken(JsonReader reader) throws IOException {
        return TokenUtils.parse(reader);
    }

    @Override
    public void onFailure(Exception e) {
        Logger.instance.error(e, "failed to generate token");
    }
}
