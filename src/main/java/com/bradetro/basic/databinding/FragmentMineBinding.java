/*
 * Holds direct, typed references to the root LinearLayout of the fragment_mine layout and to 21
 * views inside it, so callers can use them without their own lookups or casts. An instance comes
 * from inflate, which builds the view tree and then hands it to bind, or from bind alone when the
 * tree already exists. bind finds each view once by ID and passes them all to the private
 * constructor, which only stores them, so no field changes afterwards or is null. If any required
 * view is absent, no instance is made and a NullPointerException names the missing ID.
 */
package com.bradetro.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradetro.basic.R;
import com.braravo.lib_common.widget.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set exactly once, so a binding reflects the views found when it was
 * built; swapping a view in the tree later does not update it.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, the type bind casts its argument to, and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final LinearLayout layoutAllOrder;

  @NonNull
  public final LinearLayout layoutCollectedGoods;

  @NonNull
  public final LinearLayout layoutCollectedShop;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutUserDetails;

  @NonNull
  public final LinearLayout layoutWallet;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TextView tvCollectedGoodsNum;

  @NonNull
  public final TextView tvCollectedShopNum;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWallet;

  /**
   * Called only from bind, after all lookups have succeeded; it stores the references without
   * checking them again.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNotice,
      @NonNull ImageView imgScan, @NonNull ImageView imgSetting,
      @NonNull CircleImageView imgUserAvatar, @NonNull LinearLayout layoutAllOrder,
      @NonNull LinearLayout layoutCollectedGoods, @NonNull LinearLayout layoutCollectedShop,
      @NonNull LinearLayout layoutCoupon, @NonNull LinearLayout layoutUserDetails,
      @NonNull LinearLayout layoutWallet, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvOrder, @NonNull RecyclerView rvOther,
      @NonNull TextView tvCollectedGoodsNum, @NonNull TextView tvCollectedShopNum,
      @NonNull TextView tvCouponNum, @NonNull TextView tvGet, @NonNull TextView tvLogin,
      @NonNull TextView tvUserMobile, @NonNull TextView tvUserName, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.imgNotice = imgNotice;
    this.imgScan = imgScan;
    this.imgSetting = imgSetting;
    this.imgUserAvatar = imgUserAvatar;
    this.layoutAllOrder = layoutAllOrder;
    this.layoutCollectedGoods = layoutCollectedGoods;
    this.layoutCollectedShop = layoutCollectedShop;
    this.layoutCoupon = layoutCoupon;
    this.layoutUserDetails = layoutUserDetails;
    this.layoutWallet = layoutWallet;
    this.refreshLayout = refreshLayout;
    this.rvOrder = rvOrder;
    this.rvOther = rvOther;
    this.tvCollectedGoodsNum = tvCollectedGoodsNum;
    this.tvCollectedShopNum = tvCollectedShopNum;
    this.tvCouponNum = tvCouponNum;
    this.tvGet = tvGet;
    this.tvLogin = tvLogin;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
    this.tvWallet = tvWallet;
  }

  /**
   * Returns LinearLayout rather than the plain View declared by ViewBinding, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent, LayoutInflater ignores the
   * layout_ attributes on the layout's root element.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so LayoutInflater can build layout params from the root's layout_
   * attributes, but never lets it attach, so the view it returns is the inflated root rather than
   * parent; the view is added by hand afterwards. parent must be non-null when attachToParent is
   * true, since addView is then called on it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 21 views in alphabetical order of ID name inside the labeled block, and the first
   * lookup that returns null breaks out, so at most one missing view is reported. Example: if
   * tv_login and tv_wallet are both absent, tv_login is checked first and only it appears in the
   * message. A view found under the right ID but of another type makes its cast throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup instead of being passed inline, because the code after
      // the block reads id to name the view that was not found.
      id = R.id.img_notice;
      ImageView imgNotice = (ImageView) rootView.findViewById(id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = (ImageView) rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = (ImageView) rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      CircleImageView imgUserAvatar = (CircleImageView) rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_all_order;
      LinearLayout layoutAllOrder = (LinearLayout) rootView.findViewById(id);
      if (layoutAllOrder == null) {
        break missingId;
      }

      id = R.id.layout_collected_goods;
      LinearLayout layoutCollectedGoods = (LinearLayout) rootView.findViewById(id);
      if (layoutCollectedGoods == null) {
        break missingId;
      }

      id = R.id.layout_collected_shop;
      LinearLayout layoutCollectedShop = (LinearLayout) rootView.findViewById(id);
      if (layoutCollectedShop == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      LinearLayout layoutCoupon = (LinearLayout) rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_user_details;
      LinearLayout layoutUserDetails = (LinearLayout) rootView.findViewById(id);
      if (layoutUserDetails == null) {
        break missingId;
      }

      id = R.id.layout_wallet;
      LinearLayout layoutWallet = (LinearLayout) rootView.findViewById(id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = (RecyclerView) rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = (RecyclerView) rootView.findViewById(id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.tv_collected_goods_num;
      TextView tvCollectedGoodsNum = (TextView) rootView.findViewById(id);
      if (tvCollectedGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_collected_shop_num;
      TextView tvCollectedShopNum = (TextView) rootView.findViewById(id);
      if (tvCollectedShopNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = (TextView) rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = (TextView) rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      TextView tvUserMobile = (TextView) rootView.findViewById(id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = (TextView) rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast here, last, so a
      // missing child is reported before a root of the wrong type would be.
      return new FragmentMineBinding((LinearLayout) rootView, imgNotice, imgScan, imgSetting,
          imgUserAvatar, layoutAllOrder, layoutCollectedGoods, layoutCollectedShop, layoutCoupon,
          layoutUserDetails, layoutWallet, refreshLayout, rvOrder, rvOther, tvCollectedGoodsNum,
          tvCollectedShopNum, tvCouponNum, tvGet, tvLogin, tvUserMobile, tvUserName, tvWallet);
    }
    // Builds a message such as "com.bradetro.basic:id/tv_wallet" from the ID left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning a partly filled binding, so callers never need null checks on
    // the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
