/*
 * Holds four per-status order counts (waiting to pay, waiting to ship, in delivery, waiting for
 * evaluation) as mutable ints.
 */
package com.solrorel.app.data.entity;

public class OrderCountEntity extends BaseEntity {

    /**
     * Each count is a primitive int, so a count that is never set reads as 0, not null.
     */
    private int waitPayCount;
    private int waitPostCount;
    private int deliveryCount;
    private int waitEvaluateCount;

    public int getWaitPayCount() {
        return waitPayCount;
    }

    public void setWaitPayCount(int waitPayCount) {
        this.waitPayCount = waitPayCount;
    }

    public int getWaitPostCount() {
        return waitPostCount;
    }

    public void setWaitPostCount(int waitPostCount) {
        this.waitPostCount = waitPostCount;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public int getWaitEvaluateCount() {
        return waitEvaluateCount;
    }

    public void setWaitEvaluateCount(int waitEvaluateCount) {
        this.waitEvaluateCount = waitEvaluateCount;
    }
}
