/*
 * Only reads the string under key_activity_channel in blankj's default SPUtils file, so whatever
 * wrote that file decides what comes back.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The channel of the campaign that brought the user in, as the app stored it; empty until then.
 */
public final class ActivityChannelUtils {

    private static final String KEY_ACTIVITY_CHANNEL = "key_activity_channel";

    private ActivityChannelUtils() {
    }

    public static String getActivityChannel() {
        return SPUtils.getInstance().getString(KEY_ACTIVITY_CHANNEL, "");
    }
}
