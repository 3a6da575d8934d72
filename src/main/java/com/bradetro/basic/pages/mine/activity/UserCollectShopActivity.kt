/*
 * Shows the user's collected shops in a paged, pull-to-refresh list, and lets the user remove them
 * one at a time from a row's swipe button or several at once in edit mode. Refresh and load-more
 * both call getCollectGoodsList. It uses the shared page counter to decide whether to replace the
 * adapter data or append to it. The title's right-hand button flips isEdit, copies it into every
 * row and shows the bottom delete bar. Both delete paths fill ids and call cancelCollect, which
 * reloads the list from page 1 when it succeeds.
 */
package com.bradetro.basic.pages.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityUserCollectShopBinding
import com.bradetro.basic.pages.index.entity.ShopEntity
import com.bradetro.basic.pages.mine.adapter.UserCollectShopAdapter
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

class UserCollectShopActivity : BaseActivity<ActivityUserCollectShopBinding>() {
    /**
     * Set from the select-all icon's state each time that icon is tapped, and read only in that
     * same handler.
     */
    var isAll = false
    /**
     * Edit mode flag. It is copied into each row's edit field, including rows loaded later, and
     * decides whether tapping a row selects it or opens the shop.
     */
    var isEdit = false
    /**
     * 1-based page number sent as pageNum. It is reset on refresh, advanced on load-more and
     * stepped back when a later page fails.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Company ids passed to cancelCollect. Each delete path clears and refills it, and a
     * successful cancel clears it again.
     */
    var ids = arrayListOf<String>()
    var mAdapter = UserCollectShopAdapter(this)

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("收藏店铺",  "编辑", true)
        initView()
    }

    override fun rightPerform() {
        super.rightPerform()
        isEdit = !isEdit
        mAdapter.data.forEach {
            it.edit = isEdit
        }
        mAdapter.notifyDataSetChanged()
        // The first child of layoutRoot is removed before setTitle runs again with the new
        // right-hand label.
        binding.layoutRoot.removeViewAt(0)
        setTitle("收藏店铺",  if (isEdit) "完成" else "编辑")
        binding.layoutBottom.visibility = if (isEdit) View.VISIBLE else View.GONE
    }
    private fun initView() {
        binding.layoutAll.setOnClickListener {
            // Select-all takes the opposite of what the icon shows and forces every row to match
            // it, whatever rows were picked one by one before.
            isAll = !binding.imgSelectAll.isSelected
            binding.imgSelectAll.isSelected = isAll
            mAdapter.data.forEach {
                it.isSelected = isAll
            }
            mAdapter.notifyDataSetChanged()
        }
        binding.tvDelete.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // Collects the companyId of every selected row. If no row is selected, only a toast is
            // shown and no request is sent.
            ids.clear()
            mAdapter.data.forEach { item ->
                if (item.isSelected) {
                    ids.add(item.companyId)
                }
            }
            if (ids.isNotEmpty()) {
                cancelCollect()
            } else {
                showToast("请选择")
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, 1, Utils.dip2px(context, 1f), Color.parseColor("#F9F9F9")))
        mAdapter.addChildClickViewIds(R.id.layout_root, R.id.btn_del)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_del -> {
                    ids.clear()
                    ids.add(mAdapter.data[position].companyId)
                    // Resets the swipe menu library's cached item state before the request goes
                    // out.
                    EasySwipeMenuLayout.getViewCache().resetStatus()
                    cancelCollect()
                }
                R.id.layout_root -> {
                    if (isEdit) {
                        val list = arrayListOf<Boolean>()
                        mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
                        mAdapter.notifyDataSetChanged()
                        mAdapter.data.forEach { it ->
                            list.add(it.isSelected)
                        }
                        // The select-all icon is lit only when no row is left unselected: with 3
                        // rows all selected it is true, and clearing one makes it false.
                        binding.imgSelectAll.isSelected = !list.contains(false)
                    } else {
                        // Outside edit mode, a tap opens the shop page and passes the row's
                        // companyId as "id".
                        if (ButtonUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                        withValueActivity("/basic/ShopPath")
                            .withString("id", mAdapter.data[position].companyId)
                            .navigation()
                    }
                }else -> {}
            }
        }
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                page = 1
                getCollectGoodsList()
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                page += 1
                getCollectGoodsList()
            }
        })
        binding.refreshLayout.autoRefresh()

        // Any event posted under the "collect" key reloads the list from page 1, as long as this
        // activity's lifecycle allows delivery.
        LiveEventBus.get<Any>("collect").observe(this as LifecycleOwner, {
            binding.refreshLayout.autoRefresh()
        })
    }
    /**
     * 收藏列表
     */
    private fun getCollectGoodsList() {
        RxHttp.get("api/company/getCollectList")
            .add("pageNum", page).add("pageSize", pageSize)
            .asResponsePageList(ShopEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<ShopEntity>>() {
                override fun onNext(entity: PageList<ShopEntity>) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    entity.run {
                        // Load-more stays enabled only while the total page count is larger than
                        // the current page: with pages = 3, page 2 enables it and page 3 disables
                        // it.
                        if (pages > page) {
                            binding.refreshLayout.setEnableLoadMore(true)
                        } else {
                            binding.refreshLayout.setEnableLoadMore(false)
                        }

                        list.forEach {
                            it.edit = isEdit
                        }

                        // The icon is cleared on every page load. isAll is not cleared, but the
                        // select-all tap recomputes it from the icon anyway.
                        binding.imgSelectAll.isSelected = false

                        // Page 1 replaces the adapter data and shows the empty view when nothing
                        // came back. Later pages are appended.
                        if (page == 1){
                            if (entity.list == null || entity.list.isEmpty()) {
                                mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                            }
                            mAdapter.setList(list)
                        }else{
                            mAdapter.addData(list)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Stepping back lets the next load-more ask for the same page again: a failed
                    // page 3 leaves page at 2, so the retry requests 3.
                    if (page > 1) page -= 1
                    showToast(e.displayMessage)
                }
            })
    }
    /**
     * 取消关注
     */
    fun cancelCollect() {
        val map = linkedMapOf<String, Any>()
        // The ids are sent as a JSON array under companyIds.
        map["companyIds"] = ids.toTypedArray()
        showLoading()
        RxHttp.postBody("api/company/cancelCollectCompany")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(t: Any) {
                    hideLoading()
                    // On failure ids are kept. On success the list reloads from page 1, so the
                    // removed shops disappear.
                    ids.clear()
                    binding.refreshLayout.autoRefresh()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    hideLoading()
                    showToast(e.displayMessage)
                }

            })
    }

}
