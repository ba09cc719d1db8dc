/*
 * Defines a fixed table of named int constants in a single class; nothing here runs, and other
 * code only reads the fields by name. The values rise as the list goes down, skip many numbers
 * along the way, and no two names share a value, so a number found at run time matches at most one
 * field in this class. Every field is a static final int set from a literal, so it is a
 * compile-time constant. The Java compiler copies such a number into each class that reads it, so
 * a changed value reaches callers only after they are recompiled.
 */
package com.example.widget;

/**
 * The class is final and holds only static fields, so there is no instance state and nothing to
 * set up before a read. Because each field is a compile-time constant, the fields can be used as
 * case labels in a switch. Such a switch compiles only while the values stay distinct, so any
 * field added here needs a number not already used in this class.
 */
public final class R$color {
    /**
     * This is the smallest value in the class, 2131099648. It comes first because declaration
     * order follows character codes: capital 'C' (67) sorts before lowercase 'a' (97), so this
     * name is listed ahead of every lowercase name.
     */
    public static final int ColorF3ECE4 = 2131099648;
    public static final int ColorFCF5FA = 2131099649;
    /**
     * Names that differ only by a _dark or _light ending sit next to each other and take
     * consecutive values. For example, this field is 2131099650 and the _light field after it is
     * 2131099651.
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
     * Values are not dense. The field above is 2131099674 and this one is 2131099676, so
     * 2131099675 is unused here. Adding one to a field's value does not give the next field's
     * value.
     */
    public static final int accent_material_dark = 2131099676;
    public static final int accent_material_light = 2131099677;
    public static final int alert_default_icon_color = 2131099681;
    public static final int alert_default_text_color = 2131099682;
    /**
     * The numbering jumps by 34 here, from 2131099682 to 2131099716. Code that treats a value
     * minus the first value as an array index would therefore need 1525 slots for 468 fields.
     */
    public static final int androidx_core_ripple_material_light = 2131099716;
    public static final int androidx_core_secondary_text_default_material_light = 2131099717;
    /**
     * This is another jump, this time by 74, from 2131099717 to 2131099791.
     */
    public static final int background_floating_material_dark = 2131099791;
    public static final int background_floating_material_light = 2131099792;
    public static final int background_material_dark = 2131099793;
    public static final int background_material_light = 2131099794;
    public static final int bg_live_trial_banner = 2131099795;
    /**
     * A name sorts before its longer forms, so black (2131099797) comes before black_20p
     * (2131099799). The gap at 2131099798 shows that even neighbouring related names need not have
     * consecutive numbers.
     */
    public static final int black = 2131099797;
    public static final int black_20p = 2131099799;
    public static final int black_2e = 2131099800;
    public static final int black_30p = 2131099801;
    public static final int black_50p = 2131099802;
    public static final int black_60p = 2131099804;
    public static final int black_75p = 2131099805;
    public static final int black_85p = 2131099806;
    public static final int black_90p = 2131099808;
    public static final int black_cover = 2131099809;
    public static final int bottom_buttons_bg = 2131099815;
    public static final int bright_foreground_disabled_material_dark = 2131099816;
    public static final int bright_foreground_disabled_material_light = 2131099817;
    public static final int bright_foreground_inverse_material_dark = 2131099818;
    public static final int bright_foreground_inverse_material_light = 2131099819;
    public static final int bright_foreground_material_dark = 2131099820;
    public static final int bright_foreground_material_light = 2131099821;
    /**
     * This is 2131099826, four past the field above (2131099821). The next field, 2131099828,
     * skips one more number.
     */
    public static final int btn_comfirm_cancel_account_text = 2131099826;
    public static final int button_material_dark = 2131099828;
    public static final int button_material_light = 2131099829;
    public static final int call_notification_answer_color = 2131099830;
    public static final int call_notification_decline_color = 2131099831;
    public static final int cardview_dark_background = 2131099832;
    public static final int cardview_light_background = 2131099833;
    public static final int cardview_shadow_end_color = 2131099834;
    public static final int cardview_shadow_start_color = 2131099835;
    /**
     * From here the values are dense: the 13 clr_ fields use every number from 2131099836 to
     * 2131099848 with no gaps.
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
     * This run is also dense: 59 fields from 2131099849 to 2131099907 with no gaps. Names are
     * ordered by their characters, not their length, so longer names such as color10FF8535 sit
     * between shorter ones.
     */
    public static final int color008FEB = 2131099849;
    public static final int color0E0E0E = 2131099850;
    public static final int color0F0F0F = 2131099851;
    /**
     * Java identifiers are case-sensitive, so color0F0F0F (2131099851) and color0f0f0f
     * (2131099852) are two separate fields. Picking the wrong one still compiles but yields a
     * different number.
     */
    public static final int color0f0f0f = 2131099852;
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
     * colorAccent is placed among the names above by its characters alone ('A' after the digits).
     * Its value, 2131099908, is followed by 2131099910, so 2131099909 is unused here.
     */
    public static final int colorAccent = 2131099908;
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
     * colorPrimary follows colorFFE89C because 'P' (80) sorts after 'F' (70). The value runs on to
     * 2131099963 and 2131099964, after which 2131099965 to 2131099967 are unused here.
     */
    public static final int colorPrimary = 2131099963;
    public static final int colorPrimaryDark = 2131099964;
    /**
     * Underscore (95) sorts after every capital letter and before every lowercase one, so all
     * color_ names come after colorPrimaryDark. The field color_333333 (2131099969) is separate
     * from color333333 (2131099863); the two differ by 106.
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
    public static final int color_ai_label_device_list_bg_color = 2131099978;
    public static final int color_ai_label_device_list_bg_color_dark = 2131099979;
    public static final int color_album_today_title = 2131099980;
    public static final int color_album_today_title_dark = 2131099981;
    public static final int color_calendar_selected_bg = 2131099982;
    public static final int color_calendar_selected_cur_bg = 2131099983;
    public static final int color_cancel_account_resend = 2131099984;
    public static final int color_collection_tab = 2131099986;
    /**
     * In this block the base names mostly step by two. For example, this field is 2131099988 and
     * the next is 2131099990. Names with an extra ending take the number in between: the _album
     * variant is 2131099991 and its _dark form is 2131099992.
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
    public static final int color_common_btn_globalhollow_frame_disabled = 2131100004;
    public static final int color_common_btn_globalhollow_frame_normal = 2131100006;
    public static final int color_common_btn_globalhollow_text_disabled = 2131100008;
    public static final int color_common_btn_globalhollow_text_normal = 2131100010;
    public static final int color_common_btn_globalsolid_bg_disabled = 2131100012;
    public static final int color_common_btn_globalsolid_bg_normal = 2131100014;
    public static final int color_common_btn_globalsolid_text_disabled = 2131100016;
    public static final int color_common_btn_globalsolid_text_normal = 2131100018;
    public static final int color_common_calendar_date_text_disabled = 2131100020;
    public static final int color_common_calendar_date_text_normal = 2131100022;
    public static final int color_common_dialog_cicle_frame = 2131100024;
    public static final int color_common_edit_global_bg_disabled = 2131100026;
    public static final int color_common_edit_global_bg_normal = 2131100028;
    public static final int color_common_edit_global_cursor_bg = 2131100030;
    public static final int color_common_edit_global_frame_bg = 2131100032;
    /**
     * Like the pattern above, this _2026 variant takes 2131100033, one past the base name's
     * 2131100032. The next base name then resumes at 2131100035.
     */
    public static final int color_common_edit_global_frame_bg_2026 = 2131100033;
    public static final int color_common_edit_global_text_hint = 2131100035;
    public static final int color_common_edit_global_text_hint_2026 = 2131100036;
    public static final int color_common_edit_global_text_normal = 2131100038;
    public static final int color_common_edit_global_text_normal_2026 = 2131100039;
    public static final int color_common_edit_global_text_normal_2026_dark = 2131100040;
    public static final int color_common_label_baritem_bg = 2131100042;
    public static final int color_common_label_baritem_bg_2026 = 2131100043;
    public static final int color_common_label_baritem_bg_2026_dark = 2131100044;
    public static final int color_common_label_primary_text = 2131100046;
    public static final int color_common_label_primary_text_sub = 2131100048;
    public static final int color_common_label_primary_text_sub_dark = 2131100049;
    public static final int color_common_label_secondary_text = 2131100050;
    public static final int color_common_label_text_disabled = 2131100052;
    public static final int color_common_label_text_selected = 2131100054;
    public static final int color_common_line_divider_bg = 2131100056;
    public static final int color_common_view_mask_bg = 2131100058;
    public static final int color_common_view_masktip_bg = 2131100060;
    public static final int color_common_view_popview_bg = 2131100062;
    public static final int color_common_view_primary_bg = 2131100064;
    public static final int color_common_view_secondary_bg = 2131100066;
    public static final int color_common_view_secondary_bg_dark = 2131100067;
    public static final int color_common_view_third_bg = 2131100068;
    public static final int color_confirm_text_color = 2131100070;
    public static final int color_device_list_cloud_point_text = 2131100071;
    public static final int color_device_view_card_bg = 2131100072;
    public static final int color_dfdfdf = 2131100074;
    public static final int color_discover_label_appearedtip_text = 2131100075;
    public static final int color_discover_label_tag_text = 2131100077;
    public static final int color_discover_view_mask_bg = 2131100079;
    public static final int color_event_section_color = 2131100081;
    public static final int color_flow_tab_selector = 2131100082;
    public static final int color_horizontal_menu_txt_color = 2131100083;
    public static final int color_live_video_quality_selector = 2131100085;
    public static final int color_login_edit_account_bg = 2131100086;
    public static final int color_login_edit_account_hint = 2131100088;
    public static final int color_login_edit_account_normal = 2131100090;
    public static final int color_login_edit_global_text_hint_2026 = 2131100092;
    public static final int color_login_edit_global_text_hint_2026_dark = 2131100093;
    public static final int color_login_label_cancelaccountresend_text_disabled = 2131100094;
    public static final int color_login_label_cancelaccounttip_text = 2131100096;
    public static final int color_login_label_mark_text_light = 2131100098;
    public static final int color_login_label_secondary_text = 2131100100;
    public static final int color_login_label_white_text = 2131100101;
    public static final int color_login_line_accountdivider_bg = 2131100103;
    public static final int color_login_line_countrydivider_bg = 2131100105;
    public static final int color_login_line_countrylistdivider_bg = 2131100107;
    public static final int color_me_clip_sub_content = 2131100109;
    public static final int color_me_divide = 2131100111;
    public static final int color_me_label_album_text = 2131100113;
    public static final int color_me_text_code_change = 2131100115;
    public static final int color_me_text_get_it_free = 2131100116;
    public static final int color_me_text_main = 2131100117;
    public static final int color_me_view_cloudstrorage_bg = 2131100118;
    public static final int color_media_label_screen_text = 2131100120;
    public static final int color_player_label_bartitle_text = 2131100124;
    public static final int color_player_label_celltime_text = 2131100126;
    public static final int color_player_line_primarydivider_bg = 2131100128;
    public static final int color_player_view_cell_bg = 2131100130;
    public static final int color_player_view_lane_bg = 2131100132;
    public static final int color_player_view_primary_bg = 2131100134;
    public static final int color_player_view_secondary_bg = 2131100136;
    public static final int color_player_view_tertiary_bg = 2131100138;
    public static final int color_ptz_add_selector = 2131100139;
    public static final int color_seek_bar_circle = 2131100140;
    /**
     * The value jumps from 2131100140 to 2131100151 here, leaving ten numbers unused in this
     * class.
     */
    public static final int color_txt_title_2026 = 2131100151;
    /**
     * The common_ names start at 2131100167, a gap of 16 after the field above. The names here
     * then step by two until the common_google block, which is dense.
     */
    public static final int common_btn_cancel_text = 2131100167;
    public static final int common_btn_confirm_text = 2131100169;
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
    public static final int controller_view_bg = 2131100182;
    public static final int design_bottom_navigation_shadow_color = 2131100183;
    /**
     * The numbering jumps by 22 here, from 2131100183 to 2131100205.
     */
    public static final int design_default_color_primary = 2131100205;
    public static final int design_default_color_primary_dark = 2131100206;
    public static final int design_error = 2131100211;
    public static final int design_fab_shadow_end_color = 2131100212;
    public static final int design_fab_shadow_mid_color = 2131100213;
    public static final int design_fab_shadow_start_color = 2131100214;
    public static final int design_fab_stroke_end_inner_color = 2131100215;
    public static final int design_fab_stroke_end_outer_color = 2131100216;
    public static final int design_fab_stroke_top_inner_color = 2131100217;
    public static final int design_fab_stroke_top_outer_color = 2131100218;
    public static final int design_snackbar_background_color = 2131100220;
    public static final int dim_foreground_disabled_material_dark = 2131100221;
    public static final int dim_foreground_disabled_material_light = 2131100222;
    public static final int dim_foreground_material_dark = 2131100223;
    public static final int dim_foreground_material_light = 2131100224;
    public static final int door_bell_battery_low = 2131100226;
    public static final int doorbell_setting_color = 2131100227;
    public static final int error_color_material_dark = 2131100235;
    public static final int error_color_material_light = 2131100236;
    public static final int face_dynamic_text_color = 2131100238;
    public static final int familycircle_title_state = 2131100239;
    public static final int foreground_material_dark = 2131100241;
    public static final int foreground_material_light = 2131100242;
    public static final int forget_password_email_hint = 2131100243;
    public static final int gray_90p = 2131100244;
    public static final int highlighted_text_material_dark = 2131100247;
    public static final int highlighted_text_material_light = 2131100248;
    public static final int item_foreground = 2131100278;
    public static final int label_text_dangerous_color = 2131100279;
    public static final int label_text_familiar_color = 2131100281;
    public static final int link_account_text_style = 2131100285;
    public static final int live_page_battery_charging = 2131100287;
    public static final int login_email_password_divider = 2131100288;
    /**
     * This is the largest single gap in the class: 2131100288 to 2131100702, a jump of 414.
     */
    public static final int material_blue_grey_800 = 2131100702;
    public static final int material_blue_grey_900 = 2131100703;
    public static final int material_blue_grey_950 = 2131100704;
    public static final int material_deep_teal_200 = 2131100706;
    public static final int material_deep_teal_500 = 2131100707;
    public static final int material_grey_100 = 2131100774;
    public static final int material_grey_300 = 2131100775;
    public static final int material_grey_50 = 2131100776;
    public static final int material_grey_600 = 2131100777;
    public static final int material_grey_800 = 2131100778;
    public static final int material_grey_850 = 2131100779;
    public static final int material_grey_900 = 2131100780;
    /**
     * The value jumps by 138 here, from 2131100780 to 2131100918.
     */
    public static final int merge_30p = 2131100918;
    public static final int message_text_color = 2131100919;
    public static final int mtrl_btn_bg_color_selector = 2131100921;
    public static final int mtrl_btn_ripple_color = 2131100922;
    public static final int mtrl_btn_stroke_color_selector = 2131100923;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100925;
    public static final int mtrl_btn_text_color_disabled = 2131100926;
    public static final int mtrl_btn_text_color_selector = 2131100927;
    public static final int mtrl_btn_transparent_bg_color = 2131100928;
    public static final int mtrl_chip_background_color = 2131100933;
    public static final int mtrl_chip_close_icon_tint = 2131100934;
    public static final int mtrl_chip_text_color = 2131100936;
    public static final int mtrl_fab_ripple_color = 2131100943;
    public static final int mtrl_scrim_color = 2131100960;
    public static final int mtrl_tabs_colored_ripple_color = 2131100965;
    public static final int mtrl_tabs_icon_color_selector = 2131100966;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100967;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100968;
    public static final int mtrl_tabs_ripple_color = 2131100969;
    public static final int mtrl_text_btn_text_color_selector = 2131100970;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100971;
    public static final int mtrl_textinput_disabled_color = 2131100972;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100973;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100975;
    /**
     * This run is dense: the nl_ and notification_ fields take all 14 values from 2131100976 to
     * 2131100989 in order.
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
    /**
     * The numbering jumps by 66 here, from 2131100989 to 2131101055.
     */
    public static final int person_fragment_divider = 2131101055;
    public static final int person_fragment_text_color = 2131101056;
    public static final int popupwindow_select_color = 2131101059;
    public static final int popupwindow_select_color_ai = 2131101060;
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
    public static final int secondary_text_default_material_dark = 2131101087;
    public static final int secondary_text_default_material_light = 2131101088;
    public static final int secondary_text_disabled_material_dark = 2131101089;
    public static final int secondary_text_disabled_material_light = 2131101090;
    public static final int speed_select_color = 2131101091;
    public static final int splash_skit_bg = 2131101093;
    public static final int summay_text_color = 2131101094;
    public static final int switch_thumb_disabled_material_dark = 2131101096;
    public static final int switch_thumb_disabled_material_light = 2131101097;
    public static final int switch_thumb_material_dark = 2131101098;
    public static final int switch_thumb_material_light = 2131101099;
    public static final int switch_thumb_normal_material_dark = 2131101100;
    public static final int switch_thumb_normal_material_light = 2131101101;
    public static final int text_send_code_style = 2131101106;
    public static final int text_setting_title_style = 2131101107;
    /**
     * The theme_ run is dense from 2131101109 to 2131101124. It then skips 2131101125 before
     * theme_txt_white takes 2131101126.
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
    public static final int theme_txt_white = 2131101126;
    public static final int thumb_line_color = 2131101127;
    public static final int time_hour_range = 2131101128;
    public static final int time_hour_range_dark = 2131101129;
    public static final int title_bg_black = 2131101130;
    public static final int tooltip_background_dark = 2131101131;
    public static final int tooltip_background_light = 2131101132;
    /**
     * transparent is 2131101133, and the next field jumps to 2131101155, leaving 21 numbers unused
     * here.
     */
    public static final int transparent = 2131101133;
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
     * white is 2131101168 and white_30p is 2131101170, so 2131101169 is unused in this class.
     */
    public static final int white = 2131101168;
    public static final int white_30p = 2131101170;
    public static final int white_40p = 2131101171;
    /**
     * This is the largest value, 2131101172. It lies 1524 above the smallest, so 468 fields are
     * spread over a span of 1525 numbers. It is still 16382475 below the int maximum of
     * 2147483647, so every value here is positive and none overflows.
     */
    public static final int white_90p = 2131101172;
}
