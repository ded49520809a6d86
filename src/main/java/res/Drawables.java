package res;

/**
 * Drawables under the names the screens use.
 */
public final class Drawables {
    public static final int ic_checked = R.drawable.ic_checked;
    public static final int ic_unchecked = R.drawable.ic_unchecked;
    public static final int upScrollPrimary = R.drawable.up_scroll_primary;
    public static final int upScrollSecondary = R.drawable.up_scroll_secondary;
}
