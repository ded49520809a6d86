package overlayevents;

/** Posted when the messenger overlay comes into view. */
public class ShowOverlayEvent {
}
