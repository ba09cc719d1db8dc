package com.priberio.main;

/**
 * Each constant is a string resource ID packed into one int. The top byte is the package (0x7f),
 * the next byte is the resource type (0x13, the same for every field here), and the low 16 bits
 * are the entry index. For example, 0x7f1305c0 splits into 0x7f, 0x13 and entry 0x05c0, which is
 * 1472. Because the top byte is 0x7f and not 0x80 or above, every value is a positive int, so
 * signed comparisons and sorting keep ID order. Values are only meaningful paired with the
 * packaged resource table they were numbered against. Changing a number here by hand makes
 * Resources.getString(int) return another string or throw Resources.NotFoundException.
 */
public final class R$string {
    /**
     * These fields are static final ints initialised with constants, so Java inlines them into
     * every class that reads them. A class compiled against an older copy keeps the old number
     * until it is recompiled. A changed value here therefore only reaches callers that are rebuilt
     * with it.
     */
    public static final int library_title=0x7f1305c0;
    public static final int library_unlock_rich_content=0x7f1305c1;
    public static final int library_upgrade_plans_tip=0x7f1305c2;
    public static final int light_adjust=0x7f1305c3;
    public static final int light_adjust_dark=0x7f1305c4;
    public static final int light_adjust_light=0x7f1305c5;
    public static final int light_switch=0x7f1305c6;
    public static final int link_account=0x7f1305c7;
    public static final int link_account_detail=0x7f1305c8;
    public static final int link_indicate_agreement=0x7f1305c9;
    public static final int linking_loading=0x7f1305ca;
    /**
     * The order follows byte-wise comparison of the names, not case-insensitive order. livePlayer_
     * sorts before live_ because 'P' is 0x50 and '_' is 0x5f, so uppercase letters come before the
     * underscore.
     */
    public static final int livePlayer_aiSearch=0x7f1305cb;
    public static final int livePlayer_alarm=0x7f1305cc;
    public static final int livePlayer_audioTalk=0x7f1305cd;
    public static final int livePlayer_goLive=0x7f1305ce;
    public static final int livePlayer_intelligence=0x7f1305cf;
    public static final int livePlayer_loadFromCard=0x7f1305d0;
    public static final int livePlayer_loadFromCloud=0x7f1305d1;
    public static final int livePlayer_loadMore=0x7f1305d2;
    public static final int livePlayer_noData=0x7f1305d3;
    public static final int livePlayer_panorama=0x7f1305d4;
    public static final int livePlayer_person=0x7f1305d5;
    public static final int livePlayer_preset=0x7f1305d6;
    public static final int livePlayer_ptz=0x7f1305d7;
    public static final int livePlayer_replay=0x7f1305d8;
    public static final int livePlayer_resettingPTZ=0x7f1305d9;
    public static final int livePlayer_return=0x7f1305da;
    public static final int livePlayer_seeMore=0x7f1305db;
    public static final int livePlayer_someoneAppears=0x7f1305dc;
    public static final int livePlayer_speed=0x7f1305dd;
    public static final int livePlayer_subscribeCloud_tip=0x7f1305de;
    public static final int livePlayer_subscribeCloud_tip_priberio=0x7f1305df;
    public static final int live_ai_ability_tips=0x7f1305e0;
    public static final int live_ai_cloud_server=0x7f1305e1;
    public static final int live_ai_detections=0x7f1305e2;
    public static final int live_ai_learn_more=0x7f1305e3;
    public static final int live_ai_not_support=0x7f1305e4;
    public static final int live_ai_optin=0x7f1305e5;
    public static final int live_ai_package=0x7f1305e6;
    public static final int live_ai_people=0x7f1305e7;
    public static final int live_ai_pets=0x7f1305e8;
    public static final int live_ai_sos_description=0x7f1305e9;
    public static final int live_ai_vehicles=0x7f1305ea;
    public static final int live_alarm_repeat_tip=0x7f1305eb;
    public static final int live_an_order=0x7f1305ec;
    public static final int live_assistance_armed_mode=0x7f1305ed;
    public static final int live_assistance_detected_person=0x7f1305ee;
    public static final int live_assistance_emergency=0x7f1305ef;
    public static final int live_assistance_emergency_safe=0x7f1305f0;
    public static final int live_assistance_emergency_send=0x7f1305f1;
    public static final int live_assistance_result_success=0x7f1305f2;
    public static final int live_assistance_timeout=0x7f1305f3;
    public static final int live_assistance_timeout_message=0x7f1305f4;
    /**
     * This is the same byte-order rule. live_assistance_ comes before live_assistances_ because
     * '_' (0x5f) is lower than 's' (0x73), so the shorter prefix followed by '_' comes first.
     */
    public static final int live_assistances_Activate=0x7f1305f5;
    public static final int live_assistances_guide=0x7f1305f6;
    public static final int live_audio_talk_hold_talk=0x7f1305f7;
    public static final int live_audio_talk_release_stop=0x7f1305f8;
    public static final int live_audio_talk_tap_start=0x7f1305f9;
    public static final int live_audio_talking=0x7f1305fa;
    public static final int live_camera_lost_connection=0x7f1305fb;
    public static final int live_capture_low_memory=0x7f1305fc;
    public static final int live_capture_saved=0x7f1305fd;
    public static final int live_click_me_to_reconnect=0x7f1305fe;
    public static final int live_click_to_goto_preferences=0x7f1305ff;
    public static final int live_click_to_playing=0x7f130600;
    public static final int live_clip=0x7f130601;
    public static final int live_cloud_renew_tips=0x7f130602;
    public static final int live_cloud_try=0x7f130603;
    public static final int live_connection_unstable_please_confirm_device_is_working=0x7f130604;
    public static final int live_continue_to_watch=0x7f130605;
    public static final int live_cover_cloud_tips=0x7f130606;
    public static final int live_cover_collect=0x7f130607;
    public static final int live_cover_down_share=0x7f130608;
    public static final int live_cover_pet_vehicle=0x7f130609;
    public static final int live_cover_share=0x7f13060a;
    public static final int live_cover_subscribe=0x7f13060b;
    public static final int live_current_watcher=0x7f13060c;
    public static final int live_delete_shared_camera_ed=0x7f13060d;
    public static final int live_delete_timeline_tip=0x7f13060e;
    public static final int live_device_ai_services=0x7f13060f;
    public static final int live_device_reach_max_connection_count=0x7f130610;
    public static final int live_dialog_introduce_timeline_know=0x7f130611;
    public static final int live_disconnected=0x7f130612;
    public static final int live_duplex_end_talk=0x7f130613;
    public static final int live_duplex_talk=0x7f130614;
    public static final int live_dvr_expired=0x7f130615;
    public static final int live_dvr_guarding=0x7f130616;
    public static final int live_dvr_not_purchased=0x7f130617;
    public static final int live_dvr_opened=0x7f130618;
    public static final int live_favorites=0x7f130619;
    public static final int live_freeze_tip=0x7f13061a;
    public static final int live_guide_assigned_aiplan=0x7f13061b;
    public static final int live_guide_customize=0x7f13061c;
    public static final int live_guide_forward=0x7f13061d;
    public static final int live_guide_got=0x7f13061e;
    public static final int live_guide_tap_tip=0x7f13061f;
    public static final int live_guide_tip=0x7f130620;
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
     * live_playBack_ sorts before live_play_duration_ because 'B' (0x42) is lower than '_' (0x5f).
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
    /**
     * The name marks this entry as a format pattern. Its text is passed through a formatter rather
     * than shown as is, so callers must keep the arguments in step with the placeholders the text
     * declares.
     */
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
     * loginPage_ sorts ahead of log_in's successors beginning login_, since 'P' (0x50) is lower
     * than '_' (0x5f). Moving a name between these spellings moves its ID too.
     */
    public static final int loginPage_login_with=0x7f130659;
    public static final int login_blank_email_ed=0x7f13065a;
    public static final int login_captcha_incorrect_ed=0x7f13065b;
    public static final int login_captcha_overdue_ed=0x7f13065c;
    public static final int login_choose_nearest_country=0x7f13065d;
    public static final int login_choose_your_country=0x7f13065e;
    public static final int login_connect_server_timeout_et=0x7f13065f;
    public static final int login_default_ed=0x7f130660;
    public static final int login_domain_error_content_ed=0x7f130661;
    public static final int login_domain_error_ed=0x7f130662;
    public static final int login_error_code_ed=0x7f130663;
    public static final int login_failed_ed=0x7f130664;
    public static final int login_forget_password=0x7f130665;
    public static final int login_information_expired=0x7f130666;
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
    /**
     * From here the names carry prefixes other than the app's own screens, yet they take the same
     * 0x7f13 type and continue the single consecutive count. The number alone does not show which
     * module declared a string. Duplicate names across modules cannot both exist, because each
     * name is one field in this class.
     */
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
    public static final int m3c_bottom_sheet_collapse_description=0x7f130693;
    public static final int m3c_bottom_sheet_dismiss_description=0x7f130694;
    public static final int m3c_bottom_sheet_drag_handle_description=0x7f130695;
    public static final int m3c_bottom_sheet_expand_description=0x7f130696;
    public static final int m3c_bottom_sheet_pane_title=0x7f130697;
    public static final int m3c_date_input_headline=0x7f130698;
    public static final int m3c_date_input_headline_description=0x7f130699;
    public static final int m3c_date_input_invalid_for_pattern=0x7f13069a;
    public static final int m3c_date_input_invalid_not_allowed=0x7f13069b;
    public static final int m3c_date_input_invalid_year_range=0x7f13069c;
    public static final int m3c_date_input_label=0x7f13069d;
    public static final int m3c_date_input_no_input_description=0x7f13069e;
    public static final int m3c_date_input_title=0x7f13069f;
    public static final int m3c_date_picker_headline=0x7f1306a0;
    public static final int m3c_date_picker_headline_description=0x7f1306a1;
    public static final int m3c_date_picker_navigate_to_year_description=0x7f1306a2;
    public static final int m3c_date_picker_no_selection_description=0x7f1306a3;
    public static final int m3c_date_picker_scroll_to_earlier_years=0x7f1306a4;
    public static final int m3c_date_picker_scroll_to_later_years=0x7f1306a5;
    public static final int m3c_date_picker_switch_to_calendar_mode=0x7f1306a6;
    public static final int m3c_date_picker_switch_to_day_selection=0x7f1306a7;
    public static final int m3c_date_picker_switch_to_input_mode=0x7f1306a8;
    public static final int m3c_date_picker_switch_to_next_month=0x7f1306a9;
    public static final int m3c_date_picker_switch_to_previous_month=0x7f1306aa;
    public static final int m3c_date_picker_switch_to_year_selection=0x7f1306ab;
    public static final int m3c_date_picker_title=0x7f1306ac;
    public static final int m3c_date_picker_today_description=0x7f1306ad;
    public static final int m3c_date_picker_year_picker_pane_title=0x7f1306ae;
    public static final int m3c_date_range_input_invalid_range_input=0x7f1306af;
    public static final int m3c_date_range_input_title=0x7f1306b0;
    public static final int m3c_date_range_picker_day_in_range=0x7f1306b1;
    public static final int m3c_date_range_picker_end_headline=0x7f1306b2;
    public static final int m3c_date_range_picker_scroll_to_next_month=0x7f1306b3;
    public static final int m3c_date_range_picker_scroll_to_previous_month=0x7f1306b4;
    public static final int m3c_date_range_picker_start_headline=0x7f1306b5;
    public static final int m3c_date_range_picker_title=0x7f1306b6;
    public static final int m3c_dialog=0x7f1306b7;
    public static final int m3c_dropdown_menu_collapsed=0x7f1306b8;
    public static final int m3c_dropdown_menu_expanded=0x7f1306b9;
    public static final int m3c_dropdown_menu_toggle=0x7f1306ba;
    public static final int m3c_search_bar_search=0x7f1306bb;
    public static final int m3c_snackbar_dismiss=0x7f1306bc;
    public static final int m3c_suggestions_available=0x7f1306bd;
    public static final int m3c_time_picker_am=0x7f1306be;
    public static final int m3c_time_picker_hour=0x7f1306bf;
    public static final int m3c_time_picker_hour_24h_suffix=0x7f1306c0;
    public static final int m3c_time_picker_hour_selection=0x7f1306c1;
    public static final int m3c_time_picker_hour_suffix=0x7f1306c2;
    public static final int m3c_time_picker_hour_text_field=0x7f1306c3;
    public static final int m3c_time_picker_minute=0x7f1306c4;
    public static final int m3c_time_picker_minute_selection=0x7f1306c5;
    public static final int m3c_time_picker_minute_suffix=0x7f1306c6;
    public static final int m3c_time_picker_minute_text_field=0x7f1306c7;
    public static final int m3c_time_picker_period_toggle_description=0x7f1306c8;
    public static final int m3c_time_picker_pm=0x7f1306c9;
    public static final int m3c_tooltip_long_press_label=0x7f1306ca;
    public static final int m3c_tooltip_pane_description=0x7f1306cb;
    /**
     * mSplashData_ sits between m3c_ and mac_ because 'S' (0x53) is above '3' (0x33) and below 'a'
     * (0x61).
     */
    public static final int mSplashData_setAdClickText=0x7f1306cc;
    public static final int mSplashData_setAppInfo=0x7f1306cd;
    public static final int mSplashData_setCountDownText=0x7f1306ce;
    public static final int mSplashData_setLogoImage=0x7f1306cf;
    public static final int mSplashData_setLogoText=0x7f1306d0;
    public static final int mSplashData_setNoticeImage=0x7f1306d1;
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
    public static final int mbridge_cm_feedback_btn_text=0x7f1306ed;
    public static final int mbridge_cm_feedback_dialog_close_close=0x7f1306ee;
    public static final int mbridge_cm_feedback_dialog_close_submit=0x7f1306ef;
    public static final int mbridge_cm_feedback_dialog_content_fraud=0x7f1306f0;
    public static final int mbridge_cm_feedback_dialog_content_misleading=0x7f1306f1;
    public static final int mbridge_cm_feedback_dialog_content_not_play=0x7f1306f2;
    public static final int mbridge_cm_feedback_dialog_content_other=0x7f1306f3;
    public static final int mbridge_cm_feedback_dialog_content_por_violence=0x7f1306f4;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems=0x7f1306f5;
    public static final int mbridge_cm_feedback_dialog_privacy_des=0x7f1306f6;
    public static final int mbridge_cm_feedback_dialog_submit_notice=0x7f1306f7;
    public static final int mbridge_cm_feedback_dialog_title=0x7f1306f8;
    public static final int mbridge_download_notify_cancel=0x7f1306f9;
    public static final int mbridge_download_notify_continue=0x7f1306fa;
    public static final int mbridge_download_notify_download_failed=0x7f1306fb;
    public static final int mbridge_download_notify_download_finish_to_install=0x7f1306fc;
    public static final int mbridge_download_notify_download_interrupt=0x7f1306fd;
    public static final int mbridge_download_notify_downloading=0x7f1306fe;
    public static final int mbridge_download_notify_ins=0x7f1306ff;
    public static final int mbridge_download_notify_ins_progress_des=0x7f130700;
    public static final int mbridge_download_notify_network_error=0x7f130701;
    public static final int mbridge_download_notify_open=0x7f130702;
    public static final int mbridge_download_notify_open_progress_des=0x7f130703;
    public static final int mbridge_download_notify_pause=0x7f130704;
    public static final int mbridge_download_notify_prefix_download=0x7f130705;
    public static final int mbridge_download_notify_prefix_pause=0x7f130706;
    public static final int mbridge_download_notify_start_download=0x7f130707;
    public static final int mbridge_download_notify_update_finish_to_install=0x7f130708;
    public static final int mbridge_download_notify_update_package=0x7f130709;
    public static final int mbridge_reward_appdesc=0x7f13070a;
    public static final int mbridge_reward_apptitle=0x7f13070b;
    public static final int mbridge_reward_clickable_cta_btntext=0x7f13070c;
    public static final int mbridge_reward_endcard_ad=0x7f13070d;
    public static final int mbridge_reward_endcard_vast_notice=0x7f13070e;
    public static final int mbridge_reward_heat_count_unit=0x7f13070f;
    public static final int mbridge_reward_install=0x7f130710;
    public static final int mbridge_reward_video_view_reward_time_complete=0x7f130711;
    public static final int mbridge_reward_video_view_reward_time_left=0x7f130712;
    public static final int mbridge_reward_video_view_reward_time_left_skip_time=0x7f130713;
    public static final int mbridge_reward_viewed_text_str=0x7f130714;
    public static final int mbridge_splash_count_time_can_skip=0x7f130715;
    public static final int mbridge_splash_count_time_can_skip_not=0x7f130716;
    public static final int mbridge_splash_count_time_can_skip_s=0x7f130717;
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
    /**
     * This is the last entry in this run: 0x072c is 1836. The run from 0x05c0 to 0x072c is 0x16c +
     * 1 = 365 IDs, one per field. The entry index has 16 bits, so this type can hold at most 65536
     * strings.
     */
    public static final int message_event_type_someoneAroundVehicle=0x7f13072c;
}
