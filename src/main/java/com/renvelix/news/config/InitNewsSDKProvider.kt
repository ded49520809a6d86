/*
 * A content provider whose only job is to initialize DebugFlags with the application context when
 * the system creates it at app start. Every data operation throws UnsupportedOperationException.
 */
package com.renvelix.news.config

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import app.context.DebugFlags

class InitNewsSDKProvider : ContentProvider() {

    /**
     * This throws if the context is null and otherwise always reports successful creation.
     */
    override fun onCreate() = context!!.applicationContext.also {
        DebugFlags.init(it)
    }.let { true }

    /**
     * Returning Nothing lets each override below declare Nothing and skip a return value.
     */
    fun unsupported(message: String? = null): Nothing {
        throw UnsupportedOperationException(message)
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Nothing {
        unsupported()
    }

    override fun getType(uri: Uri): Nothing {
        unsupported()
    }

    override fun insert(uri: Uri, values: ContentValues?): Nothing {
        unsupported()
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Nothing {
        unsupported()
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Nothing {
        unsupported()
    }
}
