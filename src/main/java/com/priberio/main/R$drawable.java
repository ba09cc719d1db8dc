/*
 * Holds the integer identifiers for drawables, one public static final int per drawable name,
 * which other code passes to resource-loading calls in place of the drawable itself. Nothing is
 * computed or stored at run time: data flows only outward, from these fields into callers. Every
 * value shares the upper bits 0x7f08 and differs in the low 16 bits. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it, and a changed value reaches
 * a caller only after that caller is recompiled.
 */
package com.priberio.main;

/**
 * Declared final so no subclass can add or hide identifiers. All members are static and there is
 * no mutable state, so callers read fields as R$drawable.name without an instance. Because the
 * fields are constant expressions, they are legal as case labels in a switch. They are plain ints,
 * so the compiler will not catch a drawable identifier passed where some other int is expected.
 */
public final class R$drawable {

	/**
	 * Lowest value in the class: 0x7f0800a1, or 2131230881 in decimal. The highest value,
	 * 0x7f080e31 on the last field (2131234353), is still below Integer.MAX_VALUE of 2147483647.
	 * Every identifier here is therefore a positive int, and a guard such as id > 0 or id != 0
	 * accepts all of them.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800a1;

	/**
	 * In this opening run each field is one above the field before it, so 0x7f0800a1 is followed
	 * by 0x7f0800a2 here. That spacing is only how the values fall, not a rule the class enforces.
	 * Code that needs an identifier should name its field rather than add an offset to a
	 * neighbour, because the spacing breaks later in the class.
	 */
	public static final int abc_action_bar_item_background_material = 0x7f0800a2;

	public static final int abc_btn_borderless_material = 0x7f0800a3;

	public static final int abc_btn_check_material = 0x7f0800a4;

	public static final int abc_btn_check_material_anim = 0x7f0800a5;

	/**
	 * The digits 000 and 015 in these two names have no arithmetic link to their values, which are
	 * simply adjacent (0x7f0800a6 and 0x7f0800a7). Treat the suffix as part of the name, never as
	 * an index.
	 */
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

	/**
	 * The holo_dark and holo_light forms are distinct adjacent identifiers (0x7f0800c3 and
	 * 0x7f0800c4). This class holds no theme logic, so a caller gets exactly the variant it names
	 * and must pick the dark or light field itself.
	 */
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
	 * add_home_n at 0x7f0800f0 continues one above abc_vector_test at 0x7f0800ef. A new group of
	 * names therefore starts here with no break in the values.
	 */
	public static final int add_home_n = 0x7f0800f0;

	public static final int admob_close_button_black_circle_white_cross = 0x7f0800f1;

	public static final int admob_close_button_white_circle_black_cross = 0x7f0800f2;

	public static final int admob_close_button_white_cross = 0x7f0800f3;

	/**
	 * ai_calendar_bg (0x7f0800f4) and ai_calendar_bg_dark (0x7f0800f5) are separate identifiers.
	 * The _dark suffix is only part of a name, so choosing between the two forms is up to whoever
	 * reads them.
	 */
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

	/**
	 * Each _pop field in this run is paired with a _pop_dis field exactly one above it, for
	 * example ai_icon_all_pop 0x7f08010c and ai_icon_all_pop_dis 0x7f08010d. The pattern holds for
	 * every pair down to ai_image_package_icon_pop_dis at 0x7f08012d. Even so, a caller switching
	 * between enabled and disabled forms should name both fields rather than compute id + 1.
	 */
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

	public static final int ai_label_setting_2026 = 0x7f08013e;

	public static final int ai_label_setting_2026_dark = 0x7f08013f;

	public static final int ai_labelicon_more = 0x7f080140;

	public static final int ai_type_select = 0x7f080141;

	public static final int aichat_icon_done = 0x7f080142;

	/**
	 * The names change from ai_/aichat_ to landalix_ and then back to album_ at 0x7f080151, yet
	 * the values keep rising by one: aichat_icon_done is 0x7f080142 and the field below is
	 * 0x7f080143. Values therefore follow field position, not alphabetical order of names, so
	 * sorting names tells nothing about the identifier.
	 */
	public static final int landalix_error_avatar = 0x7f080143;

	public static final int landalix_ic_back = 0x7f080144;

	public static final int landalix_icon_add = 0x7f080145;

	public static final int landalix_icon_cloud = 0x7f080146;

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

	/**
	 * album_share_checked_bg at 0x7f080151 sits one above landalix_wifi at 0x7f080150. This
	 * confirms that the out-of-order names above did not disturb the numbering.
	 */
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

	/**
	 * The plain name and its _n and _p forms are three adjacent identifiers (0x7f08015e,
	 * 0x7f08015f, 0x7f080160). Nothing here selects among them by state; the caller names the one
	 * it wants.
	 */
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

	/**
	 * The base name anim_search_frame (0x7f08016b) and anim_search_frame_dark (0x7f0801b6) sit
	 * just before and just after the numbered frames. A loop over frames 01 to 37 never touches
	 * either base field.
	 */
	public static final int anim_ai_ask_bg = 0x7f08016a;

	public static final int anim_search_frame = 0x7f08016b;

	/**
	 * Light and dark frames alternate. Frame NN light is 0x7f08016c + 2 * (NN - 1) and its dark
	 * twin is one more; for example frame_01 is 0x7f08016c and frame_01_dark is 0x7f08016d. The
	 * two-digit zero-padded numbers keep string order and numeric order the same, which is why
	 * this formula holds here when it fails for unpadded runs elsewhere in the class.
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

	/**
	 * Worked check of the frame formula: frame_20 is 0x7f08016c + 2 * 19 = 0x7f08016c + 0x26 =
	 * 0x7f080192, which matches the field below. frame_20_dark is 0x7f080193.
	 */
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

	/**
	 * frame_37 is 0x7f08016c + 2 * 36 = 0x7f08016c + 0x48 = 0x7f0801b4, the last light frame. Its
	 * dark twin at 0x7f0801b5 ends the numbered run.
	 */
	public static final int anim_search_frame_37 = 0x7f0801b4;

	public static final int anim_search_frame_37_dark = 0x7f0801b5;

	/**
	 * This field sorts after every numbered frame because, after the shared prefix
	 * anim_search_frame_, the character d comes after every digit. Its value 0x7f0801b6 is
	 * therefore one above frame_37_dark rather than next to the base name.
	 */
	public static final int anim_search_frame_dark = 0x7f0801b6;

	/**
	 * A new group of names starts here at 0x7f0801b7, one above anim_search_frame_dark, so values
	 * continue without a break across the change of prefix.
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

	/**
	 * Four identifiers per action here: plain, _disabled, _nor and _selected (0x7f0801c3 to
	 * 0x7f0801c6 for backward). The same four-suffix pattern repeats for forward, exits and
	 * refresh just below. Which one is shown for a given state is decided outside this class.
	 */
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
	 * Last field of the first run, at 0x7f08020b. The values have risen by exactly one per field
	 * from 0x7f0800a1 up to here.
	 */
	public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f08020b;
    /**
     * The value jumps here from 0x7f08020b on the field above to 0x7f0804ea, a step of 0x2df (735)
     * instead of one. Code must not assume the identifiers in this class are dense or walk them
     * with a counter. The indentation style also changes from this field on, which has no effect
     * on the values.
     */
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f0804ea;
    public static final int com_facebook_tooltip_black_topnub = 0x7f0804eb;
    public static final int com_facebook_tooltip_black_xout = 0x7f0804ec;
    public static final int com_facebook_tooltip_blue_background = 0x7f0804ed;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0804ee;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f0804ef;
    public static final int com_facebook_tooltip_blue_xout = 0x7f0804f0;
    /**
     * The cancel-button background has six identifiers from 0x7f0804f1 to 0x7f0804f6: plain,
     * _enable and _unenable forms, each with a _dark twin. The spelling unenable must be used
     * exactly as written when a name is looked up as text.
     */
    public static final int common_btn_cancel_bg = 0x7f0804f1;
    public static final int common_btn_cancel_bg_dark = 0x7f0804f2;
    public static final int common_btn_cancel_enable_bg = 0x7f0804f3;
    public static final int common_btn_cancel_enable_bg_dark = 0x7f0804f4;
    public static final int common_btn_cancel_unenable_bg = 0x7f0804f5;
    public static final int common_btn_cancel_unenable_bg_dark = 0x7f0804f6;
    /**
     * The confirm-button background has nine adjacent identifiers, 0x7f0804f7 to 0x7f0804ff:
     * plain, _enable and _unenable forms, each in three variants. The caller chooses the variant;
     * nothing here maps an enabled flag or theme to an identifier.
     */
    public static final int common_btn_confirm_bg = 0x7f0804f7;
    public static final int common_btn_confirm_bg_2026 = 0x7f0804f8;
    public static final int common_btn_confirm_bg_dark = 0x7f0804f9;
    public static final int common_btn_confirm_enable_bg = 0x7f0804fa;
    public static final int common_btn_confirm_enable_bg_2026 = 0x7f0804fb;
    public static final int common_btn_confirm_enable_bg_dark = 0x7f0804fc;
    public static final int common_btn_confirm_unenable_bg = 0x7f0804fd;
    public static final int common_btn_confirm_unenable_bg_2026 = 0x7f0804fe;
    public static final int common_btn_confirm_unenable_bg_dark = 0x7f0804ff;
    public static final int common_dialog_bg = 0x7f080500;
    public static final int common_full_open_on_phone = 0x7f080501;
    public static final int common_google_signin_btn_icon_dark = 0x7f080502;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080503;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080504;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080505;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080506;
    public static final int common_google_signin_btn_icon_light = 0x7f080507;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080508;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080509;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08050a;
    public static final int common_google_signin_btn_text_dark = 0x7f08050b;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f08050c;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f08050d;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08050e;
    public static final int common_google_signin_btn_text_disabled = 0x7f08050f;
    public static final int common_google_signin_btn_text_light = 0x7f080510;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080511;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080512;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080513;
    public static final int compat_splash_screen = 0x7f080514;
    /**
     * contact_mute_d (0x7f080518) and contact_mute_dd (0x7f080519) are different identifiers even
     * though the names differ by one letter. Check the exact name when referring to either.
     */
    public static final int contact_mes_d = 0x7f080515;
    public static final int contact_mes_n = 0x7f080516;
    public static final int contact_mes_p = 0x7f080517;
    public static final int contact_mute_d = 0x7f080518;
    public static final int contact_mute_dd = 0x7f080519;
    public static final int contact_mute_n = 0x7f08051a;
    public static final int contact_mute_p = 0x7f08051b;
    public static final int contact_ringoff_d = 0x7f08051c;
    public static final int contact_ringoff_n = 0x7f08051d;
    public static final int contact_talk_2_d = 0x7f08051e;
    public static final int contact_talk_c = 0x7f08051f;
    public static final int contact_talk_d = 0x7f080520;
    public static final int contact_talk_n = 0x7f080521;
    public static final int contact_talk_p = 0x7f080522;
    public static final int continue_button_bg = 0x7f080523;
    public static final int core_icon_close = 0x7f080524;
    public static final int core_loading = 0x7f080525;
    public static final int corner_bg = 0x7f080526;
    public static final int corner_bg_dark = 0x7f080527;
    public static final int corner_calendar_event_bg = 0x7f080528;
    public static final int country_address_blue = 0x7f080529;
    public static final int country_address_white = 0x7f08052a;
    public static final int country_address_white_2026 = 0x7f08052b;
    public static final int country_address_white_2026_dark = 0x7f08052c;
    public static final int country_check_bg = 0x7f08052d;
    public static final int country_dropdown_arrow = 0x7f08052e;
    public static final int country_up_arrow = 0x7f08052f;
    public static final int cp_ad = 0x7f080530;
    public static final int cp_ad_cn = 0x7f080531;
    public static final int cp_bg_banner_ad = 0x7f080532;
    public static final int cp_bg_banner_clickbtn = 0x7f080533;
    public static final int cp_bg_banner_close = 0x7f080534;
    public static final int cp_bg_bottom_banner = 0x7f080535;
    public static final int cp_bg_bottom_choice = 0x7f080536;
    public static final int cp_bg_bottom_clickbtn = 0x7f080537;
    public static final int cp_bg_countdown = 0x7f080538;
    public static final int cp_btn_bg_pressed = 0x7f080539;
    public static final int cp_btn_close = 0x7f08053a;
    public static final int cp_btn_close_pressed = 0x7f08053b;
    public static final int cp_btn_skip_pressed = 0x7f08053c;
    public static final int cp_btn_skip_zh_pressed = 0x7f08053d;
    public static final int cp_loading = 0x7f08053e;
    public static final int cp_video_close = 0x7f08053f;
    public static final int cp_video_mute = 0x7f080540;
    public static final int cp_video_no_mute = 0x7f080541;
    public static final int cursor_black = 0x7f080542;
    public static final int cursor_blue = 0x7f080543;
    public static final int custom_radio_button = 0x7f080544;
    public static final int cv_bg_material = 0x7f080545;
    public static final int debug_float_icon = 0x7f080546;
    /**
     * delete_n and its two suffixed variants are three adjacent identifiers (0x7f080547 to
     * 0x7f080549). As with the other _dark pairs, no variant is chosen automatically.
     */
    public static final int delete_n = 0x7f080547;
    public static final int delete_n_2026 = 0x7f080548;
    public static final int delete_n_2026_dark = 0x7f080549;
    public static final int delete_ptz = 0x7f08054a;
    public static final int design_fab_background = 0x7f08054b;
    public static final int design_ic_visibility = 0x7f08054c;
    public static final int design_ic_visibility_off = 0x7f08054d;
    public static final int design_password_eye = 0x7f08054e;
    public static final int design_snackbar_background = 0x7f08054f;
    public static final int device_list_bottom_bg = 0x7f080550;
    public static final int device_list_top_bg = 0x7f080551;
    public static final int device_play_n = 0x7f080552;
    public static final int device_upgrade_btn_cancel_bg = 0x7f080553;
    public static final int dialog_bg_round_corner = 0x7f080554;
    public static final int dialog_bg_round_corner_dark = 0x7f080555;
    public static final int dialog_bg_stroke_corner = 0x7f080556;
    public static final int dialog_bg_stroke_corner_dark = 0x7f080557;
    public static final int dialog_white_bg = 0x7f080558;
    public static final int dialog_white_bg_dark = 0x7f080559;
    public static final int discover_banner = 0x7f08055a;
    public static final int dl_bg = 0x7f08055b;
    public static final int donut = 0x7f08055c;
    public static final int doorbell_event_play = 0x7f08055d;
    public static final int doorbell_event_suspended = 0x7f08055e;
    public static final int doorbell_play = 0x7f08055f;
    public static final int doorbell_play_pause_icon = 0x7f080560;
    public static final int doorbell_play_progress_bg = 0x7f080561;
    public static final int doorbell_playpage_default_pic = 0x7f080562;
    public static final int dot_background = 0x7f080563;
    public static final int drag_handle_bg = 0x7f080564;
    public static final int drawable_app_widget_ability_switch_bg = 0x7f080565;
    public static final int drawable_app_widget_event_notify_bg = 0x7f080566;
    public static final int drawable_app_widget_switch_bg_green = 0x7f080567;
    public static final int drawable_app_widget_switch_bg_red = 0x7f080568;
    public static final int drawable_configure_option_frame_bg = 0x7f080569;
    public static final int drawable_refresh_time_bg_green = 0x7f08056a;
    public static final int drawable_refresh_time_bg_red = 0x7f08056b;
    public static final int drawable_small_white_frame = 0x7f08056c;
    public static final int drawable_trouble_shoot_bg = 0x7f08056d;
    public static final int edit_text_border = 0x7f08056e;
    public static final int electricity_warning = 0x7f08056f;
    public static final int emoji_xia = 0x7f080570;
    public static final int equipment_refresh_n = 0x7f080571;
    public static final int event_icon_ai = 0x7f080572;
    public static final int event_icon_ai_dis = 0x7f080573;
    public static final int event_icon_ai_live = 0x7f080574;
    public static final int event_not_collect = 0x7f080575;
    public static final int event_pause = 0x7f080576;
    public static final int event_play = 0x7f080577;
    public static final int event_play_checkbox = 0x7f080578;
    public static final int event_play_icon = 0x7f080579;
    public static final int event_seekbar_bg = 0x7f08057a;
    public static final int expand_bg = 0x7f08057b;
    public static final int expand_land_bg = 0x7f08057c;
    public static final int face_heart_n = 0x7f08057d;
    public static final int family_circle_icon = 0x7f08057e;
    public static final int familycircle_n = 0x7f08057f;
    public static final int familycircle_p = 0x7f080580;
    public static final int fast_reply = 0x7f080581;
    public static final int feedback_checkbox = 0x7f080582;
    public static final int finger_cancel_btn_bg = 0x7f080583;
    public static final int finger_dialog_bg = 0x7f080584;
    public static final int finger_dialog_bg_dark = 0x7f080585;
    public static final int fingerprint_dialog_error = 0x7f080586;
    public static final int fingerprint_dialog_fp_icon = 0x7f080587;
    public static final int get_code_button_bg = 0x7f080588;
    public static final int googleg_disabled_color_18 = 0x7f080589;
    public static final int googleg_standard_color_18 = 0x7f08058a;
    public static final int holder_ring_n = 0x7f08058b;
    public static final int home_add_device = 0x7f08058c;
    public static final int home_add_device_2026 = 0x7f08058d;
    public static final int home_add_device_2026_dark = 0x7f08058e;
    public static final int home_add_device_dark = 0x7f08058f;
    public static final int home_add_iot = 0x7f080590;
    public static final int home_drawer = 0x7f080591;
    public static final int home_mark_new = 0x7f080592;
    public static final int home_multi_list = 0x7f080593;
    public static final int home_multi_list_2026 = 0x7f080594;
    public static final int home_multi_list_2026_dark = 0x7f080595;
    public static final int home_multi_list_dark = 0x7f080596;
    public static final int home_play_video_icon = 0x7f080597;
    public static final int ia_bg_circle_overlay = 0x7f080598;
    public static final int ia_bg_green = 0x7f080599;
    public static final int ia_bg_text_overlay = 0x7f08059a;
    public static final int ia_circle_overlay_bg = 0x7f08059b;
    public static final int ia_close = 0x7f08059c;
    public static final int ia_collapse = 0x7f08059d;
    public static final int ia_digital_turbine_logo = 0x7f08059e;
    public static final int ia_expand = 0x7f08059f;
    public static final int ia_fyber_clip_drawable = 0x7f0805a0;
    public static final int ia_fyber_info_button = 0x7f0805a1;
    public static final int ia_fyber_logo_green = 0x7f0805a2;
    public static final int ia_fyber_logo_white = 0x7f0805a3;
    public static final int ia_ib_background = 0x7f0805a4;
    public static final int ia_ib_close = 0x7f0805a5;
    public static final int ia_ib_left_arrow = 0x7f0805a6;
    public static final int ia_ib_refresh = 0x7f0805a7;
    public static final int ia_ib_right_arrow = 0x7f0805a8;
    public static final int ia_ib_unleft_arrow = 0x7f0805a9;
    public static final int ia_ib_unright_arrow = 0x7f0805aa;
    public static final int ia_mute = 0x7f0805ab;
    public static final int ia_play = 0x7f0805ac;
    public static final int ia_progress_bar_drawable = 0x7f0805ad;
    public static final int ia_round_overlay_bg = 0x7f0805ae;
    public static final int ia_round_overlay_bg_fyber = 0x7f0805af;
    public static final int ia_round_overlay_bg_with_close = 0x7f0805b0;
    public static final int ia_sel_expand_collapse = 0x7f0805b1;
    public static final int ia_sel_mute = 0x7f0805b2;
    public static final int ia_unmute = 0x7f0805b3;
    public static final int ia_white_hand = 0x7f0805b4;
    public static final int ic_ai_doll_blue = 0x7f0805b5;
    public static final int ic_ai_doll_green = 0x7f0805b6;
    public static final int ic_ai_doll_white = 0x7f0805b7;
    public static final int ic_ai_doll_yellow = 0x7f0805b8;
    public static final int ic_arrow_back_black_24 = 0x7f0805b9;
    public static final int ic_arrow_back_icon = 0x7f0805ba;
    public static final int ic_arrow_down_24dp = 0x7f0805bb;
    public static final int ic_arrow_left_white = 0x7f0805bc;
    public static final int ic_arrow_right_discovery = 0x7f0805bd;
    public static final int ic_arrow_right_white = 0x7f0805be;
    /**
     * Battery levels 1 to 6 run consecutively from 0x7f0805bf to 0x7f0805c4, so level n lands on
     * 0x7f0805be + n. That offset only works for 1 to 6: n = 0 gives 0x7f0805be, which is
     * ic_arrow_right_white, and n = 7 gives 0x7f0805c5, which is ic_battery_no. A caller mapping a
     * level to an icon needs an explicit range check or a table.
     */
    public static final int ic_battery_1 = 0x7f0805bf;
    public static final int ic_battery_2 = 0x7f0805c0;
    public static final int ic_battery_3 = 0x7f0805c1;
    public static final int ic_battery_4 = 0x7f0805c2;
    public static final int ic_battery_5 = 0x7f0805c3;
    public static final int ic_battery_6 = 0x7f0805c4;
    /**
     * ic_battery_no sits one above ic_battery_6. It is reached by name or by an out-of-range
     * offset from the level fields above, not by any level number.
     */
    public static final int ic_battery_no = 0x7f0805c5;
    public static final int ic_bubble_blue = 0x7f0805c6;
    public static final int ic_bubble_gray = 0x7f0805c7;
    public static final int ic_bubble_red = 0x7f0805c8;
    public static final int ic_calendar_white = 0x7f0805c9;
    public static final int ic_call_answer = 0x7f0805ca;
    public static final int ic_call_answer_low = 0x7f0805cb;
    public static final int ic_call_answer_video = 0x7f0805cc;
    public static final int ic_call_answer_video_low = 0x7f0805cd;
    public static final int ic_call_decline = 0x7f0805ce;
    public static final int ic_call_decline_low = 0x7f0805cf;
    public static final int ic_car = 0x7f0805d0;
    public static final int ic_check_circle = 0x7f0805d1;
    public static final int ic_checked_box = 0x7f0805d2;
    public static final int ic_choice_selected = 0x7f0805d3;
    public static final int ic_clear_black_24 = 0x7f0805d4;
    public static final int ic_clock_black_24dp = 0x7f0805d5;
    public static final int ic_close_24px = 0x7f0805d6;
    public static final int ic_cloud_lock = 0x7f0805d7;
    public static final int ic_cloud_select = 0x7f0805d8;
    public static final int ic_cloud_unselect = 0x7f0805d9;
    public static final int ic_daily_report = 0x7f0805da;
    /**
     * These names sort as strings, so the order is 15, 30, 3, 7: ic_day_15_recording 0x7f0805db,
     * ic_day_30_recording 0x7f0805dc, ic_day_3_recording 0x7f0805dd, ic_day_7_recording
     * 0x7f0805de. A day count must be mapped to its field with explicit cases; arithmetic on the
     * count would land on the wrong icon.
     */
    public static final int ic_day_15_recording = 0x7f0805db;
    public static final int ic_day_30_recording = 0x7f0805dc;
    public static final int ic_day_3_recording = 0x7f0805dd;
    public static final int ic_day_7_recording = 0x7f0805de;
    public static final int ic_discover_ai_event = 0x7f0805df;
    public static final int ic_discover_alarm = 0x7f0805e0;
    public static final int ic_discover_daily = 0x7f0805e1;
    public static final int ic_discover_pet = 0x7f0805e2;
    public static final int ic_discover_record = 0x7f0805e3;
    public static final int ic_discover_remind = 0x7f0805e4;
    public static final int ic_error = 0x7f0805e5;
    public static final int ic_exit_icon = 0x7f0805e6;
    public static final int ic_family = 0x7f0805e7;
    public static final int ic_feedback_success = 0x7f0805e8;
    public static final int ic_free_trial = 0x7f0805e9;
    public static final int ic_header_back = 0x7f0805ea;
    public static final int ic_header_close = 0x7f0805eb;
    public static final int ic_header_paypal_mark_color = 0x7f0805ec;
    public static final int ic_image_error = 0x7f0805ed;
    public static final int ic_image_placeholder = 0x7f0805ee;
    public static final int ic_keep_cloud_basic = 0x7f0805ef;
    public static final int ic_keyboard_black_24dp = 0x7f0805f0;
    public static final int ic_label_add = 0x7f0805f1;
    public static final int ic_label_added = 0x7f0805f2;
    public static final int ic_label_delete = 0x7f0805f3;
    public static final int ic_label_info = 0x7f0805f4;
    public static final int ic_live_ai_event = 0x7f0805f5;
    public static final int ic_live_cloud = 0x7f0805f6;
    public static final int ic_live_daily = 0x7f0805f7;
    public static final int ic_live_pet = 0x7f0805f8;
    public static final int ic_live_record = 0x7f0805f9;
    public static final int ic_live_remind = 0x7f0805fa;
    public static final int ic_live_third_alarm = 0x7f0805fb;
    public static final int ic_m3_chip_check = 0x7f0805fc;
    public static final int ic_m3_chip_checked_circle = 0x7f0805fd;
    public static final int ic_m3_chip_close = 0x7f0805fe;
    public static final int ic_media_daily = 0x7f0805ff;
    public static final int ic_media_pet_detection = 0x7f080600;
    public static final int ic_media_record = 0x7f080601;
    public static final int ic_media_red = 0x7f080602;
    public static final int ic_media_remind = 0x7f080603;
    public static final int ic_mine_network_error = 0x7f080604;
    public static final int ic_mtrl_checked_circle = 0x7f080605;
    public static final int ic_mtrl_chip_checked_black = 0x7f080606;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080607;
    public static final int ic_mtrl_chip_close_circle = 0x7f080608;
    public static final int ic_no_cloud_service = 0x7f080609;
    public static final int ic_no_wifi = 0x7f08060a;
    public static final int ic_package = 0x7f08060b;
    public static final int ic_paypal_color = 0x7f08060c;
    public static final int ic_paypal_mark_color = 0x7f08060d;
    public static final int ic_personalization = 0x7f08060e;
    public static final int ic_pet = 0x7f08060f;
    public static final int ic_popular = 0x7f080610;
    public static final int ic_privacy_agreement_selected = 0x7f080611;
    public static final int ic_privacy_agreement_unselect = 0x7f080612;
    public static final int ic_radio_button_unchecked = 0x7f080613;
    public static final int ic_reward_dialog_close = 0x7f080614;
    public static final int ic_sd_select = 0x7f080615;
    public static final int ic_sd_unselect = 0x7f080616;
    public static final int ic_search_black_24 = 0x7f080617;
    public static final int ic_text_reward_dialog = 0x7f080618;
    public static final int ic_uncheck_box = 0x7f080619;
    public static final int ic_voice = 0x7f08061a;
    public static final int ic_volume_thumb = 0x7f08061b;
    public static final int ic_warning = 0x7f08061c;
    public static final int ic_week_seleted = 0x7f08061d;
    public static final int ic_white_small_white = 0x7f08061e;
    public static final int ic_wifi = 0x7f08061f;
    public static final int ico_account_apple = 0x7f080620;
    public static final int ico_account_apple_dark = 0x7f080621;
    public static final int ico_account_facebook = 0x7f080622;
    public static final int ico_account_wechat = 0x7f080623;
    public static final int ico_ap_local_arrow = 0x7f080624;
    public static final int ico_app_widget_ability_switch_large_preview = 0x7f080625;
    public static final int ico_app_widget_ability_switch_medium_preview = 0x7f080626;
    public static final int ico_app_widget_ability_switch_small_preview = 0x7f080627;
    public static final int ico_app_widget_camera_offline = 0x7f080628;
    public static final int ico_app_widget_camera_online_off = 0x7f080629;
    public static final int ico_app_widget_camera_online_on = 0x7f08062a;
    /**
     * ico_app_widget_deivce_switch_status_failure (0x7f08062b) and
     * ico_app_widget_device_switch_status_failure (0x7f08062d) are separate constants, and the
     * same holds for the two _success fields (0x7f08062c and 0x7f08062f). Referencing one spelling
     * never reaches the other, so every reader must use the exact name it means.
     */
    public static final int ico_app_widget_deivce_switch_status_failure = 0x7f08062b;
    public static final int ico_app_widget_deivce_switch_status_success = 0x7f08062c;
    public static final int ico_app_widget_device_switch_status_failure = 0x7f08062d;
    public static final int ico_app_widget_device_switch_status_loading = 0x7f08062e;
    public static final int ico_app_widget_device_switch_status_success = 0x7f08062f;
    public static final int ico_app_widget_device_switch_thumbnail = 0x7f080630;
    public static final int ico_app_widget_event_car = 0x7f080631;
    public static final int ico_app_widget_event_face = 0x7f080632;
    public static final int ico_app_widget_event_motion = 0x7f080633;
    public static final int ico_app_widget_event_notify_preview = 0x7f080634;
    /**
     * ico_app_widget_event_package (0x7f080635) and ico_app_widget_event_pakcage (0x7f080636) are
     * two adjacent, distinct identifiers. They are not aliases of each other.
     */
    public static final int ico_app_widget_event_package = 0x7f080635;
    public static final int ico_app_widget_event_pakcage = 0x7f080636;
    public static final int ico_app_widget_event_people_detection = 0x7f080637;
    public static final int ico_app_widget_event_pet = 0x7f080638;
    public static final int ico_app_widget_event_thumbnail_placeholder = 0x7f080639;
    public static final int ico_app_widget_large_device_offline = 0x7f08063a;
    public static final int ico_app_widget_loading = 0x7f08063b;
    public static final int ico_app_widget_logo = 0x7f08063c;
    public static final int ico_app_widget_logo_transparent = 0x7f08063d;
    public static final int ico_app_widget_long_press_large = 0x7f08063e;
    public static final int ico_app_widget_long_press_small = 0x7f08063f;
    public static final int ico_app_widget_night_vision_thumbnail = 0x7f080640;
    public static final int ico_app_widget_notify_off = 0x7f080641;
    public static final int ico_app_widget_notify_on = 0x7f080642;
    public static final int ico_app_widget_notify_small_offline_off = 0x7f080643;
    public static final int ico_app_widget_notify_small_offline_on = 0x7f080644;
    public static final int ico_app_widget_notify_small_online_close_off = 0x7f080645;
    public static final int ico_app_widget_notify_small_online_close_on = 0x7f080646;
    public static final int ico_app_widget_notify_small_online_open_off = 0x7f080647;
    public static final int ico_app_widget_notify_small_online_open_on = 0x7f080648;
    public static final int ico_app_widget_refresh_time_green = 0x7f080649;
    public static final int ico_app_widget_refresh_time_red = 0x7f08064a;
    public static final int ico_app_widget_switch_off = 0x7f08064b;
    public static final int ico_app_widget_switch_off_disabled = 0x7f08064c;
    public static final int ico_app_widget_switch_on = 0x7f08064d;
    public static final int ico_app_widget_tap_run_thumbnail = 0x7f08064e;
    /**
     * ico_app_wigdet_long_press_large at 0x7f08064f is a different field from
     * ico_app_widget_long_press_large at 0x7f08063e. A name looked up as text must match the
     * spelling of the field it wants.
     */
    public static final int ico_app_wigdet_long_press_large = 0x7f08064f;
    public static final int ico_apple = 0x7f080650;
    public static final int ico_apple_2026 = 0x7f080651;
    public static final int ico_calendar_ai = 0x7f080652;
    public static final int ico_calendar_ai_dark = 0x7f080653;
    public static final int ico_call_answer = 0x7f080654;
    public static final int ico_call_reject = 0x7f080655;
    public static final int ico_checkbox_white_check = 0x7f080656;
    public static final int ico_checkbox_white_check_large = 0x7f080657;
    public static final int ico_close_d = 0x7f080658;
    public static final int ico_config_back = 0x7f080659;
    public static final int ico_debug_close = 0x7f08065a;
    public static final int ico_dialog_close = 0x7f08065b;
    public static final int ico_facebook = 0x7f08065c;
    public static final int ico_guide_calendar = 0x7f08065d;
    public static final int ico_guide_cloud_storage = 0x7f08065e;
    public static final int ico_guide_collect = 0x7f08065f;
    public static final int ico_guide_display_mode = 0x7f080660;
    public static final int ico_guide_share = 0x7f080661;
    public static final int ico_live_guiding_gesture = 0x7f080662;
    public static final int ico_media_buy_cloud = 0x7f080663;
    public static final int ico_message_selected_all_normal = 0x7f080664;
    public static final int ico_new_tip = 0x7f080665;
    public static final int ico_phone_cmcc = 0x7f080666;
    public static final int ico_phone_ctcc = 0x7f080667;
    public static final int ico_phone_cucc = 0x7f080668;
    public static final int ico_score_popup_top = 0x7f080669;
    public static final int ico_tap_run_finger = 0x7f08066a;
    public static final int ico_wechat = 0x7f08066b;
    public static final int icon_24 = 0x7f08066c;
    public static final int icon_about_about = 0x7f08066d;
    public static final int icon_about_selected = 0x7f08066e;
    public static final int icon_about_unselected = 0x7f08066f;
    public static final int icon_add = 0x7f080670;
    public static final int icon_add_2026 = 0x7f080671;
    public static final int icon_add_time = 0x7f080672;
    public static final int icon_advert_close = 0x7f080673;
    public static final int icon_ai = 0x7f080674;
    public static final int icon_ai_2026 = 0x7f080675;
    public static final int icon_ai_disable_2026 = 0x7f080676;
    public static final int icon_ai_label_delete = 0x7f080677;
    public static final int icon_ai_search_2026 = 0x7f080678;
    public static final int icon_ai_search_2026_dark = 0x7f080679;
    public static final int icon_ai_search_disable_2026 = 0x7f08067a;
    public static final int icon_ai_search_disable_2026_dark = 0x7f08067b;
    public static final int icon_ai_unbind = 0x7f08067c;
    public static final int icon_album_ai_star = 0x7f08067d;
    public static final int icon_allvalue_auth_error = 0x7f08067e;
    public static final int icon_allvalue_auth_error_dark = 0x7f08067f;
    /**
     * Last field of this run, at 0x7f080680.
     */
    public static final int icon_baamy_about = 0x7f080680;
    /**
     * The value jumps from 0x7f080680 on the field above to 0x7f080810, a step of 0x190 (400). The
     * values from here on are also column-aligned with padding spaces, which has no effect on
     * them.
     */
    public static final int image_me_btn_smart                         = 0x7f080810;
    public static final int image_me_btn_smart_2026                    = 0x7f080811;
    public static final int image_me_btn_smart_2026_dark               = 0x7f080812;
    public static final int image_me_btn_smart_dark                    = 0x7f080813;
    public static final int image_me_btn_toy                           = 0x7f080814;
    public static final int image_me_btn_widget_2026                   = 0x7f080815;
    public static final int image_me_btn_widget_2026_dark              = 0x7f080816;
    public static final int image_me_icon_about                        = 0x7f080817;
    public static final int image_me_icon_car_me                       = 0x7f080818;
    public static final int image_me_icon_car_me_2026                  = 0x7f080819;
    public static final int image_me_icon_clear                        = 0x7f08081a;
    public static final int image_me_icon_clear_dark                   = 0x7f08081b;
    public static final int image_me_icon_diagnostics                  = 0x7f08081c;
    public static final int image_me_icon_help                         = 0x7f08081d;
    public static final int image_me_icon_pet_me                       = 0x7f08081e;
    public static final int image_me_icon_pet_me_2026                  = 0x7f08081f;
    public static final int image_me_icon_tool                         = 0x7f080820;
    public static final int image_media_btn_selectall_selected         = 0x7f080821;
    public static final int image_media_icon_answeredring              = 0x7f080822;
    public static final int image_media_icon_cry                       = 0x7f080823;
    /**
     * image_media_icon_detction (0x7f080824) is a different identifier from
     * ai_image_media_icon_detction_pop (0x7f08011e) earlier in the class. The plain form and the
     * ai_..._pop form are not interchangeable, although their name tails match.
     */
    public static final int image_media_icon_detction                  = 0x7f080824;
    public static final int image_media_icon_disassembledalarm         = 0x7f080825;
    public static final int image_media_icon_face                      = 0x7f080826;
    public static final int image_media_icon_live                      = 0x7f080827;
    public static final int image_media_icon_missedring                = 0x7f080828;
    public static final int image_media_icon_motion                    = 0x7f080829;
    public static final int image_media_icon_sound                     = 0x7f08082a;
    public static final int image_media_long_focus                     = 0x7f08082b;
    public static final int image_media_long_focus_disable             = 0x7f08082c;
    public static final int image_media_long_focus_normal              = 0x7f08082d;
    public static final int image_media_nav_cancel                     = 0x7f08082e;
    public static final int image_media_nav_cancel_disable             = 0x7f08082f;
    public static final int image_media_nav_delete                     = 0x7f080830;
    public static final int image_media_nav_delete_2026                = 0x7f080831;
    public static final int image_media_nav_delete_disable             = 0x7f080832;
    public static final int image_media_nav_delete_disable_2026        = 0x7f080833;
    public static final int image_media_nav_edit                       = 0x7f080834;
    public static final int image_media_nav_edit_disable               = 0x7f080835;
    public static final int image_media_short_focus                    = 0x7f080836;
    public static final int image_media_short_focus_disable            = 0x7f080837;
    public static final int image_media_short_focus_normal             = 0x7f080838;
    public static final int image_miniature_calendar                   = 0x7f080839;
    public static final int image_miniature_calendar_dark              = 0x7f08083a;
    public static final int image_miniature_download                   = 0x7f08083b;
    public static final int image_miniature_download_dark              = 0x7f08083c;
    public static final int image_miniature_setting                    = 0x7f08083d;
    public static final int image_miniature_setting_dark               = 0x7f08083e;
    public static final int image_miniature_share                      = 0x7f08083f;
    public static final int image_miniature_share_dark                 = 0x7f080840;
    public static final int image_no_miniature_event                   = 0x7f080841;
    public static final int image_package_icon                         = 0x7f080842;
    public static final int image_phone_login_check                    = 0x7f080843;
    public static final int image_phone_login_uncheck                  = 0x7f080844;
    public static final int image_player_btn_close                     = 0x7f080845;
    public static final int image_player_ptz_landscape_areabg          = 0x7f080846;
    /**
     * The PTZ fields cover landscape and portrait layouts. Some have a _hori twin and some do not:
     * in landscape, the left and right directions have _hori forms but top and bottom do not. Code
     * building one of these names from parts must check each combination against the fields here.
     */
    public static final int image_player_ptz_landscape_rockerbg_disabled = 0x7f080847;
    public static final int image_player_ptz_landscape_rockerbg_disabled_hori = 0x7f080848;
    public static final int image_player_ptz_landscape_rockerdirectionbottom = 0x7f080849;
    public static final int image_player_ptz_landscape_rockerdirectionleft = 0x7f08084a;
    public static final int image_player_ptz_landscape_rockerdirectionleft_hori = 0x7f08084b;
    public static final int image_player_ptz_landscape_rockerdirectionright = 0x7f08084c;
    public static final int image_player_ptz_landscape_rockerdirectionright_hori = 0x7f08084d;
    public static final int image_player_ptz_landscape_rockerdirectiontop = 0x7f08084e;
    /**
     * In the landscape set, the normal and pressed backgrounds are spelled rokcerbg (0x7f08084f,
     * 0x7f080851), while the disabled one above is spelled rockerbg_disabled (0x7f080847). A
     * single name pattern cannot produce all three.
     */
    public static final int image_player_ptz_landscape_rokcerbg_normal = 0x7f08084f;
    public static final int image_player_ptz_landscape_rokcerbg_normal_hori = 0x7f080850;
    public static final int image_player_ptz_landscape_rokcerbg_pressed = 0x7f080851;
    public static final int image_player_ptz_landscape_rokcerbg_pressed_hori = 0x7f080852;
    public static final int image_player_ptz_portrait_areabg           = 0x7f080853;
    public static final int image_player_ptz_portrait_areabg_disable   = 0x7f080854;
    public static final int image_player_ptz_portrait_areabg_disable_hori = 0x7f080855;
    public static final int image_player_ptz_portrait_areabg_hori      = 0x7f080856;
    public static final int image_player_ptz_portrait_rockerdirectionbottom = 0x7f080857;
    public static final int image_player_ptz_portrait_rockerdirectionleft = 0x7f080858;
    public static final int image_player_ptz_portrait_rockerdirectionleft_hori = 0x7f080859;
    public static final int image_player_ptz_portrait_rockerdirectionright = 0x7f08085a;
    public static final int image_player_ptz_portrait_rockerdirectionright_hori = 0x7f08085b;
    public static final int image_player_ptz_portrait_rockerdirectiontop = 0x7f08085c;
    /**
     * The portrait disabled background is spelled rokcerbg_disable (0x7f08085d), unlike the
     * landscape rockerbg_disabled. Name-based lookups must use each spelling exactly.
     */
    public static final int image_player_ptz_portrait_rokcerbg_disable = 0x7f08085d;
    public static final int image_player_ptz_portrait_rokcerbg_disable_hori = 0x7f08085e;
    public static final int image_player_ptz_portrait_rokcerbg_normal  = 0x7f08085f;
    public static final int image_player_ptz_portrait_rokcerbg_normal_hori = 0x7f080860;
    public static final int image_player_ptz_portrait_rokcerbg_pressed = 0x7f080861;
    public static final int image_player_ptz_portrait_rokcerbg_pressed_hori = 0x7f080862;
    public static final int image_retry_to_play                        = 0x7f080863;
    public static final int image_right_arrow_theme                    = 0x7f080864;
    public static final int image_right_arrow_white                    = 0x7f080865;
    public static final int image_sd_selector                          = 0x7f080866;
    public static final int image_sd_storage                           = 0x7f080867;
    public static final int image_single_talk_disable_v2               = 0x7f080868;
    public static final int image_single_talk_normal_v2                = 0x7f080869;
    public static final int image_single_talk_pressed_v2               = 0x7f08086a;
    public static final int image_single_talk_selector_v2              = 0x7f08086b;
    public static final int image_slider_normal                        = 0x7f08086c;
    public static final int image_slider_pressed                       = 0x7f08086d;
    public static final int image_system_camera_close                  = 0x7f08086e;
    public static final int image_system_camera_disable                = 0x7f08086f;
    public static final int image_system_camera_open                   = 0x7f080870;
    public static final int image_system_camera_selector               = 0x7f080871;
    /**
     * image_system_font_camera (0x7f080872) and image_system_front_camera (0x7f080873) are
     * distinct adjacent identifiers. Neither is an alias of the other.
     */
    public static final int image_system_font_camera                   = 0x7f080872;
    public static final int image_system_front_camera                  = 0x7f080873;
    public static final int image_system_microphone_close              = 0x7f080874;
    public static final int image_system_microphone_disable            = 0x7f080875;
    public static final int image_system_microphone_open               = 0x7f080876;
    public static final int image_system_microphone_selector           = 0x7f080877;
    public static final int image_system_speaker_close                 = 0x7f080878;
    public static final int image_system_speaker_disable               = 0x7f080879;
    public static final int image_system_speaker_open                  = 0x7f08087a;
    public static final int image_system_speaker_selector              = 0x7f08087b;
    public static final int image_talk_disable_v2                      = 0x7f08087c;
    public static final int image_talk_normal_v2                       = 0x7f08087d;
    public static final int image_talk_pressed_v2                      = 0x7f08087e;
    public static final int image_talk_selector_v2                     = 0x7f08087f;
    public static final int image_video_sd_event                       = 0x7f080880;
    public static final int image_video_talk                           = 0x7f080881;
    public static final int image_video_talk_selector                  = 0x7f080882;
    public static final int image_white_left_arrow_normal              = 0x7f080883;
    public static final int image_white_left_arrow_press               = 0x7f080884;
    public static final int image_white_left_arrow_selector            = 0x7f080885;
    public static final int image_white_right_arrow_normal             = 0x7f080886;
    public static final int image_white_right_arrow_press              = 0x7f080887;
    public static final int image_white_right_arrow_selector           = 0x7f080888;
    public static final int img_1                                      = 0x7f080889;
    public static final int img_1_interactive                          = 0x7f08088a;
    public static final int img_2_interactive                          = 0x7f08088b;
    public static final int img_911                                    = 0x7f08088c;
    public static final int img_aisorry                                = 0x7f08088d;
    public static final int img_baamy1                                 = 0x7f08088e;
    public static final int img_baamy_5                                = 0x7f08088f;
    public static final int img_baamy_6                                = 0x7f080890;
    public static final int img_baamy_guide_1                          = 0x7f080891;
    public static final int img_baamy_guide_3                          = 0x7f080892;
    public static final int img_baamy_guide_4                          = 0x7f080893;
    public static final int img_baamy_guide_5                          = 0x7f080894;
    public static final int img_bg_home                                = 0x7f080895;
    public static final int img_bg_name                                = 0x7f080896;
    public static final int img_bluramsguard                           = 0x7f080897;
    public static final int img_cloud_bottom                           = 0x7f080898;
    public static final int img_cloud_top                              = 0x7f080899;
    public static final int img_collect                                = 0x7f08089a;
    public static final int img_custom                                 = 0x7f08089b;
    public static final int img_feedback                               = 0x7f08089c;
    public static final int img_guide_always                           = 0x7f08089d;
    public static final int img_guide_baamy                            = 0x7f08089e;
    public static final int img_guide_both                             = 0x7f08089f;
    public static final int img_guide_press                            = 0x7f0808a0;
    public static final int img_huojian                                = 0x7f0808a1;
    public static final int img_huojian_success                        = 0x7f0808a2;
    public static final int img_jindu                                  = 0x7f0808a3;
    public static final int img_masaike                                = 0x7f0808a4;
    public static final int img_recent                                 = 0x7f0808a5;
    public static final int img_speak_for_you                          = 0x7f0808a6;
    public static final int img_success                                = 0x7f0808a7;
    public static final int img_xing                                   = 0x7f0808a8;
    public static final int img_xing_small                             = 0x7f0808a9;
    public static final int index_default_pic                          = 0x7f0808aa;
    public static final int index_play_n                               = 0x7f0808ab;
    public static final int index_play_p                               = 0x7f0808ac;
    public static final int indicator_normal                           = 0x7f0808ad;
    public static final int indicator_selected                         = 0x7f0808ae;
    public static final int input_cancel_account_code_bg               = 0x7f0808af;
    public static final int input_cancel_account_code_bg_dark          = 0x7f0808b0;
    public static final int iot_dialog_bg                              = 0x7f0808b1;
    public static final int jpush_btn_blue_bg                          = 0x7f0808b2;
    public static final int jpush_btn_grey_bg                          = 0x7f0808b3;
    public static final int jpush_cancel_btn_bg                        = 0x7f0808b4;
    public static final int jpush_close                                = 0x7f0808b5;
    public static final int jpush_interstitial_bg                      = 0x7f0808b6;
    public static final int label_dangerous_bg                         = 0x7f0808b7;
    public static final int label_familiar_bg                          = 0x7f0808b8;
    public static final int label_manager_dangerous_bg                 = 0x7f0808b9;
    public static final int label_manager_familiar_bg                  = 0x7f0808ba;
    public static final int layout_timeline_time_bg                    = 0x7f0808bb;
    public static final int layout_timeline_time_land_bg               = 0x7f0808bc;
    public static final int limit_reached_icon1                        = 0x7f0808bd;
    public static final int limit_reached_icon2                        = 0x7f0808be;
    public static final int limit_reached_icon3                        = 0x7f0808bf;
    public static final int list_dormant_n                             = 0x7f0808c0;
    public static final int list_quiet_icon                            = 0x7f0808c1;
    public static final int list_status_offline                        = 0x7f0808c2;
    public static final int list_staus_occupy                          = 0x7f0808c3;
    public static final int list_tag_share_selector                    = 0x7f0808c4;
    public static final int list_tag_switch_off                        = 0x7f0808c5;
    public static final int list_tag_switch_off_p                      = 0x7f0808c6;
    public static final int list_tag_switch_off_selector               = 0x7f0808c7;
    public static final int list_tag_switch_selector                   = 0x7f0808c8;
    public static final int live_ai_car                                = 0x7f0808c9;
    public static final int live_ai_pack                               = 0x7f0808ca;
    public static final int live_ai_pet                                = 0x7f0808cb;
    public static final int live_ai_search                             = 0x7f0808cc;
    public static final int live_ai_search_n                           = 0x7f0808cd;
    public static final int live_ai_sos                                = 0x7f0808ce;
    public static final int live_cloud_play_progress_bg                = 0x7f0808cf;
    public static final int live_cloud_trial                           = 0x7f0808d0;
    public static final int live_time_bg                               = 0x7f0808d1;
    public static final int loading_anim_large                         = 0x7f0808d2;
    /**
     * These frame names sort as strings, so the order is 1, 10, 11, 12, 2, ... 9. loading_l_1 is
     * 0x7f0808d3, but 0x7f0808d3 + 1 is loading_l_10, and loading_l_2 is 0x7f0808d7. An animation
     * that steps frames 1 to 12 must use a table of the named fields rather than base + n.
     */
    public static final int loading_l_1                                = 0x7f0808d3;
    public static final int loading_l_10                               = 0x7f0808d4;
    public static final int loading_l_11                               = 0x7f0808d5;
    public static final int loading_l_12                               = 0x7f0808d6;
    public static final int loading_l_2                                = 0x7f0808d7;
    public static final int loading_l_3                                = 0x7f0808d8;
    public static final int loading_l_4                                = 0x7f0808d9;
    public static final int loading_l_5                                = 0x7f0808da;
    public static final int loading_l_6                                = 0x7f0808db;
    public static final int loading_l_7                                = 0x7f0808dc;
    public static final int loading_l_8                                = 0x7f0808dd;
    public static final int loading_l_9                                = 0x7f0808de;
    /**
     * loading_pb_anim at 0x7f0808df is one above loading_l_9 at 0x7f0808de. The twelve loading_l
     * fields therefore span 0x7f0808d3 to 0x7f0808de, twelve values in string order.
     */
    public static final int loading_pb_anim                            = 0x7f0808df;
    public static final int login_button_bg_new                        = 0x7f0808e0;
    public static final int login_button_blue                          = 0x7f0808e1;
    public static final int login_button_disable                       = 0x7f0808e2;
    public static final int login_button_enable_bg_new                 = 0x7f0808e3;
    public static final int login_button_enable_white_stroke           = 0x7f0808e4;
    public static final int login_button_unenable_bg                   = 0x7f0808e5;
    public static final int login_button_unenable_bg_new               = 0x7f0808e6;
    public static final int login_button_unenable_white                = 0x7f0808e7;
    public static final int login_button_white_stroke                  = 0x7f0808e8;
    public static final int login_edit_view_bg                         = 0x7f0808e9;
    public static final int login_edit_view_bg_2026                    = 0x7f0808ea;
    public static final int login_edit_view_bg_dark                    = 0x7f0808eb;
    public static final int login_text_cursor_drawable                 = 0x7f0808ec;
    public static final int logo_cloud_live                            = 0x7f0808ed;
    public static final int logo_in_statusbar                          = 0x7f0808ee;
    public static final int m3_appbar_background                       = 0x7f0808ef;
    public static final int m3_avd_hide_password                       = 0x7f0808f0;
    public static final int m3_avd_show_password                       = 0x7f0808f1;
    public static final int m3_bottom_sheet_drag_handle                = 0x7f0808f2;
    public static final int m3_password_eye                            = 0x7f0808f3;
    public static final int m3_popupmenu_background_overlay            = 0x7f0808f4;
    public static final int m3_radiobutton_ripple                      = 0x7f0808f5;
    public static final int m3_selection_control_ripple                = 0x7f0808f6;
    public static final int m3_tabs_background                         = 0x7f0808f7;
    public static final int m3_tabs_line_indicator                     = 0x7f0808f8;
    public static final int m3_tabs_rounded_line_indicator             = 0x7f0808f9;
    public static final int m3_tabs_transparent_background             = 0x7f0808fa;
    public static final int material_cursor_drawable                   = 0x7f0808fb;
    public static final int material_ic_calendar_black_24dp            = 0x7f0808fc;
    public static final int material_ic_clear_black_24dp               = 0x7f0808fd;
    public static final int material_ic_edit_black_24dp                = 0x7f0808fe;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0808ff;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080900;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080901;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080902;
    public static final int material_ic_menu_arrow_down_black_24dp      = 0x7f080903;
    public static final int material_ic_menu_arrow_up_black_24dp        = 0x7f080904;
    public static final int mbridge_arrow_down_white                   = 0x7f080905;
    public static final int mbridge_arrow_down_white_blackbg           = 0x7f080906;
    public static final int mbridge_arrow_up_black                     = 0x7f080907;
    public static final int mbridge_arrow_up_white                     = 0x7f080908;
    public static final int mbridge_banner_close                       = 0x7f080909;
    public static final int mbridge_bottom_media_control               = 0x7f08090a;
    public static final int mbridge_cm_alertview_bg                    = 0x7f08090b;
    public static final int mbridge_cm_alertview_cancel_bg             = 0x7f08090c;
    public static final int mbridge_cm_alertview_cancel_bg_nor         = 0x7f08090d;
    public static final int mbridge_cm_alertview_cancel_bg_pressed     = 0x7f08090e;
    public static final int mbridge_cm_alertview_confirm_bg            = 0x7f08090f;
    public static final int mbridge_cm_alertview_confirm_bg_nor        = 0x7f080910;
    public static final int mbridge_cm_alertview_confirm_bg_pressed    = 0x7f080911;
    /**
     * This backward group repeats the suffixes plain, _disabled, _nor and _selected seen earlier,
     * here at 0x7f080912 to 0x7f080915. The earlier group with the same name tails is at
     * 0x7f0801c3 to 0x7f0801c6. Matching tails do not mean matching values, so the prefix decides
     * which identifier a caller gets.
     */
    public static final int mbridge_cm_backward                        = 0x7f080912;
    public static final int mbridge_cm_backward_disabled               = 0x7f080913;
    public static final int mbridge_cm_backward_nor                    = 0x7f080914;
    public static final int mbridge_cm_backward_selected               = 0x7f080915;
    public static final int mbridge_cm_browser                         = 0x7f080916;
    public static final int mbridge_cm_btn_shake                       = 0x7f080917;
    public static final int mbridge_cm_circle_50black                   = 0x7f080918;
    public static final int mbridge_cm_end_animation                   = 0x7f080919;
    public static final int mbridge_cm_exits                           = 0x7f08091a;
    public static final int mbridge_cm_exits_nor                       = 0x7f08091b;
    public static final int mbridge_cm_exits_selected                  = 0x7f08091c;
    public static final int mbridge_cm_feedback_btn_bg                 = 0x7f08091d;
    public static final int mbridge_cm_feedback_choice_btn_bg          = 0x7f08091e;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor      = 0x7f08091f;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed  = 0x7f080920;
    public static final int mbridge_cm_feedback_dialog_view_bg         = 0x7f080921;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg     = 0x7f080922;
    public static final int mbridge_cm_forward                         = 0x7f080923;
    public static final int mbridge_cm_forward_disabled                = 0x7f080924;
    public static final int mbridge_cm_forward_nor                     = 0x7f080925;
    public static final int mbridge_cm_forward_selected                = 0x7f080926;
    public static final int mbridge_cm_head                            = 0x7f080927;
    public static final int mbridge_cm_highlight                       = 0x7f080928;
    public static final int mbridge_cm_progress                        = 0x7f080929;
    public static final int mbridge_cm_progress_drawable               = 0x7f08092a;
    public static final int mbridge_cm_progress_icon                   = 0x7f08092b;
    public static final int mbridge_cm_refresh                         = 0x7f08092c;
    public static final int mbridge_cm_refresh_nor                     = 0x7f08092d;
    public static final int mbridge_cm_refresh_selected                = 0x7f08092e;
    public static final int mbridge_cm_tail                            = 0x7f08092f;
    public static final int mbridge_demo_star_nor                      = 0x7f080930;
    public static final int mbridge_demo_star_sel                      = 0x7f080931;
    public static final int mbridge_finger_media_control               = 0x7f080932;
    public static final int mbridge_icon_click_circle                  = 0x7f080933;
    public static final int mbridge_icon_click_hand                    = 0x7f080934;
    public static final int mbridge_icon_play_bg                       = 0x7f080935;
    public static final int mbridge_interstitial_close                 = 0x7f080936;
    public static final int mbridge_interstitial_over                  = 0x7f080937;
    public static final int mbridge_native_advanced_close_icon         = 0x7f080938;
    public static final int mbridge_native_bg_loading_camera           = 0x7f080939;
    public static final int mbridge_nativex_close                      = 0x7f08093a;
    public static final int mbridge_nativex_cta_land_nor               = 0x7f08093b;
    public static final int mbridge_nativex_cta_land_pre               = 0x7f08093c;
    public static final int mbridge_nativex_cta_por_nor                = 0x7f08093d;
    public static final int mbridge_nativex_cta_por_pre                = 0x7f08093e;
    public static final int mbridge_nativex_full_land_close            = 0x7f08093f;
    public static final int mbridge_nativex_full_protial_close         = 0x7f080940;
    public static final int mbridge_nativex_fullview_background        = 0x7f080941;
    public static final int mbridge_nativex_pause                      = 0x7f080942;
    public static final int mbridge_nativex_play                       = 0x7f080943;
    public static final int mbridge_nativex_play_bg                    = 0x7f080944;
    public static final int mbridge_nativex_play_progress              = 0x7f080945;
    /**
     * The eight numbered sound fields are consecutive, from 0x7f080946 to 0x7f08094d, and use
     * single digits, so string order matches numeric order and sound n is 0x7f080945 + n for n
     * from 1 to 8. n = 0 lands on the play-progress field above and n = 9 on the sound_animation
     * field below, so any index must be range-checked.
     */
    public static final int mbridge_nativex_sound1                     = 0x7f080946;
    public static final int mbridge_nativex_sound2                     = 0x7f080947;
    public static final int mbridge_nativex_sound3                     = 0x7f080948;
    public static final int mbridge_nativex_sound4                     = 0x7f080949;
    public static final int mbridge_nativex_sound5                     = 0x7f08094a;
    public static final int mbridge_nativex_sound6                     = 0x7f08094b;
    public static final int mbridge_nativex_sound7                     = 0x7f08094c;
    public static final int mbridge_nativex_sound8                     = 0x7f08094d;
    public static final int mbridge_nativex_sound_animation            = 0x7f08094e;
    public static final int mbridge_nativex_sound_bg                   = 0x7f08094f;
    public static final int mbridge_nativex_sound_close                = 0x7f080950;
    public static final int mbridge_nativex_sound_open                 = 0x7f080951;
    public static final int mbridge_order_layout_list_bg               = 0x7f080952;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080953;
    public static final int mbridge_reward_close                       = 0x7f080954;
    public static final int mbridge_reward_close_ec                    = 0x7f080955;
    public static final int mbridge_reward_end_card_shape_bg           = 0x7f080956;
    public static final int mbridge_reward_end_close_shape_oval        = 0x7f080957;
    public static final int mbridge_reward_end_land_shape              = 0x7f080958;
    public static final int mbridge_reward_end_pager_logo              = 0x7f080959;
    public static final int mbridge_reward_end_shape_oval              = 0x7f08095a;
    public static final int mbridge_reward_flag_cn                     = 0x7f08095b;
    public static final int mbridge_reward_flag_en                     = 0x7f08095c;
    public static final int mbridge_reward_more_offer_default_bg       = 0x7f08095d;
    public static final int mbridge_reward_notice                      = 0x7f08095e;
    public static final int mbridge_reward_popview_close               = 0x7f08095f;
    public static final int mbridge_reward_shape_choice                = 0x7f080960;
    public static final int mbridge_reward_shape_choice_rl             = 0x7f080961;
    public static final int mbridge_reward_shape_end_pager             = 0x7f080962;
    public static final int mbridge_reward_shape_mf_selector           = 0x7f080963;
    public static final int mbridge_reward_shape_mof_like_normal       = 0x7f080964;
    public static final int mbridge_reward_shape_mof_like_pressed      = 0x7f080965;
    public static final int mbridge_reward_shape_order                 = 0x7f080966;
    public static final int mbridge_reward_shape_order_history         = 0x7f080967;
    public static final int mbridge_reward_shape_progress              = 0x7f080968;
    public static final int mbridge_reward_shape_videoend_buttonbg     = 0x7f080969;
    public static final int mbridge_reward_sound_close                 = 0x7f08096a;
    public static final int mbridge_reward_sound_open                  = 0x7f08096b;
    /**
     * The localized two-title fields come in _land and _por pairs per language, from 0x7f08096c to
     * 0x7f080979. The two zh forms below (0x7f08097a and 0x7f08097b) have no orientation suffix,
     * so code that appends _land or _por to a language part gets no match for them.
     */
    public static final int mbridge_reward_two_title_arabia_land       = 0x7f08096c;
    public static final int mbridge_reward_two_title_arabia_por        = 0x7f08096d;
    public static final int mbridge_reward_two_title_en_land           = 0x7f08096e;
    public static final int mbridge_reward_two_title_en_por            = 0x7f08096f;
    public static final int mbridge_reward_two_title_france_land       = 0x7f080970;
    public static final int mbridge_reward_two_title_france_por        = 0x7f080971;
    public static final int mbridge_reward_two_title_germany_land      = 0x7f080972;
    public static final int mbridge_reward_two_title_germany_por       = 0x7f080973;
    public static final int mbridge_reward_two_title_japan_land        = 0x7f080974;
    public static final int mbridge_reward_two_title_japan_por         = 0x7f080975;
    public static final int mbridge_reward_two_title_korea_land        = 0x7f080976;
    public static final int mbridge_reward_two_title_korea_por         = 0x7f080977;
    public static final int mbridge_reward_two_title_russian_land      = 0x7f080978;
    public static final int mbridge_reward_two_title_russian_por       = 0x7f080979;
    public static final int mbridge_reward_two_title_zh                = 0x7f08097a;
    public static final int mbridge_reward_two_title_zh_trad           = 0x7f08097b;
    public static final int mbridge_reward_user                        = 0x7f08097c;
    public static final int mbridge_reward_vast_end_close              = 0x7f08097d;
    public static final int mbridge_reward_vast_end_ok                 = 0x7f08097e;
    public static final int mbridge_reward_video_icon                  = 0x7f08097f;
    public static final int mbridge_reward_video_progress_bg           = 0x7f080980;
    public static final int mbridge_reward_video_progressbar_bg        = 0x7f080981;
    public static final int mbridge_reward_video_time_count_num_bg     = 0x7f080982;
    public static final int mbridge_shape_btn                          = 0x7f080983;
    public static final int mbridge_shape_corners_bg                   = 0x7f080984;
    public static final int mbridge_shape_line                         = 0x7f080985;
    public static final int mbridge_shape_splash_circle_14             = 0x7f080986;
    public static final int mbridge_shape_splash_corners_14            = 0x7f080987;
    public static final int mbridge_shape_splash_rightbottom_corners_10     = 0x7f080988;
    public static final int mbridge_slide_hand                              = 0x7f080989;
    public static final int mbridge_slide_rightarrow                        = 0x7f08098a;
    public static final int mbridge_splash_ad_right_bottom_corner_en        = 0x7f08098b;
    public static final int mbridge_splash_ad_right_bottom_corner_zh        = 0x7f08098c;
    public static final int mbridge_splash_btn_arrow_right                  = 0x7f08098d;
    public static final int mbridge_splash_btn_circle                       = 0x7f08098e;
    public static final int mbridge_splash_btn_finger                       = 0x7f08098f;
    public static final int mbridge_splash_btn_go                           = 0x7f080990;
    public static final int mbridge_splash_btn_light                        = 0x7f080991;
    public static final int mbridge_splash_button_bg_gray                   = 0x7f080992;
    public static final int mbridge_splash_button_bg_gray_55                = 0x7f080993;
    public static final int mbridge_splash_button_bg_green                  = 0x7f080994;
    public static final int mbridge_splash_close_bg                         = 0x7f080995;
    public static final int mbridge_splash_m_circle                         = 0x7f080996;
    public static final int mbridge_splash_notice                           = 0x7f080997;
    public static final int mbridge_splash_pop_ad                           = 0x7f080998;
    public static final int mbridge_splash_pop_ad_en                        = 0x7f080999;
    public static final int mbridge_splash_popview_close                    = 0x7f08099a;
    public static final int mbridge_splash_popview_default                  = 0x7f08099b;
    public static final int mbridge_video_common_full_star                  = 0x7f08099c;
    public static final int mbridge_video_common_full_while_star            = 0x7f08099d;
    public static final int mbridge_video_common_half_star                  = 0x7f08099e;
    public static final int me_arrow_down                                   = 0x7f08099f;
    public static final int me_arrow_down_dark                              = 0x7f0809a0;
    public static final int me_arrow_n                                      = 0x7f0809a1;
    public static final int me_arrow_up                                     = 0x7f0809a2;
    public static final int me_arrow_up_dark                                = 0x7f0809a3;
    public static final int me_arrow_w                                      = 0x7f0809a4;
    public static final int me_pic                                          = 0x7f0809a5;
    public static final int me_set_n                                        = 0x7f0809a6;
    public static final int me_sucess_n                                     = 0x7f0809a7;
    public static final int merge_text_color                                = 0x7f0809a8;
    public static final int merge_text_color_dark                           = 0x7f0809a9;
    public static final int message_checked_bg                              = 0x7f0809aa;
    public static final int message_checked_bg_ai                           = 0x7f0809ab;
    public static final int message_checked_bg_ai_all                       = 0x7f0809ac;
    public static final int message_delete_event                            = 0x7f0809ad;
    public static final int message_delete_event_2026                       = 0x7f0809ae;
    public static final int message_delete_event_2026_dark                  = 0x7f0809af;
    public static final int message_detail_fullscreen                       = 0x7f0809b0;
    public static final int message_detail_land_top_bg                      = 0x7f0809b1;
    public static final int message_detail_portrait_top_bg                  = 0x7f0809b2;
    public static final int message_detail_shrink                           = 0x7f0809b3;
    public static final int message_edit_checkbox                           = 0x7f0809b4;
    public static final int message_edit_checkbox_2026                      = 0x7f0809b5;
    public static final int message_edit_checkbox_2026_dark                 = 0x7f0809b6;
    public static final int message_edit_checked                            = 0x7f0809b7;
    public static final int message_edit_checked_2026                       = 0x7f0809b8;
    public static final int message_edit_checked_2026_dark                  = 0x7f0809b9;
    public static final int message_edit_default                            = 0x7f0809ba;
    public static final int message_edit_default_2026                       = 0x7f0809bb;
    public static final int message_edit_default_2026_dark                  = 0x7f0809bc;
    public static final int message_fullscreen                              = 0x7f0809bd;
    public static final int message_select_all_checked_bg                   = 0x7f0809be;
    public static final int message_speed_bg                                = 0x7f0809bf;
    public static final int minus                                           = 0x7f0809c0;
    public static final int modify_rectangle                                = 0x7f0809c1;
    public static final int mtpush_notification_icon                        = 0x7f0809c2;
    public static final int mtrl_bottomsheet_drag_handle                    = 0x7f0809c3;
    public static final int mtrl_checkbox_button                            = 0x7f0809c4;
    public static final int mtrl_checkbox_button_checked_unchecked          = 0x7f0809c5;
    public static final int mtrl_checkbox_button_icon                       = 0x7f0809c6;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0809c7;
    public static final int mtrl_checkbox_button_icon_checked_unchecked     = 0x7f0809c8;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0809c9;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked  = 0x7f0809ca;
    public static final int mtrl_checkbox_button_icon_unchecked_checked     = 0x7f0809cb;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate  = 0x7f0809cc;
    public static final int mtrl_checkbox_button_unchecked_checked          = 0x7f0809cd;
    public static final int mtrl_dialog_background                          = 0x7f0809ce;
    public static final int mtrl_dropdown_arrow                             = 0x7f0809cf;
    public static final int mtrl_ic_arrow_drop_down                         = 0x7f0809d0;
    public static final int mtrl_ic_arrow_drop_up                           = 0x7f0809d1;
    public static final int mtrl_ic_cancel                                  = 0x7f0809d2;
    public static final int mtrl_ic_check_mark                              = 0x7f0809d3;
    public static final int mtrl_ic_checkbox_checked                        = 0x7f0809d4;
    public static final int mtrl_ic_checkbox_unchecked                      = 0x7f0809d5;
    public static final int mtrl_ic_error                                   = 0x7f0809d6;
    public static final int mtrl_ic_indeterminate                           = 0x7f0809d7;
    public static final int mtrl_navigation_bar_item_background             = 0x7f0809d8;
    public static final int mtrl_popupmenu_background                       = 0x7f0809d9;
    public static final int mtrl_popupmenu_background_overlay               = 0x7f0809da;
    /**
     * The order of state words matters. mtrl_switch_thumb_checked_pressed (0x7f0809dd) differs
     * from mtrl_switch_thumb_pressed_checked (0x7f0809e0), and mtrl_switch_thumb_checked_unchecked
     * (0x7f0809de) differs from mtrl_switch_thumb_unchecked_checked (0x7f0809e3). Each is its own
     * identifier.
     */
    public static final int mtrl_switch_thumb                               = 0x7f0809db;
    public static final int mtrl_switch_thumb_checked                       = 0x7f0809dc;
    public static final int mtrl_switch_thumb_checked_pressed               = 0x7f0809dd;
    public static final int mtrl_switch_thumb_checked_unchecked             = 0x7f0809de;
    public static final int mtrl_switch_thumb_pressed                       = 0x7f0809df;
    public static final int mtrl_switch_thumb_pressed_checked               = 0x7f0809e0;
    public static final int mtrl_switch_thumb_pressed_unchecked             = 0x7f0809e1;
    public static final int mtrl_switch_thumb_unchecked                     = 0x7f0809e2;
    public static final int mtrl_switch_thumb_unchecked_checked             = 0x7f0809e3;
    public static final int mtrl_switch_thumb_unchecked_pressed             = 0x7f0809e4;
    public static final int mtrl_switch_track                               = 0x7f0809e5;
    public static final int mtrl_switch_track_decoration                    = 0x7f0809e6;
    public static final int mtrl_tabs_default_indicator                     = 0x7f0809e7;
    public static final int my_cloudalbum_n                                 = 0x7f0809e8;
    public static final int narrow_bg                                       = 0x7f0809e9;
    public static final int navigation_empty_icon                           = 0x7f0809ea;
    public static final int networking_selected                             = 0x7f0809eb;
    public static final int new_calendar_bg                                 = 0x7f0809ec;
    public static final int new_calendar_bg_dark                            = 0x7f0809ed;
    public static final int new_small                                       = 0x7f0809ee;
    public static final int news_advertising_n                              = 0x7f0809ef;
    /**
     * The news_calendar fields come in triples: a base form, an _ai form and an _ai_dark form. For
     * example, news_calendarl_d is 0x7f0809f0, news_calendarl_d_ai is 0x7f0809f1 and
     * news_calendarl_d_ai_dark is 0x7f0809f2. The caller picks one of the three; nothing here
     * links them.
     */
    public static final int news_calendarl_d                                = 0x7f0809f0;
    public static final int news_calendarl_d_ai                             = 0x7f0809f1;
    public static final int news_calendarl_d_ai_dark                        = 0x7f0809f2;
    public static final int news_calendarl_left_d                           = 0x7f0809f3;
    public static final int news_calendarl_left_d_ai                        = 0x7f0809f4;
    public static final int news_calendarl_left_d_ai_dark                   = 0x7f0809f5;
    public static final int news_calendarl_n                                = 0x7f0809f6;
    public static final int news_calendarl_n_ai                             = 0x7f0809f7;
    public static final int news_calendarl_n_ai_dark                        = 0x7f0809f8;
    public static final int news_calendarr_n                                = 0x7f0809f9;
    public static final int news_calendarr_n_ai                             = 0x7f0809fa;
    public static final int news_calendarr_n_ai_dark                        = 0x7f0809fb;
    public static final int news_circle_n                                   = 0x7f0809fc;
    public static final int news_circle_p                                   = 0x7f0809fd;
    public static final int news_collect_n                                  = 0x7f0809fe;
    public static final int news_collectalr_p                               = 0x7f0809ff;
    public static final int news_down_arrow                                 = 0x7f080a00;
    public static final int news_down_arrow_ai                              = 0x7f080a01;
    public static final int news_down_arrow_ai_dark                         = 0x7f080a02;
    public static final int news_down_d                                     = 0x7f080a03;
    public static final int news_down_p                                     = 0x7f080a04;
    public static final int news_down_p_ai                                  = 0x7f080a05;
    public static final int news_down_p_ai_dark                             = 0x7f080a06;
    public static final int news_fullscreen_n                               = 0x7f080a07;
    public static final int news_fullscreen_p                               = 0x7f080a08;
    public static final int news_no_selected                                = 0x7f080a09;
    public static final int news_no_selected_ai                             = 0x7f080a0a;
    public static final int news_nonetwork_n                                = 0x7f080a0b;
    public static final int news_noselected_n                               = 0x7f080a0c;
    public static final int news_noselected_p                               = 0x7f080a0d;
    public static final int news_noserve_n                                  = 0x7f080a0e;
    public static final int news_pauses_n                                   = 0x7f080a0f;
    public static final int news_pauses_p                                   = 0x7f080a10;
    public static final int news_play_n                                     = 0x7f080a11;
    public static final int news_play_p                                     = 0x7f080a12;
    public static final int news_plays_n                                    = 0x7f080a13;
    public static final int news_plays_p                                    = 0x7f080a14;
    public static final int news_shrink_n                                   = 0x7f080a15;
    public static final int news_shrink_p                                   = 0x7f080a16;
    public static final int nl_activate                                     = 0x7f080a17;
    public static final int nl_add_position                                 = 0x7f080a18;
    public static final int nl_add_ptz_n                                    = 0x7f080a19;
    public static final int nl_add_ptz_p                                    = 0x7f080a1a;
    public static final int nl_ai_search_n                                  = 0x7f080a1b;
    public static final int nl_alarm                                        = 0x7f080a1c;
    public static final int nl_alarm_d                                      = 0x7f080a1d;
    public static final int nl_alarm_n                                      = 0x7f080a1e;
    public static final int nl_alarm_p                                      = 0x7f080a1f;
    public static final int nl_all_dynamic_n                                = 0x7f080a20;
    public static final int nl_back_white_n                                 = 0x7f080a21;
    /**
     * The bitrate fields sort as high, low, mid, giving 0x7f080a22, 0x7f080a23 and 0x7f080a24.
     * Ascending identifiers do not follow the low-mid-high order of the levels, so a level value
     * needs an explicit mapping to its field.
     */
    public static final int nl_bitrate_high                                 = 0x7f080a22;
    public static final int nl_bitrate_low                                  = 0x7f080a23;
    public static final int nl_bitrate_mid                                  = 0x7f080a24;
    public static final int nl_calendar_n                                   = 0x7f080a25;
    public static final int nl_camera_d                                     = 0x7f080a26;
    public static final int nl_camera_n                                     = 0x7f080a27;
    public static final int nl_camera_p                                     = 0x7f080a28;
    public static final int nl_capture                                      = 0x7f080a29;
    public static final int nl_cloud_storage                                = 0x7f080a2a;
    public static final int nl_cloud_storage_d                              = 0x7f080a2b;
    public static final int nl_cloud_storage_n                              = 0x7f080a2c;
    public static final int nl_continue                                     = 0x7f080a2d;
    public static final int nl_continue_n                                   = 0x7f080a2e;
    public static final int nl_continue_p                                   = 0x7f080a2f;
    public static final int nl_drag_n                                       = 0x7f080a30;
    public static final int nl_drag_p                                       = 0x7f080a31;
    public static final int nl_equipment_no_video                           = 0x7f080a32;
    public static final int nl_equipment_off                                = 0x7f080a33;
    public static final int nl_equipment_off_n                              = 0x7f080a34;
    public static final int nl_equipment_off_p                              = 0x7f080a35;
    public static final int nl_equipment_offline                            = 0x7f080a36;
    public static final int nl_equipment_offline_2026                       = 0x7f080a37;
    public static final int nl_equipment_refresh                            = 0x7f080a38;
    public static final int nl_equipment_refresh_n                          = 0x7f080a39;
    public static final int nl_equipment_refresh_p                          = 0x7f080a3a;
    public static final int nl_equipment_update                             = 0x7f080a3b;
    public static final int nl_exit_ptz_n                                   = 0x7f080a3c;
    public static final int nl_exit_share_n                                 = 0x7f080a3d;
    public static final int nl_face_default_bg                              = 0x7f080a3e;
    public static final int nl_fhd_d                                        = 0x7f080a3f;
    public static final int nl_fhd_n                                        = 0x7f080a40;
    public static final int nl_filter_d                                     = 0x7f080a41;
    public static final int nl_filter_n                                     = 0x7f080a42;
    public static final int nl_filter_p                                     = 0x7f080a43;
    public static final int nl_fullscreen                                   = 0x7f080a44;
    public static final int nl_fullscreen_n                                 = 0x7f080a45;
    public static final int nl_fullscreen_p                                 = 0x7f080a46;
    public static final int nl_generate_n                                   = 0x7f080a47;
    public static final int nl_generate_p                                   = 0x7f080a48;
    public static final int nl_generate_panoramic_bg                        = 0x7f080a49;
    public static final int nl_golive_n                                     = 0x7f080a4a;
    public static final int nl_hd_d                                         = 0x7f080a4b;
    public static final int nl_hd_n                                         = 0x7f080a4c;
    public static final int nl_high_d                                       = 0x7f080a4d;
    public static final int nl_high_n                                       = 0x7f080a4e;
    public static final int nl_intelligence_n                               = 0x7f080a4f;
    public static final int nl_intelligence_p                               = 0x7f080a50;
    public static final int nl_landscape_action_buttons_bg                  = 0x7f080a51;
    public static final int nl_landscape_capture                            = 0x7f080a52;
    public static final int nl_landscape_duplext_talk                       = 0x7f080a53;
    public static final int nl_landscape_golive                             = 0x7f080a54;
    public static final int nl_landscape_golive_d                           = 0x7f080a55;
    public static final int nl_landscape_golive_n                           = 0x7f080a56;
    public static final int nl_landscape_golive_p                           = 0x7f080a57;
    public static final int nl_landscape_record_d                           = 0x7f080a58;
    public static final int nl_landscape_record_n                           = 0x7f080a59;
    public static final int nl_landscape_record_p                           = 0x7f080a5a;
    public static final int nl_landscape_record_video                        = 0x7f080a5b;
    public static final int nl_landscape_screenshots_d                      = 0x7f080a5c;
    public static final int nl_landscape_screenshots_n                      = 0x7f080a5d;
    public static final int nl_landscape_screenshots_p                      = 0x7f080a5e;
    public static final int nl_landscape_single_talk                        = 0x7f080a5f;
    public static final int nl_landscape_sound_n                            = 0x7f080a60;
    /**
     * speed_d and speed_dd, and speed_n, speed_n_1 and speed_n_2, are five adjacent but distinct
     * identifiers (0x7f080a61 to 0x7f080a65). A near-match in name never resolves to a neighbour.
     */
    public static final int nl_landscape_speed_d                            = 0x7f080a61;
    public static final int nl_landscape_speed_dd                           = 0x7f080a62;
    public static final int nl_landscape_speed_n                            = 0x7f080a63;
    public static final int nl_landscape_speed_n_1                          = 0x7f080a64;
    public static final int nl_landscape_speed_n_2                          = 0x7f080a65;
    public static final int nl_landscape_talk_d                             = 0x7f080a66;
    public static final int nl_landscape_talk_n                             = 0x7f080a67;
    public static final int nl_landscape_talk_p                             = 0x7f080a68;
    public static final int nl_landscape_top_bg                             = 0x7f080a69;
    public static final int nl_low_d                                        = 0x7f080a6a;
    public static final int nl_low_n                                        = 0x7f080a6b;
    public static final int nl_med_d                                        = 0x7f080a6c;
    public static final int nl_med_n                                        = 0x7f080a6d;
    public static final int nl_mute_d                                       = 0x7f080a6e;
    public static final int nl_mute_n                                       = 0x7f080a6f;
    public static final int nl_no_data                                      = 0x7f080a70;
    public static final int nl_no_sd                                        = 0x7f080a71;
    public static final int nl_playback_d                                   = 0x7f080a72;
    public static final int nl_playback_n                                   = 0x7f080a73;
    public static final int nl_playback_p                                   = 0x7f080a74;
    public static final int nl_portrait_action_buttons_bg                   = 0x7f080a75;
    public static final int nl_portrait_camera                              = 0x7f080a76;
    public static final int nl_portrait_duplext_talk                        = 0x7f080a77;
    public static final int nl_portrait_playback                            = 0x7f080a78;
    public static final int nl_portrait_ptz                                 = 0x7f080a79;
    public static final int nl_portrait_single_talk                         = 0x7f080a7a;
    public static final int nl_portrait_talk                                = 0x7f080a7b;
    public static final int nl_portrait_white_light                         = 0x7f080a7c;
    public static final int nl_ptz_back                                     = 0x7f080a7d;
    public static final int nl_ptz_d                                        = 0x7f080a7e;
    public static final int nl_ptz_n                                        = 0x7f080a7f;
    public static final int nl_ptz_p                                        = 0x7f080a80;
    public static final int nl_ptz_reset                                    = 0x7f080a81;
    public static final int nl_ptz_sos                                      = 0x7f080a82;
    public static final int nl_ptz_sos_dis                                  = 0x7f080a83;
    public static final int nl_record_bg                                    = 0x7f080a84;
    public static final int nl_record_video                                 = 0x7f080a85;
    public static final int nl_repay_n                                      = 0x7f080a86;
    public static final int nl_repay_p                                      = 0x7f080a87;
    public static final int nl_replay                                       = 0x7f080a88;
    public static final int nl_return_n                                     = 0x7f080a89;
    public static final int nl_ring_setting                                 = 0x7f080a8a;
    public static final int nl_screenshots_d                                = 0x7f080a8b;
    public static final int nl_screenshots_n                                = 0x7f080a8c;
    public static final int nl_screenshots_p                                = 0x7f080a8d;
    public static final int nl_sd_card_d                                    = 0x7f080a8e;
    public static final int nl_sd_card_n                                    = 0x7f080a8f;
    public static final int nl_sd_d                                         = 0x7f080a90;
    public static final int nl_sd_n                                         = 0x7f080a91;
    public static final int nl_setting_bg                                   = 0x7f080a92;
    public static final int nl_setting_n                                    = 0x7f080a93;
    public static final int nl_setting_p                                    = 0x7f080a94;
    public static final int nl_sos                                          = 0x7f080a95;
    public static final int nl_sos_d                                        = 0x7f080a96;
    public static final int nl_sos_n                                        = 0x7f080a97;
    public static final int nl_sound_d                                      = 0x7f080a98;
    public static final int nl_sound_p                                      = 0x7f080a99;
    public static final int nl_speed_bg                                     = 0x7f080a9a;
    public static final int nl_talk_d                                       = 0x7f080a9b;
    public static final int nl_talk_n                                       = 0x7f080a9c;
    public static final int nl_talk_p                                       = 0x7f080a9d;
    /**
     * The three sound-wave fields are consecutive, 0x7f080a9e to 0x7f080aa0, so wave n is
     * 0x7f080a9d + n for n from 1 to 3. n = 0 lands on nl_talk_p and n = 4 on nl_thumb_default_bg,
     * so an animation index must stay within 1 to 3.
     */
    public static final int nl_talk_sound_waves1                            = 0x7f080a9e;
    public static final int nl_talk_sound_waves2                            = 0x7f080a9f;
    public static final int nl_talk_sound_waves3                            = 0x7f080aa0;
    public static final int nl_thumb_default_bg                             = 0x7f080aa1;
    public static final int nl_timeline_d                                   = 0x7f080aa2;
    public static final int nl_timeline_left                                = 0x7f080aa3;
    public static final int nl_timeline_n                                   = 0x7f080aa4;
    public static final int nl_timeline_p                                   = 0x7f080aa5;
    public static final int nl_timeline_right                               = 0x7f080aa6;
    public static final int nl_track_n                                      = 0x7f080aa7;
    public static final int nl_track_p                                      = 0x7f080aa8;
    public static final int nl_vertical_action_buttons_bg                   = 0x7f080aa9;
    public static final int nl_video_d                                      = 0x7f080aaa;
    public static final int nl_video_n                                      = 0x7f080aab;
    public static final int nl_video_p                                      = 0x7f080aac;
    /**
     * The two video-quality fields (0x7f080aad and 0x7f080aae) are distinct from nl_fhd_n and
     * nl_hd_n further up (0x7f080a40 and 0x7f080a4c). Each quality has more than one identifier
     * here, and callers must name the one they mean.
     */
    public static final int nl_video_quality_fhd                            = 0x7f080aad;
    public static final int nl_video_quality_hd                             = 0x7f080aae;
    public static final int nl_voice                                        = 0x7f080aaf;
    public static final int nl_voice_landscape                              = 0x7f080ab0;
    public static final int nl_voice_landscape_v2                           = 0x7f080ab1;
    public static final int nocloudservices_pro                             = 0x7f080ab2;
    public static final int nocloudservices_prompt                          = 0x7f080ab3;
    public static final int nofacility_n                                    = 0x7f080ab4;
    public static final int normal_bottom_corner_bg                         = 0x7f080ab5;
    public static final int normal_event_bg                                 = 0x7f080ab6;
    public static final int normal_no_corner                                = 0x7f080ab7;
    public static final int normal_top_corner_bg                            = 0x7f080ab8;
    public static final int notification_action_background                  = 0x7f080ab9;
    public static final int notification_bg                                 = 0x7f080aba;
    public static final int notification_bg_low                             = 0x7f080abb;
    public static final int notification_bg_low_normal                      = 0x7f080abc;
    public static final int notification_bg_low_pressed                     = 0x7f080abd;
    public static final int notification_bg_normal                          = 0x7f080abe;
    public static final int notification_bg_normal_pressed                  = 0x7f080abf;
    public static final int notification_icon_background                    = 0x7f080ac0;
    public static final int notification_large_icon                         = 0x7f080ac1;
    public static final int notification_oversize_large_icon_bg             = 0x7f080ac2;
    public static final int notification_small_icon                         = 0x7f080ac3;
    public static final int notification_small_icon_ai                      = 0x7f080ac4;
    public static final int notification_template_icon_bg                   = 0x7f080ac5;
    public static final int notification_template_icon_low_bg               = 0x7f080ac6;
    public static final int notification_tile_bg                            = 0x7f080ac7;
    public static final int notify_panel_notification_icon_bg               = 0x7f080ac8;
    public static final int offline_dialog_background                       = 0x7f080ac9;
    public static final int offline_dialog_default_icon_42dp                = 0x7f080aca;
    public static final int oval_0cb9e2                                     = 0x7f080acb;
    public static final int oval_a2a2a2                                     = 0x7f080acc;
    public static final int panoramic_rec_bg                                = 0x7f080acd;
    public static final int paypal_auth_cursor                              = 0x7f080ace;
    public static final int paypal_checkout_action_button                   = 0x7f080acf;
    public static final int paypal_checkout_add_manually_arrow              = 0x7f080ad0;
    public static final int paypal_checkout_address_button_background       = 0x7f080ad1;
    public static final int paypal_checkout_button_dialog_shape_negative    = 0x7f080ad2;
    public static final int paypal_checkout_button_dialog_shape_positive    = 0x7f080ad3;
    public static final int paypal_checkout_circle                          = 0x7f080ad4;
    public static final int paypal_checkout_circular_shadow                 = 0x7f080ad5;
    public static final int paypal_checkout_cursor_blue                     = 0x7f080ad6;
    public static final int paypal_checkout_custom_progress                 = 0x7f080ad7;
    public static final int paypal_checkout_custom_progress_faster          = 0x7f080ad8;
    public static final int paypal_checkout_dashed_border                   = 0x7f080ad9;
    public static final int paypal_checkout_dialog_maker_shape              = 0x7f080ada;
    public static final int paypal_checkout_divider                         = 0x7f080adb;
    public static final int paypal_checkout_exit_icon                       = 0x7f080adc;
    /**
     * The flag fields run from the _flag_ad suffix at 0x7f080add to the _flag_fk suffix at
     * 0x7f080b18: 60 consecutive values in alphabetical order of the two-letter suffix. The
     * suffixes skip letters (ad and ae are adjacent, then ag directly follows ae), so a code
     * cannot be turned into an identifier by arithmetic and must be mapped by name.
     */
    public static final int paypal_checkout_flag_ad                         = 0x7f080add;
    public static final int paypal_checkout_flag_ae                         = 0x7f080ade;
    public static final int paypal_checkout_flag_ag                         = 0x7f080adf;
    public static final int paypal_checkout_flag_ai                         = 0x7f080ae0;
    public static final int paypal_checkout_flag_al                         = 0x7f080ae1;
    public static final int paypal_checkout_flag_am                         = 0x7f080ae2;
    public static final int paypal_checkout_flag_an                         = 0x7f080ae3;
    public static final int paypal_checkout_flag_ao                         = 0x7f080ae4;
    public static final int paypal_checkout_flag_ar                         = 0x7f080ae5;
    public static final int paypal_checkout_flag_at                         = 0x7f080ae6;
    public static final int paypal_checkout_flag_au                         = 0x7f080ae7;
    public static final int paypal_checkout_flag_aw                         = 0x7f080ae8;
    public static final int paypal_checkout_flag_az                         = 0x7f080ae9;
    public static final int paypal_checkout_flag_ba                         = 0x7f080aea;
    public static final int paypal_checkout_flag_bb                         = 0x7f080aeb;
    public static final int paypal_checkout_flag_be                         = 0x7f080aec;
    public static final int paypal_checkout_flag_bf                         = 0x7f080aed;
    public static final int paypal_checkout_flag_bg                         = 0x7f080aee;
    public static final int paypal_checkout_flag_bh                         = 0x7f080aef;
    public static final int paypal_checkout_flag_bi                         = 0x7f080af0;
    public static final int paypal_checkout_flag_bj                         = 0x7f080af1;
    public static final int paypal_checkout_flag_bm                         = 0x7f080af2;
    public static final int paypal_checkout_flag_bn                         = 0x7f080af3;
    public static final int paypal_checkout_flag_bo                         = 0x7f080af4;
    public static final int paypal_checkout_flag_br                         = 0x7f080af5;
    public static final int paypal_checkout_flag_bs                         = 0x7f080af6;
    public static final int paypal_checkout_flag_bt                         = 0x7f080af7;
    public static final int paypal_checkout_flag_bw                         = 0x7f080af8;
    public static final int paypal_checkout_flag_by                         = 0x7f080af9;
    public static final int paypal_checkout_flag_bz                         = 0x7f080afa;
    public static final int paypal_checkout_flag_ca                         = 0x7f080afb;
    public static final int paypal_checkout_flag_cd                         = 0x7f080afc;
    public static final int paypal_checkout_flag_cg                         = 0x7f080afd;
    public static final int paypal_checkout_flag_ch                         = 0x7f080afe;
    public static final int paypal_checkout_flag_ci                         = 0x7f080aff;
    public static final int paypal_checkout_flag_ck                         = 0x7f080b00;
    public static final int paypal_checkout_flag_cl                         = 0x7f080b01;
    public static final int paypal_checkout_flag_cm                         = 0x7f080b02;
    public static final int paypal_checkout_flag_cn                         = 0x7f080b03;
    public static final int paypal_checkout_flag_co                         = 0x7f080b04;
    public static final int paypal_checkout_flag_cr                         = 0x7f080b05;
    public static final int paypal_checkout_flag_cv                         = 0x7f080b06;
    public static final int paypal_checkout_flag_cy                         = 0x7f080b07;
    public static final int paypal_checkout_flag_cz                         = 0x7f080b08;
    public static final int paypal_checkout_flag_de                         = 0x7f080b09;
    public static final int paypal_checkout_flag_dj                         = 0x7f080b0a;
    public static final int paypal_checkout_flag_dk                         = 0x7f080b0b;
    public static final int paypal_checkout_flag_dm                         = 0x7f080b0c;
    public static final int paypal_checkout_flag_do                         = 0x7f080b0d;
    public static final int paypal_checkout_flag_dz                         = 0x7f080b0e;
    public static final int paypal_checkout_flag_ec                         = 0x7f080b0f;
    public static final int paypal_checkout_flag_ee                         = 0x7f080b10;
    public static final int paypal_checkout_flag_eg                         = 0x7f080b11;
    public static final int paypal_checkout_flag_er                         = 0x7f080b12;
    public static final int paypal_checkout_flag_es                         = 0x7f080b13;
    public static final int paypal_checkout_flag_et                         = 0x7f080b14;
    public static final int paypal_checkout_flag_eu                         = 0x7f080b15;
    public static final int paypal_checkout_flag_fi                         = 0x7f080b16;
    public static final int paypal_checkout_flag_fj                         = 0x7f080b17;
    /**
     * Last flag field, at 0x7f080b18, 59 above the first at 0x7f080add.
     */
    public static final int paypal_checkout_flag_fk                         = 0x7f080b18;
    /**
     * The value jumps here from 0x7f080b18 on the field above to 0x7f080c91, a step of 0x179
     * (377). The values return to compact single-space formatting from this field on.
     */
    public static final int s2s_activity_reward_video_adinfo_btn = 0x7f080c91;
    public static final int s2s_activity_reward_video_close_mask = 0x7f080c92;
    public static final int s2s_activity_reward_video_coins_bg = 0x7f080c93;
    public static final int s2s_activity_reward_video_countdown_mask = 0x7f080c94;
    public static final int s2s_activity_reward_video_skip_mask = 0x7f080c95;
    public static final int s2s_dialog_bg = 0x7f080c96;
    public static final int s2s_dialog_left_button_bg = 0x7f080c97;
    public static final int s2s_dialog_right_button_bg = 0x7f080c98;
    public static final int s2s_template_ad_tip_bg = 0x7f080c99;
    public static final int s2s_template_go_btn_bg = 0x7f080c9a;
    public static final int scankit_appbar_pressed_selected = 0x7f080c9b;
    public static final int scankit_appbar_pressed_shape = 0x7f080c9c;
    public static final int scankit_back = 0x7f080c9d;
    public static final int scankit_dialog_bg = 0x7f080c9e;
    public static final int scankit_divider_h = 0x7f080c9f;
    public static final int scankit_flash_selected_selector2 = 0x7f080ca0;
    public static final int scankit_flash_selector = 0x7f080ca1;
    public static final int scankit_flashlight_layer_off = 0x7f080ca2;
    public static final int scankit_flashlight_layer_on = 0x7f080ca3;
    public static final int scankit_flashlight_off = 0x7f080ca4;
    public static final int scankit_flashlight_on = 0x7f080ca5;
    public static final int scankit_hivision_light = 0x7f080ca6;
    public static final int scankit_ic_back = 0x7f080ca7;
    public static final int scankit_ic_back_mirroring = 0x7f080ca8;
    public static final int scankit_ic_light_off = 0x7f080ca9;
    public static final int scankit_ic_light_on = 0x7f080caa;
    public static final int scankit_ic_photo = 0x7f080cab;
    public static final int scankit_photo = 0x7f080cac;
    public static final int scankit_scan_light = 0x7f080cad;
    public static final int scankit_scan_tail = 0x7f080cae;
    public static final int section_bottom_corner_bg = 0x7f080caf;
    public static final int section_event_bg = 0x7f080cb0;
    public static final int section_event_conner_bg_gray = 0x7f080cb1;
    public static final int section_no_corner = 0x7f080cb2;
    public static final int section_top_corner_bg = 0x7f080cb3;
    public static final int security_text_color = 0x7f080cb4;
    public static final int security_text_left_bg = 0x7f080cb5;
    public static final int security_text_left_bg_dark = 0x7f080cb6;
    public static final int security_text_right_bg = 0x7f080cb7;
    public static final int security_text_right_bg_dark = 0x7f080cb8;
    public static final int seekbar_thumb = 0x7f080cb9;
    public static final int selector_ai_home_device_cell = 0x7f080cba;
    public static final int selector_ai_home_device_cell_2026 = 0x7f080cbb;
    public static final int selector_album_delete = 0x7f080cbc;
    public static final int selector_album_delete_dark = 0x7f080cbd;
    public static final int selector_album_download = 0x7f080cbe;
    public static final int selector_album_download_dark = 0x7f080cbf;
    public static final int selector_album_rename = 0x7f080cc0;
    public static final int selector_album_rename_dark = 0x7f080cc1;
    public static final int selector_album_share = 0x7f080cc2;
    public static final int selector_album_share_dark = 0x7f080cc3;
    public static final int selector_album_txt = 0x7f080cc4;
    public static final int selector_album_txt_dark = 0x7f080cc5;
    public static final int selector_device_list_item = 0x7f080cc6;
    public static final int selector_live_ptz_sos = 0x7f080cc7;
    public static final int selector_round_square_ffffff_6 = 0x7f080cc8;
    public static final int selector_tab_ai_lable = 0x7f080cc9;
    public static final int selector_tab_ai_lable_dark = 0x7f080cca;
    public static final int selector_talk = 0x7f080ccb;
    public static final int sending = 0x7f080ccc;
    /**
     * The sequence frames seq_0_0 to seq_0_75 sort as strings. seq_0_0 is 0x7f080ccd, seq_0_1 is
     * 0x7f080cce, then seq_0_10 is 0x7f080ccf, and seq_0_2 is only reached at 0x7f080cd9. Playing
     * frames in numeric order needs a table indexed by frame number; base + n would play frame 10
     * second.
     */
    public static final int seq_0_0 = 0x7f080ccd;
    public static final int seq_0_1 = 0x7f080cce;
    public static final int seq_0_10 = 0x7f080ccf;
    public static final int seq_0_11 = 0x7f080cd0;
    public static final int seq_0_12 = 0x7f080cd1;
    public static final int seq_0_13 = 0x7f080cd2;
    public static final int seq_0_14 = 0x7f080cd3;
    public static final int seq_0_15 = 0x7f080cd4;
    public static final int seq_0_16 = 0x7f080cd5;
    public static final int seq_0_17 = 0x7f080cd6;
    public static final int seq_0_18 = 0x7f080cd7;
    public static final int seq_0_19 = 0x7f080cd8;
    public static final int seq_0_2 = 0x7f080cd9;
    public static final int seq_0_20 = 0x7f080cda;
    public static final int seq_0_21 = 0x7f080cdb;
    public static final int seq_0_22 = 0x7f080cdc;
    public static final int seq_0_23 = 0x7f080cdd;
    public static final int seq_0_24 = 0x7f080cde;
    public static final int seq_0_25 = 0x7f080cdf;
    public static final int seq_0_26 = 0x7f080ce0;
    public static final int seq_0_27 = 0x7f080ce1;
    public static final int seq_0_28 = 0x7f080ce2;
    public static final int seq_0_29 = 0x7f080ce3;
    public static final int seq_0_3 = 0x7f080ce4;
    public static final int seq_0_30 = 0x7f080ce5;
    public static final int seq_0_31 = 0x7f080ce6;
    public static final int seq_0_32 = 0x7f080ce7;
    public static final int seq_0_33 = 0x7f080ce8;
    public static final int seq_0_34 = 0x7f080ce9;
    public static final int seq_0_35 = 0x7f080cea;
    public static final int seq_0_36 = 0x7f080ceb;
    public static final int seq_0_37 = 0x7f080cec;
    public static final int seq_0_38 = 0x7f080ced;
    public static final int seq_0_39 = 0x7f080cee;
    public static final int seq_0_4 = 0x7f080cef;
    public static final int seq_0_40 = 0x7f080cf0;
    public static final int seq_0_41 = 0x7f080cf1;
    public static final int seq_0_42 = 0x7f080cf2;
    public static final int seq_0_43 = 0x7f080cf3;
    public static final int seq_0_44 = 0x7f080cf4;
    public static final int seq_0_45 = 0x7f080cf5;
    public static final int seq_0_46 = 0x7f080cf6;
    public static final int seq_0_47 = 0x7f080cf7;
    public static final int seq_0_48 = 0x7f080cf8;
    public static final int seq_0_49 = 0x7f080cf9;
    public static final int seq_0_5 = 0x7f080cfa;
    public static final int seq_0_50 = 0x7f080cfb;
    public static final int seq_0_51 = 0x7f080cfc;
    public static final int seq_0_52 = 0x7f080cfd;
    public static final int seq_0_53 = 0x7f080cfe;
    public static final int seq_0_54 = 0x7f080cff;
    public static final int seq_0_55 = 0x7f080d00;
    public static final int seq_0_56 = 0x7f080d01;
    public static final int seq_0_57 = 0x7f080d02;
    public static final int seq_0_58 = 0x7f080d03;
    public static final int seq_0_59 = 0x7f080d04;
    public static final int seq_0_6 = 0x7f080d05;
    public static final int seq_0_60 = 0x7f080d06;
    public static final int seq_0_61 = 0x7f080d07;
    public static final int seq_0_62 = 0x7f080d08;
    public static final int seq_0_63 = 0x7f080d09;
    public static final int seq_0_64 = 0x7f080d0a;
    public static final int seq_0_65 = 0x7f080d0b;
    public static final int seq_0_66 = 0x7f080d0c;
    public static final int seq_0_67 = 0x7f080d0d;
    public static final int seq_0_68 = 0x7f080d0e;
    public static final int seq_0_69 = 0x7f080d0f;
    public static final int seq_0_7 = 0x7f080d10;
    public static final int seq_0_70 = 0x7f080d11;
    public static final int seq_0_71 = 0x7f080d12;
    public static final int seq_0_72 = 0x7f080d13;
    public static final int seq_0_73 = 0x7f080d14;
    public static final int seq_0_74 = 0x7f080d15;
    public static final int seq_0_75 = 0x7f080d16;
    public static final int seq_0_8 = 0x7f080d17;
    /**
     * seq_0_9 at 0x7f080d18 is the last of the 76 sequence fields. 0x7f080d18 - 0x7f080ccd + 1 =
     * 0x4c = 76, so the run covers frames 0 to 75 with no value shared by two names.
     */
    public static final int seq_0_9 = 0x7f080d18;
    public static final int shape_add_position = 0x7f080d19;
    public static final int shape_ai_label_edit = 0x7f080d1a;
    public static final int shape_ai_label_indicator = 0x7f080d1b;
    public static final int shape_album_bottom_bg = 0x7f080d1c;
    public static final int shape_ap_delete_bg = 0x7f080d1d;
    public static final int shape_ap_name_bg = 0x7f080d1e;
    public static final int shape_bg_btn_web_refresh = 0x7f080d1f;
    public static final int shape_bg_new_bird = 0x7f080d20;
    public static final int shape_bottom_tab_bg = 0x7f080d21;
    public static final int shape_bottom_tab_bg_dark = 0x7f080d22;
    public static final int shape_f3_14 = 0x7f080d23;
    public static final int shape_key_bg = 0x7f080d24;
    public static final int shape_list_tk_top_bg = 0x7f080d25;
    public static final int shape_single_talk_landscape_bg = 0x7f080d26;
    public static final int shape_storage_bg = 0x7f080d27;
    public static final int shape_storage_bg_dark = 0x7f080d28;
    public static final int shape_white_12 = 0x7f080d29;
    public static final int share_tag_bg = 0x7f080d2a;
    public static final int share_tag_bg_2026 = 0x7f080d2b;
    public static final int share_unchoice_n = 0x7f080d2c;
    public static final int show_password_eye = 0x7f080d2d;
    public static final int show_password_eye_2026 = 0x7f080d2e;
    public static final int show_password_eye_2026_dark = 0x7f080d2f;
    public static final int shuffling_n = 0x7f080d30;
    public static final int shuffling_p = 0x7f080d31;
    /**
     * Signal levels 0 to 4 alternate with their _white forms. signal_n is 0x7f080d32 + 2n and
     * signal_n_white is one more; signal_4 is 0x7f080d32 + 8 = 0x7f080d3a. Level 5 would give
     * 0x7f080d3c, which is single_talk_d, so levels above 4 need clamping before any offset is
     * taken.
     */
    public static final int signal_0 = 0x7f080d32;
    public static final int signal_0_white = 0x7f080d33;
    public static final int signal_1 = 0x7f080d34;
    public static final int signal_1_white = 0x7f080d35;
    public static final int signal_2 = 0x7f080d36;
    public static final int signal_2_white = 0x7f080d37;
    public static final int signal_3 = 0x7f080d38;
    public static final int signal_3_white = 0x7f080d39;
    public static final int signal_4 = 0x7f080d3a;
    public static final int signal_4_white = 0x7f080d3b;
    /**
     * The single-talk fields use _d, _n and _p in both a plain and a _landscape form (0x7f080d3c
     * to 0x7f080d41). Orientation and state are both chosen by naming the field; no lookup here
     * combines them.
     */
    public static final int single_talk_d = 0x7f080d3c;
    public static final int single_talk_landscape_d = 0x7f080d3d;
    public static final int single_talk_landscape_n = 0x7f080d3e;
    public static final int single_talk_landscape_p = 0x7f080d3f;
    public static final int single_talk_n = 0x7f080d40;
    public static final int single_talk_p = 0x7f080d41;
    public static final int skin_btn_check = 0x7f080d42;
    public static final int skin_btn_check_box = 0x7f080d43;
    public static final int skin_btn_check_box_outline_blank = 0x7f080d44;
    public static final int skin_btn_radio = 0x7f080d45;
    public static final int skin_btn_radio_checked = 0x7f080d46;
    public static final int skin_btn_radio_unchecked = 0x7f080d47;
    public static final int speed_enable = 0x7f080d48;
    public static final int speed_list_item_text_color = 0x7f080d49;
    public static final int speed_vertical_corner = 0x7f080d4a;
    public static final int speed_vertical_corner_dark = 0x7f080d4b;
    public static final int speed_vertical_corner_transparent = 0x7f080d4c;
    public static final int splash_bg = 0x7f080d4d;
    public static final int splash_guide_first_bg = 0x7f080d4e;
    public static final int splash_guide_first_top = 0x7f080d4f;
    public static final int splash_guide_normal_bg = 0x7f080d50;
    /**
     * Pages 1 to 3 each have an img1 and img2 field, but page 4 has only splash_guide_page4_img at
     * 0x7f080d57, with no digit after img. A name built by the page-n-imgK pattern finds no page 4
     * field.
     */
    public static final int splash_guide_page1_img1 = 0x7f080d51;
    public static final int splash_guide_page1_img2 = 0x7f080d52;
    public static final int splash_guide_page2_img1 = 0x7f080d53;
    public static final int splash_guide_page2_img2 = 0x7f080d54;
    public static final int splash_guide_page3_img1 = 0x7f080d55;
    public static final int splash_guide_page3_img2 = 0x7f080d56;
    public static final int splash_guide_page4_img = 0x7f080d57;
    public static final int splash_skit_button = 0x7f080d58;
    public static final int splitscreen_nextpage_n = 0x7f080d59;
    public static final int splitscreen_nextpage_p = 0x7f080d5a;
    public static final int splitscreen_previouspage_n = 0x7f080d5b;
    public static final int splitscreen_previouspage_p = 0x7f080d5c;
    public static final int spring_dot_background = 0x7f080d5d;
    public static final int spring_dot_stroke_background = 0x7f080d5e;
    public static final int suite_nav_back_n = 0x7f080d5f;
    public static final int suite_nav_back_p = 0x7f080d60;
    public static final int summary_bg = 0x7f080d61;
    public static final int summary_bg_dark = 0x7f080d62;
    public static final int suspension_close_n = 0x7f080d63;
    /**
     * Each switch state (off, off_disable, on, on_disable) is its own identifier, 0x7f080d65 to
     * 0x7f080d68. The small switch set below repeats the same four suffixes at 0x7f080d6a to
     * 0x7f080d6d with different values.
     */
    public static final int switch_bg = 0x7f080d64;
    public static final int switch_off = 0x7f080d65;
    public static final int switch_off_disable = 0x7f080d66;
    public static final int switch_on = 0x7f080d67;
    public static final int switch_on_disable = 0x7f080d68;
    public static final int switch_small_bg = 0x7f080d69;
    public static final int switch_small_off = 0x7f080d6a;
    public static final int switch_small_off_disable = 0x7f080d6b;
    public static final int switch_small_on = 0x7f080d6c;
    public static final int switch_small_on_disable = 0x7f080d6d;
    public static final int switch_thumb_bg_selector = 0x7f080d6e;
    public static final int switch_track_bg_selector = 0x7f080d6f;
    /**
     * The switch_turn set marks disabled states with _d (0x7f080d72 and 0x7f080d74), where the
     * switch_ sets above use _disable. A suffix cannot be reused across these sets.
     */
    public static final int switch_turn_bg = 0x7f080d70;
    public static final int switch_turn_off = 0x7f080d71;
    public static final int switch_turn_off_d = 0x7f080d72;
    public static final int switch_turn_on = 0x7f080d73;
    public static final int switch_turn_on_d = 0x7f080d74;
    public static final int tab_about_selector = 0x7f080d75;
    public static final int tab_home_selector = 0x7f080d76;
    public static final int tag_new = 0x7f080d77;
    public static final int talk_sound_wave = 0x7f080d78;
    public static final int talk_sound_waves_anim = 0x7f080d79;
    public static final int talk_wave_land_bg = 0x7f080d7a;
    public static final int test_level_drawable = 0x7f080d7b;
    public static final int text_cursor_drawable = 0x7f080d7c;
    public static final int text_cursor_drawable_dark = 0x7f080d7d;
    public static final int text_selector_ai_hour = 0x7f080d7e;
    public static final int tooltip_frame_dark = 0x7f080d7f;
    public static final int tooltip_frame_light = 0x7f080d80;
    public static final int touxiang_home = 0x7f080d81;
    public static final int tp_ad = 0x7f080d82;
    public static final int tp_adx_close_bg = 0x7f080d83;
    public static final int tp_adx_close_n = 0x7f080d84;
    public static final int tp_adx_close_p = 0x7f080d85;
    public static final int tp_bg_bottom_clickbtn = 0x7f080d86;
    public static final int tp_bg_countdown = 0x7f080d87;
    public static final int tp_bg_inter_countdown = 0x7f080d88;
    public static final int tp_bg_internative_clickbtn = 0x7f080d89;
    public static final int tp_bg_internative_icon = 0x7f080d8a;
    public static final int tp_bg_internative_image = 0x7f080d8b;
    public static final int tp_bg_internative_layout = 0x7f080d8c;
    public static final int tp_icon = 0x7f080d8d;
    public static final int tp_img_cover = 0x7f080d8e;
    public static final int tp_img_detail_close = 0x7f080d8f;
    public static final int tp_inner_ad_privacy = 0x7f080d90;
    public static final int tp_inner_ad_tips = 0x7f080d91;
    public static final int tp_inner_bg_app_detail = 0x7f080d92;
    public static final int tp_inner_bg_bottom_clickbtn = 0x7f080d93;
    public static final int tp_inner_bg_bottom_skip = 0x7f080d94;
    public static final int tp_inner_bg_btn_get = 0x7f080d95;
    public static final int tp_inner_bg_conduct = 0x7f080d96;
    public static final int tp_inner_bg_countdown = 0x7f080d97;
    public static final int tp_inner_bg_fullscreen_countdown = 0x7f080d98;
    public static final int tp_inner_btn_bg_pressed = 0x7f080d99;
    public static final int tp_inner_btn_close_pressed = 0x7f080d9a;
    public static final int tp_inner_btn_skip_pressed = 0x7f080d9b;
    public static final int tp_inner_cover_close = 0x7f080d9c;
    public static final int tp_inner_endcard2_skip = 0x7f080d9d;
    public static final int tp_inner_interstitial_splash_skip = 0x7f080d9e;
    public static final int tp_inner_ttd_black = 0x7f080d9f;
    public static final int tp_inner_ttd_gray = 0x7f080da0;
    public static final int tp_inner_video_mute = 0x7f080da1;
    public static final int tp_inner_video_no_mute = 0x7f080da2;
    public static final int tp_inner_video_skip = 0x7f080da3;
    public static final int tp_internative_adchoice_ad = 0x7f080da4;
    public static final int tp_internative_icon_close = 0x7f080da5;
    public static final int triangle = 0x7f080da6;
    public static final int tt_ad_arrow_backward = 0x7f080da7;
    public static final int tt_ad_arrow_forward = 0x7f080da8;
    public static final int tt_ad_bg_header_gradient = 0x7f080da9;
    public static final int tt_ad_closed_background_300_250 = 0x7f080daa;
    public static final int tt_ad_closed_background_320_50 = 0x7f080dab;
    public static final int tt_ad_feedback = 0x7f080dac;
    public static final int tt_ad_feedback_new = 0x7f080dad;
    public static final int tt_ad_link = 0x7f080dae;
    public static final int tt_ad_logo = 0x7f080daf;
    public static final int tt_ad_refresh = 0x7f080db0;
    public static final int tt_ad_threedots = 0x7f080db1;
    public static final int tt_ad_xmark = 0x7f080db2;
    public static final int tt_ad_zoom_down = 0x7f080db3;
    public static final int tt_ad_zoom_up = 0x7f080db4;
    public static final int tt_app_open_top_bg = 0x7f080db5;
    public static final int tt_blue_hand = 0x7f080db6;
    public static final int tt_button_back = 0x7f080db7;
    public static final int tt_button_blue_back = 0x7f080db8;
    public static final int tt_close_btn = 0x7f080db9;
    public static final int tt_close_move_details_normal = 0x7f080dba;
    public static final int tt_close_move_details_pressed = 0x7f080dbb;
    public static final int tt_dislike_icon = 0x7f080dbc;
    public static final int tt_dislike_icon2 = 0x7f080dbd;
    public static final int tt_dislike_toast = 0x7f080dbe;
    public static final int tt_enlarge_video = 0x7f080dbf;
    public static final int tt_item_background_material = 0x7f080dc0;
    public static final int tt_lefterbackicon_titlebar = 0x7f080dc1;
    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f080dc2;
    public static final int tt_lefterbackicon_titlebar_press = 0x7f080dc3;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080dc4;
    public static final int tt_mute = 0x7f080dc5;
    public static final int tt_new_pause_video = 0x7f080dc6;
    public static final int tt_new_pause_video_press = 0x7f080dc7;
    public static final int tt_new_play_video = 0x7f080dc8;
    public static final int tt_normalscreen_loading = 0x7f080dc9;
    public static final int tt_pangle_ad_close_drawable = 0x7f080dca;
    public static final int tt_refreshing_video_textpage_normal = 0x7f080dcb;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f080dcc;
    public static final int tt_report_ad_arrow = 0x7f080dcd;
    public static final int tt_reward_full_feedback = 0x7f080dce;
    public static final int tt_reward_full_mute = 0x7f080dcf;
    public static final int tt_reward_full_unmute = 0x7f080dd0;
    public static final int tt_shadow_fullscreen_top = 0x7f080dd1;
    public static final int tt_shadow_lefterback_titlebar = 0x7f080dd2;
    public static final int tt_shadow_lefterback_titlebar_press = 0x7f080dd3;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f080dd4;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f080dd5;
    public static final int tt_shrink_fullscreen = 0x7f080dd6;
    public static final int tt_shrink_video = 0x7f080dd7;
    public static final int tt_skip_btn = 0x7f080dd8;
    public static final int tt_splash_hand = 0x7f080dd9;
    public static final int tt_splash_hand2 = 0x7f080dda;
    public static final int tt_splash_rock = 0x7f080ddb;
    public static final int tt_splash_shake_hand = 0x7f080ddc;
    public static final int tt_splash_slide_right_bg = 0x7f080ddd;
    public static final int tt_splash_slide_right_circle = 0x7f080dde;
    public static final int tt_splash_slide_up_10 = 0x7f080ddf;
    public static final int tt_splash_slide_up_arrow = 0x7f080de0;
    public static final int tt_splash_slide_up_bg = 0x7f080de1;
    public static final int tt_splash_slide_up_circle = 0x7f080de2;
    public static final int tt_splash_slide_up_finger = 0x7f080de3;
    public static final int tt_splash_twist = 0x7f080de4;
    public static final int tt_splash_unlock_btn_bg = 0x7f080de5;
    public static final int tt_splash_unlock_icon_empty = 0x7f080de6;
    public static final int tt_splash_unlock_image_arrow = 0x7f080de7;
    public static final int tt_splash_unlock_image_go = 0x7f080de8;
    public static final int tt_star = 0x7f080de9;
    public static final int tt_star_thick = 0x7f080dea;
    public static final int tt_star_thick_dark = 0x7f080deb;
    public static final int tt_suggestion_logo = 0x7f080dec;
    public static final int tt_titlebar_close_drawable = 0x7f080ded;
    public static final int tt_titlebar_close_for_dark = 0x7f080dee;
    public static final int tt_titlebar_close_press = 0x7f080def;
    public static final int tt_titlebar_close_press_for_dark = 0x7f080df0;
    public static final int tt_ugen_rating_star = 0x7f080df1;
    public static final int tt_unmute = 0x7f080df2;
    public static final int tt_up_slide = 0x7f080df3;
    public static final int tt_user = 0x7f080df4;
    public static final int tt_user_info = 0x7f080df5;
    public static final int tt_video_close_drawable = 0x7f080df6;
    public static final int tt_white_hand = 0x7f080df7;
    public static final int tt_white_lefterbackicon_titlebar = 0x7f080df8;
    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080df9;
    public static final int tt_white_righterbackicon_titlebar = 0x7f080dfa;
    public static final int tt_white_slide_up = 0x7f080dfb;
    public static final int tt_wriggle_union = 0x7f080dfc;
    public static final int tt_wriggle_union_white = 0x7f080dfd;
    public static final int update_icon_close = 0x7f080dfe;
    public static final int video_edit_edit_text_bg = 0x7f080dff;
    public static final int voice_reply_no_data = 0x7f080e00;
    public static final int warning = 0x7f080e01;
    public static final int webview_loading_style = 0x7f080e02;
    public static final int wheel_bg = 0x7f080e03;
    public static final int wheel_val = 0x7f080e04;
    public static final int white_toast_bg = 0x7f080e05;
    public static final int who_editor_bg = 0x7f080e06;
    public static final int who_editor_close_n = 0x7f080e07;
    public static final int who_editor_close_p = 0x7f080e08;
    public static final int who_editor_del_n = 0x7f080e09;
    public static final int who_editor_del_p = 0x7f080e0a;
    public static final int who_pic_delete = 0x7f080e0b;
    public static final int who_pic_editor_close = 0x7f080e0c;
    public static final int who_pic_editor_close_d = 0x7f080e0d;
    public static final int who_sel = 0x7f080e0e;
    /**
     * The five wifi levels are consecutive, 0x7f080e0f to 0x7f080e13, so wifi_n is 0x7f080e0e + n
     * for n from 1 to 5. n = 0 gives 0x7f080e0e, which is who_sel, and n = 6 gives
     * worm_dot_background. Unlike signal_0 above, there is no zero level, so a caller with a zero
     * reading must handle it before picking a field.
     */
    public static final int wifi_1 = 0x7f080e0f;
    public static final int wifi_2 = 0x7f080e10;
    public static final int wifi_3 = 0x7f080e11;
    public static final int wifi_4 = 0x7f080e12;
    public static final int wifi_5 = 0x7f080e13;
    public static final int worm_dot_background = 0x7f080e14;
    public static final int worm_dot_stroke_background = 0x7f080e15;
    public static final int yd_saas_3366ff_bg = 0x7f080e16;
    public static final int yd_saas_action_mask = 0x7f080e17;
    public static final int yd_saas_background_btn_circle = 0x7f080e18;
    public static final int yd_saas_background_btn_circle_origin = 0x7f080e19;
    public static final int yd_saas_background_circle = 0x7f080e1a;
    public static final int yd_saas_background_hollow = 0x7f080e1b;
    public static final int yd_saas_background_interstitial_vertical = 0x7f080e1c;
    public static final int yd_saas_background_spread_close = 0x7f080e1d;
    public static final int yd_saas_bg_click_area = 0x7f080e1e;
    public static final int yd_saas_custom_spread_bg = 0x7f080e1f;
    /**
     * The rain icons are consecutive, 0x7f080e20 to 0x7f080e24, so rain n is 0x7f080e1f + n for n
     * from 1 to 5. n = 0 lands on yd_saas_custom_spread_bg and n = 6 on yd_saas_icon_shake_hand,
     * so an index must stay within 1 to 5.
     */
    public static final int yd_saas_icon_rain_1 = 0x7f080e20;
    public static final int yd_saas_icon_rain_2 = 0x7f080e21;
    public static final int yd_saas_icon_rain_3 = 0x7f080e22;
    public static final int yd_saas_icon_rain_4 = 0x7f080e23;
    public static final int yd_saas_icon_rain_5 = 0x7f080e24;
    public static final int yd_saas_icon_shake_hand = 0x7f080e25;
    public static final int yd_saas_intersitial_skip_bg = 0x7f080e26;
    public static final int yd_saas_play_btn_bg = 0x7f080e27;
    public static final int yd_saas_round_white_bg = 0x7f080e28;
    public static final int yd_saas_spread_guide = 0x7f080e29;
    public static final int yd_saas_spread_skip_bg = 0x7f080e2a;
    public static final int yd_sdk_ad_ic_shake_hand = 0x7f080e2b;
    public static final int yd_sdk_ad_ic_shake_phone = 0x7f080e2c;
    public static final int yd_sdk_s2s_download_tip_btn_bg = 0x7f080e2d;
    public static final int yellow_point_cloud = 0x7f080e2e;
    /**
     * The final three fields use _d, _n and _p (0x7f080e2f to 0x7f080e31). yuntai_p holds the
     * highest value in the class.
     */
    public static final int yuntai_d = 0x7f080e2f;
    public static final int yuntai_n = 0x7f080e30;
    public static final int yuntai_p = 0x7f080e31;
}
