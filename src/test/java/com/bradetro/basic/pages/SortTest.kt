/*
 * Checks the categories tab and a category's goods list through Robolectric against the stub
 * server, comparing what the lists show with the categories and goods in the server's store. The
 * tab pairs a first-level list on the left with a right list of second-level rows, each followed
 * by its third-level tiles, and the test drives both directions of that link: a left tap moves the
 * right list, and scrolling the right list moves the left highlight. Goods screens are reached by
 * tapping rows or tiles and, in the list test, through an ARouter route carrying the category id.
 */
package com.bradetro.basic.pages

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bradetro.basic.R
import com.bradetro.basic.databinding.FragmentSortListBinding
import com.bradetro.basic.pages.index.activity.GoodsDetailActivity
import com.bradetro.basic.pages.index.activity.IndexSearchResultActivity
import com.bradetro.basic.pages.index.fragment.IndexFragment
import com.bradetro.basic.pages.sort.activity.SortGoodsListActivity
import com.bradetro.basic.pages.sort.fragment.SortFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Model

/** S1-S2: the categories tab and a category's goods list. */
@RunWith(RobolectricTestRunner::class)
class SortTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * single fails unless exactly one visible SortFragment exists, so a hidden or stale instance
     * is never read.
     */
    private fun shownSort(main: MainActivity) =
        (main.supportFragmentManager.fragments.single { it is SortFragment && it.isVisible } as SortFragment).binding

    /** Names of the highlighted first-level rows. */
    private fun selected(b: FragmentSortListBinding) = (0 until b.rvSortLeft.childCount)
        .map { b.rvSortLeft.getChildAt(it).findViewById<TextView>(R.id.tv_title) }.filter { it.isSelected }.map { it.text.toString() }

    /** Names of the goods the server holds that [keep] selects. */
    private fun goods(keep: (Model.Goods) -> Boolean) = backend.server.store().goods.values.filter(keep).map { it.goodName }

    /**
     * S1: first level left, second level with its third-level tiles right; a left tap scrolls the
     * right list, scrolling it moves the left highlight; a row or tile opens its goods (a quick
     * second tap opens nothing more); 更多 on the home page opens the tab on the first category.
     */
    @Test
    fun categoryTree() {
        val tree = backend.server.store().categories
        val main = Journey.start()
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "分类")!!)
        val b = shownSort(main)
        // The left list is complete once it holds one row per category in the server's tree.
        Ui.waitUntil { b.rvSortLeft.adapter!!.itemCount == tree.size }
        assertEquals(tree.map { it.name }, Ui.texts(b.rvSortLeft))
        assertEquals(listOf("生鲜果蔬"), selected(b))
        assertEquals("生鲜果蔬", b.tvSortName.text.toString())
        // For the first category the right list reads each second-level name followed by its
        // third-level names, as [second A, tile a1, tile a2, second B, ...].
        val fresh = tree[0].childList.flatMap { listOf(it.name) + it.childList.map { c -> c.name } }
        assertEquals(fresh, Ui.texts(b.rvSortRight))

        Ui.pass(600)
        // A left tap highlights that row, renames the header and scrolls the right list to its
        // section, so the first category's 新鲜水果 is no longer among the laid-out rows.
        Ui.tap(Ui.find(b.rvSortLeft, "家居日用")!!)
        Ui.pass(100)
        assertEquals(listOf("家居日用"), selected(b))
        assertEquals("家居日用", b.tvSortName.text.toString())
        assertTrue(Ui.texts(b.rvSortRight).containsAll(listOf("清洁纸品", "纸巾", "厨房用具", "刀具")))
        assertTrue("新鲜水果" !in Ui.texts(b.rvSortRight))

        // Scrolling the right list back to the top, given three seconds, moves the highlight and
        // header back to the first category.
        b.rvSortRight.smoothScrollToPosition(0)
        Ui.pass(3000)
        assertEquals(listOf("生鲜果蔬"), selected(b))
        assertEquals("生鲜果蔬", b.tvSortName.text.toString())

        Ui.pass(600)
        Ui.tap(Ui.find(b.rvSortRight, "时令蔬菜")!!)
        // Two quick taps start only one screen, as the second Ui.next finds nothing.
        Ui.tap(Ui.find(b.rvSortRight, "时令蔬菜")!!)
        val row = Ui.next<IndexSearchResultActivity>()!!
        assertNull(Ui.next())
        // A second-level row passes its id as secondCategoryId, and the screen then lists every
        // stored goods of that second category.
        assertEquals("12", row.intent.getStringExtra("secondCategoryId"))
        Ui.pass(1000)
        Ui.waitUntil { Ui.texts(row).containsAll(goods { it.secondCategoryId == "12" }) }
        row.finish()

        Ui.pass(600)
        Ui.tap(Ui.find(b.rvSortRight, "苹果")!!)
        val tile = Ui.next<IndexSearchResultActivity>()!!
        // A tile passes thirdCategoryId and an empty secondCategoryId.
        assertEquals("111", tile.intent.getStringExtra("thirdCategoryId"))
        assertEquals("", tile.intent.getStringExtra("secondCategoryId"))
        Ui.pass(1000)
        Ui.waitUntil { Ui.texts(tile).containsAll(goods { it.thirdCategoryId == "111" }) }
        tile.finish()

        Ui.pass(600)
        // Another category is selected first to show that 更多 resets the tab.
        Ui.tap(Ui.find(b.rvSortLeft, "粮油调味")!!)
        Ui.pass(100)
        assertEquals(listOf("粮油调味"), selected(b))
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "首页")!!)
        val index = main.supportFragmentManager.fragments.first { it is IndexFragment } as IndexFragment
        Ui.pass(600)
        // 更多 on the home page switches to the categories tab with the first category highlighted
        // again, whatever was selected before.
        Ui.tap(Ui.find(index.binding.rvSort, "更多")!!)
        val again = shownSort(main)
        Ui.waitUntil { again.rvSortLeft.adapter!!.itemCount == tree.size }
        assertEquals(listOf("生鲜果蔬"), selected(again))
        assertEquals("生鲜果蔬", again.tvSortName.text.toString())
    }

    /** S2: a category's goods (by its route), ten a page; a keyword narrows them, none found shows the empty view; a row opens the goods. */
    @Test
    fun categoryGoodsList() {
        val store = backend.server.store()
        // Eight extra goods with ids 901 to 908 join first category "1"; with the five already
        // there that makes 13, enough for a second page.
        for (i in 1..8) store.goods["90$i"] = Model.Goods().apply {
            id = "90$i"; goodName = "试吃礼盒$i"; companyId = "1"; firstCategoryId = "1"; introduction = "应季水果"
        }
        val inCategory = goods { it.firstCategoryId == "1" }
        assertEquals(13, inCategory.size)
        Journey.start()
        ARouter.getInstance().build("/basic/SortGoodsListPath").withString("firstCategoryId", "1").navigation()
        val list = Ui.next<SortGoodsListActivity>()!!
        val b = list.binding
        val rows = b.recyclerView.adapter!!
        Ui.pass(1000)
        // Pages hold ten goods, so the first load shows 10 and one load-more adds the remaining 3.
        Ui.waitUntil { rows.itemCount == 10 }
        Ui.waitUntil { b.refreshLayout.state == RefreshState.None }
        // autoLoadMore is started only from the idle state waited for above.
        b.refreshLayout.autoLoadMore()
        Ui.waitUntil { rows.itemCount == 13 }
        assertTrue(Ui.texts(list).contains(inCategory[0]))
        // A search refreshes the list only once the load-more footer has closed.
        Ui.waitUntil { b.refreshLayout.state == RefreshState.None }

        b.etContent.setText("榴莲")
        Ui.pass(600)
        Ui.tap(b.tvSearch)
        Ui.pass(1000)
        // A keyword matching nothing leaves only the 暂无数据 empty view in the list.
        Ui.waitUntil { Ui.texts(b.recyclerView) == listOf("暂无数据") }
        Ui.waitUntil { b.refreshLayout.state == RefreshState.None }

        b.etContent.setText("礼盒")
        Ui.pass(600)
        Ui.tap(b.tvSearch)
        Ui.pass(1000)
        // 礼盒 matches just the eight added goods, listed from 试吃礼盒1.
        Ui.waitUntil { rows.itemCount == 8 }
        assertEquals("试吃礼盒1", Ui.texts(b.recyclerView).first())

        Ui.pass(600)
        Ui.tap(Ui.find(b.recyclerView, "试吃礼盒1")!!)
        val detail = Ui.next<GoodsDetailActivity>()!!
        // The detail screen receives the goods id as its "id" extra: 试吃礼盒1 is 901.
        assertEquals("901", detail.intent.getStringExtra("id"))
    }
}
