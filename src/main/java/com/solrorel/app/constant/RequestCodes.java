package com.solrorel.app.constant;

/**
 * Result and event codes of the address and coupon pickers. They are one value, so a picked
 * address or coupon is taken as RESULT_OK by the opener, and a saved address reloads the list
 * that listens for ADDRESS.
 */
public class RequestCodes {
    public static final int RESULT_OK = -1;
    public static final int RESULT_SUCCESS = RESULT_OK;
    public static final int ADDRESS = RESULT_OK;
    public static final int ADDRESS_CHANGED = ADDRESS;
}
