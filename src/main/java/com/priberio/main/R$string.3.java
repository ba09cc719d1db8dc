package com.priberio.main;

// String resource identifiers covering Siri phrases, splash guide text, refresh labels,
// ad and video strings, and other UI text.
public final class R$string {
    /**
     * Each value follows the platform resource ID layout 0xPPTTEEEE: the top byte is the package
     * (0x7f), the next byte is the resource type (0x14, the same for every entry here), and the
     * low 16 bits are the entry index. For this line the entry index is 0x0b2d, which is 2861. The
     * resource build tools assign these numbers. Editing one here does not change which string the
     * runtime returns, so add or rename strings in the resource files and regenerate.
     */
    public static final int siri_failed_turn_on_retry = 0x7f140b2d;
    /**
     * The six close-all phrases have consecutive IDs, 0x7f140b2e through 0x7f140b33, only because
     * no other name sorts between them. A new resource whose name sorted inside this run would
     * split it and break any code that steps through the IDs.
     */
    public static final int siri_intent_close_all_cameras1 = 0x7f140b2e;
    public static final int siri_intent_close_all_cameras2 = 0x7f140b2f;
    public static final int siri_intent_close_all_cameras3 = 0x7f140b30;
    public static final int siri_intent_close_all_cameras4 = 0x7f140b31;
    public static final int siri_intent_close_all_cameras5 = 0x7f140b32;
    public static final int siri_intent_close_all_cameras6 = 0x7f140b33;
    public static final int siri_intent_close_camera1 = 0x7f140b34;
    /**
     * The names sort as plain strings, so camera10 falls between camera1 and camera2 and takes the
     * ID right after camera1. Code that picks the N-th phrase must look it up by name or through
     * an explicit table, not by adding N to the first ID. With that arithmetic, N = 1 from camera1
     * lands on camera10, not camera2.
     */
    public static final int siri_intent_close_camera10 = 0x7f140b35;
    public static final int siri_intent_close_camera2 = 0x7f140b36;
    public static final int siri_intent_close_camera3 = 0x7f140b37;
    public static final int siri_intent_close_camera4 = 0x7f140b38;
    public static final int siri_intent_close_camera5 = 0x7f140b39;
    public static final int siri_intent_close_camera6 = 0x7f140b3a;
    public static final int siri_intent_close_camera7 = 0x7f140b3b;
    public static final int siri_intent_close_camera8 = 0x7f140b3c;
    public static final int siri_intent_close_camera9 = 0x7f140b3d;
    public static final int siri_intent_open_all_cameras1 = 0x7f140b3e;
    public static final int siri_intent_open_all_cameras2 = 0x7f140b3f;
    public static final int siri_intent_open_all_cameras3 = 0x7f140b40;
    public static final int siri_intent_open_all_cameras4 = 0x7f140b41;
    public static final int siri_intent_open_all_cameras5 = 0x7f140b42;
    public static final int siri_intent_open_all_cameras6 = 0x7f140b43;
    public static final int siri_intent_open_camera1 = 0x7f140b44;
    /**
     * The open-camera set follows the same order. Here camera10 is 0x7f140b45, one past camera1 at
     * 0x7f140b44, and camera2 follows at 0x7f140b46.
     */
    public static final int siri_intent_open_camera10 = 0x7f140b45;
    public static final int siri_intent_open_camera2 = 0x7f140b46;
    public static final int siri_intent_open_camera3 = 0x7f140b47;
    public static final int siri_intent_open_camera4 = 0x7f140b48;
    public static final int siri_intent_open_camera5 = 0x7f140b49;
    public static final int siri_intent_open_camera6 = 0x7f140b4a;
    public static final int siri_intent_open_camera7 = 0x7f140b4b;
    public static final int siri_intent_open_camera8 = 0x7f140b4c;
    public static final int siri_intent_open_camera9 = 0x7f140b4d;
    public static final int siri_not_found_camera = 0x7f140b4e;
    public static final int siri_not_found_device = 0x7f140b4f;
    public static final int siri_request_message_event = 0x7f140b50;
    public static final int siri_request_message_people = 0x7f140b51;
    public static final int siri_shortcut_tip_close_all_camera = 0x7f140b52;
    public static final int siri_shortcut_tip_close_camera = 0x7f140b53;
    public static final int siri_shortcut_tip_family_security = 0x7f140b54;
    public static final int siri_shortcut_tip_open_all_camera = 0x7f140b55;
    public static final int siri_shortcut_tip_open_camera = 0x7f140b56;
    public static final int siri_shortcut_tip_people_check = 0x7f140b57;
    public static final int siri_time_last_3_day = 0x7f140b58;
    public static final int siri_time_past_few_hours = 0x7f140b59;
    public static final int siri_time_this_afternoon = 0x7f140b5a;
    public static final int siri_time_this_morning = 0x7f140b5b;
    public static final int siri_time_today = 0x7f140b5c;
    public static final int siri_time_yesterday = 0x7f140b5d;
    public static final int siri_turn_off_failed_retry = 0x7f140b5e;
    public static final int siri_turn_off_success = 0x7f140b5f;
    public static final int siri_turn_on_num_device_success = 0x7f140b60;
    public static final int siri_turn_on_success = 0x7f140b61;
    public static final int siri_turn_on_which_camera = 0x7f140b62;
    public static final int siri_turned_off_num_success = 0x7f140b63;
    /**
     * Each field name is produced from the resource name exactly as written. Referring to it under
     * a different spelling fails to compile unless the resource itself is renamed. A rename also
     * moves the entry to a new place in the sorted order, which changes its ID and the IDs of the
     * names between its old and new positions.
     */
    public static final int siri_which_camera_trun_off = 0x7f140b64;
    /**
     * Several separately named entries cover similar text, such as skip, splash_skip, tp_skip and
     * tt_full_screen_skip_tx, and each has its own ID. All of them are plain ints with the same
     * type byte. Passing the wrong one compiles without complaint and only shows up as different
     * text at runtime.
     */
    public static final int skip = 0x7f140b65;
    public static final int someone_dynamics = 0x7f140b66;
    public static final int someone_request_to_call = 0x7f140b67;
    public static final int something_went_wrong_try_again = 0x7f140b68;
    public static final int splash_guide_page0_desc = 0x7f140b69;
    public static final int splash_guide_page0_title = 0x7f140b6a;
    public static final int splash_guide_page1_desc1 = 0x7f140b6b;
    public static final int splash_guide_page1_desc2 = 0x7f140b6c;
    public static final int splash_guide_page1_title1 = 0x7f140b6d;
    public static final int splash_guide_page1_title2 = 0x7f140b6e;
    public static final int splash_guide_page1_top_title = 0x7f140b6f;
    public static final int splash_guide_page2_desc1 = 0x7f140b70;
    public static final int splash_guide_page2_desc2 = 0x7f140b71;
    public static final int splash_guide_page2_title1 = 0x7f140b72;
    public static final int splash_guide_page2_title2 = 0x7f140b73;
    public static final int splash_guide_page3_desc1 = 0x7f140b74;
    public static final int splash_guide_page3_desc2 = 0x7f140b75;
    public static final int splash_guide_page3_title1 = 0x7f140b76;
    public static final int splash_guide_page3_title2 = 0x7f140b77;
    public static final int splash_guide_page4_desc = 0x7f140b78;
    public static final int splash_guide_page4_extra = 0x7f140b79;
    public static final int splash_guide_page4_title = 0x7f140b7a;
    public static final int splash_guide_page4_use = 0x7f140b7b;
    public static final int splash_skip = 0x7f140b7c;
    /**
     * This group of names sorts as a block of consecutive IDs from 0x7f140b7d to 0x7f140b8d.
     * Within the block, footer names come before header names only because "f" sorts before "h".
     */
    public static final int srl_component_falsify = 0x7f140b7d;
    public static final int srl_content_empty = 0x7f140b7e;
    public static final int srl_footer_failed = 0x7f140b7f;
    public static final int srl_footer_finish = 0x7f140b80;
    public static final int srl_footer_loading = 0x7f140b81;
    public static final int srl_footer_nothing = 0x7f140b82;
    public static final int srl_footer_pulling = 0x7f140b83;
    public static final int srl_footer_refreshing = 0x7f140b84;
    public static final int srl_footer_release = 0x7f140b85;
    public static final int srl_header_failed = 0x7f140b86;
    public static final int srl_header_finish = 0x7f140b87;
    public static final int srl_header_loading = 0x7f140b88;
    public static final int srl_header_pulling = 0x7f140b89;
    public static final int srl_header_refreshing = 0x7f140b8a;
    public static final int srl_header_release = 0x7f140b8b;
    public static final int srl_header_secondary = 0x7f140b8c;
    public static final int srl_header_update = 0x7f140b8d;
    public static final int ss_challengeinfo_lable = 0x7f140b8e;
    /**
     * state_empty, state_off and state_on are three distinct entries, 0x7f140b8f, 0x7f140b90 and
     * 0x7f140b91. Their order follows their names, not any on/off meaning, so a boolean must not
     * be turned into an ID by adding it to state_off.
     */
    public static final int state_empty = 0x7f140b8f;
    public static final int state_off = 0x7f140b90;
    public static final int state_on = 0x7f140b91;
    public static final int state_panorama_image_generation_tip = 0x7f140b92;
    public static final int status_bar_notification_info_overflow = 0x7f140b93;
    public static final int status_sleep = 0x7f140b94;
    public static final int storage_permission_deny_tip1 = 0x7f140b95;
    public static final int storage_permission_deny_tip2 = 0x7f140b96;
    public static final int storage_permission_deny_title = 0x7f140b97;
    public static final int submit = 0x7f140b98;
    public static final int subscribe_another_plan_again = 0x7f140b99;
    public static final int subscribe_history_video = 0x7f140b9a;
    public static final int summary_collapsed_preference_list = 0x7f140b9b;
    /**
     * A name that is a prefix of another sorts first. sun gets 0x7f140b9c and sundayString gets
     * the next ID, 0x7f140b9d. The other short day names follow the same pattern, e.g. thu and
     * thursdayString at 0x7f140bbd and 0x7f140bbe.
     */
    public static final int sun = 0x7f140b9c;
    public static final int sundayString = 0x7f140b9d;
    public static final int swipe_down_play_back = 0x7f140b9e;
    public static final int swipe_top_play_live = 0x7f140b9f;
    public static final int switch_quality_tip = 0x7f140ba0;
    public static final int switch_right_to_enter_sleep_mode = 0x7f140ba1;
    public static final int switch_role = 0x7f140ba2;
    public static final int tab = 0x7f140ba3;
    public static final int tab_flow_blog = 0x7f140ba4;
    public static final int tab_flow_recommendation = 0x7f140ba5;
    public static final int tab_flow_trending = 0x7f140ba6;
    public static final int talk_end = 0x7f140ba7;
    public static final int talking_data_app_key = 0x7f140ba8;
    public static final int talking_data_scheme = 0x7f140ba9;
    public static final int tap_to_face_id_login = 0x7f140baa;
    public static final int tap_to_fingerprint_id_login = 0x7f140bab;
    public static final int tap_to_run = 0x7f140bac;
    public static final int technical_error_message = 0x7f140bad;
    /**
     * The name suggests a format pattern, but nothing in this file says so. The constant is only
     * an ID, and any placeholders inside the text come from the resource file, not from here.
     */
    public static final int template_percent = 0x7f140bae;
    public static final int term_of_validity = 0x7f140baf;
    public static final int text_vip_calendar_label = 0x7f140bb0;
    public static final int textview = 0x7f140bb1;
    public static final int theme_dark = 0x7f140bb2;
    public static final int theme_light = 0x7f140bb3;
    public static final int theme_system = 0x7f140bb4;
    public static final int theme_title = 0x7f140bb5;
    public static final int third_account_already_taken = 0x7f140bb6;
    public static final int third_adverts_personal_switch_agree = 0x7f140bb7;
    public static final int third_adverts_personal_switch_disagree = 0x7f140bb8;
    public static final int third_adverts_personal_switch_tip = 0x7f140bb9;
    public static final int third_privacy_agreement = 0x7f140bba;
    public static final int three_ds_transaction_error_no_fi = 0x7f140bbb;
    public static final int three_ds_transaction_error_with_fi = 0x7f140bbc;
    public static final int thu = 0x7f140bbd;
    public static final int thursdayString = 0x7f140bbe;
    public static final int time_no_video = 0x7f140bbf;
    public static final int tip_empty_album = 0x7f140bc0;
    public static final int tip_media_select = 0x7f140bc1;
    public static final int tip_sleep = 0x7f140bc2;
    public static final int tips_today_activity_over_times = 0x7f140bc3;
    public static final int title_activity_inner_web_view = 0x7f140bc4;
    public static final int title_important = 0x7f140bc5;
    public static final int title_important_seconds = 0x7f140bc6;
    public static final int tk_ring_event_detect = 0x7f140bc7;
    public static final int tk_ring_event_living = 0x7f140bc8;
    public static final int tk_ring_event_visitor = 0x7f140bc9;
    public static final int today_found_data_error_tips = 0x7f140bca;
    public static final int toolbar_title = 0x7f140bcb;
    public static final int tools_motion_tracking = 0x7f140bcc;
    public static final int tooltip_description = 0x7f140bcd;
    public static final int tooltip_label = 0x7f140bce;
    public static final int total_dynamics = 0x7f140bcf;
    public static final int tp_ad = 0x7f140bd0;
    public static final int tp_close_video = 0x7f140bd1;
    public static final int tp_close_video1 = 0x7f140bd2;
    public static final int tp_conduct_cta = 0x7f140bd3;
    public static final int tp_install = 0x7f140bd4;
    public static final int tp_keep_play = 0x7f140bd5;
    public static final int tp_lost_reward = 0x7f140bd6;
    public static final int tp_skip = 0x7f140bd7;
    public static final int traffic_used_up_expired = 0x7f140bd8;
    public static final int try_button_title = 0x7f140bd9;
    public static final int try_retry_play = 0x7f140bda;
    /**
     * Digits sort before letters, so tt_00_00 is the first entry in this block, ahead of
     * tt_ad_close_text.
     */
    public static final int tt_00_00 = 0x7f140bdb;
    public static final int tt_ad_close_text = 0x7f140bdc;
    public static final int tt_ad_data_error = 0x7f140bdd;
    public static final int tt_ad_is_closed = 0x7f140bde;
    public static final int tt_ad_logo_txt = 0x7f140bdf;
    public static final int tt_add_bad_reason = 0x7f140be0;
    public static final int tt_adslot_empty = 0x7f140be1;
    public static final int tt_adslot_id_error = 0x7f140be2;
    public static final int tt_adslot_size_empty = 0x7f140be3;
    public static final int tt_app_empty = 0x7f140be4;
    public static final int tt_bad = 0x7f140be5;
    public static final int tt_banner_ad_load_image_error = 0x7f140be6;
    public static final int tt_choose_language = 0x7f140be7;
    public static final int tt_comment_num = 0x7f140be8;
    public static final int tt_content_type = 0x7f140be9;
    public static final int tt_count_down_view = 0x7f140bea;
    public static final int tt_dislike_header_tv_back = 0x7f140beb;
    public static final int tt_dislike_header_tv_title = 0x7f140bec;
    public static final int tt_display_error = 0x7f140bed;
    public static final int tt_done = 0x7f140bee;
    public static final int tt_error_access_method_pass = 0x7f140bef;
    public static final int tt_error_ad_able_false_msg = 0x7f140bf0;
    public static final int tt_error_ad_type = 0x7f140bf1;
    public static final int tt_error_adtype_differ = 0x7f140bf2;
    public static final int tt_error_apk_sign_check_error = 0x7f140bf3;
    public static final int tt_error_bidding_type = 0x7f140bf4;
    public static final int tt_error_code_adcount_error = 0x7f140bf5;
    public static final int tt_error_code_click_event_error = 0x7f140bf6;
    public static final int tt_error_device_ip = 0x7f140bf7;
    public static final int tt_error_empty_content = 0x7f140bf8;
    public static final int tt_error_image_size = 0x7f140bf9;
    public static final int tt_error_interstitial_version = 0x7f140bfa;
    public static final int tt_error_media_id = 0x7f140bfb;
    public static final int tt_error_media_type = 0x7f140bfc;
    public static final int tt_error_new_register_limit = 0x7f140bfd;
    public static final int tt_error_origin_ad_error = 0x7f140bfe;
    public static final int tt_error_package_name = 0x7f140bff;
    public static final int tt_error_redirect = 0x7f140c00;
    public static final int tt_error_request_invalid = 0x7f140c01;
    public static final int tt_error_slot_id_app_id_differ = 0x7f140c02;
    public static final int tt_error_splash_ad_type = 0x7f140c03;
    public static final int tt_error_union_os_error = 0x7f140c04;
    public static final int tt_error_union_sdk_too_old = 0x7f140c05;
    public static final int tt_error_unknow = 0x7f140c06;
    public static final int tt_error_update_version = 0x7f140c07;
    public static final int tt_error_verify_reward = 0x7f140c08;
    public static final int tt_feedback_experience_text = 0x7f140c09;
    public static final int tt_feedback_submit_text = 0x7f140c0a;
    public static final int tt_feedback_thank_text = 0x7f140c0b;
    public static final int tt_feel_hint = 0x7f140c0c;
    public static final int tt_frequent_call_erroe = 0x7f140c0d;
    public static final int tt_full_screen_skip_tx = 0x7f140c0e;
    public static final int tt_good = 0x7f140c0f;
    public static final int tt_init_setting_config_not_complete = 0x7f140c10;
    public static final int tt_insert_ad_load_image_error = 0x7f140c11;
    public static final int tt_lack_android_manifest_configuration = 0x7f140c12;
    public static final int tt_like_this_ad = 0x7f140c13;
    public static final int tt_load_creative_icon_error = 0x7f140c14;
    public static final int tt_load_creative_icon_response_error = 0x7f140c15;
    public static final int tt_loading_language = 0x7f140c16;
    public static final int tt_logo_cn = 0x7f140c17;
    public static final int tt_logo_en = 0x7f140c18;
    public static final int tt_msgPlayable = 0x7f140c19;
    public static final int tt_multiple_ad_indicator = 0x7f140c1a;
    /**
     * The order compares character codes, so an uppercase letter sorts before an underscore ("B"
     * is 0x42, "_" is 0x5f). That is why tt_negtiveBtnBtnText (0x7f140c1b) gets a lower ID than
     * tt_negtive_txt (0x7f140c1c).
     */
    public static final int tt_negtiveBtnBtnText = 0x7f140c1b;
    public static final int tt_negtive_txt = 0x7f140c1c;
    public static final int tt_net_error = 0x7f140c1d;
    public static final int tt_no_ad = 0x7f140c1e;
    public static final int tt_no_ad_parse = 0x7f140c1f;
    public static final int tt_no_network = 0x7f140c20;
    public static final int tt_not_bad = 0x7f140c21;
    public static final int tt_other_reason = 0x7f140c22;
    public static final int tt_parse_fail = 0x7f140c23;
    /**
     * The same character-code order gives tt_postiveBtnText, then tt_postiveBtnTextPlayable, then
     * tt_postive_txt. The longer name follows its prefix, and "B" sorts before "_".
     */
    public static final int tt_postiveBtnText = 0x7f140c24;
    public static final int tt_postiveBtnTextPlayable = 0x7f140c25;
    public static final int tt_postive_txt = 0x7f140c26;
    public static final int tt_privacy_title = 0x7f140c27;
    public static final int tt_reder_ad_load_timeout = 0x7f140c28;
    public static final int tt_render_diff_template_invalid = 0x7f140c29;
    public static final int tt_render_fail_meta_invalid = 0x7f140c2a;
    public static final int tt_render_fail_template_parse_error = 0x7f140c2b;
    public static final int tt_render_fail_timeout = 0x7f140c2c;
    public static final int tt_render_fail_unknown = 0x7f140c2d;
    public static final int tt_render_main_template_invalid = 0x7f140c2e;
    public static final int tt_render_render_parse_error = 0x7f140c2f;
    public static final int tt_report_this_ad = 0x7f140c30;
    public static final int tt_request_body_error = 0x7f140c31;
    public static final int tt_request_pb_error = 0x7f140c32;
    public static final int tt_reward_feedback = 0x7f140c33;
    public static final int tt_reward_full_skip = 0x7f140c34;
    public static final int tt_reward_msg = 0x7f140c35;
    public static final int tt_reward_screen_skip_tx = 0x7f140c36;
    public static final int tt_ror_code_show_event_error = 0x7f140c37;
    public static final int tt_select_reason = 0x7f140c38;
    public static final int tt_skip_ad_time_text = 0x7f140c39;
    public static final int tt_slide_up_3d = 0x7f140c3a;
    public static final int tt_splash_ad_load_image_error = 0x7f140c3b;
    public static final int tt_splash_brush_mask_hint = 0x7f140c3c;
    public static final int tt_splash_brush_mask_title = 0x7f140c3d;
    public static final int tt_splash_cache_expired_error = 0x7f140c3e;
    public static final int tt_splash_cache_parse_error = 0x7f140c3f;
    public static final int tt_splash_default_click_shake = 0x7f140c40;
    public static final int tt_splash_not_have_cache_error = 0x7f140c41;
    public static final int tt_splash_rock_text = 0x7f140c42;
    public static final int tt_splash_rock_top_text = 0x7f140c43;
    public static final int tt_splash_wriggle_text = 0x7f140c44;
    public static final int tt_splash_wriggle_top_text = 0x7f140c45;
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f140c46;
    public static final int tt_suggestion_commit = 0x7f140c47;
    public static final int tt_sys_error = 0x7f140c48;
    public static final int tt_template_load_fail = 0x7f140c49;
    public static final int tt_text_privacy_app_version = 0x7f140c4a;
    public static final int tt_text_privacy_development = 0x7f140c4b;
    public static final int tt_try_now = 0x7f140c4c;
    public static final int tt_video_bytesize = 0x7f140c4d;
    public static final int tt_video_dial_phone = 0x7f140c4e;
    public static final int tt_video_download_apk = 0x7f140c4f;
    public static final int tt_video_mobile_go_detail = 0x7f140c50;
    public static final int tt_video_retry_des_txt = 0x7f140c51;
    public static final int tt_video_without_wifi_tips = 0x7f140c52;
    public static final int tt_wap_empty = 0x7f140c53;
    public static final int tt_web_title_default = 0x7f140c54;
    public static final int tue = 0x7f140c55;
    public static final int tuesdayString = 0x7f140c56;
    public static final int turn_off_night_vision = 0x7f140c57;
    public static final int turn_on_off = 0x7f140c58;
    public static final int uh_oh = 0x7f140c59;
    public static final int unbinding_image_choose = 0x7f140c5a;
    public static final int understand_cloud_services = 0x7f140c5b;
    public static final int unlink_account_unable_login_with_wechat = 0x7f140c5c;
    public static final int unlocked_new_function = 0x7f140c5d;
    public static final int update_background = 0x7f140c5e;
    public static final int update_download_failed_ed = 0x7f140c5f;
    public static final int update_new_version_ed = 0x7f140c60;
    public static final int update_notification_downloading = 0x7f140c61;
    public static final int update_version_describe = 0x7f140c62;
    public static final int update_version_free = 0x7f140c63;
    public static final int upgrade = 0x7f140c64;
    public static final int upload_face_image = 0x7f140c65;
    public static final int use_after_log_in = 0x7f140c66;
    public static final int use_another_terminal_device_to_view = 0x7f140c67;
    public static final int user_agreement = 0x7f140c68;
    public static final int user_profile_icon = 0x7f140c69;
    /**
     * These two names have the same prefix. The entry ending in "off" gets the lower ID only
     * because "f" sorts before "n".
     */
    public static final int v7_preference_off = 0x7f140c6a;
    public static final int v7_preference_on = 0x7f140c6b;
    public static final int vehicle_abnormal_to_call = 0x7f140c6c;
    public static final int verification_code = 0x7f140c6d;
    public static final int verification_code_expired = 0x7f140c6e;
    public static final int verification_code_from_email = 0x7f140c6f;
    public static final int verification_code_not_received_check_spamfolder = 0x7f140c70;
    public static final int verification_code_send_to = 0x7f140c71;
    public static final int verify = 0x7f140c72;
    public static final int verify_by_phone = 0x7f140c73;
    public static final int verify_failure_too_manay = 0x7f140c74;
    public static final int verify_password_tip = 0x7f140c75;
    /**
     * The bitrate entries are ordered high, low, med by name, not by level. The same holds for the
     * video_quality entries (fhd, hd, sd, uhd). A quality index has to be mapped to these IDs
     * through an explicit table.
     */
    public static final int video_bitrate_high = 0x7f140c76;
    public static final int video_bitrate_low = 0x7f140c77;
    public static final int video_bitrate_med = 0x7f140c78;
    public static final int video_edit_activity_layout_save = 0x7f140c79;
    public static final int video_edit_exit_view_title = 0x7f140c7a;
    public static final int video_edit_save_dialog_btn_save = 0x7f140c7b;
    public static final int video_edit_share = 0x7f140c7c;
    public static final int video_quality = 0x7f140c7d;
    public static final int video_quality_fhd = 0x7f140c7e;
    public static final int video_quality_hd = 0x7f140c7f;
    public static final int video_quality_sd = 0x7f140c80;
    public static final int video_quality_uhd = 0x7f140c81;
    public static final int video_recording = 0x7f140c82;
    public static final int video_talk = 0x7f140c83;
    public static final int video_talk_status_busy = 0x7f140c84;
    public static final int video_talk_status_connecting = 0x7f140c85;
    public static final int video_talk_status_failure = 0x7f140c86;
    public static final int video_talk_status_talking = 0x7f140c87;
    public static final int video_transmission_in_process = 0x7f140c88;
    public static final int voice_call_answer = 0x7f140c89;
    public static final int voice_call_reject = 0x7f140c8a;
    public static final int voice_input = 0x7f140c8b;
    public static final int wallet_buy_button_place_holder = 0x7f140c8c;
    public static final int want_to_record_a_whole_day = 0x7f140c8d;
    public static final int watch_kids = 0x7f140c8e;
    public static final int watch_parents = 0x7f140c8f;
    public static final int watch_pets = 0x7f140c90;
    public static final int watch_video_replay = 0x7f140c91;
    public static final int watermark_label_prefix = 0x7f140c92;
    public static final int wechat = 0x7f140c93;
    public static final int wechat_linked_another_account = 0x7f140c94;
    public static final int wechat_uninstalled = 0x7f140c95;
    public static final int wed = 0x7f140c96;
    public static final int wednesdayString = 0x7f140c97;
    public static final int welcome = 0x7f140c98;
    public static final int whilt_light = 0x7f140c99;
    public static final int who_been_appeared = 0x7f140c9a;
    /**
     * widget_status_cancel, widget_status_cancel_desc and widget_status_cancel_tltle are three
     * independent resources. A name that extends another does not tie their texts together, and
     * changing one leaves the others as they are.
     */
    public static final int widget_status_cancel = 0x7f140c9b;
    public static final int widget_status_cancel_desc = 0x7f140c9c;
    public static final int widget_status_cancel_tltle = 0x7f140c9d;
    public static final int widget_status_detected = 0x7f140c9e;
    public static final int widget_status_detected_next = 0x7f140c9f;
    public static final int widget_status_detected_title = 0x7f140ca0;
    public static final int widget_status_dispatched = 0x7f140ca1;
    public static final int widget_status_dispatched_desc = 0x7f140ca2;
    public static final int widget_status_dispatched_title = 0x7f140ca3;
    public static final int widget_status_reviewed = 0x7f140ca4;
    public static final int widget_status_reviewed_nothreat = 0x7f140ca5;
    public static final int widget_status_reviewed_threat = 0x7f140ca6;
    public static final int widget_status_sent = 0x7f140ca7;
    public static final int widget_status_sent_next = 0x7f140ca8;
    public static final int widget_status_sent_title = 0x7f140ca9;
    public static final int wifi_item_connected = 0x7f140caa;
    public static final int xlistview_footer_hint_ready = 0x7f140cab;
    public static final int xlistview_header_hint_loading = 0x7f140cac;
    public static final int xlistview_header_hint_normal = 0x7f140cad;
    public static final int xlistview_header_last_time = 0x7f140cae;
    /**
     * This is the last entry in this range, at entry index 0x0caf (3247). Any name that sorts
     * after it takes the next ID, 0x7f140cb0.
     */
    public static final int yun_Server_plan = 0x7f140caf;
}
