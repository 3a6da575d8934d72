package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.databinding.ActivityUserPublishTwoHandsBinding
import com.bradetro.basic.pages.mine.adapter.UserPublishTwoHandsAdapter
import com.braravo.lib_common.base.BaseActivity

/**
 * The account's published second-hand items (route /basic/UserPublishTwoHandsPath; nothing
 * navigates here). The backend contract has no endpoint that lists published information
 * (publishInformation/saveOrUpdate and publishInformation/detail only), so the list has no
 * source: a refresh ends at once and shows the empty view.
 */
class UserPublishTwoHandsActivity : BaseActivity<ActivityUserPublishTwoHandsBinding>() {

    private val mAdapter = UserPublishTwoHandsAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的二手")
        initView()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh()
            showList()
        }
        showList()
    }

    private fun showList() {
        mAdapter.setList(null)
        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
    }
}
