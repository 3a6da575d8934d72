/*
 * Concrete binding for the withdraw row: it locates the CardView root and the tv_status TextView
 * through mapBindings and passes the TextView to the superclass. Its flag handling follows the
 * same pattern as the other bindings: invalidateAll sets 0x2 and requests a rebind, and
 * hasPendingBindings reports any set bit. executeBindings only clears the flags, and setEntity
 * only stores the entity, so no view is written from the entity in this class.
 */
package com.bradetro.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public class RcItemWithdrawBindingImpl extends RcItemWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_status takes slot 1; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.tv_status, 1);
    }

    public RcItemWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 holds the root at index 0 and the status text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RcItemWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // The root itself is the CardView; its binding tag is cleared the same way as tagged
        // children.
        this.cardView.setTag(null);
        setRootTag(root);
        // Leaves a pass pending so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, replacing any other bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids report false to the caller.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.mine.entity.WithdrawEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.basic.pages.mine.entity.WithdrawEntity Entity) {
        // Stores the reference for getEntity; no dirty bit is set and no rebind is requested.
        this.mEntity = Entity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock ends the pending state, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
