/*
 * Maps each color resource name to a fixed int identifier so code can refer to a color without any
 * string lookup. Every member is a public static final int and nothing runs at run time, so there
 * is no shared state and no call order to respect. Callers pass one of these ids to the Android
 * resource APIs, such as Context.getColor or ContextCompat.getColor, which resolve it to an ARGB
 * value for the current configuration. All ids share the high bits 0x7f06, and the low bits rise
 * strictly from top to bottom in the ASCII order of the field names, so every value in this class
 * is distinct.
 */
package com.priberio.upns;

/**
 * The class is final and holds only constants, so it serves purely as a namespace and an instance
 * would carry no data. Each field is a compile-time constant, so javac copies the literal into
 * every class that reads it. A value changed here therefore reaches a caller only when that caller
 * is recompiled as well.
 */
public final class R$color {
    /**
     * This entry takes the base id 0x7f060000 (2131099648 in decimal). Its name starts with
     * uppercase 'C' (0x43), which sorts before every lowercase first letter, so it comes ahead of
     * the abc_ entries even though 'a' would lead in a case-insensitive sort.
     */
    public static final int ColorF3ECE4 = 0x7f060000;
    public static final int ColorFCF5FA = 0x7f060001;
    /**
     * These values are identifiers, not colors. Passing 0x7f060002 straight to a method that
     * expects ARGB, such as View.setBackgroundColor, would paint with the bytes of that number
     * instead of the resource's color. Resolve the id through the resource APIs first.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
    public static final int abc_btn_colored_text_material = 0x7f060005;
    public static final int abc_color_highlight_material = 0x7f060006;
    public static final int abc_decor_view_status_guard = 0x7f060007;
    public static final int abc_decor_view_status_guard_light = 0x7f060008;
    public static final int abc_hint_foreground_material_dark = 0x7f060009;
    public static final int abc_hint_foreground_material_light = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
    public static final int abc_primary_text_material_dark = 0x7f06000d;
    public static final int abc_primary_text_material_light = 0x7f06000e;
    /**
     * A name that is a prefix of another sorts first. So abc_search_url_text takes 0x7f06000f, and
     * its _normal, _pressed and _selected forms follow at 0x010, 0x011 and 0x012 in the order n,
     * p, s.
     */
    public static final int abc_search_url_text = 0x7f06000f;
    public static final int abc_search_url_text_normal = 0x7f060010;
    public static final int abc_search_url_text_pressed = 0x7f060011;
    public static final int abc_search_url_text_selected = 0x7f060012;
    public static final int abc_secondary_text_material_dark = 0x7f060013;
    public static final int abc_secondary_text_material_light = 0x7f060014;
    public static final int abc_tint_btn_checkable = 0x7f060015;
    public static final int abc_tint_default = 0x7f060016;
    public static final int abc_tint_edittext = 0x7f060017;
    public static final int abc_tint_seek_thumb = 0x7f060018;
    public static final int abc_tint_spinner = 0x7f060019;
    public static final int abc_tint_switch_track = 0x7f06001a;
    /**
     * The shown values are not a contiguous run: abc_tint_switch_track holds 0x01a and
     * accent_material_dark holds 0x01c. No id should be derived from another by adding an offset;
     * always name the field itself.
     */
    public static final int accent_material_dark = 0x7f06001c;
    public static final int accent_material_light = 0x7f06001d;
    public static final int add_card_blue = 0x7f06001e;
    public static final int alert_default_icon_color = 0x7f060021;
    public static final int alert_default_text_color = 0x7f060022;
    /**
     * The alipay_ entries run from 0x023 to 0x038. Within the group, alipay_color_black comes
     * first because 'c' sorts before 'h', and the network_check entries come last because 'n'
     * sorts after 'h'.
     */
    public static final int alipay_color_black = 0x7f060023;
    public static final int alipay_h5_card_background = 0x7f060024;
    public static final int alipay_h5_card_shadow = 0x7f060025;
    public static final int alipay_h5_lite_blue = 0x7f060026;
    public static final int alipay_h5_nav_bar = 0x7f060027;
    public static final int alipay_h5_nav_bar_bottomline = 0x7f060028;
    public static final int alipay_h5_nav_bar_divider = 0x7f060029;
    public static final int alipay_h5_nav_menu_divider = 0x7f06002a;
    public static final int alipay_h5_nav_title_color = 0x7f06002b;
    public static final int alipay_h5_provider = 0x7f06002c;
    public static final int alipay_h5_provider_text = 0x7f06002d;
    public static final int alipay_h5_transparent = 0x7f06002e;
    public static final int alipay_h5_web_bg_default = 0x7f06002f;
    public static final int alipay_h5_web_loading_default_bg = 0x7f060030;
    public static final int alipay_h5_web_loading_dot_dark = 0x7f060031;
    public static final int alipay_h5_web_loading_dot_light = 0x7f060032;
    public static final int alipay_h5_web_loading_progress = 0x7f060033;
    public static final int alipay_h5_web_loading_text = 0x7f060034;
    public static final int alipay_h5_white = 0x7f060035;
    public static final int alipay_network_check_split = 0x7f060036;
    public static final int alipay_network_check_title = 0x7f060037;
    public static final int alipay_network_check_value = 0x7f060038;
    /**
     * Because these are constant expressions, they can serve as case labels in a switch over a
     * resource id. All values in this class differ, so two labels taken from here never collide at
     * compile time.
     */
    public static final int amp_blue = 0x7f060039;
    public static final int amp_dark_blue = 0x7f06003a;
    public static final int amp_gray = 0x7f06003b;
    public static final int amp_light_gray = 0x7f06003c;
    public static final int amp_light_gray_2 = 0x7f06003d;
    public static final int amp_transparent = 0x7f06003e;
    /**
     * ams_background_progressbar (0x040) sits between ams_background_black (0x03f) and
     * ams_background_white (0x041) only because 'p' falls between 'b' and 'w'. Neighbouring ids
     * share nothing beyond the spelling of their names.
     */
    public static final int ams_background_black = 0x7f06003f;
    public static final int ams_background_progressbar = 0x7f060040;
    public static final int ams_background_white = 0x7f060041;
    public static final int ams_transparent_black_50 = 0x7f060042;
    public static final int ams_transparent_white_50 = 0x7f060043;
    /**
     * Worked value: 0x7f060044 is 2131099648 + 68 = 2131099716. Logging or comparing these ids in
     * decimal gives numbers of this size, not small indexes.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060044;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060045;
    /**
     * In this pair the _dark form takes the lower id (0x08f against 0x090) because 'd' sorts
     * before 'l'. The order comes from spelling alone and carries no meaning about which variant
     * is the default.
     */
    public static final int background_floating_material_dark = 0x7f06008f;
    public static final int background_floating_material_light = 0x7f060090;
    public static final int background_material_dark = 0x7f060091;
    public static final int background_material_light = 0x7f060092;
    public static final int bg_live_trial_banner = 0x7f060093;
    public static final int biometric_error_color = 0x7f060094;
    /**
     * black (0x095) comes before black_100 because it is a prefix of it. black_20p (0x097) then
     * precedes black_2e (0x098) because '0' (0x30) sorts before 'e' (0x65), and black_30p follows
     * at 0x099.
     */
    public static final int black = 0x7f060095;
    public static final int black_100 = 0x7f060096;
    public static final int black_20p = 0x7f060097;
    public static final int black_2e = 0x7f060098;
    public static final int black_30p = 0x7f060099;
    public static final int black_50p = 0x7f06009a;
    public static final int black_56 = 0x7f06009b;
    public static final int black_60p = 0x7f06009c;
    public static final int black_75p = 0x7f06009d;
    public static final int black_85p = 0x7f06009e;
    public static final int black_90 = 0x7f06009f;
    public static final int black_90p = 0x7f0600a0;
    public static final int black_cover = 0x7f0600a1;
    public static final int black_solid = 0x7f0600a2;
    public static final int black_subtitle = 0x7f0600a3;
    /**
     * blue, blue_100 and blue_200 hold 0x0a4, 0x0a5 and 0x0a6. These ids are separate from
     * paypal_checkout_blue_100 and paypal_checkout_blue_200 further down, so choosing between them
     * picks a different resource.
     */
    public static final int blue = 0x7f0600a4;
    public static final int blue_100 = 0x7f0600a5;
    public static final int blue_200 = 0x7f0600a6;
    public static final int bottom_buttons_bg = 0x7f0600a7;
    public static final int bright_foreground_disabled_material_dark = 0x7f0600a8;
    public static final int bright_foreground_disabled_material_light = 0x7f0600a9;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600aa;
    public static final int bright_foreground_inverse_material_light = 0x7f0600ab;
    public static final int bright_foreground_material_dark = 0x7f0600ac;
    public static final int bright_foreground_material_light = 0x7f0600ad;
    public static final int browser_actions_bg_grey = 0x7f0600ae;
    public static final int browser_actions_divider_color = 0x7f0600af;
    public static final int browser_actions_text_color = 0x7f0600b0;
    public static final int browser_actions_title_color = 0x7f0600b1;
    public static final int btn_comfirm_cancel_account_text = 0x7f0600b2;
    public static final int button_blue = 0x7f0600b3;
    public static final int button_material_dark = 0x7f0600b4;
    public static final int button_material_light = 0x7f0600b5;
    public static final int call_notification_answer_color = 0x7f0600b6;
    public static final int call_notification_decline_color = 0x7f0600b7;
    /**
     * The four cardview entries run 0x0b8 to 0x0bb. shadow_end_color precedes shadow_start_color
     * because 'e' sorts before 's', not by any link between the two resources.
     */
    public static final int cardview_dark_background = 0x7f0600b8;
    public static final int cardview_light_background = 0x7f0600b9;
    public static final int cardview_shadow_end_color = 0x7f0600ba;
    public static final int cardview_shadow_start_color = 0x7f0600bb;
    /**
     * The clr_ entries occupy 0x0bc through 0x0c8, a block of 13 consecutive ids. clr_black and
     * clr_white are fields distinct from black, white, colorBlack and colorWhite, each with its
     * own id.
     */
    public static final int clr_black = 0x7f0600bc;
    public static final int clr_blue_1 = 0x7f0600bd;
    public static final int clr_camera_item_bg = 0x7f0600be;
    public static final int clr_camera_item_name_color = 0x7f0600bf;
    public static final int clr_camera_item_thumbnail_bg = 0x7f0600c0;
    public static final int clr_camera_setting_item_normal = 0x7f0600c1;
    public static final int clr_camera_setting_item_press = 0x7f0600c2;
    public static final int clr_camera_setting_subtitle = 0x7f0600c3;
    public static final int clr_camera_setting_title = 0x7f0600c4;
    public static final int clr_dvr_item_bg = 0x7f0600c5;
    public static final int clr_grey_6 = 0x7f0600c6;
    public static final int clr_press = 0x7f0600c7;
    public static final int clr_white = 0x7f0600c8;
    /**
     * A name that spells hex digits is only an identifier. The field's value is a resource id, and
     * nothing in this class ties the digits in a name to the color that id resolves to.
     */
    public static final int color008FEB = 0x7f0600c9;
    public static final int color0E0E0E = 0x7f0600ca;
    /**
     * These two names differ only in letter case and are separate fields with separate ids,
     * 0x7f0600cb and 0x7f0600cc. Choosing the wrong spelling still compiles but selects a
     * different resource. The uppercase form comes first because 'F' (0x46) sorts before 'f'
     * (0x66).
     */
    public static final int color0F0F0F = 0x7f0600cb;
    public static final int color0f0f0f = 0x7f0600cc;
    public static final int color10FF8535 = 0x7f0600cd;
    public static final int color111111 = 0x7f0600ce;
    public static final int color14FFFFFF = 0x7f0600cf;
    public static final int color17AA1C = 0x7f0600d0;
    public static final int color191919 = 0x7f0600d1;
    public static final int color1A1A1A = 0x7f0600d2;
    public static final int color1C0B3A = 0x7f0600d3;
    public static final int color1F1F1F = 0x7f0600d4;
    public static final int color281744 = 0x7f0600d5;
    public static final int color2B2B2B = 0x7f0600d6;
    public static final int color333333 = 0x7f0600d7;
    public static final int color38197A = 0x7f0600d8;
    public static final int color3C3C3C = 0x7f0600d9;
    public static final int color3D3D3D = 0x7f0600da;
    public static final int color3F3F3F = 0x7f0600db;
    public static final int color40B4B4B4 = 0x7f0600dc;
    public static final int color444444 = 0x7f0600dd;
    public static final int color4990E2 = 0x7f0600de;
    public static final int color4A4A4A = 0x7f0600df;
    public static final int color4F4F4F = 0x7f0600e0;
    /**
     * Names carrying eight hex digits, such as this one, sit among the six-digit names purely by
     * character order. Here '5' after '0' places it between color4F4F4F (0x0e0) and color515151
     * (0x0e2).
     */
    public static final int color50000000 = 0x7f0600e1;
    public static final int color515151 = 0x7f0600e2;
    public static final int color5378AB = 0x7f0600e3;
    public static final int color55000000 = 0x7f0600e4;
    public static final int color576F6F6F = 0x7f0600e5;
    public static final int color577699 = 0x7f0600e6;
    public static final int color5A5A5A = 0x7f0600e7;
    public static final int color5B5B5B = 0x7f0600e8;
    public static final int color66000000 = 0x7f0600e9;
    public static final int color666666 = 0x7f0600ea;
    public static final int color6d6d6d = 0x7f0600eb;
    public static final int color727272 = 0x7f0600ec;
    public static final int color73FF6602 = 0x7f0600ed;
    public static final int color787878 = 0x7f0600ee;
    public static final int color7C7B7B = 0x7f0600ef;
    public static final int color7F4A90E2 = 0x7f0600f0;
    public static final int color7F7F7F = 0x7f0600f1;
    public static final int color80000000 = 0x7f0600f2;
    public static final int color808080 = 0x7f0600f3;
    public static final int color818181 = 0x7f0600f4;
    public static final int color838383 = 0x7f0600f5;
    public static final int color848484 = 0x7f0600f6;
    public static final int color89A4C9 = 0x7f0600f7;
    public static final int color8C8C8C = 0x7f0600f8;
    public static final int color8DBEC4 = 0x7f0600f9;
    public static final int color8F8F8F = 0x7f0600fa;
    public static final int color959595 = 0x7f0600fb;
    public static final int color959FA6 = 0x7f0600fc;
    public static final int color969696 = 0x7f0600fd;
    public static final int color979797 = 0x7f0600fe;
    public static final int color99000000 = 0x7f0600ff;
    public static final int color999999 = 0x7f060100;
    public static final int color9EA8EA = 0x7f060101;
    public static final int colorA4A4A4 = 0x7f060102;
    public static final int colorABABAB = 0x7f060103;
    /**
     * colorAccent (0x104) lands among the hex-spelled names because colorABABAB (0x103) sorts
     * first: 'B' (0x42) precedes 'c' (0x63). colorAccent_dark follows at 0x105 because colorAccent
     * is its prefix.
     */
    public static final int colorAccent = 0x7f060104;
    public static final int colorAccent_dark = 0x7f060105;
    public static final int colorB0B0B0 = 0x7f060106;
    public static final int colorB9B9B9 = 0x7f060107;
    /**
     * colorBlack (0x108) follows colorB9B9B9 (0x107) because the digit '9' (0x39) sorts before 'l'
     * (0x6c). Mixed letter and digit names cannot be located by alphabetical guesswork, so search
     * for the exact name.
     */
    public static final int colorBlack = 0x7f060108;
    public static final int colorC3C3C3 = 0x7f060109;
    public static final int colorCC9900 = 0x7f06010a;
    public static final int colorCCCCCC = 0x7f06010b;
    public static final int colorCDCDCD = 0x7f06010c;
    public static final int colorCECECE = 0x7f06010d;
    public static final int colorD0D0D0 = 0x7f06010e;
    public static final int colorD4D4D4 = 0x7f06010f;
    public static final int colorD8D8D8 = 0x7f060110;
    public static final int colorD9D9D9 = 0x7f060111;
    public static final int colorDCDCDC = 0x7f060112;
    public static final int colorDDA66F = 0x7f060113;
    public static final int colorDDDDDD = 0x7f060114;
    public static final int colorE1E1E1 = 0x7f060115;
    public static final int colorE3E3EC = 0x7f060116;
    public static final int colorE5E5E5 = 0x7f060117;
    public static final int colorE9E9E9 = 0x7f060118;
    public static final int colorECB408 = 0x7f060119;
    public static final int colorEDEDEE = 0x7f06011a;
    public static final int colorEECC76 = 0x7f06011b;
    public static final int colorEF0000 = 0x7f06011c;
    public static final int colorEF5F00 = 0x7f06011d;
    public static final int colorF0F0F0 = 0x7f06011e;
    public static final int colorF3F3F3 = 0x7f06011f;
    public static final int colorF3F3F5 = 0x7f060120;
    public static final int colorF4F4F4 = 0x7f060121;
    public static final int colorF66100 = 0x7f060122;
    public static final int colorF6F5F4 = 0x7f060123;
    public static final int colorF6F6F6 = 0x7f060124;
    public static final int colorF7F4EA = 0x7f060125;
    public static final int colorF7F7F7 = 0x7f060126;
    public static final int colorF8F8F8 = 0x7f060127;
    public static final int colorFAFAFA = 0x7f060128;
    public static final int colorFEDAE4 = 0x7f060129;
    public static final int colorFEFBFB = 0x7f06012a;
    public static final int colorFF1010 = 0x7f06012b;
    public static final int colorFF1313 = 0x7f06012c;
    public static final int colorFF3B30 = 0x7f06012d;
    public static final int colorFF444444 = 0x7f06012e;
    public static final int colorFF4F4F = 0x7f06012f;
    public static final int colorFF5252 = 0x7f060130;
    public static final int colorFF552E = 0x7f060131;
    public static final int colorFF6602 = 0x7f060132;
    public static final int colorFF8535 = 0x7f060133;
    public static final int colorFF8E44 = 0x7f060134;
    public static final int colorFFA467 = 0x7f060135;
    public static final int colorFFAD44 = 0x7f060136;
    public static final int colorFFB63F = 0x7f060137;
    public static final int colorFFD571 = 0x7f060138;
    public static final int colorFFE5B5 = 0x7f060139;
    public static final int colorFFE89C = 0x7f06013a;
    /**
     * The four primary ids do not pair up as a base followed by its _dark form. colorPrimaryDark
     * (0x13c) sits between colorPrimary (0x13b) and colorPrimary_dark (0x13e) because 'D' (0x44)
     * sorts before '_' (0x5f), and colorPrimaryDark_dark takes 0x13d.
     */
    public static final int colorPrimary = 0x7f06013b;
    public static final int colorPrimaryDark = 0x7f06013c;
    public static final int colorPrimaryDark_dark = 0x7f06013d;
    public static final int colorPrimary_dark = 0x7f06013e;
    public static final int colorWhite = 0x7f06013f;
    /**
     * The color_ names start only after colorWhite (0x13f) because '_' (0x5f) sorts after every
     * uppercase letter, the last of which used here is 'W' (0x57).
     */
    public static final int color_001d2127 = 0x7f060140;
    /**
     * color_333333 (0x141) and color333333 (0x0d7) are different fields with different ids. The
     * underscore is part of the name, and dropping it still compiles but selects the other
     * resource.
     */
    public static final int color_333333 = 0x7f060141;
    public static final int color_4D999999 = 0x7f060142;
    public static final int color_4DA3A3A3 = 0x7f060143;
    public static final int color_4Dffffff = 0x7f060144;
    public static final int color_666666 = 0x7f060145;
    public static final int color_999999 = 0x7f060146;
    public static final int color_99FFFFFF = 0x7f060147;
    public static final int color_E5E5E5 = 0x7f060148;
    public static final int color_F4F4F4 = 0x7f060149;
    public static final int color_ai_label_device_list_bg_color = 0x7f06014a;
    public static final int color_ai_label_device_list_bg_color_dark = 0x7f06014b;
    public static final int color_album_today_title = 0x7f06014c;
    public static final int color_album_today_title_dark = 0x7f06014d;
    public static final int color_calendar_selected_bg = 0x7f06014e;
    public static final int color_calendar_selected_cur_bg = 0x7f06014f;
    public static final int color_cancel_account_resend = 0x7f060150;
    public static final int color_cancel_account_resend_dark = 0x7f060151;
    public static final int color_collection_tab = 0x7f060152;
    public static final int color_collection_tab_dark = 0x7f060153;
    /**
     * Here a name and its _dark form are neighbours: 0x154 and 0x155. This holds only when no
     * other suffix sorts between them, as the next few entries show.
     */
    public static final int color_common_base_black = 0x7f060154;
    public static final int color_common_base_black_dark = 0x7f060155;
    /**
     * color_common_base_custom (0x156) and color_common_base_custom_dark (0x159) are split by
     * custom_album (0x157) and custom_album_dark (0x158), because 'a' sorts before 'd'. Code that
     * pairs a base with its _dark variant must name both fields explicitly.
     */
    public static final int color_common_base_custom = 0x7f060156;
    public static final int color_common_base_custom_album = 0x7f060157;
    public static final int color_common_base_custom_album_dark = 0x7f060158;
    public static final int color_common_base_custom_dark = 0x7f060159;
    public static final int color_common_base_gray = 0x7f06015a;
    public static final int color_common_base_gray_dark = 0x7f06015b;
    public static final int color_common_base_lightblack = 0x7f06015c;
    public static final int color_common_base_lightblack_dark = 0x7f06015d;
    public static final int color_common_base_text = 0x7f06015e;
    public static final int color_common_base_text_dark = 0x7f06015f;
    public static final int color_common_base_white = 0x7f060160;
    public static final int color_common_base_white_dark = 0x7f060161;
    public static final int color_common_base_yellow = 0x7f060162;
    public static final int color_common_base_yellow_dark = 0x7f060163;
    public static final int color_common_btn_globalhollow_frame_disabled = 0x7f060164;
    public static final int color_common_btn_globalhollow_frame_disabled_dark = 0x7f060165;
    public static final int color_common_btn_globalhollow_frame_normal = 0x7f060166;
    public static final int color_common_btn_globalhollow_frame_normal_dark = 0x7f060167;
    public static final int color_common_btn_globalhollow_text_disabled = 0x7f060168;
    public static final int color_common_btn_globalhollow_text_disabled_dark = 0x7f060169;
    public static final int color_common_btn_globalhollow_text_normal = 0x7f06016a;
    public static final int color_common_btn_globalhollow_text_normal_dark = 0x7f06016b;
    public static final int color_common_btn_globalsolid_bg_disabled = 0x7f06016c;
    public static final int color_common_btn_globalsolid_bg_disabled_dark = 0x7f06016d;
    public static final int color_common_btn_globalsolid_bg_normal = 0x7f06016e;
    public static final int color_common_btn_globalsolid_bg_normal_dark = 0x7f06016f;
    public static final int color_common_btn_globalsolid_text_disabled = 0x7f060170;
    public static final int color_common_btn_globalsolid_text_disabled_dark = 0x7f060171;
    public static final int color_common_btn_globalsolid_text_normal = 0x7f060172;
    public static final int color_common_btn_globalsolid_text_normal_dark = 0x7f060173;
    public static final int color_common_calendar_date_text_disabled = 0x7f060174;
    public static final int color_common_calendar_date_text_disabled_dark = 0x7f060175;
    public static final int color_common_calendar_date_text_normal = 0x7f060176;
    public static final int color_common_calendar_date_text_normal_dark = 0x7f060177;
    public static final int color_common_dialog_cicle_frame = 0x7f060178;
    public static final int color_common_dialog_cicle_frame_dark = 0x7f060179;
    public static final int color_common_edit_global_bg_disabled = 0x7f06017a;
    public static final int color_common_edit_global_bg_disabled_dark = 0x7f06017b;
    public static final int color_common_edit_global_bg_normal = 0x7f06017c;
    public static final int color_common_edit_global_bg_normal_dark = 0x7f06017d;
    public static final int color_common_edit_global_cursor_bg = 0x7f06017e;
    public static final int color_common_edit_global_cursor_bg_dark = 0x7f06017f;
    /**
     * Three variants share this stem. _2026 (0x181) falls between the base (0x180) and _dark
     * (0x182) because the digit '2' (0x32) sorts before 'd' (0x64).
     */
    public static final int color_common_edit_global_frame_bg = 0x7f060180;
    public static final int color_common_edit_global_frame_bg_2026 = 0x7f060181;
    public static final int color_common_edit_global_frame_bg_dark = 0x7f060182;
    public static final int color_common_edit_global_text_hint = 0x7f060183;
    public static final int color_common_edit_global_text_hint_2026 = 0x7f060184;
    public static final int color_common_edit_global_text_hint_dark = 0x7f060185;
    /**
     * Four variants appear here in the order base (0x186), _2026 (0x187), _2026_dark (0x188),
     * _dark (0x189). Whenever a digit suffix exists, the base name and its _dark form are never
     * adjacent ids.
     */
    public static final int color_common_edit_global_text_normal = 0x7f060186;
    public static final int color_common_edit_global_text_normal_2026 = 0x7f060187;
    public static final int color_common_edit_global_text_normal_2026_dark = 0x7f060188;
    public static final int color_common_edit_global_text_normal_dark = 0x7f060189;
    /**
     * The baritem entries repeat the same four-way order: 0x18a base, 0x18b _2026, 0x18c
     * _2026_dark, 0x18d _dark.
     */
    public static final int color_common_label_baritem_bg = 0x7f06018a;
    public static final int color_common_label_baritem_bg_2026 = 0x7f06018b;
    public static final int color_common_label_baritem_bg_2026_dark = 0x7f06018c;
    public static final int color_common_label_baritem_bg_dark = 0x7f06018d;
    public static final int color_common_label_primary_text = 0x7f06018e;
    public static final int color_common_label_primary_text_dark = 0x7f06018f;
    public static final int color_common_label_primary_text_sub = 0x7f060190;
    public static final int color_common_label_primary_text_sub_dark = 0x7f060191;
    public static final int color_common_label_secondary_text = 0x7f060192;
    public static final int color_common_label_secondary_text_dark = 0x7f060193;
    public static final int color_common_label_text_disabled = 0x7f060194;
    public static final int color_common_label_text_disabled_dark = 0x7f060195;
    public static final int color_common_label_text_selected = 0x7f060196;
    public static final int color_common_label_text_selected_dark = 0x7f060197;
    public static final int color_common_line_divider_bg = 0x7f060198;
    public static final int color_common_line_divider_bg_dark = 0x7f060199;
    public static final int color_common_view_mask_bg = 0x7f06019a;
    public static final int color_common_view_mask_bg_dark = 0x7f06019b;
    public static final int color_common_view_masktip_bg = 0x7f06019c;
    public static final int color_common_view_masktip_bg_dark = 0x7f06019d;
    public static final int color_common_view_popview_bg = 0x7f06019e;
    public static final int color_common_view_popview_bg_dark = 0x7f06019f;
    public static final int color_common_view_primary_bg = 0x7f0601a0;
    public static final int color_common_view_primary_bg_dark = 0x7f0601a1;
    public static final int color_common_view_secondary_bg = 0x7f0601a2;
    public static final int color_common_view_secondary_bg_dark = 0x7f0601a3;
    public static final int color_common_view_third_bg = 0x7f0601a4;
    public static final int color_common_view_third_bg_dark = 0x7f0601a5;
    public static final int color_confirm_text_color = 0x7f0601a6;
    public static final int color_device_list_cloud_point_text = 0x7f0601a7;
    public static final int color_device_view_card_bg = 0x7f0601a8;
    public static final int color_device_view_card_bg_dark = 0x7f0601a9;
    /**
     * color_dfdfdf (0x1aa) sits between color_device_view_card_bg_dark (0x1a9) and
     * color_discover_label_appearedtip_text (0x1ab). Its third letter 'f' sorts after 'e' and
     * before 'i'.
     */
    public static final int color_dfdfdf = 0x7f0601aa;
    public static final int color_discover_label_appearedtip_text = 0x7f0601ab;
    public static final int color_discover_label_appearedtip_text_dark = 0x7f0601ac;
    public static final int color_discover_label_tag_text = 0x7f0601ad;
    public static final int color_discover_label_tag_text_dark = 0x7f0601ae;
    public static final int color_discover_view_mask_bg = 0x7f0601af;
    public static final int color_discover_view_mask_bg_dark = 0x7f0601b0;
    public static final int color_event_section_color = 0x7f0601b1;
    public static final int color_flow_tab_selector = 0x7f0601b2;
    public static final int color_horizontal_menu_txt_color = 0x7f0601b3;
    public static final int color_horizontal_menu_txt_color_dark = 0x7f0601b4;
    public static final int color_live_video_quality_selector = 0x7f0601b5;
    public static final int color_login_edit_account_bg = 0x7f0601b6;
    public static final int color_login_edit_account_bg_dark = 0x7f0601b7;
    public static final int color_login_edit_account_hint = 0x7f0601b8;
    public static final int color_login_edit_account_hint_dark = 0x7f0601b9;
    public static final int color_login_edit_account_normal = 0x7f0601ba;
    public static final int color_login_edit_account_normal_dark = 0x7f0601bb;
    public static final int color_login_edit_global_text_hint_2026 = 0x7f0601bc;
    public static final int color_login_edit_global_text_hint_2026_dark = 0x7f0601bd;
    public static final int color_login_label_cancelaccountresend_text_disabled = 0x7f0601be;
    public static final int color_login_label_cancelaccountresend_text_disabled_dark = 0x7f0601bf;
    public static final int color_login_label_cancelaccounttip_text = 0x7f0601c0;
    public static final int color_login_label_cancelaccounttip_text_dark = 0x7f0601c1;
    public static final int color_login_label_mark_text_light = 0x7f0601c2;
    public static final int color_login_label_mark_text_light_dark = 0x7f0601c3;
    /**
     * Not every name here has a _dark form beside it. color_login_label_secondary_text (0x1c4) is
     * followed directly by color_login_label_white_text (0x1c5), so a _dark field cannot be
     * assumed to exist for any name.
     */
    public static final int color_login_label_secondary_text = 0x7f0601c4;
    public static final int color_login_label_white_text = 0x7f0601c5;
    public static final int color_login_label_white_text_dark = 0x7f0601c6;
    public static final int color_login_line_accountdivider_bg = 0x7f0601c7;
    public static final int color_login_line_accountdivider_bg_dark = 0x7f0601c8;
    public static final int color_login_line_countrydivider_bg = 0x7f0601c9;
    public static final int color_login_line_countrydivider_bg_dark = 0x7f0601ca;
    public static final int color_login_line_countrylistdivider_bg = 0x7f0601cb;
    public static final int color_login_line_countrylistdivider_bg_dark = 0x7f0601cc;
    public static final int color_me_clip_sub_content = 0x7f0601cd;
    public static final int color_me_clip_sub_content_dark = 0x7f0601ce;
    public static final int color_me_divide = 0x7f0601cf;
    public static final int color_me_divide_dark = 0x7f0601d0;
    public static final int color_me_label_album_text = 0x7f0601d1;
    public static final int color_me_label_album_text_dark = 0x7f0601d2;
    public static final int color_me_text_code_change = 0x7f0601d3;
    public static final int color_me_text_get_it_free = 0x7f0601d4;
    public static final int color_me_text_main = 0x7f0601d5;
    public static final int color_me_view_cloudstrorage_bg = 0x7f0601d6;
    public static final int color_me_view_cloudstrorage_bg_dark = 0x7f0601d7;
    public static final int color_media_label_screen_text = 0x7f0601d8;
    public static final int color_media_label_screen_text_dark = 0x7f0601d9;
    /**
     * The ids jump from 0x1d9 on the line above to 0x1dc here. Another reason never to compute an
     * id by offset from its neighbour.
     */
    public static final int color_player_label_bartitle_text = 0x7f0601dc;
    public static final int color_player_label_bartitle_text_dark = 0x7f0601dd;
    public static final int color_player_label_celltime_text = 0x7f0601de;
    public static final int color_player_label_celltime_text_dark = 0x7f0601df;
    public static final int color_player_line_primarydivider_bg = 0x7f0601e0;
    public static final int color_player_line_primarydivider_bg_dark = 0x7f0601e1;
    public static final int color_player_view_cell_bg = 0x7f0601e2;
    public static final int color_player_view_cell_bg_dark = 0x7f0601e3;
    public static final int color_player_view_lane_bg = 0x7f0601e4;
    public static final int color_player_view_lane_bg_dark = 0x7f0601e5;
    public static final int color_player_view_primary_bg = 0x7f0601e6;
    public static final int color_player_view_primary_bg_dark = 0x7f0601e7;
    public static final int color_player_view_secondary_bg = 0x7f0601e8;
    public static final int color_player_view_secondary_bg_dark = 0x7f0601e9;
    public static final int color_player_view_tertiary_bg = 0x7f0601ea;
    /**
     * These two entries are single names with no _dark form beside them, at 0x1eb and 0x1ec.
     */
    public static final int color_ptz_add_selector = 0x7f0601eb;
    public static final int color_seek_bar_circle = 0x7f0601ec;
    /**
     * The next shown id after 0x1ec is 0x1f7. The _2026 and _2026_dark pair that follows is
     * adjacent at 0x1f7 and 0x1f8 because no other suffix of this stem sorts between them.
     */
    public static final int color_txt_title_2026 = 0x7f0601f7;
    public static final int color_txt_title_2026_dark = 0x7f0601f8;
    /**
     * common_btn_cancel_text and common_btn_confirm_text each pair with a _dark form at
     * consecutive ids: 0x207/0x208 and 0x209/0x20a.
     */
    public static final int common_btn_cancel_text = 0x7f060207;
    public static final int common_btn_cancel_text_dark = 0x7f060208;
    public static final int common_btn_confirm_text = 0x7f060209;
    public static final int common_btn_confirm_text_dark = 0x7f06020a;
    /**
     * common_google_signin_btn_text_dark (0x20b) precedes its _default, _disabled, _focused and
     * _pressed forms (0x20c to 0x20f) because it is their prefix. _default precedes _disabled
     * because 'e' sorts before 'i'.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f06020b;
    public static final int common_google_signin_btn_text_dark_default = 0x7f06020c;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f06020d;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f06020e;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f06020f;
    /**
     * The light set mirrors the dark set five ids higher: 0x210 to 0x214, then
     * common_google_signin_btn_tint at 0x215.
     */
    public static final int common_google_signin_btn_text_light = 0x7f060210;
    public static final int common_google_signin_btn_text_light_default = 0x7f060211;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f060212;
    public static final int common_google_signin_btn_text_light_focused = 0x7f060213;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f060214;
    public static final int common_google_signin_btn_tint = 0x7f060215;
    /**
     * controller_view_bg (0x216) sits between the common_ and design_ entries because "co"
     * followed by 'n' sorts after "com" and before "de".
     */
    public static final int controller_view_bg = 0x7f060216;
    public static final int design_bottom_navigation_shadow_color = 0x7f060217;
    public static final int design_box_stroke_color = 0x7f060218;
    /**
     * The design_dark_default entries (0x219 to 0x225) all come before the design_default entries
     * (0x226 to 0x232) because "da" sorts before "de". The two sets are thirteen ids apart here,
     * but nothing in this class keeps that stride.
     */
    public static final int design_dark_default_color_background = 0x7f060219;
    public static final int design_dark_default_color_error = 0x7f06021a;
    public static final int design_dark_default_color_on_background = 0x7f06021b;
    public static final int design_dark_default_color_on_error = 0x7f06021c;
    public static final int design_dark_default_color_on_primary = 0x7f06021d;
    public static final int design_dark_default_color_on_secondary = 0x7f06021e;
    public static final int design_dark_default_color_on_surface = 0x7f06021f;
    public static final int design_dark_default_color_primary = 0x7f060220;
    public static final int design_dark_default_color_primary_dark = 0x7f060221;
    public static final int design_dark_default_color_primary_variant = 0x7f060222;
    public static final int design_dark_default_color_secondary = 0x7f060223;
    public static final int design_dark_default_color_secondary_variant = 0x7f060224;
    public static final int design_dark_default_color_surface = 0x7f060225;
    public static final int design_default_color_background = 0x7f060226;
    public static final int design_default_color_error = 0x7f060227;
    public static final int design_default_color_on_background = 0x7f060228;
    public static final int design_default_color_on_error = 0x7f060229;
    public static final int design_default_color_on_primary = 0x7f06022a;
    public static final int design_default_color_on_secondary = 0x7f06022b;
    public static final int design_default_color_on_surface = 0x7f06022c;
    public static final int design_default_color_primary = 0x7f06022d;
    public static final int design_default_color_primary_dark = 0x7f06022e;
    public static final int design_default_color_primary_variant = 0x7f06022f;
    public static final int design_default_color_secondary = 0x7f060230;
    public static final int design_default_color_secondary_variant = 0x7f060231;
    public static final int design_default_color_surface = 0x7f060232;
    /**
     * design_error (0x233) comes after design_default_color_surface because "e" sorts after "d" at
     * the seventh character. It is a separate id from design_default_color_error (0x227) and
     * design_dark_default_color_error (0x21a).
     */
    public static final int design_error = 0x7f060233;
    public static final int design_fab_shadow_end_color = 0x7f060234;
    public static final int design_fab_shadow_mid_color = 0x7f060235;
    public static final int design_fab_shadow_start_color = 0x7f060236;
    public static final int design_fab_stroke_end_inner_color = 0x7f060237;
    public static final int design_fab_stroke_end_outer_color = 0x7f060238;
    public static final int design_fab_stroke_top_inner_color = 0x7f060239;
    public static final int design_fab_stroke_top_outer_color = 0x7f06023a;
    public static final int design_icon_tint = 0x7f06023b;
    public static final int design_snackbar_background_color = 0x7f06023c;
    public static final int dim_foreground_disabled_material_dark = 0x7f06023d;
    public static final int dim_foreground_disabled_material_light = 0x7f06023e;
    public static final int dim_foreground_material_dark = 0x7f06023f;
    public static final int dim_foreground_material_light = 0x7f060240;
    /**
     * door_bell_battery_low (0x242) precedes doorbell_setting_color (0x243) because '_' (0x5f)
     * sorts before 'b' (0x62). The two names are spelled differently, and each must be written
     * exactly as declared.
     */
    public static final int door_bell_battery_low = 0x7f060242;
    public static final int doorbell_setting_color = 0x7f060243;
    /**
     * The two border entries sort on "sel" against "uns", so _selected gets 0x245 and _unselected
     * 0x246. The ids say nothing about which state is active.
     */
    public static final int edit_text_border_selected = 0x7f060245;
    public static final int edit_text_border_unselected = 0x7f060246;
    public static final int edit_text_default_color = 0x7f060247;
    /**
     * This dark and light pair is adjacent (0x24b, 0x24c). It is distinct from design_error,
     * mtrl_error and the m3 error entries, each of which has its own id.
     */
    public static final int error_color_material_dark = 0x7f06024b;
    public static final int error_color_material_light = 0x7f06024c;
    public static final int face_dynamic_text_color = 0x7f06024e;
    public static final int familycircle_title_state = 0x7f06024f;
    public static final int familycircle_title_state_dark = 0x7f060250;
    public static final int foreground_material_dark = 0x7f060251;
    public static final int foreground_material_light = 0x7f060252;
    public static final int forget_password_email_hint = 0x7f060253;
    public static final int gray_90p = 0x7f060254;
    public static final int gray_color_700 = 0x7f060255;
    public static final int grey = 0x7f060256;
    public static final int highlighted_text_material_dark = 0x7f060257;
    public static final int highlighted_text_material_light = 0x7f060258;
    public static final int item_foreground = 0x7f060276;
    public static final int label_text_dangerous_color = 0x7f060277;
    public static final int label_text_dangerous_color_dark = 0x7f060278;
    public static final int label_text_familiar_color = 0x7f060279;
    public static final int label_text_familiar_color_dark = 0x7f06027a;
    /**
     * Java names are case sensitive, so lightGrey must be written with the capital 'G'. It takes
     * 0x27b and is unrelated to grey (0x256) and gray_90p (0x254).
     */
    public static final int lightGrey = 0x7f06027b;
    public static final int link_account_text_style = 0x7f06027d;
    public static final int link_account_text_style_dark = 0x7f06027e;
    public static final int live_page_battery_charging = 0x7f06027f;
    public static final int login_email_password_divider = 0x7f060280;
    /**
     * The m3_ block starts at 0x281 and sorts entirely before the material_ block because '3'
     * (0x33) sorts before 'a' (0x61). Both blocks sort after login_email_password_divider (0x280).
     */
    public static final int m3_appbar_overlay_color = 0x7f060281;
    public static final int m3_assist_chip_icon_tint_color = 0x7f060282;
    public static final int m3_assist_chip_stroke_color = 0x7f060283;
    public static final int m3_button_background_color_selector = 0x7f060285;
    public static final int m3_button_foreground_color_selector = 0x7f060286;
    public static final int m3_button_outline_color_selector = 0x7f060287;
    public static final int m3_button_ripple_color = 0x7f060288;
    public static final int m3_button_ripple_color_selector = 0x7f060289;
    public static final int m3_calendar_item_disabled_text = 0x7f06028a;
    public static final int m3_calendar_item_stroke_color = 0x7f06028b;
    public static final int m3_card_foreground_color = 0x7f06028c;
    public static final int m3_card_ripple_color = 0x7f06028d;
    public static final int m3_card_stroke_color = 0x7f06028e;
    public static final int m3_chip_assist_text_color = 0x7f060291;
    public static final int m3_chip_background_color = 0x7f060292;
    public static final int m3_chip_ripple_color = 0x7f060293;
    public static final int m3_chip_stroke_color = 0x7f060294;
    public static final int m3_chip_text_color = 0x7f060295;
    /**
     * The m3_dark_ text entries (0x296 to 0x29a) sort before m3_default_ (0x29b, 0x29c) because
     * "da" precedes "de". They are separate ids from the m3_dynamic_dark_ entries below.
     */
    public static final int m3_dark_default_color_primary_text = 0x7f060296;
    public static final int m3_dark_default_color_secondary_text = 0x7f060297;
    public static final int m3_dark_highlighted_text = 0x7f060298;
    public static final int m3_dark_hint_foreground = 0x7f060299;
    public static final int m3_dark_primary_text_disable_only = 0x7f06029a;
    public static final int m3_default_color_primary_text = 0x7f06029b;
    public static final int m3_default_color_secondary_text = 0x7f06029c;
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f06029d;
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f06029e;
    public static final int m3_dynamic_dark_highlighted_text = 0x7f06029f;
    public static final int m3_dynamic_dark_hint_foreground = 0x7f0602a0;
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0602a1;
    public static final int m3_dynamic_default_color_primary_text = 0x7f0602a2;
    public static final int m3_dynamic_default_color_secondary_text = 0x7f0602a3;
    public static final int m3_dynamic_highlighted_text = 0x7f0602a4;
    public static final int m3_dynamic_hint_foreground = 0x7f0602a5;
    public static final int m3_dynamic_primary_text_disable_only = 0x7f0602a6;
    public static final int m3_elevated_chip_background_color = 0x7f0602a8;
    public static final int m3_highlighted_text = 0x7f0602ad;
    public static final int m3_hint_foreground = 0x7f0602ae;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0602b0;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0602b1;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f0602b2;
    public static final int m3_navigation_item_background_color = 0x7f0602b3;
    public static final int m3_navigation_item_icon_tint = 0x7f0602b4;
    public static final int m3_navigation_item_text_color = 0x7f0602b6;
    public static final int m3_popupmenu_overlay_color = 0x7f0602ba;
    public static final int m3_primary_text_disable_only = 0x7f0602bb;
    public static final int m3_radiobutton_ripple_tint = 0x7f0602bd;
    /**
     * Tone suffixes sort as text, not as numbers: neutral0, neutral10, neutral100, then neutral20.
     * So neutral100 (0x2c1) has a lower id than neutral20 (0x2c4), and walking these ids in
     * ascending order will not visit tones in numeric order.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0602bf;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0602c0;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0602c1;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0602c4;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0602c7;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0602c9;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0602ca;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0602cc;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0602cd;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0602ce;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0602d0;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0602d3;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0602d6;
    /**
     * The neutral_variant entries start after neutral99 (0x2d6) because '_' (0x5f) sorts after
     * every digit, the highest being '9' (0x39). neutral_variant0 therefore takes 0x2d7.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0602d7;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0602d8;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0602d9;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0602da;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0602db;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0602dc;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0602dd;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0602de;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0602df;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0602e0;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0602e1;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0602e2;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0602e3;
    /**
     * Within each tone family the order is 0, 10, 100, 20, 30, and so on up to 99. For example,
     * primary0 is 0x2e4, primary10 is 0x2e5, primary100 is 0x2e6 and primary20 is 0x2e7.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f0602e4;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f0602e5;
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f0602e6;
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f0602e7;
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f0602e8;
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f0602e9;
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f0602ea;
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f0602eb;
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f0602ec;
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f0602ed;
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f0602ee;
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f0602ef;
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f0602f0;
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0602f1;
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0602f2;
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0602f3;
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0602f4;
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0602f5;
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0602f6;
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0602f7;
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0602f8;
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0602f9;
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0602fa;
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0602fb;
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0602fc;
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0602fd;
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0602fe;
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0602ff;
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f060300;
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060301;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060302;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060303;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060304;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060305;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060306;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060307;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060308;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060309;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f06030a;
    /**
     * The non-dynamic reference tones start with error0 at 0x30b. They are separate fields from
     * the dynamic set above, so error40 and m3_ref_palette_dynamic_primary40 are unrelated ids
     * even though they share a suffix form.
     */
    public static final int m3_ref_palette_error0 = 0x7f06030b;
    public static final int m3_ref_palette_error10 = 0x7f06030c;
    public static final int m3_ref_palette_error100 = 0x7f06030d;
    public static final int m3_ref_palette_error20 = 0x7f06030e;
    public static final int m3_ref_palette_error30 = 0x7f06030f;
    public static final int m3_ref_palette_error40 = 0x7f060310;
    public static final int m3_ref_palette_error50 = 0x7f060311;
    public static final int m3_ref_palette_error60 = 0x7f060312;
    public static final int m3_ref_palette_error70 = 0x7f060313;
    public static final int m3_ref_palette_error80 = 0x7f060314;
    public static final int m3_ref_palette_error90 = 0x7f060315;
    public static final int m3_ref_palette_error95 = 0x7f060316;
    public static final int m3_ref_palette_error99 = 0x7f060317;
    /**
     * neutral100 (0x31a) and neutral20 (0x31d) are three apart, while neutral0 to neutral100 run
     * consecutively. Spacing inside one family is uneven, so use only the named fields.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f060318;
    public static final int m3_ref_palette_neutral10 = 0x7f060319;
    public static final int m3_ref_palette_neutral100 = 0x7f06031a;
    public static final int m3_ref_palette_neutral20 = 0x7f06031d;
    public static final int m3_ref_palette_neutral30 = 0x7f060320;
    public static final int m3_ref_palette_neutral40 = 0x7f060322;
    public static final int m3_ref_palette_neutral50 = 0x7f060323;
    public static final int m3_ref_palette_neutral60 = 0x7f060325;
    public static final int m3_ref_palette_neutral70 = 0x7f060326;
    public static final int m3_ref_palette_neutral80 = 0x7f060327;
    public static final int m3_ref_palette_neutral90 = 0x7f060329;
    public static final int m3_ref_palette_neutral95 = 0x7f06032c;
    public static final int m3_ref_palette_neutral99 = 0x7f06032f;
    public static final int m3_ref_palette_neutral_variant0 = 0x7f060330;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f060331;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f060332;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f060333;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f060334;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f060335;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f060336;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f060337;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f060338;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f060339;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f06033a;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f06033b;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f06033c;
    public static final int m3_ref_palette_primary0 = 0x7f06033d;
    public static final int m3_ref_palette_primary10 = 0x7f06033e;
    public static final int m3_ref_palette_primary100 = 0x7f06033f;
    public static final int m3_ref_palette_primary20 = 0x7f060340;
    public static final int m3_ref_palette_primary30 = 0x7f060341;
    public static final int m3_ref_palette_primary40 = 0x7f060342;
    public static final int m3_ref_palette_primary50 = 0x7f060343;
    public static final int m3_ref_palette_primary60 = 0x7f060344;
    public static final int m3_ref_palette_primary70 = 0x7f060345;
    public static final int m3_ref_palette_primary80 = 0x7f060346;
    public static final int m3_ref_palette_primary90 = 0x7f060347;
    public static final int m3_ref_palette_primary95 = 0x7f060348;
    public static final int m3_ref_palette_primary99 = 0x7f060349;
    public static final int m3_ref_palette_secondary0 = 0x7f06034a;
    public static final int m3_ref_palette_secondary10 = 0x7f06034b;
    public static final int m3_ref_palette_secondary100 = 0x7f06034c;
    public static final int m3_ref_palette_secondary20 = 0x7f06034d;
    public static final int m3_ref_palette_secondary30 = 0x7f06034e;
    public static final int m3_ref_palette_secondary40 = 0x7f06034f;
    public static final int m3_ref_palette_secondary50 = 0x7f060350;
    public static final int m3_ref_palette_secondary60 = 0x7f060351;
    public static final int m3_ref_palette_secondary70 = 0x7f060352;
    public static final int m3_ref_palette_secondary80 = 0x7f060353;
    public static final int m3_ref_palette_secondary90 = 0x7f060354;
    public static final int m3_ref_palette_secondary95 = 0x7f060355;
    public static final int m3_ref_palette_secondary99 = 0x7f060356;
    public static final int m3_ref_palette_tertiary0 = 0x7f060357;
    public static final int m3_ref_palette_tertiary10 = 0x7f060358;
    public static final int m3_ref_palette_tertiary100 = 0x7f060359;
    public static final int m3_ref_palette_tertiary20 = 0x7f06035a;
    public static final int m3_ref_palette_tertiary30 = 0x7f06035b;
    public static final int m3_ref_palette_tertiary40 = 0x7f06035c;
    public static final int m3_ref_palette_tertiary50 = 0x7f06035d;
    public static final int m3_ref_palette_tertiary60 = 0x7f06035e;
    public static final int m3_ref_palette_tertiary70 = 0x7f06035f;
    public static final int m3_ref_palette_tertiary80 = 0x7f060360;
    public static final int m3_ref_palette_tertiary90 = 0x7f060361;
    public static final int m3_ref_palette_tertiary95 = 0x7f060362;
    public static final int m3_ref_palette_tertiary99 = 0x7f060363;
    /**
     * This entry and the slider entries that follow sort after m3_ref_ because 's' follows 'r'.
     * m3_selection_ precedes m3_slider_ because 'e' sorts before 'l'.
     */
    public static final int m3_selection_control_ripple_color_selector = 0x7f060365;
    public static final int m3_slider_active_track_color = 0x7f060367;
    public static final int m3_slider_halo_color = 0x7f060368;
    public static final int m3_slider_inactive_track_color = 0x7f060369;
    public static final int m3_slider_thumb_color = 0x7f06036a;
    public static final int m3_switch_thumb_tint = 0x7f06036b;
    public static final int m3_switch_track_tint = 0x7f06036c;
    /**
     * The m3_sys_color_dark_ family runs from 0x36d to 0x38e. dark_surface is 0x384 while
     * dark_surface_variant is 0x38c, so even closely named ids are not a fixed stride apart.
     */
    public static final int m3_sys_color_dark_background = 0x7f06036d;
    public static final int m3_sys_color_dark_error = 0x7f06036e;
    public static final int m3_sys_color_dark_error_container = 0x7f06036f;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f060370;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f060371;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f060372;
    public static final int m3_sys_color_dark_on_background = 0x7f060373;
    public static final int m3_sys_color_dark_on_error = 0x7f060374;
    public static final int m3_sys_color_dark_on_error_container = 0x7f060375;
    public static final int m3_sys_color_dark_on_primary = 0x7f060376;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f060377;
    public static final int m3_sys_color_dark_on_secondary = 0x7f060378;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f060379;
    public static final int m3_sys_color_dark_on_surface = 0x7f06037a;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f06037b;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f06037c;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f06037d;
    public static final int m3_sys_color_dark_outline = 0x7f06037e;
    public static final int m3_sys_color_dark_primary = 0x7f060380;
    public static final int m3_sys_color_dark_primary_container = 0x7f060381;
    public static final int m3_sys_color_dark_secondary = 0x7f060382;
    public static final int m3_sys_color_dark_secondary_container = 0x7f060383;
    public static final int m3_sys_color_dark_surface = 0x7f060384;
    public static final int m3_sys_color_dark_surface_variant = 0x7f06038c;
    public static final int m3_sys_color_dark_tertiary = 0x7f06038d;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f06038e;
    /**
     * The dynamic_dark family runs from 0x38f to 0x3ac and sorts before dynamic_light because 'd'
     * precedes 'l'. Each name here is a field separate from its non-dynamic twin above, for
     * example dynamic_dark_primary at 0x39e against dark_primary at 0x380.
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f06038f;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060390;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060391;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060392;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060393;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060394;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060395;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f060396;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060397;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060398;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060399;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06039a;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06039b;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f06039c;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f06039e;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f06039f;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0603a0;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0603a1;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f0603a2;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0603aa;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0603ab;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0603ac;
    /**
     * The dynamic_light family runs from 0x3ad to 0x3ca. It sits between dynamic_dark and the
     * plain light_ family because "dynamic" sorts before "light".
     */
    public static final int m3_sys_color_dynamic_light_background = 0x7f0603ad;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0603ae;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0603af;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0603b0;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f0603b1;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0603b2;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0603b3;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0603b4;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0603b5;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0603b6;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0603b7;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0603b8;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0603b9;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f0603ba;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f0603bc;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0603bd;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f0603be;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0603bf;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f0603c0;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0603c8;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0603c9;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0603ca;
    /**
     * The plain light_ family starts at 0x3d7. As in the dark family, light_surface (0x3ee) and
     * light_surface_variant (0x3f6) are eight ids apart.
     */
    public static final int m3_sys_color_light_background = 0x7f0603d7;
    public static final int m3_sys_color_light_error = 0x7f0603d8;
    public static final int m3_sys_color_light_error_container = 0x7f0603d9;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f0603da;
    public static final int m3_sys_color_light_inverse_primary = 0x7f0603db;
    public static final int m3_sys_color_light_inverse_surface = 0x7f0603dc;
    public static final int m3_sys_color_light_on_background = 0x7f0603dd;
    public static final int m3_sys_color_light_on_error = 0x7f0603de;
    public static final int m3_sys_color_light_on_error_container = 0x7f0603df;
    public static final int m3_sys_color_light_on_primary = 0x7f0603e0;
    public static final int m3_sys_color_light_on_primary_container = 0x7f0603e1;
    public static final int m3_sys_color_light_on_secondary = 0x7f0603e2;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f0603e3;
    public static final int m3_sys_color_light_on_surface = 0x7f0603e4;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f0603e5;
    public static final int m3_sys_color_light_on_tertiary = 0x7f0603e6;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f0603e7;
    public static final int m3_sys_color_light_outline = 0x7f0603e8;
    public static final int m3_sys_color_light_primary = 0x7f0603ea;
    public static final int m3_sys_color_light_primary_container = 0x7f0603eb;
    public static final int m3_sys_color_light_secondary = 0x7f0603ec;
    public static final int m3_sys_color_light_secondary_container = 0x7f0603ed;
    public static final int m3_sys_color_light_surface = 0x7f0603ee;
    public static final int m3_sys_color_light_surface_variant = 0x7f0603f6;
    public static final int m3_sys_color_light_tertiary = 0x7f0603f7;
    public static final int m3_sys_color_light_tertiary_container = 0x7f0603f8;
    /**
     * m3_tabs_ (0x405) follows m3_sys_ because 't' sorts after 's'. The m3_text_ and m3_textfield_
     * entries follow in turn, since "tex" sorts after "tab".
     */
    public static final int m3_tabs_icon_color = 0x7f060405;
    public static final int m3_tabs_ripple_color = 0x7f060407;
    public static final int m3_text_button_background_color_selector = 0x7f06040b;
    public static final int m3_text_button_foreground_color_selector = 0x7f06040c;
    public static final int m3_text_button_ripple_color_selector = 0x7f06040d;
    public static final int m3_textfield_filled_background_color = 0x7f06040e;
    public static final int m3_textfield_indicator_text_color = 0x7f06040f;
    public static final int m3_textfield_input_text_color = 0x7f060410;
    public static final int m3_textfield_label_color = 0x7f060411;
    public static final int m3_textfield_stroke_color = 0x7f060412;
    /**
     * The timepicker entries run from 0x413 to 0x41b. The secondary_text_button pair sorts last
     * among them because 's' follows 'd' and 'c' at that position.
     */
    public static final int m3_timepicker_button_background_color = 0x7f060413;
    public static final int m3_timepicker_button_ripple_color = 0x7f060414;
    public static final int m3_timepicker_button_text_color = 0x7f060415;
    public static final int m3_timepicker_clock_text_color = 0x7f060416;
    public static final int m3_timepicker_display_background_color = 0x7f060417;
    public static final int m3_timepicker_display_ripple_color = 0x7f060418;
    public static final int m3_timepicker_display_text_color = 0x7f060419;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f06041a;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f06041b;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f06041d;
    /**
     * The material_ block begins at 0x41e, after the whole m3_ block ends at
     * m3_tonal_button_ripple_color_selector (0x41d).
     */
    public static final int material_blue_grey_800 = 0x7f06041e;
    public static final int material_blue_grey_900 = 0x7f06041f;
    public static final int material_blue_grey_950 = 0x7f060420;
    public static final int material_cursor_color = 0x7f060421;
    public static final int material_deep_teal_200 = 0x7f060422;
    public static final int material_deep_teal_500 = 0x7f060423;
    public static final int material_divider_color = 0x7f060424;
    /**
     * A second tone set under a different prefix, starting at 0x425. Its ids are distinct from the
     * m3_ref_palette_dynamic ones even where the suffix matches: material_dynamic_neutral0 is
     * 0x7f060425 while m3_ref_palette_dynamic_neutral0 is 0x7f0602bf.
     */
    public static final int material_dynamic_neutral0 = 0x7f060425;
    public static final int material_dynamic_neutral10 = 0x7f060426;
    public static final int material_dynamic_neutral100 = 0x7f060427;
    public static final int material_dynamic_neutral20 = 0x7f060428;
    public static final int material_dynamic_neutral30 = 0x7f060429;
    public static final int material_dynamic_neutral40 = 0x7f06042a;
    public static final int material_dynamic_neutral50 = 0x7f06042b;
    public static final int material_dynamic_neutral60 = 0x7f06042c;
    public static final int material_dynamic_neutral70 = 0x7f06042d;
    public static final int material_dynamic_neutral80 = 0x7f06042e;
    public static final int material_dynamic_neutral90 = 0x7f06042f;
    public static final int material_dynamic_neutral95 = 0x7f060430;
    public static final int material_dynamic_neutral99 = 0x7f060431;
    public static final int material_dynamic_neutral_variant0 = 0x7f060432;
    public static final int material_dynamic_neutral_variant10 = 0x7f060433;
    public static final int material_dynamic_neutral_variant100 = 0x7f060434;
    public static final int material_dynamic_neutral_variant20 = 0x7f060435;
    public static final int material_dynamic_neutral_variant30 = 0x7f060436;
    public static final int material_dynamic_neutral_variant40 = 0x7f060437;
    public static final int material_dynamic_neutral_variant50 = 0x7f060438;
    public static final int material_dynamic_neutral_variant60 = 0x7f060439;
    public static final int material_dynamic_neutral_variant70 = 0x7f06043a;
    public static final int material_dynamic_neutral_variant80 = 0x7f06043b;
    public static final int material_dynamic_neutral_variant90 = 0x7f06043c;
    public static final int material_dynamic_neutral_variant95 = 0x7f06043d;
    public static final int material_dynamic_neutral_variant99 = 0x7f06043e;
    public static final int material_dynamic_primary0 = 0x7f06043f;
    public static final int material_dynamic_primary10 = 0x7f060440;
    public static final int material_dynamic_primary100 = 0x7f060441;
    public static final int material_dynamic_primary20 = 0x7f060442;
    public static final int material_dynamic_primary30 = 0x7f060443;
    public static final int material_dynamic_primary40 = 0x7f060444;
    public static final int material_dynamic_primary50 = 0x7f060445;
    public static final int material_dynamic_primary60 = 0x7f060446;
    public static final int material_dynamic_primary70 = 0x7f060447;
    public static final int material_dynamic_primary80 = 0x7f060448;
    public static final int material_dynamic_primary90 = 0x7f060449;
    public static final int material_dynamic_primary95 = 0x7f06044a;
    public static final int material_dynamic_primary99 = 0x7f06044b;
    public static final int material_dynamic_secondary0 = 0x7f06044c;
    public static final int material_dynamic_secondary10 = 0x7f06044d;
    public static final int material_dynamic_secondary100 = 0x7f06044e;
    public static final int material_dynamic_secondary20 = 0x7f06044f;
    public static final int material_dynamic_secondary30 = 0x7f060450;
    public static final int material_dynamic_secondary40 = 0x7f060451;
    public static final int material_dynamic_secondary50 = 0x7f060452;
    public static final int material_dynamic_secondary60 = 0x7f060453;
    public static final int material_dynamic_secondary70 = 0x7f060454;
    public static final int material_dynamic_secondary80 = 0x7f060455;
    public static final int material_dynamic_secondary90 = 0x7f060456;
    public static final int material_dynamic_secondary95 = 0x7f060457;
    public static final int material_dynamic_secondary99 = 0x7f060458;
    public static final int material_dynamic_tertiary0 = 0x7f060459;
    public static final int material_dynamic_tertiary10 = 0x7f06045a;
    public static final int material_dynamic_tertiary100 = 0x7f06045b;
    public static final int material_dynamic_tertiary20 = 0x7f06045c;
    public static final int material_dynamic_tertiary30 = 0x7f06045d;
    public static final int material_dynamic_tertiary40 = 0x7f06045e;
    public static final int material_dynamic_tertiary50 = 0x7f06045f;
    public static final int material_dynamic_tertiary60 = 0x7f060460;
    public static final int material_dynamic_tertiary70 = 0x7f060461;
    public static final int material_dynamic_tertiary80 = 0x7f060462;
    public static final int material_dynamic_tertiary90 = 0x7f060463;
    public static final int material_dynamic_tertiary95 = 0x7f060464;
    public static final int material_dynamic_tertiary99 = 0x7f060465;
    /**
     * Text ordering applies here too: material_grey_50 (0x468) comes after material_grey_300
     * (0x467) and before material_grey_600 (0x469), because '5' falls between '3' and '6'.
     */
    public static final int material_grey_100 = 0x7f060466;
    public static final int material_grey_300 = 0x7f060467;
    public static final int material_grey_50 = 0x7f060468;
    public static final int material_grey_600 = 0x7f060469;
    public static final int material_grey_800 = 0x7f06046a;
    public static final int material_grey_850 = 0x7f06046b;
    public static final int material_grey_900 = 0x7f06046c;
    /**
     * Each on_ group lists disabled, emphasis_high_type and emphasis_medium in that order. "d"
     * sorts before "e", and "h" before "m".
     */
    public static final int material_on_background_disabled = 0x7f060471;
    public static final int material_on_background_emphasis_high_type = 0x7f060472;
    public static final int material_on_background_emphasis_medium = 0x7f060473;
    public static final int material_on_primary_disabled = 0x7f060474;
    public static final int material_on_primary_emphasis_high_type = 0x7f060475;
    public static final int material_on_primary_emphasis_medium = 0x7f060476;
    public static final int material_on_surface_disabled = 0x7f060477;
    public static final int material_on_surface_emphasis_high_type = 0x7f060478;
    public static final int material_on_surface_emphasis_medium = 0x7f060479;
    public static final int material_on_surface_stroke = 0x7f06047a;
    /**
     * The slider and timepicker entries run 0x4af to 0x4b9. active_tick_marks precedes
     * active_track because 'i' sorts before 'r' at the eighth character of the suffix.
     */
    public static final int material_slider_active_tick_marks_color = 0x7f0604af;
    public static final int material_slider_active_track_color = 0x7f0604b0;
    public static final int material_slider_halo_color = 0x7f0604b1;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0604b2;
    public static final int material_slider_inactive_track_color = 0x7f0604b3;
    public static final int material_slider_thumb_color = 0x7f0604b4;
    public static final int material_timepicker_button_background = 0x7f0604b5;
    public static final int material_timepicker_button_stroke = 0x7f0604b6;
    public static final int material_timepicker_clock_text_color = 0x7f0604b7;
    public static final int material_timepicker_clockface = 0x7f0604b8;
    public static final int material_timepicker_modebutton_tint = 0x7f0604b9;
    /**
     * merge_30p (0x4f6) comes right before the message_ pair (0x4f7, 0x4f8) because "mer" sorts
     * before "mes". A _30p suffix in one name carries no shared value with black_30p or white_30p.
     */
    public static final int merge_30p = 0x7f0604f6;
    public static final int message_text_color = 0x7f0604f7;
    public static final int message_text_color_dark = 0x7f0604f8;
    /**
     * The mtrl_ block starts at 0x4f9. It sorts after material_ and merge_ because 't' follows
     * both 'a' and 'e' as the second letter.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f0604f9;
    public static final int mtrl_btn_ripple_color = 0x7f0604fa;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0604fb;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0604fc;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0604fd;
    public static final int mtrl_btn_text_color_disabled = 0x7f0604fe;
    public static final int mtrl_btn_text_color_selector = 0x7f0604ff;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060500;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060501;
    public static final int mtrl_calendar_selected_range = 0x7f060502;
    public static final int mtrl_card_view_foreground = 0x7f060503;
    public static final int mtrl_card_view_ripple = 0x7f060504;
    public static final int mtrl_chip_background_color = 0x7f060505;
    public static final int mtrl_chip_close_icon_tint = 0x7f060506;
    public static final int mtrl_chip_surface_color = 0x7f060507;
    public static final int mtrl_chip_text_color = 0x7f060508;
    public static final int mtrl_choice_chip_background_color = 0x7f060509;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06050a;
    public static final int mtrl_choice_chip_text_color = 0x7f06050b;
    public static final int mtrl_error = 0x7f06050c;
    public static final int mtrl_fab_bg_color_selector = 0x7f06050d;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f06050e;
    public static final int mtrl_fab_ripple_color = 0x7f06050f;
    public static final int mtrl_filled_background_color = 0x7f060510;
    public static final int mtrl_filled_icon_tint = 0x7f060511;
    public static final int mtrl_filled_stroke_color = 0x7f060512;
    public static final int mtrl_indicator_text_color = 0x7f060513;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060514;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060515;
    public static final int mtrl_navigation_bar_item_tint = 0x7f060516;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f060517;
    public static final int mtrl_navigation_item_background_color = 0x7f060518;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060519;
    public static final int mtrl_navigation_item_text_color = 0x7f06051a;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06051b;
    public static final int mtrl_on_surface_ripple_color = 0x7f06051c;
    public static final int mtrl_outlined_icon_tint = 0x7f06051d;
    public static final int mtrl_outlined_stroke_color = 0x7f06051e;
    public static final int mtrl_popupmenu_overlay_color = 0x7f06051f;
    public static final int mtrl_scrim_color = 0x7f060520;
    /**
     * mtrl_tabs_colored_ripple_color is 0x525, while mtrl_scrim_color above is 0x520. Ids inside a
     * prefix group do not run without breaks.
     */
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060525;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060526;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060527;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060528;
    public static final int mtrl_tabs_ripple_color = 0x7f060529;
    public static final int mtrl_text_btn_text_color_selector = 0x7f06052a;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06052b;
    public static final int mtrl_textinput_disabled_color = 0x7f06052c;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06052d;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06052e;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06052f;
    /**
     * The nl_ entries run 0x530 to 0x53a. nl_landscape_speed and nl_landscape_speed_2 are adjacent
     * because the first name is a prefix of the second.
     */
    public static final int nl_ai_event_color = 0x7f060530;
    public static final int nl_landscape_speed = 0x7f060531;
    public static final int nl_landscape_speed_2 = 0x7f060532;
    public static final int nl_lane_bg = 0x7f060533;
    public static final int nl_live_bg = 0x7f060534;
    public static final int nl_live_bg_30p = 0x7f060535;
    public static final int nl_live_v2_timeline_section_color = 0x7f060536;
    public static final int nl_normal_event_color = 0x7f060537;
    public static final int nl_panorama_text_bg = 0x7f060538;
    public static final int nl_section_color = 0x7f060539;
    public static final int nl_speed_text_color = 0x7f06053a;
    /**
     * The three notification_ entries sit at 0x53b to 0x53d, between the nl_ and paypal_ blocks in
     * plain character order.
     */
    public static final int notification_action_color_filter = 0x7f06053b;
    public static final int notification_icon_bg_color = 0x7f06053c;
    public static final int notification_material_background_media_default_color = 0x7f06053d;
    /**
     * The paypal_auth_ entries (0x53e to 0x544) come before paypal_checkout_ because "a" sorts
     * before "c" after the shared prefix.
     */
    public static final int paypal_auth_background_color = 0x7f06053e;
    public static final int paypal_auth_edit_text_focus = 0x7f06053f;
    public static final int paypal_auth_edit_text_hint = 0x7f060540;
    public static final int paypal_auth_email_text_color = 0x7f060541;
    public static final int paypal_auth_error = 0x7f060542;
    public static final int paypal_auth_loading_background = 0x7f060543;
    public static final int paypal_auth_spinner = 0x7f060544;
    public static final int paypal_checkout_add_card_blue = 0x7f060545;
    public static final int paypal_checkout_add_card_gray = 0x7f060546;
    public static final int paypal_checkout_add_card_green = 0x7f060547;
    public static final int paypal_checkout_add_card_green_bg = 0x7f060548;
    public static final int paypal_checkout_add_card_red = 0x7f060549;
    public static final int paypal_checkout_add_card_red_bg = 0x7f06054a;
    public static final int paypal_checkout_add_card_red_hint = 0x7f06054b;
    public static final int paypal_checkout_address_confirmation_background = 0x7f06054c;
    public static final int paypal_checkout_background_scrim_color = 0x7f06054d;
    public static final int paypal_checkout_billing_agreements_tone_1 = 0x7f06054e;
    /**
     * paypal_checkout_black_56 (0x54f) is a field distinct from black_56 (0x09b). Similar suffixes
     * across prefixes never imply the same id.
     */
    public static final int paypal_checkout_black_56 = 0x7f06054f;
    public static final int paypal_checkout_black_90 = 0x7f060550;
    public static final int paypal_checkout_black_solid = 0x7f060551;
    public static final int paypal_checkout_blue_100 = 0x7f060552;
    public static final int paypal_checkout_blue_200 = 0x7f060553;
    public static final int paypal_checkout_blue_color_400 = 0x7f060554;
    public static final int paypal_checkout_blue_color_500 = 0x7f060555;
    public static final int paypal_checkout_blue_color_600 = 0x7f060556;
    public static final int paypal_checkout_card_view_border_blue = 0x7f060557;
    public static final int paypal_checkout_color_black = 0x7f060558;
    /**
     * gray_color_100 (0x559) and gray_color_101 (0x55a) are adjacent, and gray_color_200 follows
     * at 0x55b. Likewise gray_color_500 (0x55e) precedes gray_color_501 (0x55f), ordered by the
     * final digit.
     */
    public static final int paypal_checkout_gray_color_100 = 0x7f060559;
    public static final int paypal_checkout_gray_color_101 = 0x7f06055a;
    public static final int paypal_checkout_gray_color_200 = 0x7f06055b;
    public static final int paypal_checkout_gray_color_300 = 0x7f06055c;
    public static final int paypal_checkout_gray_color_400 = 0x7f06055d;
    public static final int paypal_checkout_gray_color_500 = 0x7f06055e;
    public static final int paypal_checkout_gray_color_501 = 0x7f06055f;
    public static final int paypal_checkout_gray_color_600 = 0x7f060560;
    public static final int paypal_checkout_gray_color_700 = 0x7f060561;
    public static final int paypal_checkout_green_color_500 = 0x7f060562;
    public static final int paypal_checkout_grey_500 = 0x7f060563;
    public static final int paypal_checkout_greys_black = 0x7f060564;
    public static final int paypal_checkout_neutral_100 = 0x7f060565;
    public static final int paypal_checkout_orange_color_100 = 0x7f060566;
    public static final int paypal_checkout_orange_color_500 = 0x7f060567;
    public static final int paypal_checkout_paypal_black = 0x7f060568;
    public static final int paypal_checkout_paypal_blue = 0x7f060569;
    public static final int paypal_checkout_paypal_dark_blue = 0x7f06056a;
    public static final int paypal_checkout_paypal_gold = 0x7f06056b;
    public static final int paypal_checkout_paypal_silver = 0x7f06056c;
    public static final int paypal_checkout_paypal_white = 0x7f06056d;
    public static final int paypal_checkout_paypal_xo_error_red = 0x7f06056e;
    public static final int paypal_checkout_primary_blue = 0x7f06056f;
    public static final int paypal_checkout_red_color_100 = 0x7f060570;
    public static final int paypal_checkout_red_color_500 = 0x7f060571;
    public static final int paypal_checkout_spb_on_dark_surface = 0x7f060572;
    public static final int paypal_checkout_spb_on_light_surface = 0x7f060573;
    public static final int paypal_checkout_spb_on_white_stroke = 0x7f060574;
    public static final int paypal_checkout_switch_color_thumb = 0x7f060575;
    public static final int paypal_checkout_switch_color_track = 0x7f060576;
    public static final int paypal_checkout_tertiary_blue = 0x7f060577;
    public static final int paypal_checkout_transparent_banner_bg_80 = 0x7f060578;
    public static final int paypal_checkout_transparent_color_alpha_52 = 0x7f060579;
    public static final int paypal_checkout_transparent_color_alpha_70 = 0x7f06057a;
    public static final int paypal_checkout_unconfirmed_banner_yellow = 0x7f06057b;
    public static final int paypal_checkout_unconfirmed_text = 0x7f06057c;
    public static final int paypal_checkout_white_100 = 0x7f06057d;
    public static final int paypal_checkout_white_color = 0x7f06057e;
    /**
     * The person_fragment_ pair sits at 0x57f and 0x580. The next shown id,
     * popupwindow_select_color, is 0x583.
     */
    public static final int person_fragment_divider = 0x7f06057f;
    public static final int person_fragment_text_color = 0x7f060580;
    /**
     * popupwindow_select_color (0x583) is followed by _ai (0x584) and then _dark (0x585), because
     * 'a' sorts before 'd'. So the base and its _dark form are two apart here.
     */
    public static final int popupwindow_select_color = 0x7f060583;
    public static final int popupwindow_select_color_ai = 0x7f060584;
    public static final int popupwindow_select_color_dark = 0x7f060585;
    public static final int preference_fallback_accent_color = 0x7f060586;
    /**
     * primary_blue (0x588) and primary_blue_light_alpha (0x589) are adjacent because the first is
     * a prefix of the second. They are unrelated to colorPrimary and paypal_checkout_primary_blue.
     */
    public static final int primary_blue = 0x7f060588;
    public static final int primary_blue_light_alpha = 0x7f060589;
    /**
     * The primary_dark_material pair (0x58b, 0x58c) sorts before primary_material (0x58d, 0x58e)
     * because 'd' precedes 'm' after "primary_".
     */
    public static final int primary_dark_material_dark = 0x7f06058b;
    public static final int primary_dark_material_light = 0x7f06058c;
    public static final int primary_material_dark = 0x7f06058d;
    public static final int primary_material_light = 0x7f06058e;
    public static final int primary_text_default_material_dark = 0x7f06058f;
    public static final int primary_text_default_material_light = 0x7f060590;
    public static final int primary_text_disabled_material_dark = 0x7f060591;
    public static final int primary_text_disabled_material_light = 0x7f060592;
    public static final int resend_verification_code_style = 0x7f060594;
    public static final int ripple_material_dark = 0x7f060595;
    public static final int ripple_material_light = 0x7f060596;
    /**
     * The secondary_text entries run 0x59f to 0x5a2. default precedes disabled in each pair, since
     * 'e' sorts before 'i'.
     */
    public static final int secondary_text_default_material_dark = 0x7f06059f;
    public static final int secondary_text_default_material_light = 0x7f0605a0;
    public static final int secondary_text_disabled_material_dark = 0x7f0605a1;
    public static final int secondary_text_disabled_material_light = 0x7f0605a2;
    public static final int speed_select_color = 0x7f0605a3;
    public static final int splash_guide_sub_title = 0x7f0605a4;
    public static final int splash_skit_bg = 0x7f0605a5;
    public static final int summay_text_color = 0x7f0605a6;
    public static final int summay_text_color_dark = 0x7f0605a7;
    /**
     * The switch_thumb entries fill 0x5a8 to 0x5ad in the order disabled, plain, normal, each as a
     * dark and light pair. The plain name comes second because "material" sorts after "disabled"
     * and before "normal".
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0605a8;
    public static final int switch_thumb_disabled_material_light = 0x7f0605a9;
    public static final int switch_thumb_material_dark = 0x7f0605aa;
    public static final int switch_thumb_material_light = 0x7f0605ab;
    public static final int switch_thumb_normal_material_dark = 0x7f0605ac;
    public static final int switch_thumb_normal_material_light = 0x7f0605ad;
    /**
     * teal_200 (0x5ae) is a separate field from material_deep_teal_200 (0x422). Only the exact
     * name selects a given id.
     */
    public static final int teal_200 = 0x7f0605ae;
    public static final int text_send_code_style = 0x7f0605b2;
    public static final int text_setting_title_style = 0x7f0605b3;
    public static final int text_setting_title_style_dark = 0x7f0605b4;
    /**
     * The theme_ entries run 0x5b5 to 0x5c6. theme_divide_50p (0x5ba) precedes theme_divider_dark
     * (0x5bb) because '_' (0x5f) sorts before 'r' (0x72).
     */
    public static final int theme_bg = 0x7f0605b5;
    public static final int theme_btn = 0x7f0605b6;
    public static final int theme_btn_disable = 0x7f0605b7;
    public static final int theme_btn_pressed = 0x7f0605b8;
    public static final int theme_divide = 0x7f0605b9;
    public static final int theme_divide_50p = 0x7f0605ba;
    public static final int theme_divider_dark = 0x7f0605bb;
    public static final int theme_icon_red = 0x7f0605bc;
    public static final int theme_icon_sub = 0x7f0605bd;
    public static final int theme_icon_tip = 0x7f0605be;
    public static final int theme_no_data = 0x7f0605bf;
    /**
     * theme_txt (0x5c0) comes first in its group because it is a prefix of all the others. The
     * disable, standard, sub and white forms follow in character order through 0x5c6.
     */
    public static final int theme_txt = 0x7f0605c0;
    public static final int theme_txt_disable = 0x7f0605c1;
    public static final int theme_txt_disable_sub = 0x7f0605c2;
    public static final int theme_txt_standard = 0x7f0605c3;
    public static final int theme_txt_sub = 0x7f0605c4;
    public static final int theme_txt_sub_dark = 0x7f0605c5;
    public static final int theme_txt_white = 0x7f0605c6;
    public static final int thumb_line_color = 0x7f0605c7;
    public static final int time_hour_range = 0x7f0605c8;
    public static final int time_hour_range_dark = 0x7f0605c9;
    /**
     * title_bg_black (0x5ca) precedes tooltip_ (0x5cb, 0x5cc) because "ti" sorts before "to".
     * transparent then follows at 0x5cd because "tr" sorts after "to".
     */
    public static final int title_bg_black = 0x7f0605ca;
    public static final int tooltip_background_dark = 0x7f0605cb;
    public static final int tooltip_background_light = 0x7f0605cc;
    /**
     * transparent (0x5cd) is one of several similarly named fields: alipay_h5_transparent (0x02e)
     * and amp_transparent (0x03e) hold different ids.
     */
    public static final int transparent = 0x7f0605cd;
    /**
     * The ui_button_ pair sits at 0x5dd and 0x5de. The wallet_ block then starts at 0x5e3, ahead
     * of the white entries because 'a' sorts before 'h'.
     */
    public static final int ui_button_primary_background = 0x7f0605dd;
    public static final int ui_button_secondary_background = 0x7f0605de;
    public static final int wallet_bright_foreground_disabled_holo_light = 0x7f0605e3;
    public static final int wallet_bright_foreground_holo_dark = 0x7f0605e4;
    public static final int wallet_bright_foreground_holo_light = 0x7f0605e5;
    public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f0605e6;
    public static final int wallet_dim_foreground_holo_dark = 0x7f0605e7;
    public static final int wallet_highlighted_text_holo_dark = 0x7f0605e8;
    public static final int wallet_highlighted_text_holo_light = 0x7f0605e9;
    public static final int wallet_hint_foreground_holo_dark = 0x7f0605ea;
    public static final int wallet_hint_foreground_holo_light = 0x7f0605eb;
    public static final int wallet_holo_blue_light = 0x7f0605ec;
    public static final int wallet_link_text_light = 0x7f0605ed;
    public static final int wallet_primary_text_holo_light = 0x7f0605ee;
    public static final int wallet_secondary_text_holo_dark = 0x7f0605ef;
    /**
     * white (0x5f0) comes before white_100, white_30p, white_40p and white_90p (0x5f1 to 0x5f4)
     * because it is their prefix. The suffixes then sort as text, so "100" precedes "30p".
     */
    public static final int white = 0x7f0605f0;
    public static final int white_100 = 0x7f0605f1;
    public static final int white_30p = 0x7f0605f2;
    public static final int white_40p = 0x7f0605f3;
    public static final int white_90p = 0x7f0605f4;
    /**
     * This is the largest id in the class. 0x7f0605f5 is 2131099648 + 1525 = 2131101173, below
     * Integer.MAX_VALUE (2147483647), so every id here is a positive int and sign handling never
     * arises when comparing them.
     */
    public static final int white_color = 0x7f0605f5;
}
