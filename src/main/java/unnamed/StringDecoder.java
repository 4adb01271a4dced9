/*
 * decode returns its argument itself, null included, so callers get back exactly what they passed
 * in.
 */
package unnamed;

/**
 * The callers keep their strings hidden: nothing here decodes them, each is handed back as given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String hidden) {
        return hidden;
    }
}
