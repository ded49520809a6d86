/*
 * Row layout pairing a CheckBox with a text label; clicks on the label go to the box, and the
 * checked state and change listener are read or set on the box.
 */
package com.renvelix.messaging.module.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welrovan.overlay.R;

public class CustomCheckbox extends LinearLayout {
    public CheckBox checkBox;


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // checkBox stays null until inflation finishes, so isChecked and setCheckChangListener
        // need it to have run.
        checkBox = findViewById(R.id.button);
        TextView textView = findViewById(R.id.text);
        textView.setOnClickListener(this::onTextClick);
    }

    public CustomCheckbox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void onTextClick(View view) {
        // Acts as a real tap, toggling the box and firing its listener.
        checkBox.performClick();
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setCheckChangListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }
}
