/*
 * Stand-in for the generated RxHttp classes (rxhttp.wrapper.param.RxHttpNoBodyParam), which are
 * not served. Only the members the app calls.
 */
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** A request without a body (GET): {@code add(k, v)} puts {@code k=v} in the query string. */
public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {

    private final List<String[]> query = new ArrayList<>();

    RxHttpNoBodyParam(String method, String url) {
        super(method, url);
    }

    /** Adds a query parameter; a null value is left out. */
    public RxHttpNoBodyParam add(String key, Object value) {
        String text = text(value);
        if (text != null) {
            query.add(new String[]{key, text});
        }
        return this;
    }

    @Override
    void build(Request.Builder builder, String fullUrl) {
        HttpUrl parsed = HttpUrl.parse(fullUrl);
        if (parsed == null) {
            throw new IllegalArgumentException("not an http(s) URL: " + fullUrl);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (String[] kv : query) {
            urlBuilder.addQueryParameter(kv[0], kv[1]);
        }
        builder.url(urlBuilder.build()).method(method, null);
    }
}
