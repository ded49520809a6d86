/*
 * Holds the theme tables (bubble drawables, fonts and wallpapers) and helpers that load background
 * bitmaps sized to the screen. The static tables are read directly. wallpaperIds stays null until
 * initWallpaperMap builds it, and that call also converts a legacy integer background preference
 * into the matching string key. Bitmap helpers either decode a file path through MessageUtils and
 * scale the result with BitmapScaler, or decode a drawable resource in two passes using
 * calculateInSampleSize.
 */
package theme;

import app.support.BitmapScaler;
import app.support.MessageUtils;
import app.support.ScreenMetrics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import com.welrovan.SubApplication;
import com.welrovan.overlay.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import app.core3.AppHolder;
import app.lifecycle.BubbleThemeHelper;

public class ThemeManager {

    /**
     * The theme applier that screens reach through this class; the tables stay static here.
     */
    public static BubbleThemeHelper getInstance() {
        return BubbleThemeHelper.getInstance();
    }

    /**
     * Keys written to the string background preference and used to look up wallpaperIds; themeKey
     * and photoKey have no wallpaper entry, so getWallpaperResId maps them to the default
     * drawable.
     */
    public static String themeKey = "theme";
    public static String photoKey = "photo";
    public static String defaultKey = "default";
    public static String pinkKey = "pink";
    public static String mountainKey = "mountain";
    public static String dogKey = "dog";
    public static String flowerKey = "flower";
    public static String orangeKey = "orange";
    public static String blueKey = "blue";
    public static String purpleKey = "purple";
    public static String dandelionKey = "dandelion";
    public static String carKey = "car";
    public static String sunflowerKey = "sunflower";

    /**
     * The three bubble tables and fonts hold six entries each, so one style index in 0..5 is valid
     * for all four.
     */
    public static final int[] grayBubbleStyles = new int[] {
            R.drawable.img_style_gray,
            R.drawable.img_style2_gray,
            R.drawable.img_style1_gray,
            R.drawable.img_style4_gray,
            R.drawable.img_style3_gray,
            R.drawable.img_style5_gray,
    };

    public static final int[] greyBubbleReceive = new int[] {
            R.drawable.img_style_grey_receive,
            R.drawable.img_style2_grey_receive,
            R.drawable.ic_sms_bubble_incoming,
            R.drawable.img_style4_grey_receive,
            R.drawable.img_style3_grey_receive,
            R.drawable.img_style5_grey_receive,
    };

    public static final int[] greenBubbleSent = new int[] {
            R.drawable.img_style_green_sent,
            R.drawable.img_style2_green_sent,
            R.drawable.ic_sms_bubble_outgoing,
            R.drawable.img_style4_green_sent,
            R.drawable.img_style3_green_sent,
            R.drawable.img_style5_green_sent,
    };

    /**
     * The array copies the SubApplication font references when ThemeManager is initialized; a
     * field that is still null then stays null here, and later reassignments are not seen.
     */
    public static final Typeface[] fonts = new Typeface[] {
            SubApplication.manropeMediumFont,
            SubApplication.acmeFont,
            SubApplication.hoboFont,
            SubApplication.arvoRegularFont,
            SubApplication.arimaMaduraiFont,
            SubApplication.crimsonProFont,
    };
    /**
     * The same eight drawables, in the same order, as the first eight wallpaperIds entries from
     * default through purple.
     */
    public static final int[] wallpapers = new int[]{
            R.drawable.img_bg_wallpaper_while,
            R.drawable.img_bg_wallpaper1,
            R.drawable.img_bg_wallpaper2,
            R.drawable.img_bg_wallpaper3,
            R.drawable.img_bg_wallpaper4,
            R.drawable.img_bg_wallpaper6,
            R.drawable.img_bg_wallpaper8,
            R.drawable.img_bg_wallpaper9,
    };
    /**
     * Null until initWallpaperMap runs, and getWallpaperResId needs it built first.
     */
    public static HashMap<String, Integer> wallpaperIds;
    public static Bitmap loadScaledBitmap(final String path) {
        final File file = new File(path);
        Bitmap bitmap = null;
        int w = ScreenMetrics.screenWidth(SubApplication.getAppContext());
        // The height includes the status bar, unlike decodeScreenSized, which uses the bare screen
        // height.
        int h = ScreenMetrics.screenHeight(SubApplication.getAppContext()) + ScreenMetrics.statusBarHeight(SubApplication.getAppContext());
        if (file.exists()) {
            bitmap = MessageUtils.decodeSampledBitmap(path, w, h);
        }
        if (bitmap != null) {
            try {
                // If scaling throws, the sampled but unscaled bitmap is returned instead.
                bitmap = BitmapScaler.scale(bitmap, w, h);
            } catch (Exception e) {
                //ignore
            }
            return bitmap;
        }

        // Reached when the file is missing or decoding gave null.
        return null;
    }
    public static void initWallpaperMap(){
        wallpaperIds = new HashMap<>();
        wallpaperIds.put(defaultKey, R.drawable.img_bg_wallpaper_while);
        wallpaperIds.put(pinkKey, R.drawable.img_bg_wallpaper1);
        wallpaperIds.put(mountainKey, R.drawable.img_bg_wallpaper2);
        wallpaperIds.put(dogKey, R.drawable.img_bg_wallpaper3);
        wallpaperIds.put(flowerKey, R.drawable.img_bg_wallpaper4);
        wallpaperIds.put(orangeKey, R.drawable.img_bg_wallpaper6);
        wallpaperIds.put(blueKey, R.drawable.img_bg_wallpaper8);
        wallpaperIds.put(purpleKey, R.drawable.img_bg_wallpaper9);
        wallpaperIds.put(dandelionKey, R.drawable.img_bg_wallpaper10);
        wallpaperIds.put(carKey, R.drawable.img_bg_wallpaper11);
        wallpaperIds.put(sunflowerKey, R.drawable.img_bg_wallpaper12);

        // -3 means there is nothing to convert: it is the default when the integer preference was
        // never set, and the last line writes it back, so later calls skip the conversion unless
        // the integer is written again.
        int value = AppHolder.getInstance().getSettings().getInt("pref_key_message_local_bg",-3);
        // Old integer codes map to string keys: -2 to themeKey, -1 to photoKey, and 1 through 7 to
        // pink through purple. Any other value, including 0, writes no string.
        if (value == -2){
            AppHolder.getInstance().getSettings().putString("pref_key_message_local_bg_str",themeKey);
        }
        if (value == -1){
            AppHolder.getInstance().getSettings().putString("pref_key_message_local_bg_str",photoKey);
        }
        if (value == 1){
            AppHolder.getInstance().getSettings().putString("pref_key_message_local_bg_str",pinkKey);
        }
        if (value == 2){
            AppHolder.getInstance().getSettings().putString("pref_key_message_local_bg_str",mountainKey);
        }
        if (value == 3){
            AppHolder.getInstance().getSettings().putString("pref_key_message_local_bg_str",dogKey);
        }
        if (value == 4){
            AppHolder.getInstance().getSettings().putString("pref_key_message_local_bg_str",flowerKey);
        }
        if (value == 5){
            AppHolder.getInstance().getSettings().putString("pref_key_message_local_bg_str",orangeKey);
        }
        if (value == 6){
            AppHolder.getInstance().getSettings().putString("pref_key_message_local_bg_str",blueKey);
        }
        if (value == 7){
            AppHolder.getInstance().getSettings().putString("pref_key_message_local_bg_str",purpleKey);
        }
        // The integer is reset in every case, even when no string was written.
        AppHolder.getInstance().getSettings().putInt("pref_key_message_local_bg",-3);
    }
    public static String readTextFile(String path) {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(new File(path)));
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = br.readLine()) != null) {
                // readLine strips line terminators, so "a\nb" comes back as "ab".
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    //ignore
                }
            }
        }
        // A missing file raises FileNotFoundException, which is an IOException, so it also ends
        // here with an empty string.
        return "";
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Sampling only happens when the image exceeds the request in either dimension; otherwise
        // the value 1 keeps full size.
        if (height > reqHeight || width > reqWidth) {

            // Example: a 1000x2000 image with a 500x800 request gives round(2.5)=3 for height and
            // round(2.0)=2 for width, so 2 is used. The ratios are rounded and are not forced to
            // powers of two.
            final int halfHeight = Math.round((float) height / reqHeight);
            final int halfWidth = Math.round((float) width / reqWidth);

            // Choose the smallest ratio as inSampleSize value.
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledResource(Resources resources, int id, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call fills outWidth and outHeight without allocating
        // pixels.
        BitmapFactory.decodeResource(resources, id, options);

        // Calculate inSampleSize
        options.inSampleSize = ThemeManager.calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels at the factor from calculateInSampleSize, in 32-bit
        // ARGB.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        return BitmapFactory.decodeResource(resources, id, options);
    }

    public static int getWallpaperResId(String id){
        // Unknown keys and null fall back to the default drawable, because HashMap.get returns
        // null for both.
        return (wallpaperIds.get(id) == null)?R.drawable.img_bg_wallpaper_while:wallpaperIds.get(id) ;
    }

    public static Bitmap decodeScreenSized(final Resources resources, final int resId) {
        // The screen size only bounds the sampling; the result is not scaled to it exactly.
        return ThemeManager.decodeSampledResource(resources, resId,
                ScreenMetrics.screenWidth(SubApplication.getAppContext()),
                ScreenMetrics.screenHeight(SubApplication.getAppContext()));
    }

    public static Bitmap loadBitmap(final String path) {
        final File file = new File(path);
        if (file.exists()) {
            // This method itself neither samples nor scales, unlike loadScaledBitmap; it returns
            // null when the file is absent.
            return MessageUtils.decodeBitmap(path);
        }
        return null;
    }

    public static Bitmap scaleBitmap(final Bitmap bitmap) {
        try {
            int targetWidth = ScreenMetrics.screenWidth(SubApplication.getAppContext());
            int targetHeight = ScreenMetrics.screenHeight(SubApplication.getAppContext()) + ScreenMetrics.statusBarHeight(SubApplication.getAppContext());
            return BitmapScaler.scale(bitmap, targetWidth, targetHeight);
        } catch (Exception e) {
            // Any scaling failure returns the input bitmap unchanged.
            return bitmap;
        }
    }
}
