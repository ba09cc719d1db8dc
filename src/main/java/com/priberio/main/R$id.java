/*
 * Gives each view-identifier name a fixed int value that other code compares with a view's id, for
 * example through View.findViewById or a switch over getId(), to reach one particular element.
 * Only public static final int fields are declared, so there is no changing state, no method and
 * no required call order; every use is a plain read. Names appear in character-code order and
 * their values rise in that same order, all sharing the leading bytes 0x7f0a.
 */
package com.priberio.main;

/**
 * Declared final, so no subclass can add or shadow ids, and every member is read statically as
 * R$id.name with no instance needed. Each field is a constant variable, so reading one does not
 * trigger initialization of the class. Each value can also serve as a case label in a switch over
 * a view's getId() result, for example case R$id.btnCancel:. Two case labels with equal values
 * would fail to compile, which is where a repeated number here would first show up.
 */
public final class R$id {
	/**
	 * Read as an Android resource id, the value splits into the bytes 0x7f and 0x0a and a 16-bit
	 * entry index 0x0000, making this the first entry. In decimal it is 127 × 16,777,216 + 10 ×
	 * 65,536 = 2,131,361,792. That is below Integer.MAX_VALUE, so it and every other value here,
	 * all starting with 0x7f, stay positive as an int. Code that logs or compares these ids as
	 * signed ints never sees a negative number.
	 */
	public static final int ALT = 0x7f0a0000;
	/**
	 * BOTTOM_END precedes BOTTOM_START because at the first differing character 'E' (69) is below
	 * 'S' (83). The table is ordered by plain character codes, not by meaning, so paired names
	 * such as TOP_END and TOP_START land wherever their spelling puts them. The lower number
	 * carries no sense of priority.
	 */
	public static final int BOTTOM_END = 0x7f0a0001;
	public static final int BOTTOM_START = 0x7f0a0002;
	/**
	 * Upper-case letters (65 to 90) sort before lower-case ones (97 to 122).
	 * BaseQuickAdapter_databinding_support therefore follows BOTTOM_START: both begin with 'B',
	 * and 'O' (79) is below 'a' (97) at the second character. Its value 0x7f0a0003 matches its
	 * place in that order, entry 3, so the number says nothing about which elements it belongs
	 * with.
	 */
	public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;
	public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;
	public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;
	public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;
	/**
	 * Like every field here, CTRL is a compile-time constant, so javac copies 0x7f0a0007 into each
	 * class that reads it instead of fetching it from here at run time. Editing this number
	 * without recompiling those classes leaves them comparing against the old value. Elements
	 * carrying the new number would then no longer match them.
	 */
	public static final int CTRL = 0x7f0a0007;
	public static final int DOWN = 0x7f0a0008;
	public static final int FUNCTION = 0x7f0a0009;
	/**
	 * FixedBehind comes after FUNCTION because at the second character 'U' (85) is below 'i'
	 * (105). The same upper-before-lower rule places MULTI before MatchLayout, and it puts every
	 * name that starts with a capital ahead of any name that starts with a lower-case letter.
	 */
	public static final int FixedBehind = 0x7f0a000a;
	public static final int FixedFront = 0x7f0a000b;
	/**
	 * If a value from this table is passed as the key to View.setTag(int, Object), the platform
	 * accepts it only when key >>> 24 is at least 2. Here 0x7f0a000c >>> 24 gives 0x7f (127), so
	 * the check passes. Keys whose top byte is below 2, such as the literals 1 or 5, would instead
	 * throw IllegalArgumentException.
	 */
	public static final int IS_VIEW_FADING_TAG = 0x7f0a000c;
	public static final int META = 0x7f0a000d;
	/**
	 * MULTI and the lower-case multi at 0x7f0a0ab0 are separate fields with separate numbers,
	 * because Java names are case-sensitive. An element carrying 0x7f0a000e is not found by a
	 * lookup for 0x7f0a0ab0, so the exact spelling, case included, decides which element is
	 * matched.
	 */
	public static final int MULTI = 0x7f0a000e;
	public static final int MatchLayout = 0x7f0a000f;
	/**
	 * NONE (0x7f0a0010) and none (0x7f0a0b00) differ only in case, yet their values are 2,800
	 * apart, since every capitalised name is placed before every lower-case one. Picking the wrong
	 * one compiles without warning because both are plain ints. The mistake only shows at run
	 * time, when the lookup returns no view or a different one.
	 */
	public static final int NONE = 0x7f0a0010;
	public static final int NO_DEBUG = 0x7f0a0011;
	public static final int SHIFT = 0x7f0a0012;
	public static final int SHOW_ALL = 0x7f0a0013;
	public static final int SHOW_PATH = 0x7f0a0014;
	public static final int SHOW_PROGRESS = 0x7f0a0015;
	/**
	 * A name that is a prefix of another sorts first, so SINGLE (0x7f0a0016) comes directly before
	 * SINGLE_IRREVOCABLY (0x7f0a0017). The same prefix rule orders add before addManuallyImage and
	 * button before button4.
	 */
	public static final int SINGLE = 0x7f0a0016;
	public static final int SINGLE_IRREVOCABLY = 0x7f0a0017;
	public static final int SYM = 0x7f0a0018;
	/**
	 * Scale follows SYM because 'Y' (89) is below 'c' (99) at the second character. Likewise
	 * Translate sits after TOP_START, since 'O' (79) is below 'r' (114), and before UP, since 'T'
	 * (84) is below 'U' (85). That gives it 0x7f0a001c, between 0x7f0a001b and 0x7f0a001d.
	 */
	public static final int Scale = 0x7f0a0019;
	public static final int TOP_END = 0x7f0a001a;
	public static final int TOP_START = 0x7f0a001b;
	public static final int Translate = 0x7f0a001c;
	public static final int UP = 0x7f0a001d;
	/**
	 * The first name beginning with a lower-case letter gets 0x7f0a001e (30), one above UP at
	 * 0x7f0a001d. Every name starting with 'A' to 'Z' sorts ahead of any name starting with 'a' to
	 * 'z', so from here on only lower-case initials follow.
	 */
	public static final int about_feedback_policy = 0x7f0a001e;
	public static final int about_latest_version = 0x7f0a001f;
	public static final int about_ll_bottom_view = 0x7f0a0020;
	public static final int about_ll_version = 0x7f0a0021;
	public static final int about_rate = 0x7f0a0022;
	public static final int accelerate = 0x7f0a0023;
	public static final int accessibility_action_clickable_span = 0x7f0a0024;
	/**
	 * The numbered accessibility_custom_action ids run from _0 to _31 and occupy 0x7f0a0025 to
	 * 0x7f0a0044, thirty-two values in all. They are ordered by text, not by number: _10 to _19
	 * come right after _1. The suffix number therefore cannot be turned into an offset from this
	 * field.
	 */
	public static final int accessibility_custom_action_0 = 0x7f0a0025;
	public static final int accessibility_custom_action_1 = 0x7f0a0026;
	/**
	 * accessibility_custom_action_10 takes 0x7f0a0027, the slot a numeric order would give to _2.
	 * Code that computed accessibility_custom_action_0 + 2 would get this element's id, not the id
	 * of _2. Any code that iterates over these ids has to list them by name, for example in an int
	 * array.
	 */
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
	 * _2 lands at 0x7f0a0031, directly after _19 at 0x7f0a0030, because the character '1' (49)
	 * sorts before '2' (50) however many digits follow. Traced through: _0 = 0x25, _1 = 0x26, _10
	 * … _19 = 0x27 … 0x30, _2 = 0x31, _20 … _29 = 0x32 … 0x3b, and _3 = 0x3c.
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
	 * _3, _30 and _31 take 0x7f0a003c to 0x7f0a003e. After that, _4 through _9 finally run in step
	 * with their numbers, at 0x7f0a003f to 0x7f0a0044, because no two-digit suffix starts with 4
	 * to 9.
	 */
	public static final int accessibility_custom_action_3 = 0x7f0a003c;
	public static final int accessibility_custom_action_30 = 0x7f0a003d;
	public static final int accessibility_custom_action_31 = 0x7f0a003e;
	public static final int accessibility_custom_action_4 = 0x7f0a003f;
	public static final int accessibility_custom_action_5 = 0x7f0a0040;
	public static final int accessibility_custom_action_6 = 0x7f0a0041;
	public static final int accessibility_custom_action_7 = 0x7f0a0042;
	public static final int accessibility_custom_action_8 = 0x7f0a0043;
	public static final int accessibility_custom_action_9 = 0x7f0a0044;
	public static final int account_operate = 0x7f0a0045;
	public static final int account_update = 0x7f0a0046;
	/**
	 * Digits (48 to 57) sort below upper-case letters, so action0 (0x7f0a0047) precedes
	 * actionDown, actionDownUp and actionUp. By the prefix rule, actionDown also precedes
	 * actionDownUp.
	 */
	public static final int action0 = 0x7f0a0047;
	public static final int actionDown = 0x7f0a0048;
	public static final int actionDownUp = 0x7f0a0049;
	public static final int actionUp = 0x7f0a004a;
	/**
	 * The underscore (95) sits between the upper-case letters (65 to 90) and the lower-case
	 * letters (97 to 122). So action_bar follows actionUp, and actions comes only after
	 * action_text, because 's' (115) is above '_'.
	 */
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
	/**
	 * ad_control_button follows activity_fragment because 'c' (99) is below 'd' (100) at the
	 * second character. Within the ad_ names, ad_control_button precedes ad_controls_view because
	 * '_' (95) is below 's' (115). The two differ by more than one word, so neither can be found
	 * through the other.
	 */
	public static final int ad_control_button = 0x7f0a0060;
	public static final int ad_controls_view = 0x7f0a0061;
	public static final int ad_headline = 0x7f0a0062;
	public static final int ad_media = 0x7f0a0063;
	public static final int ad_presenter_view = 0x7f0a0064;
	public static final int ad_view_container = 0x7f0a0065;
	/**
	 * The bare name add precedes addManuallyImage by the prefix rule, and it comes after every ad_
	 * name because '_' (95) is below 'd' (100). addManuallyText precedes add_feedback_et because
	 * 'M' (77) is below '_' (95), so ids sharing the stem add are ordered by spelling alone.
	 */
	public static final int add = 0x7f0a0066;
	public static final int addManuallyImage = 0x7f0a0067;
	public static final int addManuallyParentView = 0x7f0a0068;
	public static final int addManuallyText = 0x7f0a0069;
	public static final int add_feedback_et = 0x7f0a006a;
	public static final int add_new_address_button = 0x7f0a006b;
	public static final int add_new_card = 0x7f0a006c;
	/**
	 * addressBookBackArrowImageView follows add_new_card because at the fourth character 'r' (114)
	 * is above '_' (95). The camel-case addressBook… ids and the snake-case address_book_… ids
	 * from 0x7f0a0077 onward form separate sets. Each set has its own numbers even where the words
	 * match.
	 */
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
	/**
	 * addressBookParentView (0x7f0a006f) and address_book_parent_view (0x7f0a007e) are different
	 * numbers. A lookup must therefore use the spelling the element actually carries:
	 * View.findViewById with the other one returns null rather than a near match.
	 */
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
	public static final int aligned = 0x7f0a0091;
	public static final int all = 0x7f0a0092;
	public static final int allStates = 0x7f0a0093;
	public static final int all_event_rv = 0x7f0a0094;
	public static final int always = 0x7f0a0095;
	/**
	 * Case inside a name also affects order. Within amp_eeInfo_, the btn_ names come before the
	 * iv_ and tv_ ones by their first letters. copyDeviceId precedes copyUserId because 'D' (68)
	 * is below 'U' (85), giving 0x7f0a0096 and 0x7f0a0097.
	 */
	public static final int amp_eeInfo_btn_copyDeviceId = 0x7f0a0096;
	public static final int amp_eeInfo_btn_copyUserId = 0x7f0a0097;
	public static final int amp_eeInfo_iv_close = 0x7f0a0098;
	public static final int amp_eeInfo_tv_deviceId = 0x7f0a0099;
	public static final int amp_eeInfo_tv_userId = 0x7f0a009a;
	public static final int anchorTitle = 0x7f0a009b;
	/**
	 * android_pay, android_pay_dark, android_pay_light and android_pay_light_with_border take four
	 * consecutive values, 0x7f0a009c to 0x7f0a009f. Each shorter name comes before the longer
	 * names it is a prefix of.
	 */
	public static final int android_pay = 0x7f0a009c;
	public static final int android_pay_dark = 0x7f0a009d;
	public static final int android_pay_light = 0x7f0a009e;
	public static final int android_pay_light_with_border = 0x7f0a009f;
	public static final int androidx_compose_ui_view_composition_context = 0x7f0a00a0;
	public static final int animateToEnd = 0x7f0a00a1;
	public static final int animateToStart = 0x7f0a00a2;
	public static final int antiClockwise = 0x7f0a00a3;
	public static final int anticipate = 0x7f0a00a4;
	/**
	 * Many anythink_ names reappear later with an mbridge_ prefix and the same remaining spelling.
	 * For example, anythink_bottom_finger_bg is at 0x7f0a00a8 and mbridge_bottom_finger_bg at
	 * 0x7f0a09c9. Matching suffixes do not make the numbers related, so an element registered
	 * under one of these ids is not found by its counterpart.
	 */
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
	public static final int anythink_iv_left = 0x7f0a00c2;
	/**
	 * The zero-padded suffixes 01 to 04 keep anythink_iv_left_01 … _04 in numeric order at
	 * 0x7f0a00c3 to 0x7f0a00c6, unlike the unpadded accessibility_custom_action ids.
	 * anythink_iv_left_bottom and _top follow because the digit '0' (48) is below 'b' (98) and 't'
	 * (116).
	 */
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
	/**
	 * …banner_view_for_anim_player_id (0x7f0a00f4) comes before …banner_view_id (0x7f0a00f5) even
	 * though it is the longer name. After the shared text anythink_myoffer_banner_view_, 'f' (102)
	 * is below 'i' (105), and the prefix rule does not apply because neither name is a prefix of
	 * the other.
	 */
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
	 * anythink_myoffer_center_line at 0x7f0a00fd precedes center_line1, center_line2 and
	 * center_line3 by the prefix rule. So center_lineN equals 0x7f0a00fd + N for N from 1 to 3;
	 * for example, N = 3 gives 0x7f0a0100.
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
	 * anythink_myoffer_feedback_tv_1 to _9 sit at 0x7f0a0114 to 0x7f0a011c, so here the suffix
	 * does match an offset: tv_5 is 0x7f0a0114 + 4 = 0x7f0a0118. That holds only while every
	 * suffix is a single digit. A two-digit suffix would be placed between _1 and _2 by the
	 * character order and shift everything after it.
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
	/**
	 * feedback_tv_abnormal, tv_commit, tv_other_suggestion, tv_report_ad and tv_title follow tv_9
	 * because every digit sorts before every lower-case letter. Among themselves they run a, c, o,
	 * r, t.
	 */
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
	/**
	 * The g2c_ ids sort by the characters after g2c_, so g2c_click_text (0x7f0a012c) comes before
	 * g2c_ct_cta, g2c_ct_min and g2c_ct_sec. After the shared 'c', 'l' (108) is below 't' (116).
	 */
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
	/**
	 * anythink_myoffer_guide2click_container comes after every g2c_ name because at the character
	 * after 'g', '2' (50) is below 'u' (117). guide2click_mask then precedes
	 * guide_to_click_finger, since after guide the '2' is also below '_' (95).
	 */
	public static final int anythink_myoffer_guide2click_container = 0x7f0a014c;
	public static final int anythink_myoffer_guide2click_mask = 0x7f0a014d;
	public static final int anythink_myoffer_guide_to_click_finger = 0x7f0a014e;
	public static final int anythink_myoffer_guide_to_click_hint = 0x7f0a014f;
	public static final int anythink_myoffer_half_screen_view_id = 0x7f0a0150;
	public static final int anythink_myoffer_header_panel_view_id = 0x7f0a0151;
	public static final int anythink_myoffer_img_red_packet_header = 0x7f0a0152;
	public static final int anythink_myoffer_include_4_element = 0x7f0a0153;
	public static final int anythink_myoffer_include_invalid_button_full_screen = 0x7f0a0154;
	/**
	 * inctask_answer_hint, _right and _wrong run in the order h, r, w. The whole inctask_ set sits
	 * after include_invalid_button_full_screen because after "inc", 'l' (108) is below 't' (116).
	 * include_4_element precedes include_invalid… since '4' (52) is below 'i' (105).
	 */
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
	 * anythink_myoffer_media_ad_container holds 0x7f0a016c, entry index 364, which is
	 * 2,131,361,792 + 364 = 2,131,362,156 in decimal. The next field, ap_splashListView, follows
	 * by name because 'n' (110) is below 'p' (112).
	 */
	public static final int anythink_myoffer_media_ad_container = 0x7f0a016c;

    /**
     * Neighbouring fields need not differ by one: from 0x7f0a016c on the line above, the value
     * rises to 0x7f0a02bf here. No fixed step holds across the table, so adding an offset to one
     * id to reach another gives an unrelated number.
     */
    public static final int ap_splashListView = 0x7f0a02bf;
    public static final int ap_splashTitleView = 0x7f0a02c0;
    public static final int ap_testBtn = 0x7f0a02c1;
    public static final int ap_thirdSlotIDWeightView = 0x7f0a02c2;
    public static final int ap_titleView = 0x7f0a02c3;
    public static final int ap_unmuteBtn = 0x7f0a02c4;
    public static final int ap_videoController = 0x7f0a02c5;
    public static final int ap_videoListView = 0x7f0a02c6;
    public static final int ap_videoTitleView = 0x7f0a02c7;
    /**
     * apl comes after ap_videoTitleView since '_' (95) is below 'l' (108), and before appBarLayout
     * since 'l' is below 'p' (112). A three-letter name can therefore sit among much longer ones.
     */
    public static final int apl = 0x7f0a02c8;
    public static final int appBarLayout = 0x7f0a02c9;
    public static final int app_open_ad_control_button = 0x7f0a02ca;
    /**
     * app_open_ad_control_button and app_open_ad_control_view differ only after the shared prefix,
     * 'b' before 'v', giving 0x7f0a02ca and 0x7f0a02cb. The banner_control, mrec_control and
     * native_control pairs follow the same pattern, and in all four pairs the _button value is one
     * below the _view value.
     */
    public static final int app_open_ad_control_view = 0x7f0a02cb;
    public static final int appears_avatar_civ = 0x7f0a02cc;
    public static final int appears_name_tv = 0x7f0a02cd;
    public static final int appears_people_rv = 0x7f0a02ce;
    /**
     * applovin_native_body_text_view (0x7f0a02d4) and native_body_text_view (0x7f0a0ad2) share
     * everything after the prefix, as do several other applovin_native_ and native_ names. Their
     * numbers are still unrelated, so swapping one for the other in a lookup finds a different
     * element or none.
     */
    public static final int applovin_native_ad_badge_and_title_text_view = 0x7f0a02cf;
    public static final int applovin_native_ad_content_linear_layout = 0x7f0a02d0;
    public static final int applovin_native_ad_view_container = 0x7f0a02d1;
    public static final int applovin_native_advertiser_text_view = 0x7f0a02d2;
    public static final int applovin_native_badge_text_view = 0x7f0a02d3;
    public static final int applovin_native_body_text_view = 0x7f0a02d4;
    public static final int applovin_native_cta_button = 0x7f0a02d5;
    public static final int applovin_native_icon_and_text_layout = 0x7f0a02d6;
    public static final int applovin_native_icon_image_view = 0x7f0a02d7;
    public static final int applovin_native_icon_view = 0x7f0a02d8;
    public static final int applovin_native_inner_linear_layout = 0x7f0a02d9;
    public static final int applovin_native_inner_parent_layout = 0x7f0a02da;
    public static final int applovin_native_leader_icon_and_text_layout = 0x7f0a02db;
    public static final int applovin_native_media_content_view = 0x7f0a02dc;
    public static final int applovin_native_options_view = 0x7f0a02dd;
    public static final int applovin_native_star_rating_view = 0x7f0a02de;
    public static final int applovin_native_title_text_view = 0x7f0a02df;
    public static final int arc = 0x7f0a02e0;
    public static final int arrow = 0x7f0a02e1;
    public static final int arrowUp = 0x7f0a02e2;
    public static final int asConfigured = 0x7f0a02e3;
    public static final int async = 0x7f0a02e4;
    /**
     * auth_fragment_host follows async because 's' (115) is below 'u' (117) at the second
     * character. authorization_link then precedes authsdk_back_btn, because after "auth", 'o'
     * (111) is below 's' (115).
     */
    public static final int auth_fragment_host = 0x7f0a02e5;
    public static final int authorization_link = 0x7f0a02e6;
    public static final int authsdk_back_btn = 0x7f0a02e7;
    public static final int authsdk_checkbox_view = 0x7f0a02e8;
    public static final int authsdk_iv_loading = 0x7f0a02e9;
    public static final int authsdk_login_view = 0x7f0a02ea;
    public static final int authsdk_logorl_view = 0x7f0a02eb;
    public static final int authsdk_nologobg_view = 0x7f0a02ec;
    public static final int authsdk_number_view = 0x7f0a02ed;
    public static final int authsdk_progressBar = 0x7f0a02ee;
    public static final int authsdk_protocol_view = 0x7f0a02ef;
    public static final int authsdk_switch_view = 0x7f0a02f0;
    public static final int authsdk_title_rl = 0x7f0a02f1;
    public static final int authsdk_title_tv = 0x7f0a02f2;
    public static final int authsdk_title_view = 0x7f0a02f3;
    public static final int authsdk_webview = 0x7f0a02f4;
    /**
     * The auto family shows all three ordering rules at once. auto comes first as a prefix. The
     * autoComplete… names follow because 'C' (67) is below '_' (95). auto_focus and the other
     * auto_ names come next, and automatic comes last since '_' (95) is below 'm' (109).
     */
    public static final int auto = 0x7f0a02f5;
    public static final int autoComplete = 0x7f0a02f6;
    public static final int autoCompleteTextView = 0x7f0a02f7;
    public static final int autoCompleteToEnd = 0x7f0a02f8;
    public static final int autoCompleteToStart = 0x7f0a02f9;
    public static final int auto_focus = 0x7f0a02fa;
    public static final int auto_scroll_text = 0x7f0a02fb;
    public static final int auto_scroll_title = 0x7f0a02fc;
    public static final int automatic = 0x7f0a02fd;
    public static final int avatar_rv = 0x7f0a02fe;
    public static final int ba_terms_text = 0x7f0a02ff;
    public static final int backArrowImageView = 0x7f0a0300;
    public static final int backButtonWidthOffsetSpace = 0x7f0a0301;
    public static final int back_arrow = 0x7f0a0302;
    public static final int back_img_in = 0x7f0a0303;
    public static final int back_iv = 0x7f0a0304;
    public static final int back_layout = 0x7f0a0305;
    public static final int back_layout_landscape = 0x7f0a0306;
    public static final int balance_amount_tv = 0x7f0a0307;
    public static final int bank_name = 0x7f0a0308;
    /**
     * Ids made at run time with View.generateViewId() stay between 1 and 0x00FFFFFF, so they can
     * never equal banner (0x7f0a0309) or any other value here, all of which start with 0x7f. Views
     * given generated ids and views given these ids can therefore share one parent without their
     * ids colliding.
     */
    public static final int banner = 0x7f0a0309;
    public static final int banner_ad_view_container = 0x7f0a030a;
    public static final int banner_content = 0x7f0a030b;
    public static final int banner_control_button = 0x7f0a030c;
    public static final int banner_control_view = 0x7f0a030d;
    public static final int banner_data_key = 0x7f0a030e;
    public static final int banner_indicator_container = 0x7f0a030f;
    public static final int banner_label = 0x7f0a0310;
    public static final int banner_outer_view = 0x7f0a0311;
    public static final int banner_pos_key = 0x7f0a0312;
    public static final int barrier = 0x7f0a0313;
    public static final int barrierBottom = 0x7f0a0314;
    public static final int barrierStart = 0x7f0a0315;
    public static final int baseline = 0x7f0a0316;
    public static final int beginOnFirstDraw = 0x7f0a0317;
    public static final int beginning = 0x7f0a0318;
    public static final int bestChoice = 0x7f0a0319;
    /**
     * bg, bgTop and bg_view take 0x7f0a031a to 0x7f0a031c in that order: the prefix first, then
     * 'T' (84) before '_' (95).
     */
    public static final int bg = 0x7f0a031a;
    public static final int bgTop = 0x7f0a031b;
    public static final int bg_view = 0x7f0a031c;
    /**
     * The bigo_ad_ ids run from 0x7f0a031d to 0x7f0a0351. bigo_web_loading_container follows at
     * 0x7f0a0352 because after bigo_, 'a' (97) is below 'w' (119).
     */
    public static final int bigo_ad_banner_background_text = 0x7f0a031d;
    public static final int bigo_ad_banner_image_description = 0x7f0a031e;
    public static final int bigo_ad_banner_image_domain = 0x7f0a031f;
    public static final int bigo_ad_banner_placeholder_view = 0x7f0a0320;
    public static final int bigo_ad_bottom_privacy_content = 0x7f0a0321;
    public static final int bigo_ad_btn_ad_copy_link = 0x7f0a0322;
    public static final int bigo_ad_btn_class = 0x7f0a0323;
    public static final int bigo_ad_btn_close = 0x7f0a0324;
    public static final int bigo_ad_btn_cta = 0x7f0a0325;
    public static final int bigo_ad_btn_cta_inner = 0x7f0a0326;
    public static final int bigo_ad_btn_rec_rule = 0x7f0a0327;
    public static final int bigo_ad_btn_resume = 0x7f0a0328;
    public static final int bigo_ad_btn_skip = 0x7f0a0329;
    public static final int bigo_ad_btn_user_privacy = 0x7f0a032a;
    public static final int bigo_ad_btn_why_this_ad = 0x7f0a032b;
    public static final int bigo_ad_check_box_expand = 0x7f0a032c;
    public static final int bigo_ad_feedback_background = 0x7f0a032d;
    public static final int bigo_ad_form_btn_agree = 0x7f0a032e;
    public static final int bigo_ad_form_btn_cancel = 0x7f0a032f;
    public static final int bigo_ad_ic_desc_iv = 0x7f0a0330;
    public static final int bigo_ad_ic_desc_layout = 0x7f0a0331;
    public static final int bigo_ad_ic_desc_txt = 0x7f0a0332;
    public static final int bigo_ad_ic_title_iv = 0x7f0a0333;
    public static final int bigo_ad_ic_title_layout = 0x7f0a0334;
    public static final int bigo_ad_ic_title_txt = 0x7f0a0335;
    public static final int bigo_ad_id_form_question = 0x7f0a0336;
    public static final int bigo_ad_image_title = 0x7f0a0337;
    public static final int bigo_ad_info_card_background = 0x7f0a0338;
    public static final int bigo_ad_info_layout = 0x7f0a0339;
    public static final int bigo_ad_inter_gp_container = 0x7f0a033a;
    public static final int bigo_ad_interstitial_below_area_click = 0x7f0a033b;
    public static final int bigo_ad_layout_click_guide = 0x7f0a033c;
    public static final int bigo_ad_loading_content = 0x7f0a033d;
    public static final int bigo_ad_mask_horizontal = 0x7f0a033e;
    public static final int bigo_ad_mask_vertical = 0x7f0a033f;
    public static final int bigo_ad_material_container = 0x7f0a0340;
    public static final int bigo_ad_more_img = 0x7f0a0341;
    public static final int bigo_ad_more_txt = 0x7f0a0342;
    public static final int bigo_ad_scroll_images = 0x7f0a0343;
    public static final int bigo_ad_splash_ad_container = 0x7f0a0344;
    public static final int bigo_ad_splash_btn_cta = 0x7f0a0345;
    public static final int bigo_ad_splash_btn_cta_container = 0x7f0a0346;
    public static final int bigo_ad_splash_btn_cta_container_round = 0x7f0a0347;
    public static final int bigo_ad_splash_btn_skip = 0x7f0a0348;
    public static final int bigo_ad_splash_container_root = 0x7f0a0349;
    public static final int bigo_ad_splash_cta_inner = 0x7f0a034a;
    public static final int bigo_ad_splash_description = 0x7f0a034b;
    public static final int bigo_ad_splash_icon = 0x7f0a034c;
    public static final int bigo_ad_splash_media = 0x7f0a034d;
    public static final int bigo_ad_splash_media_container = 0x7f0a034e;
    public static final int bigo_ad_splash_options = 0x7f0a034f;
    public static final int bigo_ad_splash_title = 0x7f0a0350;
    public static final int bigo_ad_webview_loading_progress = 0x7f0a0351;
    public static final int bigo_web_loading_container = 0x7f0a0352;
    public static final int bitrate_tv = 0x7f0a0353;
    public static final int black = 0x7f0a0354;
    public static final int blocking = 0x7f0a0355;
    public static final int blue = 0x7f0a0356;
    public static final int body_container = 0x7f0a0357;
    public static final int book_now = 0x7f0a0358;
    public static final int both_month_week_view = 0x7f0a0359;
    public static final int bottom = 0x7f0a035a;
    public static final int bottomLine = 0x7f0a035b;
    public static final int bottomScrollView = 0x7f0a035c;
    public static final int bottomSheetLayout = 0x7f0a035d;
    public static final int bottom_break = 0x7f0a035e;
    public static final int bottom_camera_ll = 0x7f0a035f;
    public static final int bottom_label = 0x7f0a0360;
    public static final int bottom_ll = 0x7f0a0361;
    public static final int bottom_padding = 0x7f0a0362;
    public static final int bottom_sheet_container = 0x7f0a0363;
    public static final int bounce = 0x7f0a0364;
    public static final int bounceBoth = 0x7f0a0365;
    public static final int bounceEnd = 0x7f0a0366;
    public static final int bounceStart = 0x7f0a0367;
    public static final int box_count = 0x7f0a0368;
    public static final int browser_actions_header_text = 0x7f0a0369;
    public static final int browser_actions_menu_item_icon = 0x7f0a036a;
    public static final int browser_actions_menu_item_text = 0x7f0a036b;
    public static final int browser_actions_menu_items = 0x7f0a036c;
    public static final int browser_actions_menu_view = 0x7f0a036d;
    public static final int bt_draw_video_adinfo = 0x7f0a036e;
    public static final int bt_draw_video_finish = 0x7f0a036f;
    public static final int bt_refresh_page = 0x7f0a0370;
    /**
     * Several near-duplicate spellings exist as separate ids: btnCancel (0x7f0a0371), btn_cancel
     * (0x7f0a0387), cancel (0x7f0a03dd) and cancel_button (0x7f0a03df), and likewise btnClose,
     * btn_close and closeButton. A handler that switches on getId() must name the one each element
     * carries; matching one never covers the others.
     */
    public static final int btnCancel = 0x7f0a0371;
    public static final int btnClose = 0x7f0a0372;
    public static final int btnCloseTrial = 0x7f0a0373;
    public static final int btnConfirm = 0x7f0a0374;
    public static final int btnDelete = 0x7f0a0375;
    public static final int btnDone = 0x7f0a0376;
    public static final int btnDown = 0x7f0a0377;
    public static final int btnNegative = 0x7f0a0378;
    public static final int btnNext = 0x7f0a0379;
    public static final int btnPositive = 0x7f0a037a;
    public static final int btnRename = 0x7f0a037b;
    public static final int btnRenew = 0x7f0a037c;
    public static final int btnShare = 0x7f0a037d;
    public static final int btnSkip = 0x7f0a037e;
    public static final int btnSure = 0x7f0a037f;
    public static final int btnSwitch = 0x7f0a0380;
    public static final int btnToday = 0x7f0a0381;
    public static final int btnTurn = 0x7f0a0382;
    public static final int btnUpdate = 0x7f0a0383;
    public static final int btnUpdateCancel = 0x7f0a0384;
    /**
     * btn_72hour_see_more follows btnUpdateCancel since 'U' (85) is below '_' (95). It leads the
     * btn_ names because the digit '7' (55) is below every letter.
     */
    public static final int btn_72hour_see_more = 0x7f0a0385;
    public static final int btn_activate = 0x7f0a0386;
    public static final int btn_cancel = 0x7f0a0387;
    public static final int btn_cancel_account = 0x7f0a0388;
    public static final int btn_cancel_account_ok = 0x7f0a0389;
    public static final int btn_class = 0x7f0a038a;
    public static final int btn_clear_history = 0x7f0a038b;
    public static final int btn_close = 0x7f0a038c;
    public static final int btn_close_splash = 0x7f0a038d;
    public static final int btn_closevideo = 0x7f0a038e;
    public static final int btn_collect = 0x7f0a038f;
    public static final int btn_confirm = 0x7f0a0390;
    public static final int btn_conversion_options = 0x7f0a0391;
    public static final int btn_countdown = 0x7f0a0392;
    public static final int btn_dialog_cancel_account = 0x7f0a0393;
    public static final int btn_download = 0x7f0a0394;
    public static final int btn_feedback = 0x7f0a0395;
    public static final int btn_finger_login = 0x7f0a0396;
    public static final int btn_fingerprint_cancel = 0x7f0a0397;
    public static final int btn_finish_forget_password = 0x7f0a0398;
    public static final int btn_finish_register = 0x7f0a0399;
    public static final int btn_get_code = 0x7f0a039a;
    public static final int btn_get_code_bind_account = 0x7f0a039b;
    public static final int btn_hide = 0x7f0a039c;
    public static final int btn_keepplay = 0x7f0a039d;
    public static final int btn_link = 0x7f0a039e;
    public static final int btn_login = 0x7f0a039f;
    public static final int btn_next = 0x7f0a03a0;
    public static final int btn_no_score = 0x7f0a03a1;
    public static final int btn_one = 0x7f0a03a2;
    public static final int btn_open = 0x7f0a03a3;
    public static final int btn_parent_view = 0x7f0a03a4;
    public static final int btn_play = 0x7f0a03a5;
    public static final int btn_receive_email = 0x7f0a03a6;
    public static final int btn_refresh = 0x7f0a03a7;
    public static final int btn_replay = 0x7f0a03a8;
    public static final int btn_report = 0x7f0a03a9;
    public static final int btn_resend_email = 0x7f0a03aa;
    public static final int btn_retry = 0x7f0a03ab;
    public static final int btn_save = 0x7f0a03ac;
    public static final int btn_score = 0x7f0a03ad;
    public static final int btn_send = 0x7f0a03ae;
    public static final int btn_share = 0x7f0a03af;
    public static final int btn_thumbs_down = 0x7f0a03b0;
    public static final int btn_thumbs_up = 0x7f0a03b1;
    public static final int btn_trail_use = 0x7f0a03b2;
    public static final int btn_turn_off_all = 0x7f0a03b3;
    public static final int btn_turn_on_all = 0x7f0a03b4;
    public static final int btn_two = 0x7f0a03b5;
    public static final int btn_voice = 0x7f0a03b6;
    public static final int buf_text = 0x7f0a03b7;
    /**
     * button (0x7f0a03b8) precedes button4 to button7, which are consecutive at 0x7f0a03b9 to
     * 0x7f0a03bc, so buttonN equals 0x7f0a03b5 + N for N from 4 to 7. buttonPanel follows because
     * '7' (55) is below 'P' (80).
     */
    public static final int button = 0x7f0a03b8;
    public static final int button4 = 0x7f0a03b9;
    public static final int button5 = 0x7f0a03ba;
    public static final int button6 = 0x7f0a03bb;
    public static final int button7 = 0x7f0a03bc;
    public static final int buttonPanel = 0x7f0a03bd;
    public static final int buttonText = 0x7f0a03be;
    public static final int button_alternate_login = 0x7f0a03bf;
    public static final int button_change = 0x7f0a03c0;
    public static final int button_creative = 0x7f0a03c1;
    public static final int button_save_address = 0x7f0a03c2;
    public static final int button_session_text = 0x7f0a03c3;
    public static final int button_space_wrapper = 0x7f0a03c4;
    public static final int button_wrapper = 0x7f0a03c5;
    /**
     * buyButton follows button_wrapper because 't' (116) is below 'y' (121) at the third
     * character. buy_now, buy_with and buy_with_google come next, since 'B' (66) is below '_'
     * (95), 'n' is below 'w', and buy_with is a prefix of buy_with_google.
     */
    public static final int buyButton = 0x7f0a03c6;
    public static final int buy_now = 0x7f0a03c7;
    public static final int buy_with = 0x7f0a03c8;
    public static final int buy_with_google = 0x7f0a03c9;
    public static final int bv_ads_banner = 0x7f0a03ca;
    public static final int cache_measures = 0x7f0a03cb;
    public static final int calendar = 0x7f0a03cc;
    public static final int calendarEventListView = 0x7f0a03cd;
    public static final int calendarLayout = 0x7f0a03ce;
    public static final int calendarView = 0x7f0a03cf;
    public static final int calendar_iv = 0x7f0a03d0;
    public static final int calendar_view = 0x7f0a03d1;
    public static final int calender_control = 0x7f0a03d2;
    public static final int callMeasure = 0x7f0a03d3;
    public static final int camera_item_iv_cloud = 0x7f0a03d4;
    public static final int camera_item_iv_icon = 0x7f0a03d5;
    public static final int camera_item_iv_thumbail = 0x7f0a03d6;
    public static final int camera_item_pb_update_progress = 0x7f0a03d7;
    public static final int camera_item_tv_camera_name = 0x7f0a03d8;
    public static final int camera_item_tv_change_wifi = 0x7f0a03d9;
    public static final int camera_item_tv_icon = 0x7f0a03da;
    public static final int camera_item_tv_is_from_share = 0x7f0a03db;
    public static final int camera_item_wifi = 0x7f0a03dc;
    public static final int cancel = 0x7f0a03dd;
    public static final int cancel_action = 0x7f0a03de;
    public static final int cancel_button = 0x7f0a03df;
    public static final int cancel_tv = 0x7f0a03e0;
    /**
     * cardView and the three cardView_…_container names come before card_type_tv because 'V' (86)
     * is below '_' (95). cardview_edit_text comes after it because lower-case 'v' (118) is above
     * '_'. cardView and cardview differ only in the case of one letter, so code must match that
     * letter exactly.
     */
    public static final int cardView = 0x7f0a03e1;
    public static final int cardView_input_address_container = 0x7f0a03e2;
    public static final int cardView_rec_address_container = 0x7f0a03e3;
    public static final int cardView_source_container = 0x7f0a03e4;
    public static final int card_type_tv = 0x7f0a03e5;
    public static final int cardview_edit_text = 0x7f0a03e6;
    public static final int carryVelocity = 0x7f0a03e7;
    public static final int cart_details_layout = 0x7f0a03e8;
    public static final int cart_item_rv = 0x7f0a03e9;
    public static final int cart_list_parent_container = 0x7f0a03ea;
    public static final int category_rg = 0x7f0a03eb;
    public static final int cb_box = 0x7f0a03ec;
    public static final int cb_check = 0x7f0a03ed;
    public static final int cb_fullscreen = 0x7f0a03ee;
    public static final int cb_select_all = 0x7f0a03ef;
    public static final int cb_share_video = 0x7f0a03f0;
    public static final int cb_show_list = 0x7f0a03f1;
    public static final int cb_start = 0x7f0a03f2;
    /**
     * center heads centerCrop, centerInside and center_horizontal by the prefix rule.
     * center_title_tv then precedes center_vertical since 't' (116) is below 'v' (118), which puts
     * 0x7f0a03f7 between 0x7f0a03f6 and 0x7f0a03f8.
     */
    public static final int center = 0x7f0a03f3;
    public static final int centerCrop = 0x7f0a03f4;
    public static final int centerInside = 0x7f0a03f5;
    public static final int center_horizontal = 0x7f0a03f6;
    public static final int center_title_tv = 0x7f0a03f7;
    public static final int center_vertical = 0x7f0a03f8;
    public static final int ch_record_time = 0x7f0a03f9;
    public static final int ch_record_time_landscape = 0x7f0a03fa;
    public static final int chain = 0x7f0a03fb;
    public static final int chain2 = 0x7f0a03fc;
    public static final int chains = 0x7f0a03fd;
    public static final int challengeInfoHeaderTextView = 0x7f0a03fe;
    public static final int challengeInfoLabelTextView = 0x7f0a03ff;
    public static final int challengeInfoTextView = 0x7f0a0400;
    public static final int change_order = 0x7f0a0401;
    public static final int checkbox = 0x7f0a0402;
    public static final int checked = 0x7f0a0403;
    public static final int checkout = 0x7f0a0404;
    public static final int checkout_button_parent_view = 0x7f0a0405;
    public static final int checkout_button_view = 0x7f0a0406;
    public static final int checkout_pb = 0x7f0a0407;
    public static final int chpw_rl_back_logo = 0x7f0a0408;
    public static final int chpw_tv_back_logo = 0x7f0a0409;
    public static final int chpwd_dlg_tv_code = 0x7f0a040a;
    public static final int chpwd_dlg_tv_confirm_password = 0x7f0a040b;
    public static final int chpwd_dlg_tv_cur_password = 0x7f0a040c;
    public static final int chpwd_dlg_tv_mobile = 0x7f0a040d;
    public static final int chpwd_dlg_tv_new_password = 0x7f0a040e;
    public static final int chronometer = 0x7f0a040f;
    public static final int ci_avatar = 0x7f0a0410;
    public static final int circle = 0x7f0a0411;
    public static final int circle1 = 0x7f0a0412;
    public static final int circle2 = 0x7f0a0413;
    public static final int circle3 = 0x7f0a0414;
    public static final int circle_center = 0x7f0a0415;
    public static final int cityEditText = 0x7f0a0416;
    public static final int civ_email_verification = 0x7f0a0417;
    public static final int civ_face = 0x7f0a0418;
    public static final int civ_people = 0x7f0a0419;
    public static final int civ_verification = 0x7f0a041a;
    public static final int civ_video = 0x7f0a041b;
    /**
     * The two-letter name cl (0x7f0a041c) is a prefix of clExist and of every cl_ name, so it
     * sorts first. clExist follows because 'E' (69) is below '_' (95), and the cl_ names run from
     * 0x7f0a041e to 0x7f0a044f.
     */
    public static final int cl = 0x7f0a041c;
    public static final int clExist = 0x7f0a041d;
    public static final int cl_abnormal_sdcard_container = 0x7f0a041e;
    public static final int cl_action_buttons = 0x7f0a041f;
    public static final int cl_add_position = 0x7f0a0420;
    public static final int cl_ads_banner_container = 0x7f0a0421;
    public static final int cl_ads_container = 0x7f0a0422;
    public static final int cl_advert = 0x7f0a0423;
    public static final int cl_ai = 0x7f0a0424;
    public static final int cl_ai_container = 0x7f0a0425;
    public static final int cl_ai_service = 0x7f0a0426;
    public static final int cl_another_plan = 0x7f0a0427;
    public static final int cl_automation = 0x7f0a0428;
    public static final int cl_baammy_exist = 0x7f0a0429;
    public static final int cl_banner_container = 0x7f0a042a;
    public static final int cl_battery = 0x7f0a042b;
    public static final int cl_blog_container = 0x7f0a042c;
    public static final int cl_bottom = 0x7f0a042d;
    public static final int cl_bottom_function_area = 0x7f0a042e;
    public static final int cl_campaign_selection = 0x7f0a042f;
    public static final int cl_card = 0x7f0a0430;
    public static final int cl_cloud = 0x7f0a0431;
    public static final int cl_content = 0x7f0a0432;
    public static final int cl_device_empty = 0x7f0a0433;
    public static final int cl_display_area = 0x7f0a0434;
    public static final int cl_email_password_area = 0x7f0a0435;
    public static final int cl_empty = 0x7f0a0436;
    public static final int cl_empty_layout = 0x7f0a0437;
    public static final int cl_empty_view = 0x7f0a0438;
    public static final int cl_event_play_control = 0x7f0a0439;
    public static final int cl_has_service_layout = 0x7f0a043a;
    public static final int cl_manage_plans = 0x7f0a043b;
    public static final int cl_middle = 0x7f0a043c;
    public static final int cl_mine_top = 0x7f0a043d;
    public static final int cl_name = 0x7f0a043e;
    public static final int cl_no_service_layout = 0x7f0a043f;
    public static final int cl_people = 0x7f0a0440;
    public static final int cl_play_area = 0x7f0a0441;
    public static final int cl_play_status = 0x7f0a0442;
    public static final int cl_position = 0x7f0a0443;
    public static final int cl_ptz_area = 0x7f0a0444;
    public static final int cl_right = 0x7f0a0445;
    public static final int cl_role = 0x7f0a0446;
    public static final int cl_root = 0x7f0a0447;
    public static final int cl_service = 0x7f0a0448;
    public static final int cl_thumb = 0x7f0a0449;
    public static final int cl_time = 0x7f0a044a;
    public static final int cl_times = 0x7f0a044b;
    public static final int cl_top = 0x7f0a044c;
    public static final int cl_unpaid_order = 0x7f0a044d;
    public static final int cl_voice = 0x7f0a044e;
    public static final int cl_volume = 0x7f0a044f;
    /**
     * classic comes after every cl_ name because '_' (95) is below 'a' (97). clear_text,
     * click_gesture and the later cl… names then follow by their third letters.
     */
    public static final int classic = 0x7f0a0450;
    public static final int clear_text = 0x7f0a0451;
    public static final int click_gesture = 0x7f0a0452;
    public static final int click_guide_container = 0x7f0a0453;
    public static final int click_ripple = 0x7f0a0454;
    public static final int clip_horizontal = 0x7f0a0455;
    public static final int clip_item_iv_thumbail = 0x7f0a0456;
    public static final int clip_item_name = 0x7f0a0457;
    public static final int clip_vertical = 0x7f0a0458;
    public static final int clockwise = 0x7f0a0459;
    public static final int closeButton = 0x7f0a045a;
    public static final int closeImageView = 0x7f0a045b;
    public static final int close_button_container = 0x7f0a045c;
    public static final int close_iv = 0x7f0a045d;
    public static final int close_text = 0x7f0a045e;
    public static final int closest = 0x7f0a045f;
    public static final int cloud_iv_album = 0x7f0a0460;
    public static final int cloud_video_definition = 0x7f0a0461;
    /**
     * clpv and clpv_player_controller precede clxplayerview since 'p' (112) is below 'x' (120).
     * clxpv_event_detail and clxpv_player come after clxplayerview because after the shared clxp,
     * 'l' (108) is below 'v' (118).
     */
    public static final int clpv = 0x7f0a0462;
    public static final int clpv_player_controller = 0x7f0a0463;
    public static final int clxplayerview = 0x7f0a0464;
    public static final int clxpv_event_detail = 0x7f0a0465;
    public static final int clxpv_player = 0x7f0a0466;
    public static final int codeEditTextField = 0x7f0a0467;
    public static final int collapseActionView = 0x7f0a0468;
    public static final int column = 0x7f0a0469;
    public static final int column_reverse = 0x7f0a046a;
    /**
     * The com_facebook_ ids occupy 0x7f0a046b to 0x7f0a0474. com_silence and com_timeline_view_v1
     * follow because 'f' (102) < 's' (115) < 't' (116). combPlayerView comes after them because
     * '_' (95) is below 'b' (98).
     */
    public static final int com_facebook_body_frame = 0x7f0a046b;
    public static final int com_facebook_button_xout = 0x7f0a046c;
    public static final int com_facebook_device_auth_instructions = 0x7f0a046d;
    public static final int com_facebook_fragment_container = 0x7f0a046e;
    public static final int com_facebook_login_fragment_progress_bar = 0x7f0a046f;
    public static final int com_facebook_smart_instructions_0 = 0x7f0a0470;
    public static final int com_facebook_smart_instructions_or = 0x7f0a0471;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a0472;
    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a0473;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a0474;
    public static final int com_silence = 0x7f0a0475;
    public static final int com_timeline_view_v1 = 0x7f0a0476;
    public static final int combPlayerView = 0x7f0a0477;
    /**
     * commonButtonLayout (0x7f0a0478) and common_button_layout (0x7f0a0479) are adjacent but
     * separate ids, differing only in casing and underscores. common_eula_tv then follows at
     * 0x7f0a047a because 'b' (98) is below 'e' (101).
     */
    public static final int commonButtonLayout = 0x7f0a0478;
    public static final int common_button_layout = 0x7f0a0479;
    public static final int common_eula_tv = 0x7f0a047a;
    /**
     * mbridgeClicked holds 0x7f0a09c2, which is 0x548 (1,352) above common_eula_tv at 0x7f0a047a.
     * The name order still holds, since 'c' (99) is below 'm' (109), so the values follow the
     * names in direction but not in spacing.
     */
    public static final int mbridgeClicked     = 0x7f0a09c2;
    public static final int mbridgeDetached     = 0x7f0a09c3;
    /**
     * mbridgeClicked and mbridgeDetached precede every mbridge_ name because 'C' (67) and 'D' (68)
     * are below '_' (95). A search for these ids by the prefix mbridge_ alone would therefore miss
     * those two.
     */
    public static final int mbridge_alertview_close_button     = 0x7f0a09c4;
    public static final int mbridge_alertview_contentview     = 0x7f0a09c5;
    public static final int mbridge_alertview_continue_button     = 0x7f0a09c6;
    public static final int mbridge_alertview_titleview     = 0x7f0a09c7;
    public static final int mbridge_animation_click_view     = 0x7f0a09c8;
    public static final int mbridge_bottom_finger_bg     = 0x7f0a09c9;
    public static final int mbridge_bottom_icon_iv     = 0x7f0a09ca;
    /**
     * mbridge_bottom_item_rl precedes mbridge_bottom_iv because after the shared bottom_i, 't'
     * (116) is below 'v' (118). The anythink_bottom_ ids follow the same order at 0x7f0a00aa and
     * 0x7f0a00ab.
     */
    public static final int mbridge_bottom_item_rl     = 0x7f0a09cb;
    public static final int mbridge_bottom_iv     = 0x7f0a09cc;
    public static final int mbridge_bottom_play_bg     = 0x7f0a09cd;
    public static final int mbridge_bottom_ration     = 0x7f0a09ce;
    public static final int mbridge_bottom_title_tv     = 0x7f0a09cf;
    public static final int mbridge_bt_container     = 0x7f0a09d0;
    public static final int mbridge_bt_container_root     = 0x7f0a09d1;
    public static final int mbridge_center_view     = 0x7f0a09d2;
    public static final int mbridge_choice_frl     = 0x7f0a09d3;
    public static final int mbridge_choice_one_countdown_tv     = 0x7f0a09d4;
    public static final int mbridge_cta_layout     = 0x7f0a09d5;
    public static final int mbridge_ec_layout_center     = 0x7f0a09d6;
    public static final int mbridge_ec_layout_top     = 0x7f0a09d7;
    public static final int mbridge_full_animation_content     = 0x7f0a09d8;
    public static final int mbridge_full_animation_player     = 0x7f0a09d9;
    public static final int mbridge_full_iv_close     = 0x7f0a09da;
    public static final int mbridge_full_pb_loading     = 0x7f0a09db;
    public static final int mbridge_full_player_parent     = 0x7f0a09dc;
    public static final int mbridge_full_rl_close     = 0x7f0a09dd;
    public static final int mbridge_full_rl_playcontainer     = 0x7f0a09de;
    public static final int mbridge_full_tv_display_content     = 0x7f0a09df;
    public static final int mbridge_full_tv_display_description     = 0x7f0a09e0;
    public static final int mbridge_full_tv_display_icon     = 0x7f0a09e1;
    public static final int mbridge_full_tv_display_title     = 0x7f0a09e2;
    public static final int mbridge_full_tv_feeds_star     = 0x7f0a09e3;
    public static final int mbridge_full_tv_install     = 0x7f0a09e4;
    public static final int mbridge_interstitial_iv_close     = 0x7f0a09e5;
    public static final int mbridge_interstitial_pb     = 0x7f0a09e6;
    public static final int mbridge_interstitial_wv     = 0x7f0a09e7;
    public static final int mbridge_iv_adbanner     = 0x7f0a09e8;
    public static final int mbridge_iv_adbanner_bg     = 0x7f0a09e9;
    public static final int mbridge_iv_appicon     = 0x7f0a09ea;
    public static final int mbridge_iv_close     = 0x7f0a09eb;
    public static final int mbridge_iv_flag     = 0x7f0a09ec;
    public static final int mbridge_iv_icon     = 0x7f0a09ed;
    public static final int mbridge_iv_iconbg     = 0x7f0a09ee;
    public static final int mbridge_iv_link     = 0x7f0a09ef;
    public static final int mbridge_iv_logo     = 0x7f0a09f0;
    /**
     * mbridge_iv_pause precedes mbridge_iv_play since 'a' (97) is below 'l' (108), and play
     * precedes playend_pic because it is a prefix of it. mbridge_iv_sound and
     * mbridge_iv_sound_animation follow the same prefix rule at 0x7f0a09f4 and 0x7f0a09f5.
     */
    public static final int mbridge_iv_pause     = 0x7f0a09f1;
    public static final int mbridge_iv_play     = 0x7f0a09f2;
    public static final int mbridge_iv_playend_pic     = 0x7f0a09f3;
    public static final int mbridge_iv_sound     = 0x7f0a09f4;
    public static final int mbridge_iv_sound_animation     = 0x7f0a09f5;
    public static final int mbridge_iv_vastclose     = 0x7f0a09f6;
    public static final int mbridge_iv_vastok     = 0x7f0a09f7;
    public static final int mbridge_layout_bottomLayout     = 0x7f0a09f8;
    public static final int mbridge_ll_loading     = 0x7f0a09f9;
    public static final int mbridge_ll_playerview_container     = 0x7f0a09fa;
    public static final int mbridge_lv_desc_tv     = 0x7f0a09fb;
    public static final int mbridge_lv_icon_iv     = 0x7f0a09fc;
    public static final int mbridge_lv_item_rl     = 0x7f0a09fd;
    public static final int mbridge_lv_iv     = 0x7f0a09fe;
    public static final int mbridge_lv_iv_bg     = 0x7f0a09ff;
    public static final int mbridge_lv_iv_burl     = 0x7f0a0a00;
    public static final int mbridge_lv_iv_cover     = 0x7f0a0a01;
    public static final int mbridge_lv_sv_starlevel     = 0x7f0a0a02;
    public static final int mbridge_lv_title_tv     = 0x7f0a0a03;
    public static final int mbridge_lv_tv_install     = 0x7f0a0a04;
    public static final int mbridge_more_offer_ll_item     = 0x7f0a0a05;
    public static final int mbridge_moreoffer_hls     = 0x7f0a0a06;
    public static final int mbridge_my_big_img     = 0x7f0a0a07;
    public static final int mbridge_native_ec_controller     = 0x7f0a0a08;
    public static final int mbridge_native_ec_layer_layout     = 0x7f0a0a09;
    public static final int mbridge_native_ec_layout     = 0x7f0a0a0a;
    public static final int mbridge_native_ec_rl     = 0x7f0a0a0b;
    public static final int mbridge_native_endcard_feed_btn     = 0x7f0a0a0c;
    public static final int mbridge_native_order_camp_controller     = 0x7f0a0a0d;
    public static final int mbridge_native_order_camp_feed_btn     = 0x7f0a0a0e;
    public static final int mbridge_native_pb     = 0x7f0a0a0f;
    public static final int mbridge_native_rl_root     = 0x7f0a0a10;
    public static final int mbridge_nativex_webview_layout     = 0x7f0a0a11;
    public static final int mbridge_nativex_webview_layout_webview     = 0x7f0a0a12;
    public static final int mbridge_order_view_h_lv     = 0x7f0a0a13;
    public static final int mbridge_order_view_iv_close     = 0x7f0a0a14;
    public static final int mbridge_order_view_lv     = 0x7f0a0a15;
    public static final int mbridge_order_viewed_tv     = 0x7f0a0a16;
    public static final int mbridge_playercommon_ll_loading     = 0x7f0a0a17;
    public static final int mbridge_playercommon_ll_sur_container     = 0x7f0a0a18;
    public static final int mbridge_playercommon_rl_root     = 0x7f0a0a19;
    /**
     * mbridge_progress, mbridge_progressBar and mbridge_progressBar1 take 0x7f0a0a1a to
     * 0x7f0a0a1c, each a prefix of the next. They are three separate ids, so a lookup by
     * mbridge_progress does not find an element carrying mbridge_progressBar.
     */
    public static final int mbridge_progress     = 0x7f0a0a1a;
    public static final int mbridge_progressBar     = 0x7f0a0a1b;
    public static final int mbridge_progressBar1     = 0x7f0a0a1c;
    public static final int mbridge_reward_bottom_layout     = 0x7f0a0a1d;
    public static final int mbridge_reward_bottom_widget     = 0x7f0a0a1e;
    public static final int mbridge_reward_choice_one_like_iv     = 0x7f0a0a1f;
    public static final int mbridge_reward_click_tv     = 0x7f0a0a20;
    public static final int mbridge_reward_cta_layout     = 0x7f0a0a21;
    public static final int mbridge_reward_desc_tv     = 0x7f0a0a22;
    public static final int mbridge_reward_end_card_item_iv     = 0x7f0a0a23;
    public static final int mbridge_reward_end_card_item_title_tv     = 0x7f0a0a24;
    public static final int mbridge_reward_end_card_like_tv     = 0x7f0a0a25;
    public static final int mbridge_reward_end_card_more_offer_rl     = 0x7f0a0a26;
    public static final int mbridge_reward_end_card_offer_title_rl     = 0x7f0a0a27;
    public static final int mbridge_reward_header_layout     = 0x7f0a0a28;
    public static final int mbridge_reward_icon_riv     = 0x7f0a0a29;
    public static final int mbridge_reward_logo_iv     = 0x7f0a0a2a;
    public static final int mbridge_reward_popview     = 0x7f0a0a2b;
    public static final int mbridge_reward_root_container     = 0x7f0a0a2c;
    public static final int mbridge_reward_scale_webview_layout     = 0x7f0a0a2d;
    public static final int mbridge_reward_segment_progressbar     = 0x7f0a0a2e;
    public static final int mbridge_reward_stars_mllv     = 0x7f0a0a2f;
    public static final int mbridge_reward_title_tv     = 0x7f0a0a30;
    public static final int mbridge_rl_content     = 0x7f0a0a31;
    public static final int mbridge_rl_mediaview_root     = 0x7f0a0a32;
    public static final int mbridge_rl_playing_close     = 0x7f0a0a33;
    public static final int mbridge_sound_switch     = 0x7f0a0a34;
    public static final int mbridge_splash_feedback     = 0x7f0a0a35;
    public static final int mbridge_splash_iv_foregroundimage     = 0x7f0a0a36;
    public static final int mbridge_splash_iv_icon     = 0x7f0a0a37;
    public static final int mbridge_splash_iv_image     = 0x7f0a0a38;
    public static final int mbridge_splash_iv_image_bg     = 0x7f0a0a39;
    public static final int mbridge_splash_iv_link     = 0x7f0a0a3a;
    public static final int mbridge_splash_landscape_foreground     = 0x7f0a0a3b;
    public static final int mbridge_splash_layout_appinfo     = 0x7f0a0a3c;
    public static final int mbridge_splash_layout_foreground     = 0x7f0a0a3d;
    public static final int mbridge_splash_topcontroller     = 0x7f0a0a3e;
    public static final int mbridge_splash_tv_adcircle     = 0x7f0a0a3f;
    public static final int mbridge_splash_tv_adrect     = 0x7f0a0a40;
    public static final int mbridge_splash_tv_app_desc     = 0x7f0a0a41;
    public static final int mbridge_splash_tv_appinfo     = 0x7f0a0a42;
    public static final int mbridge_splash_tv_click     = 0x7f0a0a43;
    public static final int mbridge_splash_tv_permission     = 0x7f0a0a44;
    public static final int mbridge_splash_tv_privacy     = 0x7f0a0a45;
    public static final int mbridge_splash_tv_skip     = 0x7f0a0a46;
    public static final int mbridge_splash_tv_title     = 0x7f0a0a47;
    public static final int mbridge_sv_starlevel     = 0x7f0a0a48;
    public static final int mbridge_tag_icon     = 0x7f0a0a49;
    public static final int mbridge_tag_title     = 0x7f0a0a4a;
    public static final int mbridge_temp_container     = 0x7f0a0a4b;
    public static final int mbridge_textView     = 0x7f0a0a4c;
    public static final int mbridge_text_layout     = 0x7f0a0a4d;
    public static final int mbridge_textureview     = 0x7f0a0a4e;
    public static final int mbridge_title_layout     = 0x7f0a0a4f;
    public static final int mbridge_top_control     = 0x7f0a0a50;
    public static final int mbridge_top_finger_bg     = 0x7f0a0a51;
    public static final int mbridge_top_icon_iv     = 0x7f0a0a52;
    public static final int mbridge_top_item_rl     = 0x7f0a0a53;
    public static final int mbridge_top_iv     = 0x7f0a0a54;
    public static final int mbridge_top_play_bg     = 0x7f0a0a55;
    public static final int mbridge_top_ration     = 0x7f0a0a56;
    public static final int mbridge_top_title_tv     = 0x7f0a0a57;
    public static final int mbridge_tv_appdesc     = 0x7f0a0a58;
    public static final int mbridge_tv_apptitle     = 0x7f0a0a59;
    public static final int mbridge_tv_count     = 0x7f0a0a5a;
    public static final int mbridge_tv_cta     = 0x7f0a0a5b;
    public static final int mbridge_tv_desc     = 0x7f0a0a5c;
    public static final int mbridge_tv_flag     = 0x7f0a0a5d;
    public static final int mbridge_tv_install     = 0x7f0a0a5e;
    public static final int mbridge_tv_number     = 0x7f0a0a5f;
    public static final int mbridge_tv_number_layout     = 0x7f0a0a60;
    public static final int mbridge_tv_reward_status     = 0x7f0a0a61;
    public static final int mbridge_tv_title     = 0x7f0a0a62;
    public static final int mbridge_tv_vasttag     = 0x7f0a0a63;
    public static final int mbridge_tv_vasttitle     = 0x7f0a0a64;
    public static final int mbridge_vec_btn     = 0x7f0a0a65;
    public static final int mbridge_vec_iv_close     = 0x7f0a0a66;
    public static final int mbridge_vec_iv_icon     = 0x7f0a0a67;
    public static final int mbridge_vec_tv_desc     = 0x7f0a0a68;
    public static final int mbridge_vec_tv_title     = 0x7f0a0a69;
    public static final int mbridge_vfpv     = 0x7f0a0a6a;
    public static final int mbridge_vfpv_fl     = 0x7f0a0a6b;
    /**
     * The mbridge_video_common_alertview_ ids (0x7f0a0a6c to 0x7f0a0a71) are separate from the
     * mbridge_alertview_ ids near 0x7f0a09c4. Both sets contain a contentview and a titleview, so
     * the suffix alone does not tell them apart, and a lookup must use the full name.
     */
    public static final int mbridge_video_common_alertview_cancel_button     = 0x7f0a0a6c;
    public static final int mbridge_video_common_alertview_confirm_button     = 0x7f0a0a6d;
    public static final int mbridge_video_common_alertview_contentview     = 0x7f0a0a6e;
    public static final int mbridge_video_common_alertview_contentview_scrollview     = 0x7f0a0a6f;
    public static final int mbridge_video_common_alertview_private_action_button     = 0x7f0a0a70;
    public static final int mbridge_video_common_alertview_titleview     = 0x7f0a0a71;
    public static final int mbridge_video_progress_bar     = 0x7f0a0a72;
    public static final int mbridge_video_templete_container     = 0x7f0a0a73;
    public static final int mbridge_video_templete_progressbar     = 0x7f0a0a74;
    public static final int mbridge_video_templete_videoview     = 0x7f0a0a75;
    public static final int mbridge_video_templete_webview_parent     = 0x7f0a0a76;
    public static final int mbridge_videoview_bg     = 0x7f0a0a77;
    public static final int mbridge_view_cover     = 0x7f0a0a78;
    public static final int mbridge_viewgroup_ctaroot     = 0x7f0a0a79;
    public static final int mbridge_windwv_close     = 0x7f0a0a7a;
    public static final int mbridge_windwv_content_rl     = 0x7f0a0a7b;
    /**
     * meal_tv follows mbridge_windwv_content_rl because 'b' (98) is below 'e' (101) at the second
     * character. That ends the long mbridge run at 0x7f0a0a7b.
     */
    public static final int meal_tv     = 0x7f0a0a7c;
    public static final int media_actions     = 0x7f0a0a7d;
    public static final int media_layout     = 0x7f0a0a7e;
    public static final int medium     = 0x7f0a0a7f;
    public static final int message     = 0x7f0a0a80;
    public static final int message_detail_guide_mask     = 0x7f0a0a81;
    public static final int middle     = 0x7f0a0a82;
    public static final int middleHorizontalGuideline     = 0x7f0a0a83;
    public static final int middleIcon     = 0x7f0a0a84;
    public static final int middleVerticalGuideline     = 0x7f0a0a85;
    public static final int min     = 0x7f0a0a86;
    public static final int mini     = 0x7f0a0a87;
    /**
     * mode_all, mode_fix and mode_only_current run a, f, o at 0x7f0a0a88 to 0x7f0a0a8a. mon,
     * monochrome, month and the month_ names follow, with mon first as the prefix of all of them,
     * and monochrome before month since 'o' (111) is below 't' (116).
     */
    public static final int mode_all     = 0x7f0a0a88;
    public static final int mode_fix     = 0x7f0a0a89;
    public static final int mode_only_current     = 0x7f0a0a8a;
    public static final int mon     = 0x7f0a0a8b;
    public static final int monochrome     = 0x7f0a0a8c;
    public static final int month     = 0x7f0a0a8d;
    public static final int month_grid     = 0x7f0a0a8e;
    public static final int month_navigation_bar     = 0x7f0a0a8f;
    public static final int month_navigation_fragment_toggle     = 0x7f0a0a90;
    public static final int month_navigation_next     = 0x7f0a0a91;
    public static final int month_navigation_previous     = 0x7f0a0a92;
    public static final int month_title     = 0x7f0a0a93;
    public static final int motion_base     = 0x7f0a0a94;
    public static final int mraid_video_view     = 0x7f0a0a95;
    public static final int mrec_ad_view_container     = 0x7f0a0a96;
    public static final int mrec_control_button     = 0x7f0a0a97;
    public static final int mrec_control_view     = 0x7f0a0a98;
    /**
     * The mtrl_ ids span 0x7f0a0a99 to 0x7f0a0aaf, grouped by their next word. mtrl_calendar_
     * comes before mtrl_card_ because after "ca", 'l' (108) is below 'r' (114), and mtrl_picker_
     * comes before mtrl_view_tag_bottom_padding.
     */
    public static final int mtrl_anchor_parent     = 0x7f0a0a99;
    public static final int mtrl_calendar_day_selector_frame     = 0x7f0a0a9a;
    public static final int mtrl_calendar_days_of_week     = 0x7f0a0a9b;
    public static final int mtrl_calendar_frame     = 0x7f0a0a9c;
    public static final int mtrl_calendar_main_pane     = 0x7f0a0a9d;
    public static final int mtrl_calendar_months     = 0x7f0a0a9e;
    public static final int mtrl_calendar_selection_frame     = 0x7f0a0a9f;
    public static final int mtrl_calendar_text_input_frame     = 0x7f0a0aa0;
    public static final int mtrl_calendar_year_selector_frame     = 0x7f0a0aa1;
    public static final int mtrl_card_checked_layer_id     = 0x7f0a0aa2;
    public static final int mtrl_child_content_container     = 0x7f0a0aa3;
    public static final int mtrl_internal_children_alpha_tag     = 0x7f0a0aa4;
    public static final int mtrl_motion_snapshot_view     = 0x7f0a0aa5;
    public static final int mtrl_picker_fullscreen     = 0x7f0a0aa6;
    public static final int mtrl_picker_header     = 0x7f0a0aa7;
    public static final int mtrl_picker_header_selection_text     = 0x7f0a0aa8;
    public static final int mtrl_picker_header_title_and_selection     = 0x7f0a0aa9;
    public static final int mtrl_picker_header_toggle     = 0x7f0a0aaa;
    public static final int mtrl_picker_text_input_date     = 0x7f0a0aab;
    public static final int mtrl_picker_text_input_range_end     = 0x7f0a0aac;
    public static final int mtrl_picker_text_input_range_start     = 0x7f0a0aad;
    public static final int mtrl_picker_title_text     = 0x7f0a0aae;
    public static final int mtrl_view_tag_bottom_padding     = 0x7f0a0aaf;
    /**
     * multi (0x7f0a0ab0) is distinct from MULTI (0x7f0a000e) and from multi_mode (0x7f0a0ab3).
     * multiSelectgroup sits between multi and multi_language_rv because 'S' (83) is below '_'
     * (95).
     */
    public static final int multi     = 0x7f0a0ab0;
    public static final int multiSelectgroup     = 0x7f0a0ab1;
    public static final int multi_language_rv     = 0x7f0a0ab2;
    public static final int multi_mode     = 0x7f0a0ab3;
    public static final int multi_player_drgvpg     = 0x7f0a0ab4;
    public static final int multi_player_fl_idle     = 0x7f0a0ab5;
    public static final int multi_player_iv_back     = 0x7f0a0ab6;
    public static final int multi_player_rl_title     = 0x7f0a0ab7;
    public static final int multi_player_tv_date     = 0x7f0a0ab8;
    public static final int multi_player_tv_idle     = 0x7f0a0ab9;
    /**
     * multiply follows every multi_ name because '_' (95) is below 'p' (112). mute_tv follows next
     * because 'l' (108) is below 't' (116) at the third character.
     */
    public static final int multiply     = 0x7f0a0aba;
    public static final int mute_tv     = 0x7f0a0abb;
    public static final int mz_banner_item_tag     = 0x7f0a0abc;
    public static final int mzbanner_vp     = 0x7f0a0abd;
    /**
     * name, nameEditText and name_tv take 0x7f0a0abe to 0x7f0a0ac0: the prefix first, then 'E'
     * (69) before '_' (95). native_ad_close follows because 'm' (109) is below 't' (116) at the
     * third character.
     */
    public static final int name     = 0x7f0a0abe;
    public static final int nameEditText     = 0x7f0a0abf;
    public static final int name_tv     = 0x7f0a0ac0;
    /**
     * The native_ad_ ids run from 0x7f0a0ac1 to 0x7f0a0ace. native_advertiser_icon comes after
     * them because after the shared native_ad, '_' (95) is below 'v' (118).
     */
    public static final int native_ad_close     = 0x7f0a0ac1;
    public static final int native_ad_container     = 0x7f0a0ac2;
    public static final int native_ad_content_image_area     = 0x7f0a0ac3;
    public static final int native_ad_content_linear_layout     = 0x7f0a0ac4;
    public static final int native_ad_desc     = 0x7f0a0ac5;
    public static final int native_ad_domain     = 0x7f0a0ac6;
    public static final int native_ad_from     = 0x7f0a0ac7;
    public static final int native_ad_image     = 0x7f0a0ac8;
    public static final int native_ad_install_btn     = 0x7f0a0ac9;
    public static final int native_ad_logo     = 0x7f0a0aca;
    public static final int native_ad_logo_container     = 0x7f0a0acb;
    public static final int native_ad_title     = 0x7f0a0acc;
    public static final int native_ad_view_container     = 0x7f0a0acd;
    public static final int native_ad_warning     = 0x7f0a0ace;
    public static final int native_advertiser_icon     = 0x7f0a0acf;
    public static final int native_advertiser_text_view     = 0x7f0a0ad0;
    public static final int native_banner_switch     = 0x7f0a0ad1;
    public static final int native_body_text_view     = 0x7f0a0ad2;
    public static final int native_control_button     = 0x7f0a0ad3;
    public static final int native_control_view     = 0x7f0a0ad4;
    public static final int native_cta_button     = 0x7f0a0ad5;
    public static final int native_icon_and_text_layout     = 0x7f0a0ad6;
    public static final int native_icon_image_view     = 0x7f0a0ad7;
    public static final int native_icon_view     = 0x7f0a0ad8;
    public static final int native_leader_icon_and_text_layout     = 0x7f0a0ad9;
    public static final int native_media_content_view     = 0x7f0a0ada;
    public static final int native_mrec_switch     = 0x7f0a0adb;
    public static final int native_outer_view     = 0x7f0a0adc;
    public static final int native_self_adlogo     = 0x7f0a0add;
    public static final int native_title_text_view     = 0x7f0a0ade;
    public static final int native_view     = 0x7f0a0adf;
    /**
     * nav_controller_view_tag and nav_host_fragment_container sort with 'c' (99) before 'h' (104)
     * after nav_. navi_bar_left follows both since '_' (95) is below 'i' (105).
     */
    public static final int nav_controller_view_tag     = 0x7f0a0ae0;
    public static final int nav_host_fragment_container     = 0x7f0a0ae1;
    public static final int navi_bar_left     = 0x7f0a0ae2;
    public static final int navi_bar_right     = 0x7f0a0ae3;
    public static final int navigation_bar_item_active_indicator_view     = 0x7f0a0ae4;
    public static final int navigation_bar_item_icon_container     = 0x7f0a0ae5;
    public static final int navigation_bar_item_icon_view     = 0x7f0a0ae6;
    public static final int navigation_bar_item_labels_group     = 0x7f0a0ae7;
    public static final int navigation_bar_item_large_label_view     = 0x7f0a0ae8;
    public static final int navigation_bar_item_small_label_view     = 0x7f0a0ae9;
    public static final int navigation_header_container     = 0x7f0a0aea;
    public static final int negativeButton     = 0x7f0a0aeb;
    public static final int nested_scroll_view     = 0x7f0a0aec;
    public static final int network_error     = 0x7f0a0aed;
    /**
     * never precedes neverCompleteToEnd and neverCompleteToStart as their prefix, and
     * never_display follows them because 'C' (67) is below '_' (95). The autoCompleteToEnd and
     * autoCompleteToStart pair earlier, at 0x7f0a02f8 and 0x7f0a02f9, follows the same pattern.
     */
    public static final int never     = 0x7f0a0aee;
    public static final int neverCompleteToEnd     = 0x7f0a0aef;
    public static final int neverCompleteToStart     = 0x7f0a0af0;
    public static final int never_display     = 0x7f0a0af1;
    public static final int newAddressRecyclerView     = 0x7f0a0af2;
    public static final int nextButton     = 0x7f0a0af3;
    public static final int nhe_calendar_layout     = 0x7f0a0af4;
    public static final int nhe_calendar_view     = 0x7f0a0af5;
    public static final int ni_l_single_talk_ch     = 0x7f0a0af6;
    public static final int ni_l_talk_ch     = 0x7f0a0af7;
    public static final int night_vision_tv     = 0x7f0a0af8;
    public static final int nl_capture_iv     = 0x7f0a0af9;
    public static final int nl_l_capture_iv     = 0x7f0a0afa;
    public static final int nl_p_rl     = 0x7f0a0afb;
    public static final int noScroll     = 0x7f0a0afc;
    public static final int noState     = 0x7f0a0afd;
    public static final int no_data_tv     = 0x7f0a0afe;
    public static final int no_meal_ll     = 0x7f0a0aff;
    /**
     * none, normal and north follow no_meal_ll because '_' (95) is below 'n' (110). Among
     * themselves, 'n' is below 'r' at the third character and 'm' (109) is below 't' (116) at the
     * fourth, so none gets 0x7f0a0b00, ahead of normal and north.
     */
    public static final int none     = 0x7f0a0b00;
    public static final int normal     = 0x7f0a0b01;
    public static final int north     = 0x7f0a0b02;
    public static final int notification_background     = 0x7f0a0b03;
    public static final int notification_main_column     = 0x7f0a0b04;
    public static final int notification_main_column_container     = 0x7f0a0b05;
    public static final int nowrap     = 0x7f0a0b06;
    public static final int number     = 0x7f0a0b07;
    public static final int number_tv     = 0x7f0a0b08;
    /**
     * off (0x7f0a0b09) and on (0x7f0a0b0f) are six apart because the three offline_dialog_ names
     * and both ok button spellings sort between them.
     */
    public static final int off     = 0x7f0a0b09;
    public static final int offline_dialog_advertiser_name     = 0x7f0a0b0a;
    public static final int offline_dialog_image     = 0x7f0a0b0b;
    public static final int offline_dialog_text     = 0x7f0a0b0c;
    /**
     * okButton (0x7f0a0b0d) and ok_button (0x7f0a0b0e) are adjacent but separate. A switch over
     * getId() needs a case for each spelling it must react to.
     */
    public static final int okButton     = 0x7f0a0b0d;
    public static final int ok_button     = 0x7f0a0b0e;
    public static final int on     = 0x7f0a0b0f;
    /**
     * onAttachStateChangeListener, onDateChanged and onInterceptTouchReturnSwipe are ordered A, D,
     * I. onboarding_wrapper follows them because lower-case 'b' (98) is above every upper-case
     * letter.
     */
    public static final int onAttachStateChangeListener     = 0x7f0a0b10;
    public static final int onDateChanged     = 0x7f0a0b11;
    public static final int onInterceptTouchReturnSwipe     = 0x7f0a0b12;
    public static final int onboarding_wrapper     = 0x7f0a0b13;
    public static final int oneTouch_call_btn     = 0x7f0a0b14;
    public static final int only_month_view     = 0x7f0a0b15;
    public static final int only_week_view     = 0x7f0a0b16;
    public static final int open_graph     = 0x7f0a0b17;
    public static final int open_search_bar_text_view     = 0x7f0a0b18;
    public static final int open_search_view_background     = 0x7f0a0b19;
    public static final int open_search_view_clear_button     = 0x7f0a0b1a;
    public static final int open_search_view_content_container     = 0x7f0a0b1b;
    public static final int open_search_view_divider     = 0x7f0a0b1c;
    public static final int open_search_view_dummy_toolbar     = 0x7f0a0b1d;
    public static final int open_search_view_edit_text     = 0x7f0a0b1e;
    public static final int open_search_view_header_container     = 0x7f0a0b1f;
    public static final int open_search_view_root     = 0x7f0a0b20;
    public static final int open_search_view_scrim     = 0x7f0a0b21;
    public static final int open_search_view_search_prefix     = 0x7f0a0b22;
    public static final int open_search_view_status_bar_spacer     = 0x7f0a0b23;
    public static final int open_search_view_toolbar     = 0x7f0a0b24;
    public static final int open_search_view_toolbar_container     = 0x7f0a0b25;
    public static final int options_view     = 0x7f0a0b26;
    /**
     * otp_entry_1 to otp_entry_6 are consecutive, 0x7f0a0b27 to 0x7f0a0b2c, so otp_entry_N equals
     * 0x7f0a0b26 + N for N from 1 to 6; for example, N = 4 gives 0x7f0a0b2a. Because every suffix
     * is a single digit, the character order does not break the run. otp_entry_barrier follows
     * because '6' (54) is below 'b' (98).
     */
    public static final int otp_entry_1     = 0x7f0a0b27;
    public static final int otp_entry_2     = 0x7f0a0b28;
    public static final int otp_entry_3     = 0x7f0a0b29;
    public static final int otp_entry_4     = 0x7f0a0b2a;
    public static final int otp_entry_5     = 0x7f0a0b2b;
    public static final int otp_entry_6     = 0x7f0a0b2c;
    public static final int otp_entry_barrier     = 0x7f0a0b2d;
    /**
     * outSide precedes outline, outmost_container and outward because 'S' (83) is below every
     * lower-case letter. over_capture_text follows since 'u' (117) is below 'v' (118) at the
     * second character.
     */
    public static final int outSide     = 0x7f0a0b2e;
    public static final int outline     = 0x7f0a0b2f;
    public static final int outmost_container     = 0x7f0a0b30;
    public static final int outward     = 0x7f0a0b31;
    public static final int over_capture_text     = 0x7f0a0b32;
    public static final int overshoot     = 0x7f0a0b33;
    public static final int packed     = 0x7f0a0b34;
    public static final int padding_view     = 0x7f0a0b35;
    public static final int page     = 0x7f0a0b36;
    public static final int panorama_layout     = 0x7f0a0b37;
    public static final int panoramic_state_ll     = 0x7f0a0b38;
    public static final int parallax     = 0x7f0a0b39;
    /**
     * parent heads parentPanel, parentRelative and parent_matrix by the prefix rule. With 'P' (80)
     * before 'R' (82) before '_' (95), they take 0x7f0a0b3a to 0x7f0a0b3d.
     */
    public static final int parent     = 0x7f0a0b3a;
    public static final int parentPanel     = 0x7f0a0b3b;
    public static final int parentRelative     = 0x7f0a0b3c;
    public static final int parent_matrix     = 0x7f0a0b3d;
    /**
     * password precedes password_toggle as its prefix. path and pathRelative follow since 's'
     * (115) is below 't' (116) at the third character.
     */
    public static final int password     = 0x7f0a0b3e;
    public static final int password_toggle     = 0x7f0a0b3f;
    public static final int path     = 0x7f0a0b40;
    public static final int pathRelative     = 0x7f0a0b41;
    /**
     * pay heads payLaterButton and all the payPal… names. payLaterButton comes before them because
     * 'L' (76) is below 'P' (80). Within payPal… the next capital decides, in the order A, B, C,
     * L, N, P, R, so payPalButton lands between the address-book ids and the conversion-rate ids.
     */
    public static final int pay     = 0x7f0a0b42;
    public static final int payLaterButton     = 0x7f0a0b43;
    public static final int payPalAddressBookHeaderContainer     = 0x7f0a0b44;
    public static final int payPalAddressBookInfoViewContainer     = 0x7f0a0b45;
    public static final int payPalButton     = 0x7f0a0b46;
    public static final int payPalConversionRateHeaderContainer     = 0x7f0a0b47;
    public static final int payPalConversionRateInfoViewContainer     = 0x7f0a0b48;
    public static final int payPalCreditButton     = 0x7f0a0b49;
    public static final int payPalLegalAgreementsContainer     = 0x7f0a0b4a;
    public static final int payPalLogoutContainer     = 0x7f0a0b4b;
    public static final int payPalNewShippingAddressInfoViewContainer     = 0x7f0a0b4c;
    public static final int payPalNewShippingAddressSearchViewContainer     = 0x7f0a0b4d;
    public static final int payPalProfileHeaderContainer     = 0x7f0a0b4e;
    public static final int payPalProfileInfoContainer     = 0x7f0a0b4f;
    /**
     * payPalRateProtectionHeaderContainer holds the highest value here, 0x7f0a0b50, which is
     * 2,131,361,792 + 2,896 = 2,131,364,688 in decimal. Like every value in the class it keeps the
     * 0x7f0a prefix, so masking with value & 0xFFFF leaves only the entry index, 0x0b50 (2,896).
     */
    public static final int payPalRateProtectionHeaderContainer     = 0x7f0a0b50;
}
