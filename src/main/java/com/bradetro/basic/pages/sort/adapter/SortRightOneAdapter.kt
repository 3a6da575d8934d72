/*
 * Renders a category row that holds its own three-column grid of subcategories, built from
 * item.childList by a new SortRightTwoAdapter on each bind. Tapping a grid cell, after a fast
 * double-click check, opens the search result route with only the third category id filled and the
 * other ids and keyword empty.
 */
package com.bradetro.basic.pages.sort.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemSortRightOneBinding
import com.bradetro.basic.pages.sort.entity.SortEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.withValueActivity
import com.xuexiang.xui.utils.DensityUtils

class SortRightOneAdapter : BaseAdapter<SortEntity, BaseDataBindingHolder<RcItemSortRightOneBinding>>
    (R.layout.rc_item_sort_right_one) {
    override fun convert(holder: BaseDataBindingHolder<RcItemSortRightOneBinding>, item: SortEntity) {
        val binding = holder.dataBinding
        binding!!.data = item
        // Recycled holders already carry the spacing decoration
        if (binding.rvGoods.itemDecorationCount == 0) {
            binding.rvGoods.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    DensityUtils.dp2px(10f),
                    false
                )
            )
        }
        binding.rvGoods.setHasFixedSize(true)
        // With nested scrolling off, the inner grid does not scroll on its own inside the outer
        // list.
        binding.rvGoods.isNestedScrollingEnabled = false

        // A new child adapter is made on each bind, so data and listeners never carry over from
        // the item the holder showed before.
        val childAdapter = SortRightTwoAdapter()
        childAdapter.setList(item.childList)
        binding.rvGoods.layoutManager = GridLayoutManager(context, 3)
        binding.rvGoods.adapter = childAdapter

        childAdapter.addChildClickViewIds(R.id.layout_root)
        childAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_root -> {
                    if (ButtonUtils.isFastDoubleClick()) return@setOnItemChildClickListener
                    withValueActivity("/basic/IndexSearchResultPath")
                        .withString("firstCategoryId", "")
                        .withString("secondCategoryId", "")
                        .withString("thirdCategoryId", childAdapter.data[position].id)
                        .withString("keyword", "")
                        .navigation()
                }
            }
        }
        binding.executePendingBindings()
    }

}
