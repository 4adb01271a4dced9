/*
 * Each method returns the same fixed string on every call, never null.
 */
package unnamed;

/**
 * The two key parts that tell the primary notification setting from the secondary one.
 */
public final class Keys {

    private Keys() {
    }

    public static String primary() {
        return "primary";
    }

    public static String secondary() {
        return "secondary";
    }
}
