/*
 * Maps each drawable resource name to the int ID that Android uses to resolve that drawable at run
 * time, with one public static final field per resource. The class has no methods and no instance
 * state. A caller reads a field and passes its value to an API that takes a drawable resource ID.
 * All 387 values share the high half 0x7f08 and rise strictly from the first field to the last, so
 * no two names share an ID. Every field is a compile-time constant, so javac copies its value into
 * each class that reads it, and a changed ID reaches a reader only when that reader is recompiled.
 */
package com.bradevio.landalix.setting;

/**
 * The class is declared final and holds only static constants, so it is read through the class
 * name and never needs an instance. Because each field is a constant expression, any of them can
 * also serve as a case label in a switch.
 */
public final class R$drawable {
  /**
   * In Android's resource ID layout, 0x7f0800a1 has 0x7f in the top byte, 0x08 in the next byte
   * and entry index 0x00a1 (161) in the low 16 bits. The abc_ fields from here through
   * abc_vector_test raise that entry by exactly one each, from 0x00a1 to 0x00ef: 79 IDs for 79
   * fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800a1;
  
  public static final int abc_action_bar_item_background_material = 0x7f0800a2;
  
  public static final int abc_btn_borderless_material = 0x7f0800a3;
  
  public static final int abc_btn_check_material = 0x7f0800a4;
  
  public static final int abc_btn_check_material_anim = 0x7f0800a5;
  
  /**
   * The digits at the end of a name play no part in its ID. abc_btn_check_to_on_mtrl_000 holds
   * 0x7f0800a6, and abc_btn_check_to_on_mtrl_015 holds the very next value, 0x7f0800a7, so neither
   * suffix can be turned into an ID by arithmetic.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800a6;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800a7;
  
  public static final int abc_btn_colored_material = 0x7f0800a8;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f0800a9;
  
  public static final int abc_btn_radio_material = 0x7f0800aa;
  
  public static final int abc_btn_radio_material_anim = 0x7f0800ab;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800ac;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800ad;
  
  /**
   * The same holds for the two abc_btn_switch_to_on_mtrl fields. The suffixes 00001 and 00012 sit
   * on adjacent IDs 0x7f0800ae and 0x7f0800af.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800ae;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800af;
  
  public static final int abc_cab_background_internal_bg = 0x7f0800b0;
  
  public static final int abc_cab_background_top_material = 0x7f0800b1;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800b2;
  
  public static final int abc_control_background_material = 0x7f0800b3;
  
  public static final int abc_dialog_material_background = 0x7f0800b4;
  
  public static final int abc_edit_text_material = 0x7f0800b5;
  
  public static final int abc_ic_ab_back_material = 0x7f0800b6;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800b7;
  
  public static final int abc_ic_clear_material = 0x7f0800b8;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800b9;
  
  public static final int abc_ic_go_search_api_material = 0x7f0800ba;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800bb;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800bc;
  
  public static final int abc_ic_menu_overflow_material = 0x7f0800bd;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800be;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800bf;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800c0;
  
  public static final int abc_ic_search_api_material = 0x7f0800c1;
  
  public static final int abc_ic_voice_search_api_material = 0x7f0800c2;
  
  /**
   * Each _holo_dark and _holo_light pair in this stretch sits on consecutive IDs with dark first,
   * for example 0x7f0800c3 and 0x7f0800c4. They are still separate constants, so code should name
   * each one rather than add 1 to the dark ID.
   */
  public static final int abc_item_background_holo_dark = 0x7f0800c3;
  
  public static final int abc_item_background_holo_light = 0x7f0800c4;
  
  public static final int abc_list_divider_material = 0x7f0800c5;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f0800c6;
  
  public static final int abc_list_focused_holo = 0x7f0800c7;
  
  public static final int abc_list_longpressed_holo = 0x7f0800c8;
  
  public static final int abc_list_pressed_holo_dark = 0x7f0800c9;
  
  public static final int abc_list_pressed_holo_light = 0x7f0800ca;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800cb;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800cc;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800cd;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f0800ce;
  
  public static final int abc_list_selector_holo_dark = 0x7f0800cf;
  
  public static final int abc_list_selector_holo_light = 0x7f0800d0;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800d1;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f0800d2;
  
  public static final int abc_ratingbar_indicator_material = 0x7f0800d3;
  
  public static final int abc_ratingbar_material = 0x7f0800d4;
  
  public static final int abc_ratingbar_small_material = 0x7f0800d5;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800d6;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800d7;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800d8;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800d9;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800da;
  
  public static final int abc_seekbar_thumb_material = 0x7f0800db;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f0800dc;
  
  public static final int abc_seekbar_track_material = 0x7f0800dd;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800de;
  
  public static final int abc_spinner_textfield_background_material = 0x7f0800df;
  
  public static final int abc_star_black_48dp = 0x7f0800e0;
  
  public static final int abc_star_half_black_48dp = 0x7f0800e1;
  
  public static final int abc_switch_thumb_material = 0x7f0800e2;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f0800e3;
  
  public static final int abc_tab_indicator_material = 0x7f0800e4;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800e5;
  
  public static final int abc_text_cursor_material = 0x7f0800e6;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f0800e7;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800e8;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f0800e9;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800ea;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800eb;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800ec;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800ed;
  
  public static final int abc_textfield_search_material = 0x7f0800ee;
  
  /**
   * abc_vector_test holds 0x7f0800ef, the top of the unbroken abc_ run. The next field jumps well
   * past it.
   */
  public static final int abc_vector_test = 0x7f0800ef;
  
  /**
   * The ID sequence is not contiguous: 0x7f080143 minus 0x7f0800ef is 0x54, or 84, so an ID cannot
   * be found by adding a fixed offset to its neighbour in this class. The landalix_ fields then
   * run without a break from 0x7f080143 to 0x7f080150, 14 IDs for 14 fields.
   */
  public static final int landalix_error_avatar = 0x7f080143;
  
  public static final int landalix_ic_back = 0x7f080144;
  
  public static final int landalix_icon_add = 0x7f080145;
  
  public static final int landalix_icon_cloud = 0x7f080146;
  
  public static final int landalix_icon_delect = 0x7f080147;
  
  public static final int landalix_icon_selected = 0x7f080148;
  
  public static final int landalix_icon_unselected = 0x7f080149;
  
  public static final int landalix_img_add = 0x7f08014a;
  
  public static final int landalix_launch = 0x7f08014b;
  
  public static final int landalix_nowifi = 0x7f08014c;
  
  public static final int landalix_smart_reminder = 0x7f08014d;
  
  public static final int landalix_switch_thumb_bg_selector = 0x7f08014e;
  
  public static final int landalix_switch_track_bg_selector = 0x7f08014f;
  
  public static final int landalix_wifi = 0x7f080150;
  
  /**
   * Here the values jump again, from 0x7f080150 to 0x7f08030c, a step of 0x1bc (444).
   * avd_hide_password and avd_show_password then take the consecutive entries 0x030c and 0x030d.
   */
  public static final int avd_hide_password = 0x7f08030c;
  
  public static final int avd_show_password = 0x7f08030d;
  
  public static final int baamy_juese_home = 0x7f08030e;
  
  public static final int baamy_juese_home4 = 0x7f08030f;
  
  public static final int back_black_n = 0x7f080310;
  
  /**
   * The battery_ fields follow string order, not numeric order. battery_10 is 0x7f080317,
   * battery_100 is 0x7f080318 and battery_20 is 0x7f080319, so a percentage cannot be mapped to an
   * ID by arithmetic. A caller choosing among them has to name each field, for example in a switch
   * or an if chain on the level.
   */
  public static final int battery_0 = 0x7f080316;
  
  public static final int battery_10 = 0x7f080317;
  
  public static final int battery_100 = 0x7f080318;
  
  public static final int battery_20 = 0x7f080319;
  
  public static final int battery_54 = 0x7f08031a;
  
  public static final int battery_74 = 0x7f08031b;
  
  public static final int battery_84 = 0x7f08031c;
  
  /**
   * The bg_ fields are not contiguous. bg_landalix_tip at 0x7f080336 is followed by bg_arrow_up at
   * 0x7f08033b, a step of 5, and bg_cloud_voice later jumps from 0x7f08033c to 0x7f08034a.
   */
  public static final int bg_landalix = 0x7f080335;
  
  public static final int bg_landalix_tip = 0x7f080336;
  
  public static final int bg_arrow_up = 0x7f08033b;
  
  public static final int bg_battery_signal = 0x7f08033c;
  
  public static final int bg_cloud_voice = 0x7f08034a;
  
  public static final int bg_common_edit = 0x7f08034b;
  
  public static final int bg_dark_toast = 0x7f08034d;
  
  public static final int bg_doll_button = 0x7f080357;
  
  public static final int bg_guide_next = 0x7f080365;
  
  public static final int bg_guide_tip = 0x7f080366;
  
  public static final int bg_guide_tips = 0x7f080367;
  
  public static final int bg_light_toast = 0x7f080371;
  
  public static final int bg_new_version = 0x7f08038d;
  
  public static final int bg_qrcode_frame = 0x7f080399;
  
  public static final int bg_radio_button_selector = 0x7f08039a;
  
  public static final int bg_remove_button = 0x7f08039e;
  
  public static final int bg_round_square_ff5b4f_13 = 0x7f0803aa;
  
  public static final int bg_tip_bubble = 0x7f0803d5;
  
  public static final int binding_success = 0x7f08046f;
  
  public static final int black_back_btn_style = 0x7f080473;
  
  /**
   * The four checkbox fields fill 0x7f080480 to 0x7f080483 without a gap. The radio fields resume
   * three entries later and fill 0x7f080487 to 0x7f08048a.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080480;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080481;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080482;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080483;
  
  public static final int btn_radio_off_mtrl = 0x7f080487;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080488;
  
  public static final int btn_radio_on_mtrl = 0x7f080489;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08048a;
  
  /**
   * This value is a plain int like every field here. The compiler therefore does not stop it from
   * being passed where a different kind of resource ID is expected.
   */
  public static final int button = 0x7f08049b;
  
  public static final int button_find = 0x7f08049c;
  
  public static final int button_sound_selected = 0x7f08049e;
  
  public static final int button_sound_unselected = 0x7f08049f;
  
  public static final int calendar_left_arrow = 0x7f0804a7;
  
  public static final int calendar_right_arrow = 0x7f0804aa;
  
  public static final int common_btn_cancel_bg = 0x7f0804f1;
  
  public static final int common_btn_confirm_bg = 0x7f0804f7;
  
  public static final int common_dialog_bg = 0x7f080500;
  
  public static final int custom_radio_button = 0x7f080544;
  
  public static final int cv_bg_material = 0x7f080545;
  
  public static final int design_fab_background = 0x7f08054b;
  
  public static final int design_ic_visibility = 0x7f08054c;
  
  public static final int design_ic_visibility_off = 0x7f08054d;
  
  public static final int design_password_eye = 0x7f08054e;
  
  public static final int design_snackbar_background = 0x7f08054f;
  
  public static final int emoji_xia = 0x7f080570;
  
  public static final int holder_ring_n = 0x7f08058b;
  
  public static final int ic_ai_doll_blue = 0x7f0805b5;
  
  public static final int ic_ai_doll_green = 0x7f0805b6;
  
  public static final int ic_ai_doll_white = 0x7f0805b7;
  
  public static final int ic_ai_doll_yellow = 0x7f0805b8;
  
  public static final int ic_arrow_back_black_24 = 0x7f0805b9;
  
  /**
   * ic_battery_1 through ic_battery_6 are contiguous, from 0x7f0805bf to 0x7f0805c4, so in these
   * values level n sits at 0x7f0805be plus n; level 3, for example, is 0x7f0805c1. ic_battery_no
   * follows at 0x7f0805c5. That sum holds only for the values written here, whereas referring to
   * the field by name keeps working when the values change.
   */
  public static final int ic_battery_1 = 0x7f0805bf;
  
  public static final int ic_battery_2 = 0x7f0805c0;
  
  public static final int ic_battery_3 = 0x7f0805c1;
  
  public static final int ic_battery_4 = 0x7f0805c2;
  
  public static final int ic_battery_5 = 0x7f0805c3;
  
  public static final int ic_battery_6 = 0x7f0805c4;
  
  public static final int ic_battery_no = 0x7f0805c5;
  
  /**
   * The six ic_call_ fields run unbroken from 0x7f0805ca to 0x7f0805cf, alternating a field with
   * its _low partner. answer is followed by answer_low, then answer_video and answer_video_low,
   * then decline and decline_low.
   */
  public static final int ic_call_answer = 0x7f0805ca;
  
  public static final int ic_call_answer_low = 0x7f0805cb;
  
  public static final int ic_call_answer_video = 0x7f0805cc;
  
  public static final int ic_call_answer_video_low = 0x7f0805cd;
  
  public static final int ic_call_decline = 0x7f0805ce;
  
  public static final int ic_call_decline_low = 0x7f0805cf;
  
  public static final int ic_choice_selected = 0x7f0805d3;
  
  public static final int ic_clear_black_24 = 0x7f0805d4;
  
  public static final int ic_clock_black_24dp = 0x7f0805d5;
  
  public static final int ic_daily_report = 0x7f0805da;
  
  public static final int ic_keyboard_black_24dp = 0x7f0805f0;
  
  /**
   * The three ic_m3_chip_ fields fill 0x7f0805fc to 0x7f0805fe. The ic_mtrl_ fields start six
   * entries later, at 0x7f080605, so the two families are not one block.
   */
  public static final int ic_m3_chip_check = 0x7f0805fc;
  
  public static final int ic_m3_chip_checked_circle = 0x7f0805fd;
  
  public static final int ic_m3_chip_close = 0x7f0805fe;
  
  public static final int ic_mtrl_checked_circle = 0x7f080605;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080606;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080607;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080608;
  
  public static final int ic_no_wifi = 0x7f08060a;
  
  public static final int ic_personalization = 0x7f08060e;
  
  public static final int ic_search_black_24 = 0x7f080617;
  
  public static final int ic_volume_thumb = 0x7f08061b;
  
  public static final int ic_week_seleted = 0x7f08061d;
  
  public static final int ic_wifi = 0x7f08061f;
  
  /**
   * icon_about_about, icon_about_selected and icon_about_unselected take three consecutive IDs,
   * 0x7f08066d to 0x7f08066f.
   */
  public static final int icon_about_about = 0x7f08066d;
  
  public static final int icon_about_selected = 0x7f08066e;
  
  public static final int icon_about_unselected = 0x7f08066f;
  
  public static final int icon_add_time = 0x7f080672;
  
  public static final int icon_baamy_about = 0x7f080680;
  
  public static final int icon_chat = 0x7f080691;
  
  public static final int icon_clock = 0x7f080695;
  
  /**
   * Selected and unselected partners are not a fixed distance apart. Here icon_collect_tab at
   * 0x7f0806a4 sits between icon_collect_selected (0x7f0806a3) and icon_collect_unselected
   * (0x7f0806a5), a gap of 2, while the icon_about pair above differs by 1.
   */
  public static final int icon_collect_selected = 0x7f0806a3;
  
  public static final int icon_collect_tab = 0x7f0806a4;
  
  public static final int icon_collect_unselected = 0x7f0806a5;
  
  public static final int icon_drop_down = 0x7f0806ad;
  
  public static final int icon_edit = 0x7f0806ae;
  
  public static final int icon_edit_time = 0x7f0806af;
  
  public static final int icon_edit_time_gray = 0x7f0806b0;
  
  public static final int icon_either = 0x7f0806b1;
  
  public static final int icon_faq_about = 0x7f0806b4;
  
  public static final int icon_help_about = 0x7f0806c6;
  
  /**
   * icon_home_selected and icon_home_unselected sit on adjacent IDs 0x7f0806c7 and 0x7f0806c8.
   */
  public static final int icon_home_selected = 0x7f0806c7;
  
  public static final int icon_home_unselected = 0x7f0806c8;
  
  public static final int icon_know_home = 0x7f0806ca;
  
  public static final int icon_left = 0x7f0806cb;
  
  public static final int icon_mute = 0x7f0806e4;
  
  public static final int icon_next = 0x7f0806e7;
  
  public static final int icon_question = 0x7f0806f9;
  
  public static final int icon_question_time = 0x7f0806fa;
  
  public static final int icon_remove_about = 0x7f0806fc;
  
  public static final int icon_selected_voice = 0x7f080704;
  
  public static final int icon_send = 0x7f080705;
  
  public static final int icon_send_light = 0x7f080706;
  
  public static final int icon_service_about = 0x7f080707;
  
  public static final int icon_smart_home = 0x7f08070f;
  
  public static final int icon_sound = 0x7f080710;
  
  public static final int icon_sound_name = 0x7f080711;
  
  public static final int icon_speak_home = 0x7f080714;
  
  public static final int icon_story = 0x7f080716;
  
  public static final int icon_subscription_home = 0x7f080717;
  
  public static final int icon_time = 0x7f080719;
  
  public static final int icon_turn = 0x7f080724;
  
  public static final int icon_unselected_voice = 0x7f080725;
  
  /**
   * img_1 jumps from the previous value 0x7f080725 to 0x7f080889, a step of 0x164 (356).
   */
  public static final int img_1 = 0x7f080889;
  
  public static final int img_1_interactive = 0x7f08088a;
  
  public static final int img_2_interactive = 0x7f08088b;
  
  public static final int img_baamy1 = 0x7f08088e;
  
  public static final int img_baamy_5 = 0x7f08088f;
  
  public static final int img_baamy_6 = 0x7f080890;
  
  /**
   * img_baamy_guide_1, _3, _4 and _5 take the consecutive IDs 0x7f080891 to 0x7f080894, even
   * though the names skip 2. The digit at the end therefore is not an offset from the first guide
   * field.
   */
  public static final int img_baamy_guide_1 = 0x7f080891;
  
  public static final int img_baamy_guide_3 = 0x7f080892;
  
  public static final int img_baamy_guide_4 = 0x7f080893;
  
  public static final int img_baamy_guide_5 = 0x7f080894;
  
  public static final int img_bg_home = 0x7f080895;
  
  public static final int img_bg_name = 0x7f080896;
  
  public static final int img_cloud_bottom = 0x7f080898;
  
  public static final int img_cloud_top = 0x7f080899;
  
  public static final int img_collect = 0x7f08089a;
  
  public static final int img_custom = 0x7f08089b;
  
  public static final int img_guide_always = 0x7f08089d;
  
  public static final int img_guide_baamy = 0x7f08089e;
  
  public static final int img_guide_both = 0x7f08089f;
  
  public static final int img_guide_press = 0x7f0808a0;
  
  public static final int img_huojian = 0x7f0808a1;
  
  public static final int img_huojian_success = 0x7f0808a2;
  
  public static final int img_recent = 0x7f0808a5;
  
  public static final int img_speak_for_you = 0x7f0808a6;
  
  public static final int img_success = 0x7f0808a7;
  
  public static final int img_xing = 0x7f0808a8;
  
  public static final int img_xing_small = 0x7f0808a9;
  
  public static final int loading_anim_large = 0x7f0808d2;
  
  /**
   * The loading_l_ frames are ordered as strings. loading_l_1 is 0x7f0808d3, loading_l_10 to
   * loading_l_12 are 0x7f0808d4 to 0x7f0808d6, and loading_l_2 to loading_l_9 are 0x7f0808d7 to
   * 0x7f0808de. A frame list built by counting up from loading_l_1 would therefore run 1, 10, 11,
   * 12, 2, and so on, so frames must be picked by name.
   */
  public static final int loading_l_1 = 0x7f0808d3;
  
  public static final int loading_l_10 = 0x7f0808d4;
  
  public static final int loading_l_11 = 0x7f0808d5;
  
  public static final int loading_l_12 = 0x7f0808d6;
  
  public static final int loading_l_2 = 0x7f0808d7;
  
  public static final int loading_l_3 = 0x7f0808d8;
  
  public static final int loading_l_4 = 0x7f0808d9;
  
  public static final int loading_l_5 = 0x7f0808da;
  
  public static final int loading_l_6 = 0x7f0808db;
  
  public static final int loading_l_7 = 0x7f0808dc;
  
  public static final int loading_l_8 = 0x7f0808dd;
  
  public static final int loading_l_9 = 0x7f0808de;
  
  public static final int loading_pb_anim = 0x7f0808df;
  
  /**
   * The m3_ fields (0x7f0808ef to 0x7f0808fa) and the material_ fields that follow (to 0x7f080904)
   * form one unbroken stretch of 22 IDs across two prefixes.
   */
  public static final int m3_appbar_background = 0x7f0808ef;
  
  public static final int m3_avd_hide_password = 0x7f0808f0;
  
  public static final int m3_avd_show_password = 0x7f0808f1;
  
  public static final int m3_bottom_sheet_drag_handle = 0x7f0808f2;
  
  public static final int m3_password_eye = 0x7f0808f3;
  
  public static final int m3_popupmenu_background_overlay = 0x7f0808f4;
  
  public static final int m3_radiobutton_ripple = 0x7f0808f5;
  
  public static final int m3_selection_control_ripple = 0x7f0808f6;
  
  public static final int m3_tabs_background = 0x7f0808f7;
  
  public static final int m3_tabs_line_indicator = 0x7f0808f8;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f0808f9;
  
  public static final int m3_tabs_transparent_background = 0x7f0808fa;
  
  public static final int material_cursor_drawable = 0x7f0808fb;
  
  public static final int material_ic_calendar_black_24dp = 0x7f0808fc;
  
  public static final int material_ic_clear_black_24dp = 0x7f0808fd;
  
  public static final int material_ic_edit_black_24dp = 0x7f0808fe;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0808ff;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080900;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080901;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080902;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080903;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080904;
  
  /**
   * me_arrow_w stands alone, at 0x7f0809a4, 0xa0 (160) past the last material_ value.
   */
  public static final int me_arrow_w = 0x7f0809a4;
  
  /**
   * The mtrl_ fields from here through mtrl_tabs_default_indicator run without a gap, from
   * 0x7f0809c3 to 0x7f0809e7: 37 IDs for 37 fields.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0809c3;
  
  public static final int mtrl_checkbox_button = 0x7f0809c4;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0809c5;
  
  public static final int mtrl_checkbox_button_icon = 0x7f0809c6;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0809c7;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0809c8;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0809c9;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0809ca;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0809cb;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0809cc;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0809cd;
  
  public static final int mtrl_dialog_background = 0x7f0809ce;
  
  public static final int mtrl_dropdown_arrow = 0x7f0809cf;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0809d0;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0809d1;
  
  public static final int mtrl_ic_cancel = 0x7f0809d2;
  
  public static final int mtrl_ic_check_mark = 0x7f0809d3;
  
  public static final int mtrl_ic_checkbox_checked = 0x7f0809d4;
  
  public static final int mtrl_ic_checkbox_unchecked = 0x7f0809d5;
  
  public static final int mtrl_ic_error = 0x7f0809d6;
  
  public static final int mtrl_ic_indeterminate = 0x7f0809d7;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f0809d8;
  
  public static final int mtrl_popupmenu_background = 0x7f0809d9;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f0809da;
  
  /**
   * The mtrl_switch_thumb names combine states in different orders, and each order is its own
   * field with its own ID. For example, _checked_unchecked is 0x7f0809de and _unchecked_checked is
   * 0x7f0809e3.
   */
  public static final int mtrl_switch_thumb = 0x7f0809db;
  
  public static final int mtrl_switch_thumb_checked = 0x7f0809dc;
  
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0809dd;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0809de;
  
  public static final int mtrl_switch_thumb_pressed = 0x7f0809df;
  
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0809e0;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0809e1;
  
  public static final int mtrl_switch_thumb_unchecked = 0x7f0809e2;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0809e3;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0809e4;
  
  public static final int mtrl_switch_track = 0x7f0809e5;
  
  public static final int mtrl_switch_track_decoration = 0x7f0809e6;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0809e7;
  
  public static final int navigation_empty_icon = 0x7f0809ea;
  
  public static final int networking_selected = 0x7f0809eb;
  
  /**
   * The four news_calendar fields step by 3 each: 0x7f0809f0, 0x7f0809f3, 0x7f0809f6 and
   * 0x7f0809f9.
   */
  public static final int news_calendarl_d = 0x7f0809f0;
  
  public static final int news_calendarl_left_d = 0x7f0809f3;
  
  public static final int news_calendarl_n = 0x7f0809f6;
  
  public static final int news_calendarr_n = 0x7f0809f9;
  
  /**
   * The notification_ fields fill 0x7f080ab9 to 0x7f080ac0 without a gap.
   * notification_oversize_large_icon_bg then sits alone at 0x7f080ac2, and the last four resume at
   * 0x7f080ac5.
   */
  public static final int notification_action_background = 0x7f080ab9;
  
  public static final int notification_bg = 0x7f080aba;
  
  public static final int notification_bg_low = 0x7f080abb;
  
  public static final int notification_bg_low_normal = 0x7f080abc;
  
  public static final int notification_bg_low_pressed = 0x7f080abd;
  
  public static final int notification_bg_normal = 0x7f080abe;
  
  public static final int notification_bg_normal_pressed = 0x7f080abf;
  
  public static final int notification_icon_background = 0x7f080ac0;
  
  public static final int notification_oversize_large_icon_bg = 0x7f080ac2;
  
  public static final int notification_template_icon_bg = 0x7f080ac5;
  
  public static final int notification_template_icon_low_bg = 0x7f080ac6;
  
  public static final int notification_tile_bg = 0x7f080ac7;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080ac8;
  
  /**
   * The trailing letters and digits in the oval_ and round_square_ names belong to the names only.
   * The IDs 0x7f080acb and 0x7f080acc do not carry them.
   */
  public static final int oval_0cb9e2 = 0x7f080acb;
  
  public static final int oval_a2a2a2 = 0x7f080acc;
  
  public static final int popup_background = 0x7f080c3a;
  
  public static final int progress_updating = 0x7f080c45;
  
  public static final int progress_updating_thumb = 0x7f080c46;
  
  public static final int quesheng_remove = 0x7f080c56;
  
  public static final int role_setting_cloud = 0x7f080c74;
  
  /**
   * The round_square_ values have single-entry gaps. 0x7f080c78 is followed by 0x7f080c7a,
   * 0x7f080c81 by 0x7f080c83, and 0x7f080c8c by 0x7f080c8e.
   */
  public static final int round_square_0c89e2_25 = 0x7f080c77;
  
  public static final int round_square_0cb9e2_14_stroke = 0x7f080c78;
  
  public static final int round_square_0cb9e2_25 = 0x7f080c7a;
  
  public static final int round_square_396fb4_6 = 0x7f080c7b;
  
  public static final int round_square_6fb7ff_20 = 0x7f080c7c;
  
  public static final int round_square_99ffffff_18 = 0x7f080c7d;
  
  public static final int round_square_99ffffff_20 = 0x7f080c7e;
  
  public static final int round_square_99ffffff_48 = 0x7f080c7f;
  
  public static final int round_square_99ffffff_stroke_0cb9e2_18 = 0x7f080c80;
  
  public static final int round_square_a8e8f8_10 = 0x7f080c81;
  
  public static final int round_square_d8f9f4_20 = 0x7f080c83;
  
  public static final int round_square_dfdfdf_10 = 0x7f080c84;
  
  public static final int round_square_eefafe_42 = 0x7f080c85;
  
  public static final int round_square_f8f8f8_14_selector = 0x7f080c86;
  
  public static final int round_square_fef3f1_20 = 0x7f080c87;
  
  public static final int round_square_ffffff_10 = 0x7f080c88;
  
  public static final int round_square_ffffff_14 = 0x7f080c89;
  
  public static final int round_square_ffffff_20 = 0x7f080c8a;
  
  public static final int round_square_ffffff_20_all = 0x7f080c8b;
  
  public static final int round_square_solid_ffffff_stroke_0cb9e2_25 = 0x7f080c8c;
  
  public static final int round_square_stroke_0cb9e2_25 = 0x7f080c8e;
  
  /**
   * The two selector_ fields are two apart, at 0x7f080cc6 and 0x7f080cc8.
   */
  public static final int selector_device_list_item = 0x7f080cc6;
  
  public static final int selector_round_square_ffffff_6 = 0x7f080cc8;
  
  public static final int sending = 0x7f080ccc;
  
  public static final int shape_white_12 = 0x7f080d29;
  
  public static final int shuffling_n = 0x7f080d30;
  
  public static final int shuffling_p = 0x7f080d31;
  
  /**
   * tab_about_selector and tab_home_selector take adjacent IDs 0x7f080d75 and 0x7f080d76.
   */
  public static final int tab_about_selector = 0x7f080d75;
  
  public static final int tab_home_selector = 0x7f080d76;
  
  public static final int test_level_drawable = 0x7f080d7b;
  
  public static final int tooltip_frame_dark = 0x7f080d7f;
  
  public static final int tooltip_frame_light = 0x7f080d80;
  
  public static final int touxiang_home = 0x7f080d81;
  
  /**
   * update_icon_close holds the largest value, 0x7f080dfe, whose entry index 0x0dfe is 3582.
   * Entries 161 to 3582 span 3422 possible values, and 387 of them are named here, which is why
   * neighbouring fields so often differ by more than one.
   */
  public static final int update_icon_close = 0x7f080dfe;
}
