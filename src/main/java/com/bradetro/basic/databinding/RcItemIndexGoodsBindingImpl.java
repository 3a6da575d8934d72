/*
 * Keeps the shop name text and the factory label's visibility in step with the current GoodsEntity
 * for the rc_item_index_goods row. The constructor collects the views once through mapBindings,
 * and invalidateAll then schedules the first pass. After that, setEntity marks the entity dirty
 * and requests another pass. mDirtyFlags is shared by the setters and executeBindings and guarded
 * by synchronizing on this; executeBindings refreshes the two views whenever the entity bit 0x1 or
 * the full-refresh bit 0x2 is set.
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public class RcItemIndexGoodsBindingImpl extends RcItemIndexGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 9 of the bindings array. Slots 0 to 2, which are not listed
        // here, hold the root and the two TextViews that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 3);
        sViewsWithIds.put(R.id.img_goods, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.tv_goods_name, 6);
        sViewsWithIds.put(R.id.tv_goods_active, 7);
        sViewsWithIds.put(R.id.tv_goods_price_desp, 8);
        sViewsWithIds.put(R.id.tv_goods_price, 9);
    }
    @NonNull
    private final com.xuexiang.xui.widget.layout.XUILinearLayout mboundView0;

    public RcItemIndexGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RcItemIndexGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0];
        // Tags on the root and the two written TextViews are cleared, and setRootTag then tags the
        // root view with this binding.
        this.mboundView0.setTag(null);
        this.tvGoodsLabel.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so the all-ones start value is
                // replaced by the full-refresh bit 0x2 alone; executeBindings masks with 0x3, so
                // that bit by itself forces a full update.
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
        // Only variable id 2 is accepted, the same id that setEntity notifies. Any other id
        // returns false, and passing a non-GoodsEntity with id 2 throws ClassCastException at the
        // cast.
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
            // ORing keeps any pending full-refresh bit, so a setEntity soon after construction
            // still ends in a pass that covers both.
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
        // Flags are copied and cleared in one locked step, so a setEntity that arrives while the
        // views are being updated sets the bit again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradetro.basic.pages.index.entity.GoodsEntity entity = mEntity;
        java.lang.String entityCompanyName = null;
        boolean entityIsFactory = false;
        int entityIsFactoryViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults stay in place: companyName is null and isFactory
                // is false, so the label becomes GONE and the shop name text is set to null. For
                // example, an entity with isFactory() true and company name "Acme" shows the label
                // as VISIBLE and "Acme" in tvShopName.
                if (entity != null) {
                    // read entity.getCompanyName()
                    entityCompanyName = entity.getCompanyName();
                    // read entity.isFactory()
                    entityIsFactory = entity.isFactory();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsFactory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read entity.isFactory() ? View.VISIBLE : View.GONE
                entityIsFactoryViewVISIBLEViewGONE = ((entityIsFactory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvGoodsLabel.setVisibility(entityIsFactoryViewVISIBLEViewGONE);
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
