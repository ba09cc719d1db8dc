/*
 * Maps color resource names to the int IDs that Android resource lookups take, so code can name a
 * color by field and the platform can find its value in the packaged resource table. Each field is
 * a public static final int, a compile-time constant, and the class holds nothing else: no state,
 * no methods and no call order to respect. Every ID shares the high bytes 0x7f06 and differs only
 * in its low 16-bit entry index, which rises with the field names in character-code order. The
 * ints are handles, never ARGB colors, and must be resolved through the platform's resource APIs,
 * such as Resources.getColor or ContextCompat.getColor, before anything is drawn.
 */
package com.vi.nhe.debug;

/**
 * Declared final with only static members, so it works as a namespace of constants. The '$' in its
 * name is a legal Java identifier character, so callers write R$color.white. Because every field
 * is a constant variable, the Java compiler copies its value into each class that reads it:
 * changing a number here does not reach classes already compiled against the old value until they
 * are recompiled. For the same reason the fields can serve as switch case labels.
 */
public final class R$color {

    /**
     * Entry index 0x0000, the lowest in the class. Split by the platform's resource ID layout,
     * 0x7f060000 >>> 24 gives the package byte 0x7f, (0x7f060000 >> 16) & 0xff gives the type byte
     * 0x06, and 0x7f060000 & 0xffff gives entry 0. A name that reads like a hex color is only a
     * label: the int stored is the ID, so passing it straight to a paint or view color setter
     * would draw with the ID's bits, not with the color the name suggests.
     */
    public static final int ColorF3ECE4 = 0x7f060000;

    /**
     * Sorts after ColorF3ECE4 because the first differing character is '3' (0x33) against 'C'
     * (0x43). Both sort before every abc_ name because uppercase 'C' (0x43) comes before lowercase
     * 'a' (0x61), which is why these two hold indices 0 and 1.
     */
    public static final int ColorFCF5FA = 0x7f060001;

    /**
     * The abc_ entries run unbroken from index 0x0002 to 0x001a. Their names match colors used by
     * the AndroidX AppCompat library, and they are listed beside the app's own colors under the
     * same 0x7f06 prefix, so both kinds go through the same lookup and the same type byte.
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
     * This name and its _normal, _pressed and _selected siblings are four separate IDs, 0x0f
     * through 0x12. Nothing in this class groups them, so each is resolved on its own ID, and a
     * caller wanting one of the suffixed variants must name that field directly.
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
     * The index steps from 0x1a on the previous field to 0x1c here, so the IDs are not
     * consecutive. Deriving a neighbor's ID by adding 1 to a field would produce 0x7f06001b, which
     * no field in this class carries; callers should always use the field itself.
     */
    public static final int accent_material_dark = 0x7f06001c;

    public static final int accent_material_light = 0x7f06001d;

    public static final int add_card_blue = 0x7f06001e;

    /**
     * add_card_blue holds 0x1e and this field holds 0x21, another jump of three indices. The gaps
     * follow no pattern visible here, so no arithmetic over these IDs is reliable.
     */
    public static final int alert_default_icon_color = 0x7f060021;

    public static final int alert_default_text_color = 0x7f060022;

    /**
     * From 0x7f060023 to 0x7f060038 the entries share one prefix and run without gaps: 0x38 - 0x23
     * + 1 = 22 fields. Even so, code must not loop over that range by number, because the order
     * comes from the names and a renamed or added entry would shift the indices.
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
     * Six contiguous entries, 0x39 through 0x3e, under one prefix. amp_light_gray_2 sorts right
     * after amp_light_gray because the shorter name is a prefix of the longer one, and a shorter
     * prefix sorts first.
     */
    public static final int amp_blue = 0x7f060039;

    public static final int amp_dark_blue = 0x7f06003a;

    public static final int amp_gray = 0x7f06003b;

    public static final int amp_light_gray = 0x7f06003c;

    public static final int amp_light_gray_2 = 0x7f06003d;

    public static final int amp_transparent = 0x7f06003e;

    /**
     * Five contiguous entries, 0x3f through 0x43. The numeric endings on the two _50 names are
     * part of the names only; the ID carries nothing about opacity or shade, which lives solely in
     * the resource table.
     */
    public static final int ams_background_black = 0x7f06003f;

    public static final int ams_background_progressbar = 0x7f060040;

    public static final int ams_background_white = 0x7f060041;

    public static final int ams_transparent_black_50 = 0x7f060042;

    public static final int ams_transparent_white_50 = 0x7f060043;

    /**
     * These two names match colors used by the AndroidX Core library and sit at 0x44 and 0x45, the
     * last indices before the large jump to background_floating_material_dark.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060044;

    public static final int androidx_core_secondary_text_default_material_light = 0x7f060045;

    /**
     * The index jumps from 0x45 to 0x8f here, a difference of 0x4a = 74. That is the largest step
     * so far and shows again that neighboring fields need not hold neighboring IDs.
     */
    public static final int background_floating_material_dark = 0x7f06008f;

    public static final int background_floating_material_light = 0x7f060090;

    public static final int background_material_dark = 0x7f060091;

    public static final int background_material_light = 0x7f060092;

    public static final int bg_live_trial_banner = 0x7f060093;

    public static final int biometric_error_color = 0x7f060094;

    /**
     * The black family sorts by characters, not by number: black (0x95), black_100 (0x96),
     * black_20p (0x97), black_2e (0x98), black_30p (0x99). black_2e falls between black_20p and
     * black_30p because '0' (0x30) precedes 'e' (0x65) and '2' precedes '3'.
     */
    public static final int black = 0x7f060095;

    public static final int black_100 = 0x7f060096;

    public static final int black_20p = 0x7f060097;

    public static final int black_2e = 0x7f060098;

    public static final int black_30p = 0x7f060099;

    public static final int black_50p = 0x7f06009a;

    /**
     * A field much further down also ends in black_56 but holds 0x7f06054f, while this one holds
     * 0x7f06009b. They are different resources, so replacing one field with the other changes
     * which table entry is read even though the names look alike.
     */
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
     * blue_100 and blue_200 also have lookalike fields further down with IDs 0x552 and 0x553. The
     * IDs here, 0xa5 and 0xa6, are separate, and the two pairs are never interchangeable by name
     * alone.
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

    /**
     * Two adjacent entries, 0xb6 and 0xb7, differing only in answer and decline. Their order comes
     * from 'a' sorting before 'd', not from any link between them.
     */
    public static final int call_notification_answer_color = 0x7f0600b6;

    public static final int call_notification_decline_color = 0x7f0600b7;

    /**
     * These four names match colors used by the AndroidX CardView library. The shadow pair sorts
     * end before start, so ID order says nothing about which end of a gradient a color belongs to.
     */
    public static final int cardview_dark_background = 0x7f0600b8;

    public static final int cardview_light_background = 0x7f0600b9;

    public static final int cardview_shadow_end_color = 0x7f0600ba;

    public static final int cardview_shadow_start_color = 0x7f0600bb;

    /**
     * The clr_ block is contiguous from 0xbc to 0xc8, 13 entries. clr_press and clr_white close
     * the block only because 'p' and 'w' sort after the other suffixes.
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
     * From here the names look like hex colors. The field value is the ID: color008FEB holds
     * 0x7f0600c9, which has nothing to do with 0x008FEB. Any color the name hints at must still
     * come from the resource table through Resources.getColor or ContextCompat.getColor, which
     * throw Resources.NotFoundException when an ID has no entry.
     */
    public static final int color008FEB = 0x7f0600c9;

    public static final int color0E0E0E = 0x7f0600ca;

    /**
     * Java identifiers are case-sensitive, so color0F0F0F (0x7f0600cb) and the next field
     * color0f0f0f (0x7f0600cc) are two distinct constants with distinct IDs. Uppercase 'F' (0x46)
     * sorts before lowercase 'f' (0x66), which fixes their order. Renaming either to match the
     * other's case would collide with an existing field and stop compilation.
     */
    public static final int color0F0F0F = 0x7f0600cb;

    public static final int color0f0f0f = 0x7f0600cc;

    /**
     * This name has eight hex-like digits rather than six. Like every field here it holds only an
     * ID (0x7f0600cd), so the extra leading pair in the name has no effect on what this int is.
     */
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
     * color50000000, color55000000, color66000000, color80000000 and color99000000 fall among the
     * six-digit names purely by character order. For example, color50000000 (0xe1) sorts before
     * color515151 (0xe2) because '0' precedes '1' in the second character.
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

    /**
     * A lowercase hex-like name placed between color666666 (0xea) and color727272 (0xec). In the
     * second character '6' (0x36) sorts before 'd' (0x64), and '6' before '7' in the first, giving
     * index 0xeb.
     */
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
     * colorAccent (0x104) sits between colorABABAB (0x103) and colorAccent_dark (0x105): 'B'
     * (0x42) sorts before 'c' (0x63), and a name sorts before any longer name it is a prefix of.
     * colorB0B0B0 follows at 0x106 because 'A' precedes 'B'.
     */
    public static final int colorAccent = 0x7f060104;

    public static final int colorAccent_dark = 0x7f060105;

    public static final int colorB0B0B0 = 0x7f060106;

    public static final int colorB9B9B9 = 0x7f060107;

    /**
     * A word-named entry among the hex-like names, placed by the same character order: 'l' (0x6c)
     * sorts after '9' in colorB9B9B9 and 'B' sorts before 'C' in colorC3C3C3, giving index 0x108.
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

    /**
     * Although this name is eight characters of hex, it sorts between colorFF3B30 (0x12d) and
     * colorFF4F4F (0x12f): after "FF4" the next characters are '4' (0x34) against 'F' (0x46). The
     * int is 0x7f06012e, never the color 0xFF444444.
     */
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
     * The four primary names show the sort rule clearly: colorPrimary (0x13b), colorPrimaryDark
     * (0x13c), colorPrimaryDark_dark (0x13d), colorPrimary_dark (0x13e). 'D' (0x44) sorts before
     * '_' (0x5f), so the _dark sibling of colorPrimary is not the next ID after it.
     */
    public static final int colorPrimary = 0x7f06013b;

    public static final int colorPrimaryDark = 0x7f06013c;

    public static final int colorPrimaryDark_dark = 0x7f06013d;

    public static final int colorPrimary_dark = 0x7f06013e;

    public static final int colorWhite = 0x7f06013f;

    /**
     * The color_ names start after colorWhite because '_' (0x5f) sorts after 'W' (0x57). They
     * continue to color_txt_title_2026_dark at 0x1f8, and within them lowercase words interleave
     * with hex-like names by the same character order.
     */
    public static final int color_001d2127 = 0x7f060140;

    public static final int color_333333 = 0x7f060141;

    public static final int color_4D999999 = 0x7f060142;

    public static final int color_4DA3A3A3 = 0x7f060143;

    public static final int color_4Dffffff = 0x7f060144;

    public static final int color_666666 = 0x7f060145;

    public static final int color_999999 = 0x7f060146;

    public static final int color_99FFFFFF = 0x7f060147;

    public static final int color_E5E5E5 = 0x7f060148;

    public static final int color_F4F4F4 = 0x7f060149;

    /**
     * Many names from here on come in base and _dark pairs, such as 0x14a and 0x14b. The two are
     * separate IDs; nothing in this class selects between them, so whichever code picks one must
     * name that field directly.
     */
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

    public static final int color_common_base_black = 0x7f060154;

    public static final int color_common_base_black_dark = 0x7f060155;

    /**
     * The pairs are not always adjacent: custom (0x156), custom_album (0x157), custom_album_dark
     * (0x158), custom_dark (0x159). The _dark of custom is base + 3, not base + 1, so a dark ID
     * must never be computed from a base ID.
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

    /**
     * Buttons come in frame, text and bg groups, each with disabled and normal states and a _dark
     * sibling for each. disabled sorts before normal because 'd' precedes 'n', which is the only
     * reason for their order.
     */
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

    public static final int color_common_edit_global_frame_bg = 0x7f060180;

    /**
     * The _2026 name slots between frame_bg (0x180) and frame_bg_dark (0x182) because '2' (0x32)
     * sorts before 'd' (0x64). A third variant therefore pushes the _dark sibling two indices away
     * from its base.
     */
    public static final int color_common_edit_global_frame_bg_2026 = 0x7f060181;

    public static final int color_common_edit_global_frame_bg_dark = 0x7f060182;

    public static final int color_common_edit_global_text_hint = 0x7f060183;

    public static final int color_common_edit_global_text_hint_2026 = 0x7f060184;

    public static final int color_common_edit_global_text_hint_dark = 0x7f060185;

    public static final int color_common_edit_global_text_normal = 0x7f060186;

    public static final int color_common_edit_global_text_normal_2026 = 0x7f060187;

    /**
     * Here the _2026_dark name (0x188) even precedes the plain _dark one (0x189), for the same
     * character reason, so four variants of one role end up spread over 0x186 to 0x189.
     */
    public static final int color_common_edit_global_text_normal_2026_dark = 0x7f060188;

    public static final int color_common_edit_global_text_normal_dark = 0x7f060189;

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

    /**
     * One of several names with no _dark sibling here. Code that builds a field name by appending
     * _dark and looks it up through Resources.getIdentifier gets 0 for such names and must handle
     * that result.
     */
    public static final int color_confirm_text_color = 0x7f0601a6;

    public static final int color_device_list_cloud_point_text = 0x7f0601a7;

    public static final int color_device_view_card_bg = 0x7f0601a8;

    public static final int color_device_view_card_bg_dark = 0x7f0601a9;

    /**
     * A lowercase hex-like name among words: "de" < "df" < "di" by character, so it sits between
     * color_device_view_card_bg_dark (0x1a9) and color_discover_label_appearedtip_text (0x1ab).
     */
    public static final int color_dfdfdf = 0x7f0601aa;

    public static final int color_discover_label_appearedtip_text = 0x7f0601ab;

    public static final int color_discover_label_appearedtip_text_dark = 0x7f0601ac;

    public static final int color_discover_label_tag_text = 0x7f0601ad;

    public static final int color_discover_label_tag_text_dark = 0x7f0601ae;

    public static final int color_discover_view_mask_bg = 0x7f0601af;

    public static final int color_discover_view_mask_bg_dark = 0x7f0601b0;

    public static final int color_event_section_color = 0x7f0601b1;

    /**
     * A name ending in _selector, like others here, can still only be read from the resource entry
     * it points to. Whether it resolves to one color or a state list depends on that entry, not on
     * anything in this class or its name.
     */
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
     * color_login_label_secondary_text (0x1c4) has no _dark partner in this class, while the names
     * around it do. color_login_label_white_text follows directly at 0x1c5.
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
     * The index steps from 0x1d9 to 0x1dc here, skipping two values. Every color_player_ entry
     * after it has its own fixed ID and none is offset from this one by a rule.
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

    /**
     * color_player_view_tertiary_bg (0x1ea) ends the player group without a _dark partner, unlike
     * the primary and secondary backgrounds just above it.
     */
    public static final int color_player_view_tertiary_bg = 0x7f0601ea;

    public static final int color_ptz_add_selector = 0x7f0601eb;

    public static final int color_seek_bar_circle = 0x7f0601ec;

    /**
     * A jump from 0x1ec on color_seek_bar_circle to 0x1f7 here, a difference of 0xb = 11.
     */
    public static final int color_txt_title_2026 = 0x7f0601f7;

    public static final int color_txt_title_2026_dark = 0x7f0601f8;

    /**
     * Another jump, from 0x1f8 to 0x207, a difference of 0xf = 15. The common_btn_ confirm and
     * cancel pairs that start here again alternate base and _dark.
     */
    public static final int common_btn_cancel_text = 0x7f060207;

    public static final int common_btn_cancel_text_dark = 0x7f060208;

    public static final int common_btn_confirm_text = 0x7f060209;

    public static final int common_btn_confirm_text_dark = 0x7f06020a;

    /**
     * The sign-in button text block runs from 0x20b to 0x215, 11 entries. Its dark and light sets
     * each list a base name followed by default, disabled, focused and pressed, in that character
     * order, and one tint entry closes the block.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f06020b;

    public static final int common_google_signin_btn_text_dark_default = 0x7f06020c;

    public static final int common_google_signin_btn_text_dark_disabled = 0x7f06020d;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f06020e;

    public static final int common_google_signin_btn_text_dark_pressed = 0x7f06020f;

    public static final int common_google_signin_btn_text_light = 0x7f060210;

    public static final int common_google_signin_btn_text_light_default = 0x7f060211;

    public static final int common_google_signin_btn_text_light_disabled = 0x7f060212;

    public static final int common_google_signin_btn_text_light_focused = 0x7f060213;

    public static final int common_google_signin_btn_text_light_pressed = 0x7f060214;

    public static final int common_google_signin_btn_tint = 0x7f060215;

    /**
     * controller_view_bg (0x216) sits alone between the sign-in block and the design_ entries.
     */
    public static final int controller_view_bg = 0x7f060216;

    /**
     * The design_ names match colors used by the Material Components library. They keep the same
     * 0x7f06 prefix, so they are resolved exactly like the app's own colors.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060217;

    public static final int design_box_stroke_color = 0x7f060218;

    /**
     * Two parallel sets of 13: design_dark_default_color_ from 0x219 to 0x225 and
     * design_default_color_ from 0x226 to 0x232. For any role, such as primary, the plain ID is
     * the dark ID + 13 (0x220 + 0xd = 0x22d), but only because both sets hold the same names; the
     * fields remain the only reliable reference.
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

    public static final int design_error = 0x7f060233;

    /**
     * Shadow colors sort end, mid, start (0x234, 0x235, 0x236), alphabetical rather than
     * positional. The stroke colors after them sort the same way, end before top.
     */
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
     * The index steps from 0x240 to 0x242 here. doorbell_setting_color follows at 0x243 even
     * though its name spells the word differently, because "doorb" sorts after "door_".
     */
    public static final int door_bell_battery_low = 0x7f060242;

    public static final int doorbell_setting_color = 0x7f060243;

    public static final int edit_text_border_selected = 0x7f060245;

    public static final int edit_text_border_unselected = 0x7f060246;

    public static final int edit_text_default_color = 0x7f060247;

    /**
     * Index 0x24b follows edit_text_default_color at 0x247, a jump of four.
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

    /**
     * A jump from 0x258 to 0x276, a difference of 0x1e = 30.
     */
    public static final int item_foreground = 0x7f060276;

    public static final int label_text_dangerous_color = 0x7f060277;

    public static final int label_text_dangerous_color_dark = 0x7f060278;

    public static final int label_text_familiar_color = 0x7f060279;

    public static final int label_text_familiar_color_dark = 0x7f06027a;

    public static final int lightGrey = 0x7f06027b;

    public static final int link_account_text_style = 0x7f06027d;

    public static final int link_account_text_style_dark = 0x7f06027e;

    public static final int live_page_battery_charging = 0x7f06027f;

    public static final int login_email_password_divider = 0x7f060280;

    /**
     * The m3_ names match colors used by the Material 3 part of the Material Components library.
     * They run to 0x41d with many uneven steps between groups.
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
     * Palette tones sort as text, not as numbers: neutral0 (0x2bf), neutral10 (0x2c0), neutral100
     * (0x2c1), then neutral20 at 0x2c4. A tone therefore cannot be read from an ID or from its
     * offset within the group.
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
     * The error palette is contiguous, 0x30b to 0x317, and holds 13 tones: 0, 10, 100, 20, 30, 40,
     * 50, 60, 70, 80, 90, 95, 99 in that text order.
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
     * Unlike the error palette, the neutral palette has gaps: neutral100 at 0x31a is followed by
     * neutral20 at 0x31d, and neutral30 sits at 0x320.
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

    public static final int m3_selection_control_ripple_color_selector = 0x7f060365;

    public static final int m3_slider_active_track_color = 0x7f060367;

    public static final int m3_slider_halo_color = 0x7f060368;

    public static final int m3_slider_inactive_track_color = 0x7f060369;

    public static final int m3_slider_thumb_color = 0x7f06036a;

    public static final int m3_switch_thumb_tint = 0x7f06036b;

    public static final int m3_switch_track_tint = 0x7f06036c;

    /**
     * The m3_sys_color_dark_ set starts here; the dynamic dark, dynamic light and light sets
     * follow it. Each is a separate group of IDs, and a role in one set has no numeric relation to
     * the same role in another.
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

    /**
     * surface_variant is at 0x38c while surface is at 0x384, a difference of 8, so even entries
     * with closely related names are not adjacent.
     */
    public static final int m3_sys_color_dark_surface_variant = 0x7f06038c;

    public static final int m3_sys_color_dark_tertiary = 0x7f06038d;

    public static final int m3_sys_color_dark_tertiary_container = 0x7f06038e;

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
     * The light set starts at 0x3d7, after the dynamic light tertiary_container at 0x3ca, a jump
     * of 13.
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
     * m3_tabs_icon_color is at 0x405 and m3_tabs_ripple_color at 0x407. The step of two is just
     * one more uneven gap in the m3_ range.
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
     * The material_ names also match Material Components colors. The blue_grey and deep_teal
     * entries sort by their numeric endings as text, which here happens to match numeric order.
     */
    public static final int material_blue_grey_800 = 0x7f06041e;

    public static final int material_blue_grey_900 = 0x7f06041f;

    public static final int material_blue_grey_950 = 0x7f060420;

    public static final int material_cursor_color = 0x7f060421;

    public static final int material_deep_teal_200 = 0x7f060422;

    public static final int material_deep_teal_500 = 0x7f060423;

    public static final int material_divider_color = 0x7f060424;

    /**
     * The material_dynamic_ block is contiguous from 0x425 to 0x465: 0x465 - 0x425 + 1 = 65
     * entries, five groups of 13 tones each.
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
     * The grey names sort as text: 100, 300, 50, 600, 800, 850, 900. So material_grey_50 (0x468)
     * comes after material_grey_300 (0x467), and ID order is not shade order.
     */
    public static final int material_grey_100 = 0x7f060466;

    public static final int material_grey_300 = 0x7f060467;

    public static final int material_grey_50 = 0x7f060468;

    public static final int material_grey_600 = 0x7f060469;

    public static final int material_grey_800 = 0x7f06046a;

    public static final int material_grey_850 = 0x7f06046b;

    public static final int material_grey_900 = 0x7f06046c;

    /**
     * A jump from 0x46c to 0x471 before the on_background, on_primary and on_surface entries.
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
     * A jump from 0x47a to 0x4af, a difference of 0x35 = 53, before the slider and timepicker
     * entries.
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
     * merge_30p holds 0x4f6, 0x3d = 61 indices after material_timepicker_modebutton_tint at 0x4b9.
     */
    public static final int merge_30p = 0x7f0604f6;

    public static final int message_text_color = 0x7f0604f7;

    public static final int message_text_color_dark = 0x7f0604f8;

    /**
     * The mtrl_ names match Material Components colors and run from 0x4f9 to 0x52f. Most end in
     * _selector, _tint or _color; only their resource entries decide how they resolve.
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
     * The index steps from mtrl_scrim_color at 0x520 to 0x525 here.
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
     * The nl_ block is contiguous from 0x530 to 0x53a, 11 entries. Like all others, these names
     * are used as they stand.
     */
    public static final int nl_ai_event_color = 0x7f060530;

    public static final int nl_landscape_speed = 0x7f060531;

    /**
     * Sorts directly after nl_landscape_speed (0x531) because the shorter name is a prefix of this
     * one, which gives 0x532.
     */
    public static final int nl_landscape_speed_2 = 0x7f060532;

    public static final int nl_lane_bg = 0x7f060533;

    public static final int nl_live_bg = 0x7f060534;

    public static final int nl_live_bg_30p = 0x7f060535;

    public static final int nl_live_v2_timeline_section_color = 0x7f060536;

    public static final int nl_normal_event_color = 0x7f060537;

    public static final int nl_panorama_text_bg = 0x7f060538;

    public static final int nl_section_color = 0x7f060539;

    public static final int nl_speed_text_color = 0x7f06053a;

    public static final int notification_action_color_filter = 0x7f06053b;

    public static final int notification_icon_bg_color = 0x7f06053c;

    public static final int notification_material_background_media_default_color = 0x7f06053d;

    /**
     * Two neighboring prefixed blocks begin here: one of 7 entries from 0x53e to 0x544, then one
     * of 58 entries from 0x545 to 0x57e (0x57e - 0x545 + 1 = 58). Both are contiguous, yet neither
     * should be walked by number.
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
     * This name ends in black_56 like the field at 0x7f06009b, but its ID is 0x7f06054f. The two
     * are separate entries in the table, so they can hold different values and must not be swapped
     * for one another.
     */
    public static final int paypal_checkout_black_56 = 0x7f06054f;

    public static final int paypal_checkout_black_90 = 0x7f060550;

    public static final int paypal_checkout_black_solid = 0x7f060551;

    /**
     * blue_100 and blue_200 in this block (0x552, 0x553) are again separate from the same-ending
     * fields at 0xa5 and 0xa6.
     */
    public static final int paypal_checkout_blue_100 = 0x7f060552;

    public static final int paypal_checkout_blue_200 = 0x7f060553;

    public static final int paypal_checkout_blue_color_400 = 0x7f060554;

    public static final int paypal_checkout_blue_color_500 = 0x7f060555;

    public static final int paypal_checkout_blue_color_600 = 0x7f060556;

    public static final int paypal_checkout_card_view_border_blue = 0x7f060557;

    public static final int paypal_checkout_color_black = 0x7f060558;

    public static final int paypal_checkout_gray_color_100 = 0x7f060559;

    /**
     * gray_color_101 (0x55a) sorts between gray_color_100 (0x559) and gray_color_200 (0x55b);
     * gray_color_501 likewise falls between 500 and 600. The numbers are only part of the names.
     */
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
     * Two person_fragment_ entries at 0x57f and 0x580, followed by a jump to 0x583.
     */
    public static final int person_fragment_divider = 0x7f06057f;

    public static final int person_fragment_text_color = 0x7f060580;

    /**
     * popupwindow_select_color_ai (0x584) sits between the base name (0x583) and its _dark sibling
     * (0x585), another case where the dark ID is base + 2.
     */
    public static final int popupwindow_select_color = 0x7f060583;

    public static final int popupwindow_select_color_ai = 0x7f060584;

    public static final int popupwindow_select_color_dark = 0x7f060585;

    /**
     * This name matches a color used by the AndroidX Preference library. Its ID, 0x586, is
     * followed by a jump to primary_blue at 0x588.
     */
    public static final int preference_fallback_accent_color = 0x7f060586;

    public static final int primary_blue = 0x7f060588;

    public static final int primary_blue_light_alpha = 0x7f060589;

    /**
     * A jump from 0x589 to 0x58b before the primary_*_material entries, which again come in dark
     * and light pairs.
     */
    public static final int primary_dark_material_dark = 0x7f06058b;

    public static final int primary_dark_material_light = 0x7f06058c;

    public static final int primary_material_dark = 0x7f06058d;

    public static final int primary_material_light = 0x7f06058e;

    public static final int primary_text_default_material_dark = 0x7f06058f;

    public static final int primary_text_default_material_light = 0x7f060590;

    public static final int primary_text_disabled_material_dark = 0x7f060591;

    public static final int primary_text_disabled_material_light = 0x7f060592;

    /**
     * Index 0x594 follows primary_text_disabled_material_light at 0x592.
     */
    public static final int resend_verification_code_style = 0x7f060594;

    public static final int ripple_material_dark = 0x7f060595;

    public static final int ripple_material_light = 0x7f060596;

    /**
     * A jump from ripple_material_light at 0x596 to 0x59f, a difference of 9.
     */
    public static final int secondary_text_default_material_dark = 0x7f06059f;

    public static final int secondary_text_default_material_light = 0x7f0605a0;

    public static final int secondary_text_disabled_material_dark = 0x7f0605a1;

    public static final int secondary_text_disabled_material_light = 0x7f0605a2;

    public static final int speed_select_color = 0x7f0605a3;

    public static final int splash_guide_sub_title = 0x7f0605a4;

    public static final int splash_skit_bg = 0x7f0605a5;

    /**
     * summay_text_color (0x5a6) and its _dark sibling (0x5a7) are adjacent. The names are used as
     * they stand.
     */
    public static final int summay_text_color = 0x7f0605a6;

    public static final int summay_text_color_dark = 0x7f0605a7;

    public static final int switch_thumb_disabled_material_dark = 0x7f0605a8;

    public static final int switch_thumb_disabled_material_light = 0x7f0605a9;

    public static final int switch_thumb_material_dark = 0x7f0605aa;

    public static final int switch_thumb_material_light = 0x7f0605ab;

    public static final int switch_thumb_normal_material_dark = 0x7f0605ac;

    public static final int switch_thumb_normal_material_light = 0x7f0605ad;

    /**
     * teal_200 holds 0x5ae; the next field, text_send_code_style, holds 0x5b2.
     */
    public static final int teal_200 = 0x7f0605ae;

    public static final int text_send_code_style = 0x7f0605b2;

    public static final int text_setting_title_style = 0x7f0605b3;

    public static final int text_setting_title_style_dark = 0x7f0605b4;

    /**
     * The theme_ block is contiguous from 0x5b5 to 0x5c6, 18 entries: 0x5c6 - 0x5b5 + 1 = 18.
     */
    public static final int theme_bg = 0x7f0605b5;

    public static final int theme_btn = 0x7f0605b6;

    public static final int theme_btn_disable = 0x7f0605b7;

    public static final int theme_btn_pressed = 0x7f0605b8;

    public static final int theme_divide = 0x7f0605b9;

    public static final int theme_divide_50p = 0x7f0605ba;

    /**
     * Its stem differs from theme_divide at 0x5b9, so no other field pairs with it by suffix, and
     * appending _dark to theme_divide does not reach it.
     */
    public static final int theme_divider_dark = 0x7f0605bb;

    public static final int theme_icon_red = 0x7f0605bc;

    public static final int theme_icon_sub = 0x7f0605bd;

    public static final int theme_icon_tip = 0x7f0605be;

    public static final int theme_no_data = 0x7f0605bf;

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

    public static final int title_bg_black = 0x7f0605ca;

    public static final int tooltip_background_dark = 0x7f0605cb;

    public static final int tooltip_background_light = 0x7f0605cc;

    /**
     * transparent holds 0x5cd; the next field, ui_button_primary_background, holds 0x5dd, a jump
     * of 16.
     */
    public static final int transparent = 0x7f0605cd;

    public static final int ui_button_primary_background = 0x7f0605dd;

    public static final int ui_button_secondary_background = 0x7f0605de;

    /**
     * The wallet_ entries run from 0x5e3 to 0x5ef. Their dark and light endings are part of the
     * names only, and not every name has both.
     */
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
     * The white family runs from 0x5f0 to 0x5f5. white_100 sorts right after white, and white_30p,
     * white_40p and white_90p then sort by their characters.
     */
    public static final int white = 0x7f0605f0;

    public static final int white_100 = 0x7f0605f1;

    public static final int white_30p = 0x7f0605f2;

    public static final int white_40p = 0x7f0605f3;

    public static final int white_90p = 0x7f0605f4;

    /**
     * The highest ID in the class: 0x7f0605f5 & 0xffff = 0x05f5 = 5 × 256 + 15 × 16 + 5 = 1525.
     * The type byte, (0x7f0605f5 >> 16) & 0xff = 0x06, is the same as in the first field.
     */
    public static final int white_color = 0x7f0605f5;
}
