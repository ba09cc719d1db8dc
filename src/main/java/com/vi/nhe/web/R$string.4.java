package com.vi.nhe.web;

// String resource id constants, covering PayPal checkout text through scankit labels.
@SuppressWarnings("all")
public final class R$string {
    /**
     * Every field is a compile-time int constant, so javac copies the number into each class that
     * reads it; changing a value here has no effect on already-built callers until they are
     * recompiled. The numbers follow Android's packed resource id layout 0xPPTTEEEE: 2131953986 is
     * 0x7F130942, which is package byte 0x7F, type byte 0x13 and entry 0x0942 (2370).
     */
    public static final int paypal_checkout_paypal_post_code=2131953986;
    public static final int paypal_checkout_paypal_post_office_name=2131953987;
    public static final int paypal_checkout_paypal_post_town=2131953988;
    public static final int paypal_checkout_paypal_postal_canton=2131953989;
    public static final int paypal_checkout_paypal_postal_capital_district=2131953990;
    public static final int paypal_checkout_paypal_postal_code=2131953991;
    public static final int paypal_checkout_paypal_postal_code_department=2131953992;
    /**
     * Near-duplicate names, such as postcode here and postal_code and zip_code elsewhere, are
     * separate resources with separate ids. Code must reference the exact field it means.
     */
    public static final int paypal_checkout_paypal_postcode=2131953993;
    public static final int paypal_checkout_paypal_prefecture=2131953994;
    public static final int paypal_checkout_paypal_province=2131953995;
    public static final int paypal_checkout_paypal_province_autonomous_city=2131953996;
    public static final int paypal_checkout_paypal_province_municipality=2131953997;
    public static final int paypal_checkout_paypal_province_national_district=2131953998;
    public static final int paypal_checkout_paypal_province_region=2131953999;
    public static final int paypal_checkout_paypal_region=2131954000;
    public static final int paypal_checkout_paypal_region_independent_city=2131954001;
    public static final int paypal_checkout_paypal_state_capital=2131954002;
    public static final int paypal_checkout_paypal_state_capital_district_federal_dependencies=2131954003;
    public static final int paypal_checkout_paypal_state_federal_territory=2131954004;
    public static final int paypal_checkout_paypal_state_territory=2131954005;
    public static final int paypal_checkout_paypal_street_address=2131954006;
    public static final int paypal_checkout_paypal_street_building_apartment=2131954007;
    public static final int paypal_checkout_paypal_street_house=2131954008;
    public static final int paypal_checkout_paypal_street_name=2131954009;
    public static final int paypal_checkout_paypal_street_name_house_number=2131954010;
    public static final int paypal_checkout_paypal_street_name_house_number_subdivision=2131954011;
    public static final int paypal_checkout_paypal_sub_district_sub_division=2131954012;
    public static final int paypal_checkout_paypal_sub_locality=2131954013;
    public static final int paypal_checkout_paypal_subdistrict=2131954014;
    public static final int paypal_checkout_paypal_town=2131954015;
    public static final int paypal_checkout_paypal_town_city=2131954016;
    public static final int paypal_checkout_paypal_town_village_post_office=2131954017;
    public static final int paypal_checkout_paypal_zip_code=2131954018;
    public static final int paypal_checkout_paypal_zone=2131954019;
    public static final int paypal_checkout_paypal_zone_capital=2131954020;
    public static final int paypal_checkout_pick_it_up=2131954021;
    public static final int paypal_checkout_plus_shipping=2131954022;
    public static final int paypal_checkout_policies=2131954023;
    public static final int paypal_checkout_policies_and_rights=2131954024;
    public static final int paypal_checkout_policy=2131954025;
    public static final int paypal_checkout_powered_by_google=2131954026;
    public static final int paypal_checkout_preferred=2131954027;
    public static final int paypal_checkout_preferred_fi_instrument_button=2131954028;
    public static final int paypal_checkout_preferred_fi_instrument_button_selected=2131954029;
    public static final int paypal_checkout_preferred_interaction=2131954030;
    public static final int paypal_checkout_privacy=2131954031;
    public static final int paypal_checkout_privacy_2=2131954032;
    public static final int paypal_checkout_privacy_label=2131954033;
    public static final int paypal_checkout_profile_link_to_legal_agreements_dont_translate=2131954034;
    public static final int paypal_checkout_pseudo_snackbar_onboarding_message=2131954035;
    public static final int paypal_checkout_pulling_up_digital_wallet=2131954036;
    public static final int paypal_checkout_quantity=2131954037;
    public static final int paypal_checkout_rate_lock_72_hour=2131954038;
    public static final int paypal_checkout_rate_prot_body_bold_portion=2131954039;
    public static final int paypal_checkout_rate_prot_body_end=2131954040;
    public static final int paypal_checkout_rate_prot_body_start=2131954041;
    public static final int paypal_checkout_rate_prot_info=2131954042;
    public static final int paypal_checkout_rate_prot_subtitle=2131954043;
    public static final int paypal_checkout_rates_and_fees=2131954044;
    public static final int paypal_checkout_recently_used=2131954045;
    public static final int paypal_checkout_redirected_to_web=2131954046;
    public static final int paypal_checkout_review_order=2131954047;
    public static final int paypal_checkout_sandbox_dont_translate=2131954048;
    public static final int paypal_checkout_savings=2131954049;
    public static final int paypal_checkout_sdk_app_name=2131954050;
    public static final int paypal_checkout_sdk_version=2131954051;
    public static final int paypal_checkout_search_screen_name=2131954052;
    public static final int paypal_checkout_secure_easy=2131954053;
    public static final int paypal_checkout_secure_easy_fixed=2131954054;
    public static final int paypal_checkout_securely_logging_you_in=2131954055;
    public static final int paypal_checkout_see_conversion_options=2131954056;
    public static final int paypal_checkout_see_crypto_to_pay=2131954057;
    public static final int paypal_checkout_see_crypto_to_pay_title=2131954058;
    public static final int paypal_checkout_see_more=2131954059;
    public static final int paypal_checkout_select_country=2131954060;
    public static final int paypal_checkout_selected=2131954061;
    public static final int paypal_checkout_sell_crypto_to_pay=2131954062;
    public static final int paypal_checkout_selling_crypto=2131954063;
    public static final int paypal_checkout_selling_crypto_for_cash=2131954064;
    public static final int paypal_checkout_selling_your_crypto=2131954065;
    public static final int paypal_checkout_sending_back_to_merchant=2131954066;
    public static final int paypal_checkout_sherman_dont_translate=2131954067;
    public static final int paypal_checkout_shermango_dont_translate=2131954068;
    public static final int paypal_checkout_ship_it=2131954069;
    public static final int paypal_checkout_ship_to=2131954070;
    public static final int paypal_checkout_shipping_address=2131954071;
    public static final int paypal_checkout_shipping_address_hint=2131954072;
    public static final int paypal_checkout_shipping_address_matches=2131954073;
    public static final int paypal_checkout_shipping_choose_way_to_get_it=2131954074;
    public static final int paypal_checkout_shipping_discount=2131954075;
    public static final int paypal_checkout_shipping_handling=2131954076;
    public static final int paypal_checkout_shipping_redirect=2131954077;
    public static final int paypal_checkout_shipping_redirect_dialog=2131954078;
    public static final int paypal_checkout_shipping_redirect_ok=2131954079;
    public static final int paypal_checkout_smart_payment_button_label_buy_now=2131954080;
    public static final int paypal_checkout_smart_payment_button_label_checkout=2131954081;
    public static final int paypal_checkout_smart_payment_button_label_pay=2131954082;
    public static final int paypal_checkout_smart_payment_button_label_pay_later=2131954083;
    public static final int paypal_checkout_sorry_one_touch=2131954084;
    public static final int paypal_checkout_stage_dont_translate=2131954085;
    public static final int paypal_checkout_start_typing=2131954086;
    public static final int paypal_checkout_state=2131954087;
    public static final int paypal_checkout_sub_total=2131954088;
    public static final int paypal_checkout_subject_to_credit_approval=2131954089;
    public static final int paypal_checkout_switch_to_web_checkout=2131954090;
    public static final int paypal_checkout_tax=2131954091;
    public static final int paypal_checkout_terms=2131954092;
    public static final int paypal_checkout_terms_2=2131954093;
    public static final int paypal_checkout_testcost1_dont_translate=2131954094;
    public static final int paypal_checkout_testcost2_dont_translate=2131954095;
    public static final int paypal_checkout_testcost_dont_translate=2131954096;
    public static final int paypal_checkout_testhat_dont_translate=2131954097;
    public static final int paypal_checkout_the_merchant_cannot_ship_to_this_address_choose_different_one=2131954098;
    public static final int paypal_checkout_this_method_is_not_available_choose_different_one=2131954099;
    public static final int paypal_checkout_this_rate_could_change_72=2131954100;
    public static final int paypal_checkout_three_ds_add_card_error_desc=2131954101;
    public static final int paypal_checkout_three_ds_add_card_error_header=2131954102;
    public static final int paypal_checkout_three_ds_cta_error_desc=2131954103;
    public static final int paypal_checkout_three_ds_cta_error_header=2131954104;
    public static final int paypal_checkout_token_import_success_dont_translate=2131954105;
    public static final int paypal_checkout_total=2131954106;
    public static final int paypal_checkout_total_before_conversion_dynamic=2131954107;
    public static final int paypal_checkout_transaction_details=2131954108;
    public static final int paypal_checkout_type_address=2131954109;
    public static final int paypal_checkout_unavailable=2131954110;
    public static final int paypal_checkout_unconfirmed_button=2131954111;
    public static final int paypal_checkout_unconfirmed_desc=2131954112;
    public static final int paypal_checkout_unconfirmed_header=2131954113;
    public static final int paypal_checkout_update_card=2131954114;
    public static final int paypal_checkout_upper_conversion_text=2131954115;
    public static final int paypal_checkout_usd=2131954116;
    public static final int paypal_checkout_use=2131954117;
    public static final int paypal_checkout_use_card_issuer_s_conversion_rate=2131954118;
    public static final int paypal_checkout_use_currency=2131954119;
    public static final int paypal_checkout_use_paypal_balance=2131954120;
    public static final int paypal_checkout_use_paypal_exchange_rate=2131954121;
    public static final int paypal_checkout_use_with_format=2131954122;
    public static final int paypal_checkout_user_agreement_cta_complete_order=2131954123;
    /**
     * The ids are not contiguous: 2131954124 belongs to no field here. Never derive one id by
     * adding an offset to another; always read the named field.
     */
    public static final int paypal_checkout_user_agreement_cta_review_order=2131954125;
    public static final int paypal_checkout_user_agreement_legal_text=2131954126;
    public static final int paypal_checkout_user_profile_icon=2131954127;
    public static final int paypal_checkout_user_profile_username=2131954128;
    public static final int paypal_checkout_view_payment_rights=2131954129;
    public static final int paypal_checkout_view_rights=2131954130;
    public static final int paypal_checkout_wallet=2131954131;
    public static final int paypal_checkout_we_sell_your_crypto_to_pay_details_text_one=2131954132;
    public static final int paypal_checkout_we_sell_your_crypto_to_pay_details_text_two=2131954133;
    public static final int paypal_checkout_welcome_to_paypal=2131954134;
    public static final int paypal_checkout_well_debit=2131954135;
    public static final int paypal_checkout_why_72=2131954136;
    public static final int paypal_checkout_will_debit_on=2131954137;
    public static final int paypal_checkout_yes=2131954138;
    public static final int paypal_checkout_you_agree=2131954139;
    public static final int paypal_checkout_you_ll_pay=2131954140;
    public static final int paypal_checkout_you_ll_pay2=2131954141;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_paypal_credit=2131954142;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_store_cash=2131954143;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_this_bank_account=2131954144;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_this_credit_card=2131954145;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_this_debit_card=2131954146;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_your_balance=2131954147;
    public static final int paypal_checkout_zip_code=2131954148;
    public static final int paypal_checkout_zip_code_error=2131954149;
    public static final int paypal_logo=2131954150;
    public static final int paypal_overcapture_collapsed_text=2131954151;
    /**
     * This skips another value, 2131954152, so the distance between neighbouring names is not a
     * fixed step.
     */
    public static final int paypal_overcapture_expanded_details_short_text=2131954153;
    public static final int pending_payment=2131954154;
    public static final int pending_payment_order=2131954155;
    public static final int people_manager_danger=2131954156;
    public static final int people_manager_deliver=2131954157;
    public static final int people_manager_family=2131954158;
    public static final int people_manager_friends=2131954159;
    public static final int people_manager_install_tips=2131954160;
    public static final int people_manager_label=2131954161;
    public static final int people_manager_merge=2131954162;
    public static final int people_manager_merge_to=2131954163;
    public static final int people_manager_neighborhood=2131954164;
    public static final int people_manager_stranger=2131954165;
    public static final int people_manager_suspicious=2131954166;
    public static final int permission_camera=2131954167;
    public static final int permission_contacts=2131954168;
    /**
     * The value 2131954169 is skipped between permission_contacts and this field.
     */
    public static final int permission_deny_title=2131954170;
    public static final int permission_deny_toast_content=2131954171;
    public static final int permission_dialog_info=2131954172;
    public static final int permission_dialog_title=2131954173;
    public static final int permission_go_to_set;
    /**
     * The value jumps by six from permission_dialog_title's 2131954173. This is another reason to
     * look ids up only by field name.
     */
    public static final int permission_location=2131954179;
    public static final int permission_microphone=2131954180;
    public static final int permission_storage=2131954181;
    public static final int persmission_camera_desc;
    public static final int persmission_camera_title;
    public static final int persmission_location_desc;
    public static final int persmission_location_title;
    public static final int persmission_micro_desc;
    public static final int persmission_micro_title;
    /**
     * The misspelled "persmission" prefix is part of the identifier that callers compile against.
     * Correcting the spelling here alone breaks every reference to these fields.
     */
    public static final int persmission_phone_desc=2131954188;
    public static final int persmission_phone_title=2131954189;
    public static final int persmission_sms_desc=2131954190;
    public static final int persmission_sms_title=2131954191;
    public static final int persmission_storage_desc;
    public static final int persmission_storage_title;
    public static final int person_online_count=2131954194;
    public static final int pic_event_content=2131954195;
    public static final int pic_event_sub0=2131954196;
    public static final int pic_event_sub1=2131954197;
    public static final int pic_event_sub2=2131954198;
    public static final int pic_event_title=2131954199;
    public static final int plan_shop=2131954200;
    public static final int platform_unit=2131954201;
    /**
     * In this class, ids rise in the same order as the alphabetically sorted field names. Treat
     * each number as tied to its name in this build, not as a value to store or compare on its
     * own.
     */
    public static final int playback_type_card=2131954202;
    public static final int playback_type_cloud=2131954203;
    public static final int please_open_notification=2131954204;
    public static final int please_understand=2131954205;
    public static final int portable_monitoring=2131954206;
    public static final int power_save_mode=2131954207;
    public static final int preference_copied=2131954208;
    public static final int preferred_fi_instrument_button=2131954209;
    public static final int preparation=2131954210;
    public static final int prepare_two_triminal_devices=2131954211;
    public static final int privacy_policy_agree=2131954212;
    public static final int privacy_policy_content=2131954213;
    public static final int privacy_policy_disagree=2131954214;
    public static final int privacy_third_login_tips=2131954215;
    public static final int processing=2131954216;
    /**
     * The value 2131954217 is skipped between processing and ps_image.
     */
    public static final int ps_image=2131954218;
    public static final int ptz_exceed_add_max_location_num_tip=2131954219;
    public static final int purchase_fail_tips=2131954220;
    public static final int purchase_success_tips=2131954221;
    public static final int push_bind_account=2131954222;
    public static final int push_bind_failure_tip=2131954223;
    public static final int push_bind_success_tip=2131954224;
    /**
     * The values 2131954225 and 2131954226 are skipped after push_bind_success_tip.
     */
    public static final int push_exit_app_tip=2131954227;
    public static final int push_logout_tip=2131954228;
    public static final int push_relate_priberio=2131954229;
    public static final int push_relate_status=2131954230;
    public static final int push_relate_status_bound=2131954231;
    public static final int push_relate_status_unbound=2131954232;
    /**
     * The values 2131954233 and 2131954234 are skipped after push_relate_status_unbound.
     */
    public static final int rate_cancel=2131954235;
    public static final int rate_content=2131954236;
    public static final int rate_later=2131954237;
    public static final int rate_now=2131954238;
    public static final int rate_title=2131954239;
    public static final int reasons_of_download=2131954240;
    public static final int recommended_questions_add=2131954241;
    public static final int recommended_questions_offline=2131954242;
    public static final int recommended_questions_playback=2131954243;
    public static final int recommended_questions_recordings=2131954244;
    public static final int reconnect=2131954245;
    public static final int record_complete_event_with_learn_service=2131954246;
    public static final int record_complete_event_with_learn_service_priberio=2131954247;
    public static final int record_complete_event_with_trial_service=2131954248;
    public static final int record_complete_event_with_trial_service_priberio=2131954249;
    public static final int record_long_time=2131954250;
    public static final int record_page_dvr_subscribe_ed=2131954251;
    public static final int record_page_file_not_found_et=2131954252;
    public static final int record_page_new_dvr_ed=2131954253;
    public static final int record_page_new_dvr_ed_priberio=2131954254;
    public static final int record_page_rename_failed_et=2131954255;
    public static final int record_page_storage_cloud_title2=2131954256;
    public static final int record_page_storage_hour=2131954257;
    public static final int record_page_storage_hour_min=2131954258;
    public static final int record_page_storage_hour_min_sec=2131954259;
    public static final int record_page_storage_local_content=2131954260;
    public static final int record_page_storage_min=2131954261;
    public static final int record_page_storage_min_sec=2131954262;
    public static final int record_page_storage_second=2131954263;
    public static final int record_page_storage_space_summary2=2131954264;
    public static final int record_play_open_failed_et=2131954265;
    public static final int record_save_minute=2131954266;
    /**
     * record_save_minute and record_save_minutes are distinct resources with distinct ids. A
     * caller picks one or the other; neither is derived from the other.
     */
    public static final int record_save_minutes=2131954267;
    public static final int record_save_second=2131954268;
    public static final int record_too_short=2131954269;
    public static final int refactor_iot_h5_dialog_no_data=2131954270;
    public static final int refactor_ptz_delete_quick_location_success=2131954271;
    public static final int refactor_ptz_dialog_input_name_hint=2131954272;
    public static final int refactor_timeline_ads_cloud_expired=2131954273;
    public static final int refactor_timeline_ads_cloud_expiring=2131954274;
    public static final int refactor_timeline_ads_cloud_not_open=2131954275;
    public static final int refactor_timeline_clip_duration=2131954276;
    public static final int refactor_timeline_clip_over_ten_minutes=2131954277;
    public static final int refactor_timeline_clip_start_time=2131954278;
    public static final int refactor_timeline_play_mode_back=2131954279;
    public static final int refactor_timeline_play_mode_live=2131954280;
    public static final int refresh_list_footer_failed=2131954281;
    public static final int refresh_list_footer_finish=2131954282;
    public static final int refresh_list_header_failed=2131954283;
    public static final int refresh_list_header_finish=2131954284;
    public static final int register_account_by_email=2131954285;
    public static final int register_account_by_phone_number=2131954286;
    public static final int register_already_send_verification_code=2131954287;
    public static final int register_by_priberio=2131954288;
    public static final int register_check_email_tips=2131954289;
    public static final int register_complete=2131954290;
    public static final int register_confirm_email=2131954291;
    public static final int register_confirm_password_hint=2131954292;
    public static final int register_create_account_failed_ed=2131954293;
    public static final int register_dont_receive_email=2131954294;
    public static final int register_email_existed_ed=2131954295;
    public static final int register_email_format_error=2131954296;
    public static final int register_email_send=2131954297;
    public static final int register_input_new_password_title=2131954298;
    public static final int register_input_password=2131954299;
    public static final int register_input_password_hint=2131954300;
    public static final int register_input_phone_number=2131954301;
    public static final int register_input_verification_code=2131954302;
    public static final int register_invalid_chinese_et=2131954303;
    public static final int register_invalid_email_ed=2131954304;
    public static final int register_invalid_multi_bytes_et=2131954305;
    public static final int register_invalid_pw_ed=2131954306;
    public static final int register_invalid_pw_symbol_et=2131954307;
    public static final int register_mobile_already_exist_ed=2131954308;
    public static final int register_password_length_regular=2131954309;
    public static final int register_pw_not_match_reg_ed=2131954310;
    public static final int register_receive_email=2131954311;
    public static final int register_resend_email=2131954312;
    public static final int register_resend_email_failed_ed=2131954313;
    public static final int register_select_country=2131954314;
    public static final int register_select_country_tip=2131954315;
    public static final int register_send_check_code_failed_ed=2131954316;
    public static final int register_send_check_code_frequently_ed=2131954317;
    public static final int register_send_email_failed_ed=2131954318;
    public static final int register_sending_email=2131954319;
    public static final int register_service_term=2131954320;
    public static final int register_text=2131954321;
    public static final int register_tip1=2131954322;
    public static final int register_tip2=2131954323;
    public static final int register_tip4=2131954324;
    public static final int register_wrong_pw_length_ed=2131954325;
    public static final int remove_all_device_data=2131954326;
    public static final int remove_device=2131954327;
    public static final int renew=2131954328;
    public static final int research_recording=2131954329;
    public static final int resend_code=2131954330;
    public static final int resend_email_success=2131954331;
    public static final int reset=2131954332;
    /**
     * The spelling "resister" stands as written. Its place after reset in the alphabetical order
     * matches its id, 2131954333.
     */
    public static final int resister_tip3=2131954333;
    public static final int return_to_live=2131954334;
    public static final int rich_text_push_alarming=2131954335;
    public static final int rich_text_push_audio_alarm=2131954336;
    public static final int rich_text_push_one_button_call=2131954337;
    public static final int s1=2131954338;
    public static final int s2=2131954339;
    public static final int s3=2131954340;
    public static final int s4=2131954341;
    public static final int s5=2131954342;
    public static final int s6=2131954343;
    public static final int s7=2131954344;
    public static final int sat=2131954345;
    /**
     * saturdayString and sat are two separate resources with consecutive ids. Changing one does
     * not affect the other.
     */
    public static final int saturdayString=2131954346;
    public static final int saved_to_favorites=2131954347;
    public static final int scankit_confirm=2131954348;
    /**
     * The last field is 2131954349, which is 0x7F130AAD. It has the same package and type bytes as
     * the first field, and only the low 16 bits differ (0x0942 up to 0x0AAD). That range is well
     * within the 65536 entries a 16-bit entry field allows.
     */
    public static final int scankit_light=2131954349;
}
