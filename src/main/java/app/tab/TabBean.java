/*
 * Mutable holder of tab appearance and behaviour settings. Every field is public and starts at a
 * fixed value, and nothing here checks ranges or combinations.
 */
package app.tab;

import androidx.annotation.ColorInt;

public class TabBean {

    /**
     * 默认为-1
     */
    public int tabType = -1;

    /**
     * tabColor starts at -2, unlike most of the int fields here, which start at -1.
     */
    public int tabColor = -2;
    public int tabWidth = -1;
    public int tabHeight = -1;
    public int tabRoundSize = -1;
    public int tabMarginLeft = -1;
    public int tabMarginRight = -1;
    public int tabMarginBottom = -1;


    public int tabClickAnimTime = -1;
    public int tabItemRes = -1;

    public boolean autoScale = false;
    public float scaleFactor = 1f;
    public int tabOrientation = 2;
    public int actionOrientation = -1;


    public boolean isAutoScroll = true;

    public int visualCount = -1;

    public boolean tabWidthEqualsText = true;

    public int textType = 1;

    public @ColorInt
    int selectedColor = -2;
    public @ColorInt
    int normalColor = -2;
    public int tabMarginTop = -1;


    @Override
    public String toString() {
        // Lists every field except selectedColor and normalColor, with tabMarginTop placed after
        // tabMarginLeft.
        return "TabBean{" +
                "tabType=" + tabType +
                ", tabColor=" + tabColor +
                ", tabWidth=" + tabWidth +
                ", tabHeight=" + tabHeight +
                ", tabRoundSize=" + tabRoundSize +
                ", tabMarginLeft=" + tabMarginLeft +
                ", tabMarginTop=" + tabMarginTop +
                ", tabMarginRight=" + tabMarginRight +
                ", tabMarginBottom=" + tabMarginBottom +
                ", tabClickAnimTime=" + tabClickAnimTime +
                ", tabItemRes=" + tabItemRes +
                ", autoScale=" + autoScale +
                ", scaleFactor=" + scaleFactor +
                ", tabOrientation=" + tabOrientation +
                ", actionOrientation=" + actionOrientation +
                ", isAutoScroll=" + isAutoScroll +
                ", visualCount=" + visualCount +
                ", tabWidthEqualsText=" + tabWidthEqualsText +
                ", textType=" + textType +
                '}';
    }

}
