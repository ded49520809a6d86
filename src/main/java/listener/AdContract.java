package listener;

/**
 * Marks an ad that is placed into a view container (the native ads).
 */
public interface AdContract {
}
