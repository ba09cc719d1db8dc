/*
 * Gives Java code a named int constant for each color resource, so callers write R$color.black
 * instead of a raw number. The class has only public static final int fields, with no methods, no
 * state and no lookup logic, and no value here changes at run time. A caller passes one of these
 * IDs to the platform's resource lookup, such as Resources.getColor, Resources.getColorStateList
 * or ContextCompat.getColor. That lookup returns the actual ARGB value or state list for the
 * current configuration. Every value shares the high half 0x7f06, and the low half rises strictly
 * with the name order, so no two fields hold the same ID.
 */
package com.example.theme;

/**
 * The class is final and has only static fields, so nothing subclasses it. Java still gives it an
 * implicit public no-argument constructor, but an instance would carry no data. Each field is a
 * constant variable, so the compiler copies its number into every class that reads it. If an ID
 * here ever changes, classes compiled against the old table keep the old number until they are
 * recompiled too. A stale number can then fetch a different color or fail to resolve.
 */
public final class R$color {
    /**
     * This is the smallest ID in the table, 0x7f060000. The order follows character codes, not
     * dictionary order: uppercase C (0x43) sorts before lowercase a (0x61). So ColorF3ECE4 and
     * ColorFCF5FA take 0x7f060000 and 0x7f060001, ahead of
     * abc_background_cache_hint_selector_material_dark at 0x7f060002. Java names are
     * case-sensitive, and the class declares no lowercase colorF3ECE4, so code that types that
     * spelling will not compile.
     */
    public static final int ColorF3ECE4 = 0x7f060000;
    /**
     * The int holds only a resource ID, not the color that the name's hex digits suggest. It must
     * be resolved through the resource lookup before drawing. If the raw ID 0x7f060001 is handed
     * to a setter that expects packed ARGB, the ID bits themselves become the color: alpha byte
     * 0x7f, then 0x06, 0x00 and 0x01. The setter paints that instead of the resource's value.
     */
    public static final int ColorFCF5FA = 0x7f060001;
    /**
     * The _dark and _light forms of one name are two separate IDs, here 0x7f060002 and 0x7f060003,
     * and nothing in this class chooses between them. The code that reads the table must pick the
     * form itself. Changing the suffix in a caller changes which resource entry is fetched; it
     * does not flip any mode flag.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
    /**
     * The table does not record whether an entry resolves to one color or to a state list. The
     * same int is accepted by Resources.getColor and by Resources.getColorStateList. If the entry
     * is a state list, getColor returns only its default color. Code that needs pressed or
     * disabled states from an entry like this one must ask for the state list instead.
     */
    public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
    public static final int abc_btn_colored_text_material = 0x7f060005;
    public static final int abc_color_highlight_material = 0x7f060006;
    public static final int abc_decor_view_status_guard = 0x7f060007;
    /**
     * Here the pair is an unsuffixed name at 0x7f060007 plus a _light name at 0x7f060008. That is
     * the reverse of the _dark suffix used by most pairs further down. Do not assume that every
     * name has a partner made by adding _dark; name each field directly.
     */
    public static final int abc_decor_view_status_guard_light = 0x7f060008;
    public static final int abc_hint_foreground_material_dark = 0x7f060009;
    public static final int abc_hint_foreground_material_light = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
    public static final int abc_primary_text_material_dark = 0x7f06000d;
    public static final int abc_primary_text_material_light = 0x7f06000e;
    /**
     * abc_search_url_text and its _normal, _pressed and _selected siblings take four consecutive
     * IDs, 0x7f06000f through 0x7f060012, only because their names sort together. This class
     * states no relation among the four. Changing which one a caller uses affects that call alone,
     * and the other three IDs stay as they are.
     */
    public static final int abc_search_url_text = 0x7f06000f;
    public static final int abc_search_url_text_normal = 0x7f060010;
    public static final int abc_search_url_text_pressed = 0x7f060011;
    public static final int abc_search_url_text_selected = 0x7f060012;
    public static final int abc_secondary_text_material_dark = 0x7f060013;
    public static final int abc_secondary_text_material_light = 0x7f060014;
    /**
     * The six abc_tint_ fields run in steps of one from 0x7f060015 to 0x7f06001a, in name order:
     * btn_checkable, default, edittext, seek_thumb, spinner, switch_track. That sequence comes
     * only from sorting, so an index into this run says nothing about which widget a tint belongs
     * to.
     */
    public static final int abc_tint_btn_checkable = 0x7f060015;
    public static final int abc_tint_default = 0x7f060016;
    public static final int abc_tint_edittext = 0x7f060017;
    public static final int abc_tint_seek_thumb = 0x7f060018;
    public static final int abc_tint_spinner = 0x7f060019;
    public static final int abc_tint_switch_track = 0x7f06001a;
    /**
     * accent_material_dark comes before accent_material_light because d sorts before l. The same
     * holds for every _dark/_light suffix pair in the class. Code that lists pairs in ID order
     * therefore meets the dark form first.
     */
    public static final int accent_material_dark = 0x7f06001c;
    public static final int accent_material_light = 0x7f06001d;
    /**
     * info 图标
     */
    public static final int alert_default_icon_color = 0x7f060021;
    /**
     * info,text颜色
     */
    public static final int alert_default_text_color = 0x7f060022;
    /**
     * Both androidx_core_ fields end in _light, and the class declares no field of the same stem
     * ending in _dark. A caller that swaps suffixes for a dark appearance has no ID here to swap
     * to.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060044;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060045;
    public static final int background_floating_material_dark = 0x7f06008f;
    public static final int background_floating_material_light = 0x7f060090;
    public static final int background_material_dark = 0x7f060091;
    public static final int background_material_light = 0x7f060092;
    /**
     * bg_live_trial_banner puts its bg_ marker first and sorts among the b names at 0x7f060093. A
     * search for background colors by the prefix background_ will therefore not find it.
     */
    public static final int bg_live_trial_banner = 0x7f060093;
    /**
     * #000000
     */
    public static final int black = 0x7f060095;
    /**
     * black 20p
     */
    public static final int black_20p = 0x7f060097;
    /**
     * #2E2E2E
     */
    public static final int black_2e = 0x7f060098;
    /**
     * black 30p
     */
    public static final int black_30p = 0x7f060099;
    /**
     * black 50p
     */
    public static final int black_50p = 0x7f06009a;
    /**
     * black 60p
     */
    public static final int black_60p = 0x7f06009c;
    /**
     * black 75p
     */
    public static final int black_75p = 0x7f06009d;
    /**
     * black 85p
     */
    public static final int black_85p = 0x7f06009e;
    /**
     * black 90p
     */
    public static final int black_90p = 0x7f0600a0;
    /**
     * 相册编辑封面
     */
    public static final int black_cover = 0x7f0600a1;
    public static final int bottom_buttons_bg = 0x7f0600a7;
    /**
     * The bright_foreground_ fields form three dark/light pairs: disabled at 0x7f0600a8, inverse
     * at 0x7f0600aa and the plain material pair at 0x7f0600ac. The plain pair comes last because
     * material starts with m, which sorts after d and i, not because of any ranking among the
     * three.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f0600a8;
    public static final int bright_foreground_disabled_material_light = 0x7f0600a9;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600aa;
    public static final int bright_foreground_inverse_material_light = 0x7f0600ab;
    public static final int bright_foreground_material_dark = 0x7f0600ac;
    public static final int bright_foreground_material_light = 0x7f0600ad;
    /**
     * The field name uses the spelling comfirm. References must copy it exactly, because Java
     * matches identifiers literally, and the corrected spelling does not exist in this class and
     * would fail to compile.
     */
    public static final int btn_comfirm_cancel_account_text = 0x7f0600b2;
    public static final int button_material_dark = 0x7f0600b4;
    public static final int button_material_light = 0x7f0600b5;
    /**
     * answer and decline are separate IDs, 0x7f0600b6 and 0x7f0600b7. Both are plain ints of the
     * same type, so swapping them in a caller compiles cleanly and simply swaps which resource
     * each side reads. Nothing in the type system catches that mix-up.
     */
    public static final int call_notification_answer_color = 0x7f0600b6;
    public static final int call_notification_decline_color = 0x7f0600b7;
    /**
     * cardview_dark_background and cardview_light_background put the dark or light marker before
     * the noun rather than at the end. A search for names ending in _dark misses them. They hold
     * 0x7f0600b8 and 0x7f0600b9.
     */
    public static final int cardview_dark_background = 0x7f0600b8;
    public static final int cardview_light_background = 0x7f0600b9;
    /**
     * cardview_shadow_end_color (0x7f0600ba) sorts ahead of cardview_shadow_start_color
     * (0x7f0600bb) only because e precedes s. ID order says nothing about which end of a shadow
     * each one paints.
     */
    public static final int cardview_shadow_end_color = 0x7f0600ba;
    public static final int cardview_shadow_start_color = 0x7f0600bb;
    /**
     * 黑色
     */
    public static final int clr_black = 0x7f0600bc;
    /**
     * 蓝色1
     */
    public static final int clr_blue_1 = 0x7f0600bd;
    /**
     * The clr_ prefix is separate from the color_ prefix and from bare names. clr_black is
     * 0x7f0600bc, black is 0x7f060095, color_common_base_black is 0x7f060154 and title_bg_black is
     * 0x7f0605ca. These are four distinct entries, so moving a caller from one to another changes
     * which resource is looked up, even if the names look interchangeable.
     */
    public static final int clr_camera_item_bg = 0x7f0600be;
    public static final int clr_camera_item_name_color = 0x7f0600bf;
    public static final int clr_camera_item_thumbnail_bg = 0x7f0600c0;
    /**
     * camera setting item
     */
    public static final int clr_camera_setting_item_normal = 0x7f0600c1;
    /**
     * The pressed form sits one above clr_camera_setting_item_normal (0x7f0600c1 and 0x7f0600c2)
     * because press sorts after normal. Code must still name each field. Adding one to the normal
     * ID works here by accident of spelling, not by any rule of the table.
     */
    public static final int clr_camera_setting_item_press = 0x7f0600c2;
    public static final int clr_camera_setting_subtitle = 0x7f0600c3;
    public static final int clr_camera_setting_title = 0x7f0600c4;
    public static final int clr_dvr_item_bg = 0x7f0600c5;
    /**
     * clr_grey_6 is spelled grey, while gray_90p further down is spelled gray. They are unrelated
     * fields, 0x7f0600c6 and 0x7f060254, so a text search on one spelling will not find the other.
     */
    public static final int clr_grey_6 = 0x7f0600c6;
    public static final int clr_press = 0x7f0600c7;
    /**
     * clr_white (0x7f0600c8), white (0x7f0605f0) and color_common_base_white (0x7f060160) are
     * three separate IDs. Treat them as separate resources; this class gives no sign that they
     * resolve to the same value.
     */
    public static final int clr_white = 0x7f0600c8;
    /**
     * This begins the color-plus-hex-digits run. Digits sort before letters, so color008FEB
     * (0x7f0600c9) comes just before color0E0E0E (0x7f0600ca). The digits in these names are part
     * of the identifier only; the stored value is always the 0x7f06 ID, never the digits.
     */
    public static final int color008FEB = 0x7f0600c9;
    /**
     * #ff0E0E0E
     */
    public static final int color0E0E0E = 0x7f0600ca;
    /**
     * #ff0F0F0F
     */
    public static final int color0F0F0F = 0x7f0600cb;
    /**
     * #ff0f0f0f
     */
    public static final int color0f0f0f = 0x7f0600cc;
    /**
     * #10FF8535
     */
    public static final int color10FF8535 = 0x7f0600cd;
    /**
     * #FF111111
     */
    public static final int color111111 = 0x7f0600ce;
    /**
     * Whether a name spells six or eight hex-like characters, the field is the same kind of 32-bit
     * ID as its neighbours. color14FFFFFF holds 0x7f0600cf, nothing derived from its name.
     */
    public static final int color14FFFFFF = 0x7f0600cf;
    /**
     * #FF17AA1C
     */
    public static final int color17AA1C = 0x7f0600d0;
    /**
     * #FF191919
     */
    public static final int color191919 = 0x7f0600d1;
    /**
     * #FF1A1A1A
     */
    public static final int color1A1A1A = 0x7f0600d2;
    /**
     * #FF1C0B3A
     */
    public static final int color1C0B3A = 0x7f0600d3;
    /**
     * #FF1F1F1F
     */
    public static final int color1F1F1F = 0x7f0600d4;
    /**
     * color281744 (0x7f0600d5) falls between color1F1F1F (0x7f0600d4) and color2B2B2B
     * (0x7f0600d6). Names compare one character at a time, and at the second character 8 (0x38) is
     * below B (0x42). That is why the order reads oddly when the names are read as hex numbers.
     */
    public static final int color281744 = 0x7f0600d5;
    /**
     * #FF2B2B2B
     */
    public static final int color2B2B2B = 0x7f0600d6;
    /**
     * #FF333333
     */
    public static final int color333333 = 0x7f0600d7;
    /**
     * #FF38197A
     */
    public static final int color38197A = 0x7f0600d8;
    /**
     * #FF3C3C3C
     */
    public static final int color3C3C3C = 0x7f0600d9;
    /**
     * #FF3D3D3D
     */
    public static final int color3D3D3D = 0x7f0600da;
    /**
     * #FF3F3F3F
     */
    public static final int color3F3F3F = 0x7f0600db;
    /**
     * #40B4B4B4
     */
    public static final int color40B4B4B4 = 0x7f0600dc;
    /**
     * #FF444444
     */
    public static final int color444444 = 0x7f0600dd;
    /**
     * #FF4990E2
     */
    public static final int color4990E2 = 0x7f0600de;
    /**
     * #FF4A4A4A
     */
    public static final int color4A4A4A = 0x7f0600df;
    /**
     * #FF4F4F4F
     */
    public static final int color4F4F4F = 0x7f0600e0;
    /**
     * #50000000
     */
    public static final int color50000000 = 0x7f0600e1;
    /**
     * #ff515151
     */
    public static final int color515151 = 0x7f0600e2;
    /**
     * #FF5378AB
     */
    public static final int color5378AB = 0x7f0600e3;
    /**
     * #55000000
     */
    public static final int color55000000 = 0x7f0600e4;
    /**
     * #576F6F6F
     */
    public static final int color576F6F6F = 0x7f0600e5;
    /**
     * #FF577699
     */
    public static final int color577699 = 0x7f0600e6;
    /**
     * #FF5A5A5A
     */
    public static final int color5A5A5A = 0x7f0600e7;
    /**
     * #FF5B5B5B
     */
    public static final int color5B5B5B = 0x7f0600e8;
    /**
     * #66000000
     */
    public static final int color66000000 = 0x7f0600e9;
    /**
     * #FF666666
     */
    public static final int color666666 = 0x7f0600ea;
    /**
     * #FF6d6d6d
     */
    public static final int color6d6d6d = 0x7f0600eb;
    /**
     * #FF727272
     */
    public static final int color727272 = 0x7f0600ec;
    /**
     * #73FF6602
     */
    public static final int color73FF6602 = 0x7f0600ed;
    /**
     * #FF787878
     */
    public static final int color787878 = 0x7f0600ee;
    /**
     * color_7C7B7B
     */
    public static final int color7C7B7B = 0x7f0600ef;
    /**
     * #7F4A90E2
     */
    public static final int color7F4A90E2 = 0x7f0600f0;
    /**
     * #FF7F7F7F
     */
    public static final int color7F7F7F = 0x7f0600f1;
    /**
     * #80000000
     */
    public static final int color80000000 = 0x7f0600f2;
    /**
     * #FF808080
     */
    public static final int color808080 = 0x7f0600f3;
    /**
     * #FF818181
     */
    public static final int color818181 = 0x7f0600f4;
    /**
     * #FF838383
     */
    public static final int color838383 = 0x7f0600f5;
    /**
     * #FF848484
     */
    public static final int color848484 = 0x7f0600f6;
    /**
     * #FF89A4C9
     */
    public static final int color89A4C9 = 0x7f0600f7;
    /**
     * #FF8C8C8C
     */
    public static final int color8C8C8C = 0x7f0600f8;
    /**
     * #FF8DBEC4
     */
    public static final int color8DBEC4 = 0x7f0600f9;
    /**
     * #FF8F8F8F
     */
    public static final int color8F8F8F = 0x7f0600fa;
    /**
     * #FF959595
     */
    public static final int color959595 = 0x7f0600fb;
    /**
     * #FF959FA6
     */
    public static final int color959FA6 = 0x7f0600fc;
    /**
     * #FF969696
     */
    public static final int color969696 = 0x7f0600fd;
    /**
     * #979797
     */
    public static final int color979797 = 0x7f0600fe;
    /**
     * #99000000
     */
    public static final int color99000000 = 0x7f0600ff;
    /**
     * ff999999
     */
    public static final int color999999 = 0x7f060100;
    /**
     * #FF9EA8EA
     */
    public static final int color9EA8EA = 0x7f060101;
    /**
     * #FFA4A4A4
     */
    public static final int colorA4A4A4 = 0x7f060102;
    /**
     * colorABABAB (0x7f060103) comes before colorAccent (0x7f060104) because uppercase B (0x42) is
     * below lowercase c (0x63). Upper and lower case can interleave like this anywhere in the
     * table.
     */
    public static final int colorABABAB = 0x7f060103;
    /**
     * colorAccent and colorAccent_dark are adjacent, at 0x7f060104 and 0x7f060105. Not every pair
     * in the class is adjacent, so adjacency here is no guide for other names.
     */
    public static final int colorAccent = 0x7f060104;
    /**
     * colorAccent_dark
     */
    public static final int colorAccent_dark = 0x7f060105;
    /**
     * #FFB0B0B0
     */
    public static final int colorB0B0B0 = 0x7f060106;
    /**
     * #FFB9B9B9
     */
    public static final int colorB9B9B9 = 0x7f060107;
    /**
     * c3c3c3
     */
    public static final int colorC3C3C3 = 0x7f060109;
    /**
     * #CC9900
     */
    public static final int colorCC9900 = 0x7f06010a;
    public static final int colorCCCCCC = 0x7f06010b;
    public static final int colorCDCDCD = 0x7f06010c;
    public static final int colorCECECE = 0x7f06010d;
    /**
     * From colorCCCCCC through colorF0F0F0, each field is exactly one above the one before it,
     * 0x7f06010b up to 0x7f06011e, all in name order. The name and the number are tied only by
     * this table. Callers should always reference the field and never copy the literal number into
     * other code.
     */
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
    /**
     * # f3f3f3
     */
    public static final int colorF3F3F3 = 0x7f06011f;
    /**
     * # f3f3f5
     */
    public static final int colorF3F3F5 = 0x7f060120;
    /**
     * colorF4F4F4 (0x7f060121) and color_F4F4F4 (0x7f060149) differ only by an underscore, yet
     * they are different IDs. Picking the wrong one compiles without complaint and fetches a
     * different resource.
     */
    public static final int colorF4F4F4 = 0x7f060121;
    public static final int colorF66100 = 0x7f060122;
    public static final int colorF6F5F4 = 0x7f060123;
    public static final int colorF6F6F6 = 0x7f060124;
    public static final int colorF7F4EA = 0x7f060125;
    /**
     * # f7f7f7
     */
    public static final int colorF7F7F7 = 0x7f060126;
    public static final int colorF8F8F8 = 0x7f060127;
    public static final int colorFAFAFA = 0x7f060128;
    public static final int colorFEDAE4 = 0x7f060129;
    public static final int colorFEFBFB = 0x7f06012a;
    /**
     * colorFF1010 and colorFF1313 are adjacent IDs, 0x7f06012b and 0x7f06012c, with near-identical
     * names. A typo between them is not caught at compile time because both fields exist.
     */
    public static final int colorFF1010 = 0x7f06012b;
    public static final int colorFF1313 = 0x7f06012c;
    public static final int colorFF3B30 = 0x7f06012d;
    /**
     * colorFF444444 (0x7f06012e) and color444444 (0x7f0600dd) are separate fields with separate
     * IDs. A longer name here does not mean the same entry with extra digits.
     */
    public static final int colorFF444444 = 0x7f06012e;
    public static final int colorFF4F4F = 0x7f06012f;
    public static final int colorFF5252 = 0x7f060130;
    public static final int colorFF552E = 0x7f060131;
    /**
     * colorFF6602 (0x7f060132) shares a run of characters with color73FF6602 (0x7f0600ed), but the
     * two are independent entries. Nothing in this class derives one from the other.
     */
    public static final int colorFF6602 = 0x7f060132;
    /**
     * #FF8535
     */
    public static final int colorFF8535 = 0x7f060133;
    public static final int colorFF8E44 = 0x7f060134;
    public static final int colorFFA467 = 0x7f060135;
    /**
     * #FFAD44
     */
    public static final int colorFFAD44 = 0x7f060136;
    /**
     * #FFB63F
     */
    public static final int colorFFB63F = 0x7f060137;
    public static final int colorFFD571 = 0x7f060138;
    /**
     * #FFE5B5
     */
    public static final int colorFFE5B5 = 0x7f060139;
    /**
     * colorFFE89C (0x7f06013a) is the last of the colorF names. colorPrimary follows at 0x7f06013b
     * because uppercase P sorts after uppercase F.
     */
    public static final int colorFFE89C = 0x7f06013a;
    /**
     * 主绘制
     */
    public static final int colorPrimary = 0x7f06013b;
    /**
     * 颜色 colorPrimaryDark
     */
    public static final int colorPrimaryDark = 0x7f06013c;
    /**
     * colorPrimaryDark_dark
     */
    public static final int colorPrimaryDark_dark = 0x7f06013d;
    /**
     * colorPrimary_dark
     */
    public static final int colorPrimary_dark = 0x7f06013e;
    /**
     * #001d2127
     */
    public static final int color_001d2127 = 0x7f060140;
    /**
     * #333333
     */
    public static final int color_333333 = 0x7f060141;
    /**
     * #4D999999
     */
    public static final int color_4D999999 = 0x7f060142;
    /**
     * #4DA3A3A3
     */
    public static final int color_4DA3A3A3 = 0x7f060143;
    /**
     * #4Dffffff
     */
    public static final int color_4Dffffff = 0x7f060144;
    /**
     * #666666
     */
    public static final int color_666666 = 0x7f060145;
    /**
     * #999999
     */
    public static final int color_999999 = 0x7f060146;
    /**
     * The color_ names with an underscore form their own block from 0x7f060140 to 0x7f060149. They
     * sort after colorPrimary_dark because the underscore (0x5F) is above uppercase letters. Mixed
     * case inside them, as in color_4Dffffff next to color_99FFFFFF, must be typed exactly as
     * declared.
     */
    public static final int color_99FFFFFF = 0x7f060147;
    /**
     * #e5e5e5
     */
    public static final int color_E5E5E5 = 0x7f060148;
    /**
     * #f4f4f4
     */
    public static final int color_F4F4F4 = 0x7f060149;
    /**
     * color_ai_label_device_list_bg_color and its _dark form are adjacent, 0x7f06014a and
     * 0x7f06014b. As everywhere here, the caller chooses the form.
     */
    public static final int color_ai_label_device_list_bg_color = 0x7f06014a;
    public static final int color_ai_label_device_list_bg_color_dark = 0x7f06014b;
    /**
     * 相册tab 今天字体颜色
     */
    public static final int color_album_today_title = 0x7f06014c;
    /**
     * The _dark form of the album today title is 0x7f06014d, one above the unsuffixed field at
     * 0x7f06014c.
     */
    public static final int color_album_today_title_dark = 0x7f06014d;
    /**
     * 日历选择选中背景色
     */
    public static final int color_calendar_selected_bg = 0x7f06014e;
    /**
     * 日历选择当前选择的背景色
     */
    public static final int color_calendar_selected_cur_bg = 0x7f06014f;
    /**
     * color_cancel_account_resend (0x7f060150, dark 0x7f060151) is a different pair from
     * color_login_label_cancelaccountresend_text_disabled (0x7f0601be, dark 0x7f0601bf). The
     * similar wording does not link them.
     */
    public static final int color_cancel_account_resend = 0x7f060150;
    public static final int color_cancel_account_resend_dark = 0x7f060151;
    /**
     * 收藏页面
     */
    public static final int color_collection_tab = 0x7f060152;
    /**
     * color_collection_tab_dark is 0x7f060153, directly above its unsuffixed partner.
     */
    public static final int color_collection_tab_dark = 0x7f060153;
    /**
     * 黑色
     */
    public static final int color_common_base_black = 0x7f060154;
    /**
     * 黑色
     */
    public static final int color_common_base_black_dark = 0x7f060155;
    /**
     * 橙色
     */
    public static final int color_common_base_custom = 0x7f060156;
    /**
     * 相册自定义
     */
    public static final int color_common_base_custom_album = 0x7f060157;
    /**
     * 相册自定义颜色dark
     */
    public static final int color_common_base_custom_album_dark = 0x7f060158;
    /**
     * 橙色
     */
    public static final int color_common_base_custom_dark = 0x7f060159;
    /**
     * 灰色
     */
    public static final int color_common_base_gray = 0x7f06015a;
    /**
     * 灰色
     */
    public static final int color_common_base_gray_dark = 0x7f06015b;
    /**
     * 浅黑
     */
    public static final int color_common_base_lightblack = 0x7f06015c;
    /**
     * 浅黑
     */
    public static final int color_common_base_lightblack_dark = 0x7f06015d;
    /**
     * 文字
     */
    public static final int color_common_base_text = 0x7f06015e;
    /**
     * 文字
     */
    public static final int color_common_base_text_dark = 0x7f06015f;
    /**
     * 白色
     */
    public static final int color_common_base_white = 0x7f060160;
    /**
     * color_common_base_white_dark (0x7f060161) completes the pair begun at 0x7f060160.
     */
    public static final int color_common_base_white_dark = 0x7f060161;
    /**
     * 黄色
     */
    public static final int color_common_base_yellow = 0x7f060162;
    /**
     * 黄色
     */
    public static final int color_common_base_yellow_dark = 0x7f060163;
    /**
     * The hollow-button frame fields come in disabled and normal states, each with a _dark form,
     * from 0x7f060164 to 0x7f060167. Which state applies is decided wherever these IDs are read,
     * not here.
     */
    public static final int color_common_btn_globalhollow_frame_disabled = 0x7f060164;
    public static final int color_common_btn_globalhollow_frame_disabled_dark = 0x7f060165;
    /**
     * 橙色
     */
    public static final int color_common_btn_globalhollow_frame_normal = 0x7f060166;
    /**
     * 橙色
     */
    public static final int color_common_btn_globalhollow_frame_normal_dark = 0x7f060167;
    /**
     * 文字
     */
    public static final int color_common_btn_globalhollow_text_disabled = 0x7f060168;
    /**
     * 文字
     */
    public static final int color_common_btn_globalhollow_text_disabled_dark = 0x7f060169;
    /**
     * 文字
     */
    public static final int color_common_btn_globalhollow_text_normal = 0x7f06016a;
    /**
     * 文字
     */
    public static final int color_common_btn_globalhollow_text_normal_dark = 0x7f06016b;
    /**
     * The four solid-button background IDs run disabled, disabled_dark, normal, normal_dark, from
     * 0x7f06016c to 0x7f06016f. In this run, a step of two changes the state and a step of one
     * changes the form. That pattern comes from spelling alone, so name each field.
     */
    public static final int color_common_btn_globalsolid_bg_disabled = 0x7f06016c;
    public static final int color_common_btn_globalsolid_bg_disabled_dark = 0x7f06016d;
    public static final int color_common_btn_globalsolid_bg_normal = 0x7f06016e;
    public static final int color_common_btn_globalsolid_bg_normal_dark = 0x7f06016f;
    /**
     * 文字
     */
    public static final int color_common_btn_globalsolid_text_disabled = 0x7f060170;
    /**
     * 文字
     */
    public static final int color_common_btn_globalsolid_text_disabled_dark = 0x7f060171;
    /**
     * 文字
     */
    public static final int color_common_btn_globalsolid_text_normal = 0x7f060172;
    /**
     * 文字
     */
    public static final int color_common_btn_globalsolid_text_normal_dark = 0x7f060173;
    /**
     * 黑色
     */
    public static final int color_common_calendar_date_text_disabled = 0x7f060174;
    /**
     * 黑色
     */
    public static final int color_common_calendar_date_text_disabled_dark = 0x7f060175;
    public static final int color_common_calendar_date_text_normal = 0x7f060176;
    public static final int color_common_calendar_date_text_normal_dark = 0x7f060177;
    /**
     * The word cicle in color_common_dialog_cicle_frame and its _dark form is part of the
     * identifier, and references must use that spelling.
     */
    public static final int color_common_dialog_cicle_frame = 0x7f060178;
    public static final int color_common_dialog_cicle_frame_dark = 0x7f060179;
    public static final int color_common_edit_global_bg_disabled = 0x7f06017a;
    public static final int color_common_edit_global_bg_disabled_dark = 0x7f06017b;
    public static final int color_common_edit_global_bg_normal = 0x7f06017c;
    public static final int color_common_edit_global_bg_normal_dark = 0x7f06017d;
    /**
     * color_common_edit_global_cursor_bg and its _dark form are adjacent, 0x7f06017e and
     * 0x7f06017f.
     */
    public static final int color_common_edit_global_cursor_bg = 0x7f06017e;
    public static final int color_common_edit_global_cursor_bg_dark = 0x7f06017f;
    public static final int color_common_edit_global_frame_bg = 0x7f060180;
    /**
     * 边框颜色
     */
    public static final int color_common_edit_global_frame_bg_2026 = 0x7f060181;
    /**
     * The _dark partner of color_common_edit_global_frame_bg (0x7f060180) is 0x7f060182, not
     * 0x7f060181. The _2026 name sits between them because 2 (0x32) sorts before d. Code that
     * computes a dark ID by adding one would fetch the _2026 entry instead.
     */
    public static final int color_common_edit_global_frame_bg_dark = 0x7f060182;
    /**
     * 文字
     */
    public static final int color_common_edit_global_text_hint = 0x7f060183;
    /**
     * 文字
     */
    public static final int color_common_edit_global_text_hint_2026 = 0x7f060184;
    /**
     * 文字
     */
    public static final int color_common_edit_global_text_hint_dark = 0x7f060185;
    /**
     * 黑色
     */
    public static final int color_common_edit_global_text_normal = 0x7f060186;
    /**
     * 输入框文字颜色
     */
    public static final int color_common_edit_global_text_normal_2026 = 0x7f060187;
    /**
     * 输入框文字颜色
     */
    public static final int color_common_edit_global_text_normal_2026_dark = 0x7f060188;
    /**
     * 黑色
     */
    public static final int color_common_edit_global_text_normal_dark = 0x7f060189;
    /**
     * 灰色
     */
    public static final int color_common_label_baritem_bg = 0x7f06018a;
    /**
     * 灰色
     */
    public static final int color_common_label_baritem_bg_2026 = 0x7f06018b;
    /**
     * The baritem fields show the same interleave: _2026 at 0x7f06018b, then _2026_dark at
     * 0x7f06018c, then _dark at 0x7f06018d. The plain name's dark partner is two steps away from
     * 0x7f06018a.
     */
    public static final int color_common_label_baritem_bg_2026_dark = 0x7f06018c;
    public static final int color_common_label_baritem_bg_dark = 0x7f06018d;
    /**
     * 主文字
     */
    public static final int color_common_label_primary_text = 0x7f06018e;
    /**
     * 主文字
     */
    public static final int color_common_label_primary_text_dark = 0x7f06018f;
    /**
     * 主文字sub
     */
    public static final int color_common_label_primary_text_sub = 0x7f060190;
    /**
     * 主文字sub
     */
    public static final int color_common_label_primary_text_sub_dark = 0x7f060191;
    /**
     * 次文字
     */
    public static final int color_common_label_secondary_text = 0x7f060192;
    /**
     * 次文字
     */
    public static final int color_common_label_secondary_text_dark = 0x7f060193;
    /**
     * 文字置灰
     */
    public static final int color_common_label_text_disabled = 0x7f060194;
    /**
     * 文字置灰
     */
    public static final int color_common_label_text_disabled_dark = 0x7f060195;
    /**
     * 文字选中态
     */
    public static final int color_common_label_text_selected = 0x7f060196;
    /**
     * 文字选中态
     */
    public static final int color_common_label_text_selected_dark = 0x7f060197;
    /**
     * 灰色
     */
    public static final int color_common_line_divider_bg = 0x7f060198;
    /**
     * 灰色
     */
    public static final int color_common_line_divider_bg_dark = 0x7f060199;
    /**
     * 灰色
     */
    public static final int color_common_view_mask_bg = 0x7f06019a;
    /**
     * 灰色
     */
    public static final int color_common_view_mask_bg_dark = 0x7f06019b;
    /**
     * 黑色
     */
    public static final int color_common_view_masktip_bg = 0x7f06019c;
    /**
     * 黑色
     */
    public static final int color_common_view_masktip_bg_dark = 0x7f06019d;
    /**
     * 灰色
     */
    public static final int color_common_view_popview_bg = 0x7f06019e;
    /**
     * 灰色
     */
    public static final int color_common_view_popview_bg_dark = 0x7f06019f;
    /**
     * 第一级背景
     */
    public static final int color_common_view_primary_bg = 0x7f0601a0;
    /**
     * 第一级背景
     */
    public static final int color_common_view_primary_bg_dark = 0x7f0601a1;
    /**
     * 第二级背景
     */
    public static final int color_common_view_secondary_bg = 0x7f0601a2;
    /**
     * 第二级背景
     */
    public static final int color_common_view_secondary_bg_dark = 0x7f0601a3;
    /**
     * 第三级背景
     */
    public static final int color_common_view_third_bg = 0x7f0601a4;
    /**
     * 第三级背景
     */
    public static final int color_common_view_third_bg_dark = 0x7f0601a5;
    /**
     * 底部弹窗确定文字颜色
     */
    public static final int color_confirm_text_color = 0x7f0601a6;
    /**
     * 设备列表云存储套餐提示文字颜色
     */
    public static final int color_device_list_cloud_point_text = 0x7f0601a7;
    /**
     * 设备卡片背景
     */
    public static final int color_device_view_card_bg = 0x7f0601a8;
    /**
     * 设备卡片背景
     */
    public static final int color_device_view_card_bg_dark = 0x7f0601a9;
    /**
     * color_dfdfdf is written in lowercase, unlike most hex-style names. References must match its
     * case exactly.
     */
    public static final int color_dfdfdf = 0x7f0601aa;
    public static final int color_discover_label_appearedtip_text = 0x7f0601ab;
    public static final int color_discover_label_appearedtip_text_dark = 0x7f0601ac;
    public static final int color_discover_label_tag_text = 0x7f0601ad;
    public static final int color_discover_label_tag_text_dark = 0x7f0601ae;
    public static final int color_discover_view_mask_bg = 0x7f0601af;
    public static final int color_discover_view_mask_bg_dark = 0x7f0601b0;
    /**
     * color_event_section_color (0x7f0601b1), nl_section_color (0x7f060539) and
     * nl_live_v2_timeline_section_color (0x7f060536) are three unrelated IDs that share the word
     * section.
     */
    public static final int color_event_section_color = 0x7f0601b1;
    /**
     * color_flow_tab_selector has no _dark form in this class. The same is true of
     * color_live_video_quality_selector below.
     */
    public static final int color_flow_tab_selector = 0x7f0601b2;
    /**
     * 横向列表字体颜色
     */
    public static final int color_horizontal_menu_txt_color = 0x7f0601b3;
    /**
     * 横向列表字体颜色
     */
    public static final int color_horizontal_menu_txt_color_dark = 0x7f0601b4;
    public static final int color_live_video_quality_selector = 0x7f0601b5;
    /**
     * The login account edit fields come as three pairs, bg, hint and normal, each followed by its
     * _dark form, from 0x7f0601b6 to 0x7f0601bb.
     */
    public static final int color_login_edit_account_bg = 0x7f0601b6;
    public static final int color_login_edit_account_bg_dark = 0x7f0601b7;
    public static final int color_login_edit_account_hint = 0x7f0601b8;
    public static final int color_login_edit_account_hint_dark = 0x7f0601b9;
    public static final int color_login_edit_account_normal = 0x7f0601ba;
    public static final int color_login_edit_account_normal_dark = 0x7f0601bb;
    /**
     * 文字
     */
    public static final int color_login_edit_global_text_hint_2026 = 0x7f0601bc;
    /**
     * 文字
     */
    public static final int color_login_edit_global_text_hint_2026_dark = 0x7f0601bd;
    public static final int color_login_label_cancelaccountresend_text_disabled = 0x7f0601be;
    public static final int color_login_label_cancelaccountresend_text_disabled_dark = 0x7f0601bf;
    /**
     * 文字
     */
    public static final int color_login_label_cancelaccounttip_text = 0x7f0601c0;
    /**
     * 文字
     */
    public static final int color_login_label_cancelaccounttip_text_dark = 0x7f0601c1;
    /**
     * 黑色
     */
    public static final int color_login_label_mark_text_light = 0x7f0601c2;
    /**
     * 黑色
     */
    public static final int color_login_label_mark_text_light_dark = 0x7f0601c3;
    /**
     * 灰色
     */
    public static final int color_login_label_secondary_text = 0x7f0601c4;
    /**
     * 白色 button 文字色
     */
    public static final int color_login_label_white_text = 0x7f0601c5;
    /**
     * 白色 button 文字色
     */
    public static final int color_login_label_white_text_dark = 0x7f0601c6;
    /**
     * 灰色
     */
    public static final int color_login_line_accountdivider_bg = 0x7f0601c7;
    /**
     * 灰色
     */
    public static final int color_login_line_accountdivider_bg_dark = 0x7f0601c8;
    /**
     * 灰色
     */
    public static final int color_login_line_countrydivider_bg = 0x7f0601c9;
    /**
     * 灰色
     */
    public static final int color_login_line_countrydivider_bg_dark = 0x7f0601ca;
    /**
     * 灰色
     */
    public static final int color_login_line_countrylistdivider_bg = 0x7f0601cb;
    /**
     * 灰色
     */
    public static final int color_login_line_countrylistdivider_bg_dark = 0x7f0601cc;
    /**
     * 文字
     */
    public static final int color_me_clip_sub_content = 0x7f0601cd;
    /**
     * 文字
     */
    public static final int color_me_clip_sub_content_dark = 0x7f0601ce;
    /**
     * color_me_divide (0x7f0601cf, dark 0x7f0601d0) is separate from theme_divide (0x7f0605b9).
     * The shared stem does not mean they share a value.
     */
    public static final int color_me_divide = 0x7f0601cf;
    public static final int color_me_divide_dark = 0x7f0601d0;
    /**
     * me标签text
     */
    public static final int color_me_label_album_text = 0x7f0601d1;
    /**
     * me标签text
     */
    public static final int color_me_label_album_text_dark = 0x7f0601d2;
    /**
     * These three color_me_text_ fields have no _dark forms in this class. A caller that swaps
     * forms has nothing to swap to.
     */
    public static final int color_me_text_code_change = 0x7f0601d3;
    public static final int color_me_text_get_it_free = 0x7f0601d4;
    public static final int color_me_text_main = 0x7f0601d5;
    /**
     * me背景
     */
    public static final int color_me_view_cloudstrorage_bg = 0x7f0601d6;
    /**
     * me背景
     */
    public static final int color_me_view_cloudstrorage_bg_dark = 0x7f0601d7;
    /**
     * media标签text
     */
    public static final int color_media_label_screen_text = 0x7f0601d8;
    /**
     * media标签text
     */
    public static final int color_media_label_screen_text_dark = 0x7f0601d9;
    /**
     * player标签text
     */
    public static final int color_player_label_bartitle_text = 0x7f0601dc;
    /**
     * player标签text
     */
    public static final int color_player_label_bartitle_text_dark = 0x7f0601dd;
    /**
     * The player cell-time text pair sits at 0x7f0601de and 0x7f0601df.
     */
    public static final int color_player_label_celltime_text = 0x7f0601de;
    public static final int color_player_label_celltime_text_dark = 0x7f0601df;
    /**
     * player灰色
     */
    public static final int color_player_line_primarydivider_bg = 0x7f0601e0;
    /**
     * player灰色
     */
    public static final int color_player_line_primarydivider_bg_dark = 0x7f0601e1;
    /**
     * player cell背景色
     */
    public static final int color_player_view_cell_bg = 0x7f0601e2;
    /**
     * player cell背景色
     */
    public static final int color_player_view_cell_bg_dark = 0x7f0601e3;
    /**
     * player适配器列表项颜色
     */
    public static final int color_player_view_lane_bg = 0x7f0601e4;
    /**
     * player适配器列表项颜色
     */
    public static final int color_player_view_lane_bg_dark = 0x7f0601e5;
    /**
     * player灰色
     */
    public static final int color_player_view_primary_bg = 0x7f0601e6;
    /**
     * player灰色
     */
    public static final int color_player_view_primary_bg_dark = 0x7f0601e7;
    /**
     * player灰色
     */
    public static final int color_player_view_secondary_bg = 0x7f0601e8;
    /**
     * player灰色
     */
    public static final int color_player_view_secondary_bg_dark = 0x7f0601e9;
    /**
     * player灰色
     */
    public static final int color_player_view_tertiary_bg = 0x7f0601ea;
    /**
     * ptz_add背景色
     */
    public static final int color_ptz_add_selector = 0x7f0601eb;
    /**
     * color_seek_bar_circle (0x7f0601ec) has no _dark form here.
     */
    public static final int color_seek_bar_circle = 0x7f0601ec;
    /**
     * color_txt_title_2026 and its _dark form are adjacent, 0x7f0601f7 and 0x7f0601f8.
     */
    public static final int color_txt_title_2026 = 0x7f0601f7;
    /**
     * 主文字
     */
    public static final int color_txt_title_2026_dark = 0x7f0601f8;
    /**
     * common_btn_cancel_text and common_btn_confirm_text each have a _dark form, 0x7f060207 to
     * 0x7f06020a. They are separate from color_confirm_text_color at 0x7f0601a6.
     */
    public static final int common_btn_cancel_text = 0x7f060207;
    public static final int common_btn_cancel_text_dark = 0x7f060208;
    public static final int common_btn_confirm_text = 0x7f060209;
    public static final int common_btn_confirm_text_dark = 0x7f06020a;
    /**
     * Each google signin text group is an unsuffixed name followed by _default, _disabled,
     * _focused and _pressed. The dark group runs 0x7f06020b to 0x7f06020f, the light group
     * 0x7f060210 to 0x7f060214, and the tint is 0x7f060215. The unsuffixed name sorts first
     * because a shorter prefix comes before its extensions.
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
     * controller_view_bg has no _dark form in this class.
     */
    public static final int controller_view_bg = 0x7f060216;
    public static final int design_bottom_navigation_shadow_color = 0x7f060217;
    public static final int design_box_stroke_color = 0x7f060218;
    /**
     * The design_dark_default_color_ group (0x7f060219 to 0x7f06021f and on to 0x7f060225) has the
     * same thirteen suffixes as the design_default_color_ group (0x7f060226 to 0x7f060232). So
     * each dark ID happens to sit 13 below its partner, e.g. background at 0x7f060219 versus
     * 0x7f060226. That offset follows only from name order; always name the field rather than
     * adding 13.
     */
    public static final int design_dark_default_color_background = 0x7f060219;
    public static final int design_dark_default_color_error = 0x7f06021a;
    public static final int design_dark_default_color_on_background = 0x7f06021b;
    public static final int design_dark_default_color_on_error = 0x7f06021c;
    public static final int design_dark_default_color_on_primary = 0x7f06021d;
    public static final int design_dark_default_color_on_secondary = 0x7f06021e;
    public static final int design_dark_default_color_on_surface = 0x7f06021f;
    public static final int design_dark_default_color_primary = 0x7f060220;
    /**
     * design_dark_default_color_primary_dark contains dark twice. A search on either position
     * finds it, and it is a single ID, 0x7f060221.
     */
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
     * design_error (0x7f060233), design_default_color_error (0x7f060227),
     * design_dark_default_color_error (0x7f06021a) and mtrl_error (0x7f06050c) are four separate
     * IDs.
     */
    public static final int design_error = 0x7f060233;
    /**
     * The fab shadow fields sort as end, mid, start (0x7f060234 to 0x7f060236), which is
     * alphabetical and not the order along a gradient.
     */
    public static final int design_fab_shadow_end_color = 0x7f060234;
    public static final int design_fab_shadow_mid_color = 0x7f060235;
    public static final int design_fab_shadow_start_color = 0x7f060236;
    /**
     * The four fab stroke fields sort end_inner, end_outer, top_inner, top_outer, from 0x7f060237
     * to 0x7f06023a.
     */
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
     * door_bell_battery_low (0x7f060242) and doorbell_setting_color (0x7f060243) spell the stem
     * differently. door_bell sorts first because the underscore (0x5F) is below b (0x62).
     */
    public static final int door_bell_battery_low = 0x7f060242;
    /**
     * 门铃下拉框 背景颜色
     */
    public static final int doorbell_setting_color = 0x7f060243;
    public static final int error_color_material_dark = 0x7f06024b;
    public static final int error_color_material_light = 0x7f06024c;
    public static final int face_dynamic_text_color = 0x7f06024e;
    /**
     * familycircle_title_state and its _dark form are adjacent, at 0x7f06024f and 0x7f060250.
     */
    public static final int familycircle_title_state = 0x7f06024f;
    public static final int familycircle_title_state_dark = 0x7f060250;
    public static final int foreground_material_dark = 0x7f060251;
    public static final int foreground_material_light = 0x7f060252;
    public static final int forget_password_email_hint = 0x7f060253;
    /**
     * 浅灰色
     */
    public static final int gray_90p = 0x7f060254;
    /**
     * highlighted_text_material_dark and _light (0x7f060257, 0x7f060258) are separate from
     * m3_highlighted_text (0x7f0602ad) and from the two wallet highlighted entries.
     */
    public static final int highlighted_text_material_dark = 0x7f060257;
    public static final int highlighted_text_material_light = 0x7f060258;
    public static final int item_foreground = 0x7f060276;
    /**
     * 危险文字颜色
     */
    public static final int label_text_dangerous_color = 0x7f060277;
    /**
     * 危险文字颜色
     */
    public static final int label_text_dangerous_color_dark = 0x7f060278;
    /**
     * 谨慎文字颜色
     */
    public static final int label_text_familiar_color = 0x7f060279;
    /**
     * 谨慎文字颜色 带换肤属性
     */
    public static final int label_text_familiar_color_dark = 0x7f06027a;
    /**
     * These names end in _style, but they live in this color table. They must be fetched with a
     * color or color-state-list lookup, not treated as style IDs.
     */
    public static final int link_account_text_style = 0x7f06027d;
    public static final int link_account_text_style_dark = 0x7f06027e;
    /**
     * live_page_battery_charging (0x7f06027f) and door_bell_battery_low (0x7f060242) are unrelated
     * entries.
     */
    public static final int live_page_battery_charging = 0x7f06027f;
    /**
     * 邮箱密码登录页面分割线颜色
     */
    public static final int login_email_password_divider = 0x7f060280;
    /**
     * Every m3_ name sorts after the l names and before the material_ names, because the digit 3
     * is below the letter a.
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
     * m3_dark_default_color_primary_text (0x7f060296), m3_default_color_primary_text (0x7f06029b)
     * and the two m3_dynamic_ forms (0x7f06029d, 0x7f0602a2) are four independent IDs for what
     * read as variants of one role.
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
    /**
     * m3_elevated_chip_background_color (0x7f0602a8), m3_chip_background_color (0x7f060292),
     * mtrl_chip_background_color (0x7f060505) and mtrl_choice_chip_background_color (0x7f060509)
     * are all separate.
     */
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
     * The numeric suffixes sort as text, so IDs do not rise with the number. neutral0 is
     * 0x7f0602bf, neutral10 is 0x7f0602c0, neutral100 is 0x7f0602c1, and neutral20 only comes at
     * 0x7f0602c4. Never compute a step from ID arithmetic.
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
     * neutral_variant0 (0x7f0602d7) comes right after neutral99 (0x7f0602d6), because the
     * underscore (0x5F) is above every digit.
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
     * The dynamic primary fields take thirteen consecutive IDs, 0x7f0602e4 to 0x7f0602f0, in text
     * order 0, 10, 100, 20 through 99.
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
     * The m3_ref_palette_ fields without dynamic_ start here. The dynamic group comes first
     * because d sorts before e.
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
    public static final int m3_ref_palette_neutral0 = 0x7f060318;
    public static final int m3_ref_palette_neutral10 = 0x7f060319;
    public static final int m3_ref_palette_neutral100 = 0x7f06031a;
    /**
     * m3_ref_palette_neutral20 is 0x7f06031d and m3_ref_palette_neutral100 is 0x7f06031a. A larger
     * suffix number can hold a smaller ID.
     */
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
     * The m3_sys_color_ fields fall into four groups in name order: dark, dynamic_dark,
     * dynamic_light and light. The same suffix has a different ID in each, e.g. primary at
     * 0x7f060380, 0x7f06039e, 0x7f0603bc and 0x7f0603ea.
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
     * The dynamic_dark group declares no error, on_error or error_container fields. Code that
     * moves from m3_sys_color_dark_ to m3_sys_color_dynamic_dark_ by swapping prefixes will find
     * no match for the error colors.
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
     * Like the dynamic_dark group, the dynamic_light group has no error fields, so the light error
     * IDs exist only under m3_sys_color_light_.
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
     * m3_timepicker_button_background_color (0x7f060413) is separate from
     * material_timepicker_button_background (0x7f0604b5).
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
    public static final int material_blue_grey_800 = 0x7f06041e;
    public static final int material_blue_grey_900 = 0x7f06041f;
    public static final int material_blue_grey_950 = 0x7f060420;
    public static final int material_cursor_color = 0x7f060421;
    public static final int material_deep_teal_200 = 0x7f060422;
    public static final int material_deep_teal_500 = 0x7f060423;
    public static final int material_divider_color = 0x7f060424;
    /**
     * material_dynamic_ and m3_ref_palette_dynamic_ carry the same suffixes but different IDs. For
     * example, neutral0 is 0x7f060425 in the first set and 0x7f0602bf in the second.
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
     * material_grey_50 (0x7f060468) sits above material_grey_300 (0x7f060467) even though 50 is
     * less than 300, because 5 sorts after 3 as a character.
     */
    public static final int material_grey_100 = 0x7f060466;
    public static final int material_grey_300 = 0x7f060467;
    public static final int material_grey_50 = 0x7f060468;
    public static final int material_grey_600 = 0x7f060469;
    public static final int material_grey_800 = 0x7f06046a;
    public static final int material_grey_850 = 0x7f06046b;
    public static final int material_grey_900 = 0x7f06046c;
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
     * material_slider_active_track_color (0x7f0604b0) and m3_slider_active_track_color
     * (0x7f060367) are different IDs. The tick-mark fields exist only under material_slider_.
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
     * 浅黑色
     */
    public static final int merge_30p = 0x7f0604f6;
    /**
     * message_text_color (0x7f0604f7) has its _dark form directly after it, at 0x7f0604f8.
     */
    public static final int message_text_color = 0x7f0604f7;
    /**
     * message_text_color_dark
     */
    public static final int message_text_color_dark = 0x7f0604f8;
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
    /**
     * mtrl_chip_ and mtrl_choice_chip_ are separate sets. Background is 0x7f060505 in the first
     * and 0x7f060509 in the second.
     */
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
    public static final int mtrl_text_btn_text_color_selector = 0x7f06052a;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06052b;
    public static final int mtrl_textinput_disabled_color = 0x7f06052c;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06052d;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06052e;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06052f;
    /**
     * nl_ai_event_color (0x7f060530) and nl_normal_event_color (0x7f060537) are separate entries,
     * and ID order does not group them.
     */
    public static final int nl_ai_event_color = 0x7f060530;
    /**
     * nl_landscape_speed and nl_landscape_speed_2 are adjacent IDs, 0x7f060531 and 0x7f060532. The
     * _2 suffix is only part of the name.
     */
    public static final int nl_landscape_speed = 0x7f060531;
    public static final int nl_landscape_speed_2 = 0x7f060532;
    public static final int nl_lane_bg = 0x7f060533;
    /**
     * nl_live_bg (0x7f060534) and nl_live_bg_30p (0x7f060535) are separate resources. This class
     * does not derive one from the other.
     */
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
    public static final int person_fragment_divider = 0x7f06057f;
    public static final int person_fragment_text_color = 0x7f060580;
    /**
     * The popupwindow_select_color fields sort base, _ai, _dark (0x7f060583 to 0x7f060585), so the
     * ID one above the base is the _ai entry, not the dark one.
     */
    public static final int popupwindow_select_color = 0x7f060583;
    public static final int popupwindow_select_color_ai = 0x7f060584;
    public static final int popupwindow_select_color_dark = 0x7f060585;
    /**
     * primary_dark_material_dark and primary_dark_material_light both contain dark, so a search
     * for dark returns both. They are distinct IDs, 0x7f06058b and 0x7f06058c.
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
     * resend_verification_code_style (0x7f060594) and text_send_code_style (0x7f0605b2) are
     * unrelated entries despite the similar wording.
     */
    public static final int resend_verification_code_style = 0x7f060594;
    public static final int ripple_material_dark = 0x7f060595;
    public static final int ripple_material_light = 0x7f060596;
    public static final int secondary_text_default_material_dark = 0x7f06059f;
    public static final int secondary_text_default_material_light = 0x7f0605a0;
    public static final int secondary_text_disabled_material_dark = 0x7f0605a1;
    public static final int secondary_text_disabled_material_light = 0x7f0605a2;
    /**
     * speed_select_color (0x7f0605a3) is separate from nl_speed_text_color (0x7f06053a).
     */
    public static final int speed_select_color = 0x7f0605a3;
    /**
     * 引导页-注册个性化引导副标题
     */
    public static final int splash_guide_sub_title = 0x7f0605a4;
    public static final int splash_skit_bg = 0x7f0605a5;
    /**
     * The stem is spelled summay in both fields, 0x7f0605a6 and its _dark form at 0x7f0605a7.
     * References must use that spelling.
     */
    public static final int summay_text_color = 0x7f0605a6;
    public static final int summay_text_color_dark = 0x7f0605a7;
    public static final int switch_thumb_disabled_material_dark = 0x7f0605a8;
    public static final int switch_thumb_disabled_material_light = 0x7f0605a9;
    public static final int switch_thumb_material_dark = 0x7f0605aa;
    public static final int switch_thumb_material_light = 0x7f0605ab;
    public static final int switch_thumb_normal_material_dark = 0x7f0605ac;
    public static final int switch_thumb_normal_material_light = 0x7f0605ad;
    public static final int text_send_code_style = 0x7f0605b2;
    /**
     * 设置结果页面的文字样式 黑色
     */
    public static final int text_setting_title_style = 0x7f0605b3;
    /**
     * 设置结果页面的文字样式 白色
     */
    public static final int text_setting_title_style_dark = 0x7f0605b4;
    public static final int theme_bg = 0x7f0605b5;
    /**
     * theme_btn, theme_btn_disable and theme_btn_pressed are three consecutive IDs, 0x7f0605b6 to
     * 0x7f0605b8. The choice among them is made by whoever reads them.
     */
    public static final int theme_btn = 0x7f0605b6;
    public static final int theme_btn_disable = 0x7f0605b7;
    public static final int theme_btn_pressed = 0x7f0605b8;
    public static final int theme_divide = 0x7f0605b9;
    public static final int theme_divide_50p = 0x7f0605ba;
    /**
     * theme_divider_dark uses the stem divider, not divide, so it is not the _dark form of
     * theme_divide (0x7f0605b9) by name. It holds 0x7f0605bb, just above theme_divide_50p.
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
    /**
     * theme_txt_sub has a _dark form at 0x7f0605c5, while theme_txt and the other theme_txt_
     * fields have none in this class.
     */
    public static final int theme_txt_sub = 0x7f0605c4;
    public static final int theme_txt_sub_dark = 0x7f0605c5;
    public static final int theme_txt_white = 0x7f0605c6;
    public static final int thumb_line_color = 0x7f0605c7;
    /**
     * time_hour_range and its _dark form are adjacent, 0x7f0605c8 and 0x7f0605c9.
     */
    public static final int time_hour_range = 0x7f0605c8;
    public static final int time_hour_range_dark = 0x7f0605c9;
    /**
     * #000000
     */
    public static final int title_bg_black = 0x7f0605ca;
    public static final int tooltip_background_dark = 0x7f0605cb;
    public static final int tooltip_background_light = 0x7f0605cc;
    /**
     * 透明色
     */
    public static final int transparent = 0x7f0605cd;
    /**
     * The wallet fields are uneven. bright_foreground, highlighted_text and hint_foreground exist
     * for both holo_dark and holo_light. bright_foreground_disabled and primary_text exist only
     * for light, and dim_foreground and secondary_text exist only for dark.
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
    /**
     * wallet_secondary_text_holo_dark has no light form in this class, so a caller cannot swap its
     * suffix to reach one.
     */
    public static final int wallet_secondary_text_holo_dark = 0x7f0605ef;
    /**
     * #FFFFFFFF
     */
    public static final int white = 0x7f0605f0;
    /**
     * white 30p
     */
    public static final int white_30p = 0x7f0605f2;
    /**
     * white 40p
     */
    public static final int white_40p = 0x7f0605f3;
    /**
     * white 90p
     */
    public static final int white_90p = 0x7f0605f4;
}
