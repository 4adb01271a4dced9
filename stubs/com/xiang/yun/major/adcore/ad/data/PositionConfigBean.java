// Stand-in for the ad SDK's position configuration, which can't be had here: the members that
// unnamed.BaseAdLoader reads.
package com.xiang.yun.major.adcore.ad.data;

public class PositionConfigBean {

    /** One ad position of one network. */
    public static class PositionConfigItem {

        private final String adId;
        private final int videoMode;
        private final String biddingToken;

        public PositionConfigItem(String adId, int videoMode, String biddingToken) {
            this.adId = adId;
            this.videoMode = videoMode;
            this.biddingToken = biddingToken;
        }

        public String getAdId() {
            return adId;
        }

        public int getVideoMode() {
            return videoMode;
        }

        public String getBiddingToken() {
            return biddingToken;
        }
    }
}
