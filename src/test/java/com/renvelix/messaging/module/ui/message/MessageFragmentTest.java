package com.renvelix.messaging.module.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.data.action.UpdateConversationArchiveStatusAction;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.SubApplication;
import com.welrovan.overlay.R;

import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.core3.AppHolder;
import app.core3.MessagingAppImpl;
import database.DatabaseHelper;

/** The Messages tab, as the messenger's home shows it. */
@RunWith(AndroidJUnit4.class)
public class MessageFragmentTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void resetStatics() {
        AppHolder.initialized = false;
        AppHolder.started = false;
        AppHolder.instance = null;
        SubApplication.appContext = null;
        DatabaseHelper.instance = null;
    }

    static String receive(String from, String body) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> SmsReceiver.receiveSms(
                ApplicationProvider.getApplicationContext(), from, body, 0L, -1)).get().getConversationId();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void listShowsStoredConversationsAndDropsOneOnceArchived() throws Exception {
        receive("5551111", "Hello");
        String archived = receive("5552222", "Meeting moved");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MessageFragment messages = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, messages).commitNow();
        RecyclerView list = messages.binding.list;

        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView newest = list.getChildAt(0).findViewById(R.id.conversation_name);
        assertEquals("5552222", newest.getText().toString());

        // The list follows the store: the archived conversation leaves it.
        new UpdateConversationArchiveStatusAction(archived, true).performAction();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
