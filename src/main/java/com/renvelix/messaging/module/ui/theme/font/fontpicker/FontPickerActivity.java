package com.renvelix.messaging.module.ui.theme.font.fontpicker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.overlay.R;
import com.welrovan.overlay.databinding.ActivityFontPickerBinding;

import java.util.ArrayList;
import java.util.List;

import app.base.FragmentTabsAdapter;
import app.support.BackgroundExecutor;
import app.bubble2.ThemeTabAdapter;
import font.picker.BackPressHandler;
import font.picker.FileFontPickerFragment;
import font.picker.FontItem;
import font.picker.FontPickerFragment;
import navigator.BubbleNavigator;
import indicator.MagicIndicatorHelper;

/**
 * Picks a font for the message bubbles, from the fonts other installed apps ship or from a .ttf
 * file on the storage; the chosen FontItem goes back to the caller as "font_item".
 */
public class FontPickerActivity extends AppCompatActivity {

    private final List<Fragment> fragments = new ArrayList<>();
    private ActivityFontPickerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFontPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FontPickerFragment appFonts = null;
        Fragment filePage = null;
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof FileFontPickerFragment) filePage = f;
                else if (f instanceof FontPickerFragment) appFonts = (FontPickerFragment) f;
            }
        }
        if (appFonts == null) appFonts = new FontPickerFragment();
        if (filePage == null) filePage = new FileFontPickerFragment();
        fragments.add(appFonts);
        scanInstalledFonts(appFonts);
        fragments.add(filePage);
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.theme_font_picker_other));
        titles.add(getString(R.string.theme_font_picker_sd));
        binding.pager.setAdapter(new FragmentTabsAdapter(getSupportFragmentManager(), fragments, titles));

        BubbleNavigator navigator = new BubbleNavigator(this);
        navigator.setAdjustMode(true);
        ThemeTabAdapter tabAdapter = new ThemeTabAdapter();
        tabAdapter.setTitles(titles);
        tabAdapter.setListener(position -> binding.pager.setCurrentItem(position));
        navigator.setAdapter(tabAdapter);
        binding.indicator.setNavigator(navigator);
        MagicIndicatorHelper helper = new MagicIndicatorHelper(binding.indicator);
        helper.setInterpolator(new OvershootInterpolator(2.0f));
        helper.setDuration(300);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                helper.selectTab(position);
            }
        });
    }

    /**
     * The fonts other installed apps ship in their assets (the root, "fonts" or "font"), one list an app, found off the
     * main thread and handed to the apps page.
     */
    private void scanInstalledFonts(FontPickerFragment page) {
        Context context = getApplicationContext();
        BackgroundExecutor.getInstance().execute(() -> {
            List<ArrayList<FontItem>> lists = new ArrayList<>();
            for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
                if (app.packageName.equals(context.getPackageName())) continue;
                ArrayList<FontItem> fonts = new ArrayList<>();
                try {
                    android.content.res.AssetManager assets =
                            context.createPackageContext(app.packageName, Context.CONTEXT_IGNORE_SECURITY).getAssets();
                    for (String folder : new String[]{"", "fonts", "font"}) {
                        String[] names = assets.list(folder);
                        if (names == null) continue;
                        for (String name : names) {
                            String lower = name.toLowerCase(java.util.Locale.ROOT);
                            if (!lower.endsWith(".ttf") && !lower.endsWith(".otf")) continue;
                            FontItem item = new FontItem();
                            item.type = 4;
                            item.packageName = app.packageName;
                            item.path = folder.isEmpty() ? name : folder + "/" + name;
                            item.name = name.substring(0, name.length() - 4);
                            fonts.add(item);
                        }
                    }
                } catch (Exception e) {
                    continue;
                }
                if (!fonts.isEmpty()) lists.add(fonts);
            }
            @SuppressWarnings("unchecked")
            ArrayList<FontItem>[] found = lists.toArray(new ArrayList[0]);
            runOnUiThread(() -> page.setFontLists(found));
        });
    }

    /** The page on show handles back first; the file page goes up one folder. */
    @Override
    public void onBackPressed() {
        Fragment current = fragments.get(binding.pager.getCurrentItem());
        if (current instanceof BackPressHandler && ((BackPressHandler) current).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
