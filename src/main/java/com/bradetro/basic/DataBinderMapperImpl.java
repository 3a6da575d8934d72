/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data binding
 * runtime. A layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to get a local number
 * from 1 to 52. The switch in getDataBinder uses that number to pick a binding class, but builds
 * it only if the view's tag equals that layout's tag string. getLayoutId goes the other way, from
 * a tag string to a resource id, through InnerLayoutIdLookup, whose keys are the same strings the
 * switch compares. convertBrIdToString names the four binding variable ids, and
 * collectDependencies returns ten further mappers for layouts outside this package; the lookup
 * tables are only written in their static initializers.
 */
package com.bradetro.basic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradetro.basic.databinding.ActivityOrderGoodsCommentBindingImpl;
import com.bradetro.basic.databinding.ActivityPublishInformationBindingImpl;
import com.bradetro.basic.databinding.ActivityUserFeedBackBindingImpl;
import com.bradetro.basic.databinding.ActivityUserPublishInfoBindingImpl;
import com.bradetro.basic.databinding.ActivityUserWalletBindingImpl;
import com.bradetro.basic.databinding.ActivityUserWithdrawBindingImpl;
import com.bradetro.basic.databinding.RcItemCartGoodsListBindingImpl;
import com.bradetro.basic.databinding.RcItemCartListBindingImpl;
import com.bradetro.basic.databinding.RcItemCityBindingImpl;
import com.bradetro.basic.databinding.RcItemCommentImageBindingImpl;
import com.bradetro.basic.databinding.RcItemConfirmOrderBindingImpl;
import com.bradetro.basic.databinding.RcItemConfirmOrderGoodsBindingImpl;
import com.bradetro.basic.databinding.RcItemCouponListBindingImpl;
import com.bradetro.basic.databinding.RcItemFactoryListBindingImpl;
import com.bradetro.basic.databinding.RcItemFunctionBindingImpl;
import com.bradetro.basic.databinding.RcItemGoodsCommentBindingImpl;
import com.bradetro.basic.databinding.RcItemGoodsDealsPicBigBindingImpl;
import com.bradetro.basic.databinding.RcItemGoodsDealsPicBindingImpl;
import com.bradetro.basic.databinding.RcItemGoodsDespPicBindingImpl;
import com.bradetro.basic.databinding.RcItemGoodsSkuBindingImpl;
import com.bradetro.basic.databinding.RcItemIndexGoodsBindingImpl;
import com.bradetro.basic.databinding.RcItemIndexPersonalDemandBindingImpl;
import com.bradetro.basic.databinding.RcItemIndexSearchGoodsBindingImpl;
import com.bradetro.basic.databinding.RcItemIndexSearchHistoryBindingImpl;
import com.bradetro.basic.databinding.RcItemIndexSearchHotBindingImpl;
import com.bradetro.basic.databinding.RcItemIndexShopBindingImpl;
import com.bradetro.basic.databinding.RcItemIndexSortBindingImpl;
import com.bradetro.basic.databinding.RcItemMapBindingImpl;
import com.bradetro.basic.databinding.RcItemMapShopListBindingImpl;
import com.bradetro.basic.databinding.RcItemOrderBindingImpl;
import com.bradetro.basic.databinding.RcItemOrderCommentGoodsBindingImpl;
import com.bradetro.basic.databinding.RcItemOrderCommentedGoodsBindingImpl;
import com.bradetro.basic.databinding.RcItemOrderDetailsGoodsBindingImpl;
import com.bradetro.basic.databinding.RcItemOrderGoodsBindingImpl;
import com.bradetro.basic.databinding.RcItemPayAwayBindingImpl;
import com.bradetro.basic.databinding.RcItemSearchBranchBindingImpl;
import com.bradetro.basic.databinding.RcItemSearchPriceBindingImpl;
import com.bradetro.basic.databinding.RcItemSelectImageBindingImpl;
import com.bradetro.basic.databinding.RcItemShopGoodsBindingImpl;
import com.bradetro.basic.databinding.RcItemShopSortBindingImpl;
import com.bradetro.basic.databinding.RcItemSortGoodsListBindingImpl;
import com.bradetro.basic.databinding.RcItemSortLeftBindingImpl;
import com.bradetro.basic.databinding.RcItemSortRightOneBindingImpl;
import com.bradetro.basic.databinding.RcItemSortRightTwoBindingImpl;
import com.bradetro.basic.databinding.RcItemUserAddressBindingImpl;
import com.bradetro.basic.databinding.RcItemUserCollectGoodsBindingImpl;
import com.bradetro.basic.databinding.RcItemUserCollectShopBindingImpl;
import com.bradetro.basic.databinding.RcItemUserCommentedListBindingImpl;
import com.bradetro.basic.databinding.RcItemUserPublishTwoHandsBindingImpl;
import com.bradetro.basic.databinding.RcItemUserUnCommentListBindingImpl;
import com.bradetro.basic.databinding.RcItemUserViewRecordBindingImpl;
import com.bradetro.basic.databinding.RcItemWithdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that covers only the layouts registered below. A null
 * result from either getDataBinder overload means the layout id is not one of these, while a known
 * id with a missing or wrong tag throws instead of returning null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as an unknown layout; a layout given the number 0
   * could never reach its case.
   */
  private static final int LAYOUT_ACTIVITYORDERGOODSCOMMENT = 1;

  private static final int LAYOUT_ACTIVITYPUBLISHINFORMATION = 2;

  private static final int LAYOUT_ACTIVITYUSERFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYUSERPUBLISHINFO = 4;

  private static final int LAYOUT_ACTIVITYUSERWALLET = 5;

  private static final int LAYOUT_ACTIVITYUSERWITHDRAW = 6;

  /**
   * The six activity layouts hold numbers 1 to 6 and the rc_item layouts 7 to 52. Each constant is
   * used twice, once in the static lookup and once as a case label, so adding a layout takes a new
   * constant, a put call, a case block and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_RCITEMCARTGOODSLIST = 7;

  private static final int LAYOUT_RCITEMCARTLIST = 8;

  private static final int LAYOUT_RCITEMCITY = 9;

  private static final int LAYOUT_RCITEMCOMMENTIMAGE = 10;

  private static final int LAYOUT_RCITEMCONFIRMORDER = 11;

  private static final int LAYOUT_RCITEMCONFIRMORDERGOODS = 12;

  private static final int LAYOUT_RCITEMCOUPONLIST = 13;

  private static final int LAYOUT_RCITEMFACTORYLIST = 14;

  private static final int LAYOUT_RCITEMFUNCTION = 15;

  private static final int LAYOUT_RCITEMGOODSCOMMENT = 16;

  private static final int LAYOUT_RCITEMGOODSDEALSPIC = 17;

  private static final int LAYOUT_RCITEMGOODSDEALSPICBIG = 18;

  private static final int LAYOUT_RCITEMGOODSDESPPIC = 19;

  private static final int LAYOUT_RCITEMGOODSSKU = 20;

  private static final int LAYOUT_RCITEMINDEXGOODS = 21;

  private static final int LAYOUT_RCITEMINDEXPERSONALDEMAND = 22;

  private static final int LAYOUT_RCITEMINDEXSEARCHGOODS = 23;

  private static final int LAYOUT_RCITEMINDEXSEARCHHISTORY = 24;

  private static final int LAYOUT_RCITEMINDEXSEARCHHOT = 25;

  private static final int LAYOUT_RCITEMINDEXSHOP = 26;

  private static final int LAYOUT_RCITEMINDEXSORT = 27;

  private static final int LAYOUT_RCITEMMAP = 28;

  private static final int LAYOUT_RCITEMMAPSHOPLIST = 29;

  private static final int LAYOUT_RCITEMORDER = 30;

  private static final int LAYOUT_RCITEMORDERCOMMENTGOODS = 31;

  private static final int LAYOUT_RCITEMORDERCOMMENTEDGOODS = 32;

  private static final int LAYOUT_RCITEMORDERDETAILSGOODS = 33;

  private static final int LAYOUT_RCITEMORDERGOODS = 34;

  private static final int LAYOUT_RCITEMPAYAWAY = 35;

  private static final int LAYOUT_RCITEMSEARCHBRANCH = 36;

  private static final int LAYOUT_RCITEMSEARCHPRICE = 37;

  private static final int LAYOUT_RCITEMSELECTIMAGE = 38;

  private static final int LAYOUT_RCITEMSHOPGOODS = 39;

  private static final int LAYOUT_RCITEMSHOPSORT = 40;

  private static final int LAYOUT_RCITEMSORTGOODSLIST = 41;

  private static final int LAYOUT_RCITEMSORTLEFT = 42;

  private static final int LAYOUT_RCITEMSORTRIGHTONE = 43;

  private static final int LAYOUT_RCITEMSORTRIGHTTWO = 44;

  private static final int LAYOUT_RCITEMUSERADDRESS = 45;

  private static final int LAYOUT_RCITEMUSERCOLLECTGOODS = 46;

  private static final int LAYOUT_RCITEMUSERCOLLECTSHOP = 47;

  private static final int LAYOUT_RCITEMUSERCOMMENTEDLIST = 48;

  private static final int LAYOUT_RCITEMUSERPUBLISHTWOHANDS = 49;

  private static final int LAYOUT_RCITEMUSERUNCOMMENTLIST = 50;

  private static final int LAYOUT_RCITEMUSERVIEWRECORD = 51;

  /**
   * 52 is both the highest number and the count of layouts, and both lookup tables are created
   * with an initial capacity of 52.
   */
  private static final int LAYOUT_RCITEMWITHDRAW = 52;

  /**
   * Translates R.layout resource ids into the compact numbers above, so the switch can branch on
   * the constants 1 to 52 instead of on resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // There are exactly 52 put calls, one per constant, so the array never grows while filling.
    // For example, R.layout.rc_item_city is stored with value 9, so a later get for that id
    // returns 9, while get for an id that was never put returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_goods_comment, LAYOUT_ACTIVITYORDERGOODSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_information, LAYOUT_ACTIVITYPUBLISHINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_feed_back, LAYOUT_ACTIVITYUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_publish_info, LAYOUT_ACTIVITYUSERPUBLISHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_wallet, LAYOUT_ACTIVITYUSERWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_withdraw, LAYOUT_ACTIVITYUSERWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_cart_goods_list, LAYOUT_RCITEMCARTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_cart_list, LAYOUT_RCITEMCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_city, LAYOUT_RCITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_comment_image, LAYOUT_RCITEMCOMMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_confirm_order, LAYOUT_RCITEMCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_confirm_order_goods, LAYOUT_RCITEMCONFIRMORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_coupon_list, LAYOUT_RCITEMCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_factory_list, LAYOUT_RCITEMFACTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_function, LAYOUT_RCITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_goods_comment, LAYOUT_RCITEMGOODSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_goods_deals_pic, LAYOUT_RCITEMGOODSDEALSPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_goods_deals_pic_big, LAYOUT_RCITEMGOODSDEALSPICBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_goods_desp_pic, LAYOUT_RCITEMGOODSDESPPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_goods_sku, LAYOUT_RCITEMGOODSSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_index_goods, LAYOUT_RCITEMINDEXGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_index_personal_demand, LAYOUT_RCITEMINDEXPERSONALDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_index_search_goods, LAYOUT_RCITEMINDEXSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_index_search_history, LAYOUT_RCITEMINDEXSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_index_search_hot, LAYOUT_RCITEMINDEXSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_index_shop, LAYOUT_RCITEMINDEXSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_index_sort, LAYOUT_RCITEMINDEXSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_map, LAYOUT_RCITEMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_map_shop_list, LAYOUT_RCITEMMAPSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_order, LAYOUT_RCITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_order_comment_goods, LAYOUT_RCITEMORDERCOMMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_order_commented_goods, LAYOUT_RCITEMORDERCOMMENTEDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_order_details_goods, LAYOUT_RCITEMORDERDETAILSGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_order_goods, LAYOUT_RCITEMORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_pay_away, LAYOUT_RCITEMPAYAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_search_branch, LAYOUT_RCITEMSEARCHBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_search_price, LAYOUT_RCITEMSEARCHPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_select_image, LAYOUT_RCITEMSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_shop_goods, LAYOUT_RCITEMSHOPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_shop_sort, LAYOUT_RCITEMSHOPSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_sort_goods_list, LAYOUT_RCITEMSORTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_sort_left, LAYOUT_RCITEMSORTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_sort_right_one, LAYOUT_RCITEMSORTRIGHTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_sort_right_two, LAYOUT_RCITEMSORTRIGHTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_user_address, LAYOUT_RCITEMUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_user_collect_goods, LAYOUT_RCITEMUSERCOLLECTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_user_collect_shop, LAYOUT_RCITEMUSERCOLLECTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_user_commented_list, LAYOUT_RCITEMUSERCOMMENTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_user_publish_two_hands, LAYOUT_RCITEMUSERPUBLISHTWOHANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_user_un_comment_list, LAYOUT_RCITEMUSERUNCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_user_view_record, LAYOUT_RCITEMUSERVIEWRECORD);
    // This last put registers number 52, so each local number is held by exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rc_item_withdraw, LAYOUT_RCITEMWITHDRAW);
  }

  /**
   * Builds the binding for one inflated root view. The result is null for a layout id this class
   * does not map, a new binding instance when the id is mapped and the tag matches, and an
   * exception otherwise. Nothing is cached, so two calls with the same view construct two
   * bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for ids not in the table, such as layouts of other packages.
    // That 0 skips the whole block, and the method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to belong here, so views of layouts from
    // other mappers never reach the null-tag exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is a hard failure rather than a null result, because the layout id is known
      // and the view is expected to carry that layout's tag string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout name with layout/ in front and _0 at
      // the end, the same strings used as keys in InnerLayoutIdLookup. Trace: layoutId
      // R.layout.rc_item_order gives 30, case 30 compares the tag with layout/rc_item_order_0, and
      // on a match it builds RcItemOrderBindingImpl from the given component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERGOODSCOMMENT: {
          // The literal is the receiver of equals, so a tag that is not a String compares false
          // instead of throwing a ClassCastException, and control reaches the
          // IllegalArgumentException below.
          if ("layout/activity_order_goods_comment_0".equals(tag)) {
            return new ActivityOrderGoodsCommentBindingImpl(component, view);
          }
          // The message carries the received tag, so the stack trace shows which tag string the
          // view actually held.
          throw new IllegalArgumentException("The tag for activity_order_goods_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHINFORMATION: {
          if ("layout/activity_publish_information_0".equals(tag)) {
            return new ActivityPublishInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFEEDBACK: {
          if ("layout/activity_user_feed_back_0".equals(tag)) {
            return new ActivityUserFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPUBLISHINFO: {
          if ("layout/activity_user_publish_info_0".equals(tag)) {
            return new ActivityUserPublishInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_publish_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERWALLET: {
          if ("layout/activity_user_wallet_0".equals(tag)) {
            return new ActivityUserWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERWITHDRAW: {
          if ("layout/activity_user_withdraw_0".equals(tag)) {
            return new ActivityUserWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_withdraw is invalid. Received: " + tag);
        }
        // The cases from here on cover the rc_item layouts, numbers 7 to 52. They follow the same
        // pattern, and only the tag literal and the binding class change from case to case.
        case  LAYOUT_RCITEMCARTGOODSLIST: {
          if ("layout/rc_item_cart_goods_list_0".equals(tag)) {
            return new RcItemCartGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_cart_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMCARTLIST: {
          if ("layout/rc_item_cart_list_0".equals(tag)) {
            return new RcItemCartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMCITY: {
          if ("layout/rc_item_city_0".equals(tag)) {
            return new RcItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMCOMMENTIMAGE: {
          if ("layout/rc_item_comment_image_0".equals(tag)) {
            return new RcItemCommentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_comment_image is invalid. Received: " + tag);
        }
        // Numbers 11 and 12 belong to two layouts whose names differ only by the _goods suffix.
        // Each has its own tag literal and binding class, so a view tagged for one fails the
        // other's equals check.
        case  LAYOUT_RCITEMCONFIRMORDER: {
          if ("layout/rc_item_confirm_order_0".equals(tag)) {
            return new RcItemConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMCONFIRMORDERGOODS: {
          if ("layout/rc_item_confirm_order_goods_0".equals(tag)) {
            return new RcItemConfirmOrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_confirm_order_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMCOUPONLIST: {
          if ("layout/rc_item_coupon_list_0".equals(tag)) {
            return new RcItemCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMFACTORYLIST: {
          if ("layout/rc_item_factory_list_0".equals(tag)) {
            return new RcItemFactoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_factory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMFUNCTION: {
          if ("layout/rc_item_function_0".equals(tag)) {
            return new RcItemFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_function is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMGOODSCOMMENT: {
          if ("layout/rc_item_goods_comment_0".equals(tag)) {
            return new RcItemGoodsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_goods_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMGOODSDEALSPIC: {
          if ("layout/rc_item_goods_deals_pic_0".equals(tag)) {
            return new RcItemGoodsDealsPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_goods_deals_pic is invalid. Received: " + tag);
        }
        // rc_item_goods_deals_pic_big has its own number, 18, next to rc_item_goods_deals_pic at
        // 17. The comparison is exact, so a view tagged layout/rc_item_goods_deals_pic_0 that
        // arrives with the _big layout id is rejected, not bound with the smaller layout's class.
        case  LAYOUT_RCITEMGOODSDEALSPICBIG: {
          if ("layout/rc_item_goods_deals_pic_big_0".equals(tag)) {
            return new RcItemGoodsDealsPicBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_goods_deals_pic_big is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMGOODSDESPPIC: {
          if ("layout/rc_item_goods_desp_pic_0".equals(tag)) {
            return new RcItemGoodsDespPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_goods_desp_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMGOODSSKU: {
          if ("layout/rc_item_goods_sku_0".equals(tag)) {
            return new RcItemGoodsSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_goods_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMINDEXGOODS: {
          if ("layout/rc_item_index_goods_0".equals(tag)) {
            return new RcItemIndexGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_index_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMINDEXPERSONALDEMAND: {
          if ("layout/rc_item_index_personal_demand_0".equals(tag)) {
            return new RcItemIndexPersonalDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_index_personal_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMINDEXSEARCHGOODS: {
          if ("layout/rc_item_index_search_goods_0".equals(tag)) {
            return new RcItemIndexSearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_index_search_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMINDEXSEARCHHISTORY: {
          if ("layout/rc_item_index_search_history_0".equals(tag)) {
            return new RcItemIndexSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_index_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMINDEXSEARCHHOT: {
          if ("layout/rc_item_index_search_hot_0".equals(tag)) {
            return new RcItemIndexSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_index_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMINDEXSHOP: {
          if ("layout/rc_item_index_shop_0".equals(tag)) {
            return new RcItemIndexShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_index_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMINDEXSORT: {
          if ("layout/rc_item_index_sort_0".equals(tag)) {
            return new RcItemIndexSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_index_sort is invalid. Received: " + tag);
        }
        // Trace of a rejection: layoutId R.layout.rc_item_map gives 28. If the view carries
        // layout/rc_item_map_shop_list_0, the equals check fails, and the exception message ends
        // with that received tag even though the two names share a prefix.
        case  LAYOUT_RCITEMMAP: {
          if ("layout/rc_item_map_0".equals(tag)) {
            return new RcItemMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_map is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMMAPSHOPLIST: {
          if ("layout/rc_item_map_shop_list_0".equals(tag)) {
            return new RcItemMapShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_map_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMORDER: {
          if ("layout/rc_item_order_0".equals(tag)) {
            return new RcItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMORDERCOMMENTGOODS: {
          if ("layout/rc_item_order_comment_goods_0".equals(tag)) {
            return new RcItemOrderCommentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_order_comment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMORDERCOMMENTEDGOODS: {
          if ("layout/rc_item_order_commented_goods_0".equals(tag)) {
            return new RcItemOrderCommentedGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_order_commented_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMORDERDETAILSGOODS: {
          if ("layout/rc_item_order_details_goods_0".equals(tag)) {
            return new RcItemOrderDetailsGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_order_details_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMORDERGOODS: {
          if ("layout/rc_item_order_goods_0".equals(tag)) {
            return new RcItemOrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_order_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMPAYAWAY: {
          if ("layout/rc_item_pay_away_0".equals(tag)) {
            return new RcItemPayAwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_pay_away is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMSEARCHBRANCH: {
          if ("layout/rc_item_search_branch_0".equals(tag)) {
            return new RcItemSearchBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_search_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMSEARCHPRICE: {
          if ("layout/rc_item_search_price_0".equals(tag)) {
            return new RcItemSearchPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_search_price is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMSELECTIMAGE: {
          if ("layout/rc_item_select_image_0".equals(tag)) {
            return new RcItemSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMSHOPGOODS: {
          if ("layout/rc_item_shop_goods_0".equals(tag)) {
            return new RcItemShopGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_shop_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMSHOPSORT: {
          if ("layout/rc_item_shop_sort_0".equals(tag)) {
            return new RcItemShopSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_shop_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMSORTGOODSLIST: {
          if ("layout/rc_item_sort_goods_list_0".equals(tag)) {
            return new RcItemSortGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_sort_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMSORTLEFT: {
          if ("layout/rc_item_sort_left_0".equals(tag)) {
            return new RcItemSortLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_sort_left is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMSORTRIGHTONE: {
          if ("layout/rc_item_sort_right_one_0".equals(tag)) {
            return new RcItemSortRightOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_sort_right_one is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMSORTRIGHTTWO: {
          if ("layout/rc_item_sort_right_two_0".equals(tag)) {
            return new RcItemSortRightTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_sort_right_two is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMUSERADDRESS: {
          if ("layout/rc_item_user_address_0".equals(tag)) {
            return new RcItemUserAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_user_address is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMUSERCOLLECTGOODS: {
          if ("layout/rc_item_user_collect_goods_0".equals(tag)) {
            return new RcItemUserCollectGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_user_collect_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMUSERCOLLECTSHOP: {
          if ("layout/rc_item_user_collect_shop_0".equals(tag)) {
            return new RcItemUserCollectShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_user_collect_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMUSERCOMMENTEDLIST: {
          if ("layout/rc_item_user_commented_list_0".equals(tag)) {
            return new RcItemUserCommentedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_user_commented_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMUSERPUBLISHTWOHANDS: {
          if ("layout/rc_item_user_publish_two_hands_0".equals(tag)) {
            return new RcItemUserPublishTwoHandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_user_publish_two_hands is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMUSERUNCOMMENTLIST: {
          if ("layout/rc_item_user_un_comment_list_0".equals(tag)) {
            return new RcItemUserUnCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_user_un_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RCITEMUSERVIEWRECORD: {
          if ("layout/rc_item_user_view_record_0".equals(tag)) {
            return new RcItemUserViewRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_user_view_record is invalid. Received: " + tag);
        }
        // Last case, number 52. A layout registered after it needs a new constant and entries in
        // both static tables; without its own case, a mapped id would match no label and end at
        // the null return.
        case  LAYOUT_RCITEMWITHDRAW: {
          if ("layout/rc_item_withdraw_0".equals(tag)) {
            return new RcItemWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rc_item_withdraw is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The table holds only
    // values 1 to 52, each with a case that ends in a return or a throw, so any known id leaves
    // inside the switch.
    return null;
  }

  /**
   * Overload that receives several root views. A null or empty array returns null before any
   * lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view overload to decide whether the layout belongs
    // here, and it checks only the first view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so for every layout of this module, once the first view
      // has a tag, control falls through to the null return. Only the single-view overload builds
      // bindings here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A tag such as layout/rc_item_map_0 yields
   * R.layout.rc_item_map, which INTERNAL_LAYOUT_ID_LOOKUP maps to 28. A null tag returns 0 before
   * the map is touched, and an unknown tag also returns 0, so 0 is the not-found value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, so the 52-entry
    // map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and unboxing that null into the int return type
    // would throw a NullPointerException, hence the explicit check.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup: 0 gives _all, 1 data, 2 entity
   * and 3 vm. Any other id, such as 4 or -1, returns null, because SparseArray.get returns null
   * for absent keys; unlike getLayoutId, this method has no fallback value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers for ten other packages, so the runtime can also resolve layout ids and tags
   * that this class's own tables do not contain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the ten add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each entry is created with new, so every call returns a fresh list of distinct mapper
    // objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.onestravel.one.navigation.DataBinderMapperImpl());
    result.add(new com.androidkun.xtablayoutlibrary.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lzy.ninegrid.DataBinderMapperImpl());
    result.add(new com.braravo.data.DataBinderMapperImpl());
    result.add(new com.braravo.lib_common.DataBinderMapperImpl());
    result.add(new com.braravo.network.DataBinderMapperImpl());
    result.add(new com.wynsbin.vciv.DataBinderMapperImpl());
    result.add(new fj.edittextcount.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table that maps binding variable ids to names. As a nested class it is
   * initialized on first use by convertBrIdToString, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 equals the number of puts below, and the keys run without gaps from 0 to
     * 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to _all and ids 1 to 3 to data, entity and vm. These are the only ids for which
      // convertBrIdToString returns a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "entity");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId. Each key is the same literal
   * compared in the matching getDataBinder case, so a tag accepted there resolves here to the
   * layout id that leads back to that case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 52 equals the put count below. With HashMap's default load factor of 0.75
     * the resize threshold is 48, so filling 52 entries resizes the table once, which costs time
     * but loses nothing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Values are written as com.bradetro.basic.R, the same class that the unqualified R in the
      // outer static block refers to from this package, so both tables hold the same ids.
      sKeys.put("layout/activity_order_goods_comment_0", com.bradetro.basic.R.layout.activity_order_goods_comment);
      sKeys.put("layout/activity_publish_information_0", com.bradetro.basic.R.layout.activity_publish_information);
      sKeys.put("layout/activity_user_feed_back_0", com.bradetro.basic.R.layout.activity_user_feed_back);
      sKeys.put("layout/activity_user_publish_info_0", com.bradetro.basic.R.layout.activity_user_publish_info);
      sKeys.put("layout/activity_user_wallet_0", com.bradetro.basic.R.layout.activity_user_wallet);
      sKeys.put("layout/activity_user_withdraw_0", com.bradetro.basic.R.layout.activity_user_withdraw);
      sKeys.put("layout/rc_item_cart_goods_list_0", com.bradetro.basic.R.layout.rc_item_cart_goods_list);
      sKeys.put("layout/rc_item_cart_list_0", com.bradetro.basic.R.layout.rc_item_cart_list);
      sKeys.put("layout/rc_item_city_0", com.bradetro.basic.R.layout.rc_item_city);
      sKeys.put("layout/rc_item_comment_image_0", com.bradetro.basic.R.layout.rc_item_comment_image);
      sKeys.put("layout/rc_item_confirm_order_0", com.bradetro.basic.R.layout.rc_item_confirm_order);
      sKeys.put("layout/rc_item_confirm_order_goods_0", com.bradetro.basic.R.layout.rc_item_confirm_order_goods);
      sKeys.put("layout/rc_item_coupon_list_0", com.bradetro.basic.R.layout.rc_item_coupon_list);
      sKeys.put("layout/rc_item_factory_list_0", com.bradetro.basic.R.layout.rc_item_factory_list);
      sKeys.put("layout/rc_item_function_0", com.bradetro.basic.R.layout.rc_item_function);
      sKeys.put("layout/rc_item_goods_comment_0", com.bradetro.basic.R.layout.rc_item_goods_comment);
      sKeys.put("layout/rc_item_goods_deals_pic_0", com.bradetro.basic.R.layout.rc_item_goods_deals_pic);
      // A duplicate key would make a later put silently replace the earlier value, so every tag
      // here must be unique, and each of the 52 shown is.
      sKeys.put("layout/rc_item_goods_deals_pic_big_0", com.bradetro.basic.R.layout.rc_item_goods_deals_pic_big);
      sKeys.put("layout/rc_item_goods_desp_pic_0", com.bradetro.basic.R.layout.rc_item_goods_desp_pic);
      sKeys.put("layout/rc_item_goods_sku_0", com.bradetro.basic.R.layout.rc_item_goods_sku);
      sKeys.put("layout/rc_item_index_goods_0", com.bradetro.basic.R.layout.rc_item_index_goods);
      sKeys.put("layout/rc_item_index_personal_demand_0", com.bradetro.basic.R.layout.rc_item_index_personal_demand);
      sKeys.put("layout/rc_item_index_search_goods_0", com.bradetro.basic.R.layout.rc_item_index_search_goods);
      sKeys.put("layout/rc_item_index_search_history_0", com.bradetro.basic.R.layout.rc_item_index_search_history);
      sKeys.put("layout/rc_item_index_search_hot_0", com.bradetro.basic.R.layout.rc_item_index_search_hot);
      sKeys.put("layout/rc_item_index_shop_0", com.bradetro.basic.R.layout.rc_item_index_shop);
      sKeys.put("layout/rc_item_index_sort_0", com.bradetro.basic.R.layout.rc_item_index_sort);
      sKeys.put("layout/rc_item_map_0", com.bradetro.basic.R.layout.rc_item_map);
      sKeys.put("layout/rc_item_map_shop_list_0", com.bradetro.basic.R.layout.rc_item_map_shop_list);
      sKeys.put("layout/rc_item_order_0", com.bradetro.basic.R.layout.rc_item_order);
      sKeys.put("layout/rc_item_order_comment_goods_0", com.bradetro.basic.R.layout.rc_item_order_comment_goods);
      sKeys.put("layout/rc_item_order_commented_goods_0", com.bradetro.basic.R.layout.rc_item_order_commented_goods);
      sKeys.put("layout/rc_item_order_details_goods_0", com.bradetro.basic.R.layout.rc_item_order_details_goods);
      sKeys.put("layout/rc_item_order_goods_0", com.bradetro.basic.R.layout.rc_item_order_goods);
      sKeys.put("layout/rc_item_pay_away_0", com.bradetro.basic.R.layout.rc_item_pay_away);
      sKeys.put("layout/rc_item_search_branch_0", com.bradetro.basic.R.layout.rc_item_search_branch);
      sKeys.put("layout/rc_item_search_price_0", com.bradetro.basic.R.layout.rc_item_search_price);
      sKeys.put("layout/rc_item_select_image_0", com.bradetro.basic.R.layout.rc_item_select_image);
      sKeys.put("layout/rc_item_shop_goods_0", com.bradetro.basic.R.layout.rc_item_shop_goods);
      sKeys.put("layout/rc_item_shop_sort_0", com.bradetro.basic.R.layout.rc_item_shop_sort);
      sKeys.put("layout/rc_item_sort_goods_list_0", com.bradetro.basic.R.layout.rc_item_sort_goods_list);
      sKeys.put("layout/rc_item_sort_left_0", com.bradetro.basic.R.layout.rc_item_sort_left);
      sKeys.put("layout/rc_item_sort_right_one_0", com.bradetro.basic.R.layout.rc_item_sort_right_one);
      sKeys.put("layout/rc_item_sort_right_two_0", com.bradetro.basic.R.layout.rc_item_sort_right_two);
      sKeys.put("layout/rc_item_user_address_0", com.bradetro.basic.R.layout.rc_item_user_address);
      sKeys.put("layout/rc_item_user_collect_goods_0", com.bradetro.basic.R.layout.rc_item_user_collect_goods);
      sKeys.put("layout/rc_item_user_collect_shop_0", com.bradetro.basic.R.layout.rc_item_user_collect_shop);
      sKeys.put("layout/rc_item_user_commented_list_0", com.bradetro.basic.R.layout.rc_item_user_commented_list);
      sKeys.put("layout/rc_item_user_publish_two_hands_0", com.bradetro.basic.R.layout.rc_item_user_publish_two_hands);
      sKeys.put("layout/rc_item_user_un_comment_list_0", com.bradetro.basic.R.layout.rc_item_user_un_comment_list);
      sKeys.put("layout/rc_item_user_view_record_0", com.bradetro.basic.R.layout.rc_item_user_view_record);
      // Last of the 52 tags. A layout added to INTERNAL_LAYOUT_ID_LOOKUP without a line here could
      // still bind through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/rc_item_withdraw_0", com.bradetro.basic.R.layout.rc_item_withdraw);
    }
  }
}
