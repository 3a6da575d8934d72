/*
 * Shows the wallet screen: a linear list bound to WithdrawListAdapter with spaced dividers, plus a
 * withdraw button. That button opens the /basic/UserWithDrawPath route, and fast double clicks on
 * it are ignored.
 */
package com.bradetro.basic.pages.mine.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.databinding.ActivityUserWalletBinding
import com.bradetro.basic.pages.mine.adapter.WithdrawListAdapter
import com.bradetro.basic.pages.mine.entity.WithdrawEntity
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration

/**
 * 我的钱包
 */
class UserWalletActivity: BaseActivity<ActivityUserWalletBinding>() {

    private var mAdapter = WithdrawListAdapter(this)
    private var list = arrayListOf(WithdrawEntity(),WithdrawEntity(),WithdrawEntity(),WithdrawEntity())
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的钱包","", true)
        initView()
    }

    private fun initView() {
        // Rows are separated by a 10dp white divider, converted to pixels for the current screen
        // density.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
            context,
            1,
            Utils.dip2px(context, 10f),
            Color.parseColor("#FFFFFF")
        ))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        binding.tvWithdraw.setOnClickListener{
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            jumpActivity("/basic/UserWithDrawPath")
        }
    }
}
