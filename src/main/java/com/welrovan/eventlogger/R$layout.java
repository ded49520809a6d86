package com.welrovan.eventlogger;

/**
 * Layout ids that the binding classes pass to LayoutInflater.inflate.
 */
public final class R$layout {
  public static final int activity_event_logger_collect = 2131623985;

  public static final int activity_event_logger_collect_detail = 2131623986;

  public static final int event_floating_list_item = 2131624180;

  public static final int event_floating_window = 2131624181;

  public static final int item_event_logger = 2131624296;

  public static final int toolbar_event_logger_center_title = 2131624653;

  private R$layout() {}
}
