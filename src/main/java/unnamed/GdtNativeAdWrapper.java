/*
 * Holds a loaded GDT native ad together with what showing it needs, for a loader to keep in
 * BaseAdLoader.nativeAdWrapper. setInteractionListener gives the ad data listener.onAdShown as its
 * native event listener, so the ad's event calls reach NativeAdInteractionListener and, through
 * it, the AdListeners.
 */
package unnamed;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A loaded GDT native ad with what showing it takes: its video option (null for none) and where
 * it came from.
 */
public class GdtNativeAdWrapper {

    public final NativeUnifiedADData data;
    public final VideoOption videoOption;
    public final String requestId;
    public final String sourceType;
    public final String positionId;
    public final AdListener adListener;

    public GdtNativeAdWrapper(NativeUnifiedADData data, VideoOption videoOption, String requestId,
                              String sourceType, String positionId, AdListener adListener) {
        this.data = data;
        this.videoOption = videoOption;
        this.requestId = requestId;
        this.sourceType = sourceType;
        this.positionId = positionId;
        this.adListener = adListener;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        data.setNativeAdEventListener(listener::onAdShown);
    }
}
