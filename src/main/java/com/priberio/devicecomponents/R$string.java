/*
 * Holds the integer ids of the app's Android string resources, one public static final int per
 * entry, for other code to pass to resource lookups such as getString or to setters that take a
 * resource id. There are no methods, instances or mutable state, so callers only read the
 * constants and no call order applies. The fields form two runs. The first, from
 * about_current_version to xlistview_header_last_time, climbs from 2131951649 to 2131954862 in the
 * order the fields are listed. The closing run of abc_ fields sits lower still, 2131951621 through
 * 2131951647.
 */
package com.priberio.devicecomponents;

/**
 * Each field is set from a literal, so each is a compile-time constant that javac copies into
 * every class that reads it. A value edited here has no effect on callers that are already
 * compiled until they are rebuilt too. The same property lets these fields serve as case labels in
 * a switch over a resource id.
 */
public final class R$string {
    /**
     * Values must stay distinct across the whole class, because a lookup receives only the int and
     * cannot tell two names apart. In the first run each value is larger than the one above it:
     * 2131951649 here, 2131951650 on the next line.
     */
    public static final int about_current_version = 2131951649;
    public static final int about_feedback_policy = 2131951650;
    public static final int about_latest_version = 2131951651;
    public static final int about_legal_notices = 2131951652;
    /**
     * Neighbouring fields need not hold consecutive values: this one is 2131951655, three above
     * the 2131951652 before it. No id may be computed by adding an offset to another field.
     */
    public static final int about_rate_app = 2131951655;
    public static final int account_change_password = 2131951659;
    public static final int account_check_network_connect_et = 2131951660;
    /**
     * account_confirm_exit (2131951661) and homepage_confirm_exit_ed (2131952891) are separate
     * entries despite the similar names. Replacing one with the other in a call fetches a
     * different resource.
     */
    public static final int account_confirm_exit = 2131951661;
    public static final int account_delete_success_dialog_content = 2131951662;
    public static final int account_delete_success_dialog_title = 2131951663;
    public static final int account_logging_out = 2131951665;
    public static final int account_logout = 2131951666;
    public static final int account_subscribe_failed_et = 2131951670;
    public static final int add_camera_change_wifi_network = 2131951694;
    public static final int add_camera_exit_warning = 2131951695;
    public static final int add_device_h5_title_config_wifi = 2131951699;
    public static final int add_new_device = 2131951701;
    /**
     * The step from the previous field's 2131951701 to 2131952103 here is 402, while other
     * neighbours differ by 1. The distance between two fields carries no meaning a caller can use.
     */
    public static final int ap_appconnect_wifi = 2131952103;
    public static final int ap_change_password = 2131952104;
    /**
     * The three numbered fields hold 2131952105, 2131952106 and 2131952107, so with these values
     * the n-th one equals 2131952104 + n. Nothing in the class fixes that spacing, though. Code
     * that needs the n-th name should pick from an explicit array of the three fields rather than
     * doing the sum.
     */
    public static final int ap_device_name_1 = 2131952105;
    public static final int ap_device_name_2 = 2131952106;
    public static final int ap_device_name_3 = 2131952107;
    public static final int ap_deviclist_nodevice = 2131952108;
    public static final int ap_hint_account = 2131952115;
    public static final int ap_login = 2131952120;
    public static final int ap_play_fail = 2131952121;
    public static final int ap_play_fail_title = 2131952122;
    public static final int ap_readd = 2131952123;
    public static final int ap_sd_card_available = 2131952124;
    public static final int ap_sdcard_manger = 2131952125;
    public static final int ap_sdcard_status = 2131952126;
    public static final int ap_setting_modify_pwd_new = 2131952127;
    public static final int ap_setting_modify_pwd_new_check = 2131952128;
    public static final int ap_setting_modify_pwd_old = 2131952129;
    public static final int ap_wrong_pw_length_ed = 2131952157;
    public static final int app_name = 2131952158;
    public static final int appbar_scrolling_view_behavior = 2131952201;
    public static final int battery_optimization_white_list_setting_content = 2131952290;
    public static final int bottom_sheet_behavior = 2131952352;
    public static final int btn_wakeup = 2131952363;
    public static final int cache_cleaned = 2131952367;
    /**
     * The change_pw_ fields fill 2131952407 to 2131952416, ten values for ten fields, in the same
     * order as their names. Shared prefixes do not always give such an unbroken run: see the
     * record_page_storage_ fields further down.
     */
    public static final int change_pw_confirm_new_pw = 2131952407;
    public static final int change_pw_current_pw = 2131952408;
    public static final int change_pw_failed_et = 2131952409;
    public static final int change_pw_new_pw = 2131952410;
    public static final int change_pw_new_pw_empty_et = 2131952411;
    public static final int change_pw_not_match_et = 2131952412;
    public static final int change_pw_old_pw_empty_et = 2131952413;
    public static final int change_pw_pw_incorrect_ed = 2131952414;
    public static final int change_pw_success = 2131952415;
    public static final int change_pw_verify_failed_et = 2131952416;
    public static final int change_wifi_3g_check_box_ed = 2131952417;
    public static final int change_wifi_3g_content_ed = 2131952418;
    public static final int change_wifi_3g_title_ed = 2131952419;
    public static final int change_wifi_qrc_network_name = 2131952420;
    public static final int change_wifi_security = 2131952421;
    public static final int change_wifi_security_tip = 2131952422;
    public static final int change_wifi_setup_security = 2131952423;
    public static final int change_wifi_show_password = 2131952424;
    public static final int change_wifi_status = 2131952425;
    public static final int change_wifi_strength = 2131952426;
    public static final int character_counter_content_description = 2131952435;
    public static final int character_counter_overflowed_content_description = 2131952436;
    public static final int character_counter_pattern = 2131952437;
    /**
     * Fields tied to the cache are scattered by spelling: cache_cleaned is 2131952367, clean_cache
     * 2131952446, cleaning_cache 2131952447 and confirm_clean_cache_content 2131952563. A range
     * check cannot group them; they have to be named one by one.
     */
    public static final int clean_cache = 2131952446;
    public static final int cleaning_cache = 2131952447;
    public static final int clear_text_end_icon_content_description = 2131952452;
    public static final int click_wakeup = 2131952456;
    public static final int clip_dialog_hint_string = 2131952457;
    public static final int cloud_album_share_encrypt = 2131952463;
    public static final int coming_soon = 2131952500;
    public static final int common_back = 2131952501;
    /**
     * common_btn_cancel (2131952502) and common_cancel (2131952507) are two ids, as are dl_cancel,
     * rate_cancel, mtrl_picker_cancel and motion_region_cancel further down. A switch that treats
     * any of them as the same label must list every field it means.
     */
    public static final int common_btn_cancel = 2131952502;
    public static final int common_btn_continue = 2131952503;
    public static final int common_btn_delete = 2131952504;
    public static final int common_btn_ok = 2131952505;
    public static final int common_bummer = 2131952506;
    public static final int common_cancel = 2131952507;
    public static final int common_cant_connect = 2131952508;
    public static final int common_careful = 2131952509;
    public static final int common_connecting_msg = 2131952510;
    public static final int common_delete = 2131952511;
    public static final int common_delete_confirm_ed = 2131952513;
    public static final int common_done = 2131952514;
    public static final int common_edit = 2131952515;
    public static final int common_empty_string = 2131952517;
    public static final int common_eula = 2131952518;
    public static final int common_fail_et = 2131952519;
    public static final int common_google_play_services_unknown_issue = 2131952529;
    public static final int common_heads_up = 2131952536;
    public static final int common_hmm = 2131952537;
    public static final int common_info_title = 2131952539;
    public static final int common_later = 2131952540;
    public static final int common_loading = 2131952541;
    public static final int common_more = 2131952542;
    public static final int common_next = 2131952543;
    public static final int common_oh = 2131952544;
    public static final int common_prompt_unknown = 2131952546;
    public static final int common_rename = 2131952547;
    public static final int common_setting_failed = 2131952549;
    public static final int common_share = 2131952550;
    public static final int common_share_failed_et = 2131952551;
    public static final int common_tips_ed = 2131952554;
    public static final int common_today = 2131952555;
    public static final int common_try_again = 2131952556;
    public static final int common_uh_oh = 2131952557;
    public static final int common_understand = 2131952558;
    public static final int common_wifi_3g_invalid = 2131952559;
    public static final int confirm_clean_cache_content = 2131952563;
    public static final int confirm_email_user_not_activate_ed = 2131952565;
    public static final int copy_link = 2131952574;
    public static final int country_not_support = 2131952576;
    public static final int country_region = 2131952577;
    public static final int device_manage_confirm = 2131952606;
    public static final int device_manage_status_off = 2131952607;
    public static final int device_manage_status_on = 2131952608;
    public static final int dl_cancel = 2131952640;
    public static final int dl_confirm = 2131952641;
    public static final int dl_invalid_empty = 2131952642;
    public static final int doorbell_active = 2131952645;
    /**
     * The am and pm variants are two ids, 2131952646 and 2131952647. The class holds no logic to
     * choose between them, so whichever caller formats a time picks one itself.
     */
    public static final int doorbell_active_time_am = 2131952646;
    public static final int doorbell_active_time_pm = 2131952647;
    public static final int doorbell_notification_title = 2131952661;
    public static final int doorbell_pir = 2131952662;
    public static final int download_complete = 2131952663;
    public static final int download_failed = 2131952664;
    public static final int download_title_not_available_ed = 2131952665;
    public static final int download_warning = 2131952666;
    public static final int dvr_plan_weixin_not_install_et = 2131952670;
    public static final int error_icon_content_description = 2131952709;
    public static final int events_page_no_events_tip = 2131952721;
    public static final int exposed_dropdown_menu_content_description = 2131952724;
    public static final int fab_transformation_scrim_behavior = 2131952729;
    public static final int fab_transformation_sheet_behavior = 2131952730;
    public static final int family = 2131952756;
    public static final int family_circle = 2131952757;
    public static final int family_current = 2131952759;
    /**
     * family_days_ago, family_hours_ago and family_minutes_ago hold 2131952760, 2131952768 and
     * 2131952772. Other family_ fields fall between them because values rise with the spelling of
     * the names. Code that picks one of these by elapsed time must refer to each field directly.
     */
    public static final int family_days_ago = 2131952760;
    public static final int family_detail_delete_title_tip = 2131952761;
    public static final int family_detail_input_tip = 2131952762;
    public static final int family_detail_save_tip = 2131952765;
    public static final int family_dynamics = 2131952766;
    public static final int family_event_empty = 2131952767;
    public static final int family_hours_ago = 2131952768;
    public static final int family_member_management = 2131952769;
    public static final int family_member_picture = 2131952770;
    public static final int family_minutes_ago = 2131952772;
    public static final int family_name = 2131952773;
    public static final int family_no_data_tip = 2131952774;
    public static final int family_no_face = 2131952775;
    public static final int family_times = 2131952776;
    public static final int family_times_circle = 2131952777;
    public static final int family_who = 2131952778;
    public static final int family_who_data_tip = 2131952779;
    public static final int family_who_item = 2131952780;
    public static final int family_who_no_data_tip = 2131952781;
    public static final int focus_change_long = 2131952822;
    public static final int focus_change_short = 2131952823;
    public static final int forget_password_check_email_title = 2131952825;
    public static final int forget_password_reset_password = 2131952826;
    public static final int forget_password_reset_pw_et = 2131952827;
    public static final int forget_password_send_email_success = 2131952828;
    public static final int forget_password_title = 2131952829;
    public static final int forget_toast_reset_pw_failed_et = 2131952830;
    public static final int gateway_defence = 2131952834;
    public static final int gateway_defence_close = 2131952835;
    public static final int gateway_defence_open = 2131952836;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952872;
    public static final int highlights = 2131952873;
    public static final int home_page_left_item_local_album = 2131952883;
    public static final int homepage_abnormal_login_tip = 2131952884;
    public static final int homepage_camera_disconnected = 2131952885;
    public static final int homepage_camera_list_disconnect = 2131952886;
    public static final int homepage_camera_list_doorbell_disconnect = 2131952887;
    public static final int homepage_camera_list_item_from_share = 2131952888;
    public static final int homepage_camera_list_item_shared = 2131952889;
    public static final int homepage_camera_list_update = 2131952890;
    public static final int homepage_confirm_exit_ed = 2131952891;
    public static final int homepage_device = 2131952892;
    public static final int homepage_device_close = 2131952893;
    /**
     * Suffixes 1, 2 and 3 map to 2131952894, 2131952895 and 2131952896, stepping by one like
     * ap_device_name_1 to _3 above. That coincidence is a property of these values only, and code
     * should not depend on it.
     */
    public static final int homepage_device_disconnect_1 = 2131952894;
    public static final int homepage_device_disconnect_2 = 2131952895;
    public static final int homepage_device_disconnect_3 = 2131952896;
    public static final int homepage_device_expire = 2131952897;
    public static final int homepage_device_freetrail = 2131952898;
    public static final int homepage_device_newversion = 2131952899;
    public static final int homepage_device_occupy = 2131952900;
    public static final int homepage_device_offline = 2131952901;
    public static final int homepage_dialog_already_upgraded = 2131952902;
    public static final int homepage_dialog_already_upgrading = 2131952903;
    public static final int homepage_dialog_update_awesome = 2131952904;
    public static final int homepage_dialog_update_button_ok = 2131952905;
    public static final int homepage_dialog_update_content = 2131952906;
    public static final int homepage_dialog_update_shucks = 2131952907;
    public static final int homepage_dialog_update_so_close = 2131952908;
    public static final int homepage_dialog_update_success_content = 2131952909;
    public static final int homepage_dialog_update_success_title = 2131952910;
    public static final int homepage_dialog_update_this_device = 2131952911;
    public static final int homepage_dialog_update_yipee = 2131952912;
    public static final int homepage_exit_ed = 2131952914;
    public static final int homepage_force_update_failed_ed = 2131952915;
    public static final int homepage_no_device_tips = 2131952917;
    public static final int homepage_normal_update_failed_ed = 2131952918;
    public static final int homepage_person = 2131952919;
    public static final int homepage_service = 2131952924;
    public static final int homepage_trouble_dialog_re_adding_wifi = 2131952927;
    public static final int homepage_trouble_shoot = 2131952928;
    public static final int homepage_update_dialog_later = 2131952929;
    public static final int homepage_update_downloading = 2131952930;
    public static final int homepage_update_installing = 2131952931;
    public static final int homepage_update_lowercase = 2131952932;
    public static final int homepage_update_newversion = 2131952933;
    public static final int homepage_update_next = 2131952934;
    public static final int homepage_update_uppercase = 2131952935;
    public static final int homepage_updating = 2131952936;
    public static final int homepage_updating_tips = 2131952937;
    public static final int icon_content_description = 2131952952;
    public static final int ios_allow_camera = 2131952962;
    public static final int ios_bind = 2131952963;
    /**
     * The singular and plural forms are separate ids, 2131952964 and 2131952965. The class offers
     * no plural lookup, so the code that formats a count decides which one to fetch. The same
     * split appears in live_packages_unit_day/days and record_save_minute/minutes.
     */
    public static final int ios_day = 2131952964;
    public static final int ios_days = 2131952965;
    public static final int ios_delete_video_failed = 2131952966;
    public static final int ios_didnt_go_through = 2131952967;
    public static final int ios_disable_device = 2131952968;
    public static final int ios_disk_warning = 2131952969;
    public static final int ios_download_failed = 2131952970;
    public static final int ios_download_wechat = 2131952971;
    public static final int ios_email_already_bind = 2131952972;
    public static final int ios_expiretion_date = 2131952973;
    public static final int ios_help = 2131952976;
    public static final int ios_input_email = 2131952977;
    public static final int ios_install_wetchat_first = 2131952978;
    public static final int ios_name = 2131952979;
    public static final int ios_name_cannt_contain_special_character = 2131952980;
    public static final int ios_need_update_to_work = 2131952981;
    public static final int ios_permission_visit_camera_roll = 2131952982;
    public static final int ios_resend_after = 2131952983;
    public static final int ios_same_name_exists = 2131952984;
    public static final int ios_save_failed = 2131952985;
    public static final int ios_saving = 2131952986;
    public static final int ios_send_activate_email = 2131952987;
    public static final int ios_send_again = 2131952988;
    public static final int ios_send_email_failed = 2131952989;
    public static final int ios_setting = 2131952990;
    public static final int ios_setup = 2131952991;
    /**
     * The value jumps from 2131952991 on the line above to 2131953005 here, a step of 14 inside
     * the ios_ fields. Membership in a prefix group cannot be tested by a numeric range.
     */
    public static final int ios_up_to_refresh = 2131953005;
    public static final int ios_update_failed = 2131953006;
    public static final int ios_usage = 2131953007;
    public static final int left_drawer_about = 2131953015;
    public static final int left_drawer_account = 2131953016;
    public static final int left_drawer_downing_title = 2131953017;
    public static final int left_drawer_help_feedback = 2131953018;
    public static final int left_drawer_help_feedback_tk = 2131953019;
    public static final int left_drawer_home_page = 2131953020;
    public static final int left_drawer_local_photo_title = 2131953021;
    public static final int left_drawer_my_favorites = 2131953022;
    public static final int light_adjust = 2131953091;
    public static final int light_adjust_dark = 2131953092;
    public static final int light_adjust_light = 2131953093;
    public static final int light_switch = 2131953094;
    public static final int live_audio_talk_hold_talk = 2131953143;
    public static final int live_audio_talk_release_stop = 2131953144;
    public static final int live_audio_talk_tap_start = 2131953145;
    public static final int live_camera_lost_connection = 2131953147;
    public static final int live_capture_low_memory = 2131953148;
    public static final int live_capture_saved = 2131953149;
    public static final int live_click_me_to_reconnect = 2131953150;
    public static final int live_clip = 2131953153;
    public static final int live_connection_unstable_please_confirm_device_is_working = 2131953156;
    public static final int live_continue_to_watch = 2131953157;
    public static final int live_current_watcher = 2131953164;
    public static final int live_delete_shared_camera_ed = 2131953165;
    public static final int live_delete_timeline_tip = 2131953166;
    public static final int live_device_reach_max_connection_count = 2131953168;
    public static final int live_dialog_introduce_timeline_know = 2131953169;
    public static final int live_disconnected = 2131953170;
    public static final int live_duplex_end_talk = 2131953171;
    public static final int live_duplex_talk = 2131953172;
    public static final int live_dvr_expired = 2131953173;
    public static final int live_favorites = 2131953177;
    public static final int live_freeze_tip = 2131953178;
    public static final int live_hold_talk = 2131953185;
    public static final int live_landscape = 2131953186;
    public static final int live_live_status = 2131953187;
    public static final int live_low_battery_alarm = 2131953188;
    /**
     * live_make_clip (2131953190) and make_clip (2131953364) differ, as do live_clip and the other
     * entries whose names overlap. Each int selects exactly one entry, and one cannot stand in for
     * another in a lookup or a switch.
     */
    public static final int live_make_clip = 2131953189;
    public static final int live_make_clip_success = 2131953190;
    public static final int live_message = 2131953191;
    public static final int live_no_enough_space = 2131953193;
    public static final int live_no_video_available = 2131953195;
    public static final int live_no_video_recognized_person = 2131953196;
    public static final int live_no_video_schedule_off = 2131953197;
    public static final int live_no_video_update = 2131953198;
    public static final int live_online = 2131953199;
    public static final int live_packages_unit_day = 2131953201;
    public static final int live_packages_unit_days = 2131953202;
    public static final int live_packages_unit_item = 2131953203;
    public static final int live_playback = 2131953206;
    public static final int live_playback_status = 2131953207;
    public static final int live_reach_max_client_ed = 2131953214;
    public static final int live_record = 2131953215;
    public static final int live_record_success = 2131953217;
    public static final int live_recorded_video_deleted = 2131953218;
    public static final int live_recorded_video_no_space = 2131953219;
    public static final int live_release_listener = 2131953220;
    public static final int live_save = 2131953221;
    public static final int live_save_record_failed_ed = 2131953222;
    public static final int live_save_video = 2131953223;
    public static final int live_snapshot_internal_storage = 2131953224;
    public static final int live_snapshot_sdcard = 2131953225;
    public static final int live_talk = 2131953227;
    public static final int live_timeline_date_select_time_format = 2131953229;
    public static final int live_timeline_deleted = 2131953230;
    public static final int location_open_tip = 2131953237;
    public static final int login_blank_email_ed = 2131953242;
    public static final int login_captcha_incorrect_ed = 2131953243;
    public static final int login_captcha_overdue_ed = 2131953244;
    public static final int login_connect_server_timeout_et = 2131953247;
    public static final int login_default_ed = 2131953248;
    public static final int login_domain_error_content_ed = 2131953249;
    public static final int login_domain_error_ed = 2131953250;
    public static final int login_error_code_ed = 2131953251;
    public static final int login_failed_ed = 2131953252;
    public static final int login_forget_password = 2131953253;
    public static final int login_input_email_hint = 2131953255;
    public static final int login_input_password_hint = 2131953256;
    public static final int login_input_phone_hint = 2131953257;
    public static final int login_invalid_name_ed = 2131953258;
    public static final int login_loading_text = 2131953259;
    public static final int login_obtain_captcha = 2131953260;
    public static final int login_password_changed_ed = 2131953261;
    public static final int login_password_incorrect_et = 2131953262;
    public static final int login_password_text = 2131953264;
    public static final int login_privacy_policy = 2131953265;
    public static final int login_send_captcha_failed_ed = 2131953267;
    public static final int login_sign_up_failed_title_ed = 2131953268;
    public static final int login_text = 2131953269;
    public static final int login_too_many_times_ed = 2131953271;
    public static final int login_user_activated_ed = 2131953272;
    public static final int login_user_not_exist_ed = 2131953273;
    public static final int login_user_unavailable_ed = 2131953274;
    public static final int login_username_blank_ed = 2131953275;
    public static final int login_username_password_empty = 2131953276;
    public static final int login_welcome_tip = 2131953277;
    public static final int login_with_email = 2131953278;
    public static final int make_clip = 2131953364;
    public static final int message_all_type = 2131953437;
    public static final int message_delete_dialog_message = 2131953440;
    public static final int message_delete_dialog_title = 2131953441;
    public static final int message_detail = 2131953442;
    public static final int message_device_deleted = 2131953443;
    public static final int message_event_type_face = 2131953447;
    public static final int message_event_type_move = 2131953448;
    public static final int message_no_device = 2131953457;
    public static final int message_no_event = 2131953458;
    public static final int message_no_network = 2131953459;
    public static final int message_no_type_event = 2131953460;
    public static final int message_no_video = 2131953461;
    public static final int message_save_error = 2131953463;
    public static final int message_saveto_cloudalbum = 2131953464;
    public static final int message_service_expired = 2131953467;
    public static final int message_service_expired_soon = 2131953469;
    public static final int message_speed_multiplier = 2131953471;
    public static final int mine_cloudalbum = 2131953492;
    public static final int mine_shop = 2131953511;
    public static final int mine_tool = 2131953522;
    public static final int motion_region_cancel = 2131953540;
    /**
     * The mtrl_ fields run from 2131953541 to 2131953592 with holes, for example 2131953557
     * followed by 2131953559. A range test between the first and last of them would also accept
     * values that match no field in this class.
     */
    public static final int mtrl_badge_numberless_content_description = 2131953541;
    public static final int mtrl_chip_close_icon_content_description = 2131953553;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131953555;
    public static final int mtrl_picker_a11y_next_month = 2131953556;
    public static final int mtrl_picker_a11y_prev_month = 2131953557;
    public static final int mtrl_picker_announce_current_selection = 2131953559;
    public static final int mtrl_picker_cancel = 2131953561;
    public static final int mtrl_picker_confirm = 2131953562;
    public static final int mtrl_picker_date_header_selected = 2131953563;
    public static final int mtrl_picker_date_header_title = 2131953564;
    public static final int mtrl_picker_date_header_unselected = 2131953565;
    public static final int mtrl_picker_day_of_week_column_header = 2131953566;
    public static final int mtrl_picker_invalid_format = 2131953568;
    public static final int mtrl_picker_invalid_format_example = 2131953569;
    public static final int mtrl_picker_invalid_format_use = 2131953570;
    public static final int mtrl_picker_invalid_range = 2131953571;
    public static final int mtrl_picker_navigate_to_year_description = 2131953573;
    public static final int mtrl_picker_out_of_range = 2131953574;
    public static final int mtrl_picker_range_header_only_end_selected = 2131953575;
    public static final int mtrl_picker_range_header_only_start_selected = 2131953576;
    public static final int mtrl_picker_range_header_selected = 2131953577;
    public static final int mtrl_picker_range_header_title = 2131953578;
    public static final int mtrl_picker_range_header_unselected = 2131953579;
    public static final int mtrl_picker_save = 2131953580;
    public static final int mtrl_picker_text_input_date_hint = 2131953582;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131953583;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131953584;
    public static final int mtrl_picker_text_input_day_abbr = 2131953585;
    public static final int mtrl_picker_text_input_month_abbr = 2131953586;
    public static final int mtrl_picker_text_input_year_abbr = 2131953587;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953589;
    public static final int mtrl_picker_toggle_to_day_selection = 2131953590;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131953591;
    public static final int mtrl_picker_toggle_to_year_selection = 2131953592;
    public static final int multi_player_et = 2131953603;
    public static final int multi_select_bar_deleting = 2131953604;
    public static final int multi_select_bar_un_select_all = 2131953605;
    public static final int one_button_call_busy = 2131953646;
    public static final int one_button_call_calling = 2131953647;
    public static final int opening_country_tip = 2131953655;
    public static final int out_back = 2131953659;
    public static final int password_toggle_content_description = 2131953665;
    public static final int path_password_eye = 2131953666;
    public static final int path_password_eye_mask_strike_through = 2131953667;
    public static final int path_password_eye_mask_visible = 2131953668;
    public static final int path_password_strike_through = 2131953669;
    /**
     * Here the values leap from 2131953669 to 2131954167, a gap of 498, the widest inside the
     * first run. It is a further sign that the numbers only identify entries and hold no ordering
     * a caller may rely on.
     */
    public static final int permission_camera = 2131954167;
    public static final int permission_contacts = 2131954168;
    public static final int permission_deny_title = 2131954170;
    public static final int permission_deny_toast_content = 2131954171;
    public static final int permission_go_to_set = 2131954178;
    public static final int permission_location = 2131954179;
    public static final int permission_microphone = 2131954180;
    public static final int permission_storage = 2131954181;
    public static final int person_online_count = 2131954194;
    public static final int privacy_policy_agree = 2131954212;
    public static final int privacy_policy_content = 2131954213;
    public static final int privacy_policy_disagree = 2131954214;
    public static final int ptz_exceed_add_max_location_num_tip = 2131954219;
    public static final int rate_cancel = 2131954235;
    public static final int rate_content = 2131954236;
    public static final int rate_later = 2131954237;
    public static final int rate_now = 2131954238;
    public static final int rate_title = 2131954239;
    public static final int record_page_dvr_subscribe_ed = 2131954251;
    public static final int record_page_file_not_found_et = 2131954252;
    public static final int record_page_new_dvr_ed = 2131954253;
    public static final int record_page_rename_failed_et = 2131954255;
    public static final int record_page_storage_cloud_title2 = 2131954256;
    /**
     * The six record_page_storage_ duration fields hold 2131954257, 2131954258, 2131954259,
     * 2131954261, 2131954262 and 2131954263. record_page_storage_local_content takes 2131954260 in
     * the middle, so a shared prefix does not guarantee an unbroken run of values.
     */
    public static final int record_page_storage_hour = 2131954257;
    public static final int record_page_storage_hour_min = 2131954258;
    public static final int record_page_storage_hour_min_sec = 2131954259;
    public static final int record_page_storage_local_content = 2131954260;
    public static final int record_page_storage_min = 2131954261;
    public static final int record_page_storage_min_sec = 2131954262;
    public static final int record_page_storage_second = 2131954263;
    public static final int record_page_storage_space_summary2 = 2131954264;
    public static final int record_play_open_failed_et = 2131954265;
    /**
     * record_save_minute (2131954266) and record_save_minutes (2131954267) form a singular/plural
     * pair. record_save_second (2131954268) has no plural partner in this class, so any plural
     * choice for seconds cannot come from here.
     */
    public static final int record_save_minute = 2131954266;
    public static final int record_save_minutes = 2131954267;
    public static final int record_save_second = 2131954268;
    public static final int refactor_iot_h5_dialog_no_data = 2131954270;
    public static final int refactor_ptz_delete_quick_location_success = 2131954271;
    public static final int refactor_ptz_dialog_input_name_hint = 2131954272;
    public static final int refactor_timeline_ads_cloud_expired = 2131954273;
    public static final int refactor_timeline_ads_cloud_expiring = 2131954274;
    public static final int refactor_timeline_ads_cloud_not_open = 2131954275;
    public static final int refactor_timeline_clip_duration = 2131954276;
    public static final int refactor_timeline_clip_over_ten_minutes = 2131954277;
    public static final int refactor_timeline_clip_start_time = 2131954278;
    public static final int refactor_timeline_play_mode_back = 2131954279;
    public static final int refactor_timeline_play_mode_live = 2131954280;
    public static final int register_account_by_email = 2131954285;
    public static final int register_account_by_phone_number = 2131954286;
    public static final int register_already_send_verification_code = 2131954287;
    public static final int register_check_email_tips = 2131954289;
    public static final int register_complete = 2131954290;
    public static final int register_confirm_email = 2131954291;
    public static final int register_confirm_password_hint = 2131954292;
    public static final int register_create_account_failed_ed = 2131954293;
    public static final int register_dont_receive_email = 2131954294;
    public static final int register_email_existed_ed = 2131954295;
    public static final int register_input_new_password_title = 2131954298;
    public static final int register_input_password = 2131954299;
    public static final int register_input_password_hint = 2131954300;
    public static final int register_input_phone_number = 2131954301;
    public static final int register_input_verification_code = 2131954302;
    public static final int register_invalid_chinese_et = 2131954303;
    public static final int register_invalid_email_ed = 2131954304;
    public static final int register_invalid_multi_bytes_et = 2131954305;
    public static final int register_invalid_pw_ed = 2131954306;
    public static final int register_invalid_pw_symbol_et = 2131954307;
    public static final int register_mobile_already_exist_ed = 2131954308;
    public static final int register_password_length_regular = 2131954309;
    public static final int register_pw_not_match_reg_ed = 2131954310;
    public static final int register_receive_email = 2131954311;
    public static final int register_resend_email = 2131954312;
    public static final int register_resend_email_failed_ed = 2131954313;
    public static final int register_send_check_code_failed_ed = 2131954316;
    public static final int register_send_check_code_frequently_ed = 2131954317;
    public static final int register_send_email_failed_ed = 2131954318;
    public static final int register_sending_email = 2131954319;
    public static final int register_service_term = 2131954320;
    public static final int register_text = 2131954321;
    /**
     * register_tip1, register_tip2 and register_tip4 hold 2131954322, 2131954323 and 2131954324,
     * so the suffix does not match the offset: tip4 is only 2 above tip1. The tip with suffix 3 is
     * spelled resister_tip3 and sits at 2131954333, after resend_email_success, so any code
     * gathering these tips must list all four fields by name.
     */
    public static final int register_tip1 = 2131954322;
    public static final int register_tip2 = 2131954323;
    public static final int register_tip4 = 2131954324;
    public static final int register_wrong_pw_length_ed = 2131954325;
    public static final int resend_email_success = 2131954331;
    public static final int resister_tip3 = 2131954333;
    public static final int rich_text_push_alarming = 2131954335;
    public static final int rich_text_push_audio_alarm = 2131954336;
    public static final int rich_text_push_one_button_call = 2131954337;
    public static final int schedule_clip_images_delete_failed_et = 2131954360;
    public static final int schedule_clip_images_empty_et = 2131954361;
    public static final int sdcard_status_detect_failed_tips = 2131954363;
    public static final int sdcard_status_format_ed = 2131954364;
    public static final int sdcard_status_format_failed_et = 2131954365;
    public static final int sdcard_status_no_ed = 2131954366;
    public static final int sdcard_status_none_advice_tips = 2131954367;
    public static final int sdcard_status_operate_storage_format_success = 2131954368;
    public static final int sdcard_status_uninstall_card_success = 2131954369;
    public static final int sdcard_status_yes_ed = 2131954370;
    public static final int search_menu_title = 2131954374;
    public static final int sensitivity_detect_area_select_all = 2131954386;
    public static final int setting_active = 2131954389;
    public static final int setting_auto = 2131954390;
    public static final int setting_block_clip_image_time_hour = 2131954391;
    public static final int setting_block_detail = 2131954392;
    public static final int setting_block_general = 2131954393;
    public static final int setting_block_hardware = 2131954394;
    public static final int setting_block_share = 2131954395;
    public static final int setting_delete_camera = 2131954396;
    public static final int setting_details_device_name = 2131954397;
    public static final int setting_device_name = 2131954398;
    public static final int setting_device_storage = 2131954399;
    public static final int setting_event_notification = 2131954400;
    public static final int setting_face_got_it = 2131954402;
    public static final int setting_human_shape_notification = 2131954405;
    public static final int setting_inactive = 2131954406;
    public static final int setting_intelligent_tracking = 2131954407;
    public static final int setting_invite_family_member = 2131954408;
    public static final int setting_loading_profile_failed = 2131954409;
    public static final int setting_monitor_close_item = 2131954411;
    public static final int setting_monitor_save = 2131954412;
    public static final int setting_monitor_save_success = 2131954413;
    /**
     * Suffixes 3, 4 and 9 map to 2131954414, 2131954415 and 2131954416. A name suffix says nothing
     * about a value or an index, and candidate_9 is only 2 above candidate_3.
     */
    public static final int setting_name_candidate_3 = 2131954414;
    public static final int setting_name_candidate_4 = 2131954415;
    public static final int setting_name_candidate_9 = 2131954416;
    /**
     * setting_off (2131954419) and setting_on (2131954420) are adjacent but distinct.
     * setting_active (2131954389) and setting_inactive (2131954406) lie 17 apart, so paired states
     * do not always sit next to each other.
     */
    public static final int setting_off = 2131954419;
    public static final int setting_on = 2131954420;
    public static final int setting_recording_off_at = 2131954422;
    public static final int setting_remove_camera_title_ed = 2131954423;
    public static final int setting_rotate_image_180 = 2131954424;
    public static final int setting_schedule_save = 2131954427;
    public static final int setting_sdcard_status = 2131954428;
    public static final int setting_share_cancel_failed_et = 2131954429;
    public static final int setting_share_to_add_page_btn_confirm = 2131954430;
    public static final int setting_share_to_add_page_warnning_dialog_btn_title = 2131954431;
    public static final int setting_share_to_add_page_xunpuyi_content = 2131954432;
    public static final int setting_share_wrong_number_content_ed = 2131954433;
    public static final int setting_sound_notification = 2131954434;
    public static final int setting_sound_off_at = 2131954435;
    public static final int setting_time_zone = 2131954436;
    public static final int share_device_delete = 2131954438;
    public static final int someone_dynamics = 2131954534;
    public static final int splash_skip = 2131954556;
    public static final int state_panorama_image_generation_tip = 2131954578;
    public static final int status_bar_notification_info_overflow = 2131954579;
    public static final int status_sleep = 2131954580;
    /**
     * The two numbered storage-permission tips step by one, 2131954581 and 2131954582.
     * storage_permission_deny_title follows at 2131954583 because values follow the spelling.
     */
    public static final int storage_permission_deny_tip1 = 2131954581;
    public static final int storage_permission_deny_tip2 = 2131954582;
    public static final int storage_permission_deny_title = 2131954583;
    public static final int tip_empty_album = 2131954624;
    public static final int tip_media_select = 2131954625;
    public static final int tip_sleep = 2131954626;
    public static final int title_important = 2131954629;
    public static final int title_important_seconds = 2131954630;
    public static final int tk_ring_event_detect = 2131954631;
    public static final int tk_ring_event_living = 2131954632;
    public static final int tk_ring_event_visitor = 2131954633;
    public static final int total_dynamics = 2131954639;
    /**
     * uh_oh (2131954777) and common_uh_oh (2131952557) are different entries. A lookup with one
     * never yields the other, whatever the names suggest.
     */
    public static final int uh_oh = 2131954777;
    public static final int unbinding_image_choose = 2131954778;
    public static final int update_background = 2131954782;
    public static final int update_download_failed_ed = 2131954783;
    public static final int update_new_version_ed = 2131954784;
    public static final int update_notification_downloading = 2131954785;
    public static final int video_edit_activity_layout_save = 2131954809;
    public static final int video_edit_exit_view_title = 2131954810;
    public static final int video_edit_save_dialog_btn_save = 2131954811;
    public static final int video_edit_share = 2131954812;
    public static final int video_quality = 2131954813;
    public static final int wifi_item_connected = 2131954858;
    public static final int xlistview_footer_hint_ready = 2131954859;
    public static final int xlistview_header_hint_loading = 2131954860;
    public static final int xlistview_header_hint_normal = 2131954861;
    /**
     * At 2131954862 this is the largest value in the class. Everything after it is lower than
     * every field above it.
     */
    public static final int xlistview_header_last_time = 2131954862;
    /**
     * The values drop back here to 2131951621, below every field of the first run, so the class as
     * a whole is not in numeric order. A binary search or a min/max taken in declaration order
     * over all fields would give wrong results.
     */
    public static final int abc_action_bar_home_description = 2131951621;
    public static final int abc_action_bar_up_description = 2131951622;
    public static final int abc_action_menu_overflow_description = 2131951623;
    public static final int abc_action_mode_done = 2131951624;
    public static final int abc_activity_chooser_view_see_all = 2131951625;
    public static final int abc_activitychooserview_choose_application = 2131951626;
    public static final int abc_capital_off = 2131951627;
    public static final int abc_capital_on = 2131951628;
    /**
     * The nine abc_menu_*_shortcut_label fields and abc_prepend_shortcut_label hold 2131951629 to
     * 2131951638, each one above the last. They are still separate constants that callers
     * reference by name.
     */
    public static final int abc_menu_alt_shortcut_label = 2131951629;
    public static final int abc_menu_ctrl_shortcut_label = 2131951630;
    public static final int abc_menu_delete_shortcut_label = 2131951631;
    public static final int abc_menu_enter_shortcut_label = 2131951632;
    public static final int abc_menu_function_shortcut_label = 2131951633;
    public static final int abc_menu_meta_shortcut_label = 2131951634;
    public static final int abc_menu_shift_shortcut_label = 2131951635;
    public static final int abc_menu_space_shortcut_label = 2131951636;
    public static final int abc_menu_sym_shortcut_label = 2131951637;
    public static final int abc_prepend_shortcut_label = 2131951638;
    public static final int abc_search_hint = 2131951639;
    public static final int abc_searchview_description_clear = 2131951640;
    public static final int abc_searchview_description_query = 2131951641;
    public static final int abc_searchview_description_search = 2131951642;
    public static final int abc_searchview_description_submit = 2131951643;
    public static final int abc_searchview_description_voice = 2131951644;
    public static final int abc_shareactionprovider_share_with = 2131951645;
    public static final int abc_shareactionprovider_share_with_application = 2131951646;
    /**
     * 2131951647 stays 2 below about_current_version's 2131951649, so the two runs do not overlap.
     * No value appears twice in the class, which keeps every id pointing at exactly one field.
     */
    public static final int abc_toolbar_collapse_description = 2131951647;
}
