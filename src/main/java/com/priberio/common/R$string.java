/*
 * Declares one final class of public static final int constants, each binding a name to a fixed
 * hexadecimal value; it has no methods and no mutable state. The values strictly increase in
 * declaration order, from 0x7f130004 to 0x7f130267, so no two names share a value, but they are
 * not consecutive everywhere. Because each field is a compile-time constant, any class that reads
 * one gets the literal value copied into its own bytecode instead of a field lookup. A value
 * changed here therefore reaches other classes only after they are recompiled. Code elsewhere can
 * rely only on names and values.
 */
package com.priberio.common;

/**
 * Being final, the class cannot be subclassed. It holds only static constants, so no instance ever
 * carries data, and nothing here depends on creating one. The dollar sign is a legal identifier
 * character, and source must spell the class name exactly as written. No field is assigned at run
 * time, so reading the constants from any thread needs no synchronization.
 */
public final class R$string {
    /**
     * Lowest value in the class. Nothing is declared at 0x7f130000 through 0x7f130003, so a search
     * by value for those numbers finds no name here. Each later value up to 0x7f13012b is exactly
     * one more than the previous one.
     */
    public static final int Siri_Shortcuts = 0x7f130004;
    /**
     * Example of the step of one: this value 0x7f130005 follows 0x7f130004 above and precedes
     * 0x7f130006 below. In this stretch, a name's offset from the first field equals its value
     * minus 0x7f130004.
     */
    public static final int abc_action_bar_home_description = 0x7f130005;
    public static final int abc_action_bar_up_description = 0x7f130006;
    public static final int abc_action_menu_overflow_description = 0x7f130007;
    public static final int abc_action_mode_done = 0x7f130008;
    public static final int abc_activity_chooser_view_see_all = 0x7f130009;
    public static final int abc_activitychooserview_choose_application = 0x7f13000a;
    public static final int abc_capital_off = 0x7f13000b;
    public static final int abc_capital_on = 0x7f13000c;
    public static final int abc_menu_alt_shortcut_label = 0x7f13000d;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f13000e;
    public static final int abc_menu_delete_shortcut_label = 0x7f13000f;
    public static final int abc_menu_enter_shortcut_label = 0x7f130010;
    public static final int abc_menu_function_shortcut_label = 0x7f130011;
    public static final int abc_menu_meta_shortcut_label = 0x7f130012;
    public static final int abc_menu_shift_shortcut_label = 0x7f130013;
    public static final int abc_menu_space_shortcut_label = 0x7f130014;
    public static final int abc_menu_sym_shortcut_label = 0x7f130015;
    public static final int abc_prepend_shortcut_label = 0x7f130016;
    public static final int abc_search_hint = 0x7f130017;
    public static final int abc_searchview_description_clear = 0x7f130018;
    public static final int abc_searchview_description_query = 0x7f130019;
    public static final int abc_searchview_description_search = 0x7f13001a;
    public static final int abc_searchview_description_submit = 0x7f13001b;
    public static final int abc_searchview_description_voice = 0x7f13001c;
    public static final int abc_shareactionprovider_share_with = 0x7f13001d;
    public static final int abc_shareactionprovider_share_with_application = 0x7f13001e;
    public static final int abc_toolbar_collapse_description = 0x7f13001f;
    /**
     * The entries sharing this prefix take the values 0x7f130020 through 0x7f130028 with no gaps,
     * continuing straight on from 0x7f13001f above.
     */
    public static final int about_close_log = 0x7f130020;
    public static final int about_current_version = 0x7f130021;
    public static final int about_feedback_policy = 0x7f130022;
    public static final int about_latest_version = 0x7f130023;
    public static final int about_legal_notices = 0x7f130024;
    public static final int about_open_log = 0x7f130025;
    public static final int about_prompt = 0x7f130026;
    public static final int about_rate_app = 0x7f130027;
    public static final int about_us = 0x7f130028;
    /**
     * The block with this prefix runs from 0x7f130029 to 0x7f130038. The next line uses a
     * different spelling of the prefix, kept as written, and continues with 0x7f130039. Names are
     * matched character for character, so respelling one means updating every reference.
     */
    public static final int account_already_been_used = 0x7f130029;
    public static final int account_bind_tip = 0x7f13002a;
    public static final int account_change_password = 0x7f13002b;
    public static final int account_check_network_connect_et = 0x7f13002c;
    public static final int account_confirm_exit = 0x7f13002d;
    public static final int account_delete_success_dialog_content = 0x7f13002e;
    public static final int account_delete_success_dialog_title = 0x7f13002f;
    public static final int account_link = 0x7f130030;
    public static final int account_logging_out = 0x7f130031;
    public static final int account_logout = 0x7f130032;
    public static final int account_mail = 0x7f130033;
    public static final int account_not_link = 0x7f130034;
    public static final int account_register_address = 0x7f130035;
    public static final int account_subscribe_failed_et = 0x7f130036;
    public static final int account_unavailable = 0x7f130037;
    public static final int account_unlink = 0x7f130038;
    /**
     * Despite the different spelling, this name sits in the same run of values, one above
     * 0x7f130038. That is why the next value is 0x7f13003a.
     */
    public static final int acount_settings = 0x7f130039;
    public static final int active_plan = 0x7f13003a;
    public static final int active_plans = 0x7f13003b;
    /**
     * The names with this prefix mix lower and upper case after the prefix. Java identifiers are
     * case-sensitive, so references must use the exact casing. Their values run from 0x7f13003c to
     * 0x7f13004c.
     */
    public static final int ad_activity_browseAdVideo = 0x7f13003c;
    public static final int ad_activity_browseImmediately = 0x7f13003d;
    public static final int ad_activity_browseNow = 0x7f13003e;
    public static final int ad_activity_cloudServiceThreeDayEvent = 0x7f13003f;
    public static final int ad_activity_cloudStoreDiscountThreeDay = 0x7f130040;
    public static final int ad_activity_cloudStoreOneDay = 0x7f130041;
    public static final int ad_activity_cloudStoreThreeDay = 0x7f130042;
    public static final int ad_activity_congratulationsYour = 0x7f130043;
    public static final int ad_activity_discountOffer = 0x7f130044;
    public static final int ad_activity_exclusiveBenefit = 0x7f130045;
    public static final int ad_activity_exclusiveDiscount = 0x7f130046;
    public static final int ad_activity_freeCloudMark = 0x7f130047;
    public static final int ad_activity_freeCloudService = 0x7f130048;
    public static final int ad_activity_freeCloudServiceGet = 0x7f130049;
    public static final int ad_activity_freeCloudServiceOneDay = 0x7f13004a;
    public static final int ad_activity_payNow = 0x7f13004b;
    public static final int ad_activity_viewRewards = 0x7f13004c;
    /**
     * Here the step of one continues: 0x7f13004c above plus one gives 0x7f13004d.
     */
    public static final int add_address = 0x7f13004d;
    public static final int add_camera_change_wifi_network = 0x7f13004e;
    public static final int add_camera_exit_warning = 0x7f13004f;
    public static final int add_card_replan_error_desc = 0x7f130050;
    public static final int add_card_replan_error_header = 0x7f130051;
    public static final int add_device_btn_text = 0x7f130052;
    public static final int add_device_h5_title_config_wifi = 0x7f130053;
    public static final int add_device_qrcode_fail = 0x7f130054;
    public static final int add_new_device = 0x7f130055;
    public static final int address_confirmation_header = 0x7f130056;
    public static final int address_confirmation_subheader = 0x7f130057;
    public static final int address_input_header = 0x7f130058;
    public static final int address_rec_header = 0x7f130059;
    public static final int adjust_screen_or_camera_lens = 0x7f13005a;
    /**
     * Kept as written, the repeated word is part of the identifier.
     */
    public static final int again_again_add_face = 0x7f13005b;
    public static final int ai_idle_activate = 0x7f13005c;
    public static final int ai_idle_assign_plan = 0x7f13005d;
    public static final int ai_idle_available_plan = 0x7f13005e;
    public static final int ai_idle_daily_riefings = 0x7f13005f;
    public static final int ai_idle_got = 0x7f130060;
    public static final int ai_idle_instant_summaries = 0x7f130061;
    public static final int ai_idle_put_aiplan = 0x7f130062;
    public static final int ai_idle_read_recaps = 0x7f130063;
    public static final int ai_idle_recap_content = 0x7f130064;
    public static final int ai_idle_search = 0x7f130065;
    public static final int ai_idle_specific_clips = 0x7f130066;
    /**
     * These entries take 0x7f130067 through 0x7f13006e. The next block starts at 0x7f13006f, so
     * declaration order and value order still agree here.
     */
    public static final int aichat_thinking_analyze_user_question = 0x7f130067;
    public static final int aichat_thinking_chat_with_coze_bot = 0x7f130068;
    public static final int aichat_thinking_completed = 0x7f130069;
    public static final int aichat_thinking_default = 0x7f13006a;
    public static final int aichat_thinking_get_device_events = 0x7f13006b;
    public static final int aichat_thinking_get_user_device_info = 0x7f13006c;
    public static final int aichat_thinking_operate_devices = 0x7f13006d;
    public static final int aichat_thinking_step_summary = 0x7f13006e;
    /**
     * Although this prefix does not follow the previous names alphabetically, its values continue
     * the ascending sequence: 0x7f13006e plus one is 0x7f13006f. The ordering of values follows
     * declaration position, not name spelling.
     */
    public static final int landalix_about_about = 0x7f13006f;
    public static final int landalix_about_about_bio_id = 0x7f130070;
    public static final int landalix_about_about_version = 0x7f130071;
    public static final int landalix_about_faq = 0x7f130072;
    public static final int landalix_about_help_feedback = 0x7f130073;
    public static final int landalix_about_remove = 0x7f130074;
    public static final int landalix_about_remove_attention1 = 0x7f130075;
    public static final int landalix_about_remove_attention2 = 0x7f130076;
    public static final int landalix_about_remove_complete = 0x7f130077;
    public static final int landalix_about_remove_failed = 0x7f130078;
    public static final int landalix_about_remove_not = 0x7f130079;
    public static final int landalix_about_remove_tip = 0x7f13007a;
    public static final int landalix_about_remove_title = 0x7f13007b;
    public static final int landalix_about_remove_yes = 0x7f13007c;
    public static final int landalix_about_service_agreement = 0x7f13007d;
    public static final int landalix_about_story = 0x7f13007e;
    public static final int landalix_about_subscription = 0x7f13007f;
    public static final int landalix_about_version_later = 0x7f130080;
    public static final int landalix_about_version_new = 0x7f130081;
    public static final int landalix_about_version_update_now = 0x7f130082;
    public static final int landalix_about_version_update_tip = 0x7f130083;
    /**
     * Short names under the shared prefix also stay in the run: 0x7f130083 plus one gives
     * 0x7f130084.
     */
    public static final int landalix_add = 0x7f130084;
    public static final int landalix_cancel = 0x7f130085;
    public static final int landalix_common_blank = 0x7f130086;
    public static final int landalix_common_guide = 0x7f130087;
    public static final int landalix_common_next = 0x7f130088;
    public static final int landalix_common_skip = 0x7f130089;
    public static final int landalix_confirm = 0x7f13008a;
    public static final int landalix_date = 0x7f13008b;
    public static final int landalix_delete = 0x7f13008c;
    public static final int landalix_doll = 0x7f13008d;
    public static final int landalix_edit = 0x7f13008e;
    public static final int landalix_every = 0x7f13008f;
    public static final int landalix_explore_new_version = 0x7f130090;
    public static final int landalix_fail_common = 0x7f130091;
    public static final int landalix_find = 0x7f130092;
    public static final int landalix_friday = 0x7f130093;
    public static final int landalix_guide_add_desc = 0x7f130094;
    public static final int landalix_guide_add_title = 0x7f130095;
    public static final int landalix_guide_dailyreport_desc = 0x7f130096;
    public static final int landalix_guide_dailyreport_title = 0x7f130097;
    public static final int landalix_guide_interactive_desc = 0x7f130098;
    public static final int landalix_guide_interactive_title = 0x7f130099;
    public static final int landalix_guide_knowBetter_desc = 0x7f13009a;
    public static final int landalix_guide_knowBetter_title = 0x7f13009b;
    public static final int landalix_guide_personalization_desc = 0x7f13009c;
    public static final int landalix_guide_personalization_title = 0x7f13009d;
    public static final int landalix_guide_power_desc = 0x7f13009e;
    public static final int landalix_guide_power_title = 0x7f13009f;
    public static final int landalix_guide_smartReminder_desc = 0x7f1300a0;
    public static final int landalix_guide_smartReminder_title = 0x7f1300a1;
    public static final int landalix_guide_speak_desc = 0x7f1300a2;
    public static final int landalix_guide_speak_title = 0x7f1300a3;
    public static final int landalix_home = 0x7f1300a4;
    public static final int landalix_home_always_listening = 0x7f1300a5;
    public static final int landalix_home_button_listening = 0x7f1300a6;
    public static final int landalix_home_conversation_desc = 0x7f1300a7;
    public static final int landalix_home_conversation_mode = 0x7f1300a8;
    public static final int landalix_home_daily_report = 0x7f1300a9;
    public static final int landalix_home_default_prompt = 0x7f1300aa;
    public static final int landalix_home_know_you_better = 0x7f1300ab;
    public static final int landalix_home_life_day = 0x7f1300ac;
    public static final int landalix_home_personal = 0x7f1300ad;
    public static final int landalix_home_smart_reminder = 0x7f1300ae;
    public static final int landalix_home_speak_for_you = 0x7f1300af;
    public static final int landalix_i_know = 0x7f1300b0;
    public static final int landalix_interactive_always_guide = 0x7f1300b1;
    public static final int landalix_interactive_always_guide_desc = 0x7f1300b2;
    public static final int landalix_interactive_guide_desc = 0x7f1300b3;
    public static final int landalix_interactive_press_guide = 0x7f1300b4;
    public static final int landalix_interactive_press_guide_desc = 0x7f1300b5;
    /**
     * Several names below keep an unusual spelling of a word, repeated across eleven fields from
     * here to 0x7f1300bf. Any lookup by name has to use that spelling exactly.
     */
    public static final int landalix_konwn_address_child = 0x7f1300b6;
    public static final int landalix_konwn_age_child = 0x7f1300b7;
    public static final int landalix_konwn_age_limit = 0x7f1300b8;
    public static final int landalix_konwn_age_limit_tip = 0x7f1300b9;
    public static final int landalix_konwn_age_tip = 0x7f1300ba;
    public static final int landalix_konwn_name_limit = 0x7f1300bb;
    public static final int landalix_konwn_save_changes = 0x7f1300bc;
    public static final int landalix_konwn_top_title = 0x7f1300bd;
    public static final int landalix_konwn_topics_title = 0x7f1300be;
    public static final int landalix_konwn_updated_info_desc = 0x7f1300bf;
    public static final int landalix_loop = 0x7f1300c0;
    public static final int landalix_modify_success = 0x7f1300c1;
    public static final int landalix_monday = 0x7f1300c2;
    public static final int landalix_no = 0x7f1300c3;
    public static final int landalix_notice = 0x7f1300c4;
    public static final int landalix_ok = 0x7f1300c5;
    public static final int landalix_onffline_tip = 0x7f1300c6;
    public static final int landalix_personal = 0x7f1300c7;
    public static final int landalix_personal_battery = 0x7f1300c8;
    public static final int landalix_personal_greeting = 0x7f1300c9;
    public static final int landalix_personal_light = 0x7f1300ca;
    public static final int landalix_personal_light_effect = 0x7f1300cb;
    public static final int landalix_personal_modify = 0x7f1300cc;
    public static final int landalix_personal_name = 0x7f1300cd;
    public static final int landalix_personal_offline = 0x7f1300ce;
    public static final int landalix_personal_push_message = 0x7f1300cf;
    public static final int landalix_personal_select_tip = 0x7f1300d0;
    public static final int landalix_personal_sleeptime = 0x7f1300d1;
    public static final int landalix_personal_sleeptime_delete = 0x7f1300d2;
    public static final int landalix_personal_sleeptime_limit = 0x7f1300d3;
    public static final int landalix_personal_sleeptime_tip = 0x7f1300d4;
    public static final int landalix_personal_switch = 0x7f1300d5;
    public static final int landalix_personal_timbre = 0x7f1300d6;
    public static final int landalix_personal_volume = 0x7f1300d7;
    /**
     * The four names with this stem take 0x7f1300d8 through 0x7f1300db, consecutive like the rest
     * of this block.
     */
    public static final int landalix_refreash_loading = 0x7f1300d8;
    public static final int landalix_refreash_normal = 0x7f1300d9;
    public static final int landalix_refreash_ready = 0x7f1300da;
    public static final int landalix_refreash_time = 0x7f1300db;
    public static final int landalix_reminder_attention = 0x7f1300dc;
    public static final int landalix_reminder_content_limit_count = 0x7f1300dd;
    public static final int landalix_reminder_content_tip = 0x7f1300de;
    public static final int landalix_reminder_delete_tip = 0x7f1300df;
    public static final int landalix_reminder_input_tip = 0x7f1300e0;
    public static final int landalix_reminder_play_content = 0x7f1300e1;
    public static final int landalix_reminder_play_desc = 0x7f1300e2;
    public static final int landalix_reminder_select_date = 0x7f1300e3;
    public static final int landalix_reminder_select_date_tip = 0x7f1300e4;
    public static final int landalix_reminder_select_time = 0x7f1300e5;
    public static final int landalix_reminder_select_time_lime = 0x7f1300e6;
    public static final int landalix_reminder_select_time_tip = 0x7f1300e7;
    public static final int landalix_reminder_setting_task = 0x7f1300e8;
    public static final int landalix_reminder_setting_time = 0x7f1300e9;
    public static final int landalix_reminder_story_desc = 0x7f1300ea;
    public static final int landalix_reminder_tell_story = 0x7f1300eb;
    public static final int landalix_reminder_title = 0x7f1300ec;
    public static final int landalix_reminder_title2 = 0x7f1300ed;
    public static final int landalix_repeat = 0x7f1300ee;
    public static final int landalix_retry = 0x7f1300ef;
    public static final int landalix_saturday = 0x7f1300f0;
    public static final int landalix_save = 0x7f1300f1;
    public static final int landalix_setting_complete = 0x7f1300f2;
    public static final int landalix_setting_later = 0x7f1300f3;
    public static final int landalix_setting_name = 0x7f1300f4;
    public static final int landalix_setting_name_desc = 0x7f1300f5;
    public static final int landalix_setting_name_empty = 0x7f1300f6;
    public static final int landalix_setting_name_error = 0x7f1300f7;
    public static final int landalix_setting_name_keep = 0x7f1300f8;
    public static final int landalix_setting_name_new = 0x7f1300f9;
    public static final int landalix_setting_name_that = 0x7f1300fa;
    public static final int landalix_setting_role_desc = 0x7f1300fb;
    public static final int landalix_setting_tap_left = 0x7f1300fc;
    public static final int landalix_setting_tap_right = 0x7f1300fd;
    public static final int landalix_setting_tap_wake = 0x7f1300fe;
    public static final int landalix_setting_voice_desc = 0x7f1300ff;
    public static final int landalix_speak_custom = 0x7f130100;
    public static final int landalix_speak_custom_content = 0x7f130101;
    public static final int landalix_speak_custom_input = 0x7f130102;
    public static final int landalix_speak_recent = 0x7f130103;
    public static final int landalix_speak_recent_content = 0x7f130104;
    public static final int landalix_speak_save_content = 0x7f130105;
    public static final int landalix_speak_title = 0x7f130106;
    public static final int landalix_start_now = 0x7f130107;
    public static final int landalix_sunday = 0x7f130108;
    public static final int landalix_thursday = 0x7f130109;
    public static final int landalix_time_am = 0x7f13010a;
    public static final int landalix_time_pm = 0x7f13010b;
    public static final int landalix_try_again = 0x7f13010c;
    public static final int landalix_tuesday = 0x7f13010d;
    public static final int landalix_unable_connect = 0x7f13010e;
    public static final int landalix_update_condition = 0x7f13010f;
    public static final int landalix_update_fail = 0x7f130110;
    public static final int landalix_update_new = 0x7f130111;
    public static final int landalix_update_new_version = 0x7f130112;
    public static final int landalix_updating = 0x7f130113;
    public static final int landalix_wednesday = 0x7f130114;
    public static final int landalix_wrong_try_again = 0x7f130115;
    /**
     * Last field of the block that began at 0x7f13006f. It contains 0x7f130116 minus 0x7f13006f
     * plus one, which is 0xa8 or 168 constants, and the value after it continues the same
     * sequence.
     */
    public static final int landalix_yes = 0x7f130116;
    /**
     * The sequence resumes here at 0x7f130117, one above the value just before.
     */
    public static final int alarm_confirm_tips = 0x7f130117;
    public static final int align_camera_to_monitor = 0x7f130118;
    public static final int alipay_h5_backward = 0x7f130119;
    public static final int alipay_h5_close = 0x7f13011a;
    public static final int alipay_h5_loading_failed = 0x7f13011b;
    public static final int alipay_h5_menu_refresh = 0x7f13011c;
    public static final int alipay_h5_network_check = 0x7f13011d;
    public static final int alipay_h5_unknown_error = 0x7f13011e;
    public static final int alipay_h5_url_error = 0x7f13011f;
    public static final int all_unbind = 0x7f130120;
    public static final int already_have_priberio_account = 0x7f130121;
    public static final int amp_label_copied = 0x7f130122;
    public static final int amp_label_copy = 0x7f130123;
    public static final int amp_label_device_id = 0x7f130124;
    public static final int amp_label_not_avail = 0x7f130125;
    public static final int amp_label_user_id = 0x7f130126;
    public static final int amp_label_user_info = 0x7f130127;
    public static final int ams_dialog_but_cancel = 0x7f130128;
    public static final int ams_dialog_but_ok = 0x7f130129;
    public static final int androidx_startup = 0x7f13012a;
    /**
     * Highest value of the first unbroken run: every integer from 0x7f130004 to 0x7f13012b has a
     * name. That is 0x128, or 296 constants.
     */
    public static final int answer_call_immediately = 0x7f13012b;
    /**
     * First gap: the value jumps from 0x7f13012b to 0x7f1301e7. That is a difference of 0xbc, or
     * 188, so the 187 values in between have no name here. Code must not compute a neighbour's
     * value by adding one across this point.
     */
    public static final int ap_appconnect_wifi = 0x7f1301e7;
    public static final int ap_change_password = 0x7f1301e8;
    public static final int ap_device_name_1 = 0x7f1301e9;
    public static final int ap_device_name_2 = 0x7f1301ea;
    public static final int ap_device_name_3 = 0x7f1301eb;
    public static final int ap_deviclist_nodevice = 0x7f1301ec;
    /**
     * Second gap: from 0x7f1301ec to 0x7f1301f3 is a step of 7, leaving six unnamed values.
     */
    public static final int ap_hint_account = 0x7f1301f3;
    /**
     * Another jump, from 0x7f1301f3 to 0x7f1301f8, a step of 5. The following lines then rise by
     * one again up to 0x7f130201.
     */
    public static final int ap_login = 0x7f1301f8;
    public static final int ap_play_fail = 0x7f1301f9;
    public static final int ap_play_fail_title = 0x7f1301fa;
    public static final int ap_readd = 0x7f1301fb;
    public static final int ap_sd_card_available = 0x7f1301fc;
    public static final int ap_sdcard_manger = 0x7f1301fd;
    public static final int ap_sdcard_status = 0x7f1301fe;
    public static final int ap_setting_modify_pwd_new = 0x7f1301ff;
    public static final int ap_setting_modify_pwd_new_check = 0x7f130200;
    public static final int ap_setting_modify_pwd_old = 0x7f130201;
    /**
     * Gap of 0x1c, or 28, from 0x7f130201 to this 0x7f13021d. Once more, values around here cannot
     * be derived from their neighbours.
     */
    public static final int ap_wrong_pw_length_ed = 0x7f13021d;
    /**
     * From here the step is one again until 0x7f13024a, so the names with this prefix occupy a
     * consecutive range.
     */
    public static final int app_name = 0x7f13021e;
    public static final int app_score_go_to_comment = 0x7f13021f;
    public static final int app_score_go_to_score = 0x7f130220;
    public static final int app_score_is_satisfied = 0x7f130221;
    public static final int app_score_not_satisfied = 0x7f130222;
    /**
     * The names with this prefix span 0x7f130223 to 0x7f130248. That is 38 consecutive values with
     * no gaps.
     */
    public static final int app_widget_all_device = 0x7f130223;
    public static final int app_widget_all_event = 0x7f130224;
    public static final int app_widget_device_control_description = 0x7f130225;
    public static final int app_widget_device_control_displayName = 0x7f130226;
    public static final int app_widget_device_switch_all = 0x7f130227;
    public static final int app_widget_device_switch_selected = 0x7f130228;
    public static final int app_widget_event_car = 0x7f130229;
    public static final int app_widget_event_face = 0x7f13022a;
    public static final int app_widget_event_happen_recently = 0x7f13022b;
    public static final int app_widget_event_motion = 0x7f13022c;
    public static final int app_widget_event_notification_description = 0x7f13022d;
    public static final int app_widget_event_notification_displayName = 0x7f13022e;
    public static final int app_widget_event_package = 0x7f13022f;
    public static final int app_widget_event_people_detection = 0x7f130230;
    public static final int app_widget_event_pet = 0x7f130231;
    public static final int app_widget_event_sound = 0x7f130232;
    public static final int app_widget_found_event = 0x7f130233;
    public static final int app_widget_home_screen_widgets = 0x7f130234;
    public static final int app_widget_long_press_to_setting = 0x7f130235;
    public static final int app_widget_no_event = 0x7f130236;
    public static final int app_widget_no_event_recently = 0x7f130237;
    public static final int app_widget_none = 0x7f130238;
    public static final int app_widget_notify_off = 0x7f130239;
    public static final int app_widget_notify_on = 0x7f13023a;
    public static final int app_widget_notify_switch_all = 0x7f13023b;
    public static final int app_widget_notify_switch_selected = 0x7f13023c;
    public static final int app_widget_off = 0x7f13023d;
    public static final int app_widget_off_to_check = 0x7f13023e;
    public static final int app_widget_offline = 0x7f13023f;
    public static final int app_widget_offline_to_check = 0x7f130240;
    public static final int app_widget_online = 0x7f130241;
    public static final int app_widget_online_to_check = 0x7f130242;
    public static final int app_widget_please_check = 0x7f130243;
    public static final int app_widget_recently_event = 0x7f130244;
    public static final int app_widget_selecte_device = 0x7f130245;
    public static final int app_widget_selecte_event_type = 0x7f130246;
    public static final int app_widget_selecte_switch_type = 0x7f130247;
    public static final int app_widget_selected = 0x7f130248;
    /**
     * Consecutive with the line above (0x7f130248 plus one). This and the next line close the run
     * that began at 0x7f13021d.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f130249;
    public static final int apple = 0x7f13024a;
    /**
     * Gap of 12 from 0x7f13024a to 0x7f130256, after which values again rise by one through the
     * end of the class.
     */
    public static final int appwidget_device_switch = 0x7f130256;
    public static final int appwidget_night_vision = 0x7f130257;
    public static final int appwidget_tap_to_run = 0x7f130258;
    public static final int argee_to_logging = 0x7f130259;
    public static final int assistance_authority = 0x7f13025a;
    public static final int assistance_close = 0x7f13025b;
    public static final int assistance_contacting = 0x7f13025c;
    public static final int assistance_status = 0x7f13025d;
    public static final int assistance_title = 0x7f13025e;
    public static final int assistance_toLive = 0x7f13025f;
    /**
     * These entries continue the final run: 0x7f130260 through 0x7f130267 are all named. The
     * singular-looking and plural-looking prefixes sit side by side only because of declaration
     * order.
     */
    public static final int assistances = 0x7f130260;
    public static final int assistances_address = 0x7f130261;
    public static final int assistances_address_error = 0x7f130262;
    public static final int assistances_check_progress = 0x7f130263;
    public static final int assistances_name = 0x7f130264;
    public static final int assistances_official = 0x7f130265;
    public static final int assistances_phone = 0x7f130266;
    /**
     * Highest value declared, 0x7f130267. No value above it is named in this class, so any number
     * greater than this has no matching field here.
     */
    public static final int assistances_progress = 0x7f130267;
}
