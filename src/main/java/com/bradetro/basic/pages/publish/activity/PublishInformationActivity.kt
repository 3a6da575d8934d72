/*
 * Runs a screen for publishing or modifying a listing, with text fields, a buy/sell choice and a
 * grid of up to 9 pictures. initData reads the intent extras, sets the title and action labels,
 * then builds the click handlers, the picture grid and the view-model observer. The field
 * selectList is shared by the grid adapter, the preview, the picker and the submit call.
 * onActivityResult replaces that list with the picker's result and hands it back to the adapter,
 * so initPicRlv must have created the adapter before any picker result arrives.
 */
package com.bradetro.basic.pages.publish.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityPublishInformationBinding
import com.bradetro.basic.entity.PublishType
import com.bradetro.basic.pages.publish.viewmodel.PublishInformationViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.lib_common.base.BaseVMActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.lib_common.util.picselector.GlideEngine
import com.braravo.lib_common.util.picselector.GridImageAdapter
import com.braravo.lib_common.util.picselector.PictureSelectorConfig
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class PublishInformationActivity :
    BaseVMActivity<PublishInformationViewModel, ActivityPublishInformationBinding>() {

    /**
     * Compared with PublishType ordinals, so it depends on the order of that enum's constants.
     */
    private var type = 0
    private var isModify = false
    private lateinit var adapter: GridImageAdapter
    /**
     * The picker result replaces this whole reference, so each new list is passed to the adapter
     * again rather than assumed to be shared.
     */
    var selectList: MutableList<LocalMedia> = ArrayList()

    override fun contentViewId(): Int {
        return R.layout.activity_publish_information
    }

    private val initVariableId = 3

    override fun getInitVariableId(): Int {
        return initVariableId
    }


    override fun initData(savedInstanceState: Bundle?) {

        // Falls back to 1 when the extra is absent. Any value that matches neither ordinal below
        // leaves layoutType as the layout defines it.
        type = intent.getIntExtra("type", 1)
        isModify = intent.getBooleanExtra("isModify", false)
        binding.tvTitle.text = if (isModify) "修改" else "发布"
        binding.tvRight.text = if (isModify) "确定" else "保存"
        if (type == PublishType.GOODS_DEALs.ordinal) {
            binding.layoutType.visibility = View.GONE
        } else if (type == PublishType.TWO_HANDS.ordinal) {
            binding.layoutType.visibility = View.VISIBLE
        }
        // initPicRlv must run before any picker result, because onActivityResult uses the lateinit
        // adapter.
        initView()
        initPicRlv()
        initVM()
    }

    private fun initVM() {
        mViewModel.faultOptions.observe(this) {
        }
    }

    private fun initView() {
        binding.imgBack.setOnClickListener {
            popToBack()
        }
        // The buy and sale rows act as a radio pair: tapping one selects its icon and clears the
        // other.
        binding.layoutBuy.setOnClickListener {
            binding.imgSelectBuy.isSelected = true
            binding.imgSelectSale.isSelected = false
        }
        binding.layoutSale.setOnClickListener {
            binding.imgSelectBuy.isSelected = false
            binding.imgSelectSale.isSelected = true
        }
        binding.tvRight.setOnClickListener {
            // Drops rapid repeat taps so one press cannot send two submissions.
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Checks run in order, content first and then mobile. The first failure shows its
            // toast and stops the submit.
            if (TextUtils.isEmpty(binding.etContent.text)) {
                showToast("请填写您的问题和意见")
                return@setOnClickListener
            }
            if (!TextUtil.isMobile(binding.etUserMobile.text.toString())) {
                showToast("手机号码格式不正确!")
                return@setOnClickListener
            }
            val map = hashMapOf<String,Any>()
            map["content"] = binding.etContent.text.toString()
            map["mobile"] = binding.etUserMobile.text.toString()
            // Sends the text fields as a map, together with the currently selected media, to the
            // view model.
            mViewModel.submit(getActivity(),map,selectList)
        }
    }

    /**
     * Posts content and mobile as a JSON body to feedback/save. The loading indicator shown here
     * is hidden on both the success path and the error path.
     */
    private fun submitInfo() {
        val map = LinkedHashMap<String, Any>()
        map["content"] = binding.etContent.text.toString()
        map["mobile"] = binding.etUserMobile.text.toString()
        showLoading()
        RxHttp.postBody("feedback/save")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {

                override fun onNext(entity: Any) {
                    hideLoading()
                    showToast("提交成功")
                    // On success the screen closes right after the toast.
                    finish()
                }

                override fun onError(apiException: ApiException) {
                    // The base observer's handling runs first, then loading is hidden and the
                    // API's display message is shown.
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }

            })
    }

    private val onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            //动态申请权限
            getRxPermissions().request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        PictureSelectorConfig.getInstance()
                            .create(getActivity(), selectList, 9, false)
                    } else {
                        showToast("请开启相机和存储权限")
                    }
                }
        }
    }

    /**
     * 商品图片
     */
    private fun initPicRlv() {
        // Three columns laid out vertically, so nine pictures fill three rows.
        val layoutManager = GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(20, 20))
        adapter = GridImageAdapter(getContext(), onAddPicClickListener)
        adapter.setList(selectList)
        adapter.selectMax = 9
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // Without this check, a tap when no media is selected would index an empty list.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    // 预览图片
                    PictureSelector.create(getActivity())
                        .themeStyle(R.style.picture_theme_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //图片选择结果回调
        when (resultCode) {
            // Only RESULT_OK with CHOOSE_REQUEST is handled. Cancelled or other results leave the
            // current list unchanged.
            RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    selectList = PictureSelector.obtainMultipleResult(data)
                    adapter.setList(selectList)
                    // A full refresh is needed because the adapter's entire list was swapped out.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}
