/*
 * Maps names to int identifiers for string resources, as static final fields of a single class
 * with no methods; code elsewhere reads a field and passes its number wherever a string resource
 * ID is expected. Every value lies between 0x7f130004 (2131951620) and 2131954863, so all share
 * the upper half 0x7f13 and differ only in the low 16 bits. The first run writes values in hex and
 * the later runs in decimal, and both notations mean the same thing: 2131953189 is 0x7f130625.
 * Fields declared without a value are blank finals, each assigned once by the static initializer
 * at the end when the class is first initialized.
 */
package com.priberio.usercenter;

import androidx.annotation.StringRes;

/**
 * Every member is a static int, so callers use R$string.name directly and never need an instance,
 * and being final the class cannot be subclassed. Lookups go straight to a field by name, so the
 * order of the declarations below has no effect at run time, even where it looks sorted.
 */
public final class R$string {
    /**
     * Lowest value in the class, offset 4 from 0x7f130000. Its uppercase 'S' (0x53) sorts before
     * every lowercase letter (0x61 and up) in a byte-wise comparison, which matches its place
     * ahead of the abc_ entries.
     */
    public static final int Siri_Shortcuts = 0x7f130004;
    /**
     * The abc_ entries run from 0x7f130005 to 0x7f13001f without a break: 27 names, 27 consecutive
     * values. Inside such a run each value is the one before it plus one. That holds only inside a
     * run, so no code should compute an ID as an offset from a neighbour.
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
     * The about_ run continues at 0x7f130020 with no jump: 0x7f13001f + 1 simply carries into the
     * next hex digit, and the low 16 bits keep counting upward.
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
     * Declared without a value and set to 2131951657 in the static initializer. 2131951657 −
     * 2131951616 = 41 = 0x29, so the ID is 0x7f130029, between about_us (0x28) and
     * account_bind_tip (0x2a). As a blank final it is not a constant expression, so it cannot be a
     * switch case label or an annotation value. Callers read it from this class at run time, while
     * for the initialized fields the number is copied into their own compiled code.
     */
    public static final int account_already_been_used;
    public static final int account_bind_tip = 0x7f13002a;
    public static final int account_change_password = 0x7f13002b;
    public static final int account_check_network_connect_et = 0x7f13002c;
    public static final int account_confirm_exit = 0x7f13002d;
    /**
     * Four blank finals in a row, assigned 2131951662 through 2131951665 in the static
     * initializer, which are 0x7f13002e through 0x7f130031. With account_confirm_exit (0x2d)
     * before them and account_logout (0x32) after, they keep the account_ entries one unbroken
     * sequence from 0x29 to 0x38, even though part of it is written in the static initializer.
     */
    public static final int account_delete_success_dialog_content;
    public static final int account_delete_success_dialog_title;
    public static final int account_link;
    public static final int account_logging_out;
    public static final int account_logout = 0x7f130032;
    public static final int account_mail = 0x7f130033;
    public static final int account_not_link = 0x7f130034;
    public static final int account_register_address = 0x7f130035;
    public static final int account_subscribe_failed_et = 0x7f130036;
    public static final int account_unavailable = 0x7f130037;
    public static final int account_unlink = 0x7f130038;
    public static final int acount_settings = 0x7f130039;
    public static final int active_plan = 0x7f13003a;
    public static final int active_plans = 0x7f13003b;
    /**
     * The ad_activity_ entries take 0x7f13003c to 0x7f13004c, 17 names for 17 values. Names such
     * as ad_activity_cloudServiceThreeDayEvent keep their mixed case, and Java field names are
     * case-sensitive, so a reference with different casing does not compile.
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
     * From add_address at 0x7f13004d the numbering still climbs by exactly one per declaration.
     * Each add_ name sorts ahead of address_ because '_' (0x5f) is below 'r' (0x72) at the fourth
     * character.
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
    public static final int again_again_add_face = 0x7f13005b;
    /**
     * ai_idle_ takes 0x7f13005c to 0x7f130066 and aichat_thinking_ follows at 0x7f130067 to
     * 0x7f13006e. At the third character '_' (0x5f) is below 'c' (0x63), which places every
     * ai_idle_ name ahead of the aichat_ names.
     */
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
     * Eight aichat_thinking_ entries in eight consecutive values. The values follow name order, so
     * adding a step to the sequence in code does not predict its resource ID.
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
     * The landalix_about_ entries take 21 consecutive values, 0x7f13006f to 0x7f130083. The
     * remove_ sub-entries sit inside that range in name order, so remove_attention1 is 0x75 and
     * remove_attention2 is 0x76.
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
     * From here the landalix_ entries with a single word after the prefix (add, cancel, confirm
     * and so on) mix with the multi-word groups. Their position follows the full name, so
     * landalix_common_blank (0x86) lands between landalix_cancel (0x85) and landalix_confirm
     * (0x8a).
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
    /**
     * The day-name entries are spread out by name order, not weekday order: friday 0x93, monday
     * 0xc2, saturday 0xf0, sunday 0x108, thursday 0x109, tuesday 0x10d, wednesday 0x114. Mapping a
     * day index to an ID needs an explicit table. Adding one to landalix_monday gives 0x7f1300c3,
     * which is landalix_no.
     */
    public static final int landalix_friday = 0x7f130093;
    /**
     * The landalix_guide_ entries come in desc/title pairs, eight pairs over 0x7f130094 to
     * 0x7f1300a3, and each _desc is one below its _title because "desc" sorts before "title". That
     * pairing comes from the names, not from any rule the class enforces, so look each one up by
     * name.
     */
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
    /**
     * landalix_home itself is 0xa4 and landalix_home_always_listening is 0xa5, because a name that
     * is a prefix of another sorts first. The home group spans 12 consecutive values up to 0xaf.
     */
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
    /**
     * The interactive group takes 0xb1 to 0xb5. Both _always_guide and _always_guide_desc sort
     * ahead of _guide_desc because 'a' is below 'g' at the first differing character.
     */
    public static final int landalix_interactive_always_guide = 0x7f1300b1;
    public static final int landalix_interactive_always_guide_desc = 0x7f1300b2;
    public static final int landalix_interactive_guide_desc = 0x7f1300b3;
    public static final int landalix_interactive_press_guide = 0x7f1300b4;
    public static final int landalix_interactive_press_guide_desc = 0x7f1300b5;
    /**
     * The landalix_konwn_ group shares this spelling in every key. It sorts as "konwn", which is why
     * this group sits between landalix_interactive_ and landalix_loop.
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
    /**
     * landalix_loop is 0x7f1300c0, offset 192 from 0x7f130000, or 2131951808 in decimal. It
     * directly follows landalix_konwn_updated_info_desc at 0xbf with no value skipped.
     */
    public static final int landalix_loop = 0x7f1300c0;
    public static final int landalix_modify_success = 0x7f1300c1;
    public static final int landalix_monday = 0x7f1300c2;
    public static final int landalix_no = 0x7f1300c3;
    public static final int landalix_notice = 0x7f1300c4;
    public static final int landalix_ok = 0x7f1300c5;
    public static final int landalix_onffline_tip = 0x7f1300c6;
    /**
     * landalix_personal comes first at 0xc7, followed by sixteen landalix_personal_ names up to
     * 0xd7. sleeptime and its three suffixed forms sit back to back at 0xd1 to 0xd4.
     */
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
     * The landalix_refreash_ keys keep this spelling, and their IDs follow from where that spelling
     * sorts. Changing the name would also move the entry's position in the order.
     */
    public static final int landalix_refreash_loading = 0x7f1300d8;
    public static final int landalix_refreash_normal = 0x7f1300d9;
    public static final int landalix_refreash_ready = 0x7f1300da;
    public static final int landalix_refreash_time = 0x7f1300db;
    /**
     * The reminder group holds 18 names at 0xdc to 0xed. landalix_reminder_title is 0xec and
     * landalix_reminder_title2 is 0xed: the trailing digit sorts after the bare name, and nothing
     * else in the group falls between them.
     */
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
    /**
     * landalix_reminder_select_time_lime (0xe6) falls between select_time (0xe5) and
     * select_time_tip (0xe7) because 'l' is below 't'. The name is kept exactly as written, so
     * references must use this spelling.
     */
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
    /**
     * The setting group takes 14 consecutive values, 0xf2 to 0xff. The last of them,
     * landalix_setting_voice_desc, ends the low byte at ff just before the carry below.
     */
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
    /**
     * landalix_speak_custom is 0x7f130100 = 2131951872. The previous value 0x7f1300ff plus one
     * carries into the third hex digit, so the low byte wraps to 00 with no jump in the sequence.
     */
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
    /**
     * landalix_time_am (0x10a) and landalix_time_pm (0x10b) happen to be adjacent, because no
     * other name sorts between "am" and "pm" under landalix_time_.
     */
    public static final int landalix_time_am = 0x7f13010a;
    public static final int landalix_time_pm = 0x7f13010b;
    public static final int landalix_try_again = 0x7f13010c;
    public static final int landalix_tuesday = 0x7f13010d;
    public static final int landalix_unable_connect = 0x7f13010e;
    /**
     * The update group runs from 0x10f to 0x113. landalix_updating comes after every
     * landalix_update_ name because at the seventh character of "update"/"updati" 'e' (0x65) is
     * below 'i' (0x69).
     */
    public static final int landalix_update_condition = 0x7f13010f;
    public static final int landalix_update_fail = 0x7f130110;
    public static final int landalix_update_new = 0x7f130111;
    public static final int landalix_update_new_version = 0x7f130112;
    public static final int landalix_updating = 0x7f130113;
    public static final int landalix_wednesday = 0x7f130114;
    public static final int landalix_wrong_try_again = 0x7f130115;
    /**
     * Last landalix_ entry, at 0x116. alarm_confirm_tips takes the next value, 0x117, so the hex
     * run continues across the change of prefix without a step.
     */
    public static final int landalix_yes = 0x7f130116;
    public static final int alarm_confirm_tips = 0x7f130117;
    public static final int align_camera_to_monitor = 0x7f130118;
    /**
     * Seven alipay_h5_ entries at 0x119 to 0x11f, in name order: backward, close, loading_failed,
     * menu_refresh, network_check, unknown_error, url_error.
     */
    public static final int alipay_h5_backward = 0x7f130119;
    public static final int alipay_h5_close = 0x7f13011a;
    public static final int alipay_h5_loading_failed = 0x7f13011b;
    public static final int alipay_h5_menu_refresh = 0x7f13011c;
    public static final int alipay_h5_network_check = 0x7f13011d;
    public static final int alipay_h5_unknown_error = 0x7f13011e;
    public static final int alipay_h5_url_error = 0x7f13011f;
    public static final int all_unbind = 0x7f130120;
    public static final int already_have_priberio_account = 0x7f130121;
    /**
     * amp_label_copied (0x122) comes before amp_label_copy (0x123) because 'i' (0x69) sorts below
     * 'y' (0x79) at the fifth letter. The six amp_label_ values are consecutive.
     */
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
     * Last of the unbroken hex run. From Siri_Shortcuts (0x7f130004) to here, 296 fields take 296
     * consecutive values, counting the five blank finals whose values sit in the static
     * initializer. The next value is 0x7f1301e7, 188 higher, so consecutive numbering must not be
     * assumed past this point.
     */
    public static final int answer_call_immediately = 0x7f13012b;
    public static final int ap_appconnect_wifi = 0x7f1301e7;
    public static final int ap_change_password = 0x7f1301e8;
    /**
     * ap_device_name_1 to ap_device_name_3 are 0x1e9 to 0x1eb. Only single digits appear here, so
     * suffix order and value order agree.
     */
    public static final int ap_device_name_1 = 0x7f1301e9;
    public static final int ap_device_name_2 = 0x7f1301ea;
    public static final int ap_device_name_3 = 0x7f1301eb;
    public static final int ap_deviclist_nodevice = 0x7f1301ec;
    /**
     * From here the ap_ values skip: 0x1ec to 0x1f3 is a step of 7, 0x1f3 to 0x1f8 a step of 5,
     * and 0x201 to 0x21d a step of 28, so the ap_ entries do not form one run.
     */
    public static final int ap_hint_account = 0x7f1301f3;
    public static final int ap_login = 0x7f1301f8;
    public static final int ap_play_fail = 0x7f1301f9;
    public static final int ap_play_fail_title = 0x7f1301fa;
    public static final int ap_readd = 0x7f1301fb;
    public static final int ap_sd_card_available = 0x7f1301fc;
    public static final int ap_sdcard_manger = 0x7f1301fd;
    public static final int ap_sdcard_status = 0x7f1301fe;
    /**
     * ap_setting_modify_pwd_new is 0x1ff and ap_setting_modify_pwd_new_check is 0x200. Another
     * carry in the low byte, with the two values still only one apart.
     */
    public static final int ap_setting_modify_pwd_new = 0x7f1301ff;
    public static final int ap_setting_modify_pwd_new_check = 0x7f130200;
    public static final int ap_setting_modify_pwd_old = 0x7f130201;
    public static final int ap_wrong_pw_length_ed = 0x7f13021d;
    /**
     * app_name is 0x21e, directly after ap_wrong_pw_length_ed at 0x21d. "ap_" sorts before "app"
     * because '_' (0x5f) is below 'p' (0x70).
     */
    public static final int app_name = 0x7f13021e;
    public static final int app_score_go_to_comment = 0x7f13021f;
    public static final int app_score_go_to_score = 0x7f130220;
    public static final int app_score_is_satisfied = 0x7f130221;
    public static final int app_score_not_satisfied = 0x7f130222;
    /**
     * The app_widget_ block holds 38 names in 38 consecutive values, 0x223 to 0x248. The
     * app_widget_event_ names from car (0x229) to sound (0x232) sit inside it in name order, not
     * in any order of event type.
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
     * appbar_scrolling_view_behavior (0x249) and apple (0x24a) follow the app_widget_ block
     * directly. The next entry, appwidget_device_switch, is 12 higher at 0x256.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f130249;
    public static final int apple = 0x7f13024a;
    /**
     * appwidget_, with no underscore after "app", is a different prefix from app_widget_. It takes
     * 0x256 to 0x258 and shares no values with the app_widget_ block, so a lookup must use the
     * exact spelling.
     */
    public static final int appwidget_device_switch = 0x7f130256;
    public static final int appwidget_night_vision = 0x7f130257;
    public static final int appwidget_tap_to_run = 0x7f130258;
    public static final int argee_to_logging = 0x7f130259;
    /**
     * assistance_ (0x25a to 0x25f), assistances (0x260), assistances_ (0x261 to 0x268) and
     * assistant_ (0x269 to 0x26f) follow one another with no value skipped, even though the three
     * prefixes differ only near the end.
     */
    public static final int assistance_authority = 0x7f13025a;
    public static final int assistance_close = 0x7f13025b;
    public static final int assistance_contacting = 0x7f13025c;
    public static final int assistance_status = 0x7f13025d;
    public static final int assistance_title = 0x7f13025e;
    public static final int assistance_toLive = 0x7f13025f;
    public static final int assistances = 0x7f130260;
    public static final int assistances_address = 0x7f130261;
    public static final int assistances_address_error = 0x7f130262;
    public static final int assistances_check_progress = 0x7f130263;
    public static final int assistances_name = 0x7f130264;
    public static final int assistances_official = 0x7f130265;
    public static final int assistances_phone = 0x7f130266;
    public static final int assistances_progress = 0x7f130267;
    public static final int assistances_share_video = 0x7f130268;
    public static final int assistant_all_device = 0x7f130269;
    public static final int assistant_all_offf = 0x7f13026a;
    public static final int assistant_all_on = 0x7f13026b;
    public static final int assistant_asking_multiple = 0x7f13026c;
    public static final int assistant_asking_single = 0x7f13026d;
    public static final int assistant_confirm = 0x7f13026e;
    public static final int assistant_copied_clipboard = 0x7f13026f;
  public static final @StringRes int live_make_clip = 2131953189;

  public static final @StringRes int live_make_clip_success = 2131953190;

  public static final @StringRes int live_message = 2131953191;

  public static final @StringRes int live_more_recording = 2131953192;

  public static final @StringRes int live_no_enough_space = 2131953193;

  public static final @StringRes int live_no_video = 2131953194;

  /**
   * live_no_video_available through live_no_video_update are 2131953195 to 2131953198, right after
   * live_no_video at 2131953194, the bare name sorting first as elsewhere in the class.
   */
  public static final @StringRes int live_no_video_available = 2131953195;

  public static final @StringRes int live_no_video_recognized_person = 2131953196;

  public static final @StringRes int live_no_video_schedule_off = 2131953197;

  public static final @StringRes int live_no_video_update = 2131953198;

  public static final @StringRes int live_online = 2131953199;

  public static final @StringRes int live_open = 2131953200;

  /**
   * The three live_packages_unit_ entries are consecutive: day 2131953201, days 2131953202, item
   * 2131953203. "day" is a prefix of "days", so it sorts first.
   */
  public static final @StringRes int live_packages_unit_day = 2131953201;

  public static final @StringRes int live_packages_unit_days = 2131953202;

  public static final @StringRes int live_packages_unit_item = 2131953203;

  public static final @StringRes int live_playBack_subsribe_unlock = 2131953204;

  public static final @StringRes int live_play_duration_30_days = 2131953205;

  public static final @StringRes int live_playback = 2131953206;

  public static final @StringRes int live_playback_status = 2131953207;

  public static final @StringRes int live_press_talk = 2131953208;

  public static final @StringRes int live_progress_tips = 2131953209;

  public static final @StringRes int live_progress_tops_upgrade = 2131953210;

  public static final @StringRes int live_ptz_pano_create_failure = 2131953211;

  public static final @StringRes int live_ptz_pano_create_image = 2131953212;

  public static final @StringRes int live_ptz_save_tip = 2131953213;

  public static final @StringRes int live_reach_max_client_ed = 2131953214;

  public static final @StringRes int live_record = 2131953215;

  public static final @StringRes int live_record_all_days = 2131953216;

  public static final @StringRes int live_record_success = 2131953217;

  public static final @StringRes int live_recorded_video_deleted = 2131953218;

  public static final @StringRes int live_recorded_video_no_space = 2131953219;

  public static final @StringRes int live_release_listener = 2131953220;

  public static final @StringRes int live_save = 2131953221;

  public static final @StringRes int live_save_record_failed_ed;

  public static final @StringRes int live_save_video = 2131953223;

  public static final @StringRes int live_snapshot_internal_storage = 2131953224;

  public static final @StringRes int live_snapshot_sdcard = 2131953225;

  public static final @StringRes int live_someone_appears = 2131953226;

  public static final @StringRes int live_talk = 2131953227;

  public static final @StringRes int live_talk_error = 2131953228;

  public static final @StringRes int live_timeline_date_select_time_format = 2131953229;

  public static final @StringRes int live_timeline_deleted = 2131953230;

  public static final @StringRes int live_top_free = 2131953231;

  public static final @StringRes int live_trial_expired = 2131953232;

  /**
   * live_try_cloud_see_video is the last live_ entry at 2131953233. local_connection takes
   * 2131953234 with no skip.
   */
  public static final @StringRes int live_try_cloud_see_video = 2131953233;

  public static final @StringRes int local_connection = 2131953234;

  public static final @StringRes int local_delete_batch_file_failure = 2131953235;

  public static final @StringRes int local_delete_file_failure = 2131953236;

  public static final @StringRes int location_open_tip = 2131953237;

  public static final @StringRes int location_permission = 2131953238;

  public static final @StringRes int location_permission_detail = 2131953239;

  /**
   * log_in is 2131953240 = 0x7f130658 (1624 = 6 × 256 + 88). It opens a stretch that runs to
   * login_with_email with no value skipped.
   */
  public static final @StringRes int log_in = 2131953240;

  /**
   * loginPage_login_with is 2131953241, ahead of every login_ name, because at the sixth character
   * the uppercase 'P' (0x50) is below '_' (0x5f).
   */
  public static final @StringRes int loginPage_login_with = 2131953241;

  /**
   * Blank finals and initialized fields alternate from here. The static initializer supplies 25 of
   * them, in the range 2131953242 to 2131953275, and the rest carry their value inline. Together
   * they cover every number from 2131953240 (log_in) to 2131953278 (login_with_email), and a
   * field's place in that sequence is the same whichever way its value is written.
   */
  public static final @StringRes int login_blank_email_ed;

  public static final @StringRes int login_captcha_incorrect_ed;

  public static final @StringRes int login_captcha_overdue_ed;

  public static final @StringRes int login_choose_nearest_country = 2131953245;

  public static final @StringRes int login_choose_your_country = 2131953246;

  public static final @StringRes int login_connect_server_timeout_et;

  public static final @StringRes int login_default_ed;

  /**
   * login_domain_error_content_ed (2131953249) comes before login_domain_error_ed (2131953250)
   * because after "error_" 'c' is below 'e'.
   */
  public static final @StringRes int login_domain_error_content_ed;

  public static final @StringRes int login_domain_error_ed = 2131953250;

  public static final @StringRes int login_error_code_ed;

  public static final @StringRes int login_failed_ed;

  public static final @StringRes int login_forget_password = 2131953253;

  public static final @StringRes int login_information_expired;

  public static final @StringRes int login_input_email_hint;

  public static final @StringRes int login_input_password_hint = 2131953256;

  public static final @StringRes int login_input_phone_hint;

  public static final @StringRes int login_invalid_name_ed;

  public static final @StringRes int login_loading_text;

  public static final @StringRes int login_obtain_captcha;

  public static final @StringRes int login_password_changed_ed;

  public static final @StringRes int login_password_incorrect_et;

  public static final @StringRes int login_password_security_tip;

  /**
   * login_password_text (2131953264) is inline while the three login_password_ names above it are
   * blank finals. Either form yields a plain int at run time, so callers see no difference except
   * where a constant expression is needed.
   */
  public static final @StringRes int login_password_text = 2131953264;

  public static final @StringRes int login_privacy_policy = 2131953265;

  public static final @StringRes int login_read_and_agree = 2131953266;

  public static final @StringRes int login_send_captcha_failed_ed;

  public static final @StringRes int login_sign_up_failed_title_ed;

  public static final @StringRes int login_text;

  public static final @StringRes int login_tips = 2131953270;

  public static final @StringRes int login_too_many_times_ed;

  public static final @StringRes int login_user_activated_ed;

  public static final @StringRes int login_user_not_exist_ed;

  public static final @StringRes int login_user_unavailable_ed;

  public static final @StringRes int login_username_blank_ed;

  /**
   * login_username_password_empty is 2131953276, one above login_username_blank_ed (2131953275,
   * set in the static initializer): 'b' sorts before 'p'.
   */
  public static final @StringRes int login_username_password_empty = 2131953276;

  public static final @StringRes int login_welcome_tip = 2131953277;

  public static final @StringRes int login_with_email = 2131953278;

  public static final @StringRes int long_focus = 2131953279;

  public static final @StringRes int low_battery_and_charging = 2131953280;

  public static final @StringRes int low_battery_charge_try = 2131953281;

  /**
   * low_battery_not_upgrade is 2131953282, and the next field, m3_ref_typeface_brand_medium, is
   * 2131953284, a step of two.
   */
  public static final @StringRes int low_battery_not_upgrade = 2131953282;

  public static final @StringRes int m3_ref_typeface_brand_medium = 2131953284;

  public static final @StringRes int m3_ref_typeface_brand_regular = 2131953285;

  public static final @StringRes int m3_ref_typeface_plain_medium = 2131953286;

  public static final @StringRes int m3_ref_typeface_plain_regular = 2131953287;

  /**
   * m3_sys_motion_easing_emphasized is 2131953288 and the next m3 field, linear, is 2131953295, a
   * step of seven. standard follows at 2131953296.
   */
  public static final @StringRes int m3_sys_motion_easing_emphasized = 2131953288;

  public static final @StringRes int m3_sys_motion_easing_linear = 2131953295;

  public static final @StringRes int m3_sys_motion_easing_standard = 2131953296;

  /**
   * mac_address is 2131953362 = 0x7f1306d2 (1746 = 6 × 256 + 210), a step of 66 after
   * m3_sys_motion_easing_standard.
   */
  public static final @StringRes int mac_address = 2131953362;

  public static final @StringRes int mail_received = 2131953363;

  public static final @StringRes int make_clip = 2131953364;

  public static final @StringRes int manage_plan = 2131953365;

  public static final @StringRes int manage_plans = 2131953366;

  /**
   * material_clock_display_divider and material_clock_toggle_content_description are 2131953367
   * and 2131953368. The next value, material_hour_selection, is 2131953370, a step of two.
   */
  public static final @StringRes int material_clock_display_divider = 2131953367;

  public static final @StringRes int material_clock_toggle_content_description = 2131953368;

  public static final @StringRes int material_hour_selection = 2131953370;

  public static final @StringRes int material_hour_suffix = 2131953371;

  public static final @StringRes int material_minute_selection = 2131953372;

  public static final @StringRes int material_minute_suffix = 2131953373;

  public static final @StringRes int material_motion_easing_accelerated = 2131953374;

  public static final @StringRes int material_motion_easing_decelerated = 2131953375;

  public static final @StringRes int material_motion_easing_emphasized = 2131953376;

  public static final @StringRes int material_motion_easing_linear = 2131953377;

  public static final @StringRes int material_motion_easing_standard = 2131953378;

  /**
   * material_slider_range_end (2131953379) sits before material_slider_range_start (2131953380)
   * because 'e' sorts before 's'. Value order says nothing about which end of a range a string
   * labels.
   */
  public static final @StringRes int material_slider_range_end = 2131953379;

  public static final @StringRes int material_slider_range_start = 2131953380;

  /**
   * material_timepicker_am is 2131953382 and material_timepicker_pm is 2131953386.
   * clock_mode_description, hour and minute sort between them, so moving between AM and PM by
   * adding one to an ID lands on the wrong entry.
   */
  public static final @StringRes int material_timepicker_am = 2131953382;

  public static final @StringRes int material_timepicker_clock_mode_description = 2131953383;

  public static final @StringRes int material_timepicker_hour = 2131953384;

  public static final @StringRes int material_timepicker_minute = 2131953385;

  public static final @StringRes int material_timepicker_pm = 2131953386;

  public static final @StringRes int material_timepicker_select_time = 2131953387;

  public static final @StringRes int material_timepicker_text_input_mode_description = 2131953388;

  /**
   * media_drop_box_cancel is 2131953432 = 0x7f130718, a step of 44 after
   * material_timepicker_text_input_mode_description (2131953388).
   */
  public static final @StringRes int media_drop_box_cancel = 2131953432;

  public static final @StringRes int media_drop_box_confirm = 2131953433;

  public static final @StringRes int media_drop_box_tip = 2131953434;

  public static final @StringRes int memory_card_tip = 2131953435;

  public static final @StringRes int memory_today_no_video = 2131953436;

  /**
   * The message_ entries from message_all_type (2131953437) to message_to_ai_tag (2131953473) are
   * 37 names in 37 consecutive values.
   */
  public static final @StringRes int message_all_type = 2131953437;

  public static final @StringRes int message_all_type_ai = 2131953438;

  public static final @StringRes int message_center_title = 2131953439;

  public static final @StringRes int message_delete_dialog_message = 2131953440;

  public static final @StringRes int message_delete_dialog_title = 2131953441;

  public static final @StringRes int message_detail = 2131953442;

  public static final @StringRes int message_device_deleted = 2131953443;

  public static final @StringRes int message_empty = 2131953444;

  /**
   * The nine message_event_type_ names take 2131953445 to 2131953453. Mixed-case names such as
   * parcelDisappeared and someoneAroundVehicle sit where their lowercase first letter puts them,
   * so the order is by name, not by kind of event.
   */
  public static final @StringRes int message_event_type_car = 2131953445;

  public static final @StringRes int message_event_type_cry = 2131953446;

  public static final @StringRes int message_event_type_face = 2131953447;

  public static final @StringRes int message_event_type_move = 2131953448;

  public static final @StringRes int message_event_type_parcelDisappeared = 2131953449;

  public static final @StringRes int message_event_type_pet = 2131953450;

  public static final @StringRes int message_event_type_someoneAroundParcel = 2131953451;

  public static final @StringRes int message_event_type_someoneAroundVehicle = 2131953452;

  public static final @StringRes int message_event_type_vehicleDisappeared = 2131953453;

  public static final @StringRes int message_face_analysis = 2131953454;

  public static final @StringRes int message_face_analyzing = 2131953455;

  public static final @StringRes int message_face_library = 2131953456;

  public static final @StringRes int message_no_device = 2131953457;

  public static final @StringRes int message_no_event = 2131953458;

  public static final @StringRes int message_no_network = 2131953459;

  public static final @StringRes int message_no_type_event = 2131953460;

  public static final @StringRes int message_no_video = 2131953461;

  public static final @StringRes int message_recent_a_month = 2131953462;

  public static final @StringRes int message_save_error = 2131953463;

  public static final @StringRes int message_saveto_cloudalbum = 2131953464;

  public static final @StringRes int message_select_album = 2131953465;

  public static final @StringRes int message_select_library = 2131953466;

  /**
   * message_service_expired (2131953467), message_service_expired_priberio (2131953468) and
   * message_service_expired_soon (2131953469) are consecutive, the bare name first.
   */
  public static final @StringRes int message_service_expired = 2131953467;

  public static final @StringRes int message_service_expired_priberio = 2131953468;

  public static final @StringRes int message_service_expired_soon = 2131953469;

  public static final @StringRes int message_shot_image = 2131953470;

  public static final @StringRes int message_speed_multiplier = 2131953471;

  public static final @StringRes int message_to_ai_search = 2131953472;

  public static final @StringRes int message_to_ai_tag = 2131953473;

  /**
   * The mine_ block holds 49 consecutive values, 2131953474 to 2131953522. mine_Community leads it
   * because uppercase 'C' (0x43) is below every lowercase letter.
   */
  public static final @StringRes int mine_Community = 2131953474;

  public static final @StringRes int mine_abnormal_picture = 2131953475;

  public static final @StringRes int mine_ai_check = 2131953476;

  public static final @StringRes int mine_car_detection = 2131953477;

  public static final @StringRes int mine_cloud_basic = 2131953478;

  public static final @StringRes int mine_cloud_cam = 2131953479;

  public static final @StringRes int mine_cloud_count_cam = 2131953480;

  public static final @StringRes int mine_cloud_day_loop = 2131953481;

  public static final @StringRes int mine_cloud_description = 2131953482;

  public static final @StringRes int mine_cloud_family_guard = 2131953483;

  public static final @StringRes int mine_cloud_guard = 2131953484;

  /**
   * mine_cloud_month (2131953485) and mine_cloud_year (2131953491) are six apart, with
   * network_error, package_watch, plus, pro and refresh sorting between them.
   */
  public static final @StringRes int mine_cloud_month = 2131953485;

  public static final @StringRes int mine_cloud_network_error = 2131953486;

  public static final @StringRes int mine_cloud_package_watch = 2131953487;

  public static final @StringRes int mine_cloud_plus = 2131953488;

  public static final @StringRes int mine_cloud_pro = 2131953489;

  public static final @StringRes int mine_cloud_refresh = 2131953490;

  public static final @StringRes int mine_cloud_year = 2131953491;

  public static final @StringRes int mine_cloudalbum = 2131953492;

  public static final @StringRes int mine_daily_memories = 2131953493;

  public static final @StringRes int mine_facial_recognition = 2131953494;

  public static final @StringRes int mine_family_care = 2131953495;

  public static final @StringRes int mine_favorites_clip = 2131953496;

  public static final @StringRes int mine_favorites_clips = 2131953497;

  public static final @StringRes int mine_favorites_temp = 2131953498;

  public static final @StringRes int mine_guide_step1 = 2131953499;

  public static final @StringRes int mine_guide_step2 = 2131953500;

  /**
   * mine_hi (2131953501) is directly followed by mine_hi_symbol (2131953502), the shorter name
   * first.
   */
  public static final @StringRes int mine_hi = 2131953501;

  public static final @StringRes int mine_hi_symbol = 2131953502;

  public static final @StringRes int mine_intelligent_services = 2131953503;

  public static final @StringRes int mine_list_widget = 2131953504;

  public static final @StringRes int mine_nickname = 2131953505;

  public static final @StringRes int mine_nickname_tip = 2131953506;

  public static final @StringRes int mine_package_detection = 2131953507;

  public static final @StringRes int mine_pending_payment_order = 2131953508;

  public static final @StringRes int mine_pet_detection = 2131953509;

  public static final @StringRes int mine_server_assistances = 2131953510;

  public static final @StringRes int mine_shop = 2131953511;

  public static final @StringRes int mine_smart_reminder = 2131953512;

  /**
   * The nine mine_subscribe_ names take 2131953513 to 2131953521. mine_subscribe_device_sub comes
   * before mine_subscribe_devices_all_sub because '_' (0x5f) is below 's' (0x73).
   */
  public static final @StringRes int mine_subscribe_add_device = 2131953513;

  public static final @StringRes int mine_subscribe_add_device_tip = 2131953514;

  public static final @StringRes int mine_subscribe_ai_title = 2131953515;

  public static final @StringRes int mine_subscribe_device_sub = 2131953516;

  public static final @StringRes int mine_subscribe_devices_all_sub = 2131953517;

  public static final @StringRes int mine_subscribe_devices_sub = 2131953518;

  public static final @StringRes int mine_subscribe_protect = 2131953519;

  public static final @StringRes int mine_subscribe_subscribe = 2131953520;

  public static final @StringRes int mine_subscribe_subscriptions = 2131953521;

  public static final @StringRes int mine_tool = 2131953522;

  public static final @StringRes int minute_ago = 2131953523;

  public static final @StringRes int minute_hour_ago = 2131953524;

  /**
   * mon (2131953525) and mondayString (2131953526) are separate entries. The other short day names
   * are far from this one (sun 2131954588, thu 2131954621, tue 2131954773, wed 2131954838), so no
   * fixed offset leads from one day to the next.
   */
  public static final @StringRes int mon = 2131953525;

  public static final @StringRes int mondayString = 2131953526;

  /**
   * The twelve month_ entries are consecutive, 2131953527 to 2131953538, but in name order: april,
   * aug, dec, feb, jan, july, june, mar, may, nov, oct, sep. month_jan is 2131953531 and month_feb
   * is 2131953530, so turning a month number into an ID needs an explicit table, never month_jan +
   * (m − 1).
   */
  public static final @StringRes int month_april = 2131953527;

  public static final @StringRes int month_aug = 2131953528;

  public static final @StringRes int month_dec = 2131953529;

  public static final @StringRes int month_feb = 2131953530;

  public static final @StringRes int month_jan = 2131953531;

  public static final @StringRes int month_july = 2131953532;

  public static final @StringRes int month_june = 2131953533;

  public static final @StringRes int month_mar = 2131953534;

  public static final @StringRes int month_may = 2131953535;

  public static final @StringRes int month_nov = 2131953536;

  public static final @StringRes int month_oct = 2131953537;

  public static final @StringRes int month_sep = 2131953538;

  /**
   * more_features_assistants (2131953539), motion_region_cancel (2131953540) and
   * mtrl_badge_numberless_content_description (2131953541) are consecutive. The next field,
   * mtrl_chip_close_icon_content_description, is 2131953553, a step of 12.
   */
  public static final @StringRes int more_features_assistants = 2131953539;

  public static final @StringRes int motion_region_cancel = 2131953540;

  public static final @StringRes int mtrl_badge_numberless_content_description = 2131953541;

  public static final @StringRes int mtrl_chip_close_icon_content_description = 2131953553;

  public static final @StringRes int mtrl_exceed_max_badge_number_content_description = 2131953554;

  public static final @StringRes int mtrl_exceed_max_badge_number_suffix = 2131953555;

  /**
   * The mtrl_picker_ entries span 2131953556 to 2131953592 but skip 58, 60, 67, 72, 81 and 88 in
   * the last two digits, so they are not one run even though their names share a prefix.
   */
  public static final @StringRes int mtrl_picker_a11y_next_month = 2131953556;

  public static final @StringRes int mtrl_picker_a11y_prev_month = 2131953557;

  public static final @StringRes int mtrl_picker_announce_current_selection = 2131953559;

  public static final @StringRes int mtrl_picker_cancel = 2131953561;

  public static final @StringRes int mtrl_picker_confirm = 2131953562;

  /**
   * mtrl_picker_date_header_selected (2131953563), title (2131953564) and unselected (2131953565)
   * follow name order, which puts title between the two selection states. The same happens for
   * range_header_ at 2131953577 to 2131953579.
   */
  public static final @StringRes int mtrl_picker_date_header_selected = 2131953563;

  public static final @StringRes int mtrl_picker_date_header_title = 2131953564;

  public static final @StringRes int mtrl_picker_date_header_unselected = 2131953565;

  public static final @StringRes int mtrl_picker_day_of_week_column_header = 2131953566;

  public static final @StringRes int mtrl_picker_invalid_format = 2131953568;

  public static final @StringRes int mtrl_picker_invalid_format_example = 2131953569;

  public static final @StringRes int mtrl_picker_invalid_format_use = 2131953570;

  public static final @StringRes int mtrl_picker_invalid_range = 2131953571;

  public static final @StringRes int mtrl_picker_navigate_to_year_description = 2131953573;

  public static final @StringRes int mtrl_picker_out_of_range = 2131953574;

  public static final @StringRes int mtrl_picker_range_header_only_end_selected = 2131953575;

  public static final @StringRes int mtrl_picker_range_header_only_start_selected = 2131953576;

  public static final @StringRes int mtrl_picker_range_header_selected = 2131953577;

  public static final @StringRes int mtrl_picker_range_header_title = 2131953578;

  public static final @StringRes int mtrl_picker_range_header_unselected = 2131953579;

  public static final @StringRes int mtrl_picker_save = 2131953580;

  public static final @StringRes int mtrl_picker_text_input_date_hint = 2131953582;

  public static final @StringRes int mtrl_picker_text_input_date_range_end_hint = 2131953583;

  public static final @StringRes int mtrl_picker_text_input_date_range_start_hint = 2131953584;

  public static final @StringRes int mtrl_picker_text_input_day_abbr = 2131953585;

  public static final @StringRes int mtrl_picker_text_input_month_abbr = 2131953586;

  public static final @StringRes int mtrl_picker_text_input_year_abbr = 2131953587;

  public static final @StringRes int mtrl_picker_toggle_to_calendar_input_mode = 2131953589;

  public static final @StringRes int mtrl_picker_toggle_to_day_selection = 2131953590;

  public static final @StringRes int mtrl_picker_toggle_to_text_input_mode = 2131953591;

  public static final @StringRes int mtrl_picker_toggle_to_year_selection = 2131953592;

  /**
   * mtrl_timepicker_confirm is 2131953602, a step of 10 after mtrl_picker_toggle_to_year_selection
   * at 2131953592.
   */
  public static final @StringRes int mtrl_timepicker_confirm = 2131953602;

  public static final @StringRes int multi_player_et = 2131953603;

  public static final @StringRes int multi_select_bar_deleting = 2131953604;

  public static final @StringRes int multi_select_bar_un_select_all = 2131953605;

  public static final @StringRes int my_ai_package = 2131953606;

  public static final @StringRes int my_rewards = 2131953607;

  /**
   * nav_app_bar_navigate_up_description (2131953611) is four above my_rewards (2131953607).
   * need_some_help follows at 2131953614, a step of three.
   */
  public static final @StringRes int nav_app_bar_navigate_up_description = 2131953611;

  public static final @StringRes int nav_app_bar_open_drawer_description = 2131953612;

  public static final @StringRes int need_some_help = 2131953614;

  public static final @StringRes int network_connection_timeout = 2131953615;

  public static final @StringRes int newVersion_title = 2131953616;

  /**
   * new_code_message (2131953617) follows newVersion_title (2131953616) because at the fourth
   * character uppercase 'V' (0x56) is below '_' (0x5f).
   */
  public static final @StringRes int new_code_message = 2131953617;

  public static final @StringRes int next = 2131953618;

  public static final @StringRes int nightVision_on_off = 2131953619;

  public static final @StringRes int no_account_create_now = 2131953620;

  public static final @StringRes int no_ap_device_info = 2131953621;

  public static final @StringRes int no_priberio_account = 2131953622;

  public static final @StringRes int no_cloud_service = 2131953623;

  public static final @StringRes int no_detect_card = 2131953624;

  public static final @StringRes int no_device_view_add_device_guide = 2131953625;

  public static final @StringRes int no_device_view_video_guide = 2131953626;

  public static final @StringRes int no_memory_card = 2131953627;

  /**
   * no_network_error_message is 2131953628 and not_set is 2131953630, a step of two.
   */
  public static final @StringRes int no_network_error_message = 2131953628;

  public static final @StringRes int not_set = 2131953630;

  public static final @StringRes int notification_audio_warning = 2131953631;

  public static final @StringRes int notification_voice_call = 2131953632;

  /**
   * novel_exploration is 2131953636, four above notification_voice_call (2131953632). ok follows
   * at 2131953645, a step of nine.
   */
  public static final @StringRes int novel_exploration = 2131953636;

  public static final @StringRes int ok = 2131953645;

  public static final @StringRes int one_button_call_busy = 2131953646;

  public static final @StringRes int one_button_call_calling = 2131953647;

  /**
   * The open_ names take 2131953648 to 2131953654 with no skip. open_system_camera,
   * open_system_microphone and open_system_speaker are adjacent in name order.
   */
  public static final @StringRes int open_ai_service = 2131953648;

  public static final @StringRes int open_cloud_service = 2131953649;

  public static final @StringRes int open_face_id_to_login = 2131953650;

  public static final @StringRes int open_system_camera = 2131953651;

  public static final @StringRes int open_system_microphone = 2131953652;

  public static final @StringRes int open_system_speaker = 2131953653;

  public static final @StringRes int open_video_record_already_tips = 2131953654;

  public static final @StringRes int opening_country_tip = 2131953655;

  public static final @StringRes int opt_in_now = 2131953656;

  public static final @StringRes int order_time = 2131953657;

  public static final @StringRes int other = 2131953658;

  public static final @StringRes int out_back = 2131953659;

  public static final @StringRes int outdoor_home_security = 2131953660;

  public static final @StringRes int package_name = 2131953661;

  public static final @StringRes int panoramic_isbeing_later_do = 2131953662;

  public static final @StringRes int parcel_abnormal_to_call = 2131953663;

  /**
   * Blank final set to 2131953664 in the static initializer. 2131953664 − 2131951616 = 2048 =
   * 0x800, so this ID is exactly 0x7f130800, between parcel_abnormal_to_call (2131953663) and
   * password_toggle_content_description (2131953665).
   */
  public static final @StringRes int password_change_login_again;

  public static final @StringRes int password_toggle_content_description = 2131953665;

  /**
   * The four path_password_ names take 2131953666 to 2131953669. eye sorts before
   * eye_mask_strike_through, which sorts before eye_mask_visible, and strike_through comes last.
   */
  public static final @StringRes int path_password_eye = 2131953666;

  public static final @StringRes int path_password_eye_mask_strike_through = 2131953667;

  public static final @StringRes int path_password_eye_mask_visible = 2131953668;

  public static final @StringRes int path_password_strike_through = 2131953669;

  public static final @StringRes int pay_now = 2131953670;

  public static final @StringRes int pay_remaining_balance = 2131953671;

  public static final @StringRes int payment_security = 2131953672;

  /**
   * The three paypal_3ds_ names (2131953673 to 2131953675) come before paypal_auth_ because the
   * digit '3' (0x33) sorts below every letter.
   */
  public static final @StringRes int paypal_3ds_add_new_fi = 2131953673;

  public static final @StringRes int paypal_3ds_alternate_fi = 2131953674;

  public static final @StringRes int paypal_3ds_generic = 2131953675;

  public static final @StringRes int paypal_auth_common_header_back_press = 2131953676;

  public static final @StringRes int paypal_auth_common_header_close = 2131953677;

  public static final @StringRes int paypal_auth_common_header_paypal_logo = 2131953678;

  /**
   * The paypal_auth_otp_login_ entries take 2131953679 to 2131953697 without a skip.
   * paypal_auth_otp_phone_login_screen_change follows at 2131953698 because 'l' is below 'p' after
   * "otp_".
   */
  public static final @StringRes int paypal_auth_otp_login_back_press = 2131953679;

  public static final @StringRes int paypal_auth_otp_login_check_code = 2131953680;

  public static final @StringRes int paypal_auth_otp_login_close = 2131953681;

  public static final @StringRes int paypal_auth_otp_login_code_expired = 2131953682;

  public static final @StringRes int paypal_auth_otp_login_code_sent_to = 2131953683;

  public static final @StringRes int paypal_auth_otp_login_error_use_password_instead = 2131953684;

  public static final @StringRes int paypal_auth_otp_login_get_a_code = 2131953685;

  public static final @StringRes int paypal_auth_otp_login_get_new_code = 2131953686;

  public static final @StringRes int paypal_auth_otp_login_log_in = 2131953687;

  public static final @StringRes int paypal_auth_otp_login_log_in_fast_with_a_one_time_code = 2131953688;

  public static final @StringRes int paypal_auth_otp_login_otp_phone_header = 2131953689;

  public static final @StringRes int paypal_auth_otp_login_paypal_logo = 2131953690;

  public static final @StringRes int paypal_auth_otp_login_paypal_logo_content_description = 2131953691;

  public static final @StringRes int paypal_auth_otp_login_phone_text = 2131953692;

  public static final @StringRes int paypal_auth_otp_login_something_went_wrong = 2131953693;

  public static final @StringRes int paypal_auth_otp_login_tcpa_consent = 2131953694;

  public static final @StringRes int paypal_auth_otp_login_try_again_later = 2131953695;

  public static final @StringRes int paypal_auth_otp_login_use_password_instead = 2131953696;

  public static final @StringRes int paypal_auth_otp_login_we_ll_send_a_code_to = 2131953697;

  public static final @StringRes int paypal_auth_otp_phone_login_screen_change = 2131953698;

  /**
   * The paypal_auth_split_login_ entries run from 2131953699 to 2131953704. enter_an_email_address
   * comes before enter_your_email_to_get_started because 'a' is below 'y'.
   */
  public static final @StringRes int paypal_auth_split_login_email = 2131953699;

  public static final @StringRes int paypal_auth_split_login_enter_an_email_address = 2131953700;

  public static final @StringRes int paypal_auth_split_login_enter_your_email_to_get_started = 2131953701;

  public static final @StringRes int paypal_auth_split_login_forgot_your_login_info = 2131953702;

  public static final @StringRes int paypal_auth_split_login_next = 2131953703;

  public static final @StringRes int paypal_auth_split_login_pay_with_paypal = 2131953704;

  /**
   * Names with a digit after paypal_checkout_ sort before the lettered ones, since '0' to '9'
   * (0x30 to 0x39) are below 'a' (0x61). These four take 2131953705 to 2131953708, and 1234
   * precedes the 1_ names because '2' (0x32) is below '_' (0x5f).
   */
  public static final @StringRes int paypal_checkout_00_00gb_dont_translate = 2131953705;

  public static final @StringRes int paypal_checkout_1234_dont_translate = 2131953706;

  public static final @StringRes int paypal_checkout_1_usd_0_7607_gbp_dont_translate = 2131953707;

  public static final @StringRes int paypal_checkout_1_usd_dont_translate = 2131953708;

  /**
   * The paypal_checkout_3ds_ names take 2131953709 to 2131953715. loading precedes
   * loading_with_issuer_name, and secure_authentication precedes submit ('e' below 'u').
   */
  public static final @StringRes int paypal_checkout_3ds_code = 2131953709;

  public static final @StringRes int paypal_checkout_3ds_loading = 2131953710;

  public static final @StringRes int paypal_checkout_3ds_loading_with_issuer_name = 2131953711;

  public static final @StringRes int paypal_checkout_3ds_next = 2131953712;

  public static final @StringRes int paypal_checkout_3ds_resend = 2131953713;

  public static final @StringRes int paypal_checkout_3ds_secure_authentication = 2131953714;

  public static final @StringRes int paypal_checkout_3ds_submit = 2131953715;

  /**
   * paypal_checkout_about_payment_content_1 to _4 are 2131953716 to 2131953719. Single-digit
   * suffixes keep numeric and value order the same, and about_payment_methods (2131953720) and
   * sub_header (2131953721) follow.
   */
  public static final @StringRes int paypal_checkout_about_payment_content_1 = 2131953716;

  public static final @StringRes int paypal_checkout_about_payment_content_2 = 2131953717;

  public static final @StringRes int paypal_checkout_about_payment_content_3 = 2131953718;

  public static final @StringRes int paypal_checkout_about_payment_content_4 = 2131953719;

  public static final @StringRes int paypal_checkout_about_payment_methods = 2131953720;

  public static final @StringRes int paypal_checkout_about_payment_sub_header = 2131953721;

  /**
   * The paypal_checkout_add_card_ entries run on consecutively from 2131953722.
   * add_card_address_line_1_error sits directly after add_card.
   */
  public static final @StringRes int paypal_checkout_add_card = 2131953722;

  public static final @StringRes int paypal_checkout_add_card_address_line_1_error = 2131953723;

  public static final @StringRes int paypal_checkout_add_card_billing_address = 2131953724;

  public static final @StringRes int paypal_checkout_add_card_button = 2131953725;

  public static final @StringRes int paypal_checkout_add_card_city_error = 2131953726;

  public static final @StringRes int paypal_checkout_add_card_country_us = 2131953727;

  public static final @StringRes int paypal_checkout_add_card_error = 2131953728;

  public static final @StringRes int paypal_checkout_add_card_error_desc = 2131953729;

  public static final @StringRes int paypal_checkout_add_card_error_header = 2131953730;

  public static final @StringRes int paypal_checkout_add_card_full_header = 2131953731;

  public static final @StringRes int paypal_checkout_add_card_generic_field_error = 2131953732;

  public static final @StringRes int paypal_checkout_add_card_label_error = 2131953733;

  public static final @StringRes int paypal_checkout_add_card_message = 2131953734;

  public static final @StringRes int paypal_checkout_add_card_no_fi_full_header = 2131953735;

  public static final @StringRes int paypal_checkout_add_card_plus = 2131953736;

  /**
   * Last annotated field, 2131953737 = 0x7f130849 (2121 = 8 × 256 + 73).
   */
  public static final @StringRes int paypal_checkout_add_card_processor_error = 2131953737;
	public final static int change_pw_failed_et;
	public final static int change_pw_new_pw_empty_et;
	public final static int change_pw_not_match_et;
	public final static int change_pw_old_pw_empty_et;
	public final static int change_pw_pw_incorrect_ed;
	public final static int change_pw_success;
	/**
	 * The common_ blank finals receive 2131952502, 503, 508, 509, 510, 539, 543, 557 and 559 in
	 * the static initializer. Unlike the runs above they are far from consecutive.
	 */
	public final static int common_btn_cancel;
	public final static int common_btn_continue;
	public final static int common_cant_connect;
	public final static int common_careful;
	public final static int common_connecting_msg;
	public final static int common_info_title;
	public final static int common_next;
	public final static int common_uh_oh;
	public final static int common_wifi_3g_invalid;
	public final static int confirm_email_user_not_activate_ed;
	public final static int country_not_support;
	public final static int emails_too_frequently;
	public final static int enter_your_account;
	public final static int failed_to_link_account;
	/**
	 * The fingerprint_ blank finals get values from 2131952793 to 2131952812 in the static
	 * initializer with steps between them, so neighbours in this list are not neighbours by value.
	 */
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
	/**
	 * ios_resend_after (2131952983) and ios_send_again (2131952988) are five apart. Like the rest
	 * of this stretch, their values appear only in the static initializer.
	 */
	public final static int ios_resend_after;
	public final static int ios_send_again;
	public final static int link_account_detail;
	public final static int linking_loading;
	/**
	 * record_page_file_not_found_et gets 2131954252 in the static initializer, lower than every
	 * register_ value (from 2131954285), matching 'c' sorting below 'g' after "re".
	 */
	public final static int record_page_file_not_found_et;
	/**
	 * The register_ blank finals get values from 2131954285 to 2131954325 in the static
	 * initializer, with skips such as 288 to 290 and 293 to 295.
	 */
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
	/**
	 * register_tip2 is 2131954323 and register_tip4 is 2131954324, while resister_tip3 is
	 * 2131954333. The digits in these names do not predict their order, and resister_tip3 must be
	 * referenced with this exact spelling.
	 */
	public final static int register_tip2;
	public final static int register_tip4;
	public final static int register_wrong_pw_length_ed;
	public final static int resend_email_success;
	public final static int resister_tip3;
	public final static int services_policy;
	/**
	 * Last blank final in this stretch, set to 2131954433 in the static initializer.
	 * single_device_trial_use below is the first initialized field again.
	 */
	public final static int setting_share_wrong_number_content_ed;
	/**
	 * 2131954456 = 0x7f130b18 (2840 = 11 × 256 + 24). From here to yun_Server_plan most values are
	 * inline again.
	 */
	public final static int single_device_trial_use = 2131954456;
	public final static int siri_account_choose_time = 2131954457;
	/**
	 * siri_device_event_log1 is 2131954458, log10 is 2131954459 and log2 is 2131954460.
	 * Character-wise order puts "10" right after "1", so log N is not log1 + (N − 1) once N
	 * reaches 2; log9 is 2131954467.
	 */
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
	/**
	 * The seven siri_device_face_log names take 2131954468 to 2131954474. With only single digits,
	 * face_logN equals face_log1 + (N − 1) here, but only because no log10 exists in this group.
	 */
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
	/**
	 * siri_intent_close_all_cameras1 to 6 take 2131954478 to 2131954483. "all_cameras" sorts
	 * before "camera", which puts this group ahead of the close_camera names.
	 */
	public final static int siri_intent_close_all_cameras1 = 2131954478;
	public final static int siri_intent_close_all_cameras2 = 2131954479;
	public final static int siri_intent_close_all_cameras3 = 2131954480;
	public final static int siri_intent_close_all_cameras4 = 2131954481;
	public final static int siri_intent_close_all_cameras5 = 2131954482;
	public final static int siri_intent_close_all_cameras6 = 2131954483;
	/**
	 * siri_intent_close_camera1 is 2131954484 and close_camera10 is 2131954485, so close_camera2
	 * to close_camera9 sit at 2131954486 to 2131954493, one above what the digit alone suggests.
	 */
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
	/**
	 * The open_ names repeat the close_ layout 16 values later: open_all_cameras1 to 6 at
	 * 2131954494 to 2131954499, then open_camera1, open_camera10 and open_camera2 to 9 at
	 * 2131954500 to 2131954509.
	 */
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
	/**
	 * The six siri_shortcut_tip_ names take 2131954514 to 2131954519 in name order.
	 */
	public final static int siri_shortcut_tip_close_all_camera = 2131954514;
	public final static int siri_shortcut_tip_close_camera = 2131954515;
	public final static int siri_shortcut_tip_family_security = 2131954516;
	public final static int siri_shortcut_tip_open_all_camera = 2131954517;
	public final static int siri_shortcut_tip_open_camera = 2131954518;
	public final static int siri_shortcut_tip_people_check = 2131954519;
	/**
	 * siri_time_ entries sit in name order, not time order: last_3_day 2131954520, past_few_hours
	 * 521, this_afternoon 522, this_morning 523, today 524, yesterday 525.
	 */
	public final static int siri_time_last_3_day = 2131954520;
	public final static int siri_time_past_few_hours = 2131954521;
	public final static int siri_time_this_afternoon = 2131954522;
	public final static int siri_time_this_morning = 2131954523;
	public final static int siri_time_today = 2131954524;
	public final static int siri_time_yesterday = 2131954525;
	public final static int siri_turn_off_failed_retry = 2131954526;
	public final static int siri_turn_off_success = 2131954527;
	/**
	 * siri_turn_on_num_device_success (2131954528) and siri_turn_on_success (2131954529) are
	 * adjacent because 'n' is below 's' after "turn_on_".
	 */
	public final static int siri_turn_on_num_device_success = 2131954528;
	public final static int siri_turn_on_success = 2131954529;
	public final static int siri_turn_on_which_camera = 2131954530;
	public final static int siri_turned_off_num_success = 2131954531;
	public final static int siri_which_camera_trun_off = 2131954532;
	public final static int skip = 2131954533;
	public final static int someone_dynamics = 2131954534;
	public final static int someone_request_to_call = 2131954535;
	public final static int something_went_wrong_try_again = 2131954536;
	/**
	 * The splash_guide_ entries run from page0 to page4 over 2131954537 to 2131954555 with no
	 * skip. Within each page desc sorts before title, and page4 adds extra and use.
	 */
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
	 * ss_challengeinfo_lable is 2131954574, a step of 18 after splash_skip (2131954556).
	 * state_panorama_image_generation_tip follows four higher at 2131954578.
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
	/**
	 * sun (2131954588) and sundayString (2131954589) are adjacent. The other weekday pairs,
	 * thu/thursdayString, tue/tuesdayString and wed/wednesdayString, also sit in adjacent pairs
	 * far apart from one another.
	 */
	public final static int sun = 2131954588;
	public final static int sundayString = 2131954589;
	public final static int swipe_down_play_back = 2131954590;
	public final static int swipe_top_play_live = 2131954591;
	public final static int switch_quality_tip = 2131954592;
	public final static int switch_right_to_enter_sleep_mode = 2131954593;
	/**
	 * The three tab_flow_ names take 2131954596 to 2131954598, a step of three after
	 * switch_right_to_enter_sleep_mode (2131954593). talk_end follows at 2131954599.
	 */
	public final static int tab_flow_blog = 2131954596;
	public final static int tab_flow_recommendation = 2131954597;
	public final static int tab_flow_trending = 2131954598;
	public final static int talk_end = 2131954599;
	/**
	 * tap_to_face_id_login is 2131954602, three above talk_end (2131954599). tap_to_run
	 * (2131954604) comes after the two login entries in name order.
	 */
	public final static int tap_to_face_id_login = 2131954602;
	public final static int tap_to_fingerprint_id_login = 2131954603;
	public final static int tap_to_run = 2131954604;
	public final static int technical_error_message = 2131954605;
	public final static int term_of_validity = 2131954607;
	public final static int textview = 2131954609;
	/**
	 * The theme_ names take 2131954610 to 2131954613: dark, light, system, title. The order is by
	 * name and carries no meaning for the app's theme settings.
	 */
	public final static int theme_dark = 2131954610;
	public final static int theme_light = 2131954611;
	public final static int theme_system = 2131954612;
	public final static int theme_title = 2131954613;
	/**
	 * Blank final set to 2131954614 in the static initializer, exactly between theme_title
	 * (2131954613) and third_adverts_personal_switch_agree (2131954615).
	 */
	public final static int third_account_already_taken;
	public final static int third_adverts_personal_switch_agree = 2131954615;
	public final static int third_adverts_personal_switch_disagree = 2131954616;
	public final static int third_adverts_personal_switch_tip = 2131954617;
	public final static int third_privacy_agreement = 2131954618;
	/**
	 * three_ds_transaction_error_no_fi (2131954619) precedes three_ds_transaction_error_with_fi
	 * (2131954620), 'n' below 'w'.
	 */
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
	/**
	 * The three tk_ring_event_ names take 2131954631 to 2131954633: detect, living, visitor.
	 */
	public final static int tk_ring_event_detect = 2131954631;
	public final static int tk_ring_event_living = 2131954632;
	public final static int tk_ring_event_visitor = 2131954633;
	public final static int today_found_data_error_tips = 2131954634;
	public final static int toolbar_title = 2131954635;
	/**
	 * tools_motion_tracking is 2131954636, total_dynamics is 2131954639 and
	 * traffic_used_up_expired is 2131954648, steps of three and nine.
	 */
	public final static int tools_motion_tracking = 2131954636;
	public final static int total_dynamics = 2131954639;
	public final static int traffic_used_up_expired = 2131954648;
	public final static int try_button_title = 2131954649;
	public final static int try_retry_play = 2131954650;
	/**
	 * tue is 2131954773, a step of 123 after try_retry_play (2131954650). After this jump the
	 * numbering resumes one by one through tuesdayString and the u_ entries.
	 */
	public final static int tue = 2131954773;
	public final static int tuesdayString = 2131954774;
	public final static int turn_off_night_vision = 2131954775;
	public final static int turn_on_off = 2131954776;
	/**
	 * uh_oh (2131954777) is its own entry, distinct from common_uh_oh (set to 2131952557 in the
	 * static initializer). The two names never share a value.
	 */
	public final static int uh_oh = 2131954777;
	public final static int unbinding_image_choose = 2131954778;
	public final static int understand_cloud_services = 2131954779;
	public final static int unlink_account_unable_login_with_wechat = 2131954780;
	public final static int unlocked_new_function = 2131954781;
	/**
	 * The update_ names take 2131954782 to 2131954787. update_background comes first, then
	 * download_failed_ed, new_version_ed, notification_downloading, version_describe and
	 * version_free.
	 */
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
	/**
	 * v7_preference_off (2131954794) sorts before v7_preference_on (2131954795) because 'f' is
	 * below 'n' after "o". Toggling on/off by adding one to an ID reaches the right entry only by
	 * coincidence of naming.
	 */
	public final static int v7_preference_off = 2131954794;
	public final static int v7_preference_on = 2131954795;
	public final static int vehicle_abnormal_to_call = 2131954796;
	public final static int verification_code = 2131954797;
	public final static int verification_code_expired = 2131954798;
	public final static int verification_code_from_email = 2131954799;
	/**
	 * Blank final set to 2131954800 in the static initializer, between
	 * verification_code_from_email (2131954799) and verification_code_send_to (2131954801).
	 */
	public final static int verification_code_not_received_check_spamfolder;
	public final static int verification_code_send_to = 2131954801;
	public final static int verify = 2131954802;
	public final static int verify_by_phone = 2131954803;
	/**
	 * Blank final set to 2131954804, between verify_by_phone (2131954803) and verify_password_tip
	 * (2131954805).
	 */
	public final static int verify_failure_too_manay;
	public final static int verify_password_tip = 2131954805;
	/**
	 * video_bitrate_high, low and med take 2131954806 to 2131954808 in name order, not in order of
	 * bitrate, so their values cannot be compared to rank quality.
	 */
	public final static int video_bitrate_high = 2131954806;
	public final static int video_bitrate_low = 2131954807;
	public final static int video_bitrate_med = 2131954808;
	public final static int video_edit_activity_layout_save = 2131954809;
	public final static int video_edit_exit_view_title = 2131954810;
	public final static int video_edit_save_dialog_btn_save = 2131954811;
	public final static int video_edit_share = 2131954812;
	/**
	 * video_quality_fhd, hd, sd and uhd take 2131954814 to 2131954817, again by name. The sequence
	 * does not rank resolution, and sd falls between hd and uhd.
	 */
	public final static int video_quality = 2131954813;
	public final static int video_quality_fhd = 2131954814;
	public final static int video_quality_hd = 2131954815;
	public final static int video_quality_sd = 2131954816;
	public final static int video_quality_uhd = 2131954817;
	public final static int video_recording = 2131954818;
	/**
	 * video_talk (2131954819) is followed by the four video_talk_status_ names at 2131954820 to
	 * 2131954823: busy, connecting, failure, talking.
	 */
	public final static int video_talk = 2131954819;
	public final static int video_talk_status_busy = 2131954820;
	public final static int video_talk_status_connecting = 2131954821;
	public final static int video_talk_status_failure = 2131954822;
	public final static int video_talk_status_talking = 2131954823;
	public final static int video_transmission_in_process = 2131954824;
	/**
	 * voice_call_answer (2131954825) and voice_call_reject (2131954826) are adjacent.
	 * wallet_buy_button_place_holder follows at 2131954828, a step of two.
	 */
	public final static int voice_call_answer = 2131954825;
	public final static int voice_call_reject = 2131954826;
	public final static int wallet_buy_button_place_holder = 2131954828;
	/**
	 * want_to_record_a_whole_day is 2131954829, and the four watch_ names follow at 2131954830 to
	 * 2131954833.
	 */
	public final static int want_to_record_a_whole_day = 2131954829;
	public final static int watch_kids = 2131954830;
	public final static int watch_parents = 2131954831;
	public final static int watch_pets = 2131954832;
	public final static int watch_video_replay = 2131954833;
	/**
	 * Blank final set to 2131954835 in the static initializer. It sits two above
	 * watch_video_replay (2131954833) and one below wechat_linked_another_account (2131954836).
	 */
	public final static int wechat;
	public final static int wechat_linked_another_account = 2131954836;
	public final static int wechat_uninstalled = 2131954837;
	public final static int wed = 2131954838;
	public final static int wednesdayString = 2131954839;
	/**
	 * welcome (2131954840), whilt_light (2131954841) and who_been_appeared (2131954842) are
	 * consecutive. Each name must be used exactly as spelled here.
	 */
	public final static int welcome = 2131954840;
	public final static int whilt_light = 2131954841;
	public final static int who_been_appeared = 2131954842;
	/**
	 * The widget_status_ names take 15 consecutive values, 2131954843 to 2131954857. Each status
	 * word has a bare entry followed by its suffixed forms, for example sent at 2131954855,
	 * sent_next at 2131954856 and sent_title at 2131954857.
	 */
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
	/**
	 * xlistview_footer_hint_ready (2131954859) precedes the three xlistview_header_ names
	 * (2131954860 to 2131954862) because 'f' is below 'h'.
	 */
	public final static int xlistview_footer_hint_ready = 2131954859;
	public final static int xlistview_header_hint_loading = 2131954860;
	public final static int xlistview_header_hint_normal = 2131954861;
	public final static int xlistview_header_last_time = 2131954862;
	/**
	 * Highest value in the class, 2131954863 = 0x7f130caf (3247 = 12 × 256 + 175). All values stay
	 * within the low 16 bits under 0x7f13.
	 */
	public final static int yun_Server_plan = 2131954863;

	static {
		// Runs once when the class is initialized and gives each blank final its only value. Java
		// requires every blank static final to be definitely assigned here, so a new blank field
		// needs a matching line or the class does not compile. The statements run in name order,
		// not declaration order, which is harmless because none reads another field. The first one
		// gives 2131951657 = 0x7f130029.
		account_already_been_used = 2131951657;
		account_delete_success_dialog_content = 2131951662;
		account_delete_success_dialog_title = 2131951663;
		account_link = 2131951664;
		account_logging_out = 2131951665;
		// change_pw_failed_et gets 2131952409 and the next five get 2131952411 to 2131952415.
		// 2131952410 goes to no change_pw_ field.
		change_pw_failed_et = 2131952409;
		change_pw_new_pw_empty_et = 2131952411;
		change_pw_not_match_et = 2131952412;
		change_pw_old_pw_empty_et = 2131952413;
		change_pw_pw_incorrect_ed = 2131952414;
		change_pw_success = 2131952415;
		// common_btn_cancel and common_btn_continue get 2131952502 and 2131952503. The remaining
		// common_ fields get values up to 2131952559 with steps between them.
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
		// emails_too_frequently (2131952704) and enter_your_account (2131952707) are three apart;
		// the numbering is not dense in this block either.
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
		// The only live_ field set here, placed by name among the other assignments. 2131953222 is
		// 0x7f130646, one above live_save.
		live_save_record_failed_ed = 2131953222;
		// The 25 login_ assignments from here fill the gaps between the inline login_ values, so
		// together they cover 2131953242 to 2131953278 without a hole.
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
		// 2131953664 is 0x7f130800, exactly 2048 above 0x7f130000.
		password_change_login_again = 2131953664;
		// record_page_file_not_found_et gets 2131954252, which falls below every register_ value
		// assigned next.
		record_page_file_not_found_et = 2131954252;
		// The register_ assignments run from 2131954285 to 2131954325 in name order, with
		// register_tip2 and register_tip4 at 2131954323 and 2131954324.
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
		// resister_tip3 gets 2131954333, after resend_email_success (2131954331), matching where
		// its spelling sorts rather than the digit in its name.
		resister_tip3 = 2131954333;
		services_policy = 2131954387;
		setting_share_wrong_number_content_ed = 2131954433;
		// 2131954614 fills the one value between theme_title and
		// third_adverts_personal_switch_agree.
		third_account_already_taken = 2131954614;
		verification_code_not_received_check_spamfolder = 2131954800;
		verify_failure_too_manay = 2131954804;
		// Last assignment. 2131954835 is 0x7f130bd3 (3219 = 12 × 256 + 147), one below
		// wechat_linked_another_account.
		wechat = 2131954835;
	}
}
