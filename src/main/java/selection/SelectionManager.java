package selection;

import android.os.Handler;

import events.ConversationEvent;
import events.ConversationEventListener;

/**
 * Watches the rows of a conversation list for notification silences and posts message 0 to the
 * list's handler when the earliest one ends, so the list is redrawn without the bell.
 */
public class SelectionManager implements ConversationEventListener {

    public static final int MESSAGE_REFRESH = 0;

    public final Handler handler;
    /** The end of the earliest silence waited for, in seconds since the epoch; 0 when none. */
    public long nextEnd;

    public SelectionManager(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(ConversationEvent event) {
        if (event.type != 1 || (nextEnd != 0 && nextEnd <= event.time)) {
            return;
        }
        nextEnd = event.time;
        handler.removeMessages(MESSAGE_REFRESH);
        long delayMillis = Math.max(0, event.time * 1000 - System.currentTimeMillis());
        handler.sendEmptyMessageDelayed(MESSAGE_REFRESH, delayMillis);
    }

    /** Forgets the silence waited for; the redraw that follows reports the next one. */
    public void clear() {
        nextEnd = 0;
    }

    /** Drops a wait that is still pending. */
    public void refresh() {
        handler.removeMessages(MESSAGE_REFRESH);
        nextEnd = 0;
    }
}
