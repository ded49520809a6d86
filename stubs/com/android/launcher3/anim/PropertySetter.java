// Stand-in for AOSP Launcher3's PropertySetter (the launcher host is not served): how a state change sets view properties.
package com.android.launcher3.anim;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.util.FloatProperty;
import android.util.IntProperty;
import android.view.View;

public interface PropertySetter {

    void add(Animator animator);

    <T> void setFloat(T target, FloatProperty<T> property, float value, TimeInterpolator interpolator);

    <T> void setInt(T target, IntProperty<T> property, int value, TimeInterpolator interpolator);

    void setViewAlpha(View view, float alpha, TimeInterpolator interpolator);

    void setViewBackgroundColor(View view, int bkgColor, TimeInterpolator interpolator);
}
