/*
 * Binds paged shop rows. The layout binding gets the shop entity, and the shop picture is set in
 * code with a fallback. Pending bindings are then applied before the row is shown.
 */
package com.bradetro.basic.pages.index.adapter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemIndexShopBinding
import com.bradetro.basic.pages.index.entity.ShopEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter
import com.braravo.network.extension.loadUrl

class IndexShopAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapter<ShopEntity, BaseDataBindingHolder<RcItemIndexShopBinding>>(
        lifecycleOwner,
        R.layout.rc_item_index_shop
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<RcItemIndexShopBinding>,
        item: ShopEntity
    ) {
        val binding = holder.dataBinding as RcItemIndexShopBinding
        binding.entity = item
        // A null or empty shopPicUrl shows img_default instead of starting a load. Setting the
        // resource in both branches also replaces any picture left from the recycled row's earlier
        // shop.
        if (!TextUtils.isEmpty(item.shopPicUrl)) {
            binding.imgShop.loadUrl(item.shopPicUrl)
        } else {
            binding.imgShop.setImageResource(R.mipmap.img_default)
        }
        binding.executePendingBindings()

    }
}
