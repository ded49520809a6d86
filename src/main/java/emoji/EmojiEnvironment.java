package emoji;

import com.welrovan.SubApplication;

import app.support.StoragePaths;

/**
 * The folders set up at start (SubApplication) that emoji, sticker and theme files are read from,
 * and the kinds of result an input panel hands back.
 */
public class EmojiEnvironment {

    /** Downloaded theme and emoji packs, one folder each. */
    public static String emojiDir = SubApplication.emojiDir;

    public static String rootPath = SubApplication.themesDir;

    /** Stickers saved on the device sit under this folder. */
    public static String blockedAvailable = SubApplication.stickerDir;

    public static String backupDir = StoragePaths.externalBackupDir;

    public enum ActionKind {
        ACTION, EMOJI, GIF, RESPONSE, STICKER, SCHEDULE, SHARE_PLACE
    }
}
