package app.base;

import app.lifecycle.ActivityTracker;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that the activity tracker themes and follows but that wire no swipe-to-close
 * panel of their own (those extend SwipeActivity).
 */
public class TrackedActivity extends AppCompatActivity {

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.trackResume(this, this);
    }
}
