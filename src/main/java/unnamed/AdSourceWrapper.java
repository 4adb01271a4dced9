/*
 * Holds the network's source type string, which BaseAdLoader puts into its log tag.
 */
package unnamed;

/**
 * The ad network a loader serves.
 */
public class AdSourceWrapper {

    private final String sourceType;

    public AdSourceWrapper(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
