/*
 * Binds a BranchEntity's name onto the single TextView of a LinearLayout row. setEntity stores the
 * entity, sets dirty bit 0x1 and requests a rebind, while invalidateAll replaces the flags with
 * 0x2. The next executeBindings takes and clears the flags under the object's lock and, when
 * either bit is set, reads the name and pushes it into tvBranchName. The flags are the only state
 * shared between the setters and the binding pass, so every access to them is made inside
 * synchronized(this).
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RcItemSearchBranchBindingImpl extends RcItemSearchBranchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 means the entity changed and 0x2 means a full refresh; starting at -1L sets every
     * bit, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public RcItemSearchBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, index 0 for the root LinearLayout and index 1 for the name view;
        // no id table or includes are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RcItemSearchBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping keeps the binding's lookup tags from staying on the
        // views.
        this.mboundView0.setTag(null);
        this.tvBranchName.setTag(null);
        setRootTag(root);
        // Replaces the all-set initial flags with 0x2 and schedules the first executeBindings.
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
        // Only variable id 2, the same id passed to notifyPropertyChanged in setEntity, is
        // accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.index.entity.BranchEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.basic.pages.index.entity.BranchEntity Entity) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setEntity that runs during this pass sets
            // 0x1 again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String EntityName = null;
        com.bradetro.basic.pages.index.entity.BranchEntity Entity = mEntity;

        // Mask 0x3 covers both the entity bit and the refresh bit, e.g. flags 0x1 after setEntity
        // give 0x1 & 0x3 = 1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity EntityName stays null, and that null is what is passed to the
                // text view.
                if (Entity != null) {
                    // read entity.name
                    EntityName = Entity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, EntityName);
        }
    }
}
