package com.bradetro.basic.pages.index.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.basic.databinding.ActivityIndexSearchResultBinding
import com.bradetro.basic.pages.index.adapter.IndexSearchResultAdapter
import com.bradetro.basic.pages.index.adapter.SearchBranchAdapter
import com.bradetro.basic.pages.index.adapter.SearchPriceAdapter
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Goods found for a keyword and/or a category (route /basic/IndexSearchResultPath). Its callers
 * pass four String extras: keyword, firstCategoryId, secondCategoryId, thirdCategoryId (the
 * unused ones as ""). The list is the paged api/good/getGoodList, loaded by the adapter itself.
 */
class IndexSearchResultActivity : BaseActivity<ActivityIndexSearchResultBinding>() {

    private var keyword = ""
    private var firstCategoryId = ""
    private var secondCategoryId = ""
    private var thirdCategoryId = ""

    /** Price range of the filter panel, sent only when filled in. */
    private var minPrice = ""
    private var maxPrice = ""

    private val mAdapter = IndexSearchResultAdapter(this)
    private val branchAdapter = SearchBranchAdapter()
    private val priceAdapter = SearchPriceAdapter()
    private val sortList = arrayListOf<HashMap<String, Any>>()

    override fun initData(savedInstanceState: Bundle?) {
        keyword = intent.getStringExtra("keyword") ?: ""
        firstCategoryId = intent.getStringExtra("firstCategoryId") ?: ""
        secondCategoryId = intent.getStringExtra("secondCategoryId") ?: ""
        thirdCategoryId = intent.getStringExtra("thirdCategoryId") ?: ""
        getSort()
        initView()
        search()
    }

    private fun initView() {
        binding.imgBack.setOnClickListener {
            popToBack()
        }
        binding.etContent.setText(keyword)
        binding.etContent.setSelection(binding.etContent.text.toString().length)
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

        // Filter panel: "筛选" and the dimmed area beside the panel open and close it.
        binding.layoutSelectCondition.visibility = View.GONE
        binding.layoutShaiXuan.setOnClickListener {
            togglePanel()
        }
        binding.layoutLeft.setOnClickListener {
            binding.layoutSelectCondition.visibility = View.GONE
        }
        binding.rvBranch.layoutManager = GridLayoutManager(activity, 3)
        binding.rvBranch.adapter = branchAdapter
        branchAdapter.setOnItemClickListener { _, _, position ->
            branchAdapter.data[position].isSelected = !branchAdapter.data[position].isSelected
            branchAdapter.notifyItemChanged(position)
        }
        binding.rvPrice.layoutManager = GridLayoutManager(activity, 3)
        binding.rvPrice.adapter = priceAdapter
        priceAdapter.setOnItemClickListener { _, _, position ->
            priceAdapter.data[position].isSelected = !priceAdapter.data[position].isSelected
            priceAdapter.notifyItemChanged(position)
        }
        binding.btnReset.setOnClickListener {
            binding.etMin.setText("")
            binding.etMax.setText("")
            branchAdapter.data.forEach { it.isSelected = false }
            branchAdapter.notifyDataSetChanged()
            priceAdapter.data.forEach { it.isSelected = false }
            priceAdapter.notifyDataSetChanged()
        }
        binding.btnConfirm.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            minPrice = binding.etMin.text.toString().trim()
            maxPrice = binding.etMax.text.toString().trim()
            binding.layoutSelectCondition.visibility = View.GONE
            search()
        }

        binding.sortView.setSortArr(sortList, 0)
        // The goods list endpoint takes no sort parameter, so a tab change only reloads the list.
        binding.sortView.setOnSortChangeListener { _, _ ->
            binding.refreshLayout.autoRefresh()
        }

        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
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

    private fun togglePanel() {
        if (binding.layoutSelectCondition.visibility == View.VISIBLE) {
            binding.layoutSelectCondition.visibility = View.GONE
        } else {
            binding.layoutSelectCondition.visibility = View.VISIBLE
        }
    }

    /**
     * A search typed on this page is a new keyword search, as on the search entry page: the
     * category ids are dropped.
     */
    private fun searchAgain() {
        val text = binding.etContent.text.toString().trim()
        if (TextUtils.isEmpty(text)) {
            showToast("搜索内容不能为空")
            return
        }
        keyword = text
        firstCategoryId = ""
        secondCategoryId = ""
        thirdCategoryId = ""
        search()
    }

    /** Reloads the list from page 1 with the current keyword, category ids and price range. */
    private fun search() {
        val map = mutableMapOf<String, Any>()
        map["keyword"] = keyword
        map["firstCategoryId"] = firstCategoryId
        map["secondCategoryId"] = secondCategoryId
        map["thirdCategoryId"] = thirdCategoryId
        if (!TextUtils.isEmpty(minPrice)) {
            map["minPrice"] = minPrice
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            map["maxPrice"] = maxPrice
        }
        mAdapter.map = map
        binding.refreshLayout.autoRefresh()
        // A keyword search lands in the search history, so the search entry page reloads it.
        if (!TextUtils.isEmpty(keyword)) {
            LiveEventBus.get<Any>("search").post("")
        }
    }

    /** The same sort tabs as a shop's goods list. */
    private fun getSort() {
        val map1 = HashMap<String, Any>()
        map1["text"] = "综合"
        map1["image"] = false
        map1["isSelected"] = true
        sortList.add(map1)

        val map2 = HashMap<String, Any>()
        map2["text"] = "新品"
        map2["image"] = false
        map2["isSelected"] = false
        sortList.add(map2)

        val map3 = HashMap<String, Any>()
        map3["text"] = "销量"
        map3["image"] = true
        map3["isSelected"] = false
        sortList.add(map3)

        val map4 = HashMap<String, Any>()
        map4["text"] = "价格"
        map4["image"] = true
        map4["isSelected"] = false
        sortList.add(map4)
    }
}
