/*
 * Lists search results as contact rows with a name and avatar, shows at most maxItems of them, and
 * reports a tapped row to the listener given at construction. Rows are matched across list updates
 * by their snippet and count as unchanged when the results are equal. Each holder sets the name
 * colour once when it is created, then each bind fills the name and avatar and attaches the click
 * handlers for that result.
 */
package ui.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.databinding.ItemRecentContactsBinding;
import com.renvelix.messaging.data.bean.ParticipantData;

import app.analytics.EventTracker;
import app.lifecycle.BubbleThemeHelper;
import app.search.SearchResult;
import app.support.AvatarUris;

public class RecentContactsAdapter extends ListAdapter<SearchResult, RecentContactsAdapter.ContactViewHolder> {

    public final OnContactClickListener listener;
    /**
     * Starts at 0, so no rows appear until setMaxItems is called. With maxItems 5, eight results
     * show 5 rows and three results show 3.
     */
    public int maxItems = 0;

    public RecentContactsAdapter(OnContactClickListener listener) {
        super(new DiffUtil.ItemCallback<SearchResult>() {
            @Override
            public boolean areItemsTheSame(@NonNull SearchResult old, @NonNull SearchResult newItem) {
                return old.getSnippet().equals(newItem.getSnippet());
            }

            @Override
            public boolean areContentsTheSame(@NonNull SearchResult old, @NonNull SearchResult newItem) {
                return old.equals(newItem);
            }
        });
        this.listener = listener;
    }

    public static OnContactClickListener getListener(RecentContactsAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // Rows beyond this count stay in the current list but are never bound.
        return Math.min(maxItems, getCurrentList().size());
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }


    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecentContactsBinding binding = ItemRecentContactsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ContactViewHolder(binding);
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }


    public interface OnContactClickListener {
        void onContactClick(SearchResult entry);
    }

    /**
     * Inner rather than static so the click handler can reach the enclosing adapter's listener.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecentContactsBinding binding;

        public ContactViewHolder(ItemRecentContactsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            BubbleThemeHelper.getInstance().applyTextColor(binding.name, "themes_stair_color");
        }

        @SuppressLint("ClickableViewAccessibility")
        public void bind(SearchResult entry) {
            binding.name.setText(entry.getDisplayName());
            Uri avatar = AvatarUris.createAvatarUri(ParticipantData.getFromRecipientEntry(entry.getMessageData()));
            binding.avatar.setImageResourceUri(avatar);
            itemView.setOnClickListener(e -> onContactSelected(entry, e));
            // Touches on the avatar are handed to the row view, so a tap on the avatar triggers
            // the row's click handler.
            binding.avatar.setOnTouchListener((v, event) -> itemView.onTouchEvent(event));
        }

        private void onContactSelected(SearchResult item, View view) {
            // The listener is called first, then the click is logged under a fixed event name.
            listener.onContactClick(item);
            EventTracker.logEvent("avatar_dialog_list_search_click");
        }
    }
}
