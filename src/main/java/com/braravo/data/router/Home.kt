/*
 * Declares the route path strings for the app's screens. Each one joins the private "/basic/"
 * prefix with a name, so all of them share one first segment. Because every piece is a const
 * string, each concatenation is folded at compile time. That makes each result a compile-time
 * constant that can appear in annotations as well as in ordinary code.
 */
package com.braravo.data.router

/**
 * Private, so callers only ever see the finished paths; changing it moves every route at once.
 */
private const val HOME = "/basic/"

/**
 * For example, this evaluates to "/basic/MainPath".
 */
const val MainPath = HOME + "MainPath"
const val Main2Path = HOME + "Main2Path"

const val LoginPath = HOME + "LoginPath"

const val RegisterPath = HOME + "RegisterPath"

const val ForgetPswPath = HOME + "ForgetPswPath"

const val ShopPath = HOME + "ShopPath"

const val UserBindMobilePath = HOME + "UserBindMobilePath"

const val BindMerchantWxPath = HOME + "BindMerchantWxPath"

const val GoodsDetailPath = HOME + "GoodsDetailPath"

const val SortGoodsListPath = HOME + "SortGoodsListPath"

const val UserDetailsPath = HOME + "UserDetailsPath"

const val ChangeUserInfoPath = HOME + "ChangeUserInfoPath"

const val PublishInformationPath = HOME + "PublishInformationPath"

/**
 * This is a separate string from PublishInformationPath, so the two constants are distinct routes.
 */
const val PublishInfoPath = HOME + "PublishInfoPath"

const val UserWithDrawPath = HOME + "UserWithDrawPath"

const val UserWithDrawResultPath = HOME + "UserWithDrawResultPath"

const val UserAddressPath = HOME + "UserPublishGoodsDealsPath"

const val UserAddressAddPath = HOME + "UserAddressAddPath"

const val ConfirmOrderPath = HOME + "ConfirmOrderPath"

const val InputPayPswPath = HOME + "InputPayPswPath"

const val UserSetPayPswPath = HOME + "UserSetPayPswPath"

const val UserResetPayPswPath = HOME + "UserResetPayPswPath"

const val OrderListPath = HOME + "OrderListPath"

const val CartPath = HOME + "CartPath"

const val ShopInfoPath = HOME + "ShopInfoPath"

const val UserWalletPath = HOME + "UserWalletPath"

const val PayOrderPath = HOME + "PayOrderPath"

const val UserCollectShopPath = HOME + "UserCollectShopPath"

const val UserCollectListPath = HOME + "UserCollectListPath"

const val UserCollectGoodsPath = HOME + "UserCollectGoodsPath"

/**
 * ChangeBindOldMobilePath and ChangeBindNewMobilePath are two separate constants, each with its
 * own string.
 */
const val ChangeBindOldMobilePath = HOME + "ChangeBindOldMobilePath"

const val UserCouponListPath = HOME + "UserCouponListPath"

const val IndexSearchPath = HOME + "IndexSearchPath"

const val IndexSearchResultPath = HOME + "IndexSearchResultPath"

const val OrderCommentGoodsListPath = HOME + "OrderCommentGoodsListPath"

const val OrderGoodsCommentPath = HOME + "OrderGoodsCommentPath"

const val OrderDetailsPath = HOME + "OrderDetailsPath"

const val DocumentPath = HOME + "DocumentPath"

const val UserViewRecordPath = HOME + "UserViewRecordPath"

const val UserCommentListPath = HOME + "UserCommentListPath"

const val UserFeedBackPath = HOME + "UserFeedBackPath"

const val AccountSafePath = HOME + "AccountSafePath"

const val UserPublishTwoHandsPath = HOME + "UserPublishTwoHandsPath"

const val AboutUsPath = HOME + "AboutUsPath"

const val SettingPath = HOME + "SettingPath"

const val ChangeLoginPswPath = HOME + "ChangeLoginPswPath"

const val GoodsCommentListPath = HOME + "GoodsCommentListPath"

const val ChangeBindNewMobilePath = HOME + "ChangeBindNewMobilePath"

const val PayResultPath = HOME + "PayResultPath"

const val MapPath = HOME + "MapPath"

/**
 * Route strings must stay unique; two constants with the same text would be indistinguishable
 * wherever the string is the only key.
 */
const val CityListPath = HOME + "CityListPath"
