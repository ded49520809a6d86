/*
 * A settings row whose optional decorations are switched on by XML attributes: a dot, a "new"
 * badge with optional text, a right-hand icon, a pro badge, a divider, and a Lottie guidance
 * animation with a fading caption. The attributes are read once in the constructor.
 * onBindViewHolder then applies them to freshly found views on every bind. The dot and badge stay
 * visible until the row is first clicked, using per-row flags in SettingsStore keyed by the
 * preference key. The animation uses one shared flag, so clicking any row with it enabled hides it
 * everywhere. onClick clears these flags and hides the views right away.
 */
package com.renvelix.messaging.module.ui;

import app.support.SettingsStore;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import app.lifecycle.BubbleThemeHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.CircleView;

public class BaseItemPreference extends Preference {

    /**
     * These keys are built in the constructor from getKey(). A row without a key gets a key ending
     * in "null", and every such row then shares the same flags.
     */
    public final String newKey;
    public final String bubbleKey;
    /**
     * Assigned before readAttributes, which resolves the attributes through this field.
     */
    public Context context;
    public boolean showCircle;
    public boolean showLine;
    public boolean showRightIcon;
    public boolean showPro;
    public boolean hidePro;
    public boolean showNew;
    public String newText;
    public boolean showAnimation;
    public String iconKey;
    public CircleView bubbleView;
    public TextView newView;
    public TextView titleView;
    public TextView summaryView;
    public View animationLayout;
    public TextView animationText;
    public View lineView;
    public ImageView iconImage;
    public Drawable rightIcon;
    /**
     * When non-null, this replaces rightIcon at bind time, but only if showRightIcon is set.
     */
    public Drawable rightIconOverride;
    public boolean changeBubbleColor;
    public View bubbleLayout;
    public View itemView;
    public int bgStyle;
    public ImageView iconView;
    public ImageView proView;

    public BaseItemPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutResource(R.layout.preference_bubble);
        this.bubbleKey = "show_bubble_" + getKey();
        this.newKey = "show_new_" + getKey();
        this.context = context;
        readAttributes(attrs);
    }

    public BaseItemPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseItemPreference(Context context) {
        this(context, null);
    }

    @Override
    public void onClick() {
        super.onClick();
        if (showCircle && SettingsStore.getDefault().getBoolean(bubbleKey, true)) {
            bubbleView.setVisibility(View.GONE);
            SettingsStore.getDefault().putBoolean(bubbleKey, false);
        }
        if (showNew && SettingsStore.getDefault().getBoolean(newKey, true)) {
            newView.setVisibility(View.GONE);
            SettingsStore.getDefault().putBoolean(newKey, false);
        }
        if (showAnimation) {
            SettingsStore.getDefault().putBoolean("key_should_show_private_message_guidance", false);
            animationLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        itemView = holder.itemView;
        bubbleLayout = holder.findViewById(R.id.preference_bubble_ll);
        bubbleView = (CircleView) holder.findViewById(R.id.cv_bubble);
        titleView = (TextView) holder.findViewById(android.R.id.title);
        summaryView = (TextView) holder.findViewById(android.R.id.summary);
        animationLayout = holder.findViewById(R.id.animation_ll);
        iconView = (ImageView) holder.findViewById(android.R.id.icon);

        // The title may wrap to two lines, while the summary is cut with an ellipsis further down.
        titleView.setMaxEms(100);
        titleView.setMaxLines(2);

        LottieAnimationView lottieAnimationView = (LottieAnimationView) holder.findViewById(R.id.lottie_animation_view);
        if (showAnimation && SettingsStore.getDefault().getBoolean("key_should_show_private_message_guidance", true)) {
            animationLayout.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            animationText = (TextView) holder.findViewById(R.id.animation_tv);
            // Binding can repeat on the same views, so the old listeners are removed first to keep
            // callbacks from piling up on each bind.
            lottieAnimationView.removeAllAnimatorListeners();
            lottieAnimationView.removeAllUpdateListeners();
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    animationText.setVisibility(View.GONE);
                    if (animationText.getAnimation() != null) {
                        animationText.getAnimation().cancel();
                    }
                }
            });
            lottieAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // This fires every frame past 40% progress; animateView keeps the fade from
                    // restarting each time.
                    if (lottieAnimationView.getProgress() > 0.4) {
                        animationText.setVisibility(View.VISIBLE);
                        animateView(animationText);
                    }
                }
            });
        } else {
            animationLayout.setVisibility(View.GONE);
        }
        summaryView.setEllipsize(TextUtils.TruncateAt.END);
        newView = (TextView) holder.findViewById(R.id.tv_new);
        lineView = holder.findViewById(R.id.line);
        iconImage = (ImageView) holder.findViewById(R.id.icon_iv);
        proView = (ImageView) holder.findViewById(R.id.pro);
        refreshTheme();
        if (showLine) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
        if (showCircle) {
            // With the flag already cleared the dot is set to GONE.
            if (SettingsStore.getDefault().getBoolean(bubbleKey, true)) {
                bubbleView.setVisibility(View.VISIBLE);
            } else {
                bubbleView.setVisibility(View.GONE);
            }
        } else {
            bubbleView.setVisibility(View.GONE);
        }
        if (showNew) {
            if (SettingsStore.getDefault().getBoolean(newKey, true)) {
                newView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(newText)) {
                    newView.setText(newText);
                }
            } else {
                newView.setVisibility(View.GONE);
            }
        } else {
            newView.setVisibility(View.GONE);
        }
        // The XML icon is set first, then overridden when rightIconOverride is present.
        if (showRightIcon) {
            iconImage.setImageDrawable(rightIcon);
            iconImage.setVisibility(View.VISIBLE);
            if (rightIconOverride != null) {
                iconImage.setImageDrawable(rightIconOverride);
            }
        } else {
            iconImage.setVisibility(View.GONE);
        }
        // hidePro is not read from attributes, so only outside code can suppress a pro badge
        // declared in XML.
        if (showPro && !hidePro) {
            proView.setVisibility(View.VISIBLE);
        } else {
            proView.setVisibility(View.GONE);
        }
    }

    // Starts the fade animation unless one is already running.
    public void animateView(View animationText) {
        // Starts the fade when the view has no animation attached, or has one that has not begun
        // yet.
        if (animationText.getAnimation() == null || (animationText.getAnimation() != null && !animationText.getAnimation().hasStarted())) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_setting_click_short_time);
            animationText.startAnimation(animation);
        }
    }

    public void refreshTheme() {
        // changeBubbleColor defaults to true, so the themed background is applied unless the XML
        // turns it off.
        if (changeBubbleColor) {
            BubbleThemeHelper.getInstance().applyButtonBackground(bubbleLayout, bgStyle);
        }
        BubbleThemeHelper.getInstance().applyTextColor(titleView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(summaryView, "themes_secondary_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(lineView, "themes_main_line_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(lineView, "themes_main_line_color");
        BubbleThemeHelper.getInstance().applyImageDrawable(this.iconView, iconKey);
        // itemView is null before the first bind, so only the colours are applied then; after
        // binding, a disabled row is dimmed to 30% opacity.
        if (this.itemView != null) {
            this.itemView.setAlpha(isEnabled() ? 1 : 0.3f);
        }
    }

    /**
     * Boolean flags default to false, except changeBubbleColor, which defaults to true; bgStyle
     * defaults to 0. The string and drawable values stay null when absent. The TypedArray is
     * recycled at the end, so it must not be used afterwards.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.preferenceview);
        this.showCircle = a.getBoolean(R.styleable.preferenceview_is_show_circle, false);
        this.showNew = a.getBoolean(R.styleable.preferenceview_is_show_new, false);
        this.newText = a.getString(R.styleable.preferenceview_new_text);
        this.showRightIcon = a.getBoolean(R.styleable.preferenceview_is_show_right_icon, false);
        this.changeBubbleColor = a.getBoolean(R.styleable.preferenceview_is_change_color_preference_bubble_ll, true);
        this.showLine = a.getBoolean(R.styleable.preferenceview_is_show_preference_bubble_line, false);
        this.showPro = a.getBoolean(R.styleable.preferenceview_is_show_pro, false);
        this.showAnimation = a.getBoolean(R.styleable.preferenceview_is_show_animation, false);
        this.iconKey = a.getString(R.styleable.preferenceview_icon_key);
        this.bgStyle = a.getInteger(R.styleable.preferenceview_bg_style, 0);
        this.rightIcon = a.getDrawable(R.styleable.preferenceview_right_icon);
        a.recycle();
    }

}
