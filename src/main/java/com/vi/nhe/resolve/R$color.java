/*
 * Assigns a fixed int identifier to each of 1004 named color entries, so other code can refer to
 * an entry through a compile-time constant instead of a string lookup. The class has no methods
 * and no mutable state, so there is no call order to keep: a caller reads a field such as
 * R$color.black and passes the int on to whatever resolves it. Every value has the same high 16
 * bits, 0x7f06, and the values rise strictly in the order the fields appear. That order is plain
 * character-code order of the names. Because every field is a compile-time constant, javac copies
 * its value into each class that reads it.
 */
package com.vi.nhe.resolve;

/**
 * Declared final, so nothing can extend it and add entries under the same type. No constructor is
 * written, so Java supplies a public no-argument one, but an instance would carry nothing because
 * every member is static. The dollar sign is an ordinary identifier character in Java, so callers
 * write R$color.white exactly as the name stands. Changing or renumbering a value here does not
 * reach classes already compiled against it, because javac inlined the old int. Those callers keep
 * the stale number until they are recompiled.
 */
public final class R$color {
    /**
     * This is the lowest value in the table, 0x7f060000. It sorts first because ordering is by
     * character code, and the uppercase C (0x43) comes before every lowercase letter, including
     * the a of the abc entries that follow. ColorFCF5FA gets 0x7f060001 because E (0x45) sorts
     * before the C of ColorFCF5FA's fourth character. The hex-looking tail is only part of the
     * identifier. Nothing in this class ties it to the content of the entry it names.
     */
    public static final int ColorF3ECE4 = 0x7f060000;
    public static final int ColorFCF5FA = 0x7f060001;
    /**
     * The 25 abc_ entries run from 0x7f060002 to 0x7f06001a with no break, one value per field.
     * Inside the run, a _dark name sorts just before its _light twin because d comes before l. For
     * example, abc_background_cache_hint_selector_material_dark is 0x7f060002 and the _light name
     * is 0x7f060003. Such a pairing exists only in the names. No field or method here links the
     * two, so code that switches between them must name both.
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
     * The values are not contiguous. abc_tint_switch_track above is 0x7f06001a, but
     * accent_material_dark is 0x7f06001c, so 0x7f06001b belongs to no field in this class. Code
     * must never reach a neighbouring entry by adding or subtracting 1 from an ID. It should
     * always name the field it wants, or it can land on a value that no field here owns.
     */
    public static final int accent_material_dark = 0x7f06001c;
    public static final int accent_material_light = 0x7f06001d;
    /**
     * After accent_material_light at 0x7f06001d the next value jumps to 0x7f060021. Each
     * identifier is therefore a distinct key, not a position in a dense array. Code that sized an
     * array by the highest value minus 0x7f060000 would reserve 1525 slots for the 1004 fields in
     * this class. That matters if anyone builds a lookup table indexed by these numbers.
     */
    public static final int alert_default_icon_color = 0x7f060021;
    public static final int alert_default_text_color = 0x7f060022;
    /**
     * The androidx_core_ pair sits at 0x7f060044 and 0x7f060045, far above
     * alert_default_text_color at 0x7f060022. The same names come up in other code, so a mistyped
     * reference is easy to make. Java checks the field name at compile time, so a misspelt
     * constant fails the build rather than yielding a wrong number at run time.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060044;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060045;
    /**
     * The background_ entries show the _dark/_light ordering again:
     * background_floating_material_dark is 0x7f06008f and background_material_dark is 0x7f060091.
     * background_floating sorts before background_material because f comes before m. The two
     * _light partners therefore sit at 0x7f060090 and 0x7f060092 and are never adjacent to each
     * other.
     */
    public static final int background_floating_material_dark = 0x7f06008f;
    public static final int background_floating_material_light = 0x7f060090;
    public static final int background_material_dark = 0x7f060091;
    public static final int background_material_light = 0x7f060092;
    public static final int bg_live_trial_banner = 0x7f060093;
    /**
     * black is 0x7f060095 and black_20p is 0x7f060097. black_2e sits at 0x7f060098, between
     * black_20p and black_30p (0x7f060099), because after the shared "black_2" the digit 0 (0x30)
     * sorts before the letter e (0x65). The suffixes are kept exactly as written and are not read
     * as numbers, so 2e is not a quantity that falls between 20 and 30. It merely sorts there.
     */
    public static final int black = 0x7f060095;
    public static final int black_20p = 0x7f060097;
    public static final int black_2e = 0x7f060098;
    public static final int black_30p = 0x7f060099;
    public static final int black_50p = 0x7f06009a;
    public static final int black_60p = 0x7f06009c;
    public static final int black_75p = 0x7f06009d;
    public static final int black_85p = 0x7f06009e;
    public static final int black_90p = 0x7f0600a0;
    public static final int black_cover = 0x7f0600a1;
    /**
     * bottom_buttons_bg at 0x7f0600a7 is followed by the bright_foreground_ group at 0x7f0600a8 to
     * 0x7f0600ad. In that group, each _dark value is even and each _light value is the next odd
     * number. Do not rely on that parity anywhere else: in the m3_sys_color groups further down,
     * the pattern breaks on the surface_variant jumps.
     */
    public static final int bottom_buttons_bg = 0x7f0600a7;
    public static final int bright_foreground_disabled_material_dark = 0x7f0600a8;
    public static final int bright_foreground_disabled_material_light = 0x7f0600a9;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600aa;
    public static final int bright_foreground_inverse_material_light = 0x7f0600ab;
    public static final int bright_foreground_material_dark = 0x7f0600ac;
    public static final int bright_foreground_material_light = 0x7f0600ad;
    /**
     * The name btn_comfirm_cancel_account_text is kept exactly as written. Renaming a field means
     * updating every reference, and the compiler will report each reference that still uses the
     * old spelling. Code that looks entries up by name as a string gets no such check and would
     * miss the rename silently.
     */
    public static final int btn_comfirm_cancel_account_text = 0x7f0600b2;
    public static final int button_material_dark = 0x7f0600b4;
    public static final int button_material_light = 0x7f0600b5;
    /**
     * The two call_notification_ entries are consecutive at 0x7f0600b6 and 0x7f0600b7, followed by
     * four cardview_ entries from 0x7f0600b8 to 0x7f0600bb. Since every field is static final,
     * these ints can serve directly as case labels in a switch statement. A switch that mixes
     * these labels must not repeat a value, and the strictly rising numbers here mean no two
     * fields in this class collide.
     */
    public static final int call_notification_answer_color = 0x7f0600b6;
    public static final int call_notification_decline_color = 0x7f0600b7;
    public static final int cardview_dark_background = 0x7f0600b8;
    public static final int cardview_light_background = 0x7f0600b9;
    public static final int cardview_shadow_end_color = 0x7f0600ba;
    public static final int cardview_shadow_start_color = 0x7f0600bb;
    /**
     * The thirteen clr_ names occupy 0x7f0600bc through 0x7f0600c8 with no break. clr_black opens
     * the run and clr_white closes it because b and w bracket the other middle words in character
     * order. clr_camera_setting_item_normal (0x7f0600c1) and clr_camera_setting_item_press
     * (0x7f0600c2) are consecutive, but that comes only from sorting. They share no other link.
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
     * The color-prefixed names followed by hex-looking digits start here at 0x7f0600c9. Such a
     * name is just an identifier. Reading it as a description of the entry's content is not backed
     * by anything in this class, so code that needs a specific shade should refer to the field it
     * was written against, not pick one by how its name looks.
     */
    public static final int color008FEB = 0x7f0600c9;
    public static final int color0E0E0E = 0x7f0600ca;
    /**
     * Java names are case-sensitive, so color0F0F0F (0x7f0600cb) and color0f0f0f (0x7f0600cc) are
     * two separate fields with two separate identifiers. The uppercase form sorts first because F
     * is 0x46 and f is 0x66. Swapping one for the other in a caller compiles without complaint but
     * refers to a different entry.
     */
    public static final int color0F0F0F = 0x7f0600cb;
    public static final int color0f0f0f = 0x7f0600cc;
    /**
     * Some names carry eight characters after "color" instead of six. color10FF8535 at 0x7f0600cd
     * is one example. Length plays no part in ordering: comparison stops at the first differing
     * character, so color10FF8535 sits between color0f0f0f and color111111 because its second
     * digit, 0, is lower than 1.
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
    /**
     * color333333 here is 0x7f0600d7. A separate field further down, color_333333, is 0x7f060141.
     * The same holds for the 666666, 999999, E5E5E5 and F4F4F4 spellings. Equal-looking names do
     * not mean equal identifiers, and comparing two identifiers with == says only whether they are
     * the same entry, not whether the entries hold the same thing.
     */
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
     * color50000000 is 0x7f0600e1 and color55000000 is 0x7f0600e4. Three other names, color515151,
     * color5378AB and color5378AB's neighbour color577699... sort between them only where their
     * characters fall: color515151 at 0x7f0600e2 and color5378AB at 0x7f0600e3 come before
     * color55000000, and color576F6F6F (0x7f0600e5) and color577699 (0x7f0600e6) come after it,
     * since the second digit, 0 then 1, 3, 5, 7, decides each position.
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
     * colorAccent (0x7f060104) sorts after colorABABAB (0x7f060103) because, after the shared
     * "colorA", uppercase B (0x42) is lower than lowercase c (0x63). colorAccent_dark follows at
     * 0x7f060105 because it extends colorAccent and no other name starts with that prefix.
     */
    public static final int colorAccent = 0x7f060104;
    public static final int colorAccent_dark = 0x7f060105;
    public static final int colorB0B0B0 = 0x7f060106;
    public static final int colorB9B9B9 = 0x7f060107;
    /**
     * colorB9B9B9 is 0x7f060107 and colorC3C3C3 is 0x7f060109, so 0x7f060108 belongs to no field
     * in this class. Code that walks these identifiers in a loop would hit such holes throughout
     * the table. Iterating by reflection over the declared fields is the only way to visit exactly
     * the values listed here.
     */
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
     * The four primary names show that a base name and its _dark form need not be neighbours.
     * colorPrimary is 0x7f06013b, colorPrimaryDark 0x7f06013c, colorPrimaryDark_dark 0x7f06013d
     * and colorPrimary_dark 0x7f06013e. After the shared "colorPrimary", D (0x44) sorts before
     * underscore (0x5F), so both Dark names come between colorPrimary and colorPrimary_dark.
     */
    public static final int colorPrimary = 0x7f06013b;
    public static final int colorPrimaryDark = 0x7f06013c;
    public static final int colorPrimaryDark_dark = 0x7f06013d;
    public static final int colorPrimary_dark = 0x7f06013e;
    /**
     * The underscore-separated color_ names start here at 0x7f060140. color_ sorts after every
     * "color" name followed directly by an uppercase letter or a digit, because underscore (0x5F)
     * is higher than A–Z and 0–9. It still sorts before every lowercase continuation. That is why
     * this run follows colorPrimary_dark and precedes the later color_a and color_c names.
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
     * From here on, most descriptive color_ names come in base/_dark pairs, such as
     * color_ai_label_device_list_bg_color (0x7f06014a) and its _dark form (0x7f06014b). The
     * pairing is by spelling only. Neither field refers to the other, so which one is used in a
     * given case is decided entirely by the code that reads them.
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
    /**
     * The sixteen color_common_base_ fields fill 0x7f060154 through 0x7f060163 without a break:
     * eight names, each followed by its _dark partner. An entry added between two of these names
     * in character order would not fit within this run without shifting every later value. That
     * would leave previously compiled callers holding outdated inlined numbers.
     */
    public static final int color_common_base_black = 0x7f060154;
    public static final int color_common_base_black_dark = 0x7f060155;
    public static final int color_common_base_custom = 0x7f060156;
    /**
     * color_common_base_custom is 0x7f060156, but its _dark partner is 0x7f060159. Between them
     * sit color_common_base_custom_album (0x7f060157) and its _dark form (0x7f060158), because
     * after "custom_" the letter a sorts before d. This is one of several places where a pair is
     * split by a longer name that shares its prefix.
     */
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
     * The globalhollow and globalsolid button names occupy 0x7f060164 to 0x7f060173, sixteen
     * values in four quartets. Within each quartet, disabled precedes normal (d before n), and
     * each has its _dark partner directly after it. globalhollow sorts before globalsolid because
     * h comes before s.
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
    /**
     * A third variant appears here. color_common_edit_global_frame_bg is 0x7f060180, the _2026
     * form is 0x7f060181 and the _dark form is 0x7f060182. The digit 2 (0x32) sorts below d
     * (0x64), so the numbered suffix comes between the base name and its _dark partner. The suffix
     * is kept as written and given no further meaning.
     */
    public static final int color_common_edit_global_frame_bg = 0x7f060180;
    public static final int color_common_edit_global_frame_bg_2026 = 0x7f060181;
    public static final int color_common_edit_global_frame_bg_dark = 0x7f060182;
    public static final int color_common_edit_global_text_hint = 0x7f060183;
    public static final int color_common_edit_global_text_hint_2026 = 0x7f060184;
    public static final int color_common_edit_global_text_hint_dark = 0x7f060185;
    /**
     * Four related names show the full ordering. color_common_edit_global_text_normal is
     * 0x7f060186, _2026 is 0x7f060187, _2026_dark is 0x7f060188 and _dark is 0x7f060189. Anyone
     * picking one of these by building the name as a string at run time must spell the suffix
     * order exactly. The two-suffix field is _2026_dark, and no field here is named _dark_2026.
     */
    public static final int color_common_edit_global_text_normal = 0x7f060186;
    public static final int color_common_edit_global_text_normal_2026 = 0x7f060187;
    public static final int color_common_edit_global_text_normal_2026_dark = 0x7f060188;
    public static final int color_common_edit_global_text_normal_dark = 0x7f060189;
    /**
     * The baritem names repeat the same four-way ordering from 0x7f06018a to 0x7f06018d. The
     * label_primary_text names that follow add a _sub variant: the base name is 0x7f06018e, its
     * _dark partner 0x7f06018f, then _sub at 0x7f060190 and _sub_dark at 0x7f060191. Here d sorts
     * before s, so the base pair comes before the _sub pair.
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
    /**
     * The view_ names, from mask_bg through third_bg, run from 0x7f06019a to 0x7f0601a5 as six
     * base/_dark pairs. masktip sorts after mask_bg because, after "mask", underscore (0x5F) is
     * lower than t (0x74). popview, primary, secondary and third then follow in letter order.
     */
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
     * color_confirm_text_color (0x7f0601a6) has no _dark-suffixed field in this class. Neither do
     * color_device_list_cloud_point_text (0x7f0601a7) and color_dfdfdf (0x7f0601aa). Code that
     * appends "_dark" to a name to find a partner would find none for these and must handle that
     * case itself.
     */
    public static final int color_confirm_text_color = 0x7f0601a6;
    public static final int color_device_list_cloud_point_text = 0x7f0601a7;
    public static final int color_device_view_card_bg = 0x7f0601a8;
    public static final int color_device_view_card_bg_dark = 0x7f0601a9;
    public static final int color_dfdfdf = 0x7f0601aa;
    public static final int color_discover_label_appearedtip_text = 0x7f0601ab;
    public static final int color_discover_label_appearedtip_text_dark = 0x7f0601ac;
    public static final int color_discover_label_tag_text = 0x7f0601ad;
    public static final int color_discover_label_tag_text_dark = 0x7f0601ae;
    public static final int color_discover_view_mask_bg = 0x7f0601af;
    public static final int color_discover_view_mask_bg_dark = 0x7f0601b0;
    /**
     * Single entries follow at 0x7f0601b1 to 0x7f0601b5. color_event_section_color,
     * color_flow_tab_selector and color_live_video_quality_selector stand alone.
     * color_horizontal_menu_txt_color (0x7f0601b3) does have a _dark partner (0x7f0601b4). The
     * table mixes paired and unpaired names freely, so no rule about pairs can be assumed for an
     * arbitrary entry.
     */
    public static final int color_event_section_color = 0x7f0601b1;
    public static final int color_flow_tab_selector = 0x7f0601b2;
    public static final int color_horizontal_menu_txt_color = 0x7f0601b3;
    public static final int color_horizontal_menu_txt_color_dark = 0x7f0601b4;
    public static final int color_live_video_quality_selector = 0x7f0601b5;
    /**
     * The login names run from 0x7f0601b6 to 0x7f0601cc. Most are base/_dark pairs, including the
     * _2026 hint pair at 0x7f0601bc and 0x7f0601bd. color_login_label_mark_text_light is paired
     * with color_login_label_mark_text_light_dark. Here the word light is part of the base name,
     * so the _dark form simply appends to it.
     */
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
     * color_login_label_secondary_text (0x7f0601c4) has no _dark field, so the next value,
     * 0x7f0601c5, belongs to color_login_label_white_text. The three login_line_ divider pairs
     * that follow sort account, country, countrylist, matching the order of their first differing
     * characters: a, c, then the underscore of country_ before the l of countrylist.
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
    /**
     * The color_me_ names keep their spelling, cloudstrorage included, as the fields read them.
     * color_me_text_code_change, color_me_text_get_it_free and color_me_text_main at 0x7f0601d3 to
     * 0x7f0601d5 are unpaired, while the clip, divide, album and cloudstrorage names each have a
     * _dark partner.
     */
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
    /**
     * color_media_label_screen_text is 0x7f0601d8 and its _dark form 0x7f0601d9, but the next
     * field, color_player_label_bartitle_text, is 0x7f0601dc. The hole of two values is another
     * reason callers must never derive one identifier from another by offset.
     */
    public static final int color_media_label_screen_text = 0x7f0601d8;
    public static final int color_media_label_screen_text_dark = 0x7f0601d9;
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
    /**
     * The player view_ names pair up through secondary_bg at 0x7f0601e8 and 0x7f0601e9.
     * color_player_view_tertiary_bg at 0x7f0601ea stands alone. Code that assumes every player
     * color has a _dark form would fail to resolve one for this name.
     */
    public static final int color_player_view_primary_bg = 0x7f0601e6;
    public static final int color_player_view_primary_bg_dark = 0x7f0601e7;
    public static final int color_player_view_secondary_bg = 0x7f0601e8;
    public static final int color_player_view_secondary_bg_dark = 0x7f0601e9;
    public static final int color_player_view_tertiary_bg = 0x7f0601ea;
    /**
     * Two selector-named fields and one seek-bar field occupy 0x7f0601eb and 0x7f0601ec. The next
     * value jumps to 0x7f0601f7 for color_txt_title_2026. That gap of ten unused values is one of
     * the larger ones in this class.
     */
    public static final int color_ptz_add_selector = 0x7f0601eb;
    public static final int color_seek_bar_circle = 0x7f0601ec;
    public static final int color_txt_title_2026 = 0x7f0601f7;
    public static final int color_txt_title_2026_dark = 0x7f0601f8;
    /**
     * The common_btn_ names without the color_ prefix start at 0x7f060207. They sort after every
     * color_ name because m (0x6D) is higher than l (0x6C) in "colo" versus "comm". Each of the
     * cancel and confirm text names has a _dark partner directly after it.
     */
    public static final int common_btn_cancel_text = 0x7f060207;
    public static final int common_btn_cancel_text_dark = 0x7f060208;
    public static final int common_btn_confirm_text = 0x7f060209;
    public static final int common_btn_confirm_text_dark = 0x7f06020a;
    /**
     * Eleven sign-in button names run without a break from 0x7f06020b to 0x7f060215: a dark group
     * of five, a light group of five and one tint entry. Inside each group the bare name sorts
     * first, then default, disabled, focused and pressed in letter order.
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
    public static final int controller_view_bg = 0x7f060216;
    /**
     * The design_ names run from 0x7f060217 to 0x7f06023c. design_bottom_navigation_shadow_color
     * and design_box_stroke_color come first because bo precedes da and de. Nothing here depends
     * on the prefix: each field is simply an int with its own value.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060217;
    public static final int design_box_stroke_color = 0x7f060218;
    /**
     * The thirteen design_dark_default_color_ names fill 0x7f060219 to 0x7f060225, and the
     * thirteen design_default_color_ names fill 0x7f060226 to 0x7f060232. The dark set sorts first
     * because, after "design_d", a (0x61) is lower than e (0x65). The two sets match name for name
     * but are separate fields with values 13 apart.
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
     * design_error and the fab shadow and stroke names occupy 0x7f060233 to 0x7f06023a.
     * design_error sorts first because e precedes f. Inside the fab set, shadow precedes stroke,
     * and the stroke_end names precede stroke_top, with inner before outer in each.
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
     * door_bell_battery_low is 0x7f060242 and doorbell_setting_color 0x7f060243. After "door",
     * underscore (0x5F) sorts below b (0x62), so the underscored name comes first even though the
     * two names read alike. A caller that mixes up the two spellings still compiles, as both
     * fields exist.
     */
    public static final int door_bell_battery_low = 0x7f060242;
    public static final int doorbell_setting_color = 0x7f060243;
    /**
     * error_color_material_dark (0x7f06024b) follows doorbell_setting_color (0x7f060243), leaving
     * seven values unused. The face_, familycircle_, foreground_ and forget_ names then run on in
     * letter order from 0x7f06024e. familycircle_title_state and its _dark partner are the only
     * pair among them.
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
    public static final int highlighted_text_material_dark = 0x7f060257;
    public static final int highlighted_text_material_light = 0x7f060258;
    /**
     * item_foreground is 0x7f060276, a jump of thirty values past highlighted_text_material_light
     * at 0x7f060258. label_text_dangerous_color and label_text_familiar_color follow at 0x7f060277
     * and 0x7f060279, each with a _dark partner directly after it.
     */
    public static final int item_foreground = 0x7f060276;
    public static final int label_text_dangerous_color = 0x7f060277;
    public static final int label_text_dangerous_color_dark = 0x7f060278;
    public static final int label_text_familiar_color = 0x7f060279;
    public static final int label_text_familiar_color_dark = 0x7f06027a;
    public static final int link_account_text_style = 0x7f06027d;
    public static final int link_account_text_style_dark = 0x7f06027e;
    public static final int live_page_battery_charging = 0x7f06027f;
    public static final int login_email_password_divider = 0x7f060280;
    /**
     * The m3_ names start here at 0x7f060281 and run through 0x7f06041d, the largest prefix group
     * in this class. Within it the values are sparse. For example,
     * m3_button_background_color_selector is 0x7f060285, two past m3_assist_chip_stroke_color at
     * 0x7f060283.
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
     * The dynamic neutral palette names are sorted as text, not by their numeric suffix. neutral0
     * is 0x7f0602bf, neutral10 0x7f0602c0, neutral100 0x7f0602c1 and neutral20 0x7f0602c4. Since
     * 100 begins with 1, it falls between 10 and 20. Iterating these fields in declared order
     * therefore does not visit the suffixes in ascending numeric order.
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
    /**
     * neutral90 is 0x7f0602d0 but neutral95 is 0x7f0602d3, and neutral99 is 0x7f0602d6. The suffix
     * steps do not match the value steps. 90 to 95 and 95 to 99 both span three identifiers, while
     * 0 to 10 spans one. No arithmetic on the suffix yields the identifier.
     */
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0602d0;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0602d3;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0602d6;
    /**
     * The thirteen neutral_variant names run without a break from 0x7f0602d7 to 0x7f0602e3. The
     * run sorts after neutral99 because, after "neutral", underscore (0x5F) is higher than 9
     * (0x39). Unlike the neutral run just above, consecutive names here differ by exactly one.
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
     * The primary, secondary and tertiary dynamic palettes each hold thirteen names with no gaps:
     * primary from 0x7f0602e4 to 0x7f0602f0, secondary from 0x7f0602f1 to 0x7f0602fd, and tertiary
     * from 0x7f0602fe to 0x7f06030a. Within each, the suffix order is 0, 10, 100, 20, 30 up to 99,
     * the same text ordering as the neutral names.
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
     * The non-dynamic error palette runs from 0x7f06030b to 0x7f060317. It sorts before the
     * dynamic-free neutral palette because e precedes n. It sorts after every
     * m3_ref_palette_dynamic_ name because, after "m3_ref_palette_", d comes before e.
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
     * The plain neutral palette repeats the spacing of the dynamic one: neutral0 0x7f060318,
     * neutral10 0x7f060319, neutral100 0x7f06031a and neutral20 0x7f06031d. neutral90 is
     * 0x7f060329 and neutral99 0x7f06032f. Code written for one palette cannot map its identifiers
     * onto the other by a fixed offset.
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
     * The m3_sys_color_dark_ names start at 0x7f06036d. m3_sys_color_dark_outline is 0x7f06037e
     * and m3_sys_color_dark_primary is 0x7f060380. Later, surface is 0x7f060384 and
     * surface_variant 0x7f06038c, a jump of eight. The on_ names sit between background and
     * outline because o (0x6F) comes after e and i.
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
     * The dynamic dark names, 0x7f06038f to 0x7f0603ac, follow the static dark ones because, after
     * "m3_sys_color_d", y (0x79) is higher than a (0x61). Each has the same suffix list as its
     * static twin except the error names, which have no dynamic counterparts in this class.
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
     * The dynamic light names run from 0x7f0603ad to 0x7f0603ca with the same spacing as the
     * dynamic dark set. For example, surface at 0x7f0603c0 jumps to surface_variant at 0x7f0603c8,
     * exactly as dark surface 0x7f0603a2 jumps to 0x7f0603aa. The matching layout holds only
     * because the two name lists match.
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
     * The static light names start at 0x7f0603d7, after every dynamic name, since d precedes l
     * after "m3_sys_color_". The run begins 13 values above the last dynamic light name at
     * 0x7f0603ca. Code that selects between dynamic and static sets must name each field rather
     * than add a fixed distance.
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
     * m3_tabs_icon_color is 0x7f060405 and m3_tabs_ripple_color is 0x7f060407. The text_button and
     * textfield names follow at 0x7f06040b to 0x7f060412. text_button sorts before textfield
     * because underscore (0x5F) is lower than f (0x66) after "text".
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
     * The nine m3_timepicker_ names run from 0x7f060413 to 0x7f06041b without a break. button,
     * clock, display and secondary_text_button fall in letter order.
     * m3_tonal_button_ripple_color_selector follows at 0x7f06041d, after a one-value hole.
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
     * The material_ names start at 0x7f06041e with the blue_grey entries. They sort after m3_
     * because, after "m", a (0x61) is higher than 3 (0x33). Only names beginning with a digit or
     * an uppercase letter after "m" would sort before them, and none here does.
     */
    public static final int material_blue_grey_800 = 0x7f06041e;
    public static final int material_blue_grey_900 = 0x7f06041f;
    public static final int material_blue_grey_950 = 0x7f060420;
    public static final int material_cursor_color = 0x7f060421;
    public static final int material_deep_teal_200 = 0x7f060422;
    public static final int material_deep_teal_500 = 0x7f060423;
    public static final int material_divider_color = 0x7f060424;
    /**
     * The sixty-five material_dynamic_ names run without a break from 0x7f060425 to 0x7f060465.
     * That makes them the longest contiguous block in this class: five palettes of thirteen, each
     * in the text order 0, 10, 100, 20 up to 99. Contiguity holds only within this block and must
     * not be assumed for the m3_ palettes above.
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
     * The grey names are ordered as text: material_grey_100 (0x7f060466), _300 (0x7f060467), _50
     * (0x7f060468), _600, _800, _850 and _900 (0x7f06046c). 50 sorts after 300 because its first
     * digit, 5, is higher than 3. A caller choosing a grey by number must name the field and
     * cannot count along the list.
     */
    public static final int material_grey_100 = 0x7f060466;
    public static final int material_grey_300 = 0x7f060467;
    public static final int material_grey_50 = 0x7f060468;
    public static final int material_grey_600 = 0x7f060469;
    public static final int material_grey_800 = 0x7f06046a;
    public static final int material_grey_850 = 0x7f06046b;
    public static final int material_grey_900 = 0x7f06046c;
    /**
     * The on_ emphasis names run from 0x7f060471 to 0x7f06047a, three groups of three plus one
     * stroke name. material_on_background_ precedes material_on_primary_, which precedes
     * material_on_surface_, and within each group disabled precedes emphasis_high_type, which
     * precedes emphasis_medium.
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
     * material_slider_active_tick_marks_color is 0x7f0604af, a jump of fifty-three from
     * material_on_surface_stroke at 0x7f06047a. The slider and timepicker names that follow run
     * without a break to 0x7f0604b9. The numeric distance between two groups says nothing about
     * how related their names are.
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
     * merge_30p at 0x7f0604f6 is a standalone name. message_text_color and its _dark partner
     * follow at 0x7f0604f7 and 0x7f0604f8. merge sorts before message because r (0x72) is lower
     * than s (0x73) in the third position.
     */
    public static final int merge_30p = 0x7f0604f6;
    public static final int message_text_color = 0x7f0604f7;
    public static final int message_text_color_dark = 0x7f0604f8;
    /**
     * The mtrl_ names run from 0x7f0604f9 to 0x7f06052f. They sort after material_ and message_
     * because t (0x74) is higher than e and a after "m". mtrl_scrim_color is 0x7f060520 and
     * mtrl_tabs_colored_ripple_color is 0x7f060525, the only hole inside this run.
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
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060525;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060526;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060527;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060528;
    public static final int mtrl_tabs_ripple_color = 0x7f060529;
    /**
     * mtrl_text_btn_text_color_selector is 0x7f06052a. The five mtrl_textinput_ names follow to
     * 0x7f06052f. text_btn precedes textinput because underscore sorts below i after "text".
     * Within the textinput set, default precedes disabled, which precedes filled, focused and
     * hovered, going by letter order.
     */
    public static final int mtrl_text_btn_text_color_selector = 0x7f06052a;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06052b;
    public static final int mtrl_textinput_disabled_color = 0x7f06052c;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06052d;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06052e;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06052f;
    /**
     * The eleven nl_ names run without a break from 0x7f060530 to 0x7f06053a. nl_landscape_speed
     * (0x7f060531) and nl_landscape_speed_2 (0x7f060532) are separate fields whose names differ
     * only by the trailing _2. The shorter one sorts first because it is a prefix of the longer.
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
     * The three notification_ names fill 0x7f06053b to 0x7f06053d. The person_fragment_ names then
     * jump to 0x7f06057f. That hole of sixty-six values is the widest between two consecutive
     * fields in this class.
     */
    public static final int notification_action_color_filter = 0x7f06053b;
    public static final int notification_icon_bg_color = 0x7f06053c;
    public static final int notification_material_background_media_default_color = 0x7f06053d;
    public static final int person_fragment_divider = 0x7f06057f;
    public static final int person_fragment_text_color = 0x7f060580;
    /**
     * popupwindow_select_color is 0x7f060583, _ai 0x7f060584 and _dark 0x7f060585. The _ai variant
     * sits between the base name and its _dark partner because a precedes d. Like the _2026 names
     * earlier, this shows that suffix position decides order.
     */
    public static final int popupwindow_select_color = 0x7f060583;
    public static final int popupwindow_select_color_ai = 0x7f060584;
    public static final int popupwindow_select_color_dark = 0x7f060585;
    /**
     * The primary_ names fill 0x7f06058b to 0x7f060592 as dark/light pairs. primary_dark_material_
     * sorts before primary_material_ because d precedes m. The four primary_text_ names come last
     * because t follows both d and m.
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
     * resend_verification_code_style (0x7f060594) and the two ripple_material_ names (0x7f060595,
     * 0x7f060596) are followed by the secondary_text_ names at 0x7f06059f. The unused values
     * between them have no field in this class and must not be referenced by number.
     */
    public static final int resend_verification_code_style = 0x7f060594;
    public static final int ripple_material_dark = 0x7f060595;
    public static final int ripple_material_light = 0x7f060596;
    public static final int secondary_text_default_material_dark = 0x7f06059f;
    public static final int secondary_text_default_material_light = 0x7f0605a0;
    public static final int secondary_text_disabled_material_dark = 0x7f0605a1;
    public static final int secondary_text_disabled_material_light = 0x7f0605a2;
    /**
     * The speed, splash and summay names fill 0x7f0605a3 to 0x7f0605a7. summay_text_color has a
     * _dark partner at 0x7f0605a7. Names are used as they stand, and referencing one under a
     * corrected spelling would fail to compile.
     */
    public static final int speed_select_color = 0x7f0605a3;
    public static final int splash_guide_sub_title = 0x7f0605a4;
    public static final int splash_skit_bg = 0x7f0605a5;
    public static final int summay_text_color = 0x7f0605a6;
    public static final int summay_text_color_dark = 0x7f0605a7;
    /**
     * The six switch_thumb_ names fill 0x7f0605a8 to 0x7f0605ad as three dark/light pairs:
     * disabled, plain and normal. The plain switch_thumb_material_ pair sorts between disabled and
     * normal because m falls between d and n.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0605a8;
    public static final int switch_thumb_disabled_material_light = 0x7f0605a9;
    public static final int switch_thumb_material_dark = 0x7f0605aa;
    public static final int switch_thumb_material_light = 0x7f0605ab;
    public static final int switch_thumb_normal_material_dark = 0x7f0605ac;
    public static final int switch_thumb_normal_material_light = 0x7f0605ad;
    /**
     * text_send_code_style is 0x7f0605b2. text_setting_title_style and its _dark partner follow at
     * 0x7f0605b3 and 0x7f0605b4. send precedes setting because n (0x6E) is lower than t (0x74) in
     * the third letter.
     */
    public static final int text_send_code_style = 0x7f0605b2;
    public static final int text_setting_title_style = 0x7f0605b3;
    public static final int text_setting_title_style_dark = 0x7f0605b4;
    /**
     * The eighteen theme_ names run without a break from 0x7f0605b5 to 0x7f0605c6.
     * theme_divide_50p sorts after theme_divide because it extends that name, and
     * theme_divider_dark follows because underscore (0x5F) is lower than r (0x72). Only
     * theme_txt_sub has a _dark partner in this run.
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
    public static final int theme_txt = 0x7f0605c0;
    public static final int theme_txt_disable = 0x7f0605c1;
    public static final int theme_txt_disable_sub = 0x7f0605c2;
    public static final int theme_txt_standard = 0x7f0605c3;
    public static final int theme_txt_sub = 0x7f0605c4;
    public static final int theme_txt_sub_dark = 0x7f0605c5;
    public static final int theme_txt_white = 0x7f0605c6;
    /**
     * thumb_line_color through transparent occupy 0x7f0605c7 to 0x7f0605cd without a break.
     * time_hour_range has a _dark partner. title_bg_black sorts after both time names because t
     * (0x74) is higher than m (0x6D) in the third letter.
     */
    public static final int thumb_line_color = 0x7f0605c7;
    public static final int time_hour_range = 0x7f0605c8;
    public static final int time_hour_range_dark = 0x7f0605c9;
    public static final int title_bg_black = 0x7f0605ca;
    public static final int tooltip_background_dark = 0x7f0605cb;
    public static final int tooltip_background_light = 0x7f0605cc;
    /**
     * The identifier for transparent is 0x7f0605cd, like every other value here: a key, not the
     * content it names. No field in this class has the value 0, so code that treats 0 as meaning
     * "no color chosen" can never confuse that marker with one of these entries.
     */
    public static final int transparent = 0x7f0605cd;
    /**
     * The thirteen wallet_ names run without a break from 0x7f0605e3 to 0x7f0605ef. The step from
     * transparent at 0x7f0605cd leaves twenty-one values with no field here. Within the run,
     * bright precedes dim, which precedes highlighted, hint, holo, link, primary and secondary, in
     * letter order.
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
     * white is 0x7f0605f0, and white_30p, white_40p and white_90p follow at 0x7f0605f2 to
     * 0x7f0605f4. 0x7f0605f4 is the largest value in this class and is still below 0x80000000, so
     * every identifier is a positive int. Signed comparisons and sorts on them therefore agree
     * with their unsigned order.
     */
    public static final int white = 0x7f0605f0;
    public static final int white_30p = 0x7f0605f2;
    public static final int white_40p = 0x7f0605f3;
    public static final int white_90p = 0x7f0605f4;
}
