/*
 * Tests the browse history and feedback screens reached from the Mine tab, checking what they show
 * and what the backend stores. The history test opens a goods item from the list and reloads,
 * expecting that item to move to the top, then swipe-deletes it from the account's browse records.
 * The feedback tests go through the permission dialog, the form checks and picture uploads, and
 * read back the "feedback" notes the backend kept. One case deletes a picked file before sending
 * to see the send stop.
 */
package com.bradetro.basic.pages.mine

import com.scwang.smart.refresh.layout.constant.RefreshState
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bradetro.basic.R
import com.bradetro.basic.pages.index.activity.GoodsDetailActivity
import com.bradetro.basic.pages.mine.MineSteps.press
import com.bradetro.basic.pages.mine.MineSteps.rows
import com.bradetro.basic.pages.mine.MineSteps.waitFor
import com.bradetro.basic.pages.mine.activity.UserFeedBackActivity
import com.bradetro.basic.pages.mine.activity.UserViewRecordActivity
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RecordFeedbackTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Returns the feedback notes in store order.
     */
    private fun feedback() = backend.server.store().notes.filter { it.kind == "feedback" }

    /** P1: the account's browse history; a row opens the goods (the server logs the view); swipe delete removes it. */
    @Test
    fun browseHistoryOpenAndSwipeDelete() {
        val mine = MineSteps.loggedInMine()
        press(Ui.find(mine.binding.rvOther, "浏览足迹")!!)
        val page = Ui.next<UserViewRecordActivity>()!!
        val b = page.binding
        waitFor { rows(b.recyclerView).size == 2 }
        // Keeps only the two seeded goods names from the list's texts, in screen order, so other
        // row text does not affect the comparisons.
        val names = { Ui.texts(b.recyclerView).filter { it == "进口车厘子" || it == "红富士苹果" } }
        assertEquals(listOf("进口车厘子", "红富士苹果"), names())

        Ui.tap(Ui.find(page.window.decorView, "编辑")!!)
        // Select-all in edit mode shows and ticks every row's icon. Leaving with "完成" deletes
        // nothing.
        Ui.tap(b.layoutSelectAll)
        waitFor { rows(b.recyclerView).all { it.findViewById<View>(R.id.img_select).run { visibility == View.VISIBLE && isSelected } } }
        Ui.tap(Ui.find(page.window.decorView, "完成")!!)

        // The second row is goods "101", the one shown second before the reload.
        press(rows(b.recyclerView)[1].findViewById(R.id.layout_root))
        val detail = Ui.next<GoodsDetailActivity>()!!
        assertEquals("101", detail.intent.getStringExtra("id"))
        waitFor { detail.binding.tvGoodsName.text.endsWith("红富士苹果") }
        detail.finish()
        Ui.waitUntil { b.refreshLayout.state == RefreshState.None }
        // After a manual refresh "红富士苹果" comes first, because opening its detail page recorded a
        // new view on the server.
        b.refreshLayout.autoRefresh()
        waitFor { names() == listOf("红富士苹果", "进口车厘子") }

        // Swipe-deleting the top row removes "101" from the account's browse records and leaves
        // "103".
        val row = rows(b.recyclerView)[0]
        MineSteps.swipeOpen(row)
        assertTrue(row.scrollX > 0)
        Ui.tap(row.findViewById(R.id.btn_del))
        waitFor { names() == listOf("进口车厘子") }
        assertEquals(listOf("103"), backend.server.store().account(Journey.PHONE).browse.map { it.refId })
    }

    /** Q1: the permission explanation, the two checks, three pictures uploaded, the feedback kept. */
    @Test
    fun feedbackWithPictures() {
        val mine = MineSteps.loggedInMine()
        press(Ui.find(mine.binding.rvOther, "意见反馈")!!)
        val page = Ui.next<UserFeedBackActivity>()!!
        val b = page.binding
        // On opening, the page shows a dialog explaining why it uses the camera and storage.
        // Granting the permissions closes the dialog.
        val tips = ShadowDialog.getLatestDialog()
        assertTrue(tips.isShowing && Ui.texts(tips.window!!.decorView).contains("摄像头和读写存储权限使用说明"))
        MineSteps.allowPermissions(page)
        assertFalse(tips.isShowing)

        // The content check runs before the phone check, so each is reached by fixing the field
        // before it.
        press(b.tvSubmit)
        assertEquals("请填写您的问题和意见", Ui.toast())
        b.etContent.setText("结算页加载有点慢")
        b.etPhone.setText("1380000")
        press(b.tvSubmit)
        assertEquals("手机号码格式不正确!", Ui.toast())

        MineSteps.addPictures(page, b.rlvList, 3)
        // After three picks the grid holds exactly three items, so no extra add cell is shown at
        // that count. The test waits until all three are laid out.
        waitFor { b.rlvList.adapter!!.itemCount == 3 && b.rlvList.childCount == 3 }
        b.etPhone.setText("13912345678")
        press(b.tvSubmit)
        waitFor { page.isFinishing }
        assertEquals("提交成功！", Ui.toast())
        val kept = feedback().single()
        assertEquals("1", kept.userId)
        assertEquals("结算页加载有点慢", kept.body.get("content").asString)
        assertEquals("13912345678", kept.body.get("mobile").asString)
        // imageList is a JSON array here, unlike the comma-joined string the publish forms send.
        val urls = kept.body.getAsJsonArray("imageList").map { it.asString }
        assertEquals(3, urls.size)
        for (u in urls) assertTrue(backend.server.store().filesDir.resolve(u.substringAfterLast('/')).toFile().isFile)
    }

    /** Q1 rules: no picture sends an empty list; a picture that can no longer be read stops the send with its message. */
    @Test
    fun feedbackWithoutPicturesAndFailedUpload() {
        MineSteps.loggedInMine()
        ARouter.getInstance().build("/basic/UserFeedBackPath").navigation()
        val first = Ui.next<UserFeedBackActivity>()!!
        MineSteps.allowPermissions(first)
        first.binding.etContent.setText("没有图片")
        first.binding.etPhone.setText("13912345678")
        press(first.binding.tvSubmit)
        waitFor { first.isFinishing }
        // With no pictures, the send still succeeds and imageList goes out as an empty array.
        assertEquals(0, feedback().single().body.getAsJsonArray("imageList").size())

        ARouter.getInstance().build("/basic/UserFeedBackPath").navigation()
        val second = Ui.next<UserFeedBackActivity>()!!
        second.binding.etContent.setText("图片已删")
        second.binding.etPhone.setText("13912345678")
        val gone = MineSteps.addPictures(second, second.binding.rlvList, 1).single()
        // Deleting the picked file before submitting makes the upload fail. The toast names the
        // file, the page stays open, and no second note is stored.
        gone.delete()
        press(second.binding.tvSubmit)
        waitFor { Ui.toast() == "文件不存在：${gone.name}" }
        assertFalse(second.isFinishing)
        assertEquals(1, feedback().size)
    }
}
