/*
 * Builds the blocker settings screen from a preference XML and wraps the AndroidX preference list
 * inside a themed toolbar layout. Two switches log an analytics event on each change. The
 * only-contacts switch is forced off while contacts permission is missing, and it intercepts
 * clicks to request READ_CONTACTS, starting a contact sync once permission is granted if none has
 * run yet. Clicks on the blacklist and keywords preferences navigate through the controller found
 * from rootView, which is set in onCreateView and cleared in onDestroyView, so navigation only
 * works while the view exists.
 */
package com.renvelix.messaging.module.ui.blocker;

import app.support.SettingsStore;
import app.support.OverscrollEffects;
import app.support.PermissionUtils;

import app.blocker.settings.BlockerSettingsDirections;

import app.analytics.EventTracker;
import app.contacts.sync.ContactSyncController;
import app.lifecycle.BubbleThemeHelper;

import android.Manifest;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.ClickableSwitchPreference;
import com.renvelix.messaging.module.ui.widget.LocalSwitchPref;

import java.util.List;

/**
 * 屏蔽设置页
 */

public class BlockerSettingsFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        // The file name must be set before addPreferencesFromResource, so that the inflated
        // preferences read and write this file instead of the default one.
        getPreferenceManager().setSharedPreferencesName("SMS Launcher");
        addPreferencesFromResource(R.xml.preferences_blocker_settings);
        // A missing key yields null, which passes the cast and is then skipped by the check below.
        final Preference notifyPref = (LocalSwitchPref) findPreference(getResources().getString(R.string.notify_when_blocked_pref_key));
        if (notifyPref != null) {
            // The handler always returns true, so the new value is stored after the event is
            // logged.
            notifyPref.setOnPreferenceChangeListener((preference, o) -> onNotifyPrefChanged(preference, o));
        }

        ClickableSwitchPreference onlyContacts = (ClickableSwitchPreference) findPreference
                (getResources().getString(R.string.only_contacts_pref_key));

        if (onlyContacts != null) {
            onlyContacts.setOnPreferenceChangeListener((preference, o) ->
                    onOnlyContactsPrefChanged(preference, o));
            // The switch cannot show contacts-only filtering as active while contacts cannot be
            // read.
            if (!PermissionUtils.hasReadContactsPermission()) {
                onlyContacts.setChecked(false);
            }
            // When the interceptor returns true, the toggle is held back while the permission
            // prompt is shown; with permission granted, the click proceeds normally.
            onlyContacts.setClickInterceptor(() -> onOnlyContactsClicked());
        }
    }

    @androidx.annotation.NonNull
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is rebuilt only when the root is a LinearLayout; otherwise the default view
        // is returned as it is, with no custom toolbar.
        if (view instanceof LinearLayout) {
            LinearLayout linearLayoutView = (LinearLayout) view;

            // discard the view by AndroidX, getting its content as the real content of view
            View content = linearLayoutView.getChildAt(0);
            // The content must be detached from its old parent before it is added to
            // toolbarContent, because addView throws IllegalStateException for a child that
            // already has a parent.
            linearLayoutView.removeAllViews();

            // inflate the layout which has custom toolbar
            AppBarLayout toolbarContainer = (AppBarLayout)
                    LayoutInflater.from(view.getContext())
                            .inflate(R.layout.toolbar_settings, null);

            // attach the old content view
            LinearLayout toolbarContent = toolbarContainer.findViewById(R.id.ll_content);
            toolbarContainer.setBackgroundColor(Color.TRANSPARENT);
            // Placeholder children of ll_content are cleared, so the preference content becomes
            // its only child.
            toolbarContent.removeAllViews();
            toolbarContent.addView(content);
            linearLayoutView.addView(toolbarContainer,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));

            // setup toolbar
            Toolbar mToolbar = toolbarContainer.findViewById(R.id.setting_app_bar);
            ((AppCompatActivity) requireActivity()).setSupportActionBar(mToolbar);
            // The action bar is read back after setSupportActionBar to enable the up arrow; it may
            // be null, so it is checked.
            ActionBar supportActionBar = (((AppCompatActivity) requireActivity()).getSupportActionBar());
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            mToolbar.setNavigationOnClickListener(this::onNavigationClick);
            // An empty title hides the default toolbar title, so only the custom title TextView
            // shows text.
            mToolbar.setTitle("");
            TextView titleView = mToolbar.findViewById(R.id.setting_app_bar_title);
            titleView.setText(R.string.blocker_setting);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            // If the list is not found, the overscroll effect is skipped.
            if(recyclerView!=null){
                OverscrollEffects.attachRecyclerView(recyclerView);
            }
            //设置header文字主题
            BubbleThemeHelper.getInstance().applyTextColor(titleView,"themes_toolbar_title_color");
            //设置返回icon主题
            BubbleThemeHelper.getInstance().applyNavigationIcon(mToolbar,"ic_menu_arrow_back");
            BubbleThemeHelper.getInstance().applyBubbleColor(mToolbar,"themes_main_set_actionbar_color");
        }
        // Stored so that onPreferenceTreeClick can find the NavController from it.
        rootView = view;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the fragment does not hold a destroyed view hierarchy.
        rootView = null;
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // TextUtils.equals tolerates preferences without a key; the super result is returned
        // whether or not a navigation ran.
        if (TextUtils.equals(preference.getKey(), getString(R.string.black_list_pref_key))) {
            Navigation.findNavController(rootView).navigate(BlockerSettingsDirections.toBlockedParticipants());
        } else if (TextUtils.equals(preference.getKey(), getString(R.string.keywords_pref_key))) {
            Navigation.findNavController(rootView).navigate(BlockerSettingsDirections.toBlockerKeywords());
        }
        return super.onPreferenceTreeClick(preference);
    }

    /**
     * The value is cast to Boolean, so this handler only suits switch preferences; returning true
     * lets the change be saved.
     */
    public static boolean onNotifyPrefChanged(Preference preference, Object o) {
        boolean checked = (Boolean) o;
        if (checked) {
            EventTracker.logEvent("click_notify_open");
        } else {
            EventTracker.logEvent("click_notify_close");
        }
        return true;
    }

    /**
     * Same pattern as onNotifyPrefChanged, with the only-contacts event names.
     */
    public static boolean onOnlyContactsPrefChanged(Preference preference, Object o) {
        boolean checked = (Boolean) o;
        if (checked) {
            EventTracker.logEvent("click_onlycontact_open");
        } else {
            EventTracker.logEvent("click_onlycontact_close");
        }
        return true;
    }

    /**
     * 点击是否只拦截联系人按钮，返回是否需要拦截，是则需要弹框请求权限
     *
     * @return 是否需要拦截
     */
    private boolean onOnlyContactsClicked() {
        if (PermissionUtils.hasReadContactsPermission()) {
            return false;
        } else {
            requestContactsPermission();
            return true;
        }
    }

    public final void requestContactsPermission() {
        // The permission result is routed to onContactsPermissionResult.
        PermissionUtils.requestPermissions(this, BlockerSettingsFragment.this::onContactsPermissionResult,
                Manifest.permission.READ_CONTACTS);
    }

    private void onContactsPermissionResult(boolean success, List<String> grants,
                                            List<String> denied) {
        // Only the overall success flag matters; the granted and denied lists are ignored.
        if (success) {
            //1. 主动同步一下通讯录
            SettingsStore preferences = SettingsStore.getDefault();
            // This flag is read from the SettingsStore default store, which is separate from the
            // "SMS Launcher" file used by the preferences.
            boolean synced = preferences.getBoolean("key_contact_been_synced", false);
            if (!synced) {
                // The new controller is not kept in a field; creating it is the only step taken
                // here to start the sync.
                new ContactSyncController(this, null);
            }
        }
    }

    /**
     * Has no effect; preference changes are handled by the per-preference listeners set in
     * onCreatePreferences.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {

    }

    /**
     * The toolbar's navigation button behaves like the system back action.
     */
    private void onNavigationClick(View view){
        requireActivity().onBackPressed();
    }

    /**
     * Null before onCreateView and after onDestroyView.
     */
    public View rootView;
}
