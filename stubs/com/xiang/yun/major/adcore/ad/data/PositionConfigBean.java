// Stand-in for the ad SDK's position config: one configured ad source of an ad position.
package com.xiang.yun.major.adcore.ad.data;

public class PositionConfigBean {
    public static class PositionConfigItem {
        private final String adPlatform;
        private final String adId;
        private final int adStyle;

        public PositionConfigItem(String adPlatform, String adId, int adStyle) {
            this.adPlatform = adPlatform;
            this.adId = adId;
            this.adStyle = adStyle;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public String getAdId() {
            return adId;
        }

        public int getAdStyle() {
            return adStyle;
        }
    }
}
