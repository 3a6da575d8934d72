/*
 * Submits a publish form after making sure all of its selected images have remote addresses. Media
 * whose realPath contains no "http" count as local and go into submitList. If there are none, the
 * remote paths are joined with commas into map["productImages"] and the form is posted at once.
 * Otherwise the local files go through the inherited upload first, and the returned addresses
 * followed by the remote paths form productImages before the same post. On success a "publish"
 * event is posted and finish is called; on any failure the loading indicator is hidden and the
 * message is shown.
 */
package com.bradetro.basic.pages.index.viewmodel

import android.content.Context
import android.text.TextUtils
import com.bradetro.basic.pages.viewModel.BaseUploadViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class PublishInformationModel : BaseUploadViewModel() {
    /**
     * Local media for the current submit call, refilled each time submit runs.
     */
    private val submitList: MutableList<LocalMedia> = ArrayList()
    fun submit(context: Context, map: MutableMap<String, Any>, selectList: List<LocalMedia>) {
        showLoading()
        // Drop media collected by an earlier attempt so a retry does not upload them twice
        submitList.clear()
        for (media in selectList) {
            if (!media.realPath.contains("http")) {
                submitList.add(media)
            }
        }
        // With no local media there is nothing to upload, so the form is posted directly.
        if (submitList.size ==0) {
            val stringBuffer = StringBuffer()
            for (media in selectList) {
                if (media.realPath.contains("http")) {
                    // A comma goes only between entries, so two paths a and b give "a,b".
                    if (TextUtils.isEmpty(stringBuffer)) {
                        stringBuffer.append(media.realPath)
                    } else {
                        stringBuffer.append(",").append(media.realPath)
                    }
                }
            }
            // Writes into the caller's map, replacing any productImages value already there.
            map["productImages"] = stringBuffer.toString()
            RxHttp.postBody("publishInformation/saveOrUpdate")
                .setJsonBody(map)
                .asResponse(Any::class.java)
                .lifeOnMain(this).subscribe(object : BaseObserver<Any>() {
                    override fun onNext(entity: Any) {
                        // Posts an empty string on the "publish" channel before finishing, so
                        // observers of that key can react.
                        LiveEventBus.get<Any>("publish").post("")
                        hideLoading()
                        finish()
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.displayMessage)
                    }
                })
        } else {
            upload(context, submitList, object : UpLoadFileCallback {
                // Uploaded addresses come first, then the remote paths; uploaded [u1] plus remote
                // r1 gives "u1,r1".
                override fun uploadSuccess(pictureList: List<String>) {
                    val stringBuffer = StringBuffer()
                    for (s in pictureList) {
                        if (TextUtils.isEmpty(stringBuffer)) {
                            stringBuffer.append(s)
                        } else {
                            stringBuffer.append(",").append(s)
                        }
                    }
                    for (media in selectList) {
                        if (media.realPath.contains("http")) {
                            // Because the buffer already holds the uploaded addresses, each remote
                            // path after them is preceded by a comma.
                            if (TextUtils.isEmpty(stringBuffer)) {
                                stringBuffer.append(media.realPath)
                            } else {
                                stringBuffer.append(",").append(media.realPath)
                            }
                        }
                    }
                    map["productImages"] = stringBuffer.toString()
                    RxHttp.postBody("publishInformation/saveOrUpdate")
                        .setJsonBody(map)
                        .asResponse(Any::class.java)
                        .lifeOnMain(this@PublishInformationModel).subscribe(object : BaseObserver<Any>() {
                            override fun onNext(entity: Any) {
                                LiveEventBus.get<Any>("publish").post("")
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

                // When the upload fails nothing is posted and the form stays open.
                override fun uploadFailed(msg: String) {
                    hideLoading()
                    showToast(msg)
                }
            })
        }
    }
}
