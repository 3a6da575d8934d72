/*
 * Binds one cart shop row to a CartEntity by writing its company name into tvShopName. The
 * constructor maps the view tree into a 5-slot array, hands the views to the base class and calls
 * invalidateAll so the first frame is bound. setEntity sets a dirty bit and requests a rebind.
 * executeBindings clears the bits under the lock and updates the text view. The nested goods list
 * and the selection image are only held here, never filled.
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetro.basic.R;

public class RcItemCartListBindingImpl extends RcItemCartListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id; slot 0, the root, and slot 1, the shop name, are the views
        // with cleared tags below.
        sViewsWithIds.put(R.id.layout_shop, 2);
        sViewsWithIds.put(R.id.img_select_shop, 3);
        sViewsWithIds.put(R.id.rv_goods, 4);
    }

    public RcItemCartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RcItemCartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // Schedules a first pass so tvShopName is set even if setEntity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single invalidate-all bit that
                // executeBindings tests for.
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
        // Id 2 is the only variable; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.cart.entity.CartEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.bradetro.basic.pages.cart.entity.CartEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced first, then requestRebind schedules executeBindings.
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
            // Taking and clearing the flags together keeps a concurrent setEntity from being lost:
            // its bit triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityCompanyName = null;
        com.bradetro.basic.pages.cart.entity.CartEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {





                // A null entity leaves entityCompanyName null, so the shop name text is set to
                // null.
                if (entity != null) {
                    // read entity.companyName
                    entityCompanyName = entity.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when the entity bit 0x1 or invalidate-all bit 0x2 was set.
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
