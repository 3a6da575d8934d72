/*
 * Carries one order as the detail screen reads it: the shop, the buyer's delivery contact, status
 * codes with their display texts, the goods lines, the money amounts and the time stamps. Nothing
 * here is computed from other fields. The only behaviour is in getGoodList, which swaps a missing
 * list for an empty one so callers can iterate without a null check.
 */
package com.bradetro.basic.pages.mine.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one order. orderStatus: -1 cancelled, 0 unpaid, 1 awaiting delivery, 2 shipped, 3
 * completed; evaluateStatus 0/1. orderStatusStr and payTypeStr are the texts shown for them.
 */
public class OrderDetailsEntity implements Serializable {

    private String id;
    private String companyId;
    private String companyName;
    private String userName;
    private String userPhone;
    private String userAddress;
    /**
     * A primitive int, so an answer without orderStatus reads as 0, the unpaid state, not as
     * unknown.
     */
    private int orderStatus;
    /**
     * Not derived from orderStatus here; a screen that shows it displays the server's text as
     * sent.
     */
    private String orderStatusStr;
    /**
     * Also a primitive int, so a missing value reads as 0.
     */
    private int evaluateStatus;
    private List<OrderGoodsEntity> goodList;
    /**
     * The amounts are strings, so they keep the server's formatting, and any arithmetic on them
     * needs parsing first. totalAmount is taken as sent and is not summed here from goodAmount and
     * postage.
     */
    private String postage;
    private String goodAmount;
    private String totalAmount;
    private String remark;
    private String createTime;
    /**
     * Gson leaves a time field null when the answer omits it, so callers should check before
     * showing it.
     */
    private String cancelTime;
    private String payTypeStr;
    private String payTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public int getEvaluateStatus() {
        return evaluateStatus;
    }

    public void setEvaluateStatus(int evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }

    /**
     * Never null: a missing list reads as a new empty list, kept in the field.
     */
    public List<OrderGoodsEntity> getGoodList() {
        // The empty list is stored in the field, so later calls return the same instance, and
        // items added to it stay with this order.
        if (goodList == null) {
            goodList = new ArrayList<>();
        }
        return goodList;
    }

    /**
     * Accepts null; the next getGoodList call then replaces it with a new empty list.
     */
    public void setGoodList(List<OrderGoodsEntity> goodList) {
        this.goodList = goodList;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getGoodAmount() {
        return goodAmount;
    }

    public void setGoodAmount(String goodAmount) {
        this.goodAmount = goodAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}
