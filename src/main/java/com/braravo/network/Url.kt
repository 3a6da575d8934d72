package com.braravo.network

/**
 * The one setting that points the app at its server.
 *
 * [baseUrl] defaults to the system property `baseUrl`, else `http://127.0.0.1:8080/`; it may be
 * set (Kotlin `Url.baseUrl = "..."`, Java `Url.setBaseUrl("...")`) before a request is made. It
 * is read when a request is sent, so a change applies to later requests.
 */
object Url {
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    @Volatile
    @JvmStatic
    var baseUrl: String = System.getProperty("baseUrl", DEFAULT_BASE_URL)

    /**
     * Joins a request path to [baseUrl]: a URL that starts with `http://` or `https://` is kept;
     * otherwise exactly one "/" is put between the base URL and the path, so `"/app/x"` and
     * `"app/x"` both give base URL + `app/x`.
     */
    @JvmStatic
    fun resolve(url: String): String {
        if (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)) {
            return url
        }
        val base = baseUrl
        return when {
            base.endsWith("/") && url.startsWith("/") -> base + url.substring(1)
            base.endsWith("/") || url.startsWith("/") -> base + url
            else -> "$base/$url"
        }
    }
}
