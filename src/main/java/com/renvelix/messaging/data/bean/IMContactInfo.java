package com.renvelix.messaging.data.bean;

/**
 * A contact's chat account: the account and the number it belongs to.
 */
public class IMContactInfo {
    public String im_account;
    public String account_origin;
}
