/*
 * Serializable holder for one row of the home personal demand list: a name, a sku name, a price
 * and a picture URL.
 */
package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * A row of the home "personal demand" list.
 */
public class PersonalDemandEntity implements Serializable {

    private String name;
    private String skuName;
    /**
     * A float, unlike the decimal strings of the goods entities, so it needs no parsing and a
     * missing value reads as 0.
     */
    private float retailPrice;
    private String picUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public float getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(float retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
