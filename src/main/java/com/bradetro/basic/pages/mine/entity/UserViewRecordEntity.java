/*
 * Holds one history row together with the screen's edit-mode flags. The list can then switch into
 * selection mode, and the selected rows' ids can be read back for deletion, without a separate
 * state list.
 */
package com.bradetro.basic.pages.mine.entity;

import java.io.Serializable;

/**
 * A row of the browsing history. id is the record id (sent to delete it), goodId the goods id. edit
 * and selected are the screen's own state.
 */
public class UserViewRecordEntity implements Serializable {

    private String id;
    private String goodId;
    private String goodImage;
    private String goodName;
    /**
     * The price is text and is shown as sent. It is not parsed here.
     */
    private String goodPrice;
    /**
     * Both flags start false, so a newly built row is outside edit mode and unselected until the
     * screen sets them.
     */
    private boolean edit;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodImage() {
        return goodImage;
    }

    public void setGoodImage(String goodImage) {
        this.goodImage = goodImage;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(String goodPrice) {
        this.goodPrice = goodPrice;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
