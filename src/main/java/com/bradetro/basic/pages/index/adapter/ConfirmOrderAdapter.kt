/*
 * Binds one order-confirmation card per shop: total amount, item count and postage text, a remark
 * field that writes back into the item, and a nested list of that shop's goods. Each bind builds a
 * fresh ConfirmOrderGoodsAdapter and layout manager for the inner RecyclerView.
 */
package com.bradetro.basic.pages.index.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemConfirmOrderBinding
import com.bradetro.basic.pages.index.entity.ConfirmShopEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.util.Utils

@Suppress("DataBindingImplicitDependency")
class ConfirmOrderAdapter :
    BaseAdapter<ConfirmShopEntity, BaseDataBindingHolder<RcItemConfirmOrderBinding>>(R.layout.rc_item_confirm_order) {

    override fun convert(
        holder: BaseDataBindingHolder<RcItemConfirmOrderBinding>, item: ConfirmShopEntity
    ) {
        val binding = holder.dataBinding!!
        binding.entity = item
        binding.tvTotalGoodsMoney.text = Utils.getAmountStr2(item.totalAmount).toString()
        binding.tvTotalGoodsNum.text = "共${item.count}件"
        binding.tvDelivery.text = Utils.getAmountStr2(item.postage)
        (binding.etRemark.tag as? TextWatcher)?.let { binding.etRemark.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                item.remark = s.toString()
            }
        }
        binding.etRemark.addTextChangedListener(watcher)
        // Kept in the tag so the next bind of this view can find the watcher and remove it.
        binding.etRemark.tag = watcher
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        val adapter = ConfirmOrderGoodsAdapter()
        adapter.setList(item.goodList)
        binding.recycleView.adapter = adapter
    }
}
