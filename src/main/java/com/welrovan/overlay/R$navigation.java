package com.welrovan.overlay;

/**
 * Navigation graph IDs, passed wherever a graph resource is expected, such as
 * NavController.setGraph.
 */
public final class R$navigation {

  public static final int blocker_graph = 2131886080;

  public static final int message_search_graph = 2131886081;

  public static final int mobile_navigation = 2131886082;

  private R$navigation() {}
}
