/*
 * Binds each order row: it formats the two amounts, fills a nested goods list and picks the action
 * buttons from orderStatus, and for completed orders from evaluateStatus. Clicks on the shop name,
 * the row or a nested goods item all go to the one onCartItemClickEvent listener with the row's
 * layout position. That listener must be set through setOnCartItemClickEvent1 before any click,
 * because every call site uses a non-null assertion.
 */
package com.bradetro.basic.pages.mine.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemOrderBinding
import com.bradetro.basic.pages.mine.entity.OrderItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter
import com.braravo.lib_common.event.OnCartItemClickEvent
import com.braravo.lib_common.util.Utils

class OrderListAdapter(lifecycleOwner: LifecycleOwner) : PageAdapter<OrderItemEntity, BaseDataBindingHolder<RcItemOrderBinding>>(lifecycleOwner, R.layout.rc_item_order) {

    var isPageFinished: Boolean = false

    /**
     * 点击事件回调
     */
    var onCartItemClickEvent: OnCartItemClickEvent? = null

    override fun convert(holder: BaseDataBindingHolder<RcItemOrderBinding>, item: OrderItemEntity) {
        val binding = holder.dataBinding as RcItemOrderBinding
        binding.entity = item
        // Turning off recycling keeps this holder, with its nested adapter and listeners, bound to
        // this order instead of being handed to another row.
        holder.setIsRecyclable(false)

        binding.tvTotalPrice.text = Utils.getAmountStr(item.goodAmount)
        binding.tvPayPrice.text = Utils.getAmountStr(item.totalAmount)
        //店铺名称
        binding.tvShopName.setOnClickListener {
            // layoutPosition is read when the click happens rather than at bind time, so it stays
            // current after rows above are inserted or removed. -1 fills the button-position slot.
            onCartItemClickEvent!!.onClick(100112, holder.layoutPosition, -1, item)
        }
        //内部商品列表
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val goodsAdapter = OrderGoodsAdapter()
        goodsAdapter.setList(item.goodList)
        binding.recyclerView.adapter = goodsAdapter
        goodsAdapter.setOnCartItemClickEvent1(object : OnCartItemClickEvent{
            override fun onClick(event: Int, itemPosition: Int, btnPosition: Int, data: Any?) {
                // The nested event code, button position and data pass through unchanged, but the
                // nested item position is replaced with this order's row position.
                onCartItemClickEvent!!.onClick(event, holder.layoutPosition, btnPosition, data)
            }
        })

        binding.layoutRoot.setOnClickListener {
            onCartItemClickEvent!!.onClick(10008, holder.layoutPosition, -1, item)
        }

        // Everything is hidden first, so a status not matched below leaves the row with no
        // buttons. An example is orderStatus 3 with an evaluateStatus other than 0 or 1.
        binding.tvOpt1.visibility = View.GONE
        binding.tvOpt2.visibility = View.GONE
        binding.tvOpt3.visibility = View.GONE
        binding.layoutBtn.visibility = View.GONE

        // Example: orderStatus 0 shows tvOpt2 "取消订单" beside tvOpt1 "去支付". Every other matched
        // status uses tvOpt1 alone.
        when(item.orderStatus){
            -1 ->{//已取消
                binding.tvOpt1.text = "删除订单"
                binding.tvOpt1.visibility = View.VISIBLE
                binding.layoutBtn.visibility = View.VISIBLE
            }
            0 -> {//待支付
                binding.tvOpt2.text = "取消订单"
                binding.tvOpt2.visibility = View.VISIBLE
                binding.tvOpt1.text = "去支付"
                binding.tvOpt1.visibility = View.VISIBLE
                binding.layoutBtn.visibility = View.VISIBLE
            }
            1 -> {//待发货
                binding.tvOpt1.text = "提醒发货"
                binding.tvOpt1.visibility = View.VISIBLE
                binding.layoutBtn.visibility = View.VISIBLE
            }
            2 ->{//待收货
                binding.tvOpt1.text = "确认收货"
                binding.tvOpt1.visibility = View.VISIBLE
                binding.layoutBtn.visibility = View.VISIBLE
            }
            3 ->{//已完成
                // A completed order gets an enabled "评价" button while it has not been evaluated,
                // and a disabled "已评价" label once it has.
                when(item.evaluateStatus){
                    0 ->{//未评价
                        binding.tvOpt1.text = "评价"
                        binding.tvOpt1.visibility = View.VISIBLE
                        binding.tvOpt1.isEnabled = true
                        binding.layoutBtn.visibility = View.VISIBLE
                    }
                    1 ->{//已评价
                        binding.tvOpt1.text = "已评价"
                        binding.tvOpt1.visibility = View.VISIBLE
                        binding.tvOpt1.isEnabled = false
                        binding.layoutBtn.visibility = View.VISIBLE
                    }
                }
            }
        }


        binding.executePendingBindings()
    }

    fun setPageFinished1(pageFinished: Boolean) {
        isPageFinished = pageFinished
    }

    fun setOnCartItemClickEvent1(onCartItemClickEvent1: OnCartItemClickEvent) {
        this.onCartItemClickEvent = onCartItemClickEvent1
    }

}
