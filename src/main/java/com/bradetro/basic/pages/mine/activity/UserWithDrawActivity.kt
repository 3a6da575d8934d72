/*
 * Lets the user choose between two payout layouts and continue to the payment password screen.
 * Tapping a layout records its choice in type and marks only that layout as selected. Confirm does
 * nothing until a choice exists.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import com.bradetro.basic.databinding.ActivityUserWithdrawBinding
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils

/**
 * 提现申请
 */
class UserWithDrawActivity: BaseActivity<ActivityUserWithdrawBinding>() {

    /**
     * 0 means nothing is chosen, 1 means layoutWx and 2 means layoutAlipay.
     */
    private var type = 0
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("提现","",true)
        initView()
    }

    private fun initView() {
        binding.layoutWx.setOnClickListener {
            type = 1
            binding.layoutWx.isSelected = true
            binding.layoutAlipay.isSelected = false
        }
        binding.layoutAlipay.setOnClickListener {
            type = 2
            binding.layoutWx.isSelected = false
            binding.layoutAlipay.isSelected = true
        }
        binding.tvConfirm.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // With no layout chosen, confirm is ignored, so /basic/InputPayPswPath opens only
            // after one of the two has been tapped.
            if (type == 0) return@setOnClickListener
            jumpActivity("/basic/InputPayPswPath")
        }
    }
}
