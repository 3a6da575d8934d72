/*
 * Sends user feedback after uploading its attached media: the inherited upload runs first, and its
 * success callback adds the result to the form map and posts it as JSON to api/user/sendFeedBack.
 * If the upload fails, no request is made and the failure message is toasted.
 */
package com.bradetro.basic.pages.mine.viewmodel

import android.content.Context
import com.bradetro.basic.pages.viewModel.BaseUploadViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class UserFeedBackViewModel : BaseUploadViewModel() {
    fun submit(context: Context, map: MutableMap<String, Any>, selectList: MutableList<LocalMedia>) {
        showLoading()
        upload(context, selectList, object : UpLoadFileCallback {
            override fun uploadSuccess(pictureList: MutableList<String>) {
                map["imageList"] = pictureList // 获取上传的图片Url的集合
                RxHttp.postBody("api/user/sendFeedBack")
                    .setJsonBody(map)
                    .asResponse(Any::class.java)
                    .lifeOnMain(this@UserFeedBackViewModel)
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onNext(entity: Any) {
                            hideLoading()
                            showToast("提交成功！")
                            finish()
                        }

                        override fun onError(apiException: ApiException) {
                            // The base observer's own handling runs first, then loading is cleared
                            // and the server's display message is shown, leaving the screen open.
                            super.onError(apiException)
                            hideLoading()
                            showToast(apiException.displayMessage)
                        }
                    })
            }

            override fun uploadFailed(msg: String) {
                hideLoading()
                showToast(msg)
            }
        })
    }
}
