/*
 * Stores the user's session and app settings in MMKV's default store and exposes each one as a
 * property. Each getter calls a public decode helper, and each setter calls the private
 * type-switching encode. Missing keys read back as 0, 0.0, false or an empty string. isLogin is
 * not stored; it is worked out from the token. The @JvmName annotations rename the generated
 * accessors so that the explicit Java-style functions further down can coexist with them on the
 * JVM.
 */
package com.braravo.data

import android.text.TextUtils
import com.tencent.mmkv.MMKV

object MmkvUtil {
    /**
     * Key names are public, so other code can read or drop the same entries through decodeString
     * or removeKey.
     */
    const val ACCESS_TOKEN = "token"
    const val INVITE_CODE = "invite_code"

    /**
     * Fetched once, when the object is first used, and shared by every property here.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    var isMerchant: Boolean
        /**
         * Renamed because the explicit isMerchant() below would otherwise compile to the same JVM
         * signature as this getter.
         */
        @JvmName("isMerchantFlag") get() = decodeBoolean("isMerchant")
        set(isMerchant) = encode("isMerchant", isMerchant)

    val isLogin: Boolean
        /**
         * True whenever the saved token is non-empty, so clearing the token or calling clearAll
         * makes this false.
         */
        @JvmName("isLoginFlag") get() = !TextUtils.isEmpty(accessToken)

    var userId: Long
        get() = decodeLong("userId")
        set(userId) = encode("userId", userId)

    var avatar: String
        @JvmName("avatarValue") get() = decodeString("avatar")
        /**
         * Both accessors are renamed to free getAvatar and setAvatar for the explicit functions
         * below.
         */
        @JvmName("putAvatar") set(avatar) = encode("avatar", avatar)

    var name: String
        @JvmName("nameValue") get() = decodeString("name")
        @JvmName("putName") set(name) = encode("name", name)

    var userPhone: String
        /**
         * Java callers see getPhone() (below), not getUserPhone(). The stored key is "phone".
         */
        get() = decodeString("phone")
        /**
         * Only the setter is renamed; the getter compiles to getUserPhone, which does not clash
         * with getPhone below.
         */
        @JvmName("putUserPhone") set(phone) = encode("phone", phone)

    var accessToken: String
        get() = decodeString(ACCESS_TOKEN)
        @JvmName("putAccessToken") set(token) = encode(ACCESS_TOKEN, token)

    var wxCode: String
        get() = decodeString("wxCode")
        set(wxCode) = encode("wxCode", wxCode)

    /**
     * An unset coordinate reads as 0.0, the same as a stored 0.0.
     */
    var lat: Double
        get() = decodeDouble("lat")
        @JvmName("putLat") set(lat) = encode("lat", lat)

    var lon: Double
        get() = decodeDouble("lon")
        @JvmName("putLon") set(lon) = encode("lon", lon)

    /**
     * The property name and the key differ; the value is stored under "isHide".
     */
    var isHideTips: Boolean
        get() = decodeBoolean("isHide")
        set(hide) = encode("isHide", hide)

    var isLocationPermission: Boolean
        get() = decodeBoolean("isLocationPermission")
        @JvmName("putLocationPermission") set(hide) = encode("isLocationPermission", hide)

    var isCameraPermission: Boolean
        @JvmName("isCameraPermissionFlag") get() = decodeBoolean("isCameraPermission")
        set(hide) = encode("isCameraPermission", hide)

    var requestTime: Long
        get() = decodeLong("requestTime")
        set(time) = encode("requestTime", time)

    var requestTime2: Long
        @JvmName("requestTime2Value") get() = decodeLong("requestTime2")
        @JvmName("putRequestTime2") set(time) = encode("requestTime2", time)

    var lastCity: String
        get() = decodeString("lastCity")
        @JvmName("putLastCity") set(name) = encode("lastCity", name)

    // The Java-style forms the Kotlin callers use.
    fun isMerchant(): Boolean = isMerchant
    fun isLogin(): Boolean = isLogin
    fun getAvatar(): String = avatar
    fun setAvatar(avatar: String) { this.avatar = avatar }
    fun getName(): String = name
    fun setName(name: String) { this.name = name }
    fun getPhone(): String = userPhone
    fun setUserPhone(phone: String) { userPhone = phone }
    fun setAccessToken(token: String) { accessToken = token }
    fun setLat(lat: Double) { this.lat = lat }
    fun setLon(lon: Double) { this.lon = lon }
    fun isCameraPermission(): Boolean = isCameraPermission
    fun setLocationPermission(permission: Boolean) { isLocationPermission = permission }
    fun getRequestTime2(): Long = requestTime2
    fun setRequestTime2(time: Long) { requestTime2 = time }
    fun setLastCity(city: String) { lastCity = city }

    /**
     * Branches on the runtime type so each call reaches the matching typed MMKV overload. A value
     * of any other type matches no branch and is not written.
     */
    private fun encode(key: String, obj: Any) {
        when (obj) {
            is String -> {
                mmkv.encode(key, obj)
            }
            is Int -> {
                mmkv.encode(key, obj)
            }
            is Long -> {
                mmkv.encode(key, obj)
            }
            is Double -> {
                mmkv.encode(key, obj)
            }
            is Float -> {
                mmkv.encode(key, obj)
            }
            is Boolean -> {
                mmkv.encode(key, obj)
            }
        }
    }

    fun decodeInt(key: String): Int {
        return mmkv.decodeInt(key, 0)
    }

    fun decodeDouble(key: String): Double {
        return mmkv.decodeDouble(key, 0.0)
    }

    fun decodeLong(key: String): Long {
        return mmkv.decodeLong(key, 0L)
    }

    fun decodeBoolean(key: String): Boolean {
        return mmkv.decodeBool(key, false)
    }

    fun decodeFloat(key: String): Float {
        return mmkv.decodeFloat(key, 0F)
    }

    /**
     * Unlike the other readers, this passes no default and returns a nullable array.
     */
    fun decodeBytes(key: String): ByteArray? {
        return mmkv.decodeBytes(key)
    }

    fun decodeString(key: String): String {
        // Because a non-null default is passed, a missing key yields "" and the !! does not throw
        // for that case.
        return mmkv.decodeString(key, "")!!
    }

    fun clearAll() {
        // Also wipes the token and user fields, so afterwards every property reads its default.
        mmkv.clear()
    }

    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }
}
