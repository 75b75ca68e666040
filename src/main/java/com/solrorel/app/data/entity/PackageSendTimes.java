package com.solrorel.app.data.entity;

/**
 * The delivery time picked on the order screen; is_flash is 1 for a picked slot.
 */
public class PackageSendTimes {
    private String date;
    private String time;
    private int is_flash;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIs_flash() {
        return is_flash;
    }

    public void setIs_flash(int is_flash) {
        this.is_flash = is_flash;
    }
}
