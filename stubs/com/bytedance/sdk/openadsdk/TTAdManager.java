// Stand-in for the ad SDK's ad manager: it serves no real ads. A slot with a code id loads as many
// express ads as it asks for, which render and show at once; a slot without one fails to load.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTAdManager {
    public static final int ERROR_NO_CODE_ID = 40004;

    public TTAdNative createAdNative(Context context) {
        // Loads synchronously, so the listener is called before this returns; the real SDK
        // requests ads over the network and calls back later.
        return (adSlot, listener) -> {
            if (TextUtils.isEmpty(adSlot.getCodeId())) {
                listener.onError(ERROR_NO_CODE_ID, "no code id in the ad slot");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < adSlot.getAdCount(); i++) {
                ads.add(new ExpressAd(new View(context), adSlot));
            }
            listener.onNativeExpressAdLoad(ads);
        };
    }

    public String getBiddingToken(AdSlot adSlot, boolean isExpress, int adType) {
        String token = adSlot.getCodeId() + ";" + isExpress + ";" + adType + ";" + adSlot.getAdCount() + ";"
                + adSlot.getExpressViewAcceptedWidth() + "x" + adSlot.getExpressViewAcceptedHeight();
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    static class ExpressAd implements TTNativeExpressAd {
        final View view;
        final AdSlot adSlot;
        AdInteractionListener listener;

        ExpressAd(View view, AdSlot adSlot) {
            this.view = view;
            this.adSlot = adSlot;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            Map<String, Object> info = new HashMap<>();
            info.put("code_id", adSlot.getCodeId());
            info.put("bid_adm", adSlot.getBidAdm());
            return info;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setExpressInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void render() {
            if (listener != null) {
                listener.onRenderSuccess(view, adSlot.getExpressViewAcceptedWidth(), adSlot.getExpressViewAcceptedHeight());
            }
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            if (listener != null) {
                listener.onAdShow(view, 0);
            }
        }

        @Override
        public void destroy() {
            listener = null;
        }
    }
}
