/*
 * Helpers for the emoji style choice and for bytes. getStyleIndex gives 0 whenever the current
 * emoji directory is the default one, and otherwise the int stored under kbd_emoji_style.
 * EmojiDrawableCache requires that index to be 1 before it loads bitmaps from files. toHex turns
 * bytes into lowercase hex, which getEmojiStyle(Context, int) applies to a PNG encoding of a
 * bundled drawable.
 */
package emoji;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;

import com.welrovan.SubApplication;
import com.welrovan.overlay.R;

import java.io.ByteArrayOutputStream;

public class EmojiUtils {
    public static final byte[] cipherNameBytes = new byte[]{65,69,83};

    /**
     * Each byte becomes exactly two lowercase hex digits: negatives are moved into 0..255 and
     * single digits are padded, so -1 becomes ff and 10 becomes 0a.
     */
    public static String toHex(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer(bytes.length * 2);
        for(int i = 0; i < bytes.length; i++) {
            int intValue = bytes[i];
            if(intValue < 0) {
                intValue += 256;
            }
            String hexValueElement = Integer.toHexString(intValue);
            if(hexValueElement.length()%2 == 1) {
                hexValueElement = "0"+ hexValueElement;
            }
            stringBuffer.append(hexValueElement);
        }
        return stringBuffer.toString();
    }

    public static String sliceKey(Context context, String encKey) {
        context.getResources();
        // Returns the 16 characters at indices 3 to 18; a key shorter than 19 characters throws
        // StringIndexOutOfBoundsException.
        return encKey.substring(3,19);
    }

    /**
     * @return 当前 emoji 样式：使用默认目录时为 0，否则为 kbd_emoji_style 的值
     */
    public static int getEmojiStyle() {
        return getStyleIndex();
    }

    public static int getStyleIndex() {
        String uuid = EmojiDrawables.getCurrentEmojiDir();
        // The default directory always means style 0, whatever kbd_emoji_style holds.
        if(EmojiPrefs.defaultStyleValue.equals(uuid)){
            return 0 ;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SubApplication.getAppContext());
        // Reads the default preferences of the app context; gives 0 when the key was never set.
        return prefs.getInt("kbd_emoji_style", 0);
    }


    public static String getEmojiStyle(Context context, int drawableId) {
        String key;
        // Decodes the bundled emoji_1f199 image, re-encodes it as PNG at quality 100 and returns
        // those bytes as hex.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.emoji_1f199);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        key = toHex(bytes);
        return key;
    }



}
