/*
 * Maps rows of a local "contacts" table, a copy of the phone contacts data, to Parcelable
 * ContactData beans, and holds the SQL that reads, filters, inserts and deletes those rows.
 * Cursors from the static query methods, built on sProjection, feed bindLocal or bindLocalList.
 * Cursors built on sRemoteProjection, which lacks im_account, go to bindRemote instead.
 * getInsertStatement writes one bean back, and updateIMAccount fills im_account afterwards by
 * matching phone numbers. The INDEX_ constants must stay in step with the order of both projection
 * arrays.
 */
package com.renvelix.messaging.data.bean;

import app.support.MessageUtils;
import app.support.AddressUtils;

import app.recipient.Recipient;

import database.DatabaseWrapper;

import database.DatabaseHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class ContactData implements Parcelable {
    /**
     * Shared by every phone row of one contact; equals and hashCode use only this value.
     */
    private long contactId;
    private String displayName;
    private String photoUri;
    private String phoneNum;
    private int type;
    private String label;
    private String lookupKey;
    private Recipient mRecipientEntry;
    /**
     * The _id of one phone row. It is also the key the insert subquery uses to keep im_account.
     */
    private long id;
    private String sortKey;
    private boolean isStared;
    private String imAccount;
    /**
     * Parceled, but not stored by getInsertStatement and not compared by fullyEquals.
     */
    public String avatar_url;

    public static final String SELECT_CONTACT_BY_ID_SELECTION = "_id = ?";
    public static final String SELECT_CONTACTS_BY_CONTACT_ID_SELECTION = "contact_id = ?";
    /**
     * A String.format template: each %% becomes a literal %, so formatting with "ann" and "12"
     * gives name LIKE '%ann%' OR number LIKE '%12%'.
     */
    public static final String SELECT_CONTACTS_BY_NAME_AND_PHONE_SELECTION = ContactsContract.Contacts.DISPLAY_NAME +
            " LIKE '%%%s%%' OR " + ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE '%%%s%%'";

    /**
     * Column order here fixes the INDEX_ constants and the placeholder order in
     * INSERT_CONTACT_SQL.
     */
    private static final String[] sProjection = new String[] {
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL,
            ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
            ContactsContract.CommonDataKinds.Phone.STARRED,
            "im_account"
    };

    private static final String[] sRemoteProjection = new String[] {
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL,
            ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
            ContactsContract.CommonDataKinds.Phone.STARRED
    };

    public static final int INDEX_CONTACT_ID = 0;
    public static final int INDEX_DISPLAY_NAME = 1;
    public static final int INDEX_PHOTO_URI = 2;
    public static final int INDEX_PHONE_NUM = 3;
    public static final int INDEX_LOOKUP_KEY_FREQUENT = 3;
    public static final int INDEX_TYPE = 4;
    public static final int INDEX_LABEL = 5;
    public static final int INDEX_LOOKUP_KEY = 6;
    public static final int INDEX_ID = 7;
    public static final int INDEX_SORT_KEY = 8;
    public static final int INDEX_IS_STARRED = 9;
    public static final int INDEX_IM_ACCOUNT = 10;
    public static final int INDEX_EXTRA_PARAM = 11;

    /**
     * Subquery that reads the im_account already stored for a given _id, so an INSERT OR REPLACE
     * does not wipe it.
     */
    private static final String IM_SELECT_ACCOUNT_SQL = "(SELECT " + "im_account"
            + " FROM " + "contacts" + " WHERE " + ContactsContract.Contacts._ID + " = ?)";
    /**
     * Lists all eleven sProjection columns; the ten ? cover columns 1 to 10 and %s is later
     * replaced by IM_SELECT_ACCOUNT_SQL, whose own ? becomes parameter 11.
     */
    private static final String INSERT_CONTACT_SQL = "INSERT OR REPLACE INTO " + "contacts" + " ("
            + TextUtils.join(", ", Arrays.copyOfRange(sProjection, 0, sProjection.length))
            + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, %s)";

    public ContactData() {

    }

    /**
     * Needs a cursor over sProjection, because it also reads column 10 (im_account).
     */
    public static ContactData bindLocal(Cursor cursor) {
        ContactData contactData = bindRemote(cursor);
        contactData.setimAccount(cursor.getString(INDEX_IM_ACCOUNT));
        return contactData;
    }

    @NonNull
    public static List<ContactData> bindLocalList(Cursor cursor) {
        List<ContactData> contactDataList = new ArrayList<>();
        if (cursor != null) {
            // Rewinds first, so the whole result is read whatever the caller's position was; a
            // null cursor gives an empty list.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                contactDataList.add(bindLocal(cursor));
            }
        }
        return contactDataList;
    }

    /**
     * Reads only columns 0 to 9, so it works with both projections. The stored number is
     * normalized and then reduced to digits.
     */
    public static ContactData bindRemote(Cursor cursor) {
        ContactData contactData = new ContactData();
        contactData.setId(cursor.getLong(INDEX_ID));
        contactData.setContactId(cursor.getLong(INDEX_CONTACT_ID));
        contactData.setDisplayName(cursor.getString(INDEX_DISPLAY_NAME));
        contactData.setPhotoUri(cursor.getString(INDEX_PHOTO_URI));
        contactData.setPhoneNum(MessageUtils.digitsOnly(MessageUtils.normalizePhoneNumber(cursor.getString(INDEX_PHONE_NUM))));
        contactData.setType(cursor.getInt(INDEX_TYPE));
        contactData.setLabel(cursor.getString(INDEX_LABEL));
        contactData.setLookupKey(cursor.getString(INDEX_LOOKUP_KEY));
        contactData.setSortKey(cursor.getString(INDEX_SORT_KEY));
        contactData.setStared(cursor.getInt(INDEX_IS_STARRED) == 1);
        // The flag is true for the first row, or when the previous row belongs to another contact.
        // With rows sorted so that a contact's rows sit together, contact ids 5, 5, 7 give true,
        // false, true.
        boolean isSuperPrimary = true;
        if (!cursor.isFirst()) {
            if (cursor.moveToPrevious()) {
                long lastEmailUserId = cursor.getLong(INDEX_CONTACT_ID);
                isSuperPrimary = contactData.contactId != lastEmailUserId;
                // Moves back to the row being bound, so the caller's moveToNext loop neither skips
                // nor repeats a row.
                cursor.moveToNext(); //keep cursor position
            }
        }
        contactData.mRecipientEntry = AddressUtils.createRecipientEntry(
                contactData.displayName, 40,
                contactData.phoneNum, contactData.type, contactData.label,
                contactData.contactId, contactData.lookupKey, contactData.id,
                contactData.photoUri, isSuperPrimary);
        return contactData;
    }

    /**
     * Removes every row whose contact id is not in the set. The set's toString "[3, 8]" is
     * stripped to "3, 8" to form the SQL list.
     */
    public static void deleteContactsByIds(DatabaseWrapper db, Set<Long> contactIds) {
        db.delete("contacts", ContactsContract.Data.CONTACT_ID + " NOT IN ("
                + org.apache.commons.lang3.StringUtils.strip(contactIds.toString(), "[]") + ")", null);
    }

    public static void deleteContactById(DatabaseWrapper db, String[] queryArgs) {
        db.delete("contacts", SELECT_CONTACTS_BY_CONTACT_ID_SELECTION, queryArgs);
    }

    public static Cursor getAllContacts(DatabaseWrapper db) {
        return db.query("contacts", sProjection, null, null,
                null, null, ContactsContract.Contacts.SORT_KEY_PRIMARY);
    }

    /**
     * Groups rows on every projected column except _id and keeps the smallest _id of each group.
     * Rows that match in all other columns therefore appear once.
     */
    public static String getDistinctSelection() {
        final List<String> projectionList = new ArrayList<>(Arrays.asList(sProjection.clone()));
        projectionList.remove(ContactsContract.Contacts.Data._ID);
        return ContactsContract.Contacts.Data._ID + " IN ("
                + "SELECT min(" + ContactsContract.Contacts.Data._ID + ")"
                + " FROM " + "contacts"
                + " GROUP BY " + org.apache.commons.lang3.StringUtils.strip(projectionList.toString(), "[]") + ")";
    }

    public static Cursor getDistinctContacts(DatabaseWrapper db) {
        String selection = getDistinctSelection();
        return db.query("contacts", sProjection, selection, null,
                null, null, ContactsContract.Contacts.SORT_KEY_PRIMARY);
    }

    /**
     * Same as the unlimited overload, with limit passed as the SQL LIMIT.
     */
    public static Cursor getDistinctContacts(DatabaseWrapper db, int limit) {
        String selection = getDistinctSelection();
        return db.query("contacts", sProjection, selection, null,
                null, null, ContactsContract.Contacts.SORT_KEY_PRIMARY, String.valueOf(limit));
    }

    /**
     * Starred filter added to the de-duplicating selection.
     */
    public static Cursor getStarredContact(DatabaseWrapper db) {
        String selection = getDistinctSelection();
        return db.query("contacts", sProjection,
                selection + " AND " + ContactsContract.Contacts.STARRED + " = 1", null,
                null, null, ContactsContract.Contacts.SORT_KEY_PRIMARY);
    }

    public static Cursor getIMAccountContact(DatabaseWrapper db) {
        String selection = getDistinctSelection();
        return db.query("contacts", sProjection,
                selection + " AND " + "im_account" + " IS NOT NULL", null,
                null, null, ContactsContract.Contacts.SORT_KEY_PRIMARY);
    }

    /**
     * Returns only the number column of de-duplicated rows that have no im_account yet;
     * updateIMAccount later matches on these numbers.
     */
    public static Cursor getIMAccountEmptyContact(DatabaseWrapper db) {
        String selection = getDistinctSelection();
        String sql = "SELECT " + ContactsContract.CommonDataKinds.Phone.NUMBER
                + " FROM " + "contacts"
                + " WHERE " + selection
                + " AND " + "im_account" + " IS NULL";
        return db.rawQuery(sql, null);
    }

    /**
     * Null or empty input returns before a database is opened.
     */
    public static void updateIMAccount(ArrayList<IMContactInfo> imContactInfoList) {
        if (imContactInfoList == null || imContactInfoList.size() <= 0) {
            return;
        }
        DatabaseWrapper db = DatabaseHelper.getInstance().getWritableDatabase();
        try {
            db.beginTransaction();
            for (IMContactInfo contactInfo : imContactInfoList) {
                // Entries missing either the account or the number it belongs to are skipped. The
                // other entries still update.
                if (TextUtils.isEmpty(contactInfo.im_account)
                        || TextUtils.isEmpty(contactInfo.account_origin)) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("im_account", contactInfo.im_account);
                // Sets the account on every row whose number equals account_origin exactly, so all
                // duplicates of that number get it.
                db.update("contacts", values,
                        ContactsContract.CommonDataKinds.Phone.NUMBER + "=?",
                        new String[]{contactInfo.account_origin});
            }
            // Reached only if no update threw. After an exception, endTransaction in finally runs
            // without this mark.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor taking a Parcel must read the fields in exactly this order.
        // mRecipientEntry is not written.
        dest.writeLong(id);
        dest.writeLong(contactId);
        dest.writeString(displayName);
        dest.writeString(photoUri);
        dest.writeString(phoneNum);
        dest.writeInt(type);
        dest.writeString(label);
        dest.writeString(lookupKey);
        dest.writeString(sortKey);
        dest.writeInt(isStared ? 1 : 0);
        dest.writeString(imAccount);
        dest.writeString(avatar_url);
    }

    public static final Parcelable.Creator<ContactData> CREATOR = new Parcelable.Creator<ContactData>() {
        @Override
        public ContactData createFromParcel(Parcel in) {
            return new ContactData(in);
        }

        @Override
        public ContactData[] newArray(int size) {
            return new ContactData[size];
        }
    };

    /**
     * Mirrors writeToParcel field by field. mRecipientEntry stays null on the copy.
     */
    public ContactData(Parcel source) {
        id = source.readLong();
        contactId = source.readLong();
        displayName = source.readString();
        photoUri = source.readString();
        phoneNum = source.readString();
        type = source.readInt();
        label = source.readString();
        lookupKey = source.readString();
        sortKey = source.readString();
        isStared = source.readInt() != 0;
        imAccount = source.readString();
        avatar_url = source.readString();
    }

    /**
     * Two beans are equal when their contact ids match, even if number or name differ. Sets and
     * lists of beans therefore collapse a contact's phone rows.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (!(object instanceof ContactData)) {
            return false;
        }
        return contactId == ((ContactData) object).getContactId();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit contactId into an int, consistent with equals.
        return (int) (contactId ^ (contactId >>> 32));
    }

    /**
     * Compares each stored field, treating two null strings as equal. avatar_url and
     * mRecipientEntry are ignored.
     */
    public boolean fullyEquals(@Nullable Object object) {
        if (!(object instanceof ContactData)) {
            return false;
        }
        return id == ((ContactData) object).getId()
                && contactId == ((ContactData) object).getContactId()
                && TextUtils.equals(displayName, ((ContactData) object).getDisplayName())
                && TextUtils.equals(photoUri, ((ContactData) object).getPhotoUri())
                && TextUtils.equals(phoneNum, ((ContactData) object).getPhoneNum())
                && type == ((ContactData) object).getType()
                && TextUtils.equals(label, ((ContactData) object).getLabel())
                && TextUtils.equals(lookupKey, ((ContactData) object).getLookupKey())
                && TextUtils.equals(sortKey, ((ContactData) object).getSortKey())
                && isStared == ((ContactData) object).isStared()
                && TextUtils.equals(imAccount, ((ContactData) object).getimAccount());
    }

    public SQLiteStatement getInsertStatement(DatabaseWrapper db) {
        // Fills the %s with the im_account subquery before compiling.
        SQLiteStatement stmt = db.compileStatement(
                4,
                String.format(INSERT_CONTACT_SQL, IM_SELECT_ACCOUNT_SQL));
        stmt.clearBindings();
        // Parameter indexes follow the column order of INSERT_CONTACT_SQL, which is why _id is
        // bound at 8. Null strings are stored as empty strings.
        stmt.bindLong(8, id);
        stmt.bindLong(1, contactId);
        stmt.bindString(2, displayName != null ? displayName : "");
        stmt.bindString(3, photoUri != null ? photoUri : "");
        stmt.bindString(4, phoneNum != null ? phoneNum : "");
        stmt.bindLong(5, type);
        stmt.bindString(6, label != null ? label : "");
        stmt.bindString(7, lookupKey != null ? lookupKey : "");
        stmt.bindString(9, sortKey != null ? sortKey : "");
        stmt.bindLong(10, isStared ? 1 : 0);
        // Parameter 11 is the subquery's _id, so a replaced row keeps its previous im_account. A
        // new _id yields NULL.
        stmt.bindLong(11, id);
        return stmt;
    }

    /**
     * Returns the shared array itself, not a copy, so changes by a caller would alter every later
     * query.
     */
    public static String[] getsProjection() {
        return sProjection;
    }

    public static String[] getsRemoteProjection() {
        return sRemoteProjection;
    }

    public long getContactId() {
        return contactId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getLookupKey() {
        return lookupKey;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    /**
     * Set only by bindRemote and bindLocal. Beans from the no-argument or Parcel constructor
     * return null.
     */
    public Recipient getRecipientEntry() {
        return mRecipientEntry;
    }

    public String getSortKey() {
        return sortKey;
    }

    public int getType() {
        return type;
    }

    public String getimAccount() {
        return imAccount;
    }

    public boolean isStared() {
        return isStared;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLookupKey(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    /**
     * Stored as given. Only bindRemote normalizes the number before setting it.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setStared(boolean stared) {
        isStared = stared;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Changes only this bean. The table is written by getInsertStatement or updateIMAccount.
     */
    public void setimAccount(String imAccount) {
        this.imAccount = imAccount;
    }
}
