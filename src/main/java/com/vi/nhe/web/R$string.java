/*
 * Maps each name to a fixed int, and every field is a public static final compile-time constant
 * with no methods or state around it. All values share the upper 16 bits 0x7f13. The lower 16 bits
 * rise strictly in declaration order, from 0x7f130000 at the first field to 2131954349
 * (0x7f130aad) at the last, so no two fields hold the same number. Early fields write their values
 * in hexadecimal and later ones in decimal; both are plain int literals of the same kind. The
 * compiler copies such constants into any class that reads them, so an edited value reaches only
 * code compiled after the edit.
 */
package com.vi.nhe.web;

/**
 * Marked final, so no subclass can add or hide fields. No constructor is written, so the compiler
 * supplies a public no-argument one, and an instance carries nothing because every field is
 * static. Callers reach the fields through the class name, and the dollar sign is an ordinary part
 * of that identifier.
 */
public final class R$string {
    /**
     * A value splits into 0x7f13 above and an entry offset below: 0x7f130000 minus 0x7f130000
     * gives offset 0 here, and the next three fields follow at 1, 2 and 3. The top byte 0x7f
     * leaves the sign bit clear, so each literal is a positive int. The suffixes high, low, normal
     * and silence stand in spelling order, so comparing two of these ids tells only which name
     * sorts first.
     */
    public static final int BRINOMEX_PRIVATES_CHANNEL_high=0x7f130000;
    public static final int BRINOMEX_PRIVATES_CHANNEL_low=0x7f130001;
    public static final int BRINOMEX_PRIVATES_CHANNEL_normal=0x7f130002;
    /**
     * Offset 3 closes this group. The next field takes offset 4 with no value skipped, and the
     * abc_ names carry the count on from offset 5.
     */
    public static final int BRINOMEX_PRIVATES_CHANNEL_silence=0x7f130003;
    /**
     * Ids rise with the names in plain byte order, and upper-case letters sort below lower-case
     * ones. That is why this entry and the four BRINOMEX_ entries above it hold the lowest ids,
     * ahead of every abc_ name.
     */
    public static final int Siri_Shortcuts=0x7f130004;
    /**
     * Starts a run of 27 abc_ fields that holds every value from 0x7f130005 to 0x7f13001f. Each id
     * equals 0x7f130005 plus the field's place in the run counted from zero, so
     * abc_toolbar_collapse_description, at place 26, gets 0x7f130005 + 26 = 0x7f13001f. This
     * arithmetic holds only while no name is added or removed inside the run.
     */
    public static final int abc_action_bar_home_description=0x7f130005;
    public static final int abc_action_bar_up_description=0x7f130006;
    public static final int abc_action_menu_overflow_description=0x7f130007;
    public static final int abc_action_mode_done=0x7f130008;
    /**
     * abc_activity_chooser_view_see_all (0x7f130009) comes before
     * abc_activitychooserview_choose_application (0x7f13000a). At the first place the two names
     * differ, the underscore, 0x5F, is lower than the letter c, 0x63.
     */
    public static final int abc_activity_chooser_view_see_all=0x7f130009;
    public static final int abc_activitychooserview_choose_application=0x7f13000a;
    public static final int abc_capital_off=0x7f13000b;
    public static final int abc_capital_on=0x7f13000c;
    /**
     * Nine abc_menu_*_shortcut_label fields take 0x7f13000d to 0x7f130015 in the spelling order
     * alt, ctrl, delete, enter, function, meta, shift, space, sym, so these ids carry no rank
     * among the keys they name.
     */
    public static final int abc_menu_alt_shortcut_label=0x7f13000d;
    public static final int abc_menu_ctrl_shortcut_label=0x7f13000e;
    public static final int abc_menu_delete_shortcut_label=0x7f13000f;
    public static final int abc_menu_enter_shortcut_label=0x7f130010;
    public static final int abc_menu_function_shortcut_label=0x7f130011;
    public static final int abc_menu_meta_shortcut_label=0x7f130012;
    public static final int abc_menu_shift_shortcut_label=0x7f130013;
    public static final int abc_menu_space_shortcut_label=0x7f130014;
    public static final int abc_menu_sym_shortcut_label=0x7f130015;
    public static final int abc_prepend_shortcut_label=0x7f130016;
    /**
     * abc_search_hint at 0x7f130017 precedes the abc_searchview_ fields because, after the shared
     * text search, the underscore (0x5F) is lower than v (0x76).
     */
    public static final int abc_search_hint=0x7f130017;
    public static final int abc_searchview_description_clear=0x7f130018;
    public static final int abc_searchview_description_query=0x7f130019;
    public static final int abc_searchview_description_search=0x7f13001a;
    public static final int abc_searchview_description_submit=0x7f13001b;
    public static final int abc_searchview_description_voice=0x7f13001c;
    /**
     * abc_shareactionprovider_share_with is a prefix of the next name, so it sorts first and takes
     * 0x7f13001d, one below abc_shareactionprovider_share_with_application at 0x7f13001e.
     */
    public static final int abc_shareactionprovider_share_with=0x7f13001d;
    public static final int abc_shareactionprovider_share_with_application=0x7f13001e;
    public static final int abc_toolbar_collapse_description=0x7f13001f;
    /**
     * The about_ fields fill 0x7f130020 to 0x7f130028. They sit after every abc_ name because c
     * sorts below o in the third letter.
     */
    public static final int about_close_log=0x7f130020;
    public static final int about_current_version=0x7f130021;
    public static final int about_feedback_policy=0x7f130022;
    public static final int about_latest_version=0x7f130023;
    public static final int about_legal_notices=0x7f130024;
    public static final int about_open_log=0x7f130025;
    public static final int about_prompt=0x7f130026;
    public static final int about_rate_app=0x7f130027;
    public static final int about_us=0x7f130028;
    /**
     * The account_ fields run from 0x7f130029 to 0x7f130038, sixteen values. acount_settings
     * follows at 0x7f130039 because c is lower than o in the third letter.
     */
    public static final int account_already_been_used=0x7f130029;
    public static final int account_bind_tip=0x7f13002a;
    public static final int account_change_password=0x7f13002b;
    public static final int account_check_network_connect_et=0x7f13002c;
    public static final int account_confirm_exit=0x7f13002d;
    public static final int account_delete_success_dialog_content=0x7f13002e;
    public static final int account_delete_success_dialog_title=0x7f13002f;
    public static final int account_link=0x7f130030;
    public static final int account_logging_out=0x7f130031;
    public static final int account_logout=0x7f130032;
    public static final int account_mail=0x7f130033;
    public static final int account_not_link=0x7f130034;
    public static final int account_register_address=0x7f130035;
    public static final int account_subscribe_failed_et=0x7f130036;
    public static final int account_unavailable=0x7f130037;
    public static final int account_unlink=0x7f130038;
    public static final int acount_settings=0x7f130039;
    /**
     * active_plan is a prefix of active_plans, so the singular takes 0x7f13003a and the plural
     * 0x7f13003b.
     */
    public static final int active_plan=0x7f13003a;
    public static final int active_plans=0x7f13003b;
    /**
     * Seventeen ad_activity_ fields fill 0x7f13003c to 0x7f13004c. Capital letters inside a name
     * compare by their own codes, so browseAdVideo, browseImmediately and browseNow follow A
     * (0x41), I (0x49) and N (0x4E), and take 0x3c, 0x3d and 0x3e in the low byte.
     */
    public static final int ad_activity_browseAdVideo=0x7f13003c;
    public static final int ad_activity_browseImmediately=0x7f13003d;
    public static final int ad_activity_browseNow=0x7f13003e;
    /**
     * cloudServiceThreeDayEvent (0x7f13003f) sorts ahead of cloudStoreDiscountThreeDay
     * (0x7f130040) because after cloudS the letter e is lower than t.
     */
    public static final int ad_activity_cloudServiceThreeDayEvent=0x7f13003f;
    public static final int ad_activity_cloudStoreDiscountThreeDay=0x7f130040;
    public static final int ad_activity_cloudStoreOneDay=0x7f130041;
    public static final int ad_activity_cloudStoreThreeDay=0x7f130042;
    public static final int ad_activity_congratulationsYour=0x7f130043;
    public static final int ad_activity_discountOffer=0x7f130044;
    public static final int ad_activity_exclusiveBenefit=0x7f130045;
    public static final int ad_activity_exclusiveDiscount=0x7f130046;
    /**
     * freeCloudMark takes 0x7f130047, ahead of freeCloudService at 0x7f130048, since M is lower
     * than S. freeCloudService then precedes its longer forms freeCloudServiceGet (0x49) and
     * freeCloudServiceOneDay (0x4a), which order G before O.
     */
    public static final int ad_activity_freeCloudMark=0x7f130047;
    public static final int ad_activity_freeCloudService=0x7f130048;
    public static final int ad_activity_freeCloudServiceGet=0x7f130049;
    public static final int ad_activity_freeCloudServiceOneDay=0x7f13004a;
    public static final int ad_activity_payNow=0x7f13004b;
    public static final int ad_activity_viewRewards=0x7f13004c;
    /**
     * add_address follows the last ad_activity_ field at 0x7f13004d. The names ad_ and add differ
     * at the third character, where the underscore, 0x5F, is below d, 0x64.
     */
    public static final int add_address=0x7f13004d;
    public static final int add_camera_change_wifi_network=0x7f13004e;
    public static final int add_camera_exit_warning=0x7f13004f;
    /**
     * add_card_replan_error_desc and add_card_replan_error_header take 0x7f130050 and 0x7f130051.
     * Because desc sorts before header, the header id in such a pair is the desc id plus one.
     */
    public static final int add_card_replan_error_desc=0x7f130050;
    public static final int add_card_replan_error_header=0x7f130051;
    /**
     * add_device_btn_text (0x52), add_device_h5_title_config_wifi (0x53) and
     * add_device_qrcode_fail (0x54) follow the order b, h, q of their first differing letters. The
     * digit in h5 plays no part, because the names already differ at h.
     */
    public static final int add_device_btn_text=0x7f130052;
    public static final int add_device_h5_title_config_wifi=0x7f130053;
    public static final int add_device_qrcode_fail=0x7f130054;
    public static final int add_new_device=0x7f130055;
    /**
     * address_confirmation_header starts at 0x7f130056, after add_new_device at 0x55. The two
     * names share add and then differ with the underscore against r, and 0x5F is below 0x72.
     */
    public static final int address_confirmation_header=0x7f130056;
    public static final int address_confirmation_subheader=0x7f130057;
    public static final int address_input_header=0x7f130058;
    public static final int address_rec_header=0x7f130059;
    public static final int adjust_screen_or_camera_lens=0x7f13005a;
    public static final int again_again_add_face=0x7f13005b;
    /**
     * Eleven ai_idle_ fields occupy 0x7f13005c to 0x7f130066, and none of those values is skipped.
     */
    public static final int ai_idle_activate=0x7f13005c;
    public static final int ai_idle_assign_plan=0x7f13005d;
    public static final int ai_idle_available_plan=0x7f13005e;
    public static final int ai_idle_daily_riefings=0x7f13005f;
    public static final int ai_idle_got=0x7f130060;
    public static final int ai_idle_instant_summaries=0x7f130061;
    public static final int ai_idle_put_aiplan=0x7f130062;
    public static final int ai_idle_read_recaps=0x7f130063;
    public static final int ai_idle_recap_content=0x7f130064;
    public static final int ai_idle_search=0x7f130065;
    public static final int ai_idle_specific_clips=0x7f130066;
    /**
     * The eight aichat_thinking_ fields take 0x7f130067 to 0x7f13006e. They sort after every
     * ai_idle_ name because, after ai, the underscore is below c.
     */
    public static final int aichat_thinking_analyze_user_question=0x7f130067;
    public static final int aichat_thinking_chat_with_coze_bot=0x7f130068;
    public static final int aichat_thinking_completed=0x7f130069;
    public static final int aichat_thinking_default=0x7f13006a;
    public static final int aichat_thinking_get_device_events=0x7f13006b;
    public static final int aichat_thinking_get_user_device_info=0x7f13006c;
    public static final int aichat_thinking_operate_devices=0x7f13006d;
    public static final int aichat_thinking_step_summary=0x7f13006e;
    /**
     * Opens a run of 168 landalix_ fields that fills every value from 0x7f13006f to 0x7f130116.
     * The run starts one above aichat_thinking_step_summary and ends one below alarm_confirm_tips,
     * so every value in that span already belongs to a field.
     */
    public static final int landalix_about_about=0x7f13006f;
    /**
     * A name that is a prefix of another sorts first: landalix_about_about is 0x7f13006f, and
     * landalix_about_about_bio_id follows it at 0x7f130070.
     */
    public static final int landalix_about_about_bio_id=0x7f130070;
    /**
     * landalix_about_about_version (0x7f130071) follows landalix_about_about_bio_id because the
     * two names share about_about_ and then b is lower than v.
     */
    public static final int landalix_about_about_version=0x7f130071;
    public static final int landalix_about_faq=0x7f130072;
    public static final int landalix_about_help_feedback=0x7f130073;
    /**
     * landalix_about_remove is the shortest name of its family and takes 0x7f130074.
     * remove_attention1 and remove_attention2 follow at 0x75 and 0x76; digit order matches id
     * order here only because the two names agree up to that digit.
     */
    public static final int landalix_about_remove=0x7f130074;
    public static final int landalix_about_remove_attention1=0x7f130075;
    public static final int landalix_about_remove_attention2=0x7f130076;
    public static final int landalix_about_remove_complete=0x7f130077;
    public static final int landalix_about_remove_failed=0x7f130078;
    public static final int landalix_about_remove_not=0x7f130079;
    public static final int landalix_about_remove_tip=0x7f13007a;
    public static final int landalix_about_remove_title=0x7f13007b;
    public static final int landalix_about_remove_yes=0x7f13007c;
    /**
     * service_agreement, story and subscription take 0x7d, 0x7e and 0x7f in the low byte, ordered
     * by their second letters e, t and u.
     */
    public static final int landalix_about_service_agreement=0x7f13007d;
    public static final int landalix_about_story=0x7f13007e;
    public static final int landalix_about_subscription=0x7f13007f;
    /**
     * The version_ entries run later (0x80), new (0x81), update_now (0x82) and update_tip (0x83).
     * Moving from 0x7f13007f to 0x7f130080 is a plain increment of one.
     */
    public static final int landalix_about_version_later=0x7f130080;
    public static final int landalix_about_version_new=0x7f130081;
    public static final int landalix_about_version_update_now=0x7f130082;
    public static final int landalix_about_version_update_tip=0x7f130083;
    /**
     * landalix_add (0x7f130084) comes after all landalix_about_ names because, in the word after
     * the prefix, b is below d at the second letter.
     */
    public static final int landalix_add=0x7f130084;
    public static final int landalix_cancel=0x7f130085;
    /**
     * The four landalix_common_ fields fill 0x86 to 0x89 in the low byte, in the order blank,
     * guide, next, skip.
     */
    public static final int landalix_common_blank=0x7f130086;
    public static final int landalix_common_guide=0x7f130087;
    public static final int landalix_common_next=0x7f130088;
    public static final int landalix_common_skip=0x7f130089;
    public static final int landalix_confirm=0x7f13008a;
    public static final int landalix_date=0x7f13008b;
    public static final int landalix_delete=0x7f13008c;
    public static final int landalix_doll=0x7f13008d;
    public static final int landalix_edit=0x7f13008e;
    public static final int landalix_every=0x7f13008f;
    public static final int landalix_explore_new_version=0x7f130090;
    public static final int landalix_fail_common=0x7f130091;
    public static final int landalix_find=0x7f130092;
    /**
     * The weekday fields of this run are spread out, at offsets friday 0x93, monday 0xc2, saturday
     * 0xf0, sunday 0x108, thursday 0x109, tuesday 0x10d and wednesday 0x114. Other names sit
     * between them, so no weekday id can be found by adding to another; monday plus one,
     * 0x7f1300c3, is landalix_no.
     */
    public static final int landalix_friday=0x7f130093;
    /**
     * Sixteen landalix_guide_ fields form eight desc and title pairs from 0x7f130094 to
     * 0x7f1300a3. Desc sorts first in each pair, so title equals desc plus one; for example,
     * guide_power_desc is 0x7f13009e and guide_power_title is 0x7f13009f. A new name spelled
     * between a desc and its title would break that step.
     */
    public static final int landalix_guide_add_desc=0x7f130094;
    public static final int landalix_guide_add_title=0x7f130095;
    public static final int landalix_guide_dailyreport_desc=0x7f130096;
    public static final int landalix_guide_dailyreport_title=0x7f130097;
    public static final int landalix_guide_interactive_desc=0x7f130098;
    public static final int landalix_guide_interactive_title=0x7f130099;
    /**
     * knowBetter keeps its capital B. The names already differ from personalization at k against
     * p, so the capital does not change where this pair lands.
     */
    public static final int landalix_guide_knowBetter_desc=0x7f13009a;
    public static final int landalix_guide_knowBetter_title=0x7f13009b;
    public static final int landalix_guide_personalization_desc=0x7f13009c;
    public static final int landalix_guide_personalization_title=0x7f13009d;
    public static final int landalix_guide_power_desc=0x7f13009e;
    public static final int landalix_guide_power_title=0x7f13009f;
    public static final int landalix_guide_smartReminder_desc=0x7f1300a0;
    public static final int landalix_guide_smartReminder_title=0x7f1300a1;
    public static final int landalix_guide_speak_desc=0x7f1300a2;
    public static final int landalix_guide_speak_title=0x7f1300a3;
    /**
     * landalix_home, at 0x7f1300a4, is the bare prefix of the eleven landalix_home_ names that
     * follow through 0x7f1300af.
     */
    public static final int landalix_home=0x7f1300a4;
    public static final int landalix_home_always_listening=0x7f1300a5;
    public static final int landalix_home_button_listening=0x7f1300a6;
    public static final int landalix_home_conversation_desc=0x7f1300a7;
    public static final int landalix_home_conversation_mode=0x7f1300a8;
    public static final int landalix_home_daily_report=0x7f1300a9;
    public static final int landalix_home_default_prompt=0x7f1300aa;
    public static final int landalix_home_know_you_better=0x7f1300ab;
    public static final int landalix_home_life_day=0x7f1300ac;
    public static final int landalix_home_personal=0x7f1300ad;
    public static final int landalix_home_smart_reminder=0x7f1300ae;
    public static final int landalix_home_speak_for_you=0x7f1300af;
    /**
     * landalix_i_know takes 0x7f1300b0, ahead of the landalix_interactive_ fields, because after i
     * the underscore is below n.
     */
    public static final int landalix_i_know=0x7f1300b0;
    /**
     * landalix_interactive_always_guide (0xb1) precedes its longer form always_guide_desc (0xb2).
     * The same prefix rule puts press_guide at 0xb4, just before press_guide_desc at 0xb5.
     */
    public static final int landalix_interactive_always_guide=0x7f1300b1;
    public static final int landalix_interactive_always_guide_desc=0x7f1300b2;
    public static final int landalix_interactive_guide_desc=0x7f1300b3;
    public static final int landalix_interactive_press_guide=0x7f1300b4;
    public static final int landalix_interactive_press_guide_desc=0x7f1300b5;
    /**
     * Ten landalix_konwn_ fields fill 0x7f1300b6 to 0x7f1300bf under that exact spelling.
     */
    public static final int landalix_konwn_address_child=0x7f1300b6;
    public static final int landalix_konwn_age_child=0x7f1300b7;
    /**
     * The order runs age_limit (0xb8), age_limit_tip (0xb9), then age_tip (0xba). age_limit_tip
     * sorts before age_tip because, at the letter after age_, l is below t.
     */
    public static final int landalix_konwn_age_limit=0x7f1300b8;
    public static final int landalix_konwn_age_limit_tip=0x7f1300b9;
    public static final int landalix_konwn_age_tip=0x7f1300ba;
    public static final int landalix_konwn_name_limit=0x7f1300bb;
    public static final int landalix_konwn_save_changes=0x7f1300bc;
    public static final int landalix_konwn_top_title=0x7f1300bd;
    public static final int landalix_konwn_topics_title=0x7f1300be;
    public static final int landalix_konwn_updated_info_desc=0x7f1300bf;
    public static final int landalix_loop=0x7f1300c0;
    public static final int landalix_modify_success=0x7f1300c1;
    /**
     * landalix_monday takes 0x7f1300c2 and is followed directly by landalix_no at 0x7f1300c3.
     */
    public static final int landalix_monday=0x7f1300c2;
    public static final int landalix_no=0x7f1300c3;
    public static final int landalix_notice=0x7f1300c4;
    public static final int landalix_ok=0x7f1300c5;
    public static final int landalix_onffline_tip=0x7f1300c6;
    /**
     * landalix_personal (0x7f1300c7) is the prefix of sixteen landalix_personal_ fields that run
     * to 0x7f1300d7.
     */
    public static final int landalix_personal=0x7f1300c7;
    public static final int landalix_personal_battery=0x7f1300c8;
    public static final int landalix_personal_greeting=0x7f1300c9;
    /**
     * personal_light (0xca) precedes personal_light_effect (0xcb). In the same way,
     * personal_sleeptime (0xd1) leads its three longer forms delete, limit and tip at 0xd2 to
     * 0xd4.
     */
    public static final int landalix_personal_light=0x7f1300ca;
    public static final int landalix_personal_light_effect=0x7f1300cb;
    public static final int landalix_personal_modify=0x7f1300cc;
    public static final int landalix_personal_name=0x7f1300cd;
    public static final int landalix_personal_offline=0x7f1300ce;
    public static final int landalix_personal_push_message=0x7f1300cf;
    public static final int landalix_personal_select_tip=0x7f1300d0;
    public static final int landalix_personal_sleeptime=0x7f1300d1;
    public static final int landalix_personal_sleeptime_delete=0x7f1300d2;
    public static final int landalix_personal_sleeptime_limit=0x7f1300d3;
    public static final int landalix_personal_sleeptime_tip=0x7f1300d4;
    public static final int landalix_personal_switch=0x7f1300d5;
    public static final int landalix_personal_timbre=0x7f1300d6;
    public static final int landalix_personal_volume=0x7f1300d7;
    /**
     * The four landalix_refreash_ fields take 0xd8 to 0xdb in the low byte, in the order loading,
     * normal, ready, time.
     */
    public static final int landalix_refreash_loading=0x7f1300d8;
    public static final int landalix_refreash_normal=0x7f1300d9;
    public static final int landalix_refreash_ready=0x7f1300da;
    public static final int landalix_refreash_time=0x7f1300db;
    /**
     * Eighteen landalix_reminder_ fields fill 0x7f1300dc to 0x7f1300ed, and
     * landalix_reminder_title2 is the last of them.
     */
    public static final int landalix_reminder_attention=0x7f1300dc;
    public static final int landalix_reminder_content_limit_count=0x7f1300dd;
    public static final int landalix_reminder_content_tip=0x7f1300de;
    public static final int landalix_reminder_delete_tip=0x7f1300df;
    public static final int landalix_reminder_input_tip=0x7f1300e0;
    public static final int landalix_reminder_play_content=0x7f1300e1;
    public static final int landalix_reminder_play_desc=0x7f1300e2;
    /**
     * select_date (0xe3) and select_date_tip (0xe4) come before select_time (0xe5),
     * select_time_lime (0xe6) and select_time_tip (0xe7). Of the last two, lime sorts first
     * because l is below t.
     */
    public static final int landalix_reminder_select_date=0x7f1300e3;
    public static final int landalix_reminder_select_date_tip=0x7f1300e4;
    public static final int landalix_reminder_select_time=0x7f1300e5;
    public static final int landalix_reminder_select_time_lime=0x7f1300e6;
    public static final int landalix_reminder_select_time_tip=0x7f1300e7;
    public static final int landalix_reminder_setting_task=0x7f1300e8;
    public static final int landalix_reminder_setting_time=0x7f1300e9;
    public static final int landalix_reminder_story_desc=0x7f1300ea;
    public static final int landalix_reminder_tell_story=0x7f1300eb;
    public static final int landalix_reminder_title=0x7f1300ec;
    /**
     * landalix_reminder_title2 is its own resource at 0x7f1300ed, one above landalix_reminder_title.
     * The digit belongs to the name and is not an index into a list of titles.
     */
    public static final int landalix_reminder_title2=0x7f1300ed;
    /**
     * landalix_repeat, at 0x7f1300ee, follows the reminder fields because rem sorts below rep.
     */
    public static final int landalix_repeat=0x7f1300ee;
    public static final int landalix_retry=0x7f1300ef;
    public static final int landalix_saturday=0x7f1300f0;
    public static final int landalix_save=0x7f1300f1;
    /**
     * Fourteen landalix_setting_ fields span 0x7f1300f2 to 0x7f1300ff. setting_name, at 0xf4,
     * heads six longer setting_name_ forms from 0xf5 to 0xfa.
     */
    public static final int landalix_setting_complete=0x7f1300f2;
    public static final int landalix_setting_later=0x7f1300f3;
    public static final int landalix_setting_name=0x7f1300f4;
    public static final int landalix_setting_name_desc=0x7f1300f5;
    public static final int landalix_setting_name_empty=0x7f1300f6;
    public static final int landalix_setting_name_error=0x7f1300f7;
    public static final int landalix_setting_name_keep=0x7f1300f8;
    public static final int landalix_setting_name_new=0x7f1300f9;
    public static final int landalix_setting_name_that=0x7f1300fa;
    public static final int landalix_setting_role_desc=0x7f1300fb;
    /**
     * The three setting_tap_ fields take left at 0xfc, right at 0xfd and wake at 0xfe.
     */
    public static final int landalix_setting_tap_left=0x7f1300fc;
    public static final int landalix_setting_tap_right=0x7f1300fd;
    public static final int landalix_setting_tap_wake=0x7f1300fe;
    public static final int landalix_setting_voice_desc=0x7f1300ff;
    /**
     * landalix_speak_custom is 0x7f130100, one above landalix_setting_voice_desc at 0x7f1300ff.
     * The carry out of the lowest byte stays within the lower 16 bits, so the upper half 0x7f13 is
     * unchanged.
     */
    public static final int landalix_speak_custom=0x7f130100;
    public static final int landalix_speak_custom_content=0x7f130101;
    public static final int landalix_speak_custom_input=0x7f130102;
    public static final int landalix_speak_recent=0x7f130103;
    public static final int landalix_speak_recent_content=0x7f130104;
    public static final int landalix_speak_save_content=0x7f130105;
    public static final int landalix_speak_title=0x7f130106;
    /**
     * landalix_start_now (0x7f130107) precedes landalix_sunday (0x7f130108) because sta sorts
     * below sun.
     */
    public static final int landalix_start_now=0x7f130107;
    public static final int landalix_sunday=0x7f130108;
    public static final int landalix_thursday=0x7f130109;
    /**
     * time_am and time_pm sit at offsets 0x10a and 0x10b, with nothing between them.
     */
    public static final int landalix_time_am=0x7f13010a;
    public static final int landalix_time_pm=0x7f13010b;
    public static final int landalix_try_again=0x7f13010c;
    public static final int landalix_tuesday=0x7f13010d;
    /**
     * After landalix_unable_connect (0x10e) come five update_ fields, and landalix_updating is
     * last at 0x113. The names match up to updat, and then e is below i.
     */
    public static final int landalix_unable_connect=0x7f13010e;
    public static final int landalix_update_condition=0x7f13010f;
    public static final int landalix_update_fail=0x7f130110;
    public static final int landalix_update_new=0x7f130111;
    public static final int landalix_update_new_version=0x7f130112;
    public static final int landalix_updating=0x7f130113;
    public static final int landalix_wednesday=0x7f130114;
    public static final int landalix_wrong_try_again=0x7f130115;
    /**
     * landalix_yes, at 0x7f130116, is the final field of the landalix_ run.
     */
    public static final int landalix_yes=0x7f130116;
    /**
     * alarm_confirm_tips at 0x7f130117 continues the count after landalix_yes without a gap.
     */
    public static final int alarm_confirm_tips=0x7f130117;
    public static final int align_camera_to_monitor=0x7f130118;
    /**
     * Seven alipay_h5_ fields take 0x7f130119 to 0x7f13011f.
     */
    public static final int alipay_h5_backward=0x7f130119;
    public static final int alipay_h5_close=0x7f13011a;
    public static final int alipay_h5_loading_failed=0x7f13011b;
    public static final int alipay_h5_menu_refresh=0x7f13011c;
    public static final int alipay_h5_network_check=0x7f13011d;
    public static final int alipay_h5_unknown_error=0x7f13011e;
    public static final int alipay_h5_url_error=0x7f13011f;
    /**
     * all_unbind (0x7f130120) precedes already_have_priberio_account (0x7f130121) because their
     * third letters are l and r.
     */
    public static final int all_unbind=0x7f130120;
    public static final int already_have_priberio_account=0x7f130121;
    /**
     * The six amp_label_ fields fill 0x7f130122 to 0x7f130127. The two ams_dialog_but_ fields
     * follow at 0x128 and 0x129 because p is below s.
     */
    public static final int amp_label_copied=0x7f130122;
    public static final int amp_label_copy=0x7f130123;
    public static final int amp_label_device_id=0x7f130124;
    public static final int amp_label_not_avail=0x7f130125;
    public static final int amp_label_user_id=0x7f130126;
    public static final int amp_label_user_info=0x7f130127;
    public static final int ams_dialog_but_cancel=0x7f130128;
    public static final int ams_dialog_but_ok=0x7f130129;
    public static final int androidx_startup=0x7f13012a;
    /**
     * answer_call_immediately, at 0x7f13012b, is the last value of the unbroken run that began at
     * 0x7f130000.
     */
    public static final int answer_call_immediately=0x7f13012b;
    /**
     * The value jumps here from 0x7f13012b to 0x7f1301e7. No field holds any of the 187 numbers
     * between, so from here on an id minus 0x7f130000 no longer equals a field's position in the
     * class.
     */
    public static final int ap_appconnect_wifi=0x7f1301e7;
    public static final int ap_change_password=0x7f1301e8;
    /**
     * ap_device_name_1, _2 and _3 are consecutive at 0x7f1301e9, 0x7f1301ea and 0x7f1301eb. Within
     * this trio, the number in the name equals the id minus 0x7f1301e8.
     */
    public static final int ap_device_name_1=0x7f1301e9;
    public static final int ap_device_name_2=0x7f1301ea;
    public static final int ap_device_name_3=0x7f1301eb;
    public static final int ap_deviclist_nodevice=0x7f1301ec;
    /**
     * No field holds 0x7f1301ed through 0x7f1301f2: ap_deviclist_nodevice ends at 0x7f1301ec, and
     * ap_hint_account picks up at 0x7f1301f3.
     */
    public static final int ap_hint_account=0x7f1301f3;
    /**
     * ap_login, at 0x7f1301f8, comes after another span of four values, 0x7f1301f4 to 0x7f1301f7,
     * that no field holds.
     */
    public static final int ap_login=0x7f1301f8;
    public static final int ap_play_fail=0x7f1301f9;
    public static final int ap_play_fail_title=0x7f1301fa;
    public static final int ap_readd=0x7f1301fb;
    public static final int ap_sd_card_available=0x7f1301fc;
    public static final int ap_sdcard_manger=0x7f1301fd;
    public static final int ap_sdcard_status=0x7f1301fe;
    /**
     * ap_setting_modify_pwd_new (0x7f1301ff), new_check (0x7f130200) and old (0x7f130201) cross a
     * low-byte boundary, which does not affect their order. new_check follows new because it is
     * the longer form.
     */
    public static final int ap_setting_modify_pwd_new=0x7f1301ff;
    public static final int ap_setting_modify_pwd_new_check=0x7f130200;
    public static final int ap_setting_modify_pwd_old=0x7f130201;
    /**
     * ap_wrong_pw_length_ed takes 0x7f13021d, after 27 values, 0x7f130202 to 0x7f13021c, that no
     * field holds. It is also the last ap_ name: app_name follows at 0x7f13021e because ap_ and
     * app differ at the third character, where the underscore is below p.
     */
    public static final int ap_wrong_pw_length_ed=0x7f13021d;
    /**
     * Like every field here, this is a constant expression, so it can serve as a case label in a
     * switch on int. No two fields share a value, so any of them can appear together as labels in
     * one switch.
     */
    public static final int app_name=0x7f13021e;
    /**
     * The four app_score_ fields take 0x7f13021f to 0x7f130222, in the order go_to_comment,
     * go_to_score, is_satisfied, not_satisfied.
     */
    public static final int app_score_go_to_comment=0x7f13021f;
    public static final int app_score_go_to_score=0x7f130220;
    public static final int app_score_is_satisfied=0x7f130221;
    public static final int app_score_not_satisfied=0x7f130222;
    /**
     * Thirty-eight app_widget_ fields fill every value from 0x7f130223 to 0x7f130248.
     */
    public static final int app_widget_all_device=0x7f130223;
    public static final int app_widget_all_event=0x7f130224;
    public static final int app_widget_device_control_description=0x7f130225;
    /**
     * device_control_description (0x225) precedes device_control_displayName (0x226) because des
     * sorts below dis. The capital N plays no part.
     */
    public static final int app_widget_device_control_displayName=0x7f130226;
    public static final int app_widget_device_switch_all=0x7f130227;
    public static final int app_widget_device_switch_selected=0x7f130228;
    /**
     * Ten app_widget_event_ fields take offsets 0x229 to 0x232, so the widget event ids are
     * contiguous. They run car, face, happen_recently, motion, the two notification_ names,
     * package, people_detection, pet, sound.
     */
    public static final int app_widget_event_car=0x7f130229;
    public static final int app_widget_event_face=0x7f13022a;
    public static final int app_widget_event_happen_recently=0x7f13022b;
    public static final int app_widget_event_motion=0x7f13022c;
    public static final int app_widget_event_notification_description=0x7f13022d;
    public static final int app_widget_event_notification_displayName=0x7f13022e;
    public static final int app_widget_event_package=0x7f13022f;
    public static final int app_widget_event_people_detection=0x7f130230;
    public static final int app_widget_event_pet=0x7f130231;
    public static final int app_widget_event_sound=0x7f130232;
    public static final int app_widget_found_event=0x7f130233;
    public static final int app_widget_home_screen_widgets=0x7f130234;
    public static final int app_widget_long_press_to_setting=0x7f130235;
    public static final int app_widget_no_event=0x7f130236;
    public static final int app_widget_no_event_recently=0x7f130237;
    public static final int app_widget_none=0x7f130238;
    /**
     * notify_off (0x239) sorts below notify_on (0x23a) because f is below n. Further down,
     * app_widget_off (0x23d), off_to_check (0x23e) and offline (0x23f) show the prefix and
     * underscore rules together. off comes first as the prefix, then off_ before offl because 0x5F
     * is below l.
     */
    public static final int app_widget_notify_off=0x7f130239;
    public static final int app_widget_notify_on=0x7f13023a;
    public static final int app_widget_notify_switch_all=0x7f13023b;
    public static final int app_widget_notify_switch_selected=0x7f13023c;
    public static final int app_widget_off=0x7f13023d;
    public static final int app_widget_off_to_check=0x7f13023e;
    public static final int app_widget_offline=0x7f13023f;
    public static final int app_widget_offline_to_check=0x7f130240;
    /**
     * online (0x241) and online_to_check (0x242) follow the same prefix rule.
     */
    public static final int app_widget_online=0x7f130241;
    public static final int app_widget_online_to_check=0x7f130242;
    public static final int app_widget_please_check=0x7f130243;
    public static final int app_widget_recently_event=0x7f130244;
    /**
     * The three selecte_ fields (0x245 to 0x247) come before app_widget_selected at 0x248 because,
     * after selecte, the underscore is below d.
     */
    public static final int app_widget_selecte_device=0x7f130245;
    public static final int app_widget_selecte_event_type=0x7f130246;
    public static final int app_widget_selecte_switch_type=0x7f130247;
    public static final int app_widget_selected=0x7f130248;
    /**
     * appbar_scrolling_view_behavior, at 0x7f130249, follows every app_ name because after app the
     * underscore is below b.
     */
    public static final int appbar_scrolling_view_behavior=0x7f130249;
    public static final int apple=0x7f13024a;
    /**
     * appwidget_device_switch takes 0x7f130256. The eleven values from 0x7f13024b to 0x7f130255,
     * between it and the field above, belong to no field.
     */
    public static final int appwidget_device_switch=0x7f130256;
    public static final int appwidget_night_vision=0x7f130257;
    public static final int appwidget_tap_to_run=0x7f130258;
    public static final int argee_to_logging=0x7f130259;
    /**
     * Six assistance_ fields take 0x7f13025a to 0x7f13025f. All of them come before assistances at
     * 0x7f130260 because, after assistance, the underscore is below s.
     */
    public static final int assistance_authority=0x7f13025a;
    public static final int assistance_close=0x7f13025b;
    public static final int assistance_contacting=0x7f13025c;
    public static final int assistance_status=0x7f13025d;
    public static final int assistance_title=0x7f13025e;
    /**
     * assistance_toLive (0x25f) follows assistance_title (0x25e) because i is below o. The capital
     * L comes later in the name and does not matter.
     */
    public static final int assistance_toLive=0x7f13025f;
    public static final int assistances=0x7f130260;
    public static final int assistances_address=0x7f130261;
    public static final int assistances_address_error=0x7f130262;
    /**
     * assistances_check_progress, at 0x7f130263, is the last field of the lower block; the next
     * field jumps to 0x7f130623.
     */
    public static final int assistances_check_progress=0x7f130263;

        /**
         * live_live_status starts at 0x7f130623, 959 values past 0x7f130263, and forty-seven live_
         * fields then fill every value through 0x7f130651. From here the fields are written with
         * spaces around the equals sign and a blank line between them, which has no effect on the
         * values.
         */
        public static final int live_live_status = 0x7f130623;

        public static final int live_low_battery_alarm = 0x7f130624;

        public static final int live_make_clip = 0x7f130625;

        public static final int live_make_clip_success = 0x7f130626;

        public static final int live_message = 0x7f130627;

        public static final int live_more_recording = 0x7f130628;

        public static final int live_no_enough_space = 0x7f130629;

        /**
         * live_no_video (0x62a) is the prefix of four longer forms: available, recognized_person,
         * schedule_off and update, at 0x62b to 0x62e.
         */
        public static final int live_no_video = 0x7f13062a;

        public static final int live_no_video_available = 0x7f13062b;

        public static final int live_no_video_recognized_person = 0x7f13062c;

        public static final int live_no_video_schedule_off = 0x7f13062d;

        public static final int live_no_video_update = 0x7f13062e;

        public static final int live_online = 0x7f13062f;

        public static final int live_open = 0x7f130630;

        /**
         * live_packages_unit_day (0x631) is the prefix of live_packages_unit_days (0x632), so it
         * sorts first. unit_item follows at 0x633.
         */
        public static final int live_packages_unit_day = 0x7f130631;

        public static final int live_packages_unit_days = 0x7f130632;

        public static final int live_packages_unit_item = 0x7f130633;

        /**
         * Three live_play names show how byte order treats case and punctuation. At the character
         * after play, live_playBack_subsribe_unlock (0x634) has B (0x42),
         * live_play_duration_30_days (0x635) has the underscore (0x5F), and live_playback (0x636)
         * has b (0x62). The ids follow those three codes.
         */
        public static final int live_playBack_subsribe_unlock = 0x7f130634;

        public static final int live_play_duration_30_days = 0x7f130635;

        public static final int live_playback = 0x7f130636;

        public static final int live_playback_status = 0x7f130637;

        public static final int live_press_talk = 0x7f130638;

        /**
         * live_progress_tips (0x639) precedes live_progress_tops_upgrade (0x63a) because i is
         * below o.
         */
        public static final int live_progress_tips = 0x7f130639;

        public static final int live_progress_tops_upgrade = 0x7f13063a;

        public static final int live_ptz_pano_create_failure = 0x7f13063b;

        public static final int live_ptz_pano_create_image = 0x7f13063c;

        public static final int live_ptz_save_tip = 0x7f13063d;

        public static final int live_reach_max_client_ed = 0x7f13063e;

        /**
         * live_record (0x63f) comes first, then its longer forms record_all_days and
         * record_success, and then live_recorded_video_deleted (0x642). After record the
         * underscore is below e, so every record_ name precedes recorded.
         */
        public static final int live_record = 0x7f13063f;

        public static final int live_record_all_days = 0x7f130640;

        public static final int live_record_success = 0x7f130641;

        public static final int live_recorded_video_deleted = 0x7f130642;

        public static final int live_recorded_video_no_space = 0x7f130643;

        public static final int live_release_listener = 0x7f130644;

        /**
         * live_save (0x645) heads save_record_failed_ed (0x646) and save_video (0x647), with r
         * before v.
         */
        public static final int live_save = 0x7f130645;

        public static final int live_save_record_failed_ed = 0x7f130646;

        public static final int live_save_video = 0x7f130647;

        public static final int live_snapshot_internal_storage = 0x7f130648;

        public static final int live_snapshot_sdcard = 0x7f130649;

        public static final int live_someone_appears = 0x7f13064a;

        /**
         * live_talk takes 0x64b and live_talk_error takes 0x64c.
         */
        public static final int live_talk = 0x7f13064b;

        public static final int live_talk_error = 0x7f13064c;

        public static final int live_timeline_date_select_time_format = 0x7f13064d;

        public static final int live_timeline_deleted = 0x7f13064e;

        public static final int live_top_free = 0x7f13064f;

        public static final int live_trial_expired = 0x7f130650;

        /**
         * live_try_cloud_see_video, at 0x7f130651, is the last live_ field. local_connection
         * follows at 0x7f130652 because i is below o in the second letter.
         */
        public static final int live_try_cloud_see_video = 0x7f130651;

        public static final int local_connection = 0x7f130652;

        /**
         * The two local_delete_ fields put batch (0x653) before file (0x654). The location_ names
         * follow at 0x655 because, after loca, l is below t.
         */
        public static final int local_delete_batch_file_failure = 0x7f130653;

        public static final int local_delete_file_failure = 0x7f130654;

        public static final int location_open_tip = 0x7f130655;

        public static final int location_permission = 0x7f130656;

        public static final int location_permission_detail = 0x7f130657;

        /**
         * log_in (0x658), loginPage_login_with (0x659) and login_blank_email_ed (0x65a) order by
         * the character after log and then after login. In the first step the underscore, 0x5F, is
         * below i; in the second, P, 0x50, is below the underscore.
         */
        public static final int log_in = 0x7f130658;

        public static final int loginPage_login_with = 0x7f130659;

        /**
         * Thirty-seven login_ fields fill 0x7f13065a to 0x7f13067e without a skipped value.
         */
        public static final int login_blank_email_ed = 0x7f13065a;

        public static final int login_captcha_incorrect_ed = 0x7f13065b;

        public static final int login_captcha_overdue_ed = 0x7f13065c;

        public static final int login_choose_nearest_country = 0x7f13065d;

        public static final int login_choose_your_country = 0x7f13065e;

        public static final int login_connect_server_timeout_et = 0x7f13065f;

        public static final int login_default_ed = 0x7f130660;

        /**
         * login_domain_error_content_ed (0x661) precedes login_domain_error_ed (0x662) because,
         * after error_, c is below e.
         */
        public static final int login_domain_error_content_ed = 0x7f130661;

        public static final int login_domain_error_ed = 0x7f130662;

        public static final int login_error_code_ed = 0x7f130663;

        public static final int login_failed_ed = 0x7f130664;

        public static final int login_forget_password = 0x7f130665;

        public static final int login_information_expired = 0x7f130666;

        /**
         * The three login_input_ hints run email (0x667), password (0x668) and phone (0x669),
         * since pa sorts below ph.
         */
        public static final int login_input_email_hint = 0x7f130667;

        public static final int login_input_password_hint = 0x7f130668;

        public static final int login_input_phone_hint = 0x7f130669;

        public static final int login_invalid_name_ed = 0x7f13066a;

        public static final int login_loading_text = 0x7f13066b;

        public static final int login_obtain_captcha = 0x7f13066c;

        public static final int login_password_changed_ed = 0x7f13066d;

        public static final int login_password_incorrect_et = 0x7f13066e;

        public static final int login_password_security_tip = 0x7f13066f;

        public static final int login_password_text = 0x7f130670;

        public static final int login_privacy_policy = 0x7f130671;

        public static final int login_read_and_agree = 0x7f130672;

        public static final int login_send_captcha_failed_ed = 0x7f130673;

        public static final int login_sign_up_failed_title_ed = 0x7f130674;

        /**
         * login_text (0x675) precedes login_tips (0x676) because e is below i at the second
         * letter.
         */
        public static final int login_text = 0x7f130675;

        public static final int login_tips = 0x7f130676;

        public static final int login_too_many_times_ed = 0x7f130677;

        public static final int login_user_activated_ed = 0x7f130678;

        /**
         * login_user_not_exist_ed and login_user_unavailable_ed (0x679, 0x67a) come before
         * login_username_blank_ed (0x67b) because, after user, the underscore is below n.
         */
        public static final int login_user_not_exist_ed = 0x7f130679;

        public static final int login_user_unavailable_ed = 0x7f13067a;

        public static final int login_username_blank_ed = 0x7f13067b;

        public static final int login_username_password_empty = 0x7f13067c;

        public static final int login_welcome_tip = 0x7f13067d;

        public static final int login_with_email = 0x7f13067e;

        /**
         * long_focus, at 0x7f13067f, follows login_with_email because log and lon differ with g
         * below n.
         */
        public static final int long_focus = 0x7f13067f;

        /**
         * The three low_battery_ fields take 0x680 to 0x682. The m3_ names follow because l is
         * below m.
         */
        public static final int low_battery_and_charging = 0x7f130680;

        public static final int low_battery_charge_try = 0x7f130681;

        public static final int low_battery_not_upgrade = 0x7f130682;

        /**
         * m3_exceed_max_badge_text_suffix opens the m3_ fields at 0x7f130683.
         */
        public static final int m3_exceed_max_badge_text_suffix = 0x7f130683;

        /**
         * The four m3_ref_typeface_ fields, 0x684 to 0x687, put brand before plain and medium
         * before regular.
         */
        public static final int m3_ref_typeface_brand_medium = 0x7f130684;

        public static final int m3_ref_typeface_brand_regular = 0x7f130685;

        public static final int m3_ref_typeface_plain_medium = 0x7f130686;

        public static final int m3_ref_typeface_plain_regular = 0x7f130687;

        /**
         * Eleven m3_sys_motion_easing_ fields fill offsets 0x688 to 0x692, with each base name
         * directly before its longer forms. emphasized (0x688) comes before accelerate, decelerate
         * and path_data; legacy (0x68c) before accelerate and decelerate; then linear (0x68f);
         * then standard (0x690) before accelerate and decelerate.
         */
        public static final int m3_sys_motion_easing_emphasized = 0x7f130688;

        public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f130689;

        public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f13068a;

        public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f13068b;

        public static final int m3_sys_motion_easing_legacy = 0x7f13068c;

        public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f13068d;

        public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f13068e;

        public static final int m3_sys_motion_easing_linear = 0x7f13068f;

        public static final int m3_sys_motion_easing_standard = 0x7f130690;

        public static final int m3_sys_motion_easing_standard_accelerate = 0x7f130691;

        /**
         * m3_sys_motion_easing_standard_decelerate, at 0x7f130692, is followed by a span of 63
         * values, 0x7f130693 to 0x7f1306d1, that no field holds.
         */
        public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130692;

        /**
         * mac_address, at 0x7f1306d2, sorts after all m3_ names because the digit 3 (0x33) is
         * below a (0x61).
         */
        public static final int mac_address = 0x7f1306d2;

        public static final int mail_received = 0x7f1306d3;

        public static final int make_clip = 0x7f1306d4;

        /**
         * manage_plan and manage_plans take 0x6d5 and 0x6d6, with the singular first as the
         * prefix.
         */
        public static final int manage_plan = 0x7f1306d5;

        public static final int manage_plans = 0x7f1306d6;

        /**
         * Twenty-two material_ fields fill 0x7f1306d7 to 0x7f1306ec.
         */
        public static final int material_clock_display_divider = 0x7f1306d7;

        public static final int material_clock_toggle_content_description = 0x7f1306d8;

        /**
         * material_hour_24h_suffix (0x6d9) precedes material_hour_selection (0x6da) because the
         * digit 2 (0x32) is below s. material_hour_suffix follows at 0x6db.
         */
        public static final int material_hour_24h_suffix = 0x7f1306d9;

        public static final int material_hour_selection = 0x7f1306da;

        public static final int material_hour_suffix = 0x7f1306db;

        public static final int material_minute_selection = 0x7f1306dc;

        public static final int material_minute_suffix = 0x7f1306dd;

        /**
         * Five material_motion_easing_ fields fill 0x6de to 0x6e2, in the order accelerated,
         * decelerated, emphasized, linear, standard.
         */
        public static final int material_motion_easing_accelerated = 0x7f1306de;

        public static final int material_motion_easing_decelerated = 0x7f1306df;

        public static final int material_motion_easing_emphasized = 0x7f1306e0;

        public static final int material_motion_easing_linear = 0x7f1306e1;

        public static final int material_motion_easing_standard = 0x7f1306e2;

        /**
         * material_slider_range_end (0x6e3) and range_start (0x6e4) precede material_slider_value
         * (0x6e5) because r is below v.
         */
        public static final int material_slider_range_end = 0x7f1306e3;

        public static final int material_slider_range_start = 0x7f1306e4;

        public static final int material_slider_value = 0x7f1306e5;

        /**
         * The seven material_timepicker_ fields span 0x6e6 to 0x6ec. am and pm sit at 0x6e6 and
         * 0x6ea, with clock_mode_description, hour and minute between them.
         */
        public static final int material_timepicker_am = 0x7f1306e6;

        public static final int material_timepicker_clock_mode_description = 0x7f1306e7;

        public static final int material_timepicker_hour = 0x7f1306e8;

        public static final int material_timepicker_minute = 0x7f1306e9;

        public static final int material_timepicker_pm = 0x7f1306ea;

        public static final int material_timepicker_select_time = 0x7f1306eb;

        public static final int material_timepicker_text_input_mode_description = 0x7f1306ec;

        /**
         * media_drop_box_cancel, at 0x7f130718, follows a span of 43 values, 0x7f1306ed to
         * 0x7f130717, that no field holds.
         */
        public static final int media_drop_box_cancel = 0x7f130718;

        public static final int media_drop_box_confirm = 0x7f130719;

        public static final int media_drop_box_tip = 0x7f13071a;

        /**
         * memory_card_tip (0x71b) and memory_today_no_video (0x71c) come after the media_ fields
         * because d is below m.
         */
        public static final int memory_card_tip = 0x7f13071b;

        public static final int memory_today_no_video = 0x7f13071c;

        /**
         * Thirty-seven message_ fields fill every value from 0x7f13071d to 0x7f130741.
         * message_all_type, at the start, is the prefix of message_all_type_ai, one above it.
         */
        public static final int message_all_type = 0x7f13071d;

        public static final int message_all_type_ai = 0x7f13071e;

        public static final int message_center_title = 0x7f13071f;

        public static final int message_delete_dialog_message = 0x7f130720;

        public static final int message_delete_dialog_title = 0x7f130721;

        public static final int message_detail = 0x7f130722;

        public static final int message_device_deleted = 0x7f130723;

        public static final int message_empty = 0x7f130724;

        /**
         * Nine message_event_type_ fields take 0x725 to 0x72d, and camel case does not move any of
         * them. parcelDisappeared (0x729) precedes pet (0x72a) at a against e, and
         * someoneAroundParcel (0x72b) precedes someoneAroundVehicle (0x72c) at P against V.
         */
        public static final int message_event_type_car = 0x7f130725;

        public static final int message_event_type_cry = 0x7f130726;

        public static final int message_event_type_face = 0x7f130727;

        public static final int message_event_type_move = 0x7f130728;

        public static final int message_event_type_parcelDisappeared = 0x7f130729;

        public static final int message_event_type_pet = 0x7f13072a;

        public static final int message_event_type_someoneAroundParcel = 0x7f13072b;

        public static final int message_event_type_someoneAroundVehicle = 0x7f13072c;

        public static final int message_event_type_vehicleDisappeared = 0x7f13072d;

        /**
         * message_face_analysis (0x72e) precedes message_face_analyzing (0x72f) because s is below
         * z.
         */
        public static final int message_face_analysis = 0x7f13072e;

        public static final int message_face_analyzing = 0x7f13072f;

        public static final int message_face_library = 0x7f130730;

        public static final int message_no_device = 0x7f130731;

        public static final int message_no_event = 0x7f130732;

        public static final int message_no_network = 0x7f130733;

        public static final int message_no_type_event = 0x7f130734;

        public static final int message_no_video = 0x7f130735;

        public static final int message_recent_a_month = 0x7f130736;

        public static final int message_save_error = 0x7f130737;

        public static final int message_saveto_cloudalbum = 0x7f130738;

        public static final int message_select_album = 0x7f130739;

        public static final int message_select_library = 0x7f13073a;

        /**
         * message_service_expired (0x73b) is the prefix of expired_priberio (0x73c) and
         * expired_soon (0x73d).
         */
        public static final int message_service_expired = 0x7f13073b;

        public static final int message_service_expired_priberio = 0x7f13073c;

        public static final int message_service_expired_soon = 0x7f13073d;

        public static final int message_shot_image = 0x7f13073e;

        public static final int message_speed_multiplier = 0x7f13073f;

        public static final int message_to_ai_search = 0x7f130740;

        public static final int message_to_ai_tag = 0x7f130741;

        /**
         * mine_Community, at 0x7f130742, precedes mine_abnormal_picture, at 0x7f130743, because
         * the capital C, 0x43, is below every lower-case letter.
         */
        public static final int mine_Community = 0x7f130742;

        public static final int mine_abnormal_picture = 0x7f130743;

        public static final int mine_ai_check = 0x7f130744;

        public static final int mine_car_detection = 0x7f130745;

        /**
         * Fourteen mine_cloud_ fields take 0x746 to 0x753. mine_cloud_count_cam (0x748) follows
         * mine_cloud_cam (0x747) because a is below o.
         */
        public static final int mine_cloud_basic = 0x7f130746;

        public static final int mine_cloud_cam = 0x7f130747;

        public static final int mine_cloud_count_cam = 0x7f130748;

        public static final int mine_cloud_day_loop = 0x7f130749;

        public static final int mine_cloud_description = 0x7f13074a;

        public static final int mine_cloud_family_guard = 0x7f13074b;

        public static final int mine_cloud_guard = 0x7f13074c;

        public static final int mine_cloud_month = 0x7f13074d;

        public static final int mine_cloud_network_error = 0x7f13074e;

        public static final int mine_cloud_package_watch = 0x7f13074f;

        public static final int mine_cloud_plus = 0x7f130750;

        public static final int mine_cloud_pro = 0x7f130751;

        public static final int mine_cloud_refresh = 0x7f130752;

        public static final int mine_cloud_year = 0x7f130753;

        /**
         * mine_cloudalbum (0x754) comes after every mine_cloud_ field because, after cloud, the
         * underscore is below a.
         */
        public static final int mine_cloudalbum = 0x7f130754;

        public static final int mine_daily_memories = 0x7f130755;

        public static final int mine_facial_recognition = 0x7f130756;

        public static final int mine_family_care = 0x7f130757;

        /**
         * mine_favorites_clip (0x758) precedes mine_favorites_clips (0x759), and
         * mine_favorites_temp takes 0x75a.
         */
        public static final int mine_favorites_clip = 0x7f130758;

        public static final int mine_favorites_clips = 0x7f130759;

        public static final int mine_favorites_temp = 0x7f13075a;

        /**
         * mine_guide_step1 and mine_guide_step2 take 0x75b and 0x75c. mine_hi (0x75d) then
         * precedes mine_hi_symbol (0x75e).
         */
        public static final int mine_guide_step1 = 0x7f13075b;

        public static final int mine_guide_step2 = 0x7f13075c;

        public static final int mine_hi = 0x7f13075d;

        public static final int mine_hi_symbol = 0x7f13075e;

        public static final int mine_intelligent_services = 0x7f13075f;

        public static final int mine_list_widget = 0x7f130760;

        public static final int mine_nickname = 0x7f130761;

        public static final int mine_nickname_tip = 0x7f130762;

        public static final int mine_package_detection = 0x7f130763;

        public static final int mine_pending_payment_order = 0x7f130764;

        public static final int mine_pet_detection = 0x7f130765;

        public static final int mine_server_assistances = 0x7f130766;

        public static final int mine_shop = 0x7f130767;

        public static final int mine_smart_reminder = 0x7f130768;

        /**
         * Nine mine_subscribe_ fields fill 0x769 to 0x771. mine_subscribe_device_sub (0x76c) comes
         * before the devices_ names at 0x76d and 0x76e because the underscore is below s.
         */
        public static final int mine_subscribe_add_device = 0x7f130769;

        public static final int mine_subscribe_add_device_tip = 0x7f13076a;

        public static final int mine_subscribe_ai_title = 0x7f13076b;

        public static final int mine_subscribe_device_sub = 0x7f13076c;

        public static final int mine_subscribe_devices_all_sub = 0x7f13076d;

        public static final int mine_subscribe_devices_sub = 0x7f13076e;

        public static final int mine_subscribe_protect = 0x7f13076f;

        public static final int mine_subscribe_subscribe = 0x7f130770;

        public static final int mine_subscribe_subscriptions = 0x7f130771;

        public static final int mine_tool = 0x7f130772;

        /**
         * minute_ago, at 0x773, follows mine_tool because mine and minu differ with e below u.
         */
        public static final int minute_ago = 0x7f130773;

        public static final int minute_hour_ago = 0x7f130774;

        /**
         * mon (0x775) is the prefix of mondayString (0x776).
         */
        public static final int mon = 0x7f130775;

        public static final int mondayString = 0x7f130776;

        /**
         * The twelve month_ fields fill 0x777 to 0x782 in spelling order, not calendar order:
         * april, aug, dec, feb, jan, july, june, mar, may, nov, oct, sep. So a month id cannot be
         * reached by adding to month_jan; 0x7f13077b plus one is 0x7f13077c, which is month_july.
         */
        public static final int month_april = 0x7f130777;

        public static final int month_aug = 0x7f130778;

        public static final int month_dec = 0x7f130779;

        public static final int month_feb = 0x7f13077a;

        public static final int month_jan = 0x7f13077b;

        public static final int month_july = 0x7f13077c;

        /**
         * month_june (0x77d) follows month_july (0x77c) because l is below n. month_mar (0x77e)
         * precedes month_may (0x77f) because r is below y.
         */
        public static final int month_june = 0x7f13077d;

        public static final int month_mar = 0x7f13077e;

        public static final int month_may = 0x7f13077f;

        public static final int month_nov = 0x7f130780;

        public static final int month_oct = 0x7f130781;

        public static final int month_sep = 0x7f130782;

        public static final int more_features_assistants = 0x7f130783;

        public static final int motion_region_cancel = 0x7f130784;

        /**
         * Sixty-two mtrl_ fields fill every value from 0x7f130785 to 0x7f1307c2.
         */
        public static final int mtrl_badge_numberless_content_description = 0x7f130785;

        /**
         * The mtrl_checkbox_button_icon_path_ fields (0x786 to 0x789) precede the
         * mtrl_checkbox_button_path_ fields (0x78a to 0x78d) because icon sorts below path.
         */
        public static final int mtrl_checkbox_button_icon_path_checked = 0x7f130786;

        public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f130787;

        public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130788;

        public static final int mtrl_checkbox_button_icon_path_name = 0x7f130789;

        public static final int mtrl_checkbox_button_path_checked = 0x7f13078a;

        public static final int mtrl_checkbox_button_path_group_name = 0x7f13078b;

        public static final int mtrl_checkbox_button_path_name = 0x7f13078c;

        public static final int mtrl_checkbox_button_path_unchecked = 0x7f13078d;

        /**
         * The three mtrl_checkbox_state_description_ fields run checked, indeterminate and
         * unchecked at 0x78e to 0x790.
         */
        public static final int mtrl_checkbox_state_description_checked = 0x7f13078e;

        public static final int mtrl_checkbox_state_description_indeterminate = 0x7f13078f;

        public static final int mtrl_checkbox_state_description_unchecked = 0x7f130790;

        public static final int mtrl_chip_close_icon_content_description = 0x7f130791;

        public static final int mtrl_exceed_max_badge_number_content_description = 0x7f130792;

        public static final int mtrl_exceed_max_badge_number_suffix = 0x7f130793;

        /**
         * Thirty-seven mtrl_picker_ fields span 0x794 to 0x7b8. mtrl_picker_a11y_next_month and
         * a11y_prev_month come first because the digit 1 (0x31) is below n, the next letter of
         * announce_.
         */
        public static final int mtrl_picker_a11y_next_month = 0x7f130794;

        public static final int mtrl_picker_a11y_prev_month = 0x7f130795;

        /**
         * announce_current_range_selection (0x796) precedes announce_current_selection (0x797),
         * which is the prefix of announce_current_selection_none (0x798).
         */
        public static final int mtrl_picker_announce_current_range_selection = 0x7f130796;

        public static final int mtrl_picker_announce_current_selection = 0x7f130797;

        public static final int mtrl_picker_announce_current_selection_none = 0x7f130798;

        public static final int mtrl_picker_cancel = 0x7f130799;

        public static final int mtrl_picker_confirm = 0x7f13079a;

        /**
         * The date_header_ fields order selected, title and unselected at 0x79b to 0x79d. The
         * range_header_ fields further down repeat that order, with only_end_selected and
         * only_start_selected in front.
         */
        public static final int mtrl_picker_date_header_selected = 0x7f13079b;

        public static final int mtrl_picker_date_header_title = 0x7f13079c;

        public static final int mtrl_picker_date_header_unselected = 0x7f13079d;

        public static final int mtrl_picker_day_of_week_column_header = 0x7f13079e;

        public static final int mtrl_picker_end_date_description = 0x7f13079f;

        /**
         * mtrl_picker_invalid_format (0x7a0) leads its two longer forms, example and use (0x7a1,
         * 0x7a2), and invalid_range follows at 0x7a3.
         */
        public static final int mtrl_picker_invalid_format = 0x7f1307a0;

        public static final int mtrl_picker_invalid_format_example = 0x7f1307a1;

        public static final int mtrl_picker_invalid_format_use = 0x7f1307a2;

        public static final int mtrl_picker_invalid_range = 0x7f1307a3;

        public static final int mtrl_picker_navigate_to_current_year_description = 0x7f1307a4;

        public static final int mtrl_picker_navigate_to_year_description = 0x7f1307a5;

        public static final int mtrl_picker_out_of_range = 0x7f1307a6;

        public static final int mtrl_picker_range_header_only_end_selected = 0x7f1307a7;

        public static final int mtrl_picker_range_header_only_start_selected = 0x7f1307a8;

        public static final int mtrl_picker_range_header_selected = 0x7f1307a9;

        public static final int mtrl_picker_range_header_title = 0x7f1307aa;

        public static final int mtrl_picker_range_header_unselected = 0x7f1307ab;

        public static final int mtrl_picker_save = 0x7f1307ac;

        public static final int mtrl_picker_start_date_description = 0x7f1307ad;

        /**
         * mtrl_picker_text_input_date_hint (0x7ae) precedes the two date_range_ hints (0x7af,
         * 0x7b0) because h is below r. The day, month and year abbr fields follow at 0x7b1 to
         * 0x7b3.
         */
        public static final int mtrl_picker_text_input_date_hint = 0x7f1307ae;

        public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1307af;

        public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1307b0;

        public static final int mtrl_picker_text_input_day_abbr = 0x7f1307b1;

        public static final int mtrl_picker_text_input_month_abbr = 0x7f1307b2;

        public static final int mtrl_picker_text_input_year_abbr = 0x7f1307b3;

        public static final int mtrl_picker_today_description = 0x7f1307b4;

        /**
         * The four toggle_to_ fields run calendar_input_mode, day_selection, text_input_mode and
         * year_selection at 0x7b5 to 0x7b8.
         */
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1307b5;

        public static final int mtrl_picker_toggle_to_day_selection = 0x7f1307b6;

        public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1307b7;

        public static final int mtrl_picker_toggle_to_year_selection = 0x7f1307b8;

        /**
         * Six mtrl_switch_thumb_ fields take 0x7b9 to 0x7be. The two mtrl_switch_track_ fields
         * follow at 0x7bf and 0x7c0 because h is below r.
         */
        public static final int mtrl_switch_thumb_group_name = 0x7f1307b9;

        public static final int mtrl_switch_thumb_path_checked = 0x7f1307ba;

        public static final int mtrl_switch_thumb_path_morphing = 0x7f1307bb;

        public static final int mtrl_switch_thumb_path_name = 0x7f1307bc;

        public static final int mtrl_switch_thumb_path_pressed = 0x7f1307bd;

        public static final int mtrl_switch_thumb_path_unchecked = 0x7f1307be;

        public static final int mtrl_switch_track_decoration_path = 0x7f1307bf;

        public static final int mtrl_switch_track_path = 0x7f1307c0;

        /**
         * mtrl_timepicker_cancel (0x7c1) and mtrl_timepicker_confirm (0x7c2) close the mtrl_ run.
         */
        public static final int mtrl_timepicker_cancel = 0x7f1307c1;

        public static final int mtrl_timepicker_confirm = 0x7f1307c2;

        /**
         * multi_player_et, at 0x7f1307c3, follows all mtrl_ names because t is below u at the
         * second letter.
         */
        public static final int multi_player_et = 0x7f1307c3;

        public static final int multi_select_bar_deleting = 0x7f1307c4;

        public static final int multi_select_bar_un_select_all = 0x7f1307c5;

        /**
         * my_ai_package and my_rewards take 0x7c6 and 0x7c7. The native_ names follow at 0x7c8
         * because m is below n.
         */
        public static final int my_ai_package = 0x7f1307c6;

        public static final int my_rewards = 0x7f1307c7;

        public static final int native_body = 0x7f1307c8;

        public static final int native_headline = 0x7f1307c9;

        public static final int native_media_view = 0x7f1307ca;

        public static final int nav_app_bar_navigate_up_description = 0x7f1307cb;

        /**
         * nav_app_bar_open_drawer_description is 0x7f1307cc and need_some_help is 0x7f1307ce; no
         * field holds 0x7f1307cd.
         */
        public static final int nav_app_bar_open_drawer_description = 0x7f1307cc;

        public static final int need_some_help = 0x7f1307ce;

        public static final int network_connection_timeout = 0x7f1307cf;

        /**
         * newVersion_title, at 0x7f1307d0, sorts ahead of new_code_message, at 0x7f1307d1, because
         * the capital V, 0x56, is below the underscore, 0x5F.
         */
        public static final int newVersion_title = 0x7f1307d0;

        public static final int new_code_message = 0x7f1307d1;

        /**
         * next (0x7d2) follows both new names because w is below x in the third letter.
         */
        public static final int next = 0x7f1307d2;

        public static final int nightVision_on_off = 0x7f1307d3;

        public static final int no_account_create_now = 0x7f1307d4;

        public static final int no_ap_device_info = 0x7f1307d5;

        public static final int no_priberio_account = 0x7f1307d6;

        public static final int no_cloud_service = 0x7f1307d7;

        public static final int no_detect_card = 0x7f1307d8;

        public static final int no_device_view_add_device_guide = 0x7f1307d9;

        public static final int no_device_view_video_guide = 0x7f1307da;

        public static final int no_memory_card = 0x7f1307db;

        /**
         * no_network_error_message is 0x7f1307dc and not_set is 0x7f1307de; no field holds
         * 0x7f1307dd.
         */
        public static final int no_network_error_message = 0x7f1307dc;

        public static final int not_set = 0x7f1307de;

        /**
         * The two notification_ fields (0x7df, 0x7e0) precede the three notifications_permission_
         * fields (0x7e1 to 0x7e3) because, after notification, the underscore is below s.
         */
        public static final int notification_audio_warning = 0x7f1307df;

        public static final int notification_voice_call = 0x7f1307e0;

        public static final int notifications_permission_confirm = 0x7f1307e1;

        public static final int notifications_permission_decline = 0x7f1307e2;

        public static final int notifications_permission_title = 0x7f1307e3;

        public static final int novel_exploration = 0x7f1307e4;

        /**
         * The eight offline_ fields fill 0x7e5 to 0x7ec. They run dialog_image_description,
         * dialog_text, notification_title and its longer form with_advertiser, then the four
         * opt_in_ names.
         */
        public static final int offline_dialog_image_description = 0x7f1307e5;

        public static final int offline_dialog_text = 0x7f1307e6;

        public static final int offline_notification_title = 0x7f1307e7;

        public static final int offline_notification_title_with_advertiser = 0x7f1307e8;

        public static final int offline_opt_in_confirm = 0x7f1307e9;

        public static final int offline_opt_in_decline = 0x7f1307ea;

        public static final int offline_opt_in_message = 0x7f1307eb;

        public static final int offline_opt_in_title = 0x7f1307ec;

        public static final int ok = 0x7f1307ed;

        /**
         * one_button_call_busy (0x7ee) precedes one_button_call_calling (0x7ef) because b is below
         * c.
         */
        public static final int one_button_call_busy = 0x7f1307ee;

        public static final int one_button_call_calling = 0x7f1307ef;

        /**
         * Seven open_ fields take 0x7f0 to 0x7f6. opening_country_tip follows at 0x7f7 because,
         * after open, the underscore is below i.
         */
        public static final int open_ai_service = 0x7f1307f0;

        public static final int open_cloud_service = 0x7f1307f1;

        public static final int open_face_id_to_login = 0x7f1307f2;

        public static final int open_system_camera = 0x7f1307f3;

        public static final int open_system_microphone = 0x7f1307f4;

        public static final int open_system_speaker = 0x7f1307f5;

        public static final int open_video_record_already_tips = 0x7f1307f6;

        public static final int opening_country_tip = 0x7f1307f7;

        public static final int opt_in_now = 0x7f1307f8;

        /**
         * The order runs order_time (0x7f9), other (0x7fa), out_back (0x7fb), then
         * outdoor_home_security (0x7fc). out_ precedes outd because the underscore is below d.
         */
        public static final int order_time = 0x7f1307f9;

        public static final int other = 0x7f1307fa;

        public static final int out_back = 0x7f1307fb;

        public static final int outdoor_home_security = 0x7f1307fc;

        public static final int package_name = 0x7f1307fd;

        public static final int panoramic_isbeing_later_do = 0x7f1307fe;

        public static final int parcel_abnormal_to_call = 0x7f1307ff;

        /**
         * parcel_abnormal_to_call is 0x7f1307ff and password_change_login_again is 0x7f130800. The
         * increment carries into the second byte and leaves 0x7f13 unchanged.
         */
        public static final int password_change_login_again = 0x7f130800;

        /**
         * password_toggle_content_description (0x801) comes before the four path_password_ fields
         * (0x802 to 0x805) because s is below t in the third letter.
         */
        public static final int password_toggle_content_description = 0x7f130801;

        public static final int path_password_eye = 0x7f130802;

        public static final int path_password_eye_mask_strike_through = 0x7f130803;

        public static final int path_password_eye_mask_visible = 0x7f130804;

        public static final int path_password_strike_through = 0x7f130805;

        /**
         * The order runs pay_now (0x806), pay_remaining_balance (0x807), payment_security (0x808),
         * then the paypal_ names. The underscore after pay is below m, and m is below p.
         */
        public static final int pay_now = 0x7f130806;

        public static final int pay_remaining_balance = 0x7f130807;

        public static final int payment_security = 0x7f130808;

        /**
         * The three paypal_3ds_ fields (0x809 to 0x80b) lead the paypal_ names because the digit 3
         * is below every letter.
         */
        public static final int paypal_3ds_add_new_fi = 0x7f130809;

        public static final int paypal_3ds_alternate_fi = 0x7f13080a;

        public static final int paypal_3ds_generic = 0x7f13080b;

        /**
         * The paypal_auth_common_header_ fields back_press, close and paypal_logo take 0x80c to
         * 0x80e.
         */
        public static final int paypal_auth_common_header_back_press = 0x7f13080c;

        public static final int paypal_auth_common_header_close = 0x7f13080d;

        public static final int paypal_auth_common_header_paypal_logo = 0x7f13080e;

        /**
         * Nineteen paypal_auth_otp_login_ fields fill 0x80f to 0x821.
         */
        public static final int paypal_auth_otp_login_back_press = 0x7f13080f;

        public static final int paypal_auth_otp_login_check_code = 0x7f130810;

        public static final int paypal_auth_otp_login_close = 0x7f130811;

        public static final int paypal_auth_otp_login_code_expired = 0x7f130812;

        public static final int paypal_auth_otp_login_code_sent_to = 0x7f130813;
  /**
   * From here the indentation changes to two spaces, with blank lines between fields. The value
   * 0x7f130814 is still one above the field before it.
   */
  public static final int paypal_auth_otp_login_error_use_password_instead = 0x7f130814;
  
  public static final int paypal_auth_otp_login_get_a_code = 0x7f130815;
  
  /**
   * get_a_code (0x815) precedes get_new_code (0x816) because a is below n. log_in (0x817) then
   * precedes its longer form log_in_fast_with_a_one_time_code (0x818).
   */
  public static final int paypal_auth_otp_login_get_new_code = 0x7f130816;
  
  public static final int paypal_auth_otp_login_log_in = 0x7f130817;
  
  public static final int paypal_auth_otp_login_log_in_fast_with_a_one_time_code = 0x7f130818;
  
  public static final int paypal_auth_otp_login_otp_phone_header = 0x7f130819;
  
  /**
   * paypal_logo (0x81a) is the prefix of paypal_logo_content_description (0x81b).
   */
  public static final int paypal_auth_otp_login_paypal_logo = 0x7f13081a;
  
  public static final int paypal_auth_otp_login_paypal_logo_content_description = 0x7f13081b;
  
  public static final int paypal_auth_otp_login_phone_text = 0x7f13081c;
  
  public static final int paypal_auth_otp_login_something_went_wrong = 0x7f13081d;
  
  public static final int paypal_auth_otp_login_tcpa_consent = 0x7f13081e;
  
  public static final int paypal_auth_otp_login_try_again_later = 0x7f13081f;
  
  public static final int paypal_auth_otp_login_use_password_instead = 0x7f130820;
  
  public static final int paypal_auth_otp_login_we_ll_send_a_code_to = 0x7f130821;
  
  /**
   * paypal_auth_otp_phone_login_screen_change (0x822) follows every otp_login_ field because l is
   * below p.
   */
  public static final int paypal_auth_otp_phone_login_screen_change = 0x7f130822;
  
  /**
   * Six paypal_auth_split_login_ fields fill 0x823 to 0x828.
   */
  public static final int paypal_auth_split_login_email = 0x7f130823;
  
  public static final int paypal_auth_split_login_enter_an_email_address = 0x7f130824;
  
  public static final int paypal_auth_split_login_enter_your_email_to_get_started = 0x7f130825;
  
  public static final int paypal_auth_split_login_forgot_your_login_info = 0x7f130826;
  
  public static final int paypal_auth_split_login_next = 0x7f130827;
  
  public static final int paypal_auth_split_login_pay_with_paypal = 0x7f130828;
  
  /**
   * The paypal_checkout_ fields start here at 0x7f130829 and reach 2131954149 (0x7f1309e5). Names
   * with a digit right after paypal_checkout_ come first, because the digits 0x30 to 0x39 are
   * below all letters. paypal_checkout_1234_dont_translate (0x82a) precedes
   * paypal_checkout_1_usd_0_7607_gbp_dont_translate (0x82b) because the digit 2 is below the
   * underscore.
   */
  public static final int paypal_checkout_00_00gb_dont_translate = 0x7f130829;
  
  public static final int paypal_checkout_1234_dont_translate = 0x7f13082a;
  
  /**
   * 1_usd_0_7607_gbp (0x82b) precedes 1_usd_dont_translate (0x82c) because, after 1_usd_, the
   * digit 0 is below d.
   */
  public static final int paypal_checkout_1_usd_0_7607_gbp_dont_translate = 0x7f13082b;
  
  public static final int paypal_checkout_1_usd_dont_translate = 0x7f13082c;
  
  /**
   * Seven paypal_checkout_3ds_ fields take 0x82d to 0x833. 3ds_loading (0x82e) is the prefix of
   * 3ds_loading_with_issuer_name (0x82f).
   */
  public static final int paypal_checkout_3ds_code = 0x7f13082d;
  
  public static final int paypal_checkout_3ds_loading = 0x7f13082e;
  
  public static final int paypal_checkout_3ds_loading_with_issuer_name = 0x7f13082f;
  
  public static final int paypal_checkout_3ds_next = 0x7f130830;
  
  public static final int paypal_checkout_3ds_resend = 0x7f130831;
  
  public static final int paypal_checkout_3ds_secure_authentication = 0x7f130832;
  
  public static final int paypal_checkout_3ds_submit = 0x7f130833;
  
  /**
   * about_payment_content_1 to _4 are consecutive at 0x834 to 0x837. about_payment_methods (0x838)
   * and about_payment_sub_header (0x839) follow, since c is below m and m is below s.
   */
  public static final int paypal_checkout_about_payment_content_1 = 0x7f130834;
  
  public static final int paypal_checkout_about_payment_content_2 = 0x7f130835;
  
  public static final int paypal_checkout_about_payment_content_3 = 0x7f130836;
  
  public static final int paypal_checkout_about_payment_content_4 = 0x7f130837;
  
  public static final int paypal_checkout_about_payment_methods = 0x7f130838;
  
  public static final int paypal_checkout_about_payment_sub_header = 0x7f130839;
  
  /**
   * paypal_checkout_add_card, at 0x83a, leads twenty-one add_card_ longer forms through 0x84f.
   */
  public static final int paypal_checkout_add_card = 0x7f13083a;
  
  public static final int paypal_checkout_add_card_address_line_1_error = 0x7f13083b;
  
  public static final int paypal_checkout_add_card_billing_address = 0x7f13083c;
  
  public static final int paypal_checkout_add_card_button = 0x7f13083d;
  
  public static final int paypal_checkout_add_card_city_error = 0x7f13083e;
  
  public static final int paypal_checkout_add_card_country_us = 0x7f13083f;
  
  public static final int paypal_checkout_add_card_error = 0x7f130840;
  
  public static final int paypal_checkout_add_card_error_desc = 0x7f130841;
  
  public static final int paypal_checkout_add_card_error_header = 0x7f130842;
  
  public static final int paypal_checkout_add_card_full_header = 0x7f130843;
  
  public static final int paypal_checkout_add_card_generic_field_error = 0x7f130844;
  
  public static final int paypal_checkout_add_card_label_error = 0x7f130845;
  
  public static final int paypal_checkout_add_card_message = 0x7f130846;
  
  public static final int paypal_checkout_add_card_no_fi_full_header = 0x7f130847;
  
  public static final int paypal_checkout_add_card_plus = 0x7f130848;
  
  public static final int paypal_checkout_add_card_processor_error = 0x7f130849;
  
  public static final int paypal_checkout_add_card_state_error = 0x7f13084a;
  
  /**
   * add_card_success (0x84b) is the prefix of success_confirmed (0x84c) and success_linked
   * (0x84d).
   */
  public static final int paypal_checkout_add_card_success = 0x7f13084b;
  
  public static final int paypal_checkout_add_card_success_confirmed = 0x7f13084c;
  
  public static final int paypal_checkout_add_card_success_linked = 0x7f13084d;
  
  public static final int paypal_checkout_add_card_validation_generic_error = 0x7f13084e;
  
  public static final int paypal_checkout_add_card_zipcode_error = 0x7f13084f;
  
  /**
   * add_debit_or_credit (0x850) starts the remaining add_ names, after every add_card_ field,
   * because c is below d.
   */
  public static final int paypal_checkout_add_debit_or_credit = 0x7f130850;
  
  public static final int paypal_checkout_add_fi = 0x7f130851;
  
  public static final int paypal_checkout_add_manually = 0x7f130852;
  
  public static final int paypal_checkout_add_new_address = 0x7f130853;
  
  /**
   * add_shipping_add_manually (0x854) precedes add_shipping_address (0x855) because, after
   * add_shipping_add, the underscore is below r. address_failure and address_success follow at
   * 0x856 and 0x857.
   */
  public static final int paypal_checkout_add_shipping_add_manually = 0x7f130854;
  
  public static final int paypal_checkout_add_shipping_address = 0x7f130855;
  
  public static final int paypal_checkout_add_shipping_address_failure = 0x7f130856;
  
  public static final int paypal_checkout_add_shipping_address_success = 0x7f130857;
  
  /**
   * address_book (0x858) is the prefix of address_book_circle_image (0x859). address_label,
   * address_translatable and address_validation_error follow, up to 0x85c.
   */
  public static final int paypal_checkout_address_book = 0x7f130858;
  
  public static final int paypal_checkout_address_book_circle_image = 0x7f130859;
  
  public static final int paypal_checkout_address_label = 0x7f13085a;
  
  public static final int paypal_checkout_address_translatable = 0x7f13085b;
  
  public static final int paypal_checkout_address_validation_error = 0x7f13085c;
  
  public static final int paypal_checkout_agree_terms = 0x7f13085d;
  
  public static final int paypal_checkout_alphabet = 0x7f13085e;
  
  /**
   * The order runs apply_for_credit (0x85f), apply_for_pay_in_four (0x860), then
   * apply_for_paypal_credit (0x861), because after apply_for_pay the underscore sorts below p.
   * apply_now follows at 0x862.
   */
  public static final int paypal_checkout_apply_for_credit = 0x7f13085f;
  
  public static final int paypal_checkout_apply_for_pay_in_four = 0x7f130860;
  
  public static final int paypal_checkout_apply_for_paypal_credit = 0x7f130861;
  
  public static final int paypal_checkout_apply_now = 0x7f130862;
  
  public static final int paypal_checkout_attention_message = 0x7f130863;
  
  /**
   * paypal_checkout_backup (0x864) is the prefix of three longer forms at 0x865 to 0x867.
   */
  public static final int paypal_checkout_backup = 0x7f130864;
  
  public static final int paypal_checkout_backup_amex_dont_translate = 0x7f130865;
  
  public static final int paypal_checkout_backup_colon_dynamic = 0x7f130866;
  
  public static final int paypal_checkout_backup_visa_1354_dont_translate = 0x7f130867;
  
  public static final int paypal_checkout_bad_balance = 0x7f130868;
  
  public static final int paypal_checkout_balance_not_supported = 0x7f130869;
  
  /**
   * billing_agreeements_terms_no_purchase takes 0x86a, ahead of every billing_agreements_ field.
   * After agree, the names hold e and m, and e is the lower.
   */
  public static final int paypal_checkout_billing_agreeements_terms_no_purchase = 0x7f13086a;
  
  /**
   * Fifteen billing_agreements_ fields fill 0x86b to 0x879.
   */
  public static final int paypal_checkout_billing_agreements_agree_and_continue = 0x7f13086b;
  
  public static final int paypal_checkout_billing_agreements_always_use_balance = 0x7f13086c;
  
  public static final int paypal_checkout_billing_agreements_authorization_info = 0x7f13086d;
  
  public static final int paypal_checkout_billing_agreements_authorize_and_continue = 0x7f13086e;
  
  public static final int paypal_checkout_billing_agreements_details = 0x7f13086f;
  
  /**
   * info_header_title (0x870) with info_header_title_eu (0x871), and legal_text (0x872) with
   * legal_text_eu (0x873), each put the _eu form one above its base name.
   */
  public static final int paypal_checkout_billing_agreements_info_header_title = 0x7f130870;
  
  public static final int paypal_checkout_billing_agreements_info_header_title_eu = 0x7f130871;
  
  public static final int paypal_checkout_billing_agreements_legal_text = 0x7f130872;
  
  public static final int paypal_checkout_billing_agreements_legal_text_eu = 0x7f130873;
  
  /**
   * The order runs terms_eu_no_purchase (0x874), terms_eu_purchase (0x875), terms_footer_link
   * (0x876), terms_header (0x877), terms_purchase (0x878). The letter after terms_ goes e, e, f,
   * h, p, and the two eu names split at n before p.
   */
  public static final int paypal_checkout_billing_agreements_terms_eu_no_purchase = 0x7f130874;
  
  public static final int paypal_checkout_billing_agreements_terms_eu_purchase = 0x7f130875;
  
  public static final int paypal_checkout_billing_agreements_terms_footer_link = 0x7f130876;
  
  public static final int paypal_checkout_billing_agreements_terms_header = 0x7f130877;
  
  public static final int paypal_checkout_billing_agreements_terms_purchase = 0x7f130878;
  
  public static final int paypal_checkout_billing_agreements_use_balance_for_this_transaction = 0x7f130879;
  
  /**
   * blackhandbag (0x87a), bnpl_pay_over_time (0x87b) and brownhat (0x87c) order by their second
   * letters l, n and r.
   */
  public static final int paypal_checkout_blackhandbag_dont_translate = 0x7f13087a;
  
  public static final int paypal_checkout_bnpl_pay_over_time = 0x7f13087b;
  
  public static final int paypal_checkout_brownhat_dont_translate = 0x7f13087c;
  
  public static final int paypal_checkout_buf_backup_funding = 0x7f13087d;
  
  public static final int paypal_checkout_buf_short = 0x7f13087e;
  
  public static final int paypal_checkout_buf_statement = 0x7f13087f;
  
  /**
   * The order runs button_session_id (0x880), buyNowPayLater (0x881), buyer_id (0x882). After bu,
   * t is below y; after buy, the capital N (0x4E) is below e (0x65).
   */
  public static final int paypal_checkout_button_session_id = 0x7f130880;
  
  public static final int paypal_checkout_buyNowPayLater = 0x7f130881;
  
  public static final int paypal_checkout_buyer_id = 0x7f130882;
  
  /**
   * cancel (0x883) comes first, then card_number (0x884) and its longer form card_number_error
   * (0x885), then cart_summary (0x886), because d is below t.
   */
  public static final int paypal_checkout_cancel = 0x7f130883;
  
  public static final int paypal_checkout_card_number = 0x7f130884;
  
  public static final int paypal_checkout_card_number_error = 0x7f130885;
  
  public static final int paypal_checkout_cart_summary_main_screen_dont_translate = 0x7f130886;
  
  /**
   * change_address_popup (0x887) precedes changing_rates (0x888) because e is below i.
   */
  public static final int paypal_checkout_change_address_popup = 0x7f130887;
  
  public static final int paypal_checkout_changing_rates = 0x7f130888;
  
  /**
   * checking (0x889) precedes the checkout_story_ fields. checkout_story_text_phase_1 (0x88a) is
   * the prefix of phase_1_paynow (0x88b), and both precede phase_2 (0x88c) because 1 is below 2.
   */
  public static final int paypal_checkout_checking = 0x7f130889;
  
  public static final int paypal_checkout_checkout_story_text_phase_1 = 0x7f13088a;
  
  public static final int paypal_checkout_checkout_story_text_phase_1_paynow = 0x7f13088b;
  
  public static final int paypal_checkout_checkout_story_text_phase_2 = 0x7f13088c;
  
  /**
   * Six choose_ fields take 0x88d to 0x892. choose_a_new_address and choose_a_pick_up_method come
   * first because a sorts lowest.
   */
  public static final int paypal_checkout_choose_a_new_address = 0x7f13088d;
  
  public static final int paypal_checkout_choose_a_pick_up_method = 0x7f13088e;
  
  public static final int paypal_checkout_choose_different_shipping_address = 0x7f13088f;
  
  public static final int paypal_checkout_choose_new_pickup_method = 0x7f130890;
  
  public static final int paypal_checkout_choose_new_shipping_method = 0x7f130891;
  
  public static final int paypal_checkout_choose_shipping_method = 0x7f130892;
  
  /**
   * city (0x893), client_id_import_success_dont_translate (0x894) and close (0x895) order by i
   * below l, then i below o.
   */
  public static final int paypal_checkout_city = 0x7f130893;
  
  public static final int paypal_checkout_client_id_import_success_dont_translate = 0x7f130894;
  
  public static final int paypal_checkout_close = 0x7f130895;
  
  /**
   * complete_purchase (0x896) leads complete_purchase_order (0x897). continue_to_application
   * (0x898) precedes continuestring (0x899) because, after continue, the underscore is below s.
   */
  public static final int paypal_checkout_complete_purchase = 0x7f130896;
  
  public static final int paypal_checkout_complete_purchase_order = 0x7f130897;
  
  public static final int paypal_checkout_continue_to_application = 0x7f130898;
  
  public static final int paypal_checkout_continuestring = 0x7f130899;
  
  /**
   * conversion_72 (0x89a) leads the conversion_ names because the digit 7 is below b and c, which
   * start back_arrow_image (0x89b) and circle_image (0x89c).
   */
  public static final int paypal_checkout_conversion_72 = 0x7f13089a;
  
  public static final int paypal_checkout_conversion_back_arrow_image = 0x7f13089b;
  
  public static final int paypal_checkout_conversion_circle_image = 0x7f13089c;
  
  /**
   * converstion_72_hour_protection_disclaimer takes 0x89d, after all conversion_ names, because
   * after convers the letter i is below t. convert_with_card_issuer (0x89e) follows because s is
   * below t.
   */
  public static final int paypal_checkout_converstion_72_hour_protection_disclaimer = 0x7f13089d;
  
  public static final int paypal_checkout_convert_with_card_issuer = 0x7f13089e;
  
  public static final int paypal_checkout_convert_with_card_issuer_a = 0x7f13089f;
  
  /**
   * country (0x8a0) and credit_text (0x8a1) precede the crypto_ names because o is below r, and e
   * is below y.
   */
  public static final int paypal_checkout_country = 0x7f1308a0;
  
  public static final int paypal_checkout_credit_text = 0x7f1308a1;
  
  /**
   * Nine crypto_ fields take 0x8a2 to 0x8aa. In each details pair text precedes title, since e is
   * below i, as with refunds_details_text (0x8a6) and refunds_details_title (0x8a7).
   */
  public static final int paypal_checkout_crypto_cta_button = 0x7f1308a2;
  
  public static final int paypal_checkout_crypto_cta_button_text = 0x7f1308a3;
  
  public static final int paypal_checkout_crypto_exchange_rate = 0x7f1308a4;
  
  public static final int paypal_checkout_crypto_got_it_button = 0x7f1308a5;
  
  public static final int paypal_checkout_crypto_refunds_details_text = 0x7f1308a6;
  
  public static final int paypal_checkout_crypto_refunds_details_title = 0x7f1308a7;
  
  public static final int paypal_checkout_crypto_sales_details_text = 0x7f1308a8;
  
  public static final int paypal_checkout_crypto_sales_details_title = 0x7f1308a9;
  
  public static final int paypal_checkout_crypto_terms_and_conditions = 0x7f1308aa;
  
  /**
   * csc (0x8ab) and csc_error (0x8ac) follow the crypto_ fields because r is below s.
   */
  public static final int paypal_checkout_csc = 0x7f1308ab;
  
  public static final int paypal_checkout_csc_error = 0x7f1308ac;
  
  /**
   * currency_conversion (0x8ad) is the prefix of currency_conversion_spread (0x8ae), and
   * currency_for_this_purchase follows at 0x8af.
   */
  public static final int paypal_checkout_currency_conversion = 0x7f1308ad;
  
  public static final int paypal_checkout_currency_conversion_spread = 0x7f1308ae;
  
  public static final int paypal_checkout_currency_for_this_purchase = 0x7f1308af;
  
  /**
   * The order runs device_id (0x8b0), discount (0x8b1), discount_format (0x8b2), distance (0x8b3).
   * disc precedes dist because c is below t.
   */
  public static final int paypal_checkout_device_id = 0x7f1308b0;
  
  public static final int paypal_checkout_discount = 0x7f1308b1;
  
  public static final int paypal_checkout_discount_format = 0x7f1308b2;
  
  public static final int paypal_checkout_distance = 0x7f1308b3;
  
  public static final int paypal_checkout_dummy_balance_dont_translate = 0x7f1308b4;
  
  public static final int paypal_checkout_dummy_error_msg_dont_translate = 0x7f1308b5;
  
  /**
   * ec_token (0x8b6), edit_shipping_address (0x8b7), the three enter_ fields, environment (0x8bb)
   * and error (0x8bc) order by their second letters c, d, n and r. Among the n names, enter_
   * precedes environment because t is below v.
   */
  public static final int paypal_checkout_ec_token = 0x7f1308b6;
  
  public static final int paypal_checkout_edit_shipping_address = 0x7f1308b7;
  
  public static final int paypal_checkout_enter_auth_token_here_dont_translate = 0x7f1308b8;
  
  public static final int paypal_checkout_enter_checkout_token_here_dont_translate = 0x7f1308b9;
  
  public static final int paypal_checkout_enter_client_id_here_dont_translate = 0x7f1308ba;
  
  public static final int paypal_checkout_environment_dont_translate = 0x7f1308bb;
  
  /**
   * paypal_checkout_error (0x8bc) is the prefix of ten error_ fields that fill 0x8bd to 0x8c6.
   */
  public static final int paypal_checkout_error = 0x7f1308bc;
  
  public static final int paypal_checkout_error_address = 0x7f1308bd;
  
  public static final int paypal_checkout_error_choose_another_address = 0x7f1308be;
  
  public static final int paypal_checkout_error_city = 0x7f1308bf;
  
  public static final int paypal_checkout_error_connecting_paypal = 0x7f1308c0;
  
  public static final int paypal_checkout_error_first_name = 0x7f1308c1;
  
  public static final int paypal_checkout_error_last_name = 0x7f1308c2;
  
  public static final int paypal_checkout_error_merchant_cant_ship = 0x7f1308c3;
  
  public static final int paypal_checkout_error_required = 0x7f1308c4;
  
  public static final int paypal_checkout_error_state = 0x7f1308c5;
  
  public static final int paypal_checkout_error_zipcode = 0x7f1308c6;
  
  /**
   * The order runs exp (0x8c7), exp_error (0x8c8), then expired (0x8c9), because after exp the
   * underscore sorts below i.
   */
  public static final int paypal_checkout_exp = 0x7f1308c7;
  
  public static final int paypal_checkout_exp_error = 0x7f1308c8;
  
  public static final int paypal_checkout_expired = 0x7f1308c9;
  
  public static final int paypal_checkout_field_required_prefix = 0x7f1308ca;
  
  public static final int paypal_checkout_firebase_elmo_problem = 0x7f1308cb;
  
  /**
   * go_back_btn (0x8cd) precedes got_it (0x8ce) because the underscore is below t.
   */
  public static final int paypal_checkout_generic_network_error = 0x7f1308cc;
  
  public static final int paypal_checkout_go_back_btn = 0x7f1308cd;
  
  public static final int paypal_checkout_got_it = 0x7f1308ce;
  
  public static final int paypal_checkout_handbag_dont_translate = 0x7f1308cf;
  
  /**
   * The three headline_ fields run continue, leave and not_right at 0x8d0 to 0x8d2.
   */
  public static final int paypal_checkout_headline_continue = 0x7f1308d0;
  
  public static final int paypal_checkout_headline_leave = 0x7f1308d1;
  
  public static final int paypal_checkout_headline_not_right = 0x7f1308d2;
  
  /**
   * hi (0x8d3) and hi_name_template (0x8d4) precede hint_city (0x8d5) and hint_state (0x8d6)
   * because, after hi, the underscore is below n.
   */
  public static final int paypal_checkout_hi = 0x7f1308d3;
  
  public static final int paypal_checkout_hi_name_template = 0x7f1308d4;
  
  public static final int paypal_checkout_hint_city = 0x7f1308d5;
  
  public static final int paypal_checkout_hint_state = 0x7f1308d6;
  
  /**
   * The three import_ fields run client_id, environment and tokens at 0x8d7 to 0x8d9.
   */
  public static final int paypal_checkout_import_client_id_dont_translate = 0x7f1308d7;
  
  public static final int paypal_checkout_import_environment_dont_translate = 0x7f1308d8;
  
  public static final int paypal_checkout_import_tokens_dont_translate = 0x7f1308d9;
  
  /**
   * item_description (0x8db) is the prefix of item_description_2 (0x8dc), so it comes first;
   * item_price and item_total follow.
   */
  public static final int paypal_checkout_insurance = 0x7f1308da;
  
  public static final int paypal_checkout_item_description = 0x7f1308db;
  
  public static final int paypal_checkout_item_description_2 = 0x7f1308dc;
  
  public static final int paypal_checkout_item_price = 0x7f1308dd;
  
  public static final int paypal_checkout_item_total = 0x7f1308de;
  
  public static final int paypal_checkout_jump_to_screen_dont_translate = 0x7f1308df;
  
  /**
   * The order runs language_problem (0x8e0), last_name (0x8e1), learn_more (0x8e2), then
   * leaving_checkout (0x8e3), whose longer form leaving_checkout_3p is 0x8e4. The four
   * leaving_paypal_ names follow because c is below p.
   */
  public static final int paypal_checkout_language_problem = 0x7f1308e0;
  
  public static final int paypal_checkout_last_name = 0x7f1308e1;
  
  public static final int paypal_checkout_learn_more = 0x7f1308e2;
  
  public static final int paypal_checkout_leaving_checkout = 0x7f1308e3;
  
  public static final int paypal_checkout_leaving_checkout_3p = 0x7f1308e4;
  
  public static final int paypal_checkout_leaving_paypal_change_order = 0x7f1308e5;
  
  /**
   * The leaving_paypal_ fields put change_order (0x8e5) first, then headline, prefer_not_say,
   * something_not_right and write_your_feedback at 0x8e6 to 0x8e9.
   */
  public static final int paypal_checkout_leaving_paypal_headline = 0x7f1308e6;
  
  public static final int paypal_checkout_leaving_paypal_prefer_not_say = 0x7f1308e7;
  
  public static final int paypal_checkout_leaving_paypal_something_not_right = 0x7f1308e8;
  
  public static final int paypal_checkout_leaving_paypal_write_your_feedback = 0x7f1308e9;
  
  /**
   * legal (0x8ea) precedes legal_agreements (0x8eb). Further on, logging_you_out (0x8ee) precedes
   * logout (0x8ef) because g is below o.
   */
  public static final int paypal_checkout_legal = 0x7f1308ea;
  
  public static final int paypal_checkout_legal_agreements = 0x7f1308eb;
  
  public static final int paypal_checkout_live_dont_translate = 0x7f1308ec;
  
  public static final int paypal_checkout_loading_shipping_method = 0x7f1308ed;
  
  public static final int paypal_checkout_logging_you_out = 0x7f1308ee;
  
  public static final int paypal_checkout_logout = 0x7f1308ef;
  
  public static final int paypal_checkout_logout_headline = 0x7f1308f0;
  
  /**
   * native_add_card_full_address_button (0x8f4) and native_add_card_sub_title (0x8f5) precede
   * native_add_continue_button (0x8f6) because, after add_c, a is below o.
   */
  public static final int paypal_checkout_merchant_id = 0x7f1308f1;
  
  public static final int paypal_checkout_more_info = 0x7f1308f2;
  
  public static final int paypal_checkout_name = 0x7f1308f3;
  
  public static final int paypal_checkout_native_add_card_full_address_button = 0x7f1308f4;
  
  public static final int paypal_checkout_native_add_card_sub_title = 0x7f1308f5;
  
  public static final int paypal_checkout_native_add_continue_button = 0x7f1308f6;
  
  public static final int paypal_checkout_new_address_save = 0x7f1308f7;
  
  public static final int paypal_checkout_new_shipping_address = 0x7f1308f8;
  
  /**
   * no (0x8f9) leads the three no_interest_ fields, which order fees, if_paid_in_full and or_fees
   * by f, i and o.
   */
  public static final int paypal_checkout_no = 0x7f1308f9;
  
  public static final int paypal_checkout_no_interest_fees = 0x7f1308fa;
  
  public static final int paypal_checkout_no_interest_if_paid_in_full = 0x7f1308fb;
  
  public static final int paypal_checkout_no_interest_or_fees_see_terms = 0x7f1308fc;
  
  /**
   * not_confirmed (0x8fd), ok (0x8fe), option_for_your_shipping_address_zip_code (0x8ff) and
   * order_summary (0x900) carry the low part past 0x8ff with no gap.
   */
  public static final int paypal_checkout_not_confirmed = 0x7f1308fd;
  
  public static final int paypal_checkout_ok = 0x7f1308fe;
  
  public static final int paypal_checkout_option_for_your_shipping_address_zip_code = 0x7f1308ff;
  
  public static final int paypal_checkout_order_summary = 0x7f130900;
  
  /**
   * pay_14 (0x901) and pay_21 (0x902) lead the pay_ names because digits sort below letters.
   * pay_after_days (0x903) is the prefix of pay_after_days_2 (0x904).
   */
  public static final int paypal_checkout_pay_14 = 0x7f130901;
  
  public static final int paypal_checkout_pay_21 = 0x7f130902;
  
  public static final int paypal_checkout_pay_after_days = 0x7f130903;
  
  public static final int paypal_checkout_pay_after_days_2 = 0x7f130904;
  
  public static final int paypal_checkout_pay_later = 0x7f130905;
  
  public static final int paypal_checkout_pay_now = 0x7f130906;
  
  public static final int paypal_checkout_pay_over_time = 0x7f130907;
  
  /**
   * payment_method_rights_link (0x908) comes after all pay_ fields because the underscore is below
   * m.
   */
  public static final int paypal_checkout_payment_method_rights_link = 0x7f130908;
  
  /**
   * The paypal_checkout_paypal_ fields run from 0x7f130909 here to 2131954020 (0x7f130964),
   * ninety-two in all. Partway through they switch from hexadecimal to decimal literals, and the
   * values keep rising by one.
   */
  public static final int paypal_checkout_paypal_additional_information = 0x7f130909;
  
  public static final int paypal_checkout_paypal_address = 0x7f13090a;
  
  /**
   * paypal_address (0x90a) and its two address_line_ forms precede paypal_adress_number (0x90d)
   * because, after ad, d is below r.
   */
  public static final int paypal_checkout_paypal_address_line_1 = 0x7f13090b;
  
  public static final int paypal_checkout_paypal_address_line_2 = 0x7f13090c;
  
  public static final int paypal_checkout_paypal_adress_number = 0x7f13090d;
  
  public static final int paypal_checkout_paypal_apt_ste_bldg = 0x7f13090e;
  
  /**
   * paypal_balance (0x90f) is the prefix of paypal_balance_amount_dont_translate (0x910), so it
   * sorts first.
   */
  public static final int paypal_checkout_paypal_balance = 0x7f13090f;
  
  public static final int paypal_checkout_paypal_balance_amount_dont_translate = 0x7f130910;
  
  public static final int paypal_checkout_paypal_barangay_district = 0x7f130911;
  
  public static final int paypal_checkout_paypal_building_name_floor_room_number = 0x7f130912;
  
  public static final int paypal_checkout_paypal_capital_province = 0x7f130913;
  
  /**
   * center_population (0x914) is the prefix of center_population_city_village (0x915).
   */
  public static final int paypal_checkout_paypal_center_population = 0x7f130914;
  
  public static final int paypal_checkout_paypal_center_population_city_village = 0x7f130915;
  
  public static final int paypal_checkout_paypal_cep = 0x7f130916;
  
  /**
   * city_del_post_office (0x917) precedes city_district (0x918) because e is below i. city_town
   * (0x91c) leads its two longer forms, locality and village, and city_ward_town_village closes
   * the group at 0x91f.
   */
  public static final int paypal_checkout_paypal_city_del_post_office = 0x7f130917;
  
  public static final int paypal_checkout_paypal_city_district = 0x7f130918;
  
  public static final int paypal_checkout_paypal_city_municipality = 0x7f130919;
  
  public static final int paypal_checkout_paypal_city_neighborhood = 0x7f13091a;
  
  public static final int paypal_checkout_paypal_city_suburb = 0x7f13091b;
  
  public static final int paypal_checkout_paypal_city_town = 0x7f13091c;
  
  public static final int paypal_checkout_paypal_city_town_locality = 0x7f13091d;
  
  public static final int paypal_checkout_paypal_city_town_village = 0x7f13091e;
  
  public static final int paypal_checkout_paypal_city_ward_town_village = 0x7f13091f;
  
  public static final int paypal_checkout_paypal_commune_locality = 0x7f130920;
  
  /**
   * conversion_rate (0x921) precedes conversion_rate_00_00_usd_dont_translate (0x922) and
   * conversion_rate_dynamic (0x923), and the digit 0 sorts below d.
   */
  public static final int paypal_checkout_paypal_conversion_rate = 0x7f130921;
  
  public static final int paypal_checkout_paypal_conversion_rate_00_00_usd_dont_translate = 0x7f130922;
  
  public static final int paypal_checkout_paypal_conversion_rate_dynamic = 0x7f130923;
  
  public static final int paypal_checkout_paypal_county = 0x7f130924;
  
  public static final int paypal_checkout_paypal_county_dublin_postal_district = 0x7f130925;
  
  public static final int paypal_checkout_paypal_county_state = 0x7f130926;
  
  public static final int paypal_checkout_paypal_credit_apply = 0x7f130927;
  
  public static final int paypal_checkout_paypal_delivery_post_office = 0x7f130928;
  
  /**
   * dep_cap_district (0x929) precedes department (0x92a) because the underscore is below a.
   * district (0x92b) then leads six longer district_ forms through 0x931.
   */
  public static final int paypal_checkout_paypal_dep_cap_district = 0x7f130929;
  
  public static final int paypal_checkout_paypal_department = 0x7f13092a;
  
  public static final int paypal_checkout_paypal_district = 0x7f13092b;
  
  public static final int paypal_checkout_paypal_district_area = 0x7f13092c;
  
  public static final int paypal_checkout_paypal_district_capital = 0x7f13092d;
  
  public static final int paypal_checkout_paypal_district_dependency = 0x7f13092e;
  
  public static final int paypal_checkout_paypal_district_neighborhood = 0x7f13092f;
  
  public static final int paypal_checkout_paypal_district_parish = 0x7f130930;
  
  public static final int paypal_checkout_paypal_district_sub_province = 0x7f130931;
  
  public static final int paypal_checkout_paypal_emirate = 0x7f130932;
  
  public static final int paypal_checkout_paypal_exit_button = 0x7f130933;
  
  public static final int paypal_checkout_paypal_judet_sector = 0x7f130934;
  
  public static final int paypal_checkout_paypal_larger_city_province = 0x7f130935;
  
  public static final int paypal_checkout_paypal_locality = 0x7f130936;
  
  public static final int paypal_checkout_paypal_logo = 0x7f130937;
  
  public static final int paypal_checkout_paypal_main_village_town = 0x7f130938;
  
  public static final int paypal_checkout_paypal_more_address_details = 0x7f130939;
  
  public static final int paypal_checkout_paypal_more_island_name = 0x7f13093a;
  
  public static final int paypal_checkout_paypal_municipality = 0x7f13093b;
  
  public static final int paypal_checkout_paypal_neighborhood_quarter = 0x7f13093c;
  
  public static final int paypal_checkout_paypal_new_address_name = 0x7f13093d;
  
  public static final int paypal_checkout_paypal_pin_code = 0x7f13093e;
  
  public static final int paypal_checkout_paypal_plot_house_number_moo_lane_street_name = 0x7f13093f;
  
  public static final int paypal_checkout_paypal_po_box = 0x7f130940;
  
  /**
   * paypal_policies, at 0x7f130941, carries the last hexadecimal literal in the class.
   */
  public static final int paypal_checkout_paypal_policies = 0x7f130941;
    /**
     * Values from here on are written in decimal. 2131953986 minus 0x7f130000 (2131951616) is
     * 2370, which is 0x942, so this field is exactly one above paypal_policies at 0x7f130941.
     */
    public static final int paypal_checkout_paypal_post_code=2131953986;
    /**
     * post_office_name and post_town (2131953987, 2131953988) precede the postal_ fields because,
     * after post, the underscore is below a. paypal_postcode follows the postal_ group at
     * 2131953993 because a is below c.
     */
    public static final int paypal_checkout_paypal_post_office_name=2131953987;
    public static final int paypal_checkout_paypal_post_town=2131953988;
    public static final int paypal_checkout_paypal_postal_canton=2131953989;
    public static final int paypal_checkout_paypal_postal_capital_district=2131953990;
    public static final int paypal_checkout_paypal_postal_code=2131953991;
    public static final int paypal_checkout_paypal_postal_code_department=2131953992;
    public static final int paypal_checkout_paypal_postcode=2131953993;
    /**
     * prefecture (2131953994) precedes province (2131953995), which leads four longer province_
     * forms through 2131953999.
     */
    public static final int paypal_checkout_paypal_prefecture=2131953994;
    public static final int paypal_checkout_paypal_province=2131953995;
    public static final int paypal_checkout_paypal_province_autonomous_city=2131953996;
    public static final int paypal_checkout_paypal_province_municipality=2131953997;
    public static final int paypal_checkout_paypal_province_national_district=2131953998;
    public static final int paypal_checkout_paypal_province_region=2131953999;
    /**
     * paypal_region is 2131954000, which is offset 2384 or 0x950. region_independent_city follows
     * at 2131954001.
     */
    public static final int paypal_checkout_paypal_region=2131954000;
    public static final int paypal_checkout_paypal_region_independent_city=2131954001;
    /**
     * The four state_ fields run capital, capital_district_federal_dependencies, federal_territory
     * and territory at 2131954002 to 2131954005.
     */
    public static final int paypal_checkout_paypal_state_capital=2131954002;
    public static final int paypal_checkout_paypal_state_capital_district_federal_dependencies=2131954003;
    public static final int paypal_checkout_paypal_state_federal_territory=2131954004;
    public static final int paypal_checkout_paypal_state_territory=2131954005;
    /**
     * Six street_ fields take 2131954006 to 2131954011. street_name (2131954009) leads its longer
     * forms house_number and house_number_subdivision.
     */
    public static final int paypal_checkout_paypal_street_address=2131954006;
    public static final int paypal_checkout_paypal_street_building_apartment=2131954007;
    public static final int paypal_checkout_paypal_street_house=2131954008;
    public static final int paypal_checkout_paypal_street_name=2131954009;
    public static final int paypal_checkout_paypal_street_name_house_number=2131954010;
    public static final int paypal_checkout_paypal_street_name_house_number_subdivision=2131954011;
    /**
     * sub_district_sub_division (2131954012) and sub_locality (2131954013) precede subdistrict
     * (2131954014) because, after sub, the underscore is below d.
     */
    public static final int paypal_checkout_paypal_sub_district_sub_division=2131954012;
    public static final int paypal_checkout_paypal_sub_locality=2131954013;
    public static final int paypal_checkout_paypal_subdistrict=2131954014;
    public static final int paypal_checkout_paypal_town=2131954015;
    public static final int paypal_checkout_paypal_town_city=2131954016;
    public static final int paypal_checkout_paypal_town_village_post_office=2131954017;
    /**
     * paypal_zip_code (2131954018), paypal_zone (2131954019) and paypal_zone_capital (2131954020)
     * end the paypal_checkout_paypal_ run. 2131954020 minus 2131951616 is 2404, or 0x964.
     */
    public static final int paypal_checkout_paypal_zip_code=2131954018;
    public static final int paypal_checkout_paypal_zone=2131954019;
    public static final int paypal_checkout_paypal_zone_capital=2131954020;
    /**
     * paypal_checkout_pick_it_up (2131954021) follows every paypal_checkout_paypal_ field because
     * pa sorts below pi.
     */
    public static final int paypal_checkout_pick_it_up=2131954021;
    /**
     * policies (2131954023) is the prefix of policies_and_rights (2131954024), and policy
     * (2131954025) follows because i is below y.
     */
    public static final int paypal_checkout_plus_shipping=2131954022;
    public static final int paypal_checkout_policies=2131954023;
    public static final int paypal_checkout_policies_and_rights=2131954024;
    public static final int paypal_checkout_policy=2131954025;
    public static final int paypal_checkout_powered_by_google=2131954026;
    /**
     * preferred (2131954027) leads preferred_fi_instrument_button and its longer form _selected.
     * preferred_interaction (2131954030) comes next, since f is below i.
     */
    public static final int paypal_checkout_preferred=2131954027;
    public static final int paypal_checkout_preferred_fi_instrument_button=2131954028;
    public static final int paypal_checkout_preferred_fi_instrument_button_selected=2131954029;
    public static final int paypal_checkout_preferred_interaction=2131954030;
    /**
     * The order runs privacy (2131954031), privacy_2 (2131954032), privacy_label (2131954033),
     * because the digit 2 is below l.
     */
    public static final int paypal_checkout_privacy=2131954031;
    public static final int paypal_checkout_privacy_2=2131954032;
    public static final int paypal_checkout_privacy_label=2131954033;
    public static final int paypal_checkout_profile_link_to_legal_agreements_dont_translate=2131954034;
    public static final int paypal_checkout_pseudo_snackbar_onboarding_message=2131954035;
    public static final int paypal_checkout_pulling_up_digital_wallet=2131954036;
    public static final int paypal_checkout_quantity=2131954037;
    /**
     * rate_lock_72_hour (2131954038) and the five rate_prot_ fields precede rates_and_fees
     * (2131954044) because, after rate, the underscore is below s.
     */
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
    /**
     * secure_easy (2131954053) and secure_easy_fixed (2131954054) precede securely_logging_you_in
     * (2131954055) because, after secure, the underscore is below l.
     */
    public static final int paypal_checkout_secure_easy=2131954053;
    public static final int paypal_checkout_secure_easy_fixed=2131954054;
    public static final int paypal_checkout_securely_logging_you_in=2131954055;
    public static final int paypal_checkout_see_conversion_options=2131954056;
    /**
     * see_crypto_to_pay (2131954057) is the prefix of see_crypto_to_pay_title (2131954058).
     */
    public static final int paypal_checkout_see_crypto_to_pay=2131954057;
    public static final int paypal_checkout_see_crypto_to_pay_title=2131954058;
    public static final int paypal_checkout_see_more=2131954059;
    /**
     * select_country (2131954060) precedes selected (2131954061) because, after select, the
     * underscore is below e.
     */
    public static final int paypal_checkout_select_country=2131954060;
    public static final int paypal_checkout_selected=2131954061;
    /**
     * sell_crypto_to_pay (2131954062) precedes the three selling_ fields because the underscore is
     * below i.
     */
    public static final int paypal_checkout_sell_crypto_to_pay=2131954062;
    public static final int paypal_checkout_selling_crypto=2131954063;
    public static final int paypal_checkout_selling_crypto_for_cash=2131954064;
    public static final int paypal_checkout_selling_your_crypto=2131954065;
    public static final int paypal_checkout_sending_back_to_merchant=2131954066;
    public static final int paypal_checkout_sherman_dont_translate=2131954067;
    public static final int paypal_checkout_shermango_dont_translate=2131954068;
    /**
     * ship_it and ship_to (2131954069, 2131954070) precede the shipping_ fields because, after
     * ship, the underscore is below p. shipping_redirect (2131954077) leads its _dialog and _ok
     * forms.
     */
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
    /**
     * The four smart_payment_button_label_ fields take 2131954080 to 2131954083. pay (2131954082)
     * is the prefix of pay_later (2131954083).
     */
    public static final int paypal_checkout_smart_payment_button_label_buy_now=2131954080;
    public static final int paypal_checkout_smart_payment_button_label_checkout=2131954081;
    public static final int paypal_checkout_smart_payment_button_label_pay=2131954082;
    public static final int paypal_checkout_smart_payment_button_label_pay_later=2131954083;
    /**
     * sorry_one_touch, stage_dont_translate, start_typing and state take 2131954084 to 2131954087.
     * stag, star and stat order by g, r and t.
     */
    public static final int paypal_checkout_sorry_one_touch=2131954084;
    public static final int paypal_checkout_stage_dont_translate=2131954085;
    public static final int paypal_checkout_start_typing=2131954086;
    public static final int paypal_checkout_state=2131954087;
    /**
     * sub_total (2131954088) precedes subject_to_credit_approval (2131954089) because the
     * underscore is below j.
     */
    public static final int paypal_checkout_sub_total=2131954088;
    public static final int paypal_checkout_subject_to_credit_approval=2131954089;
    public static final int paypal_checkout_switch_to_web_checkout=2131954090;
    public static final int paypal_checkout_tax=2131954091;
    public static final int paypal_checkout_terms=2131954092;
    public static final int paypal_checkout_terms_2=2131954093;
    /**
     * testcost1 and testcost2 (2131954094, 2131954095) precede testcost_dont_translate
     * (2131954096) because the digits 1 and 2 are below the underscore. testhat follows at
     * 2131954097.
     */
    public static final int paypal_checkout_testcost1_dont_translate=2131954094;
    public static final int paypal_checkout_testcost2_dont_translate=2131954095;
    public static final int paypal_checkout_testcost_dont_translate=2131954096;
    public static final int paypal_checkout_testhat_dont_translate=2131954097;
    /**
     * the_merchant_cannot_ship_to_this_address_choose_different_one (2131954098),
     * this_method_is_not_available_choose_different_one (2131954099) and this_rate_could_change_72
     * (2131954100) precede the three_ds_ fields. After th they hold e, i and i, and all of these
     * are below r.
     */
    public static final int paypal_checkout_the_merchant_cannot_ship_to_this_address_choose_different_one=2131954098;
    public static final int paypal_checkout_this_method_is_not_available_choose_different_one=2131954099;
    public static final int paypal_checkout_this_rate_could_change_72=2131954100;
    /**
     * The four three_ds_ fields put add_card_error before cta_error, and desc before header within
     * each, at 2131954101 to 2131954104.
     */
    public static final int paypal_checkout_three_ds_add_card_error_desc=2131954101;
    public static final int paypal_checkout_three_ds_add_card_error_header=2131954102;
    public static final int paypal_checkout_three_ds_cta_error_desc=2131954103;
    public static final int paypal_checkout_three_ds_cta_error_header=2131954104;
    public static final int paypal_checkout_token_import_success_dont_translate=2131954105;
    /**
     * total (2131954106) is the prefix of total_before_conversion_dynamic (2131954107).
     */
    public static final int paypal_checkout_total=2131954106;
    public static final int paypal_checkout_total_before_conversion_dynamic=2131954107;
    public static final int paypal_checkout_transaction_details=2131954108;
    public static final int paypal_checkout_type_address=2131954109;
    public static final int paypal_checkout_unavailable=2131954110;
    /**
     * The three unconfirmed_ fields order button, desc and header at 2131954111 to 2131954113.
     */
    public static final int paypal_checkout_unconfirmed_button=2131954111;
    public static final int paypal_checkout_unconfirmed_desc=2131954112;
    public static final int paypal_checkout_unconfirmed_header=2131954113;
    public static final int paypal_checkout_update_card=2131954114;
    public static final int paypal_checkout_upper_conversion_text=2131954115;
    /**
     * usd (2131954116) precedes use (2131954117) because d is below e. use then leads five use_
     * fields through 2131954122.
     */
    public static final int paypal_checkout_usd=2131954116;
    public static final int paypal_checkout_use=2131954117;
    public static final int paypal_checkout_use_card_issuer_s_conversion_rate=2131954118;
    public static final int paypal_checkout_use_currency=2131954119;
    public static final int paypal_checkout_use_paypal_balance=2131954120;
    public static final int paypal_checkout_use_paypal_exchange_rate=2131954121;
    public static final int paypal_checkout_use_with_format=2131954122;
    /**
     * user_agreement_cta_complete_order is 2131954123 and user_agreement_cta_review_order is
     * 2131954125; no field holds 2131954124 (0x7f1309cc). All use_ names precede user_ because the
     * underscore is below r.
     */
    public static final int paypal_checkout_user_agreement_cta_complete_order=2131954123;
    public static final int paypal_checkout_user_agreement_cta_review_order=2131954125;
    public static final int paypal_checkout_user_agreement_legal_text=2131954126;
    /**
     * user_profile_icon (2131954127) precedes user_profile_username (2131954128).
     */
    public static final int paypal_checkout_user_profile_icon=2131954127;
    public static final int paypal_checkout_user_profile_username=2131954128;
    public static final int paypal_checkout_view_payment_rights=2131954129;
    public static final int paypal_checkout_view_rights=2131954130;
    public static final int paypal_checkout_wallet=2131954131;
    /**
     * The two we_sell_your_crypto_to_pay_details_text_ fields end in one (2131954132) and two
     * (2131954133), with o below t.
     */
    public static final int paypal_checkout_we_sell_your_crypto_to_pay_details_text_one=2131954132;
    public static final int paypal_checkout_we_sell_your_crypto_to_pay_details_text_two=2131954133;
    /**
     * welcome_to_paypal (2131954134) precedes well_debit (2131954135) because c is below l.
     */
    public static final int paypal_checkout_welcome_to_paypal=2131954134;
    public static final int paypal_checkout_well_debit=2131954135;
    public static final int paypal_checkout_why_72=2131954136;
    public static final int paypal_checkout_will_debit_on=2131954137;
    public static final int paypal_checkout_yes=2131954138;
    public static final int paypal_checkout_you_agree=2131954139;
    /**
     * you_ll_pay (2131954140) is the prefix of you_ll_pay2 (2131954141). Both precede the
     * your_balance_ fields because the underscore is below r.
     */
    public static final int paypal_checkout_you_ll_pay=2131954140;
    public static final int paypal_checkout_you_ll_pay2=2131954141;
    /**
     * Six your_balance_can_not_be_used_with_ fields take 2131954142 to 2131954147, in the order
     * paypal_credit, store_cash, the three this_ forms, your_balance.
     */
    public static final int paypal_checkout_your_balance_can_not_be_used_with_paypal_credit=2131954142;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_store_cash=2131954143;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_this_bank_account=2131954144;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_this_credit_card=2131954145;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_this_debit_card=2131954146;
    public static final int paypal_checkout_your_balance_can_not_be_used_with_your_balance=2131954147;
    /**
     * zip_code (2131954148) and zip_code_error (2131954149, 0x7f1309e5) end the paypal_checkout_
     * fields.
     */
    public static final int paypal_checkout_zip_code=2131954148;
    public static final int paypal_checkout_zip_code_error=2131954149;
    /**
     * paypal_logo (2131954150) follows all paypal_checkout_ fields because c is below l.
     */
    public static final int paypal_logo=2131954150;
    /**
     * paypal_overcapture_collapsed_text is 2131954151 and the next field is 2131954153; no field
     * holds 2131954152.
     */
    public static final int paypal_overcapture_collapsed_text=2131954151;
    public static final int paypal_overcapture_expanded_details_short_text=2131954153;
    /**
     * pending_payment (2131954154) is the prefix of pending_payment_order (2131954155).
     */
    public static final int pending_payment=2131954154;
    public static final int pending_payment_order=2131954155;
    /**
     * Eleven people_manager_ fields take 2131954156 to 2131954166. merge (2131954162) precedes
     * merge_to (2131954163).
     */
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
    /**
     * The permission_ fields skip two spans: 2131954169, between permission_contacts and
     * permission_deny_title, and 2131954174 to 2131954177, before permission_go_to_set at
     * 2131954178. No field holds any of those five values.
     */
    public static final int permission_camera=2131954167;
    public static final int permission_contacts=2131954168;
    public static final int permission_deny_title=2131954170;
    public static final int permission_deny_toast_content=2131954171;
    public static final int permission_dialog_info=2131954172;
    public static final int permission_dialog_title=2131954173;
    public static final int permission_go_to_set=2131954178;
    public static final int permission_location=2131954179;
    public static final int permission_microphone=2131954180;
    public static final int permission_storage=2131954181;
    /**
     * Twelve persmission_ fields form six desc and title pairs from 2131954182 to 2131954193, and
     * each title is one above its desc. They follow all permission_ fields because m is below s.
     */
    public static final int persmission_camera_desc=2131954182;
    public static final int persmission_camera_title=2131954183;
    public static final int persmission_location_desc=2131954184;
    public static final int persmission_location_title=2131954185;
    public static final int persmission_micro_desc=2131954186;
    public static final int persmission_micro_title=2131954187;
    public static final int persmission_phone_desc=2131954188;
    public static final int persmission_phone_title=2131954189;
    public static final int persmission_sms_desc=2131954190;
    public static final int persmission_sms_title=2131954191;
    public static final int persmission_storage_desc=2131954192;
    public static final int persmission_storage_title=2131954193;
    /**
     * person_online_count (2131954194) follows the persmission_ fields because m is below o.
     */
    public static final int person_online_count=2131954194;
    /**
     * pic_event_content (2131954195) comes first, then sub0, sub1 and sub2 at 2131954196 to
     * 2131954198, then pic_event_title (2131954199). Within the sub fields, the digit equals the
     * value minus 2131954196.
     */
    public static final int pic_event_content=2131954195;
    public static final int pic_event_sub0=2131954196;
    public static final int pic_event_sub1=2131954197;
    public static final int pic_event_sub2=2131954198;
    public static final int pic_event_title=2131954199;
    /**
     * plan_shop, platform_unit and the two playback_type_ fields take 2131954200 to 2131954203,
     * ordered by n, t and y in the fourth letter.
     */
    public static final int plan_shop=2131954200;
    public static final int platform_unit=2131954201;
    public static final int playback_type_card=2131954202;
    public static final int playback_type_cloud=2131954203;
    public static final int please_open_notification=2131954204;
    public static final int please_understand=2131954205;
    public static final int portable_monitoring=2131954206;
    public static final int power_save_mode=2131954207;
    public static final int preference_copied=2131954208;
    public static final int preferred_fi_instrument_button=2131954209;
    /**
     * preparation (2131954210) precedes prepare_two_triminal_devices (2131954211) because a is
     * below e.
     */
    public static final int preparation=2131954210;
    public static final int prepare_two_triminal_devices=2131954211;
    /**
     * The three privacy_policy_ fields, agree, content and disagree, take 2131954212 to
     * 2131954214. privacy_third_login_tips follows at 2131954215.
     */
    public static final int privacy_policy_agree=2131954212;
    public static final int privacy_policy_content=2131954213;
    public static final int privacy_policy_disagree=2131954214;
    public static final int privacy_third_login_tips=2131954215;
    /**
     * processing is 2131954216 and ps_image is 2131954218; no field holds 2131954217.
     */
    public static final int processing=2131954216;
    public static final int ps_image=2131954218;
    public static final int ptz_exceed_add_max_location_num_tip=2131954219;
    public static final int purchase_fail_tips=2131954220;
    public static final int purchase_success_tips=2131954221;
    /**
     * The push_ fields skip 2131954225 and 2131954226 after push_bind_success_tip.
     * push_relate_status (2131954230) leads its bound and unbound forms.
     */
    public static final int push_bind_account=2131954222;
    public static final int push_bind_failure_tip=2131954223;
    public static final int push_bind_success_tip=2131954224;
    public static final int push_exit_app_tip=2131954227;
    public static final int push_logout_tip=2131954228;
    public static final int push_relate_priberio=2131954229;
    public static final int push_relate_status=2131954230;
    public static final int push_relate_status_bound=2131954231;
    public static final int push_relate_status_unbound=2131954232;
    /**
     * rate_cancel, at 2131954235, follows a skip of 2131954233 and 2131954234 after
     * push_relate_status_unbound.
     */
    public static final int rate_cancel=2131954235;
    public static final int rate_content=2131954236;
    public static final int rate_later=2131954237;
    public static final int rate_now=2131954238;
    public static final int rate_title=2131954239;
    /**
     * reasons_of_download (2131954240) precedes the four recommended_questions_ fields because a
     * is below c.
     */
    public static final int reasons_of_download=2131954240;
    public static final int recommended_questions_add=2131954241;
    public static final int recommended_questions_offline=2131954242;
    public static final int recommended_questions_playback=2131954243;
    public static final int recommended_questions_recordings=2131954244;
    /**
     * reconnect (2131954245) precedes the record_ fields because n is below r. Each _priberio
     * field sits one above its base name; record_complete_event_with_learn_service is 2131954246
     * and its _priberio form is 2131954247.
     */
    public static final int reconnect=2131954245;
    public static final int record_complete_event_with_learn_service=2131954246;
    public static final int record_complete_event_with_learn_service_priberio=2131954247;
    public static final int record_complete_event_with_trial_service=2131954248;
    public static final int record_complete_event_with_trial_service_priberio=2131954249;
    public static final int record_long_time=2131954250;
    /**
     * Fourteen record_page_ fields take 2131954251 to 2131954264.
     */
    public static final int record_page_dvr_subscribe_ed=2131954251;
    public static final int record_page_file_not_found_et=2131954252;
    public static final int record_page_new_dvr_ed=2131954253;
    public static final int record_page_new_dvr_ed_priberio=2131954254;
    public static final int record_page_rename_failed_et=2131954255;
    public static final int record_page_storage_cloud_title2=2131954256;
    /**
     * The record_page_storage_ time fields nest by prefix: hour (2131954257), hour_min and
     * hour_min_sec, then min (2131954261) and min_sec, then second (2131954263).
     */
    public static final int record_page_storage_hour=2131954257;
    public static final int record_page_storage_hour_min=2131954258;
    public static final int record_page_storage_hour_min_sec=2131954259;
    public static final int record_page_storage_local_content=2131954260;
    public static final int record_page_storage_min=2131954261;
    public static final int record_page_storage_min_sec=2131954262;
    public static final int record_page_storage_second=2131954263;
    public static final int record_page_storage_space_summary2=2131954264;
    public static final int record_play_open_failed_et=2131954265;
    /**
     * record_save_minute (2131954266) precedes record_save_minutes (2131954267), and
     * record_save_second follows at 2131954268.
     */
    public static final int record_save_minute=2131954266;
    public static final int record_save_minutes=2131954267;
    public static final int record_save_second=2131954268;
    public static final int record_too_short=2131954269;
    /**
     * Eleven refactor_ fields take 2131954270 to 2131954280. The refresh_list_ fields follow
     * because a is below r in the fourth letter.
     */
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
    /**
     * The four refresh_list_ fields put footer before header, and failed before finish.
     */
    public static final int refresh_list_footer_failed=2131954281;
    public static final int refresh_list_footer_finish=2131954282;
    public static final int refresh_list_header_failed=2131954283;
    public static final int refresh_list_header_finish=2131954284;
    /**
     * Forty-one register_ fields fill every value from 2131954285 to 2131954325.
     */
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
    /**
     * register_tip4 takes 2131954324, one above register_tip2 at 2131954323, so the digit in such
     * a name does not give its offset from the first tip.
     */
    public static final int register_tip1=2131954322;
    public static final int register_tip2=2131954323;
    public static final int register_tip4=2131954324;
    public static final int register_wrong_pw_length_ed=2131954325;
    /**
     * remove_all_device_data (2131954326) precedes remove_device (2131954327) because a is below
     * d.
     */
    public static final int remove_all_device_data=2131954326;
    public static final int remove_device=2131954327;
    public static final int renew=2131954328;
    public static final int research_recording=2131954329;
    /**
     * The order runs resend_code (2131954330), resend_email_success, reset (2131954332), then
     * resister_tip3 (2131954333). rese precedes resi because e is below i.
     */
    public static final int resend_code=2131954330;
    public static final int resend_email_success=2131954331;
    public static final int reset=2131954332;
    public static final int resister_tip3=2131954333;
    public static final int return_to_live=2131954334;
    /**
     * Three rich_text_push_ fields take 2131954335 to 2131954337.
     */
    public static final int rich_text_push_alarming=2131954335;
    public static final int rich_text_push_audio_alarm=2131954336;
    public static final int rich_text_push_one_button_call=2131954337;
    /**
     * s1 through s7 are consecutive from 2131954338, so sN equals 2131954337 + N for N from 1 to
     * 7; for example, s4 is 2131954341.
     */
    public static final int s1=2131954338;
    public static final int s2=2131954339;
    public static final int s3=2131954340;
    public static final int s4=2131954341;
    public static final int s5=2131954342;
    public static final int s6=2131954343;
    public static final int s7=2131954344;
    /**
     * sat (2131954345) follows s7 because the digit 7 is below a, and sat is the prefix of
     * saturdayString (2131954346).
     */
    public static final int sat=2131954345;
    public static final int saturdayString=2131954346;
    public static final int saved_to_favorites=2131954347;
    /**
     * scankit_confirm (2131954348) and scankit_light (2131954349, 0x7f130aad) close the class.
     * scankit_light holds the largest value, which is still far below Integer.MAX_VALUE.
     */
    public static final int scankit_confirm=2131954348;
    public static final int scankit_light=2131954349;
}
