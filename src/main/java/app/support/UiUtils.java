/*
 * Collects static UI helpers for text ellipsizing, unwrapping a context to its activity, layout
 * direction and padding queries, screen rectangles, toasts, animated visibility changes and view
 * transitions. The shared interpolators and durations are built when the class is first loaded,
 * and the durations are read from integer resources through the application context that AppHolder
 * supplies, so that context must be available before any member of UiUtils is used. Callbacks that
 * follow a layout or an animation are posted through MainHandler's handler. startTransitionForMode
 * maps a mode number to an enter or exit transition and hands it to startTransition, which runs it
 * through TransitionBuilder.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.welrovan.overlay.R;

import java.util.List;

import app.base.SnackBarInteraction;
import app.base.TransitionBuilder;
import app.base.TransitionFactory;
import app.core3.AppHolder;

public class UiUtils {
    public static final Interpolator accelerateInterpolator = new BezierInterpolator(0.4f, 0.0f, 0.8f, 0.5f);
    /**
     * Static fields are initialized in textual order when the class loads. Each duration read
     * calls getAppContext, so it depends on AppHolder already holding a context at that moment.
     */
    public static final int asyncImageDuration = getAppContext().getResources().getInteger(R.integer.asyncimage_transition_duration);
    public static final int composeDuration = getAppContext().getResources().getInteger(R.integer.compose_transition_duration);
    public static final Interpolator decelerateInterpolator = new BezierInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
    public static final int mediaPickerDuration = getAppContext().getResources().getInteger(R.integer.mediapicker_transition_duration);
    public static final int revealDuration = getAppContext().getResources().getInteger(R.integer.reveal_view_animation_duration);
    public static final Interpolator standardInterpolator = new BezierInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    public static CharSequence ellipsizeText(String text, TextPaint textPaint, int availableWidth, String oneMore, String more) {
        // commaEllipsize fits a comma-separated list into availableWidth, using oneMore or more in
        // place of the items it drops. When nothing fits, the result is empty, and the original
        // text is then returned without shortening.
        CharSequence ellipsized = TextUtils.commaEllipsize(text, textPaint, availableWidth, oneMore, more);
        return !TextUtils.isEmpty(ellipsized) ? ellipsized : text;
    }

    /**
     * Follows the ContextWrapper chain through getBaseContext until an Activity appears. Returns
     * null for a null context and for any chain that ends in a context that is neither an Activity
     * nor a wrapper.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static Context getAppContext() {
        return AppHolder.getInstance().getContext();
    }

    public static int getPaddingEndCompat(View view) {
        // Uses relative start/end padding when PermissionUtils.isApi17Supported() returns true,
        // and the absolute left/right values otherwise.
        return PermissionUtils.isApi17Supported() ? view.getPaddingEnd() : view.getPaddingRight();
    }

    public static int getPaddingStartCompat(View view) {
        return PermissionUtils.isApi17Supported() ? view.getPaddingStart() : view.getPaddingLeft();
    }

    public static Rect getViewRect(View view) {
        int[] location = new int[2];
        // The coordinates are on screen, not relative to the parent. Width and height come from
        // the last measure pass, so an unmeasured view gives an empty rect at its position.
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
    }

    public static boolean isLandscape() {
        return AppHolder.getInstance().getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isRtl() {
        // Returns false whenever isApi18Supported() is false, whatever the configuration says.
        return PermissionUtils.isApi18Supported() && AppHolder.getInstance().getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isSupportedDevice() {
        PhoneState phoneState = PhoneState.getInstance();
        // True only if PhoneState reports available, enabled and allowed. Evaluation stops at the
        // first false.
        return phoneState.isAvailable() && phoneState.isEnabled() && phoneState.isAllowed();
    }

    public static void markRateUsShown() {
        // A missing key reads as 0 and so becomes 1. Any stored value of 0 or more is overwritten
        // with 1, while a negative value is left unchanged.
        if (SettingsStore.getInstance().getInt("key_personal_prefs_changed_for_rate_us_flag", 0) >= 0) {
            SettingsStore.getInstance().putInt("key_personal_prefs_changed_for_rate_us_flag", 1);
        }
    }

    public static void postAfterLayout(final View view, final Runnable runnable) {
        // Works once. On the next layout-change callback, the runnable is posted rather than run
        // inline, and the listener removes itself, so later layouts do nothing. If the view is
        // never laid out again, the runnable never runs.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                MainHandler.getHandler().post(runnable);
                view.removeOnLayoutChangeListener(this);
            }
        });
    }

    public static RemoteViews createMissingPermissionView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.widget_missing_permission);
    }

    public static void setVisibilityAnimated(final View animatedView, int visibility, @Nullable final Runnable onEnd) {
        // When the view already has the target visibility, nothing animates and onEnd is simply
        // posted. Callers therefore receive the callback asynchronously in both cases.
        boolean needAnimation = animatedView.getVisibility() != visibility;
        if (needAnimation) {
            // Showing scales from 0 to 1 and hiding from 1 to 0, on both axes, around the view's
            // centre (pivot 0.5, 0.5 of its own size).
            float preStart = visibility == View.VISIBLE ? 0f : 1f;
            float start = visibility == View.VISIBLE ? 1f : 0f;
            Animation scaleAnim = new ScaleAnimation(
                    preStart, start,
                    preStart, start,
                    Animation.RELATIVE_TO_SELF, .5f,
                    Animation.RELATIVE_TO_SELF, .5f);
            scaleAnim.setDuration(revealDuration);
            scaleAnim.setInterpolator(standardInterpolator);
            scaleAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (onEnd != null) {
                        MainHandler.getHandler().post(onEnd);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            // Any running animation is cleared first. Visibility is set right after the animation
            // starts, so the view already reports the new value while the scale plays.
            animatedView.clearAnimation();
            animatedView.startAnimation(scaleAnim);
            animatedView.setVisibility(visibility);
        } else {
            if (onEnd != null) {
                MainHandler.getHandler().post(onEnd);
            }
        }
    }

    public static void showBottomToast(String message) {
        Toast toast = Toast.makeText(getAppContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    public static void showBottomToastRes(@StringRes int strRes) { showBottomToast(getAppContext().getString(strRes)); }

    public static void showCenteredToast(@StringRes int messageRes) {
        Toast toast = Toast.makeText(getAppContext(), getAppContext().getString(messageRes), Toast.LENGTH_LONG);
        // This toast and the quantity toast set only CENTER_HORIZONTAL, leaving vertical placement
        // to the default, whereas showBottomToast also sets BOTTOM.
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    public static void showQuantityToast(@PluralsRes int pluralsRes, int quantity) {
        // getQuantityString chooses the plural form that matches quantity, for example the "one"
        // form for 1 and the "other" form for 5 in English.
        Toast toast = Toast.makeText(getAppContext(), getAppContext().getResources().getQuantityString(pluralsRes, quantity), Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    public interface Marker2 {}

    public static void startTransitionForMode(Context context, @NonNull View view, String tag, @Nullable Runnable runnable, int mode, @Nullable List<SnackBarInteraction> list) {
        Assertions.checkNotNull(context);
        TransitionFactory.Transition transition;
        switch (mode) {
            // Mode 0 builds an enter transition and mode 1 an exit transition, each carrying
            // runnable. Any other value leaves transition null, and that null is passed on to the
            // Assertions.checkNotNull call in startTransition. The list is forwarded, and no
            // single listener is given.
            case 0:
                transition = TransitionFactory.Transition.enter(runnable);
                break;
            case 1:
                transition = TransitionFactory.Transition.exit(runnable);
                break;
            default:
                transition = null;
                break;
        }
        startTransition(context, view, tag, transition, list, null);
    }

    public static void startTransition(Context context, @NonNull View view, @NonNull String tag, @NonNull TransitionFactory.Transition transition, @Nullable List<SnackBarInteraction> list, @Nullable TransitionFactory.Listener listener) {
        Assertions.checkNotNull(context);
        // The tag must be non-empty. The builder is then given the target view, tag, transition,
        // listener list and single listener, and started.
        Assertions.checkArgument(!TextUtils.isEmpty(tag));
        Assertions.checkNotNull(transition);
        TransitionBuilder.create().target(view).tag(tag).transition(transition).listeners(list).listener(listener).start();
    }
}
