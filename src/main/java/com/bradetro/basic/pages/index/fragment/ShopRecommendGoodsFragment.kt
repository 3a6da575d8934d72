/*
 * Shows a two-column staggered grid of goods suggested by one company, loaded page by page from a
 * list endpoint. newInstance puts the company id in the arguments bundle, and processLogic reads
 * it, sets up the list and sends the first request. Pull-to-refresh resets page to 1 and load-more
 * raises it; both then call getRecommendGoodsList, whose response replaces the list on page 1 and
 * appends to it otherwise. A host can call refresh to set a category filter and start that same
 * refresh flow. Every request reads the shared fields page, id and companyCategoryId, so they must
 * be set before the call.
 */
package com.bradetro.basic.pages.index.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bradetro.basic.databinding.FragmentShopDetailBinding
import com.bradetro.basic.pages.index.adapter.ShopGoodsListAdapter
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.bradetro.basic.pages.index.entity.RecommendType
import com.bradetro.basic.pages.index.entity.ShopDetailsEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class ShopRecommendGoodsFragment : BaseFragment<FragmentShopDetailBinding>() {

    /**
     * Set by getShopDetail when the details request succeeds.
     */
    private var shopDetailsEntity: ShopDetailsEntity? = null
    /**
     * Current 1-based page, sent as pageNum; load-more raises it before the request and onError
     * lowers it again, so a failed load-more can be retried with the same number.
     */
    private var page: Int = 1
    private var pageSize: Int = 10
    private var mAdapter = ShopGoodsListAdapter(this)

    /**
     * Company id taken from the "id" argument and sent as companyId.
     */
    private var id = ""
    /**
     * Optional category filter; while it is empty the parameter is left out of the request.
     */
    private var companyCategoryId = ""
    override fun initTheme(
        style: Int,
        statusBarLight: Boolean,
        translucent: Boolean
    ): Int {
        // Passes statusBarLight as false whatever the caller asked for, keeping the other
        // arguments.
        return super.initTheme(style, false, translucent)
    }

    companion object {
        /**
         * Stores the id under the key "id", which processLogic reads back.
         */
        fun newInstance(id: String): ShopRecommendGoodsFragment {
            val args = Bundle()
            args.putString("id", id) //企业id
            val fragment = ShopRecommendGoodsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // This must run before getRecommendGoodsList, because the request sends id as companyId.
        id = arguments?.getString("id").toString()
        initView()
        getRecommendGoodsList()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Ignores a tap that comes too soon after the previous one, so a double tap does
                // not open the detail page twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                // Opens the goods detail route with the tapped item's id.
                withValueActivity("/basic/GoodsDetailPath")
                    .withString("id", mAdapter.data[position].id)
                    .navigation()
            }

        })
        binding.refreshLayout.setOnRefreshListener {
            // Going back to the first page makes the response replace the list instead of
            // appending to it.
            page = 1
            getRecommendGoodsList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Asks for the next page; if the request fails, onError steps page back down.
            page++
            getRecommendGoodsList()
        }
    }

    /**
     * The filter is stored before autoRefresh, so the request fired by the refresh listener
     * includes it, and that listener also resets page to 1.
     */
    fun refresh(companyCategoryId: String) {
        this.companyCategoryId = companyCategoryId
        binding.refreshLayout.autoRefresh()
    }
    override fun initData() {
    }

    /**
     * 获取商品列表
     */
    private fun getRecommendGoodsList() {
        RxHttp.get("api/good/getGoodList")
            .apply {
                // The category is sent only when one has been set.
                if (!TextUtils.isEmpty(companyCategoryId)) {
                    add("companyCategoryId", companyCategoryId)
                }
                add("pageNum", page)
                add("pageSize", pageSize)
                add("companyId", id)
            // Sends the enum's ordinal, its position in RecommendType, not its name.
            add("isCompanySuggest", RecommendType.YES.ordinal)
            }.asResponsePageList(GoodsEntity::class.java)
            .lifeOnMain(this).subscribe(object : BaseObserver<PageList<GoodsEntity>>() {
                override fun onNext(entity: PageList<GoodsEntity>) {
                    binding.refreshLayout?.finishRefresh()
                    binding.refreshLayout?.finishLoadMore()
                    // Load-more stays available only while pages remain; for example pages=3
                    // enables it at page 2 and disables it at page 3.
                    if (entity.pages > page) {
                        binding.refreshLayout?.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout?.setEnableLoadMore(false)
                    }
                    // The first page replaces the whole list and shows the default empty view when
                    // it is null or empty.
                    if (page == 1) {
                        if (entity.list == null || entity.list.isEmpty()) {
                            mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                        }
                        mAdapter.setList(entity.list)
                    } else {
                        // Later pages are appended after the items already shown.
                        mAdapter.addData(entity.list)
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    binding.refreshLayout?.finishRefresh()
                    binding.refreshLayout?.finishLoadMore()
                    // Undoes the load-more increment; a failed refresh leaves page at 1.
                    if (page > 1) page--
                }
            })
    }

    /**
     * 获取商品详情
     */
    private fun getShopDetail() {
        // The loading indicator stays up until either callback hides it.
        showLoading()
        RxHttp.get("api/good/getGoodInfo/$id")
            .asResponse(ShopDetailsEntity::class.java)
            .lifeOnMain(this).subscribe(object : BaseObserver<ShopDetailsEntity>() {
                override fun onNext(entity: ShopDetailsEntity) {
                    hideLoading()
                    shopDetailsEntity = entity
                    binding
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

}
