/*
 * Shows recommended goods in a two-column grid, loaded page by page from api/good/getGoodList.
 * processLogic reads the position argument, sets up the grid, tap handling and load-more, then
 * requests the first page. A parent can call refresh with its own SmartRefreshLayout to start
 * again from page 1, and that layout is kept so the response can stop its spinner. The page field
 * is shared by all of these steps: load-more raises it before requesting, onNext uses it to choose
 * between replacing and appending, and onError lowers it again after a failed later page.
 */
package com.bradetro.basic.pages.index.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.basic.databinding.FragmentIndexGoodsListBinding
import com.bradetro.basic.pages.index.adapter.IndexGoodsAdapter
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.bradetro.basic.pages.index.entity.RecommendType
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
import com.xuexiang.xui.utils.DensityUtils
import rxhttp.wrapper.param.RxHttp

class IndexGoodsListFragment :BaseFragment<FragmentIndexGoodsListBinding>() {
    private var entity: GoodsEntity? = null
    private var position = 0
    /**
     * Set only by refresh, so it stays null and is skipped by the callbacks until a parent has
     * refreshed once.
     */
    private var refreshLayoutPreView:SmartRefreshLayout?= null
    companion object {
        fun newInstance(position: Int) = IndexGoodsListFragment().apply {
            arguments = Bundle().apply {
                putInt("position",position)
            }
        }
    }

    /**
     * Setting page to 1 before the request makes onNext replace the adapter's data rather than
     * append to it.
     */
    fun refresh(refresh:SmartRefreshLayout){
        refreshLayoutPreView = refresh
        page = 1
        getRecommendGoodsList()
    }

    /**
     * 1-based page number sent as pageNum. It starts at 1, is raised by load-more and is reset to
     * 1 by refresh.
     */
    private var page = 1
    private var pageSize = 10
    private var mAdapter: IndexGoodsAdapter = IndexGoodsAdapter()

    var list = arrayListOf(
        GoodsEntity().apply {
            goodName = "小户型建议这样装准没错"
            price = "180"
        },
        GoodsEntity().apply {
            goodName = "居然之家银雀山店 冠珠陶瓷砖 全抛釉"
            price = "180"
        },
        GoodsEntity().apply {
            goodName = "居然之家银雀山店 冠珠陶瓷砖 全抛釉"
            price = "180"
        },
        GoodsEntity().apply {
            goodName = "小户型建议这样装准没错"
            price = "180"
        }
    )

    override fun processLogic(savedInstanceState: Bundle?) {
        // getInt never returns null here because it has a default, so the !! throws only when the
        // fragment has no arguments at all, which newInstance prevents.
        position = arguments?.getInt("position",0)!!
        initView()
        getRecommendGoodsList()
    }

    override fun initData() {

    }

    private fun initView(){
        // Span count 2 matches the GridLayoutManager below, and the 10dp gap is converted to
        // pixels for the device.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtils.dp2px(10f),
                false
            )
        )
        binding.recyclerView.run {
            layoutManager =
                GridLayoutManager(activity, 2)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Drops a tap that ButtonUtils judges too close to the previous one, so the detail
                // page is not opened twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                // The position parameter here is the tapped adapter index and shadows the
                // fragment's position field.
                entity = mAdapter.data[position] as GoodsEntity?
                withValueActivity("/basic/GoodsDetailPath")
                    .withString("id",(mAdapter.data[position] as GoodsEntity).id)
                    .navigation()
            }
        })
        binding.refreshLayout.run {
            // Pull-to-refresh is turned off on this layout, so a reload only happens when a parent
            // calls refresh.
            setEnableRefresh(false)
            setOnLoadMoreListener{
                // The page is raised before the request so that pageNum names the page being
                // fetched. If the request fails, onError undoes the increment.
                page ++
                getRecommendGoodsList()
            }
        }


    }

    private fun getRecommendGoodsList() {
        RxHttp.get("api/good/getGoodList")
            .add("pageNum", page)
            .add("pageSize", pageSize)
            .add("isSuggest",RecommendType.YES.ordinal)
            .asResponsePageList(GoodsEntity::class.java).lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<GoodsEntity>>() {
                override fun onNext(entity: PageList<GoodsEntity>) {
                    refreshLayoutPreView?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    // Load-more stays on only while pages remain. For example, with pages = 3,
                    // page 2 keeps it enabled and page 3 turns it off.
                    if(entity.pages > page){
                        binding?.refreshLayout?.setEnableLoadMore(true)
                    }else
                        binding?.refreshLayout?.setEnableLoadMore(false)
                    // The first page replaces the list. An empty first page also installs the
                    // default empty view, which is attached to the RecyclerView's parent.
                    if (page == 1) {
                        if (entity.list.isNullOrEmpty()) {
                            mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                        }
                        mAdapter.setList(entity.list)
                    } else {
                        mAdapter.addData(entity.list)
                    }
                }

                // The spinners stop here too. A failed later page steps page back so the next
                // load-more requests it again.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    refreshLayoutPreView?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    if (page > 1) page--
                }
            })
    }

}
