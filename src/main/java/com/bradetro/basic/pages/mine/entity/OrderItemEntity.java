/*
 * Holds one order's fields, filled from JSON by Gson, with getters that replace missing values on
 * read. The getters for order code, user details, pay and create times, refund reason and image,
 * company name and remark turn null or empty into "". Those for the coupon, deduction, pay, refund
 * and postage amounts turn null or empty into "0.00". goodAmount and totalAmount also pass
 * non-empty values through Utils.getAmountStr. Other getters return the raw field, which may be
 * null. Setters store values unchanged, getGoodList creates its list on first call, and
 * getStatusStr derives a label from orderStatus.
 */
package com.bradetro.basic.pages.mine.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.braravo.lib_common.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets Java serialization write the whole order, including goodList, so
 * OrderGoodsEntity must also be Serializable for that to succeed.
 */
public class OrderItemEntity implements Serializable {

    private String id;
    private String orderCode;
    private String userId;
    private String userName;
    private String userPhone;
    private String userAddress;
    private String goodAmount;
    private String totalAmount;
    private String couponId;
    private String couponAmount;
    private String deductionAmount;
    private String payAmount;
    private String payTime;
    private String payFinishTime;
    private String receiptAmount;
    private String createTime;
    private String updateTime;
    private String refundTime;
    private String refundReason;
    private String refundImage;
    private String refundStatus;
    private String refundCheckTime;
    private String refundCheckStatus;
    private String refundCheckUser;
    private String refundCheckReason;
    private String refundAmount;
    private String deliveryType;
    private String companyId;
    private String companyName;
    /**
     * The int fields below keep Java's default of 0 whenever the JSON omits them, because the
     * class has only the implicit no-argument constructor.
     */
    private int delFlag;
    private String deliveryCompanyCode;
    private String deliveryNo;
    private String deliveryTime;
    private String deliveryReceiveTime;
    private String postage;
    private String fee;
    private String remark;
    private int status;
    private String payType;
    private int payStatus;
    private int deliveryStatus;
    private int evaluateStatus;
    private int goodNum;
    private int settleStatus;
    private int orderStatus;

    /**
     * Gson reads this field from the JSON key "skus" or "goodList", but writes it back out only
     * under "skus".
     */
    @SerializedName(alternate = "goodList", value = "skus")
    private List<OrderGoodsEntity> goodList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderCode() {
        // TextUtils.isEmpty is true for null and for length 0, so null gives "" while a string
        // holding one space is returned as it is.
        return !TextUtils.isEmpty(orderCode) ? orderCode : "";
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return !TextUtils.isEmpty(userName) ? userName : "";
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return !TextUtils.isEmpty(userPhone) ? userPhone : "";
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserAddress() {
        return !TextUtils.isEmpty(userAddress) ? userAddress : "";
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getGoodAmount() {
        // A non-empty amount goes through Utils.getAmountStr, but an empty one skips it and yields
        // the literal "0.00".
        return !TextUtils.isEmpty(goodAmount) ? Utils.getAmountStr(goodAmount) : "0.00";
    }

    public void setGoodAmount(String goodAmount) {
        this.goodAmount = goodAmount;
    }

    public String getTotalAmount() {
        return !TextUtils.isEmpty(totalAmount) ? Utils.getAmountStr(totalAmount) : "0.00";
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponAmount() {
        // Unlike goodAmount, a non-empty coupon amount is returned exactly as received, with no
        // Utils.getAmountStr step; the other defaulted amounts below work the same way.
        return !TextUtils.isEmpty(couponAmount) ? couponAmount : "0.00";
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getDeductionAmount() {
        return !TextUtils.isEmpty(deductionAmount) ? deductionAmount : "0.00";
    }

    public void setDeductionAmount(String deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public String getPayAmount() {
        return !TextUtils.isEmpty(payAmount) ? payAmount : "0.00";
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayTime() {
        return !TextUtils.isEmpty(payTime) ? payTime : "";
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayFinishTime() {
        return !TextUtils.isEmpty(payFinishTime) ? payFinishTime : "";
    }

    public void setPayFinishTime(String payFinishTime) {
        this.payFinishTime = payFinishTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getCreateTime() {
        return !TextUtils.isEmpty(createTime) ? createTime : "";
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        // There is no default here, so an order whose JSON lacks updateTime returns null.
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRefundTime() {
        // refundTime is returned raw and may be null, unlike refundReason and refundImage just
        // below.
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundReason() {
        return !TextUtils.isEmpty(refundReason) ? refundReason : "";
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundImage() {
        return !TextUtils.isEmpty(refundImage) ? refundImage : "";
    }

    public void setRefundImage(String refundImage) {
        this.refundImage = refundImage;
    }

    public String getRefundStatus() {
        // refundStatus is a String, so callers compare it as text rather than as a number like the
        // other status fields.
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundCheckTime() {
        return refundCheckTime;
    }

    public void setRefundCheckTime(String refundCheckTime) {
        this.refundCheckTime = refundCheckTime;
    }

    public String getRefundCheckStatus() {
        return refundCheckStatus;
    }

    public void setRefundCheckStatus(String refundCheckStatus) {
        this.refundCheckStatus = refundCheckStatus;
    }

    public String getRefundCheckUser() {
        return refundCheckUser;
    }

    public void setRefundCheckUser(String refundCheckUser) {
        this.refundCheckUser = refundCheckUser;
    }

    public String getRefundCheckReason() {
        return refundCheckReason;
    }

    public void setRefundCheckReason(String refundCheckReason) {
        this.refundCheckReason = refundCheckReason;
    }

    public String getRefundAmount() {
        return !TextUtils.isEmpty(refundAmount) ? refundAmount : "0.00";
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return !TextUtils.isEmpty(companyName) ? companyName : "";
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public List<OrderGoodsEntity> getGoodList() {
        // Creating the list and storing it in the field means items a caller adds to the returned
        // list stay with this order, and later calls return the same list.
        if (goodList == null) {
            goodList = new ArrayList<>();
        }
        return goodList;
    }

    public void setGoodList(List<OrderGoodsEntity> goodList) {
        // Passing null here is allowed: the next getGoodList call replaces it with a new empty
        // list.
        this.goodList = goodList;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public String getPostage() {
        return !TextUtils.isEmpty(postage) ? postage : "0.00";
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getReceiptAmount() {
        // receiptAmount has no "0.00" default, unlike the other amount getters, so it can be null.
        return receiptAmount;
    }

    public void setReceiptAmount(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public String getFee() {
        // fee is returned raw and can be null.
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getRemark() {
        return !TextUtils.isEmpty(remark) ? remark : "";
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(int settleStatus) {
        this.settleStatus = settleStatus;
    }

    public int getOrderStatus() {
        // getStatusStr reads this same field, so setOrderStatus changes the label that
        // getStatusStr returns.
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getDeliveryCompanyCode() {
        return deliveryCompanyCode;
    }

    public void setDeliveryCompanyCode(String deliveryCompanyCode) {
        this.deliveryCompanyCode = deliveryCompanyCode;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryReceiveTime() {
        return deliveryReceiveTime;
    }

    public void setDeliveryReceiveTime(String deliveryReceiveTime) {
        this.deliveryReceiveTime = deliveryReceiveTime;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    /**
     * The order card's status label, from orderStatus with the labels of the list's tabs (and
     * 已取消 for -1).
     */
    public String getStatusStr() {
        // Because a missing orderStatus stays 0, an order whose JSON omits it is labelled 待付款.
        switch (orderStatus) {
            case -1:
                return "已取消";
            case 0:
                return "待付款";
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "已完成";
            // Any other code, for example 4, yields an empty label rather than an error.
            default:
                return "";
        }
    }
}
