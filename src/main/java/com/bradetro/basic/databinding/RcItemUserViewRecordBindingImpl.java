/*
 * Binds one record row: it holds the name and price TextViews and passes five more id-mapped views
 * and the swipe-menu root to the superclass. It copies the entity's goodName and goodPrice into
 * the two TextViews. setEntity and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then writes both texts
 * when either bit is set. The constructor ends with invalidateAll, so the first pass writes even
 * when no entity has been set, passing null for both texts.
 */
package com.bradetro.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public class RcItemUserViewRecordBindingImpl extends RcItemUserViewRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot (3 to 7) in the bindings array; slots 0 to 2 are filled from
     * the root and the two tagged TextViews instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is set by setEntity and bit 0x2 by invalidateAll. The field starts at -1 only until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView goodNameView;
    @NonNull
    private final TextView goodPriceView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 3);
        sViewsWithIds.put(R.id.img_select, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.right, 6);
        sViewsWithIds.put(R.id.btn_del, 7);
    }

    public RcItemUserViewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers indices 0 to 7: index 0 is the root, 1 and 2 are the text
        // views, and 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RcItemUserViewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over by position: 7 as the FrameLayout, 5 and 4 as ImageViews, 3 and 6
        // as LinearLayouts, and 0 as the EasySwipeMenuLayout root. A local field count of 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0]
        );
        this.goodNameView = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to find this view, so the view carries no binding
        // tag afterwards.
        this.goodNameView.setTag(null);
        this.goodPriceView = (android.widget.TextView) bindings[2];
        this.goodPriceView.setTag(null);
        this.viewContent.setTag(null);
        // Links this binding to the root view, so a later binding lookup on that view returns this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to write the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. That loss is harmless because
            // 0x2 alone still passes the 0x3 mask in executeBindings.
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
        // Only variable id 2 is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.mine.entity.UserViewRecordEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.basic.pages.mine.entity.UserViewRecordEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setEntity that runs during the pass
        // then sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityGoodPrice = null;
        java.lang.String entityGoodName = null;
        com.bradetro.basic.pages.mine.entity.UserViewRecordEntity entity = mEntity;

        // Example: after construction the flags are 0x2, and setEntity makes them 0x3. 0x3 & 0x3
        // is nonzero, so the entity is read, and the flags are now 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, and the views are still written with
                // those nulls below.
                if (entity != null) {
                    // read entity.goodPrice
                    entityGoodPrice = entity.getGoodPrice();
                    // read entity.goodName
                    entityGoodName = entity.getGoodName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodNameView, entityGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodPriceView, entityGoodPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
