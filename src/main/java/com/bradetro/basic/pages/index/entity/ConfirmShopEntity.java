package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One shop's part of the order confirmation. remark is typed by the buyer and sent with the order.
 */
public class ConfirmShopEntity implements Serializable {

    private String companyId;
    private String companyName;
    private int count;
    private String totalAmount;
    private String postage;
    private String remark;
    private List<ConfirmGoodsEntity> goodList;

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

    /**
     * Number of goods of this shop.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Never null: a missing list reads as a new empty list, kept in the field.
     */
    public List<ConfirmGoodsEntity> getGoodList() {
        if (goodList == null) {
            goodList = new ArrayList<>();
        }
        return goodList;
    }

    public void setGoodList(List<ConfirmGoodsEntity> goodList) {
        this.goodList = goodList;
    }
}
