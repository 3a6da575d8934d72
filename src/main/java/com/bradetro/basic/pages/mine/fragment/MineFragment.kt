/*
 * Builds the account page: a header whose content depends on login state, a row of shortcut views,
 * and two four-column grids of order and other functions, each routing to a screen path or to
 * /basic/LoginPath. processLogic wires the listeners and fills the grids once. onResume first
 * repaints the header from MmkvUtil cached values, then, when logged in, requests user info,
 * statistics and order counts through RxHttp. Responses write into the shared orderFunctionList
 * items and the header text views, and user info is also written back to MmkvUtil for the next
 * resume. Grid taps are dispatched on each item's label text, so the strings in orderTypeList,
 * otherTypeList and the when branches must match exactly.
 */
package com.bradetro.basic.pages.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bradetro.basic.databinding.FragmentMineBinding
import com.bradetro.basic.pages.auth.entity.UserInfoEntity
import com.bradetro.basic.pages.mine.adapter.FunctionAdapter
import com.bradetro.basic.pages.mine.adapter.FunctionOrderAdapter
import com.bradetro.basic.pages.mine.entity.FunctionItemEntity
import com.bradetro.basic.pages.mine.entity.OrderCountEntity
import com.bradetro.basic.pages.mine.entity.OrderType
import com.bradetro.basic.pages.mine.entity.UserStaticEntity
import com.bradetro.basic.widget.UISheetDialog
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.TextUtil
import com.braravo.lib_common.util.Utils
import com.braravo.lib_common.widget.spaceItemDecoration.SpacesItemDecoration
import com.braravo.network.exception.ApiException
import com.braravo.network.extension.loadUrl
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.utils.DensityUtils
import rxhttp.wrapper.param.RxHttp

class MineFragment:BaseFragment<FragmentMineBinding>() {

    companion object{
        /**
         * Packs position into the fragment's arguments under the key "position".
         */
        fun newInstance(position:Int): MineFragment{
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = MineFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the open customer-service sheet; while it is non-null, tapping that grid item opens
     * nothing new, and only the sheet's own event handler sets it back to null.
     */
    private var callDialog: UISheetDialog? = null
    /**
     * Order grid adapter; getOrderCounts and onResume change num on orderFunctionList items and
     * then call notifyDataSetChanged on this adapter.
     */
    private var mOrderAdapter = FunctionOrderAdapter()
    private var orderFunctionList = ArrayList<FunctionItemEntity>()

    /**
     * Labels for the order grid; list order fixes each item's id and icon (index 0 takes
     * icon_order_1), and each text must match the when branches in initView and getOrderCounts.
     */
    private var orderTypeList = arrayListOf(
        "待付款",
        "待发货",
        "待收货",
        "待评价",
    )

    private var mOtherAdapter = FunctionAdapter()
    private var otherFunctionList = ArrayList<FunctionItemEntity>()

    /**
     * Labels for the second grid; their order picks icon_other_1 to icon_other_4, and each text
     * must match the when branch in the item click listener.
     */
    private var otherTypeList = arrayListOf(
        "我的评价",
        "浏览足迹",
        "意见反馈",
        "平台客服",
    )

    override fun onVisible() {
        super.onVisible()
        // initTheme(true, false) is applied each time the fragment becomes visible, not only once
        // at creation.
        initTheme(true,false)
    }

    override fun initData() {

    }

    /**
     * Views and listeners are set up before the first order-count request, so the grid items exist
     * when the response fills their num.
     */
    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
        getOrderCounts()
    }

    private fun initView(){
        binding.run {
            // Load-more is switched off, leaving pull-to-refresh as the only gesture; its callback
            // ends in getOrderCounts, which stops the spinner on success and on error.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener{
                getOrderCounts()
            }

            tvLogin.setOnClickListener {
                // Every click handler in this method first skips the tap whenever
                // ButtonUtils.isFastDoubleClick() returns true.
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                jumpActivity("/basic/LoginPath")
            }

            layoutUserDetails.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                // Login gate used by most entries below: logged-in users go to the target path,
                // everyone else to /basic/LoginPath.
                if(MmkvUtil.isLogin()){
                    jumpActivity("/basic/UserDetailsPath")
                }else{
                    jumpActivity("/basic/LoginPath")
                }
            }

            imgScan.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                if(MmkvUtil.isLogin()){
                    jumpActivity("/basic/InputPayPswPath")
                }else{
                    jumpActivity("/basic/LoginPath")
                }
            }

            imgNotice.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                if(!MmkvUtil.isLogin()){
                    jumpActivity("/basic/LoginPath")
                }
            }

            imgSetting.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                if(MmkvUtil.isLogin()){
                    jumpActivity("/basic/SettingPath")
                }else{
                    jumpActivity("/basic/LoginPath")
                }
            }

            tvGet.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                if(MmkvUtil.isLogin()){
                    jumpActivity("/basic/UserCouponListPath")
                }else{
                    jumpActivity("/basic/LoginPath")
                }
            }

            layoutCoupon.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                if(MmkvUtil.isLogin()){
                    jumpActivity("/basic/UserCouponListPath")
                }else{
                    jumpActivity("/basic/LoginPath")
                }
            }

            layoutCollectedGoods.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                if(MmkvUtil.isLogin()){
                    // withValueActivity is chained with extras before navigation(); this entry
                    // passes none.
                    withValueActivity("/basic/UserCollectGoodsPath")
                        .navigation()
                }else{
                    jumpActivity("/basic/LoginPath")
                }
            }

            layoutCollectedShop.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                if(MmkvUtil.isLogin()){
                    // Sends position 1 to the collected-shop screen.
                    withValueActivity("/basic/UserCollectShopPath")
                        .withInt("position",1)
                        .navigation()
                }else{
                    jumpActivity("/basic/LoginPath")
                }
            }

            layoutWallet.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                if(MmkvUtil.isLogin()){
                    jumpActivity("/basic/UserWalletPath")
                }else{
                    jumpActivity("/basic/LoginPath")
                }
            }

            layoutAllOrder.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                if(MmkvUtil.isLogin()){
                    // Sends the enum ordinal, so the position value received by the order list
                    // depends on OrderType's declaration order; reordering that enum changes which
                    // value is sent.
                    withValueActivity("/basic/OrderListPath")
                        .withInt("position",OrderType.All.ordinal)
                        .navigation()
                }else{
                    jumpActivity("/basic/LoginPath")
                }
            }

            // Cleared before rebuilding so a second initView call does not append duplicate items.
            orderFunctionList.clear()
            // Each label becomes an entity with its index as id and an icon resolved by name at
            // runtime, e.g. index 2 looks up mipmap icon_order_3; getIdentifier returns 0 when no
            // resource has that name.
            orderTypeList.forEachIndexed { index, s ->
                orderFunctionList.add(
                    FunctionItemEntity(
                        index,
                        resources.getIdentifier(
                            "icon_order_${index+1}",
                            "mipmap",
                            mContext.packageName,
                        ),
                        s
                    )
                )
            }

            // Spacing values of 0dp and 20dp are converted to pixels before being handed to
            // SpacesItemDecoration.
            rvOrder.addItemDecoration(
                SpacesItemDecoration(
                    DensityUtils.dp2px(0f),
                    DensityUtils.dp2px(20f),
                )
            )
            // Four columns for four labels gives one row.
            rvOrder.layoutManager = GridLayoutManager(mContext,4)
            mOrderAdapter.setList(orderFunctionList)
            rvOrder.adapter = mOrderAdapter
            // i is the adapter position, but the tap is routed by the item's name text, not by
            // position.
            mOrderAdapter.setOnItemClickListener { _, _, i ->
                if (ButtonUtils.isFastDoubleClick()) return@setOnItemClickListener
                if(MmkvUtil.isLogin()){
                    // Three labels open the order list with an OrderType ordinal, while the
                    // evaluation label opens the comment list with no extras.
                    when(mOrderAdapter.data[i].name){
                        "待付款" -> {
                            withValueActivity("/basic/OrderListPath")
                                .withInt("position",OrderType.WaitToPay.ordinal)
                                .navigation()
                        }
                        "待发货" -> {
                            withValueActivity("/basic/OrderListPath")
                                .withInt("position",OrderType.WaitToDelivery.ordinal)
                                .navigation()
                        }
                        "待收货" -> {
                            withValueActivity("/basic/OrderListPath")
                                .withInt("position",OrderType.WaitToReceive.ordinal)
                                .navigation()
                        }
                        "待评价" -> {
                            withValueActivity("/basic/UserCommentListPath")
                                .navigation()
                        }
                        "退款" -> {
                            withValueActivity("/basic/OrderListPath")
                                .withInt("position",OrderType.Refund.ordinal)
                                .navigation()
                        }
                    }
                }else{
                    jumpActivity("/basic/LoginPath")
                }
            }

            otherFunctionList.clear()
            // Same build as the order grid, with icons looked up as icon_other_1 through
            // icon_other_4.
            otherTypeList.forEachIndexed { index, s ->
                otherFunctionList.add(
                    FunctionItemEntity(
                        index,
                        resources.getIdentifier(
                            "icon_other_${index+1}",
                            "mipmap",
                            mContext.packageName,
                        ),
                        s
                    )
                )
            }

            rvOther.addItemDecoration(
                SpacesItemDecoration(
                    DensityUtils.dp2px(0f),
                    DensityUtils.dp2px(20f),
                )
            )
            rvOther.layoutManager = GridLayoutManager(mContext,4)
            mOtherAdapter.setList(otherFunctionList)
            rvOther.adapter = mOtherAdapter
            mOtherAdapter.setOnItemClickListener { _, _, i ->
                if (ButtonUtils.isFastDoubleClick()) return@setOnItemClickListener
                if(MmkvUtil.isLogin()){
                    // The customer-service item opens the call sheet only when callDialog holds
                    // none.
                    when(mOtherAdapter.data[i].name){
                        "我的评价" -> {
                            // Sends position 1 to the comment list, unlike the order grid's
                            // evaluation entry, which sends no position.
                            withValueActivity("/basic/UserCommentListPath")
                                .withInt("position",1)
                                .navigation()
                        }
                        "浏览足迹" -> {
                            jumpActivity("/basic/UserViewRecordPath")
                        }
                        "意见反馈" -> {
                            jumpActivity("/basic/UserFeedBackPath")
                        }
                        "平台客服" -> {
                            if(callDialog==null){
                                showCallDialog()
                            }
                        }
                    }
                }else{
                    jumpActivity("/basic/LoginPath")
                }
            }

        }
    }

    /**
     * 获取订单统计信息
     */
    private fun getOrderCounts(){
        // The body is parsed into OrderCountEntity; lifeOnMain(this) ties the request to this
        // fragment's lifecycle and delivers callbacks on the main thread, where the binding
        // updates must run.
        RxHttp.get("api/order/getOrderCounts")
            .asResponse(OrderCountEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object :
                BaseObserver<OrderCountEntity>() {
                override fun onNext(entity: OrderCountEntity) {
                    // Both refresh states are finished on success and on error, so the
                    // pull-to-refresh spinner stops whichever way the request ends.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Counts are matched to items by label and stored as text, e.g. waitPayCount 3
                    // sets num "3" on the first item; the third label reads
                    // waitDeliveryReceiveCount.
                    orderFunctionList.forEach {
                        when(it.name){
                            "待付款" ->{
                                it.num = entity.waitPayCount.toString()
                            }
                            "待发货" -> {
                                it.num = entity.waitDeliveryCount.toString()
                            }
                            "待收货" -> {
                                it.num = entity.waitDeliveryReceiveCount.toString()
                            }
                            "待评价" -> {
                                it.num = entity.waitEvaluateCount.toString()
                            }
                        }
                    }
                    // A full refresh is used because any of the four items may have changed.
                    mOrderAdapter.notifyDataSetChanged()
                }
                override fun onError(apiException: ApiException) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * Runs on every return to this fragment, so the header and counters follow login-state changes
     * made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        binding.run {
            if(MmkvUtil.isLogin()){
                // The header is painted from MmkvUtil cache first, so it is not blank while the
                // requests below are pending; the avatar load is skipped when the cached URL is
                // empty.
                if(!TextUtils.isEmpty(MmkvUtil.getAvatar())){
                    imgUserAvatar.loadUrl(MmkvUtil.getAvatar())
                }
                tvUserName.text = MmkvUtil.getName()
                tvUserMobile.text = TextUtil.transStrToSecret(MmkvUtil.getPhone())
                // User info, statistics and order counts are fetched on every resume while logged
                // in, but only order counts are fetched on pull-to-refresh.
                getUserInfo()
                getUserStatistic()
                getOrderCounts()
            }else{
                // Logged out: counts are set to empty strings rather than 0 and the header numbers
                // are blanked, so values from an earlier login do not stay on screen.
                orderFunctionList.forEach { it.num = "" }
                mOrderAdapter.notifyDataSetChanged()
                tvCouponNum.text = ""
                tvCollectedGoodsNum.text = ""
                tvCollectedShopNum.text = ""
                tvWallet.text = ""
            }
            // Exactly one of the user-details block and the login button is visible, both decided
            // by the same isLogin check.
            layoutUserDetails.visibility = if(MmkvUtil.isLogin()) View.VISIBLE else View.GONE
            tvLogin.visibility = if(MmkvUtil.isLogin()) View.GONE else View.VISIBLE

        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo(){
        // Only this request shows the loading indicator, and both onNext and onError hide it.
        showLoading()
        RxHttp.get("api/user/getUserInfo")
            .asResponse(UserInfoEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<UserInfoEntity>() {
                override fun onNext(entity: UserInfoEntity) {
                    hideLoading()
                    binding.run {
                        // Phone and avatar are replaced only when non-empty, so an empty response
                        // field keeps the cached value; the name is always overwritten, even with
                        // an empty value.
                        if(!TextUtils.isEmpty(entity.phone)){
                            tvUserMobile.text = TextUtil.transStrToSecret(entity.phone)
                            MmkvUtil.setUserPhone(entity.phone)
                        }
                        tvUserName.text = entity.realName
                        MmkvUtil.setName(entity.realName)
                        if(!TextUtils.isEmpty(entity.imageUrl)){
                            imgUserAvatar.loadUrl(entity.imageUrl)
                            MmkvUtil.setAvatar(entity.imageUrl)
                        }
                    }
                }

                // super.onError runs first, then the message is shown; for the four codes listed
                // the stored access token is set to an empty string and the login screen opens.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                    if(apiException.code == 401001
                        || apiException.code == 401002
                        || apiException.code == 401003
                        || apiException.code == 401004
                    ){
                        MmkvUtil.setAccessToken("")
                        jumpActivity("/basic/LoginPath")
                    }
                }
            })
    }

    /**
     * 获取用户统计信息
     */
    private fun getUserStatistic(){
        // No loading indicator here; results go straight into the four header counters.
        RxHttp.get("api/user/getUserStatistic")
            .asResponse(UserStaticEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<UserStaticEntity>() {
                override fun onNext(entity: UserStaticEntity) {
                    binding.run {
                        tvCouponNum.text = entity.couponNum.toString()
                        tvCollectedGoodsNum.text = entity.goodNum.toString()
                        tvCollectedShopNum.text = entity.companyNum.toString()
                        // financeAmount is assigned directly as text, while the three counts go
                        // through toString().
                        tvWallet.text = entity.financeAmount
                    }
                }
                // On failure the counters keep whatever they showed before, cached blanks or
                // earlier values.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })

    }

    /**
     * 拨打电话弹出框
     */
    private fun showCallDialog() {
        callDialog = UISheetDialog(activity,1,10002)
        callDialog?.builder()
        callDialog?.show()
        callDialog?.hidCancel()
        callDialog?.hidTitle()
        // Back press and outside touch cannot close the sheet, so it closes only through its item
        // events, where callDialog is also reset.
        callDialog?.setCancelable(false)
        callDialog?.setCanceledOnTouchOutside(false)
        callDialog?.setTitleContent("联系客服", "感谢您对平台的支持，有问题请联系平台客服")
        // Only event ids 10001 and 10007 close the sheet; any other id leaves it open and
        // callDialog still set.
        callDialog?.setOnItemViewClickMixEvent { eventId, extra, data ->
            when (eventId) {
                // Dismisses and clears the reference so the next customer-service tap can build a
                // new sheet.
                10001 -> {
                    callDialog?.dismiss()
                    callDialog = null
                }
                10007 -> {
                    // Starts the call through Utils.callPhone with the fixed number, then
                    // dismisses and clears the sheet the same way as the other branch.
                    Utils.callPhone(activity, "13000000000")
                    callDialog?.dismiss()
                    callDialog = null
                }
            }
        }
    }

}
