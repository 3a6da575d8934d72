/*
 * Binds one cart goods row to a CartInfoEntity. The constructor maps the inflated view tree into a
 * 13-slot array, passes those views to the base class, and schedules a first bind through
 * invalidateAll. setEntity, or setVariable with id 2, stores the entity, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, then copies the quantity, name, spec value and status visibility into the views.
 * mDirtyFlags is the only state shared between the setters and the binding pass, and each access
 * to it is synchronized.
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetro.basic.R;

public class RcItemCartGoodsListBindingImpl extends RcItemCartGoodsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 are views found by id alone; slots 0 to 4 are the views whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_select_goods, 5);
        sViewsWithIds.put(R.id.img_select_goods, 6);
        sViewsWithIds.put(R.id.img_goods, 7);
        sViewsWithIds.put(R.id.tv_coupon, 8);
        sViewsWithIds.put(R.id.tv_goods_price_unit, 9);
        sViewsWithIds.put(R.id.tv_goods_price, 10);
        sViewsWithIds.put(R.id.tv_minus, 11);
        sViewsWithIds.put(R.id.tv_plus, 12);
    }

    public RcItemCartGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RcItemCartGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false; each cast must match the slot assigned to that
        // view, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.edBuyNum.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsSku.setTag(null);
        this.tvGoodsStatus.setTag(null);
        // Links this binding to the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Without this the row would show no values until setEntity is called; with a null entity
        // the first pass writes "0", null text and visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it also replaces the initial all-ones value;
                // executeBindings tests mask 0x3, so this bit alone triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false so the caller knows the variable is not
        // part of this layout, and a non-CartInfoEntity object under id 2 throws
        // ClassCastException.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.cart.entity.CartInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.bradetro.basic.pages.cart.entity.CartInfoEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORs in the entity bit so a pending invalidate-all bit, 0x2, is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable entity property before scheduling the rebind that
        // will run executeBindings.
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
            // Reading and clearing in one locked step means a setEntity that lands during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entityBgIsVisibility = 0;
        java.lang.String entityGoodNumInt = null;
        com.bradetro.basic.pages.cart.entity.CartInfoEntity entity = mEntity;
        java.lang.String entityGoodName = null;
        java.lang.String entitySpecValue = null;
        int entityGoodNum = 0;

        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so this runs;
        // with a null entity entityGoodNum stays 0 and String.valueOf turns it into "0".
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.bgIsVisibility()
                    entityBgIsVisibility = entity.bgIsVisibility();
                    // read entity.goodNum
                    entityGoodNum = entity.getGoodNum();
                    // read entity.goodName
                    entityGoodName = entity.getGoodName();
                    // read entity.specValue
                    entitySpecValue = entity.getSpecValue();
                }


                // read String.valueOf(entity.getGoodNum())
                entityGoodNumInt = java.lang.String.valueOf(entityGoodNum);
        }
        // Views are written only when the entity bit or the invalidate-all bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edBuyNum, entityGoodNumInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, entityGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSku, entitySpecValue);
            // The entity's value is passed straight to setVisibility, so it must be a View
            // visibility constant; a null entity gives 0, which is View.VISIBLE.
            this.tvGoodsStatus.setVisibility(entityBgIsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
