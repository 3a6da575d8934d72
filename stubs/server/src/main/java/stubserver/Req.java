/*
 * Stand-in for the app's backend (stub server): one request, its parameters (query, JSON body,
 * url-encoded or multipart form, merged into one object), the uploaded files and the caller's
 * account (header "token").
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Req {
    /** An uploaded file of a multipart request. */
    public static final class Part { public String field, filename, contentType; public byte[] data; }

    public final String method, path, host, token;
    public String var;
    public final JsonObject p = new JsonObject();
    public final List<Part> files = new ArrayList<>();
    private final Store store;

    Req(Store store, String method, String path, String rawQuery, String contentType, byte[] body, String host, String token) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.host = host;
        this.token = token == null ? "" : token.trim();
        form(rawQuery);
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (body.length == 0) return;
        if (ct.startsWith("multipart/")) multipart(contentType, body);
        else if (ct.contains("x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8));
        else {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) {
                JsonObject o = JsonParser.parseString(s).getAsJsonObject();
                for (String k : o.keySet()) p.add(k, o.get(k));
            }
        }
    }

    /** Reads the members of a nested JSON object with the same helpers. */
    public static Req of(JsonObject o) {
        Req r = new Req(null, "", "", null, null, new byte[0], null, null);
        for (String k : o.keySet()) r.p.add(k, o.get(k));
        return r;
    }

    private void form(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
            p.addProperty(k, v);
        }
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private void multipart(String contentType, byte[] body) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) throw Req.fail("上传格式不正确");
        String all = new String(body, StandardCharsets.ISO_8859_1); // byte-preserving
        String sep = "--" + boundary;
        int pos = all.indexOf(sep);
        while (pos >= 0) {
            int start = pos + sep.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf(sep, start);
            if (next < 0) break;
            String part = all.substring(start, next);
            if (part.startsWith("\r\n")) part = part.substring(2);
            if (part.endsWith("\r\n")) part = part.substring(0, part.length() - 2);
            int h = part.indexOf("\r\n\r\n");
            if (h >= 0) {
                String headers = new String(part.substring(0, h).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                byte[] data = part.substring(h + 4).getBytes(StandardCharsets.ISO_8859_1);
                String disposition = "", type = "";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-disposition:")) disposition = line;
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                }
                String name = attr(disposition, "name"), filename = attr(disposition, "filename");
                if (filename != null) {
                    Part f = new Part();
                    f.field = name; f.filename = filename; f.contentType = type; f.data = data;
                    files.add(f);
                } else if (name != null) {
                    p.addProperty(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        for (String piece : headers.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) return piece.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    // ---- parameters ----
    public boolean has(String k) { return p.has(k) && !p.get(k).isJsonNull() && !str(k, "").isEmpty(); }

    public String str(String k, String def) { return text(p.get(k), def); }

    /** Text of a JSON value; whole numbers without ".0". */
    static String text(JsonElement e, String def) {
        if (e == null || e.isJsonNull()) return def;
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive pr = e.getAsJsonPrimitive();
        if (pr.isNumber()) {
            double d = pr.getAsDouble();
            return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : pr.getAsString();
        }
        return pr.getAsString();
    }

    public String str(String k) { return str(k, "").trim(); }

    public int num(String k, int def) {
        String s = str(k, "").trim();
        if (s.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw fail("参数" + k + "格式不正确");
        }
    }

    /** A JSON array of values, or a comma-joined string. */
    public List<String> list(String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = p.get(k);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(text(x, ""));
        } else {
            for (String s : str(k, "").split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    public JsonArray objects(String k) {
        JsonElement e = p.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- caller ----
    public Model.Account userOrNull() { return store == null || token.isEmpty() ? null : store.tokens.get(token); }

    public Model.Account user() {
        Model.Account a = userOrNull();
        if (a == null) throw new ApiError(401001, "登录已失效，请重新登录");
        return a;
    }

    public static ApiError fail(String msg) { return new ApiError(500, msg); }

    /** A refused request: answered as {"code":code,"msg":msg,"data":null}. */
    public static final class ApiError extends RuntimeException {
        public final int code;
        public ApiError(int code, String msg) { super(msg); this.code = code; }
    }
}
