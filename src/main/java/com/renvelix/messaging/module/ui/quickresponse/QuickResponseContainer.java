/*
 * Builds a tabbed pager of quick-response lists. reloadAllCategories fills three parallel lists of
 * category keys, titles and response arrays from each package's string-array resources, where one
 * index means one category. It then replaces the "qr_default" entry with a JSON list saved in
 * preferences. onFinishInflate wires the ViewPager, adapter and TabLayout. The adapter inflates
 * one QuickResponsePageView per category and tracks live pages in pages, so a preference change
 * can push new responses into a default page already on screen. instantiateItem copies the
 * listener and text color set by configure, so pages built before configure keep the earlier
 * values.
 */
package com.renvelix.messaging.module.ui.quickresponse;

import app.support.ResultCallback;
import app.support.MessageUtils;

import theme.PackageResources;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.List;

import provider.ResponseProvider;

/**
 * A container of the ViewPager containing the quick responses.
 */
public class QuickResponseContainer extends RelativeLayout {
    /**
     * Together with categoryTitles and responseArrays, this list is appended in lockstep and
     * indexed by pager position; the three must stay the same length.
     */
    public final List<String> categoryKeys = new ArrayList();
    public final List<String> categoryTitles = new ArrayList<String>();
    public final List<String[]> responseArrays = new ArrayList<String[]>();
    /**
     * Only pages currently instantiated by the adapter are held: instantiateItem adds them and
     * destroyItem removes them.
     */
    public final List<ResponsePage> pages = new ArrayList<ResponsePage>();
    public final ResponseProvider responseProvider =
            ResponseProvider.getInstance();

    public TabLayout tabLayout;

    public static interface ResponsePage {
        public void setResponses(final String[] responses);
    }

    public int textColor;

    public ResultCallback inputActionListener;
    public ResponsePagerAdapter pagerAdapter;
    public ViewPager viewPager;

    /**
     * Queries the current response page; false when no page is shown.
     */
    public boolean hasUnsavedCurrentPage() {
        // Returns isListScrolled of the page shown, assuming it is a QuickResponsePageView; with
        // no current page the answer is false.
        final QuickResponsePageView currentPage = (QuickResponsePageView)
                MessageUtils.getCurrentPageView(viewPager);
        if (currentPage != null) {
            return currentPage.isListScrolled();
        }
        return false;
    }

    public QuickResponseContainer(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickResponseContainer(final Context context, final AttributeSet attrs,
                                  final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The data lists are filled here, before onFinishInflate creates the adapter, so the first
        // setAdapter already sees the categories.
        reloadAllCategories();
    }

    public final void loadCategoriesFromPackage(String packageName) {
        // Category keys already loaded from an earlier package are skipped.
        String[] category = PackageResources.readStringArray(getContext(), packageName, "qr_category_name");
        String[] titles = PackageResources.readStringArray(getContext(), packageName, "qr_category_title");

        if (category != null && titles != null) {
            // Unequal arrays are cut to the shorter one; 5 keys and 4 titles load only the first 4
            // pairs.
            int length = Math.min(category.length, titles.length);
            for (int i = 0; i < length; i++) {
                String title = titles[i];
                String categoryKey = category[i];

                if (!categoryKeys.contains(categoryKey)) {
                    String[] responses;
                    // Only the default category is read from the package's resources; every other
                    // key comes from ResponseProvider.
                    if (!categoryKey.equals("qr_default")) {
                        responses = responseProvider.getResponses(categoryKey);
                    } else {
                        responses = PackageResources.readStringArray(
                                getContext(), packageName, categoryKey);
                    }
                    // A null array drops the whole category, so no key or title is added without a
                    // matching response array.
                    if (responses != null) {
                        categoryKeys.add(categoryKey);
                        categoryTitles.add(title);
                        responseArrays.add(responses);
                    }
                }
            }
        }
    }

    public void reloadAllCategories() {
        // Only the data lists are cleared; pages is left to the adapter's lifecycle.
        categoryKeys.clear();
        categoryTitles.clear();
        responseArrays.clear();

        String packageName = getContext().getPackageName();
        List<String> packageNames = new ArrayList<String>();
        packageNames.add(packageName);

        // getExQrPkgNames returns an empty list, so only the app's own package is loaded.
        List<String> exQrPkgNames = getExQrPkgNames();
        if (exQrPkgNames.size() > 0) packageNames.addAll(exQrPkgNames);

        // Load the categories of every package
        for (String pkg : packageNames) {
            loadCategoriesFromPackage(pkg);
        }

        // Use default quick responses from preferences to replace
        // default quick responses from Resources.
        loadDefaultResponsesFromPrefs();
    }

    // No extra quick response packages
    private List<String> getExQrPkgNames() {
        return new ArrayList<>();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Set up the viewpager, tab and pager adapter
        viewPager = findViewById(R.id.qr_pager);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setPersistentDrawingCache(ViewPager.PERSISTENT_NO_CACHE);
        pagerAdapter = new ResponsePagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tab_indicator);
        // With autoRefresh true, TabLayout follows adapter changes, so the new adapter set by
        // resetPages also rebuilds the tabs.
        tabLayout.setupWithViewPager(viewPager, true);

        // Views added before inflation finished are not tracked.
        pages.clear();
    }

    public void resetPages() {
        // The data is reloaded before the new adapter is set, so its getCount and pages read the
        // fresh lists.
        reloadAllCategories();

        // Convenient function to just reset the view to its initial state
        pagerAdapter = new ResponsePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
    }

    public final class ResponsePagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(final ViewGroup container, final int position,
                                final Object object) {
            if (object instanceof View) {
                final View view = (View) object;
                container.removeView(view);
                // Dropping the destroyed view keeps pages limited to views still attached to the
                // pager.
                pages.remove(object);
            }
        }

        @Override
        public int getCount() {
            return categoryKeys.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final LayoutInflater inflater = LayoutInflater.from(container.getContext());
            final QuickResponsePageView responsePage =
                    (QuickResponsePageView) inflater.inflate(R.layout.quick_response_page,
                            container, false /* attachToRoot */);
            responsePage.setInputActionListener(inputActionListener);

            // Page type 0 is the default page, 1 the favorite page, 2 any other page.
            String key = (String) getCategoryKeys(QuickResponseContainer.this).get(position);
            if (key.equals("qr_default")) {
                responsePage.setPageType(0);
            } else if (key.equals("qr_favorite")) {
                responsePage.setPageType(1);
            } else {
                responsePage.setPageType(2);
            }

            responsePage.setQRArray((String[]) getResponseArrays(QuickResponseContainer.this)
                    .get(position));
            // The view id is the pager position, so ids repeat only when the same position is
            // instantiated again.
            responsePage.setId(position);
            responsePage.setTextColor(getTextColor(QuickResponseContainer.this));
            pages.add(responsePage);
            container.addView(responsePage);
            return responsePage;
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) getCategoryTitles(QuickResponseContainer.this).get(position);
        }
    }

    /**
     * Replace the default category's responses with the list saved in preferences.
     */
    public final void loadDefaultResponsesFromPrefs() {
        // indexOf gives -1 when no default category loaded; the bounds check below then discards
        // the parsed list.
        int index = categoryKeys.indexOf("qr_default");

        final String responsesJson = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("pref_quick_response_list", null);
        // A missing or empty preference keeps the responses loaded from resources.
        if (!TextUtils.isEmpty(responsesJson)) {
            final Gson gson = new Gson();
            List<String> responses = gson.fromJson(responsesJson,
                    new TypeToken<List<String>>(){}.getType());

            // Gson returns null for the JSON literal null; the resource defaults then stay.
            if (responses == null) {
                return;
            }

            if (index >= 0 && index < responseArrays.size()) {
                // For example, saved ["Hi","Ok"] becomes a two-element array placed in the default
                // slot, while keys and titles stay as they were.
                String[] arrays = new String[responses.size()];
                arrays = responses.toArray(arrays);
                // Removing and re-adding at the same index replaces the array without shifting the
                // other categories.
                responseArrays.remove(index);
                responseArrays.add(index, arrays);
            }
        }
    }

    /**
     * The adapter is not notified here; afterwards getCount returns 0 for any later query.
     */
    public void clearAll() {
        categoryKeys.clear();
        categoryTitles.clear();
        responseArrays.clear();
        pages.clear();
    }

    /**
     * Set the quick response panel height.
     */
    public void setTargetHeight(int height) {
        // The cast assumes the parent gives FrameLayout.LayoutParams; other parent types would
        // fail here.
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.height = height;
        setLayoutParams(lp);
        requestLayout();
    }

    /**
     * Allow clients to configure the quick response container.
     *
     * @param inputListener      the listener handed to every response page.
     * @param theme              the text color of the response pages.
     */
    public void configure(final ResultCallback inputListener,
                          final int theme) {
        inputActionListener = inputListener;
        textColor = theme;
    }

    /**
     * Only the preference key written by the delete screen is handled; other keys are ignored.
     */
    public void onQuickResponsePrefChanged(SharedPreferences sharedPreferences, String key) {
        // When default quick responses are edited
        if ("pref_quick_response_list".equals(key)) {
            List<ResponsePage> pageViews = getPages(QuickResponseContainer.this);
            for (ResponsePage page : pageViews) {
                if (page instanceof QuickResponsePageView) {
                    QuickResponsePageView pageView = (QuickResponsePageView) page;
                    // Each live default page reloads the preference list and then receives the
                    // replaced array for the default index.
                    if (pageView.getPageType() == 0) {
                        loadDefaultResponsesFromPrefs();
                        int index = getCategoryKeys(QuickResponseContainer.this)
                                .indexOf("qr_default");
                        page.setResponses((String[]) getResponseArrays(QuickResponseContainer.this).get(index));
                    }
                }
            }
        }
    }

    /**
     * These static accessors hand the outer instance's fields to the inner classes; their raw List
     * types are why callers cast each element.
     */
    public static int getTextColor(QuickResponseContainer container) {
        return container.textColor;
    }

    public static List getPages(QuickResponseContainer container) {
        return container.pages;
    }

    public static List getCategoryKeys(QuickResponseContainer container) {
        return container.categoryKeys;
    }

    public static List getCategoryTitles(QuickResponseContainer container) {
        return container.categoryTitles;
    }

    public static List getResponseArrays(QuickResponseContainer container) {
        return container.responseArrays;
    }

    public static ResultCallback getInputActionListener(QuickResponseContainer container) {
        return container.inputActionListener;
    }
}
