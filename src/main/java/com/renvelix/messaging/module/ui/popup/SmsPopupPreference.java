/*
 * Backs the SMS popup on/off setting with a switch whose behavior depends on
 * FeatureFlags.extendedPermissions() and on a "disable_dependent" flag kept in SettingsStore.
 * onDependencyChanged writes that flag and restyles any bound views, while binding, clicks and
 * syncSwitchView read it back, so the dimmed and disabled look survives rebinding. When extended
 * permissions are available the switch mirrors the preference's checked state and toggles through
 * the base class; otherwise it is disabled and shows a resource default, a permission tip appears,
 * and a click only records an analytics event. updateUI reapplies the tip and switch state after
 * the flag changes.
 */
package com.renvelix.messaging.module.ui.popup;

import app.support.SettingsStore;
import app.support.UiUtils;
import app.support.FeatureFlags;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.TypedArrayUtils;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.R;
import androidx.preference.TwoStatePreference;

import app.lifecycle.BubbleThemeHelper;
import app.lifecycle.ThemeDrawables;

import app.analytics.EventTracker;

public class SmsPopupPreference extends TwoStatePreference {

    public UiUtils.Marker2 changeListener;
    public final CheckChangeListener checkChangeListener = new CheckChangeListener();

    public CharSequence switchTextOn;
    public CharSequence switchTextOff;

    public View textContainer;
    public TextView titleView;
    public TextView summaryView;
    public View switchView;
    public View permissionTipView;

    public SmsPopupPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Reads the same attributes as SwitchPreferenceCompat; each TypedArrayUtils lookup takes
        // the library attribute and falls back to the android: one, and disableDependentsState
        // defaults to false. The array is recycled once every value has been copied out.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchPreferenceCompat, defStyleAttr,
                defStyleRes);
        setSummaryOn(TypedArrayUtils.getString(a, R.styleable.SwitchPreferenceCompat_summaryOn,
                R.styleable.SwitchPreferenceCompat_android_summaryOn));
        setSummaryOff(TypedArrayUtils.getString(a, R.styleable.SwitchPreferenceCompat_summaryOff,
                R.styleable.SwitchPreferenceCompat_android_summaryOff));
        setSwitchTextOn(TypedArrayUtils.getString(a, R.styleable.SwitchPreferenceCompat_switchTextOn,
                R.styleable.SwitchPreferenceCompat_android_switchTextOn));
        setSwitchTextOff(TypedArrayUtils.getString(a, R.styleable.SwitchPreferenceCompat_switchTextOff,
                R.styleable.SwitchPreferenceCompat_android_switchTextOff));
        setDisableDependentsState(TypedArrayUtils.getBoolean(a,
                R.styleable.SwitchPreferenceCompat_disableDependentsState,
                R.styleable.SwitchPreferenceCompat_android_disableDependentsState, false));
        a.recycle();
    }

    public SmsPopupPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SmsPopupPreference(Context context, AttributeSet attrs) {
        // Defaults to the library's switch preference style attribute, so themes that style
        // SwitchPreferenceCompat also style this preference.
        this(context, attrs, R.attr.switchPreferenceCompatStyle);
    }

    public SmsPopupPreference(Context context) {
        this(context, null);
    }

    public void updateTintColors() {
        // Colors are looked up by theme key; titleView and summaryView are only set once
        // onBindViewHolder has run.
        BubbleThemeHelper.getInstance().applyTextColor(titleView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(summaryView, "themes_secondary_color");
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        textContainer = holder.findViewById(com.welrovan.overlay.R.id.rl_text);
        titleView = (TextView) holder.findViewById(android.R.id.title);
        summaryView = (TextView) holder.findViewById(android.R.id.summary);

        updateTintColors();

        // The text is dimmed from the stored flag rather than from a field, because
        // onDependencyChanged may have run while no views were bound; every instance reads and
        // writes the same key.
        if (SettingsStore.getDefault().getBoolean("disable_dependent", false)) {
            textContainer.setAlpha(0.4f);
        } else {
            textContainer.setAlpha(1f);
        }

        switchView = holder.findViewById(R.id.switchWidget);
        // The switch view is kept so later dependency changes and updateUI can restyle it without
        // a rebind.
        syncSwitchView(switchView);
        syncSummaryView(holder);

        permissionTipView = holder.findViewById(com.welrovan.overlay.R.id.tv_permission_tip);

        updatePermissionTip();

        BubbleThemeHelper.getInstance().applyNeutralBackground(holder.itemView);
    }

    @Override
    public void onDependencyChanged(Preference dependency, boolean disableDependent) {
        // Views are null if this runs before the first bind; the flag written below lets the next
        // bind catch up. Without extended permissions the switch stays disabled whatever the
        // dependency says.
        if (switchView != null) {
            if (FeatureFlags.extendedPermissions()) {
                switchView.setEnabled(!disableDependent);
            } else {
                switchView.setEnabled(false);
            }
        }
        if (textContainer != null) {
            if (disableDependent) {
                textContainer.setAlpha(0.4f);
            } else {
                textContainer.setAlpha(1f);
            }
        }

        SettingsStore.getDefault().putBoolean("disable_dependent", disableDependent);

    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void performClick(View view) {
        // While the dependency flag is set a click changes nothing. Otherwise, without extended
        // permissions the state is not toggled and an event is tracked only when the view belongs
        // to an Activity; with them the base class handles the click.
        if (!SettingsStore.getDefault().getBoolean("disable_dependent", false)) {
            if (!FeatureFlags.extendedPermissions()) {
                Context context = view.getContext();
                if (context instanceof Activity) {
                    EventTracker.trackEvent("click_popupwindow");
                }
            } else {
                super.performClick(view);
            }
        }

        // Runs on every click, including ignored ones, and only acts when an accessibility service
        // is on.
        syncViewIfAccessibilityEnabled(view);
    }

    public final void updatePermissionTip() {
        if (permissionTipView == null) {
            return;
        }

        // The tip is shown exactly when extended permissions are missing; before binding
        // permissionTipView is null and nothing happens.
        if (FeatureFlags.extendedPermissions()) {
            permissionTipView.setVisibility(View.GONE);
        } else {
            permissionTipView.setVisibility(View.VISIBLE);
        }
    }

    public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

        public CheckChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // callChangeListener lets the registered preference listener veto the new value; only
            // an accepted value reaches setChecked and so the stored state.
            if (!callChangeListener(isChecked)) {
                // Listener didn't like it, change it back.
                buttonView.setChecked(!isChecked);
                return;
            }

            setChecked(isChecked);
        }
    }

    public void setChangeListener(UiUtils.Marker2 changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Sets the text displayed on the switch widget in the on state. This should be a very short string,
     * one word if possible.
     *
     * @param onText Text to display in the on state
     */
    public void setSwitchTextOn(CharSequence onText) {
        switchTextOn = onText;
        // notifyChanged asks the hosting list to rebind the row, which hands the new text to the
        // switch in syncSwitchView.
        notifyChanged();
    }

    /**
     * Sets the text displayed on the switch widget in the off state. This should be a very short string,
     * one word if possible.
     *
     * @param offText Text to display in the off state
     */
    public void setSwitchTextOff(CharSequence offText) {
        switchTextOff = offText;
        notifyChanged();
    }

    public final void syncSwitchView(View view) {
        // A null view fails every instanceof check here, so calling this before binding does
        // nothing.
        boolean isSwitchView = view instanceof SwitchCompat;
        if (isSwitchView) {
            SwitchCompat switchView = (SwitchCompat) view;
            // The listener is detached first so the setChecked below doesn't feed back into
            // CheckChangeListener and the preference listener; it is attached again further down.
            switchView.setOnCheckedChangeListener(null);

            ColorStateList tintColorList = ThemeDrawables.createCheckedColorList("themes_switch_track_off_color",
                    "themes_switch_track_on_color");
            // createCheckedColorList may return null, in which case the switch keeps its current
            // tint.
            if (tintColorList != null) {
                switchView.setTrackTintList(tintColorList);
            }

            tintColorList = ThemeDrawables.createCheckedColorList("themes_switch_thumb_off_color",
                    "themes_switch_thumb_on_color");
            if (tintColorList != null) {
                switchView.setThumbTintList(tintColorList);
            }
        }

        boolean extendedPermissions = FeatureFlags.extendedPermissions();
        if (view instanceof Checkable) {
            // With extended permissions the switch shows the preference's own mChecked; without
            // them it shows the resource default regardless of what was stored.
            boolean shouldChecked = getContext().getResources().getBoolean(
                    com.welrovan.overlay.R.bool.sms_popup_window_pref_default);
            if (extendedPermissions) {
                ((Checkable) view).setChecked(mChecked);
            } else {
                ((Checkable) view).setChecked(shouldChecked);
            }
        }

        if (isSwitchView) {
            SwitchCompat switchView = (SwitchCompat) view;
            switchView.setTextOn(switchTextOn);
            switchView.setTextOff(switchTextOff);
            switchView.setOnCheckedChangeListener(checkChangeListener);

            if (extendedPermissions) {
                // Enabled only when extended permissions exist and the stored dependency flag is
                // not set.
                switchView.setEnabled(!SettingsStore.getDefault().getBoolean("disable_dependent", false));
            } else {
                switchView.setEnabled(false);
            }
        }
    }

    public final void syncViewIfAccessibilityEnabled(View view) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) getContext().getSystemService(
                Context.ACCESSIBILITY_SERVICE);
        boolean enabled = accessibilityManager.isEnabled();
        if (!enabled) {
            return;
        }
        // Looks up the switch and summary inside the clicked view and resyncs them from the
        // preference's state.
        syncSwitchView(view.findViewById(R.id.switchWidget));
        syncSummaryView(view.findViewById(android.R.id.summary));
    }

    public void updateUI() {
        // Refreshes a bound row after the permission flag or dependency flag changes; both calls
        // do nothing before the first bind.
        updatePermissionTip();
        syncSwitchView(switchView);
    }
}
