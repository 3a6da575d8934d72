/*
 * Shows a paged, pull-to-refresh list of already evaluated entries for the user. initView points
 * the shared list adapter at its endpoint and then calls autoRefresh, which runs the refresh
 * listener, and each load goes through the adapter's refresh. The list reloads from three places:
 * pull-to-refresh, the public refresh method, and any event posted on the "evaluate" bus. A tapped
 * row is only stored in entity.
 */
package com.bradetro.basic.pages.mine.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.databinding.FragmentUserCommentListBinding
import com.bradetro.basic.pages.mine.adapter.UserCommentedListAdapter
import com.bradetro.basic.pages.mine.entity.EvaluatedEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration

class UserCommentedListFragment : BaseFragment<FragmentUserCommentListBinding>() {

    private var position = 0

    /**
     * Built when the field is initialised, with this fragment passed in; its endpoint and flags
     * are set later in initView.
     */
    var mAdapter: UserCommentedListAdapter = UserCommentedListAdapter(this)

    private var entity: EvaluatedEntity? = null

    companion object {
        fun newInstance(position: Int): UserCommentedListFragment {
            val fragment = UserCommentedListFragment()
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

    /**
     * Goes through the same refresh listener as a pull gesture, so it needs the binding and the
     * listener from initView.
     */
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
        // The endpoint and both flags are set before the first autoRefresh, so the first load
        // already uses them.
        mAdapter.pageUrl = "api/order/getEvaluatedList"
        mAdapter.post = false
        mAdapter.noPage = false
        binding.refreshLayout.setOnRefreshListener {
            mAdapter.refresh(binding.refreshLayout)
        }
        // Starts the first load at once, without waiting for the user to pull down.
        binding.refreshLayout.autoRefresh()
        mAdapter.setOnItemClickListener { _, _, position ->
            if (ButtonUtils.isFastDoubleClick()) return@setOnItemClickListener
            // The tapped entry is stored but no screen opens for it.
            entity = mAdapter.data[position] as EvaluatedEntity
        }

        // Reload the list whenever an evaluation is submitted
        LiveEventBus.get<Any>("evaluate").observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                // The label is needed because inside the object expression this refers to the
                // Observer, not the fragment.
                this@UserCommentedListFragment.binding.refreshLayout.autoRefresh()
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
