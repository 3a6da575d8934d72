/*
 * Shows a paged list of comments for one goods item, loaded from api/order/getEvaluateList. The
 * refresh layout drives every request: a refresh resets page to 1, a load-more increments it, and
 * both then call getGoodsComment. Its observer replaces the adapter data for page 1 and appends it
 * for later pages, then turns load-more on or off by comparing the server's page count with page.
 * On error the counter is stepped back, so the next load-more asks for the same page again.
 */
package com.bradetro.basic.pages.index.activity

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.databinding.ActivityGoodsCommenntListBinding
import com.bradetro.basic.pages.index.adapter.GoodsDetailsCommentAdapter
import com.bradetro.basic.pages.index.entity.CommentEntity
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.Utils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import rxhttp.wrapper.param.RxHttp

class GoodsCommentListActivity : BaseActivity<ActivityGoodsCommenntListBinding>() {

    private var page = 1
    private var pageSize = 10
    private var id = ""
    private var mAdapter = GoodsDetailsCommentAdapter()
    private var commentList = ArrayList<CommentEntity>()

    override fun initData(savedInstanceState: Bundle?) {
        // The "id" extra is required: the !! throws if the intent does not carry it.
        id = intent.getStringExtra("id")!!
        setTitle("评论", "", true)
        initView()
    }

    private fun initView() {
        binding!!.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                1,
                Utils.dip2px(
                    context, 1f
                ),
                Color.parseColor("#f9f9f9")
            )
        )
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = mAdapter

        binding!!.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes onNext call setList, so the whole list is replaced.
                page = 1
                getGoodsComment()
            }
        })
        binding!!.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter moves before the request is sent; onError undoes this if the request
                // fails.
                page++
                getGoodsComment()
            }
        })
        // autoRefresh triggers onRefresh, so the first load takes the same path as a
        // pull-to-refresh.
        binding!!.refreshLayout.autoRefresh()
    }

    private fun getGoodsComment() {
        RxHttp.get("api/order/getEvaluateList")
            .add("goodId", id)
            .add("pageNum", page)
            .add("pageSize", pageSize)
            .asResponsePageList(CommentEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<CommentEntity>>() {
                override fun onNext(entity: PageList<CommentEntity>) {
                    // Both indicators are finished because the observer cannot tell whether a
                    // refresh or a load-more started the request.
                    binding!!.refreshLayout.finishRefresh()
                    binding!!.refreshLayout.finishLoadMore()
                    // A null or empty page gets the default empty view, built against the
                    // RecyclerView's parent.
                    if (entity.list.isNullOrEmpty()) {
                        mAdapter.setEmptyView(
                            mAdapter.setDefaultEmptyView(
                                binding!!.recyclerView.parent as ViewGroup
                            )
                        )
                    }

                    // For example, page 1 replaces what is shown, and page 3 is appended after
                    // pages 1 and 2.
                    if (page == 1) {
                        mAdapter.setList(entity.list)
                    } else {
                        mAdapter.addData(entity.list)
                    }
                    // With pages = 3, page 2 leaves load-more on and page 3 turns it off.
                    if (entity.pages > page) {
                        if (binding?.refreshLayout != null) {
                            binding?.refreshLayout?.setEnableLoadMore(true)
                        }
                    } else {
                        if (binding?.refreshLayout != null) {
                            binding?.refreshLayout?.setEnableLoadMore(false)
                        }
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    binding!!.refreshLayout.finishRefresh()
                    binding!!.refreshLayout.finishLoadMore()
                    // A failed first page stays at 1; a failed load-more from 2 to 3 goes back to
                    // 2.
                    if (page > 1) {
                        page--
                    }
                    showToast(apiException.displayMessage)
                }
            })
    }

}
