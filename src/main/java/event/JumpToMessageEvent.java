package event;

/** Tells open screens that the user is being taken to a conversation, so they close. */
public class JumpToMessageEvent {
}
