/*
 * Concrete binding for the right-hand sort item. It maps four views and, on each rebind, puts a
 * SortEntity's name into tvSortName. setData, and setVariable with id 1, store the entity, set
 * dirty bit 0 and schedule a rebind; invalidateAll sets bit 1. executeBindings takes and clears
 * the bits under the lock and writes the text when either bit is set. rvGoods and layoutRoot are
 * passed to the base but are otherwise left alone here.
 */
package com.bradetro.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public class RcItemSortRightOneBindingImpl extends RcItemSortRightOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped layoutRoot sits in slot 2 and is a separate view from the root
        // LinearLayout in slot 0, which is kept as mboundView0.
        sViewsWithIds.put(R.id.layout_root, 2);
        sViewsWithIds.put(R.id.rv_goods, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RcItemSortRightOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, tvSortName 1 (tag-bound), layoutRoot 2 and rvGoods 3 (id-mapped).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RcItemSortRightOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tag-bound root and tvSortName have their tags cleared.
        this.mboundView0.setTag(null);
        this.tvSortName.setTag(null);
        setRootTag(root);
        // Sets bit 1 so that the first pass writes tvSortName even when setData is never called.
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
        // Any id other than 1 returns false, so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setData((com.bradetro.basic.pages.sort.entity.SortEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bradetro.basic.pages.sort.entity.SortEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any bit that invalidateAll set earlier, so a pending full rebind is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        java.lang.String dataName = null;
        com.bradetro.basic.pages.sort.entity.SortEntity data = mData;

        // Example: after invalidateAll alone, the flags are 0x2 and the entity is null, so
        // tvSortName is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written on any pass with a dirty bit, whether or not the name changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSortName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
