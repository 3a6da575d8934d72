/*
 * Lets the user set a six-digit payment password without a verification code. The confirm button
 * checks the length and that both fields match, then setPayPsw posts the password as typed with a
 * loading indicator shown until the lifecycle-bound request returns. Success closes the screen; an
 * error shows the server's message.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import com.bradetro.basic.databinding.ActivityUserSetPayPswBinding
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/**
 * @Description: 设置/修改支付密码
 *
 */
class UserSetPayPswActivity : BaseActivity<ActivityUserSetPayPswBinding>() {
    /**
     * Drives visibility of the confirmation field only; the first field keeps the input type from
     * its layout.
     */
    internal var isPswSee = false

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("设置和修改支付密码")
        initView()
    }

    private fun initView() {
        binding.imgEyes.setOnClickListener {
            isPswSee = !isPswSee
            binding.imgEyes.isSelected = isPswSee
            if (isPswSee) {
                binding.etPayPswAgain.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.etPayPswAgain.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            // Puts the cursor back at the end of the text after the input type changes.
            binding.etPayPswAgain.setSelection(binding.etPayPswAgain.text!!.length)
        }
        binding.tvConfirm.setOnClickListener {
            // Ignores rapid repeat taps so one tap sends at most one request.
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // Null text also fails, since its length compares unequal to 6.
            if (binding.etPayPsw.text?.length != 6) {
                showToast("请输入6位支付密码")
                return@setOnClickListener
            }
            if (!TextUtils.equals(binding.etPayPsw.text, binding.etPayPswAgain.text)) {
                showToast("两次输入的支付密码不一致")
                return@setOnClickListener
            }
            setPayPsw()

        }
    }

    internal fun setPayPsw() {
        val params = mutableMapOf<String, Any>()
        // The password is sent under "password" as plain text, without the AESUtils step used on
        // the reset screen.
        params["password"] = binding.etPayPsw.text.toString()
        showLoading()
        RxHttp.postBody("api/app/register")
            .setJsonBody(params)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    // hideLoading runs on both success and error to close the indicator shown
                    // before the call.
                    hideLoading()
                    showToast("设置成功")
                    finish()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

}
