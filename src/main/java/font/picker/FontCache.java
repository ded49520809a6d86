/*
 * Loads typefaces either from a font file path or from another installed package's assets, and
 * keeps each in a static table keyed by package name plus path so later requests reuse it.
 */
package font.picker;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {
    public static Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    public static Typeface loadTypeface(Context context, String packageName, String path) {
        Typeface typeface;

        String key = packageName + path;

        typeface = typefaceCache.get(key);

        if (typeface == null) {
            try {
                // Without a package name the path points to a font file on disk
                if (packageName == null || packageName.equalsIgnoreCase("")) {
                    typeface = Typeface.createFromFile(path);
                }
                else {
                    AssetManager am = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY).getAssets();
                    typeface = Typeface.createFromAsset(am, path);
                }
                // Only successful loads are stored; a failure returns null and the next call tries
                // again.
                typefaceCache.put(key, typeface);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        return typeface;
    }
}
