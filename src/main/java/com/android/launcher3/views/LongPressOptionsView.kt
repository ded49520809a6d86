/*
 * Shows a floating options panel over the launcher's drag layer and runs the chosen launcher
 * action. show inflates the layout and wraps it in a new view. It registers that view as click and
 * long-click listener on each child of clContainer and binds those children to OptionItems in
 * itemMap by label resource. A click or long click goes through handleViewClick, which logs the
 * item's event, runs its listener and closes the panel when the listener returns true. A
 * touch-down outside the panel also closes it, and handleClose hides the launcher's default
 * options and detaches the view.
 */
package com.android.launcher3.views

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.children

import com.android.launcher3.AbstractFloatingView
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.android.launcher3.databinding.ViewLauncherLongPressOptionsBinding
import com.android.launcher3.logging.StatsLogManager.LauncherEvent.IGNORE
import com.android.launcher3.logging.StatsLogManager.LauncherEvent.LAUNCHER_WIDGETSTRAY_BUTTON_TAP_OR_LONGPRESS
import com.android.launcher3.testing.TestLogging
import com.android.launcher3.views.OptionsPopupView.OptionItem
import com.android.launcher3.widget.picker.WidgetsFullSheet
import com.welrovan.launcherActivity
import com.welrovan.ui.preferences.PreferenceActivity

import display.DimensionProvider
import display.InsetsProvider

import app.analytics.EventTracker

class LongPressOptionsView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractFloatingView(context, attrs, defStyle), View.OnClickListener, View.OnLongClickListener
    where T : Context, T : ActivityContext {

    // Resolved once from the constructor context; the type bounds let this value serve both as a
    // Context and as an ActivityContext.
    private val activityContext: T = ActivityContext.lookupContext<T>(context)

    // Maps each option row view to its item; if two items share a label, the later one replaces
    // the earlier.
    private val itemMap: ArrayMap<View, OptionItem> = ArrayMap()

    private fun handleViewClick(v: View): Boolean {
        // A view without an item returns false, so a long click on it is not consumed.
        if(itemMap[v] == null){
            return false
        }
        val itemInfo = itemMap[v]

        // Only positive event ids are logged; getOptions gives the add-widget item
        // LAUNCHER_WIDGETSTRAY_BUTTON_TAP_OR_LONGPRESS and the other four IGNORE.
        if (itemInfo!!.eventId.id > 0) {
            (activityContext as ActivityContext).statsLogManager
                .logger().log(itemInfo.eventId)
        }

        // Plain clicks and long clicks both run the item's long-click listener; the panel stays
        // open when it returns false, as with wallpapers blocked by policy or widgets in safe
        // mode.
        if(itemInfo.clickListener.onLongClick(v)) {
            close(true)
            return true
        }

        return false
    }

    // The animate flag is not used; the view is removed at once after mIsOpen is cleared.
    override fun handleClose(animate: Boolean) {
        activityContext.launcherActivity
            .hideDefaultOptions()
        mIsOpen = false
        optionsViewContainer.removeView(this)
    }

    // Answers true for any query mask that includes the 0x1000 bit, whatever other bits are set.
    override fun isOfType(type: Int): Boolean = type and 0x1000 != 0

    // Read on every access, so it returns the activity's current drag layer rather than a cached
    // one.
    private val optionsViewContainer: BaseDragLayer<*>
        get() = activityContext.getDragLayer()

    override fun onControllerInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only a touch-down decides; move and up events are never intercepted.
        if (ev.action != MotionEvent.ACTION_DOWN) return false
        // A down inside the panel is left alone so the rows' click listeners still fire.
        if (optionsViewContainer.isEventOverView(this, ev)) {
            return false
        }
        // A down outside closes the panel and is consumed, so nothing beneath reacts to it.
        close(true)
        return true
    }

    override fun onClick(v: View) {
        handleViewClick(v)
    }

    override fun onLongClick(v: View): Boolean {
        return handleViewClick(v)
    }

    companion object {

        /**
         * Builds the five option items in a fixed order; each listener's return value tells
         * handleViewClick whether to close the panel.
         */
        @JvmStatic
        fun getOptions (launcher: Launcher): List<OptionItem> =
               listOf(
                OptionItem(
                    launcher,
                    R.string.launcher_add_widget,
                    R.drawable.ic_launcher_add_widget,
                    LAUNCHER_WIDGETSTRAY_BUTTON_TAP_OR_LONGPRESS
                ) { v -> startAddWidget(v) },
                OptionItem(
                    launcher,
                    R.string.launcher_wallpapers,
                    R.drawable.ic_launcher_wallpapers,
                    IGNORE,
                ) { v: View ->
                    startWallpapers(
                        v
                    )
                },
                OptionItem(
                    launcher, R.string.launcher_gestures, R.drawable.ic_launcher_gestures,
                    IGNORE
                ) { v -> startGestures(launcher) },
                OptionItem(
                    launcher, R.string.launcher_home_settings,
                    R.drawable.ic_launcher_home_settings,
                    IGNORE
                ) { v -> startHomeSettings(v) },
                OptionItem(
                    launcher, R.string.launcher_system_settings,
                    R.drawable.ic_launcher_system_settings,
                    IGNORE
                ) { v -> startSystemSettings(launcher) }
            )

        /**
         * Opens the app's own preference screen at the gestures path and returns true without
         * checking the launch.
         */
        private fun startGestures(launcher: Launcher): Boolean {
            EventTracker.logEvent("longpress_gesture_click")
            launcher
                .startActivity(
                    PreferenceActivity.createIntent(
                        launcher,
                        "/gestures/"
                    )
                )
            return true
        }

        /**
         * Returns true only when openWidgets gives back a sheet, so in safe mode the panel stays
         * open.
         */
        private fun startAddWidget(v: View): Boolean {
            return openWidgets(
                Launcher.getLauncher(
                    v.context
                )
            ) != null
        }

        private fun startHomeSettings(v: View): Boolean {
            EventTracker.logEvent("longpress_homesetting_click")
            TestLogging.recordEvent("Main", "start: startSettings")
            val launcher = Launcher.getLauncher(v.context)
            // The application-preferences action is limited to the launcher's own package; true is
            // returned without checking the launch result.
            val homeSettings =
                Intent(Intent.ACTION_APPLICATION_PREFERENCES)
                    .setPackage(launcher.packageName)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
            launcher.startActivitySafely(
                v,
                homeSettings,
                OptionsPopupView.placeholderInfo(homeSettings)
            )
            return true
        }

        private fun startSystemSettings(launcher: Launcher): Boolean {
            EventTracker.logEvent("longpress_systsetting_click")
            launcher.startActivity(Intent(Settings.ACTION_SETTINGS))
            return true
        }

        @JvmStatic
        fun openWidgets(launcher: Launcher): WidgetsFullSheet? {
            // Stays null in safe mode, where only the toast is shown.
            var widgets: WidgetsFullSheet? = null
            EventTracker.logEvent("longpress_widget_click")
            if (launcher.packageManager.isSafeMode) {
                Toast.makeText(
                    launcher,
                    R.string.safemode_widget_error,
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                // A widgets sheet already on top for this type query is reused instead of opening
                // a second one; any other top view leads to a new animated sheet.
                val topView = AbstractFloatingView.getTopOpenViewWithType(
                    launcher,
                    16
                )
                if (topView is WidgetsFullSheet) {
                    widgets = topView
                }
                if (widgets == null) {
                    widgets = WidgetsFullSheet.show(launcher, /* animated= */true)
                }
            }
            return widgets
        }

        private fun startWallpapers(v: View): Boolean {
            EventTracker.logEvent("longpress_wallpaper_click")
            val launcher = Launcher.getLauncher(v.context)
            // When wallpapers are not allowed, a toast is shown and false keeps the panel open.
            if (!Utilities.isWallpaperAllowed(launcher)) {
                Toast.makeText(
                    launcher,
                    R.string.msg_disabled_by_admin,
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
            // The extras give the wallpaper picker the workspace's center-page wallpaper offset
            // and a launch-source tag.
            val intent = Intent(Intent.ACTION_SET_WALLPAPER)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra(
                    "com.android.launcher3.WALLPAPER_OFFSET",
                    launcher.workspace.wallpaperOffsetForCenterPage
                )
                .putExtra("com.android.wallpaper.LAUNCH_SOURCE", "app_launched_launcher")
            // The flavor extra is "focus_wallpaper" when style wallpapers are shown, otherwise
            // "wallpaper_only".
            if (!Utilities.showStyleWallpapers(launcher)) {
                intent.putExtra("com.android.launcher3.WALLPAPER_FLAVOR", "wallpaper_only")
            } else {
                intent.putExtra("com.android.launcher3.WALLPAPER_FLAVOR", "focus_wallpaper")
            }
            // The launch result decides success, so a start that does not go through leaves the
            // panel open.
            return launcher.startActivitySafely(
                v,
                intent,
                OptionsPopupView.placeholderInfo(intent)
            )
        }

        /* Show options view */
        @JvmStatic
        fun show(launcher: Launcher, items: List<OptionItem>) {
            // Inflated with the drag layer as parent for layout params but not attached; the root
            // is added to the new view instead.
            val binding =
                ViewLauncherLongPressOptionsBinding
                    .inflate(launcher.layoutInflater, launcher.dragLayer, false)
            val vOption = LongPressOptionsView<Launcher>(launcher)
            vOption.addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            //Set listener
            binding.clContainer.children.forEach {
                // Each child of clContainer gets this view as listener, including any child that
                // gets no item below.
                it.setOnClickListener(vOption)
                it.setOnLongClickListener(vOption)
            }

            //Set data map
            items.forEach {
                // Only these five label resources are bound; items with other labels are skipped.
                when (it.labelRes) {
                    R.string.launcher_add_widget -> {
                        vOption.itemMap[binding.llAddWidget] = it
                    }

                    R.string.launcher_gestures -> {
                        vOption.itemMap[binding.llGestures] = it
                    }

                    R.string.launcher_home_settings -> {
                        vOption.itemMap[binding.llHomeSettings] = it
                    }

                    R.string.launcher_system_settings -> {
                        vOption.itemMap[binding.llSystemSettings] = it
                    }

                    R.string.launcher_wallpapers -> {
                        vOption.itemMap[binding.llWallpapers] = it
                    }
                }
            }

            //Background
            val ivBackgroundLayoutParams =  binding.ivBackground.layoutParams
            // Background height is the base height plus the extra inset height, for example 2000 +
            // 120 gives 2120.
            ivBackgroundLayoutParams.height = DimensionProvider.getBaseHeight() + InsetsProvider.getExtraHeight()
            binding.ivBackground.layoutParams = ivBackgroundLayoutParams

            //DragLayer
            vOption.mIsOpen = true
            // Lets children draw outside the panel's bounds.
            vOption.clipChildren = false
            // Added last at full size, since -1 is MATCH_PARENT for both width and height; mIsOpen
            // is set just before and cleared in handleClose.
            vOption.optionsViewContainer.addView(vOption, -1, -1)
        }
    }
}
