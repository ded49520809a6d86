package com.renvelix.messaging.data.action;

import com.renvelix.messaging.module.ui.drarorio.data.ModifyPrivateAction;

/**
 * Entry points for changes to the private box: request 100 makes a number private, 101 takes it
 * out, and 102 loads the stored private numbers.
 */
public class PrivateConversationAction {

    public static void queueAction(String destination, int request) {
        ModifyPrivateAction.submitChange(destination, 0, request);
    }

    public static void start(String destination, int request) {
        queueAction(destination, request);
    }
}
