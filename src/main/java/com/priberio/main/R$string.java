/*
 * Maps string resource names to the int IDs that the Android resource table uses for them, so code
 * can pass a field such as login_text to Context.getString or Resources.getString instead of a
 * bare number. Every member is a public static final int set from a literal. That makes each one a
 * compile-time constant that javac copies into every class that reads it, so a changed value here
 * reaches those classes only when they are recompiled too. There are no methods, no mutable state
 * and no call order to respect. Every ID shown starts with 0x7f13, and neighbouring names hold
 * consecutive entry numbers, as the examples below trace.
 */
package com.priberio.main;

/**
 * The $ is an ordinary Java identifier character, so R$string is a plain top-level class name that
 * callers spell out in full. Because each field is a constant expression, it can also serve as a
 * case label in a switch over a resource ID.
 */
public final class R$string {
    /**
     * Splitting this value gives (id >>> 24) & 0xff = 0x7f, (id >>> 16) & 0xff = 0x13 and id &
     * 0xffff = 0x05c0, which is entry 1472. In decimal the whole ID is 2131953088, that is
     * 0x7f130000 (2131951616) plus 1472. It stays positive because the top byte 0x7f is below
     * 0x80, so every ID here compares and sorts correctly as a signed int without masking.
     */
    public static final int library_title=0x7f1305c0;
    public static final int library_unlock_rich_content=0x7f1305c1;
    public static final int library_upgrade_plans_tip=0x7f1305c2;
    public static final int light_adjust=0x7f1305c3;
    public static final int light_adjust_dark=0x7f1305c4;
    public static final int light_adjust_light=0x7f1305c5;
    public static final int light_switch=0x7f1305c6;
    /**
     * The link_ names take 0x7f1305c7 to 0x7f1305c9, and linking_loading comes after them at
     * 0x7f1305ca. After the shared letters link, the underscore (0x5f) is compared with 'i' (0x69)
     * and is smaller. A shared stem therefore does not keep related names together once one of
     * them carries extra letters.
     */
    public static final int link_account=0x7f1305c7;
    public static final int link_account_detail=0x7f1305c8;
    public static final int link_indicate_agreement=0x7f1305c9;
    public static final int linking_loading=0x7f1305ca;
    /**
     * The livePlayer_ block comes before every live_ name because at the fifth character 'P'
     * (0x50) is below '_' (0x5f). It runs from 0x7f1305cb to 0x7f1305df, 21 consecutive entries,
     * and live_ai_ability_tips takes the next ID, 0x7f1305e0. Searching by the live prefix alone
     * therefore turns up two separate ranges whose IDs do not interleave.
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
    /**
     * The live_ai_ names hold eleven consecutive IDs, 0x7f1305e0 to 0x7f1305ea, in letter order,
     * with no numeric link to any detection category. A name that sorted inside the run, such as a
     * hypothetical live_ai_parcels between live_ai_package and live_ai_people, would push
     * live_ai_people from 0x7f1305e7 to 0x7f1305e8. So a category-to-label mapping has to name
     * each field rather than add an offset.
     */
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
    /**
     * All eight live_assistance_ names (0x7f1305ed to 0x7f1305f4) come before the two
     * live_assistances_ names, because where the spellings part, '_' (0x5f) is below 's' (0x73).
     * Inside the second pair, live_assistances_Activate (0x7f1305f5) leads live_assistances_guide
     * (0x7f1305f6) because uppercase 'A' is 0x41 and lowercase 'g' is 0x67.
     */
    public static final int live_assistance_armed_mode=0x7f1305ed;
    public static final int live_assistance_detected_person=0x7f1305ee;
    public static final int live_assistance_emergency=0x7f1305ef;
    public static final int live_assistance_emergency_safe=0x7f1305f0;
    public static final int live_assistance_emergency_send=0x7f1305f1;
    public static final int live_assistance_result_success=0x7f1305f2;
    public static final int live_assistance_timeout=0x7f1305f3;
    public static final int live_assistance_timeout_message=0x7f1305f4;
    public static final int live_assistances_Activate=0x7f1305f5;
    public static final int live_assistances_guide=0x7f1305f6;
    /**
     * The three live_audio_talk_ names take 0x7f1305f7 to 0x7f1305f9, and live_audio_talking
     * follows at 0x7f1305fa. After the common letters live_audio_talk, '_' (0x5f) is below 'i'
     * (0x69). The hold, release and tap variants are ordered only by the word that follows talk_.
     */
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
    /**
     * The four live_dvr_ names take 0x7f130615 to 0x7f130618 in letter order: expired, guarding,
     * not_purchased, opened. That order bears no relation to any status value. Code that picks one
     * of these labels from a state must list each field explicitly rather than add the state to
     * live_dvr_expired.
     */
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
    /**
     * day, days and item are three separate entries, 0x7f130631, 0x7f130632 and 0x7f130633. The
     * singular name is a prefix of the plural, so it takes the lower ID. Each is a plain string
     * field, so choosing between day and days for a count falls to the code that reads them.
     */
    public static final int live_packages_unit_day=0x7f130631;
    public static final int live_packages_unit_days=0x7f130632;
    public static final int live_packages_unit_item=0x7f130633;
    /**
     * Three spellings interleave here. live_playBack_subsribe_unlock (0x7f130634) comes first
     * because 'B' (0x42) is below '_' (0x5f). live_play_duration_30_days (0x7f130635) comes next
     * because '_' is below 'b' (0x62). live_playback and live_playback_status follow at 0x7f130636
     * and 0x7f130637. A lookup that expects the playback names to be adjacent would pick up the
     * duration string between them.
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
    /**
     * live_record and its _all_days and _success extensions fill 0x7f13063f to 0x7f130641.
     * live_recorded_video_deleted comes after them at 0x7f130642 because '_' (0x5f) is below 'e'
     * (0x65). So live_record_success and live_recorded_video_deleted are one apart in ID although
     * their names share only the stem.
     */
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
    /**
     * log_in (0x7f130658) precedes every login name because at the fourth character '_' (0x5f) is
     * below 'i' (0x69). loginPage_login_with (0x7f130659) then precedes all login_ names, which
     * start at 0x7f13065a, because 'P' (0x50) is below '_'. The three spellings log_, loginP and
     * login_ therefore sit in that order, one after another.
     */
    public static final int log_in=0x7f130658;
    public static final int loginPage_login_with=0x7f130659;
    /**
     * The login_ names run from 0x7f13065a to 0x7f13067e, 37 consecutive entries. Suffixes such as
     * _ed and _et are part of the names and take part in the ordering like any other letters. For
     * example, login_password_changed_ed (0x7f13066d) precedes login_password_incorrect_et
     * (0x7f13066e) only because 'c' is below 'i'.
     */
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
    /**
     * The three low_battery_ names sit at 0x7f130680 to 0x7f130682, 92 entries above
     * live_low_battery_alarm at 0x7f130624. Placement follows the first word of each name, so
     * related texts that start with different words end up far apart in ID.
     */
    public static final int low_battery_and_charging=0x7f130680;
    public static final int low_battery_charge_try=0x7f130681;
    public static final int low_battery_not_upgrade=0x7f130682;
    /**
     * The sixteen m3_ names take 0x7f130683 to 0x7f130692 and all come before the m3c_ names
     * because at the third character '_' (0x5f) is below 'c' (0x63). The easing names group by
     * their next word: emphasized, legacy, linear and standard. Variants are not at a fixed offset
     * from their base: emphasized_accelerate is base+1 (0x7f130689), but emphasized_path_data is
     * base+3 (0x7f13068b).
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
    /**
     * The m3c_ names form one run of 57 entries, 0x7f130693 to 0x7f1306cb. Their sub-groups follow
     * the letter order of the next word: bottom_sheet, date_input, date_picker, date_range_input,
     * date_range_picker, dialog, dropdown_menu, search_bar, snackbar, suggestions, time_picker,
     * tooltip.
     */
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
    /**
     * m3c_time_picker_am is 0x7f1306be and m3c_time_picker_pm is 0x7f1306c9, eleven entries apart.
     * Between them sit the hour, minute and period_toggle names, because 'h', 'm' and 'pe' all
     * sort between 'a' and 'pm'. Neither ID of the pair can be reached from the other by adding
     * one.
     */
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
     * The six mSplashData_ names, 0x7f1306cc to 0x7f1306d1, sit between the last m3c_ entry and
     * mac_address (0x7f1306d2). At the second character '3' (0x33) is below 'S' (0x53), and 'S' is
     * below 'a' (0x61). An uppercase second letter therefore places this group after the digit
     * names and before every lowercase ma name.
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
    /**
     * The material_ names take 22 consecutive IDs, 0x7f1306d7 to 0x7f1306ec, right after
     * manage_plans, because 'n' is below 't' at the third character. The hour names interleave by
     * letter: material_hour_24h_suffix (0x7f1306d9), material_hour_selection (0x7f1306da),
     * material_hour_suffix (0x7f1306db). This is because '2' (0x32) is below 's', and 'se' is
     * below 'su'.
     */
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
    /**
     * material_timepicker_am (0x7f1306e6) and material_timepicker_pm (0x7f1306ea) are four apart,
     * with clock_mode_description, hour and minute between them. This spacing differs from the
     * eleven-entry gap of the m3c_ AM and PM pair, so neither pair can be derived from the other.
     */
    public static final int material_timepicker_am=0x7f1306e6;
    public static final int material_timepicker_clock_mode_description=0x7f1306e7;
    public static final int material_timepicker_hour=0x7f1306e8;
    public static final int material_timepicker_minute=0x7f1306e9;
    public static final int material_timepicker_pm=0x7f1306ea;
    public static final int material_timepicker_select_time=0x7f1306eb;
    public static final int material_timepicker_text_input_mode_description=0x7f1306ec;
    /**
     * The names starting mb split into four back-to-back sub-runs by their second word.
     * cm_feedback has twelve entries (0x7f1306ed to 0x7f1306f8), download_notify has seventeen
     * (0x7f1306f9 to 0x7f130709), reward has eleven (0x7f13070a to 0x7f130714) and splash has
     * three (0x7f130715 to 0x7f130717). Each sub-run starts one above the end of the previous one,
     * so together they form one unbroken span of 43 IDs.
     */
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
    /**
     * The nine message_event_type_ names hold 0x7f130725 to 0x7f13072d in letter order, and that
     * order mixes case. parcelDisappeared (0x7f130729) comes before pet (0x7f13072a) because 'a'
     * is below 'e'. someoneAroundParcel precedes someoneAroundVehicle because 'P' (0x50) is below
     * 'V' (0x56). Any mapping from an event type to one of these labels has to name each field.
     */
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
    /**
     * The three message_service_expired names take 0x7f13073b, 0x7f13073c and 0x7f13073d. The bare
     * name is a prefix of the other two and takes the lowest ID. Of the two suffixed forms, the
     * one whose suffix starts with 'p' (0x70) precedes _soon, since 's' is 0x73.
     */
    public static final int message_service_expired=0x7f13073b;
    public static final int message_service_expired_priberio=0x7f13073c;
    public static final int message_service_expired_soon=0x7f13073d;
    public static final int message_shot_image=0x7f13073e;
    public static final int message_speed_multiplier=0x7f13073f;
    public static final int message_to_ai_search=0x7f130740;
    public static final int message_to_ai_tag=0x7f130741;
    /**
     * mine_Community (0x7f130742) is the first mine_ name, ahead of mine_abnormal_picture
     * (0x7f130743). Its fifth character is uppercase 'C' (0x43), and every lowercase letter is
     * 0x61 or above. Any mine_ name with a lowercase letter after the underscore therefore sorts
     * after it.
     */
    public static final int mine_Community=0x7f130742;
    public static final int mine_abnormal_picture=0x7f130743;
    public static final int mine_ai_check=0x7f130744;
    public static final int mine_car_detection=0x7f130745;
    /**
     * The fourteen mine_cloud_ names take 0x7f130746 to 0x7f130753, and mine_cloudalbum follows at
     * 0x7f130754 because '_' (0x5f) is below 'a' (0x61). Within the run, mine_cloud_month
     * (0x7f13074d) and mine_cloud_year (0x7f130753) are six apart. network_error, package_watch,
     * plus, pro and refresh lie between them, so the two period labels are not adjacent.
     */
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
    /**
     * mine_guide_step1 and mine_guide_step2 are 0x7f13075b and 0x7f13075c. Single-digit step names
     * sort in numeric order. A tenth step written as step10 would land between step1 and step2, as
     * the camera names further down show, and would move step2 and every later entry up by one.
     */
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
    public static final int mondayString=0x7f130776;
    /**
     * The twelve month names occupy 0x7f130777 to 0x7f130782 in letter order, not calendar order:
     * april, aug, dec, feb, jan, july, june, mar, may, nov, oct, sep. month_jan is 0x7f13077b and
     * month_feb is 0x7f13077a, one below it. july precedes june because 'l' (0x6c) is below 'n'
     * (0x6e). Turning a month number into a label therefore needs an explicit array of these
     * fields in calendar order.
     */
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
    /**
     * The mtrl_ names take 62 consecutive IDs, 0x7f130785 to 0x7f1307c2. They come after
     * more_features_assistants and motion_region_cancel because 'o' is below 't' at the second
     * character. Their sub-groups badge, checkbox, chip, exceed, picker, switch and timepicker
     * appear in the letter order of the word after mtrl_.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f130785;
    public static final int mtrl_checkbox_button_icon_path_checked=0x7f130786;
    public static final int mtrl_checkbox_button_icon_path_group_name=0x7f130787;
    public static final int mtrl_checkbox_button_icon_path_indeterminate=0x7f130788;
    public static final int mtrl_checkbox_button_icon_path_name=0x7f130789;
    public static final int mtrl_checkbox_button_path_checked=0x7f13078a;
    public static final int mtrl_checkbox_button_path_group_name=0x7f13078b;
    public static final int mtrl_checkbox_button_path_name=0x7f13078c;
    public static final int mtrl_checkbox_button_path_unchecked=0x7f13078d;
    /**
     * The three checkbox state descriptions take 0x7f13078e (checked), 0x7f13078f (indeterminate)
     * and 0x7f130790 (unchecked) in letter order. The middle ID therefore belongs to the
     * indeterminate state. Mapping a three-way state to one of these needs explicit cases rather
     * than an offset from the first.
     */
    public static final int mtrl_checkbox_state_description_checked=0x7f13078e;
    public static final int mtrl_checkbox_state_description_indeterminate=0x7f13078f;
    public static final int mtrl_checkbox_state_description_unchecked=0x7f130790;
    public static final int mtrl_chip_close_icon_content_description=0x7f130791;
    public static final int mtrl_exceed_max_badge_number_content_description=0x7f130792;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f130793;
    /**
     * mtrl_picker_a11y_next_month (0x7f130794) comes before mtrl_picker_a11y_prev_month
     * (0x7f130795) because 'n' is below 'p'. Both precede
     * mtrl_picker_announce_current_range_selection (0x7f130796) because, after the shared 'a', the
     * digit '1' (0x31) is below 'n' (0x6e).
     */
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
    /**
     * The range header names take 0x7f1307a7 to 0x7f1307ab: only_end_selected,
     * only_start_selected, selected, title, unselected. only_end precedes only_start because 'e'
     * is below 's'. Both only names precede the plain selected because 'o' is below 's'.
     */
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
    public static final int native_body=0x7f1307c8;
    public static final int native_headline=0x7f1307c9;
    public static final int native_media_view=0x7f1307ca;
    public static final int nav_app_bar_navigate_up_description=0x7f1307cb;
    public static final int nav_app_bar_open_drawer_description=0x7f1307cc;
    public static final int navigation_menu=0x7f1307cd;
    public static final int need_some_help=0x7f1307ce;
    public static final int network_connection_timeout=0x7f1307cf;
    /**
     * newVersion_title (0x7f1307d0) comes before new_code_message (0x7f1307d1) because at the
     * fourth character 'V' (0x56) is below '_' (0x5f). next (0x7f1307d2) follows both because 'w'
     * is below 'x' at the third character. nightVision_on_off (0x7f1307d3) follows next because
     * 'e' is below 'i' at the second.
     */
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
    public static final int not_selected=0x7f1307dd;
    public static final int not_set=0x7f1307de;
    /**
     * notification_audio_warning and notification_voice_call (0x7f1307df, 0x7f1307e0) come before
     * the three notifications_permission_ names (0x7f1307e1 to 0x7f1307e3). After the word
     * notification, '_' (0x5f) is below 's' (0x73). Within that trio, confirm, decline and title
     * are in letter order.
     */
    public static final int notification_audio_warning=0x7f1307df;
    public static final int notification_voice_call=0x7f1307e0;
    public static final int notifications_permission_confirm=0x7f1307e1;
    public static final int notifications_permission_decline=0x7f1307e2;
    public static final int notifications_permission_title=0x7f1307e3;
    public static final int novel_exploration=0x7f1307e4;
    /**
     * The offline_ names take eight consecutive IDs, 0x7f1307e5 to 0x7f1307ec, in dialog,
     * notification and opt_in sub-groups. offline_notification_title (0x7f1307e7) is a prefix of
     * offline_notification_title_with_advertiser, so it takes the ID just below it, 0x7f1307e8.
     */
    public static final int offline_dialog_image_description=0x7f1307e5;
    public static final int offline_dialog_text=0x7f1307e6;
    public static final int offline_notification_title=0x7f1307e7;
    public static final int offline_notification_title_with_advertiser=0x7f1307e8;
    public static final int offline_opt_in_confirm=0x7f1307e9;
    public static final int offline_opt_in_decline=0x7f1307ea;
    public static final int offline_opt_in_message=0x7f1307eb;
    public static final int offline_opt_in_title=0x7f1307ec;
    public static final int ok=0x7f1307ed;
    public static final int one_button_call_busy=0x7f1307ee;
    public static final int one_button_call_calling=0x7f1307ef;
    /**
     * The open_ names run from 0x7f1307f0 (open_ai_service) to 0x7f1307f6
     * (open_video_record_already_tips). opening_country_tip takes 0x7f1307f7 because '_' (0x5f) is
     * below 'i' (0x69). opt_in_now then follows at 0x7f1307f8 because 'e' is below 't' at the
     * third character.
     */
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
    /**
     * pay_now (0x7f130806) and pay_remaining_balance (0x7f130807) come first, then
     * payment_security (0x7f130808), then the block from 0x7f130809 whose fourth letter is 'p'. At
     * that fourth character, '_' (0x5f) is below 'm' (0x6d), which is below 'p' (0x70).
     */
    public static final int pay_now=0x7f130806;
    public static final int pay_remaining_balance=0x7f130807;
    public static final int payment_security=0x7f130808;
    /**
     * These three names have the digit '3' right after the first underscore. '3' is 0x33, below
     * every lowercase letter, so they take 0x7f130809 to 0x7f13080b, ahead of the _auth_ names
     * that start at 0x7f13080c.
     */
    public static final int paypal_3ds_add_new_fi=0x7f130809;
    public static final int paypal_3ds_alternate_fi=0x7f13080a;
    public static final int paypal_3ds_generic=0x7f13080b;
    /**
     * The _auth_ names hold 29 consecutive IDs, 0x7f13080c to 0x7f130828, grouped as
     * common_header, otp_login, otp_phone and split_login. otp_login precedes otp_phone because
     * 'l' (0x6c) is below 'p' (0x70). As a result, otp_phone_login_screen_change (0x7f130822) sits
     * alone between the otp_login names and the split_login names.
     */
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
    public static final int paypal_auth_otp_login_paypal_logo=0x7f13081a;
    public static final int paypal_auth_otp_login_paypal_logo_content_description=0x7f13081b;
    public static final int paypal_auth_otp_login_phone_text=0x7f13081c;
    public static final int paypal_auth_otp_login_something_went_wrong=0x7f13081d;
    public static final int paypal_auth_otp_login_tcpa_consent=0x7f13081e;
    public static final int paypal_auth_otp_login_try_again_later=0x7f13081f;
    public static final int paypal_auth_otp_login_use_password_instead=0x7f130820;
    public static final int paypal_auth_otp_login_we_ll_send_a_code_to=0x7f130821;
    public static final int paypal_auth_otp_phone_login_screen_change=0x7f130822;
    public static final int paypal_auth_split_login_email=0x7f130823;
    public static final int paypal_auth_split_login_enter_an_email_address=0x7f130824;
    public static final int paypal_auth_split_login_enter_your_email_to_get_started=0x7f130825;
    public static final int paypal_auth_split_login_forgot_your_login_info=0x7f130826;
    public static final int paypal_auth_split_login_next=0x7f130827;
    public static final int paypal_auth_split_login_pay_with_paypal=0x7f130828;
    /**
     * The _checkout_ names that begin with digits come first among the checkout names, because '0'
     * and '1' (0x30, 0x31) are below every letter. 1234 (0x7f13082a) precedes 1_usd_0_7607_gbp
     * (0x7f13082b) because '2' (0x32) is below '_' (0x5f). That name in turn precedes
     * 1_usd_dont_translate (0x7f13082c) because '0' is below 'd'.
     */
    public static final int paypal_checkout_00_00gb_dont_translate=0x7f130829;
    public static final int paypal_checkout_1234_dont_translate=0x7f13082a;
    public static final int paypal_checkout_1_usd_0_7607_gbp_dont_translate=0x7f13082b;
    public static final int paypal_checkout_1_usd_dont_translate=0x7f13082c;
    public static final int paypal_checkout_3ds_code=0x7f13082d;
    public static final int paypal_checkout_3ds_loading=0x7f13082e;
    public static final int paypal_checkout_3ds_loading_with_issuer_name=0x7f13082f;
    public static final int paypal_checkout_3ds_next=0x7f130830;
    public static final int paypal_checkout_3ds_resend=0x7f130831;
    public static final int paypal_checkout_3ds_secure_authentication=0x7f130832;
    public static final int paypal_checkout_3ds_submit=0x7f130833;
    /**
     * The four about_payment_content_ names take 0x7f130834 to 0x7f130837, with their digits in
     * numeric order, since single digits compare like numbers; content_3, for example, is
     * 0x7f130836. A content_10 would sort between content_1 and content_2, so a loop over these
     * suffixes holds only while they stay single digits and the four stay adjacent.
     */
    public static final int paypal_checkout_about_payment_content_1=0x7f130834;
    public static final int paypal_checkout_about_payment_content_2=0x7f130835;
    public static final int paypal_checkout_about_payment_content_3=0x7f130836;
    public static final int paypal_checkout_about_payment_content_4=0x7f130837;
    public static final int paypal_checkout_about_payment_methods=0x7f130838;
    public static final int paypal_checkout_about_payment_sub_header=0x7f130839;
    /**
     * The add_card names run from 0x7f13083a, the bare name, to 0x7f13084f, zipcode_error, which
     * is 22 entries. The bare add_card is a prefix of all the others, so it takes the lowest ID.
     * add_debit_or_credit follows at 0x7f130850 because after add_, 'c' is below 'd'.
     */
    public static final int paypal_checkout_add_card=0x7f13083a;
    public static final int paypal_checkout_add_card_address_line_1_error=0x7f13083b;
    public static final int paypal_checkout_add_card_billing_address=0x7f13083c;
    public static final int paypal_checkout_add_card_button=0x7f13083d;
    public static final int paypal_checkout_add_card_city_error=0x7f13083e;
    public static final int paypal_checkout_add_card_country_us=0x7f13083f;
    public static final int paypal_checkout_add_card_error=0x7f130840;
    public static final int paypal_checkout_add_card_error_desc=0x7f130841;
    public static final int paypal_checkout_add_card_error_header=0x7f130842;
    public static final int paypal_checkout_add_card_full_header=0x7f130843;
    public static final int paypal_checkout_add_card_generic_field_error=0x7f130844;
    public static final int paypal_checkout_add_card_label_error=0x7f130845;
    public static final int paypal_checkout_add_card_message=0x7f130846;
    public static final int paypal_checkout_add_card_no_fi_full_header=0x7f130847;
    public static final int paypal_checkout_add_card_plus=0x7f130848;
    public static final int paypal_checkout_add_card_processor_error=0x7f130849;
    public static final int paypal_checkout_add_card_state_error=0x7f13084a;
    public static final int paypal_checkout_add_card_success=0x7f13084b;
    public static final int paypal_checkout_add_card_success_confirmed=0x7f13084c;
    public static final int paypal_checkout_add_card_success_linked=0x7f13084d;
    public static final int paypal_checkout_add_card_validation_generic_error=0x7f13084e;
    public static final int paypal_checkout_add_card_zipcode_error=0x7f13084f;
    public static final int paypal_checkout_add_debit_or_credit=0x7f130850;
    public static final int paypal_checkout_add_fi=0x7f130851;
    public static final int paypal_checkout_add_manually=0x7f130852;
    /**
     * add_new_address (0x7f130853) precedes the four add_shipping_ names (0x7f130854 to
     * 0x7f130857) because after add_, 'n' (0x6e) is below 's' (0x73). add_shipping_add_manually
     * precedes add_shipping_address because after add_shipping_add, '_' (0x5f) is below 'r'
     * (0x72).
     */
    public static final int paypal_checkout_add_new_address=0x7f130853;
    public static final int paypal_checkout_add_shipping_add_manually=0x7f130854;
    public static final int paypal_checkout_add_shipping_address=0x7f130855;
    public static final int paypal_checkout_add_shipping_address_failure=0x7f130856;
    public static final int paypal_checkout_add_shipping_address_success=0x7f130857;
    public static final int paypal_checkout_address_book=0x7f130858;
    public static final int paypal_checkout_address_book_circle_image=0x7f130859;
    public static final int paypal_checkout_address_label=0x7f13085a;
    public static final int paypal_checkout_address_translatable=0x7f13085b;
    public static final int paypal_checkout_address_validation_error=0x7f13085c;
    public static final int paypal_checkout_agree_terms=0x7f13085d;
    public static final int paypal_checkout_alphabet=0x7f13085e;
    public static final int paypal_checkout_apply_for_credit=0x7f13085f;
    public static final int paypal_checkout_apply_for_pay_in_four=0x7f130860;
    public static final int paypal_checkout_apply_for_paypal_credit=0x7f130861;
    public static final int paypal_checkout_apply_now=0x7f130862;
    public static final int paypal_checkout_attention_message=0x7f130863;
    public static final int paypal_checkout_backup=0x7f130864;
    /**
     * checkout_backup (0x7f130864) is a prefix of the three longer names that follow it, up to
     * 0x7f130867. _amex_ precedes _colon_, and _colon_ precedes _visa_, by first letter alone. The
     * digits inside the last name play no part in where it sits.
     */
    public static final int paypal_checkout_backup_amex_dont_translate=0x7f130865;
    public static final int paypal_checkout_backup_colon_dynamic=0x7f130866;
    public static final int paypal_checkout_backup_visa_1354_dont_translate=0x7f130867;
    public static final int paypal_checkout_bad_balance=0x7f130868;
    public static final int paypal_checkout_balance_not_supported=0x7f130869;
    public static final int paypal_checkout_billing_agreeements_terms_no_purchase=0x7f13086a;
    /**
     * The billing_agreements_ names run to 0x7f130879. The _eu variants sit right after their base
     * names, for example info_header_title (0x7f130870) and info_header_title_eu (0x7f130871).
     * terms_eu_no_purchase (0x7f130874) and terms_eu_purchase (0x7f130875) precede
     * terms_footer_link (0x7f130876) because 'e' is below 'f'.
     */
    public static final int paypal_checkout_billing_agreements_agree_and_continue=0x7f13086b;
    public static final int paypal_checkout_billing_agreements_always_use_balance=0x7f13086c;
    public static final int paypal_checkout_billing_agreements_authorization_info=0x7f13086d;
    public static final int paypal_checkout_billing_agreements_authorize_and_continue=0x7f13086e;
    public static final int paypal_checkout_billing_agreements_details=0x7f13086f;
    public static final int paypal_checkout_billing_agreements_info_header_title=0x7f130870;
    public static final int paypal_checkout_billing_agreements_info_header_title_eu=0x7f130871;
    public static final int paypal_checkout_billing_agreements_legal_text=0x7f130872;
    public static final int paypal_checkout_billing_agreements_legal_text_eu=0x7f130873;
    public static final int paypal_checkout_billing_agreements_terms_eu_no_purchase=0x7f130874;
    public static final int paypal_checkout_billing_agreements_terms_eu_purchase=0x7f130875;
    public static final int paypal_checkout_billing_agreements_terms_footer_link=0x7f130876;
    public static final int paypal_checkout_billing_agreements_terms_header=0x7f130877;
    public static final int paypal_checkout_billing_agreements_terms_purchase=0x7f130878;
    public static final int paypal_checkout_billing_agreements_use_balance_for_this_transaction=0x7f130879;
    public static final int paypal_checkout_blackhandbag_dont_translate=0x7f13087a;
    public static final int paypal_checkout_bnpl_pay_over_time=0x7f13087b;
    public static final int paypal_checkout_brownhat_dont_translate=0x7f13087c;
    /**
     * buf_backup_funding, buf_short and buf_statement take 0x7f13087d to 0x7f13087f.
     * button_session_id follows at 0x7f130880 because after bu, 'f' is below 't'. buyNowPayLater
     * (0x7f130881) then precedes buyer_id (0x7f130882) because uppercase 'N' (0x4e) is below
     * lowercase 'e' (0x65).
     */
    public static final int paypal_checkout_buf_backup_funding=0x7f13087d;
    public static final int paypal_checkout_buf_short=0x7f13087e;
    public static final int paypal_checkout_buf_statement=0x7f13087f;
    public static final int paypal_checkout_button_session_id=0x7f130880;
    public static final int paypal_checkout_buyNowPayLater=0x7f130881;
    public static final int paypal_checkout_buyer_id=0x7f130882;
    public static final int paypal_checkout_cancel=0x7f130883;
    /**
     * card_number ends this run at entry 0x0884, which is 2180. Counting from library_title at
     * entry 1472, the run holds 709 consecutive IDs, one per field, in the order the fields
     * appear.
     */
    public static final int paypal_checkout_card_number=0x7f130884;
    /**
     * Each value follows the platform resource ID layout 0xPPTTEEEE: the top byte is the package
     * (0x7f), the next byte is the resource type (0x13, the same for every entry here), and the
     * low 16 bits are the entry index. For this line the entry index is 0x0b2d, which is 2861. The
     * resource build tools assign these numbers. Editing one here does not change which string the
     * runtime returns, so add or rename strings in the resource files and regenerate.
     */
    public static final int siri_failed_turn_on_retry = 0x7f130b2d;
    /**
     * The six close-all phrases have consecutive IDs, 0x7f130b2e through 0x7f130b33, only because
     * no other name sorts between them. A new resource whose name sorted inside this run would
     * split it and break any code that steps through the IDs.
     */
    public static final int siri_intent_close_all_cameras1 = 0x7f130b2e;
    public static final int siri_intent_close_all_cameras2 = 0x7f130b2f;
    public static final int siri_intent_close_all_cameras3 = 0x7f130b30;
    public static final int siri_intent_close_all_cameras4 = 0x7f130b31;
    public static final int siri_intent_close_all_cameras5 = 0x7f130b32;
    public static final int siri_intent_close_all_cameras6 = 0x7f130b33;
    /**
     * The close_camera names take 0x7f130b34 to 0x7f130b3d in character order, so camera10
     * (0x7f130b35) sits between camera1 and camera2. For n from 2 to 9, close_camera n is
     * 0x7f130b34 + n; camera5, for example, is 0x7f130b39. camera1 is 0x7f130b34 and camera10 is
     * 0x7f130b35, so mapping a camera number to a field must list the fields.
     */
    public static final int siri_intent_close_camera1 = 0x7f130b34;
    public static final int siri_intent_close_camera10 = 0x7f130b35;
    public static final int siri_intent_close_camera2 = 0x7f130b36;
    public static final int siri_intent_close_camera3 = 0x7f130b37;
    public static final int siri_intent_close_camera4 = 0x7f130b38;
    public static final int siri_intent_close_camera5 = 0x7f130b39;
    public static final int siri_intent_close_camera6 = 0x7f130b3a;
    public static final int siri_intent_close_camera7 = 0x7f130b3b;
    public static final int siri_intent_close_camera8 = 0x7f130b3c;
    public static final int siri_intent_close_camera9 = 0x7f130b3d;
    /**
     * open_all_cameras1 is 0x7f130b3e, exactly 16 above close_all_cameras1 at 0x7f130b2e, because
     * the six close_all names and ten close_camera names sit between them ('c' is below 'o'). So
     * open_all_cameras n equals close_all_cameras n + 0x10 for n from 1 to 6, but only while
     * exactly those sixteen names lie in between.
     */
    public static final int siri_intent_open_all_cameras1 = 0x7f130b3e;
    public static final int siri_intent_open_all_cameras2 = 0x7f130b3f;
    public static final int siri_intent_open_all_cameras3 = 0x7f130b40;
    public static final int siri_intent_open_all_cameras4 = 0x7f130b41;
    public static final int siri_intent_open_all_cameras5 = 0x7f130b42;
    public static final int siri_intent_open_all_cameras6 = 0x7f130b43;
    public static final int siri_intent_open_camera1 = 0x7f130b44;
    /**
     * The open-camera set follows the same order. Here camera10 is 0x7f130b45, one past camera1 at
     * 0x7f130b44, and camera2 follows at 0x7f130b46.
     */
    public static final int siri_intent_open_camera10 = 0x7f130b45;
    public static final int siri_intent_open_camera2 = 0x7f130b46;
    public static final int siri_intent_open_camera3 = 0x7f130b47;
    public static final int siri_intent_open_camera4 = 0x7f130b48;
    public static final int siri_intent_open_camera5 = 0x7f130b49;
    public static final int siri_intent_open_camera6 = 0x7f130b4a;
    public static final int siri_intent_open_camera7 = 0x7f130b4b;
    public static final int siri_intent_open_camera8 = 0x7f130b4c;
    /**
     * open_camera9 (0x7f130b4d) is the last of the open set, so the ten open_camera names fill
     * 0x7f130b44 to 0x7f130b4d. Each sits 16 above its close counterpart; for example,
     * close_camera9 is 0x7f130b3d.
     */
    public static final int siri_intent_open_camera9 = 0x7f130b4d;
    public static final int siri_not_found_camera = 0x7f130b4e;
    public static final int siri_not_found_device = 0x7f130b4f;
    public static final int siri_request_message_event = 0x7f130b50;
    public static final int siri_request_message_people = 0x7f130b51;
    /**
     * The six shortcut_tip names take 0x7f130b52 to 0x7f130b57 in letter order: close_all_camera,
     * close_camera, family_security, open_all_camera, open_camera, people_check. close_all
     * precedes close_camera because 'a' is below 'c', which is the same comparison that orders the
     * intent names above.
     */
    public static final int siri_shortcut_tip_close_all_camera = 0x7f130b52;
    public static final int siri_shortcut_tip_close_camera = 0x7f130b53;
    public static final int siri_shortcut_tip_family_security = 0x7f130b54;
    public static final int siri_shortcut_tip_open_all_camera = 0x7f130b55;
    public static final int siri_shortcut_tip_open_camera = 0x7f130b56;
    public static final int siri_shortcut_tip_people_check = 0x7f130b57;
    /**
     * The six time names take 0x7f130b58 to 0x7f130b5d in letter order, not chronological order.
     * this_afternoon (0x7f130b5a) precedes this_morning (0x7f130b5b), and today and yesterday
     * close the group. last_3_day leads because 'l' is below 'p', 't' and 'y', and the digit
     * inside it has no effect on its place.
     */
    public static final int siri_time_last_3_day = 0x7f130b58;
    public static final int siri_time_past_few_hours = 0x7f130b59;
    public static final int siri_time_this_afternoon = 0x7f130b5a;
    public static final int siri_time_this_morning = 0x7f130b5b;
    public static final int siri_time_today = 0x7f130b5c;
    public static final int siri_time_yesterday = 0x7f130b5d;
    /**
     * turn_off_failed_retry (0x7f130b5e) is 49 entries above failed_turn_on_retry (0x7f130b2d).
     * The name that starts with failed sorts before intent, while the one that starts with turn
     * sorts after time. After the turn_off_ and turn_on_ names comes turned_off_num_success
     * (0x7f130b63), because after turn, '_' (0x5f) is below 'e' (0x65).
     */
    public static final int siri_turn_off_failed_retry = 0x7f130b5e;
    public static final int siri_turn_off_success = 0x7f130b5f;
    public static final int siri_turn_on_num_device_success = 0x7f130b60;
    public static final int siri_turn_on_success = 0x7f130b61;
    public static final int siri_turn_on_which_camera = 0x7f130b62;
    public static final int siri_turned_off_num_success = 0x7f130b63;
    public static final int siri_which_camera_trun_off = 0x7f130b64;
    public static final int skip = 0x7f130b65;
    public static final int someone_dynamics = 0x7f130b66;
    public static final int someone_request_to_call = 0x7f130b67;
    public static final int something_went_wrong_try_again = 0x7f130b68;
    /**
     * The splash_guide_ names take 0x7f130b69 to 0x7f130b7b, grouped by page digit 0 to 4. Within
     * a page every desc name precedes every title name, so page1 runs desc1, desc2, title1,
     * title2, top_title (0x7f130b6b to 0x7f130b6f). Page0 has two entries, page1 five, and pages
     * 2, 3 and 4 four each, so no fixed stride reaches the same item on another page.
     */
    public static final int splash_guide_page0_desc = 0x7f130b69;
    public static final int splash_guide_page0_title = 0x7f130b6a;
    public static final int splash_guide_page1_desc1 = 0x7f130b6b;
    public static final int splash_guide_page1_desc2 = 0x7f130b6c;
    public static final int splash_guide_page1_title1 = 0x7f130b6d;
    public static final int splash_guide_page1_title2 = 0x7f130b6e;
    public static final int splash_guide_page1_top_title = 0x7f130b6f;
    public static final int splash_guide_page2_desc1 = 0x7f130b70;
    public static final int splash_guide_page2_desc2 = 0x7f130b71;
    public static final int splash_guide_page2_title1 = 0x7f130b72;
    public static final int splash_guide_page2_title2 = 0x7f130b73;
    public static final int splash_guide_page3_desc1 = 0x7f130b74;
    public static final int splash_guide_page3_desc2 = 0x7f130b75;
    public static final int splash_guide_page3_title1 = 0x7f130b76;
    public static final int splash_guide_page3_title2 = 0x7f130b77;
    public static final int splash_guide_page4_desc = 0x7f130b78;
    public static final int splash_guide_page4_extra = 0x7f130b79;
    public static final int splash_guide_page4_title = 0x7f130b7a;
    public static final int splash_guide_page4_use = 0x7f130b7b;
    /**
     * splash_skip (0x7f130b7c) and skip (0x7f130b65) are separate entries, 23 apart. The shorter
     * name sorts earlier because 'k' is below 'p' at the second character.
     */
    public static final int splash_skip = 0x7f130b7c;
    /**
     * This group of names sorts as a block of consecutive IDs from 0x7f130b7d to 0x7f130b8d.
     * Within the block, footer names come before header names only because "f" sorts before "h".
     */
    public static final int srl_component_falsify = 0x7f130b7d;
    public static final int srl_content_empty = 0x7f130b7e;
    public static final int srl_footer_failed = 0x7f130b7f;
    public static final int srl_footer_finish = 0x7f130b80;
    public static final int srl_footer_loading = 0x7f130b81;
    public static final int srl_footer_nothing = 0x7f130b82;
    public static final int srl_footer_pulling = 0x7f130b83;
    public static final int srl_footer_refreshing = 0x7f130b84;
    public static final int srl_footer_release = 0x7f130b85;
    public static final int srl_header_failed = 0x7f130b86;
    public static final int srl_header_finish = 0x7f130b87;
    public static final int srl_header_loading = 0x7f130b88;
    public static final int srl_header_pulling = 0x7f130b89;
    public static final int srl_header_refreshing = 0x7f130b8a;
    public static final int srl_header_release = 0x7f130b8b;
    public static final int srl_header_secondary = 0x7f130b8c;
    public static final int srl_header_update = 0x7f130b8d;
    /**
     * ss_challengeinfo_lable (0x7f130b8e) sits between the srl_ block and the state_ names. At the
     * second character, 'r' (0x72) is below 's' (0x73), which is below 't' (0x74).
     */
    public static final int ss_challengeinfo_lable = 0x7f130b8e;
    /**
     * state_empty, state_off and state_on are three distinct entries, 0x7f130b8f, 0x7f130b90 and
     * 0x7f130b91. Their order follows their names, not any on/off meaning, so a boolean must not
     * be turned into an ID by adding it to state_off.
     */
    public static final int state_empty = 0x7f130b8f;
    public static final int state_off = 0x7f130b90;
    public static final int state_on = 0x7f130b91;
    /**
     * state_panorama_image_generation_tip (0x7f130b92) follows state_on because 'o' is below 'p'.
     * status_bar_notification_info_overflow (0x7f130b93) follows it because 'e' (0x65) is below
     * 'u' (0x75) at the fifth character. The state_ run therefore has four entries, ending here.
     */
    public static final int state_panorama_image_generation_tip = 0x7f130b92;
    public static final int status_bar_notification_info_overflow = 0x7f130b93;
    public static final int status_sleep = 0x7f130b94;
    /**
     * The storage_permission_deny_ names order as tip1 (0x7f130b95), tip2 (0x7f130b96) and title
     * (0x7f130b97). tip and tit share two letters, and 'p' is below 't'.
     */
    public static final int storage_permission_deny_tip1 = 0x7f130b95;
    public static final int storage_permission_deny_tip2 = 0x7f130b96;
    public static final int storage_permission_deny_title = 0x7f130b97;
    public static final int submit = 0x7f130b98;
    public static final int subscribe_another_plan_again = 0x7f130b99;
    public static final int subscribe_history_video = 0x7f130b9a;
    public static final int summary_collapsed_preference_list = 0x7f130b9b;
    /**
     * A name that is a prefix of another sorts first. sun gets 0x7f130b9c and sundayString gets
     * the next ID, 0x7f130b9d. The other short day names follow the same pattern, e.g. thu and
     * thursdayString at 0x7f130bbd and 0x7f130bbe.
     */
    public static final int sun = 0x7f130b9c;
    public static final int sundayString = 0x7f130b9d;
    public static final int swipe_down_play_back = 0x7f130b9e;
    public static final int swipe_top_play_live = 0x7f130b9f;
    public static final int switch_quality_tip = 0x7f130ba0;
    public static final int switch_right_to_enter_sleep_mode = 0x7f130ba1;
    public static final int switch_role = 0x7f130ba2;
    /**
     * tab (0x7f130ba3) is a prefix of the three tab_flow_ names that follow it. Those take
     * 0x7f130ba4 to 0x7f130ba6 as blog, recommendation and trending, ordered by first letter.
     */
    public static final int tab = 0x7f130ba3;
    public static final int tab_flow_blog = 0x7f130ba4;
    public static final int tab_flow_recommendation = 0x7f130ba5;
    public static final int tab_flow_trending = 0x7f130ba6;
    /**
     * talk_end (0x7f130ba7) precedes talking_data_app_key (0x7f130ba8) and talking_data_scheme
     * (0x7f130ba9) because after talk, '_' (0x5f) is below 'i' (0x69). The tap_to_ names follow
     * from 0x7f130baa because 'l' is below 'p' at the third character.
     */
    public static final int talk_end = 0x7f130ba7;
    public static final int talking_data_app_key = 0x7f130ba8;
    public static final int talking_data_scheme = 0x7f130ba9;
    public static final int tap_to_face_id_login = 0x7f130baa;
    public static final int tap_to_fingerprint_id_login = 0x7f130bab;
    public static final int tap_to_run = 0x7f130bac;
    public static final int technical_error_message = 0x7f130bad;
    public static final int template_percent = 0x7f130bae;
    public static final int term_of_validity = 0x7f130baf;
    public static final int text_vip_calendar_label = 0x7f130bb0;
    public static final int textview = 0x7f130bb1;
    /**
     * theme_dark, theme_light and theme_system take 0x7f130bb2 to 0x7f130bb4, and theme_title
     * follows at 0x7f130bb5, all in letter order. A mode number can be added to theme_dark only if
     * the modes are numbered in that same alphabetical order. Otherwise the mapping should name
     * each field.
     */
    public static final int theme_dark = 0x7f130bb2;
    public static final int theme_light = 0x7f130bb3;
    public static final int theme_system = 0x7f130bb4;
    public static final int theme_title = 0x7f130bb5;
    public static final int third_account_already_taken = 0x7f130bb6;
    public static final int third_adverts_personal_switch_agree = 0x7f130bb7;
    public static final int third_adverts_personal_switch_disagree = 0x7f130bb8;
    public static final int third_adverts_personal_switch_tip = 0x7f130bb9;
    public static final int third_privacy_agreement = 0x7f130bba;
    public static final int three_ds_transaction_error_no_fi = 0x7f130bbb;
    public static final int three_ds_transaction_error_with_fi = 0x7f130bbc;
    public static final int thu = 0x7f130bbd;
    public static final int thursdayString = 0x7f130bbe;
    public static final int time_no_video = 0x7f130bbf;
    public static final int tip_empty_album = 0x7f130bc0;
    public static final int tip_media_select = 0x7f130bc1;
    public static final int tip_sleep = 0x7f130bc2;
    public static final int tips_today_activity_over_times = 0x7f130bc3;
    public static final int title_activity_inner_web_view = 0x7f130bc4;
    public static final int title_important = 0x7f130bc5;
    public static final int title_important_seconds = 0x7f130bc6;
    public static final int tk_ring_event_detect = 0x7f130bc7;
    public static final int tk_ring_event_living = 0x7f130bc8;
    public static final int tk_ring_event_visitor = 0x7f130bc9;
    public static final int today_found_data_error_tips = 0x7f130bca;
    public static final int toolbar_title = 0x7f130bcb;
    public static final int tools_motion_tracking = 0x7f130bcc;
    public static final int tooltip_description = 0x7f130bcd;
    public static final int tooltip_label = 0x7f130bce;
    public static final int total_dynamics = 0x7f130bcf;
    /**
     * The tp_ names take eight IDs, 0x7f130bd0 to 0x7f130bd7, in letter order. tp_close_video is a
     * prefix of tp_close_video1 and takes the lower ID. close_video1 precedes conduct_cta because
     * 'l' is below 'o' at the second letter of close.
     */
    public static final int tp_ad = 0x7f130bd0;
    public static final int tp_close_video = 0x7f130bd1;
    public static final int tp_close_video1 = 0x7f130bd2;
    public static final int tp_conduct_cta = 0x7f130bd3;
    public static final int tp_install = 0x7f130bd4;
    public static final int tp_keep_play = 0x7f130bd5;
    public static final int tp_lost_reward = 0x7f130bd6;
    public static final int tp_skip = 0x7f130bd7;
    public static final int traffic_used_up_expired = 0x7f130bd8;
    public static final int try_button_title = 0x7f130bd9;
    public static final int try_retry_play = 0x7f130bda;
    /**
     * tt_00_00 (0x7f130bdb) is the first tt_ name because '0' (0x30) is below every letter. The
     * tt_ run continues without a break to tt_web_title_default at 0x7f130c54, 122 entries in all.
     * tue takes the next ID because at the second character 't' is below 'u'.
     */
    public static final int tt_00_00 = 0x7f130bdb;
    public static final int tt_ad_close_text = 0x7f130bdc;
    public static final int tt_ad_data_error = 0x7f130bdd;
    public static final int tt_ad_is_closed = 0x7f130bde;
    public static final int tt_ad_logo_txt = 0x7f130bdf;
    public static final int tt_add_bad_reason = 0x7f130be0;
    public static final int tt_adslot_empty = 0x7f130be1;
    public static final int tt_adslot_id_error = 0x7f130be2;
    public static final int tt_adslot_size_empty = 0x7f130be3;
    public static final int tt_app_empty = 0x7f130be4;
    public static final int tt_bad = 0x7f130be5;
    public static final int tt_banner_ad_load_image_error = 0x7f130be6;
    public static final int tt_choose_language = 0x7f130be7;
    public static final int tt_comment_num = 0x7f130be8;
    public static final int tt_content_type = 0x7f130be9;
    public static final int tt_count_down_view = 0x7f130bea;
    public static final int tt_dislike_header_tv_back = 0x7f130beb;
    public static final int tt_dislike_header_tv_title = 0x7f130bec;
    public static final int tt_display_error = 0x7f130bed;
    public static final int tt_done = 0x7f130bee;
    /**
     * The tt_error_ names run from 0x7f130bef to 0x7f130c08, 26 entries.
     * tt_error_ad_able_false_msg precedes tt_error_ad_type because 'a' is below 't'. Both precede
     * tt_error_adtype_differ because '_' (0x5f) is below 't'.
     */
    public static final int tt_error_access_method_pass = 0x7f130bef;
    public static final int tt_error_ad_able_false_msg = 0x7f130bf0;
    public static final int tt_error_ad_type = 0x7f130bf1;
    public static final int tt_error_adtype_differ = 0x7f130bf2;
    public static final int tt_error_apk_sign_check_error = 0x7f130bf3;
    public static final int tt_error_bidding_type = 0x7f130bf4;
    public static final int tt_error_code_adcount_error = 0x7f130bf5;
    public static final int tt_error_code_click_event_error = 0x7f130bf6;
    public static final int tt_error_device_ip = 0x7f130bf7;
    public static final int tt_error_empty_content = 0x7f130bf8;
    public static final int tt_error_image_size = 0x7f130bf9;
    public static final int tt_error_interstitial_version = 0x7f130bfa;
    public static final int tt_error_media_id = 0x7f130bfb;
    public static final int tt_error_media_type = 0x7f130bfc;
    public static final int tt_error_new_register_limit = 0x7f130bfd;
    public static final int tt_error_origin_ad_error = 0x7f130bfe;
    public static final int tt_error_package_name = 0x7f130bff;
    /**
     * The entry index carries over here from 0x0bff (3071, tt_error_package_name) to 0x0c00
     * (3072). The change in the third hex digit has no meaning, because the low 16 bits form one
     * continuous counter.
     */
    public static final int tt_error_redirect = 0x7f130c00;
    public static final int tt_error_request_invalid = 0x7f130c01;
    public static final int tt_error_slot_id_app_id_differ = 0x7f130c02;
    public static final int tt_error_splash_ad_type = 0x7f130c03;
    public static final int tt_error_union_os_error = 0x7f130c04;
    public static final int tt_error_union_sdk_too_old = 0x7f130c05;
    public static final int tt_error_unknow = 0x7f130c06;
    public static final int tt_error_update_version = 0x7f130c07;
    public static final int tt_error_verify_reward = 0x7f130c08;
    public static final int tt_feedback_experience_text = 0x7f130c09;
    public static final int tt_feedback_submit_text = 0x7f130c0a;
    public static final int tt_feedback_thank_text = 0x7f130c0b;
    public static final int tt_feel_hint = 0x7f130c0c;
    public static final int tt_frequent_call_erroe = 0x7f130c0d;
    public static final int tt_full_screen_skip_tx = 0x7f130c0e;
    public static final int tt_good = 0x7f130c0f;
    public static final int tt_init_setting_config_not_complete = 0x7f130c10;
    public static final int tt_insert_ad_load_image_error = 0x7f130c11;
    public static final int tt_lack_android_manifest_configuration = 0x7f130c12;
    public static final int tt_like_this_ad = 0x7f130c13;
    public static final int tt_load_creative_icon_error = 0x7f130c14;
    public static final int tt_load_creative_icon_response_error = 0x7f130c15;
    public static final int tt_loading_language = 0x7f130c16;
    public static final int tt_logo_cn = 0x7f130c17;
    public static final int tt_logo_en = 0x7f130c18;
    public static final int tt_msgPlayable = 0x7f130c19;
    public static final int tt_multiple_ad_indicator = 0x7f130c1a;
    /**
     * The order compares character codes, so an uppercase letter sorts before an underscore ("B"
     * is 0x42, "_" is 0x5f). That is why tt_negtiveBtnBtnText (0x7f130c1b) gets a lower ID than
     * tt_negtive_txt (0x7f130c1c).
     */
    public static final int tt_negtiveBtnBtnText = 0x7f130c1b;
    public static final int tt_negtive_txt = 0x7f130c1c;
    public static final int tt_net_error = 0x7f130c1d;
    public static final int tt_no_ad = 0x7f130c1e;
    public static final int tt_no_ad_parse = 0x7f130c1f;
    public static final int tt_no_network = 0x7f130c20;
    public static final int tt_not_bad = 0x7f130c21;
    public static final int tt_other_reason = 0x7f130c22;
    public static final int tt_parse_fail = 0x7f130c23;
    /**
     * tt_postiveBtnText (0x7f130c24) is a prefix of tt_postiveBtnTextPlayable (0x7f130c25), so it
     * sits just below it. Both precede tt_postive_txt (0x7f130c26) for the same
     * uppercase-before-underscore reason given for the tt_negtive pair.
     */
    public static final int tt_postiveBtnText = 0x7f130c24;
    public static final int tt_postiveBtnTextPlayable = 0x7f130c25;
    public static final int tt_postive_txt = 0x7f130c26;
    public static final int tt_privacy_title = 0x7f130c27;
    /**
     * tt_reder_ad_load_timeout (0x7f130c28) sits just before the seven tt_render_ names
     * (0x7f130c29 to 0x7f130c2f) because 'd' is below 'n' at the fourth letter of its second word.
     */
    public static final int tt_reder_ad_load_timeout = 0x7f130c28;
    public static final int tt_render_diff_template_invalid = 0x7f130c29;
    public static final int tt_render_fail_meta_invalid = 0x7f130c2a;
    public static final int tt_render_fail_template_parse_error = 0x7f130c2b;
    public static final int tt_render_fail_timeout = 0x7f130c2c;
    public static final int tt_render_fail_unknown = 0x7f130c2d;
    public static final int tt_render_main_template_invalid = 0x7f130c2e;
    public static final int tt_render_render_parse_error = 0x7f130c2f;
    public static final int tt_report_this_ad = 0x7f130c30;
    public static final int tt_request_body_error = 0x7f130c31;
    public static final int tt_request_pb_error = 0x7f130c32;
    public static final int tt_reward_feedback = 0x7f130c33;
    public static final int tt_reward_full_skip = 0x7f130c34;
    public static final int tt_reward_msg = 0x7f130c35;
    public static final int tt_reward_screen_skip_tx = 0x7f130c36;
    /**
     * tt_ror_code_show_event_error (0x7f130c37) falls between the tt_reward_ names, which end at
     * 0x7f130c36, and tt_select_reason at 0x7f130c38, because 'e' is below 'o' and 'r' is below
     * 's'. Its position is unrelated to the tt_error_ run.
     */
    public static final int tt_ror_code_show_event_error = 0x7f130c37;
    public static final int tt_select_reason = 0x7f130c38;
    public static final int tt_skip_ad_time_text = 0x7f130c39;
    public static final int tt_slide_up_3d = 0x7f130c3a;
    /**
     * The tt_splash_ names take twelve IDs, 0x7f130c3b to 0x7f130c46. wriggle_top_text_style_17
     * takes the last of them, right after wriggle_top_text, the name it extends. Its trailing
     * digits have no bearing on its position.
     */
    public static final int tt_splash_ad_load_image_error = 0x7f130c3b;
    public static final int tt_splash_brush_mask_hint = 0x7f130c3c;
    public static final int tt_splash_brush_mask_title = 0x7f130c3d;
    public static final int tt_splash_cache_expired_error = 0x7f130c3e;
    public static final int tt_splash_cache_parse_error = 0x7f130c3f;
    public static final int tt_splash_default_click_shake = 0x7f130c40;
    public static final int tt_splash_not_have_cache_error = 0x7f130c41;
    public static final int tt_splash_rock_text = 0x7f130c42;
    public static final int tt_splash_rock_top_text = 0x7f130c43;
    public static final int tt_splash_wriggle_text = 0x7f130c44;
    public static final int tt_splash_wriggle_top_text = 0x7f130c45;
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f130c46;
    public static final int tt_suggestion_commit = 0x7f130c47;
    public static final int tt_sys_error = 0x7f130c48;
    public static final int tt_template_load_fail = 0x7f130c49;
    public static final int tt_text_privacy_app_version = 0x7f130c4a;
    public static final int tt_text_privacy_development = 0x7f130c4b;
    public static final int tt_try_now = 0x7f130c4c;
    public static final int tt_video_bytesize = 0x7f130c4d;
    public static final int tt_video_dial_phone = 0x7f130c4e;
    public static final int tt_video_download_apk = 0x7f130c4f;
    public static final int tt_video_mobile_go_detail = 0x7f130c50;
    public static final int tt_video_retry_des_txt = 0x7f130c51;
    public static final int tt_video_without_wifi_tips = 0x7f130c52;
    public static final int tt_wap_empty = 0x7f130c53;
    public static final int tt_web_title_default = 0x7f130c54;
    public static final int tue = 0x7f130c55;
    public static final int tuesdayString = 0x7f130c56;
    public static final int turn_off_night_vision = 0x7f130c57;
    public static final int turn_on_off = 0x7f130c58;
    public static final int uh_oh = 0x7f130c59;
    public static final int unbinding_image_choose = 0x7f130c5a;
    public static final int understand_cloud_services = 0x7f130c5b;
    public static final int unlink_account_unable_login_with_wechat = 0x7f130c5c;
    public static final int unlocked_new_function = 0x7f130c5d;
    public static final int update_background = 0x7f130c5e;
    public static final int update_download_failed_ed = 0x7f130c5f;
    public static final int update_new_version_ed = 0x7f130c60;
    public static final int update_notification_downloading = 0x7f130c61;
    public static final int update_version_describe = 0x7f130c62;
    public static final int update_version_free = 0x7f130c63;
    public static final int upgrade = 0x7f130c64;
    public static final int upload_face_image = 0x7f130c65;
    public static final int use_after_log_in = 0x7f130c66;
    public static final int use_another_terminal_device_to_view = 0x7f130c67;
    public static final int user_agreement = 0x7f130c68;
    public static final int user_profile_icon = 0x7f130c69;
    /**
     * v7_preference_off (0x7f130c6a) and v7_preference_on (0x7f130c6b) are one apart, off first
     * because 'f' is below 'n'. The same name-only ordering applies here as to state_off and
     * state_on.
     */
    public static final int v7_preference_off = 0x7f130c6a;
    public static final int v7_preference_on = 0x7f130c6b;
    public static final int vehicle_abnormal_to_call = 0x7f130c6c;
    public static final int verification_code = 0x7f130c6d;
    public static final int verification_code_expired = 0x7f130c6e;
    public static final int verification_code_from_email = 0x7f130c6f;
    public static final int verification_code_not_received_check_spamfolder = 0x7f130c70;
    public static final int verification_code_send_to = 0x7f130c71;
    public static final int verify = 0x7f130c72;
    public static final int verify_by_phone = 0x7f130c73;
    public static final int verify_failure_too_manay = 0x7f130c74;
    public static final int verify_password_tip = 0x7f130c75;
    /**
     * video_bitrate_high, video_bitrate_low and video_bitrate_med take 0x7f130c76 to 0x7f130c78,
     * so the middle ID is low and med comes last. A bitrate level cannot be mapped to its label by
     * an offset from high; each level needs its own field reference.
     */
    public static final int video_bitrate_high = 0x7f130c76;
    public static final int video_bitrate_low = 0x7f130c77;
    public static final int video_bitrate_med = 0x7f130c78;
    public static final int video_edit_activity_layout_save = 0x7f130c79;
    public static final int video_edit_exit_view_title = 0x7f130c7a;
    public static final int video_edit_save_dialog_btn_save = 0x7f130c7b;
    public static final int video_edit_share = 0x7f130c7c;
    /**
     * video_quality (0x7f130c7d) is followed by fhd, hd, sd and uhd at 0x7f130c7e to 0x7f130c81.
     * fhd precedes hd because 'f' is below 'h', so the order follows spelling, not resolution, and
     * hd sits at video_quality + 2 rather than + 1.
     */
    public static final int video_quality = 0x7f130c7d;
    public static final int video_quality_fhd = 0x7f130c7e;
    public static final int video_quality_hd = 0x7f130c7f;
    public static final int video_quality_sd = 0x7f130c80;
    public static final int video_quality_uhd = 0x7f130c81;
    public static final int video_recording = 0x7f130c82;
    public static final int video_talk = 0x7f130c83;
    /**
     * The four video_talk_status_ names take 0x7f130c84 to 0x7f130c87 as busy, connecting, failure
     * and talking. This is letter order only, so code that chooses one of them must name each
     * field.
     */
    public static final int video_talk_status_busy = 0x7f130c84;
    public static final int video_talk_status_connecting = 0x7f130c85;
    public static final int video_talk_status_failure = 0x7f130c86;
    public static final int video_talk_status_talking = 0x7f130c87;
    public static final int video_transmission_in_process = 0x7f130c88;
    public static final int voice_call_answer = 0x7f130c89;
    public static final int voice_call_reject = 0x7f130c8a;
    public static final int voice_input = 0x7f130c8b;
    public static final int wallet_buy_button_place_holder = 0x7f130c8c;
    public static final int want_to_record_a_whole_day = 0x7f130c8d;
    public static final int watch_kids = 0x7f130c8e;
    public static final int watch_parents = 0x7f130c8f;
    public static final int watch_pets = 0x7f130c90;
    public static final int watch_video_replay = 0x7f130c91;
    public static final int watermark_label_prefix = 0x7f130c92;
    public static final int wechat = 0x7f130c93;
    public static final int wechat_linked_another_account = 0x7f130c94;
    public static final int wechat_uninstalled = 0x7f130c95;
    public static final int wed = 0x7f130c96;
    public static final int wednesdayString = 0x7f130c97;
    public static final int welcome = 0x7f130c98;
    public static final int whilt_light = 0x7f130c99;
    public static final int who_been_appeared = 0x7f130c9a;
    /**
     * The widget_status_ names take fifteen IDs, 0x7f130c9b to 0x7f130ca9, in five groups: cancel,
     * detected, dispatched, reviewed and sent. Each group has three names, so the bare names sit
     * three apart: 0x7f130c9b, 0x7f130c9e, 0x7f130ca1, 0x7f130ca4 and 0x7f130ca7. That step holds
     * only while every group keeps exactly three names.
     */
    public static final int widget_status_cancel = 0x7f130c9b;
    public static final int widget_status_cancel_desc = 0x7f130c9c;
    public static final int widget_status_cancel_tltle = 0x7f130c9d;
    public static final int widget_status_detected = 0x7f130c9e;
    public static final int widget_status_detected_next = 0x7f130c9f;
    public static final int widget_status_detected_title = 0x7f130ca0;
    public static final int widget_status_dispatched = 0x7f130ca1;
    public static final int widget_status_dispatched_desc = 0x7f130ca2;
    public static final int widget_status_dispatched_title = 0x7f130ca3;
    public static final int widget_status_reviewed = 0x7f130ca4;
    public static final int widget_status_reviewed_nothreat = 0x7f130ca5;
    public static final int widget_status_reviewed_threat = 0x7f130ca6;
    public static final int widget_status_sent = 0x7f130ca7;
    public static final int widget_status_sent_next = 0x7f130ca8;
    public static final int widget_status_sent_title = 0x7f130ca9;
    public static final int wifi_item_connected = 0x7f130caa;
    /**
     * The four xlistview_ names take 0x7f130cab to 0x7f130cae: footer_hint_ready first, then
     * header_hint_loading, header_hint_normal and header_last_time. The hint_ names precede
     * last_time because 'h' is below 'l'.
     */
    public static final int xlistview_footer_hint_ready = 0x7f130cab;
    public static final int xlistview_header_hint_loading = 0x7f130cac;
    public static final int xlistview_header_hint_normal = 0x7f130cad;
    public static final int xlistview_header_last_time = 0x7f130cae;
    /**
     * This is the last entry in this range, at entry index 0x0caf (3247). Any name that sorts
     * after it takes the next ID, 0x7f130cb0.
     */
    public static final int yun_Server_plan = 0x7f130caf;
}
