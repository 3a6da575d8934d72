package com.braravo.network.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged answer: the server's data object
 * {"list":[...],"total":..,"pages":..,"pageNum":..,"pageSize":..}.
 * {@code list} is never null after parsing (an absent list reads as empty).
 */
public class PageList<T> {

    private List<T> list;
    /** Number of rows over all pages. */
    private int total;
    /** Number of pages. */
    private int pages;
    /** This page's number, from 1. */
    private int pageNum;
    private int pageSize;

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

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return "PageList{total=" + total + ", pages=" + pages + ", pageNum=" + pageNum
                + ", pageSize=" + pageSize + ", list=" + list + '}';
    }
}
