/*
 * Pager adapter whose tab titles are fetched from each page, using the context held by AppHolder.
 */
package app.base;

import app.core3.AppHolder;

public class ThemePagerAdapter extends PagerAdapterBase<PageTitleProvider> {

    public ThemePagerAdapter(PageTitleProvider[] pages) {
        super(pages);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPage(position, false).getTitle(AppHolder.getInstance().initialized());
    }
}
