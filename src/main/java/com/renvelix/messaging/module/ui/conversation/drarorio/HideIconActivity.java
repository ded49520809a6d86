/*
 * Gates a setting for showing or hiding a private entrance behind a password screen, and keeps a
 * switch in step with a stored preference. onCreate builds the toolbar and switch and reads
 * whether the screen was opened to hide the icon. Each onResume then launches the password screen
 * with request code 1, unless a flag says to skip it once. onActivityResult marks a successful
 * check, or closes the screen on any other result.
 */
package com.renvelix.messaging.module.ui.conversation.drarorio;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;

import app.base.SwipeActivity;

import app.analytics.EventTracker;

public class HideIconActivity extends SwipeActivity {
    public final int INSTALL_REQUEST_CODE = 1;
    public Toolbar toolbar;
    public ActionBar actionBar;
    public TextView titleView;
    public boolean hideIconRequested;
    public boolean passwordVerified;
    public boolean showPrivateEntrance;
    public SwitchCompat hidePbSwitch;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.hide_the_icon);
        this.setupToolbar();
        this.setupSwitch();
        // Read after setup but before the first onResume, so an opening with this extra set skips
        // the first password prompt.
        this.hideIconRequested=this.getIntent().getBooleanExtra("isToHideIcon",false);
    }

    public void onResume() {
        super.onResume();
        // Ask for the password unless just returning from it or opened to hide the icon
        if (this.passwordVerified || this.hideIconRequested) {
            this.passwordVerified = false;
            this.hideIconRequested = false;
        } else {
            Intent intent = new Intent(this, PBEnterPasswordActivity.class);
            intent.putExtra("isNeedInputPWD", true);
            safeStartActivityForResult(this,intent, 1);
        }

    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    this.passwordVerified = true;
                } else {
                    // A cancelled or failed password entry leaves the screen rather than showing
                    // the setting.
                    finish();
                }
            default:
        }
    }

    public final void setupToolbar() {
        this.toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        this.setSupportActionBar(this.toolbar);
        this.actionBar = this.getSupportActionBar();
        if (this.actionBar != null) {
            this.actionBar.setDisplayOptions(16, 16);
            this.actionBar.setDisplayShowCustomEnabled(true);
            this.actionBar.setDisplayShowTitleEnabled(false);
            this.actionBar.setDisplayHomeAsUpEnabled(true);
            this.actionBar.setHomeButtonEnabled(true);
        }

        this.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        this.titleView = (TextView)this.findViewById(R.id.title);
        this.titleView.setText(R.string.pb_hide_icon_title);
    }

    public void setupSwitch() {
        this.hidePbSwitch = (SwitchCompat)this.findViewById(R.id.hide_pb_switch);
        
        RelativeLayout hidePbLayout = (RelativeLayout)this.findViewById(R.id.hide_pb_layout);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.showPrivateEntrance = prefs.getBoolean("pref_show_private_entrance", true);
        // The switch shows the inverse of the stored value: stored true, the default, leaves it
        // unchecked, meaning the entrance is not hidden.
        this.hidePbSwitch.setChecked(!this.showPrivateEntrance);
        hidePbLayout.setOnClickListener((v)->{
            // Toggles from the stored value rather than the field. For example, stored true
            // becomes false, the switch turns checked, and its listener logs the open event.
            this.showPrivateEntrance = !prefs.getBoolean("pref_show_private_entrance", true);
            prefs.edit().putBoolean("pref_show_private_entrance", this.showPrivateEntrance).apply();
            this.hidePbSwitch.setChecked(!this.showPrivateEntrance);

        });

        // This listener only logs the change; the preference is written by the row's click
        // listener above.
        this.hidePbSwitch.setOnCheckedChangeListener(HideIconActivity::onSwitchChanged);
    }

    public static void onSwitchChanged(CompoundButton compoundButton, boolean b) {
        EventTracker.logEvent(b ? "click_hideprivatebox_open" : "click_hideprivatebox_close");

    }

    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Logs the call first, then returns without starting anything when the intent is null.
     */
    public static void safeStartActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if(intent == null)
        {
        return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
