// Stand-in for AOSP Launcher3's Launcher (the home-screen host is not served): a plain home screen whose root is
// the drag layer holding one workspace page, which the project's views are added to.
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
