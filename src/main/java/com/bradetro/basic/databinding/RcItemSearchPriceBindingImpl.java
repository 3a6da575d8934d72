/*
 * Binds the price text of a PriceEntity onto tvPrice in a LinearLayout row. A call to setEntity
 * marks dirty bit 0x1 and requests a rebind, and invalidateAll sets the flags to 0x2. The next
 * executeBindings swaps the flags to zero under the lock and copies the price into the view when
 * either bit was set. No observable fields are watched, so a change inside the entity reaches the
 * view only through another setEntity or invalidateAll.
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RcItemSearchPriceBindingImpl extends RcItemSearchPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L has every bit set, so the binding counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public RcItemSearchPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two views: slot 0 is the root layout and slot 1 is tvPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RcItemSearchPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for every id but 2, so a caller can try setVariable without knowing this
        // binding's type.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.index.entity.PriceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.basic.pages.index.entity.PriceEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 2 before the rebind is queued.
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
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one entity, even if setEntity runs at the
        // same time.
        com.bradetro.basic.pages.index.entity.PriceEntity Entity = mEntity;

        java.lang.String EntityPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves EntityPrice null, and that null is passed on to the text
                // view.
                if (Entity != null) {
                    // read entity.price
                    EntityPrice = Entity.getPrice();
                }
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the view is set
        // even though setEntity was never called.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, EntityPrice);
        }
    }
}
