/*
 * Drives the goods detail page end to end under Robolectric against the stub backend that
 * BackendRule supplies. Each test boots the app with Journey.start, reaches a goods row on the
 * home list, then acts on the detail page, its spec popup or the screens it opens. Assertions
 * check both what the UI shows and the stub store read through `me`, such as cart lines,
 * collections and goods flags the tests change mid-run. The popup is taken as the latest dialog
 * and looked up afresh after every action. Tests that need a login do it before acting, either
 * from the Mine tab or by logging in from the prompt that a guarded button raises.
 */
package com.bradetro.basic.pages.index

import com.scwang.smart.refresh.layout.constant.RefreshState
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.bradetro.basic.R
import com.bradetro.basic.pages.MainActivity
import com.bradetro.basic.pages.cart.activity.CartActivity
import com.bradetro.basic.pages.index.activity.ConfirmOrderActivity
import com.bradetro.basic.pages.index.activity.GoodsCommentListActivity
import com.bradetro.basic.pages.index.activity.GoodsDetailActivity
import com.bradetro.basic.pages.index.activity.ShopActivity
import com.bradetro.basic.pages.index.adapter.IndexGoodsAdapter
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.bradetro.basic.pages.index.fragment.IndexFragment
import com.bradetro.basic.pages.index.fragment.IndexGoodsListFragment
import com.bradetro.basic.pages.index.Steps.loginFromMine
import com.bradetro.basic.pages.index.Steps.press
import com.bradetro.basic.pages.index.Steps.until
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.util.location.LocationUtils
import com.youth.banner.adapter.BannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Model

@RunWith(RobolectricTestRunner::class)
class GoodsDetailTest {
    /**
     * JUnit builds the class anew for each test, so every test gets its own rule; tests reach the
     * stub server's store through it.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * A getter, so each use reads the shadow of the current application, including the next
     * activity started.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * A getter, so each read sees the account's cart and collections as they stand after the
     * latest request.
     */
    private val me get() = backend.server.store().account(Journey.PHONE)

    /** Scrolls the home goods list to the row showing [name], taps it and waits for its details. */
    private fun openGoods(main: MainActivity, name: String): GoodsDetailActivity {
        // Split from openGoods so a page whose details never arrive, such as deleted goods, can
        // still be opened without waiting forever.
        val detail = tapGoods(main, name)
        Ui.waitUntil { detail.binding.tvGoodsName.text.isNotEmpty() }
        return detail
    }

    private fun tapGoods(main: MainActivity, name: String): GoodsDetailActivity {
        val index = main.supportFragmentManager.fragments.first { it is IndexFragment }
        val list = index.childFragmentManager.fragments.first { it is IndexGoodsListFragment } as IndexGoodsListFragment
        val rv = list.binding.recyclerView
        // Waits for the list to fill before searching it, since the home page loads it
        // asynchronously.
        Ui.waitUntil { rv.adapter!!.itemCount > 1 }
        // RecyclerView only lays out rows near the screen, so the list is scrolled to the row's
        // index before the row's view is searched for.
        rv.scrollToPosition((rv.adapter as IndexGoodsAdapter).data.indexOfFirst { (it as GoodsEntity).goodName == name })
        Ui.waitUntil { Ui.find(rv, name) != null }
        Ui.pass(600)
        Ui.tap(Ui.find(rv, name)!!)
        return Ui.next<GoodsDetailActivity>()!!
    }

    /**
     * The spec popup is a dialog, so its views live under the latest dialog's window rather than
     * under the activity.
     */
    private fun popup(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps the popup's view showing [text] once it is laid out. */
    private fun tapIn(text: String) {
        // The popup may not be laid out yet right after it is opened or rebound, so the view is
        // waited for before the press.
        Ui.waitUntil { Ui.find(popup(), text) != null }
        press(Ui.find(popup(), text)!!)
    }

    /** Puts the device at the stand-in location and lets the app use it. */
    private fun locateAt(lat: Double, lon: Double) {
        // Grants both location permissions, enables GPS and feeds one fix, so whatever location
        // request the app makes gets these coordinates.
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon })
    }

    /** E1: the details, the distance from the stored location, the first reviews; goods taken off sale close. */
    @Test
    fun detailFromHomeList() {
        locateAt(30.2741, 120.1551)
        val main = Journey.start()
        val detail = openGoods(main, "红富士苹果")
        Ui.waitUntil { detail.binding.tvCommentNum.text.isNotEmpty() }
        // Shows the simulated fix was stored by the app, which is where the detail page takes its
        // distance from.
        assertEquals(30.2741, MmkvUtil.lat, 1e-9)
        // The expected distance is built with the app's own LocationUtils from the fix to the
        // shop's coordinates, so rounding and formatting match the screen.
        val km = LocationUtils.formatDistance(LocationUtils.getDistance(30.2741, 120.1551, 30.2775, 120.1390))
        val shown = Ui.texts(detail)
        // Each text must appear somewhere on the page; passing it as the message names the missing
        // one on failure.
        for (t in listOf("29.90", "红富士苹果", "共1种规格可选", "¥0.00起送", "鲜果时光", "${km}公里 | 杭州市西湖区文三路100号", "1/2", "评价(3)"))
            assertTrue(t, shown.contains(t))
        // realCount counts the banner's images without any copies the banner adds for looping.
        assertEquals(2, (detail.binding.banner.adapter as BannerAdapter<*, *>).realCount)
        assertEquals(1, detail.binding.rvGoodsDesp.adapter!!.itemCount)
        // Newest first: 阿杰 (no text), then the anonymous 李女士; 小王's is the third.
        assertTrue(shown.containsAll(listOf("阿杰", "***", "个头均匀，物流快。")))
        assertFalse(shown.contains("小王") || shown.contains("李女士"))
        assertFalse(shown.contains("客服"))

        // Meanwhile the shop takes 赣南脐橙 off sale; the home list still shows it.
        press(detail.binding.imgBack)
        assertTrue(detail.isFinishing)
        // Taking the goods off sale only in the store leaves the home list showing it, so the
        // stale row can still be tapped.
        backend.server.store().goods["102"]!!.isShow = 0
        val gone = openGoods(main, "赣南脐橙")
        assertEquals("商品已下架", Ui.toast())
        // The page shows the off-sale toast and finishes itself instead of showing the goods.
        assertTrue(gone.isFinishing)
        // And deletes 东北大米: the server refuses it and the page stays empty.
        backend.server.store().goods["106"]!!.isDel = 1
        val deleted = tapGoods(main, "东北大米")
        Ui.waitUntil { Ui.toast() == "商品不存在" }
        assertEquals("", deleted.binding.tvGoodsName.text.toString())
    }

    /** E2: login first; every spec group chosen; the SKU's price; stock; the server's cart and the badge. */
    @Test
    fun addToCart() {
        val main = Journey.start()
        val detail = openGoods(main, "进口车厘子")
        // Tapping add to cart while logged out shows the login prompt; loginFrom completes the
        // login from it.
        Journey.loginFrom(detail.binding.tvLeft)
        assertTrue(ShadowToast.showedToast("请先登录"))

        press(detail.binding.tvLeft)
        // Before any spec is chosen the popup shows the goods' own price.
        assertEquals("49.90", (Ui.find(popup(), "49.90")!! as android.widget.TextView).text)
        tapIn("JJ级")
        tapIn("确定")
        // Choosing one spec group is not enough; every group must have a choice.
        assertEquals("请选择规格", Ui.toast())
        tapIn("2斤")
        assertTrue(Ui.texts(popup()).contains("115.00"))
        val num = popup().findViewById<EditText>(R.id.ed_buy_num)
        num.setText("25")
        // Submits the field with the IME action it is configured for, as the keyboard would.
        num.onEditorAction(num.imeOptions and EditorInfo.IME_MASK_ACTION)
        assertEquals("库存不足", Ui.toast())
        // A count over stock is refused and the field goes back to 1.
        assertEquals("1", num.text.toString())
        tapIn("+")
        tapIn("确定")
        Ui.waitUntil { Ui.toast() == "加入成功" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        val line = me.cart.first { it.skuId == "10304" }
        assertEquals(2, line.goodNum)
        Ui.waitUntil { Ui.texts(main.binding.oneBottomLayout).contains("${me.cart.size}") }
        // The cart gained exactly one line for this SKU, and the Main badge is waited on to show
        // the new line count.
        assertEquals(5, me.cart.size)
    }

    /** The popup's rules: minus stops at 1, stock 0 can't be taken, typed counts reset or are stepped from, a spec let go asks again. */
    @Test
    fun skuPopupRules() {
        val main = Journey.start()
        loginFromMine(main)
        val detail = openGoods(main, "赣南脐橙")
        press(detail.binding.tvLeft)
        val num = popup().findViewById<EditText>(R.id.ed_buy_num)
        // Submits with the field's configured IME action.
        fun go() = num.onEditorAction(num.imeOptions and EditorInfo.IME_MASK_ACTION)
        // Clears earlier toasts first, so the result is only the toast the action raised, or null
        // if none.
        fun toastOf(action: () -> Unit): String? = ShadowToast.reset().let { action(); Ui.toast() }
        tapIn("-")
        assertEquals("1", num.text.toString())
        // This spec has no stock, so both + and confirm are refused.
        tapIn("3斤装")
        assertTrue(Ui.texts(popup()).contains("19.90"))
        assertEquals("库存不足", toastOf { tapIn("+") })
        assertEquals("库存不足", toastOf { tapIn("确定") })
        tapIn("5斤装")
        assertTrue(Ui.texts(popup()).contains("32.00"))
        // A leading zero and an empty entry both reset the count to 1.
        for (typed in listOf("05", "")) {
            num.setText(typed)
            go()
            assertEquals("1", num.text.toString())
        }
        // +/- count on from a typed number; a cleared field can't be confirmed.
        num.setText("3")
        tapIn("+")
        assertEquals("4", num.text.toString())
        num.setText("")
        assertEquals("库存不足", toastOf { tapIn("确定") })
        // Tapping the chosen spec again lets it go, so confirm asks for a spec again and the popup
        // stays open.
        tapIn("5斤装")
        assertEquals("请选择规格", toastOf { tapIn("确定") })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        press(popup().findViewById(R.id.img_close))
        until { !ShadowDialog.getLatestDialog().isShowing }
        // Closing the popup added nothing: the line already in the cart for this goods keeps its
        // count of 1.
        assertEquals(listOf(1), me.cart.filter { it.skuId.startsWith("102") }.map { it.goodNum })
    }

    /** E3: buy now opens the order confirmation with the SKU, the count and the shop. */
    @Test
    fun buyNow() {
        val main = Journey.start()
        loginFromMine(main)
        val detail = openGoods(main, "麦饭石不粘炒锅")
        press(detail.binding.tvRight)
        tapIn("32cm")
        tapIn("+")
        // With one group of two chosen, + is refused with the spec prompt, so the count stays 1;
        // two taps after the second choice make it 3.
        assertEquals("请选择规格", Ui.toast())
        tapIn("黑色")
        tapIn("+")
        tapIn("+")
        tapIn("确定")
        val next = app.nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, next.component!!.className)
        assertEquals("11204", next.getStringExtra("skuId"))
        assertEquals("3", next.getStringExtra("goodNum"))
        assertEquals(arrayListOf("4"), next.getSerializableExtra("companyIds"))
        // Buy now passes the SKU straight to order confirmation and adds no cart line.
        assertTrue(me.cart.none { it.skuId == "11204" })
    }

    /** E4: collect and un-collect flip the icon and the server's collection list. */
    @Test
    fun collectAndUncollect() {
        val main = Journey.start()
        val detail = openGoods(main, "东北大米")
        // Collect also needs a login, and the icon stays unselected until the server accepts the
        // collection.
        Journey.loginFrom(detail.binding.layoutCollect)
        assertTrue(ShadowToast.showedToast("请先登录"))
        assertFalse(detail.binding.imgCollect.isSelected)

        press(detail.binding.layoutCollect)
        Ui.waitUntil { Ui.toast() == "收藏成功" }
        assertTrue(detail.binding.imgCollect.isSelected)
        assertTrue(me.goodsCollect.any { it.refId == "106" })

        press(detail.binding.layoutCollect)
        Ui.waitUntil { Ui.toast() == "取消收藏" }
        assertFalse(detail.binding.imgCollect.isSelected)
        assertTrue(me.goodsCollect.none { it.refId == "106" })
    }

    /** E5: all reviews, ten a page, anonymous ones as ***. */
    @Test
    fun allReviewsPaged() {
        val store = backend.server.store()
        // Nine more reviews for the same goods, the ninth anonymous, make twelve with the three
        // already stored.
        for (i in 1..9) store.reviews.add(Model.Review().apply {
            id = store.nextId(); goodId = "101"; skuId = "10101"; userName = "买家$i"; content = "第${i}条"
            createTime = "2024-03-0$i 10:00:00"; isAnonymous = if (i == 9) 1 else 0
        })
        val main = Journey.start()
        loginFromMine(main)
        val detail = openGoods(main, "红富士苹果")
        Ui.waitUntil { detail.binding.tvCommentNum.text == "评价(12)" }
        press(detail.binding.tvMoreComment)
        val list = Ui.next<GoodsCommentListActivity>()!!
        val adapter = list.binding.recyclerView.adapter!!
        // The first page holds ten reviews.
        until { adapter.itemCount == 10 }
        assertTrue(Ui.texts(list).containsAll(listOf("评论", "阿杰", "***", "小王", "很新鲜，很甜，还会回购。")))
        Ui.waitUntil { list.binding.refreshLayout.state == RefreshState.None }
        list.binding.refreshLayout.autoLoadMore()
        // Loading more brings the last two, reaching twelve.
        until { adapter.itemCount == 12 }
        Ui.waitUntil { list.binding.refreshLayout.state == RefreshState.None }
        // With all twelve shown, a further load-more is not started.
        assertFalse(list.binding.refreshLayout.autoLoadMore())
    }

    /** E6: the shop row opens the shop, 客服 dials or says there is no phone, the cart icon opens the cart. */
    @Test
    fun shopCallAndCart() {
        val main = Journey.start()
        loginFromMine(main)
        val detail = openGoods(main, "麦饭石不粘炒锅")
        press(detail.binding.layoutCustomer)
        // This shop has no phone stored, so 客服 shows a toast instead of dialing.
        assertEquals("商家电话不存在", Ui.toast())

        press(detail.binding.layoutShop)
        val shop = Ui.next<ShopActivity>()!!
        Ui.waitUntil { shop.binding.tvShopName.text == "百家日用" }

        val apple = openGoods(main, "红富士苹果")
        press(apple.binding.layoutCustomer)
        // A shop with a phone makes 客服 start an activity with a tel: URI for that number.
        assertEquals("tel:13900000001", app.nextStartedActivity.data.toString())
        press(apple.binding.imgCart)
        assertTrue(Ui.next<CartActivity>() is CartActivity)
    }
}
