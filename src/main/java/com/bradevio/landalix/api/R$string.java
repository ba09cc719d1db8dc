/*
 * Gives each named text entry a fixed int identifier, so other code can refer to an entry by a
 * checked name and turn it into text elsewhere by number. The class has no state and no methods;
 * it is a flat table of public static final int constants. Java treats these as constant
 * expressions, so their values are copied into every class that reads them and can serve as switch
 * case labels. Names run in ASCII order, with uppercase letters before '_' and '_' before
 * lowercase letters. In that order each value is larger than the one before, with gaps. Values
 * follow name order, not meaning, so related entries such as weekdays, months or numbered steps
 * cannot be reached by adding an offset to one of them.
 */
package com.bradevio.landalix.api;

/**
 * Final, with only static members, so there is nothing to subclass and no per-instance data; every
 * field is read as R$string.name. Every value shares the upper half 0x7f13 and differs only in the
 * low 16 bits, from 0x0004 to 0x0caf. So all of them are positive ints: 0x7f130004 is 2131951620
 * and 0x7f130caf is 2131954863, and signed comparison and sorting work as for any positive number.
 * About 1,950 fields share a span of 3,244 possible values, so well over a third of the numbers in
 * that range belong to no field and must not be treated as valid entries.
 */
public final class R$string {
    /**
     * The only name that starts with an uppercase letter sorts ahead of every lowercase name,
     * which is why it holds the lowest value in the table, 0x7f130004, one below the first abc_
     * entry at 0x7f130005. The value is a literal and is not computed from the name. Renaming the
     * field breaks every reference to it, while callers compiled earlier keep the inlined number
     * 0x7f130004.
     */
    public static final int Siri_Shortcuts = 0x7f130004;
    /**
     * The abc_ run has no gaps: 27 names take the 27 values 0x7f130005 through 0x7f13001f, and the
     * about_ run continues directly at 0x7f130020. Stretches like this are exceptions; much of the
     * table has holes, so adjacency seen here is no rule elsewhere.
     */
    public static final int abc_action_bar_home_description = 0x7f130005;
    public static final int abc_action_bar_up_description = 0x7f130006;
    public static final int abc_action_menu_overflow_description = 0x7f130007;
    public static final int abc_action_mode_done = 0x7f130008;
    public static final int abc_activity_chooser_view_see_all = 0x7f130009;
    public static final int abc_activitychooserview_choose_application = 0x7f13000a;
    public static final int abc_capital_off = 0x7f13000b;
    public static final int abc_capital_on = 0x7f13000c;
    /**
     * The shortcut-label entries for alt, ctrl, delete, enter, function, meta, shift, space and
     * sym hold 0x7f13000d to 0x7f130015 in alphabetical order, not in any keyboard order. Code
     * that picks a label for a modifier must name each constant; for example, shift is 0x7f130013,
     * which is alt plus 6 only because of how the names sort.
     */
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
     * The about_ entries fill 0x7f130020 to 0x7f130028 without holes, nine values for nine names.
     * Within the run, about_open_log (0x7f130025) comes three after about_close_log (0x7f130020)
     * only because other about_ names sort between them, so the two are not a fixed pair by
     * number.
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
     * The account_ run ends at account_unlink, 0x7f130038, and the next field, acount_settings,
     * takes 0x7f130039. "acc" sorts before "aco", so that name with a single c falls after every
     * account_ entry. A search for the prefix account_ will not find it; refer to it only by its
     * exact spelling.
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
    public static final int acount_settings = 0x7f130039;
    /**
     * active_plan (0x7f13003a) and active_plans (0x7f13003b) are separate ids for the singular and
     * plural names. Nothing here picks between them, so code showing a count must choose the
     * constant itself. The same split appears for manage_plan and manage_plans at 0x7f1306d5 and
     * 0x7f1306d6.
     */
    public static final int active_plan = 0x7f13003a;
    public static final int active_plans = 0x7f13003b;
    /**
     * The ad_activity_ names use inner capitals, and ASCII order ranks capitals before lowercase
     * letters. So browseAdVideo (0x7f13003c) precedes browseImmediately (0x7f13003d) because 'A'
     * comes before 'I'. Likewise cloudServiceThreeDayEvent (0x7f13003f) precedes
     * cloudStoreDiscountThreeDay (0x7f130040) because "Se" sorts before "St". Reading the run by
     * meaning rather than by these rules makes it look shuffled.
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
    public static final int add_address = 0x7f13004d;
    public static final int add_camera_change_wifi_network = 0x7f13004e;
    public static final int add_camera_exit_warning = 0x7f13004f;
    /**
     * No field holds 0x7f130050 or 0x7f130051, the two values between add_camera_exit_warning
     * (0x7f13004f) and this one. Code that steps from one constant to the next by adding 1 would
     * land on numbers this table does not name.
     */
    public static final int add_device_btn_text = 0x7f130052;
    public static final int add_device_h5_title_config_wifi = 0x7f130053;
    public static final int add_device_qrcode_fail = 0x7f130054;
    public static final int add_new_device = 0x7f130055;
    /**
     * A second hole sits just before this field: add_new_device is 0x7f130055 and this is
     * 0x7f13005a, so 0x7f130056 through 0x7f130059 (four values) have no field here.
     */
    public static final int adjust_screen_or_camera_lens = 0x7f13005a;
    public static final int again_again_add_face = 0x7f13005b;
    /**
     * The ai_idle_ entries run 0x7f13005c to 0x7f130066 without holes and in alphabetical order.
     * So ai_idle_activate is first and ai_idle_specific_clips is last, whatever order a screen
     * shows them in.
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
     * The aichat_thinking_ entries, 0x7f130067 to 0x7f13006e, are ordered by name, not by the
     * sequence of steps their names suggest: "completed" (0x7f130069) sits between the chat step
     * and "default". A progress display that maps each step to text must map every step to its
     * constant explicitly; using index + 0x7f130067 would show "completed" for the third step.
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
     * The landalix_about_ run fills 21 consecutive values, 0x7f13006f to 0x7f130083. The
     * removal-flow names inside it (remove, remove_attention1, remove_attention2, remove_complete,
     * and so on) occupy 0x7f130074 to 0x7f13007c in name order, so "complete" and "failed" precede
     * "not", "tip" and "title" rather than following the flow.
     */
    public static final int landalix_about_about = 0x7f13006f;
    public static final int landalix_about_about_bio_id = 0x7f130070;
    public static final int landalix_about_about_version = 0x7f130071;
    public static final int landalix_about_faq = 0x7f130072;
    public static final int landalix_about_help_feedback = 0x7f130073;
    public static final int landalix_about_remove = 0x7f130074;
    /**
     * remove_attention1 (0x7f130075) and remove_attention2 (0x7f130076) are adjacent because
     * single-digit suffixes sort in numeric order. That adjacency holds only while no suffix
     * reaches 10, since "10" would sort between "1" and "2".
     */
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
     * The short generic landalix_ names (add, cancel, confirm, delete, edit and so on) are ids of
     * their own, distinct from similarly named entries elsewhere. landalix_cancel is 0x7f130085,
     * while common_cancel is 0x7f13037b, common_btn_cancel 0x7f130376 and dl_cancel 0x7f130400. A
     * test such as id == common_cancel matches only that one field, not its look-alikes.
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
     * landalix_friday is the lowest weekday value in this family, 0x7f130093, because "friday" sorts
     * first among the seven names. By number the family runs friday, monday (0x7f1300c2), saturday
     * (0x7f1300f0), sunday (0x7f130108), thursday (0x7f130109), tuesday (0x7f13010d), wednesday
     * (0x7f130114). No offset from one day reaches the next.
     */
    public static final int landalix_friday = 0x7f130093;
    /**
     * Each landalix_guide_ topic has a _desc and a _title, and "desc" sorts before "title". In every
     * one of the eight pairs shown, the title is the desc value plus 1: add 0x7f130094/0x7f130095,
     * dailyreport 0x7f130096/0x7f130097, through speak 0x7f1300a2/0x7f1300a3. That pattern comes
     * from the present names and numbers only; nothing in the class enforces it.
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
     * landalix_home (0x7f1300a4) precedes every landalix_home_ entry because a name that is a prefix
     * of another sorts first. The run then continues to landalix_home_speak_for_you at 0x7f1300af,
     * and the unrelated landalix_i_know follows at 0x7f1300b0.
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
     * The interactive entries mix guide names and their descriptions. always_guide (0x7f1300b1),
     * always_guide_desc (0x7f1300b2), guide_desc (0x7f1300b3), press_guide (0x7f1300b4) and
     * press_guide_desc (0x7f1300b5) are in name order, so a description follows its guide only
     * where the names happen to share a stem.
     */
    public static final int landalix_interactive_always_guide = 0x7f1300b1;
    public static final int landalix_interactive_always_guide_desc = 0x7f1300b2;
    public static final int landalix_interactive_guide_desc = 0x7f1300b3;
    public static final int landalix_interactive_press_guide = 0x7f1300b4;
    public static final int landalix_interactive_press_guide_desc = 0x7f1300b5;
    /**
     * The landalix_konwn_ entries must be referenced by this exact spelling; a search for a
     * differently spelled stem will not find them. They run 0x7f1300b6 to 0x7f1300bf. The age
     * entries (age_child, age_limit, age_limit_tip, age_tip) sit at 0x7f1300b7 to 0x7f1300ba, with
     * the "_tip" variants not next to their bases.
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
    /**
     * landalix_monday (0x7f1300c2) sits between landalix_modify_success and landalix_no because weekday
     * names are mixed into the general landalix_ order. To map a Calendar day of week (well known:
     * SUNDAY is 1 through SATURDAY 7), code needs an explicit seven-element array, such as index 0
     * holding 0x7f130108 for sunday and index 1 holding this value.
     */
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
    /**
     * landalix_personal_sleeptime (0x7f1300d1) is followed by its _delete, _limit and _tip variants
     * at 0x7f1300d2 to 0x7f1300d4. Any new sleeptime_ name would sort into this run by spelling,
     * so no position here is fixed by meaning.
     */
    public static final int landalix_personal_sleeptime = 0x7f1300d1;
    public static final int landalix_personal_sleeptime_delete = 0x7f1300d2;
    public static final int landalix_personal_sleeptime_limit = 0x7f1300d3;
    public static final int landalix_personal_sleeptime_tip = 0x7f1300d4;
    public static final int landalix_personal_switch = 0x7f1300d5;
    public static final int landalix_personal_timbre = 0x7f1300d6;
    public static final int landalix_personal_volume = 0x7f1300d7;
    /**
     * The landalix_refreash_ entries are loading (0x7f1300d8), normal (0x7f1300d9), ready
     * (0x7f1300da) and time (0x7f1300db), in name order rather than the order a pull-to-refresh
     * passes through. A state-to-text mapping has to list each state's constant, and the names
     * must be used with this exact spelling.
     */
    public static final int landalix_refreash_loading = 0x7f1300d8;
    public static final int landalix_refreash_normal = 0x7f1300d9;
    public static final int landalix_refreash_ready = 0x7f1300da;
    public static final int landalix_refreash_time = 0x7f1300db;
    /**
     * The landalix_reminder_ run covers 0x7f1300dc to 0x7f1300ed. It ends with title (0x7f1300ec)
     * and title2 (0x7f1300ed), so the unsuffixed name is the lower value. The select_date and
     * select_time groups each keep their base name first, then suffixed variants such as _tip and
     * _lime.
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
    /**
     * landalix_saturday (0x7f1300f0) lands between landalix_retry and landalix_save, nowhere near the
     * other weekday constants. This is one more reason weekday selection cannot use arithmetic on
     * these values.
     */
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
    /**
     * tap_left (0x7f1300fc), tap_right (0x7f1300fd) and tap_wake (0x7f1300fe) are consecutive only
     * because their suffixes sort that way. A gesture-to-text table should reference them by name
     * and not as tap_left plus an offset.
     */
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
    /**
     * landalix_sunday (0x7f130108) is immediately followed by landalix_thursday (0x7f130109), adjacent
     * by spelling alone. An index-based lookup such as sunday + dayIndex would give thursday for
     * index 1 instead of monday (0x7f1300c2).
     */
    public static final int landalix_sunday = 0x7f130108;
    public static final int landalix_thursday = 0x7f130109;
    /**
     * Here the pm entry is the am entry plus 1 (0x7f13010a and 0x7f13010b), but that is not a rule
     * for am/pm pairs in this table. doorbell_active_time_am and _pm are 0x7f130406 and
     * 0x7f130407. material_timepicker_am is 0x7f1306e6 and its pm is 0x7f1306ea, four apart
     * because hour, minute and other names sort between them.
     */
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
    /**
     * landalix_wednesday is the largest weekday value in this family, 0x7f130114, because
     * "wednesday" sorts last. Together the seven fall between 0x7f130093 and 0x7f130114 with many
     * unrelated entries in between, so a range check on these bounds does not tell whether an id
     * is a weekday.
     */
    public static final int landalix_wednesday = 0x7f130114;
    public static final int landalix_wrong_try_again = 0x7f130115;
    public static final int landalix_yes = 0x7f130116;
    public static final int alarm_confirm_tips = 0x7f130117;
    public static final int align_camera_to_monitor = 0x7f130118;
    /**
     * No field holds 0x7f130119 through 0x7f13011f, seven values between align_camera_to_monitor
     * (0x7f130118) and this one. Holes like this are why a constant's neighbor by number is not
     * its neighbor by name plus one.
     */
    public static final int all_unbind = 0x7f130120;
    public static final int already_have_priberio_account = 0x7f130121;
    /**
     * This field sits between two holes. No field holds 0x7f130122 through 0x7f13012a (nine
     * values) before it, and none holds 0x7f13012c through 0x7f1301e6 (187 values) after it.
     */
    public static final int answer_call_immediately = 0x7f13012b;
    public static final int ap_appconnect_wifi = 0x7f1301e7;
    public static final int ap_change_password = 0x7f1301e8;
    /**
     * The three ap_device_name_ entries are consecutive, 0x7f1301e9 to 0x7f1301eb, so 0x7f1301e8 +
     * n gives name n for n from 1 to 3. For n = 4 that expression gives 0x7f1301ec, which is
     * ap_deviclist_nodevice and not a fourth name.
     */
    public static final int ap_device_name_1 = 0x7f1301e9;
    public static final int ap_device_name_2 = 0x7f1301ea;
    public static final int ap_device_name_3 = 0x7f1301eb;
    public static final int ap_deviclist_nodevice = 0x7f1301ec;
    /**
     * Two holes surround this field: no field holds 0x7f1301ed to 0x7f1301f2 (six values) before
     * it, or 0x7f1301f4 to 0x7f1301f7 (four values) between it and ap_login at 0x7f1301f8.
     */
    public static final int ap_hint_account = 0x7f1301f3;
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
     * No field holds 0x7f130202 through 0x7f13021c (27 values) between ap_setting_modify_pwd_old
     * and this entry. The next name, app_name at 0x7f13021e, follows all ap_ names because '_'
     * (0x5F) sorts before 'p' (0x70).
     */
    public static final int ap_wrong_pw_length_ed = 0x7f13021d;
    public static final int app_name = 0x7f13021e;
    public static final int app_score_go_to_comment = 0x7f13021f;
    public static final int app_score_go_to_score = 0x7f130220;
    public static final int app_score_is_satisfied = 0x7f130221;
    public static final int app_score_not_satisfied = 0x7f130222;
    /**
     * The app_widget_ run has no holes: 38 names take 0x7f130223 to 0x7f130248. Inside it, entries
     * for event kinds, switch states and device states are mixed by spelling rather than grouped
     * by role.
     */
    public static final int app_widget_all_device = 0x7f130223;
    public static final int app_widget_all_event = 0x7f130224;
    public static final int app_widget_device_control_description = 0x7f130225;
    public static final int app_widget_device_control_displayName = 0x7f130226;
    public static final int app_widget_device_switch_all = 0x7f130227;
    public static final int app_widget_device_switch_selected = 0x7f130228;
    /**
     * Event-kind names (car, face, motion, package, people_detection, pet, sound) are mixed here
     * with non-kind names such as happen_recently and notification_description. So index
     * arithmetic from app_widget_event_car (0x7f130229) reaches a non-kind entry at offset 2
     * (0x7f13022b). Each event kind needs its own explicit mapping.
     */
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
    /**
     * notify_off (0x7f130239) precedes notify_on (0x7f13023a) because 'f' sorts before 'n'. Code
     * turning a boolean into an index must not assume on is the lower value. The same order shows
     * in app_widget_off (0x7f13023d) versus app_widget_online (0x7f130241).
     */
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
     * appbar_scrolling_view_behavior (0x7f130249) follows all app_widget_ names because '_' (0x5F)
     * sorts before 'b' (0x62). It therefore sits inside the app-prefixed area by spelling, not by
     * any tie to the widget entries.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f130249;
    public static final int apple = 0x7f13024a;
    /**
     * No field holds 0x7f13024b through 0x7f130255, eleven values between apple (0x7f13024a) and
     * this entry. appwidget_ names also sit apart from the app_widget_ run above, because "appw"
     * sorts after "appl".
     */
    public static final int appwidget_device_switch = 0x7f130256;
    public static final int appwidget_night_vision = 0x7f130257;
    public static final int appwidget_tap_to_run = 0x7f130258;
    public static final int argee_to_logging = 0x7f130259;
    /**
     * Three stems sort in a fixed order here: "assistance_" comes before "assistances" because '_'
     * (0x5F) sorts before 's' (0x73), and the bare name assistances (0x7f130260) comes before
     * assistances_address (0x7f130261) because a prefix sorts first. All assistant_ names follow
     * from 0x7f130269, since "assistant" sorts after "assistances".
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
    /**
     * The assistant_ run covers 0x7f130269 to 0x7f130294 with no holes. It includes
     * assistant_all_offf at 0x7f13026a, which must be written with that exact spelling.
     * assistant_all_on at 0x7f13026b comes after it because "off" sorts before "on".
     */
    public static final int assistant_all_device = 0x7f130269;
    public static final int assistant_all_offf = 0x7f13026a;
    public static final int assistant_all_on = 0x7f13026b;
    public static final int assistant_asking_multiple = 0x7f13026c;
    public static final int assistant_asking_single = 0x7f13026d;
    public static final int assistant_confirm = 0x7f13026e;
    public static final int assistant_copied_clipboard = 0x7f13026f;
    public static final int assistant_daily_summary = 0x7f130270;
    public static final int assistant_daily_summary_desc = 0x7f130271;
    public static final int assistant_detailed_push = 0x7f130272;
    public static final int assistant_detailed_push_desc = 0x7f130273;
    public static final int assistant_device_notification = 0x7f130274;
    public static final int assistant_device_notification_off = 0x7f130275;
    public static final int assistant_device_notification_on = 0x7f130276;
    public static final int assistant_device_switch = 0x7f130277;
    public static final int assistant_device_switch_update = 0x7f130278;
    public static final int assistant_efficient_retrieval = 0x7f130279;
    public static final int assistant_efficient_retrieval_desc = 0x7f13027a;
    public static final int assistant_enter_question = 0x7f13027b;
    /**
     * feedback_content1 to feedback_content3 take 0x7f13027c to 0x7f13027e in numeric order
     * because their suffixes are single digits. assistant_feedback_help follows at 0x7f13027f, so
     * content4 computed as content1 + 3 would land on that entry.
     */
    public static final int assistant_feedback_content1 = 0x7f13027c;
    public static final int assistant_feedback_content2 = 0x7f13027d;
    public static final int assistant_feedback_content3 = 0x7f13027e;
    public static final int assistant_feedback_help = 0x7f13027f;
    public static final int assistant_feedback_sorry = 0x7f130280;
    public static final int assistant_feedback_submit = 0x7f130281;
    public static final int assistant_feedback_thank = 0x7f130282;
    public static final int assistant_feedback_ticket_tip = 0x7f130283;
    public static final int assistant_introduction = 0x7f130284;
    public static final int assistant_limit_desc = 0x7f130285;
    public static final int assistant_limit_reached = 0x7f130286;
    /**
     * assistant_off (0x7f130287) and assistant_on (0x7f130289) are two apart, because
     * assistant_off_turned (0x7f130288) sorts between them; assistant_on_turned is 0x7f13028a. An
     * on/off choice must name both constants and not assume on = off + 1.
     */
    public static final int assistant_off = 0x7f130287;
    public static final int assistant_off_turned = 0x7f130288;
    public static final int assistant_on = 0x7f130289;
    public static final int assistant_on_turned = 0x7f13028a;
    /**
     * question1 to question3 are 0x7f13028b to 0x7f13028d. question_number_limit (0x7f13028e)
     * follows them because '_' (0x5F) sorts after the digits ('1' is 0x31), so this limit entry
     * always follows every single-digit question name.
     */
    public static final int assistant_question1 = 0x7f13028b;
    public static final int assistant_question2 = 0x7f13028c;
    public static final int assistant_question3 = 0x7f13028d;
    public static final int assistant_question_number_limit = 0x7f13028e;
    public static final int assistant_security_notification_update = 0x7f13028f;
    public static final int assistant_select_device = 0x7f130290;
    public static final int assistant_selected_device_title = 0x7f130291;
    public static final int assistant_shortcuts_setting_fail = 0x7f130292;
    public static final int assistant_upgrade_now = 0x7f130293;
    public static final int assistant_used_all_desc = 0x7f130294;
    public static final int audio_microphone_permission = 0x7f130295;
    public static final int audio_microphone_strong_permission = 0x7f130296;
    public static final int audio_storage_permission = 0x7f130297;
    public static final int authorization_alexa_allow = 0x7f130298;
    public static final int authorization_alexa_allow_d = 0x7f130299;
    public static final int authorization_alexa_desc = 0x7f13029a;
    public static final int authorization_alexa_title = 0x7f13029b;
    /**
     * authorization_fail (0x7f13029c) and authorization_success (0x7f13029d) are adjacent in name
     * order. A result-to-text choice should still pick each by name, since success being fail + 1
     * is only a consequence of spelling.
     */
    public static final int authorization_fail = 0x7f13029c;
    public static final int authorization_success = 0x7f13029d;
    /**
     * Two single-value holes fall around here: no field holds 0x7f13029e (before this entry) or
     * 0x7f1302a1 (between back_to_live at 0x7f1302a0 and
     * battery_optimization_white_list_setting_content at 0x7f1302a2).
     */
    public static final int baby_monitor = 0x7f13029f;
    public static final int back_to_live = 0x7f1302a0;
    public static final int battery_optimization_white_list_setting_content = 0x7f1302a2;
    public static final int begin_to_journey = 0x7f1302a3;
    /**
     * No field holds 0x7f1302a4 through 0x7f1302d5, 50 values between begin_to_journey
     * (0x7f1302a3) and this entry. bind_email_address_tip comes before bind_email_address_tip1
     * (0x7f1302d7) because the shorter name is a prefix of the longer one.
     */
    public static final int bind_email_address_tip = 0x7f1302d6;
    public static final int bind_email_address_tip1 = 0x7f1302d7;
    public static final int bind_email_btn = 0x7f1302d8;
    public static final int bind_email_tip = 0x7f1302d9;
    public static final int bind_email_tip1 = 0x7f1302da;
    public static final int bind_mailbox = 0x7f1302db;
    public static final int bind_phone = 0x7f1302dc;
    public static final int bind_phone_first = 0x7f1302dd;
    public static final int binding_success = 0x7f1302de;
    public static final int priberio_guard = 0x7f1302df;
    /**
     * bottom_sheet_behavior (0x7f1302e0) precedes all bottomsheet_ names because '_' (0x5F) sorts
     * before 's' (0x73), so the two spellings form separate groups by number.
     */
    public static final int bottom_sheet_behavior = 0x7f1302e0;
    public static final int bottomsheet_action_collapse = 0x7f1302e1;
    public static final int bottomsheet_action_expand = 0x7f1302e2;
    public static final int bottomsheet_action_expand_halfway = 0x7f1302e3;
    public static final int bottomsheet_drag_handle_clicked = 0x7f1302e4;
    public static final int bottomsheet_drag_handle_content_description = 0x7f1302e5;
    public static final int brand_new_camera = 0x7f1302e6;
    /**
     * Holes on both sides: no field holds 0x7f1302e7 to 0x7f1302ea (four values) before this
     * entry, or 0x7f1302ec and 0x7f1302ed after it before business_security at 0x7f1302ee.
     */
    public static final int btn_wakeup = 0x7f1302eb;
    public static final int business_security = 0x7f1302ee;
    public static final int cache_cleaned = 0x7f1302ef;
    /**
     * The call_notification_ entries mix action names (answer, answer_video, decline, hang_up)
     * with text names (incoming_text, ongoing_text, screening_text), all in name order from
     * 0x7f1302f0 to 0x7f1302f6. Actions are not a contiguous block apart from texts beyond what
     * the spelling gives.
     */
    public static final int call_notification_answer_action = 0x7f1302f0;
    public static final int call_notification_answer_video_action = 0x7f1302f1;
    public static final int call_notification_decline_action = 0x7f1302f2;
    public static final int call_notification_hang_up_action = 0x7f1302f3;
    public static final int call_notification_incoming_text = 0x7f1302f4;
    public static final int call_notification_ongoing_text = 0x7f1302f5;
    public static final int call_notification_screening_text = 0x7f1302f6;
    public static final int camera_image_rotate = 0x7f1302f7;
    /**
     * camera_not_add (0x7f1302f8) and cameras_not_add (0x7f1302f9) are separate ids for the
     * singular and plural names. Nothing here chooses by count; the caller must pick the constant
     * that fits its number.
     */
    public static final int camera_not_add = 0x7f1302f8;
    public static final int cameras_not_add = 0x7f1302f9;
    /**
     * Holes again: no field holds 0x7f1302fa to 0x7f1302fc before campaign_zone, or 0x7f1302fe
     * between campaign_zone (0x7f1302fd) and cancel_account (0x7f1302ff).
     */
    public static final int campaign_zone = 0x7f1302fd;
    public static final int cancel_account = 0x7f1302ff;
    public static final int cancel_account_fail = 0x7f130300;
    public static final int cancel_account_success = 0x7f130301;
    /**
     * content_1 to content_5 are consecutive, so 0x7f130301 + n gives content n for n from 1 to 5.
     * Because "content" sorts before "title", title_1 (0x7f130307) directly follows content_5. An
     * off-by-one asking for content 6 would get title_1 silently instead of failing.
     */
    public static final int cancel_account_tips_content_1 = 0x7f130302;
    public static final int cancel_account_tips_content_2 = 0x7f130303;
    public static final int cancel_account_tips_content_3 = 0x7f130304;
    public static final int cancel_account_tips_content_4 = 0x7f130305;
    public static final int cancel_account_tips_content_5 = 0x7f130306;
    public static final int cancel_account_tips_title_1 = 0x7f130307;
    public static final int cancel_account_tips_title_2 = 0x7f130308;
    public static final int cancel_share = 0x7f130309;
    /**
     * No field holds 0x7f13030a, the single value between cancel_share (0x7f130309) and this
     * entry.
     */
    public static final int card_playback = 0x7f13030b;
    /**
     * The care_ run covers 0x7f13030c to 0x7f130315. It includes care_screenl_close and
     * care_screenl_light, which must be referenced with that exact spelling; after
     * care_user_guidance no field holds 0x7f130316.
     */
    public static final int care_call_out = 0x7f13030c;
    public static final int care_close_tip = 0x7f13030d;
    public static final int care_connect_power = 0x7f13030e;
    public static final int care_low_power = 0x7f13030f;
    public static final int care_recoding_tip = 0x7f130310;
    public static final int care_screen_time = 0x7f130311;
    public static final int care_screenl_close = 0x7f130312;
    public static final int care_screenl_light = 0x7f130313;
    public static final int care_talking = 0x7f130314;
    public static final int care_user_guidance = 0x7f130315;
    /**
     * The change_pw_ entries run 0x7f130317 to 0x7f130320 in name order. confirm_new_pw comes
     * first and verify_failed_et last, so success (0x7f13031f) is second to last and not grouped
     * apart from the failure entries.
     */
    public static final int change_pw_confirm_new_pw = 0x7f130317;
    public static final int change_pw_current_pw = 0x7f130318;
    public static final int change_pw_failed_et = 0x7f130319;
    public static final int change_pw_new_pw = 0x7f13031a;
    public static final int change_pw_new_pw_empty_et = 0x7f13031b;
    public static final int change_pw_not_match_et = 0x7f13031c;
    public static final int change_pw_old_pw_empty_et = 0x7f13031d;
    public static final int change_pw_pw_incorrect_ed = 0x7f13031e;
    public static final int change_pw_success = 0x7f13031f;
    public static final int change_pw_verify_failed_et = 0x7f130320;
    /**
     * The change_wifi_3g_ names come first in the change_wifi_ run (0x7f130321 to 0x7f130323)
     * because the digit '3' sorts before any letter. Within them, check_box, content and title
     * follow plain alphabetical order.
     */
    public static final int change_wifi_3g_check_box_ed = 0x7f130321;
    public static final int change_wifi_3g_content_ed = 0x7f130322;
    public static final int change_wifi_3g_title_ed = 0x7f130323;
    public static final int change_wifi_qrc_network_name = 0x7f130324;
    public static final int change_wifi_security = 0x7f130325;
    public static final int change_wifi_security_tip = 0x7f130326;
    public static final int change_wifi_setup_security = 0x7f130327;
    public static final int change_wifi_show_password = 0x7f130328;
    public static final int change_wifi_status = 0x7f130329;
    public static final int change_wifi_strength = 0x7f13032a;
    /**
     * The three channel_group_ entries (activity, event, system) are contiguous at 0x7f13032c to
     * 0x7f13032e, between channel_doorbell_call and channel_news_notice. They are not separated
     * from the non-group channel names by any gap.
     */
    public static final int channel_doorbell_call = 0x7f13032b;
    public static final int channel_group_activity = 0x7f13032c;
    public static final int channel_group_event = 0x7f13032d;
    public static final int channel_group_system = 0x7f13032e;
    public static final int channel_news_notice = 0x7f13032f;
    public static final int channel_product_news = 0x7f130330;
    public static final int channel_service_alert = 0x7f130331;
    public static final int channel_special_offer = 0x7f130332;
    public static final int character_counter_content_description = 0x7f130333;
    public static final int character_counter_overflowed_content_description = 0x7f130334;
    public static final int character_counter_pattern = 0x7f130335;
    /**
     * check_event_pets_cat (0x7f130338) and check_event_pets_dag (0x7f130339) are adjacent by
     * spelling. The second must be referenced by that exact name.
     */
    public static final int check_device_network = 0x7f130336;
    public static final int check_event_package = 0x7f130337;
    public static final int check_event_pets_cat = 0x7f130338;
    public static final int check_event_pets_dag = 0x7f130339;
    public static final int check_face_pic_limit = 0x7f13033a;
    public static final int check_face_temp = 0x7f13033b;
    public static final int check_not_face = 0x7f13033c;
    public static final int check_storage_setting = 0x7f13033d;
    /**
     * clean_cache (0x7f13033e) and cleaning_cache (0x7f13033f) are distinct ids. After them no
     * field holds 0x7f130340 through 0x7f130343, the four values before
     * clear_text_end_icon_content_description at 0x7f130344.
     */
    public static final int clean_cache = 0x7f13033e;
    public static final int cleaning_cache = 0x7f13033f;
    public static final int clear_text_end_icon_content_description = 0x7f130344;
    public static final int click_to_bind = 0x7f130345;
    public static final int click_to_talk = 0x7f130346;
    public static final int click_to_view = 0x7f130347;
    public static final int click_wakeup = 0x7f130348;
    public static final int clip_dialog_hint_string = 0x7f130349;
    /**
     * close_system_camera, _microphone and _speaker are 0x7f13034c to 0x7f13034e. The open_system_
     * trio further down is 0x7f1307f3 to 0x7f1307f5 in the same order, so each open value is the
     * close value plus 0x4a7 (1191). That offset is a coincidence of the present numbers; code
     * should not derive one from the other.
     */
    public static final int close_system_camera = 0x7f13034c;
    public static final int close_system_microphone = 0x7f13034d;
    public static final int close_system_speaker = 0x7f13034e;
    /**
     * cloud_in_day (0x7f130350) and cloud_over_day (0x7f130353) are three apart because the two
     * cloud_no_sdcard_ names sort between them. A choice between "in" and "over" must name both
     * constants.
     */
    public static final int cloud_album_share_encrypt = 0x7f13034f;
    public static final int cloud_in_day = 0x7f130350;
    public static final int cloud_no_sdcard_free = 0x7f130351;
    public static final int cloud_no_sdcard_tips = 0x7f130352;
    public static final int cloud_over_day = 0x7f130353;
    public static final int cloud_playback = 0x7f130354;
    public static final int cloud_standard_tips = 0x7f130355;
    public static final int cloud_storage_switch = 0x7f130356;
    public static final int cloud_trail_tips = 0x7f130357;
    /**
     * No field holds 0x7f130358, between cloud_trail_tips (0x7f130357) and this entry.
     */
    public static final int code_already_send_to = 0x7f130359;
    public static final int code_exchange = 0x7f13035a;
    public static final int code_resend = 0x7f13035b;
    /**
     * No field holds 0x7f13035c through 0x7f130373, 24 values between code_resend (0x7f13035b) and
     * this entry.
     */
    public static final int coming_soon = 0x7f130374;
    public static final int common_back = 0x7f130375;
    /**
     * common_btn_cancel, common_btn_continue, common_btn_delete and common_btn_ok (0x7f130376 to
     * 0x7f130379) are separate from common_cancel (0x7f13037b) and common_delete (0x7f13037f).
     * Each id is compared by its own value, so treating "cancel" buttons alike means listing every
     * such constant.
     */
    public static final int common_btn_cancel = 0x7f130376;
    public static final int common_btn_continue = 0x7f130377;
    public static final int common_btn_delete = 0x7f130378;
    public static final int common_btn_ok = 0x7f130379;
    public static final int common_bummer = 0x7f13037a;
    public static final int common_cancel = 0x7f13037b;
    public static final int common_cant_connect = 0x7f13037c;
    public static final int common_careful = 0x7f13037d;
    public static final int common_connecting_msg = 0x7f13037e;
    public static final int common_delete = 0x7f13037f;
    public static final int common_delete_all = 0x7f130380;
    public static final int common_delete_confirm_ed = 0x7f130381;
    public static final int common_done = 0x7f130382;
    public static final int common_edit = 0x7f130383;
    public static final int common_email_tip = 0x7f130384;
    public static final int common_empty_string = 0x7f130385;
    public static final int common_eula = 0x7f130386;
    public static final int common_fail_et = 0x7f130387;
    public static final int common_go = 0x7f130388;
    /**
     * No field holds 0x7f130389 through 0x7f130397, fifteen values between common_go (0x7f130388)
     * and this entry.
     */
    public static final int common_heads_up = 0x7f130398;
    public static final int common_hmm = 0x7f130399;
    public static final int common_i_know = 0x7f13039a;
    public static final int common_info_title = 0x7f13039b;
    public static final int common_later = 0x7f13039c;
    public static final int common_loading = 0x7f13039d;
    public static final int common_more = 0x7f13039e;
    public static final int common_next = 0x7f13039f;
    public static final int common_oh = 0x7f1303a0;
    /**
     * No field holds 0x7f1303a1, between common_oh (0x7f1303a0) and this entry.
     */
    public static final int common_prompt_unknown = 0x7f1303a2;
    public static final int common_rename = 0x7f1303a3;
    public static final int common_save_failed = 0x7f1303a4;
    public static final int common_setting_failed = 0x7f1303a5;
    public static final int common_share = 0x7f1303a6;
    public static final int common_share_failed_et = 0x7f1303a7;
    /**
     * No field holds 0x7f1303a8 or 0x7f1303a9, the two values between common_share_failed_et
     * (0x7f1303a7) and this entry.
     */
    public static final int common_tips_ed = 0x7f1303aa;
    public static final int common_today = 0x7f1303ab;
    public static final int common_try_again = 0x7f1303ac;
    public static final int common_uh_oh = 0x7f1303ad;
    public static final int common_understand = 0x7f1303ae;
    public static final int common_wifi_3g_invalid = 0x7f1303af;
    public static final int confirm_before_resetting = 0x7f1303b0;
    public static final int confirm_cancel_account = 0x7f1303b1;
    public static final int confirm_cancel_account_disable = 0x7f1303b2;
    public static final int confirm_clean_cache_content = 0x7f1303b3;
    /**
     * No field holds 0x7f1303b4, between confirm_clean_cache_content (0x7f1303b3) and this entry.
     */
    public static final int confirm_email_user_not_activate_ed = 0x7f1303b5;
    public static final int confirm_remove_all_device_data = 0x7f1303b6;
    public static final int confirm_to_unlink = 0x7f1303b7;
    public static final int congratulations = 0x7f1303b8;
    public static final int connect_failed_error = 0x7f1303b9;
    public static final int connecting = 0x7f1303ba;
    public static final int contact_customer_service = 0x7f1303bb;
    /**
     * Two small holes: no field holds 0x7f1303bc and 0x7f1303bd before this entry, or 0x7f1303bf
     * between copy_link (0x7f1303be) and country_not_support (0x7f1303c0).
     */
    public static final int copy_link = 0x7f1303be;
    public static final int country_not_support = 0x7f1303c0;
    public static final int country_region = 0x7f1303c1;
    public static final int current_account = 0x7f1303c2;
    public static final int custom_tags_copy_from_other_devices = 0x7f1303c3;
    public static final int custom_tags_copy_tags_other_dev = 0x7f1303c4;
    public static final int custom_tags_nav_title = 0x7f1303c5;
    public static final int custom_tags_quick_filter_events = 0x7f1303c6;
    public static final int custom_tags_reduce_push_noise = 0x7f1303c7;
    public static final int custom_tags_to_add_tags_from = 0x7f1303c8;
    /**
     * No field holds 0x7f1303c9 or 0x7f1303ca, between custom_tags_to_add_tags_from (0x7f1303c8)
     * and this entry.
     */
    public static final int daily_memories_no_service = 0x7f1303cb;
    public static final int daily_memories_no_video = 0x7f1303cc;
    public static final int daily_memories_subscribe = 0x7f1303cd;
    public static final int date_no_events = 0x7f1303ce;
    public static final int dear_user = 0x7f1303cf;
    /**
     * No field holds 0x7f1303d0 through 0x7f1303d5, six values between dear_user (0x7f1303cf) and
     * this entry.
     */
    public static final int delete_face_message = 0x7f1303d6;
    public static final int device_already_bound = 0x7f1303d7;
    public static final int device_connection_failed = 0x7f1303d8;
    public static final int device_diagnostics = 0x7f1303d9;
    /**
     * The greetings sort as afternoon (0x7f1303da), evening (0x7f1303db), morning (0x7f1303dc),
     * not in order of the day. So the morning entry, the earliest by clock, has the largest value.
     * A time-of-day choice must name each constant; an hour-based index from afternoon would give
     * evening where morning is wanted.
     */
    public static final int device_greetings_afternoon = 0x7f1303da;
    public static final int device_greetings_evening = 0x7f1303db;
    public static final int device_greetings_morning = 0x7f1303dc;
    public static final int device_list_icon_pay = 0x7f1303dd;
    public static final int device_manage_confirm = 0x7f1303de;
    /**
     * device_manage_status_off (0x7f1303df) precedes device_manage_status_on (0x7f1303e0) because
     * "off" sorts before "on". A boolean mapped to an index would need false for the lower value.
     */
    public static final int device_manage_status_off = 0x7f1303df;
    public static final int device_manage_status_on = 0x7f1303e0;
    public static final int device_model = 0x7f1303e1;
    public static final int device_offline_time = 0x7f1303e2;
    public static final int device_password_error_reconnect = 0x7f1303e3;
    public static final int device_search_content1 = 0x7f1303e4;
    public static final int device_search_content2 = 0x7f1303e5;
    public static final int device_search_content3 = 0x7f1303e6;
    public static final int device_security_report = 0x7f1303e7;
    /**
     * device_securitys_mode_mixed (0x7f1303e8), _off (0x7f1303e9) and _open (0x7f1303ea) are in
     * name order. A three-state mode needs an explicit mapping, since "mixed" comes first here.
     */
    public static final int device_securitys_mode_mixed = 0x7f1303e8;
    public static final int device_securitys_mode_off = 0x7f1303e9;
    public static final int device_securitys_mode_open = 0x7f1303ea;
    public static final int devices_only_associated_with_one = 0x7f1303eb;
    /**
     * No field holds 0x7f1303ec or 0x7f1303ed, between devices_only_associated_with_one
     * (0x7f1303eb) and this entry. The discover_ run then fills 0x7f1303ee to 0x7f1303ff without
     * holes.
     */
    public static final int discover_automation = 0x7f1303ee;
    public static final int discover_campaign_selection = 0x7f1303ef;
    public static final int discover_cloud_services = 0x7f1303f0;
    public static final int discover_cloud_services_new = 0x7f1303f1;
    public static final int discover_faster_streaming = 0x7f1303f2;
    public static final int discover_free_advert = 0x7f1303f3;
    public static final int discover_free_advert_tip = 0x7f1303f4;
    public static final int discover_free_cloud = 0x7f1303f5;
    public static final int discover_get_more_with_less_cost = 0x7f1303f6;
    public static final int discover_inspiring_your_life = 0x7f1303f7;
    public static final int discover_intelligence = 0x7f1303f8;
    public static final int discover_new_features = 0x7f1303f9;
    public static final int discover_people = 0x7f1303fa;
    public static final int discover_title = 0x7f1303fb;
    public static final int discover_vide_storage_data = 0x7f1303fc;
    public static final int discover_video_save = 0x7f1303fd;
    public static final int discover_voice_alexa = 0x7f1303fe;
    public static final int discover_voice_services = 0x7f1303ff;
    public static final int dl_cancel = 0x7f130400;
    public static final int dl_confirm = 0x7f130401;
    public static final int dl_invalid_empty = 0x7f130402;
    public static final int door_bell_quiet_time = 0x7f130403;
    public static final int door_bell_tap_to_activate = 0x7f130404;
    /**
     * door_bell_quiet_time (0x7f130403) and door_bell_tap_to_activate (0x7f130404) come before
     * every doorbell_ name because '_' (0x5F) sorts before 'b' (0x62). So the two spellings form
     * separate groups, and a search on one prefix misses the other.
     */
    public static final int doorbell_active = 0x7f130405;
    public static final int doorbell_active_time_am = 0x7f130406;
    public static final int doorbell_active_time_pm = 0x7f130407;
    /**
     * The doorbell_eventType_ names (answeredRing, disassembledAlarm, liveView, missedRing) take
     * 0x7f130408 to 0x7f13040b in name order. An event-kind switch must map each kind by name;
     * answered and missed rings are not adjacent.
     */
    public static final int doorbell_eventType_answeredRing = 0x7f130408;
    public static final int doorbell_eventType_disassembledAlarm = 0x7f130409;
    public static final int doorbell_eventType_liveView = 0x7f13040a;
    public static final int doorbell_eventType_missedRing = 0x7f13040b;
    public static final int doorbell_live_low_battery = 0x7f13040c;
    public static final int doorbell_live_mute = 0x7f13040d;
    public static final int doorbell_live_no_live_view = 0x7f13040e;
    public static final int doorbell_live_play = 0x7f13040f;
    public static final int doorbell_live_ringOff = 0x7f130410;
    public static final int doorbell_live_share_no_live_view = 0x7f130411;
    public static final int doorbell_live_voiceResponse = 0x7f130412;
    public static final int doorbell_live_voiceSend = 0x7f130413;
    public static final int doorbell_live_wake_up_failure = 0x7f130414;
    public static final int doorbell_notification_title = 0x7f130415;
    public static final int doorbell_pir = 0x7f130416;
    /**
     * download_complete (0x7f130417) and download_failed (0x7f130418) are adjacent by spelling.
     * download_title_not_available_ed and download_warning follow at 0x7f130419 and 0x7f13041a.
     */
    public static final int download_complete = 0x7f130417;
    public static final int download_failed = 0x7f130418;
    public static final int download_title_not_available_ed = 0x7f130419;
    public static final int download_warning = 0x7f13041a;
    public static final int dvr_plan_weixin_not_install_et = 0x7f13041e;
    /**
     * No field holds 0x7f13041f through 0x7f13042f, seventeen values before this entry, and none
     * holds 0x7f13041b to 0x7f13041d before the previous field. The early_bird_ run then fills
     * 0x7f130430 to 0x7f13043c without holes.
     */
    public static final int early_bird_activate = 0x7f130430;
    public static final int early_bird_detected_risk = 0x7f130431;
    public static final int early_bird_live_advance = 0x7f130432;
    public static final int early_bird_live_day = 0x7f130433;
    public static final int early_bird_live_expire = 0x7f130434;
    public static final int early_bird_live_help = 0x7f130435;
    public static final int early_bird_live_subscribe = 0x7f130436;
    public static final int early_bird_live_trail_expire = 0x7f130437;
    public static final int early_bird_offer = 0x7f130438;
    public static final int early_bird_safety_score = 0x7f130439;
    public static final int early_bird_security_report = 0x7f13043a;
    public static final int early_bird_trial = 0x7f13043b;
    public static final int early_bird_view_report = 0x7f13043c;
    /**
     * No field holds 0x7f13043d, between early_bird_view_report (0x7f13043c) and this entry.
     */
    public static final int email_account_unavailable = 0x7f13043e;
    public static final int email_code_already_send_to = 0x7f13043f;
    public static final int emails_too_frequently = 0x7f130440;
    public static final int ensure_connected_to_power = 0x7f130441;
    public static final int enter_verify_code = 0x7f130442;
    public static final int enter_your_account = 0x7f130443;
    public static final int error_a11y_label = 0x7f130444;
    public static final int error_icon_content_description = 0x7f130445;
    public static final int event_download_video_content = 0x7f130446;
    public static final int event_download_video_title = 0x7f130447;
    public static final int event_record_complete_event = 0x7f130448;
    public static final int event_upgrade = 0x7f130449;
    /**
     * Variant names built from a shared stem plus a suffix sort right after the stem. content1 is
     * 0x7f13044a with one suffixed variant at 0x7f13044b; content2 is 0x7f13044c with two variants
     * at 0x7f13044d and 0x7f13044e. Nothing here links a stem to its variants; the caller chooses
     * which constant applies.
     */
    public static final int event_upgrade_cloud_service_content1 = 0x7f13044a;
    public static final int event_upgrade_cloud_service_content1_priberio = 0x7f13044b;
    public static final int event_upgrade_cloud_service_content2 = 0x7f13044c;
    public static final int event_upgrade_cloud_service_content2_bluebird = 0x7f13044d;
    public static final int event_upgrade_cloud_service_content2_priberio = 0x7f13044e;
    public static final int event_upgrade_cloud_service_title = 0x7f13044f;
    public static final int event_upgrade_cloud_service_title_priberio = 0x7f130450;
    /**
     * No field holds 0x7f130452, between this entry and expected_care_scenes (0x7f130453).
     */
    public static final int events_page_no_events_tip = 0x7f130451;
    public static final int expected_care_scenes = 0x7f130453;
    public static final int exposed_dropdown_menu_content_description = 0x7f130454;
    /**
     * The extend_playing_time_with_ entries form two stems, learn_service and trial_service, each
     * followed by one suffixed variant, at 0x7f130455 to 0x7f130458. The same stem-and-variant
     * layout recurs in record_complete_event_with_ at 0x7f130a46 to 0x7f130a49.
     */
    public static final int extend_playing_time_with_learn_service = 0x7f130455;
    public static final int extend_playing_time_with_learn_service_priberio = 0x7f130456;
    public static final int extend_playing_time_with_trial_service = 0x7f130457;
    public static final int extend_playing_time_with_trial_service_priberio = 0x7f130458;
    public static final int fab_transformation_scrim_behavior = 0x7f130459;
    public static final int fab_transformation_sheet_behavior = 0x7f13045a;
    /**
     * face_algorithm_update_content (0x7f13045b) comes before face_algorithm_update_title
     * (0x7f13045c) because "content" sorts before "title". Title-then-content reads in the reverse
     * order of the numbers.
     */
    public static final int face_algorithm_update_content = 0x7f13045b;
    public static final int face_algorithm_update_title = 0x7f13045c;
    public static final int face_closed = 0x7f13045d;
    public static final int face_closed_recognition = 0x7f13045e;
    public static final int face_disabled = 0x7f13045f;
    public static final int face_disabled_recognition = 0x7f130460;
    public static final int face_fingerprint_more_than_attempts = 0x7f130461;
    public static final int face_id_already_close = 0x7f130462;
    public static final int face_id_close_login = 0x7f130463;
    public static final int face_id_login_available = 0x7f130464;
    public static final int face_id_login_no_face = 0x7f130465;
    public static final int face_in_use = 0x7f130466;
    public static final int face_recognition_state = 0x7f130467;
    public static final int face_select_device = 0x7f130468;
    public static final int face_select_one_device = 0x7f130469;
    public static final int face_show_recognition = 0x7f13046a;
    public static final int face_using_recognition = 0x7f13046b;
    /**
     * No field holds 0x7f13046c, between face_using_recognition (0x7f13046b) and this entry.
     */
    public static final int failed_to_again = 0x7f13046d;
    public static final int failed_to_delete = 0x7f13046e;
    public static final int failed_to_link_account = 0x7f13046f;
    public static final int failed_to_update_password = 0x7f130470;
    /**
     * No field holds 0x7f130471 through 0x7f130473 before this entry. The bare family (0x7f130474)
     * precedes every family_ name because a prefix sorts first.
     */
    public static final int family = 0x7f130474;
    public static final int family_circle = 0x7f130475;
    public static final int family_circle_no_family = 0x7f130476;
    public static final int family_current = 0x7f130477;
    /**
     * The relative-time entries of this group are far apart: family_days_ago is 0x7f130478,
     * family_hours_ago 0x7f130480 and family_minutes_ago 0x7f130484. Choosing a unit from an
     * elapsed time has to name each constant; the spacing of 8 and 4 comes from unrelated family_
     * names between them.
     */
    public static final int family_days_ago = 0x7f130478;
    public static final int family_detail_delete_title_tip = 0x7f130479;
    public static final int family_detail_input_tip = 0x7f13047a;
    public static final int family_detail_max_family_count = 0x7f13047b;
    public static final int family_detail_save_error = 0x7f13047c;
    public static final int family_detail_save_tip = 0x7f13047d;
    public static final int family_dynamics = 0x7f13047e;
    public static final int family_event_empty = 0x7f13047f;
    public static final int family_hours_ago = 0x7f130480;
    public static final int family_member_management = 0x7f130481;
    public static final int family_member_picture = 0x7f130482;
    public static final int family_members = 0x7f130483;
    public static final int family_minutes_ago = 0x7f130484;
    public static final int family_name = 0x7f130485;
    public static final int family_no_data_tip = 0x7f130486;
    public static final int family_no_face = 0x7f130487;
    public static final int family_times = 0x7f130488;
    public static final int family_times_circle = 0x7f130489;
    public static final int family_who = 0x7f13048a;
    public static final int family_who_data_tip = 0x7f13048b;
    public static final int family_who_item = 0x7f13048c;
    public static final int family_who_no_data_tip = 0x7f13048d;
    /**
     * No field holds 0x7f13048f through 0x7f130497, nine values between this entry and
     * fingerprint_already_close (0x7f130498).
     */
    public static final int favorite_clips = 0x7f13048e;
    public static final int fingerprint_already_close = 0x7f130498;
    public static final int fingerprint_authenticate = 0x7f130499;
    public static final int fingerprint_authenticate_fail = 0x7f13049a;
    public static final int fingerprint_click_to_login = 0x7f13049b;
    public static final int fingerprint_close_login = 0x7f13049c;
    /**
     * No field holds 0x7f13049d through 0x7f1304a3, seven values between fingerprint_close_login
     * (0x7f13049c) and this entry.
     */
    public static final int fingerprint_invalid_token = 0x7f1304a4;
    public static final int fingerprint_login_available = 0x7f1304a5;
    public static final int fingerprint_login_failed = 0x7f1304a6;
    public static final int fingerprint_login_no_finger = 0x7f1304a7;
    public static final int fingerprint_login_with_password = 0x7f1304a8;
    public static final int fingerprint_no_fingerprint_yet = 0x7f1304a9;
    /**
     * Single-value holes lie on both sides: no field holds 0x7f1304aa before this entry, or
     * 0x7f1304ad between fingerprint_relogin (0x7f1304ac) and firmware_version (0x7f1304ae).
     */
    public static final int fingerprint_open_tip = 0x7f1304ab;
    public static final int fingerprint_relogin = 0x7f1304ac;
    public static final int firmware_version = 0x7f1304ae;
    public static final int first_month_renewal_content_1 = 0x7f1304af;
    public static final int first_month_renewal_content_2 = 0x7f1304b0;
    public static final int first_month_renewal_grab = 0x7f1304b1;
    public static final int first_month_renewal_onSale = 0x7f1304b2;
    public static final int first_month_renewal_title = 0x7f1304b3;
    public static final int first_month_trail_explain = 0x7f1304b4;
    public static final int first_month_trail_free_price = 0x7f1304b5;
    /**
     * focus_change_long (0x7f1304b6) and focus_change_short (0x7f1304b7) are adjacent, while
     * long_focus (0x7f13067f) and short_focus (0x7f130b08) are over 1,100 values apart. The two
     * long/short pairs share no numeric relation.
     */
    public static final int focus_change_long = 0x7f1304b6;
    public static final int focus_change_short = 0x7f1304b7;
    public static final int forced_night_vision = 0x7f1304b8;
    public static final int forget_password_check_email_title = 0x7f1304b9;
    public static final int forget_password_reset_password = 0x7f1304ba;
    public static final int forget_password_reset_pw_et = 0x7f1304bb;
    public static final int forget_password_send_email_success = 0x7f1304bc;
    public static final int forget_password_title = 0x7f1304bd;
    public static final int forget_toast_reset_pw_failed_et = 0x7f1304be;
    /**
     * fridayString (0x7f1304c1) starts a second weekday family whose members spread across most of
     * the table, up to wednesdayString at 0x7f130c97. There is no fixed offset to the first
     * family: landalix_friday is 0x7f130093 and this is 0x7f1304c1, while landalix_monday is
     * 0x7f1300c2 and mondayString 0x7f130776. No field holds 0x7f1304bf or 0x7f1304c0.
     */
    public static final int fridayString = 0x7f1304c1;
    /**
     * gateway_defence (0x7f1304c2) precedes its _close and _open variants (0x7f1304c3 and
     * 0x7f1304c4), and close comes before open by spelling. No field holds 0x7f1304c5 through
     * 0x7f1304c8 after them.
     */
    public static final int gateway_defence = 0x7f1304c2;
    public static final int gateway_defence_close = 0x7f1304c3;
    public static final int gateway_defence_open = 0x7f1304c4;
    /**
     * This entry, git_it_free at 0x7f1304c9, must be used with its exact spelling. No field holds
     * 0x7f1304ca through 0x7f1304cd before guard_everything at 0x7f1304ce.
     */
    public static final int git_it_free = 0x7f1304c9;
    public static final int guard_everything = 0x7f1304ce;
    public static final int guard_everything_boykeep = 0x7f1304cf;
    /**
     * guide_album_1_tip to guide_album_6_tip are consecutive at 0x7f1304d0 to 0x7f1304d5, so tip n
     * is 0x7f1304cf + n for n from 1 to 6. For n = 7 that gives 0x7f1304d6, which is
     * guide_device_list_1_tip.
     */
    public static final int guide_album_1_tip = 0x7f1304d0;
    public static final int guide_album_2_tip = 0x7f1304d1;
    public static final int guide_album_3_tip = 0x7f1304d2;
    public static final int guide_album_4_tip = 0x7f1304d3;
    public static final int guide_album_5_tip = 0x7f1304d4;
    public static final int guide_album_6_tip = 0x7f1304d5;
    public static final int guide_device_list_1_tip = 0x7f1304d6;
    public static final int guide_device_list_2_tip = 0x7f1304d7;
    public static final int guide_device_list_3_tip = 0x7f1304d8;
    public static final int guide_device_list_4_tip = 0x7f1304d9;
    public static final int guide_device_list_5_tip = 0x7f1304da;
    /**
     * guide_device_list_5_tip_confirm (0x7f1304db) sits inside the numbered run, right after tip
     * 5. So 0x7f1304d5 + n works for tips 1 to 5, while "tip 6" by that formula lands on this
     * confirm entry.
     */
    public static final int guide_device_list_5_tip_confirm = 0x7f1304db;
    public static final int guide_live_1_tip = 0x7f1304dc;
    public static final int guide_live_2_tip = 0x7f1304dd;
    public static final int guide_live_3_tip = 0x7f1304de;
    public static final int guide_live_4_tip = 0x7f1304df;
    public static final int guide_live_5_tip = 0x7f1304e0;
    /**
     * guide_mask_skip (0x7f1304e1) sits between guide_live_5_tip (0x7f1304e0) and
     * guide_media_1_tip (0x7f1304e2) because "ma" sorts before "me". A loop over live tips must
     * stop at 5 explicitly.
     */
    public static final int guide_mask_skip = 0x7f1304e1;
    public static final int guide_media_1_tip = 0x7f1304e2;
    public static final int guide_media_2_tip = 0x7f1304e3;
    public static final int guide_media_3_tip = 0x7f1304e4;
    public static final int guide_media_4_tip = 0x7f1304e5;
    public static final int guide_media_5_tip = 0x7f1304e6;
    public static final int guide_media_6_tip = 0x7f1304e7;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1304e8;
    public static final int highlights = 0x7f1304e9;
    /**
     * No field holds 0x7f1304ea through 0x7f1304f2, nine values before this entry. home_page_
     * names precede homepage_ names because '_' (0x5F) sorts before 'p' (0x70), so the two
     * spellings are separate groups.
     */
    public static final int home_page_left_item_local_album = 0x7f1304f3;
    public static final int homepage_abnormal_login_tip = 0x7f1304f4;
    public static final int homepage_camera_disconnected = 0x7f1304f5;
    public static final int homepage_camera_list_disconnect = 0x7f1304f6;
    public static final int homepage_camera_list_doorbell_disconnect = 0x7f1304f7;
    public static final int homepage_camera_list_item_from_share = 0x7f1304f8;
    public static final int homepage_camera_list_item_shared = 0x7f1304f9;
    public static final int homepage_camera_list_update = 0x7f1304fa;
    public static final int homepage_confirm_exit_ed = 0x7f1304fb;
    public static final int homepage_device = 0x7f1304fc;
    public static final int homepage_device_close = 0x7f1304fd;
    /**
     * homepage_device_disconnect_1 to _3 are consecutive at 0x7f1304fe to 0x7f130500.
     * homepage_device_expire follows at 0x7f130501, so a fourth index computed from _1 would
     * return that entry.
     */
    public static final int homepage_device_disconnect_1 = 0x7f1304fe;
    public static final int homepage_device_disconnect_2 = 0x7f1304ff;
    public static final int homepage_device_disconnect_3 = 0x7f130500;
    public static final int homepage_device_expire = 0x7f130501;
    public static final int homepage_device_freetrail = 0x7f130502;
    public static final int homepage_device_newversion = 0x7f130503;
    public static final int homepage_device_occupy = 0x7f130504;
    public static final int homepage_device_offline = 0x7f130505;
    public static final int homepage_dialog_already_upgraded = 0x7f130506;
    public static final int homepage_dialog_already_upgrading = 0x7f130507;
    public static final int homepage_dialog_update_awesome = 0x7f130508;
    public static final int homepage_dialog_update_button_ok = 0x7f130509;
    public static final int homepage_dialog_update_content = 0x7f13050a;
    public static final int homepage_dialog_update_shucks = 0x7f13050b;
    public static final int homepage_dialog_update_so_close = 0x7f13050c;
    public static final int homepage_dialog_update_success_content = 0x7f13050d;
    public static final int homepage_dialog_update_success_title = 0x7f13050e;
    public static final int homepage_dialog_update_this_device = 0x7f13050f;
    public static final int homepage_dialog_update_yipee = 0x7f130510;
    public static final int homepage_doorbell_updating_tips = 0x7f130511;
    public static final int homepage_exit_ed = 0x7f130512;
    public static final int homepage_force_update_failed_ed = 0x7f130513;
    public static final int homepage_monitor = 0x7f130514;
    public static final int homepage_no_device_tips = 0x7f130515;
    public static final int homepage_normal_update_failed_ed = 0x7f130516;
    public static final int homepage_person = 0x7f130517;
    public static final int homepage_ptz_device_close = 0x7f130518;
    public static final int homepage_ptz_device_close_without_shelter = 0x7f130519;
    public static final int homepage_ptz_rotated_to_the_edge = 0x7f13051a;
    public static final int homepage_rewards = 0x7f13051b;
    public static final int homepage_service = 0x7f13051c;
    public static final int homepage_shop = 0x7f13051d;
    public static final int homepage_trouble_dialog_re_adding = 0x7f13051e;
    public static final int homepage_trouble_dialog_re_adding_wifi = 0x7f13051f;
    public static final int homepage_trouble_shoot = 0x7f130520;
    public static final int homepage_update_dialog_later = 0x7f130521;
    public static final int homepage_update_downloading = 0x7f130522;
    public static final int homepage_update_installing = 0x7f130523;
    /**
     * homepage_update_lowercase (0x7f130524) and homepage_update_uppercase (0x7f130527) are three
     * apart, with newversion and next between them. Case-based selection needs both constants
     * named.
     */
    public static final int homepage_update_lowercase = 0x7f130524;
    public static final int homepage_update_newversion = 0x7f130525;
    public static final int homepage_update_next = 0x7f130526;
    public static final int homepage_update_uppercase = 0x7f130527;
    public static final int homepage_updating = 0x7f130528;
    public static final int homepage_updating_tips = 0x7f130529;
    public static final int how_to_position = 0x7f13052a;
    /**
     * iOS_got_it (0x7f13052b) precedes i_understand (0x7f13052c) because 'O' (0x4F) sorts before
     * '_' (0x5F). No field holds 0x7f13052d through 0x7f130537 (eleven values) after them.
     */
    public static final int iOS_got_it = 0x7f13052b;
    public static final int i_understand = 0x7f13052c;
    public static final int icon_content_description = 0x7f130538;
    /**
     * No field holds 0x7f130539 through 0x7f13053c, four values between icon_content_description
     * (0x7f130538) and this entry.
     */
    public static final int indoor_home_security = 0x7f13053d;
    public static final int install_alipay_first = 0x7f13053e;
    public static final int intelligent_night_vision = 0x7f13053f;
    /**
     * The ios_ run has no holes: 48 names take 0x7f130540 to 0x7f13056f, sorted after
     * intelligent_night_vision because 'o' follows 'n'. Its names mix capitals
     * (MicrophoneUsageDescription, PhotoLibraryAddUsageDescription), which sort ahead of the
     * lowercase ones.
     */
    public static final int ios_MicrophoneUsageDescription = 0x7f130540;
    public static final int ios_PhotoLibraryAddUsageDescription = 0x7f130541;
    public static final int ios_allow_camera = 0x7f130542;
    public static final int ios_bind = 0x7f130543;
    /**
     * ios_day (0x7f130544) and ios_days (0x7f130545) are separate singular and plural ids. The
     * same split appears as live_packages_unit_day and _days at 0x7f130631 and 0x7f130632.
     */
    public static final int ios_day = 0x7f130544;
    public static final int ios_days = 0x7f130545;
    public static final int ios_delete_video_failed = 0x7f130546;
    public static final int ios_didnt_go_through = 0x7f130547;
    public static final int ios_disable_device = 0x7f130548;
    public static final int ios_disk_warning = 0x7f130549;
    public static final int ios_download_failed = 0x7f13054a;
    public static final int ios_download_wechat = 0x7f13054b;
    public static final int ios_email_already_bind = 0x7f13054c;
    public static final int ios_expiretion_date = 0x7f13054d;
    public static final int ios_h265_notSupport_tip1 = 0x7f13054e;
    public static final int ios_h265_notSupport_tip2 = 0x7f13054f;
    public static final int ios_help = 0x7f130550;
    public static final int ios_input_email = 0x7f130551;
    public static final int ios_install_wetchat_first = 0x7f130552;
    public static final int ios_name = 0x7f130553;
    public static final int ios_name_cannt_contain_special_character = 0x7f130554;
    public static final int ios_need_update_to_work = 0x7f130555;
    public static final int ios_permission_visit_camera_roll = 0x7f130556;
    public static final int ios_resend_after = 0x7f130557;
    public static final int ios_same_name_exists = 0x7f130558;
    public static final int ios_save_failed = 0x7f130559;
    public static final int ios_saving = 0x7f13055a;
    public static final int ios_send_activate_email = 0x7f13055b;
    public static final int ios_send_again = 0x7f13055c;
    public static final int ios_send_email_failed = 0x7f13055d;
    public static final int ios_setting = 0x7f13055e;
    public static final int ios_setup = 0x7f13055f;
    public static final int ios_shortcuts_failure = 0x7f130560;
    /**
     * ios_shortcuts_order1 to order5 are consecutive at 0x7f130561 to 0x7f130565.
     * ios_shortcuts_successful follows at 0x7f130566, so a sixth order computed by offset would
     * land on it.
     */
    public static final int ios_shortcuts_order1 = 0x7f130561;
    public static final int ios_shortcuts_order2 = 0x7f130562;
    public static final int ios_shortcuts_order3 = 0x7f130563;
    public static final int ios_shortcuts_order4 = 0x7f130564;
    public static final int ios_shortcuts_order5 = 0x7f130565;
    public static final int ios_shortcuts_successful = 0x7f130566;
    public static final int ios_shortcuts_voice_been_deleted = 0x7f130567;
    public static final int ios_shortcuts_voice_manager = 0x7f130568;
    public static final int ios_siri_tip_title1 = 0x7f130569;
    public static final int ios_siri_tip_title2 = 0x7f13056a;
    public static final int ios_siri_tip_title3 = 0x7f13056b;
    public static final int ios_siri_tip_title4 = 0x7f13056c;
    public static final int ios_up_to_refresh = 0x7f13056d;
    public static final int ios_update_failed = 0x7f13056e;
    public static final int ios_usage = 0x7f13056f;
    /**
     * No field holds 0x7f130571, between this entry and item_view_role_description (0x7f130572).
     */
    public static final int ir_night_vision = 0x7f130570;
    public static final int item_view_role_description = 0x7f130572;
    public static final int keep_it = 0x7f130573;
    /**
     * No field holds 0x7f130576, between learn_about_ai_services (0x7f130575) and
     * left_drawer_about (0x7f130577).
     */
    public static final int label_history_mark = 0x7f130574;
    public static final int learn_about_ai_services = 0x7f130575;
    public static final int left_drawer_about = 0x7f130577;
    public static final int left_drawer_account = 0x7f130578;
    public static final int left_drawer_downing_title = 0x7f130579;
    public static final int left_drawer_help_feedback = 0x7f13057a;
    public static final int left_drawer_help_feedback_tk = 0x7f13057b;
    public static final int left_drawer_home_page = 0x7f13057c;
    public static final int left_drawer_local_photo_title = 0x7f13057d;
    public static final int left_drawer_my_favorites = 0x7f13057e;
    /**
     * library_AI_ names (0x7f13057f to 0x7f13059a) precede library_add_ai_package_desc
     * (0x7f13059b) because 'A' (0x41) sorts before 'a' (0x61). The lowercase library_ai_ names
     * follow later at 0x7f13059c. A search by prefix must treat the two cases as different groups.
     */
    public static final int library_AI_activate_service = 0x7f13057f;
    public static final int library_AI_add_label_failure = 0x7f130580;
    public static final int library_AI_bind = 0x7f130581;
    public static final int library_AI_check_network = 0x7f130582;
    public static final int library_AI_click_renew = 0x7f130583;
    public static final int library_AI_crazy_loading = 0x7f130584;
    public static final int library_AI_intelligent_search = 0x7f130585;
    public static final int library_AI_label_add = 0x7f130586;
    public static final int library_AI_label_add_success = 0x7f130587;
    public static final int library_AI_label_custom = 0x7f130588;
    public static final int library_AI_label_delete_event = 0x7f130589;
    public static final int library_AI_label_enter_name = 0x7f13058a;
    public static final int library_AI_label_manage = 0x7f13058b;
    public static final int library_AI_label_recommend = 0x7f13058c;
    public static final int library_AI_label_recommended = 0x7f13058d;
    public static final int library_AI_label_recommended_selection = 0x7f13058e;
    public static final int library_AI_label_to_bind = 0x7f13058f;
    public static final int library_AI_label_unbind = 0x7f130590;
    /**
     * library_AI_label_upper_limit (0x7f130591) sits at the end of the label group, 0x7f130586 to
     * 0x7f130591, which runs in name order: add, add_success, custom, delete_event and so on.
     */
    public static final int library_AI_label_upper_limit = 0x7f130591;
    public static final int library_AI_network_anomaly = 0x7f130592;
    public static final int library_AI_no_message = 0x7f130593;
    public static final int library_AI_no_message_hour = 0x7f130594;
    public static final int library_AI_please_add = 0x7f130595;
    public static final int library_AI_premium_expired = 0x7f130596;
    public static final int library_AI_premium_subscription = 0x7f130597;
    public static final int library_AI_search = 0x7f130598;
    public static final int library_AI_search_error = 0x7f130599;
    public static final int library_AI_upgrade = 0x7f13059a;
    public static final int library_add_ai_package_desc = 0x7f13059b;
    public static final int library_ai_learn_more = 0x7f13059c;
    public static final int library_ai_not_support_intelligent = 0x7f13059d;
    /**
     * library_ai_resutl_count (0x7f13059e) must be referenced with this exact spelling. It sits in
     * the lowercase library_ai_ group at 0x7f13059c to 0x7f13059f.
     */
    public static final int library_ai_resutl_count = 0x7f13059e;
    public static final int library_ai_search_empty = 0x7f13059f;
    public static final int library_all_device = 0x7f1305a0;
    public static final int library_back_today = 0x7f1305a1;
    public static final int library_bind_now = 0x7f1305a2;
    public static final int library_binding_after_desc = 0x7f1305a3;
    public static final int library_binding_ai_package_tip = 0x7f1305a4;
    public static final int library_briefing = 0x7f1305a5;
    public static final int library_briefing_noevent = 0x7f1305a6;
    public static final int library_confirm = 0x7f1305a7;
    public static final int library_custom_followed_event = 0x7f1305a8;
    public static final int library_daily_summary = 0x7f1305a9;
    public static final int library_daily_summary_desc = 0x7f1305aa;
    public static final int library_detailed_push_message = 0x7f1305ab;
    public static final int library_efficient_retrieval = 0x7f1305ac;
    public static final int library_enable_recording = 0x7f1305ad;
    public static final int library_event_know_home = 0x7f1305ae;
    public static final int library_expiration_time = 0x7f1305af;
    public static final int library_learn_more = 0x7f1305b0;
    public static final int library_learn_more_plans = 0x7f1305b1;
    public static final int library_no_ai_package_tip = 0x7f1305b2;
    public static final int library_recording_unenable = 0x7f1305b3;
    public static final int library_recording_unenable_tip = 0x7f1305b4;
    public static final int library_search_input_suggestion = 0x7f1305b5;
    public static final int library_search_result_accurate = 0x7f1305b6;
    public static final int library_search_result_inaccurate = 0x7f1305b7;
    public static final int library_search_result_judgment = 0x7f1305b8;
    /**
     * library_search_sort_relevance (0x7f1305b9) is separate from library_sort_by_match
     * (0x7f1305bd) and library_sort_by_time (0x7f1305be). Sort-mode text must name the constant
     * for each mode.
     */
    public static final int library_search_sort_relevance = 0x7f1305b9;
    public static final int library_search_suggestion_content = 0x7f1305ba;
    public static final int library_search_thank_feedback = 0x7f1305bb;
    public static final int library_search_videos_found = 0x7f1305bc;
    public static final int library_sort_by_match = 0x7f1305bd;
    public static final int library_sort_by_time = 0x7f1305be;
    public static final int library_time_range = 0x7f1305bf;
    public static final int library_title = 0x7f1305c0;
    public static final int library_unlock_rich_content = 0x7f1305c1;
    public static final int library_upgrade_plans_tip = 0x7f1305c2;
    /**
     * light_adjust (0x7f1305c3) precedes its _dark and _light variants (0x7f1305c4 and
     * 0x7f1305c5), and light_switch follows at 0x7f1305c6. dark sorts before light, so brightness
     * direction is not the numeric direction.
     */
    public static final int light_adjust = 0x7f1305c3;
    public static final int light_adjust_dark = 0x7f1305c4;
    public static final int light_adjust_light = 0x7f1305c5;
    public static final int light_switch = 0x7f1305c6;
    public static final int link_account = 0x7f1305c7;
    public static final int link_account_detail = 0x7f1305c8;
    public static final int link_indicate_agreement = 0x7f1305c9;
    public static final int linking_loading = 0x7f1305ca;
    /**
     * livePlayer_ names (0x7f1305cb to 0x7f1305df) all precede live_ names starting at 0x7f1305e0
     * because 'P' (0x50) sorts before '_' (0x5F). Inside the group, inner capitals again sort
     * before lowercase.
     */
    public static final int livePlayer_aiSearch = 0x7f1305cb;
    public static final int livePlayer_alarm = 0x7f1305cc;
    public static final int livePlayer_audioTalk = 0x7f1305cd;
    public static final int livePlayer_goLive = 0x7f1305ce;
    public static final int livePlayer_intelligence = 0x7f1305cf;
    public static final int livePlayer_loadFromCard = 0x7f1305d0;
    /**
     * livePlayer_loadFromCard (0x7f1305d0) and livePlayer_loadFromCloud (0x7f1305d1) are adjacent
     * because "Card" sorts before "Cloud". playback_type_card and _cloud further down (0x7f130a1a
     * and 0x7f130a1b) follow the same order.
     */
    public static final int livePlayer_loadFromCloud = 0x7f1305d1;
    public static final int livePlayer_loadMore = 0x7f1305d2;
    public static final int livePlayer_noData = 0x7f1305d3;
    public static final int livePlayer_panorama = 0x7f1305d4;
    public static final int livePlayer_person = 0x7f1305d5;
    public static final int livePlayer_preset = 0x7f1305d6;
    public static final int livePlayer_ptz = 0x7f1305d7;
    public static final int livePlayer_replay = 0x7f1305d8;
    public static final int livePlayer_resettingPTZ = 0x7f1305d9;
    public static final int livePlayer_return = 0x7f1305da;
    public static final int livePlayer_seeMore = 0x7f1305db;
    public static final int livePlayer_someoneAppears = 0x7f1305dc;
    public static final int livePlayer_speed = 0x7f1305dd;
    public static final int livePlayer_subscribeCloud_tip = 0x7f1305de;
    public static final int livePlayer_subscribeCloud_tip_priberio = 0x7f1305df;
    public static final int live_ai_ability_tips = 0x7f1305e0;
    public static final int live_ai_cloud_server = 0x7f1305e1;
    public static final int live_ai_detections = 0x7f1305e2;
    public static final int live_ai_learn_more = 0x7f1305e3;
    public static final int live_ai_not_support = 0x7f1305e4;
    public static final int live_ai_optin = 0x7f1305e5;
    public static final int live_ai_package = 0x7f1305e6;
    public static final int live_ai_people = 0x7f1305e7;
    public static final int live_ai_pets = 0x7f1305e8;
    public static final int live_ai_sos_description = 0x7f1305e9;
    public static final int live_ai_vehicles = 0x7f1305ea;
    public static final int live_alarm_repeat_tip = 0x7f1305eb;
    public static final int live_an_order = 0x7f1305ec;
    public static final int live_assistance_armed_mode = 0x7f1305ed;
    public static final int live_assistance_detected_person = 0x7f1305ee;
    public static final int live_assistance_emergency = 0x7f1305ef;
    public static final int live_assistance_emergency_safe = 0x7f1305f0;
    public static final int live_assistance_emergency_send = 0x7f1305f1;
    public static final int live_assistance_result_success = 0x7f1305f2;
    public static final int live_assistance_timeout = 0x7f1305f3;
    public static final int live_assistance_timeout_message = 0x7f1305f4;
    public static final int live_assistances_Activate = 0x7f1305f5;
    public static final int live_assistances_guide = 0x7f1305f6;
    /**
     * The live_audio_talk_ names hold_talk (0x7f1305f7), release_stop (0x7f1305f8) and tap_start
     * (0x7f1305f9) are consecutive in name order. A press/release/tap mapping still needs each
     * named explicitly.
     */
    public static final int live_audio_talk_hold_talk = 0x7f1305f7;
    public static final int live_audio_talk_release_stop = 0x7f1305f8;
    public static final int live_audio_talk_tap_start = 0x7f1305f9;
    public static final int live_audio_talking = 0x7f1305fa;
    public static final int live_camera_lost_connection = 0x7f1305fb;
    public static final int live_capture_low_memory = 0x7f1305fc;
    public static final int live_capture_saved = 0x7f1305fd;
    public static final int live_click_me_to_reconnect = 0x7f1305fe;
    public static final int live_click_to_goto_preferences = 0x7f1305ff;
    public static final int live_click_to_playing = 0x7f130600;
    public static final int live_clip = 0x7f130601;
    public static final int live_cloud_renew_tips = 0x7f130602;
    public static final int live_cloud_try = 0x7f130603;
    public static final int live_connection_unstable_please_confirm_device_is_working = 0x7f130604;
    public static final int live_continue_to_watch = 0x7f130605;
    public static final int live_cover_cloud_tips = 0x7f130606;
    public static final int live_cover_collect = 0x7f130607;
    public static final int live_cover_down_share = 0x7f130608;
    public static final int live_cover_pet_vehicle = 0x7f130609;
    public static final int live_cover_share = 0x7f13060a;
    public static final int live_cover_subscribe = 0x7f13060b;
    public static final int live_current_watcher = 0x7f13060c;
    public static final int live_delete_shared_camera_ed = 0x7f13060d;
    public static final int live_delete_timeline_tip = 0x7f13060e;
    public static final int live_device_ai_services = 0x7f13060f;
    public static final int live_device_reach_max_connection_count = 0x7f130610;
    public static final int live_dialog_introduce_timeline_know = 0x7f130611;
    public static final int live_disconnected = 0x7f130612;
    /**
     * live_duplex_end_talk (0x7f130613) precedes live_duplex_talk (0x7f130614) because "end" sorts
     * before "talk". A start/stop choice must not assume the lower value means start.
     */
    public static final int live_duplex_end_talk = 0x7f130613;
    public static final int live_duplex_talk = 0x7f130614;
    /**
     * The live_dvr_ states expired, guarding, not_purchased and opened take 0x7f130615 to
     * 0x7f130618 in name order. A state-to-text map must list each.
     */
    public static final int live_dvr_expired = 0x7f130615;
    public static final int live_dvr_guarding = 0x7f130616;
    public static final int live_dvr_not_purchased = 0x7f130617;
    public static final int live_dvr_opened = 0x7f130618;
    public static final int live_favorites = 0x7f130619;
    public static final int live_freeze_tip = 0x7f13061a;
    public static final int live_guide_assigned_aiplan = 0x7f13061b;
    public static final int live_guide_customize = 0x7f13061c;
    public static final int live_guide_forward = 0x7f13061d;
    public static final int live_guide_got = 0x7f13061e;
    public static final int live_guide_tap_tip = 0x7f13061f;
    public static final int live_guide_tip = 0x7f130620;
    public static final int live_hold_talk = 0x7f130621;
    public static final int live_landscape = 0x7f130622;
    public static final int live_live_status = 0x7f130623;
    public static final int live_low_battery_alarm = 0x7f130624;
    public static final int live_make_clip = 0x7f130625;
    public static final int live_make_clip_success = 0x7f130626;
    public static final int live_message = 0x7f130627;
    public static final int live_more_recording = 0x7f130628;
    public static final int live_no_enough_space = 0x7f130629;
    public static final int live_no_video = 0x7f13062a;
    public static final int live_no_video_available = 0x7f13062b;
    public static final int live_no_video_recognized_person = 0x7f13062c;
    public static final int live_no_video_schedule_off = 0x7f13062d;
    public static final int live_no_video_update = 0x7f13062e;
    public static final int live_online = 0x7f13062f;
    public static final int live_open = 0x7f130630;
    /**
     * live_packages_unit_day, _days and _item are 0x7f130631 to 0x7f130633. Picking singular or
     * plural from a count, for example 1 to _day and 30 to _days, is left to the caller.
     */
    public static final int live_packages_unit_day = 0x7f130631;
    public static final int live_packages_unit_days = 0x7f130632;
    public static final int live_packages_unit_item = 0x7f130633;
    public static final int live_playBack_subsribe_unlock = 0x7f130634;
    public static final int live_play_duration_30_days = 0x7f130635;
    public static final int live_playback = 0x7f130636;
    public static final int live_playback_status = 0x7f130637;
    public static final int live_press_talk = 0x7f130638;
    public static final int live_progress_tips = 0x7f130639;
    public static final int live_progress_tops_upgrade = 0x7f13063a;
    public static final int live_ptz_pano_create_failure = 0x7f13063b;
    public static final int live_ptz_pano_create_image = 0x7f13063c;
    public static final int live_ptz_save_tip = 0x7f13063d;
    public static final int live_reach_max_client_ed = 0x7f13063e;
    public static final int live_record = 0x7f13063f;
    public static final int live_record_all_days = 0x7f130640;
    public static final int live_record_success = 0x7f130641;
    public static final int live_recorded_video_deleted = 0x7f130642;
    public static final int live_recorded_video_no_space = 0x7f130643;
    public static final int live_release_listener = 0x7f130644;
    public static final int live_save = 0x7f130645;
    public static final int live_save_record_failed_ed = 0x7f130646;
    public static final int live_save_video = 0x7f130647;
    /**
     * live_snapshot_internal_storage (0x7f130648) and live_snapshot_sdcard (0x7f130649) are
     * adjacent by spelling. A storage-location choice picks one by name.
     */
    public static final int live_snapshot_internal_storage = 0x7f130648;
    public static final int live_snapshot_sdcard = 0x7f130649;
    public static final int live_someone_appears = 0x7f13064a;
    public static final int live_talk = 0x7f13064b;
    public static final int live_talk_error = 0x7f13064c;
    public static final int live_timeline_date_select_time_format = 0x7f13064d;
    public static final int live_timeline_deleted = 0x7f13064e;
    public static final int live_top_free = 0x7f13064f;
    public static final int live_trial_expired = 0x7f130650;
    public static final int live_try_cloud_see_video = 0x7f130651;
    public static final int local_connection = 0x7f130652;
    public static final int local_delete_batch_file_failure = 0x7f130653;
    public static final int local_delete_file_failure = 0x7f130654;
    public static final int location_open_tip = 0x7f130655;
    public static final int location_permission = 0x7f130656;
    public static final int location_permission_detail = 0x7f130657;
    public static final int log_in = 0x7f130658;
    /**
     * loginPage_login_with (0x7f130659) precedes every login_ name (from 0x7f13065a) because 'P'
     * (0x50) sorts before '_' (0x5F).
     */
    public static final int loginPage_login_with = 0x7f130659;
    public static final int login_blank_email_ed = 0x7f13065a;
    public static final int login_captcha_incorrect_ed = 0x7f13065b;
    public static final int login_captcha_overdue_ed = 0x7f13065c;
    public static final int login_choose_nearest_country = 0x7f13065d;
    public static final int login_choose_your_country = 0x7f13065e;
    public static final int login_connect_server_timeout_et = 0x7f13065f;
    public static final int login_default_ed = 0x7f130660;
    public static final int login_domain_error_content_ed = 0x7f130661;
    public static final int login_domain_error_ed = 0x7f130662;
    public static final int login_error_code_ed = 0x7f130663;
    public static final int login_failed_ed = 0x7f130664;
    public static final int login_forget_password = 0x7f130665;
    public static final int login_information_expired = 0x7f130666;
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
    public static final int login_text = 0x7f130675;
    public static final int login_tips = 0x7f130676;
    public static final int login_too_many_times_ed = 0x7f130677;
    public static final int login_user_activated_ed = 0x7f130678;
    public static final int login_user_not_exist_ed = 0x7f130679;
    public static final int login_user_unavailable_ed = 0x7f13067a;
    public static final int login_username_blank_ed = 0x7f13067b;
    public static final int login_username_password_empty = 0x7f13067c;
    public static final int login_welcome_tip = 0x7f13067d;
    public static final int login_with_email = 0x7f13067e;
    public static final int long_focus = 0x7f13067f;
    public static final int low_battery_and_charging = 0x7f130680;
    public static final int low_battery_charge_try = 0x7f130681;
    public static final int low_battery_not_upgrade = 0x7f130682;
    /**
     * The m3_ run fills 0x7f130683 to 0x7f130692. After it no field holds 0x7f130693 through
     * 0x7f1306d1, 63 values before mac_address at 0x7f1306d2.
     */
    public static final int m3_exceed_max_badge_text_suffix = 0x7f130683;
    public static final int m3_ref_typeface_brand_medium = 0x7f130684;
    public static final int m3_ref_typeface_brand_regular = 0x7f130685;
    public static final int m3_ref_typeface_plain_medium = 0x7f130686;
    public static final int m3_ref_typeface_plain_regular = 0x7f130687;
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
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f130692;
    public static final int mac_address = 0x7f1306d2;
    public static final int mail_received = 0x7f1306d3;
    public static final int make_clip = 0x7f1306d4;
    public static final int manage_plan = 0x7f1306d5;
    public static final int manage_plans = 0x7f1306d6;
    /**
     * The material_ run covers 0x7f1306d7 to 0x7f1306ec without holes, mixing clock, hour, minute,
     * motion, slider and timepicker names in plain name order.
     */
    public static final int material_clock_display_divider = 0x7f1306d7;
    public static final int material_clock_toggle_content_description = 0x7f1306d8;
    public static final int material_hour_24h_suffix = 0x7f1306d9;
    public static final int material_hour_selection = 0x7f1306da;
    public static final int material_hour_suffix = 0x7f1306db;
    public static final int material_minute_selection = 0x7f1306dc;
    public static final int material_minute_suffix = 0x7f1306dd;
    public static final int material_motion_easing_accelerated = 0x7f1306de;
    public static final int material_motion_easing_decelerated = 0x7f1306df;
    public static final int material_motion_easing_emphasized = 0x7f1306e0;
    public static final int material_motion_easing_linear = 0x7f1306e1;
    public static final int material_motion_easing_standard = 0x7f1306e2;
    public static final int material_slider_range_end = 0x7f1306e3;
    public static final int material_slider_range_start = 0x7f1306e4;
    public static final int material_slider_value = 0x7f1306e5;
    /**
     * material_timepicker_am (0x7f1306e6) and material_timepicker_pm (0x7f1306ea) are four apart,
     * because clock_mode_description, hour and minute sort between them.
     */
    public static final int material_timepicker_am = 0x7f1306e6;
    public static final int material_timepicker_clock_mode_description = 0x7f1306e7;
    public static final int material_timepicker_hour = 0x7f1306e8;
    public static final int material_timepicker_minute = 0x7f1306e9;
    public static final int material_timepicker_pm = 0x7f1306ea;
    public static final int material_timepicker_select_time = 0x7f1306eb;
    public static final int material_timepicker_text_input_mode_description = 0x7f1306ec;
    /**
     * No field holds 0x7f1306ed through 0x7f130717, 43 values between
     * material_timepicker_text_input_mode_description (0x7f1306ec) and this entry.
     */
    public static final int media_drop_box_cancel = 0x7f130718;
    public static final int media_drop_box_confirm = 0x7f130719;
    public static final int media_drop_box_tip = 0x7f13071a;
    public static final int memory_card_tip = 0x7f13071b;
    public static final int memory_today_no_video = 0x7f13071c;
    /**
     * message_all_type (0x7f13071d) and message_all_type_ai (0x7f13071e) are separate ids; the
     * longer name follows the shorter because a prefix sorts first.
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
     * The message_event_type_ names car, cry, face, move, parcelDisappeared, pet,
     * someoneAroundParcel, someoneAroundVehicle and vehicleDisappeared take 0x7f130725 to
     * 0x7f13072d by spelling. Paired events, such as a vehicle appearing and disappearing, are not
     * adjacent, so each kind needs its own mapping.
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
    public static final int message_service_expired = 0x7f13073b;
    /**
     * A suffixed variant of message_service_expired sits at 0x7f13073c, between it (0x7f13073b)
     * and message_service_expired_soon (0x7f13073d). So expired and expired-soon are two apart,
     * not one.
     */
    public static final int message_service_expired_priberio = 0x7f13073c;
    public static final int message_service_expired_soon = 0x7f13073d;
    public static final int message_shot_image = 0x7f13073e;
    public static final int message_speed_multiplier = 0x7f13073f;
    public static final int message_to_ai_search = 0x7f130740;
    public static final int message_to_ai_tag = 0x7f130741;
    /**
     * mine_Community (0x7f130742) precedes mine_abnormal_picture (0x7f130743) because 'C' (0x43)
     * sorts before 'a' (0x61).
     */
    public static final int mine_Community = 0x7f130742;
    public static final int mine_abnormal_picture = 0x7f130743;
    public static final int mine_ai_check = 0x7f130744;
    public static final int mine_car_detection = 0x7f130745;
    public static final int mine_cloud_basic = 0x7f130746;
    public static final int mine_cloud_cam = 0x7f130747;
    public static final int mine_cloud_count_cam = 0x7f130748;
    public static final int mine_cloud_day_loop = 0x7f130749;
    public static final int mine_cloud_description = 0x7f13074a;
    public static final int mine_cloud_family_guard = 0x7f13074b;
    public static final int mine_cloud_guard = 0x7f13074c;
    /**
     * mine_cloud_month (0x7f13074d) and mine_cloud_year (0x7f130753) are six apart, with
     * network_error, package_watch, plus, pro and refresh between them. A period choice must name
     * both.
     */
    public static final int mine_cloud_month = 0x7f13074d;
    public static final int mine_cloud_network_error = 0x7f13074e;
    public static final int mine_cloud_package_watch = 0x7f13074f;
    public static final int mine_cloud_plus = 0x7f130750;
    public static final int mine_cloud_pro = 0x7f130751;
    public static final int mine_cloud_refresh = 0x7f130752;
    public static final int mine_cloud_year = 0x7f130753;
    public static final int mine_cloudalbum = 0x7f130754;
    public static final int mine_daily_memories = 0x7f130755;
    public static final int mine_facial_recognition = 0x7f130756;
    public static final int mine_family_care = 0x7f130757;
    /**
     * mine_favorites_clip (0x7f130758) and mine_favorites_clips (0x7f130759) are separate singular
     * and plural ids; mine_favorites_temp follows at 0x7f13075a.
     */
    public static final int mine_favorites_clip = 0x7f130758;
    public static final int mine_favorites_clips = 0x7f130759;
    public static final int mine_favorites_temp = 0x7f13075a;
    public static final int mine_guide_step1 = 0x7f13075b;
    public static final int mine_guide_step2 = 0x7f13075c;
    /**
     * mine_hi (0x7f13075d) precedes mine_hi_symbol (0x7f13075e), one more case of a bare name
     * sorting before its longer form.
     */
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
     * minute_ago (0x7f130773) and minute_hour_ago (0x7f130774) are apart from the family_ time
     * entries. No field holds 0x7f130775 between them and mondayString (0x7f130776).
     */
    public static final int minute_ago = 0x7f130773;
    public static final int minute_hour_ago = 0x7f130774;
    public static final int mondayString = 0x7f130776;
    /**
     * The twelve month_ entries are contiguous, 0x7f130777 to 0x7f130782, but in name order:
     * april, aug, dec, feb, jan, july, june, mar, may, nov, oct, sep. With java.util.Calendar
     * months (JANUARY is 0), month_jan + month gives month_jan (0x7f13077b) for January but
     * month_july (0x7f13077c) for February. A twelve-element array listed in calendar order is
     * needed.
     */
    public static final int month_april = 0x7f130777;
    public static final int month_aug = 0x7f130778;
    public static final int month_dec = 0x7f130779;
    public static final int month_feb = 0x7f13077a;
    public static final int month_jan = 0x7f13077b;
    public static final int month_july = 0x7f13077c;
    public static final int month_june = 0x7f13077d;
    public static final int month_mar = 0x7f13077e;
    public static final int month_may = 0x7f13077f;
    public static final int month_nov = 0x7f130780;
    public static final int month_oct = 0x7f130781;
    public static final int month_sep = 0x7f130782;
    public static final int more_features_assistants = 0x7f130783;
    public static final int motion_region_cancel = 0x7f130784;
    /**
     * The mtrl_ run covers 0x7f130785 to 0x7f1307c2 without holes. It includes picker, checkbox,
     * switch and timepicker names all in plain name order.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f130785;
    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f130786;
    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f130787;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130788;
    public static final int mtrl_checkbox_button_icon_path_name = 0x7f130789;
    public static final int mtrl_checkbox_button_path_checked = 0x7f13078a;
    public static final int mtrl_checkbox_button_path_group_name = 0x7f13078b;
    public static final int mtrl_checkbox_button_path_name = 0x7f13078c;
    public static final int mtrl_checkbox_button_path_unchecked = 0x7f13078d;
    /**
     * mtrl_checkbox_state_description_checked, _indeterminate and _unchecked take 0x7f13078e to
     * 0x7f130790. A three-state mapping must name each; checked comes first and unchecked last by
     * spelling alone.
     */
    public static final int mtrl_checkbox_state_description_checked = 0x7f13078e;
    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f13078f;
    public static final int mtrl_checkbox_state_description_unchecked = 0x7f130790;
    public static final int mtrl_chip_close_icon_content_description = 0x7f130791;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f130792;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f130793;
    public static final int mtrl_picker_a11y_next_month = 0x7f130794;
    public static final int mtrl_picker_a11y_prev_month = 0x7f130795;
    public static final int mtrl_picker_announce_current_range_selection = 0x7f130796;
    public static final int mtrl_picker_announce_current_selection = 0x7f130797;
    public static final int mtrl_picker_announce_current_selection_none = 0x7f130798;
    public static final int mtrl_picker_cancel = 0x7f130799;
    public static final int mtrl_picker_confirm = 0x7f13079a;
    public static final int mtrl_picker_date_header_selected = 0x7f13079b;
    public static final int mtrl_picker_date_header_title = 0x7f13079c;
    public static final int mtrl_picker_date_header_unselected = 0x7f13079d;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f13079e;
    public static final int mtrl_picker_end_date_description = 0x7f13079f;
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
    public static final int mtrl_picker_text_input_date_hint = 0x7f1307ae;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1307af;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1307b0;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1307b1;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1307b2;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1307b3;
    public static final int mtrl_picker_today_description = 0x7f1307b4;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1307b5;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1307b6;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1307b7;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1307b8;
    public static final int mtrl_switch_thumb_group_name = 0x7f1307b9;
    public static final int mtrl_switch_thumb_path_checked = 0x7f1307ba;
    public static final int mtrl_switch_thumb_path_morphing = 0x7f1307bb;
    public static final int mtrl_switch_thumb_path_name = 0x7f1307bc;
    public static final int mtrl_switch_thumb_path_pressed = 0x7f1307bd;
    public static final int mtrl_switch_thumb_path_unchecked = 0x7f1307be;
    public static final int mtrl_switch_track_decoration_path = 0x7f1307bf;
    public static final int mtrl_switch_track_path = 0x7f1307c0;
    public static final int mtrl_timepicker_cancel = 0x7f1307c1;
    public static final int mtrl_timepicker_confirm = 0x7f1307c2;
    public static final int multi_player_et = 0x7f1307c3;
    public static final int multi_select_bar_deleting = 0x7f1307c4;
    public static final int multi_select_bar_un_select_all = 0x7f1307c5;
    public static final int my_ai_package = 0x7f1307c6;
    public static final int my_rewards = 0x7f1307c7;
    /**
     * No field holds 0x7f1307c8 through 0x7f1307ce, seven values between my_rewards (0x7f1307c7)
     * and this entry.
     */
    public static final int network_connection_timeout = 0x7f1307cf;
    public static final int newVersion_title = 0x7f1307d0;
    /**
     * No field holds 0x7f1307d1 or 0x7f1307d2 before this entry. nightVision_on_off (0x7f1307d3)
     * precedes the no_ names because 'i' sorts before 'o'.
     */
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
     * Holes close together: no field holds 0x7f1307dc to 0x7f1307de before this entry, 0x7f1307e1
     * to 0x7f1307e3 after notification_voice_call, or 0x7f1307e5 to 0x7f1307ec (eight values)
     * after novel_exploration.
     */
    public static final int notification_audio_warning = 0x7f1307df;
    public static final int notification_voice_call = 0x7f1307e0;
    public static final int novel_exploration = 0x7f1307e4;
    public static final int ok = 0x7f1307ed;
    /**
     * one_button_call_busy (0x7f1307ee) and one_button_call_calling (0x7f1307ef) are adjacent by
     * spelling. Call state maps to each by name.
     */
    public static final int one_button_call_busy = 0x7f1307ee;
    public static final int one_button_call_calling = 0x7f1307ef;
    public static final int open_ai_service = 0x7f1307f0;
    public static final int open_cloud_service = 0x7f1307f1;
    public static final int open_face_id_to_login = 0x7f1307f2;
    /**
     * open_system_camera, _microphone and _speaker (0x7f1307f3 to 0x7f1307f5) mirror the
     * close_system_ trio in order. Code toggling between the two should still hold both constants
     * for each device rather than derive one from the other.
     */
    public static final int open_system_camera = 0x7f1307f3;
    public static final int open_system_microphone = 0x7f1307f4;
    public static final int open_system_speaker = 0x7f1307f5;
    public static final int open_video_record_already_tips = 0x7f1307f6;
    public static final int opening_country_tip = 0x7f1307f7;
    public static final int opt_in_now = 0x7f1307f8;
    public static final int order_time = 0x7f1307f9;
    public static final int other = 0x7f1307fa;
    public static final int out_back = 0x7f1307fb;
    public static final int outdoor_home_security = 0x7f1307fc;
    public static final int package_name = 0x7f1307fd;
    public static final int panoramic_isbeing_later_do = 0x7f1307fe;
    public static final int parcel_abnormal_to_call = 0x7f1307ff;
    public static final int password_change_login_again = 0x7f130800;
    public static final int password_toggle_content_description = 0x7f130801;
    /**
     * The path_password_ entries run 0x7f130802 to 0x7f130805 in name order: eye,
     * eye_mask_strike_through, eye_mask_visible, strike_through.
     */
    public static final int path_password_eye = 0x7f130802;
    public static final int path_password_eye_mask_strike_through = 0x7f130803;
    public static final int path_password_eye_mask_visible = 0x7f130804;
    public static final int path_password_strike_through = 0x7f130805;
    public static final int pay_now = 0x7f130806;
    public static final int pay_remaining_balance = 0x7f130807;
    /**
     * No field holds 0x7f130808 through 0x7f1309e9, 482 values between pay_remaining_balance
     * (0x7f130807) and this entry, the largest hole in the table.
     */
    public static final int pending_payment = 0x7f1309ea;
    public static final int pending_payment_order = 0x7f1309eb;
    /**
     * The people_manager_ names danger, deliver, family, friends, install_tips, label, merge,
     * merge_to, neighborhood, stranger and suspicious take 0x7f1309ec to 0x7f1309f6. Category
     * names and action names are mixed, so a category list must name its constants.
     */
    public static final int people_manager_danger = 0x7f1309ec;
    public static final int people_manager_deliver = 0x7f1309ed;
    public static final int people_manager_family = 0x7f1309ee;
    public static final int people_manager_friends = 0x7f1309ef;
    public static final int people_manager_install_tips = 0x7f1309f0;
    public static final int people_manager_label = 0x7f1309f1;
    public static final int people_manager_merge = 0x7f1309f2;
    public static final int people_manager_merge_to = 0x7f1309f3;
    public static final int people_manager_neighborhood = 0x7f1309f4;
    public static final int people_manager_stranger = 0x7f1309f5;
    public static final int people_manager_suspicious = 0x7f1309f6;
    /**
     * Small holes sit inside the permission_ run: no field holds 0x7f1309f9 (after contacts) or
     * 0x7f1309fc through 0x7f130a01 (six values, after deny_toast_content).
     */
    public static final int permission_camera = 0x7f1309f7;
    public static final int permission_contacts = 0x7f1309f8;
    public static final int permission_deny_title = 0x7f1309fa;
    public static final int permission_deny_toast_content = 0x7f1309fb;
    public static final int permission_go_to_set = 0x7f130a02;
    public static final int permission_location = 0x7f130a03;
    public static final int permission_microphone = 0x7f130a04;
    public static final int permission_storage = 0x7f130a05;
    /**
     * persmission_ names follow all permission_ names because "pers" sorts after "perm". In each
     * of the six desc/title pairs the title is the desc plus 1, from camera
     * (0x7f130a06/0x7f130a07) to storage (0x7f130a10/0x7f130a11). The pattern comes from the
     * present names only.
     */
    public static final int persmission_camera_desc = 0x7f130a06;
    public static final int persmission_camera_title = 0x7f130a07;
    public static final int persmission_location_desc = 0x7f130a08;
    public static final int persmission_location_title = 0x7f130a09;
    public static final int persmission_micro_desc = 0x7f130a0a;
    public static final int persmission_micro_title = 0x7f130a0b;
    public static final int persmission_phone_desc = 0x7f130a0c;
    public static final int persmission_phone_title = 0x7f130a0d;
    public static final int persmission_sms_desc = 0x7f130a0e;
    public static final int persmission_sms_title = 0x7f130a0f;
    public static final int persmission_storage_desc = 0x7f130a10;
    public static final int persmission_storage_title = 0x7f130a11;
    public static final int person_online_count = 0x7f130a12;
    /**
     * pic_event_content (0x7f130a13) precedes sub0, sub1, sub2 (0x7f130a14 to 0x7f130a16), and
     * pic_event_title follows at 0x7f130a17. So sub0 + 3 lands on the title, not a fourth sub
     * entry.
     */
    public static final int pic_event_content = 0x7f130a13;
    public static final int pic_event_sub0 = 0x7f130a14;
    public static final int pic_event_sub1 = 0x7f130a15;
    public static final int pic_event_sub2 = 0x7f130a16;
    public static final int pic_event_title = 0x7f130a17;
    public static final int plan_shop = 0x7f130a18;
    public static final int platform_unit = 0x7f130a19;
    public static final int playback_type_card = 0x7f130a1a;
    public static final int playback_type_cloud = 0x7f130a1b;
    public static final int please_open_notification = 0x7f130a1c;
    public static final int please_understand = 0x7f130a1d;
    public static final int portable_monitoring = 0x7f130a1e;
    public static final int power_save_mode = 0x7f130a1f;
    /**
     * No field holds 0x7f130a20 or 0x7f130a21, between power_save_mode (0x7f130a1f) and this
     * entry.
     */
    public static final int preparation = 0x7f130a22;
    public static final int prepare_two_triminal_devices = 0x7f130a23;
    public static final int privacy_policy_agree = 0x7f130a24;
    public static final int privacy_policy_content = 0x7f130a25;
    public static final int privacy_policy_disagree = 0x7f130a26;
    public static final int privacy_third_login_tips = 0x7f130a27;
    /**
     * No field holds 0x7f130a28 through 0x7f130a2a, between privacy_third_login_tips (0x7f130a27)
     * and this entry.
     */
    public static final int ptz_exceed_add_max_location_num_tip = 0x7f130a2b;
    public static final int purchase_fail_tips = 0x7f130a2c;
    public static final int purchase_success_tips = 0x7f130a2d;
    public static final int push_bind_account = 0x7f130a2e;
    public static final int push_bind_failure_tip = 0x7f130a2f;
    public static final int push_bind_success_tip = 0x7f130a30;
    /**
     * No field holds 0x7f130a31 or 0x7f130a32 before this entry. push_relate_status, _bound and
     * _unbound follow at 0x7f130a36 to 0x7f130a38, with bound before unbound by spelling.
     */
    public static final int push_exit_app_tip = 0x7f130a33;
    public static final int push_logout_tip = 0x7f130a34;
    public static final int push_relate_priberio = 0x7f130a35;
    public static final int push_relate_status = 0x7f130a36;
    public static final int push_relate_status_bound = 0x7f130a37;
    public static final int push_relate_status_unbound = 0x7f130a38;
    /**
     * No field holds 0x7f130a39 or 0x7f130a3a before this entry. The rate_ entries cancel,
     * content, later, now and title run 0x7f130a3b to 0x7f130a3f.
     */
    public static final int rate_cancel = 0x7f130a3b;
    public static final int rate_content = 0x7f130a3c;
    public static final int rate_later = 0x7f130a3d;
    public static final int rate_now = 0x7f130a3e;
    public static final int rate_title = 0x7f130a3f;
    public static final int reasons_of_download = 0x7f130a40;
    public static final int recommended_questions_add = 0x7f130a41;
    public static final int recommended_questions_offline = 0x7f130a42;
    public static final int recommended_questions_playback = 0x7f130a43;
    public static final int recommended_questions_recordings = 0x7f130a44;
    public static final int reconnect = 0x7f130a45;
    public static final int record_complete_event_with_learn_service = 0x7f130a46;
    public static final int record_complete_event_with_learn_service_priberio = 0x7f130a47;
    public static final int record_complete_event_with_trial_service = 0x7f130a48;
    public static final int record_complete_event_with_trial_service_priberio = 0x7f130a49;
    public static final int record_long_time = 0x7f130a4a;
    public static final int record_page_dvr_subscribe_ed = 0x7f130a4b;
    public static final int record_page_file_not_found_et = 0x7f130a4c;
    public static final int record_page_new_dvr_ed = 0x7f130a4d;
    public static final int record_page_new_dvr_ed_priberio = 0x7f130a4e;
    public static final int record_page_rename_failed_et = 0x7f130a4f;
    public static final int record_page_storage_cloud_title2 = 0x7f130a50;
    /**
     * The record_page_storage_ duration names are hour, hour_min, hour_min_sec, local_content,
     * min, min_sec and second at 0x7f130a51 to 0x7f130a57. local_content sits among them. A
     * duration of, say, 75 seconds leads a caller to min_sec (0x7f130a56) only through its own
     * choice of unit.
     */
    public static final int record_page_storage_hour = 0x7f130a51;
    public static final int record_page_storage_hour_min = 0x7f130a52;
    public static final int record_page_storage_hour_min_sec = 0x7f130a53;
    public static final int record_page_storage_local_content = 0x7f130a54;
    public static final int record_page_storage_min = 0x7f130a55;
    public static final int record_page_storage_min_sec = 0x7f130a56;
    public static final int record_page_storage_second = 0x7f130a57;
    public static final int record_page_storage_space_summary2 = 0x7f130a58;
    public static final int record_play_open_failed_et = 0x7f130a59;
    /**
     * record_save_minute (0x7f130a5a), record_save_minutes (0x7f130a5b) and record_save_second
     * (0x7f130a5c) give singular and plural minute ids but only one second id. Any plural handling
     * for seconds has to happen elsewhere.
     */
    public static final int record_save_minute = 0x7f130a5a;
    public static final int record_save_minutes = 0x7f130a5b;
    public static final int record_save_second = 0x7f130a5c;
    public static final int record_too_short = 0x7f130a5d;
    public static final int refactor_iot_h5_dialog_no_data = 0x7f130a5e;
    public static final int refactor_ptz_delete_quick_location_success = 0x7f130a5f;
    public static final int refactor_ptz_dialog_input_name_hint = 0x7f130a60;
    public static final int refactor_timeline_ads_cloud_expired = 0x7f130a61;
    public static final int refactor_timeline_ads_cloud_expiring = 0x7f130a62;
    public static final int refactor_timeline_ads_cloud_not_open = 0x7f130a63;
    public static final int refactor_timeline_clip_duration = 0x7f130a64;
    public static final int refactor_timeline_clip_over_ten_minutes = 0x7f130a65;
    public static final int refactor_timeline_clip_start_time = 0x7f130a66;
    public static final int refactor_timeline_play_mode_back = 0x7f130a67;
    public static final int refactor_timeline_play_mode_live = 0x7f130a68;
    /**
     * The refresh_list_ names run footer_failed, footer_finish, header_failed, header_finish at
     * 0x7f130a69 to 0x7f130a6c. The footer is the lower pair because "footer" sorts before
     * "header".
     */
    public static final int refresh_list_footer_failed = 0x7f130a69;
    public static final int refresh_list_footer_finish = 0x7f130a6a;
    public static final int refresh_list_header_failed = 0x7f130a6b;
    public static final int refresh_list_header_finish = 0x7f130a6c;
    public static final int register_account_by_email = 0x7f130a6d;
    public static final int register_account_by_phone_number = 0x7f130a6e;
    public static final int register_already_send_verification_code = 0x7f130a6f;
    public static final int register_by_priberio = 0x7f130a70;
    public static final int register_check_email_tips = 0x7f130a71;
    public static final int register_complete = 0x7f130a72;
    public static final int register_confirm_email = 0x7f130a73;
    public static final int register_confirm_password_hint = 0x7f130a74;
    public static final int register_create_account_failed_ed = 0x7f130a75;
    public static final int register_dont_receive_email = 0x7f130a76;
    public static final int register_email_existed_ed = 0x7f130a77;
    public static final int register_email_format_error = 0x7f130a78;
    public static final int register_email_send = 0x7f130a79;
    public static final int register_input_new_password_title = 0x7f130a7a;
    public static final int register_input_password = 0x7f130a7b;
    public static final int register_input_password_hint = 0x7f130a7c;
    public static final int register_input_phone_number = 0x7f130a7d;
    public static final int register_input_verification_code = 0x7f130a7e;
    public static final int register_invalid_chinese_et = 0x7f130a7f;
    public static final int register_invalid_email_ed = 0x7f130a80;
    public static final int register_invalid_multi_bytes_et = 0x7f130a81;
    public static final int register_invalid_pw_ed = 0x7f130a82;
    public static final int register_invalid_pw_symbol_et = 0x7f130a83;
    public static final int register_mobile_already_exist_ed = 0x7f130a84;
    public static final int register_password_length_regular = 0x7f130a85;
    public static final int register_pw_not_match_reg_ed = 0x7f130a86;
    public static final int register_receive_email = 0x7f130a87;
    public static final int register_resend_email = 0x7f130a88;
    public static final int register_resend_email_failed_ed = 0x7f130a89;
    public static final int register_select_country = 0x7f130a8a;
    public static final int register_select_country_tip = 0x7f130a8b;
    public static final int register_send_check_code_failed_ed = 0x7f130a8c;
    public static final int register_send_check_code_frequently_ed = 0x7f130a8d;
    public static final int register_send_email_failed_ed = 0x7f130a8e;
    public static final int register_sending_email = 0x7f130a8f;
    public static final int register_service_term = 0x7f130a90;
    public static final int register_text = 0x7f130a91;
    /**
     * register_tip1, register_tip2 and register_tip4 are consecutive at 0x7f130a92 to 0x7f130a94.
     * The third tip uses the stem resister_tip3 and sits at 0x7f130a9d after reset, so tip2 + 1
     * gives tip4, and tip 3 must be referenced by that other name.
     */
    public static final int register_tip1 = 0x7f130a92;
    public static final int register_tip2 = 0x7f130a93;
    public static final int register_tip4 = 0x7f130a94;
    public static final int register_wrong_pw_length_ed = 0x7f130a95;
    public static final int remove_all_device_data = 0x7f130a96;
    public static final int remove_device = 0x7f130a97;
    public static final int renew = 0x7f130a98;
    /**
     * No field holds 0x7f130a9a, between research_recording (0x7f130a99) and resend_email_success
     * (0x7f130a9b).
     */
    public static final int research_recording = 0x7f130a99;
    public static final int resend_email_success = 0x7f130a9b;
    public static final int reset = 0x7f130a9c;
    public static final int resister_tip3 = 0x7f130a9d;
    public static final int return_to_live = 0x7f130a9e;
    public static final int rich_text_push_alarming = 0x7f130a9f;
    public static final int rich_text_push_audio_alarm = 0x7f130aa0;
    public static final int rich_text_push_one_button_call = 0x7f130aa1;
    /**
     * No field holds 0x7f130aa2 through 0x7f130aa9, eight values between
     * rich_text_push_one_button_call (0x7f130aa1) and this entry.
     */
    public static final int saturdayString = 0x7f130aaa;
    public static final int saved_to_favorites = 0x7f130aab;
    /**
     * No field holds 0x7f130aac through 0x7f130ab7, twelve values between saved_to_favorites
     * (0x7f130aab) and this entry.
     */
    public static final int schedule_clip_images_delete_failed_et = 0x7f130ab8;
    public static final int schedule_clip_images_empty_et = 0x7f130ab9;
    /**
     * sd_card_status_abnormal (0x7f130aba) precedes all sdcard_ names because '_' (0x5F) sorts
     * before 'c' (0x63), so the two spellings are separate groups.
     */
    public static final int sd_card_status_abnormal = 0x7f130aba;
    public static final int sdcard_status_detect_failed_tips = 0x7f130abb;
    public static final int sdcard_status_format_ed = 0x7f130abc;
    public static final int sdcard_status_format_failed_et = 0x7f130abd;
    public static final int sdcard_status_no_ed = 0x7f130abe;
    public static final int sdcard_status_none_advice_tips = 0x7f130abf;
    public static final int sdcard_status_operate_storage_format_success = 0x7f130ac0;
    public static final int sdcard_status_uninstall_card_success = 0x7f130ac1;
    public static final int sdcard_status_yes_ed = 0x7f130ac2;
    public static final int search_cardplay_closed_tip = 0x7f130ac3;
    public static final int search_cardplay_nodata_tip = 0x7f130ac4;
    public static final int search_cardplay_offline_tip = 0x7f130ac5;
    public static final int search_menu_title = 0x7f130ac6;
    /**
     * No field holds 0x7f130ac7, between search_menu_title (0x7f130ac6) and this entry.
     */
    public static final int searchbar_scrolling_view_behavior = 0x7f130ac8;
    public static final int searchview_clear_text_content_description = 0x7f130ac9;
    public static final int searchview_navigation_content_description = 0x7f130aca;
    /**
     * Single-value holes: no field holds 0x7f130acb before this entry or 0x7f130acd after it.
     * self_unbind_tip_2_sub (0x7f130ad0) sits between tip_2 and tip_3, so tip_3 is tip_1 + 3, not
     * + 2.
     */
    public static final int select_playback_type = 0x7f130acc;
    public static final int self_unbind_tip_1 = 0x7f130ace;
    public static final int self_unbind_tip_2 = 0x7f130acf;
    public static final int self_unbind_tip_2_sub = 0x7f130ad0;
    public static final int self_unbind_tip_3 = 0x7f130ad1;
    public static final int sensitivity_detect_area_select_all = 0x7f130ad2;
    public static final int services_policy = 0x7f130ad3;
    /**
     * The setting_ run has no holes: 49 names take 0x7f130ad4 to 0x7f130b04. It mixes block
     * headers, switches and messages, all in plain name order.
     */
    public static final int setting_account = 0x7f130ad4;
    public static final int setting_active = 0x7f130ad5;
    public static final int setting_auto = 0x7f130ad6;
    public static final int setting_block_clip_image_time_hour = 0x7f130ad7;
    public static final int setting_block_detail = 0x7f130ad8;
    public static final int setting_block_general = 0x7f130ad9;
    public static final int setting_block_hardware = 0x7f130ada;
    public static final int setting_block_share = 0x7f130adb;
    public static final int setting_delete_camera = 0x7f130adc;
    public static final int setting_details_device_name = 0x7f130add;
    public static final int setting_device_name = 0x7f130ade;
    public static final int setting_device_storage = 0x7f130adf;
    public static final int setting_event_notification = 0x7f130ae0;
    public static final int setting_face_delete_stranger_content = 0x7f130ae1;
    public static final int setting_face_got_it = 0x7f130ae2;
    public static final int setting_face_login = 0x7f130ae3;
    public static final int setting_fingerprint_login = 0x7f130ae4;
    public static final int setting_human_shape_notification = 0x7f130ae5;
    public static final int setting_inactive = 0x7f130ae6;
    public static final int setting_intelligent_tracking = 0x7f130ae7;
    public static final int setting_invite_family_member = 0x7f130ae8;
    public static final int setting_loading_profile_failed = 0x7f130ae9;
    public static final int setting_many_language = 0x7f130aea;
    public static final int setting_monitor_close_item = 0x7f130aeb;
    public static final int setting_monitor_save = 0x7f130aec;
    public static final int setting_monitor_save_success = 0x7f130aed;
    /**
     * setting_name_candidate_3, _4 and _9 take the consecutive values 0x7f130aee to 0x7f130af0
     * even though their suffixes skip. The suffix number does not give a position, so candidate n
     * cannot be computed from candidate 3.
     */
    public static final int setting_name_candidate_3 = 0x7f130aee;
    public static final int setting_name_candidate_4 = 0x7f130aef;
    public static final int setting_name_candidate_9 = 0x7f130af0;
    public static final int setting_no_faceID_to_set = 0x7f130af1;
    public static final int setting_no_face_permission = 0x7f130af2;
    /**
     * setting_off (0x7f130af3) precedes setting_on (0x7f130af4) by spelling. A boolean-to-text
     * choice must treat "on" as the higher value here.
     */
    public static final int setting_off = 0x7f130af3;
    public static final int setting_on = 0x7f130af4;
    public static final int setting_page_safety_center = 0x7f130af5;
    public static final int setting_recording_off_at = 0x7f130af6;
    public static final int setting_remove_camera_title_ed = 0x7f130af7;
    public static final int setting_rotate_image_180 = 0x7f130af8;
    public static final int setting_safety_center_device = 0x7f130af9;
    public static final int setting_safety_center_history = 0x7f130afa;
    public static final int setting_schedule_save = 0x7f130afb;
    public static final int setting_sdcard_status = 0x7f130afc;
    public static final int setting_share_cancel_failed_et = 0x7f130afd;
    public static final int setting_share_to_add_page_btn_confirm = 0x7f130afe;
    public static final int setting_share_to_add_page_warnning_dialog_btn_title = 0x7f130aff;
    public static final int setting_share_to_add_page_xunpuyi_content = 0x7f130b00;
    public static final int setting_share_wrong_number_content_ed = 0x7f130b01;
    public static final int setting_sound_notification = 0x7f130b02;
    public static final int setting_sound_off_at = 0x7f130b03;
    public static final int setting_time_zone = 0x7f130b04;
    public static final int share_device = 0x7f130b05;
    public static final int share_device_delete = 0x7f130b06;
    public static final int share_expectations_for_exclusive_service = 0x7f130b07;
    public static final int short_focus = 0x7f130b08;
    public static final int side_sheet_accessibility_pane_title = 0x7f130b09;
    public static final int side_sheet_behavior = 0x7f130b0a;
    public static final int sim_card_data_recharge = 0x7f130b0b;
    /**
     * The sim_disconnect_tip_ ordinals sort as words: fifth (0x7f130b0c), first (0x7f130b0d),
     * fourth, second, sixth, third (0x7f130b11). So "first" is not the lowest value. Showing tips
     * in order needs an explicit array such as {first, second, third, fourth, fifth, sixth}.
     */
    public static final int sim_disconnect_tip_fifth = 0x7f130b0c;
    public static final int sim_disconnect_tip_first = 0x7f130b0d;
    public static final int sim_disconnect_tip_fourth = 0x7f130b0e;
    public static final int sim_disconnect_tip_second = 0x7f130b0f;
    public static final int sim_disconnect_tip_sixth = 0x7f130b10;
    public static final int sim_disconnect_tip_third = 0x7f130b11;
    /**
     * No field holds 0x7f130b12 before this entry. single_device_trial_content_1 to _3 are
     * 0x7f130b13 to 0x7f130b15, followed by expain, title and use.
     */
    public static final int single_device_trial_content_1 = 0x7f130b13;
    public static final int single_device_trial_content_2 = 0x7f130b14;
    public static final int single_device_trial_content_3 = 0x7f130b15;
    public static final int single_device_trial_expain = 0x7f130b16;
    public static final int single_device_trial_title = 0x7f130b17;
    public static final int single_device_trial_use = 0x7f130b18;
    public static final int siri_account_choose_time = 0x7f130b19;
    public static final int siri_device_event_log1 = 0x7f130b1a;
    /**
     * A name ending in 10 sorts right after the one ending in 1, since '0' sorts before '_' and
     * before other digits only within that position. Here the 10 entry is 0x7f130b1b, between the
     * 1 entry (0x7f130b1a) and the 2 entry (0x7f130b1c). So log n is not log1 + n - 1 beyond n =
     * 1.
     */
    public static final int siri_device_event_log10 = 0x7f130b1b;
    public static final int siri_device_event_log2 = 0x7f130b1c;
    public static final int siri_device_event_log3 = 0x7f130b1d;
    public static final int siri_device_event_log4 = 0x7f130b1e;
    public static final int siri_device_event_log5 = 0x7f130b1f;
    public static final int siri_device_event_log6 = 0x7f130b20;
    public static final int siri_device_event_log7 = 0x7f130b21;
    public static final int siri_device_event_log8 = 0x7f130b22;
    public static final int siri_device_event_log9 = 0x7f130b23;
    public static final int siri_device_face_log1 = 0x7f130b24;
    public static final int siri_device_face_log2 = 0x7f130b25;
    public static final int siri_device_face_log3 = 0x7f130b26;
    public static final int siri_device_face_log4 = 0x7f130b27;
    public static final int siri_device_face_log5 = 0x7f130b28;
    public static final int siri_device_face_log6 = 0x7f130b29;
    public static final int siri_device_face_log7 = 0x7f130b2a;
    public static final int siri_failed_turn_off = 0x7f130b2b;
    public static final int siri_failed_turn_on = 0x7f130b2c;
    public static final int siri_failed_turn_on_retry = 0x7f130b2d;
    public static final int siri_intent_close_all_cameras1 = 0x7f130b2e;
    public static final int siri_intent_close_all_cameras2 = 0x7f130b2f;
    public static final int siri_intent_close_all_cameras3 = 0x7f130b30;
    public static final int siri_intent_close_all_cameras4 = 0x7f130b31;
    public static final int siri_intent_close_all_cameras5 = 0x7f130b32;
    public static final int siri_intent_close_all_cameras6 = 0x7f130b33;
    public static final int siri_intent_close_camera1 = 0x7f130b34;
    /**
     * The same ordering puts the entry ending in 10 (0x7f130b35) directly after the one ending in
     * 1 (0x7f130b34). Entries 2 to 9 follow at 0x7f130b36 to 0x7f130b3d, and the matching open_
     * group repeats this layout from 0x7f130b44.
     */
    public static final int siri_intent_close_camera10 = 0x7f130b35;
    public static final int siri_intent_close_camera2 = 0x7f130b36;
    public static final int siri_intent_close_camera3 = 0x7f130b37;
    public static final int siri_intent_close_camera4 = 0x7f130b38;
    public static final int siri_intent_close_camera5 = 0x7f130b39;
    public static final int siri_intent_close_camera6 = 0x7f130b3a;
    public static final int siri_intent_close_camera7 = 0x7f130b3b;
    public static final int siri_intent_close_camera8 = 0x7f130b3c;
    public static final int siri_intent_close_camera9 = 0x7f130b3d;
    public static final int siri_intent_open_all_cameras1 = 0x7f130b3e;
    public static final int siri_intent_open_all_cameras2 = 0x7f130b3f;
    public static final int siri_intent_open_all_cameras3 = 0x7f130b40;
    public static final int siri_intent_open_all_cameras4 = 0x7f130b41;
    public static final int siri_intent_open_all_cameras5 = 0x7f130b42;
    public static final int siri_intent_open_all_cameras6 = 0x7f130b43;
    public static final int siri_intent_open_camera1 = 0x7f130b44;
    public static final int siri_intent_open_camera10 = 0x7f130b45;
    public static final int siri_intent_open_camera2 = 0x7f130b46;
    public static final int siri_intent_open_camera3 = 0x7f130b47;
    public static final int siri_intent_open_camera4 = 0x7f130b48;
    public static final int siri_intent_open_camera5 = 0x7f130b49;
    public static final int siri_intent_open_camera6 = 0x7f130b4a;
    public static final int siri_intent_open_camera7 = 0x7f130b4b;
    public static final int siri_intent_open_camera8 = 0x7f130b4c;
    public static final int siri_intent_open_camera9 = 0x7f130b4d;
    public static final int siri_not_found_camera = 0x7f130b4e;
    public static final int siri_not_found_device = 0x7f130b4f;
    public static final int siri_request_message_event = 0x7f130b50;
    public static final int siri_request_message_people = 0x7f130b51;
    public static final int siri_shortcut_tip_close_all_camera = 0x7f130b52;
    public static final int siri_shortcut_tip_close_camera = 0x7f130b53;
    public static final int siri_shortcut_tip_family_security = 0x7f130b54;
    public static final int siri_shortcut_tip_open_all_camera = 0x7f130b55;
    public static final int siri_shortcut_tip_open_camera = 0x7f130b56;
    public static final int siri_shortcut_tip_people_check = 0x7f130b57;
    public static final int siri_time_last_3_day = 0x7f130b58;
    public static final int siri_time_past_few_hours = 0x7f130b59;
    public static final int siri_time_this_afternoon = 0x7f130b5a;
    public static final int siri_time_this_morning = 0x7f130b5b;
    public static final int siri_time_today = 0x7f130b5c;
    public static final int siri_time_yesterday = 0x7f130b5d;
    public static final int siri_turn_off_failed_retry = 0x7f130b5e;
    public static final int siri_turn_off_success = 0x7f130b5f;
    public static final int siri_turn_on_num_device_success = 0x7f130b60;
    public static final int siri_turn_on_success = 0x7f130b61;
    public static final int siri_turn_on_which_camera = 0x7f130b62;
    public static final int siri_turned_off_num_success = 0x7f130b63;
    public static final int siri_which_camera_trun_off = 0x7f130b64;
    /**
     * skip (0x7f130b65) is one of several skip-named ids. landalix_common_skip is 0x7f130089,
     * guide_mask_skip 0x7f1304e1 and splash_skip 0x7f130b7c, and each must be compared by its own
     * value.
     */
    public static final int skip = 0x7f130b65;
    public static final int someone_dynamics = 0x7f130b66;
    public static final int someone_request_to_call = 0x7f130b67;
    public static final int something_went_wrong_try_again = 0x7f130b68;
    /**
     * splash_guide_page0 to page4 appear in page order because single digits sort numerically.
     * Within each page, desc names precede title names, and page1 adds a top_title after title2 at
     * 0x7f130b6f.
     */
    public static final int splash_guide_page0_desc = 0x7f130b69;
    public static final int splash_guide_page0_title = 0x7f130b6a;
    public static final int splash_guide_page1_desc1 = 0x7f130b6b;
    public static final int splash_guide_page1_desc2 = 0x7f130b6c;
    public static final int splash_guide_page1_title1 = 0x7f130b6d;
    public static final int splash_guide_page1_title2 = 0x7f130b6e;
    public static final int splash_guide_page1_top_title = 0x7f130b6f;
    public static final int splash_guide_page2_desc1 = 0x7f130b70;
    public static final int splash_guide_page2_desc2 = 0x7f130b71;
    public static final int splash_guide_page2_title1 = 0x7f130b72;
    public static final int splash_guide_page2_title2 = 0x7f130b73;
    public static final int splash_guide_page3_desc1 = 0x7f130b74;
    public static final int splash_guide_page3_desc2 = 0x7f130b75;
    public static final int splash_guide_page3_title1 = 0x7f130b76;
    public static final int splash_guide_page3_title2 = 0x7f130b77;
    public static final int splash_guide_page4_desc = 0x7f130b78;
    public static final int splash_guide_page4_extra = 0x7f130b79;
    public static final int splash_guide_page4_title = 0x7f130b7a;
    public static final int splash_guide_page4_use = 0x7f130b7b;
    public static final int splash_skip = 0x7f130b7c;
    /**
     * No field holds 0x7f130b7d through 0x7f130b91, 21 values between splash_skip (0x7f130b7c) and
     * this entry.
     */
    public static final int state_panorama_image_generation_tip = 0x7f130b92;
    public static final int status_bar_notification_info_overflow = 0x7f130b93;
    public static final int status_sleep = 0x7f130b94;
    public static final int storage_permission_deny_tip1 = 0x7f130b95;
    public static final int storage_permission_deny_tip2 = 0x7f130b96;
    public static final int storage_permission_deny_title = 0x7f130b97;
    public static final int submit = 0x7f130b98;
    public static final int subscribe_another_plan_again = 0x7f130b99;
    public static final int subscribe_history_video = 0x7f130b9a;
    /**
     * No field holds 0x7f130b9b or 0x7f130b9c, between subscribe_history_video (0x7f130b9a) and
     * this entry.
     */
    public static final int sundayString = 0x7f130b9d;
    public static final int swipe_down_play_back = 0x7f130b9e;
    public static final int swipe_top_play_live = 0x7f130b9f;
    public static final int switch_quality_tip = 0x7f130ba0;
    public static final int switch_right_to_enter_sleep_mode = 0x7f130ba1;
    /**
     * No field holds 0x7f130ba2 or 0x7f130ba3 before this entry. The tab_flow_ names blog,
     * recommendation and trending follow at 0x7f130ba4 to 0x7f130ba6.
     */
    public static final int tab_flow_blog = 0x7f130ba4;
    public static final int tab_flow_recommendation = 0x7f130ba5;
    public static final int tab_flow_trending = 0x7f130ba6;
    public static final int talk_end = 0x7f130ba7;
    /**
     * No field holds 0x7f130ba8 or 0x7f130ba9 before this entry, and none holds 0x7f130bad or
     * 0x7f130bae between tap_to_run (0x7f130bac) and term_of_validity (0x7f130baf).
     */
    public static final int tap_to_face_id_login = 0x7f130baa;
    public static final int tap_to_fingerprint_id_login = 0x7f130bab;
    public static final int tap_to_run = 0x7f130bac;
    public static final int term_of_validity = 0x7f130baf;
    /**
     * No field holds 0x7f130bb0 or 0x7f130bb1 before this entry. theme_dark, theme_light and
     * theme_system are 0x7f130bb2 to 0x7f130bb4, and theme_title follows at 0x7f130bb5. A theme
     * index from dark reaches the title at offset 3.
     */
    public static final int theme_dark = 0x7f130bb2;
    public static final int theme_light = 0x7f130bb3;
    public static final int theme_system = 0x7f130bb4;
    public static final int theme_title = 0x7f130bb5;
    public static final int third_account_already_taken = 0x7f130bb6;
    public static final int third_adverts_personal_switch_agree = 0x7f130bb7;
    public static final int third_adverts_personal_switch_disagree = 0x7f130bb8;
    public static final int third_adverts_personal_switch_tip = 0x7f130bb9;
    public static final int third_privacy_agreement = 0x7f130bba;
    /**
     * No field holds 0x7f130bbb through 0x7f130bbd, between third_privacy_agreement (0x7f130bba)
     * and this entry.
     */
    public static final int thursdayString = 0x7f130bbe;
    public static final int time_no_video = 0x7f130bbf;
    public static final int tip_empty_album = 0x7f130bc0;
    public static final int tip_media_select = 0x7f130bc1;
    public static final int tip_sleep = 0x7f130bc2;
    public static final int tips_today_activity_over_times = 0x7f130bc3;
    /**
     * No field holds 0x7f130bc4 before this entry. title_important (0x7f130bc5) precedes
     * title_important_seconds (0x7f130bc6) because a prefix sorts first.
     */
    public static final int title_important = 0x7f130bc5;
    public static final int title_important_seconds = 0x7f130bc6;
    public static final int tk_ring_event_detect = 0x7f130bc7;
    public static final int tk_ring_event_living = 0x7f130bc8;
    public static final int tk_ring_event_visitor = 0x7f130bc9;
    public static final int today_found_data_error_tips = 0x7f130bca;
    /**
     * Holes around these entries: no field holds 0x7f130bcb before this entry, 0x7f130bcd and
     * 0x7f130bce after it, or 0x7f130bd0 through 0x7f130bd7 (eight values) after total_dynamics.
     */
    public static final int tools_motion_tracking = 0x7f130bcc;
    public static final int total_dynamics = 0x7f130bcf;
    public static final int traffic_used_up_expired = 0x7f130bd8;
    public static final int try_button_title = 0x7f130bd9;
    public static final int try_retry_play = 0x7f130bda;
    /**
     * No field holds 0x7f130bdb through 0x7f130c55, 123 values between try_retry_play (0x7f130bda)
     * and this entry.
     */
    public static final int tuesdayString = 0x7f130c56;
    public static final int turn_off_night_vision = 0x7f130c57;
    public static final int turn_on_off = 0x7f130c58;
    /**
     * uh_oh (0x7f130c59) is separate from common_uh_oh (0x7f1303ad). Code checking for either must
     * compare against both.
     */
    public static final int uh_oh = 0x7f130c59;
    public static final int unbinding_image_choose = 0x7f130c5a;
    public static final int understand_cloud_services = 0x7f130c5b;
    public static final int unlink_account_unable_login_with_wechat = 0x7f130c5c;
    public static final int unlocked_new_function = 0x7f130c5d;
    public static final int update_background = 0x7f130c5e;
    public static final int update_download_failed_ed = 0x7f130c5f;
    public static final int update_new_version_ed = 0x7f130c60;
    public static final int update_notification_downloading = 0x7f130c61;
    public static final int update_version_describe = 0x7f130c62;
    public static final int update_version_free = 0x7f130c63;
    public static final int upgrade = 0x7f130c64;
    public static final int upload_face_image = 0x7f130c65;
    public static final int use_after_log_in = 0x7f130c66;
    public static final int use_another_terminal_device_to_view = 0x7f130c67;
    public static final int user_agreement = 0x7f130c68;
    /**
     * No field holds 0x7f130c69 through 0x7f130c6b before this entry. Its counterpart
     * parcel_abnormal_to_call is at 0x7f1307ff, so the two have no numeric relation.
     */
    public static final int vehicle_abnormal_to_call = 0x7f130c6c;
    public static final int verification_code = 0x7f130c6d;
    public static final int verification_code_expired = 0x7f130c6e;
    public static final int verification_code_from_email = 0x7f130c6f;
    public static final int verification_code_not_received_check_spamfolder = 0x7f130c70;
    public static final int verification_code_send_to = 0x7f130c71;
    /**
     * No field holds 0x7f130c72 or 0x7f130c73 before this entry, which must be referenced with the
     * spelling verify_failure_too_manay.
     */
    public static final int verify_failure_too_manay = 0x7f130c74;
    public static final int verify_password_tip = 0x7f130c75;
    /**
     * video_bitrate_high (0x7f130c76), _low (0x7f130c77) and _med (0x7f130c78) sort by name, so
     * the numeric order is high, low, medium and not a ranking. Mapping a bitrate level to text
     * needs each constant named.
     */
    public static final int video_bitrate_high = 0x7f130c76;
    public static final int video_bitrate_low = 0x7f130c77;
    public static final int video_bitrate_med = 0x7f130c78;
    public static final int video_edit_activity_layout_save = 0x7f130c79;
    public static final int video_edit_exit_view_title = 0x7f130c7a;
    public static final int video_edit_save_dialog_btn_save = 0x7f130c7b;
    public static final int video_edit_share = 0x7f130c7c;
    public static final int video_quality = 0x7f130c7d;
    /**
     * The video_quality_ levels fhd (0x7f130c7e), hd (0x7f130c7f), sd (0x7f130c80) and uhd
     * (0x7f130c81) are in name order, not resolution order. So sd is above hd by number, and
     * quality must map by name.
     */
    public static final int video_quality_fhd = 0x7f130c7e;
    public static final int video_quality_hd = 0x7f130c7f;
    public static final int video_quality_sd = 0x7f130c80;
    public static final int video_quality_uhd = 0x7f130c81;
    public static final int video_recording = 0x7f130c82;
    public static final int video_talk = 0x7f130c83;
    /**
     * The video_talk_status_ names busy, connecting, failure and talking take 0x7f130c84 to
     * 0x7f130c87 in name order. A connection state machine needs its own state-to-constant table.
     */
    public static final int video_talk_status_busy = 0x7f130c84;
    public static final int video_talk_status_connecting = 0x7f130c85;
    public static final int video_talk_status_failure = 0x7f130c86;
    public static final int video_talk_status_talking = 0x7f130c87;
    public static final int video_transmission_in_process = 0x7f130c88;
    /**
     * voice_call_answer (0x7f130c89) and voice_call_reject (0x7f130c8a) are adjacent by spelling.
     * No field holds 0x7f130c8b or 0x7f130c8c after them.
     */
    public static final int voice_call_answer = 0x7f130c89;
    public static final int voice_call_reject = 0x7f130c8a;
    public static final int want_to_record_a_whole_day = 0x7f130c8d;
    public static final int watch_kids = 0x7f130c8e;
    public static final int watch_parents = 0x7f130c8f;
    public static final int watch_pets = 0x7f130c90;
    public static final int watch_video_replay = 0x7f130c91;
    public static final int wechat = 0x7f130c93;
    public static final int wechat_linked_another_account = 0x7f130c94;
    public static final int wechat_uninstalled = 0x7f130c95;
    /**
     * No field holds 0x7f130c96 before this entry. wednesdayString is the largest value of the
     * second weekday family, which spans 0x7f1304c1 to 0x7f130c97, so a range check on those
     * bounds cannot tell whether an id is a weekday.
     */
    public static final int wednesdayString = 0x7f130c97;
    public static final int welcome = 0x7f130c98;
    /**
     * This entry, at 0x7f130c99, must be referenced as whilt_light with that exact spelling.
     */
    public static final int whilt_light = 0x7f130c99;
    public static final int who_been_appeared = 0x7f130c9a;
    /**
     * The widget_status_ stages sort as cancel, detected, dispatched, reviewed, sent (0x7f130c9b
     * to 0x7f130ca9), each followed by its _desc, _next, _title or result variants. Stage order is
     * alphabetical, so a workflow must map each stage to its constant and not step by offset.
     */
    public static final int widget_status_cancel = 0x7f130c9b;
    public static final int widget_status_cancel_desc = 0x7f130c9c;
    public static final int widget_status_cancel_tltle = 0x7f130c9d;
    public static final int widget_status_detected = 0x7f130c9e;
    public static final int widget_status_detected_next = 0x7f130c9f;
    public static final int widget_status_detected_title = 0x7f130ca0;
    public static final int widget_status_dispatched = 0x7f130ca1;
    public static final int widget_status_dispatched_desc = 0x7f130ca2;
    public static final int widget_status_dispatched_title = 0x7f130ca3;
    public static final int widget_status_reviewed = 0x7f130ca4;
    public static final int widget_status_reviewed_nothreat = 0x7f130ca5;
    public static final int widget_status_reviewed_threat = 0x7f130ca6;
    public static final int widget_status_sent = 0x7f130ca7;
    public static final int widget_status_sent_next = 0x7f130ca8;
    public static final int widget_status_sent_title = 0x7f130ca9;
    public static final int wifi_item_connected = 0x7f130caa;
    /**
     * The xlistview_ entries footer_hint_ready (0x7f130cab), header_hint_loading,
     * header_hint_normal and header_last_time (0x7f130cae) are in name order. They stay separate
     * from the landalix_refreash_ states near the top of the table.
     */
    public static final int xlistview_footer_hint_ready = 0x7f130cab;
    public static final int xlistview_header_hint_loading = 0x7f130cac;
    public static final int xlistview_header_hint_normal = 0x7f130cad;
    public static final int xlistview_header_last_time = 0x7f130cae;
    /**
     * yun_Server_plan holds the highest value in the table, 0x7f130caf (2131954863), because "yun"
     * sorts after every other name. The capital 'S' only affects its position among other yun_
     * names, of which there are none.
     */
    public static final int yun_Server_plan = 0x7f130caf;
}
