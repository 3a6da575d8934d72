/*
 * Lets the user pick a city and returns it by posting the name on the LiveEventBus "city" channel,
 * then finishing. Cities come from api/sysArea/getCityList. Each one is tagged with the uppercase
 * first letter of its pinyin, sorted with PinyinComparatorCity and shown. The search button, the
 * text field and the letter side bar all work on that sorted list. At the same time an AMap view
 * and a location client find the current position. The first successful fix writes the city into
 * tvCity and stops updates, and tvLocation starts them again.
 */
package com.bradetro.basic.pages.index.activity

import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.MyLocationStyle
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityCityListBinding
import com.bradetro.basic.pages.index.adapter.CityListAdapter
import com.bradetro.basic.pages.index.entity.CityEntity
import com.bradetro.basic.pages.index.sidebar.CharacterParser
import com.bradetro.basic.pages.index.sidebar.PinyinComparatorCity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.widget.SideBar
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp
import java.util.Collections
import java.util.Locale

/**
 * Serves as the map's LocationSource and as the location client's listener, so fixes from
 * mLocationClient reach the map through mListener.
 */
class CityListActivity :
    BaseActivity<ActivityCityListBinding>(),
    LocationSource, AMapLocationListener {
    private var aMap: AMap? = null

    private var characterParser //汉字转换成拼音的类
            : CharacterParser? = null

    /*--------高德地图定位声明 AMapLocationClient-----------*/
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var mLocationClient //声明AMapLocationClient类对象
            : AMapLocationClient? = null
    private var mLocationOption //声明AMapLocationClientOption对象
            : AMapLocationClientOption? = null
    private var pinyinComparator: PinyinComparatorCity? =
        null
    private val isLocation = true
    private var city = ""
    private var cityCode = ""
    /**
     * dataList holds the server entries as received. SourceDateList is the tagged, sorted list
     * that every search filters from.
     */
    private var mAdapter = CityListAdapter()
    private var dataList = mutableListOf<CityEntity>()
    private var SourceDateList = mutableListOf<CityEntity>()

    /**
     * 描述：初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("选择城市", "", true)
        initView()
        // Calls the no-argument overload, which sets characterParser and pinyinComparator. It must
        // run before any response reaches updateData, because filledData dereferences
        // characterParser with !!.
        initData()
        getAreaList()
        // MapView needs onCreate with the saved state before setUpMap reads binding.map.map and
        // before the lifecycle calls below reach it.
        binding.map.onCreate(savedInstanceState)
        setUpMap()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.tv_city_name)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (ButtonUtils.isFastDoubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_city_name -> {
                    // position indexes mAdapter.data, which holds the filtered list after a
                    // search, so the posted name matches the row the user tapped.
                    val name = (mAdapter.data[position] as CityEntity).name
                    LiveEventBus.get<Any>("city").post(name)
                    finish()
                }
            }
        }
        binding.tvSearch.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            filterData(binding.etContent.text.toString())
        }
        binding.tvCity.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // Posts whatever tvCity shows: the located city, or the layout's initial text before
            // a fix arrives.
            LiveEventBus.get<Any>("city").post(binding.tvCity.text.toString())
            finish()
        }
        binding.tvLocation.setOnClickListener {
            // Works only while the client exists. Once deactivate or onDestroy has nulled it, this
            // tap does nothing.
            if (mLocationClient != null) {
                mLocationClient?.startLocation()
            }
        }
    }

    private fun getAreaList() {
        showLoading()
        RxHttp.get("api/sysArea/getCityList")
            .asResponseList(CityEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<CityEntity>>() {
                override fun onNext(list: List<CityEntity>) {
                    // The list is added to dataList, and then updateData rebuilds and sorts
                    // SourceDateList from all of dataList.
                    dataList.addAll(list)
                    updateData()
                    hideLoading()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * 初始化sideBar
     */
    private fun initData() {
        characterParser = CharacterParser.getInstance()
        pinyinComparator =
            PinyinComparatorCity()
        binding.sideBar.setOnTouchingLetterChangedListener(object :
            SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String) {
                //该字母首次出现的位置
                val position: Int = mAdapter.getPositionForSection(s.get(0))
                if (position != -1) {
                    binding.recyclerView.scrollToPosition(position)
                }
            }
        })
    }

    /**
     * 描述：更新数据
     */
    private fun updateData() {
        SourceDateList = filledData(dataList)
        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator)
        mAdapter.setList(SourceDateList)
        // Live filtering is attached only here, after a response arrives, so typing before the
        // list loads triggers no filtering.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterData(s.toString())
            }
        })
    }

    /**
     * 为列表数据填充排序首字母
     */
    private fun filledData(date: MutableList<CityEntity>): MutableList<CityEntity> {
        val mSortList: MutableList<CityEntity> = ArrayList()
        for (entity in date) {
            // 汉字转换成拼音
            val pinyin: String =
                characterParser!!.getSelling(entity.name)
            // Takes the first character of the pinyin. A name whose pinyin starts with "s" gets
            // "S", and one that starts with a digit fails the [A-Z] check and gets "#".
            val sortString = pinyin.substring(0, 1).uppercase(Locale.getDefault())
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]".toRegex())) {
                entity.sortLetters = sortString.uppercase(Locale.getDefault())
            } else {
                entity.sortLetters = "#"
            }
            mSortList.add(entity)
        }
        return mSortList
    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */
    fun filterData(filterStr: String) {
        var filterDateList: MutableList<CityEntity>? = ArrayList()
        if (TextUtils.isEmpty(filterStr)) {
            // An empty filter reuses SourceDateList itself, so the sort below reorders the shared
            // list in place. It is already sorted, so the order stays the same.
            filterDateList = SourceDateList
        } else {
            filterDateList!!.clear()
            for (sortModel in SourceDateList) {
                val name: String = sortModel.name
                // A row is kept if the filter appears anywhere in the Chinese name, or if the full
                // pinyin starts with it. So "sh" keeps a city whose pinyin begins with "sh", but
                // not one where "sh" comes later. The comparison is case-sensitive.
                if (name.indexOf(filterStr) != -1 || characterParser!!.getSelling(name)
                        .startsWith(filterStr)
                ) {
                    filterDateList.add(sortModel)
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator)
        mAdapter.setList(filterDateList)
    }

    /**
     * 设置一些amap的属性
     */
    private fun setUpMap() {
        aMap = binding.map.map
        val uiSettings = aMap?.uiSettings
        aMap?.setLocationSource(this) // 设置定位监听
        // isLocation is a constant true, so the my-location button is always shown.
        if (isLocation) uiSettings?.isMyLocationButtonEnabled = true // 显示默认定位按钮
        aMap?.setMyLocationEnabled(true) // 显示定位层并可触发定位
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        aMap?.setMyLocationStyle(myLocationStyle)
        //缩放地图
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(17f))
        // Starts continuous location every 2000 ms. onLocationChanged stops it after the first fix
        // with errorCode 0, so failed attempts keep repeating until one succeeds.
        initLocation()
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        //初始化定位
        mLocationClient = AMapLocationClient(activity!!)
        //设置定位回调监听
        mLocationClient!!.setLocationListener(this)
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        // Address data is needed because onLocationChanged reads city and cityCode from each fix.
        mLocationOption!!.setNeedAddress(true)
        //持续定位，不只获取一次定位结果
        mLocationOption!!.isOnceLocation = false
        //等待wifi刷新
        mLocationOption!!.setWifiActiveScan(true)
        //设置是否允许模拟定位
        mLocationOption!!.isMockEnable = false
        //设置定位的间隔,单位毫秒
        mLocationOption!!.interval = 2000
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient!!.startLocation()
    }

    /**
     * 定位成功后回调函数
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            // Only errorCode 0 counts as a usable fix. Any other code is ignored, and the client
            // keeps running.
            if (amapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.locationType //获取当前定位结果来源
                amapLocation.latitude //获取纬度
                amapLocation.longitude //获取经度
                amapLocation.accuracy //获取精度信息
                city = amapLocation.city
                cityCode = amapLocation.cityCode
                // tvCity is what the tvCity click posts, so from now on a tap returns the located
                // city.
                binding?.tvCity?.setText(city)
                // Passes the fix to the map through the LocationSource listener so the position
                // marker moves. Nothing moves if activate has not yet given a listener.
                mListener?.onLocationChanged(amapLocation)
                // Only stops the client and does not destroy it, so tvLocation can start it again.
                mLocationClient?.stopLocation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.let {
            it.map?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.let {
            it.map?.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops updates before destroying the client, then nulls it so the other null checks skip
        // it.
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
            mLocationClient = null
        }
        binding?.let {
            it.map?.onDestroy()
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        super.onSaveInstanceState(outState)
        binding?.let {
            it.map?.onSaveInstanceState(outState)
        }
    }

    /**
     * Saves the map state into outState, so a recreated activity can hand it back to
     * MapView.onCreate in initData.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.let {
            it.map?.onSaveInstanceState(outState)
        }
    }

    /*************激活定位监听***********/
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        // Kept so onLocationChanged can forward each successful fix to the map.
        mListener = listener
    }

    /*************停止定位监听***********/
    override fun deactivate() {
        mListener = null;
        // Destroys and nulls the client, after which tvLocation taps do nothing and onDestroy has
        // no client left to release.
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
            mLocationClient = null
        }
    }
}
