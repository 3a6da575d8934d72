/*
 * Keeps the shop name text and the factory label's visibility in the rc_item_index_search_goods
 * row in step with the current GoodsEntity. The constructor maps ten view slots once and calls
 * invalidateAll, and setEntity later sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears mDirtyFlags while holding the lock on this, then updates tvGoodsLabel and
 * tvShopName when bit 0x1 or 0x2 is set. The root here is the ConstraintLayout exposed as
 * layoutRoot, so no extra root field is kept.
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public class RcItemIndexSearchGoodsBindingImpl extends RcItemIndexSearchGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are found by view id. Slots 0 to 2 are the root, tvGoodsLabel and
        // tvShopName, which are the only views written after construction.
        sViewsWithIds.put(R.id.layout_img, 3);
        sViewsWithIds.put(R.id.img_goods, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tv_goods_active, 7);
        sViewsWithIds.put(R.id.tv_goods_price_desp, 8);
        sViewsWithIds.put(R.id.tv_goods_price, 9);
    }

    public RcItemIndexSearchGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RcItemIndexSearchGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange always returning false.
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
        // Clears the tags on the three views found without ids before setRootTag links the root to
        // this binding.
        this.layoutRoot.setTag(null);
        this.tvGoodsLabel.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR replaces the all-ones start value with just the
                // full-refresh bit 0x2, which the 0x3 mask in executeBindings treats like an
                // entity change.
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
        // Only variable id 2, the id notified by setEntity, is handled. Other ids return false,
        // and a value that is not a GoodsEntity throws ClassCastException.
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
            // ORing preserves a pending full-refresh bit, so both are served by the next pass.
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
        // Copying and clearing in one locked block means a setEntity during the view updates sets
        // the bit again and causes a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetro.basic.pages.index.entity.GoodsEntity entity = mEntity;
        java.lang.String entityCompanyName = null;
        boolean entityIsFactoryTvGoodsLabelAndroidViewVISIBLEViewGONE = false;
        int tvGoodsLabelAndroidViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Despite its long name, this local holds only the raw isFactory() result. With a
                // null entity it stays false and the company name stays null.
                if (entity != null) {
                    // read entity.getCompanyName()
                    entityCompanyName = entity.getCompanyName();
                    // read entity.isFactory()
                    entityIsFactoryTvGoodsLabelAndroidViewVISIBLEViewGONE = entity.isFactory();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsFactoryTvGoodsLabelAndroidViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read entity.isFactory() ? View.VISIBLE : View.GONE
                tvGoodsLabelAndroidViewVISIBLEViewGONE = ((entityIsFactoryTvGoodsLabelAndroidViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvGoodsLabel.setVisibility(tvGoodsLabelAndroidViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, entityCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): entity.isFactory() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): entity.isFactory() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
