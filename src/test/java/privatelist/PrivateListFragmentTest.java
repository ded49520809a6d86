package privatelist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;
import com.renvelix.messaging.module.ui.conversation.drarorio.PBEnterPasswordActivity;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListSelectActivity;
import com.renvelix.messaging.module.ui.conversation.drarorio.PBSettingActivity;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephony;

import java.util.concurrent.Executors;

import app.core3.MessengerStart;
import app.testing.Screenshots;
import drarorio.PrivateBoxManager;
import theme.ThemeManager;

/** The private box, opened with the PIN as the gate opens it. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class PrivateListFragmentTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
        ThemeManager.initWallpaperMap();
    }

    @After
    public void stop() throws Exception {
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        PrivateBoxManager.getInstance().clearEntities();
        MessengerStart.stop();
    }

    String receive(String address, String text) throws Exception {
        return Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(app, address, text, 1000L, -1)).get().getConversationId();
    }

    int rowsWhen(PrivateListFragment list, int expected) throws InterruptedException {
        for (int i = 0; i < 300 && list.adapter.getItemCount() != expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.adapter.getItemCount();
    }

    ActivityController<FragmentHolderActivity> box;

    FragmentHolderActivity openWithPin() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_pb_password", "2580").commit();
        PBEnterPasswordActivity gate = Robolectric.buildActivity(PBEnterPasswordActivity.class).setup().get();
        for (int key : new int[]{R.id.number_2, R.id.number_5, R.id.number_8, R.id.number_0}) {
            gate.findViewById(key).performClick();
        }
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(gate).getNextStartedActivity();
        box = Robolectric.buildActivity(FragmentHolderActivity.class, opened).setup();
        return box.get();
    }

    @Test
    public void afterThePinTheBoxListsTheNumbersAddedToIt() throws Exception {
        String secret = receive("5551234", "See you at nine");
        receive("5559876", "Lunch?");
        FragmentHolderActivity box = openWithPin();
        PrivateListFragment list = (PrivateListFragment) box.getContent();
        assertEquals(0, rowsWhen(list, 0));
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        list.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "private_add_dialog");
        ShadowDialog.getLatestDialog().findViewById(R.id.from_conv_list).performClick();
        ConversationListSelectActivity picker = Robolectric.buildActivity(ConversationListSelectActivity.class,
                shadowOf(box).getNextStartedActivity()).setup().get();
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(picker, "conversation_picker");

        list.addPrivateNumber("5551234", "phone");

        assertEquals(1, rowsWhen(list, 1));
        list.adapter.getCursor().moveToFirst();
        assertEquals(secret, list.adapter.getCursor().getString(0));
        Screenshots.save(box, "private_list");
    }

    @Test
    public void selectedConversationsMovedOutLeaveTheBox() throws Exception {
        receive("5551234", "See you at nine");
        FragmentHolderActivity box = openWithPin();
        PrivateListFragment list = (PrivateListFragment) box.getContent();
        list.addPrivateNumber("5551234", "phone");
        assertEquals(1, rowsWhen(list, 1));

        RecyclerView rows = list.requireView().findViewById(android.R.id.list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; row == null && i < rows.getChildCount(); i++) {
            row = rows.getChildAt(i).findViewById(R.id.swipeableContainer);
        }
        row.performLongClick();
        box.onOptionsItemSelected(new RoboMenuItem(R.id.action_private));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals(0, rowsWhen(list, 0));
        assertEquals(null, box.getActionModeCallback());
    }

    @Test
    public void theNameGivenInTheBoxSettingsTitlesTheList() throws Exception {
        PrivateListFragment list = (PrivateListFragment) openWithPin().getContent();
        assertEquals(app.getString(R.string.title_private_sms), list.titleView.getText().toString());

        list.settingsButton.performClick();
        Intent settings = shadowOf(box.get()).getNextStartedActivity();
        assertEquals(PBSettingActivity.class.getName(), settings.getComponent().getClassName());
        PBSettingActivity screen = Robolectric.buildActivity(PBSettingActivity.class, settings).setup().get();
        PreferenceFragmentCompat prefs = (PreferenceFragmentCompat)
                screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        ((EditTextPreference) prefs.findPreference("pref_pb_display")).setText("Vault");
        box.pause().resume();

        assertEquals("Vault", list.titleView.getText().toString());
    }
}
