/*
 * Binds each saved address row to its UserAddressEntity and marks which address is the default.
 */
package com.bradetro.basic.pages.mine.adapter

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemUserAddressBinding
import com.bradetro.basic.pages.mine.entity.UserAddressEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter

class UserAddressAdapter : BaseAdapter<UserAddressEntity, BaseDataBindingHolder<RcItemUserAddressBinding>>(R.layout.rc_item_user_address) {

    override fun convert(holder: BaseDataBindingHolder<RcItemUserAddressBinding>, item: UserAddressEntity) {
        val binding = holder.dataBinding as RcItemUserAddressBinding
        binding.entity = item

        // Only an isDefault of exactly 1 selects the marker. A 0 or any other value clears it, so
        // a reused view never keeps the previous row's state.
        binding.imgDefault.isSelected = item.isDefault == 1
    }

}
