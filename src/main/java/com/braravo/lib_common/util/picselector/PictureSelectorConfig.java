/*
 * Builds and launches the third-party picture-selector screens for images, videos and the camera
 * from one shared instance. Each create, createVideo, createSingle and createMulti call first
 * stores a new PictureSelector in mPictureSelector. config and configVideo then read that field to
 * chain the gallery options and start the screen, so they must run right after a create overload
 * sets it. config and configVideo return results through onActivityResult with
 * PictureConfig.CHOOSE_REQUEST, and createCamera(Activity) uses request code 909. The overloads
 * that take a listener deliver results to it instead. createCamera builds its own selector and
 * leaves the field untouched.
 */
package com.braravo.lib_common.util.picselector;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.braravo.lib_common.R;

import java.util.List;

public class PictureSelectorConfig {
   /**
    * Lazily created singleton; volatile makes the fully constructed object visible to other
    * threads under the double-checked locking in getInstance.
    */
   private static volatile PictureSelectorConfig selectorConfig = null;
   /**
    * Holds the selector from the latest create call and is replaced on every launch, so the
    * instance keeps no other state between launches.
    */
   private PictureSelector mPictureSelector;

   private PictureSelectorConfig() {
   }

   /**
    * The outer null check skips locking once the instance exists; the inner one stops two threads
    * that both passed the outer check from each building an instance.
    */
   public static PictureSelectorConfig getInstance() {
      if (selectorConfig == null) {
         synchronized (PictureSelectorConfig.class) {
            if (selectorConfig == null) {
               selectorConfig = new PictureSelectorConfig();
            }
         }
      }
      return selectorConfig;
   }

   /**
    * Single-image pick: the maximum is fixed at 1, and isCircle only toggles the circular crop
    * overlay.
    */
   public void create(Activity activity, List<LocalMedia> list, boolean isCircle) {
      this.mPictureSelector = PictureSelector.create(activity);
      this.config(list, 1, isCircle);
   }

   public void create(Activity activity, List<LocalMedia> list, int max, boolean isCircle) {
      this.mPictureSelector = PictureSelector.create(activity);
      this.config(list, max, isCircle);
   }

   /**
    * Picks at most one video, with the result returned through onActivityResult.
    */
   public void createVideo(Activity activity, List<LocalMedia> list) {
      this.mPictureSelector = PictureSelector.create(activity);
      this.configVideo(list, 1);
   }

   public void create(Fragment fragment, List<LocalMedia> list, boolean isCircle) {
      this.mPictureSelector = PictureSelector.create(fragment);
      this.config(list, 1, isCircle);
   }

   public void create(Fragment fragment, List<LocalMedia> list, int max, boolean isCircle) {
      this.mPictureSelector = PictureSelector.create(fragment);
      this.config(list, max, isCircle);
   }

   /**
    * Opens the camera directly and compresses the photo; the result returns to the activity's
    * onActivityResult with request code 909, not CHOOSE_REQUEST, so callers must match on 909.
    */
   public void createCamera(Activity activity) {
      PictureSelector.create(activity)
              .openCamera(PictureMimeType.ofImage())
              .loadImageEngine(GlideEngine.createGlideEngine())
              .compress(true)
              .forResult(909);//调用去拍照
   }

   /**
    * Same as the three-argument form with cropping turned off.
    */
   public void createCamera(Activity activity, OnResultCallbackListener onResultCallbackListener) {
      createCamera(activity, false, onResultCallbackListener);
   }

   /**
    * When enableCrop is true, the crop box starts square and can be resized freely; the result
    * goes to listener rather than onActivityResult.
    */
   public void createCamera(Activity activity, boolean enableCrop, OnResultCallbackListener listener) {
      PictureSelector.create(activity)
              .openCamera(PictureMimeType.ofImage())
              .loadImageEngine(GlideEngine.createGlideEngine())
              .compress(true)
              .enableCrop(enableCrop)
              .withAspectRatio(4, 4)
              .freeStyleCropEnabled(true)
              .forResult(listener);//调用去拍照
   }

   /**
    * Needs mPictureSelector set by a create overload just before; imageSelectSize caps the
    * selection, list pre-selects items already chosen, and circleSize only sets the circular
    * overlay.
    */
   private void config(List<LocalMedia> list, int imageSelectSize, boolean circleSize) {
      this.mPictureSelector.openGallery(PictureMimeType.ofImage())
              .theme(R.style.picture_default_style)
              .maxSelectNum(imageSelectSize)// 最大图片选择数量
              .minSelectNum(1)// 最小选择数量
              .imageSpanCount(4)// 每行显示个数
              .loadImageEngine(GlideEngine.createGlideEngine())
              .selectionMode(2)// 多选
              .previewImage(true)// 是否可预览图片
              .previewVideo(false)// 是否可预览视频
              .enablePreviewAudio(false) // 是否可播放音频
              .isCamera(true)// 是否显示拍照按钮
              .imageFormat(".png")// 拍照保存图片格式后缀
              .isZoomAnim(true)// 图片列表点击 是否启用缩放动画
              .enableCrop(false)// 是否截图
              .compress(true)// 是否压缩
              .withAspectRatio(4, 3)// 裁剪比例
              .isGif(false)// 是否显示gif图片
              .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
              .circleDimmedLayer(circleSize)// 是否圆形裁剪
              .openClickSound(false)// 是否开启点击声音
              .selectionMedia(list)// 是否传入已选图片 List<LocalMedia> list
              .minimumCompressSize(200)// 小于200kb的图片不压缩
              .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

   }

   /**
    * Like config but limited to one image, with the result handed to the listener; it also
    * replaces mPictureSelector with a selector for this activity.
    */
   public void createSingle(Activity activity, List<LocalMedia> list,boolean circleSize, OnResultCallbackListener onResultCallbackListener) {
      this.mPictureSelector = PictureSelector.create(activity);
      this.mPictureSelector.openGallery(PictureMimeType.ofImage())
              .theme(R.style.picture_default_style)
              .maxSelectNum(1)// 最大图片选择数量
              .minSelectNum(1)// 最小选择数量
              .imageSpanCount(4)// 每行显示个数
              .loadImageEngine(GlideEngine.createGlideEngine())
              .selectionMode(2)// 多选
              .previewImage(true)// 是否可预览图片
              .previewVideo(false)// 是否可预览视频
              .enablePreviewAudio(false) // 是否可播放音频
              .isCamera(true)// 是否显示拍照按钮
              .imageFormat(".png")// 拍照保存图片格式后缀
              .isZoomAnim(true)// 图片列表点击 是否启用缩放动画
              .enableCrop(false)// 是否截图
              .compress(true)// 是否压缩
              .withAspectRatio(4, 4)// 裁剪比例
              .isGif(false)// 是否显示gif图片
              .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
              .circleDimmedLayer(circleSize)// 是否圆形裁剪
              .openClickSound(false)// 是否开启点击声音
              .selectionMedia(list)// 是否传入已选图片 List<LocalMedia> list
              .minimumCompressSize(200)// 小于200kb的图片不压缩
              .forResult(onResultCallbackListener);//结果回调

   }

   /**
    * Delegates with cropping disabled.
    */
   public void createMulti(Activity activity, int selecteCount, List<LocalMedia> list,boolean circleSize, OnResultCallbackListener onResultCallbackListener) {
      createMulti(activity,  selecteCount, list,circleSize,false, onResultCallbackListener);
   }

   /**
    * Unlike config, this uses a square ratio and a freely draggable crop box, and cropping follows
    * enableCrop.
    */
   public void createMulti(Activity activity, int selecteCount, List<LocalMedia> list,boolean circleSize,boolean enableCrop, OnResultCallbackListener onResultCallbackListener) {
      this.mPictureSelector = PictureSelector.create(activity);
      this.mPictureSelector.openGallery(PictureMimeType.ofImage())
              .theme(R.style.picture_default_style)
              .maxSelectNum(selecteCount)// 最大图片选择数量
              .minSelectNum(1)// 最小选择数量
              .imageSpanCount(4)// 每行显示个数
              .loadImageEngine(GlideEngine.createGlideEngine())
              .selectionMode(2)// 多选
              .previewImage(true)// 是否可预览图片
              .previewVideo(false)// 是否可预览视频
              .enablePreviewAudio(false) // 是否可播放音频
              .isCamera(true)// 是否显示拍照按钮
              .imageFormat(".png")// 拍照保存图片格式后缀
              .isZoomAnim(true)// 图片列表点击 是否启用缩放动画
              .enableCrop(enableCrop)// 是否截图
              .compress(true)// 是否压缩
              .withAspectRatio(4, 4)// 裁剪比例
              .isGif(false)// 是否显示gif图片
              .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
              .circleDimmedLayer(circleSize)// 是否圆形裁剪
              .openClickSound(false)// 是否开启点击声音
              .selectionMedia(list)// 是否传入已选图片 List<LocalMedia> list
              .minimumCompressSize(200)// 小于200kb的图片不压缩
              .forResult(onResultCallbackListener);//结果回调

   }
   /**
    * Needs mPictureSelector set by createVideo; unlike the image chains, no image loading engine
    * is set here.
    */
   private void configVideo(List<LocalMedia> list, int videoSelectSize) {
      this.mPictureSelector.openGallery(PictureMimeType.ofVideo())
              .theme(R.style.picture_default_style)
              .maxSelectNum(videoSelectSize)// 最大选择数量
              .minSelectNum(1)// 最小选择数量
              .imageSpanCount(4)// 每行显示个数
              .selectionMode(2)// 多选
              .previewVideo(true)// 是否可预览视频
              .enablePreviewAudio(false) // 是否可播放音频
              .isCamera(true)// 是否显示拍照按钮
              .openClickSound(false)// 是否开启点击声音
              .selectionMedia(list)// 是否传入已选视频
              .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
   }

   /**
    * Clears the selector's cached image files for this context.
    */
   public void deleteCache(Context context) {
      PictureFileUtils.deleteCacheDirFile(context, PictureMimeType.ofImage());
   }
}
