/*
 * Collects a payment password through a verification-code input view: when every cell is filled,
 * onComplete hides the keyboard and keeps the code in psw. The forget link opens the reset route
 * and the confirm button opens the withdraw-result route, each behind a fast-double-click guard,
 * and neither reads psw. setPayPsw holds the request path, which posts psw as the JSON password
 * field and finishes the screen on success.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import com.bradetro.basic.databinding.ActivityInputPayPswBinding
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.wynsbin.vciv.VerificationCodeInputView
import rxhttp.wrapper.param.RxHttp

//输入支付密码页面
class InputPayPswActivity : BaseActivity<ActivityInputPayPswBinding>() {
    /**
     * Empty until the input view reports a complete code; a later completion overwrites it.
     */
    var psw = ""

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("输入支付密码")
        initView()
    }

    private fun initView() {
        //输入监听
        binding.etPayPsw.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onComplete(code: String) {
                Utils.hideSoftKeyboard(context, binding.etPayPsw)
                psw=code
            }

            // Per-keystroke callback; it is left empty, so partial input changes nothing here.
            override fun onInput() {
            }
        })
        //忘记支付密码
        binding.tvForgetPayPsw.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()){
                return@setOnClickListener;
            }
            jumpActivity("/basic/UserResetPayPswPath")
        }
        //密码确定提现
        binding.tvConfirm.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()){
                return@setOnClickListener;
            }
            jumpActivity("/basic/UserWithDrawResultPath")

        }

    }

    /**
     * 设置支付密码
     */
    private fun setPayPsw() {
        var map: MutableMap<String, String> = mutableMapOf()
        map["password"] = psw
        showLoading()
        RxHttp.postBody("api/app/register")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    showToast("设置成功")
                    finish()
                }

                // The base handler runs first, then the spinner is removed and the server's
                // display message is shown as a toast.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(
                        apiException.displayMessage
                    )
                }
            })
    }


}
