package com.vi.nhe.personal;

/**
 * Each constant is an Android resource ID packed as 0xPPTTEEEE: package byte, type byte, then a
 * 16-bit entry index. Every value here has package 0x7f and type 0x13, so they all point into one
 * string table. The resource build regenerates these IDs, so never store them in preferences,
 * files or on a server. Look a string up again by name or key in a later build instead.
 */
public final class R$string {
  /**
   * Worked example: 0x7f130267 splits into package 0x7f, type 0x13 and entry 0x0267, which is 615.
   * Passing it to getString on this app's own Resources returns the string. The same number means
   * nothing to another package's Resources.
   */
  public static final int assistances_progress=0x7f130267;
  public static final int assistances_share_video=0x7f130268;
  public static final int assistant_all_device=0x7f130269;
  public static final int assistant_all_offf=0x7f13026a;
  public static final int assistant_all_on=0x7f13026b;
  public static final int assistant_asking_multiple=0x7f13026c;
  public static final int assistant_asking_single=0x7f13026d;
  public static final int assistant_confirm=0x7f13026e;
  public static final int assistant_copied_clipboard=0x7f13026f;
  public static final int assistant_daily_summary=0x7f130270;
  public static final int assistant_daily_summary_desc=0x7f130271;
  public static final int assistant_detailed_push=0x7f130272;
  public static final int assistant_detailed_push_desc=0x7f130273;
  public static final int assistant_device_notification=0x7f130274;
  public static final int assistant_device_notification_off=0x7f130275;
  public static final int assistant_device_notification_on=0x7f130276;
  public static final int assistant_device_switch=0x7f130277;
  public static final int assistant_device_switch_update=0x7f130278;
  public static final int assistant_efficient_retrieval=0x7f130279;
  public static final int assistant_efficient_retrieval_desc=0x7f13027a;
  public static final int assistant_enter_question=0x7f13027b;
  public static final int assistant_feedback_content1=0x7f13027c;
  public static final int assistant_feedback_content2=0x7f13027d;
  public static final int assistant_feedback_content3=0x7f13027e;
  public static final int assistant_feedback_help=0x7f13027f;
  public static final int assistant_feedback_sorry=0x7f130280;
  public static final int assistant_feedback_submit=0x7f130281;
  public static final int assistant_feedback_thank=0x7f130282;
  public static final int assistant_feedback_ticket_tip=0x7f130283;
  public static final int assistant_introduction=0x7f130284;
  public static final int assistant_limit_desc=0x7f130285;
  public static final int assistant_limit_reached=0x7f130286;
  public static final int assistant_off=0x7f130287;
  public static final int assistant_off_turned=0x7f130288;
  public static final int assistant_on=0x7f130289;
  public static final int assistant_on_turned=0x7f13028a;
  public static final int assistant_question1=0x7f13028b;
  public static final int assistant_question2=0x7f13028c;
  public static final int assistant_question3=0x7f13028d;
  public static final int assistant_question_number_limit=0x7f13028e;
  public static final int assistant_security_notification_update=0x7f13028f;
  public static final int assistant_select_device=0x7f130290;
  public static final int assistant_selected_device_title=0x7f130291;
  public static final int assistant_shortcuts_setting_fail=0x7f130292;
  public static final int assistant_upgrade_now=0x7f130293;
  public static final int assistant_used_all_desc=0x7f130294;
  public static final int audio_microphone_permission=0x7f130295;
  public static final int audio_microphone_strong_permission=0x7f130296;
  public static final int audio_storage_permission=0x7f130297;
  public static final int authorization_alexa_allow=0x7f130298;
  public static final int authorization_alexa_allow_d=0x7f130299;
  public static final int authorization_alexa_desc=0x7f13029a;
  public static final int authorization_alexa_title=0x7f13029b;
  public static final int authorization_fail=0x7f13029c;
  public static final int authorization_success=0x7f13029d;
  /**
   * The entry index goes from 0x29d straight to 0x29f, so consecutive names need not have
   * consecutive IDs. Never find a neighbouring string by adding or subtracting 1 from an ID.
   */
  public static final int baby_monitor=0x7f13029f;
  public static final int back_to_live=0x7f1302a0;
  public static final int battery_optimization_white_list_setting_content=0x7f1302a2;
  public static final int begin_to_journey=0x7f1302a3;
  /**
   * The index jumps from 0x2a3 to 0x2d6 here. IDs are only unique and ordered, not dense, so a
   * loop over an ID range would hit numbers that no field in this class uses.
   */
  public static final int bind_email_address_tip=0x7f1302d6;
  public static final int bind_email_address_tip1=0x7f1302d7;
  public static final int bind_email_btn=0x7f1302d8;
  public static final int bind_email_tip=0x7f1302d9;
  public static final int bind_email_tip1=0x7f1302da;
  public static final int bind_mailbox=0x7f1302db;
  public static final int bind_phone=0x7f1302dc;
  public static final int bind_phone_first=0x7f1302dd;
  public static final int binding_success=0x7f1302de;
  public static final int priberio_guard=0x7f1302df;
  public static final int bottom_sheet_behavior=0x7f1302e0;
  public static final int bottomsheet_action_collapse=0x7f1302e1;
  public static final int bottomsheet_action_expand=0x7f1302e2;
  public static final int bottomsheet_action_expand_halfway=0x7f1302e3;
  public static final int bottomsheet_drag_handle_clicked=0x7f1302e4;
  public static final int bottomsheet_drag_handle_content_description=0x7f1302e5;
  public static final int brand_new_camera=0x7f1302e6;
  public static final int brvah_load_complete=0x7f1302e7;
  public static final int brvah_load_end=0x7f1302e8;
  public static final int brvah_load_failed=0x7f1302e9;
  public static final int brvah_loading=0x7f1302ea;
  public static final int btn_wakeup=0x7f1302eb;
  public static final int business_security=0x7f1302ee;
  public static final int cache_cleaned;
  public static final int call_notification_answer_action=0x7f1302f0;
  public static final int call_notification_answer_video_action=0x7f1302f1;
  public static final int call_notification_decline_action=0x7f1302f2;
  public static final int call_notification_hang_up_action=0x7f1302f3;
  public static final int call_notification_incoming_text=0x7f1302f4;
  public static final int call_notification_ongoing_text=0x7f1302f5;
  public static final int call_notification_screening_text=0x7f1302f6;
  public static final int camera_image_rotate=0x7f1302f7;
  public static final int camera_not_add;
  public static final int cameras_not_add;
  public static final int campaign_zone=0x7f1302fd;
  /**
   * cancel, common_btn_cancel, common_cancel, dialog_cancel and dl_cancel are separate resources
   * with distinct IDs, even if their text matches. Changing one entry's text does not change the
   * others, so choose by ID, not by what the label says.
   */
  public static final int cancel=0x7f1302fe;
  public static final int cancel_account=0x7f1302ff;
  public static final int cancel_account_fail=0x7f130300;
  public static final int cancel_account_success=0x7f130301;
  public static final int cancel_account_tips_content_1=0x7f130302;
  public static final int cancel_account_tips_content_2=0x7f130303;
  public static final int cancel_account_tips_content_3=0x7f130304;
  public static final int cancel_account_tips_content_4=0x7f130305;
  public static final int cancel_account_tips_content_5=0x7f130306;
  public static final int cancel_account_tips_title_1=0x7f130307;
  public static final int cancel_account_tips_title_2=0x7f130308;
  public static final int cancel_share=0x7f130309;
  public static final int card_network=0x7f13030a;
  public static final int card_playback=0x7f13030b;
  public static final int care_call_out=0x7f13030c;
  public static final int care_close_tip=0x7f13030d;
  public static final int care_connect_power=0x7f13030e;
  public static final int care_low_power=0x7f13030f;
  public static final int care_recoding_tip=0x7f130310;
  public static final int care_screen_time=0x7f130311;
  public static final int care_screenl_close=0x7f130312;
  public static final int care_screenl_light=0x7f130313;
  public static final int care_talking=0x7f130314;
  public static final int care_user_guidance=0x7f130315;
  /**
   * The order is still alphabetical by name here: "chal" sorts before "chan". Across this class,
   * ascending names go with ascending entry indexes, so a new name shifts the IDs of everything
   * that sorts after it in the next build.
   */
  public static final int challInfoText=0x7f130316;
  public static final int change_pw_confirm_new_pw=0x7f130317;
  public static final int change_pw_current_pw=0x7f130318;
  public static final int change_pw_failed_et=0x7f130319;
  public static final int change_pw_new_pw=0x7f13031a;
  public static final int change_pw_new_pw_empty_et=0x7f13031b;
  public static final int change_pw_not_match_et=0x7f13031c;
  public static final int change_pw_old_pw_empty_et=0x7f13031d;
  public static final int change_pw_pw_incorrect_ed=0x7f13031e;
  public static final int change_pw_success=0x7f13031f;
  public static final int change_pw_verify_failed_et=0x7f130320;
  public static final int change_wifi_3g_check_box_ed=0x7f130321;
  public static final int change_wifi_3g_content_ed=0x7f130322;
  public static final int change_wifi_3g_title_ed=0x7f130323;
  public static final int change_wifi_qrc_network_name=0x7f130324;
  public static final int change_wifi_security=0x7f130325;
  public static final int change_wifi_security_tip=0x7f130326;
  public static final int change_wifi_setup_security=0x7f130327;
  public static final int change_wifi_show_password=0x7f130328;
  public static final int change_wifi_status=0x7f130329;
  public static final int change_wifi_strength=0x7f13032a;
  public static final int channel_doorbell_call=0x7f13032b;
  public static final int channel_group_activity=0x7f13032c;
  public static final int channel_group_event=0x7f13032d;
  public static final int channel_group_system=0x7f13032e;
  public static final int channel_news_notice=0x7f13032f;
  public static final int channel_product_news=0x7f130330;
  public static final int channel_service_alert=0x7f130331;
  public static final int channel_special_offer=0x7f130332;
  public static final int character_counter_content_description=0x7f130333;
  public static final int character_counter_overflowed_content_description=0x7f130334;
  public static final int character_counter_pattern=0x7f130335;
  public static final int check_device_network=0x7f130336;
  public static final int check_event_package=0x7f130337;
  public static final int check_event_pets_cat=0x7f130338;
  public static final int check_event_pets_dag=0x7f130339;
  public static final int check_face_pic_limit=0x7f13033a;
  public static final int check_face_temp=0x7f13033b;
  public static final int check_not_face=0x7f13033c;
  public static final int check_storage_setting=0x7f13033d;
  public static final int clean_cache=0x7f13033e;
  public static final int cleaning_cache;
  public static final int clear_text_end_icon_content_description=0x7f130344;
  public static final int click_to_bind=0x7f130345;
  public static final int click_to_talk=0x7f130346;
  public static final int click_to_view=0x7f130347;
  public static final int click_wakeup=0x7f130348;
  public static final int clip_dialog_hint_string=0x7f130349;
  public static final int close_system_camera=0x7f13034c;
  public static final int close_system_microphone=0x7f13034d;
  public static final int close_system_speaker=0x7f13034e;
  public static final int cloud_album_share_encrypt=0x7f13034f;
  public static final int cloud_in_day=0x7f130350;
  public static final int cloud_no_sdcard_free=0x7f130351;
  public static final int cloud_no_sdcard_tips=0x7f130352;
  public static final int cloud_over_day=0x7f130353;
  public static final int cloud_playback=0x7f130354;
  public static final int cloud_standard_tips=0x7f130355;
  public static final int cloud_storage_switch=0x7f130356;
  public static final int cloud_trail_tips=0x7f130357;
  public static final int code=0x7f130358;
  public static final int code_already_send_to=0x7f130359;
  public static final int code_exchange=0x7f13035a;
  public static final int code_resend=0x7f13035b;
  public static final int coming_soon=0x7f130374;
  public static final int common_back=0x7f130375;
  /**
   * common_btn_cancel and common_btn_continue differ from cancel and continueText only by prefix.
   * Code that builds resource names at runtime and resolves them by identifier must use the exact
   * name, since there is no fallback between them.
   */
  public static final int common_btn_cancel=0x7f130376;
  public static final int common_btn_continue=0x7f130377;
  public static final int common_btn_delete=0x7f130378;
  public static final int common_btn_ok;
  public static final int common_bummer=0x7f13037a;
  public static final int common_cancel;
  public static final int common_cant_connect=0x7f13037c;
  public static final int common_careful=0x7f13037d;
  public static final int common_connecting_msg=0x7f13037e;
  public static final int common_delete=0x7f13037f;
  public static final int common_delete_all=0x7f130380;
  public static final int common_delete_confirm_ed=0x7f130381;
  public static final int common_done=0x7f130382;
  public static final int common_edit=0x7f130383;
  public static final int common_email_tip=0x7f130384;
  public static final int common_empty_string=0x7f130385;
  public static final int common_eula=0x7f130386;
  public static final int common_fail_et;
  public static final int common_go=0x7f130388;
  /**
   * The common_google_play_services_* entries share the same 0x7f13 prefix as the app's own
   * strings. They sit in the same table and follow the same regeneration rules, so do not
   * hard-code their numbers either.
   */
  public static final int common_google_play_services_enable_button=0x7f130389;
  public static final int common_google_play_services_enable_text=0x7f13038a;
  public static final int common_google_play_services_enable_title=0x7f13038b;
  public static final int common_google_play_services_install_button=0x7f13038c;
  public static final int common_google_play_services_install_text=0x7f13038d;
  public static final int common_google_play_services_install_title=0x7f13038e;
  public static final int common_google_play_services_notification_channel_name=0x7f13038f;
  public static final int common_google_play_services_notification_ticker=0x7f130390;
  public static final int common_google_play_services_unknown_issue=0x7f130391;
  public static final int common_google_play_services_unsupported_text=0x7f130392;
  public static final int common_google_play_services_update_button=0x7f130393;
  public static final int common_google_play_services_update_text=0x7f130394;
  public static final int common_google_play_services_update_title=0x7f130395;
  public static final int common_google_play_services_updating_text=0x7f130396;
  public static final int common_google_play_services_wear_update_text=0x7f130397;
  public static final int common_heads_up=0x7f130398;
  public static final int common_hmm=0x7f130399;
  public static final int common_i_know=0x7f13039a;
  public static final int common_info_title=0x7f13039b;
  public static final int common_later=0x7f13039c;
  public static final int common_loading=0x7f13039d;
  public static final int common_more=0x7f13039e;
  public static final int common_next=0x7f13039f;
  public static final int common_oh=0x7f1303a0;
  public static final int common_open_on_phone=0x7f1303a1;
  public static final int common_prompt_unknown=0x7f1303a2;
  public static final int common_rename=0x7f1303a3;
  public static final int common_save_failed=0x7f1303a4;
  public static final int common_setting_failed=0x7f1303a5;
  public static final int common_share=0x7f1303a6;
  public static final int common_share_failed_et=0x7f1303a7;
  public static final int common_signin_button_text=0x7f1303a8;
  public static final int common_signin_button_text_long=0x7f1303a9;
  public static final int common_tips_ed=0x7f1303aa;
  public static final int common_today=0x7f1303ab;
  public static final int common_try_again=0x7f1303ac;
  public static final int common_uh_oh=0x7f1303ad;
  public static final int common_understand=0x7f1303ae;
  public static final int common_wifi_3g_invalid=0x7f1303af;
  public static final int confirm_before_resetting=0x7f1303b0;
  public static final int confirm_cancel_account=0x7f1303b1;
  public static final int confirm_cancel_account_disable=0x7f1303b2;
  public static final int confirm_clean_cache_content;
  public static final int confirm_device_credential_password=0x7f1303b4;
  public static final int confirm_email_user_not_activate_ed=0x7f1303b5;
  public static final int confirm_remove_all_device_data=0x7f1303b6;
  public static final int confirm_to_unlink=0x7f1303b7;
  public static final int congratulations=0x7f1303b8;
  public static final int connect_failed_error=0x7f1303b9;
  public static final int connecting=0x7f1303ba;
  public static final int contact_customer_service=0x7f1303bb;
  /**
   * continueText and challInfoText use camelCase while most names use underscores. Lookups by name
   * must keep that exact spelling and case.
   */
  public static final int continueText=0x7f1303bc;
  public static final int copy=0x7f1303bd;
  public static final int copy_link=0x7f1303be;
  public static final int copy_toast_msg=0x7f1303bf;
  public static final int country_not_support=0x7f1303c0;
  public static final int country_region=0x7f1303c1;
  public static final int current_account=0x7f1303c2;
  public static final int custom_tags_copy_from_other_devices=0x7f1303c3;
  public static final int custom_tags_copy_tags_other_dev=0x7f1303c4;
  public static final int custom_tags_nav_title=0x7f1303c5;
  public static final int custom_tags_quick_filter_events=0x7f1303c6;
  public static final int custom_tags_reduce_push_noise=0x7f1303c7;
  public static final int custom_tags_to_add_tags_from=0x7f1303c8;
  public static final int cv_app_name=0x7f1303ca;
  public static final int daily_memories_no_service=0x7f1303cb;
  public static final int daily_memories_no_video=0x7f1303cc;
  public static final int daily_memories_subscribe=0x7f1303cd;
  public static final int date_no_events=0x7f1303ce;
  public static final int dear_user=0x7f1303cf;
  public static final int default_error_msg=0x7f1303d2;
  public static final int delete_face_message=0x7f1303d6;
  public static final int device_already_bound=0x7f1303d7;
  public static final int device_connection_failed=0x7f1303d8;
  public static final int device_diagnostics=0x7f1303d9;
  public static final int device_greetings_afternoon=0x7f1303da;
  public static final int device_greetings_evening=0x7f1303db;
  public static final int device_greetings_morning=0x7f1303dc;
  public static final int device_list_icon_pay=0x7f1303dd;
  public static final int device_manage_confirm=0x7f1303de;
  public static final int device_manage_status_off=0x7f1303df;
  public static final int device_manage_status_on=0x7f1303e0;
  public static final int device_model=0x7f1303e1;
  public static final int device_offline_time=0x7f1303e2;
  public static final int device_password_error_reconnect=0x7f1303e3;
  public static final int device_search_content1=0x7f1303e4;
  public static final int device_search_content2=0x7f1303e5;
  public static final int device_search_content3=0x7f1303e6;
  public static final int device_security_report=0x7f1303e7;
  public static final int device_securitys_mode_mixed=0x7f1303e8;
  public static final int device_securitys_mode_off=0x7f1303e9;
  public static final int device_securitys_mode_open=0x7f1303ea;
  public static final int devices_only_associated_with_one=0x7f1303eb;
  public static final int dialog_cancel=0x7f1303ec;
  public static final int dialog_go_setting=0x7f1303ed;
  public static final int discover_automation=0x7f1303ee;
  public static final int discover_campaign_selection=0x7f1303ef;
  public static final int discover_cloud_services=0x7f1303f0;
  public static final int discover_cloud_services_new=0x7f1303f1;
  public static final int discover_faster_streaming=0x7f1303f2;
  public static final int discover_free_advert=0x7f1303f3;
  public static final int discover_free_advert_tip=0x7f1303f4;
  public static final int discover_free_cloud=0x7f1303f5;
  public static final int discover_get_more_with_less_cost=0x7f1303f6;
  public static final int discover_inspiring_your_life=0x7f1303f7;
  public static final int discover_intelligence=0x7f1303f8;
  public static final int discover_new_features=0x7f1303f9;
  public static final int discover_people=0x7f1303fa;
  public static final int discover_title=0x7f1303fb;
  public static final int discover_vide_storage_data=0x7f1303fc;
  public static final int discover_video_save=0x7f1303fd;
  public static final int discover_voice_alexa=0x7f1303fe;
  public static final int discover_voice_services=0x7f1303ff;
  public static final int dl_cancel=0x7f130400;
  public static final int dl_confirm=0x7f130401;
  public static final int dl_invalid_empty=0x7f130402;
  public static final int door_bell_quiet_time=0x7f130403;
  public static final int door_bell_tap_to_activate=0x7f130404;
  public static final int doorbell_active=0x7f130405;
  public static final int doorbell_active_time_am=0x7f130406;
  public static final int doorbell_active_time_pm=0x7f130407;
  /**
   * The doorbell_eventType_* entries keep mixed case after the prefix. A lookup that lowercases an
   * event type before building the name would not find these entries.
   */
  public static final int doorbell_eventType_answeredRing=0x7f130408;
  public static final int doorbell_eventType_disassembledAlarm=0x7f130409;
  public static final int doorbell_eventType_liveView=0x7f13040a;
  public static final int doorbell_eventType_missedRing=0x7f13040b;
  public static final int doorbell_live_low_battery=0x7f13040c;
  public static final int doorbell_live_mute=0x7f13040d;
  public static final int doorbell_live_no_live_view=0x7f13040e;
  public static final int doorbell_live_play=0x7f13040f;
  public static final int doorbell_live_ringOff=0x7f130410;
  public static final int doorbell_live_share_no_live_view=0x7f130411;
  public static final int doorbell_live_voiceResponse=0x7f130412;
  public static final int doorbell_live_voiceSend=0x7f130413;
  public static final int doorbell_live_wake_up_failure=0x7f130414;
  public static final int doorbell_notification_title=0x7f130415;
  public static final int doorbell_pir=0x7f130416;
  public static final int download_complete=0x7f130417;
  public static final int download_failed=0x7f130418;
  public static final int download_title_not_available_ed=0x7f130419;
  public static final int download_warning=0x7f13041a;
  public static final int dvr_plan_weixin_not_install_et=0x7f13041e;
  public static final int early_bird_activate=0x7f130430;
  public static final int early_bird_detected_risk=0x7f130431;
  public static final int early_bird_live_advance=0x7f130432;
  public static final int early_bird_live_day=0x7f130433;
  public static final int early_bird_live_expire=0x7f130434;
  public static final int early_bird_live_help=0x7f130435;
  public static final int early_bird_live_subscribe=0x7f130436;
  public static final int early_bird_live_trail_expire=0x7f130437;
  public static final int early_bird_offer=0x7f130438;
  public static final int early_bird_safety_score=0x7f130439;
  public static final int early_bird_security_report=0x7f13043a;
  public static final int early_bird_trial=0x7f13043b;
  public static final int early_bird_view_report=0x7f13043c;
  public static final int edit_shipping_address=0x7f13043d;
  public static final int email_account_unavailable=0x7f13043e;
  public static final int email_code_already_send_to=0x7f13043f;
  public static final int emails_too_frequently=0x7f130440;
  public static final int ensure_connected_to_power=0x7f130441;
  public static final int enter_verify_code=0x7f130442;
  public static final int enter_your_account=0x7f130443;
  public static final int error_a11y_label=0x7f130444;
  public static final int error_icon_content_description=0x7f130445;
  public static final int event_download_video_content=0x7f130446;
  public static final int event_download_video_title=0x7f130447;
  public static final int event_record_complete_event=0x7f130448;
  public static final int event_upgrade=0x7f130449;
  public static final int event_upgrade_cloud_service_content1=0x7f13044a;
  /**
   * The _priberio and _bluebird variants are separate entries from the plain ones next to them,
   * each with its own ID. Code that picks one must pass that variant's own constant; the IDs are
   * not offsets of the base entry.
   */
  public static final int event_upgrade_cloud_service_content1_priberio=0x7f13044b;
  public static final int event_upgrade_cloud_service_content2=0x7f13044c;
  public static final int event_upgrade_cloud_service_content2_bluebird=0x7f13044d;
  public static final int event_upgrade_cloud_service_content2_priberio=0x7f13044e;
  public static final int event_upgrade_cloud_service_title=0x7f13044f;
  public static final int event_upgrade_cloud_service_title_priberio=0x7f130450;
  public static final int events_page_no_events_tip=0x7f130451;
  public static final int expand_button_title=0x7f130452;
  public static final int expected_care_scenes=0x7f130453;
  public static final int exposed_dropdown_menu_content_description=0x7f130454;
  public static final int extend_playing_time_with_learn_service=0x7f130455;
  public static final int extend_playing_time_with_learn_service_priberio=0x7f130456;
  public static final int extend_playing_time_with_trial_service=0x7f130457;
  public static final int extend_playing_time_with_trial_service_priberio=0x7f130458;
  public static final int fab_transformation_scrim_behavior=0x7f130459;
  public static final int fab_transformation_sheet_behavior=0x7f13045a;
  public static final int face_algorithm_update_content=0x7f13045b;
  public static final int face_algorithm_update_title=0x7f13045c;
  public static final int face_closed=0x7f13045d;
  public static final int face_closed_recognition=0x7f13045e;
  public static final int face_disabled=0x7f13045f;
  public static final int face_disabled_recognition=0x7f130460;
  public static final int face_fingerprint_more_than_attempts=0x7f130461;
  public static final int face_id_already_close=0x7f130462;
  public static final int face_id_close_login=0x7f130463;
  public static final int face_id_login_available=0x7f130464;
  public static final int face_id_login_no_face=0x7f130465;
  public static final int face_in_use=0x7f130466;
  public static final int face_recognition_state=0x7f130467;
  public static final int face_select_device=0x7f130468;
  public static final int face_select_one_device=0x7f130469;
  public static final int face_show_recognition=0x7f13046a;
  public static final int face_using_recognition=0x7f13046b;
  public static final int failed_to_again=0x7f13046d;
  public static final int failed_to_delete=0x7f13046e;
  public static final int failed_to_link_account=0x7f13046f;
  public static final int failed_to_update_password=0x7f130470;
  public static final int fallback_menu_item_copy_link=0x7f130471;
  public static final int fallback_menu_item_open_in_browser=0x7f130472;
  public static final int fallback_menu_item_share_link=0x7f130473;
  public static final int family=0x7f130474;
  public static final int family_circle=0x7f130475;
  /**
   * This is the highest entry index in the class, 0x476. Nothing here marks the end of the string
   * table, so do not use this value as an upper bound when scanning string IDs.
   */
  public static final int family_circle_no_family=0x7f130476;
}
