package ads;

import static ads.AdTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.welrovan.eventlogger.EventLoggerCollectActivity;
import com.welrovan.eventlogger.R;
import com.welrovan.eventlogger.db.EventLoggerDatabase;

import app.analytics.EventTracker;
import app.testing.Screenshots;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class EventLoggerScreenTest {

    /** The logger's database and its on-switch are statics: each test starts with a new, switched-off one. */
    @Before
    @After
    public void resetLogger() {
        analytics.EventLoggerSwitch.enabled = false;
        EventLoggerDatabase.instance = null;
    }

    /** With the logger's screen opened once, the guide's Start shows in the floating window and in the logger. */
    @Test
    public void eventFiredByTheGuideReachesTheFloatingWindowAndTheLogger() throws Exception {
        Robolectric.buildActivity(EventLoggerCollectActivity.class).setup();
        com.welrovan.guide.ui.GuideActivity guide =
                Robolectric.buildActivity(com.welrovan.guide.ui.GuideActivity.class).setup().get();
        idle();
        android.view.View start = guide.findViewById(com.welrovan.overlay.R.id.tv_start);
        // a long press (held down) opens the floating window, a tap then starts the guide
        start.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(21));
        start.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        start.performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView window = guide.getWindow().getDecorView().findViewById(R.id.rv_list);
        assertTrue(((eventlist.EventListAdapter) window.getAdapter()).events.contains("startpage_start_click"));
        Screenshots.save(guide, "event_floating_window");

        waitForBackgroundWork();
        EventLoggerCollectActivity logger = Robolectric.buildActivity(EventLoggerCollectActivity.class).setup().get();
        idle();
        assertEquals("100.00%", text(logger, R.id.fraction_analytics_tv));
        Screenshots.save(logger, "event_logger_collect");
        logger.findViewById(R.id.all_analytics).performClick();
        com.welrovan.eventlogger.EventLoggerCollectDetailActivity detail = Robolectric.buildActivity(
                com.welrovan.eventlogger.EventLoggerCollectDetailActivity.class,
                org.robolectric.Shadows.shadowOf(logger).getNextStartedActivity()).setup().get();
        idle();
        assertTrue(((app.eventlog.list.EventLoggerAdapter) detail.binding.recyclerView.getAdapter()).items.stream()
                .anyMatch(item -> item.getKey().equals("startpage_start_click") && item.getIsCheck() == 1));
        Screenshots.save(detail, "event_logger_detail");
    }

    /** Switched off, events are not recorded; switched on, a stored necessary event is marked hit and stays necessary. */
    @Test
    public void loggerRecordsOnlyOnceSwitchedOnAndKeepsAStoredEventsImportance() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        EventLoggerDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO t_event_logger_data (`key`, action, isCheck, isImportance) VALUES (?, ?, ?, ?)",
                new Object[] {"click_send", "clicked", 0, 1});
        EventTracker.trackEvent("before_switch_on");
        waitForBackgroundWork();

        Robolectric.buildActivity(EventLoggerCollectActivity.class).setup();
        EventTracker.trackEvent("click_send");
        waitForBackgroundWork();
        EventLoggerCollectActivity logger = Robolectric.buildActivity(EventLoggerCollectActivity.class).setup().get();
        idle();
        assertEquals("1", text(logger, R.id.all_analytics_tv));
        assertEquals("1", text(logger, R.id.necessary_analytics_tv));
        assertEquals("1", text(logger, R.id.already_necessary_analytics_tv));
    }

    @Test
    public void screenCountsTheLoggedEventsAndCopiesTheNecessaryOnes() {
        Application app = ApplicationProvider.getApplicationContext();
        SupportSQLiteDatabase db = EventLoggerDatabase.getInstance(app).getOpenHelper().getWritableDatabase();
        Object[][] rows = {
                {"open_main", "opened", 1, 1},
                {"click_send", "clicked", 0, 1},
                {"show_ad", "shown", 1, 0},
                {"swipe", "swiped", 0, 0},
        };
        for (Object[] row : rows) {
            db.execSQL("INSERT INTO t_event_logger_data (`key`, action, isCheck, isImportance) VALUES (?, ?, ?, ?)", row);
        }

        EventLoggerCollectActivity activity = Robolectric.buildActivity(EventLoggerCollectActivity.class).setup().get();
        idle();
        assertEquals("4", text(activity, R.id.all_analytics_tv));
        assertEquals("2", text(activity, R.id.necessary_analytics_tv));
        assertEquals("2", text(activity, R.id.already_analytics_tv));
        assertEquals("1", text(activity, R.id.already_necessary_analytics_tv));
        assertEquals("50.00%", text(activity, R.id.fraction_analytics_tv));
        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());
        Screenshots.save(activity, "event_logger_collect_counts");

        activity.findViewById(R.id.copy).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("open_main") && copied.contains("click_send") && !copied.contains("swipe"));
    }

    /** With nothing logged yet, the share of necessary events hit reads as zero. */
    @Test
    public void screenWithNoLoggedEventsShowsAZeroShare() {
        EventLoggerCollectActivity activity = Robolectric.buildActivity(EventLoggerCollectActivity.class).setup().get();
        idle();
        assertEquals("0", text(activity, R.id.all_analytics_tv));
        assertEquals("0.00%", text(activity, R.id.fraction_analytics_tv));
    }

    /** The guide's long press opens the floating event window, which lists the events added to it. */
    @Test
    public void floatingWindowListsEventsNewestFirst() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        app.analytics.EventFloatingWindow.INSTANCE.show(activity);
        app.analytics.EventFloatingWindow.INSTANCE.addEvent("startpage_start_click");
        idle();
        androidx.recyclerview.widget.RecyclerView list = activity.getWindow().getDecorView().findViewById(R.id.rv_list);
        eventlist.EventListAdapter adapter = (eventlist.EventListAdapter) list.getAdapter();
        assertEquals(java.util.List.of("startpage_start_click", "EventFloatingWindow show"), adapter.events);
    }

    private static void waitForBackgroundWork() throws InterruptedException {
        java.util.concurrent.ThreadPoolExecutor pool = app.support.BackgroundExecutor.getInstance().executor;
        while (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
            Thread.sleep(10);
        }
    }

    private static String text(EventLoggerCollectActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
