package com.bradetro.basic.entity;

import java.io.Serializable;

/**
 * Payload posted on the EventBus (and on LiveEventBus "cart"). type names the event: "Flush",
 * "Cart", "Agree", "Refuse".
 */
public class EventMessageEntity implements Serializable {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
