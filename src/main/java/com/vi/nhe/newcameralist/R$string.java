/*
 * Defines a final holder of public static final int constants, each binding a name to a fixed
 * 32-bit value whose upper half is 0x7f14, so callers can pass a name wherever an Android string
 * resource identifier is expected instead of a raw number. There are no methods and no mutable
 * state, so no call order or initialization sequence matters. Reading down the listing, the values
 * rise strictly, so no two fields share a value, but the steps between neighbours are uneven.
 */
package com.vi.nhe.newcameralist;

/**
 * A top-level class whose name contains a dollar sign is written in source as R$string.cancel, not
 * R.string.cancel. Every member is a compile-time constant, so javac copies the number into each
 * class that reads it. A changed value here reaches a caller only after that caller is recompiled.
 */
public final class R$string {
  /**
   * Worked value: 0x7f140271 is 0x7f14 × 65536 + 0x0271, which is 2,132,017,152 + 625 =
   * 2,132,017,777. The top byte 0x7f is below 0x80, so the value stays positive and under
   * Integer.MAX_VALUE (2,147,483,647). Comparisons or sorting over these ints therefore never meet
   * a negative value.
   */
  public static final int assistant_daily_summary_desc = 0x7f140271;
  public static final int assistant_detailed_push = 0x7f140272;
  public static final int assistant_detailed_push_desc = 0x7f140273;
  public static final int assistant_device_notification = 0x7f140274;
  /**
   * The _off and _on pairs hold adjacent values (0x7f140275 and 0x7f140276 here). A caller that
   * picks one by a boolean should choose the named field, for example flag ?
   * assistant_device_notification_on : assistant_device_notification_off. Adding the flag to one
   * value works only while the two stay adjacent.
   */
  public static final int assistant_device_notification_off = 0x7f140275;
  public static final int assistant_device_notification_on = 0x7f140276;
  public static final int assistant_device_switch = 0x7f140277;
  public static final int assistant_device_switch_update = 0x7f140278;
  public static final int assistant_efficient_retrieval = 0x7f140279;
  public static final int assistant_efficient_retrieval_desc = 0x7f14027a;
  public static final int assistant_enter_question = 0x7f14027b;
  /**
   * The three numbered variants hold consecutive values 0x7f14027c, 0x7f14027d and 0x7f14027e. The
   * digit is only part of each name. Nothing in this class maps an index to a field, so code that
   * picks a variant by number needs its own array or switch listing the fields.
   */
  public static final int assistant_feedback_content1 = 0x7f14027c;
  public static final int assistant_feedback_content2 = 0x7f14027d;
  public static final int assistant_feedback_content3 = 0x7f14027e;
  public static final int assistant_feedback_help = 0x7f14027f;
  public static final int assistant_feedback_sorry = 0x7f140280;
  public static final int assistant_feedback_submit = 0x7f140281;
  public static final int assistant_feedback_thank = 0x7f140282;
  public static final int assistant_feedback_ticket_tip = 0x7f140283;
  public static final int assistant_introduction = 0x7f140284;
  public static final int assistant_limit_desc = 0x7f140285;
  public static final int assistant_limit_reached = 0x7f140286;
  public static final int assistant_off = 0x7f140287;
  public static final int assistant_off_turned = 0x7f140288;
  public static final int assistant_on = 0x7f140289;
  public static final int assistant_on_turned = 0x7f14028a;
  /**
   * assistant_question1 to assistant_question3 run consecutively from 0x7f14028b to 0x7f14028d.
   * assistant_question_number_limit follows at 0x7f14028e, so a loop written as base plus offset
   * would reach that field on its fourth step.
   */
  public static final int assistant_question1 = 0x7f14028b;
  public static final int assistant_question2 = 0x7f14028c;
  public static final int assistant_question3 = 0x7f14028d;
  public static final int assistant_question_number_limit = 0x7f14028e;
  public static final int assistant_security_notification_update = 0x7f14028f;
  public static final int assistant_select_device = 0x7f140290;
  public static final int assistant_selected_device_title = 0x7f140291;
  public static final int assistant_shortcuts_setting_fail = 0x7f140292;
  public static final int assistant_upgrade_now = 0x7f140293;
  public static final int assistant_used_all_desc = 0x7f140294;
  public static final int audio_microphone_permission = 0x7f140295;
  public static final int audio_microphone_strong_permission = 0x7f140296;
  public static final int audio_storage_permission = 0x7f140297;
  /**
   * The authorization_ fields run from 0x7f140298 to 0x7f14029d with no gaps. The success and
   * failure entries are separate constants one apart, 0x7f14029c for authorization_fail and
   * 0x7f14029d for authorization_success, and must be chosen by name.
   */
  public static final int authorization_alexa_allow = 0x7f140298;
  public static final int authorization_alexa_allow_d = 0x7f140299;
  public static final int authorization_alexa_desc = 0x7f14029a;
  public static final int authorization_alexa_title = 0x7f14029b;
  public static final int authorization_fail = 0x7f14029c;
  public static final int authorization_success = 0x7f14029d;
  public static final int authsdk_app_name = 0x7f14029e;
  public static final int baby_monitor = 0x7f14029f;
  /**
   * back_to_live is 0x7f1402a0 and the next field is 0x7f1402a2, a step of 2. Adjacent fields in
   * this listing are not always one apart, so no entry's value can be computed from its
   * neighbour's.
   */
  public static final int back_to_live = 0x7f1402a0;
  public static final int battery_optimization_white_list_setting_content = 0x7f1402a2;
  public static final int begin_to_journey = 0x7f1402a3;
  /**
   * The value jumps from 0x7f1402a3 on the line above to 0x7f1402d6 here, a step of 0x33 (51). The
   * gaps in the low sixteen bits are uneven, so only the named field gives the right number.
   */
  public static final int bind_email_address_tip = 0x7f1402d6;
  public static final int bind_email_address_tip1 = 0x7f1402d7;
  public static final int bind_email_btn = 0x7f1402d8;
  public static final int bind_email_tip = 0x7f1402d9;
  public static final int bind_email_tip1 = 0x7f1402da;
  public static final int bind_mailbox = 0x7f1402db;
  public static final int bind_phone = 0x7f1402dc;
  public static final int bind_phone_first = 0x7f1402dd;
  public static final int binding_success = 0x7f1402de;
  /**
   * priberio_guard is 0x7f1402df, between binding_success (0x7f1402de) and bottom_sheet_behavior
   * (0x7f1402e0). Its place in numeric order follows its position in this listing, not where its
   * name would fall alphabetically.
   */
  public static final int priberio_guard = 0x7f1402df;
  public static final int bottom_sheet_behavior = 0x7f1402e0;
  public static final int bottomsheet_action_collapse = 0x7f1402e1;
  public static final int bottomsheet_action_expand = 0x7f1402e2;
  public static final int bottomsheet_action_expand_halfway = 0x7f1402e3;
  public static final int bottomsheet_drag_handle_clicked = 0x7f1402e4;
  public static final int bottomsheet_drag_handle_content_description = 0x7f1402e5;
  public static final int brand_new_camera = 0x7f1402e6;
  /**
   * The four brvah_ fields run consecutively from 0x7f1402e7 to 0x7f1402ea. They are used as
   * stated; this class gives no meaning to the prefix.
   */
  public static final int brvah_load_complete = 0x7f1402e7;
  public static final int brvah_load_end = 0x7f1402e8;
  public static final int brvah_load_failed = 0x7f1402e9;
  public static final int brvah_loading = 0x7f1402ea;
  public static final int btn_wakeup = 0x7f1402eb;
  /**
   * business_security is 0x7f1402ee, three above btn_wakeup at 0x7f1402eb. This is another uneven
   * step in the sequence.
   */
  public static final int business_security = 0x7f1402ee;
  public static final int cache_cleaned = 0x7f1402ef;
  public static final int call_notification_answer_action = 0x7f1402f0;
  public static final int call_notification_answer_video_action = 0x7f1402f1;
  public static final int call_notification_decline_action = 0x7f1402f2;
  public static final int call_notification_hang_up_action = 0x7f1402f3;
  public static final int call_notification_incoming_text = 0x7f1402f4;
  public static final int call_notification_ongoing_text = 0x7f1402f5;
  public static final int call_notification_screening_text = 0x7f1402f6;
  public static final int camera_image_rotate = 0x7f1402f7;
  public static final int camera_not_add = 0x7f1402f8;
  public static final int cameras_not_add = 0x7f1402f9;
  /**
   * campaign_zone at 0x7f1402fd is four above cameras_not_add at 0x7f1402f9. camera_not_add
   * (0x7f1402f8) and cameras_not_add (0x7f1402f9) differ by one letter and one unit, and mixing
   * them up would compile without complaint.
   */
  public static final int campaign_zone = 0x7f1402fd;
  /**
   * Several similar cancel fields are distinct constants: cancel 0x7f1402fe, common_btn_cancel
   * 0x7f140376, common_cancel 0x7f14037b, dialog_cancel 0x7f1403ec and dl_cancel 0x7f140400.
   * Putting one in place of another changes the identifier passed on. Because all values here are
   * distinct constants, any of them can appear together as switch case labels without a
   * duplicate-label error.
   */
  public static final int cancel = 0x7f1402fe;
  public static final int cancel_account = 0x7f1402ff;
  public static final int cancel_account_fail = 0x7f140300;
  public static final int cancel_account_success = 0x7f140301;
  /**
   * The numbered cancel_account_tips_content_1 to _5 and the two title fields are consecutive from
   * 0x7f140302 to 0x7f140308. The titles come after all five contents, so content and title
   * entries do not alternate in value.
   */
  public static final int cancel_account_tips_content_1 = 0x7f140302;
  public static final int cancel_account_tips_content_2 = 0x7f140303;
  public static final int cancel_account_tips_content_3 = 0x7f140304;
  public static final int cancel_account_tips_content_4 = 0x7f140305;
  public static final int cancel_account_tips_content_5 = 0x7f140306;
  public static final int cancel_account_tips_title_1 = 0x7f140307;
  public static final int cancel_account_tips_title_2 = 0x7f140308;
  public static final int cancel_share = 0x7f140309;
  public static final int card_network = 0x7f14030a;
  public static final int card_playback = 0x7f14030b;
  public static final int care_call_out = 0x7f14030c;
  public static final int care_close_tip = 0x7f14030d;
  public static final int care_connect_power = 0x7f14030e;
  public static final int care_low_power = 0x7f14030f;
  public static final int care_recoding_tip = 0x7f140310;
  public static final int care_screen_time = 0x7f140311;
  public static final int care_screenl_close = 0x7f140312;
  public static final int care_screenl_light = 0x7f140313;
  public static final int care_talking = 0x7f140314;
  public static final int care_user_guidance = 0x7f140315;
  /**
   * challInfoText and continueText use camelCase among snake_case names. Java field names are
   * case-sensitive, so references must match this exact spelling.
   */
  public static final int challInfoText = 0x7f140316;
  public static final int change_pw_confirm_new_pw = 0x7f140317;
  public static final int change_pw_current_pw = 0x7f140318;
  public static final int change_pw_failed_et = 0x7f140319;
  public static final int change_pw_new_pw = 0x7f14031a;
  public static final int change_pw_new_pw_empty_et = 0x7f14031b;
  public static final int change_pw_not_match_et = 0x7f14031c;
  public static final int change_pw_old_pw_empty_et = 0x7f14031d;
  public static final int change_pw_pw_incorrect_ed = 0x7f14031e;
  public static final int change_pw_success = 0x7f14031f;
  public static final int change_pw_verify_failed_et = 0x7f140320;
  /**
   * The change_wifi_3g_ fields end in _ed while the change_pw_ failures above end in _et. These
   * suffixes are part of the identifiers and carry no meaning in this class.
   */
  public static final int change_wifi_3g_check_box_ed = 0x7f140321;
  public static final int change_wifi_3g_content_ed = 0x7f140322;
  public static final int change_wifi_3g_title_ed = 0x7f140323;
  public static final int change_wifi_qrc_network_name = 0x7f140324;
  public static final int change_wifi_security = 0x7f140325;
  public static final int change_wifi_security_tip = 0x7f140326;
  public static final int change_wifi_setup_security = 0x7f140327;
  public static final int change_wifi_show_password = 0x7f140328;
  public static final int change_wifi_status = 0x7f140329;
  public static final int change_wifi_strength = 0x7f14032a;
  public static final int channel_doorbell_call = 0x7f14032b;
  public static final int channel_group_activity = 0x7f14032c;
  public static final int channel_group_event = 0x7f14032d;
  public static final int channel_group_system = 0x7f14032e;
  public static final int channel_news_notice = 0x7f14032f;
  public static final int channel_product_news = 0x7f140330;
  public static final int channel_service_alert = 0x7f140331;
  public static final int channel_special_offer = 0x7f140332;
  public static final int character_counter_content_description = 0x7f140333;
  public static final int character_counter_overflowed_content_description = 0x7f140334;
  public static final int character_counter_pattern = 0x7f140335;
  public static final int check_device_network = 0x7f140336;
  public static final int check_event_package = 0x7f140337;
  public static final int check_event_pets_cat = 0x7f140338;
  public static final int check_event_pets_dag = 0x7f140339;
  public static final int check_face_pic_limit = 0x7f14033a;
  public static final int check_face_temp = 0x7f14033b;
  public static final int check_not_face = 0x7f14033c;
  public static final int check_storage_setting = 0x7f14033d;
  public static final int clean_cache = 0x7f14033e;
  public static final int cleaning_cache = 0x7f14033f;
  /**
   * clear_text_end_icon_content_description is 0x7f140344, five above cleaning_cache at
   * 0x7f14033f. This is the widest of the small steps near this point.
   */
  public static final int clear_text_end_icon_content_description = 0x7f140344;
  public static final int click_to_bind = 0x7f140345;
  public static final int click_to_talk = 0x7f140346;
  public static final int click_to_view = 0x7f140347;
  public static final int click_wakeup = 0x7f140348;
  public static final int clip_dialog_hint_string = 0x7f140349;
  /**
   * close_system_camera at 0x7f14034c follows clip_dialog_hint_string at 0x7f140349, a step of 3.
   */
  public static final int close_system_camera = 0x7f14034c;
  public static final int close_system_microphone = 0x7f14034d;
  public static final int close_system_speaker = 0x7f14034e;
  public static final int cloud_album_share_encrypt = 0x7f14034f;
  public static final int cloud_in_day = 0x7f140350;
  public static final int cloud_no_sdcard_free = 0x7f140351;
  public static final int cloud_no_sdcard_tips = 0x7f140352;
  public static final int cloud_over_day = 0x7f140353;
  public static final int cloud_playback = 0x7f140354;
  public static final int cloud_standard_tips = 0x7f140355;
  public static final int cloud_storage_switch = 0x7f140356;
  public static final int cloud_trail_tips = 0x7f140357;
  /**
   * code, code_already_send_to, code_exchange and code_resend run 0x7f140358 to 0x7f14035b. The
   * next field starts at 0x7f14035d, a step of 2.
   */
  public static final int code = 0x7f140358;
  public static final int code_already_send_to = 0x7f140359;
  public static final int code_exchange = 0x7f14035a;
  public static final int code_resend = 0x7f14035b;
  /**
   * This block of fields with one shared long prefix runs without gaps from 0x7f14035d to
   * 0x7f140373. coming_soon follows immediately at 0x7f140374.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f14035d;
  public static final int com_facebook_image_download_unknown_error = 0x7f14035e;
  public static final int com_facebook_internet_permission_error_message = 0x7f14035f;
  public static final int com_facebook_internet_permission_error_title = 0x7f140360;
  public static final int com_facebook_like_button_liked = 0x7f140361;
  public static final int com_facebook_like_button_not_liked = 0x7f140362;
  public static final int com_facebook_loading = 0x7f140363;
  public static final int com_facebook_loginview_cancel_action = 0x7f140364;
  public static final int com_facebook_loginview_log_in_button = 0x7f140365;
  public static final int com_facebook_loginview_log_in_button_continue = 0x7f140366;
  public static final int com_facebook_loginview_log_in_button_long = 0x7f140367;
  public static final int com_facebook_loginview_log_out_action = 0x7f140368;
  public static final int com_facebook_loginview_log_out_button = 0x7f140369;
  public static final int com_facebook_loginview_logged_in_as = 0x7f14036a;
  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f14036b;
  public static final int com_facebook_send_button_text = 0x7f14036c;
  public static final int com_facebook_share_button_text = 0x7f14036d;
  public static final int com_facebook_smart_device_instructions = 0x7f14036e;
  public static final int com_facebook_smart_device_instructions_or = 0x7f14036f;
  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f140370;
  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f140371;
  public static final int com_facebook_smart_login_confirmation_title = 0x7f140372;
  public static final int com_facebook_tooltip_default = 0x7f140373;
  public static final int coming_soon = 0x7f140374;
  public static final int common_back = 0x7f140375;
  public static final int common_btn_cancel = 0x7f140376;
  public static final int common_btn_continue = 0x7f140377;
  public static final int common_btn_delete = 0x7f140378;
  public static final int common_btn_ok = 0x7f140379;
  public static final int common_bummer = 0x7f14037a;
  public static final int common_cancel = 0x7f14037b;
  public static final int common_cant_connect = 0x7f14037c;
  public static final int common_careful = 0x7f14037d;
  public static final int common_connecting_msg = 0x7f14037e;
  public static final int common_delete = 0x7f14037f;
  public static final int common_delete_all = 0x7f140380;
  public static final int common_delete_confirm_ed = 0x7f140381;
  public static final int common_done = 0x7f140382;
  public static final int common_edit = 0x7f140383;
  public static final int common_email_tip = 0x7f140384;
  public static final int common_empty_string = 0x7f140385;
  public static final int common_eula = 0x7f140386;
  public static final int common_fail_et = 0x7f140387;
  public static final int common_go = 0x7f140388;
  /**
   * The fields with this long shared prefix are consecutive from 0x7f140389 to 0x7f140397.
   * common_heads_up continues at 0x7f140398 with no gap.
   */
  public static final int common_google_play_services_enable_button = 0x7f140389;
  public static final int common_google_play_services_enable_text = 0x7f14038a;
  public static final int common_google_play_services_enable_title = 0x7f14038b;
  public static final int common_google_play_services_install_button = 0x7f14038c;
  public static final int common_google_play_services_install_text = 0x7f14038d;
  public static final int common_google_play_services_install_title = 0x7f14038e;
  public static final int common_google_play_services_notification_channel_name = 0x7f14038f;
  public static final int common_google_play_services_notification_ticker = 0x7f140390;
  public static final int common_google_play_services_unknown_issue = 0x7f140391;
  public static final int common_google_play_services_unsupported_text = 0x7f140392;
  public static final int common_google_play_services_update_button = 0x7f140393;
  public static final int common_google_play_services_update_text = 0x7f140394;
  public static final int common_google_play_services_update_title = 0x7f140395;
  public static final int common_google_play_services_updating_text = 0x7f140396;
  public static final int common_google_play_services_wear_update_text = 0x7f140397;
  public static final int common_heads_up = 0x7f140398;
  public static final int common_hmm = 0x7f140399;
  public static final int common_i_know = 0x7f14039a;
  public static final int common_info_title = 0x7f14039b;
  public static final int common_later = 0x7f14039c;
  public static final int common_loading = 0x7f14039d;
  public static final int common_more = 0x7f14039e;
  public static final int common_next = 0x7f14039f;
  public static final int common_oh = 0x7f1403a0;
  public static final int common_open_on_phone = 0x7f1403a1;
  public static final int common_prompt_unknown = 0x7f1403a2;
  public static final int common_rename = 0x7f1403a3;
  public static final int common_save_failed = 0x7f1403a4;
  public static final int common_setting_failed = 0x7f1403a5;
  public static final int common_share = 0x7f1403a6;
  public static final int common_share_failed_et = 0x7f1403a7;
  public static final int common_signin_button_text = 0x7f1403a8;
  public static final int common_signin_button_text_long = 0x7f1403a9;
  public static final int common_tips_ed = 0x7f1403aa;
  public static final int common_today = 0x7f1403ab;
  public static final int common_try_again = 0x7f1403ac;
  public static final int common_uh_oh = 0x7f1403ad;
  public static final int common_understand = 0x7f1403ae;
  public static final int common_wifi_3g_invalid = 0x7f1403af;
  /**
   * The confirm_ fields are contiguous from 0x7f1403b0 to 0x7f1403b7. congratulations and
   * connect_failed_error follow at 0x7f1403b8 and 0x7f1403b9.
   */
  public static final int confirm_before_resetting = 0x7f1403b0;
  public static final int confirm_cancel_account = 0x7f1403b1;
  public static final int confirm_cancel_account_disable = 0x7f1403b2;
  public static final int confirm_clean_cache_content = 0x7f1403b3;
  public static final int confirm_device_credential_password = 0x7f1403b4;
  public static final int confirm_email_user_not_activate_ed = 0x7f1403b5;
  public static final int confirm_remove_all_device_data = 0x7f1403b6;
  public static final int confirm_to_unlink = 0x7f1403b7;
  public static final int congratulations = 0x7f1403b8;
  public static final int connect_failed_error = 0x7f1403b9;
  public static final int connecting = 0x7f1403ba;
  public static final int contact_customer_service = 0x7f1403bb;
  public static final int continueText = 0x7f1403bc;
  public static final int copy = 0x7f1403bd;
  public static final int copy_link = 0x7f1403be;
  public static final int copy_toast_msg = 0x7f1403bf;
  public static final int country_not_support = 0x7f1403c0;
  public static final int country_region = 0x7f1403c1;
  public static final int current_account = 0x7f1403c2;
  /**
   * The six custom_tags_ fields occupy 0x7f1403c3 to 0x7f1403c8. cv_app_name below is 0x7f1403ca,
   * two higher.
   */
  public static final int custom_tags_copy_from_other_devices = 0x7f1403c3;
  public static final int custom_tags_copy_tags_other_dev = 0x7f1403c4;
  public static final int custom_tags_nav_title = 0x7f1403c5;
  public static final int custom_tags_quick_filter_events = 0x7f1403c6;
  public static final int custom_tags_reduce_push_noise = 0x7f1403c7;
  public static final int custom_tags_to_add_tags_from = 0x7f1403c8;
  public static final int cv_app_name = 0x7f1403ca;
  public static final int daily_memories_no_service = 0x7f1403cb;
  public static final int daily_memories_no_video = 0x7f1403cc;
  public static final int daily_memories_subscribe = 0x7f1403cd;
  /**
   * date_no_events is 0x7f1403ce and dear_user is 0x7f1403cf. The next field, default_error_msg,
   * jumps to 0x7f1403d2 and delete_face_message to 0x7f1403d6, steps of 3 and then 4.
   */
  public static final int date_no_events = 0x7f1403ce;
  public static final int dear_user = 0x7f1403cf;
  public static final int default_error_msg = 0x7f1403d2;
  public static final int delete_face_message = 0x7f1403d6;
  public static final int device_already_bound = 0x7f1403d7;
  public static final int device_connection_failed = 0x7f1403d8;
  public static final int device_diagnostics = 0x7f1403d9;
  public static final int device_greetings_afternoon = 0x7f1403da;
  public static final int device_greetings_evening = 0x7f1403db;
  public static final int device_greetings_morning = 0x7f1403dc;
  public static final int device_list_icon_pay = 0x7f1403dd;
  /**
   * device_manage_confirm continues at 0x7f1403de right after device_list_icon_pay. The numeric
   * order of the values follows the alphabetical order of the names.
   */
  public static final int device_manage_confirm = 0x7f1403de;
  /**
   * device_manage_status_off (0x7f1403df) and device_manage_status_on (0x7f1403e0) are a named
   * pair. Choose between them with a conditional over the two fields rather than by offset.
   */
  public static final int device_manage_status_off = 0x7f1403df;
  public static final int device_manage_status_on = 0x7f1403e0;
  public static final int device_model = 0x7f1403e1;
  public static final int device_offline_time = 0x7f1403e2;
  public static final int device_password_error_reconnect = 0x7f1403e3;
  public static final int device_search_content1 = 0x7f1403e4;
  public static final int device_search_content2 = 0x7f1403e5;
  public static final int device_search_content3 = 0x7f1403e6;
  public static final int device_security_report = 0x7f1403e7;
  /**
   * The three device_securitys_mode_ fields are mixed, off and open, at 0x7f1403e8 to 0x7f1403ea.
   * Code that maps a mode to text should list all three fields by name; a three-way choice has no
   * boolean shortcut.
   */
  public static final int device_securitys_mode_mixed = 0x7f1403e8;
  public static final int device_securitys_mode_off = 0x7f1403e9;
  public static final int device_securitys_mode_open = 0x7f1403ea;
  public static final int devices_only_associated_with_one = 0x7f1403eb;
  public static final int dialog_cancel = 0x7f1403ec;
  public static final int dialog_go_setting = 0x7f1403ed;
  public static final int discover_automation = 0x7f1403ee;
  public static final int discover_campaign_selection = 0x7f1403ef;
  public static final int discover_cloud_services = 0x7f1403f0;
  public static final int discover_cloud_services_new = 0x7f1403f1;
  public static final int discover_faster_streaming = 0x7f1403f2;
  public static final int discover_free_advert = 0x7f1403f3;
  public static final int discover_free_advert_tip = 0x7f1403f4;
  public static final int discover_free_cloud = 0x7f1403f5;
  public static final int discover_get_more_with_less_cost = 0x7f1403f6;
  public static final int discover_inspiring_your_life = 0x7f1403f7;
  public static final int discover_intelligence = 0x7f1403f8;
  public static final int discover_new_features = 0x7f1403f9;
  public static final int discover_people = 0x7f1403fa;
  public static final int discover_title = 0x7f1403fb;
  public static final int discover_vide_storage_data = 0x7f1403fc;
  public static final int discover_video_save = 0x7f1403fd;
  public static final int discover_voice_alexa = 0x7f1403fe;
  public static final int discover_voice_services = 0x7f1403ff;
  /**
   * The dl_ fields run 0x7f140400 to 0x7f140402. dl_confirm and dl_cancel are one apart but remain
   * separate identifiers.
   */
  public static final int dl_cancel = 0x7f140400;
  public static final int dl_confirm = 0x7f140401;
  public static final int dl_invalid_empty = 0x7f140402;
  public static final int door_bell_quiet_time = 0x7f140403;
  public static final int door_bell_tap_to_activate = 0x7f140404;
  public static final int doorbell_active = 0x7f140405;
  public static final int doorbell_active_time_am = 0x7f140406;
  public static final int doorbell_active_time_pm = 0x7f140407;
  /**
   * The doorbell_eventType_ fields mix camelCase into the name and must be spelled exactly. Their
   * values 0x7f140408 to 0x7f14040b are consecutive, but nothing here ties them to any event code.
   */
  public static final int doorbell_eventType_answeredRing = 0x7f140408;
  public static final int doorbell_eventType_disassembledAlarm = 0x7f140409;
  public static final int doorbell_eventType_liveView = 0x7f14040a;
  public static final int doorbell_eventType_missedRing = 0x7f14040b;
  public static final int doorbell_live_low_battery = 0x7f14040c;
  public static final int doorbell_live_mute = 0x7f14040d;
  public static final int doorbell_live_no_live_view = 0x7f14040e;
  public static final int doorbell_live_play = 0x7f14040f;
  public static final int doorbell_live_ringOff = 0x7f140410;
  public static final int doorbell_live_share_no_live_view = 0x7f140411;
  public static final int doorbell_live_voiceResponse = 0x7f140412;
  public static final int doorbell_live_voiceSend = 0x7f140413;
  public static final int doorbell_live_wake_up_failure = 0x7f140414;
  public static final int doorbell_notification_title = 0x7f140415;
  public static final int doorbell_pir = 0x7f140416;
  public static final int download_complete = 0x7f140417;
  public static final int download_failed = 0x7f140418;
  public static final int download_title_not_available_ed = 0x7f140419;
  public static final int download_warning = 0x7f14041a;
  /**
   * dvr_plan_weixin_not_install_et is 0x7f14041e, four above download_warning. The next field,
   * early_bird_activate, jumps by 0x12 (18) to 0x7f140430.
   */
  public static final int dvr_plan_weixin_not_install_et = 0x7f14041e;
  public static final int early_bird_activate = 0x7f140430;
  public static final int early_bird_detected_risk = 0x7f140431;
  public static final int early_bird_live_advance = 0x7f140432;
  public static final int early_bird_live_day = 0x7f140433;
  public static final int early_bird_live_expire = 0x7f140434;
  public static final int early_bird_live_help = 0x7f140435;
  public static final int early_bird_live_subscribe = 0x7f140436;
  public static final int early_bird_live_trail_expire = 0x7f140437;
  public static final int early_bird_offer = 0x7f140438;
  public static final int early_bird_safety_score = 0x7f140439;
  public static final int early_bird_security_report = 0x7f14043a;
  public static final int early_bird_trial = 0x7f14043b;
  public static final int early_bird_view_report = 0x7f14043c;
  public static final int edit_shipping_address = 0x7f14043d;
  public static final int email_account_unavailable = 0x7f14043e;
  public static final int email_code_already_send_to = 0x7f14043f;
  public static final int emails_too_frequently = 0x7f140440;
  public static final int ensure_connected_to_power = 0x7f140441;
  public static final int enter_verify_code = 0x7f140442;
  public static final int enter_your_account = 0x7f140443;
  public static final int error_a11y_label = 0x7f140444;
  public static final int error_icon_content_description = 0x7f140445;
  public static final int event_download_video_content = 0x7f140446;
  public static final int event_download_video_title = 0x7f140447;
  public static final int event_record_complete_event = 0x7f140448;
  public static final int event_upgrade = 0x7f140449;
  public static final int event_upgrade_cloud_service_content1 = 0x7f14044a;
  /**
   * Each _priberio or _bluebird suffixed field is its own constant, one above or below its plain
   * counterpart, for example 0x7f14044a and 0x7f14044b. Nothing in this class falls back from a
   * suffixed name to the plain one, so a caller choosing a variant must name it directly.
   */
  public static final int event_upgrade_cloud_service_content1_priberio = 0x7f14044b;
  public static final int event_upgrade_cloud_service_content2 = 0x7f14044c;
  public static final int event_upgrade_cloud_service_content2_bluebird = 0x7f14044d;
  public static final int event_upgrade_cloud_service_content2_priberio = 0x7f14044e;
  public static final int event_upgrade_cloud_service_title = 0x7f14044f;
  public static final int event_upgrade_cloud_service_title_priberio = 0x7f140450;
  public static final int events_page_no_events_tip = 0x7f140451;
  public static final int expand_button_title = 0x7f140452;
  public static final int expected_care_scenes = 0x7f140453;
  public static final int exposed_dropdown_menu_content_description = 0x7f140454;
  public static final int extend_playing_time_with_learn_service = 0x7f140455;
  public static final int extend_playing_time_with_learn_service_priberio = 0x7f140456;
  public static final int extend_playing_time_with_trial_service = 0x7f140457;
  public static final int extend_playing_time_with_trial_service_priberio = 0x7f140458;
  public static final int fab_transformation_scrim_behavior = 0x7f140459;
  public static final int fab_transformation_sheet_behavior = 0x7f14045a;
  public static final int face_algorithm_update_content = 0x7f14045b;
  public static final int face_algorithm_update_title = 0x7f14045c;
  /**
   * The face_ fields from 0x7f14045d to 0x7f14046b have no gaps. Pairs such as face_closed and
   * face_closed_recognition are separate values one apart.
   */
  public static final int face_closed = 0x7f14045d;
  public static final int face_closed_recognition = 0x7f14045e;
  public static final int face_disabled = 0x7f14045f;
  public static final int face_disabled_recognition = 0x7f140460;
  public static final int face_fingerprint_more_than_attempts = 0x7f140461;
  public static final int face_id_already_close = 0x7f140462;
  public static final int face_id_close_login = 0x7f140463;
  public static final int face_id_login_available = 0x7f140464;
  public static final int face_id_login_no_face = 0x7f140465;
  public static final int face_in_use = 0x7f140466;
  public static final int face_recognition_state = 0x7f140467;
  public static final int face_select_device = 0x7f140468;
  public static final int face_select_one_device = 0x7f140469;
  public static final int face_show_recognition = 0x7f14046a;
  public static final int face_using_recognition = 0x7f14046b;
  /**
   * failed_to_again is 0x7f14046d, two above face_using_recognition at 0x7f14046b. This is the
   * last uneven step before the final entries.
   */
  public static final int failed_to_again = 0x7f14046d;
  public static final int failed_to_delete = 0x7f14046e;
  /**
   * The highest value in the class is 0x7f14046f. Its low half is 0x046f minus 0x0271, or 510,
   * above the first field, far below the 0xffff limit of that half. All values therefore keep the
   * shared 0x7f14 upper half.
   */
  public static final int failed_to_link_account = 0x7f14046f;
}
