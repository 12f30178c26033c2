package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.android.volley.Response;
import com.sun.net.httpserver.HttpServer;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdAndApiTest {
    /**
     * Each callback event is appended here in order, so tests check both which events came and
     * their order.
     */
    final List<String> calls = new ArrayList<>();
    final AdCallback callback = new AdCallback() {
        @Override
        public void onAdLoaded() {
            calls.add("loaded");
        }

        @Override
        public void onAdFailed(String message) {
            calls.add("failed: " + message);
        }

        @Override
        public void onAdShowed() {
            calls.add("showed");
        }

        @Override
        public void onAdClicked() {
            calls.add("clicked");
        }

        @Override
        public void onAdClosed() {
            calls.add("closed");
        }
    };

    /**
     * Builds a loader for one platform item with the given code id; its tracking lambda logs the
     * position id into the same list as the callback events.
     */
    ExpressAdLoader loader(String codeId) {
        return new ExpressAdLoader(AppContext.instance, new AdRequestParams(), new PositionConfigBean.PositionConfigItem("csj", codeId, 53),
                callback, (positionId, id, message) -> calls.add("tracked: " + positionId), "position-1");
    }

    @Test
    public void expressAdLoadsRendersShowsAndIsDestroyed() {
        ExpressAdLoader loader = loader("code-1");
        loader.loadAd();
        // Loading records the code id in the media extras under code_id.
        assertEquals("code-1", loader.mediaExtraInfo.get("code_id"));
        loader.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        loader.destroy();
        assertNull(loader.expressAd);
        // Loading and showing report only loaded and showed; destroy reports nothing and clears
        // the held ad.
        assertEquals(List.of("loaded", "showed"), calls);
        // For this item's style the loader turns 350 into 525.
        assertEquals(525, loader.adjustSizeByStyle(350));
    }

    @Test
    public void loadWithoutCodeIdFailsToTheCallback() {
        // Without a code id, loading does not reach an ad: it tracks the failure first, then
        // reports it to the callback.
        loader(null).loadAd();
        assertEquals(2, calls.size());
        assertEquals("tracked: position-1", calls.get(0));
        // The failure message starts with the code 40004.
        assertTrue(calls.get(1), calls.get(1).startsWith("failed: 40004"));
    }

    @Test
    public void clientCallsReachTheServerAndTheRepliesTheListeners() throws Exception {
        List<String> received = new ArrayList<>();
        // Port 0 lets the system pick a free port; the real port goes into the base URL below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            // The reply echoes the request method, so each listener call shows which method
            // reached the server.
            byte[] reply = ("{\"method\":\"" + exchange.getRequestMethod() + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // The base URL is saved with commit before the client is created, so the client finds it
        // on its first request.
        PreferenceProvider.getPreferences(BaseApiClient.PREFERENCES).edit()
                .putString(BaseApiClient.KEY_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
        List<String> replies = new ArrayList<>();
        Response.Listener<JSONObject> listener = reply -> replies.add(reply.optString("method"));
        Response.ErrorListener errorListener = error -> replies.add("error");
        JsonApiClient client = new JsonApiClient(AppContext.instance);
        client.fetchList(listener, errorListener);
        awaitReplies(replies, 1);
        client.submitWithFields(0, 20, "song", listener, errorListener);
        awaitReplies(replies, 2);
        client.submitOptional(0, 0, "night", listener, errorListener);
        awaitReplies(replies, 3);
        // fetchList sends GET with no body, submitWithFields sends PUT carrying song, and
        // submitOptional sends POST carrying night.
        assertEquals(List.of("GET / ", "PUT / {\"\":\"song\"}", "POST / {\"\":\"night\"}"), received);
        assertEquals(List.of("GET", "PUT", "POST"), replies);

        // With the server stopped, the same request ends in the error listener.
        server.stop(0);
        client.fetchList(listener, errorListener);
        awaitReplies(replies, 4);
        assertEquals("error", replies.get(3));
    }

    /**
     * Volley delivers replies on the main looper, so the loop sleeps and then idles it; it gives
     * up after 500 rounds of 10 ms, about five seconds, and the assert then fails.
     */
    static void awaitReplies(List<String> replies, int count) throws InterruptedException {
        for (int i = 0; i < 500 && replies.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(count, replies.size());
    }
}
