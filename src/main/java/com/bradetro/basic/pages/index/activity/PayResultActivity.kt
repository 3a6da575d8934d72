/*
 * Shows the result of a payment by polling the server for the first order's pay status. initData
 * reads the intent extras, starts a dot animation on the main-thread handler and schedules a Timer
 * that calls checkPay repeatedly. Each response sets the order time, icon and status text;
 * statuses 0, 2 and 3 stop both the animation and the timer, while 1 leaves them running.
 * onDestroy cancels both so neither fires after the screen is gone, and two buttons finish chosen
 * activities from the app's activity list.
 */
package com.bradetro.basic.pages.index.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityPayResultBinding
import com.bradetro.basic.pages.MainActivity
import com.bradetro.basic.pages.index.entity.PayOrderStatusEntity
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.base.BaseApp
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask

class PayResultActivity : BaseActivity<ActivityPayResultBinding>() {

    /** 是否成功 */
    private var isSuccess = false

    private var orderType = 0

    /** 2-微信支付,3-支付宝支付 */
    private var payType: Int = 0

    /** 所有订单id */
    private var orderIdList: List<String> = ArrayList()

    private var payPrice = ""

    // 点点点动画
    private var mHandler = Handler(Looper.getMainLooper())
    private var timer: Timer? = Timer()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("支付结果")

        isSuccess = intent.getBooleanExtra("isSuccess", false)
        payType = intent.getIntExtra("payType", 0)
        // payPrice must be present or the non-null assertion throws, and orderIdList must be an
        // ArrayList<String> with at least one id, because checkPay reads index 0.
        payPrice = intent.getStringExtra("payPrice")!!
        orderIdList = intent.getSerializableExtra("orderIdList") as ArrayList<String>

        mHandler.post(mDotAnimRunable)
        // The first poll runs 300 ms after start, then every 1500 ms, on the Timer's background
        // thread rather than the main thread.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                checkPay()
            }
        }, 300, 1500)

        initView()
    }

    private fun initView() {
        binding.run {
            tvPayMoney.text = Utils.getAmountStr(payPrice)
            tvOrderNo.text = Utils.pictureList2Str(orderIdList)
            // Any other payType leaves tvPayAway with its layout text.
            when (payType) {
                2 -> tvPayAway.text = "微信支付"
                3 -> tvPayAway.text = "支付宝支付"
            }

            tvIndex.setOnClickListener {
                // Finishing every tracked activity except MainActivity returns the user to the
                // home screen; a null app instance or activity control makes the assertion throw.
                for (activity in BaseApp.getInstance()?.mActivityControl?.activityList!!) {
                    if (activity is MainActivity) {
                        // 不处理
                    } else {
                        activity?.finish()
                    }
                }
            }

            tvShowOrder.setOnClickListener {
                jumpActivity("/basic/OrderListPath")

                // After opening the order list route, only the purchase-flow screens, this one
                // included, are finished.
                for (activity in BaseApp.getInstance()?.mActivityControl?.activityList!!) {
                    if (activity is GoodsDetailActivity || activity is ConfirmOrderActivity || activity is PayOrderActivity || activity is PayResultActivity) {
                        activity?.finish()
                    } else {
                        // 不处理
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here stops scheduled polls; calling cancel again after a final status was
        // handled does no harm.
        timer?.cancel()
        mHandler.removeCallbacks(mDotAnimRunable)

        super.onDestroy()
    }

    /**
     * The runnable reposts itself every 500 ms and shows the current text before advancing it, so
     * it cycles "", ".", "..", "..." and back, two seconds per cycle.
     */
    private val mDotAnimRunable = object : Runnable {

        private var dotStr = ""

        override fun run() {
            binding.tvOrderPoint.text = dotStr
            mHandler.postDelayed(this, 500)

            dotStr = when {
                dotStr.isEmpty() -> {
                    "."
                }
                dotStr.length == 1 -> {
                    ".."
                }
                dotStr.length == 2 -> {
                    "..."
                }
                else -> {
                    ""
                }
            }
        }
    }

    /**
     * Only the first order id is queried, and each tick sends a new request even if the previous
     * one has not answered yet; lifeOnMain delivers results on the main thread and ties them to
     * this activity's lifecycle.
     */
    private fun checkPay() {
        // GET /api/order/getOrderPayStatus/{orderId}
        RxHttp.get("api/order/getOrderPayStatus/" + orderIdList[0])
                .asResponse(PayOrderStatusEntity::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<PayOrderStatusEntity>() {
                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                    }

                    override fun onNext(entity: PayOrderStatusEntity) {
                        binding.tvOrderTime.text = entity.orderTime

                        // A status outside 0 to 3 updates only the order time and leaves polling
                        // and the animation running.
                        when (entity.payStatus) {
                            0 -> {
                                binding.layoutOrderStatus.visibility = View.GONE

                                // 订单未支付
                                mHandler.removeCallbacks(mDotAnimRunable)
                                // A cancelled Timer cannot be scheduled again, so a final status
                                // ends polling for the life of this activity.
                                timer!!.cancel()
                                binding.imgOrderStatus.setImageResource(R.mipmap.icon_withdraw_fail)
                                binding.tvPayResult.text = "订单未支付"
                            }
                            // Timer and animation are left running here, so the next tick polls
                            // again.
                            1 -> {
                                // 订单支付中,继续刷新
                                binding.imgOrderStatus.setImageResource(R.mipmap.icon_withdraw_success)
                                binding.tvPayResult.text = "订单支付中"
                            }
                            2 -> {
                                binding.layoutOrderStatus.visibility = View.GONE

                                // 订单支付成功
                                mHandler.removeCallbacks(mDotAnimRunable)
                                timer!!.cancel()
                                binding.imgOrderStatus.setImageResource(R.mipmap.icon_withdraw_success)
                                binding.tvPayResult.text = "订单支付成功"
                            }
                            3 -> {
                                binding.layoutOrderStatus.visibility = View.GONE

                                // 订单支付失败
                                mHandler.removeCallbacks(mDotAnimRunable)
                                timer!!.cancel()
                                binding.imgOrderStatus.setImageResource(R.mipmap.icon_withdraw_fail)
                                binding.tvPayResult.text = "订单支付失败"
                            }
                        }
                    }
                })
    }
}
