package com.renvelix.messaging.module.ui.settings;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

/**
 * The "your phone number" entry of the advanced settings: the number the user typed, or else the
 * SIM's own number, which is also shown as the summary.
 */
public class PhoneNumberPreference extends EditTextPreference {
    public String defaultNumber;
    public int subId;

    public PhoneNumberPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultNumber(String number, int subId) {
        this.defaultNumber = number;
        this.subId = subId;
        if (TextUtils.isEmpty(getText())) {
            setSummary(number);
        }
    }

    @Override
    public void setText(String text) {
        super.setText(text);
        setSummary(TextUtils.isEmpty(text) ? defaultNumber : text);
    }
}
