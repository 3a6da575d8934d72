/*
 * Shows a paged, pull-to-refresh list of orders waiting for an evaluation, and sends taps to order
 * details, evaluation or payment screens. initView sets the adapter's endpoint, an empty parameter
 * map and flags, then calls autoRefresh so the refresh listener does the first load through the
 * adapter. The three row buttons share one listener that picks an action from the button's text.
 * An "evaluate" bus event reloads the list, so it updates after an evaluation is sent.
 */
package com.bradetro.basic.pages.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.FragmentUserCommentListBinding
import com.bradetro.basic.pages.mine.adapter.UserUnCommentListAdapter
import com.bradetro.basic.pages.mine.entity.OrderItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import java.io.Serializable

class UserUnCommentListFragment : BaseFragment<FragmentUserCommentListBinding>() {

    private var position = 0

    var mAdapter: UserUnCommentListAdapter = UserUnCommentListAdapter(this)

    private var entity: OrderItemEntity? = null

    companion object {
        fun newInstance(position: Int): UserUnCommentListFragment {
            val fragment = UserUnCommentListFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        position = arguments!!.getInt("position", 0)
        initView()
    }

    fun refresh(){
        binding.refreshLayout.autoRefresh()
    }

    private fun initView() {
        val binding = binding
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
                Utils.dip2px(context, 10f),
                Color.parseColor("#f9f9f9")
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        mAdapter.pageUrl = "api/order/getWaitEvaluateList"
        // Passes an empty map, so no extra request parameters are sent for this list.
        val map: Map<String, Any> = LinkedHashMap()
        mAdapter.setMap(map)
        mAdapter.post = false
        mAdapter.noPage = false
        binding.refreshLayout.setOnRefreshListener {
            mAdapter.refresh(binding.refreshLayout)
        }
        binding.refreshLayout.autoRefresh()
        // A tap on the whole row opens order details, keyed by the order id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (ButtonUtils.isFastDoubleClick()) return@setOnItemClickListener
            // The tapped row is kept in entity so the navigation call can read its id.
            entity = mAdapter.data[position] as OrderItemEntity
            withValueActivity("/basic/OrderDetailsPath").withString("order_id",entity!!.id).navigation()
        }
        // All three buttons share one listener; which one was tapped does not matter, only its
        // text does.
        mAdapter.addChildClickViewIds(R.id.tv_opt_3, R.id.tv_opt_1,R.id.tv_opt_2)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (ButtonUtils.isFastDoubleClick()) return@setOnItemChildClickListener
            entity = mAdapter.data[position] as OrderItemEntity
            // Only TextView children act; any other registered view is ignored.
            when (view) {
                is TextView -> {
                    // The action is chosen by the button's label
                    val text = view.text.toString()
                    // The match is on the exact label text, so a label that matches no branch does
                    // nothing.
                    when (text) {
                        "查看详情" -> {
                            // Opens the same details screen as a tap on the whole row.
                            withValueActivity("/basic/OrderDetailsPath")
                                .withString("order_id",entity!!.id).navigation()
                        }
                        "评价" -> {
                            // With more than one good, the whole list is passed to a picker. With
                            // one, the single-comment screen opens with that good.
                            if (entity!!.goodList.size>1){
                                // With three goods, for example, the whole list is sent as one
                                // Serializable extra under "goodsList".
                                withValueActivity("/basic/OrderCommentGoodsListPath")
                                    .withSerializable("goodsList", entity!!.goodList as Serializable).navigation()
                            }else {
                                // A list of one good sends that good. An empty list also comes
                                // here, and firstOrNull then sends null.
                                withValueActivity("/basic/OrderGoodsCommentPath")
                                    .withSerializable("goodsEntity", entity!!.goodList.firstOrNull()).navigation()
                            }
                        }
                        "去支付" -> {
                            // Sends orderCode, not id, under the key "orderId", along with the
                            // total amount and a flag showing that the payment starts from an
                            // order.
                            withValueActivity("/basic/PayOrderPath").withString("orderId",entity!!.orderCode)
                                .withString("price",entity!!.totalAmount)
                                .withBoolean("isFromOrder",true)
                                .navigation()
                        }
                    }
                }
            }
        }

        // Reload the list whenever an evaluation is submitted
        LiveEventBus.get<Any>("evaluate").observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                // The label is needed because inside the object expression this refers to the
                // Observer, not the fragment.
                this@UserUnCommentListFragment.binding.refreshLayout.autoRefresh()
            }
        })
    }

    /**
     * Ignores the requested statusBarLight and always passes false; style and translucent go
     * through unchanged.
     */
    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        return super.initTheme(style, false, translucent)
    }
}
