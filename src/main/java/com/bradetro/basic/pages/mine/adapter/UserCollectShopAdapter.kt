/*
 * Binds each collected-shop row in a paged list: the ShopEntity is handed to the data binding, the
 * edit and selection flags drive the select icon, and the shop picture comes from the item's image
 * list. PageAdapter receives the LifecycleOwner and layout id, and calls convert once for every
 * row it binds.
 */
package com.bradetro.basic.pages.mine.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemUserCollectShopBinding
import com.bradetro.basic.pages.index.entity.ShopEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter
import com.braravo.network.extension.loadUrl

class UserCollectShopAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapter<ShopEntity, BaseDataBindingHolder<RcItemUserCollectShopBinding>>(
        lifecycleOwner,
        R.layout.rc_item_user_collect_shop
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<RcItemUserCollectShopBinding>,
        item: ShopEntity
    ) {
        (holder.dataBinding as RcItemUserCollectShopBinding).run {
            entity = item
            // GONE rather than INVISIBLE, so outside edit mode the select icon takes no room in
            // the row.
            imgSelect.visibility = if (item.isEdit) View.VISIBLE else View.GONE
            imgSelect.isSelected = item.isSelected
            val imageList = item.imageList
            // Only the first image is loaded; a null or empty list shows the default picture.
            imageList?.run {
                if (size > 0) {
                    imgShop.loadUrl(get(0))
                }
            }
            if (imageList.isNullOrEmpty()) imgShop.setImageResource(R.mipmap.img_default)
            // Applies the binding at once instead of on the next frame, so a recycled row does not
            // briefly show the previous item's data.
            executePendingBindings()
        }
    }
}
