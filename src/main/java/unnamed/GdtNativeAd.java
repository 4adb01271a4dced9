/*
 * Loads one unified native ad from the GDT SDK for a single ad position, wraps it for display, and
 * passes win or loss bidding results back to the SDK. load() builds a listener and requests one
 * ad, adding the bidding token when one is set. On success the listener keeps the first returned
 * ad in nativeAd and builds nativeAdWrapper. After that, show, destroy, sendWin, notifyLoss,
 * resume and extractJson all work on that ad. Until the callback runs, nativeAd is null, so the
 * methods that check it skip their SDK calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd extends BaseAdLoader {

    /**
     * First ad of the latest successful load; null before onADLoaded has run.
     */
    public NativeUnifiedADData nativeAd;

    public GdtNativeAd(Context context, SceneAdRequest sceneAdRequest,
                       PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdListener requestListener, AdSourceWrapper sdkAdSourceAdWrapper, String downloadConfirmDialogType) {
        super(context, sceneAdRequest, positionConfigItem, requestListener, sdkAdSourceAdWrapper, downloadConfirmDialogType);
    }

    @Override
    public void load() {
        NativeADUnifiedListener mAdListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty result counts as no fill, so no wrapper is built and adLoaded is
                // left unchanged.
                if (list == null || list.isEmpty()) {

                    onAdNoFill();
                    return;
                }
                // Only one ad is requested (loadData(1)), so only the first element is used.
                nativeAd = list.get(0);
                updateEcpm(nativeAd.getECPM(), nativeAd.getECPMLevel());
                setExtraInfo(nativeAd.getExtraInfo());


                // videoMode 0 leaves the option null. A value of 1 mutes both autoplay and the
                // detail page, and any other nonzero value builds an option with both unmuted.
                VideoOption videoOption = null;
                if (videoMode != 0) {
                    boolean mute = videoMode == 1;
                    videoOption = new VideoOption.Builder()
                            .setAutoPlayMuted(mute)
                            .setDetailPageMuted(mute)
                            .build();
                }

                nativeAdWrapper = new GdtNativeAdWrapper(nativeAd,
                        videoOption,
                        requestId,
                        getAdSource().getSourceType(),
                        positionId,
                        adListener);
                // adLoaded is set before the listener is told, so a listener that checks it
                // already sees the load as done.
                adLoaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // The failure path reports no fill first, then load failure with a message joining
                // the error code and the error message.
                recordLoadState("", 0, 3);
                AdLog.error(logTag, StringDecoder.decode("") + adError.getErrorCode()
                        + StringDecoder.decode("") + adError.getErrorMsg());
                onAdNoFill();
                String msg = adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg();
                onLoadFailed(msg);
            }
        };
        NativeUnifiedAD mAdManager;
        // A null or empty token requests a normal load; otherwise the token is passed in for a
        // bidding load.
        if (TextUtils.isEmpty(biddingToken)) {
            mAdManager = new NativeUnifiedAD(context,
                    positionId, mAdListener);
        } else {
            mAdManager = new NativeUnifiedAD(context,
                    positionId, mAdListener, biddingToken);
        }
        mAdManager.loadData(1);
    }

    @Override
    public void show(Activity activity) {
        // The interaction listener is attached only when a load produced a wrapper; afterShow runs
        // in either case.
        if (nativeAdWrapper != null) {
            nativeAdWrapper.setInteractionListener(new NativeAdInteractionListener(adListener, null) {
                @Override
                public void onAdShown() {
                    super.onAdShown();
                }
            });
        }
        afterShow(activity);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isPreloadable() {
        return true;
    }

    @Override
    public void sendWin() {
        if (nativeAd != null) {
            nativeAd.sendWinNotification(winPrice);
        }
    }

    @Override
    public void notifyLoss(String type, int infoData) {
        if (nativeAd != null) {
            AdLog.info(logTag, StringDecoder.decode("") + getAdSource().getSourceType()
                    + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + type
                    + StringDecoder.decode("") + infoData);
            nativeAd.sendLossNotification(infoData, 1, type);
        }
    }

    @Override
    public Object getExtraInfoJson() throws Throwable {
        return extractJson();
    }

    /**
     * Reads a private field of the SDK ad by reflection, then a private field of that object, and
     * returns a JSONObject field from the second object. It needs nativeAd to be loaded, and a
     * missing field comes out as a thrown Throwable.
     */
    public JSONObject extractJson() throws Throwable {
        Object nativeAdData = ReflectionUtils.getFieldValue(nativeAd, nativeAd.getClass(), StringDecoder.decode(""));
        Object iAdService = ReflectionUtils.getFieldValue(nativeAdData, nativeAdData.getClass(), StringDecoder.decode(""));
        // getSuperclass() is used because the wanted field is looked up on the parent class, not
        // on the runtime class.
        return (JSONObject) ReflectionUtils.getFieldValue(iAdService, iAdService.getClass().getSuperclass(),
                StringDecoder.decode(""));
    }

    @Override
    public void resume() {
        super.resume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }
}
