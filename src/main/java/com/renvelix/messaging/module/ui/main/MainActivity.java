/*
 * Hosts the main screen: a bottom navigation bar bound to a navigation controller that switches
 * among the message, contact and settings tabs inside a host fragment. onCreate builds the views
 * and records the day of entry. When the launching intent asks for it, onCreate also opens a
 * conversation or the set-default prompt. It then logs one-, two- and three-day milestones
 * measured from a stored timestamp and shows an ad if one is ready. Event-bus subscribers run on
 * the main thread, and a jump event passes through LiveData so that navigation to the messages tab
 * waits until the activity is started. Registration with the bus in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.renvelix.messaging.module.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import ads.AdLoader;

import analytics.Analytics;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.safedk.android.utils.Logger;
import com.renvelix.AdsInitializer;
import com.renvelix.messaging.module.ui.contact.ContactFragment;
import com.renvelix.messaging.module.ui.conversation.list.MessageBottomMenuBar;
import com.renvelix.messaging.module.ui.message.MessageFragment;
import com.renvelix.messaging.module.ui.settings.SettingsFragment;

import app.base.SwipeActivity;
import core.MessagingManager;

import event.JumpToMessageEvent;
import event.ShowSubPageAfterInterstitialEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import notification.NotificationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import request.RequestManager;

import res.Ids;
import res.Layouts;

import app.lifecycle.ThemeDrawables;
import theme.ThemeManager;

import util.ActivityUtils;
import util.DefaultSmsUtils;
import util.EntryUtils;
import app.support.PermissionUtils;
import util.Prefs;

/**
 * Fields are assigned in onCreate, so code that reads them before then sees null or false.
 */
public class MainActivity extends SwipeActivity {

    /**
     * Bound to the nav host in onCreate; it drives tab switches from both the bottom bar and
     * navigateToMessages.
     */
    public NavController navController;
    /**
     * Cast from the nav host fragment; its child fragment manager holds the tab fragments that
     * refreshThemes and findChildFragment walk.
     */
    public MainHostFragment mainHostFragment;

    public MessageBottomMenuBar messageBottomMenuBar;
    public BottomNavigationView bottomNavigationView;
    public View topLineView;

    /**
     * Copied from the launching intent's set_default extra in onCreate and not updated by
     * onNewIntent.
     */
    public boolean setDefaultRequested;
    /**
     * Set only after the first arrival at the message tab, so the SMS permission prompt is skipped
     * on that first arrival.
     */
    public boolean messageTabVisited;

    /**
     * Carries jump requests from the event bus to navigation; LiveData keeps the latest value and
     * delivers it once the activity is at least started.
     */
    public MutableLiveData<String> jumpLiveData = null;
    /**
     * Created in initAdLoader and destroyed in onDestroy.
     */
    public AdLoader adLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Layouts.activity_main);

        // Matched by unregister in onDestroy; without that, the bus would keep a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);

        jumpLiveData = new MutableLiveData<>();
        // The activity is the lifecycle owner, so the observer is removed automatically when the
        // activity is destroyed.
        jumpLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String url) {
                navigateToMessages(url);
            }
        });

        messageBottomMenuBar = findViewById(Ids.message_bottom_menu_bar);
        topLineView = findViewById(Ids.top_line);
        bottomNavigationView = findViewById(Ids.bottom_navigation);
        // A null tint list keeps the icons in their own drawable colors, which refreshThemes swaps
        // for each theme.
        bottomNavigationView.setItemIconTintList(null);
        // createCheckedColorList can return null; in that case the bar keeps its default text
        // colors.
        ColorStateList colorStateList = ThemeDrawables.createCheckedColorList("themes_main_massages_off_color",
            "themes_main_massages_on_color");
        if (colorStateList != null) {
            bottomNavigationView.setItemTextColor(colorStateList);
        }

        navController = Navigation.findNavController(this, Ids.nav_host_fragment);
        navController.addOnDestinationChangedListener(this::onDestinationChanged);
        // Links bar selection and destination, so tapping an item navigates and navigating
        // highlights the matching item.
        NavigationUI.setupWithNavController(bottomNavigationView, navController);

        // If the host in the layout is a different fragment type, this cast throws
        // ClassCastException.
        mainHostFragment = (MainHostFragment) getSupportFragmentManager().findFragmentById(Ids.nav_host_fragment);

        // Records the day the app was last entered.
        if (!EntryUtils.shouldSkipDailyEntry(this)) {
            // Skipped when the activity is launched for the set-default prompt, so that launch
            // does not count as an entry.
            if (!getIntent().getBooleanExtra("set_default", false)) {
                boolean firstEnterAppEveryDay = Prefs.getInstance().getBoolean(
                    "boolean_first_enter_app_every_day", true);
                // No locale or time zone is passed, so the formatter uses the device defaults and
                // the day boundary follows the device settings.
                String curDate =
                    new SimpleDateFormat("yyyy-MM-dd").format(new Date(
                        System.currentTimeMillis()));
                String oldDate = firstEnterAppEveryDay ? "" : curDate;
                String lastDate =
                    Prefs.getInstance().getString("str_last_time_enter_app_day", oldDate);
                // Writes only when the stored day differs, so repeated launches on the same day
                // write once.
                if (!TextUtils.equals(lastDate, curDate)) {
                    Prefs.getInstance().putString("str_last_time_enter_app_day", curDate);
                }
            }
        }

        // The conversation is opened before the set-default check, so both can run on a single
        // launch.
        String conversationId = getIntent().getStringExtra("conversation_id");
        if (conversationId != null) {
            MessagingManager.getInstance().openConversation(this, conversationId, null, null, false);
        }

        setDefaultRequested = getIntent().getBooleanExtra("set_default", false);
        if (setDefaultRequested) {
            Intent defaultIntent = MessagingManager.getInstance().getSetDefaultIntent(this);
            if (defaultIntent != null) {
                // Request code 1903 is matched in onActivityResult to handle the prompt's outcome;
                // the analytics events fire only when an intent was returned.
                startActivityForResultSafely(this, defaultIntent, 1903);
                Analytics.logEvent("setasdefault_total_show");
                Analytics.logEvent("setdefault_messages_click");
                Analytics.logEvent("Ad_default_set");
            }
            // Marked as shown even when no intent was returned.
            Prefs.getInstance().putBoolean("key_set_default_has_been_shown", true);
        }

        trackUnsentMessages();
        // Ad loading runs last, after the views and navigation are in place.
        initAdLoader();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returns from other screens.
        NotificationUtils.cancel(getApplicationContext(), 1603);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the new extras; a
        // set_default extra in the new intent is not acted on here.
        setIntent(intent);
        String conversationId = getIntent().getStringExtra("conversation_id");
        if (conversationId != null) {
            MessagingManager.getInstance().openConversation(this, conversationId, null, null, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshThemes();
    }

    @Override
    public void onBackPressed() {
        // Gives a visible MessageFragment the first chance to consume back; if it returns true,
        // the activity stays open.
        Fragment childFragment = findChildFragment(MessageFragment.class);
        if (childFragment instanceof MessageFragment && childFragment.isVisible()) {
            if (((MessageFragment) childFragment).onBackPressed()) {
                return;
            }
        }
        // Finishing directly means that back never walks the navigation stack between tabs.
        finish();
    }

    /**
     * Runs for every destination change, whether it comes from a bar tap or from
     * navigateToMessages.
     */
    private void onDestinationChanged(NavController controller, NavDestination destination,
        Bundle bundle) {
        if (destination.getId() == Ids.nav_message) {
            // messageTabVisited is still false on the first arrival, so the request only happens
            // from the second arrival onward.
            if (!PermissionUtils.hasSmsPermission() && messageTabVisited) {
                PermissionUtils.requestPermission(this, Manifest.permission.READ_SMS);
            }

            messageTabVisited = true;
            Analytics.logEvent("click_tabbar_message");
        } else if (destination.getId() == Ids.nav_contact) {
            // Contacts permission is requested on every arrival while it is missing.
            if (!PermissionUtils.hasPermission(Manifest.permission.READ_CONTACTS)) {
                PermissionUtils.requestPermission(this, Manifest.permission.READ_CONTACTS);
            }
            Analytics.logEvent("click_tabbar_contact");
        } else if (destination.getId() == Ids.nav_settings) {
            Analytics.logEvent("click_tabbar_settings");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A cancelled result for 1001 closes the activity; any other result keeps it open.
            case 1001:
                if (resultCode == Activity.RESULT_CANCELED) {
                    finish();
                }
                break;
            // Any result for 1401 closes the activity.
            case 1401:
                finish();
                break;
            case 1903:
                // Any result other than OK, including cancel, leads to a phone-permission request;
                // OK is treated as the app becoming the default.
                if (resultCode != Activity.RESULT_OK) {
                    // The callback runs later, once the user answers, so the activity may already
                    // be finishing by then.
                    PermissionUtils.requestPermissions(this, this::onReadPhonePermissionResult,
                        PermissionUtils.getPhonePermissions());
                } else {
                    Analytics.logEvent("setasdfault_next_success");
                    Analytics.logEvent("setasfault_success_total");
                    DefaultSmsUtils.onBecameDefault();
                }
                break;
        }
    }

    private void onReadPhonePermissionResult(boolean all, List<String> granted,
        List<String> denied) {
        // A callback that arrives after the activity is gone logs nothing.
        if (ActivityUtils.isFinishingOrDestroyed(this)) {
            return;
        }

        // Logs from the current permission state, not from the granted or denied lists.
        if (PermissionUtils.hasReadPhonePermission()) {
            Analytics.logEvent("apply_read_phone_allow");
        } else if (!PermissionUtils.hasReadPhonePermission()) {
            Analytics.logEvent("apply_read_phone_no");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adLoader != null) {
            adLoader.destroy();
        }

        // Cancels outstanding work tagged request_im_account so that it does not outlive the
        // activity.
        RequestManager.getInstance().cancel("request_im_account");

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToMessageEvent(JumpToMessageEvent event) {
        // Setting a value is what triggers navigation; if the activity is stopped, delivery waits
        // until it starts again.
        jumpLiveData.setValue("jump");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdsInitializer.AdsStarter adsStarter) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSubPageAfterInterstitialEvent(ShowSubPageAfterInterstitialEvent event) {
    }

    private void navigateToMessages(String url) {
        // Uses the same destination id that onDestinationChanged checks for the message tab.
        navController.navigate(Ids.nav_message);
    }

    /**
     * Called on every resume. It reapplies theme colors and icons, then asks each live tab
     * fragment to refresh. It needs at least three menu items, in the order message, contact,
     * settings.
     */
    public void refreshThemes() {
        ThemeManager.getInstance().applyStatusBarColor(this, "themes_main_message_actionbar_color");
        ThemeManager.getInstance().applyTabBarBackground(topLineView, "themes_main_top_line_color");
        ThemeManager.getInstance().applyBackgroundColor(bottomNavigationView, "themes_message_tab_bar_bg_color");
        ThemeManager.getInstance().applyMenuIcon(bottomNavigationView.getMenu().getItem(0),
            "ic_main_massages");
        ThemeManager.getInstance().applyMenuIcon(bottomNavigationView.getMenu().getItem(1),
            "ic_main_contact");
        ThemeManager.getInstance().applyMenuIcon(bottomNavigationView.getMenu().getItem(2),
            "ic_main_settings");
        ColorStateList colorStateList = ThemeDrawables.createCheckedColorList("themes_main_massages_off_color",
            "themes_main_massages_on_color");
        if (colorStateList != null) {
            bottomNavigationView.setItemTextColor(colorStateList);
        }
        // Only fragments currently added to the host are listed; tabs that have not been created
        // yet are not touched.
        List<Fragment> list = mainHostFragment.getChildFragmentManager().getFragments();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof MessageFragment) {
                ((MessageFragment) list.get(i)).refreshTheme();
            }

            if (list.get(i) instanceof ContactFragment) {
                ((ContactFragment) list.get(i)).refreshTheme();
            }

            if (list.get(i) instanceof SettingsFragment) {
                ((SettingsFragment) list.get(i)).refreshTheme();
            }
        }

        ThemeManager.getInstance().applyStatusBarColor(this, "themes_main_message_actionbar_color");
    }

    /**
     * Returns the first child of the host whose class is clazz or a subclass of it, or null if
     * there is none; the result may be hidden, so callers check visibility.
     */
    public final Fragment findChildFragment(Class<?> clazz) {
        for (Fragment f : mainHostFragment.getChildFragmentManager().getFragments()) {
            if (clazz.isAssignableFrom(f.getClass())) {
                return f;
            }
        }
        return null;
    }

    /**
     * Measures the time elapsed since a stored timestamp and logs each milestone once. Once the
     * three-day flag is set, the early return makes every later call do nothing.
     */
    public void trackUnsentMessages() {
        if (Prefs.getInstance().getBoolean("key_is_no_sent_threeday", false)) {
            return;
        }
        boolean key_is_no_sent_oneday = Prefs.getInstance().getBoolean("key_is_no_sent_oneday", false);
        boolean key_is_no_sent_twoday = Prefs.getInstance().getBoolean("key_is_no_sent_twoday", false);
        long key_no_sent_sms_time = Prefs.getInstance().getLong("key_no_sent_sms_time", 0);
        // The first call only stores the start time; elapsed-time checks begin on a later call.
        if (key_no_sent_sms_time == 0) {
            Prefs.getInstance().putLong("key_no_sent_sms_time", System.currentTimeMillis());
        } else {
            // Example: with a start 50 hours ago the difference is 180,000,000 ms, which exceeds
            // 86,400,000 and 172,800,000 but not 259,200,000, so the one-day and two-day events
            // fire and the three-day event does not.
            long currentTimeMillis = (System.currentTimeMillis() - key_no_sent_sms_time);
            if (!key_is_no_sent_oneday) {
                // The products are int arithmetic; even the three-day value, 259,200,000, stays
                // within int range.
                if (currentTimeMillis > 24 * 60 * 60 * 1000) {
                    Analytics.logEvent("oneday_notsend");
                    Prefs.getInstance().putBoolean("key_is_no_sent_oneday", true);
                }
            }
            if (!key_is_no_sent_twoday) {
                if (currentTimeMillis > 24 * 60 * 60 * 1000 * 2) {
                    Analytics.logEvent("twoday_notsend");
                    Prefs.getInstance().putBoolean("key_is_no_sent_twoday", true);
                }
            }

            // This check needs no flag test of its own, because the early return above already
            // covers it.
            if (currentTimeMillis > 24 * 60 * 60 * 1000 * 3) {
                Analytics.logEvent("threeday_notsend");
                Prefs.getInstance().putBoolean("key_is_no_sent_threeday", true);
            }
        }
    }

    public final void initAdLoader() {
        adLoader = new AdLoader();
        adLoader.init(getApplicationContext());
        // If the loader is not ready right after init, nothing is shown and this activity does not
        // retry.
        if (adLoader.isReady()) {
            adLoader.setListener(new AdLoader.Listener() {
                @Override
                public void onShow() {

                }

                @Override
                public void onClose() {
                    // Closing the ad leaves this activity open on its tabs.
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                @Override
                public void onError() {

                }
            });
            adLoader.show(this);
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivityForResultSafely(ComponentActivity activity,
        Intent intent, int requestCode) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
