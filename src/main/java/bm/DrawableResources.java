package bm;

/**
 * Drawables under the names the backup screens use.
 */
public final class DrawableResources {
    public static final int icFile = R.drawable.ic_file_gray;
    public static final int icFolder = R.drawable.ic_folder_gray;
}
