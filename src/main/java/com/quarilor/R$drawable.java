package com.quarilor;

/**
 * Constants only; there are no instances, since the constructor is private.
 */
public final class R$drawable {
    private R$drawable() {
    }

    public static final int ic_back = 2131231402;
    public static final int ic_bubble_restore = 2131231430;
    public static final int shape_event_log_bg = 2131232348;
}
