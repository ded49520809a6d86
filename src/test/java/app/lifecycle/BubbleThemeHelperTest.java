package app.lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import theme.ThemeManager;

@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class BubbleThemeHelperTest {

    @Test
    public void barsTakeTheStoredColourOnlyWhereNoWallpaperShowsBehind() {
        ThemeTestHolder holder = new ThemeTestHolder(ApplicationProvider.getApplicationContext());
        holder.prefs.putString("themes_main_message_actionbar_color", "#ff20ab82");
        View bar = new View(holder.context);

        holder.prefs.putString("themes_style", "default");
        holder.prefs.putString("pref_key_message_local_bg_str", ThemeManager.defaultKey);
        BubbleThemeHelper.getInstance().applyBubbleColor(bar, "themes_main_message_actionbar_color");
        assertEquals(0xff20ab82, ((ColorDrawable) bar.getBackground()).getColor());

        holder.prefs.putString("pref_key_message_local_bg_str", ThemeManager.pinkKey);
        BubbleThemeHelper.getInstance().applyBubbleColor(bar, "themes_main_message_actionbar_color");
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) bar.getBackground()).getColor());

        holder.prefs.putString("themes_style", "dark");
        BubbleThemeHelper.getInstance().applyBubbleColor(bar, "themes_main_message_actionbar_color");
        assertEquals(0xff20ab82, ((ColorDrawable) bar.getBackground()).getColor());
    }
}
