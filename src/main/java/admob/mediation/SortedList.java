package admob.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.RandomAccess;
import java.util.Set;

/**
 * Sorted list backed with a HashSet and an ArrayList. The HashSet is used to quickly check for
 * existing items, while the ArrayList keeps the items in their natural order and allows
 * indexing operations.
 *
 * @param <T> the class type that needs to extend Comparable so the items can be ordered
 */
public class SortedList<T extends Comparable<? super T>> implements RandomAccess, Set<T> {
    /**
     * The backing {@link ArrayList} that allows for random access and ordered iteration.
     * Implements {@link RandomAccess}.
     */
    public final ArrayList<T> items;

    /**
     * The backing {@link HashSet} used for fast containment checks.
     */
    public final HashSet<T> itemSet;

    /**
     * Creates an empty sorted list.
     */
    public SortedList() {
        // The list and the set must always hold the same elements; every mutator below updates
        // both.
        this.items = new ArrayList<>();
        this.itemSet = new HashSet<>();
    }

    /**
     * Removes an element from the sorted list.
     *
     * @param o the object to remove
     * @return {@code true} if this collection was modified; {@code false} otherwise
     * @throws ClassCastException if the specified element is not {@link Comparable}
     */
    @Override
    public boolean remove(@Nullable Object o) {
        // The index is looked up before the set is touched, because indexOf only searches items
        // the set still contains. A null argument yields -1, so nothing is removed.
        int index = this.indexOf((T) o);

        if (index == -1) {
            return false;
        }
        this.items.remove(index);
        return this.itemSet.remove(o);
    }

    /**
     * Removes all of the elements in the specified collection from this list.
     *
     * @param c the elements to remove from the sorted list
     * @return {@code true} if this list changed as a result of the call
     */
    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        boolean removed = false;
        for (Object item : c) {
            // remove is evaluated first so it runs for every element, even after an earlier one
            // already changed the list.
            if (remove(item) || removed) {
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Retains only the elements in this list that are contained in the specified collection.
     * Removes all unmatching elements from the sorted list, and the internal
     * {@link ArrayList}, then returns whether the sorted list was modified or not.
     *
     * <p>Iterates through all of the elements of the internal {@link ArrayList} and for each
     * element not contained in the specified collection, it removes it from
     * the sorted list.
     */
    @Override
    public boolean retainAll(@NonNull Collection<?> c) {
        boolean changed = false;
        // Walks from the end so removing at x never shifts the indexes still to be visited.
        for (int x = this.size() - 1; x >= 0; --x) {
            T item = this.items.get(x);
            if (!c.contains(item)) {
                this.items.remove(x);
                this.itemSet.remove(item);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Removes the element at the specified position in this list.
     * Shifts any subsequent elements to the left (subtracts one from their indices).
     *
     * @param index the index of the element to be removed
     * @return the element that was removed from the list
     * @throws IndexOutOfBoundsException if the index is out of range
     */
    public T removeAt(int index) {
        T ret = this.items.remove(index);
        this.itemSet.remove(ret);
        return ret;
    }

    public int indexOf(@Nullable T o) {
        // Checking the set first means the binary search runs only for items known to be present.
        if (o != null && contains(o)) {
            return indexBeforeEqual(o);
        }
        return -1;
    }

    /**
     * Adds all of the elements in the specified collection to this collection.
     * <p>
     * Each element is added in its sorted place in the internal {@link ArrayList}.
     *
     * @param c collection containing elements to be added to this collection
     * @return {@code true} if this collection changed as a result of the call
     */
    @Override
    public boolean addAll(@NonNull Collection<? extends T> c) {
        boolean changed = false;
        for (T item : c) {
            // add comes before the flag so every element is inserted, not just those up to the
            // first change.
            if (this.add(item) || changed) {
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Removes all of the elements from this collection.
     * <p>
     * This removes the items from the internal {@link ArrayList} and {@link HashSet}.
     */
    @Override
    public void clear() {
        this.items.clear();
        this.itemSet.clear();
    }

    /**
     * Adds the element to the sorted list.  If the sorted list already contains
     * the element then false is returned.
     * <p>
     * Calls {@link SortedList#indexBeforeEqual(Comparable)} to determine where to insert the item
     * into the list. If there are no items in the sorted list or the new item is larger than the
     * last item in the sorted list then the object is placed at the end of the sorted list so
     * no searching for the correct index is needed.
     *
     * @param item     the element to add to the sorted list
     * @return {@code true} if the sorted list was modified; {@code false} otherwise
     */
    @Override
    public boolean add(T item) {
        if (this.contains(item)) {
            return false;
        }

        // Fast path: an item larger than the last one is appended without a binary search.
        if (this.isEmpty() || item.compareTo(this.getLast()) > 0) {
            this.items.add(item);
        } else {
            this.items.add(this.indexBeforeEqual(item), item);
        }

        // Always true here, since contains already ruled out an equal item.
        return this.itemSet.add(item);
    }

    /**
     * Returns an array containing all of the elements in this collection, in sorted order.
     * This delegates to the internal {@link ArrayList}.
     *
     * @return an array containing all of the elements in this collection
     */
    @Override
    @NonNull
    public Object[] toArray() {
        return this.items.toArray();
    }

    /**
     * Returns an array containing all of the elements in this collection, in sorted order; the
     * runtime type of the returned array is that of the specified array.
     * This delegates to the internal {@link ArrayList}.
     *
     * @param <T1> The type of array
     * @param a the array into which the elements of this collection are to be
     *          stored, if it is big enough; otherwise, a new array of the same
     *          runtime type is allocated for this purpose.
     * @return an array containing the elements of this collection
     */
    @Override
    @NonNull
    public <T1> T1[] toArray(@NonNull T1[] a) {
        return this.items.toArray(a);
    }

    /**
     * Returns the element at the specified position in the sorted list.
     *
     * @param index index of the element to return
     * @return the element at the specified position in the sorted list
     * @throws IndexOutOfBoundsException if the index is out of range
     *                                   ({@code index < 0 || index >= size()})
     */
    public T get(int index) {
        return this.items.get(index);
    }

    /**
     * Returns {@code true} if the sorted list contains the specified element.
     *
     * @param o element to be checked for containment in the sorted list
     * @return {@code true} if the sorted list contains the specified
     * element
     */
    @Override
    public boolean contains(@Nullable Object o) {
        return this.itemSet.contains(o);
    }

    /**
     * Returns {@code true} if this sorted list contains all of the elements of
     * the specified collection.
     *
     * @param c collection to be checked for containment in this sorted list
     * @return {@code true} if this sorted list contains all of the elements
     */
    @Override
    public boolean containsAll(@NonNull Collection<?> c) {
        return this.itemSet.containsAll(c);
    }

    /**
     * Returns {@code true} if this sorted list contains no elements.
     * <p>Checks the internal {@link ArrayList} to determine if it is empty.
     *
     * @return {@code true} if this collection contains no elements
     */
    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    /**
     * Returns an iterator over the elements in the sorted list.
     * <p>Uses the iterator from the internal {@link ArrayList} so the order of iteration
     * is consistent with order of elements in the {@link ArrayList}.
     *
     * @return an {@code Iterator}
     */
    @Override
    @NonNull
    public Iterator<T> iterator() {
        final Iterator<T> it = this.items.iterator();
        return new Iterator<T>() {
            private T last;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public T next() {
                last = it.next();
                return last;
            }

            @Override
            public void remove() {
                it.remove();
                itemSet.remove(last);
            }
        };
    }

    /**
     * Returns the number of elements in this list.  If this list contains
     * more than {@code Integer.MAX_VALUE} elements, returns
     * {@code Integer.MAX_VALUE}.
     *
     * @return the number of elements in this list
     */
    @Override
    public int size() {
        return this.items.size();
    }

    /**
     * Returns the position of the first entry equal to item, or where item would be inserted if
     * absent. For a list without repeats this is the count of entries smaller than item. Example:
     * items [2, 5, 9] give 1 for 5 and 2 for 6.
     */
    public int indexBeforeEqual(T item) {
        int index = Collections.binarySearch(this.items, item);
        if (index < 0) {
            // binarySearch returns -(insertion point) - 1 for a missing item, so ~index recovers
            // the insertion point; -3 becomes 2.
            return ~index;   //  Bitwise complement
        }
        T element = this.get(index);
        // Steps back over entries that are the very same object as the found one; the
        // short-circuit stops before get(-1) is evaluated.
        for (; index >= 0 && element == this.get(index); --index) ;
        return index + 1;
    }

    /**
     * Returns the index just past the entries equal to item, or the insertion point if absent,
     * i.e. the count of entries not larger than item. Example: items [2, 5, 9] give 2 for both 5
     * and 6.
     */
    public int indexAfterEqual(T item) {
        int index = Collections.binarySearch(this.items, item);
        if (index < 0) {
            return ~index;
        }
        T element = this.get(index);
        for (; index < this.size() && element == this.get(index); ++index) ;
        return index;
    }

    /**
     * The element is not re-sorted. The caller must pass an item that keeps ascending order at
     * index and is not already present, or the list and set fall out of step.
     */
    public void replaceAt(int index, T item) {
        T removed = this.items.get(index);
        this.itemSet.remove(removed);
        this.items.set(index, item);
        this.itemSet.add(item);
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty.
     */
    public T getLast() {
        return this.items.get(this.size() - 1);
    }
}
