/*
 * Stand-in for the app's backend (stub server): a small working server on the JDK HttpServer that
 * answers every endpoint the app calls from in-memory state seeded from seed.json.
 *
 * Start: mvn -q -f stubs/server/pom.xml compile exec:java -Dexec.args=8080
 * In-process: StubServer s = StubServer.start(0); ... s.port() ... s.stop();
 *
 * Every path is served under the root (a leading "/" does not matter). Every answer is HTTP 200
 * with {"code":200,"msg":"...","data":...}; refusals carry code 500 (or 401001 for a missing or
 * unknown login token, header "token") and data null. Files are stored in a temp folder and served
 * at GET /files/<name>; any string answered that starts with "/files/" is made absolute from the
 * request's Host header.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    /** A handler answers the payload of the envelope, or throws Req.ApiError. */
    public interface Handler { Object handle(Req r) throws Exception; }

    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store;
    private HttpServer http;
    private ExecutorService pool;

    private StubServer() throws Exception {
        store = new Store(this::log);
        UserApi.register(this, store);
        GoodsApi.register(this, store);
        OrderApi.register(this, store);
    }

    /** Starts on 127.0.0.1; port 0 = any free port. */
    public static StubServer start(int port) { return start("127.0.0.1", port); }

    public static StubServer start(String host, int port) {
        try {
            StubServer s = new StubServer();
            s.http = HttpServer.create(new InetSocketAddress(host, port), 0);
            s.pool = Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            s.http.setExecutor(s.pool);
            s.http.createContext("/", s::exchange);
            s.http.start();
            s.log("[server] listening on http://" + host + ":" + s.port() + "/");
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server could not start: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        log("[server] stopped");
    }

    /** Every line logged so far (also printed to stdout). */
    public List<String> log() {
        synchronized (log) { return new ArrayList<>(log); }
    }

    /** The live state, for tests that look at or prepare what the server holds. */
    public Store store() { return store; }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        StubServer s = start(args.length > 1 ? args[1] : "127.0.0.1", port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        new CountDownLatch(1).await();
    }

    void log(String line) {
        log.add(line);
        System.out.println(line);
    }

    /** Registers a path (no leading "/"); a trailing "/{}" takes the last segment as Req.var. */
    void route(String path, Handler h) { routes.put(path, h); }

    // ------------------------------------------------------------------ HTTP
    private void exchange(HttpExchange ex) throws IOException {
        try {
            String target = ex.getRequestURI().toString(); // raw; getRawPath() would read "//api/..." as a host
            if (target.matches("(?i)https?://.*")) target = target.replaceFirst("(?i)https?://[^/]*", "");
            String query = target.contains("?") ? target.substring(target.indexOf('?') + 1) : null;
            String path = (query == null ? target : target.substring(0, target.indexOf('?'))).replaceAll("/+", "/").replaceAll("^/|/$", "");
            String method = ex.getRequestMethod();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isEmpty()) host = "127.0.0.1:" + port();
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            int code = 200;
            String msg = "操作成功";
            JsonElement data = null;
            Req r = null;
            try {
                r = new Req(store, method, path, query, ex.getRequestHeaders().getFirst("Content-Type"), body, host,
                        ex.getRequestHeaders().getFirst("token"));
                Handler h = routes.get(path);
                int slash = path.lastIndexOf('/');
                if (h == null && slash > 0) {
                    h = routes.get(path.substring(0, slash) + "/{}");
                    r.var = Req.dec(path.substring(slash + 1));
                }
                if (h == null) throw new Req.ApiError(404, "接口不存在: " + path);
                Object out;
                synchronized (store) { out = h.handle(r); }
                data = absolute(store.gson.toJsonTree(out == null ? Map.of() : out), "http://" + host);
            } catch (Req.ApiError e) {
                code = e.code;
                msg = e.getMessage();
            } catch (Exception e) {
                code = 500;
                msg = "服务器内部错误";
                log("[error] " + e);
                for (StackTraceElement el : e.getStackTrace()) if (el.getClassName().startsWith("stubserver")) log("    at " + el);
            }
            String params = r == null ? "" : r.p.toString();
            if (params.length() > 300) params = params.substring(0, 300) + "...";
            log("[http] " + method + " /" + path + (query == null ? "" : "?" + query) + " " + params
                    + (r != null && !r.files.isEmpty() ? " files=" + r.files.size() : "") + " -> " + code + (code == 200 ? "" : " " + msg));
            JsonObject env = new JsonObject();
            env.addProperty("code", code);
            env.addProperty("msg", msg);
            String json = store.gson.toJson(env);
            json = json.substring(0, json.length() - 1) + ",\"data\":" + (data == null ? "null" : store.gson.toJson(data)) + "}";
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Turns every "/files/..." string into an absolute URL. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : o.keySet()) o.add(k, absolute(o.get(k), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        if (!name.matches("[A-Za-z0-9._-]+")) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path f = store.filesDir.resolve(name);
        if (!Files.exists(f) && name.startsWith("seed-") && name.endsWith(".png")) Files.write(f, placeholderPng(name.hashCode()));
        if (!Files.exists(f)) {
            log("[http] GET /files/" + name + " -> 404");
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png" : lower.matches(".*\\.jpe?g") ? "image/jpeg"
                : lower.endsWith(".gif") ? "image/gif" : lower.endsWith(".webp") ? "image/webp" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** A plain 120x120 one-colour PNG (colour from the name), written without AWT. */
    static byte[] placeholderPng(int seed) throws IOException {
        int w = 120, h = 120, rgb = 0x808080 | (seed & 0x7f7f7f);
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) { raw[i++] = (byte) (rgb >> 16); raw[i++] = (byte) (rgb >> 8); raw[i++] = (byte) rgb; }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[] {(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
