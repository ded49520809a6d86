package app.lifecycle;

import static org.junit.Assert.assertEquals;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.ui.theme.thememanager.ThemeDarklyConfig;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.core3.AppHolder;
import app.support.AppPreferences;
import emoji.EmojiEnvironment;
import theme.ThemeManager;

@RunWith(AndroidJUnit4.class)
public class ThemeDrawablesTest {

    @Test
    public void downloadedDarkThemeTakesItsJsonColoursAndWhiteTextAndStaysOnRecordUnderTheDarkStyle()
            throws Exception {
        AppPreferences prefs = AppHolder.getInstance().getPreferences();
        File theme = new File(EmojiEnvironment.emojiDir, "night_sky");
        theme.mkdirs();
        try (FileWriter json = new FileWriter(new File(theme, "theme_json.txt"))) {
            json.write("{\"themes_toolbar_title_color\":\"#ff112233\",\"themes_is_dark_color\":\"0\"}");
        }

        ThemeDrawables.applyThemeStyle("night_sky", true);
        assertEquals("#ff112233", prefs.getString("themes_toolbar_title_color", null));
        assertEquals(-1, BubbleThemeHelper.getInstance().getReceiveTextColor());
        assertEquals(-1, BubbleThemeHelper.getInstance().getSentTextColor());
        assertEquals(ThemeManager.themeKey, prefs.getString("pref_key_message_local_bg_str", null));

        ThemeDrawables.applyThemeStyle("dark", true);
        assertEquals(ThemeDarklyConfig.THEMES_TOOLBAR_TITLE_DARKLY_COLOR,
                prefs.getString("themes_toolbar_title_color", null));
        assertEquals("night_sky", prefs.getString("themes_style_record", null));
    }
}
