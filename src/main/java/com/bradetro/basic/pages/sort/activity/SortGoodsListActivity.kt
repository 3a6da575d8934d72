package com.bradetro.basic.pages.sort.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.databinding.ActivitySortGoodsListBinding
import com.bradetro.basic.pages.sort.adapter.SortGoodsListAdapter
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils

/**
 * Goods of one category, opened by its route /basic/SortGoodsListPath (no screen of the app links
 * to it). It reads the same String extras as the search result page: firstCategoryId,
 * secondCategoryId, thirdCategoryId and keyword (each may be absent). The search box narrows the category's goods
 * by keyword.
 */
class SortGoodsListActivity : BaseActivity<ActivitySortGoodsListBinding>() {

    private var keyword = ""
    private var firstCategoryId = ""
    private var secondCategoryId = ""
    private var thirdCategoryId = ""

    private val mAdapter = SortGoodsListAdapter(this)

    override fun initData(savedInstanceState: Bundle?) {
        keyword = intent.getStringExtra("keyword") ?: ""
        firstCategoryId = intent.getStringExtra("firstCategoryId") ?: ""
        secondCategoryId = intent.getStringExtra("secondCategoryId") ?: ""
        thirdCategoryId = intent.getStringExtra("thirdCategoryId") ?: ""
        setTitle("商品列表")
        initView()
        search()
    }

    private fun initView() {
        binding.etContent.setText(keyword)
        binding.etContent.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.etContent.text.toString().trim()
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // An empty box shows the whole category again.
        binding.tvSearch.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            keyword = binding.etContent.text.toString().trim()
            search()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            withValueActivity("/basic/GoodsDetailPath")
                .withString("id", mAdapter.data[position].id)
                .navigation()
        }
        mAdapter.pageUrl = "api/good/getGoodList"
        mAdapter.post = false
        mAdapter.noPage = false
        binding.refreshLayout.setOnRefreshListener {
            mAdapter.refresh(binding.refreshLayout)
        }
    }

    /** Reloads from page 1 with the category ids and the current keyword. */
    private fun search() {
        val map = mutableMapOf<String, Any>()
        map["keyword"] = keyword
        map["firstCategoryId"] = firstCategoryId
        map["secondCategoryId"] = secondCategoryId
        map["thirdCategoryId"] = thirdCategoryId
        mAdapter.map = map
        binding.refreshLayout.autoRefresh()
    }
}
