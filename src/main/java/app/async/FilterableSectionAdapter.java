/*
 * List adapter that shows either the full list from getAllItems or a filtered subset held in
 * items. The filter builds the subset with matchesFilter on Filter's worker thread. publishResults
 * then swaps it in on the main thread and refreshes the list. A null items means no filter is
 * active.
 */
package app.async;

import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

public abstract class FilterableSectionAdapter<T> extends PinnedSectionAdapter implements Filterable {
    public ArrayList<T> items;

    @Override
    public int getCount() {
        // While a filter is active the count comes from the filtered list, even if it is empty.
        final ArrayList<T> items = getItems();
        if (items != null) {
            return items.size();
        } else {
            return getAllItems().size();
        }
    }

    @Override
    public T getItem(final int position) {
        // Positions below zero or past the end of the current list give null instead of throwing.
        if (position<0)
            return null;

        final ArrayList<T> items = getItems();
        if (items != null) {
            return position < items.size() ? items.get(position) : null;
        } else {
            final ArrayList<T> all = getAllItems();
            return position < all.size() ? all.get(position) : null;
        }
    }

    abstract public ArrayList<T> getAllItems();

    abstract public boolean matchesFilter(final T item, CharSequence pattern);

    public final Filter filter = new Filter() {
        public CharSequence lastConstraint = null;

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // A null or empty constraint returns null, which publishResults turns into items =
            // null and so restores the full list.
            if (constraint != null && constraint.length() != 0) {
                ArrayList<T> resultItems = new ArrayList<>();
                FilterResults results = new FilterResults();
                for (T item : getAllItems()) {
                    if (matchesFilter(item, constraint)) {
                        resultItems.add(item);
                    }
                }
                results.values = resultItems;
                results.count = resultItems.size();
                return results;
            }
            return null;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            //noinspection unchecked
            items = results == null ? null : (ArrayList<T>) results.values;

            // The list is notified on every run, since refiltering with the same text can still
            // give other items when the data underneath has changed.
            lastConstraint = constraint == null ? null : constraint;
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }

    public final ArrayList<T> getItems() {
        return items;
    }
}
