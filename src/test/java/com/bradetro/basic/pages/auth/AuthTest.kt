/*
 * Exercises login, the layoutWx login, registration, password reset and the agreement documents
 * through Robolectric, with BackendRule's stub server answering requests and holding accounts,
 * tokens and logged SMS codes. Most tests reach LoginActivity from the Mine tab through openLogin,
 * fill the binding's fields and use tapFor, which taps past the double-tap guard and waits for one
 * exact toast, so each step's outcome is read from the toast it raises. Codes are fetched with
 * backend.smsCode only after the send button shows its countdown, and results are checked both in
 * MmkvUtil and in the server's store.
 */
package com.bradetro.basic.pages.auth

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.bradetro.basic.R
import com.bradetro.basic.pages.MainActivity
import com.bradetro.basic.pages.auth.entity.CodeType
import com.bradetro.basic.pages.mine.activity.DocumentActivity
import com.bradetro.basic.pages.mine.fragment.MineFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.braravo.data.MmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** B1-B5: log in, WeChat login, register, reset password, the agreement documents. */
@RunWith(RobolectricTestRunner::class)
class AuthTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * A phone the store has no account for at the start; register creates it, and the reset test
     * uses it as an unregistered number.
     */
    private val newPhone = "13912345678"

    /** Boots the app, opens the Mine tab and taps its login entry. */
    private fun openLogin(): Pair<MainActivity, LoginActivity> {
        val main = Journey.start()
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "我的")!!)
        // Waits for the tab switch to finish before the fragment is looked up.
        Ui.waitUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        Ui.pass(600)
        Ui.tap(mine.binding.tvLogin)
        // Ui.next returns the Login screen the tap started.
        return main to Ui.next<LoginActivity>()!!
    }

    /** Taps [view] after the double-tap guard has passed and waits for the toast [expected]. */
    private fun tapFor(view: View, expected: String) {
        Ui.pass(600)
        Ui.tap(view)
        // The wait ends only on this exact text, so an earlier toast with other words does not
        // satisfy it.
        Ui.waitUntil { Ui.toast() == expected }
    }

    private fun login(login: LoginActivity, phone: String, password: String, expected: String) {
        login.binding.etMobile.setText(phone)
        login.binding.etPsw.setText(password)
        // The agreement box is tapped only when not yet selected, since a tap toggles it; repeated
        // logins thus leave it ticked.
        if (!login.binding.imgSelect.isSelected) Ui.tap(login.binding.imgSelect)
        tapFor(login.binding.tvLogin, expected)
    }

    /** Taps the link over [words] in [tv]. */
    private fun tapLink(tv: TextView, words: String) {
        val text = tv.text as Spanned
        // getSpans over the exact range of words must yield one ClickableSpan, whose onClick is
        // called as a tap on the link would call it.
        val at = text.indexOf(words)
        text.getSpans(at, at + words.length, ClickableSpan::class.java).single().onClick(tv)
    }

    /**
     * The URL the shadow WebView last loaded.
     */
    private fun url(doc: DocumentActivity) = shadowOf(doc.binding.webView).lastLoadedUrl

    /** B1: a bad phone is refused; the demo account logs in, its token and profile are stored, Login closes. */
    @Test
    fun passwordLogin() {
        val (main, login) = openLogin()
        // 1380000000 has ten digits and fails the phone check.
        login(login, "1380000000", Journey.PASSWORD, "手机号码格式不正确")
        assertFalse(login.isFinishing)

        login(login, Journey.PHONE, Journey.PASSWORD, "登录成功")
        Ui.waitUntil { login.isFinishing }
        val account = backend.server.store().account(Journey.PHONE)
        // The token stored locally maps, on the server, to the very account object for the demo
        // phone.
        assertSame(account, backend.server.store().tokens[MmkvUtil.accessToken])
        assertEquals(Journey.PHONE, MmkvUtil.userPhone)
        assertEquals(account.realName, MmkvUtil.name)
        assertEquals(account.imageUrl, MmkvUtil.avatar)
        assertFalse(main.isFinishing)
        // No further screen is started after login; Main stays as it was.
        assertNull(Ui.next<Activity>())
    }

    /** B1 rules: empty password, agreement, a wrong password answered by the server; a merchant starts over at Main. */
    @Test
    fun loginChecksAndMerchantBranch() {
        val (main, login) = openLogin()
        login(login, Journey.PHONE, "", "请输入密码")
        login.binding.etPsw.setText(Journey.PASSWORD)
        // login() ticked the agreement, so this tap unticks it.
        Ui.tap(login.binding.imgSelect)
        tapFor(login.binding.tvLogin, "请同意注册协议")
        // login() ticks it again; now the server refuses the wrong password and nothing is stored.
        login(login, Journey.PHONE, "654321", "账号或密码错误")
        assertFalse(login.isFinishing)
        assertFalse(MmkvUtil.isLogin())

        // With the merchant flag set, a successful login finishes both Login and Main and starts a
        // fresh MainActivity.
        MmkvUtil.isMerchant = true
        login(login, Journey.PHONE, Journey.PASSWORD, "登录成功")
        assertTrue(login.isFinishing)
        assertTrue(main.isFinishing)
        assertTrue(Ui.next<MainActivity>() is MainActivity)
    }

    /** B2: WeChat login asks for the agreement, then says WeChat is not installed. */
    @Test
    fun wechatLoginWithoutWechat() {
        val (_, login) = openLogin()
        // The agreement is checked before anything else.
        tapFor(login.binding.layoutWx, "请同意注册协议")
        Ui.tap(login.binding.imgSelect)
        // Once ticked, the tap reaches the install check and only toasts.
        tapFor(login.binding.layoutWx, "weixin没有安装微信")
        assertFalse(login.isFinishing)
        assertNull(Ui.next<Activity>())
    }

    /** B3: a bad phone is refused; the code from the server's log registers a new account, which then logs in. */
    @Test
    fun register() {
        val (_, login) = openLogin()
        Ui.pass(600)
        Ui.tap(login.binding.layoutRegister)
        val reg = Ui.next<RegisterActivity>()!!
        val b = reg.binding
        // Ten digits again fail the phone check.
        b.etMobile.setText("1391234567")
        tapFor(b.tvSendCode, "手机号码格式不正确")

        b.etMobile.setText(newPhone)
        Ui.pass(600)
        Ui.tap(b.tvSendCode)
        // The countdown text, a number followed by s, and an unclickable button show the code
        // request went through.
        Ui.waitUntil { b.tvSendCode.text.matches(Regex("\\d+s")) }
        assertFalse(b.tvSendCode.isClickable)
        // Registration codes are logged under CodeType.Default's ordinal.
        b.etCode.setText(backend.smsCode(newPhone, CodeType.Default.ordinal))
        b.etPsw.setText("abc123")
        b.etPswAgain.setText("abc123")
        Ui.tap(b.imgSelect)
        tapFor(b.tvRegister, "注册成功")
        assertTrue(reg.isFinishing)
        assertEquals("abc123", backend.server.store().account(newPhone).password)

        // The still-open Login screen logs in with the new account.
        login(login, newPhone, "abc123", "登录成功")
        assertEquals(newPhone, MmkvUtil.userPhone)
    }

    /** B3 rules: mismatch, empty code, agreement; the server refuses a taken phone, a missing and a wrong code. */
    @Test
    fun registerChecksAndCodes() {
        val (_, login) = openLogin()
        Ui.pass(600)
        Ui.tap(login.binding.layoutRegister)
        val reg = Ui.next<RegisterActivity>()!!
        val b = reg.binding
        b.etMobile.setText(Journey.PHONE)
        // The server refuses to send a code to a phone that already has an account.
        tapFor(b.tvSendCode, "该手机号已注册")
        b.etMobile.setText(newPhone)
        b.etPsw.setText("abc123")
        b.etPswAgain.setText("abc124")
        // The screen checks in this order: password match, code present, agreement; then the
        // server reads a code that was never sent as expired.
        tapFor(b.tvRegister, "您输入的密码和确认密码不一致")
        b.etPswAgain.setText("abc123")
        tapFor(b.tvRegister, "请输入验证码")
        b.etCode.setText("123456")
        tapFor(b.tvRegister, "请同意注册协议")
        Ui.tap(b.imgSelect)
        tapFor(b.tvRegister, "验证码已失效，请重新获取")

        Ui.pass(600)
        Ui.tap(b.tvSendCode)
        Ui.waitUntil { b.tvSendCode.text.matches(Regex("\\d+s")) }
        val code = backend.smsCode(newPhone, CodeType.Default.ordinal)
        // Picks a value sure to differ from the real code: 654321 if the code is 123456, otherwise
        // 123456.
        b.etCode.setText(if (code == "123456") "654321" else "123456")
        tapFor(b.tvRegister, "验证码错误")
        assertFalse(reg.isFinishing)
        // The refused attempts create no account.
        assertNull(backend.server.store().account(newPhone))
    }

    /** B4: a bad phone is refused; a code resets the password; the new one logs in and the old one no longer does. */
    @Test
    fun resetPassword() {
        val (_, login) = openLogin()
        Ui.pass(600)
        Ui.tap(login.binding.tvForgetPsw)
        val forget = Ui.next<ForgetPswActivity>()!!
        val b = forget.binding
        // Eleven digits, but starting with 2, still fail the format check.
        b.etMobile.setText("23800000000")
        tapFor(b.tvSendCode, "手机号码格式不正确")

        b.etMobile.setText(Journey.PHONE)
        Ui.pass(600)
        Ui.tap(b.tvSendCode)
        Ui.waitUntil { b.tvSendCode.text.matches(Regex("\\d+s")) }
        // Reset codes are logged under CodeType.ForgetPsw's ordinal.
        b.etCode.setText(backend.smsCode(Journey.PHONE, CodeType.ForgetPsw.ordinal))
        b.etPsw.setText("654321")
        tapFor(b.tvConfirm, "修改成功")
        assertTrue(forget.isFinishing)
        assertEquals("654321", backend.server.store().account(Journey.PHONE).password)

        // The demo password is now refused and 654321 logs in, which closes Login.
        login(login, Journey.PHONE, Journey.PASSWORD, "账号或密码错误")
        login(login, Journey.PHONE, "654321", "登录成功")
        assertTrue(login.isFinishing)
    }

    /** B4 rules: empty code and password; the server refuses an unknown phone and a used code. */
    @Test
    fun resetChecksAndUsedCode() {
        val (_, login) = openLogin()
        // Each call opens a new reset screen from the still-open Login.
        fun openForget(): ForgetPswActivity {
            Ui.pass(600)
            Ui.tap(login.binding.tvForgetPsw)
            return Ui.next<ForgetPswActivity>()!!
        }
        val b = openForget().binding
        b.etMobile.setText(newPhone)
        // A phone without an account gets no code.
        tapFor(b.tvSendCode, "该手机号未注册")
        b.etMobile.setText(Journey.PHONE)
        tapFor(b.tvConfirm, "请输入验证码")
        // A filler code is entered only to reach the next check, the empty new password.
        b.etCode.setText("123456")
        tapFor(b.tvConfirm, "请输入新密码")

        Ui.pass(600)
        Ui.tap(b.tvSendCode)
        Ui.waitUntil { b.tvSendCode.text.matches(Regex("\\d+s")) }
        val code = backend.smsCode(Journey.PHONE, CodeType.ForgetPsw.ordinal)
        b.etCode.setText(code)
        b.etPsw.setText("654321")
        tapFor(b.tvConfirm, "修改成功")

        // A fresh screen resubmits the already used code for the same phone; the server treats it
        // as expired and the password stays 654321.
        val again = openForget().binding
        again.etMobile.setText(Journey.PHONE)
        again.etCode.setText(code)
        again.etPsw.setText("777777")
        tapFor(again.tvConfirm, "验证码已失效，请重新获取")
        assertEquals("654321", backend.server.store().account(Journey.PHONE).password)
    }

    /** B5: on first launch the links open the documents; refuse and agree there act as the dialog buttons do. */
    @Test
    fun documentsOnFirstLaunch() {
        // Building WelcomeActivity before anything is agreed shows the first tips dialog, whose
        // text carries the links.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val first = ShadowDialog.getLatestDialog()
        tapLink(first.findViewById(R.id.tv_content), "隐私政策")
        val privacy = Ui.next<DocumentActivity>()!!
        assertEquals("file:///android_asset/privacy.html", url(privacy))
        assertTrue(Ui.texts(privacy).containsAll(listOf("隐私政策", "不同意", "同意")))
        Ui.pass(600)
        // 不同意 on the document finishes it and replaces the first dialog by a second one, with the
        // agreement flag still false.
        Ui.tap(Ui.find(privacy.window.decorView, "不同意")!!)
        assertTrue(privacy.isFinishing)
        val second = ShadowDialog.getLatestDialog()
        assertNotSame(first, second)
        assertFalse(first.isShowing)
        assertFalse(MmkvUtil.isHideTips)

        // tv_next on the second dialog brings up a third, again with links.
        Ui.tap(second.findViewById(R.id.tv_next))
        val third = ShadowDialog.getLatestDialog()
        tapLink(third.findViewById(R.id.tv_content), "用户协议")
        val agreement = Ui.next<DocumentActivity>()!!
        assertEquals("file:///android_asset/agreement.html", url(agreement))
        assertTrue(Ui.texts(agreement).contains("用户协议"))
        Ui.pass(600)
        // 同意 on the document closes it and the dialog and sets isHideTips; four seconds later
        // Welcome has finished and Main has started.
        Ui.tap(Ui.find(agreement.window.decorView, "同意")!!)
        assertTrue(agreement.isFinishing)
        assertFalse(third.isShowing)
        assertTrue(MmkvUtil.isHideTips)
        Ui.pass(4000)
        assertTrue(welcome.isFinishing)
        assertTrue(Ui.next<MainActivity>() is MainActivity)
    }

    /** B5 rules: once agreed, the Login and Register links open the documents without the buttons. */
    @Test
    fun documentsFromLoginAndRegister() {
        val (_, login) = openLogin()
        // tvRegisterTip is nullable on the Login binding, hence the !!; opened from here the
        // document hides its buttons.
        tapLink(login.binding.tvRegisterTip!!, "隐私政策")
        val privacy = Ui.next<DocumentActivity>()!!
        assertEquals("file:///android_asset/privacy.html", url(privacy))
        assertEquals(View.GONE, privacy.binding.layoutBtn.visibility)

        Ui.pass(600)
        Ui.tap(login.binding.layoutRegister)
        val reg = Ui.next<RegisterActivity>()!!
        // The Register screen's link opens the user agreement the same way, again without buttons.
        tapLink(reg.binding.tvRegisterTip, "用户协议")
        val agreement = Ui.next<DocumentActivity>()!!
        assertEquals("file:///android_asset/agreement.html", url(agreement))
        assertTrue(Ui.texts(agreement).contains("用户协议"))
        assertEquals(View.GONE, agreement.binding.layoutBtn.visibility)
    }
}
