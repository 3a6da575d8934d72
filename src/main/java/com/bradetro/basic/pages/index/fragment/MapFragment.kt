/*
 * Shows an AMap map with a marker for each shop from the company list, and tracks the user's
 * location. processLogic sets the order: it binds the map, calls MapView.onCreate, handles
 * location permission, configures the map and location client, then requests shops. Permission is
 * asked again only after a two-day wait unless an earlier request was granted, and location
 * updates stop after the first successful fix. The fields shopDialog and tipsDialog are non-null
 * only while their dialog is open, which keeps a second copy from opening. MmkvUtil persists the
 * permission flag, the last request time and the last coordinates across sessions.
 */
package com.bradetro.basic.pages.index.fragment

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bradetro.basic.R
import com.bradetro.basic.databinding.FragmentMapBinding
import com.bradetro.basic.pages.index.entity.ShopEntity
import com.bradetro.basic.widget.UISheetDialog
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.event.OnItemViewClickMixEvent
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.lib_common.util.Utils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.internal.observers.BlockingBaseObserver
import java.text.SimpleDateFormat
import rxhttp.wrapper.param.RxHttp

class MapFragment : BaseFragment<FragmentMapBinding>(), LocationSource,
    AMapLocationListener {
    /**
     * Replaced on each initLocation call, which destroys the previous client first; set to null in
     * onDestroy.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    private var mListener //定位监听器
            : LocationSource.OnLocationChangedListener? = null

    private var lat = ""
    private var lng = ""
    private var aMap: AMap? = null
    private var isLocation = false
    /**
     * Set at the start of processLogic and compared with the persisted MmkvUtil.requestTime.
     */
    private var currentTime: Long = 0
    /**
     * Non-null means the shop dialog is showing; every close path sets it back to null so a later
     * marker click can open it again.
     */
    private var shopDialog: UISheetDialog? = null
    private var tipsDialog: UISheetDialog? = null
    private fun initTitle() {}
    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        return super.initTheme(style, false, translucent)
    }

    override fun initData() {}
    override fun processLogic(savedInstanceState: Bundle?) {
        // Fetched only when null, so later calls keep the first map instance.
        if (aMap == null) {
            aMap = binding.mMapView.map
        }
        //创建地图
        binding.mMapView.onCreate(savedInstanceState)
        currentTime = System.currentTimeMillis()
        dateFormat.format(currentTime)
        dateFormat.format(MmkvUtil.requestTime)
        // The flag holds the result of the last permission request, so a granted user is asked
        // again at once; that request resolves without a prompt and starts location.
        if (MmkvUtil.isLocationPermission) {
            //如果用户授予了权限则开启定位
            requestPermission()
        } else {
            // The interval is 2 days in milliseconds, 172,800,000. With a last request 1 day ago
            // nothing happens; with one 3 days ago the time is saved before asking, so a refusal
            // waits another full interval.
            if (currentTime - MmkvUtil.requestTime > 2 * 24 * 60 * 60 * 1000L) {
                //距上次请求超过间隔后再次请求
                MmkvUtil.requestTime = currentTime
                requestPermission()
                // The explanation sheet is meant to sit over the pending system prompt; the
                // permission callback dismisses it once a result arrives.
                if (tipsDialog == null && !MmkvUtil.isLocationPermission) {
                    showTipsDialog()
                }
            }
        }
        // setUpMap needs aMap, which is assigned above.
        initTitle()
        //初始化地图配置
        setUpMap()
        //请求商家列表数据
        getMapShopList()
    }

    /**
     * 请求商家列表数据
     */
    private fun getMapShopList() {
        // lifeOnMain ties the request to this fragment's lifecycle and delivers results on the
        // main thread.
        RxHttp.get("api/company/getCompanyList")
            .asResponsePageList(ShopEntity::class.java).lifeOnMain(this).subscribe(object :
                BaseObserver<PageList<ShopEntity>>() {
                override fun onNext(entity: PageList<ShopEntity>) {
                    // A null or empty list adds no markers and sets no click listener.
                    entity.list?.run {
                        if (isNotEmpty()) {
                            getData(entity.list)
                        }
                    }
                }

                // Errors are left to the base observer.
                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    /**
     * 将商家列表的数据都添加到地图上
     */
    private fun getData(list: List<ShopEntity>) {
        // wd is used as latitude and jd as longitude, the order LatLng takes; both strings must
        // parse as doubles.
        for (bean in list) {
            val markerOption = MarkerOptions()
            markerOption.position(
                LatLng(
                    bean.wd.toDouble(),
                    bean.jd.toDouble()
                )
            )
            markerOption.draggable(true) //设置Marker可拖动
            // Each marker gets its own inflated view showing the company name, rendered into its
            // icon by fromView; the view is never attached, so no parent is given.
            val view = LayoutInflater.from(activity).inflate(R.layout.rc_item_map, null)
            val mTvTitle = view.findViewById<TextView>(R.id.tv_title)
            mTvTitle.text = bean.companyName
            markerOption.icon(BitmapDescriptorFactory.fromView(view)) //设置Marker图标
            markerOption.isFlat = true
            aMap!!.addMarker(markerOption)
        }
        // One listener serves all markers and replaces any listener set by an earlier call.
        aMap!!.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                for (bean in list) {
                    // Markers are matched back to shops by exact coordinates parsed from the same
                    // strings. If two shops share a position, both match, but the first sets
                    // shopDialog, so only its dialog opens.
                    if (marker.position.longitude == bean.jd.toDouble() && marker.position.latitude == bean.wd.toDouble()) {
                        if (shopDialog == null) {
                            //会话商家的弹窗
                            showShopDialog(bean)
                        }
                    }
                }
                // Returning false keeps the map's default marker click handling.
                return false
            }
        })
    }

    /**
     * 展示商家弹窗
     */
    private fun showShopDialog(bean: ShopEntity) {
        shopDialog = UISheetDialog(activity, 2, 10010)
        shopDialog!!.builder()
        shopDialog!!.show()
        shopDialog!!.setCancelable(false)
        shopDialog!!.setCanceledOnTouchOutside(false)
        // Passes the last fix saved by onLocationChanged, not the live location.
        shopDialog!!.setMapDetails(bean, MmkvUtil.lat, MmkvUtil.lon)
        shopDialog!!.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(type: Int, position: Int, data: Any?) {
                // 10001 only closes; 100111 dials the shop; 100112 opens the shop path page. All
                // three dismiss and clear the dialog afterwards.
                when (type) {
                    10001 -> {
                        shopDialog!!.dismiss()
                        shopDialog = null
                    }
                    100111 -> {
                        // A fast repeat click returns before dismissing, so the dialog stays open.
                        if (ButtonUtils.isFastDoubleClick()) return
                        // Only a number that passes the mobile check is dialed; otherwise a toast
                        // says the shop phone does not exist.
                        if (TextUtil.isMobile(bean.companyPhone)) {
                            Utils.callPhone(activity, bean.companyPhone)
                        } else {
                            showToast("商家电话不存在")
                        }
                        shopDialog!!.dismiss()
                        shopDialog = null
                    }
                    100112 -> {
                        if (ButtonUtils.isFastDoubleClick()) return
                        // The shop id goes to the route page under the key "id".
                        withValueActivity("/basic/ShopPath").withString("id", bean.id).navigation()
                        shopDialog!!.dismiss()
                        shopDialog = null
                    }
                }
            }
        })
    }

    /**
     * 配置地图
     */
    private fun setUpMap() {
        val uiSettings = aMap?.uiSettings
        if (isLocation && uiSettings != null) {
            uiSettings.setZoomPosition(1)
        }
        uiSettings?.isMyLocationButtonEnabled = true //显示定位按钮
        uiSettings?.isZoomControlsEnabled = false //不显示缩放按钮
        // Turns on the my-location layer and lets it trigger location.
        aMap?.isMyLocationEnabled = true //显示定位层并可触发定位
        val myLocationStyle = MyLocationStyle() //初始化定位蓝点样式类
        myLocationStyle.radiusFillColor(Color.TRANSPARENT) //设置定位蓝点精度圆圈填充颜色的方法
        myLocationStyle.strokeColor(Color.TRANSPARENT) //设置定位蓝点精度圆圈边框颜色的方法
        myLocationStyle.myLocationType(1)
        myLocationStyle.interval(5000) //设置连续定位模式下的定位间隔，单位为毫秒。
        aMap?.setMyLocationStyle(myLocationStyle) //设置定位蓝点的Style
        // Starts at zoom level 16.
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(16f))
        myLocationStyle.showMyLocation(true) //设置是否显示定位小蓝点
        // Starts the location client even without permission; a later grant in requestPermission
        // calls initLocation again and replaces this client.
        initLocation()
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // Destroying the old client first means repeated calls from setUpMap and the permission
        // callback leave only one client running.
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(requireActivity())
        //设置定位监听
        mLocationClient!!.setLocationListener(this)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为高精度模式
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否返回地址信息
        mLocationOption!!.isNeedAddress = true
        //设置是否只定位一次
        mLocationOption!!.isOnceLocation = false
        //设置是否强制刷新WIFI
        mLocationOption!!.isWifiActiveScan = true
        //设置是否允许模拟位置
        mLocationOption!!.isMockEnable = false
        mLocationClient!!.setLocationOption(mLocationOption)
        //开始连续定位，定位成功后在回调中停止
        mLocationClient!!.startLocation()
    }

    /**
     * 定位回调，定位成功后保存经纬度与城市信息并停止定位
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // A null fix or a non-zero error code is ignored, so continuous location goes on until the
        // first success.
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                aMapLocation.getLocationType()
                // Stored in MmkvUtil so the coordinates outlive the fragment; the shop dialog
                // reads them.
                MmkvUtil.lat = aMapLocation.getLatitude()
                MmkvUtil.lon = aMapLocation.getLongitude()
                aMapLocation.getAccuracy() //获取精度信息
                // City name and city code are kept only in fields of this fragment.
                city = aMapLocation.getCity() //城市信息
                cityCode = aMapLocation.getCityCode() //城市编码
                //关闭定位服务
                mLocationClient?.stopLocation()
            }
        }
    }

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
    private var city = ""
    private var cityCode = ""

    private fun initMap() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(4)
        myLocationStyle.interval(5000) //设置连续定位模式下的定位间隔，单位为毫秒。
        myLocationStyle.showMyLocation(true)
        aMap!!.setMyLocationStyle(myLocationStyle)
        val uiSettings = aMap!!.uiSettings //实例化UiSettings类对象
        uiSettings.isMyLocationButtonEnabled = true //控制定位按钮是否显示
        uiSettings.setZoomPosition(1)
        aMap!!.isMyLocationEnabled = true
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(16f)) //地图缩放级别设为16
        aMap!!.setOnMyLocationChangeListener { location -> //定位回调监听器
            Log.d("经纬度", "$location")
            lat = "" + location.latitude.toString()
            lng = "" + location.longitude.toString()
        }
        myLocationStyle.showMyLocation(true) //设置是否显示定位小蓝点
    }

    /**
     * The location client is released before the map view, after the base class has run its own
     * teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.onDestroy()
        mLocationClient = null
        binding.mMapView.onDestroy()
    }

    /**
     * MapView needs the host's resume and pause forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.onPause()
    }

    /**
     * 激活定位
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // Keeps the map's listener until deactivate clears it.
        mListener = listener
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        // Stops and destroys the client but keeps the reference; onDestroy releases it later.
        mListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
    }

    /**
     * 申请定位权限
     */
    private fun requestPermission() {
        // RxPermissions emits true only if both fine and coarse location are granted.
        getRxPermissions().request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .subscribeWith(object : BlockingBaseObserver<Boolean>() {
                override fun onNext(aBoolean: Boolean) {
                    // Any result closes the explanation sheet, whether or not permission was
                    // granted.
                    if (tipsDialog != null) {
                        tipsDialog?.dismiss()
                        tipsDialog = null
                    }
                    // Persisting false sends the next launch back to the two-day wait.
                    MmkvUtil.isLocationPermission = aBoolean
                    if (aBoolean) {
                        initLocation()
                    }
                }

                // Errors are dropped, leaving the stored flag unchanged.
                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * 展示非官方的权限弹窗
     */
    private fun showTipsDialog() {
        tipsDialog = UISheetDialog(activity, 0, 10014)
        tipsDialog?.builder()
        tipsDialog?.show()
        tipsDialog?.hidCancel()
        tipsDialog?.hidTitle()
        tipsDialog?.setCancelable(false)
        tipsDialog?.setCanceledOnTouchOutside(false)
        tipsDialog?.setTitleContent(
            "位置权限使用说明",
            "用于向你获取当前所在城市的位置信息，或帮助你在使用过程中找到合适的商品。"
        )
        tipsDialog?.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(type: Int, position: Int, data: Any?) {
                // Only event 10001 is handled; it closes the sheet and clears the field so it can
                // be shown again.
                if (type == 10001) {
                    tipsDialog?.dismiss()
                    tipsDialog = null
                }
            }
        })
    }

    companion object {
        /**
         * The position is stored in the fragment's arguments under "position".
         */
        fun newInstance(position: Int): MapFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = MapFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
