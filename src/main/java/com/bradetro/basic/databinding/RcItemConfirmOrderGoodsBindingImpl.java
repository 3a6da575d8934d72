package com.bradetro.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

/**
 * Binds a confirm-order goods row: name, spec, price and the count as "x<count>".
 */
public class RcItemConfirmOrderGoodsBindingImpl extends RcItemConfirmOrderGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1-4 the tagged views. Views with ids only take slot 5,
        // in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_goods, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RcItemConfirmOrderGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RcItemConfirmOrderGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGoodsNum.setTag(null);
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
        // 2 is the BR id of entity; any other id is rejected with false.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.index.entity.ConfirmGoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.basic.pages.index.entity.ConfirmGoodsEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR, so that a pending full rebind from invalidateAll is kept.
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
        java.lang.Object entityGoodNum = null;
        java.lang.String entityGoodNumText = null;
        java.lang.String entityGoodName = null;
        java.lang.String entitySpecValue = null;
        java.lang.String entityGoodPrice = null;
        com.bradetro.basic.pages.index.entity.ConfirmGoodsEntity Entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Entity != null) {
                    // read entity.goodNum; held as Object so any number type prints
                    entityGoodNum = Entity.getGoodNum();
                    // read "x" + entity.goodNum
                    entityGoodNumText = ("x") + (entityGoodNum);
                    // read entity.goodName, entity.specValue, entity.goodPrice
                    entityGoodName = Entity.getGoodName();
                    entitySpecValue = Entity.getSpecValue();
                    entityGoodPrice = Entity.getGoodPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, entityGoodNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entitySpecValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityGoodPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
