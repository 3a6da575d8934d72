package com.braravo.data

import android.app.Application
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MmkvUtilTest {
    @Test
    fun tokenDecidesLoginAndValuesReadBack() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        assertFalse(MmkvUtil.isLogin)
        MmkvUtil.accessToken = "abc"
        MmkvUtil.lat = 30.2741
        assertTrue(MmkvUtil.isLogin)
        assertEquals(30.2741, MmkvUtil.lat, 0.0)
        MmkvUtil.accessToken = ""
        assertFalse(MmkvUtil.isLogin)
    }
}
