package com.bradetro.basic.pages.cart.entity;

import android.view.View;
import java.io.Serializable;

/**
 * One goods line of the cart. isDel, isDown and isOutStock are 0/1 flags (1 = deleted, off the
 * shelf, out of stock). selected is the screen's own tick.
 */
public class CartInfoEntity implements Serializable {

    private String cartId;
    private String skuId;
    private String goodId;
    private String goodName;
    private String specValue;
    private String goodPrice;
    private int goodNum;
    private String image;
    private int isDel;
    private int isDown;
    private int isOutStock;
    private boolean selected;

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

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public int getIsOutStock() {
        return isOutStock;
    }

    public void setIsOutStock(int isOutStock) {
        this.isOutStock = isOutStock;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Visibility of the status label over the line: shown when the goods are deleted, off the
     * shelf or out of stock, gone otherwise.
     */
    public int bgIsVisibility() {
        return isDel == 1 || isDown == 1 || isOutStock == 1 ? View.VISIBLE : View.GONE;
    }
}
