/*
 * Holds one goods line of the order confirmation as plain fields with getters and setters and no
 * logic. ConfirmShopEntity keeps these lines in its goodList, and ConfirmOrderEntity groups those
 * shops.
 */
package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * A goods line of the order confirmation.
 */
public class ConfirmGoodsEntity implements Serializable {

    /**
     * Every field but goodNum is an object reference, so each one stays null when the answer
     * leaves it out.
     */
    private String cartId;
    private String skuId;
    private String goodId;
    private String goodName;
    private String specValue;
    private String goodPrice;
    /**
     * An int, unlike the string price, so a missing count reads as 0 rather than null. Any
     * arithmetic with goodPrice needs that string parsed first.
     */
    private int goodNum;
    private String image;

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    /**
     * Unit price as a decimal string.
     */
    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
