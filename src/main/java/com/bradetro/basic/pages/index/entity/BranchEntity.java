package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * A brand choice of the search filter; selected is the screen's own state.
 */
public class BranchEntity implements Serializable {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
