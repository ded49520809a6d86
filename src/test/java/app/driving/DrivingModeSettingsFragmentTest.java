package app.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.preference.Preference;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.ui.blockmessage.BlockMessageNotificationActivityTest;
import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;
import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.core3.MessengerStart;
import app.testing.Screenshots;
import dialog.CustomAlertDialog;

@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DrivingModeSettingsFragmentTest {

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
    public void editedAutoReplyIsSavedAndShownUntilReset() {
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class,
                new Intent(app, FragmentHolderActivity.class).putExtra(FragmentHolderActivity.EXTRA_FRAGMENT_TYPE, 2005))
                .setup().get();
        assertTrue(host.getContent() instanceof DrivingModeSettingsFragment);
        Screenshots.save(host, "driving_mode_settings");
        DrivingModeSettingsFragment settings = (DrivingModeSettingsFragment) host.getContent();
        Preference edit = settings.findPreference(app.getString(R.string.driving_mode_auto_reply_edit_key));

        edit.performClick();
        CustomAlertDialog dialog = (CustomAlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getContentView()).setText("Driving, will call back");
        dialog.positiveButton.performClick();

        assertEquals("Driving, will call back", edit.getSummary().toString());
        assertEquals("Driving, will call back", DrivingModeUtils.getAutoReplyContent(host));

        settings.findPreference(app.getString(R.string.driving_mode_auto_reply_reset_key)).performClick();
        assertEquals(app.getString(R.string.drive_reply_edit_content), edit.getSummary().toString());
    }

    @Test
    public void hintTurnsDrivingModeOnAndTheOffDialogTurnsItOff() {
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class).setup().get();
        DrivingModeUtils.showDrivingModeHint(host);
        Dialog hint = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(hint.getWindow().getDecorView(), "driving_mode_hint");
        CheckBox hide = hint.findViewById(R.id.drive_mode_hint_hide);
        BlockMessageNotificationActivityTest.assertShown(hide, hint.findViewById(R.id.drive_mode_hint_cancel),
                hint.findViewById(R.id.drive_mode_hint_confirm));
        hide.performClick();
        hint.findViewById(R.id.drive_mode_hint_confirm).performClick();
        assertTrue(DrivingModeUtils.isDrivingModeEnabled());
        assertFalse(DrivingModeUtils.shouldShowDrivingModeHint());

        DrivingModeUtils.showDisableDrivingModeDialog(host);
        Dialog off = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(off.getWindow().getDecorView(), "driving_mode_off");
        BlockMessageNotificationActivityTest.assertShown(off.findViewById(R.id.like_us_title),
                off.findViewById(R.id.like_us_message), off.findViewById(R.id.tv_nope), off.findViewById(R.id.tv_yes));
        off.findViewById(R.id.tv_yes).performClick();
        assertFalse(DrivingModeUtils.isDrivingModeEnabled());
        assertFalse(off.isShowing());
    }
}
