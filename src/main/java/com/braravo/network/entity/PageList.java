package com.braravo.network.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged answer: the server's data object
 * {"list":[...],"total":..,"pages":..,"pageNum":..,"pageSize":..}, of which Gson fills list,
 * total and pages. {@code list} is never null after parsing (an absent list reads as empty).
 */
public class PageList<T> {

    private List<T> list;
    /** Number of rows over all pages. */
    private int total;
    /** Number of pages. */
    private int pages;

    public PageList() {
        this.list = new ArrayList<>();
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }
}
