package com.welrovan.overlay;

/**
 * The int[] arrays are attribute lists for obtainStyledAttributes. Each Name_attr int is the slot
 * in the TypedArray that returns, and the slot equals the attribute's position in the array called
 * Name.
 */
public final class R$styleable {
    /**
     * AsyncImageView_cornerRadius = 0 reads AsyncImageView[0], which is 2130969030 (0x7F0401C6).
     * An attribute absent from the XML yields the default passed to the TypedArray getter.
     */
    public static final int AsyncImageView_cornerRadius = 0;
    public static final int AsyncImageView_fadeIn = 1;
    public static final int AsyncImageView_placeholderDrawable = 2;
    public static final int AsyncImageView_reveal = 3;
    public static final int AudioAttachmentView_layoutMode = 0;
    public static final int CircleView_cv_color = 0;
    public static final int ContactIconView_icon_size = 0;
    public static final int ConversationNameView_textColor = 0;
    public static final int ConversationNameView_textSize = 1;
    /**
     * Index 0 points at 16842808 (0x01010038). Package 0x01 means the platform declares this
     * attribute, not the app, and the android_ prefix in the name marks that.
     */
    public static final int ConversationTheme_android_textColorSecondary = 0;
    public static final int Emojicon_emojiconSize = 0;
    public static final int Emojicon_emojiconTextLength = 1;
    public static final int Emojicon_emojiconTextStart = 2;
    public static final int Emojicon_emojiconUseSystemDefault = 3;
    public static final int MaxHeightScrollView_android_maxHeight = 0;
    public static final int NiceSpinner_arrowTint = 0;
    public static final int NiceSpinner_backgroundSelector = 1;
    public static final int NiceSpinner_hideArrow = 2;
    public static final int NiceSpinner_textTint = 3;
    public static final int ProgressButton_button_color = 0;
    public static final int ProgressButton_corner_radius = 1;
    public static final int ProgressButton_max_progress = 2;
    public static final int ProgressButton_min_progress = 3;
    public static final int ProgressButton_progress = 4;
    public static final int ProgressButton_progress_back_color = 5;
    public static final int ProgressButton_progress_color = 6;
    public static final int ProgressButton_progress_margin = 7;
    public static final int QuickSideBarView_sidebarBackgroundColor = 0;
    public static final int QuickSideBarView_sidebarItemHeight = 1;
    public static final int QuickSideBarView_sidebarTextColor = 2;
    public static final int QuickSideBarView_sidebarTextColorChoose = 3;
    public static final int QuickSideBarView_sidebarTextSize = 4;
    public static final int QuickSideBarView_sidebarTextSizeChoose = 5;
    /**
     * scaleType takes slot 0 because its platform ID 16843037 (0x0101011D) is smaller than every
     * 0x7F attribute. All the riv_ attributes therefore start at 1.
     */
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_riv_border_color = 1;
    public static final int RoundedImageView_riv_border_width = 2;
    public static final int RoundedImageView_riv_corner_radius = 3;
    public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
    public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
    public static final int RoundedImageView_riv_corner_radius_top_left = 6;
    public static final int RoundedImageView_riv_corner_radius_top_right = 7;
    public static final int RoundedImageView_riv_mutate_background = 8;
    public static final int RoundedImageView_riv_oval = 9;
    public static final int RoundedImageView_riv_tile_mode = 10;
    public static final int RoundedImageView_riv_tile_mode_x = 11;
    public static final int RoundedImageView_riv_tile_mode_y = 12;
    public static final int RenveLixSearchView_asv_hint = 0;
    public static final int SoundLevels_maxLevelRadius = 0;
    public static final int SoundLevels_minLevelRadius = 1;
    public static final int SoundLevels_primaryColor = 2;
    public static final int SwipeItemLayout_layout_itemType = 0;
    public static final int SwipePanel_bottomDrawable = 0;
    public static final int SwipePanel_bottomEdgeSize = 1;
    public static final int SwipePanel_bottomSwipeColor = 2;
    public static final int SwipePanel_isBottomCenter = 3;
    public static final int SwipePanel_isBottomEnabled = 4;
    public static final int SwipePanel_isHideMarker = 5;
    public static final int SwipePanel_isLeftCenter = 6;
    public static final int SwipePanel_isLeftEnabled = 7;
    public static final int SwipePanel_isRightCenter = 8;
    public static final int SwipePanel_isRightEnabled = 9;
    public static final int SwipePanel_isTopCenter = 10;
    public static final int SwipePanel_isTopEnabled = 11;
    public static final int SwipePanel_leftDrawable = 12;
    public static final int SwipePanel_leftEdgeSize = 13;
    public static final int SwipePanel_leftSwipeColor = 14;
    public static final int SwipePanel_rightDrawable = 15;
    public static final int SwipePanel_rightEdgeSize = 16;
    public static final int SwipePanel_rightSwipeColor = 17;
    public static final int SwipePanel_topDrawable = 18;
    public static final int SwipePanel_topEdgeSize = 19;
    public static final int SwipePanel_topSwipeColor = 20;
    public static final int TextFontView_enTextFont = 0;
    public static final int TextFontView_zhTextFont = 1;
    /**
     * allowCrop is 1 rather than 0 because the array is in ascending ID order. The platform
     * attribute 16843040 (0x01010120) comes first and takes slot 0 as android_maxHeight.
     */
    public static final int VideoThumbnailView_allowCrop = 1;
    /**
     * Adding or removing any attribute shifts every later index. The constants and the array have
     * to change together.
     */
    public static final int VideoThumbnailView_android_maxHeight = 0;
    public static final int VideoThumbnailView_loop = 2;
    public static final int VideoThumbnailView_mode = 3;
    public static final int VideoThumbnailView_playOnLoad = 4;
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    public static final int localswitchprefview_switch_bg_style = 0;
    public static final int localswitchprefview_switch_is_change_color_preference_bubble_ll = 1;
    public static final int localswitchprefview_switch_is_icon_key = 2;
    public static final int localswitchprefview_switch_is_show_new = 3;
    public static final int localswitchprefview_switch_is_show_preference_bubble_line = 4;
    public static final int pickerview_pickerview_dividerColor = 0;
    public static final int pickerview_pickerview_gravity = 1;
    public static final int pickerview_pickerview_textColorCenter = 2;
    public static final int pickerview_pickerview_textColorOut = 3;
    public static final int pickerview_pickerview_textSize = 4;
    public static final int preferenceview_bg_style = 0;
    public static final int preferenceview_icon_key = 1;
    public static final int preferenceview_is_change_color_preference_bubble_ll = 2;
    public static final int preferenceview_is_show_animation = 3;
    public static final int preferenceview_is_show_circle = 4;
    public static final int preferenceview_is_show_new = 5;
    public static final int preferenceview_is_show_preference_bubble_line = 6;
    public static final int preferenceview_is_show_pro = 7;
    public static final int preferenceview_is_show_right_icon = 8;
    public static final int preferenceview_new_text = 9;
    public static final int preferenceview_right_icon = 10;
    /**
     * Every array is sorted ascending, and its length equals the number of index constants under
     * that name. For example, SwipePanel holds 21 IDs for indices 0 through 20.
     */
    public static final int[] AsyncImageView = {2130969030, 2130969197, 2130969785, 2130969865};
    public static final int[] AudioAttachmentView = {2130969425};
    public static final int[] CircleView = {2130969062};
    public static final int[] ContactIconView = {2130969313};
    public static final int[] ConversationNameView = {2130970212, 2130970231};
    public static final int[] ConversationTheme = {16842808};
    public static final int[] Emojicon = {2130969140, 2130969141, 2130969142, 2130969143};
    /**
     * 16843040 also appears in VideoThumbnailView. The two views share that one attribute ID, and
     * each reads it at its own slot 0.
     */
    public static final int[] MaxHeightScrollView = {16843040};
    public static final int[] NiceSpinner = {2130968705, 2130968727, 2130969282, 2130970233};
    public static final int[] ProgressButton = {2130968808, 2130969036, 2130969623, 2130969655, 2130969829,
            2130969832, 2130969833, 2130969834};
    public static final int[] QuickSideBarView = {2130969954, 2130969955, 2130969956, 2130969957,
            2130969958, 2130969959};
    public static final int[] RoundedImageView = {16843037, 2130969874, 2130969875, 2130969876, 2130969877,
            2130969878, 2130969879, 2130969880, 2130969881, 2130969882,
            2130969883, 2130969884, 2130969885};
    public static final int[] RenveLixSearchView = {2130968707};
    public static final int[] SoundLevels = {2130969618, 2130969649, 2130969828};
    public static final int[] SwipeItemLayout = {2130969493};
    /**
     * The SwipePanel indices follow the sorted IDs, not grouping by side. For example,
     * bottomDrawable is 0 but leftDrawable is 12.
     */
    public static final int[] SwipePanel = {2130968769, 2130968770, 2130968777, 2130969338, 2130969339, 2130969341,
            2130969342, 2130969343, 2130969350, 2130969351, 2130969353, 2130969354, 2130969506, 2130969507,
            2130969508, 2130969868, 2130969869, 2130969870, 2130970285, 2130970286, 2130970288};
    public static final int[] TextFontView = {2130969144, 2130970428};
    /**
     * The leading 16843040 gives android_maxHeight index 0, which pushes allowCrop, loop, mode and
     * playOnLoad to 1 through 4.
     */
    public static final int[] VideoThumbnailView = {16843040, 2130968678, 2130969544, 2130969662, 2130969790};
    public static final int[] ViewPagerIndicator = {2130970381, 2130970382, 2130970383, 2130970384,
            2130970385, 2130970386};
    public static final int[] localswitchprefview = {2130970109, 2130970110, 2130970111, 2130970112,
            2130970113};
    public static final int[] pickerview = {2130969778, 2130969779, 2130969780, 2130969781, 2130969782};
    public static final int[] preferenceview = {2130968755, 2130969312, 2130969356, 2130969357, 2130969358, 2130969359,
            2130969360, 2130969361, 2130969362, 2130969722, 2130969872};
    /**
     * Java field names are case-sensitive, so this array exists separately from RoundedImageView.
     * Its three IDs do not overlap with any of RoundedImageView's.
     */
    public static final int[] roundedimageview = {2130968764, 2130968765, 2130968766};

    /**
     * The class only holds constants. The private constructor keeps it from being instantiated.
     */
    private R$styleable() {
    }
}
