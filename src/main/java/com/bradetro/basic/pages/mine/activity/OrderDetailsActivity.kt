/*
 * Shows one order fetched by its id and offers the actions that fit its status. The id comes from
 * the launching intent, and getOrderDetails fills the views and stores the response in
 * orderDetailsEntity. That method also writes action labels onto up to two of the tvOpt buttons.
 * Every tvOpt click goes to goToDo, which picks the action by matching the button's current text.
 * Cancel, delete and confirm-receipt each ask for confirmation and then call the server. On
 * success they post to the "refreshOrder" LiveEventBus channel and close the screen.
 */
package com.bradetro.basic.pages.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.databinding.ActivityOrderDetailsBinding
import com.bradetro.basic.pages.mine.adapter.OrderGoodsAdapter
import com.bradetro.basic.pages.mine.entity.OrderDetailsEntity
import com.bradetro.basic.pages.mine.entity.OrderGoodsEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.event.OnCartItemClickEvent
import com.braravo.lib_common.popup.ConfirmPop
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import java.io.Serializable
import rxhttp.wrapper.param.RxHttp

/**
 * Screen for one order, bound to ActivityOrderDetailsBinding through BaseActivity, which supplies
 * binding, loading, toast and routing helpers.
 */
class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>() {

    private var status = 0
    var orderId = ""
    /**
     * One adapter instance is reused for the whole screen; each details response replaces its list
     * through setList.
     */
    private var mAdapter = OrderGoodsAdapter()
    /**
     * Stays null until the details request succeeds; the shop click returns early while it is
     * null, but goToDo and confirmReceived dereference it with !!.
     */
    var orderDetailsEntity : OrderDetailsEntity ?= null
    /**
     * Order matters here: orderId must be read before getOrderDetails builds its URL, and the
     * listeners are attached before the response can arrive.
     */
    override fun initData(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("order_id").toString()
        setTitle("订单详情")
        initView()
        getOrderDetails()
    }

    private fun initView() {
        binding.tvShopName.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(ButtonUtils.isFastDoubleClick())return
                // The shop page needs companyId from the loaded order, so the click does nothing
                // before the details have arrived.
                val entity = orderDetailsEntity ?: return
                withValueActivity("/basic/ShopPath")
                        .withString("id", entity.companyId)
                        .navigation()
            }

        })
        // Adds a 1dp divider between goods rows in a light grey colour, with the dp value
        // converted to pixels by Utils.dip2px.
        binding.rvGoods.addItemDecoration(
            DividerItemDecoration(
                context,
                1,
                Utils.dip2px(context, 1f),
                Color.parseColor("#f6f6f6")
            )
        )
        binding.rvGoods.layoutManager = LinearLayoutManager(activity)
        binding.rvGoods.adapter = mAdapter
        // The adapter reports clicks through an OnCartItemClickEvent; here the position argument
        // carries an action code and position2 is the row index.
        mAdapter.setOnCartItemClickEvent1(object : OnCartItemClickEvent {
            override fun onClick(position: Int, type: Int, position2: Int, args: Any?) {
                if (ButtonUtils.isFastDoubleClick()) return
                // Only code 10008 is handled; it opens goods details using goodId from the adapter
                // row at position2, and other codes are ignored.
                when (position) {
                    10008 -> {
                        withValueActivity("/basic/GoodsDetailPath")
                            .withString("id",(mAdapter.data[position2] as OrderGoodsEntity).goodId)
                            .navigation()
                    }
                }

            }

        })

        // All three option buttons share goToDo, so their behaviour depends only on the label
        // getOrderDetails gave them, not on which view was tapped.
        binding.tvOpt3.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (ButtonUtils.isFastDoubleClick()) return
                goToDo(binding.tvOpt3)
            }

        })

        binding.tvOpt2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (ButtonUtils.isFastDoubleClick()) return
                goToDo(binding.tvOpt2)
            }

        })

        binding.tvOpt1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (ButtonUtils.isFastDoubleClick()) return
                goToDo(binding.tvOpt1)
            }

        })
    }

    // Runs the order action named by the clicked button's label
    fun goToDo(v: View) {
        // The label is matched against the literal strings written in getOrderDetails, so a label
        // changed in one place must change in the other. Labels with an empty branch or no branch,
        // such as the disabled "已评价", do nothing.
        if (v is TextView) {
            when (v.text.toString()) {
                "加入购物车" -> {

                }
                "确认收货" -> {
                    confirmReceived()
                }
                "取消订单" -> {
                    cancelOrder()
                }
                "删除订单" -> {
                    deleteOrder()
                }
                "提醒发货" -> {
                    showToast("已提醒商家发货！")
                }
                "去支付" -> {
                    // The pay screen takes a list of order ids; from this screen it always holds
                    // exactly this one order's id, passed with the total amount as "price".
                    var orderIdList = ArrayList<String>()
                    orderIdList.add(orderDetailsEntity!!.id)

                    withValueActivity("/basic/PayOrderPath")
                        .withSerializable("orderIdList",orderIdList)
                        .withString("price",orderDetailsEntity?.totalAmount)
                        .navigation()
                }
                "查看物流" -> {

                }
                "申请售后" -> {

                }
                "评价" -> {
                    // With more than one goods line the list is passed to a chooser page.
                    // Otherwise the first item is sent straight to the single-goods comment page,
                    // for example a list of one item opens that item.
                    if(orderDetailsEntity!!.goodList.size>1){
                        withValueActivity("/basic/OrderCommentGoodsListPath")
                            .withSerializable("goodsList",orderDetailsEntity!!.goodList as Serializable)
                            .navigation()
                    }else{
                        withValueActivity("/basic/OrderGoodsCommentPath")
                            .withSerializable("goodsEntity",orderDetailsEntity!!.goodList[0])
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * Shows a confirmation popup and sends the cancel request only after the user confirms.
     */
    private fun cancelOrder() {
        ConfirmPop.show(this, "确定要取消当前订单吗?", "提示", "取消", "确定", true, null, object : ConfirmPop.OnConfirmListener {
            override fun onConfirm() {
                showLoading()
                val params = mutableMapOf<String, Any>()
                // The order id is appended to the path and the JSON body is an empty map.
                // lifeOnMain ties the subscription to this activity's lifecycle and delivers
                // results on the main thread.
                RxHttp.postBody("api/order/cancelOrder/" + orderId)
                    .setJsonBody(params)
                    .asResponse(Any::class.java)
                    .lifeOnMain(this@OrderDetailsActivity)
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onNext(entity: Any) {
                            hideLoading()
                            // Other screens listening on "refreshOrder" reload their orders, and
                            // finish() returns to them because this order's state has changed.
                            LiveEventBus.get<Any>("refreshOrder").post("")
                            finish()
                        }

                        // On failure the loading view is hidden and the server's message is shown,
                        // and the screen stays open so the user can retry.
                        override fun onError(apiException: ApiException) {
                            super.onError(apiException)
                            hideLoading()
                            showToast(apiException.displayMessage)
                        }
                    })

            }

        })
    }

    /**
     * Same flow as cancelOrder but sends an HTTP DELETE with an empty JSON body to the delete path
     * for this orderId.
     */
    private fun deleteOrder() {
        ConfirmPop.show(this, "确定要删除当前订单吗?", "提示", "取消", "确定", true, null, object : ConfirmPop.OnConfirmListener {
            override fun onConfirm() {
                showLoading()
                val params = mutableMapOf<String, Any>()
                RxHttp.deleteBody("api/order/deleteOrder/" + orderId)
                    .setJsonBody(params)
                    .asResponse(Any::class.java)
                    .lifeOnMain(this@OrderDetailsActivity)
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onNext(entity: Any) {
                            hideLoading()
                            LiveEventBus.get<Any>("refreshOrder").post("")
                            finish()
                        }

                        override fun onError(apiException: ApiException) {
                            super.onError(apiException)
                            hideLoading()
                            showToast(apiException.displayMessage)
                        }
                    })

            }

        })
    }

    /**
     * Confirms receipt after the popup is accepted; unlike cancel and delete, the id travels in
     * the body rather than the path.
     */
    private fun confirmReceived() {
        ConfirmPop.show(this, "确定已经收到货了吗?", "提示", "取消", "确定", true, null, object : ConfirmPop.OnConfirmListener {
            override fun onConfirm() {
                showLoading()
                val params = mutableMapOf<String, Any>()
                // Uses the loaded entity's id instead of orderId from the intent, so the details
                // must have loaded before this action is reachable.
                params["orderId"] = orderDetailsEntity!!.id
                RxHttp.postBody("api/order/deliveryConfirm")
                    .setJsonBody(params)
                    .asResponse(Any::class.java)
                    .lifeOnMain(this@OrderDetailsActivity)
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onNext(entity: Any) {
                            hideLoading()
                            LiveEventBus.get<Any>("refreshOrder").post("")
                            finish()
                        }

                        override fun onError(apiException: ApiException) {
                            super.onError(apiException)
                            hideLoading()
                            showToast(apiException.displayMessage)
                        }
                    })

            }

        })
    }

    /**
     * Loads the order and drives the whole screen. It fills the fixed fields, then shows the
     * status-specific rows and buttons.
     */
    private fun getOrderDetails() {
        showLoading()
        RxHttp.get("api/order/getOrderInfo/" + orderId)
            .asResponse(OrderDetailsEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<OrderDetailsEntity>() {
                override fun onNext(entity: OrderDetailsEntity) {
                    hideLoading()
                    // Stored before any view work so goToDo and the shop click see the same data
                    // that is displayed.
                    orderDetailsEntity = entity
                    binding.tvReceiverUserName.text = entity.userName
                    binding.tvReceiverMobile.text = entity.userPhone
                    binding.tvReceiverAddress.text = entity.userAddress
                    binding.tvShopName.text = entity.companyName
                    binding.tvOrderStatus.text = entity.orderStatusStr
                    // Amounts go through Utils.getAmountStr for display; goodAmount fills the
                    // goods total and totalAmount fills the paid amount.
                    mAdapter.setList(entity.goodList)
                    binding.tvDelivery.text = Utils.getAmountStr(entity.postage)
                    binding.tvRemark.text = entity.remark
                    // The remark row and its separator line are hidden together whenever the
                    // remark is null or empty.
                    binding.layoutRemark.visibility =
                        if (entity.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvLineRemark.visibility =
                        if (entity.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvTotalPrice.text = Utils.getAmountStr(entity.goodAmount)
                    binding.tvPayPrice.text = Utils.getAmountStr(entity.totalAmount)
                    binding.tvOrderCreateTime.text = entity.createTime
                    binding.tvOrderNo.text = entity.id
                    // Status picks the buttons. For -1 tvOpt1 gets the delete label. For 0 tvOpt2
                    // gets cancel and tvOpt1 gets pay, so tapping tvOpt1 routes to payment.
                    // Statuses 1 to 3 also show payment type and time. Other status values set no
                    // buttons.
                    when (entity.orderStatus) {
                        -1 -> {
                            binding.tvOrderCancelTime.text = entity.cancelTime
                            binding.layoutOrderCancelTime.visibility = View.VISIBLE
                            binding.tvOpt1.text = "删除订单"
                            binding.tvOpt1.visibility = View.VISIBLE
                            binding.layoutBtn.visibility = View.VISIBLE
                        }
                        0 -> {
                            binding.tvOpt2.text = "取消订单"
                            binding.tvOpt2.visibility = View.VISIBLE
                            binding.tvOpt1.text = "去支付"
                            binding.tvOpt1.visibility = View.VISIBLE
                            binding.layoutBtn.visibility = View.VISIBLE
                        }
                        1 -> {
                            binding.tvOrderPayAway.text = entity.payTypeStr
                            binding.layoutOrderPayAway.visibility = View.VISIBLE
                            binding.tvOrderPayTime.text = entity.payTime
                            binding.layoutOrderPayTime.visibility = View.VISIBLE
                            binding.tvOpt1.text = "提醒发货"
                            binding.tvOpt1.visibility = View.VISIBLE
                            binding.layoutBtn.visibility = View.VISIBLE
                        }
                        2 -> {
                            binding.tvOrderPayAway.text = entity.payTypeStr
                            binding.layoutOrderPayAway.visibility = View.VISIBLE
                            binding.tvOrderPayTime.text = entity.payTime
                            binding.layoutOrderPayTime.visibility = View.VISIBLE
                            binding.tvOpt1.text = "确认收货"
                            binding.tvOpt1.visibility = View.VISIBLE
                            binding.layoutBtn.visibility = View.VISIBLE
                        }
                        3 -> {
                            binding.tvOrderPayAway.text = entity.payTypeStr
                            binding.layoutOrderPayAway.visibility = View.VISIBLE
                            binding.tvOrderPayTime.text = entity.payTime
                            binding.layoutOrderPayTime.visibility = View.VISIBLE
                            // For status 3, an evaluateStatus of 0 gives an enabled comment button
                            // and 1 shows a disabled label, so a finished order cannot be reviewed
                            // twice. Any other value leaves tvOpt1 unchanged.
                            when (entity.evaluateStatus) {
                                0 -> {
                                    binding.tvOpt1.text = "评价"
                                    binding.tvOpt1.visibility = View.VISIBLE
                                    binding.tvOpt1.isEnabled =true
                                    binding.layoutBtn.visibility = View.VISIBLE
                                }
                                1 -> {
                                    binding.tvOpt1.text = "已评价"
                                    binding.tvOpt1.visibility = View.VISIBLE
                                    binding.tvOpt1.isEnabled =false
                                    binding.layoutBtn.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                }

                // Only the loading view is cleared and a toast shown, so a failed load leaves the
                // fields empty and orderDetailsEntity null.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * Posts an empty JSON map to the batch add-to-cart endpoint with the same loading and error
     * handling as the other requests.
     */
    private fun addCart() {
        val params = mutableMapOf<String, Any>()
        showLoading()
        RxHttp.postBody("cart/addBatchCart")
            .setJsonBody(params)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    // Notifies listeners on the "cart" channel so cart views can refresh, then
                    // confirms success with a toast.
                    LiveEventBus.get<Any>("cart").post("")
                    showToast("加入成功")
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }
}
