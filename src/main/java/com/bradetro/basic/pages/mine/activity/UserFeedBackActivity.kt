/*
 * Runs a feedback screen: on open it may ask for camera and storage permissions, then lets the
 * user attach up to three images in a three-column grid and submit text plus a mobile number
 * through the view model. The permission result is kept in MmkvUtil, and a fresh request is
 * throttled by a stored request time unless the stored flag already says granted. selectList is
 * shared by the grid adapter, the preview, the picker launch, the picker result and the submit
 * call. tipsDialog is shown only when a throttled request starts, and is cleared when the
 * permission result arrives or its dialog tag 10001 fires.
 */
package com.bradetro.basic.pages.mine.activity

import android.Manifest.permission
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityUserFeedBackBinding
import com.bradetro.basic.pages.mine.viewmodel.UserFeedBackViewModel
import com.bradetro.basic.widget.UISheetDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseVMActivity
import com.braravo.lib_common.event.OnItemViewClickMixEvent
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.lib_common.util.picselector.GlideEngine
import com.braravo.lib_common.util.picselector.GridImageAdapter
import com.braravo.lib_common.util.picselector.PictureSelectorConfig
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.BlockingBaseObserver
import java.text.SimpleDateFormat

class UserFeedBackActivity : BaseVMActivity<UserFeedBackViewModel, ActivityUserFeedBackBinding>() {

    private val initVariableId = 3

    override fun contentViewId(): Int = R.layout.activity_user_feed_back

    override fun getInitVariableId() = initVariableId

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")

    private fun requestCameraPermission() {
        currentTime = System.currentTimeMillis()
        dateFormat.format(currentTime)
        dateFormat.format(MmkvUtil.getRequestTime2())

        // With the stored flag already true, the request runs again at once, so the flag is
        // refreshed on every screen open.
        if (MmkvUtil.isCameraPermission()) {
            requestPermission()
        } else {
            // Both times come from System.currentTimeMillis, so the gap is in milliseconds: 172800
            // s (two days) times 1000. The new time is stored before asking, so another call
            // within that window does nothing.
            if ((currentTime - MmkvUtil.getRequestTime2()) > 172800 * 1000L) {
                MmkvUtil.setRequestTime2(currentTime)
                requestPermission()

                // The explanation sheet is opened right after the request starts, only when none
                // is open and the flag is still false; onNext in requestPermission dismisses it.
                if (tipsDialog == null && !MmkvUtil.isCameraPermission()) {
                    showTipsDialog()
                }
            }
        }
    }
    /**
     * The picker result replaces this reference rather than filling the old list, so the adapter
     * must be handed the new list each time.
     */
    var selectList: MutableList<LocalMedia> = ArrayList()
    private var currentTime: Long = 0

    private lateinit var adapter: GridImageAdapter
    /**
     * initPicRlv assigns the lateinit adapter here, before any picker result can reach
     * onActivityResult.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("意见反馈", "", true)

        requestCameraPermission()
        initPicRlv()
        initView()
    }

    private fun initView() {
        binding.tvSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A rapid second tap is ignored, so one press sends one submission.
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }

                if (TextUtils.isEmpty(binding.etContent.text)) {
                    showToast("请填写您的问题和意见")
                    return
                }

                // Content is checked before the phone number, so an empty text box is reported
                // first even when the number is also invalid.
                if (!TextUtil.isMobile(binding.etPhone.text.toString())) {
                    showToast("手机号码格式不正确!")
                    return
                }


                // Only the two text fields go into the map; the chosen images travel separately as
                // selectList.
                val map = HashMap<String, Any>()
                map["content"] = binding.etContent.text.toString()
                map["mobile"] = binding.etPhone.text.toString()

                mViewModel.submit(context, map, selectList)
            }

        })
    }


    private fun initPicRlv() {
        // Three columns match the limit of three set on the adapter and passed to the picker.
        val manager: GridLayoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        binding.rlvList.layoutManager = manager
        binding.rlvList.addItemDecoration(SpacesItemDecoration(20, 20))

        adapter = GridImageAdapter(context, onAddPicClickListener)
        adapter.setList(selectList)
        adapter.setSelectMax(3)
        binding.rlvList.adapter = adapter
        // Preview starts at the tapped position and pages through the whole selection; with
        // nothing selected the tap does nothing.
        adapter.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_theme_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the picker request is handled; a cancelled pick keeps the
        // previous selection and grid.
        if (RESULT_OK == resultCode && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data)
            adapter.setList(selectList)
            adapter.notifyDataSetChanged()
        }

    }

    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            getRxPermissions().request(permission.CAMERA,
                    permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE)
                    .subscribe(object : Consumer<Boolean> {
                        override fun accept(aBoolean: Boolean) {
                            if (aBoolean) {
                                val config = PictureSelectorConfig.getInstance()
                                // The picker gets the current selection and the same maximum of
                                // three.
                                config.create(activity, selectList, 3, false)
                            } else {
                                // A denial shows a hint instead, so the picker opens only after all
                                // three permissions are granted.
                                showToast("请开启相机和存储权限")
                            }
                        }

                    })
        }
    }

    /**
     * The Boolean from the request is stored as the flag read by requestCameraPermission and the
     * tips-dialog check; errors are ignored, so the flag keeps its old value.
     */
    private fun requestPermission() {
        getRxPermissions()
                .request(permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE)

                .subscribeWith(object : BlockingBaseObserver<Boolean>() {

                    override fun onNext(aBoolean: Boolean) {
                        // Clearing the field to null lets a later requestCameraPermission show the
                        // sheet again.
                        if (tipsDialog != null) {
                            tipsDialog?.dismiss()
                            tipsDialog = null
                        }

                        MmkvUtil.isCameraPermission = aBoolean
                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    private var tipsDialog: UISheetDialog? = null
    private fun showTipsDialog() {
        tipsDialog = UISheetDialog(activity, 0, 10014)
        tipsDialog?.builder()
        tipsDialog?.show()
        tipsDialog?.hidCancel()
        tipsDialog?.hidTitle()
        // With cancel hidden and outside taps disabled, the sheet closes only through tag 10001 or
        // the permission result in onNext.
        tipsDialog?.setCancelable(false)
        tipsDialog?.setCanceledOnTouchOutside(false)
        tipsDialog?.setTitleContent("摄像头和读写存储权限使用说明",
                "用于拍摄或者读写相册中您存储的图片信息，或帮助你在使用过程中遇到的问题描述。")
        tipsDialog?.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(eventTag: Int, position: Int, obj: Any?) {
                // Any other tag leaves the sheet open.
                if (eventTag == 10001) {
                    tipsDialog?.dismiss()
                    tipsDialog = null
                }
            }
        })
    }


}
