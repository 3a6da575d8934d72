/*
 * Binds the fragment_merchant_index layout to typed fields. inflate builds the view tree and bind
 * resolves thirty-six child views by id: seventeen LinearLayout containers, one SmartRefreshLayout
 * and eighteen TextView labels. The binding is built around the LinearLayout root only when all of
 * them exist. The first missing view stops the lookups and throws a NullPointerException naming
 * its id, so no public field is ever null. The binding sets no text and adds no listeners; callers
 * fill and wire the views through the public fields.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 商家首页Fragment - ViewBinding
 */
public final class FragmentMerchantIndexBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each layout container is matched by a label of the same stem further down, such as
     * layoutCoupon with tvCouponNum. layoutNotice pairs with tvNotice and layoutTitle pairs with
     * tvTitle.
     */
    @NonNull
    public final LinearLayout layoutBusinessData;
    @NonNull
    public final LinearLayout layoutCoupon;
    @NonNull
    public final LinearLayout layoutGoodsChecking;
    @NonNull
    public final LinearLayout layoutGoodsDrafts;
    @NonNull
    public final LinearLayout layoutGoodsInStore;
    @NonNull
    public final LinearLayout layoutGoodsPublish;
    @NonNull
    public final LinearLayout layoutGoodsSaleing;
    @NonNull
    public final LinearLayout layoutGoodsStoreManage;
    @NonNull
    public final LinearLayout layoutGoodsUnPass;
    @NonNull
    public final LinearLayout layoutGroupBuy;
    @NonNull
    public final LinearLayout layoutNotice;
    @NonNull
    public final LinearLayout layoutOrderCancel;
    @NonNull
    public final LinearLayout layoutOrderCompleted;
    @NonNull
    public final LinearLayout layoutOrderDelivery;
    @NonNull
    public final LinearLayout layoutOrderNew;
    @NonNull
    public final LinearLayout layoutSecondKill;
    @NonNull
    public final LinearLayout layoutTitle;
    /**
     * The only child typed as neither LinearLayout nor TextView.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvBusinessDataNum;
    @NonNull
    public final TextView tvCouponNum;
    @NonNull
    public final TextView tvGoodsCheckingNum;
    @NonNull
    public final TextView tvGoodsDraftsNum;
    @NonNull
    public final TextView tvGoodsInStoreNum;
    @NonNull
    public final TextView tvGoodsPublishNum;
    @NonNull
    public final TextView tvGoodsSaleingNum;
    @NonNull
    public final TextView tvGoodsStoreManageNum;
    @NonNull
    public final TextView tvGoodsUnPassNum;
    @NonNull
    public final TextView tvGroupBuyNum;
    /**
     * tvNotice and tvTitle are the two labels without the Num suffix carried by the others.
     */
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final TextView tvOrderCancelNum;
    @NonNull
    public final TextView tvOrderCompletedNum;
    @NonNull
    public final TextView tvOrderDeliveryNum;
    @NonNull
    public final TextView tvOrderNewNum;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvSecondKillNum;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private and reached only from bind after all thirty-six lookups succeed. Parameters follow
     * field order, so adding a view means changing the field, this signature, the assignments and
     * the call in bind together.
     */
    private FragmentMerchantIndexBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutBusinessData,
            @NonNull LinearLayout layoutCoupon,
            @NonNull LinearLayout layoutGoodsChecking,
            @NonNull LinearLayout layoutGoodsDrafts,
            @NonNull LinearLayout layoutGoodsInStore,
            @NonNull LinearLayout layoutGoodsPublish,
            @NonNull LinearLayout layoutGoodsSaleing,
            @NonNull LinearLayout layoutGoodsStoreManage,
            @NonNull LinearLayout layoutGoodsUnPass,
            @NonNull LinearLayout layoutGroupBuy,
            @NonNull LinearLayout layoutNotice,
            @NonNull LinearLayout layoutOrderCancel,
            @NonNull LinearLayout layoutOrderCompleted,
            @NonNull LinearLayout layoutOrderDelivery,
            @NonNull LinearLayout layoutOrderNew,
            @NonNull LinearLayout layoutSecondKill,
            @NonNull LinearLayout layoutTitle,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvBusinessDataNum,
            @NonNull TextView tvCouponNum,
            @NonNull TextView tvGoodsCheckingNum,
            @NonNull TextView tvGoodsDraftsNum,
            @NonNull TextView tvGoodsInStoreNum,
            @NonNull TextView tvGoodsPublishNum,
            @NonNull TextView tvGoodsSaleingNum,
            @NonNull TextView tvGoodsStoreManageNum,
            @NonNull TextView tvGoodsUnPassNum,
            @NonNull TextView tvGroupBuyNum,
            @NonNull TextView tvNotice,
            @NonNull TextView tvOrderCancelNum,
            @NonNull TextView tvOrderCompletedNum,
            @NonNull TextView tvOrderDeliveryNum,
            @NonNull TextView tvOrderNewNum,
            @NonNull TextView tvOrderNum,
            @NonNull TextView tvSecondKillNum,
            @NonNull TextView tvTitle) {
        // Plain assignments: the binding keeps references to views owned by the inflated tree and
        // creates none itself.
        this.rootView = rootView;
        this.layoutBusinessData = layoutBusinessData;
        this.layoutCoupon = layoutCoupon;
        this.layoutGoodsChecking = layoutGoodsChecking;
        this.layoutGoodsDrafts = layoutGoodsDrafts;
        this.layoutGoodsInStore = layoutGoodsInStore;
        this.layoutGoodsPublish = layoutGoodsPublish;
        this.layoutGoodsSaleing = layoutGoodsSaleing;
        this.layoutGoodsStoreManage = layoutGoodsStoreManage;
        this.layoutGoodsUnPass = layoutGoodsUnPass;
        this.layoutGroupBuy = layoutGroupBuy;
        this.layoutNotice = layoutNotice;
        this.layoutOrderCancel = layoutOrderCancel;
        this.layoutOrderCompleted = layoutOrderCompleted;
        this.layoutOrderDelivery = layoutOrderDelivery;
        this.layoutOrderNew = layoutOrderNew;
        this.layoutSecondKill = layoutSecondKill;
        this.layoutTitle = layoutTitle;
        this.refreshLayout = refreshLayout;
        this.tvBusinessDataNum = tvBusinessDataNum;
        this.tvCouponNum = tvCouponNum;
        this.tvGoodsCheckingNum = tvGoodsCheckingNum;
        this.tvGoodsDraftsNum = tvGoodsDraftsNum;
        this.tvGoodsInStoreNum = tvGoodsInStoreNum;
        this.tvGoodsPublishNum = tvGoodsPublishNum;
        this.tvGoodsSaleingNum = tvGoodsSaleingNum;
        this.tvGoodsStoreManageNum = tvGoodsStoreManageNum;
        this.tvGoodsUnPassNum = tvGoodsUnPassNum;
        this.tvGroupBuyNum = tvGroupBuyNum;
        this.tvNotice = tvNotice;
        this.tvOrderCancelNum = tvOrderCancelNum;
        this.tvOrderCompletedNum = tvOrderCompletedNum;
        this.tvOrderDeliveryNum = tvOrderDeliveryNum;
        this.tvOrderNewNum = tvOrderNewNum;
        this.tvOrderNum = tvOrderNum;
        this.tvSecondKillNum = tvSecondKillNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, typed narrower than View so callers
        // need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentMerchantIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and the inflater applies no XML layout
        // params to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMerchantIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because a true value would make
        // inflate return the parent instead of the layout root that bind needs. parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_merchant_index, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and all of its descendants, so these views may sit at any
     * depth under the root.
     */
    @NonNull
    public static FragmentMerchantIndexBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the code after it can read the id that failed.
        int id;
        // Any null lookup breaks out of this block, skipping the return and falling through to the
        // exception with id holding the failed lookup.
        missingId: {
            // Ids are checked in alphabetical order, which matches the field order. When several
            // views are absent, only the alphabetically first missing id is reported.
            id = R.id.layout_business_data;
            LinearLayout layoutBusinessData = rootView.findViewById(id);
            if (layoutBusinessData == null) break missingId;

            id = R.id.layout_coupon;
            LinearLayout layoutCoupon = rootView.findViewById(id);
            if (layoutCoupon == null) break missingId;

            id = R.id.layout_goods_checking;
            LinearLayout layoutGoodsChecking = rootView.findViewById(id);
            if (layoutGoodsChecking == null) break missingId;

            id = R.id.layout_goods_drafts;
            LinearLayout layoutGoodsDrafts = rootView.findViewById(id);
            if (layoutGoodsDrafts == null) break missingId;

            id = R.id.layout_goods_in_store;
            LinearLayout layoutGoodsInStore = rootView.findViewById(id);
            if (layoutGoodsInStore == null) break missingId;

            id = R.id.layout_goods_publish;
            LinearLayout layoutGoodsPublish = rootView.findViewById(id);
            if (layoutGoodsPublish == null) break missingId;

            id = R.id.layout_goods_saleing;
            LinearLayout layoutGoodsSaleing = rootView.findViewById(id);
            if (layoutGoodsSaleing == null) break missingId;

            id = R.id.layout_goods_store_manage;
            LinearLayout layoutGoodsStoreManage = rootView.findViewById(id);
            if (layoutGoodsStoreManage == null) break missingId;

            id = R.id.layout_goods_un_pass;
            LinearLayout layoutGoodsUnPass = rootView.findViewById(id);
            if (layoutGoodsUnPass == null) break missingId;

            id = R.id.layout_group_buy;
            LinearLayout layoutGroupBuy = rootView.findViewById(id);
            if (layoutGroupBuy == null) break missingId;

            id = R.id.layout_notice;
            LinearLayout layoutNotice = rootView.findViewById(id);
            if (layoutNotice == null) break missingId;

            // If a layout lacks both layout_order_new and tv_order_new_num, the error names
            // layout_order_new, because all layout ids are checked before any label id.
            id = R.id.layout_order_cancel;
            LinearLayout layoutOrderCancel = rootView.findViewById(id);
            if (layoutOrderCancel == null) break missingId;

            id = R.id.layout_order_completed;
            LinearLayout layoutOrderCompleted = rootView.findViewById(id);
            if (layoutOrderCompleted == null) break missingId;

            id = R.id.layout_order_delivery;
            LinearLayout layoutOrderDelivery = rootView.findViewById(id);
            if (layoutOrderDelivery == null) break missingId;

            id = R.id.layout_order_new;
            LinearLayout layoutOrderNew = rootView.findViewById(id);
            if (layoutOrderNew == null) break missingId;

            id = R.id.layout_second_kill;
            LinearLayout layoutSecondKill = rootView.findViewById(id);
            if (layoutSecondKill == null) break missingId;

            id = R.id.layout_title;
            LinearLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) break missingId;

            // findViewById's generic result is cast to SmartRefreshLayout on assignment. An id
            // bound to a different view type therefore throws ClassCastException here rather than
            // yielding null.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) break missingId;

            // Label lookups begin here, after every layout id has been found.
            id = R.id.tv_business_data_num;
            TextView tvBusinessDataNum = rootView.findViewById(id);
            if (tvBusinessDataNum == null) break missingId;

            id = R.id.tv_coupon_num;
            TextView tvCouponNum = rootView.findViewById(id);
            if (tvCouponNum == null) break missingId;

            id = R.id.tv_goods_checking_num;
            TextView tvGoodsCheckingNum = rootView.findViewById(id);
            if (tvGoodsCheckingNum == null) break missingId;

            id = R.id.tv_goods_drafts_num;
            TextView tvGoodsDraftsNum = rootView.findViewById(id);
            if (tvGoodsDraftsNum == null) break missingId;

            id = R.id.tv_goods_in_store_num;
            TextView tvGoodsInStoreNum = rootView.findViewById(id);
            if (tvGoodsInStoreNum == null) break missingId;

            id = R.id.tv_goods_publish_num;
            TextView tvGoodsPublishNum = rootView.findViewById(id);
            if (tvGoodsPublishNum == null) break missingId;

            id = R.id.tv_goods_saleing_num;
            TextView tvGoodsSaleingNum = rootView.findViewById(id);
            if (tvGoodsSaleingNum == null) break missingId;

            id = R.id.tv_goods_store_manage_num;
            TextView tvGoodsStoreManageNum = rootView.findViewById(id);
            if (tvGoodsStoreManageNum == null) break missingId;

            id = R.id.tv_goods_un_pass_num;
            TextView tvGoodsUnPassNum = rootView.findViewById(id);
            if (tvGoodsUnPassNum == null) break missingId;

            id = R.id.tv_group_buy_num;
            TextView tvGroupBuyNum = rootView.findViewById(id);
            if (tvGroupBuyNum == null) break missingId;

            // tv_notice falls between the group_buy and order labels because the check order is
            // alphabetical, not grouped by section.
            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) break missingId;

            id = R.id.tv_order_cancel_num;
            TextView tvOrderCancelNum = rootView.findViewById(id);
            if (tvOrderCancelNum == null) break missingId;

            id = R.id.tv_order_completed_num;
            TextView tvOrderCompletedNum = rootView.findViewById(id);
            if (tvOrderCompletedNum == null) break missingId;

            id = R.id.tv_order_delivery_num;
            TextView tvOrderDeliveryNum = rootView.findViewById(id);
            if (tvOrderDeliveryNum == null) break missingId;

            id = R.id.tv_order_new_num;
            TextView tvOrderNewNum = rootView.findViewById(id);
            if (tvOrderNewNum == null) break missingId;

            // tv_order_num is the one label with no matching layout_ lookup above.
            id = R.id.tv_order_num;
            TextView tvOrderNum = rootView.findViewById(id);
            if (tvOrderNum == null) break missingId;

            id = R.id.tv_second_kill_num;
            TextView tvSecondKillNum = rootView.findViewById(id);
            if (tvSecondKillNum == null) break missingId;

            // This is the last lookup; reaching the return means every view was found.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) break missingId;

            // The root cast throws ClassCastException if the layout root is not a LinearLayout,
            // even after every child is found.
            return new FragmentMerchantIndexBinding((LinearLayout) rootView,
                    layoutBusinessData,
                    layoutCoupon,
                    layoutGoodsChecking,
                    layoutGoodsDrafts,
                    layoutGoodsInStore,
                    layoutGoodsPublish,
                    layoutGoodsSaleing,
                    layoutGoodsStoreManage,
                    layoutGoodsUnPass,
                    layoutGroupBuy,
                    layoutNotice,
                    layoutOrderCancel,
                    layoutOrderCompleted,
                    layoutOrderDelivery,
                    layoutOrderNew,
                    layoutSecondKill,
                    layoutTitle,
                    refreshLayout,
                    tvBusinessDataNum,
                    tvCouponNum,
                    tvGoodsCheckingNum,
                    tvGoodsDraftsNum,
                    tvGoodsInStoreNum,
                    tvGoodsPublishNum,
                    tvGoodsSaleingNum,
                    tvGoodsStoreManageNum,
                    tvGoodsUnPassNum,
                    tvGroupBuyNum,
                    tvNotice,
                    tvOrderCancelNum,
                    tvOrderCompletedNum,
                    tvOrderDeliveryNum,
                    tvOrderNewNum,
                    tvOrderNum,
                    tvSecondKillNum,
                    tvTitle);
        }
        // getResourceName turns the failing id into package:type/entry form. For example, when
        // only tv_title is missing, the name ends in id/tv_title, and concat appends it to the
        // fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding stops outright here, so callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
