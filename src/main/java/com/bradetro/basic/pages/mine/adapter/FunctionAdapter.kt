/*
 * Binds function shortcuts, each with an icon and a name, and shows a count badge only for the one
 * entry whose name matches the literal in the when branch.
 */
package com.bradetro.basic.pages.mine.adapter

import android.text.TextUtils
import android.view.View

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemFunctionBinding
import com.bradetro.basic.pages.mine.entity.FunctionItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.BigDecimalUtils

import java.math.BigDecimal

class FunctionAdapter : BaseAdapter<FunctionItemEntity, BaseDataBindingHolder<RcItemFunctionBinding>>(R.layout.rc_item_function) {

    override fun convert(holder: BaseDataBindingHolder<RcItemFunctionBinding>, item: FunctionItemEntity) {
        val binding: RcItemFunctionBinding = holder.dataBinding as RcItemFunctionBinding
        binding.apply {
            img.setImageResource(item.resourceId)
            tvName.text = item.name
            // Hiding the badge on every bind clears a count a recycled row may hold from another
            // item; only the matching name can show it again.
            tvNumber.visibility = View.GONE
            when(item.name) {
                "审核" -> {
                    // Null or empty num skips the parse. A num of "3" shows the badge, while "0"
                    // or a negative value keeps it hidden.
                    if (!TextUtils.isEmpty(item.num)) {
                        //判断是否有订单，有则显示订单数量
                        if (BigDecimalUtils.getBigDecimal(item.num).compareTo(BigDecimal.ZERO) > 0) {
                            tvNumber.text = item.num.toString()
                            tvNumber.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Flushes pending data binding now, so the row is laid out with these values at once
            // instead of on a later pass.
            executePendingBindings()
        }
    }
}
