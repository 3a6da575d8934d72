/*
 * An Android screen for publishing a product listing. The user enters content, a phone number and
 * a price, toggles between the one-price and standard price modes, and attaches up to four images
 * before submitting. initData reads an optional detail id, builds the image grid and wires the
 * click handlers. Tapping the add tile requests camera and storage permissions, then opens the
 * picker, whose result returns through onActivityResult and replaces selectList. Submission
 * validates the fields, then passes a parameter map together with selectList to the view model.
 */
package com.bradetro.basic.pages.index.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityUserPublishInfoBinding
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.bradetro.basic.pages.index.viewmodel.PublishInformationModel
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
import java.util.ArrayList

class PublishInfoActivity : BaseVMActivity<PublishInformationModel, ActivityUserPublishInfoBinding>() {

    override fun contentViewId(): Int? {
        return R.layout.activity_user_publish_info
    }

    override fun getInitVariableId(): Int {
        return initVariableId
    }

    private lateinit var mAdapter: GridImageAdapter

    /**
     * Shared by the grid adapter, the preview, the picker and the submission. onActivityResult
     * replaces it with a new list, so the adapter must be given it again each time.
     */
    private var selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Upper limit on attached images, given to both the adapter and the picker.
     */
    private var maxData = 4

    var path: String? = ""
    var fileUrl: String = ""

    var picUrls: MutableList<String> = ArrayList()
    var isFace = false//一口价标识
    /**
     * Kept in step with isFace by the toggle. Only value 2 makes the price field mandatory on
     * submit.
     */
    var priceType = 2//1 一口价 2标准价格
    /**
     * Zero means no detail id was passed, and submitInfo then leaves the "id" key out.
     */
    var id: Int = 0  //详情id

    override fun initData(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", 0)
        setTitle("发布信息")
        initPicRlv()
        initView()

    }

    private fun initView() {
        binding.imgSelect.setOnClickListener {
            // Each tap flips the mode. The first tap sets isFace true and priceType 1, and the
            // second tap returns to priceType 2.
            isFace = !isFace
            if (isFace) {
                priceType = 1
            } else {
                priceType = 2
            }
            binding.imgSelect.isSelected = isFace
        }

        binding.tvSubmit.setOnClickListener {
            // Ignores the tap when ButtonUtils.isFastDoubleClick reports a rapid repeat.
            if (ButtonUtils.isFastDoubleClick())
                return@setOnClickListener
            // Checks run in order: content, phone, price (standard mode only), then images. The
            // first failure shows its toast and stops the submit.
            if (TextUtils.isEmpty(binding.etContent.text)) {
                showToast("请填写商品信息")
                return@setOnClickListener
            }

            if (!TextUtil.isMobile(binding.etPhone.text.toString())) {
                showToast("手机号码格式不正确!")
                return@setOnClickListener
            }
            // In one-price mode (1) an empty price passes, and submitInfo still sends it as an
            // empty string.
            if (priceType == 2) {
                if (TextUtils.isEmpty(binding.etPrice.text.toString())) {
                    showToast("商品价格不能为空!")
                    return@setOnClickListener
                }
            }
            if (selectList.size == 0) {//检查必填项
                showToast("请选择图片!")
                return@setOnClickListener
            }

            submitInfo()

        }
    }

    fun submitInfo() {
        val hashMap = mutableMapOf<String, Any>()
        // For example, an intent extra of 12 adds "id" = 12, while the default 0 adds no key.
        if (id != 0) {
            hashMap["id"] = id
        }
        // Field values are sent as their text, and priceType is sent as an Int.
        hashMap["price"] = binding.etPrice.text.toString()
        hashMap["tel"] = binding.etPhone.text.toString()
        hashMap["priceType"] = priceType
        hashMap["productContent"] = binding.etContent.text.toString()
        mViewModel.submit(activity, hashMap, selectList)

    }

    private fun initPicRlv() {
        val layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(20, 20))
        // onAddPicClickListener is declared further down but is already initialised here, because
        // property initialisers run at construction, before initData.
        mAdapter = GridImageAdapter(context, onAddPicClickListener)
        mAdapter.setList(selectList)
        mAdapter.setSelectMax(maxData)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) {
                // The guard skips preview when there are no images. The position indexes
                // selectList directly.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    //预览图片
                    PictureSelector.create(activity)
                        .themeStyle(R.style.picture_theme_style)
                        .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList)
                }
            }
        })
    }

    // data binding variable id
    private val initVariableId: Int = 3

    private val onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            // Asks for the camera permission and both storage permissions in one request. On
            // denial, a toast is shown and the picker is not opened.
            rxPermissions
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe { granted ->
                    if (granted) {
                        // Hands the picker the current selection and the limit of 4.
                        PictureSelectorConfig.getInstance()
                            .create(activity, selectList, maxData, false)

                    } else {
                        showToast("请开启相机和存储权限")
                    }
                }
        }
    }


    // 处理选择结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to CHOOSE_REQUEST changes the selection. A cancelled pick keeps
        // the existing images.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data)
                    // Rebinds the adapter to the new list object before redrawing it.
                    mAdapter.setList(selectList)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun getPublishInfo() {
        // Fetches the listing detail for the current id. lifeOnMain ties the request to this
        // activity's lifecycle and delivers the result on the main thread.
        RxHttp.get("publishInformation/detail")
            .add("id", id).asResponse(GoodsEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<GoodsEntity>() {
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // Shows the error's display message after the base observer has handled it.
                    showToast(apiException.displayMessage)
                }

                override fun onNext(entity: GoodsEntity) {

                }
            })
    }

}
