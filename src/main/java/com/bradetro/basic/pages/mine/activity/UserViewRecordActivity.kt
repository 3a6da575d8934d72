/*
 * Shows a paged list of browse records that can be opened, swipe-deleted, or switched into an edit
 * mode with select-all, loading pages from api/good/getBrowseLogList. initView wires the click,
 * refresh and load-more listeners and then starts an automatic refresh. Each refresh resets edit
 * and select-all state and reloads page 1. Load-more advances the page counter, and
 * getBrowseLogList either replaces or appends adapter data depending on that counter. A delete
 * posts the collected ids and then triggers the same refresh path, so the list is always reloaded
 * from page 1 afterwards.
 */
package com.bradetro.basic.pages.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityUserViewRecordBinding
import com.bradetro.basic.pages.mine.adapter.UserViewRecordAdapter
import com.bradetro.basic.pages.mine.entity.UserViewRecordEntity
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import rxhttp.wrapper.param.RxHttp

class UserViewRecordActivity : BaseActivity<ActivityUserViewRecordBinding>() {

    /**
     * Edit mode flag; it is copied into every row's isEdit, both on toggle and when a page
     * arrives.
     */
    private var isEdit = false
    /**
     * Select-all flag; it is copied into rows when toggled and also into later pages, so rows
     * loaded afterwards arrive selected.
     */
    private var isSelectAll = false
    /**
     * Set to the row whose child view was last clicked.
     */
    private var goodsEntity: UserViewRecordEntity? = null
    /**
     * Page number sent as pageNum; it starts at 1, is reset to 1 on refresh and is incremented
     * before each load-more.
     */
    var page = 1
    private var pageSize = 10
    /**
     * Record ids posted as the "ids" JSON field by deleteBrowseLogList.
     */
    private var ids: MutableList<String> = ArrayList()

    private var mAdapter = UserViewRecordAdapter(this)
    var list =
        arrayListOf(UserViewRecordEntity(), UserViewRecordEntity(), UserViewRecordEntity())

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("浏览记录", "编辑", true)
        initView()
    }

    override fun rightPerform() {
        super.rightPerform()
        // Flips edit mode on every loaded row, then refreshes all bound views at once.
        isEdit = !isEdit
        mAdapter.data.forEach {
            it.isEdit = isEdit
        }
        mAdapter.notifyDataSetChanged()
        // The first child of layoutRoot is removed before setTitle is called again with the new
        // right-button text.
        binding.layoutRoot.removeViewAt(0)
        setTitle("浏览记录", (if (isEdit) "完成" else "编辑"))
        binding.layoutBottom.visibility = (if (isEdit) View.VISIBLE else View.GONE)
    }

    private fun initView() {

        binding.layoutSelectAll.setOnClickListener {
            // Repeated clicks that ButtonUtils reports as a fast double click are ignored, so one
            // quick double tap cannot toggle twice.
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            isSelectAll = !isSelectAll
            mAdapter.data.forEach {
                it.isSelected = isSelectAll
            }
            mAdapter.notifyDataSetChanged()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                1,
                Utils.dip2px(context, 1f),
                Color.parseColor("#f9f9f9")
            )
        )
        mAdapter.addChildClickViewIds(R.id.layout_root, R.id.btn_del)
        // Row taps open goods detail with the row's goodId, while the delete button removes only
        // that row.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            goodsEntity = mAdapter.data[i]
            when (view.id) {
                R.id.layout_root -> {
                    withValueActivity("/basic/GoodsDetailPath")
                        .withString("id", mAdapter.data[i].goodId)
                        .navigation()
                }
                R.id.btn_del -> {
                    // ids is cleared first so the request carries just this row's id, for example
                    // ["42"].
                    ids.clear()
                    ids.add(mAdapter.data[i].id)
                    // Resets the swipe menu state held in EasySwipeMenuLayout's view cache before
                    // the delete request starts.
                    EasySwipeMenuLayout.getViewCache().resetStatus()
                    deleteBrowseLogList()
                }
            }
        }
        // A refresh leaves edit and select-all mode and loads page 1 again.
        binding.refreshLayout.setOnRefreshListener {
            isEdit = false
            isSelectAll =false
            binding.layoutRoot.removeViewAt(0)
            setTitle("浏览记录", (if (isEdit) "完成" else "编辑"))
            binding.layoutBottom.visibility = (if (isEdit) View.VISIBLE else View.GONE)
            page = 1
            getBrowseLogList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            getBrowseLogList()
        }
        binding.refreshLayout.autoRefresh()
    }

    private fun deleteBrowseLogList() {
        val map = HashMap<String, Any>()
        map["ids"] = ids
        showLoading()
        RxHttp.postBody("api/good/deleteBrowseLog")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    ids.clear()
                    // The refresh listener reloads page 1, so the deleted row disappears and edit
                    // mode is reset.
                    binding.refreshLayout.autoRefresh()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    internal fun getBrowseLogList() {
        RxHttp.get("api/good/getBrowseLogList")
            .add("pageNum", page)
            .add("pageSize", pageSize)
            .add("goodName", "")
            .asResponsePageList(UserViewRecordEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<UserViewRecordEntity>>() {
                override fun onNext(entity: PageList<UserViewRecordEntity>) {
                    binding.refreshLayout?.finishRefresh()
                    binding.refreshLayout?.finishLoadMore()
                    // Load-more stays enabled only while more pages exist; with pages = 3, it is
                    // on after page 2 and off after page 3.
                    binding.refreshLayout?.setEnableLoadMore(entity.pages > page)
                    // A new page inherits select-all, so rows fetched after select-all arrive
                    // already checked.
                    if(isSelectAll) {
                        entity.list.forEach {
                            it.isSelected = true
                        }
                    }
                    entity.list.forEach {
                        it.isEdit = isEdit
                    }

                    // Page 1 replaces the whole list, and the empty view is installed only when
                    // that first page is empty. Later pages are appended.
                    if (page == 1) {
                        if (entity.list.isNullOrEmpty()) {
                            mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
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
                    // A failed load-more rolls the counter back, so after page 2 fails, page stays
                    // 1 and the next load-more requests page 2 again.
                    if (page > 1) page--
                    showToast(apiException.displayMessage)
                }
            })
    }
}
