/*
 * Binds a ShopEntity to the shop list row by copying its company name into tvShopName, batching
 * updates through the dirty-flag word mDirtyFlags. setEntity and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits in one locked step, then writes the name if the entity bit (0x1) or the full-refresh
 * bit (0x2) was set. Slots 2 to 6 of the view array come from the ids in sViewsWithIds, while
 * slots 0 and 1 hold the root and the name view.
 */
package com.bradetro.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public class RcItemMapShopListBindingImpl extends RcItemMapShopListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slots 0 (root) and 1
        // (tvShopName) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_shop, 2);
        sViewsWithIds.put(R.id.tv_shop_tag, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
    }

    public RcItemMapShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6, matching the highest slot 6 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RcItemMapShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters; for example slot 4 becomes
        // imgArrow and slot 1 becomes tvShopName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags on the two views located without an id, now that they are held in
        // fields.
        this.layoutRoot.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings writes the name even if
        // setEntity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 alone already makes the 0x3 mask test in
                // executeBindings pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; other ids return false so the caller
        // knows nothing was set, and a value of the wrong type throws ClassCastException.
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
            // ORed in so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Lets registered property callbacks see the entity change under id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The local field count is 0, so no observed field exists and every call reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setEntity racing this call sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityCompanyName = null;
        // Read once into a local so both steps use the same entity even if setEntity runs
        // meanwhile.
        com.bradetro.basic.pages.index.entity.ShopEntity Entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves entityCompanyName null, which blanks the name view.
                if (Entity != null) {
                    // read entity.companyName
                    entityCompanyName = Entity.getCompanyName();
                }
        }
        // Same mask as above: dirtyFlags 0x1 after setEntity or 0x2 after invalidateAll both pass,
        // while 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {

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
