/*
 * Shows the device's phone contacts in a list with pinned section headers and returns the tapped
 * contact to the caller as the activity result. onCreate starts a background thread that runs
 * loadContacts, sorts the rows and copies them into the shared contacts list, then posts
 * loadCompleteMessage to handler. On the main thread, handler builds ContactsAdapter over that
 * same list and attaches it to the list view. Each row shows either a cached photo, a letter tile,
 * or a letter tile that a background task later replaces with the photo. onDestroy cancels any
 * photo tasks that are still queued or running.
 */
package com.renvelix.messaging.module.ui;

import app.async.AlphabetIndexer;
import app.async.Task;
import app.async.BitmapCache;
import app.async.BitmapUtils;
import app.async.FilterableSectionAdapter;
import app.async.TaskExecutor;

import app.support.BitmapScaler;
import app.support.PermissionHelper;

import app.avatar.LetterTileDrawable;

import app.lifecycle.BubbleThemeHelper;

import app.base.TrackedActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.pinnedlistview.CircularContactView;
import com.renvelix.messaging.module.ui.pinnedlistview.ExcludedContact;
import com.renvelix.messaging.module.ui.pinnedlistview.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ContactsListActivity extends TrackedActivity {

    public PinnedHeaderListView listView;

    public LayoutInflater inflater;

    public Context context;

    /**
     * Both the sender in the loader thread and the check in handler read this field, so they agree
     * on whatever value it holds.
     */
    public static int loadCompleteMessage;

    /**
     * Filled on the loader thread before the message is posted, then read on the main thread by
     * the adapter and the click listener; posting the message orders the write before those reads.
     */
    public ArrayList<ExcludedContact> contacts = new ArrayList<>();

    public boolean fromShareToContacts;

    public ProgressBar progressBar;

    public ContactsAdapter contactsAdapter;

    // Builds the list once the contacts have been loaded in the background
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == loadCompleteMessage) {
                progressBar.setVisibility(View.GONE);
                // The adapter wraps the same list object, not a copy, so the adapter and the click
                // listener read the same rows.
                contactsAdapter = new ContactsAdapter(contacts);
                int bgColor = getResources().getColor(R.color.transparent);
                contactsAdapter.setBackgroundColor(bgColor);

                contactsAdapter.setTextColor(getResources().getColor(R.color.header_text_color));
                listView.setPinnedHeaderView(
                        inflater.inflate(R.layout.pinned_header_listview_side_header, listView, false));
                listView.setAdapter(contactsAdapter);
                listView.setOnScrollListener(contactsAdapter);
                listView.setEnableHeaderTransparencyChanges(false);
            }

            return false;
        }
    });

    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title is cleared so that only the custom title view inside the toolbar shows text.
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.title)).setText(R.string.cell_phone_contacts);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() without setResult leaves the default cancelled result for the caller.
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(this);
        setContentView(R.layout.contacts_layout);
        // Kept as a field so the loader thread and the photo tasks can reach the activity.
        context = this;

        setupToolbar();
        progressBar = findViewById(R.id.loading_img);

        listView = findViewById(android.R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position is used directly as an index into contacts.
                ExcludedContact contact = contacts.get(i);
                String number = contact.phone;
                String name = contact.name;
                // The launching intent is sent back as the result. Name and number extras are
                // added only when the caller asked for them, and the number is written under two
                // keys.
                Intent intent = getIntent();
                if (fromShareToContacts) {
                    intent.putExtra("name", name);
                    intent.putExtra("number", number);
                    intent.putExtra("pick_normalized_number", number);
                }
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ExcludedContact> loadedContacts = loadContacts(context);
                // Sorts by the upper-cased first letter, and an empty or null name counts as a
                // space, which sorts before letters. Example: "bob" against "Alice" gives 'B'(66)
                // - 'A'(65) = 1, so Alice comes first. On a tie, compareTo breaks it
                // case-sensitively, so "Adam" sorts before "anna". A null name against an empty
                // name compares as equal.
                Collections.sort(loadedContacts, new Comparator<ExcludedContact>() {
                    @Override
                    public int compare(ExcludedContact lhs, ExcludedContact rhs) {
                        char lhsFirstLetter =
                                TextUtils.isEmpty(lhs.name) ? ' ' : lhs.name.charAt(0);
                        char rhsFirstLetter =
                                TextUtils.isEmpty(rhs.name) ? ' ' : rhs.name.charAt(0);

                        int firstLetterComparison = Character.toUpperCase(lhsFirstLetter) - Character.toUpperCase(
                                rhsFirstLetter);
                        if (firstLetterComparison == 0 && lhs.name != null && rhs.name != null) {
                            return lhs.name.compareTo(rhs.name);
                        } else {
                            return firstLetterComparison;
                        }
                    }
                });
                // The list is cleared and refilled in place rather than replaced, because the
                // handler and listeners hold the field's list.
                contacts.clear();
                contacts.addAll(loadedContacts);
                Message message = Message.obtain();
                message.what = loadCompleteMessage;

                handler.sendMessage(message);
            }
        }).start();
        // Defaults to false when the extra is absent, in which case the result intent carries no
        // contact extras.
        fromShareToContacts = getIntent().getBooleanExtra("from_share_to_contacts_list", false);
    }

    /**
     * Runs a blocking content-provider query, so it is called off the main thread. Without
     * READ_CONTACTS it returns an empty list instead of querying.
     */
    public static ArrayList<ExcludedContact> loadContacts(Context context) {
        ArrayList<ExcludedContact> contacts = new ArrayList<>();
        if (!PermissionHelper.hasPermissions(context, Manifest.permission.READ_CONTACTS)) {
            return contacts;
        }
        // Queries phone data rows, so a contact with several numbers gives one entry per number.
        Cursor phones = context.getContentResolver()
                               .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[] {
                                       ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                                       ContactsContract.CommonDataKinds.Phone.NUMBER,
                                       ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                       ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI
                               }, null, null, null);
        if (phones != null) {
            try {
                while (phones.moveToNext()) {
                    int contactId = phones.getInt(
                            phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    // Built from the contact ID appended to the Contacts content URI.
                    Uri photoUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactId));
                    String phoneNumber = phones.getString(
                            phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String name = phones.getString(
                            phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    // The lookupKey field receives the photo thumbnail URI column; getView uses it
                    // as both the photo source and the cache key.
                    String lookupKey = phones.getString(phones.getColumnIndexOrThrow(
                            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));
                    // Rows with an empty number are skipped, so every entry has a non-empty phone.
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        ExcludedContact excludedContact = new ExcludedContact();
                        excludedContact.photoUri = photoUri;
                        excludedContact.name = name;
                        // Strips all whitespace, so "+1 555 0100" becomes "+15550100".
                        excludedContact.phone = phoneNumber.replaceAll("\\s*", "");
                        excludedContact.lookupKey = lookupKey;
                        contacts.add(excludedContact);
                    }
                }
            } catch (Exception e) {
                // ignored
            } finally {
                phones.close();
            }
        }
        return contacts;
    }

    /**
     * Cached in each row view's tag so a recycled row can reach its views and the photo task it
     * last started.
     */
    public static class ViewHolder {
        public Task<Void, Void, Bitmap> bitmapTask;
        public CircularContactView photoView;
        public TextView nameView;
        public TextView phoneView;
        public TextView headerView;
    }

    public class ContactsAdapter extends FilterableSectionAdapter<ExcludedContact> {

        /**
         * Photo loads for all rows go through this single executor, which cancelLoading uses to
         * stop them together.
         */
        public final TaskExecutor executor = new TaskExecutor(1, 2, 10);
        /**
         * Looked up by phone number for rows that have no lookupKey; a hit replaces the generated
         * letter tile.
         */
        public final HashMap<String, Bitmap> bitmapCache = new HashMap<>();
        public final int imageSize;
        public ArrayList<ExcludedContact> allItems;

        public ContactsAdapter(ArrayList<ExcludedContact> contacts) {
            setContacts(contacts);
            imageSize = getResources().getDimensionPixelSize(R.dimen.list_item__contact_imageview_size);
        }

        /**
         * The names are taken in list order, so the indexer's sections line up with adapter
         * positions.
         */
        public void setContacts(ArrayList<ExcludedContact> contacts) {
            this.allItems = contacts;
            String[] displayNames = getDisplayNames(contacts);
            setSectionIndexer(new AlphabetIndexer(displayNames, true));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Set up new view
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.listview_item, parent, false);
                holder.photoView = convertView.findViewById(R.id.listview_item__friendPhotoImageView);
                holder.photoView.getTextView().setTextColor(Color.WHITE);
                holder.nameView = convertView.findViewById(R.id.listview_item_contact_name);
                holder.phoneView = convertView.findViewById(R.id.listview_item_contact_phone);
                holder.headerView = convertView.findViewById(R.id.header_text);
                BubbleThemeHelper.getInstance()
                                 .applyTextColor(holder.nameView, "themes_stair_color");
                BubbleThemeHelper.getInstance()
                                 .applyTextColor(holder.phoneView, "themes_secondary_color");
                convertView.setTag(holder);
            } else {
                // View re-use
                holder = (ViewHolder) convertView.getTag();
            }
            ExcludedContact contact = getItem(position);
            String name = contact.name;
            String number = contact.phone;

            holder.nameView.setText(name);
            holder.phoneView.setText(number);
            holder.headerView.setTextColor(getResources().getColor(R.color.header_text_color));
            boolean hasLookupKey = !TextUtils.isEmpty(contact.lookupKey);
            // A recycled row may still have a task loading the previous contact's photo.
            // Cancelling it stops that task's onPostExecute from painting the old photo over this
            // row.
            if (holder.bitmapTask != null && !holder.bitmapTask.isCancelled()) {
                holder.bitmapTask.cancel(true);
            }
            // The shared BitmapCache is keyed by lookupKey, so a photo loaded once is reused by
            // any later row for the same contact.
            Bitmap cachedBitmap = hasLookupKey ? BitmapCache.defaultCache.getBitmapFromCache(contact.lookupKey) : null;
            if (cachedBitmap != null) {
                // Apply cached contact photo
                holder.photoView.setImageBitmap(cachedBitmap);
            } else if (hasLookupKey) {
                // Show the letter tile until the photo arrives, or if it fails to load.
                LetterTileDrawable placeholderDrawable = new LetterTileDrawable(context,
                                                                                context.getResources());
                placeholderDrawable.setContactDetails(contact.name, contact.phone);
                placeholderDrawable.setContactType(1);
                placeholderDrawable.setCircular(true);
                holder.photoView.setImageBitmap(BitmapScaler.toBitmap(placeholderDrawable));
                // The task captures holder and contact. Its result lands on whichever contact the
                // holder showed when it started, which is why the next bind cancels it.
                holder.bitmapTask = new Task<Void, Void, Bitmap>() {
                    @Override
                    public Bitmap doInBackground(Void... params) {
                        // Returns early if the row was rebound before the task started.
                        if (isCancelled()) {
                            return null;
                        }
                        // load contact photo
                        Bitmap bitmap = BitmapUtils.loadBitmap(context, contact.lookupKey, imageSize);
                        if (bitmap != null) {
                            // create center-cropped thumbnail
                            bitmap = ThumbnailUtils.extractThumbnail(bitmap, imageSize, imageSize);
                            return bitmap;
                        }
                        return null;
                    }

                    @Override
                    public void onPostExecute(Bitmap thumbnail) {
                        super.onPostExecute(thumbnail);
                        // On a failed load the letter tile stays in place and nothing is cached.
                        if (thumbnail == null) {
                            return;
                        }
                        // Cache the loaded photo
                        BitmapCache.defaultCache.addBitmapToCache(contact.lookupKey, thumbnail);
                        holder.photoView.setImageBitmap(thumbnail);
                    }
                };
                executor.execute(holder.bitmapTask);
            } else {
                // Rows without a lookupKey never start a task and always end with a bitmap, either
                // from the map or a freshly drawn letter tile.
                if (bitmapCache != null && bitmapCache.containsKey(contact.phone)) {
                    cachedBitmap = bitmapCache.get(contact.phone);
                } else {
                    cachedBitmap = null;
                }
                if (cachedBitmap == null) {
                    LetterTileDrawable letterTileDrawable = new LetterTileDrawable(context,
                                                                                   context.getResources());
                    letterTileDrawable.setContactDetails(contact.name, contact.phone);
                    letterTileDrawable.setContactType(1);
                    letterTileDrawable.setCircular(true);
                    cachedBitmap = BitmapScaler.toBitmap(letterTileDrawable);
                }
                holder.photoView.setImageBitmap(cachedBitmap);
            }
            // Sets this row's section header text through the base class, using the row position.
            updateHeader(holder.headerView, null, position);
            return convertView;
        }

        @Override
        public boolean matchesFilter(ExcludedContact item, CharSequence filterString) {
            // An empty or null filter matches every contact.
            if (TextUtils.isEmpty(filterString)) {
                return true;
            }
            String name = item.name;
            // Case-insensitive substring match in the default locale, so "ann" matches "Joanna". A
            // contact with no name never matches a non-empty filter.
            if (!TextUtils.isEmpty(name) &&
                    name.toLowerCase(Locale.getDefault())
                        .contains(filterString.toString().toLowerCase(Locale.getDefault()))) {
                return true;
            }
            return false;
        }

        /**
         * A null list gives an empty array. Null names stay as null entries, so the array length
         * always equals the list size.
         */
        public final String[] getDisplayNames(List<ExcludedContact> contacts) {
            ArrayList<String> names = new ArrayList<>();
            if (contacts != null) {
                for (ExcludedContact contact : contacts) {
                    names.add(contact.name);
                }
            }
            String[] nameArray = new String[names.size()];
            return names.toArray(nameArray);
        }

        @Override
        public ArrayList<ExcludedContact> getAllItems() {
            return allItems;
        }

        /**
         * A null section entry is logged and turns into an empty title instead of stopping the
         * list from drawing.
         */
        @Override
        public CharSequence getSectionTitle(int position) {
            CharSequence result = "";
            try {
                result = getSectionTitleAt(getSections(), position);
            } catch (ContactLookupException e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Casts the entry to a ListSection and signals a null entry with ContactLookupException, which
     * the caller catches.
     */
    public final CharSequence getSectionTitleAt(Object[] sections, int position) throws ContactLookupException {
        if ((AlphabetIndexer.ListSection) sections[position] == null) {
            throw new ContactLookupException();
        } else {
            return ((AlphabetIndexer.ListSection) sections[position]).getTitle();
        }
    }

    /**
     * A checked exception used to signal a missing section or a missing adapter. toString only
     * delegates to the superclass.
     */
    public class ContactLookupException extends Exception {

        @Override
        public String toString() {
            return super.toString();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check means cancelLoading never throws from here; the catch only satisfies the
        // checked exception.
        if (contactsAdapter != null) {
            try {
                cancelLoading();
            } catch (ContactLookupException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels all tasks of the adapter's executor that load contact photos
     *
     * @throws ContactLookupException if the adapter is not set
     */
    public final void cancelLoading() throws ContactLookupException {
        if (contactsAdapter == null) {
            throw new ContactLookupException();
        }
        // Photo tasks are started only on this executor in getView, so cancelling it stops every
        // photo load started by this adapter.
        contactsAdapter.executor.cancelAll(true);
    }
}
