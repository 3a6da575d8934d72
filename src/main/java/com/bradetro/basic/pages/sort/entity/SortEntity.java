package com.bradetro.basic.pages.sort.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A goods category. level is 1, 2 or 3; pid is the parent's id; childList holds the next level.
 */
public class SortEntity implements Serializable {

    private String id = "";
    private String pid;
    private String name;
    private String image;
    private int level;
    private List<SortEntity> childList;
    public boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Never null: a missing list reads as a new empty list, kept in the field.
     */
    public List<SortEntity> getChildList() {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        return childList;
    }

    public void setChildList(List<SortEntity> childList) {
        this.childList = childList;
    }

    /**
     * Whether the category is highlighted (screen state). The flag is one public field, so Kotlin
     * reaches it both as select (the field) and as isSelect (isSelect()/setSelect()); both read and
     * write the same value.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
