/*
 * Public, mutable tab layout values; width starts as MATCH_PARENT, filling the parent's width.
 */
package app.tab;

import android.view.ViewGroup;

public class TabParams {
    public int type=1;
    public boolean fillWidth=true;
    public int width=ViewGroup.LayoutParams.MATCH_PARENT;
    public int height=-1;
    public int roundSize=-2;
    public int marginLeft=-1;
}
