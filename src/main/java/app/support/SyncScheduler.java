package app.support;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the sound resource named by the task id, and tells the callback when it has ended (or
 * could not start).
 */
public class SyncScheduler extends FeatureGate {

    @Override
    public void startWork(Context context, int taskId, CompletionCallback callback) {
        MediaPlayer player = MediaPlayer.create(context, taskId);
        if (player == null) {
            if (callback != null) {
                callback.onCompletion();
            }
            return;
        }
        player.setOnCompletionListener(mp -> {
            mp.release();
            if (callback != null) {
                callback.onCompletion();
            }
        });
        player.start();
    }
}
