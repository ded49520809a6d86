/*
 * Shows a two-tab screen, backup first and restore second, in a swipeable pager under a toolbar
 * whose back arrow closes the screen. onCreate builds the toolbar, then the fragment and title
 * lists, then the pager adapter and tab strip, and finally registers a receiver for two
 * backup-finished broadcasts, which onDestroy unregisters. A result for request code 1 with
 * RESULT_OK is passed on to the fragments that are currently visible.
 */
package com.renvelix.messaging.module.ui.backup;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import bm.IdResources;
import bm.LayoutResources;
import bm.StringResources;

import com.google.android.material.tabs.TabLayout;
import app.base.SwipeActivity;
import com.renvelix.messaging.receiver.AutoBKReceiver;

import java.util.ArrayList;
import java.util.List;

import theme.ThemeManager;
import app.lifecycle.ThemeDrawables;

import app.base.FragmentTabsAdapter;

public class BackupRestoreActivity extends SwipeActivity implements TabLayout.OnTabSelectedListener {

    public BackupFragment backupFragment;
    public RestoreFragment restoreFragment;
    /**
     * Parallel to tabTitles by index: position 0 is the backup page and 1 the restore page, and
     * the adapter pairs them by position.
     */
    public List<Fragment> fragments;
    public List<String> tabTitles;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public Toolbar toolbar;
    public TextView titleView;
    public FragmentManager fragmentManager;
    /**
     * Registered in onCreate and unregistered in onDestroy; both steps must stay paired.
     */
    public AutoBKReceiver autoBackupReceiver;

    /**
     * Must run before the pager adapter is built in onCreate, because the adapter receives these
     * two lists.
     */
    public final void initFragmentsAndTitles(){
        fragments = new ArrayList<>();
        backupFragment = BackupFragment.newInstance();
        // When an intent is present, the fragment always gets the reminder key, defaulting to
        // false if the caller did not set it.
        if (getIntent() != null){
            Bundle bundle = new Bundle();
            bundle.putBoolean("extra_from_backup_remind",
                    getIntent().getBooleanExtra("extra_from_backup_remind",false));
            backupFragment.setArguments(bundle);
        }
        restoreFragment = RestoreFragment.newInstance();
        fragments.add(backupFragment);//备份
        fragments.add(restoreFragment);//恢复
        tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(StringResources.backupTab));
        tabTitles.add(getResources().getString(StringResources.restoreTab));
    }

    public final void initToolbar(){
        toolbar = (Toolbar) findViewById(IdResources.toolbar);
        // Blanks the toolbar's built-in title so the text appears only in the toolbar's own title
        // TextView.
        toolbar.setTitle("");
        titleView=(TextView) toolbar.findViewById(IdResources.toolbarTitle);
        titleView.setText(StringResources.backupRestoreTitle);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is forwarded; every other result stops at the
        // superclass call.
        if (requestCode == 1 && resultCode == RESULT_OK){
            List<Fragment> fragmentList = fragmentManager.getFragments();
            if (fragmentList != null && fragmentList.size() > 0){
                for (Fragment fragment : fragmentList){
                    // Fragments the manager still holds but that are not flagged and shown as
                    // visible are skipped, so only the displayed page sees the result.
                    if (fragment.getUserVisibleHint() && fragment.isVisible()) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activityBackupRestore);
        initToolbar();
        initFragmentsAndTitles();
        // Assigned during onCreate and read by onActivityResult.
        fragmentManager = getSupportFragmentManager();
        viewPager = (ViewPager) findViewById(IdResources.viewPager);
        viewPager.setAdapter(new FragmentTabsAdapter(getSupportFragmentManager(),
                fragments,tabTitles));
        tabLayout = (TabLayout) findViewById(IdResources.tabLayout);
        // Passing true keeps the tabs rebuilt from the adapter's page titles if the adapter's data
        // changes.
        tabLayout.setupWithViewPager(viewPager,true);
        tabLayout.addOnTabSelectedListener(this);
        // Must come after tabLayout is looked up, because initTabColors dereferences it.
        initTabColors();
        autoBackupReceiver = new AutoBKReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("messenger.sms.launcher.home.screen.action.ACTION_LOCAL_BACKUP_FINISH");
        filter.addAction("messenger.sms.launcher.home.screen.action.ACTION_GOOGLE_BACKUP_FINISH");
        // Not exported, so the receiver does not get these actions from other apps.
        ContextCompat.registerReceiver(this, autoBackupReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ThemeManager.getInstance().applyTabLayout(tabLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(autoBackupReceiver);
    }

    public final void initTabColors() {
        // Color.parseColor throws IllegalArgumentException if the returned string is not a
        // parseable color.
        int textColorOff = Color.parseColor(ThemeDrawables.getColorOrDefault("themes_tab_text_color_off"));
        int textColorOn = Color.parseColor(ThemeDrawables.getColorOrDefault("themes_tab_text_color_on"));
        tabLayout.setTabTextColors(textColorOff, textColorOn);
    }

    /**
     * The three listener callbacks are intentionally empty; tab switching is handled by
     * setupWithViewPager.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
