/*
 * Keeps the application in the static C from onCreate on; before that, C is null.
 */
package n9;

import android.app.Application;
import android.content.Context;

/**
 * The application. C is its Context, for the code that has none at hand.
 */
public class a0_2 extends Application {
    public static Context C;

    @Override
    public void onCreate() {
        super.onCreate();
        C = this;
    }
}
