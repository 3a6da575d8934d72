/*
 * Shows the user's collected goods as a paged, pull-to-refresh list that loads from
 * "api/good/getCollectList" and can cancel collections through "api/good/cancelCollectGood". The
 * title's right button toggles an edit mode, which shows the bottom bar and lets row taps toggle
 * selection instead of opening the goods detail page. Both the bottom delete button and a row's
 * swipe delete button fill the shared ids list before calling cancelCollect. Each successful
 * cancel, and each "collect" event on LiveEventBus, triggers autoRefresh, which resets to page 1
 * and reloads.
 */
package com.bradetro.basic.pages.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityUserCollectGoodsBinding
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.bradetro.basic.pages.mine.adapter.UserCollectGoodsAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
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

/**
 * 收藏商品
 */
class UserCollectGoodsActivity : BaseActivity<ActivityUserCollectGoodsBinding>() {

    /**
     * Mirrors the select-all icon's state from the last tap on layoutAll; row taps update the icon
     * but not this field.
     */
    var isAll = false
    var isEdit = false
    /**
     * 1-based page number sent as pageNum; load-more increments it first, and a failed load undoes
     * the increment.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Goods ids for the next cancelCollect request; every caller clears and refills it before
     * calling, and a successful request clears it again.
     */
    var ids = arrayListOf<String>()

    var mAdapter = UserCollectGoodsAdapter(this);
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("收藏商品", "编辑", true)
        initView()
    }

    override fun rightPerform() {
        super.rightPerform()
        // The edit flag is copied onto every loaded item and the adapter is fully redrawn, so each
        // row shows the new mode.
        isEdit = isEdit.not()
        for (entity in mAdapter.data) {
            entity.isEdit = isEdit
        }
        mAdapter.notifyDataSetChanged()
        binding.layoutRoot.removeViewAt(0)
        setTitle("收藏商品", if (isEdit) "完成" else "编辑")
        binding.layoutBottom.visibility = if (!isEdit) View.GONE else View.VISIBLE
    }

    private fun initView() {
        binding.layoutAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Select-all flips the icon's current state and applies the result to every item,
                // so one tap selects all and the next clears all.
                isAll = binding.imgSelectAll.isSelected.not()
                binding.imgSelectAll.isSelected = isAll
                for (entity in mAdapter.data) {
                    entity.isSelected = isAll
                }
                mAdapter.notifyDataSetChanged()
            }
        })
        binding.tvDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Ignores rapid repeat taps so a double tap cannot send two cancel requests.
                if (ButtonUtils.isFastDoubleClick()) return
                ids.clear()

                for (entity in mAdapter.data) {
                    if (entity.isSelected) {
                        ids.add(entity.goodId)
                    }
                }
                // Stops with a toast when nothing is selected, so no request is sent with an empty
                // id list.
                if (ids.isEmpty()) {
                    showToast("请选择")
                    return
                }
                cancelCollect()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                getContext(),
                DividerItemDecoration.VERTICAL,
                Utils.dip2px(getContext(), 1.0f),
                Color.parseColor("#F9F9F9")
            )
        )
        mAdapter.run {
            addChildClickViewIds(R.id.layout_root, R.id.btn_del)
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>, view: View, position: Int
                ) {
                    when (view.id) {
                        R.id.layout_root -> {
                            // In edit mode a row tap toggles that item's selection, then the
                            // select-all icon is lit only if no item remains unselected.
                            if (isEdit) {
                                val arr = arrayListOf<Boolean>()
                                mAdapter.data[position].isSelected =
                                    mAdapter.data[position].isSelected.not()
                                this@UserCollectGoodsActivity.mAdapter.notifyDataSetChanged()
                                for (entity in this@UserCollectGoodsActivity.mAdapter.data) {
                                    arr.add(entity.isSelected)
                                }
                                binding.imgSelectAll.isSelected = arr.contains(false).not()
                            } else {
                                if (ButtonUtils.isFastDoubleClick()) return
                                withValueActivity("/basic/GoodsDetailPath").withString(
                                        "id",
                                        mAdapter.data[position].goodId
                                    ).navigation()
                            }
                        }
                        // Swipe delete cancels just this row's goods id; the open swipe menu is
                        // reset first so the row closes before the list reloads.
                        R.id.btn_del -> {
                            ids.clear()
                            ids.add(mAdapter.data[position].goodId)
                            EasySwipeMenuLayout.getViewCache().resetStatus()
                            cancelCollect()
                        }
                    }
                }
            })
        }
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Refresh always restarts from the first page; onNext then replaces the list
                // instead of appending to it.
                page = 1
                getCollectGoodsList()
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page++
                getCollectGoodsList()
            }
        })
        // Starts the first load by triggering the refresh listener.
        binding.refreshLayout.autoRefresh()

        // The observer is bound to this activity's lifecycle, and any "collect" event causes a
        // full reload from page 1.
        LiveEventBus
            .get<Any>("collect")
            .observe(this, object : Observer<Any> {
                override fun onChanged(o: Any) {
                    binding.refreshLayout.autoRefresh()
                }

            })

    }

    private fun getCollectGoodsList() {
        RxHttp.get("api/good/getCollectList").add("pageNum", page)
            .add("pageSize", pageSize).asResponsePageList(GoodsEntity::class.java)
            .lifeOnMain(this).subscribe(object : BaseObserver<PageList<GoodsEntity>>() {
                override fun onNext(entity: PageList<GoodsEntity>) {
                    binding.refreshLayout?.finishRefresh()
                    binding.refreshLayout?.finishLoadMore()
                    // Load-more stays enabled only while pages remain, e.g. pages = 3 with page =
                    // 2 allows another page, but page = 3 turns it off.
                    if (entity.pages > page) {
                        binding.refreshLayout?.setEnableLoadMore(true)
                    } else {
                        binding.refreshLayout?.setEnableLoadMore(false)
                    }
                    for (entity1 in entity.list) {
                        // New items take the current edit mode, so pages loaded during editing
                        // also show as editable.
                        entity1.isEdit = isEdit
                    }
                    binding.imgSelectAll.isSelected = false
                    // Page 1 replaces the whole list, and an empty first page also installs the
                    // default empty view; later pages are appended.
                    if (page == 1) {
                        if (entity.list.isNullOrEmpty()) {
                            mAdapter.setEmptyView(
                                mAdapter.setDefaultEmptyView(
                                    binding.recyclerView.parent as ViewGroup
                                )
                            )
                        }
                        mAdapter.setList(entity.list)
                    } else {
                        mAdapter.addData(entity.list)
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    binding.refreshLayout?.finishRefresh()
                    binding.refreshLayout?.finishLoadMore()
                    // Undoes the load-more increment so the next attempt asks for the same page
                    // again; page 1 is never decremented.
                    if (page > 1) page--
                    showToast(apiException.displayMessage)
                }
            })

    }

    fun cancelCollect() {
        var map = mutableMapOf<String, Any>()
        // The ids go out as an array under "goodIds" in the JSON body, so a single request handles
        // both one id and many.
        map["goodIds"] = ids.toArray()
        showLoading()
        RxHttp.postBody("api/good/cancelCollectGood").setJsonBody(map).asResponse(Any::class.java)
            .lifeOnMain(this).subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    ids.clear()
                    // Reloads from page 1 so cancelled goods leave the list; this also resets the
                    // select-all icon in onNext.
                    binding.refreshLayout.autoRefresh()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // On failure the ids are kept, but the next delete action clears and refills
                    // them before sending.
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

}
