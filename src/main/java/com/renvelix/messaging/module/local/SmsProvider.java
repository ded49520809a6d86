package com.renvelix.messaging.module.local;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import database.DatabaseHelper;

/**
 * Reads the messaging tables for the SMS backup: like MmsProvider and SmsMmsProvider, one path per
 * table, with messages limited to SMS (message_protocol 0).
 */
public class SmsProvider extends ContentProvider {

    public static final String AUTHORITY = "messenger.sms.launcher.home.screen.sms";

    public static final Uri conversationsQueryUri = Uri.parse("content://" + AUTHORITY + "/conversations_query");
    public static final Uri messagesQueryUri = Uri.parse("content://" + AUTHORITY + "/messages_query");
    public static final Uri partsQueryUri = Uri.parse("content://" + AUTHORITY + "/parts_query");
    public static final Uri participantsQueryUri = Uri.parse("content://" + AUTHORITY + "/participants_query");
    public static final Uri conversationParticipantsQueryUri = Uri.parse("content://" + AUTHORITY + "/conversation_participants_query");

    public static final String[] TABLES = {"conversations", "messages", "parts", "participants",
            "conversation_participants"};

    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (int i = 0; i < TABLES.length; i++) {
            uriMatcher.addURI(AUTHORITY, TABLES[i] + "_query", i);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
            @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        int match = uriMatcher.match(uri);
        if (match < 0) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(TABLES[match]);
        if (match == 1) {
            queryBuilder.appendWhere("message_protocol = 0");
        }
        Cursor cursor = DatabaseHelper.getInstance(getContext()).getDatabase()
                .runQuery(queryBuilder, projection, selection, selectionArgs, null, null, sortOrder, null);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException("SmsProvider is read-only");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("SmsProvider is read-only");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
            @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("SmsProvider is read-only");
    }
}
