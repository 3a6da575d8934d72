/*
 * Shows the signed-in user's profile, reading the name and avatar URL from MmkvUtil storage.
 * Tapping the avatar opens the picture selector. The chosen image comes back in onActivityResult,
 * which previews it with Glide and hands it to uploadImg, which stores the returned URL as the new
 * avatar. Tapping the name row opens a route seeded with the current name, and a later "Flush"
 * EventBus event reloads the label. The permission request and the explanatory sheet dialog share
 * tipsDialog, and each dismisses and nulls it when done.
 */
package com.bradetro.basic.pages.mine.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bradetro.basic.databinding.ActivityUserDetailsBinding
import com.bradetro.basic.entity.EventMessageEntity
import com.bradetro.basic.entity.FileUrlEntity
import com.bradetro.basic.widget.UISheetDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.event.OnItemViewClickMixEvent
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.picselector.PictureSelectorConfig
import com.braravo.network.exception.ApiException
import com.braravo.network.extension.loadUrl
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.internal.observers.BlockingBaseObserver
import java.io.File
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class UserDetailsActivity : BaseActivity<ActivityUserDetailsBinding>() {

    private var tipsDialog: UISheetDialog? = null
    private var currentTime: Long = 0
    /**
     * Holds the last picker result and is handed back to PictureSelectorConfig.create on each tap;
     * onActivityResult reads only its first entry.
     */
    private var selectList: List<LocalMedia?> = ArrayList()
    private var maxData = 1
    /**
     * Local file path of the chosen image, set in onActivityResult before uploadImg builds its
     * File from it.
     */
    private var path: String = ""
    private var fileUrl: String = ""
    private var picUrls: MutableList<String?> = ArrayList<String?>()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")



    override fun initData(savedInstanceState: Bundle?) {
        // Pairs with the unregister in onDestroy; without it onMessageEvent would never receive
        // the refresh event.
        EventBus.getDefault().register(this)
        setTitle("个人资料", "", true)
        initView()
    }

    private fun initView() {
        binding.run {
            // Avatar row is only shown for one specific account
            if (MmkvUtil.getPhone()=="13800000000"){
                layoutUserAvatar.visibility= View.VISIBLE
            }
            tvUserName.text= MmkvUtil.getName()
            if (!TextUtils.isEmpty(MmkvUtil.getAvatar())){
                imgUserAvatar.loadUrl(MmkvUtil.getAvatar())
            }
            imgUserAvatar.setOnClickListener{
                // A tap reported as a fast repeat is dropped, so the picker is not opened twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                PictureSelectorConfig.getInstance().create(getActivity(), selectList,maxData,false)
            }
            layoutUserName.setOnClickListener{
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // The name label is not updated from a result here; it changes only when
                // onMessageEvent later reads the stored name again.
                withValueActivity("/basic/ChangeUserInfoPath")
                    .withString("content", MmkvUtil.getName())
                    .navigation()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes fall through, leaving the preview, path and
        // stored avatar unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data)
            path= selectList[0]!!.realPath
            // On Android Q and up, an image that was neither cropped nor compressed is loaded
            // through its content Uri; in every other case the realPath string is loaded.
            Glide
                .with(getActivity())
                .load(
                    if (SdkVersionUtils.checkedAndroid_Q() && !selectList[0]?.isCut!! && !selectList[0]?.isCompressed!!) Uri.parse(selectList[0]!!.path) else path
                )
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgUserAvatar)
            picUrls.clear()
            // Upload starts right after the preview, so the new image stays on screen even if the
            // upload fails.
            uploadImg()
        }
    }

    private fun uploadImg() {
        showLoading()
        // Sends the image as multipart form field "file" and parses the reply into FileUrlEntity.
        val observable = RxHttp.postForm("api/user/uploadHeadPhoto")
            .addFile("file", File(path))
            .asResponse(FileUrlEntity::class.java)
        // lifeOnMain ties the subscription to this activity and delivers the callbacks on the main
        // thread.
        observable.lifeOnMain(this).subscribe(object : BaseObserver<FileUrlEntity>() {
            override fun onNext(t: FileUrlEntity) {
                hideLoading()
                // Only the stored URL changes; the view already shows the local preview and is not
                // reloaded.
                fileUrl=t.imageUrl!!
                MmkvUtil.setAvatar(fileUrl)
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                // hideLoading runs in both callbacks, so the loader clears on success and failure
                // alike.
                hideLoading()
                showToast(e.displayMessage!!)
            }

        })
    }


    private fun requestPermission() {
        // The combined grant is saved as MmkvUtil.isCameraPermission whether true or false, after
        // any open tips dialog is closed. A null from getRxPermissions skips the request entirely.
        getRxPermissions()?.request(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )?.subscribeWith(object : BlockingBaseObserver<Boolean>() {
            override fun onNext(result: Boolean) {
                if (tipsDialog != null) {
                    tipsDialog?.dismiss()
                    tipsDialog = null
                }
                MmkvUtil.isCameraPermission = result
            }

            // Errors are ignored and leave the stored permission flag as it was.
            override fun onError(throwable: Throwable) {}
        })
    }

    private fun showTipsDialog() {
        tipsDialog = UISheetDialog(getActivity(), 0, 10014)
        tipsDialog!!.builder()
        tipsDialog!!.show()
        tipsDialog!!.hidCancel()
        tipsDialog!!.hidTitle()
        // With back and outside taps disabled, the dialog closes only through the click handler
        // below.
        tipsDialog!!.setCancelable(false)
        tipsDialog!!.setCanceledOnTouchOutside(false)
        tipsDialog!!.setTitleContent(
            "摄像头和读写存储权限使用说明",
            "用于拍摄或者读写相册中您存储的图片信息，或帮助你在使用过程中修改个人信息。"
        )
        tipsDialog!!.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(viewType: Int, i: Int, `object`: Any?) {
                // Only viewType 10001 dismisses the dialog and clears the field; every other type
                // leaves it open.
                when (viewType) {
                    10001 -> {
                        tipsDialog?.dismiss()
                        tipsDialog = null
                    }

                    else -> {}
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventMessageEntity: EventMessageEntity) {
        // Events of any other type are ignored, and even "Flush" refreshes only the name, not the
        // avatar.
        if (TextUtils.equals(eventMessageEntity.type, "Flush")) {
            binding.run {
                tvUserName.text=MmkvUtil.getName()
            }
        }
    }


}
