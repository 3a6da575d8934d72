/*
 * Binds each withdrawal record row in a paged list by setting its WithdrawEntity on the data
 * binding. All fields come from the layout's binding expressions.
 */
package com.bradetro.basic.pages.mine.adapter

import androidx.lifecycle.LifecycleOwner
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemWithdrawBinding
import com.bradetro.basic.pages.mine.entity.WithdrawEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter

class WithdrawListAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapter<WithdrawEntity, BaseDataBindingHolder<RcItemWithdrawBinding>>(
        lifecycleOwner,
        R.layout.rc_item_withdraw
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<RcItemWithdrawBinding>,
        item: WithdrawEntity
    ) {
        (holder.dataBinding as RcItemWithdrawBinding).run {
            // No executePendingBindings follows, so the new values are applied on the binding's
            // next scheduled pass.
            entity = item
        }
    }
}
