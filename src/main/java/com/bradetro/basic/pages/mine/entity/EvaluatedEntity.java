package com.bradetro.basic.pages.mine.entity;

import com.braravo.lib_common.util.Utils;
import com.google.gson.annotations.SerializedName;
import com.lzy.ninegrid.ImageInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A review the user has written, with the goods it is about.
 */
public class EvaluatedEntity implements Serializable {

    private String goodImage;
    private String goodName;
    private String specName;
    private String companyName;
    private String content;
    private String evaluateTime;
    @SerializedName(value = "imageList", alternate = "imageInfoList")
    private List<String> imageList;

    public String getGoodImage() {
        return goodImage;
    }

    public void setGoodImage(String goodImage) {
        this.goodImage = goodImage;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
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
