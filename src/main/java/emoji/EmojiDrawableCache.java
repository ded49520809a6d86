/*
 * Keeps one shared cache of emoji category lists, decoded emoji bitmaps and a reverse index from
 * emoji text to code string. loadCategories fills categoryEmojis from either the app package
 * resources or the XML files of the selected emoji directory. buildNameIndex reads those lists, so
 * it must run after loadCategories. getEmojiDrawable decrypts and downsamples a PNG file on first
 * request and caches it per code string, storing failures as a placeholder. A change to the style
 * or directory preference clears the bitmap cache, then rebuilds the lists and then the index.
 */
package emoji;

import app.support.MessageUtils;
import app.support.BitmapScaler;
import app.support.ObserverRegistry;

import theme.PackageResources;

import app.core3.AppHolder;


import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

import com.cipher.CipherUtils;
import com.welrovan.overlay.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class EmojiDrawableCache implements  SharedPreferences.OnSharedPreferenceChangeListener{
    /**
     * Set once under the class lock in getInstance; volatile so other threads see a fully built
     * object.
     */
    public static volatile EmojiDrawableCache instance;

    /**
     * Keyed by the code string passed to getEmojiDrawable. A PlaceholderDrawable value marks a
     * load that already failed, so it is not retried until the cache is cleared.
     */
    public final HashMap<String, Drawable> drawableCache = new HashMap<>();
    /**
     * Filled only by buildNameIndex, from the current contents of categoryEmojis.
     */
    public final HashMap<String, String> nameIndex = new HashMap<>();
    public Context context = null;
    /**
     * Empty until loadCategories runs. Slot 0 is then an empty array, and later slots follow the
     * category name order, or the order of categoryArrayIds when no names are found.
     */
    public final List<String[]> categoryEmojis = new ArrayList<>();


    /**
     * Bundled arrays used only when no category-name list is available; the recents array is read
     * here like any other category.
     */
    public final int[] categoryArrayIds = {
            R.array.emoji_recents,
            R.array.emoji_faces,
            R.array.emoji_objects,
            R.array.emoji_nature,
            R.array.emoji_places,
            R.array.emoji_symbols,
            R.array.emoji_emoticons
    };

    public EmojiDrawableCache(Context context) {
        this.context = context ;
        // Changes to the default shared preferences arrive in onSharedPreferenceChanged. The
        // constructor itself loads nothing, so categoryEmojis stays empty until loadCategories is
        // called.
        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(this);
        ObserverRegistry registry =  (ObserverRegistry)AppHolder.getInstance().getSettings();
        registry.addListener(this);
    }

    /**
     * Double-checked lazy creation. The application context is stored, so the singleton holds no
     * shorter-lived context, and the argument is ignored once the instance exists.
     */
    public static EmojiDrawableCache getInstance(Context context){
        if(null == instance) {
            synchronized (EmojiDrawableCache.class) {
                if (null == instance) {
                    instance = new EmojiDrawableCache(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
    public void loadCategories() {
        int styleIndex = EmojiUtils.getStyleIndex();
        String pkg = context.getPackageName();
        String[] categoryNames = null;
        // Style 0 reads the category array names from the app's own package resources. Any other
        // style takes the emoji_category_name array from emoji_config.xml in the current emoji
        // directory, and the names stay null if that file or array is missing.
        if (styleIndex == 0) {
            categoryNames = PackageResources.readStringArray(context, pkg, "emoji_category_name");
        } else {
            Map<String, List<String>> emojiConfig = EmojiResourceLoader.getInstance().getEmojiConfig(EmojiDrawables.getEmojiRootPath());
            if (emojiConfig != null && !emojiConfig.isEmpty() && emojiConfig.containsKey("emoji_category_name")) {
                List<String> categoryNamesList = emojiConfig.get("emoji_category_name");
                categoryNames = new String[categoryNamesList.size()];
                categoryNamesList.toArray(categoryNames);
            }
        }
        categoryEmojis.clear();
        // Empty first entry, so the k-th name from the list lands at index k+1.
        categoryEmojis.add(new String[]{});

        if (categoryNames != null) {
            Map<String, List<String>> emojiCategories = EmojiResourceLoader.getInstance().getEmojiCategories(EmojiDrawables.getEmojiRootPath());
            for (String categoryName : categoryNames) {
                String[] categoryArray = null;
                if (styleIndex == 0) {
                    categoryArray = PackageResources.readStringArray(context, pkg, categoryName);
                } else {
                    // For a directory style, a category comes from emoji-categories.xml when that
                    // file defines the name, and otherwise from the package array of the same
                    // name.
                    if (emojiCategories != null && !emojiCategories.isEmpty() && emojiCategories.containsKey(categoryName)) {
                        List<String> categoryList = emojiCategories.get(categoryName);
                        categoryArray = new String[categoryList.size()];
                        categoryList.toArray(categoryArray);
                    } else {
                        categoryArray = PackageResources.readStringArray(context, pkg, categoryName);
                    }
                }
                categoryEmojis.add(categoryArray);
            }
        } else {
            // Without any name list, the seven bundled arrays are used as they are.
            for (int arrayId : categoryArrayIds) {
                String[] emojis = context.getResources().getStringArray(arrayId);
                categoryEmojis.add(emojis);
            }
        }
    }
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Both keys change which emoji set is shown, so cached bitmaps are dropped and the lists
        // and index rebuilt. Categories load first because buildNameIndex reads them.
        if ("kbd_emoji_style".equals(key) || EmojiPrefs.uuidPrefKey.equals(key)) {
                drawableCache.clear();
            loadCategories();
            buildNameIndex();
        }
    }

    /**
     * 根据emoji资源名称获取对应的Drawable。
     * @param emojiName emoji资源名称
     * @return 对应的Drawable对象；当前样式不是 1 或加载失败时返回 null（失败结果以占位符缓存）
     */
    public Drawable getEmojiDrawable(String emojiName) {
        int currentStyle = EmojiUtils.getStyleIndex();
        // Only style index 1 loads bitmaps; every other style gets null without touching the
        // cache.
        if(currentStyle != 1) return null;
        Drawable drawable = drawableCache.get(emojiName);
        // A cached placeholder means an earlier failure and gives null. A real drawable is mutated
        // and copied through its constant state, so each caller gets its own instance rather than
        // the cached one.
        if (drawable != null) return (drawable instanceof PlaceholderDrawable) ? null : drawable.mutate().getConstantState().newDrawable();

        InputStream is = null;
        try {
            if(EmojiUtils.getStyleIndex() == 0) {
                String packageName = context.getPackageName();
                is = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY).getAssets().open("emoji/" + emojiName + ".png");
            }else{
                // Path is rootPath/<current emoji dir>/emoji/<code>.png.
                File imageFile = new File(EmojiEnvironment.rootPath + "/" + EmojiDrawables.getEmojiRootPath() + "/emoji/"+emojiName+".png");
                is = new FileInputStream(imageFile);
            }
            // The stored PNG is encrypted. The key string from CipherUtils becomes the AES key
            // bytes, and the whole file is decrypted into memory before decoding.
            SecretKeySpec skeySpec = new SecretKeySpec(CipherUtils.getCipherKeyFromJNI().getBytes(),"AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE,skeySpec);
            CipherInputStream cis = new CipherInputStream(is,cipher);
            byte[] buffer = new byte[4096];
            int l;
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            while ((l = cis.read(buffer)) != -1) {
                os.write(buffer,0,l);
            }
            byte[] data = os.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only reads the image size into options, so the sample size can be
            // chosen before any pixels are allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data,0, data.length,options);
            int targetSize = (int) MessageUtils.dpToPx(36.0F, context);

            // BitmapScaler picks the sample size for a square of 36 dp converted to pixels. The
            // second decode then keeps the pixels in RGB_565, which drops alpha and uses two bytes
            // per pixel.
            options.inSampleSize = BitmapScaler.getInstance().calculateInSampleSize(options,targetSize,targetSize);
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Drawable drawableFromAssets = new BitmapDrawable(BitmapFactory.decodeByteArray(data,0, data.length,options));
            is.close();
            os.close();
            cis.close();
            drawable = drawableFromAssets;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IOException | PackageManager.NameNotFoundException e) {
            drawable = new PlaceholderDrawable();
        } finally {
            // Closes the source on every path, including when reading or decoding threw before the
            // explicit close calls.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        drawableCache.put(emojiName, drawable);
        return (drawable instanceof PlaceholderDrawable) ? null : drawable.mutate().getConstantState().newDrawable();
    }
    /**
     * 占位符Drawable，用于表示资源加载失败
     */
    public static class PlaceholderDrawable extends Drawable {
        /**
         * Private constructor: only this class creates placeholders, and they draw nothing.
         */
        private PlaceholderDrawable() {
        }

        @Override
        public void draw(Canvas canvas) {
            // 空实现
        }

        @Override
        public void setAlpha(int alpha) {
            // 空实现
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // 空实现
        }

        @Override
        public int getOpacity() {
            return 0;
        }
    }

    /**
     * Maps decoded emoji text back to its code string; for duplicate text the later entry wins.
     * Codes that do not decode give null and share the null key.
     */
    public final void buildNameIndex(){
        nameIndex.clear();
        for(int i = 0 ; i < categoryEmojis.size(); i++){
            String[] emojis = categoryEmojis.get(i);
            // Null category arrays are skipped. A comma-separated code with a non-hex part makes
            // decodeCodePoints throw NumberFormatException out of this method.
            if(emojis == null) continue;
            for(String emojiName : emojis){
               String emojiText = CodePointUtils.decodeCodePoints(emojiName);
               nameIndex.put(emojiText,emojiName);
            }
        }
    }
}
