package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.base.ConversationNavigator;

import com.welrovan.overlay.R;

/**
 * A contact's round avatar. A tap opens the contact, or offers to add the number to the contacts
 * when it has none.
 */
public class ContactIconView extends ImageView implements View.OnClickListener {

    public Uri imageUri;
    public long contactId = -1;
    public String lookupKey;
    public String normalizedDestination;
    public String source;
    public boolean imageClickHandlerDisabled;

    public ContactIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setImageResource(R.drawable.ic_person_light);
        setOnClickListener(this);
    }

    /** Shows the image at uri, or the plain person image when there is none. */
    public void setImageResourceUri(Uri uri) {
        imageUri = uri;
        if (uri == null) {
            setImageResource(R.drawable.ic_person_light);
        } else {
            setImageURI(uri);
            if (getDrawable() == null) {
                setImageResource(R.drawable.ic_person_light);
            }
        }
    }

    public void bindContact(Uri avatarUri, long contactId, String lookupKey, String normalizedDestination,
                            String source) {
        this.contactId = contactId;
        this.lookupKey = lookupKey;
        this.normalizedDestination = normalizedDestination;
        this.source = source;
        setImageResourceUri(avatarUri);
    }

    public void setContactIcon(Uri avatarUri, long contactId, String lookupKey, String normalizedDestination,
                               String source) {
        bindContact(avatarUri, contactId, lookupKey, normalizedDestination, source);
    }

    public void setContactImage(Uri avatarUri, long contactId, String lookupKey, String normalizedDestination,
                                String source) {
        bindContact(avatarUri, contactId, lookupKey, normalizedDestination, source);
    }

    public void setContact(Uri avatarUri, long contactId, String lookupKey, String normalizedDestination,
                           String source) {
        bindContact(avatarUri, contactId, lookupKey, normalizedDestination, source);
    }

    public void setImageClickHandlerDisabled(boolean disabled) {
        imageClickHandlerDisabled = disabled;
    }

    @Override
    public void onClick(View v) {
        if (imageClickHandlerDisabled) {
            return;
        }
        if (contactId > 0 && !TextUtils.isEmpty(lookupKey)) {
            ConversationNavigator.start(getContext(), new Intent(Intent.ACTION_VIEW,
                    ContactsContract.Contacts.getLookupUri(contactId, lookupKey)));
        } else if (!TextUtils.isEmpty(normalizedDestination)) {
            ConversationNavigator.get().addToContacts(getContext(), normalizedDestination);
        }
    }
}
