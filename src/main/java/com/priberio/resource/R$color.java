/*
 * Maps color names to fixed int identifiers, so code can name a color with a compile-checked field
 * instead of a raw number. No color value is stored here. A caller passes one of these ints to an
 * Android resource lookup such as Context.getColor or Resources.getColorStateList, and that lookup
 * resolves it against the current configuration and theme. Fields are sorted by name in
 * character-code order, and their values rise in the same order with irregular steps. There is no
 * state and there are no methods, so no call order applies. Each field is a constant variable, so
 * code that reads one compiles the number straight into itself.
 */
package com.priberio.resource;

/**
 * The class is final and has only static members, so it serves purely as a namespace; the implicit
 * constructor still exists, but an instance would add nothing. Reading a field never triggers
 * initialization of this class, because each field is a constant variable. For the same reason, a
 * changed value reaches other classes only when they are recompiled. A renamed or deleted field
 * breaks their build instead.
 */
public final class R$color {
   /**
    * This is the first and smallest value in the table, 2131099648. It sorts ahead of every abc_
    * name because the ordering compares character codes, and uppercase C (67) comes before
    * lowercase a (97). The next field first differs after ColorF, where 3 (51) precedes C (67). So
    * ColorF3ECE4 gets 2131099648 and ColorFCF5FA gets 2131099649.
    */
   public static final int ColorF3ECE4 = 2131099648;
   public static final int ColorFCF5FA = 2131099649;
   /**
    * Names ending in _dark and _light are separate constants, here one apart: 2131099650 and
    * 2131099651. The table draws no link between them, so code that picks a variant by hand must
    * name the right field itself. A single ID whose resource has configuration-specific values is
    * different: the platform resolves that one at lookup time.
    */
   public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
   public static final int abc_background_cache_hint_selector_material_light = 2131099651;
   public static final int abc_btn_colored_borderless_text_material = 2131099652;
   public static final int abc_btn_colored_text_material = 2131099653;
   public static final int abc_color_highlight_material = 2131099654;
   public static final int abc_decor_view_status_guard = 2131099655;
   public static final int abc_decor_view_status_guard_light = 2131099656;
   public static final int abc_hint_foreground_material_dark = 2131099657;
   public static final int abc_hint_foreground_material_light = 2131099658;
   public static final int abc_primary_text_disable_only_material_dark = 2131099659;
   public static final int abc_primary_text_disable_only_material_light = 2131099660;
   public static final int abc_primary_text_material_dark = 2131099661;
   public static final int abc_primary_text_material_light = 2131099662;
   /**
    * A name that is a prefix of other names sorts first. So abc_search_url_text (2131099663) comes
    * before its _normal, _pressed and _selected neighbours (2131099664 to 2131099666). Each is an
    * independent ID, and resolving one never yields another.
    */
   public static final int abc_search_url_text = 2131099663;
   public static final int abc_search_url_text_normal = 2131099664;
   public static final int abc_search_url_text_pressed = 2131099665;
   public static final int abc_search_url_text_selected = 2131099666;
   public static final int abc_secondary_text_material_dark = 2131099667;
   public static final int abc_secondary_text_material_light = 2131099668;
   /**
    * The table does not record whether an ID points at a single color or at a state list. On a
    * state-list resource, Context.getColor returns only that list's default color. A caller that
    * needs per-state colors, for example for a checkable button tint, must resolve the ID with
    * getColorStateList.
    */
   public static final int abc_tint_btn_checkable = 2131099669;
   public static final int abc_tint_default = 2131099670;
   public static final int abc_tint_edittext = 2131099671;
   public static final int abc_tint_seek_thumb = 2131099672;
   public static final int abc_tint_spinner = 2131099673;
   public static final int abc_tint_switch_track = 2131099674;
   /**
    * Steps between neighbours are not always one. Here the value jumps from 2131099674 to
    * 2131099676, and two lines below from 2131099677 to 2131099681. Code must never derive one ID
    * by adding an offset to another; it should name the field.
    */
   public static final int accent_material_dark = 2131099676;
   public static final int accent_material_light = 2131099677;
   public static final int alert_default_icon_color = 2131099681;
   public static final int alert_default_text_color = 2131099682;
   /**
    * Every value is positive and below Integer.MAX_VALUE (2147483647). The largest, 2131101172 at
    * the end of the table, leaves 16382475 of headroom, so none of these values becomes negative
    * or overflows when stored or compared as an int.
    */
   public static final int androidx_core_ripple_material_light = 2131099716;
   public static final int androidx_core_secondary_text_default_material_light = 2131099717;
   public static final int background_floating_material_dark = 2131099791;
   public static final int background_floating_material_light = 2131099792;
   public static final int background_material_dark = 2131099793;
   public static final int background_material_light = 2131099794;
   /**
    * No field equals 0 and none is negative. Code that keeps 0 or -1 to mean that no color is
    * chosen therefore cannot confuse that marker with a real entry from this table.
    */
   public static final int bg_live_trial_banner = 2131099795;
   public static final int black = 2131099797;
   /**
    * Ordering is by characters, not by any numeric reading of a suffix. black comes first as the
    * shortest prefix, at 2131099797. black_20p then precedes black_2e because 0 (48) is below e
    * (101). black_2e precedes black_30p because 2 precedes 3.
    */
   public static final int black_20p = 2131099799;
   public static final int black_2e = 2131099800;
   public static final int black_30p = 2131099801;
   public static final int black_50p = 2131099802;
   public static final int black_60p = 2131099804;
   public static final int black_75p = 2131099805;
   public static final int black_85p = 2131099806;
   public static final int black_90p = 2131099808;
   public static final int black_cover = 2131099809;
   /**
    * A platform lookup throws Resources.NotFoundException when given an int that the running
    * package's resource table lacks. These constants are the intended keys. A hand-typed number
    * has no such assurance, even one lying between two listed values, such as 2131099810 between
    * black_cover (2131099809) and bottom_buttons_bg (2131099815).
    */
   public static final int bottom_buttons_bg = 2131099815;
   public static final int bright_foreground_disabled_material_dark = 2131099816;
   public static final int bright_foreground_disabled_material_light = 2131099817;
   public static final int bright_foreground_inverse_material_dark = 2131099818;
   public static final int bright_foreground_inverse_material_light = 2131099819;
   public static final int bright_foreground_material_dark = 2131099820;
   public static final int bright_foreground_material_light = 2131099821;
   public static final int button_material_dark = 2131099828;
   public static final int button_material_light = 2131099829;
   /**
    * The ID itself never varies with configuration: call_notification_answer_color is 2131099830
    * whether the device is in night mode or not. Only the color that the lookup returns for that
    * ID can change with the active configuration and theme.
    */
   public static final int call_notification_answer_color = 2131099830;
   public static final int call_notification_decline_color = 2131099831;
   /**
    * Each field is a constant expression, so it can serve as a case label in a switch over an ID.
    * The values here are distinct, so labels such as cardview_dark_background (2131099832) and
    * cardview_light_background (2131099833) cannot collide.
    */
   public static final int cardview_dark_background = 2131099832;
   public static final int cardview_light_background = 2131099833;
   public static final int cardview_shadow_end_color = 2131099834;
   public static final int cardview_shadow_start_color = 2131099835;
   /**
    * Similar names share nothing. clr_black (2131099836) and black (2131099797) are unrelated
    * fields, as are clr_white (2131099848) and white (2131101168). Replacing one with the other in
    * code compiles without complaint but changes which resource is resolved.
    */
   public static final int clr_black = 2131099836;
   public static final int clr_blue_1 = 2131099837;
   public static final int clr_camera_item_bg = 2131099838;
   public static final int clr_camera_item_name_color = 2131099839;
   public static final int clr_camera_item_thumbnail_bg = 2131099840;
   /**
    * The _normal and _press entries are two separate IDs, 2131099841 and 2131099842. Nothing in
    * the table ties them together, so code that shows one for a pressed state must switch to the
    * other itself.
    */
   public static final int clr_camera_setting_item_normal = 2131099841;
   public static final int clr_camera_setting_item_press = 2131099842;
   public static final int clr_camera_setting_subtitle = 2131099843;
   public static final int clr_camera_setting_title = 2131099844;
   public static final int clr_dvr_item_bg = 2131099845;
   public static final int clr_grey_6 = 2131099846;
   public static final int clr_press = 2131099847;
   public static final int clr_white = 2131099848;
   /**
    * Names built from hex-like text are identifiers only. The int carries no color data and must
    * be resolved before use. Passing 2131099849 straight to a method that takes a color int, such
    * as TextView.setTextColor(int), compiles because both are int. The ID's own bits then become
    * the color, so the lookup step must not be skipped.
    */
   public static final int color008FEB = 2131099849;
   public static final int color0E0E0E = 2131099850;
   /**
    * Java identifiers are case-sensitive, so color0F0F0F (2131099851) and color0f0f0f (2131099852)
    * are two distinct fields pointing at two distinct resources. The uppercase one sorts first
    * because F (70) is below f (102).
    */
   public static final int color0F0F0F = 2131099851;
   public static final int color0f0f0f = 2131099852;
   /**
    * Longer suffixes are sorted character by character among the shorter ones. color10FF8535 falls
    * between color0f0f0f and color111111 because, after the shared 1, 0 (48) beats 1 (49). That
    * gives the sequence 2131099852, 2131099853, 2131099854.
    */
   public static final int color10FF8535 = 2131099853;
   public static final int color111111 = 2131099854;
   public static final int color14FFFFFF = 2131099855;
   public static final int color17AA1C = 2131099856;
   public static final int color191919 = 2131099857;
   public static final int color1A1A1A = 2131099858;
   public static final int color1C0B3A = 2131099859;
   public static final int color1F1F1F = 2131099860;
   public static final int color281744 = 2131099861;
   public static final int color2B2B2B = 2131099862;
   public static final int color333333 = 2131099863;
   public static final int color38197A = 2131099864;
   public static final int color3C3C3C = 2131099865;
   public static final int color3D3D3D = 2131099866;
   public static final int color3F3F3F = 2131099867;
   public static final int color40B4B4B4 = 2131099868;
   public static final int color444444 = 2131099869;
   public static final int color4990E2 = 2131099870;
   public static final int color4A4A4A = 2131099871;
   public static final int color4F4F4F = 2131099872;
   public static final int color50000000 = 2131099873;
   public static final int color515151 = 2131099874;
   public static final int color5378AB = 2131099875;
   public static final int color55000000 = 2131099876;
   public static final int color576F6F6F = 2131099877;
   public static final int color577699 = 2131099878;
   public static final int color5A5A5A = 2131099879;
   public static final int color5B5B5B = 2131099880;
   public static final int color66000000 = 2131099881;
   public static final int color666666 = 2131099882;
   /**
    * Here color6d6d6d (2131099883) follows color666666 (2131099882) because at the seventh
    * character 6 (54) is below d (100). It precedes color727272 because its first differing
    * character, 6, is below 7.
    */
   public static final int color6d6d6d = 2131099883;
   public static final int color727272 = 2131099884;
   public static final int color73FF6602 = 2131099885;
   public static final int color787878 = 2131099886;
   public static final int color7C7B7B = 2131099887;
   public static final int color7F4A90E2 = 2131099888;
   public static final int color7F7F7F = 2131099889;
   public static final int color80000000 = 2131099890;
   public static final int color808080 = 2131099891;
   public static final int color818181 = 2131099892;
   public static final int color838383 = 2131099893;
   public static final int color848484 = 2131099894;
   public static final int color89A4C9 = 2131099895;
   public static final int color8C8C8C = 2131099896;
   public static final int color8DBEC4 = 2131099897;
   public static final int color8F8F8F = 2131099898;
   public static final int color959595 = 2131099899;
   public static final int color959FA6 = 2131099900;
   public static final int color969696 = 2131099901;
   public static final int color979797 = 2131099902;
   public static final int color99000000 = 2131099903;
   public static final int color999999 = 2131099904;
   public static final int color9EA8EA = 2131099905;
   public static final int colorA4A4A4 = 2131099906;
   public static final int colorABABAB = 2131099907;
   /**
    * colorAccent (2131099908) sits between colorABABAB (2131099907) and colorB0B0B0 (2131099910).
    * Against colorABABAB it first differs at B (66) versus c (99), so it comes later. Against
    * colorB0B0B0, A beats B one character earlier, so it comes first.
    */
   public static final int colorAccent = 2131099908;
   /**
    * The value skips from 2131099908 to 2131099910. A fixed spacing cannot be assumed even inside
    * a run of similar names.
    */
   public static final int colorB0B0B0 = 2131099910;
   public static final int colorB9B9B9 = 2131099911;
   public static final int colorC3C3C3 = 2131099913;
   public static final int colorCC9900 = 2131099914;
   public static final int colorCCCCCC = 2131099915;
   public static final int colorCDCDCD = 2131099916;
   public static final int colorCECECE = 2131099917;
   public static final int colorD0D0D0 = 2131099918;
   public static final int colorD4D4D4 = 2131099919;
   public static final int colorD8D8D8 = 2131099920;
   public static final int colorD9D9D9 = 2131099921;
   public static final int colorDCDCDC = 2131099922;
   public static final int colorDDA66F = 2131099923;
   public static final int colorDDDDDD = 2131099924;
   public static final int colorE1E1E1 = 2131099925;
   public static final int colorE3E3EC = 2131099926;
   public static final int colorE5E5E5 = 2131099927;
   public static final int colorE9E9E9 = 2131099928;
   public static final int colorECB408 = 2131099929;
   public static final int colorEDEDEE = 2131099930;
   public static final int colorEECC76 = 2131099931;
   public static final int colorEF0000 = 2131099932;
   public static final int colorEF5F00 = 2131099933;
   public static final int colorF0F0F0 = 2131099934;
   public static final int colorF3F3F3 = 2131099935;
   public static final int colorF3F3F5 = 2131099936;
   public static final int colorF4F4F4 = 2131099937;
   public static final int colorF66100 = 2131099938;
   public static final int colorF6F5F4 = 2131099939;
   public static final int colorF6F6F6 = 2131099940;
   public static final int colorF7F4EA = 2131099941;
   public static final int colorF7F7F7 = 2131099942;
   public static final int colorF8F8F8 = 2131099943;
   public static final int colorFAFAFA = 2131099944;
   public static final int colorFEDAE4 = 2131099945;
   public static final int colorFEFBFB = 2131099946;
   public static final int colorFF1010 = 2131099947;
   public static final int colorFF1313 = 2131099948;
   public static final int colorFF3B30 = 2131099949;
   /**
    * colorFF444444 (2131099950) falls between colorFF3B30 and colorFF4F4F. Its third suffix
    * character 4 outranks 3, and after FF4 its 4 (52) is below F (70), giving 2131099949,
    * 2131099950, 2131099951.
    */
   public static final int colorFF444444 = 2131099950;
   public static final int colorFF4F4F = 2131099951;
   public static final int colorFF5252 = 2131099952;
   public static final int colorFF552E = 2131099953;
   public static final int colorFF6602 = 2131099954;
   public static final int colorFF8535 = 2131099955;
   public static final int colorFF8E44 = 2131099956;
   public static final int colorFFA467 = 2131099957;
   public static final int colorFFAD44 = 2131099958;
   public static final int colorFFB63F = 2131099959;
   public static final int colorFFD571 = 2131099960;
   public static final int colorFFE5B5 = 2131099961;
   public static final int colorFFE89C = 2131099962;
   /**
    * colorPrimary (2131099963) is a prefix of colorPrimaryDark (2131099964), so it sorts first.
    * The two IDs resolve independently.
    */
   public static final int colorPrimary = 2131099963;
   public static final int colorPrimaryDark = 2131099964;
   /**
    * The color_ names begin here at 2131099968, after every colorX name with a digit or uppercase
    * letter. Underscore (95) is above P (80) and all digits and uppercase letters. It is below
    * lowercase letters, so a name such as colorabc would have sorted after this whole block.
    */
   public static final int color_001d2127 = 2131099968;
   /**
    * color_333333 (2131099969) and color333333 (2131099863) are different fields. The same is true
    * of color_666666 and color666666 (2131099973 and 2131099882), color_999999 and color999999,
    * color_E5E5E5 and colorE5E5E5, and color_F4F4F4 and colorF4F4F4. Picking the wrong one of a
    * pair compiles and silently resolves another resource.
    */
   public static final int color_333333 = 2131099969;
   public static final int color_4D999999 = 2131099970;
   public static final int color_4DA3A3A3 = 2131099971;
   public static final int color_4Dffffff = 2131099972;
   public static final int color_666666 = 2131099973;
   public static final int color_999999 = 2131099974;
   public static final int color_99FFFFFF = 2131099975;
   public static final int color_E5E5E5 = 2131099976;
   public static final int color_F4F4F4 = 2131099977;
   /**
    * selected_bg (2131099982) precedes selected_cur_bg (2131099983) because b is below c at the
    * first differing character.
    */
   public static final int color_calendar_selected_bg = 2131099982;
   public static final int color_calendar_selected_cur_bg = 2131099983;
   /**
    * The common_base run climbs in uneven steps: 2131099988, 2131099990, 2131099991, 2131099992,
    * 2131099994, 2131099996, 2131099998, 2131100000, 2131100002. Any lookup keyed by arithmetic on
    * these values would miss.
    */
   public static final int color_common_base_black = 2131099988;
   public static final int color_common_base_custom = 2131099990;
   public static final int color_common_base_custom_album = 2131099991;
   public static final int color_common_base_custom_album_dark = 2131099992;
   public static final int color_common_base_gray = 2131099994;
   public static final int color_common_base_lightblack = 2131099996;
   public static final int color_common_base_text = 2131099998;
   public static final int color_common_base_white = 2131100000;
   public static final int color_common_base_yellow = 2131100002;
   /**
    * The values leap from 2131100002 on the line above to 2131100046 here, another point where
    * adjacency in the file says nothing about numeric distance.
    */
   public static final int color_common_label_primary_text = 2131100046;
   public static final int color_common_label_primary_text_sub = 2131100048;
   public static final int color_common_label_primary_text_sub_dark = 2131100049;
   public static final int color_common_label_secondary_text = 2131100050;
   public static final int color_common_line_divider_bg = 2131100056;
   public static final int color_common_view_primary_bg = 2131100064;
   public static final int color_common_view_secondary_bg = 2131100066;
   public static final int color_common_view_third_bg = 2131100068;
   public static final int color_device_list_cloud_point_text = 2131100071;
   /**
    * color_dfdfdf (2131100074) comes after color_device_list_cloud_point_text (2131100071) because
    * after the shared d, e is below f.
    */
   public static final int color_dfdfdf = 2131100074;
   public static final int color_event_section_color = 2131100081;
   public static final int color_me_text_code_change = 2131100115;
   public static final int color_me_text_get_it_free = 2131100116;
   public static final int color_me_text_main = 2131100117;
   /**
    * The three player background IDs step by two: 2131100134, 2131100136, 2131100138.
    */
   public static final int color_player_view_primary_bg = 2131100134;
   public static final int color_player_view_secondary_bg = 2131100136;
   public static final int color_player_view_tertiary_bg = 2131100138;
   public static final int color_seek_bar_circle = 2131100140;
   /**
    * controller_view_bg (2131100182) follows the whole color_ block because con sorts after col (n
    * 110 beats l 108), whatever the name suggests.
    */
   public static final int controller_view_bg = 2131100182;
   public static final int design_bottom_navigation_shadow_color = 2131100183;
   public static final int design_box_stroke_color = 2131100184;
   /**
    * The design_dark_default_ and design_default_ runs each hold 13 names in the same suffix
    * order. Matching entries differ by exactly 13: design_dark_default_color_error is 2131100186
    * and design_default_color_error is 2131100199. That offset only holds while both runs keep
    * equal length and order, so code must not compute one from the other.
    */
   public static final int design_dark_default_color_background = 2131100185;
   public static final int design_dark_default_color_error = 2131100186;
   public static final int design_dark_default_color_on_background = 2131100187;
   public static final int design_dark_default_color_on_error = 2131100188;
   public static final int design_dark_default_color_on_primary = 2131100189;
   public static final int design_dark_default_color_on_secondary = 2131100190;
   public static final int design_dark_default_color_on_surface = 2131100191;
   public static final int design_dark_default_color_primary = 2131100192;
   public static final int design_dark_default_color_primary_dark = 2131100193;
   public static final int design_dark_default_color_primary_variant = 2131100194;
   public static final int design_dark_default_color_secondary = 2131100195;
   public static final int design_dark_default_color_secondary_variant = 2131100196;
   public static final int design_dark_default_color_surface = 2131100197;
   public static final int design_default_color_background = 2131100198;
   public static final int design_default_color_error = 2131100199;
   public static final int design_default_color_on_background = 2131100200;
   public static final int design_default_color_on_error = 2131100201;
   public static final int design_default_color_on_primary = 2131100202;
   public static final int design_default_color_on_secondary = 2131100203;
   public static final int design_default_color_on_surface = 2131100204;
   public static final int design_default_color_primary = 2131100205;
   public static final int design_default_color_primary_dark = 2131100206;
   public static final int design_default_color_primary_variant = 2131100207;
   public static final int design_default_color_secondary = 2131100208;
   public static final int design_default_color_secondary_variant = 2131100209;
   public static final int design_default_color_surface = 2131100210;
   public static final int design_error = 2131100211;
   /**
    * The end, mid and start entries are ordered alphabetically, 2131100212 to 2131100214.
    * Ascending value therefore follows spelling, not any other sequence implied by the names.
    */
   public static final int design_fab_shadow_end_color = 2131100212;
   public static final int design_fab_shadow_mid_color = 2131100213;
   public static final int design_fab_shadow_start_color = 2131100214;
   public static final int design_fab_stroke_end_inner_color = 2131100215;
   public static final int design_fab_stroke_end_outer_color = 2131100216;
   public static final int design_fab_stroke_top_inner_color = 2131100217;
   public static final int design_fab_stroke_top_outer_color = 2131100218;
   public static final int design_icon_tint = 2131100219;
   public static final int design_snackbar_background_color = 2131100220;
   public static final int dim_foreground_disabled_material_dark = 2131100221;
   public static final int dim_foreground_disabled_material_light = 2131100222;
   public static final int dim_foreground_material_dark = 2131100223;
   public static final int dim_foreground_material_light = 2131100224;
   /**
    * door_bell_battery_low (2131100226) sorts ahead of doorbell_setting_color (2131100227) because
    * underscore (95) is below b (98) at the fifth character.
    */
   public static final int door_bell_battery_low = 2131100226;
   public static final int doorbell_setting_color = 2131100227;
   public static final int error_color_material_dark = 2131100235;
   public static final int error_color_material_light = 2131100236;
   public static final int foreground_material_dark = 2131100241;
   public static final int foreground_material_light = 2131100242;
   public static final int forget_password_email_hint = 2131100243;
   public static final int gray_90p = 2131100244;
   public static final int highlighted_text_material_dark = 2131100247;
   public static final int highlighted_text_material_light = 2131100248;
   public static final int item_foreground = 2131100278;
   public static final int live_page_battery_charging = 2131100287;
   public static final int login_email_password_divider = 2131100288;
   /**
    * From here through m3_tonal_button_ripple_color_selector, 413 names take the 413 consecutive
    * values 2131100289 to 2131100701. Such contiguity is a property of this table's contents, not
    * a rule code may lean on.
    */
   public static final int m3_appbar_overlay_color = 2131100289;
   public static final int m3_assist_chip_icon_tint_color = 2131100290;
   public static final int m3_assist_chip_stroke_color = 2131100291;
   public static final int m3_bottom_sheet_drag_handle_color = 2131100292;
   public static final int m3_button_background_color_selector = 2131100293;
   public static final int m3_button_foreground_color_selector = 2131100294;
   public static final int m3_button_outline_color_selector = 2131100295;
   public static final int m3_button_ripple_color = 2131100296;
   public static final int m3_button_ripple_color_selector = 2131100297;
   public static final int m3_calendar_item_disabled_text = 2131100298;
   public static final int m3_calendar_item_stroke_color = 2131100299;
   public static final int m3_card_foreground_color = 2131100300;
   public static final int m3_card_ripple_color = 2131100301;
   public static final int m3_card_stroke_color = 2131100302;
   public static final int m3_checkbox_button_icon_tint = 2131100303;
   public static final int m3_checkbox_button_tint = 2131100304;
   public static final int m3_chip_assist_text_color = 2131100305;
   public static final int m3_chip_background_color = 2131100306;
   public static final int m3_chip_ripple_color = 2131100307;
   public static final int m3_chip_stroke_color = 2131100308;
   public static final int m3_chip_text_color = 2131100309;
   /**
    * m3_dark_default_color_primary_text (2131100310) sits before m3_default_color_primary_text
    * (2131100315) because da sorts ahead of de. Despite the shared suffix, the two are separate
    * IDs.
    */
   public static final int m3_dark_default_color_primary_text = 2131100310;
   public static final int m3_dark_default_color_secondary_text = 2131100311;
   public static final int m3_dark_highlighted_text = 2131100312;
   public static final int m3_dark_hint_foreground = 2131100313;
   public static final int m3_dark_primary_text_disable_only = 2131100314;
   public static final int m3_default_color_primary_text = 2131100315;
   public static final int m3_default_color_secondary_text = 2131100316;
   /**
    * The m3_dynamic_ names repeat suffixes already seen without dynamic_:
    * m3_dynamic_default_color_primary_text is 2131100322, while m3_default_color_primary_text is
    * 2131100315. Switching between the two sets means naming each field explicitly.
    */
   public static final int m3_dynamic_dark_default_color_primary_text = 2131100317;
   public static final int m3_dynamic_dark_default_color_secondary_text = 2131100318;
   public static final int m3_dynamic_dark_highlighted_text = 2131100319;
   public static final int m3_dynamic_dark_hint_foreground = 2131100320;
   public static final int m3_dynamic_dark_primary_text_disable_only = 2131100321;
   public static final int m3_dynamic_default_color_primary_text = 2131100322;
   public static final int m3_dynamic_default_color_secondary_text = 2131100323;
   public static final int m3_dynamic_highlighted_text = 2131100324;
   public static final int m3_dynamic_hint_foreground = 2131100325;
   public static final int m3_dynamic_primary_text_disable_only = 2131100326;
   public static final int m3_efab_ripple_color_selector = 2131100327;
   public static final int m3_elevated_chip_background_color = 2131100328;
   public static final int m3_fab_efab_background_color_selector = 2131100329;
   public static final int m3_fab_efab_foreground_color_selector = 2131100330;
   public static final int m3_fab_ripple_color_selector = 2131100331;
   public static final int m3_filled_icon_button_container_color_selector = 2131100332;
   public static final int m3_highlighted_text = 2131100333;
   public static final int m3_hint_foreground = 2131100334;
   public static final int m3_icon_button_icon_color_selector = 2131100335;
   public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100336;
   public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100337;
   public static final int m3_navigation_bar_ripple_color_selector = 2131100338;
   public static final int m3_navigation_item_background_color = 2131100339;
   public static final int m3_navigation_item_icon_tint = 2131100340;
   public static final int m3_navigation_item_ripple_color = 2131100341;
   public static final int m3_navigation_item_text_color = 2131100342;
   public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131100343;
   public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131100344;
   public static final int m3_navigation_rail_ripple_color_selector = 2131100345;
   public static final int m3_popupmenu_overlay_color = 2131100346;
   public static final int m3_primary_text_disable_only = 2131100347;
   public static final int m3_radiobutton_button_tint = 2131100348;
   public static final int m3_radiobutton_ripple_tint = 2131100349;
   public static final int m3_ref_palette_black = 2131100350;
   /**
    * Numeric suffixes sort as text, so the 24 neutral tones run 0, 10, 100, 12, 17, 20, 22, 24,
    * 30, 4, 40 and so on. neutral30 is 2131100359 and neutral4 is 2131100360, ahead of neutral40
    * at 2131100361. Code that walks these IDs in ascending order gets this textual sequence, not
    * increasing tone numbers.
    */
   public static final int m3_ref_palette_dynamic_neutral0 = 2131100351;
   public static final int m3_ref_palette_dynamic_neutral10 = 2131100352;
   public static final int m3_ref_palette_dynamic_neutral100 = 2131100353;
   public static final int m3_ref_palette_dynamic_neutral12 = 2131100354;
   public static final int m3_ref_palette_dynamic_neutral17 = 2131100355;
   public static final int m3_ref_palette_dynamic_neutral20 = 2131100356;
   public static final int m3_ref_palette_dynamic_neutral22 = 2131100357;
   public static final int m3_ref_palette_dynamic_neutral24 = 2131100358;
   public static final int m3_ref_palette_dynamic_neutral30 = 2131100359;
   public static final int m3_ref_palette_dynamic_neutral4 = 2131100360;
   public static final int m3_ref_palette_dynamic_neutral40 = 2131100361;
   public static final int m3_ref_palette_dynamic_neutral50 = 2131100362;
   public static final int m3_ref_palette_dynamic_neutral6 = 2131100363;
   public static final int m3_ref_palette_dynamic_neutral60 = 2131100364;
   public static final int m3_ref_palette_dynamic_neutral70 = 2131100365;
   public static final int m3_ref_palette_dynamic_neutral80 = 2131100366;
   public static final int m3_ref_palette_dynamic_neutral87 = 2131100367;
   public static final int m3_ref_palette_dynamic_neutral90 = 2131100368;
   public static final int m3_ref_palette_dynamic_neutral92 = 2131100369;
   public static final int m3_ref_palette_dynamic_neutral94 = 2131100370;
   public static final int m3_ref_palette_dynamic_neutral95 = 2131100371;
   public static final int m3_ref_palette_dynamic_neutral96 = 2131100372;
   public static final int m3_ref_palette_dynamic_neutral98 = 2131100373;
   public static final int m3_ref_palette_dynamic_neutral99 = 2131100374;
   /**
    * neutral_variant0 (2131100375) follows neutral99 (2131100374) because underscore (95) is above
    * every digit. The variant run of 13 tones therefore starts only after all plain neutral tones.
    */
   public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100375;
   public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100376;
   public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100377;
   public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100378;
   public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100379;
   public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100380;
   public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100381;
   public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100382;
   public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100383;
   public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100384;
   public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100385;
   public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100386;
   public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100387;
   public static final int m3_ref_palette_dynamic_primary0 = 2131100388;
   public static final int m3_ref_palette_dynamic_primary10 = 2131100389;
   public static final int m3_ref_palette_dynamic_primary100 = 2131100390;
   public static final int m3_ref_palette_dynamic_primary20 = 2131100391;
   public static final int m3_ref_palette_dynamic_primary30 = 2131100392;
   public static final int m3_ref_palette_dynamic_primary40 = 2131100393;
   public static final int m3_ref_palette_dynamic_primary50 = 2131100394;
   public static final int m3_ref_palette_dynamic_primary60 = 2131100395;
   public static final int m3_ref_palette_dynamic_primary70 = 2131100396;
   public static final int m3_ref_palette_dynamic_primary80 = 2131100397;
   public static final int m3_ref_palette_dynamic_primary90 = 2131100398;
   public static final int m3_ref_palette_dynamic_primary95 = 2131100399;
   public static final int m3_ref_palette_dynamic_primary99 = 2131100400;
   public static final int m3_ref_palette_dynamic_secondary0 = 2131100401;
   public static final int m3_ref_palette_dynamic_secondary10 = 2131100402;
   public static final int m3_ref_palette_dynamic_secondary100 = 2131100403;
   public static final int m3_ref_palette_dynamic_secondary20 = 2131100404;
   public static final int m3_ref_palette_dynamic_secondary30 = 2131100405;
   public static final int m3_ref_palette_dynamic_secondary40 = 2131100406;
   public static final int m3_ref_palette_dynamic_secondary50 = 2131100407;
   public static final int m3_ref_palette_dynamic_secondary60 = 2131100408;
   public static final int m3_ref_palette_dynamic_secondary70 = 2131100409;
   public static final int m3_ref_palette_dynamic_secondary80 = 2131100410;
   public static final int m3_ref_palette_dynamic_secondary90 = 2131100411;
   public static final int m3_ref_palette_dynamic_secondary95 = 2131100412;
   public static final int m3_ref_palette_dynamic_secondary99 = 2131100413;
   public static final int m3_ref_palette_dynamic_tertiary0 = 2131100414;
   public static final int m3_ref_palette_dynamic_tertiary10 = 2131100415;
   public static final int m3_ref_palette_dynamic_tertiary100 = 2131100416;
   public static final int m3_ref_palette_dynamic_tertiary20 = 2131100417;
   public static final int m3_ref_palette_dynamic_tertiary30 = 2131100418;
   public static final int m3_ref_palette_dynamic_tertiary40 = 2131100419;
   public static final int m3_ref_palette_dynamic_tertiary50 = 2131100420;
   public static final int m3_ref_palette_dynamic_tertiary60 = 2131100421;
   public static final int m3_ref_palette_dynamic_tertiary70 = 2131100422;
   public static final int m3_ref_palette_dynamic_tertiary80 = 2131100423;
   public static final int m3_ref_palette_dynamic_tertiary90 = 2131100424;
   public static final int m3_ref_palette_dynamic_tertiary95 = 2131100425;
   public static final int m3_ref_palette_dynamic_tertiary99 = 2131100426;
   /**
    * The error palette holds 13 tones, 0, 10, 100 and then 20 to 99, with values 2131100427 to
    * 2131100439. It uses the same textual ordering as the tonal runs above.
    */
   public static final int m3_ref_palette_error0 = 2131100427;
   public static final int m3_ref_palette_error10 = 2131100428;
   public static final int m3_ref_palette_error100 = 2131100429;
   public static final int m3_ref_palette_error20 = 2131100430;
   public static final int m3_ref_palette_error30 = 2131100431;
   public static final int m3_ref_palette_error40 = 2131100432;
   public static final int m3_ref_palette_error50 = 2131100433;
   public static final int m3_ref_palette_error60 = 2131100434;
   public static final int m3_ref_palette_error70 = 2131100435;
   public static final int m3_ref_palette_error80 = 2131100436;
   public static final int m3_ref_palette_error90 = 2131100437;
   public static final int m3_ref_palette_error95 = 2131100438;
   public static final int m3_ref_palette_error99 = 2131100439;
   /**
    * The plain neutral run mirrors the dynamic one, with 24 tones in the same order.
    * m3_ref_palette_neutral0 is 2131100440 against 2131100351 for the dynamic neutral0, a gap of
    * 89 that comes purely from the entries lying between them.
    */
   public static final int m3_ref_palette_neutral0 = 2131100440;
   public static final int m3_ref_palette_neutral10 = 2131100441;
   public static final int m3_ref_palette_neutral100 = 2131100442;
   public static final int m3_ref_palette_neutral12 = 2131100443;
   public static final int m3_ref_palette_neutral17 = 2131100444;
   public static final int m3_ref_palette_neutral20 = 2131100445;
   public static final int m3_ref_palette_neutral22 = 2131100446;
   public static final int m3_ref_palette_neutral24 = 2131100447;
   public static final int m3_ref_palette_neutral30 = 2131100448;
   public static final int m3_ref_palette_neutral4 = 2131100449;
   public static final int m3_ref_palette_neutral40 = 2131100450;
   public static final int m3_ref_palette_neutral50 = 2131100451;
   public static final int m3_ref_palette_neutral6 = 2131100452;
   public static final int m3_ref_palette_neutral60 = 2131100453;
   public static final int m3_ref_palette_neutral70 = 2131100454;
   public static final int m3_ref_palette_neutral80 = 2131100455;
   public static final int m3_ref_palette_neutral87 = 2131100456;
   public static final int m3_ref_palette_neutral90 = 2131100457;
   public static final int m3_ref_palette_neutral92 = 2131100458;
   public static final int m3_ref_palette_neutral94 = 2131100459;
   public static final int m3_ref_palette_neutral95 = 2131100460;
   public static final int m3_ref_palette_neutral96 = 2131100461;
   public static final int m3_ref_palette_neutral98 = 2131100462;
   public static final int m3_ref_palette_neutral99 = 2131100463;
   public static final int m3_ref_palette_neutral_variant0 = 2131100464;
   public static final int m3_ref_palette_neutral_variant10 = 2131100465;
   public static final int m3_ref_palette_neutral_variant100 = 2131100466;
   public static final int m3_ref_palette_neutral_variant20 = 2131100467;
   public static final int m3_ref_palette_neutral_variant30 = 2131100468;
   public static final int m3_ref_palette_neutral_variant40 = 2131100469;
   public static final int m3_ref_palette_neutral_variant50 = 2131100470;
   public static final int m3_ref_palette_neutral_variant60 = 2131100471;
   public static final int m3_ref_palette_neutral_variant70 = 2131100472;
   public static final int m3_ref_palette_neutral_variant80 = 2131100473;
   public static final int m3_ref_palette_neutral_variant90 = 2131100474;
   public static final int m3_ref_palette_neutral_variant95 = 2131100475;
   public static final int m3_ref_palette_neutral_variant99 = 2131100476;
   public static final int m3_ref_palette_primary0 = 2131100477;
   public static final int m3_ref_palette_primary10 = 2131100478;
   public static final int m3_ref_palette_primary100 = 2131100479;
   public static final int m3_ref_palette_primary20 = 2131100480;
   public static final int m3_ref_palette_primary30 = 2131100481;
   public static final int m3_ref_palette_primary40 = 2131100482;
   public static final int m3_ref_palette_primary50 = 2131100483;
   public static final int m3_ref_palette_primary60 = 2131100484;
   public static final int m3_ref_palette_primary70 = 2131100485;
   public static final int m3_ref_palette_primary80 = 2131100486;
   public static final int m3_ref_palette_primary90 = 2131100487;
   public static final int m3_ref_palette_primary95 = 2131100488;
   public static final int m3_ref_palette_primary99 = 2131100489;
   public static final int m3_ref_palette_secondary0 = 2131100490;
   public static final int m3_ref_palette_secondary10 = 2131100491;
   public static final int m3_ref_palette_secondary100 = 2131100492;
   public static final int m3_ref_palette_secondary20 = 2131100493;
   public static final int m3_ref_palette_secondary30 = 2131100494;
   public static final int m3_ref_palette_secondary40 = 2131100495;
   public static final int m3_ref_palette_secondary50 = 2131100496;
   public static final int m3_ref_palette_secondary60 = 2131100497;
   public static final int m3_ref_palette_secondary70 = 2131100498;
   public static final int m3_ref_palette_secondary80 = 2131100499;
   public static final int m3_ref_palette_secondary90 = 2131100500;
   public static final int m3_ref_palette_secondary95 = 2131100501;
   public static final int m3_ref_palette_secondary99 = 2131100502;
   public static final int m3_ref_palette_tertiary0 = 2131100503;
   public static final int m3_ref_palette_tertiary10 = 2131100504;
   public static final int m3_ref_palette_tertiary100 = 2131100505;
   public static final int m3_ref_palette_tertiary20 = 2131100506;
   public static final int m3_ref_palette_tertiary30 = 2131100507;
   public static final int m3_ref_palette_tertiary40 = 2131100508;
   public static final int m3_ref_palette_tertiary50 = 2131100509;
   public static final int m3_ref_palette_tertiary60 = 2131100510;
   public static final int m3_ref_palette_tertiary70 = 2131100511;
   public static final int m3_ref_palette_tertiary80 = 2131100512;
   public static final int m3_ref_palette_tertiary90 = 2131100513;
   public static final int m3_ref_palette_tertiary95 = 2131100514;
   public static final int m3_ref_palette_tertiary99 = 2131100515;
   /**
    * m3_ref_palette_white (2131100516) closes the palette block because w sorts after t, the first
    * letter of the tertiary entries before it.
    */
   public static final int m3_ref_palette_white = 2131100516;
   public static final int m3_selection_control_ripple_color_selector = 2131100517;
   public static final int m3_simple_item_ripple_color = 2131100518;
   public static final int m3_slider_active_track_color = 2131100519;
   public static final int m3_slider_halo_color = 2131100520;
   public static final int m3_slider_inactive_track_color = 2131100521;
   public static final int m3_slider_thumb_color = 2131100522;
   public static final int m3_switch_thumb_tint = 2131100523;
   public static final int m3_switch_track_tint = 2131100524;
   /**
    * The plain dark system run holds 34 names, 2131100525 to 2131100558. The plain light run
    * further down holds the same 34 suffixes, 2131100631 to 2131100664.
    */
   public static final int m3_sys_color_dark_background = 2131100525;
   public static final int m3_sys_color_dark_error = 2131100526;
   public static final int m3_sys_color_dark_error_container = 2131100527;
   public static final int m3_sys_color_dark_inverse_on_surface = 2131100528;
   public static final int m3_sys_color_dark_inverse_primary = 2131100529;
   public static final int m3_sys_color_dark_inverse_surface = 2131100530;
   public static final int m3_sys_color_dark_on_background = 2131100531;
   public static final int m3_sys_color_dark_on_error = 2131100532;
   public static final int m3_sys_color_dark_on_error_container = 2131100533;
   public static final int m3_sys_color_dark_on_primary = 2131100534;
   public static final int m3_sys_color_dark_on_primary_container = 2131100535;
   public static final int m3_sys_color_dark_on_secondary = 2131100536;
   public static final int m3_sys_color_dark_on_secondary_container = 2131100537;
   public static final int m3_sys_color_dark_on_surface = 2131100538;
   public static final int m3_sys_color_dark_on_surface_variant = 2131100539;
   public static final int m3_sys_color_dark_on_tertiary = 2131100540;
   public static final int m3_sys_color_dark_on_tertiary_container = 2131100541;
   public static final int m3_sys_color_dark_outline = 2131100542;
   public static final int m3_sys_color_dark_outline_variant = 2131100543;
   public static final int m3_sys_color_dark_primary = 2131100544;
   public static final int m3_sys_color_dark_primary_container = 2131100545;
   public static final int m3_sys_color_dark_secondary = 2131100546;
   public static final int m3_sys_color_dark_secondary_container = 2131100547;
   public static final int m3_sys_color_dark_surface = 2131100548;
   public static final int m3_sys_color_dark_surface_bright = 2131100549;
   public static final int m3_sys_color_dark_surface_container = 2131100550;
   public static final int m3_sys_color_dark_surface_container_high = 2131100551;
   public static final int m3_sys_color_dark_surface_container_highest = 2131100552;
   public static final int m3_sys_color_dark_surface_container_low = 2131100553;
   public static final int m3_sys_color_dark_surface_container_lowest = 2131100554;
   public static final int m3_sys_color_dark_surface_dim = 2131100555;
   public static final int m3_sys_color_dark_surface_variant = 2131100556;
   public static final int m3_sys_color_dark_tertiary = 2131100557;
   public static final int m3_sys_color_dark_tertiary_container = 2131100558;
   /**
    * The dynamic dark run has 30 names against 34 in the plain dark run. The error,
    * error_container, on_error and on_error_container suffixes appear only in the plain runs, so a
    * dynamic counterpart cannot be named for those four in this table.
    */
   public static final int m3_sys_color_dynamic_dark_background = 2131100559;
   public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100560;
   public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100561;
   public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100562;
   public static final int m3_sys_color_dynamic_dark_on_background = 2131100563;
   public static final int m3_sys_color_dynamic_dark_on_primary = 2131100564;
   public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100565;
   public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100566;
   public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100567;
   public static final int m3_sys_color_dynamic_dark_on_surface = 2131100568;
   public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100569;
   public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100570;
   public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100571;
   public static final int m3_sys_color_dynamic_dark_outline = 2131100572;
   public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100573;
   public static final int m3_sys_color_dynamic_dark_primary = 2131100574;
   public static final int m3_sys_color_dynamic_dark_primary_container = 2131100575;
   public static final int m3_sys_color_dynamic_dark_secondary = 2131100576;
   public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100577;
   public static final int m3_sys_color_dynamic_dark_surface = 2131100578;
   public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100579;
   public static final int m3_sys_color_dynamic_dark_surface_container = 2131100580;
   public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100581;
   public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100582;
   public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100583;
   public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100584;
   public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100585;
   public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100586;
   public static final int m3_sys_color_dynamic_dark_tertiary = 2131100587;
   public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100588;
   public static final int m3_sys_color_dynamic_light_background = 2131100589;
   public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100590;
   public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100591;
   public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100592;
   public static final int m3_sys_color_dynamic_light_on_background = 2131100593;
   public static final int m3_sys_color_dynamic_light_on_primary = 2131100594;
   public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100595;
   public static final int m3_sys_color_dynamic_light_on_secondary = 2131100596;
   public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100597;
   public static final int m3_sys_color_dynamic_light_on_surface = 2131100598;
   public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100599;
   public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100600;
   public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100601;
   public static final int m3_sys_color_dynamic_light_outline = 2131100602;
   public static final int m3_sys_color_dynamic_light_outline_variant = 2131100603;
   public static final int m3_sys_color_dynamic_light_primary = 2131100604;
   public static final int m3_sys_color_dynamic_light_primary_container = 2131100605;
   public static final int m3_sys_color_dynamic_light_secondary = 2131100606;
   public static final int m3_sys_color_dynamic_light_secondary_container = 2131100607;
   public static final int m3_sys_color_dynamic_light_surface = 2131100608;
   public static final int m3_sys_color_dynamic_light_surface_bright = 2131100609;
   public static final int m3_sys_color_dynamic_light_surface_container = 2131100610;
   public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100611;
   public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100612;
   public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100613;
   public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100614;
   public static final int m3_sys_color_dynamic_light_surface_dim = 2131100615;
   public static final int m3_sys_color_dynamic_light_surface_variant = 2131100616;
   public static final int m3_sys_color_dynamic_light_tertiary = 2131100617;
   public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100618;
   /**
    * The twelve dynamic fixed entries, 2131100619 to 2131100630, have plain twin names without
    * dynamic_ at 2131100665 to 2131100676, again as independent IDs.
    */
   public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100619;
   public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100620;
   public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100621;
   public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100622;
   public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100623;
   public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100624;
   public static final int m3_sys_color_dynamic_primary_fixed = 2131100625;
   public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100626;
   public static final int m3_sys_color_dynamic_secondary_fixed = 2131100627;
   public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100628;
   public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100629;
   public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100630;
   public static final int m3_sys_color_light_background = 2131100631;
   public static final int m3_sys_color_light_error = 2131100632;
   public static final int m3_sys_color_light_error_container = 2131100633;
   public static final int m3_sys_color_light_inverse_on_surface = 2131100634;
   public static final int m3_sys_color_light_inverse_primary = 2131100635;
   public static final int m3_sys_color_light_inverse_surface = 2131100636;
   public static final int m3_sys_color_light_on_background = 2131100637;
   public static final int m3_sys_color_light_on_error = 2131100638;
   public static final int m3_sys_color_light_on_error_container = 2131100639;
   public static final int m3_sys_color_light_on_primary = 2131100640;
   public static final int m3_sys_color_light_on_primary_container = 2131100641;
   public static final int m3_sys_color_light_on_secondary = 2131100642;
   public static final int m3_sys_color_light_on_secondary_container = 2131100643;
   public static final int m3_sys_color_light_on_surface = 2131100644;
   public static final int m3_sys_color_light_on_surface_variant = 2131100645;
   public static final int m3_sys_color_light_on_tertiary = 2131100646;
   public static final int m3_sys_color_light_on_tertiary_container = 2131100647;
   public static final int m3_sys_color_light_outline = 2131100648;
   public static final int m3_sys_color_light_outline_variant = 2131100649;
   public static final int m3_sys_color_light_primary = 2131100650;
   public static final int m3_sys_color_light_primary_container = 2131100651;
   public static final int m3_sys_color_light_secondary = 2131100652;
   public static final int m3_sys_color_light_secondary_container = 2131100653;
   public static final int m3_sys_color_light_surface = 2131100654;
   public static final int m3_sys_color_light_surface_bright = 2131100655;
   public static final int m3_sys_color_light_surface_container = 2131100656;
   public static final int m3_sys_color_light_surface_container_high = 2131100657;
   public static final int m3_sys_color_light_surface_container_highest = 2131100658;
   public static final int m3_sys_color_light_surface_container_low = 2131100659;
   public static final int m3_sys_color_light_surface_container_lowest = 2131100660;
   public static final int m3_sys_color_light_surface_dim = 2131100661;
   public static final int m3_sys_color_light_surface_variant = 2131100662;
   public static final int m3_sys_color_light_tertiary = 2131100663;
   public static final int m3_sys_color_light_tertiary_container = 2131100664;
   public static final int m3_sys_color_on_primary_fixed = 2131100665;
   public static final int m3_sys_color_on_primary_fixed_variant = 2131100666;
   public static final int m3_sys_color_on_secondary_fixed = 2131100667;
   public static final int m3_sys_color_on_secondary_fixed_variant = 2131100668;
   public static final int m3_sys_color_on_tertiary_fixed = 2131100669;
   public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100670;
   public static final int m3_sys_color_primary_fixed = 2131100671;
   public static final int m3_sys_color_primary_fixed_dim = 2131100672;
   public static final int m3_sys_color_secondary_fixed = 2131100673;
   public static final int m3_sys_color_secondary_fixed_dim = 2131100674;
   public static final int m3_sys_color_tertiary_fixed = 2131100675;
   public static final int m3_sys_color_tertiary_fixed_dim = 2131100676;
   public static final int m3_tabs_icon_color = 2131100677;
   public static final int m3_tabs_icon_color_secondary = 2131100678;
   public static final int m3_tabs_ripple_color = 2131100679;
   public static final int m3_tabs_ripple_color_secondary = 2131100680;
   public static final int m3_tabs_text_color = 2131100681;
   public static final int m3_tabs_text_color_secondary = 2131100682;
   public static final int m3_text_button_background_color_selector = 2131100683;
   public static final int m3_text_button_foreground_color_selector = 2131100684;
   public static final int m3_text_button_ripple_color_selector = 2131100685;
   public static final int m3_textfield_filled_background_color = 2131100686;
   public static final int m3_textfield_indicator_text_color = 2131100687;
   public static final int m3_textfield_input_text_color = 2131100688;
   public static final int m3_textfield_label_color = 2131100689;
   public static final int m3_textfield_stroke_color = 2131100690;
   public static final int m3_timepicker_button_background_color = 2131100691;
   public static final int m3_timepicker_button_ripple_color = 2131100692;
   public static final int m3_timepicker_button_text_color = 2131100693;
   public static final int m3_timepicker_clock_text_color = 2131100694;
   public static final int m3_timepicker_display_background_color = 2131100695;
   public static final int m3_timepicker_display_ripple_color = 2131100696;
   public static final int m3_timepicker_display_text_color = 2131100697;
   public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100698;
   public static final int m3_timepicker_secondary_text_button_text_color = 2131100699;
   public static final int m3_timepicker_time_input_stroke_color = 2131100700;
   public static final int m3_tonal_button_ripple_color_selector = 2131100701;
   /**
    * The blue_grey entries order 800, 900, 950 by character, which here agrees with numeric order
    * only because all three suffixes have the same length.
    */
   public static final int material_blue_grey_800 = 2131100702;
   public static final int material_blue_grey_900 = 2131100703;
   public static final int material_blue_grey_950 = 2131100704;
   public static final int material_cursor_color = 2131100705;
   public static final int material_deep_teal_200 = 2131100706;
   public static final int material_deep_teal_500 = 2131100707;
   public static final int material_divider_color = 2131100708;
   /**
    * The material_dynamic_ tones (65 names, 2131100709 to 2131100773) look like the
    * m3_ref_palette_dynamic_ ones but are separate fields. material_dynamic_primary40 is
    * 2131100740, while m3_ref_palette_dynamic_primary40 is 2131100393. The neutral sets also
    * differ in size, 13 here against 24 there.
    */
   public static final int material_dynamic_neutral0 = 2131100709;
   public static final int material_dynamic_neutral10 = 2131100710;
   public static final int material_dynamic_neutral100 = 2131100711;
   public static final int material_dynamic_neutral20 = 2131100712;
   public static final int material_dynamic_neutral30 = 2131100713;
   public static final int material_dynamic_neutral40 = 2131100714;
   public static final int material_dynamic_neutral50 = 2131100715;
   public static final int material_dynamic_neutral60 = 2131100716;
   public static final int material_dynamic_neutral70 = 2131100717;
   public static final int material_dynamic_neutral80 = 2131100718;
   public static final int material_dynamic_neutral90 = 2131100719;
   public static final int material_dynamic_neutral95 = 2131100720;
   public static final int material_dynamic_neutral99 = 2131100721;
   public static final int material_dynamic_neutral_variant0 = 2131100722;
   public static final int material_dynamic_neutral_variant10 = 2131100723;
   public static final int material_dynamic_neutral_variant100 = 2131100724;
   public static final int material_dynamic_neutral_variant20 = 2131100725;
   public static final int material_dynamic_neutral_variant30 = 2131100726;
   public static final int material_dynamic_neutral_variant40 = 2131100727;
   public static final int material_dynamic_neutral_variant50 = 2131100728;
   public static final int material_dynamic_neutral_variant60 = 2131100729;
   public static final int material_dynamic_neutral_variant70 = 2131100730;
   public static final int material_dynamic_neutral_variant80 = 2131100731;
   public static final int material_dynamic_neutral_variant90 = 2131100732;
   public static final int material_dynamic_neutral_variant95 = 2131100733;
   public static final int material_dynamic_neutral_variant99 = 2131100734;
   public static final int material_dynamic_primary0 = 2131100735;
   public static final int material_dynamic_primary10 = 2131100736;
   public static final int material_dynamic_primary100 = 2131100737;
   public static final int material_dynamic_primary20 = 2131100738;
   public static final int material_dynamic_primary30 = 2131100739;
   public static final int material_dynamic_primary40 = 2131100740;
   public static final int material_dynamic_primary50 = 2131100741;
   public static final int material_dynamic_primary60 = 2131100742;
   public static final int material_dynamic_primary70 = 2131100743;
   public static final int material_dynamic_primary80 = 2131100744;
   public static final int material_dynamic_primary90 = 2131100745;
   public static final int material_dynamic_primary95 = 2131100746;
   public static final int material_dynamic_primary99 = 2131100747;
   public static final int material_dynamic_secondary0 = 2131100748;
   public static final int material_dynamic_secondary10 = 2131100749;
   public static final int material_dynamic_secondary100 = 2131100750;
   public static final int material_dynamic_secondary20 = 2131100751;
   public static final int material_dynamic_secondary30 = 2131100752;
   public static final int material_dynamic_secondary40 = 2131100753;
   public static final int material_dynamic_secondary50 = 2131100754;
   public static final int material_dynamic_secondary60 = 2131100755;
   public static final int material_dynamic_secondary70 = 2131100756;
   public static final int material_dynamic_secondary80 = 2131100757;
   public static final int material_dynamic_secondary90 = 2131100758;
   public static final int material_dynamic_secondary95 = 2131100759;
   public static final int material_dynamic_secondary99 = 2131100760;
   public static final int material_dynamic_tertiary0 = 2131100761;
   public static final int material_dynamic_tertiary10 = 2131100762;
   public static final int material_dynamic_tertiary100 = 2131100763;
   public static final int material_dynamic_tertiary20 = 2131100764;
   public static final int material_dynamic_tertiary30 = 2131100765;
   public static final int material_dynamic_tertiary40 = 2131100766;
   public static final int material_dynamic_tertiary50 = 2131100767;
   public static final int material_dynamic_tertiary60 = 2131100768;
   public static final int material_dynamic_tertiary70 = 2131100769;
   public static final int material_dynamic_tertiary80 = 2131100770;
   public static final int material_dynamic_tertiary90 = 2131100771;
   public static final int material_dynamic_tertiary95 = 2131100772;
   public static final int material_dynamic_tertiary99 = 2131100773;
   /**
    * Textual sorting puts material_grey_50 (2131100776) after material_grey_100 and
    * material_grey_300, because 5 outranks both 1 and 3 at the first digit.
    */
   public static final int material_grey_100 = 2131100774;
   public static final int material_grey_300 = 2131100775;
   public static final int material_grey_50 = 2131100776;
   public static final int material_grey_600 = 2131100777;
   public static final int material_grey_800 = 2131100778;
   public static final int material_grey_850 = 2131100779;
   public static final int material_grey_900 = 2131100780;
   public static final int material_harmonized_color_error = 2131100781;
   public static final int material_harmonized_color_error_container = 2131100782;
   public static final int material_harmonized_color_on_error = 2131100783;
   public static final int material_harmonized_color_on_error_container = 2131100784;
   public static final int material_on_background_disabled = 2131100785;
   public static final int material_on_background_emphasis_high_type = 2131100786;
   public static final int material_on_background_emphasis_medium = 2131100787;
   public static final int material_on_primary_disabled = 2131100788;
   public static final int material_on_primary_emphasis_high_type = 2131100789;
   public static final int material_on_primary_emphasis_medium = 2131100790;
   public static final int material_on_surface_disabled = 2131100791;
   public static final int material_on_surface_emphasis_high_type = 2131100792;
   public static final int material_on_surface_emphasis_medium = 2131100793;
   public static final int material_on_surface_stroke = 2131100794;
   /**
    * The double underscore in material_personalized__highlighted_text makes it sort before every
    * material_personalized_color_ name, since underscore (95) is below c (99). It takes
    * 2131100795, ahead of 2131100797 for color_background.
    */
   public static final int material_personalized__highlighted_text = 2131100795;
   public static final int material_personalized__highlighted_text_inverse = 2131100796;
   public static final int material_personalized_color_background = 2131100797;
   public static final int material_personalized_color_control_activated = 2131100798;
   public static final int material_personalized_color_control_highlight = 2131100799;
   public static final int material_personalized_color_control_normal = 2131100800;
   public static final int material_personalized_color_error = 2131100801;
   public static final int material_personalized_color_error_container = 2131100802;
   public static final int material_personalized_color_on_background = 2131100803;
   public static final int material_personalized_color_on_error = 2131100804;
   public static final int material_personalized_color_on_error_container = 2131100805;
   public static final int material_personalized_color_on_primary = 2131100806;
   public static final int material_personalized_color_on_primary_container = 2131100807;
   public static final int material_personalized_color_on_secondary = 2131100808;
   public static final int material_personalized_color_on_secondary_container = 2131100809;
   public static final int material_personalized_color_on_surface = 2131100810;
   public static final int material_personalized_color_on_surface_inverse = 2131100811;
   public static final int material_personalized_color_on_surface_variant = 2131100812;
   public static final int material_personalized_color_on_tertiary = 2131100813;
   public static final int material_personalized_color_on_tertiary_container = 2131100814;
   public static final int material_personalized_color_outline = 2131100815;
   public static final int material_personalized_color_outline_variant = 2131100816;
   public static final int material_personalized_color_primary = 2131100817;
   public static final int material_personalized_color_primary_container = 2131100818;
   public static final int material_personalized_color_primary_inverse = 2131100819;
   public static final int material_personalized_color_primary_text = 2131100820;
   public static final int material_personalized_color_primary_text_inverse = 2131100821;
   public static final int material_personalized_color_secondary = 2131100822;
   public static final int material_personalized_color_secondary_container = 2131100823;
   public static final int material_personalized_color_secondary_text = 2131100824;
   public static final int material_personalized_color_secondary_text_inverse = 2131100825;
   public static final int material_personalized_color_surface = 2131100826;
   public static final int material_personalized_color_surface_bright = 2131100827;
   public static final int material_personalized_color_surface_container = 2131100828;
   public static final int material_personalized_color_surface_container_high = 2131100829;
   public static final int material_personalized_color_surface_container_highest = 2131100830;
   public static final int material_personalized_color_surface_container_low = 2131100831;
   public static final int material_personalized_color_surface_container_lowest = 2131100832;
   public static final int material_personalized_color_surface_dim = 2131100833;
   public static final int material_personalized_color_surface_inverse = 2131100834;
   public static final int material_personalized_color_surface_variant = 2131100835;
   public static final int material_personalized_color_tertiary = 2131100836;
   public static final int material_personalized_color_tertiary_container = 2131100837;
   /**
    * The color_text_ entries start at 2131100838, right after tertiary_container (2131100837),
    * because tertiary and text share te and r (114) is below x (120).
    */
   public static final int material_personalized_color_text_hint_foreground_inverse = 2131100838;
   public static final int material_personalized_color_text_primary_inverse = 2131100839;
   public static final int material_personalized_color_text_primary_inverse_disable_only = 2131100840;
   public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100841;
   public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100842;
   public static final int material_personalized_hint_foreground = 2131100843;
   public static final int material_personalized_hint_foreground_inverse = 2131100844;
   public static final int material_personalized_primary_inverse_text_disable_only = 2131100845;
   public static final int material_personalized_primary_text_disable_only = 2131100846;
   public static final int material_slider_active_tick_marks_color = 2131100847;
   public static final int material_slider_active_track_color = 2131100848;
   public static final int material_slider_halo_color = 2131100849;
   public static final int material_slider_inactive_tick_marks_color = 2131100850;
   public static final int material_slider_inactive_track_color = 2131100851;
   public static final int material_slider_thumb_color = 2131100852;
   public static final int material_timepicker_button_background = 2131100853;
   public static final int material_timepicker_button_stroke = 2131100854;
   public static final int material_timepicker_clock_text_color = 2131100855;
   public static final int material_timepicker_clockface = 2131100856;
   public static final int material_timepicker_modebutton_tint = 2131100857;
   /**
    * merge_30p (2131100918) follows material_timepicker_modebutton_tint (2131100857), a jump of
    * 61. Ordering puts merge after every material name because e outranks a at the second
    * character.
    */
   public static final int merge_30p = 2131100918;
   /**
    * The mtrl_ block sorts after both m3_ and merge_. At the second character, t is above 3 and e,
    * so these IDs start at 2131100921.
    */
   public static final int mtrl_btn_bg_color_selector = 2131100921;
   public static final int mtrl_btn_ripple_color = 2131100922;
   public static final int mtrl_btn_stroke_color_selector = 2131100923;
   public static final int mtrl_btn_text_btn_bg_color_selector = 2131100924;
   public static final int mtrl_btn_text_btn_ripple_color = 2131100925;
   public static final int mtrl_btn_text_color_disabled = 2131100926;
   public static final int mtrl_btn_text_color_selector = 2131100927;
   public static final int mtrl_btn_transparent_bg_color = 2131100928;
   public static final int mtrl_calendar_item_stroke_color = 2131100929;
   public static final int mtrl_calendar_selected_range = 2131100930;
   public static final int mtrl_card_view_foreground = 2131100931;
   public static final int mtrl_card_view_ripple = 2131100932;
   public static final int mtrl_chip_background_color = 2131100933;
   public static final int mtrl_chip_close_icon_tint = 2131100934;
   public static final int mtrl_chip_surface_color = 2131100935;
   public static final int mtrl_chip_text_color = 2131100936;
   public static final int mtrl_choice_chip_background_color = 2131100937;
   public static final int mtrl_choice_chip_ripple_color = 2131100938;
   public static final int mtrl_choice_chip_text_color = 2131100939;
   public static final int mtrl_error = 2131100940;
   public static final int mtrl_fab_bg_color_selector = 2131100941;
   public static final int mtrl_fab_icon_text_color_selector = 2131100942;
   public static final int mtrl_fab_ripple_color = 2131100943;
   public static final int mtrl_filled_background_color = 2131100944;
   public static final int mtrl_filled_icon_tint = 2131100945;
   public static final int mtrl_filled_stroke_color = 2131100946;
   public static final int mtrl_indicator_text_color = 2131100947;
   public static final int mtrl_navigation_bar_colored_item_tint = 2131100948;
   public static final int mtrl_navigation_bar_colored_ripple_color = 2131100949;
   public static final int mtrl_navigation_bar_item_tint = 2131100950;
   public static final int mtrl_navigation_bar_ripple_color = 2131100951;
   public static final int mtrl_navigation_item_background_color = 2131100952;
   public static final int mtrl_navigation_item_icon_tint = 2131100953;
   public static final int mtrl_navigation_item_text_color = 2131100954;
   public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100955;
   public static final int mtrl_on_surface_ripple_color = 2131100956;
   public static final int mtrl_outlined_icon_tint = 2131100957;
   public static final int mtrl_outlined_stroke_color = 2131100958;
   public static final int mtrl_popupmenu_overlay_color = 2131100959;
   public static final int mtrl_scrim_color = 2131100960;
   public static final int mtrl_switch_thumb_icon_tint = 2131100961;
   public static final int mtrl_switch_thumb_tint = 2131100962;
   public static final int mtrl_switch_track_decoration_tint = 2131100963;
   public static final int mtrl_switch_track_tint = 2131100964;
   public static final int mtrl_tabs_colored_ripple_color = 2131100965;
   public static final int mtrl_tabs_icon_color_selector = 2131100966;
   public static final int mtrl_tabs_icon_color_selector_colored = 2131100967;
   public static final int mtrl_tabs_legacy_text_color_selector = 2131100968;
   public static final int mtrl_tabs_ripple_color = 2131100969;
   public static final int mtrl_text_btn_text_color_selector = 2131100970;
   public static final int mtrl_textinput_default_box_stroke_color = 2131100971;
   public static final int mtrl_textinput_disabled_color = 2131100972;
   public static final int mtrl_textinput_filled_box_default_background_color = 2131100973;
   public static final int mtrl_textinput_focused_box_stroke_color = 2131100974;
   public static final int mtrl_textinput_hovered_box_stroke_color = 2131100975;
   /**
    * nl_landscape_speed (2131100977) precedes nl_landscape_speed_2 (2131100978), and nl_live_bg
    * precedes nl_live_bg_30p, by the prefix rule. Each pair is still two unrelated IDs.
    */
   public static final int nl_ai_event_color = 2131100976;
   public static final int nl_landscape_speed = 2131100977;
   public static final int nl_landscape_speed_2 = 2131100978;
   public static final int nl_lane_bg = 2131100979;
   public static final int nl_live_bg = 2131100980;
   public static final int nl_live_bg_30p = 2131100981;
   public static final int nl_live_v2_timeline_section_color = 2131100982;
   public static final int nl_normal_event_color = 2131100983;
   public static final int nl_panorama_text_bg = 2131100984;
   public static final int nl_section_color = 2131100985;
   public static final int notification_action_color_filter = 2131100987;
   public static final int notification_icon_bg_color = 2131100988;
   /**
    * A further jump, from 2131100988 to 2131101055, separates notification_icon_bg_color from
    * person_fragment_divider.
    */
   public static final int person_fragment_divider = 2131101055;
   public static final int person_fragment_text_color = 2131101056;
   public static final int primary_dark_material_dark = 2131101067;
   public static final int primary_dark_material_light = 2131101068;
   public static final int primary_material_dark = 2131101069;
   public static final int primary_material_light = 2131101070;
   public static final int primary_text_default_material_dark = 2131101071;
   public static final int primary_text_default_material_light = 2131101072;
   public static final int primary_text_disabled_material_dark = 2131101073;
   public static final int primary_text_disabled_material_light = 2131101074;
   public static final int ripple_material_dark = 2131101077;
   public static final int ripple_material_light = 2131101078;
   public static final int secondary_text_default_material_dark = 2131101087;
   public static final int secondary_text_default_material_light = 2131101088;
   public static final int secondary_text_disabled_material_dark = 2131101089;
   public static final int secondary_text_disabled_material_light = 2131101090;
   public static final int speed_select_color = 2131101091;
   public static final int splash_skit_bg = 2131101093;
   public static final int switch_thumb_disabled_material_dark = 2131101096;
   public static final int switch_thumb_disabled_material_light = 2131101097;
   public static final int switch_thumb_material_dark = 2131101098;
   public static final int switch_thumb_material_light = 2131101099;
   public static final int switch_thumb_normal_material_dark = 2131101100;
   public static final int switch_thumb_normal_material_light = 2131101101;
   /**
    * theme_divide (2131101113) is a prefix of the next two names and comes first. theme_divide_50p
    * (2131101114) then precedes theme_divider_dark (2131101115) because underscore (95) is below r
    * (114).
    */
   public static final int theme_bg = 2131101109;
   public static final int theme_btn = 2131101110;
   public static final int theme_btn_disable = 2131101111;
   public static final int theme_btn_pressed = 2131101112;
   public static final int theme_divide = 2131101113;
   public static final int theme_divide_50p = 2131101114;
   public static final int theme_divider_dark = 2131101115;
   public static final int theme_icon_red = 2131101116;
   public static final int theme_icon_sub = 2131101117;
   public static final int theme_icon_tip = 2131101118;
   public static final int theme_no_data = 2131101119;
   public static final int theme_txt = 2131101120;
   public static final int theme_txt_disable = 2131101121;
   public static final int theme_txt_disable_sub = 2131101122;
   public static final int theme_txt_standard = 2131101123;
   public static final int theme_txt_sub = 2131101124;
   /**
    * theme_txt_white is 2131101126, two above theme_txt_sub at 2131101124.
    */
   public static final int theme_txt_white = 2131101126;
   public static final int thumb_line_color = 2131101127;
   public static final int title_bg_black = 2131101130;
   public static final int tooltip_background_dark = 2131101131;
   public static final int tooltip_background_light = 2131101132;
   public static final int transparent = 2131101133;
   /**
    * white and its three suffixed variants close the table. white_90p, at 2131101172, is the
    * largest value. The 972 fields here span the 1525 integers from 2131099648 to 2131101172, so
    * the value range is sparse and a number inside it need not belong to any field.
    */
   public static final int white = 2131101168;
   public static final int white_30p = 2131101170;
   public static final int white_40p = 2131101171;
   public static final int white_90p = 2131101172;
}
