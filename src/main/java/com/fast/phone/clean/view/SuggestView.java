/*
 * A RelativeLayout that shows a numeric value, a unit and a suggestion text, each in a TextView
 * found by id once inflation finishes. The setters write straight to those views, so they fail
 * with a NullPointerException if called before onFinishInflate or if an id is missing from the
 * layout. Detaching the view cancels whichever of the three animators have been set.
 */
package com.fast.phone.clean.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import messenger.sms.launcher.home.screen.R;

public class SuggestView extends RelativeLayout {


    public TextView valueTv;
    public TextView unitTv;
    public TextView suggestTv;

    public ObjectAnimator shakeAnimator;
    public ObjectAnimator alphaAnimator;
    public ObjectAnimator scaleAnimator;

    public SuggestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Looked up only once, after the children have been inflated; findViewById returns null if
        // the layout has no view with that id.
        valueTv = (TextView) findViewById(R.id.valueText);
        unitTv = (TextView) findViewById(R.id.unitText);
        suggestTv = (TextView) findViewById(R.id.suggestText);
    }

    public void setValue(float value) {
        // Formats the value with one decimal in the default locale; for example, 3.14159 becomes
        // "3.1", and some locales use a comma as the separator.
        valueTv.setText(String.format(Locale.getDefault(), "%.1f", value));
    }

    public void setValue(int value) {
        // The integer overload prints the number with no decimal part.
        valueTv.setText(String.valueOf(value));
    }

    public TextView getValueTv() {
        return valueTv;
    }

    public TextView getUnitTv() {
        return unitTv;
    }

    public void setSuggestText(String suggest) {
        suggestTv.setText(suggest);
    }

    public TextView getSuggestTv() {
        return suggestTv;
    }

    public void setUnit(String unit) {
        unitTv.setText(unit);
    }


    public final void cancelAnimations() {
        // Each animator may never have been created, so each one is checked for null before it is
        // cancelled.
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the animators from running on a view that is no longer shown.
        cancelAnimations();
    }
}
