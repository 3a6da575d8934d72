package com.braravo.network

import android.app.Application
import com.bradetro.basic.pages.aes.AESUtils
import com.bradetro.basic.support.BackendRule
import com.braravo.data.MmkvUtil
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkLayerTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        // MMKV is initialised before the token is written through MmkvUtil.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MmkvUtil.accessToken = ""
    }

    /**
     * The password goes through AESUtils.getAesResult before it is sent.
     */
    private fun login(password: String) = RxHttp.postBody("api/user/login")
        .setJsonBody(mutableMapOf("userName" to "13800000000", "userPass" to AESUtils.getAesResult(password)))
        .asResponse(Map::class.java)

    /** Runs the request through BaseObserver and returns what reached onError, or null. */
    private fun <T : Any> failureOf(request: io.reactivex.Observable<T>): ApiException? {
        // The latch opens on either onNext or onError, so a success returns null.
        var error: ApiException? = null
        val done = CountDownLatch(1)
        request.subscribe(object : BaseObserver<T>() {
            override fun onNext(t: T) = done.countDown()
            override fun onError(e: ApiException) {
                error = e
                done.countDown()
            }
        })
        // Fails the test if neither callback arrives within 10 s.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return error
    }

    @Test
    fun envelopeDataAndTokenHeader() {
        val token = login("123456").blockingFirst()["token"] as String
        assertTrue(token.isNotEmpty())

        // Without the token a protected endpoint answers a token-invalid code.
        assertEquals(401001, failureOf(RxHttp.get("api/user/getUserInfo").asResponse(Map::class.java))!!.code)

        // Once the token is stored, the same request is expected to succeed.
        MmkvUtil.accessToken = token
        val user = RxHttp.get("api/user/getUserInfo").asResponse(Map::class.java).blockingFirst()
        assertEquals("13800000000", user["phone"])
    }

    @Test
    fun errorCodeBecomesApiExceptionWithServerMessage() {
        val error = failureOf(login("wrong-password"))!!
        assertTrue(error.code != 200)
        assertTrue(error.displayMessage.isNotEmpty())
        // The server's message is expected to be both the displayMessage and the exception's
        // message.
        assertEquals(error.displayMessage, error.message)
    }

    @Test
    fun networkFailureBecomesApiException() {
        // The next test's BackendRule.before sets the base URL again, so this change does not
        // carry over.
        Url.baseUrl = "http://127.0.0.1:1/"
        assertEquals(ApiException.NETWORK_ERROR, failureOf(login("123456"))!!.code)
    }

    @Test
    fun pageListCarriesListTotalAndPages() {
        val page = RxHttp.get("api/good/getGoodList").add("pageNum", 2).add("pageSize", 5)
            .asResponsePageList(Map::class.java).blockingFirst()
        assertEquals(5, page.list.size)
        // Pages are total divided by 5, rounded up. For example, a total of 12 gives (12+4)/5 = 3
        // pages.
        assertEquals((page.total + 4) / 5, page.pages)
        assertTrue(page.total > 5)
    }
}
