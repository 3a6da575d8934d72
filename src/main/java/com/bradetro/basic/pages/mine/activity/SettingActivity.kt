/*
 * Builds the settings screen: initData sets the title and then calls initView, which fills in
 * cache size and app version and attaches one tap handler per row. Every handler first drops rapid
 * repeat taps, then either routes to a path string, opens a confirm dialog (clear cache, log out)
 * or calls checkVersion. checkVersion asks the server about the installed versionCode and either
 * starts a download or shows an up-to-date toast.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import android.text.TextUtils
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.bradetro.basic.databinding.ActivitySettingBinding
import com.bradetro.basic.pages.mine.entity.AppVersionEntity
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.dialog.DefaultAlertDialog
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.DataCleanManage
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("设置", "", true)
        initView()
    }

    private fun initView() {
        // If either lookup throws, the exception is only printed and the labels keep their layout
        // text; the click listeners below are still attached because they sit outside the try.
        try {
            //初始化缓存文件大小
            binding.tvCacheSize.text = DataCleanManage.getTotalCacheSize(activity)
            //版本
            binding.tvVisionCode.text = "版本" + packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //用户信息
        binding.layoutUserDetails.setOnClickListener {
            // A rapid second tap returns here, so one burst of taps opens only one screen.
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            withValueActivity("/basic/UserDetailsPath").navigation()
        }
        //地址管理
        binding.layoutAddress.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            withValueActivity("/basic/UserPublishGoodsDealsPath").navigation()
        }

        //账户安全
        binding.layoutAccountSafe.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            withValueActivity("/basic/AccountSafePath").navigation()
        }
        //清除缓存
        binding.layoutClearCache.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            DefaultAlertDialog(activity).builder().setTitle("提示").setMsg("确定清除缓存吗？")
                .setPositiveButton("确定") { _, dialog ->
                    dialog?.dismiss()
                    // The label is set to zero at once rather than recomputed after cleaning.
                    binding.tvCacheSize.text = "0.00M"
                    // The size is read before cleanApplicationData runs, so the toast reports the
                    // amount being removed; moving this after the clean would report what is left
                    // instead.
                    val stringBuffer = StringBuffer().append("已清除缓存").append(DataCleanManage.getTotalCacheSize(activity))
                    DataCleanManage.cleanApplicationData(activity)
                    showToast(stringBuffer.toString())
                }.setNegativeButton("取消") { }.show()
        }

        //版本
        binding.layoutVersion.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            checkVersion()
        }
        //关于我们
        binding.layoutAbout.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            jumpActivity("/basic/AboutUsPath")
        }
        //退出登录
        binding.tvLogout.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            DefaultAlertDialog(activity).builder().setTitle("提示").setMsg("确定退出登录?")
                .setPositiveButton("退出登录") { _, dialog ->
                    dialog?.dismiss()
                    //清除数据
                    MmkvUtil.clearAll()
                    jumpActivity("/basic/LoginPath", true)
                }.setNegativeButton("取消") { }.show()
        }
    }

    //开始检查版本更新
    private fun checkVersion() {
        // The installed versionCode is part of the request path; lifeOnMain ties the request to
        // this activity's lifecycle and delivers results on the main thread.
        RxHttp.get("api/common/getLatestVersion/${packageManager.getPackageInfo(packageName, 0).versionCode}").asResponse(AppVersionEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<AppVersionEntity>() {
                // A null or empty packageUrl is treated as no update; otherwise the download
                // starts, with forced re-download only when installType is exactly 1, e.g. 0
                // reuses an earlier download.
                override fun onNext(entity: AppVersionEntity) {
                    //版本更新
                    if (!TextUtils.isEmpty(entity.packageUrl)) AllenVersionChecker.getInstance().downloadOnly(UIData.create().setDownloadUrl(entity.packageUrl).setTitle("升级").setContent(entity.versionIntroduce))
                        .setForceRedownload(entity.installType == 1).setShowDownloadingDialog(false).executeMission(this@SettingActivity)
                    else showToast("已是最新版本")
                }

                // The base observer's handling runs first, then the exception's display message is
                // shown as a toast.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }
}
