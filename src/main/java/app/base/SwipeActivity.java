/*
 * Base activity that runs app setup and launch tracking on creation, then wires an optional swipe
 * panel each time content is set so that a full swipe finishes the activity. On resume it applies
 * the action bar status color once per instance, logs the resume, registers with the activity
 * tracker and reapplies the secure flag. Activity results go to a one-shot listener that is
 * cleared after it fires.
 */
package app.base;

import app.support.AppLog;
import app.lifecycle.ActivityTracker;
import app.support.MessageUtils;
import app.support.ScreenMetrics;
import app.lifecycle.BubbleThemeHelper;
import app.startup.StartupHelper;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public class SwipeActivity extends AppCompatActivity {
    public SwipePanel swipePanel;
    /**
     * Receives only the next activity result, because onActivityResult clears it after one call,
     * so callers must set it again before each launch.
     */
    public ResultListener resultListener;
    /**
     * Guards applyActionBarColor so the status bar color is applied once per instance rather than
     * on every resume.
     */
    public boolean colorApplied;

    public boolean isActive() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartupHelper.INSTANCE.setupApp(this);
        MessageUtils.trackDailyLaunch();
        MessageUtils.trackSetDefaultLaunch();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs after every setContentView, so the panel lookup sees the layout that was just
        // inflated.
        setupSwipePanel();
    }

    @Override
    public void onResume() {
        super.onResume();

        applyActionBarColor();

        AppLog.verbose("MessagingApp", getLocalClassName() + ".onResume");

        ActivityTracker.trackResume(this, this);

        MessageUtils.applySecureFlag(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.verbose("MessagingApp", getLocalClassName() + ".onPause");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.resultListener != null) {
            this.resultListener.onResult(requestCode, resultCode, data);
            // Cleared so a later result from an unrelated request cannot reach the same listener.
            this.resultListener = null;
        }
    }

    public final void setupSwipePanel() {
        SwipePanel swipePanel = this.findViewById(com.welrovan.overlay.R.id.swipePanel);
        this.swipePanel = swipePanel;
        // Layouts without a swipe panel leave the field null and skip the edge size and swipe
        // listener setup.
        if (this.swipePanel == null) {
            return;
        }
        this.swipePanel.setLeftEdgeSize(ScreenMetrics.getLeftEdgeSize(getApplicationContext()));
        this.swipePanel.setOnFullSwipeListener(this::onFullSwipe);
    }

    private void onFullSwipe(int direction) {
        finish();
        this.swipePanel.close(false);
    }

    public final void applyActionBarColor() {
        if (this.colorApplied) {
            return;
        }
        this.colorApplied = true;
        BubbleThemeHelper.getInstance().applyStatusBarColor(this, "themes_main_message_actionbar_color");
    }

    public interface ResultListener {
        void onResult(int requestCode, int resultCode, Intent data);
    }
}
