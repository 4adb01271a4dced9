/*
 * A loader calls these when an ad loads, fails with a message, or is shown.
 */
package unnamed;

/**
 * Told what becomes of a requested ad.
 */
public interface AdListener {

    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();
}
