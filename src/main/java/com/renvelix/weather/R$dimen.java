package com.renvelix.weather;

/**
 * Dimension resource IDs. A dimension read through them is resolved for the device's screen
 * density at runtime.
 */
public final class R$dimen {
  public static final int dp_10 = 2131165560;

  public static final int item_left_spacing = 2131165777;

  public static final int item_spacing = 2131165778;

  private R$dimen() {}
}
