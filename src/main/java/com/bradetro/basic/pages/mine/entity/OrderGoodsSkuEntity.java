/*
 * A minimal goods line holding only an image and a price. A missing price reads as 0.0.
 */
package com.bradetro.basic.pages.mine.entity;

import java.io.Serializable;

/**
 * A goods line shown on the order detail list.
 */
public class OrderGoodsSkuEntity implements Serializable {

    private String image;
    /**
     * A float, unlike the string prices of the other order entities.
     */
    private float price;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
