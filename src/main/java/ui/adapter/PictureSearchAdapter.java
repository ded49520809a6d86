/*
 * Shows the first few picture or video search results as thumbnails loaded with Glide, capped at
 * four however long the list is. Each holder loads its item's URI into the binding root. On tap,
 * the holder reports its current adapter position together with the entity captured at bind.
 */
package ui.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.overlay.databinding.ItemSpecificSearchedPictureVideoBinding;
import com.renvelix.messaging.module.ui.message.search.data.ConversationPartEntity;

public class PictureSearchAdapter extends ListAdapter<ConversationPartEntity, PictureSearchAdapter.PictureViewHolder> {
    public final PictureClickListener clickListener;
    /**
     * Cap on visible thumbnails. getItemCount returns the smaller of this and the list size, so 10
     * results show 4 and 3 results show 3.
     */
    private static final int MAX_SHOWN_ITEM = 4;
    public PictureSearchAdapter(final PictureClickListener clickListener){
        super(new DiffUtil.ItemCallback<ConversationPartEntity>() {
            @Override
            public boolean areItemsTheSame(@NonNull ConversationPartEntity oldItem, @NonNull ConversationPartEntity newItem) {
                // Items are identified by message id.
                return oldItem.getMessageId() == newItem.getMessageId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ConversationPartEntity oldItem, @NonNull ConversationPartEntity newItem) {
                // Relies on the entity's equals, so unchanged entries are not rebound.
                return oldItem.equals(newItem);
            }
        });
        this.clickListener = clickListener;
    }

    public interface PictureClickListener {
        void onPictureClick(int index, ConversationPartEntity entity);
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemSpecificSearchedPictureVideoBinding binding = ItemSpecificSearchedPictureVideoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new PictureViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder pictureViewHolder, int position) {
        // Passes the position, not the item. bind looks the item up in the current list, and
        // positions stay below getItemCount and therefore below the list size.
        pictureViewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        return Math.min(getCurrentList().size(), MAX_SHOWN_ITEM);
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public final ItemSpecificSearchedPictureVideoBinding binding;

        public PictureViewHolder(@NonNull ItemSpecificSearchedPictureVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void bind(int index){
            // The item is read at bind time and captured by the click lambda below.
            ConversationPartEntity item = getCurrentList().get(index);
            // The URI string is parsed, and Glide loads it straight into the root view, which
            // serves as the image target.
            Glide.with(binding.getRoot().getContext())
                    .load(Uri.parse(item.getUri()))
                    .into(binding.getRoot());
            binding.getRoot().setOnClickListener((view) -> {
                // Reports the holder's current adapter position, not the position captured at
                // bind time.
                int position = getAdapterPosition();
                // NO_POSITION means the holder is detached or its position is still pending, so
                // the tap is ignored.
                if (position == RecyclerView.NO_POSITION) return;
                onItemClicked(position, item, view);
            });
        }

        private void onItemClicked(int position, ConversationPartEntity conversationPartEntity, View view) {
            clickListener.onPictureClick(position, conversationPartEntity);
        }
    }
}
