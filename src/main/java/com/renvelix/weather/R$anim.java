package com.renvelix.weather;

/**
 * Animation resource IDs. Fields are compile-time constants, so callers compile in the values.
 */
public final class R$anim {
  public static final int anim_circle_rotate = 2130771982;

  public static final int bottom_popup_enter = 2130771985;

  public static final int bottom_popup_exit = 2130771986;

  public static final int fragment_slide_in_from_left = 2130772007;

  public static final int fragment_slide_out_to_left = 2130772009;

  /**
   * Private so this class is never instantiated and only holds constants.
   */
  private R$anim() {}
}
