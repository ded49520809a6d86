/*
 * Screen for previewing and editing chat bubble appearance. A two-row preview list (received, then
 * sent) sits above a three-page pager for style, bubble color and text color, and a tab strip
 * drives the pager. The fragments call the public pick methods, which store the choice in fields,
 * mark the screen as changed and push the value to the preview adapter. Nothing reaches the shared
 * BubbleThemeHelper until applyThemeChanges runs from the save button or the leave prompt. The
 * restore button writes defaults straight to the helper and preferences, and back or toolbar
 * navigation checks the changed flag to offer applying before leaving.
 */
package com.renvelix.messaging.module.ui.theme.bubble;

import app.support.ScreenSecurityHelper;

import app.bubble2.ThemeTabAdapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.NonSwipeableViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.analytics.EventTracker;
import app.base.FragmentTabsAdapter;
import app.base.SwipeActivity;
import app.bubble.BubbleStyleAdapter;
import app.lifecycle.BubbleThemeHelper;
import app.core3.AppHolder;
import indicator.MagicIndicatorHelper;

import navigator.BubbleNavigator;

import fragments.StyleFragment;
import fragments.ColorFragment;
import fragments.TextColorFragment;

/**
 * The plain View.OnClickListener here is only registered on saveButton in this class, so onClick
 * always means "apply".
 */
public class BubbleActivity extends SwipeActivity implements BubbleStyleAdapter.ItemClickListener, ThemeTabAdapter.TabClickListener, View.OnClickListener {

    private TextView toolbarTitle;
    private ImageView restoreButton;
    private Toolbar toolbar;

    private View saveButton;
    private MagicIndicator magicIndicator;
    private ThemeTabAdapter tabTitleAdapter;
    private ArrayList<String> tabTitles;
    private ArrayList<Fragment> fragments;
    private View dividerLine;

    private BubbleStyleAdapter demonstrationAdapter;
    private RecyclerView demonstrationList;
    private ArrayList<String> previewTexts;

    private StyleFragment styleFragment;
    private ColorFragment colorFragment;
    private TextColorFragment textColorFragment;

    private int bubbleFlag;
    /**
     * The color fields use 0 to mean "not picked this session", and applyThemeChanges skips any
     * field still at 0.
     */
    private int sentBubbleColor=0;
    private int receiveBubbleColor=0;
    private int sentTextColor=0;
    private int receiveTextColor=0;
    /**
     * -1 means no style was picked, and applyThemeChanges then leaves the stored style alone.
     */
    private int bubbleStyleIndex=-1;
    /**
     * The selected preview row, not the pager tab: 0 is the received row
     * and 1 the sent row, following the order in initPreviewTexts.
     */
    private int selectedRow = 0;
    /**
     * True while the style page (position 0) is showing. onItemClick uses it to ignore row taps,
     * because a style applies to both rows.
     */
    private Boolean isStyleTab = true;
    /**
     * Set by every pick method and cleared by applyThemeChanges, resetToDefaults and
     * showApplyDialog. Back and toolbar navigation only prompt while it is true.
     */
    private boolean changed = false;
    private NonSwipeableViewPager viewPager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bubble);
        initToolbar();

        initPreviewTexts();
        demonstrationList = findViewById(R.id.bubble_demonstration_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        demonstrationList.setLayoutManager(manager);
        demonstrationAdapter = new BubbleStyleAdapter();
        demonstrationAdapter.setItemClickListener(this);
        demonstrationList.setAdapter(demonstrationAdapter);
        demonstrationAdapter.addMessages(previewTexts);
        dividerLine= findViewById(R.id.line);
        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(this);
        
        // Read before initFragments because StyleFragment.newInstance receives it. It falls back
        // to -1 when the launching intent has no such extra.
        bubbleFlag = getIntent().getIntExtra("Bubble_flag",-1);
        // Must run before the pager and tab adapters are built, since fragments and tabTitles stay
        // null until it fills them.
        initFragments();
        viewPager = (NonSwipeableViewPager) findViewById(R.id.bubble_vp);
        FragmentTabsAdapter fragmentTabsAdapter =
                new FragmentTabsAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(fragmentTabsAdapter);
        magicIndicator = (MagicIndicator) findViewById(R.id.bubble_tb);
        BubbleNavigator commonNavigator = new BubbleNavigator(this);
        commonNavigator.setAdjustMode(true);
        tabTitleAdapter = new ThemeTabAdapter();
        tabTitleAdapter.setTitles(tabTitles);
        tabTitleAdapter.setListener(this);
        commonNavigator.setAdapter(tabTitleAdapter);
        magicIndicator.setNavigator(commonNavigator);
        final MagicIndicatorHelper helper = new MagicIndicatorHelper(magicIndicator);
        helper.setInterpolator(new OvershootInterpolator(2.0f));
        helper.setDuration(300);
        // Page changes, including those made by setCurrentItem in onTabClick, move the animated
        // indicator to the matching tab.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                helper.selectTab(position);

            }
        });
        applyMainLineColor();
    }

    @Override
    public void onClick(View view) {
        applyThemeChanges();
    }


    @Override
    public void onTabClick(int position) {
        // The style tab clears the row highlight with -1. The color tabs restore the last chosen
        // row so the user sees which row a pick will change. For example, if the sent row (1) was
        // picked, then the style tab, then the text color tab, row 1 is highlighted again.
        if(position == 0){
            demonstrationAdapter.setSelectedPosition(-1);
            isStyleTab = true;
        }
        else {
            demonstrationAdapter.setSelectedPosition(selectedRow);
            isStyleTab = false;
        }
        demonstrationAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);

    }

    @Override
    public void onItemClick(int position) {
        // On the style tab a tap neither highlights a row nor changes selectedRow.
        if(isStyleTab)return;
        demonstrationAdapter.setSelectedPosition(position);
        demonstrationAdapter.notifyDataSetChanged();
        selectedRow = position;
    }



    /**
     * Updates only the field for the selected row. With selectedRow 1 and a pick of 5,
     * sentBubbleColor becomes 5 and receiveBubbleColor keeps its value; both are then passed so
     * the preview repaints the two rows.
     */
    public void onBubbleColorPicked(int index){
        changed = true;
        if(selectedRow == 0) receiveBubbleColor = index;
        else sentBubbleColor = index;
        demonstrationAdapter.setBubbleColors(sentBubbleColor,receiveBubbleColor,selectedRow);
        demonstrationAdapter.notifyDataSetChanged();
    }
    /**
     * Same row routing as onBubbleColorPicked, but for the text color fields.
     */
    public void onBubbleTextColorPicked(int index){
        changed = true;
        if(selectedRow == 0)receiveTextColor = index;
        else sentTextColor = index;
        demonstrationAdapter.setTextColors(sentTextColor,receiveTextColor,selectedRow);
        demonstrationAdapter.notifyDataSetChanged();

    }


    /**
     * The isRaw argument is not used. The index becomes the pending style for both rows and is
     * shown in the preview at once.
     */
    public void onPendingColorPicked(int index, Boolean isRaw) {
        changed = true;
        bubbleStyleIndex = index;
        demonstrationAdapter.setBubbleStyleIndex(index);
        demonstrationAdapter.notifyDataSetChanged();
    }

    // ---------------Init--------------//



    private void initFragments(){
        // The list order sets the tab positions: 0 style, 1 bubble color, 2 text color. tabTitles
        // below must follow the same order, and onTabClick relies on the style page being at 0.
        fragments = new ArrayList<>();
        styleFragment = StyleFragment.newInstance(bubbleFlag);
        textColorFragment = TextColorFragment.newInstance();
        colorFragment = ColorFragment.newInstance();
        fragments.add(styleFragment);
        fragments.add(colorFragment);
        fragments.add(textColorFragment);
        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.theme_bubble_style));
        tabTitles.add(getResources().getString(R.string.theme_bubble_color));
        tabTitles.add(getResources().getString(R.string.theme_bubble_text_color));

    }

    private void initToolbar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbarTitle = (TextView) toolbar.findViewById(R.id.title);
        toolbarTitle.setText(R.string.theme_bubble);
        restoreButton = (ImageView) toolbar.findViewById(R.id.iv_add_members);
        BubbleThemeHelper.getInstance().applyTintedImage(restoreButton, "ic_bubble_restore");
        restoreButton.setVisibility(View.VISIBLE);
        BubbleThemeHelper.getInstance().applyTextColor(toolbarTitle, "themes_toolbar_title_color");
        // The navigation icon behaves like onBackPressed: it prompts when there are unapplied
        // picks and otherwise finishes.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (changed) showApplyDialog();
                else finish();
            }
        });

        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showResetDialog();
            }
        });
    }

    private void initPreviewTexts(){
        previewTexts = new ArrayList<>();
        // The received text is added first, which makes row 0 the received row and row 1 the sent
        // row. The pick methods depend on that mapping.
        previewTexts.add(getResources().getString(R.string.theme_bubble_text_receive));
        previewTexts.add(getResources().getString(R.string.theme_bubble_text_sent));
    }


    // ---------------Dialog--------------//

    void showResetDialog() {
        // Logged before the dialog appears, so it counts opened prompts; confirmations are logged
        // separately below.
        EventTracker.logEvent("bubble_setdefault_click");
        AlertDialog alertDialog =
                new AlertDialog.Builder(BubbleActivity.this)
                        .setMessage(
                                getResources().getString(R.string.themes_reset_hint))
                        .setNegativeButton(
                                getResources().getString(R.string.no),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // Declining only closes the dialog, so no field or
                                        // preference changes.
                                        dialogInterface.cancel();
                                    }
                                })
                        .setPositiveButton(
                                getResources().getString(R.string.theme_font_apply),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        EventTracker.logEvent("bubble_setdefault_click_ok");
                                        resetToDefaults();
                                    }
                                })
                        .show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
    }

    protected void showApplyDialog(){
        // The flag is cleared up front. If the dialog is dismissed without pressing a button, the
        // next back press finishes directly instead of prompting again.
        changed = false;
        EventTracker.logEvent("applychange_remind_show");
        AlertDialog alertDialog =
                new AlertDialog.Builder(BubbleActivity.this)
                        .setMessage(
                                getResources().getString(R.string.themes_apply_hint))
                        .setNegativeButton(
                                getResources().getString(R.string.no),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // Leaving through this button discards the pending picks
                                        // because applyThemeChanges is never called.
                                        finish();
                                    }
                                })
                        .setPositiveButton(
                                getResources().getString(R.string.theme_font_apply),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        EventTracker.logEvent("applychange_remind_apply");
                                        // Applied before finish so the picked values are written
                                        // to the helper while the fields still hold them.
                                        applyThemeChanges();
                                        finish();
                                    }
                                })
                        .show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
    }

    @Override
    public void onBackPressed() {
        if (changed) showApplyDialog();
        else super.onBackPressed();
    }

    private void resetToDefaults() {
        // The bubble colors go back to 0 and the style to -1, so a later apply skips them. The
        // text colors are nonzero, so a later apply writes these same defaults again.
        sentTextColor=Color.WHITE;
        receiveTextColor=Color.BLACK;
        // The selected row goes back to the received row, so later color picks target it.
        selectedRow=0;
        receiveBubbleColor=0;
        sentBubbleColor=0;
        bubbleStyleIndex=-1;
        // Reads the active theme name, falling back to "default" when none is stored.
        String currentTheme = AppHolder.getInstance().getPreferences().getString("themes_style", "default");


        // Built-in themes use bubble style 2, other themes use their downloaded bubble
        if (currentTheme.equals("dark") || currentTheme.equals("drak") || currentTheme.equals("default")) {
            AppHolder.getInstance().getPreferences().putBoolean("themes_is_download_bubble",false);
            demonstrationAdapter.setBubbleStyleIndex(2);
        } else {
            AppHolder.getInstance().getPreferences().putBoolean("themes_is_download_bubble",true);
            demonstrationAdapter.setBubbleStyleIndex(-1);
        }
        // The preview is refreshed first, and the helper and preferences are then written
        // directly, so reset takes effect without a separate apply.
        demonstrationAdapter.setTextColors(sentTextColor,receiveTextColor,selectedRow);
        demonstrationAdapter.setBubbleColors(sentBubbleColor,receiveBubbleColor,selectedRow);
        demonstrationAdapter.notifyDataSetChanged();
        BubbleThemeHelper.getInstance().setReceiveTextColor(Color.BLACK);
        BubbleThemeHelper.getInstance().setSentTextColor(Color.WHITE);
        BubbleThemeHelper.getInstance().setReceiveBubbleColor(0);
        BubbleThemeHelper.getInstance().setSentBubbleColor(0);
        // Stores style 2 whichever branch above ran. The preview style differs between the two
        // branches.
        AppHolder.getInstance().getPreferences().putInt("pref_key_message_bubble", 2);
        // A reset counts as saved, so leaving afterwards does not prompt.
        changed = false;
    }

    void applyThemeChanges() {
        // Cleared at the start, so a save counts as handled and the next back press leaves without
        // asking.
        changed = false;
        ScreenSecurityHelper.showToast(getResources().getString(R.string.theme_font_apply_hint), 1000);
        // Each field is written only if nonzero. A pick whose value is 0 therefore looks the same
        // as no pick and is not written.
        if (receiveTextColor != 0) BubbleThemeHelper.getInstance().setReceiveTextColor(receiveTextColor);
        if (sentTextColor != 0) BubbleThemeHelper.getInstance().setSentTextColor(sentTextColor);
        if (receiveBubbleColor != 0){
            EventTracker.logEvent("bubble_color_apply");
            BubbleThemeHelper.getInstance().setReceiveBubbleColor(receiveBubbleColor);
        }
        // The bubble_color_apply event is logged at most once per apply. If both colors were
        // picked, it was already logged in the received branch, so this branch only logs it when
        // the received color is unset.
        if (sentBubbleColor != 0){
            BubbleThemeHelper.getInstance().setSentBubbleColor(sentBubbleColor);
            if (receiveBubbleColor == 0){
                EventTracker.logEvent("bubble_color_apply");
            }
        }
        // The style is written only when a style was picked since the screen opened or since the
        // last reset.
        if (bubbleStyleIndex != -1) BubbleThemeHelper.getInstance().setBubbleStyle(bubbleStyleIndex);


    }

    /**
     * Called at the end of onCreate, after dividerLine has been looked up, which it needs to be
     * non-null.
     */
    public void applyMainLineColor() {
        BubbleThemeHelper.getInstance().applyTabBarBackground(dividerLine, "themes_main_line_color");
    }
}
