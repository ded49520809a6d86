package support;

import android.text.Editable;
import android.text.Selection;

/**
 * Edits of an emoji input field: an emoji goes in at the cursor, and the last one comes out whole
 * (a supplementary emoji is two chars).
 */
public class EmojiInputHelper {

    /** Removes charCount chars that end offset chars before the end of the text. */
    public static void deleteEmojicon(Editable text, StringBuilder copy, int charCount, int offset) {
        int end = copy.length() - offset;
        if (end - charCount >= 0) {
            text.delete(end - charCount, end);
        }
    }

    /** Puts the emoji at the cursor (or at the end when there is none), repeated count times. */
    public static void insertEmojicon(Editable text, StringBuilder copy, CharSequence emoji, int count) {
        int cursor = Selection.getSelectionEnd(text);
        if (cursor < 0 || cursor > copy.length()) {
            cursor = copy.length();
        }
        for (int i = 0; i < count; i++) {
            text.insert(cursor, emoji);
            cursor += emoji.length();
        }
    }
}
