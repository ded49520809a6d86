package com.renvelix.messaging.module.ui.theme.font.fontpicker;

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
import app.bubble2.ThemeTabAdapter;
import font.picker.BackPressHandler;
import font.picker.FileFontPickerFragment;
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

        fragments.add(new FontPickerFragment());
        fragments.add(new FileFontPickerFragment());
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
