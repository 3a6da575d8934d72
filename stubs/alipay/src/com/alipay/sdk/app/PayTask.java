/*
 * Stand-in for com.alipay.sdk.app.PayTask (Alipay payment SDK). The Alipay SDK is not served and
 * the real one hands the order to the Alipay app or a web cashier; there is no billing service
 * here, so this stand-in never pays: every payment ends as the SDK reports a payment the user
 * cancelled, i.e. resultStatus "6001", memo "用户取消", result "".
 *
 * Only the members the app calls are here (com.bradetro.basic.util.PayUtils: new PayTask(Activity)
 * and payV2(orderInfo, showLoading) on a worker thread).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Status Alipay reports when the user leaves the payment without paying. */
    public static final String STATUS_CANCELLED = "6001";
    public static final String MEMO_CANCELLED = "用户取消";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks like the real call (the app runs it off the main thread) and answers unpaid. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("memo", MEMO_CANCELLED);
        result.put("result", "");
        return result;
    }
}
