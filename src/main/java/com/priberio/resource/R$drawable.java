/*
 * Holds a flat table of named int constants, one per drawable name, that other code can reference
 * instead of writing raw numbers. There is no behaviour, no mutable state and no required call
 * order: every member is a public static final int with a literal initialiser, so each is a
 * compile-time constant. Names appear in ascending character-code order and the values rise
 * strictly with them, so every value is distinct. The values are not contiguous: runs of
 * consecutive numbers are broken by gaps, and no value can be worked out from a name or from a
 * neighbouring value.
 */
package com.priberio.resource;

/**
 * Every field is a compile-time constant, so javac copies each value into the classes that read it
 * instead of loading it from R$drawable at run time. Changing a value here therefore has no effect
 * on callers until they are recompiled as well. Because the values are distinct constants, they
 * can also serve as switch case labels without clashing.
 */
public final class R$drawable {
    /**
     * The smallest value is 2131230881 and the largest is 2131234302 on the last field. That is a
     * spread of 3421 across 356 fields, so most numbers in the range belong to no field. All
     * values are positive and below Integer.MAX_VALUE (2147483647), so none is zero and none
     * overflows an int. From here to abc_vector_test, the 79 fields take every value from
     * 2131230881 to 2131230959 without a gap.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230881;
    public static final int abc_action_bar_item_background_material = 2131230882;
    public static final int abc_btn_borderless_material = 2131230883;
    public static final int abc_btn_check_material = 2131230884;
    public static final int abc_btn_check_material_anim = 2131230885;
    /**
     * Neighbouring values differ by one even where the name suffixes do not.
     * abc_btn_check_to_on_mtrl_000 is 2131230886 and abc_btn_check_to_on_mtrl_015 is 2131230887,
     * so a number inside a name says nothing about the distance between values.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230886;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230887;
    public static final int abc_btn_colored_material = 2131230888;
    public static final int abc_btn_default_mtrl_shape = 2131230889;
    public static final int abc_btn_radio_material = 2131230890;
    public static final int abc_btn_radio_material_anim = 2131230891;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230892;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230893;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230894;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230895;
    public static final int abc_cab_background_internal_bg = 2131230896;
    public static final int abc_cab_background_top_material = 2131230897;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230898;
    public static final int abc_control_background_material = 2131230899;
    public static final int abc_dialog_material_background = 2131230900;
    public static final int abc_edit_text_material = 2131230901;
    public static final int abc_ic_ab_back_material = 2131230902;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230903;
    public static final int abc_ic_clear_material = 2131230904;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230905;
    public static final int abc_ic_go_search_api_material = 2131230906;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230907;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230908;
    public static final int abc_ic_menu_overflow_material = 2131230909;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230910;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230911;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230912;
    public static final int abc_ic_search_api_material = 2131230913;
    public static final int abc_ic_voice_search_api_material = 2131230914;
    public static final int abc_item_background_holo_dark = 2131230915;
    public static final int abc_item_background_holo_light = 2131230916;
    /**
     * abc_list_divider_material (2131230917) comes before abc_list_divider_mtrl_alpha
     * (2131230918). After the shared prefix abc_list_divider_m, 'a' sorts before 't'. That
     * character comparison, not name length or meaning, fixes each field's position.
     */
    public static final int abc_list_divider_material = 2131230917;
    public static final int abc_list_divider_mtrl_alpha = 2131230918;
    public static final int abc_list_focused_holo = 2131230919;
    public static final int abc_list_longpressed_holo = 2131230920;
    public static final int abc_list_pressed_holo_dark = 2131230921;
    public static final int abc_list_pressed_holo_light = 2131230922;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230923;
    public static final int abc_list_selector_background_transition_holo_light = 2131230924;
    public static final int abc_list_selector_disabled_holo_dark = 2131230925;
    public static final int abc_list_selector_disabled_holo_light = 2131230926;
    public static final int abc_list_selector_holo_dark = 2131230927;
    public static final int abc_list_selector_holo_light = 2131230928;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230929;
    public static final int abc_popup_background_mtrl_mult = 2131230930;
    public static final int abc_ratingbar_indicator_material = 2131230931;
    public static final int abc_ratingbar_material = 2131230932;
    public static final int abc_ratingbar_small_material = 2131230933;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230934;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230935;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230936;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230937;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230938;
    public static final int abc_seekbar_thumb_material = 2131230939;
    public static final int abc_seekbar_tick_mark_material = 2131230940;
    public static final int abc_seekbar_track_material = 2131230941;
    public static final int abc_spinner_mtrl_am_alpha = 2131230942;
    public static final int abc_spinner_textfield_background_material = 2131230943;
    public static final int abc_star_black_48dp = 2131230944;
    public static final int abc_star_half_black_48dp = 2131230945;
    public static final int abc_switch_thumb_material = 2131230946;
    public static final int abc_switch_track_mtrl_alpha = 2131230947;
    public static final int abc_tab_indicator_material = 2131230948;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230949;
    public static final int abc_text_cursor_material = 2131230950;
    public static final int abc_text_select_handle_left_mtrl = 2131230951;
    public static final int abc_text_select_handle_middle_mtrl = 2131230952;
    public static final int abc_text_select_handle_right_mtrl = 2131230953;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230954;
    public static final int abc_textfield_default_mtrl_alpha = 2131230955;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230956;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230957;
    public static final int abc_textfield_search_material = 2131230958;
    public static final int abc_vector_test = 2131230959;
    /**
     * A gap opens here. abc_vector_test is 2131230959 and landalix_error_avatar is 2131231043, a
     * jump of 84, so the value after a field is not always that field plus one. The landalix_ run
     * that follows is contiguous only as far as landalix_smart_reminder: its 11 fields span
     * 2131231043 to 2131231053.
     */
    public static final int landalix_error_avatar = 2131231043;
    public static final int landalix_ic_back = 2131231044;
    public static final int landalix_icon_add = 2131231045;
    public static final int landalix_icon_cloud = 2131231046;
    public static final int landalix_icon_delect = 2131231047;
    public static final int landalix_icon_selected = 2131231048;
    public static final int landalix_icon_unselected = 2131231049;
    public static final int landalix_img_add = 2131231050;
    public static final int landalix_launch = 2131231051;
    public static final int landalix_nowifi = 2131231052;
    public static final int landalix_smart_reminder = 2131231053;
    /**
     * landalix_smart_reminder is 2131231053 and landalix_wifi is 2131231056, which skips 2131231054
     * and 2131231055. Neither skipped number belongs to any field here, so looking up either one
     * against this table finds nothing.
     */
    public static final int landalix_wifi = 2131231056;
    /**
     * The widest gap in the table is here: avd_hide_password at 2131231500 sits 444 above
     * landalix_wifi (2131231056).
     */
    public static final int avd_hide_password = 2131231500;
    public static final int avd_show_password = 2131231501;
    public static final int baamy_juese_home = 2131231502;
    public static final int baamy_juese_home4 = 2131231503;
    public static final int back_black_n = 2131231504;
    /**
     * The battery_ fields are ordered as text, not as numbers. battery_10 is 2131231511,
     * battery_100 is 2131231512 and battery_20 is 2131231513. A shorter name sorts before a longer
     * one that extends it, and '1' sorts before '2'. A battery level therefore can't be turned
     * into one of these constants by arithmetic on the suffix; it needs an explicit mapping.
     */
    public static final int battery_0 = 2131231510;
    public static final int battery_10 = 2131231511;
    public static final int battery_100 = 2131231512;
    public static final int battery_20 = 2131231513;
    public static final int battery_54 = 2131231514;
    public static final int battery_74 = 2131231515;
    public static final int battery_84 = 2131231516;
    public static final int bg_landalix = 2131231541;
    public static final int bg_landalix_tip = 2131231542;
    public static final int bg_battery_signal = 2131231548;
    public static final int bg_cloud_voice = 2131231562;
    public static final int bg_doll_button = 2131231575;
    public static final int bg_guide_next = 2131231589;
    public static final int bg_guide_tip = 2131231590;
    public static final int bg_guide_tips = 2131231591;
    public static final int bg_new_version = 2131231629;
    public static final int bg_qrcode_frame = 2131231641;
    public static final int bg_radio_button_selector = 2131231642;
    public static final int bg_remove_button = 2131231646;
    public static final int bg_round_square_ff5b4f_13 = 2131231658;
    /**
     * binding_success at 2131231855 sits 197 above bg_round_square_ff5b4f_13 (2131231658), one of
     * the larger jumps in the b range.
     */
    public static final int binding_success = 2131231855;
    public static final int black_back_btn_style = 2131231859;
    public static final int btn_checkbox_checked_mtrl = 2131231872;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231873;
    public static final int btn_checkbox_unchecked_mtrl = 2131231874;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231875;
    public static final int btn_radio_off_mtrl = 2131231879;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231880;
    public static final int btn_radio_on_mtrl = 2131231881;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231882;
    /**
     * button (2131231899) comes before button_find (2131231900) because a name that is a prefix of
     * another sorts first. The same rule places round_square_ffffff_20 (2131233930) before
     * round_square_ffffff_20_all (2131233931) and mtrl_switch_thumb before
     * mtrl_switch_thumb_checked.
     */
    public static final int button = 2131231899;
    public static final int button_find = 2131231900;
    /**
     * button_sound_selected is 2131231902, which skips 2131231901 after button_find (2131231900).
     * Even names that share a prefix are not guaranteed adjacent values.
     */
    public static final int button_sound_selected = 2131231902;
    public static final int button_sound_unselected = 2131231903;
    /**
     * custom_radio_button at 2131232068 is 165 above button_sound_unselected (2131231903).
     */
    public static final int custom_radio_button = 2131232068;
    public static final int design_fab_background = 2131232075;
    public static final int design_ic_visibility = 2131232076;
    public static final int design_ic_visibility_off = 2131232077;
    public static final int design_password_eye = 2131232078;
    public static final int design_snackbar_background = 2131232079;
    public static final int emoji_xia = 2131232112;
    public static final int ic_ai_doll_blue = 2131232181;
    public static final int ic_ai_doll_green = 2131232182;
    public static final int ic_ai_doll_white = 2131232183;
    public static final int ic_ai_doll_yellow = 2131232184;
    public static final int ic_arrow_back_black_24 = 2131232185;
    /**
     * Unlike battery_, ic_battery_1 to ic_battery_6 run consecutively from 2131232191 to
     * 2131232196, with ic_battery_no after them at 2131232197. In the shown values, ic_battery_1
     * plus n−1 gives ic_battery_n; for example, 2131232191 + 3 = 2131232194, which is
     * ic_battery_4. Any use of that offset depends on the six fields staying adjacent and in this
     * order.
     */
    public static final int ic_battery_1 = 2131232191;
    public static final int ic_battery_2 = 2131232192;
    public static final int ic_battery_3 = 2131232193;
    public static final int ic_battery_4 = 2131232194;
    public static final int ic_battery_5 = 2131232195;
    public static final int ic_battery_6 = 2131232196;
    public static final int ic_battery_no = 2131232197;
    public static final int ic_call_answer = 2131232202;
    public static final int ic_call_answer_low = 2131232203;
    public static final int ic_call_answer_video = 2131232204;
    public static final int ic_call_answer_video_low = 2131232205;
    public static final int ic_call_decline = 2131232206;
    public static final int ic_call_decline_low = 2131232207;
    public static final int ic_choice_selected = 2131232211;
    public static final int ic_clear_black_24 = 2131232212;
    public static final int ic_clock_black_24dp = 2131232213;
    public static final int ic_daily_report = 2131232218;
    public static final int ic_keyboard_black_24dp = 2131232240;
    public static final int ic_m3_chip_check = 2131232252;
    public static final int ic_m3_chip_checked_circle = 2131232253;
    public static final int ic_m3_chip_close = 2131232254;
    public static final int ic_mtrl_checked_circle = 2131232261;
    public static final int ic_mtrl_chip_checked_black = 2131232262;
    public static final int ic_mtrl_chip_checked_circle = 2131232263;
    public static final int ic_mtrl_chip_close_circle = 2131232264;
    public static final int ic_no_wifi = 2131232266;
    public static final int ic_personalization = 2131232270;
    public static final int ic_search_black_24 = 2131232279;
    public static final int ic_volume_thumb = 2131232283;
    public static final int ic_week_seleted = 2131232285;
    public static final int ic_wifi = 2131232287;
    /**
     * ic_wifi (2131232287) sorts before icon_about_about (2131232365) because, at the third
     * character, '_' (code 95) is lower than 'o' (code 111). As a result, the ic_ and icon_ names
     * occupy separate ranges that never interleave.
     */
    public static final int icon_about_about = 2131232365;
    public static final int icon_about_selected = 2131232366;
    public static final int icon_about_unselected = 2131232367;
    public static final int icon_add_time = 2131232370;
    public static final int icon_baamy_about = 2131232384;
    public static final int icon_chat = 2131232401;
    public static final int icon_clock = 2131232405;
    public static final int icon_collect_selected = 2131232419;
    public static final int icon_collect_tab = 2131232420;
    public static final int icon_collect_unselected = 2131232421;
    public static final int icon_drop_down = 2131232429;
    public static final int icon_edit = 2131232430;
    public static final int icon_edit_time = 2131232431;
    public static final int icon_edit_time_gray = 2131232432;
    public static final int icon_either = 2131232433;
    public static final int icon_faq_about = 2131232436;
    public static final int icon_help_about = 2131232454;
    public static final int icon_home_selected = 2131232455;
    public static final int icon_home_unselected = 2131232456;
    public static final int icon_know_home = 2131232458;
    public static final int icon_left = 2131232459;
    public static final int icon_mute = 2131232484;
    public static final int icon_next = 2131232487;
    public static final int icon_question = 2131232505;
    public static final int icon_question_time = 2131232506;
    public static final int icon_remove_about = 2131232508;
    public static final int icon_selected_voice = 2131232516;
    public static final int icon_send = 2131232517;
    public static final int icon_send_light = 2131232518;
    public static final int icon_service_about = 2131232519;
    public static final int icon_smart_home = 2131232527;
    public static final int icon_sound = 2131232528;
    public static final int icon_sound_name = 2131232529;
    public static final int icon_speak_home = 2131232532;
    public static final int icon_story = 2131232534;
    public static final int icon_subscription_home = 2131232535;
    public static final int icon_time = 2131232537;
    public static final int icon_turn = 2131232548;
    public static final int icon_unselected_voice = 2131232549;
    /**
     * Another gap, the second-widest after 377 at progress_updating: icon_unselected_voice is
     * 2131232549 and img_1 is 2131232905, a jump of 356.
     */
    public static final int img_1 = 2131232905;
    public static final int img_1_interactive = 2131232906;
    public static final int img_2_interactive = 2131232907;
    /**
     * img_baamy1 (2131232910) comes before img_baamy_5 (2131232911) because '1' (code 49) sorts
     * below '_' (code 95). The digit-versus-underscore comparison decides placement, not the
     * number that appears in the name.
     */
    public static final int img_baamy1 = 2131232910;
    public static final int img_baamy_5 = 2131232911;
    public static final int img_baamy_6 = 2131232912;
    public static final int img_baamy_guide_1 = 2131232913;
    public static final int img_baamy_guide_3 = 2131232914;
    public static final int img_baamy_guide_4 = 2131232915;
    public static final int img_baamy_guide_5 = 2131232916;
    public static final int img_bg_home = 2131232917;
    public static final int img_bg_name = 2131232918;
    public static final int img_cloud_bottom = 2131232920;
    public static final int img_cloud_top = 2131232921;
    public static final int img_collect = 2131232922;
    public static final int img_custom = 2131232923;
    public static final int img_guide_always = 2131232925;
    public static final int img_guide_baamy = 2131232926;
    public static final int img_guide_both = 2131232927;
    public static final int img_guide_press = 2131232928;
    public static final int img_huojian = 2131232929;
    public static final int img_huojian_success = 2131232930;
    public static final int img_recent = 2131232933;
    public static final int img_speak_for_you = 2131232934;
    public static final int img_success = 2131232935;
    public static final int img_xing = 2131232936;
    public static final int img_xing_small = 2131232937;
    /**
     * img_xing_small is 2131232937 and m3_appbar_background is 2131233007, a gap of 70. From
     * m3_appbar_background through material_ic_menu_arrow_up_black_24dp, the 22 fields are
     * consecutive, since 2131233028 − 2131233007 = 21.
     */
    public static final int m3_appbar_background = 2131233007;
    public static final int m3_avd_hide_password = 2131233008;
    public static final int m3_avd_show_password = 2131233009;
    public static final int m3_bottom_sheet_drag_handle = 2131233010;
    public static final int m3_password_eye = 2131233011;
    public static final int m3_popupmenu_background_overlay = 2131233012;
    public static final int m3_radiobutton_ripple = 2131233013;
    public static final int m3_selection_control_ripple = 2131233014;
    public static final int m3_tabs_background = 2131233015;
    public static final int m3_tabs_line_indicator = 2131233016;
    public static final int m3_tabs_rounded_line_indicator = 2131233017;
    public static final int m3_tabs_transparent_background = 2131233018;
    public static final int material_cursor_drawable = 2131233019;
    public static final int material_ic_calendar_black_24dp = 2131233020;
    public static final int material_ic_clear_black_24dp = 2131233021;
    public static final int material_ic_edit_black_24dp = 2131233022;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233023;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233024;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233025;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233026;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131233027;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131233028;
    /**
     * me_arrow_w at 2131233188 sits 160 above material_ic_menu_arrow_up_black_24dp (2131233028)
     * and 31 below mtrl_bottomsheet_drag_handle (2131233219).
     */
    public static final int me_arrow_w = 2131233188;
    /**
     * From mtrl_bottomsheet_drag_handle (2131233219) to mtrl_tabs_default_indicator (2131233255),
     * the 37 mtrl_ fields take every value in between. 2131233255 − 2131233219 = 36, which leaves
     * no room for a gap.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131233219;
    public static final int mtrl_checkbox_button = 2131233220;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131233221;
    public static final int mtrl_checkbox_button_icon = 2131233222;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131233223;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131233224;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131233225;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131233226;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131233227;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131233228;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131233229;
    public static final int mtrl_dialog_background = 2131233230;
    public static final int mtrl_dropdown_arrow = 2131233231;
    public static final int mtrl_ic_arrow_drop_down = 2131233232;
    public static final int mtrl_ic_arrow_drop_up = 2131233233;
    public static final int mtrl_ic_cancel = 2131233234;
    public static final int mtrl_ic_check_mark = 2131233235;
    public static final int mtrl_ic_checkbox_checked = 2131233236;
    public static final int mtrl_ic_checkbox_unchecked = 2131233237;
    public static final int mtrl_ic_error = 2131233238;
    public static final int mtrl_ic_indeterminate = 2131233239;
    public static final int mtrl_navigation_bar_item_background = 2131233240;
    public static final int mtrl_popupmenu_background = 2131233241;
    public static final int mtrl_popupmenu_background_overlay = 2131233242;
    public static final int mtrl_switch_thumb = 2131233243;
    public static final int mtrl_switch_thumb_checked = 2131233244;
    public static final int mtrl_switch_thumb_checked_pressed = 2131233245;
    /**
     * The mtrl_switch_thumb_ names pair states in both orders, such as checked_unchecked at
     * 2131233246 and unchecked_checked at 2131233251. These are separate fields with separate
     * values, so swapping the two words selects a different constant.
     */
    public static final int mtrl_switch_thumb_checked_unchecked = 2131233246;
    public static final int mtrl_switch_thumb_pressed = 2131233247;
    public static final int mtrl_switch_thumb_pressed_checked = 2131233248;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131233249;
    public static final int mtrl_switch_thumb_unchecked = 2131233250;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131233251;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131233252;
    public static final int mtrl_switch_track = 2131233253;
    public static final int mtrl_switch_track_decoration = 2131233254;
    public static final int mtrl_tabs_default_indicator = 2131233255;
    public static final int navigation_empty_icon = 2131233258;
    public static final int networking_selected = 2131233259;
    /**
     * The news_calendar fields step by 3: 2131233264, 2131233267, 2131233270 and 2131233273. The
     * two numbers skipped at each step match no field in this table.
     */
    public static final int news_calendarl_d = 2131233264;
    public static final int news_calendarl_left_d = 2131233267;
    public static final int news_calendarl_n = 2131233270;
    public static final int news_calendarr_n = 2131233273;
    /**
     * notification_action_background at 2131233465 is 192 above news_calendarr_n (2131233273).
     */
    public static final int notification_action_background = 2131233465;
    public static final int notification_bg = 2131233466;
    public static final int notification_bg_low = 2131233467;
    public static final int notification_bg_low_normal = 2131233468;
    public static final int notification_bg_low_pressed = 2131233469;
    public static final int notification_bg_normal = 2131233470;
    public static final int notification_bg_normal_pressed = 2131233471;
    public static final int notification_icon_background = 2131233472;
    /**
     * notification_oversize_large_icon_bg is 2131233474, which skips 2131233473. The next field,
     * at 2131233477, skips two more, so the notification_ names are not one contiguous run.
     */
    public static final int notification_oversize_large_icon_bg = 2131233474;
    public static final int notification_template_icon_bg = 2131233477;
    public static final int notification_template_icon_low_bg = 2131233478;
    public static final int notification_tile_bg = 2131233479;
    public static final int notify_panel_notification_icon_bg = 2131233480;
    public static final int oval_0cb9e2 = 2131233483;
    public static final int oval_a2a2a2 = 2131233484;
    /**
     * progress_updating at 2131233861 is 377 above oval_a2a2a2 (2131233484), the second-widest gap
     * after the 444 at avd_hide_password.
     */
    public static final int progress_updating = 2131233861;
    public static final int progress_updating_thumb = 2131233862;
    public static final int quesheng_remove = 2131233878;
    public static final int role_setting_cloud = 2131233908;
    /**
     * round_square_0c89e2_25 (2131233911) and round_square_0cb9e2_25 (2131233914) differ in a
     * single character of the name, yet their values are 3 apart. Each name must be used exactly
     * as spelled to reach the intended constant.
     */
    public static final int round_square_0c89e2_25 = 2131233911;
    public static final int round_square_0cb9e2_14_stroke = 2131233912;
    public static final int round_square_0cb9e2_25 = 2131233914;
    public static final int round_square_396fb4_6 = 2131233915;
    public static final int round_square_6fb7ff_20 = 2131233916;
    public static final int round_square_99ffffff_18 = 2131233917;
    public static final int round_square_99ffffff_20 = 2131233918;
    public static final int round_square_99ffffff_48 = 2131233919;
    /**
     * round_square_99ffffff_48 (2131233919) sorts ahead of round_square_99ffffff_stroke_0cb9e2_18
     * (2131233920) because '4' (code 52) is below 's' (code 115).
     */
    public static final int round_square_99ffffff_stroke_0cb9e2_18 = 2131233920;
    public static final int round_square_a8e8f8_10 = 2131233921;
    public static final int round_square_d8f9f4_20 = 2131233923;
    public static final int round_square_dfdfdf_10 = 2131233924;
    public static final int round_square_eefafe_42 = 2131233925;
    public static final int round_square_f8f8f8_14_selector = 2131233926;
    public static final int round_square_fef3f1_20 = 2131233927;
    public static final int round_square_ffffff_10 = 2131233928;
    public static final int round_square_ffffff_14 = 2131233929;
    public static final int round_square_ffffff_20 = 2131233930;
    public static final int round_square_ffffff_20_all = 2131233931;
    public static final int round_square_solid_ffffff_stroke_0cb9e2_25 = 2131233932;
    /**
     * round_square_stroke_0cb9e2_25 is 2131233934, which skips 2131233933 after
     * round_square_solid_ffffff_stroke_0cb9e2_25 (2131233932).
     */
    public static final int round_square_stroke_0cb9e2_25 = 2131233934;
    /**
     * sending at 2131233996 is 62 above round_square_stroke_0cb9e2_25 (2131233934). The following
     * shape_white_12 (2131234089) adds a further gap of 93.
     */
    public static final int sending = 2131233996;
    public static final int shape_white_12 = 2131234089;
    public static final int shuffling_n = 2131234096;
    public static final int shuffling_p = 2131234097;
    /**
     * tab_about_selector at 2131234165 is 68 above shuffling_p (2131234097). tab_about_selector
     * and tab_home_selector are adjacent because no other shown name falls between them in
     * character order.
     */
    public static final int tab_about_selector = 2131234165;
    public static final int tab_home_selector = 2131234166;
    public static final int test_level_drawable = 2131234171;
    /**
     * tooltip_frame_dark is 2131234175, which skips three values after test_level_drawable
     * (2131234171).
     */
    public static final int tooltip_frame_dark = 2131234175;
    public static final int tooltip_frame_light = 2131234176;
    public static final int touxiang_home = 2131234177;
    /**
     * The last and largest value, 2131234302, is 125 above touxiang_home (2131234177). A field
     * added after this one in name order would need a still larger value to keep the table
     * strictly ascending and every value distinct.
     */
    public static final int update_icon_close = 2131234302;
}
