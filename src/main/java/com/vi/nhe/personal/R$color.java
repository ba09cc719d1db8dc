/*
 * Maps color resource names to the integer IDs that Android resource lookups take, as a flat set
 * of public static final int fields with no methods and no mutable state. A caller passes one of
 * these IDs to a resource API such as ContextCompat.getColor or Resources.getColorStateList, which
 * resolves it to the actual color or color list; the ID itself is not a color. The @ColorRes marks
 * let Android lint warn when an ID reaches a parameter that expects some other resource type or a
 * raw color int. Values climb from 2131099648 to 2131101173 as the names advance in character-code
 * order, with some numbers skipped.
 */
package com.vi.nhe.personal;

import androidx.annotation.ColorRes;

/** @noinspection ALL*/
public final class R$color {
    /**
     * Each field is a compile-time constant because it is static, final and set from an int
     * literal. javac therefore copies the number into each class that reads it instead of reading
     * this field at run time. A changed value here reaches callers only once they are recompiled
     * as well; a caller built against 2131099648 keeps that number. The same property lets these
     * names serve as case labels in a switch over a resource ID.
     */
    @ColorRes
    public static final int ColorF3ECE4 = 2131099648;
    /**
     * ColorF3ECE4 holds 2131099648 and ColorFCF5FA the next number, 2131099649, ahead of the
     * lowercase names. The ordering compares character codes, and uppercase letters (65 to 90)
     * come before lowercase ones (97 to 122). A capitalised name is therefore placed before
     * abc_background_cache_hint_selector_material_dark at 2131099650, even though "a" would come
     * first in a case-blind alphabet.
     */
    @ColorRes
    public static final int ColorFCF5FA = 2131099649;
    /**
     * The _dark and _light names are two separate IDs, 2131099650 and 2131099651, not one ID
     * holding day and night forms. Moving between them means choosing the other field. Resolving
     * one of them does not yield the other, and nothing in this class links the two.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    @ColorRes
    public static final int abc_btn_colored_text_material = 2131099653;
    @ColorRes
    public static final int abc_color_highlight_material = 2131099654;
    @ColorRes
    public static final int abc_decor_view_status_guard = 2131099655;
    /**
     * abc_decor_view_status_guard (2131099655) pairs its bare name with a _light partner
     * (2131099656), while the hint and text names above pair _dark with _light. The suffix scheme
     * therefore differs from group to group. Check which names exist before building one name from
     * another.
     */
    @ColorRes
    public static final int abc_decor_view_status_guard_light = 2131099656;
    @ColorRes
    public static final int abc_hint_foreground_material_dark = 2131099657;
    @ColorRes
    public static final int abc_hint_foreground_material_light = 2131099658;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    @ColorRes
    public static final int abc_primary_text_material_dark = 2131099661;
    @ColorRes
    public static final int abc_primary_text_material_light = 2131099662;
    /**
     * abc_search_url_text and its _normal, _pressed and _selected forms run 2131099663 to
     * 2131099666 in a row, because each longer name begins with the shorter one and nothing else
     * sorts between them. They are four independent IDs. Picking the pressed or selected one is a
     * choice of field made by the caller.
     */
    @ColorRes
    public static final int abc_search_url_text = 2131099663;
    @ColorRes
    public static final int abc_search_url_text_normal = 2131099664;
    @ColorRes
    public static final int abc_search_url_text_pressed = 2131099665;
    @ColorRes
    public static final int abc_search_url_text_selected = 2131099666;
    @ColorRes
    public static final int abc_secondary_text_material_dark = 2131099667;
    @ColorRes
    public static final int abc_secondary_text_material_light = 2131099668;
    /**
     * The six abc_tint_ fields fill 2131099669 to 2131099674 without a break. Their order
     * (btn_checkable, default, edittext, seek_thumb, spinner, switch_track) comes from comparing
     * the characters after "abc_tint_", not from any grouping by widget.
     */
    @ColorRes
    public static final int abc_tint_btn_checkable = 2131099669;
    @ColorRes
    public static final int abc_tint_default = 2131099670;
    @ColorRes
    public static final int abc_tint_edittext = 2131099671;
    @ColorRes
    public static final int abc_tint_seek_thumb = 2131099672;
    @ColorRes
    public static final int abc_tint_spinner = 2131099673;
    @ColorRes
    public static final int abc_tint_switch_track = 2131099674;
    /**
     * accent_material_dark takes 2131099676, while the field before it, abc_tint_switch_track, has
     * 2131099674; no field here holds 2131099675. IDs are therefore not dense indexes. Code that
     * sizes an array as last minus first plus one, or steps from one ID to the next by adding 1,
     * meets numbers that no field here names.
     */
    @ColorRes
    public static final int accent_material_dark = 2131099676;
    @ColorRes
    public static final int accent_material_light = 2131099677;
    @ColorRes
    public static final int add_card_blue = 2131099678;
    /**
     * alert_default_icon_color jumps to 2131099681 from add_card_blue at 2131099678, skipping
     * 2131099679 and 2131099680. The distance between two fields is not a count of the fields
     * between them: here it is 3 while no field lies in between.
     */
    @ColorRes
    public static final int alert_default_icon_color = 2131099681;
    @ColorRes
    public static final int alert_default_text_color = 2131099682;
    @ColorRes
    public static final int alipay_color_black = 2131099683;
    @ColorRes
    public static final int alipay_h5_card_background = 2131099684;
    @ColorRes
    public static final int alipay_h5_card_shadow = 2131099685;
    @ColorRes
    public static final int alipay_h5_lite_blue = 2131099686;
    @ColorRes
    public static final int alipay_h5_nav_bar = 2131099687;
    @ColorRes
    public static final int alipay_h5_nav_bar_bottomline = 2131099688;
    @ColorRes
    public static final int alipay_h5_nav_bar_divider = 2131099689;
    @ColorRes
    public static final int alipay_h5_nav_menu_divider = 2131099690;
    @ColorRes
    public static final int alipay_h5_nav_title_color = 2131099691;
    @ColorRes
    public static final int alipay_h5_provider = 2131099692;
    @ColorRes
    public static final int alipay_h5_provider_text = 2131099693;
    @ColorRes
    public static final int alipay_h5_transparent = 2131099694;
    @ColorRes
    public static final int alipay_h5_web_bg_default = 2131099695;
    @ColorRes
    public static final int alipay_h5_web_loading_default_bg = 2131099696;
    @ColorRes
    public static final int alipay_h5_web_loading_dot_dark = 2131099697;
    @ColorRes
    public static final int alipay_h5_web_loading_dot_light = 2131099698;
    @ColorRes
    public static final int alipay_h5_web_loading_progress = 2131099699;
    @ColorRes
    public static final int alipay_h5_web_loading_text = 2131099700;
    @ColorRes
    public static final int alipay_h5_white = 2131099701;
    @ColorRes
    public static final int alipay_network_check_split = 2131099702;
    @ColorRes
    public static final int alipay_network_check_title = 2131099703;
    @ColorRes
    public static final int alipay_network_check_value = 2131099704;
    @ColorRes
    public static final int amp_blue = 2131099705;
    @ColorRes
    public static final int amp_dark_blue = 2131099706;
    @ColorRes
    public static final int amp_gray = 2131099707;
    @ColorRes
    public static final int amp_light_gray = 2131099708;
    @ColorRes
    public static final int amp_light_gray_2 = 2131099709;
    /**
     * amp_transparent (2131099710) and the plain transparent field near the end (2131101133) are
     * unrelated IDs, even if both resources resolve to the same color. An == test on two IDs tells
     * only whether the same field was used, not whether the colors match. Compare the resolved
     * color values for that.
     */
    @ColorRes
    public static final int amp_transparent = 2131099710;
    @ColorRes
    public static final int ams_background_black = 2131099711;
    @ColorRes
    public static final int ams_background_progressbar = 2131099712;
    @ColorRes
    public static final int ams_background_white = 2131099713;
    @ColorRes
    public static final int ams_transparent_black_50 = 2131099714;
    @ColorRes
    public static final int ams_transparent_white_50 = 2131099715;
    @ColorRes
    public static final int androidx_core_ripple_material_light = 2131099716;
    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light = 2131099717;
    /**
     * background_floating_material_dark is 2131099791, while the field before it stops at
     * 2131099717, so 73 consecutive values belong to no field in this class. This is the widest
     * such run here. Numbering picks up again one by one through the background_ and black names.
     */
    @ColorRes
    public static final int background_floating_material_dark = 2131099791;
    @ColorRes
    public static final int background_floating_material_light = 2131099792;
    @ColorRes
    public static final int background_material_dark = 2131099793;
    @ColorRes
    public static final int background_material_light = 2131099794;
    @ColorRes
    public static final int bg_live_trial_banner = 2131099795;
    @ColorRes
    public static final int biometric_error_color = 2131099796;
    /**
     * black (2131099797) comes before black_100 (2131099798) because a name that is a prefix of a
     * longer one sorts first. The same rule places blue before blue_100 and white before white_100
     * further down.
     */
    @ColorRes
    public static final int black = 2131099797;
    /**
     * The black_ suffixes follow character order, not their meaning as numbers. black_100 precedes
     * black_20p because "1" sorts before "2". black_20p precedes black_2e because "0" (48) sorts
     * before "e" (101) at the third character. black_2e precedes black_30p at 2131099801 because
     * "2" sorts before "3".
     */
    @ColorRes
    public static final int black_100 = 2131099798;
    @ColorRes
    public static final int black_20p = 2131099799;
    @ColorRes
    public static final int black_2e = 2131099800;
    @ColorRes
    public static final int black_30p = 2131099801;
    @ColorRes
    public static final int black_50p = 2131099802;
    /**
     * black_50p (2131099802) precedes black_56 (2131099803) because the character after "5" is "0"
     * in one and "6" in the other. Whether a suffix ends in "p" plays no part in the placement.
     */
    @ColorRes
    public static final int black_56 = 2131099803;
    @ColorRes
    public static final int black_60p = 2131099804;
    @ColorRes
    public static final int black_75p = 2131099805;
    @ColorRes
    public static final int black_85p = 2131099806;
    @ColorRes
    public static final int black_90 = 2131099807;
    /**
     * black_90 (2131099807) and black_90p (2131099808) differ only by a trailing letter, and the
     * shorter name sorts first. Both remain separate IDs that callers must pick deliberately.
     */
    @ColorRes
    public static final int black_90p = 2131099808;
    @ColorRes
    public static final int black_cover = 2131099809;
    @ColorRes
    public static final int black_solid = 2131099810;
    @ColorRes
    public static final int black_subtitle = 2131099811;
    /**
     * blue, blue_100 and blue_200 sit on 2131099812, 2131099813 and 2131099814. Adding 1 happens
     * to lead from one to the next here, but only because no other name sorts between them. The
     * rule breaks wherever another name intervenes, as the gaps elsewhere show.
     */
    @ColorRes
    public static final int blue = 2131099812;
    @ColorRes
    public static final int blue_100 = 2131099813;
    @ColorRes
    public static final int blue_200 = 2131099814;
    @ColorRes
    public static final int bottom_buttons_bg = 2131099815;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 2131099816;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 2131099817;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 2131099818;
    @ColorRes
    public static final int bright_foreground_inverse_material_light = 2131099819;
    @ColorRes
    public static final int bright_foreground_material_dark = 2131099820;
    @ColorRes
    public static final int bright_foreground_material_light = 2131099821;
    /**
     * The four browser_actions_ fields run 2131099822 to 2131099825 in the order bg_grey,
     * divider_color, text_color, title_color, which is character order after the shared prefix.
     */
    @ColorRes
    public static final int browser_actions_bg_grey = 2131099822;
    @ColorRes
    public static final int browser_actions_divider_color = 2131099823;
    @ColorRes
    public static final int browser_actions_text_color = 2131099824;
    @ColorRes
    public static final int browser_actions_title_color = 2131099825;
    @ColorRes
    public static final int btn_comfirm_cancel_account_text = 2131099826;
    @ColorRes
    public static final int button_blue = 2131099827;
    @ColorRes
    public static final int button_material_dark = 2131099828;
    @ColorRes
    public static final int button_material_light = 2131099829;
    @ColorRes
    public static final int call_notification_answer_color = 2131099830;
    @ColorRes
    public static final int call_notification_decline_color = 2131099831;
    /**
     * cardview_shadow_end_color (2131099834) comes before cardview_shadow_start_color (2131099835)
     * because "e" sorts before "s". The numeric order of a pair says nothing about which one is
     * drawn first or where.
     */
    @ColorRes
    public static final int cardview_dark_background = 2131099832;
    @ColorRes
    public static final int cardview_light_background = 2131099833;
    @ColorRes
    public static final int cardview_shadow_end_color = 2131099834;
    @ColorRes
    public static final int cardview_shadow_start_color = 2131099835;
    /**
     * The clr_ fields run 2131099836 to 2131099848. clr_press at 2131099847 and
     * clr_camera_setting_item_press at 2131099842 are two IDs. Replacing one with the other in a
     * layout or style changes which resource is read.
     */
    @ColorRes
    public static final int clr_black = 2131099836;
    @ColorRes
    public static final int clr_blue_1 = 2131099837;
    @ColorRes
    public static final int clr_camera_item_bg = 2131099838;
    @ColorRes
    public static final int clr_camera_item_name_color = 2131099839;
    @ColorRes
    public static final int clr_camera_item_thumbnail_bg = 2131099840;
    @ColorRes
    public static final int clr_camera_setting_item_normal = 2131099841;
    @ColorRes
    public static final int clr_camera_setting_item_press = 2131099842;
    @ColorRes
    public static final int clr_camera_setting_subtitle = 2131099843;
    @ColorRes
    public static final int clr_camera_setting_title = 2131099844;
    @ColorRes
    public static final int clr_dvr_item_bg = 2131099845;
    @ColorRes
    public static final int clr_grey_6 = 2131099846;
    @ColorRes
    public static final int clr_press = 2131099847;
    /**
     * clr_white (2131099848), colorWhite (2131099967), white (2131101168) and white_color
     * (2131101173) are four distinct IDs. Code that checks "is this the white ID" against one of
     * them does not match the other three.
     */
    @ColorRes
    public static final int clr_white = 2131099848;
    @ColorRes
    public static final int color008FEB = 2131099849;
    @ColorRes
    public static final int color0E0E0E = 2131099850;
    @ColorRes
    public static final int color0F0F0F = 2131099851;
    /**
     * color0F0F0F (2131099851) and color0f0f0f (2131099852) differ only in letter case. Java
     * identifiers are case-sensitive, so these are two fields with two IDs, and the uppercase
     * spelling sorts first.
     */
    @ColorRes
    public static final int color0f0f0f = 2131099852;
    /**
     * color10FF8535 (2131099853) and colorFF8535 (2131099955) share a tail but are 102 apart. Each
     * name is matched whole, and the leading characters decide the placement.
     */
    @ColorRes
    public static final int color10FF8535 = 2131099853;
    @ColorRes
    public static final int color111111 = 2131099854;
    @ColorRes
    public static final int color14FFFFFF = 2131099855;
    @ColorRes
    public static final int color17AA1C = 2131099856;
    @ColorRes
    public static final int color191919 = 2131099857;
    @ColorRes
    public static final int color1A1A1A = 2131099858;
    @ColorRes
    public static final int color1C0B3A = 2131099859;
    @ColorRes
    public static final int color1F1F1F = 2131099860;
    @ColorRes
    public static final int color281744 = 2131099861;
    @ColorRes
    public static final int color2B2B2B = 2131099862;
    @ColorRes
    public static final int color333333 = 2131099863;
    @ColorRes
    public static final int color38197A = 2131099864;
    @ColorRes
    public static final int color3C3C3C = 2131099865;
    @ColorRes
    public static final int color3D3D3D = 2131099866;
    @ColorRes
    public static final int color3F3F3F = 2131099867;
    @ColorRes
    public static final int color40B4B4B4 = 2131099868;
    @ColorRes
    public static final int color444444 = 2131099869;
    @ColorRes
    public static final int color4990E2 = 2131099870;
    @ColorRes
    public static final int color4A4A4A = 2131099871;
    @ColorRes
    public static final int color4F4F4F = 2131099872;
    @ColorRes
    public static final int color50000000 = 2131099873;
    @ColorRes
    public static final int color515151 = 2131099874;
    @ColorRes
    public static final int color5378AB = 2131099875;
    @ColorRes
    public static final int color55000000 = 2131099876;
    @ColorRes
    public static final int color576F6F6F = 2131099877;
    @ColorRes
    public static final int color577699 = 2131099878;
    @ColorRes
    public static final int color5A5A5A = 2131099879;
    @ColorRes
    public static final int color5B5B5B = 2131099880;
    @ColorRes
    public static final int color66000000 = 2131099881;
    @ColorRes
    public static final int color666666 = 2131099882;
    /**
     * color6d6d6d (2131099883) sits between color666666 and color727272, not after the uppercase
     * hex-style names. The comparison stops at the first differing character: "d" against "6" puts
     * it after color666666, and "6" against "7" puts it before color727272.
     */
    @ColorRes
    public static final int color6d6d6d = 2131099883;
    @ColorRes
    public static final int color727272 = 2131099884;
    @ColorRes
    public static final int color73FF6602 = 2131099885;
    @ColorRes
    public static final int color787878 = 2131099886;
    @ColorRes
    public static final int color7C7B7B = 2131099887;
    @ColorRes
    public static final int color7F4A90E2 = 2131099888;
    @ColorRes
    public static final int color7F7F7F = 2131099889;
    /**
     * color80000000 (2131099890) precedes color808080 (2131099891) although its name is longer. At
     * the third character after "color", "0" sorts before "8". Name length matters only when one
     * name is a prefix of the other.
     */
    @ColorRes
    public static final int color80000000 = 2131099890;
    @ColorRes
    public static final int color808080 = 2131099891;
    @ColorRes
    public static final int color818181 = 2131099892;
    @ColorRes
    public static final int color838383 = 2131099893;
    @ColorRes
    public static final int color848484 = 2131099894;
    @ColorRes
    public static final int color89A4C9 = 2131099895;
    @ColorRes
    public static final int color8C8C8C = 2131099896;
    @ColorRes
    public static final int color8DBEC4 = 2131099897;
    @ColorRes
    public static final int color8F8F8F = 2131099898;
    @ColorRes
    public static final int color959595 = 2131099899;
    @ColorRes
    public static final int color959FA6 = 2131099900;
    @ColorRes
    public static final int color969696 = 2131099901;
    @ColorRes
    public static final int color979797 = 2131099902;
    @ColorRes
    public static final int color99000000 = 2131099903;
    @ColorRes
    public static final int color999999 = 2131099904;
    @ColorRes
    public static final int color9EA8EA = 2131099905;
    @ColorRes
    public static final int colorA4A4A4 = 2131099906;
    @ColorRes
    public static final int colorABABAB = 2131099907;
    /**
     * colorAccent (2131099908) lands between colorABABAB and colorB0B0B0. After "colorA" the next
     * characters are "B" (66) and "c" (99), so colorABABAB comes first, and "A" before "B" keeps
     * colorAccent ahead of colorB0B0B0. colorAccent_dark follows at 2131099909.
     */
    @ColorRes
    public static final int colorAccent = 2131099908;
    @ColorRes
    public static final int colorAccent_dark = 2131099909;
    @ColorRes
    public static final int colorB0B0B0 = 2131099910;
    @ColorRes
    public static final int colorB9B9B9 = 2131099911;
    /**
     * colorBlack (2131099912) follows colorB9B9B9 (2131099911) because after "colorB" the digit
     * "9" (57) sorts before "l" (108). It still comes before colorC3C3C3 at 2131099913.
     */
    @ColorRes
    public static final int colorBlack = 2131099912;
    @ColorRes
    public static final int colorC3C3C3 = 2131099913;
    @ColorRes
    public static final int colorCC9900 = 2131099914;
    @ColorRes
    public static final int colorCCCCCC = 2131099915;
    @ColorRes
    public static final int colorCDCDCD = 2131099916;
    @ColorRes
    public static final int colorCECECE = 2131099917;
    @ColorRes
    public static final int colorD0D0D0 = 2131099918;
    @ColorRes
    public static final int colorD4D4D4 = 2131099919;
    @ColorRes
    public static final int colorD8D8D8 = 2131099920;
    @ColorRes
    public static final int colorD9D9D9 = 2131099921;
    @ColorRes
    public static final int colorDCDCDC = 2131099922;
    @ColorRes
    public static final int colorDDA66F = 2131099923;
    @ColorRes
    public static final int colorDDDDDD = 2131099924;
    @ColorRes
    public static final int colorE1E1E1 = 2131099925;
    @ColorRes
    public static final int colorE3E3EC = 2131099926;
    @ColorRes
    public static final int colorE5E5E5 = 2131099927;
    @ColorRes
    public static final int colorE9E9E9 = 2131099928;
    @ColorRes
    public static final int colorECB408 = 2131099929;
    @ColorRes
    public static final int colorEDEDEE = 2131099930;
    @ColorRes
    public static final int colorEECC76 = 2131099931;
    @ColorRes
    public static final int colorEF0000 = 2131099932;
    @ColorRes
    public static final int colorEF5F00 = 2131099933;
    @ColorRes
    public static final int colorF0F0F0 = 2131099934;
    @ColorRes
    public static final int colorF3F3F3 = 2131099935;
    @ColorRes
    public static final int colorF3F3F5 = 2131099936;
    @ColorRes
    public static final int colorF4F4F4 = 2131099937;
    @ColorRes
    public static final int colorF66100 = 2131099938;
    @ColorRes
    public static final int colorF6F5F4 = 2131099939;
    @ColorRes
    public static final int colorF6F6F6 = 2131099940;
    @ColorRes
    public static final int colorF7F4EA = 2131099941;
    @ColorRes
    public static final int colorF7F7F7 = 2131099942;
    @ColorRes
    public static final int colorF8F8F8 = 2131099943;
    @ColorRes
    public static final int colorFAFAFA = 2131099944;
    @ColorRes
    public static final int colorFEDAE4 = 2131099945;
    @ColorRes
    public static final int colorFEFBFB = 2131099946;
    @ColorRes
    public static final int colorFF1010 = 2131099947;
    @ColorRes
    public static final int colorFF1313 = 2131099948;
    @ColorRes
    public static final int colorFF3B30 = 2131099949;
    /**
     * colorFF444444 (2131099950) and color444444 (2131099869) are separate IDs 81 apart. A caller
     * holding one cannot reach the other by any arithmetic on the value.
     */
    @ColorRes
    public static final int colorFF444444 = 2131099950;
    @ColorRes
    public static final int colorFF4F4F = 2131099951;
    @ColorRes
    public static final int colorFF5252 = 2131099952;
    @ColorRes
    public static final int colorFF552E = 2131099953;
    @ColorRes
    public static final int colorFF6602 = 2131099954;
    @ColorRes
    public static final int colorFF8535 = 2131099955;
    @ColorRes
    public static final int colorFF8E44 = 2131099956;
    @ColorRes
    public static final int colorFFA467 = 2131099957;
    @ColorRes
    public static final int colorFFAD44 = 2131099958;
    @ColorRes
    public static final int colorFFB63F = 2131099959;
    @ColorRes
    public static final int colorFFD571 = 2131099960;
    @ColorRes
    public static final int colorFFE5B5 = 2131099961;
    @ColorRes
    public static final int colorFFE89C = 2131099962;
    /**
     * colorPrimary is 2131099963, yet colorPrimary_dark is 2131099966, not 2131099964.
     * colorPrimaryDark and colorPrimaryDark_dark sort between them because "D" (68) precedes "_"
     * (95). Deriving a _dark ID as the base ID plus 1 picks up colorPrimaryDark here.
     */
    @ColorRes
    public static final int colorPrimary = 2131099963;
    @ColorRes
    public static final int colorPrimaryDark = 2131099964;
    @ColorRes
    public static final int colorPrimaryDark_dark = 2131099965;
    @ColorRes
    public static final int colorPrimary_dark = 2131099966;
    /**
     * colorWhite (2131099967) is the last name of the form color followed by a digit or uppercase
     * letter. The color_ names begin right after it at 2131099968, because "_" (95) sorts after
     * "W" (87) and after every digit and uppercase letter.
     */
    @ColorRes
    public static final int colorWhite = 2131099967;
    @ColorRes
    public static final int color_001d2127 = 2131099968;
    /**
     * color_333333 (2131099969) and color333333 (2131099863) are different fields, 106 apart, and
     * the same holds for color_666666 against color666666 and color_999999 against color999999.
     * Choosing the underscore spelling or the plain one selects a different resource entry.
     */
    @ColorRes
    public static final int color_333333 = 2131099969;
    @ColorRes
    public static final int color_4D999999 = 2131099970;
    @ColorRes
    public static final int color_4DA3A3A3 = 2131099971;
    @ColorRes
    public static final int color_4Dffffff = 2131099972;
    @ColorRes
    public static final int color_666666 = 2131099973;
    @ColorRes
    public static final int color_999999 = 2131099974;
    @ColorRes
    public static final int color_99FFFFFF = 2131099975;
    @ColorRes
    public static final int color_E5E5E5 = 2131099976;
    @ColorRes
    public static final int color_F4F4F4 = 2131099977;
    /**
     * color_ai_label_device_list_bg_color (2131099978) and its _dark form (2131099979) are
     * adjacent because no other name starts with the base name. Adjacency of a pair therefore
     * depends on the other names present, not on the pairing itself.
     */
    @ColorRes
    public static final int color_ai_label_device_list_bg_color = 2131099978;
    @ColorRes
    public static final int color_ai_label_device_list_bg_color_dark = 2131099979;
    @ColorRes
    public static final int color_album_today_title = 2131099980;
    @ColorRes
    public static final int color_album_today_title_dark = 2131099981;
    @ColorRes
    public static final int color_calendar_selected_bg = 2131099982;
    @ColorRes
    public static final int color_calendar_selected_cur_bg = 2131099983;
    @ColorRes
    public static final int color_cancel_account_resend = 2131099984;
    @ColorRes
    public static final int color_cancel_account_resend_dark = 2131099985;
    @ColorRes
    public static final int color_collection_tab = 2131099986;
    @ColorRes
    public static final int color_collection_tab_dark = 2131099987;
    @ColorRes
    public static final int color_common_base_black = 2131099988;
    @ColorRes
    public static final int color_common_base_black_dark = 2131099989;
    /**
     * color_common_base_custom is 2131099990 but color_common_base_custom_dark is 2131099993.
     * custom_album and custom_album_dark take 2131099991 and 2131099992 in between because "a"
     * sorts before "d". A name's _dark partner can therefore lie several values away.
     */
    @ColorRes
    public static final int color_common_base_custom = 2131099990;
    @ColorRes
    public static final int color_common_base_custom_album = 2131099991;
    @ColorRes
    public static final int color_common_base_custom_album_dark = 2131099992;
    @ColorRes
    public static final int color_common_base_custom_dark = 2131099993;
    @ColorRes
    public static final int color_common_base_gray = 2131099994;
    @ColorRes
    public static final int color_common_base_gray_dark = 2131099995;
    @ColorRes
    public static final int color_common_base_lightblack = 2131099996;
    @ColorRes
    public static final int color_common_base_lightblack_dark = 2131099997;
    @ColorRes
    public static final int color_common_base_text = 2131099998;
    @ColorRes
    public static final int color_common_base_text_dark = 2131099999;
    @ColorRes
    public static final int color_common_base_white = 2131100000;
    @ColorRes
    public static final int color_common_base_white_dark = 2131100001;
    @ColorRes
    public static final int color_common_base_yellow = 2131100002;
    @ColorRes
    public static final int color_common_base_yellow_dark = 2131100003;
    /**
     * The eight globalhollow fields from 2131100004 to 2131100011 alternate base and _dark, since
     * each base name is extended only by "_dark". The frame entries precede the text entries, and
     * disabled precedes normal, both by character order.
     */
    @ColorRes
    public static final int color_common_btn_globalhollow_frame_disabled = 2131100004;
    @ColorRes
    public static final int color_common_btn_globalhollow_frame_disabled_dark = 2131100005;
    @ColorRes
    public static final int color_common_btn_globalhollow_frame_normal = 2131100006;
    @ColorRes
    public static final int color_common_btn_globalhollow_frame_normal_dark = 2131100007;
    @ColorRes
    public static final int color_common_btn_globalhollow_text_disabled = 2131100008;
    @ColorRes
    public static final int color_common_btn_globalhollow_text_disabled_dark = 2131100009;
    @ColorRes
    public static final int color_common_btn_globalhollow_text_normal = 2131100010;
    @ColorRes
    public static final int color_common_btn_globalhollow_text_normal_dark = 2131100011;
    @ColorRes
    public static final int color_common_btn_globalsolid_bg_disabled = 2131100012;
    @ColorRes
    public static final int color_common_btn_globalsolid_bg_disabled_dark = 2131100013;
    @ColorRes
    public static final int color_common_btn_globalsolid_bg_normal = 2131100014;
    @ColorRes
    public static final int color_common_btn_globalsolid_bg_normal_dark = 2131100015;
    @ColorRes
    public static final int color_common_btn_globalsolid_text_disabled = 2131100016;
    @ColorRes
    public static final int color_common_btn_globalsolid_text_disabled_dark = 2131100017;
    @ColorRes
    public static final int color_common_btn_globalsolid_text_normal = 2131100018;
    @ColorRes
    public static final int color_common_btn_globalsolid_text_normal_dark = 2131100019;
    /**
     * The calendar date text fields follow the same alternation: disabled 2131100020 with _dark
     * 2131100021, then normal 2131100022 with _dark 2131100023. Choosing the disabled or normal ID
     * is left to whatever code reads these fields.
     */
    @ColorRes
    public static final int color_common_calendar_date_text_disabled = 2131100020;
    @ColorRes
    public static final int color_common_calendar_date_text_disabled_dark = 2131100021;
    @ColorRes
    public static final int color_common_calendar_date_text_normal = 2131100022;
    @ColorRes
    public static final int color_common_calendar_date_text_normal_dark = 2131100023;
    @ColorRes
    public static final int color_common_dialog_cicle_frame = 2131100024;
    @ColorRes
    public static final int color_common_dialog_cicle_frame_dark = 2131100025;
    @ColorRes
    public static final int color_common_edit_global_bg_disabled = 2131100026;
    @ColorRes
    public static final int color_common_edit_global_bg_disabled_dark = 2131100027;
    @ColorRes
    public static final int color_common_edit_global_bg_normal = 2131100028;
    @ColorRes
    public static final int color_common_edit_global_bg_normal_dark = 2131100029;
    @ColorRes
    public static final int color_common_edit_global_cursor_bg = 2131100030;
    @ColorRes
    public static final int color_common_edit_global_cursor_bg_dark = 2131100031;
    /**
     * color_common_edit_global_frame_bg is 2131100032 and its _dark form is 2131100034. Another
     * name that extends frame_bg_ with a digit suffix takes 2131100033, because digits (48 to 57)
     * sort before "d" (100).
     */
    @ColorRes
    public static final int color_common_edit_global_frame_bg = 2131100032;
    @ColorRes
    public static final int color_common_edit_global_frame_bg_2026 = 2131100033;
    @ColorRes
    public static final int color_common_edit_global_frame_bg_dark = 2131100034;
    @ColorRes
    public static final int color_common_edit_global_text_hint = 2131100035;
    @ColorRes
    public static final int color_common_edit_global_text_hint_2026 = 2131100036;
    @ColorRes
    public static final int color_common_edit_global_text_hint_dark = 2131100037;
    @ColorRes
    public static final int color_common_edit_global_text_normal = 2131100038;
    @ColorRes
    public static final int color_common_edit_global_text_normal_2026 = 2131100039;
    @ColorRes
    public static final int color_common_edit_global_text_normal_2026_dark = 2131100040;
    /**
     * color_common_edit_global_text_normal (2131100038) and text_normal_dark (2131100041) are
     * three apart. Two digit-suffixed names, one of them with its own _dark, sort between them, so
     * nearby values cannot be assumed to belong together.
     */
    @ColorRes
    public static final int color_common_edit_global_text_normal_dark = 2131100041;
    /**
     * color_common_label_baritem_bg is 2131100042 and its _dark form is 2131100045. A
     * digit-suffixed pair takes 2131100043 and 2131100044 in between.
     */
    @ColorRes
    public static final int color_common_label_baritem_bg = 2131100042;
    @ColorRes
    public static final int color_common_label_baritem_bg_2026 = 2131100043;
    @ColorRes
    public static final int color_common_label_baritem_bg_2026_dark = 2131100044;
    @ColorRes
    public static final int color_common_label_baritem_bg_dark = 2131100045;
    /**
     * color_common_label_primary_text_dark (2131100047) sorts before
     * color_common_label_primary_text_sub (2131100048) because "d" precedes "s". The sub form and
     * its own _dark then follow at 2131100048 and 2131100049.
     */
    @ColorRes
    public static final int color_common_label_primary_text = 2131100046;
    @ColorRes
    public static final int color_common_label_primary_text_dark = 2131100047;
    @ColorRes
    public static final int color_common_label_primary_text_sub = 2131100048;
    @ColorRes
    public static final int color_common_label_primary_text_sub_dark = 2131100049;
    @ColorRes
    public static final int color_common_label_secondary_text = 2131100050;
    @ColorRes
    public static final int color_common_label_secondary_text_dark = 2131100051;
    @ColorRes
    public static final int color_common_label_text_disabled = 2131100052;
    @ColorRes
    public static final int color_common_label_text_disabled_dark = 2131100053;
    @ColorRes
    public static final int color_common_label_text_selected = 2131100054;
    @ColorRes
    public static final int color_common_label_text_selected_dark = 2131100055;
    /**
     * The divider, mask, masktip and popview fields from 2131100056 to 2131100063 pair each base
     * with its _dark at base plus 1. This holds here only because none of these base names is
     * extended by anything else.
     */
    @ColorRes
    public static final int color_common_line_divider_bg = 2131100056;
    @ColorRes
    public static final int color_common_line_divider_bg_dark = 2131100057;
    @ColorRes
    public static final int color_common_view_mask_bg = 2131100058;
    @ColorRes
    public static final int color_common_view_mask_bg_dark = 2131100059;
    @ColorRes
    public static final int color_common_view_masktip_bg = 2131100060;
    @ColorRes
    public static final int color_common_view_masktip_bg_dark = 2131100061;
    @ColorRes
    public static final int color_common_view_popview_bg = 2131100062;
    @ColorRes
    public static final int color_common_view_popview_bg_dark = 2131100063;
    @ColorRes
    public static final int color_common_view_primary_bg = 2131100064;
    @ColorRes
    public static final int color_common_view_primary_bg_dark = 2131100065;
    @ColorRes
    public static final int color_common_view_secondary_bg = 2131100066;
    @ColorRes
    public static final int color_common_view_secondary_bg_dark = 2131100067;
    @ColorRes
    public static final int color_common_view_third_bg = 2131100068;
    @ColorRes
    public static final int color_common_view_third_bg_dark = 2131100069;
    /**
     * color_confirm_text_color (2131100070) and color_device_list_cloud_point_text (2131100071)
     * have no _dark form in this class. Code that picks a dark variant by field name needs a
     * fallback for them.
     */
    @ColorRes
    public static final int color_confirm_text_color = 2131100070;
    @ColorRes
    public static final int color_device_list_cloud_point_text = 2131100071;
    @ColorRes
    public static final int color_device_view_card_bg = 2131100072;
    @ColorRes
    public static final int color_device_view_card_bg_dark = 2131100073;
    @ColorRes
    public static final int color_dfdfdf = 2131100074;
    @ColorRes
    public static final int color_discover_label_appearedtip_text = 2131100075;
    @ColorRes
    public static final int color_discover_label_appearedtip_text_dark = 2131100076;
    @ColorRes
    public static final int color_discover_label_tag_text = 2131100077;
    @ColorRes
    public static final int color_discover_label_tag_text_dark = 2131100078;
    @ColorRes
    public static final int color_discover_view_mask_bg = 2131100079;
    @ColorRes
    public static final int color_discover_view_mask_bg_dark = 2131100080;
    /**
     * color_event_section_color (2131100081), color_flow_tab_selector (2131100082) and
     * color_live_video_quality_selector (2131100085) also have no _dark counterpart here. A
     * reference written as one of these names plus _dark does not compile against this class.
     */
    @ColorRes
    public static final int color_event_section_color = 2131100081;
    @ColorRes
    public static final int color_flow_tab_selector = 2131100082;
    @ColorRes
    public static final int color_horizontal_menu_txt_color = 2131100083;
    @ColorRes
    public static final int color_horizontal_menu_txt_color_dark = 2131100084;
    @ColorRes
    public static final int color_live_video_quality_selector = 2131100085;
    /**
     * The login edit account fields run 2131100086 to 2131100091 as bg, hint and normal, each
     * followed by its _dark. The label and line groups after them keep that pattern, apart from
     * the exception at color_login_label_secondary_text.
     */
    @ColorRes
    public static final int color_login_edit_account_bg = 2131100086;
    @ColorRes
    public static final int color_login_edit_account_bg_dark = 2131100087;
    @ColorRes
    public static final int color_login_edit_account_hint = 2131100088;
    @ColorRes
    public static final int color_login_edit_account_hint_dark = 2131100089;
    @ColorRes
    public static final int color_login_edit_account_normal = 2131100090;
    @ColorRes
    public static final int color_login_edit_account_normal_dark = 2131100091;
    @ColorRes
    public static final int color_login_edit_global_text_hint_2026 = 2131100092;
    @ColorRes
    public static final int color_login_edit_global_text_hint_2026_dark = 2131100093;
    @ColorRes
    public static final int color_login_label_cancelaccountresend_text_disabled = 2131100094;
    @ColorRes
    public static final int color_login_label_cancelaccountresend_text_disabled_dark = 2131100095;
    @ColorRes
    public static final int color_login_label_cancelaccounttip_text = 2131100096;
    @ColorRes
    public static final int color_login_label_cancelaccounttip_text_dark = 2131100097;
    @ColorRes
    public static final int color_login_label_mark_text_light = 2131100098;
    @ColorRes
    public static final int color_login_label_mark_text_light_dark = 2131100099;
    /**
     * color_login_label_secondary_text (2131100100) stands alone, and the white_text pair follows
     * at 2131100101 and 2131100102. Within one naming family, some entries have a dark variant and
     * some do not.
     */
    @ColorRes
    public static final int color_login_label_secondary_text = 2131100100;
    @ColorRes
    public static final int color_login_label_white_text = 2131100101;
    @ColorRes
    public static final int color_login_label_white_text_dark = 2131100102;
    @ColorRes
    public static final int color_login_line_accountdivider_bg = 2131100103;
    @ColorRes
    public static final int color_login_line_accountdivider_bg_dark = 2131100104;
    @ColorRes
    public static final int color_login_line_countrydivider_bg = 2131100105;
    @ColorRes
    public static final int color_login_line_countrydivider_bg_dark = 2131100106;
    @ColorRes
    public static final int color_login_line_countrylistdivider_bg = 2131100107;
    @ColorRes
    public static final int color_login_line_countrylistdivider_bg_dark = 2131100108;
    /**
     * color_me_clip_sub_content, color_me_divide and color_me_label_album_text come in pairs, but
     * color_me_text_code_change, color_me_text_get_it_free and color_me_text_main (2131100115 to
     * 2131100117) do not.
     */
    @ColorRes
    public static final int color_me_clip_sub_content = 2131100109;
    @ColorRes
    public static final int color_me_clip_sub_content_dark = 2131100110;
    @ColorRes
    public static final int color_me_divide = 2131100111;
    @ColorRes
    public static final int color_me_divide_dark = 2131100112;
    @ColorRes
    public static final int color_me_label_album_text = 2131100113;
    @ColorRes
    public static final int color_me_label_album_text_dark = 2131100114;
    @ColorRes
    public static final int color_me_text_code_change = 2131100115;
    @ColorRes
    public static final int color_me_text_get_it_free = 2131100116;
    @ColorRes
    public static final int color_me_text_main = 2131100117;
    @ColorRes
    public static final int color_me_view_cloudstrorage_bg = 2131100118;
    @ColorRes
    public static final int color_me_view_cloudstrorage_bg_dark = 2131100119;
    @ColorRes
    public static final int color_media_label_screen_text = 2131100120;
    @ColorRes
    public static final int color_media_label_screen_text_dark = 2131100121;
    /**
     * color_player_label_bartitle_text starts at 2131100124, while the previous field,
     * color_media_label_screen_text_dark, is 2131100121. 2131100122 and 2131100123 belong to no
     * field here.
     */
    @ColorRes
    public static final int color_player_label_bartitle_text = 2131100124;
    @ColorRes
    public static final int color_player_label_bartitle_text_dark = 2131100125;
    @ColorRes
    public static final int color_player_label_celltime_text = 2131100126;
    @ColorRes
    public static final int color_player_label_celltime_text_dark = 2131100127;
    @ColorRes
    public static final int color_player_line_primarydivider_bg = 2131100128;
    @ColorRes
    public static final int color_player_line_primarydivider_bg_dark = 2131100129;
    @ColorRes
    public static final int color_player_view_cell_bg = 2131100130;
    @ColorRes
    public static final int color_player_view_cell_bg_dark = 2131100131;
    @ColorRes
    public static final int color_player_view_lane_bg = 2131100132;
    @ColorRes
    public static final int color_player_view_lane_bg_dark = 2131100133;
    @ColorRes
    public static final int color_player_view_primary_bg = 2131100134;
    @ColorRes
    public static final int color_player_view_primary_bg_dark = 2131100135;
    @ColorRes
    public static final int color_player_view_secondary_bg = 2131100136;
    @ColorRes
    public static final int color_player_view_secondary_bg_dark = 2131100137;
    /**
     * color_player_view_tertiary_bg (2131100138) is the one player view background here without a
     * _dark form. The primary and secondary backgrounds above it each have one.
     */
    @ColorRes
    public static final int color_player_view_tertiary_bg = 2131100138;
    @ColorRes
    public static final int color_ptz_add_selector = 2131100139;
    @ColorRes
    public static final int color_seek_bar_circle = 2131100140;
    /**
     * The next field takes 2131100151 after color_seek_bar_circle at 2131100140, so ten values in
     * a row go unused in this class.
     */
    @ColorRes
    public static final int color_txt_title_2026 = 2131100151;
    @ColorRes
    public static final int color_txt_title_2026_dark = 2131100152;
    /**
     * common_btn_cancel_text begins at 2131100167, fourteen values past the preceding field at
     * 2131100152. Cancel and confirm each pair with a _dark form at plus 1.
     */
    @ColorRes
    public static final int common_btn_cancel_text = 2131100167;
    @ColorRes
    public static final int common_btn_cancel_text_dark = 2131100168;
    @ColorRes
    public static final int common_btn_confirm_text = 2131100169;
    @ColorRes
    public static final int common_btn_confirm_text_dark = 2131100170;
    @ColorRes
    public static final int common_google_signin_btn_text_dark = 2131100171;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_default = 2131100172;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_disabled = 2131100173;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_focused = 2131100174;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_pressed = 2131100175;
    @ColorRes
    public static final int common_google_signin_btn_text_light = 2131100176;
    @ColorRes
    public static final int common_google_signin_btn_text_light_default = 2131100177;
    @ColorRes
    public static final int common_google_signin_btn_text_light_disabled = 2131100178;
    @ColorRes
    public static final int common_google_signin_btn_text_light_focused = 2131100179;
    @ColorRes
    public static final int common_google_signin_btn_text_light_pressed = 2131100180;
    @ColorRes
    public static final int common_google_signin_btn_tint = 2131100181;
    @ColorRes
    public static final int controller_view_bg = 2131100182;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 2131100183;
    @ColorRes
    public static final int design_box_stroke_color = 2131100184;
    /**
     * The design_dark_default_color_ fields (2131100185 to 2131100197) and the
     * design_default_color_ fields (2131100198 to 2131100210) are two blocks of 13 with matching
     * suffixes. Each dark ID is 13 below its partner; for example, primary is 2131100192 against
     * 2131100205. The offset is a product of the current name set and shifts if either block gains
     * or loses a name.
     */
    @ColorRes
    public static final int design_dark_default_color_background = 2131100185;
    @ColorRes
    public static final int design_dark_default_color_error = 2131100186;
    @ColorRes
    public static final int design_dark_default_color_on_background = 2131100187;
    @ColorRes
    public static final int design_dark_default_color_on_error = 2131100188;
    @ColorRes
    public static final int design_dark_default_color_on_primary = 2131100189;
    @ColorRes
    public static final int design_dark_default_color_on_secondary = 2131100190;
    @ColorRes
    public static final int design_dark_default_color_on_surface = 2131100191;
    @ColorRes
    public static final int design_dark_default_color_primary = 2131100192;
    @ColorRes
    public static final int design_dark_default_color_primary_dark = 2131100193;
    @ColorRes
    public static final int design_dark_default_color_primary_variant = 2131100194;
    @ColorRes
    public static final int design_dark_default_color_secondary = 2131100195;
    @ColorRes
    public static final int design_dark_default_color_secondary_variant = 2131100196;
    @ColorRes
    public static final int design_dark_default_color_surface = 2131100197;
    @ColorRes
    public static final int design_default_color_background = 2131100198;
    @ColorRes
    public static final int design_default_color_error = 2131100199;
    @ColorRes
    public static final int design_default_color_on_background = 2131100200;
    @ColorRes
    public static final int design_default_color_on_error = 2131100201;
    @ColorRes
    public static final int design_default_color_on_primary = 2131100202;
    @ColorRes
    public static final int design_default_color_on_secondary = 2131100203;
    @ColorRes
    public static final int design_default_color_on_surface = 2131100204;
    @ColorRes
    public static final int design_default_color_primary = 2131100205;
    @ColorRes
    public static final int design_default_color_primary_dark = 2131100206;
    @ColorRes
    public static final int design_default_color_primary_variant = 2131100207;
    @ColorRes
    public static final int design_default_color_secondary = 2131100208;
    @ColorRes
    public static final int design_default_color_secondary_variant = 2131100209;
    @ColorRes
    public static final int design_default_color_surface = 2131100210;
    @ColorRes
    public static final int design_error = 2131100211;
    /**
     * The fab shadow colors run end, mid, start at 2131100212 to 2131100214, and the stroke colors
     * follow at 2131100215 to 2131100218. The order is alphabetical, not the order of use in
     * drawing.
     */
    @ColorRes
    public static final int design_fab_shadow_end_color = 2131100212;
    @ColorRes
    public static final int design_fab_shadow_mid_color = 2131100213;
    @ColorRes
    public static final int design_fab_shadow_start_color = 2131100214;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 2131100215;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 2131100216;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 2131100217;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 2131100218;
    @ColorRes
    public static final int design_icon_tint = 2131100219;
    @ColorRes
    public static final int design_snackbar_background_color = 2131100220;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 2131100221;
    @ColorRes
    public static final int dim_foreground_disabled_material_light = 2131100222;
    @ColorRes
    public static final int dim_foreground_material_dark = 2131100223;
    @ColorRes
    public static final int dim_foreground_material_light = 2131100224;
    /**
     * door_bell_battery_low (2131100226) and doorbell_setting_color (2131100227) are spelled
     * differently, and 2131100225 before them and 2131100228 after them belong to no field. A
     * search for one spelling in the code base does not find uses of the other.
     */
    @ColorRes
    public static final int door_bell_battery_low = 2131100226;
    @ColorRes
    public static final int doorbell_setting_color = 2131100227;
    /**
     * edit_text_border_selected is 2131100229, one past the gap at 2131100228. The three
     * edit_text_ fields then run without a break to 2131100231.
     */
    @ColorRes
    public static final int edit_text_border_selected = 2131100229;
    @ColorRes
    public static final int edit_text_border_unselected = 2131100230;
    @ColorRes
    public static final int edit_text_default_color = 2131100231;
    /**
     * error_color_material_dark takes 2131100235 after edit_text_default_color at 2131100231,
     * skipping three values. The light form follows at 2131100236.
     */
    @ColorRes
    public static final int error_color_material_dark = 2131100235;
    @ColorRes
    public static final int error_color_material_light = 2131100236;
    /**
     * face_dynamic_text_color is 2131100238, leaving 2131100237 unused here.
     * familycircle_title_state and its _dark follow at 2131100239 and 2131100240.
     */
    @ColorRes
    public static final int face_dynamic_text_color = 2131100238;
    @ColorRes
    public static final int familycircle_title_state = 2131100239;
    @ColorRes
    public static final int familycircle_title_state_dark = 2131100240;
    @ColorRes
    public static final int foreground_material_dark = 2131100241;
    @ColorRes
    public static final int foreground_material_light = 2131100242;
    @ColorRes
    public static final int forget_password_email_hint = 2131100243;
    /**
     * gray_90p, gray_color_700 and grey (2131100244 to 2131100246) mix two spellings. Each name
     * stands as written, and a lookup must use the exact spelling of the field it wants.
     */
    @ColorRes
    public static final int gray_90p = 2131100244;
    @ColorRes
    public static final int gray_color_700 = 2131100245;
    @ColorRes
    public static final int grey = 2131100246;
    @ColorRes
    public static final int highlighted_text_material_dark = 2131100247;
    @ColorRes
    public static final int highlighted_text_material_light = 2131100248;
    /**
     * item_foreground is 2131100278, while highlighted_text_material_light just before it is
     * 2131100248. The 29 values in between belong to no field in this class.
     */
    @ColorRes
    public static final int item_foreground = 2131100278;
    @ColorRes
    public static final int label_text_dangerous_color = 2131100279;
    @ColorRes
    public static final int label_text_dangerous_color_dark = 2131100280;
    @ColorRes
    public static final int label_text_familiar_color = 2131100281;
    @ColorRes
    public static final int label_text_familiar_color_dark = 2131100282;
    /**
     * lightGrey (2131100283) is the only camel-cased lowercase-initial name in this stretch. It
     * sorts before link_account_text_style because "g" precedes "n" at the third character.
     */
    @ColorRes
    public static final int lightGrey = 2131100283;
    /**
     * link_account_text_style takes 2131100285, leaving 2131100284 unused. Its _dark form follows
     * at 2131100286.
     */
    @ColorRes
    public static final int link_account_text_style = 2131100285;
    @ColorRes
    public static final int link_account_text_style_dark = 2131100286;
    @ColorRes
    public static final int live_page_battery_charging = 2131100287;
    @ColorRes
    public static final int login_email_password_divider = 2131100288;
    /**
     * The m3_ names begin at 2131100289 and run up to 2131100701 for the tonal button ripple
     * selector. Several sub-blocks inside this range repeat the same suffixes, as the comments
     * below trace.
     */
    @ColorRes
    public static final int m3_appbar_overlay_color = 2131100289;
    @ColorRes
    public static final int m3_assist_chip_icon_tint_color = 2131100290;
    @ColorRes
    public static final int m3_assist_chip_stroke_color = 2131100291;
    @ColorRes
    public static final int m3_bottom_sheet_drag_handle_color = 2131100292;
    @ColorRes
    public static final int m3_button_background_color_selector = 2131100293;
    @ColorRes
    public static final int m3_button_foreground_color_selector = 2131100294;
    @ColorRes
    public static final int m3_button_outline_color_selector = 2131100295;
    @ColorRes
    public static final int m3_button_ripple_color = 2131100296;
    @ColorRes
    public static final int m3_button_ripple_color_selector = 2131100297;
    @ColorRes
    public static final int m3_calendar_item_disabled_text = 2131100298;
    @ColorRes
    public static final int m3_calendar_item_stroke_color = 2131100299;
    @ColorRes
    public static final int m3_card_foreground_color = 2131100300;
    @ColorRes
    public static final int m3_card_ripple_color = 2131100301;
    @ColorRes
    public static final int m3_card_stroke_color = 2131100302;
    @ColorRes
    public static final int m3_checkbox_button_icon_tint = 2131100303;
    @ColorRes
    public static final int m3_checkbox_button_tint = 2131100304;
    @ColorRes
    public static final int m3_chip_assist_text_color = 2131100305;
    @ColorRes
    public static final int m3_chip_background_color = 2131100306;
    @ColorRes
    public static final int m3_chip_ripple_color = 2131100307;
    @ColorRes
    public static final int m3_chip_stroke_color = 2131100308;
    @ColorRes
    public static final int m3_chip_text_color = 2131100309;
    /**
     * The m3_dark_ text fields (2131100310 to 2131100314) and the m3_dynamic_dark_ fields
     * (2131100317 to 2131100321) share five suffixes at an offset of 7. That is the five dark
     * entries plus the two m3_default_color_ text fields that sort between the blocks.
     */
    @ColorRes
    public static final int m3_dark_default_color_primary_text = 2131100310;
    @ColorRes
    public static final int m3_dark_default_color_secondary_text = 2131100311;
    @ColorRes
    public static final int m3_dark_highlighted_text = 2131100312;
    @ColorRes
    public static final int m3_dark_hint_foreground = 2131100313;
    @ColorRes
    public static final int m3_dark_primary_text_disable_only = 2131100314;
    @ColorRes
    public static final int m3_default_color_primary_text = 2131100315;
    @ColorRes
    public static final int m3_default_color_secondary_text = 2131100316;
    @ColorRes
    public static final int m3_dynamic_dark_default_color_primary_text = 2131100317;
    @ColorRes
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131100318;
    @ColorRes
    public static final int m3_dynamic_dark_highlighted_text = 2131100319;
    @ColorRes
    public static final int m3_dynamic_dark_hint_foreground = 2131100320;
    @ColorRes
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100321;
    @ColorRes
    public static final int m3_dynamic_default_color_primary_text = 2131100322;
    @ColorRes
    public static final int m3_dynamic_default_color_secondary_text = 2131100323;
    @ColorRes
    public static final int m3_dynamic_highlighted_text = 2131100324;
    @ColorRes
    public static final int m3_dynamic_hint_foreground = 2131100325;
    @ColorRes
    public static final int m3_dynamic_primary_text_disable_only = 2131100326;
    @ColorRes
    public static final int m3_efab_ripple_color_selector = 2131100327;
    @ColorRes
    public static final int m3_elevated_chip_background_color = 2131100328;
    @ColorRes
    public static final int m3_fab_efab_background_color_selector = 2131100329;
    @ColorRes
    public static final int m3_fab_efab_foreground_color_selector = 2131100330;
    @ColorRes
    public static final int m3_fab_ripple_color_selector = 2131100331;
    @ColorRes
    public static final int m3_filled_icon_button_container_color_selector = 2131100332;
    @ColorRes
    public static final int m3_highlighted_text = 2131100333;
    @ColorRes
    public static final int m3_hint_foreground = 2131100334;
    @ColorRes
    public static final int m3_icon_button_icon_color_selector = 2131100335;
    @ColorRes
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100336;
    @ColorRes
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100337;
    @ColorRes
    public static final int m3_navigation_bar_ripple_color_selector = 2131100338;
    @ColorRes
    public static final int m3_navigation_item_background_color = 2131100339;
    @ColorRes
    public static final int m3_navigation_item_icon_tint = 2131100340;
    @ColorRes
    public static final int m3_navigation_item_ripple_color = 2131100341;
    @ColorRes
    public static final int m3_navigation_item_text_color = 2131100342;
    @ColorRes
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131100343;
    @ColorRes
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131100344;
    @ColorRes
    public static final int m3_navigation_rail_ripple_color_selector = 2131100345;
    @ColorRes
    public static final int m3_popupmenu_overlay_color = 2131100346;
    @ColorRes
    public static final int m3_primary_text_disable_only = 2131100347;
    @ColorRes
    public static final int m3_radiobutton_button_tint = 2131100348;
    @ColorRes
    public static final int m3_radiobutton_ripple_tint = 2131100349;
    /**
     * m3_ref_palette_black (2131100350) opens the reference palette. m3_ref_palette_white
     * (2131100516) closes it, since "w" sorts after every tone name in between.
     */
    @ColorRes
    public static final int m3_ref_palette_black = 2131100350;
    /**
     * Tone numbers in these names sort as text, not as numbers. For example, dynamic_neutral0
     * (2131100351), neutral10, neutral100, neutral12 and neutral17 come before neutral20. neutral4
     * (2131100360) follows neutral30, and neutral6 follows neutral50. Finding the field for a
     * given tone means matching the name, not counting positions.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100351;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100352;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100353;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral12 = 2131100354;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral17 = 2131100355;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100356;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral22 = 2131100357;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral24 = 2131100358;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100359;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral4 = 2131100360;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100361;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100362;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral6 = 2131100363;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100364;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100365;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100366;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral87 = 2131100367;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100368;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral92 = 2131100369;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral94 = 2131100370;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100371;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral96 = 2131100372;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral98 = 2131100373;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100374;
    /**
     * The dynamic neutral_variant block has 13 tones (2131100375 to 2131100387), while the dynamic
     * neutral block above has 24. Code that walks the two blocks in parallel by position will
     * drift out of step.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100375;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100376;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100377;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100378;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100379;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100380;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100381;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100382;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100383;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100384;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100385;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100386;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100387;
    /**
     * The dynamic primary, secondary and tertiary blocks each hold 13 tones, at 2131100388,
     * 2131100401 and 2131100414 onward. Within each block a tone's position is the same, so for
     * instance tone 50 sits 6 past the block start.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary0 = 2131100388;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary10 = 2131100389;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary100 = 2131100390;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary20 = 2131100391;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary30 = 2131100392;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary40 = 2131100393;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary50 = 2131100394;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary60 = 2131100395;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary70 = 2131100396;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary80 = 2131100397;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary90 = 2131100398;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary95 = 2131100399;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary99 = 2131100400;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary0 = 2131100401;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary10 = 2131100402;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary100 = 2131100403;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary20 = 2131100404;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary30 = 2131100405;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary40 = 2131100406;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary50 = 2131100407;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary60 = 2131100408;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary70 = 2131100409;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary80 = 2131100410;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary90 = 2131100411;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary95 = 2131100412;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary99 = 2131100413;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100414;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100415;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100416;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100417;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100418;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100419;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100420;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100421;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100422;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100423;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100424;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100425;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100426;
    /**
     * The plain palette has an error block of 13 tones (2131100427 to 2131100439) that the dynamic
     * palette above does not have. It sorts before the plain neutral block because "e" precedes
     * "n".
     */
    @ColorRes
    public static final int m3_ref_palette_error0 = 2131100427;
    @ColorRes
    public static final int m3_ref_palette_error10 = 2131100428;
    @ColorRes
    public static final int m3_ref_palette_error100 = 2131100429;
    @ColorRes
    public static final int m3_ref_palette_error20 = 2131100430;
    @ColorRes
    public static final int m3_ref_palette_error30 = 2131100431;
    @ColorRes
    public static final int m3_ref_palette_error40 = 2131100432;
    @ColorRes
    public static final int m3_ref_palette_error50 = 2131100433;
    @ColorRes
    public static final int m3_ref_palette_error60 = 2131100434;
    @ColorRes
    public static final int m3_ref_palette_error70 = 2131100435;
    @ColorRes
    public static final int m3_ref_palette_error80 = 2131100436;
    @ColorRes
    public static final int m3_ref_palette_error90 = 2131100437;
    @ColorRes
    public static final int m3_ref_palette_error95 = 2131100438;
    @ColorRes
    public static final int m3_ref_palette_error99 = 2131100439;
    /**
     * Each plain palette tone lies 89 above its dynamic twin; for example, neutral10 is 2131100441
     * against 2131100352, and tertiary99 is 2131100515 against 2131100426. The 89 is the 76
     * dynamic entries plus the 13 error entries that sort between the two copies.
     */
    @ColorRes
    public static final int m3_ref_palette_neutral0 = 2131100440;
    @ColorRes
    public static final int m3_ref_palette_neutral10 = 2131100441;
    @ColorRes
    public static final int m3_ref_palette_neutral100 = 2131100442;
    @ColorRes
    public static final int m3_ref_palette_neutral12 = 2131100443;
    @ColorRes
    public static final int m3_ref_palette_neutral17 = 2131100444;
    @ColorRes
    public static final int m3_ref_palette_neutral20 = 2131100445;
    @ColorRes
    public static final int m3_ref_palette_neutral22 = 2131100446;
    @ColorRes
    public static final int m3_ref_palette_neutral24 = 2131100447;
    @ColorRes
    public static final int m3_ref_palette_neutral30 = 2131100448;
    @ColorRes
    public static final int m3_ref_palette_neutral4 = 2131100449;
    @ColorRes
    public static final int m3_ref_palette_neutral40 = 2131100450;
    @ColorRes
    public static final int m3_ref_palette_neutral50 = 2131100451;
    @ColorRes
    public static final int m3_ref_palette_neutral6 = 2131100452;
    @ColorRes
    public static final int m3_ref_palette_neutral60 = 2131100453;
    @ColorRes
    public static final int m3_ref_palette_neutral70 = 2131100454;
    @ColorRes
    public static final int m3_ref_palette_neutral80 = 2131100455;
    @ColorRes
    public static final int m3_ref_palette_neutral87 = 2131100456;
    @ColorRes
    public static final int m3_ref_palette_neutral90 = 2131100457;
    @ColorRes
    public static final int m3_ref_palette_neutral92 = 2131100458;
    @ColorRes
    public static final int m3_ref_palette_neutral94 = 2131100459;
    @ColorRes
    public static final int m3_ref_palette_neutral95 = 2131100460;
    @ColorRes
    public static final int m3_ref_palette_neutral96 = 2131100461;
    @ColorRes
    public static final int m3_ref_palette_neutral98 = 2131100462;
    @ColorRes
    public static final int m3_ref_palette_neutral99 = 2131100463;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant0 = 2131100464;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant10 = 2131100465;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant100 = 2131100466;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant20 = 2131100467;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant30 = 2131100468;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant40 = 2131100469;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant50 = 2131100470;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant60 = 2131100471;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant70 = 2131100472;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant80 = 2131100473;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant90 = 2131100474;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant95 = 2131100475;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant99 = 2131100476;
    @ColorRes
    public static final int m3_ref_palette_primary0 = 2131100477;
    @ColorRes
    public static final int m3_ref_palette_primary10 = 2131100478;
    @ColorRes
    public static final int m3_ref_palette_primary100 = 2131100479;
    @ColorRes
    public static final int m3_ref_palette_primary20 = 2131100480;
    @ColorRes
    public static final int m3_ref_palette_primary30 = 2131100481;
    @ColorRes
    public static final int m3_ref_palette_primary40 = 2131100482;
    @ColorRes
    public static final int m3_ref_palette_primary50 = 2131100483;
    @ColorRes
    public static final int m3_ref_palette_primary60 = 2131100484;
    @ColorRes
    public static final int m3_ref_palette_primary70 = 2131100485;
    @ColorRes
    public static final int m3_ref_palette_primary80 = 2131100486;
    @ColorRes
    public static final int m3_ref_palette_primary90 = 2131100487;
    @ColorRes
    public static final int m3_ref_palette_primary95 = 2131100488;
    @ColorRes
    public static final int m3_ref_palette_primary99 = 2131100489;
    @ColorRes
    public static final int m3_ref_palette_secondary0 = 2131100490;
    @ColorRes
    public static final int m3_ref_palette_secondary10 = 2131100491;
    @ColorRes
    public static final int m3_ref_palette_secondary100 = 2131100492;
    @ColorRes
    public static final int m3_ref_palette_secondary20 = 2131100493;
    @ColorRes
    public static final int m3_ref_palette_secondary30 = 2131100494;
    @ColorRes
    public static final int m3_ref_palette_secondary40 = 2131100495;
    @ColorRes
    public static final int m3_ref_palette_secondary50 = 2131100496;
    @ColorRes
    public static final int m3_ref_palette_secondary60 = 2131100497;
    @ColorRes
    public static final int m3_ref_palette_secondary70 = 2131100498;
    @ColorRes
    public static final int m3_ref_palette_secondary80 = 2131100499;
    @ColorRes
    public static final int m3_ref_palette_secondary90 = 2131100500;
    @ColorRes
    public static final int m3_ref_palette_secondary95 = 2131100501;
    @ColorRes
    public static final int m3_ref_palette_secondary99 = 2131100502;
    @ColorRes
    public static final int m3_ref_palette_tertiary0 = 2131100503;
    @ColorRes
    public static final int m3_ref_palette_tertiary10 = 2131100504;
    @ColorRes
    public static final int m3_ref_palette_tertiary100 = 2131100505;
    @ColorRes
    public static final int m3_ref_palette_tertiary20 = 2131100506;
    @ColorRes
    public static final int m3_ref_palette_tertiary30 = 2131100507;
    @ColorRes
    public static final int m3_ref_palette_tertiary40 = 2131100508;
    @ColorRes
    public static final int m3_ref_palette_tertiary50 = 2131100509;
    @ColorRes
    public static final int m3_ref_palette_tertiary60 = 2131100510;
    @ColorRes
    public static final int m3_ref_palette_tertiary70 = 2131100511;
    @ColorRes
    public static final int m3_ref_palette_tertiary80 = 2131100512;
    @ColorRes
    public static final int m3_ref_palette_tertiary90 = 2131100513;
    @ColorRes
    public static final int m3_ref_palette_tertiary95 = 2131100514;
    @ColorRes
    public static final int m3_ref_palette_tertiary99 = 2131100515;
    @ColorRes
    public static final int m3_ref_palette_white = 2131100516;
    @ColorRes
    public static final int m3_selection_control_ripple_color_selector = 2131100517;
    @ColorRes
    public static final int m3_simple_item_ripple_color = 2131100518;
    @ColorRes
    public static final int m3_slider_active_track_color = 2131100519;
    @ColorRes
    public static final int m3_slider_halo_color = 2131100520;
    @ColorRes
    public static final int m3_slider_inactive_track_color = 2131100521;
    @ColorRes
    public static final int m3_slider_thumb_color = 2131100522;
    @ColorRes
    public static final int m3_switch_thumb_tint = 2131100523;
    @ColorRes
    public static final int m3_switch_track_tint = 2131100524;
    /**
     * The m3_sys_color_dark_ block has 34 names (2131100525 to 2131100558), including error,
     * error_container, on_error and on_error_container. The surface_container family runs
     * container, high, highest, low, lowest in character order.
     */
    @ColorRes
    public static final int m3_sys_color_dark_background = 2131100525;
    @ColorRes
    public static final int m3_sys_color_dark_error = 2131100526;
    @ColorRes
    public static final int m3_sys_color_dark_error_container = 2131100527;
    @ColorRes
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100528;
    @ColorRes
    public static final int m3_sys_color_dark_inverse_primary = 2131100529;
    @ColorRes
    public static final int m3_sys_color_dark_inverse_surface = 2131100530;
    @ColorRes
    public static final int m3_sys_color_dark_on_background = 2131100531;
    @ColorRes
    public static final int m3_sys_color_dark_on_error = 2131100532;
    @ColorRes
    public static final int m3_sys_color_dark_on_error_container = 2131100533;
    @ColorRes
    public static final int m3_sys_color_dark_on_primary = 2131100534;
    @ColorRes
    public static final int m3_sys_color_dark_on_primary_container = 2131100535;
    @ColorRes
    public static final int m3_sys_color_dark_on_secondary = 2131100536;
    @ColorRes
    public static final int m3_sys_color_dark_on_secondary_container = 2131100537;
    @ColorRes
    public static final int m3_sys_color_dark_on_surface = 2131100538;
    @ColorRes
    public static final int m3_sys_color_dark_on_surface_variant = 2131100539;
    @ColorRes
    public static final int m3_sys_color_dark_on_tertiary = 2131100540;
    @ColorRes
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100541;
    @ColorRes
    public static final int m3_sys_color_dark_outline = 2131100542;
    @ColorRes
    public static final int m3_sys_color_dark_outline_variant = 2131100543;
    @ColorRes
    public static final int m3_sys_color_dark_primary = 2131100544;
    @ColorRes
    public static final int m3_sys_color_dark_primary_container = 2131100545;
    @ColorRes
    public static final int m3_sys_color_dark_secondary = 2131100546;
    @ColorRes
    public static final int m3_sys_color_dark_secondary_container = 2131100547;
    @ColorRes
    public static final int m3_sys_color_dark_surface = 2131100548;
    @ColorRes
    public static final int m3_sys_color_dark_surface_bright = 2131100549;
    @ColorRes
    public static final int m3_sys_color_dark_surface_container = 2131100550;
    @ColorRes
    public static final int m3_sys_color_dark_surface_container_high = 2131100551;
    @ColorRes
    public static final int m3_sys_color_dark_surface_container_highest = 2131100552;
    @ColorRes
    public static final int m3_sys_color_dark_surface_container_low = 2131100553;
    @ColorRes
    public static final int m3_sys_color_dark_surface_container_lowest = 2131100554;
    @ColorRes
    public static final int m3_sys_color_dark_surface_dim = 2131100555;
    @ColorRes
    public static final int m3_sys_color_dark_surface_variant = 2131100556;
    @ColorRes
    public static final int m3_sys_color_dark_tertiary = 2131100557;
    @ColorRes
    public static final int m3_sys_color_dark_tertiary_container = 2131100558;
    /**
     * The dynamic dark block holds 30 names (2131100559 to 2131100588), four fewer than the dark
     * block. It has no error, error_container, on_error or on_error_container name, so code that
     * maps dark names to dynamic_dark names needs another source for those four.
     */
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_background = 2131100559;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100560;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100561;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100562;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100563;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100564;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100565;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100566;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100567;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100568;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100569;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100570;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100571;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_outline = 2131100572;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100573;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_primary = 2131100574;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100575;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100576;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100577;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface = 2131100578;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100579;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_container = 2131100580;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100581;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100582;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100583;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100584;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100585;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100586;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100587;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100588;
    /**
     * The dynamic light block (2131100589 to 2131100618) mirrors the dynamic dark block name for
     * name, 30 entries, each 30 above its dark twin; for example, background is 2131100589 against
     * 2131100559.
     */
    @ColorRes
    public static final int m3_sys_color_dynamic_light_background = 2131100589;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100590;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100591;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100592;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_background = 2131100593;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100594;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100595;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100596;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100597;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100598;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100599;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100600;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100601;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_outline = 2131100602;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_outline_variant = 2131100603;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_primary = 2131100604;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100605;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_secondary = 2131100606;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100607;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface = 2131100608;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_bright = 2131100609;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_container = 2131100610;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100611;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100612;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100613;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100614;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_dim = 2131100615;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100616;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100617;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100618;
    /**
     * Twelve dynamic fixed names (2131100619 to 2131100630) cover on_X_fixed, on_X_fixed_variant,
     * X_fixed and X_fixed_dim for primary, secondary and tertiary. The on_ forms come first
     * because "o" sorts before "p", "s" and "t".
     */
    @ColorRes
    public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100619;
    @ColorRes
    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100620;
    @ColorRes
    public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100621;
    @ColorRes
    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100622;
    @ColorRes
    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100623;
    @ColorRes
    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100624;
    @ColorRes
    public static final int m3_sys_color_dynamic_primary_fixed = 2131100625;
    @ColorRes
    public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100626;
    @ColorRes
    public static final int m3_sys_color_dynamic_secondary_fixed = 2131100627;
    @ColorRes
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100628;
    @ColorRes
    public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100629;
    @ColorRes
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100630;
    /**
     * The m3_sys_color_light_ block starts at 2131100631, 106 above the dark block's start. That
     * gap is 34 dark, 30 dynamic dark, 30 dynamic light and 12 dynamic fixed names. Like the dark
     * block it has 34 names and keeps the four error names.
     */
    @ColorRes
    public static final int m3_sys_color_light_background = 2131100631;
    @ColorRes
    public static final int m3_sys_color_light_error = 2131100632;
    @ColorRes
    public static final int m3_sys_color_light_error_container = 2131100633;
    @ColorRes
    public static final int m3_sys_color_light_inverse_on_surface = 2131100634;
    @ColorRes
    public static final int m3_sys_color_light_inverse_primary = 2131100635;
    @ColorRes
    public static final int m3_sys_color_light_inverse_surface = 2131100636;
    @ColorRes
    public static final int m3_sys_color_light_on_background = 2131100637;
    @ColorRes
    public static final int m3_sys_color_light_on_error = 2131100638;
    @ColorRes
    public static final int m3_sys_color_light_on_error_container = 2131100639;
    @ColorRes
    public static final int m3_sys_color_light_on_primary = 2131100640;
    @ColorRes
    public static final int m3_sys_color_light_on_primary_container = 2131100641;
    @ColorRes
    public static final int m3_sys_color_light_on_secondary = 2131100642;
    @ColorRes
    public static final int m3_sys_color_light_on_secondary_container = 2131100643;
    @ColorRes
    public static final int m3_sys_color_light_on_surface = 2131100644;
    @ColorRes
    public static final int m3_sys_color_light_on_surface_variant = 2131100645;
    @ColorRes
    public static final int m3_sys_color_light_on_tertiary = 2131100646;
    @ColorRes
    public static final int m3_sys_color_light_on_tertiary_container = 2131100647;
    @ColorRes
    public static final int m3_sys_color_light_outline = 2131100648;
    @ColorRes
    public static final int m3_sys_color_light_outline_variant = 2131100649;
    @ColorRes
    public static final int m3_sys_color_light_primary = 2131100650;
    @ColorRes
    public static final int m3_sys_color_light_primary_container = 2131100651;
    @ColorRes
    public static final int m3_sys_color_light_secondary = 2131100652;
    @ColorRes
    public static final int m3_sys_color_light_secondary_container = 2131100653;
    @ColorRes
    public static final int m3_sys_color_light_surface = 2131100654;
    @ColorRes
    public static final int m3_sys_color_light_surface_bright = 2131100655;
    @ColorRes
    public static final int m3_sys_color_light_surface_container = 2131100656;
    @ColorRes
    public static final int m3_sys_color_light_surface_container_high = 2131100657;
    @ColorRes
    public static final int m3_sys_color_light_surface_container_highest = 2131100658;
    @ColorRes
    public static final int m3_sys_color_light_surface_container_low = 2131100659;
    @ColorRes
    public static final int m3_sys_color_light_surface_container_lowest = 2131100660;
    @ColorRes
    public static final int m3_sys_color_light_surface_dim = 2131100661;
    @ColorRes
    public static final int m3_sys_color_light_surface_variant = 2131100662;
    @ColorRes
    public static final int m3_sys_color_light_tertiary = 2131100663;
    @ColorRes
    public static final int m3_sys_color_light_tertiary_container = 2131100664;
    /**
     * The non-dynamic fixed names (2131100665 to 2131100676) repeat the twelve suffixes of the
     * dynamic fixed set at an offset of 46, which is the 34 light names plus the 12 dynamic fixed
     * names between them.
     */
    @ColorRes
    public static final int m3_sys_color_on_primary_fixed = 2131100665;
    @ColorRes
    public static final int m3_sys_color_on_primary_fixed_variant = 2131100666;
    @ColorRes
    public static final int m3_sys_color_on_secondary_fixed = 2131100667;
    @ColorRes
    public static final int m3_sys_color_on_secondary_fixed_variant = 2131100668;
    @ColorRes
    public static final int m3_sys_color_on_tertiary_fixed = 2131100669;
    @ColorRes
    public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100670;
    @ColorRes
    public static final int m3_sys_color_primary_fixed = 2131100671;
    @ColorRes
    public static final int m3_sys_color_primary_fixed_dim = 2131100672;
    @ColorRes
    public static final int m3_sys_color_secondary_fixed = 2131100673;
    @ColorRes
    public static final int m3_sys_color_secondary_fixed_dim = 2131100674;
    @ColorRes
    public static final int m3_sys_color_tertiary_fixed = 2131100675;
    @ColorRes
    public static final int m3_sys_color_tertiary_fixed_dim = 2131100676;
    /**
     * m3_tabs_icon_color and m3_tabs_icon_color_secondary sit at 2131100677 and 2131100678. The
     * ripple and text pairs repeat that layout through 2131100682, each base followed by its
     * _secondary form.
     */
    @ColorRes
    public static final int m3_tabs_icon_color = 2131100677;
    @ColorRes
    public static final int m3_tabs_icon_color_secondary = 2131100678;
    @ColorRes
    public static final int m3_tabs_ripple_color = 2131100679;
    @ColorRes
    public static final int m3_tabs_ripple_color_secondary = 2131100680;
    @ColorRes
    public static final int m3_tabs_text_color = 2131100681;
    @ColorRes
    public static final int m3_tabs_text_color_secondary = 2131100682;
    @ColorRes
    public static final int m3_text_button_background_color_selector = 2131100683;
    @ColorRes
    public static final int m3_text_button_foreground_color_selector = 2131100684;
    @ColorRes
    public static final int m3_text_button_ripple_color_selector = 2131100685;
    @ColorRes
    public static final int m3_textfield_filled_background_color = 2131100686;
    @ColorRes
    public static final int m3_textfield_indicator_text_color = 2131100687;
    @ColorRes
    public static final int m3_textfield_input_text_color = 2131100688;
    @ColorRes
    public static final int m3_textfield_label_color = 2131100689;
    @ColorRes
    public static final int m3_textfield_stroke_color = 2131100690;
    /**
     * The m3_timepicker_ fields run 2131100691 to 2131100700. Button, clock, display, secondary
     * and time_input names follow character order rather than any on-screen arrangement.
     */
    @ColorRes
    public static final int m3_timepicker_button_background_color = 2131100691;
    @ColorRes
    public static final int m3_timepicker_button_ripple_color = 2131100692;
    @ColorRes
    public static final int m3_timepicker_button_text_color = 2131100693;
    @ColorRes
    public static final int m3_timepicker_clock_text_color = 2131100694;
    @ColorRes
    public static final int m3_timepicker_display_background_color = 2131100695;
    @ColorRes
    public static final int m3_timepicker_display_ripple_color = 2131100696;
    @ColorRes
    public static final int m3_timepicker_display_text_color = 2131100697;
    @ColorRes
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100698;
    @ColorRes
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100699;
    @ColorRes
    public static final int m3_timepicker_time_input_stroke_color = 2131100700;
    @ColorRes
    public static final int m3_tonal_button_ripple_color_selector = 2131100701;
    /**
     * material_blue_grey_800, 900 and 950 (2131100702 to 2131100704) happen to line up with
     * numeric order. The material_grey_ set further down shows that this does not hold in general.
     */
    @ColorRes
    public static final int material_blue_grey_800 = 2131100702;
    @ColorRes
    public static final int material_blue_grey_900 = 2131100703;
    @ColorRes
    public static final int material_blue_grey_950 = 2131100704;
    @ColorRes
    public static final int material_cursor_color = 2131100705;
    @ColorRes
    public static final int material_deep_teal_200 = 2131100706;
    @ColorRes
    public static final int material_deep_teal_500 = 2131100707;
    @ColorRes
    public static final int material_divider_color = 2131100708;
    /**
     * The material_dynamic_ block holds five 13-tone sets (neutral, neutral_variant, primary,
     * secondary, tertiary) spanning 2131100709 to 2131100773, 65 values with no gap. Its neutral
     * set has 13 tones where the m3 dynamic neutral set has 24.
     */
    @ColorRes
    public static final int material_dynamic_neutral0 = 2131100709;
    @ColorRes
    public static final int material_dynamic_neutral10 = 2131100710;
    @ColorRes
    public static final int material_dynamic_neutral100 = 2131100711;
    @ColorRes
    public static final int material_dynamic_neutral20 = 2131100712;
    @ColorRes
    public static final int material_dynamic_neutral30 = 2131100713;
    @ColorRes
    public static final int material_dynamic_neutral40 = 2131100714;
    @ColorRes
    public static final int material_dynamic_neutral50 = 2131100715;
    @ColorRes
    public static final int material_dynamic_neutral60 = 2131100716;
    @ColorRes
    public static final int material_dynamic_neutral70 = 2131100717;
    @ColorRes
    public static final int material_dynamic_neutral80 = 2131100718;
    @ColorRes
    public static final int material_dynamic_neutral90 = 2131100719;
    @ColorRes
    public static final int material_dynamic_neutral95 = 2131100720;
    @ColorRes
    public static final int material_dynamic_neutral99 = 2131100721;
    @ColorRes
    public static final int material_dynamic_neutral_variant0 = 2131100722;
    @ColorRes
    public static final int material_dynamic_neutral_variant10 = 2131100723;
    @ColorRes
    public static final int material_dynamic_neutral_variant100 = 2131100724;
    @ColorRes
    public static final int material_dynamic_neutral_variant20 = 2131100725;
    @ColorRes
    public static final int material_dynamic_neutral_variant30 = 2131100726;
    @ColorRes
    public static final int material_dynamic_neutral_variant40 = 2131100727;
    @ColorRes
    public static final int material_dynamic_neutral_variant50 = 2131100728;
    @ColorRes
    public static final int material_dynamic_neutral_variant60 = 2131100729;
    @ColorRes
    public static final int material_dynamic_neutral_variant70 = 2131100730;
    @ColorRes
    public static final int material_dynamic_neutral_variant80 = 2131100731;
    @ColorRes
    public static final int material_dynamic_neutral_variant90 = 2131100732;
    @ColorRes
    public static final int material_dynamic_neutral_variant95 = 2131100733;
    @ColorRes
    public static final int material_dynamic_neutral_variant99 = 2131100734;
    @ColorRes
    public static final int material_dynamic_primary0 = 2131100735;
    @ColorRes
    public static final int material_dynamic_primary10 = 2131100736;
    @ColorRes
    public static final int material_dynamic_primary100 = 2131100737;
    @ColorRes
    public static final int material_dynamic_primary20 = 2131100738;
    @ColorRes
    public static final int material_dynamic_primary30 = 2131100739;
    @ColorRes
    public static final int material_dynamic_primary40 = 2131100740;
    @ColorRes
    public static final int material_dynamic_primary50 = 2131100741;
    @ColorRes
    public static final int material_dynamic_primary60 = 2131100742;
    @ColorRes
    public static final int material_dynamic_primary70 = 2131100743;
    @ColorRes
    public static final int material_dynamic_primary80 = 2131100744;
    @ColorRes
    public static final int material_dynamic_primary90 = 2131100745;
    @ColorRes
    public static final int material_dynamic_primary95 = 2131100746;
    @ColorRes
    public static final int material_dynamic_primary99 = 2131100747;
    @ColorRes
    public static final int material_dynamic_secondary0 = 2131100748;
    @ColorRes
    public static final int material_dynamic_secondary10 = 2131100749;
    @ColorRes
    public static final int material_dynamic_secondary100 = 2131100750;
    @ColorRes
    public static final int material_dynamic_secondary20 = 2131100751;
    @ColorRes
    public static final int material_dynamic_secondary30 = 2131100752;
    @ColorRes
    public static final int material_dynamic_secondary40 = 2131100753;
    @ColorRes
    public static final int material_dynamic_secondary50 = 2131100754;
    @ColorRes
    public static final int material_dynamic_secondary60 = 2131100755;
    @ColorRes
    public static final int material_dynamic_secondary70 = 2131100756;
    @ColorRes
    public static final int material_dynamic_secondary80 = 2131100757;
    @ColorRes
    public static final int material_dynamic_secondary90 = 2131100758;
    @ColorRes
    public static final int material_dynamic_secondary95 = 2131100759;
    @ColorRes
    public static final int material_dynamic_secondary99 = 2131100760;
    @ColorRes
    public static final int material_dynamic_tertiary0 = 2131100761;
    @ColorRes
    public static final int material_dynamic_tertiary10 = 2131100762;
    @ColorRes
    public static final int material_dynamic_tertiary100 = 2131100763;
    @ColorRes
    public static final int material_dynamic_tertiary20 = 2131100764;
    @ColorRes
    public static final int material_dynamic_tertiary30 = 2131100765;
    @ColorRes
    public static final int material_dynamic_tertiary40 = 2131100766;
    @ColorRes
    public static final int material_dynamic_tertiary50 = 2131100767;
    @ColorRes
    public static final int material_dynamic_tertiary60 = 2131100768;
    @ColorRes
    public static final int material_dynamic_tertiary70 = 2131100769;
    @ColorRes
    public static final int material_dynamic_tertiary80 = 2131100770;
    @ColorRes
    public static final int material_dynamic_tertiary90 = 2131100771;
    @ColorRes
    public static final int material_dynamic_tertiary95 = 2131100772;
    @ColorRes
    public static final int material_dynamic_tertiary99 = 2131100773;
    /**
     * material_grey_50 (2131100776) comes after material_grey_300 (2131100775) because "5" sorts
     * after "3". It precedes material_grey_600 because "0" sorts before "6" at the second digit.
     */
    @ColorRes
    public static final int material_grey_100 = 2131100774;
    @ColorRes
    public static final int material_grey_300 = 2131100775;
    @ColorRes
    public static final int material_grey_50 = 2131100776;
    @ColorRes
    public static final int material_grey_600 = 2131100777;
    @ColorRes
    public static final int material_grey_800 = 2131100778;
    @ColorRes
    public static final int material_grey_850 = 2131100779;
    @ColorRes
    public static final int material_grey_900 = 2131100780;
    /**
     * The four material_harmonized_color_ fields (2131100781 to 2131100784) run error,
     * error_container, on_error, on_error_container.
     */
    @ColorRes
    public static final int material_harmonized_color_error = 2131100781;
    @ColorRes
    public static final int material_harmonized_color_error_container = 2131100782;
    @ColorRes
    public static final int material_harmonized_color_on_error = 2131100783;
    @ColorRes
    public static final int material_harmonized_color_on_error_container = 2131100784;
    /**
     * The material_on_ fields come in threes per surface (disabled, emphasis_high_type,
     * emphasis_medium) for background, primary and surface, at 2131100785, 2131100788 and
     * 2131100791. material_on_surface_stroke adds a fourth surface entry at 2131100794.
     */
    @ColorRes
    public static final int material_on_background_disabled = 2131100785;
    @ColorRes
    public static final int material_on_background_emphasis_high_type = 2131100786;
    @ColorRes
    public static final int material_on_background_emphasis_medium = 2131100787;
    @ColorRes
    public static final int material_on_primary_disabled = 2131100788;
    @ColorRes
    public static final int material_on_primary_emphasis_high_type = 2131100789;
    @ColorRes
    public static final int material_on_primary_emphasis_medium = 2131100790;
    @ColorRes
    public static final int material_on_surface_disabled = 2131100791;
    @ColorRes
    public static final int material_on_surface_emphasis_high_type = 2131100792;
    @ColorRes
    public static final int material_on_surface_emphasis_medium = 2131100793;
    @ColorRes
    public static final int material_on_surface_stroke = 2131100794;
    /**
     * material_personalized__highlighted_text has a doubled underscore as written. It sorts before
     * material_personalized_color_background (2131100797) because "_" (95) precedes "c" (99).
     */
    @ColorRes
    public static final int material_personalized__highlighted_text = 2131100795;
    @ColorRes
    public static final int material_personalized__highlighted_text_inverse = 2131100796;
    @ColorRes
    public static final int material_personalized_color_background = 2131100797;
    @ColorRes
    public static final int material_personalized_color_control_activated = 2131100798;
    @ColorRes
    public static final int material_personalized_color_control_highlight = 2131100799;
    @ColorRes
    public static final int material_personalized_color_control_normal = 2131100800;
    @ColorRes
    public static final int material_personalized_color_error = 2131100801;
    @ColorRes
    public static final int material_personalized_color_error_container = 2131100802;
    @ColorRes
    public static final int material_personalized_color_on_background = 2131100803;
    @ColorRes
    public static final int material_personalized_color_on_error = 2131100804;
    @ColorRes
    public static final int material_personalized_color_on_error_container = 2131100805;
    @ColorRes
    public static final int material_personalized_color_on_primary = 2131100806;
    @ColorRes
    public static final int material_personalized_color_on_primary_container = 2131100807;
    @ColorRes
    public static final int material_personalized_color_on_secondary = 2131100808;
    @ColorRes
    public static final int material_personalized_color_on_secondary_container = 2131100809;
    @ColorRes
    public static final int material_personalized_color_on_surface = 2131100810;
    @ColorRes
    public static final int material_personalized_color_on_surface_inverse = 2131100811;
    @ColorRes
    public static final int material_personalized_color_on_surface_variant = 2131100812;
    @ColorRes
    public static final int material_personalized_color_on_tertiary = 2131100813;
    @ColorRes
    public static final int material_personalized_color_on_tertiary_container = 2131100814;
    @ColorRes
    public static final int material_personalized_color_outline = 2131100815;
    @ColorRes
    public static final int material_personalized_color_outline_variant = 2131100816;
    @ColorRes
    public static final int material_personalized_color_primary = 2131100817;
    @ColorRes
    public static final int material_personalized_color_primary_container = 2131100818;
    @ColorRes
    public static final int material_personalized_color_primary_inverse = 2131100819;
    @ColorRes
    public static final int material_personalized_color_primary_text = 2131100820;
    @ColorRes
    public static final int material_personalized_color_primary_text_inverse = 2131100821;
    @ColorRes
    public static final int material_personalized_color_secondary = 2131100822;
    @ColorRes
    public static final int material_personalized_color_secondary_container = 2131100823;
    @ColorRes
    public static final int material_personalized_color_secondary_text = 2131100824;
    @ColorRes
    public static final int material_personalized_color_secondary_text_inverse = 2131100825;
    @ColorRes
    public static final int material_personalized_color_surface = 2131100826;
    @ColorRes
    public static final int material_personalized_color_surface_bright = 2131100827;
    @ColorRes
    public static final int material_personalized_color_surface_container = 2131100828;
    @ColorRes
    public static final int material_personalized_color_surface_container_high = 2131100829;
    @ColorRes
    public static final int material_personalized_color_surface_container_highest = 2131100830;
    @ColorRes
    public static final int material_personalized_color_surface_container_low = 2131100831;
    @ColorRes
    public static final int material_personalized_color_surface_container_lowest = 2131100832;
    @ColorRes
    public static final int material_personalized_color_surface_dim = 2131100833;
    @ColorRes
    public static final int material_personalized_color_surface_inverse = 2131100834;
    @ColorRes
    public static final int material_personalized_color_surface_variant = 2131100835;
    @ColorRes
    public static final int material_personalized_color_tertiary = 2131100836;
    @ColorRes
    public static final int material_personalized_color_tertiary_container = 2131100837;
    @ColorRes
    public static final int material_personalized_color_text_hint_foreground_inverse = 2131100838;
    @ColorRes
    public static final int material_personalized_color_text_primary_inverse = 2131100839;
    @ColorRes
    public static final int material_personalized_color_text_primary_inverse_disable_only = 2131100840;
    @ColorRes
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100841;
    @ColorRes
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100842;
    @ColorRes
    public static final int material_personalized_hint_foreground = 2131100843;
    @ColorRes
    public static final int material_personalized_hint_foreground_inverse = 2131100844;
    @ColorRes
    public static final int material_personalized_primary_inverse_text_disable_only = 2131100845;
    @ColorRes
    public static final int material_personalized_primary_text_disable_only = 2131100846;
    /**
     * The material_slider_ fields place active_tick_marks and active_track (2131100847,
     * 2131100848) before halo (2131100849), then the inactive pair and the thumb.
     */
    @ColorRes
    public static final int material_slider_active_tick_marks_color = 2131100847;
    @ColorRes
    public static final int material_slider_active_track_color = 2131100848;
    @ColorRes
    public static final int material_slider_halo_color = 2131100849;
    @ColorRes
    public static final int material_slider_inactive_tick_marks_color = 2131100850;
    @ColorRes
    public static final int material_slider_inactive_track_color = 2131100851;
    @ColorRes
    public static final int material_slider_thumb_color = 2131100852;
    @ColorRes
    public static final int material_timepicker_button_background = 2131100853;
    @ColorRes
    public static final int material_timepicker_button_stroke = 2131100854;
    @ColorRes
    public static final int material_timepicker_clock_text_color = 2131100855;
    @ColorRes
    public static final int material_timepicker_clockface = 2131100856;
    @ColorRes
    public static final int material_timepicker_modebutton_tint = 2131100857;
    /**
     * merge_30p is 2131100918, while the field before it, material_timepicker_modebutton_tint, is
     * 2131100857. That leaves 60 consecutive values unused in this class, the second widest gap
     * here.
     */
    @ColorRes
    public static final int merge_30p = 2131100918;
    /**
     * message_text_color and message_text_color_dark sit at 2131100919 and 2131100920. The mtrl_
     * block follows directly at 2131100921.
     */
    @ColorRes
    public static final int message_text_color = 2131100919;
    @ColorRes
    public static final int message_text_color_dark = 2131100920;
    /**
     * The mtrl_ fields run 2131100921 to 2131100975 with no gap. The mtrl_btn_ names occupy
     * 2131100921 to 2131100928, and the textinput names close the block.
     */
    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 2131100921;
    @ColorRes
    public static final int mtrl_btn_ripple_color = 2131100922;
    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 2131100923;
    @ColorRes
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100924;
    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 2131100925;
    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 2131100926;
    @ColorRes
    public static final int mtrl_btn_text_color_selector = 2131100927;
    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 2131100928;
    @ColorRes
    public static final int mtrl_calendar_item_stroke_color = 2131100929;
    @ColorRes
    public static final int mtrl_calendar_selected_range = 2131100930;
    @ColorRes
    public static final int mtrl_card_view_foreground = 2131100931;
    @ColorRes
    public static final int mtrl_card_view_ripple = 2131100932;
    @ColorRes
    public static final int mtrl_chip_background_color = 2131100933;
    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 2131100934;
    @ColorRes
    public static final int mtrl_chip_surface_color = 2131100935;
    @ColorRes
    public static final int mtrl_chip_text_color = 2131100936;
    @ColorRes
    public static final int mtrl_choice_chip_background_color = 2131100937;
    @ColorRes
    public static final int mtrl_choice_chip_ripple_color = 2131100938;
    @ColorRes
    public static final int mtrl_choice_chip_text_color = 2131100939;
    @ColorRes
    public static final int mtrl_error = 2131100940;
    @ColorRes
    public static final int mtrl_fab_bg_color_selector = 2131100941;
    @ColorRes
    public static final int mtrl_fab_icon_text_color_selector = 2131100942;
    @ColorRes
    public static final int mtrl_fab_ripple_color = 2131100943;
    @ColorRes
    public static final int mtrl_filled_background_color = 2131100944;
    @ColorRes
    public static final int mtrl_filled_icon_tint = 2131100945;
    @ColorRes
    public static final int mtrl_filled_stroke_color = 2131100946;
    @ColorRes
    public static final int mtrl_indicator_text_color = 2131100947;
    @ColorRes
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100948;
    @ColorRes
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100949;
    @ColorRes
    public static final int mtrl_navigation_bar_item_tint = 2131100950;
    @ColorRes
    public static final int mtrl_navigation_bar_ripple_color = 2131100951;
    @ColorRes
    public static final int mtrl_navigation_item_background_color = 2131100952;
    @ColorRes
    public static final int mtrl_navigation_item_icon_tint = 2131100953;
    @ColorRes
    public static final int mtrl_navigation_item_text_color = 2131100954;
    @ColorRes
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100955;
    @ColorRes
    public static final int mtrl_on_surface_ripple_color = 2131100956;
    @ColorRes
    public static final int mtrl_outlined_icon_tint = 2131100957;
    @ColorRes
    public static final int mtrl_outlined_stroke_color = 2131100958;
    @ColorRes
    public static final int mtrl_popupmenu_overlay_color = 2131100959;
    @ColorRes
    public static final int mtrl_scrim_color = 2131100960;
    /**
     * mtrl_switch_thumb_icon_tint, mtrl_switch_thumb_tint, mtrl_switch_track_decoration_tint and
     * mtrl_switch_track_tint take 2131100961 to 2131100964. Thumb entries precede track entries by
     * character order.
     */
    @ColorRes
    public static final int mtrl_switch_thumb_icon_tint = 2131100961;
    @ColorRes
    public static final int mtrl_switch_thumb_tint = 2131100962;
    @ColorRes
    public static final int mtrl_switch_track_decoration_tint = 2131100963;
    @ColorRes
    public static final int mtrl_switch_track_tint = 2131100964;
    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 2131100965;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 2131100966;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100967;
    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100968;
    @ColorRes
    public static final int mtrl_tabs_ripple_color = 2131100969;
    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 2131100970;
    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 2131100971;
    @ColorRes
    public static final int mtrl_textinput_disabled_color = 2131100972;
    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100973;
    @ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100974;
    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100975;
    /**
     * The nl_ fields run 2131100976 to 2131100986. nl_live_bg, nl_live_bg_30p and
     * nl_live_v2_timeline_section_color follow one another because the shorter name sorts first
     * and "b" precedes "v".
     */
    @ColorRes
    public static final int nl_ai_event_color = 2131100976;
    @ColorRes
    public static final int nl_landscape_speed = 2131100977;
    @ColorRes
    public static final int nl_landscape_speed_2 = 2131100978;
    @ColorRes
    public static final int nl_lane_bg = 2131100979;
    @ColorRes
    public static final int nl_live_bg = 2131100980;
    @ColorRes
    public static final int nl_live_bg_30p = 2131100981;
    @ColorRes
    public static final int nl_live_v2_timeline_section_color = 2131100982;
    @ColorRes
    public static final int nl_normal_event_color = 2131100983;
    @ColorRes
    public static final int nl_panorama_text_bg = 2131100984;
    @ColorRes
    public static final int nl_section_color = 2131100985;
    @ColorRes
    public static final int nl_speed_text_color = 2131100986;
    /**
     * The three notification_ fields (2131100987 to 2131100989) end the run that began at
     * merge_30p, and the next prefix group follows at 2131100990 without a gap.
     */
    @ColorRes
    public static final int notification_action_color_filter = 2131100987;
    @ColorRes
    public static final int notification_icon_bg_color = 2131100988;
    @ColorRes
    public static final int notification_material_background_media_default_color = 2131100989;
    @ColorRes
    public static final int paypal_auth_background_color = 2131100990;
    @ColorRes
    public static final int paypal_auth_edit_text_focus = 2131100991;
    @ColorRes
    public static final int paypal_auth_edit_text_hint = 2131100992;
    @ColorRes
    public static final int paypal_auth_email_text_color = 2131100993;
    @ColorRes
    public static final int paypal_auth_error = 2131100994;
    @ColorRes
    public static final int paypal_auth_loading_background = 2131100995;
    @ColorRes
    public static final int paypal_auth_spinner = 2131100996;
    @ColorRes
    public static final int paypal_checkout_add_card_blue = 2131100997;
    @ColorRes
    public static final int paypal_checkout_add_card_gray = 2131100998;
    @ColorRes
    public static final int paypal_checkout_add_card_green = 2131100999;
    @ColorRes
    public static final int paypal_checkout_add_card_green_bg = 2131101000;
    @ColorRes
    public static final int paypal_checkout_add_card_red = 2131101001;
    @ColorRes
    public static final int paypal_checkout_add_card_red_bg = 2131101002;
    @ColorRes
    public static final int paypal_checkout_add_card_red_hint = 2131101003;
    @ColorRes
    public static final int paypal_checkout_address_confirmation_background = 2131101004;
    @ColorRes
    public static final int paypal_checkout_background_scrim_color = 2131101005;
    @ColorRes
    public static final int paypal_checkout_billing_agreements_tone_1 = 2131101006;
    /**
     * This field and black_56 near the top of the class end in the same suffix but hold different
     * IDs, 2131101007 against 2131099803. Edits that target one leave what reads the other
     * unchanged. The blue_100, blue_200 and black_90 suffixes nearby behave the same way.
     */
    @ColorRes
    public static final int paypal_checkout_black_56 = 2131101007;
    @ColorRes
    public static final int paypal_checkout_black_90 = 2131101008;
    @ColorRes
    public static final int paypal_checkout_black_solid = 2131101009;
    @ColorRes
    public static final int paypal_checkout_blue_100 = 2131101010;
    @ColorRes
    public static final int paypal_checkout_blue_200 = 2131101011;
    @ColorRes
    public static final int paypal_checkout_blue_color_400 = 2131101012;
    @ColorRes
    public static final int paypal_checkout_blue_color_500 = 2131101013;
    @ColorRes
    public static final int paypal_checkout_blue_color_600 = 2131101014;
    @ColorRes
    public static final int paypal_checkout_card_view_border_blue = 2131101015;
    @ColorRes
    public static final int paypal_checkout_color_black = 2131101016;
    @ColorRes
    public static final int paypal_checkout_gray_color_100 = 2131101017;
    @ColorRes
    public static final int paypal_checkout_gray_color_101 = 2131101018;
    @ColorRes
    public static final int paypal_checkout_gray_color_200 = 2131101019;
    @ColorRes
    public static final int paypal_checkout_gray_color_300 = 2131101020;
    @ColorRes
    public static final int paypal_checkout_gray_color_400 = 2131101021;
    @ColorRes
    public static final int paypal_checkout_gray_color_500 = 2131101022;
    @ColorRes
    public static final int paypal_checkout_gray_color_501 = 2131101023;
    @ColorRes
    public static final int paypal_checkout_gray_color_600 = 2131101024;
    @ColorRes
    public static final int paypal_checkout_gray_color_700 = 2131101025;
    @ColorRes
    public static final int paypal_checkout_green_color_500 = 2131101026;
    @ColorRes
    public static final int paypal_checkout_grey_500 = 2131101027;
    @ColorRes
    public static final int paypal_checkout_greys_black = 2131101028;
    @ColorRes
    public static final int paypal_checkout_neutral_100 = 2131101029;
    @ColorRes
    public static final int paypal_checkout_orange_color_100 = 2131101030;
    @ColorRes
    public static final int paypal_checkout_orange_color_500 = 2131101031;
    @ColorRes
    public static final int paypal_checkout_paypal_black = 2131101032;
    @ColorRes
    public static final int paypal_checkout_paypal_blue = 2131101033;
    @ColorRes
    public static final int paypal_checkout_paypal_dark_blue = 2131101034;
    @ColorRes
    public static final int paypal_checkout_paypal_gold = 2131101035;
    @ColorRes
    public static final int paypal_checkout_paypal_silver = 2131101036;
    @ColorRes
    public static final int paypal_checkout_paypal_white = 2131101037;
    @ColorRes
    public static final int paypal_checkout_paypal_xo_error_red = 2131101038;
    @ColorRes
    public static final int paypal_checkout_primary_blue = 2131101039;
    @ColorRes
    public static final int paypal_checkout_red_color_100 = 2131101040;
    @ColorRes
    public static final int paypal_checkout_red_color_500 = 2131101041;
    @ColorRes
    public static final int paypal_checkout_spb_on_dark_surface = 2131101042;
    @ColorRes
    public static final int paypal_checkout_spb_on_light_surface = 2131101043;
    @ColorRes
    public static final int paypal_checkout_spb_on_white_stroke = 2131101044;
    @ColorRes
    public static final int paypal_checkout_switch_color_thumb = 2131101045;
    @ColorRes
    public static final int paypal_checkout_switch_color_track = 2131101046;
    @ColorRes
    public static final int paypal_checkout_tertiary_blue = 2131101047;
    @ColorRes
    public static final int paypal_checkout_transparent_banner_bg_80 = 2131101048;
    @ColorRes
    public static final int paypal_checkout_transparent_color_alpha_52 = 2131101049;
    @ColorRes
    public static final int paypal_checkout_transparent_color_alpha_70 = 2131101050;
    @ColorRes
    public static final int paypal_checkout_unconfirmed_banner_yellow = 2131101051;
    @ColorRes
    public static final int paypal_checkout_unconfirmed_text = 2131101052;
    @ColorRes
    public static final int paypal_checkout_white_100 = 2131101053;
    @ColorRes
    public static final int paypal_checkout_white_color = 2131101054;
    /**
     * person_fragment_divider and person_fragment_text_color take 2131101055 and 2131101056. The
     * next field jumps to 2131101059, so 2131101057 and 2131101058 go unused here.
     */
    @ColorRes
    public static final int person_fragment_divider = 2131101055;
    @ColorRes
    public static final int person_fragment_text_color = 2131101056;
    /**
     * popupwindow_select_color (2131101059) and popupwindow_select_color_dark (2131101061) are two
     * apart because popupwindow_select_color_ai sorts between them ("a" before "d").
     */
    @ColorRes
    public static final int popupwindow_select_color = 2131101059;
    @ColorRes
    public static final int popupwindow_select_color_ai = 2131101060;
    @ColorRes
    public static final int popupwindow_select_color_dark = 2131101061;
    /**
     * preference_fallback_accent_color is 2131101062, and primary_blue follows at 2131101064.
     * 2131101063 belongs to no field here.
     */
    @ColorRes
    public static final int preference_fallback_accent_color = 2131101062;
    @ColorRes
    public static final int primary_blue = 2131101064;
    @ColorRes
    public static final int primary_blue_light_alpha = 2131101065;
    /**
     * primary_dark_material_dark starts at 2131101067, one past an unused 2131101066 after
     * primary_blue_light_alpha. The material dark and light pairs then run without a break to
     * 2131101074.
     */
    @ColorRes
    public static final int primary_dark_material_dark = 2131101067;
    @ColorRes
    public static final int primary_dark_material_light = 2131101068;
    @ColorRes
    public static final int primary_material_dark = 2131101069;
    @ColorRes
    public static final int primary_material_light = 2131101070;
    @ColorRes
    public static final int primary_text_default_material_dark = 2131101071;
    @ColorRes
    public static final int primary_text_default_material_light = 2131101072;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 2131101073;
    @ColorRes
    public static final int primary_text_disabled_material_light = 2131101074;
    /**
     * resend_verification_code_style is 2131101076 after primary_text_disabled_material_light at
     * 2131101074. The ripple_material_ pair follows at 2131101077 and 2131101078.
     */
    @ColorRes
    public static final int resend_verification_code_style = 2131101076;
    @ColorRes
    public static final int ripple_material_dark = 2131101077;
    @ColorRes
    public static final int ripple_material_light = 2131101078;
    @ColorRes
    public static final int scankit_mask = 2131101079;
    @ColorRes
    public static final int scankit_viewfinder_corner = 2131101080;
    @ColorRes
    public static final int scankit_viewfinder_frame = 2131101081;
    @ColorRes
    public static final int scankit_viewfinder_lasers = 2131101082;
    @ColorRes
    public static final int scankit_viewfinder_mask = 2131101083;
    @ColorRes
    public static final int scankit_viewfinder_result_point_color = 2131101084;
    @ColorRes
    public static final int scankit_viewfinder_text_color = 2131101085;
    @ColorRes
    public static final int scankit_viewfinder_translant = 2131101086;
    /**
     * The secondary_text_ fields pair default and disabled with dark and light at 2131101087 to
     * 2131101090. The default pair precedes the disabled pair by character order.
     */
    @ColorRes
    public static final int secondary_text_default_material_dark = 2131101087;
    @ColorRes
    public static final int secondary_text_default_material_light = 2131101088;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 2131101089;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 2131101090;
    @ColorRes
    public static final int speed_select_color = 2131101091;
    @ColorRes
    public static final int splash_guide_sub_title = 2131101092;
    @ColorRes
    public static final int splash_skit_bg = 2131101093;
    /**
     * summay_text_color and its _dark form (2131101094, 2131101095) are used as spelled. A
     * reference must match that spelling exactly to compile.
     */
    @ColorRes
    public static final int summay_text_color = 2131101094;
    @ColorRes
    public static final int summay_text_color_dark = 2131101095;
    /**
     * The six switch_thumb_ fields (2131101096 to 2131101101) pair disabled, plain and normal with
     * dark and light. The bare switch_thumb_material_ pair sits between the disabled and normal
     * pairs.
     */
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 2131101096;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 2131101097;
    @ColorRes
    public static final int switch_thumb_material_dark = 2131101098;
    @ColorRes
    public static final int switch_thumb_material_light = 2131101099;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 2131101100;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 2131101101;
    @ColorRes
    public static final int teal_200 = 2131101102;
    /**
     * text_send_code_style jumps to 2131101106 from teal_200 at 2131101102, leaving three values
     * unused here. The text_setting_title_style pair follows at 2131101107 and 2131101108.
     */
    @ColorRes
    public static final int text_send_code_style = 2131101106;
    @ColorRes
    public static final int text_setting_title_style = 2131101107;
    @ColorRes
    public static final int text_setting_title_style_dark = 2131101108;
    @ColorRes
    public static final int theme_bg = 2131101109;
    @ColorRes
    public static final int theme_btn = 2131101110;
    @ColorRes
    public static final int theme_btn_disable = 2131101111;
    @ColorRes
    public static final int theme_btn_pressed = 2131101112;
    /**
     * theme_divide (2131101113), theme_divide_50p (2131101114) and theme_divider_dark (2131101115)
     * use two stems. Adding _dark to theme_divide does not produce a name in this class; the dark
     * field is spelled with "divider".
     */
    @ColorRes
    public static final int theme_divide = 2131101113;
    @ColorRes
    public static final int theme_divide_50p = 2131101114;
    @ColorRes
    public static final int theme_divider_dark = 2131101115;
    @ColorRes
    public static final int theme_icon_red = 2131101116;
    @ColorRes
    public static final int theme_icon_sub = 2131101117;
    @ColorRes
    public static final int theme_icon_tip = 2131101118;
    @ColorRes
    public static final int theme_no_data = 2131101119;
    /**
     * theme_txt and its variants run 2131101120 to 2131101126. Only theme_txt_sub has a _dark
     * partner (2131101125), and theme_txt_white closes the group.
     */
    @ColorRes
    public static final int theme_txt = 2131101120;
    @ColorRes
    public static final int theme_txt_disable = 2131101121;
    @ColorRes
    public static final int theme_txt_disable_sub = 2131101122;
    @ColorRes
    public static final int theme_txt_standard = 2131101123;
    @ColorRes
    public static final int theme_txt_sub = 2131101124;
    @ColorRes
    public static final int theme_txt_sub_dark = 2131101125;
    @ColorRes
    public static final int theme_txt_white = 2131101126;
    @ColorRes
    public static final int thumb_line_color = 2131101127;
    /**
     * time_hour_range and time_hour_range_dark sit at 2131101128 and 2131101129, one of the pairs
     * where base plus 1 does reach the _dark ID.
     */
    @ColorRes
    public static final int time_hour_range = 2131101128;
    @ColorRes
    public static final int time_hour_range_dark = 2131101129;
    @ColorRes
    public static final int title_bg_black = 2131101130;
    @ColorRes
    public static final int tooltip_background_dark = 2131101131;
    @ColorRes
    public static final int tooltip_background_light = 2131101132;
    /**
     * transparent (2131101133) is followed by ui_button_primary_background at 2131101149. The
     * fifteen values in between belong to no field here.
     */
    @ColorRes
    public static final int transparent = 2131101133;
    @ColorRes
    public static final int ui_button_primary_background = 2131101149;
    @ColorRes
    public static final int ui_button_secondary_background = 2131101150;
    /**
     * The wallet_ fields start at 2131101155, four values past ui_button_secondary_background at
     * 2131101150. They then run without a gap to 2131101167.
     */
    @ColorRes
    public static final int wallet_bright_foreground_disabled_holo_light = 2131101155;
    @ColorRes
    public static final int wallet_bright_foreground_holo_dark = 2131101156;
    @ColorRes
    public static final int wallet_bright_foreground_holo_light = 2131101157;
    @ColorRes
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131101158;
    @ColorRes
    public static final int wallet_dim_foreground_holo_dark = 2131101159;
    @ColorRes
    public static final int wallet_highlighted_text_holo_dark = 2131101160;
    @ColorRes
    public static final int wallet_highlighted_text_holo_light = 2131101161;
    @ColorRes
    public static final int wallet_hint_foreground_holo_dark = 2131101162;
    @ColorRes
    public static final int wallet_hint_foreground_holo_light = 2131101163;
    @ColorRes
    public static final int wallet_holo_blue_light = 2131101164;
    @ColorRes
    public static final int wallet_link_text_light = 2131101165;
    @ColorRes
    public static final int wallet_primary_text_holo_light = 2131101166;
    @ColorRes
    public static final int wallet_secondary_text_holo_dark = 2131101167;
    /**
     * white (2131101168), white_100, white_30p, white_40p and white_90p follow one another.
     * white_100 comes before white_30p because "1" sorts before "3", whatever the suffixes stand
     * for.
     */
    @ColorRes
    public static final int white = 2131101168;
    @ColorRes
    public static final int white_100 = 2131101169;
    @ColorRes
    public static final int white_30p = 2131101170;
    @ColorRes
    public static final int white_40p = 2131101171;
    @ColorRes
    public static final int white_90p = 2131101172;
    /**
     * white_color holds 2131101173, the highest value in the class, 1525 above the lowest. That
     * span covers 1526 values for 1301 fields, and the skipped values noted above account for the
     * other 225. It stays 16382474 below Integer.MAX_VALUE, so int arithmetic on these IDs does
     * not overflow in this range.
     */
    @ColorRes
    public static final int white_color = 2131101173;
}
