/*
 * Gives each API client subclass two tools. buildUrl joins the stored base URL, the subclass's
 * endpoint and a path. getRequestBuilder hands out a builder tied to the client's single Volley
 * queue. A call sets the URL, method, body and listeners on the builder, then calls build and then
 * send. Volley runs the queued request and reports to the listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.midaza.shortvideo.greathit.R;

import org.json.JSONObject;

/**
 * Sends JSON requests to the app's server. Its base URL is the setting KEY_BASE_URL in the
 * preferences named PREFERENCES, and R.string.api_base_url where that is not set.
 */
public abstract class BaseApiClient {
    public static final String PREFERENCES = "api";
    public static final String KEY_BASE_URL = "base_url";
    public RequestQueue requestQueue;
    public final Context context;

    public BaseApiClient(Context context) {
        this.context = context;
    }

    public abstract String getEndpoint();

    /**
     * The base URL is read on every call, so a new value saved under KEY_BASE_URL applies from the
     * next URL on. The parts are joined with no separator: base a/, endpoint b/ and path c give
     * a/b/c.
     */
    public String buildUrl(String path) {
        String baseUrl = PreferenceProvider.getPreferences(PREFERENCES)
                .getString(KEY_BASE_URL, context.getString(R.string.api_base_url));
        return baseUrl + getEndpoint() + path;
    }

    public RequestBuilder getRequestBuilder() {
        // The queue is created the first time it is needed and then kept for this client. Using
        // the application context keeps the queue from holding on to an activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return new RequestBuilder(requestQueue);
    }

    public static class RequestBuilder {
        public final RequestQueue queue;
        public String url;
        public JSONObject body;
        public Response.Listener<JSONObject> listener;
        public Response.ErrorListener errorListener;
        /**
         * Left unset, this stays 0, which is Volley's GET.
         */
        public int method;

        public RequestBuilder(RequestQueue queue) {
            this.queue = queue;
        }

        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder setBody(JSONObject body) {
            this.body = body;
            return this;
        }

        public RequestBuilder setListener(Response.Listener<JSONObject> listener) {
            this.listener = listener;
            return this;
        }

        public RequestBuilder setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public RequestBuilder setMethod(int method) {
            this.method = method;
            return this;
        }

        public ApiRequest build() {
            // A null body sends the request with no JSON body.
            return new ApiRequest(queue, new JsonObjectRequest(method, url, body, listener, errorListener));
        }
    }

    public static class ApiRequest {
        public final RequestQueue queue;
        public final JsonObjectRequest request;

        public ApiRequest(RequestQueue queue, JsonObjectRequest request) {
            this.queue = queue;
            this.request = request;
        }

        public void send() {
            // Adding the request to the queue is the only step that starts it; build alone sends
            // nothing.
            queue.add(request);
        }
    }
}
