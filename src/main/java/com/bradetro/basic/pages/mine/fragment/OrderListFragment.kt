/*
 * Shows one tab of the user's order list: a paged RecyclerView whose adapter loads from the order
 * list endpoint, filtered by status or not at all, and reloaded through a pull-to-refresh layout.
 * The tab index arrives through newInstance arguments and is read in processLogic. initView then
 * turns it into the filter the adapter uses before the first auto refresh. A tap on an item or on
 * one of its buttons stores the tapped order in entity, then either navigates by route path or
 * opens a confirm dialog whose request hides the loading view and reloads or edits the list. Bus
 * events posted elsewhere also trigger a reload.
 */
package com.bradetro.basic.pages.mine.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.FragmentOrderListBinding
import com.bradetro.basic.pages.mine.adapter.OrderListAdapter
import com.bradetro.basic.pages.mine.entity.OrderItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.popup.ConfirmPop
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.io.Serializable
import rxhttp.wrapper.param.RxHttp

/**
 *<pre>
 *  类描述: 订单列表
 *</pre>
 */
class OrderListFragment :BaseFragment<FragmentOrderListBinding>(){

    /**
     * Order behind the most recent tap; both click listeners set it before acting, and the
     * navigation calls and deleteOrder's success handler read it later.
     */
    var entity:OrderItemEntity?=null
    /**
     * Tab index from the arguments; 0 loads every order, any other value filters by status.
     */
    private var position:Int=0
    /**
     * Created together with the fragment and given this fragment, so it exists before the view;
     * initView configures it and onDestroy touches it last.
     */
    var mAdapter=OrderListAdapter(this)
    var list=arrayListOf(
        OrderItemEntity().apply {
            status=1
        },
        OrderItemEntity().apply {
            status=2
        },
        OrderItemEntity().apply {
            status=3
        },
        OrderItemEntity().apply {
            status=4
        },
        OrderItemEntity().apply {
            status=5
        })

    companion object {
        // The index has to travel in the arguments under "position", because processLogic reads it
        // back from there.
        fun newInstance(position: Int):OrderListFragment{
            val bundle= Bundle().apply {
                putInt("position",position)
            }
           val fragment=OrderListFragment().apply {
                arguments=bundle
            }
            return fragment
        }
    }

    override fun initData() {

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // A missing key falls back to 0, the unfiltered tab. It is read before initView, which
        // needs it to build the filter.
        position=arguments?.getInt("position",0)!!
        initView()

    }

    /**
     * 刷新
     */
    fun refresh(){
        binding.refreshLayout.autoRefresh()
    }

    private fun initView(){
        binding.run {
            recyclerView.layoutManager=LinearLayoutManager(activity)
            recyclerView.adapter=mAdapter
            // The endpoint, query map and the post and noPage flags are set before the refresh
            // listener is attached and autoRefresh is called, so the first load already uses this
            // tab's filter.
            mAdapter.pageUrl="api/order/getOrderList"
            val map= mutableMapOf<String, Any>()
            // Tabs are offset by one from the server status: tab 3 sends orderStatus 2, while tab
            // 0 sends no key at all.
            if (position!=0){
                map.put("orderStatus",position-1)

            }
            mAdapter.map=map
            mAdapter.post=false
            mAdapter.noPage=false
            // Each pull, and each autoRefresh call made elsewhere in this class, goes through the
            // adapter's refresh with this layout.
            refreshLayout.setOnRefreshListener {
                mAdapter.refresh(refreshLayout)
            }
            refreshLayout.autoRefresh()
            mAdapter.setOnCartItemClickEvent1{ code: Int, index:Int,extra:Int, obj:Any? ->
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnCartItemClickEvent1
                }
                // Reached only after the fast double-click check has passed; index is the adapter
                // position, and the row is cast to OrderItemEntity.
                entity= mAdapter.data[index] as OrderItemEntity
              // Routes by the event code the adapter raises: 10008 opens the order details with
              // the order id, and 100112 opens the shop page with the company id. Any other code
              // does nothing.
              when(code){
                  10008->{
                      //查看详情
                      withValueActivity("/basic/OrderDetailsPath").withString("order_id",entity!!.id).navigation()
                  }
                  100112->{
                      //进店逛逛
                      withValueActivity("/basic/ShopPath").withString("id",entity!!.companyId).navigation()

                  }
              }

            }
            // Only these three option views report child clicks, and the label each one shows
            // decides the action below.
            mAdapter.addChildClickViewIds(R.id.tv_opt_3,R.id.tv_opt_1,R.id.tv_opt_2)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnItemChildClickListener
                }
                entity= mAdapter.data[position] as OrderItemEntity
                if (view is TextView){
                        // Dispatch goes by the visible label, so each case string must match the
                        // button text set by the adapter exactly; an unlisted label, or one of the
                        // empty cases, does nothing.
                        when(view.text.toString()){
                            "删除订单"->{
                                deleteOrder(mAdapter.data[position].id)
                            }
                            "查看物流"->{

                            }
                            "查看详情"->{
                                withValueActivity("/basic/OrderDetailsPath").withString("order_id",entity!!.id).navigation()
                            }
                            "提醒发货"->{
                                // Only a local toast; no request is sent.
                                showToast("已提醒商家发货！")
                            }
                            "确认收货"->{
                                confirmReceived(mAdapter.data[position].id)
                            }
                            "去支付"->{
                                // The pay page takes a list of order ids, here holding only this
                                // one, plus this order's totalAmount as price.
                                var orderIdList=ArrayList<String>()
                                orderIdList.add(mAdapter.data[position].id)
                                withValueActivity("/basic/PayOrderPath").withSerializable("orderIdList",orderIdList).withString("price",mAdapter.data[position].totalAmount).navigation()
                            }
                            "评价"->{
                                // With more than one goods the goods list opens for commenting;
                                // otherwise the first goods goes to the single-goods comment page.
                                if (entity!!.goodList.size>1){
                                    withValueActivity("/basic/OrderCommentGoodsListPath").withSerializable("goodsList",mAdapter.data[position].goodList as Serializable).navigation()

                                }else{
                                    withValueActivity("/basic/OrderGoodsCommentPath").withSerializable("goodsEntity",mAdapter.data[position].goodList[0]).navigation()

                                }
                            }
                            "加入购物车"->{
                            }
                            "取消订单"->{
                                cancelOrder(mAdapter.data[position].id)
                            }
                            "申请售后"->{

                            }

                        }

                }
            }
            //刷新相关
            LiveEventBus.get<Any>("refreshOrder").observe(viewLifecycleOwner,Observer {
                // Both observers are bound to viewLifecycleOwner, so they stop with the view;
                // either event reloads the list through autoRefresh.
                refresh()
            })
            LiveEventBus.get<Any>("afterSale").observe(viewLifecycleOwner,Observer {
                refresh()
            })
        }
    }

    /**
     * 取消订单
     * @param orderId
     */
    private fun cancelOrder(orderId: String){
            // Nothing is sent unless the user confirms in the dialog.
            ConfirmPop.show(requireActivity(),"确定要取消当前订单吗?","提示","取消","确定",true,null,object :ConfirmPop.OnConfirmListener{
                override fun onConfirm() {
                    showLoading()
                    var param= mutableMapOf<String, String>()
                    // The order id goes in the path and the JSON body is an empty map; lifeOnMain
                    // ties the call to this fragment's lifecycle and delivers results on the main
                    // thread.
                    RxHttp.postBody("api/order/cancelOrder/"+orderId).setJsonBody(param).asResponse(Any::class.java).lifeOnMain(this@OrderListFragment).subscribe(object : BaseObserver<Any>(){
                        override fun onNext(any: Any) {
                            hideLoading()
                            // The order's state changed on the server, so the whole list is
                            // reloaded rather than edited in place.
                            binding.refreshLayout.autoRefresh()

                        }

                        override fun onError(apiException: ApiException) {
                            // Base handling runs first, then the loading view is hidden and the
                            // server's display message is shown.
                            super.onError(apiException)
                            hideLoading()
                            showToast(apiException.displayMessage)
                        }
                    })
                }

            })
    }

    /**
     * 删除订单
     * @param orderId
     */
    private fun deleteOrder(orderId: String){
            ConfirmPop.show(requireActivity(),"确定要删除当前订单吗?","提示","取消","确定",true,null,object :ConfirmPop.OnConfirmListener{
                override fun onConfirm() {
                    showLoading()
                    var param= mutableMapOf<String, String>()
                    // Same pattern as cancelOrder, but with a DELETE request carrying an empty
                    // JSON body.
                    RxHttp.deleteBody("api/order/deleteOrder/"+orderId).setJsonBody(param).asResponse(Any::class.java).lifeOnMain(this@OrderListFragment).subscribe(object : BaseObserver<Any>(){
                        override fun onNext(any: Any) {
                            hideLoading()
                            // Removes the entity stored by the latest tap instead of looking the
                            // order up by orderId, then redraws every row.
                            mAdapter.data.remove(entity)
                            mAdapter.notifyDataSetChanged()
                            // Reloads only when the last row is gone; otherwise the list stays as
                            // edited locally.
                            if (mAdapter.data.size==0){
                                binding.refreshLayout.autoRefresh()
                            }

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
     * 确认收货
     * @param orderId
     */
    private fun confirmReceived(orderId: String){
            ConfirmPop.show(requireActivity(),"确定已经收到货了吗?","提示","取消","确定",true,null,object :ConfirmPop.OnConfirmListener{
                override fun onConfirm() {
                    showLoading()
                    var param= mutableMapOf<String, String>().apply {
                        // Unlike cancel and delete, the id travels in the JSON body under orderId.
                        this.put("orderId",orderId)
                    }
                    RxHttp.postBody("api/order/deliveryConfirm").setJsonBody(param).asResponse(Any::class.java).lifeOnMain(this@OrderListFragment).subscribe(object :BaseObserver<Any>(){
                        override fun onNext(any: Any) {
                            hideLoading()
                            binding.refreshLayout.autoRefresh()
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
     * 将商品加入购物车
     */
    private fun addCart(){
        // The request body is sent empty.
        var param= mutableMapOf<String, String>()
        showLoading()
        RxHttp.postBody("cart/addBatchCart").setJsonBody(param).asResponse(Any::class.java).lifeOnMain(this).subscribe(object : BaseObserver<Any>(){
            override fun onNext(entity: Any) {
                hideLoading()
                // On success an event is posted on the cart channel for observers elsewhere, then
                // a toast confirms.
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

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        // Whatever the caller asks, statusBarLight is passed on as false.
        return super.initTheme(style, false, translucent)
    }

    override fun onDestroy() {

        super.onDestroy()
        // After the base teardown, the adapter is called with setPageFinished1(true).
        mAdapter?.let {
            it.setPageFinished1(true)
        }
    }

}
