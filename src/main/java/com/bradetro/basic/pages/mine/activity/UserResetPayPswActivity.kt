/*
 * Lets the user set a new six-digit payment password after verifying an SMS code sent to the
 * stored phone number. sendCode posts the AES-encrypted phone and the PayPsw ordinal, and on
 * success startCountDown schedules a one-second TimerTask that decrements count and posts to
 * handler, which updates the send button and re-enables it at zero. The confirm button checks the
 * code, length and match, then resetPayPsw sends the code and encrypted password and closes on
 * success. Both requests are bound to the activity through lifeOnMain, and onDestroy cancels the
 * task, the timer and pending messages.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.text.TextUtils
import com.bradetro.basic.databinding.ActivityUserResetPayPswBinding
import com.bradetro.basic.pages.aes.AESUtils
import com.bradetro.basic.pages.auth.entity.CodeType
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp
import java.util.Timer
import java.util.TimerTask

/**
 * @Description: 设置/修改支付密码
 *
 */
class UserResetPayPswActivity : BaseActivity<ActivityUserResetPayPswBinding>() {
    /**
     * Whether both password fields show plain text; toggled by the eye icon and mirrored in its
     * selected state.
     */
    internal var isPswSee = false
    /**
     * Used only as the what-code of the countdown message; handleMessage does not read it.
     */
    private var COUNT_TIME : Int = 0
    /**
     * The running countdown task, kept so handleMessage and onDestroy can cancel it.
     */
    private var timerTask: TimerTask? = null
    /**
     * One Timer for the activity's life; cancelling a task leaves it usable for the next
     * countdown, and only onDestroy cancels it.
     */
    private val timer : Timer = Timer()
    /**
     * Seconds left on the countdown; reset to 60 at start and again when it reaches zero.
     */
    private var count = 60

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("设置/修改支付密码")
        initView()
    }

    private fun initView() {
        binding.tvMobile.text = MmkvUtil.userPhone
        binding.tvSendCode.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            sendCode()
        }
        binding.imgEyes.setOnClickListener {
            isPswSee = !isPswSee
            binding.imgEyes.isSelected = isPswSee
            if (isPswSee) {
                // Both fields change together so they always show the same visibility.
                binding.etPayPsw.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.etPayPswAgain.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                // Hidden mode combines the text class with the password variation.
                binding.etPayPsw.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.etPayPswAgain.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
        binding.tvConfirm.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // Checks run in order; the first failure shows its toast and no request is sent.
            if (TextUtils.isEmpty(binding.etCode.text)) {
                showToast("验证码不能为空")
                return@setOnClickListener
            }
            // Null text also fails here, because a null length compares unequal to 6.
            if (binding.etPayPsw.text?.length != 6) {
                showToast("请输入6位支付密码")
                return@setOnClickListener
            }
            if (!TextUtils.equals(binding.etPayPsw.text, binding.etPayPswAgain.text)) {
                showToast("两次输入的支付密码不一致")
                return@setOnClickListener
            }
            resetPayPsw()

        }
    }


    private fun sendCode() {
        val params: MutableMap<String, Any> =
            LinkedHashMap()
        // The phone is read back from the label filled from MmkvUtil and encrypted before sending.
        params["phone"] = AESUtils.getAesResult(binding.tvMobile.text.toString()) // 手机号
        // The enum ordinal is sent, so reordering CodeType changes the value the server receives.
        params["operateType"] = CodeType.PayPsw.ordinal
        RxHttp.postBody("api/verificationCode")
            .setJsonBody(params)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    // The countdown starts only after the server accepts the request; on error the
                    // button stays clickable.
                    startCountDown()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }

    internal fun resetPayPsw() {
        val params = mutableMapOf<String, Any>()
        // The code is sent as typed; only the password goes through AESUtils.
        params["smsCode"] = binding.etCode.text.toString()
        params["payPass"] = AESUtils.getAesResult(binding.etPayPsw.text.toString())
        showLoading()
        RxHttp.postBody("api/user/setPayPass")
            .setJsonBody(params)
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

    /**
     * TimerTask runs on the timer's own thread, so each tick is posted here to update the button
     * on the looper the activity was created on.
     */
    var handler : Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Text is written before the zero check: the first tick takes 60 to 59 and shows
            // "59s"; the sixtieth takes it to 0, and "0s" is at once replaced by the send label.
            binding.tvSendCode.text = "${count}s"
            if (count <= 0) {
                count = 60
                binding.tvSendCode.isClickable = true
                binding.tvSendCode.text = "发送"
                // Only the task stops; the Timer stays alive for the next countdown.
                timerTask?.cancel()
            }
        }
    }

    private fun startCountDown() {
        count = 60  // 倒计时
        binding.tvSendCode.isClickable = false  // 禁止点击，显示倒计时
        // 倒计时，每 1 秒执行一次 timerTask
        val task = object : TimerTask() {
            override fun run() {
                count--
                handler.sendEmptyMessage(COUNT_TIME)
            }
        }
        timerTask = task
        // Zero delay, so the first tick fires at once and the button shows 59s immediately.
        timer?.schedule(task, 0, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != timerTask) {
            timerTask?.cancel()
            timerTask = null
        }
        // Stops the timer thread, and removing queued messages keeps a late tick from touching the
        // binding after destroy.
        timer.cancel()
        handler.removeCallbacksAndMessages(null)
    }


}
