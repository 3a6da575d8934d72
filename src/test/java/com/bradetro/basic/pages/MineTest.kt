/*
 * Drives the 我的 tab and the screens behind it through Robolectric against the stub server that
 * BackendRule provides, checking both what the UI shows and what the server's store holds
 * afterwards. Mine gathers the shared steps: reaching the tab, logging in, bringing a covered
 * activity back to the front, tapping past the double-tap guard, and picking up started screens,
 * dialogs and toasts. Tests begin from Mine.tab or Mine.loggedIn, and after a screen on top closes
 * they call Mine.comeBack so the Mine fragment reloads from the server. Robolectric hands out
 * started intents one at a time and removes each one it returns, so tests pair each opening tap
 * with one started, await or open call.
 */
package com.bradetro.basic.pages

import com.scwang.smart.refresh.layout.constant.RefreshState
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.bradetro.basic.pages.auth.LoginActivity
import com.bradetro.basic.pages.mine.activity.AboutUsActivity
import com.bradetro.basic.pages.mine.activity.AccountSafeActivity
import com.bradetro.basic.pages.mine.activity.ChangeBindNewMobileActivity
import com.bradetro.basic.pages.mine.activity.ChangeBindOldMobileActivity
import com.bradetro.basic.pages.mine.activity.ChangeLoginPswActivity
import com.bradetro.basic.pages.mine.activity.ChangeUserInfoActivity
import com.bradetro.basic.pages.mine.activity.InputPayPswActivity
import com.bradetro.basic.pages.mine.activity.OrderListActivity
import com.bradetro.basic.pages.mine.activity.SettingActivity
import com.bradetro.basic.pages.mine.activity.UserAddressActivity
import com.bradetro.basic.pages.mine.activity.UserBindMobileActivity
import com.bradetro.basic.pages.mine.activity.UserCollectGoodsActivity
import com.bradetro.basic.pages.mine.activity.UserCollectShopActivity
import com.bradetro.basic.pages.mine.activity.UserCommentListActivity
import com.bradetro.basic.pages.mine.activity.UserCouponListActivity
import com.bradetro.basic.pages.mine.activity.UserDetailsActivity
import com.bradetro.basic.pages.mine.activity.UserFeedBackActivity
import com.bradetro.basic.pages.mine.activity.UserResetPayPswActivity
import com.bradetro.basic.pages.mine.activity.UserSetPayPswActivity
import com.bradetro.basic.pages.mine.activity.UserViewRecordActivity
import com.bradetro.basic.pages.mine.activity.UserWalletActivity
import com.bradetro.basic.pages.mine.fragment.MineFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.braravo.data.MmkvUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.nio.file.Files
import kotlin.reflect.KClass

/** Steps the Mine and address tests share. */
object Mine {
    /** The 我的 tab of a freshly started app. */
    fun tab(): Pair<MainActivity, MineFragment> {
        val main = Journey.start()
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "我的")!!)
        var mine: MineFragment? = null
        // singleOrNull yields null while no fragment, or more than one, is visible, so the loop
        // keeps waiting through the tab switch and stops only once the Mine fragment alone is
        // shown; the assignment inside the condition hands that instance out.
        Ui.waitUntil { mine = main.supportFragmentManager.fragments.singleOrNull { it.isVisible } as? MineFragment; mine != null }
        return main to mine!!
    }

    /** The 我的 tab, logged in from its 登录 button, on screen again once the login page closed. */
    fun loggedIn(): Pair<MainActivity, MineFragment> {
        val (main, mine) = tab()
        // Journey.loginFrom logs in through the screen the 登录 button opens; comeBack then replays
        // the pause and resume Main gets when that screen closes, which is what makes the fragment
        // reload the profile.
        Journey.loginFrom(mine.binding.tvLogin)
        comeBack(main)
        // The wallet figure is filled from the server's answer, so a non-empty tvWallet marks the
        // profile as loaded.
        Ui.waitUntil { mine.binding.tvWallet.text.isNotEmpty() }
        return main to mine
    }

    /** [activity] is on top again after the screen over it closed: the system pauses and resumes it. */
    fun comeBack(activity: Activity) {
        // Pause followed by Activity's hidden performResume, reached by reflection with a false
        // flag and a reason string, runs the resume callbacks of the activity and its fragments
        // without recreating them.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        Ui.waitUntil { true }
    }

    /** A tap past the double-tap guard. */
    fun tap(view: View) {
        Ui.pass(600)
        Ui.tap(view)
    }

    /** Taps [view] and returns the screen it opened, once the app started it. */
    fun <T : Activity> open(view: View): T {
        tap(view)
        return await()
    }

    /** The next screen the app starts, once it started it. */
    fun <T : Activity> await(): T {
        var next: T? = null
        // The condition stores what Ui.next returns, so the loop ends on the first started screen
        // and that same instance is returned.
        Ui.waitUntil { next = Ui.next(); next != null }
        return next!!
    }

    /** The intent of the next screen the app started, without opening it. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * The decor view of the dialog Robolectric recorded last; it holds the title, message and
     * buttons, so Ui.find and Ui.texts can search them.
     */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps [button] in the dialog shown last. */
    fun answer(button: String) = tap(Ui.find(dialog(), button)!!)

    /** Taps the button, then waits for the server's answer, shown as a toast. */
    fun submit(button: View): String? {
        // Clearing Robolectric's recorded toasts first means the wait below ends only on a toast
        // raised by this tap, not on one left from an earlier step.
        ShadowToast.reset()
        tap(button)
        Ui.waitUntil { Ui.toast() != null }
        return Ui.toast()
    }
}

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The stub server's account for the demo phone; changePhone expects it to disappear once the
     * phone is replaced.
     */
    private fun account() = backend.server.store().account(Journey.PHONE)

    /** K1: logged out every entry asks for login; logged in the header, figures and badges come from the server, entries open their screens. */
    @Test
    fun mineDashboard() {
        val (main, mine) = Mine.tab()
        val b = mine.binding
        // Logged out, the profile header stays hidden and the 登录 entry is shown instead.
        assertEquals(View.GONE, b.layoutUserDetails.visibility)
        fun order(name: String) = Ui.find(b.rvOrder, name)!!
        fun other(name: String) = Ui.find(b.rvOther, name)!!
        // Every entry here must lead to login while logged out; rows inside rvOrder and rvOther
        // are found by their label text.
        val guarded = listOf(b.imgScan, b.imgNotice, b.imgSetting, b.tvGet, b.layoutCoupon, b.layoutCollectedGoods,
            b.layoutCollectedShop, b.layoutWallet, b.layoutAllOrder, order("待付款"), other("平台客服"))
        for (entry in guarded) {
            Mine.tap(entry)
            // started() only takes the queued intent, so Login is never created and Main stays in
            // front for the next entry.
            assertEquals(LoginActivity::class.java.name, Mine.started()!!.component!!.className)
        }

        Journey.loginFrom(b.tvLogin)
        Mine.comeBack(main)
        Ui.waitUntil { b.tvWallet.text.isNotEmpty() }
        assertEquals(View.VISIBLE, b.layoutUserDetails.visibility)
        assertEquals(View.GONE, b.tvLogin.visibility)
        // The mobile number is shown with its middle digits masked, as 138****0000 for the demo
        // phone.
        assertEquals(listOf("演示用户", "138****0000"), listOf(b.tvUserName.text.toString(), b.tvUserMobile.text.toString()))
        val a = account()
        // The coupon count is expected as "0", while the two collection counts and the balance
        // must match the stored account.
        assertEquals(listOf("0", "${a.goodsCollect.size}", "${a.shopCollect.size}", a.balance),
            listOf(b.tvCouponNum, b.tvCollectedGoodsNum, b.tvCollectedShopNum, b.tvWallet).map { it.text.toString() })

        // Pull to refresh fetches the order counts.
        Ui.waitUntil { b.refreshLayout.state == RefreshState.None }
        // autoRefresh is started only after the wait above has seen the layout idle; Ui.pass(1000)
        // then gives the refresh time before the badge is checked.
        b.refreshLayout.autoRefresh()
        Ui.pass(1000)
        // Unpaid orders are those not deleted (delFlag 0) with orderStatus 0; with two such orders
        // the badge row must read ["待付款", "2"].
        val unpaid = a.orders.count { it.delFlag == 0 && it.orderStatus == 0 }
        // The 待付款 label and its count sit in one parent view, so comparing that parent's texts
        // checks the badge.
        Ui.waitUntil { Ui.texts(order("待付款").parent as View) == listOf("待付款", "$unpaid") }

        // Rows are looked up when tapped, as every resume reloads the order counts and rebinds them.
        val opens = listOf<Pair<() -> View, KClass<out Activity>>>(
            { b.layoutUserDetails } to UserDetailsActivity::class, { b.imgScan } to InputPayPswActivity::class,
            { b.imgSetting } to SettingActivity::class, { b.tvGet } to UserCouponListActivity::class,
            { b.layoutCoupon } to UserCouponListActivity::class, { b.layoutCollectedGoods } to UserCollectGoodsActivity::class,
            { b.layoutCollectedShop } to UserCollectShopActivity::class, { b.layoutWallet } to UserWalletActivity::class,
            { b.layoutAllOrder } to OrderListActivity::class, { order("待付款") } to OrderListActivity::class,
            { order("待发货") } to OrderListActivity::class, { order("待收货") } to OrderListActivity::class,
            { order("待评价") } to UserCommentListActivity::class, { other("我的评价") } to UserCommentListActivity::class,
            { other("浏览足迹") } to UserViewRecordActivity::class, { other("意见反馈") } to UserFeedBackActivity::class)
        // Collects the "position" extra of order-list and comment-list intents in the order they
        // appear in opens.
        val positions = ArrayList<Int>()
        for ((entry, screen) in opens) {
            Mine.tap(entry())
            val intent = Mine.started()!!
            assertEquals(screen.java.name, intent.component!!.className)
            // Only these two screens get a position, so other entries add nothing to the list.
            if (screen == OrderListActivity::class || screen == UserCommentListActivity::class) positions.add(intent.getIntExtra("position", -1))
        }
        // Worked: the four order-list entries (all orders, 待付款, 待发货, 待收货) send 0 to 3; 待评价 sends
        // no position so getIntExtra falls back to -1; 我的评价 sends 1.
        assertEquals(listOf(0, 1, 2, 3, -1, 1), positions)
        Mine.tap(b.imgNotice)
        // Logged in, the notice icon starts no screen at all.
        assertNull(Mine.started())
    }

    /** K1: a token the server no longer knows is cleared and Login opens. */
    @Test
    fun forgottenTokenOpensLogin() {
        val (main, mine) = Mine.loggedIn()
        // Clearing the server's tokens leaves the token the app holds unknown to it, so the next
        // resume's profile reload is refused.
        backend.server.store().tokens.clear()
        Mine.comeBack(main)
        // The app clears its login state on that refusal, then shows the expired-login toast and
        // opens Login.
        Ui.waitUntil { !MmkvUtil.isLogin() }
        assertEquals("登录已失效，请重新登录", Ui.toast())
        assertTrue(Mine.await<Activity>() is LoginActivity)
        // Back on Main after Login appeared, the tab is rebound in its logged-out form with 登录
        // visible.
        Mine.comeBack(main)
        assertEquals(View.VISIBLE, mine.binding.tvLogin.visibility)
    }

    /** K2: the profile shows the account; a picked picture is uploaded and becomes the avatar. */
    @Test
    fun profileAvatar() {
        val (main, mine) = Mine.loggedIn()
        // open taps the header and returns the profile screen the tap started.
        val details = Mine.open<UserDetailsActivity>(mine.binding.layoutUserDetails)
        assertEquals("演示用户", details.binding.tvUserName.text.toString())
        assertEquals(View.VISIBLE, details.binding.layoutUserAvatar.visibility)

        // The picker opens; leaving it without a picture changes nothing.
        Mine.tap(details.binding.imgUserAvatar)
        // shadowOf(details) records activities started for a result; the test checks request code
        // 188 and that the picker belongs to the selector library's package, then answers it
        // itself.
        val picker = shadowOf(details).nextStartedActivityForResult
        assertEquals(188, picker.requestCode)
        assertTrue(picker.intent.component!!.className.startsWith("com.luck.picture.lib."))
        // A cancelled result without data must leave the account's imageUrl empty.
        shadowOf(details).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        Ui.settle(300)
        assertEquals("", account().imageUrl)

        Ui.settle(900) // the picker ignores a second start within 800 ms of wall-clock time
        Mine.tap(details.binding.imgUserAvatar)
        val again = shadowOf(details).nextStartedActivityForResult
        // A few bytes written as the picked file; the same bytes must later be found on the
        // server, so the upload is checked byte for byte.
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        val file = File(details.cacheDir, "me.png").apply { writeBytes(bytes) }
        // LocalMedia carries the path and MIME type the selector would return, and putIntentResult
        // packs it into the result intent.
        val media = LocalMedia().apply { path = file.path; realPath = file.path; mimeType = "image/png" }
        shadowOf(details).receiveResult(again.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // The avatar is stored locally only once the upload has been answered, so this wait covers
        // the round trip.
        Ui.waitUntil { MmkvUtil.getAvatar().isNotEmpty() }
        val stored = account().imageUrl
        // The local avatar URL ends with the server's imageUrl, and the server keeps the upload in
        // filesDir under that URL's last path segment.
        assertTrue(MmkvUtil.getAvatar().endsWith(stored))
        assertArrayEquals(bytes, Files.readAllBytes(backend.server.store().filesDir.resolve(stored.substringAfterLast('/'))))
        // Finishing the profile and resuming Main checks the avatar survives a reload of the Mine
        // header.
        details.finish()
        Mine.comeBack(main)
        Ui.waitUntil { mine.binding.tvWallet.text.isNotEmpty() }
        assertTrue(MmkvUtil.getAvatar().endsWith(stored))
    }

    /** K3: an empty nickname is refused; a new one is saved and shown on the profile and the Mine header. */
    @Test
    fun changeNickname() {
        val (main, mine) = Mine.loggedIn()
        val details = Mine.open<UserDetailsActivity>(mine.binding.layoutUserDetails)
        // The 昵称 row on the profile is found by its label and opens an editor prefilled with the
        // current name.
        val change = Mine.open<ChangeUserInfoActivity>(Ui.find(details.binding.root, "昵称")!!)
        assertEquals("演示用户", change.binding.etContent.text.toString())
        change.binding.etContent.setText("")
        Mine.tap(change.binding.tvConfirm)
        assertEquals("昵称不能为空", Ui.toast())

        change.binding.etContent.setText("小明")
        // On success the editor closes, and both the server's realName and the profile label
        // already show the new name before Main resumes.
        assertEquals("修改成功", Mine.submit(change.binding.tvConfirm))
        assertTrue(change.isFinishing)
        assertEquals("小明", account().realName)
        assertEquals("小明", details.binding.tvUserName.text.toString())
        details.finish()
        Mine.comeBack(main)
        // The Mine header picks up the new name only through Main's resume reload.
        Ui.waitUntil { mine.binding.tvUserName.text.toString() == "小明" }
    }

    /** K4: settings: cache size and clearing, version check, about, the screens it opens, log out. */
    @Test
    fun settings() {
        val (_, mine) = Mine.loggedIn()
        // A 1 MiB file in the app's cache: 1024 × 1024 = 1,048,576 bytes, which the settings
        // screen shows as 1.00M.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "pictures/a.jpg")
        cached.parentFile!!.mkdirs()
        cached.writeBytes(ByteArray(1024 * 1024))
        val setting = Mine.open<SettingActivity>(mine.binding.imgSetting)
        val root = setting.binding.root
        assertEquals("1.00M", setting.binding.tvCacheSize.text.toString())
        assertEquals("版本1.0", setting.binding.tvVisionCode.text.toString())

        // The first attempt is cancelled to show the confirm dialog guards deletion; the file must
        // still exist afterwards.
        Mine.tap(Ui.find(root, "清除缓存")!!)
        assertTrue(Ui.texts(Mine.dialog()).contains("确定清除缓存吗？"))
        Mine.answer("取消")
        assertTrue(cached.exists())
        Mine.tap(Ui.find(root, "清除缓存")!!)
        Mine.answer("确定")
        // After 确定 the size reads 0.00M and the toast reports the amount removed, 1.00M.
        assertEquals("0.00M", setting.binding.tvCacheSize.text.toString())
        assertEquals("已清除缓存1.00M", Ui.toast())
        assertFalse(cached.exists())

        // With the server's version unchanged the check only toasts.
        assertEquals("已是最新版本", Mine.submit(Ui.find(root, "版本更新")!!))
        // Raising versionCode to 2 on the server makes the same check show a dialog containing 升级;
        // the wait also requires that dialog to be showing.
        backend.server.store().version.addProperty("versionCode", 2)
        Mine.tap(Ui.find(root, "版本更新")!!)
        Ui.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && Ui.texts(Mine.dialog()).contains("升级") }
        ShadowDialog.getLatestDialog().dismiss()

        val about = Mine.open<AboutUsActivity>(Ui.find(root, "关于我们")!!)
        assertTrue(Ui.texts(about).containsAll(listOf("关于我们", "购物商城", "版本1.0")))
        // These rows only have their intents checked, so the settings screen stays in front for
        // the logout below.
        for ((row, screen) in listOf("用户信息" to UserDetailsActivity::class, "地址管理" to UserAddressActivity::class, "账户安全" to AccountSafeActivity::class)) {
            Mine.tap(Ui.find(root, row)!!)
            assertEquals(screen.java.name, Mine.started()!!.component!!.className)
        }

        Mine.tap(setting.binding.tvLogout)
        assertTrue(Ui.texts(Mine.dialog()).contains("确定退出登录?"))
        // Confirming clears the stored login and name, closes settings and opens Login.
        Mine.answer("退出登录")
        assertFalse(MmkvUtil.isLogin())
        assertEquals("", MmkvUtil.getName())
        assertTrue(setting.isFinishing)
        assertTrue(Mine.await<Activity>() is LoginActivity)
    }

    /** Settings → 退出登录 → the login page. */
    private fun logOut(mine: MineFragment): LoginActivity {
        val setting = Mine.open<SettingActivity>(mine.binding.imgSetting)
        Mine.tap(setting.binding.tvLogout)
        Mine.answer("退出登录")
        return Mine.await()
    }

    /** Logs in on [login] with [phone] / [password]; returns the toast it showed. */
    private fun logIn(login: LoginActivity, phone: String, password: String): String? {
        // The toast reset makes the returned text the one this login raised, or null if it raised
        // none; pass(600) gets the tap past the double-tap guard.
        ShadowToast.reset()
        Ui.pass(600)
        Journey.login(login, phone, password)
        return Ui.toast()
    }

    /** K5: the three checks, a wrong old password refused by the server, then the new password logs in. */
    @Test
    fun changeLoginPassword() {
        val (_, mine) = Mine.loggedIn()
        val setting = Mine.open<SettingActivity>(mine.binding.imgSetting)
        val safe = Mine.open<AccountSafeActivity>(Ui.find(setting.binding.root, "账户安全")!!)
        // The pay-password entries are only checked for the screens they start.
        for ((text, screen) in listOf("设置支付密码" to UserSetPayPswActivity::class, "重置支付密码" to UserResetPayPswActivity::class)) {
            Mine.tap(Ui.find(safe.binding.root, text)!!)
            assertEquals(screen.java.name, Mine.started()!!.component!!.className)
        }
        val change = Mine.open<ChangeLoginPswActivity>(Ui.find(safe.binding.root, "修改登录密码")!!)
        val b = change.binding
        Mine.tap(b.imgEyes)
        assertTrue(b.imgEyes.isSelected)
        // Each row fills old, new and repeat password and expects a toast; the first three are
        // refused by the screen's own checks, the last by the server because 111111 is not the
        // stored password.
        for ((fill, toast) in listOf(
            listOf("", "", "") to "旧密码不为空",
            listOf("123456", "", "") to "新密码不为空",
            listOf("123456", "654321", "654320") to "新密码和确认密码不一致",
            listOf("111111", "654321", "654321") to "旧密码错误",
        )) {
            b.etOldPsw.setText(fill[0]); b.etPsw.setText(fill[1]); b.etPswAgain.setText(fill[2])
            assertEquals(toast, Mine.submit(b.tvConfirm))
        }
        // None of the refused attempts changed the stored password.
        assertEquals("123456", account().password)
        // Only the old password is set again; the new and repeat fields still hold 654321 from the
        // last row, so this submit changes the password to 654321.
        b.etOldPsw.setText("123456")
        assertEquals("登录密码修改成功", Mine.submit(b.tvConfirm))
        assertTrue(change.isFinishing)
        assertEquals("654321", account().password)

        // Both screens are finished so logOut opens a fresh settings screen from the Mine tab.
        safe.finish()
        setting.finish()
        val login = logOut(mine)
        // The server now refuses the old password, and the new one logs in.
        assertEquals("账号或密码错误", logIn(login, Journey.PHONE, "123456"))
        assertEquals("登录成功", logIn(login, Journey.PHONE, "654321"))
    }

    /** K6: a code to the old phone, checked; a code to the new phone; the phone is replaced and logs in. */
    @Test
    fun changePhone() {
        val (main, mine) = Mine.loggedIn()
        val setting = Mine.open<SettingActivity>(mine.binding.imgSetting)
        val safe = Mine.open<AccountSafeActivity>(Ui.find(setting.binding.root, "账户安全")!!)
        val bind = Mine.open<UserBindMobileActivity>(Ui.find(safe.binding.root, "手机号")!!)
        assertEquals(Journey.PHONE, bind.binding.tvUserMobile.text.toString())
        // Confirming on the bind screen leads to the old-phone check, which shows the current
        // number.
        val old = Mine.open<ChangeBindOldMobileActivity>(bind.binding.tvConfirm)
        assertEquals(Journey.PHONE, old.binding.tvMobile.text.toString())
        Mine.tap(old.binding.tvConfirm)
        assertEquals("请输入验证码", Ui.toast())
        Mine.tap(old.binding.tvSendCode)
        // The send button turning into a countdown ending in "s" shows the code request went
        // through, so smsCode has a logged code to read.
        Ui.waitUntil { old.binding.tvSendCode.text.endsWith("s") }
        // smsCode reads the code the stub server logged for this phone and code type; the old
        // phone is checked with type 2, the new one with type 3.
        old.binding.etCode.setText(backend.smsCode(Journey.PHONE, 2))
        Mine.tap(old.binding.tvConfirm)
        // A correct code moves on to the new-phone screen.
        val neu = Mine.await<ChangeBindNewMobileActivity>()

        val phone = "13900001111"
        // A seven-digit number fails the phone format check with a toast.
        neu.binding.etMobile.setText("1390000")
        Mine.tap(neu.binding.tvSendCode)
        assertEquals("手机号码格式不正确", Ui.toast())
        neu.binding.etMobile.setText(phone)
        Mine.tap(neu.binding.tvSendCode)
        Ui.waitUntil { neu.binding.tvSendCode.text.endsWith("s") }
        neu.binding.etCode.setText(backend.smsCode(phone, 3))
        assertEquals("修改成功", Mine.submit(neu.binding.tvConfirm))
        // One success closes the whole chain opened from Mine: settings, account safety, bind,
        // old-phone and new-phone screens.
        assertTrue(listOf(setting, safe, bind, old, neu).all { it.isFinishing })
        // The server moved the account to the new phone, so nothing remains under the demo number.
        assertNull(account())
        assertEquals(phone, backend.server.store().account(phone).phone)

        // Back on Mine the server's phone is shown and stored; the account logs in with it.
        Mine.comeBack(main)
        // The header masks the middle four digits: 13900001111 is shown as 139****1111.
        Ui.waitUntil { mine.binding.tvUserMobile.text.toString() == "139****1111" }
        assertEquals(phone, MmkvUtil.getPhone())
        // Logging out and back in with the new phone and the unchanged password succeeds, and the
        // stored phone stays the new one.
        assertEquals("登录成功", logIn(logOut(mine), phone, Journey.PASSWORD))
        assertEquals(phone, MmkvUtil.getPhone())
    }

    /** K7: 平台客服 asks first; cancel closes, confirm dials the platform's number. */
    @Test
    fun customerServiceDials() {
        val (_, mine) = Mine.loggedIn()
        val entry = Ui.find(mine.binding.rvOther, "平台客服")!!
        Mine.tap(entry)
        // The confirm dialog shows its title and message before anything is dialed.
        assertTrue(Ui.texts(Mine.dialog()).containsAll(listOf("联系客服", "感谢您对平台的支持，有问题请联系平台客服")))
        Mine.answer("取消")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Cancel dismisses the dialog and starts no intent.
        assertNull(Mine.started())

        Mine.tap(entry)
        Mine.answer("呼叫")
        val dial = Mine.started()!!
        // Confirming starts ACTION_DIAL, which opens the dialer with the number filled rather than
        // placing the call, carries a tel: URI for the expected number, and closes the dialog.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:13000000000"), dial.data)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** S3: the camera/storage answer on the feedback screen is kept as the camera flag, not the location one. */
    @Test
    fun cameraAnswerKeptAsCameraFlag() {
        val (_, mine) = Mine.loggedIn()
        val feedback = Mine.open<UserFeedBackActivity>(Ui.find(mine.binding.rvOther, "意见反馈")!!)
        // Opening the feedback screen shows the camera and storage explanation dialog and requests
        // those permissions.
        assertTrue(Ui.texts(Mine.dialog()).contains("摄像头和读写存储权限使用说明"))
        // Robolectric records the last permission request; its request code and permission list
        // are replayed below.
        val asked = shadowOf(feedback).lastRequestedPermission
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Granting at app level makes later permission checks pass, and the all-zero result array
        // equals PERMISSION_GRANTED for each requested permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)
        feedback.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // The answer is stored as the camera flag while the location flag stays false, and the
        // explanation dialog closes.
        Ui.waitUntil { MmkvUtil.isCameraPermission() }
        assertFalse(MmkvUtil.isLocationPermission)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
