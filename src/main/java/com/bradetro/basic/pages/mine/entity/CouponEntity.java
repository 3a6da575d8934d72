/*
 * A plain coupon holder. The money fields are floats, so a value such as 0.1 is stored inexactly
 * and may need rounding before it is shown.
 */
package com.bradetro.basic.pages.mine.entity;

import java.io.Serializable;

/**
 * A coupon: reduceMoney off when the order reaches fullMoney. state: 0 usable, 1 used, 2 expired.
 */
public class CouponEntity implements Serializable {

    private float reduceMoney;
    private float fullMoney;
    private String endTime;
    /**
     * A primitive int, so an answer that omits state reads as 0, which is usable.
     */
    private int state;

    public float getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(float reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public float getFullMoney() {
        return fullMoney;
    }

    public void setFullMoney(float fullMoney) {
        this.fullMoney = fullMoney;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
