package com.priberio.main;

/**
 * Each constant is a resource ID of the form 0xPPTTEEEE: package byte 0x7f, type byte 0x0a, and a
 * 16-bit entry index. Every field here is a compile-time constant, so Java copies its value into
 * any class that reads it. Changing a value therefore means recompiling those callers too, or they
 * keep the old number. The values also have to match the resource table packaged with the app,
 * because lookups by ID resolve against that table.
 */
public final class R$id {
	/**
	 * This is the first entry: 0x7f0a0000 splits into package 0x7f, type 0x0a and entry 0x0000.
	 * Later entries count up by one with no gaps, so an ID's entry index is its position in this
	 * list, counting from zero.
	 */
	public static final int ALT = 0x7f0a0000;
	/**
	 * Entries are ordered by name in plain character order. Upper-case names therefore come before
	 * all lower-case ones, which is why BOTTOM_END (entry 1) precedes about_feedback_policy (entry
	 * 0x1e = 30). Adding or renaming an ID can shift every later value, so code must refer to
	 * these names and never to the raw numbers.
	 */
	public static final int BOTTOM_END = 0x7f0a0001;
	public static final int BOTTOM_START = 0x7f0a0002;
	/**
	 * Names here can mix cases and underscores freely. Each is unique within this class, and no
	 * two fields share a value.
	 */
	public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;
	public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;
	public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;
	public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;
	public static final int CTRL = 0x7f0a0007;
	public static final int DOWN = 0x7f0a0008;
	public static final int FUNCTION = 0x7f0a0009;
	public static final int FixedBehind = 0x7f0a000a;
	public static final int FixedFront = 0x7f0a000b;
	public static final int IS_VIEW_FADING_TAG = 0x7f0a000c;
	public static final int META = 0x7f0a000d;
	public static final int MULTI = 0x7f0a000e;
	public static final int MatchLayout = 0x7f0a000f;
	public static final int NONE = 0x7f0a0010;
	public static final int NO_DEBUG = 0x7f0a0011;
	public static final int SHIFT = 0x7f0a0012;
	public static final int SHOW_ALL = 0x7f0a0013;
	public static final int SHOW_PATH = 0x7f0a0014;
	public static final int SHOW_PROGRESS = 0x7f0a0015;
	public static final int SINGLE = 0x7f0a0016;
	public static final int SINGLE_IRREVOCABLY = 0x7f0a0017;
	public static final int SYM = 0x7f0a0018;
	public static final int Scale = 0x7f0a0019;
	public static final int TOP_END = 0x7f0a001a;
	public static final int TOP_START = 0x7f0a001b;
	public static final int Translate = 0x7f0a001c;
	public static final int UP = 0x7f0a001d;
	public static final int about_feedback_policy = 0x7f0a001e;
	public static final int about_latest_version = 0x7f0a001f;
	public static final int about_ll_bottom_view = 0x7f0a0020;
	public static final int about_ll_version = 0x7f0a0021;
	public static final int about_rate = 0x7f0a0022;
	public static final int accelerate = 0x7f0a0023;
	public static final int accessibility_action_clickable_span = 0x7f0a0024;
	/**
	 * The numeric suffixes sort as text, not as numbers: _0, _1, _10 … _19, _2, _20 … _29, _3,
	 * _30, _31, _4 … _9. Code that builds the value for action n from a base ID plus n would get
	 * the wrong ID. For example, 0x7f0a0025 + 2 is 0x7f0a0027, which is _10, not _2.
	 */
	public static final int accessibility_custom_action_0 = 0x7f0a0025;
	public static final int accessibility_custom_action_1 = 0x7f0a0026;
	public static final int accessibility_custom_action_10 = 0x7f0a0027;
	public static final int accessibility_custom_action_11 = 0x7f0a0028;
	public static final int accessibility_custom_action_12 = 0x7f0a0029;
	public static final int accessibility_custom_action_13 = 0x7f0a002a;
	public static final int accessibility_custom_action_14 = 0x7f0a002b;
	public static final int accessibility_custom_action_15 = 0x7f0a002c;
	public static final int accessibility_custom_action_16 = 0x7f0a002d;
	public static final int accessibility_custom_action_17 = 0x7f0a002e;
	public static final int accessibility_custom_action_18 = 0x7f0a002f;
	public static final int accessibility_custom_action_19 = 0x7f0a0030;
	/**
	 * _2 sits at 0x7f0a0031 (entry 49), after _19 at 0x7f0a0030, because of the text ordering
	 * described above.
	 */
	public static final int accessibility_custom_action_2 = 0x7f0a0031;
	public static final int accessibility_custom_action_20 = 0x7f0a0032;
	public static final int accessibility_custom_action_21 = 0x7f0a0033;
	public static final int accessibility_custom_action_22 = 0x7f0a0034;
	public static final int accessibility_custom_action_23 = 0x7f0a0035;
	public static final int accessibility_custom_action_24 = 0x7f0a0036;
	public static final int accessibility_custom_action_25 = 0x7f0a0037;
	public static final int accessibility_custom_action_26 = 0x7f0a0038;
	public static final int accessibility_custom_action_27 = 0x7f0a0039;
	public static final int accessibility_custom_action_28 = 0x7f0a003a;
	public static final int accessibility_custom_action_29 = 0x7f0a003b;
	/**
	 * _3 follows _29 for the same reason: 0x7f0a003b is _29 and 0x7f0a003c is _3.
	 */
	public static final int accessibility_custom_action_3 = 0x7f0a003c;
	public static final int accessibility_custom_action_30 = 0x7f0a003d;
	public static final int accessibility_custom_action_31 = 0x7f0a003e;
	/**
	 * _4 through _9 take the last slots of this run, 0x7f0a003f to 0x7f0a0044. The group of 32
	 * custom-action IDs therefore spans entries 0x25 to 0x44 (37 to 68) without breaks.
	 */
	public static final int accessibility_custom_action_4 = 0x7f0a003f;
	public static final int accessibility_custom_action_5 = 0x7f0a0040;
	public static final int accessibility_custom_action_6 = 0x7f0a0041;
	public static final int accessibility_custom_action_7 = 0x7f0a0042;
	public static final int accessibility_custom_action_8 = 0x7f0a0043;
	public static final int accessibility_custom_action_9 = 0x7f0a0044;
	public static final int account_operate = 0x7f0a0045;
	public static final int account_update = 0x7f0a0046;
	/**
	 * action0 comes before actionDown because the digit '0' orders before any letter. Likewise,
	 * actionDown comes before action_bar because upper-case letters order before '_'.
	 */
	public static final int action0 = 0x7f0a0047;
	public static final int actionDown = 0x7f0a0048;
	public static final int actionDownUp = 0x7f0a0049;
	public static final int actionUp = 0x7f0a004a;
	public static final int action_bar = 0x7f0a004b;
	public static final int action_bar_activity_content = 0x7f0a004c;
	public static final int action_bar_container = 0x7f0a004d;
	public static final int action_bar_root = 0x7f0a004e;
	public static final int action_bar_spinner = 0x7f0a004f;
	public static final int action_bar_subtitle = 0x7f0a0050;
	public static final int action_bar_title = 0x7f0a0051;
	public static final int action_container = 0x7f0a0052;
	public static final int action_context_bar = 0x7f0a0053;
	public static final int action_divider = 0x7f0a0054;
	public static final int action_image = 0x7f0a0055;
	public static final int action_menu_divider = 0x7f0a0056;
	public static final int action_menu_presenter = 0x7f0a0057;
	public static final int action_mode_bar = 0x7f0a0058;
	public static final int action_mode_bar_stub = 0x7f0a0059;
	public static final int action_mode_close_button = 0x7f0a005a;
	public static final int action_share = 0x7f0a005b;
	public static final int action_text = 0x7f0a005c;
	public static final int actions = 0x7f0a005d;
	public static final int activity_chooser_view_content = 0x7f0a005e;
	public static final int activity_fragment = 0x7f0a005f;
	public static final int ad_control_button = 0x7f0a0060;
	public static final int ad_controls_view = 0x7f0a0061;
	public static final int ad_headline = 0x7f0a0062;
	public static final int ad_media = 0x7f0a0063;
	public static final int ad_presenter_view = 0x7f0a0064;
	public static final int ad_view_container = 0x7f0a0065;
	/**
	 * Short lower-case names like add, all and always get ordinary consecutive entries like any
	 * other ID. A name only fixes the position of its value; it does not give the value any
	 * special meaning.
	 */
	public static final int add = 0x7f0a0066;
	public static final int addManuallyImage = 0x7f0a0067;
	public static final int addManuallyParentView = 0x7f0a0068;
	public static final int addManuallyText = 0x7f0a0069;
	public static final int add_feedback_et = 0x7f0a006a;
	public static final int add_new_address_button = 0x7f0a006b;
	public static final int add_new_card = 0x7f0a006c;
	public static final int addressBookBackArrowImageView = 0x7f0a006d;
	public static final int addressBookHeaderLayout = 0x7f0a006e;
	public static final int addressBookParentView = 0x7f0a006f;
	public static final int addressBookRecyclerView = 0x7f0a0070;
	public static final int addressBookTitleTextView = 0x7f0a0071;
	public static final int addressLayout = 0x7f0a0072;
	public static final int addressLine1 = 0x7f0a0073;
	public static final int addressLine2 = 0x7f0a0074;
	public static final int addressLine2EditText = 0x7f0a0075;
	public static final int addressReviewEditText = 0x7f0a0076;
	public static final int address_book_city_state_zip_tv = 0x7f0a0077;
	public static final int address_book_current_location_tv = 0x7f0a0078;
	public static final int address_book_first_line_tv = 0x7f0a0079;
	public static final int address_book_header_container = 0x7f0a007a;
	public static final int address_book_invalid_tv = 0x7f0a007b;
	public static final int address_book_left_tab_tv = 0x7f0a007c;
	public static final int address_book_left_tab_view = 0x7f0a007d;
	public static final int address_book_parent_view = 0x7f0a007e;
	public static final int address_book_right_tab_tv = 0x7f0a007f;
	public static final int address_book_right_tab_view = 0x7f0a0080;
	public static final int address_book_second_line_tv = 0x7f0a0081;
	public static final int address_book_ship_to_tv = 0x7f0a0082;
	public static final int address_book_underline_container = 0x7f0a0083;
	public static final int adjust_height = 0x7f0a0084;
	public static final int adjust_width = 0x7f0a0085;
	public static final int ads = 0x7f0a0086;
	public static final int alarm_iv = 0x7f0a0087;
	public static final int alarm_ll = 0x7f0a0088;
	public static final int album_detail_clpv = 0x7f0a0089;
	public static final int album_detail_image = 0x7f0a008a;
	public static final int album_detail_player = 0x7f0a008b;
	public static final int album_guide_mask = 0x7f0a008c;
	public static final int alertTitle = 0x7f0a008d;
	public static final int alert_body = 0x7f0a008e;
	public static final int alert_header = 0x7f0a008f;
	public static final int alert_icon = 0x7f0a0090;
	/**
	 * aligned (0x91), all (0x92), allStates (0x93) and all_event_rv (0x94) show the ordering rule
	 * within a shared prefix. The shorter name comes first, then 'S' (upper case), then '_'.
	 */
	public static final int aligned = 0x7f0a0091;
	public static final int all = 0x7f0a0092;
	public static final int allStates = 0x7f0a0093;
	public static final int all_event_rv = 0x7f0a0094;
	public static final int always = 0x7f0a0095;
	public static final int amp_eeInfo_btn_copyDeviceId = 0x7f0a0096;
	public static final int amp_eeInfo_btn_copyUserId = 0x7f0a0097;
	public static final int amp_eeInfo_iv_close = 0x7f0a0098;
	public static final int amp_eeInfo_tv_deviceId = 0x7f0a0099;
	public static final int amp_eeInfo_tv_userId = 0x7f0a009a;
	public static final int anchorTitle = 0x7f0a009b;
	public static final int android_pay = 0x7f0a009c;
	public static final int android_pay_dark = 0x7f0a009d;
	public static final int android_pay_light = 0x7f0a009e;
	public static final int android_pay_light_with_border = 0x7f0a009f;
	/**
	 * This ID is ordinary: its value follows the same consecutive numbering as its neighbours.
	 */
	public static final int androidx_compose_ui_view_composition_context = 0x7f0a00a0;
	public static final int animateToEnd = 0x7f0a00a1;
	public static final int animateToStart = 0x7f0a00a2;
	public static final int antiClockwise = 0x7f0a00a3;
	public static final int anticipate = 0x7f0a00a4;
	public static final int anythink_animation_click_view = 0x7f0a00a5;
	public static final int anythink_base_media_ad_close = 0x7f0a00a6;
	public static final int anythink_base_media_view_content = 0x7f0a00a7;
	public static final int anythink_bottom_finger_bg = 0x7f0a00a8;
	public static final int anythink_bottom_icon_iv = 0x7f0a00a9;
	public static final int anythink_bottom_item_rl = 0x7f0a00aa;
	public static final int anythink_bottom_iv = 0x7f0a00ab;
	public static final int anythink_bottom_play_bg = 0x7f0a00ac;
	public static final int anythink_bottom_ration = 0x7f0a00ad;
	public static final int anythink_bottom_title_tv = 0x7f0a00ae;
	public static final int anythink_bt_container = 0x7f0a00af;
	public static final int anythink_bt_container_root = 0x7f0a00b0;
	public static final int anythink_center_view = 0x7f0a00b1;
	public static final int anythink_choice_frl = 0x7f0a00b2;
	public static final int anythink_choice_one_countdown_tv = 0x7f0a00b3;
	public static final int anythink_cta_layout = 0x7f0a00b4;
	public static final int anythink_ec_layout_center = 0x7f0a00b5;
	public static final int anythink_ec_layout_top = 0x7f0a00b6;
	public static final int anythink_gdpr_btn_area = 0x7f0a00b7;
	public static final int anythink_interstitial_iv_loading = 0x7f0a00b8;
	public static final int anythink_interstitial_pb = 0x7f0a00b9;
	public static final int anythink_interstitial_tv_loading = 0x7f0a00ba;
	public static final int anythink_iv_adbanner = 0x7f0a00bb;
	public static final int anythink_iv_adbanner_bg = 0x7f0a00bc;
	public static final int anythink_iv_appicon = 0x7f0a00bd;
	public static final int anythink_iv_close = 0x7f0a00be;
	public static final int anythink_iv_flag = 0x7f0a00bf;
	public static final int anythink_iv_icon = 0x7f0a00c0;
	public static final int anythink_iv_iconbg = 0x7f0a00c1;
	/**
	 * Numbered suffixes such as _01 to _04 are zero-padded, so they sort in numeric order here.
	 * The custom-action suffixes are not padded and do not.
	 */
	public static final int anythink_iv_left = 0x7f0a00c2;
	public static final int anythink_iv_left_01 = 0x7f0a00c3;
	public static final int anythink_iv_left_02 = 0x7f0a00c4;
	public static final int anythink_iv_left_03 = 0x7f0a00c5;
	public static final int anythink_iv_left_04 = 0x7f0a00c6;
	public static final int anythink_iv_left_bottom = 0x7f0a00c7;
	public static final int anythink_iv_left_top = 0x7f0a00c8;
	public static final int anythink_iv_link = 0x7f0a00c9;
	public static final int anythink_iv_logo = 0x7f0a00ca;
	public static final int anythink_iv_right_01 = 0x7f0a00cb;
	public static final int anythink_iv_right_02 = 0x7f0a00cc;
	public static final int anythink_iv_right_03 = 0x7f0a00cd;
	public static final int anythink_iv_right_bottom = 0x7f0a00ce;
	public static final int anythink_iv_right_top = 0x7f0a00cf;
	public static final int anythink_iv_vastclose = 0x7f0a00d0;
	public static final int anythink_iv_vastok = 0x7f0a00d1;
	public static final int anythink_layout_bottomLayout = 0x7f0a00d2;
	public static final int anythink_ll_title_desc = 0x7f0a00d3;
	public static final int anythink_lv_desc_tv = 0x7f0a00d4;
	public static final int anythink_lv_icon_iv = 0x7f0a00d5;
	public static final int anythink_lv_item_rl = 0x7f0a00d6;
	public static final int anythink_lv_iv = 0x7f0a00d7;
	public static final int anythink_lv_iv_bg = 0x7f0a00d8;
	public static final int anythink_lv_iv_burl = 0x7f0a00d9;
	public static final int anythink_lv_iv_cover = 0x7f0a00da;
	public static final int anythink_lv_sv_starlevel = 0x7f0a00db;
	public static final int anythink_lv_title_tv = 0x7f0a00dc;
	public static final int anythink_lv_tv_install = 0x7f0a00dd;
	public static final int anythink_more_offer_ll_item = 0x7f0a00de;
	public static final int anythink_moreoffer_hls = 0x7f0a00df;
	public static final int anythink_myoffer_ad_lable = 0x7f0a00e0;
	public static final int anythink_myoffer_ad_local_logo = 0x7f0a00e1;
	public static final int anythink_myoffer_ad_logo = 0x7f0a00e2;
	public static final int anythink_myoffer_ad_logo_container = 0x7f0a00e3;
	public static final int anythink_myoffer_banner_ad_desc = 0x7f0a00e4;
	public static final int anythink_myoffer_banner_ad_from = 0x7f0a00e5;
	public static final int anythink_myoffer_banner_ad_install_btn = 0x7f0a00e6;
	public static final int anythink_myoffer_banner_ad_install_btn_container = 0x7f0a00e7;
	public static final int anythink_myoffer_banner_ad_logo_container = 0x7f0a00e8;
	public static final int anythink_myoffer_banner_ad_title = 0x7f0a00e9;
	public static final int anythink_myoffer_banner_center_line = 0x7f0a00ea;
	public static final int anythink_myoffer_banner_center_line2 = 0x7f0a00eb;
	public static final int anythink_myoffer_banner_close = 0x7f0a00ec;
	public static final int anythink_myoffer_banner_desc = 0x7f0a00ed;
	public static final int anythink_myoffer_banner_icon = 0x7f0a00ee;
	public static final int anythink_myoffer_banner_icon_container = 0x7f0a00ef;
	public static final int anythink_myoffer_banner_root = 0x7f0a00f0;
	public static final int anythink_myoffer_banner_self_ad_logo = 0x7f0a00f1;
	public static final int anythink_myoffer_banner_self_ad_logo_label = 0x7f0a00f2;
	public static final int anythink_myoffer_banner_template_view = 0x7f0a00f3;
	public static final int anythink_myoffer_banner_view_for_anim_player_id = 0x7f0a00f4;
	public static final int anythink_myoffer_banner_view_id = 0x7f0a00f5;
	public static final int anythink_myoffer_banner_web = 0x7f0a00f6;
	public static final int anythink_myoffer_btn_close_ch_id = 0x7f0a00f7;
	public static final int anythink_myoffer_btn_close_header_view_id = 0x7f0a00f8;
	public static final int anythink_myoffer_btn_close_id = 0x7f0a00f9;
	public static final int anythink_myoffer_btn_countdown_close_id = 0x7f0a00fa;
	public static final int anythink_myoffer_btn_mute_id = 0x7f0a00fb;
	public static final int anythink_myoffer_button_group = 0x7f0a00fc;
	public static final int anythink_myoffer_center_line = 0x7f0a00fd;
	/**
	 * center_line1 (0xfe) to center_line3 (0x100) run across the 0xff/0x100 boundary. The entry
	 * index is a full 16-bit field, so the lower byte simply wraps and the count continues upward.
	 */
	public static final int anythink_myoffer_center_line1 = 0x7f0a00fe;
	public static final int anythink_myoffer_center_line2 = 0x7f0a00ff;
	public static final int anythink_myoffer_center_line3 = 0x7f0a0100;
	public static final int anythink_myoffer_confirm_continue = 0x7f0a0101;
	public static final int anythink_myoffer_confirm_give_up = 0x7f0a0102;
	public static final int anythink_myoffer_confirm_line_1 = 0x7f0a0103;
	public static final int anythink_myoffer_confirm_line_2 = 0x7f0a0104;
	public static final int anythink_myoffer_confirm_msg = 0x7f0a0105;
	public static final int anythink_myoffer_count_down_view_id = 0x7f0a0106;
	public static final int anythink_myoffer_cta_button_major = 0x7f0a0107;
	public static final int anythink_myoffer_cta_button_minor = 0x7f0a0108;
	public static final int anythink_myoffer_disclaimer = 0x7f0a0109;
	public static final int anythink_myoffer_end_card_id = 0x7f0a010a;
	public static final int anythink_myoffer_feedback_container = 0x7f0a010b;
	public static final int anythink_myoffer_feedback_et = 0x7f0a010c;
	public static final int anythink_myoffer_feedback_iv_close = 0x7f0a010d;
	public static final int anythink_myoffer_feedback_ll_abnormal = 0x7f0a010e;
	public static final int anythink_myoffer_feedback_ll_id = 0x7f0a010f;
	public static final int anythink_myoffer_feedback_ll_nobg_id = 0x7f0a0110;
	public static final int anythink_myoffer_feedback_ll_report_ad_1 = 0x7f0a0111;
	public static final int anythink_myoffer_feedback_ll_report_ad_2 = 0x7f0a0112;
	public static final int anythink_myoffer_feedback_privacy_web_container = 0x7f0a0113;
	/**
	 * The feedback text-view IDs _1 to _9 are consecutive, at 0x7f0a0114 to 0x7f0a011c. They sort
	 * numerically only because no suffix here reaches two digits. Adding a _10 would place it
	 * right after _1 and shift the values of _2 onward.
	 */
	public static final int anythink_myoffer_feedback_tv_1 = 0x7f0a0114;
	public static final int anythink_myoffer_feedback_tv_2 = 0x7f0a0115;
	public static final int anythink_myoffer_feedback_tv_3 = 0x7f0a0116;
	public static final int anythink_myoffer_feedback_tv_4 = 0x7f0a0117;
	public static final int anythink_myoffer_feedback_tv_5 = 0x7f0a0118;
	public static final int anythink_myoffer_feedback_tv_6 = 0x7f0a0119;
	public static final int anythink_myoffer_feedback_tv_7 = 0x7f0a011a;
	public static final int anythink_myoffer_feedback_tv_8 = 0x7f0a011b;
	public static final int anythink_myoffer_feedback_tv_9 = 0x7f0a011c;
	public static final int anythink_myoffer_feedback_tv_abnormal = 0x7f0a011d;
	public static final int anythink_myoffer_feedback_tv_commit = 0x7f0a011e;
	public static final int anythink_myoffer_feedback_tv_other_suggestion = 0x7f0a011f;
	public static final int anythink_myoffer_feedback_tv_report_ad = 0x7f0a0120;
	public static final int anythink_myoffer_feedback_tv_title = 0x7f0a0121;
	public static final int anythink_myoffer_fl_invalid_btn = 0x7f0a0122;
	public static final int anythink_myoffer_four_element_container = 0x7f0a0123;
	public static final int anythink_myoffer_four_element_container_bg = 0x7f0a0124;
	public static final int anythink_myoffer_four_element_container_subinfo = 0x7f0a0125;
	public static final int anythink_myoffer_full_screen_top_banner_cta = 0x7f0a0126;
	public static final int anythink_myoffer_full_screen_top_banner_desc = 0x7f0a0127;
	public static final int anythink_myoffer_full_screen_top_banner_icon = 0x7f0a0128;
	public static final int anythink_myoffer_full_screen_top_banner_title = 0x7f0a0129;
	public static final int anythink_myoffer_full_screen_view_id = 0x7f0a012a;
	public static final int anythink_myoffer_function_manage = 0x7f0a012b;
	public static final int anythink_myoffer_g2c_click_text = 0x7f0a012c;
	public static final int anythink_myoffer_g2c_ct_cta = 0x7f0a012d;
	public static final int anythink_myoffer_g2c_ct_min = 0x7f0a012e;
	public static final int anythink_myoffer_g2c_ct_sec = 0x7f0a012f;
	public static final int anythink_myoffer_g2c_fullori_bg = 0x7f0a0130;
	public static final int anythink_myoffer_g2c_fullori_container = 0x7f0a0131;
	public static final int anythink_myoffer_g2c_fullori_finger = 0x7f0a0132;
	public static final int anythink_myoffer_g2c_fullori_text = 0x7f0a0133;
	public static final int anythink_myoffer_g2c_gift_chop = 0x7f0a0134;
	public static final int anythink_myoffer_g2c_gift_group = 0x7f0a0135;
	public static final int anythink_myoffer_g2c_hint_text = 0x7f0a0136;
	public static final int anythink_myoffer_g2c_item_close_iv = 0x7f0a0137;
	public static final int anythink_myoffer_g2c_item_container = 0x7f0a0138;
	public static final int anythink_myoffer_g2c_item_finger = 0x7f0a0139;
	public static final int anythink_myoffer_g2c_item_g2c_finger = 0x7f0a013a;
	public static final int anythink_myoffer_g2c_item_g2c_fingerview = 0x7f0a013b;
	public static final int anythink_myoffer_g2c_item_gift_icon = 0x7f0a013c;
	public static final int anythink_myoffer_g2c_item_line = 0x7f0a013d;
	public static final int anythink_myoffer_g2c_item_lucky_bag_icon = 0x7f0a013e;
	public static final int anythink_myoffer_g2c_item_lucky_bag_iv = 0x7f0a013f;
	public static final int anythink_myoffer_g2c_item_lucky_bag_mask_iv = 0x7f0a0140;
	public static final int anythink_myoffer_g2c_item_point = 0x7f0a0141;
	public static final int anythink_myoffer_g2c_item_ribbon = 0x7f0a0142;
	public static final int anythink_myoffer_g2c_jump_confirm_ignore = 0x7f0a0143;
	public static final int anythink_myoffer_g2c_picvertify = 0x7f0a0144;
	public static final int anythink_myoffer_g2c_picvertify_seekbar = 0x7f0a0145;
	public static final int anythink_myoffer_g2c_question_answer1 = 0x7f0a0146;
	public static final int anythink_myoffer_g2c_question_answer2 = 0x7f0a0147;
	public static final int anythink_myoffer_g2c_question_title = 0x7f0a0148;
	public static final int anythink_myoffer_g2c_slide_finger = 0x7f0a0149;
	public static final int anythink_myoffer_g2c_slide_hint = 0x7f0a014a;
	public static final int anythink_myoffer_g2c_white_line = 0x7f0a014b;
	public static final int anythink_myoffer_guide2click_container = 0x7f0a014c;
	public static final int anythink_myoffer_guide2click_mask = 0x7f0a014d;
	public static final int anythink_myoffer_guide_to_click_finger = 0x7f0a014e;
	public static final int anythink_myoffer_guide_to_click_hint = 0x7f0a014f;
	public static final int anythink_myoffer_half_screen_view_id = 0x7f0a0150;
	public static final int anythink_myoffer_header_panel_view_id = 0x7f0a0151;
	public static final int anythink_myoffer_img_red_packet_header = 0x7f0a0152;
	public static final int anythink_myoffer_include_4_element = 0x7f0a0153;
	public static final int anythink_myoffer_include_invalid_button_full_screen = 0x7f0a0154;
	public static final int anythink_myoffer_inctask_answer_hint = 0x7f0a0155;
	public static final int anythink_myoffer_inctask_answer_right = 0x7f0a0156;
	public static final int anythink_myoffer_inctask_answer_wrong = 0x7f0a0157;
	public static final int anythink_myoffer_inctask_close_view = 0x7f0a0158;
	public static final int anythink_myoffer_inctask_container = 0x7f0a0159;
	public static final int anythink_myoffer_inctask_cta = 0x7f0a015a;
	public static final int anythink_myoffer_inctask_desc = 0x7f0a015b;
	public static final int anythink_myoffer_inctask_icon = 0x7f0a015c;
	public static final int anythink_myoffer_inctask_right_hint = 0x7f0a015d;
	public static final int anythink_myoffer_inctask_subtitle = 0x7f0a015e;
	public static final int anythink_myoffer_inctask_title = 0x7f0a015f;
	public static final int anythink_myoffer_invalid_btn = 0x7f0a0160;
	public static final int anythink_myoffer_iv_banner_icon = 0x7f0a0161;
	public static final int anythink_myoffer_letter_icon = 0x7f0a0162;
	public static final int anythink_myoffer_letter_top = 0x7f0a0163;
	public static final int anythink_myoffer_ll_ad_mute = 0x7f0a0164;
	public static final int anythink_myoffer_ll_jump_confirm_container = 0x7f0a0165;
	public static final int anythink_myoffer_ll_red_packet_price = 0x7f0a0166;
	public static final int anythink_myoffer_ll_title_desc_container = 0x7f0a0167;
	public static final int anythink_myoffer_ll_top_content = 0x7f0a0168;
	public static final int anythink_myoffer_loading_id = 0x7f0a0169;
	public static final int anythink_myoffer_main_resouce_container = 0x7f0a016a;
	public static final int anythink_myoffer_media_ad_bg_blur = 0x7f0a016b;
	/**
	 * This is the last entry shown: 0x016c = 364. With the first entry at 0, that makes 365 IDs in
	 * this class, all within the type-0x0a range of package 0x7f.
	 */
	public static final int anythink_myoffer_media_ad_container = 0x7f0a016c;

}
