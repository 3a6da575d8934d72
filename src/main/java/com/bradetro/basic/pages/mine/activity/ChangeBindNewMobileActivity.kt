/*
 * Runs the screen for binding a new phone number: the user requests an SMS code for that number
 * and then submits the number with the code. sendCode posts the number and, on success,
 * startCountDown schedules one-second ticks on a Timer thread. Each tick decrements count and
 * sends a message to handler, which updates the send button on the main thread. changeMobile posts
 * the old and new numbers with the code and, on success, finishes the pages of the binding flow.
 * onDestroy stops the timer and clears pending handler messages.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.text.TextUtils
import com.bradetro.basic.databinding.ActivityChageBindNewMobileBinding
import com.bradetro.basic.pages.aes.AESUtils
import com.bradetro.basic.pages.auth.entity.CodeType
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.base.BaseApp
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.util.Timer
import java.util.TimerTask
import rxhttp.wrapper.param.RxHttp

class ChangeBindNewMobileActivity : BaseActivity<ActivityChageBindNewMobileBinding>() {

    /**
     * Tracks whether the password field shows plain text; each eye-icon tap flips it.
     */
    var isPswSee = false
    /**
     * The only message code sent to handler; handleMessage does not check it.
     */
    private val COUNT_TIME = 0
    private var timerTask: TimerTask? = null
    /**
     * Created with the activity and reused by every countdown until onDestroy cancels it and sets
     * it to null.
     */
    private var timer: Timer? = Timer()
    /**
     * Seconds left in the countdown: the Timer thread decrements it and handler reads it on the
     * main thread.
     */
    private var count = 60

    // Updates the countdown label each tick and restores the send button when it reaches zero
    var handler: Handler = object : Handler() {
        // Example: on the 60th tick count is 0, so the label briefly shows 0s, then count goes
        // back to 60, the button becomes clickable again and the task is cancelled.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            binding.tvSendCode.text = count.toString() + "s"
            if (count <= 0) {
                count = 60
                binding.tvSendCode.isClickable = true
                binding.tvSendCode.text = "发送"
                timerTask?.cancel()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("修改新手机号")
        initView()
    }

    private fun initView() {
        binding.tvSendCode.setOnClickListener {
            // Ignores rapid repeat taps so one tap sends only one code request.
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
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
                //设置EditText文本为可见的
                binding.etLoginPsw.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                // 设置EditText文本为隐藏的
                binding.etLoginPsw.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            // Switching inputType can move the cursor, so this puts it back after the last
            // character.
            binding.etLoginPsw.setSelection(binding.etLoginPsw.text!!.length)
        }

        binding.tvConfirm.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (!TextUtil.isMobile(binding.etMobile.text.toString())) {
                showToast("手机号码格式不正确")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etCode.text)) {
                showToast("请输入验证码")
                return@setOnClickListener
            }

            changeMobile()
        }
    }

    fun sendCode() {
        val json: MutableMap<String, Any?> = LinkedHashMap()
        json["phone"] = AESUtils.getAesResult(binding.etMobile.text.toString())
        // The server receives the enum's position, so reordering CodeType changes the value that
        // is sent.
        json["operateType"] = CodeType.NewMobile.ordinal
        RxHttp.postBody("api/verificationCode")
            .setJsonBody(json)
            .asResponse<Any?>(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // request leaves the button clickable.
                    startCountDown()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage!!)
                }
            })
    }

    fun changeMobile() {
        val json: MutableMap<String, Any?> = LinkedHashMap()
        // The current number is read from local MMKV storage.
        json["oldPhone"] = MmkvUtil.getPhone()
        json["newPhone"] = binding.etMobile.text.toString()
        json["smsCode"] = binding.etCode.text.toString()

        // Both onNext and onError call hideLoading, so the dialog closes on either outcome.
        showLoading()
        RxHttp.postBody("api/user/replacePhone")
            .setJsonBody(json)
            .asResponse<Any?>(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    showToast("修改成功")
                    // Close every page of the phone-binding flow
                    BaseApp.instance!!.mActivityControl!!.activityList!!
                        .forEach { act ->
                            if (act is SettingActivity ||
                                act is AccountSafeActivity ||
                                act is UserBindMobileActivity ||
                                act is ChangeBindOldMobileActivity ||
                                act is ChangeBindNewMobileActivity
                            ) act.finish()
                        }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage!!)
                }
            })
    }

    private fun startCountDown() {
        // Resets count so a new countdown always starts from 60.
        count = 60
        // Blocks taps until handler restores the button when count reaches zero.
        binding.tvSendCode.isClickable = false
        val task = object : TimerTask() {
            override fun run() {
                count--
                handler.sendEmptyMessage(COUNT_TIME)
            }
        }
        timerTask = task
        // The zero delay makes the first tick fire at once (label 59s), then one tick follows
        // every 1000 ms.
        timer?.schedule(task, 0, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        timer?.cancel()
        timer = null
        // Drops queued tick messages so none reach handleMessage and touch binding after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null)
    }
}
