/*
 * Hosts the app's main tabbed screen, with messages, contacts and settings tabs on a bottom
 * navigation bar wired to a NavController, and drives the SMS, notification, default-SMS-app and
 * ad-consent prompts around it. onCreate registers with the event bus (onDestroy unregisters it),
 * handles launch intent extras and starts the consent chain. onCreateView builds the views and
 * sets navController and mainHostFragment, which most other methods need. Bus events switch tabs
 * and flip overlayShown, and onResume re-themes the tabs and settles the permission flags set by
 * checkSmsPermission and openNotificationSettings. Values kept in SettingsStore throttle the
 * notification prompt and time the not-sent events.
 */
package com.welrovan.overlay;

import app.analytics.EventTracker;
import app.base.ConversationNavigator;
import app.contacts.sync.ContactSyncController;
import app.ui.base.BackHandlingFragment;
import app.lifecycle.BubbleThemeHelper;
import app.lifecycle.ThemeDrawables;
import app.notification.NotificationPermissionDialog;
import app.remoteconfig.RemoteConfigManager;
import app.support.AddressUtils;
import app.support.PhoneState;
import app.support.MessageUtils;
import app.support.PermissionUtils;
import app.support.ScreenMetrics;
import app.support.SdkEventTracker;
import app.support.SettingsStore;

import ads.consent.ConsentHelper;
import ads.consent.ConsentTool;

import app.overlay.OverlayController;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.module.ui.contact.ContactFragment;
import com.renvelix.messaging.module.ui.conversation.list.MessageBottomMenuBar;
import com.renvelix.messaging.module.ui.main.MainHostFragment;
import com.renvelix.messaging.module.ui.message.MessageFragment;
import com.renvelix.messaging.module.ui.settings.SettingsFragment;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import bus.MessageDispatcher;
import org.greenrobot.eventbus.Subscribe;

import event.ShowSubPageAfterInterstitialEvent;
import event.JumpToMessageEvent;

import overlayevents.HideOverlayEvent;
import overlayevents.OpenMessageAction;
import overlayevents.ShowOverlayEvent;

/**
 * The fragment's state lives in public fields so the listener classes and static helpers below can
 * reach it, and it changes only on the main thread, since every bus subscriber uses
 * ThreadMode.MAIN.
 */
public class OverlayFragment extends BackHandlingFragment {

    /**
     * Nav host child that findChildFragment and refreshThemeAndMenu search. It is null until
     * onCreateView assigns it.
     */
    public MainHostFragment mainHostFragment;
    public BottomNavigationView bottomNavigationView;//tab
    public MessageBottomMenuBar messageBottomMenuBar;
    public View dividerLine;

    /**
     * Set by onShowOverlayEvent and cleared by onHideOverlayEvent. onResume logs the messages-tab
     * event only while it is true.
     */
    public boolean overlayShown = false;
    /**
     * Assigned in onCreateView. Bus handlers check it for null because events may arrive after
     * onCreate has registered but before the view exists.
     */
    public NavController navController;
    /**
     * Set when checkSmsPermission launches the SMS request. onResume clears it, after one resume
     * if no rationale flag was set and after two if one was.
     */
    public boolean smsPermissionPending = false;
    public boolean smsPermissionRationaleShown = false;
    /**
     * Chooses which event name logs a notification grant. Both grant paths reset it after use.
     */
    public boolean fromMessageNotification = false;
    /**
     * True only between opening the system notification page and the next
     * updateNotificationPermissionState, so that call logs or reports a denial just for a visit
     * this fragment started.
     */
    public boolean awaitingNotificationSettings = false;
    public boolean setDefaultRequested = false;
    /**
     * Created fresh in each onCreateView and observed with the view lifecycle. Before the first
     * view exists it is null, and jump events are dropped.
     */
    public MutableLiveData<String> jumpLiveData = null;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Registration happens in onCreate, so events can reach this fragment before onCreateView
        // runs. Handlers that touch views or navController guard against that.
        MessageDispatcher.getDefault().register(this);
        // 检查Intent中是否有打开对话的请求
        String conversationId = getActivity().getIntent().getStringExtra("conversation_id");
        // The null saved state limits this to a fresh launch, so recreating the fragment after
        // rotation does not open the conversation again.
        if (conversationId != null && saveInstanceState == null) {
            ConversationNavigator.getInstance().openConversation(getActivity(), conversationId, null, null, false);
        }
        // 检查Intent中是否请求设置默认短信应用
        setDefaultRequested = getActivity()
                                  .getIntent()
                                  .getBooleanExtra("set_default", false);
        // Like the conversation extra, this runs only on a fresh launch. The "shown" flag is
        // stored even when getDefaultSmsIntent returns null and nothing is displayed.
        if (setDefaultRequested && saveInstanceState == null) {
            Intent roleIntent = ConversationNavigator.getInstance().getDefaultSmsIntent(getActivity());
            if (roleIntent != null) {
                // Request code 1903 is the one onActivityResult matches to handle the answer to
                // the default-app request.
                startActivityForResultSafe(OverlayFragment.this, roleIntent, 1903);
                EventTracker.logEvent("setasdefault_total_show");
                EventTracker.logEvent("setdefault_messages_click");
                EventTracker.logEvent("Ad_default_set");
            }
            SettingsStore.getDefault().putBoolean("key_set_default_has_been_shown", true);
        }
        // Runs on every creation of the fragment, so elapsed-time checks happen once per screen
        // launch rather than on a timer.
        trackNotSentReminders();
        fetchGdprStyle();
        // The conversations take their names from the app's copy of the contacts, made here without the Contacts tab.
        if (AddressUtils.canLoadContacts()) {
            // The controller is built for its side effect of syncing contacts. No reference to it
            // is kept here.
            new ContactSyncController(this, null);
        }
    }

    /**
     * Compares now with a time stored in SettingsStore and logs each of the one-, two- and
     * three-day events once. The first call with no stored time only records the current time as
     * the baseline. Example: 30 hours after the baseline only the one-day event fires. At 50 hours
     * the two-day event fires, and after 72 hours the three-day event fires.
     */
    public void trackNotSentReminders() {
        // Once the three-day flag is stored, every later call exits here. That is why the
        // three-day branch below needs no flag check of its own.
        if (SettingsStore.getDefault().getBoolean("key_is_no_sent_threeday", false)) return;

        boolean oneday = SettingsStore.getDefault().getBoolean("key_is_no_sent_oneday", false);
        boolean twoday = SettingsStore.getDefault().getBoolean("key_is_no_sent_twoday", false);

        long lastSentTime = SettingsStore.getDefault().getLong("key_no_sent_sms_time", 0L);
        if (lastSentTime == 0) {
            SettingsStore.getDefault().putLong("key_no_sent_sms_time", System.currentTimeMillis());
        } else {
            long now = System.currentTimeMillis();
            long diff = now - lastSentTime;

            // 24 * 60 * 60 * 1000 is 86,400,000 ms. Even the three-day product, 259,200,000, fits
            // in an int, so the int arithmetic does not overflow before it is widened to long.
            if (!oneday && diff > 24 * 60 * 60 * 1000) {
                EventTracker.logEvent("oneday_notsend");
                SettingsStore.getDefault().putBoolean("key_is_no_sent_oneday", true);
            }
            if (!twoday && diff > 2 * 24 * 60 * 60 * 1000) {
                EventTracker.logEvent("twoday_notsend");
                SettingsStore.getDefault().putBoolean("key_is_no_sent_twoday", true);
            }
            if (diff > 3 * 24 * 60 * 60 * 1000) {
                EventTracker.logEvent("threeday_notsend");
                SettingsStore.getDefault().putBoolean("key_is_no_sent_threeday", true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageDispatcher.getDefault().unregister(this);
    }
    /**
     * Reconciles the current notification setting with MessageFragment and analytics. It is called
     * from onResume and onShowOverlayEvent. When notifications are on, the fragment is always told
     * they were granted, but the grant events are logged only after a settings visit this fragment
     * started. When they are off, a denial is reported only in that same case. Both flags are
     * cleared at the end, so a later resume does not count the same settings visit twice.
     */
    public final void updateNotificationPermissionState() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(requireContext());
        boolean enable = notificationManagerCompat.areNotificationsEnabled();
         if (enable) {
             Fragment child = findChildFragment(MessageFragment.class);
            if (child instanceof MessageFragment) {
                ((MessageFragment) child).onNotificationGranted();
            }
            if (awaitingNotificationSettings) {
                if (fromMessageNotification) {
                    EventTracker.logEvent("message_noti_getper");
                } else {
                    EventTracker.logEvent("guide_notiper_allow");
                }
                EventTracker.logEvent("all_noti_per_get");
            }
        } else {
            if (awaitingNotificationSettings) {
                Fragment child = findChildFragment(MessageFragment.class);
                if (child instanceof MessageFragment) {
                    ((MessageFragment) child).onNotificationDenied();
                }
            }
        }
        fromMessageNotification = false;
        awaitingNotificationSettings = false;
    }

    //setDefault result
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the default-SMS request started in onCreate uses 1903. When the user does not
        // accept, the phone permissions are requested instead, and their outcome goes to
        // onPhonePermissionResult.
        if (requestCode == 1903) {
            if (resultCode != android.app.Activity.RESULT_OK) {
                PermissionUtils.requestPermissions(OverlayFragment.this, this::onPhonePermissionResult, PermissionUtils.getPhonePermissions());
            } else {
                EventTracker.logEvent("setasdfault_next_success");
                EventTracker.logEvent("setasfault_success_total");
                MessageUtils.trackSmsPermission();
                MessageUtils.trackSetDefaultLaunch();
            }
        }
    }

    @SuppressLint("InlinedApi")
    public void openNotificationSettings(boolean openSettings, boolean message) {
        // This is stored before the context check, so the caller's source is kept even when the
        // method returns early.
        fromMessageNotification = message;
        if (getContext() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? openSettings : true) {
            try {
                // Setting the flag before starting the activity lets the onResume after returning
                // from settings report the outcome through updateNotificationPermissionState.
                awaitingNotificationSettings = true;
                // The intent carries both the standard package and channel extras and the older
                // app_package and app_uid extras, so settings screens that read either form find
                // the app.
                Intent intent = new Intent()
                        .setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", getContext().getPackageName())
                        .putExtra("android.provider.extra.CHANNEL_ID", getContext().getApplicationInfo().uid)
                        .putExtra("app_package", getContext().getPackageName())
                        .putExtra("app_uid", getContext().getApplicationInfo().uid);
                startActivitySafe(this, intent);
                EventTracker.logEvent("syspage_noti_show");
            } catch (Exception e) {
                // If the notification settings screen cannot be started, the general app details
                // page is opened instead.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .setData(Uri.fromParts("package", getContext().getPackageName(), null));
                startActivitySafe(this, intent);
                e.printStackTrace();
            }
        } else {
            // Request code 100 is the one onRequestPermissionsResult handles to log the outcome
            // and count refusals.
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
            if (message) {
                EventTracker.logEvent("message_notiper_show");
            }
            EventTracker.logEvent("guide_notiper_show");
            EventTracker.logEvent("all_noti_per_sys_show");
        }
    }

    /**
     * Registered in onCreateView, so it runs on every tab change, including the first destination.
     * The messages tab checks SMS access with the rationale flag set, so no notification prompt
     * follows from this path. The contacts tab asks for READ_CONTACTS only when it is missing.
     */
    private void onNavDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        if (destination.getId() == R.id.navigation_message) {
            checkSmsPermission(true);
            EventTracker.logEvent("click_tabbar_message");
        } else if (destination.getId() == R.id.navigation_contact) {
            if (!PermissionUtils.hasPermission(Manifest.permission.READ_CONTACTS)) {
                PermissionUtils.requestPermissionsWithoutCallback(OverlayFragment.this, Manifest.permission.READ_CONTACTS);
            }
            EventTracker.logEvent("click_tabbar_contact");
        } else if (destination.getId() == R.id.navigation_settings) {
            EventTracker.logEvent("click_tabbar_settings");
        }
    }

    /**
     * When SMS access is missing, requests it and records pending state for onResume. When access
     * is already present and rationale is false, it moves straight on to the notification prompt.
     * Example: onShowOverlayEvent passes false, so a user with SMS access can be offered
     * notifications at once, while the tab listener passes true and stops here.
     */
    public final void checkSmsPermission(boolean rationale) {
        if (!PermissionUtils.canUseSms()) {
            EventTracker.logEvent("sms_permission_show");
            PermissionUtils.requestPermissions(OverlayFragment.this, (granted, grantedPermissions, deniedPermissions) -> {
                onSmsPermissionsResult(rationale, granted, grantedPermissions, deniedPermissions);
            }, PermissionUtils.smsPermissions);
            smsPermissionPending = true;
            smsPermissionRationaleShown = rationale;
        } else if (!rationale) {
            requestNotificationPermission();
        }
    }

    /**
     * A request started with the rationale flag never continues to the notification prompt.
     * Otherwise the prompt follows only when the request produced at least one granted or denied
     * permission. If both lists are empty, nothing happens.
     */
    private void onSmsPermissionsResult(boolean fromRationale, boolean granted, List<String> grantedPermissions, List<String> deniedPermissions) {
        if (fromRationale) {
            return;
        }
        if (!(grantedPermissions.size() == 0 && deniedPermissions.size() == 0)) {
            requestNotificationPermission();
        }
    }

    private void onPhonePermissionResult(boolean granted, List<String> grantedPermissions, List<String> deniedPermissions) {
        // When isBlocked reports true for the activity, nothing is logged.
        if (SdkEventTracker.isBlocked(getActivity()))
            return;
        // The event is chosen by checking READ_PHONE_NUMBERS again rather than by the granted
        // argument, so it reflects just that one permission.
        if (PermissionUtils.hasReadPhoneNumbersPermission()) {
            EventTracker.logEvent("apply_read_phone_allow");
        } else if (!PermissionUtils.hasReadPhoneNumbersPermission()) {
            EventTracker.logEvent("apply_read_phone_no");
        }
    }

    /**
     * Starts the consent chain: remote config fetch, then onConsentInfoUpdated, requestConsent,
     * onConsentResult and finally hideOverlayIfNoConsent.
     */
    public final void fetchGdprStyle() {
        RemoteConfigManager.getInstance().fetchWithListener(this::onConsentInfoUpdated);
    }

    private void onConsentInfoUpdated(Task<?> task) {
        // A failed fetch falls back to the GOOGLE_UMP tool, just as an empty or "UMP" style value
        // does. Any other non-empty value selects MAX.
        if (!task.isSuccessful()) {
            requestConsent(ConsentTool.GOOGLE_UMP);
            return;
        }
        String style = RemoteConfigManager.getInstance().getRemoteConfig().getString("adsdk_gdpr_style");
        if ("UMP".equals(style) || TextUtils.isEmpty(style)) {
            requestConsent(ConsentTool.GOOGLE_UMP);
        } else {
            requestConsent(ConsentTool.MAX);
        }
    }

    public final void requestConsent(ConsentTool tool) {
        // The fetch callback can arrive after the fragment has left its activity. In that case the
        // consent request is skipped.
        if (getActivity() == null) return;
        ConsentHelper.getInstance().collectConsent(
                requireActivity(),
                tool,
                "https://policy.example/privacy.html",
                (consented) -> onConsentResult(tool, consented)
        );
    }

    private void onConsentResult(ConsentTool tool, boolean haveConsented) {
        // The consent form is shown only when the collect callback passes true. A false result
        // ends the chain here.
        if (!haveConsented) return;
        ConsentHelper.getInstance().showConsentForm(
                requireActivity(),
                false,
                () -> hideOverlayIfNoConsent(tool)
        );
    }

    /**
     * Runs after the consent form closes. For the MAX tool it reads an int from the
     * oxsdk_preferences file, and -1, the default returned when the key is absent, hides the
     * overlay through OverlayController.
     */
    private void hideOverlayIfNoConsent(ConsentTool tool) {
        // Only non-UMP flows check the stored custom consent value
        if (tool == ConsentTool.GOOGLE_UMP) {
            return;
        }

        int consentValue = requireActivity()
                .getSharedPreferences("oxsdk_preferences", Context.MODE_PRIVATE)
                .getInt("pref_custom_consent_string", -1);

        if (consentValue == -1) {
            OverlayController.INSTANCE.hide();
        }
    }

    /**
     * Shows the in-app notification guide dialog only on API 33 and above, when notifications are
     * off, when the stored show flag is still true and when at least 86,400,000 ms (24 hours) have
     * passed since the last showing. In every other case MessageFragment is told notifications are
     * denied.
     */
    public final void requestNotificationPermission() {
        boolean canShowDialog = SettingsStore.getDefault().getBoolean("pref_main_notification_permission_request_show", true);
        long lastRequestTime = SettingsStore.getDefault().getLong("pref_main_notification_permission_request_time", 0L);
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getContext() != null && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled())
                && canShowDialog && System.currentTimeMillis() - lastRequestTime >= 86400000L) {
            NotificationPermissionDialog dialog = new NotificationPermissionDialog();
            dialog.setListener(new NotificationPermissionDialog.Callback() {
                @Override
                public void onConfirm() {
                    EventTracker.logEvent("noti_per_guide_click");
                    // Refusals are counted in onRequestPermissionsResult. After two refusals,
                    // confirming sends the user to the settings page instead of the runtime
                    // dialog.
                    int refuseCount = SettingsStore.getDefault().getInt("pref_notification_permission_refuse_count", 0);
                    openNotificationSettings(refuseCount >= 2, false);
                }

                @Override
                public void onCancel() {
                    // The static helper is used because plain findChildFragment inside this
                    // anonymous class would refer to the callback, not the fragment.
                    Fragment child = findChildFragmentOf(OverlayFragment.this, MessageFragment.class);
                    if (child instanceof MessageFragment) {
                        ((MessageFragment) child).onNotificationDenied();
                    }
                }
            });
            dialog.show(getChildFragmentManager(), null);
            EventTracker.logEvent("noti_per_guide_show");
            // The first showing finds a stored time of 0 and leaves the flag true. Any later
            // showing turns it off, so this path shows the dialog at most twice, at least a day
            // apart.
            if (lastRequestTime != 0) {
                SettingsStore.getDefault().putBoolean("pref_main_notification_permission_request_show", false);
            }
            SettingsStore.getDefault().putLong("pref_main_notification_permission_request_time", System.currentTimeMillis());
        } else {
            Fragment child = findChildFragment(MessageFragment.class);
            if (child instanceof MessageFragment) {
                ((MessageFragment) child).onNotificationDenied();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The notification with id 1603 is cancelled each time the fragment becomes visible.
        NotificationManagerCompat.from(requireActivity()).cancel(1603);
    }

    /**
     * Returns the first child of the nav host whose class is clazz or a subclass, or null if there
     * is none. mainHostFragment is set only at the end of onCreateView, so before then this
     * returns null.
     */
    public final Fragment findChildFragment(Class<?> clazz) {
        if (mainHostFragment == null) {
            return null;
        }
        List<Fragment> children = mainHostFragment.getChildFragmentManager().getFragments();
        for (Fragment fragment : children) {
            if (clazz.isAssignableFrom(fragment.getClass())) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Called from onResume, so theme changes made on other screens show up when returning. Menu
     * items 0 to 2 are themed by index, so the bottom menu must have at least three items in the
     * messages, contacts, settings order. mainHostFragment must already be set, which onCreateView
     * does before the first resume.
     */
    public void refreshThemeAndMenu() {
        BubbleThemeHelper.getInstance().applyTabBarBackground(dividerLine, "themes_main_top_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackgroundPlain(bottomNavigationView, "themes_message_tab_bar_bg_color");
        BubbleThemeHelper.getInstance().applyMenuIcon(bottomNavigationView.getMenu().getItem(0), "ic_main_massages");
        BubbleThemeHelper.getInstance().applyMenuIcon(bottomNavigationView.getMenu().getItem(1), "ic_main_contact");
        BubbleThemeHelper.getInstance().applyMenuIcon(bottomNavigationView.getMenu().getItem(2), "ic_main_settings");
        ColorStateList tabColorStateList = ThemeDrawables.createCheckedColorList("themes_main_massages_off_color", "themes_main_massages_on_color");
        if (tabColorStateList != null) {
            bottomNavigationView.setItemTextColor(tabColorStateList);
        }
        // Each nav host child is themed by its own type. The message list also gets this
        // fragment's bottom menu bar and reloads its messages.
        List<Fragment> fragments = mainHostFragment.getChildFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof MessageFragment) {
                MessageFragment fragment = ((MessageFragment) fragments.get(i));
                fragment.setMenuBar(getMessageMenuBar());
                fragment.refreshMessages();
            }
            if (fragments.get(i) instanceof ContactFragment) {
                ((ContactFragment) fragments.get(i)).applyThemes();
            }
            if (fragments.get(i) instanceof SettingsFragment) {
                ((SettingsFragment) fragments.get(i)).applyThemeColors();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshThemeAndMenu();
        // Logs the homepage event on resume only while the overlay is showing, SMS is usable and
        // the messages tab is current.
        if (overlayShown && PermissionUtils.canUseSms()) {
            if (navController != null && navController.getCurrentDestination() != null) {
                if (navController.getCurrentDestination().getId() == R.id.navigation_message) {
                    if (navController.getCurrentDestination().getId() == R.id.navigation_message) {
                        EventTracker.logEvent("appear_messages_homepage_fix");
                    }
                }
            }
        }
        // While a request is pending, each resume with SMS access logs the grant events. With the
        // rationale flag set, the first resume only clears that flag, so pending lasts one more
        // resume before it is cleared.
        if (smsPermissionPending) {
            if (PermissionUtils.canUseSms()) {
                EventTracker.logEvent("sms_permission_get");
                EventTracker.logEvent("sms_permission_get_all");
                EventTracker.logEvent("appear_messages_homepage");
            }
            if (smsPermissionRationaleShown) {
                smsPermissionRationaleShown = false;
            } else {
                smsPermissionPending = false;
            }
        }

        // Placed last so the notification outcome is reconciled on every return, including returns
        // from the system settings page.
        updateNotificationPermissionState();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only the POST_NOTIFICATIONS request that openNotificationSettings starts, and
        // only while the fragment is attached.
        if (requestCode == 100 && getActivity() != null) {
            boolean enable = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled();
            if (enable) {
                Fragment child = findChildFragment(MessageFragment.class);
                if (child instanceof MessageFragment) {
                    ((MessageFragment) child).onNotificationGranted();
                }
                if (fromMessageNotification) {
                    EventTracker.logEvent("message_noti_getper");
                } else {
                    EventTracker.logEvent("guide_notiper_allow");
                }
                EventTracker.logEvent("all_noti_per_get");
            } else {
                // Each denial raises the stored refuse count by one. requestNotificationPermission
                // reads it to switch to the settings page once it reaches 2.
                SettingsStore.getDefault().putInt("pref_notification_permission_refuse_count", SettingsStore.getDefault().getInt("pref_notification_permission_refuse_count", 0) + 1);
                Fragment child = findChildFragment(MessageFragment.class);
                if (child instanceof MessageFragment) {
                    ((MessageFragment) child).onNotificationDenied();
                }
            }
            fromMessageNotification = false;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the tab UI, sets navController and mainHostFragment and wires tab selection. The
        // onResume theming and the bus handlers depend on both fields being set here.
        View root = inflater.inflate(R.layout.overlay_fragment, container, false);
        jumpLiveData = new MutableLiveData<>();
        // Jump requests go through LiveData observed with the view's lifecycle. A bus event that
        // arrives while the view is not started runs its navigation once the view becomes active.
        jumpLiveData.observe(getViewLifecycleOwner(), this::onJumpRequested);
        messageBottomMenuBar = root.findViewById(R.id.bottomMenuBar);
        dividerLine = root.findViewById(R.id.line);
        bottomNavigationView = root.findViewById(R.id.nav_view);
        View topView = root.findViewById(R.id.top_view);
        ViewGroup.LayoutParams topParams = topView.getLayoutParams();
        // The top spacer is sized to the status bar height.
        topParams.height = ScreenMetrics.getStatusBarHeight(getActivity());
        topView.setLayoutParams(topParams);
        // tab
        bottomNavigationView.setItemIconTintList(null);
        // Removing the insets listener and zeroing the padding keeps the bar from adding
        // system-bar padding beneath its items.
        bottomNavigationView.setOnApplyWindowInsetsListener(null);
        bottomNavigationView.setPadding(0, 0, 0, 0);
        ColorStateList tabColorStateList = ThemeDrawables.createCheckedColorList("themes_main_massages_off_color", "themes_main_massages_on_color");
        if (tabColorStateList != null) {
            bottomNavigationView.setItemTextColor(tabColorStateList);
        }
        navController = Navigation.findNavController(root.findViewById(R.id.nav_host_fragment));
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            onNavDestinationChanged(controller, destination, arguments);
        });
        // setupWithNavController installs its own item listener and keeps the selected item in
        // step with the destination. The listener set next replaces the item-selection part, so
        // this order must stay.
        NavigationUI.setupWithNavController(bottomNavigationView, navController);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.navigation_message) {
                    // The fix event is logged only when switching to messages from another tab
                    // with SMS usable. Reselecting the messages tab logs nothing.
                    if (getNavController(OverlayFragment.this).getCurrentDestination().getId() != R.id.navigation_message) {
                        if (PermissionUtils.canUseSms()) {
                            EventTracker.logEvent("appear_messages_homepage_fix");
                        }
                    }
                    getNavController(OverlayFragment.this).navigate(R.id.navigation_message);
                    return true;
                } else if (item.getItemId() == R.id.navigation_contact) {
                    getNavController(OverlayFragment.this).navigate(R.id.navigation_contact);
                    return true;
                } else if (item.getItemId() == R.id.navigation_settings) {
                    getNavController(OverlayFragment.this).navigate(R.id.navigation_settings);
                    return true;
                }
                // Returning false for an unknown item leaves it unselected.
                return false;
            }
        });
        // The nav host is looked up after navigation setup. Until this line runs,
        // findChildFragment returns null.
        mainHostFragment = (MainHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Opened for the settings (ConversationNavigator.openSettings), the screen starts on their tab.
        if (ConversationNavigator.ACTION_OPEN_SETTINGS.equals(getActivity().getIntent().getAction())) {
            navController.navigate(R.id.navigation_settings);
        }
        return root;
    }

    public MessageBottomMenuBar getMessageMenuBar() {
        return messageBottomMenuBar;
    }

    /**
     * These static accessors let anonymous listener classes reach the fragment's state without
     * qualified this expressions.
     */
    public static NavController getNavController(OverlayFragment fragment) {
        return fragment.navController;
    }

    public static Fragment findChildFragmentOf(OverlayFragment fragment, Class<?> clazz) {
        return fragment.findChildFragment(clazz);
    }

    /**
     * Logs a fixed marker line, then silently does nothing for a null intent. Otherwise it starts
     * the activity for a result delivered to this fragment's onActivityResult.
     */
    public static void startActivityForResultSafe(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The same null-ignoring pattern for plain activity starts. Exceptions from startActivity
     * still reach the caller, which is how openNotificationSettings falls back to the app details
     * page.
     */
    public static void startActivitySafe(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToMessageEvent(JumpToMessageEvent jumpToMessageEvent) {
        // Posting through LiveData defers the navigation until the view is active.
        if (jumpLiveData != null) {
            jumpLiveData.setValue("jump");
        }
    }

    /**
     * The posted string is ignored, and any jump goes to the messages tab.
     */
    private void onJumpRequested(String reason) {
        navController.navigate(R.id.navigation_message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverlayFragmentEvent(OpenMessageAction event) {
        if (TextUtils.equals(event.action, "com.renvelix.action.ACTION_OPEN_CONTACT")) {
            if (navController != null) {
                navController.navigate(R.id.navigation_contact);
            }
        } else if (TextUtils.equals(event.action, ConversationNavigator.ACTION_OPEN_SETTINGS)) {
            if (navController != null) {
                navController.navigate(R.id.navigation_settings);
            }
        } else if (TextUtils.equals(event.action, "com.renvelix.action.ACTION_OPEN_MESSAGE")) {
            if (navController != null) {
                navController.navigate(R.id.navigation_message);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOverlayEvent(ShowOverlayEvent event) {
        // The flag is set before the checks below, so onResume logs the homepage event from now on
        // while SMS is usable.
        overlayShown = true;
        EventTracker.logEvent("homepage_right");
        if (navController != null && navController.getCurrentDestination() != null) {
            if (navController.getCurrentDestination().getId() == R.id.navigation_message) {
                // With rationale false, a user who already has SMS access moves straight on to the
                // notification prompt.
                checkSmsPermission(false);
                if (PhoneState.getTargetingSource().isEnabled()) {
                    if (navController.getCurrentDestination().getId() == R.id.navigation_message) {
                        EventTracker.logEvent("appear_messages_homepage_fix");
                    }
                }
            }
        }
        // Reconciles the notification state each time the overlay appears, then tells the message
        // list the home screen is showing. Both steps need the view, because findChildFragment
        // returns null before onCreateView.
        updateNotificationPermissionState();
        Fragment child = findChildFragment(MessageFragment.class);
        if (child instanceof MessageFragment) {
            ((MessageFragment) child).onHomeShown();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideOverlayEvent(HideOverlayEvent event) {
        // Only the flag changes, so onResume stops logging the homepage event. The tabs and
        // pending prompts are left as they are.
        overlayShown = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSubPageAfterInterstitialEvent(ShowSubPageAfterInterstitialEvent event) {
    }

}
