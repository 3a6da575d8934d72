package com.bradetro.basic.pages.index.entity;

import com.braravo.lib_common.util.Utils;
import com.google.gson.annotations.SerializedName;
import com.lzy.ninegrid.ImageInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one shop; passed to the shop info page as a Serializable extra. isCollect is 0/1.
 */
public class ShopDetailsEntity implements Serializable {

    private String id;
    private String companyName;
    private int isCollect;
    private String wd;
    private String jd;
    private String address;
    private String shopPicUrl;
    private String introduction;
    private String createTime;
    @SerializedName(value = "imageList", alternate = "imageInfoList")
    private List<String> imageList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopPicUrl() {
        return shopPicUrl;
    }

    public void setShopPicUrl(String shopPicUrl) {
        this.shopPicUrl = shopPicUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Picture URLs. Gson reads them from "imageList", or from "imageInfoList" when the answer uses
     * that key; either way the value is an array of URL strings. Never null.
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

    /**
     * The pictures as ImageInfo items for UIUtils.setPictureList, built from imageList on each
     * call.
     */
    public List<ImageInfo> getImageInfoList() {
        return Utils.getImageInfoList(getImageList());
    }
}
