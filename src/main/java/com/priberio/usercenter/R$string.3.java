package com.priberio.usercenter;

/**
 * Holds one int per string name. Callers pass these ints wherever a string id is expected, so each
 * name must keep its value for as long as it is in use. Every value shown here is distinct, which
 * keeps the ints usable as lookup keys. Two kinds of field are mixed: some are given their value
 * where they are declared, and others are declared blank and assigned in the static block at the
 * bottom.
 */
public final class R$string {
	/**
	 * This is a blank final: it has no initializer and gets its value once, in the static block
	 * below. Because it is not a constant expression, classes that read it fetch the current value
	 * at run time instead of copying the number into their own code. For the same reason it cannot
	 * serve as a case label in a switch statement. The first read of any blank field here runs the
	 * static block.
	 */
	public final static int account_already_been_used;
	public final static int account_delete_success_dialog_content;
	public final static int account_delete_success_dialog_title;
	public final static int account_link;
	public final static int account_logging_out;
	public final static int change_pw_failed_et;
	public final static int change_pw_new_pw_empty_et;
	public final static int change_pw_not_match_et;
	public final static int change_pw_old_pw_empty_et;
	public final static int change_pw_pw_incorrect_ed;
	public final static int change_pw_success;
	public final static int common_btn_cancel;
	public final static int common_btn_continue;
	public final static int common_cant_connect;
	public final static int common_careful;
	public final static int common_connecting_msg;
	public final static int common_info_title;
	public final static int common_next;
	public final static int common_uh_oh;
	public final static int common_wifi_3g_invalid;
	/**
	 * Trailing suffixes such as _ed and _et are part of the identifier. Callers name the field
	 * exactly as spelled, so renaming one means changing every use.
	 */
	public final static int confirm_email_user_not_activate_ed;
	public final static int country_not_support;
	public final static int emails_too_frequently;
	public final static int enter_your_account;
	public final static int failed_to_link_account;
	public final static int fingerprint_authenticate;
	public final static int fingerprint_authenticate_fail;
	public final static int fingerprint_invalid_token;
	public final static int fingerprint_login_failed;
	public final static int fingerprint_login_no_finger;
	public final static int fingerprint_relogin;
	public final static int forget_password_reset_password;
	public final static int forget_password_reset_pw_et;
	public final static int forget_toast_reset_pw_failed_et;
	public final static int homepage_update_lowercase;
	public final static int ios_resend_after;
	public final static int ios_send_again;
	public final static int link_account_detail;
	public final static int linking_loading;
	public final static int live_save_record_failed_ed;
	public final static int login_blank_email_ed;
	public final static int login_captcha_incorrect_ed;
	public final static int login_captcha_overdue_ed;
	public final static int login_connect_server_timeout_et;
	public final static int login_default_ed;
	public final static int login_domain_error_content_ed;
	public final static int login_error_code_ed;
	public final static int login_failed_ed;
	public final static int login_information_expired;
	public final static int login_input_email_hint;
	public final static int login_input_phone_hint;
	public final static int login_invalid_name_ed;
	public final static int login_loading_text;
	public final static int login_obtain_captcha;
	public final static int login_password_changed_ed;
	public final static int login_password_incorrect_et;
	public final static int login_password_security_tip;
	public final static int login_send_captcha_failed_ed;
	public final static int login_sign_up_failed_title_ed;
	public final static int login_text;
	public final static int login_too_many_times_ed;
	public final static int login_user_activated_ed;
	public final static int login_user_not_exist_ed;
	public final static int login_user_unavailable_ed;
	public final static int login_username_blank_ed;
	public final static int password_change_login_again;
	public final static int record_page_file_not_found_et;
	public final static int register_account_by_email;
	public final static int register_account_by_phone_number;
	public final static int register_already_send_verification_code;
	public final static int register_complete;
	public final static int register_create_account_failed_ed;
	public final static int register_email_existed_ed;
	public final static int register_email_format_error;
	public final static int register_email_send;
	public final static int register_input_phone_number;
	public final static int register_invalid_chinese_et;
	public final static int register_invalid_email_ed;
	public final static int register_invalid_multi_bytes_et;
	public final static int register_invalid_pw_ed;
	public final static int register_invalid_pw_symbol_et;
	public final static int register_mobile_already_exist_ed;
	public final static int register_pw_not_match_reg_ed;
	public final static int register_resend_email;
	public final static int register_resend_email_failed_ed;
	public final static int register_send_check_code_failed_ed;
	public final static int register_send_check_code_frequently_ed;
	public final static int register_send_email_failed_ed;
	public final static int register_sending_email;
	public final static int register_tip2;
	public final static int register_tip4;
	public final static int register_wrong_pw_length_ed;
	public final static int resend_email_success;
	/**
	 * The spelling resister_tip3, next to register_tip2 and register_tip4, is the identifier
	 * callers use. It must stay as written.
	 */
	public final static int resister_tip3;
	public final static int services_policy;
	public final static int setting_share_wrong_number_content_ed;
	/**
	 * From here on most fields carry their value directly, which makes each one a compile-time
	 * constant. Another class that uses such a field copies the number into its own code when it
	 * is compiled. Changing a value here therefore does not reach that class until it is
	 * recompiled as well. Reading one of these constants also does not run this class's static
	 * block.
	 */
	public final static int single_device_trial_use = 2131954456;
	public final static int siri_account_choose_time = 2131954457;
	public final static int siri_device_event_log1 = 2131954458;
	public final static int siri_device_event_log10 = 2131954459;
	public final static int siri_device_event_log2 = 2131954460;
	public final static int siri_device_event_log3 = 2131954461;
	public final static int siri_device_event_log4 = 2131954462;
	public final static int siri_device_event_log5 = 2131954463;
	public final static int siri_device_event_log6 = 2131954464;
	public final static int siri_device_event_log7 = 2131954465;
	public final static int siri_device_event_log8 = 2131954466;
	public final static int siri_device_event_log9 = 2131954467;
	public final static int siri_device_face_log1 = 2131954468;
	public final static int siri_device_face_log2 = 2131954469;
	public final static int siri_device_face_log3 = 2131954470;
	public final static int siri_device_face_log4 = 2131954471;
	public final static int siri_device_face_log5 = 2131954472;
	public final static int siri_device_face_log6 = 2131954473;
	public final static int siri_device_face_log7 = 2131954474;
	public final static int siri_failed_turn_off = 2131954475;
	public final static int siri_failed_turn_on = 2131954476;
	public final static int siri_failed_turn_on_retry = 2131954477;
	public final static int siri_intent_close_all_cameras1 = 2131954478;
	public final static int siri_intent_close_all_cameras2 = 2131954479;
	public final static int siri_intent_close_all_cameras3 = 2131954480;
	public final static int siri_intent_close_all_cameras4 = 2131954481;
	public final static int siri_intent_close_all_cameras5 = 2131954482;
	public final static int siri_intent_close_all_cameras6 = 2131954483;
	public final static int siri_intent_close_camera1 = 2131954484;
	public final static int siri_intent_close_camera10 = 2131954485;
	public final static int siri_intent_close_camera2 = 2131954486;
	public final static int siri_intent_close_camera3 = 2131954487;
	public final static int siri_intent_close_camera4 = 2131954488;
	public final static int siri_intent_close_camera5 = 2131954489;
	public final static int siri_intent_close_camera6 = 2131954490;
	public final static int siri_intent_close_camera7 = 2131954491;
	public final static int siri_intent_close_camera8 = 2131954492;
	public final static int siri_intent_close_camera9 = 2131954493;
	public final static int siri_intent_open_all_cameras1 = 2131954494;
	public final static int siri_intent_open_all_cameras2 = 2131954495;
	public final static int siri_intent_open_all_cameras3 = 2131954496;
	public final static int siri_intent_open_all_cameras4 = 2131954497;
	public final static int siri_intent_open_all_cameras5 = 2131954498;
	public final static int siri_intent_open_all_cameras6 = 2131954499;
	public final static int siri_intent_open_camera1 = 2131954500;
	public final static int siri_intent_open_camera10 = 2131954501;
	public final static int siri_intent_open_camera2 = 2131954502;
	public final static int siri_intent_open_camera3 = 2131954503;
	public final static int siri_intent_open_camera4 = 2131954504;
	public final static int siri_intent_open_camera5 = 2131954505;
	public final static int siri_intent_open_camera6 = 2131954506;
	public final static int siri_intent_open_camera7 = 2131954507;
	public final static int siri_intent_open_camera8 = 2131954508;
	public final static int siri_intent_open_camera9 = 2131954509;
	public final static int siri_not_found_camera = 2131954510;
	public final static int siri_not_found_device = 2131954511;
	public final static int siri_request_message_event = 2131954512;
	public final static int siri_request_message_people = 2131954513;
	public final static int siri_shortcut_tip_close_all_camera = 2131954514;
	public final static int siri_shortcut_tip_close_camera = 2131954515;
	public final static int siri_shortcut_tip_family_security = 2131954516;
	public final static int siri_shortcut_tip_open_all_camera = 2131954517;
	public final static int siri_shortcut_tip_open_camera = 2131954518;
	public final static int siri_shortcut_tip_people_check = 2131954519;
	public final static int siri_time_last_3_day = 2131954520;
	public final static int siri_time_past_few_hours = 2131954521;
	public final static int siri_time_this_afternoon = 2131954522;
	public final static int siri_time_this_morning = 2131954523;
	public final static int siri_time_today = 2131954524;
	public final static int siri_time_yesterday = 2131954525;
	public final static int siri_turn_off_failed_retry = 2131954526;
	public final static int siri_turn_off_success = 2131954527;
	public final static int siri_turn_on_num_device_success = 2131954528;
	public final static int siri_turn_on_success = 2131954529;
	public final static int siri_turn_on_which_camera = 2131954530;
	public final static int siri_turned_off_num_success = 2131954531;
	public final static int siri_which_camera_trun_off = 2131954532;
	public final static int skip = 2131954533;
	public final static int someone_dynamics = 2131954534;
	public final static int someone_request_to_call = 2131954535;
	public final static int something_went_wrong_try_again = 2131954536;
	public final static int splash_guide_page0_desc = 2131954537;
	public final static int splash_guide_page0_title = 2131954538;
	public final static int splash_guide_page1_desc1 = 2131954539;
	public final static int splash_guide_page1_desc2 = 2131954540;
	public final static int splash_guide_page1_title1 = 2131954541;
	public final static int splash_guide_page1_title2 = 2131954542;
	public final static int splash_guide_page1_top_title = 2131954543;
	public final static int splash_guide_page2_desc1 = 2131954544;
	public final static int splash_guide_page2_desc2 = 2131954545;
	public final static int splash_guide_page2_title1 = 2131954546;
	public final static int splash_guide_page2_title2 = 2131954547;
	public final static int splash_guide_page3_desc1 = 2131954548;
	public final static int splash_guide_page3_desc2 = 2131954549;
	public final static int splash_guide_page3_title1 = 2131954550;
	public final static int splash_guide_page3_title2 = 2131954551;
	public final static int splash_guide_page4_desc = 2131954552;
	public final static int splash_guide_page4_extra = 2131954553;
	public final static int splash_guide_page4_title = 2131954554;
	public final static int splash_guide_page4_use = 2131954555;
	public final static int splash_skip = 2131954556;
	/**
	 * The sequence jumps from 2131954556 (splash_skip) to 2131954574 here. The 17 values in
	 * between belong to no name in this class. The ids are not packed, so a field's value cannot
	 * be worked out from its position in the list.
	 */
	public final static int ss_challengeinfo_lable = 2131954574;
	public final static int state_panorama_image_generation_tip = 2131954578;
	public final static int status_bar_notification_info_overflow = 2131954579;
	public final static int status_sleep = 2131954580;
	public final static int storage_permission_deny_tip1 = 2131954581;
	public final static int storage_permission_deny_tip2 = 2131954582;
	public final static int storage_permission_deny_title = 2131954583;
	public final static int submit = 2131954584;
	public final static int subscribe_another_plan_again = 2131954585;
	public final static int subscribe_history_video = 2131954586;
	public final static int summary_collapsed_preference_list = 2131954587;
	public final static int sun = 2131954588;
	public final static int sundayString = 2131954589;
	public final static int swipe_down_play_back = 2131954590;
	public final static int swipe_top_play_live = 2131954591;
	public final static int switch_quality_tip = 2131954592;
	public final static int switch_right_to_enter_sleep_mode = 2131954593;
	public final static int tab_flow_blog = 2131954596;
	public final static int tab_flow_recommendation = 2131954597;
	public final static int tab_flow_trending = 2131954598;
	public final static int talk_end = 2131954599;
	public final static int tap_to_face_id_login = 2131954602;
	public final static int tap_to_fingerprint_id_login = 2131954603;
	public final static int tap_to_run = 2131954604;
	public final static int technical_error_message = 2131954605;
	public final static int term_of_validity = 2131954607;
	public final static int textview = 2131954609;
	public final static int theme_dark = 2131954610;
	public final static int theme_light = 2131954611;
	public final static int theme_system = 2131954612;
	public final static int theme_title = 2131954613;
	/**
	 * This field is blank although its neighbours are not, and the static block gives it
	 * 2131954614. That sits exactly between theme_title (2131954613) and
	 * third_adverts_personal_switch_agree (2131954615), so both kinds of field draw from one
	 * shared sequence. Readers of this name see the value at run time rather than a copied
	 * constant.
	 */
	public final static int third_account_already_taken;
	public final static int third_adverts_personal_switch_agree = 2131954615;
	public final static int third_adverts_personal_switch_disagree = 2131954616;
	public final static int third_adverts_personal_switch_tip = 2131954617;
	public final static int third_privacy_agreement = 2131954618;
	public final static int three_ds_transaction_error_no_fi = 2131954619;
	public final static int three_ds_transaction_error_with_fi = 2131954620;
	public final static int thu = 2131954621;
	public final static int thursdayString = 2131954622;
	public final static int time_no_video = 2131954623;
	public final static int tip_empty_album = 2131954624;
	public final static int tip_media_select = 2131954625;
	public final static int tip_sleep = 2131954626;
	public final static int tips_today_activity_over_times = 2131954627;
	public final static int title_important = 2131954629;
	public final static int title_important_seconds = 2131954630;
	public final static int tk_ring_event_detect = 2131954631;
	public final static int tk_ring_event_living = 2131954632;
	public final static int tk_ring_event_visitor = 2131954633;
	public final static int today_found_data_error_tips = 2131954634;
	public final static int toolbar_title = 2131954635;
	public final static int tools_motion_tracking = 2131954636;
	public final static int total_dynamics = 2131954639;
	public final static int traffic_used_up_expired = 2131954648;
	public final static int try_button_title = 2131954649;
	public final static int try_retry_play = 2131954650;
	/**
	 * A larger gap comes before this field. It runs from try_retry_play at 2131954650 to
	 * 2131954773 here, so 122 values in that range have no name in this class.
	 */
	public final static int tue = 2131954773;
	public final static int tuesdayString = 2131954774;
	public final static int turn_off_night_vision = 2131954775;
	public final static int turn_on_off = 2131954776;
	public final static int uh_oh = 2131954777;
	public final static int unbinding_image_choose = 2131954778;
	public final static int understand_cloud_services = 2131954779;
	public final static int unlink_account_unable_login_with_wechat = 2131954780;
	public final static int unlocked_new_function = 2131954781;
	public final static int update_background = 2131954782;
	public final static int update_download_failed_ed = 2131954783;
	public final static int update_new_version_ed = 2131954784;
	public final static int update_notification_downloading = 2131954785;
	public final static int update_version_describe = 2131954786;
	public final static int update_version_free = 2131954787;
	public final static int upgrade = 2131954788;
	public final static int upload_face_image = 2131954789;
	public final static int use_after_log_in = 2131954790;
	public final static int use_another_terminal_device_to_view = 2131954791;
	public final static int user_agreement = 2131954792;
	public final static int user_profile_icon = 2131954793;
	public final static int v7_preference_off = 2131954794;
	public final static int v7_preference_on = 2131954795;
	public final static int vehicle_abnormal_to_call = 2131954796;
	public final static int verification_code = 2131954797;
	public final static int verification_code_expired = 2131954798;
	public final static int verification_code_from_email = 2131954799;
	/**
	 * This name is assigned 2131954800 in the static block, between 2131954799 above and
	 * 2131954801 below. Moving it to an inline initializer would make it a copied constant for
	 * other classes.
	 */
	public final static int verification_code_not_received_check_spamfolder;
	public final static int verification_code_send_to = 2131954801;
	public final static int verify = 2131954802;
	public final static int verify_by_phone = 2131954803;
	/**
	 * This name is assigned 2131954804 in the static block, between verify_by_phone (2131954803)
	 * and verify_password_tip (2131954805). The misspelled name is the identifier callers use.
	 */
	public final static int verify_failure_too_manay;
	public final static int verify_password_tip = 2131954805;
	public final static int video_bitrate_high = 2131954806;
	public final static int video_bitrate_low = 2131954807;
	public final static int video_bitrate_med = 2131954808;
	public final static int video_edit_activity_layout_save = 2131954809;
	public final static int video_edit_exit_view_title = 2131954810;
	public final static int video_edit_save_dialog_btn_save = 2131954811;
	public final static int video_edit_share = 2131954812;
	public final static int video_quality = 2131954813;
	public final static int video_quality_fhd = 2131954814;
	public final static int video_quality_hd = 2131954815;
	public final static int video_quality_sd = 2131954816;
	public final static int video_quality_uhd = 2131954817;
	public final static int video_recording = 2131954818;
	public final static int video_talk = 2131954819;
	public final static int video_talk_status_busy = 2131954820;
	public final static int video_talk_status_connecting = 2131954821;
	public final static int video_talk_status_failure = 2131954822;
	public final static int video_talk_status_talking = 2131954823;
	public final static int video_transmission_in_process = 2131954824;
	public final static int voice_call_answer = 2131954825;
	public final static int voice_call_reject = 2131954826;
	public final static int wallet_buy_button_place_holder = 2131954828;
	public final static int want_to_record_a_whole_day = 2131954829;
	public final static int watch_kids = 2131954830;
	public final static int watch_parents = 2131954831;
	public final static int watch_pets = 2131954832;
	public final static int watch_video_replay = 2131954833;
	/**
	 * This name is assigned 2131954835 in the static block. That fills the step between
	 * watch_video_replay (2131954833) and wechat_linked_another_account (2131954836); 2131954834
	 * is unnamed here.
	 */
	public final static int wechat;
	public final static int wechat_linked_another_account = 2131954836;
	public final static int wechat_uninstalled = 2131954837;
	public final static int wed = 2131954838;
	public final static int wednesdayString = 2131954839;
	public final static int welcome = 2131954840;
	public final static int whilt_light = 2131954841;
	public final static int who_been_appeared = 2131954842;
	public final static int widget_status_cancel = 2131954843;
	public final static int widget_status_cancel_desc = 2131954844;
	public final static int widget_status_cancel_tltle = 2131954845;
	public final static int widget_status_detected = 2131954846;
	public final static int widget_status_detected_next = 2131954847;
	public final static int widget_status_detected_title = 2131954848;
	public final static int widget_status_dispatched = 2131954849;
	public final static int widget_status_dispatched_desc = 2131954850;
	public final static int widget_status_dispatched_title = 2131954851;
	public final static int widget_status_reviewed = 2131954852;
	public final static int widget_status_reviewed_nothreat = 2131954853;
	public final static int widget_status_reviewed_threat = 2131954854;
	public final static int widget_status_sent = 2131954855;
	public final static int widget_status_sent_next = 2131954856;
	public final static int widget_status_sent_title = 2131954857;
	public final static int wifi_item_connected = 2131954858;
	public final static int xlistview_footer_hint_ready = 2131954859;
	public final static int xlistview_header_hint_loading = 2131954860;
	public final static int xlistview_header_hint_normal = 2131954861;
	public final static int xlistview_header_last_time = 2131954862;
	public final static int yun_Server_plan = 2131954863;

	static {
		// Every blank final declared above must be assigned exactly once in this block. Javac
		// rejects the class if one is missed or assigned twice. The order of the assignments does
		// not matter, because none of them reads another field. The block runs once, when the
		// class is first initialized, before any blank field can be read.
		account_already_been_used = 2131951657;
		account_delete_success_dialog_content = 2131951662;
		account_delete_success_dialog_title = 2131951663;
		account_link = 2131951664;
		account_logging_out = 2131951665;
		change_pw_failed_et = 2131952409;
		change_pw_new_pw_empty_et = 2131952411;
		change_pw_not_match_et = 2131952412;
		change_pw_old_pw_empty_et = 2131952413;
		change_pw_pw_incorrect_ed = 2131952414;
		change_pw_success = 2131952415;
		common_btn_cancel = 2131952502;
		common_btn_continue = 2131952503;
		common_cant_connect = 2131952508;
		common_careful = 2131952509;
		common_connecting_msg = 2131952510;
		common_info_title = 2131952539;
		common_next = 2131952543;
		common_uh_oh = 2131952557;
		common_wifi_3g_invalid = 2131952559;
		confirm_email_user_not_activate_ed = 2131952565;
		country_not_support = 2131952576;
		emails_too_frequently = 2131952704;
		enter_your_account = 2131952707;
		failed_to_link_account = 2131952751;
		fingerprint_authenticate = 2131952793;
		fingerprint_authenticate_fail = 2131952794;
		fingerprint_invalid_token = 2131952804;
		fingerprint_login_failed = 2131952806;
		fingerprint_login_no_finger = 2131952807;
		fingerprint_relogin = 2131952812;
		forget_password_reset_password = 2131952826;
		forget_password_reset_pw_et = 2131952827;
		forget_toast_reset_pw_failed_et = 2131952830;
		homepage_update_lowercase = 2131952932;
		ios_resend_after = 2131952983;
		ios_send_again = 2131952988;
		link_account_detail = 2131953096;
		linking_loading = 2131953098;
		live_save_record_failed_ed = 2131953222;
		login_blank_email_ed = 2131953242;
		login_captcha_incorrect_ed = 2131953243;
		login_captcha_overdue_ed = 2131953244;
		login_connect_server_timeout_et = 2131953247;
		login_default_ed = 2131953248;
		login_domain_error_content_ed = 2131953249;
		login_error_code_ed = 2131953251;
		login_failed_ed = 2131953252;
		login_information_expired = 2131953254;
		login_input_email_hint = 2131953255;
		login_input_phone_hint = 2131953257;
		login_invalid_name_ed = 2131953258;
		login_loading_text = 2131953259;
		login_obtain_captcha = 2131953260;
		login_password_changed_ed = 2131953261;
		login_password_incorrect_et = 2131953262;
		login_password_security_tip = 2131953263;
		login_send_captcha_failed_ed = 2131953267;
		login_sign_up_failed_title_ed = 2131953268;
		login_text = 2131953269;
		login_too_many_times_ed = 2131953271;
		login_user_activated_ed = 2131953272;
		login_user_not_exist_ed = 2131953273;
		login_user_unavailable_ed = 2131953274;
		login_username_blank_ed = 2131953275;
		password_change_login_again = 2131953664;
		record_page_file_not_found_et = 2131954252;
		register_account_by_email = 2131954285;
		register_account_by_phone_number = 2131954286;
		register_already_send_verification_code = 2131954287;
		register_complete = 2131954290;
		register_create_account_failed_ed = 2131954293;
		register_email_existed_ed = 2131954295;
		register_email_format_error = 2131954296;
		register_email_send = 2131954297;
		register_input_phone_number = 2131954301;
		register_invalid_chinese_et = 2131954303;
		register_invalid_email_ed = 2131954304;
		register_invalid_multi_bytes_et = 2131954305;
		register_invalid_pw_ed = 2131954306;
		register_invalid_pw_symbol_et = 2131954307;
		register_mobile_already_exist_ed = 2131954308;
		register_pw_not_match_reg_ed = 2131954310;
		register_resend_email = 2131954312;
		register_resend_email_failed_ed = 2131954313;
		register_send_check_code_failed_ed = 2131954316;
		register_send_check_code_frequently_ed = 2131954317;
		register_send_email_failed_ed = 2131954318;
		register_sending_email = 2131954319;
		register_tip2 = 2131954323;
		register_tip4 = 2131954324;
		register_wrong_pw_length_ed = 2131954325;
		resend_email_success = 2131954331;
		resister_tip3 = 2131954333;
		services_policy = 2131954387;
		setting_share_wrong_number_content_ed = 2131954433;
		// This value completes the ordering noted at the declaration: 2131954613 < 2131954614 <
		// 2131954615.
		third_account_already_taken = 2131954614;
		verification_code_not_received_check_spamfolder = 2131954800;
		verify_failure_too_manay = 2131954804;
		// This is the largest value assigned in this block. It is still below yun_Server_plan
		// (2131954863), the last field declared above.
		wechat = 2131954835;
	}
}
