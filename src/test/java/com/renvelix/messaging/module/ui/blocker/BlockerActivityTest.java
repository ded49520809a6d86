package com.renvelix.messaging.module.ui.blocker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.core3.MessengerStart;
import blocker.BlockerManager;
import dialog.CustomAlertDialog;

@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class BlockerActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
        Robolectric.setupContentProvider(MessagingContentProvider.class, MessagingContentProvider.AUTHORITY);
    }

    @After
    public void stop() {
        BlockerManager.getInstance().blockedEntities.clear();
        MessengerStart.stop();
    }

    @Test
    public void typedNumberIsBlockedAndItsMessagesAreListed() throws Exception {
        BlockerActivity blocker = Robolectric.buildActivity(BlockerActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) blocker.getSupportFragmentManager().findFragmentById(R.id.blockerNavHost);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        BlockListFragment list = (BlockListFragment) shown;

        list.requireView().findViewById(R.id.iv_add_members).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.input_number).performClick();
        CustomAlertDialog numberDialog = (CustomAlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) numberDialog.getContentView()).setText("555-1234");
        numberDialog.positiveButton.performClick();
        idleUntil(() -> BlockerManager.getInstance().isNumberBlocked("5551234"));

        Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(app, "5551234", "Cheap loans", 0L, -1)).get();
        MessagingContentProvider.notifyChanged();

        idleUntil(() -> list.blockedAdapter.getItemCount() == 1);
        assertEquals(1, list.blockedAdapter.getItemCount());
        assertEquals("5551234", list.blockedAdapter.items.get(0).getDestination());
    }

    static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
