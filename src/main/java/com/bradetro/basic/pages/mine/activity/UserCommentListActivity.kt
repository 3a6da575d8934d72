/*
 * Hosts two review lists as tabs, pending reviews first and finished reviews second, on a
 * ViewPager linked to the tab layout. The "position" extra of the launching intent picks the
 * opening tab and defaults to 0.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bradetro.basic.databinding.ActivityUserCommentListBinding
import com.bradetro.basic.pages.mine.fragment.UserCommentedListFragment
import com.bradetro.basic.pages.mine.fragment.UserUnCommentListFragment
import com.braravo.lib_common.adapter.BaseFragmentAdapter
import com.braravo.lib_common.base.BaseActivity

class UserCommentListActivity : BaseActivity<ActivityUserCommentListBinding>() {

    private var position: Int = 0
    private var fragmentList: MutableList<Fragment> = mutableListOf()
    private val incentiveStr = arrayOf("待评价", "已评价")

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的评价", "", true)
        initTheme(immersiveStatusBar = true)
        position = intent.getIntExtra("position", 0)
        initView()
    }

    private fun initView() {
        // Fragment order must match the titles in incentiveStr, because the adapter pairs
        // fragments and titles by index.
        fragmentList.add(UserUnCommentListFragment.newInstance(0))
        fragmentList.add(UserCommentedListFragment.newInstance(1))
        binding.viewPager.adapter = BaseFragmentAdapter(supportFragmentManager, fragmentList, incentiveStr.toList())
        binding.xTablayout.setupWithViewPager(binding.viewPager)
        // Setting the limit to the fragment count (2) keeps both tabs alive when switching instead
        // of recreating them.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.viewPager.currentItem = position
    }

}
