package com.renvelix.messaging.module.sms;

import java.util.List;

/**
 * MMS helpers of the messaging module. Read reports are MMS read-report PDUs that the platform's
 * MMS transport would send for messages of the listed telephony threads; the app stores its
 * messages in its own database and has no MMS sender, so none is sent.
 */
public class ReadReceiptSender {

    private ReadReceiptSender() {
    }

    /** @param threadIds telephony thread ids of conversations read up to the given time */
    public static void sendReadReceipts(List<Long> threadIds, long upToTimestamp) {
    }

    public static void sendReadReceipt(long threadId, long upToTimestamp) {
    }
}
