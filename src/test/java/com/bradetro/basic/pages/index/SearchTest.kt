/*
 * Drives the search entry page and the search result page against the stub backend, checking both
 * what the screens show and what the server stored or logged. searchPage opens the entry page from
 * whichever fragment MainActivity shows, so the caller must be on the home tab, and it returns
 * only after the hot words have arrived. names reads goods names from the result adapter's data
 * rather than from laid-out views. The first test logs in first so that the history labels come
 * from the account under Journey.PHONE, whose stored searches it compares with the labels. The
 * second test seeds twelve extra goods before the app starts, so the keyword fills more than one
 * page.
 */
package com.bradetro.basic.pages.index

import com.scwang.smart.refresh.layout.constant.RefreshState
import android.view.inputmethod.EditorInfo
import com.bradetro.basic.pages.MainActivity
import com.bradetro.basic.pages.index.activity.GoodsDetailActivity
import com.bradetro.basic.pages.index.activity.IndexSearchActivity
import com.bradetro.basic.pages.index.activity.IndexSearchResultActivity
import com.bradetro.basic.pages.index.adapter.IndexSearchResultAdapter
import com.bradetro.basic.pages.index.fragment.IndexFragment
import com.bradetro.basic.pages.mine.fragment.MineFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Model.Goods
import stubserver.Model.Sku

/** Jobs D1-D2: the search entry page (hot words, history) and the search results. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * single throws unless exactly one fragment is visible, so calling this in the middle of a tab
     * switch fails instead of picking a fragment.
     */
    private fun shown(main: MainActivity) = main.supportFragmentManager.fragments.single { it.isVisible }

    /** Opens the search page from the home tab's search bar, once hot words have come. */
    private fun searchPage(main: MainActivity): IndexSearchActivity {
        Ui.pass(600)
        Ui.tap((shown(main) as IndexFragment).binding.layoutSearch)
        val search = Ui.next<IndexSearchActivity>()!!
        // Callers can assert on hot labels straight away because this wait already covers the
        // hot-word request.
        Ui.waitUntil { search.binding.labelsViewHot.labels.isNotEmpty() }
        return search
    }

    /**
     * Adapter data includes rows that are not laid out on screen, so sizes here count every loaded
     * page.
     */
    private fun names(result: IndexSearchResultActivity) =
        (result.binding.recyclerView.adapter as IndexSearchResultAdapter).data.map { it.goodName }

    /** D1: hot words and the account's history; an empty search is refused; a search is logged; clear empties it. */
    @Test
    fun hotWordsHistorySearchAndClear() {
        // Log in through the 我的 tab first; without an account the history section would not show
        // this account's searches.
        val main = Journey.start()
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "我的")!!)
        Ui.waitUntil { shown(main) is MineFragment }
        Journey.loginFrom((shown(main) as MineFragment).binding.tvLogin)
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "首页")!!)
        Ui.waitUntil { shown(main) is IndexFragment }
        val search = searchPage(main)
        val b = search.binding
        // This is the store's live list, so later asserts see the app's changes without reading it
        // again.
        val searches = backend.server.store().account(Journey.PHONE).searches
        // History can arrive after the hot words, so it gets its own wait.
        Ui.waitUntil { b.labelsViewHistory.labels.size == 2 }
        assertEquals(listOf("苹果", "车厘子", "大米", "花生油", "洗衣液", "抽纸"), b.labelsViewHot.labels)
        assertEquals(listOf("苹果", "大米"), b.labelsViewHistory.labels)

        Ui.pass(600)
        // With the box empty, a tap only shows a toast and opens no result page.
        Ui.tap(b.tvSearch)
        assertEquals("搜索内容不能为空", Ui.toast())
        assertNull(Ui.next<IndexSearchResultActivity>())

        b.etContent.setText("生抽")
        Ui.pass(600)
        Ui.tap(b.tvSearch)
        val result = Ui.next<IndexSearchResultActivity>()!!
        Ui.waitUntil { names(result).isNotEmpty() }
        assertEquals(listOf("特级生抽"), names(result))
        // The new keyword goes in front of the older ones: 生抽 ahead of 苹果 and 大米.
        assertEquals(listOf("生抽", "苹果", "大米"), searches.map { it.refId })
        // The entry page's labels catch up with the server's list later, in the same order.
        Ui.waitUntil { b.labelsViewHistory.labels == listOf("生抽", "苹果", "大米") }
        Ui.tap(result.binding.imgBack)
        assertTrue(result.isFinishing)

        // A hot word searches for itself.
        Ui.tap(Ui.find(b.labelsViewHot, "车厘子")!!)
        // Tapping a hot word runs a search for that word and records it at the head of the
        // history.
        val cherries = Ui.next<IndexSearchResultActivity>()!!
        Ui.waitUntil { names(cherries).isNotEmpty() }
        assertEquals(listOf("进口车厘子"), names(cherries))
        Ui.waitUntil { b.labelsViewHistory.labels.firstOrNull() == "车厘子" }

        Ui.pass(600)
        // Deleting clears both the labels and the account's stored searches.
        Ui.tap(b.tvDelete)
        Ui.waitUntil { Ui.toast() == "删除成功" }
        assertEquals(emptyList<String>(), b.labelsViewHistory.labels)
        assertTrue(searches.isEmpty())
    }

    /** D2: results for a keyword, 10 a page; the result page's box searches again; a row opens the goods. */
    @Test
    fun resultsPageByPageAndSearchAgain() {
        val store = backend.server.store()
        synchronized(store) {
            // Twelve goods, ids 310 to 321, all named with the keyword: page one takes 10 and page
            // two takes the other 2.
            for (i in 10..21) store.addGoods(Goods().apply {
                id = "3$i"; goodName = "测试鲜果$i"; companyId = "1"; image = "/files/seed-goods-3$i.png"
                goodSkuList.add(Sku().apply { id = "s3$i"; price = "8.00"; stockNumber = 5 })
            })
        }
        val search = searchPage(Journey.start())
        search.binding.etContent.setText("测试鲜果")
        // The keyboard's search action starts the search with no tap on the button.
        search.binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = Ui.next<IndexSearchResultActivity>()!!
        val b = result.binding
        Ui.waitUntil { names(result).size == 10 }
        assertEquals("测试鲜果", b.etContent.text.toString())
        // autoLoadMore starts only from the idle state, so the test waits for None before calling
        // it.
        Ui.waitUntil { b.refreshLayout.state == RefreshState.None }
        assertTrue(b.refreshLayout.autoLoadMore())
        Ui.waitUntil { names(result).size == 12 }
        Ui.waitUntil { !b.refreshLayout.state.isOpening }
        Ui.waitUntil { b.refreshLayout.state == RefreshState.None }
        // It returns false once the footer is marked as having no more data, which happens after
        // the 12th row.
        assertFalse(b.refreshLayout.autoLoadMore())
        // This list sends keyword and pageNum in a JSON body, with the page number as a string.
        assertTrue(backend.server.log().any { it.contains("\"keyword\":\"测试鲜果\"") && it.contains("\"pageNum\":\"2\"") })

        b.etContent.setText("没有这种东西")
        Ui.pass(600)
        Ui.tap(b.tvSearch)
        // With no match the data is empty and the adapter's empty view shows 暂无数据.
        Ui.waitUntil { names(result).isEmpty() }
        assertTrue(Ui.texts(b.recyclerView).contains("暂无数据"))

        b.etContent.setText("苹果")
        // A search from the result page's own box replaces the list in the same activity.
        b.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Ui.waitUntil { names(result) == listOf("红富士苹果") }
        Ui.pass(600)
        Ui.tap(Ui.find(b.recyclerView, "红富士苹果")!!)
        assertEquals("101", Ui.next<GoodsDetailActivity>()!!.intent.getStringExtra("id"))
    }
}
