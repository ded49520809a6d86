package admob.mediation;

import ralnelin.AdPlacerSettings;

import ads.nativead.NativeAdBase;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * Manages inserted ads and logical cursor positions into the underlying base source.  This
 * supports fixed positions and repeating intervals.
 */
public class AdPlacerData implements AdPositioning {
    /**
     * An ordered list of logical ad positions defining where ads should appear in the logical
     * sequence of data items.
     */
    public final SortedList<Integer> fixedPositions;

    /** A sorted set of already-inserted ad positions. */
    public final TreeSet<Integer> positions;

    /** A mapping of ad positions to individual native ads. */
    public final Map<Integer, NativeAdBase> adsByPosition;

    /**
     * The start position where ads can be placed.  Ads can be placed only within
     * startPosition to endPosition, inclusive.  All positions outside of this range
     * are ignored.
     */
    public int startPosition;

    /**
     * The end position where ads can be placed.  Ads can be placed only within
     * startPosition to endPosition, inclusive.  All positions outside of this range
     * are ignored.
     */
    public int endPosition;

    //  ====================================================================
    //  Constructors
    //  ====================================================================
    /**
     * Instantiates a new ad placer with the specified settings.
     * The constructor will immediately set the ads' position based on the settings.
     * @param settings - the configured settings for the ad placer
     */
    public AdPlacerData(final AdPlacerSettings settings) {
        this.fixedPositions = new SortedList<>();
        this.positions = new TreeSet<>();
        this.adsByPosition = new HashMap<>();
        this.applySettings(settings);
    }

    //  ====================================================================
    //  Ad Placement
    //  ====================================================================
    /**
     * Returns the next position where an ad should be placed based on the current range
     * of positions and ads that have already been positioned.  If there are no more
     * positions that can contain an ad then -1 is returned.
     * @return - the next position where an ad should be placed or -1 if there are no
     * further ad positions available.
     */
    public int nextAdPosition() {
        // Scans each position in the inclusive range and returns the first fixed one without an
        // ad. The range is 0 to 0 until setRange is called. Example: fixed positions [3, 7], an ad
        // at 3 and range 0 to 10 give 7.
        int pos = this.startPosition;
        // -1 at either end means no range is set.
        if (pos == -1 || endPosition == -1) {
            return -1;
        }
        while (pos <= endPosition) {
            if (this.isFixedPosition(pos) && !this.hasAdAt(pos)) {
                return pos;
            }
            pos++;
        }

        return -1;
    }

    /**
     * Gets the fixed position at the specified index with-in the placer's internal
     * ordered list of fixed positions. If the provided index is negative or greater than the
     * number of fixed positions, -1 is returned.
     *
     * @param index The index for which to get the next fixed position.
     * @return int - the next fixed position at the provided index in the placer's
     * ordered list of fixed positions
     */
    @Override
    public int getFixedPosition(final int index) {
        if (index < 0 || index >= this.fixedPositions.size()) {
            return -1;
        }

        return this.fixedPositions.get(index);
    }

    /**
     * Gets the number of fixed ad positions that come before the specified position. Unless
     * {@code strictlyBefore} is set, fixed positions reached once the already counted ads are
     * added to the position are counted as well. This is based on the fixed positions list,
     * so it is not affected by which ads are actually filled.
     */
    public final int adOffset(final int ceilingPosition, final boolean strictlyBefore) {
        // Number of fixed positions less than or equal to ceilingPosition.
        int index = this.fixedPositions.indexAfterEqual(ceilingPosition);

        // Each counted ad pushes the position one further, which may reach more fixed positions.
        // Example: fixed positions [2, 5, 6] with ceiling 4 give 1 when strictlyBefore is set and
        // 3 otherwise, as 4 + 1 reaches 5 and 5 + 1 reaches 6.
        if (!strictlyBefore) {
            for (int pos = ceilingPosition + index;
                 index < this.fixedPositions.size() && pos >= this.fixedPositions.get(index);
                 pos++, index++) {
            }
        }

        return index;
    }

    /**
     * Adjust logical positions in the ad placer to match the insertion of an item in the
     * underlying source.  Every fixed position at or after the inserted position, and any ad
     * placed there, is shifted by one.
     *
     * @param oldCursorPosition the previous cursor position in the underlying
     *                          data source where an item has been inserted
     */
    public void onItemInserted(final int oldCursorPosition) {
        // First fixed position at or after the insertion point.
        final int index = this.fixedPositions.indexBeforeEqual(oldCursorPosition);

        // Shifts from the last position down so each move lands on a slot already vacated. Going
        // forward, moving 5 to 6 would overwrite the ad at 6 and put 6 in the list twice. Example:
        // fixed positions [2, 5, 6] and an insert at 4 give [2, 6, 7].
        for (int i = this.fixedPositions.size() - 1; i >= index; i--) {
            final int pos = this.fixedPositions.get(i);
            this.moveAd(pos, pos + 1);
            this.fixedPositions.replaceAt(i, pos + 1);
        }
    }

    /**
     * Adjust logical positions in the ad placer to match the removal of an item in the
     * underlying source.  If the removed position is a fixed position, it and its ad are dropped;
     * every following fixed position, and any ad placed there, is shifted back by one.
     * @param _position - the previous cursor position in the underlying data source which has been
     * removed.
     */
    public void onItemRemoved(final int _position) {
        // Computed before any removal; after removeAt, the same index points at the first
        // following fixed position.
        int index = this.fixedPositions.indexBeforeEqual(_position);

        if (this.isFixedPosition(_position)) {
            this.adsByPosition.remove(_position);
            this.positions.remove(_position);
            this.fixedPositions.removeAt(index);
        }

        // Shifts forward so each position moves down into a slot the previous one has already
        // left. Example: fixed positions [2, 5, 6] and removing 5 give [2, 5].
        for (int i = index; i < this.fixedPositions.size(); i++) {
            int position = this.fixedPositions.get(i);
            this.moveAd(position, position - 1);
            this.fixedPositions.replaceAt(i, position - 1);
        }
    }

    /**
     * Sets the start and end range for where ads can be placed.  All positions outside of this range
     * are ignored by the next ad position methods.
     *
     * @param startPos start position (inclusive) within the range where ad positions can reside
     * @param endPos   end position (inclusive) within the range where ad positions can reside
     */
    public void setRange(final int startPos, final int endPos) {
        // No checks are made; passing -1 for either bound makes nextAdPosition return -1.
        this.startPosition = startPos;
        this.endPosition = endPos;
    }

    //  ====================================================================
    //  Ad Lookups
    //  ====================================================================
    /**
     * Indicates if the specified position is a fixed position configured for this ad placer.
     * @param position - the specified position in the sequence of logical positions for both
     *                   ads and original data items from the underlying data source.
     * @return - true if the specified position is a fixed position, else false
     */
    public boolean isFixedPosition(final int position) {
        return this.fixedPositions.contains(position);
    }

    /**
     * Caches and maps an ad to a specific location in the logical sequence of positions for both
     * ads and original data items from the underlying data source.
     *
     * @param ad the native ad instance to cache
     * @param position the specified position where the ad should be placed
     */
    public void putAd(NativeAdBase ad, final int position) {
        // Replaces any ad already mapped at this position.
        this.adsByPosition.put(position, ad);
        this.positions.add(position);
    }

    /**
     * Gets the ad associated with the specified position
     * @param position - position to check
     * @return - the mapped ad for the specified position or null if there is no ad at the
     * position.
     */
    public NativeAdBase getAd(final int position) {
        return this.adsByPosition.get(position);
    }

    /**
     * Indicates if the specified logical position has an associated ad or not.
     * @param position - position to check
     * @return - true if the position has an ad located at that position.
     */
    public boolean hasAdAt(final int position) {
        return this.positions.contains(position);
    }

    /**
     * A sorted copy of all positions in the placer with associated ads. The ad instances
     * associated with a position can be retrieved by calling {@link #getAd(int)}.
     *
     * @return a collection of positions where ads have been placed
     */
    public Collection<Integer> getPositions() {
        // A copy, so callers can change it without affecting the placer.
        return new TreeSet<>(this.positions);
    }

    /**
     * A sorted copy of the positions with associated ads that are greater than the given index.
     * The ad instances associated with a position can be retrieved by calling
     * {@link #getAd(int)}.
     *
     * @param index the exclusive lower bound of the returned positions
     * @return a collection of positions which have ads placed after the index
     */
    public Collection<Integer> getPositionsFrom(final int index) {
        final TreeSet<Integer> tailSet = new TreeSet<>(this.positions.tailSet(index, false));
        return tailSet;
    }

    /**
     * Removes ad mappings from the ad placer using the supplied collection of positions.
     * If the ad placer does not contain an ad at any specified position, then that position
     * is ignored.
     *
     * @param positions the collection of positions that have ads placed at them
     */
    public void removeAds(final Collection<Integer> positions) {
        // The parameter shadows the field; this.positions is the placer's own set.
        for (final Integer pos : positions) {
            this.adsByPosition.remove(pos);
            this.positions.remove(pos);
        }
    }

    /**
     * Removes all ad mappings from the ad placer. The fixed positions are kept.
     */
    public void clearAds() {
        this.adsByPosition.clear();
        this.positions.clear();
    }

    /**
     * Gets a version of the given {@code logicalIndex} in the "adjusted" index-space where
     * ads are included in sequential item indexing.
     *
     * @param logicalIndex The index in the original source data's logical index-space.
     * @return The index in the adjusted item index space (where ads are treated as items).
     */
    public int toAdjustedIndex(final int logicalIndex) {
        // Index 0 always maps to 0; for other indexes the offset is counted at the previous index.
        // Example: fixed positions [2, 5, 6] map logical 3 to 4.
        if (logicalIndex == 0) {
            return 0;
        }
        return logicalIndex + this.adOffset(logicalIndex - 1, false);
    }

    /**
     * Gets a version of the given {@code position} in the "adjusted" position-space where
     * ads are included in the item indexing.
     *
     * @param position The position in the original source data's logical index-space where ads are
     * discounted.
     * @return The position in the space where ads are included in item indexing.
     */
    public int toAdjustedPosition(final int position) {
        // Example: fixed positions [2, 5, 6] map position 4 to 4 + 3 = 7.
        return position + this.adOffset(position, false);
    }

    /**
     * Gets the given {@code adjustedIndex} into the original (unadjusted) logical index space where
     * ads are not counted as items.
     *
     * @param adjustedIndex The index in the adjusted item index space (where ads are treated as
     * items).
     * @return The index in the logical index space or -1 if the adjusted index represents an ad
     * and not an item.
     */
    public int toOriginalIndex(final int adjustedIndex) {
        if (this.isFixedPosition(adjustedIndex)) {
            return -1;
        }
        // Example: fixed positions [2, 5, 6] map adjusted 7 to 7 - 3 = 4 and adjusted 3 to 3 - 1 =
        // 2.
        return adjustedIndex - this.adOffset(adjustedIndex, true);
    }

    //  ====================================================================
    //  Settings and ad moves
    //  ====================================================================
    /**
     * Applies the settings to this given ad placer.
     * @param settings - configuration settings including ad intervals and spaces
     */
    public final void applySettings(final AdPlacerSettings settings) {
        if (!settings.hasPlacements()) {
            // Logged only when AdLog is enabled; the fixed positions stay as they were.
            AdLog.debugTagged("OxAdPlacerData", "No positioning info was provided with ad placer settings. " +
                    "You must set at least (1) one or more fixed positions or (2) a repeating interval " +
                    "greater than or equal to 2 for the ad placer to determine where to position ads.");
            return;
        }

        // Explicit positions come first, so the repeating series continues after the largest of
        // them; duplicates are dropped by the sorted list.
        this.fixedPositions.addAll(settings.getFixedPositions());

        if (settings.isRepeating()) {
            int repeatInterval = settings.getRepeatingInterval();
            if (this.fixedPositions.isEmpty()) {
                // Seeds the series at the 0-based slot of the first interval; interval 4 gives 3.
                this.fixedPositions.add(repeatInterval - 1);
            }

            int lastLogicalPosition = this.fixedPositions.getLast() + repeatInterval;
            // Appends until the list holds getMaxAdCount entries; none are added if there are
            // already that many. Example: interval 4 and max 3 with no explicit positions give [3,
            // 7, 11].
            while (this.fixedPositions.size() < settings.getMaxAdCount()) {
                this.fixedPositions.add(lastLogicalPosition);
                lastLogicalPosition += repeatInterval;
            }
        }
    }

    /**
     * Moves an ad to a new position. If the ad placer does not contain an ad at the current
     * position then no action is taken.
     *
     * @param currentPosition the current position of the ad
     * @param newPosition the position to move the ad to
     */
    public final void moveAd(final int currentPosition, final int newPosition) {
        // The ad is put at the new position before the old one is removed; an ad already at
        // newPosition is replaced.
        if (this.adsByPosition.containsKey(currentPosition)) {
            this.adsByPosition.put(newPosition, this.adsByPosition.get(currentPosition));
            this.positions.add(newPosition);
            this.adsByPosition.remove(currentPosition);
            this.positions.remove(currentPosition);
        }
    }
}
