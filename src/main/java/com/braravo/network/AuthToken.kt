package com.braravo.network

import com.braravo.data.MmkvUtil

/**
 * The login token every request carries, in the header [HEADER], when it is not empty. It is the
 * token the login stored in MMKV (`MmkvUtil.accessToken`), read anew for each request.
 */
object AuthToken {
    const val HEADER = "token"

    /** The stored token, or "" when there is none or MMKV cannot be read. */
    @JvmStatic
    fun current(): String = try {
        MmkvUtil.accessToken
    } catch (e: Throwable) {
        // MMKV not initialised yet (the Application starts it): treat as logged out.
        ""
    }
}
