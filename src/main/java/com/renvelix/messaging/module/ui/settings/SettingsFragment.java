/*
 * Builds and drives the app's main settings screen: it inflates the preference hierarchy, keeps a
 * reference to each row, and routes row clicks to other screens, system dialogs or analytics
 * events. The default list view is re-parented under a custom app bar, and theme colours are
 * reapplied on every resume. The default SMS app and driving mode rows request system results
 * through request codes, which onActivityResult turns back into switch state. A shared-preference
 * listener, registered only between onStart and onStop, keeps the signature summary and the
 * driving mode switch in step with stored values. Because that listener is off while stopped,
 * onResume re-reads the state it cares about.
 */
package com.renvelix.messaging.module.ui.settings;

import app.analytics.EventTracker;
import app.driving.DrivingModeUtils;
import app.base.ConversationNavigator;
import app.lifecycle.BubbleThemeHelper;
import app.support.AppSettings;
import app.support.DebugModeHelper;
import app.support.DialogHelper;
import app.support.MessageUtils;
import app.support.OverscrollEffects;
import app.support.PermissionUtils;
import app.support.ScreenSecurityHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.SubApplication;
import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.module.ui.BaseItemPreference;
import com.renvelix.messaging.module.ui.backup.BackupRestoreActivity;
import com.renvelix.messaging.module.ui.conversation.drarorio.PBEnterPasswordActivity;
import com.renvelix.messaging.module.ui.drivingmode.DrivingModePreference;
import com.renvelix.messaging.module.ui.popup.SmsPopupPreference;
import com.renvelix.messaging.module.ui.settings.language.LanguageActivity;
import com.renvelix.messaging.module.ui.widget.LocalSwitchPref;

public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    public boolean settingsReady = false;
    public BaseItemPreference privateMessageEntry;
    public BaseItemPreference privateMessagePref;
    public BaseItemPreference smsEnabledPref;
    public LocalSwitchPref screenSecurityPref;
    public BaseItemPreference myCollectionsPref;
    public BaseItemPreference feedbackPref;
    public BaseItemPreference othersPref;
    public BaseItemPreference backupRestorePref;
    public BaseItemPreference blockedContactsPref;
    public BaseItemPreference faqPref;
    public BaseItemPreference signaturePref;
    public BaseItemPreference notificationsPref;
    public BaseItemPreference advancedPref;
    public DrivingModePreference drivingModePref;
    public BaseItemPreference archivePref;
    public Toolbar toolbar;
    public TextView toolbarTitleView;
    public LinearLayout contentContainer;
    public View contentBackground;
    public AppBarLayout appBarLayout;
    public String privateMessagePrefKey;
    public String privateMessageEntryKey;
    public String smsEnabledPrefKey;
    public String screenSecurityPrefKey;
    public String myCollectionsPrefKey;
    public String backupRestorePrefKey;
    public String blockedContactsPrefKey;
    public String advancedPrefKey;
    public String drivingModePrefKey;
    public TransparentItemPreference transparentItemBgAPref;
    public String transparentItemBgAKey;
    public TransparentItemPreference transparentItemBgBPref;
    public String transparentItemBgBKey;
    public TransparentItemPreference transparentItemBgCPref;
    public String transparentItemBgCKey;
    public TransparentItemPreference transparentItemBgDPref;
    public String transparentItemBgDKey;
    public String faqPrefKey;
    public String archivePrefKey;
    public String feedbackPrefKey;
    public String othersPrefKey;
    public String signaturePrefKey;
    public String notificationsPrefKey;
    public boolean defaultSmsRequested;

    /**
     * Request code for the default SMS prompt opened from the SMS row; onActivityResult matches it
     * and counts only RESULT_OK as success.
     */
    private static final int REQUEST_CHAGNE_DEFAULT_SMS_APP = 1903;
    /**
     * Request code for the default SMS prompt opened from the driving mode switch; its result is
     * judged by whether the app is now the default, not by the result code.
     */
    private static final int REQUEST_DRIVING_MODE = 2;


    /**
     * Decides the switch's final state itself rather than trusting the toggle. Case trace: driving
     * mode off and app not default puts the switch back off and asks to become default, with
     * onActivityResult finishing the job. Off and default with a pending hint puts the switch back
     * off and shows the hint. Off and default with no hint stores the switch's current checked
     * state. Already on forces the switch back on and leaves turning it off to the dialog.
     */
    private void handleDrivingModeSwitch(SwitchCompat drivingModeSwitch) {
        if (!DrivingModeUtils.isDrivingModeEnabled()) {
            if (!AppSettings.getInstance().isDefaultApp()) {
                drivingModeSwitch.setChecked(false);
                final Intent defaultSmsIntent = ConversationNavigator.getInstance().createDefaultSmsIntent(getActivity());
                // A null intent means there is nothing to launch, so nothing is tracked and the
                // switch just stays off.
                if (null != defaultSmsIntent) {
                    startActivityForResultSafely(this, defaultSmsIntent, REQUEST_DRIVING_MODE);
                    EventTracker.track("setasdefault_total_show");
                    EventTracker.track("drive_default_show");
                }

            } else {
                if (DrivingModeUtils.shouldShowDrivingModeHint()) {
                    drivingModeSwitch.setChecked(false);
                    DrivingModeUtils.showDrivingModeHint(getActivity());
                } else {
                    DrivingModeUtils.setDrivingModeEnabled(drivingModeSwitch.isChecked());
                }
            }

        } else {
            drivingModeSwitch.setChecked(true);
            DrivingModeUtils.showDisableDrivingModeDialog(getActivity());
        }
    }

    /**
     * Applies FLAG_SECURE only to the host activity's window, so other activities are not affected
     * by this call. Returning true lets the preference store the new boolean value.
     */
    private boolean onScreenSecurityChanged(Preference pref, Object newValue) {
        final boolean enabled = (Boolean) newValue;
        if (enabled) {
            this.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            ScreenSecurityHelper.showHint(getResources().getString(R.string.screen_security_hint));
            EventTracker.track("screen_security_open");
        } else {
            EventTracker.track("screen_security_close");
            this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        return true;
    }

    /**
     * The row is looked up again when the field is null, so this can be called before
     * onCreatePreferences has set it. Both values come from the default shared preferences, not
     * from the named file this screen's manager uses. The entrance is shown when the flag is
     * missing, because the fallback is true.
     */
    public final void refreshPrivateMessageEntry() {
        if (null == this.privateMessagePref) {
            this.privateMessagePref = (BaseItemPreference) findPreference(privateMessagePrefKey);
        }
        boolean doRefresh = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean("pref_show_private_entrance", true);
        this.privateMessagePref.setVisible(doRefresh);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        final String pbDisplay = preferences.getString("pref_pb_display", "");
        // A missing display name falls back to "" and so takes the same branch as an empty one,
        // which shows the built-in title.
        if (TextUtils.isEmpty(pbDisplay)) {
            this.privateMessagePref.setTitle(getResources().getString(R.string.private_message_title));
        } else {
            this.privateMessagePref.setTitle(pbDisplay);
        }
    }

    /**
     * Skipped silently when the row was never found. A null or empty signature shows the
     * placeholder text instead of an empty summary.
     */
    public final void refreshSignatureSummary() {
        if (null != signaturePref) {
            final String signatureContent = MessageUtils.getCurrentSignature();
            String summary = signatureContent;
            if (TextUtils.isEmpty(summary)) {
                summary = getResources().getString(R.string.setting_signature_content);
            }
            signaturePref.setSummary(summary);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 1000 is consumed here once the media permission is granted
        if (requestCode != 1000 || !PermissionUtils.hasMediaPermissions()) {
            // Success is judged by isDefaultApp() rather than resultCode, so a user who ended up
            // default by any route counts as a success.
            if (REQUEST_DRIVING_MODE == requestCode && AppSettings.getInstance().isDefaultApp()) {
                EventTracker.track("drive_default_success");
                EventTracker.track("setasfault_success_total");
                MessageUtils.trackSmsPermission();
                // Mirrors handleDrivingModeSwitch: a pending hint keeps the switch off and shows
                // the hint; otherwise the mode is enabled and the switch checked. Both steps
                // depend on the row being present.
                if (DrivingModeUtils.shouldShowDrivingModeHint()) {
                    if (null != drivingModePref) {
                        drivingModePref.setSwitchChecked(false);
                    }
                    DrivingModeUtils.showDrivingModeHint(getActivity());
                } else {
                    if (null != drivingModePref) {
                        DrivingModeUtils.setDrivingModeEnabled(true);
                        drivingModePref.setSwitchChecked(true);
                    }
                }
            } else if (REQUEST_CHAGNE_DEFAULT_SMS_APP == requestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    EventTracker.track("setting_defaultsms_success");
                    EventTracker.track("setasfault_success_total");
                    MessageUtils.trackSmsPermission();
                }
            } else {
                // Any request code not handled above, including 1000 when the media permission is
                // still missing, goes to the framework's default handling.
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must run before the preferences are added, so that persistent rows read and write the
        // named file rather than the default one.
        getPreferenceManager().setSharedPreferencesName("SMS Launcher");

        addPreferencesFromResource(R.xml.preferences_application);
        privateMessagePrefKey = getString(R.string.private_message_pref_key);
        // The cast and the setVisible call expect this key to exist in the XML; a missing row
        // would fail here at creation.
        privateMessagePref = (BaseItemPreference) findPreference(privateMessagePrefKey);
        boolean doRefresh = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean("pref_show_private_entrance", true);
        privateMessagePref.setVisible(doRefresh);

        screenSecurityPrefKey = getString(R.string.screen_security_pref_key);
        screenSecurityPref = (LocalSwitchPref) findPreference(screenSecurityPrefKey);
        // The listener's boolean result decides whether the toggle is persisted;
        // onScreenSecurityChanged always returns true.
        screenSecurityPref.setOnPreferenceChangeListener((pref, newValue) -> {
            return onScreenSecurityChanged(pref, newValue);
        });

        smsEnabledPrefKey = getString(R.string.sms_enabled_pref_key);
        smsEnabledPref = (BaseItemPreference) findPreference(smsEnabledPrefKey);

        drivingModePrefKey = getResources().getString(R.string.driving_mode_pref_key);
        drivingModePref = (DrivingModePreference) findPreference(drivingModePrefKey);
        // The row reports switch toggles through this listener, while a tap on the row itself is
        // routed in onPreferenceTreeClick.
        drivingModePref.setListener(pref -> {
            handleDrivingModeSwitch(pref);
        });

        // Resolves the same resource key as privateMessagePrefKey, so this field refers to the
        // same row as privateMessagePref.
        privateMessageEntryKey = getString(R.string.private_message_pref_key);
        privateMessageEntry = (BaseItemPreference) findPreference(privateMessageEntryKey);

        backupRestorePrefKey = getString(R.string.backup_restore_pref_key);
        backupRestorePref = (BaseItemPreference) findPreference(backupRestorePrefKey);
        // Hidden, but its reference is kept because the click handler and applyThemeColors still
        // use it.
        backupRestorePref.setVisible(false);

        blockedContactsPrefKey = getString(R.string.blocked_contacts_pref_key);
        blockedContactsPref = (BaseItemPreference) findPreference(blockedContactsPrefKey);

        signaturePrefKey = getString(R.string.signature_pref_key);
        signaturePref = (BaseItemPreference) findPreference(signaturePrefKey);

        notificationsPrefKey = getString(R.string.notifications_pref_key);
        notificationsPref = (BaseItemPreference) findPreference(notificationsPrefKey);

        advancedPrefKey = getString(R.string.advanced_pref_key);
        advancedPref = (BaseItemPreference) findPreference(advancedPrefKey);

        myCollectionsPrefKey = getString(R.string.my_collections_pref_key);
        myCollectionsPref = (BaseItemPreference) findPreference(myCollectionsPrefKey);

        feedbackPrefKey = getString(R.string.feedback_pref_key);
        feedbackPref = (BaseItemPreference) findPreference(feedbackPrefKey);

        othersPrefKey = getString(R.string.others_pref_key);
        othersPref = (BaseItemPreference) findPreference(othersPrefKey);

        faqPrefKey = getString(R.string.faq_pref_key);
        faqPref = (BaseItemPreference) findPreference(faqPrefKey);

        archivePrefKey = getString(R.string.archive_pref_key);
        archivePref = (BaseItemPreference) findPreference(archivePrefKey);

        transparentItemBgAKey = getString(R.string.pref_transparent_item_bg_a);
        transparentItemBgAPref = (TransparentItemPreference) findPreference(transparentItemBgAKey);
        transparentItemBgBKey = getString(R.string.pref_transparent_item_bg_b);
        transparentItemBgBPref = (TransparentItemPreference) findPreference(transparentItemBgBKey);
        transparentItemBgCKey = getString(R.string.pref_transparent_item_bg_c);
        transparentItemBgCPref = (TransparentItemPreference) findPreference(transparentItemBgCKey);
        transparentItemBgDKey = getString(R.string.pref_transparent_item_bg_d);
        transparentItemBgDPref = (TransparentItemPreference) findPreference(transparentItemBgDKey);


        // Puts the default SMS row in place before the first display; refreshDefaultSmsEntry
        // clears the request flag anyway.
        defaultSmsRequested = false;
        refreshDefaultSmsEntry();


        screenSecurityPref.setBgStyle(2);
        // Checked only at creation, so turning debug mode on later has no effect until the
        // fragment is created again.
        if (!DebugModeHelper.isDebugModeEnabled()) {
            Preference preference = findPreference(getString(R.string.debug_pref_key));
            getPreferenceScreen().removePreference(preference);
        }

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The framework's root view is expected to be a LinearLayout whose first child holds the
        // list; any other root is returned unchanged and the toolbar fields stay null.
        final View settingView = super.onCreateView(inflater, container, savedInstanceState);
        if (settingView instanceof LinearLayout) {
            final LinearLayout linearLayout = (LinearLayout) settingView;
            final View listView = linearLayout.getChildAt(0);
            // The list must be detached from its old parent before it is added to
            // contentContainer, because a view can have only one parent.
            linearLayout.removeAllViews();
            final LayoutInflater appBarInflater = LayoutInflater.from(settingView.getContext());
            // Wrap the preference list in the settings app bar
            appBarLayout = (AppBarLayout) appBarInflater.inflate(R.layout.toolbar_settings, null);
            contentContainer = appBarLayout.findViewById(R.id.ll_content);
            contentBackground = appBarLayout.findViewById(R.id.ll_content_view_bg);
            appBarLayout.setBackgroundColor(Color.TRANSPARENT);
            // Clears any placeholder children from the layout so the preference list is the only
            // content.
            contentContainer.removeAllViews();
            contentContainer.addView(listView);
            linearLayout.addView(appBarLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            toolbar = appBarLayout.findViewById(R.id.setting_app_bar);
            toolbarTitleView = toolbar.findViewById(R.id.setting_app_bar_title);
            toolbarTitleView.setText(R.string.title_settings);
            toolbarTitleView.setTypeface(SubApplication.manropeSemiBoldFont);

            // Looked up by id inside the list, and wrapped in a null check, since the list may not
            // use that id.
            final RecyclerView recyclerView = settingView.findViewById(R.id.recycler_view);
            if (null != recyclerView) {
                OverscrollEffects.attachRecyclerView(recyclerView);
                recyclerView.setVerticalScrollBarEnabled(false);
            }
        }

        EventTracker.track("appear_setting");
        return settingView;
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Each branch compares the clicked key to a resource key and returns true to consume the
        // click; the first match wins, and unmatched rows fall through to the framework.
        if(getResources().getString(R.string.private_message_pref_key).equals(preference.getKey())){
            EventTracker.track("private_setting_click");

            Intent intent = new Intent();
            intent.setClass(getActivity(), PBEnterPasswordActivity.class);
            startActivitySafely(this, intent);
            return true;
        }
        if(smsEnabledPrefKey.equals(preference.getKey())){
            // Stays true only until the next refreshDefaultSmsEntry, which runs on every resume.
            defaultSmsRequested = true;
            EventTracker.track("setting_defaultsms_click");
            final Intent defaultSmsIntent = ConversationNavigator.getInstance().createDefaultSmsIntent(getActivity());
            if (null != defaultSmsIntent) {
                startActivityForResultSafely(this, defaultSmsIntent, REQUEST_CHAGNE_DEFAULT_SMS_APP);
                EventTracker.trackWithActivity(getActivity(), "click_default_sms_app");
                EventTracker.track("setasdefault_total_show");
                EventTracker.track("Ad_default_set");
                EventTracker.track("setting_defaultsms_sys_show");
            }
            // The click is consumed even when no intent could be built.
            return true;
        }

        if(getResources().getString(R.string.blocked_contacts_pref_key).equals(preference.getKey())){
            EventTracker.track("blocked_setting_click");
            ConversationNavigator.getInstance().openBlockedContacts(requireContext());
            return true;
        }
        if(getResources().getString(R.string.advanced_pref_key).equals(preference.getKey())){
            Intent intent = ConversationNavigator.getInstance().createAdvancedIntent(getPreferenceScreen().getContext());
            startActivitySafely(this, intent);
            EventTracker.trackWithActivity(getActivity(), "click_advanced");
            return true;
        }
        if(getResources().getString(R.string.backup_restore_pref_key).equals(preference.getKey())){
            EventTracker.track("backup_setting_click");
            startActivitySafely(this, new Intent(getActivity(), BackupRestoreActivity.class));
            return true;
        }
        if(getResources().getString(R.string.notifications_pref_key).equals(preference.getKey())){
            ConversationNavigator.getInstance().openNotificationSettings(getActivity());
            EventTracker.track("notification_setting_click");
            return true;
        }
        if(signaturePrefKey.equals(preference.getKey())){
            DialogHelper.showSignatureEditor(getActivity());
            EventTracker.track("click_signature");
            return true;
        }
        if(getString(R.string.feedback_pref_key).equals(preference.getKey())){
            ConversationNavigator.getInstance().sendFeedbackEmail(this.requireContext(),
                    new String[]{getString(R.string.feedback_email)},
                    getString(R.string.feedback_email_subject), null);
            EventTracker.track("click_feedback");
            return true;
        }
        if(getString(R.string.others_pref_key).equals(preference.getKey())){
            Intent intent = ConversationNavigator.getInstance().createOthersIntent(getPreferenceScreen().getContext());
            startActivitySafely(this, intent);
            EventTracker.trackWithActivity(getActivity(), "click_others");
            return true;
        }
        if(getString(R.string.faq_pref_key).equals(preference.getKey())){
            EventTracker.track("faq_click");
            ConversationNavigator.getInstance().openFaq(getPreferenceScreen().getContext());
            return true;
        }
        if(getString(R.string.my_collections_pref_key).equals(preference.getKey())){
            ConversationNavigator.getInstance().openMyCollections(getContext());
            EventTracker.track("click_favortie_setting");
            return true;
        }
        // Opens the settings screen for a tap on the row itself; switch toggles go through
        // handleDrivingModeSwitch instead.
        if(drivingModePrefKey.equals(preference.getKey())){
            ConversationNavigator.getInstance().openDrivingModeSettings(getActivity());
            return true;
        }
        if(getResources().getString(R.string.archive_pref_key).equals(preference.getKey())){
            ConversationNavigator.getInstance().openArchived(getActivity());
            EventTracker.track("archived_setting_click");
            return true;
        }
        // Only tracks an event; no screen is opened for this row here.
        if(getResources().getString(R.string.remove_ads_pref_key).equals(preference.getKey())){
            EventTracker.track("removead_spend");
            return true;
        }

        if(getResources().getString(R.string.language_pref_key).equals(preference.getKey())){
            startActivitySafely(this,new Intent(getContext(), LanguageActivity.class));
            return true;
        }

        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Settings may have changed while another screen was in front, and the listener was off
        // while stopped, so each dependent row is re-read here.
        refreshPrivateMessageEntry();
        refreshDefaultSmsEntry();
        // Runs after onCreatePreferences and onCreateView, which set every field it touches.
        applyThemeColors();
        refreshSignatureSummary();
        // the popup's permission may have been granted in the system settings meanwhile
        SmsPopupPreference smsPopupPref = findPreference(getString(R.string.sms_popup_window_pref_key));
        if (smsPopupPref != null) {
            smsPopupPref.updateUI();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        if ("pref_current_signature_content".equals(s)) {
            refreshSignatureSummary();
        } else if ("boolean_driving_mode_enabled".equals(s)) {
            if(drivingModePref != null) {
                drivingModePref.setSwitchChecked(DrivingModeUtils.isDrivingModeEnabled());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens on the preference screen's named store. Pairing it with the removal in onStop
        // means no callbacks arrive while the screen is not visible.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Shows the row only on supported API levels when another app is the SMS default, naming that
     * app in the summary. The field keeps the row even after removal, so it can be added back once
     * the app stops being the default.
     */
    public final void refreshDefaultSmsEntry() {
        if (PermissionUtils.isApi19Supported() && !AppSettings.getInstance().isDefaultApp()) {
            final String title = getString(R.string.default_sms_app,
                    AppSettings.getInstance().getDefaultSmsAppName());
            if (null == getPreferenceScreen().findPreference(smsEnabledPrefKey)) {
                getPreferenceScreen().addPreference(smsEnabledPref);
            }
            smsEnabledPref.setSummary(title);
            EventTracker.track("setting_defaultsms_show");
        } else {
            // The field keeps its reference, so the row can be re-added on a later refresh.
            getPreferenceScreen().removePreference(smsEnabledPref);
        }
        defaultSmsRequested = false;
    }

    /**
     * Touches every cached row, including ones that may be hidden or detached from the screen, so
     * all fields must be non-null; the ones without a null check would throw if their key were
     * missing.
     */
    public void applyThemeColors() {
        BubbleThemeHelper.getInstance().applyTextColor(toolbarTitleView, "themes_toolbar_title_color");
        smsEnabledPref.refreshTheme();
        privateMessagePref.refreshTheme();
        privateMessageEntry.refreshTheme();
        backupRestorePref.refreshTheme();
        blockedContactsPref.refreshTheme();
        signaturePref.refreshTheme();
        notificationsPref.refreshTheme();
        advancedPref.refreshTheme();
        drivingModePref.refreshTheme();
        myCollectionsPref.refreshTheme();
        feedbackPref.refreshTheme();
        archivePref.refreshTheme();
        screenSecurityPref.applyTheme();
        BubbleThemeHelper.getInstance().applyBubbleColor(toolbar, "themes_main_set_actionbar_color");

        transparentItemBgAPref.refreshTheme();
        transparentItemBgBPref.refreshTheme();
        transparentItemBgCPref.refreshTheme();
        transparentItemBgDPref.refreshTheme();

    }



    /**
     * Logs a fixed debug line, then does nothing when the intent is null; otherwise it launches
     * for a result that comes back to the given fragment's onActivityResult.
     */
    public static void startActivityForResultSafely(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }

        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same null-intent guard as above, but launches without expecting a result.
     */
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        fragment.startActivity(intent);
    }
}
