/*
 * Plain Serializable holder with only getters and setters: nothing is checked, so each field stays
 * null until a setter or a deserializer fills it.
 */
package com.bradetro.basic.pages.auth.entity;

import java.io.Serializable;

/**
 * Answer of a login: the access token and the user.
 */
public class LoginParseEntity implements Serializable {

    private String token;
    /**
     * Returned by getUserInfo exactly as stored, so callers must handle null.
     */
    private UserInfoEntity userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }
}
