/*
 * Gives typed access to the views of the goods comment list item layout and holds its one data
 * variable, a CommentEntity. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.rc_item_goods_comment. That call builds the concrete
 * binding for the layout and returns it cast to this type. Callers read the view fields directly
 * and pass data through setEntity, which the subclass implements so that it schedules a rebind.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradetro.basic.R;
import com.bradetro.basic.pages.index.entity.CommentEntity;
import com.braravo.lib_common.widget.CircleImageView;
import com.braravo.lib_common.widget.RatingBar;

public abstract class RcItemGoodsCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the entity last passed to setEntity. It is null until then, and getEntity returns it
   * unchanged.
   */
  @Bindable
  protected CommentEntity mEntity;

  /**
   * Receives views that the subclass has already found in the inflated tree. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected RcItemGoodsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgUserAvatar, RatingBar ratingbar, RecyclerView recyclerView,
      TextView tvCommentContent, TextView tvCommentTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserAvatar = imgUserAvatar;
    this.ratingbar = ratingbar;
    this.recyclerView = recyclerView;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTime = tvCommentTime;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass stores the entity, marks it dirty and requests a rebind. The text views therefore
   * change on the next binding pass, not during this call.
   */
  public abstract void setEntity(@Nullable CommentEntity Entity);

  @Nullable
  public CommentEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static RcItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcItemGoodsCommentBinding>inflateInternal(inflater, R.layout.rc_item_goods_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RcItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RcItemGoodsCommentBinding>inflateInternal(inflater, R.layout.rc_item_goods_comment, null, false, component);
  }

  @NonNull
  public static RcItemGoodsCommentBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from rc_item_goods_comment, for example a row
    // root that is being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcItemGoodsCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcItemGoodsCommentBinding)bind(component, view, R.layout.rc_item_goods_comment);
  }
}
