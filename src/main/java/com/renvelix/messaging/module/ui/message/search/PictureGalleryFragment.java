/*
 * Shows search-result pictures in a horizontal list that snaps one picture at a time, with the
 * conversation name and formatted time of the current picture in a themed top bar. The list is fed
 * from the activity-scoped ContactSearchViewModel: its message list replaces the adapter contents,
 * and its result count is taken as the position to show and scroll to. Back pops the navigation
 * stack. Download saves the first visible picture on a thread pool once media permission is held,
 * and asks for write permission otherwise. See-in-chat queries the messages provider and opens the
 * conversation only if that message still exists and the item is not blocked.
 */
package com.renvelix.messaging.module.ui.message.search;

import app.analytics.EventTracker;
import app.base.ConversationNavigator;
import app.lifecycle.BubbleThemeHelper;
import app.search.ContactSearchViewModel;
import app.support.ContentQueries;
import app.support.OverscrollEffects;
import app.support.PermissionUtils;

import toast.ToastCompat;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.conversation.ConversationFragment;
import com.renvelix.messaging.module.ui.message.search.data.ConversationPartEntity;

import java.util.List;

/**
 * These fields are set in initViews and stay null until onCreateView has run.
 */
public class PictureGalleryFragment extends Fragment {
    public TextView nameView;
    public TextView timeView;
    public PictureAdapter adapter;
    public RecyclerView pictureList;

    /**
     * Shows each picture as one list item. DiffUtil treats entries with the same id as the same
     * picture and rebinds them only when equals reports a change.
     */
    public static class PictureAdapter extends ListAdapter<ConversationPartEntity, PictureAdapter.PictureViewHolder> {

        public PictureAdapter() {
            super(new DiffUtil.ItemCallback<ConversationPartEntity>() {
                @Override
                public boolean areItemsTheSame(@NonNull ConversationPartEntity oldItem,
                        @NonNull ConversationPartEntity newItem) {
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(@NonNull ConversationPartEntity oldItem,
                        @NonNull ConversationPartEntity newItem) {
                    return oldItem.equals(newItem);
                }
            });
        }

        @NonNull
        @Override
        public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_picture_gallery, parent, false);
            return new PictureViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
            // Reads from getCurrentList, so the bound entity matches the list that DiffUtil has
            // applied.
            ConversationPartEntity entity = getCurrentList().get(position);
            holder.bind(entity);
        }

        public static class PictureViewHolder extends RecyclerView.ViewHolder {
            public final ImageView pictureView;

            public PictureViewHolder(@NonNull View itemView) {
                super(itemView);
                pictureView = itemView.findViewById(R.id.iv_picture);
            }

            public void bind(ConversationPartEntity item) {
                // Glide replaces any earlier request on the same ImageView, so a recycled holder
                // shows the new picture instead of the old one.
                Glide.with(pictureView.getContext())
                        .load(Uri.parse(item.getUri()))
                        .into(pictureView);
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, and initViews wires every
        // view before the view is returned.
        View view = inflater.inflate(R.layout.fragment_picture_gallery, container, false);
        initViews(view);
        return view;
    }

    public final void initViews(View view) {
        nameView = view.findViewById(R.id.tv_name);
        timeView = view.findViewById(R.id.tv_time);
        pictureList = view.findViewById(R.id.rv_pictures);

        // Use a LinearLayoutManager with horizontal orientation
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);
        pictureList.setLayoutManager(layoutManager);
        // Adds the overscroll edge effect first, then the snap helper, which reports each picture
        // the list settles on.
        OverscrollEffects.attachRecyclerViewEdgeEffect(pictureList);
        SnapPositionHelper snapHelper = new SnapPositionHelper();
        snapHelper.attachToRecyclerView(pictureList);
        // Refresh the header whenever the list snaps to another picture
        snapHelper.setSnapPositionListener(new SnapPositionHelper.OnSnapPositionListener() {
            @Override
            public void onSnapPositionChanged(int position) {
                // A position past the end of the current list throws here; the error is printed
                // and the header keeps its old text.
                try {
                    ConversationPartEntity item = adapter.getCurrentList().get(position);
                    nameView.setText(item.getConversationName());
                    timeView.setText(item.getFormattedTimestamp());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter is created before observeViewModel because both observers write through it.
        // The snap listener above reads the field only when it is called, so it still sees the
        // adapter.
        adapter = new PictureAdapter();
        pictureList.setAdapter(adapter);
        observeViewModel();

        ImageView backButton = view.findViewById(R.id.iv_back);
        backButton.setOnClickListener(this::onBackClick);

        TextView seeInChatButton = view.findViewById(R.id.tv_see_in_chat);
        seeInChatButton.setOnClickListener(this::onSeeInChatClick);

        view.findViewById(R.id.iv_download).setOnClickListener(this::onDownloadClick);
        View topBarView = view.findViewById(R.id.top_bar);
        // Theme colours and the back icon are looked up by these resource names. The name, time
        // and see-in-chat texts all take the toolbar title colour.
        BubbleThemeHelper.getInstance().applyBubbleColor(topBarView,
                "themes_main_message_actionbar_color");
        BubbleThemeHelper.getInstance().applyTintedIcon(backButton,
                "ic_menu_arrow_back");
        BubbleThemeHelper.getInstance().applyTextColor(nameView,
                "themes_toolbar_title_color");
        BubbleThemeHelper.getInstance().applyTextColor(timeView,
                "themes_toolbar_title_color");
        BubbleThemeHelper.getInstance().applyTextColor(seeInChatButton,
                "themes_toolbar_title_color");
    }

    private void submitPictures(List<ConversationPartEntity> pictures) {
        adapter.submitList(pictures);
    }

    private void onBackClick(View view) {
        navigateBack();
    }


    private void onDownloadClick(View view) {
        if (PermissionUtils.hasMediaPermissions()) {
            if (pictureList.getLayoutManager() == null) {
                return;
            }
            // The cast holds because initViews sets a LinearLayoutManager. If two pictures are
            // partly on screen, the lower position is taken.
            LinearLayoutManager layoutManager = (LinearLayoutManager) pictureList.getLayoutManager();
            // The first visible item is taken as the picture on screen. An empty list has no
            // visible item, so nothing is saved.
            int first = layoutManager.findFirstVisibleItemPosition();
            if (first == RecyclerView.NO_POSITION) {
                return;
            }
            ConversationPartEntity entity = adapter.getCurrentList().get(first);
            String uriStr = entity.getUri();
            String contentType = entity.getContentType();
            // The task receives the picture's uri and content type and runs on a thread pool, so
            // the click returns at once. The event is logged only when a save is started.
            new ConversationFragment.SaveAttachmentsTask(getActivity(), Uri.parse(uriStr), contentType)
                    .executeOnThreadPool();
            EventTracker.logEvent("download_star_click");
        } else {
            // Without media permission, write storage permission is requested with no callback, so
            // the save is not retried; the user taps again after granting it.
            PermissionUtils.requestPermissionsWithoutCallback(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    private void handleMessageCursor(ConversationPartEntity item, Cursor msgCursor) {
        // A null or empty cursor means the message row no longer exists, so only the
        // deleted-message toast is shown.
        if (msgCursor == null || msgCursor.getCount() == 0) {
            Toast.makeText(requireContext(),
                    getString(R.string.collected_message_deleted_toast),
                    Toast.LENGTH_SHORT).show();
        } else {
            // A blocked item shows a toast instead of opening the chat, even when its message
            // still exists.
            if(item.isBlocked()) {
                ToastCompat.makeText(requireContext(),
                        R.string.blocker_message_blocked_toast,
                        Toast.LENGTH_SHORT)
                        .show();
            }
            else {
                // Opens the conversation by its id as a string, positioned at the item's message
                // id.
                ConversationNavigator.getInstance()
                        .openConversation(requireActivity(), String.valueOf(item.getConversationId()), item.getMessageId(), null, null, false);
            }
        }
    }

    private void onSeeInChatClick(View view) {

        // Without a layout manager nothing is logged or queried. The click event is logged before
        // the empty-list check, so a tap on an empty list still counts.
        if (pictureList.getLayoutManager() == null) {
            return;
        }
        EventTracker.logEvent("seeinchat_stat_click");
        LinearLayoutManager layoutManager = (LinearLayoutManager) pictureList.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }

        ConversationPartEntity item = adapter.getCurrentList().get(first);
        int selectedMessageId = item.getMessageId();
        int selectedConversationId = item.getConversationId();

        // Only _id is fetched, because the query just tests whether a message with both ids
        // exists. Placeholders are filled in order: message 42 in conversation 7 gives the
        // selectionArgs {"42", "7"}.
        String[] projection = new String[]{"_id"};
        String selection = "_id = ? AND conversation_id = ?";
        String[] selectionArgs = new String[]{
                String.valueOf(selectedMessageId),
                String.valueOf(selectedConversationId)
        };

        // The query runs asynchronously and the callback captures item, so the result applies to
        // the picture that was first visible at click time even if the list has scrolled since.
        ContentQueries.queryAsync("messages", projection, selection, selectionArgs, null, null, null,
                msgCursor -> handleMessageCursor(item, msgCursor));

    }

    public void navigateBack() {
        // Returns to whichever destination sits below the gallery on the back stack.
        NavController navController = NavHostFragment.findNavController(this);
        navController.popBackStack();
    }

    /**
     * Takes the view model's count value as a list position. With 5 pictures, a value of 2 shows
     * the third; a value of 5, or null, throws inside the try, is printed, and nothing changes.
     */
    private void showEntityAt(Integer position) {
        try {
            ConversationPartEntity item = adapter.getCurrentList().get(position);
            nameView.setText(item.getConversationName());
            timeView.setText(item.getFormattedTimestamp());
            pictureList.scrollToPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the header in the same way as the snap listener, for callers that already hold an
     * entity.
     */
    public void updateHeader(ConversationPartEntity entity) {
        try {
            nameView.setText(entity.getConversationName());
            timeView.setText(entity.getFormattedTimestamp());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void observeViewModel() {
        // The view model is scoped to the activity, so every fragment of that activity that asks
        // for this class gets the same instance and data.
        ContactSearchViewModel vm = new ViewModelProvider(requireActivity()).get(ContactSearchViewModel.class);
        // The observers follow the view lifecycle, so they stop when the view is destroyed and are
        // added again with the next view.
        vm.getMessages().observe(getViewLifecycleOwner(), this::submitPictures);
        vm.getResultCount().observe(getViewLifecycleOwner(), this::showEntityAt);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
