package admob.mediation;

/**
 * The list positions reserved for ads, as the ad preloader reads them.
 */
public interface AdPositioning {
    /** The fixed ad position at the given index, or -1 when there is none. */
    int getFixedPosition(int index);
}
