package app.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * One page of a PagerAdapterBase: it builds its view on demand and drops it when the pager
 * removes the page.
 */
public interface Page {
    View getView(ViewGroup container);

    void destroyView();
}
