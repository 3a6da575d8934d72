package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * Number of goods in the cart, for the tab badge.
 */
public class CartCountEntity implements Serializable {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
