/*
 * Wraps Glide loads into an ImageView for common shapes: plain center-cropped images, corners
 * rounded on all sides or only the top, circles, GIFs and base64 data, plus clearing a view and
 * the memory cache. URL-based loads pass the URL through replaceDefaultUrl first, and the rounded
 * and circular loads show the default image, shaped the same way, as a thumbnail while the real
 * image loads. Every loader returns early on a null view.
 */
package com.braravo.lib_common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public final class ImageLoader {
    
    /**
     * 特殊处理 后台默认图片地址
     *
     * @param url
     * @return
     */
    private static String replaceDefaultUrl(@NonNull String url) {
        // Only one fixed default URL is mapped to an empty string; every other value, including an
        // empty one, is returned unchanged.
        if (!TextUtils.isEmpty(url)) {
            return "http://oss.example/1558343857494/20190520/7xNzUvmn.png".equals(url) ? "" : url;
        }
        return url;
    }
    
    /**
     * 基本的加载图片，没有其他操作
     * @param context
     * @param img
     * @param url
     * @param placeholder
     */
    public static void loadImg(@NonNull Context context,
                               @NonNull ImageView img,
                               @NonNull String url,
                               @DrawableRes int placeholder) {
        // @NonNull is not enforced at run time, so a null view is still checked here and the call
        // becomes a no-op.
        if (img == null) {
            return;
        }
        // The same drawable serves as both placeholder and error image; encodeQuality(75) is the
        // compression quality Glide uses when it compresses bitmap resources for caching.
        Glide.with(context)
                .load(replaceDefaultUrl(url))
                .placeholder(placeholder)
                .error(placeholder)
                .centerCrop()
                .encodeQuality(75)
                .into(img);
    }
    
    /**
     * 带背景图的加载
     * @param context
     * @param img
     * @param url
     * @param placeholder
     */
    public static void loadImg(@NonNull Context context,
                               @NonNull ImageView img,
                               @NonNull String url,
                               Drawable placeholder) {
        if (img == null) {
            return;
        }
        // Same pipeline as the resource-id overload, but with a Drawable instead of a resource id.
        Glide.with(context)
                .load(replaceDefaultUrl(url))
                .placeholder(placeholder)
                .error(placeholder)
                .centerCrop()
                .encodeQuality(75)
                .into(img);
    }
    
    /**
     * 清除不需要的图片
     * @param context
     * @param img
     */
    public static void clearImg(@NonNull Context context, @NonNull ImageView img) {
        if (img != null) {
            // Clearing cancels any pending load for the view and frees resources Glide loaded for
            // it.
            Glide.with(context).clear(img);
        }
    }

    /**
     * 带圆角的图
     * @param context
     * @param img
     * @param url
     * @param defaultImg
     */
    public static void loadCornerImg(@NonNull Context context, @NonNull ImageView img, @NonNull String url, @DrawableRes int defaultImg, int dp) {
        if (img == null) {
            return;
        }
        // Transformations run in order: CenterCrop fills the view first and the corners are
        // rounded afterwards, so the rounding lands on the visible edges. dp is passed unchanged
        // as the radius, with zero margin and no density conversion here.
        Glide.with(context)
                .load(replaceDefaultUrl(url))
                .transform(new MultiTransformation(
                                new CenterCrop(),
                                new RoundedCornersTransformation(dp, 0, RoundedCornersTransformation.CornerType.ALL)
                        )
                )
                .thumbnail(
                        Glide.with(context)
                                .load(defaultImg)
                                .transform(new MultiTransformation(
                                        new CenterCrop(),
                                        new RoundedCornersTransformation(dp, 0, RoundedCornersTransformation.CornerType.ALL)))
                )
                .into(img);
    }
    
    /**
     * 带背景图的带圆角的图
     * @param context
     * @param img
     * @param url
     * @param placeholder
     */
    public static void loadCornerImg(@NonNull Context context,
                                     @NonNull ImageView img,
                                     @NonNull String url,
                                     Drawable placeholder,int dp) {
        if (img == null) {
            return;
        }
        // The placeholder Drawable itself is loaded as the thumbnail request and gets the same
        // crop and rounding as the main image.
        Glide.with(context)
                .load(replaceDefaultUrl(url))
                .transform(new MultiTransformation(
                        new CenterCrop(),
                        new RoundedCornersTransformation(dp, 0, RoundedCornersTransformation.CornerType.ALL)))
                .thumbnail(
                        Glide.with(context)
                                .load(placeholder)
                                .transform(new MultiTransformation(
                                        new CenterCrop(),
                                        new RoundedCornersTransformation(dp, 0, RoundedCornersTransformation.CornerType.ALL)
                                ))
                )
                .into(img);
    }

    /**
     * 向上的左右上角带圆角的图
     * @param context
     * @param img
     * @param url
     * @param defaultImg
     */
    public static void loadTopCornerImg(@NonNull Context context, @NonNull ImageView img, @NonNull String url, @DrawableRes int defaultImg,  int dp) {
        if (img == null) {
            return;
        }
        // Only the top two corners of the main image are rounded, while the thumbnail built from
        // defaultImg uses CornerType.ALL.
        Glide.with(context)
                .load(replaceDefaultUrl(url))
                .transform(new MultiTransformation(
                                new CenterCrop(),
                                new RoundedCornersTransformation(dp, 0, RoundedCornersTransformation.CornerType.TOP)
                        )
                )
                .thumbnail(
                        Glide.with(context)
                                .load(defaultImg)
                                .transform(new MultiTransformation(
                                        new CenterCrop(),
                                        new RoundedCornersTransformation(dp, 0, RoundedCornersTransformation.CornerType.ALL)))
                )
                .into(img);
    }


    /**
     * 圆形的图
     * @param context
     * @param img
     * @param url
     * @param defaultImg
     */
    public static void loadCircleImg(@NonNull Context context, @NonNull ImageView img, @NonNull String url, @DrawableRes int defaultImg) {
        if (img == null) {
            return;
        }
        // circleCrop is applied to both the main image and the thumbnail, so both appear as
        // circles.
        Glide.with(context)
                .load(replaceDefaultUrl(url))
                .circleCrop()
                .thumbnail(
                        Glide.with(context)
                                .load(defaultImg)
                                .circleCrop()
                )
                .into(img);
    }

    public static void loadGif(Context context, ImageView view,String resId) {
        if (view == null) {
            return;
        }
        // asGif forces GIF decoding; the string is handed to Glide directly, without
        // replaceDefaultUrl and with no placeholder.
        Glide.with(context).asGif().load(resId).into(view);
    }
    
    public static void loadBase64(@NonNull Context context,
                                  @NonNull ImageView img,
                                  @NonNull String base64Str,
                                  @DrawableRes int placeholder) {
        if (img == null) {
            return;
        }
        // 去掉可能存在的 "data:image/...;base64," 前缀
        String[] parts = base64Str.split(",");
        // Keeping the last comma-separated part works with or without a prefix:
        // "data:image/png;base64,XYZ" yields "XYZ", and a bare payload is a single part. Invalid
        // base64 makes Base64.decode throw IllegalArgumentException.
        byte[] imageAsBytes = Base64.decode(parts[parts.length - 1], Base64.DEFAULT);
        // The decoded bytes go to Glide as the model, with no crop applied.
        Glide.with(context)
                .load(imageAsBytes)
                .placeholder(placeholder)
                .error(placeholder)
                .into(img);
    }
    
    public static void clearCache(@NonNull Context context) {
        // Only the memory cache is cleared, not the disk cache; Glide requires this call on the
        // main thread.
        Glide.get(context).clearMemory();
    }
}
