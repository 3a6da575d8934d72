/*
 * Binds payment-method rows, copying each entity's isSelected flag onto the select image and
 * loading its logo or a default.
 */
package com.bradetro.basic.pages.index.adapter

import android.text.TextUtils
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemPayAwayBinding
import com.bradetro.basic.pages.index.entity.PayAwayEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.network.extension.loadUrl

class PayAwayAdapter :
    BaseAdapter<PayAwayEntity, BaseDataBindingHolder<RcItemPayAwayBinding>>(R.layout.rc_item_pay_away) {

    override fun convert(holder: BaseDataBindingHolder<RcItemPayAwayBinding>, item: PayAwayEntity) {
        val binding = holder.dataBinding as RcItemPayAwayBinding
        binding.entity = item
        // Setting the view's selected state drives any state-dependent drawable on imgSelect.
        // Because this runs only on bind, the row must be rebound after the flag changes for the
        // image to follow.
        binding.imgSelect.isSelected = item.isSelected
        if (!TextUtils.isEmpty(item.image)) {
            binding.imgLogo.loadUrl(item.image)
        } else {
            binding.imgLogo.setImageResource(R.mipmap.img_default)
        }


    }
}
