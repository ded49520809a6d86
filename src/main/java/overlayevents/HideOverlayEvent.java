package overlayevents;

/** Posted when the messenger overlay is hidden. */
public class HideOverlayEvent {
}
