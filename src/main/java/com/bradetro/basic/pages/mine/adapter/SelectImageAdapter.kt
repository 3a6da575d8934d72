/*
 * Binds image-picker cells. An entity with a null or empty localPath is drawn as the add-image
 * placeholder, and any other entity is loaded from localPath through loadUrl.
 */
package com.bradetro.basic.pages.mine.adapter

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemSelectImageBinding
import com.bradetro.basic.entity.SelectImageEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class SelectImageAdapter : BaseAdapter<SelectImageEntity, BaseDataBindingHolder<RcItemSelectImageBinding>>(R.layout.rc_item_select_image) {

    override fun convert(holder: BaseDataBindingHolder<RcItemSelectImageBinding>, item: SelectImageEntity) {
        val binding = holder.dataBinding as RcItemSelectImageBinding
        binding.entity = item
        // Example: two picked images followed by one entity with an empty localPath show two
        // thumbnails and then the add tile.
        when {
            item.localPath.isNullOrEmpty() -> {
                binding.img.setImageResource(R.mipmap.img_add)
            }
            else -> {
                binding.img.loadUrl(item.localPath)
            }
        }
    }

}
