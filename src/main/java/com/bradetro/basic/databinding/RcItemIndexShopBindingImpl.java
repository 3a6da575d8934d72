/*
 * Shows the company name of a ShopEntity in tvShopName. imgShop and layoutRoot are only located by
 * id and receive no values here. setEntity and invalidateAll mark bits in mDirtyFlags and request
 * a rebind. executeBindings snapshots and clears those bits and sets the text when a bit of 0x3 is
 * set, and the constructor calls invalidateAll so that the first pass runs.
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetro.basic.R;

public class RcItemIndexShopBindingImpl extends RcItemIndexShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag: layout_root goes to slot 2 and
        // img_shop to slot 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 2);
        sViewsWithIds.put(R.id.img_shop, 3);
    }
    // views
    @NonNull
    private final com.xuexiang.xui.widget.layout.XUILinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RcItemIndexShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 is the root XUILinearLayout, 1 is tvShopName, 2 is layoutRoot and 3
        // is imgShop, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RcItemIndexShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0];
        // Only the root and tvShopName have their tags reset; the two id-mapped views are left as
        // they are.
        this.rootLayout.setTag(null);
        this.tvShopName.setTag(null);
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
        // An id other than 2 is refused with false. A value of another type fails the cast to
        // ShopEntity.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.index.entity.ShopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.bradetro.basic.pages.index.entity.ShopEntity Entity) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags inside one lock means that a change made during the
            // pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String entityCompanyName = null;
        com.bradetro.basic.pages.index.entity.ShopEntity entity = mEntity;

        // Example: the first pass after construction sees 0x2 & 0x3 = 2, so getCompanyName is read
        // if an entity is present; otherwise null goes to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.companyName
                    entityCompanyName = entity.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, entityCompanyName);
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
