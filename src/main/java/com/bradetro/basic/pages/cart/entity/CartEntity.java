package com.bradetro.basic.pages.cart.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One shop's block of the cart: the shop and its goods. selected is the screen's own tick and is
 * not sent by the server.
 */
public class CartEntity implements Serializable {

    private String companyId;
    private String companyName;
    private List<CartInfoEntity> goodList;
    private boolean selected;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Never null: a missing list reads as a new empty list, kept in the field.
     */
    public List<CartInfoEntity> getGoodList() {
        if (goodList == null) {
            goodList = new ArrayList<>();
        }
        return goodList;
    }

    public void setGoodList(List<CartInfoEntity> goodList) {
        this.goodList = goodList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
