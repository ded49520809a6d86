/*
 * A pager of GIF categories. onFinishInflate reads the category names from a string-array
 * resource, and GifPagerAdapter builds one GifPageView per category, handing it this view, its
 * category and the current input, scroll and bottom-bar listeners. Selecting a page notifies the
 * bottom-bar listener, and the search icon sends a GIF search action to the input listener and
 * logs an event. A hint view shakes into sight each time the panel is shown, until it has been
 * tapped once, which is remembered in preferences under prefKey.
 */
package com.renvelix.messaging.module.ui.gif;

import app.support.ResultCallback;

import theme.UpdateListener;

import emoji.EmojiEnvironment;
import app.lifecycle.BubbleThemeHelper;
import app.core3.AppHolder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.analytics.EventTracker;

public class GifView extends ConstraintLayout implements ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    /**
     * The order of this list sets the page order and the tab titles; it is filled once, in
     * onFinishInflate.
     */
    public final List<String> categories = new ArrayList<>();
    /**
     * Each page copies these listeners when it is created, so setting one later does not reach
     * pages that already exist.
     */
    public ResultCallback inputActionListener;
    public UpdateListener bottomBarListener;
    public GifView.ScrollListener scrollListener;
    public PullRefreshDirectionView pullRefreshView;
    /**
     * This preference flag records that the hint was tapped; it defaults to false.
     */
    public final String prefKey = "pull_refresh_direction_clicked";

    public GifView(Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public GifView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr);}

    public void setInputActionListener(ResultCallback listener, int kind) {
        this.inputActionListener = listener;
    }

    /**
     * True only when the list is non-empty and category equals its first entry; for example, with
     * categories [a, b], "a" gives true and "b" gives false.
     */
    public boolean isFirstCategory(String category) {
        return !categories.isEmpty() && categories.get(0).equals(category);
    }

    private void onSearchClick(View v) {
        if (inputActionListener != null) {
            // Passes the GIF action kind with the "action_search" tag, so the input listener can
            // tell it apart from other GIF actions.
            inputActionListener.onResult(EmojiEnvironment.ActionKind.GIF,
                    "action_search");
        }
        EventTracker.trackEvent("gif_search_click");
    }

    private void onPullRefreshClick(View v) {
        // Hides the hint and saves the flag, so updatePullRefreshVisibility keeps it hidden on
        // every later show.
        pullRefreshView.setVisibility(View.GONE);
        AppHolder.getInstance().getPreferences().putBoolean(prefKey, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onFinishInflate has already registered this listener, so it is removed first to keep a
        // repeated attach from adding it twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the addOnPageChangeListener call made in onFinishInflate or onAttachedToWindow.
        viewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onFinishInflate() { super.onFinishInflate();
        String[] categoryArray = getResources().getStringArray(R.array.gif_category);
        categories.addAll(Arrays.asList(categoryArray));
        viewPager = findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(this);
        GifPagerAdapter adapter = new GifPagerAdapter();
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tab_indicator);
        tabLayout.setupWithViewPager(viewPager, true);
        ImageView searchView = findViewById(R.id.search_iv);
        searchView.setOnClickListener(this::onSearchClick);
        BubbleThemeHelper.getInstance().applyTintedIcon(searchView, "ic_gif_search");
        pullRefreshView = findViewById(R.id.direction_view);
        pullRefreshView.setOnClickListener(this::onPullRefreshClick);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        if (bottomBarListener != null) {
            bottomBarListener.onUpdate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    public void setOnBottomBarListener(UpdateListener bottomBarListener) {
        this.bottomBarListener = bottomBarListener;
    }

    public void setOnScrollListener(GifView.ScrollListener listener) {
        this.scrollListener = listener;
    }

    public interface ScrollListener {
        void onScrolled(int direction, int offset);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Each show reads the preference again, so the hint's state follows the saved flag.
        if (visibility == View.VISIBLE) {
            updatePullRefreshVisibility();
        }
    }

    /**
     * Needs onFinishInflate to have run, because pullRefreshView is used here without a null
     * check. Setting the hint VISIBLE also starts its shake animation.
     */
    public final void updatePullRefreshVisibility() {
        boolean clicked = AppHolder.getInstance()
                .getPreferences()
                .getBoolean(prefKey, false);
        if (!clicked) {
            pullRefreshView.setVisibility(View.VISIBLE);
        } else {
            pullRefreshView.setVisibility(View.GONE);
        }
    }

    /**
     * A page view is inflated anew each time the pager asks for one, and destroyItem removes it,
     * so no page is reused.
     */
    public final class GifPagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The cast needs the root of gif_page_view to be a GifPageView.
            GifPageView view = (GifPageView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.gif_page_view, container, false);
            view.setGifView(GifView.this);
            view.setCategory(categories.get(position));
            view.setInputActionListener(inputActionListener);
            view.setOnScrollListener(scrollListener);
            view.setOnBottomBarListener(bottomBarListener);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key, so an identity check is
            // enough.
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position);
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }
    }
}
