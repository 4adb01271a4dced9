/*
 * Thin wrappers over SPUtils.getInstance(). Each get returns defaultValue when the key is absent,
 * and each put writes a single key at once.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's key-value store: blankj's default SPUtils file.
 */
public final class SpUtils {

    private SpUtils() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return SPUtils.getInstance().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return SPUtils.getInstance().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        SPUtils.getInstance().put(key, value);
    }
}
