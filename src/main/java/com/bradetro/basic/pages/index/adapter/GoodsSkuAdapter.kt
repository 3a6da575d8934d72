/*
 * Shows each goods specification as a row of single-select labels, built from the non-empty
 * specValue entries of its valueList. Picking or clearing a label rewrites the isSelected flags on
 * the item's entries and then reports the row through onItemViewClickMixEvent, so the listener
 * reads the selection from the entity itself.
 */
package com.bradetro.basic.pages.index.adapter

import android.text.TextUtils
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemGoodsSkuBinding
import com.bradetro.basic.pages.index.entity.GoodsSpecialEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.donkingliang.labels.LabelsView
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.binding.bindingadapter.recyclerview.DividerLine
import com.braravo.lib_common.event.OnItemViewClickMixEvent

class GoodsSkuAdapter : BaseAdapter<GoodsSpecialEntity, BaseDataBindingHolder<RcItemGoodsSkuBinding>>(R.layout.rc_item_goods_sku) {
    var onItemViewClickMixEvent: OnItemViewClickMixEvent? = null
    /**
     * Position of the most recently selected label, shared by all rows, so it reflects whichever
     * row was picked last.
     */
    var skuPos = 0
    /**
     * Reassigned on every convert call, so it holds only the labels of the last row bound.
     */
    var skuLabel: ArrayList<String> = arrayListOf()

    override fun convert(holder: BaseDataBindingHolder<RcItemGoodsSkuBinding>, item: GoodsSpecialEntity) {
        val binding = holder.dataBinding as RcItemGoodsSkuBinding
        binding.entity = item
        // Holders are not recycled, so each row keeps its own LabelsView and listener instead of
        // being rebound for another spec.
        holder.setIsRecyclable(false)

        skuLabel = arrayListOf()
        for (entity in item.valueList) {
            if (!TextUtils.isEmpty(entity.specValue)) {
                skuLabel.add(entity.specValue)
            }
        }

        binding.labelsViewSku.setLabels(skuLabel)
        binding.labelsViewSku.setLabelTextPadding(DividerLine.dip2px(context, 15F),
            DividerLine.dip2px(context, 5F),
            DividerLine.dip2px(context, 15F),
            DividerLine.dip2px(context, 5F))
        binding.labelsViewSku.setLabelBackgroundResource(R.drawable.shape_fafafa_line_ebebeb_100c)
        binding.labelsViewSku.setWordMargin(DividerLine.dip2px(context, 15F))
        binding.labelsViewSku.setLineMargin(DividerLine.dip2px(context, 10F))
        binding.labelsViewSku.setSelectType(LabelsView.SelectType.SINGLE)
        binding.labelsViewSku.setMaxLines(0)
        // position indexes the labels, which leave out entries with an empty specValue, so it
        // is mapped back onto the non-empty entries of valueList.
        binding.labelsViewSku.setOnLabelSelectChangeListener { label, data, isSelect, position ->
            if (isSelect) {
                skuPos = position
                for (entity in item.valueList) {
                    entity.isSelected = false
                }
                // Example: valueList values "Red", "" and "Blue" give labels Red and Blue, and
                // position 1 picks Blue, the second entry of the filtered list.
                item.valueList.filter { !TextUtils.isEmpty(it.specValue) }[position].isSelected = true
                label.background = context.resources.getDrawable(R.drawable.shape_fff6f6_line_ffdede_100c)
            } else {
                // Deselecting clears every entry, so no value of this spec stays marked.
                for (entity in item.valueList) {
                    entity.isSelected = false
                }
                label.background = context.resources.getDrawable(R.drawable.shape_fafafa_line_ebebeb_100c)
            }
            // This fires for both select and deselect, after the flags are updated.
            if (onItemViewClickMixEvent != null) {
                onItemViewClickMixEvent!!.clickEvent(100113, holder.layoutPosition, item)
            }
        }
        binding.executePendingBindings()
    }

    fun setOnItemViewClickMixEvent1(onItemViewClickMixEvent1: OnItemViewClickMixEvent) {
        onItemViewClickMixEvent = onItemViewClickMixEvent1
    }
}
