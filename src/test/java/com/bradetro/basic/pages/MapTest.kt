/*
 * Tests the map screen's markers and shop dialog, its nearby list with distances, and the location
 * and camera-storage prompts with their two-day wait. Shared state lies in MmkvUtil, which holds
 * latitude, longitude, the ask times and the location flag. It also lies in AMapLocationClient,
 * whose location a test may set and forgetLocation resets afterwards. openMap reaches the map from
 * Main's home tab and waits for every marker. answerPrompts plays the user's reply to the system
 * prompt through the activity result registry. dialled takes one entry off the queue of started
 * activities each time it is called.
 */
package com.bradetro.basic.pages

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.bradetro.basic.R
import com.bradetro.basic.pages.index.Steps
import com.bradetro.basic.pages.index.activity.GoodsDetailActivity
import com.bradetro.basic.pages.index.activity.MapActivity
import com.bradetro.basic.pages.index.activity.ShopActivity
import com.bradetro.basic.pages.index.fragment.IndexFragment
import com.bradetro.basic.pages.index.fragment.IndexGoodsListFragment
import com.bradetro.basic.pages.index.fragment.MapFragment
import com.bradetro.basic.pages.index.fragment.MapShopListFragment
import com.bradetro.basic.pages.mine.activity.UserFeedBackActivity
import com.bradetro.basic.pages.mine.fragment.MineFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.braravo.data.MmkvUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** G1-G2: shops on the map and as a nearby list (MapActivity, from the home page's map entry). */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Both location permissions; answerPrompts hands results back in this order, and its answer
     * array lines up with it by index.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @After
    fun forgetLocation() = AMapLocationClient.resetStandIn()

    /** From Main's home tab, taps the map entry; returns once the map holds the shops' markers. */
    private fun openMap(main: MainActivity): MapActivity {
        val index = main.supportFragmentManager.fragments.first { it is IndexFragment } as IndexFragment
        Ui.pass(600)
        Ui.tap(index.binding.tvMap)
        val map = Ui.next<MapActivity>()!!
        // Returns once there is a marker for every company on the server, so callers can find each
        // shop's marker by its name.
        Ui.waitUntil { amap(map).markers.size == backend.server.store().companies.size }
        return map
    }

    private fun amap(map: MapActivity): AMap =
        (map.supportFragmentManager.fragments.first { it is MapFragment } as MapFragment).binding.mMapView.map

    /** The user answers the open system prompts for location: grant both or refuse. */
    private fun answerPrompts(activity: ComponentActivity, grant: Boolean) {
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        // Saving the registry's state exposes its registered keys with their request codes, and
        // the keys of launches still waiting for a result.
        val state = Bundle().also { activity.activityResultRegistry.onSaveInstanceState(it) }
        val keys = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS")!!
        val codes = state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS")!!
        val answer = IntArray(location.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // Answers every launched request, using the request code at the same index as the key in
        // the registered list; for example, the key at index 2 uses codes[2]. Each result carries
        // both permissions, all granted or all denied.
        for (key in state.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS")!!) {
            activity.onRequestPermissionsResult(codes[keys.indexOf(key)], location, answer)
        }
        Ui.waitUntil { true }
    }

    private fun texts(dialog: Dialog) = Ui.texts(dialog.window!!.decorView)

    /** The dial screen the app asked for last, or null. */
    private fun dialled(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?.takeIf { it.action == Intent.ACTION_DIAL }?.data?.schemeSpecificPart

    /** G1: a marker per shop; a tap opens the shop dialog; call (no phone -> toast), open shop, close. */
    @Test
    fun shopsOnTheMap() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        val map = openMap(Journey.start())
        val amap = amap(map)
        for (shop in backend.server.store().companies.values) {
            // Each marker's latitude must equal the shop's wd and its longitude its jd, exactly.
            val marker = amap.findMarkerByText(shop.companyName)!!
            assertEquals(shop.wd.toDouble(), marker.position.latitude, 0.0)
            assertEquals(shop.jd.toDouble(), marker.position.longitude, 0.0)
        }
        assertEquals(30.2741, MmkvUtil.lat, 0.0)

        // 鲜果时光 is 0.38 km north and 1.55 km west of here: 1.59 km, shown rounded up.
        amap.clickMarker(amap.findMarkerByText("鲜果时光")!!)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog).containsAll(listOf("鲜果时光", "1.6公里 | 杭州市西湖区文三路100号")))
        // The dialog's shop image arrives later, so the test waits for it before tapping.
        Ui.waitUntil { dialog.findViewById<ImageView>(R.id.img_shop).drawable != null }
        Ui.pass(600)
        // Calling dials the shop's phone and closes the dialog.
        Ui.tap(dialog.findViewById(R.id.tv_chat))
        assertEquals("13900000001", dialled())
        assertFalse(dialog.isShowing)

        // 百家日用 has no phone on the server.
        assertEquals("", backend.server.store().companies["4"]!!.companyPhone)
        amap.clickMarker(amap.findMarkerByText("百家日用")!!)
        val noPhone = ShadowDialog.getLatestDialog()
        Ui.pass(600)
        Ui.tap(noPhone.findViewById(R.id.tv_chat))
        // With no phone the tap gives a toast and starts no dial.
        assertEquals("商家电话不存在", Ui.toast())
        assertEquals(null, dialled())

        amap.clickMarker(amap.findMarkerByText("粮油小铺")!!)
        val closing = ShadowDialog.getLatestDialog()
        Ui.tap(closing.findViewById(R.id.img_close))
        assertFalse(closing.isShowing)

        amap.clickMarker(amap.findMarkerByText("邻家菜篮")!!)
        val opening = ShadowDialog.getLatestDialog()
        // Each marker tap builds a new dialog, so the closed one is not shown again.
        assertNotSame(closing, opening)
        Ui.pass(600)
        // The details area closes the dialog and opens the shop page with that shop's id.
        Ui.tap(opening.findViewById(R.id.layout_details))
        assertFalse(opening.isShowing)
        val shop = Ui.next<ShopActivity>()!!
        assertEquals("2", shop.intent.getStringExtra("id"))
        Ui.waitUntil { Ui.texts(shop).contains("邻家菜篮") }
    }

    /** G2: the list tab shows the shops with their distance; the message button calls; a row opens the shop. */
    @Test
    fun nearbyShopList() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        // Set before the map opens, so the list measures distances from this point.
        AMapLocationClient.setStandInLocation(30.2890, 120.1512)
        val map = openMap(Journey.start())
        Ui.tap(Ui.find(map.binding.xTablayout, "列表")!!)
        // The list tab is the pager's second page.
        assertEquals(1, map.binding.viewPager.currentItem)
        val list = (map.supportFragmentManager.fragments.first { it is MapShopListFragment } as MapShopListFragment).binding.recyclerView
        val shops = backend.server.store().companies.values.toList()
        Ui.waitUntil { list.adapter!!.itemCount == shops.size }
        // Rows follow the server's company order, so a shop's index there is its adapter position.
        // Scrolling to it and waiting make sure the row has a view holder before it is read.
        fun row(name: String): View {
            val at = shops.indexOfFirst { it.companyName == name }
            list.scrollToPosition(at)
            Ui.waitUntil { list.findViewHolderForAdapterPosition(at) != null }
            return list.findViewHolderForAdapterPosition(at)!!.itemView
        }
        // Standing at 邻家菜篮: 0 km to it; 鲜果时光 is 1.17 km west and 1.28 km south, 1.74 km.
        assertEquals(listOf("邻家菜篮", "0公里 | 杭州市拱墅区湖墅南路58号", "联系"), Ui.texts(row("邻家菜篮")))
        assertEquals(listOf("鲜果时光", "1.74公里 | 杭州市西湖区文三路100号", "联系"), Ui.texts(row("鲜果时光")))

        Ui.pass(600)
        // The list's message button acts like the dialog's call button: it gives a toast when
        // there is no phone and dials when there is one.
        Ui.tap(row("百家日用").findViewById(R.id.tv_message))
        assertEquals("商家电话不存在", Ui.toast())
        Ui.pass(600)
        Ui.tap(row("江南调味品厂").findViewById(R.id.tv_message))
        assertEquals("13900000005", dialled())

        Ui.pass(600)
        // Tapping the row itself, not its button, opens the shop page with that shop's id.
        Ui.tap(row("粮油小铺"))
        val shop = Ui.next<ShopActivity>()!!
        assertEquals("3", shop.intent.getStringExtra("id"))
    }

    /**
     * The location prompt: explained on first visit; a refusal is not asked again for two days (S12:
     * the wait was 173 s); a grant stores the location; once granted it is asked without explanation.
     */
    @Test
    fun locationPromptExplainsWaitsTwoDaysAndStoresTheFix() {
        AMapLocationClient.setStandInLocation(30.2890, 120.1512)
        val main = Journey.start()
        var map = openMap(main)
        // No location permission is granted in this test, so the explanation dialog shows, and the
        // ask time is stored as now, within a minute.
        val tips = ShadowDialog.getLatestDialog()
        assertTrue(tips.isShowing)
        assertTrue(texts(tips).contains("位置权限使用说明"))
        assertTrue(System.currentTimeMillis() - MmkvUtil.requestTime < 60_000)
        // Refusing closes the explanation, keeps the location flag off and shows a toast asking
        // for the permission to be granted by hand.
        answerPrompts(map, grant = false)
        assertFalse(tips.isShowing)
        assertFalse(MmkvUtil.isLocationPermission)
        assertEquals(listOf("请手动授予app所需定位权限"), Ui.texts(ShadowToast.getLatestToast().view))
        Ui.tap(map.binding.imgBack)

        // The clock can't be moved here, so the stored time of the last ask is: an hour ago, then two days ago.
        val hourAgo = System.currentTimeMillis() - Duration.ofHours(1).toMillis()
        MmkvUtil.requestTime = hourAgo
        map = openMap(main)
        // With the last ask an hour ago, reopening shows no new dialog and leaves the ask time as
        // it was.
        assertSame(tips, ShadowDialog.getLatestDialog())
        assertEquals(hourAgo, MmkvUtil.requestTime)
        Ui.tap(map.binding.imgBack)

        // Two days and one minute ago is just past the wait: 2881 minutes against 2880. So the map
        // asks again with a new dialog and stores a new ask time.
        MmkvUtil.requestTime = System.currentTimeMillis() - Duration.ofDays(2).plusMinutes(1).toMillis()
        map = openMap(main)
        val again = ShadowDialog.getLatestDialog()
        assertNotSame(tips, again)
        assertTrue(again.isShowing)
        assertTrue(MmkvUtil.requestTime > hourAgo)
        // The location is moved before granting, so the location stored after the grant must be
        // this one and not the earlier point.
        AMapLocationClient.setStandInLocation(30.2562, 120.1789)
        answerPrompts(map, grant = true)
        assertFalse(again.isShowing)
        assertTrue(MmkvUtil.isLocationPermission)
        Ui.waitUntil { MmkvUtil.lat == 30.2562 && MmkvUtil.lon == 120.1789 }
        Ui.tap(map.binding.imgBack)

        openMap(main)
        // Once the permission is granted, reopening the map adds no new dialog.
        assertSame(again, ShadowDialog.getLatestDialog())
    }

    /** S12 on the goods page and the feedback page: a prompt shown an hour ago is not shown again. */
    @Test
    fun goodsAndFeedbackPromptsWaitTwoDays() {
        val main = Journey.start()
        val index = main.supportFragmentManager.fragments.first { it is IndexFragment } as IndexFragment
        // The goods list is a child of the home fragment, so it is found through the home
        // fragment's child manager.
        val goods = index.childFragmentManager.fragments.first { it is IndexGoodsListFragment } as IndexGoodsListFragment
        val rows = goods.binding.recyclerView
        fun openGoods(): GoodsDetailActivity {
            Ui.waitUntil { rows.findViewHolderForAdapterPosition(0) != null }
            Ui.pass(600)
            Ui.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
            return Ui.next<GoodsDetailActivity>()!!
        }
        // Counts every dialog shown so far that carries the title; a count that stays at 1 means
        // no second explanation.
        fun explained(title: String) = ShadowDialog.getShownDialogs().count { texts(it).contains(title) }
        openGoods().finish()
        assertEquals(1, explained("位置权限使用说明"))
        // With the location ask time an hour ago, the second goods page must not explain again.
        MmkvUtil.requestTime = System.currentTimeMillis() - Duration.ofHours(1).toMillis()
        openGoods()
        assertEquals(1, explained("位置权限使用说明"))

        val bar = main.binding.oneBottomLayout
        Ui.tap(Ui.find(bar, "我的")!!)
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        Journey.loginFrom(mine.binding.tvLogin)
        fun openFeedback(): UserFeedBackActivity {
            Ui.pass(600)
            Ui.tap(Ui.find(mine.binding.root, "意见反馈")!!)
            return Ui.next<UserFeedBackActivity>()!!
        }
        openFeedback().finish()
        assertEquals(1, explained("摄像头和读写存储权限使用说明"))
        // The camera and storage prompt keeps its own ask time, set through setRequestTime2 and
        // apart from the location one.
        MmkvUtil.setRequestTime2(System.currentTimeMillis() - Duration.ofHours(1).toMillis())
        openFeedback()
        assertEquals(1, explained("摄像头和读写存储权限使用说明"))
    }
}
