/*
 * A single process-wide instance holds one Config. Its flag starts true and changes only through
 * updateFlag; nothing here saves it, so every new process starts at true again.
 */
package unnamed;

/**
 * State of the running app process.
 */
public final class AppSession {

    private static final AppSession INSTANCE = new AppSession();

    private final Config config = new Config();

    private AppSession() {
    }

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {

        /** Set when the process starts, until the first notification shown in the foreground. */
        private boolean flag = true;

        public boolean getFlag() {
            return flag;
        }

        public void updateFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
