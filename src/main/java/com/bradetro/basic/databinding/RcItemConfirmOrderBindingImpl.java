/*
 * Binds one shop block of the confirm-order screen: the constructor maps the layout's views into
 * fields, and the shop entity's company name is written into tvShopName. Data flows from
 * setEntity, which sets dirty bit 0x1 and requests a rebind, to executeBindings. executeBindings
 * snapshots and clears the flags under the lock, then sets the text outside it. invalidateAll sets
 * bit 0x2, so the first pass runs even when no entity has been set.
 */
package com.bradetro.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

/**
 * Binds the shop name from the shop entity; totals, delivery fee and goods list are filled by
 * the adapter.
 */
public class RcItemConfirmOrderBindingImpl extends RcItemConfirmOrderBinding {

    /**
     * Both maps are static and shared by every instance; sIncludes stays null because the layout
     * has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. Views with ids only take slots 1 to 11,
        // in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each number is the array index read by the casts in the private constructor, so a
        // changed index needs the matching cast changed too.
        sViewsWithIds.put(R.id.tv_shop_name, 1);
        sViewsWithIds.put(R.id.recycleView, 2);
        sViewsWithIds.put(R.id.layout_goods_money, 3);
        sViewsWithIds.put(R.id.tv_total_goods_money, 4);
        sViewsWithIds.put(R.id.layout_delivery, 5);
        sViewsWithIds.put(R.id.tv_delivery, 6);
        sViewsWithIds.put(R.id.layout_coupon, 7);
        sViewsWithIds.put(R.id.tv_shop_coupon, 8);
        sViewsWithIds.put(R.id.layout_remark, 9);
        sViewsWithIds.put(R.id.et_remark, 10);
        sViewsWithIds.put(R.id.tv_total_goods_num, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RcItemConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size for slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RcItemConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // The root always sits in slot 0, outside the id map.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's marker tag; setRootTag then stores this binding on the root, so
        // DataBindingUtil.getBinding can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces everything, including the all-ones start value; bit
                // 0x2 belongs to no variable and only forces a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a pass is pending, for example between construction and the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the BR id of entity; any other id is rejected with false.
        if (2 == variableId) {
            // A value of the wrong type throws ClassCastException here; null is allowed and clears
            // the shop name on the next pass.
            setEntity((com.bradetro.basic.pages.index.entity.ConfirmShopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.basic.pages.index.entity.ConfirmShopEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings, so a bit set during a pass is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the entity is read, so a setEntity arriving mid-pass sets a
            // new bit and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String entityCompanyName = null;
        com.bradetro.basic.pages.index.entity.ConfirmShopEntity Entity = mEntity;
        // The mask covers both bits: after setEntity alone the flags are 0x1 and 0x1 & 0x3 is 1;
        // after construction they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Entity != null) {
                    // read entity.companyName
                    entityCompanyName = Entity.getCompanyName();
                }
            // The adapter skips the write when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, entityCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
