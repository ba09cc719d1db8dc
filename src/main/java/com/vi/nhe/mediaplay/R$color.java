/*
 * Holds a flat table of int constants, one per named color entry, which other code reads by field
 * name, such as R$color.black, instead of by a literal number. The class has no methods and no
 * per-instance state: it is final, and each field is public static final with a constant
 * initializer, so every value is fixed at compile time. Fields run in ascending ASCII order of
 * name, and their numbers rise in step with that order, so no two fields share a value. Callers
 * compiled against these fields carry copies of the numbers in their own class files, so any
 * change here has to be followed by recompiling them.
 */
package com.vi.nhe.mediaplay;

/**
 * A '$' is a legal Java identifier character, so source elsewhere spells this type exactly as
 * R$color. Being final, it cannot be subclassed. No constructor is declared, so the compiler
 * supplies a public no-argument one, but an instance would hold nothing of its own because every
 * field is static.
 */
public final class R$color {
    /**
     * Each initializer is an int literal, which makes the field a constant variable. javac copies
     * 2131099648 straight into any class that reads ColorF3ECE4, and the field can serve as a case
     * label in a switch on an int. The fields run from here to white_color, one per line, 1134 in
     * all, across the 1526 numbers from 2131099648 to 2131101173. Uppercase names come first
     * because 'C' (67) sorts below every lowercase letter, such as 'a' (97).
     */
    public static final int ColorF3ECE4 = 2131099648;
    public static final int ColorFCF5FA = 2131099649;
    /**
     * Neighbouring entries whose numbers are contiguous differ by exactly one: 2131099649 is
     * followed by 2131099650 here. A new entry placed between two such neighbours can only get a
     * distinct, ordered number if every later value moves up as well.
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
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    /**
     * The sequence skips 2131099675 between abc_tint_switch_track and this field. The ordering
     * rule only needs values to increase, not to be contiguous, so the skip keeps both
     * distinctness and order intact.
     */
    public static final int accent_material_dark = 2131099676;
    public static final int accent_material_light = 2131099677;
    public static final int add_card_blue = 2131099678;
    public static final int alert_default_icon_color = 2131099681;
    public static final int alert_default_text_color = 2131099682;
    public static final int alipay_color_black = 2131099683;
    public static final int alipay_h5_card_background = 2131099684;
    public static final int alipay_h5_card_shadow = 2131099685;
    public static final int alipay_h5_lite_blue = 2131099686;
    public static final int alipay_h5_nav_bar = 2131099687;
    public static final int alipay_h5_nav_bar_bottomline = 2131099688;
    public static final int alipay_h5_nav_bar_divider = 2131099689;
    public static final int alipay_h5_nav_menu_divider = 2131099690;
    public static final int alipay_h5_nav_title_color = 2131099691;
    public static final int alipay_h5_provider = 2131099692;
    public static final int alipay_h5_provider_text = 2131099693;
    public static final int alipay_h5_transparent = 2131099694;
    public static final int alipay_h5_web_bg_default = 2131099695;
    public static final int alipay_h5_web_loading_default_bg = 2131099696;
    public static final int alipay_h5_web_loading_dot_dark = 2131099697;
    public static final int alipay_h5_web_loading_dot_light = 2131099698;
    public static final int alipay_h5_web_loading_progress = 2131099699;
    public static final int alipay_h5_web_loading_text = 2131099700;
    public static final int alipay_h5_white = 2131099701;
    public static final int alipay_network_check_split = 2131099702;
    public static final int alipay_network_check_title = 2131099703;
    public static final int alipay_network_check_value = 2131099704;
    public static final int amp_blue = 2131099705;
    public static final int amp_dark_blue = 2131099706;
    public static final int amp_gray = 2131099707;
    public static final int amp_light_gray = 2131099708;
    public static final int amp_light_gray_2 = 2131099709;
    public static final int amp_transparent = 2131099710;
    public static final int ams_background_black = 2131099711;
    public static final int ams_background_progressbar = 2131099712;
    public static final int ams_background_white = 2131099713;
    public static final int ams_transparent_black_50 = 2131099714;
    public static final int ams_transparent_white_50 = 2131099715;
    public static final int androidx_core_ripple_material_light = 2131099716;
    public static final int androidx_core_secondary_text_default_material_light = 2131099717;
    /**
     * A wider jump, from 2131099717 to 2131099791, separates the previous field from this one.
     * Name order still holds because "an" sorts before "ba" at the first differing character, 'a'
     * (97) before 'b' (98).
     */
    public static final int background_floating_material_dark = 2131099791;
    public static final int background_floating_material_light = 2131099792;
    public static final int background_material_dark = 2131099793;
    public static final int background_material_light = 2131099794;
    public static final int bg_live_trial_banner = 2131099795;
    public static final int biometric_error_color = 2131099796;
    /**
     * Suffixes order as text, not as numbers. black_100 (2131099798) precedes black_20p because
     * '1' is below '2'. black_20p precedes black_2e because '0' (48) is below 'e' (101). black_90
     * precedes black_90p (2131099808) because a name that is a prefix of another always sorts
     * first.
     */
    public static final int black = 2131099797;
    public static final int black_100 = 2131099798;
    public static final int black_20p = 2131099799;
    public static final int black_2e = 2131099800;
    public static final int black_30p = 2131099801;
    public static final int black_50p = 2131099802;
    public static final int black_56 = 2131099803;
    public static final int black_60p = 2131099804;
    public static final int black_75p = 2131099805;
    public static final int black_85p = 2131099806;
    public static final int black_90 = 2131099807;
    public static final int black_90p = 2131099808;
    public static final int black_cover = 2131099809;
    public static final int black_solid = 2131099810;
    public static final int black_subtitle = 2131099811;
    public static final int blue = 2131099812;
    public static final int blue_100 = 2131099813;
    public static final int blue_200 = 2131099814;
    /**
     * Names that share the leading letter order on the next differing character. "bl" names come
     * before "bo", and "bo" before "br", because 'l' < 'o' < 'r', which is why bottom_buttons_bg
     * at 2131099815 sits after blue_200 at 2131099814.
     */
    public static final int bottom_buttons_bg = 2131099815;
    public static final int bright_foreground_disabled_material_dark = 2131099816;
    public static final int bright_foreground_disabled_material_light = 2131099817;
    public static final int bright_foreground_inverse_material_dark = 2131099818;
    public static final int bright_foreground_inverse_material_light = 2131099819;
    public static final int bright_foreground_material_dark = 2131099820;
    public static final int bright_foreground_material_light = 2131099821;
    public static final int browser_actions_bg_grey = 2131099822;
    public static final int browser_actions_divider_color = 2131099823;
    public static final int browser_actions_text_color = 2131099824;
    public static final int browser_actions_title_color = 2131099825;
    public static final int btn_comfirm_cancel_account_text = 2131099826;
    public static final int button_blue = 2131099827;
    public static final int button_material_dark = 2131099828;
    public static final int button_material_light = 2131099829;
    public static final int call_notification_answer_color = 2131099830;
    public static final int call_notification_decline_color = 2131099831;
    public static final int cardview_dark_background = 2131099832;
    public static final int cardview_light_background = 2131099833;
    public static final int cardview_shadow_end_color = 2131099834;
    public static final int cardview_shadow_start_color = 2131099835;
    /**
     * After the last "ca" entry at 2131099835, this "cl" name takes the next number, 2131099836.
     * The second character 'a' (97) sorts before 'l' (108), so the whole "ca" group lands above.
     */
    public static final int clr_black = 2131099836;
    public static final int clr_blue_1 = 2131099837;
    public static final int clr_camera_item_bg = 2131099838;
    public static final int clr_camera_item_name_color = 2131099839;
    public static final int clr_camera_item_thumbnail_bg = 2131099840;
    public static final int clr_camera_setting_item_normal = 2131099841;
    public static final int clr_camera_setting_item_press = 2131099842;
    public static final int clr_camera_setting_subtitle = 2131099843;
    public static final int clr_camera_setting_title = 2131099844;
    public static final int clr_dvr_item_bg = 2131099845;
    public static final int clr_grey_6 = 2131099846;
    public static final int clr_press = 2131099847;
    public static final int clr_white = 2131099848;
    /**
     * Hex-style names put digits ahead of letters, so color008FEB (2131099849) leads this run.
     * color0F0F0F (2131099851) precedes color0f0f0f (2131099852) because 'F' (70) is below 'f'
     * (102). Those two differ only in letter case, and they are separate fields because Java
     * identifiers are case-sensitive.
     */
    public static final int color008FEB = 2131099849;
    public static final int color0E0E0E = 2131099850;
    public static final int color0F0F0F = 2131099851;
    public static final int color0f0f0f = 2131099852;
    /**
     * Ordering works character by character and ignores name length. color10FF8535, with eight hex
     * digits, comes after color0f0f0f because '1' > '0' at the sixth character, and before
     * color111111 because '0' < '1' at the seventh.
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
    /**
     * color50000000 (2131099873) sorts before color515151 (2131099874) because the seventh
     * characters compare as '0' < '1'. The eight-digit and six-digit names interleave purely by
     * their characters.
     */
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
     * colorAccent lands after colorABABAB and before colorB0B0B0. Against the first it wins on the
     * seventh character, where 'B' (66) is below 'c' (99); against the second it wins on the
     * sixth, where 'A' is below 'B'.
     */
    public static final int colorAccent = 2131099908;
    public static final int colorAccent_dark = 2131099909;
    public static final int colorB0B0B0 = 2131099910;
    public static final int colorB9B9B9 = 2131099911;
    /**
     * colorBlack follows colorB9B9B9 because, after the shared 'B', the digit '9' (57) is below
     * 'l' (108). It then precedes colorC3C3C3, which differs at the sixth character.
     */
    public static final int colorBlack = 2131099912;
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
     * colorPrimary, colorPrimaryDark, colorPrimaryDark_dark and colorPrimary_dark appear in that
     * order, on values 2131099963 to 2131099966. A prefix sorts ahead of its extensions, and 'D'
     * (68) is below '_' (95), so colorPrimaryDark and its extension both come before
     * colorPrimary_dark.
     */
    public static final int colorPrimary = 2131099963;
    public static final int colorPrimaryDark = 2131099964;
    public static final int colorPrimaryDark_dark = 2131099965;
    public static final int colorPrimary_dark = 2131099966;
    public static final int colorWhite = 2131099967;
    /**
     * Names with an underscore after "color" follow colorWhite because 'W' (87) is below '_' (95).
     * Within this run, digits and uppercase hex come first, starting with color_001d2127 at
     * 2131099968. The lowercase words begin at color_ai_label_device_list_bg_color, 2131099978,
     * because 'F' in color_F4F4F4 is below 'a'.
     */
    public static final int color_001d2127 = 2131099968;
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
     * A name and the same name plus _dark often sit on adjacent numbers, here 2131099978 and
     * 2131099979. That adjacency comes only from sort order: the longer name directly follows its
     * prefix when no other name falls between them.
     */
    public static final int color_ai_label_device_list_bg_color = 2131099978;
    public static final int color_ai_label_device_list_bg_color_dark = 2131099979;
    public static final int color_album_today_title = 2131099980;
    public static final int color_album_today_title_dark = 2131099981;
    public static final int color_calendar_selected_bg = 2131099982;
    public static final int color_calendar_selected_cur_bg = 2131099983;
    public static final int color_cancel_account_resend = 2131099984;
    public static final int color_cancel_account_resend_dark = 2131099985;
    public static final int color_collection_tab = 2131099986;
    public static final int color_collection_tab_dark = 2131099987;
    public static final int color_common_base_black = 2131099988;
    public static final int color_common_base_black_dark = 2131099989;
    public static final int color_common_base_custom = 2131099990;
    public static final int color_common_base_custom_album = 2131099991;
    public static final int color_common_base_custom_album_dark = 2131099992;
    public static final int color_common_base_custom_dark = 2131099993;
    public static final int color_common_base_gray = 2131099994;
    public static final int color_common_base_gray_dark = 2131099995;
    public static final int color_common_base_lightblack = 2131099996;
    public static final int color_common_base_lightblack_dark = 2131099997;
    public static final int color_common_base_text = 2131099998;
    public static final int color_common_base_text_dark = 2131099999;
    public static final int color_common_base_white = 2131100000;
    public static final int color_common_base_white_dark = 2131100001;
    public static final int color_common_base_yellow = 2131100002;
    public static final int color_common_base_yellow_dark = 2131100003;
    public static final int color_common_btn_globalhollow_frame_disabled = 2131100004;
    public static final int color_common_btn_globalhollow_frame_disabled_dark = 2131100005;
    public static final int color_common_btn_globalhollow_frame_normal = 2131100006;
    public static final int color_common_btn_globalhollow_frame_normal_dark = 2131100007;
    public static final int color_common_btn_globalhollow_text_disabled = 2131100008;
    public static final int color_common_btn_globalhollow_text_disabled_dark = 2131100009;
    public static final int color_common_btn_globalhollow_text_normal = 2131100010;
    public static final int color_common_btn_globalhollow_text_normal_dark = 2131100011;
    public static final int color_common_btn_globalsolid_bg_disabled = 2131100012;
    public static final int color_common_btn_globalsolid_bg_disabled_dark = 2131100013;
    public static final int color_common_btn_globalsolid_bg_normal = 2131100014;
    public static final int color_common_btn_globalsolid_bg_normal_dark = 2131100015;
    public static final int color_common_btn_globalsolid_text_disabled = 2131100016;
    public static final int color_common_btn_globalsolid_text_disabled_dark = 2131100017;
    public static final int color_common_btn_globalsolid_text_normal = 2131100018;
    public static final int color_common_btn_globalsolid_text_normal_dark = 2131100019;
    public static final int color_common_calendar_date_text_disabled = 2131100020;
    public static final int color_common_calendar_date_text_disabled_dark = 2131100021;
    public static final int color_common_calendar_date_text_normal = 2131100022;
    public static final int color_common_calendar_date_text_normal_dark = 2131100023;
    public static final int color_common_dialog_cicle_frame = 2131100024;
    public static final int color_common_dialog_cicle_frame_dark = 2131100025;
    public static final int color_common_edit_global_bg_disabled = 2131100026;
    public static final int color_common_edit_global_bg_disabled_dark = 2131100027;
    public static final int color_common_edit_global_bg_normal = 2131100028;
    public static final int color_common_edit_global_bg_normal_dark = 2131100029;
    public static final int color_common_edit_global_cursor_bg = 2131100030;
    public static final int color_common_edit_global_cursor_bg_dark = 2131100031;
    /**
     * Three related names order as frame_bg (2131100032), frame_bg_2026 (2131100033) and
     * frame_bg_dark (2131100034). After the shared "frame_bg_", the digit '2' (50) is below 'd'
     * (100), so the numeric suffix comes ahead of _dark.
     */
    public static final int color_common_edit_global_frame_bg = 2131100032;
    public static final int color_common_edit_global_frame_bg_2026 = 2131100033;
    public static final int color_common_edit_global_frame_bg_dark = 2131100034;
    public static final int color_common_edit_global_text_hint = 2131100035;
    public static final int color_common_edit_global_text_hint_2026 = 2131100036;
    public static final int color_common_edit_global_text_hint_dark = 2131100037;
    /**
     * Here a _dark variant does not sit next to its base name. text_normal_2026 and
     * text_normal_2026_dark (2131100039, 2131100040) fall between text_normal (2131100038) and
     * text_normal_dark (2131100041), because "_2" sorts before "_d".
     */
    public static final int color_common_edit_global_text_normal = 2131100038;
    public static final int color_common_edit_global_text_normal_2026 = 2131100039;
    public static final int color_common_edit_global_text_normal_2026_dark = 2131100040;
    public static final int color_common_edit_global_text_normal_dark = 2131100041;
    /**
     * The same four-way interleave as the field text entries above: _2026 and _2026_dark land
     * between the bare name at 2131100042 and its _dark variant at 2131100045.
     */
    public static final int color_common_label_baritem_bg = 2131100042;
    public static final int color_common_label_baritem_bg_2026 = 2131100043;
    public static final int color_common_label_baritem_bg_2026_dark = 2131100044;
    public static final int color_common_label_baritem_bg_dark = 2131100045;
    public static final int color_common_label_primary_text = 2131100046;
    public static final int color_common_label_primary_text_dark = 2131100047;
    public static final int color_common_label_primary_text_sub = 2131100048;
    public static final int color_common_label_primary_text_sub_dark = 2131100049;
    public static final int color_common_label_secondary_text = 2131100050;
    public static final int color_common_label_secondary_text_dark = 2131100051;
    public static final int color_common_label_text_disabled = 2131100052;
    public static final int color_common_label_text_disabled_dark = 2131100053;
    public static final int color_common_label_text_selected = 2131100054;
    public static final int color_common_label_text_selected_dark = 2131100055;
    public static final int color_common_line_divider_bg = 2131100056;
    public static final int color_common_line_divider_bg_dark = 2131100057;
    public static final int color_common_view_mask_bg = 2131100058;
    public static final int color_common_view_mask_bg_dark = 2131100059;
    public static final int color_common_view_masktip_bg = 2131100060;
    public static final int color_common_view_masktip_bg_dark = 2131100061;
    public static final int color_common_view_popview_bg = 2131100062;
    public static final int color_common_view_popview_bg_dark = 2131100063;
    public static final int color_common_view_primary_bg = 2131100064;
    public static final int color_common_view_primary_bg_dark = 2131100065;
    public static final int color_common_view_secondary_bg = 2131100066;
    public static final int color_common_view_secondary_bg_dark = 2131100067;
    public static final int color_common_view_third_bg = 2131100068;
    public static final int color_common_view_third_bg_dark = 2131100069;
    /**
     * color_confirm_text_color follows the "color_common_" block because, after "color_co", 'n'
     * (110) is above 'm' (109). Its value 2131100070 is one above the last of that block.
     */
    public static final int color_confirm_text_color = 2131100070;
    public static final int color_device_list_cloud_point_text = 2131100071;
    public static final int color_device_view_card_bg = 2131100072;
    public static final int color_device_view_card_bg_dark = 2131100073;
    public static final int color_dfdfdf = 2131100074;
    public static final int color_discover_label_appearedtip_text = 2131100075;
    public static final int color_discover_label_appearedtip_text_dark = 2131100076;
    public static final int color_discover_label_tag_text = 2131100077;
    public static final int color_discover_label_tag_text_dark = 2131100078;
    public static final int color_discover_view_mask_bg = 2131100079;
    public static final int color_discover_view_mask_bg_dark = 2131100080;
    public static final int color_event_section_color = 2131100081;
    public static final int color_flow_tab_selector = 2131100082;
    public static final int color_horizontal_menu_txt_color = 2131100083;
    public static final int color_horizontal_menu_txt_color_dark = 2131100084;
    public static final int color_live_video_quality_selector = 2131100085;
    public static final int color_login_edit_account_bg = 2131100086;
    public static final int color_login_edit_account_bg_dark = 2131100087;
    public static final int color_login_edit_account_hint = 2131100088;
    public static final int color_login_edit_account_hint_dark = 2131100089;
    public static final int color_login_edit_account_normal = 2131100090;
    public static final int color_login_edit_account_normal_dark = 2131100091;
    public static final int color_login_edit_global_text_hint_2026 = 2131100092;
    public static final int color_login_edit_global_text_hint_2026_dark = 2131100093;
    public static final int color_login_label_cancelaccountresend_text_disabled = 2131100094;
    public static final int color_login_label_cancelaccountresend_text_disabled_dark = 2131100095;
    public static final int color_login_label_cancelaccounttip_text = 2131100096;
    public static final int color_login_label_cancelaccounttip_text_dark = 2131100097;
    public static final int color_login_label_mark_text_light = 2131100098;
    public static final int color_login_label_mark_text_light_dark = 2131100099;
    public static final int color_login_label_secondary_text = 2131100100;
    public static final int color_login_label_white_text = 2131100101;
    public static final int color_login_label_white_text_dark = 2131100102;
    public static final int color_login_line_accountdivider_bg = 2131100103;
    public static final int color_login_line_accountdivider_bg_dark = 2131100104;
    public static final int color_login_line_countrydivider_bg = 2131100105;
    public static final int color_login_line_countrydivider_bg_dark = 2131100106;
    public static final int color_login_line_countrylistdivider_bg = 2131100107;
    public static final int color_login_line_countrylistdivider_bg_dark = 2131100108;
    public static final int color_me_clip_sub_content = 2131100109;
    public static final int color_me_clip_sub_content_dark = 2131100110;
    public static final int color_me_divide = 2131100111;
    public static final int color_me_divide_dark = 2131100112;
    public static final int color_me_label_album_text = 2131100113;
    public static final int color_me_label_album_text_dark = 2131100114;
    public static final int color_me_text_code_change = 2131100115;
    public static final int color_me_text_get_it_free = 2131100116;
    public static final int color_me_text_main = 2131100117;
    public static final int color_me_view_cloudstrorage_bg = 2131100118;
    public static final int color_me_view_cloudstrorage_bg_dark = 2131100119;
    public static final int color_media_label_screen_text = 2131100120;
    public static final int color_media_label_screen_text_dark = 2131100121;
    /**
     * The numbers jump from 2131100121 to 2131100124 between the previous field and this one. Name
     * order is unaffected, since "color_me..." sorts before "color_pl..." on 'm' < 'p'.
     */
    public static final int color_player_label_bartitle_text = 2131100124;
    public static final int color_player_label_bartitle_text_dark = 2131100125;
    public static final int color_player_label_celltime_text = 2131100126;
    public static final int color_player_label_celltime_text_dark = 2131100127;
    public static final int color_player_line_primarydivider_bg = 2131100128;
    public static final int color_player_line_primarydivider_bg_dark = 2131100129;
    public static final int color_player_view_cell_bg = 2131100130;
    public static final int color_player_view_cell_bg_dark = 2131100131;
    public static final int color_player_view_lane_bg = 2131100132;
    public static final int color_player_view_lane_bg_dark = 2131100133;
    public static final int color_player_view_primary_bg = 2131100134;
    public static final int color_player_view_primary_bg_dark = 2131100135;
    public static final int color_player_view_secondary_bg = 2131100136;
    public static final int color_player_view_secondary_bg_dark = 2131100137;
    public static final int color_player_view_tertiary_bg = 2131100138;
    /**
     * color_player_view_tertiary_bg (2131100138) has no following _dark entry in this class. The
     * next field, color_ptz_add_selector, sorts after it because 'l' < 't' at the second character
     * after "color_p".
     */
    public static final int color_ptz_add_selector = 2131100139;
    public static final int color_seek_bar_circle = 2131100140;
    /**
     * The sequence jumps from 2131100140 to 2131100151 here. The name still sorts after
     * color_seek_bar_circle because 't' follows 's'.
     */
    public static final int color_txt_title_2026 = 2131100151;
    public static final int color_txt_title_2026_dark = 2131100152;
    public static final int color_video_talk_control_selector = 2131100153;
    /**
     * After another jump, from 2131100153 to 2131100167, the prefix changes from "color_" to
     * "common_". These names come later because 'l' (108) is below 'm' (109) at the third
     * character.
     */
    public static final int common_btn_cancel_text = 2131100167;
    public static final int common_btn_cancel_text_dark = 2131100168;
    public static final int common_btn_confirm_text = 2131100169;
    public static final int common_btn_confirm_text_dark = 2131100170;
    public static final int common_google_signin_btn_text_dark = 2131100171;
    public static final int common_google_signin_btn_text_dark_default = 2131100172;
    public static final int common_google_signin_btn_text_dark_disabled = 2131100173;
    public static final int common_google_signin_btn_text_dark_focused = 2131100174;
    public static final int common_google_signin_btn_text_dark_pressed = 2131100175;
    public static final int common_google_signin_btn_text_light = 2131100176;
    public static final int common_google_signin_btn_text_light_default = 2131100177;
    public static final int common_google_signin_btn_text_light_disabled = 2131100178;
    public static final int common_google_signin_btn_text_light_focused = 2131100179;
    public static final int common_google_signin_btn_text_light_pressed = 2131100180;
    public static final int common_google_signin_btn_tint = 2131100181;
    /**
     * controller_view_bg (2131100182) comes after all the "common_" names because "con" sorts
     * above "com" ('n' > 'm').
     */
    public static final int controller_view_bg = 2131100182;
    public static final int design_bottom_navigation_shadow_color = 2131100183;
    public static final int design_box_stroke_color = 2131100184;
    /**
     * Names with "design_dark_default_" come before "design_default_" because 'a' is below 'e' at
     * the second character after "design_d". The dark run fills 2131100185 through 2131100197, and
     * the default run begins at 2131100198.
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
     * door_bell_battery_low (2131100226) sorts ahead of doorbell_setting_color (2131100227). After
     * "door", '_' (95) is below 'b' (98), so the underscore breaks the tie.
     */
    public static final int door_bell_battery_low = 2131100226;
    public static final int doorbell_setting_color = 2131100227;
    public static final int edit_text_border_selected = 2131100229;
    public static final int edit_text_border_unselected = 2131100230;
    public static final int edit_text_default_color = 2131100231;
    public static final int error_color_material_dark = 2131100235;
    public static final int error_color_material_light = 2131100236;
    public static final int face_dynamic_text_color = 2131100238;
    public static final int familycircle_title_state = 2131100239;
    public static final int familycircle_title_state_dark = 2131100240;
    public static final int foreground_material_dark = 2131100241;
    public static final int foreground_material_light = 2131100242;
    public static final int forget_password_email_hint = 2131100243;
    public static final int gray_90p = 2131100244;
    public static final int gray_color_700 = 2131100245;
    public static final int grey = 2131100246;
    public static final int highlighted_text_material_dark = 2131100247;
    public static final int highlighted_text_material_light = 2131100248;
    /**
     * The numbers jump from 2131100248 to 2131100278 between highlighted_text_material_light and
     * this field. The ordering holds because 'h' < 'i'.
     */
    public static final int item_foreground = 2131100278;
    public static final int label_text_dangerous_color = 2131100279;
    public static final int label_text_dangerous_color_dark = 2131100280;
    public static final int label_text_familiar_color = 2131100281;
    public static final int label_text_familiar_color_dark = 2131100282;
    public static final int lightGrey = 2131100283;
    public static final int link_account_text_style = 2131100285;
    public static final int link_account_text_style_dark = 2131100286;
    public static final int live_page_battery_charging = 2131100287;
    public static final int login_email_password_divider = 2131100288;
    /**
     * The "m3_" names begin after login_email_password_divider because 'l' < 'm'. Within them, '3'
     * (51) sorts below every letter, so all "m3_" names come before "material_" names at
     * 2131100702.
     */
    public static final int m3_appbar_overlay_color = 2131100289;
    public static final int m3_assist_chip_icon_tint_color = 2131100290;
    public static final int m3_assist_chip_stroke_color = 2131100291;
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
    public static final int m3_chip_assist_text_color = 2131100305;
    public static final int m3_chip_background_color = 2131100306;
    public static final int m3_chip_ripple_color = 2131100307;
    public static final int m3_chip_stroke_color = 2131100308;
    public static final int m3_chip_text_color = 2131100309;
    public static final int m3_dark_default_color_primary_text = 2131100310;
    public static final int m3_dark_default_color_secondary_text = 2131100311;
    public static final int m3_dark_highlighted_text = 2131100312;
    public static final int m3_dark_hint_foreground = 2131100313;
    public static final int m3_dark_primary_text_disable_only = 2131100314;
    public static final int m3_default_color_primary_text = 2131100315;
    public static final int m3_default_color_secondary_text = 2131100316;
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
    public static final int m3_elevated_chip_background_color = 2131100328;
    public static final int m3_highlighted_text = 2131100333;
    public static final int m3_hint_foreground = 2131100334;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100336;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100337;
    public static final int m3_navigation_bar_ripple_color_selector = 2131100338;
    public static final int m3_navigation_item_background_color = 2131100339;
    public static final int m3_navigation_item_icon_tint = 2131100340;
    public static final int m3_navigation_item_text_color = 2131100342;
    public static final int m3_popupmenu_overlay_color = 2131100346;
    public static final int m3_primary_text_disable_only = 2131100347;
    public static final int m3_radiobutton_ripple_tint = 2131100349;
    /**
     * Palette suffixes order as text, not by magnitude: neutral0, neutral10, neutral100, then
     * neutral20. Their values are 2131100351, 2131100352 and 2131100353, then 2131100356 after a
     * skip. The same text ordering repeats in each palette run below.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100351;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100352;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100353;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100356;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100359;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100361;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100362;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100364;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100365;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100366;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100368;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100371;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100374;
    /**
     * The neutral_variant entries follow neutral99 (2131100374) because '9' (57) is below '_'
     * (95). The run restarts its text-ordered suffixes at variant0, 2131100375.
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
     * The non-dynamic palette runs begin here. "m3_ref_palette_e..." follows every
     * "m3_ref_palette_dynamic_..." name because 'd' < 'e', and error0 takes 2131100427, one past
     * dynamic_tertiary99.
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
    public static final int m3_ref_palette_neutral0 = 2131100440;
    public static final int m3_ref_palette_neutral10 = 2131100441;
    public static final int m3_ref_palette_neutral100 = 2131100442;
    public static final int m3_ref_palette_neutral20 = 2131100445;
    public static final int m3_ref_palette_neutral30 = 2131100448;
    public static final int m3_ref_palette_neutral40 = 2131100450;
    public static final int m3_ref_palette_neutral50 = 2131100451;
    public static final int m3_ref_palette_neutral60 = 2131100453;
    public static final int m3_ref_palette_neutral70 = 2131100454;
    public static final int m3_ref_palette_neutral80 = 2131100455;
    public static final int m3_ref_palette_neutral90 = 2131100457;
    public static final int m3_ref_palette_neutral95 = 2131100460;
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
    public static final int m3_selection_control_ripple_color_selector = 2131100517;
    public static final int m3_slider_active_track_color = 2131100519;
    public static final int m3_slider_halo_color = 2131100520;
    public static final int m3_slider_inactive_track_color = 2131100521;
    public static final int m3_slider_thumb_color = 2131100522;
    public static final int m3_switch_thumb_tint = 2131100523;
    public static final int m3_switch_track_tint = 2131100524;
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
    /**
     * The numbers skip 2131100543 between the dark outline entry and this one. Both stay in order
     * because "outline" sorts before "primary".
     */
    public static final int m3_sys_color_dark_primary = 2131100544;
    public static final int m3_sys_color_dark_primary_container = 2131100545;
    public static final int m3_sys_color_dark_secondary = 2131100546;
    public static final int m3_sys_color_dark_secondary_container = 2131100547;
    public static final int m3_sys_color_dark_surface = 2131100548;
    public static final int m3_sys_color_dark_surface_variant = 2131100556;
    public static final int m3_sys_color_dark_tertiary = 2131100557;
    public static final int m3_sys_color_dark_tertiary_container = 2131100558;
    /**
     * The dynamic dark run follows the plain dark run because, after "m3_sys_color_d", 'a' is
     * below 'y'. Here it starts at 2131100559, one past dark_tertiary_container.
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
    public static final int m3_sys_color_dynamic_dark_primary = 2131100574;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100575;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100576;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100577;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100578;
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
    public static final int m3_sys_color_dynamic_light_primary = 2131100604;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100605;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100606;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100607;
    public static final int m3_sys_color_dynamic_light_surface = 2131100608;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100616;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100617;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100618;
    /**
     * The plain light run follows the dynamic light run because 'd' < 'l' after "m3_sys_color_".
     * Its first value, 2131100631, sits well past the last dynamic light value, 2131100618.
     */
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
    public static final int m3_sys_color_light_primary = 2131100650;
    public static final int m3_sys_color_light_primary_container = 2131100651;
    public static final int m3_sys_color_light_secondary = 2131100652;
    public static final int m3_sys_color_light_secondary_container = 2131100653;
    public static final int m3_sys_color_light_surface = 2131100654;
    public static final int m3_sys_color_light_surface_variant = 2131100662;
    public static final int m3_sys_color_light_tertiary = 2131100663;
    public static final int m3_sys_color_light_tertiary_container = 2131100664;
    /**
     * m3_tabs_icon_color (2131100677) comes after every "m3_sys_" name because 's' (115) is below
     * 't' (116). The value jumps from 2131100664.
     */
    public static final int m3_tabs_icon_color = 2131100677;
    public static final int m3_tabs_ripple_color = 2131100679;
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
    public static final int m3_tonal_button_ripple_color_selector = 2131100701;
    /**
     * The "material_" names follow all "m3_" names because, at the second character, '3' (51) is
     * below 'a' (97). This run starts at 2131100702.
     */
    public static final int material_blue_grey_800 = 2131100702;
    public static final int material_blue_grey_900 = 2131100703;
    public static final int material_blue_grey_950 = 2131100704;
    public static final int material_cursor_color = 2131100705;
    public static final int material_deep_teal_200 = 2131100706;
    public static final int material_deep_teal_500 = 2131100707;
    public static final int material_divider_color = 2131100708;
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
    public static final int material_grey_100 = 2131100774;
    public static final int material_grey_300 = 2131100775;
    public static final int material_grey_50 = 2131100776;
    public static final int material_grey_600 = 2131100777;
    public static final int material_grey_800 = 2131100778;
    public static final int material_grey_850 = 2131100779;
    public static final int material_grey_900 = 2131100780;
    /**
     * The numbers jump from 2131100780 to 2131100785 here. material_on_background_disabled sorts
     * after material_grey_900 because 'g' < 'o'.
     */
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
     * Another jump, from 2131100794 to 2131100847, precedes this field. "material_s" sorts after
     * "material_o" on 'o' < 's'.
     */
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
     * merge_30p (2131100918) follows the "material_" run after a jump from 2131100857. The second
     * character decides it: 'a' is below 'e'.
     */
    public static final int merge_30p = 2131100918;
    public static final int message_text_color = 2131100919;
    public static final int message_text_color_dark = 2131100920;
    /**
     * The "mtrl_" names come after merge_30p and message_text_color_dark because 'e' is below 't'
     * at the second character. They begin at 2131100921, two above message_text_color_dark.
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
    /**
     * The values skip from 2131100960 to 2131100965 here. mtrl_tabs_colored_ripple_color sorts
     * after mtrl_scrim_color because 's' < 't'.
     */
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
     * The "nl_" names follow every "mtrl_" name because 'm' < 'n'. The first takes 2131100976, one
     * past mtrl_textinput_hovered_box_stroke_color.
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
    public static final int nl_speed_text_color = 2131100986;
    public static final int notification_action_color_filter = 2131100987;
    public static final int notification_icon_bg_color = 2131100988;
    public static final int notification_material_background_media_default_color = 2131100989;
    public static final int paypal_auth_background_color = 2131100990;
    public static final int paypal_auth_edit_text_focus = 2131100991;
    public static final int paypal_auth_edit_text_hint = 2131100992;
    public static final int paypal_auth_email_text_color = 2131100993;
    public static final int paypal_auth_error = 2131100994;
    public static final int paypal_auth_loading_background = 2131100995;
    public static final int paypal_auth_spinner = 2131100996;
    public static final int paypal_checkout_add_card_blue = 2131100997;
    public static final int paypal_checkout_add_card_gray = 2131100998;
    public static final int paypal_checkout_add_card_green = 2131100999;
    public static final int paypal_checkout_add_card_green_bg = 2131101000;
    public static final int paypal_checkout_add_card_red = 2131101001;
    public static final int paypal_checkout_add_card_red_bg = 2131101002;
    public static final int paypal_checkout_add_card_red_hint = 2131101003;
    public static final int paypal_checkout_address_confirmation_background = 2131101004;
    public static final int paypal_checkout_background_scrim_color = 2131101005;
    public static final int paypal_checkout_billing_agreements_tone_1 = 2131101006;
    public static final int paypal_checkout_black_56 = 2131101007;
    public static final int paypal_checkout_black_90 = 2131101008;
    public static final int paypal_checkout_black_solid = 2131101009;
    public static final int paypal_checkout_blue_100 = 2131101010;
    public static final int paypal_checkout_blue_200 = 2131101011;
    public static final int paypal_checkout_blue_color_400 = 2131101012;
    public static final int paypal_checkout_blue_color_500 = 2131101013;
    public static final int paypal_checkout_blue_color_600 = 2131101014;
    public static final int paypal_checkout_card_view_border_blue = 2131101015;
    public static final int paypal_checkout_color_black = 2131101016;
    public static final int paypal_checkout_gray_color_100 = 2131101017;
    public static final int paypal_checkout_gray_color_101 = 2131101018;
    public static final int paypal_checkout_gray_color_200 = 2131101019;
    public static final int paypal_checkout_gray_color_300 = 2131101020;
    public static final int paypal_checkout_gray_color_400 = 2131101021;
    public static final int paypal_checkout_gray_color_500 = 2131101022;
    public static final int paypal_checkout_gray_color_501 = 2131101023;
    public static final int paypal_checkout_gray_color_600 = 2131101024;
    public static final int paypal_checkout_gray_color_700 = 2131101025;
    public static final int paypal_checkout_green_color_500 = 2131101026;
    public static final int paypal_checkout_grey_500 = 2131101027;
    public static final int paypal_checkout_greys_black = 2131101028;
    public static final int paypal_checkout_neutral_100 = 2131101029;
    public static final int paypal_checkout_orange_color_100 = 2131101030;
    public static final int paypal_checkout_orange_color_500 = 2131101031;
    public static final int paypal_checkout_paypal_black = 2131101032;
    public static final int paypal_checkout_paypal_blue = 2131101033;
    public static final int paypal_checkout_paypal_dark_blue = 2131101034;
    public static final int paypal_checkout_paypal_gold = 2131101035;
    public static final int paypal_checkout_paypal_silver = 2131101036;
    public static final int paypal_checkout_paypal_white = 2131101037;
    public static final int paypal_checkout_paypal_xo_error_red = 2131101038;
    public static final int paypal_checkout_primary_blue = 2131101039;
    public static final int paypal_checkout_red_color_100 = 2131101040;
    public static final int paypal_checkout_red_color_500 = 2131101041;
    public static final int paypal_checkout_spb_on_dark_surface = 2131101042;
    public static final int paypal_checkout_spb_on_light_surface = 2131101043;
    public static final int paypal_checkout_spb_on_white_stroke = 2131101044;
    public static final int paypal_checkout_switch_color_thumb = 2131101045;
    public static final int paypal_checkout_switch_color_track = 2131101046;
    public static final int paypal_checkout_tertiary_blue = 2131101047;
    public static final int paypal_checkout_transparent_banner_bg_80 = 2131101048;
    public static final int paypal_checkout_transparent_color_alpha_52 = 2131101049;
    public static final int paypal_checkout_transparent_color_alpha_70 = 2131101050;
    public static final int paypal_checkout_unconfirmed_banner_yellow = 2131101051;
    public static final int paypal_checkout_unconfirmed_text = 2131101052;
    public static final int paypal_checkout_white_100 = 2131101053;
    public static final int paypal_checkout_white_color = 2131101054;
    /**
     * person_fragment_divider follows the preceding block because, at the second character, 'a'
     * (97) is below 'e' (101). Its value, 2131101055, is one above the last entry of that block.
     */
    public static final int person_fragment_divider = 2131101055;
    public static final int person_fragment_text_color = 2131101056;
    public static final int popupwindow_select_color = 2131101059;
    public static final int popupwindow_select_color_ai = 2131101060;
    public static final int popupwindow_select_color_dark = 2131101061;
    public static final int preference_fallback_accent_color = 2131101062;
    /**
     * primary_blue (2131101064) and primary_blue_light_alpha come before
     * primary_dark_material_dark because, after "primary_", 'b' is below 'd'. A prefix sorts ahead
     * of its longer forms.
     */
    public static final int primary_blue = 2131101064;
    public static final int primary_blue_light_alpha = 2131101065;
    public static final int primary_dark_material_dark = 2131101067;
    public static final int primary_dark_material_light = 2131101068;
    public static final int primary_material_dark = 2131101069;
    public static final int primary_material_light = 2131101070;
    public static final int primary_text_default_material_dark = 2131101071;
    public static final int primary_text_default_material_light = 2131101072;
    public static final int primary_text_disabled_material_dark = 2131101073;
    public static final int primary_text_disabled_material_light = 2131101074;
    public static final int resend_verification_code_style = 2131101076;
    public static final int ripple_material_dark = 2131101077;
    public static final int ripple_material_light = 2131101078;
    /**
     * The values jump from 2131101078 to 2131101087. secondary_text_default_material_dark still
     * follows ripple_material_light because 'r' < 's'.
     */
    public static final int secondary_text_default_material_dark = 2131101087;
    public static final int secondary_text_default_material_light = 2131101088;
    public static final int secondary_text_disabled_material_dark = 2131101089;
    public static final int secondary_text_disabled_material_light = 2131101090;
    public static final int speed_select_color = 2131101091;
    public static final int splash_guide_sub_title = 2131101092;
    public static final int splash_skit_bg = 2131101093;
    public static final int summay_text_color = 2131101094;
    public static final int summay_text_color_dark = 2131101095;
    public static final int switch_thumb_disabled_material_dark = 2131101096;
    public static final int switch_thumb_disabled_material_light = 2131101097;
    public static final int switch_thumb_material_dark = 2131101098;
    public static final int switch_thumb_material_light = 2131101099;
    public static final int switch_thumb_normal_material_dark = 2131101100;
    public static final int switch_thumb_normal_material_light = 2131101101;
    /**
     * teal_200 (2131101102) follows the "switch_thumb_" names because 's' < 't'. It precedes the
     * "text_" names because 'a' is below 'e' at the second character.
     */
    public static final int teal_200 = 2131101102;
    public static final int text_send_code_style = 2131101106;
    public static final int text_setting_title_style = 2131101107;
    public static final int text_setting_title_style_dark = 2131101108;
    /**
     * The "theme_" names follow the "text_" names because 'e' < 'h' at the second character.
     * Within them, theme_divide_50p follows theme_divide, and theme_divider_dark comes next
     * because '_' (95) is below 'r' (114).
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
    public static final int theme_txt_sub_dark = 2131101125;
    public static final int theme_txt_white = 2131101126;
    public static final int thumb_line_color = 2131101127;
    public static final int time_hour_range = 2131101128;
    public static final int time_hour_range_dark = 2131101129;
    public static final int title_bg_black = 2131101130;
    public static final int tooltip_background_dark = 2131101131;
    public static final int tooltip_background_light = 2131101132;
    public static final int transparent = 2131101133;
    /**
     * The values jump from 2131101133 to 2131101149 before the "ui_" names, which sort after
     * transparent on 't' < 'u'.
     */
    public static final int ui_button_primary_background = 2131101149;
    public static final int ui_button_secondary_background = 2131101150;
    public static final int wallet_bright_foreground_disabled_holo_light = 2131101155;
    public static final int wallet_bright_foreground_holo_dark = 2131101156;
    public static final int wallet_bright_foreground_holo_light = 2131101157;
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131101158;
    public static final int wallet_dim_foreground_holo_dark = 2131101159;
    public static final int wallet_highlighted_text_holo_dark = 2131101160;
    public static final int wallet_highlighted_text_holo_light = 2131101161;
    public static final int wallet_hint_foreground_holo_dark = 2131101162;
    public static final int wallet_hint_foreground_holo_light = 2131101163;
    public static final int wallet_holo_blue_light = 2131101164;
    public static final int wallet_link_text_light = 2131101165;
    public static final int wallet_primary_text_holo_light = 2131101166;
    public static final int wallet_secondary_text_holo_dark = 2131101167;
    /**
     * The "white" names end the table. white (2131101168) precedes white_100 because a prefix
     * sorts first, and the suffixes with digits come before white_color because digits sort below
     * letters.
     */
    public static final int white = 2131101168;
    public static final int white_100 = 2131101169;
    public static final int white_30p = 2131101170;
    public static final int white_40p = 2131101171;
    public static final int white_90p = 2131101172;
    /**
     * white_color holds the largest value, 2131101173, which is 16382474 below Integer.MAX_VALUE
     * (2147483647). Every value in the table therefore fits in a positive int.
     */
    public static final int white_color = 2131101173;
}
