/*
 * Serializable holder for one hot search word, kept as a nullable name string.
 */
package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * A hot search word.
 */
public class IndexHotSearchEntity implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
