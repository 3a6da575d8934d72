/*
 * Drives the welcome and main screens against BackendRule's server. It covers the agreement
 * dialogs on first launch, the countdown and skip, the tabs, the cart badge, the upgrade offer and
 * back-to-exit. The agreement answer lives in MmkvUtil.isHideTips, which the tests read, or set to
 * skip the dialog. Dialogs are followed through ShadowDialog.getLatestDialog, so each step reads
 * the one shown most recently.
 */
package com.bradetro.basic.pages

import android.app.AlertDialog
import android.content.Intent
import android.view.KeyEvent
import com.bradetro.basic.R
import com.bradetro.basic.pages.auth.WelcomeActivity
import com.bradetro.basic.pages.cart.fragment.CartFragment
import com.bradetro.basic.pages.index.fragment.IndexFragment
import com.bradetro.basic.pages.mine.fragment.MineFragment
import com.bradetro.basic.pages.sort.fragment.SortFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.braravo.data.MmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @get:Rule
    val backend = BackendRule()

    /** A1: the agreement dialog on first launch; refuse shows the second dialog, agree is stored. */
    @Test
    fun firstLaunchAsksForAgreement() {
        // setup() takes the activity through create, start and resume, and the agreement dialog is
        // showing once it returns.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        assertTrue(Ui.texts(first.window!!.decorView).any { it.contains("《用户协议》") })

        // Refusing replaces the first dialog with a second one and stores nothing; that second
        // dialog's tv_next brings the agreement back as a new dialog.
        Ui.tap(first.findViewById(R.id.tv_refuse))
        val second = ShadowDialog.getLatestDialog()
        assertNotSame(first, second)
        assertFalse(first.isShowing)
        assertFalse(MmkvUtil.isHideTips)

        Ui.tap(second.findViewById(R.id.tv_next))
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again.isShowing)
        Ui.tap(again.findViewById(R.id.tv_agree))
        assertTrue(MmkvUtil.isHideTips)
        // After agreeing, the countdown runs: one second later the skip button reads 2.
        Ui.pass(1000)
        assertEquals("跳过 2", welcome.binding.btnStep.text.toString())
    }

    /** A2: the countdown lands on Main by itself, and 跳过 gets there at once. */
    @Test
    fun countdownAndSkipLandOnMain() {
        MmkvUtil.isHideTips = true
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        Ui.pass(1000)
        assertEquals("跳过 2", welcome.binding.btnStep.text.toString())
        // Four seconds in all end the countdown: the welcome screen finishes and Main is the next
        // activity started.
        Ui.pass(3000)
        assertTrue(welcome.isFinishing)
        assertTrue(Ui.next<MainActivity>() is MainActivity)

        val skipped = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        Ui.tap(skipped.binding.btnStep)
        assertTrue(skipped.isFinishing)
        assertTrue(Ui.next<MainActivity>() is MainActivity)
    }

    /** A3: tabs switch; the badge counts the account's cart; a newer version is offered and downloaded; back twice leaves. */
    @Test
    fun mainTabsBadgeVersionAndBack() {
        val main = Journey.start()
        val bar = main.binding.oneBottomLayout
        // single fails the test if zero or several fragments are visible, so each tab switch must
        // hide the previous tab.
        fun shown() = main.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(shown() is IndexFragment)
        for ((title, type) in listOf("分类" to SortFragment::class, "购物车" to CartFragment::class, "我的" to MineFragment::class)) {
            Ui.tap(Ui.find(bar, title)!!)
            Ui.waitUntil { type.isInstance(shown()) }
        }
        // Logged out the badge shows nothing; log in from the Mine tab, then the next start counts the cart.
        assertFalse(Ui.texts(bar).contains("4"))
        Journey.loginFrom((shown() as MineFragment).binding.tvLogin)
        // Read from the server after login; the badge on the next start must show this count.
        val cartLines = backend.server.store().account(Journey.PHONE).cart.size
        // The server's versionCode is raised before the second start, and that start then offers
        // the upgrade dialog.
        backend.server.store().version.addProperty("versionCode", 2)

        val again = Journey.start()
        Ui.waitUntil { Ui.texts(again.binding.oneBottomLayout).contains("$cartLines") }
        Ui.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val upgrade = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(Ui.texts(upgrade.window!!.decorView).contains("升级"))
        // 确定 downloads the offered package from the server and asks the system to install it.
        Ui.tap(upgrade.getButton(AlertDialog.BUTTON_POSITIVE))
        var install: Intent? = null
        // Each check takes the next started activity off the queue, dropping any that is not
        // ACTION_VIEW until the install request comes.
        Ui.waitUntil { install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; install?.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The file the intent points to must hold the text the server serves as the package, which
        // shows the download reached the disk.
        assertEquals("stand-in app package", File(install!!.data!!.path!!).readText())

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back press only warns with a toast; a second press of the same event moves the
        // task back.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再按一次退出", Ui.toast())
        assertFalse(shadowOf(again).isTaskMovedToBack)
        again.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(shadowOf(again).isTaskMovedToBack)
    }
}
