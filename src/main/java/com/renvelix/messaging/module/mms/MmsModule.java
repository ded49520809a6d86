package com.renvelix.messaging.module.mms;

import app.support.ContactNameResolver;
import database.MessageQuery;
import sms.MmsProvider;

/**
 * The parts the MMS module works with, handed to it once at start-up.
 */
public class MmsModule {

    public static MessageQuery messageQuery;
    public static ContactNameResolver phoneUtils;
    public static MmsProvider provider;
    public static volatile boolean enabled;
    /** Whether MMS go through the app's own transport instead of the platform's MMS API. */
    public static volatile boolean legacyMode;

    private MmsModule() {
    }

    public static void setMessageQuery(MessageQuery query) {
        messageQuery = query;
    }

    public static void setLineFormatter(ContactNameResolver resolver) {
        phoneUtils = resolver;
    }

    public static void setProvider(MmsProvider mmsProvider) {
        provider = mmsProvider;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void setLegacyMode(boolean value) {
        legacyMode = value;
    }
}
