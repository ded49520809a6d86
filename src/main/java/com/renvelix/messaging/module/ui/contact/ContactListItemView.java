/*
 * A contact row view. Data comes from a cursor or a Recipient and is bound into an itemData object
 * that the view creates once and reuses. bindData sets the name, destination, work badge and
 * alphabet header right away. The invite button style and the icon and visibility layout are set
 * later, by a background task that posts back to the main thread. A row tap sends an empty
 * invitation message to the listener, and the invite button sends the invite share text. Theme
 * colors are reapplied whenever the name or details view lays out. onFinishInflate must run before
 * any bind, because it looks up the child views.
 */
package com.renvelix.messaging.module.ui.contact;

import app.support.Assertions;
import app.support.AvatarUris;
import app.support.BackgroundExecutor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.annotations.VisibleForTesting;
import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.ContactListItemData;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.module.ui.ContactIconView;

import app.core3.AppHolder;
import database.DataModel;
import app.recipient.Recipient;
import app.lifecycle.BubbleThemeHelper;

import app.analytics.EventTracker;

public class ContactListItemView extends LinearLayout implements View.OnClickListener, View.OnLayoutChangeListener {
    public TextView contactNameView;
    public TextView contactDetailsView;
    public View inviteLayout;
    public TextView inviteButton;
    public TextView alphabetHeaderView;
    public ContactIconView contactIconView;
    public ImageView workProfileIcon;
    public ContactItemClickListener clickListener;
    public boolean isSelectable = true;
    @VisibleForTesting
    public final ContactListItemData itemData;
    public View itemView;
    public View divider;
    public boolean showAlphabetHeader;
    public boolean imageClickDisabled = false;
    public Context context;

    public ContactListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        itemData = DataModel.get().createContactListItemData();
    }

    /**
     * clickListener must already be set by bind or bindRecipient, or this call fails.
     */
    private void onInviteClicked(View v) {
        String shareText = getResources().getString(R.string.invite_share_text, "messenger.sms.launcher.home.screen");
        clickListener.onContactItemClicked(itemData, this, shareText);
        EventTracker.logEvent("invite_click_contact");
    }

    public interface ContactItemClickListener {
        void onContactItemClicked(ContactListItemData itemData, ContactListItemView iconView, String invitationMessage);
    }

    /**
     * The "NewContactPickerFragment" source turns off icon clicks and long clicks. bind never
     * turns them back on for other sources.
     */
    public void bind(Cursor cursor, ContactItemClickListener clickListener, boolean showAlphabetHeader, String numberOption, boolean moreInviteBtn, String typeFrom) {
        if (TextUtils.equals(typeFrom, "NewContactPickerFragment")) {
            contactIconView.setClickable(false);
            contactIconView.setLongClickable(false);
            setImageClickHandlerDisabled(true);
        }
        itemData.bind(cursor, numberOption);
        this.clickListener = clickListener;
        this.showAlphabetHeader = showAlphabetHeader;
        // Row taps reach onClick, which reports them with an empty invitation message.
        setOnClickListener(this);
        bindData(moreInviteBtn);
    }

    /**
     * Unlike bind, this does not set the row click listener. It also hides the alphabet header and
     * passes true to bindData, which hides the invite layout.
     */
    public void bindRecipient(Recipient recipientEntry, CharSequence inviteDestination, CharSequence disambiguting,
                              ContactItemClickListener clickListener, boolean first, boolean hasMultipleNumbers) {
        itemData.bind(recipientEntry, inviteDestination, disambiguting, first, hasMultipleNumbers);
        this.clickListener = clickListener;
        showAlphabetHeader = false;
        bindData(true);
    }

    public void applyThemeColors() {
        BubbleThemeHelper.getInstance().applyTextColor(contactNameView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(alphabetHeaderView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider, "themes_main_line_color");
        BubbleThemeHelper.getInstance().applyTextColor(contactDetailsView, "themes_secondary_color");
        BubbleThemeHelper.getInstance().applyNeutralBackground(itemView);
    }

    @Override
    public void onClick(View view) {
        // Only this view registers itself as a click target, and a listener must already be bound.
        Assertions.isTrue(view == this);
        Assertions.isTrue(clickListener != null);
        clickListener.onContactItemClicked(itemData, this, "");
    }

    @Override
    public void onFinishInflate() {
        itemView = findViewById(R.id.item_view);
        contactNameView = findViewById(R.id.contact_name);
        divider = findViewById(R.id.line);
        contactDetailsView = findViewById(R.id.contact_details);
        alphabetHeaderView = findViewById(R.id.alphabet_header);
        contactIconView = findViewById(R.id.contact_icon);
        workProfileIcon = findViewById(R.id.work_profile_icon);
        inviteButton = findViewById(R.id.mark_tv);
        inviteLayout = findViewById(R.id.mark_tv_layout);
        // Both text views trigger onLayoutChange, which reapplies theme colors.
        contactNameView.addOnLayoutChangeListener(this);
        contactDetailsView.addOnLayoutChangeListener(this);
    }

    private void updateItemViews(boolean moreInviteBtn) {
        // Returns early if there is no context, because the posted update may run after the view
        // state has changed.
        if (getContext() == null) {
            return;
        }
        // true hides the invite layout and false shows it.
        if (moreInviteBtn) {
            inviteLayout.setVisibility(GONE);
        } else {
            inviteLayout.setVisibility(VISIBLE);
        }
        inviteButton.setText(getResources().getString(R.string.invite));
        // The dark button background is used only when "themes_style" is exactly "dark". Any other
        // value, or no stored value (which reads as "default"), uses the light background.
        String dark = AppHolder.getInstance().getPreferences().getString("themes_style", "default");
        if (dark.equals("dark")) {
            inviteButton.setBackground(getResources().getDrawable(R.drawable.shape_cantact_dark_list_item_btn));
        } else {
            inviteButton.setBackground(getResources().getDrawable(R.drawable.shape_cantact_list_item_btn));
        }
        inviteLayout.setOnClickListener(this::onInviteClicked);

        Recipient recipient = itemData.getRecipientEntry();
        String inviteType = String.valueOf(itemData.getDestination());

        // Three layouts. A simple item shows the icon and name without details. A first-level item
        // shows the icon, name and details. Any other item shows only the details.
        if (itemData.getIsSimpleContactItem()) {
            loadContactIcon(recipient, inviteType);
            contactIconView.setVisibility(VISIBLE);
            contactDetailsView.setVisibility(GONE);
            contactNameView.setVisibility(VISIBLE);
        } else if (itemData.getIsFirstLevel()) {
            loadContactIcon(recipient, inviteType);
            contactNameView.setVisibility(VISIBLE);
            contactIconView.setVisibility(VISIBLE);
            contactDetailsView.setVisibility(VISIBLE);
        } else {
            // Clearing the image URI removes any avatar left over from an earlier binding of this
            // view.
            contactIconView.setImageResourceUri(null);
            contactIconView.setVisibility(GONE);
            contactNameView.setVisibility(GONE);
            contactDetailsView.setVisibility(VISIBLE);
        }
    }

    public final void loadContactIcon(Recipient recipient, String inviteType) {
        contactIconView.setVisibility(VISIBLE);
        // The avatar URI is built from the participant made from the recipient. The contact id,
        // lookup key and destination go with it to the icon view.
        Uri avatarUri = AvatarUris.createAvatarUri(ParticipantData.getFromRecipientEntry(recipient));
        contactIconView.setContactImage(avatarUri, itemData.getContactId(), itemData.getLookupKey(), inviteType, "from_contact");
    }

    /**
     * The text fields are filled at once. The posted updateItemViews call reads itemData when it
     * runs, not at the moment bindData was called.
     */
    public final void bindData(boolean moreInviteBtn) {
        contactNameView.setText(itemData.getDisplayName());
        contactNameView.setTextColor(getContext().getResources().getColor(R.color.color_contact_name));
        contactDetailsView.setText(itemData.getDestination());

        // Views are updated from a background task and then posted back to the main thread.
        BackgroundExecutor.getInstance().execute(() -> postUpdate(moreInviteBtn));

        // The work-profile badge and the alphabet header are set directly on the calling thread,
        // not in the posted update.
        if (itemData.getIsWorkContact()) {
            workProfileIcon.setVisibility(VISIBLE);
        } else {
            workProfileIcon.setVisibility(GONE);
        }

        if (showAlphabetHeader) {
            alphabetHeaderView.setVisibility(View.VISIBLE);
            alphabetHeaderView.setText(itemData.getAlphabetHeader());
        } else {
            alphabetHeaderView.setVisibility(View.GONE);
        }
    }

    private void postUpdate(boolean moreInviteBtn) {
        // A Handler on the main looper brings the view update back to the main thread from the
        // background executor.
        new Handler(Looper.getMainLooper()).post(() -> updateItemViews(moreInviteBtn));
    }

    @Override
    public void onLayoutChange(View view, int oldLeft, int oldTop, int oldRight, int oldBottom, int left, int top, int right, int bottom) {
        // Colors are reapplied on every layout pass of either text view, so each rebind that
        // changes the layout restyles the row.
        applyThemeColors();
    }

    public void setImageClickHandlerDisabled(boolean disabled) {
        contactIconView.setImageClickHandlerDisabled(disabled);
    }
}
