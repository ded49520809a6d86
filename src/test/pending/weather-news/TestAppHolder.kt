package com.renvelix.news

import android.app.Application
import app.core3.AppHolder

/** Tests run on a plain Application: this hands its context to the app's holder, as the start does. */
fun installAppHolder(app: Application) {
    AppHolder.setInstance(object : AppHolder() {
        override fun onRelease() {}
        override fun getSubscriptionManager(subId: Int) = throw UnsupportedOperationException()
        override fun getConversationStore() = throw UnsupportedOperationException()
        override fun getSimCache(subId: Int) = throw UnsupportedOperationException()
        override fun getContext() = app
        override fun getApplication() = app
        override fun getMmsStore() = throw UnsupportedOperationException()
        override fun getNotifier() = throw UnsupportedOperationException()
    })
}
