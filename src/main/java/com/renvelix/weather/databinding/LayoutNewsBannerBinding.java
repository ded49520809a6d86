/*
 * Binds the views of the layout_news_banner layout to typed final fields: a BannerViewPager, its
 * IndicatorView and a "more" row with its text. inflate builds the tree and bind looks up all four
 * children in order. bind throws a NullPointerException naming the first id it could not find.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class LayoutNewsBannerBinding implements ViewBinding {
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Parameters follow bind's call order: indicator, more row, banner, more text.
     */
    public LayoutNewsBannerBinding(@NonNull RelativeLayout relativeLayout, @NonNull IndicatorView indicatorView, @NonNull LinearLayout linearLayout, @NonNull BannerViewPager bannerViewPager, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.indicatorView = indicatorView;
        this.moreLayout = linearLayout;
        this.bannerViewPager = bannerViewPager;
        this.moreText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNewsBannerBinding bind(@NonNull View rootView) {
        // i is overwritten before each lookup, so on failure it holds the id that returned null.
        // Example: with no newsBanner child, the message names R.id.newsBanner.
        int i = R.id.indicator;
        IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(rootView, i);
        if (indicatorView != null) {
            i = R.id.llMore;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (linearLayout != null) {
                i = R.id.newsBanner;
                BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(rootView, i);
                if (bannerViewPager != null) {
                    i = R.id.tvMore;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView != null) {
                        // Reached only when all four children exist; the root must be a
                        // RelativeLayout or the cast throws.
                        return new LayoutNewsBannerBinding((RelativeLayout) rootView, indicatorView, linearLayout, bannerViewPager, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutNewsBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutNewsBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that bind receives this layout's root; attaching with z true
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_news_banner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
