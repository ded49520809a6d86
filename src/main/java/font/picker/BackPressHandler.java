/*
 * Lets a fragment take a back press, returning true when handled.
 */
package font.picker;

public interface BackPressHandler {
    boolean onBackPressed();
}
