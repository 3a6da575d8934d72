package com.bradetro.basic.pages.cart

import com.scwang.smart.refresh.layout.constant.RefreshState
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.R
import com.bradetro.basic.pages.MainActivity
import com.bradetro.basic.pages.auth.LoginActivity
import com.bradetro.basic.pages.auth.WelcomeActivity
import com.bradetro.basic.pages.cart.activity.CartActivity
import com.bradetro.basic.pages.cart.fragment.CartFragment
import com.bradetro.basic.pages.index.activity.ConfirmOrderActivity
import com.bradetro.basic.pages.index.activity.GoodsDetailActivity
import com.bradetro.basic.pages.index.activity.ShopActivity
import com.bradetro.basic.pages.mine.fragment.MineFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.braravo.data.MmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs H1-H6: the cart tab, and its full-screen twin CartActivity. A tall screen keeps every cart row laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class CartTest {
    @get:Rule
    val backend = BackendRule()

    private fun serverCart() = backend.server.store().account(Journey.PHONE).cart.associate { it.cartId to it.goodNum }

    /** Boots the app, logs in from the Mine tab and opens the cart tab once the server's cart is shown. */
    private fun openCart(): Pair<MainActivity, CartFragment> {
        val main = Journey.start()
        val bar = main.binding.oneBottomLayout
        Ui.tap(Ui.find(bar, "我的")!!)
        Journey.loginFrom((main.supportFragmentManager.fragments.single { it.isVisible } as MineFragment).binding.tvLogin)
        Ui.tap(Ui.find(bar, "购物车")!!)
        val cart = main.supportFragmentManager.fragments.single { it.isVisible } as CartFragment
        Ui.waitUntil { cart.mAdapter.data.isNotEmpty() }
        return main to cart
    }

    /** The row (of a shop, or of goods in it) that shows [text]; looked up afresh, as every change rebinds the rows. */
    private fun row(root: View, text: String): View =
        generateSequence(Ui.find(root, text)!!) { it.parent as? View }.first { it.parent is RecyclerView }

    private fun tap(view: View) {
        Ui.pass(600)
        Ui.tap(view)
        Ui.waitUntil { true }
    }

    private fun tapIn(root: View, text: String, id: Int) = tap(row(root, text).findViewById(id))

    private fun typeCount(root: View, goods: String, count: String) {
        val field = row(root, goods).findViewById<EditText>(R.id.ed_buy_num)
        field.setText(count)
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
    }

    private fun totals(root: View) = Ui.texts(root).takeLast(2)

    /** The text of the last toast, also when shown through utilcode's ToastUtils (a toast with its own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { Ui.texts(it).firstOrNull() } ?: Ui.toast()

    /** H1: logged out the tab prompts to log in; logged in it shows the server's cart by shop with its states. */
    @Test
    fun cartTabShowsLoginPromptThenTheCartByShop() {
        MmkvUtil.isHideTips = true
        Ui.tap(Robolectric.buildActivity(WelcomeActivity::class.java).setup().get().binding.btnStep)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup()
        val main = controller.get()
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "购物车")!!)
        val cart = main.supportFragmentManager.fragments.single { it.isVisible } as CartFragment
        Ui.waitUntil { Ui.toast() != null }
        // Without a token the server refuses the list, and the app opens Login for it.
        assertEquals("登录已失效，请重新登录", Ui.toast())
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals(listOf("购物车", "登录"), Ui.texts(cart.binding.root))

        Journey.loginFrom(cart.binding.tvLogin)
        // Back on Main once Login closes; the tab's list comes with a pull to refresh.
        controller.pause().resume()
        Ui.waitUntil { cart.binding.refreshLayout.state == RefreshState.None }
        cart.binding.refreshLayout.autoRefresh()
        Ui.waitUntil { cart.mAdapter.data.isNotEmpty() }
        val root = cart.binding.root
        assertFalse(Ui.texts(root).contains("登录"))
        assertEquals(View.VISIBLE, cart.binding.tvRight.visibility)
        val shops = Ui.texts(root).filter { it in setOf("鲜果时光", "邻家菜篮", "江南调味品厂") }
        assertEquals(listOf("鲜果时光", "邻家菜篮", "江南调味品厂"), shops)
        assertEquals(listOf("鲜果时光", "红富士苹果", "5斤装", "2", "29.90", "-", "+", "库存不足", "赣南脐橙", "3斤装", "1", "19.90", "-", "+"),
            Ui.texts(row(root, "鲜果时光")))
        assertEquals(listOf("江南调味品厂", "商品已下架", "陈年香醋", "500ml", "1", "9.80", "-", "+"), Ui.texts(row(root, "江南调味品厂")))
        // Lines off the shelf or out of stock can't change their count; the others can.
        for ((goods, enabled) in listOf("红富士苹果" to true, "赣南脐橙" to false, "陈年香醋" to false)) {
            val r = row(root, goods)
            assertEquals(enabled, r.findViewById<View>(R.id.tv_plus).isEnabled)
            assertEquals(enabled, r.findViewById<View>(R.id.tv_minus).isEnabled)
            assertEquals(enabled, r.findViewById<View>(R.id.ed_buy_num).isEnabled)
        }
        assertEquals(4, serverCart().size)
        assertEquals(listOf("0.00", "结算(0)"), totals(root))
    }

    /** H2: +, - (not below 1) and a typed count change the server's cart and the totals. */
    @Test
    fun quantityChangesReachTheServerAndTheTotals() {
        val (_, cart) = openCart()
        val root = cart.binding.root
        tapIn(root, "红富士苹果", R.id.layout_select_goods)
        assertEquals(listOf("59.80", "结算(2)"), totals(root))

        tapIn(root, "红富士苹果", R.id.tv_minus)
        Ui.waitUntil { serverCart()["1"] == 1 }
        Ui.waitUntil { totals(root) == listOf("29.90", "结算(1)") }
        tapIn(root, "红富士苹果", R.id.tv_minus)
        Ui.waitUntil { toast() == "商品数量最小为:1" }
        assertEquals(1, serverCart()["1"])
        tapIn(root, "红富士苹果", R.id.tv_plus)
        Ui.waitUntil { serverCart()["1"] == 2 }
        typeCount(root, "红富士苹果", "5")
        Ui.waitUntil { totals(root) == listOf("149.50", "结算(5)") }
        assertEquals(5, serverCart()["1"])
        assertEquals("5", row(root, "红富士苹果").findViewById<EditText>(R.id.ed_buy_num).text.toString())
        assertEquals(3, serverCart()["2"])
    }

    /** H3: ticking items, a shop and all; unavailable lines can't be ticked outside edit mode; no request is made. */
    @Test
    fun tickingItemsShopsAndAllSetsTheTotals() {
        val (_, cart) = openCart()
        val root = cart.binding.root
        val requests = backend.server.log().size
        tapIn(root, "陈年香醋", R.id.layout_select_goods)
        tapIn(root, "赣南脐橙", R.id.layout_select_goods)
        assertEquals(listOf("0.00", "结算(0)"), totals(root))
        assertFalse(row(root, "陈年香醋").findViewById<View>(R.id.img_select_goods).isSelected)

        // The shop's only line for sale ticked ticks the shop.
        tapIn(root, "红富士苹果", R.id.layout_select_goods)
        assertTrue(row(root, "鲜果时光").findViewById<View>(R.id.img_select_shop).isSelected)
        assertEquals(listOf("59.80", "结算(2)"), totals(root))
        tap(row(root, "邻家菜篮").findViewById(R.id.img_select_shop))
        assertTrue(row(root, "有机菠菜").findViewById<View>(R.id.img_select_goods).isSelected)
        assertEquals(listOf("80.20", "结算(5)"), totals(root))
        assertFalse(cart.binding.imgSelectAll.isSelected)

        tap(cart.binding.layoutSelectAll)
        assertTrue(cart.binding.imgSelectAll.isSelected)
        assertFalse(row(root, "赣南脐橙").findViewById<View>(R.id.img_select_goods).isSelected)
        assertEquals(listOf("80.20", "结算(5)"), totals(root))
        tap(cart.binding.layoutSelectAll)
        assertEquals(listOf("0.00", "结算(0)"), totals(root))
        // Every shop ticked by hand turns select-all on, so its next tap clears them.
        for (shop in listOf("鲜果时光", "邻家菜篮", "江南调味品厂")) tap(row(root, shop).findViewById(R.id.img_select_shop))
        assertTrue(cart.binding.imgSelectAll.isSelected)
        tap(cart.binding.layoutSelectAll)
        assertEquals(listOf("0.00", "结算(0)"), totals(root))
        assertEquals(requests, backend.server.log().size)
    }

    /** H4: edit mode deletes the ticked lines (unavailable ones too); the server's cart and the Main badge follow. */
    @Test
    fun editModeDeletesTickedItems() {
        val (main, cart) = openCart()
        val root = cart.binding.root
        tap(cart.binding.tvRight)
        assertEquals("完成", cart.binding.tvRight.text.toString())
        assertTrue(Ui.texts(root).contains("删除"))
        assertFalse(Ui.texts(root).contains("合计:"))
        tap(cart.binding.layoutDelete)
        assertEquals("请选择商品", Ui.toast())

        tapIn(root, "陈年香醋", R.id.layout_select_goods)
        tapIn(root, "赣南脐橙", R.id.layout_select_goods)
        tap(cart.binding.layoutDelete)
        Ui.waitUntil { cart.mAdapter.data.size == 2 }
        assertEquals(setOf("1", "2"), serverCart().keys)
        assertNull(Ui.find(root, "江南调味品厂"))
        assertNull(Ui.find(root, "赣南脐橙"))
        assertEquals("编辑", cart.binding.tvRight.text.toString())
        Ui.waitUntil { Ui.texts(main.binding.oneBottomLayout).contains("2") }
    }

    /** H5: check-out of the ticked lines opens ConfirmOrder with their cart ids and their shops' ids (once, however often tapped). */
    @Test
    fun checkoutOpensConfirmOrderWithCartAndShopIds() {
        val (_, cart) = openCart()
        val root = cart.binding.root
        tap(cart.binding.tvJiesuan)
        assertEquals("请选择商品", Ui.toast())

        tapIn(root, "红富士苹果", R.id.layout_select_goods)
        tapIn(root, "有机菠菜", R.id.layout_select_goods)
        for (i in 1..2) {
            tap(cart.binding.tvJiesuan)
            val confirm = Ui.next<ConfirmOrderActivity>()!!
            assertTrue(confirm.intent.getBooleanExtra("isFromCart", false))
            assertEquals(listOf("1", "2"), confirm.intent.getSerializableExtra("cartIdList"))
            assertEquals(listOf("1", "2"), confirm.intent.getSerializableExtra("companyIds"))
            confirm.finish()
        }
    }

    /** H6: a shop row opens the shop, a goods line opens its detail. */
    @Test
    fun shopRowAndGoodsLineOpenShopAndGoodsDetail() {
        val (_, cart) = openCart()
        val root = cart.binding.root
        tap(Ui.find(root, "邻家菜篮")!!)
        val shop = Ui.next<ShopActivity>()!!
        assertEquals("2", shop.intent.getStringExtra("id"))
        tap(Ui.find(root, "陈年香醋")!!)
        val goods = Ui.next<GoodsDetailActivity>()!!
        assertEquals("109", goods.intent.getStringExtra("id"))
    }

    /** H2 and H1 rules: a count over stock is refused and kept; a token the server no longer knows is cleared and Login opens. */
    @Test
    fun refusedCountAndForgottenToken() {
        val (_, cart) = openCart()
        val root = cart.binding.root
        tapIn(root, "有机菠菜", R.id.layout_select_goods)
        // An empty count falls back to the one shown, and that is sent.
        typeCount(root, "有机菠菜", "")
        Ui.waitUntil { backend.server.log().any { it.contains("addGoodCart {\"goodNum\":3,") } }
        assertEquals("3", row(root, "有机菠菜").findViewById<EditText>(R.id.ed_buy_num).text.toString())
        typeCount(root, "有机菠菜", "500")
        Ui.waitUntil { Ui.toast() == "库存不足" }
        assertEquals(3, serverCart()["2"])
        assertEquals(listOf("20.40", "结算(3)"), totals(root))

        // The server forgets the token; the next pull to refresh is refused.
        backend.server.store().tokens.clear()
        Ui.waitUntil { cart.binding.refreshLayout.state == RefreshState.None }
        cart.binding.refreshLayout.autoRefresh()
        Ui.waitUntil { Ui.toast() == "登录已失效，请重新登录" }
        assertFalse(MmkvUtil.isLogin())
        assertTrue(Ui.next<LoginActivity>() is LoginActivity)
    }

    /** CartActivity, opened from goods detail's cart icon, runs the same jobs as the tab. */
    @Test
    fun cartActivityDoesTheSame() {
        val (_, cart) = openCart()
        tap(Ui.find(cart.binding.root, "红富士苹果")!!)
        val goods = Ui.next<GoodsDetailActivity>()!!
        tap(goods.binding.imgCart)
        val screen = Ui.next<CartActivity>()!!
        Ui.pass(1000)
        Ui.waitUntil { screen.mAdapter.data.size == 3 }
        val root = screen.binding.root
        assertTrue(Ui.texts(row(root, "江南调味品厂")).contains("商品已下架"))

        tapIn(root, "陈年香醋", R.id.layout_select_goods)
        tapIn(root, "红富士苹果", R.id.layout_select_goods)
        tapIn(root, "红富士苹果", R.id.tv_plus)
        Ui.waitUntil { totals(root) == listOf("89.70", "结算(3)") }
        assertEquals(3, serverCart()["1"])
        tap(screen.binding.tvJiesuan)
        val confirm = Ui.next<ConfirmOrderActivity>()!!
        assertEquals(listOf("1"), confirm.intent.getSerializableExtra("cartIdList"))
        assertEquals(listOf("1"), confirm.intent.getSerializableExtra("companyIds"))

        // Edit mode ticks every line of a ticked shop, the one out of stock too.
        tap(Ui.find(screen.window.decorView, "编辑")!!)
        assertTrue(row(root, "赣南脐橙").findViewById<View>(R.id.img_select_goods).isSelected)
        tapIn(root, "陈年香醋", R.id.layout_select_goods)
        tap(screen.binding.layoutDelete)
        Ui.waitUntil { screen.mAdapter.data.size == 1 }
        assertEquals(setOf("2"), serverCart().keys)
        tap(Ui.find(root, "邻家菜篮")!!)
        assertEquals("2", Ui.next<ShopActivity>()!!.intent.getStringExtra("id"))
    }
}
