package app.analytics;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(AndroidJUnit4.class)
public class EventTrackerTest {

    @Test
    public void eventReachesFirebaseAnalytics() {
        EventTracker.track(ApplicationProvider.getApplicationContext(), "click_default_sms_app");
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(item -> item.msg.contains("click_default_sms_app")));
    }
}
