/*
 * Verifies the user's current phone number by SMS code before moving on to the new-number screen.
 * The stored phone from MmkvUtil is shown, and the send button posts a code request. On success it
 * starts a one-second Timer whose task decrements the shared count and posts to the handler, which
 * updates the button label on the main thread and restores it at zero. Confirm needs a non-empty
 * code, posts phone and code to api/user/checkPhone, and on success jumps to the new-number route.
 * onDestroy cancels the task and timer and clears pending handler messages.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.text.TextUtils
import com.bradetro.basic.databinding.ActivityChageBindOldMobileBinding
import com.bradetro.basic.pages.aes.AESUtils
import com.bradetro.basic.pages.auth.entity.CodeType
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.util.Timer
import java.util.TimerTask
import rxhttp.wrapper.param.RxHttp

/**
 * 修改绑定手机 验证旧手机号
 **/
class ChangeBindOldMobileActivity : BaseActivity<ActivityChageBindOldMobileBinding>() {
    /**
     * What-code for countdown messages; handleMessage never reads msg.what, so any message to
     * handler counts as a tick.
     */
    private val COUNT_TIME = 0
    var isPswSee = false
    private var timerTask: TimerTask? = null
    /**
     * Created once per activity and reused by every countdown; after onDestroy cancels and nulls
     * it, the ?. call in startCountDown schedules nothing.
     */
    private var timer: Timer? = Timer()

    /**
     * Seconds left; decremented on the Timer thread and read on the main thread by handler.
     */
    private var count = 60

    /**
     * A Handler built without a Looper binds to the thread constructing the activity, so the label
     * updates below run on the main thread.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            binding.tvSendCode.text = "${count}s"
            // The task fires at once, so the labels run 59s, 58s, … down to 0s. On that last tick,
            // 0s is replaced by 发送 in the same call, the button becomes clickable again and the
            // task is cancelled.
            if (count <= 0) {
                count = 60
                binding.tvSendCode.isClickable = true
                binding.tvSendCode.text = "发送"
                timerTask?.cancel()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("验证旧手机号")
        initView()
    }

    private fun initView() {
        binding.tvMobile.text = MmkvUtil.getPhone()
        binding.tvSendCode.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            sendCode()
        }
        binding.imgEyes.setOnClickListener {
            isPswSee = !isPswSee
            binding.imgEyes.setSelected(isPswSee)
            if(isPswSee){
                // The setSelection after the if puts the cursor back at the end once the input
                // type has changed.
                binding.etLoginPsw.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }else{
                binding.etLoginPsw.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.etLoginPsw.setSelection(binding.etLoginPsw.text!!.length)
        }
        binding.tvConfirm.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Only emptiness is checked here; any check of the code's format is left to the
            // server.
            if (TextUtils.isEmpty(binding.etCode.getText())) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            checkPhone()
        }
    }


    /**
     * 发送验证码
     */
    private fun sendCode() {
        var map: MutableMap<String, Any> = mutableMapOf()
        map.put("phone", AESUtils.getAesResult(binding.tvMobile.text.toString()))
        // The enum is sent by ordinal, so reordering CodeType constants changes the number the
        // server receives.
        map.put("operateType", CodeType.OldMobile.ordinal)
        var observable = RxHttp.postBody("api/verificationCode").setJsonBody(map).asResponse(Any::class.java)
        observable.lifeOnMain(this@ChangeBindOldMobileActivity).subscribe(object : BaseObserver<Any>() {
            override fun onNext(entity: Any) {
               // The countdown starts only after the request succeeds; on error the button stays
               // clickable.
               startCountDown()
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                showToast(apiException.displayMessage)
            }
        })
    }

    fun checkPhone(){
        var map: MutableMap<String, Any> = mutableMapOf()
        map.put("phone", binding.tvMobile.text.toString())
        map.put("smsCode", binding.etCode.text.toString())
        // Both callbacks call hideLoading, so the loading view is closed on success and on
        // failure.
        showLoading()
        var observable = RxHttp.postBody("api/user/checkPhone").setJsonBody(map).asResponse(Any::class.java)
        observable.lifeOnMain(this@ChangeBindOldMobileActivity).subscribe(object : BaseObserver<Any>() {
            override fun onNext(entity: Any) {
                hideLoading()
                // This activity is not finished, so going back from the new-number screen returns
                // here.
                jumpActivity("/basic/ChangeBindNewMobilePath")
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                hideLoading()
                showToast(apiException.displayMessage)
            }
        })
    }

    private fun startCountDown() {
        count = 60
        // Keeps repeat taps from sending more codes until handler re-enables the button at zero.
        binding.tvSendCode.isClickable = false
        val task = object : TimerTask() {
            override fun run() {
                count--
                handler.sendEmptyMessage(COUNT_TIME)
            }
        }
        timerTask = task

        // Delay 0 and period 1000 ms: the first tick runs immediately, then one runs each second.
        timer?.schedule(task, 0, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the task and timer and removing queued messages stops ticks from touching
        // binding after the activity is destroyed.
        if (timerTask != null) {
            timerTask?.cancel()
            timerTask = null
        }
        timer?.cancel()
        timer = null
        handler.removeCallbacksAndMessages(null)
    }
}
