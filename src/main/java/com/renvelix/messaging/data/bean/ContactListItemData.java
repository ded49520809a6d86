package com.renvelix.messaging.data.bean;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.Locale;

import app.recipient.Recipient;

/**
 * One row of a contact list: a number of a contact, read from the app's copy of the contacts or
 * handed over as a recipient entry.
 */
public class ContactListItemData {

    public Recipient recipientEntry;
    public CharSequence displayName;
    public CharSequence destination;
    public String alphabetHeader;
    public boolean isFirstLevel;
    public boolean isSimpleContactItem;
    public boolean isWorkContact;

    /**
     * Reads the cursor's row of the contacts table (ContactData's columns).
     *
     * @param queryDestination the number the user searched for, if any
     */
    public void bind(Cursor cursor, String queryDestination) {
        ContactData contact = ContactData.bindRemote(cursor);
        recipientEntry = contact.getRecipientEntry();
        displayName = contact.getDisplayName();
        destination = contact.getPhoneNum();
        isFirstLevel = recipientEntry.isFirstLevel();
        isSimpleContactItem = false;
        isWorkContact = false;
        String sortKey = TextUtils.isEmpty(contact.getSortKey()) ? contact.getDisplayName() : contact.getSortKey();
        alphabetHeader = TextUtils.isEmpty(sortKey) ? "" : sortKey.substring(0, 1).toUpperCase(Locale.getDefault());
    }

    /** A number that belongs to no contact, shown as it is. */
    public void bind(String number) {
        bind(new Recipient(number, 0, number, ContactsContract.CommonDataKinds.Phone.TYPE_OTHER, null, -1, null, -1,
                null, true), number, number, true, true);
    }

    public void bind(Recipient recipient, CharSequence destination, CharSequence displayName, boolean firstLevel,
            boolean simpleContactItem) {
        recipientEntry = recipient;
        this.displayName = TextUtils.isEmpty(displayName) ? recipient.getDisplayName() : displayName;
        this.destination = TextUtils.isEmpty(destination) ? recipient.getDestination() : destination;
        isFirstLevel = firstLevel;
        isSimpleContactItem = simpleContactItem;
        isWorkContact = false;
        alphabetHeader = null;
    }

    public Recipient getRecipientEntry() {
        return recipientEntry;
    }

    public CharSequence getDisplayName() {
        return displayName;
    }

    public CharSequence getDestination() {
        return destination;
    }

    public long getContactId() {
        return recipientEntry.getContactId();
    }

    /** The kind of number (home, mobile, work...), as the contacts provider types it. */
    public int getDestinationType() {
        return recipientEntry.getDestinationType();
    }

    public String getLookupKey() {
        return recipientEntry.getLookupKey();
    }

    public String getAlphabetHeader() {
        return alphabetHeader;
    }

    public boolean getIsFirstLevel() {
        return isFirstLevel;
    }

    public boolean getIsSimpleContactItem() {
        return isSimpleContactItem;
    }

    public boolean getIsWorkContact() {
        return isWorkContact;
    }
}
