/*
 * Preference key naming the selected emoji directory, and the value for the built-in set.
 */
package emoji;

public class EmojiPrefs {
    public static String uuidPrefKey="emoji_uuid";
    public static String defaultStyleValue="default";


}
