/*
 * Four counters, one for each order stage that has a badge: unpaid, awaiting delivery, awaiting
 * receipt and awaiting review. Each is a primitive int, so a count the answer leaves out reads as
 * 0 rather than unknown.
 */
package com.bradetro.basic.pages.mine.entity;

import java.io.Serializable;

/**
 * Order counts for the badges of the "mine" page.
 */
public class OrderCountEntity implements Serializable {

    private int waitPayCount;
    private int waitDeliveryCount;
    /**
     * Shipped orders that are not yet received. This is the stage between waitDeliveryCount and
     * waitEvaluateCount.
     */
    private int waitDeliveryReceiveCount;
    private int waitEvaluateCount;

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public int getWaitDeliveryCount() {
        return waitDeliveryCount;
    }

    public void setWaitDeliveryCount(int waitDeliveryCount) {
        this.waitDeliveryCount = waitDeliveryCount;
    }

    public int getWaitDeliveryReceiveCount() {
        return waitDeliveryReceiveCount;
    }

    public void setWaitDeliveryReceiveCount(int waitDeliveryReceiveCount) {
        this.waitDeliveryReceiveCount = waitDeliveryReceiveCount;
    }

    public int getWaitEvaluateCount() {
        return waitEvaluateCount;
    }

    public void setWaitEvaluateCount(int waitEvaluateCount) {
        this.waitEvaluateCount = waitEvaluateCount;
    }
}
