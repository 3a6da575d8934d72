/*
 * Binds a SortEntity to a list item whose root is a LinearLayout holding one TextView, copying the
 * entity's name into tvCityName. A caller hands the entity in through setEntity, or through
 * setVariable with id 2; both paths set a dirty bit and ask for a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock before it touches the view. The
 * constructor has to end with invalidateAll so that the first pass writes the text even if no
 * entity is ever set.
 */
package com.bradetro.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RcItemShopSortBindingImpl extends RcItemShopSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, the two slots counted in the constructor
        // are filled from tagged views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RcItemShopSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sets the size of the bindings array. Slot 0 is the root LinearLayout and
        // slot 1 is the TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RcItemShopSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are captured, their binding tags are cleared so the views carry no
        // leftover markers.
        this.mboundView0.setTag(null);
        this.tvCityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with flag 1. That bit
                // lies inside the 0x3 mask tested in executeBindings, so the next pass rewrites
                // the text.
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

    @Override
    public void setEntity(@Nullable com.bradetro.basic.pages.sort.entity.SortEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Flag 0 marks the entity as changed. The lock stops this OR from interleaving with
            // executeBindings reading and zeroing the field.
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
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringEntityName = null;
        com.bradetro.basic.pages.sort.entity.SortEntity entity = mEntity;

        // Either bit is enough, whether it came from the entity being set (0x1) or from a full
        // invalidation (0x2). With a null entity the name stays null, so the TextView receives
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.name
                    javaLangStringEntityName = entity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, javaLangStringEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
