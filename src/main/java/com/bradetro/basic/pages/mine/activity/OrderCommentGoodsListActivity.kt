/*
 * Shows the goods of an order that still await a review as a vertical list. The list is read from
 * the "goodsList" intent extra, then handed to an OrderUnCommentGoodsAdapter that is attached to
 * the RecyclerView.
 */
package com.bradetro.basic.pages.mine.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.databinding.ActivityOrderCommentGoodsListBinding
import com.bradetro.basic.pages.mine.adapter.OrderUnCommentGoodsAdapter
import com.bradetro.basic.pages.mine.entity.OrderGoodsEntity
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.Utils
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration

//待评价商品列表页面
class OrderCommentGoodsListActivity : BaseActivity<ActivityOrderCommentGoodsListBinding>() {
    private val mAdapter = OrderUnCommentGoodsAdapter()
    private var goodsList: MutableList<OrderGoodsEntity> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {
        // The extra must be a serialized ArrayList of OrderGoodsEntity; if it is missing or of
        // another type, the cast throws.
        goodsList = intent.getSerializableExtra("goodsList") as ArrayList<OrderGoodsEntity>
        setTitle("评价", "", true)
        initView()
    }

    private fun initView() {
        binding.apply {
            // Separates rows with a 10dp gap in color #f9f9f9, converted to pixels for the current
            // screen density.
            recycleView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL,
                    Utils.dip2px(context, 10f),
                    Color.parseColor("#f9f9f9")
                )
            )
            mAdapter.setList(goodsList)
            recycleView.layoutManager = LinearLayoutManager(context)
            recycleView.adapter = mAdapter
        }
    }
}
