package common;

import androidx.viewpager.widget.ViewPager;

import app.support.Assertions;

/**
 * Checks of the messenger's pagers.
 */
public class PagerChecks {

    private PagerChecks() {
    }

    /** A pager gets its pages once: it must have no adapter yet. */
    public static void prepareViewPager(ViewPager pager) {
        Assertions.check(pager.getAdapter() == null);
    }
}
