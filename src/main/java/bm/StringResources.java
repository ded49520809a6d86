package bm;

/**
 * Strings under the names the backup screens use.
 */
public final class StringResources {
    public static final int backupTab = R.string.backupTab;
    public static final int restoreTab = R.string.restoreTab;
    public static final int backupRestoreTitle = R.string.backupRestoreTitle;
    public static final int directoryAccessDenied = R.string.directoryAccessDenied;
}
