/*
 * Runs the sign-in screen. A phone-and-password login posts to api/user/login, saves the returned
 * token and profile through MmkvUtil, then either opens the main route or just closes. A WeChat
 * sign-in instead asks PayUtils for an authorization code and forwards it to the bind-merchant
 * route. The isAgree flag is flipped only by the agreement checkbox, and it must be true before
 * either sign-in path continues. The agreement tip below the form is built from spans so that each
 * document title can be tapped.
 */
package com.bradetro.basic.pages.auth

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import com.bradetro.basic.databinding.ActivityLoginBinding
import com.bradetro.basic.entity.DocType
import com.bradetro.basic.pages.aes.AESUtils
import com.bradetro.basic.pages.auth.entity.LoginParseEntity
import com.bradetro.basic.util.PayUtils
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.base.BaseApp
import com.braravo.lib_common.event.MyClickableSpan
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import rxhttp.wrapper.param.RxHttp

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    private var isPswSee = false
    private var isAgree = false
    private var mWxApi: IWXAPI? = null
    private var REFRESH_UI = 0x01
    private var MSG_AUTH_CANCEL = 0x02
    private var MSG_AUTH_ERROR = 0x03
    private var MSG_AUTH_COMPLETE = 0x04
    private var thirdNickName = ""
    private var thirdAvatar = ""
    private var oauthId = ""
    private val oauthType = ""

    /**
     * Clears the title and then does all view wiring through initView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")
        initView()
    }

    private fun initView() {
        initRegisterTip()
        binding.run {
            imgEyes.setOnClickListener {
                // Each tap flips between a visible and a masked password. Moving the selection
                // keeps the cursor after the last typed character once the input type changes.
                isPswSee = !isPswSee
                imgEyes.isSelected = isPswSee
                if (isPswSee) {
                    etPsw.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    etPsw.inputType =
                        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }
                etPsw.setSelection(etPsw.text!!.length)
            }
            imgSelect.setOnClickListener {
                isAgree = !isAgree
                imgSelect.isSelected = isAgree
            }
            layoutRegister.setOnClickListener {
                // isFastDoubleClick makes rapid repeated taps do nothing, so the target page is
                // not pushed twice.
                if (ButtonUtils.isFastDoubleClick())  return@setOnClickListener
                jumpActivity("/basic/RegisterPath") }
            tvForgetPsw.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick())  return@setOnClickListener
                jumpActivity("/basic/ForgetPswPath")
            }
            layoutWx.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick())  return@setOnClickListener
                if (!isAgree) {
                    showToast("请同意注册协议")
                    return@setOnClickListener
                }
                getWxCode()
            }
            tvLogin.setOnClickListener{
                // The checks run in a fixed order: mobile format, then a non-empty password, then
                // agreement. The first check that fails shows its toast and stops, so only one
                // message appears per tap.
                if (!TextUtil.isMobile(etMobile.text.toString())) {
                    showToast("手机号码格式不正确")
                    return@setOnClickListener
                }
                if (etPsw.text.isNullOrEmpty()) {
                    showToast("请输入密码")
                    return@setOnClickListener
                }
                if (!isAgree) {
                    showToast("请同意注册协议")
                    return@setOnClickListener
                }
                login()
            }
        }
    }
    /**
     * 获取微信code
     */
    private fun getWxCode() {
        // Reuses the PayUtils entry point with the "weixinCode" type. Only the SendAuth.Resp
        // success callback leads anywhere: its code goes to BindMerchantWxPath as the "code"
        // extra.
        PayUtils.payOrderIds(
            getActivity(),
            null,
            "weixinCode",
            0,
            object : PayUtils.PayCallBack {
                override fun paySuccess(result: SendAuth.Resp?) {
                    withValueActivity("/basic/BindMerchantWxPath").withString("code",result!!.code)
                        .navigation()
                }

                // This string-based success callback is not used for the code request.
                override fun paySuccess(typePay: String?) {}
                override fun payFailed(typePay: String?, errorMsg: String?) {
                    showToast(typePay!! + errorMsg!!)
                }

                override fun payCanceled(typePay: String?) {
                    showToast(typePay!!)
                }
            })
    }
    /**
     * 普通账号登录
     */
     fun login() {
        val params: MutableMap<String, String> = mutableMapOf()
        // The password is sent only after passing through AESUtils.getAesResult. The user name is
        // the raw phone text, already checked by isMobile in the click handler.
        params["userPass"] = AESUtils.getAesResult(binding.etPsw.text.toString())
        params["userName"] = binding.etMobile.text.toString()
        // The loading indicator shown here is hidden in both onNext and onError.
        showLoading()
        // lifeOnMain(this) binds the request to this activity's lifecycle and delivers the
        // callbacks on the main thread.
        RxHttp.postBody("api/user/login")
            .setJsonBody(params)
            .asResponse(LoginParseEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<LoginParseEntity>() {
                override fun onNext(entity: LoginParseEntity) {
                    hideLoading()
                    MmkvUtil.setAccessToken(entity.token!!)
                    MmkvUtil.setUserPhone(entity.userInfo!!.phone!!)
                    MmkvUtil.setName(entity.userInfo!!.realName!!)
                    MmkvUtil.setAvatar(entity.userInfo!!.imageUrl!!)
                    showToast("登录成功")
                    // isMerchant is read only after the new token and profile have been stored.
                    if (MmkvUtil.isMerchant()) {
                        // Every activity in the app's tracked list is finished, this one included,
                        // before MainPath opens.
                        for (activity in BaseApp.instance!!.mActivityControl!!.activityList!!) {
                            activity!!.finish()
                        }
                        jumpActivity("/basic/MainPath")
                    } else finish()
                }

                override fun onError(apiException: ApiException) {
                    // The base observer's error handling runs first, then the loading indicator is
                    // hidden and the server's display message is shown.
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage!!)
                }
            })
    }
    private fun initRegisterTip() {
        // The spans are placed by indexOf, and 4 is the length of each title. For example, 用户协议
        // covers [8,12) and 隐私政策 covers [15,19), which keeps the book-title brackets outside both
        // spans.
        val textStr = "我已阅读并同意《用户协议》和《隐私政策》"

        //构建一个SpannableString对象
        val spannableString = SpannableString(textStr)
        //设置点击事件
        spannableString.setSpan(
            MyClickableSpan(DocType.Protocol.ordinal),
            textStr.indexOf("用户协议", 0, false),
            textStr.indexOf("用户协议", 0, false) + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            MyClickableSpan(DocType.Secret.ordinal),
            textStr.indexOf("隐私政策", 0, false),
            textStr.indexOf("隐私政策", 0, false) + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //设置文字颜色为蓝色，并且去除下划线。
        spannableString.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = Color.BLUE
                textPaint.isUnderlineText = false
            }
        }, textStr.indexOf("用户协议", 0, false), textStr.indexOf("用户协议", 0, false) + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = Color.BLUE
                textPaint.isUnderlineText = false
            }
        }, textStr.indexOf("隐私政策", 0, false), textStr.indexOf("隐私政策", 0, false) + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //开始响应点击事件
        binding.tvRegisterTip!!.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRegisterTip!!.text = spannableString
    }
}
