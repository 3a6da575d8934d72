/*
 * Supplies factory rows to a multi-type adapter, which picks this provider by its itemViewType and
 * inflates layoutId for it.
 */
package com.bradetro.basic.pages.index.adapter

import com.bradetro.basic.R
import com.bradetro.basic.entity.EnterPriseEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FactoryListProvider : BaseItemProvider<EnterPriseEntity>() {
    override val layoutId: Int
        get() = R.layout.rc_item_factory_list
    override val itemViewType: Int
        get() = 0x00000001

    override fun convert(helper: BaseViewHolder, item: EnterPriseEntity) {
        // Sets the name from shopName and always clears the description text.
        helper.setText(R.id.tv_factory_name, item.shopName)
            .setText(R.id.tv_factory_des, "")
    }
}
