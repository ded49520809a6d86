/*
 * Holds a list of typefaces, a Rect and a scale; the getters return the stored references, and
 * scale starts at 0.
 */
package app.tab;

import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.List;

public class TabStyle {
    public List<Typeface> typefaces;
    public Rect rect;
    public float scale=0f;
    public Rect getRect() {
        return rect;
    }
    public float getScale() {
        return scale;
    }

    public List<Typeface> getTypefaces() {
        return typefaces;
    }
}
