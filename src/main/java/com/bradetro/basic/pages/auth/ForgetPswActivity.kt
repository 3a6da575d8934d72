/*
 * Runs the forgot-password screen: the user requests an SMS code for a phone number, then submits
 * that code with a new password. initView validates input before calling sendCode or resetPsw,
 * which post JSON through RxHttp. A successful code request starts a countdown: a Timer thread
 * decrements count and messages handler, which updates the send button on the main thread.
 * onDestroy stops both.
 */
package com.bradetro.basic.pages.auth

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.bradetro.basic.databinding.ActivityForgetPswBinding
import com.bradetro.basic.pages.aes.AESUtils
import com.bradetro.basic.pages.auth.entity.CodeType
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import rxhttp.wrapper.param.RxHttp

class ForgetPswActivity : BaseActivity<ActivityForgetPswBinding>() {

    internal var isPswSee: Boolean = false
    private var timer = Timer()

    /**
     * Only used as the message code sent to handler, which never reads it.
     */
    private var COUNT_TIME: Int = 0

    /**
     * Seconds left before a new code can be requested; the timer thread writes it and handler
     * reads it.
     */
    private var count = 60
    private var timerTask: TimerTask? = null

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("忘记密码")
        initView()
    }

    private fun initView() {
        binding.tvSendCode.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (!TextUtil.isMobile(binding.etMobile.text.toString())) {
                showToast("手机号码格式不正确")
                return@setOnClickListener
            }
            sendCode()
        }

        binding.imgEyes.setOnClickListener {
            isPswSee = !isPswSee
            binding.imgEyes.isSelected = isPswSee
            if (isPswSee) {
                binding.etPsw.inputType = 0x90
            } else {
                binding.etPsw.inputType = 0x81
            }
            // Changing inputType can move the cursor, so this puts it back at the end of the text.
            binding.etPsw.setSelection(binding.etPsw.text!!.length)
        }

        binding.tvConfirm.setOnClickListener {

            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Checks stop at the first failure, so only one toast shows per tap.
            if (!TextUtil.isMobile(binding.etMobile.text.toString())) {
                showToast("手机号码格式不正确")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etCode.text)) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etPsw.text)) {
                showToast("请输入新密码")
                return@setOnClickListener
            }

            resetPsw()
        }
    }


    fun sendCode() {
        val map = LinkedHashMap<String, Any>()
        map["phone"] = AESUtils.getAesResult(binding.etMobile.text.toString())
        // Sends the enum position, so reordering CodeType changes the value the server receives.
        map["operateType"] = CodeType.ForgetPsw.ordinal

        RxHttp.postBody("api/verificationCode")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    // The countdown starts only on success; after an error the button stays
                    // clickable for another try.
                    startCountDown()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }


    fun resetPsw() {
        val map = LinkedHashMap<String, Any>()
        map["userName"] = binding.etMobile.text.toString()
        map["smsCode"] = binding.etCode.text.toString()
        map["userPass"] = AESUtils.getAesResult(binding.etPsw.text.toString())

        // Both outcomes call hideLoading: onNext before closing the screen, onError before showing
        // the message.
        showLoading()
        RxHttp.postBody("api/user/forgetPassword")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    showToast("修改成功")
                    finish()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }


    //倒计时
    private fun startCountDown() {
        count = 60
        // Ignores taps until handler makes the button clickable again.
        binding.tvSendCode.isClickable = false

        // A TimerTask can be scheduled only once, so each countdown builds a new one while reusing
        // timer.
        val task = object : TimerTask() {
            override fun run() {
                count--
                handler.sendEmptyMessage(COUNT_TIME)
            }
        }
        timerTask = task
        // With no delay, the first tick runs at once: count goes from 60 to 59 and the button
        // shows 59s. The 60th tick, about 59 seconds later, brings count to 0.
        timer.schedule(task, 0, 1000)

    }

    /**
     * Created on the main thread, so it handles messages there, where views may be changed.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            binding.tvSendCode.text = "${count}s"

            // At zero, restores the button and cancels the task, leaving timer free for the next
            // request.
            if (count <= 0) {
                count = 60
                binding.tvSendCode.isClickable = true
                binding.tvSendCode.text = "发送"
                timerTask?.cancel()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timerTask?.let {
            it.cancel()
            timerTask = null
        }
        // Stops the timer thread and drops queued messages, so handler does not touch views after
        // destroy.
        timer.cancel()
        handler.removeCallbacksAndMessages(null)
    }

}
