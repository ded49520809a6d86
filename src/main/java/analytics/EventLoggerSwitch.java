package analytics;

/**
 * Event logger switch: the event logger's debug screen turns it on when it opens.
 */
public class EventLoggerSwitch {
    public static boolean enabled;
}
