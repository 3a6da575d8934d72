/*
 * Fills the commented-list row from an EvaluatedEntity: company name, evaluation time, content,
 * goods name and spec name go into five text views, and tvContent is hidden when the content is
 * empty. setEntity and invalidateAll record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, and if 0x1 or
 * 0x2 is present it rewrites all five texts and the visibility in one pass. Changes made inside
 * the entity are not observed, since onFieldChange returns false, so they appear only after
 * setEntity or invalidateAll.
 */
package com.bradetro.basic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public class RcItemUserCommentedListBindingImpl extends RcItemUserCommentedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: recyclerView to 6 and img_goods to 7.
        // mapBindings fills the other slots of the 8 from the layout's binding tags, with the root
        // in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.img_goods, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RcItemUserCommentedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array so that slots 0 to 7 match the indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RcItemUserCommentedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, and setRootTag then
        // links the root view back to this binding.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvGoodsSku.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind flag, so the first pass writes every view even before an
        // entity is set. That leaves all texts null and tvContent gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already forces every write in
                // executeBindings.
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
        // Only id 2 is accepted, the same id that setEntity announces through
        // notifyPropertyChanged. A value of another type throws ClassCastException, and any other
        // id returns false and changes nothing.
        if (2 == variableId) {
            setEntity((com.bradetro.basic.pages.mine.entity.EvaluatedEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.bradetro.basic.pages.mine.entity.EvaluatedEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Marks the entity bit. requestRebind schedules executeBindings instead of binding at
            // once, so several setEntity calls before the pass cost one pass.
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
        // Copying and clearing under the same lock the setters use means a setEntity that arrives
        // during binding sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityCompanyName = null;
        int tvContentVISIBLETVCONTENTGONE = 0;
        java.lang.String entityEvaluateTime = null;
        // Reads mEntity once, so every value in this pass comes from the same entity even if
        // setEntity runs meanwhile.
        com.bradetro.basic.pages.mine.entity.EvaluatedEntity entity = mEntity;
        java.lang.String entitySpecName = null;
        java.lang.String entityGoodName = null;
        boolean tvContentEntityContentIsEmpty = false;
        java.lang.String entityContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all five strings stay null, so the texts are cleared and
                // tvContent becomes GONE.
                if (entity != null) {
                    // read entity.companyName
                    entityCompanyName = entity.getCompanyName();
                    // read entity.evaluateTime
                    entityEvaluateTime = entity.getEvaluateTime();
                    // read entity.specName
                    entitySpecName = entity.getSpecName();
                    // read entity.goodName
                    entityGoodName = entity.getGoodName();
                    // read entity.content
                    entityContent = entity.getContent();
                }


                // read TextUtils.isEmpty(entity.content)
                tvContentEntityContentIsEmpty = android.text.TextUtils.isEmpty(entityContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(tvContentEntityContentIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(entity.content) ? View.GONE : View.VISIBLE
                tvContentVISIBLETVCONTENTGONE = ((tvContentEntityContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are touched only when 0x1 or 0x2 was set; a pass with no new bits writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityEvaluateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityContent);
            // For example, content "" or null makes TextUtils.isEmpty true and gives View.GONE,
            // while content "ok" gives View.VISIBLE with that text shown.
            this.tvContent.setVisibility(tvContentVISIBLETVCONTENTGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, entityGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSku, entitySpecName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(entity.content) is true
        flag 3 (0x8L): TextUtils.isEmpty(entity.content) is false
    flag mapping end*/
}
