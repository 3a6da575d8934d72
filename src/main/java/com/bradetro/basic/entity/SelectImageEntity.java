package com.bradetro.basic.entity;

import java.io.Serializable;

/**
 * One slot of a picture picker; an empty localPath is the add-picture slot.
 */
public class SelectImageEntity implements Serializable {

    private String localPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
