package com.bradetro.basic.entity;

import java.io.Serializable;

/**
 * Answer of the avatar upload: the stored picture's URL.
 */
public class FileUrlEntity implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
