/*
 * onAdShown tells adListener first and then extraListener, each only when it is not null; no other
 * event is passed on.
 */
package unnamed;

/**
 * Hears what a person does with a shown native ad and tells the ad's listeners.
 */
public class NativeAdInteractionListener {

    private final AdListener adListener;
    private final AdListener extraListener;

    /** extraListener may be null. */
    public NativeAdInteractionListener(AdListener adListener, AdListener extraListener) {
        this.adListener = adListener;
        this.extraListener = extraListener;
    }

    public void onAdShown() {
        if (adListener != null) {
            adListener.onAdShowed();
        }
        if (extraListener != null) {
            extraListener.onAdShowed();
        }
    }
}
