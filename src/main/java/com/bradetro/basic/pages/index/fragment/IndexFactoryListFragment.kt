/*
 * Shows recommended factory shops in a two-column grid, loading them page by page from the company
 * list endpoint. processLogic sets up the grid and requests page 1. The load-more listener and
 * refresh() change the shared page counter before calling getRecommendShopList. That call's
 * observer either replaces or appends items, and keeps load more enabled only while pages remain.
 * refresh() is driven by an outer SmartRefreshLayout, which this fragment only finishes and never
 * starts.
 */
package com.bradetro.basic.pages.index.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.bradetro.basic.databinding.FragmentIndexGoodsListBinding
import com.bradetro.basic.pages.index.adapter.IndexShopAdapter
import com.bradetro.basic.pages.index.entity.CompanyType
import com.bradetro.basic.pages.index.entity.RecommendType
import com.bradetro.basic.pages.index.entity.ShopEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.xuexiang.xui.utils.DensityUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import rxhttp.wrapper.param.RxHttp

class IndexFactoryListFragment : BaseFragment<FragmentIndexGoodsListBinding>() {

    private var position: Int = 0
    /**
     * Set to the tapped item just before navigating to its shop page.
     */
    private var entity: ShopEntity? = null
    /**
     * Stays null until refresh() is first called, so until then only the local load-more indicator
     * is finished.
     */
    private var refreshLayoutPreView: SmartRefreshLayout? = null // 外界传入
    /**
     * Page numbers start at 1. The counter is advanced before a load-more request and stepped back
     * on error, so a retry asks for the same page.
     */
    private var page = 1
    private var pageSize = 10

    private var mAdapter = IndexShopAdapter(this) // 商家列表

    override fun processLogic(savedInstanceState: Bundle?) {
        // Relies on arguments being set, as newInstance does. getInt falls back to 0 only when the
        // key is missing.
        position = arguments?.getInt("position", 0)!!

        initView()

        getRecommendShopList()
    }

    /**
     * Resetting to page 1 makes onNext replace the list instead of appending. The passed layout's
     * refresh animation is ended in onNext or onError.
     */
    fun refresh(refresh: SmartRefreshLayout) {
        refreshLayoutPreView = refresh
        page = 1

        getRecommendShopList()
    }

    private fun initView() {
        binding.run {
            // The span count of 2 must match the GridLayoutManager below, and the spacing is
            // converted from 10dp to pixels.
            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, DensityUtils.dp2px(10f), false))
            recyclerView.layoutManager = GridLayoutManager(activity, 2)
            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                    // Drops rapid repeat taps so the shop page is not opened twice.
                    if (ButtonUtils.isFastDoubleClick()) return

                    entity = mAdapter.data[i]

                    withValueActivity("/basic/ShopPath")
                        .withString("id", mAdapter.data[i].id)
                        .navigation()
                }

            })
            // srl 属性设置
            refreshLayout.setEnableRefresh(false)
            // Pull-to-refresh is off here because refreshing goes through the outer layout via
            // refresh(), so this layout only loads more.
            refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // For example, page 2 becomes 3 before the request, and onError sets it back
                    // to 2.
                    page++
                    getRecommendShopList()
                }
            })
        }
    }

    private fun getRecommendShopList() {
        // companyType and isSuggest are sent as enum ordinals, so reordering those enum constants
        // changes the values the server receives.
        RxHttp.get("api/company/getCompanyList")
            .add("pageNum", page)
            .add("pageSize", pageSize)
            .add("companyType", CompanyType.FACTORY.ordinal)
            .add("isSuggest", RecommendType.YES.ordinal)
            .asResponsePageList(ShopEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<ShopEntity>>() {
                // Both indicators are finished whichever one started the request.
                override fun onNext(entity: PageList<ShopEntity>) {
                    refreshLayoutPreView?.finishRefresh()
                    binding.refreshLayout?.finishLoadMore()

                    // Load more stays enabled only while pages exceeds page. For example, with
                    // pages 3, page 2 enables it and page 3 disables it.
                    entity.run {
                        // 加载更多可用性
                        if (pages > this@IndexFactoryListFragment.page) {
                            binding.refreshLayout?.setEnableLoadMore(true)
                        } else {
                            binding.refreshLayout?.setEnableLoadMore(false)
                        }

                        // The first page replaces the adapter contents, and later pages are
                        // appended.
                        if (this@IndexFactoryListFragment.page == 1) {
                            if (list.isNullOrEmpty()) {
                                // The empty view is attached only when the first page comes back
                                // null or empty.
                                mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                            }
                            mAdapter.setList(list)
                        } else {
                            mAdapter.addData(list)
                        }
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)

                    // Page 1 is never decremented, so the counter stays at 1 or above.
                    if (this@IndexFactoryListFragment.page > 1) this@IndexFactoryListFragment.page--
                    refreshLayoutPreView?.finishRefresh()
                    binding.refreshLayout?.finishLoadMore()
                }
            })
    }

    override fun initData() {

    }

    companion object {
        fun newInstance(position: Int): IndexFactoryListFragment {
            val args = Bundle().apply {
                putInt("position", position)
            }

            val fragment = IndexFactoryListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Four hard-coded ShopEntity items that set only companyName.
     */
    var list = arrayListOf(
        ShopEntity().apply { companyName = "样板家居(东区)" },
        ShopEntity().apply { companyName = "样板建材(东区)" },
        ShopEntity().apply { companyName = "样板建材(东区)" },
        ShopEntity().apply { companyName = "样板家居(东区)" }
    )
}
