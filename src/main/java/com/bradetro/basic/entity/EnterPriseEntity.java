package com.bradetro.basic.entity;

import java.io.Serializable;

/**
 * A factory row of the factory list.
 */
public class EnterPriseEntity implements Serializable {

    private String shopName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
