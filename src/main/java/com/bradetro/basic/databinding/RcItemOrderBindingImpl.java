/*
 * Fills an order row from an OrderItemEntity: the company name goes to tvShopName and the status
 * text to the view in slot 2. Updates are gated by mDirtyFlags, where bit 0x1 marks a new entity
 * and bit 0x2 a full refresh. setEntity and invalidateAll set bits under the lock and ask for a
 * rebind, and executeBindings claims and clears them before writing both texts. Ten view slots are
 * resolved from the root, seven of them through the ids in sViewsWithIds.
 */
package com.bradetro.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public class RcItemOrderBindingImpl extends RcItemOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for slots 3 to 9; slots 0 to 2 (root, shop name and the status view) are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_total_price, 4);
        sViewsWithIds.put(R.id.tv_pay_price, 5);
        sViewsWithIds.put(R.id.layout_btn, 6);
        sViewsWithIds.put(R.id.tv_opt_3, 7);
        sViewsWithIds.put(R.id.tv_opt_2, 8);
        sViewsWithIds.put(R.id.tv_opt_1, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public RcItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 through 9, the highest being tv_opt_1 at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RcItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps onto the parent's parameters; for example slot 6 is layoutBtn, and slots
        // 9, 8 and 7 become tvOpt1, tvOpt2 and tvOpt3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags of the three views located without an id, now that they are stored.
        this.layoutRoot.setTag(null);
        // The status view has no public field in the parent, so this class keeps its own reference
        // to write into.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass writes both texts even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so a pending 0x1 need not be kept.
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
        // Only id 2 is handled; for it a value that is not an OrderItemEntity throws
        // ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.mine.entity.OrderItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.bradetro.basic.pages.mine.entity.OrderItemEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed (local field count 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swap under the lock: a setEntity arriving after this point sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the entity so both getters read the same object.
        com.bradetro.basic.pages.mine.entity.OrderItemEntity Entity = mEntity;
        java.lang.String entityCompanyName = null;
        java.lang.String entityStatusStr = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity both strings stay null and both views are blanked.
                if (Entity != null) {
                    // read entity.companyName
                    entityCompanyName = Entity.getCompanyName();
                    // read entity.statusStr
                    entityStatusStr = Entity.getStatusStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together: dirtyFlags 0x1 after setEntity passes the mask and
            // refreshes status and name, while flags 0 write neither.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityStatusStr);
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
