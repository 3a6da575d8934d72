/*
 * Changes the login password. Confirm checks, in order, that the old password is non-empty, the
 * new one is non-empty and the confirmation matches it, and the first failing check shows a toast.
 * The old and new passwords then go through AESUtils.getAesResult and are posted to
 * api/user/changePassword. Success shows a toast and finishes the activity, and failure shows the
 * server's message.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import com.bradetro.basic.databinding.ActivityChageLoginPswBinding
import com.bradetro.basic.pages.aes.AESUtils
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/**
 * 修改登录密码
 **/
class ChangeLoginPswActivity  : BaseActivity<ActivityChageLoginPswBinding>() {
    /**
     * Whether the new-password field shows plain text; flipped by the eye icon.
     */
    var isPswSee = false

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("修改登录密码")
        initView()
    }

    private fun initView() {
        binding.imgEyes.setOnClickListener {
            isPswSee = !isPswSee
            binding.imgEyes.setSelected(isPswSee)
            if(isPswSee){
                // Only etPsw is toggled; etOldPsw and etPswAgain keep their own input types.
                binding.etPsw.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }else{
                binding.etPsw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // Changing inputType can move the cursor, so it is put back at the end of the text.
            binding.etPsw.setSelection(binding.etPsw.text!!.length)
        }
        binding.tvConfirm.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.etOldPsw.text.toString())){
                showToast("旧密码不为空")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(binding.etPsw.text)){
                showToast("新密码不为空")
                return@setOnClickListener
            }
            // TextUtils.equals compares the characters, so "abc" and "abc " count as different;
            // the confirmation is only checked here and never sent.
            if(!TextUtils.equals(binding.etPsw.text, binding.etPswAgain.text)){
                showToast("新密码和确认密码不一致")
                return@setOnClickListener
            }
            changeLoginPsw()
        }
    }

    fun changeLoginPsw(){
        var map: MutableMap<String, Any> = mutableMapOf()
        map.put("oldPassword", AESUtils.getAesResult(binding.etOldPsw.text.toString()))
        map.put("newPassword", AESUtils.getAesResult(binding.etPsw.text.toString()))
        showLoading()
        var observable = RxHttp.postBody("api/user/changePassword").setJsonBody(map).asResponse(Any::class.java)
        observable.lifeOnMain(this@ChangeLoginPswActivity).subscribe(object : BaseObserver<Any>() {
            override fun onNext(entity: Any) {
                hideLoading()
                showToast("登录密码修改成功")
                // Finishing returns the user to the previous screen.
                finish()
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                // On failure the activity stays open and the entered fields are kept, so the user
                // can retry.
                hideLoading()
                showToast(apiException.displayMessage)
            }
        })
    }
}
