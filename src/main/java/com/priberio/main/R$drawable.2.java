package com.priberio.main;

// This file shows part 4 of 9 of the R$drawable class. It holds the drawable
// resource identifier constants from com_facebook_tooltip_black_bottomnub
// through icon_baamy_about; the other parts declare the remaining constants.
public final class R$drawable {
    /**
     * Each value packs three fields as 0xPPTTEEEE: package 0x7f is the app's own package, type
     * 0x08 is the drawable type in this table, and the low 16 bits are the entry index. Here
     * 0x7f0804ea gives package 0x7f, type 0x08 and entry 0x04ea, which is 1258. Every constant in
     * this class must keep the 0x7f08 prefix, and none may be 0, which Android never uses as a
     * resource id.
     */
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f0804ea;
    public static final int com_facebook_tooltip_black_topnub = 0x7f0804eb;
    public static final int com_facebook_tooltip_black_xout = 0x7f0804ec;
    public static final int com_facebook_tooltip_blue_background = 0x7f0804ed;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0804ee;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f0804ef;
    public static final int com_facebook_tooltip_blue_xout = 0x7f0804f0;
    public static final int common_btn_cancel_bg = 0x7f0804f1;
    /**
     * The _dark names get their own entry ids, separate from the base names. A resource qualifier
     * such as -night would share the base name's id instead. So switching between
     * common_btn_cancel_bg and this one is not done by configuration matching; whatever uses them
     * must name one or the other.
     */
    public static final int common_btn_cancel_bg_dark = 0x7f0804f2;
    public static final int common_btn_cancel_enable_bg = 0x7f0804f3;
    public static final int common_btn_cancel_enable_bg_dark = 0x7f0804f4;
    public static final int common_btn_cancel_unenable_bg = 0x7f0804f5;
    public static final int common_btn_cancel_unenable_bg_dark = 0x7f0804f6;
    public static final int common_btn_confirm_bg = 0x7f0804f7;
    /**
     * Names ending in _2026 are ordinary separate resources with their own ids. They follow the
     * sort rule like any other name: the digit 2 comes before the letter d, so _2026 sorts ahead
     * of _dark.
     */
    public static final int common_btn_confirm_bg_2026 = 0x7f0804f8;
    public static final int common_btn_confirm_bg_dark = 0x7f0804f9;
    public static final int common_btn_confirm_enable_bg = 0x7f0804fa;
    public static final int common_btn_confirm_enable_bg_2026 = 0x7f0804fb;
    public static final int common_btn_confirm_enable_bg_dark = 0x7f0804fc;
    public static final int common_btn_confirm_unenable_bg = 0x7f0804fd;
    public static final int common_btn_confirm_unenable_bg_2026 = 0x7f0804fe;
    public static final int common_btn_confirm_unenable_bg_dark = 0x7f0804ff;
    public static final int common_dialog_bg = 0x7f080500;
    public static final int common_full_open_on_phone = 0x7f080501;
    /**
     * The common_google_signin_ and googleg_ entries come from the Google Play services library.
     * The com_facebook_ entries come from the Facebook SDK. Merged library drawables are numbered
     * in the same 0x7f08 range as the app's own, so their values can shift when either the app or
     * the library changes its drawables.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f080502;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080503;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080504;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080505;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080506;
    public static final int common_google_signin_btn_icon_light = 0x7f080507;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f080508;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080509;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08050a;
    public static final int common_google_signin_btn_text_dark = 0x7f08050b;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f08050c;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f08050d;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08050e;
    public static final int common_google_signin_btn_text_disabled = 0x7f08050f;
    public static final int common_google_signin_btn_text_light = 0x7f080510;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080511;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080512;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080513;
    public static final int compat_splash_screen = 0x7f080514;
    public static final int contact_mes_d = 0x7f080515;
    public static final int contact_mes_n = 0x7f080516;
    public static final int contact_mes_p = 0x7f080517;
    public static final int contact_mute_d = 0x7f080518;
    public static final int contact_mute_dd = 0x7f080519;
    public static final int contact_mute_n = 0x7f08051a;
    public static final int contact_mute_p = 0x7f08051b;
    public static final int contact_ringoff_d = 0x7f08051c;
    public static final int contact_ringoff_n = 0x7f08051d;
    /**
     * Numbers are compared as characters, not as values. contact_talk_2_d sorts before
     * contact_talk_c because '2' is byte 0x32 and 'c' is 0x63.
     */
    public static final int contact_talk_2_d = 0x7f08051e;
    public static final int contact_talk_c = 0x7f08051f;
    public static final int contact_talk_d = 0x7f080520;
    public static final int contact_talk_n = 0x7f080521;
    public static final int contact_talk_p = 0x7f080522;
    public static final int continue_button_bg = 0x7f080523;
    public static final int core_icon_close = 0x7f080524;
    public static final int core_loading = 0x7f080525;
    public static final int corner_bg = 0x7f080526;
    public static final int corner_bg_dark = 0x7f080527;
    public static final int corner_calendar_event_bg = 0x7f080528;
    public static final int country_address_blue = 0x7f080529;
    public static final int country_address_white = 0x7f08052a;
    public static final int country_address_white_2026 = 0x7f08052b;
    public static final int country_address_white_2026_dark = 0x7f08052c;
    public static final int country_check_bg = 0x7f08052d;
    public static final int country_dropdown_arrow = 0x7f08052e;
    public static final int country_up_arrow = 0x7f08052f;
    public static final int cp_ad = 0x7f080530;
    public static final int cp_ad_cn = 0x7f080531;
    public static final int cp_bg_banner_ad = 0x7f080532;
    public static final int cp_bg_banner_clickbtn = 0x7f080533;
    public static final int cp_bg_banner_close = 0x7f080534;
    public static final int cp_bg_bottom_banner = 0x7f080535;
    public static final int cp_bg_bottom_choice = 0x7f080536;
    public static final int cp_bg_bottom_clickbtn = 0x7f080537;
    public static final int cp_bg_countdown = 0x7f080538;
    public static final int cp_btn_bg_pressed = 0x7f080539;
    public static final int cp_btn_close = 0x7f08053a;
    public static final int cp_btn_close_pressed = 0x7f08053b;
    public static final int cp_btn_skip_pressed = 0x7f08053c;
    public static final int cp_btn_skip_zh_pressed = 0x7f08053d;
    public static final int cp_loading = 0x7f08053e;
    public static final int cp_video_close = 0x7f08053f;
    public static final int cp_video_mute = 0x7f080540;
    public static final int cp_video_no_mute = 0x7f080541;
    public static final int cursor_black = 0x7f080542;
    public static final int cursor_blue = 0x7f080543;
    public static final int custom_radio_button = 0x7f080544;
    public static final int cv_bg_material = 0x7f080545;
    public static final int debug_float_icon = 0x7f080546;
    public static final int delete_n = 0x7f080547;
    public static final int delete_n_2026 = 0x7f080548;
    public static final int delete_n_2026_dark = 0x7f080549;
    public static final int delete_ptz = 0x7f08054a;
    /**
     * The design_ entries belong to the Material Components library, and ic_m3_ and ic_mtrl_
     * further down do too. Views in that library may look them up by these names, so an app
     * drawable with the same name replaces the library's at merge time.
     */
    public static final int design_fab_background = 0x7f08054b;
    public static final int design_ic_visibility = 0x7f08054c;
    public static final int design_ic_visibility_off = 0x7f08054d;
    public static final int design_password_eye = 0x7f08054e;
    public static final int design_snackbar_background = 0x7f08054f;
    public static final int device_list_bottom_bg = 0x7f080550;
    public static final int device_list_top_bg = 0x7f080551;
    public static final int device_play_n = 0x7f080552;
    public static final int device_upgrade_btn_cancel_bg = 0x7f080553;
    public static final int dialog_bg_round_corner = 0x7f080554;
    public static final int dialog_bg_round_corner_dark = 0x7f080555;
    public static final int dialog_bg_stroke_corner = 0x7f080556;
    public static final int dialog_bg_stroke_corner_dark = 0x7f080557;
    public static final int dialog_white_bg = 0x7f080558;
    public static final int dialog_white_bg_dark = 0x7f080559;
    public static final int discover_banner = 0x7f08055a;
    public static final int dl_bg = 0x7f08055b;
    public static final int donut = 0x7f08055c;
    public static final int doorbell_event_play = 0x7f08055d;
    public static final int doorbell_event_suspended = 0x7f08055e;
    public static final int doorbell_play = 0x7f08055f;
    public static final int doorbell_play_pause_icon = 0x7f080560;
    public static final int doorbell_play_progress_bg = 0x7f080561;
    public static final int doorbell_playpage_default_pic = 0x7f080562;
    public static final int dot_background = 0x7f080563;
    public static final int drag_handle_bg = 0x7f080564;
    public static final int drawable_app_widget_ability_switch_bg = 0x7f080565;
    public static final int drawable_app_widget_event_notify_bg = 0x7f080566;
    public static final int drawable_app_widget_switch_bg_green = 0x7f080567;
    public static final int drawable_app_widget_switch_bg_red = 0x7f080568;
    public static final int drawable_configure_option_frame_bg = 0x7f080569;
    public static final int drawable_refresh_time_bg_green = 0x7f08056a;
    public static final int drawable_refresh_time_bg_red = 0x7f08056b;
    public static final int drawable_small_white_frame = 0x7f08056c;
    public static final int drawable_trouble_shoot_bg = 0x7f08056d;
    public static final int edit_text_border = 0x7f08056e;
    public static final int electricity_warning = 0x7f08056f;
    public static final int emoji_xia = 0x7f080570;
    public static final int equipment_refresh_n = 0x7f080571;
    public static final int event_icon_ai = 0x7f080572;
    public static final int event_icon_ai_dis = 0x7f080573;
    public static final int event_icon_ai_live = 0x7f080574;
    public static final int event_not_collect = 0x7f080575;
    public static final int event_pause = 0x7f080576;
    public static final int event_play = 0x7f080577;
    public static final int event_play_checkbox = 0x7f080578;
    public static final int event_play_icon = 0x7f080579;
    public static final int event_seekbar_bg = 0x7f08057a;
    public static final int expand_bg = 0x7f08057b;
    public static final int expand_land_bg = 0x7f08057c;
    public static final int face_heart_n = 0x7f08057d;
    public static final int family_circle_icon = 0x7f08057e;
    public static final int familycircle_n = 0x7f08057f;
    public static final int familycircle_p = 0x7f080580;
    public static final int fast_reply = 0x7f080581;
    public static final int feedback_checkbox = 0x7f080582;
    public static final int finger_cancel_btn_bg = 0x7f080583;
    public static final int finger_dialog_bg = 0x7f080584;
    public static final int finger_dialog_bg_dark = 0x7f080585;
    public static final int fingerprint_dialog_error = 0x7f080586;
    public static final int fingerprint_dialog_fp_icon = 0x7f080587;
    public static final int get_code_button_bg = 0x7f080588;
    /**
     * These are googleg_ names whose trailing 18 is part of the name. The id still comes only from
     * the name's place in the sort order.
     */
    public static final int googleg_disabled_color_18 = 0x7f080589;
    public static final int googleg_standard_color_18 = 0x7f08058a;
    public static final int holder_ring_n = 0x7f08058b;
    public static final int home_add_device = 0x7f08058c;
    public static final int home_add_device_2026 = 0x7f08058d;
    public static final int home_add_device_2026_dark = 0x7f08058e;
    public static final int home_add_device_dark = 0x7f08058f;
    public static final int home_add_iot = 0x7f080590;
    public static final int home_drawer = 0x7f080591;
    public static final int home_mark_new = 0x7f080592;
    public static final int home_multi_list = 0x7f080593;
    public static final int home_multi_list_2026 = 0x7f080594;
    public static final int home_multi_list_2026_dark = 0x7f080595;
    public static final int home_multi_list_dark = 0x7f080596;
    public static final int home_play_video_icon = 0x7f080597;
    public static final int ia_bg_circle_overlay = 0x7f080598;
    public static final int ia_bg_green = 0x7f080599;
    public static final int ia_bg_text_overlay = 0x7f08059a;
    public static final int ia_circle_overlay_bg = 0x7f08059b;
    public static final int ia_close = 0x7f08059c;
    public static final int ia_collapse = 0x7f08059d;
    public static final int ia_digital_turbine_logo = 0x7f08059e;
    public static final int ia_expand = 0x7f08059f;
    public static final int ia_fyber_clip_drawable = 0x7f0805a0;
    public static final int ia_fyber_info_button = 0x7f0805a1;
    public static final int ia_fyber_logo_green = 0x7f0805a2;
    public static final int ia_fyber_logo_white = 0x7f0805a3;
    public static final int ia_ib_background = 0x7f0805a4;
    public static final int ia_ib_close = 0x7f0805a5;
    public static final int ia_ib_left_arrow = 0x7f0805a6;
    public static final int ia_ib_refresh = 0x7f0805a7;
    public static final int ia_ib_right_arrow = 0x7f0805a8;
    public static final int ia_ib_unleft_arrow = 0x7f0805a9;
    public static final int ia_ib_unright_arrow = 0x7f0805aa;
    public static final int ia_mute = 0x7f0805ab;
    public static final int ia_play = 0x7f0805ac;
    public static final int ia_progress_bar_drawable = 0x7f0805ad;
    public static final int ia_round_overlay_bg = 0x7f0805ae;
    public static final int ia_round_overlay_bg_fyber = 0x7f0805af;
    public static final int ia_round_overlay_bg_with_close = 0x7f0805b0;
    public static final int ia_sel_expand_collapse = 0x7f0805b1;
    public static final int ia_sel_mute = 0x7f0805b2;
    public static final int ia_unmute = 0x7f0805b3;
    public static final int ia_white_hand = 0x7f0805b4;
    public static final int ic_ai_doll_blue = 0x7f0805b5;
    public static final int ic_ai_doll_green = 0x7f0805b6;
    public static final int ic_ai_doll_white = 0x7f0805b7;
    public static final int ic_ai_doll_yellow = 0x7f0805b8;
    public static final int ic_arrow_back_black_24 = 0x7f0805b9;
    public static final int ic_arrow_back_icon = 0x7f0805ba;
    public static final int ic_arrow_down_24dp = 0x7f0805bb;
    public static final int ic_arrow_left_white = 0x7f0805bc;
    public static final int ic_arrow_right_discovery = 0x7f0805bd;
    public static final int ic_arrow_right_white = 0x7f0805be;
    public static final int ic_battery_1 = 0x7f0805bf;
    public static final int ic_battery_2 = 0x7f0805c0;
    public static final int ic_battery_3 = 0x7f0805c1;
    public static final int ic_battery_4 = 0x7f0805c2;
    public static final int ic_battery_5 = 0x7f0805c3;
    public static final int ic_battery_6 = 0x7f0805c4;
    public static final int ic_battery_no = 0x7f0805c5;
    public static final int ic_bubble_blue = 0x7f0805c6;
    public static final int ic_bubble_gray = 0x7f0805c7;
    public static final int ic_bubble_red = 0x7f0805c8;
    public static final int ic_calendar_white = 0x7f0805c9;
    public static final int ic_call_answer = 0x7f0805ca;
    public static final int ic_call_answer_low = 0x7f0805cb;
    public static final int ic_call_answer_video = 0x7f0805cc;
    public static final int ic_call_answer_video_low = 0x7f0805cd;
    public static final int ic_call_decline = 0x7f0805ce;
    public static final int ic_call_decline_low = 0x7f0805cf;
    public static final int ic_car = 0x7f0805d0;
    public static final int ic_check_circle = 0x7f0805d1;
    public static final int ic_checked_box = 0x7f0805d2;
    public static final int ic_choice_selected = 0x7f0805d3;
    public static final int ic_clear_black_24 = 0x7f0805d4;
    public static final int ic_clock_black_24dp = 0x7f0805d5;
    public static final int ic_close_24px = 0x7f0805d6;
    public static final int ic_cloud_lock = 0x7f0805d7;
    public static final int ic_cloud_select = 0x7f0805d8;
    public static final int ic_cloud_unselect = 0x7f0805d9;
    public static final int ic_daily_report = 0x7f0805da;
    /**
     * Byte ordering puts ic_day_15_recording, ic_day_30_recording and ic_day_3_recording in that
     * order. '0' (0x30) sorts before '_' (0x5f), so "30" comes before "3_". Code that steps
     * through these ids should not assume numeric day order.
     */
    public static final int ic_day_15_recording = 0x7f0805db;
    public static final int ic_day_30_recording = 0x7f0805dc;
    public static final int ic_day_3_recording = 0x7f0805dd;
    public static final int ic_day_7_recording = 0x7f0805de;
    public static final int ic_discover_ai_event = 0x7f0805df;
    public static final int ic_discover_alarm = 0x7f0805e0;
    public static final int ic_discover_daily = 0x7f0805e1;
    public static final int ic_discover_pet = 0x7f0805e2;
    public static final int ic_discover_record = 0x7f0805e3;
    public static final int ic_discover_remind = 0x7f0805e4;
    public static final int ic_error = 0x7f0805e5;
    public static final int ic_exit_icon = 0x7f0805e6;
    public static final int ic_family = 0x7f0805e7;
    public static final int ic_feedback_success = 0x7f0805e8;
    public static final int ic_free_trial = 0x7f0805e9;
    public static final int ic_header_back = 0x7f0805ea;
    public static final int ic_header_close = 0x7f0805eb;
    public static final int ic_header_paypal_mark_color = 0x7f0805ec;
    public static final int ic_image_error = 0x7f0805ed;
    public static final int ic_image_placeholder = 0x7f0805ee;
    public static final int ic_keep_cloud_basic = 0x7f0805ef;
    public static final int ic_keyboard_black_24dp = 0x7f0805f0;
    public static final int ic_label_add = 0x7f0805f1;
    public static final int ic_label_added = 0x7f0805f2;
    public static final int ic_label_delete = 0x7f0805f3;
    public static final int ic_label_info = 0x7f0805f4;
    public static final int ic_live_ai_event = 0x7f0805f5;
    public static final int ic_live_cloud = 0x7f0805f6;
    public static final int ic_live_daily = 0x7f0805f7;
    public static final int ic_live_pet = 0x7f0805f8;
    public static final int ic_live_record = 0x7f0805f9;
    public static final int ic_live_remind = 0x7f0805fa;
    public static final int ic_live_third_alarm = 0x7f0805fb;
    public static final int ic_m3_chip_check = 0x7f0805fc;
    public static final int ic_m3_chip_checked_circle = 0x7f0805fd;
    public static final int ic_m3_chip_close = 0x7f0805fe;
    public static final int ic_media_daily = 0x7f0805ff;
    public static final int ic_media_pet_detection = 0x7f080600;
    public static final int ic_media_record = 0x7f080601;
    public static final int ic_media_red = 0x7f080602;
    public static final int ic_media_remind = 0x7f080603;
    public static final int ic_mine_network_error = 0x7f080604;
    public static final int ic_mtrl_checked_circle = 0x7f080605;
    public static final int ic_mtrl_chip_checked_black = 0x7f080606;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080607;
    public static final int ic_mtrl_chip_close_circle = 0x7f080608;
    public static final int ic_no_cloud_service = 0x7f080609;
    public static final int ic_no_wifi = 0x7f08060a;
    public static final int ic_package = 0x7f08060b;
    public static final int ic_paypal_color = 0x7f08060c;
    public static final int ic_paypal_mark_color = 0x7f08060d;
    public static final int ic_personalization = 0x7f08060e;
    public static final int ic_pet = 0x7f08060f;
    public static final int ic_popular = 0x7f080610;
    public static final int ic_privacy_agreement_selected = 0x7f080611;
    public static final int ic_privacy_agreement_unselect = 0x7f080612;
    public static final int ic_radio_button_unchecked = 0x7f080613;
    public static final int ic_reward_dialog_close = 0x7f080614;
    public static final int ic_sd_select = 0x7f080615;
    public static final int ic_sd_unselect = 0x7f080616;
    public static final int ic_search_black_24 = 0x7f080617;
    public static final int ic_text_reward_dialog = 0x7f080618;
    public static final int ic_uncheck_box = 0x7f080619;
    public static final int ic_voice = 0x7f08061a;
    public static final int ic_volume_thumb = 0x7f08061b;
    public static final int ic_warning = 0x7f08061c;
    public static final int ic_week_seleted = 0x7f08061d;
    public static final int ic_white_small_white = 0x7f08061e;
    public static final int ic_wifi = 0x7f08061f;
    public static final int ico_account_apple = 0x7f080620;
    public static final int ico_account_apple_dark = 0x7f080621;
    public static final int ico_account_facebook = 0x7f080622;
    public static final int ico_account_wechat = 0x7f080623;
    public static final int ico_ap_local_arrow = 0x7f080624;
    public static final int ico_app_widget_ability_switch_large_preview = 0x7f080625;
    public static final int ico_app_widget_ability_switch_medium_preview = 0x7f080626;
    public static final int ico_app_widget_ability_switch_small_preview = 0x7f080627;
    public static final int ico_app_widget_camera_offline = 0x7f080628;
    public static final int ico_app_widget_camera_online_off = 0x7f080629;
    public static final int ico_app_widget_camera_online_on = 0x7f08062a;
    /**
     * ico_app_widget_deivce_switch_status_failure and ico_app_widget_device_switch_status_failure,
     * two lines down, are separate constants with different ids, 0x7f08062b and 0x7f08062d. Each
     * resolves to its own drawable, so a reference must use the exact spelling of the file it
     * wants.
     */
    public static final int ico_app_widget_deivce_switch_status_failure = 0x7f08062b;
    public static final int ico_app_widget_deivce_switch_status_success = 0x7f08062c;
    public static final int ico_app_widget_device_switch_status_failure = 0x7f08062d;
    public static final int ico_app_widget_device_switch_status_loading = 0x7f08062e;
    public static final int ico_app_widget_device_switch_status_success = 0x7f08062f;
    public static final int ico_app_widget_device_switch_thumbnail = 0x7f080630;
    public static final int ico_app_widget_event_car = 0x7f080631;
    public static final int ico_app_widget_event_face = 0x7f080632;
    public static final int ico_app_widget_event_motion = 0x7f080633;
    public static final int ico_app_widget_event_notify_preview = 0x7f080634;
    public static final int ico_app_widget_event_package = 0x7f080635;
    /**
     * ico_app_widget_event_pakcage (0x7f080636) and ico_app_widget_event_package (0x7f080635) are
     * distinct names with adjacent but different ids. Changing one does not affect the other.
     */
    public static final int ico_app_widget_event_pakcage = 0x7f080636;
    public static final int ico_app_widget_event_people_detection = 0x7f080637;
    public static final int ico_app_widget_event_pet = 0x7f080638;
    public static final int ico_app_widget_event_thumbnail_placeholder = 0x7f080639;
    public static final int ico_app_widget_large_device_offline = 0x7f08063a;
    public static final int ico_app_widget_loading = 0x7f08063b;
    public static final int ico_app_widget_logo = 0x7f08063c;
    public static final int ico_app_widget_logo_transparent = 0x7f08063d;
    public static final int ico_app_widget_long_press_large = 0x7f08063e;
    public static final int ico_app_widget_long_press_small = 0x7f08063f;
    public static final int ico_app_widget_night_vision_thumbnail = 0x7f080640;
    public static final int ico_app_widget_notify_off = 0x7f080641;
    public static final int ico_app_widget_notify_on = 0x7f080642;
    public static final int ico_app_widget_notify_small_offline_off = 0x7f080643;
    public static final int ico_app_widget_notify_small_offline_on = 0x7f080644;
    public static final int ico_app_widget_notify_small_online_close_off = 0x7f080645;
    public static final int ico_app_widget_notify_small_online_close_on = 0x7f080646;
    public static final int ico_app_widget_notify_small_online_open_off = 0x7f080647;
    public static final int ico_app_widget_notify_small_online_open_on = 0x7f080648;
    public static final int ico_app_widget_refresh_time_green = 0x7f080649;
    public static final int ico_app_widget_refresh_time_red = 0x7f08064a;
    public static final int ico_app_widget_switch_off = 0x7f08064b;
    public static final int ico_app_widget_switch_off_disabled = 0x7f08064c;
    public static final int ico_app_widget_switch_on = 0x7f08064d;
    public static final int ico_app_widget_tap_run_thumbnail = 0x7f08064e;
    /**
     * ico_app_wigdet_long_press_large sorts after every ico_app_widget_ name because "wig" follows
     * "wid". It is a separate resource from ico_app_widget_long_press_large at 0x7f08063e.
     */
    public static final int ico_app_wigdet_long_press_large = 0x7f08064f;
    /**
     * ico_apple comes after all the ico_app_ names because '_' (0x5f) sorts before 'l' (0x6c).
     */
    public static final int ico_apple = 0x7f080650;
    public static final int ico_apple_2026 = 0x7f080651;
    public static final int ico_calendar_ai = 0x7f080652;
    public static final int ico_calendar_ai_dark = 0x7f080653;
    public static final int ico_call_answer = 0x7f080654;
    public static final int ico_call_reject = 0x7f080655;
    public static final int ico_checkbox_white_check = 0x7f080656;
    public static final int ico_checkbox_white_check_large = 0x7f080657;
    public static final int ico_close_d = 0x7f080658;
    public static final int ico_config_back = 0x7f080659;
    public static final int ico_debug_close = 0x7f08065a;
    public static final int ico_dialog_close = 0x7f08065b;
    public static final int ico_facebook = 0x7f08065c;
    public static final int ico_guide_calendar = 0x7f08065d;
    public static final int ico_guide_cloud_storage = 0x7f08065e;
    public static final int ico_guide_collect = 0x7f08065f;
    public static final int ico_guide_display_mode = 0x7f080660;
    public static final int ico_guide_share = 0x7f080661;
    public static final int ico_live_guiding_gesture = 0x7f080662;
    public static final int ico_media_buy_cloud = 0x7f080663;
    public static final int ico_message_selected_all_normal = 0x7f080664;
    public static final int ico_new_tip = 0x7f080665;
    public static final int ico_phone_cmcc = 0x7f080666;
    public static final int ico_phone_ctcc = 0x7f080667;
    public static final int ico_phone_cucc = 0x7f080668;
    public static final int ico_score_popup_top = 0x7f080669;
    public static final int ico_tap_run_finger = 0x7f08066a;
    public static final int ico_wechat = 0x7f08066b;
    public static final int icon_24 = 0x7f08066c;
    public static final int icon_about_about = 0x7f08066d;
    public static final int icon_about_selected = 0x7f08066e;
    public static final int icon_about_unselected = 0x7f08066f;
    public static final int icon_add = 0x7f080670;
    public static final int icon_add_2026 = 0x7f080671;
    public static final int icon_add_time = 0x7f080672;
    public static final int icon_advert_close = 0x7f080673;
    public static final int icon_ai = 0x7f080674;
    public static final int icon_ai_2026 = 0x7f080675;
    public static final int icon_ai_disable_2026 = 0x7f080676;
    public static final int icon_ai_label_delete = 0x7f080677;
    public static final int icon_ai_search_2026 = 0x7f080678;
    public static final int icon_ai_search_2026_dark = 0x7f080679;
    public static final int icon_ai_search_disable_2026 = 0x7f08067a;
    public static final int icon_ai_search_disable_2026_dark = 0x7f08067b;
    public static final int icon_ai_unbind = 0x7f08067c;
    public static final int icon_album_ai_star = 0x7f08067d;
    public static final int icon_allvalue_auth_error = 0x7f08067e;
    public static final int icon_allvalue_auth_error_dark = 0x7f08067f;
    /**
     * This is the highest id in the run: entry 0x0680, or 1664. From 0x04ea to 0x0680 inclusive
     * there are 0x0680 - 0x04ea + 1 = 407 constants, one per line with no gaps. A gap or a
     * repeated value would mean the ids were not produced by a single resource build.
     */
    public static final int icon_baamy_about = 0x7f080680;
}
