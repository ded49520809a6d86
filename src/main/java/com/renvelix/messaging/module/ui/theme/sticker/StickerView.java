/*
 * Shows sticker groups as a tab strip above a pager, with one tab and one page per group, and
 * reports picked stickers to a callback. After inflation, onFinishInflate finds both widgets and
 * calls reloadStickers. That method clears the parallel lists, adds the local group (its stickers
 * come from the app's "sticker" assets), installs a fresh pager adapter and rebuilds the tabs.
 * Position i in the group, icon and title lists always refers to the same group, so tabs, pages
 * and name lookups share one index. Swipes, tab clicks and name lookups keep the two widgets in
 * step, and a change to the "sticker_downloaded_list_json" preference key triggers a full reload.
 */
package com.renvelix.messaging.module.ui.theme.sticker;

import app.support.MessageUtils;
import app.support.ObserverRegistry;
import app.support.ResultCallback;
import app.core3.AppHolder;
import emoji.EmojiEnvironment;
import theme.PackageResources;
import theme.UpdateListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.PersonalizeData;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends RelativeLayout implements ViewPager.OnPageChangeListener, View.OnClickListener,
        SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String TAG = StickerView.class.getSimpleName();

    /**
     * Group data, one entry per group, index-aligned with nativeAdAdapter, emptyView and
     * recyclerView after each reload.
     */
    public final List<PersonalizeData> selectionManager = new ArrayList<>();
    /**
     * Tab icon source per group, read by createTabView: empty or "DEFAULT_STICKER" gives the
     * default icon, a value containing EmojiEnvironment.blockedAvailable is decoded as a file
     * path, and anything else is loaded with Glide.
     */
    public final List<String> nativeAdAdapter = new ArrayList<>();
    /**
     * Added after selectionManager in the pager's page count; nothing in this class adds entries
     * to it.
     */
    public final List<PersonalizeData> listener = new ArrayList<>();
    /**
     * Built group items; every page receives the whole list through setMultiItemList.
     */
    public final List<StickerItem> recyclerView = new ArrayList<>();
    /**
     * Group titles by position, searched by selectTab and scrollToSticker and indexed by tab
     * clicks and instantiateItem.
     */
    public final List<String> emptyView = new ArrayList<>();
    /**
     * Index of the group last chosen by a name lookup or a tab click.
     */
    public int settingsButton;
    public ObserverRegistry observerRegistry;
    public UpdateListener addButton;
    public StickerPagerAdapter blockedAvailable;
    public ViewPager blockedItem;
    public ResultCallback resultCallback;
    public TabLayout archivedMode;
    public View stickerPage;
    public int selectedIndex;
    public ScrollListener scrollListener;

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    public final View createTabView(int position) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.icon_tab_layout, null);

        ImageView imageView = contentView.findViewById(R.id.tab_icon);
        final String url = nativeAdAdapter.get(position);

        // Also serves as the size reference when scaling a decoded file icon.
        Drawable defaultDrawable = getResources().getDrawable(R.drawable.ic_sticker_default);
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(defaultDrawable);
        } else {
            if (TextUtils.equals(url, "DEFAULT_STICKER")) {
                imageView.setImageDrawable(defaultDrawable);
            } else if (url.contains(EmojiEnvironment.blockedAvailable)) {
                // decodeFile returns null for a missing or unreadable file, which falls back to
                // the default icon.
                Bitmap srcBitmap = BitmapFactory.decodeFile(url);
                if (srcBitmap != null) {
                    // Scaled to the default drawable so file icons match the size of the built-in
                    // one.
                    Bitmap scale = MessageUtils.scaleBitmapToDrawable(srcBitmap, defaultDrawable);
                    imageView.setImageDrawable(new BitmapDrawable(getResources(), scale));
                } else {
                    imageView.setImageDrawable(defaultDrawable);
                }
            } else {
                Drawable errorDraw = getResources().getDrawable(R.drawable.ic_keyboard_default_sticker_download_tab_light);
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(errorDraw)
                        .error(errorDraw)
                        .dontAnimate();
                // The target is sized to the download-tab icon's intrinsic size. Only
                // onResourceReady is overridden, so the image view changes only when a load
                // succeeds.
                Glide.with(getContext())
                        .load(url)
                        .apply(requestOptions)
                        .into(new SimpleTarget<Drawable>(errorDraw.getIntrinsicWidth(),
                                errorDraw.getIntrinsicHeight()) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource,
                                                   @Nullable Transition<? super Drawable> transition) {
                                imageView.setImageDrawable(resource);
                            }
                        });
            }
        }
        return contentView;
    }

    public void setCallback(ResultCallback resultCallback, int selectedIndex) {
        this.resultCallback = resultCallback;
        this.selectedIndex = selectedIndex;
        // Stored callback is what notifyStickerSelected and every new page use, so this must run
        // before a sticker click arrives.
        onSelectedIndexChanged(selectedIndex);
    }

    public final void onSelectedIndexChanged(int selectedIndex) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab strip on the swiped-to page; it relies on a tab existing at every page
        // position.
        archivedMode.getTabAt(position).select();
        if (addButton != null) {
            addButton.onUpdate();
        }
    }

    /**
     * Uses the first exact title match. Only the tab strip is selected here, not the pager, and a
     * name with no match changes nothing.
     */
    public void selectTab(String stickerName) {
        for (int i = 0; i < emptyView.size(); i++) {
            String key = emptyView.get(i);
            if (key.equals(stickerName)) {
                settingsButton = i;
                TabLayout.Tab tab = archivedMode.getTabAt(i);
                tab.select();
                break;
            }
        }
    }

    /**
     * Jumps without animation, then finds the page by its position tag, which instantiateItem
     * sets. If that page has not been created yet, the lookup returns null and the offset is
     * skipped.
     */
    public void scrollToSticker(String groupName, int offsetX, int offsetY) {
        for (int i = 0; i < emptyView.size(); i++) {
            String key = emptyView.get(i);
            if (key.equals(groupName)) {
                settingsButton = i;
                blockedItem.setCurrentItem(i, false);
                StickerPageView currentView = blockedItem.findViewWithTag(i);
                if (currentView != null) {
                    currentView.scrollTo(offsetX, offsetY);
                }
                break;
            }
        }
    }

    /**
     * The title must be non-null. The local group matches even before any reload; other titles
     * need a linear search of selectionManager.
     */
    public boolean matchesTitle(String stickerTitle) {
        if (isLocalSticker(stickerTitle)) {
            return true;
        }
        for (PersonalizeData personalizeData : selectionManager) {
            if (stickerTitle.equals(personalizeData.getTitle())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The registry is fetched on every attach, and the cast assumes started() returns an
        // ObserverRegistry. onFinishInflate already added this page listener, so removing it first
        // keeps it from being registered twice.
        observerRegistry = (ObserverRegistry) AppHolder.getInstance().started();
        observerRegistry.register(this);
        blockedItem.removeOnPageChangeListener(this);
        blockedItem.addOnPageChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        blockedItem.removeOnPageChangeListener(this);
        observerRegistry.unregister(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // reloadStickers uses both widgets, so they must be looked up before it runs.
        archivedMode = findViewById(R.id.tab_indicator);
        blockedItem = findViewById(R.id.sticker_pager);
        blockedItem.addOnPageChangeListener(this);
        reloadStickers();
        stickerPage = findViewById(R.id.ll_sticker_page);
    }

    /**
     * Adds one entry to both the icon and group lists so their indices stay aligned;
     * "DEFAULT_STICKER" makes createTabView show the default icon.
     */
    public final void addLocalSticker() {
        PersonalizeData data = new PersonalizeData();
        data.setTitle(getContext().getString(R.string.local_sticker_name));
        nativeAdAdapter.add("DEFAULT_STICKER");
        selectionManager.add(data);
    }

    /**
     * Compares with the localized string resource, so the check follows the device language.
     */
    public final boolean isLocalSticker(@NonNull String title) {
        String localStickerTitle =
                getContext().getString(R.string.local_sticker_name);
        return localStickerTitle.equals(title);
    }

    /**
     * All five lists are cleared first, so repeated reloads do not duplicate groups. After
     * addLocalSticker, selectionManager holds exactly one entry, so this yields one item, one
     * title in emptyView, one tab and one page.
     */
    public final void reloadStickers() {
        recyclerView.clear();
        emptyView.clear();
        selectionManager.clear();
        nativeAdAdapter.clear();
        listener.clear();
        addLocalSticker();
        for (PersonalizeData personalizeData : selectionManager) {
            StickerItem item = new StickerItem();
            item.title = personalizeData.getTitle();
            item.data = personalizeData;
            List<Sticker> stickers = new ArrayList<>();
            emptyView.add(item.title);
            // The local group is filled from the app's own "sticker" files.
            if (isLocalSticker(item.title)) {
                // For an asset named "a.png", this produces a StickerFile with key set to the
                // package name, type "sticker", path "a.png" and the local group's title.
                String dirName = "sticker";
                String[] names = PackageResources.listAssets(getContext(), getContext().getPackageName(),
                        dirName);
                String key = getContext().getPackageName();
                for (String filename : names) {
                    StickerFile assetFile = new StickerFile();
                    assetFile.key = key;
                    assetFile.type = dirName;
                    assetFile.path = filename;
                    assetFile.title = item.title;
                    stickers.add(assetFile);
                }
            }
            // Non-local groups get an empty list, so getStickers is never null for items built
            // here.
            item.setStickers(stickers);
            recyclerView.add(item);
        }
        // A new adapter replaces the old one on every reload, so pages are rebuilt from the fresh
        // lists.
        blockedAvailable = new StickerPagerAdapter();
        blockedItem.setAdapter(blockedAvailable);
        rebuildTabs();
        // Keeps one page on each side of the current page alive.
        int pageLimit = 1;
        blockedItem.setOffscreenPageLimit(pageLimit);
    }

    public final void rebuildTabs() {
        // Old tabs are removed so the tab count tracks nativeAdAdapter after a reload.
        archivedMode.removeAllTabs();
        for (int i = 0; i < nativeAdAdapter.size(); i++) {
            final TabLayout.Tab tab = archivedMode.newTab();
            View tabView = createTabView(i);
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the tab at click time, not captured at build time.
                    // The bounds check on emptyView guards the title lookup.
                    int position = tab.getPosition();
                    settingsButton = position;
                    blockedItem.setCurrentItem(position, false);
                    StickerPageView currentView = blockedItem.findViewWithTag(blockedItem.getCurrentItem());
                    int length = emptyView.size();
                    if (currentView != null && position >= 0 && position < length) {
                        String tag = emptyView.get(position);
                        currentView.scrollToSticker(tag);
                    }
                }
            });
            tab.setCustomView(tabView);
            archivedMode.addTab(tab);
        }
    }

    public final void notifyStickerSelected(int stickerId) {
        // Fails if setCallback has not supplied a callback.
        resultCallback.onResult(EmojiEnvironment.ActionKind.STICKER, stickerId);
    }

    @Override
    public void onClick(View v) {
        Object tagObj = v.getTag();
        // Only Integer tags are treated as sticker ids; clicks on views with any other tag are
        // ignored.
        if (tagObj instanceof Integer) {
            notifyStickerSelected((int) tagObj);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only this preference key causes a reload; other keys are ignored.
        if ("sticker_downloaded_list_json".equals(key)) {
            reloadStickers();
        }
    }

    // The sticker page is shown again whenever this view's visibility changes.
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        stickerPage.setVisibility(VISIBLE);
    }

    public void setOnBottomBarListener(UpdateListener addButton) {
        this.addButton = addButton;
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        void onScrolled(int dx, int dy);
    }

    public final class StickerPagerAdapter extends PagerAdapter {
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager destroy and recreate every page on
            // notifyDataSetChanged, instead of reusing stale ones.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // With the one group a reload adds, this is 1 plus whatever the second list holds.
            return selectionManager.size() + listener.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The root of sticker_page must be a StickerPageView, or this cast throws.
            StickerPageView stickerPageView = (StickerPageView) LayoutInflater.from(getContext())
                    .inflate(R.layout.sticker_page, container, false);
            stickerPageView.setId(position);
            stickerPageView.setInputActionListener(resultCallback);
            stickerPageView.setStickerView(StickerView.this);
            stickerPageView.setOnScrollListener(scrollListener);
            stickerPageView.setMultiItemList(recyclerView);
            // Each page starts scrolled to its own group's title, taken from emptyView at the same
            // position.
            String tag = emptyView.get(position);
            stickerPageView.scrollToSticker(tag);
            stickerPageView.setOnBottomBarListener(addButton);
            container.addView(stickerPageView);
            // Tagging with the position lets scrollToSticker and tab clicks find this page with
            // findViewWithTag.
            stickerPageView.setTag(position);
            return stickerPageView;
        }

        @CallSuper
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                if (object instanceof StickerPageView) {
                    StickerPageView view = (StickerPageView) object;
                    // Sticker pages get release called before removal; other views are only
                    // removed.
                    view.release();
                }
                container.removeView((View) object);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tabs use custom icon views, so page titles are left empty.
            return "";
        }
    }

    /**
     * Equality and hash use only the title, so two items with the same title are equal whatever
     * their data or stickers.
     */
    public static class StickerItem implements HasDisplayName {
        public String title;
        public PersonalizeData data;
        /**
         * Stays null until setStickers; reloadStickers sets it on every item it builds.
         */
        public List<Sticker> stickers = null;

        public int getType() {
            return 0;
        }

        @Override
        public String getDisplayName() {
            return title;
        }

        public List<Sticker> getStickers() {
            return stickers;
        }

        public void setStickers(List<Sticker> stickers) {
            this.stickers = stickers;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            StickerItem that = (StickerItem) o;
            return title != null ? title.equals(that.title) : that.title == null;
        }

        @Override
        public int hashCode() {
            return title != null ? title.hashCode() : 0;
        }
    }

    public static class AvatarDefaults extends Sticker {
        public String type;
    }

    /**
     * An asset-backed sticker: type is the asset folder and path is the file name inside it.
     */
    public static class StickerFile extends Sticker {
        public String type;
        public String path;
    }

    /**
     * key holds the source (the package name for assets) and title the owning group's title, which
     * getDisplayName returns.
     */
    public static class Sticker implements HasDisplayName {
        public String key;
        public String title;

        @Override
        public String getDisplayName() {
            return title;
        }
    }

    public interface HasDisplayName {
        String getDisplayName();
    }
}
