/*
 * Fills the comment row's views from a CommentEntity: the comment text, its visibility and the
 * creation time. setEntity records the entity and sets a dirty bit under the object lock, then
 * requestRebind has executeBindings run later. executeBindings takes and clears the bits in one
 * synchronized step and reads the entity once. It writes all three view properties whenever either
 * the entity bit or the invalidate-all bit is set. The avatar, user name, rating bar and nested
 * list are only located here and never written.
 */
package com.bradetro.basic.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.index.entity.CommentEntity;
import com.braravo.lib_common.widget.CircleImageView;
import com.braravo.lib_common.widget.RatingBar;

public class RcItemGoodsCommentBindingImpl extends RcItemGoodsCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have plain ids to fixed slots 3 to 6 of the bindings array. Slots 0
        // to 2 are the root and the two text views, which are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RcItemGoodsCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 7-slot array indexed as above.
        // The private constructor casts its entries into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RcItemGoodsCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (RatingBar) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views once they have been found.
        this.mboundView0.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvCommentTime.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass writes every bound view even if no entity
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings treats it
                // the same as a changed entity.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a pass has been requested but has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "entity" variable
        if (2 == variableId) {
            setEntity((CommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable CommentEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORs in the entity bit, so an invalidate-all bit that is still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property id 2 (entity). The views update only when the scheduled
        // pass runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setEntity that arrives during this pass
        // then sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityCreateTime = null;
        String entityContent = null;
        boolean entityContentIsEmpty = false;
        CommentEntity entity = mEntity;
        int entityContentEmptyViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null. That empties both text views and,
                // through the emptiness check, hides the content view.
                if (entity != null) {
                    // read entity.createTime
                    entityCreateTime = entity.getCreateTime();
                    // read entity.content
                    entityContent = entity.getContent();
                }


                // read TextUtils.isEmpty(entity.content)
                entityContentIsEmpty = TextUtils.isEmpty(entityContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(entityContentIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(entity.content) ? View.GONE : View.VISIBLE
                entityContentEmptyViewGone = ((entityContentIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCommentContent, entityContent);
            // With View.GONE, an empty comment takes no layout space in the row.
            this.tvCommentContent.setVisibility(entityContentEmptyViewGone);
            TextViewBindingAdapter.setText(this.tvCommentTime, entityCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): entity.content is empty
        flag 3 (0x8L): entity.content is not empty
    flag mapping end*/
}
