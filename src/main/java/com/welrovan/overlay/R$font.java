package com.welrovan.overlay;

public final class R$font {
  /**
   * Font resource ID. Load it with ResourcesCompat.getFont, or with Resources.getFont from API 26.
   */
  public static final int manrope_medium = 2131296261;

  public static final int manrope_semibold = 2131296262;
  
  private R$font() {}
}
