/*
 * Sends three JSON requests through the request builder inherited from BaseApiClient. fetchList
 * issues a GET with an empty body. submitWithFields issues a PUT with start index, count and
 * document type. submitOptional issues a POST whose count field is added only when positive. Each
 * method builds its URL with buildUrl, fills a JSONObject, gives the builder the caller's
 * listeners and sends the request, so results reach the caller only through those listeners.
 * Exceptions raised while building or sending are printed and not rethrown.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

public class JsonApiClient extends BaseApiClient {

    /**
     * Holds the simple class name. It is an instance field, so each client stores its own copy.
     */
    public final String tag = JsonApiClient.class.getSimpleName();

    public JsonApiClient(Context context) {
        super(context);
    }

    public void fetchList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // buildUrl is inherited from BaseApiClient, and the path piece passed to it comes from
        // StringDecoder.
        String url = buildUrl(StringDecoder.decode(""));
        try {
            // An empty JSONObject is set as the body even for this GET request.
            JSONObject body = new JSONObject();
            getRequestBuilder()
                    .setUrl(url)
                    .setBody(body)
                    .setListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.GET)
                    .build()
                    .send();
        } catch (Exception e) {
            // The exception is printed and not rethrown, so this method returns normally even when
            // building or sending fails.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712055107326L) {
            System.out.println(elapsed + "");
        }
    }

    public void submitWithFields(int startIndex, int count, String docType, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject body = new JSONObject();
            // All three fields are set unconditionally, each under a key taken from StringDecoder.
            body.put(StringDecoder.decode(""), startIndex);
            body.put(StringDecoder.decode(""), count);
            body.put(StringDecoder.decode(""), docType);
            getRequestBuilder()
                    .setUrl(url)
                    .setBody(body)
                    .setListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.PUT)
                    .build()
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712055107326L) {
            System.out.println(elapsed + "");
        }
    }

    public void submitOptional(int startIndex, int count, String keyword, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = buildUrl(StringDecoder.decode(""));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), startIndex);
            // A count of zero or less leaves the field out entirely: count 0 sends only the start
            // index and keyword, while count 10 adds the count as well.
            if (count > 0) {
                body.put(StringDecoder.decode(""), count);
            }
            // Put even when keyword is null, but JSONObject.put with a null value removes the key
            // instead of storing it, so a null keyword is simply absent from the body.
            body.put(StringDecoder.decode(""), keyword);
            getRequestBuilder()
                    .setUrl(url)
                    .setBody(body)
                    .setListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .build()
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712055107326L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getEndpoint() {
        long currentTimeMillis = System.currentTimeMillis();
        String endpoint = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712055107326L) {
            System.out.println(elapsed + "");
        }
        return endpoint;
    }
}
