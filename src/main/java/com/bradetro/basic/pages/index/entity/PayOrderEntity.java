package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of saveOrder (orderIdList) and of payOrder (aliPayString for Alipay, wxPayMap for WeChat).
 */
public class PayOrderEntity implements Serializable {

    private List<String> orderIdList;
    private String aliPayString;
    private PayWxEntity wxPayMap;

    /**
     * Never null: a missing list reads as a new empty list, kept in the field.
     */
    public List<String> getOrderIdList() {
        if (orderIdList == null) {
            orderIdList = new ArrayList<>();
        }
        return orderIdList;
    }

    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public String getAliPayString() {
        return aliPayString;
    }

    public void setAliPayString(String aliPayString) {
        this.aliPayString = aliPayString;
    }

    /**
     * Null when the answer carries no WeChat parameters.
     */
    public PayWxEntity getWxPayMap() {
        return wxPayMap;
    }

    public void setWxPayMap(PayWxEntity wxPayMap) {
        this.wxPayMap = wxPayMap;
    }
}
