/*
 * Shows the shopping cart as a list of shops, each holding goods, and keeps selection, quantities,
 * deletion and checkout in step with the server. initView wires the adapter, the buttons and a
 * pull-to-refresh that calls getCarList. Adapter events all pass through one callback, which
 * stores the touched shop and good in cartEntity and cartInfoEntity, updates selection flags, then
 * calls getTotalMoney and redraws. isEdit switches between a checkout mode, where goods flagged
 * isDel, isDown or isOutStock cannot be selected, and an edit mode where every good can be
 * selected for deletion. addCart patches one local good after the server accepts it, while
 * deleteCart reloads the whole list.
 */
package com.bradetro.basic.pages.cart.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.databinding.FragmentCartBinding
import com.bradetro.basic.pages.cart.adapter.CartListAdapter
import com.bradetro.basic.pages.cart.entity.CartEntity
import com.bradetro.basic.pages.cart.entity.CartInfoEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.event.OnCartItemClickEvent
import com.braravo.lib_common.util.BigDecimalUtils
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import java.math.BigDecimal
import rxhttp.wrapper.param.RxHttp

/**
 * 购物车
 */
class CartFragment : BaseFragment<FragmentCartBinding>() {

    /**
     * Shop and good from the last adapter event; the click branches and addCart read them, so they
     * must be set before those run.
     */
    var cartEntity : CartEntity?  = null
    var cartInfoEntity : CartInfoEntity?  = null
    /**
     * Positions from the last adapter event; childPos is -1 for shop-level events, and then
     * cartInfoEntity keeps whatever good was set before.
     */
    var groupPos : Int = 0
    var childPos : Int = 0
    /**
     * Set by each quantity event just before addCart: true sends goodsNum as a change to the
     * count, false sends it as the new count.
     */
    var operate : Boolean = false
    var isEdit : Boolean = false
    /**
     * Set when delete is pressed and cleared only when getCarList returns, so while a delete is
     * pending the edit toggle leaves the goods of selected shops alone.
     */
    var isDelete : Boolean = false
    var mAdapter = CartListAdapter()
    /**
     * Scratch lists that are cleared and refilled whenever a shop flag or the select-all icon is
     * recomputed; the result is "selected" when the list holds no false, so an empty list also
     * counts as selected.
     */
    var allGoodSelect = arrayListOf<Boolean>()
    var allShopSelect = arrayListOf<Boolean>()
    private var shopIsAll = false
    private var totalGoodsNum = 0
    private var bigDecimal = BigDecimal.ZERO
    /**
     * Cart ids of selected goods, and company ids of shops with at least one selected good; both
     * are rebuilt before each delete or checkout.
     */
    private var ids: ArrayList<String> = arrayListOf()
    private var companyIds: ArrayList<String> = arrayListOf()

    private val list = arrayListOf<CartEntity>()

    init{
        val cartModel1 = CartEntity().apply {
            companyName = "示例建材(一号店)"
            goodList = arrayListOf(
                CartInfoEntity().apply {
                    goodName = "示例建材陶瓷砖 全抛釉..."
                    specValue = "灰色，100*100，全抛釉"
                }
            )
        }
        val cartModel2 = CartEntity().apply {
            goodList = arrayListOf(
                CartInfoEntity().apply {
                    specValue = "灰色，100*100，全抛釉"
                },
                CartInfoEntity().apply {
                    specValue = "灰色，100*100，全抛釉"
                }
            )
        }
        val cartModel3 = CartEntity().apply {
            goodList = arrayListOf(
                CartInfoEntity().apply {
                    specValue = "灰色，100*100，全抛釉"
                }
            )
        }
        val cartModel4 = CartEntity().apply {
            goodList = arrayListOf(
                CartInfoEntity().apply {
                    specValue = "灰色，100*100，全抛釉"
                },
                CartInfoEntity().apply {
                    specValue = "灰色，100*100，全抛釉"
                }
            )
        }
        list.add(cartModel1)
        list.add(cartModel2)
        list.add(cartModel3)
        list.add(cartModel4)
    }

    companion object {
        /**
         * Stores the given position in the arguments bundle under the key "position".
         */
        fun newInstance(position: Int): CartFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val cartFragment = CartFragment()
            cartFragment.arguments = bundle
            return cartFragment
        }
    }

    override fun initData() {
    }

    override fun onVisible() {
        super.onVisible()
        initTheme(true, false)
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the screen matches the login state after returning from the
        // login page: logged out shows only the login prompt, logged in shows the edit button,
        // bottom bar and cart.
        if (!MmkvUtil.isLogin()) {
            binding.tvLogin.visibility = View.VISIBLE
            binding.tvRight.visibility = View.GONE
            binding.layoutBottom.visibility = View.GONE
            binding.layoutCart.visibility = View.GONE
        } else {
            binding.tvLogin.visibility = View.GONE
            binding.tvRight.visibility = View.VISIBLE
            binding.layoutBottom.visibility = View.VISIBLE
            binding.layoutCart.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {

        binding.tvLogin.setOnClickListener{
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            jumpActivity("/basic/LoginPath")
        }
        binding.tvRight.setOnClickListener {
            // Entering edit mode hides checkout and shows delete; leaving does the reverse. The
            // selection pass below must run on each toggle, because edit mode allows goods that
            // checkout mode excludes.
            isEdit = !isEdit
            binding.tvRight.text = if (isEdit) "完成" else "编辑"
            binding.layoutJiesuan.visibility = if (isEdit) View.GONE else View.VISIBLE
            binding.layoutDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
            mAdapter.data.forEach {
              // For a shop already selected, entering edit mode selects all of its goods,
              // including unavailable ones; leaving edit mode deselects only the unavailable ones,
              // so the available selection stays.
              if (it.isSelected){
                  // 全选
                 if (!isDelete){
                     it.goodList.forEach { info->
                         if (isEdit){
                             info.isSelected = isEdit
                         } else {
                             if (info.isDel == 1 || info.isDown == 1 || info.isOutStock == 1){
                                 info.isSelected = isEdit
                             }
                         }
                     }
                 }
              } else {
                  // 全选逻辑
                  allGoodSelect.clear()
                  it.goodList.forEach { info ->
                      if (info.isDel != 1 && info.isDown != 1 && info.isOutStock != 1){
                          allGoodSelect.add(info.isSelected)
                      }
                  }
                  // For a shop that is not selected, the flag is rebuilt from its available goods
                  // only. For example, [available selected, out-of-stock unselected] gives [true],
                  // so the shop becomes selected.
                  it.isSelected = !allGoodSelect.contains(false)
              }
            }
            allGoodSelect.clear()
            mAdapter.data.forEach {
                allGoodSelect.add(it.isSelected)
            }
            binding.imgSelectAll.isSelected = !allGoodSelect.contains(false)
            getTotalMoney()
            mAdapter.notifyDataSetChanged()
        }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        // A refresh leaves edit mode before reloading, because getCarList replaces the list and
        // resets the select-all icon to unselected.
        binding.refreshLayout.setOnRefreshListener {
            isEdit = false
            binding.tvRight.text = if (isEdit) "完成" else "编辑"
            binding.layoutJiesuan.visibility = if (isEdit) View.GONE else View.VISIBLE
            binding.layoutDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
            getCarList()
        }
        // Fires the refresh listener above, so the first load goes through the same path as a
        // manual pull.
        binding.refreshLayout.autoRefresh()

        mAdapter.setOnCartItemClickEvent1(OnCartItemClickEvent{eventType, groupPos, childPos, value ->
            this.groupPos = groupPos
            this.childPos = childPos
            cartEntity = mAdapter.data[groupPos]
            if (childPos != -1){
                cartInfoEntity = mAdapter.data[groupPos].goodList[childPos]
            }
            // 10028 sends value as the new count, 1009 and 10010 send it as a change to the count,
            // 10039 toggles one good, 10030 toggles a whole shop, 10031 opens the shop and 10008
            // opens the good.
            when(eventType){
                10028 -> {
                    operate = false
                    addCart(value as Int)
                }
                1009 -> {
                    operate = true
                    addCart(value as Int)
                }
                10010 -> {
                    operate = true
                    addCart(value as Int)
                }
                10039 -> {
                    // Outside edit mode, taps on deleted, delisted or out-of-stock goods are
                    // ignored, so only available goods can reach checkout.
                    if (!isEdit){
                        // 点击选中的是已删除商品
                        if (cartInfoEntity!!.isDel == 1){
                            return@OnCartItemClickEvent
                        }
                        // 点击选中的是下架商品
                        if (cartInfoEntity!!.isDown == 1){
                            return@OnCartItemClickEvent
                        }
                        // 点击选中的是缺货商品
                        if (cartInfoEntity!!.isOutStock == 1){
                            return@OnCartItemClickEvent
                        }
                    }
                    cartInfoEntity!!.isSelected = !cartInfoEntity!!.isSelected
                    allGoodSelect.clear()
                    // Rebuilds the shop flag from its goods; outside edit mode unavailable goods
                    // are skipped, so they cannot keep a shop unselected.
                    cartEntity!!.goodList.forEach { info ->
                        if (isEdit){
                            allGoodSelect.add(info.isSelected)
                        } else {
                            if (info.isDel != 1 && info.isDown != 1 && info.isOutStock != 1){
                                allGoodSelect.add(info.isSelected)
                            }
                        }
                    }
                    cartEntity!!.isSelected = !allGoodSelect.contains(false)
                    allShopSelect.clear()
                    mAdapter.data.forEach {
                        allShopSelect.add(it.isSelected)
                    }
                    binding.imgSelectAll.isSelected = !allShopSelect.contains(false)
                    getTotalMoney()
                    mAdapter.notifyDataSetChanged()
                }
                10030 -> {
                    // Flips the shop and copies the new state to its goods; outside edit mode,
                    // unavailable goods keep their old state.
                    cartEntity!!.isSelected = !cartEntity!!.isSelected
                    cartEntity!!.goodList.forEach { info ->
                        if (isEdit){
                            info.isSelected = cartEntity!!.isSelected
                        } else {
                            if (info.isDel != 1 && info.isDown != 1 && info.isOutStock != 1){
                                info.isSelected = cartEntity!!.isSelected
                            }
                        }
                    }
                    // Select-all shows as selected only when every shop flag is true.
                    allShopSelect.clear()
                    mAdapter.data.forEach {
                        allShopSelect.add(it.isSelected)
                    }
                    binding.imgSelectAll.isSelected = !allShopSelect.contains(false)
                    getTotalMoney()
                    mAdapter.notifyDataSetChanged()
                }
                10031 -> {
                    // Opens the shop route with the shop's companyId.
                    withValueActivity("/basic/ShopPath").withString("id", cartEntity!!.companyId).navigation()
                }
                10008 -> {
                    // Opens the goods detail route with the current good's goodId; this depends on
                    // childPos having pointed to a good.
                    withValueActivity("/basic/GoodsDetailPath").withString("id", this.cartInfoEntity!!.goodId).navigation()
                }
            }
        })
        binding.layoutSelectAll.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            selectAll()
        }
        binding.layoutDelete.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // Blocks the edit toggle from changing selected shops until getCarList resets the
            // flag.
            isDelete = true
            ids.clear()
            mAdapter.data.forEach {
                it.goodList.forEach { info->
                    if (info.isSelected){
                        ids.add(info.cartId)
                    }
                }
            }
            // With nothing selected, no request is sent.
            if (ids.isEmpty()) {
                showToast("请选择商品")
                return@setOnClickListener
            }
            deleteCart()
        }
        binding.tvJiesuan.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            ids.clear()
            companyIds.clear()
            mAdapter.data.forEach {
                // A shop is listed once if any of its goods is selected, so company ids follow
                // shop order with no duplicates from multiple goods.
                if (it.goodList.any { info -> info.isSelected }) companyIds.add(it.companyId)
                it.goodList.forEach { info->
                    if (info.isSelected){
                        ids.add(info.cartId)
                    }
                }
            }
            if (ids.isEmpty()) {
                showToast("请选择商品")
                return@setOnClickListener
            }
            // Passes the selected cart ids and company ids to the order confirmation route, and
            // marks the order as coming from the cart.
            withValueActivity("/basic/ConfirmOrderPath").withSerializable("cartIdList", ids).withBoolean("isFromCart", true).withSerializable("companyIds", companyIds).navigation()

        }
        // Bound to this fragment's lifecycle; any post on "cart" reloads the list through the
        // refresh listener.
        LiveEventBus.get<Any>("cart").observe(this)
        {
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * 全选切换状态
     */
    private fun selectAll() {
        // The flag takes the opposite of what the icon shows and is then written to every shop
        // and, subject to the edit-mode rule, to every item.
        shopIsAll = !binding.imgSelectAll.isSelected
        // Every shop flag is set to the target even when some of its goods stay unchanged because
        // they are unavailable.
        mAdapter.data.forEach {
            it.goodList.forEach { info ->
                if (isEdit){
                    info.isSelected = shopIsAll
                } else {
                    if (info.isDel != 1 && info.isDown != 1 && info.isOutStock != 1){
                        info.isSelected = shopIsAll
                    }
                }
            }
            it.isSelected = shopIsAll
        }
        getTotalMoney()
        mAdapter.notifyDataSetChanged()
        binding.imgSelectAll.isSelected = shopIsAll
    }

    /**
     * Loads the whole cart and replaces the adapter data. It also resets the select-all icon and
     * the totals, because the new list carries its own selection flags.
     */
    fun getCarList(){
        RxHttp.get("api/good/getGoodCartInfo")
                .asResponseList(CartEntity::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<List<CartEntity>>() {
                    override fun onNext(list: List<CartEntity>) {
                        binding.refreshLayout.finishRefresh()
                        if (list.isEmpty()){
                            // Sets the empty view, then setList still runs with the empty list, so
                            // old rows are cleared.
                            mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                        }
                        mAdapter.setList(list)
                        binding.imgSelectAll.isSelected = false
                        getTotalMoney()
                        isDelete = false
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        binding.refreshLayout.finishRefresh()
                        showToast(apiException.displayMessage)
                        isDelete = false
                        // 跳转到登录页
                        if (apiException.code == 401001 ||  apiException.code == 401002 || apiException.code == 401003 || apiException.code == 401004){
                            MmkvUtil.setAccessToken("")
                            jumpActivity("/basic/LoginPath")
                        }
                    }
                })
    }

    fun addCart(goodsNum: Int){
        // Captures the good and the mode at call time, because another event can change
        // cartInfoEntity or operate before the response arrives.
        val item = cartInfoEntity!!
        val isOperate = operate
        val queries = mutableMapOf<String, Any>()
        // operate 为 true 时传增量，否则直接传商品数量
        if (operate) {
            queries["operateNum"] = goodsNum
        } else {
            queries["goodNum"] = goodsNum
        }
        queries["skuId"] = cartInfoEntity!!.skuId

        RxHttp.postBody("api/good/addGoodCart")
                .setJsonBody(queries)
                .asResponse(Any::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<Any>() {
                    override fun onNext(any: Any) {
                            if (isOperate) {
                                // With operate true, goodNum 3 and goodsNum -1, the count becomes
                                // 2; with operate false and goodsNum 5, it becomes 5. The count
                                // changes only after the server accepts it.
                                item.goodNum = item.goodNum + goodsNum
                            } else {
                                item.goodNum = goodsNum
                            }
                        mAdapter.notifyDataSetChanged()
                        getTotalMoney()
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        showToast(apiException.displayMessage)
                    }
                })
    }

    /**
     * 删除购物车
     */
    private fun deleteCart(){
        showLoading()
        val queries = mutableMapOf<String, Array<String>>()
        // Sends the cart ids as an array under "ids".
        queries["ids"] = ids.toTypedArray()
        RxHttp.postBody("api/good/removeGoodCart")
                .setJsonBody(queries)
                .asResponse(Any::class.java)
                .lifeOnMain(this)
                .subscribe(object : BaseObserver<Any>() {
                    override fun onNext(any: Any) {
                        hideLoading()
                        ids.clear()
                        // Posts to "cartCount" so other screens can update their counts, then
                        // reloads, which also clears isDelete.
                        LiveEventBus.get<String>("cartCount").post("")
                        binding.refreshLayout.autoRefresh()
                    }

                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        hideLoading()
                        showToast(apiException.displayMessage)
                    }
                })
    }

    /**
     * 获取选中商品的数量
     *
     */
    private fun getTotalGoodsNum() {
        // Sums goodNum over every selected good, including unavailable goods selected in edit
        // mode, and shows the total on the checkout button.
        totalGoodsNum = 0
        mAdapter.data.forEach { cartEntity ->
            if (!cartEntity.goodList.isNullOrEmpty()) {
                cartEntity.goodList.forEach { cartInfoEntity ->
                    if (cartInfoEntity.isSelected) totalGoodsNum += cartInfoEntity.goodNum
                }
            }
        }
        binding.tvJiesuan.text = "结算($totalGoodsNum)"
    }

    /**
     * 获取商品总价
     */
    fun getTotalMoney() {
        getTotalGoodsNum()
        // Starts from 0.00 and adds price times count for each selected good. For example, 12.50 ×
        // 3 plus 2.00 × 1 gives 39.50.
        bigDecimal = BigDecimal.ZERO.setScale(2)
        mAdapter.data.forEach { cartEntity ->
            if (!cartEntity.goodList.isNullOrEmpty()) {
                cartEntity.goodList.forEach { cartInfoEntity ->
                    if (cartInfoEntity.isSelected) bigDecimal = BigDecimalUtils.getBigDecimalAdd(bigDecimal, BigDecimalUtils.getBigDecimalMultiply(BigDecimalUtils.getBigDecimal(cartInfoEntity.goodPrice.toString()), BigDecimalUtils.getBigDecimal(cartInfoEntity.goodNum.toString())))
                }
            }
        }
        // The total is formatted by Utils.getAmountStr from the BigDecimal's string form.
        binding.tvTotalMoney.text = Utils.getAmountStr(bigDecimal.toString())
    }

}
