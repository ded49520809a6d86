/*
 * Plays one message video full screen under a top bar with the conversation name and time, a back
 * button, a download button and a see-in-chat link. All values come from the navigation arguments,
 * read through VideoPlayerFragmentArgs. The view setup in onCreateView must come first, because
 * initializePlayer attaches the player to playerView. The ExoPlayer is created in onStart, or in
 * onResume if none exists, and released in onStop. Its play flag, window index and position are
 * saved on release and restored on the next create, so playback resumes where it stopped.
 */
package com.renvelix.messaging.module.ui.message.search;

import app.analytics.EventTracker;
import app.base.ConversationNavigator;
import app.lifecycle.BubbleThemeHelper;
import app.support.ContentQueries;
import app.support.PermissionUtils;
import app.support.TimeFormatter;
import messaging.ui.VideoPlayerFragmentArgs;
import com.renvelix.messaging.module.ui.conversation.ConversationFragment;

import android.Manifest;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.welrovan.overlay.R;

public class VideoPlayerFragment extends Fragment {
    public PlayerView playerView;
    public SimpleExoPlayer player;
    /**
     * Saved playback state, starting paused at window 0, position 0. releasePlayer writes these
     * values and initializePlayer reads them.
     */
    public boolean playWhenReady = false;
    public int windowIndex = 0;
    public long playbackPosition = 0;
    public TextView nameView, timeView;
    public Player.Listener eventListener;

    /**
     * Result handler for the existence query. A null or empty cursor means the message is gone, so
     * the user sees a toast; otherwise the conversation opens at that message id.
     */
    private void openMessageInChat(int conversationId, int messageId, Cursor cursor) {
        if (cursor == null || cursor.getCount() == 0) {
            Toast.makeText(requireContext(), getString(R.string.collected_message_deleted_toast), Toast.LENGTH_SHORT).show();
        } else {
            ConversationNavigator.getInstance().openConversation(requireActivity(), String.valueOf(conversationId), messageId, null, null, false);
        }
    }

    private void onSeeInChatClicked(View view) {
        EventTracker.logEvent("seeinchat_stat_click");
        int conversationId = VideoPlayerFragmentArgs.fromBundle(getArguments()).getConversationId();
        int messageId = VideoPlayerFragmentArgs.fromBundle(getArguments()).getMessageId();
        // The order matches the placeholders: the message _id first, then conversation_id.
        String[] selectionArgs = new String[] { String.valueOf(messageId), String.valueOf(conversationId) };
        // Only open the chat if the message still exists
        ContentQueries.queryAsync("messages", new String[] { "_id" }, "_id = ? AND conversation_id = ?", selectionArgs, null, null, null,
                (cursor)->openMessageInChat(conversationId, messageId, cursor));
    }

    private void onDownloadClicked(View view) {
        // Without storage permission, this only requests it and saves nothing, so the user must
        // tap again after granting.
        if (PermissionUtils.hasStoragePermission()) {
            EventTracker.logEvent("download_video_click");
            String videoUri = VideoPlayerFragmentArgs.fromBundle(getArguments()).getVideoUri();
            String contentType = VideoPlayerFragmentArgs.fromBundle(getArguments()).getContentType();
            // Hands the parsed URI and its content type to the conversation screen's save task,
            // which runs on a thread pool.
            new ConversationFragment.SaveAttachmentsTask(getActivity(), Uri.parse(videoUri), contentType).executeOnThreadPool(new Void[0]);
        } else {
            PermissionUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void onBackClicked(View view) {
        navigateBack();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart has normally created the player already; this guard only builds one when none
        // exists, which avoids a second instance.
        if (player == null) {
            initializePlayer();
        }
    }

    public final void releasePlayer() {
        if (player != null) {
            // State is captured before release, because the player cannot be queried afterwards.
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            windowIndex = player.getCurrentWindowIndex();
            player.removeListener(eventListener);
            player.release();
            // Clearing the field makes a repeated release a no-op and lets onResume's null check
            // know a player is needed.
            player = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    /**
     * Static accessor that the anonymous listener uses to reach the view.
     */
    public static PlayerView getPlayerView(VideoPlayerFragment videoPlayerFragment) {
        return videoPlayerFragment.playerView;
    }

    @Override
    public void onStart() {
        super.onStart();
        initializePlayer();
    }

    public final void initializePlayer() {
        player = new SimpleExoPlayer.Builder(requireContext()).build();
        // Hides the playback controls as soon as playback starts, so they do not cover the video.
        eventListener = new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    getPlayerView(VideoPlayerFragment.this).hideController();
                }
            }
        };
        player.addListener(eventListener);
        playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(VideoPlayerFragmentArgs.fromBundle(getArguments()).getVideoUri());
        player.setMediaItem(mediaItem);
        player.setPlayWhenReady(playWhenReady);
        // The seek happens before prepare, so loading begins at the saved spot; the first time,
        // that is window 0 at position 0.
        player.seekTo(windowIndex, playbackPosition);
        player.prepare();
    }

    public void navigateBack() {
        // Pops this destination and returns to the one below it on the back stack.
        NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_player, container, false);
        initViews(rootView);

        return rootView;
    }

    public final void initViews(View rootView) {
        playerView = rootView.findViewById(R.id.player_view);
        nameView = rootView.findViewById(R.id.tv_name);
        timeView = rootView.findViewById(R.id.tv_time);

        // Any exception from reading the arguments or formatting the time is printed and
        // swallowed. The buttons and theming below are still set up, and the labels keep their
        // layout text.
        try {
            nameView.setText(VideoPlayerFragmentArgs.fromBundle(getArguments()).getConversationName());
            timeView.setText(TimeFormatter.formatTime(VideoPlayerFragmentArgs.fromBundle(getArguments()).getTimestamp()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView ivBack = rootView.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this::onBackClicked);

        TextView tvSeeInChat = rootView.findViewById(R.id.tv_see_in_chat);
        tvSeeInChat.setOnClickListener(this::onSeeInChatClicked);

        rootView.findViewById(R.id.iv_download).setOnClickListener(this::onDownloadClicked);

        // Colors and the back icon come from theme keys, so the top bar follows the current bubble
        // theme.
        View topBarView = rootView.findViewById(R.id.top_bar);
        BubbleThemeHelper.getInstance().applyBubbleColor(topBarView, "themes_main_message_actionbar_color");
        BubbleThemeHelper.getInstance().applyTintedIcon(ivBack, "ic_menu_arrow_back");
        BubbleThemeHelper.getInstance().applyTextColor(nameView, "themes_toolbar_title_color");
        BubbleThemeHelper.getInstance().applyTextColor(timeView, "themes_toolbar_title_color");
        BubbleThemeHelper.getInstance().applyTextColor(tvSeeInChat, "themes_toolbar_title_color");
    }

}
