/*
 * Submits a goods evaluation for an order in two steps: the selected media go through the
 * inherited upload first, and only its success callback posts the form map as JSON to
 * api/order/evaluateOrderGood. Loading is shown once at entry and hidden on each of the three
 * exits: upload failure, request error and request success.
 */
package com.bradetro.basic.pages.mine.viewmodel

import android.content.Context
import com.bradetro.basic.pages.viewModel.BaseUploadViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class OrderGoodsCommentViewModel : BaseUploadViewModel() {

    fun submit(context: Context, map: MutableMap<String, Any>, selectList: MutableList<LocalMedia>) {
        showLoading()
        upload(context, selectList, object : UpLoadFileCallback {
            override fun uploadSuccess(pictureList: MutableList<String>) {
                // Writes into the caller's own map, replacing any earlier imageList entry, so the
                // uploaded list becomes part of the JSON body.
                map["imageList"] = pictureList // 获取上传的图片Url的集合
                RxHttp.postBody("api/order/evaluateOrderGood")
                    .setJsonBody(map)
                    .asResponse(Any::class.java)
                    .lifeOnMain(this@OrderGoodsCommentViewModel)
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onNext(entity: Any) {
                            hideLoading()
                            // Posts to the "evaluate" key before the screen closes, so observers
                            // of that key can react to the new evaluation.
                            LiveEventBus.get<Any>("evaluate").post("")
                            showToast("提交成功！")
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
