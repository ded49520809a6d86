package app.lifecycle;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.core3.AppHolder;
import app.support.AppPreferences;
import theme.ThemeManager;

@RunWith(AndroidJUnit4.class)
public class BubbleThemeHelperTest {

    @Test
    public void barsTakeTheStoredColourOnlyWhereNoWallpaperShowsBehind() {
        Context context = ApplicationProvider.getApplicationContext();
        AppPreferences prefs = AppHolder.getInstance().getMmsStore();
        prefs.putString("themes_main_message_actionbar_color", "#ff20ab82");
        View bar = new View(context);

        prefs.putString("themes_style", "default");
        prefs.putString("pref_key_message_local_bg_str", ThemeManager.defaultKey);
        BubbleThemeHelper.getInstance().applyBubbleColor(bar, "themes_main_message_actionbar_color");
        assertEquals(0xff20ab82, ((ColorDrawable) bar.getBackground()).getColor());

        prefs.putString("pref_key_message_local_bg_str", ThemeManager.pinkKey);
        BubbleThemeHelper.getInstance().applyBubbleColor(bar, "themes_main_message_actionbar_color");
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) bar.getBackground()).getColor());

        prefs.putString("themes_style", "dark");
        BubbleThemeHelper.getInstance().applyBubbleColor(bar, "themes_main_message_actionbar_color");
        assertEquals(0xff20ab82, ((ColorDrawable) bar.getBackground()).getColor());
    }

    @Test
    public void receivedTextTakesTheStoredWhite() {
        TextView text = new TextView(ApplicationProvider.getApplicationContext());
        text.setTextColor(Color.BLACK);
        BubbleThemeHelper.getInstance().setReceiveTextColor(Color.WHITE);
        BubbleThemeHelper.getInstance().applyReceiveTextColor(text);
        assertEquals(Color.WHITE, text.getCurrentTextColor());
    }
}
