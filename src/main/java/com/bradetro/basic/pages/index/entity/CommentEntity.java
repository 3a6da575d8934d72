package com.bradetro.basic.pages.index.entity;

import com.braravo.lib_common.util.Utils;
import com.google.gson.annotations.SerializedName;
import com.lzy.ninegrid.ImageInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A buyer's review of a goods item. isAnonymous is 0/1; level is the star count 1-5.
 */
public class CommentEntity implements Serializable {

    private String userImage;
    private String userName;
    private int isAnonymous;
    private int level;
    private String content;
    private String createTime;
    @SerializedName(value = "imageList", alternate = "imageInfoList")
    private List<String> imageList;

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
