/*
 * Lists contact entries as link rows showing a name and timestamp, limited to the first two
 * entries, and passes a tapped entry to the listener given at construction. Theme colours and the
 * background are reapplied on every bind. Entries count as the same row when their kinds are
 * equal.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.databinding.ItemSpecificSearchedLinkBinding;

import app.lifecycle.BubbleThemeHelper;
import app.search.ContactEntry;

public class SearchedLinkAdapter extends ListAdapter<ContactEntry, SearchedLinkAdapter.LinkViewHolder> {
    public final OnLinkClickListener listener;

    public SearchedLinkAdapter(@NonNull OnLinkClickListener listener) {
        super(new DiffUtil.ItemCallback<ContactEntry>() {
            @Override
            public boolean areItemsTheSame(@NonNull ContactEntry old, @NonNull ContactEntry newItem) {
                // Kinds are compared with ==, so two different entries of one kind are treated as
                // one row, and areContentsTheSame then decides whether that row is rebound.
                return old.getKind() == newItem.getKind();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ContactEntry old, @NonNull ContactEntry newItem) {
                return old.equals(newItem);
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemSpecificSearchedLinkBinding binding = ItemSpecificSearchedLinkBinding.inflate(inflater, parent, false);
        return new LinkViewHolder(binding);
    }

    public static OnLinkClickListener getListener(SearchedLinkAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at two. With five entries only positions 0 and 1 are bound, and with one
        // entry a single row shows.
        return Math.min(getCurrentList().size(), 2);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    public interface OnLinkClickListener {
        void onLinkClick(ContactEntry entry);
    }

    public class LinkViewHolder extends RecyclerView.ViewHolder {
        public final ItemSpecificSearchedLinkBinding binding;

        public LinkViewHolder(ItemSpecificSearchedLinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ContactEntry entry) {
            // Styling is applied here rather than in the constructor, so it is set again each time
            // a reused holder is bound.
            BubbleThemeHelper.getInstance().applyLocalBackground(binding.container, "themes_module_bg_color");
            BubbleThemeHelper.getInstance().applyTextColor(binding.link, "themes_secondary_color");
            BubbleThemeHelper.getInstance().applyTextColor(binding.time, "themes_three_color");
            binding.time.setText(entry.getTimestampText());
            String linkText = entry.getName();
            binding.link.setText(entry.getName());
            binding.getRoot().setOnClickListener(e -> onLinkClicked(entry, e));
            BubbleThemeHelper.getInstance().applyNoLinkIcon(binding.preview);
            // The preview carries the entry's name as its tag after the no-link icon is set, so
            // after reuse the tag matches the row's current entry.
            binding.preview.setTag(linkText);
        }

        private void onLinkClicked(ContactEntry entry, View e) {
            listener.onLinkClick(entry);
        }
    }
}
