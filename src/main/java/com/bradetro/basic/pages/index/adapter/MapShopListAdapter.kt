/*
 * Builds map shop-list rows. Besides binding the entity, it shows the shop's first image and an
 * address line prefixed by the distance from the position stored in MmkvUtil to the shop. The
 * distance is recomputed on every bind, so it uses whatever lat and lon hold at that moment.
 */
package com.bradetro.basic.pages.index.adapter

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemMapShopListBinding
import com.bradetro.basic.pages.index.entity.ShopEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.location.LocationUtils
import com.braravo.network.extension.loadUrl

class MapShopListAdapter :
    BaseAdapter<ShopEntity, BaseDataBindingHolder<RcItemMapShopListBinding>>(R.layout.rc_item_map_shop_list) {

    override fun convert(holder: BaseDataBindingHolder<RcItemMapShopListBinding>, item: ShopEntity) {
        val binding = holder.dataBinding as RcItemMapShopListBinding
        binding.entity = item
        // Only imageList[0] is shown; a null or empty list gets img_default.
        if (!item.imageList.isNullOrEmpty()) {
            binding.imgShop.loadUrl(item.imageList[0])
        } else {
            binding.imgShop.setImageResource(R.mipmap.img_default)
        }

        val myLat = MmkvUtil.lat
        val myLon = MmkvUtil.lon

        // wd is passed in the slot that MmkvUtil.lat fills and jd in the slot of lon, and the raw
        // result is formatted by LocationUtils.formatDistance.
        val distance =
            LocationUtils.formatDistance(
                LocationUtils.getDistance(
                    myLat, myLon,
                    item.wd.toDouble(), item.jd.toDouble()
                )
            )

        // The text reads "<distance>公里 | <address>" and is set in code after the entity is bound.
        binding.tvAddress.text = "${distance}公里 | ${item.address}"

        binding.executePendingBindings()

    }
}
