package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A shop or factory row of the company lists, the map and the collections. selected is the screen's
 * own state.
 */
public class ShopEntity implements Serializable {

    private String id;
    private String companyId;
    private String companyName;
    private String companyPhone;
    private String shopPicUrl;
    private List<String> imageList;
    private String address;
    private String wd;
    private String jd;
    public boolean edit;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getShopPicUrl() {
        return shopPicUrl;
    }

    public void setShopPicUrl(String shopPicUrl) {
        this.shopPicUrl = shopPicUrl;
    }

    /**
     * Shop picture URLs. Never null.
     */
    public List<String> getImageList() {
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Latitude as a decimal string. Callers parse it with toDouble(), so a null or empty value
     * reads as "0" instead of failing the parse.
     */
    public String getWd() {
        return wd == null || wd.isEmpty() ? "0" : wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    /**
     * Longitude as a decimal string. Callers parse it with toDouble(), so a null or empty value
     * reads as "0" instead of failing the parse.
     */
    public String getJd() {
        return jd == null || jd.isEmpty() ? "0" : jd;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    /**
     * Edit mode of the collection screens. The flag is one public field, so Kotlin reaches it both
     * as edit (the field) and as isEdit (isEdit()/setEdit()); both read and write the same value.
     */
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
}
