package com.welrovan.overlay;

/**
 * Accessed through R.plurals.*.
 */
public final class R$plurals {
  /**
   * Read with Resources.getQuantityString(id, quantity, formatArgs). The quantity only selects a
   * form by the locale's plural rules, so 0 or 1 do not map to fixed forms in every language. Any
   * number shown in the text must also be passed separately as a format argument.
   */
  public static final int add_invalid_contact_error = 2131951616;
  
  public static final int attachment_changed_accessibility_announcement = 2131951620;
  
  public static final int attachment_preview_close_content_description = 2131951621;
  
  public static final int attachment_save_error = 2131951622;
  
  public static final int attachments_saved = 2131951623;
  
  public static final int attachments_saved_to_album = 2131951624;
  
  public static final int attachments_saved_to_downloads = 2131951625;
  
  public static final int compose_message_view_hint_text_attachments = 2131951626;
  
  public static final int compose_message_view_hint_text_audio = 2131951627;
  
  public static final int compose_message_view_hint_text_photo = 2131951628;
  
  public static final int compose_message_view_hint_text_vcard = 2131951629;
  
  public static final int compose_message_view_hint_text_video = 2131951630;
  
  public static final int delete_conversations_confirmation_dialog_title = 2131951631;
  
  public static final int month_count = 2131951634;
  
  public static final int notification_download_failures = 2131951636;
  
  public static final int notification_new_messages = 2131951637;
  
  public static final int notification_send_failures = 2131951638;
  
  public static final int num_days_ago = 2131951639;
  
  public static final int num_hours_ago = 2131951640;
  
  public static final int num_minutes_ago = 2131951641;
  
  public static final int photos_saved_to_album = 2131951642;
  
  public static final int vcard_multiple_display_name = 2131951643;
  
  public static final int videos_saved_to_album = 2131951644;
  
  public static final int wearable_participant_count = 2131951645;
  
  public static final int week_count = 2131951646;
  
  public static final int year_count = 2131951647;
  
  private R$plurals() {}
}
