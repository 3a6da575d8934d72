/*
 * Serializable holder for an order's payment state, with the order time.
 */
package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * Payment state of an order. payStatus: 0 unpaid, 1 paying, 2 paid, 3 failed.
 */
public class PayOrderStatusEntity implements Serializable {

    /**
     * Kept as the server's string; nothing here parses it as a date.
     */
    private String orderTime;
    /**
     * An int, so a missing status reads as 0, which is the same as unpaid.
     */
    private int payStatus;

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
}
