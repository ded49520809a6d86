/*
 * Resolves font names to Typeface objects and caches them by name and by name plus style.
 * getTypefaceForStyle gets the base font from getTypeface, then passes it through applyStyle.
 * getTypeface tries the optional delegate's typeface first, then the delegate's asset path, then
 * fonts/ plus the name plus the extension. The asset manager comes from the context of the view
 * passed as the callback.
 */
package app.font;

import pair.ReusablePair;

import logging.LogUtil;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 字体加载器
 */
public class FontLoader {
    public final AssetManager assets;

    public String extension = ".ttf";

    /**
     * This mutable key is reused for every style lookup, so reading the cache allocates nothing.
     * It is never put into the map.
     */
    public final ReusablePair<String> lookupKey = new ReusablePair<>();
    public final Map<ReusablePair<String>, Typeface> typefaceByKey = new HashMap<>();
    public final Map<String, Typeface> typefaceCache = new HashMap<>();
    @Nullable
    public fontdelegate.FontDelegate delegate;

    public FontLoader(Drawable.Callback callback, @Nullable fontdelegate.FontDelegate delegate) {
        this.delegate = delegate;

        if (!(callback instanceof View)) {
            LogUtil.warn("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }

        assets = ((View) callback).getContext().getAssets();
    }

    /**
     * 从缓存中获取字体
     * @param fontName 字体名字
     * @return 对应的字体
     */
    public final Typeface getTypeface(String fontName) {
        Typeface typeface = typefaceCache.get(fontName);
        if (typeface != null) {
            return typeface;
        }
        Typeface specialTypeface = null;
        if (delegate != null) {
            specialTypeface = delegate.getTypeface(fontName);
        }
        // The delegate is asked for an asset path only when it gave no typeface directly.
        if (delegate != null && specialTypeface == null) {
            String path = delegate.getFontPath(fontName);
            if (path != null) {
                specialTypeface = Typeface.createFromAsset(assets, path);
            }
        }
        if (specialTypeface == null) {
            String path = "fonts/" + fontName + extension;
            specialTypeface = Typeface.createFromAsset(assets, path);
        }
        // The result is cached under the bare name, whichever source produced it, so later calls
        // skip the delegate.
        typefaceCache.put(fontName, specialTypeface);
        return specialTypeface;
    }

    /**
     * 根据字体名字和样式从缓存中获取字体
     * @param fontName 字体名字
     * @param style 字体样式
     * @return 对应的字体
     */
    public Typeface getTypefaceForStyle(String fontName, String style) {
        lookupKey.set(fontName, style);
        Typeface typeface = typefaceByKey.get(lookupKey);
        if (typeface != null) {
            return typeface;
        }

        typeface = getTypeface(fontName);
        typeface = applyStyle(typeface, style);
        // A fresh key is stored here because lookupKey is overwritten on the next call, which
        // would change the key of an entry already inside the map.
        ReusablePair<String> key = new ReusablePair<>();
        key.set(fontName, style);
        typefaceByKey.put(key, typeface);
        return typeface;
    }

    /**
     * 对字体应用样式
     * @param typeface 字体
     * @param style 样式
     * @return 设置样式后的字体
     */
    public final Typeface applyStyle(Typeface typeface, String style) {
        // Matching is a case-sensitive substring test. For example, "Bold Italic" gives
        // BOLD_ITALIC, "SemiBold" gives BOLD and "Regular" gives NORMAL.
        boolean isItalic = style.contains("Italic");
        boolean isBold = style.contains("Bold");
        int styleInt = Typeface.NORMAL;
        if (isItalic && isBold) {
            styleInt = Typeface.BOLD_ITALIC;
        } else if (isItalic) {
            styleInt = Typeface.ITALIC;
        } else if (isBold) {
            styleInt = Typeface.BOLD;
        }

        if (typeface.getStyle() == styleInt) {
            return typeface;
        }

        return Typeface.create(typeface, styleInt);
    }

    /**
     * 设置字体加载代理
     * @param delegate 字体加载代理，可为 null
     */
    public void setDelegate(@Nullable fontdelegate.FontDelegate delegate) {
        this.delegate = delegate;
    }
}
