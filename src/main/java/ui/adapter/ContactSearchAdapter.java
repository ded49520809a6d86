/*
 * Lists contacts matching a search keyword, showing each contact's avatar, highlighted name and
 * highlighted phone number. submitContacts stores the keyword before submitting the list, and
 * ContactViewHolder.bind reads that field on every bind, so the keyword travels with each list.
 * Tapping a row hands the bound ContactData to the ContactClickListener given at construction.
 */
package ui.adapter;

import app.support.StringUtils;
import app.support.AvatarUris;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.BubbleThemeHelper;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.ContactData;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.module.ui.ContactIconView;

import java.util.List;

public class ContactSearchAdapter extends ListAdapter<ContactData, ContactSearchAdapter.ContactViewHolder> {

    public final ContactClickListener clickListener;
    public String keyword;

    public ContactSearchAdapter(final ContactClickListener clickListener) {
        super(new DiffUtil.ItemCallback<ContactData>() {
            @Override
            public boolean areItemsTheSame(@NonNull ContactData oldItem,
                    @NonNull ContactData newItem) {
                // Contacts are matched by id so DiffUtil can keep their views across submits.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ContactData oldItem,
                    @NonNull ContactData newItem) {
                // Always false, so every kept contact is rebound on each submit and re-highlighted
                // with the new keyword.
                return false;
            }
        });
        this.clickListener = clickListener;
    }

    public interface ContactClickListener {
        void onContactClick(ContactData entity);
    }

    public void submitContacts(List<ContactData> panels, String keyword) {
        this.keyword = keyword;
        submitList(panels);
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ContactViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_conversation_contact_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ContactViewHolder holder, final int position) {
        holder.bind(getCurrentList().get(position));
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        public final ContactIconView icon;
        public final TextView textView;
        public final TextView nameView;

        public ContactViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.contact_icon);
            this.nameView = itemView.findViewById(R.id.tv_name);
            this.textView = itemView.findViewById(R.id.tv_text);
            // Theme colors are applied once per holder in the constructor; bind never changes
            // them, so they persist as the views are reused.
            BubbleThemeHelper.getInstance().applyTextColor(nameView, "themes_stair_color");
            BubbleThemeHelper.getInstance().applyTextColor(textView, "themes_secondary_color");
        }

        public void bind(ContactData contactData) {
            String content = StringUtils.highlightMatches(icon.getContext(), contactData.getDisplayName(), keyword);
            String secondContent = StringUtils.highlightMatches(icon.getContext(), contactData.getPhoneNum(), keyword);
            // An empty highlight result clears the view explicitly, because a recycled holder
            // would otherwise keep the previous contact's text. The same holds for the phone line
            // below.
            if (!TextUtils.isEmpty(content)) {
                nameView.setText(Html.fromHtml(
                        // highlight the matched keyword
                        content));
            } else {
                nameView.setText("");
            }
            if (!TextUtils.isEmpty(secondContent)) {
                textView.setText(Html.fromHtml(
                        // highlight the matched keyword
                        secondContent));
            } else {
                textView.setText("");
            }
            icon.setVisibility(View.VISIBLE);
            // The avatar URI is derived from a participant built from the contact's recipient
            // entry.
            Uri avatarUri = AvatarUris.createAvatarUri(ParticipantData.getFromRecipientEntry(contactData.getRecipientEntry()));
            icon.setImageResourceUri(avatarUri);
            // The listener is replaced on each bind so the tap reports the contact currently shown
            // in this holder.
            itemView.setOnClickListener(view -> onItemClicked(contactData, view));
        }

        private void onItemClicked(ContactData entity, View view) {
            clickListener.onContactClick(entity);
        }
    }
}
