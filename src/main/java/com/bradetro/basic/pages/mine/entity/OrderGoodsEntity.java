package com.bradetro.basic.pages.mine.entity;

import java.io.Serializable;

/**
 * A goods line of an order; passed between screens as a Serializable extra. id is the order line
 * id, which a review is sent for; goodId is the goods id.
 */
public class OrderGoodsEntity implements Serializable {

    private String id;
    private String goodId;
    private String goodImage;
    private String goodName;
    private String specName;
    private String goodPrice;
    private int goodNum;
    private String goodNumStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodImage() {
        return goodImage;
    }

    public void setGoodImage(String goodImage) {
        this.goodImage = goodImage;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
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

    /**
     * Quantity as shown: the goodNumStr the server sent, or "x" followed by goodNum.
     */
    public String getGoodNumStr() {
        return goodNumStr != null && !goodNumStr.isEmpty() ? goodNumStr : "x" + goodNum;
    }

    public void setGoodNumStr(String goodNumStr) {
        this.goodNumStr = goodNumStr;
    }
}
