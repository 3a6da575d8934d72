/*
 * Runs the search screen, which has a list of hot-search labels and a list of the user's
 * search-history labels, both fetched when the screen starts. A search starts from the keyboard's
 * search action, from the search button, or from a tap on any label. Each of these opens the
 * /basic/IndexSearchResultPath route with the keyword and three empty category ids. The entity
 * lists hold the server data, and the label lists hold the strings given to the two label views.
 * History is reloaded whenever a "search" event is posted on LiveEventBus. Clearing history
 * deletes the server-side log and then empties the local lists.
 */
package com.bradetro.basic.pages.index.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityIndexSearchBinding
import com.bradetro.basic.pages.index.adapter.IndexSearchHotAdapter
import com.bradetro.basic.pages.index.entity.IndexHotSearchEntity
import com.bradetro.basic.pages.index.entity.IndexSearchHistoryEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.binding.bindingadapter.recyclerview.DividerLine
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class IndexSearchActivity : BaseActivity<ActivityIndexSearchBinding>() {

    private var mAdapter = IndexSearchHotAdapter()
    private var hotList = ArrayList<IndexHotSearchEntity>()
    private var historyList = ArrayList<IndexSearchHistoryEntity>()
    /**
     * Kept as a val and cleared before each refill, so the label view is handed the same list
     * object each time.
     */
    private val hotLabel = ArrayList<String>()
    private val historyLabel = ArrayList<String>()

    /**
     * Listeners are registered before the two requests start, so the "search" observer is in place
     * from the beginning.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        getIndexHotSearchList()
        getIndexSearchHistoryList()
    }

    private fun initView() {
        binding!!.imgBack.setOnClickListener {
            popToBack()
        }
        binding!!.tvDelete.setOnClickListener {
            // A tap that ButtonUtils.isFastDoubleClick() reports as a double click is ignored, so
            // it sends no second delete request.
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            clearHistory()
        }
        // Only IME_ACTION_SEARCH navigates; other editor actions fall through to the return below.
        binding!!.etContent.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                withValueActivity("/basic/IndexSearchResultPath")
                    .withString("keyword", binding!!.etContent.text.toString())
                    .withString("firstCategoryId", "")
                    .withString("secondCategoryId", "")
                    .withString("thirdCategoryId", "")
                    .navigation()
            }
            // Returning false reports the action as not consumed, so the editor's default handling
            // still runs.
            return@setOnEditorActionListener false
        }
        binding!!.tvSearch.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Blank input shows a toast and does not navigate.
            if (TextUtils.isEmpty(binding!!.etContent.text.toString())) {
                showToast("搜索内容不能为空")
                return@setOnClickListener
            }
            withValueActivity("/basic/IndexSearchResultPath")
                .withString("keyword", binding!!.etContent.text.toString())
                .withString("firstCategoryId", "")
                .withString("secondCategoryId", "")
                .withString("thirdCategoryId", "")
                .navigation()
        }

        // The observer uses this activity as its lifecycle owner; any post to "search" triggers a
        // fresh history fetch.
        LiveEventBus
            .get<Any>("search")
            .observe(this) {
                getIndexSearchHistoryList()
            }
    }


    private fun clearHistory() {
        showLoading()
        RxHttp.deleteForm("api/good/clearKeywordSearchLog")
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                // The server has accepted the delete, so both local lists are emptied and the
                // empty label list is pushed to the history view.
                override fun onNext(entity: Any) {
                    hideLoading()
                    historyList.clear()
                    historyLabel.clear()
                    binding!!.labelsViewHistory.labels = historyLabel
                    showToast("删除成功")
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    private fun getIndexHotSearchList() {
        RxHttp.get("api/common/getHotSearch")
            .asResponseList(IndexHotSearchEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<IndexHotSearchEntity>>() {
                override fun onNext(entity: List<IndexHotSearchEntity>) {
                    // With an empty response, hotList is cleared but initHotData is not called, so
                    // the label view keeps whatever it showed before.
                    hotList.clear()
                    if (entity.isNotEmpty()) {
                        hotList.addAll(entity)
                        initHotData()
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * Copies each entity's name into hotLabel and styles the view: 15dp horizontal and 5dp
     * vertical text padding, 15dp between words and 10dp between lines.
     */
    private fun initHotData() {
        hotLabel.clear()
        for (i in hotList) {
            hotLabel.add(i.name)
        }
        binding!!.labelsViewHot.labels = hotLabel
        binding!!.labelsViewHot.setLabelTextPadding(
            DividerLine.dip2px(activity, 15f),
            DividerLine.dip2px(activity, 5f),
            DividerLine.dip2px(activity, 15f),
            DividerLine.dip2px(activity, 5f)
        )
        binding!!.labelsViewHot.setLabelBackgroundResource(R.drawable.shape_f6f6f6)
        binding!!.labelsViewHot.setWordMargin(DividerLine.dip2px(activity, 15f))
        binding!!.labelsViewHot.setLineMargin(DividerLine.dip2px(activity, 10f))
        // The tapped label's own text becomes the keyword; label is assumed non-null by the !!.
        binding!!.labelsViewHot.setOnLabelClickListener { label, data, position ->
            withValueActivity("/basic/IndexSearchResultPath")
                .withString("keyword", label!!.text.toString())
                .withString("firstCategoryId", "")
                .withString("secondCategoryId", "")
                .withString("thirdCategoryId", "")
                .navigation()
        }
    }

    private fun getIndexSearchHistoryList() {
        // Each callback below calls hideLoading, so the loading indicator is dismissed whether the
        // request succeeds or fails.
        showLoading()
        RxHttp.get("api/good/getKeywordSearchLogList")
            .asResponseList(IndexSearchHistoryEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<IndexSearchHistoryEntity>>() {
                override fun onNext(entity: List<IndexSearchHistoryEntity>) {
                    hideLoading()
                    // As with hot search, an empty list clears historyList but leaves the history
                    // label view as it was.
                    historyList.clear()
                    if (entity.isNotEmpty()) {
                        historyList.addAll(entity)
                        initHistoryData()
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * Mirrors initHotData but uses each history entry's keyword and the history label view.
     */
    private fun initHistoryData() {
        historyLabel.clear()
        for (i in historyList) {
            historyLabel.add(i.keyword)
        }
        binding!!.labelsViewHistory.labels = historyLabel
        binding!!.labelsViewHistory.setLabelTextPadding(
            DividerLine.dip2px(activity, 15f),
            DividerLine.dip2px(activity, 5f),
            DividerLine.dip2px(activity, 15f),
            DividerLine.dip2px(activity, 5f)
        )
        binding!!.labelsViewHistory.setLabelBackgroundResource(R.drawable.shape_f6f6f6)
        binding!!.labelsViewHistory.setWordMargin(DividerLine.dip2px(activity, 15f))
        binding!!.labelsViewHistory.setLineMargin(DividerLine.dip2px(activity, 10f))
        binding!!.labelsViewHistory.setOnLabelClickListener { label, data, position ->
            withValueActivity("/basic/IndexSearchResultPath")
                .withString("keyword", label!!.text.toString())
                .withString("firstCategoryId", "")
                .withString("secondCategoryId", "")
                .withString("thirdCategoryId", "")
                .navigation()
        }
    }
}
