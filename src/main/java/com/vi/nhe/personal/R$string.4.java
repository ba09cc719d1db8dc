package com.vi.nhe.personal;

/**
 * Maps string names to int ids; no text is held in this class. Fields come in two groups that
 * behave differently. Those in the first group get their value in the declaration. Those in the
 * second group are declared blank and are filled in by the static block. Within each group the
 * names are in alphabetical order and the values rise with them. No value appears twice in either
 * group.
 */
public final class R$string {
       /**
        * This group holds constant variables, because each initializer is a literal. The compiler
        * copies the literal into every class that reads one of these fields. Changing a number
        * here therefore has no effect on classes that were already compiled until they are
        * compiled again. Reading one of these fields does not trigger initialization of this
        * class. Because they are constants, they can be used as switch case labels and as
        * annotation element values.
        */
       public static final int sdcard_status_none_advice_tips=2131954367;
       public static final int sdcard_status_operate_storage_format_success=2131954368;
       public static final int sdcard_status_uninstall_card_success=2131954369;
       public static final int sdcard_status_yes_ed=2131954370;
       public static final int search_cardplay_closed_tip=2131954371;
       public static final int search_cardplay_nodata_tip=2131954372;
       public static final int search_cardplay_offline_tip=2131954373;
       public static final int search_menu_title=2131954374;
       public static final int search_screen_name=2131954375;
       public static final int searchbar_scrolling_view_behavior=2131954376;
       public static final int searchview_clear_text_content_description=2131954377;
       public static final int searchview_navigation_content_description=2131954378;
       public static final int secured_checkout=2131954379;
       public static final int select_playback_type=2131954380;
       /**
        * The ids are not contiguous. select_playback_type is 2131954380 and this field is
        * 2131954382, so 2131954381 is not used in this class. Code that derives one id by adding
        * an offset to a neighbour's id would land on the wrong value or on no field at all.
        */
       public static final int self_unbind_tip_1=2131954382;
       public static final int self_unbind_tip_2=2131954383;
       public static final int self_unbind_tip_2_sub=2131954384;
       public static final int self_unbind_tip_3=2131954385;
       public static final int sensitivity_detect_area_select_all=2131954386;
       public static final int services_policy=2131954387;
       public static final int setting_account=2131954388;
       public static final int setting_active=2131954389;
       public static final int setting_auto=2131954390;
       public static final int setting_block_clip_image_time_hour=2131954391;
       public static final int setting_block_detail=2131954392;
       public static final int setting_block_general=2131954393;
       public static final int setting_block_hardware=2131954394;
       public static final int setting_block_share=2131954395;
       public static final int setting_delete_camera=2131954396;
       public static final int setting_details_device_name=2131954397;
       public static final int setting_device_name=2131954398;
       public static final int setting_device_storage=2131954399;
       public static final int setting_event_notification=2131954400;
       public static final int setting_face_delete_stranger_content=2131954401;
       public static final int setting_face_got_it=2131954402;
       public static final int setting_face_login=2131954403;
       public static final int setting_fingerprint_login=2131954404;
       public static final int setting_human_shape_notification=2131954405;
       public static final int setting_inactive=2131954406;
       public static final int setting_intelligent_tracking=2131954407;
       public static final int setting_invite_family_member=2131954408;
       public static final int setting_loading_profile_failed=2131954409;
       public static final int setting_many_language=2131954410;
       public static final int setting_monitor_close_item=2131954411;
       public static final int setting_monitor_save=2131954412;
       public static final int setting_monitor_save_success=2131954413;
       public static final int setting_name_candidate_3=2131954414;
       public static final int setting_name_candidate_4=2131954415;
       public static final int setting_name_candidate_9=2131954416;
       public static final int setting_no_faceID_to_set=2131954417;
       public static final int setting_no_face_permission=2131954418;
       public static final int setting_off=2131954419;
       public static final int setting_on=2131954420;
       public static final int setting_page_safety_center=2131954421;
       public static final int setting_recording_off_at=2131954422;
       public static final int setting_remove_camera_title_ed=2131954423;
       public static final int setting_rotate_image_180=2131954424;
       public static final int setting_safety_center_device=2131954425;
       public static final int setting_safety_center_history=2131954426;
       public static final int setting_schedule_save=2131954427;
       public static final int setting_sdcard_status=2131954428;
       public static final int setting_share_cancel_failed_et=2131954429;
       public static final int setting_share_to_add_page_btn_confirm=2131954430;
       public static final int setting_share_to_add_page_warnning_dialog_btn_title=2131954431;
       public static final int setting_share_to_add_page_xunpuyi_content=2131954432;
       public static final int setting_share_wrong_number_content_ed=2131954433;
       public static final int setting_sound_notification=2131954434;
       public static final int setting_sound_off_at=2131954435;
       public static final int setting_time_zone=2131954436;
       public static final int share_device=2131954437;
       public static final int share_device_delete=2131954438;
       public static final int share_expectations_for_exclusive_service=2131954439;
       public static final int short_focus=2131954440;
       public static final int side_sheet_accessibility_pane_title=2131954441;
       public static final int side_sheet_behavior=2131954442;
       public static final int sim_card_data_recharge=2131954443;
       public static final int sim_disconnect_tip_fifth=2131954444;
       public static final int sim_disconnect_tip_first=2131954445;
       public static final int sim_disconnect_tip_fourth=2131954446;
       public static final int sim_disconnect_tip_second=2131954447;
       public static final int sim_disconnect_tip_sixth=2131954448;
       public static final int sim_disconnect_tip_third=2131954449;
       public static final int singe_select_challenge_info=2131954450;
       public static final int single_device_trial_content_1=2131954451;
       public static final int single_device_trial_content_2=2131954452;
       public static final int single_device_trial_content_3=2131954453;
       public static final int single_device_trial_expain=2131954454;
       public static final int single_device_trial_title=2131954455;
       public static final int single_device_trial_use=2131954456;
       public static final int siri_account_choose_time=2131954457;
       public static final int siri_device_event_log1=2131954458;
       public static final int siri_device_event_log10=2131954459;
       public static final int siri_device_event_log2=2131954460;
       public static final int siri_device_event_log3=2131954461;
       public static final int siri_device_event_log4=2131954462;
       public static final int siri_device_event_log5=2131954463;
       public static final int siri_device_event_log6=2131954464;
       public static final int siri_device_event_log7=2131954465;
       public static final int siri_device_event_log8=2131954466;
       public static final int siri_device_event_log9=2131954467;
       public static final int siri_device_face_log1=2131954468;
       public static final int siri_device_face_log2=2131954469;
       public static final int siri_device_face_log3=2131954470;
       public static final int siri_device_face_log4=2131954471;
       public static final int siri_device_face_log5=2131954472;
       public static final int siri_device_face_log6=2131954473;
       public static final int siri_device_face_log7=2131954474;
       public static final int siri_failed_turn_off=2131954475;
       public static final int siri_failed_turn_on=2131954476;
       public static final int siri_failed_turn_on_retry=2131954477;
       public static final int siri_intent_close_all_cameras1=2131954478;
       public static final int siri_intent_close_all_cameras2=2131954479;
       public static final int siri_intent_close_all_cameras3=2131954480;
       public static final int siri_intent_close_all_cameras4=2131954481;
       public static final int siri_intent_close_all_cameras5=2131954482;
       public static final int siri_intent_close_all_cameras6=2131954483;
       public static final int siri_intent_close_camera1=2131954484;
       public static final int siri_intent_close_camera10=2131954485;
       public static final int siri_intent_close_camera2=2131954486;
       public static final int siri_intent_close_camera3=2131954487;
       public static final int siri_intent_close_camera4=2131954488;
       public static final int siri_intent_close_camera5=2131954489;
       public static final int siri_intent_close_camera6=2131954490;
       public static final int siri_intent_close_camera7=2131954491;
       public static final int siri_intent_close_camera8=2131954492;
       public static final int siri_intent_close_camera9=2131954493;
       public static final int siri_intent_open_all_cameras1=2131954494;
       public static final int siri_intent_open_all_cameras2=2131954495;
       public static final int siri_intent_open_all_cameras3=2131954496;
       public static final int siri_intent_open_all_cameras4=2131954497;
       public static final int siri_intent_open_all_cameras5=2131954498;
       public static final int siri_intent_open_all_cameras6=2131954499;
       public static final int siri_intent_open_camera1=2131954500;
       public static final int siri_intent_open_camera10=2131954501;
       public static final int siri_intent_open_camera2=2131954502;
       public static final int siri_intent_open_camera3=2131954503;
       public static final int siri_intent_open_camera4=2131954504;
       public static final int siri_intent_open_camera5=2131954505;
       public static final int siri_intent_open_camera6=2131954506;
       public static final int siri_intent_open_camera7=2131954507;
       public static final int siri_intent_open_camera8=2131954508;
       public static final int siri_intent_open_camera9=2131954509;
       public static final int siri_not_found_camera=2131954510;
       public static final int siri_not_found_device=2131954511;
       public static final int siri_request_message_event=2131954512;
       public static final int siri_request_message_people=2131954513;
       public static final int siri_shortcut_tip_close_all_camera=2131954514;
       public static final int siri_shortcut_tip_close_camera=2131954515;
       public static final int siri_shortcut_tip_family_security=2131954516;
       public static final int siri_shortcut_tip_open_all_camera=2131954517;
       public static final int siri_shortcut_tip_open_camera=2131954518;
       public static final int siri_shortcut_tip_people_check=2131954519;
       public static final int siri_time_last_3_day=2131954520;
       public static final int siri_time_past_few_hours=2131954521;
       public static final int siri_time_this_afternoon=2131954522;
       public static final int siri_time_this_morning=2131954523;
       public static final int siri_time_today=2131954524;
       public static final int siri_time_yesterday=2131954525;
       public static final int siri_turn_off_failed_retry=2131954526;
       public static final int siri_turn_off_success=2131954527;
       public static final int siri_turn_on_num_device_success=2131954528;
       public static final int siri_turn_on_success=2131954529;
       public static final int siri_turn_on_which_camera=2131954530;
       public static final int siri_turned_off_num_success=2131954531;
       public static final int siri_which_camera_trun_off=2131954532;
       public static final int skip=2131954533;
       public static final int someone_dynamics=2131954534;
       public static final int someone_request_to_call=2131954535;
       public static final int something_went_wrong_try_again=2131954536;
       public static final int splash_guide_page0_desc=2131954537;
       public static final int splash_guide_page0_title=2131954538;
       public static final int splash_guide_page1_desc1=2131954539;
       public static final int splash_guide_page1_desc2=2131954540;
       public static final int splash_guide_page1_title1=2131954541;
       public static final int splash_guide_page1_title2=2131954542;
       public static final int splash_guide_page1_top_title=2131954543;
       public static final int splash_guide_page2_desc1=2131954544;
       public static final int splash_guide_page2_desc2=2131954545;
       public static final int splash_guide_page2_title1=2131954546;
       public static final int splash_guide_page2_title2=2131954547;
       public static final int splash_guide_page3_desc1=2131954548;
       public static final int splash_guide_page3_desc2=2131954549;
       public static final int splash_guide_page3_title1=2131954550;
       public static final int splash_guide_page3_title2=2131954551;
       public static final int splash_guide_page4_desc=2131954552;
       public static final int splash_guide_page4_extra=2131954553;
       public static final int splash_guide_page4_title=2131954554;
       public static final int splash_guide_page4_use=2131954555;
       public static final int splash_skip=2131954556;
       /**
        * This is a larger gap. splash_skip is 2131954556 and this field is 2131954574, so the 17
        * values from 2131954557 to 2131954573 belong to no field here.
        */
       public static final int ss_challengeinfo_lable=2131954574;
       /**
        * state_panorama_image_generation_tip is 2131954578, which skips 2131954575 to 2131954577
        * after ss_challengeinfo_lable. Order by name matches order by value, but neither one gives
        * a fixed step.
        */
       public static final int state_panorama_image_generation_tip=2131954578;
       public static final int status_bar_notification_info_overflow=2131954579;
       public static final int status_sleep=2131954580;
       public static final int storage_permission_deny_tip1=2131954581;
       public static final int storage_permission_deny_tip2=2131954582;
       public static final int storage_permission_deny_title=2131954583;
       public static final int submit=2131954584;
       public static final int subscribe_another_plan_again=2131954585;
       public static final int subscribe_history_video=2131954586;
       public static final int summary_collapsed_preference_list=2131954587;
       public static final int sun=2131954588;
       public static final int sundayString=2131954589;
       public static final int swipe_down_play_back=2131954590;
       public static final int swipe_top_play_live=2131954591;
       public static final int switch_quality_tip=2131954592;
       public static final int switch_right_to_enter_sleep_mode=2131954593;
       /**
        * switch_right_to_enter_sleep_mode is 2131954593 and this field is 2131954596, so two
        * values are skipped here.
        */
       public static final int tab_flow_blog=2131954596;
       public static final int tab_flow_recommendation=2131954597;
       public static final int tab_flow_trending=2131954598;
       public static final int talk_end=2131954599;
       public static final int tap_to_face_id_login=2131954602;
       public static final int tap_to_fingerprint_id_login=2131954603;
       public static final int tap_to_run=2131954604;
       public static final int technical_error_message=2131954605;
       public static final int term_of_validity=2131954607;
       public static final int textview=2131954609;
       public static final int theme_dark=2131954610;
       public static final int theme_light=2131954611;
       public static final int theme_system=2131954612;
       public static final int theme_title=2131954613;
       public static final int third_account_already_taken=2131954614;
       public static final int third_adverts_personal_switch_agree=2131954615;
       public static final int third_adverts_personal_switch_disagree=2131954616;
       public static final int third_adverts_personal_switch_tip=2131954617;
       public static final int third_privacy_agreement=2131954618;
       public static final int three_ds_transaction_error_no_fi=2131954619;
       public static final int three_ds_transaction_error_with_fi=2131954620;
       public static final int thu=2131954621;
       public static final int thursdayString=2131954622;
       public static final int time_no_video=2131954623;
       public static final int tip_empty_album=2131954624;
       public static final int tip_media_select=2131954625;
       public static final int tip_sleep=2131954626;
       public static final int tips_today_activity_over_times=2131954627;
       public static final int title_important=2131954629;
       public static final int title_important_seconds=2131954630;
       public static final int tk_ring_event_detect=2131954631;
       public static final int tk_ring_event_living=2131954632;
       public static final int tk_ring_event_visitor=2131954633;
       public static final int today_found_data_error_tips=2131954634;
       public static final int toolbar_title=2131954635;
       public static final int tools_motion_tracking=2131954636;
       public static final int total_dynamics=2131954639;
       public static final int traffic_used_up_expired=2131954648;
       public static final int try_button_title=2131954649;
       public static final int try_retry_play=2131954650;
       /**
        * This is the widest gap in the first group. try_retry_play is 2131954650 and this field is
        * 2131954773, so the 122 values from 2131954651 to 2131954772 belong to no field in this
        * class.
        */
       public static final int tue=2131954773;
       public static final int tuesdayString=2131954774;
       public static final int turn_off_night_vision=2131954775;
       public static final int turn_on_off=2131954776;
       public static final int uh_oh=2131954777;
       public static final int unbinding_image_choose=2131954778;
       public static final int understand_cloud_services=2131954779;
       public static final int unlink_account_unable_login_with_wechat=2131954780;
       public static final int unlocked_new_function=2131954781;
       public static final int update_background=2131954782;
       public static final int update_download_failed_ed=2131954783;
       public static final int update_new_version_ed=2131954784;
       public static final int update_notification_downloading=2131954785;
       public static final int update_version_describe=2131954786;
       public static final int update_version_free=2131954787;
       public static final int upgrade=2131954788;
       public static final int upload_face_image=2131954789;
       public static final int use_after_log_in=2131954790;
       public static final int use_another_terminal_device_to_view=2131954791;
       public static final int user_agreement=2131954792;
       public static final int user_profile_icon=2131954793;
       public static final int v7_preference_off=2131954794;
       public static final int v7_preference_on=2131954795;
       public static final int vehicle_abnormal_to_call=2131954796;
       public static final int verification_code=2131954797;
       public static final int verification_code_expired=2131954798;
       public static final int verification_code_from_email=2131954799;
       public static final int verification_code_not_received_check_spamfolder=2131954800;
       public static final int verification_code_send_to=2131954801;
       public static final int verify=2131954802;
       public static final int verify_by_phone=2131954803;
       public static final int verify_failure_too_manay=2131954804;
       public static final int verify_password_tip=2131954805;
       public static final int video_bitrate_high=2131954806;
       public static final int video_bitrate_low=2131954807;
       public static final int video_bitrate_med=2131954808;
       public static final int video_edit_activity_layout_save=2131954809;
       public static final int video_edit_exit_view_title=2131954810;
       public static final int video_edit_save_dialog_btn_save=2131954811;
       public static final int video_edit_share=2131954812;
       public static final int video_quality=2131954813;
       public static final int video_quality_fhd=2131954814;
       public static final int video_quality_hd=2131954815;
       public static final int video_quality_sd=2131954816;
       public static final int video_quality_uhd=2131954817;
       public static final int video_recording=2131954818;
       public static final int video_talk=2131954819;
       public static final int video_talk_status_busy=2131954820;
       public static final int video_talk_status_connecting=2131954821;
       public static final int video_talk_status_failure=2131954822;
       public static final int video_talk_status_talking=2131954823;
       public static final int video_transmission_in_process=2131954824;
       public static final int voice_call_answer=2131954825;
       public static final int voice_call_reject=2131954826;
       public static final int wallet_buy_button_place_holder=2131954828;
       public static final int want_to_record_a_whole_day=2131954829;
       public static final int watch_kids=2131954830;
       public static final int watch_parents=2131954831;
       public static final int watch_pets=2131954832;
       public static final int watch_video_replay=2131954833;
       public static final int watermark_label_prefix=2131954834;
       public static final int wechat=2131954835;
       public static final int wechat_linked_another_account=2131954836;
       public static final int wechat_uninstalled=2131954837;
       public static final int wed=2131954838;
       public static final int wednesdayString=2131954839;
       public static final int welcome=2131954840;
       public static final int whilt_light=2131954841;
       public static final int who_been_appeared=2131954842;
       public static final int widget_status_cancel=2131954843;
       public static final int widget_status_cancel_desc=2131954844;
       public static final int widget_status_cancel_tltle=2131954845;
       public static final int widget_status_detected=2131954846;
       public static final int widget_status_detected_next=2131954847;
       public static final int widget_status_detected_title=2131954848;
       public static final int widget_status_dispatched=2131954849;
       public static final int widget_status_dispatched_desc=2131954850;
       public static final int widget_status_dispatched_title=2131954851;
       public static final int widget_status_reviewed=2131954852;
       public static final int widget_status_reviewed_nothreat=2131954853;
       public static final int widget_status_reviewed_threat=2131954854;
       public static final int widget_status_sent=2131954855;
       public static final int widget_status_sent_next=2131954856;
       public static final int widget_status_sent_title=2131954857;
       public static final int wifi_item_connected=2131954858;
       public static final int xlistview_footer_hint_ready=2131954859;
       public static final int xlistview_header_hint_loading=2131954860;
       public static final int xlistview_header_hint_normal=2131954861;
       public static final int xlistview_header_last_time=2131954862;
       /**
        * This is the last and highest constant id, 2131954863. The whole first group lies between
        * 2131954367 and 2131954863.
        */
       public static final int yun_Server_plan=2131954863;
       /**
        * From here on the fields have no initializer, so they are not constant variables even
        * though they are static final int. Callers read them at run time instead of getting a
        * copied literal. The first such read from outside triggers initialization of this class,
        * which runs the static block below. A read that happens while this class is still being
        * initialized in the same thread, before its assignment has run, sees 0. These fields
        * cannot be used as switch case labels or as annotation element values; doing so fails to
        * compile.
        */
       public static final int active_plan;
       public static final int active_plans;
       public static final int cache_cleaned;
       public static final int camera_not_add;
       public static final int cameras_not_add;
       public static final int cleaning_cache;
       public static final int common_btn_ok;
       public static final int common_cancel;
       public static final int common_fail_et;
       public static final int confirm_clean_cache_content;
       public static final int family_members;
       public static final int git_it_free;
       public static final int guard_everything;
       public static final int guard_everything_boykeep;
       public static final int mine_abnormal_picture;
       public static final int mine_ai_check;
       public static final int mine_car_detection;
       public static final int mine_cloud_basic;
       public static final int mine_cloud_cam;
       public static final int mine_cloud_day_loop;
       public static final int mine_cloud_month;
       public static final int mine_cloud_plus;
       public static final int mine_cloud_pro;
       public static final int mine_cloud_year;
       public static final int mine_daily_memories;
       public static final int mine_family_care;
       public static final int mine_favorites_clip;
       public static final int mine_favorites_clips;
       public static final int mine_favorites_temp;
       public static final int mine_hi;
       public static final int mine_package_detection;
       public static final int mine_pet_detection;
       public static final int mine_server_assistances;
       public static final int mine_smart_reminder;
       public static final int mine_subscribe_add_device_tip;
       public static final int mine_subscribe_device_sub;
       public static final int mine_subscribe_devices_all_sub;
       public static final int mine_subscribe_devices_sub;
       public static final int mine_subscribe_protect;
       /**
        * This is the last blank final in the class. Every field in this group must be assigned
        * exactly once in the static block. A field that is never assigned, or is assigned twice,
        * stops the class from compiling. Adding a field here therefore always means adding a
        * matching assignment below.
        */
       public static final int person_online_count;

       static {
              // The static block runs once, when the class is initialized. It only stores
              // literals, and no assignment reads another field, so the order of the lines has no
              // effect on the result. The order shown follows the declarations above. The values
              // here, from 2131951674 to 2131954194, all lie below the first group's lowest value,
              // 2131954367. This keeps the two ranges apart, and no id is shared between the
              // groups.
              active_plan=2131951674;
              active_plans=2131951675;
              // This value sits far from active_plans. 2131951675 is followed here by 2131952367,
              // a jump of 692 that no field in this class fills. Ids in this group are ascending
              // but are neither contiguous nor evenly spaced.
              cache_cleaned=2131952367;
              camera_not_add=2131952376;
              cameras_not_add=2131952377;
              cleaning_cache=2131952447;
              // common_btn_ok is 2131952505 and common_cancel is 2131952507, so even names that
              // sit next to each other can skip a value.
              common_btn_ok=2131952505;
              common_cancel=2131952507;
              common_fail_et=2131952519;
              confirm_clean_cache_content=2131952563;
              family_members=2131952771;
              git_it_free=2131952841;
              guard_everything=2131952846;
              guard_everything_boykeep=2131952847;
              // This is the largest jump within this group. It goes from guard_everything_boykeep
              // at 2131952847 to 2131953475, and everything in between belongs to no field here.
              mine_abnormal_picture=2131953475;
              mine_ai_check=2131953476;
              mine_car_detection=2131953477;
              mine_cloud_basic=2131953478;
              mine_cloud_cam=2131953479;
              // mine_cloud_cam is 2131953479 and this field is 2131953481, so 2131953480 belongs
              // to no field in this class. The mine_cloud_ entries below skip values in the same
              // way, for example 2131953482 to 2131953484 before mine_cloud_month.
              mine_cloud_day_loop=2131953481;
              mine_cloud_month=2131953485;
              mine_cloud_plus=2131953488;
              mine_cloud_pro=2131953489;
              mine_cloud_year=2131953491;
              mine_daily_memories=2131953493;
              mine_family_care=2131953495;
              // The singular and plural forms, mine_favorites_clip and mine_favorites_clips, are
              // separate ids, 2131953496 and 2131953497. Each one has to be picked by name;
              // neither can be derived from the other.
              mine_favorites_clip=2131953496;
              mine_favorites_clips=2131953497;
              mine_favorites_temp=2131953498;
              mine_hi=2131953501;
              mine_package_detection=2131953507;
              mine_pet_detection=2131953509;
              mine_server_assistances=2131953510;
              mine_smart_reminder=2131953512;
              mine_subscribe_add_device_tip=2131953514;
              mine_subscribe_device_sub=2131953516;
              mine_subscribe_devices_all_sub=2131953517;
              mine_subscribe_devices_sub=2131953518;
              mine_subscribe_protect=2131953519;
              // This is the highest value in the blank group. At 2131954194 it is still 173 below
              // the lowest constant, 2131954367. Assigning a value at or above that point could
              // collide with an id in the first group, and duplicates would make a lookup by
              // number ambiguous.
              person_online_count=2131954194;
       }
}
