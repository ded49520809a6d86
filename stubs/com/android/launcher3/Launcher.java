// Stand-in for AOSP Launcher3's Launcher (the home-screen host is not served): a plain home screen whose root is
// the drag layer holding one workspace page, which the project's views are added to, and a plain app drawer.
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.launcher3.logging.StatsLogManager;
import com.android.launcher3.model.data.ItemInfo;
import com.android.launcher3.views.ActivityContext;
import com.android.launcher3.views.BaseDragLayer;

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

        AllApps(Launcher launcher) {
            super(launcher, null, 0);
            mIsOpen = true;
            setBackgroundColor(Color.WHITE);
            LinearLayout list = new LinearLayout(launcher);
            list.setOrientation(VERTICAL);
            PackageManager pm = launcher.getPackageManager();
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            for (ResolveInfo app : pm.queryIntentActivities(main, 0)) {
                TextView row = new TextView(launcher);
                row.setTextColor(Color.BLACK);
                row.setPadding(32, 24, 32, 24);
                row.setText(app.loadLabel(pm));
                Intent launch = new Intent(main).setClassName(app.activityInfo.packageName, app.activityInfo.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                row.setOnClickListener(v -> {
                    if (launcher.startActivitySafely(v, launch, new ItemInfo(launch))) close(false);
                });
                list.addView(row);
            }
            ScrollView scroll = new ScrollView(launcher);
            scroll.addView(list);
            addView(scroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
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
