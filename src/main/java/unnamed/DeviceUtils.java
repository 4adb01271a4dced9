/*
 * getModel returns Build.MODEL, the device's model name; context is never read.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getModel(Context context) {
        return Build.MODEL;
    }
}
