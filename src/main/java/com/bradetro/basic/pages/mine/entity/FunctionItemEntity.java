package com.bradetro.basic.pages.mine.entity;

import java.io.Serializable;

/**
 * An icon entry of the "mine" page. num is the badge count as text; empty shows no badge.
 */
public class FunctionItemEntity implements Serializable {

    private int index;
    private int resourceId;
    private String name;
    private String num;

    public FunctionItemEntity(int index, int resourceId, String name) {
        this.index = index;
        this.resourceId = resourceId;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Drawable id of the icon.
     */
    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
