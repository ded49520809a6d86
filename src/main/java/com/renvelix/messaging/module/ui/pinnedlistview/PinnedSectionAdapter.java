/*
 * Base list adapter for a sectioned list whose current section header stays pinned at the top.
 * Section lookups go to a replaceable SectionIndexer. With none set, position and section lookups
 * return -1 and the section list is a single blank entry. On every scroll it passes the first
 * visible position to the PinnedHeaderListView's configureHeader. getPinnedHeaderState classifies
 * a position as no header, header shown, or header being pushed out. updateHeader shows a row's
 * inline title and divider. Subclasses supply section titles and the usual adapter data.
 */
package com.renvelix.messaging.module.ui.pinnedlistview;

import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

public abstract class PinnedSectionAdapter extends BaseAdapter
        implements SectionIndexer, AbsListView.OnScrollListener, PinnedHeaderListView.PinnedHeaderAdapter {

    /**
     * When false, getPinnedHeaderState returns 0 and updateHeader always hides the title.
     */
    public boolean sectionsEnabled = true;
    public SectionIndexer indexer;

    public abstract CharSequence getSectionTitle(int sectionIndex);

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (indexer == null) {
            return -1;
        }

        return indexer.getPositionForSection(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        if (indexer == null) {
            return -1;
        }
        return indexer.getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        if (indexer == null) {
            // A single blank entry keeps the section list non-empty even without an indexer.
            return new String[] { " " };
        } else {
            return indexer.getSections();
        }
    }

    // 0 = header gone, 1 = header visible, 2 = header pushed up by the next section
    @Override
    public int getPinnedHeaderState(final int position) {
        if (indexer == null || getCount() == 0 || !sectionsEnabled) {
            // no sections set or there is no first view
            // -> no header view
            return 0;
        }

        if (position < 0) {
            // first view is scrolled up
            return 0;
        }

        final int section = getSectionForPosition(position);
        final int nextSectionPosition = getPositionForSection(section + 1);
        // If the next section starts at 10, position 9 returns 2 so the header can be pushed up. A
        // -1 from the lookup means no push.
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            return 2;
        }
        return 1;
    }


    /**
     * If section 2 starts at position 5, then pos 5 shows section 2's title and hides the divider,
     * while pos 6 hides the title and shows the divider.
     */
    public void updateHeader(final TextView header, final View dividerView, final int pos) {

        final int section = getSectionForPosition(pos);
        if (getPositionForSection(section) == pos) {
            final CharSequence title = this.getSectionTitle(section);
            header.setText(title);
            header.setVisibility(View.VISIBLE);
            if (dividerView != null) {
                dividerView.setVisibility(View.GONE);
            }
        } else {
            header.setVisibility(View.GONE);
            if (dividerView != null) {
                dividerView.setVisibility(View.VISIBLE);
            }
        }

        // This overrides the divider choice above: the last row of a section, one before the next
        // section's start, gets no divider.
        if (dividerView != null) {
            if (getPositionForSection(section + 1) - 1 == pos) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }

        // Applied last so it overrides the title visibility set above.
        if (!sectionsEnabled) {
            header.setVisibility(View.GONE);
        }
    }


    public void setSectionIndexer(SectionIndexer indexer) {
        this.indexer = indexer;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }

    /**
     * The cast requires this listener to be attached to a PinnedHeaderListView; any other list
     * throws ClassCastException.
     */
    @Override
    public void onScroll(final AbsListView listView, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        ((PinnedHeaderListView) listView).configureHeader(firstVisibleItem);
    }

}
