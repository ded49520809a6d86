package overlayevents;

/** Asks the overlay to open the screen that a notification action names. */
public class OpenMessageAction {
    public final String action;

    public OpenMessageAction(String action) {
        this.action = action;
    }
}
