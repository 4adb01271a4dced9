/*
 * put writes through SpUtils.putBoolean to the default SPUtils file; nothing here reads it back.
 */
package unnamed;

/**
 * Boolean settings, kept in the app's key-value store.
 */
public final class SettingsStore {

    private SettingsStore() {
    }

    public static void put(String key, boolean value) {
        SpUtils.putBoolean(key, value);
    }
}
