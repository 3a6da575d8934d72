/*
 * Binds category entries into index rows, loading each category image when one is present and
 * otherwise showing the default picture, then applying the binding at once.
 */
package com.bradetro.basic.pages.index.adapter

import android.text.TextUtils
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemIndexSortBinding
import com.bradetro.basic.pages.sort.entity.SortEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class IndexSortAdapter :
    BaseAdapter<SortEntity, BaseDataBindingHolder<RcItemIndexSortBinding>>(R.layout.rc_item_index_sort) {

    override fun convert(
        holder: BaseDataBindingHolder<RcItemIndexSortBinding>,
        item: SortEntity
    ) {
        val binding = holder.dataBinding as RcItemIndexSortBinding
        binding.entity = item
        // Both branches set imgSort, so a reused row never keeps the image of the category it
        // showed before.
        if (!TextUtils.isEmpty(item.image)) {
            binding.imgSort.loadUrl(item.image)
        } else {
            binding.imgSort.setImageResource(R.mipmap.img_default)
        }
        binding.executePendingBindings()


    }
}
