package res;

/**
 * Layouts under the names the screens use.
 */
public final class Layouts {
    public static final int fragment_restore = R.layout.fragment_restore;
}
