/*
 * Joins fields with | into one INFO line under tag Reporter; report("a", "b") logs a|b, and a null
 * field shows as null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Reports an event. There is no analytics server here: the report goes to the log.
 */
public final class Reporter {

    private static final String TAG = "Reporter";

    private Reporter() {
    }

    public static void report(String... fields) {
        Log.i(TAG, TextUtils.join("|", fields));
    }
}
