/*
 * Shows the user's coupons in three tabs (unused, used and expired), each backed by a
 * CouponListFragment. The "position" extra of the launching intent chooses the first tab shown.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bradetro.basic.databinding.ActivityUserCouponListBinding
import com.bradetro.basic.pages.mine.fragment.CouponListFragment
import com.braravo.lib_common.adapter.BaseFragmentAdapter
import com.braravo.lib_common.base.BaseActivity

class UserCouponListActivity : BaseActivity<ActivityUserCouponListBinding>() {

    var position = 0
    private val incentiveStr = arrayOf("未使用", "已使用", "已过期")
    var fragmentList: MutableList<Fragment> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的优惠券", "", true)
        initTheme(immersiveStatusBar = true)
        position = intent.getIntExtra("position", 0)
        initView()
    }

    private fun initView() {
        for (s in incentiveStr) {
            // Each fragment gets its title's index, 0 to 2; indexOf gives the right index because
            // the three titles are all different.
            fragmentList.add(CouponListFragment.newInstance(incentiveStr.indexOf(s)))
        }
        binding.viewPager.adapter = BaseFragmentAdapter(supportFragmentManager, fragmentList, incentiveStr.toList())
        binding.xTablayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem = position
    }

}
