/*
 * Binds each order still awaiting review: the OrderItemEntity goes to the data binding, and the
 * order's goods are shown in a nested vertical list inside the row.
 */
package com.bradetro.basic.pages.mine.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemUserUnCommentListBinding
import com.bradetro.basic.pages.mine.entity.OrderItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter

class UserUnCommentListAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapter<OrderItemEntity, BaseDataBindingHolder<RcItemUserUnCommentListBinding>>(
        lifecycleOwner,
        R.layout.rc_item_user_un_comment_list
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<RcItemUserUnCommentListBinding>,
        item: OrderItemEntity
    ) {
        (holder.dataBinding as RcItemUserUnCommentListBinding).run {
            entity = item
            // A fresh layout manager and inner adapter are created on every bind, so a recycled
            // row never keeps the previous order's goods.
            recyclerView.layoutManager = LinearLayoutManager(context)
            val orderUnCommentGoodsAdapter = OrderUnCommentGoodsAdapter()
            // The list is filled before it is attached, so the inner RecyclerView lays out the
            // goods in its first pass.
            orderUnCommentGoodsAdapter.setList(item.goodList)
            recyclerView.adapter = orderUnCommentGoodsAdapter
            executePendingBindings()
        }
    }
}
