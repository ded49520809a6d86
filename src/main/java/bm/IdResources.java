package bm;

/**
 * View ids under the names the backup screens use, pointed at the ids of their layouts.
 */
public final class IdResources {
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarTitle = R.id.toolbar_title;
    public static final int viewPager = R.id.viewpager;
    public static final int tabLayout = R.id.tab_layout;
    public static final int fileList = R.id.ringtone_file_picker_list;
    public static final int fileIcon = R.id.file_picker_image;
    public static final int fileName = R.id.file_picker_text;
}
