/*
 * Holds the placement settings for native ads: one ad unit id, sorted fixed positions, a repeating
 * interval, caps on total and preloaded ads, optional per-position ad unit ids and a label. All
 * fields are public and mutable, and the getters return live references rather than copies.
 */
package ralnelin;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class AdPlacerSettings {

    public final String adUnitId;
    /**
     * The TreeSet keeps positions in ascending order and drops duplicates, so adding 5 twice
     * leaves one entry.
     */
    public final Set<Integer> fixedPositions = new TreeSet<>();
    /**
     * Values 0 and 1 mean no repeating placement, because isRepeating needs at least 2.
     */
    public int repeatingInterval = 0;
    public int maxAdCount = 256;
    public int maxPreloadedAdCount = 4;


    public AdPlacerSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public Map<Integer, String> positionAdUnitIds;

    /**
     * Returns an empty string when the map is unset, empty or has no key for the position. A key
     * mapped to null passes containsKey and returns null.
     */
    public String getPositionAdUnitId(int position) {
        if (positionAdUnitIds != null && !positionAdUnitIds.isEmpty() && positionAdUnitIds.containsKey(position)) {
          return  positionAdUnitIds.get(position);
        }

        return "";
    }

    public void setPositionAdUnitIds(Map<Integer, String> positionAdUnitIds) {
        this.positionAdUnitIds = positionAdUnitIds;
    }

    public String adLabel;

    public String getAdLabel() {
        return adLabel;
    }

    /**
     * True with at least one fixed position or an interval of 2 or more. An empty set with
     * interval 1 gives false.
     */
    public boolean hasPlacements() {
        return !fixedPositions.isEmpty() || isRepeating();
    }

    public boolean isRepeating() { return repeatingInterval >= 2; }


    public void addFixedPosition(int position) {
        fixedPositions.add(position);
    }

    public String getAdUnitId() {
        return adUnitId;
    }


    public int getRepeatingInterval() {
        return repeatingInterval;
    }


    public void setAdLabel(String adLabel) {
        this.adLabel = adLabel;
    }

    /**
     * The live set is returned, so changes made by a caller change these settings.
     */
    public Set<Integer> getFixedPositions() {
        return fixedPositions;
    }


    public int getMaxAdCount() {
        return maxAdCount;
    }

    @NonNull
    @Override
    public String toString() {
        // The text leaves out adLabel and positionAdUnitIds.
        return "OxAdPlacerSettings{" +
                "adUnitId='" + adUnitId + '\'' +
                ", fixedPositions=" + fixedPositions +
                ", repeatingInterval=" + repeatingInterval +
                ", maxAdCount=" + maxAdCount +
                ", maxPreloadedAdCount=" + maxPreloadedAdCount +
                '}';
    }

}
