package com.renvelix.messaging.module.ui.theme.bubble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.flask.colorpicker.ColorPickerView;
import com.welrovan.overlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.core3.AppHolder;
import app.core3.MessengerStart;
import app.lifecycle.BubbleThemeHelper;

/** The bubble screen: pick a colour for one of the two sample rows and save it. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class BubbleActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
    }

    @After
    public void stop() {
        MessengerStart.stop();
    }

    /** Opens the colour tab, selects the sent row and picks a colour on the tab's picker. */
    int pickSentBubbleColor(BubbleActivity bubble) {
        bubble.onTabClick(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = bubble.findViewById(R.id.bubble_demonstration_list);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        ColorPickerView picker = bubble.findViewById(R.id.bubble_color_picker_view);
        picker.pickHue(2 / 3f);
        return picker.getSelectedColor();
    }

    @Test
    public void pickedColourFillsTheSentBubbleOnceSaved() {
        BubbleActivity bubble = Robolectric.buildActivity(BubbleActivity.class).setup().get();
        int picked = pickSentBubbleColor(bubble);

        bubble.findViewById(R.id.save).performClick();

        assertEquals(picked, BubbleThemeHelper.getInstance().getSentBubbleColor());
        assertEquals(0, BubbleThemeHelper.getInstance().getReceiveBubbleColor());
    }

    @Test
    public void leavingWithoutApplyingDropsThePick() {
        BubbleActivity bubble = Robolectric.buildActivity(BubbleActivity.class).setup().get();
        pickSentBubbleColor(bubble);

        bubble.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, BubbleThemeHelper.getInstance().getSentBubbleColor());
        assertEquals(true, bubble.isFinishing());
    }

    @Test
    public void restoreWritesTheDefaultBubbleAtOnce() {
        BubbleActivity bubble = Robolectric.buildActivity(BubbleActivity.class).setup().get();
        pickSentBubbleColor(bubble);
        bubble.findViewById(R.id.save).performClick();

        bubble.findViewById(R.id.iv_add_members).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, BubbleThemeHelper.getInstance().getSentBubbleColor());
        assertEquals(android.graphics.Color.WHITE, BubbleThemeHelper.getInstance().getSentTextColor());
        assertEquals(2, AppHolder.getInstance().getPreferences().getInt("pref_key_message_bubble", -1));
    }
}
