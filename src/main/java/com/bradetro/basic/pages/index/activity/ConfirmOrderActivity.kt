/*
 * Drives the order-confirmation screen, either for a cart checkout or for buying a single SKU
 * directly, depending on the launch extras. On start it asks the server to price the order with
 * confirmOrder and fills the list, item count and total. At the same time it loads the user's
 * addresses and picks the first one. Every time an address is set (first load, the "address" event
 * bus message or an activity result), checkOrderDelivery asks the server whether those companies
 * can deliver there, and enables or disables the submit button. Submitting needs both a priced
 * order and a non-empty receiveId. It posts one entry per company group and then opens the pay
 * page with the returned order ids.
 */
package com.bradetro.basic.pages.index.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityConfirmOrderBinding
import com.bradetro.basic.pages.index.adapter.ConfirmOrderAdapter
import com.bradetro.basic.pages.index.entity.ConfirmOrderEntity
import com.bradetro.basic.pages.index.entity.PayOrderEntity
import com.bradetro.basic.pages.index.entity.SubmitOrderParams
import com.bradetro.basic.pages.mine.entity.UserAddressEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.popup.ConfirmPop
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

/**
 * 确认订单
 */
class ConfirmOrderActivity : BaseActivity<ActivityConfirmOrderBinding>() {

    /**
     * Read once in initData; it decides whether requests send cart ids or a skuId/goodNum pair.
     */
    private var isFromCart = false

    private var cartIdList = ArrayList<String>()

    /**
     * Sent unchanged to checkOrderDelivery for every address check; it is never sent with the
     * order itself.
     */
    private var companyIds = ArrayList<String>()

    /**
     * skuId and goodNum stay empty strings in cart mode and are only read when isFromCart is
     * false.
     */
    private var skuId = ""

    private var goodNum = ""

    /**
     * Stays null until confirmOrder succeeds, and the submit handler does nothing while it is
     * null, so the user cannot submit before pricing returns.
     */
    private var confirmOrderEntity: ConfirmOrderEntity? = null
    private var addressEntity: UserAddressEntity? = null

    var clickPay = false
    /**
     * Id of the chosen delivery address; an empty string means no address, which blocks submission
     * and leaves deliveryId out of requests.
     */
    private var receiveId = ""

    private var mAdapter: ConfirmOrderAdapter = ConfirmOrderAdapter()

    /**
     * Launch extras are read before initView and the requests, because confirmOrder and
     * checkOrderDelivery build their bodies from these fields.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("提交订单", "", true)
        isFromCart = intent.getBooleanExtra("isFromCart", false)
        // In direct-buy mode skuId and goodNum are force-unwrapped, so a launch without them
        // throws here.
        companyIds = intent.getSerializableExtra("companyIds") as ArrayList<String>
        if (isFromCart) {
            cartIdList = intent.getSerializableExtra("cartIdList") as ArrayList<String>
        } else {
            skuId = intent.getStringExtra("skuId")!!
            goodNum = intent.getStringExtra("goodNum")!!
        }
        initView()
        // The address list and the order pricing are fetched in parallel; each updates its own
        // part of the screen when it returns.
        getAddressList()
        confirmOrder()
    }

    /**
     * Holds the ids returned by saveOrder, which are passed on to the pay page.
     */
    private var orderIdList = listOf<String>()

    private fun initView() {
        binding.run {
            recycleView.layoutManager = LinearLayoutManager(this@ConfirmOrderActivity)
            recycleView.adapter = mAdapter

            // Tapping either the filled or the empty address area opens the same route; the two
            // layouts are shown one at a time.
            layoutAddress.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                withValueActivity("/basic/UserPublishGoodsDealsPath")
                    .navigation()
            }

            layoutAddressEmpty.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                withValueActivity("/basic/UserPublishGoodsDealsPath")
                    .navigation()
            }

            tvSubmit.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                // A click before pricing returns is ignored silently; a missing address shows a
                // toast instead.
                if (null == confirmOrderEntity) return@setOnClickListener
                if (TextUtils.isEmpty(receiveId)) {
                    showToast("请选择收货地址")
                    return@setOnClickListener
                }
                submitOrder()
            }
        }

        //收到地址变更通知
        LiveEventBus.get<Any>("address").observe(this, {
            // Address change events are cast straight to UserAddressEntity, so a post with any
            // other payload throws here.
            addressEntity = it as UserAddressEntity
            // An entity without an id is treated as "no choice" and reloads the list, which falls
            // back to the first saved address or the empty state.
            if (null == addressEntity || TextUtils.isEmpty(addressEntity?.id)) {
                getAddressList()
            } else {
                receiveId = addressEntity?.id!!
                binding.tvUserAddress.text = addressEntity?.wholeAddress
                binding.tvUserName.text = addressEntity?.deliveryUserName
                binding.tvUserMobile.text = addressEntity?.deliveryUserPhone
                binding.layoutAddress.visibility = View.VISIBLE
                binding.layoutAddressEmpty.visibility = View.GONE
                // Each address change re-checks delivery, so the submit button always reflects the
                // latest address.
                checkOrderDelivery()
            }
        })
    }

    //提交订单
    private fun submitOrder() {
        // The body is {deliveryId, companyGoodList}, with one SubmitOrderParams per company group
        // from the priced order, in server order.
        val map = linkedMapOf<String, Any>()
        if (!TextUtils.isEmpty(receiveId)) map["deliveryId"] = receiveId
        val submitOrderList = arrayListOf<Any>()
        confirmOrderEntity!!.run {
            for (entity in list) {
                // In cart mode a group holding goods with cart ids "a" and "b" becomes one params
                // object with cartIdList ["a","b"] and that group's remark.
                if (isFromCart) {
                    val list = arrayListOf<String>()
                    for (goods in entity.goodList) {
                        list.add(goods.cartId)
                    }
                    val submitOrderParams = SubmitOrderParams()
                    submitOrderParams.companyId = entity.companyId
                    submitOrderParams.cartIdList = list
                    submitOrderParams.remark = entity.remark
                    submitOrderList.add(submitOrderParams)
                } else {
                    val submitOrderParams = SubmitOrderParams()
                    submitOrderParams.companyId = entity.companyId
                    // In direct-buy mode only the first goods entry of each group is read, which
                    // fits the single SKU sent to confirmOrder.
                    submitOrderParams.skuId = entity.goodList[0].skuId
                    submitOrderParams.goodNum = entity.goodList[0].goodNum
                    submitOrderParams.remark = entity.remark
                    submitOrderList.add(submitOrderParams)
                }
            }
        }
        map["companyGoodList"] = submitOrderList
        showLoading()
        RxHttp.postBody("api/order/saveOrder")
            .setJsonBody(map)
            .asResponse(PayOrderEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PayOrderEntity>() {
                override fun onNext(entity: PayOrderEntity) {
                    hideLoading()
                    // On success the "cart" and "cartCount" events are posted with an empty
                    // payload so other screens refresh, then the pay page receives the new order
                    // ids and the priced total.
                    LiveEventBus.get<Any>("cart").post("")
                    LiveEventBus.get<Any>("cartCount").post("")
                    orderIdList = entity.orderIdList
                    withValueActivity("/basic/PayOrderPath")
                        .withSerializable("orderIdList", orderIdList as java.io.Serializable)
                        .withString("price", confirmOrderEntity?.totalAmount)
                        .navigation()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    // On failure the loading state is cleared and the server message is shown; the
                    // button stays usable for a retry.
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    private fun confirmOrder() {
        val map = linkedMapOf<String, Any>()
        if (isFromCart) {
            // An empty cart id list leaves the key out entirely rather than sending an empty
            // array.
            if (cartIdList.isNotEmpty()) map["cartIdList"] = cartIdList
        } else {
            map["skuId"] = skuId
            map["goodNum"] = goodNum
        }
        showLoading()
        RxHttp.postBody("api/order/confirmOrder")
            .setJsonBody(map)
            .asResponse(ConfirmOrderEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<ConfirmOrderEntity>() {
                override fun onNext(entity: ConfirmOrderEntity) {
                    hideLoading()
                    confirmOrderEntity = entity
                    // The whole response is kept for submitOrder, which later walks the same group
                    // list the adapter shows.
                    mAdapter.setList(entity.list)
                    //共**件商品
                    binding.tvTotalGoodsNum.text = "共" + entity.count + "件商品"
                    // The part of the amount text from the first "." to the end is drawn at 60%
                    // size, e.g. in "128.50" the ".50" appears smaller than "128".
                    val amountStr = Utils.getAmountStr(entity.totalAmount)
                    val spanStr = SpannableString(amountStr)
                    val sizeSpan = RelativeSizeSpan(0.6f)
                    spanStr.setSpan(
                        sizeSpan, amountStr.indexOf("."), spanStr.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.tvTotalGoodsMoney.text = spanStr
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    //获取收货地址列表
    private fun getAddressList() {
        // Addresses are loaded without a loading overlay; only the first entry is used as the
        // default choice.
        RxHttp.get("api/userDeliveryAddress/list")
            .asResponseList(UserAddressEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<UserAddressEntity>>() {
                override fun onNext(list: List<UserAddressEntity>) {
                    list.run {
                        // With no saved addresses the empty layout is shown and receiveId is
                        // cleared, so submission stays blocked and no delivery check runs.
                        if (isEmpty()) {
                            receiveId = ""
                            binding.layoutAddressEmpty.visibility = View.VISIBLE
                            binding.layoutAddress.visibility = View.GONE
                        } else {
                            addressEntity = this[0]
                            //显示地址
                            binding.tvUserAddress.text = addressEntity?.wholeAddress
                            binding.tvUserName.text = addressEntity?.deliveryUserName
                            binding.tvUserMobile.text = addressEntity?.deliveryUserPhone

                            // receiveId is set before checkOrderDelivery because that call reads
                            // it to build deliveryId.
                            receiveId = addressEntity?.id!!
                            binding.layoutAddressEmpty.visibility = View.GONE
                            binding.layoutAddress.visibility = View.VISIBLE

                            checkOrderDelivery()
                        }
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * 查询订单物流路线
     */
    private fun checkOrderDelivery() {
        // The body pairs the current deliveryId (left out when empty) with the companyIds from the
        // launch intent; only success or failure matters, not the response value.
        val map = mutableMapOf<String, Any>()
        if (!TextUtils.isEmpty(receiveId)) map["deliveryId"] = receiveId
        map["companyIds"] = companyIds
        RxHttp.postBody("api/order/checkOrderDelivery")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {

                override fun onNext(t: Any) {
                    // A later successful check turns the button back on after an earlier failure.
                    binding.tvSubmit.isEnabled = true
                }

                override fun onError(apiException: ApiException) {
                    //不可用时，弹框提醒
                    binding.tvSubmit.isEnabled = false
                    binding.tvSubmit.background = getDrawable(R.drawable.shape_999_100c)
                    ConfirmPop.show(
                        activity, apiException.displayMessage, "提示",
                        "确定", null, false, null,
                        object : ConfirmPop.OnConfirmListener {
                            override fun onConfirm() {
                            }
                        })
                }
            })
    }

    /**
     * Only a RESULT_OK result with request code 111 is handled; other results just go to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // The safe cast gives null when the extra is missing or of another type, and that case
            // is handled like "no address".
            addressEntity = data?.getSerializableExtra("address") as? UserAddressEntity
            if (null == addressEntity) {
                binding.layoutAddressEmpty.visibility = View.VISIBLE
                binding.layoutAddress.visibility = View.GONE
                receiveId = ""
            } else {
                binding.layoutAddressEmpty.visibility = View.GONE
                binding.layoutAddress.visibility = View.VISIBLE
                binding.tvUserAddress.text = addressEntity?.wholeAddress
                binding.tvUserName.text = addressEntity?.deliveryUserName
                binding.tvUserMobile.text = addressEntity?.deliveryUserPhone
                receiveId = addressEntity?.id!!

                // Like the other address paths, a picked address triggers a new delivery check.
                checkOrderDelivery()
            }
        }
    }
}
