/*
 * Edits the user's nickname. The current value arrives as the "content" intent extra and prefills
 * the input. A confirm tap, after a double-click guard and an empty check, sends the text as the
 * realName field of a JSON POST. On success the name is saved through MmkvUtil, an
 * EventMessageEntity of type "Flush" is posted on the default EventBus, and the screen closes. On
 * failure the loading state is cleared and the error's display message is shown.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import android.text.TextUtils
import com.bradetro.basic.databinding.ActivityChangeUserInfoBinding
import com.bradetro.basic.entity.EventMessageEntity
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

//修改用户信息页面
class ChangeUserInfoActivity : BaseActivity<ActivityChangeUserInfoBinding>() {
    private var content = ""

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("修改昵称", "", true)

        // The launching screen must supply "content"; without it the !! assertion throws and
        // initData fails.
        content = intent.getStringExtra("content")!!
        initView()
    }

    private fun initView() {
        binding.etContent.setText(content)
        // Moves the cursor to the end of the prefilled name, so a 5-character name leaves it at
        // index 5.
        binding.etContent.setSelection(content.length)
        binding.tvConfirm.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener;
            }
            // isEmpty is true only for null or zero length, so a name made only of spaces is still
            // sent.
            if (TextUtils.isEmpty(binding.etContent.text)) {
                showToast("昵称不能为空")
                return@setOnClickListener;
            }
            changeUserName()
        }
    }

    /**
     * 修改昵称
     */
    fun changeUserName() {
        val map: MutableMap<String, String> = mutableMapOf()
        map["realName"] = binding.etContent.text.toString()
        showLoading()
        RxHttp.postBody("api/user/modifyUser")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    MmkvUtil.setName(binding.etContent.text.toString())
                    EventBus.getDefault().post(EventMessageEntity().apply { type = "Flush" });
                    showToast(
                        "修改成功"
                    )
                    finish()
                }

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
