/*
 * Shows emoji as a tab strip above a ViewPager, sized to a height the host sets. loadCategories
 * fills four lists that stay in step: per-category emoji arrays, tab icons, display names, and a
 * flat list of category headers each followed by its items. These come from package resources,
 * from an emoji config read from disk, or from built-in arrays. Every pager page is an
 * EmojiPageView handed that same flat list and the listeners held here, and tabs, page changes and
 * scroll requests address pages by category index. RecentManager keeps recently used emoji in a
 * bounded deque, persisted as JSON in the default shared preferences.
 */
package com.renvelix.messaging.module.ui.mediapicker.emoji;

import app.support.CollectionFactory;
import app.support.ResultCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Px;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.overlay.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import emoji.EmojiDrawables;
import emoji.EmojiResourceLoader;
import emoji.EmojiUtils;
import app.lifecycle.ThemeDrawables;
import theme.PackageResources;
import theme.UpdateListener;

public class EmojiView extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * Pages that implement this get onDestroy right after the adapter removes them from the pager.
     */
    public interface Destroyable {
        void onDestroy();
    }

    public interface ScrollListener {
        void onScrolled(int newY, int deltaY);
    }

    /**
     * Entry of the flat onePageItem list; getType2 returns 0 for a category header and 1 for an
     * emoji item.
     */
    public interface EmojiEntry {
        int getType2();

        String getValue();
    }

    /**
     * Header entry of the flat list; equality and hash use only title, so two categories with the
     * same title are equal whatever their items.
     */
    public static class EmojiCategory implements EmojiEntry {
        public List<EmojiItem> items = null;
        public String title;

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            return this.title != null ? this.title.equals(((EmojiCategory) o).title) : ((EmojiCategory) o).title == null;
        }

        public int hashCode() {
            return this.title != null ? this.title.hashCode() : 0;
        }

        public int getType2() {
            return 0;
        }

        public String getValue() {
            return this.title;
        }

        public List<EmojiItem> getItems() {
            return this.items;
        }

        public void setItems(List<EmojiItem> items) {
            this.items = items;
        }
    }

    /**
     * getValue returns the category name, not the emoji, so the emoji itself must be read from the
     * emoji field.
     */
    public static class EmojiItem implements EmojiEntry {
        public String categoryName;
        public String emoji;

        public int getType2() {
            return 1;
        }

        public String getValue() {
            return this.categoryName;
        }

        /**
         * Equal only when both categoryName and emoji match, with null matching only null.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            EmojiItem emojiItem = (EmojiItem) o;
            if (this.categoryName != null) {
                if (!this.categoryName.equals(emojiItem.categoryName)) {
                    return false;
                }
            } else if (emojiItem.categoryName != null) {
                return false;
            }
            return this.emoji != null ? this.emoji.equals(emojiItem.emoji) : emojiItem.emoji == null;
        }

        /**
         * Combines both fields as 31 times the categoryName hash plus the emoji hash, a null field
         * counting as 0; e.g. a null categoryName gives just the emoji's hash.
         */
        public int hashCode() {
            int i;
            if (this.categoryName != null) {
                i = this.categoryName.hashCode();
            } else {
                i = 0;
            }
            return (i * 31) + (this.emoji != null ? this.emoji.hashCode() : 0);
        }
    }

    public RecentManager recentManager = null;
    /**
     * Index i of categoryEmojis, categoryIcons and categoryNames describes the same category;
     * loadCategories clears and refills all three together.
     */
    public final List<String[]> categoryEmojis = new ArrayList();
    public final List<Drawable> categoryIcons = new ArrayList();
    public final List<String> categoryNames = new ArrayList();
    /**
     * Fallback arrays used when no category keys are found: eight entries, recents first, in the
     * same order as emoSegeCategoryIcons.
     */
    public final int[] categoryNativeIds = {R.array.emoji_recents, R.array.emoji_faces, R.array.emoji_people_add, R.array.emoji_objects, R.array.emoji_nature, R.array.emoji_places, R.array.emoji_symbols, R.array.emoji_emoticons};
    public final Context context;
    /**
     * Page index, set by tab clicks, selectCategory and scrollToEmoji and shifted by one in
     * reloadData.
     */
    public int currentPage;
    /**
     * Total height used by onMeasure; starts from a dimension resource and is replaced through
     * setDesiredHeight.
     */
    public int desiredHeight;
    public UpdateListener emojiBarListener;
    /**
     * Colour handed to each page; setup replaces it.
     */
    public int emojiColor = 1048575;
    /** One tab icon per page of categoryNativeIds; the people page shares the faces icon. */
    public final Drawable[] emoSegeCategoryIcons = {ThemeDrawables.getSwitchDrawable(getResources(), "ic_keyboard_time"), ThemeDrawables.getSwitchDrawable(getResources(), "ic_keyboard_emoji"), ThemeDrawables.getSwitchDrawable(getResources(), "ic_keyboard_emoji"), ThemeDrawables.getSwitchDrawable(getResources(), "ic_keyboard_shop"), ThemeDrawables.getSwitchDrawable(getResources(), "ic_keyboard_animals"), ThemeDrawables.getSwitchDrawable(getResources(), "ic_keyboard_car"), ThemeDrawables.getSwitchDrawable(getResources(), "ic_keyboard_triangles"), ThemeDrawables.getSwitchDrawable(getResources(), "ic_keyboard_smile")};
    public ResultCallback inputActionListener;
    /**
     * Shared by every page: each category header followed by its emoji items, in category order.
     */
    public final List<EmojiEntry> onePageItem = new ArrayList();
    public EmojiPagerAdapter pagerAdapter;
    public ScrollListener scrollListener;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * One page per entry of categoryEmojis; getPageTitle is empty because tabs show custom icon
     * views instead.
     */
    public final class EmojiPagerAdapter extends PagerAdapter {
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public final int getCount() {
            return EmojiView.this.categoryEmojis.size();
        }

        /**
         * The page receives the fields' current values when created, so replacing a listener or
         * colour later through setup or the setters does not reach pages that already exist.
         */
        public final Object instantiateItem(ViewGroup container, int position) {
            EmojiPageView emojiPageView = (EmojiPageView) LayoutInflater.from(container.getContext()).inflate(R.layout.emoji_page, container, false);
            emojiPageView.setInputActionListener(EmojiView.this.inputActionListener);
            emojiPageView.setRecentManager(EmojiView.this.recentManager);
            emojiPageView.setEmojiMultiItemList(EmojiView.this.onePageItem);
            emojiPageView.setEmojiColor(EmojiView.this.emojiColor);
            emojiPageView.setEmojiView(EmojiView.this);
            emojiPageView.setOnScrollListener(EmojiView.this.scrollListener);
            emojiPageView.setOnBottomBarListener(EmojiView.this.emojiBarListener);
            container.addView(emojiPageView);
            return emojiPageView;
        }

        public final CharSequence getPageTitle(int position) {
            return "";
        }

        /**
         * Non-view objects are ignored; Destroyable pages are torn down only after removal from
         * the pager.
         */
        public final void destroyItem(ViewGroup collection, int position, Object view) {
            if (view instanceof View) {
                collection.removeView((View) view);
                if (view instanceof Destroyable) {
                    ((Destroyable) view).onDestroy();
                }
            }
        }
    }

    /**
     * loadCategories runs here, before onFinishInflate, so the category lists are already filled
     * when the offscreen limit and tabs are set up there.
     */
    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.desiredHeight = context.getResources().getDimensionPixelOffset(R.dimen.emojiview_default_height);
        this.context = context;
        this.recentManager = new RecentManager(context);
        loadCategories();
    }

    /**
     * Clears the strip and adds one tab per icon in categoryIcons, so it must run after
     * loadCategories.
     */
    public final void setupTabs() {
        this.tabLayout.removeAllTabs();
        for (int i = 0; i < this.categoryIcons.size(); i++) {
            final TabLayout.Tab tab = this.tabLayout.newTab();
            if (tab != null) {
                View tabView = createTabView(i);
                tabView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The position is read at click time, so it stays correct after setupTabs
                        // rebuilds the strip.
                        int currentPage = tab.getPosition();
                        EmojiView.this.currentPage = currentPage;
                        EmojiView.this.viewPager.setCurrentItem(currentPage, false);
                        // Pager child index is taken as page index; the scroll is skipped when the
                        // child is absent or the index is outside categoryNames, which is empty
                        // when no display names were loaded.
                        EmojiPageView childView = (EmojiPageView) EmojiView.this.viewPager.getChildAt(currentPage);
                        if (childView != null && currentPage >= 0 && currentPage < EmojiView.this.categoryNames.size()) {
                            childView.scrollToEmoji(EmojiView.this.categoryNames.get(currentPage));
                        }
                    }
                });
                tab.setCustomView(tabView);
                this.tabLayout.addTab(tab);
            }
        }
    }

    /**
     * If names exist but the first is not the recent title, the recent category was dropped as
     * empty, so reloadData rebuilds with the current recents; every page then gets
     * addRecentCategory.
     */
    public void refreshPages() {
        if (!this.categoryNames.isEmpty() && !getResources().getString(R.string.emoji_category_recent).equals(this.categoryNames.get(0))) {
            reloadData();
        }
        for (int i = 0; i < this.viewPager.getChildCount(); i++) {
            ((EmojiPageView) this.viewPager.getChildAt(i)).addRecentCategory();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first leaves exactly one registration, since onFinishInflate has already added
        // this listener.
        this.viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This stops page callbacks reaching a detached view; onAttachedToWindow adds the
        // listener again.
        this.viewPager.removeOnPageChangeListener(this);
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onFinishInflate() {
        super.onFinishInflate();
        this.viewPager = (ViewPager) findViewById(R.id.emoji_pager);
        // An offscreen limit equal to the category count keeps every page instantiated, which the
        // getChildAt lookups in this class depend on.
        this.viewPager.setOffscreenPageLimit(this.categoryEmojis.size());
        this.viewPager.setPersistentDrawingCache(0);
        this.pagerAdapter = new EmojiPagerAdapter();
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(this);
        this.tabLayout = (TabLayout) findViewById(R.id.tab_indicator);
        this.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(ThemeDrawables.getColorOrDefault("themes_emoji_on_color")));
        setupTabs();
        // Starts on the first category without animation.
        this.viewPager.setCurrentItem(0, false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The value named width is the desired height and becomes the measured height; the
        // measured width is taken from the pager.
        int width = this.desiredHeight;
        // The tab strip is measured first with the parent's specs; e.g. desiredHeight 600 and a
        // 100 px strip leave the pager exactly 500 px.
        measureChild(this.tabLayout, widthMeasureSpec, heightMeasureSpec);
        // The pager gets whatever height is left below the tab strip
        measureChild(this.viewPager, widthMeasureSpec, MeasureSpec.makeMeasureSpec(this.desiredHeight - this.tabLayout.getMeasuredHeight(), MeasureSpec.EXACTLY));
        setMeasuredDimension(this.viewPager.getMeasuredWidth(), width);
    }

    @Override
    public void onPageSelected(int position) {
        // Assumes a tab exists for every page, as setupTabs creates one per icon.
        this.tabLayout.getTabAt(position).select();
        // Only the selected page tracks scrolling; the others stop, and the bottom-bar listener is
        // notified after the switch.
        for (int i = 0; i < this.viewPager.getChildCount(); i++) {
            EmojiPageView page = (EmojiPageView) this.viewPager.getChildAt(i);
            if (page != null) {
                if (i == position) {
                    page.attachScrollListener();
                } else {
                    page.stopTrackingScroll();
                }
            }
        }
        if (this.emojiBarListener != null) {
            this.emojiBarListener.onUpdate();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
        // Once a swipe has moved at least 50 px, each page i is scrolled to categoryNames[i]; all
        // pages share one flat list, so this positions every page at its own category.
        if (positionOffsetPixels >= 50) {
            for (int i = 0; i < this.viewPager.getChildCount(); i++) {
                EmojiPageView childView = (EmojiPageView) this.viewPager.getChildAt(i);
                if (childView != null && i < this.categoryNames.size()) {
                    childView.scrollToEmoji(this.categoryNames.get(i));
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The argument is an index into categoryIcons.
     */
    public final View createTabView(int arrayResId) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.icon_tab_layout, null);
        ImageView iv = (ImageView) view.findViewById(R.id.tab_icon);
        iv.setImageDrawable(this.categoryIcons.get(arrayResId));
        return view;
    }

    /**
     * Call before pages are created, since each page copies these values when instantiated.
     */
    public void setup(ResultCallback listener, int emojiColor) {
        this.inputActionListener = listener;
        this.emojiColor = emojiColor;
    }

    public void setOnBottomBarListener(UpdateListener listener) {
        this.emojiBarListener = listener;
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Exact string match; only the tab is selected, and no match leaves currentPage and the tabs
     * unchanged.
     */
    public void selectCategory(String categoryName) {
        for (int i = 0; i < this.categoryNames.size(); i++) {
            if (this.categoryNames.get(i).equals(categoryName)) {
                this.currentPage = i;
                this.tabLayout.getTabAt(i).select();
                return;
            }
        }
    }

    public void setDesiredHeight(int desiredHeight) {
        this.desiredHeight = desiredHeight;
        // Triggers onMeasure again so the pager gets the new remaining height.
        requestLayout();
    }

    /**
     * Lists are reloaded before tabs and adapter notification so all counts agree; currentPage is
     * incremented because a recent category added in front shifts every other category up one
     * index.
     */
    public final void reloadData() {
        loadCategories();
        setupTabs();
        this.currentPage++;
        this.pagerAdapter.notifyDataSetChanged();
        this.viewPager.setOffscreenPageLimit(this.categoryEmojis.size());
        this.viewPager.setCurrentItem(this.currentPage, false);
    }

    /**
     * Gathers three arrays: category keys that name the emoji arrays, icon names, and display
     * names, then fills the shared lists from them.
     */
    public void loadCategories() {
        String[] emojiCategories = null;
        String[] emojiCatogiryIcon;
        String[] emojiCategoryName;
        this.onePageItem.clear();
        this.categoryIcons.clear();
        this.categoryEmojis.clear();
        this.categoryNames.clear();
        int emojiStyle = EmojiUtils.getEmojiStyle();
        String pkgName = this.context.getPackageName();
        // Style 0 reads the categories from this package's resources, any other style from the emoji config on disk
        if (emojiStyle == 0) {
            emojiCategories = PackageResources.readStringArray(getContext(), pkgName, "emoji_category_name");
            emojiCatogiryIcon = PackageResources.readStringArray(getContext(), pkgName, "emoji_category_icons");
            emojiCategoryName = getResources().getStringArray(R.array.native_emoji_categories_display_name);
        } else {
            Map<String, List<String>> emojiConfigMap = EmojiResourceLoader.getInstance().getEmojiConfig(EmojiDrawables.getEmojiRootPath());
            // When any key is missing, emojiCategories, icons and names all stay null, so the
            // built-in arrays and icons are used, categoryNames stays empty and onePageItem gets
            // no entries.
            if (emojiConfigMap == null || emojiConfigMap.isEmpty() || !emojiConfigMap.containsKey("emoji_category_name") || !emojiConfigMap.containsKey("emoji_category_icons")) {
                emojiCategoryName = null;
                emojiCatogiryIcon = null;
            } else {
                List<String> categoryNameList = emojiConfigMap.get("emoji_category_name");
                emojiCategories = new String[categoryNameList.size()];
                categoryNameList.toArray(emojiCategories);
                List<String> categoryIconList = emojiConfigMap.get("emoji_category_icons");
                emojiCatogiryIcon = new String[categoryIconList.size()];
                categoryIconList.toArray(emojiCatogiryIcon);
                emojiCategoryName = getResources().getStringArray(R.array.online_emoji_categories_display_name);
            }
        }
        if (emojiCategories != null) {
            Map<String, List<String>> emojiCategoriesMap = EmojiResourceLoader.getInstance().getEmojiCategories(EmojiDrawables.getEmojiRootPath());
            int length = emojiCategories.length;
            int i = 0;
            while (i < length) {
                String name = emojiCategories[i];
                // Style 0 reads the array named by the key from package resources; other styles
                // take the disk entry, falling back to the package resource when the map is null,
                // empty or lacks the key.
                String[] categoryEmojiName = emojiStyle == 0 ? PackageResources.readStringArray(getContext(), pkgName, name) : (emojiCategoriesMap == null || emojiCategoriesMap.isEmpty() || !emojiCategoriesMap.containsKey(name)) ? PackageResources.readStringArray(getContext(), pkgName, name) : emojiCategoriesMap.get(name).toArray(new String[0]);
                this.categoryEmojis.add(categoryEmojiName);
                i++;
            }
        } else {
            int length = this.categoryNativeIds.length;
            int i = 0;
            while (i < length) {
                this.categoryEmojis.add(getResources().getStringArray(this.categoryNativeIds[i]));
                i++;
            }
        }
        if (emojiCatogiryIcon != null) {
            // Style 0 builds a state selector for each icon name from package resources; other
            // styles load all icons from the emoji root path in one call.
            if (emojiStyle == 0) {
                int length = emojiCatogiryIcon.length;
                int i = 0;
                while (i < length) {
                    String icon = emojiCatogiryIcon[i];
                    StateListDrawable selector = EmojiDrawables.getSelectorDrawable(getContext(), pkgName, icon);
                    this.categoryIcons.add(selector);
                    i++;
                }
            } else {
                this.categoryIcons.addAll(EmojiDrawables.getCategoryIcons(getContext(), EmojiDrawables.getEmojiRootPath(), Arrays.asList(emojiCatogiryIcon)));
            }
        } else {
            for (Drawable cIcon : this.emoSegeCategoryIcons) {
                this.categoryIcons.add(cIcon);
            }
        }
        // Display names, recents and onePageItem are built only when display names were found.
        if (emojiCategoryName != null) {
            this.categoryNames.addAll(Arrays.asList(emojiCategoryName));
            List<String> recents = this.recentManager.getRecents();
            List<EmojiItem> recentList = new ArrayList<>();
            // Without recent emojis the leading "recent" category is dropped
            if (recents.isEmpty()) {
                // The first entry of each list is taken to be the recent category, so index 0 is
                // removed from all three to keep them aligned.
                this.categoryNames.remove(0);
                this.categoryEmojis.remove(0);
                this.categoryIcons.remove(0);
            } else {
                for (String emojiItem : recents) {
                    EmojiItem ei = new EmojiItem();
                    // Recent items carry the recent title as their categoryName, not the category
                    // they came from.
                    ei.categoryName = getResources().getString(R.string.emoji_category_recent);
                    ei.emoji = emojiItem;
                    recentList.add(ei);
                }
            }
            // index walks categoryNames and categoryEmojis together; e.g. names [Recent, Faces]
            // with recents [a, b] give [Recent header, a, b, Faces header, Faces items…], and
            // Recent's own emoji array is never read.
            int index = 0;
            for (String categoryName : this.categoryNames) {
                EmojiCategory emojiCategory = new EmojiCategory();
                emojiCategory.title = categoryName;
                if (categoryName.equals(getResources().getString(R.string.emoji_category_recent))) {
                    emojiCategory.setItems(recentList);
                } else {
                    List<EmojiItem> items = new ArrayList<>();
                    for (String s : this.categoryEmojis.get(index)) {
                        EmojiItem item = new EmojiItem();
                        item.emoji = s;
                        item.categoryName = categoryName;
                        items.add(item);
                    }
                    emojiCategory.setItems(items);
                }
                this.onePageItem.add(emojiCategory);
                this.onePageItem.addAll(emojiCategory.getItems());
                index++;
            }
        }
    }

    /**
     * Moves to the named category's page without animation and posts the offset to that page; no
     * match does nothing, and a page not yet a child gets no offset.
     */
    public void scrollToEmoji(String categoryName, int offX, int offY) {
        for (int i = 0; i < this.categoryNames.size(); i++) {
            if (this.categoryNames.get(i).equals(categoryName)) {
                this.currentPage = i;
                this.viewPager.setCurrentItem(i, false);
                EmojiPageView curentView = (EmojiPageView) this.viewPager.getChildAt(i);
                if (curentView != null) {
                    curentView.postScrollToOffset(offX, offY);
                    return;
                }
                return;
            }
        }
    }

    public class RecentManager {
        /**
         * Front holds the most recent emoji; pendingEmojis is drained into the front by
         * flushPending.
         */
        public ArrayDeque<String> recentEmojis = CollectionFactory.newArrayDeque();
        public ArrayDeque<String> pendingEmojis = CollectionFactory.newArrayDeque();
        /**
         * Guards both deques; flushPending calls addRecent while holding it, which Java's
         * reentrant monitors allow.
         */
        public final Object lock = new Object();
        public Context context;
        public int recentLength;

        public RecentManager(Context appContext) {
            this.context = appContext.getApplicationContext();
            // Keeps two rows of recent emojis
            this.recentLength = appContext.getResources().getInteger(R.integer.emojiview_column) * 2;
            loadFromPrefs();
        }

        public final void loadFromPrefs() {
            String recents = PreferenceManager.getDefaultSharedPreferences(this.context).getString("prefs_recent_emojis", "");
            // With nothing saved the empty deque is kept; otherwise the parsed JSON deque replaces
            // it.
            if (!TextUtils.isEmpty(recents)) {
                this.recentEmojis = (ArrayDeque) new Gson().fromJson(recents, new TypeToken<ArrayDeque<String>>() {
                }.getType());
            }
        }

        public final void saveToPrefs() {
            // apply commits the write in the background, so the call returns before storage
            // finishes.
            PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("prefs_recent_emojis", new Gson().toJson((Object) this.recentEmojis)).apply();
        }

        public final void addRecent(String emoji, boolean afterRead) {
            if (emoji != null) {
                synchronized (this.lock) {
                    // Removes every copy first, so each emoji appears at most once and adding it
                    // again moves it.
                    while (this.recentEmojis.remove(emoji)) {
                    }
                    if (afterRead) {
                        this.recentEmojis.addFirst(emoji);
                    } else {
                        this.recentEmojis.addLast(emoji);
                    }
                    // Trims from the back; e.g. with limit 14 and 14 entries, adding a new emoji
                    // first evicts the oldest entry at the end.
                    while (this.recentEmojis.size() > this.recentLength) {
                        this.recentEmojis.removeLast();
                    }
                }
            }
        }

        public void flushPending() {
            synchronized (this.lock) {
                // Each pending emoji is pushed to the front in poll order, so pending [x, y] ends
                // as [y, x, …]; the save runs even when nothing was pending.
                while (!this.pendingEmojis.isEmpty()) {
                    addRecent(this.pendingEmojis.pollFirst(), true);
                }
                saveToPrefs();
            }
        }

        /**
         * Flushes and saves on every call, then returns a fresh list, so callers never hold the
         * deque itself.
         */
        public ArrayList<String> getRecents() {
            flushPending();
            ArrayList<String> list = CollectionFactory.newArrayList();
            for (String emoji : this.recentEmojis) {
                list.add(emoji);
            }
            return list;
        }

        /**
         * Goes straight to the front, bypassing pendingEmojis, and is persisted at the next
         * flushPending, e.g. through getRecents.
         */
        public void recordRecent(String emoji) {
            addRecent(emoji, true);
        }
    }
}
