package com.bradetro.basic.support

import android.view.View
import com.bradetro.basic.pages.MainActivity
import com.bradetro.basic.pages.auth.LoginActivity
import com.bradetro.basic.pages.auth.WelcomeActivity
import com.braravo.data.MmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** The app's own ways in: the launcher, and the login screen. */
object Journey {
    const val PHONE = "13800000000"
    const val PASSWORD = "123456"

    /** Boots the launcher as a returning user (agreement stored), skips the countdown and lands on Main. */
    fun start(): MainActivity {
        MmkvUtil.isHideTips = true
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        Ui.tap(welcome.binding.btnStep)
        val main = Ui.next<MainActivity>()!!
        Ui.waitUntil { true }
        return main
    }

    /** Fills the login screen and taps 登录; returns after the server answered. */
    fun login(login: LoginActivity, phone: String = PHONE, password: String = PASSWORD, agree: Boolean = true) {
        val b = login.binding
        b.etMobile.setText(phone)
        b.etPsw.setText(password)
        if (agree != b.imgSelect.isSelected) Ui.tap(b.imgSelect)
        Ui.tap(b.tvLogin)
        Ui.waitUntil { Ui.toast() != null && b.root.isAttachedToWindow }
    }

    /** Logs in through the login screen that a tap on [entry] opens, as a user would. */
    fun loginFrom(entry: View, phone: String = PHONE, password: String = PASSWORD) {
        Ui.pass(600)
        Ui.tap(entry)
        val login = Ui.next<LoginActivity>()!!
        login(login, phone, password)
        Ui.waitUntil { login.isFinishing }
        assertEquals("登录成功", Ui.toast())
        assertTrue(MmkvUtil.isLogin())
    }
}
