/*
 * Fills tvSortName with the name of a SortEntity. The root view is itself layoutRoot, so no
 * separate root field is kept, and imgSort is found by id and gets no value. setEntity or
 * invalidateAll set bits in mDirtyFlags. executeBindings consumes them and refreshes the text when
 * a bit of 0x3 is present.
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetro.basic.R;

public class RcItemIndexSortBindingImpl extends RcItemIndexSortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // img_sort is the only view found by id, and it lands in slot 2.
        sViewsWithIds.put(R.id.img_sort, 2);
    }

    private long mDirtyFlags = -1L;

    public RcItemIndexSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 is the root, which is passed up as layoutRoot, 1 is tvSortName and 2
        // is imgSort.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RcItemIndexSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are reset on the root and on tvSortName, the views that were found by tag. imgSort,
        // found by id, is left as is.
        this.layoutRoot.setTag(null);
        this.tvSortName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier bits. Both bits lead to the same refresh, so nothing is
                // lost.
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
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.sort.entity.SortEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.bradetro.basic.pages.sort.entity.SortEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The rebind is requested after listeners hear id 2, so executeBindings sees the new
        // mEntity.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        com.bradetro.basic.pages.sort.entity.SortEntity entity = mEntity;

        // Example: flags of 0x1 after setEntity give 0x1 & 0x3 = 1, so getName is read. A null
        // entity keeps entityName null for setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSortName, entityName);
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
