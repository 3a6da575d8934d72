package com.bradetro.basic.pages.index.entity;

import java.io.Serializable;

/**
 * A payment method offered by the server. value is the payType sent with the payment (2 WeChat, 3
 * Alipay).
 */
public class PayAwayEntity implements Serializable {

    private int value;
    private String name;
    private String image;
    public boolean selected;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Logo URL.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Whether the row is ticked (screen state). The flag is one public field, so Kotlin reaches it
     * both as selected (the field) and as isSelected (isSelected()/setSelected()); both read and
     * write the same value.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
