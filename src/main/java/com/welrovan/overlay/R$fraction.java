package com.welrovan.overlay;

public final class R$fraction {
  /**
   * Read with Resources.getFraction(id, base, pbase), which scales the stored fraction by base or
   * by pbase.
   */
  public static final int camera_shutter_max_alpha = 2131361792;
  
  private R$fraction() {}
}
