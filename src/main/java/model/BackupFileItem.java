package model;

import java.io.File;

/** One backup archive found in the backup folder. */
public class BackupFileItem {
    public File file;
}
