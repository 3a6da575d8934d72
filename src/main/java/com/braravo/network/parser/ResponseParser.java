package com.braravo.network.parser;

import com.braravo.network.entity.PageList;
import com.braravo.network.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's response parser, the one behind {@code asResponse(X)}, {@code asResponseList(X)} and
 * {@code asResponsePageList(X)}. The server answers every request with the envelope
 * {@code {"code":200,"msg":"...","data":...}}:
 * <ul>
 *   <li>code 200: {@code data} is converted with Gson to the asked type ({@code X},
 *       {@code List<X>} or {@code PageList<X>}). For {@code String} the result is the data's
 *       string value, or its JSON text when it is not a string. A null/absent data gives
 *       {@code ""} for {@code String} and {@code Object}, an empty list for a list and an empty
 *       page for a page; for any other type it is an error ({@link ApiException#EMPTY_DATA}).</li>
 *   <li>any other code: {@code ApiException(code, msg)}.</li>
 *   <li>an HTTP error status: the envelope's code and msg if the body is an envelope with an
 *       error code, else {@link ApiException#httpError(int)} with the HTTP status.</li>
 *   <li>a body that is not an envelope, or data that does not fit the type:
 *       {@link ApiException#PARSE_ERROR}.</li>
 * </ul>
 */
public class ResponseParser<T> {

    /** The Gson instance used to convert {@code data}. */
    public static final Gson GSON = new Gson();

    private final Type type;
    private final Class<?> rawType;

    /** @param type the full type of T, e.g. {@code List<GoodsEntity>} */
    public ResponseParser(Type type) {
        this.type = type;
        this.rawType = TypeToken.get(type).getRawType();
    }

    /** Parser for {@code asResponse(type)}. */
    public static <T> ResponseParser<T> of(Class<T> type) {
        return new ResponseParser<>(type);
    }

    /** Parser for {@code asResponseList(type)}. */
    public static <T> ResponseParser<List<T>> ofList(Class<T> type) {
        return new ResponseParser<>(TypeToken.getParameterized(List.class, type).getType());
    }

    /** Parser for {@code asResponsePageList(type)}. */
    public static <T> ResponseParser<PageList<T>> ofPageList(Class<T> type) {
        return new ResponseParser<>(TypeToken.getParameterized(PageList.class, type).getType());
    }

    public Type getType() {
        return type;
    }

    /** Reads and closes the response body, then {@link #parse(int, String)}. */
    public T onParse(Response response) throws IOException {
        String text;
        try (ResponseBody body = response.body()) {
            text = body == null ? "" : body.string();
        }
        return parse(response.code(), text);
    }

    /**
     * Parses one answer.
     *
     * @param httpStatus the HTTP status code
     * @param body       the response body text
     * @return the converted data, never null
     * @throws ApiException for every failure
     */
    public T parse(int httpStatus, String body) {
        boolean httpOk = httpStatus >= 200 && httpStatus < 300;
        JsonObject envelope = null;
        try {
            JsonElement element = JsonParser.parseString(body == null ? "" : body);
            if (element.isJsonObject()) {
                envelope = element.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // not JSON: handled below
        }
        Integer code = envelope == null ? null : readCode(envelope);
        if (code == null) {
            if (!httpOk) {
                throw ApiException.httpError(httpStatus);
            }
            throw new ApiException(ApiException.PARSE_ERROR, ApiException.MSG_PARSE);
        }
        if (code != ApiException.SUCCESS) {
            throw new ApiException(code, readMsg(envelope));
        }
        if (!httpOk) {
            throw ApiException.httpError(httpStatus);
        }
        return convert(envelope.get("data"));
    }

    @SuppressWarnings("unchecked")
    private T convert(JsonElement data) {
        boolean isNull = data == null || data.isJsonNull();
        if (rawType == String.class) {
            if (isNull) {
                return (T) "";
            }
            return (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        if (isNull) {
            if (rawType == Object.class) {
                return (T) "";
            }
            if (rawType.isAssignableFrom(ArrayList.class) && Collection.class.isAssignableFrom(rawType)) {
                return (T) new ArrayList<Object>();
            }
            if (rawType == PageList.class) {
                return (T) new PageList<Object>();
            }
            throw new ApiException(ApiException.EMPTY_DATA, ApiException.MSG_EMPTY_DATA);
        }
        T value;
        try {
            value = GSON.fromJson(data, type);
        } catch (RuntimeException e) {
            // JsonParseException, IllegalStateException, NumberFormatException...
            throw new ApiException(ApiException.PARSE_ERROR, ApiException.MSG_PARSE, e);
        }
        if (value == null) {
            throw new ApiException(ApiException.EMPTY_DATA, ApiException.MSG_EMPTY_DATA);
        }
        if (value instanceof PageList && ((PageList<?>) value).getList() == null) {
            ((PageList<Object>) value).setList(new ArrayList<>());
        }
        return value;
    }

    private static Integer readCode(JsonObject envelope) {
        JsonElement code = envelope.get("code");
        if (code == null || !code.isJsonPrimitive()) {
            return null;
        }
        JsonPrimitive p = code.getAsJsonPrimitive();
        try {
            if (p.isNumber()) {
                return p.getAsInt();
            }
            if (p.isString()) {
                return Integer.parseInt(p.getAsString().trim());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    private static String readMsg(JsonObject envelope) {
        JsonElement msg = envelope.get("msg");
        if (msg != null && msg.isJsonPrimitive()) {
            return msg.getAsString();
        }
        return ApiException.MSG_REQUEST_FAILED;
    }
}
