/*
 * Shows each product description picture URL in a zoomable SubsamplingScaleImageView. convert
 * hands the URL to loadLargeImage, which sets zoom options on the view and then has Glide download
 * the picture to a local file. When the file arrives, its decoded size is compared with the screen
 * size to decide whether it is a long image. The view then gets the file URI with a scale type and
 * starting state picked for that case.
 */
package com.bradetro.basic.pages.index.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemGoodsDespPicBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.braravo.lib_common.adapter.BaseAdapter
import java.io.File

class GoodsDespPicAdapter : BaseAdapter<String, BaseDataBindingHolder<RcItemGoodsDespPicBinding>>(R.layout.rc_item_goods_desp_pic) {
    override fun convert(holder: BaseDataBindingHolder<RcItemGoodsDespPicBinding>, item: String) {
        val binding = holder.dataBinding as RcItemGoodsDespPicBinding
        val imageView = binding.imageView
        loadLargeImage(context, item, imageView)
    }

    /**
     * Zoom settings are applied before the empty check, so a row with an empty URL still gets them
     * but no new image is set.
     */
    fun loadLargeImage(context: Context,res: String, imageView: SubsamplingScaleImageView){
        //设置图片拖动缩放属性
        imageView.setQuickScaleEnabled(true)
        imageView.setMaxScale(15F)
        imageView.setZoomEnabled(true)
        imageView.setMinimumScaleType(3)
        if (TextUtils.isEmpty(res)){
            return
        }
        // asFile makes Glide deliver a cached file instead of a bitmap, so the view can decode the
        // picture from disk through a file URI.
        Glide.with(context)
            .asFile()
            .load(res)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    if (!TextUtils.isEmpty(resource.getAbsolutePath())){
                        //计算图片宽高
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = false
                        // A sample size above 1 makes BitmapFactory decode a reduced bitmap, so w
                        // and h are the reduced size rather than the file's own pixel size.
                        options.inSampleSize = 3
                        val w = BitmapFactory.decodeFile(resource.getAbsolutePath(), options)
                            .getWidth()
                        val h = BitmapFactory.decodeFile(resource.getAbsolutePath(), options)
                            .getHeight()
                        //判断是否为长图
                        val mDisplayMetrics = Point()
                        ContextCompat.getSystemService(
                                context,
                                WindowManager::class.java
                            )!!.defaultDisplay.getSize(mDisplayMetrics)
                        // This is integer division: h = 2400 and w = 800 give rate 3, which counts
                        // as long if 2400 reaches the screen height, while h = 2300 gives 2 and
                        // falls to the else branch.
                        val rate = h / w
                        // The long-image state opens at scale 0.5, centred on source point (0, 0),
                        // the top-left corner.
                        if (h >= mDisplayMetrics.y && rate >= 3) {
                            //设置图片缩放效果中间裁切填充
                            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                            //重置图片源
                            imageView.setImage(
                                ImageSource.uri(
                                    Uri.fromFile(
                                        resource
                                    )
                                ),
                                ImageViewState(0.5F, PointF(0F, 0F), 0)
                            )
                        } else {   //非长图
                            //恢复非长图的缩放类型
                            imageView.setMinimumScaleType(3)
                            //重置图片资源
                            imageView.setImage(ImageSource.uri(Uri.fromFile(resource)))
                            //双击放大缩放样式
                            imageView.setDoubleTapZoomStyle(3)
                        }
                    }
                }

                // Nothing happens when Glide clears the load, so the view keeps the last image it
                // was given.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
