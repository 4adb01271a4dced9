/*
 * Reads two values from the application's manifest meta-data; each comes back empty when the
 * package is not found or the app has no meta-data.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The install channel, from the manifest's meta-data CHANNEL_NAME and CHANNEL_ID.
 */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    public static String getChannelName(Context context) {
        return metaData(context, "CHANNEL_NAME");
    }

    public static String getChannelId(Context context) {
        return metaData(context, "CHANNEL_ID");
    }

    private static String metaData(Context context, String key) {
        try {
            // A key that is not in the bundle gives null, and String.valueOf turns that into the
            // text "null", not an empty string.
            Bundle metaData = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // aapt stores a numeric value as a number, so read it as an object.
            return metaData == null ? "" : String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
