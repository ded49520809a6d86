/*
 * Shows contact search results in a RecyclerView with two row types chosen per item: a send-to
 * number row for entries without a display name, and a full contact row for the rest. ListAdapter
 * diffs each submitted list with ContactDiffCallback, matching rows by id and rebinding them when
 * fullyEquals reports a change. Each view holder binds one ContactData and routes taps to the
 * single ContactSearchListener given at construction.
 */
package com.renvelix.messaging.module.ui.contact;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.ContactData;
import com.renvelix.messaging.data.bean.ContactListItemData;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.module.ui.ContactIconView;

import app.support.AvatarUris;
import contact.ui.AddToContactsDialog;
import app.core3.AppHolder;
import app.lifecycle.BubbleThemeHelper;

public class ContactSearchAdapter extends ListAdapter<ContactData, RecyclerView.ViewHolder> {

    /**
     * Every view holder shares this listener and calls it from its click handlers when a tap
     * arrives.
     */
    public final ContactSearchListener listener;

    public ContactSearchAdapter(ContactSearchListener listener) {
        super(new ContactDiffCallback());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's class, not the view type, and a holder of any other class
        // is left unbound.
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(getCurrentList().get(position));
        } else if (holder instanceof NumberViewHolder) {
            ((NumberViewHolder) holder).bind(getCurrentList().get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes from getItemViewType for entries with an empty name, and every other
        // value inflates a contact row.
        if (viewType == 0) {
            return new NumberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_search_default_num, parent, false));
        }
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_search_result, parent, false));
    }

    // Entries without a display name are shown as a plain number to send to.
    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike, so a contact with a null name also gets type
        // 0 and the number row.
        return TextUtils.isEmpty(getCurrentList().get(position).getDisplayName()) ? 0 : 1;
    }

    public static class ContactDiffCallback extends DiffUtil.ItemCallback<ContactData> {
        @Override
        public boolean areItemsTheSame(@NonNull ContactData oldItem, @NonNull ContactData newItem) {
            // Rows are matched by getId(). When this returns true but areContentsTheSame returns
            // false, DiffUtil rebinds the row in place instead of removing and inserting it.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ContactData oldItem, @NonNull ContactData newItem) {
            return oldItem.fullyEquals(newItem);
        }
    }

    /**
     * The number row only raises onSendToClick, and the contact row raises the other three
     * callbacks.
     */
    public interface ContactSearchListener {
        void onContactClick(ContactData data);

        void onSendToClick(ContactListItemData data);

        void onInviteClick(ContactData data);

        void onContactIconClick(ContactData data);
    }

    public class NumberViewHolder extends RecyclerView.ViewHolder {

        public final TextView numberText;
        public final ContactIconView iconView;

        public NumberViewHolder(@NonNull View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.tv_num);
            iconView = itemView.findViewById(R.id.contact_icon);
        }

        /**
         * The icon uri is set to null, so no avatar is loaded for a bare number. Tapping the icon
         * hands the number to an AddToContactsDialog, and tapping elsewhere on the row sends to
         * it.
         */
        public void bind(ContactData data) {
            numberText.setText(numberText.getContext().getString(R.string.contact_list_send_to_text, data.getPhoneNum()));
            BubbleThemeHelper.getInstance().applyTextColor(numberText, "themes_stair_color");
            iconView.setImageResourceUri(null);

            iconView.setOnClickListener(v -> startCall(data, v));
            itemView.setOnClickListener(v -> notifySendTo(data, v));
        }

        private void startCall(ContactData data, View v) {
            new AddToContactsDialog(itemView.getContext(), null, data.getPhoneNum()).onDialogConfirmed();
        }

        private void notifySendTo(ContactData data, View v) {
            // This wraps only the raw phone number in a new ContactListItemData, because the
            // send-to callback takes that type rather than ContactData.
            ContactListItemData itemData = new ContactListItemData();
            itemData.bind(data.getPhoneNum());
            listener.onSendToClick(itemData);
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        public final ContactIconView iconView;
        public final TextView nameText;
        public final TextView inviteText;
        public final TextView phoneText;

        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.contact_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            inviteText = itemView.findViewById(R.id.tv_invite);
            phoneText = itemView.findViewById(R.id.tv_phone);
        }

        public void bind(ContactData data) {

            // The theme style is read from settings on every bind, so a style change appears on
            // rows as they are rebound. Any value other than "dark", including the "default"
            // fallback, gets the light button background.
            String style = AppHolder.getInstance().getSettings().getString("themes_style", "default");
            if (style.equals("dark")) {
                inviteText.setBackgroundResource(R.drawable.shape_cantact_dark_list_item_btn);
            } else {
                inviteText.setBackgroundResource(R.drawable.shape_cantact_list_item_btn);
            }

            nameText.setText(data.getDisplayName());
            phoneText.setText(data.getPhoneNum());

            BubbleThemeHelper.getInstance().applyTextColor(nameText, "themes_stair_color");
            BubbleThemeHelper.getInstance().applyTextColor(phoneText, "themes_secondary_color");

            iconView.setVisibility(View.VISIBLE);
            // The recipient entry is converted to ParticipantData so AvatarUris can build the uri
            // that the icon view then loads.
            Uri avatarUri = AvatarUris.createAvatarUri(ParticipantData.getFromRecipientEntry(data.getRecipientEntry()));

            iconView.setImageResourceUri(avatarUri);
            // Listeners are reset on every bind, so each lambda captures the data bound now and
            // not the entry that a recycled holder showed before.
            itemView.setOnClickListener(v -> onItemClick(data, v));
            iconView.setOnClickListener(v -> onIconClick(data, v));

            inviteText.setOnClickListener(v -> onInviteClick(data, v));
        }

        private void onIconClick(ContactData data, View view) {
            listener.onContactIconClick(data);
        }

        private void onInviteClick(ContactData data, View view) {
            listener.onInviteClick(data);
        }

        private void onItemClick(ContactData data, View view) {
            listener.onContactClick(data);
        }
    }
}
