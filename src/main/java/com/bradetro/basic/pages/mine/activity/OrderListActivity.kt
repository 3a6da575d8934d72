/*
 * Shows the user's orders in five tabs, one OrderListFragment per status, opening on the tab given
 * by the "position" extra. When the activity gets a new intent whose data URI carries payCode=2,
 * it shows a payment-success message and refreshes the fragment on the visible tab.
 */
package com.bradetro.basic.pages.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bradetro.basic.databinding.ActivityOrderListBinding
import com.bradetro.basic.pages.mine.fragment.OrderListFragment
import com.braravo.lib_common.adapter.BaseFragmentAdapter
import com.braravo.lib_common.base.BaseActivity

/**
 *@describe 我的订单-子activity-依附ViewPagerAndFragment
 */
class OrderListActivity : BaseActivity<ActivityOrderListBinding>() {
    private var position: Int = 0
    private var fragmentList: MutableList<Fragment> = ArrayList()

    private val incentiveStr = arrayOf(
        "全部", "待付款", "待发货", "待收货", "已完成"
    )

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的订单", null, true)
        position = intent.getIntExtra("position", 0)
        initView()
    }

    private fun initView() {
        for (item in incentiveStr) {
            // The labels are distinct, so indexOf matches the loop position and gives each
            // fragment a status index from 0 to 4.
            fragmentList.add(OrderListFragment.newInstance(incentiveStr.indexOf(item)))
        }

        binding.viewPager.adapter = BaseFragmentAdapter(supportFragmentManager, fragmentList, incentiveStr.toList())
        // A limit of 4 keeps all five pages alive, so each fragmentList entry stays the fragment
        // on screen for its tab.
        binding.viewPager.offscreenPageLimit = (fragmentList.size - 1)
        // Without the extra, the pager opens on the first tab, index 0.
        binding.viewPager.currentItem = position
        binding.xTablayout.setupWithViewPager(binding.viewPager)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val uri: Uri? = intent.data
        if (uri != null) {
            val payCode = uri.getQueryParameter("payCode")
            // Only the value "2" triggers the refresh; a missing parameter or any other value does
            // nothing. The cast holds because every entry in fragmentList is an OrderListFragment.
            if (payCode != null && payCode == "2") {
                showToast("支付成功")
                (fragmentList[binding.viewPager.currentItem] as OrderListFragment).refresh()
            }
        }
    }
}
