// Stand-in for AOSP Launcher3's Workspace (the home-screen pages of the launcher host are not served): one page
// that hands a long press to the launcher and a rightward drag to the -1 screen overlay.
package com.android.launcher3;

import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class Workspace extends FrameLayout {

    private final Launcher mLauncher;
    private final int mTouchSlop;
    private Launcher.LauncherOverlay mOverlay;
    private float mDownX;
    private float mDownY;
    private boolean mOverlayScrolling;

    public Workspace(Launcher launcher) {
        super(launcher);
        mLauncher = launcher;
        mTouchSlop = ViewConfiguration.get(launcher).getScaledTouchSlop();
        setLongClickable(true);
        setOnLongClickListener(v -> {
            if (mOverlayScrolling) return false;
            mLauncher.showDefaultOptions(mDownX, mDownY);
            return true;
        });
    }

    public void setLauncherOverlay(Launcher.LauncherOverlay overlay) {
        mOverlay = overlay;
    }

    /** The wallpaper offset of the one page (the centre). */
    public float getWallpaperOffsetForCenterPage() {
        return 0.5f;
    }

    /** The -1 screen moved in by {@code progress} (0 hidden, 1 shown): the page fades out under it. */
    public void onOverlayScrollChanged(float progress) {
        setAlpha(1f - progress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mOverlayScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - mDownX;
                if (mOverlay == null) break;
                if (!mOverlayScrolling && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mOverlayScrolling = true;
                    cancelLongPress();
                    mOverlay.onScrollInteractionBegin();
                }
                if (mOverlayScrolling && getWidth() > 0) {
                    mOverlay.onScrollChange(Math.max(0f, Math.min(1f, dx / getWidth())),
                            getLayoutDirection() == LAYOUT_DIRECTION_RTL);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mOverlayScrolling) {
                    mOverlayScrolling = false;
                    mOverlay.onScrollInteractionEnd();
                }
                break;
        }
        return true;
    }
}
