package com.renvelix.weather;

public final class R$styleable {
  public static final int LinkTextView_link = 0;

  public static final int LinkTextView_link_color = 1;

  public static final int LinkTextView_link_text = 2;

  public static final int WeatherModuleView_bottomMargin = 0;

  public static final int WeatherModuleView_title = 1;

  /**
   * The index constants above select from these arrays. For example, LinkTextView[0] equals
   * R$attr.link and WeatherModuleView[1] equals R$attr.title.
   */
  public static final int[] LinkTextView = { 2130969518, 2130969519, 2130969520 };

  public static final int[] WeatherModuleView = { 2130968772, 2130970261 };

  private R$styleable() {}
}
