/*
 * Binds a GoodsEntity onto a goods card: the company name goes into tvShopName, and the isFactory
 * flag decides whether tvGoodsLabel is visible or gone. Three views (the root, the label and the
 * shop name) are found through their binding tags and seven more through the id table, ten slots
 * in all, and all ten are handed to the parent constructor. setEntity sets dirty bit 0x1 and
 * queues a rebind, and invalidateAll sets 0x2. executeBindings copies and clears the flags under
 * the lock before writing to the views.
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradetro.basic.R;

public class RcItemShopGoodsBindingImpl extends RcItemShopGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its slot in the bindings array; slots 0 to 2 are left for the
        // tagged views.
        sViewsWithIds.put(R.id.layout_img, 3);
        sViewsWithIds.put(R.id.img_goods, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tv_goods_active, 7);
        sViewsWithIds.put(R.id.tv_goods_price_desp, 8);
        sViewsWithIds.put(R.id.tv_goods_price, 9);
    }

    private long mDirtyFlags = -1L;

    public RcItemShopGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the total slot count: the seven ids above plus the three tagged views at indices
        // 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RcItemShopGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, e.g. bindings[4] is img_goods and bindings[9] is
        // tv_goods_price, and their order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three tagged views have tags to clear; the views mapped by id are left as they
        // are.
        this.layoutRoot.setTag(null);
        this.tvGoodsLabel.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // The flags become 0x2 and a pass is scheduled, so the label visibility and the shop name
        // are set once even before an entity arrives.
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
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.index.entity.GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.basic.pages.index.entity.GoodsEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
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
        java.lang.String EntityCompanyName = null;
        // Defaults to false, so with no entity the label ends up GONE.
        boolean EntityIsFactory = false;
        int tvGoodsLabelAndroidViewViewVISIBLEViewGONE = 0;
        com.bradetro.basic.pages.index.entity.GoodsEntity Entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both values come from the same entity; a null entity leaves the name null and
                // isFactory false.
                if (Entity != null) {
                    // read entity.companyName
                    EntityCompanyName = Entity.getCompanyName();
                    // read entity.isFactory
                    EntityIsFactory = Entity.isFactory();
                }
            // Records in the local copy of the flags which visibility branch applies: 0x8 for a
            // factory, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(EntityIsFactory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the label is only shown for factory shops
                tvGoodsLabelAndroidViewViewVISIBLEViewGONE = (EntityIsFactory) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: setEntity with a factory entity makes the flags 0x1, and 0x1 & 0x3 is non-zero,
        // so the label becomes VISIBLE and the company name is shown. Views such as tvGoodsName
        // and tvGoodsPrice are not set here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvGoodsLabel.setVisibility(tvGoodsLabelAndroidViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, EntityCompanyName);
        }
    }
}
