package com.priberio.main;

/**
 * Each field maps a string resource name to the int id used with Context.getString and
 * Resources.getString. The values must match the packaged resource table exactly. A hand-edited id
 * makes a lookup return a different string, or throw Resources.NotFoundException if no entry has
 * that id. Ids can shift whenever resources are added or removed, so only the symbolic name is
 * stable. Persisting a raw id in preferences, a database or a saved Bundle meant to outlive an app
 * update can resolve to the wrong text later.
 */
public final class R$string {
    /**
     * Every value here is a static final int, which makes it a compile-time constant. Java copies
     * such constants into each class that reads them, so changing a value here without recompiling
     * those classes leaves them on the old id. The id follows the platform's 0xPPTTEEEE layout,
     * shown here for 0x7f13072d. The package byte is 0x7f, the byte shared by every field in this
     * class. The type byte is 0x13, which is the same for every field here because they are all
     * strings. The entry index is 0x072d. Only the entry index changes from one field to the next.
     */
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
     * Ordering is by raw character code, not case-insensitive. mine_Community (0x7f130742) comes
     * before mine_abnormal_picture (0x7f130743) because 'C' (0x43) sorts below 'a' (0x61).
     * Renaming it to lowercase would move it and renumber every entry in between.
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
    /**
     * mine_hi (0x7f13075d) and mine_hi_symbol (0x7f13075e) are separate entries with their own
     * text. One can't be derived from the other by adding 1, because a new name sorting between
     * them would take that slot.
     */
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
    /**
     * minute_ago and minute_hour_ago are distinct ids. Code that picks between them must reference
     * each field by name rather than assuming they are adjacent.
     */
    public static final int minute_ago=0x7f130773;
    public static final int minute_hour_ago=0x7f130774;
    /**
     * mon sorts before mondayString because a name that is a prefix of another comes first. That
     * is why they sit on consecutive ids 0x7f130775 and 0x7f130776.
     */
    public static final int mon=0x7f130775;
    public static final int mondayString=0x7f130776;
    /**
     * The month entries are in alphabetical order, not calendar order. month_jan is 0x7f13077b and
     * month_feb is 0x7f13077a, one lower. Mapping a month number to a string needs an explicit
     * table of these fields, not month_jan plus an offset.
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
     * The mtrl_ and paypal_ names share one id sequence with the app's own names. A new resource
     * using the same name would conflict rather than create a second id. Adding any name also
     * shifts the ids of every entry that sorts after it.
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
    /**
     * multi_player_et and the multi_select_bar_ entries are looked up only by id. Their suffixes
     * say nothing about the kind of view that shows them.
     */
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
    public static final int notification_audio_warning=0x7f1307df;
    public static final int notification_voice_call=0x7f1307e0;
    public static final int notifications_permission_confirm=0x7f1307e1;
    public static final int notifications_permission_decline=0x7f1307e2;
    public static final int notifications_permission_title=0x7f1307e3;
    public static final int novel_exploration=0x7f1307e4;
    public static final int offline_dialog_image_description=0x7f1307e5;
    public static final int offline_dialog_text=0x7f1307e6;
    public static final int offline_notification_title=0x7f1307e7;
    public static final int offline_notification_title_with_advertiser=0x7f1307e8;
    public static final int offline_opt_in_confirm=0x7f1307e9;
    public static final int offline_opt_in_decline=0x7f1307ea;
    public static final int offline_opt_in_message=0x7f1307eb;
    public static final int offline_opt_in_title=0x7f1307ec;
    /**
     * ok is an ordinary entry despite its short name. Its id 0x7f1307ed depends on how many names
     * sort before it, so nothing about the name fixes the number.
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
     * Names ending in _dont_translate get ordinary ids like every other field. Nothing in this
     * class treats them differently at lookup time.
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
    public static final int paypal_checkout_about_payment_content_1=0x7f130834;
    public static final int paypal_checkout_about_payment_content_2=0x7f130835;
    public static final int paypal_checkout_about_payment_content_3=0x7f130836;
    public static final int paypal_checkout_about_payment_content_4=0x7f130837;
    public static final int paypal_checkout_about_payment_methods=0x7f130838;
    public static final int paypal_checkout_about_payment_sub_header=0x7f130839;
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
    public static final int paypal_checkout_backup_amex_dont_translate=0x7f130865;
    public static final int paypal_checkout_backup_colon_dynamic=0x7f130866;
    public static final int paypal_checkout_backup_visa_1354_dont_translate=0x7f130867;
    public static final int paypal_checkout_bad_balance=0x7f130868;
    public static final int paypal_checkout_balance_not_supported=0x7f130869;
    public static final int paypal_checkout_billing_agreeements_terms_no_purchase=0x7f13086a;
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
    public static final int paypal_checkout_buf_backup_funding=0x7f13087d;
    public static final int paypal_checkout_buf_short=0x7f13087e;
    public static final int paypal_checkout_buf_statement=0x7f13087f;
    public static final int paypal_checkout_button_session_id=0x7f130880;
    public static final int paypal_checkout_buyNowPayLater=0x7f130881;
    public static final int paypal_checkout_buyer_id=0x7f130882;
    public static final int paypal_checkout_cancel=0x7f130883;
    /**
     * The ids run from 0x7f13072d to 0x7f130884 with a step of exactly one per line. That is 0x884
     * - 0x72d = 0x157 = 343 steps, so 344 fields with no gaps. A gap or repeated value would mean
     * two names no longer map one-to-one onto entries.
     */
    public static final int paypal_checkout_card_number=0x7f130884;
}
