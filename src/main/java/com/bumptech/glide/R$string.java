package com.bumptech.glide;

/**
 * Holds int IDs for string resources. As in R$layout, these are compile-time constants, so they
 * are copied into the classes that use them.
 */
public final class R$string {

    public static final int abc_action_bar_home_description = 2132082693;
    public static final int abc_action_bar_up_description = 2132082694;
    public static final int abc_action_menu_overflow_description = 2132082695;
    public static final int abc_action_mode_done = 2132082696;
    public static final int abc_activity_chooser_view_see_all = 2132082697;
    public static final int abc_activitychooserview_choose_application = 2132082698;
    public static final int abc_capital_off = 2132082699;
    public static final int abc_capital_on = 2132082700;
    public static final int abc_menu_alt_shortcut_label = 2132082701;
    public static final int abc_menu_ctrl_shortcut_label = 2132082702;
    public static final int abc_menu_delete_shortcut_label = 2132082703;
    public static final int abc_menu_enter_shortcut_label = 2132082704;
    public static final int abc_menu_function_shortcut_label = 2132082705;
    public static final int abc_menu_meta_shortcut_label = 2132082706;
    public static final int abc_menu_shift_shortcut_label = 2132082707;
    public static final int abc_menu_space_shortcut_label = 2132082708;
    public static final int abc_menu_sym_shortcut_label = 2132082709;
    public static final int abc_prepend_shortcut_label = 2132082710;
    public static final int abc_search_hint = 2132082711;
    public static final int abc_searchview_description_clear = 2132082712;
    public static final int abc_searchview_description_query = 2132082713;
    public static final int abc_searchview_description_search = 2132082714;
    public static final int abc_searchview_description_submit = 2132082715;
    public static final int abc_searchview_description_voice = 2132082716;
    public static final int abc_shareactionprovider_share_with = 2132082717;
    public static final int abc_shareactionprovider_share_with_application = 2132082718;
    /**
     * The sequence skips from 2132082718 to 2132082726 here. Look each ID up by its field and
     * never count from a neighbour.
     */
    public static final int abc_toolbar_collapse_description = 2132082726;
    public static final int search_menu_title = 2132084504;
    public static final int status_bar_notification_info_overflow = 2132084739;

    /**
     * The class is only a holder for constants, so it has no instances.
     */
    private R$string() {
    }
}
