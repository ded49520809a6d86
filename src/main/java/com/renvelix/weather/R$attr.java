package com.renvelix.weather;

/**
 * Attribute IDs. The R$styleable arrays repeat these same values, in index order.
 */
public final class R$attr {
  public static final int bottomMargin = 2130968772;

  public static final int link = 2130969518;

  public static final int link_color = 2130969519;

  public static final int link_text = 2130969520;

  public static final int title = 2130970261;

  private R$attr() {}
}
