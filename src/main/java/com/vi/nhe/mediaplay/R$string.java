/*
 * Holds a table of named int identifiers. Each public static final field pairs one text-resource
 * name with a fixed int, and a static initializer assigns a further set of names when the class is
 * initialized. No method here reads or writes these values; other code refers to them by field
 * name. Across the two field lists and the initializer, the values rise strictly as the names go
 * up in alphabetical order, so every value is distinct. The literal-initialized fields are
 * compile-time constants, while the initializer's names get their values only at class
 * initialization.
 */
package com.vi.nhe.mediaplay;

/**
 * Declared final and given only static members, so it is used through the class name rather than
 * through instances or subclasses. No constructor is written, so Java supplies the default one.
 */
public final class R$string {
    /**
     * Each literal field is a constant variable in the Java sense. The compiler copies its value
     * into every class that references it, so a changed number here reaches callers only after
     * they are recompiled too. Reading such a field also does not trigger initialization of this
     * class.
     */
    public static final int account_already_been_used = 2131951657;
    public static final int ad_activity_discountOffer = 2131951684;
    public static final int ad_activity_payNow = 2131951691;
    public static final int appwidget_device_switch = 2131952214;
    public static final int appwidget_night_vision = 2131952215;
    /**
     * The seven assistances_ names run from 2131952225 to 2131952231 without gaps, in the order
     * address, address_error, check_progress, name, official, phone, progress, which is
     * alphabetical by suffix.
     */
    public static final int assistances_address = 2131952225;
    public static final int assistances_address_error = 2131952226;
    public static final int assistances_check_progress = 2131952227;
    public static final int assistances_name = 2131952228;
    public static final int assistances_official = 2131952229;
    public static final int assistances_phone = 2131952230;
    public static final int assistances_progress = 2131952231;
    public static final int camera_image_rotate = 2131952375;
    public static final int change_pw_pw_incorrect_ed = 2131952414;
    public static final int check_event_package = 2131952439;
    public static final int check_storage_setting = 2131952445;
    public static final int click_to_talk = 2131952454;
    /**
     * close_system_camera, close_system_microphone and close_system_speaker take 2131952460 to
     * 2131952462. Their open_system_ counterparts are set in the static initializer at 2131953651
     * to 2131953653, in the same camera, microphone, speaker order.
     */
    public static final int close_system_camera = 2131952460;
    public static final int close_system_microphone = 2131952461;
    public static final int close_system_speaker = 2131952462;
    public static final int cloud_no_sdcard_free = 2131952465;
    public static final int cloud_no_sdcard_tips = 2131952466;
    public static final int cloud_over_day = 2131952467;
    public static final int cloud_storage_switch = 2131952470;
    /**
     * common_btn_cancel (2131952502) and common_cancel (2131952507) are separate names with
     * separate values. Java matches field names exactly, case included, so code naming one never
     * gets the other's value.
     */
    public static final int common_btn_cancel = 2131952502;
    public static final int common_btn_continue = 2131952503;
    public static final int common_btn_ok = 2131952505;
    public static final int common_cancel = 2131952507;
    public static final int common_connecting_msg = 2131952510;
    public static final int common_fail_et = 2131952519;
    public static final int common_go = 2131952520;
    public static final int common_setting_failed = 2131952549;
    public static final int contact_customer_service = 2131952571;
    public static final int device_offline_time = 2131952610;
    public static final int dl_confirm = 2131952641;
    public static final int door_bell_tap_to_activate = 2131952644;
    /**
     * The four doorbell_eventType_ names take the consecutive values 2131952648 to 2131952651 in
     * name order: answeredRing, disassembledAlarm, liveView, missedRing. Their adjacency follows
     * from the sort; it does not reflect any enum.
     */
    public static final int doorbell_eventType_answeredRing = 2131952648;
    public static final int doorbell_eventType_disassembledAlarm = 2131952649;
    public static final int doorbell_eventType_liveView = 2131952650;
    public static final int doorbell_eventType_missedRing = 2131952651;
    public static final int doorbell_live_low_battery = 2131952652;
    public static final int doorbell_live_no_live_view = 2131952654;
    public static final int doorbell_live_share_no_live_view = 2131952657;
    public static final int early_bird_live_day = 2131952691;
    public static final int early_bird_live_expire = 2131952692;
    public static final int early_bird_live_help = 2131952693;
    public static final int early_bird_live_trail_expire = 2131952695;
    public static final int emails_too_frequently = 2131952704;
    public static final int event_download_video_content = 2131952710;
    public static final int event_upgrade = 2131952713;
    public static final int event_upgrade_cloud_service_content1 = 2131952714;
    public static final int event_upgrade_cloud_service_content1_priberio = 2131952715;
    public static final int event_upgrade_cloud_service_content2_bluebird = 2131952717;
    public static final int event_upgrade_cloud_service_content2_priberio = 2131952718;
    public static final int extend_playing_time_with_learn_service = 2131952725;
    public static final int extend_playing_time_with_learn_service_priberio = 2131952726;
    public static final int extend_playing_time_with_trial_service = 2131952727;
    public static final int extend_playing_time_with_trial_service_priberio = 2131952728;
    public static final int failed_to_again = 2131952749;
    public static final int forced_night_vision = 2131952824;
    public static final int forget_password_reset_pw_et = 2131952827;
    public static final int homepage_camera_list_disconnect = 2131952886;
    public static final int homepage_device_close = 2131952893;
    public static final int homepage_exit_ed = 2131952914;
    public static final int homepage_ptz_device_close = 2131952920;
    public static final int homepage_ptz_device_close_without_shelter = 2131952921;
    public static final int homepage_ptz_rotated_to_the_edge = 2131952922;
    public static final int intelligent_night_vision = 2131952959;
    public static final int ios_save_failed = 2131952985;
    public static final int ios_saving = 2131952986;
    public static final int ir_night_vision = 2131953008;
    public static final int left_drawer_downing_title = 2131953017;
    /**
     * The livePlayer_ names (from 2131953100) sort and number before the live_ names (from
     * 2131953123). By character code, the uppercase P in livePlayer compares below the underscore
     * in live_.
     */
    public static final int livePlayer_alarm = 2131953100;
    public static final int livePlayer_audioTalk = 2131953101;
    public static final int livePlayer_loadFromCard = 2131953104;
    public static final int livePlayer_loadFromCloud = 2131953105;
    public static final int livePlayer_panorama = 2131953108;
    public static final int livePlayer_preset = 2131953110;
    public static final int livePlayer_ptz = 2131953111;
    public static final int livePlayer_resettingPTZ = 2131953113;
    public static final int livePlayer_seeMore = 2131953115;
    public static final int livePlayer_someoneAppears = 2131953116;
    public static final int livePlayer_subscribeCloud_tip = 2131953118;
    public static final int livePlayer_subscribeCloud_tip_priberio = 2131953119;
    public static final int live_ai_learn_more = 2131953123;
    public static final int live_ai_not_support = 2131953124;
    public static final int live_an_order = 2131953132;
    public static final int live_assistance_armed_mode = 2131953133;
    public static final int live_assistance_result_success = 2131953138;
    public static final int live_assistance_timeout = 2131953139;
    public static final int live_assistance_timeout_message = 2131953140;
    public static final int live_audio_talking = 2131953146;
    public static final int live_camera_lost_connection = 2131953147;
    public static final int live_capture_low_memory = 2131953148;
    public static final int live_capture_saved = 2131953149;
    public static final int live_click_to_goto_preferences = 2131953151;
    public static final int live_click_to_playing = 2131953152;
    public static final int live_cloud_renew_tips = 2131953154;
    public static final int live_cloud_try = 2131953155;
    public static final int live_delete_shared_camera_ed = 2131953165;
    public static final int live_dvr_guarding = 2131953174;
    public static final int live_dvr_not_purchased = 2131953175;
    public static final int live_freeze_tip = 2131953178;
    public static final int live_live_status = 2131953187;
    public static final int live_make_clip_success = 2131953190;
    public static final int live_more_recording = 2131953192;
    public static final int live_no_video = 2131953194;
    public static final int live_no_video_available = 2131953195;
    public static final int live_open = 2131953200;
    public static final int live_playback_status = 2131953207;
    public static final int live_press_talk = 2131953208;
    public static final int live_progress_tips = 2131953209;
    public static final int live_progress_tops_upgrade = 2131953210;
    public static final int live_ptz_pano_create_failure = 2131953211;
    public static final int live_ptz_save_tip = 2131953213;
    public static final int live_reach_max_client_ed = 2131953214;
    public static final int live_record_success = 2131953217;
    public static final int live_recorded_video_no_space = 2131953219;
    public static final int live_save_record_failed_ed = 2131953222;
    public static final int live_save_video = 2131953223;
    /**
     * The value 2131954578 still fits the class-wide order. It falls between
     * ss_challengeinfo_lable (2131954574) and status_bar_notification_info_overflow (2131954579)
     * in the second list, because state_ sorts before status at the fifth letter, where e precedes
     * u.
     */
    public static final int state_panorama_image_generation_tip = 2131954578;
    public static final int talk_end = 2131954599;
    public static final int third_account_already_taken = 2131954614;
    public static final int tips_today_activity_over_times = 2131954627;
    public static final int traffic_used_up_expired = 2131954648;
    public static final int try_retry_play = 2131954650;
    public static final int turn_off_night_vision = 2131954775;
    public static final int understand_cloud_services = 2131954779;
    /**
     * upgrade (2131954788) interleaves with the second list. It lands between update_version_free
     * (2131954787) and upload_face_image (2131954789), so the two lists together form one rising
     * sequence.
     */
    public static final int upgrade = 2131954788;
    public static final int verify_failure_too_manay = 2131954804;
    public static final int video_edit_share = 2131954812;
    /**
     * The video_quality_ names fhd, hd, sd and uhd hold the consecutive values 2131954814 to
     * 2131954817 in alphabetical order, not in any order of picture size. The bare video_quality
     * (2131954813) sits in the second list, just before them.
     */
    public static final int video_quality_fhd = 2131954814;
    public static final int video_quality_hd = 2131954815;
    public static final int video_quality_sd = 2131954816;
    public static final int video_quality_uhd = 2131954817;
    public static final int video_talk = 2131954819;
    /**
     * The four video_talk_status_ names busy, connecting, failure and talking take 2131954820 to
     * 2131954823. They directly follow video_talk at 2131954819, because that shorter name is a
     * prefix of theirs and sorts first.
     */
    public static final int video_talk_status_busy = 2131954820;
    public static final int video_talk_status_connecting = 2131954821;
    public static final int video_talk_status_failure = 2131954822;
    public static final int video_talk_status_talking = 2131954823;
    public static final int want_to_record_a_whole_day = 2131954829;
    public static final int watch_video_replay = 2131954833;
    public static final int whilt_light = 2131954841;

    /**
     * This second list continues the same rising scheme, from 2131954555 to 2131954863. Its values
     * interleave with the first list rather than following it: for example, tab_flow_trending
     * (2131954598) here precedes talk_end (2131954599) above.
     */
    public static final int splash_guide_page4_use = 2131954555;
    public static final int splash_skip = 2131954556;
    public static final int srl_component_falsify = 2131954557;
    public static final int srl_content_empty = 2131954558;
    /**
     * The srl_footer_ names run from 2131954559 to 2131954565, and the srl_header_ names from
     * 2131954566 to 2131954573, each without gaps. Within each group the order is alphabetical by
     * suffix, and footer precedes header because f sorts before h.
     */
    public static final int srl_footer_failed = 2131954559;
    public static final int srl_footer_finish = 2131954560;
    public static final int srl_footer_loading = 2131954561;
    public static final int srl_footer_nothing = 2131954562;
    public static final int srl_footer_pulling = 2131954563;
    public static final int srl_footer_refreshing = 2131954564;
    public static final int srl_footer_release = 2131954565;
    public static final int srl_header_failed = 2131954566;
    public static final int srl_header_finish = 2131954567;
    public static final int srl_header_loading = 2131954568;
    public static final int srl_header_pulling = 2131954569;
    public static final int srl_header_refreshing = 2131954570;
    public static final int srl_header_release = 2131954571;
    public static final int srl_header_secondary = 2131954572;
    public static final int srl_header_update = 2131954573;
    public static final int ss_challengeinfo_lable = 2131954574;
    public static final int status_bar_notification_info_overflow = 2131954579;
    public static final int status_sleep = 2131954580;
    public static final int storage_permission_deny_tip1 = 2131954581;
    public static final int storage_permission_deny_tip2 = 2131954582;
    public static final int storage_permission_deny_title = 2131954583;
    public static final int submit = 2131954584;
    public static final int subscribe_another_plan_again = 2131954585;
    public static final int subscribe_history_video = 2131954586;
    public static final int summary_collapsed_preference_list = 2131954587;
    public static final int sun = 2131954588;
    /**
     * Short and long weekday names form adjacent pairs, such as sun (2131954588) with sundayString
     * (2131954589) and thu (2131954621) with thursdayString (2131954622). Each short name is a
     * prefix of the long one, so it sorts directly before it; tue/tuesdayString and
     * wed/wednesdayString follow the same rule.
     */
    public static final int sundayString = 2131954589;
    public static final int swipe_down_play_back = 2131954590;
    public static final int swipe_top_play_live = 2131954591;
    public static final int switch_quality_tip = 2131954592;
    public static final int switch_right_to_enter_sleep_mode = 2131954593;
    public static final int tab_flow_blog = 2131954596;
    public static final int tab_flow_recommendation = 2131954597;
    public static final int tab_flow_trending = 2131954598;
    public static final int tap_to_face_id_login = 2131954602;
    public static final int tap_to_fingerprint_id_login = 2131954603;
    public static final int tap_to_run = 2131954604;
    public static final int technical_error_message = 2131954605;
    public static final int term_of_validity = 2131954607;
    public static final int text_vip_calendar_label = 2131954608;
    public static final int textview = 2131954609;
    public static final int theme_dark = 2131954610;
    public static final int theme_light = 2131954611;
    public static final int theme_system = 2131954612;
    public static final int theme_title = 2131954613;
    public static final int third_adverts_personal_switch_agree = 2131954615;
    public static final int third_adverts_personal_switch_disagree = 2131954616;
    public static final int third_adverts_personal_switch_tip = 2131954617;
    public static final int third_privacy_agreement = 2131954618;
    public static final int three_ds_transaction_error_no_fi = 2131954619;
    public static final int three_ds_transaction_error_with_fi = 2131954620;
    public static final int thu = 2131954621;
    public static final int thursdayString = 2131954622;
    public static final int time_no_video = 2131954623;
    public static final int tip_empty_album = 2131954624;
    public static final int tip_media_select = 2131954625;
    public static final int tip_sleep = 2131954626;
    public static final int title_important = 2131954629;
    public static final int title_important_seconds = 2131954630;
    public static final int tk_ring_event_detect = 2131954631;
    public static final int tk_ring_event_living = 2131954632;
    public static final int tk_ring_event_visitor = 2131954633;
    public static final int today_found_data_error_tips = 2131954634;
    public static final int toolbar_title = 2131954635;
    public static final int tools_motion_tracking = 2131954636;
    public static final int total_dynamics = 2131954639;
    public static final int try_button_title = 2131954649;
    public static final int tue = 2131954773;
    public static final int tuesdayString = 2131954774;
    public static final int turn_on_off = 2131954776;
    public static final int uh_oh = 2131954777;
    public static final int unbinding_image_choose = 2131954778;
    public static final int unlink_account_unable_login_with_wechat = 2131954780;
    public static final int unlocked_new_function = 2131954781;
    public static final int update_background = 2131954782;
    public static final int update_download_failed_ed = 2131954783;
    public static final int update_new_version_ed = 2131954784;
    public static final int update_notification_downloading = 2131954785;
    public static final int update_version_describe = 2131954786;
    public static final int update_version_free = 2131954787;
    public static final int upload_face_image = 2131954789;
    public static final int use_after_log_in = 2131954790;
    public static final int use_another_terminal_device_to_view = 2131954791;
    public static final int user_agreement = 2131954792;
    public static final int user_profile_icon = 2131954793;
    /**
     * v7_preference_off and v7_preference_on sit at 2131954794 and 2131954795. The digit 7 after v
     * has a lower character code than e, so both precede vehicle_abnormal_to_call (2131954796).
     */
    public static final int v7_preference_off = 2131954794;
    public static final int v7_preference_on = 2131954795;
    public static final int vehicle_abnormal_to_call = 2131954796;
    public static final int verification_code = 2131954797;
    public static final int verification_code_expired = 2131954798;
    public static final int verification_code_from_email = 2131954799;
    public static final int verification_code_not_received_check_spamfolder = 2131954800;
    public static final int verification_code_send_to = 2131954801;
    public static final int verify = 2131954802;
    public static final int verify_by_phone = 2131954803;
    public static final int verify_password_tip = 2131954805;
    public static final int video_bitrate_high = 2131954806;
    public static final int video_bitrate_low = 2131954807;
    public static final int video_bitrate_med = 2131954808;
    public static final int video_edit_activity_layout_save = 2131954809;
    public static final int video_edit_exit_view_title = 2131954810;
    public static final int video_edit_save_dialog_btn_save = 2131954811;
    public static final int video_quality = 2131954813;
    public static final int video_recording = 2131954818;
    public static final int video_transmission_in_process = 2131954824;
    public static final int voice_call_answer = 2131954825;
    public static final int voice_call_reject = 2131954826;
    public static final int wallet_buy_button_place_holder = 2131954828;
    public static final int watch_kids = 2131954830;
    public static final int watch_parents = 2131954831;
    public static final int watch_pets = 2131954832;
    public static final int wechat = 2131954835;
    public static final int wechat_linked_another_account = 2131954836;
    public static final int wechat_uninstalled = 2131954837;
    public static final int wed = 2131954838;
    public static final int wednesdayString = 2131954839;
    public static final int welcome = 2131954840;
    public static final int who_been_appeared = 2131954842;
    /**
     * The fifteen widget_status_ names take the consecutive values 2131954843 to 2131954857. Each
     * stage name (cancel, detected, dispatched, reviewed, sent) comes first, followed by its
     * suffixed variants in alphabetical order.
     */
    public static final int widget_status_cancel = 2131954843;
    public static final int widget_status_cancel_desc = 2131954844;
    public static final int widget_status_cancel_tltle = 2131954845;
    public static final int widget_status_detected = 2131954846;
    public static final int widget_status_detected_next = 2131954847;
    public static final int widget_status_detected_title = 2131954848;
    public static final int widget_status_dispatched = 2131954849;
    public static final int widget_status_dispatched_desc = 2131954850;
    public static final int widget_status_dispatched_title = 2131954851;
    public static final int widget_status_reviewed = 2131954852;
    public static final int widget_status_reviewed_nothreat = 2131954853;
    public static final int widget_status_reviewed_threat = 2131954854;
    public static final int widget_status_sent = 2131954855;
    public static final int widget_status_sent_next = 2131954856;
    public static final int widget_status_sent_title = 2131954857;
    public static final int wifi_item_connected = 2131954858;
    public static final int xlistview_footer_hint_ready = 2131954859;
    public static final int xlistview_header_hint_loading = 2131954860;
    public static final int xlistview_header_hint_normal = 2131954861;
    public static final int xlistview_header_last_time = 2131954862;
    /**
     * yun_Server_plan holds the largest value in the class, 2131954863. Java matches its uppercase
     * S exactly in any reference.
     */
    public static final int yun_Server_plan = 2131954863;

    static {
        // The names assigned in this static initializer are not constant expressions, unlike the
        // literal fields. Their values are stored when the class is initialized, on first active
        // use, and callers read them from this class at run time instead of having them copied in
        // at compile time. For the same reason they cannot serve as case labels in a switch, which
        // needs constants. The assignments run once, top to bottom.
        live_someone_appears = 2131953226;
        live_talk_error = 2131953228;
        live_timeline_date_select_time_format = 2131953229;
        live_try_cloud_see_video = 2131953233;
        // The login_ names span 2131953242 to 2131953275 with gaps, continuing the first list's
        // order. live_try_cloud_see_video (2131953233) precedes them, and low_battery_and_charging
        // (2131953280) follows them.
        login_blank_email_ed = 2131953242;
        login_captcha_incorrect_ed = 2131953243;
        login_captcha_overdue_ed = 2131953244;
        login_connect_server_timeout_et = 2131953247;
        login_default_ed = 2131953248;
        login_domain_error_content_ed = 2131953249;
        login_error_code_ed = 2131953251;
        login_information_expired = 2131953254;
        login_invalid_name_ed = 2131953258;
        login_password_incorrect_et = 2131953262;
        login_too_many_times_ed = 2131953271;
        login_user_activated_ed = 2131953272;
        login_user_not_exist_ed = 2131953273;
        login_user_unavailable_ed = 2131953274;
        login_username_blank_ed = 2131953275;
        low_battery_and_charging = 2131953280;
        manage_plan = 2131953365;
        message_all_type = 2131953437;
        // The nine message_event_type_ names take the consecutive values 2131953445 to 2131953453,
        // ordered by suffix: car, cry, face, move, parcelDisappeared, pet, someoneAroundParcel,
        // someoneAroundVehicle, vehicleDisappeared.
        message_event_type_car = 2131953445;
        message_event_type_cry = 2131953446;
        message_event_type_face = 2131953447;
        message_event_type_move = 2131953448;
        message_event_type_parcelDisappeared = 2131953449;
        message_event_type_pet = 2131953450;
        message_event_type_someoneAroundParcel = 2131953451;
        message_event_type_someoneAroundVehicle = 2131953452;
        message_event_type_vehicleDisappeared = 2131953453;
        mine_cloudalbum = 2131953492;
        no_cloud_service = 2131953623;
        ok = 2131953645;
        open_system_camera = 2131953651;
        open_system_microphone = 2131953652;
        open_system_speaker = 2131953653;
        panoramic_isbeing_later_do = 2131953662;
        pending_payment = 2131954154;
        // The persmission_ names form two pairs, micro at 2131954186 and 2131954187 and storage at
        // 2131954192 and 2131954193, with desc before title in each pair, as the alphabet gives.
        persmission_micro_desc = 2131954186;
        persmission_micro_title = 2131954187;
        persmission_storage_desc = 2131954192;
        persmission_storage_title = 2131954193;
        ptz_exceed_add_max_location_num_tip = 2131954219;
        purchase_fail_tips = 2131954220;
        purchase_success_tips = 2131954221;
        record_complete_event_with_trial_service_priberio = 2131954249;
        record_page_file_not_found_et = 2131954252;
        record_play_open_failed_et = 2131954265;
        record_too_short = 2131954269;
        register_email_existed_ed = 2131954295;
        register_invalid_email_ed = 2131954304;
        register_invalid_pw_ed = 2131954306;
        register_mobile_already_exist_ed = 2131954308;
        register_send_check_code_failed_ed = 2131954316;
        register_send_check_code_frequently_ed = 2131954317;
        register_wrong_pw_length_ed = 2131954325;
        return_to_live = 2131954334;
        setting_human_shape_notification = 2131954405;
        setting_intelligent_tracking = 2131954407;
        setting_share_cancel_failed_et = 2131954429;
        setting_share_wrong_number_content_ed = 2131954433;
        setting_sound_notification = 2131954434;
        // share_device_delete (2131954438) is the last and highest value set in this initializer.
        // The next higher value anywhere in the class is splash_guide_page4_use (2131954555), in
        // the second list.
        share_device_delete = 2131954438;
    }
}
