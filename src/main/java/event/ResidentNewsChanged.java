package event;

/** Posted when the stored news for the resident notification has changed. */
public class ResidentNewsChanged {
}
