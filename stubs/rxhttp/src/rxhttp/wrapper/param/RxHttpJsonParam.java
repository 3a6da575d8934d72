/*
 * Stand-in for the generated RxHttp classes (rxhttp.wrapper.param.RxHttpJsonParam), which are not
 * served. Only the members the app calls.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A request with a JSON body (postBody, deleteBody): the body is Gson's JSON of {@code setJsonBody}. */
public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private Object jsonBody;

    RxHttpJsonParam(String method, String url) {
        super(method, url);
    }

    /** The body object (a Map in the app); sent as its Gson JSON, {@code {}} when none is set. */
    public RxHttpJsonParam setJsonBody(Object value) {
        this.jsonBody = value;
        return this;
    }

    @Override
    void build(Request.Builder builder, String fullUrl) {
        String json = jsonBody == null ? "{}" : GSON.toJson(jsonBody);
        builder.url(fullUrl).method(method, RequestBody.create(json, JSON));
    }
}
