// Stand-in for the swipe-menu list library's menu item: width, background, text and text colour.
package of;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class i_2 {
    final Context context;
    int width;
    Drawable background;
    String text;
    int textColor;

    public i_2(Context context) {
        this.context = context;
    }

    public i_2 l(int width) {
        this.width = width;
        return this;
    }

    public i_2 k(Drawable background) {
        this.background = background;
        return this;
    }

    public i_2 m(String text) {
        this.text = text;
        return this;
    }

    public i_2 n(int textColor) {
        this.textColor = textColor;
        return this;
    }
}
