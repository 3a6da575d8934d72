/*
 * Reads the four filter strings from the intent and loads page 1 of goods into a two-column grid.
 * A search from the keyboard action or the search button, and a pull-to-refresh, each reset page
 * to 1 and reload; load-more raises page first. Every request sends all four filters plus the
 * current page. One observer replaces the list on page 1 and appends on later pages, and it steps
 * page back when a later page fails.
 */
package com.bradetro.basic.pages.index.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.basic.databinding.ActivityIndexSearchResultBinding
import com.bradetro.basic.pages.index.adapter.IndexSearchResultAdapter
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/**
 * Goods found for a keyword and/or a category (route /basic/IndexSearchResultPath). Its callers
 * pass four String extras: keyword, firstCategoryId, secondCategoryId, thirdCategoryId (the
 * unused ones as ""). The list is api/good/getGoodList, page by page, filtered by those values.
 * The layout's filter panel and sort tabs stay hidden: the request takes none of their values.
 */
class IndexSearchResultActivity : BaseActivity<ActivityIndexSearchResultBinding>() {

    /**
     * The filters default to "" and the elvis fallbacks below keep them non-null, so every request
     * sends all four parameters.
     */
    private var keyword = ""
    private var firstCategoryId = ""
    private var secondCategoryId = ""
    private var thirdCategoryId = ""

    /**
     * This is the 1-based page that the latest request asked for. getGoodsList reads it both to
     * build the request and to choose between replacing and appending.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Created along with the activity; initView attaches it to the grid.
     */
    private val mAdapter = IndexSearchResultAdapter(this)

    override fun initData(savedInstanceState: Bundle?) {
        keyword = intent.getStringExtra("keyword") ?: ""
        firstCategoryId = intent.getStringExtra("firstCategoryId") ?: ""
        secondCategoryId = intent.getStringExtra("secondCategoryId") ?: ""
        thirdCategoryId = intent.getStringExtra("thirdCategoryId") ?: ""
        initView()
        getGoodsList()
    }

    private fun initView() {
        binding.imgBack.setOnClickListener {
            popToBack()
        }
        binding.etContent.setText(keyword)
        // Puts the cursor after the prefilled keyword.
        binding.etContent.setSelection(binding.etContent.text.toString().length)
        // Only the search action is consumed by returning true; any other action falls through to
        // the default handling.
        binding.etContent.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchAgain()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.tvSearch.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            searchAgain()
        }

        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            // The tapped row's goods id goes to the detail page as the "id" extra.
            withValueActivity("/basic/GoodsDetailPath")
                .withString("id", mAdapter.data[position].id)
                .navigation()
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            getGoodsList()
        }
        // page is raised before the request, so pageNum asks for the next page. onError lowers it
        // again if that load fails.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            getGoodsList()
        }
    }

    /** The box's text becomes the keyword; the category ids stay as the caller gave them. */
    private fun searchAgain() {
        // Trimmed so that stray spaces do not become part of the keyword sent to the server.
        keyword = binding.etContent.text.toString().trim()
        page = 1
        getGoodsList()
    }

    private fun getGoodsList() {
        RxHttp.get("api/good/getGoodList")
            .add("keyword", keyword)
            .add("firstCategoryId", firstCategoryId)
            .add("secondCategoryId", secondCategoryId)
            .add("thirdCategoryId", thirdCategoryId)
            .add("pageNum", page)
            .add("pageSize", pageSize)
            .asResponsePageList(GoodsEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<GoodsEntity>>() {
                override fun onNext(entity: PageList<GoodsEntity>) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Load-more stays on only while pages remain. For example, with pages = 3,
                    // page = 2 keeps it on and page = 3 turns it off.
                    binding.refreshLayout.setEnableLoadMore(entity.pages > page)
                    if (page == 1) {
                        if (entity.list.isNullOrEmpty()) {
                            // The empty view is added only when page 1 is empty. setList still
                            // runs, which clears any earlier results.
                            mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                        }
                        mAdapter.setList(entity.list)
                        // The server has logged the keyword by now, so the search entry page's
                        // history can reload.
                        if (!TextUtils.isEmpty(keyword)) {
                            LiveEventBus.get<Any>("search").post("")
                        }
                    } else {
                        // Later pages are appended, so an empty later page adds nothing.
                        mAdapter.addData(entity.list)
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // Undoes load-more's increment so the next attempt asks for the same page
                    // again; page 1 stays at 1.
                    if (page > 1) page--
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    showToast(apiException.displayMessage)
                }
            })
    }
}
