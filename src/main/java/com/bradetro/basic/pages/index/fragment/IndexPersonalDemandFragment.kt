/*
 * Shows personal demand entries in a vertical list with a 10dp light divider between rows, and
 * offers the same refresh and load-more entry points as the goods list. processLogic reads the
 * position argument, sets up the list and tap handling, then calls getPersonalDemandList. A parent
 * drives paging through refresh and loadMore, which set the page and store the parent's refresh
 * layout before calling getPersonalDemandList. Tapping a row only records the tapped entry in the
 * entity field.
 */
package com.bradetro.basic.pages.index.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.databinding.FragmentOrderListBinding
import com.bradetro.basic.pages.index.adapter.IndexPersonaDemandAdapter
import com.bradetro.basic.pages.index.entity.PersonalDemandEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration

class IndexPersonalDemandFragment :BaseFragment<FragmentOrderListBinding>() {

    companion object {
        /**
         * Storing position in the arguments Bundle lets it survive fragment recreation, and
         * processLogic reads it back from there.
         */
        fun newInstance(position: Int) = IndexPersonalDemandFragment().apply {
            arguments = Bundle().apply {
                putInt("position",position)
            }
        }
    }
    private var entity: PersonalDemandEntity? = null
    private var position = 0
    /**
     * The parent's layout from the last refresh or loadMore call. Calling loadMore with no
     * argument resets it to null.
     */
    private var refreshLayout:SmartRefreshLayout?= null
    /**
     * 1-based page number. refresh sets it to 1 and loadMore raises it before requesting.
     */
    private var page = 1
    private var pageSize = 10
    private var mAdapter: IndexPersonaDemandAdapter = IndexPersonaDemandAdapter()

    var list = arrayListOf(
        PersonalDemandEntity().apply {
            name = "示例建材馆"
            skuName = "灰色，100*100，全抛釉"
            retailPrice = 180f
        },
        PersonalDemandEntity().apply {
            name = "示例建材馆"
            skuName = "灰色，100*100，全抛釉"
            retailPrice = 180f
        },
        PersonalDemandEntity().apply {
            name = "示例建材馆"
            skuName = "灰色，100*100，全抛釉"
            retailPrice = 180f
        },
        PersonalDemandEntity().apply {
            name = "示例建材馆"
            skuName = "灰色，100*100，全抛釉"
            retailPrice = 180f
        },
        PersonalDemandEntity().apply {
            name = "示例建材馆"
            skuName = "灰色，100*100，全抛釉"
            retailPrice = 180f
        },
        PersonalDemandEntity().apply {
            name = "示例建材馆"
            skuName = "灰色，100*100，全抛釉"
            retailPrice = 180f
        },
        PersonalDemandEntity().apply {
            name = "示例建材馆"
            skuName = "灰色，100*100，全抛釉"
            retailPrice = 180f
        },
        PersonalDemandEntity().apply {
            name = "示例建材馆"
            skuName = "灰色，100*100，全抛釉"
            retailPrice = 180f
        },
        PersonalDemandEntity().apply {
            name = "示例建材馆"
            skuName = "灰色，100*100，全抛釉"
            retailPrice = 180f
        },
        PersonalDemandEntity().apply {
            name = "示例建材馆"
            skuName = "灰色，100*100，全抛釉"
            retailPrice = 180f
        }
    )
    override fun processLogic(savedInstanceState: Bundle?) {
        // getInt has a default and so never returns null, which means the !! throws only if the
        // fragment was created without arguments.
        position = arguments?.getInt("position",0)!!

        initView()
        getPersonalDemandList()
    }

    override fun initData() {

    }

    fun refresh(refresh:SmartRefreshLayout){
        refreshLayout = refresh
        page = 1
        getPersonalDemandList()
    }
    /**
     * Uses a pre-increment, so the call from page 1 asks for page 2. The default null argument
     * overwrites any layout stored by an earlier refresh.
     */
    fun loadMore(refresh:SmartRefreshLayout?=null){
        refreshLayout = refresh
        ++page
        getPersonalDemandList()
    }

    private fun initView(){
        // The divider is vertical to match the LinearLayoutManager, 10dp converted to pixels, in
        // colour #f9f9f9.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL,
                Utils.dip2px(context, 10f),
                Color.parseColor("#f9f9f9")
            )
        )
        binding.recyclerView.run {
            layoutManager =
                LinearLayoutManager(activity)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A tap that ButtonUtils reports as a fast double click is ignored.
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                // Keeps the tapped entry in the entity field. Nothing else happens on a tap.
                entity = mAdapter.data[position] as PersonalDemandEntity?

            }
        })


    }
    private fun getPersonalDemandList() {
    }
}
