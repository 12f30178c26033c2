package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * Decides whether a configured ad source may be used.
 */
public interface AdItemFilter {
    boolean isAdAllowed(PositionConfigBean.PositionConfigItem item);
}
