package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * A goods row of the goods lists, search results and collections. id is the goods id; goodId is the
 * goods id of a collection row. edit and selected are the screen's own state.
 */
public class GoodsEntity implements Serializable {

    private String id;
    private String goodId;
    private String goodName;
    private String price;
    private String image;
    private int companyType;
    private String companyName;
    private String introduction;
    private boolean edit;
    private boolean selected;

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

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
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

    /**
     * 1 shop, 2 factory (CompanyType ordinals).
     */
    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * True for goods sold by a factory (companyType 2), which the lists mark with a label.
     */
    public boolean isFactory() {
        return companyType == CompanyType.FACTORY.ordinal();
    }
}
