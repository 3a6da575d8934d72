package com.bradetro.basic.pages.index

import com.scwang.smart.refresh.layout.constant.RefreshState
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.R
import com.bradetro.basic.pages.MainActivity
import com.bradetro.basic.pages.index.activity.CityListActivity
import com.bradetro.basic.pages.index.activity.GoodsDetailActivity
import com.bradetro.basic.pages.index.activity.IndexSearchActivity
import com.bradetro.basic.pages.index.activity.IndexSearchResultActivity
import com.bradetro.basic.pages.index.activity.MapActivity
import com.bradetro.basic.pages.index.activity.ShopActivity
import com.bradetro.basic.pages.index.adapter.CityListAdapter
import com.bradetro.basic.pages.index.adapter.IndexSearchResultAdapter
import com.bradetro.basic.pages.index.fragment.IndexFactoryListFragment
import com.bradetro.basic.pages.index.fragment.IndexFragment
import com.bradetro.basic.pages.index.fragment.IndexGoodsListFragment
import com.bradetro.basic.pages.index.fragment.IndexShopListFragment
import com.bradetro.basic.pages.sort.fragment.SortFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.braravo.lib_common.widget.SideBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.braravo.network.Url
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.Model.Category
import stubserver.Model.Goods
import stubserver.Model.Sku

/** Jobs C1-C9: the home tab, its goods/shops/factories tabs, the city list and its entries. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val backend = BackendRule()

    private lateinit var main: MainActivity

    /** Boots the app and returns its home tab once the categories are there. */
    private fun home(): IndexFragment {
        main = Journey.start()
        val index = main.supportFragmentManager.fragments.single { it.isVisible } as IndexFragment
        Ui.waitUntil { Ui.find(index.binding.rvSort, "更多") != null }
        return index
    }

    private inline fun <reified T> tab(index: IndexFragment): T =
        index.childFragmentManager.fragments.filterIsInstance<T>().single()

    /** How many rows a list holds (the screen shows only the first few). */
    private fun rows(view: RecyclerView) = (view.adapter as BaseQuickAdapter<*, *>).data.size

    private fun suggested(id: String, name: String) = Goods().apply {
        this.id = id; goodName = name; companyId = "1"; isSuggest = 1; image = "/files/seed-goods-$id.png"
        goodSkuList.add(Sku().apply { this.id = "s$id"; price = "5.00"; stockNumber = 9 })
    }

    /** C1: banner and first-level categories (9 at most, then 更多); a pull reloads them and the goods tab. */
    @Test
    fun bannerAndCategoriesReloadOnPull() {
        val index = home()
        val b = index.binding
        assertEquals(listOf("生鲜果蔬", "粮油调味", "家居日用", "更多"), Ui.texts(b.rvSort))
        assertEquals(View.VISIBLE, b.banner.visibility)
        assertEquals(3, b.banner.realCount)
        val goodsTab = tab<IndexGoodsListFragment>(index)
        Ui.waitUntil { rows(goodsTab.binding.recyclerView) == 7 }

        val store = backend.server.store()
        synchronized(store) {
            for (i in 1..9) store.categoryIndex["90$i"] = Category().apply { id = "90$i"; name = "新类$i"; level = 1 }
            store.banners = JsonArray()
            store.goods["104"]!!.isSuggest = 1
        }
        Ui.waitUntil { b.refreshLayout.state == RefreshState.None }
        b.refreshLayout.autoRefresh()
        Ui.waitUntil { Ui.texts(b.rvSort).size == 10 && rows(goodsTab.binding.recyclerView) == 8 && b.banner.visibility == View.GONE }
        assertEquals(listOf("生鲜果蔬", "粮油调味", "家居日用") + (1..6).map { "新类$it" } + "更多", Ui.texts(b.rvSort))
        assertEquals(View.GONE, b.banner.visibility)
        Ui.waitUntil { !b.refreshLayout.state.isOpening }
    }

    /** C2: a category tile opens its goods (by first-level id); 更多 switches Main to the Sort tab. */
    @Test
    fun categoryTileOpensItsGoodsAndMoreOpensSortTab() {
        val index = home()
        Ui.tap(Ui.find(index.binding.rvSort, "粮油调味")!!)
        val result = Ui.next<IndexSearchResultActivity>()!!
        Ui.waitUntil { rows(result.binding.recyclerView) > 0 }
        assertEquals("", result.binding.etContent.text.toString())
        assertTrue(backend.server.log().any { it.contains("getGoodList?keyword=&firstCategoryId=2&secondCategoryId=&thirdCategoryId=&") })
        assertEquals(listOf("东北大米", "压榨花生油", "特级生抽"), (result.binding.recyclerView.adapter as IndexSearchResultAdapter).data.map { it.goodName })
        Ui.pass(600)
        Ui.tap(Ui.find(result.binding.recyclerView, "东北大米")!!)
        assertEquals("106", Ui.next<GoodsDetailActivity>()!!.intent.getStringExtra("id"))

        Ui.pass(600)
        Ui.tap(Ui.find(index.binding.rvSort, "更多")!!)
        Ui.waitUntil { main.supportFragmentManager.fragments.any { it is SortFragment && it.isVisible } }
        assertFalse(index.isVisible)
        // It is the tab's own fragment: home and back again still hold one.
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "首页")!!)
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "分类")!!)
        assertEquals(1, main.supportFragmentManager.fragments.count { it is SortFragment })
    }

    /** C3: recommended goods come 10 a page; pulling up loads the rest, then stops; a row opens the goods. */
    @Test
    fun recommendedGoodsPageByPage() {
        val store = backend.server.store()
        synchronized(store) { for (i in 1..8) store.addGoods(suggested("20$i", "推荐好物$i")) }
        val index = home()
        val list = tab<IndexGoodsListFragment>(index).binding
        Ui.waitUntil { rows(list.recyclerView) == 10 }
        Ui.waitUntil { list.refreshLayout.state == RefreshState.None }
        assertTrue(list.refreshLayout.autoLoadMore())
        Ui.waitUntil { rows(list.recyclerView) == 15 }
        Ui.waitUntil { !list.refreshLayout.state.isOpening }
        Ui.waitUntil { list.refreshLayout.state == RefreshState.None }
        assertFalse(list.refreshLayout.autoLoadMore())
        assertTrue(backend.server.log().any { it.contains("pageNum=2&pageSize=10&isSuggest=1") })

        Ui.tap(Ui.find(list.recyclerView, "红富士苹果")!!)
        assertEquals("101", Ui.next<GoodsDetailActivity>()!!.intent.getStringExtra("id"))
    }

    /** C4: the 店铺 tab lists recommended shops only; a card opens the shop. */
    @Test
    fun recommendedShopsOpenTheShop() {
        val index = home()
        Ui.tap(Ui.find(index.binding.xTablayout, "店铺")!!)
        assertEquals(1, index.binding.viewPager.currentItem)
        val list = tab<IndexShopListFragment>(index).binding.recyclerView
        Ui.waitUntil { rows(list) == 3 }
        assertEquals(listOf("鲜果时光", "邻家菜篮", "粮油小铺"), Ui.texts(list))
        Ui.tap(Ui.find(list, "邻家菜篮")!!)
        assertEquals("2", Ui.next<ShopActivity>()!!.intent.getStringExtra("id"))
    }

    /** C5: the 厂家 tab lists recommended factories only; a card opens the factory's shop page. */
    @Test
    fun recommendedFactoriesOpenTheFactory() {
        val index = home()
        Ui.tap(Ui.find(index.binding.xTablayout, "厂家")!!)
        assertEquals(2, index.binding.viewPager.currentItem)
        val list = tab<IndexFactoryListFragment>(index).binding.recyclerView
        Ui.waitUntil { rows(list) == 2 }
        assertEquals(listOf("江南调味品厂", "美家日化厂"), Ui.texts(list))
        Ui.tap(Ui.find(list, "江南调味品厂")!!)
        assertEquals("5", Ui.next<ShopActivity>()!!.intent.getStringExtra("id"))
    }

    /** C6: cities grouped by pinyin letter, side-bar jump, local filter, the located city; a pick sets the home label. */
    @Test
    fun cityListGroupsFiltersAndSetsTheHomeLabel() {
        val index = home()
        Ui.tap(index.binding.tvCity)
        val cities = Ui.next<CityListActivity>()!!
        val b = cities.binding
        Ui.waitUntil { rows(b.recyclerView) == 16 }
        fun data() = (b.recyclerView.adapter as CityListAdapter).data
        assertEquals(listOf("B", "C", "G", "H", "N", "Q", "S", "T", "W", "X"), data().map { it.sortLetters }.distinct())
        assertEquals(listOf("长沙", "成都", "重庆"), data().filter { it.sortLetters == "C" }.map { it.name })
        // Each section's letter heads its first city: on the row of 长沙, C sits above the name.
        assertEquals(listOf("B", "北京", "C", "长沙"), Ui.texts(b.recyclerView).take(4))
        val changsha = Ui.find(b.recyclerView, "长沙")!!
        val letter = (changsha.parent as View).findViewById<View>(R.id.catalog)
        assertTrue(letter.bottom <= changsha.top)

        // Touching "N" on the side bar scrolls to the first N city.
        assertFalse(Ui.texts(b.recyclerView).contains("南京"))
        val side: SideBar = b.sideBar
        val y = side.height * (SideBar.LETTERS.indexOf("N") + 0.5f) / SideBar.LETTERS.size
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, y, 0))
        Ui.waitUntil { true }
        assertTrue(Ui.texts(b.recyclerView).contains("南京"))

        b.etContent.setText("s")
        assertEquals(listOf("上海", "深圳", "苏州"), data().map { it.name })
        b.etContent.setText("没有这个城")
        assertEquals(0, rows(b.recyclerView))
        b.etContent.setText("南")
        assertEquals(listOf("南京"), data().map { it.name })
        Ui.pass(600)
        Ui.tap(Ui.find(b.recyclerView, "南京")!!)
        assertTrue(cities.isFinishing)
        Ui.waitUntil { index.binding.tvCity.text.toString() == "南京" }

        // The list shows where the device is; 重新定位 asks again, and a touch on the city sets the label.
        Ui.pass(600)
        Ui.tap(index.binding.tvCity)
        val again = Ui.next<CityListActivity>()!!.binding
        Ui.waitUntil { again.tvCity.text.toString() == "杭州市" }
        System.setProperty("amap.city", "成都市")
        try {
            Ui.tap(again.tvLocation)
            Ui.waitUntil { again.tvCity.text.toString() == "成都市" }
        } finally {
            System.clearProperty("amap.city")
        }
        Ui.pass(600)
        Ui.tap(again.tvCity)
        Ui.waitUntil { index.binding.tvCity.text.toString() == "成都市" }
    }

    /** C7-C9: the map and search entries open their screens; the publish entry stays hidden on every tab. */
    @Test
    fun mapSearchAndHiddenPublishEntries() {
        val index = home()
        val b = index.binding
        Ui.tap(b.tvMap)
        assertTrue(Ui.next<MapActivity>() is MapActivity)
        Ui.pass(600)
        Ui.tap(b.layoutSearch)
        assertTrue(Ui.next<IndexSearchActivity>() is IndexSearchActivity)
        for (title in listOf("店铺", "厂家", "商品")) {
            Ui.tap(Ui.find(b.xTablayout, title)!!)
            assertEquals(View.GONE, b.layoutPublish.visibility)
        }
    }

    /** A failed request shows its message: home categories on a pull, and the city list. */
    @Test
    fun unreachableServerShowsTheError() {
        val index = home()
        Url.baseUrl = "http://127.0.0.1:1/"
        Ui.waitUntil { index.binding.refreshLayout.state == RefreshState.None }
        index.binding.refreshLayout.autoRefresh()
        Ui.waitUntil { ShadowToast.shownToastCount() > 0 }
        val message = Ui.toast()!!
        assertEquals(listOf("生鲜果蔬", "粮油调味", "家居日用", "更多"), Ui.texts(index.binding.rvSort))
        Ui.waitUntil { !index.binding.refreshLayout.state.isOpening }

        Ui.pass(600)
        ShadowToast.reset()
        Ui.tap(index.binding.tvCity)
        val cities = Ui.next<CityListActivity>()!!
        Ui.waitUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals(message, Ui.toast())
        assertEquals(0, rows(cities.binding.recyclerView))
    }
}
