/*
 * Copies the entity's name and SKU name into two TextViews of the rc_item_index_personal_demand
 * row. The constructor maps six view slots and calls invalidateAll. setEntity then sets dirty bit
 * 0x1 and requests a rebind. executeBindings snapshots and clears mDirtyFlags under the lock on
 * this before writing the views. No other view is touched after construction.
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public class RcItemIndexPersonalDemandBindingImpl extends RcItemIndexPersonalDemandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that executeBindings never writes are looked up by id, in slots 3 to 5. Slots
        // 0 to 2 are the root and the two text views that the entity fills.
        sViewsWithIds.put(R.id.img_goods, 3);
        sViewsWithIds.put(R.id.tv_goods_price_desp, 4);
        sViewsWithIds.put(R.id.tv_goods_price, 5);
    }

    public RcItemIndexPersonalDemandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RcItemIndexPersonalDemandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the three views found without ids, then setRootTag attaches this
        // binding to the root.
        this.layoutRoot.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsSku.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, replacing the all-ones start value; because
                // executeBindings masks with 0x3, this bit alone triggers a full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the entity, matching the id notified in setEntity. Other ids return
        // false, and a value of another type with id 2 throws ClassCastException.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.index.entity.PersonalDemandEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.basic.pages.index.entity.PersonalDemandEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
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
            // Because the snapshot and the clear happen under the lock together, a setEntity
            // during this pass re-marks the binding dirty for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetro.basic.pages.index.entity.PersonalDemandEntity entity = mEntity;
        java.lang.String entityName = null;
        java.lang.String entitySkuName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, so both TextViews receive null text. For
                // example, name "Bolt" and SKU name "M6" put "Bolt" in tvGoodsName and "M6" in
                // tvGoodsSku.
                if (entity != null) {
                    // read entity.getSkuName()
                    entitySkuName = entity.getSkuName();
                    // read entity.getName()
                    entityName = entity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSku, entitySkuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
