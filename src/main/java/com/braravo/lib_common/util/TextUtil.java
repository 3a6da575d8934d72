package com.braravo.lib_common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/** Text checks and masks. */
public final class TextUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private TextUtil() {
    }

    /** A mainland mobile number: 11 digits, "1" then 3-9 (e.g. 13800000000). Null is not. */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * Hides the middle of a phone number: "13812345678" gives "138****5678". Text shorter than
     * 7 characters is returned as it is; null gives "".
     */
    public static String transStrToSecret(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        if (s.length() < 7) {
            return s;
        }
        return s.substring(0, 3) + "****" + s.substring(s.length() - 4);
    }
}
