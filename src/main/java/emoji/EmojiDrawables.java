/*
 * Builds the tab icons for emoji categories as state lists that show a selected and a normal
 * image. getCategoryIcons reads image pairs from an emoji directory on disk, using
 * EmojiResourceLoader for the category icon names and each icon's selector file.
 * getSelectorDrawable looks up paired drawables in another installed package. Both tint the
 * selected image with themes_emoji_on_color and the normal one with themes_emoji_off_color.
 * getCurrentEmojiDir reads the selected directory name from app settings, which the other emoji
 * classes use for file paths and style choice.
 */
package emoji;

import app.support.MessageUtils;

import app.core3.AppHolder;

import app.lifecycle.ThemeDrawables;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * 公共 Emoji 相关帮助类：
 * - 生成切换按钮图标的 StateListDrawable（选中/未选中），根据当前 Emoji 样式从磁盘加载；
 */
public class EmojiDrawables {

    /**
     * 获取每个emoji类别的选择器Drawable
     * @param context 应用上下文
     * @param emojiDir Emoji目录名称
     * @param categoryIcons 图标资源名称列表
     * @return 选择器Drawable列表
     */
    public static List<Drawable> getCategoryIcons(Context context, String emojiDir, List<String> categoryIcons) {
        List<Drawable> selectors = new ArrayList<>();

        if (categoryIcons == null) {
            // With no names passed in, the icon names come from the emoji_category_icons array of
            // emoji_config.xml; if that is missing too, the result is an empty list.
            Map<String, List<String>> emojiConfig = EmojiResourceLoader.getInstance().getEmojiConfig(emojiDir);
            if (emojiConfig != null && !emojiConfig.isEmpty() && emojiConfig.containsKey("emoji_category_icons")) {
                categoryIcons = emojiConfig.get("emoji_category_icons");
            }
        }

        if (categoryIcons == null || categoryIcons.isEmpty()) {
            return selectors;
        }

        Resources resources = context.getResources();
        // The bundled recent icon only serves as the size reference each loaded bitmap is scaled
        // to.
        Drawable recentDrawable = resources.getDrawable(R.drawable.ic_emoji_recent_light);
        for (String iconName : categoryIcons) {
            List<String> icons = EmojiResourceLoader.getInstance().getSelectorStates(emojiDir, iconName);
            // Icons whose selector XML does not give exactly one selected and one normal file name
            // are skipped. The result can therefore be shorter than the name list, and its
            // positions need not match categories.
            if (icons.size() != 2) {
                continue;
            }
            String selectedIconName = icons.get(0);
            String normalIconName = icons.get(1);

            String rootDir = EmojiEnvironment.rootPath;
            Bitmap selectedBitmap = BitmapFactory.decodeFile(rootDir + "/" + emojiDir + "/drawable-xxhdpi/" + selectedIconName);
            selectedBitmap = MessageUtils.scaleBitmapToDrawable(selectedBitmap, recentDrawable);
            Drawable selected = new BitmapDrawable(context.getResources(), selectedBitmap);
            Bitmap normalBitmap = BitmapFactory.decodeFile(rootDir + "/" + emojiDir + "/drawable-xxhdpi/" + normalIconName);
            normalBitmap = MessageUtils.scaleBitmapToDrawable(normalBitmap, recentDrawable);
            Drawable normal = new BitmapDrawable(context.getResources(), normalBitmap);

            StateListDrawable stateListDrawable = new StateListDrawable();

            selected.setColorFilter(Color.parseColor(ThemeDrawables.getColorOrDefault("themes_emoji_on_color")), PorterDuff.Mode.SRC_ATOP);
            normal.setColorFilter(Color.parseColor(ThemeDrawables.getColorOrDefault("themes_emoji_off_color")), PorterDuff.Mode.SRC_ATOP);

            // The selected state must be added before the empty state set, because a
            // StateListDrawable uses the first matching entry and an empty set matches every
            // state.
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selected);
            stateListDrawable.addState(new int[]{}, normal);
            selectors.add(stateListDrawable);
        }

        return selectors;
    }

    /**
     * 创建激活和正常状态的StateListDrawable
     * 使用拼接的资源名称获取activated和normal状态的drawable
     *
     * @param context    上下文环境
     * @param pkg 主题包名
     * @param emojiData 资源名前缀
     * @return 创建的StateListDrawable，如果资源不存在或出错则返回null
     */
    public static StateListDrawable getSelectorDrawable(Context context, String pkg, String emojiData) {
        try {
            Resources resources = context.getPackageManager().getResourcesForApplication(pkg);
            StateListDrawable stateListDrawable = new StateListDrawable();
            // For example, emojiData "faces" in package p looks up p:drawable/faces_activated and
            // p:drawable/faces_normal.
            String activatedName = pkg + ":drawable/" + emojiData + "_activated";
            String normalName = pkg + ":drawable/" + emojiData + "_normal";
            // 拿到id
            int activatedResource = resources.getIdentifier(activatedName, null, null);
            int normalResource = resources.getIdentifier(normalName, null, null);
            // getIdentifier returns 0 for an unknown name, so a missing image for either state
            // gives null.
            if (activatedResource == 0 || normalResource == 0) {
                return null;
            }
            Drawable selected = resources.getDrawable(activatedResource);
            selected.setColorFilter(Color.parseColor(ThemeDrawables.getColorOrDefault("themes_emoji_on_color")), PorterDuff.Mode.SRC_ATOP);
            Drawable normal = resources.getDrawable(normalResource);
            normal.setColorFilter(Color.parseColor(ThemeDrawables.getColorOrDefault("themes_emoji_off_color")), PorterDuff.Mode.SRC_ATOP);


            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selected);
            stateListDrawable.addState(new int[]{}, normal);
            return stateListDrawable;

        } catch (PackageManager.NameNotFoundException | OutOfMemoryError e) {
            // An uninstalled package or running out of memory while loading is printed and turns
            // into a null result.
            e.printStackTrace();
        }
        return null;
    }


    public static String getCurrentEmojiDir() {
        // Falls back to defaultStyleValue, which EmojiUtils treats as style 0.
        return AppHolder.getInstance().getSettings().getString(EmojiPrefs.uuidPrefKey, EmojiPrefs.defaultStyleValue);

    }

    public static String getEmojiRootPath() {
        // Returns the same directory name, which callers join under EmojiEnvironment.rootPath.
        return getCurrentEmojiDir();
    }
}
