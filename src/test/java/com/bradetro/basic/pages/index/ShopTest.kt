/*
 * Exercises the shop page reached through the home tab's 店铺 list: its header, the 热门 and 商品 tabs
 * with paging, the category dialog, collecting and the information page. openShop is the shared
 * way in. It switches home to 店铺, waits for the named card, presses it and returns once the shop
 * header shows that name. hot and all look up their tab fragments again on every call instead of
 * keeping a binding. stockShop has to run before Journey.start so that the lists load with the
 * extra goods. me reads the account's server-side state to check what collecting changed.
 */
package com.bradetro.basic.pages.index

import com.scwang.smart.refresh.layout.constant.RefreshState
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.R
import com.bradetro.basic.pages.MainActivity
import com.bradetro.basic.pages.index.activity.GoodsDetailActivity
import com.bradetro.basic.pages.index.activity.ShopActivity
import com.bradetro.basic.pages.index.activity.ShopInfoActivity
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.bradetro.basic.pages.index.fragment.IndexFragment
import com.bradetro.basic.pages.index.fragment.IndexShopListFragment
import com.bradetro.basic.pages.index.fragment.ShopGoodsListFragment
import com.bradetro.basic.pages.index.fragment.ShopRecommendGoodsFragment
import com.bradetro.basic.pages.index.Steps.loginFromMine
import com.bradetro.basic.pages.index.Steps.press
import com.bradetro.basic.pages.index.Steps.until
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.util.location.LocationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.Model

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * A getter, so every read looks the account up again in the current store.
     */
    private val me get() = backend.server.store().account(Journey.PHONE)

    /** Home → 店铺 tab → the shop card showing [name]; waits for the shop's header. */
    private fun openShop(main: MainActivity, name: String): ShopActivity {
        // first rather than single, because the manager may hold other fragments besides the home
        // tab.
        val index = main.supportFragmentManager.fragments.first { it is IndexFragment } as IndexFragment
        Ui.tap(Ui.find(index.binding.xTablayout, "店铺")!!)
        val list = index.childFragmentManager.fragments.first { it is IndexShopListFragment } as IndexShopListFragment
        Ui.waitUntil { Ui.find(list.binding.recyclerView, name) != null }
        press(Ui.find(list.binding.recyclerView, name)!!)
        val shop = Ui.next<ShopActivity>()!!
        Ui.waitUntil { shop.binding.tvShopName.text == name }
        return shop
    }

    /**
     * Casts each row to GoodsEntity, which works for the adapters of both the 热门 and the 商品 tabs.
     */
    private fun names(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as GoodsEntity).goodName }

    private fun hot(shop: ShopActivity) = (shop.supportFragmentManager.fragments.first { it is ShopRecommendGoodsFragment } as ShopRecommendGoodsFragment).binding
    private fun all(shop: ShopActivity) = (shop.supportFragmentManager.fragments.first { it is ShopGoodsListFragment } as ShopGoodsListFragment).binding

    /** Ten more goods of 鲜果时光 in its category 进口水果, all shop-recommended, none on the home list. */
    private fun stockShop() {
        val store = backend.server.store()
        // Ids 901 to 9010 with prices 1.00 to 10.00. For i = 10 the sku id is "90101". With
        // isCompanySuggest set they join 热门. They have no isSuggest, so the home list stays as it
        // was.
        for (i in 1..10) store.addGoods(Model.Goods().apply {
            id = "90$i"; goodName = "果篮$i"; companyId = "1"; companyCategoryId = "2"; isCompanySuggest = 1
            image = "/files/basket.png"; sliderImageUrl = listOf(image); descriptionUrl = listOf(image)
            goodSkuList = mutableListOf(Model.Sku().apply { id = "90${i}1"; price = "$i.00"; stockNumber = 5 })
        })
    }

    /** F1: the shop's header: name, collected, distance and address; two tabs. */
    @Test
    fun shopHeader() {
        // A location stored on an earlier visit.
        MmkvUtil.lat = 30.2741
        // Set before Journey.start, so the shop page finds a stored location when it measures the
        // distance.
        MmkvUtil.lon = 120.1551
        val main = Journey.start()
        loginFromMine(main)
        val shop = openShop(main, "鲜果时光")
        // The logged-in account already has this shop among its collected shops, so the icon
        // starts selected.
        assertTrue(shop.binding.imgCollect.isSelected)
        // The expected figure comes from the app's own distance and format helpers, so the assert
        // checks how the header is put together, not the rounding.
        val km = LocationUtils.formatDistance(LocationUtils.getDistance(30.2741, 120.1551, 30.2775, 120.1390))
        assertEquals("${km}公里 | 杭州市西湖区文三路100号", shop.binding.tvShopAddress.text.toString())
        assertTrue(Ui.texts(shop.binding.xTablayout).containsAll(listOf("热门", "商品")))
    }

    /** F2: 热门 lists the shop's recommended goods, ten a page; a row opens the goods. */
    @Test
    fun recommendedGoodsPaged() {
        stockShop()
        val main = Journey.start()
        val shop = openShop(main, "鲜果时光")
        val rv = hot(shop).recyclerView
        until { rv.adapter!!.itemCount >= 10 }
        // 热门 lists only shop-recommended goods. The two seeded ones come first, and 赣南脐橙 is left
        // out. 2 + 10 gives the 12 rows after paging.
        assertEquals(listOf("红富士苹果", "进口车厘子"), names(rv).take(2))
        assertFalse(names(rv).contains("赣南脐橙"))
        Ui.waitUntil { hot(shop).refreshLayout.state == RefreshState.None }
        assertTrue(hot(shop).refreshLayout.autoLoadMore())
        until { names(rv).size == 12 }
        Ui.waitUntil { hot(shop).refreshLayout.state == RefreshState.None }
        assertFalse(hot(shop).refreshLayout.autoLoadMore())
        Ui.waitUntil { Ui.find(rv, "红富士苹果") != null }
        press(Ui.find(rv, "红富士苹果")!!)
        val detail = Ui.next<GoodsDetailActivity>()!!
        Ui.waitUntil { detail.binding.tvGoodsName.text == "红富士苹果" }
    }

    /** F3: 商品 lists all the shop's goods, ten a page; a row opens the goods. */
    @Test
    fun allGoodsPaged() {
        stockShop()
        val main = Journey.start()
        val shop = openShop(main, "鲜果时光")
        Ui.tap(Ui.find(shop.binding.xTablayout, "商品")!!)
        // 商品 is page 1 of the shop's pager; 热门 is page 0.
        assertEquals(1, shop.binding.viewPager.currentItem)
        // 筛选 opens the filter panel; the dimmed side closes it.
        press(all(shop).layoutShaiXuan)
        assertEquals(View.VISIBLE, all(shop).layoutSelectCondition.visibility)
        press(all(shop).layoutLeft)
        assertEquals(View.GONE, all(shop).layoutSelectCondition.visibility)
        val rv = all(shop).recyclerView
        until { rv.adapter!!.itemCount >= 10 }
        // 商品 lists every good of the shop: the three seeded ones plus ten from stockShop, 13 rows
        // over two pages.
        assertEquals(listOf("红富士苹果", "赣南脐橙", "进口车厘子"), names(rv).take(3))
        Ui.waitUntil { all(shop).refreshLayout.state == RefreshState.None }
        all(shop).refreshLayout.autoLoadMore()
        until { names(rv).size == 13 }
        Ui.waitUntil { all(shop).refreshLayout.state == RefreshState.None }
        assertFalse(all(shop).refreshLayout.autoLoadMore())
        Ui.waitUntil { Ui.find(rv, "赣南脐橙") != null }
        press(Ui.find(rv, "赣南脐橙")!!)
        val detail = Ui.next<GoodsDetailActivity>()!!
        Ui.waitUntil { detail.binding.tvGoodsName.text == "赣南脐橙" }
    }

    /** F4: the category dialog (全部 first) filters the list on show; close leaves it as it is; 全部 lists all again. */
    @Test
    fun categoryFilter() {
        val main = Journey.start()
        val shop = openShop(main, "鲜果时光")
        val rv = hot(shop).recyclerView
        // Without stockShop, 热门 holds only the shop's two recommended goods.
        until { names(rv).size == 2 }
        press(shop.binding.tvShopSort)
        // The dialog fills its items after it shows, so the wait also requires 全部 to be present.
        Ui.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && Ui.find(ShadowDialog.getLatestDialog().window!!.decorView, "全部") != null }
        val dialog = ShadowDialog.getLatestDialog()
        // 关闭 comes first, then 全部, then the shop's categories.
        assertEquals(listOf("关闭", "全部", "当季水果", "进口水果"), Ui.texts(dialog.window!!.decorView))
        press(Ui.find(dialog.window!!.decorView, "进口水果")!!)
        // Picking a category dismisses the dialog at once.
        assertFalse(dialog.isShowing)
        until { names(rv) == listOf("进口车厘子") }

        Ui.tap(Ui.find(shop.binding.xTablayout, "商品")!!)
        // The 商品 tab still lists all three goods, so a category chosen on 热门 does not filter this
        // tab.
        until { names(all(shop).recyclerView).size == 3 }
        press(shop.binding.tvShopSort)
        // The wait skips the first dialog and accepts only a newly shown one.
        Ui.waitUntil { ShadowDialog.getLatestDialog().let { it !== dialog && it.isShowing && it.findViewById<View>(R.id.img_close) != null } }
        val again = ShadowDialog.getLatestDialog()
        press(again.findViewById(R.id.img_close))
        assertFalse(again.isShowing)
        // Closing with the close icon leaves the 热门 filter as it was.
        assertEquals(listOf("进口车厘子"), names(rv))

        // 全部 shows the whole list again, on either tab.
        fun pick(name: String) {
            // The current dialog is kept so the wait can tell a fresh dialog from the old one.
            val before = ShadowDialog.getLatestDialog()
            press(shop.binding.tvShopSort)
            Ui.waitUntil { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing && Ui.find(it.window!!.decorView, name) != null } }
            press(Ui.find(ShadowDialog.getLatestDialog().window!!.decorView, name)!!)
        }
        pick("进口水果")
        until { names(all(shop).recyclerView) == listOf("进口车厘子") }
        // 全部 on 商品 lifts that tab's filter. The same step on 热门 below brings it back to two rows.
        pick("全部")
        until { names(all(shop).recyclerView).size == 3 }
        Ui.tap(Ui.find(shop.binding.xTablayout, "热门")!!)
        pick("全部")
        until { names(rv).size == 2 }
    }

    /** F5: collecting needs an account; collect and un-collect flip the icon and the server's list. */
    @Test
    fun collectShop() {
        val main = Journey.start()
        val anonymous = openShop(main, "邻家菜篮")
        // Without an account the press only gives the expired-login toast and leaves the icon
        // unselected.
        press(anonymous.binding.imgCollect)
        Ui.waitUntil { Ui.toast() == "登录已失效，请重新登录" }
        assertFalse(anonymous.binding.imgCollect.isSelected)
        press(anonymous.binding.imgBack)

        loginFromMine(main)
        val shop = openShop(main, "邻家菜篮")
        assertFalse(shop.binding.imgCollect.isSelected)
        press(shop.binding.imgCollect)
        Ui.waitUntil { Ui.toast() == "收藏成功" }
        assertTrue(shop.binding.imgCollect.isSelected)
        // The account's stored collect list now holds this shop's id, "2".
        assertTrue(me.shopCollect.any { it.refId == "2" })
        press(shop.binding.imgCollect)
        Ui.waitUntil { Ui.toast() == "取消收藏" }
        assertFalse(shop.binding.imgCollect.isSelected)
        assertTrue(me.shopCollect.none { it.refId == "2" })
    }

    /** F6: the shop's name opens its information page. */
    @Test
    fun shopInfo() {
        val main = Journey.start()
        val shop = openShop(main, "粮油小铺")
        press(shop.binding.tvShopName)
        val info = Ui.next<ShopInfoActivity>()!!
        val shown = Ui.texts(info)
        // t also serves as the failure message, naming the text that is missing.
        for (t in listOf("店铺信息", "粮油小铺", "杭州市上城区解放路200号", "米面粮油一站购齐。", "2022-11-20 09:00:00"))
            assertTrue(t, shown.contains(t))
        // The information page's list holds two entries for this shop.
        assertEquals(2, info.binding.recyclerView.adapter!!.itemCount)
    }
}
