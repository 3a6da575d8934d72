/*
 * Binds branch filter options and marks the branch name view selected when the entity is selected,
 * so state-dependent styling applies.
 */
package com.bradetro.basic.pages.index.adapter

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemSearchBranchBinding
import com.bradetro.basic.pages.index.entity.BranchEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class SearchBranchAdapter :
    BaseAdapter<BranchEntity, BaseDataBindingHolder<RcItemSearchBranchBinding>>(R.layout.rc_item_search_branch) {

    override fun convert(
        holder: BaseDataBindingHolder<RcItemSearchBranchBinding>,
        item: BranchEntity
    ) {
        val binding = holder.dataBinding as RcItemSearchBranchBinding
        binding.entity = item
        // This is assigned on every bind, so a recycled row drops the selection of the branch it
        // showed before.
        binding.tvBranchName.isSelected = item.isSelected
        binding.executePendingBindings()

    }
}
