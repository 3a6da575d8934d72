/*
 * Starts Alipay and WeChat payments or a WeChat authorization, and reports the outcome through one
 * PayCallBack. Each entry point stores the callback in the static payCallBack and resets payResult
 * to -1, so a later call replaces the earlier callback. Alipay runs PayTask on a worker thread and
 * hands its result map to mHandler. The WeChat paths send a request to the WeChat app. A worker
 * thread then polls payResult once a second until another writer sets it, and forwards that code
 * to mWXHandler on the UI thread.
 */
package com.bradetro.basic.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.bradetro.basic.pages.index.entity.PayOrderEntity;
import com.bradetro.basic.pages.index.entity.PayWxEntity;
import com.braravo.network.exception.ApiException;
import com.braravo.network.observer.BaseObserver;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class PayUtils {

    /**
     * These values go in message.what; neither handler branches on them.
     */
    public static final int WX_PAY_RESULT = 222;
    public static final int ALI_PAY_RESULT = 111;

    public static PayCallBack payCallBack;
    public static IWXAPI msgApi;
    public static SendAuth.Resp resp;
    /**
     * Result code of the pending WeChat request, where -1 means still waiting. It is volatile so
     * the polling thread sees writes from other threads; nothing in this class sets it to anything
     * but -1.
     */
    public static volatile int payResult = -1;

    public static void pay(Context mContext, String orderId, String type, String payType,
                           PayCallBack mPayCallBack) {
        payCallBack = mPayCallBack;
        payResult = -1;
        // Only the alipay type is handled here, with orderId passed on as the Alipay order string;
        // any other type does nothing and never calls back.
        if (TextUtils.equals(type, "alipay")) {
            aliPayNoOrderId(mContext, orderId, payCallBack);
        }
    }

    public static void payOrderIds(Context mContext, List<String> orderIds, String type, int payType,
                                   PayCallBack mPayCallBack) {
        payCallBack = mPayCallBack;
        payResult = -1;
        // weixin starts a server-backed payment and weixinCode an authorization request; any other
        // type returns with no callback.
        if (TextUtils.equals(type, "weixin")) {
            wechatPayOrderIds(mContext, orderIds, type, payType, payCallBack);
        } else if (TextUtils.equals(type, "weixinCode")) {
            wechatCode(mContext, orderIds, type, payType, payCallBack);
        }
    }

    // 微信授权请求，等待回调结果
    public static void wechatCode(Context mContext, List<String> orderIds, String type, int payType,
                                   PayCallBack mPayCallBack) {
        final Context context = mContext;
        msgApi = WXAPIFactory.createWXAPI(mContext, null); //mContext为Activity。
        // When WeChat is missing, this fails at once through the stored payCallBack, and no
        // polling thread is started.
        if (!msgApi.isWXAppInstalled()) {
            payCallBack.payFailed("weixin", "没有安装微信");
            return;
        }
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "your_state";
        // Sending only hands the request to the WeChat app; the answer arrives outside this
        // method, so the thread below waits on payResult.
        msgApi.sendReq(req);


        // 轮询等待 payResult 被回调设置
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Loops until payResult leaves -1; if it never does, the thread keeps running. An
                // interrupt is only logged and polling goes on. The context cast requires an
                // Activity.
                while (true) {
                    try {
                        Thread.sleep(1000);
                        if (payResult == -1) continue;
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Message message = new Message();
                                message.what = WX_PAY_RESULT;
                                // payResult is read again when this runs on the UI thread, not at
                                // the moment the loop saw it change.
                                message.obj = payResult;
                                mWXHandler.sendMessage(message);
                            }
                        });
                        break;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    // 微信回调结果处理
    public static Handler mWXHandler = new Handler() {
        // The no-argument Handler constructor binds this handler to the looper of the thread that
        // first loads PayUtils, so that thread must have one. Code 0 reports success twice: once
        // as a string and once with the static resp as it stands. Code 2 reports a cancel through
        // payFailed, and any other code is a failure.
        @Override
        public void handleMessage(Message msg) {
            Integer objCode = (Integer) msg.obj;
            if (objCode == 0) {
                payCallBack.paySuccess("weixin");
                payCallBack.paySuccess(resp);
            } else if (objCode == 2) {
                payCallBack.payFailed("weixin", "支付已取消");
            } else {
                payCallBack.payFailed("weixin", "支付失败");
            }
        }
    };

    /**
     * Asks the server at api/order/payOrder to pay the given orders with payType, then uses the
     * returned WeChat parameters to open WeChat's pay screen.
     */
    public static void wechatPayOrderIds(Context mContext, List<String> orderIds, String type,
                                          int payType, final PayCallBack mPayCallBack) {
        final Context context = mContext;
        msgApi = WXAPIFactory.createWXAPI(mContext, null); //mContext为Activity。
        if (!msgApi.isWXAppInstalled()) {
            payCallBack.payFailed("weixin", "没有安装微信");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderIdList", orderIds);
        params.put("payType", payType);
        RxHttp.postBody("api/order/payOrder")
                .setJsonBody(params)
                .asResponse(PayOrderEntity.class)
                .subscribe(new BaseObserver<PayOrderEntity>() {
                    @Override
                    public void onNext(PayOrderEntity payOrderEntity) {
                        PayWxEntity payWxEntity = payOrderEntity.getWxPayMap();
                        // Without wxPayMap, nothing is sent and no callback fires.
                        if (payWxEntity != null) {
                            PayReq req = new PayReq();
                            // The app is registered with the appid the server returned, before the
                            // request is sent.
                            msgApi.registerApp(payWxEntity.getAppid());
                            req.appId = payWxEntity.getAppid();
                            req.partnerId = payWxEntity.getPartnerid();
                            req.prepayId = payWxEntity.getPrepayid();
                            req.packageValue = "Sign=WXPay";   // 固定值
                            req.nonceStr = payWxEntity.getNoncestr();
                            req.timeStamp = payWxEntity.getTimestamp();
                            req.sign = payWxEntity.getSign();

                            msgApi.sendReq(req);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    while (true) {
                                        try {
                                            Thread.sleep(1000);
                                            if (payResult == -1) continue;
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Message message = new Message();
                                                    message.what = WX_PAY_RESULT;
                                                    message.obj = payResult;
                                                    mWXHandler.sendMessage(message);
                                                }
                                            });
                                            break;
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }).start();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Server errors go to the callback passed in rather than the static one,
                        // with the exception's display message.
                        mPayCallBack.payFailed("weixin", e.getDisplayMessage());


                    }
                });
    }

    // ali
    private static Handler mHandler = new Handler() {
        // Maps Alipay's resultStatus: 6001 is reported as a cancel, 9000 as success, and any other
        // value, null included, as a failure with the status as type. Like mWXHandler, it is bound
        // to the looper of the thread that loads the class.
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            Map<String, String> result = (Map<String, String>) msg.obj;
            String resultStatus = result.get("resultStatus");
            if (TextUtils.equals(resultStatus, "6001")) {
                payCallBack.payCanceled(resultStatus);
            } else if (TextUtils.equals(resultStatus, "9000")) {
                payCallBack.paySuccess(resultStatus);
            } else {
                payCallBack.payFailed(resultStatus, "支付失败");
            }
        }
    };

    public static void aliPayNoOrderId(final Context mContext, String alStr, final PayCallBack mPayCallBack) {
        // payV2 blocks until the payment ends, so it runs on its own thread; PayTask needs the
        // context to be an Activity.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask aliPay = new PayTask((Activity) mContext);
                Map<String, String> result = aliPay.payV2(alStr, true);
                Message message = new Message();
                message.what = ALI_PAY_RESULT;
                message.obj = result;
                mHandler.sendMessage(message);
            }
        };
        Thread payThread = new Thread(runnable);
        payThread.start();
    }

    /**
     * The String variants receive a channel name or status code; the SendAuth.Resp variant is
     * called only after a WeChat result of 0.
     */
    public interface PayCallBack {
        void paySuccess(String type);
        void paySuccess(SendAuth.Resp resp);
        void payCanceled(String type);
        void payFailed(String type, String msg);
    }

}
