package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import com.bradetro.basic.databinding.ActivityAccountSafeBinding
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils

/**
 * Account security (route /basic/AccountSafePath, from 设置 → 账户安全): entries to the login
 * password, bound phone and payment password screens. The phone change flow closes this page when
 * it succeeds (ChangeBindNewMobileActivity).
 */
class AccountSafeActivity : BaseActivity<ActivityAccountSafeBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("账户安全")
        initView()
    }

    private fun initView() {
        //修改登录密码
        binding.tvChangeLoginPsw.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/basic/ChangeLoginPswPath")
        }
        //手机号
        binding.tvBindMobile.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/basic/UserBindMobilePath")
        }
        //设置支付密码
        binding.tvSetPayPsw.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/basic/UserSetPayPswPath")
        }
        //重置支付密码
        binding.tvResetPayPsw.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/basic/UserResetPayPswPath")
        }
    }
}
