package bm;

/**
 * Layouts under the names the backup screens use.
 */
public final class LayoutResources {
    public static final int activityBackupRestore = R.layout.activity_backup_restore;
    public static final int activityLocalBackupFile = R.layout.file_picker_list_view;
    public static final int emptyFileList = R.layout.file_picker_empty_view;
    public static final int fileListItem = R.layout.file_picker_list_item;
}
