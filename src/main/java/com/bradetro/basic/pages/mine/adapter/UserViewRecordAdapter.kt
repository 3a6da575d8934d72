/*
 * Binds each browsing-history row: the UserViewRecordEntity goes to the data binding, the goods
 * picture is loaded or replaced by a default, and the select icon follows the item's edit and
 * selection flags.
 */
package com.bradetro.basic.pages.mine.adapter

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemUserViewRecordBinding
import com.bradetro.basic.pages.mine.entity.UserViewRecordEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter
import com.braravo.network.extension.loadUrl

class UserViewRecordAdapter(lifecycleOwner: LifecycleOwner) :
    PageAdapter<UserViewRecordEntity, BaseDataBindingHolder<RcItemUserViewRecordBinding>>(
        lifecycleOwner,
        R.layout.rc_item_user_view_record
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<RcItemUserViewRecordBinding>,
        item: UserViewRecordEntity
    ) {
        (holder.dataBinding as RcItemUserViewRecordBinding).run {
            entity = item
            // A null or empty goodImage counts as missing, so the default goods picture is set
            // instead.
            if (!TextUtils.isEmpty(item.goodImage)) {
                img.loadUrl(item.goodImage)
            } else {
                img.setImageResource(R.mipmap.img_goods_default)
            }
            imgSelect.isSelected = item.isSelected
            // In edit mode the icon shows the item's selected state; otherwise it is GONE and
            // takes no room.
            imgSelect.visibility = if (item.isEdit) View.VISIBLE else View.GONE
            executePendingBindings()
        }
    }
}
