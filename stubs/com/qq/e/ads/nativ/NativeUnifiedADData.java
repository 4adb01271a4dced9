// Stand-in for the GDT ad SDK's native ad, which can't be had here. It keeps what the loader tells
// it (win price, loss, resume, destroy) so that a run can read it, and expose() reports it shown.
package com.qq.e.ads.nativ;

import java.util.Map;

public class NativeUnifiedADData {

    private final int ecpm;
    private final String ecpmLevel;
    private final Map<String, Object> extraInfo;
    private NativeADEventListener eventListener;

    /** The bidding token of the request that was served this ad. */
    public String token;
    public Integer winPrice;
    public String lossReport;
    public int resumeCount;
    public boolean destroyed;

    public NativeUnifiedADData(int ecpm, String ecpmLevel, Map<String, Object> extraInfo) {
        this.ecpm = ecpm;
        this.ecpmLevel = ecpmLevel;
        this.extraInfo = extraInfo;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.eventListener = listener;
    }

    /** The ad came into view. */
    public void expose() {
        if (eventListener != null) {
            eventListener.onADExposed();
        }
    }

    /**
     * In this stub, win and loss notices only store their arguments, while GDT's ad reports them
     * to its server.
     */
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        lossReport = price + "," + reason + "," + adnId;
    }

    public void resume() {
        resumeCount++;
    }

    public void destroy() {
        destroyed = true;
    }
}
