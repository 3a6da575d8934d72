package com.bradetro.basic.pages

import com.bradetro.basic.manage.index.fragment.MerchantIndexFragment
import com.bradetro.basic.manage.mine.fragment.MerchantMineFragment
import com.bradetro.basic.pages.auth.LoginActivity
import com.bradetro.basic.pages.mine.activity.OrderListActivity
import com.bradetro.basic.pages.mine.activity.SettingActivity
import com.bradetro.basic.pages.mine.activity.UserWalletActivity
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.braravo.data.MmkvUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** T1-T2: merchant mode, which Main shows when the stored merchant setting is on (nothing in the app sets it). */
@RunWith(RobolectricTestRunner::class)
class MerchantTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun merchant() {
        MmkvUtil.isMerchant = true
    }

    private inline fun <reified T> shown(main: MainActivity) = main.supportFragmentManager.fragments.single { it is T && it.isVisible } as T

    /** A merchant logs in from [entry] (first with a bad phone), and the app starts over at Main. */
    private fun loginFrom(entry: android.view.View): MainActivity {
        Ui.pass(600)
        Ui.tap(entry)
        val login = Ui.next<LoginActivity>()!!
        Journey.login(login, phone = "1380000000")
        assertEquals("手机号码格式不正确", Ui.toast())
        Ui.pass(600)
        Journey.login(login)
        Ui.waitUntil { login.isFinishing }
        assertEquals("登录成功", Ui.toast())
        return Ui.next<MainActivity>()!!
    }

    /** T1: the merchant home; its refresh ends; an order tile asks for login, then opens the order list at its tab; other tiles only check login. */
    @Test
    fun merchantHome() {
        var main = Journey.start()
        assertEquals(listOf("首页", "我的"), Ui.texts(main.binding.oneBottomLayout))
        main = loginFrom(shown<MerchantIndexFragment>(main).binding.layoutOrderNew)
        assertTrue(MmkvUtil.isLogin())
        val home = shown<MerchantIndexFragment>(main).binding
        Ui.pass(1000)
        assertEquals(RefreshState.None, home.refreshLayout.state)

        for ((tile, tab) in listOf(home.layoutOrderNew to "全部", home.layoutOrderCancel to "待收货")) {
            Ui.pass(600)
            Ui.tap(tile)
            val orders = Ui.next<OrderListActivity>()!!
            val pager = orders.binding.viewPager
            assertEquals(tab, pager.adapter!!.getPageTitle(pager.currentItem))
            orders.finish()
        }
        for (tile in listOf(home.layoutNotice, home.layoutSecondKill, home.layoutGroupBuy, home.layoutCoupon, home.layoutBusinessData,
            home.layoutGoodsPublish, home.layoutGoodsSaleing, home.layoutGoodsChecking, home.layoutGoodsUnPass,
            home.layoutGoodsInStore, home.layoutGoodsStoreManage, home.layoutGoodsDrafts)) {
            Ui.pass(600)
            Ui.tap(tile)
            assertNull(Ui.next())
        }
    }

    /** T2: merchant mine: logged out its requests are refused; after login balance and credit come from the server; wallet and settings open. */
    @Test
    fun merchantMine() {
        var main = Journey.start()
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "我的")!!)
        var mine = shown<MerchantMineFragment>(main).binding
        Ui.waitUntil { Ui.toast() == "登录已失效，请重新登录" }
        assertEquals("登录/注册", mine.tvName.text.toString())

        main = loginFrom(mine.layoutWallet)
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "我的")!!)
        mine = shown<MerchantMineFragment>(main).binding
        val account = backend.server.store().account(Journey.PHONE)
        assertEquals(account.realName, mine.tvName.text.toString())
        Ui.pass(1000)
        Ui.waitUntil { mine.tvUserWallet.text.toString() == account.shopBalance && mine.tvGreenScore.text.toString() == account.credit }

        Ui.pass(600)
        Ui.tap(mine.layoutWallet)
        assertTrue(Ui.next<UserWalletActivity>() is UserWalletActivity)
        Ui.pass(600)
        Ui.tap(mine.tvSetting)
        assertTrue(Ui.next<SettingActivity>() is SettingActivity)
        for (entry in listOf(mine.layoutUserInfo, mine.layoutGreenScore, mine.tvYyzz, mine.tvMyBzj, mine.tvSetProfit)) {
            Ui.pass(600)
            Ui.tap(entry)
            assertNull(Ui.next())
        }
    }
}
