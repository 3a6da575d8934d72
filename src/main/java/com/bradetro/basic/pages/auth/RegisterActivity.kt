/*
 * Lets a user register with a phone number, SMS code and password. initData sets the title and
 * wires the listeners. The send-code button checks the number and posts it encrypted; on success
 * startCountDown locks the button while a Timer thread lowers count each second and the handler
 * redraws it on the main thread until it reaches zero. The register button checks the fields and
 * the agreement flag before posting, and closes the screen on success. onDestroy stops the timer
 * and clears queued handler messages.
 */
package com.bradetro.basic.pages.auth

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import com.bradetro.basic.databinding.ActivityRegisterBinding
import com.bradetro.basic.entity.DocType
import com.bradetro.basic.pages.aes.AESUtils
import com.bradetro.basic.pages.auth.entity.CodeType
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.event.MyClickableSpan
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.util.Timer
import java.util.TimerTask
import rxhttp.wrapper.param.RxHttp

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    /**
     * One flag drives both password fields, so tapping either eye icon shows or hides both
     * together.
     */
    var isPswSee: Boolean = false
    /**
     * Set only by tapping imgSelect; register is blocked while it is false.
     */
    var isAgree: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("注册", "", true)
        initView()
    }

    private fun initView() {
        with(binding) {
            initRegisterTip()
            imgEyes.setOnClickListener {
                isPswSee = !isPswSee
                imgEyes.isSelected = isPswSee
                imgEyesAgain.isSelected = isPswSee
                if (isPswSee) {
                    etPsw.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    etPswAgain.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    etPsw.inputType = (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                    etPswAgain.inputType = (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                }
                // Changing inputType moves the caret, so it is put back at the end, but only in
                // the field whose icon was tapped.
                etPsw.setSelection(etPsw.text!!.length)
            }
            imgEyesAgain.setOnClickListener {
                isPswSee = !isPswSee
                imgEyes.isSelected = isPswSee
                imgEyesAgain.isSelected = isPswSee
                if (isPswSee) {
                    etPsw.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    etPswAgain.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    etPsw.inputType = (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                    etPswAgain.inputType = (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
                }
                etPswAgain.setSelection(etPswAgain.text!!.length)
            }
            imgSelect.setOnClickListener {
                isAgree = !isAgree
                imgSelect.isSelected = isAgree
            }
            tvSendCode.setOnClickListener {
                // isFastDoubleClick drops repeated taps so one tap cannot send two requests.
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                if (!TextUtil.isMobile(etMobile.text.toString())) {
                    showToast("手机号码格式不正确")
                    return@setOnClickListener
                }
                sendCode()
            }
            tvRegister.setOnClickListener {
                // The checks run in a fixed order and stop at the first failure, so only one toast
                // shows: mobile format, non-empty password, matching confirmation, non-empty code,
                // then agreement.
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                if (!TextUtil.isMobile(etMobile.text.toString())) {
                    showToast("手机号码格式不正确")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etPsw.text)) {
                    showToast("请输入密码")
                    return@setOnClickListener
                }
                if (!TextUtils.equals(etPsw.text.toString(), etPswAgain.text.toString())) {
                    showToast("您输入的密码和确认密码不一致")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etCode.text)) {
                    showToast("请输入验证码")
                    return@setOnClickListener
                }
                if (!isAgree) {
                    showToast("请同意注册协议")
                    return@setOnClickListener
                }
                register()
            }
        }
    }

    /**
     * Only a successful response starts the countdown, so after an error the button stays
     * clickable and the user can retry at once.
     */
    fun sendCode() {
        val json = mutableMapOf<String, Any>().apply {
            put("phone", AESUtils.getAesResult(binding.etMobile.text.toString()))
            // The ordinal depends on where Default sits in CodeType, so reordering that enum
            // changes the value sent to the server.
            put("operateType", CodeType.Default.ordinal)
        }
        // lifeOnMain(this) ties the subscription to this activity's lifecycle and delivers results
        // on the main thread, where the UI calls in the observer run.
        RxHttp.postBody("api/verificationCode")
            .setJsonBody(json)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    startCountDown()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }

            })
    }

    fun register() {
        val json = mutableMapOf<String, Any>().apply {
            // The mobile number goes as plain text here, while the password is encrypted with
            // AESUtils, unlike sendCode, which encrypts the phone.
            put("userName", binding.etMobile.text.toString())
            put("smsCode", binding.etCode.text.toString())
            put("userPass", AESUtils.getAesResult(binding.etPsw.text.toString()))
        }
        // Every showLoading is paired with a hideLoading in both onNext and onError, so the dialog
        // closes whatever the outcome.
        showLoading()
        RxHttp.postBody("api/user/register")
            .setJsonBody(json)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    showToast("注册成功")
                    finish()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }


    /***********************************以下是定时时分的代码**********************************************/
    private var COUNT_TIME = 0
    /**
     * Written by the timer thread and read on the main thread by the handler.
     */
    private var count = 60
    private var timerTask: TimerTask? = null
    private var timer = Timer()

    /**
     * The delay is 0 and the period is 1000 ms, so the first tick runs at once and the button
     * shows 59s; after 60 ticks count is 0 and the handler unlocks it.
     */
    private fun startCountDown() {
        count = 60
        // Stops new taps until the handler sets the button clickable again when count reaches
        // zero.
        binding.tvSendCode.isClickable = false
        // run() executes on the Timer's background thread, so it does not touch views and only
        // posts a message for the handler.
        val task = object : TimerTask() {
            override fun run() {
                count--
                handler.sendEmptyMessage(COUNT_TIME)
            }
        }
        timerTask = task
        timer.schedule(task, 0, 1000)
    }

    /**
     * Created along with the activity, so it handles messages on the main thread, where the views
     * can be updated.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            binding.tvSendCode.text = "${count}s"
            // Once the count is spent, the button is restored and only the task is cancelled; the
            // Timer stays alive, so the next startCountDown can schedule on it again.
            if (count <= 0) {
                count = 60
                binding.tvSendCode.isClickable = true
                binding.tvSendCode.text = "发送"
                timerTask?.cancel()
            }
        }
    }

    //注册按钮上面 提醒
    private fun initRegisterTip() {
        val str = "我已阅读并同意《用户协议》和《隐私政策》"
        val style = SpannableString(str)
        style.setSpan(
            MyClickableSpan(DocType.Protocol.ordinal),
            str.indexOf("用户协议"),
            str.indexOf("用户协议") + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            MyClickableSpan(DocType.Secret.ordinal),
            str.indexOf("隐私政策"),
            str.indexOf("隐私政策") + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A second span over the same range takes over the drawing: it sets the colour and turns
        // off the underline.
        style.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = -0xffff01
                ds.setUnderlineText(false)
            }
        }, str.indexOf("用户协议"), str.indexOf("用户协议") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = -0xffff01
                ds.setUnderlineText(false)
            }
        }, str.indexOf("隐私政策"), str.indexOf("隐私政策") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvRegisterTip.text = style
        // Without LinkMovementMethod the clickable spans would not receive taps.
        binding.tvRegisterTip.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (timerTask != null) {
            timerTask?.cancel()
            timerTask = null
        }
        // Cancelling the Timer stops its thread, and removing the handler's messages means no tick
        // that is still queued updates the binding after the activity is destroyed.
        timer.cancel()
        handler.removeCallbacksAndMessages(null)
    }
}
