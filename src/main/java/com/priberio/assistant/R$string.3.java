package com.priberio.assistant;

/**
 * Generated string resource IDs, from live_hold_talk through
 * paypal_auth_otp_login_paypal_logo.
 */
public final class R$string {
  /**
   * Each value packs three fields as 0xPPTTEEEE: package 0x7f, type 0x13 shared by every string in
   * this class, and a 16-bit entry index. For live_hold_talk the index is 0x0621, which is 1569.
   * These are static final ints with constant initializers, so Java copies the number into every
   * class that reads one. A changed value only reaches those callers once they are recompiled as
   * well. Because they are constants, they can also serve as switch case labels.
   */
  public static final int live_hold_talk=0x7f130621;

  public static final int live_landscape=0x7f130622;

  public static final int live_live_status=0x7f130623;

  public static final int live_low_battery_alarm=0x7f130624;

  public static final int live_make_clip=0x7f130625;

  public static final int live_make_clip_success=0x7f130626;

  public static final int live_message=0x7f130627;

  public static final int live_more_recording=0x7f130628;

  public static final int live_no_enough_space=0x7f130629;

  public static final int live_no_video=0x7f13062a;

  public static final int live_no_video_available=0x7f13062b;

  public static final int live_no_video_recognized_person=0x7f13062c;

  public static final int live_no_video_schedule_off=0x7f13062d;

  public static final int live_no_video_update=0x7f13062e;

  public static final int live_online=0x7f13062f;

  public static final int live_open=0x7f130630;

  public static final int live_packages_unit_day=0x7f130631;

  public static final int live_packages_unit_days=0x7f130632;

  public static final int live_packages_unit_item=0x7f130633;

  /**
   * live_playBack_subsribe_unlock comes before live_play_duration_30_days because IDs here rise in
   * case-sensitive character order, and 'B' (0x42) sorts before '_' (0x5f). A case-insensitive
   * sort of these names would not give the same order as the numbers.
   */
  public static final int live_playBack_subsribe_unlock=0x7f130634;

  public static final int live_play_duration_30_days=0x7f130635;

  public static final int live_playback=0x7f130636;

  public static final int live_playback_status=0x7f130637;

  public static final int live_press_talk=0x7f130638;

  public static final int live_progress_tips=0x7f130639;

  public static final int live_progress_tops_upgrade=0x7f13063a;

  public static final int live_ptz_pano_create_failure=0x7f13063b;

  public static final int live_ptz_pano_create_image=0x7f13063c;

  public static final int live_ptz_save_tip=0x7f13063d;

  public static final int live_reach_max_client_ed=0x7f13063e;

  public static final int live_record=0x7f13063f;

  public static final int live_record_all_days=0x7f130640;

  public static final int live_record_success=0x7f130641;

  public static final int live_recorded_video_deleted=0x7f130642;

  public static final int live_recorded_video_no_space=0x7f130643;

  public static final int live_release_listener=0x7f130644;

  public static final int live_save=0x7f130645;

  public static final int live_save_record_failed_ed=0x7f130646;

  public static final int live_save_video=0x7f130647;

  public static final int live_snapshot_internal_storage=0x7f130648;

  public static final int live_snapshot_sdcard=0x7f130649;

  public static final int live_someone_appears=0x7f13064a;

  public static final int live_talk=0x7f13064b;

  public static final int live_talk_error=0x7f13064c;

  public static final int live_timeline_date_select_time_format=0x7f13064d;

  public static final int live_timeline_deleted=0x7f13064e;

  public static final int live_top_free=0x7f13064f;

  public static final int live_trial_expired=0x7f130650;

  public static final int live_try_cloud_see_video=0x7f130651;

  public static final int local_connection=0x7f130652;

  public static final int local_delete_batch_file_failure=0x7f130653;

  public static final int local_delete_file_failure=0x7f130654;

  public static final int location_open_tip=0x7f130655;

  public static final int location_permission=0x7f130656;

  public static final int location_permission_detail=0x7f130657;

  public static final int log_in=0x7f130658;

  /**
   * loginPage_login_with (0x0659) comes before login_blank_email_ed (0x065a) by the same rule: 'P'
   * (0x50) sorts before '_' (0x5f).
   */
  public static final int loginPage_login_with=0x7f130659;

  public static final int login_blank_email_ed=0x7f13065a;

  public static final int login_captcha_incorrect_ed=0x7f13065b;

  public static final int login_captcha_overdue_ed=0x7f13065c;

  public static final int login_choose_nearest_country=0x7f13065d;

  public static final int login_choose_your_country=0x7f13065e;

  public static final int login_connect_server_timeout_et;

  public static final int login_default_ed=0x7f130660;

  public static final int login_domain_error_content_ed=0x7f130661;

  public static final int login_domain_error_ed=0x7f130662;

  public static final int login_error_code_ed=0x7f130663;

  public static final int login_failed_ed=0x7f130664;

  public static final int login_forget_password=0x7f130665;

  public static final int login_information_expired;

  public static final int login_input_email_hint=0x7f130667;

  public static final int login_input_password_hint=0x7f130668;

  public static final int login_input_phone_hint=0x7f130669;

  public static final int login_invalid_name_ed=0x7f13066a;

  public static final int login_loading_text=0x7f13066b;

  public static final int login_obtain_captcha=0x7f13066c;

  public static final int login_password_changed_ed=0x7f13066d;

  public static final int login_password_incorrect_et=0x7f13066e;

  public static final int login_password_security_tip=0x7f13066f;

  public static final int login_password_text=0x7f130670;

  public static final int login_privacy_policy=0x7f130671;

  public static final int login_read_and_agree=0x7f130672;

  public static final int login_send_captcha_failed_ed=0x7f130673;

  public static final int login_sign_up_failed_title_ed=0x7f130674;

  public static final int login_text=0x7f130675;

  public static final int login_tips=0x7f130676;

  public static final int login_too_many_times_ed=0x7f130677;

  public static final int login_user_activated_ed=0x7f130678;

  public static final int login_user_not_exist_ed=0x7f130679;

  public static final int login_user_unavailable_ed=0x7f13067a;

  public static final int login_username_blank_ed=0x7f13067b;

  public static final int login_username_password_empty=0x7f13067c;

  public static final int login_welcome_tip=0x7f13067d;

  public static final int login_with_email=0x7f13067e;

  public static final int long_focus=0x7f13067f;

  public static final int low_battery_and_charging=0x7f130680;

  public static final int low_battery_charge_try=0x7f130681;

  public static final int low_battery_not_upgrade=0x7f130682;

  public static final int m3_exceed_max_badge_text_suffix=0x7f130683;

  public static final int m3_ref_typeface_brand_medium=0x7f130684;

  public static final int m3_ref_typeface_brand_regular=0x7f130685;

  public static final int m3_ref_typeface_plain_medium=0x7f130686;

  public static final int m3_ref_typeface_plain_regular=0x7f130687;

  public static final int m3_sys_motion_easing_emphasized=0x7f130688;

  public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f130689;

  public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f13068a;

  public static final int m3_sys_motion_easing_emphasized_path_data=0x7f13068b;

  public static final int m3_sys_motion_easing_legacy=0x7f13068c;

  public static final int m3_sys_motion_easing_legacy_accelerate=0x7f13068d;

  public static final int m3_sys_motion_easing_legacy_decelerate=0x7f13068e;

  public static final int m3_sys_motion_easing_linear=0x7f13068f;

  public static final int m3_sys_motion_easing_standard=0x7f130690;

  public static final int m3_sys_motion_easing_standard_accelerate=0x7f130691;

  public static final int m3_sys_motion_easing_standard_decelerate=0x7f130692;

  /**
   * The entry index jumps here from 0x0692 to 0x06d2, a step of 0x40, which is 64. Adding 1 to a
   * neighbour's ID does not give the next name's ID, so each one must be referenced by its field
   * name.
   */
  public static final int mac_address=0x7f1306d2;

  public static final int mail_received=0x7f1306d3;

  public static final int make_clip=0x7f1306d4;

  public static final int manage_plan=0x7f1306d5;

  public static final int manage_plans=0x7f1306d6;

  public static final int material_clock_display_divider=0x7f1306d7;

  public static final int material_clock_toggle_content_description=0x7f1306d8;

  public static final int material_hour_24h_suffix=0x7f1306d9;

  public static final int material_hour_selection=0x7f1306da;

  public static final int material_hour_suffix=0x7f1306db;

  public static final int material_minute_selection=0x7f1306dc;

  public static final int material_minute_suffix=0x7f1306dd;

  public static final int material_motion_easing_accelerated=0x7f1306de;

  public static final int material_motion_easing_decelerated=0x7f1306df;

  public static final int material_motion_easing_emphasized=0x7f1306e0;

  public static final int material_motion_easing_linear=0x7f1306e1;

  public static final int material_motion_easing_standard=0x7f1306e2;

  public static final int material_slider_range_end=0x7f1306e3;

  public static final int material_slider_range_start=0x7f1306e4;

  public static final int material_slider_value=0x7f1306e5;

  public static final int material_timepicker_am=0x7f1306e6;

  public static final int material_timepicker_clock_mode_description=0x7f1306e7;

  public static final int material_timepicker_hour=0x7f1306e8;

  public static final int material_timepicker_minute=0x7f1306e9;

  public static final int material_timepicker_pm=0x7f1306ea;

  public static final int material_timepicker_select_time=0x7f1306eb;

  public static final int material_timepicker_text_input_mode_description=0x7f1306ec;

  /**
   * The index steps from 0x06ec to 0x0718 here, a gap of 44, so the numbering is not contiguous
   * across name prefixes.
   */
  public static final int media_drop_box_cancel=0x7f130718;

  public static final int media_drop_box_confirm=0x7f130719;

  public static final int media_drop_box_tip=0x7f13071a;

  public static final int memory_card_tip=0x7f13071b;

  public static final int memory_today_no_video=0x7f13071c;

  public static final int message_all_type=0x7f13071d;

  public static final int message_all_type_ai=0x7f13071e;

  public static final int message_center_title=0x7f13071f;

  public static final int message_delete_dialog_message=0x7f130720;

  public static final int message_delete_dialog_title=0x7f130721;

  public static final int message_detail=0x7f130722;

  public static final int message_device_deleted=0x7f130723;

  public static final int message_empty=0x7f130724;

  public static final int message_event_type_car=0x7f130725;

  public static final int message_event_type_cry=0x7f130726;

  public static final int message_event_type_face=0x7f130727;

  public static final int message_event_type_move=0x7f130728;

  public static final int message_event_type_parcelDisappeared=0x7f130729;

  public static final int message_event_type_pet=0x7f13072a;

  public static final int message_event_type_someoneAroundParcel=0x7f13072b;

  public static final int message_event_type_someoneAroundVehicle=0x7f13072c;

  public static final int message_event_type_vehicleDisappeared=0x7f13072d;

  public static final int message_face_analysis=0x7f13072e;

  public static final int message_face_analyzing=0x7f13072f;

  public static final int message_face_library=0x7f130730;

  public static final int message_no_device=0x7f130731;

  public static final int message_no_event=0x7f130732;

  public static final int message_no_network=0x7f130733;

  public static final int message_no_type_event=0x7f130734;

  public static final int message_no_video=0x7f130735;

  public static final int message_recent_a_month=0x7f130736;

  public static final int message_save_error=0x7f130737;

  public static final int message_saveto_cloudalbum=0x7f130738;

  public static final int message_select_album=0x7f130739;

  public static final int message_select_library=0x7f13073a;

  public static final int message_service_expired=0x7f13073b;

  public static final int message_service_expired_priberio=0x7f13073c;

  public static final int message_service_expired_soon=0x7f13073d;

  public static final int message_shot_image=0x7f13073e;

  public static final int message_speed_multiplier=0x7f13073f;

  public static final int message_to_ai_search=0x7f130740;

  public static final int message_to_ai_tag=0x7f130741;

  /**
   * mine_Community (0x0742) precedes mine_abnormal_picture (0x0743) because uppercase 'C' (0x43)
   * sorts before lowercase 'a' (0x61).
   */
  public static final int mine_Community=0x7f130742;

  public static final int mine_abnormal_picture=0x7f130743;

  public static final int mine_ai_check=0x7f130744;

  public static final int mine_car_detection=0x7f130745;

  public static final int mine_cloud_basic=0x7f130746;

  public static final int mine_cloud_cam=0x7f130747;

  public static final int mine_cloud_count_cam=0x7f130748;

  public static final int mine_cloud_day_loop=0x7f130749;

  public static final int mine_cloud_description=0x7f13074a;

  public static final int mine_cloud_family_guard=0x7f13074b;

  public static final int mine_cloud_guard=0x7f13074c;

  public static final int mine_cloud_month=0x7f13074d;

  public static final int mine_cloud_network_error=0x7f13074e;

  public static final int mine_cloud_package_watch=0x7f13074f;

  public static final int mine_cloud_plus=0x7f130750;

  public static final int mine_cloud_pro=0x7f130751;

  public static final int mine_cloud_refresh=0x7f130752;

  public static final int mine_cloud_year=0x7f130753;

  public static final int mine_cloudalbum=0x7f130754;

  public static final int mine_daily_memories=0x7f130755;

  public static final int mine_facial_recognition=0x7f130756;

  public static final int mine_family_care=0x7f130757;

  public static final int mine_favorites_clip=0x7f130758;

  public static final int mine_favorites_clips=0x7f130759;

  public static final int mine_favorites_temp=0x7f13075a;

  public static final int mine_guide_step1=0x7f13075b;

  public static final int mine_guide_step2=0x7f13075c;

  public static final int mine_hi=0x7f13075d;

  public static final int mine_hi_symbol=0x7f13075e;

  public static final int mine_intelligent_services=0x7f13075f;

  public static final int mine_list_widget=0x7f130760;

  public static final int mine_nickname=0x7f130761;

  public static final int mine_nickname_tip=0x7f130762;

  public static final int mine_package_detection=0x7f130763;

  public static final int mine_pending_payment_order=0x7f130764;

  public static final int mine_pet_detection=0x7f130765;

  public static final int mine_server_assistances=0x7f130766;

  public static final int mine_shop=0x7f130767;

  public static final int mine_smart_reminder=0x7f130768;

  public static final int mine_subscribe_add_device=0x7f130769;

  public static final int mine_subscribe_add_device_tip=0x7f13076a;

  public static final int mine_subscribe_ai_title=0x7f13076b;

  public static final int mine_subscribe_device_sub=0x7f13076c;

  public static final int mine_subscribe_devices_all_sub=0x7f13076d;

  public static final int mine_subscribe_devices_sub=0x7f13076e;

  public static final int mine_subscribe_protect=0x7f13076f;

  public static final int mine_subscribe_subscribe=0x7f130770;

  public static final int mine_subscribe_subscriptions=0x7f130771;

  public static final int mine_tool=0x7f130772;

  public static final int minute_ago=0x7f130773;

  public static final int minute_hour_ago=0x7f130774;

  public static final int mon=0x7f130775;

  /**
   * mondayString follows mon because a name that is a prefix of another sorts first.
   */
  public static final int mondayString=0x7f130776;

  public static final int month_april=0x7f130777;

  public static final int month_aug=0x7f130778;

  public static final int month_dec=0x7f130779;

  public static final int month_feb=0x7f13077a;

  public static final int month_jan=0x7f13077b;

  public static final int month_july=0x7f13077c;

  public static final int month_june=0x7f13077d;

  public static final int month_mar=0x7f13077e;

  public static final int month_may=0x7f13077f;

  public static final int month_nov=0x7f130780;

  public static final int month_oct=0x7f130781;

  public static final int month_sep=0x7f130782;

  public static final int more_features_assistants=0x7f130783;

  public static final int motion_region_cancel=0x7f130784;

  public static final int mtrl_badge_numberless_content_description=0x7f130785;

  public static final int mtrl_checkbox_button_icon_path_checked=0x7f130786;

  public static final int mtrl_checkbox_button_icon_path_group_name=0x7f130787;

  public static final int mtrl_checkbox_button_icon_path_indeterminate=0x7f130788;

  public static final int mtrl_checkbox_button_icon_path_name=0x7f130789;

  public static final int mtrl_checkbox_button_path_checked=0x7f13078a;

  public static final int mtrl_checkbox_button_path_group_name=0x7f13078b;

  public static final int mtrl_checkbox_button_path_name=0x7f13078c;

  public static final int mtrl_checkbox_button_path_unchecked=0x7f13078d;

  public static final int mtrl_checkbox_state_description_checked=0x7f13078e;

  public static final int mtrl_checkbox_state_description_indeterminate=0x7f13078f;

  public static final int mtrl_checkbox_state_description_unchecked=0x7f130790;

  public static final int mtrl_chip_close_icon_content_description=0x7f130791;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f130792;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f130793;

  public static final int mtrl_picker_a11y_next_month=0x7f130794;

  public static final int mtrl_picker_a11y_prev_month=0x7f130795;

  public static final int mtrl_picker_announce_current_range_selection=0x7f130796;

  public static final int mtrl_picker_announce_current_selection=0x7f130797;

  public static final int mtrl_picker_announce_current_selection_none=0x7f130798;

  public static final int mtrl_picker_cancel=0x7f130799;

  public static final int mtrl_picker_confirm=0x7f13079a;

  public static final int mtrl_picker_date_header_selected=0x7f13079b;

  public static final int mtrl_picker_date_header_title=0x7f13079c;

  public static final int mtrl_picker_date_header_unselected=0x7f13079d;

  public static final int mtrl_picker_day_of_week_column_header=0x7f13079e;

  public static final int mtrl_picker_end_date_description=0x7f13079f;

  public static final int mtrl_picker_invalid_format=0x7f1307a0;

  public static final int mtrl_picker_invalid_format_example=0x7f1307a1;

  public static final int mtrl_picker_invalid_format_use=0x7f1307a2;

  public static final int mtrl_picker_invalid_range=0x7f1307a3;

  public static final int mtrl_picker_navigate_to_current_year_description=0x7f1307a4;

  public static final int mtrl_picker_navigate_to_year_description=0x7f1307a5;

  public static final int mtrl_picker_out_of_range=0x7f1307a6;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f1307a7;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f1307a8;

  public static final int mtrl_picker_range_header_selected=0x7f1307a9;

  public static final int mtrl_picker_range_header_title=0x7f1307aa;

  public static final int mtrl_picker_range_header_unselected=0x7f1307ab;

  public static final int mtrl_picker_save=0x7f1307ac;

  public static final int mtrl_picker_start_date_description=0x7f1307ad;

  public static final int mtrl_picker_text_input_date_hint=0x7f1307ae;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1307af;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1307b0;

  public static final int mtrl_picker_text_input_day_abbr=0x7f1307b1;

  public static final int mtrl_picker_text_input_month_abbr=0x7f1307b2;

  public static final int mtrl_picker_text_input_year_abbr=0x7f1307b3;

  public static final int mtrl_picker_today_description=0x7f1307b4;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1307b5;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f1307b6;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1307b7;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f1307b8;

  public static final int mtrl_switch_thumb_group_name=0x7f1307b9;

  public static final int mtrl_switch_thumb_path_checked=0x7f1307ba;

  public static final int mtrl_switch_thumb_path_morphing=0x7f1307bb;

  public static final int mtrl_switch_thumb_path_name=0x7f1307bc;

  public static final int mtrl_switch_thumb_path_pressed=0x7f1307bd;

  public static final int mtrl_switch_thumb_path_unchecked=0x7f1307be;

  public static final int mtrl_switch_track_decoration_path=0x7f1307bf;

  public static final int mtrl_switch_track_path=0x7f1307c0;

  public static final int mtrl_timepicker_cancel=0x7f1307c1;

  public static final int mtrl_timepicker_confirm=0x7f1307c2;

  public static final int multi_player_et=0x7f1307c3;

  public static final int multi_select_bar_deleting=0x7f1307c4;

  public static final int multi_select_bar_un_select_all=0x7f1307c5;

  public static final int my_ai_package=0x7f1307c6;

  public static final int my_rewards=0x7f1307c7;

  /**
   * The index moves from 0x07c7 to 0x07cb and then to 0x07cc, so consecutive fields can be more
   * than one apart.
   */
  public static final int nav_app_bar_navigate_up_description=0x7f1307cb;

  public static final int nav_app_bar_open_drawer_description=0x7f1307cc;

  public static final int need_some_help=0x7f1307ce;

  public static final int network_connection_timeout=0x7f1307cf;

  public static final int newVersion_title=0x7f1307d0;

  public static final int new_code_message=0x7f1307d1;

  public static final int next=0x7f1307d2;

  public static final int nightVision_on_off=0x7f1307d3;

  public static final int no_account_create_now=0x7f1307d4;

  public static final int no_ap_device_info=0x7f1307d5;

  public static final int no_priberio_account=0x7f1307d6;

  public static final int no_cloud_service=0x7f1307d7;

  public static final int no_detect_card=0x7f1307d8;

  public static final int no_device_view_add_device_guide=0x7f1307d9;

  public static final int no_device_view_video_guide=0x7f1307da;

  public static final int no_memory_card=0x7f1307db;

  public static final int no_network_error_message=0x7f1307dc;

  public static final int not_set=0x7f1307de;

  public static final int notification_audio_warning=0x7f1307df;

  public static final int notification_voice_call=0x7f1307e0;

  public static final int novel_exploration=0x7f1307e4;

  /**
   * The step from novel_exploration (0x07e4) to ok (0x07ed) is 9, another place where neighbouring
   * names do not have neighbouring IDs.
   */
  public static final int ok=0x7f1307ed;

  public static final int one_button_call_busy=0x7f1307ee;

  public static final int one_button_call_calling=0x7f1307ef;

  public static final int open_ai_service=0x7f1307f0;

  public static final int open_cloud_service=0x7f1307f1;

  public static final int open_face_id_to_login=0x7f1307f2;

  public static final int open_system_camera=0x7f1307f3;

  public static final int open_system_microphone=0x7f1307f4;

  public static final int open_system_speaker=0x7f1307f5;

  public static final int open_video_record_already_tips=0x7f1307f6;

  public static final int opening_country_tip=0x7f1307f7;

  public static final int opt_in_now=0x7f1307f8;

  public static final int order_time=0x7f1307f9;

  public static final int other=0x7f1307fa;

  public static final int out_back=0x7f1307fb;

  public static final int outdoor_home_security=0x7f1307fc;

  public static final int package_name=0x7f1307fd;

  public static final int panoramic_isbeing_later_do=0x7f1307fe;

  public static final int parcel_abnormal_to_call=0x7f1307ff;

  public static final int password_change_login_again=0x7f130800;

  public static final int password_toggle_content_description=0x7f130801;

  public static final int path_password_eye=0x7f130802;

  public static final int path_password_eye_mask_strike_through=0x7f130803;

  public static final int path_password_eye_mask_visible=0x7f130804;

  public static final int path_password_strike_through=0x7f130805;

  public static final int pay_now=0x7f130806;

  public static final int pay_remaining_balance=0x7f130807;

  public static final int payment_security=0x7f130808;

  public static final int paypal_3ds_add_new_fi=0x7f130809;

  public static final int paypal_3ds_alternate_fi=0x7f13080a;

  public static final int paypal_3ds_generic=0x7f13080b;

  public static final int paypal_auth_common_header_back_press=0x7f13080c;

  public static final int paypal_auth_common_header_close=0x7f13080d;

  public static final int paypal_auth_common_header_paypal_logo=0x7f13080e;

  public static final int paypal_auth_otp_login_back_press=0x7f13080f;

  public static final int paypal_auth_otp_login_check_code=0x7f130810;

  public static final int paypal_auth_otp_login_close=0x7f130811;

  public static final int paypal_auth_otp_login_code_expired=0x7f130812;

  public static final int paypal_auth_otp_login_code_sent_to=0x7f130813;

  public static final int paypal_auth_otp_login_error_use_password_instead=0x7f130814;

  public static final int paypal_auth_otp_login_get_a_code=0x7f130815;

  public static final int paypal_auth_otp_login_get_new_code=0x7f130816;

  public static final int paypal_auth_otp_login_log_in=0x7f130817;

  public static final int paypal_auth_otp_login_log_in_fast_with_a_one_time_code=0x7f130818;

  public static final int paypal_auth_otp_login_otp_phone_header=0x7f130819;

  /**
   * This is the highest index in the class, 0x081a, which is 2074. It is well inside the 16-bit
   * entry field, whose limit is 0xffff, so every ID here keeps the same 0x7f13 upper half.
   */
  public static final int paypal_auth_otp_login_paypal_logo=0x7f13081a;
}
