package com.welrovan.overlay;

/**
 * Menu XML IDs, inflated with MenuInflater.inflate(id, menu). Inflating adds the items to the
 * given menu, so inflating the same ID twice into one menu duplicates them.
 */
public final class R$menu {
  public static final int about = 2131755008;
  
  public static final int archived_conversation_list_menu = 2131755009;
  
  public static final int attachment_chooser_menu = 2131755010;
  
  public static final int bottom_nav_menu = 2131755011;
  
  public static final int compose_menu = 2131755012;
  
  public static final int conversation_fragment_select_bottom_menu = 2131755013;
  
  public static final int conversation_list_fragment_bottom_menu = 2131755014;
  
  public static final int conversation_list_fragment_menu = 2131755015;
  
  public static final int conversation_list_fragment_select_menu = 2131755016;
  
  public static final int conversation_menu = 2131755017;
  
  public static final int gallery_picker_menu = 2131755019;
  
  public static final int photo_view_menu = 2131755021;
  
  public static final int quick_response_menu = 2131755022;
  
  public static final int vcard_detail_fragment_menu = 2131755024;
  
  private R$menu() {}
}
