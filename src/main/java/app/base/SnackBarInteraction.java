package app.base;

/**
 * A view on the screen that makes way for a snackbar while it shows; screens hand their list of
 * them to UiUtils with each snackbar.
 */
public interface SnackBarInteraction {
}
