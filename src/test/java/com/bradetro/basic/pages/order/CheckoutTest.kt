/*
 * Drives checkout end to end against a stub backend. Each test seeds or edits the backend's store
 * through BackendRule, walks the screens with Ui and Steps, then checks what the screens show and
 * what the store or the server log recorded. The pay screen is reached four ways: from the cart,
 * from goods details, from the order list through payUnpaidOrder, or straight through an ARouter
 * route. Most taps follow Ui.pass(600) or go through Steps.tap, which does the same, so the
 * double-tap guard lets them through. Requests answer asynchronously, so state is read only after
 * Ui.waitUntil sees it on a view.
 */
package com.bradetro.basic.pages.order

import android.Manifest
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bradetro.basic.R
import com.bradetro.basic.pages.cart.fragment.CartFragment
import com.bradetro.basic.pages.index.activity.ConfirmOrderActivity
import com.bradetro.basic.pages.index.activity.GoodsDetailActivity
import com.bradetro.basic.pages.index.activity.PayOrderActivity
import com.bradetro.basic.pages.index.activity.PayResultActivity
import com.bradetro.basic.pages.mine.activity.OrderListActivity
import com.bradetro.basic.pages.mine.activity.UserAddressActivity
import com.bradetro.basic.pages.mine.fragment.OrderListFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.braravo.lib_common.base.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.Model

/** I1-I3: confirm an order, pay for it, see the result. A tall screen lays out every row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CheckoutTest {
    /**
     * JUnit builds a new test instance, and with it this rule, for every test method; tests reach
     * the stub server's store and request log through it.
     */
    @get:Rule
    val backend = BackendRule()

    /** Picks the address showing [name] in the address list the confirm screen opens. */
    private fun pickAddress(confirm: ConfirmOrderActivity, name: String) {
        // Lets the double-tap guard lapse before tapping the address row, as Steps.tap does.
        Ui.pass(600)
        Ui.tap(confirm.binding.layoutAddress)
        val list = Steps.next<UserAddressActivity>()
        // Rows load asynchronously, and the !! on the next line relies on this wait having found
        // the row.
        Ui.waitUntil { Ui.find(list.binding.recyclerView, name) != null }
        Ui.tap(Ui.find(list.binding.recyclerView, name)!!)
        // Gives the confirm screen time to take the chosen address and update submit before the
        // caller asserts on it.
        Ui.settle(800)
    }

    /** I1: from the cart's check-out, change the address (a refused one, then the first), add a remark, submit. */
    @Test
    fun confirmOrderFromCart() {
        // Seeds one more cart line at the head of the account's cart before the app loads the
        // cart.
        backend.server.store().account(Journey.PHONE).cart.add(0, Model.CartItem().apply { cartId = "5"; skuId = "11201"; goodNum = 1 })
        val (main, _) = Steps.loggedInMine()
        Steps.tab(main, "购物车")
        // Steps.shown needs exactly one visible fragment, so wait for the tab switch to finish.
        Ui.waitUntil { Steps.shown(main) is CartFragment }
        val cart = Steps.shown(main) as CartFragment
        Ui.waitUntil { Ui.find(cart.binding.recyclerView, "红富士苹果") != null }
        Ui.pass(600)
        Ui.tap(cart.binding.tvJiesuan)
        // With nothing ticked, check-out gives this toast and opens no confirm screen.
        assertEquals("请选择商品", Ui.toast())
        // Only 百家日用's pan ticked: 鲜果时光's unticked goods don't stop an address it doesn't deliver to.
        val pan = { Steps.row(cart.binding.recyclerView, "麦饭石不粘炒锅").findViewById<View>(R.id.layout_select_goods) }
        Ui.pass(600)
        Ui.tap(pan())
        Ui.pass(600)
        Ui.tap(cart.binding.tvJiesuan)
        val panOnly = Steps.next<ConfirmOrderActivity>()
        Ui.waitUntil { panOnly.binding.tvUserName.text.isNotEmpty() }
        pickAddress(panOnly, "李四")
        // With only the pan in the order, 李四 keeps submit enabled. Later, with 鲜果时光's apples in
        // the order, the same address disables it.
        assertTrue(panOnly.binding.tvSubmit.isEnabled)
        // Back in the cart, the pan is unticked and the apples ticked, so the second check-out
        // carries only 鲜果时光's goods.
        panOnly.onBackPressed()
        Ui.pass(600)
        Ui.tap(pan())
        Ui.pass(600)
        Ui.tap(Steps.row(cart.binding.recyclerView, "红富士苹果").findViewById(R.id.layout_select_goods))
        Ui.pass(600)
        Ui.tap(cart.binding.tvJiesuan)

        val confirm = Steps.next<ConfirmOrderActivity>()
        // The goods total and the default address fill in from separate loads, so both are awaited
        // before reading the screen.
        Ui.waitUntil { confirm.binding.tvTotalGoodsNum.text.isNotEmpty() && confirm.binding.tvUserName.text.isNotEmpty() }
        Ui.settle(500)
        val shown = Ui.texts(confirm)
        // The assertion message is the text itself, so a failure names what is missing.
        for (t in listOf("鲜果时光", "红富士苹果", "x2", "¥59.80", "共2件", "共2件商品", "59.80", "张三", "13800000000")) assertTrue(t, shown.contains(t))
        assertTrue(confirm.binding.tvSubmit.isEnabled)

        pickAddress(confirm, "李四")
        assertEquals("李四", confirm.binding.tvUserName.text.toString())
        assertFalse(confirm.binding.tvSubmit.isEnabled)
        // The refusal dialog is answered before the address is changed back to 张三, and 张三 enables
        // submit again.
        Steps.answer("「鲜果时光」暂不支持配送到该地址", "确定")
        pickAddress(confirm, "张三")
        assertTrue(confirm.binding.tvSubmit.isEnabled)

        // Typed straight into the remark field inside the list; it reappears as the stored order's
        // remark.
        confirm.binding.recycleView.findViewById<android.widget.EditText>(R.id.et_remark).setText("放门口")
        Ui.pass(600)
        Ui.tap(confirm.binding.tvSubmit)
        val pay = Steps.next<PayOrderActivity>()
        // The first stored order is taken as the one this submit created.
        val order = Steps.orders(backend).first()
        // orderStatus is turned into a string so the whole row compares as one list of strings.
        assertEquals(listOf("1", "0", "放门口", "59.80", "鲜果时光"), listOf(order.deliveryId, "${order.orderStatus}", order.remark, order.totalAmount, order.companyName))
        // The ordered apple line, cartId 1 in the store, has left the server cart.
        assertFalse(backend.server.store().account(Journey.PHONE).cart.any { it.cartId == "1" })
        // The pay screen gets exactly this one order id and the same 59.80 total.
        assertEquals(listOf(order.id), pay.orderIdList)
        assertEquals("59.80", pay.payPrice)
    }

    /** I1 rules: buy now from goods details; no address blocks submit; leaving the address list reloads it. */
    @Test
    fun buyNowNeedsAnAddress() {
        val addresses = backend.server.store().account(Journey.PHONE).addresses
        // A copy is kept before the live list is emptied. It is put back while the address list is
        // open, so that screen's reload can be checked.
        val saved = addresses.toList()
        addresses.clear()
        val (main, _) = Steps.loggedInMine()
        // Location was allowed before, so goods details asks nothing.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Steps.tab(main, "购物车")
        // as? with let keeps the wait false until the cart fragment shows and its row exists.
        Ui.waitUntil { (Steps.shown(main) as? CartFragment)?.let { Ui.find(it.binding.recyclerView, "红富士苹果") } != null }
        Steps.tap((Steps.shown(main) as CartFragment).binding.recyclerView, "红富士苹果")
        val goods = Steps.next<GoodsDetailActivity>()
        Ui.waitUntil { Ui.texts(goods).contains("红富士苹果") }
        Ui.pass(600)
        // tvRight opens the spec dialog, which is reached through ShadowDialog's latest dialog.
        Ui.tap(goods.binding.tvRight)
        Ui.waitUntil { Ui.find(ShadowDialog.getLatestDialog().window!!.decorView, "10斤装") != null }
        val pop = ShadowDialog.getLatestDialog().window!!.decorView
        Ui.tap(Ui.find(pop, "10斤装")!!)
        Ui.pass(600)
        // tv_btn confirms the chosen 10斤装 spec and moves on to the confirm screen.
        Ui.tap(pop.findViewById(R.id.tv_btn))

        val confirm = Steps.next<ConfirmOrderActivity>()
        Ui.waitUntil { confirm.binding.tvTotalGoodsNum.text.isNotEmpty() }
        Ui.settle(500)
        // With no address the empty-address layout shows, and submit gives a toast instead of an
        // order.
        assertEquals(View.VISIBLE, confirm.binding.layoutAddressEmpty.visibility)
        Ui.pass(600)
        Ui.tap(confirm.binding.tvSubmit)
        assertEquals("请选择收货地址", Ui.toast())

        Ui.pass(600)
        Ui.tap(confirm.binding.layoutAddressEmpty)
        val list = Steps.next<UserAddressActivity>()
        addresses.addAll(saved)
        list.onBackPressed()
        // 张三 can appear only if the confirm screen fetched addresses again after the list closed.
        Ui.waitUntil { confirm.binding.tvUserName.text.toString() == "张三" }
        Ui.settle(500)
        Ui.pass(600)
        Ui.tap(confirm.binding.tvSubmit)
        val pay = Steps.next<PayOrderActivity>()
        val order = Steps.orders(backend).first()
        // Buy now sends a single goods line, sku 10102 with one unit, and the pay screen gets
        // 60.00.
        assertEquals(listOf("10102", "1"), listOf(order.goodList.single().skuId, "${order.goodList.single().goodNum}"))
        assertEquals(listOf(order.id), pay.orderIdList)
        assertEquals("60.00", pay.payPrice)
    }

    /** Opens the order list at 待付款 from the Mine tab and taps 去支付 on the one unpaid order. */
    private fun payUnpaidOrder(): PayOrderActivity {
        val (_, mine) = Steps.loggedInMine()
        Steps.tap(mine.binding.rvOrder, "待付款")
        val orders = Steps.next<OrderListActivity>()
        // Page 1 is the 待付款 tab's fragment, found by its position argument.
        val page = Steps.page<OrderListFragment>(orders, 1)
        Ui.waitUntil { Ui.find(page.binding.recyclerView, "去支付") != null }
        Steps.tap(page.binding.recyclerView, "去支付")
        val pay = Steps.next<PayOrderActivity>()
        // Both server pay-type rows must be bound before a caller taps one.
        Ui.waitUntil { pay.binding.recyclerView.childCount == 2 }
        Ui.settle(300)
        return pay
    }

    /**
     * Selection flags of the server pay-type rows, top to bottom. Steps.views counts only
     * img_select views that are visible.
     */
    private fun selected(pay: PayOrderActivity) =
        Steps.views(pay.binding.recyclerView, R.id.img_select).map { it.isSelected }

    /** I2: pay types from the server, none chosen is refused, the chosen one is marked, Alipay's unpaid answer. */
    @Test
    fun payWithAlipayIsCancelled() {
        val pay = payUnpaidOrder()
        // The screen's own WeChat and Alipay rows, then the server's pay types.
        assertEquals(listOf("支付订单", "微信支付", "支付宝支付", "微信支付", "支付宝支付", "立即支付", "34.90"), Ui.texts(pay))
        Ui.pass(600)
        Ui.tap(pay.binding.tvPay)
        // Paying with nothing chosen is refused with this toast.
        assertEquals("请选择支付方式", Ui.toast())

        Steps.tap(pay.binding.recyclerView, "支付宝支付")
        Ui.settle(300)
        // Choosing one server row deselects the other, so at most one img_select is selected.
        assertEquals(listOf(false, true), selected(pay))
        Steps.tap(pay.binding.recyclerView, "微信支付")
        Ui.settle(300)
        assertEquals(listOf(true, false), selected(pay))
        Steps.tap(pay.binding.layoutWechat, "微信支付")
        // The screen's own WeChat and Alipay rows toggle their images the same way, one at a time.
        assertEquals(listOf(true, false), listOf(pay.binding.imgWechatSelect.isSelected, pay.binding.imgAliSelect.isSelected))
        Steps.tap(pay.binding.layoutAli, "支付宝支付")
        assertEquals(listOf(false, true), listOf(pay.binding.imgWechatSelect.isSelected, pay.binding.imgAliSelect.isSelected))
        Ui.pass(600)
        Ui.tap(pay.binding.tvPay)
        // Alipay answers unpaid here, so the pay screen stays open after the 支付取消 toast.
        Ui.waitUntil { Ui.toast() == "支付取消" }
        assertFalse(pay.isFinishing)
        // The log shows the pay request went out for order 20001 with payType 3 and got 200.
        assertTrue(backend.server.log().any { it.startsWith("[http] POST /api/order/payOrder {\"payType\":3,\"orderIdList\":[\"20001\"]} -> 200") })
        // The order stays at status 0 but now records 支付宝支付 as its pay type.
        assertEquals(listOf(0, "支付宝支付"), Steps.order(backend, "20001").let { listOf(it.orderStatus, it.payTypeStr) })
    }

    /** I2 opened for one order, as its route is given an orderId and isFromOrder: that order is the one paid. */
    @Test
    fun payOneOrderById() {
        Steps.loggedInMine()
        // The route carries the order's orderCode under the key orderId; the check at the end
        // shows order 20001 is the one updated.
        ARouter.getInstance().build("/basic/PayOrderPath").withString("orderId", Steps.order(backend, "20001").orderCode)
            .withBoolean("isFromOrder", true).withString("price", "34.90").navigation()
        val pay = Steps.next<PayOrderActivity>()
        Ui.waitUntil { pay.binding.recyclerView.childCount == 2 }
        Steps.tap(pay.binding.layoutAli, "支付宝支付")
        Ui.pass(600)
        Ui.tap(pay.binding.tvPay)
        Ui.waitUntil { Ui.toast() == "支付取消" }
        assertEquals("支付宝支付", Steps.order(backend, "20001").payTypeStr)
    }

    /** I2 + I3: WeChat is not installed here, so the result screen opens and polls: 订单未支付; its two buttons. */
    @Test
    fun weChatGoesToTheResult() {
        val pay = payUnpaidOrder()
        Steps.tap(pay.binding.recyclerView, "微信支付")
        Ui.pass(600)
        Ui.tap(pay.binding.tvPay)
        // With WeChat missing, the result screen opens and polls until the stored status, still
        // unpaid, gives 订单未支付.
        val result = Steps.next<PayResultActivity>()
        Ui.waitUntil { result.binding.tvPayResult.text.toString() == "订单未支付" }
        for (t in listOf("34.90", "20001", "微信支付", "2024-05-20 10:00:00")) assertTrue(t, Ui.texts(result).contains(t))

        Steps.tap(result.window.decorView, "查看订单")
        val orders = Steps.next<OrderListActivity>()
        assertEquals(0, orders.binding.viewPager.currentItem)
        // 查看订单 opens the order list on its first tab and closes both the result and the pay
        // screens.
        assertTrue(result.isFinishing && pay.isFinishing)

        // Again to the result, then 返回首页 closes everything but the main screen.
        val page = Steps.page<OrderListFragment>(orders, 0)
        Ui.waitUntil { Ui.find(page.binding.recyclerView, "去支付") != null }
        Steps.tap(page.binding.recyclerView, "去支付")
        val again = Steps.next<PayOrderActivity>()
        Ui.waitUntil { again.binding.recyclerView.childCount == 2 }
        Steps.tap(again.binding.recyclerView, "微信支付")
        Ui.pass(600)
        Ui.tap(again.binding.tvPay)
        val result2 = Steps.next<PayResultActivity>()
        Steps.tap(result2.window.decorView, "返回首页")
        // Activities still finishing are left out, so the check expects the main screen alone.
        val open = BaseApp.getInstance().mActivityControl.activityList.filter { !it.isFinishing }
        assertEquals(listOf("MainActivity"), open.map { it.javaClass.simpleName })
    }

    /** I3 rules: the result follows the server's pay status (paid elsewhere, or cancelled meanwhile). */
    @Test
    fun resultFollowsTheServer() {
        val pay = payUnpaidOrder()
        Steps.tap(pay.binding.recyclerView, "微信支付")
        // Each pass sets the stored status before paying: 1 reads as 订单支付成功 and -1 as 订单支付失败, and
        // both hide the order-status layout.
        for ((status, text) in listOf(1 to "订单支付成功", -1 to "订单支付失败")) {
            Steps.order(backend, "20001").orderStatus = status
            Ui.pass(600)
            Ui.tap(pay.binding.tvPay)
            val result = Steps.next<PayResultActivity>()
            Ui.waitUntil { result.binding.tvPayResult.text.isNotEmpty() }
            assertEquals(text, result.binding.tvPayResult.text.toString())
            assertEquals(View.GONE, result.binding.layoutOrderStatus.visibility)
            // The loop taps pay again on the same pay screen without choosing WeChat a second
            // time.
            result.finish()
        }
    }
}
