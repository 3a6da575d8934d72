/*
 * Stand-in for the generated RxHttp classes (rxhttp.wrapper.param.RxHttp and its Param
 * subclasses, normally written by rxhttp-compiler from the app's @Parser), which are not served.
 * Only the members the app calls. Requests are real HTTP through OkHttp; answers go through the
 * app's own parser (com.braravo.network.parser.ResponseParser).
 */
package rxhttp.wrapper.param;

import com.braravo.network.AuthToken;
import com.braravo.network.Url;
import com.braravo.network.entity.PageList;
import com.braravo.network.parser.ResponseParser;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The request builder. {@code RxHttp.get/postBody/postForm/deleteForm/deleteBody(url)} start a
 * request; a relative url is joined to {@link Url#getBaseUrl()} ({@link Url#resolve}). Every
 * request carries the header {@code token} = the stored login token when it is not empty.
 * {@code asResponse*} return an Observable that sends the request on {@code Schedulers.io()} when
 * subscribed and emits the parsed data once (or an error).
 *
 * @param <R> the concrete builder type, returned by the chained setters
 */
public abstract class RxHttp<R extends RxHttp<R>> {

    private static final long DEFAULT_TIMEOUT_MS = 10_000;
    private static volatile OkHttpClient okHttpClient;

    final String method;
    final String url;
    private long connectTimeoutMs = -1;
    private long readTimeoutMs = -1;
    private long writeTimeoutMs = -1;

    RxHttp(String method, String url) {
        this.method = method;
        this.url = url;
    }

    // ---- entry points -------------------------------------------------------------------------

    /** GET; {@code add(k, v)} puts query parameters. */
    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam("GET", url);
    }

    /** POST with a JSON body ({@code setJsonBody}). */
    public static RxHttpJsonParam postBody(String url) {
        return new RxHttpJsonParam("POST", url);
    }

    /** DELETE with a JSON body ({@code setJsonBody}). */
    public static RxHttpJsonParam deleteBody(String url) {
        return new RxHttpJsonParam("DELETE", url);
    }

    /** POST with a form body; multipart as soon as a file is added. */
    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam("POST", url);
    }

    /** DELETE with a form body; multipart as soon as a file is added. */
    public static RxHttpFormParam deleteForm(String url) {
        return new RxHttpFormParam("DELETE", url);
    }

    // ---- client ------------------------------------------------------------------------------

    /** The shared OkHttpClient (10 s connect/read/write timeouts), made on first use. */
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient client = okHttpClient;
        if (client == null) {
            synchronized (RxHttp.class) {
                client = okHttpClient;
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                            .readTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                            .writeTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                            .build();
                    okHttpClient = client;
                }
            }
        }
        return client;
    }

    // ---- per-request settings ----------------------------------------------------------------

    @SuppressWarnings("unchecked")
    final R self() {
        return (R) this;
    }

    /** Connect timeout of this request, in milliseconds. */
    public R connectTimeout(long millis) {
        connectTimeoutMs = millis;
        return self();
    }

    /** Read timeout of this request, in milliseconds. */
    public R readTimeout(long millis) {
        readTimeoutMs = millis;
        return self();
    }

    /** Write timeout of this request, in milliseconds. */
    public R writeTimeout(long millis) {
        writeTimeoutMs = millis;
        return self();
    }

    // ---- answers -----------------------------------------------------------------------------

    /** The envelope's data as one {@code type} (String: the data's text; Object: anything). */
    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(ResponseParser.of(type));
    }

    /** The envelope's data as a list of {@code type}. */
    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(ResponseParser.ofList(type));
    }

    /** The envelope's data as one page of {@code type}. */
    public <T> Observable<PageList<T>> asResponsePageList(Class<T> type) {
        return asParser(ResponseParser.ofPageList(type));
    }

    /** Sends the request with OkHttp on {@code Schedulers.io()} and parses the answer. */
    public <T> Observable<T> asParser(ResponseParser<T> parser) {
        return Observable.<T>create(emitter -> {
            T value;
            try {
                Call call = client().newCall(buildRequest());
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    value = parser.onParse(response);
                }
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                emitter.tryOnError(e);
                return;
            }
            emitter.onNext(value);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    /** The full request: URL joined to the base URL, body, and the token header. */
    public Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        build(builder, Url.resolve(url));
        builder.header("Accept", "application/json");
        String token = AuthToken.current();
        if (token != null && !token.isEmpty()) {
            builder.header(AuthToken.HEADER, token);
        }
        return builder.build();
    }

    /** Sets the URL, method and body of the request. */
    abstract void build(Request.Builder builder, String fullUrl);

    private OkHttpClient client() {
        OkHttpClient client = getOkHttpClient();
        if (connectTimeoutMs < 0 && readTimeoutMs < 0 && writeTimeoutMs < 0) {
            return client;
        }
        OkHttpClient.Builder b = client.newBuilder();
        if (connectTimeoutMs >= 0) {
            b.connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS);
        }
        if (readTimeoutMs >= 0) {
            b.readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS);
        }
        if (writeTimeoutMs >= 0) {
            b.writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS);
        }
        return b.build();
    }

    /** Text of a parameter value: null stays null (the parameter is left out). */
    static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
