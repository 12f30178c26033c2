/*
 * Base for one ad source's loader. Subclasses implement loading, showing and bidding, while this
 * class keeps the context, configuration and ids, and routes failures. reportError stores a
 * message and tells the tracker, and onLoadFailed passes that stored message to the callback. So
 * onLoadFailed must follow reportError, or the callback gets null or an earlier message. destroy
 * drops the callback so later results reach no one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.Map;

/**
 * Loads and shows the ad of one configured ad source, reporting to the caller's callback.
 */
public abstract class AbstractAdLoader {
    public final Context context;
    public final AdRequestParams requestParams;
    public final PositionConfigBean.PositionConfigItem configItem;
    /**
     * This is not final because destroy clears it, and onLoadFailed checks it for null first.
     */
    public AdCallback adCallback;
    public final AdTracker adTracker;
    public final String positionId;
    public final String codeId;
    public final String bid;
    public String errorMessage;
    public Map<String, Object> mediaExtraInfo;

    public AbstractAdLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem configItem, AdCallback adCallback, AdTracker adTracker, String positionId) {
        this.context = context;
        this.requestParams = requestParams;
        this.configItem = configItem;
        this.adCallback = adCallback;
        this.adTracker = adTracker;
        this.positionId = positionId;
        // configItem must not be null, since its ad id is read here at once.
        this.codeId = configItem.getAdId();
        // This is null when no request params are given.
        this.bid = requestParams == null ? null : requestParams.bid;
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    public abstract String getBiddingToken2();

    public abstract Object getBiddingExtra() throws Throwable;

    /**
     * Asks the SDK's ad manager for a new TTAdNative on every call, bound to this loader's
     * context.
     */
    public TTAdNative getAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    /**
     * Keeps the error of a failed load for the callback and hands it to the tracker.
     */
    public void reportError(String message) {
        errorMessage = message;
        if (adTracker != null) {
            adTracker.onError(positionId, codeId, message);
        }
    }

    public void onLoadFailed() {
        if (adCallback != null) {
            adCallback.onAdFailed(errorMessage);
        }
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    /**
     * Lets a loader add its own settings to the ad slot before it is built.
     */
    public void configureSlot(AdSlot.Builder builder) {
    }

    public void destroy() {
        adCallback = null;
    }
}
