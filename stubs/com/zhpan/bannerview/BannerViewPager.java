// Stand-in for zhpan's BannerViewPager (not served on Maven Central): a ViewPager2 that pages a BaseBannerAdapter, turns pages by itself while started, and moves an IndicatorView.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager extends FrameLayout {
    private final ViewPager2 pager;
    private BaseBannerAdapter<?, ?> adapter;
    private IndicatorView indicator;
    private boolean autoPlay;
    private boolean loop;
    private boolean playing;
    private int interval = 3000;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (!playing || count < 2) return;
            int next = pager.getCurrentItem() + 1;
            if (next < count || loop) pager.setCurrentItem(next % count);
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }
        });
    }

    public BaseBannerAdapter<?, ?> getAdapter() {
        return adapter;
    }

    public BannerViewPager F(BaseBannerAdapter<?, ?> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Shows the given pages for the first time. */
    public void g(List<?> data) {
        pager.setAdapter(adapter);
        A(data);
        S();
    }

    /** Replaces the pages. */
    public void A(List<?> data) {
        if (adapter == null) return;
        adapter.setData(data);
        if (indicator != null) indicator.setPageSize(adapter.getItemCount());
    }

    public BannerViewPager G(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager H(boolean loop) {
        this.loop = loop;
        return this;
    }

    public BannerViewPager Q(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager R(int duration) {
        return this;
    }

    public BannerViewPager N(int style) {
        return this;
    }

    public BannerViewPager M(int normalWidth, int checkedWidth) {
        if (indicator != null) indicator.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager J(int gap) {
        return this;
    }

    public BannerViewPager K(int normalColor, int checkedColor) {
        if (indicator != null) indicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager L(int height) {
        return this;
    }

    public BannerViewPager O(IndicatorView indicator) {
        this.indicator = indicator;
        return this;
    }

    /** Starts turning the pages when auto play is on. */
    public void S() {
        removeCallbacks(turnPage);
        playing = autoPlay;
        if (playing) postDelayed(turnPage, interval);
    }

    /** Stops turning the pages. */
    public void T() {
        playing = false;
        removeCallbacks(turnPage);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item, false);
    }

    public void setCurrentItem(int item, boolean smooth) {
        pager.setCurrentItem(item, smooth);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    @Override
    protected void onDetachedFromWindow() {
        T();
        super.onDetachedFromWindow();
    }
}
