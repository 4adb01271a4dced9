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

    public NativeUnifiedADData nativeAd;

    public GdtNativeAd(Context context, SceneAdRequest sceneAdRequest,
                       PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdListener requestListener, AdSourceWrapper sdkAdSourceAdWrapper, String downloadConfirmDialogType) {
        super(context, sceneAdRequest, positionConfigItem, requestListener, sdkAdSourceAdWrapper, downloadConfirmDialogType);
    }

    @Override
    public void load() {
        long b=System.currentTimeMillis();
        NativeADUnifiedListener mAdListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long b=System.currentTimeMillis();
                if (list == null || list.isEmpty()) {

                    onAdNoFill();
                    long e=System.currentTimeMillis()-b;
                    if (e>1704338977931L){
                        System.out.println(e+"");
                    }
                    return;
                }
                nativeAd = list.get(0);
                updateEcpm(nativeAd.getECPM(), nativeAd.getECPMLevel());
                setExtraInfo(nativeAd.getExtraInfo());


                NativeUnifiedADData data = nativeAd;
                VideoOption videoOption = null;
                if (videoMode != 0) {
                    boolean mute = videoMode == 1;
                    videoOption = new VideoOption.Builder()
                            .setAutoPlayMuted(mute)
                            .setDetailPageMuted(mute)
                            .build();
                }

                nativeAdWrapper = new GdtNativeAdWrapper(data,
                        videoOption,
                        requestId,
                        getAdSource().getSourceType(),
                        positionId,
                        adListener);
                adLoaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                long e=System.currentTimeMillis()-b;
                if (e>1704338977931L){
                    System.out.println(e+"");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long b=System.currentTimeMillis();
                recordLoadState("", 0, 3);
                AdLog.error(logTag, StringDecoder.decode("") + adError.getErrorCode()
                        + StringDecoder.decode("") + adError.getErrorMsg());
                onAdNoFill();
                String msg = adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg();
                onLoadFailed(msg);

                long e=System.currentTimeMillis()-b;
                if (e>1704338977931L){
                    System.out.println(e+"");
                }
            }
        };
        NativeUnifiedAD mAdManager;
        if (TextUtils.isEmpty(biddingToken)) {
            mAdManager = new NativeUnifiedAD(context,
                    positionId, mAdListener);
        } else {
            mAdManager = new NativeUnifiedAD(context,
                    positionId, mAdListener, biddingToken);
        }
        mAdManager.loadData(1);

        long e=System.currentTimeMillis()-b;
        if (e>1704338977931L){
            System.out.println(e+"");
        }
    }

    @Override
    public void show(Activity activity) {
        long b=System.currentTimeMillis();
        if (nativeAdWrapper != null) {
            nativeAdWrapper.setInteractionListener(new NativeAdInteractionListener(adListener, null) {
                @Override
                public void onAdShown() {
                    long b=System.currentTimeMillis();
                    super.onAdShown();


                    long e=System.currentTimeMillis()-b;
                    if (e>1704338977931L){
                        System.out.println(e+"");
                    }
                }
            });
        }
        afterShow(activity);

        long e=System.currentTimeMillis()-b;
        if (e>1704338977931L){
            System.out.println(e+"");
        }
    }

    @Override
    public void destroy() {
        long b=System.currentTimeMillis();
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        long e=System.currentTimeMillis()-b;
        if (e>1704338977931L){
            System.out.println(e+"");
        }
    }

    @Override
    public boolean isValid() {
        long b=System.currentTimeMillis();

        long e=System.currentTimeMillis()-b;
        if (e>1704338977931L){
            System.out.println(e+"");
        }
        return true;
    }

    @Override
    public boolean isPreloadable() {
        long b=System.currentTimeMillis();

        long e=System.currentTimeMillis()-b;
        if (e>1704338977931L){
            System.out.println(e+"");
        }
        return true;
    }

    @Override
    public void sendWin() {
        long b=System.currentTimeMillis();
        if (nativeAd != null) {
            nativeAd.sendWinNotification(winPrice);
        }

        long e=System.currentTimeMillis()-b;
        if (e>1704338977931L){
            System.out.println(e+"");
        }
    }

    @Override
    public void notifyLoss(String type, int infoData) {
        long b=System.currentTimeMillis();
        if (nativeAd != null) {
            AdLog.info(logTag, StringDecoder.decode("") + getAdSource().getSourceType()
                    + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + type
                    + StringDecoder.decode("") + infoData);
            nativeAd.sendLossNotification(infoData, 1, type);
        }

        long e=System.currentTimeMillis()-b;
        if (e>1704338977931L){
            System.out.println(e+"");
        }
    }

    @Override
    public Object getExtraInfoJson() throws Throwable {
        long b=System.currentTimeMillis();
        JSONObject jsonObject = extractJson();

        long e=System.currentTimeMillis()-b;
        if (e>1704338977931L){
            System.out.println(e+"");
        }
        return jsonObject;
    }

    public JSONObject extractJson() throws Throwable {
        long b=System.currentTimeMillis();
        Object nativeAdData = ReflectionUtils.getFieldValue(nativeAd, nativeAd.getClass(), StringDecoder.decode(""));
        Object iAdService = ReflectionUtils.getFieldValue(nativeAdData, nativeAdData.getClass(), StringDecoder.decode(""));
        JSONObject ext = (JSONObject) ReflectionUtils.getFieldValue(iAdService, iAdService.getClass().getSuperclass(),
                StringDecoder.decode(""));

        long e=System.currentTimeMillis()-b;
        if (e>1704338977931L){
            System.out.println(e+"");
        }
        return ext;
    }

    @Override
    public void resume() {
        long b=System.currentTimeMillis();
        super.resume();
        if (nativeAd != null) {
            nativeAd.resume();
        }

        long e=System.currentTimeMillis()-b;
        if (e>1704338977931L){
            System.out.println(e+"");
        }
    }
}
