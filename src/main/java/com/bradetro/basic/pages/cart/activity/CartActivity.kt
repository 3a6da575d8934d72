/*
 * Shows a shopping cart grouped by shop, loads it from the server on each pull-to-refresh, and
 * keeps item, shop and select-all checkboxes consistent with one another. Adapter click codes lead
 * to selection toggles, navigation or quantity requests in addCart. The delete and checkout
 * buttons gather selected cartIds into the shared ids list. Edit mode, switched by the title's
 * right button, lets items flagged isDel, isDown or isOutStock as 1 be selected for deletion,
 * while normal mode skips them. After every selection, quantity or list change, getTotalMoney
 * recomputes the selected count and total from mAdapter.data.
 */
package com.bradetro.basic.pages.cart.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.databinding.ActivityCartBinding
import com.bradetro.basic.pages.cart.adapter.CartListAdapter
import com.bradetro.basic.pages.cart.entity.CartEntity
import com.bradetro.basic.pages.cart.entity.CartInfoEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.event.OnCartItemClickEvent
import com.braravo.lib_common.util.BigDecimalUtils
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.math.BigDecimal
import rxhttp.wrapper.param.RxHttp

class CartActivity : BaseActivity<ActivityCartBinding>() {

    /**
     * True while in edit mode; the delete bar then replaces the checkout bar, and unavailable
     * items (isDel, isDown or isOutStock equal to 1) can be selected.
     */
    var isEdit = false
    /**
     * Set when a delete request starts and cleared when the list reloads or a request fails; while
     * set, rightPerform does not push a selected shop's state down to its items.
     */
    private var isDelete = false
    /**
     * Target state of the latest select-all tap, taken from the icon before it changes.
     */
    private var isSelect = false
    private var totalGoodsNum = 0
    var cartEntity: CartEntity? = null
    var cartInfoEntity: CartInfoEntity? = null
    var groupPos = 0
    var childPos = 0
    /**
     * Chooses the addCart parameter: true sends value as operateNum and adds it to the local
     * count, false sends goodNum and replaces the count.
     */
    var operate = false
    var mAdapter = CartListAdapter()
    /**
     * Scratch lists, cleared and refilled before each "are all selected" test, done as
     * !contains(false); an empty list passes that test.
     */
    var allGoodSelect = arrayListOf<Boolean>()
    var allShopSelect = arrayListOf<Boolean>()
    private var bigDecimal = BigDecimal.ZERO
    /**
     * cartIds of the selected items, refilled by the delete and checkout handlers and read by
     * deleteCart.
     */
    private var ids = arrayListOf<String>()
    private var companyIds = arrayListOf<String>()

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("购物车", "编辑", true)
        initView()
    }

    private var list: ArrayList<CartEntity> = object : ArrayList<CartEntity>() {
        init {
            var bean = CartEntity().apply {
                companyName = "美居坊(示例门市)"
                goodList = object : ArrayList<CartInfoEntity>() {
                    init {
                        add(CartInfoEntity().apply {
                            goodName = "美居坊冠珠陶瓷砖 全抛釉..."
                            specValue = "灰色，100*100，全抛釉"
                        })
                    }
                }
            }
            add(bean)

            bean = CartEntity().apply {
                goodList = object : ArrayList<CartInfoEntity>() {
                    init {
                        add(CartInfoEntity().apply {
                            specValue = "灰色，100*100，全抛釉"
                        })
                        add(CartInfoEntity().apply {
                            specValue = "灰色，100*100，全抛釉"
                        })
                    }
                }
            }
            add(bean)

            bean = CartEntity().apply {
                goodList = object : ArrayList<CartInfoEntity>() {
                    init {
                        add(CartInfoEntity().apply {
                            specValue = "灰色，100*100，全抛釉"
                        })
                    }
                }
            }
            add(bean)

            bean = CartEntity().apply {
                goodList = object : ArrayList<CartInfoEntity>() {
                    init {
                        add(CartInfoEntity().apply {
                            specValue = "灰色，100*100，全抛釉"
                        })
                        add(CartInfoEntity().apply {
                            specValue = "灰色，100*100，全抛釉"
                        })
                    }
                }
            }
            add(bean)

        }
    }

    /**
     * Toggles edit mode, swaps the bottom bars, then reconciles shop and item flags for the new
     * mode before recounting totals and redrawing.
     */
    override fun rightPerform() {
        super.rightPerform()
        isEdit = !isEdit
        binding.apply {
            layoutRoot.removeViewAt(0)
            setTitle("购物车", if (isEdit) "完成" else "编辑")
            layoutJiesuan.visibility = if (isEdit) View.GONE else View.VISIBLE
            layoutDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
            // For an unselected shop, its flag is rebuilt from available items only; for example,
            // A and B selected plus an out-of-stock C gives [true, true], so the shop becomes
            // selected. Leaving edit mode also clears unavailable items in such shops.
            for (bean in mAdapter.data) {
                if (!bean.isSelected) {
                    allGoodSelect.clear()
                    for (info in bean.goodList) {
                        if (info.isDel == 1 || info.isDown == 1 || info.isOutStock == 1) {
                            if (!isEdit) info.isSelected = false
                            continue
                        }

                        allGoodSelect.add(info.isSelected)
                    }
                    // A shop whose items are all unavailable gives an empty list here and is
                    // therefore marked selected.
                    bean.isSelected = !allGoodSelect.contains(false)
                } else {
                    // A selected shop selects all its items, unavailable ones included, on
                    // entering edit mode; on leaving, only unavailable items are deselected. None
                    // of this runs while a delete is in progress.
                    if (!isDelete) {
                        for (info in bean.goodList) {
                            if (isEdit) {
                                info.isSelected = isEdit
                            } else {
                                if (info.isDel == 1 || info.isDown == 1 || info.isOutStock == 1) {
                                    info.isSelected = isEdit
                                }
                            }
                        }
                    }
                }
            }
            // The select-all icon turns on only when every shop flag is true.
            allGoodSelect.clear()
            for (bean in mAdapter.data) {
                allGoodSelect.add(bean.isSelected)
            }
            imgSelectAll.isSelected = !allGoodSelect.contains(false)
            getTotalMoney()
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        binding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = mAdapter
            }

            refreshLayout.apply {
                setEnableLoadMore(false)
                // A refresh always returns to normal mode with the same bar layout as leaving edit
                // mode, then reloads; no selection reconciling is needed because getCarList
                // replaces the data.
                setOnRefreshListener {
                    isEdit = false
                    binding.layoutRoot.removeViewAt(0)
                    setTitle("购物车", if (isEdit) "完成" else "编辑")
                    layoutJiesuan.visibility = if (isEdit) View.GONE else View.VISIBLE
                    layoutDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
                    getCarList()
                }
                // Starts the first load as soon as the view is set up.
                autoRefresh()
            }

            mAdapter.setOnCartItemClickEvent1(object : OnCartItemClickEvent {
                override fun onClick(code: Int, groupPosition: Int, childPosition: Int, value: Any?) {
                    groupPos = groupPosition
                    childPos = childPosition
                    cartEntity = mAdapter.data[groupPosition]
                    // childPosition is -1 for shop-level clicks, so cartInfoEntity keeps whatever
                    // item was clicked last.
                    if (childPosition != -1)
                        cartInfoEntity = mAdapter.data[groupPosition].goodList[childPosition]
                    when (code) {
                        // In normal mode the shop toggle leaves unavailable items untouched; the
                        // select-all icon then follows whether every shop is selected.
                        10030 -> {//选中店铺
                            cartEntity!!.isSelected = !cartEntity!!.isSelected
                            for (info in cartEntity!!.goodList) {
                                if (!isEdit && (info.isDel == 1 || info.isDown == 1 || info.isOutStock == 1))
                                    continue

                                info.isSelected = cartEntity!!.isSelected
                            }

                            allShopSelect.clear()
                            for (bean in mAdapter.data) {
                                allShopSelect.add(bean.isSelected)
                            }
                            imgSelectAll.isSelected = !allShopSelect.contains(false)
                            getTotalMoney()
                            mAdapter.notifyDataSetChanged()
                        }
                        10031 -> {//进店
                            withValueActivity("/basic/ShopPath").withString("id", cartEntity!!.companyId)
                                .navigation()
                        }
                        10039 -> {//选中商品
                            // In normal mode a tap on an unavailable item is ignored. Otherwise
                            // the shop flag is recomputed from all items in edit mode, or from
                            // available items in normal mode: two available items, one already
                            // selected, and a tap on the other gives [true, true], so the shop
                            // becomes selected.
                            if (!isEdit && (cartInfoEntity!!.isDel == 1 || cartInfoEntity!!.isDown == 1 || cartInfoEntity!!.isOutStock == 1))
                                return

                            cartInfoEntity!!.isSelected = !cartInfoEntity!!.isSelected
                            allGoodSelect.clear()
                            for (info in cartEntity!!.goodList) {
                                if (isEdit) {
                                    allGoodSelect.add(info.isSelected)
                                } else {
                                    if (info.isDel != 1 && info.isDown != 1 && info.isOutStock != 1) {
                                        allGoodSelect.add(info.isSelected)
                                    }
                                }
                            }
                            cartEntity!!.isSelected = !allGoodSelect.contains(false)

                            allShopSelect.clear()
                            for (bean in mAdapter.data) {
                                allShopSelect.add(bean.isSelected)
                            }
                            imgSelectAll.isSelected = !allShopSelect.contains(false)
                            getTotalMoney()
                            mAdapter.notifyDataSetChanged()
                        }
                        // Codes 10010 and 1009 both send value as a change to the quantity; value
                        // must be an Int, or the cast throws ClassCastException.
                        10010 -> {
                            operate = true
                            addCart(value as Int)
                        }
                        1009 -> {
                            operate = true
                            addCart(value as Int)
                        }
                        10008 -> {//进入商品详情
                            withValueActivity("/basic/GoodsDetailPath").withString("id", cartInfoEntity!!.goodId)
                                .navigation()
                        }
                        // Sends value as the new absolute quantity.
                        10028 -> {//编辑数量
                            operate = false
                            addCart(value as Int)
                        }
                    }
                }
            })

            layoutSelectAll.setOnClickListener {
                // Taps that ButtonUtils reports as too quick are dropped here and in the delete
                // and checkout handlers.
                if (ButtonUtils.isFastDoubleClick())
                    return@setOnClickListener

                selectAll()
            }
            layoutDelete.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick())
                    return@setOnClickListener

                // Collects every selected item across all shops, including unavailable items
                // selected in edit mode.
                ids.clear()
                for (bean in mAdapter.data) {
                    for (info in bean.goodList) {
                        if (info.isSelected) {
                            ids.add(info.cartId)
                        }
                    }
                }
                if (ids.isEmpty()) {
                    showToast("请选择商品")
                    return@setOnClickListener
                }
                isDelete = true
                deleteCart()
            }
            tvJiesuan.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick())
                    return@setOnClickListener

                // Both lists are rebuilt on each tap, so earlier selections do not leak into this
                // order.
                ids.clear()
                companyIds.clear()
                for (bean in mAdapter.data) {
                    // Only shops with a selected item are sent.
                    if (bean.goodList.any { it.isSelected }) companyIds.add(bean.companyId)
                    for (info in bean.goodList) {
                        if (info.isSelected) {
                            ids.add(info.cartId)
                        }
                    }
                }
                if (ids.isEmpty()) {
                    showToast("请选择商品")
                    return@setOnClickListener
                }
                // The ids and companyIds lists are passed as Serializable extras, together with a
                // flag marking that the order comes from the cart.
                withValueActivity("/basic/ConfirmOrderPath").withSerializable("cartIdList", ids)
                    .withBoolean("isFromCart", true).withSerializable("companyIds", companyIds).navigation()
            }

            // Any post on the "cart" channel, observed with this activity as lifecycle owner,
            // triggers a refresh; deleteCart posts on the separate "cartCount" key.
            LiveEventBus.get<Any>("cart").observe(this@CartActivity) {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Sets every shop flag to the target state. Item flags follow it, except unavailable items in
     * normal mode, which keep their state.
     */
    private fun selectAll() {
        // Reads the icon, so a tap always does the opposite of what the icon shows.
        isSelect = !binding.imgSelectAll.isSelected
        for (bean in mAdapter.data) {
            bean.isSelected = isSelect
            for (info in bean.goodList) {
                if (!isEdit && (info.isDel == 1 || info.isDown == 1 || info.isOutStock == 1))
                    continue

                info.isSelected = isSelect
            }
        }
        getTotalMoney()
        mAdapter.notifyDataSetChanged()
        binding.imgSelectAll.isSelected = isSelect
    }

    /**
     * Fetches the whole cart as a list of CartEntity; lifeOnMain ties the request to this
     * activity's lifecycle and delivers results on the main thread.
     */
    fun getCarList() {
        RxHttp.get("api/good/getGoodCartInfo")
            .asResponseList(CartEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<CartEntity>>() {
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    binding.refreshLayout.finishRefresh()
                    showToast(apiException.displayMessage!!)
                    isDelete = false
                    // For any of these four codes the stored access token is set to an empty
                    // string and the login page is opened.
                    if (apiException.code == 401001 || apiException.code == 401002 || apiException.code == 401003
                        || apiException.code == 401004
                    ) {
                        MmkvUtil.setAccessToken("")
                        jumpActivity("/basic/LoginPath")
                    }
                }

                // An empty result installs the default empty view before the list is set. The
                // select-all icon is reset whatever flags the entities carry, and clearing
                // isDelete ends a delete cycle.
                override fun onNext(t: List<CartEntity>) {
                    binding.refreshLayout.finishRefresh()
                    if (t.isEmpty())
                        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                    mAdapter.setList(t)
                    binding.imgSelectAll.isSelected = false
                    getTotalMoney()
                    isDelete = false
                }
            })
    }

    /**
     * Acts on cartInfoEntity, so it needs an item click to have set it first. The server is called
     * before the local count changes.
     */
    fun addCart(goodsNum: Int) {
        val paramsMap: MutableMap<String, Any> = LinkedHashMap()
        if (operate)
            paramsMap["operateNum"] = goodsNum
        else
            paramsMap["goodNum"] = goodsNum

        paramsMap["skuId"] = cartInfoEntity!!.skuId
        // info and operate are copied to locals so a later click before the response arrives
        // cannot redirect this update to another item or mode.
        val info = cartInfoEntity!!
        val isOperate = operate
        RxHttp.postBody("api/good/addGoodCart")
            .setJsonBody(paramsMap)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage!!)
                }

                override fun onNext(entity: Any) {
                    // For example, with goodNum 3 and goodsNum 2, delta mode gives 5 and absolute
                    // mode gives 2; the totals are recomputed afterwards.
                    if (isOperate)
                        info.goodNum += goodsNum
                    else
                        info.goodNum = goodsNum
                    mAdapter.notifyDataSetChanged()
                    getTotalMoney()
                }
            })
    }

    /**
     * Sends the collected ids as an array under "ids". On success it clears them, posts on
     * "cartCount" and refreshes, which goes through the refresh listener to getCarList, and that
     * clears isDelete.
     */
    private fun deleteCart() {
        showLoading()
        val paramsMap: MutableMap<String, Any> = LinkedHashMap()
        paramsMap["ids"] = ids.toTypedArray()
        RxHttp.postBody("api/good/removeGoodCart")
            .setJsonBody(paramsMap)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage!!)
                    isDelete = false
                }

                override fun onNext(t: Any) {
                    hideLoading()
                    ids.clear()
                    LiveEventBus.get<Any>("cartCount").post("")
                    binding.refreshLayout.autoRefresh()
                }
            })
    }

    /**
     * Sums goodNum over selected items, unavailable ones selected in edit mode included; two
     * selected items with 2 and 3 give 5 in the checkout label.
     */
    private fun getTotalGoodsNum() {
        totalGoodsNum = 0
        for (bean in mAdapter.data) {
            if (!bean.goodList.isNullOrEmpty()) {
                for (info in bean.goodList) {
                    if (info.isSelected) {
                        totalGoodsNum += info.goodNum
                    }
                }
            }
        }
        binding.tvJiesuan.text = "结算(${totalGoodsNum})"
    }

    /**
     * Recounts quantities, then adds price × quantity for each selected item. Values are converted
     * through their strings into BigDecimal so that doubles add no rounding drift; a price of 12.5
     * with quantity 3 adds 37.5.
     */
    fun getTotalMoney() {
        getTotalGoodsNum()
        bigDecimal = BigDecimal.ZERO.setScale(2)// 设置小数的位数
        for (bean in mAdapter.data) {
            if (!bean.goodList.isNullOrEmpty()) {
                for (info in bean.goodList) {
                    if (info.isSelected) {
                        bigDecimal = BigDecimalUtils.getBigDecimalAdd(
                            bigDecimal, BigDecimalUtils.getBigDecimalMultiply(
                                BigDecimalUtils.getBigDecimal(info.goodPrice.toString()),
                                BigDecimalUtils.getBigDecimal(info.goodNum.toString())
                            )
                        )
                    }
                }
            }
        }
        // The sum, starting from a zero of scale 2, is formatted by Utils.getAmountStr before
        // display.
        binding.tvTotalMoney.text = Utils.getAmountStr(bigDecimal.toString())
    }
}
