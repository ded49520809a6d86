package emoji;

import app.support.StringUtils3;

import android.text.TextUtils;

public final class CodePointUtils {

    private CodePointUtils() {
    }

    /**
     * A comma has no regex meaning, so it can be passed straight to split().
     */
    public static final String codeSeparator = StringUtils3.fromCharCode(',');
    /**
     * split() takes a regex, so the pipe must be escaped. A bare "|" would split between every
     * character.
     */
    public static final String escapedPipe = new String(new char[]{'\\', '|'});

    /**
     * 将代码点字符串解码为实际的emoji/text
     * @param codePoints 代码点字符串（逗号或连字符分隔），可能包含变体（如 "1f604|1f605"）
     * @return 解码后的字符串（emoji或文本），如果连字符组合无法解析则返回选中的码点字符串，如果格式不正确则返回null
     */
    public static String decodeCodePoints(String codePoints) {
        String variantCode = selectVariant(codePoints);
        // The comma check runs first. A code such as "1f1fa,1f1f8-1f1ea" takes this path, and the
        // "-" part makes parseInt throw NumberFormatException to the caller.
        if (variantCode.indexOf(',') >= 0) {
            StringBuilder builder = new StringBuilder();
            String[] parts = variantCode.split(codeSeparator);
            for (String part : parts) {
                int codePoint = Integer.parseInt(part, 16);
                builder.appendCodePoint(codePoint);
            }
            return builder.toString();
        }
        // "1f1fa-1f1f8" decodes to two code points. A bad hex part returns the undecoded code
        // instead of throwing.
        if (variantCode.contains("-")) {
            StringBuilder builder = new StringBuilder();
            for (String part : variantCode.split("-")) {
                try {
                    builder.appendCodePoint(Integer.parseInt(part, 16));
                } catch (NumberFormatException ignored) {
                    // 解析失败时返回未解码的码点字符串
                    return variantCode;
                }
            }
            return builder.toString();
        }
        // A single code point with no separator, e.g. "1f604|1f605" → "1f605", decodes to one
        // code point; a code that is not hex yields null.
        try {
            return new String(Character.toChars(Integer.parseInt(variantCode, 16)));
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    /**
     * 按 variant 解码码点字符串：
     * 1. variant 为 "0" 时使用 selectVariant 选出的码点源，否则使用 '|' 之前的第一段；
     * 2. '-' 连接的组合在 variant 为 "0" 时全部解码，否则只取第一个码点；
     * 3. ',' 分隔的多码点全部解码；统一按十六进制解析为 int 再转字符串；
     * @param code 源 code（可能包含 variant，如 "xxx|yyy"）
     * @param variant 为 "0" 时解码完整组合
     * @return 返回组合后的字符串
     */
    public static String decodeWithVariant(String code, String variant) {
        // variant must be non-null. Example: "1f44d-1f3fb" with variant "1" gives only U+1F44D;
        // with "0" it gives both code points.
        String base = firstPart(code);
        if(variant.equals("0")){  // variant 为 "0" 时优先选择变体段
            base = selectVariant(code);
        }
        StringBuilder sb = new StringBuilder();
        if (base.contains("-")) {
            String[] parts = base.split("-");
            if(variant.equals("0")){  // variant 为 "0" 时解码全部码点
                for (String part : parts) {
                    int codePoint = Integer.parseInt(part, 16);
                    sb.appendCodePoint(codePoint);
                }
            }else{
                sb.appendCodePoint(Integer.parseInt(parts[0], 16));
            }

        } else {
            String[] parts = base.split(codeSeparator);
            for (String part : parts) {
                int codePoint = Integer.parseInt(part, 16);
                sb.appendCodePoint(codePoint);
            }
        }
        return sb.toString();
    }

    /**
     * 返回 '|' 之前的第一段；不含 '|' 时返回原字符串。
     */
    public static String firstPart(String code) {
        // The -1 limit keeps trailing empty parts, so "1f604|" still splits into two parts.
        String[] parts = code.split(escapedPipe, -1);
        if (parts.length <= 1) {
            return code;
        }
        return parts[0];
    }


    public static String selectVariant(String code) {
        String[] parts = code.split(escapedPipe, -1);

        if (parts.length <= 1) {
            return code;
        }
        // 优先选择变体（第二段），如果为空则选择基码点（第一段）
        return !TextUtils.isEmpty(parts[1]) ? parts[1] : parts[0];
    }

    /**
     * 解析代码点字符串为单个代码点（用于单个字符处理）
     * @param codePoint 代码点字符串
     * @return 代码点整数值，如果是多码点则返回-4
     */
    public static int parseCodePoint(String codePoint) {
        String variantCode = selectVariant(codePoint);
        if (variantCode.indexOf(',') >= 0 || variantCode.contains("-")) {
            // -4 can never be a valid code point, so callers can tell multi-code-point entries
            // apart. Non-hex input throws NumberFormatException.
            return -4;
        }
        return Integer.parseInt(variantCode, 16);
    }
}
