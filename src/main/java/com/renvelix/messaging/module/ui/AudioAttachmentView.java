package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelix.messaging.data.bean.MessagePartData;

/**
 * An audio attachment: a play/pause button and the clip's length; a tap plays the clip, another
 * pauses it.
 */
public class AudioAttachmentView extends LinearLayout {

    public final ImageView playButton;
    public final TextView timeView;
    public MessagePartData attachment;
    public MediaPlayer player;

    public AudioAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        timeView = new TextView(context);
        addView(playButton);
        addView(timeView);
        setOnClickListener(v -> togglePlay());
    }

    /** Shows the clip, ready to play; this plain player looks the same for incoming and selected rows. */
    public void bindAttachment(MessagePartData attachment, boolean incoming, boolean showAsSelected) {
        stop();
        this.attachment = attachment;
        timeView.setText(null);
    }

    public void togglePlay() {
        if (attachment == null || attachment.getContentUri() == null) {
            return;
        }
        if (player != null && player.isPlaying()) {
            player.pause();
            playButton.setImageResource(android.R.drawable.ic_media_play);
            return;
        }
        if (player == null) {
            player = MediaPlayer.create(getContext(), attachment.getContentUri());
            if (player == null) {
                return;
            }
            timeView.setText(DateUtils.formatElapsedTime(player.getDuration() / 1000));
            player.setOnCompletionListener(mp -> playButton.setImageResource(android.R.drawable.ic_media_play));
        }
        player.start();
        playButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
