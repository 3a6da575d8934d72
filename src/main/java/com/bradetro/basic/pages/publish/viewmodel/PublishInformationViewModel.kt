/*
 * Submits a fault report in two stages: the selected media go through the inherited upload first,
 * and only when that callback reports success is the map posted as a JSON body to the save
 * endpoint. The caller's map is changed in place, gaining an images entry. The loading indicator
 * is shown once at the start and hidden on each of the three ending paths: save success, save
 * error and upload failure.
 */
package com.bradetro.basic.pages.publish.viewmodel

import android.content.Context
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.bradetro.basic.pages.viewModel.BaseUploadViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.lib_common.event.SingleLiveEvent
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class PublishInformationViewModel : BaseUploadViewModel() {
    var faultOptions: SingleLiveEvent<MutableList<GoodsEntity>> = SingleLiveEvent()

    fun submit(
        context: Context,
        map: MutableMap<String, Any>,
        selectList: MutableList<LocalMedia>
    ) {
        showLoading()
        // Upload the pictures first, then save the report with their addresses
        upload(context, selectList, object : UpLoadFileCallback {
            override fun uploadSuccess(pictureList: MutableList<String>) {
                // The uploaded addresses are turned into one string by Utils and stored under
                // images, replacing any value the caller had put there.
                map["images"] = Utils.pictureList2Str(pictureList)
                RxHttp.postBody("api/device/fault/report/save")
                    .setJsonBody(map)
                    .asResponse(Any::class.java)
                    .lifeOnMain(this@PublishInformationViewModel)
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onNext(entity: Any) {
                            hideLoading()
                            finish()
                        }

                        override fun onError(apiException: ApiException) {
                            // The base observer's handling runs first, then loading is cleared and
                            // the error's display message is shown.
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
