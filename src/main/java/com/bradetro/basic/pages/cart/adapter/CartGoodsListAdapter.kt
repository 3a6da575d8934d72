/*
 * Binds each cart row from a `CartInfoEntity` and forwards user actions to `onCartItemClickEvent`
 * without changing any data itself. Each call passes a numeric code, -1, the holder's current
 * layout position, and a value that is a step, a flag or a quantity. Quantity controls are
 * disabled when the item is deleted, delisted or out of stock. Because holders are recycled, the
 * quantity `TextWatcher` is kept in the `EditText` tag so a rebind replaces it.
 */
package com.bradetro.basic.pages.cart.adapter

import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ToastUtils
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemCartGoodsListBinding
import com.bradetro.basic.pages.cart.entity.CartInfoEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import com.braravo.lib_common.event.OnCartItemClickEvent
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.MoneyTextWatcher
import com.braravo.lib_common.util.Utils
import com.braravo.network.extension.loadUrl

class CartGoodsListAdapter :
    BaseAdapter<CartInfoEntity, BaseDataBindingHolder<RcItemCartGoodsListBinding>>(
        R.layout.rc_item_cart_goods_list
    ) {
    /**
     * Must be set before any row is clicked, since every handler dereferences it with `!!`.
     */
    var onCartItemClickEvent: OnCartItemClickEvent? = null

    override fun convert(holder: BaseDataBindingHolder<RcItemCartGoodsListBinding>, item: CartInfoEntity) {
        val binding = holder.dataBinding as RcItemCartGoodsListBinding

        binding.setEntity(item)

        binding.imgSelectGoods.isSelected = item.isSelected

        // Delisting wins over low stock, so with `isDown` = 1 and `isOutStock` = 1 the text is
        // "商品已下架". With neither flag set, the text is cleared so a recycled row shows no stale
        // status.
        binding.tvGoodsStatus.text = if (item.isDown == 1) {
            "商品已下架"
        } else if (item.isOutStock == 1) {
            "库存不足"
        } else {
            ""
        }

        if (!item.image.isNullOrEmpty()) {
            binding.imgGoods.loadUrl(item.image)
        } else {
            binding.imgGoods.setImageResource(R.mipmap.img_goods_default)
        }
        binding.tvGoodsSku.text = item.specValue

        // `goodPrice` must be non-null, or binding throws.
        binding.tvGoodsPrice.text = Utils.getAmountStr(item.goodPrice!!)

        // One condition drives all five flags. For example, `isDel` 0, `isDown` 0 and `isOutStock`
        // 1 disables plus, minus and the edit field together.
        binding.tvPlus.isEnabled = !(item.isDel == 1 || item.isDown == 1 || item.isOutStock == 1)
        binding.tvMinus.isEnabled = !(item.isDel == 1 || item.isDown == 1 || item.isOutStock == 1)
        binding.edBuyNum.isEnabled = !(item.isDel == 1 || item.isDown == 1 || item.isOutStock == 1)
        binding.edBuyNum.isFocusable = !(item.isDel == 1 || item.isDown == 1 || item.isOutStock == 1)
        binding.edBuyNum.isFocusableInTouchMode = !(item.isDel == 1 || item.isDown == 1 || item.isOutStock == 1)

        binding.layoutSelectGoods.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Code 10039 with value 1 asks the listener to toggle selection.
            onCartItemClickEvent!!.onClick(10039, -1, holder.layoutPosition, 1)
        }

        binding.tvMinus.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Quantity cannot go below 1. With `goodNum` 1, the toast shows 1 and nothing is sent.
            if (item.goodNum <= 1) {
                ToastUtils.showShort("商品数量最小为:${item.goodNum}")
                return@setOnClickListener
            }
            // Code 1009 with value -1 reports a decrement.
            onCartItemClickEvent!!.onClick(1009, -1, holder.layoutPosition, -1)
        }

        (binding.edBuyNum.tag as? TextWatcher)?.let { binding.edBuyNum.removeTextChangedListener(it) }
        val buyNumWatcher: TextWatcher = MoneyTextWatcher(binding.edBuyNum).setDigits(0)
        binding.edBuyNum.addTextChangedListener(buyNumWatcher)
        // Storing the watcher in the tag lets the next bind of this holder remove it, so watchers
        // do not pile up across recycling.
        binding.edBuyNum.tag = buyNumWatcher
        binding.edBuyNum.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_GO) {
                // An empty entry or one with a leading zero falls back to the current quantity
                if (!TextUtils.isEmpty(binding.edBuyNum.text.toString().trim())) {
                    if (binding.edBuyNum.text.toString().trim().startsWith("0")) {
                        binding.edBuyNum.setText(item.goodNum.toString())
                    }
                } else {
                    binding.edBuyNum.setText(item.goodNum.toString())
                }
                Utils.hideSoftKeyboard(context, binding.edBuyNum)
                // The value is read after the fallback. With `goodNum` 3, an entry of "05" is
                // reset to "3" and 3 is sent with code 10028.
                onCartItemClickEvent!!.onClick(
                    10028,
                    -1,
                    holder.layoutPosition,
                    binding.edBuyNum.text.toString().trim().toInt()
                )
                // Returning true consumes the GO action, and any other action is left to the
                // system.
                true
            } else {
                false
            }
        }

        binding.tvPlus.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Code 10010 with value 1 reports an increment.
            onCartItemClickEvent!!.onClick(10010, -1, holder.layoutPosition, 1)
        }

        binding.layoutRoot.setOnClickListener {
            // A row click sends code 10008 with the current quantity rather than a step.
            onCartItemClickEvent!!.onClick(10008, -1, holder.layoutPosition, item.goodNum)
        }

        // Applies the `setEntity` binding right away, so a recycled row never shows the previous
        // item's fields.
        binding.executePendingBindings()
    }

    /**
     * Same effect as assigning the property directly.
     */
    fun setOnCartItemClickEvent1(onCartItemClickEvent1: OnCartItemClickEvent) {
        onCartItemClickEvent = onCartItemClickEvent1
    }
}
