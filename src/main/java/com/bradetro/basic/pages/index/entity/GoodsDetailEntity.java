package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one goods item with its shop. isShow 0 means off the shelf; isCollect is 0/1;
 * companyType 2 is a factory.
 */
public class GoodsDetailEntity implements Serializable {

    private String id;
    private String goodName;
    private String price;
    private String image;
    private int isShow;
    private int isCollect;
    private int companyType;
    private String companyId;
    private String companyName;
    private String companyPhone;
    private String companyAddress;
    private String companyWd;
    private String companyJd;
    private String companyDeliveryAmount;
    private List<String> sliderImageUrl;
    private List<String> descriptionUrl;
    private List<GoodsSpecialEntity> specList;
    private List<GoodsSkuEntity> goodSkuList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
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

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    /**
     * Shop latitude as a decimal string. Callers parse it with toDouble(), so a null or empty value
     * reads as "0" instead of failing the parse.
     */
    public String getCompanyWd() {
        return companyWd == null || companyWd.isEmpty() ? "0" : companyWd;
    }

    public void setCompanyWd(String companyWd) {
        this.companyWd = companyWd;
    }

    /**
     * Shop longitude as a decimal string. Callers parse it with toDouble(), so a null or empty
     * value reads as "0" instead of failing the parse.
     */
    public String getCompanyJd() {
        return companyJd == null || companyJd.isEmpty() ? "0" : companyJd;
    }

    public void setCompanyJd(String companyJd) {
        this.companyJd = companyJd;
    }

    /**
     * Minimum order amount of the shop as a decimal string.
     */
    public String getCompanyDeliveryAmount() {
        return companyDeliveryAmount;
    }

    public void setCompanyDeliveryAmount(String companyDeliveryAmount) {
        this.companyDeliveryAmount = companyDeliveryAmount;
    }

    /**
     * Banner picture URLs. Never null.
     */
    public List<String> getSliderImageUrl() {
        if (sliderImageUrl == null) {
            sliderImageUrl = new ArrayList<>();
        }
        return sliderImageUrl;
    }

    public void setSliderImageUrl(List<String> sliderImageUrl) {
        this.sliderImageUrl = sliderImageUrl;
    }

    /**
     * Description picture URLs. Never null.
     */
    public List<String> getDescriptionUrl() {
        if (descriptionUrl == null) {
            descriptionUrl = new ArrayList<>();
        }
        return descriptionUrl;
    }

    public void setDescriptionUrl(List<String> descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    /**
     * Never null: a missing list reads as a new empty list, kept in the field.
     */
    public List<GoodsSpecialEntity> getSpecList() {
        if (specList == null) {
            specList = new ArrayList<>();
        }
        return specList;
    }

    public void setSpecList(List<GoodsSpecialEntity> specList) {
        this.specList = specList;
    }

    /**
     * Never null: a missing list reads as a new empty list, kept in the field.
     */
    public List<GoodsSkuEntity> getGoodSkuList() {
        if (goodSkuList == null) {
            goodSkuList = new ArrayList<>();
        }
        return goodSkuList;
    }

    public void setGoodSkuList(List<GoodsSkuEntity> goodSkuList) {
        this.goodSkuList = goodSkuList;
    }
}
