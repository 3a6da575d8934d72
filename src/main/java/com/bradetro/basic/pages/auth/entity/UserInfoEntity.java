/*
 * Plain Serializable holder of three strings with paired getters and setters. No field is checked
 * or formatted here, and each getter returns null until its setter or a deserializer has filled
 * it.
 */
package com.bradetro.basic.pages.auth.entity;

import java.io.Serializable;

/**
 * The signed-in user as the server describes it.
 */
public class UserInfoEntity implements Serializable {

    /**
     * Kept exactly as received; no format check is made.
     */
    private String phone;
    private String realName;
    private String imageUrl;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
