/*
 * Loads one interaction (pop-up) express ad through the TTAdNative API, renders it, and later
 * shows it on an Activity. loadAd builds a request with buildAdSlot and, when the asynchronous
 * callback delivers ads, stores the first in expressAd, passes its media extra info to
 * setMediaExtraInfo, attaches download and interaction listeners, then calls render. Render
 * success reports onAdLoaded to adCallback, while request errors, empty results and render
 * failures all go to onLoadFailed. showAd, getBiddingExtra and destroy all act on the stored
 * expressAd, so they depend on a finished load. buildAdSlot also supplies the slot for
 * getBiddingToken2.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class ExpressAdLoader extends AbstractAdLoader {

    /**
     * First ad from the latest successful load; null before any load and again after destroy,
     * which turns showAd into a no-op.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Read once from the config item at construction; it picks the height rule in
     * adjustSizeByStyle and so the requested express view size.
     */
    public int adStyle;
    /**
     * Created anew on each successful load and kept so showAd can attach the same callbacks again
     * before showing.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;

    public ExpressAdLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem configItem, AdCallback adCallback, AdTracker adTracker, String positionId) {
        super(context, requestParams, configItem, adCallback, adTracker, positionId);
        this.adStyle = configItem.getAdStyle();
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        // The listener runs asynchronously, so loadAd returns before expressAd is set; callers
        // must wait for adCallback before calling showAd.
        getAdNative().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                String errorLog = StringCrypto.decrypt("") + code
                        + StringCrypto.decrypt("") + message;
                // The error is reported first and then onLoadFailed runs, so reporting happens
                // before any failure handling.
                reportError(code + StringCrypto.decrypt("") + message);
                onLoadFailed();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712055114306L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list is a failure too, but unlike onError it reaches only
                // onLoadFailed, with no reportError.
                if (list == null || list.size() == 0) {
                    onLoadFailed();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712055114306L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // Only the first ad is used; buildAdSlot asks for one with setAdCount(1), so any
                // further entries are ignored.
                setExpressAd(list.get(0));
                // Media extra info is captured before rendering, so it is available even when
                // rendering later fails.
                setMediaExtraInfo(getExpressAd().getMediaExtraInfo());
                // 设置下载监听
                getExpressAd().setDownloadListener(new DownloadListener(ExpressAdLoader.this));
                // Stored through a setter so that showAd can reattach these callbacks; each one
                // checks adCallback for null before forwarding.
                setInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        StringCrypto.decrypt("");
                        if (adCallback != null) {
                            adCallback.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712055114306L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        long startTime = System.currentTimeMillis();
                        StringCrypto.decrypt("");
                        if (adCallback != null) {
                            adCallback.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712055114306L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        StringCrypto.decrypt("");
                        if (adCallback != null) {
                            adCallback.onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712055114306L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String errorMsg, int errorCode) {
                        long startTime = System.currentTimeMillis();
                        String errorLog = StringCrypto.decrypt("") + errorMsg;
                        // A render failure is reported as a load failure, so onAdLoaded is never
                        // sent for an ad that could not be drawn.
                        onLoadFailed();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712055114306L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        if (adCallback != null) {
                            // Loaded is signalled only after rendering succeeds, not when the
                            // network response arrives.
                            adCallback.onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712055114306L) {
                            System.out.println(elapsed + "");
                        }
                    }
                });
                getExpressAd().setExpressInteractionListener(getInteractionListener());
                // render is what triggers onRenderSuccess or onRenderFail, so the listener must be
                // attached before this call.
                getExpressAd().render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712055114306L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712055114306L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Does nothing without a loaded ad or an Activity; no failure is reported in that case.
        if (expressAd != null && activity != null) {
            // A fresh DownloadListener and the stored interaction listener are attached again
            // right before the show call.
            expressAd.setDownloadListener(new DownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.showInteractionExpressAd(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712055114306L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getBiddingToken2() {
        long startTime = System.currentTimeMillis();
        // Builds a new slot on each call, so the token reflects the current codeId, bid and
        // configureSlot settings; the true and 2 arguments are passed through unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712055114306L) {
            System.out.println(elapsed + "");
        }
        return biddingToken;
    }

    @Override
    public Object getBiddingExtra() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Errors from the reflective lookup propagate to the caller unchanged, because
        // getBiddingExtra declares Throwable.
        JSONObject mediaExtraInfo2 = getMediaExtraInfo2();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712055114306L) {
            System.out.println(elapsed + "");
        }
        return mediaExtraInfo2;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base cleanup runs first; the SDK ad is then destroyed and cleared, so a second
        // destroy call skips it.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712055114306L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取竞价信息
     *
     * @return 竞价信息
     */
    public JSONObject getMediaExtraInfo2() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads an internal field of the SDK ad object and invokes a method on it by reflection
        Field field = expressAd.getClass().getDeclaredField(StringCrypto.decrypt(""));
        // The field is not public, so access must be enabled before field.get can read it.
        field.setAccessible(true);
        Object innerObject = field.get(expressAd);
        // The invoked method takes no arguments; a result that is not a JSONObject throws
        // ClassCastException here.
        JSONObject jsonObject = (JSONObject) innerObject.getClass().getDeclaredMethod(StringCrypto.decrypt("")).invoke(innerObject);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712055114306L) {
            System.out.println(elapsed + "");
        }
        return jsonObject;
    }

    /**
     * Requests a single 350-wide express view whose height comes from adStyle, plus a 640 by 320
     * image size. A bid is added only when non-empty, and configureSlot may further change the
     * builder before build.
     */
    public final AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, adjustSizeByStyle(350))
                .setImageAcceptedSize(640, 320);
        if (!TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }
        configureSlot(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712055114306L) {
            System.out.println(elapsed + "");
        }
        return adSlot;
    }

    /**
     * Integer division runs before multiplying, so results truncate. For 350: style 52 gives 350,
     * style 53 gives 350/2=175, times 3 = 525, style 54 gives 350/3=116, times 2 = 232 (not 233),
     * and any other style gives height 0.
     */
    public final int adjustSizeByStyle(int templateWidth) {
        long startTime = System.currentTimeMillis();
        if (adStyle == 52) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712055114306L) {
                System.out.println(elapsed + "");
            }
            return templateWidth;
        } else if (adStyle == 53) {
            int result = templateWidth / 2 * 3;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712055114306L) {
                System.out.println(elapsed + "");
            }
            return result;
        } else if (adStyle == 54) {
            int result = (templateWidth / 3) * 2;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712055114306L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712055114306L) {
            System.out.println(elapsed + "");
        }
        return 0;
    }

    /**
     * Accessors let the anonymous listeners inside loadAd read and write the shared fields of the
     * enclosing loader.
     */
    private TTNativeExpressAd getExpressAd() {
        long startTime = System.currentTimeMillis();
        TTNativeExpressAd result = expressAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712055114306L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    private void setExpressAd(TTNativeExpressAd expressAd) {
        long startTime = System.currentTimeMillis();
        this.expressAd = expressAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712055114306L) {
            System.out.println(elapsed + "");
        }
    }

    private TTNativeExpressAd.AdInteractionListener getInteractionListener() {
        long startTime = System.currentTimeMillis();
        TTNativeExpressAd.AdInteractionListener result = interactionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712055114306L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    private void setInteractionListener(TTNativeExpressAd.AdInteractionListener interactionListener) {
        long startTime = System.currentTimeMillis();
        this.interactionListener = interactionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712055114306L) {
            System.out.println(elapsed + "");
        }
    }
}
