package com.renvelix.weather;

/**
 * Font resource IDs, passed to font lookups rather than used as typefaces directly.
 */
public final class R$font {
  public static final int bilthers = 2131296256;

  public static final int roboto_medium = 2131296263;

  private R$font() {}
}
