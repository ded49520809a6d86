package com.quarilor;

/**
 * Int constants only; the private constructor means this class is never instantiated.
 */
public final class R$layout {
    private R$layout() {
    }

    public static final int activity_event_logger_collect = 2131623985;
    public static final int activity_event_logger_collect_detail = 2131623986;
    public static final int activity_main = 2131623993;
    public static final int item_event_logger = 2131624296;
    public static final int toolbar_event_logger_center_title = 2131624653;
}
