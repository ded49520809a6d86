package res;

/**
 * Strings under the names the screens use.
 */
public final class Strings {
    public static final int restore_google_default = R.string.restore_google_default;
    public static final int restore_no_local_backup = R.string.restore_no_local_backup;
    public static final int restore_google_sign_in_required = R.string.restore_google_sign_in_required;
    public static final int restore_no_backup_file = R.string.restore_no_backup_file;
}
