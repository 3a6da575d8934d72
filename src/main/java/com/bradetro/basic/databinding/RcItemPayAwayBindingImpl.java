package com.bradetro.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

/**
 * Binds the payment label from the entity value: 3 is Alipay, 2 is WeChat, anything else is
 * empty.
 */
public class RcItemPayAwayBindingImpl extends RcItemPayAwayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the tagged view. Views with ids only take slots 2 to 3,
        // in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.img_select, 3);
    }

    public RcItemPayAwayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RcItemPayAwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.tvPayName.setTag(null);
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
            setEntity((com.bradetro.basic.pages.index.entity.PayAwayEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.basic.pages.index.entity.PayAwayEntity Entity) {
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
        java.lang.Integer entityValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxEntityValue = 0;
        java.lang.String entityValuePayLabel = null;
        com.bradetro.basic.pages.index.entity.PayAwayEntity Entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Entity != null) {
                    // read entity.value
                    entityValue = Entity.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(entity.value); null reads as 0
                androidxDatabindingViewDataBindingSafeUnboxEntityValue = androidx.databinding.ViewDataBinding.safeUnbox(entityValue);
                // read entity.value == 3 ? "支付宝支付" : (entity.value == 2 ? "微信支付" : "")
                entityValuePayLabel = ((androidxDatabindingViewDataBindingSafeUnboxEntityValue) == (3)) ? ("支付宝支付") : (((androidxDatabindingViewDataBindingSafeUnboxEntityValue) == (2)) ? ("微信支付") : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayName, entityValuePayLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
