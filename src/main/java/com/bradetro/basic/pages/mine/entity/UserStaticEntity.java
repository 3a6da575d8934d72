/*
 * Holds the user's counts of coupons, goods and companies plus a finance amount, read through
 * getters that add no defaults except for the amount.
 */
package com.bradetro.basic.pages.mine.entity;

import android.text.TextUtils;

import com.braravo.lib_common.util.Utils;

public class UserStaticEntity {

    private int couponNum;// 优惠券数量
    private int goodNum;
    private int companyNum;
    private String financeAmount;

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getCompanyNum() {
        return companyNum;
    }

    public void setCompanyNum(int companyNum) {
        this.companyNum = companyNum;
    }

    public String getFinanceAmount() {
        // For a null or empty financeAmount this returns "0.00" without calling
        // Utils.getAmountStr; any other value goes through that formatter.
        return !TextUtils.isEmpty(financeAmount) ? Utils.getAmountStr(financeAmount) : "0.00";
    }

    public void setFinanceAmount(String financeAmount) {
        this.financeAmount = financeAmount;
    }

}
