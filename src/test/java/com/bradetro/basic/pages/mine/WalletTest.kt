/*
 * Tests the coupon tabs, the wallet-to-withdraw-result flow, and setting and resetting the pay
 * password, all for the logged-in account. The requestsSince helper proves that some screens open
 * one another without any HTTP request. payPass reads the account's pay password straight from the
 * store, where an empty string means none has been set. type writes digits into the code input's
 * inner EditText, the way the keyboard would reach it.
 */
package com.bradetro.basic.pages.mine

import android.text.InputType
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.bradetro.basic.pages.mine.MineSteps.press
import com.bradetro.basic.pages.mine.MineSteps.waitFor
import com.bradetro.basic.pages.mine.activity.InputPayPswActivity
import com.bradetro.basic.pages.mine.activity.UserCouponListActivity
import com.bradetro.basic.pages.mine.activity.UserResetPayPswActivity
import com.bradetro.basic.pages.mine.activity.UserSetPayPswActivity
import com.bradetro.basic.pages.mine.activity.UserWalletActivity
import com.bradetro.basic.pages.mine.activity.UserWithDrawActivity
import com.bradetro.basic.pages.mine.activity.UserWithDrawResultActivity
import com.bradetro.basic.pages.mine.fragment.CouponListFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.wynsbin.vciv.VerificationCodeInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Reads the pay password from the backend store, where the tests expect an empty string when
     * none has been set.
     */
    private fun payPass() = backend.server.store().account(Journey.PHONE).payPass

    /**
     * Returns the log lines after index from that start with "[http]", so lines such as "[sms]" do
     * not count as requests.
     */
    private fun requestsSince(from: Int) = backend.server.log().drop(from).filter { it.startsWith("[http]") }

    private fun type(code: VerificationCodeInputView, digits: String) =
        (0 until code.childCount).map { code.getChildAt(it) }.filterIsInstance<EditText>().single().setText(digits)

    /** N1: three coupon tabs, each with its empty view; nothing is requested. */
    @Test
    fun couponTabsShowEmptyLists() {
        val mine = MineSteps.loggedInMine()
        val from = backend.server.log().size
        press(mine.binding.layoutCoupon)
        val page = Ui.next<UserCouponListActivity>()!!
        for ((i, tab) in listOf("未使用", "已使用", "已过期").withIndex()) {
            Ui.tap(Ui.find(page.binding.xTablayout, tab)!!)
            // Each tab tap moves the ViewPager to the same index, and that page's list shows only
            // its empty view.
            assertEquals(i, page.binding.viewPager.currentItem)
            val list = (page.fragmentList[i] as CouponListFragment).binding.recyclerView
            waitFor { Ui.texts(list) == listOf("暂无数据") }
        }
        assertEquals(emptyList<String>(), requestsSince(from))
    }

    /** O1-O4: wallet -> withdraw -> pay password -> result, opening one another without a request. */
    @Test
    fun walletWithdrawPasswordResult() {
        val mine = MineSteps.loggedInMine()
        val from = backend.server.log().size
        press(mine.binding.layoutWallet)
        val wallet = Ui.next<UserWalletActivity>()!!
        assertTrue(Ui.texts(wallet).contains("我的钱包"))
        press(wallet.binding.tvWithdraw)
        val withdraw = Ui.next<UserWithDrawActivity>()!!
        withdraw.binding.etWithdrawMoney.setText("50")
        Ui.tap(withdraw.binding.layoutAlipay)
        // The two payout choices exclude each other, and the last tap wins.
        Ui.tap(withdraw.binding.layoutWx)
        assertTrue(withdraw.binding.layoutWx.isSelected)
        assertFalse(withdraw.binding.layoutAlipay.isSelected)
        press(withdraw.binding.tvConfirm)
        val psw = Ui.next<InputPayPswActivity>()!!
        type(psw.binding.etPayPsw, "246810")
        // The page keeps the typed digits in psw, and confirming opens the result page.
        assertEquals("246810", psw.psw)
        press(psw.binding.tvConfirm)
        val result = Ui.next<UserWithDrawResultActivity>()!!
        assertTrue(Ui.texts(result).containsAll(listOf("提现结果", "提现申请成功", "提现申请已提交")))
        assertEquals(View.GONE, result.binding.layoutBtn.visibility)
        // The whole flow sends no request and leaves the pay password unset.
        assertEquals(emptyList<String>(), requestsSince(from))
        assertEquals("", payPass())
    }

    /** O5 (by its route): six digits, both the same; posts api/app/register, which sets the pay password. */
    @Test
    fun setPayPassword() {
        MineSteps.loggedInMine()
        ARouter.getInstance().build("/basic/UserSetPayPswPath").navigation()
        val page = Ui.next<UserSetPayPswActivity>()!!
        val b = page.binding
        b.etPayPsw.setText("13579")
        b.etPayPswAgain.setText("13579")
        // Five digits are refused first. With six digits, a different second entry is refused
        // next.
        press(b.tvConfirm)
        assertEquals("请输入6位支付密码", Ui.toast())
        b.etPayPsw.setText("135790")
        press(b.tvConfirm)
        assertEquals("两次输入的支付密码不一致", Ui.toast())
        // imgEyes switches the second field to a visible-password input type.
        Ui.tap(b.imgEyes)
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, b.etPayPswAgain.inputType)
        b.etPayPswAgain.setText("135790")
        press(b.tvConfirm)
        waitFor { page.isFinishing }
        assertEquals("设置成功", Ui.toast())
        // After a valid entry the page finishes and the store holds the new pay password.
        assertEquals("135790", payPass())
    }

    /** O3 -> O6: from Mine's scan icon, 忘记支付密码 resets the pay password with the SMS code. */
    @Test
    fun resetPayPasswordBySms() {
        val mine = MineSteps.loggedInMine()
        press(mine.binding.imgScan)
        val psw = Ui.next<InputPayPswActivity>()!!
        press(psw.binding.tvForgetPayPsw)
        val page = Ui.next<UserResetPayPswActivity>()!!
        val b = page.binding
        // The reset page shows the account's own phone, and with no code entered it refuses before
        // anything else.
        assertEquals(Journey.PHONE, b.tvMobile.text.toString())
        press(b.tvConfirm)
        assertEquals("验证码不能为空", Ui.toast())
        press(b.tvSendCode)
        // After sending, the button text ends in "s" and the button is not clickable while the
        // countdown runs.
        waitFor { b.tvSendCode.text.endsWith("s") }
        assertFalse(b.tvSendCode.isClickable)
        // Reads the SMS code the backend issued to this phone for type 4.
        b.etCode.setText(backend.smsCode(Journey.PHONE, 4))
        b.etPayPsw.setText("864200")
        b.etPayPswAgain.setText("864201")
        Ui.tap(b.imgEyes)
        assertTrue(b.imgEyes.isSelected)
        press(b.tvConfirm)
        assertEquals("两次输入的支付密码不一致", Ui.toast())
        b.etPayPswAgain.setText("864200")
        press(b.tvConfirm)
        waitFor { page.isFinishing }
        assertEquals("修改成功", Ui.toast())
        assertEquals("864200", payPass())
    }

    /** O6 rules: a short password is refused here; a wrong code is refused by the server and nothing changes. */
    @Test
    fun resetPayPasswordRefusals() {
        MineSteps.loggedInMine()
        ARouter.getInstance().build("/basic/UserResetPayPswPath").navigation()
        val page = Ui.next<UserResetPayPswActivity>()!!
        val b = page.binding
        press(b.tvSendCode)
        // Waits for the "[sms]" log line for type 4 so that smsCode finds the code already issued.
        waitFor { backend.server.log().any { it.startsWith("[sms] phone=${Journey.PHONE} type=4 ") } }
        val code = backend.smsCode(Journey.PHONE, 4)
        b.etCode.setText(code)
        b.etPayPsw.setText("8642")
        b.etPayPswAgain.setText("8642")
        press(b.tvConfirm)
        assertEquals("请输入6位支付密码", Ui.toast())
        // Chooses a code that always differs from the real one: "000000", or "111111" when the
        // real code is "000000".
        b.etCode.setText(if (code == "000000") "111111" else "000000")
        b.etPayPsw.setText("864200")
        b.etPayPswAgain.setText("864200")
        press(b.tvConfirm)
        // The server refuses the wrong code with a toast, the page stays open and the pay password
        // stays unset.
        waitFor { Ui.toast() == "验证码错误" }
        assertFalse(page.isFinishing)
        assertEquals("", payPass())
    }
}
