/*
 * Scans part of a Spannable one code point at a time and attaches an EmojiDrawableSpan wherever a
 * drawable can be found, replacing any such spans already in that range. A code point above 0xFF
 * is first looked up by its lowercase hex string. If that finds nothing, it tries two-part
 * sequences: a '#', '*' or digit followed by U+20E3 (optionally with U+FE0F between them), or two
 * regional indicators matched against the "emoji_eight_flags" category list. applyEmojiSpans
 * covers the whole text by delegating to applyEmojiSpansRange.
 */
package app.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import emoji.CodePointUtils;
import emoji.EmojiDrawableCache;
import emoji.EmojiDrawables;
import emoji.EmojiResourceLoader;

/**
 * Utility that builds emoji spans for text.
 *
 * @see EmojiResourceLoader
 * @see EmojiDrawables
 */
public final class EmojiSpanner {

    private EmojiSpanner() {
    }

    /**
     * Applies emoji drawable spans to the entire text in the given spannable.
     *
     * @param context           App context
     * @param spannable         Text that may contain emoji sequences
     * @param height            Target icon height in px
     * @param maxSpans          0 disables scanning
     */
    public static void applyEmojiSpans(
            Context context,
            Spannable spannable,
            int height,
            int maxSpans) {
        // Offset 0 and a negative scan length make the range run to the end of the text.
        applyEmojiSpansRange(context, spannable, height, 0, -1, maxSpans);
    }

    /** Applies emoji drawable spans limited to the given scan range within the given offset */
    public static void applyEmojiSpansRange(
            Context context,
            Spannable spannable,
            int height,
            int offset,
            int scanLength,
            int spanLimit) {
        // Only a limit of exactly 0 is acted on here; it returns before any spans are removed.
        if (spanLimit == 0) return;

        int length = spannable.length();
        // A negative or too-long scan length is clamped to the text end; for example, length 10
        // with offset 4 and scan length 3 gives end 7, while scan length 6 or more gives end 10.
        int end = (scanLength < 0 || scanLength >= (length - offset))
                ? length
                : offset + scanLength;

        // 清理已有的表情span，防止重复
        EmojiDrawableSpan[] existedSpans = spannable.getSpans(offset, end, EmojiDrawableSpan.class);
        // Removes emoji spans within the scanned range only.
        for (EmojiDrawableSpan span : existedSpans) {
            spannable.removeSpan(span);
        }

        Map<String, List<String>> emojiCategories =
                EmojiResourceLoader.getInstance()
                        .getEmojiCategories(EmojiDrawables.getEmojiRootPath());
        // Without the flag category the method stops here, after old spans were removed, so the
        // scanned range is left with no emoji spans.
        if (emojiCategories == null || emojiCategories.isEmpty()
                || !emojiCategories.containsKey("emoji_eight_flags")) {
            return;
        }

        // Copied to an array once, so the flag search below can index entries for every
        // regional-indicator pair.
        List<String> eightFlags = emojiCategories.get("emoji_eight_flags");
        int eightFlagsSize = eightFlags.size();
        String[] eightFlagsArray = new String[eightFlagsSize];
        eightFlags.toArray(eightFlagsArray);

        while (offset < end) {

            // Reading by code point keeps surrogate pairs together; U+1F600, for example, gives
            // width 2, so the step at the bottom skips both chars.
            int codePoint = Character.codePointAt(spannable, offset);
            int width = Character.charCount(codePoint);

            Drawable drawable = null;

            // 127462 to 127487 is U+1F1E6 to U+1F1FF, the regional indicator
            // symbols. These are never looked up alone, so a pair can still be matched as a flag.
            boolean isFlag = (codePoint >= 127462 && codePoint <= 127487);
            // Code points up to 0xFF, such as digits, '#' and '*', are never looked up alone, so
            // they only get a drawable as keycap bases. U+1F600, for example, is looked up as
            // "1f600".
            if (codePoint > 0xFF && !isFlag) {
                String key = Integer.toHexString(codePoint);
                drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable(key);
            }

            // The second code point is read only when it starts before end, so a sequence is never
            // matched across the range boundary.
            if (drawable == null && offset + width < end) {
                int nextCodePoint = Character.codePointAt(spannable, offset + width);
                // A U+FE0F variation selector may sit between the base and the keycap.
                int selectorWidth = 0;
                // U+FE0F and U+20E3 are single chars, so "1" + FE0F + 20E3 yields selectorWidth 1
                // and total width 1 + 1 + 1 = 3.
                if (nextCodePoint == 0xFE0F && offset + width + 1 < end
                        && spannable.charAt(offset + width + 1) == 0x20E3) {
                    selectorWidth = 1;
                    nextCodePoint = 0x20E3;
                }
                if (nextCodePoint == 0x20E3) {
                    // 键帽序列(#, *, 0-9 + 20E3)
                    int keycapWidth = Character.charCount(nextCodePoint) + selectorWidth;
                    switch (codePoint) {
                        case 0x23: drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable("fe82c"); break; // '#'
                        case 0x2A: drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable("fe62b"); break; // '*'
                        case 0x30: drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable("fe837"); break; // '0'
                        case 0x31: drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable("fe82e"); break; // '1'
                        case 0x32: drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable("fe82f"); break; // '2'
                        case 0x33: drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable("fe830"); break; // '3'
                        case 0x34: drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable("fe831"); break; // '4'
                        case 0x35: drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable("fe832"); break; // '5'
                        case 0x36: drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable("fe833"); break; // '6'
                        case 0x37: drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable("fe834"); break; // '7'
                        case 0x38: drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable("fe835"); break; // '8'
                        case 0x39: drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable("fe836"); break; // '9'
                        // Any other base followed by U+20E3 consumes only itself; the U+20E3 is
                        // then handled on the next pass.
                        default: keycapWidth = 0; break;
                    }
                    width += keycapWidth;
                } else {
                    // 区域指示符(国旗)
                    int nextWidth = Character.charCount(nextCodePoint);
                    // A pair of regional indicators always advances by both code points (4 chars),
                    // even when no list entry matches.
                    if (isFlag && nextCodePoint >= 127462 && nextCodePoint <= 127487) {
                        String flagContent, flagKey;
                        for (int i = 0; i < eightFlagsSize; i++) {
                            String entry = eightFlagsArray[i];
                            if (TextUtils.isEmpty(entry)) continue;

                            // The variant returned must contain a comma and split into at least
                            // two code-point parts, or the entry is skipped.
                            String content = CodePointUtils.selectVariant(entry);
                            if (TextUtils.isEmpty(content)
                                    || content.indexOf(',') < 0) continue;

                            String[] flagParts = content.split(CodePointUtils.codeSeparator);
                            if (flagParts == null || flagParts.length < 2) continue;

                            // The cache key is the text of the raw entry before the first pipe
                            // separator, or the whole entry if there is none.
                            String[] meta = entry.split(CodePointUtils.escapedPipe, -1);
                            if (meta != null && meta.length >= 1) {
                                flagContent = meta[0];
                            } else {
                                flagContent = null;
                            }

                            if (TextUtils.isEmpty(flagParts[0]) || TextUtils.isEmpty(flagParts[1])) {
                                continue;
                            }
                            // Both parts are parsed as hex; a part that isn't valid hex throws
                            // NumberFormatException out of this method.
                            int cp1 = Integer.parseInt(flagParts[0], 16);
                            int cp2 = Integer.parseInt(flagParts[1], 16);
                            if (codePoint == cp1
                                    && nextCodePoint == cp2
                                    && !TextUtils.isEmpty(flagContent)) {
                                flagKey = flagContent;
                                drawable = EmojiDrawableCache.getInstance(context).getEmojiDrawable(flagKey);
                                // The first entry whose two code points match wins; later entries
                                // are not checked.
                                break;
                            }
                        }
                    } else {
                        nextWidth = 0;
                    }
                    width += nextWidth;
                }
            }

            if (drawable != null) {
                EmojiDrawableSpan what = new EmojiDrawableSpan(context, drawable, height);
                // Exclusive-exclusive means text typed at either edge later does not join the
                // emoji span.
                spannable.setSpan(what, offset, offset + width, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Advances past the whole matched sequence, or past a single code point when nothing
            // matched.
            offset += width;
        }
    }

}
