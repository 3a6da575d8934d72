/*
 * Shows one shop's goods in a two-column staggered grid, loaded page by page from the goods-list
 * endpoint with pull-to-refresh and load-more. processLogic reads the shop id, builds the sort tab
 * data, then wires the views and starts the first automatic refresh. Refresh resets page to 1 and
 * load-more increments it, and both call getRecommendGoodsList. The response handler replaces or
 * appends adapter data depending on page, and the error handler rolls page back.
 */
package com.bradetro.basic.pages.index.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bradetro.basic.databinding.FragmentShopGoodsListBinding
import com.bradetro.basic.pages.index.adapter.ShopGoodsListAdapter
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpNoBodyParam

class ShopGoodsListFragment : BaseFragment<FragmentShopGoodsListBinding>()  {
    /**
     * One-based page number shared by the refresh listeners and the response handlers.
     */
    private var page = 1
    private var pageSize = 10
    private var mAdapter = ShopGoodsListAdapter(this)
    /**
     * Shop id from the "id" argument, sent with every request as companyId.
     */
    private var id = ""
    /**
     * Empty means no category filter; set through refresh.
     */
    private var companyCategoryId = ""
    /**
     * Tab data for sortView, filled by getSort before initView reads it.
     */
    private val sortList = arrayListOf<HashMap<String, Any>>()
    /**
     * Set by the sort listener; volume and type hold 1 for ascending and 2 otherwise.
     */
    var sortModel: String = ""
    var volume = 0
    var type = 0

    override fun processLogic(savedInstanceState: Bundle?) {
        // When arguments or the key is missing, Kotlin's null.toString() stores the text "null"
        // rather than an empty id.
        id = arguments?.getString("id").toString()
        // Must run before initView, because setSortArr reads sortList there.
        getSort()
        initView()
    }

    private fun initView() {
        // Each of these four listeners only toggles the filter panel between VISIBLE and GONE.
        binding.layoutShaiXuan.setOnClickListener {
            if (binding.layoutSelectCondition.visibility == View.VISIBLE) {
                binding.layoutSelectCondition.visibility = View.GONE
            } else {
                binding.layoutSelectCondition.visibility = View.VISIBLE
            }
        }
        binding.layoutLeft.setOnClickListener {
            if (binding.layoutSelectCondition.visibility == View.VISIBLE) {
                binding.layoutSelectCondition.visibility = View.GONE
            } else {
                binding.layoutSelectCondition.visibility = View.VISIBLE
            }
        }
        binding.btnReset.setOnClickListener {
            if (binding.layoutSelectCondition.visibility == View.VISIBLE) {
                binding.layoutSelectCondition.visibility = View.GONE
            } else {
                binding.layoutSelectCondition.visibility = View.VISIBLE
            }
        }
        binding.btnConfirm.setOnClickListener {
            if (binding.layoutSelectCondition.visibility == View.VISIBLE) {
                binding.layoutSelectCondition.visibility = View.GONE
            } else {
                binding.layoutSelectCondition.visibility = View.VISIBLE
            }
        }
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            // Opens the detail route with the tapped item's id.
            withValueActivity("/basic/GoodsDetailPath")
                .withString("id", mAdapter.data[position].id)
                .navigation()
        }

        binding.sortView.setSortArr(sortList, 0)
        binding.sortView.setOnSortChangeListener { position, type ->
            val typeNew = type.toString()
            when (position) {
                0 -> {
                    sortModel = ""
                }
                1 -> {
                    sortModel = "volume"
                    if (TextUtils.equals(typeNew, "ASC")) {
                        volume = 1
                    } else {
                        volume = 2
                    }
                }
                2 -> {
                    sortModel = "type"
                    if (TextUtils.equals(typeNew, "ASC")) {
                        this.type = 1
                    } else {
                        this.type = 2
                    }
                }
            }
            // Each sort change reloads through the refresh listener, so the list restarts at page
            // 1.
            binding.refreshLayout.autoRefresh()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Resetting first makes onNext replace the list instead of appending to it.
            page = 1
            getRecommendGoodsList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; onError undoes it if the request fails.
            page++
            getRecommendGoodsList()
        }
        // Triggers the first load once the listeners are in place.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Lets a caller switch category, and an empty string clears the filter; binding must already
     * exist.
     */
    fun refresh(companyCategoryId: String) {
        this.companyCategoryId = companyCategoryId
        binding.refreshLayout.autoRefresh()
    }

    private fun getRecommendGoodsList() {
        val param: RxHttpNoBodyParam = RxHttp.get("api/good/getGoodList")
        // The category parameter is only sent when one is set.
        if (!TextUtils.isEmpty(companyCategoryId)) {
            param.add("companyCategoryId", companyCategoryId)
        }
        param.add("pageNum", page)
        param.add("pageSize", pageSize)
        param.add("companyId", id)
        // lifeOnMain(this) delivers results on the main thread and ties the subscription to this
        // fragment's lifecycle.
        param.asResponsePageList(GoodsEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<GoodsEntity>>() {
                override fun onNext(entity: PageList<GoodsEntity>) {
                    // Both finish calls run because the handler cannot tell which gesture started
                    // the request.
                    binding.refreshLayout?.finishRefresh()
                    binding.refreshLayout?.finishLoadMore()
                    // Page 1 replaces the list, and an empty first page also installs the
                    // adapter's default empty view.
                    if (page == 1) {
                        if (entity.list.isNullOrEmpty()) {
                            mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                        }
                        mAdapter.setList(entity.list)
                    } else {
                        mAdapter.addData(entity.list)
                    }
                    // pages is the total page count: with pages=3, page 2 keeps load-more enabled,
                    // while page 3 disables it.
                    if (entity.pages > page) {
                        binding.refreshLayout?.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout?.setEnableLoadMore(false)
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // Rolls back the load-more increment so the next attempt asks for the same
                    // page; page 1 is left as is.
                    if (page > 1) {
                        page--
                    }
                    binding.refreshLayout?.finishRefresh()
                    binding.refreshLayout?.finishLoadMore()
                }
            })
    }

    private fun getSort() {
        // Each tab is a map with text, image and isSelected; only the first starts selected, and
        // only the last two set image.
        val map1 = HashMap<String, Any>()
        map1["text"] = "综合"
        map1["image"] = false
        map1["isSelected"] = true
        sortList.add(map1)

        val map3 = HashMap<String, Any>()
        map3["text"] = "新品"
        map3["image"] = false
        map3["isSelected"] = false
        sortList.add(map3)

        val map6 = HashMap<String, Any>()
        map6["text"] = "销量"
        map6["image"] = true
        map6["isSelected"] = false
        sortList.add(map6)

        val map9 = HashMap<String, Any>()
        map9["text"] = "价格"
        map9["image"] = true
        map9["isSelected"] = false
        sortList.add(map9)
    }

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        // Forces statusBarLight to false whatever the caller passes.
        return super.initTheme(style, false, translucent)
    }

    override fun initData() {
    }

    companion object {
        /**
         * Stores the shop id in arguments, which processLogic reads back.
         */
        fun newInstance(id: String): ShopGoodsListFragment {
            val args = Bundle()
            args.putString("id", id)
            val fragment = ShopGoodsListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
