/*
 * Lets the user pick a message-bubble font and a text size, shows both on sample messages in a
 * RecyclerView, and stores the choice through BubbleThemeHelper. A ViewPager holds a font-list
 * fragment and a size fragment, and a MagicIndicator tab strip drives it. Tab clicks switch the
 * page and swap the sample texts. setSelectedFont and selectFontSize update the preview and raise
 * the changed flag. Leaving with that flag set asks whether to apply, while the save button
 * applies at once through saveFontSettings.
 */
package com.renvelix.messaging.module.ui.theme.font;

import app.analytics.EventTracker;

import app.base.FragmentTabsAdapter;
import app.base.SwipeActivity;

import app.bubble.BubbleStyleAdapter;

import app.bubble2.ThemeTabAdapter;

import app.lifecycle.BubbleThemeHelper;

import navigator.BubbleNavigator;

import app.support.ScreenSecurityHelper;

import indicator.MagicIndicatorHelper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.NonSwipeableViewPager;

import font.picker.FontItem;

import font.ui.FontListFragment;
import font.ui.FontSizeFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FontSettingActivity extends SwipeActivity implements BubbleStyleAdapter.ItemClickListener, ThemeTabAdapter.TabClickListener, View.OnClickListener {
    public ArrayList<String> tabTitles;
    public ArrayList<String> textOptions;
    public ArrayList<String> sizeOptions;
    public ArrayList<Fragment> fragments;
    public BubbleStyleAdapter fontAdapter;
    public TextView inviteHint;
    public NonSwipeableViewPager viewPager;
    public FontListFragment fontFragment;
    public View divider;
    /**
     * Read from the "Font_flag" intent extra (default -1) and passed to
     * FontListFragment.newInstance when the fragments are built.
     */
    public int fontFlag;
    public FontItem selectedFont;
    /**
     * Seeded from the stored text size in onCreate, so saving without touching the size tab writes
     * the same size back.
     */
    public int selectedIndex;

    /**
     * -1 means no built-in font is chosen; any other value must be a valid index into
     * NUMBER_WORDS.
     */
    public int fontPosition = -1;
    /**
     * Analytics name of the chosen built-in font, logged with "apply_font" on save.
     */
    public String fontName;
    // Analytics names of the built-in fonts, indexed by font position
    public static final String[] NUMBER_WORDS = {
            "one",
            "three",
            "five",
            "two",
            "four",
            "six",
    };

    /**
     * Marks unsaved edits; set by font or size selection and cleared when the apply dialog opens
     * or save is pressed.
     */
    public boolean changed = false;

    /**
     * An id outside -1..5 throws ArrayIndexOutOfBoundsException on the lookup below; for example,
     * id 3 gives fontName "two". An id of -1 keeps the previous fontName, which does no harm
     * because saving logs the name only when fontPosition is not -1.
     */
    public void setSelectedFont(int id, FontItem selectedFont, boolean fromSelection) {
        this.selectedFont = selectedFont;
        fontPosition = id;
        if (fontPosition != -1) {
            this.fontName = NUMBER_WORDS[fontPosition];
        }
        changed = true;
        refreshFontState(id, selectedFont);
    }

    @Override
    public void onBackPressed() {
        // With pending edits, the first back press shows the apply dialog instead of leaving.
        if (changed) {
            showApplyDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(final View v) {
        // Clearing the flag before saving lets a later back press exit without the dialog.
        changed = false;
        saveFontSettings();
    }

    public void showApplyDialog() {
        // Cleared up front, so if the dialog is dismissed without a choice, the next back press
        // leaves directly.
        changed = false;
        EventTracker.logEvent("applychange_remind_show");
        AlertDialog alertDialog = new AlertDialog.Builder(this).
                setMessage(getResources().getString(R.string.themes_apply_hint)).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The negative button discards the edits and closes without saving.
                finish();
            }
        }).setPositiveButton(getResources().getString(R.string.theme_font_apply), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                EventTracker.logEvent("applychange_remind_apply");
                saveFontSettings();
                finish();
            }
        }).show();
        // getButton returns the buttons only once the dialog has been shown, so this colouring has
        // to come after show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
    }

    /**
     * Changes only the preview; the index is stored when saveFontSettings runs.
     */
    public void selectFontSize(int index) {
        selectedIndex = index;
        fontAdapter.setTextSize(index);
        fontAdapter.notifyDataSetChanged();
        changed = true;
    }

    public final void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView titleView = toolbar.findViewById(com.welrovan.overlay.R.id.title);
        titleView.setText(R.string.theme_font_and_size);
        setSupportActionBar(toolbar);
        BubbleThemeHelper.getInstance().applyNavigationIcon(toolbar, "ic_menu_arrow_back");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as onBackPressed, so the toolbar arrow and the back key behave alike.
                if (FontSettingActivity.isChanged(FontSettingActivity.this)) {
                    FontSettingActivity.this.showApplyDialog();
                    return;
                } else {
                    finish();
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_font_setting);
        initToolbar();
        initOptionLists();

        findViewById(R.id.save).setOnClickListener(this::onClick);

        RecyclerView listView = findViewById(R.id.font_demonstration_list);
        inviteHint = findViewById(R.id.invite_hint);
        listView.setLayoutManager(new LinearLayoutManager(this));
        fontAdapter = new BubbleStyleAdapter();
        fontAdapter.setItemClickListener(this::onItemClick);
        listView.setAdapter(fontAdapter);
        // Page 0 is the font tab, so the preview starts with the font sample texts.
        fontAdapter.addMessages(textOptions);

        // Must be read before initFragments, which passes it to the font fragment.
        fontFlag = getIntent().getIntExtra("Font_flag", -1);
        initFragments();
        viewPager = findViewById(R.id.font_vp);
        viewPager.setAdapter(new FragmentTabsAdapter(getSupportFragmentManager(), fragments, tabTitles));

        final MagicIndicator magicIndicator = findViewById(R.id.font_tb);
        divider = findViewById(R.id.line);
        BubbleNavigator bubbleNavigator = new BubbleNavigator(this);
        bubbleNavigator.setAdjustMode(true);

        ThemeTabAdapter tabAdapter = new ThemeTabAdapter();
        tabAdapter.setTitles(tabTitles);
        tabAdapter.setListener(this::onTabClick);
        bubbleNavigator.setAdapter(tabAdapter);
        magicIndicator.setNavigator(bubbleNavigator);
        final MagicIndicatorHelper helper = new MagicIndicatorHelper(magicIndicator);
        helper.setInterpolator(new OvershootInterpolator(2.0f));
        helper.setDuration(300);

        // Keeps the indicator in step when the page changes, including the setCurrentItem call in
        // onTabClick.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                helper.selectTab(position);
            }
        });

        // getBubbleTextSize returns the stored size index, the same value setBubbleTextSize writes
        // on save.
        selectedIndex = BubbleThemeHelper.getInstance().getBubbleTextSize();
        tintDivider();
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * Each list has two entries, received then sent; onTabClick shows one list or the other in the
     * preview.
     */
    public final void initOptionLists() {
        textOptions = new ArrayList<>();
        textOptions.add(getResources().getString(R.string.theme_font_text_receive));
        textOptions.add(getResources().getString(R.string.theme_font_text_sent));

        sizeOptions = new ArrayList<>();
        sizeOptions.add(getResources().getString(R.string.theme_font_size_text_receive));
        sizeOptions.add(getResources().getString(R.string.theme_font_size_text_sent));
    }

    /**
     * The size index is always written. A custom font is stored as JSON only when no built-in
     * position is set. With fontPosition 2, the built-in style 2 is saved and "five" is logged,
     * and any custom FontItem is not stored.
     */
    public void saveFontSettings() {
        BubbleThemeHelper.getInstance().setBubbleTextSize(selectedIndex);
        if ((fontPosition == -1) && (selectedFont != null)) {
            // A custom font is stored as JSON
            Gson gson = new Gson();
            String fontValue = gson.toJson(selectedFont);
            BubbleThemeHelper.getInstance().setBubbleTextStyleApp(fontValue);
        }
        if (fontPosition != -1) {
            BubbleThemeHelper.getInstance().setBubbleTextStyle(fontPosition);
            if (!TextUtils.isEmpty(fontName)) {
                Bundle bundle = new Bundle();
                bundle.putString("name", fontName);
                EventTracker.logEventWithBundle("apply_font", bundle);
            }
        }
        // The confirmation appears both on the save button and when the dialog's apply path saves.
        ScreenSecurityHelper.showMessage(this.getResources().getString(R.string.theme_font_apply_hint), 1000);
    }

    @Override
    public void onTabClick(int index) {
        viewPager.setCurrentItem(index);
        fontAdapter.clearMessages();
        // Index 0 is the font tab and gets the font sample texts; any other index gets the size
        // sample texts.
        if (index == 0) {
            fontAdapter.addMessages(textOptions);
        } else {
            fontAdapter.addMessages(sizeOptions);
        }
    }

    /**
     * The adapter gets both the built-in index, -1 when none, and the FontItem, then redraws every
     * row.
     */
    public final void refreshFontState(int selectedPosition, FontItem font) {
        fontAdapter.setTypefaceIndex(selectedPosition);
        fontAdapter.setFont(font);
        fontAdapter.notifyDataSetChanged();
    }

    /**
     * The fragment order must match tabTitles and the index-0 check in onTabClick: font first,
     * size second.
     */
    public final void initFragments() {
        FontSizeFragment fragment = FontSizeFragment.newInstance();
        fragments = new ArrayList<>();
        fontFragment = FontListFragment.newInstance(fontFlag);

        fragments.add(fontFragment);
        fragments.add(fragment);

        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.theme_font));
        tabTitles.add(getResources().getString(R.string.theme_font_size));
    }

    public static boolean isChanged(FontSettingActivity fontSettingActivity) {
        return fontSettingActivity.changed;
    }

    /**
     * The divider's colour comes from the "themes_main_line_color" theme key.
     */
    public void tintDivider() {
        BubbleThemeHelper.getInstance().applyTabBarBackground(divider, "themes_main_line_color");
    }
}
