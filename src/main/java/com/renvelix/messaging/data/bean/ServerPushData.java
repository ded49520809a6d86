/*
 * Plain holder for a push message's type and its text.
 */
package com.renvelix.messaging.data.bean;

public class ServerPushData {
    public String push_type;
    public String text;
}
