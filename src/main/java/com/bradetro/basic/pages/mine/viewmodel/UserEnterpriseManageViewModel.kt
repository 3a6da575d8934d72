/*
 * Saves a device fault report: the selected media go through the inherited upload first, and only
 * on its success is the form map posted as JSON to api/device/fault/report/save. Loading is shown
 * once at entry and hidden on upload failure, request error and request success.
 */
package com.bradetro.basic.pages.mine.viewmodel

import android.content.Context
import com.bradetro.basic.pages.viewModel.BaseUploadViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class UserEnterpriseManageViewModel : BaseUploadViewModel() {
    fun submit(context: Context, map: MutableMap<String, Any>, selectList: MutableList<LocalMedia>) {
        showLoading()
        upload(context, selectList, object : UpLoadFileCallback {
            override fun uploadSuccess(pictureList: MutableList<String>) {
                // Stores the upload result under images as the String that Utils.pictureList2Str
                // returns, not as a raw list, and changes the caller's map in place.
                map["images"] = Utils.pictureList2Str(pictureList) // 获取上传的图片Url的集合
                RxHttp.postBody("api/device/fault/report/save")
                    .setJsonBody(map)
                    .asResponse(Any::class.java)
                    .lifeOnMain(this@UserEnterpriseManageViewModel)
                    .subscribe(object : BaseObserver<Any>() {
                        // Success only clears loading and finishes; no toast or event is sent
                        // here.
                        override fun onNext(entity: Any) {
                            hideLoading()
                            finish()
                        }

                        override fun onError(apiException: ApiException) {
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
