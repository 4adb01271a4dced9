/*
 * Plain concatenation with no separator: combine("k_", "primary") gives k_primary.
 */
package unnamed;

public final class KeyBuilder {

    private KeyBuilder() {
    }

    /** Joins the parts of a settings key. */
    public static String combine(String prefix, String part) {
        return prefix + part;
    }
}
