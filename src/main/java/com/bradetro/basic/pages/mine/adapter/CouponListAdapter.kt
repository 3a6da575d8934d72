/*
 * Binds one coupon per row in a paged list, sizing the card from the screen width and labelling it
 * by its state. The card spans the screen width minus 30dp. It has a fixed 92dp left column and a
 * right column that takes the rest, so the sizing needs mContext to be the hosting activity.
 * Amounts go through Utils.getFloatStr, and the state code picks the action label, background and
 * icon.
 */
package com.bradetro.basic.pages.mine.adapter

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner

import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemCouponListBinding
import com.bradetro.basic.pages.mine.entity.CouponEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.PageAdapter
import com.braravo.lib_common.util.Utils

class CouponListAdapter(lifecycleOwner: LifecycleOwner, var mContext: Activity) : PageAdapter<CouponEntity, BaseDataBindingHolder<RcItemCouponListBinding>>(lifecycleOwner, R.layout.rc_item_coupon_list) {

    override fun convert(holder: BaseDataBindingHolder<RcItemCouponListBinding>, item: CouponEntity) {
        val binding = holder.dataBinding as RcItemCouponListBinding
        binding.apply {
            entity = item
            val layoutParams = layoutBg
                    .layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = Utils.getScreenWidth(mContext) - Utils.dip2px(mContext, 30f)
            // Height is a third of the card width: on a 1080px screen where 30dp is 90px, the
            // width is 990px and the height is 330px.
            layoutParams.height = layoutParams.width/3
            layoutBg.layoutParams = layoutParams

            val layoutParams1 = layoutLeft.layoutParams as LinearLayout.LayoutParams
            layoutParams1.width = Utils.dip2px(mContext, 92f)
            layoutLeft.layoutParams = layoutParams1

            val layoutParams2 = layoutRight.layoutParams as LinearLayout.LayoutParams
            // The right column gets whatever the left leaves: if 92dp is 276px, then 990 - 276 =
            // 714px, so the two columns fill the card exactly.
            layoutParams2.width = layoutParams.width-layoutParams1.width
            layoutRight.layoutParams = layoutParams2

            tvCouponMoney.text = Utils.getFloatStr(item.reduceMoney)
            tvCouponCondition.text = "满${Utils.getFloatStr(item.fullMoney)}可使用"
            tvCouponEndDate.text = item.endTime

            // Only codes 0 to 3 are handled. Any other value leaves the label, background and icon
            // as the recycled row last had them. Code 3 changes only the icon.
            when(item.state) {
                0 -> {
                    tvCouponState.text = "去使用"
                    tvCouponState.background = null
                    imgState.visibility = View.VISIBLE
                }
                1 -> {
                    tvCouponState.text = "已使用"
                    tvCouponState.background = context.resources.getDrawable(R.drawable.shape_999_100c)
                }
                2 -> {
                    tvCouponState.text = "已过期"
                    tvCouponState.background = context.resources.getDrawable(R.drawable.shape_999_100c)
                }
                3 -> {
                    imgState.visibility = View.GONE
                }
            }
        }
    }
}
