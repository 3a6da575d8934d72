package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One spec group of a goods item (e.g. colour) with its values.
 */
public class GoodsSpecialEntity implements Serializable {

    private String id;
    private String name;
    private List<SpecValueEntity> valueList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Never null: a missing list reads as a new empty list, kept in the field.
     */
    public List<SpecValueEntity> getValueList() {
        if (valueList == null) {
            valueList = new ArrayList<>();
        }
        return valueList;
    }

    public void setValueList(List<SpecValueEntity> valueList) {
        this.valueList = valueList;
    }

    /**
     * One value of a spec group. selected is the picker's own state.
     */
    public static class SpecValueEntity implements Serializable {

        private String id;
        private String specValue;
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSpecValue() {
            return specValue;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
