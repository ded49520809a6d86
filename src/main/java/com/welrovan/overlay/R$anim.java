package com.welrovan.overlay;

/**
 * Each value must match the packaged resource table and follows the 0xPPTTEEEE layout: up_in is
 * 2130772038 = 0x7F010046, so package 0x7F, type 0x01 and entry 0x46.
 */
public final class R$anim {
    public static final int up_in = 2130772038;
    public static final int up_out = 2130772039;
    public static final int z_nav_slide_in_left = 2130772040;
    public static final int z_nav_slide_in_right = 2130772041;
    public static final int z_nav_slide_out_left = 2130772042;
    public static final int z_nav_slide_out_right = 2130772043;
    public static final int shake_y_slow = 2130772028;
    public static final int scale_button = 2130772027;
    public static final int login_loading_animation = 2130772017;
    public static final int keyboard_in = 2130772011;
    public static final int keyboard_out = 2130772012;
    public static final int down_in = 2130772004;
    public static final int down_out = 2130772005;
    public static final int cycles = 2130771999;
    public static final int bottom_dialog_in = 2130771983;
    public static final int bottom_dialog_out = 2130771984;
    public static final int alpha_setting_click_short_time = 2130771980;
    public static final int alpha_show_quick_message_guidance_click = 2130771981;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$anim() {}
}
