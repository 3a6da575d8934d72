/*
 * Binds order-status shortcuts, tints every icon with one theme color, and shows a count badge
 * whenever the item's num is above zero. Unlike FunctionAdapter, the badge check applies to every
 * item, not to one named entry, and executePendingBindings flushes the row at once.
 */
package com.bradetro.basic.pages.mine.adapter

import android.view.View

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemFunctionBinding
import com.bradetro.basic.pages.mine.entity.FunctionItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.BigDecimalUtils

import java.math.BigDecimal

class FunctionOrderAdapter :
    BaseAdapter<FunctionItemEntity, BaseDataBindingHolder<RcItemFunctionBinding>>(R.layout.rc_item_function) {

    override fun convert(
        holder: BaseDataBindingHolder<RcItemFunctionBinding>,
        item: FunctionItemEntity
    ) {
        val binding: RcItemFunctionBinding = holder.dataBinding as RcItemFunctionBinding
        binding.apply {
            img.setImageResource(item.resourceId)
            img.setColorFilter(context.resources.getColor(R.color.color_index_top))
            tvName.text = item.name
            // Both branches set visibility, so recycled rows are always reset: "2" shows a badge
            // reading 2, while "0" hides it.
            if (BigDecimalUtils.getBigDecimal(item.num).compareTo(BigDecimal.ZERO) > 0) {
                tvNumber.text = item.num.toString()
                tvNumber.visibility = View.VISIBLE
            } else {
                tvNumber.visibility = View.GONE
            }
            executePendingBindings()
        }
    }
}
