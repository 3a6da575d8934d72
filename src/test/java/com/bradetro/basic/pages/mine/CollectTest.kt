/*
 * Drives the Mine section's collection screens in Robolectric against the backend that BackendRule
 * provides, and checks both what the screens show and what the backend's store keeps for the
 * Journey.PHONE account. Each test logs in, opens a goods list, a shop list or the combined
 * two-tab screen, then mixes taps, swipes and select-all with waitFor polls that run the clock
 * until rows, toasts or refresh states settle. After each delete the store is read back, so the
 * test proves the server removed the marks and not only that the rows disappeared. The tests
 * expect the logged-in account to start with two collected goods and one collected shop.
 */
package com.bradetro.basic.pages.mine

import com.scwang.smart.refresh.layout.constant.RefreshState
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bradetro.basic.R
import com.bradetro.basic.pages.index.activity.GoodsDetailActivity
import com.bradetro.basic.pages.index.activity.ShopActivity
import com.bradetro.basic.pages.mine.MineSteps.press
import com.bradetro.basic.pages.mine.MineSteps.rows
import com.bradetro.basic.pages.mine.MineSteps.swipeOpen
import com.bradetro.basic.pages.mine.MineSteps.waitFor
import com.bradetro.basic.pages.mine.activity.UserCollectGoodsActivity
import com.bradetro.basic.pages.mine.activity.UserCollectListActivity
import com.bradetro.basic.pages.mine.activity.UserCollectShopActivity
import com.bradetro.basic.pages.mine.fragment.CollectGoodsListFragment
import com.bradetro.basic.pages.mine.fragment.CollectShopListFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Model

@RunWith(RobolectricTestRunner::class)
class CollectTest {
    /**
     * JUnit makes a new test instance, and so a new rule, for each test, so every test starts from
     * the same seeded store.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Lists the refIds of the goods the account still has collected, in store order. It reads the
     * store directly, so it reflects what the server kept rather than what the list shows.
     */
    private fun collectedGoods() = backend.server.store().account(Journey.PHONE).goodsCollect.map { it.refId }

    /** M1: the collected goods, edit mode and delete, a row opens the goods, E4 reloads the list, swipe delete. */
    @Test
    fun collectedGoodsEditOpenAndSwipeDelete() {
        val mine = MineSteps.loggedInMine()
        press(mine.binding.layoutCollectedGoods)
        val page = Ui.next<UserCollectGoodsActivity>()!!
        val b = page.binding
        // The list loads asynchronously, so this polls until both seeded rows are laid out.
        waitFor { rows(b.recyclerView).size == 2 }
        assertTrue(Ui.texts(b.recyclerView).containsAll(listOf("红富士苹果", "陈年香醋")))

        Ui.tap(Ui.find(page.window.decorView, "编辑")!!)
        assertTrue(Ui.find(page.window.decorView, "完成") != null)
        // Edit mode reaches the rows only after the clock runs, so this polls until every row's
        // select icon is visible.
        waitFor { rows(b.recyclerView).all { it.findViewById<View>(R.id.img_select).visibility == View.VISIBLE } }
        // With nothing ticked, delete is refused with a toast and the list stays as it is.
        press(b.tvDelete)
        assertEquals("请选择", Ui.toast())
        // Ticks the first row only. After the delete one row is left and the store keeps only
        // "109", so the first row was the other seeded goods.
        press(rows(b.recyclerView)[0].findViewById(R.id.layout_root))
        press(b.tvDelete)
        waitFor { rows(b.recyclerView).size == 1 }
        assertEquals(listOf("109"), collectedGoods())

        // Leaving edit mode makes a row tap open the goods page instead of ticking the row.
        Ui.tap(Ui.find(page.window.decorView, "完成")!!)
        press(rows(b.recyclerView)[0].findViewById(R.id.layout_root))
        val detail = Ui.next<GoodsDetailActivity>()!!
        waitFor { detail.binding.tvGoodsName.text.endsWith("陈年香醋") }
        // While the detail page is still open, un-collecting empties the list behind it and
        // collecting again brings the row back, so both toggles reach the list.
        press(detail.binding.layoutCollect)
        waitFor { Ui.toast() == "取消收藏" }
        waitFor { Ui.texts(b.recyclerView).contains("暂无数据") }
        press(detail.binding.layoutCollect)
        waitFor { Ui.toast() == "收藏成功" }
        waitFor { rows(b.recyclerView).size == 1 && Ui.texts(b.recyclerView).contains("陈年香醋") }
        detail.finish()

        // swipeOpen scrolls the row to uncover its delete button, which is why scrollX must be
        // positive before the tap. Tapping it removes the last collected goods from the store.
        val row = rows(b.recyclerView)[0]
        swipeOpen(row)
        assertTrue(row.scrollX > 0)
        Ui.tap(row.findViewById(R.id.btn_del))
        waitFor { Ui.texts(b.recyclerView).contains("暂无数据") }
        assertEquals(emptyList<String>(), collectedGoods())
    }

    /** M2: the collected shops; the edit flag reaches the rows (S4); a row opens the shop (F5 there posts no reload); select all deletes. */
    @Test
    fun collectedShopsEditOpenAndSelectAllDelete() {
        val mine = MineSteps.loggedInMine()
        press(mine.binding.layoutCollectedShop)
        val page = Ui.next<UserCollectShopActivity>()!!
        val b = page.binding
        waitFor { Ui.texts(b.recyclerView).contains("鲜果时光") }

        Ui.tap(Ui.find(page.window.decorView, "编辑")!!)
        // Only row 0 is checked because the account has a single collected shop.
        waitFor { rows(b.recyclerView)[0].findViewById<View>(R.id.img_select).visibility == View.VISIBLE }
        press(b.tvDelete)
        assertEquals("请选择", Ui.toast())
        Ui.tap(Ui.find(page.window.decorView, "完成")!!)
        waitFor { rows(b.recyclerView)[0].findViewById<View>(R.id.img_select).visibility == View.GONE }

        // Outside edit mode a row tap opens the shop page.
        press(rows(b.recyclerView)[0].findViewById(R.id.layout_root))
        val shop = Ui.next<ShopActivity>()!!
        waitFor { shop.binding.tvShopName.text.toString() == "鲜果时光" }
        press(shop.binding.imgCollect)
        waitFor { Ui.toast() == "取消收藏" }
        // The store is already empty after the un-collect toast, so the shop page's toggle posts
        // to the server itself.
        assertTrue(backend.server.store().account(Journey.PHONE).shopCollect.isEmpty())
        press(shop.binding.imgCollect)
        waitFor { Ui.toast() == "收藏成功" }
        shop.finish()
        // Closing the shop page does not reload the list. The test waits for the idle state and
        // then starts a refresh by hand, because autoRefresh starts only from idle.
        Ui.waitUntil { b.refreshLayout.state == RefreshState.None }
        b.refreshLayout.autoRefresh()
        waitFor { rows(b.recyclerView).size == 1 && Ui.texts(b.recyclerView).contains("鲜果时光") }
        // Waits for the reload to finish so that edit mode and select-all act on the reloaded row.
        Ui.waitUntil { b.refreshLayout.state == RefreshState.None }

        Ui.tap(Ui.find(page.window.decorView, "编辑")!!)
        // With one row, select-all ticks it and lights its own icon; the delete that follows
        // empties both the list and the store.
        Ui.tap(b.layoutAll)
        assertTrue(b.imgSelectAll.isSelected)
        press(b.tvDelete)
        waitFor { Ui.texts(b.recyclerView).contains("暂无数据") }
        assertTrue(backend.server.store().account(Journey.PHONE).shopCollect.isEmpty())
    }

    /** M3: the combined screen by its route: both tabs, edit, the isAll and isEdit events; an empty delete posts no ids. */
    @Test
    fun combinedCollectionTabs() {
        MineSteps.loggedInMine()
        // Opens the combined screen by its ARouter path. fragmentList index 0 is the goods tab and
        // index 1 is the shop tab.
        ARouter.getInstance().build("/basic/UserCollectListPath").navigation()
        val page = Ui.next<UserCollectListActivity>()!!
        val b = page.binding
        val goods = (page.fragmentList[0] as CollectGoodsListFragment).binding.recyclerView
        val shops = (page.fragmentList[1] as CollectShopListFragment).binding.recyclerView
        assertTrue(Ui.texts(b.xTablayout).containsAll(listOf("商品", "店铺")))
        // Both fragments load their lists at once, including the shop tab that is not yet shown.
        waitFor { rows(goods).size == 2 && rows(shops).size == 1 && Ui.texts(shops).contains("鲜果时光") }
        // Leaving edit mode on one tab leaves the other tab out of it too.
        Ui.tap(b.tvEdit)
        Ui.tap(b.tvEdit)
        waitFor { rows(shops)[0].findViewById<View>(R.id.img_select).visibility == View.GONE }

        Ui.tap(b.tvEdit)
        assertEquals("完成", b.tvEdit.text.toString())
        // The select-all icon stays dark after one of two goods is ticked and lights only when
        // both are ticked.
        press(rows(goods)[0].findViewById(R.id.layout_root))
        assertFalse(b.imgSelect.isSelected)
        press(rows(goods)[1].findViewById(R.id.layout_root))
        assertTrue(b.imgSelect.isSelected)
        // Deleting every goods item empties the list, puts the button back to "编辑", hides the
        // bottom bar and clears the store.
        press(b.tvDelete)
        waitFor { Ui.texts(goods).contains("暂无数据") }
        assertEquals("编辑", b.tvEdit.text.toString())
        assertEquals(View.GONE, b.layoutBottom.visibility)
        assertEquals(emptyList<String>(), collectedGoods())

        Ui.tap(Ui.find(b.xTablayout, "店铺")!!)
        // In the shop tab, a tap on the row's tv_shop view opens ShopActivity with the shop's id
        // "1" as the "id" extra.
        press(rows(shops)[0].findViewById(R.id.tv_shop))
        assertEquals("1", Ui.next<ShopActivity>()!!.intent.getStringExtra("id"))
        // Edit and then delete with nothing ticked: this screen still sends the request, with an
        // empty id list.
        Ui.tap(b.tvEdit)
        press(b.tvDelete)
        // The answer ends edit mode and starts a reload; the list reloads after a delete only when
        // no reload is still running, so wait for this one to end before deleting again.
        val shopRefresh = (page.fragmentList[1] as CollectShopListFragment).binding.refreshLayout
        waitFor { b.tvEdit.text.toString() == "编辑" }
        waitFor { shopRefresh.state == RefreshState.None }
        // The backend log holds the request body, so matching the exact empty companyIds array
        // shows the delete went out with no ids, and the one shop stays in the store.
        assertTrue(backend.server.log().any { it.contains("cancelCollectCompany {\"companyIds\":[]}") })
        assertEquals(1, backend.server.store().account(Journey.PHONE).shopCollect.size)
        Ui.tap(b.tvEdit)
        Ui.tap(b.layoutAll)
        press(b.tvDelete)
        // The store is polled because the delete answer arrives asynchronously.
        waitFor { backend.server.store().account(Journey.PHONE).shopCollect.isEmpty() }
        waitFor { Ui.texts(shops).contains("暂无数据") }
        assertTrue(backend.server.store().account(Journey.PHONE).shopCollect.isEmpty())
    }

    /** M1 rules: ten to a page, load more while pages remain; later pages take edit mode; ticking every row lights select-all. */
    @Test
    fun collectedGoodsPagesAndSelection() {
        val mine = MineSteps.loggedInMine()
        // The test adds marks to this account object and later checks its list, so the server must
        // serve and change this same object.
        val account = backend.server.store().account(Journey.PHONE)
        // Collects every goods item in the store, skipping ones already collected so no refId
        // appears twice. Sorted keys give a fixed order, and the test expects twelve marks in all.
        for (g in backend.server.store().goods.keys.sorted()) if (account.goodsCollect.none { it.refId == g })
            account.goodsCollect.add(Model.Mark().apply { id = "m$g"; refId = g; createTime = "2024-06-01 10:00:00" })
        press(mine.binding.layoutCollectedGoods)
        val page = Ui.next<UserCollectGoodsActivity>()!!
        val b = page.binding
        // The first page holds ten rows.
        waitFor { page.mAdapter.data.size == 10 }
        Ui.tap(Ui.find(page.window.decorView, "编辑")!!)
        // Select-all at this point ticks only the ten loaded rows.
        Ui.tap(b.layoutAll)
        assertTrue(page.mAdapter.data.all { it.isSelected })

        Ui.waitUntil { b.refreshLayout.state == RefreshState.None }
        b.refreshLayout.autoLoadMore()
        // Load-more fetches the remaining two. A further load-more returns false because no pages
        // remain.
        waitFor { page.mAdapter.data.size == 12 }
        Ui.waitUntil { b.refreshLayout.state == RefreshState.None }
        assertFalse(b.refreshLayout.autoLoadMore())
        // The two new rows arrive unticked, so select-all goes dark, yet they come in already in
        // edit mode.
        assertFalse(b.imgSelectAll.isSelected)
        assertTrue(page.mAdapter.data.all { it.isEdit })
        // Rows 10 and 11 are off screen, so the test scrolls and waits until the RecyclerView has
        // a holder for each position before tapping it.
        b.recyclerView.scrollToPosition(11)
        fun row(i: Int) = b.recyclerView.findViewHolderForAdapterPosition(i)?.itemView
        for (i in 10..11) {
            waitFor { row(i) != null }
            press(row(i)!!.findViewById(R.id.layout_root))
        }
        // Ticking those two leaves every row ticked, which lights select-all again; the delete
        // then removes all twelve from the store.
        assertTrue(b.imgSelectAll.isSelected)
        press(b.tvDelete)
        waitFor { Ui.texts(b.recyclerView).contains("暂无数据") }
        assertTrue(account.goodsCollect.isEmpty())
    }
}
