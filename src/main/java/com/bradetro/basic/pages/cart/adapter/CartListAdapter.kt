/*
 * Binds each shop in a cart to a row that holds a nested list of that shop's goods. Clicks in the
 * row and in the nested list are turned into calls on one OnCartItemClickEvent. The shop selector
 * and the row root report fixed codes with the row position and -1 for the two other arguments.
 * Clicks on goods keep their code, arg and obj but carry the shop's position instead.
 * setOnCartItemClickEvent1 must be called before any click, since every listener dereferences the
 * callback with !!.
 */
package com.bradetro.basic.pages.cart.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemCartListBinding
import com.bradetro.basic.pages.cart.entity.CartEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.event.OnCartItemClickEvent

class CartListAdapter : BaseAdapter<CartEntity, BaseDataBindingHolder<RcItemCartListBinding>>(R.layout.rc_item_cart_list) {

    var onCartItemClickEvent: OnCartItemClickEvent? = null

    /**
     * A new LinearLayoutManager and CartGoodsListAdapter are built on every bind, so a recycled
     * row never shows the goods of the shop it held before.
     */
    override fun convert(holder: BaseDataBindingHolder<RcItemCartListBinding>, item: CartEntity) {
        val binding: RcItemCartListBinding = holder.dataBinding as RcItemCartListBinding
        binding.entity = item
        binding.imgSelectShop.isSelected = item.isSelected
        binding.rvGoods.layoutManager = LinearLayoutManager(context)
        val adapter = CartGoodsListAdapter()
        adapter.setList(item.goodList)
        binding.rvGoods.adapter = adapter
        binding.imgSelectShop.setOnClickListener {
            // holder.layoutPosition is read when the click happens, not at bind time, so the index
            // still points at this shop if rows shifted after binding.
            onCartItemClickEvent!!.onClick(10030, holder.layoutPosition, -1, -1)
        }
        binding.layoutRoot.setOnClickListener {
            onCartItemClickEvent!!.onClick(10031, holder.layoutPosition, -1, -1)
        }
        // Forward clicks from the nested goods list, replacing the position with this shop's position
        adapter.setOnCartItemClickEvent1(object : OnCartItemClickEvent {
            override fun onClick(code: Int, position: Int, arg: Int, obj: Any?) {
                onCartItemClickEvent!!.onClick(code, holder.layoutPosition, arg, obj)
            }
        })
        // Applies the entity binding at once instead of on the next frame, so a recycled row is
        // not drawn with the previous shop's data.
        binding.executePendingBindings()
    }

    fun setOnCartItemClickEvent1(onCartItemClickEvent1: OnCartItemClickEvent) {
        this.onCartItemClickEvent = onCartItemClickEvent1
    }
}
