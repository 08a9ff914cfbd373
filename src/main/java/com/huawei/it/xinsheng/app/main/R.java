package com.huawei.it.xinsheng.app.main;

public final class R {

	public static final class drawable {
		public static final int ic_launcher = 0x77020000;
	}

	public static final class id {
		public static final int notice_viewpager = 0x77050000;
		public static final int ll_point_container = 0x77050001;
		public static final int iv_pointfocus = 0x77050002;
		public static final int tv_medal_notice = 0x77050003;
		public static final int rv_medal_big = 0x77050004;
		public static final int tv_medal_confertime = 0x77050005;
		public static final int tv_medal_sort = 0x77050006;
		public static final int redifine_view = 0x77050007;
		public static final int iv_close = 0x77050008;
		public static final int tv_medal_name = 0x77050009;
		public static final int tv_medal_desc = 0x7705000a;
		// The bottom bar's ids, from lib.publics.
		public static final int btn_headline = 0x7a030000;
		public static final int btn_find = 0x7a030001;
		public static final int btn_group = 0x7a030002;
		public static final int btn_mine = 0x7a030003;
	}

	public static final class layout {
		public static final int activity_main2 = 0x77030000;
		public static final int activity_medal_notice = 0x77030001;
		public static final int medal_notice_view = 0x77030002;
	}

	public static final class string {
		public static final int click_again_exit_app = 0x77040000;
		public final static int my_posts_here = 0x77040001;
		public static final int root_alert = 0x77040002;
		public static final int menu_title_find = 0x77040003;
		public static final int menu_title_special = 0x77040004;
		public static final int menu_title_mine = 0x77040005;
	}

	/**
	 * Attribute arrays of the custom views and the index of each attribute inside its array.
	 */
	public static final class styleable {
		public final static int BottomSheet_bottom_sheet_bg_color = 0;
		public final static int BottomSheet_bottom_sheet_title_text_appearance = 1;
		public final static int BottomSheet_bottom_sheet_list_text_appearance = 2;
		public final static int BottomSheet_bottom_sheet_grid_text_appearance = 3;
		public final static int BottomSheet_bottom_sheet_message_text_appearance = 4;
		public final static int BottomSheet_bottom_sheet_message_title_text_appearance = 5;
		public final static int BottomSheet_bottom_sheet_button_text_appearance = 6;
		public final static int BottomSheet_bottom_sheet_item_icon_color = 7;
		public final static int BottomSheet_bottom_sheet_grid_spacing = 8;
		public final static int BottomSheet_bottom_sheet_grid_bottom_padding = 9;
		public final static int BottomSheet_bottom_sheet_grid_top_padding = 10;
		public final static int BottomSheet_bottom_sheet_selector = 11;
		public final static int BottomSheet_bottom_sheet_column_count = 12;
		public final static int[] BottomSheet = {2130772199, 2130772200, 2130772201, 2130772202, 2130772203,
				2130772204, 2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210, 2130772211};

		public final static int[] CommentsListView = {2130772274};
		/*
		isNight 是否处于黑暗模式下
		 */
		public final static int CommentsListView_comlist_isNight = 0;

		public final static int[] CustomPagerSlidingTabScrip = {2130772289, 2130772290, 2130772291, 2130772292,
				2130772293, 2130772294, 2130772295, 2130772296, 2130772297, 2130772298, 2130772299, 2130772300,
				2130772301, 2130772302, 2130772303, 2130772304, 2130772305, 2130772306};
		public final static int CustomPagerSlidingTabScrip_indicatorColor = 0;
		public final static int CustomPagerSlidingTabScrip_underlineColor = 1;
		public final static int CustomPagerSlidingTabScrip_dividerColor = 2;
		public final static int CustomPagerSlidingTabScrip_indicatorHeight = 3;
		public final static int CustomPagerSlidingTabScrip_underlineHeight = 4;
		public final static int CustomPagerSlidingTabScrip_dividerPadding2 = 5;
		public final static int CustomPagerSlidingTabScrip_isdrawdivider = 6;
		public final static int CustomPagerSlidingTabScrip_tabPaddingLeftRight = 7;
		public final static int CustomPagerSlidingTabScrip_scrollOffset = 8;
		public final static int CustomPagerSlidingTabScrip_tabBackground2 = 9;
		public final static int CustomPagerSlidingTabScrip_shouldExpand = 10;
		public final static int CustomPagerSlidingTabScrip_tab_textAllCaps = 11;
		public final static int CustomPagerSlidingTabScrip_tabTextColor2 = 12;
		public final static int CustomPagerSlidingTabScrip_tabTextColorSelect = 13;
		public final static int CustomPagerSlidingTabScrip_tabTextSize = 14;
		public final static int CustomPagerSlidingTabScrip_defaulttabPadding = 15;
		public final static int CustomPagerSlidingTabScrip_dividerWidth = 16;
		public final static int CustomPagerSlidingTabScrip_mdividerPadding = 17;

		public final static int[] EdgeLineTextLineColorStyleable = new int[]{2130772318};
		public final static int EdgeLineTextLineColorStyleable_lineColor = 0;

		public final static int[] EmoticonsIndicatorView = {2130772319, 2130772320};
		public final static int EmoticonsIndicatorView_bmpNomal = 0;
		public final static int EmoticonsIndicatorView_bmpSelect = 1;

		public static final int[] ExpandableTextView = new int[]{
				2130772321,
				2130772322,
				2130772323,
				2130772324,
				2130772325,
				2130772326
		};
		public static final int ExpandableTextView_maxCollapsedLines = 0;
		public static final int ExpandableTextView_animDuration = 1;
		public static final int ExpandableTextView_expandDrawable = 2;
		public static final int ExpandableTextView_collapseDrawable = 3;
		public static final int ExpandableTextView_contentTextColor = 4;
		public static final int ExpandableTextView_contentTextSize = 5;

		public static final int[] ExpandableTextViewAttr = new int[]{
				2130772327,
				2130772328};
		public static final int ExpandableTextViewAttr_maxExpandLines = 0;
		public static final int ExpandableTextViewAttr_duration = 1;

		public final static int[] FlexboxLayout = {
				2130772329,
				2130772330,
				2130772331,
				2130772332,
				2130772333,
				2130772334,
				2130772335,
				2130772336,
				2130772337,
				2130772338,
				2130772339
		};
		public final static int FlexboxLayout_flexDirection = 0;
		public final static int FlexboxLayout_flexWrap = 1;
		public final static int FlexboxLayout_justifyContent = 2;
		public final static int FlexboxLayout_alignItems = 3;
		public final static int FlexboxLayout_alignContent = 4;
		public final static int FlexboxLayout_dividerDrawable = 5;
		public final static int FlexboxLayout_dividerDrawableHorizontal = 6;
		public final static int FlexboxLayout_dividerDrawableVertical = 7;
		public final static int FlexboxLayout_showDivider = 8;
		public final static int FlexboxLayout_showDividerHorizontal = 9;
		public final static int FlexboxLayout_showDividerVertical = 10;

		public final static int[] FlexboxLayout_Layout = {
				2130772340,
				2130772341,
				2130772342,
				2130772343,
				2130772344,
				2130772345,
				2130772346,
				2130772347,
				2130772348,
				2130772349
		};
		public final static int FlexboxLayout_Layout_layout_order = 0;
		public final static int FlexboxLayout_Layout_layout_flexGrow = 1;
		public final static int FlexboxLayout_Layout_layout_flexShrink = 2;
		public final static int FlexboxLayout_Layout_layout_flexBasisPercent = 3;
		public final static int FlexboxLayout_Layout_layout_alignSelf = 4;
		public final static int FlexboxLayout_Layout_layout_minWidth = 5;
		public final static int FlexboxLayout_Layout_layout_minHeight = 6;
		public final static int FlexboxLayout_Layout_layout_maxWidth = 7;
		public final static int FlexboxLayout_Layout_layout_maxHeight = 8;
		public final static int FlexboxLayout_Layout_layout_wrapBefore = 9;

		public final static int[] FontSizeStype = {2130771976, 2130772018};
		public final static int FontSizeStype_darkColor = 0;
		public final static int FontSizeStype_lightColor = 1;

		public final static int[] HintEditText = new int[]{
				2130772367,
				2130772368,
				2130772369};
		public final static int HintEditText_maxLength = 0;
		public final static int HintEditText_texthit = 1;
		public final static int HintEditText_noWordCountSuffix = 2;

		public final static int[] SwitchTabLabel = new int[]{2130772491};
		public final static int SwitchTabLabel_iTextSize = 0;

		public final static int[] StateViewColorSTyeleable = new int[]{2130771976, 2130772018, 2130772474};
		public final static int StateViewColorSTyeleable_darkColor = 0;
		public final static int StateViewColorSTyeleable_lightColor = 1;
		public final static int StateViewColorSTyeleable_dieColor = 2;

		public final static int[] faceview = {2130772564};
		public final static int faceview_displaymode = 0;

		public static final int[] p_CustomPagerSlidingTabScrip = new int[]{
				2130772565,
				2130772566,
				2130772567,
				2130772568,
				2130772569,
				2130772570,
				2130772571,
				2130772572,
				2130772573,
				2130772574,
				2130772575,
				2130772576,
				2130772577,
				2130772578,
				2130772579,
				2130772580,
				2130772581,
				2130772582};
		public final static int p_CustomPagerSlidingTabScrip_p_indicatorColor = 0;
		public final static int p_CustomPagerSlidingTabScrip_p_underlineColor = 1;
		public final static int p_CustomPagerSlidingTabScrip_p_dividerColor = 2;
		public final static int p_CustomPagerSlidingTabScrip_p_indicatorHeight = 3;
		public final static int p_CustomPagerSlidingTabScrip_p_underlineHeight = 4;
		public final static int p_CustomPagerSlidingTabScrip_p_dividerPadding = 5;
		public final static int p_CustomPagerSlidingTabScrip_p_isdrawdivider = 6;
		public final static int p_CustomPagerSlidingTabScrip_p_tabPaddingLeftRight = 7;
		public final static int p_CustomPagerSlidingTabScrip_p_scrollOffset = 8;
		public final static int p_CustomPagerSlidingTabScrip_p_tabBackground = 9;
		public final static int p_CustomPagerSlidingTabScrip_p_shouldExpand = 10;
		public final static int p_CustomPagerSlidingTabScrip_p_textAllCaps = 11;
		public final static int p_CustomPagerSlidingTabScrip_p_tabTextColor = 12;
		public final static int p_CustomPagerSlidingTabScrip_p_tabTextColorSelect = 13;
		public final static int p_CustomPagerSlidingTabScrip_p_tabTextSize = 14;
		public final static int p_CustomPagerSlidingTabScrip_p_defaulttabPadding = 15;
		public final static int p_CustomPagerSlidingTabScrip_p_dividerWidth = 16;
		public final static int p_CustomPagerSlidingTabScrip_p_mdividerPadding = 17;

		public static final int[] RoundImageView = {2130772026, 2130772440, 2130772441, 2130772442, 2130772443};
		public static final int RoundImageView_type = 0;
		public static final int RoundImageView_borderRadius = 1;
		public static final int RoundImageView_circle_border_width = 2;
		public static final int RoundImageView_circle_border_color = 3;
		public static final int RoundImageView_circle_border_show = 4;

		public final static int[] Switcher = {2130772492};
		public final static int Switcher_key = 0;

		public static final int[] TabView = new int[]{2130772509, 2130772510, 2130772511};

		/**
		 * tab的图标
		 */
		public static final int TabView_tab_image = 0;

		/** tab的名字 */
		public static final int TabView_tab_name = 1;

		/** tab 的文字颜色 */
		public static final int TabView_text_color = 2;

		public static final int[] VoteSelectItem = new int[]{
				2130772548,
				2130772549,
				2130772550,
				2130772551
		};
		public static final int VoteSelectItem_initItemCount = 0;
		public static final int VoteSelectItem_itemLayout = 1;
		public static final int VoteSelectItem_lineSize = 2;
		public static final int VoteSelectItem_limitLayout = 3;

		public static final int[] WaitingDots = new int[]{2130772552, 2130772553, 2130772554, 2130772555};
		public static final int WaitingDots_dotsColor = 0;
		public static final int WaitingDots_period = 1;
		public static final int WaitingDots_jumpHeight = 2;
		public static final int WaitingDots_autoplay = 3;

		public static final int[] RoundProgressBar = {2130772444, 2130772445, 2130772446,
				2130772447, 2130772448, 2130772449, 2130772450, 2130772451};
		public static final int RoundProgressBar_roundColor = 0;
		public static final int RoundProgressBar_roundProgressColor = 1;
		public static final int RoundProgressBar_roundWidth = 2;
		public static final int RoundProgressBar_rpbTextColor = 3;
		public static final int RoundProgressBar_textSize = 4;
		public static final int RoundProgressBar_rpbMax = 5;
		public static final int RoundProgressBar_textIsDisplayable = 6;
		public static final int RoundProgressBar_style = 7;

		public static final int[] PlayView = new int[]{
				2130772392, 2130772393, 2130772394,
				2130772395, 2130772396};
		public static final int PlayView_progress_default_color = 0;
		public static final int PlayView_progress_reached_color = 1;
		public static final int PlayView_progress_reached_height = 2;
		public static final int PlayView_progress_default_height = 3;
		public static final int PlayView_circle_radius = 4;

		public static final int[] PullToRefresh = {2130772399, 2130772400, 2130772401,
				2130772402, 2130772403, 2130772404, 2130772405, 2130772406, 2130772407,
				2130772408, 2130772409, 2130772410, 2130772411, 2130772412,
				2130772413, 2130772414, 2130772415, 2130772416, 2130772417};
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrDrawableBottom = 18;

		public static final int[] RatingBar = new int[]{
				2130772419,
				2130772420,
				2130772421,
				2130772422,
				2130772423,
				2130772424,
				2130772425,
				2130772426,
				2130772427,
				2130772428
		};
		public static final int RatingBar_starImageSize = 0;
		public static final int RatingBar_starPadding = 1;
		public static final int RatingBar_starCount = 2;
		public static final int RatingBar_starEmpty = 3;
		public static final int RatingBar_starFill = 4;
		public static final int RatingBar_starHalf = 5;
		public static final int RatingBar_clickable = 6;
		public static final int RatingBar_starStep = 7;
		public static final int RatingBar_stepSize = 8;
		public static final int RatingBar_widthExpand = 9;

		public static final int[] PageIndicatorStype = {
				2130771976, 2130772018
		};
		public static final int PageIndicatorStype_darkColor = 0;
		public static final int PageIndicatorStype_lightColor = 1;

		public final static int[] KPSwitchPanelLayout = {
				2130772370
		};
		public static final int KPSwitchPanelLayout_ignore_recommend_height = 0;

		public static final int[] SlipButton = new int[]{
				2130772470,
				2130772471,
				2130772472};
		public static final int SlipButton_switch_on_Bkg_drawable = 0;
		public static final int SlipButton_switch_off_Bkg_drawable = 1;
		public static final int SlipButton_slip_Btn_drawable = 2;

		public final static int[] SendToView = {2130772469};
		public final static int SendToView_name = 0;

		public final static int[] XsKeyBoardView = {
				2130772561,
				2130772562,
				2130772563};

		/**
		 * 显示默认Face
		 */
		public final static int XsKeyBoardView_show_default_emoticon = 0;

		/**
		 * 显示下载Faces图标
		 */
		public final static int XsKeyBoardView_show_download_emoticon_icon = 1;

		/**
		 * 显示自定义Faces
		 */
		public final static int XsKeyBoardView_show_custom_emoticon = 2;

		public final static int[] PumpAnswerListView = {2130772418};

		/*
		isNight 是否处于黑暗模式下
		 */
		public final static int PumpAnswerListView_pumplist_isNight = 0;

		public final static int[] CropImageView = {
				2130772285,
				2130772286,
				2130772287,
				2130772288};
		public final static int CropImageView_highlightColor = 0;
		public final static int CropImageView_showThirds = 1;
		public final static int CropImageView_showCircle = 2;
		public final static int CropImageView_showHandles = 3;

		public final static int[] ScaleView = {2130772452, 2130772453};
		public final static int ScaleView_scaleValue = 0;
		public final static int ScaleView_fullScreen = 1;

		public final static int[] WheelView = {
				2130772556,
				2130772557,
				2130772558,
				2130772559,
				2130772560};
		public final static int WheelView_value_text_color = 0;
		public final static int WheelView_items_text_color = 1;
		public final static int WheelView_centerDrawable = 2;
		public final static int WheelView_custombackground = 3;
		public final static int WheelView_isNight = 4;

		public static final int[] SwipeBackLayout = {
				2130772475, 2130772476,
				2130772477, 2130772478, 2130772479
		};
		public static final int SwipeBackLayout_edge_size = 0;
		public static final int SwipeBackLayout_edge_flag = 1;
		public static final int SwipeBackLayout_shadow_left = 2;
		public static final int SwipeBackLayout_shadow_right = 3;
		public static final int SwipeBackLayout_shadow_bottom = 4;
	}

}
