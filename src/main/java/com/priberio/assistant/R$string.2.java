package com.priberio.assistant;

/**
 * Each constant is an Android string resource ID, passed to calls such as Context.getString or
 * Resources.getString to fetch the localized text. The class is final and holds only constants, so
 * it is never instantiated or extended. A number only has meaning next to the resource table
 * packaged in the same APK. If a value here no longer matches that table, the lookup returns
 * another entry's text or throws Resources.NotFoundException.
 */
public final class R$string {
    /**
     * Worked example: 2131952872 is 0x7F1304E8, read in the standard package/type/entry layout.
     * 0x7F is the application package, 0x13 is the type index that every constant in this class
     * shares, and 0x04E8 = 1256 is the entry index. Every value in this class lies between
     * 0x7F130472 and 0x7F130620.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131952872;
    /**
     * Across this class the values rise with the names in ASCII order, uppercase before lowercase
     * and '_' after letters. So "iOS_got_it" sits below "i_understand", and "library_AI_..." below
     * "library_add...". Adding, removing or renaming a string can therefore move the numbers of
     * many other entries. Never store these numbers in preferences, databases or network messages,
     * or compare them across builds; store the name instead.
     */
    public static final int highlights = 2131952873;
    /**
     * Values need not be consecutive: highlights is 2131952873 and this entry is 2131952883. A
     * number that falls in such a gap must not be given to a new constant by hand, because the
     * packaged table decides which entry owns it.
     */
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
     * The trailing digits are part of the resource names, not an index. The three IDs happen to be
     * consecutive (2131952894 to 2131952896), but code should name each constant rather than add
     * an offset to the first one.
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
    public static final int homepage_doorbell_updating_tips = 2131952913;
    public static final int homepage_exit_ed = 2131952914;
    public static final int homepage_force_update_failed_ed = 2131952915;
    public static final int homepage_monitor = 2131952916;
    public static final int homepage_no_device_tips = 2131952917;
    public static final int homepage_normal_update_failed_ed = 2131952918;
    public static final int homepage_person = 2131952919;
    public static final int homepage_ptz_device_close = 2131952920;
    public static final int homepage_ptz_device_close_without_shelter = 2131952921;
    public static final int homepage_ptz_rotated_to_the_edge = 2131952922;
    public static final int homepage_rewards = 2131952923;
    public static final int homepage_service = 2131952924;
    public static final int homepage_shop = 2131952925;
    public static final int homepage_trouble_dialog_re_adding = 2131952926;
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
    public static final int how_to_position = 2131952938;
    /**
     * Resource names are case-sensitive. "iOS_got_it" and the "ios_" entries below are separate
     * resources, and each field name must match its resource entry exactly.
     */
    public static final int iOS_got_it = 2131952939;
    public static final int i_understand = 2131952940;
    public static final int icon_content_description = 2131952952;
    public static final int incorrect_credential_error_message = 2131952954;
    public static final int indoor_home_security = 2131952957;
    public static final int install_alipay_first = 2131952958;
    public static final int intelligent_night_vision = 2131952959;
    public static final int ios_MicrophoneUsageDescription = 2131952960;
    public static final int ios_PhotoLibraryAddUsageDescription = 2131952961;
    public static final int ios_allow_camera = 2131952962;
    public static final int ios_bind = 2131952963;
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
    public static final int ios_h265_notSupport_tip1 = 2131952974;
    public static final int ios_h265_notSupport_tip2 = 2131952975;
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
    public static final int ios_shortcuts_failure = 2131952992;
    public static final int ios_shortcuts_order1 = 2131952993;
    public static final int ios_shortcuts_order2 = 2131952994;
    public static final int ios_shortcuts_order3 = 2131952995;
    public static final int ios_shortcuts_order4 = 2131952996;
    public static final int ios_shortcuts_order5 = 2131952997;
    public static final int ios_shortcuts_successful = 2131952998;
    public static final int ios_shortcuts_voice_been_deleted = 2131952999;
    public static final int ios_shortcuts_voice_manager = 2131953000;
    public static final int ios_siri_tip_title1 = 2131953001;
    public static final int ios_siri_tip_title2 = 2131953002;
    public static final int ios_siri_tip_title3 = 2131953003;
    public static final int ios_siri_tip_title4 = 2131953004;
    public static final int ios_up_to_refresh = 2131953005;
    public static final int ios_update_failed = 2131953006;
    public static final int ios_usage = 2131953007;
    public static final int ir_night_vision = 2131953008;
    public static final int issuer_image = 2131953009;
    public static final int item_view_role_description = 2131953010;
    public static final int keep_it = 2131953011;
    public static final int label_history_mark = 2131953012;
    public static final int learn_about_ai_services = 2131953013;
    public static final int learn_more_about_auth = 2131953014;
    public static final int left_drawer_about = 2131953015;
    public static final int left_drawer_account = 2131953016;
    public static final int left_drawer_downing_title = 2131953017;
    public static final int left_drawer_help_feedback = 2131953018;
    public static final int left_drawer_help_feedback_tk = 2131953019;
    public static final int left_drawer_home_page = 2131953020;
    public static final int left_drawer_local_photo_title = 2131953021;
    public static final int left_drawer_my_favorites = 2131953022;
    public static final int library_AI_activate_service = 2131953023;
    public static final int library_AI_add_label_failure = 2131953024;
    public static final int library_AI_bind = 2131953025;
    public static final int library_AI_check_network = 2131953026;
    public static final int library_AI_click_renew = 2131953027;
    public static final int library_AI_crazy_loading = 2131953028;
    public static final int library_AI_intelligent_search = 2131953029;
    public static final int library_AI_label_add = 2131953030;
    public static final int library_AI_label_add_success = 2131953031;
    public static final int library_AI_label_custom = 2131953032;
    public static final int library_AI_label_delete_event = 2131953033;
    public static final int library_AI_label_enter_name = 2131953034;
    public static final int library_AI_label_manage = 2131953035;
    public static final int library_AI_label_recommend = 2131953036;
    public static final int library_AI_label_recommended = 2131953037;
    public static final int library_AI_label_recommended_selection = 2131953038;
    public static final int library_AI_label_to_bind = 2131953039;
    public static final int library_AI_label_unbind = 2131953040;
    public static final int library_AI_label_upper_limit = 2131953041;
    public static final int library_AI_network_anomaly = 2131953042;
    public static final int library_AI_no_message = 2131953043;
    public static final int library_AI_no_message_hour = 2131953044;
    public static final int library_AI_please_add = 2131953045;
    public static final int library_AI_premium_expired = 2131953046;
    public static final int library_AI_premium_subscription = 2131953047;
    public static final int library_AI_search = 2131953048;
    public static final int library_AI_search_error = 2131953049;
    public static final int library_AI_upgrade = 2131953050;
    public static final int library_add_ai_package_desc = 2131953051;
    public static final int library_ai_learn_more = 2131953052;
    public static final int library_ai_not_support_intelligent = 2131953053;
    /**
     * The field name must match the resource entry name character for character, spelling
     * included. Renaming it here alone leaves it pointing at nothing in the resource table.
     */
    public static final int library_ai_resutl_count = 2131953054;
    public static final int library_ai_search_empty = 2131953055;
    public static final int library_all_device = 2131953056;
    public static final int library_back_today = 2131953057;
    public static final int library_bind_now = 2131953058;
    public static final int library_binding_after_desc = 2131953059;
    public static final int library_binding_ai_package_tip = 2131953060;
    public static final int library_briefing = 2131953061;
    public static final int library_briefing_noevent = 2131953062;
    public static final int library_confirm = 2131953063;
    public static final int library_custom_followed_event = 2131953064;
    public static final int library_daily_summary = 2131953065;
    public static final int library_daily_summary_desc = 2131953066;
    public static final int library_detailed_push_message = 2131953067;
    public static final int library_efficient_retrieval = 2131953068;
    public static final int library_enable_recording = 2131953069;
    public static final int library_event_know_home = 2131953070;
    public static final int library_expiration_time = 2131953071;
    public static final int library_learn_more = 2131953072;
    public static final int library_learn_more_plans = 2131953073;
    public static final int library_no_ai_package_tip = 2131953074;
    public static final int library_recording_unenable = 2131953075;
    public static final int library_recording_unenable_tip = 2131953076;
    public static final int library_search_input_suggestion = 2131953077;
    public static final int library_search_result_accurate = 2131953078;
    public static final int library_search_result_inaccurate = 2131953079;
    public static final int library_search_result_judgment = 2131953080;
    public static final int library_search_sort_relevance = 2131953081;
    public static final int library_search_suggestion_content = 2131953082;
    public static final int library_search_thank_feedback = 2131953083;
    public static final int library_search_videos_found = 2131953084;
    public static final int library_sort_by_match = 2131953085;
    public static final int library_sort_by_time = 2131953086;
    public static final int library_time_range = 2131953087;
    public static final int library_title = 2131953088;
    public static final int library_unlock_rich_content = 2131953089;
    public static final int library_upgrade_plans_tip = 2131953090;
    public static final int light_adjust = 2131953091;
    public static final int light_adjust_dark = 2131953092;
    public static final int light_adjust_light = 2131953093;
    public static final int light_switch = 2131953094;
    public static final int link_account = 2131953095;
    public static final int link_account_detail = 2131953096;
    public static final int link_indicate_agreement = 2131953097;
    public static final int linking_loading = 2131953098;
    public static final int livePlayer_aiSearch = 2131953099;
    public static final int livePlayer_alarm = 2131953100;
    public static final int livePlayer_audioTalk = 2131953101;
    public static final int livePlayer_goLive = 2131953102;
    public static final int livePlayer_intelligence = 2131953103;
    public static final int livePlayer_loadFromCard = 2131953104;
    public static final int livePlayer_loadFromCloud = 2131953105;
    public static final int livePlayer_loadMore = 2131953106;
    public static final int livePlayer_noData = 2131953107;
    public static final int livePlayer_panorama = 2131953108;
    public static final int livePlayer_person = 2131953109;
    public static final int livePlayer_preset = 2131953110;
    public static final int livePlayer_ptz = 2131953111;
    public static final int livePlayer_replay = 2131953112;
    public static final int livePlayer_resettingPTZ = 2131953113;
    public static final int livePlayer_return = 2131953114;
    public static final int livePlayer_seeMore = 2131953115;
    public static final int livePlayer_someoneAppears = 2131953116;
    public static final int livePlayer_speed = 2131953117;
    public static final int livePlayer_subscribeCloud_tip = 2131953118;
    /**
     * This entry and livePlayer_subscribeCloud_tip are separate strings with separate IDs,
     * 2131953118 and 2131953119. Choosing between them is up to the caller.
     */
    public static final int livePlayer_subscribeCloud_tip_priberio = 2131953119;
    public static final int live_ai_ability_tips = 2131953120;
    public static final int live_ai_cloud_server = 2131953121;
    public static final int live_ai_detections = 2131953122;
    public static final int live_ai_learn_more = 2131953123;
    public static final int live_ai_not_support = 2131953124;
    public static final int live_ai_optin = 2131953125;
    public static final int live_ai_package = 2131953126;
    public static final int live_ai_people = 2131953127;
    public static final int live_ai_pets = 2131953128;
    public static final int live_ai_sos_description = 2131953129;
    public static final int live_ai_vehicles = 2131953130;
    public static final int live_alarm_repeat_tip = 2131953131;
    public static final int live_an_order = 2131953132;
    public static final int live_assistance_armed_mode = 2131953133;
    public static final int live_assistance_detected_person = 2131953134;
    public static final int live_assistance_emergency = 2131953135;
    public static final int live_assistance_emergency_safe = 2131953136;
    public static final int live_assistance_emergency_send = 2131953137;
    public static final int live_assistance_result_success = 2131953138;
    public static final int live_assistance_timeout = 2131953139;
    public static final int live_assistance_timeout_message = 2131953140;
    public static final int live_assistances_Activate = 2131953141;
    public static final int live_assistances_guide = 2131953142;
    public static final int live_audio_talk_hold_talk = 2131953143;
    public static final int live_audio_talk_release_stop = 2131953144;
    public static final int live_audio_talk_tap_start = 2131953145;
    public static final int live_audio_talking = 2131953146;
    public static final int live_camera_lost_connection = 2131953147;
    public static final int live_capture_low_memory = 2131953148;
    public static final int live_capture_saved = 2131953149;
    public static final int live_click_me_to_reconnect = 2131953150;
    public static final int live_click_to_goto_preferences = 2131953151;
    public static final int live_click_to_playing = 2131953152;
    public static final int live_clip = 2131953153;
    public static final int live_cloud_renew_tips = 2131953154;
    public static final int live_cloud_try = 2131953155;
    public static final int live_connection_unstable_please_confirm_device_is_working = 2131953156;
    public static final int live_continue_to_watch = 2131953157;
    public static final int live_cover_cloud_tips = 2131953158;
    public static final int live_cover_collect = 2131953159;
    public static final int live_cover_down_share = 2131953160;
    public static final int live_cover_pet_vehicle = 2131953161;
    public static final int live_cover_share = 2131953162;
    public static final int live_cover_subscribe = 2131953163;
    public static final int live_current_watcher = 2131953164;
    public static final int live_delete_shared_camera_ed = 2131953165;
    public static final int live_delete_timeline_tip = 2131953166;
    public static final int live_device_ai_services = 2131953167;
    public static final int live_device_reach_max_connection_count = 2131953168;
    public static final int live_dialog_introduce_timeline_know = 2131953169;
    public static final int live_disconnected = 2131953170;
    public static final int live_duplex_end_talk = 2131953171;
    public static final int live_duplex_talk = 2131953172;
    public static final int live_dvr_expired = 2131953173;
    public static final int live_dvr_guarding = 2131953174;
    public static final int live_dvr_not_purchased = 2131953175;
    public static final int live_dvr_opened = 2131953176;
    public static final int live_favorites = 2131953177;
    public static final int live_freeze_tip = 2131953178;
    public static final int live_guide_assigned_aiplan = 2131953179;
    public static final int live_guide_customize = 2131953180;
    public static final int live_guide_forward = 2131953181;
    public static final int live_guide_got = 2131953182;
    public static final int live_guide_tap_tip = 2131953183;
    public static final int live_guide_tip = 2131953184;
    /**
     * Field order in this class does not follow value order. This block, 2131952754 to 2131952871,
     * is declared after the live_ block, which reaches 2131953184. Its last value, 2131952871,
     * sits directly below hide_bottom_view_on_scroll_behavior at 2131952872. Reordering the
     * declarations has no effect on lookups, since only the numbers matter.
     */
    public static final int fallback_menu_item_open_in_browser = 2131952754;
    public static final int fallback_menu_item_share_link = 2131952755;
    public static final int family = 2131952756;
    public static final int family_circle = 2131952757;
    public static final int family_circle_no_family = 2131952758;
    public static final int family_current = 2131952759;
    public static final int family_days_ago = 2131952760;
    public static final int family_detail_delete_title_tip = 2131952761;
    public static final int family_detail_input_tip = 2131952762;
    public static final int family_detail_max_family_count = 2131952763;
    public static final int family_detail_save_error = 2131952764;
    public static final int family_detail_save_tip = 2131952765;
    public static final int family_dynamics = 2131952766;
    public static final int family_event_empty = 2131952767;
    public static final int family_hours_ago = 2131952768;
    public static final int family_member_management = 2131952769;
    public static final int family_member_picture = 2131952770;
    public static final int family_members = 2131952771;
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
    public static final int favorite_clips = 2131952782;
    /**
     * The value, not the name, is what reaches the framework. Any code that passes this ID on must
     * use the constant, never the literal 2131952784, so the two stay in step when numbers shift.
     */
    public static final int fcm_fallback_notification_channel_label = 2131952784;
    public static final int fingerprint_already_close = 2131952792;
    public static final int fingerprint_authenticate = 2131952793;
    public static final int fingerprint_authenticate_fail = 2131952794;
    public static final int fingerprint_click_to_login = 2131952795;
    public static final int fingerprint_close_login = 2131952796;
    public static final int fingerprint_dialog_icon_description = 2131952797;
    public static final int fingerprint_dialog_touch_sensor = 2131952798;
    public static final int fingerprint_error_hw_not_available = 2131952799;
    public static final int fingerprint_error_hw_not_present = 2131952800;
    public static final int fingerprint_error_lockout = 2131952801;
    public static final int fingerprint_error_no_fingerprints = 2131952802;
    public static final int fingerprint_error_user_canceled = 2131952803;
    public static final int fingerprint_invalid_token = 2131952804;
    public static final int fingerprint_login_available = 2131952805;
    public static final int fingerprint_login_failed = 2131952806;
    public static final int fingerprint_login_no_finger = 2131952807;
    public static final int fingerprint_login_with_password = 2131952808;
    public static final int fingerprint_no_fingerprint_yet = 2131952809;
    public static final int fingerprint_not_recognized = 2131952810;
    public static final int fingerprint_open_tip = 2131952811;
    public static final int fingerprint_relogin = 2131952812;
    public static final int firmware_version = 2131952814;
    public static final int first_month_renewal_content_1 = 2131952815;
    public static final int first_month_renewal_content_2 = 2131952816;
    public static final int first_month_renewal_grab = 2131952817;
    public static final int first_month_renewal_onSale = 2131952818;
    public static final int first_month_renewal_title = 2131952819;
    public static final int first_month_trail_explain = 2131952820;
    public static final int first_month_trail_free_price = 2131952821;
    public static final int focus_change_long = 2131952822;
    public static final int focus_change_short = 2131952823;
    public static final int forced_night_vision = 2131952824;
    public static final int forget_password_check_email_title = 2131952825;
    public static final int forget_password_reset_password = 2131952826;
    public static final int forget_password_reset_pw_et = 2131952827;
    public static final int forget_password_send_email_success = 2131952828;
    public static final int forget_password_title = 2131952829;
    public static final int forget_toast_reset_pw_failed_et = 2131952830;
    public static final int forgot_password = 2131952831;
    public static final int fri = 2131952832;
    public static final int fridayString = 2131952833;
    public static final int gateway_defence = 2131952834;
    public static final int gateway_defence_close = 2131952835;
    public static final int gateway_defence_open = 2131952836;
    public static final int generic_error_no_device_credential = 2131952838;
    public static final int generic_error_no_keyguard = 2131952839;
    public static final int generic_error_user_canceled = 2131952840;
    public static final int git_it_free = 2131952841;
    public static final int guard_everything = 2131952846;
    public static final int guard_everything_boykeep = 2131952847;
    /**
     * guide_album_1_tip through guide_album_6_tip currently run 2131952848 to 2131952853 without a
     * gap. The same holds for guide_media_1_tip to guide_media_6_tip at 2131952866 to 2131952871.
     * A new name that sorts between them would break that run, so callers stepping through these
     * tips should list the constants explicitly.
     */
    public static final int guide_album_1_tip = 2131952848;
    public static final int guide_album_2_tip = 2131952849;
    public static final int guide_album_3_tip = 2131952850;
    public static final int guide_album_4_tip = 2131952851;
    public static final int guide_album_5_tip = 2131952852;
    public static final int guide_album_6_tip = 2131952853;
    public static final int guide_device_list_1_tip = 2131952854;
    public static final int guide_device_list_2_tip = 2131952855;
    public static final int guide_device_list_3_tip = 2131952856;
    public static final int guide_device_list_4_tip = 2131952857;
    public static final int guide_device_list_5_tip = 2131952858;
    /**
     * This name sorts right after guide_device_list_5_tip, so it takes the next value, 2131952859.
     * The following prefix, guide_live_, starts at 2131952860.
     */
    public static final int guide_device_list_5_tip_confirm = 2131952859;
    public static final int guide_live_1_tip = 2131952860;
    public static final int guide_live_2_tip = 2131952861;
    public static final int guide_live_3_tip = 2131952862;
    public static final int guide_live_4_tip = 2131952863;
    public static final int guide_live_5_tip = 2131952864;
    public static final int guide_mask_skip = 2131952865;
    public static final int guide_media_1_tip = 2131952866;
    public static final int guide_media_2_tip = 2131952867;
    public static final int guide_media_3_tip = 2131952868;
    public static final int guide_media_4_tip = 2131952869;
    public static final int guide_media_5_tip = 2131952870;
    /**
     * Highest value in this block. hide_bottom_view_on_scroll_behavior at the top of the class
     * continues the sequence with 2131952872, which shows that both declaration blocks belong to
     * one numbered type.
     */
    public static final int guide_media_6_tip = 2131952871;
}
