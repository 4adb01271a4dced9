/*
 * Base for loading and showing the ad of one position on one network. The constructor copies the
 * position's id, video mode and bidding token and the request's id, and builds the log tag.
 * Subclasses talk to the network through the abstract methods and keep their results in the public
 * fields. Load failures go to the listener, while no-fill and load states are only recorded and
 * logged. destroy resets only the loaded flag and the native ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Map;

/**
 * Loads and shows the ad of one position of one ad network. Subclasses talk to the network; this
 * keeps what they record and tells the request's listener.
 */
public abstract class BaseAdLoader {

    public final Context context;
    public final String positionId;
    /** 0: no video option; 1: video muted; any other: video with sound. */
    public final int videoMode;
    public final String requestId;
    public final String logTag;
    public final String biddingToken;
    private final AdSourceWrapper adSource;

    public AdListener adListener;
    public GdtNativeAdWrapper nativeAdWrapper;
    public boolean adLoaded;
    /** The loaded ad's ECPM, the price it wins with. */
    public int winPrice;
    public String ecpmLevel;
    public Map<String, Object> extraInfo;
    public boolean noFill;
    public int loadState;

    public BaseAdLoader(Context context, SceneAdRequest sceneAdRequest,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener requestListener, AdSourceWrapper sdkAdSourceAdWrapper, String downloadConfirmDialogType) {
        this.context = context;
        this.positionId = positionConfigItem.getAdId();
        this.videoMode = positionConfigItem.getVideoMode();
        this.biddingToken = positionConfigItem.getBiddingToken();
        this.requestId = sceneAdRequest.getRequestId();
        this.adListener = requestListener;
        this.adSource = sdkAdSourceAdWrapper;
        // Example: source type net and position 42 give AdLoader_net_42, the tag on every log line
        // of this loader.
        this.logTag = "AdLoader_" + sdkAdSourceAdWrapper.getSourceType() + "_" + positionId;
    }

    public abstract void load();

    public abstract void show(Activity activity);

    public abstract boolean isValid();

    public abstract boolean isPreloadable();

    public abstract void sendWin();

    public abstract void notifyLoss(String type, int infoData);

    public abstract Object getExtraInfoJson() throws Throwable;

    public AdSourceWrapper getAdSource() {
        return adSource;
    }

    /**
     * Overwrites both values together; winPrice stays 0 until the first call.
     */
    public void updateEcpm(int ecpm, String ecpmLevel) {
        this.winPrice = ecpm;
        this.ecpmLevel = ecpmLevel;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Only marks and logs; unlike onLoadFailed, it does not tell the listener.
     */
    public void onAdNoFill() {
        noFill = true;
        AdLog.info(logTag, "no fill");
    }

    public void onLoadFailed(String message) {
        // adListener is public and can be set to null, and then the failure reaches no one.
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    public void recordLoadState(String message, int code, int state) {
        // Only the latest state is kept; code and message go only to the log.
        loadState = state;
        AdLog.info(logTag, "load state " + state + " " + code + " " + message);
    }

    public void afterShow(Activity activity) {
        AdLog.info(logTag, "shown in " + activity);
    }

    public void destroy() {
        adLoaded = false;
        nativeAdWrapper = null;
    }

    public void resume() {
        AdLog.info(logTag, "resume");
    }
}
