/*
 * Binds a paged list of collected goods. Each row shows the goods image, or a default image when
 * image is null or empty. In edit mode it also shows a selection marker whose selected state
 * follows item.isSelected.
 */
package com.bradetro.basic.pages.mine.adapter

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemUserCollectGoodsBinding
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter
import com.braravo.network.extension.loadUrl

class UserCollectGoodsAdapter(lifecycleOwner: LifecycleOwner) : PageAdapter<GoodsEntity, BaseDataBindingHolder<RcItemUserCollectGoodsBinding>>(lifecycleOwner, R.layout.rc_item_user_collect_goods) {

    override fun convert(holder: BaseDataBindingHolder<RcItemUserCollectGoodsBinding>, item: GoodsEntity) {
        val binding = holder.dataBinding as RcItemUserCollectGoodsBinding
        binding.entity = item

        if (!TextUtils.isEmpty(item.image)) {
            binding.imgGoods.loadUrl(item.image)
        } else {
            binding.imgGoods.setImageResource(R.mipmap.img_default)
        }

        // Both the marker's visibility and its selected state are set on every bind. A recycled
        // row therefore never keeps the edit or selection state of the goods it showed before.
        binding.imgSelect.visibility = if (item.isEdit) View.VISIBLE else View.GONE
        binding.imgSelect.isSelected = item.isSelected

        binding.executePendingBindings()
    }

}
