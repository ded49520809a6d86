package com.renvelix.messaging.module.ui.theme.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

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
import org.robolectric.annotation.GraphicsMode;

import app.core3.MessengerStart;
import app.lifecycle.BubbleThemeHelper;
import app.lifecycle.ThemeDrawables;
import app.testing.Screenshots;
import font.ui.FontSizeFragment;

/** The font screen: a font tapped in the grid becomes the bubble font once saved. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontSettingActivityTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(app);
        // The theme's colours, as the app's start seeds them.
        ThemeDrawables.initThemeSettings();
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
        Screenshots.save(fonts, "font_setting");
        View add = fonts.findViewById(R.id.font_add);
        assertTrue(add.isShown() && add.getWidth() > 0 && add.getHeight() > 0);
        assertTrue(grid.getChildAt(0).getWidth() > 0 && grid.getChildAt(0).getHeight() > 0);

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        fonts.findViewById(R.id.save).performClick();

        assertEquals(2, BubbleThemeHelper.getInstance().getBubbleTextStyle());
    }

    @Test
    public void sizeTabSetsTheBubbleTextSizeOnceSaved() {
        FontSettingActivity fonts = Robolectric.buildActivity(FontSettingActivity.class).setup().get();
        fonts.onTabClick(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Screenshots.save(fonts, "font_size");
        SeekBar seekBar = fonts.findViewById(R.id.font_size_seek_bar);
        assertTrue(seekBar.isShown() && seekBar.getWidth() > 0 && seekBar.getHeight() > 0);
        for (int id : new int[]{R.id.smallest_tv, R.id.medium_tv, R.id.largest_tv}) {
            View label = fonts.findViewById(id);
            assertTrue(label.isShown() && label.getWidth() > 0);
        }

        // A drag to the end picks the largest size, progress 6 being size 14.
        seekBar.setProgress(seekBar.getMax());
        ((FontSizeFragment) fonts.fragments.get(1)).onProgressChanged(seekBar, seekBar.getProgress(), true);
        fonts.findViewById(R.id.save).performClick();

        assertEquals(14, BubbleThemeHelper.getInstance().getBubbleTextSize());
    }
}
