package com.welrovan.eventlogger;

/**
 * Holder of color resource ids; the private constructor prevents instances.
 */
public final class R$color {
  public static final int color_accent = 2131099818;

  private R$color() {}
}
