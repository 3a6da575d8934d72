/*
 * Shows recommended shops as a paged two-column grid and opens a shop's page when one is tapped.
 * processLogic reads the position argument, sets up the grid and loads page one. Load-more raises
 * page and fetches again, while refresh(), called with an outer SmartRefreshLayout, resets to page
 * one and keeps that layout so the response can stop its spinner. The shared page counter decides
 * in onNext whether results replace or extend the adapter's data, and onError rolls it back.
 */
package com.bradetro.basic.pages.index.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.basic.databinding.FragmentIndexGoodsListBinding
import com.bradetro.basic.pages.index.adapter.IndexShopAdapter
import com.bradetro.basic.pages.index.entity.CompanyType
import com.bradetro.basic.pages.index.entity.RecommendType
import com.bradetro.basic.pages.index.entity.ShopEntity
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.DensityUtils
import rxhttp.wrapper.param.RxHttp

class IndexShopListFragment : BaseFragment<FragmentIndexGoodsListBinding>() {

    private var position = 0

    private var refreshLayoutPreView: SmartRefreshLayout? = null
    /**
     * One-based and sent as pageNum; it is changed before each request, so the response handlers
     * read the page that was asked for.
     */
    private var page = 1
    private var pageSize = 10

    private var mAdapter = IndexShopAdapter(this)

    var list = arrayListOf(
        ShopEntity().apply {
            companyName = "示例商店一"
        },
        ShopEntity().apply {
            companyName = "示例商店二"
        },
        ShopEntity().apply {
            companyName = "示例商店二"
        },
        ShopEntity().apply {
            companyName = "示例商店一"
        }
    )

    override fun processLogic(savedInstanceState: Bundle?) {
        // newInstance always puts this key in the bundle, so arguments is set when the fragment is
        // built that way.
        position = arguments?.getInt("position", 0)!!
        initView()
        getRecommendShopList()
    }

    /**
     * Keeps the caller's layout so onNext or onError can finish its refresh, and resets page so
     * onNext replaces the list rather than appending.
     */
    fun refresh(refresh: SmartRefreshLayout) {
        refreshLayoutPreView = refresh
        page = 1

        getRecommendShopList()
    }


    private fun initView() = binding.run {
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtils.dp2px(10f), false
            )
        )
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, i ->
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            entity = mAdapter.data[i]
            withValueActivity("/basic/ShopPath").withString("id", mAdapter.data[i].id).navigation()
        }

        // This layout only loads more; pull-to-refresh comes from outside through refresh().
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener {
            page++
            getRecommendShopList()
        }
    }

    private var entity: ShopEntity? = null

    private fun getRecommendShopList() {
        RxHttp.get("api/company/getCompanyList")
            .add("pageNum", page)
            .add("pageSize", pageSize)
            .add("companyType", CompanyType.SHOP.ordinal)
            .add("isSuggest", RecommendType.YES.ordinal)
            .asResponsePageList(ShopEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<ShopEntity>>() {

                override fun onNext(entity: PageList<ShopEntity>) {

                    refreshLayoutPreView?.finishRefresh()
                    binding.refreshLayout.finishLoadMore()

                    // With pages = 3, load-more stays on after page 2 and turns off once page 3
                    // arrives.
                    if (entity.pages > page) {
                        binding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    // Page one replaces the adapter's data, so a refresh drops earlier pages;
                    // later pages are appended.
                    if (page == 1) {
                        // First page came back empty: show the default empty view
                        if (entity.list.isNullOrEmpty()) {
                            val parent: ViewGroup = binding.recyclerView.parent as ViewGroup
                            mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(parent))
                        }
                        mAdapter.setList(entity.list)
                    } else {
                        mAdapter.addData(entity.list)
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // Undoes the increment so the next load-more asks for the same page again;
                    // page 1 stays at 1.
                    if (page > 1) page--
                    refreshLayoutPreView?.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

            })

    }

    override fun initData() {

    }

    companion object {
        /**
         * Stores position under the key that processLogic reads back.
         */
        fun newInstance(position: Int): IndexShopListFragment {
            return IndexShopListFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
        }
    }

}
