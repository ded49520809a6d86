package app.data;

import android.content.Context;
import android.provider.ContactsContract;

import app.core3.AppHolder;

/**
 * The app holder's contacts manager: a refresh makes the loaders of the contacts load again.
 */
public class EmojiUtils {

    public void refresh() {
        Context context = AppHolder.getInstance().getContext();
        context.getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null, false);
    }
}
