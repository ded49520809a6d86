package event;

/**
 * Posted by the city manager when the saved places change: type 1 a place was added, 2 a place was
 * picked, 3 the order changed, 4 a place was deleted, 0 and 5 the current location changed.
 */
public class LocationSortEvent {
    public final int sort;
    public final int type;

    public LocationSortEvent(int sort, int type) {
        this.sort = sort;
        this.type = type;
    }
}
