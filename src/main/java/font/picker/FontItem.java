/*
 * Serializable font choice carried in an Intent extra under "font_item".
 */
package font.picker;

import java.io.Serializable;

public class FontItem implements Serializable {

    private static final long serialVersionUID = -7456857417712465791L;

    public boolean selected = false;

    public int type;

    public String path = "";
    public String name = "";
    public String packageName = "";
}
