// Stand-in for AOSP Launcher3's Launcher (the home-screen host is not served): a plain home screen whose root is
// the drag layer holding one workspace page, which the project's views are added to, and an app drawer that hosts the
// project's drawer layout and A-Z index.
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Color;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.launcher3.allapps.azlist.AppsIndexLayout;
import com.android.launcher3.databinding.AllAppsBinding;
import com.android.launcher3.logging.StatsLogManager;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.util.Utils;
import com.android.launcher3.views.ActivityContext;
import com.android.launcher3.views.BaseDragLayer;
import com.welrovan.LauncherActivityCachingLogic;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class Launcher extends BaseActivity implements ActivityContext {

    /** The -1 screen the workspace scrolls in from the left. */
    public interface LauncherOverlay {
        void onScrollInteractionBegin();

        void onScrollInteractionEnd();

        void onScrollChange(float progress, boolean rtl);
    }

    private BaseDragLayer<Launcher> mDragLayer;
    private Workspace mWorkspace;
    private final StatsLogManager mStatsLogManager = new StatsLogManager();

    public static Launcher getLauncher(Context context) {
        return fromContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDragLayer = new BaseDragLayer<>(this);
        mWorkspace = new Workspace(this);
        mDragLayer.addView(mWorkspace);
        setContentView(mDragLayer);
    }

    /** Back closes the open sheet or app drawer first. */
    @Override
    public void onBackPressed() {
        AbstractFloatingView top = AbstractFloatingView.getTopOpenView(this);
        if (top != null) {
            top.close(true);
        } else {
            super.onBackPressed();
        }
    }

    /** HOME (a home activity gets it as a new intent) closes every open sheet and the app drawer. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (Intent.ACTION_MAIN.equals(intent.getAction()) && intent.hasCategory(Intent.CATEGORY_HOME)) {
            for (AbstractFloatingView top; (top = AbstractFloatingView.getTopOpenView(this)) != null; ) {
                top.close(false);
            }
        }
    }

    @Override
    public BaseDragLayer<Launcher> getDragLayer() {
        return mDragLayer;
    }

    public Workspace getWorkspace() {
        return mWorkspace;
    }

    @Override
    public StatsLogManager getStatsLogManager() {
        return mStatsLogManager;
    }

    public void setLauncherOverlay(LauncherOverlay overlay) {
        mWorkspace.setLauncherOverlay(overlay);
    }

    /** Shows the home screen's options after a long press on an empty spot; the home activity supplies them. */
    public void showDefaultOptions(float x, float y) {
    }

    /** Opens the app drawer: every launchable app, a tap starts it. */
    public void showAllAppsFromIntent(boolean alreadyOnHome) {
        if (AbstractFloatingView.getTopOpenViewWithType(this, AllApps.TYPE_ALL_APPS) != null) return;
        AllApps allApps = new AllApps(this);
        mDragLayer.addView(allApps, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static final class AllApps extends AbstractFloatingView {
        static final int TYPE_ALL_APPS = 1 << 20;

        /**
         * The project's drawer (res/layout/all_apps.xml): rows of every launchable app, the recent ones first, then by
         * letter and label (labels from the project's caching logic, custom ones where stored), and the A-Z index beside
         * them, which moves the list to a letter's first row.
         */
        AllApps(Launcher launcher) {
            super(launcher, null, 0);
            mIsOpen = true;
            AllAppsBinding binding = AllAppsBinding.inflate(LayoutInflater.from(launcher), this, true);
            LauncherActivityCachingLogic labels = new LauncherActivityCachingLogic(launcher);
            List<Pair<String, LauncherActivityInfo>> apps = new ArrayList<>();
            LauncherApps launcherApps = launcher.getSystemService(LauncherApps.class);
            for (UserHandle user : launcher.getSystemService(UserManager.class).getUserProfiles()) {
                for (LauncherActivityInfo info : launcherApps.getActivityList(null, user)) {
                    apps.add(Pair.create(labels.getLabel(info).toString(), info));
                }
            }
            apps.sort(Comparator.comparing((Pair<String, LauncherActivityInfo> app) -> letterKey(app.first))
                    .thenComparing(app -> app.first, String.CASE_INSENSITIVE_ORDER));
            List<Pair<String, LauncherActivityInfo>> recent = new ArrayList<>();
            for (String pkg : Utils.getRecentAppsData(launcher)) {
                for (Pair<String, LauncherActivityInfo> app : apps) {
                    if (app.second.getComponentName().getPackageName().equals(pkg)) {
                        recent.add(app);
                        break;
                    }
                }
            }
            LinearLayout list = new LinearLayout(launcher);
            list.setOrientation(VERTICAL);
            HashMap<String, Integer> letters = new HashMap<>();
            if (!recent.isEmpty()) letters.put("~", 0);
            List<Pair<String, LauncherActivityInfo>> rows = new ArrayList<>(recent);
            rows.addAll(apps);
            for (int i = 0; i < rows.size(); i++) {
                Pair<String, LauncherActivityInfo> app = rows.get(i);
                if (i >= recent.size()) letters.putIfAbsent(Utils.getLetter(app.first), i);
                TextView row = new TextView(launcher);
                row.setTextColor(Color.BLACK);
                row.setTextSize(16);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setMinHeight((int) Utils.dpToPixels(launcher, 48));
                row.setPadding(32, 0, 32, 0);
                row.setText(app.first);
                ComponentName component = app.second.getComponentName();
                Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                row.setOnClickListener(v -> {
                    if (launcher.startActivitySafely(v, launch, new ItemInfo(launch))) {
                        Utils.saveRecentAppsData(launcher, component.getPackageName());
                        close(false);
                    }
                });
                list.addView(row);
            }
            ScrollView scroll = new ScrollView(launcher);
            scroll.addView(list);
            binding.appsCustomizeContainer.addView(scroll, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            AppsIndexLayout index = binding.appsCustomizeIndexlayout;
            index.setData(letters);
            index.setOnScrollListener(letter -> {
                Integer first = letters.get(letter);
                if (first != null) scroll.scrollTo(0, list.getChildAt(first).getTop());
            });
            // The index shows the letters of the rows on screen in bold.
            scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                int top = -1;
                int bottom = -1;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (row.getBottom() > y && row.getTop() < y + scroll.getHeight()) {
                        if (top < 0) top = i;
                        bottom = i;
                    }
                }
                index.updateTextColor(top, bottom);
            });
        }

        /** "#" (names that start with no letter) sorts after Z. */
        private static String letterKey(String label) {
            String letter = Utils.getLetter(label);
            return Utils.DEFAULT_GROUP_NAME.equals(letter) ? "\uffff" : letter;
        }

        @Override
        protected void handleClose(boolean animate) {
            ((ViewGroup) getParent()).removeView(this);
        }

        @Override
        protected boolean isOfType(int type) {
            return (type & TYPE_ALL_APPS) != 0;
        }
    }

    public boolean startActivitySafely(View v, Intent intent, ItemInfo item) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
