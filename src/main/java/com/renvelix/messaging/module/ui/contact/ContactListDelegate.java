package com.renvelix.messaging.module.ui.contact;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelix.messaging.data.bean.ContactData;
import com.welrovan.overlay.R;

import java.util.Locale;

/**
 * The rows of a contact list: one ContactListItemView for each row of the cursor (the app's copy
 * of the contacts), with a letter heading where the first letter of the sort key changes.
 */
public class ContactListDelegate extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public Cursor cursor;
    public final ContactListItemView.ContactItemClickListener clickListener;
    public final boolean needAlphabetHeader;
    /** With this set, the rows show no invite button. */
    public final boolean hideInviteButton;
    public final String typeFrom;

    public ContactListDelegate(Context context, Cursor cursor, ContactListItemView.ContactItemClickListener clickListener,
            boolean needAlphabetHeader, boolean hideInviteButton, String typeFrom) {
        this.context = context;
        this.cursor = cursor;
        this.clickListener = clickListener;
        this.needAlphabetHeader = needAlphabetHeader;
        this.hideInviteButton = hideInviteButton;
        this.typeFrom = typeFrom;
    }

    public void swapCursor(Cursor cursor) {
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    public int getContactCount() {
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    @Override
    public int getItemCount() {
        return getContactCount();
    }

    /** The phone row's id, so a list that keeps its rows by id tells the numbers apart. */
    @Override
    public long getItemId(int position) {
        return cursor != null && cursor.moveToPosition(position) ? cursor.getLong(ContactData.INDEX_ID) : RecyclerView.NO_ID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.contact_list_item_view, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int row = position;
        boolean showAlphabetHeader = needAlphabetHeader
                && (row == 0 || !getFirstLetter(row).equals(getFirstLetter(row - 1)));
        cursor.moveToPosition(row);
        ((ContactListItemView) holder.itemView).bind(cursor, clickListener, showAlphabetHeader, "",
                hideInviteButton, typeFrom);
    }

    public final String getFirstLetter(int row) {
        cursor.moveToPosition(row);
        String key = cursor.getString(ContactData.INDEX_SORT_KEY);
        if (TextUtils.isEmpty(key)) {
            key = cursor.getString(ContactData.INDEX_DISPLAY_NAME);
        }
        return TextUtils.isEmpty(key) ? "" : key.substring(0, 1).toUpperCase(Locale.getDefault());
    }
}
