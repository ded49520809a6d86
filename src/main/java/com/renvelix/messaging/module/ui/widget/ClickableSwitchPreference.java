/*
 * Switch preference whose click can be taken over by an optional interceptor. Every constructor
 * keeps the same switch widget layout as its parent.
 */
package com.renvelix.messaging.module.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.welrovan.overlay.R;

public class ClickableSwitchPreference extends LocalSwitchPref {

    public ClickInterceptor clickInterceptor;

    public ClickableSwitchPreference(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWidgetLayoutResource(R.layout.local_switch_preference);
    }

    @Override
    public void onClick() {
        // An interceptor returning true consumes the click, so the inherited toggle and new-tag
        // dismissal are skipped. Returning false, or having no interceptor, runs them as usual.
        if(clickInterceptor == null) {
            super.onClick();
        } else if(!clickInterceptor.onClick()) {
            super.onClick();
        }

    }

    public ClickableSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(R.layout.local_switch_preference);
    }

    public ClickableSwitchPreference(Context context) {
        super(context);
        setWidgetLayoutResource(R.layout.local_switch_preference);
    }

    public void setClickInterceptor(ClickInterceptor clickInterceptor) {
        this.clickInterceptor = clickInterceptor;
    }

    public interface ClickInterceptor {
        boolean onClick();
    }
}
