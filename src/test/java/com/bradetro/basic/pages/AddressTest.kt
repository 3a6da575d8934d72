/*
 * Checks the address pages against the server that BackendRule runs. After each action the tests
 * read the account's stored addresses through addresses() to see what the app sent. Every test
 * reaches the list through addressList(), or through the cart and order confirmation. It then
 * finds rows with row() and names(), which climb from a text to its row and read each row's first
 * text. pick() drives the region dialog the form opens, so that dialog must be showing when it is
 * called. Taps, dialogs and started activities go through Mine and Ui.
 */
package com.bradetro.basic.pages

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.R
import com.bradetro.basic.pages.cart.fragment.CartFragment
import com.bradetro.basic.pages.index.activity.ConfirmOrderActivity
import com.bradetro.basic.pages.mine.activity.SettingActivity
import com.bradetro.basic.pages.mine.activity.UserAddressActivity
import com.bradetro.basic.pages.mine.activity.UserAddressAddActivity
import com.bradetro.basic.pages.mine.entity.UserAddressEntity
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Goes back to the server's store for the account of Journey.PHONE each time it is called, and
     * the tests call it after each action they check.
     */
    private fun addresses() = backend.server.store().account(Journey.PHONE).addresses

    /** 设置 → 地址管理, once the list has come. */
    private fun addressList(): UserAddressActivity {
        val (_, mine) = Mine.loggedIn()
        val setting = Mine.open<SettingActivity>(mine.binding.imgSetting)
        val list = Mine.open<UserAddressActivity>(Ui.find(setting.binding.root, "地址管理")!!)
        // Returns only once the row count matches the server's address count, so callers get a
        // list that has been filled.
        Ui.waitUntil { list.binding.recyclerView.childCount == addresses().size }
        return list
    }

    /** The list row showing [text]. */
    private fun row(list: RecyclerView, text: String): View {
        // Starts at the view that holds the text; the !! fails the test when no view in the list
        // shows it.
        var v = Ui.find(list, text)!!
        // Climbs the parents until it reaches a direct child of the RecyclerView. For example, it
        // goes from a name TextView nested in the row's layout up to the row itself, so callers
        // can look up that row's own buttons by id.
        while (v.parent !== list) v = v.parent as View
        return v
    }

    /** The names of the rows, top down. */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { Ui.texts(list.getChildAt(it))[0] }

    /** Chooses [names] in the columns of the region picker, then confirms. */
    private fun pick(vararg names: String) {
        // Collects the dialog's ListViews depth first, so columns[i] is the i-th column in view
        // order. The names must therefore come in that order: province, then city, then district.
        val columns = ArrayList<ListView>()
        fun walk(v: View) {
            if (v is ListView) columns.add(v) else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(Mine.dialog())
        names.forEachIndexed { i, name ->
            val column = columns[i]
            if (Ui.find(column, name) == null) { // the user scrolls the column to the row
                // Selects the adapter position whose item's toString equals the name, then lets
                // frames run so the row gets a view; first throws when no item matches.
                column.setSelection((0 until column.adapter.count).first { column.adapter.getItem(it).toString() == name })
                Ui.frames(column)
            }
            Mine.tap(Ui.find(column, name)!!)
        }
        // The dialog's confirm button ends the pick, and afterwards the form's area field shows
        // the joined names.
        Mine.answer("确定")
    }

    /** L1: the server's addresses, default first; set default, delete after confirming, edit and add open the form. */
    @Test
    fun manageAddresses() {
        val list = addressList()
        val rv = list.binding.recyclerView
        // The first three texts of the first row are name, phone and full address, and the
        // server's default address is that first row.
        assertEquals(listOf("张三", "13800000000", "浙江省杭州市西湖区文三路200号1幢101室"), Ui.texts(rv.getChildAt(0)).take(3))
        assertTrue(row(rv, "张三").findViewById<View>(R.id.img_default).isSelected)
        assertFalse(row(rv, "李四").findViewById<View>(R.id.img_default).isSelected)

        // Tapping the second address's default marker makes it the default, and the list then
        // moves it to the top.
        Mine.tap(row(rv, "李四").findViewById(R.id.img_default))
        Ui.waitUntil { names(rv) == listOf("李四", "张三") }
        // Sorting by the negated flag puts the default first: flags 1 and 0 give keys -1 and 0. So
        // the server must now hold id 2 with flag 1 and id 1 with flag 0.
        assertEquals(listOf("2" to 1, "1" to 0), addresses().sortedBy { -it.isDefault }.map { it.id to it.isDefault })
        assertTrue(row(rv, "李四").findViewById<View>(R.id.img_default).isSelected)

        Mine.tap(row(rv, "张三").findViewById(R.id.tv_delete))
        assertTrue(Ui.texts(Mine.dialog()).contains("确定要删除该地址吗?"))
        // Cancelling the confirm dialog must leave both addresses on the server; only the second
        // delete, answered with confirm, removes one.
        Mine.answer("取消")
        assertEquals(2, addresses().size)
        Mine.tap(row(rv, "张三").findViewById(R.id.tv_delete))
        Mine.answer("确定")
        Ui.waitUntil { names(rv) == listOf("李四") }
        assertEquals(listOf("2"), addresses().map { it.id })

        // Edit and add start the same form. Edit passes the address id and isEdit true, while add
        // passes no id.
        Mine.tap(row(rv, "李四").findViewById(R.id.tv_edit))
        val edit = Mine.started()!!
        assertEquals(UserAddressAddActivity::class.java.name, edit.component!!.className)
        assertEquals("2", edit.getStringExtra("id"))
        assertTrue(edit.getBooleanExtra("isEdit", false))
        Mine.tap(list.binding.tvAddAddress)
        val add = Mine.started()!!
        assertEquals(UserAddressAddActivity::class.java.name, add.component!!.className)
        assertFalse(add.hasExtra("id"))
    }

    /** L2: the four checks, the region from city.json, saved on the server; edit loads the address and saves it back. */
    @Test
    fun addAndEditAddress() {
        val list = addressList()
        val rv = list.binding.recyclerView
        val form = Mine.open<UserAddressAddActivity>(list.binding.tvAddAddress)
        val b = form.binding
        assertTrue(Ui.texts(form).contains("新增地址"))
        // Each step fills one more field, keeping the earlier ones, then taps save, so the toast
        // names the first field still empty. With nothing filled it asks for the name, with the
        // name filled it asks for the phone, and so on up to the detail address.
        for ((fill, toast) in listOf<Pair<() -> Unit, String>>(
            {} to "请填写收货人姓名",
            { b.etName.setText("王五") } to "请填写联系电话",
            { b.etPhone.setText("13700001234") } to "请选择省市区",
            { Mine.tap(b.layoutArea); pick("浙江省", "杭州市", "滨江区") } to "请填写详细地址",
        )) {
            fill()
            Mine.tap(b.tvSave)
            assertEquals(toast, Ui.toast())
        }
        assertEquals("浙江省杭州市滨江区", b.tvArea.text.toString())
        b.etDetailAddress.setText("江南大道1号")
        // Checking default is what makes the saved flag 1 and puts the new address at the top of
        // the list.
        b.cbDefault.isChecked = true
        assertEquals("保存成功", Mine.submit(b.tvSave))
        assertTrue(form.isFinishing)
        // single fails unless exactly one stored address has the new name.
        val saved = addresses().single { it.deliveryUserName == "王五" }
        // The three region ids are those of the picked names, compared as strings; the default
        // flag is turned into text to fit the list.
        assertEquals(listOf("13700001234", "330000", "330100", "330108", "江南大道1号", "1"),
            listOf(saved.deliveryUserPhone, saved.provinceId, saved.cityId, saved.countyId, saved.address, "${saved.isDefault}"))
        Ui.waitUntil { names(rv) == listOf("王五", "张三", "李四") }
        assertEquals("浙江省杭州市滨江区江南大道1号", Ui.texts(rv.getChildAt(0))[2])

        Mine.tap(row(rv, "王五").findViewById(R.id.tv_edit))
        // The edit form fills its fields after loading the address, so the test waits for the name
        // before checking the rest.
        val edit = Mine.await<UserAddressAddActivity>()
        val e = edit.binding
        Ui.waitUntil { e.etName.text.toString() == "王五" }
        assertTrue(Ui.texts(edit).contains("编辑地址"))
        assertEquals(listOf("13700001234", "浙江省杭州市滨江区", "江南大道1号"),
            listOf(e.etPhone, e.tvArea, e.etDetailAddress).map { it.text.toString() })
        assertTrue(e.cbDefault.isChecked)
        e.etDetailAddress.setText("江南大道2号")
        Mine.tap(e.layoutArea)
        pick("四川省", "绵阳市", "涪城区")
        assertEquals("保存成功", Mine.submit(e.tvSave))
        // There are still three addresses: saving an edit changes the stored address with the same
        // id instead of adding one.
        assertEquals(3, addresses().size)
        assertEquals(listOf("510000", "510700", "510703", "江南大道2号"),
            addresses().single { it.id == saved.id }.let { listOf(it.provinceId, it.cityId, it.countyId, it.address) })
        Ui.waitUntil { Ui.texts(rv.getChildAt(0))[2] == "四川省绵阳市涪城区江南大道2号" }
    }

    /** L1: a row picked while confirming an order goes back to the order and is shown there. */
    @Test
    fun pickAddressForAnOrder() {
        val (main, _) = Mine.loggedIn()
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "购物车")!!)
        var cart: CartFragment? = null
        // Polls until the one visible fragment is the cart; the cast gives null for any other
        // fragment, which keeps the wait going.
        Ui.waitUntil { cart = main.supportFragmentManager.fragments.singleOrNull { it.isVisible } as? CartFragment; cart != null }
        Ui.pass(1000)
        Ui.waitUntil { cart!!.binding.recyclerView.childCount > 0 }
        // Checkout is taken with every cart line selected, and the confirm page then shows the
        // default address.
        Mine.tap(cart!!.binding.layoutSelectAll)
        val confirm = Mine.open<ConfirmOrderActivity>(cart!!.binding.tvJiesuan)
        Ui.waitUntil { confirm.binding.tvUserName.text.toString() == "张三" }

        val list = Mine.open<UserAddressActivity>(confirm.binding.layoutAddress)
        val rv = list.binding.recyclerView
        Ui.waitUntil { rv.childCount == 2 }
        // Reached from order confirmation, the list returns the tapped row. It finishes with
        // RESULT_OK and puts the address entity under the address extra, and the confirm page then
        // shows that address.
        Mine.tap(row(rv, "李四"))
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals("2", (shadowOf(list).resultIntent.getSerializableExtra("address") as UserAddressEntity).id)
        Ui.waitUntil { confirm.binding.tvUserName.text.toString() == "李四" }
        assertEquals("北京市北京市朝阳区建国路88号", confirm.binding.tvUserAddress.text.toString())
    }
}
