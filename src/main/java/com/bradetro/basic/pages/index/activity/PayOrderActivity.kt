/*
 * Shows the amount due, loads the available payment methods into a list and starts a payment for
 * the selected method. initData reads the order ids and price from the intent before initView
 * wires the clicks and getPayAway fills the adapter, so every handler sees the same orderIdList,
 * payPrice and payType. A payType of 2 goes through PayUtils.payOrderIds with "weixin". A payType
 * of 3 first posts to api/order/payOrder and passes the returned aliPayString to PayUtils.pay.
 * Outcomes open "/basic/PayResultPath" with isSuccess, payType, payPrice and orderIdList.
 */
package com.bradetro.basic.pages.index.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityPayOrderBinding
import com.bradetro.basic.pages.index.adapter.PayAwayAdapter
import com.bradetro.basic.pages.index.entity.PayAwayEntity
import com.bradetro.basic.pages.index.entity.PayOrderEntity
import com.bradetro.basic.util.PayUtils
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.io.Serializable
import java.util.ArrayList
import rxhttp.wrapper.param.RxHttp

class PayOrderActivity : BaseActivity<ActivityPayOrderBinding>() {

    private var isFromOrder = false
    private var orderId: String = ""
    var payPrice: String = ""
    /**
     * Sent unchanged in both payment requests and forwarded to the result page, where it is cast
     * to Serializable.
     */
    var orderIdList: List<String> = ArrayList()
    private var mAdapter: PayAwayAdapter = PayAwayAdapter()
    /**
     * Zero means nothing is chosen yet. It is set either from a tapped list item's value or to 2
     * or 3 by the fixed rows, and whichever was tapped last wins.
     */
    var payType: Int = 0
    private var payAwayEntity: PayAwayEntity? = null

    override fun initData(savedInstanceState: Bundle?) {

        setTitle("支付订单")

        // Only one of orderId or orderIdList is read, depending on isFromOrder. A single orderId
        // becomes a one-item orderIdList, which both payment paths send.
        isFromOrder = intent.getBooleanExtra("isFromOrder", false);
        if (isFromOrder) {
            orderId = intent.getStringExtra("orderId") ?: ""
            orderIdList = arrayListOf(orderId)
        } else {
            orderIdList = intent.getSerializableExtra("orderIdList") as ArrayList<String>
        }

        // Formatted through Utils.getAmountStr only for display, and forwarded unchanged to the
        // result page.
        payPrice = intent.getStringExtra("price") ?: ""
        // The adapter is attached before getPayAway runs, so the server list has a target when it
        // arrives.
        initView()
        getPayAway()
    }


    private fun initView() = with(binding) {

        tvPayMoney.text = Utils.getAmountStr(payPrice).toString()

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = mAdapter

        mAdapter.addChildClickViewIds(R.id.layout_root)
        // Keeps a single selection by clearing every item's flag and then marking the tapped one.
        // The item's value must be non-null because of the !! below.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            payAwayEntity = mAdapter.data[i]
            for (entity in mAdapter.data) {
                entity.selected = false
            }
            payType = payAwayEntity?.value!!
            mAdapter.data[i].selected = true
            mAdapter.notifyDataSetChanged()
        }

        // These fixed rows toggle only their own icons and do not touch the list's selection
        // flags.
        layoutWechat.setOnClickListener {
            payType = 2
            imgWechatSelect.isSelected = true
            imgAliSelect.isSelected = false
        }

        layoutAli.setOnClickListener {
            payType = 3
            imgWechatSelect.isSelected = false
            imgAliSelect.isSelected = true
        }

        tvPay.setOnClickListener {
            // Ignores rapid repeat taps so that one tap cannot start two payments.
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (payType == 0) {
                showToast("请选择支付方式")
                return@setOnClickListener
            }
            // Only 2 and 3 start a payment; any other non-zero value from the server list does
            // nothing here.
            when (payType) {
                2 -> {
                    payOrderForWx()
                }
                3 -> {
                    payOrderForAlipay()
                }
            }
        }
    }

    private fun payOrderForWx() {
        // Passes the order ids directly to PayUtils, unlike the Alipay path, which first fetches a
        // pay string from the server. The SendAuth overload below is left empty.
        PayUtils.payOrderIds(activity, orderIdList, "weixin", payType, object : PayUtils.PayCallBack {
            override fun paySuccess(resp: SendAuth.Resp?) {

            }

            override fun paySuccess(type: String?) {
                showToast("支付成功")
                withValueActivity("/basic/PayResultPath")
                    .withBoolean("isSuccess", true)
                    .withInt("payType", payType)
                    .withString("payPrice", payPrice)
                    .withSerializable("orderIdList", orderIdList as Serializable)
                    .navigation()
            }

            // Failure and cancellation both open the result page with isSuccess false, and this
            // screen stays open.
            override fun payFailed(type: String?, msg: String?) {
                withValueActivity("/basic/PayResultPath")
                    .withBoolean("isSuccess", false)
                    .withInt("payType", payType)
                    .withString("payPrice", payPrice)
                    .withSerializable("orderIdList", orderIdList as Serializable)
                    .navigation()
            }

            override fun payCanceled(resultStatus: String?) {
                withValueActivity("/basic/PayResultPath")
                    .withBoolean("isSuccess", false)
                    .withInt("payType", payType)
                    .withString("payPrice", payPrice)
                    .withSerializable("orderIdList", orderIdList as Serializable)
                    .navigation()
            }

        })
    }

    private fun payOrderForAlipay() {
        // The loading indicator is hidden in onNext before the payment SDK starts, and again in
        // each callback and in onError.
        showLoading()
        // Becomes the JSON body, for example {"payType":3,"orderIdList":["a","b"]}.
        val map = mutableMapOf<String, Any>()
        map["payType"] = payType
        map["orderIdList"] = orderIdList
        RxHttp.postBody("api/order/payOrder")
            .setJsonBody(map)
            .asResponse(PayOrderEntity::class.java)
            .lifeOnMain(this@PayOrderActivity)
            .subscribe(object : BaseObserver<PayOrderEntity>() {
                override fun onNext(entity: PayOrderEntity) {
                    hideLoading()
                    val aliPayString = entity.aliPayString
                    PayUtils.pay(activity, aliPayString, "alipay", "", object : PayUtils.PayCallBack {
                        override fun paySuccess(resp: SendAuth.Resp?) {
                        }

                        override fun paySuccess(resultStatus: String?) {
                            hideLoading()
                            withValueActivity("/basic/PayResultPath")
                                .withBoolean("isSuccess", true)
                                .withInt("payType", payType)
                                .withString("payPrice", payPrice)
                                .withSerializable("orderIdList", orderIdList as Serializable)
                                .navigation()
                            // Closes this screen after success, so going back from the result page
                            // does not return to a paid order.
                            finish()
                        }

                        // This parameter payType shadows the field, so the toast shows the
                        // callback's type string followed by its message.
                        override fun payFailed(payType: String, msg: String) {
                            hideLoading()
                            showToast(payType + msg)
                        }

                        override fun payCanceled(resultStatus: String?) {
                            hideLoading()
                            showToast("支付取消")
                        }
                    })
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * 获取支付方式
     */
    private fun getPayAway() {
        RxHttp.get("api/common/getPayType")
            .asResponseList(PayAwayEntity::class.java)
            .lifeOnMain(this@PayOrderActivity)
            .subscribe(object : BaseObserver<List<PayAwayEntity>>() {
                override fun onNext(list: List<PayAwayEntity>) {
                    // A null or empty response leaves the adapter unchanged, so the user can then
                    // pick only one of the fixed rows.
                    if (!list.isNullOrEmpty()) {
                        mAdapter.setList(list)
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }
}
