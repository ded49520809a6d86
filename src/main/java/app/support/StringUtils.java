/*
 * Small text helpers: digit normalization, URL extraction by regex, wrapping regex matches in a
 * highlight string resource, and blank or space checks. Each method returns early on null or empty
 * input.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Converts non ASCII digits (e.g. Arabic-Indic numerals) to ASCII digits (e.g. 0, 9).
     */
    public static String toAsciiDigits(String numString) {
        if(TextUtils.isEmpty(numString)){
            return "";
        }
       StringBuilder asciiString = new StringBuilder(numString.length());
       for (char ch : numString.toCharArray()) {
           // Character.digit accepts any Unicode decimal digit, so Arabic-Indic "٣٤" becomes "34";
           // all other characters are copied unchanged.
           int num = Character.digit(ch, 10);
           if (num != -1) {
               asciiString.append(num);
           } else {
               asciiString.append(ch);
           }
       }
       return asciiString.toString();
   }

    public static List<String> extractUrls(String input)
    {
        List<String> result = new ArrayList<String>();
        if(TextUtils.isEmpty(input)){
            return result;
        }
        // The scheme is optional, up to five labels may precede the domain, only the listed
        // top-level domains match, and query pairs may be joined by a literal "&amp;".
        String reg = "((http|https|ftp|ftps)://)?([a-zA-Z0-9-]+\\.){1,5}(com|cn|net|org|hk|tw)((/(\\w|-)+(\\.([a-zA-Z]+))?)+)?(/)?(\\??([.%:a-zA-Z0-9_-]+=[#.%:a-zA-Z0-9_-]+(&amp;)?)+)?"
                ;
        Pattern patt = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);
        Matcher matcher = patt.matcher(input);
        while (matcher.find()) {
            result.add(input.substring(matcher.start(0), matcher.end(0)));
        }
        return result ;
    }


    public static String highlightMatches(Context context, String inputStr, String regStr) {
        if (TextUtils.isEmpty(inputStr) || TextUtils.isEmpty(regStr)) {
            return inputStr;
        }
        try {
            Pattern pattern = Pattern.compile(regStr, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(inputStr);
            // regStr is both the pattern and the argument formatted into the highlight string, so
            // every match is replaced by that text rather than keeping its own casing;
            // quoteReplacement keeps any $ or backslash in it literal.
            String replacement = context.getString(R.string.highlight_content, regStr);
            return matcher.replaceAll(Matcher.quoteReplacement(replacement));
        } catch (Exception e) {
            return inputStr;
        }
    }

    public static boolean isBlank(@Nullable String str) {
        int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        // Any non-whitespace character makes the string non-blank, so spaces and tabs alone count
        // as blank while " a" does not.
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String removeSpaces(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Only the plain space character is removed; tabs and other whitespace stay.
        return str.replaceAll(" ", "");
    }

}
