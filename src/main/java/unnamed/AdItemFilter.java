/*
 * Implementations judge each configured item; returning true leaves that item out.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * Decides whether a configured ad source is filtered out.
 */
public interface AdItemFilter {
    boolean isFilteredOut(PositionConfigBean.PositionConfigItem item);
}
