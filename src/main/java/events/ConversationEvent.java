package events;

/**
 * Something a conversation row reports to its list: type 1 is a notification silence running
 * until time (seconds since the epoch).
 */
public class ConversationEvent {

    public final long time;
    public final int type;
    public final Object source;
    public final Object extra;

    public ConversationEvent(long time, int type, Object source, Object extra) {
        this.time = time;
        this.type = type;
        this.source = source;
        this.extra = extra;
    }
}
