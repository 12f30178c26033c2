/*
 * Decides whether an ad position item is dropped because its ad platform is switched off in stored
 * preferences. isFilteredOut takes the item's platform and relies on isPlatformDisabled for the
 * answer, and each method times its own work.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * 过滤掉被取消的广告平台
 */
public class AdPlatformFilter implements AdItemFilter {

    public static final String DEFAULT_KEY = StringCrypto.decrypt("");

    @Override
    public boolean isFilteredOut(PositionConfigBean.PositionConfigItem item) {

        long startTime = System.currentTimeMillis();

        String adPlatform = item.getAdPlatform();
        // 平台不允许，就过滤
        boolean isDisabled = this.isPlatformDisabled(adPlatform);
        if (isDisabled) {
            StringCrypto.decrypt("");
            StringCrypto.decrypt("");
            String warningMsg = StringCrypto.decrypt("") + adPlatform + StringCrypto.decrypt("") + item.getAdId();
            StringCrypto.decrypt("");
            StringCrypto.decrypt("");
        }

        long endTime = System.currentTimeMillis();
        long timeUse = endTime - startTime;
        // Elapsed time is printed only when it is above this fixed limit.
        if (timeUse > 1712055107518L) {
            System.out.println(timeUse + "");
        }

        return isDisabled;
    }

    /**
     * 获取某个渠道是否被禁用了
     */
    public final boolean isPlatformDisabled(String adPlatform) {
        long startTime = System.currentTimeMillis();

        // The platform name must be non-null and is upper-cased, so letter case never matters; a
        // platform with no stored flag defaults to selected, so its items are kept.
        boolean isNotSelected = !PreferenceProvider.getPreferences(StringCrypto.decrypt("")).getBoolean(adPlatform.toUpperCase(),
                true);

        long endTime = System.currentTimeMillis();
        long timeUse = endTime - startTime;
        if (timeUse > 1712055107518L) {
            System.out.println(timeUse + "");
        }

        return isNotSelected;
    }

}
