/*
 * Shows the advanced messaging settings for one SIM subscription. The activity sets up a toolbar
 * and puts a preference fragment in its content container. The fragment reads a subscription id
 * from the launching intent and points its preference manager at that subscription's settings
 * file. It then inflates the preference XML, removes or hides entries that the SIM configuration
 * or device state rules out, and attaches listeners. Most change listeners only log an analytics
 * event and return true so the new value is stored. Group MMS and phone number changes are also
 * handled by a shared-preference listener that is registered only between onResume and onPause.
 */
package com.renvelix.messaging.module.ui.settings;

import app.telephony.MmsCapabilities;
import config.SimConfig;

import app.support.AppLog;
import app.support.AppSettings;
import app.support.Assertions;
import app.support.OverscrollEffects;
import app.support.SettingsStore;

import app.analytics.EventTracker;

import app.base.ConversationNavigator;
import app.base.SwipeActivity;

import app.dialog.GroupMmsDialog;

import app.core3.AppHolder;

import app.sync.ConfigSync;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.module.sms.ReadReceiptSender;
import com.renvelix.messaging.module.ui.widget.LocalSwitchPref;

/**
 * Hosts the settings fragment under a toolbar whose title the caller may set through an intent
 * extra.
 */
public class AdvancedSettingsActivity extends SwipeActivity {
    public Toolbar toolbar;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the toolbar, its title view and the content container that
        // initToolbar and the fragment transaction look up below.
        setContentView(R.layout.activity_advanced_settings);
        initToolbar();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        AdvancedSettingsFragment advancedSettingsFragment = new AdvancedSettingsFragment();
        // Uses replace, so any fragment already in the content container is swapped for a fresh
        // settings fragment each time onCreate runs.
        transaction.replace(R.id.content, advancedSettingsFragment);
        transaction.commit();
    }

    public final void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        titleView = toolbar.findViewById(R.id.title);
        // A missing extra gives null, which TextUtils.isEmpty treats like an empty string, so both
        // cases fall back to the default title resource.
        String title = getIntent().getStringExtra("per_advanced_settings_title");
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.advanced_settings_activity_title);
        }
        titleView.setText(title);
        // The toolbar's navigation button only finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds and manages the preference tree for the subscription named by the intent's "sub_id"
     * extra.
     */
    public static class AdvancedSettingsFragment extends PreferenceFragmentCompat
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        public String phoneNumberKey;
        public String groupMmsKey;
        public Preference groupMmsPref;
        public LocalSwitchPref quickEntryPref;
        public String quickEntryKey;
        /**
         * Holds -1 when the intent has no "sub_id" extra; the same value is then passed to every
         * per-subscription lookup below.
         */
        public int subId;
        /**
         * Set in onCreatePreferences and read again in onSharedPreferenceChanged to get the number
         * the user entered.
         */
        public PhoneNumberPreference phoneNumberPref;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Without an activity there is no intent to read the subscription from, so nothing is
            // inflated.
            if (getActivity() == null) {
                return;
            }

            final Intent intent = getActivity().getIntent();
            Assertions.notNull(intent);
            subId = intent != null ? intent.getIntExtra("sub_id", -1) : -1;
            SettingsStore prefs = AppHolder.getInstance().getSimCache(subId);
            // Must run before addPreferencesFromResource; the inflated preferences then read and
            // write this subscription's settings file rather than the default one.
            getPreferenceManager().setSharedPreferencesName(prefs.getVersion());

            // Load the preference resources
            addPreferencesFromResource(R.xml.preferences_advanced_settings);

            // The cast requires the XML entry for this key to be a two-state preference such as a
            // switch or checkbox.
            Preference sendSoundPref = (TwoStatePreference) findPreference(getResources()
                    .getString(R.string.send_sound_pref_key));
            if (sendSoundPref != null) {
                sendSoundPref.setOnPreferenceChangeListener(
                        (preference, newValueObject) -> onOutgoingMessageSoundsChanged(preference,
                                newValueObject));
            }
            quickEntryKey = getString(R.string.sms_quick_entry_pref_key);
            quickEntryPref = (LocalSwitchPref) findPreference(quickEntryKey);
            // Hide the quick entry preference
            quickEntryPref.setVisible(false);

            phoneNumberKey = getString(R.string.mms_phone_number_pref_key);
            phoneNumberPref = (PhoneNumberPreference) findPreference(phoneNumberKey);
            PreferenceCategory advancedCategory = (PreferenceCategory) findPreference(
                    getString(R.string.advanced_category_pref_key));

            PreferenceCategory mmsCategory = (PreferenceCategory) findPreference(
                    getString(R.string.mms_messaging_category_pref_key));
            // Gives the phone number entry the subscription's own number as its default; the false
            // argument is passed through to getSelfNumber unchanged.
            phoneNumberPref.setDefaultNumber(AppSettings.forSubscription(subId).getSelfNumber(false), subId);

            // Only show group mms preference if it is enabled for this phone
            groupMmsKey = getString(R.string.group_mms_pref_key);
            groupMmsPref = findPreference(groupMmsKey);
            // When the SIM configuration turns off group MMS, the entry is removed from the MMS
            // category. Otherwise a click opens the group MMS dialog and the summary is filled in
            // from the stored value.
            if (!SimConfig.get(subId).isGroupMmsEnabled()) {
                if (mmsCategory != null) {
                    mmsCategory.removePreference(groupMmsPref);
                }
            } else {
                groupMmsPref.setOnPreferenceClickListener((preference) -> onGroupMmsClick(
                        preference));
                updateGroupMmsSummary();
            }

            // show SMS Character Counter feature
            Preference sendCounterPref = findPreference(getString(R.string.show_sms_character_pref_key));
            if (sendCounterPref != null) {
                // Each change listener returns true, so the toggle's new value is persisted after
                // the event is logged.
                sendCounterPref.setOnPreferenceChangeListener(
                        (preference, newValueObject) -> onShowCounterChanged(preference, newValueObject));
            }

            // split long sms features
            Preference splitLongSMS = findPreference(getString(R.string.split_long_sms_pref_key));
            if (splitLongSMS != null) {
                splitLongSMS.setOnPreferenceChangeListener(
                        (preference, newValueObject) -> onSplitLongSmsChanged(preference, newValueObject));
            }

            Preference autoRetrieveMmsPref = findPreference(getString(R.string.auto_retrieve_mms_pref_key));
            if (autoRetrieveMmsPref != null) {
                autoRetrieveMmsPref.setOnPreferenceChangeListener(
                        (preference, newValueObject) -> onAutoRetrieveChanged(preference, newValueObject));
            }

            Preference autoRetrieveMmsWhenRoaming = findPreference(getString(R.string.auto_retrieve_mms_when_roaming_pref_key));
            if (autoRetrieveMmsWhenRoaming != null) {
                autoRetrieveMmsWhenRoaming.setOnPreferenceChangeListener(
                        (preference, newValueObject) -> onAutoRetrieveWhenRoamingChanged(preference, newValueObject));
            }

            Preference deliveryReportsPref = findPreference(getString(R.string.delivery_reports_pref_key));
            if (deliveryReportsPref != null) {
                deliveryReportsPref.setOnPreferenceChangeListener(
                        (preference, newValueObject) -> onDeliveryReportsChanged(preference, newValueObject));
            }

            // Outgoing message sound preference
            Preference sendSoundTogglePref = findPreference(getString(R.string.send_sound_pref_key));
            if (sendSoundTogglePref != null) {
                sendSoundTogglePref.setOnPreferenceChangeListener(
                        (preference, newValueObject) -> onSendSoundChanged(preference, newValueObject));
            }

            // Only show the delivery reports preference if it is enabled for this phone
            if (!SimConfig.get(subId).isDeliveryReportsEnabled()) {
                // The delivery reports entry is dropped from the advanced category when the SIM
                // configuration does not allow it.
                Preference deliveryPref = findPreference(getString(R.string.delivery_reports_pref_key));
                if (advancedCategory != null) {
                    advancedCategory.removePreference(deliveryPref);
                }
            }

            // If wireless alerts not enabled then remove public service alerts settings
            Preference wirelessAlertPref = findPreference(getString(R.string.wireless_alerts_key));
            // The wireless alerts entry is kept only when the SIM configuration enables wireless
            // alerts and the cell broadcast receiver package is not disabled.
            if (!isCellBroadcastReceiverEnabled()) {
                if (advancedCategory != null) {
                    advancedCategory.removePreference(wirelessAlertPref);
                }
            } else if (wirelessAlertPref != null) {
                wirelessAlertPref.setOnPreferenceClickListener(
                        new Preference.OnPreferenceClickListener() {

                            @Override
                            public boolean onPreferenceClick(Preference pref) {
                                try {
                                    ConversationNavigator navigator = ConversationNavigator.get();
                                    // If no activity can handle the navigator's intent, the
                                    // exception is logged and the click still counts as handled.
                                    startFragmentActivity(AdvancedSettingsFragment.this,
                                            navigator.getWirelessAlertsIntent());
                                } catch (ActivityNotFoundException e) {
                                    AppLog.errorWithTrace("MessagingApp",
                                            "Failed to launch wireless alerts activity", e);
                                }
                                return true;
                            }

                            private void startFragmentActivity(final Fragment fragment,
                                    final Intent intent) {
                                Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
                                // A null intent from the navigator makes the click a no-op instead
                                // of starting an activity.
                                if (intent == null) {
                                    return;
                                }

                                fragment.startActivity(intent);
                            }
                        });
            }

            // Remove the APN settings in this state, otherwise point them at this subscription
            if (ReadReceiptSender.isEnabled() && !MmsCapabilities.isSupported()) {
                // In this state the APN settings entry is removed from the advanced category.
                Preference smsApnsPref = findPreference(getString(R.string.sms_apns_key));
                if (advancedCategory != null) {
                    advancedCategory.removePreference(smsApnsPref);
                }
            } else {
                Preference smsApnsPref = (PreferenceScreen) findPreference(getString(R.string.sms_apns_key));
                if (smsApnsPref != null) {
                    ConversationNavigator conversationNavigator = ConversationNavigator.get();
                    // Attaching an intent lets the preference's default click handling open the
                    // APN settings for this subscription, using the preference screen's context.
                    smsApnsPref.setIntent(conversationNavigator.getApnSettingsIntent(getPreferenceScreen().getContext(), subId));
                }
            }

            autoRetrieveMmsPref = findPreference(getString(R.string.auto_retrieve_mms_pref_key));
            if (autoRetrieveMmsPref != null) {
                autoRetrieveMmsPref.setOnPreferenceChangeListener(
                        new Preference.OnPreferenceChangeListener(){

                            @Override
                            public boolean onPreferenceChange(Preference cur_item, Object new_item) {
                                // The cast assumes the toggle sends a Boolean; a value of any
                                // other type would throw ClassCastException.
                                boolean v = (Boolean) new_item;
                                if(v){
                                    EventTracker.logActivityEvent(getActivity(), "auto_retrieve_open");
                                } else {
                                    EventTracker.logActivityEvent(getActivity(), "auto_retrieve_close");
                                }
                                return true;
                            }
                        }
                );
            }

            deliveryReportsPref = findPreference(getString(R.string.delivery_reports_pref_key));
            if (deliveryReportsPref != null) {
                deliveryReportsPref.setOnPreferenceChangeListener(
                        new Preference.OnPreferenceChangeListener(){

                            @Override
                            public boolean onPreferenceChange(Preference cur_item, Object new_item) {
                                boolean v = (Boolean) new_item;
                                if(v){
                                    EventTracker.logActivityEvent(getActivity(), "sms_delivery_reports_open");
                                } else {
                                    EventTracker.logActivityEvent(getActivity(), "sms_delivery_reports_close");
                                }
                                return true;
                            }
                        }
                );
            }

            // Disable these settings when messaging is not enabled
            if (!AppSettings.getDefault().isMessagingEnabled()) {
                // Messaging-related toggles are shown greyed out rather than removed when
                // messaging is not enabled. The group MMS reference is still disabled even if it
                // was detached from its category above.
                groupMmsPref.setEnabled(false);
                if (autoRetrieveMmsPref != null) {
                    autoRetrieveMmsPref.setEnabled(false);
                }
                if (deliveryReportsPref != null) {
                    deliveryReportsPref.setEnabled(false);
                }
            }

            // Looks up the same roaming key as the earlier autoRetrieveMmsWhenRoaming entry and
            // gives it its own change listener.
            Preference autoRetrieveMmsWhenRoamingPref = findPreference(getResources()
                .getString(R.string.auto_retrieve_mms_when_roaming_pref_key));
            if (autoRetrieveMmsWhenRoamingPref != null) {
                autoRetrieveMmsWhenRoamingPref.setOnPreferenceChangeListener(
                    (preference, newValueObject) -> onAutoRetrieveRoamingChanged(preference, newValueObject));
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            // Pairs with the registration in onResume, so shared-preference changes made while the
            // fragment is paused never reach onSharedPreferenceChanged.
            getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public boolean onPreferenceTreeClick(Preference preference) {
            String preferenceKey = preference.getKey();
            // Only logs a click on the phone number entry. Returning true stops the default
            // tree-click handling in the superclass for that key.
            if (preferenceKey.equals(phoneNumberKey)) {
                EventTracker.logActivityEvent(getActivity(), "click_your_phone_number");
                return true;
            }
            return super.onPreferenceTreeClick(preference);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Registered on every resume, so group MMS and phone number edits refresh the summary
            // and the stored number while the screen is visible.
            getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // SharedPreferences can report a null key, for example when the file is cleared, and
            // there is nothing to match against then.
            if (key == null) {
                return;
            }

            if (key.equals(groupMmsKey)) {
                // Keeps the group MMS summary in line with a value changed elsewhere, such as from
                // the group MMS dialog.
                updateGroupMmsSummary();
            } else if (key.equals(phoneNumberKey)) {
                // The number is read from the preference's text rather than from the
                // sharedPreferences argument.
                String newValue = phoneNumberPref.getText();
                SettingsStore prefs = SettingsStore.forSlot(subId);

                // An empty or null entry removes the stored number instead of saving an empty
                // string, so readers of the store see no value. For example, clearing "5551234"
                // removes the key, while typing "5551234" stores it.
                if (TextUtils.isEmpty(newValue)) {
                    prefs.remove(phoneNumberKey);
                } else {
                    prefs.putString(getString(R.string.mms_phone_number_pref_key), newValue);
                }
                // A sync runs after every phone number change, including a removal, and then a
                // success event is logged.
                ConfigSync.sync();
             // record success action
                EventTracker.logEvent("set_yourphonenumber_success");
            }
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The overscroll effect is attached only if the inflated view has a RecyclerView with
            // this id.
            RecyclerView listView = view.findViewById(R.id.recycler_view);
            if (listView != null) {
                OverscrollEffects.attachRecyclerView(listView);
            }
        }

        /**
         * Static change handlers use no fragment state. Each maps the new Boolean to an open or
         * close event name, logs it, and returns true so the change is kept.
         */
        public static boolean onSplitLongSmsChanged(Preference preference, Object newValue) {
            boolean openSTL = (Boolean) newValue;
            String umengStr = openSTL ? "click_split_open" : "click_split_close";
            EventTracker.logEvent(umengStr);
            return true;
        }

        public static boolean onShowCounterChanged(Preference preference, Object newValue) {
            boolean openCounter = (Boolean) newValue;
            String umengStr = openCounter ? "click_showcounter_open": "click_showcounter_close";
            EventTracker.logEvent(umengStr);
            return true;
        }

        public static boolean onAutoRetrieveChanged(Preference preference, Object newValue) {
            boolean openAuto = (Boolean) newValue;
            String umengStr = openAuto ? "click_advanced_auto_open" : "click_advanced_auto_close";
            EventTracker.logEvent(umengStr);
            return true;
        }

        public static boolean onDeliveryReportsChanged(Preference preference, Object newValue) {
            boolean openReports = (Boolean) newValue;
            String umengStr = openReports ? "click_advanced_smsdelivery_open" :
                "click_advanced_smsdelivery_close";
            EventTracker.logEvent(umengStr);
            return true;
        }

        public static boolean onSendSoundChanged(Preference preference, Object newValue) {
            boolean openSound = (Boolean) newValue;
            String umengStr = openSound ? "click_advanced_outgoing_open" : "click_advanced_outgoing_close";
            EventTracker.logEvent(umengStr);
            return true;
        }

        public static boolean onAutoRetrieveWhenRoamingChanged(Preference preference, Object newValue) {
            boolean openAuto = (Boolean) newValue;
            String umengStr = openAuto ? "click_advanced_roaming_open " :
                "click_advanced_roaming_close";
            EventTracker.logEvent(umengStr);
            return true;
        }

        /**
         * Instance handlers log through the fragment's activity; they otherwise behave like the
         * static ones and also return true.
         */
        private boolean onOutgoingMessageSoundsChanged(Preference preference, Object newValue) {
            if ((Boolean) newValue){
                EventTracker.logActivityEvent(getActivity(), "outgoing_message_sounds_open");
            } else {
                EventTracker.logActivityEvent(getActivity(), "outgoing_message_sounds_close");

            }
            return true;
        }

        private boolean onAutoRetrieveRoamingChanged(Preference preference, Object newValue) {
            if ((Boolean) newValue){
                EventTracker.logActivityEvent(getActivity(), "roaming_auto_retrieve_open");
            } else {
                EventTracker.logActivityEvent(getActivity(), "roaming_auto_retrieve_close");

            }
            return true;
        }

        /**
         * Opens the dialog for the current subscription and returns true to mark the click as
         * handled.
         */
        private boolean onGroupMmsClick(Preference preference) {
            GroupMmsDialog.show(getActivity(), subId);

            return true;
        }

        /**
         * Called once during setup and again on every group MMS key change while the listener is
         * registered. It therefore logs one of its two events each time the screen is built, not
         * only on user changes.
         */
        public final void updateGroupMmsSummary() {
            final SharedPreferences prefs = getPreferenceScreen().getSharedPreferences();
            // If nothing is stored yet, the default comes from a boolean resource. The summary
            // then shows the enabled or disabled text to match, for example the enable text when
            // the resource is true and no value has been stored.
            boolean isEnabled = prefs.getBoolean(groupMmsKey, getResources().getBoolean(R.bool.group_mms_pref_default));
            groupMmsPref.setSummary(isEnabled ? R.string.enable_group_mms : R.string.disable_group_mms);

            if (isEnabled) {
                EventTracker.logEvent("click_advanced_sendall");
            } else {
                // the feedback of sendall
                EventTracker.logEvent("click_advanced_sendall_feedback");
            }
        }

        /**
         * Determines whether wireless alerts are enabled for this subscription and the
         * cellbroadcastreceiver application is not disabled.
         * @return true if both hold, false otherwise
         */
        public final boolean isCellBroadcastReceiverEnabled() {
            // check the SIM configuration first
            boolean carrierConfigValue = SimConfig.get(subId)
                    .isWirelessAlertsEnabled();
            // When the SIM configuration turns wireless alerts off, the package manager is never
            // queried.
            if (!carrierConfigValue) {
                return false;
            }

            // check if the cell broadcast receiver app is disabled
            try {
                // PackageManager throws IllegalArgumentException when no package with this name is
                // installed, which the catch below turns into false.
                int applicationState = getActivity().getPackageManager().getApplicationEnabledSetting(
                        "com.android.cellbroadcastreceiver");
                // Only the exact DISABLED state returns false. DEFAULT, ENABLED and any other
                // state count as enabled.
                return (applicationState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
            } catch (IllegalArgumentException unused) {
                /* it seems its not there */
            }

            // Reached only after the lookup threw, meaning the receiver package is not installed.
            return false;
        }
    }
}
