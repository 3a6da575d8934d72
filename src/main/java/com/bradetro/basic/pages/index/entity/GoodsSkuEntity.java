package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * One sellable variant of a goods item. skuSpecStr is the ids of its spec values joined by "," in
 * spec order (e.g. "3,7"); the spec picker matches the chosen values against it.
 */
public class GoodsSkuEntity implements Serializable {

    private String id;
    private String skuSpecStr;
    private String price;
    private String image;
    private int stockNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkuSpecStr() {
        return skuSpecStr;
    }

    public void setSkuSpecStr(String skuSpecStr) {
        this.skuSpecStr = skuSpecStr;
    }

    /**
     * Price as a decimal string.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(int stockNumber) {
        this.stockNumber = stockNumber;
    }
}
