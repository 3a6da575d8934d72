/*
 * Holds direct references to the views of the goods-detail layout, so callers can reach each
 * widget without repeating lookups. An instance comes either from one of the inflate overloads,
 * which inflate R.layout.activity_goods_detail and pass the new root to bind, or from calling bind
 * on a view tree the caller already has. bind looks up every required id under the root and passes
 * the results to the private constructor in a single call. If an id cannot be found, bind throws a
 * NullPointerException that names the first missing id. The binding keeps no other state, and its
 * fields are final and set once.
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
import com.bradetro.basic.widget.NoScrollWebView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root view through
 * getRoot.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class before constructing, and
   * getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final XUILinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutCustomer;

  @NonNull
  public final LinearLayout layoutDelivery;

  @NonNull
  public final XUILinearLayout layoutGoodsIntro;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final LinearLayout layoutSku;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvGoodsDesp;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDeliveryLimit;

  @NonNull
  public final TextView tvGoodCommentRate;

  @NonNull
  public final TextView tvGoodsLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvPagerIndicator;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final NoScrollWebView webView;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked. Many parameters share a type, such as the long run of TextViews and LinearLayouts.
   * Swapping two of them at the call in bind would still compile and would silently bind the wrong
   * views, so the argument order there must match this list.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgBack, @NonNull ImageView imgCart, @NonNull ImageView imgCollect,
      @NonNull ImageView imgShare, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCollect, @NonNull XUILinearLayout layoutComment,
      @NonNull LinearLayout layoutCoupon, @NonNull LinearLayout layoutCustomer,
      @NonNull LinearLayout layoutDelivery, @NonNull XUILinearLayout layoutGoodsIntro,
      @NonNull LinearLayout layoutShop, @NonNull LinearLayout layoutSku,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvGoodsDesp, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCommentNum, @NonNull TextView tvDeliveryLimit,
      @NonNull TextView tvGoodCommentRate, @NonNull TextView tvGoodsLabel,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLeft, @NonNull TextView tvMarketPrice,
      @NonNull TextView tvMoreComment, @NonNull TextView tvPagerIndicator,
      @NonNull TextView tvPrice, @NonNull TextView tvRight, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopName, @NonNull TextView tvSku, @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.imgCollect = imgCollect;
    this.imgShare = imgShare;
    this.layoutBottom = layoutBottom;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutCoupon = layoutCoupon;
    this.layoutCustomer = layoutCustomer;
    this.layoutDelivery = layoutDelivery;
    this.layoutGoodsIntro = layoutGoodsIntro;
    this.layoutShop = layoutShop;
    this.layoutSku = layoutSku;
    this.layoutTitle = layoutTitle;
    this.rvComment = rvComment;
    this.rvGoodsDesp = rvGoodsDesp;
    this.scrollView = scrollView;
    this.tvCommentNum = tvCommentNum;
    this.tvDeliveryLimit = tvDeliveryLimit;
    this.tvGoodCommentRate = tvGoodCommentRate;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvLeft = tvLeft;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMoreComment = tvMoreComment;
    this.tvPagerIndicator = tvPagerIndicator;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvSku = tvSku;
    this.webView = webView;
  }

  /**
   * Returns the root that was passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no LayoutParams for the root, and the root is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs that
    // root. The parent still supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that was
    // being looked up; the error path after the block reads it.
    int id;
    // A break from any lookup jumps past the return to the error path, and the block cannot fall
    // through because it ends in that return. The label shares its name with the String declared
    // after the block, which Java allows because labels live in their own namespace.
    missingId: {
      // Lookups run in this fixed order, so the error names the earliest missing id in the
      // sequence. For example, if both banner and tv_sku are absent, id still holds R.id.banner
      // when the break happens, and the message names banner.
      id = R.id.banner;
      // findViewById searches rootView and its descendants. If the id exists on a view of a
      // different class, this cast throws ClassCastException instead of producing the missing-view
      // error.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = (ImageView) rootView.findViewById(id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = (ImageView) rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = (ImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayout layoutCollect = (LinearLayout) rootView.findViewById(id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      // The type is XUILinearLayout rather than plain LinearLayout, so the element with this id in
      // the layout must be that class or a subclass, or the cast fails.
      XUILinearLayout layoutComment = (XUILinearLayout) rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      LinearLayout layoutCoupon = (LinearLayout) rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_customer;
      LinearLayout layoutCustomer = (LinearLayout) rootView.findViewById(id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      LinearLayout layoutDelivery = (LinearLayout) rootView.findViewById(id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layout_goods_intro;
      XUILinearLayout layoutGoodsIntro = (XUILinearLayout) rootView.findViewById(id);
      if (layoutGoodsIntro == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = (LinearLayout) rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.layout_sku;
      LinearLayout layoutSku = (LinearLayout) rootView.findViewById(id);
      if (layoutSku == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = (RecyclerView) rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_goods_desp;
      RecyclerView rvGoodsDesp = (RecyclerView) rootView.findViewById(id);
      if (rvGoodsDesp == null) {
        break missingId;
      }

      // Like webView further down, this id is camelCase rather than underscored. Each R.id field
      // name follows the id written in the layout, so renaming an id there requires changing the
      // matching reference here.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_delivery_limit;
      TextView tvDeliveryLimit = (TextView) rootView.findViewById(id);
      if (tvDeliveryLimit == null) {
        break missingId;
      }

      id = R.id.tv_good_comment_rate;
      TextView tvGoodCommentRate = (TextView) rootView.findViewById(id);
      if (tvGoodCommentRate == null) {
        break missingId;
      }

      id = R.id.tv_goods_label;
      TextView tvGoodsLabel = (TextView) rootView.findViewById(id);
      if (tvGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = (TextView) rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      TextView tvMoreComment = (TextView) rootView.findViewById(id);
      if (tvMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_pager_indicator;
      TextView tvPagerIndicator = (TextView) rootView.findViewById(id);
      if (tvPagerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = (TextView) rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = (TextView) rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.webView;
      NoScrollWebView webView = (NoScrollWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView can still throw
      // ClassCastException if the layout's root is not a RelativeLayout, even when all child views
      // exist.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, banner, imgBack, imgCart,
          imgCollect, imgShare, layoutBottom, layoutCollect, layoutComment, layoutCoupon,
          layoutCustomer, layoutDelivery, layoutGoodsIntro, layoutShop, layoutSku, layoutTitle,
          rvComment, rvGoodsDesp, scrollView, tvCommentNum, tvDeliveryLimit, tvGoodCommentRate,
          tvGoodsLabel, tvGoodsName, tvLeft, tvMarketPrice, tvMoreComment, tvPagerIndicator,
          tvPrice, tvRight, tvShopAddress, tvShopName, tvSku, webView);
    }
    // Turns the int id into its package-qualified resource name. For example, if only tv_sku is
    // missing, id holds R.id.tv_sku and the message ends with a name of the form
    // package:id/tv_sku. getResourceName throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through inflate to the caller with no throws
    // clause. As a result, bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
