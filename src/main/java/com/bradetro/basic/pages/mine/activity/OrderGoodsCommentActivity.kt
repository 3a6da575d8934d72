/*
 * Lets the user rate an ordered good, write a text comment, choose whether to post anonymously and
 * attach up to three images, then passes everything to the view model's submit. initData reads the
 * serialized goods entity from the intent, builds the image grid, then fills the product card and
 * wires the listeners. The star, isAnonymous and selectList fields are shared state: the rating
 * listener, the anonymity toggle and the picker result write them, and the submit click reads them
 * into a request map. selectList is replaced after each pick, so the adapter is handed the new
 * list every time.
 */
package com.bradetro.basic.pages.mine.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityOrderGoodsCommentBinding
import com.bradetro.basic.pages.mine.entity.OrderGoodsEntity
import com.bradetro.basic.pages.mine.viewmodel.OrderGoodsCommentViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.braravo.lib_common.base.BaseVMActivity
import com.braravo.lib_common.util.Utils
import com.braravo.lib_common.util.picselector.GlideEngine
import com.braravo.lib_common.util.picselector.GridImageAdapter
import com.braravo.lib_common.util.picselector.PictureSelectorConfig
import com.braravo.lib_common.widget.RatingBar
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.network.extension.loadUrl

/**
 *@describe 订单商品评价页
 */
class OrderGoodsCommentActivity : BaseVMActivity<OrderGoodsCommentViewModel, ActivityOrderGoodsCommentBinding>() {
    //资源文件对应的ID (用来初始化ViewModel)
    private val initVariableId = 3
    /**
     * Read from the intent extra "goodsEntity"; when it is null the product card keeps its layout
     * defaults.
     */
    private var goodsEntity: OrderGoodsEntity? = null
    private lateinit var adapter: GridImageAdapter
    /**
     * Shown on the rating bar from the start, and sent as level 5 if the rating bar is never touched.
     */
    var star = 5 //星级
    var isAnonymous = false
    /**
     * Images attached to the comment, shown by the grid adapter and passed to submit;
     * onActivityResult swaps in a new list object rather than editing this one.
     */
    var selectList = mutableListOf<LocalMedia>()

    override fun contentViewId(): Int? {
        return R.layout.activity_order_goods_comment
    }

    override fun getInitVariableId(): Int {
        return initVariableId
    }

    override fun initData(savedInstanceState: Bundle?) {
        goodsEntity = intent.getSerializableExtra("goodsEntity") as OrderGoodsEntity?
        setTitle("发表评价", "", true)
        // Creates the lateinit adapter before any listener or onActivityResult can reach it.
        initPicRlv()
        initView()
    }

    private fun initView() {
        if (goodsEntity != null) {
            // A null or empty image URL falls back to the bundled default goods picture.
            if (!goodsEntity?.goodImage.isNullOrEmpty()) {
                binding.imgGoods.loadUrl(goodsEntity!!.goodImage)
            } else {
                binding.imgGoods.setImageResource(R.mipmap.img_goods_default)
            }
            binding.tvGoodsName.text = goodsEntity?.goodName
            binding.tvGoodsPrice.text = Utils.getAmountStr(goodsEntity?.goodPrice)
            binding.tvGoodsSku.text = goodsEntity?.specName
        }

        binding.ratingbar.setStar(star.toFloat())
        //监听星级变化事件
        binding.ratingbar.setOnRatingChangeListener(object : RatingBar.OnRatingChangeListener {
            override fun onRatingChange(ratingCount: Float) {
                // The float rating is truncated, so 3.5 becomes level 3.
                star = ratingCount.toInt()
            }
        })
        binding.layoutSelect.setOnClickListener {
            // Each tap flips the flag and mirrors it in the selected state of the check image.
            isAnonymous = !isAnonymous
            binding.imgSelect.isSelected = isAnonymous
        }

        binding.tvSubmit.setOnClickListener {
            // Only empty text blocks submission; whitespace-only content still goes through.
            if (TextUtils.isEmpty(binding.etContent.text.toString())) {
                showToast("内容不能为空")
            } else {
                val map = mutableMapOf<String, Any>()
                map["id"] = goodsEntity!!.id
                map["level"] = star
                // The flag goes to the server as 1 or 0, not as a boolean.
                map["isAnonymous"] = if (isAnonymous) 1 else 0
                map["content"] = binding.etContent.text.toString()
                mViewModel.submit(context, map, selectList)
            }
        }
    }

    private fun initPicRlv() {
        // Three columns, matching the three-image cap set on the adapter below.
        val manager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        binding.rlvList.layoutManager = manager
        binding.rlvList.addItemDecoration(SpacesItemDecoration(20, 20))
        adapter = GridImageAdapter(context, onAddPicClickListener)
        adapter.setList(selectList)
        adapter.setSelectMax(3)
        binding.rlvList.adapter = adapter
        adapter.setOnItemClickListener { position, v ->
            if (selectList.size > 0) {
                val media = selectList[position]
                //预览图片
                PictureSelector.create(activity)
                    .themeStyle(R.style.picture_theme_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, selectList)
            }
        }
    }

    private val onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            //先判断是否有拍照和读写权限
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe {
                    if (it) {
                        // Opens the picker with the current selection and a cap of three; the
                        // chosen list comes back in onActivityResult under
                        // PictureConfig.CHOOSE_REQUEST.
                        PictureSelectorConfig.getInstance().create(activity, selectList, 3, false)
                    } else {
                        // A refusal shows a message, and the picker opens only after all
                        // three permissions are granted.
                        showToast("请开启相机和存储权限")
                    }
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the previous selection and grid unchanged.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // The picker was given the current selection, so its returned list becomes the
                    // whole new selection instead of being appended.
                    selectList = PictureSelector.obtainMultipleResult(data)
                    adapter.setList(selectList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
