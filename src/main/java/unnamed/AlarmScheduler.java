/*
 * One shared instance posts each callback to a new Handler on the main looper, so onFinish always
 * runs on the UI thread, whatever thread calls schedule.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a push's callback on the main looper once the push is due.
 */
public final class AlarmScheduler {

    public static final AlarmScheduler instance = new AlarmScheduler();

    private AlarmScheduler() {
    }

    /**
     * pushTime is when the push is due, in milliseconds since the epoch, written in decimal; a time
     * already past is due at once. isAlive is handed on by the caller with no rule for it here.
     */
    public void schedule(boolean isAlive, String pushTime, Function0<Unit> onFinish) {
        // Example: a pushTime 5000 ms after now gives a 5000 ms delay. Text that is not a decimal
        // long throws NumberFormatException, and then nothing is posted.
        long delay = Math.max(0L, Long.parseLong(pushTime) - System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).postDelayed(onFinish::invoke, delay);
    }
}
