/*
 * The concrete binding for the publish-information layout. The sViewsWithIds table tells
 * mapBindings which slot of a 14-slot array each id fills. The private constructor hands those
 * slots to the parent's typed fields and keeps slot 0 as the root RelativeLayout. mDirtyFlags,
 * guarded by synchronized(this), records whether a rebind is pending. Each call to invalidateAll
 * and executeBindings sets or clears it, but executeBindings writes no view values.
 */
package com.bradetro.basic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.R;

public class ActivityPublishInformationBindingImpl extends ActivityPublishInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.et_enterprise_name, 6);
        sViewsWithIds.put(R.id.et_user_name, 7);
        sViewsWithIds.put(R.id.et_user_mobile, 8);
        sViewsWithIds.put(R.id.layout_type, 9);
        sViewsWithIds.put(R.id.layout_buy, 10);
        sViewsWithIds.put(R.id.img_select_buy, 11);
        sViewsWithIds.put(R.id.layout_sale, 12);
        sViewsWithIds.put(R.id.img_select_sale, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPublishInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPublishInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the table above, not the parent's parameter order. For example,
        // etUserMobile comes from slot 8 and etUserName from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.braravo.lib_common.widget.EditTextWithDel) bindings[6]
            , (com.braravo.lib_common.widget.EditTextWithDel) bindings[8]
            , (com.braravo.lib_common.widget.EditTextWithDel) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is bound at slot 0. Clearing its tag removes the layout marker that the library
        // used during mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find this binding.
        setRootTag(root);
        // Marks every binding dirty and schedules the first pass, so a fresh binding always starts
        // with pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets the
                // flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the one variable id checked here is accepted. Any other id returns false and leaves
        // the binding unchanged.
        if (3 == variableId) {
            setVm((com.bradetro.basic.pages.publish.viewmodel.PublishInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.bradetro.basic.pages.publish.viewmodel.PublishInformationViewModel Vm) {
        // Stores the model only. No dirty flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was created with a local field count of 0, so it observes no fields and
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state. No view is updated from the model here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
