package app.markers;

/**
 * Empty marker interface.
 */
public interface AnyThread3 {
}
