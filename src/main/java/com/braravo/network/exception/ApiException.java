package com.braravo.network.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Every failure of a request, as the screens see it: a numeric {@link #getCode() code} and a
 * {@link #getDisplayMessage() message} that can be shown to the user as it is.
 *
 * <p>Codes: a server envelope with a code other than {@link #SUCCESS} keeps the server's code and
 * msg (401001-401004 mean the login token is invalid); an HTTP error
 * status without an envelope keeps the HTTP status (404, 500...); failures on this side use the
 * 1000-range constants below.
 *
 * <p>Java, not Kotlin, because callers use both {@code e.displayMessage} and
 * {@code e.getDisplayMessage()}.
 */
public class ApiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** The envelope code of a successful answer. */
    public static final int SUCCESS = 200;

    /** Anything not covered below (for example an exception thrown in a callback). */
    public static final int UNKNOWN = 1000;
    /** The answer was not the expected JSON, or its data did not fit the asked type. */
    public static final int PARSE_ERROR = 1001;
    /** No connection to the server (refused, host unknown, connection dropped...). */
    public static final int NETWORK_ERROR = 1002;
    /** The server did not answer in time. */
    public static final int TIMEOUT = 1003;
    /** A success envelope without data, where an object was asked for. */
    public static final int EMPTY_DATA = 1004;
    /** A file to upload is missing, unreadable or larger than the allowed length. */
    public static final int FILE_ERROR = 1005;

    public static final String MSG_UNKNOWN = "未知错误，请稍后重试";
    public static final String MSG_PARSE = "数据解析错误";
    public static final String MSG_NETWORK = "网络连接失败，请检查网络";
    public static final String MSG_TIMEOUT = "网络连接超时，请稍后重试";
    public static final String MSG_EMPTY_DATA = "服务器未返回数据";
    public static final String MSG_REQUEST_FAILED = "请求失败";

    private final int code;
    private final String displayMessage;

    public ApiException(int code, String displayMessage) {
        this(code, displayMessage, null);
    }

    public ApiException(int code, String displayMessage, Throwable cause) {
        super(displayMessage == null || displayMessage.isEmpty() ? MSG_REQUEST_FAILED : displayMessage, cause);
        this.code = code;
        this.displayMessage = displayMessage == null || displayMessage.isEmpty() ? MSG_REQUEST_FAILED : displayMessage;
    }

    public int getCode() {
        return code;
    }

    /** The text to show to the user; never null or empty. */
    public String getDisplayMessage() {
        return displayMessage;
    }

    /** The same text as {@link #getDisplayMessage()}. */
    @Override
    public String getMessage() {
        return displayMessage;
    }

    /** The message for an HTTP error status that carried no envelope. */
    public static ApiException httpError(int status) {
        String msg;
        if (status == 404) {
            msg = "请求的地址不存在（HTTP 404）";
        } else if (status >= 500) {
            msg = "服务器异常，请稍后重试（HTTP " + status + "）";
        } else {
            msg = "请求失败（HTTP " + status + "）";
        }
        return new ApiException(status, msg);
    }

    /**
     * Turns any failure into an ApiException with a readable message: an ApiException is kept as
     * it is, a timeout becomes {@link #TIMEOUT}, any other I/O failure {@link #NETWORK_ERROR}, a
     * JSON failure {@link #PARSE_ERROR}, anything else {@link #UNKNOWN}. The original failure is
     * kept as the cause.
     */
    public static ApiException from(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e == null) {
            return new ApiException(UNKNOWN, MSG_UNKNOWN);
        }
        if (e instanceof SocketTimeoutException
                || (e instanceof InterruptedIOException && "timeout".equalsIgnoreCase(e.getMessage()))) {
            return new ApiException(TIMEOUT, MSG_TIMEOUT, e);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof NoRouteToHostException || e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, MSG_NETWORK, e);
        }
        if (e instanceof JsonParseException || e instanceof ClassCastException) {
            return new ApiException(PARSE_ERROR, MSG_PARSE, e);
        }
        return new ApiException(UNKNOWN, MSG_UNKNOWN, e);
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", displayMessage='" + displayMessage + "'}";
    }
}
