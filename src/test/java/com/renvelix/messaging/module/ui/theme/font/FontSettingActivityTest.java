package com.renvelix.messaging.module.ui.theme.font;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.welrovan.overlay.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.core3.MessengerStart;
import app.lifecycle.BubbleThemeHelper;

/** The font screen: a font tapped in the grid becomes the bubble font once saved. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class FontSettingActivityTest {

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
    public void tappedFontIsTheBubbleFontOnceSaved() {
        FontSettingActivity fonts = Robolectric.buildActivity(FontSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView grid = fonts.findViewById(R.id.font_list);

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        fonts.findViewById(R.id.save).performClick();

        assertEquals(2, BubbleThemeHelper.getInstance().getBubbleTextStyle());
    }
}
