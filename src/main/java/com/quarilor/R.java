package com.quarilor;

/** Resource ids of this package, one nested class per resource type. */
public final class R {

    /**
     * Holds int constants only; the private constructor rules out instances.
     */
    public static final class color {
        private color() {
        }

        public static final int color_accent = 2131099818;
        public static final int red = 2131100695;
    }

    /**
     * Constants only; there are no instances, since the constructor is private.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int ic_back = 2131231402;
        public static final int ic_bubble_restore = 2131231430;
        public static final int shape_event_log_bg = 2131232348;
    }

    /**
     * Constants only; the private constructor rules out instances.
     */
    public static final class id {
        private id() {
        }

        public static final int action = 2131427393;
        /**
         * EventLoggerCollectActivity.onClick matches clicked views against all_analytics,
         * already_analytics and copy, so those ids must stay in step with the views.
         */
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
        public static final int title = 2131429389;
        public static final int title_layout = 2131429393;
    }

    /**
     * Int constants only; the private constructor means this class is never instantiated.
     */
    public static final class layout {
        private layout() {
        }

        public static final int activity_event_logger_collect = 2131623985;
        public static final int activity_event_logger_collect_detail = 2131623986;
        public static final int activity_main = 2131623993;
        public static final int item_event_logger = 2131624296;
        public static final int toolbar_event_logger_center_title = 2131624653;
    }

    /**
     * Single constant holder; the private constructor blocks instantiation.
     */
    public static final class style {
        private style() {
        }

        public static final int AppTheme = 2132148284;
    }
}
