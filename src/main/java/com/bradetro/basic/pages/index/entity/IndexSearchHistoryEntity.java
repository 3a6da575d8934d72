package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * A word from the user's search history.
 */
public class IndexSearchHistoryEntity implements Serializable {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
