/*
 * Shows a vertical list of coupons and reacts to taps on each row's coupon-state view. newInstance
 * stores a position in the arguments, and processLogic reads it back and then builds the list in
 * initView. initView uses the Activity saved in onAttach, so it must run after the fragment is
 * attached.
 */
package com.bradetro.basic.pages.mine.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.FragmentCouponListBinding
import com.bradetro.basic.pages.mine.adapter.CouponListAdapter
import com.bradetro.basic.pages.mine.entity.CouponEntity
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.Utils
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration

class CouponListFragment : BaseFragment<FragmentCouponListBinding>() {

    private var position = 0

    /**
     * Set in onAttach and unwrapped with !! in initView, so it must be assigned before
     * processLogic runs.
     */
    var ac: Activity? = null

    private var list: java.util.ArrayList<CouponEntity>? = arrayListOf(
        CouponEntity(),
        CouponEntity(),
        CouponEntity(),
        CouponEntity()
    )

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        ac = activity
    }

    companion object {
        /**
         * Puts the position in the arguments Bundle under "position", the key that processLogic
         * reads.
         */
        fun newInstance(position: Int): CouponListFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = CouponListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    fun refresh(){

    }

    override fun initData() {

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // Requires the arguments to be set, as newInstance does; a fragment created without them
        // throws here.
        position = arguments!!.getInt("position", 0)
        initView()
    }

    private lateinit var mAdapter: CouponListAdapter

    private fun initView() {
        val binding = binding
        // Takes the attached Activity as well as this fragment, so this call depends on onAttach
        // having run.
        mAdapter = CouponListAdapter(this, ac!!)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        // Adds a vertical divider 15dp thick, converted to pixels for the current display.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
                , Utils.dip2px(context, 15f), Color.parseColor("#F6F6F6")
            )
        )

        // The empty view is inflated against the RecyclerView's parent, so the binding must
        // already be inflated.
        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
        // Only ids registered here reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_coupon_state)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val entity: CouponEntity = mAdapter.data[position] as CouponEntity
            when (view.id) {
                R.id.tv_coupon_state -> {
                    when(entity.state){

                    }
                }
            }
        }
    }


}
