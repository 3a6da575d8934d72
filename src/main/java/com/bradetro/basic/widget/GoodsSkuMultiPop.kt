/*
 * Shows a bottom popup where the user picks a value in every spec group of a goods detail, sets a
 * quantity and confirms buying or adding to cart. show builds the popup through XPopup, and
 * onCreate fills in the name, base price and image, lists the spec groups through GoodsSkuAdapter
 * and wires the close, minus, plus, quantity-field and confirm controls. The locals declared in
 * onCreate (num, skuId, price, skuStoreNumber) are captured by every listener, so their values
 * carry over between clicks. Each handler joins the selected value ids with commas and matches
 * that string against skuSpecStr in goodSkuList to find the chosen SKU. The confirm handler then
 * hands operateType, the SKU id, its price and the typed quantity to BuyOrAddCartListener and
 * closes the popup.
 */
package com.bradetro.basic.widget

import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.R
import com.bradetro.basic.pages.index.adapter.GoodsSkuAdapter
import com.bradetro.basic.pages.index.entity.GoodsDetailEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.braravo.lib_common.event.OnItemViewClickMixEvent
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.MoneyTextWatcher
import com.braravo.lib_common.util.Utils
import com.braravo.network.extension.loadUrl

object GoodsSkuMultiPop {
    /**
     * The listener is optional; when it is null, a confirm that passes the stock check only closes
     * the popup.
     */
    public fun show(
        ctx: Context, operateType: Int,
        goodsDetailEntity: GoodsDetailEntity,
        listener: BuyOrAddCartListener? = null
    ) {
        XPopup.Builder(ctx)
            .asCustom(CustomPartShadowPopupView(ctx, operateType, goodsDetailEntity, listener)).show()
    }


    /**
     * The popup body is inflated from the layout returned by getImplLayoutId, so every
     * findViewById call below resolves against that layout.
     */
    private class CustomPartShadowPopupView(
        var ctx: Context,
        var operateType: Int,
        val goodsDetailEntity: GoodsDetailEntity,
        val listener: BuyOrAddCartListener? = null
    ) :
        BottomPopupView(ctx) {

        override fun onCreate() {
            super.onCreate()
            // Scratch list that each "all selected" check rebuilds once per spec group.
            var booleanList: ArrayList<Boolean> = arrayListOf()
            // Until a matching SKU is found, skuId and price stay empty and the stock stays 0, so
            // plus, GO and confirm all report insufficient stock.
            var skuId = ""
            var price = ""
            var skuStoreNumber = 0
            // Starts at 1 to match the text placed in the quantity field below.
            var num = 1
            findViewById<ImageView>(R.id.img_close).setOnClickListener {
                dismiss()
            }
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            findViewById<TextView>(R.id.tv_goods_name).text = goodsDetailEntity.goodName
            // The base goods price is shown until a complete selection matches a SKU.
            findViewById<TextView>(R.id.tv_price).text = Utils.getAmountStr(goodsDetailEntity.price)
            if (!TextUtils.isEmpty(goodsDetailEntity.image)) {
                findViewById<ImageView>(R.id.img_goods).loadUrl(
                    goodsDetailEntity.image
                )
            }
            recyclerView.layoutManager =
                LinearLayoutManager(context)

            val adapter = GoodsSkuAdapter()

            adapter.setList(goodsDetailEntity.specList)
            recyclerView.adapter = adapter
            // Runs after a spec value is tapped in the adapter; the position arguments and obj are
            // not used here.
            adapter.setOnItemViewClickMixEvent1(object : OnItemViewClickMixEvent {
                override fun clickEvent(position1: Int, position2: Int, obj: Any?) {
                    //判断是否全部选择
                    for (m in goodsDetailEntity.specList) {
                        // The list is fresh for each group, and the method returns silently as
                        // soon as one group has nothing selected, leaving the price and button as
                        // they were.
                        booleanList = arrayListOf()
                        for (n in m.valueList) {
                            booleanList.add(n.isSelected)
                        }
                        if (!booleanList.contains(true)) {
                            return
                        }
                    }

                    //获取sku_id
                    val skuIdStrBuffer = StringBuffer()
                    // The key follows specList order and then valueList order; for example,
                    // selected ids 12 in the first group and 7 in the second give "12,7", which
                    // must equal skuSpecStr exactly, order included.
                    for (m in goodsDetailEntity.specList) {
                        for (n in m.valueList) {
                            if (n.isSelected) {
                                if (TextUtils.isEmpty(skuIdStrBuffer)) {
                                    skuIdStrBuffer.append(n.id)
                                } else {
                                    skuIdStrBuffer.append(",")
                                    skuIdStrBuffer.append(n.id)
                                }
                            }
                        }
                    }
                    // A match updates the price and image, enables the button and stops the loop.
                    // Every non-matching SKU checked before it disables the button, so with no
                    // match the button ends disabled, and with an empty goodSkuList it keeps its
                    // state.
                    for (m in goodsDetailEntity.goodSkuList) {
                        if (TextUtils.equals(m.skuSpecStr, skuIdStrBuffer.toString())) {
                            findViewById<TextView>(R.id.tv_price).text =
                                Utils.getAmountStr(m.price)
                            if (!TextUtils.isEmpty(m.image)) {
                                findViewById<ImageView>(R.id.img_goods).loadUrl(
                                    m.image
                                )
                            }
                            findViewById<TextView>(R.id.tv_btn).isSelected = true
                            findViewById<TextView>(R.id.tv_btn).isEnabled = true
                            break
                        } else {
                            findViewById<TextView>(R.id.tv_btn).isSelected = false
                            findViewById<TextView>(R.id.tv_btn).isEnabled = false
                        }
                    }
                }
            })
            // The field value is used only when it parses to 1 or more, otherwise the last num is
            // kept; it is then decremented only above 1, so "5" becomes 4 and "1" stays 1.
            findViewById<TextView>(R.id.tv_minus).setOnClickListener {
                num = findViewById<EditText>(R.id.ed_buy_num).text.toString().trim().toIntOrNull()
                    ?.takeIf { it >= 1 } ?: num
                if (num > 1) {
                    num--
                }
                findViewById<EditText>(R.id.ed_buy_num).setText("${num}")
            }

            // The field starts at "1" with the cursor placed after it.
            findViewById<EditText>(R.id.ed_buy_num).setText("1")
            findViewById<EditText>(R.id.ed_buy_num).setSelection(
                findViewById<EditText>(
                    R.id.ed_buy_num
                ).text.toString().length
            )
            // The field's input goes through MoneyTextWatcher configured with setDigits(0).
            findViewById<EditText>(R.id.ed_buy_num).addTextChangedListener(
                MoneyTextWatcher(findViewById<EditText>(R.id.ed_buy_num)).setDigits(0)
            )

            // Only the GO action is handled; any other action falls through to return false.
            findViewById<EditText>(R.id.ed_buy_num).setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // Empty text or text starting with "0" is replaced by the last stored num,
                    // which this handler never updates from what was typed.
                    if (!TextUtils.isEmpty(findViewById<EditText>(R.id.ed_buy_num).text.toString().trim())) {
                        if (findViewById<EditText>(R.id.ed_buy_num).text.toString().trim()
                                .startsWith("0")
                        ) {
                            findViewById<EditText>(R.id.ed_buy_num).setText("${num}")
                        }
                    } else {
                        findViewById<EditText>(R.id.ed_buy_num).setText("${num}")
                    }

                    //判断是否全部选择
                    for (m in goodsDetailEntity.specList) {
                        booleanList = arrayListOf()
                        for (n in m.valueList) {
                            booleanList.add(n.isSelected)
                        }
                        if (!booleanList.contains(true)) {
                            Toast.makeText(ctx, "请选择规格", Toast.LENGTH_LONG).show()
                            return@setOnEditorActionListener false
                        }
                    }
                    //获取sku_id
                    val skuIdStrBuffer = StringBuffer()
                    for (m in goodsDetailEntity.specList) {
                        for (n in m.valueList) {
                            if (n.isSelected) {
                                if (TextUtils.isEmpty(skuIdStrBuffer)) {
                                    skuIdStrBuffer.append(n.id)
                                } else {
                                    skuIdStrBuffer.append(",")
                                    skuIdStrBuffer.append(n.id)
                                }
                            }
                        }
                    }

                    // This loop has no break, so the last matching SKU wins. With no match, skuId
                    // and skuStoreNumber keep whatever an earlier handler stored, which is "" and
                    // 0 at first.
                    for (m in goodsDetailEntity.goodSkuList) {
                        if (TextUtils.equals(m.skuSpecStr, skuIdStrBuffer.toString())) {
                            skuId = m.id
                            skuStoreNumber = m.stockNumber
                        }
                    }

                    // Compares the stock with the typed quantity. For example, with stock 10,
                    // typing 12 resets the field to num and shows the stock warning, while typing
                    // 8 hides the keyboard and returns true.
                    if (skuStoreNumber < findViewById<EditText>(R.id.ed_buy_num).text.toString()
                            .toInt()
                    ) {
                        findViewById<EditText>(R.id.ed_buy_num).setText("${num}")
                        Toast.makeText(ctx, "库存不足", Toast.LENGTH_LONG).show()
                        return@setOnEditorActionListener false
                    } else {
                        Utils.hideSoftKeyboard(context, findViewById<EditText>(R.id.ed_buy_num))
                        return@setOnEditorActionListener true
                    }
                }
                // Returning false for other actions leaves the default editor handling in place.
                return@setOnEditorActionListener false
            }


            // Plus repeats the selection check and the SKU lookup before touching the quantity,
            // because the stock it compares against comes from that lookup.
            findViewById<TextView>(R.id.tv_plus).setOnClickListener {
                //判断是否全部选择
                for (m in goodsDetailEntity.specList) {
                    booleanList = arrayListOf()
                    for (n in m.valueList) {
                        booleanList.add(n.isSelected)
                    }
                    if (!booleanList.contains(true)) {
                        Toast.makeText(ctx, "请选择规格", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                }

                //获取sku_id
                val skuIdStrBuffer = StringBuffer()
                for (m in goodsDetailEntity.specList) {
                    for (n in m.valueList) {
                        if (n.isSelected) {
                            if (TextUtils.isEmpty(skuIdStrBuffer)) {
                                skuIdStrBuffer.append(n.id)
                            } else {
                                skuIdStrBuffer.append(",")
                                skuIdStrBuffer.append(n.id)
                            }
                        }
                    }
                }

                for (m in goodsDetailEntity.goodSkuList) {
                    if (TextUtils.equals(m.skuSpecStr, skuIdStrBuffer.toString())) {
                        skuId = m.id
                        skuStoreNumber = m.stockNumber
                    }
                }

                // num is refreshed from the field when that holds a value of 1 or more, so typed
                // quantities are respected.
                num = findViewById<EditText>(R.id.ed_buy_num).text.toString().trim().toIntOrNull()
                    ?.takeIf { it >= 1 } ?: num
                // Refusing when the stock is at most num keeps num at or below the stock: with
                // stock 5, num 5 is refused and num 4 becomes 5.
                if (skuStoreNumber <= num) {
                    Toast.makeText(ctx, "库存不足", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                num++
                findViewById<EditText>(R.id.ed_buy_num).setText("${num}")
            }


            // Confirm first ignores rapid repeat taps reported by ButtonUtils, then repeats the
            // selection check and SKU lookup.
            findViewById<TextView>(R.id.tv_btn).setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                //判断是否全部选择
                for (m in goodsDetailEntity.specList) {
                    booleanList = arrayListOf()
                    for (n in m.valueList) {
                        booleanList.add(n.isSelected)
                    }
                    if (!booleanList.contains(true)) {
                        Toast.makeText(ctx, "请选择规格", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                }

                //获取sku_id
                val skuIdStrBuffer = StringBuffer()
                for (m in goodsDetailEntity.specList) {
                    for (n in m.valueList) {
                        if (n.isSelected) {
                            if (TextUtils.isEmpty(skuIdStrBuffer)) {
                                skuIdStrBuffer.append(n.id)
                            } else {
                                skuIdStrBuffer.append(",")
                                skuIdStrBuffer.append(n.id)
                            }
                        }
                    }
                }

                // Unlike the plus and GO lookups, this one also captures the matched SKU's price
                // for the callback.
                for (m in goodsDetailEntity.goodSkuList) {
                    if (TextUtils.equals(m.skuSpecStr, skuIdStrBuffer.toString())) {
                        skuId = m.id
                        price = m.price
                        skuStoreNumber = m.stockNumber
                    }
                }

                // The stock must cover both num and the field's value, and a field that does not
                // parse as an integer fails the check. For example, stock 3 with num 1 and field
                // "4" shows the stock warning.
                if (skuStoreNumber >= num && findViewById<EditText>(R.id.ed_buy_num).text.toString()
                        .toIntOrNull()?.let { skuStoreNumber >= it } == true
                ) {
                    // The quantity is passed as the field's text, not as num.
                    listener?.buyOrAddCart(
                        operateType,
                        skuId,
                        price,
                        findViewById<EditText>(R.id.ed_buy_num).text.toString()
                    )
                    dismiss()
                } else {
                    Toast.makeText(ctx, "库存不足", Toast.LENGTH_SHORT).show()
                }
            }
        }


        /**
         * Delegates straight to BottomPopupView; both the close icon and a successful confirm end
         * here.
         */
        override fun dismiss() {
            super.dismiss()
        }

        /**
         * Supplies the layout resource that BottomPopupView inflates as the popup body.
         */
        override fun getImplLayoutId(): Int {
            return R.layout.pop_goods_sku_multi
        }


    }

    /**
     * Receives the operateType given to show unchanged, together with the matched SKU id, its
     * price string and the quantity text.
     */
    interface BuyOrAddCartListener {
        fun buyOrAddCart(operateType: Int, skuId: String, price: String, num: String)
    }
}
