/*
 * Shows the phone number stored through MmkvUtil and, on confirm, opens the
 * "/basic/ChangeBindOldMobilePath" route.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle

import com.bradetro.basic.databinding.ActivityUserBindMobileBinding
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils

class UserBindMobileActivity : BaseActivity<ActivityUserBindMobileBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("绑定手机号")

        initView()
    }

    private fun initView() {
        binding.apply {
            tvUserMobile.text = MmkvUtil.getPhone()
            tvConfirm.setOnClickListener {
                // Ignores fast repeated taps so the route is not opened twice.
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                jumpActivity("/basic/ChangeBindOldMobilePath")
            }
        }
    }

}
