package res;

/**
 * View ids under the names the restore page uses, pointed at the ids of its layout.
 */
public final class Ids {
    public static final int restore_google = R.id.restore_gmail_layout;
    public static final int restore_google_file = R.id.restore_gmail_content;
    public static final int restore_google_check = R.id.restore_cb_gmail;
    public static final int restore_google_files = R.id.restore_gmail_browser;
    public static final int restore_google_group = R.id.restore_gmail_group;
    public static final int restore_local = R.id.restore_local_layout;
    public static final int restore_local_file = R.id.restore_local_content;
    public static final int restore_local_check = R.id.restore_cb_local;
    public static final int restore_local_files = R.id.restore_local_browser;
    public static final int restore_button = R.id.start_restore;
    public static final int restore_label_first = R.id.restore_local_hint;
    public static final int restore_label_second = R.id.restore_gmail_hint;
    public static final int divider_line = R.id.divider;
    public static final int restore_root = R.id.content_view;
}
