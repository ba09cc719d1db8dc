package com.priberio.usercenter;

import androidx.annotation.StringRes;

public final class R$string {
  /**
   * Values rise with the names in alphabetical order, so an ID's position reflects its spelling,
   * not its meaning. Look entries up by field name, never by adding an offset to a neighbour.
   */
  public static final @StringRes int live_make_clip = 2131953189;

  public static final @StringRes int live_make_clip_success = 2131953190;

  public static final @StringRes int live_message = 2131953191;

  public static final @StringRes int live_more_recording = 2131953192;

  public static final @StringRes int live_no_enough_space = 2131953193;

  public static final @StringRes int live_no_video = 2131953194;

  public static final @StringRes int live_no_video_available = 2131953195;

  public static final @StringRes int live_no_video_recognized_person = 2131953196;

  public static final @StringRes int live_no_video_schedule_off = 2131953197;

  public static final @StringRes int live_no_video_update = 2131953198;

  public static final @StringRes int live_online = 2131953199;

  public static final @StringRes int live_open = 2131953200;

  /**
   * Plain string IDs, not a plurals resource, so the caller chooses between the "day" and "days"
   * forms itself. For a count of 1 it should pick this field, and otherwise
   * live_packages_unit_days.
   */
  public static final @StringRes int live_packages_unit_day = 2131953201;

  public static final @StringRes int live_packages_unit_days = 2131953202;

  public static final @StringRes int live_packages_unit_item = 2131953203;

  /**
   * Field names are case-sensitive and must be used exactly as spelled, including the capital B
   * and the letters as written. A corrected spelling would be a different, undeclared field.
   */
  public static final @StringRes int live_playBack_subsribe_unlock = 2131953204;

  public static final @StringRes int live_play_duration_30_days = 2131953205;

  public static final @StringRes int live_playback = 2131953206;

  public static final @StringRes int live_playback_status = 2131953207;

  public static final @StringRes int live_press_talk = 2131953208;

  public static final @StringRes int live_progress_tips = 2131953209;

  public static final @StringRes int live_progress_tops_upgrade = 2131953210;

  public static final @StringRes int live_ptz_pano_create_failure = 2131953211;

  public static final @StringRes int live_ptz_pano_create_image = 2131953212;

  public static final @StringRes int live_ptz_save_tip = 2131953213;

  public static final @StringRes int live_reach_max_client_ed = 2131953214;

  public static final @StringRes int live_record = 2131953215;

  public static final @StringRes int live_record_all_days = 2131953216;

  public static final @StringRes int live_record_success = 2131953217;

  public static final @StringRes int live_recorded_video_deleted = 2131953218;

  public static final @StringRes int live_recorded_video_no_space = 2131953219;

  public static final @StringRes int live_release_listener = 2131953220;

  public static final @StringRes int live_save = 2131953221;

  public static final @StringRes int live_save_record_failed_ed;

  public static final @StringRes int live_save_video = 2131953223;

  public static final @StringRes int live_snapshot_internal_storage = 2131953224;

  public static final @StringRes int live_snapshot_sdcard = 2131953225;

  public static final @StringRes int live_someone_appears = 2131953226;

  public static final @StringRes int live_talk = 2131953227;

  public static final @StringRes int live_talk_error = 2131953228;

  public static final @StringRes int live_timeline_date_select_time_format = 2131953229;

  public static final @StringRes int live_timeline_deleted = 2131953230;

  public static final @StringRes int live_top_free = 2131953231;

  public static final @StringRes int live_trial_expired = 2131953232;

  public static final @StringRes int live_try_cloud_see_video = 2131953233;

  public static final @StringRes int local_connection = 2131953234;

  public static final @StringRes int local_delete_batch_file_failure = 2131953235;

  public static final @StringRes int local_delete_file_failure = 2131953236;

  public static final @StringRes int location_open_tip = 2131953237;

  public static final @StringRes int location_permission = 2131953238;

  public static final @StringRes int location_permission_detail = 2131953239;

  public static final @StringRes int log_in = 2131953240;

  public static final @StringRes int loginPage_login_with = 2131953241;

  public static final @StringRes int login_blank_email_ed;

  public static final @StringRes int login_captcha_incorrect_ed;

  public static final @StringRes int login_captcha_overdue_ed;

  public static final @StringRes int login_choose_nearest_country = 2131953245;

  public static final @StringRes int login_choose_your_country = 2131953246;

  public static final @StringRes int login_connect_server_timeout_et;

  public static final @StringRes int login_default_ed;

  public static final @StringRes int login_domain_error_content_ed;

  public static final @StringRes int login_domain_error_ed = 2131953250;

  public static final @StringRes int login_error_code_ed;

  public static final @StringRes int login_failed_ed;

  public static final @StringRes int login_forget_password = 2131953253;

  public static final @StringRes int login_information_expired;

  public static final @StringRes int login_input_email_hint;

  public static final @StringRes int login_input_password_hint = 2131953256;

  public static final @StringRes int login_input_phone_hint;

  public static final @StringRes int login_invalid_name_ed;

  public static final @StringRes int login_loading_text;

  public static final @StringRes int login_obtain_captcha;

  public static final @StringRes int login_password_changed_ed;

  public static final @StringRes int login_password_incorrect_et;

  public static final @StringRes int login_password_security_tip;

  public static final @StringRes int login_password_text = 2131953264;

  public static final @StringRes int login_privacy_policy = 2131953265;

  public static final @StringRes int login_read_and_agree = 2131953266;

  public static final @StringRes int login_send_captcha_failed_ed;

  public static final @StringRes int login_sign_up_failed_title_ed;

  public static final @StringRes int login_text;

  public static final @StringRes int login_tips = 2131953270;

  public static final @StringRes int login_too_many_times_ed;

  public static final @StringRes int login_user_activated_ed;

  public static final @StringRes int login_user_not_exist_ed;

  public static final @StringRes int login_user_unavailable_ed;

  public static final @StringRes int login_username_blank_ed;

  public static final @StringRes int login_username_password_empty = 2131953276;

  public static final @StringRes int login_welcome_tip = 2131953277;

  public static final @StringRes int login_with_email = 2131953278;

  public static final @StringRes int long_focus = 2131953279;

  public static final @StringRes int low_battery_and_charging = 2131953280;

  public static final @StringRes int low_battery_charge_try = 2131953281;

  public static final @StringRes int low_battery_not_upgrade = 2131953282;

  public static final @StringRes int m3_ref_typeface_brand_medium = 2131953284;

  public static final @StringRes int m3_ref_typeface_brand_regular = 2131953285;

  public static final @StringRes int m3_ref_typeface_plain_medium = 2131953286;

  public static final @StringRes int m3_ref_typeface_plain_regular = 2131953287;

  /**
   * Adjacent fields are not always adjacent numbers. This ID is 2131953288, while the next field,
   * m3_sys_motion_easing_linear, is 2131953295, a gap of 7, so the difference between two IDs says
   * nothing about how many entries lie between them.
   */
  public static final @StringRes int m3_sys_motion_easing_emphasized = 2131953288;

  public static final @StringRes int m3_sys_motion_easing_linear = 2131953295;

  public static final @StringRes int m3_sys_motion_easing_standard = 2131953296;

  public static final @StringRes int mac_address = 2131953362;

  public static final @StringRes int mail_received = 2131953363;

  public static final @StringRes int make_clip = 2131953364;

  public static final @StringRes int manage_plan = 2131953365;

  /**
   * Singular and plural forms are two independent IDs (2131953365 and 2131953366). The caller
   * picks one by count, since no plurals lookup ties them together.
   */
  public static final @StringRes int manage_plans = 2131953366;

  public static final @StringRes int material_clock_display_divider = 2131953367;

  public static final @StringRes int material_clock_toggle_content_description = 2131953368;

  public static final @StringRes int material_hour_selection = 2131953370;

  public static final @StringRes int material_hour_suffix = 2131953371;

  public static final @StringRes int material_minute_selection = 2131953372;

  public static final @StringRes int material_minute_suffix = 2131953373;

  public static final @StringRes int material_motion_easing_accelerated = 2131953374;

  public static final @StringRes int material_motion_easing_decelerated = 2131953375;

  public static final @StringRes int material_motion_easing_emphasized = 2131953376;

  public static final @StringRes int material_motion_easing_linear = 2131953377;

  public static final @StringRes int material_motion_easing_standard = 2131953378;

  public static final @StringRes int material_slider_range_end = 2131953379;

  public static final @StringRes int material_slider_range_start = 2131953380;

  public static final @StringRes int material_timepicker_am = 2131953382;

  public static final @StringRes int material_timepicker_clock_mode_description = 2131953383;

  public static final @StringRes int material_timepicker_hour = 2131953384;

  public static final @StringRes int material_timepicker_minute = 2131953385;

  public static final @StringRes int material_timepicker_pm = 2131953386;

  public static final @StringRes int material_timepicker_select_time = 2131953387;

  public static final @StringRes int material_timepicker_text_input_mode_description = 2131953388;

  public static final @StringRes int media_drop_box_cancel = 2131953432;

  public static final @StringRes int media_drop_box_confirm = 2131953433;

  public static final @StringRes int media_drop_box_tip = 2131953434;

  public static final @StringRes int memory_card_tip = 2131953435;

  public static final @StringRes int memory_today_no_video = 2131953436;

  public static final @StringRes int message_all_type = 2131953437;

  public static final @StringRes int message_all_type_ai = 2131953438;

  public static final @StringRes int message_center_title = 2131953439;

  public static final @StringRes int message_delete_dialog_message = 2131953440;

  public static final @StringRes int message_delete_dialog_title = 2131953441;

  public static final @StringRes int message_detail = 2131953442;

  public static final @StringRes int message_device_deleted = 2131953443;

  public static final @StringRes int message_empty = 2131953444;

  public static final @StringRes int message_event_type_car = 2131953445;

  public static final @StringRes int message_event_type_cry = 2131953446;

  public static final @StringRes int message_event_type_face = 2131953447;

  public static final @StringRes int message_event_type_move = 2131953448;

  public static final @StringRes int message_event_type_parcelDisappeared = 2131953449;

  public static final @StringRes int message_event_type_pet = 2131953450;

  public static final @StringRes int message_event_type_someoneAroundParcel = 2131953451;

  public static final @StringRes int message_event_type_someoneAroundVehicle = 2131953452;

  public static final @StringRes int message_event_type_vehicleDisappeared = 2131953453;

  public static final @StringRes int message_face_analysis = 2131953454;

  public static final @StringRes int message_face_analyzing = 2131953455;

  public static final @StringRes int message_face_library = 2131953456;

  public static final @StringRes int message_no_device = 2131953457;

  public static final @StringRes int message_no_event = 2131953458;

  public static final @StringRes int message_no_network = 2131953459;

  public static final @StringRes int message_no_type_event = 2131953460;

  public static final @StringRes int message_no_video = 2131953461;

  public static final @StringRes int message_recent_a_month = 2131953462;

  public static final @StringRes int message_save_error = 2131953463;

  public static final @StringRes int message_saveto_cloudalbum = 2131953464;

  public static final @StringRes int message_select_album = 2131953465;

  public static final @StringRes int message_select_library = 2131953466;

  public static final @StringRes int message_service_expired = 2131953467;

  public static final @StringRes int message_service_expired_priberio = 2131953468;

  public static final @StringRes int message_service_expired_soon = 2131953469;

  public static final @StringRes int message_shot_image = 2131953470;

  public static final @StringRes int message_speed_multiplier = 2131953471;

  public static final @StringRes int message_to_ai_search = 2131953472;

  public static final @StringRes int message_to_ai_tag = 2131953473;

  public static final @StringRes int mine_Community = 2131953474;

  public static final @StringRes int mine_abnormal_picture = 2131953475;

  public static final @StringRes int mine_ai_check = 2131953476;

  public static final @StringRes int mine_car_detection = 2131953477;

  public static final @StringRes int mine_cloud_basic = 2131953478;

  public static final @StringRes int mine_cloud_cam = 2131953479;

  public static final @StringRes int mine_cloud_count_cam = 2131953480;

  public static final @StringRes int mine_cloud_day_loop = 2131953481;

  public static final @StringRes int mine_cloud_description = 2131953482;

  public static final @StringRes int mine_cloud_family_guard = 2131953483;

  public static final @StringRes int mine_cloud_guard = 2131953484;

  public static final @StringRes int mine_cloud_month = 2131953485;

  public static final @StringRes int mine_cloud_network_error = 2131953486;

  public static final @StringRes int mine_cloud_package_watch = 2131953487;

  public static final @StringRes int mine_cloud_plus = 2131953488;

  public static final @StringRes int mine_cloud_pro = 2131953489;

  public static final @StringRes int mine_cloud_refresh = 2131953490;

  public static final @StringRes int mine_cloud_year = 2131953491;

  public static final @StringRes int mine_cloudalbum = 2131953492;

  public static final @StringRes int mine_daily_memories = 2131953493;

  public static final @StringRes int mine_facial_recognition = 2131953494;

  public static final @StringRes int mine_family_care = 2131953495;

  public static final @StringRes int mine_favorites_clip = 2131953496;

  /**
   * As with manage_plan and manage_plans, the singular and plural forms of this label are separate
   * IDs, and the caller decides which to show.
   */
  public static final @StringRes int mine_favorites_clips = 2131953497;

  public static final @StringRes int mine_favorites_temp = 2131953498;

  public static final @StringRes int mine_guide_step1 = 2131953499;

  public static final @StringRes int mine_guide_step2 = 2131953500;

  public static final @StringRes int mine_hi = 2131953501;

  public static final @StringRes int mine_hi_symbol = 2131953502;

  public static final @StringRes int mine_intelligent_services = 2131953503;

  public static final @StringRes int mine_list_widget = 2131953504;

  public static final @StringRes int mine_nickname = 2131953505;

  public static final @StringRes int mine_nickname_tip = 2131953506;

  public static final @StringRes int mine_package_detection = 2131953507;

  public static final @StringRes int mine_pending_payment_order = 2131953508;

  public static final @StringRes int mine_pet_detection = 2131953509;

  public static final @StringRes int mine_server_assistances = 2131953510;

  public static final @StringRes int mine_shop = 2131953511;

  public static final @StringRes int mine_smart_reminder = 2131953512;

  public static final @StringRes int mine_subscribe_add_device = 2131953513;

  public static final @StringRes int mine_subscribe_add_device_tip = 2131953514;

  public static final @StringRes int mine_subscribe_ai_title = 2131953515;

  public static final @StringRes int mine_subscribe_device_sub = 2131953516;

  public static final @StringRes int mine_subscribe_devices_all_sub = 2131953517;

  public static final @StringRes int mine_subscribe_devices_sub = 2131953518;

  public static final @StringRes int mine_subscribe_protect = 2131953519;

  public static final @StringRes int mine_subscribe_subscribe = 2131953520;

  public static final @StringRes int mine_subscribe_subscriptions = 2131953521;

  public static final @StringRes int mine_tool = 2131953522;

  public static final @StringRes int minute_ago = 2131953523;

  public static final @StringRes int minute_hour_ago = 2131953524;

  /**
   * mon and mondayString are distinct IDs (2131953525 and 2131953526). Code that reads one will
   * not pick up text changed in the other.
   */
  public static final @StringRes int mon = 2131953525;

  public static final @StringRes int mondayString = 2131953526;

  /**
   * Month IDs follow alphabetical name order, not calendar order. month_april is 2131953527 and
   * month_aug is 2131953528, so month_jan (2131953531) plus 1 gives month_july (2131953532), not
   * month_feb (2131953530). Map a month number to its field explicitly.
   */
  public static final @StringRes int month_april = 2131953527;

  public static final @StringRes int month_aug = 2131953528;

  public static final @StringRes int month_dec = 2131953529;

  public static final @StringRes int month_feb = 2131953530;

  public static final @StringRes int month_jan = 2131953531;

  public static final @StringRes int month_july = 2131953532;

  public static final @StringRes int month_june = 2131953533;

  public static final @StringRes int month_mar = 2131953534;

  public static final @StringRes int month_may = 2131953535;

  public static final @StringRes int month_nov = 2131953536;

  public static final @StringRes int month_oct = 2131953537;

  public static final @StringRes int month_sep = 2131953538;

  public static final @StringRes int more_features_assistants = 2131953539;

  public static final @StringRes int motion_region_cancel = 2131953540;

  public static final @StringRes int mtrl_badge_numberless_content_description = 2131953541;

  /**
   * The numbering jumps from 2131953541 to 2131953553 here. Any loop or range check over IDs that
   * assumes a contiguous block would cover numbers that no field in this class names.
   */
  public static final @StringRes int mtrl_chip_close_icon_content_description = 2131953553;

  public static final @StringRes int mtrl_exceed_max_badge_number_content_description = 2131953554;

  public static final @StringRes int mtrl_exceed_max_badge_number_suffix = 2131953555;

  public static final @StringRes int mtrl_picker_a11y_next_month = 2131953556;

  public static final @StringRes int mtrl_picker_a11y_prev_month = 2131953557;

  public static final @StringRes int mtrl_picker_announce_current_selection = 2131953559;

  public static final @StringRes int mtrl_picker_cancel = 2131953561;

  public static final @StringRes int mtrl_picker_confirm = 2131953562;

  public static final @StringRes int mtrl_picker_date_header_selected = 2131953563;

  public static final @StringRes int mtrl_picker_date_header_title = 2131953564;

  public static final @StringRes int mtrl_picker_date_header_unselected = 2131953565;

  public static final @StringRes int mtrl_picker_day_of_week_column_header = 2131953566;

  public static final @StringRes int mtrl_picker_invalid_format = 2131953568;

  public static final @StringRes int mtrl_picker_invalid_format_example = 2131953569;

  public static final @StringRes int mtrl_picker_invalid_format_use = 2131953570;

  public static final @StringRes int mtrl_picker_invalid_range = 2131953571;

  public static final @StringRes int mtrl_picker_navigate_to_year_description = 2131953573;

  public static final @StringRes int mtrl_picker_out_of_range = 2131953574;

  public static final @StringRes int mtrl_picker_range_header_only_end_selected = 2131953575;

  public static final @StringRes int mtrl_picker_range_header_only_start_selected = 2131953576;

  public static final @StringRes int mtrl_picker_range_header_selected = 2131953577;

  public static final @StringRes int mtrl_picker_range_header_title = 2131953578;

  public static final @StringRes int mtrl_picker_range_header_unselected = 2131953579;

  public static final @StringRes int mtrl_picker_save = 2131953580;

  public static final @StringRes int mtrl_picker_text_input_date_hint = 2131953582;

  public static final @StringRes int mtrl_picker_text_input_date_range_end_hint = 2131953583;

  public static final @StringRes int mtrl_picker_text_input_date_range_start_hint = 2131953584;

  public static final @StringRes int mtrl_picker_text_input_day_abbr = 2131953585;

  public static final @StringRes int mtrl_picker_text_input_month_abbr = 2131953586;

  public static final @StringRes int mtrl_picker_text_input_year_abbr = 2131953587;

  public static final @StringRes int mtrl_picker_toggle_to_calendar_input_mode = 2131953589;

  public static final @StringRes int mtrl_picker_toggle_to_day_selection = 2131953590;

  public static final @StringRes int mtrl_picker_toggle_to_text_input_mode = 2131953591;

  public static final @StringRes int mtrl_picker_toggle_to_year_selection = 2131953592;

  public static final @StringRes int mtrl_timepicker_confirm = 2131953602;

  public static final @StringRes int multi_player_et = 2131953603;

  public static final @StringRes int multi_select_bar_deleting = 2131953604;

  public static final @StringRes int multi_select_bar_un_select_all = 2131953605;

  public static final @StringRes int my_ai_package = 2131953606;

  public static final @StringRes int my_rewards = 2131953607;

  public static final @StringRes int nav_app_bar_navigate_up_description = 2131953611;

  public static final @StringRes int nav_app_bar_open_drawer_description = 2131953612;

  public static final @StringRes int need_some_help = 2131953614;

  public static final @StringRes int network_connection_timeout = 2131953615;

  public static final @StringRes int newVersion_title = 2131953616;

  public static final @StringRes int new_code_message = 2131953617;

  public static final @StringRes int next = 2131953618;

  public static final @StringRes int nightVision_on_off = 2131953619;

  public static final @StringRes int no_account_create_now = 2131953620;

  public static final @StringRes int no_ap_device_info = 2131953621;

  public static final @StringRes int no_priberio_account = 2131953622;

  public static final @StringRes int no_cloud_service = 2131953623;

  public static final @StringRes int no_detect_card = 2131953624;

  public static final @StringRes int no_device_view_add_device_guide = 2131953625;

  public static final @StringRes int no_device_view_video_guide = 2131953626;

  public static final @StringRes int no_memory_card = 2131953627;

  public static final @StringRes int no_network_error_message = 2131953628;

  public static final @StringRes int not_set = 2131953630;

  public static final @StringRes int notification_audio_warning = 2131953631;

  public static final @StringRes int notification_voice_call = 2131953632;

  public static final @StringRes int novel_exploration = 2131953636;

  /**
   * ok is 2131953645. Passing an int that no field here declares to Resources.getString throws
   * Resources.NotFoundException, so IDs should come from these fields, not from literals.
   */
  public static final @StringRes int ok = 2131953645;

  public static final @StringRes int one_button_call_busy = 2131953646;

  public static final @StringRes int one_button_call_calling = 2131953647;

  public static final @StringRes int open_ai_service = 2131953648;

  public static final @StringRes int open_cloud_service = 2131953649;

  public static final @StringRes int open_face_id_to_login = 2131953650;

  public static final @StringRes int open_system_camera = 2131953651;

  public static final @StringRes int open_system_microphone = 2131953652;

  public static final @StringRes int open_system_speaker = 2131953653;

  public static final @StringRes int open_video_record_already_tips = 2131953654;

  public static final @StringRes int opening_country_tip = 2131953655;

  public static final @StringRes int opt_in_now = 2131953656;

  public static final @StringRes int order_time = 2131953657;

  public static final @StringRes int other = 2131953658;

  public static final @StringRes int out_back = 2131953659;

  public static final @StringRes int outdoor_home_security = 2131953660;

  public static final @StringRes int package_name = 2131953661;

  public static final @StringRes int panoramic_isbeing_later_do = 2131953662;

  public static final @StringRes int parcel_abnormal_to_call = 2131953663;

  public static final @StringRes int password_change_login_again;

  public static final @StringRes int password_toggle_content_description = 2131953665;

  public static final @StringRes int path_password_eye = 2131953666;

  public static final @StringRes int path_password_eye_mask_strike_through = 2131953667;

  public static final @StringRes int path_password_eye_mask_visible = 2131953668;

  public static final @StringRes int path_password_strike_through = 2131953669;

  public static final @StringRes int pay_now = 2131953670;

  public static final @StringRes int pay_remaining_balance = 2131953671;

  public static final @StringRes int payment_security = 2131953672;

  public static final @StringRes int paypal_3ds_add_new_fi = 2131953673;

  public static final @StringRes int paypal_3ds_alternate_fi = 2131953674;

  public static final @StringRes int paypal_3ds_generic = 2131953675;

  public static final @StringRes int paypal_auth_common_header_back_press = 2131953676;

  public static final @StringRes int paypal_auth_common_header_close = 2131953677;

  public static final @StringRes int paypal_auth_common_header_paypal_logo = 2131953678;

  public static final @StringRes int paypal_auth_otp_login_back_press = 2131953679;

  public static final @StringRes int paypal_auth_otp_login_check_code = 2131953680;

  public static final @StringRes int paypal_auth_otp_login_close = 2131953681;

  public static final @StringRes int paypal_auth_otp_login_code_expired = 2131953682;

  public static final @StringRes int paypal_auth_otp_login_code_sent_to = 2131953683;

  public static final @StringRes int paypal_auth_otp_login_error_use_password_instead = 2131953684;

  public static final @StringRes int paypal_auth_otp_login_get_a_code = 2131953685;

  public static final @StringRes int paypal_auth_otp_login_get_new_code = 2131953686;

  public static final @StringRes int paypal_auth_otp_login_log_in = 2131953687;

  public static final @StringRes int paypal_auth_otp_login_log_in_fast_with_a_one_time_code = 2131953688;

  public static final @StringRes int paypal_auth_otp_login_otp_phone_header = 2131953689;

  public static final @StringRes int paypal_auth_otp_login_paypal_logo = 2131953690;

  public static final @StringRes int paypal_auth_otp_login_paypal_logo_content_description = 2131953691;

  public static final @StringRes int paypal_auth_otp_login_phone_text = 2131953692;

  public static final @StringRes int paypal_auth_otp_login_something_went_wrong = 2131953693;

  public static final @StringRes int paypal_auth_otp_login_tcpa_consent = 2131953694;

  public static final @StringRes int paypal_auth_otp_login_try_again_later = 2131953695;

  public static final @StringRes int paypal_auth_otp_login_use_password_instead = 2131953696;

  public static final @StringRes int paypal_auth_otp_login_we_ll_send_a_code_to = 2131953697;

  public static final @StringRes int paypal_auth_otp_phone_login_screen_change = 2131953698;

  public static final @StringRes int paypal_auth_split_login_email = 2131953699;

  public static final @StringRes int paypal_auth_split_login_enter_an_email_address = 2131953700;

  public static final @StringRes int paypal_auth_split_login_enter_your_email_to_get_started = 2131953701;

  public static final @StringRes int paypal_auth_split_login_forgot_your_login_info = 2131953702;

  public static final @StringRes int paypal_auth_split_login_next = 2131953703;

  public static final @StringRes int paypal_auth_split_login_pay_with_paypal = 2131953704;

  /**
   * The digits and "dont_translate" are part of the identifier and carry no runtime meaning in
   * Java. Referencing code must repeat the name exactly as declared.
   */
  public static final @StringRes int paypal_checkout_00_00gb_dont_translate = 2131953705;

  public static final @StringRes int paypal_checkout_1234_dont_translate = 2131953706;

  public static final @StringRes int paypal_checkout_1_usd_0_7607_gbp_dont_translate = 2131953707;

  public static final @StringRes int paypal_checkout_1_usd_dont_translate = 2131953708;

  public static final @StringRes int paypal_checkout_3ds_code = 2131953709;

  public static final @StringRes int paypal_checkout_3ds_loading = 2131953710;

  public static final @StringRes int paypal_checkout_3ds_loading_with_issuer_name = 2131953711;

  public static final @StringRes int paypal_checkout_3ds_next = 2131953712;

  public static final @StringRes int paypal_checkout_3ds_resend = 2131953713;

  public static final @StringRes int paypal_checkout_3ds_secure_authentication = 2131953714;

  public static final @StringRes int paypal_checkout_3ds_submit = 2131953715;

  public static final @StringRes int paypal_checkout_about_payment_content_1 = 2131953716;

  public static final @StringRes int paypal_checkout_about_payment_content_2 = 2131953717;

  public static final @StringRes int paypal_checkout_about_payment_content_3 = 2131953718;

  public static final @StringRes int paypal_checkout_about_payment_content_4 = 2131953719;

  public static final @StringRes int paypal_checkout_about_payment_methods = 2131953720;

  public static final @StringRes int paypal_checkout_about_payment_sub_header = 2131953721;

  public static final @StringRes int paypal_checkout_add_card = 2131953722;

  public static final @StringRes int paypal_checkout_add_card_address_line_1_error = 2131953723;

  public static final @StringRes int paypal_checkout_add_card_billing_address = 2131953724;

  public static final @StringRes int paypal_checkout_add_card_button = 2131953725;

  public static final @StringRes int paypal_checkout_add_card_city_error = 2131953726;

  public static final @StringRes int paypal_checkout_add_card_country_us = 2131953727;

  public static final @StringRes int paypal_checkout_add_card_error = 2131953728;

  public static final @StringRes int paypal_checkout_add_card_error_desc = 2131953729;

  public static final @StringRes int paypal_checkout_add_card_error_header = 2131953730;

  public static final @StringRes int paypal_checkout_add_card_full_header = 2131953731;

  public static final @StringRes int paypal_checkout_add_card_generic_field_error = 2131953732;

  public static final @StringRes int paypal_checkout_add_card_label_error = 2131953733;

  public static final @StringRes int paypal_checkout_add_card_message = 2131953734;

  public static final @StringRes int paypal_checkout_add_card_no_fi_full_header = 2131953735;

  public static final @StringRes int paypal_checkout_add_card_plus = 2131953736;

  public static final @StringRes int paypal_checkout_add_card_processor_error = 2131953737;
}
