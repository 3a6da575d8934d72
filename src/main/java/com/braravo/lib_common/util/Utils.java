package com.braravo.lib_common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lzy.ninegrid.ImageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/** Small helpers shared by the pages: sizes, amounts, phone calls, keyboard, image lists. */
public final class Utils {

    private Utils() {
    }

    /** dp to whole pixels (rounded); with a null context the system density is used. */
    public static int dip2px(Context context, float dpValue) {
        float density = context != null
                ? context.getResources().getDisplayMetrics().density
                : Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /** An amount with two decimals (half up), e.g. "12.5" gives "12.50"; empty or not a number gives "0.00". */
    public static String getAmountStr(String amount) {
        BigDecimal value = parse(amount);
        return value == null ? "0.00" : value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** An amount with two decimals (half up); null gives "0.00". */
    public static String getAmountStr(Number amount) {
        return getAmountStr(amount == null ? null : amount.toString());
    }

    /** An amount with the yuan sign, e.g. "¥12.50". */
    public static String getAmountStr2(String amount) {
        return "¥" + getAmountStr(amount);
    }

    public static String getAmountStr2(Number amount) {
        return "¥" + getAmountStr(amount);
    }

    /** A number without trailing zeros, e.g. 100.0 gives "100", 12.50 gives "12.5"; null gives "0". */
    public static String getFloatStr(Number value) {
        return getFloatStr(value == null ? null : value.toString());
    }

    public static String getFloatStr(String value) {
        BigDecimal number = parse(value);
        if (number == null) {
            return "0";
        }
        if (number.signum() == 0) {
            return "0";
        }
        return number.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The strings joined with "," (e.g. picture URLs or order ids); null gives "". */
    public static String pictureList2Str(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            if (item == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(item);
        }
        return builder.toString();
    }

    /** Image URLs as ImageInfo items (thumbnail and big image both the URL). */
    public static ArrayList<ImageInfo> getImageInfoList(List<String> urls) {
        ArrayList<ImageInfo> list = new ArrayList<>();
        if (urls == null) {
            return list;
        }
        for (String url : urls) {
            ImageInfo info = new ImageInfo();
            info.setThumbnailUrl(url);
            info.setBigImageUrl(url);
            list.add(info);
        }
        return list;
    }

    /** Opens the dialler with {@code phone} filled in (the user places the call). */
    public static void callPhone(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no dialler on this device
        }
    }

    /** Hides the soft keyboard shown for {@code view}. */
    public static void hideSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The window width in pixels. */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** The window height in pixels. */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = (activity != null ? activity.getResources() : Resources.getSystem()).getDisplayMetrics();
        return metrics.heightPixels;
    }
}
