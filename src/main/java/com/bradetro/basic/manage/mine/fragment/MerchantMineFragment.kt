/*
 * Shows the merchant's profile page. A refresh sends two RxHttp GET requests, one for the shop
 * balance and one for the credit total, bound to this fragment's lifecycle on the main thread.
 * Each request writes its string into a text view only when the string is non-empty. Each resume
 * redraws the avatar and name from values stored in MmkvUtil, or shows a default avatar and a
 * login prompt when logged out. Click handlers drop rapid repeat taps, and the wallet and settings
 * routes open only after the login check passes.
 */
package com.bradetro.basic.manage.mine.fragment

import android.os.Bundle
import android.text.TextUtils

import com.bradetro.basic.R
import com.bradetro.basic.databinding.FragmentMerchantMineBinding
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.extension.loadUrl
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class MerchantMineFragment : BaseFragment<FragmentMerchantMineBinding>() {

    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            // Both requests start together, but only the balance request ends the refresh
            // indicator, so the spinner stops when the balance responds, whatever happens to the
            // score.
            getMyAccountCountInfo()
            getGreenScore()
        }

        // 个人信息
        binding.layoutUserInfo.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // Only the login check runs, so a logged-in user sees no change.
            checkLogin()
        }

        // 我的钱包
        binding.layoutWallet.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (checkLogin()) {
                jumpActivity("/basic/UserWalletPath")
            }
        }

        // 信用积分
        binding.layoutGreenScore.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            checkLogin()
        }

        binding.tvYyzz.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
        }

        binding.tvMyBzj.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
        }

        binding.tvSetting.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (checkLogin()) {
                jumpActivity("/basic/SettingPath")
            }
        }

        binding.tvSetProfit.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
        }

        // Triggers the listener above once during setup, loading both values without a pull.
        binding.refreshLayout.autoRefresh()
    }

    override fun onVisible() {
        super.onVisible()
        initTheme(isDarkFont = false, fitsSystemWindows = true)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume rather than once, so the header follows the stored login state
        // each time the fragment returns.
        if (MmkvUtil.isLogin()) {
            if (!TextUtils.isEmpty(MmkvUtil.avatar)) {
                // TextUtils.isEmpty is true for null, so the non-null assertion only runs on a
                // non-empty avatar. With no avatar, the image is left as it was.
                binding.imgAvatar.loadUrl(MmkvUtil.avatar!!)
            }
            binding.tvName.text = MmkvUtil.name
        } else {
            binding.imgAvatar.setImageResource(R.mipmap.icon_user_avatar_default)
            binding.tvName.text = "登录/注册"
        }
    }

    private fun checkLogin(): Boolean {
        return if (!MmkvUtil.isLogin()) {
            jumpActivity("/basic/LoginPath")
            false
        } else {
            true
        }
    }

    override fun initData() {

    }

    // 获取积分
    private fun getGreenScore() {
        // lifeOnMain delivers results on the main thread and ties the subscription to this
        // fragment's lifecycle. An empty response body leaves the previous score on screen.
        RxHttp.get("/app/shop/credit/getTotal")
            .asResponse(String::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<String>() {
                override fun onNext(entity: String) {
                    if (!TextUtils.isEmpty(entity)) {
                        binding.tvGreenScore.text = entity
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // This error path does not end the refresh indicator; that is left to the
                    // balance request.
                    showToast(apiException.displayMessage)
                }
            })
    }

    // 获取钱包余额
    private fun getMyAccountCountInfo() {
        // The balance request ends the refresh indicator on both success and error, so a pull
        // always completes once this call returns.
        RxHttp.get("/app/center/getShopBalance")
            .asResponse(String::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<String>() {
                override fun onNext(entity: String) {
                    // Finishing before the empty check means an empty body still stops the spinner
                    // while keeping the old balance text.
                    binding.refreshLayout.finishRefresh()
                    if (!TextUtils.isEmpty(entity)) {
                        binding.tvUserWallet.text = entity
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    binding.refreshLayout.finishRefresh()
                    showToast(apiException.displayMessage)
                }
            })
    }

}
