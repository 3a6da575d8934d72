/*
 * Renders one left-column category row whose look follows the item's isSelect flag.
 */
package com.bradetro.basic.pages.sort.adapter

import android.graphics.Typeface
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemSortLeftBinding
import com.bradetro.basic.pages.sort.entity.SortEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class SortLeftAdapter : BaseAdapter<SortEntity, BaseDataBindingHolder<RcItemSortLeftBinding>>
    (R.layout.rc_item_sort_left) {

    override fun convert(holder: BaseDataBindingHolder<RcItemSortLeftBinding>, item: SortEntity) {
        val binding = holder.dataBinding
        binding!!.data = item
        // Selection and typeface are set on every bind, in both branches, so a recycled row cannot
        // keep the previous item's highlighting.
        binding.tvTitle.setSelected(item.isSelect)
        if (item.isSelect) {
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        // Applies the pending binding now rather than on the next frame, so the row does not
        // briefly show stale values.
        binding.executePendingBindings()
    }


}
