/*
 * Concrete binding for the goods list item. It gathers ten views by binding tag or by id, hands
 * them to the abstract base, and on each rebind copies a GoodsEntity's goodName into tvTitle and
 * its introduction into tvDesp. setData, and setVariable with id 1, store the entity, set dirty
 * bit 0 and request a rebind; invalidateAll sets bit 1 instead. executeBindings swaps the bits out
 * under the lock and writes both texts if either bit is set. The other eight views are only
 * exposed as fields and receive no values here.
 */
package com.bradetro.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public class RcItemSortGoodsListBindingImpl extends RcItemSortGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression go to fixed slots 3 through 9. Slots 0 to
        // 2 hold the root and the two TextViews that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.tv_line, 4);
        sViewsWithIds.put(R.id.layout_price, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_health, 8);
        sViewsWithIds.put(R.id.tv_buy, 9);
    }

    public RcItemSortGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one more than the highest slot index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RcItemSortGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: img is slot
        // 3, layoutPrice 5, layoutRoot 0, tvBuy 9, tvDesp 2, tvHealth 8, tvLine 4, tvPrice 7,
        // tvTitle 1 and tvType 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Only the three views found through binding tags have their tags cleared; the id-mapped
        // views are left as they are.
        this.layoutRoot.setTag(null);
        this.tvDesp.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This makes sure the first pass writes both texts even when setData is never called.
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
        // Any id other than 1 returns false and changes nothing, which tells the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setData((com.bradetro.basic.pages.index.entity.GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bradetro.basic.pages.index.entity.GoodsEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 1 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(1);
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
        java.lang.String dataGoodName = null;
        java.lang.String dataIntroduction = null;
        // The entity is read once into a local, so both getters see the same object even if
        // setData runs again during this pass.
        com.bradetro.basic.pages.index.entity.GoodsEntity data = mData;

        // After setData the flags are 0x1, and 0x1 & 0x3 is nonzero; after invalidateAll they are
        // 0x2, and 0x2 & 0x3 is also nonzero. Only a pass with no bits set skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.goodName
                    dataGoodName = data.getGoodName();
                    // read data.introduction
                    dataIntroduction = data.getIntroduction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together, whichever bit triggered the pass. A null entity
            // sets both views to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesp, dataIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGoodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
