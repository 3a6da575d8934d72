/*
 * Covers the order list, its actions, order details and reviews. Each test logs in from an entry
 * point, walks the screens, and checks both what they show and what the stub server stored or
 * logged. The lateinit mine field is set by allOrders, pendingReviews or myReviews before anything
 * reads it. ordersByStatus reads it after allOrders to use a Mine-tab shortcut. Order cards are
 * read as text: cards takes each card's first two texts, shop and status, and tapOnCard finds a
 * card by any text on it before tapping a button there. Review pictures come in by answering the
 * picker's activity result with temporary files.
 */
package com.bradetro.basic.pages.order

import com.scwang.smart.refresh.layout.constant.RefreshState
import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.R
import com.bradetro.basic.pages.index.activity.PayOrderActivity
import com.bradetro.basic.pages.mine.activity.OrderCommentGoodsListActivity
import com.bradetro.basic.pages.mine.activity.OrderDetailsActivity
import com.bradetro.basic.pages.mine.activity.OrderGoodsCommentActivity
import com.bradetro.basic.pages.mine.activity.OrderListActivity
import com.bradetro.basic.pages.mine.activity.UserCommentListActivity
import com.bradetro.basic.pages.mine.fragment.MineFragment
import com.bradetro.basic.pages.mine.fragment.OrderListFragment
import com.bradetro.basic.pages.mine.fragment.UserCommentedListFragment
import com.bradetro.basic.pages.mine.fragment.UserUnCommentListFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.Model

/** J1-J6: my orders by status, their actions, details, and reviews. A tall screen lays out every row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OrderTest {
    /**
     * JUnit makes a new rule with each test instance; it exposes the stub server's store and
     * request log.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Holds the Mine tab found at login, so later steps in the same test can tap its shortcuts.
     */
    private lateinit var mine: MineFragment

    /** Taps 全部订单 logged out (it opens the login screen), logs in, taps it again; the 全部 page. */
    private fun allOrders(): Pair<OrderListActivity, OrderListFragment> {
        mine = Steps.mine(Journey.start())
        // While logged out, the first tap on 全部订单 leads into login; once logged in, the same entry
        // is tapped again to open the list.
        Journey.loginFrom(mine.binding.layoutAllOrder)
        Ui.pass(600)
        Ui.tap(mine.binding.layoutAllOrder)
        val list = Ui.next<OrderListActivity>()!!
        // Page 0 is the 全部 tab.
        val page = Steps.page<OrderListFragment>(list, 0)
        // Cards load asynchronously, and callers read them as soon as this returns.
        Ui.waitUntil { page.binding.recyclerView.childCount > 0 }
        return list to page
    }

    /** Shop name and status label of each order card. */
    private fun cards(list: RecyclerView) =
        (0 until list.childCount).map { Ui.texts(list.getChildAt(it)).take(2).joinToString(" ") }

    /** Taps [button] on the card of [list] that shows [text]. */
    private fun tapOnCard(list: RecyclerView, text: String, button: String) = Steps.tap(Steps.row(list, text), button)

    /** J1: the 全部 tab lists every order with its status label and buttons; the other tabs filter by status. */
    @Test
    fun ordersByStatus() {
        val (list, all) = allOrders()
        // The six seeded orders in list order, each read as shop plus status label.
        assertEquals(
            listOf("鲜果时光 待付款", "粮油小铺 待发货", "邻家菜篮 待收货", "鲜果时光 已完成", "美家日化厂 已取消", "粮油小铺 已完成"),
            cards(all.binding.recyclerView)
        )
        val rows = all.binding.recyclerView
        // For each card, the visible tv_opt_2 comes before tv_opt_1. The unpaid card therefore
        // reads 取消订单 then 去支付, and a card with one action gives one text.
        val buttons = (0 until rows.childCount).map { i -> Steps.views(rows.getChildAt(i), R.id.tv_opt_2) + Steps.views(rows.getChildAt(i), R.id.tv_opt_1) }
            .map { row -> row.map { (it as TextView).text.toString() } }
        // The two 已完成 cards differ: one offers 评价, the other shows 已评价.
        assertEquals(listOf(listOf("取消订单", "去支付"), listOf("提醒发货"), listOf("确认收货"), listOf("评价"), listOf("删除订单"), listOf("已评价")), buttons)

        // The 待收货 tab is page 3, yet the log shows its list was requested with orderStatus=2, so
        // tab position and status code are not the same number.
        val receiving = Steps.tab<OrderListFragment>(list, list.binding.xTablayout, "待收货", 3)
        assertEquals(listOf("邻家菜篮 待收货"), cards(receiving.binding.recyclerView))
        assertTrue(backend.server.log().any { it.startsWith("[http] GET /api/order/getOrderList?orderStatus=2&pageNum=1&pageSize=10 ") })

        // The Mine tab's shortcut opens the list on its tab.
        Steps.tap(mine.binding.rvOrder, "待发货")
        val shipping = Ui.next<OrderListActivity>()!!
        // The 待发货 shortcut opens the pager at page 2, which holds the single 粮油小铺 order.
        assertEquals(2, shipping.binding.viewPager.currentItem)
        Ui.waitUntil { Steps.page<OrderListFragment>(shipping, 2).binding.recyclerView.childCount == 1 }
        assertEquals(listOf("粮油小铺 待发货"), cards(Steps.page<OrderListFragment>(shipping, 2).binding.recyclerView))
    }

    /** J1 rules: ten orders a page; the list's load-more appends the next page. */
    @Test
    fun ordersComeInPages() {
        val store = backend.server.store()
        // The store's list is cast to mutable so orders can be added before the app first loads
        // it.
        val orders = Steps.orders(backend) as MutableList<Model.Order>
        // Six copies of the first order, each a separate object made by a Gson round trip, get new
        // ids and codes. With the six seeded orders that makes 12.
        repeat(6) { i ->
            orders.add(store.gson.fromJson(store.gson.toJson(orders[0]), Model.Order::class.java).apply { id = "3000$i"; orderCode = "DD3000$i" })
        }
        val (_, all) = allOrders()
        // The first page stops at the page size of 10.
        assertEquals(10, all.mAdapter.data.size)
        // The first refresh must settle before load-more is forced.
        Ui.waitUntil { all.binding.refreshLayout.state == RefreshState.None }
        all.binding.refreshLayout.autoLoadMore()
        // The second page brings the remaining 2, and the log shows pageNum=2 was asked for.
        Ui.waitUntil { all.mAdapter.data.size == 12 }
        assertTrue(backend.server.log().any { it.startsWith("[http] GET /api/order/getOrderList?pageNum=2&pageSize=10 ") })
    }

    /** J2: remind, cancel (first answered 取消), delete, confirm receipt, review one goods or several. */
    @Test
    fun actOnOrdersFromTheList() {
        val (_, all) = allOrders()
        val rows = all.binding.recyclerView
        tapOnCard(rows, "粮油小铺", "提醒发货")
        assertEquals("已提醒商家发货！", Ui.toast())

        // The unpaid card is found by its status text. Answering 取消 leaves order 20001 at status
        // 0; answering 确定 sets it to -1 and relabels the card.
        tapOnCard(rows, "待付款", "取消订单")
        Steps.answer("确定要取消当前订单吗?", "取消")
        Ui.settle(300)
        assertEquals(0, Steps.order(backend, "20001").orderStatus)
        tapOnCard(rows, "待付款", "取消订单")
        Steps.answer("确定要取消当前订单吗?", "确定")
        Ui.waitUntil { cards(rows).first() == "鲜果时光 已取消" }
        assertEquals(-1, Steps.order(backend, "20001").orderStatus)

        // Deleting sets delFlag 1 on the stored order 20005, which stays in the store, and the
        // card leaves the list.
        tapOnCard(rows, "美家日化厂", "删除订单")
        Steps.answer("确定要删除当前订单吗?", "确定")
        Ui.waitUntil { Ui.find(rows, "美家日化厂") == null }
        assertEquals(1, Steps.order(backend, "20005").delFlag)

        // Confirming receipt moves order 20003 to status 3 and its card to 已完成.
        tapOnCard(rows, "待收货", "确认收货")
        Steps.answer("确定已经收到货了吗?", "确定")
        Ui.waitUntil { cards(rows).contains("邻家菜篮 已完成") }
        assertEquals(3, Steps.order(backend, "20003").orderStatus)

        // The now-finished single-goods 邻家菜篮 order opens the review screen directly. The two-goods
        // 赣南脐橙 order opens the goods chooser instead.
        tapOnCard(rows, "邻家菜篮", "评价")
        val one = Ui.next<OrderGoodsCommentActivity>()!!
        assertEquals("有机菠菜", one.binding.tvGoodsName.text.toString())
        tapOnCard(rows, "赣南脐橙", "评价")
        val several = Ui.next<OrderCommentGoodsListActivity>()!!
        assertEquals(2, several.binding.recycleView.childCount)
    }

    /** J3: a card opens the order's details; 确认收货 there (first answered 取消) finishes it and refreshes the list. */
    @Test
    fun orderDetailsConfirmReceipt() {
        val (_, all) = allOrders()
        // Tapping the card's total opens that order's details.
        Steps.tap(Steps.row(all.binding.recyclerView, "邻家菜篮"), "23.40")
        val details = Ui.next<OrderDetailsActivity>()!!
        Ui.waitUntil { details.binding.tvOrderNo.text.isNotEmpty() }
        val shown = Ui.texts(details)
        // The amounts 3.00 and 20.40 add up to the 23.40 total. Each failure names the missing
        // text.
        for (t in listOf("张三", "13800000000", "浙江省杭州市西湖区文三路200号1幢101室", "邻家菜篮", "待收货", "有机菠菜", "x3",
                "3.00", "20.40", "23.40", "2024-05-15 15:00:00", "20003", "微信支付", "2024-05-15 15:02:00")) assertTrue(t, shown.contains(t))
        // This order shows no remark row, unlike the 待发货 order in orderDetailsActions.
        assertEquals(View.GONE, details.binding.layoutRemark.visibility)

        Steps.tap(details.window.decorView, "确认收货")
        Steps.answer("确定已经收到货了吗?", "取消")
        Steps.tap(details.window.decorView, "确认收货")
        Steps.answer("确定已经收到货了吗?", "确定")
        // Confirming from details closes that screen, and the list behind it reloads to show 已完成.
        Ui.waitUntil { details.isFinishing }
        assertEquals(3, Steps.order(backend, "20003").orderStatus)
        Ui.waitUntil { cards(all.binding.recyclerView).contains("邻家菜篮 已完成") }
    }

    /** J3 rules: the details' buttons by status: remind, pay, cancel, delete, review. */
    @Test
    fun orderDetailsActions() {
        val (_, all) = allOrders()
        // Opens a card by tapping its own text, then waits until the order number has loaded.
        fun open(card: String): OrderDetailsActivity {
            Steps.tap(Steps.row(all.binding.recyclerView, card), card)
            val details = Ui.next<OrderDetailsActivity>()!!
            Ui.waitUntil { details.binding.tvOrderNo.text.isNotEmpty() }
            return details
        }
        val shipping = open("待发货")
        assertEquals("请尽快发货", shipping.binding.tvRemark.text.toString())
        Steps.tap(shipping.window.decorView, "提醒发货")
        assertEquals("已提醒商家发货！", Ui.toast())

        val unpaid = open("待付款")
        Steps.tap(unpaid.window.decorView, "去支付")
        // The pay screen opens on top of the unpaid order's details, which are used again below
        // for 取消订单.
        val pay = Ui.next<PayOrderActivity>()!!
        assertEquals(listOf("20001") to "34.90", pay.orderIdList to pay.payPrice)
        Steps.tap(unpaid.window.decorView, "取消订单")
        Steps.answer("确定要取消当前订单吗?", "确定")
        Ui.waitUntil { unpaid.isFinishing }
        assertEquals(-1, Steps.order(backend, "20001").orderStatus)

        // After the cancel, the list is awaited until the 薰衣草洗衣液 card, order 20005 by the delFlag
        // check below, can be opened.
        Ui.waitUntil { Ui.find(all.binding.recyclerView, "薰衣草洗衣液") != null }
        val cancelled = open("薰衣草洗衣液")
        // The cancelled order's details show when it was cancelled.
        assertEquals("2024-04-28 20:30:00", cancelled.binding.tvOrderCancelTime.text.toString())
        Steps.tap(cancelled.window.decorView, "删除订单")
        Steps.answer("确定要删除当前订单吗?", "确定")
        Ui.waitUntil { cancelled.isFinishing }
        assertEquals(1, Steps.order(backend, "20005").delFlag)

        val done = open("赣南脐橙")
        Steps.tap(done.window.decorView, "评价")
        assertEquals(2, Ui.next<OrderCommentGoodsListActivity>()!!.binding.recycleView.childCount)
    }

    /** J4: 评价 on an order of two goods lists both; each row's 评价 opens the review of that goods. */
    @Test
    fun chooseGoodsToReview() {
        val (_, all) = allOrders()
        tapOnCard(all.binding.recyclerView, "赣南脐橙", "评价")
        val choose = Ui.next<OrderCommentGoodsListActivity>()!!
        Ui.settle(300)
        val shown = Ui.texts(choose)
        for (t in listOf("评价", "红富士苹果", "29.90", "赣南脐橙", "32.00", "5斤装", "x1")) assertTrue(t, shown.contains(t))
        // The chooser's title is also 评价, so the search is kept inside the 赣南脐橙 row to hit its
        // button.
        Steps.tap(Steps.row(choose.binding.recycleView, "赣南脐橙"), "评价")
        val review = Ui.next<OrderGoodsCommentActivity>()!!
        assertEquals(listOf("赣南脐橙", "32.00", "5斤装"), listOf(review.binding.tvGoodsName, review.binding.tvGoodsPrice, review.binding.tvGoodsSku).map { it.text.toString() })
    }

    /** Opens 待评价 from the Mine tab (logging in first from that entry); the activity and its 待评价 page. */
    private fun pendingReviews(): Pair<UserCommentListActivity, UserUnCommentListFragment> {
        mine = Steps.mine(Journey.start())
        // Login starts from the 待评价 shortcut row, and the row is tapped again once logged in.
        Journey.loginFrom(Steps.row(mine.binding.rvOrder, "待评价"))
        Steps.tap(mine.binding.rvOrder, "待评价")
        val reviews = Ui.next<UserCommentListActivity>()!!
        // Page 0 is the 待评价 tab.
        val pending = Steps.page<UserUnCommentListFragment>(reviews, 0)
        Ui.waitUntil { pending.binding.recyclerView.childCount > 0 }
        return reviews to pending
    }

    /** The picker, as the gallery answers it: the chosen files come back to the review screen. */
    private fun pick(review: OrderGoodsCommentActivity, vararg files: File) {
        // Grants camera and storage permissions so tapping the add tile goes straight to the
        // picker.
        shadowOf(review.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        Ui.pass(600)
        // The last tile of rlvList starts the picker.
        Ui.tap(review.binding.rlvList.getChildAt(review.binding.rlvList.childCount - 1))
        // Robolectric records the activity started for result. Its request code is checked, and
        // its intent is answered below.
        val picker = shadowOf(review).nextStartedActivityForResult
        assertEquals(188, picker.requestCode)
        // Each file becomes a PNG LocalMedia whose path and realPath both point at it.
        val media = files.map { f -> LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/png" } }
        // PictureSelector.putIntentResult packs the list into result data that the review screen
        // reads.
        shadowOf(review).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(media)))
        Ui.settle(300)
    }

    /**
     * A small temp file named after name, removed when the JVM exits.
     * reviewUploadFailsThenPlainReview deletes one at once to make its upload fail.
     */
    private fun picture(name: String) = File.createTempFile("pic-$name", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)); deleteOnExit() }

    /** J5: empty text is refused; stars, anonymity, text and three pictures are uploaded and saved; both lists follow. */
    @Test
    fun reviewGoodsWithPictures() {
        val (reviews, pending) = pendingReviews()
        // The second review button in the 鲜果时光 row. The later checks, goodId 102 and 赣南脐橙 leaving
        // the list, show it is that goods.
        Ui.tap(Steps.views(Steps.row(pending.binding.recyclerView, "鲜果时光"), R.id.tv_comment)[1])
        val review = Ui.next<OrderGoodsCommentActivity>()!!
        Ui.tap(review.binding.tvSubmit)
        // Submitting without text is refused before anything is uploaded.
        assertEquals("内容不能为空", Ui.toast())

        // Tapping child 3 of the rating bar gives 4 stars, stored as level 4.
        Ui.tap(review.binding.ratingbar.getChildAt(3))
        // layoutSelect turns anonymity on, stored as isAnonymous 1.
        Ui.tap(review.binding.layoutSelect)
        assertTrue(review.binding.imgSelect.isSelected)
        review.binding.etContent.setText("很甜，下次还买")
        pick(review, picture("a"), picture("b"), picture("c"))
        assertEquals(3, review.binding.rlvList.childCount)
        Ui.tap(review.binding.tvSubmit)
        Ui.waitUntil { review.isFinishing }
        assertEquals("提交成功！", Ui.toast())

        val saved = backend.server.store().reviews.last()
        assertEquals(listOf("102", "4", "1", "很甜，下次还买"), listOf(saved.goodId, "${saved.level}", "${saved.isAnonymous}", saved.content))
        assertEquals(3, saved.imageList.size)
        // The last path segment of each saved image URL must name a file in the stub's files
        // directory, so each picture really reached the server.
        assertTrue(saved.imageList.all { backend.server.store().filesDir.resolve(it.substringAfterLast('/')).toFile().isFile })
        // Only goodList[1], the second goods of order 20004, is marked as reviewed.
        assertEquals(1, Steps.order(backend, "20004").goodList[1].evaluateStatus)

        // 赣南脐橙 leaves 待评价, and the new text shows on 已评价 under 鲜果时光.
        Ui.waitUntil { Ui.find(pending.binding.recyclerView, "赣南脐橙") == null }
        val done = Steps.page<UserCommentedListFragment>(reviews, 1)
        Ui.waitUntil { Ui.texts(done.binding.recyclerView).contains("很甜，下次还买") }
        assertEquals("鲜果时光", Ui.texts(done.binding.recyclerView.getChildAt(0)).first())
    }

    /** J5 rules: an upload that fails shows its message and saves nothing; untouched stars show and send 5. */
    @Test
    fun reviewUploadFailsThenPlainReview() {
        val (_, pending) = pendingReviews()
        // The first review button belongs to 红富士苹果, stored below as goodId 101.
        Ui.tap(Steps.views(pending.binding.recyclerView, R.id.tv_comment)[0])
        val review = Ui.next<OrderGoodsCommentActivity>()!!
        // Left untouched, the rating bar starts at 5 stars.
        assertEquals(5f, review.binding.ratingbar.star)
        review.binding.etContent.setText("还行")
        // The file is deleted before it is picked, so its upload cannot find it.
        pick(review, File(picture("gone").path).also { it.delete() })
        Ui.tap(review.binding.tvSubmit)
        // Any toast other than the empty-text one is taken as the failure message.
        Ui.waitUntil { Ui.toast() != null && Ui.toast() != "内容不能为空" }
        assertFalse(review.isFinishing)
        // The account still has just the one review it started with, so the failed submit stored
        // nothing.
        assertEquals(1, backend.server.store().reviews.count { it.userId == backend.server.store().account(Journey.PHONE).id })

        // Removing the broken picture through its × tile lets the plain review go through.
        Ui.tap(Ui.find(review.binding.rlvList, "×")!!)
        Ui.settle(300)
        Ui.pass(600)
        Ui.tap(review.binding.tvSubmit)
        Ui.waitUntil { review.isFinishing }
        val saved = backend.server.store().reviews.last()
        // With stars untouched and anonymity off, the review is stored with level 5, isAnonymous 0
        // and no images.
        assertEquals(listOf("101", "5", "0", "还行", "0"), listOf(saved.goodId, "${saved.level}", "${saved.isAnonymous}", saved.content, "${saved.imageList.size}"))
    }

    /** J6: 我的评价 opens on 已评价; 待评价 lists the goods left; a row opens its order, its 评价 the review. */
    @Test
    fun myReviews() {
        mine = Steps.mine(Journey.start())
        Journey.loginFrom(Steps.row(mine.binding.rvOther, "我的评价"))
        Steps.tap(mine.binding.rvOther, "我的评价")
        val reviews = Ui.next<UserCommentListActivity>()!!
        // 我的评价 opens the pager on page 1, 已评价.
        assertEquals(1, reviews.binding.viewPager.currentItem)
        val done = Steps.page<UserCommentedListFragment>(reviews, 1)
        Ui.waitUntil { done.binding.recyclerView.childCount > 0 }
        assertEquals(listOf("粮油小铺", "2024-04-13 09:00:00", "油很香，包装完好。", "压榨花生油", "1.8L"), Ui.texts(done.binding.recyclerView))

        // 待评价 is page 0.
        val pending = Steps.tab<UserUnCommentListFragment>(reviews, reviews.binding.xTablayout, "待评价", 0)
        Ui.waitUntil { pending.binding.recyclerView.childCount > 0 }
        // The 评价 buttons are filtered out so only goods text is compared.
        assertEquals(listOf("鲜果时光", "红富士苹果", "29.90", "5斤装", "x1", "赣南脐橙", "32.00", "5斤装", "x1"), Ui.texts(pending.binding.recyclerView).filter { it != "评价" })
        Steps.tap(pending.binding.recyclerView, "鲜果时光")
        val details = Ui.next<OrderDetailsActivity>()!!
        Ui.waitUntil { details.binding.tvOrderNo.text.isNotEmpty() }
        assertEquals("20004", details.binding.tvOrderNo.text.toString())
        // The row asked for its order's details by the order id 20004.
        assertTrue(backend.server.log().any { it.startsWith("[http] GET /api/order/getOrderInfo/20004 ") })

        Ui.pass(600)
        // The pending list behind the details screen is used directly, and its first 评价 opens
        // 红富士苹果's review.
        Ui.tap(Steps.views(pending.binding.recyclerView, R.id.tv_comment)[0])
        assertEquals("红富士苹果", Ui.next<OrderGoodsCommentActivity>()!!.binding.tvGoodsName.text.toString())
    }
}
