/*
 * Plain serializable holder for one home banner slide, read and written only through its getters
 * and setters.
 */
package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * A home banner slide.
 */
public class IndexBannerEntity implements Serializable {

    /**
     * An int, so a slide with no type reads as 0.
     */
    private int type;
    private String image;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Picture URL of the slide.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
