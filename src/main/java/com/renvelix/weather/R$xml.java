package com.renvelix.weather;

/**
 * XML resource IDs. These include backup rules and remote config defaults.
 */
public final class R$xml {
  public static final int account_auth = 2132279296;

  public static final int backup_rules = 2132279300;

  public static final int data_extraction_rules = 2132279303;

  public static final int file_paths = 2132279324;

  public static final int firebase_remote_config_defaults = 2132279325;

  private R$xml() {}
}
