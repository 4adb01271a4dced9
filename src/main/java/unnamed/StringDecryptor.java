/*
 * decrypt returns its argument itself, and a null argument comes back as null.
 */
package unnamed;

/**
 * The callers keep their strings hidden: nothing here decodes them, each is handed back as given.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(String hidden) {
        return hidden;
    }
}
