package com.renvelix.messaging.module.ui.drivingmode;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.PreferenceViewHolder;

import app.driving.DrivingModeUtils;

import com.renvelix.messaging.module.ui.BaseItemPreference;
import com.welrovan.overlay.R;

/**
 * The driving-mode row of the settings: a tap opens the driving-mode settings, the switch at its
 * end turns driving mode on or off through the listener.
 */
public class DrivingModePreference extends BaseItemPreference {

    public interface SwitchListener {
        void onSwitchClicked(SwitchCompat switchView);
    }

    public SwitchListener listener;
    public SwitchCompat switchView;

    public DrivingModePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(R.layout.local_switch_preference);
    }

    public void setListener(SwitchListener listener) {
        this.listener = listener;
    }

    public void setSwitchChecked(boolean checked) {
        if (switchView != null) {
            switchView.setChecked(checked);
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        switchView = (SwitchCompat) holder.findViewById(R.id.local_switch_pref);
        if (switchView != null) {
            switchView.setChecked(DrivingModeUtils.isDrivingModeEnabled());
            switchView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSwitchClicked(switchView);
                }
            });
        }
    }
}
