/*
 * Binds each enterprise to a factory list row by assigning it to the layout's entity variable.
 */
package com.bradetro.basic.pages.index.adapter

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemFactoryListBinding
import com.bradetro.basic.entity.EnterPriseEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class FactoryListAdapter :
    BaseAdapter<EnterPriseEntity, BaseDataBindingHolder<RcItemFactoryListBinding>>(R.layout.rc_item_factory_list) {

    @Suppress("DataBindingImplicitDependency")
    override fun convert(
        holder: BaseDataBindingHolder<RcItemFactoryListBinding>, item: EnterPriseEntity
    ) {
        val binding = holder.dataBinding!!
        binding.entity = item
        // Applies the binding now rather than on the next frame, so a recycled row is not shown or
        // measured with the previous item's data.
        binding.executePendingBindings()
    }


}
