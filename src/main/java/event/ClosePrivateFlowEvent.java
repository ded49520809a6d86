package event;

/** Posted when the private box password screen is left, so the private list closes too. */
public class ClosePrivateFlowEvent {
}
