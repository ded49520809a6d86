/*
 * Binds the views of the layout_notification_guide layout to typed final fields. These are three
 * icons, a LinearLayout named residentLayout and four texts for enable, location, temperature and
 * temperature description. inflate builds the tree and passes its root to bind, which looks up all
 * eight children in order. The constructor receives only the views bind found; a missing one ends
 * bind with a NullPointerException naming its id.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class LayoutNotificationGuideBinding implements ViewBinding {
    @NonNull
    public final TextView enableText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final LinearLayout residentLayout;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final ImageView tempUnitIcon;
    @NonNull
    public final TextView tempText;
    @NonNull
    public final TextView tempDesText;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView weatherIcon;

    /**
     * Positional order used by bind: refresh icon, temperature-unit icon, ivWth icon,
     * residentLayout, then the enable, location, temperature and temperature-description texts.
     * Same-typed parameters swapped here would go unnoticed at compile time.
     */
    public LayoutNotificationGuideBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = relativeLayout;
        this.refreshIcon = imageView;
        this.tempUnitIcon = imageView2;
        this.weatherIcon = imageView3;
        this.residentLayout = linearLayout;
        this.enableText = textView;
        this.locationText = textView2;
        this.tempText = textView3;
        this.tempDesText = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNotificationGuideBinding bind(@NonNull View rootView) {
        // i is reassigned before every lookup, so on a null result it already holds the missing
        // id.
        int i = R.id.iv_refresh;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.ivTempUnit;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView2 != null) {
                i = R.id.ivWth;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView3 != null) {
                    i = R.id.residentLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (linearLayout != null) {
                        i = R.id.tvEnable;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView != null) {
                            i = R.id.tvLocation;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView2 != null) {
                                i = R.id.tvTemp;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView3 != null) {
                                    i = R.id.tvTempDes;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView4 != null) {
                                        // The root is cast to RelativeLayout only here, after all
                                        // eight lookups have succeeded.
                                        return new LayoutNotificationGuideBinding((RelativeLayout) rootView, imageView, imageView2, imageView3, linearLayout, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the three icons and residentLayout are found but tvEnable is not, i is
        // R.id.tvEnable and the message shows its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutNotificationGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNotificationGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns this layout's root for bind; a non-null parent
        // still provides layout params.
        View inflate = layoutInflater.inflate(R.layout.layout_notification_guide, viewGroup, false);
        // Attaching manually with z true requires a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
