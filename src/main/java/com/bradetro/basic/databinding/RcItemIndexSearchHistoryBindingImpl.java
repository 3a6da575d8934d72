/*
 * Writes the keyword of an IndexSearchHistoryEntity into tvKeyName. setEntity and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, and updates the text when either bit of the mask 0x3 is set. The constructor
 * runs invalidateAll, so the first pass always happens.
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RcItemIndexSearchHistoryBindingImpl extends RcItemIndexSearchHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts as -1L with all bits set, so hasPendingBindings reports true until the first pass.
     * Bit 0x1 marks a new entity and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public RcItemIndexSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two binding slots: slot 0 holds the root LinearLayout and slot 1 the keyword
        // TextView. Both tables are null, so no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RcItemIndexSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvKeyName.setTag(null);
        setRootTag(root);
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
        // Only id 2 is handled. Any other id returns false, and a value that is not an
        // IndexSearchHistoryEntity fails the cast.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.index.entity.IndexSearchHistoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.bradetro.basic.pages.index.entity.IndexSearchHistoryEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setEntity that runs after the
            // copy keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityKeyword = null;
        com.bradetro.basic.pages.index.entity.IndexSearchHistoryEntity entity = mEntity;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the keyword is
        // read and set. A null entity leaves entityKeyword null, and that null is what setText
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.keyword
                    entityKeyword = entity.getKeyword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyName, entityKeyword);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): entity
    flag mapping end*/
}
