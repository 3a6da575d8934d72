package com.bradetro.basic.support

import com.braravo.network.Url
import org.junit.rules.ExternalResource
import stubserver.StubServer

/** Starts a fresh stand-in backend on a free port for each test and points the app at it. */
class BackendRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        // An animation a finished test left running (a refresh header spinning) would keep the
        // shared animation handler from scheduling frames for this test's animations.
        val handlers = Class.forName("android.animation.AnimationHandler").getDeclaredField("sAnimatorHandler")
        (handlers.apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        server = StubServer.start(0)
        Url.baseUrl = "http://127.0.0.1:${server.port()}/"
    }

    override fun after() {
        server.stop()
    }

    /** The SMS code the server last logged for this phone and purpose. */
    fun smsCode(phone: String, type: Int): String =
        server.log().last { it.startsWith("[sms] phone=$phone type=$type ") }.substringAfter("code=")
}
