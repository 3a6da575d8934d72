/*
 * Shows a list of shops fetched from the server, with pull-to-refresh, a three-option sort bar, a
 * tap on a row to open the shop page and a tap on the message button to dial the shop.
 * processLogic builds the sort entries first so initView can hand them to the sort bar, then wires
 * the adapter and refresh layout; each refresh, including the automatic one at setup, runs
 * getShopList. Location is requested alongside and its coordinates are kept in mCurLatLonInfo and
 * in MmkvUtil. A sort change updates sortModel, volume or type and then triggers a refresh.
 */
package com.bradetro.basic.pages.index.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.FragmentMapShopListBinding
import com.bradetro.basic.pages.index.adapter.MapShopListAdapter
import com.bradetro.basic.pages.index.entity.ShopEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.lib_common.util.Utils
import com.braravo.lib_common.util.location.LatLonInfo
import com.braravo.lib_common.util.location.LocationHelper
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import rxhttp.wrapper.param.RxHttp

/**
 * 类描述： 地图商家列表
 */
class MapShopListFragment : BaseFragment<FragmentMapShopListBinding>() {
    // 当前位置坐标
    private var mCurLatLonInfo: LatLonInfo? = null

    private var position = 0
    /**
     * Set by the sort listener when sort option 2 is picked: 1 for "ASC", 2 for any other order.
     */
    var type = 0

    /**
     * Set by the sort listener when sort option 1 is picked: 1 for "ASC", 2 for any other order.
     */
    var volume = 0
    private var mAdapter = MapShopListAdapter()
    /**
     * Each entry is a map with the keys text, image and isSelected; getSort fills it before
     * initView passes it to the sort bar.
     */
    private val sortList = ArrayList<HashMap<String, Any>>()

    /**
     * "" for sort option 0, "volume" for option 1, "type" for option 2.
     */
    var sortModel = ""


    /**
     * getSort must run before initView, or the sort bar receives an empty list.
     */
    override fun processLogic(savedInstanceState: Bundle?) {
        getSort()
        initView()
        getCurrentLocation()
        getShopList()
    }

    private fun getCurrentLocation() {
        // The callback writes the coordinates to both the in-memory field and MmkvUtil; LatLonInfo
        // takes longitude first.
        mLocationHelper!!.startLocation(this, object : LocationHelper.OnGetLocationListener {
            override fun onLocation(isSuccess: Boolean, lat: Double, lon: Double) {
                mCurLatLonInfo = LatLonInfo(lon, lat)
                MmkvUtil.setLat(lat)
                MmkvUtil.setLon(lon)

            }
        })
    }


    private fun initView() {
        with(binding) {
            // Adds a 10dp divider in #f9f9f9 between rows.
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    1,
                    Utils.dip2px(context, 10f),
                    Color.parseColor("#f9f9f9")
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = mAdapter

            // Only the view ids registered here reach the child click listener below.
            mAdapter.addChildClickViewIds(R.id.layout_root, R.id.tv_message);
            mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                when (view.id) {
                    R.id.layout_root -> {
                        // Drops a second tap that arrives too quickly, so the shop page is not
                        // opened twice.
                        if (ButtonUtils.isFastDoubleClick()) {
                            return@setOnItemChildClickListener
                        }
                        // 店铺页面
                        withValueActivity(
                            "/basic/ShopPath"
                        ).withString(
                            "id",
                            mAdapter.data[i].id
                        ).navigation()

                    }
                    R.id.tv_message -> {

                        if (ButtonUtils.isFastDoubleClick()) {
                            return@setOnItemChildClickListener
                        }
                        // Dials only when the phone number passes TextUtil.isMobile; otherwise a
                        // toast says the shop phone does not exist.
                        if (TextUtil.isMobile(mAdapter.data[i].companyPhone)) {
                            Utils.callPhone(
                                activity, mAdapter.data[i].companyPhone
                            )
                        } else {
                            showToast("商家电话不存在")
                        }

                    }
                }
            }

            // Starts with index 0 selected, matching isSelected true on the first entry built by
            // getSort.
            sortView.setSortArr(sortList, 0)
            sortView.setOnSortChangeListener { sortType, order ->
                //排序方式
                val sort = order.toString()
                // For example, sortType 1 with order "ASC" gives sortModel "volume" and volume 1,
                // while "DESC" gives volume 2; sortType 0 clears sortModel and leaves volume and
                // type as they were.
                when (sortType) {
                    0 -> sortModel = ""
                    1 -> {
                        sortModel = "volume"
                        if (TextUtils.equals(sort, "ASC")) {
                            volume = 1
                        } else {
                            volume = 2
                        }
                    }
                    2 -> {
                        sortModel = "type"
                        if (TextUtils.equals(sort, "ASC")) {
                            type = 1
                        } else {
                            type = 2
                        }
                    }
                }
                // autoRefresh fires the refresh listener, which reloads the list through
                // getShopList.
                binding.refreshLayout.autoRefresh()

            }
            // This refresh is also started at setup by the autoRefresh call below.
            refreshLayout.setOnRefreshListener { getShopList() }
            refreshLayout.autoRefresh()
        }
    }

    private fun getSort() {
        val hashMap = HashMap<String, Any>()
        hashMap["text"] = "综合"
        hashMap["image"] = false
        hashMap["isSelected"] = true
        sortList.add(hashMap)

        val hashMap2 = HashMap<String, Any>()
        hashMap2["text"] = "区域"
        hashMap2["image"] = true
        hashMap2["isSelected"] = false
        sortList.add(hashMap2)

        val hashMap3 = HashMap<String, Any>()
        hashMap3["text"] = "距离"
        hashMap3["image"] = true
        hashMap3["isSelected"] = false
        sortList.add(hashMap3)
    }

    private fun getShopList() {
        // lifeOnMain ties the request to this fragment's lifecycle and delivers results on the
        // main thread; the success and error paths both stop the refresh and load-more indicators.
        RxHttp.get("api/company/getCompanyList")
            .asResponsePageList(ShopEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<ShopEntity>>() {
                override fun onNext(companyEntityPageList: PageList<ShopEntity>) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // A null or empty page installs the default empty view; setList still runs, so
                    // the old rows are cleared.
                    if (companyEntityPageList.list.isNullOrEmpty()) {
                        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                    }
                    mAdapter.setList(companyEntityPageList.list);
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            })
    }

    companion object {
        /**
         * Stores position in the fragment arguments under the key "position".
         */
        fun newInstance(position: Int): MapShopListFragment {
            val args = Bundle()
            args.putInt("position", position)

            val fragment = MapShopListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
    }

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        // Always passes false for statusBarLight, whatever the caller asked for.
        return super.initTheme(style, false, translucent)
    }

    private var list: ArrayList<ShopEntity>

    /**
     * Builds four ShopEntity objects that carry only a company name.
     */
    init {
        val s1 = ShopEntity()
        s1.companyName = "佳美佳(临沂北城店)"
        val s2 = ShopEntity()
        s2.companyName = "九牧卫浴(临沂北城店)"
        val s3 = ShopEntity()
        s3.companyName = "九牧卫浴(临沂北城店)"
        val s4 = ShopEntity()
        s4.companyName = "佳美佳(临沂北城店)"
        list = arrayListOf(s1, s2, s3, s4)
    }
}
