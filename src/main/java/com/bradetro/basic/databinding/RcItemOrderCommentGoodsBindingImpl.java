/*
 * Copies four fields of an OrderGoodsEntity into the goods row: name, price, spec name and
 * quantity text. setEntity and invalidateAll mark bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears the flags in one locked step. If bit 0x1 (new
 * entity) or 0x2 (full refresh) is set, it reads all four getters and writes all four views. The
 * image and comment views are looked up by id and never written here.
 */
package com.bradetro.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public class RcItemOrderCommentGoodsBindingImpl extends RcItemOrderCommentGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for slots 5 and 6 only; slots 0 to 4 are the root LinearLayout and the four bound
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_goods, 5);
        sViewsWithIds.put(R.id.tv_comment, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RcItemOrderCommentGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RcItemOrderCommentGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 5 is imgGoods, 6 is tvComment, and 1 to 4 are the name, price, spec and
        // number views in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root layout has no public field in the parent, so this class keeps its own
        // reference.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags of the bound views are reset once each view is held in a field.
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        this.tvGoodsSku.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Queues a full refresh so all four texts are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 test, so earlier bits can be dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 goes to setEntity and must be an OrderGoodsEntity or null; any other id is
        // reported as not handled.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.mine.entity.OrderGoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.bradetro.basic.pages.mine.entity.OrderGoodsEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR preserves a full refresh that is still waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means updates arriving later raise new bits
            // rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so all four getters see the same entity.
        com.bradetro.basic.pages.mine.entity.OrderGoodsEntity Entity = mEntity;
        java.lang.String entityGoodNumStr = null;
        java.lang.String entityGoodPrice = null;
        java.lang.String entitySpecName = null;
        java.lang.String entityGoodName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves all four strings null, and each view is blanked.
                if (Entity != null) {
                    // read entity.goodNumStr
                    entityGoodNumStr = Entity.getGoodNumStr();
                    // read entity.goodPrice
                    entityGoodPrice = Entity.getGoodPrice();
                    // read entity.specName
                    entitySpecName = Entity.getSpecName();
                    // read entity.goodName
                    entityGoodName = Entity.getGoodName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // After setEntity dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the name, price,
            // spec and number views all update together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, entityGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, entityGoodPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSku, entitySpecName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, entityGoodNumStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
