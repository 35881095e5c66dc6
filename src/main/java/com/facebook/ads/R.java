package com.facebook.ads;

public final class R {

	public static final class style {
		public static final int Theme_IAPTheme = 0x7f0e0121;
		public static final int TextAppearance_Compat_Notification_Media = 0x7f0e00f7;
		public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0e00f9;
		public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0e00fb;
		public static final int Widget_Compat_NotificationActionContainer = 0x7f0e0171;
		public static final int TextAppearance_Compat_Notification_Info = 0x7f0e00f3;
		public static final int TextAppearance_Compat_Notification = 0x7f0e00f2;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0e00f6;
		public static final int Widget_Compat_NotificationActionText = 0x7f0e0172;
		public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0e00f4;
		public static final int TextAppearance_Compat_Notification_Title = 0x7f0e00fa;
		public static final int TextAppearance_Compat_Notification_Time = 0x7f0e00f8;
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0e00f5;
	}

	public static final class string {
		public static final int decline = 0x7f0d003c;
		public static final int common_google_play_services_update_button = 0x7f0d002e;
		public static final int common_google_play_services_install_text = 0x7f0d0029;
		public static final int store_picture_message = 0x7f0d0044;
		public static final int debug_menu_title = 0x7f0d003a;
		public static final int common_google_play_services_unknown_issue = 0x7f0d002c;
		public static final int common_signin_button_text_long = 0x7f0d0035;
		public static final int common_google_play_services_enable_title = 0x7f0d0027;
		public static final int create_calendar_title = 0x7f0d0037;
		public static final int common_google_play_services_install_button = 0x7f0d0028;
		public static final int common_open_on_phone = 0x7f0d0033;
		public static final int status_bar_notification_info_overflow = 0x7f0d0043;
		public static final int accept = 0x7f0d001d;
		public static final int common_google_play_services_enable_text = 0x7f0d0026;
		public static final int debug_menu_troubleshooting = 0x7f0d003b;
		public static final int common_signin_button_text = 0x7f0d0034;
		public static final int common_google_play_services_unsupported_text = 0x7f0d002d;
		public static final int common_google_play_services_update_text = 0x7f0d002f;
		public static final int common_google_play_services_update_title = 0x7f0d0030;
		public static final int debug_menu_creative_preview = 0x7f0d0039;
		public static final int store_picture_title = 0x7f0d0045;
		public static final int create_calendar_message = 0x7f0d0036;
		public static final int debug_menu_ad_information = 0x7f0d0038;
		public static final int common_google_play_services_enable_button = 0x7f0d0025;
		public static final int common_google_play_services_updating_text = 0x7f0d0031;
		public static final int common_google_play_services_wear_update_text = 0x7f0d0032;
		public static final int common_google_play_services_install_title = 0x7f0d002a;
		public static final int common_google_play_services_notification_ticker = 0x7f0d002b;
	}

	public static final class styleable {
		public static final int AdsAttrs_adUnitId = 0x00000002;
		public static final int[] AdsAttrs = {
				attr.adSize,
				attr.adSizes,
				attr.adUnitId
		};
		public static final int AdsAttrs_adSize = 0x00000000;
		public static final int AdsAttrs_adSizes = 0x00000001;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000006;
		public static final int SignInButton_buttonSize = 0x00000000;
		public static final int FontFamilyFont_font = 0x00000003;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000005;
		public static final int FontFamilyFont_fontWeight = 0x00000005;
		public static final int FontFamilyFont_fontStyle = 0x00000004;
		public static final int[] SignInButton = {
				attr.buttonSize,
				attr.colorScheme,
				attr.scopeUris
		};
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000004;
		public static final int LoadingImageView_circleCrop = 0x00000000;
		public static final int[] FontFamilyFont = {
                android.R.attr.font,
                android.R.attr.fontWeight,
                android.R.attr.fontStyle,
                attr.font,
                attr.fontStyle,
                attr.fontWeight
		};
		public static final int RecyclerView_spanCount = 0x00000009;
		public static final int FontFamily_fontProviderQuery = 0x00000005;
		public static final int RecyclerView_layoutManager = 0x00000007;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0x00000002;
		public static final int[] LoadingImageView = {
				attr.circleCrop,
				attr.imageAspectRatio,
				attr.imageAspectRatioAdjust
		};
		public static final int RecyclerView_stackFromEnd = 0x0000000a;
		public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
		public static final int[] RecyclerView = {
				android.R.attr.orientation,
				android.R.attr.descendantFocusability,
				attr.fastScrollEnabled,
				attr.fastScrollHorizontalThumbDrawable,
				attr.fastScrollHorizontalTrackDrawable,
				attr.fastScrollVerticalThumbDrawable,
				attr.fastScrollVerticalTrackDrawable,
				attr.layoutManager,
				attr.reverseLayout,
				attr.spanCount,
				attr.stackFromEnd
		};
		public static final int LoadingImageView_imageAspectRatio = 0x00000001;
		public static final int FontFamilyFont_android_font = 0x00000000;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000003;
		public static final int RecyclerView_reverseLayout = 0x00000008;
		public static final int RecyclerView_android_descendantFocusability = 0x00000001;
		public static final int SignInButton_colorScheme = 0x00000001;
		public static final int RecyclerView_android_orientation = 0x00000000;
		public static final int FontFamily_fontProviderPackage = 0x00000004;
		public static final int FontFamilyFont_android_fontStyle = 0x00000002;
		public static final int RecyclerView_fastScrollEnabled = 0x00000002;
		public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
		public static final int[] FontFamily = {
				attr.fontProviderAuthority,
				attr.fontProviderCerts,
				attr.fontProviderFetchStrategy,
				attr.fontProviderFetchTimeout,
				attr.fontProviderPackage,
				attr.fontProviderQuery
		};
		public static final int SignInButton_scopeUris = 0x00000002;
		public static final int FontFamilyFont_android_fontWeight = 0x00000001;
		public static final int FontFamily_fontProviderCerts = 0x00000001;
		public static final int FontFamily_fontProviderAuthority = 0x00000000;
	}

	public static final class id {
		public static final int action_text = 0x7f08001d;
		public static final int media_actions = 0x7f080096;
		public static final int async = 0x7f080027;
		public static final int action_image = 0x7f080017;
		public static final int time = 0x7f0800f5;
		public static final int italic = 0x7f080086;
		public static final int blocking = 0x7f08002c;
		public static final int forever = 0x7f080065;
		public static final int chronometer = 0x7f08003c;
		public static final int none = 0x7f0800a7;
		public static final int wide = 0x7f080113;
		public static final int end_padder = 0x7f080059;
		public static final int auto = 0x7f080028;
		public static final int title = 0x7f0800f6;
		public static final int cancel_action = 0x7f080035;
		public static final int action_divider = 0x7f080016;
		public static final int action_container = 0x7f080014;
		public static final int text2 = 0x7f0800ed;
		public static final int icon_group = 0x7f08006e;
		public static final int action0 = 0x7f08000c;
		public static final int normal = 0x7f0800a8;
		public static final int line1 = 0x7f08008e;
		public static final int info = 0x7f080084;
		public static final int standard = 0x7f0800e1;
		public static final int text = 0x7f0800ec;
		public static final int actions = 0x7f08001e;
		public static final int line3 = 0x7f08008f;
		public static final int notification_background = 0x7f0800a9;
		public static final int icon_only = 0x7f08006f;
		public static final int notification_main_column = 0x7f0800aa;
		public static final int item_touch_helper_previous_elevation = 0x7f080087;
		public static final int wrap_content = 0x7f080116;
		public static final int notification_main_column_container = 0x7f0800ab;
		public static final int radio = 0x7f0800b6;
		public static final int right_side = 0x7f0800b9;
		public static final int adjust_height = 0x7f080022;
		public static final int right_icon = 0x7f0800b8;
		public static final int light = 0x7f08008d;
		public static final int adjust_width = 0x7f080023;
		public static final int status_bar_latest_event_content = 0x7f0800e6;
		public static final int center = 0x7f080037;
		public static final int dark = 0x7f080049;
		public static final int toolbar = 0x7f0800f9;
		public static final int icon = 0x7f08006d;
	}

	public static final class layout {
		public static final int notification_template_media_custom = 0x7f0a0044;
		public static final int notification_template_big_media_custom = 0x7f0a003d;
		public static final int notification_action_tombstone = 0x7f0a0039;
		public static final int notification_template_media = 0x7f0a0043;
		public static final int notification_media_action = 0x7f0a003a;
		public static final int notification_template_big_media = 0x7f0a003c;
		public static final int notification_template_part_chronometer = 0x7f0a0045;
		public static final int notification_action = 0x7f0a0038;
		public static final int notification_template_big_media_narrow_custom = 0x7f0a003f;
		public static final int notification_template_big_media_narrow = 0x7f0a003e;
		public static final int notification_template_part_time = 0x7f0a0046;
		public static final int notification_template_lines_media = 0x7f0a0042;
		public static final int notification_template_custom_big = 0x7f0a0040;
		public static final int notification_media_cancel_action = 0x7f0a003b;
		public static final int notification_template_icon_group = 0x7f0a0041;
	}

	public static final class integer {
		public static final int status_bar_notification_info_maxnum = 0x7f09000a;
		public static final int google_play_services_version = 0x7f090007;
		public static final int cancel_button_image_alpha = 0x7f090004;
	}

	public static final class drawable {
		public static final int common_google_signin_btn_icon_light_normal = 0x7f07006a;
		public static final int notification_action_background = 0x7f0700d8;
		public static final int common_google_signin_btn_icon_light_pressed = 0x7f07006b;
		public static final int common_google_signin_btn_text_light_focused = 0x7f070073;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f070065;
		public static final int notification_tile_bg = 0x7f0700e2;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f070064;
		public static final int common_google_signin_btn_text_dark = 0x7f07006c;
		public static final int common_google_signin_btn_icon_dark_disabled = 0x7f070063;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f070069;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f070075;
		public static final int notification_bg_normal_pressed = 0x7f0700de;
		public static final int notification_bg_low_pressed = 0x7f0700dc;
		public static final int notification_template_icon_bg = 0x7f0700e0;
		public static final int common_google_signin_btn_icon_dark = 0x7f070062;
		public static final int common_full_open_on_phone = 0x7f070061;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f070072;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f07006e;
		public static final int notification_icon_background = 0x7f0700df;
		public static final int notification_bg_low = 0x7f0700da;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f070070;
		public static final int common_google_signin_btn_icon_dark_pressed = 0x7f070066;
		public static final int common_google_signin_btn_icon_light_disabled = 0x7f070068;
		public static final int notification_bg_low_normal = 0x7f0700db;
		public static final int notification_template_icon_low_bg = 0x7f0700e1;
		public static final int common_google_signin_btn_text_light = 0x7f070071;
		public static final int common_google_signin_btn_text_light_normal = 0x7f070074;
		public static final int notification_bg = 0x7f0700d9;
		public static final int notification_bg_normal = 0x7f0700dd;
		public static final int common_google_signin_btn_icon_light = 0x7f070067;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f07006d;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f07006f;
		public static final int notify_panel_notification_icon_bg = 0x7f0700e3;
	}

	public static final class dimen {
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06008d;
		public static final int notification_main_column_padding_top = 0x7f060096;
		public static final int notification_large_icon_height = 0x7f060094;
		public static final int notification_action_icon_size = 0x7f060090;
		public static final int notification_content_margin_start = 0x7f060093;
		public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06008e;
		public static final int notification_big_circle_margin = 0x7f060092;
		public static final int fastscroll_margin = 0x7f060084;
		public static final int notification_right_side_padding_top = 0x7f060099;
		public static final int compat_button_inset_vertical_material = 0x7f06004f;
		public static final int compat_button_padding_horizontal_material = 0x7f060050;
		public static final int notification_right_icon_size = 0x7f060098;
		public static final int fastscroll_default_thickness = 0x7f060083;
		public static final int compat_button_padding_vertical_material = 0x7f060051;
		public static final int notification_large_icon_width = 0x7f060095;
		public static final int fastscroll_minimum_range = 0x7f060085;
		public static final int item_touch_helper_swipe_escape_velocity = 0x7f06008f;
		public static final int notification_action_text_size = 0x7f060091;
		public static final int notification_small_icon_background_padding = 0x7f06009a;
		public static final int notification_small_icon_size_as_large = 0x7f06009b;
		public static final int notification_media_narrow_margin = 0x7f060097;
		public static final int notification_subtext_size = 0x7f06009c;
		public static final int notification_top_pad_large_text = 0x7f06009e;
		public static final int notification_top_pad = 0x7f06009d;
		public static final int compat_button_inset_horizontal_material = 0x7f06004e;
		public static final int compat_control_corner_material = 0x7f060052;
	}

	public static final class color {
		public static final int common_google_signin_btn_text_light_pressed = 0x7f050038;
		public static final int secondary_text_default_material_dark = 0x7f050066;
		public static final int common_google_signin_btn_text_dark = 0x7f05002f;
		public static final int notification_material_background_media_default_color = 0x7f05005b;
		public static final int notification_action_color_filter = 0x7f050059;
		public static final int common_google_signin_btn_text_light = 0x7f050034;
		public static final int primary_text_default_material_dark = 0x7f050060;
		public static final int common_google_signin_btn_text_light_focused = 0x7f050037;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f050032;
		public static final int secondary_text_default_material_light = 0x7f050067;
		public static final int common_google_signin_btn_text_dark_default = 0x7f050030;
		public static final int notification_icon_bg_color = 0x7f05005a;
		public static final int ripple_material_light = 0x7f050065;
		public static final int common_google_signin_btn_text_light_default = 0x7f050035;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f050033;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f050031;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f050036;
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f040000;
	}

	public static final class attr {
		public static final int scopeUris = 0x7f030155;
		public static final int adUnitId = 0x7f030024;
		public static final int fontStyle = 0x7f0300b6;
		public static final int imageAspectRatio = 0x7f0300c7;
		public static final int imageAspectRatioAdjust = 0x7f0300c8;
		public static final int colorScheme = 0x7f03006f;
		public static final int adSize = 0x7f030022;
		public static final int fontProviderFetchTimeout = 0x7f0300b3;
		public static final int layoutManager = 0x7f0300d6;
		public static final int fontProviderCerts = 0x7f0300b1;
		public static final int buttonSize = 0x7f03004f;
		public static final int fontProviderQuery = 0x7f0300b5;
		public static final int circleCrop = 0x7f03005e;
		public static final int fastScrollVerticalThumbDrawable = 0x7f0300ac;
		public static final int fontProviderFetchStrategy = 0x7f0300b2;
		public static final int stackFromEnd = 0x7f030169;
		public static final int fastScrollHorizontalThumbDrawable = 0x7f0300aa;
		public static final int spanCount = 0x7f030163;
		public static final int font = 0x7f0300ae;
		public static final int fastScrollEnabled = 0x7f0300a9;
		public static final int reverseLayout = 0x7f030153;
		public static final int fontProviderAuthority = 0x7f0300b0;
		public static final int fastScrollVerticalTrackDrawable = 0x7f0300ad;
		public static final int adSizes = 0x7f030023;
		public static final int fastScrollHorizontalTrackDrawable = 0x7f0300ab;
		public static final int fontProviderPackage = 0x7f0300b4;
		public static final int fontWeight = 0x7f0300b7;
	}
}
