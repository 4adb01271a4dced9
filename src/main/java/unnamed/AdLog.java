/*
 * Thin wrappers over android.util.Log: info logs at INFO level and error at ERROR, under the
 * caller's tag.
 */
package unnamed;

import android.util.Log;

public final class AdLog {

    private AdLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
