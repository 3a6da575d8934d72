package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One shop's entry of companyGoodList in the saveOrder request: either cartIdList (from the cart)
 * or skuId with goodNum (buy now), plus the remark. Fields left null are not sent.
 */
public class SubmitOrderParams implements Serializable {

    private String companyId;
    private List<String> cartIdList;
    private String remark;
    private String skuId;
    private Integer goodNum;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public List<String> getCartIdList() {
        return cartIdList;
    }

    public void setCartIdList(List<String> cartIdList) {
        this.cartIdList = cartIdList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Integer getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(Integer goodNum) {
        this.goodNum = goodNum;
    }
}
