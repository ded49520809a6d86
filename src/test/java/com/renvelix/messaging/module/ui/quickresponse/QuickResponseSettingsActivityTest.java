package com.renvelix.messaging.module.ui.quickresponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import app.core3.MessengerStart;
import app.testing.Screenshots;

import static com.renvelix.messaging.module.ui.settings.SettingsScreensTest.assertShown;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, qualifiers = "w360dp-h640dp")
public class QuickResponseSettingsActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
    }

    @After
    public void stop() {
        MessengerStart.stop();
    }

    @Test
    public void addedResponseIsListedFirstAndKept() {
        QuickResponseSettingsActivity screen = Robolectric.buildActivity(QuickResponseSettingsActivity.class).setup().get();
        int defaults = app.getResources().getStringArray(R.array.qr_default).length;

        screen.findViewById(R.id.fab).performClick();
        screen.addResponseInput.setText("On my way");
        screen.addDialog.positiveButton.performClick();

        ListView list = screen.findViewById(R.id.response_list);
        assertEquals(defaults + 1, list.getAdapter().getCount());
        TextView first = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals("On my way", first.getText().toString());
        assertFalse(screen.addDialog.isShowing());

        QuickResponseSettingsActivity reopened = Robolectric.buildActivity(QuickResponseSettingsActivity.class).setup().get();
        assertEquals("On my way", reopened.responses.get(0));
        assertEquals(defaults + 1, reopened.responses.size());
    }

    @Test
    public void emptyResponseIsNotAdded() {
        QuickResponseSettingsActivity screen = Robolectric.buildActivity(QuickResponseSettingsActivity.class).setup().get();
        int before = screen.responses.size();

        screen.findViewById(R.id.fab).performClick();
        screen.addDialog.positiveButton.performClick();

        assertEquals(before, screen.responses.size());
        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(app).getString("pref_quick_response_list", null));
    }

    @Test
    public void checkedResponsesAreDeletedOnTheDeleteScreen() {
        QuickResponseSettingsActivity screen = Robolectric.buildActivity(QuickResponseSettingsActivity.class).setup().get();
        String[] defaults = app.getResources().getStringArray(R.array.qr_default);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_delete));
        QuickResponseDeleteActivity delete = Robolectric.buildActivity(QuickResponseDeleteActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        Screenshots.save(delete, "delete_quick_response");

        ListView list = delete.findViewById(R.id.response_list);
        assertShown(list.getChildAt(0).findViewById(R.id.response));
        assertShown(delete.findViewById(R.id.cancel_btn));
        assertShown(delete.findViewById(R.id.delete_btn));
        list.performItemClick(list.getChildAt(0), 0, 0);
        delete.findViewById(R.id.delete_btn).performClick();

        QuickResponseSettingsActivity reopened = Robolectric.buildActivity(QuickResponseSettingsActivity.class).setup().get();
        assertEquals(defaults.length - 1, reopened.responses.size());
        assertFalse(reopened.responses.contains(defaults[0]));
    }
}
