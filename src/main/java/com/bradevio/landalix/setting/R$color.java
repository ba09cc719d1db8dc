/*
 * Maps color resource names to the fixed int IDs that Android resource calls take, so code can
 * write R$color.theme_txt instead of a raw number. Every value shares the high byte 0x7f and the
 * next byte 0x06, and only the low 16 bits vary from entry to entry. In this class the IDs rise in
 * step with the ASCII order of the names. The class holds no state and no logic: a caller passes
 * one of these IDs to a lookup such as Context.getColor or Resources.getColorStateList, and that
 * lookup returns the color for the current configuration. Each field is a static final int set
 * from a literal, so javac copies the number into every class that reads it.
 */
package com.bradevio.landalix.setting;

/**
 * Holds only compile-time int constants, so nothing here runs at lookup time and there is no order
 * of calls to keep. Because the fields are constant expressions, they can serve as case labels in
 * a switch statement. Because javac inlines them, a class compiled against one set of values keeps
 * those numbers even if this class later changes. Such a class must therefore be rebuilt together
 * with this one, or it will hand a stale ID to the resource system.
 */
public final class R$color {
    /**
     * Takes entry index 0, the lowest ID here. Uppercase 'C' (0x43) sorts before every lowercase
     * letter, so this name and ColorFCF5FA come ahead of all the lowercase names. The value splits
     * into three parts: 0x7f in the top byte, 0x06 in the second byte, and 0x0000 in the low 16
     * bits.
     */
    public static final int ColorF3ECE4 = 0x7f060000;
    /**
     * Index 0x0001 follows directly, because "ColorF3" sorts before "ColorFC": the digit '3'
     * (0x33) is below 'C' (0x43). The name gives the color value no meaning the code can rely on.
     * Only the resource lookup decides which color comes back.
     */
    public static final int ColorFCF5FA = 0x7f060001;
    /**
     * Lowercase names start here at index 0x0002. Each pair ending in _dark and _light sits on
     * adjacent IDs, because "dark" sorts before "light". Code must still name each field directly:
     * nothing in this class makes "_light equals _dark plus one" a rule to compute with.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
    public static final int abc_btn_colored_text_material = 0x7f060005;
    public static final int abc_color_highlight_material = 0x7f060006;
    /**
     * The bare name takes 0x0007 and its suffixed partner takes 0x0008. A name that is a prefix of
     * another always sorts first, so the shorter name gets the lower ID.
     */
    public static final int abc_decor_view_status_guard = 0x7f060007;
    public static final int abc_decor_view_status_guard_light = 0x7f060008;
    public static final int abc_hint_foreground_material_dark = 0x7f060009;
    public static final int abc_hint_foreground_material_light = 0x7f06000a;
    /**
     * "disable_only" sorts before "material" at this position because 'd' is below 'm'. That puts
     * these two pairs at 0x000b and 0x000c, ahead of abc_primary_text_material_dark at 0x000d.
     */
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
    public static final int abc_primary_text_material_dark = 0x7f06000d;
    public static final int abc_primary_text_material_light = 0x7f06000e;
    /**
     * abc_search_url_text (0x000f) comes before its _normal, _pressed and _selected forms (0x0010
     * to 0x0012) because it is their prefix. The three suffixed names then follow in alphabetical
     * order, n < p < s.
     */
    public static final int abc_search_url_text = 0x7f06000f;
    public static final int abc_search_url_text_normal = 0x7f060010;
    public static final int abc_search_url_text_pressed = 0x7f060011;
    public static final int abc_search_url_text_selected = 0x7f060012;
    public static final int abc_secondary_text_material_dark = 0x7f060013;
    public static final int abc_secondary_text_material_light = 0x7f060014;
    /**
     * The abc_tint_ names run without a break from 0x0015 to 0x001a, one index per field in ASCII
     * order.
     */
    public static final int abc_tint_btn_checkable = 0x7f060015;
    public static final int abc_tint_default = 0x7f060016;
    public static final int abc_tint_edittext = 0x7f060017;
    public static final int abc_tint_seek_thumb = 0x7f060018;
    public static final int abc_tint_spinner = 0x7f060019;
    public static final int abc_tint_switch_track = 0x7f06001a;
    /**
     * The index jumps from 0x001a to 0x001c, so no field here holds 0x7f06001b. Code that walks
     * IDs by adding one would land on a value that no name in this class maps to. Look entries up
     * by field name, never by arithmetic on the numbers.
     */
    public static final int accent_material_dark = 0x7f06001c;
    public static final int accent_material_light = 0x7f06001d;
    /**
     * The next field after accent_material_light is alert_default_icon_color at 0x0021, which
     * leaves 0x001e to 0x0020 unnamed. The two alert_ fields themselves are adjacent because
     * "icon" sorts before "text".
     */
    public static final int alert_default_icon_color = 0x7f060021;
    public static final int alert_default_text_color = 0x7f060022;
    /**
     * Numbering jumps here from 0x0022 to 0x0044. The androidx_core_ prefix sorts after "alert"
     * because 'n' is above 'l' in "an" versus "al".
     */
    public static final int androidx_core_ripple_material_light = 0x7f060044;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060045;
    /**
     * Another jump, from 0x0045 to 0x008f. The four background_ fields that follow still pair as
     * floating_dark/floating_light and then plain dark/light, at 0x008f to 0x0092.
     */
    public static final int background_floating_material_dark = 0x7f06008f;
    public static final int background_floating_material_light = 0x7f060090;
    public static final int background_material_dark = 0x7f060091;
    public static final int background_material_light = 0x7f060092;
    /**
     * Sits at 0x0093, between background_material_light and black. "bg" sorts after "background"
     * because 'g' (0x67) is above 'a' (0x61) in the second letter.
     */
    public static final int bg_live_trial_banner = 0x7f060093;
    /**
     * These values are resource IDs, not colors. If 0x7f060095 were passed straight to a setter
     * that expects an ARGB int, it would be read as alpha 0x7f (127), red 0x06, green 0x00 and
     * blue 0x95 (149): a dim, half-transparent blue whatever the resource holds. Always resolve
     * the ID through a lookup such as Context.getColor first.
     */
    public static final int black = 0x7f060095;
    /**
     * The suffix is part of the name only; the code gives it no numeric meaning. The index skips
     * 0x0096, so black_20p lands at 0x0097 rather than directly after black.
     */
    public static final int black_20p = 0x7f060097;
    public static final int black_2e = 0x7f060098;
    public static final int black_30p = 0x7f060099;
    public static final int black_50p = 0x7f06009a;
    /**
     * The index skips 0x009b between black_50p at 0x009a and this field at 0x009c. black_85p at
     * 0x009e and black_90p at 0x00a0 each skip one more.
     */
    public static final int black_60p = 0x7f06009c;
    public static final int black_75p = 0x7f06009d;
    public static final int black_85p = 0x7f06009e;
    public static final int black_90p = 0x7f0600a0;
    /**
     * black_cover at 0x00a1 sorts after the black_NNp names because the letter 'c' is above every
     * digit. bottom_buttons_bg then starts at 0x00a7.
     */
    public static final int black_cover = 0x7f0600a1;
    public static final int bottom_buttons_bg = 0x7f0600a7;
    /**
     * The bright_foreground_ family is ordered disabled, inverse, then plain, each with a
     * dark/light pair. "disabled" and "inverse" sort before "material", which fixes the range
     * 0x00a8 to 0x00ad.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f0600a8;
    public static final int bright_foreground_disabled_material_light = 0x7f0600a9;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600aa;
    public static final int bright_foreground_inverse_material_light = 0x7f0600ab;
    public static final int bright_foreground_material_dark = 0x7f0600ac;
    public static final int bright_foreground_material_light = 0x7f0600ad;
    /**
     * button_material_dark and _light take 0x00b4 and 0x00b5. The two call_notification_ fields
     * follow directly, because "bu" sorts before "ca".
     */
    public static final int button_material_dark = 0x7f0600b4;
    public static final int button_material_light = 0x7f0600b5;
    public static final int call_notification_answer_color = 0x7f0600b6;
    public static final int call_notification_decline_color = 0x7f0600b7;
    /**
     * The four cardview_ fields run from 0x00b8 to 0x00bb. "shadow_end" comes before
     * "shadow_start" alphabetically, not in any drawing order.
     */
    public static final int cardview_dark_background = 0x7f0600b8;
    public static final int cardview_light_background = 0x7f0600b9;
    public static final int cardview_shadow_end_color = 0x7f0600ba;
    public static final int cardview_shadow_start_color = 0x7f0600bb;
    /**
     * The clr_ names start at 0x00bc and form an unbroken run to 0x00c8. "clr" sorts before
     * "color" because 'l' is below 'o'.
     */
    public static final int clr_black = 0x7f0600bc;
    public static final int clr_blue_1 = 0x7f0600bd;
    public static final int clr_camera_item_bg = 0x7f0600be;
    public static final int clr_camera_item_name_color = 0x7f0600bf;
    public static final int clr_camera_item_thumbnail_bg = 0x7f0600c0;
    /**
     * clr_camera_setting_item_normal and clr_camera_setting_item_press sit on adjacent IDs, 0x00c1
     * and 0x00c2. Pairing them into a pressed/normal state for a view must be done by whoever
     * reads them, not by anything in this class.
     */
    public static final int clr_camera_setting_item_normal = 0x7f0600c1;
    public static final int clr_camera_setting_item_press = 0x7f0600c2;
    public static final int clr_camera_setting_subtitle = 0x7f0600c3;
    public static final int clr_camera_setting_title = 0x7f0600c4;
    public static final int clr_dvr_item_bg = 0x7f0600c5;
    public static final int clr_grey_6 = 0x7f0600c6;
    public static final int clr_press = 0x7f0600c7;
    public static final int clr_white = 0x7f0600c8;
    /**
     * The color-plus-hex names begin here at 0x00c9. Digits sort below uppercase letters, so
     * color008FEB through color99000000 come before colorA4A4A4. The characters after "color" are
     * only part of an identifier. What the lookup returns is set by the resource data, and the
     * resource data is what must be changed to change the shade.
     */
    public static final int color008FEB = 0x7f0600c9;
    public static final int color0E0E0E = 0x7f0600ca;
    /**
     * color0F0F0F (0x00cb) and color0f0f0f (0x00cc) are separate fields with separate IDs, because
     * Java identifiers are case-sensitive. Uppercase 'F' (0x46) sorts before lowercase 'f' (0x66),
     * which is why the uppercase form comes first. Swapping one for the other in code silently
     * selects a different resource.
     */
    public static final int color0F0F0F = 0x7f0600cb;
    public static final int color0f0f0f = 0x7f0600cc;
    /**
     * Some color names carry eight characters after "color" instead of six. For ordering this is
     * just a longer string: color10FF8535 sorts between color0f0f0f and color111111 because "10"
     * is below "11".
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
    /**
     * color40B4B4B4 at 0x00dc sorts between color3F3F3F and color444444 by comparing character by
     * character. "40" is above "3F" because '4' is above '3', and "40" is below "44" at the second
     * character.
     */
    public static final int color40B4B4B4 = 0x7f0600dc;
    public static final int color444444 = 0x7f0600dd;
    public static final int color4990E2 = 0x7f0600de;
    public static final int color4A4A4A = 0x7f0600df;
    public static final int color4F4F4F = 0x7f0600e0;
    /**
     * The IDs in this stretch form one unbroken run from 0x00dc to 0x0104. No index in it is
     * skipped, unlike the jumps around black_ and abc_.
     */
    public static final int color50000000 = 0x7f0600e1;
    public static final int color515151 = 0x7f0600e2;
    public static final int color5378AB = 0x7f0600e3;
    public static final int color55000000 = 0x7f0600e4;
    public static final int color576F6F6F = 0x7f0600e5;
    public static final int color577699 = 0x7f0600e6;
    public static final int color5A5A5A = 0x7f0600e7;
    public static final int color5B5B5B = 0x7f0600e8;
    /**
     * color66000000 (0x00e9) and color666666 (0x00ea) share the prefix "66" and are ordered by
     * their third character, where '0' sorts below '6'.
     */
    public static final int color66000000 = 0x7f0600e9;
    public static final int color666666 = 0x7f0600ea;
    public static final int color6d6d6d = 0x7f0600eb;
    public static final int color727272 = 0x7f0600ec;
    public static final int color73FF6602 = 0x7f0600ed;
    public static final int color787878 = 0x7f0600ee;
    public static final int color7C7B7B = 0x7f0600ef;
    /**
     * color7F4A90E2 at 0x00f0 sorts before color7F7F7F at 0x00f1 because '4' is below '7' at the
     * third character.
     */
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
    /**
     * color99000000 at 0x00ff is followed by color999999 at 0x0100. This is where the entry index
     * first needs more than one byte; the full 16-bit field has room for indexes up to 0xffff.
     */
    public static final int color99000000 = 0x7f0600ff;
    public static final int color999999 = 0x7f060100;
    public static final int color9EA8EA = 0x7f060101;
    public static final int colorA4A4A4 = 0x7f060102;
    public static final int colorABABAB = 0x7f060103;
    /**
     * colorAccent at 0x0104 = 260 sits between colorABABAB and colorB0B0B0. In "AB" versus "Ac",
     * uppercase 'B' (0x42) is below lowercase 'c' (0x63). After it the index skips 0x0105, so
     * colorB0B0B0 takes 0x0106.
     */
    public static final int colorAccent = 0x7f060104;
    public static final int colorB0B0B0 = 0x7f060106;
    public static final int colorB9B9B9 = 0x7f060107;
    /**
     * colorC3C3C3 takes 0x0109, leaving 0x0108 unnamed after colorB9B9B9 at 0x0107.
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
    /**
     * colorEF0000 (0x011c) and colorEF5F00 (0x011d) are ordered by their third character, '0'
     * below '5'.
     */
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
    /**
     * colorFEFBFB at 0x012a is followed by colorFF1010, and the colorFF... names then run through
     * 0x013a. Within that run the eight-character name colorFF444444 (0x012e) falls between
     * colorFF3B30 and colorFF4F4F.
     */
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
     * colorPrimary (0x013b) and colorPrimaryDark (0x013c) sort after every colorF... name because
     * 'P' (0x50) is above 'F' (0x46). The shorter name comes first because it is a prefix of the
     * longer one.
     */
    public static final int colorPrimary = 0x7f06013b;
    public static final int colorPrimaryDark = 0x7f06013c;
    /**
     * The underscore forms start here at 0x0140, after a skip over 0x013d to 0x013f. '_' (0x5F)
     * sorts above every uppercase letter and digit but below lowercase letters, so all color_
     * names follow all colorX names. The number color_001d2127 points to has no link to any colorX
     * field.
     */
    public static final int color_001d2127 = 0x7f060140;
    /**
     * color_333333 (0x0141) is a different field from color333333 (0x00d7), and color_999999
     * (0x0146) differs from color999999 (0x0100). Each pair gives two IDs that the resource system
     * resolves on its own. Editing one entry's resource does not change the other.
     */
    public static final int color_333333 = 0x7f060141;
    public static final int color_4D999999 = 0x7f060142;
    public static final int color_4DA3A3A3 = 0x7f060143;
    /**
     * color_4Dffffff takes 0x0144 after color_4DA3A3A3 at 0x0143 because lowercase 'f' sorts above
     * uppercase 'A'. It also comes before color_666666 because '4' is below '6'.
     */
    public static final int color_4Dffffff = 0x7f060144;
    public static final int color_666666 = 0x7f060145;
    public static final int color_999999 = 0x7f060146;
    public static final int color_99FFFFFF = 0x7f060147;
    public static final int color_E5E5E5 = 0x7f060148;
    public static final int color_F4F4F4 = 0x7f060149;
    /**
     * The index jumps from 0x0149 to 0x014e here. color_calendar_selected_bg and
     * color_calendar_selected_cur_bg are adjacent because "bg" sorts before "cur" ('b' below 'c').
     */
    public static final int color_calendar_selected_bg = 0x7f06014e;
    public static final int color_calendar_selected_cur_bg = 0x7f06014f;
    /**
     * The color_common_base_ fields are spaced two indexes apart (0x0154, 0x0156, 0x0157, 0x015a,
     * 0x015c, ...), so no fixed stride links them. Pick each one by name.
     */
    public static final int color_common_base_black = 0x7f060154;
    /**
     * color_common_base_custom_album (0x0157) and its _dark form (0x0158) are adjacent. The
     * shorter name is a prefix of the longer one, so it comes first.
     */
    public static final int color_common_base_custom = 0x7f060156;
    public static final int color_common_base_custom_album = 0x7f060157;
    public static final int color_common_base_custom_album_dark = 0x7f060158;
    public static final int color_common_base_gray = 0x7f06015a;
    public static final int color_common_base_lightblack = 0x7f06015c;
    public static final int color_common_base_text = 0x7f06015e;
    public static final int color_common_base_white = 0x7f060160;
    public static final int color_common_base_yellow = 0x7f060162;
    /**
     * The index jumps from 0x0162 to 0x018e between color_common_base_yellow and
     * color_common_label_primary_text. The label fields then keep the same two-step spacing as the
     * base fields, for example 0x018e to 0x0190.
     */
    public static final int color_common_label_primary_text = 0x7f06018e;
    public static final int color_common_label_primary_text_sub = 0x7f060190;
    public static final int color_common_label_primary_text_sub_dark = 0x7f060191;
    public static final int color_common_label_secondary_text = 0x7f060192;
    /**
     * color_common_line_divider_bg at 0x0198 comes before the three color_common_view_ fields,
     * because 'l' is below 'v'. Those view fields step by two: 0x01a0, 0x01a2, 0x01a4.
     */
    public static final int color_common_line_divider_bg = 0x7f060198;
    public static final int color_common_view_primary_bg = 0x7f0601a0;
    public static final int color_common_view_secondary_bg = 0x7f0601a2;
    public static final int color_common_view_third_bg = 0x7f0601a4;
    /**
     * color_device_list_cloud_point_text takes 0x01a7. color_dfdfdf at 0x01aa follows, because
     * "dfdf" sorts after "device" at the second character ('f' above 'e').
     */
    public static final int color_device_list_cloud_point_text = 0x7f0601a7;
    public static final int color_dfdfdf = 0x7f0601aa;
    public static final int color_event_section_color = 0x7f0601b1;
    /**
     * The three color_me_text_ fields are adjacent, 0x01d3 to 0x01d5, ordered code_change,
     * get_it_free, main by their first differing letter.
     */
    public static final int color_me_text_code_change = 0x7f0601d3;
    public static final int color_me_text_get_it_free = 0x7f0601d4;
    public static final int color_me_text_main = 0x7f0601d5;
    /**
     * The color_player_view_ fields use the same two-step spacing: 0x01e6, 0x01e8, 0x01ea.
     * color_seek_bar_circle at 0x01ec closes the color_ range.
     */
    public static final int color_player_view_primary_bg = 0x7f0601e6;
    public static final int color_player_view_secondary_bg = 0x7f0601e8;
    public static final int color_player_view_tertiary_bg = 0x7f0601ea;
    public static final int color_seek_bar_circle = 0x7f0601ec;
    /**
     * controller_view_bg jumps to 0x0216. It still sorts after every color_ name because "con" is
     * above "col" ('n' above 'l').
     */
    public static final int controller_view_bg = 0x7f060216;
    /**
     * The design_ fields run without a break from 0x0217 to 0x023c. The dark defaults come first
     * because "dark" sorts below "default" ('a' below 'e' at the second letter).
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060217;
    public static final int design_box_stroke_color = 0x7f060218;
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
    /**
     * design_default_color_background at 0x0226 starts the light-default set, which mirrors the
     * dark set name for name, 13 entries each. Matching fields are 13 indexes apart, for example
     * 0x0219 and 0x0226, but that spacing comes only from the sort order.
     */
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
     * design_error comes before the design_fab_ fields because 'e' is below 'f'. The seven
     * design_fab_ fields follow in alphabetical, not visual, order: shadow_end, shadow_mid,
     * shadow_start, then the stroke entries.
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
    /**
     * The dim_foreground_ group takes 0x023d to 0x0240, with disabled before plain in each
     * dark/light pair, the same pattern as the bright_foreground_ group.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f06023d;
    public static final int dim_foreground_disabled_material_light = 0x7f06023e;
    public static final int dim_foreground_material_dark = 0x7f06023f;
    public static final int dim_foreground_material_light = 0x7f060240;
    /**
     * door_bell_battery_low (0x0242) sorts before doorbell_setting_color (0x0243) because '_'
     * (0x5F) is below 'b' (0x62). Despite the similar names they are separate resources.
     */
    public static final int door_bell_battery_low = 0x7f060242;
    public static final int doorbell_setting_color = 0x7f060243;
    /**
     * The index skips from 0x0243 to 0x024b. error_color_material_dark and _light follow as the
     * usual pair.
     */
    public static final int error_color_material_dark = 0x7f06024b;
    public static final int error_color_material_light = 0x7f06024c;
    public static final int foreground_material_dark = 0x7f060251;
    public static final int foreground_material_light = 0x7f060252;
    /**
     * forget_password_email_hint sits at 0x0253 between foreground_material_light and gray_90p.
     * "forg" sorts after "fore" because 'g' is above 'e'.
     */
    public static final int forget_password_email_hint = 0x7f060253;
    public static final int gray_90p = 0x7f060254;
    public static final int highlighted_text_material_dark = 0x7f060257;
    public static final int highlighted_text_material_light = 0x7f060258;
    /**
     * Whether this entry is a plain color or a state list cannot be seen from its int.
     * Resources.getColorStateList accepts either kind. Resources.getColor on a state-list resource
     * returns only that list's default color, which loses the per-state colors a selected or
     * pressed view would need.
     */
    public static final int home_tab_text_color_selector = 0x7f060259;
    /**
     * item_foreground jumps to 0x0276. live_page_battery_charging and login_email_password_divider
     * follow at 0x027f and 0x0280, ordered by their second letter ('i' below 'o').
     */
    public static final int item_foreground = 0x7f060276;
    public static final int live_page_battery_charging = 0x7f06027f;
    public static final int login_email_password_divider = 0x7f060280;
    /**
     * The m3_ names start at 0x0281 and form one unbroken run to 0x041d. Because the digit '3'
     * sorts below every letter, m3_ comes before material_ even though both start with 'm'.
     */
    public static final int m3_appbar_overlay_color = 0x7f060281;
    public static final int m3_assist_chip_icon_tint_color = 0x7f060282;
    public static final int m3_assist_chip_stroke_color = 0x7f060283;
    public static final int m3_bottom_sheet_drag_handle_color = 0x7f060284;
    /**
     * The three m3_button_*_selector fields and m3_button_ripple_color are adjacent.
     * m3_button_ripple_color (0x0288) precedes m3_button_ripple_color_selector (0x0289) because it
     * is the shorter prefix.
     */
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
    public static final int m3_checkbox_button_icon_tint = 0x7f06028f;
    public static final int m3_checkbox_button_tint = 0x7f060290;
    public static final int m3_chip_assist_text_color = 0x7f060291;
    public static final int m3_chip_background_color = 0x7f060292;
    public static final int m3_chip_ripple_color = 0x7f060293;
    public static final int m3_chip_stroke_color = 0x7f060294;
    public static final int m3_chip_text_color = 0x7f060295;
    /**
     * The m3_dark_, m3_default_ and m3_dynamic_ text fields each use their own ID. Code that picks
     * between them for dark or dynamic theming must choose the field itself, since this class
     * keeps no mapping from one to another.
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
    public static final int m3_efab_ripple_color_selector = 0x7f0602a7;
    public static final int m3_elevated_chip_background_color = 0x7f0602a8;
    public static final int m3_fab_efab_background_color_selector = 0x7f0602a9;
    public static final int m3_fab_efab_foreground_color_selector = 0x7f0602aa;
    public static final int m3_fab_ripple_color_selector = 0x7f0602ab;
    public static final int m3_filled_icon_button_container_color_selector = 0x7f0602ac;
    public static final int m3_highlighted_text = 0x7f0602ad;
    public static final int m3_hint_foreground = 0x7f0602ae;
    public static final int m3_icon_button_icon_color_selector = 0x7f0602af;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0602b0;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0602b1;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f0602b2;
    public static final int m3_navigation_item_background_color = 0x7f0602b3;
    public static final int m3_navigation_item_icon_tint = 0x7f0602b4;
    public static final int m3_navigation_item_ripple_color = 0x7f0602b5;
    public static final int m3_navigation_item_text_color = 0x7f0602b6;
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f0602b7;
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f0602b8;
    public static final int m3_navigation_rail_ripple_color_selector = 0x7f0602b9;
    public static final int m3_popupmenu_overlay_color = 0x7f0602ba;
    public static final int m3_primary_text_disable_only = 0x7f0602bb;
    public static final int m3_radiobutton_button_tint = 0x7f0602bc;
    public static final int m3_radiobutton_ripple_tint = 0x7f0602bd;
    /**
     * m3_ref_palette_black at 0x02be starts the palette block. Inside it the numeric suffixes are
     * ordered as text, not as numbers.
     */
    public static final int m3_ref_palette_black = 0x7f0602be;
    /**
     * Lexical ordering puts m3_ref_palette_dynamic_neutral0 at 0x02bf, neutral10 at 0x02c0,
     * neutral100 at 0x02c1 and neutral12 at 0x02c2. "100" sorts between "10" and "12" because the
     * shorter "10" is its prefix, and '0' is below '2' at the third character. So a higher suffix
     * does not mean a higher or later ID.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0602bf;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0602c0;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0602c1;
    public static final int m3_ref_palette_dynamic_neutral12 = 0x7f0602c2;
    public static final int m3_ref_palette_dynamic_neutral17 = 0x7f0602c3;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0602c4;
    public static final int m3_ref_palette_dynamic_neutral22 = 0x7f0602c5;
    public static final int m3_ref_palette_dynamic_neutral24 = 0x7f0602c6;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0602c7;
    /**
     * neutral4 lands at 0x02c8, after neutral30 at 0x02c7 and before neutral40 at 0x02c9. neutral6
     * likewise sits between neutral50 and neutral60. A loop that built these IDs from the tone
     * number would have to use this string order, so look them up by field.
     */
    public static final int m3_ref_palette_dynamic_neutral4 = 0x7f0602c8;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0602c9;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0602ca;
    public static final int m3_ref_palette_dynamic_neutral6 = 0x7f0602cb;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0602cc;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0602cd;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0602ce;
    public static final int m3_ref_palette_dynamic_neutral87 = 0x7f0602cf;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0602d0;
    public static final int m3_ref_palette_dynamic_neutral92 = 0x7f0602d1;
    public static final int m3_ref_palette_dynamic_neutral94 = 0x7f0602d2;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0602d3;
    public static final int m3_ref_palette_dynamic_neutral96 = 0x7f0602d4;
    public static final int m3_ref_palette_dynamic_neutral98 = 0x7f0602d5;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0602d6;
    /**
     * The neutral_variant tones start at 0x02d7, right after neutral99. "neutral_" sorts above
     * "neutral9" because '_' (0x5F) is above every digit.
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
     * The dynamic primary, secondary and tertiary palettes each hold 13 fields in the same tone
     * order 0, 10, 100, 20, ..., 99. For example primary0 is at 0x02e4 and secondary0 at 0x02f1,
     * 13 indexes later.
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
     * The non-dynamic palettes begin with error at 0x030b, because "error" sorts below "neutral",
     * "primary" and the rest. Each holds the same 13 tone suffixes as the dynamic palettes.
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
     * The plain neutral palette, 0x0318 to 0x032f, repeats the dynamic neutral tone list, with the
     * same text ordering of 10, 100, 12, 17 and 4 after 30.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f060318;
    public static final int m3_ref_palette_neutral10 = 0x7f060319;
    public static final int m3_ref_palette_neutral100 = 0x7f06031a;
    public static final int m3_ref_palette_neutral12 = 0x7f06031b;
    public static final int m3_ref_palette_neutral17 = 0x7f06031c;
    public static final int m3_ref_palette_neutral20 = 0x7f06031d;
    public static final int m3_ref_palette_neutral22 = 0x7f06031e;
    public static final int m3_ref_palette_neutral24 = 0x7f06031f;
    public static final int m3_ref_palette_neutral30 = 0x7f060320;
    public static final int m3_ref_palette_neutral4 = 0x7f060321;
    public static final int m3_ref_palette_neutral40 = 0x7f060322;
    public static final int m3_ref_palette_neutral50 = 0x7f060323;
    public static final int m3_ref_palette_neutral6 = 0x7f060324;
    public static final int m3_ref_palette_neutral60 = 0x7f060325;
    public static final int m3_ref_palette_neutral70 = 0x7f060326;
    public static final int m3_ref_palette_neutral80 = 0x7f060327;
    public static final int m3_ref_palette_neutral87 = 0x7f060328;
    public static final int m3_ref_palette_neutral90 = 0x7f060329;
    public static final int m3_ref_palette_neutral92 = 0x7f06032a;
    public static final int m3_ref_palette_neutral94 = 0x7f06032b;
    public static final int m3_ref_palette_neutral95 = 0x7f06032c;
    public static final int m3_ref_palette_neutral96 = 0x7f06032d;
    public static final int m3_ref_palette_neutral98 = 0x7f06032e;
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
     * m3_ref_palette_white at 0x0364 closes the palette block. "white" sorts after every palette
     * group name, just as "black" sorted before them.
     */
    public static final int m3_ref_palette_white = 0x7f060364;
    public static final int m3_selection_control_ripple_color_selector = 0x7f060365;
    public static final int m3_simple_item_ripple_color = 0x7f060366;
    public static final int m3_slider_active_track_color = 0x7f060367;
    public static final int m3_slider_halo_color = 0x7f060368;
    public static final int m3_slider_inactive_track_color = 0x7f060369;
    public static final int m3_slider_thumb_color = 0x7f06036a;
    public static final int m3_switch_thumb_tint = 0x7f06036b;
    public static final int m3_switch_track_tint = 0x7f06036c;
    /**
     * The m3_sys_color_ block runs from 0x036d to 0x0404 and is grouped as dark, dynamic_dark,
     * dynamic_light, dynamic fixed, light, then plain fixed. That is alphabetical: "dark" <
     * "dynamic" < "light" < "on" < "primary".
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
    public static final int m3_sys_color_dark_outline_variant = 0x7f06037f;
    public static final int m3_sys_color_dark_primary = 0x7f060380;
    public static final int m3_sys_color_dark_primary_container = 0x7f060381;
    public static final int m3_sys_color_dark_secondary = 0x7f060382;
    public static final int m3_sys_color_dark_secondary_container = 0x7f060383;
    public static final int m3_sys_color_dark_surface = 0x7f060384;
    public static final int m3_sys_color_dark_surface_bright = 0x7f060385;
    /**
     * The surface_container family orders as surface_container, _high, _highest, _low, _lowest at
     * 0x0386 to 0x038a. "high" is a prefix of "highest", and 'h' sorts below 'l'.
     */
    public static final int m3_sys_color_dark_surface_container = 0x7f060386;
    public static final int m3_sys_color_dark_surface_container_high = 0x7f060387;
    public static final int m3_sys_color_dark_surface_container_highest = 0x7f060388;
    public static final int m3_sys_color_dark_surface_container_low = 0x7f060389;
    public static final int m3_sys_color_dark_surface_container_lowest = 0x7f06038a;
    public static final int m3_sys_color_dark_surface_dim = 0x7f06038b;
    public static final int m3_sys_color_dark_surface_variant = 0x7f06038c;
    public static final int m3_sys_color_dark_tertiary = 0x7f06038d;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f06038e;
    /**
     * The dynamic_dark set has no error or error_container fields of its own, so it has fewer
     * fields than the dark set. Its IDs start at 0x038f right after
     * m3_sys_color_dark_tertiary_container at 0x038e.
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
    public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f06039d;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f06039e;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f06039f;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0603a0;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0603a1;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f0603a2;
    public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f0603a3;
    public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f0603a4;
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f0603a5;
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f0603a6;
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f0603a7;
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f0603a8;
    public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f0603a9;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0603aa;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0603ab;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0603ac;
    /**
     * The dynamic_light set starts at 0x03ad and follows the same name pattern as dynamic_dark.
     * Matching fields of the two sets are 30 indexes apart, for example 0x038f and 0x03ad, only
     * because both sets hold the same names.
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
    public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f0603bb;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f0603bc;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0603bd;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f0603be;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0603bf;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f0603c0;
    public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f0603c1;
    public static final int m3_sys_color_dynamic_light_surface_container = 0x7f0603c2;
    public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f0603c3;
    public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f0603c4;
    public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f0603c5;
    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f0603c6;
    public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f0603c7;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0603c8;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0603c9;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0603ca;
    /**
     * m3_sys_color_dynamic_on_primary_fixed (0x03cb) comes after every dynamic_light field,
     * because "dynamic_o" sorts above "dynamic_l".
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f0603cb;
    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f0603cc;
    public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f0603cd;
    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f0603ce;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f0603cf;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f0603d0;
    public static final int m3_sys_color_dynamic_primary_fixed = 0x7f0603d1;
    public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f0603d2;
    public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f0603d3;
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f0603d4;
    public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f0603d5;
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f0603d6;
    /**
     * m3_sys_color_light_ starts at 0x03d7 and, like the dark set, includes the error and
     * error_container fields. It runs 34 entries, to 0x03f8.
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
    public static final int m3_sys_color_light_outline_variant = 0x7f0603e9;
    public static final int m3_sys_color_light_primary = 0x7f0603ea;
    public static final int m3_sys_color_light_primary_container = 0x7f0603eb;
    public static final int m3_sys_color_light_secondary = 0x7f0603ec;
    public static final int m3_sys_color_light_secondary_container = 0x7f0603ed;
    public static final int m3_sys_color_light_surface = 0x7f0603ee;
    public static final int m3_sys_color_light_surface_bright = 0x7f0603ef;
    public static final int m3_sys_color_light_surface_container = 0x7f0603f0;
    public static final int m3_sys_color_light_surface_container_high = 0x7f0603f1;
    public static final int m3_sys_color_light_surface_container_highest = 0x7f0603f2;
    public static final int m3_sys_color_light_surface_container_low = 0x7f0603f3;
    public static final int m3_sys_color_light_surface_container_lowest = 0x7f0603f4;
    public static final int m3_sys_color_light_surface_dim = 0x7f0603f5;
    public static final int m3_sys_color_light_surface_variant = 0x7f0603f6;
    public static final int m3_sys_color_light_tertiary = 0x7f0603f7;
    public static final int m3_sys_color_light_tertiary_container = 0x7f0603f8;
    /**
     * The non-dynamic fixed colors start at 0x03f9. m3_sys_color_on_primary_fixed sorts after
     * m3_sys_color_light_ because 'o' is above 'l'.
     */
    public static final int m3_sys_color_on_primary_fixed = 0x7f0603f9;
    public static final int m3_sys_color_on_primary_fixed_variant = 0x7f0603fa;
    public static final int m3_sys_color_on_secondary_fixed = 0x7f0603fb;
    public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f0603fc;
    public static final int m3_sys_color_on_tertiary_fixed = 0x7f0603fd;
    public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f0603fe;
    public static final int m3_sys_color_primary_fixed = 0x7f0603ff;
    public static final int m3_sys_color_primary_fixed_dim = 0x7f060400;
    public static final int m3_sys_color_secondary_fixed = 0x7f060401;
    public static final int m3_sys_color_secondary_fixed_dim = 0x7f060402;
    public static final int m3_sys_color_tertiary_fixed = 0x7f060403;
    public static final int m3_sys_color_tertiary_fixed_dim = 0x7f060404;
    /**
     * The m3_tabs_ fields pair each name with a _secondary form on the next index, for example
     * m3_tabs_icon_color at 0x0405 and m3_tabs_icon_color_secondary at 0x0406.
     */
    public static final int m3_tabs_icon_color = 0x7f060405;
    public static final int m3_tabs_icon_color_secondary = 0x7f060406;
    public static final int m3_tabs_ripple_color = 0x7f060407;
    public static final int m3_tabs_ripple_color_secondary = 0x7f060408;
    public static final int m3_tabs_text_color = 0x7f060409;
    public static final int m3_tabs_text_color_secondary = 0x7f06040a;
    public static final int m3_text_button_background_color_selector = 0x7f06040b;
    public static final int m3_text_button_foreground_color_selector = 0x7f06040c;
    public static final int m3_text_button_ripple_color_selector = 0x7f06040d;
    public static final int m3_textfield_filled_background_color = 0x7f06040e;
    public static final int m3_textfield_indicator_text_color = 0x7f06040f;
    public static final int m3_textfield_input_text_color = 0x7f060410;
    public static final int m3_textfield_label_color = 0x7f060411;
    public static final int m3_textfield_stroke_color = 0x7f060412;
    /**
     * The m3_timepicker_ fields run from 0x0413 to 0x041c. m3_tonal_button_ripple_color_selector
     * at 0x041d is the last m3_ entry, because "to" sorts above "ti".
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
    public static final int m3_timepicker_time_input_stroke_color = 0x7f06041c;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f06041d;
    /**
     * The material_ names start at 0x041e. material_blue_grey_800, 900 and 950 happen to sort in
     * numeric order here only because the suffixes all have three digits.
     */
    public static final int material_blue_grey_800 = 0x7f06041e;
    public static final int material_blue_grey_900 = 0x7f06041f;
    public static final int material_blue_grey_950 = 0x7f060420;
    public static final int material_cursor_color = 0x7f060421;
    public static final int material_deep_teal_200 = 0x7f060422;
    public static final int material_deep_teal_500 = 0x7f060423;
    public static final int material_divider_color = 0x7f060424;
    /**
     * The material_dynamic_ tone lists run 0, 10, 100, 20, ... 99 in text order, like the m3
     * palettes. The neutral list here has 13 entries, from 0x0425 to 0x0431.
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
     * material_grey_100 (0x0466) and material_grey_300 (0x0467) come before material_grey_50
     * (0x0468) because '5' is above '3'. The two- and three-digit suffixes compare as text, so the
     * position of a grey in this list says nothing about its shade.
     */
    public static final int material_grey_100 = 0x7f060466;
    public static final int material_grey_300 = 0x7f060467;
    public static final int material_grey_50 = 0x7f060468;
    public static final int material_grey_600 = 0x7f060469;
    public static final int material_grey_800 = 0x7f06046a;
    public static final int material_grey_850 = 0x7f06046b;
    public static final int material_grey_900 = 0x7f06046c;
    /**
     * The four material_harmonized_color_ fields sit at 0x046d to 0x0470, ordered error,
     * error_container, on_error, on_error_container.
     */
    public static final int material_harmonized_color_error = 0x7f06046d;
    public static final int material_harmonized_color_error_container = 0x7f06046e;
    public static final int material_harmonized_color_on_error = 0x7f06046f;
    public static final int material_harmonized_color_on_error_container = 0x7f060470;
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
     * material_personalized__highlighted_text has two underscores in its name. Because '_' (0x5F)
     * sorts below 'c', it and its _inverse form take 0x047b and 0x047c, ahead of every
     * material_personalized_color_ field. The name must be typed exactly, with both underscores.
     */
    public static final int material_personalized__highlighted_text = 0x7f06047b;
    public static final int material_personalized__highlighted_text_inverse = 0x7f06047c;
    /**
     * The material_personalized_color_ fields run from 0x047d to 0x04aa in one alphabetical list.
     * Each _inverse or _container form sits right after its base name.
     */
    public static final int material_personalized_color_background = 0x7f06047d;
    public static final int material_personalized_color_control_activated = 0x7f06047e;
    public static final int material_personalized_color_control_highlight = 0x7f06047f;
    public static final int material_personalized_color_control_normal = 0x7f060480;
    public static final int material_personalized_color_error = 0x7f060481;
    public static final int material_personalized_color_error_container = 0x7f060482;
    public static final int material_personalized_color_on_background = 0x7f060483;
    public static final int material_personalized_color_on_error = 0x7f060484;
    public static final int material_personalized_color_on_error_container = 0x7f060485;
    public static final int material_personalized_color_on_primary = 0x7f060486;
    public static final int material_personalized_color_on_primary_container = 0x7f060487;
    public static final int material_personalized_color_on_secondary = 0x7f060488;
    public static final int material_personalized_color_on_secondary_container = 0x7f060489;
    public static final int material_personalized_color_on_surface = 0x7f06048a;
    public static final int material_personalized_color_on_surface_inverse = 0x7f06048b;
    public static final int material_personalized_color_on_surface_variant = 0x7f06048c;
    public static final int material_personalized_color_on_tertiary = 0x7f06048d;
    public static final int material_personalized_color_on_tertiary_container = 0x7f06048e;
    public static final int material_personalized_color_outline = 0x7f06048f;
    public static final int material_personalized_color_outline_variant = 0x7f060490;
    public static final int material_personalized_color_primary = 0x7f060491;
    public static final int material_personalized_color_primary_container = 0x7f060492;
    public static final int material_personalized_color_primary_inverse = 0x7f060493;
    public static final int material_personalized_color_primary_text = 0x7f060494;
    public static final int material_personalized_color_primary_text_inverse = 0x7f060495;
    public static final int material_personalized_color_secondary = 0x7f060496;
    public static final int material_personalized_color_secondary_container = 0x7f060497;
    public static final int material_personalized_color_secondary_text = 0x7f060498;
    public static final int material_personalized_color_secondary_text_inverse = 0x7f060499;
    public static final int material_personalized_color_surface = 0x7f06049a;
    public static final int material_personalized_color_surface_bright = 0x7f06049b;
    public static final int material_personalized_color_surface_container = 0x7f06049c;
    public static final int material_personalized_color_surface_container_high = 0x7f06049d;
    public static final int material_personalized_color_surface_container_highest = 0x7f06049e;
    public static final int material_personalized_color_surface_container_low = 0x7f06049f;
    public static final int material_personalized_color_surface_container_lowest = 0x7f0604a0;
    public static final int material_personalized_color_surface_dim = 0x7f0604a1;
    public static final int material_personalized_color_surface_inverse = 0x7f0604a2;
    public static final int material_personalized_color_surface_variant = 0x7f0604a3;
    public static final int material_personalized_color_tertiary = 0x7f0604a4;
    public static final int material_personalized_color_tertiary_container = 0x7f0604a5;
    public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f0604a6;
    public static final int material_personalized_color_text_primary_inverse = 0x7f0604a7;
    public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f0604a8;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f0604a9;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f0604aa;
    /**
     * material_personalized_hint_foreground and its _inverse form come after all
     * material_personalized_color_ fields, because 'h' is above 'c'.
     */
    public static final int material_personalized_hint_foreground = 0x7f0604ab;
    public static final int material_personalized_hint_foreground_inverse = 0x7f0604ac;
    public static final int material_personalized_primary_inverse_text_disable_only = 0x7f0604ad;
    public static final int material_personalized_primary_text_disable_only = 0x7f0604ae;
    /**
     * The material_slider_ fields order active entries before inactive ones ('a' below 'i'), at
     * 0x04af to 0x04b4.
     */
    public static final int material_slider_active_tick_marks_color = 0x7f0604af;
    public static final int material_slider_active_track_color = 0x7f0604b0;
    public static final int material_slider_halo_color = 0x7f0604b1;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0604b2;
    public static final int material_slider_inactive_track_color = 0x7f0604b3;
    public static final int material_slider_thumb_color = 0x7f0604b4;
    /**
     * The material_timepicker_ fields run from 0x04b5 to 0x04b9 and close the material_ block.
     */
    public static final int material_timepicker_button_background = 0x7f0604b5;
    public static final int material_timepicker_button_stroke = 0x7f0604b6;
    public static final int material_timepicker_clock_text_color = 0x7f0604b7;
    public static final int material_timepicker_clockface = 0x7f0604b8;
    public static final int material_timepicker_modebutton_tint = 0x7f0604b9;
    /**
     * merge_30p jumps to 0x04f6, leaving 0x04ba to 0x04f5 unnamed in this class. "me" sorts after
     * "ma", which places it after the material_ names.
     */
    public static final int merge_30p = 0x7f0604f6;
    /**
     * The mtrl_ fields run without a break from 0x04f9 to 0x052f. mtrl_btn_ comes before
     * mtrl_calendar_ and mtrl_card_, because 'b' is below 'c'.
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
    /**
     * mtrl_error at 0x050c sits between the chip fields and the fab fields, because 'e' is between
     * 'c' and 'f'.
     */
    public static final int mtrl_error = 0x7f06050c;
    public static final int mtrl_fab_bg_color_selector = 0x7f06050d;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f06050e;
    public static final int mtrl_fab_ripple_color = 0x7f06050f;
    public static final int mtrl_filled_background_color = 0x7f060510;
    public static final int mtrl_filled_icon_tint = 0x7f060511;
    public static final int mtrl_filled_stroke_color = 0x7f060512;
    public static final int mtrl_indicator_text_color = 0x7f060513;
    /**
     * mtrl_navigation_bar_colored_item_tint (0x0514) precedes mtrl_navigation_bar_item_tint
     * (0x0516), because "colored" sorts below "item".
     */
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
    public static final int mtrl_switch_thumb_icon_tint = 0x7f060521;
    public static final int mtrl_switch_thumb_tint = 0x7f060522;
    public static final int mtrl_switch_track_decoration_tint = 0x7f060523;
    public static final int mtrl_switch_track_tint = 0x7f060524;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060525;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060526;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060527;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060528;
    public static final int mtrl_tabs_ripple_color = 0x7f060529;
    public static final int mtrl_text_btn_text_color_selector = 0x7f06052a;
    /**
     * The mtrl_textinput_ box stroke fields order default, disabled, filled, focused, hovered by
     * name, not by input state. mtrl_textinput_hovered_box_stroke_color at 0x052f ends the mtrl_
     * block.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06052b;
    public static final int mtrl_textinput_disabled_color = 0x7f06052c;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06052d;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06052e;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06052f;
    /**
     * The nl_ fields start at 0x0530 right after the mtrl_ block. "nl" sorts after "mtrl" because
     * 'n' is above 'm'.
     */
    public static final int nl_ai_event_color = 0x7f060530;
    /**
     * nl_landscape_speed (0x0531) and nl_landscape_speed_2 (0x0532) are adjacent because the first
     * name is a prefix of the second. The suffix _2 is just part of the name.
     */
    public static final int nl_landscape_speed = 0x7f060531;
    public static final int nl_landscape_speed_2 = 0x7f060532;
    public static final int nl_lane_bg = 0x7f060533;
    /**
     * nl_live_bg (0x0534), nl_live_bg_30p (0x0535) and nl_live_v2_timeline_section_color (0x0536)
     * share the nl_live_ prefix. "bg" sorts below "v2".
     */
    public static final int nl_live_bg = 0x7f060534;
    public static final int nl_live_bg_30p = 0x7f060535;
    public static final int nl_live_v2_timeline_section_color = 0x7f060536;
    public static final int nl_normal_event_color = 0x7f060537;
    public static final int nl_panorama_text_bg = 0x7f060538;
    public static final int nl_section_color = 0x7f060539;
    /**
     * The three notification_ fields take 0x053b to 0x053d, leaving 0x053a unnamed after
     * nl_section_color at 0x0539.
     */
    public static final int notification_action_color_filter = 0x7f06053b;
    public static final int notification_icon_bg_color = 0x7f06053c;
    public static final int notification_material_background_media_default_color = 0x7f06053d;
    /**
     * person_fragment_divider jumps to 0x057f. Its partner person_fragment_text_color follows at
     * 0x0580.
     */
    public static final int person_fragment_divider = 0x7f06057f;
    public static final int person_fragment_text_color = 0x7f060580;
    /**
     * The primary_ fields pair dark and light forms from 0x058b to 0x0592. "dark_material" sorts
     * before "material" because 'd' is below 'm'.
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
     * ripple_material_dark and _light take 0x0595 and 0x0596. The secondary_ fields then jump to
     * 0x059f.
     */
    public static final int ripple_material_dark = 0x7f060595;
    public static final int ripple_material_light = 0x7f060596;
    public static final int secondary_text_default_material_dark = 0x7f06059f;
    public static final int secondary_text_default_material_light = 0x7f0605a0;
    public static final int secondary_text_disabled_material_dark = 0x7f0605a1;
    public static final int secondary_text_disabled_material_light = 0x7f0605a2;
    /**
     * speed_select_color (0x05a3) and splash_skit_bg (0x05a5) follow
     * secondary_text_disabled_material_light with one skipped index between them. "sp" then orders
     * them by the third letter, 'e' below 'l'.
     */
    public static final int speed_select_color = 0x7f0605a3;
    public static final int splash_skit_bg = 0x7f0605a5;
    /**
     * The switch_thumb_ fields take 0x05a8 to 0x05ad, ordered disabled, plain, normal, each with a
     * dark/light pair. "material" sorts below "normal".
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0605a8;
    public static final int switch_thumb_disabled_material_light = 0x7f0605a9;
    public static final int switch_thumb_material_dark = 0x7f0605aa;
    public static final int switch_thumb_material_light = 0x7f0605ab;
    public static final int switch_thumb_normal_material_dark = 0x7f0605ac;
    public static final int switch_thumb_normal_material_light = 0x7f0605ad;
    /**
     * The theme_ fields run from 0x05b5 to 0x05c6. Within them, theme_btn (0x05b6) precedes
     * theme_btn_disable and theme_btn_pressed, and theme_divide precedes theme_divide_50p, by the
     * prefix rule.
     */
    public static final int theme_bg = 0x7f0605b5;
    public static final int theme_btn = 0x7f0605b6;
    public static final int theme_btn_disable = 0x7f0605b7;
    public static final int theme_btn_pressed = 0x7f0605b8;
    public static final int theme_divide = 0x7f0605b9;
    public static final int theme_divide_50p = 0x7f0605ba;
    /**
     * theme_divider_dark (0x05bb) sorts after theme_divide_50p (0x05ba), because 'r' (0x72) is
     * above '_' (0x5F). It is a separate resource from theme_divide.
     */
    public static final int theme_divider_dark = 0x7f0605bb;
    public static final int theme_icon_red = 0x7f0605bc;
    public static final int theme_icon_sub = 0x7f0605bd;
    public static final int theme_icon_tip = 0x7f0605be;
    public static final int theme_no_data = 0x7f0605bf;
    /**
     * theme_txt (0x05c0) comes before theme_txt_disable, theme_txt_disable_sub, theme_txt_standard
     * and theme_txt_sub. theme_txt_disable_sub follows theme_txt_disable because it extends that
     * name.
     */
    public static final int theme_txt = 0x7f0605c0;
    public static final int theme_txt_disable = 0x7f0605c1;
    public static final int theme_txt_disable_sub = 0x7f0605c2;
    public static final int theme_txt_standard = 0x7f0605c3;
    public static final int theme_txt_sub = 0x7f0605c4;
    /**
     * theme_txt_white takes 0x05c6, which leaves 0x05c5 unnamed after theme_txt_sub at 0x05c4.
     */
    public static final int theme_txt_white = 0x7f0605c6;
    /**
     * thumb_line_color at 0x05c7 and title_bg_black at 0x05ca sort after theme_ because "th" then
     * "u" or "ti" follow "the" by their later letters.
     */
    public static final int thumb_line_color = 0x7f0605c7;
    public static final int title_bg_black = 0x7f0605ca;
    /**
     * tooltip_background_dark and _light take 0x05cb and 0x05cc, just before transparent.
     */
    public static final int tooltip_background_dark = 0x7f0605cb;
    public static final int tooltip_background_light = 0x7f0605cc;
    /**
     * transparent holds the resource ID 0x7f0605cd, not the ARGB value 0 that the well-known
     * constant Color.TRANSPARENT holds. Passing this field straight to a color setter would draw a
     * visible color instead of nothing, so it must go through a resource lookup like every other
     * field here.
     */
    public static final int transparent = 0x7f0605cd;
    /**
     * white jumps to 0x05f0, leaving 0x05ce to 0x05ef unnamed in this class. It still sorts last
     * among the bare words because 'w' is the highest first letter used.
     */
    public static final int white = 0x7f0605f0;
    public static final int white_30p = 0x7f0605f2;
    public static final int white_40p = 0x7f0605f3;
    /**
     * white_90p at 0x7f0605f4 is the last and highest ID, entry index 0x05f4 = 1524. Like every
     * value here, it is nonzero and carries the 0x7f and 0x06 bytes, so it can never be mistaken
     * for the null resource ID 0.
     */
    public static final int white_90p = 0x7f0605f4;
}
