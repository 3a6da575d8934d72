package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * A price-range choice of the search filter; selected is the screen's own state.
 */
public class PriceEntity implements Serializable {

    private String price;
    private boolean selected;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
