package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

@RunWith(AndroidJUnit4.class)
public class SettingsStoreTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void storeRoundTripsSharesTheSettingsScreenFileAndKeepsSlotsApart() {
        ObserverRegistry store = new ObserverRegistry(context);
        assertEquals(16, store.getInt("pref_key_message_bubble_text_size", 16));

        // The settings screens write the file "SMS Launcher"; the store reads the same values.
        context.getSharedPreferences("SMS Launcher", Context.MODE_PRIVATE).edit()
                .putBoolean("boolean_driving_mode_enabled", true).commit();
        assertTrue(store.getBoolean("boolean_driving_mode_enabled", false));

        List<String> changed = new ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> changed.add(key);
        store.register(listener);
        store.putString("pref_auto_reply_edit", "driving");
        assertEquals("driving", store.getString("pref_auto_reply_edit", null));
        assertEquals("pref_auto_reply_edit", changed.get(0));
        store.remove("pref_auto_reply_edit");
        assertNull(store.getString("pref_auto_reply_edit", null));

        new SlotPreferences(context, 1).putLong("pref_sim_key", 5L);
        assertEquals(5L, new SlotPreferences(context, 1).getLong("pref_sim_key", -1L));
        assertEquals(-1L, new SlotPreferences(context, 0).getLong("pref_sim_key", -1L));
        assertEquals(-1L, store.getLong("pref_sim_key", -1L));
    }

    @Test
    public void logSaverFlagInSettingsKeepsLogLinesForDump() {
        new ObserverRegistry(context).putBoolean("RenveLix_logsaver", true);
        AppLog.initLogSaver(new ConfigReaderImpl(context));
        AppLog.warn("MessagingApp", "mms config reloaded");

        StringWriter out = new StringWriter();
        AppLog.dump(new PrintWriter(out));
        assertTrue(out.toString().contains("W/MessagingApp: mms config reloaded"));
    }
}
