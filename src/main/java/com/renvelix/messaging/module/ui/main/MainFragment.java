/*
 * Fragment form of the main screen: it inflates the bottom navigation layout, binds it to a nested
 * navigation host and switches among the message, contact and settings tabs. onCreate reads the
 * host activity's intent to open a conversation or the set-default prompt, then updates the timing
 * milestones. onCreateView builds the views and navigation, and each onResume reapplies themes and
 * recreates the ad loader. Event-bus subscriptions, registered in onCreate and dropped in
 * onDestroy, route jump requests through view-scoped LiveData and send app-shortcut actions
 * straight to the navigation controller.
 */
package com.renvelix.messaging.module.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

import app.ui.base.BackHandlingFragment;
import core.MessagingManager;

import event.JumpToMessageEvent;
import event.SMSLauncherAppShortcutMainFragmentEvent;
import event.ShowSubPageAfterInterstitialEvent;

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
import app.support.PermissionUtils;
import util.Prefs;
import app.support.ScreenMetrics;

/**
 * View-related fields are assigned in onCreateView and stay null until then; the shortcut handler
 * checks navController before using it.
 */
public class MainFragment extends BackHandlingFragment {

    public NavController navController;
    public MainHostFragment mainHostFragment;

    public MessageBottomMenuBar messageBottomMenuBar;
    public BottomNavigationView bottomNavigationView;
    public View topLineView;

    public boolean setDefaultRequested;
    public boolean messageTabVisited;

    /**
     * Recreated with each view, so a fresh observer is bound every time the view is rebuilt.
     */
    public MutableLiveData<String> jumpLiveData = null;
    /**
     * Replaced on every resume by initAdLoader.
     */
    public AdLoader adLoader;

    /**
     * Once true, later resumes still build a loader but never show an ad from this fragment
     * instance.
     */
    public boolean adsRequested;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so subscriptions span the fragment's
        // whole life rather than only its view's.
        EventBus.getDefault().register(this);

        // Reads the host activity's intent, which needs the fragment to be attached.
        String conversationId = getActivity().getIntent().getStringExtra("conversation_id");
        if (conversationId != null) {
            MessagingManager.getInstance().openConversation(getActivity(), conversationId, null, null, false);
        }

        setDefaultRequested = getActivity().getIntent().getBooleanExtra("set_default", false);
        if (setDefaultRequested) {
            Intent defaultIntent = MessagingManager.getInstance().getSetDefaultIntent(getActivity());
            if (defaultIntent != null) {
                // Launched through the fragment so that the result returns to this fragment's
                // onActivityResult.
                startActivityForResultSafely(this, defaultIntent, 1903);
                Analytics.logEvent("setasdefault_total_show");
                Analytics.logEvent("setdefault_messages_click");
                Analytics.logEvent("Ad_default_set");
            }
            // Marked as shown even when no intent was returned.
            Prefs.getInstance().putBoolean("key_set_default_has_been_shown", true);
        }

        // Same logic and preference keys as the activity's copy, so whichever runs first advances
        // the shared milestones.
        trackUnsentMessages();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(Layouts.fragment_main, container, false);

        // A new instance is created for each view, so a value set on an earlier view's LiveData
        // does not carry over.
        jumpLiveData = new MutableLiveData<>();
        // The owner is this fragment's view, so delivery follows the view's started state.
        jumpLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(final String url) {
                navigateToMessages(url);
            }
        });

        messageBottomMenuBar = view.findViewById(Ids.message_bottom_menu_bar);
        topLineView = view.findViewById(Ids.top_line);
        bottomNavigationView = view.findViewById(Ids.bottom_navigation);
        // Placeholder sized to the status bar height.
        View paddingView = view.findViewById(Ids.status_bar_placeholder);
        ViewGroup.LayoutParams layoutParams = paddingView.getLayoutParams();
        layoutParams.height = ScreenMetrics.getStatusBarHeight(getActivity());
        paddingView.setLayoutParams(layoutParams);

        // A null tint list keeps icon drawables in their themed colors.
        bottomNavigationView.setItemIconTintList(null);

        // Dropping the insets listener and zeroing the padding keeps the bar at zero padding
        // whatever window insets the system applies.
        bottomNavigationView.setOnApplyWindowInsetsListener(null);
        bottomNavigationView.setPadding(0, 0, 0, 0);
        ColorStateList colorStateList = ThemeDrawables.createCheckedColorList("themes_main_massages_off_color",
            "themes_main_massages_on_color");
        if (colorStateList != null) {
            bottomNavigationView.setItemTextColor(colorStateList);
        }

        // Found from the nav host view inside this layout, so the controller belongs to this
        // fragment's nested host.
        navController = Navigation.findNavController(view.findViewById(Ids.nav_host_fragment));
        navController.addOnDestinationChangedListener(this::onDestinationChanged);
        NavigationUI.setupWithNavController(bottomNavigationView, navController);

        // Looked up in the child manager because the host is nested inside this fragment's layout.
        mainHostFragment = (MainHostFragment) getChildFragmentManager().findFragmentById(Ids.nav_host_fragment);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start of the fragment.
        NotificationUtils.cancel(getActivity(), 1603);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshThemes();
        // Runs after refreshThemes on every resume; adsRequested limits the ad showing to once per
        // instance.
        initAdLoader();
    }

    private void onDestinationChanged(NavController controller, NavDestination destination,
        Bundle bundle) {
        if (destination.getId() == Ids.nav_message) {
            if (!PermissionUtils.hasSmsPermission() && messageTabVisited) {
                // Requests through the fragment so the permission result is delivered to it.
                PermissionUtils.requestPermissionInFragment(this, Manifest.permission.READ_SMS);
            }

            messageTabVisited = true;
            Analytics.logEvent("click_tabbar_message");
        } else if (destination.getId() == Ids.nav_contact) {
            if (!PermissionUtils.hasPermission(Manifest.permission.READ_CONTACTS)) {
                PermissionUtils.requestPermissionInFragment(this, Manifest.permission.READ_CONTACTS);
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
            // Only the set-default request code, which this fragment launched, is handled here.
            case 1903:
                if (resultCode != Activity.RESULT_OK) {
                    // Any result other than OK leads to a phone-permission request routed through
                    // this fragment.
                    PermissionUtils.requestPermissionsInFragment(this, this::onReadPhonePermissionResult,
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
        // Uses the host activity's state, so a callback that arrives after the activity is closing
        // logs nothing.
        if (ActivityUtils.isFinishingOrDestroyed(getActivity())) {
            return;
        }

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

        // Cancels work tagged request_im_account when the fragment is destroyed.
        RequestManager.getInstance().cancel("request_im_account");

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToMessageEvent(JumpToMessageEvent event) {
        // Delivered through the view-scoped LiveData, so navigation waits until the view is
        // started.
        jumpLiveData.setValue("jump");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdsInitializer.AdsStarter adsStarter) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSubPageAfterInterstitialEvent(ShowSubPageAfterInterstitialEvent event) {
    }

    private void navigateToMessages(String url) {
        navController.navigate(Ids.nav_message);
    }


    /**
     * Unlike the activity version, this does not set the status bar color. It passes this
     * fragment's bottom menu bar to each MessageFragment before that fragment refreshes its theme.
     */
    public void refreshThemes() {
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

        // Only fragments currently in the host are updated; each refresh repeats on the next
        // resume.
        List<Fragment> list = mainHostFragment.getChildFragmentManager().getFragments();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof MessageFragment) {
                ((MessageFragment) list.get(i)).setBottomMenuBar(getMessageBottomMenuBar());
                ((MessageFragment) list.get(i)).refreshTheme();
            }

            if (list.get(i) instanceof ContactFragment) {
                ((ContactFragment) list.get(i)).refreshTheme();
            }

            if (list.get(i) instanceof SettingsFragment) {
                ((SettingsFragment) list.get(i)).refreshTheme();
            }
        }

    }

    /**
     * Logs the one-, two- and three-day milestones once each, measured from the first stored
     * timestamp.
     */
    public void trackUnsentMessages() {
        if (Prefs.getInstance().getBoolean("key_is_no_sent_threeday", false)) {
            return;
        }
        boolean key_is_no_sent_oneday = Prefs.getInstance().getBoolean("key_is_no_sent_oneday", false);
        boolean key_is_no_sent_twoday = Prefs.getInstance().getBoolean("key_is_no_sent_twoday", false);
        long key_no_sent_sms_time = Prefs.getInstance().getLong("key_no_sent_sms_time", 0);
        // The first call only records the start time.
        if (key_no_sent_sms_time == 0) {
            Prefs.getInstance().putLong("key_no_sent_sms_time", System.currentTimeMillis());
        } else {
            // Example: 30 hours elapsed is 108,000,000 ms, which passes only the one-day threshold
            // of 86,400,000.
            long currentTimeMillis = (System.currentTimeMillis() - key_no_sent_sms_time);
            if (!key_is_no_sent_oneday) {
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

            if (currentTimeMillis > 24 * 60 * 60 * 1000 * 3) {
                Analytics.logEvent("threeday_notsend");
                Prefs.getInstance().putBoolean("key_is_no_sent_threeday", true);
            }
        }
    }

    /**
     * Destroys any previous loader before creating the next one, so at most one loader is alive
     * per fragment. The listener is set and show is called only on the first resume where the
     * loader is ready.
     */
    public final void initAdLoader() {
        if (adLoader != null) {
            adLoader.destroy();
        }
        adLoader = new AdLoader();
        adLoader.init(getActivity());
        // If the loader is not ready on a given resume, adsRequested stays false and a later
        // resume tries again.
        if (adLoader.isReady() && !adsRequested) {
            adsRequested = true;
            adLoader.setListener(new AdLoader.Listener() {
                @Override
                public void onShow() {

                }

                @Override
                public void onClose() {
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

            // Shown with the host activity.
            adLoader.show(getActivity());

        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivityForResultSafely(Fragment fragment, Intent intent,
        int requestCode) {
        // The log line is written even when the intent is null and nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Null until onCreateView has run.
     */
    public MessageBottomMenuBar getMessageBottomMenuBar() {
        return messageBottomMenuBar;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenveLixAppShortcutMainFragmentEvent(SMSLauncherAppShortcutMainFragmentEvent event) {
        String action = event.action;
        if (TextUtils.equals(action, "com.renvelix.action.ACTION_OPEN_CONTACT")) {
            // navController is null until onCreateView, so shortcut events that arrive earlier are
            // dropped.
            if (navController != null) {
                navController.navigate(Ids.nav_contact);
            }
        } else if (TextUtils.equals(action, "com.renvelix.action.ACTION_OPEN_MESSAGE")) {
            if (navController != null) {
                navController.navigate(Ids.nav_message);
            }
        }
    }
}
