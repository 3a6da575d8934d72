/*
 * Tests the two publish forms and the user's second-hand list, each opened by its ARouter path
 * after Journey.start boots the app. The publish helper fills the form, adds pictures through
 * MineSteps.addPictures and submits, then waits for the page to finish. Each test reads back the
 * notes the backend kept, of kind "publish" or "report", and checks that every uploaded picture
 * URL names a file that exists. Validation is tested first by submitting incomplete forms and
 * reading the toast each refusal shows.
 */
package com.bradetro.basic.pages.mine

import com.scwang.smart.refresh.layout.constant.RefreshState
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bradetro.basic.entity.PublishType
import com.bradetro.basic.pages.index.activity.PublishInfoActivity
import com.bradetro.basic.pages.mine.MineSteps.press
import com.bradetro.basic.pages.mine.MineSteps.waitFor
import com.bradetro.basic.pages.mine.activity.UserPublishTwoHandsActivity
import com.bradetro.basic.pages.publish.activity.PublishInformationActivity
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PublishTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Returns the backend's saved notes of one kind, in store order.
     */
    private fun notes(kind: String) = backend.server.store().notes.filter { it.kind == kind }

    /**
     * Takes a picture URL's last path segment, resolves it in the store's files directory, and
     * reports whether that file exists. It passes only if the upload stored the bytes under the
     * name the URL ends with.
     */
    private fun isFile(url: String) = backend.server.store().filesDir.resolve(url.substringAfterLast('/')).toFile().isFile

    /** Fills the publish form, picks [pictures] pictures and submits it. */
    private fun publish(page: PublishInfoActivity, content: String, pictures: Int) {
        val b = page.binding
        b.etContent.setText(content)
        // The phone is always a well-formed number here, so failures come only from content, price
        // or pictures.
        b.etPhone.setText("13912345678")
        MineSteps.addPictures(page, b.recyclerView, pictures)
        press(b.tvSubmit)
        // Upload and save run asynchronously, so this polls until the page finishes itself.
        waitFor { page.isFinishing }
    }

    /** R1 (by its route): the four checks in order, a fixed price needs no price, pictures uploaded, the item kept. */
    @Test
    fun publishItemWithPictures() {
        Journey.start()
        var published = false
        // Sets published when anything is posted on the LiveEventBus key "publish", so the test
        // can tell that the page announced the new item.
        LiveEventBus.get<Any>("publish").observeForever { published = true }
        ARouter.getInstance().build("/basic/PublishInfoPath").navigation()
        val page = Ui.next<PublishInfoActivity>()!!
        val b = page.binding
        // Each submit shows only the first failing check, so the test fixes one field per step, in
        // the order content, phone format, price and pictures.
        press(b.tvSubmit)
        assertEquals("请填写商品信息", Ui.toast())
        b.etContent.setText("九成新婴儿推车")
        b.etPhone.setText("139123")
        press(b.tvSubmit)
        assertEquals("手机号码格式不正确!", Ui.toast())
        b.etPhone.setText("13912345678")
        press(b.tvSubmit)
        assertEquals("商品价格不能为空!", Ui.toast())
        // Selecting imgSelect picks the fixed-price option, after which the price check no longer
        // applies.
        Ui.tap(b.imgSelect)
        assertTrue(b.imgSelect.isSelected)
        press(b.tvSubmit)
        assertEquals("请选择图片!", Ui.toast())

        publish(page, "九成新婴儿推车", 2)
        assertTrue(published)
        val kept = notes("publish").single().body
        assertEquals("九成新婴儿推车", kept.get("productContent").asString)
        assertEquals("13912345678", kept.get("tel").asString)
        // The fixed-price option saves priceType 1 with an empty price. There is no id because the
        // form was opened without one.
        assertEquals(1, kept.get("priceType").asInt)
        assertEquals("", kept.get("price").asString)
        assertTrue(!kept.has("id"))
        // productImages is one comma-joined string with one URL per picture picked.
        val urls = kept.get("productImages").asString.split(",")
        assertEquals(2, urls.size)
        assertTrue(urls.all { isFile(it) })
    }

    /** R1 rules: a standard price is sent with its price; an id in the route saves over the item with that id. */
    @Test
    fun publishWithPriceAndOverAnId() {
        Journey.start()
        ARouter.getInstance().build("/basic/PublishInfoPath").navigation()
        val first = Ui.next<PublishInfoActivity>()!!
        // When a price is typed and the default option is kept, priceType 2 is saved with the
        // price as typed.
        first.binding.etPrice.setText("120")
        publish(first, "旧书一箱", 1)
        val kept = notes("publish").single()
        assertEquals(2, kept.body.get("priceType").asInt)
        assertEquals("120", kept.body.get("price").asString)

        // Reopens the form with the saved note's id as an int extra. Saving then replaces that
        // note, so there is still one note, with the same id.
        ARouter.getInstance().build("/basic/PublishInfoPath").withInt("id", kept.id.toInt()).navigation()
        val again = Ui.next<PublishInfoActivity>()!!
        again.binding.etPrice.setText("99")
        publish(again, "旧书一箱，降价", 1)
        val saved = notes("publish").single()
        assertEquals(kept.id, saved.id)
        assertEquals("旧书一箱，降价", saved.body.get("productContent").asString)
        assertEquals("99", saved.body.get("price").asString)
    }

    /** R2 (by its route): type and isModify set the form; the two checks; the content, phone and picture URLs are saved. */
    @Test
    fun publishInformationForm() {
        Journey.start()
        ARouter.getInstance().build("/basic/PublishInformationPath").navigation()
        val plain = Ui.next<PublishInformationActivity>()!!
        // Without extras the form shows the plain titles and the type row. Tapping layoutSale
        // selects sale and clears buy, and the back icon finishes the page.
        assertEquals(listOf("发布", "保存"), listOf(plain.binding.tvTitle.text.toString(), plain.binding.tvRight.text.toString()))
        assertEquals(View.VISIBLE, plain.binding.layoutType.visibility)
        Ui.tap(plain.binding.layoutSale)
        assertTrue(plain.binding.imgSelectSale.isSelected && !plain.binding.imgSelectBuy.isSelected)
        Ui.tap(plain.binding.imgBack)
        assertTrue(plain.isFinishing)

        // The type and isModify extras change the title and button labels and hide the type row.
        ARouter.getInstance().build("/basic/PublishInformationPath")
            .withInt("type", PublishType.GOODS_DEALs.ordinal).withBoolean("isModify", true).navigation()
        val page = Ui.next<PublishInformationActivity>()!!
        val b = page.binding
        assertEquals(listOf("修改", "确定"), listOf(b.tvTitle.text.toString(), b.tvRight.text.toString()))
        assertEquals(View.GONE, b.layoutType.visibility)
        press(b.tvRight)
        assertEquals("请填写您的问题和意见", Ui.toast())
        b.etContent.setText("求购二手电脑")
        b.etUserMobile.setText("12345")
        press(b.tvRight)
        assertEquals("手机号码格式不正确!", Ui.toast())
        b.etUserMobile.setText("13912345678")
        MineSteps.addPictures(page, b.recyclerView, 2)
        press(b.tvRight)
        waitFor { page.isFinishing }
        val report = notes("report").single().body
        // The report carries only content, mobile and images, so the type chosen by route is not
        // sent. images is a comma-joined string.
        assertEquals(setOf("content", "mobile", "images"), report.keySet())
        assertEquals(listOf("求购二手电脑", "13912345678"), listOf(report.get("content").asString, report.get("mobile").asString))
        assertTrue(report.get("images").asString.split(",").run { size == 2 && all { isFile(it) } })
    }

    /** R3 (by its route): no endpoint lists published items, so the list stays empty and nothing is requested. */
    @Test
    fun secondHandItemsShowEmptyList() {
        Journey.start()
        // Records the log length so that only requests made after this point are checked.
        val from = backend.server.log().size
        ARouter.getInstance().build("/basic/UserPublishTwoHandsPath").navigation()
        val page = Ui.next<UserPublishTwoHandsActivity>()!!
        assertTrue(Ui.texts(page).contains("我的二手"))
        waitFor { Ui.texts(page.binding.recyclerView) == listOf("暂无数据") }
        Ui.waitUntil { page.binding.refreshLayout.state == RefreshState.None }
        // A manual refresh after the first empty load still leaves the empty view, and no "[http]"
        // line appears in the log after the list opens.
        page.binding.refreshLayout.autoRefresh()
        Ui.pass(2000)
        assertEquals(listOf("暂无数据"), Ui.texts(page.binding.recyclerView))
        assertTrue(backend.server.log().drop(from).none { it.startsWith("[http]") })
    }
}
