package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * A city of the city picker. sortLetters is filled on the client (the first pinyin letter, or "#").
 */
public class CityEntity implements Serializable {

    private String name;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
