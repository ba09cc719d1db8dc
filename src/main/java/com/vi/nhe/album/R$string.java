/*
 * Declares a holder of named integer ids, one public static final int per string entry, with no
 * methods, no instance state and nothing that changes after class initialization. Callers only
 * read these fields. Each field is a constant variable initialized from an int literal, so javac
 * copies the number into every class that reads it. Editing a value here therefore changes nothing
 * in already compiled callers until they are rebuilt. Across the whole list the values rise
 * strictly from top to bottom, and no two fields share a value.
 */
package com.vi.nhe.album;

/**
 * Resource string identifier constants, which are plain integer ids with no methods of their own.
 */
public final class R$string {

    /**
     * The first id in the list is 2131952230, and every later field holds a larger number. Each
     * value is a plain positive int below Integer.MAX_VALUE (2147483647). The last id, 2131952759,
     * leaves 2147483647 - 2131952759 = 15530888 of headroom, so none of these literals is near
     * overflow.
     */
    public final static int assistances_phone = 2131952230;
    public final static int assistances_progress = 2131952231;
    public final static int assistances_share_video = 2131952232;
    public final static int assistant_all_device = 2131952233;
    public final static int assistant_all_offf = 2131952234;
    public final static int assistant_all_on = 2131952235;
    /**
     * Because these fields are compile-time constants, they may appear as case labels in a switch
     * on an int. Javac rejects such a switch if two labels are equal, and every pair of ids in
     * this list is distinct, so any subset can be used as labels together.
     */
    public final static int assistant_asking_multiple = 2131952236;
    public final static int assistant_asking_single = 2131952237;
    public final static int assistant_confirm = 2131952238;
    public final static int assistant_copied_clipboard = 2131952239;
    public final static int assistant_daily_summary = 2131952240;
    public final static int assistant_daily_summary_desc = 2131952241;
    public final static int assistant_detailed_push = 2131952242;
    public final static int assistant_detailed_push_desc = 2131952243;
    public final static int assistant_device_notification = 2131952244;
    public final static int assistant_device_notification_off = 2131952245;
    public final static int assistant_device_notification_on = 2131952246;
    public final static int assistant_device_switch = 2131952247;
    public final static int assistant_device_switch_update = 2131952248;
    public final static int assistant_efficient_retrieval = 2131952249;
    public final static int assistant_efficient_retrieval_desc = 2131952250;
    public final static int assistant_enter_question = 2131952251;
    /**
     * Three related entries sit next to each other here with consecutive values, 2131952252,
     * 2131952253 and 2131952254. Code that walks them must still name each constant, because the
     * step of one between neighbours does not hold everywhere in this list.
     */
    public final static int assistant_feedback_content1 = 2131952252;
    public final static int assistant_feedback_content2 = 2131952253;
    public final static int assistant_feedback_content3 = 2131952254;
    public final static int assistant_feedback_help = 2131952255;
    public final static int assistant_feedback_sorry = 2131952256;
    public final static int assistant_feedback_submit = 2131952257;
    public final static int assistant_feedback_thank = 2131952258;
    public final static int assistant_feedback_ticket_tip = 2131952259;
    public final static int assistant_introduction = 2131952260;
    public final static int assistant_limit_desc = 2131952261;
    public final static int assistant_limit_reached = 2131952262;
    public final static int assistant_off = 2131952263;
    public final static int assistant_off_turned = 2131952264;
    public final static int assistant_on = 2131952265;
    public final static int assistant_on_turned = 2131952266;
    /**
     * This is another numbered run whose values happen to be consecutive: 2131952267, 2131952268
     * and 2131952269. Any selection among them by index should go through an explicit array of the
     * three constants rather than by adding an offset to the first.
     */
    public final static int assistant_question1 = 2131952267;
    public final static int assistant_question2 = 2131952268;
    public final static int assistant_question3 = 2131952269;
    public final static int assistant_question_number_limit = 2131952270;
    public final static int assistant_security_notification_update = 2131952271;
    public final static int assistant_select_device = 2131952272;
    public final static int assistant_selected_device_title = 2131952273;
    public final static int assistant_shortcuts_setting_fail = 2131952274;
    public final static int assistant_upgrade_now = 2131952275;
    public final static int assistant_used_all_desc = 2131952276;
    /**
     * From assistances_phone down to this point, each id is exactly one more than the one before
     * it. That is 48 fields from 2131952230 to 2131952277. The spacing breaks further down, so no
     * rule based on equal steps holds for the whole class.
     */
    public final static int audio_microphone_permission = 2131952277;
    public final static int audio_microphone_strong_permission = 2131952278;
    public final static int audio_storage_permission = 2131952279;
    /**
     * Four constants sharing one prefix start here, from 2131952280 to 2131952283. They are
     * related only by name. Nothing in this class ties them together beyond their adjacent
     * positions and values.
     */
    public final static int authorization_alexa_allow = 2131952280;
    public final static int authorization_alexa_allow_d = 2131952281;
    public final static int authorization_alexa_desc = 2131952282;
    public final static int authorization_alexa_title = 2131952283;
    public final static int authorization_fail = 2131952284;
    public final static int authorization_success = 2131952285;
    /**
     * The sequence is not contiguous here: 2131952285 is followed by 2131952287, so 2131952286 is
     * not held by any field in this class. Adding one to a known id does not reliably give the
     * next declared id.
     */
    public final static int baby_monitor = 2131952287;
    public final static int back_to_live = 2131952288;
    /**
     * Another single-step skip: back_to_live holds 2131952288 and this field holds 2131952290. A
     * lookup table built from these constants should store each value explicitly rather than
     * assume a fixed stride.
     */
    public final static int battery_optimization_white_list_setting_content = 2131952290;
    public final static int begin_to_journey = 2131952291;
    /**
     * The largest jump near the top of the list comes here: begin_to_journey holds 2131952291 and
     * this field holds 2131952342, a difference of 51. So the distance between neighbouring
     * declarations ranges from 1 up to at least 51.
     */
    public final static int bind_email_address_tip = 2131952342;
    public final static int bind_email_address_tip1 = 2131952343;
    public final static int bind_email_btn = 2131952344;
    public final static int bind_email_tip = 2131952345;
    public final static int bind_email_tip1 = 2131952346;
    public final static int bind_mailbox = 2131952347;
    public final static int bind_phone = 2131952348;
    public final static int bind_phone_first = 2131952349;
    public final static int binding_success = 2131952350;
    /**
     * This field breaks the alphabetical order of the names around it, sitting between
     * binding_success and bottom_sheet_behavior. Its value 2131952351 still fits the ascending
     * numeric order exactly, one above 2131952350. When adding entries, ordering by value and
     * ordering by name can disagree.
     */
    public final static int priberio_guard = 2131952351;
    public final static int bottom_sheet_behavior = 2131952352;
    public final static int bottomsheet_action_collapse = 2131952353;
    public final static int bottomsheet_action_expand = 2131952354;
    public final static int bottomsheet_action_expand_halfway = 2131952355;
    public final static int bottomsheet_drag_handle_clicked = 2131952356;
    public final static int bottomsheet_drag_handle_content_description = 2131952357;
    public final static int brand_new_camera = 2131952358;
    /**
     * Four constants sharing one prefix run from 2131952359 to 2131952362 with no gaps. Their
     * names are used as they stand. Only the fixed int values are guaranteed by this class.
     */
    public final static int brvah_load_complete = 2131952359;
    public final static int brvah_load_end = 2131952360;
    public final static int brvah_load_failed = 2131952361;
    public final static int brvah_loading = 2131952362;
    public final static int btn_wakeup = 2131952363;
    /**
     * The numbering skips two values here: btn_wakeup is 2131952363 and this field is 2131952366.
     * Neither 2131952364 nor 2131952365 is assigned in this class.
     */
    public final static int business_security = 2131952366;
    public final static int cache_cleaned = 2131952367;
    /**
     * Seven constants sharing one prefix follow with consecutive values, from 2131952368 to
     * 2131952374. As elsewhere, each is an independent constant that callers reference directly.
     */
    public final static int call_notification_answer_action = 2131952368;
    public final static int call_notification_answer_video_action = 2131952369;
    public final static int call_notification_decline_action = 2131952370;
    public final static int call_notification_hang_up_action = 2131952371;
    public final static int call_notification_incoming_text = 2131952372;
    public final static int call_notification_ongoing_text = 2131952373;
    public final static int call_notification_screening_text = 2131952374;
    public final static int camera_image_rotate = 2131952375;
    public final static int camera_not_add = 2131952376;
    public final static int cameras_not_add = 2131952377;
    /**
     * The values jump from 2131952377 to 2131952381, a step of 4. This is another point where
     * position in the list and numeric distance do not match.
     */
    public final static int campaign_zone = 2131952381;
    public final static int cancel = 2131952382;
    public final static int cancel_account = 2131952383;
    public final static int cancel_account_fail = 2131952384;
    public final static int cancel_account_success = 2131952385;
    public final static int cancel_account_tips_content_1 = 2131952386;
    public final static int cancel_account_tips_content_2 = 2131952387;
    public final static int cancel_account_tips_content_3 = 2131952388;
    public final static int cancel_account_tips_content_4 = 2131952389;
    public final static int cancel_account_tips_content_5 = 2131952390;
    public final static int cancel_account_tips_title_1 = 2131952391;
    public final static int cancel_account_tips_title_2 = 2131952392;
    public final static int cancel_share = 2131952393;
    public final static int card_network = 2131952394;
    public final static int card_playback = 2131952395;
    public final static int care_call_out = 2131952396;
    public final static int care_close_tip = 2131952397;
    public final static int care_connect_power = 2131952398;
    public final static int care_low_power = 2131952399;
    public final static int care_recoding_tip = 2131952400;
    public final static int care_screen_time = 2131952401;
    public final static int care_screenl_close = 2131952402;
    public final static int care_screenl_light = 2131952403;
    public final static int care_talking = 2131952404;
    public final static int care_user_guidance = 2131952405;
    /**
     * This name mixes lower and upper case, unlike most fields here. Java field names are
     * case-sensitive, so it must be referenced exactly as written. Its value, 2131952406,
     * continues the ascending order from the field above.
     */
    public final static int challInfoText = 2131952406;
    public final static int change_pw_confirm_new_pw = 2131952407;
    public final static int change_pw_current_pw = 2131952408;
    public final static int change_pw_failed_et = 2131952409;
    public final static int change_pw_new_pw = 2131952410;
    public final static int change_pw_new_pw_empty_et = 2131952411;
    public final static int change_pw_not_match_et = 2131952412;
    public final static int change_pw_old_pw_empty_et = 2131952413;
    public final static int change_pw_pw_incorrect_ed = 2131952414;
    public final static int change_pw_success = 2131952415;
    public final static int change_pw_verify_failed_et = 2131952416;
    public final static int change_wifi_3g_check_box_ed = 2131952417;
    public final static int change_wifi_3g_content_ed = 2131952418;
    public final static int change_wifi_3g_title_ed = 2131952419;
    public final static int change_wifi_qrc_network_name = 2131952420;
    public final static int change_wifi_security = 2131952421;
    public final static int change_wifi_security_tip = 2131952422;
    public final static int change_wifi_setup_security = 2131952423;
    public final static int change_wifi_show_password = 2131952424;
    public final static int change_wifi_status = 2131952425;
    public final static int change_wifi_strength = 2131952426;
    /**
     * Eight constants sharing a channel prefix are consecutive, from 2131952427 to 2131952434.
     * Sorting these fields by value gives the same order as sorting them by name.
     */
    public final static int channel_doorbell_call = 2131952427;
    public final static int channel_group_activity = 2131952428;
    public final static int channel_group_event = 2131952429;
    public final static int channel_group_system = 2131952430;
    public final static int channel_news_notice = 2131952431;
    public final static int channel_product_news = 2131952432;
    public final static int channel_service_alert = 2131952433;
    public final static int channel_special_offer = 2131952434;
    public final static int character_counter_content_description = 2131952435;
    public final static int character_counter_overflowed_content_description = 2131952436;
    public final static int character_counter_pattern = 2131952437;
    public final static int check_device_network = 2131952438;
    public final static int check_event_package = 2131952439;
    public final static int check_event_pets_cat = 2131952440;
    public final static int check_event_pets_dag = 2131952441;
    public final static int check_face_pic_limit = 2131952442;
    public final static int check_face_temp = 2131952443;
    public final static int check_not_face = 2131952444;
    public final static int check_storage_setting = 2131952445;
    public final static int clean_cache = 2131952446;
    public final static int cleaning_cache = 2131952447;
    /**
     * The values jump by 5 here, from 2131952447 to 2131952452. Ids are not dense, so code that
     * reserves space indexed by id minus the first id would need a range wider than the count of
     * fields.
     */
    public final static int clear_text_end_icon_content_description = 2131952452;
    public final static int click_to_bind = 2131952453;
    public final static int click_to_talk = 2131952454;
    public final static int click_to_view = 2131952455;
    public final static int click_wakeup = 2131952456;
    public final static int clip_dialog_hint_string = 2131952457;
    /**
     * A gap of 3 appears here: clip_dialog_hint_string is 2131952457 and this field is 2131952460.
     * The three constants that follow stay consecutive up to 2131952462.
     */
    public final static int close_system_camera = 2131952460;
    public final static int close_system_microphone = 2131952461;
    public final static int close_system_speaker = 2131952462;
    public final static int cloud_album_share_encrypt = 2131952463;
    public final static int cloud_in_day = 2131952464;
    public final static int cloud_no_sdcard_free = 2131952465;
    public final static int cloud_no_sdcard_tips = 2131952466;
    public final static int cloud_over_day = 2131952467;
    public final static int cloud_playback = 2131952468;
    public final static int cloud_standard_tips = 2131952469;
    public final static int cloud_storage_switch = 2131952470;
    public final static int cloud_trail_tips = 2131952471;
    public final static int code = 2131952472;
    public final static int code_already_send_to = 2131952473;
    public final static int code_exchange = 2131952474;
    public final static int code_resend = 2131952475;
    /**
     * The widest step in the lower half of the list comes here: code_resend holds 2131952475 and
     * this field holds 2131952500, a difference of 25. The common_ block that follows then runs
     * without gaps through 2131952559.
     */
    public final static int coming_soon = 2131952500;
    public final static int common_back = 2131952501;
    public final static int common_btn_cancel = 2131952502;
    public final static int common_btn_continue = 2131952503;
    public final static int common_btn_delete = 2131952504;
    public final static int common_btn_ok = 2131952505;
    public final static int common_bummer = 2131952506;
    public final static int common_cancel = 2131952507;
    public final static int common_cant_connect = 2131952508;
    public final static int common_careful = 2131952509;
    public final static int common_connecting_msg = 2131952510;
    public final static int common_delete = 2131952511;
    public final static int common_delete_all = 2131952512;
    public final static int common_delete_confirm_ed = 2131952513;
    public final static int common_done = 2131952514;
    public final static int common_edit = 2131952515;
    public final static int common_email_tip = 2131952516;
    public final static int common_empty_string = 2131952517;
    public final static int common_eula = 2131952518;
    public final static int common_fail_et = 2131952519;
    public final static int common_go = 2131952520;
    /**
     * Fifteen constants sharing one long prefix run from 2131952521 to 2131952535 with no gaps.
     * Their names are used as they stand. Only their int values, which keep the same ascending
     * order, are defined by this class.
     */
    public final static int common_google_play_services_enable_button = 2131952521;
    public final static int common_google_play_services_enable_text = 2131952522;
    public final static int common_google_play_services_enable_title = 2131952523;
    public final static int common_google_play_services_install_button = 2131952524;
    public final static int common_google_play_services_install_text = 2131952525;
    public final static int common_google_play_services_install_title = 2131952526;
    public final static int common_google_play_services_notification_channel_name = 2131952527;
    public final static int common_google_play_services_notification_ticker = 2131952528;
    public final static int common_google_play_services_unknown_issue = 2131952529;
    public final static int common_google_play_services_unsupported_text = 2131952530;
    public final static int common_google_play_services_update_button = 2131952531;
    public final static int common_google_play_services_update_text = 2131952532;
    public final static int common_google_play_services_update_title = 2131952533;
    public final static int common_google_play_services_updating_text = 2131952534;
    public final static int common_google_play_services_wear_update_text = 2131952535;
    public final static int common_heads_up = 2131952536;
    public final static int common_hmm = 2131952537;
    public final static int common_i_know = 2131952538;
    public final static int common_info_title = 2131952539;
    public final static int common_later = 2131952540;
    public final static int common_loading = 2131952541;
    public final static int common_more = 2131952542;
    public final static int common_next = 2131952543;
    public final static int common_oh = 2131952544;
    public final static int common_open_on_phone = 2131952545;
    public final static int common_prompt_unknown = 2131952546;
    public final static int common_rename = 2131952547;
    public final static int common_save_failed = 2131952548;
    public final static int common_setting_failed = 2131952549;
    public final static int common_share = 2131952550;
    public final static int common_share_failed_et = 2131952551;
    public final static int common_signin_button_text = 2131952552;
    public final static int common_signin_button_text_long = 2131952553;
    public final static int common_tips_ed = 2131952554;
    public final static int common_today = 2131952555;
    public final static int common_try_again = 2131952556;
    public final static int common_uh_oh = 2131952557;
    public final static int common_understand = 2131952558;
    public final static int common_wifi_3g_invalid = 2131952559;
    /**
     * The confirm_ entries continue directly from the common_ block, starting here at 2131952560,
     * one above 2131952559. They stay consecutive through 2131952567.
     */
    public final static int confirm_before_resetting = 2131952560;
    public final static int confirm_cancel_account = 2131952561;
    public final static int confirm_cancel_account_disable = 2131952562;
    public final static int confirm_clean_cache_content = 2131952563;
    public final static int confirm_device_credential_password = 2131952564;
    public final static int confirm_email_user_not_activate_ed = 2131952565;
    public final static int confirm_remove_all_device_data = 2131952566;
    public final static int confirm_to_unlink = 2131952567;
    public final static int congratulations = 2131952568;
    public final static int connect_failed_error = 2131952569;
    public final static int connecting = 2131952570;
    public final static int contact_customer_service = 2131952571;
    public final static int continueText = 2131952572;
    public final static int copy = 2131952573;
    public final static int copy_link = 2131952574;
    public final static int copy_toast_msg = 2131952575;
    public final static int country_not_support = 2131952576;
    public final static int country_region = 2131952577;
    public final static int current_account = 2131952578;
    public final static int custom_tags_copy_from_other_devices = 2131952579;
    public final static int custom_tags_copy_tags_other_dev = 2131952580;
    public final static int custom_tags_nav_title = 2131952581;
    public final static int custom_tags_quick_filter_events = 2131952582;
    public final static int custom_tags_reduce_push_noise = 2131952583;
    public final static int custom_tags_to_add_tags_from = 2131952584;
    /**
     * The numbering skips 2131952585 here: custom_tags_to_add_tags_from is 2131952584 and this
     * field is 2131952586.
     */
    public final static int cv_app_name = 2131952586;
    public final static int daily_memories_no_service = 2131952587;
    public final static int daily_memories_no_video = 2131952588;
    public final static int daily_memories_subscribe = 2131952589;
    public final static int date_no_events = 2131952590;
    public final static int dear_user = 2131952591;
    /**
     * Two small gaps sit close together: dear_user is 2131952591, this field is 2131952594, and
     * the next field jumps again to 2131952598. That is a step of 3 followed by a step of 4 across
     * three adjacent declarations.
     */
    public final static int default_error_msg = 2131952594;
    public final static int delete_face_message = 2131952598;
    public final static int device_already_bound = 2131952599;
    public final static int device_connection_failed = 2131952600;
    public final static int device_diagnostics = 2131952601;
    public final static int device_greetings_afternoon = 2131952602;
    public final static int device_greetings_evening = 2131952603;
    public final static int device_greetings_morning = 2131952604;
    public final static int device_list_icon_pay = 2131952605;
    public final static int device_manage_confirm = 2131952606;
    public final static int device_manage_status_off = 2131952607;
    public final static int device_manage_status_on = 2131952608;
    public final static int device_model = 2131952609;
    public final static int device_offline_time = 2131952610;
    public final static int device_password_error_reconnect = 2131952611;
    public final static int device_search_content1 = 2131952612;
    public final static int device_search_content2 = 2131952613;
    public final static int device_search_content3 = 2131952614;
    public final static int device_security_report = 2131952615;
    public final static int device_securitys_mode_mixed = 2131952616;
    public final static int device_securitys_mode_off = 2131952617;
    public final static int device_securitys_mode_open = 2131952618;
    public final static int devices_only_associated_with_one = 2131952619;
    /**
     * A step of 3 again: devices_only_associated_with_one is 2131952619 and this field is
     * 2131952622. The eighteen discover_ entries that follow are consecutive, running through
     * 2131952639.
     */
    public final static int discover_automation = 2131952622;
    public final static int discover_campaign_selection = 2131952623;
    public final static int discover_cloud_services = 2131952624;
    public final static int discover_cloud_services_new = 2131952625;
    public final static int discover_faster_streaming = 2131952626;
    public final static int discover_free_advert = 2131952627;
    public final static int discover_free_advert_tip = 2131952628;
    public final static int discover_free_cloud = 2131952629;
    public final static int discover_get_more_with_less_cost = 2131952630;
    public final static int discover_inspiring_your_life = 2131952631;
    public final static int discover_intelligence = 2131952632;
    public final static int discover_new_features = 2131952633;
    public final static int discover_people = 2131952634;
    public final static int discover_title = 2131952635;
    public final static int discover_vide_storage_data = 2131952636;
    public final static int discover_video_save = 2131952637;
    public final static int discover_voice_alexa = 2131952638;
    public final static int discover_voice_services = 2131952639;
    public final static int dl_cancel = 2131952640;
    public final static int dl_confirm = 2131952641;
    public final static int dl_invalid_empty = 2131952642;
    public final static int door_bell_quiet_time = 2131952643;
    public final static int door_bell_tap_to_activate = 2131952644;
    public final static int doorbell_active = 2131952645;
    public final static int doorbell_active_time_am = 2131952646;
    public final static int doorbell_active_time_pm = 2131952647;
    /**
     * This name contains an upper-case letter in the middle, as do the three entries after it.
     * References must match that exact case.
     */
    public final static int doorbell_eventType_answeredRing = 2131952648;
    public final static int doorbell_eventType_disassembledAlarm = 2131952649;
    public final static int doorbell_eventType_liveView = 2131952650;
    public final static int doorbell_eventType_missedRing = 2131952651;
    public final static int doorbell_live_low_battery = 2131952652;
    public final static int doorbell_live_mute = 2131952653;
    public final static int doorbell_live_no_live_view = 2131952654;
    public final static int doorbell_live_play = 2131952655;
    public final static int doorbell_live_ringOff = 2131952656;
    public final static int doorbell_live_share_no_live_view = 2131952657;
    public final static int doorbell_live_voiceResponse = 2131952658;
    public final static int doorbell_live_voiceSend = 2131952659;
    public final static int doorbell_live_wake_up_failure = 2131952660;
    public final static int doorbell_notification_title = 2131952661;
    public final static int doorbell_pir = 2131952662;
    public final static int download_complete = 2131952663;
    public final static int download_failed = 2131952664;
    public final static int download_title_not_available_ed = 2131952665;
    public final static int download_warning = 2131952666;
    /**
     * Two larger steps come close together. download_warning holds 2131952666, this field holds
     * 2131952670, and the next field jumps by 18 to 2131952688.
     */
    public final static int dvr_plan_weixin_not_install_et = 2131952670;
    /**
     * From here to the end of the list the values rise by one each time, except one step of 2
     * between 2131952747 and 2131952749. Appending a new constant after the last one keeps the
     * ascending order only if its value is above 2131952759.
     */
    public final static int early_bird_activate = 2131952688;
    public final static int early_bird_detected_risk = 2131952689;
    public final static int early_bird_live_advance = 2131952690;
    public final static int early_bird_live_day = 2131952691;
    public final static int early_bird_live_expire = 2131952692;
    public final static int early_bird_live_help = 2131952693;
    public final static int early_bird_live_subscribe = 2131952694;
    public final static int early_bird_live_trail_expire = 2131952695;
    public final static int early_bird_offer = 2131952696;
    public final static int early_bird_safety_score = 2131952697;
    public final static int early_bird_security_report = 2131952698;
    public final static int early_bird_trial = 2131952699;
    public final static int early_bird_view_report = 2131952700;
    public final static int edit_shipping_address = 2131952701;
    public final static int email_account_unavailable = 2131952702;
    public final static int email_code_already_send_to = 2131952703;
    public final static int emails_too_frequently = 2131952704;
    public final static int ensure_connected_to_power = 2131952705;
    public final static int enter_verify_code = 2131952706;
    public final static int enter_your_account = 2131952707;
    public final static int error_a11y_label = 2131952708;
    public final static int error_icon_content_description = 2131952709;
    public final static int event_download_video_content = 2131952710;
    public final static int event_download_video_title = 2131952711;
    public final static int event_record_complete_event = 2131952712;
    public final static int event_upgrade = 2131952713;
    public final static int event_upgrade_cloud_service_content1 = 2131952714;
    public final static int event_upgrade_cloud_service_content1_priberio = 2131952715;
    public final static int event_upgrade_cloud_service_content2 = 2131952716;
    public final static int event_upgrade_cloud_service_content2_bluebird = 2131952717;
    public final static int event_upgrade_cloud_service_content2_priberio = 2131952718;
    public final static int event_upgrade_cloud_service_title = 2131952719;
    public final static int event_upgrade_cloud_service_title_priberio = 2131952720;
    public final static int events_page_no_events_tip = 2131952721;
    public final static int expand_button_title = 2131952722;
    public final static int expected_care_scenes = 2131952723;
    public final static int exposed_dropdown_menu_content_description = 2131952724;
    public final static int extend_playing_time_with_learn_service = 2131952725;
    public final static int extend_playing_time_with_learn_service_priberio = 2131952726;
    public final static int extend_playing_time_with_trial_service = 2131952727;
    public final static int extend_playing_time_with_trial_service_priberio = 2131952728;
    public final static int fab_transformation_scrim_behavior = 2131952729;
    public final static int fab_transformation_sheet_behavior = 2131952730;
    public final static int face_algorithm_update_content = 2131952731;
    public final static int face_algorithm_update_title = 2131952732;
    public final static int face_closed = 2131952733;
    public final static int face_closed_recognition = 2131952734;
    public final static int face_disabled = 2131952735;
    public final static int face_disabled_recognition = 2131952736;
    public final static int face_fingerprint_more_than_attempts = 2131952737;
    public final static int face_id_already_close = 2131952738;
    public final static int face_id_close_login = 2131952739;
    public final static int face_id_login_available = 2131952740;
    public final static int face_id_login_no_face = 2131952741;
    public final static int face_in_use = 2131952742;
    public final static int face_recognition_state = 2131952743;
    public final static int face_select_device = 2131952744;
    public final static int face_select_one_device = 2131952745;
    public final static int face_show_recognition = 2131952746;
    public final static int face_using_recognition = 2131952747;
    /**
     * This is the last gap in the list: face_using_recognition holds 2131952747 and this field
     * holds 2131952749.
     */
    public final static int failed_to_again = 2131952749;
    public final static int failed_to_delete = 2131952750;
    public final static int failed_to_link_account = 2131952751;
    public final static int failed_to_update_password = 2131952752;
    public final static int fallback_menu_item_copy_link = 2131952753;
    public final static int fallback_menu_item_open_in_browser = 2131952754;
    public final static int fallback_menu_item_share_link = 2131952755;
    public final static int family = 2131952756;
    public final static int family_circle = 2131952757;
    public final static int family_circle_no_family = 2131952758;
    /**
     * The final and largest value in the class is 2131952759. Every id lies between 2131952230 and
     * this number inclusive. Any range check on these ids must include both ends to accept all of
     * them.
     */
    public final static int family_current = 2131952759;
}
