/*
 * Binds the activity_member_card layout's LinearLayout root to twenty typed child views: eight
 * TextViews, four ImageViews, five LinearLayouts, a RelativeLayout, a RecyclerView and a
 * NestedScrollView. Both inflate overloads create the tree and pass its root to bind, the only
 * caller of the private constructor. bind looks up the twenty ids one after another and builds the
 * binding only if every lookup finds a view. Otherwise it throws a NullPointerException naming the
 * first missing id. All fields are final, so the binding refers to the same views for as long as
 * it exists.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;

public final class ActivityMemberCardBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the very view that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgMemberAvatar;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutSystemPic;

  @NonNull
  public final RelativeLayout layoutWhite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserCard;

  @NonNull
  public final TextView tvUserCardDate;

  @NonNull
  public final TextView tvUserCardNo;

  @NonNull
  public final TextView tvUserCardUnit;

  @NonNull
  public final TextView tvUserDes;

  /**
   * Parameters are positional and many share a type, including eight TextViews and five
   * LinearLayouts. Swapping two of them in the call at the end of bind still compiles but binds
   * fields to the wrong views, so that call must follow this order.
   */
  private ActivityMemberCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnUpload, @NonNull ImageView imgCard, @NonNull ImageView imgMemberAvatar,
      @NonNull ImageView imgNext, @NonNull ImageView imgPre, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutCard, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutSystemPic,
      @NonNull RelativeLayout layoutWhite, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserCard, @NonNull TextView tvUserCardDate, @NonNull TextView tvUserCardNo,
      @NonNull TextView tvUserCardUnit, @NonNull TextView tvUserDes) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnUpload = btnUpload;
    this.imgCard = imgCard;
    this.imgMemberAvatar = imgMemberAvatar;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.layoutBtn = layoutBtn;
    this.layoutCard = layoutCard;
    this.layoutMain = layoutMain;
    this.layoutShare = layoutShare;
    this.layoutSystemPic = layoutSystemPic;
    this.layoutWhite = layoutWhite;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvUserAddress = tvUserAddress;
    this.tvUserCard = tvUserCard;
    this.tvUserCardDate = tvUserCardDate;
    this.tvUserCardNo = tvUserCardNo;
    this.tvUserCardUnit = tvUserCardUnit;
    this.tvUserDes = tvUserDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; passing parent lets it derive layout params for the
    // root. A true attachToParent then needs a non-null parent for the addView.
    View root = inflater.inflate(R.layout.activity_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Every null check breaks here with id set to the view just searched. Lookups run
    // alphabetically by id from btn_confirm to tv_user_des, so a layout missing both img_pre and
    // tv_user_des reports img_pre.
    missingId: {
      id = R.id.btn_confirm;
      // Typed as TextView: a view under btn_confirm of an unrelated type fails the assignment with
      // ClassCastException, while a Button, which extends TextView, passes.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      TextView btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_member_avatar;
      ImageView imgMemberAvatar = rootView.findViewById(id);
      if (imgMemberAvatar == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pre;
      ImageView imgPre = rootView.findViewById(id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_system_pic;
      LinearLayout layoutSystemPic = rootView.findViewById(id);
      if (layoutSystemPic == null) {
        break missingId;
      }

      id = R.id.layout_white;
      RelativeLayout layoutWhite = rootView.findViewById(id);
      if (layoutWhite == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Found views are stored as they are; this binding sets no adapter or layout manager on the
      // RecyclerView.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = rootView.findViewById(id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_card;
      TextView tvUserCard = rootView.findViewById(id);
      if (tvUserCard == null) {
        break missingId;
      }

      id = R.id.tv_user_card_date;
      TextView tvUserCardDate = rootView.findViewById(id);
      if (tvUserCardDate == null) {
        break missingId;
      }

      id = R.id.tv_user_card_no;
      TextView tvUserCardNo = rootView.findViewById(id);
      if (tvUserCardNo == null) {
        break missingId;
      }

      id = R.id.tv_user_card_unit;
      TextView tvUserCardUnit = rootView.findViewById(id);
      if (tvUserCardUnit == null) {
        break missingId;
      }

      id = R.id.tv_user_des;
      TextView tvUserDes = rootView.findViewById(id);
      if (tvUserDes == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass; the root cast needs the layout to start with a
      // LinearLayout.
      return new ActivityMemberCardBinding((LinearLayout) rootView, btnConfirm, btnUpload, imgCard,
          imgMemberAvatar, imgNext, imgPre, layoutBtn, layoutCard, layoutMain, layoutShare,
          layoutSystemPic, layoutWhite, recyclerView, scrollView, tvUserAddress, tvUserCard,
          tvUserCardDate, tvUserCardNo, tvUserCardUnit, tvUserDes);
    }
    // The name comes back as package:id/entry, e.g. ...:id/layout_white when that is the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
