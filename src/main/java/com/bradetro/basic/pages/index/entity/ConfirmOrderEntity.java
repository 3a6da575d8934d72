package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the order confirmation: the shops with their goods, the goods count and the total.
 */
public class ConfirmOrderEntity implements Serializable {

    private int count;
    private String totalAmount;
    private List<ConfirmShopEntity> list;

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

    /**
     * Never null: a missing list reads as a new empty list, kept in the field.
     */
    public List<ConfirmShopEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ConfirmShopEntity> list) {
        this.list = list;
    }
}
