/*
 * Binds one subcategory cell of the grid shown inside SortRightOneAdapter, setting its name and
 * image in code besides the data variable.
 */
package com.bradetro.basic.pages.sort.adapter

import android.text.TextUtils
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemSortRightTwoBinding
import com.bradetro.basic.pages.sort.entity.SortEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class SortRightTwoAdapter : BaseAdapter<SortEntity, BaseDataBindingHolder<RcItemSortRightTwoBinding>>
    (R.layout.rc_item_sort_right_two) {

    override fun convert(holder: BaseDataBindingHolder<RcItemSortRightTwoBinding>, item: SortEntity) {
        val binding = holder.dataBinding
        binding!!.data = item
        // A null or empty image uses the img_default picture, which is a different resource from
        // the goods list's default.
        if (!TextUtils.isEmpty(item.image)) binding.img.loadUrl(item.image) else binding.img.setImageResource(R.mipmap.img_default)
        binding.tvSortName.text = item.name
        binding.executePendingBindings()
    }


}
