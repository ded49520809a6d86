package app.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager over a fixed array of pages; each page supplies its own view, which the adapter adds and
 * removes as the pager shows and drops the page.
 */
public class PagerAdapterBase<T extends Page> extends PagerAdapter {
    public final T[] pages;
    public final View[] views;

    public PagerAdapterBase(T[] pages) {
        this.pages = pages;
        this.views = new View[pages.length];
    }

    /**
     * With fromEnd the position counts back from the last page.
     */
    public T getPage(int position, boolean fromEnd) {
        return pages[fromEnd ? pages.length - 1 - position : position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getPage(position, false).getView(container);
        views[position] = view;
        if (view.getParent() == null) {
            container.addView(view);
        }
        return pages[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (views[position] != null) {
            container.removeView(views[position]);
            views[position] = null;
        }
        pages[position].destroyView();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] == object) {
                return views[i] == view;
            }
        }
        return false;
    }
}
