/*
 * Shows search matches from a conversation as rows, each drawn either as a left-side partner row
 * or a right-side self row depending on isHighPriority. Callers hand over a list plus the search
 * keyword through submitMatches or submitMatchesWithIcons. The keyword, and in the icon variant
 * the includeSelf flag and both icons, go into adapter fields that every bind reads, so they are
 * set before submitList. onBindViewHolder takes the row from the current list,
 * MatchViewHolder.bind fills avatar, name, text and time, and taps are routed to the
 * MatchClickListener.
 */
package ui.adapter;

import app.support.StringUtils;
import app.support.AvatarUris;

import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.BubbleThemeHelper;
import app.search.ConversationRow;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.UserIconData;
import com.renvelix.messaging.module.ui.ContactIconView;

import java.util.List;

public class AccurateMatchAdapter extends ListAdapter<ConversationRow, AccurateMatchAdapter.MatchViewHolder> {

    public final MatchClickListener clickListener;
    /**
     * Read at bind time rather than at submit time, so assigning it directly changes only rows
     * bound afterwards.
     */
    public String keyword;
    public boolean includeSelf;
    public UserIconData partnerIcon;
    public UserIconData selfIcon;

    public AccurateMatchAdapter(final MatchClickListener clickListener) {
        super(new DiffUtil.ItemCallback<ConversationRow>() {
            @Override
            public boolean areItemsTheSame(@NonNull ConversationRow oldItem,
                    @NonNull ConversationRow newItem) {
                // Rows count as the same item when their row ids match, so DiffUtil can keep or
                // move views instead of recreating them.
                return oldItem.getRowId() == newItem.getRowId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ConversationRow oldItem,
                    @NonNull ConversationRow newItem) {
                // Always false, so every row whose id survives a new submit is rebound, which also
                // picks up a changed keyword or icons.
                return false;
            }
        });
        this.clickListener = clickListener;
    }

    public interface MatchClickListener {
        void onMatchClick(ConversationRow entity);
    }

    /**
     * The keyword is stored before submitList so that binds caused by the new list already
     * highlight with it.
     */
    public void submitMatches(List<ConversationRow> matches, String keyword) {
        this.keyword = keyword;
        submitList(matches);
    }

    /**
     * Sets includeSelf, and submitMatches never clears it, so later plain submits stay in this
     * mode with the last icons.
     */
    public void submitMatchesWithIcons(List<ConversationRow> matches, String keyword, UserIconData selfIcon, UserIconData partnerIcon) {
        this.keyword = keyword;
        this.includeSelf = true;
        this.selfIcon = selfIcon;
        this.partnerIcon = partnerIcon;
        submitList(matches);
    }

    @NonNull
    @Override
    public MatchViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new MatchViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_conversation_accurate_match_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MatchViewHolder holder, final int position) {
        holder.bind(getCurrentList().get(position));
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder {

        public final ContactIconView icon;
        public final ContactIconView rightIcon;
        public final TextView textView;
        public final TextView nameView;
        public final TextView timeView;

        public MatchViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.contact_icon);
            this.rightIcon = itemView.findViewById(R.id.contact_icon_right);
            this.nameView = itemView.findViewById(R.id.tv_name);
            this.textView = itemView.findViewById(R.id.tv_text);
            this.timeView = itemView.findViewById(R.id.tv_time);
        }

        public void bind(ConversationRow conversationRow) {
            if (conversationRow.isHighPriority()) {
                // The partner avatar comes from partnerIcon only in includeSelf mode with a
                // non-null icon and URI. Otherwise the row address is parsed as a URI, and a null
                // address gives a null URI.
                Uri partnerAvatarUri = includeSelf && partnerIcon != null && partnerIcon.getAvatarUri() != null
                        ? partnerIcon.getAvatarUri()
                        : conversationRow.getAddress() != null ? Uri.parse(conversationRow.getAddress()) : null;
                icon.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.GONE);
                icon.setImageResourceUri(partnerAvatarUri);
            } else {
                // INVISIBLE rather than GONE keeps the left icon's space in the layout for self
                // rows.
                icon.setVisibility(View.INVISIBLE);
                rightIcon.setVisibility(View.VISIBLE);
                // Without includeSelf or a self icon URI, the default avatar URI is used.
                Uri selfAvatarUri = includeSelf && selfIcon != null && selfIcon.getAvatarUri() != null
                        ? selfIcon.getAvatarUri()
                        : AvatarUris.defaultAvatarUri(null, null, null, null);
                rightIcon.setImageResourceUri(selfAvatarUri);
            }

            // The status text, with keyword matches marked, serves as the row's name and is parsed
            // as HTML below.
            String name = StringUtils.highlightMatches(icon.getContext(), conversationRow.getStatus(), keyword);
            BubbleThemeHelper.getInstance().applyTextColor(nameView, "themes_stair_color");
            // In includeSelf mode, self rows show the localized "me" string instead, so the
            // highlight is dropped.
            if (includeSelf && !conversationRow.isHighPriority()) {
                name = icon.getContext().getString(R.string.me);
            }
            nameView.setText(Html.fromHtml(name));

            String content = StringUtils.highlightMatches(icon.getContext(), conversationRow.getDisplayName(), keyword);
            // Without includeSelf, self rows wrap the highlighted text in the message_from_myself
            // format string. With includeSelf, the name line already says "me".
            if (!conversationRow.isHighPriority() && !includeSelf) {
                content = String.format(icon.getContext().getString(R.string.message_from_myself), content);
            }

            textView.setText(Html.fromHtml(
                    // highlight the matched keyword
                    content
            ));

            timeView.setText(conversationRow.getTimestampText());
            // The listener is replaced on each bind so a tap reports the row bound last, not one
            // from an earlier use of this recycled holder.
            itemView.setOnClickListener(view -> onItemClicked(conversationRow, view));
        }

        private void onItemClicked(ConversationRow entity, View view) {
            clickListener.onMatchClick(entity);
        }
    }
}
