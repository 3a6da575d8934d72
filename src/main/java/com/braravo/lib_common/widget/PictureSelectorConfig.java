/*
 * Launches the third-party picture selector for images or videos from one shared instance, and
 * clears its cache. Each public create overload stores a fresh PictureSelector for the given
 * Activity or Fragment in mPictureSelector. It then calls config or configVideo, which read that
 * field to chain the gallery options and start the screen. Results come back through
 * onActivityResult with PictureConfig.CHOOSE_REQUEST.
 */
package com.braravo.lib_common.widget;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.braravo.lib_common.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class PictureSelectorConfig {

    /**
     * Lazily created singleton, published through volatile for the double-checked locking in
     * getInstance.
     */
    private static volatile PictureSelectorConfig selectorConfig = null;
    /**
     * Replaced by every create overload; config and configVideo rely on it having just been set.
     */
    private PictureSelector mPictureSelector;

    private PictureSelectorConfig() {
    }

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
     * Single pick: the maximum is fixed at 1, and circle only toggles the circular crop overlay.
     */
    public void create(Activity activity, List<LocalMedia> selectList, boolean circle) {
        mPictureSelector = PictureSelector.create(activity);
        config(selectList, 1, circle);
    }

    public void createVideo(Activity activity, List<LocalMedia> selectList) {
        mPictureSelector = PictureSelector.create(activity);
        configVideo(selectList, 1);
    }

    public void create(Fragment fragment, List<LocalMedia> selectList, boolean circle) {
        mPictureSelector = PictureSelector.create(fragment);
        config(selectList, 1, circle);
    }

    /**
     * selecteCount becomes the maximum selection, while the minimum stays at 1.
     */
    public void create(Activity activity, List<LocalMedia> selectList, int selecteCount, boolean circle) {
        mPictureSelector = PictureSelector.create(activity);
        config(selectList, selecteCount, circle);
    }

    /**
     * No image loading engine is set on this chain; selectList marks the items already chosen, and
     * imageSelectSize caps the selection.
     */
    private void config(List<LocalMedia> selectList, int imageSelectSize, boolean circleSize) {
        mPictureSelector.openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_theme_style)
                .maxSelectNum(imageSelectSize)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 是否启用缩放动画
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .withAspectRatio(4, 3)// 比例
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(circleSize)// 是否圆形裁剪
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Called only from createVideo, after mPictureSelector is set; selectList marks the videos
     * already chosen.
     */
    private void configVideo(List<LocalMedia> selectList, int videoSelectSize) {
        mPictureSelector.openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_theme_style)
                .maxSelectNum(videoSelectSize)// 最大选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选视频
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * type goes straight to PictureFileUtils.deleteCacheDirFile; the Resource constants name the
     * values 1 to 3 that Type admits.
     */
    public void deleteCache(Context activity, int type) {
        PictureFileUtils.deleteCacheDirFile(activity, type);
    }

    @IntDef({Resource.TYPE_IMAGE, Resource.TYPE_VIDEO, Resource.TYPE_AUDIO})
    public @interface Type {
    }

    /**
     * Kept only in source; as members of an annotation type, the constants are implicitly public
     * static final.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Resource {
        int TYPE_IMAGE = 1;
        int TYPE_VIDEO = 2;
        int TYPE_AUDIO = 3;
    }
}
