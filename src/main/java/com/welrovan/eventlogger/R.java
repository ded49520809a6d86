package com.welrovan.eventlogger;

/** Resource ids of this package, one nested class per resource type. */
public final class R {

    /**
     * Holder of color resource ids; the private constructor prevents instances.
     */
    public static final class color {
      public static final int color_accent = 2131099818;

      private color() {}
    }

    /**
     * Holder of drawable resource ids; not meant to be instantiated.
     */
    public static final class drawable {
      public static final int ic_back = 2131231402;

      public static final int ic_bubble_restore = 2131231430;

      public static final int shape_event_log_bg = 2131232348;

      private drawable() {}
    }

    /**
     * onClick compares view ids against these constants with ==, so each value must stay distinct and
     * match its view in the layout.
     */
    public static final class id {
      public static final int action = 2131427393;

      public static final int all_analytics = 2131427569;

      public static final int all_analytics_tv = 2131427570;

      public static final int already_analytics = 2131427576;

      public static final int already_analytics_tv = 2131427577;

      public static final int already_necessary_analytics_tv = 2131427578;

      public static final int back = 2131427646;

      public static final int copy = 2131427929;

      public static final int fraction_analytics = 2131428170;

      public static final int fraction_analytics_tv = 2131428171;

      public static final int key = 2131428422;

      public static final int necessary_analytics = 2131428828;

      public static final int necessary_analytics_tv = 2131428829;

      public static final int reset = 2131429024;

      public static final int rv = 2131429074;

      public static final int rv_list = 2131429081;

      public static final int title = 2131429389;

      public static final int title_layout = 2131429393;

      private id() {}
    }

    /**
     * Layout ids that the binding classes pass to LayoutInflater.inflate.
     */
    public static final class layout {
      public static final int activity_event_logger_collect = 2131623985;

      public static final int activity_event_logger_collect_detail = 2131623986;

      public static final int event_floating_list_item = 2131624180;

      public static final int event_floating_window = 2131624181;

      public static final int item_event_logger = 2131624296;

      public static final int toolbar_event_logger_center_title = 2131624653;

      private layout() {}
    }
}
