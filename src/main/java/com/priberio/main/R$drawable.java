package com.priberio.main;

/**
 * Holds one int constant per drawable, each in the Android resource ID layout 0xPPTTEEEE. PP is
 * the package byte 0x7f used for app resources, TT is the type byte 0x08 shared by every entry
 * here, and EEEE is the entry index. The high byte 0x7f leaves the sign bit clear, so every value
 * is a positive int. The lowest is 0x7f0800a1 = 2131230881 and the highest 0x7f08020b =
 * 2131231243. None is 0, the value Android treats as "no resource". Each field is a static final
 * int with a constant initializer, so Java copies the number into every class that reads it. A
 * class compiled against an older copy of this file keeps the old number until it is recompiled
 * too.
 */
public final class R$drawable {

	/**
	 * Entry indices run without gaps from 0x00a1 (161) to 0x020b (523), which makes 523 - 161 + 1
	 * = 363 drawables. Names are in ascending order, and each name's index is one more than the
	 * name before it. Splitting this value gives package 0x7f, type 0x08 and entry 0x00a1. Code
	 * should pass these values only to resource APIs and compare them only for equality. Offsets
	 * and ranges between them mean nothing outside this exact ordering.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800a1;

	public static final int abc_action_bar_item_background_material = 0x7f0800a2;

	public static final int abc_btn_borderless_material = 0x7f0800a3;

	public static final int abc_btn_check_material = 0x7f0800a4;

	public static final int abc_btn_check_material_anim = 0x7f0800a5;

	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a6;

	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800a7;

	public static final int abc_btn_colored_material = 0x7f0800a8;

	public static final int abc_btn_default_mtrl_shape = 0x7f0800a9;

	public static final int abc_btn_radio_material = 0x7f0800aa;

	public static final int abc_btn_radio_material_anim = 0x7f0800ab;

	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800ac;

	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800ad;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800ae;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800af;

	public static final int abc_cab_background_internal_bg = 0x7f0800b0;

	public static final int abc_cab_background_top_material = 0x7f0800b1;

	public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800b2;

	public static final int abc_control_background_material = 0x7f0800b3;

	public static final int abc_dialog_material_background = 0x7f0800b4;

	public static final int abc_edit_text_material = 0x7f0800b5;

	public static final int abc_ic_ab_back_material = 0x7f0800b6;

	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b7;

	public static final int abc_ic_clear_material = 0x7f0800b8;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b9;

	public static final int abc_ic_go_search_api_material = 0x7f0800ba;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800bb;

	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800bc;

	public static final int abc_ic_menu_overflow_material = 0x7f0800bd;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800be;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800bf;

	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800c0;

	public static final int abc_ic_search_api_material = 0x7f0800c1;

	public static final int abc_ic_voice_search_api_material = 0x7f0800c2;

	public static final int abc_item_background_holo_dark = 0x7f0800c3;

	public static final int abc_item_background_holo_light = 0x7f0800c4;

	public static final int abc_list_divider_material = 0x7f0800c5;

	public static final int abc_list_divider_mtrl_alpha = 0x7f0800c6;

	public static final int abc_list_focused_holo = 0x7f0800c7;

	public static final int abc_list_longpressed_holo = 0x7f0800c8;

	public static final int abc_list_pressed_holo_dark = 0x7f0800c9;

	public static final int abc_list_pressed_holo_light = 0x7f0800ca;

	public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800cb;

	public static final int abc_list_selector_background_transition_holo_light = 0x7f0800cc;

	public static final int abc_list_selector_disabled_holo_dark = 0x7f0800cd;

	public static final int abc_list_selector_disabled_holo_light = 0x7f0800ce;

	public static final int abc_list_selector_holo_dark = 0x7f0800cf;

	public static final int abc_list_selector_holo_light = 0x7f0800d0;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800d1;

	public static final int abc_popup_background_mtrl_mult = 0x7f0800d2;

	public static final int abc_ratingbar_indicator_material = 0x7f0800d3;

	public static final int abc_ratingbar_material = 0x7f0800d4;

	public static final int abc_ratingbar_small_material = 0x7f0800d5;

	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d6;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d7;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d8;

	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800d9;

	public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800da;

	public static final int abc_seekbar_thumb_material = 0x7f0800db;

	public static final int abc_seekbar_tick_mark_material = 0x7f0800dc;

	public static final int abc_seekbar_track_material = 0x7f0800dd;

	public static final int abc_spinner_mtrl_am_alpha = 0x7f0800de;

	public static final int abc_spinner_textfield_background_material = 0x7f0800df;

	public static final int abc_star_black_48dp = 0x7f0800e0;

	public static final int abc_star_half_black_48dp = 0x7f0800e1;

	public static final int abc_switch_thumb_material = 0x7f0800e2;

	public static final int abc_switch_track_mtrl_alpha = 0x7f0800e3;

	public static final int abc_tab_indicator_material = 0x7f0800e4;

	public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e5;

	public static final int abc_text_cursor_material = 0x7f0800e6;

	public static final int abc_text_select_handle_left_mtrl = 0x7f0800e7;

	public static final int abc_text_select_handle_middle_mtrl = 0x7f0800e8;

	public static final int abc_text_select_handle_right_mtrl = 0x7f0800e9;

	public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800ea;

	public static final int abc_textfield_default_mtrl_alpha = 0x7f0800eb;

	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800ec;

	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800ed;

	public static final int abc_textfield_search_material = 0x7f0800ee;

	public static final int abc_vector_test = 0x7f0800ef;

	/**
	 * Entries from here on come after the abc_ block only because of name order. The indices
	 * continue straight from 0x00ef to 0x00f0, and no separate range is kept per prefix.
	 */
	public static final int add_home_n = 0x7f0800f0;

	public static final int admob_close_button_black_circle_white_cross = 0x7f0800f1;

	public static final int admob_close_button_white_circle_black_cross = 0x7f0800f2;

	public static final int admob_close_button_white_cross = 0x7f0800f3;

	public static final int ai_calendar_bg = 0x7f0800f4;

	public static final int ai_calendar_bg_dark = 0x7f0800f5;

	public static final int ai_chat_bg = 0x7f0800f6;

	public static final int ai_chat_device_selected = 0x7f0800f7;

	public static final int ai_chat_device_switch_dismiss = 0x7f0800f8;

	public static final int ai_chat_device_switch_open = 0x7f0800f9;

	public static final int ai_chat_device_unselect = 0x7f0800fa;

	public static final int ai_chat_feedback_down = 0x7f0800fb;

	public static final int ai_chat_feedback_up = 0x7f0800fc;

	public static final int ai_chat_head = 0x7f0800fd;

	public static final int ai_chat_icon_next = 0x7f0800fe;

	public static final int ai_chat_icon_play = 0x7f0800ff;

	public static final int ai_chat_icon_selected = 0x7f080100;

	public static final int ai_chat_icon_unselected = 0x7f080101;

	public static final int ai_chat_send = 0x7f080102;

	public static final int ai_chat_send_fail = 0x7f080103;

	public static final int ai_chat_waitting = 0x7f080104;

	public static final int ai_chat_welcome_bg = 0x7f080105;

	public static final int ai_event_bg = 0x7f080106;

	public static final int ai_feedback_bad = 0x7f080107;

	public static final int ai_feedback_well = 0x7f080108;

	public static final int ai_home_device_cell = 0x7f080109;

	public static final int ai_home_device_cell_dis = 0x7f08010a;

	public static final int ai_home_top = 0x7f08010b;

	public static final int ai_icon_all_pop = 0x7f08010c;

	public static final int ai_icon_all_pop_dis = 0x7f08010d;

	public static final int ai_icon_car_disappear_pop = 0x7f08010e;

	public static final int ai_icon_car_disappear_pop_dis = 0x7f08010f;

	public static final int ai_icon_car_paihuai_pop = 0x7f080110;

	public static final int ai_icon_car_paihuai_pop_dis = 0x7f080111;

	public static final int ai_icon_car_pop = 0x7f080112;

	public static final int ai_icon_car_pop_dis = 0x7f080113;

	public static final int ai_icon_pack_disappear_pop = 0x7f080114;

	public static final int ai_icon_pack_disappear_pop_dis = 0x7f080115;

	public static final int ai_icon_pack_paihuai_pop = 0x7f080116;

	public static final int ai_icon_pack_paihuai_pop_dis = 0x7f080117;

	public static final int ai_icon_pets_library_pop = 0x7f080118;

	public static final int ai_icon_pets_library_pop_dis = 0x7f080119;

	/**
	 * Names such as answeredring, detction and disassembledalarm are kept exactly as written. The
	 * field name is the lookup key, so a name here must match the resource name character for
	 * character. Each _pop entry is followed directly by its _pop_dis partner, e.g. 0x7f08011a and
	 * 0x7f08011b.
	 */
	public static final int ai_image_media_icon_answeredring_pop = 0x7f08011a;

	public static final int ai_image_media_icon_answeredring_pop_dis = 0x7f08011b;

	public static final int ai_image_media_icon_cry_pop = 0x7f08011c;

	public static final int ai_image_media_icon_cry_pop_dis = 0x7f08011d;

	public static final int ai_image_media_icon_detction_pop = 0x7f08011e;

	public static final int ai_image_media_icon_detction_pop_dis = 0x7f08011f;

	public static final int ai_image_media_icon_disassembledalarm_pop = 0x7f080120;

	public static final int ai_image_media_icon_disassembledalarm_pop_dis = 0x7f080121;

	public static final int ai_image_media_icon_face_pop = 0x7f080122;

	public static final int ai_image_media_icon_face_pop_dis = 0x7f080123;

	public static final int ai_image_media_icon_live_pop = 0x7f080124;

	public static final int ai_image_media_icon_live_pop_dis = 0x7f080125;

	public static final int ai_image_media_icon_missedring_pop = 0x7f080126;

	public static final int ai_image_media_icon_missedring_pop_dis = 0x7f080127;

	public static final int ai_image_media_icon_motion_pop = 0x7f080128;

	public static final int ai_image_media_icon_motion_pop_dis = 0x7f080129;

	public static final int ai_image_media_icon_sound_pop = 0x7f08012a;

	public static final int ai_image_media_icon_sound_pop_dis = 0x7f08012b;

	public static final int ai_image_package_icon_pop = 0x7f08012c;

	public static final int ai_image_package_icon_pop_dis = 0x7f08012d;

	public static final int ai_label_device_icon = 0x7f08012e;

	public static final int ai_label_icon_add = 0x7f08012f;

	public static final int ai_label_icon_added = 0x7f080130;

	public static final int ai_label_icon_camera = 0x7f080131;

	public static final int ai_label_icon_camera_chat = 0x7f080132;

	public static final int ai_label_icon_camera_dark = 0x7f080133;

	public static final int ai_label_icon_collapse = 0x7f080134;

	public static final int ai_label_icon_expand = 0x7f080135;

	public static final int ai_label_icon_not_add = 0x7f080136;

	public static final int ai_label_icon_quick = 0x7f080137;

	public static final int ai_label_icon_reduce = 0x7f080138;

	public static final int ai_label_icon_shouhui = 0x7f080139;

	public static final int ai_label_icon_shouhui_dark = 0x7f08013a;

	public static final int ai_label_icon_zhankai = 0x7f08013b;

	public static final int ai_label_icon_zhankai_chat = 0x7f08013c;

	public static final int ai_label_icon_zhankai_dark = 0x7f08013d;

	/**
	 * The digits are part of the resource name, not a value the constant carries. This entry and
	 * its _dark partner are 0x7f08013e and 0x7f08013f.
	 */
	public static final int ai_label_setting_2026 = 0x7f08013e;

	public static final int ai_label_setting_2026_dark = 0x7f08013f;

	public static final int ai_labelicon_more = 0x7f080140;

	public static final int ai_type_select = 0x7f080141;

	public static final int aichat_icon_done = 0x7f080142;

	public static final int landalix_error_avatar = 0x7f080143;

	public static final int landalix_ic_back = 0x7f080144;

	public static final int landalix_icon_add = 0x7f080145;

	public static final int landalix_icon_cloud = 0x7f080146;

	/**
	 * The spelling delect is the resource's real name and must be used as it stands when
	 * referenced.
	 */
	public static final int landalix_icon_delect = 0x7f080147;

	public static final int landalix_icon_selected = 0x7f080148;

	public static final int landalix_icon_unselected = 0x7f080149;

	public static final int landalix_img_add = 0x7f08014a;

	public static final int landalix_launch = 0x7f08014b;

	public static final int landalix_nowifi = 0x7f08014c;

	public static final int landalix_smart_reminder = 0x7f08014d;

	public static final int landalix_switch_thumb_bg_selector = 0x7f08014e;

	public static final int landalix_switch_track_bg_selector = 0x7f08014f;

	public static final int landalix_wifi = 0x7f080150;

	public static final int album_share_checked_bg = 0x7f080151;

	public static final int alerter_alert_live_time_bg = 0x7f080152;

	public static final int alerter_ic_notifications = 0x7f080153;

	public static final int alipay_ac_dialog_top_shape = 0x7f080154;

	public static final int alipay_activity_halfland_bg_shape = 0x7f080155;

	public static final int alipay_antom_ic_close = 0x7f080156;

	public static final int alipay_bg_dropin = 0x7f080157;

	public static final int alipay_h5_title_bar_back_bt = 0x7f080158;

	public static final int alipay_h5_title_bar_back_btn_bg_selector = 0x7f080159;

	public static final int alipay_shape_circle1 = 0x7f08015a;

	public static final int alipay_shape_circle2 = 0x7f08015b;

	public static final int alipay_shape_circle3 = 0x7f08015c;

	public static final int alipay_web_loading_progress_bar = 0x7f08015d;

	public static final int all_status_more = 0x7f08015e;

	public static final int all_status_more_n = 0x7f08015f;

	public static final int all_status_more_p = 0x7f080160;

	public static final int amp_banner = 0x7f080161;

	public static final int amp_button_bg = 0x7f080162;

	public static final int amp_cancel = 0x7f080163;

	public static final int amp_logo = 0x7f080164;

	public static final int ams_arrow_back = 0x7f080165;

	public static final int ams_background_loading_progressbar = 0x7f080166;

	public static final int ams_background_payment_loading = 0x7f080167;

	public static final int ams_dismiss_dialog_bg = 0x7f080168;

	public static final int ams_loading_background_spinner = 0x7f080169;

	public static final int anim_ai_ask_bg = 0x7f08016a;

	/**
	 * The plain name anim_search_frame sorts before every numbered frame, so it takes index
	 * 0x016b. The bare anim_search_frame_dark sorts after all the numbered ones, at 0x01b6.
	 */
	public static final int anim_search_frame = 0x7f08016b;

	/**
	 * Numbered frames go from 01 to 37. Each frame is followed by its _dark copy, so both themes
	 * sit side by side: frame_01 is 0x7f08016c and frame_01_dark is 0x7f08016d. The two-digit
	 * padding keeps the numbers in order when sorted by name, so frame_02 comes after frame_01 and
	 * not after frame_19. Because light and dark alternate, frame_01 + 1 gives a dark frame, not
	 * frame_02. A frame's ID therefore can't be worked out by adding its number to a base. Each
	 * must be picked by name or from a list of these constants.
	 */
	public static final int anim_search_frame_01 = 0x7f08016c;

	public static final int anim_search_frame_01_dark = 0x7f08016d;

	public static final int anim_search_frame_02 = 0x7f08016e;

	public static final int anim_search_frame_02_dark = 0x7f08016f;

	public static final int anim_search_frame_03 = 0x7f080170;

	public static final int anim_search_frame_03_dark = 0x7f080171;

	public static final int anim_search_frame_04 = 0x7f080172;

	public static final int anim_search_frame_04_dark = 0x7f080173;

	public static final int anim_search_frame_05 = 0x7f080174;

	public static final int anim_search_frame_05_dark = 0x7f080175;

	public static final int anim_search_frame_06 = 0x7f080176;

	public static final int anim_search_frame_06_dark = 0x7f080177;

	public static final int anim_search_frame_07 = 0x7f080178;

	public static final int anim_search_frame_07_dark = 0x7f080179;

	public static final int anim_search_frame_08 = 0x7f08017a;

	public static final int anim_search_frame_08_dark = 0x7f08017b;

	public static final int anim_search_frame_09 = 0x7f08017c;

	public static final int anim_search_frame_09_dark = 0x7f08017d;

	/**
	 * Frames 10 to 37 follow the same pattern. frame_10 is 0x7f08017e, which is frame_01's
	 * 0x7f08016c plus 2 × 9.
	 */
	public static final int anim_search_frame_10 = 0x7f08017e;

	public static final int anim_search_frame_10_dark = 0x7f08017f;

	public static final int anim_search_frame_11 = 0x7f080180;

	public static final int anim_search_frame_11_dark = 0x7f080181;

	public static final int anim_search_frame_12 = 0x7f080182;

	public static final int anim_search_frame_12_dark = 0x7f080183;

	public static final int anim_search_frame_13 = 0x7f080184;

	public static final int anim_search_frame_13_dark = 0x7f080185;

	public static final int anim_search_frame_14 = 0x7f080186;

	public static final int anim_search_frame_14_dark = 0x7f080187;

	public static final int anim_search_frame_15 = 0x7f080188;

	public static final int anim_search_frame_15_dark = 0x7f080189;

	public static final int anim_search_frame_16 = 0x7f08018a;

	public static final int anim_search_frame_16_dark = 0x7f08018b;

	public static final int anim_search_frame_17 = 0x7f08018c;

	public static final int anim_search_frame_17_dark = 0x7f08018d;

	public static final int anim_search_frame_18 = 0x7f08018e;

	public static final int anim_search_frame_18_dark = 0x7f08018f;

	public static final int anim_search_frame_19 = 0x7f080190;

	public static final int anim_search_frame_19_dark = 0x7f080191;

	public static final int anim_search_frame_20 = 0x7f080192;

	public static final int anim_search_frame_20_dark = 0x7f080193;

	public static final int anim_search_frame_21 = 0x7f080194;

	public static final int anim_search_frame_21_dark = 0x7f080195;

	public static final int anim_search_frame_22 = 0x7f080196;

	public static final int anim_search_frame_22_dark = 0x7f080197;

	public static final int anim_search_frame_23 = 0x7f080198;

	public static final int anim_search_frame_23_dark = 0x7f080199;

	public static final int anim_search_frame_24 = 0x7f08019a;

	public static final int anim_search_frame_24_dark = 0x7f08019b;

	public static final int anim_search_frame_25 = 0x7f08019c;

	public static final int anim_search_frame_25_dark = 0x7f08019d;

	public static final int anim_search_frame_26 = 0x7f08019e;

	public static final int anim_search_frame_26_dark = 0x7f08019f;

	public static final int anim_search_frame_27 = 0x7f0801a0;

	public static final int anim_search_frame_27_dark = 0x7f0801a1;

	public static final int anim_search_frame_28 = 0x7f0801a2;

	public static final int anim_search_frame_28_dark = 0x7f0801a3;

	public static final int anim_search_frame_29 = 0x7f0801a4;

	public static final int anim_search_frame_29_dark = 0x7f0801a5;

	public static final int anim_search_frame_30 = 0x7f0801a6;

	public static final int anim_search_frame_30_dark = 0x7f0801a7;

	/**
	 * Frame 37 (0x7f0801b4, dark 0x7f0801b5) is the last numbered pair. A caller looping over
	 * frames needs 37 light and 37 dark entries, plus the two unnumbered base names if it uses
	 * them.
	 */
	public static final int anim_search_frame_31 = 0x7f0801a8;

	public static final int anim_search_frame_31_dark = 0x7f0801a9;

	public static final int anim_search_frame_32 = 0x7f0801aa;

	public static final int anim_search_frame_32_dark = 0x7f0801ab;

	public static final int anim_search_frame_33 = 0x7f0801ac;

	public static final int anim_search_frame_33_dark = 0x7f0801ad;

	public static final int anim_search_frame_34 = 0x7f0801ae;

	public static final int anim_search_frame_34_dark = 0x7f0801af;

	public static final int anim_search_frame_35 = 0x7f0801b0;

	public static final int anim_search_frame_35_dark = 0x7f0801b1;

	public static final int anim_search_frame_36 = 0x7f0801b2;

	public static final int anim_search_frame_36_dark = 0x7f0801b3;

	public static final int anim_search_frame_37 = 0x7f0801b4;

	public static final int anim_search_frame_37_dark = 0x7f0801b5;

	/**
	 * Comes after frame_37_dark because "dark" sorts after every digit. It takes index 0x01b6, one
	 * past 0x01b5.
	 */
	public static final int anim_search_frame_dark = 0x7f0801b6;

	/**
	 * The anythink_ entries fill the rest of the range in name order. Suffixes like _nor,
	 * _selected, _pressed and _disabled are separate drawables with their own IDs, e.g.
	 * anythink_cm_backward is 0x7f0801c3 and anythink_cm_backward_disabled is 0x7f0801c4. The base
	 * name is its own resource too, not an alias for any of the variants.
	 */
	public static final int anythink_arrow_down_white = 0x7f0801b7;

	public static final int anythink_arrow_down_white_blackbg = 0x7f0801b8;

	public static final int anythink_arrow_up_black = 0x7f0801b9;

	public static final int anythink_arrow_up_white = 0x7f0801ba;

	public static final int anythink_banner_close = 0x7f0801bb;

	public static final int anythink_bottom_media_control = 0x7f0801bc;

	public static final int anythink_browser_close_icon = 0x7f0801bd;

	public static final int anythink_browser_left_icon = 0x7f0801be;

	public static final int anythink_browser_refresh_icon = 0x7f0801bf;

	public static final int anythink_browser_right_icon = 0x7f0801c0;

	public static final int anythink_browser_unleft_icon = 0x7f0801c1;

	public static final int anythink_browser_unright_icon = 0x7f0801c2;

	public static final int anythink_cm_backward = 0x7f0801c3;

	public static final int anythink_cm_backward_disabled = 0x7f0801c4;

	public static final int anythink_cm_backward_nor = 0x7f0801c5;

	public static final int anythink_cm_backward_selected = 0x7f0801c6;

	public static final int anythink_cm_browser = 0x7f0801c7;

	public static final int anythink_cm_circle_50black = 0x7f0801c8;

	public static final int anythink_cm_end_animation = 0x7f0801c9;

	public static final int anythink_cm_exits = 0x7f0801ca;

	public static final int anythink_cm_exits_nor = 0x7f0801cb;

	public static final int anythink_cm_exits_selected = 0x7f0801cc;

	public static final int anythink_cm_feedback_btn_bg = 0x7f0801cd;

	public static final int anythink_cm_feedback_choice_btn_bg = 0x7f0801ce;

	public static final int anythink_cm_feedback_choice_btn_bg_nor = 0x7f0801cf;

	public static final int anythink_cm_feedback_choice_btn_bg_pressed = 0x7f0801d0;

	public static final int anythink_cm_feedback_dialog_view_bg = 0x7f0801d1;

	public static final int anythink_cm_feedback_dialog_view_btn_bg = 0x7f0801d2;

	public static final int anythink_cm_forward = 0x7f0801d3;

	public static final int anythink_cm_forward_disabled = 0x7f0801d4;

	public static final int anythink_cm_forward_nor = 0x7f0801d5;

	public static final int anythink_cm_forward_selected = 0x7f0801d6;

	public static final int anythink_cm_head = 0x7f0801d7;

	public static final int anythink_cm_highlight = 0x7f0801d8;

	public static final int anythink_cm_progress = 0x7f0801d9;

	public static final int anythink_cm_refresh = 0x7f0801da;

	public static final int anythink_cm_refresh_nor = 0x7f0801db;

	public static final int anythink_cm_refresh_selected = 0x7f0801dc;

	public static final int anythink_cm_tail = 0x7f0801dd;

	public static final int anythink_core_blue_corner_button_bg = 0x7f0801de;

	public static final int anythink_core_icon_close = 0x7f0801df;

	public static final int anythink_core_loading = 0x7f0801e0;

	public static final int anythink_core_warn_icon = 0x7f0801e1;

	public static final int anythink_expressad_alertview_bg = 0x7f0801e2;

	public static final int anythink_expressad_alertview_cancel_bg = 0x7f0801e3;

	public static final int anythink_expressad_alertview_cancel_bg_nor = 0x7f0801e4;

	public static final int anythink_expressad_alertview_cancel_bg_pressed = 0x7f0801e5;

	public static final int anythink_expressad_alertview_confirm_bg = 0x7f0801e6;

	public static final int anythink_expressad_alertview_confirm_bg_nor = 0x7f0801e7;

	public static final int anythink_expressad_alertview_confirm_bg_pressed = 0x7f0801e8;

	public static final int anythink_expressad_backward = 0x7f0801e9;

	public static final int anythink_expressad_exits = 0x7f0801ea;

	public static final int anythink_expressad_forward = 0x7f0801eb;

	public static final int anythink_expressad_progress_drawable = 0x7f0801ec;

	public static final int anythink_expressad_refresh = 0x7f0801ed;

	public static final int anythink_finger_media_control = 0x7f0801ee;

	public static final int anythink_icon_click_circle = 0x7f0801ef;

	public static final int anythink_icon_click_hand = 0x7f0801f0;

	public static final int anythink_icon_play_bg = 0x7f0801f1;

	public static final int anythink_interstitial_loading_default = 0x7f0801f2;

	public static final int anythink_myoffer_ad_logo = 0x7f0801f3;

	public static final int anythink_myoffer_ad_logo_default = 0x7f0801f4;

	public static final int anythink_myoffer_arrow_down_v2 = 0x7f0801f5;

	public static final int anythink_myoffer_arrow_up = 0x7f0801f6;

	public static final int anythink_myoffer_banner_close = 0x7f0801f7;

	public static final int anythink_myoffer_base_close_icon = 0x7f0801f8;

	public static final int anythink_myoffer_base_skip_icon = 0x7f0801f9;

	public static final int anythink_myoffer_bg_ambience_border = 0x7f0801fa;

	public static final int anythink_myoffer_bg_banner = 0x7f0801fb;

	public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f0801fc;

	public static final int anythink_myoffer_bg_banner_native = 0x7f0801fd;

	public static final int anythink_myoffer_bg_bottom_banner = 0x7f0801fe;

	public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f0801ff;

	/**
	 * The trailing 24 is part of the name only. The constant's value is the resource index 0x0200
	 * and says nothing about size.
	 */
	public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 0x7f080200;

	public static final int anythink_myoffer_bg_btn_player_action_36 = 0x7f080201;

	public static final int anythink_myoffer_bg_button_radius_12 = 0x7f080202;

	public static final int anythink_myoffer_bg_button_round_border_white = 0x7f080203;

	public static final int anythink_myoffer_bg_circle_white = 0x7f080204;

	public static final int anythink_myoffer_bg_feedback_button = 0x7f080205;

	public static final int anythink_myoffer_bg_feedback_dialog = 0x7f080206;

	public static final int anythink_myoffer_bg_feedback_submit = 0x7f080207;

	public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f080208;

	public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f080209;

	public static final int anythink_myoffer_bg_feedback_textview = 0x7f08020a;

	/**
	 * Last entry, index 0x020b. Anything that assumes a highest drawable ID would have to change
	 * whenever entries are added after this name.
	 */
	public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f08020b;
}
