/*
 * Reads the "token" string of one JSON object through the platform's streaming JsonReader.
 */
package auth.token;

import android.util.JsonReader;

import java.io.IOException;

public final class TokenUtils {
    public interface TokenParser {
        Object readToken(JsonReader reader) throws IOException;
    }

    /**
     * Reads one JSON object and returns its "token" string, or null when it has none. Other
     * members are skipped.
     */
    public static String parse(JsonReader reader) throws IOException {
        String token = null;
        reader.beginObject();
        while (reader.hasNext()) {
            if ("token".equals(reader.nextName())) {
                // A later "token" member overwrites an earlier one, and a value that is neither a
                // string nor a number makes nextString throw IllegalStateException.
                token = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return token;
    }
}
