package com.renvelix.messaging.module.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.ui.popup.SmsPopupActivity;
import com.renvelix.messaging.module.ui.popup.SmsPopupPreference;
import com.renvelix.messaging.module.ui.settings.language.LanguageActivity;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.Executors;

import app.base.ConversationNavigator;
import app.core3.MessengerStart;
import app.support.MessageUtils;
import app.support.SettingsStore;
import app.testing.Screenshots;

/** The Settings tab and the screens its rows open, as a user sees them. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsScreensTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
        theme.ThemeManager.initWallpaperMap();
    }

    @After
    public void stop() {
        MessengerStart.stop();
    }

    ActivityController<com.welrovan.LauncherActivity> controller;
    Activity host;
    SettingsFragment settings;
    View screen;

    /** The home activity, opened for the settings: the -1 screen on its Settings tab. */
    void openSettingsTab() {
        com.welrovan.guide.ui.GuideActivity.Companion.setFirstStart(false);
        ConversationNavigator.getInstance().openSettings(app);
        controller = Robolectric.buildActivity(com.welrovan.LauncherActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        host = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        com.welrovan.overlay.OverlayFragment overlay = (com.welrovan.overlay.OverlayFragment) ((AppCompatActivity) host)
                .getSupportFragmentManager().findFragmentById(messenger.sms.launcher.home.screen.R.id.overlay_fragment_container);
        settings = (SettingsFragment) overlay.mainHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        screen = overlay.requireView();
    }

    <T extends Activity> T openRow(int key, Class<T> screen) {
        settings.onPreferenceTreeClick(settings.findPreference(app.getString(key)));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A view a user reads or taps: on screen with a size, and a text where it is one. */
    public static void assertShown(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        if (view instanceof TextView) {
            assertTrue(((TextView) view).getText().length() > 0);
        }
    }

    @Test
    public void settingsTabShowsItsTitleAndALabelledRowForEachEntry() {
        openSettingsTab();
        Screenshots.save(screen.getRootView(), "settings_tab");

        assertShown(screen.findViewById(R.id.setting_app_bar_title));
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        int labelled = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(android.R.id.title);
            if (title != null && title.isShown()) {
                assertShown(title);
                assertTrue(rows.getChildAt(i).getHeight() >= title.getHeight());
                labelled++;
            }
        }
        // the screen is filled with rows, and none lies over another
        assertTrue(labelled >= 8);
        View first = rows.getChildAt(0);
        assertTrue(rows.getChildAt(1).getTop() >= first.getBottom());
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(screen.getRootView(), "settings_tab_end");
    }

    @Test
    public void popupRowTurnsOnThePopupOnceTheAppMayShowOverOtherApps() throws Exception {
        openSettingsTab();
        String key = app.getString(R.string.sms_popup_window_pref_key);
        SmsPopupPreference popup = settings.findPreference(key);
        View row = AdvancedSettingsActivityTest.rowOf(settings, R.string.sms_popup_window_pref_key);
        Screenshots.save(screen.getRootView(), "settings_popup_row_no_permission");

        // without the permission: the tip says what to allow, and a tap changes nothing
        assertShown(row.findViewById(R.id.tv_permission_tip));
        assertFalse(popup.switchView.isEnabled());
        row.performClick();
        assertFalse(SettingsStore.getDefault().getBoolean(key, true));

        // allowed in the system settings, then back to the tab
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(row.findViewById(R.id.tv_permission_tip).isShown());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(screen.getRootView(), "settings_popup_row_on");

        assertTrue(SettingsStore.getDefault().getBoolean(key, false));
        assertTrue(((android.widget.Checkable) popup.switchView).isChecked());
        // the next message opens the popup
        Executors.newSingleThreadExecutor().submit(() -> SmsReceiver.receiveSms(app, "5551234", "Hello", 0L, -1)).get();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SmsPopupActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aboutRowOpensTheAppsNameAndItsLabelledLinks() {
        openSettingsTab();
        OthersActivity about = openRow(R.string.others_pref_key, OthersActivity.class);
        Screenshots.save(about, "about");

        assertShown(about.findViewById(R.id.tv_app_name));
        assertShown(about.findViewById(R.id.privacy_layout));
        assertShown(about.findViewById(R.id.about_privacy));
        assertShown(about.findViewById(R.id.user_agreement));
        assertShown(about.findViewById(R.id.tv_gdpr));
    }

    @Test
    public void languageRowOpensTheLanguagesWithTheConfirmButton() {
        openSettingsTab();
        LanguageActivity language = openRow(R.string.language_pref_key, LanguageActivity.class);
        Screenshots.save(language, "language");

        assertShown(language.binding.rightIcon);
        RecyclerView list = language.binding.languageList;
        assertTrue(list.getChildCount() > 5);
        assertShown(list.getChildAt(1).findViewById(R.id.tv_title));
        assertTrue(list.getChildAt(1).getTop() >= list.getChildAt(0).getBottom());
    }

    @Test
    public void webPageShowsItsTitleOverThePage() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(web, "web");

        assertShown(web.toolbar.findViewById(R.id.title));
        // the page's frame (Robolectric's WebView itself draws and measures nothing) fills the screen below the bar
        View page = web.findViewById(R.id.ll_webview);
        assertShown(page);
        assertTrue(page.getTop() >= web.toolbar.getBottom() && page.getHeight() > 400);
    }

    @Test
    public void signatureRowEditsTheSignatureInItsDialog() {
        openSettingsTab();
        settings.onPreferenceTreeClick(settings.findPreference(app.getString(R.string.signature_pref_key)));
        dialog.CustomAlertDialog editor = (dialog.CustomAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(editor.getWindow().getDecorView(), "signature_dialog");

        // an empty field to type in, and the buttons
        View field = editor.getContentView();
        assertTrue(field.isShown() && field.getWidth() > 0 && field.getHeight() > 0);
        assertShown(editor.positiveButton);
        assertShown(editor.negativeButton);
        ((TextView) editor.getContentView()).setText("Ann from accounts");
        editor.positiveButton.performClick();

        assertEquals("Ann from accounts", MessageUtils.getCurrentSignature());
    }
}
