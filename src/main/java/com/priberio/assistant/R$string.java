/*
 * Assigns each string key a fixed int identifier, one public static final int per key, with no
 * methods, no instance state and no call order to respect. Every value, whether written in hex or
 * in decimal, falls between 0x7f130000 and 0x7f13ffff. So (id >>> 16) is 0x7f13 for every field
 * and (id & 0xffff) is its position within that table. Position in the source does not follow
 * numeric order, and values are not contiguous, so code must reference fields by name rather than
 * by offsets between them. Because each field is a constant variable, callers compiled against it
 * copy the literal value into their own code. Changing a value here has no effect on a caller
 * until that caller is recompiled.
 */
package com.priberio.assistant;

/**
 * The class holds only constants, so it is read statically and never needs an instance; with no
 * constructor declared, Java still supplies an implicit public no-argument one. Each value is a
 * compile-time constant, so it can serve as a case label in a switch over resource identifiers. No
 * field has the value 0, which the Android platform uses to mean "no resource", so a zero check
 * cannot be confused with any key here.
 */
public final class R$string {

  /**
   * These four CHANNEL fields hold the lowest values in the class, 0x7f130000 through 0x7f130003.
   * They run in ASCII order of their suffixes (high, low, normal, silence), not in order of level.
   * Code that maps a level to one of them needs an explicit table or switch. For example, _low + 1
   * gives _normal (0x7f130002), while _high + 1 gives _low, not a higher level.
   */
  public static final int BRINOMEX_PRIVATES_CHANNEL_high = 0x7f130000;

  public static final int BRINOMEX_PRIVATES_CHANNEL_low = 0x7f130001;

  public static final int BRINOMEX_PRIVATES_CHANNEL_normal = 0x7f130002;

  public static final int BRINOMEX_PRIVATES_CHANNEL_silence = 0x7f130003;

  /**
   * The capitalised name sits at 0x7f130004, between the CHANNEL fields and
   * abc_action_bar_home_description at 0x7f130005. This is consistent with ASCII order, where
   * uppercase letters (0x41–0x5A) come before lowercase ones (0x61–0x7A). A name search through
   * Resources.getIdentifier is case-sensitive, so it must use this exact capitalisation.
   */
  public static final int Siri_Shortcuts = 0x7f130004;

  /**
   * The abc_ fields form one unbroken run of 27 values, 0x7f130005 through 0x7f13001f. A lookup
   * array indexed by (id - 0x7f130005) would need exactly 27 slots for this run. That arithmetic
   * holds only inside the run, because the next field, about_close_log, continues at 0x7f130020
   * under a different prefix.
   */
  public static final int abc_action_bar_home_description = 0x7f130005;

  public static final int abc_action_bar_up_description = 0x7f130006;

  public static final int abc_action_menu_overflow_description = 0x7f130007;

  public static final int abc_action_mode_done = 0x7f130008;

  public static final int abc_activity_chooser_view_see_all = 0x7f130009;

  public static final int abc_activitychooserview_choose_application = 0x7f13000a;

  /**
   * _off is 0x7f13000b and _on is 0x7f13000c, so here off + 1 happens to equal on. Elsewhere in
   * the class, pairs with the same meaning are not always adjacent. Code that picks between the
   * two should still use both names rather than adding 1.
   */
  public static final int abc_capital_off = 0x7f13000b;

  public static final int abc_capital_on = 0x7f13000c;

  /**
   * The nine modifier-key label fields from _alt_ to _sym_ take 0x7f13000d through 0x7f130015 in
   * ASCII order of the key name. abc_prepend_shortcut_label follows at 0x7f130016. Choosing a
   * label from a modifier therefore needs a mapping by name; the ID order follows the spelling,
   * not any modifier bit order.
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
   * The about_ run covers 0x7f130020 through 0x7f130028. _open_log (0x7f130025) and _close_log
   * (0x7f130020) are separate values, five apart. A toggle between the two strings has to name
   * both fields.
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
   * Keys in this run end in several different suffixes, such as _et, _tip and _title. The suffix
   * is part of the identifier, so both name-based lookups and prefix or suffix filters must match
   * it exactly. A filter on the suffix _et, for instance, picks up _check_network_connect_et and
   * _subscribe_failed_et but not _bind_tip.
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
   * This key sorts right after account_unlink (0x7f130038), at 0x7f130039, because "aco" follows
   * "acc" in ASCII. It does not share the account_ prefix, so a filter on "account_" skips it.
   * Resources.getIdentifier returns 0 for a name that does not exist, so a lookup with any other
   * spelling yields 0 rather than this value.
   */
  public static final int acount_settings = 0x7f130039;

  /**
   * The singular and plural keys are separate values, 0x7f13003a and 0x7f13003b. Nothing in this
   * class picks between them, so the choice by count has to be made where the value is used.
   */
  public static final int active_plan = 0x7f13003a;

  public static final int active_plans = 0x7f13003b;

  /**
   * This run of 17 keys, 0x7f13003c through 0x7f13004c, uses camelCase suffixes such as
   * browseAdVideo and payNow. Name lookups are case-sensitive, so "ad_activity_paynow" would not
   * match 0x7f13004b.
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
   * The add_ keys take 0x7f13004d through 0x7f130055. The later address_ keys continue in ASCII
   * order from 0x7f130056, because "add_" (with '_' at 0x5F) sorts before "addr" (with 'r' at
   * 0x72).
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
   * These 11 keys, 0x7f13005c through 0x7f130066, share one prefix. A prefix filter on it yields
   * exactly these values. The first value after the run, 0x7f130067, already belongs to the
   * aichat_ keys.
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
   * Each thinking step has its own key: eight values from 0x7f130067 through 0x7f13006e, in ASCII
   * order of the step name. Code that shows a label per step must map each step to its field
   * explicitly, because the numeric order is alphabetical, not the order in which steps happen.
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
   * The run that starts here takes 0x7f13006f through 0x7f130116, even though its prefix would
   * sort after "al" in ASCII. alarm_confirm_tips then continues at 0x7f130117. This is one clear
   * case where value order and field-name order disagree across the class, so no code should
   * depend on alphabetical position to find an identifier.
   */
  public static final int landalix_about_about = 0x7f13006f;

  public static final int landalix_about_about_bio_id = 0x7f130070;

  public static final int landalix_about_about_version = 0x7f130071;

  public static final int landalix_about_faq = 0x7f130072;

  public static final int landalix_about_help_feedback = 0x7f130073;

  /**
   * The _remove_ keys take 0x7f130074 through 0x7f13007c. Within them, _attention1 and _attention2
   * are adjacent (0x7f130075 and 0x7f130076), and _not and _yes are separate keys five apart. The
   * affirmative and negative labels need both field names.
   */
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
   * The short action labels in this run (add, cancel, confirm, delete, edit, save and others) are
   * separate keys from similar names elsewhere. For example, this _add field is 0x7f130084, while
   * the top-level next field is 0x7f1307d2 and this run's _common_next is 0x7f130088. Changing
   * which key a screen uses changes the string it resolves to.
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
   * The weekday keys of this run are scattered by ASCII order: _friday 0x7f130093, _monday
   * 0x7f1300c2, _saturday 0x7f1300f0, _sunday 0x7f130108, _thursday 0x7f130109, _tuesday
   * 0x7f13010d, _wednesday 0x7f130114. Mapping a day-of-week number to a label requires a
   * seven-entry table. Adding the day index to _monday lands on unrelated keys; 0x7f1300c2 + 1 is
   * _no.
   */
  public static final int landalix_friday = 0x7f130093;

  /**
   * Each guide topic has a _desc and a _title key, and the _desc key always comes first because
   * 'd' precedes 't'. For example, _guide_add_desc is 0x7f130094 and _guide_add_title is
   * 0x7f130095. So in each pair shown here title = desc + 1, but callers should still name both
   * fields.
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

  public static final int landalix_home = 0x7f1300a4;

  /**
   * The _home_ keys run from 0x7f1300a4 through 0x7f1300af. _home_always_listening (0x7f1300a5)
   * and _home_button_listening (0x7f1300a6) are neighbours only by spelling; the values say
   * nothing about how the two modes relate.
   */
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
   * The interactive guide keys come as label and _desc pairs: _always_guide 0x7f1300b1 with its
   * _desc at 0x7f1300b2, and _press_guide 0x7f1300b4 with its _desc at 0x7f1300b5.
   * _interactive_guide_desc sits between them at 0x7f1300b3.
   */
  public static final int landalix_interactive_always_guide = 0x7f1300b1;

  public static final int landalix_interactive_always_guide_desc = 0x7f1300b2;

  public static final int landalix_interactive_guide_desc = 0x7f1300b3;

  public static final int landalix_interactive_press_guide = 0x7f1300b4;

  public static final int landalix_interactive_press_guide_desc = 0x7f1300b5;

  /**
   * The fields with the landalix_konwn_ prefix share that spelling. A name-based lookup or a prefix
   * filter has to use it as written.
   */
  public static final int landalix_konwn_address_child = 0x7f1300b6;

  public static final int landalix_konwn_age_child = 0x7f1300b7;

  /**
   * _age_limit (0x7f1300b8) and _age_limit_tip (0x7f1300b9) are adjacent because a shorter name
   * that is a prefix of a longer one sorts first. _age_tip follows at 0x7f1300ba.
   */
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

  /**
   * This _ok key (0x7f1300c5) is a different resource from the top-level ok field (0x7f1307ed).
   * The two values never collide, so a switch can handle both as separate cases.
   */
  public static final int landalix_ok = 0x7f1300c5;

  /**
   * This key and the _personal_offline field further down (0x7f1300ce) are separate identifiers. A
   * name search for the substring "offline" matches only the latter, so lookups for this one must
   * use the name exactly as written.
   */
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
   * The sleep-time keys take four adjacent values, 0x7f1300d1 through 0x7f1300d4, for the base
   * label, _delete, _limit and _tip in ASCII order.
   */
  public static final int landalix_personal_sleeptime = 0x7f1300d1;

  public static final int landalix_personal_sleeptime_delete = 0x7f1300d2;

  public static final int landalix_personal_sleeptime_limit = 0x7f1300d3;

  public static final int landalix_personal_sleeptime_tip = 0x7f1300d4;

  public static final int landalix_personal_switch = 0x7f1300d5;

  public static final int landalix_personal_timbre = 0x7f1300d6;

  public static final int landalix_personal_volume = 0x7f1300d7;

  /**
   * The landalix_refreash_ group shares one spelling across its loading, normal, ready and time
   * entries. A key built from a state name plus this prefix must keep it.
   */
  public static final int landalix_refreash_loading = 0x7f1300d8;

  public static final int landalix_refreash_normal = 0x7f1300d9;

  public static final int landalix_refreash_ready = 0x7f1300da;

  public static final int landalix_refreash_time = 0x7f1300db;

  /**
   * The _reminder_ keys run from 0x7f1300dc through 0x7f1300ed. _reminder_title (0x7f1300ec) and
   * _reminder_title2 (0x7f1300ed) are adjacent. A numeric suffix here does not mean any other
   * numbered key exists.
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
   * Under this name, _select_time_lime sits at 0x7f1300e6, between _select_time (0x7f1300e5) and
   * _select_time_tip (0x7f1300e7). A name lookup must use these letters exactly.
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
   * The _speak_ keys take 0x7f130100 through 0x7f130106. The custom and recent variants each have
   * a base key and a _content key, at 0x7f130100/0x7f130101 and 0x7f130103/0x7f130104.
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
   * _time_am is 0x7f13010a and _time_pm is 0x7f13010b, adjacent here. The material_timepicker_am
   * and _pm pair further down is four apart, so code should not assume am + 1 is pm in general.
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

  public static final int landalix_wednesday = 0x7f130114;

  public static final int landalix_wrong_try_again = 0x7f130115;

  public static final int landalix_yes = 0x7f130116;

  /**
   * After the long run above, values continue at 0x7f130117 with this key. That is one past the
   * previous value 0x7f130116, even though the names jump back in the alphabet.
   */
  public static final int alarm_confirm_tips = 0x7f130117;

  public static final int align_camera_to_monitor = 0x7f130118;

  /**
   * The seven _h5_ keys take 0x7f130119 through 0x7f13011f in ASCII order: backward, close,
   * loading_failed, menu_refresh, network_check, unknown_error, url_error.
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
   * The six amp_label_ keys, 0x7f130122 through 0x7f130127, include _copy and _copied as separate
   * values (0x7f130123 and 0x7f130122). The past-tense key sorts first because "copie" precedes
   * "copy".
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
   * This is the last value of its run, 0x7f13012b. The next field, ap_appconnect_wifi, is
   * 0x7f1301e7, 188 higher. Code that steps from one field to the next by adding 1 would not reach
   * a field shown here.
   */
  public static final int answer_call_immediately = 0x7f13012b;

  public static final int ap_appconnect_wifi = 0x7f1301e7;

  public static final int ap_change_password = 0x7f1301e8;

  /**
   * The three numbered device-name keys give _name_n = 0x7f1301e8 + n for n from 1 to 3. The base
   * value 0x7f1301e8 is itself ap_change_password, so n = 0 would resolve to that unrelated key.
   */
  public static final int ap_device_name_1 = 0x7f1301e9;

  public static final int ap_device_name_2 = 0x7f1301ea;

  public static final int ap_device_name_3 = 0x7f1301eb;

  public static final int ap_deviclist_nodevice = 0x7f1301ec;

  /**
   * Inside the ap_ keys the values jump: 0x7f1301ec to this 0x7f1301f3 (7), then to ap_login at
   * 0x7f1301f8 (5). Only 0x7f1301f8 through 0x7f130201 is unbroken.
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
   * This key sits at 0x7f13021d, 28 above ap_setting_modify_pwd_old (0x7f130201). app_name follows
   * at 0x7f13021e.
   */
  public static final int ap_wrong_pw_length_ed = 0x7f13021d;

  public static final int app_name = 0x7f13021e;

  public static final int app_score_go_to_comment = 0x7f13021f;

  public static final int app_score_go_to_score = 0x7f130220;

  public static final int app_score_is_satisfied = 0x7f130221;

  public static final int app_score_not_satisfied = 0x7f130222;

  /**
   * The app_widget_ keys form an unbroken run of 38 values, 0x7f130223 through 0x7f130248. A table
   * indexed by (id - 0x7f130223) would have 38 entries. The camelCase parts such as displayName
   * are part of the names.
   */
  public static final int app_widget_all_device = 0x7f130223;

  public static final int app_widget_all_event = 0x7f130224;

  public static final int app_widget_device_control_description = 0x7f130225;

  public static final int app_widget_device_control_displayName = 0x7f130226;

  public static final int app_widget_device_switch_all = 0x7f130227;

  public static final int app_widget_device_switch_selected = 0x7f130228;

  /**
   * The event-type keys are interleaved with other keys: _event_car 0x7f130229 and _event_face
   * 0x7f13022a, then _event_happen_recently, then _event_motion 0x7f13022c. Mapping an event type
   * to a label must list each field, because the run also holds descriptive keys.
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
   * _notify_off (0x7f130239) and _notify_on (0x7f13023a) are adjacent. The plain _off (0x7f13023d)
   * and the online and offline status keys sit elsewhere in the run.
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

  public static final int appbar_scrolling_view_behavior = 0x7f130249;

  public static final int apple = 0x7f13024a;

  /**
   * The three keys with the appwidget_ prefix, 0x7f130256 through 0x7f130258, come 12 after apple
   * (0x7f13024a). A prefix filter on "app_widget_" does not match them, because the fourth
   * character here is 'w', not '_'.
   */
  public static final int appwidget_device_switch = 0x7f130256;

  public static final int appwidget_night_vision = 0x7f130257;

  public static final int appwidget_tap_to_run = 0x7f130258;

  /**
   * Lookups by name must use this spelling exactly; Resources.getIdentifier with any other
   * spelling returns 0.
   */
  public static final int argee_to_logging = 0x7f130259;

  /**
   * The assistance_ keys (0x7f13025a–0x7f13025f) and the assistances_ keys (0x7f130260–0x7f130264)
   * are two separate prefixes. A filter on "assistance_" does not match "assistances_", because
   * the next character is 's', not '_'.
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

  /**
   * This key is the last hex value of its run, 0x7f130264. The next field is written in decimal as
   * 2131952872, which is 0x7f1304e8.
   */
  public static final int assistances_name = 0x7f130264;
    /**
     * Decimal literals start here. The base does not change the int value: 2131952872 minus
     * 0x7f130000 (2131951616) gives 1256, which is 0x4e8, so this field equals 0x7f1304e8. Any
     * value can be checked the same way by subtracting 2131951616 and converting the rest to hex.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131952872;
    public static final int highlights = 2131952873;
    /**
     * The value 2131952883 is 10 above highlights (2131952873). The home_page_ and homepage_
     * prefixes differ, so a filter on "homepage_" skips this key, even though the next value
     * 2131952884 starts the homepage_ run.
     */
    public static final int home_page_left_item_local_album = 2131952883;
    /**
     * The homepage_ keys form an unbroken run of 54 values, 2131952884 through 2131952937
     * (0x7f1304f4 through 0x7f130529).
     */
    public static final int homepage_abnormal_login_tip = 2131952884;
    public static final int homepage_camera_disconnected = 2131952885;
    public static final int homepage_camera_list_disconnect = 2131952886;
    public static final int homepage_camera_list_doorbell_disconnect = 2131952887;
    public static final int homepage_camera_list_item_from_share = 2131952888;
    public static final int homepage_camera_list_item_shared = 2131952889;
    public static final int homepage_camera_list_update = 2131952890;
    public static final int homepage_confirm_exit_ed = 2131952891;
    public static final int homepage_device = 2131952892;
    public static final int homepage_device_close = 2131952893;
    /**
     * The three numbered disconnect keys follow _device_disconnect_n = 2131952893 + n for n from 1
     * to 3. 2131952893 is homepage_device_close, so an index starting at 0 would return that key
     * instead.
     */
    public static final int homepage_device_disconnect_1 = 2131952894;
    public static final int homepage_device_disconnect_2 = 2131952895;
    public static final int homepage_device_disconnect_3 = 2131952896;
    public static final int homepage_device_expire = 2131952897;
    public static final int homepage_device_freetrail = 2131952898;
    public static final int homepage_device_newversion = 2131952899;
    public static final int homepage_device_occupy = 2131952900;
    public static final int homepage_device_offline = 2131952901;
    /**
     * The _dialog_ keys, 2131952902 through 2131952912, mix update outcomes with other words in
     * ASCII order. The success and failure labels here are picked by name, not by position.
     */
    public static final int homepage_dialog_already_upgraded = 2131952902;
    public static final int homepage_dialog_already_upgrading = 2131952903;
    public static final int homepage_dialog_update_awesome = 2131952904;
    public static final int homepage_dialog_update_button_ok = 2131952905;
    public static final int homepage_dialog_update_content = 2131952906;
    public static final int homepage_dialog_update_shucks = 2131952907;
    public static final int homepage_dialog_update_so_close = 2131952908;
    public static final int homepage_dialog_update_success_content = 2131952909;
    public static final int homepage_dialog_update_success_title = 2131952910;
    public static final int homepage_dialog_update_this_device = 2131952911;
    public static final int homepage_dialog_update_yipee = 2131952912;
    public static final int homepage_doorbell_updating_tips = 2131952913;
    public static final int homepage_exit_ed = 2131952914;
    public static final int homepage_force_update_failed_ed = 2131952915;
    public static final int homepage_monitor = 2131952916;
    public static final int homepage_no_device_tips = 2131952917;
    public static final int homepage_normal_update_failed_ed = 2131952918;
    public static final int homepage_person = 2131952919;
    public static final int homepage_ptz_device_close = 2131952920;
    public static final int homepage_ptz_device_close_without_shelter = 2131952921;
    public static final int homepage_ptz_rotated_to_the_edge = 2131952922;
    public static final int homepage_rewards = 2131952923;
    public static final int homepage_service = 2131952924;
    public static final int homepage_shop = 2131952925;
    public static final int homepage_trouble_dialog_re_adding = 2131952926;
    public static final int homepage_trouble_dialog_re_adding_wifi = 2131952927;
    public static final int homepage_trouble_shoot = 2131952928;
    public static final int homepage_update_dialog_later = 2131952929;
    public static final int homepage_update_downloading = 2131952930;
    public static final int homepage_update_installing = 2131952931;
    /**
     * _update_lowercase (2131952932) and _update_uppercase (2131952935) are two independent keys.
     * Choosing one does not derive it from the other.
     */
    public static final int homepage_update_lowercase = 2131952932;
    public static final int homepage_update_newversion = 2131952933;
    public static final int homepage_update_next = 2131952934;
    public static final int homepage_update_uppercase = 2131952935;
    public static final int homepage_updating = 2131952936;
    public static final int homepage_updating_tips = 2131952937;
    public static final int how_to_position = 2131952938;
    /**
     * The capital 'O' in this name places it at 2131952939, before i_understand (2131952940) and
     * ios_MicrophoneUsageDescription (2131952960), because 'O' (0x4F) sorts before '_' (0x5F) and
     * 'o' (0x6F). A case-sensitive filter on "ios_" does not include this key.
     */
    public static final int iOS_got_it = 2131952939;
    public static final int i_understand = 2131952940;
    /**
     * 2131952952 is 12 above i_understand (2131952940). No field here sits between the two.
     */
    public static final int icon_content_description = 2131952952;
    public static final int incorrect_credential_error_message = 2131952954;
    public static final int indoor_home_security = 2131952957;
    public static final int install_alipay_first = 2131952958;
    public static final int intelligent_night_vision = 2131952959;
    /**
     * The ios_ run covers 48 values, 2131952960 through 2131953007. Its two camelCase keys come
     * first because uppercase letters sort before lowercase, so ios_allow_camera is 2131952962.
     */
    public static final int ios_MicrophoneUsageDescription = 2131952960;
    public static final int ios_PhotoLibraryAddUsageDescription = 2131952961;
    public static final int ios_allow_camera = 2131952962;
    public static final int ios_bind = 2131952963;
    /**
     * _day (2131952964) and _days (2131952965) are separate keys. Any choice by count happens
     * where they are used.
     */
    public static final int ios_day = 2131952964;
    public static final int ios_days = 2131952965;
    public static final int ios_delete_video_failed = 2131952966;
    public static final int ios_didnt_go_through = 2131952967;
    public static final int ios_disable_device = 2131952968;
    public static final int ios_disk_warning = 2131952969;
    public static final int ios_download_failed = 2131952970;
    public static final int ios_download_wechat = 2131952971;
    public static final int ios_email_already_bind = 2131952972;
    public static final int ios_expiretion_date = 2131952973;
    public static final int ios_h265_notSupport_tip1 = 2131952974;
    public static final int ios_h265_notSupport_tip2 = 2131952975;
    public static final int ios_help = 2131952976;
    public static final int ios_input_email = 2131952977;
    public static final int ios_install_wetchat_first = 2131952978;
    public static final int ios_name = 2131952979;
    public static final int ios_name_cannt_contain_special_character = 2131952980;
    public static final int ios_need_update_to_work = 2131952981;
    public static final int ios_permission_visit_camera_roll = 2131952982;
    public static final int ios_resend_after = 2131952983;
    public static final int ios_same_name_exists = 2131952984;
    public static final int ios_save_failed = 2131952985;
    public static final int ios_saving = 2131952986;
    public static final int ios_send_activate_email = 2131952987;
    public static final int ios_send_again = 2131952988;
    public static final int ios_send_email_failed = 2131952989;
    public static final int ios_setting = 2131952990;
    public static final int ios_setup = 2131952991;
    public static final int ios_shortcuts_failure = 2131952992;
    /**
     * The five numbered order keys follow _order_n = 2131952992 + n for n from 1 to 5. 2131952992
     * is ios_shortcuts_failure, so an off-by-one index of 0 yields the failure key.
     */
    public static final int ios_shortcuts_order1 = 2131952993;
    public static final int ios_shortcuts_order2 = 2131952994;
    public static final int ios_shortcuts_order3 = 2131952995;
    public static final int ios_shortcuts_order4 = 2131952996;
    public static final int ios_shortcuts_order5 = 2131952997;
    public static final int ios_shortcuts_successful = 2131952998;
    public static final int ios_shortcuts_voice_been_deleted = 2131952999;
    public static final int ios_shortcuts_voice_manager = 2131953000;
    /**
     * The four numbered _tip_title keys follow 2131953000 + n for n from 1 to 4. 2131953000 is
     * ios_shortcuts_voice_manager, so n must not be 0.
     */
    public static final int ios_siri_tip_title1 = 2131953001;
    public static final int ios_siri_tip_title2 = 2131953002;
    public static final int ios_siri_tip_title3 = 2131953003;
    public static final int ios_siri_tip_title4 = 2131953004;
    public static final int ios_up_to_refresh = 2131953005;
    public static final int ios_update_failed = 2131953006;
    public static final int ios_usage = 2131953007;
    public static final int ir_night_vision = 2131953008;
    public static final int issuer_image = 2131953009;
    public static final int item_view_role_description = 2131953010;
    public static final int keep_it = 2131953011;
    public static final int label_history_mark = 2131953012;
    public static final int learn_about_ai_services = 2131953013;
    public static final int learn_more_about_auth = 2131953014;
    /**
     * The left_drawer_ keys take eight values, 2131953015 through 2131953022. _help_feedback and
     * _help_feedback_tk are adjacent at 2131953018 and 2131953019.
     */
    public static final int left_drawer_about = 2131953015;
    public static final int left_drawer_account = 2131953016;
    public static final int left_drawer_downing_title = 2131953017;
    public static final int left_drawer_help_feedback = 2131953018;
    public static final int left_drawer_help_feedback_tk = 2131953019;
    public static final int left_drawer_home_page = 2131953020;
    public static final int left_drawer_local_photo_title = 2131953021;
    public static final int left_drawer_my_favorites = 2131953022;
    /**
     * The uppercase library_AI_ keys (28 values, 2131953023 through 2131953050) come before
     * library_add_ai_package_desc (2131953051) and the lowercase library_ai_ keys (2131953052
     * onward). A case-sensitive filter on "library_ai_" finds only the four lowercase keys.
     */
    public static final int library_AI_activate_service = 2131953023;
    public static final int library_AI_add_label_failure = 2131953024;
    public static final int library_AI_bind = 2131953025;
    public static final int library_AI_check_network = 2131953026;
    public static final int library_AI_click_renew = 2131953027;
    public static final int library_AI_crazy_loading = 2131953028;
    public static final int library_AI_intelligent_search = 2131953029;
    public static final int library_AI_label_add = 2131953030;
    public static final int library_AI_label_add_success = 2131953031;
    public static final int library_AI_label_custom = 2131953032;
    public static final int library_AI_label_delete_event = 2131953033;
    public static final int library_AI_label_enter_name = 2131953034;
    public static final int library_AI_label_manage = 2131953035;
    public static final int library_AI_label_recommend = 2131953036;
    public static final int library_AI_label_recommended = 2131953037;
    public static final int library_AI_label_recommended_selection = 2131953038;
    public static final int library_AI_label_to_bind = 2131953039;
    public static final int library_AI_label_unbind = 2131953040;
    public static final int library_AI_label_upper_limit = 2131953041;
    public static final int library_AI_network_anomaly = 2131953042;
    public static final int library_AI_no_message = 2131953043;
    public static final int library_AI_no_message_hour = 2131953044;
    public static final int library_AI_please_add = 2131953045;
    public static final int library_AI_premium_expired = 2131953046;
    public static final int library_AI_premium_subscription = 2131953047;
    public static final int library_AI_search = 2131953048;
    public static final int library_AI_search_error = 2131953049;
    public static final int library_AI_upgrade = 2131953050;
    public static final int library_add_ai_package_desc = 2131953051;
    public static final int library_ai_learn_more = 2131953052;
    public static final int library_ai_not_support_intelligent = 2131953053;
    /**
     * Lookups by name must use this exact spelling, 2131953054.
     */
    public static final int library_ai_resutl_count = 2131953054;
    public static final int library_ai_search_empty = 2131953055;
    public static final int library_all_device = 2131953056;
    public static final int library_back_today = 2131953057;
    public static final int library_bind_now = 2131953058;
    public static final int library_binding_after_desc = 2131953059;
    public static final int library_binding_ai_package_tip = 2131953060;
    public static final int library_briefing = 2131953061;
    public static final int library_briefing_noevent = 2131953062;
    public static final int library_confirm = 2131953063;
    public static final int library_custom_followed_event = 2131953064;
    public static final int library_daily_summary = 2131953065;
    public static final int library_daily_summary_desc = 2131953066;
    public static final int library_detailed_push_message = 2131953067;
    public static final int library_efficient_retrieval = 2131953068;
    public static final int library_enable_recording = 2131953069;
    public static final int library_event_know_home = 2131953070;
    public static final int library_expiration_time = 2131953071;
    public static final int library_learn_more = 2131953072;
    public static final int library_learn_more_plans = 2131953073;
    public static final int library_no_ai_package_tip = 2131953074;
    public static final int library_recording_unenable = 2131953075;
    public static final int library_recording_unenable_tip = 2131953076;
    public static final int library_search_input_suggestion = 2131953077;
    public static final int library_search_result_accurate = 2131953078;
    public static final int library_search_result_inaccurate = 2131953079;
    public static final int library_search_result_judgment = 2131953080;
    public static final int library_search_sort_relevance = 2131953081;
    public static final int library_search_suggestion_content = 2131953082;
    public static final int library_search_thank_feedback = 2131953083;
    public static final int library_search_videos_found = 2131953084;
    /**
     * _sort_by_match (2131953085) and _sort_by_time (2131953086) are adjacent, but
     * library_search_sort_relevance (2131953081) is a separate key with its own value.
     */
    public static final int library_sort_by_match = 2131953085;
    public static final int library_sort_by_time = 2131953086;
    public static final int library_time_range = 2131953087;
    public static final int library_title = 2131953088;
    public static final int library_unlock_rich_content = 2131953089;
    public static final int library_upgrade_plans_tip = 2131953090;
    public static final int light_adjust = 2131953091;
    public static final int light_adjust_dark = 2131953092;
    public static final int light_adjust_light = 2131953093;
    public static final int light_switch = 2131953094;
    public static final int link_account = 2131953095;
    public static final int link_account_detail = 2131953096;
    public static final int link_indicate_agreement = 2131953097;
    public static final int linking_loading = 2131953098;
    /**
     * The 21 livePlayer_ keys, 2131953099 through 2131953119, are separate from the live_ prefix.
     * A filter on "live_" misses them because the character after "live" is 'P'. Their camelCase
     * parts must match exactly in name lookups.
     */
    public static final int livePlayer_aiSearch = 2131953099;
    public static final int livePlayer_alarm = 2131953100;
    public static final int livePlayer_audioTalk = 2131953101;
    public static final int livePlayer_goLive = 2131953102;
    public static final int livePlayer_intelligence = 2131953103;
    public static final int livePlayer_loadFromCard = 2131953104;
    public static final int livePlayer_loadFromCloud = 2131953105;
    public static final int livePlayer_loadMore = 2131953106;
    public static final int livePlayer_noData = 2131953107;
    public static final int livePlayer_panorama = 2131953108;
    public static final int livePlayer_person = 2131953109;
    public static final int livePlayer_preset = 2131953110;
    public static final int livePlayer_ptz = 2131953111;
    public static final int livePlayer_replay = 2131953112;
    public static final int livePlayer_resettingPTZ = 2131953113;
    public static final int livePlayer_return = 2131953114;
    public static final int livePlayer_seeMore = 2131953115;
    public static final int livePlayer_someoneAppears = 2131953116;
    public static final int livePlayer_speed = 2131953117;
    public static final int livePlayer_subscribeCloud_tip = 2131953118;
    public static final int livePlayer_subscribeCloud_tip_priberio = 2131953119;
    /**
     * The live_ai_ keys cover 11 values, 2131953120 through 2131953130. _people, _pets and
     * _vehicles are near each other but not adjacent: _sos_description sits between _pets and
     * _vehicles.
     */
    public static final int live_ai_ability_tips = 2131953120;
    public static final int live_ai_cloud_server = 2131953121;
    public static final int live_ai_detections = 2131953122;
    public static final int live_ai_learn_more = 2131953123;
    public static final int live_ai_not_support = 2131953124;
    public static final int live_ai_optin = 2131953125;
    public static final int live_ai_package = 2131953126;
    public static final int live_ai_people = 2131953127;
    public static final int live_ai_pets = 2131953128;
    public static final int live_ai_sos_description = 2131953129;
    public static final int live_ai_vehicles = 2131953130;
    public static final int live_alarm_repeat_tip = 2131953131;
    public static final int live_an_order = 2131953132;
    public static final int live_assistance_armed_mode = 2131953133;
    public static final int live_assistance_detected_person = 2131953134;
    public static final int live_assistance_emergency = 2131953135;
    public static final int live_assistance_emergency_safe = 2131953136;
    public static final int live_assistance_emergency_send = 2131953137;
    public static final int live_assistance_result_success = 2131953138;
    public static final int live_assistance_timeout = 2131953139;
    public static final int live_assistance_timeout_message = 2131953140;
    /**
     * The capital 'A' in this name makes it sort before live_assistances_guide. A lowercase
     * spelling of the name would not resolve.
     */
    public static final int live_assistances_Activate = 2131953141;
    public static final int live_assistances_guide = 2131953142;
    public static final int live_audio_talk_hold_talk = 2131953143;
    public static final int live_audio_talk_release_stop = 2131953144;
    public static final int live_audio_talk_tap_start = 2131953145;
    public static final int live_audio_talking = 2131953146;
    public static final int live_camera_lost_connection = 2131953147;
    public static final int live_capture_low_memory = 2131953148;
    public static final int live_capture_saved = 2131953149;
    public static final int live_click_me_to_reconnect = 2131953150;
    public static final int live_click_to_goto_preferences = 2131953151;
    public static final int live_click_to_playing = 2131953152;
    public static final int live_clip = 2131953153;
    public static final int live_cloud_renew_tips = 2131953154;
    public static final int live_cloud_try = 2131953155;
    public static final int live_connection_unstable_please_confirm_device_is_working = 2131953156;
    public static final int live_continue_to_watch = 2131953157;
    public static final int live_cover_cloud_tips = 2131953158;
    public static final int live_cover_collect = 2131953159;
    public static final int live_cover_down_share = 2131953160;
    public static final int live_cover_pet_vehicle = 2131953161;
    public static final int live_cover_share = 2131953162;
    public static final int live_cover_subscribe = 2131953163;
    public static final int live_current_watcher = 2131953164;
    public static final int live_delete_shared_camera_ed = 2131953165;
    public static final int live_delete_timeline_tip = 2131953166;
    public static final int live_device_ai_services = 2131953167;
    public static final int live_device_reach_max_connection_count = 2131953168;
    public static final int live_dialog_introduce_timeline_know = 2131953169;
    public static final int live_disconnected = 2131953170;
    public static final int live_duplex_end_talk = 2131953171;
    public static final int live_duplex_talk = 2131953172;
    /**
     * The four _dvr_ status keys, 2131953173 through 2131953176, follow ASCII order: expired,
     * guarding, not_purchased, opened. A status-to-label mapping must name each key.
     */
    public static final int live_dvr_expired = 2131953173;
    public static final int live_dvr_guarding = 2131953174;
    public static final int live_dvr_not_purchased = 2131953175;
    public static final int live_dvr_opened = 2131953176;
    public static final int live_favorites = 2131953177;
    public static final int live_freeze_tip = 2131953178;
    public static final int live_guide_assigned_aiplan = 2131953179;
    public static final int live_guide_customize = 2131953180;
    public static final int live_guide_forward = 2131953181;
    public static final int live_guide_got = 2131953182;
    public static final int live_guide_tap_tip = 2131953183;
    /**
     * This decimal value, 2131953184, is 0x7f130620. The hex live_hold_talk below (0x7f130621)
     * continues directly from it.
     */
    public static final int live_guide_tip = 2131953184;
    /**
     * The keys from here down to guide_media_6_tip sit lower than the fields just above. This one
     * is 2131952754 (0x7f130472), and guide_media_6_tip is 2131952871, one below
     * hide_bottom_view_on_scroll_behavior (2131952872). Order in the source is not numeric order.
     */
    public static final int fallback_menu_item_open_in_browser = 2131952754;
    public static final int fallback_menu_item_share_link = 2131952755;
    public static final int family = 2131952756;
    public static final int family_circle = 2131952757;
    public static final int family_circle_no_family = 2131952758;
    public static final int family_current = 2131952759;
    /**
     * _days_ago (2131952760), _hours_ago (2131952768) and _minutes_ago (2131952772) are three
     * separate keys. Choosing by elapsed time is done where they are used; their values follow
     * spelling, not time scale.
     */
    public static final int family_days_ago = 2131952760;
    public static final int family_detail_delete_title_tip = 2131952761;
    public static final int family_detail_input_tip = 2131952762;
    public static final int family_detail_max_family_count = 2131952763;
    public static final int family_detail_save_error = 2131952764;
    public static final int family_detail_save_tip = 2131952765;
    public static final int family_dynamics = 2131952766;
    public static final int family_event_empty = 2131952767;
    public static final int family_hours_ago = 2131952768;
    public static final int family_member_management = 2131952769;
    public static final int family_member_picture = 2131952770;
    public static final int family_members = 2131952771;
    public static final int family_minutes_ago = 2131952772;
    public static final int family_name = 2131952773;
    public static final int family_no_data_tip = 2131952774;
    public static final int family_no_face = 2131952775;
    public static final int family_times = 2131952776;
    public static final int family_times_circle = 2131952777;
    public static final int family_who = 2131952778;
    public static final int family_who_data_tip = 2131952779;
    public static final int family_who_item = 2131952780;
    public static final int family_who_no_data_tip = 2131952781;
    public static final int favorite_clips = 2131952782;
    public static final int fcm_fallback_notification_channel_label = 2131952784;
    /**
     * The fingerprint_ keys form 21 consecutive values, 2131952792 through 2131952812. The five
     * _error_ keys among them (2131952799–2131952803) are in ASCII order of the error name.
     */
    public static final int fingerprint_already_close = 2131952792;
    public static final int fingerprint_authenticate = 2131952793;
    public static final int fingerprint_authenticate_fail = 2131952794;
    public static final int fingerprint_click_to_login = 2131952795;
    public static final int fingerprint_close_login = 2131952796;
    public static final int fingerprint_dialog_icon_description = 2131952797;
    public static final int fingerprint_dialog_touch_sensor = 2131952798;
    public static final int fingerprint_error_hw_not_available = 2131952799;
    public static final int fingerprint_error_hw_not_present = 2131952800;
    public static final int fingerprint_error_lockout = 2131952801;
    public static final int fingerprint_error_no_fingerprints = 2131952802;
    public static final int fingerprint_error_user_canceled = 2131952803;
    public static final int fingerprint_invalid_token = 2131952804;
    public static final int fingerprint_login_available = 2131952805;
    public static final int fingerprint_login_failed = 2131952806;
    public static final int fingerprint_login_no_finger = 2131952807;
    public static final int fingerprint_login_with_password = 2131952808;
    public static final int fingerprint_no_fingerprint_yet = 2131952809;
    public static final int fingerprint_not_recognized = 2131952810;
    public static final int fingerprint_open_tip = 2131952811;
    public static final int fingerprint_relogin = 2131952812;
    public static final int firmware_version = 2131952814;
    public static final int first_month_renewal_content_1 = 2131952815;
    public static final int first_month_renewal_content_2 = 2131952816;
    public static final int first_month_renewal_grab = 2131952817;
    public static final int first_month_renewal_onSale = 2131952818;
    public static final int first_month_renewal_title = 2131952819;
    public static final int first_month_trail_explain = 2131952820;
    public static final int first_month_trail_free_price = 2131952821;
    public static final int focus_change_long = 2131952822;
    public static final int focus_change_short = 2131952823;
    public static final int forced_night_vision = 2131952824;
    public static final int forget_password_check_email_title = 2131952825;
    public static final int forget_password_reset_password = 2131952826;
    public static final int forget_password_reset_pw_et = 2131952827;
    public static final int forget_password_send_email_success = 2131952828;
    public static final int forget_password_title = 2131952829;
    public static final int forget_toast_reset_pw_failed_et = 2131952830;
    public static final int forgot_password = 2131952831;
    /**
     * fri (2131952832) and fridayString (2131952833) are two different keys, and both differ from
     * the Friday key of the earlier run (0x7f130093). Code that needs a weekday label must pick
     * one of them by name.
     */
    public static final int fri = 2131952832;
    public static final int fridayString = 2131952833;
    public static final int gateway_defence = 2131952834;
    public static final int gateway_defence_close = 2131952835;
    public static final int gateway_defence_open = 2131952836;
    /**
     * The three generic_error_ keys take 2131952838 through 2131952840. The values below
     * 2131952838 and the next field, git_it_free at 2131952841, are not part of this group.
     */
    public static final int generic_error_no_device_credential = 2131952838;
    public static final int generic_error_no_keyguard = 2131952839;
    public static final int generic_error_user_canceled = 2131952840;
    public static final int git_it_free = 2131952841;
    public static final int guard_everything = 2131952846;
    public static final int guard_everything_boykeep = 2131952847;
    /**
     * The six album tip keys follow _n_tip = 2131952847 + n for n from 1 to 6. 2131952847 is
     * guard_everything_boykeep. The device_list, live and media tips follow the same pattern from
     * 2131952853, 2131952859 and 2131952865, each base being another key.
     */
    public static final int guide_album_1_tip = 2131952848;
    public static final int guide_album_2_tip = 2131952849;
    public static final int guide_album_3_tip = 2131952850;
    public static final int guide_album_4_tip = 2131952851;
    public static final int guide_album_5_tip = 2131952852;
    public static final int guide_album_6_tip = 2131952853;
    public static final int guide_device_list_1_tip = 2131952854;
    public static final int guide_device_list_2_tip = 2131952855;
    public static final int guide_device_list_3_tip = 2131952856;
    public static final int guide_device_list_4_tip = 2131952857;
    public static final int guide_device_list_5_tip = 2131952858;
    /**
     * 2131952859 comes right after _5_tip (2131952858) because a name that extends another sorts
     * after it. It is also the base for the guide_live numbering that follows.
     */
    public static final int guide_device_list_5_tip_confirm = 2131952859;
    public static final int guide_live_1_tip = 2131952860;
    public static final int guide_live_2_tip = 2131952861;
    public static final int guide_live_3_tip = 2131952862;
    public static final int guide_live_4_tip = 2131952863;
    public static final int guide_live_5_tip = 2131952864;
    public static final int guide_mask_skip = 2131952865;
    public static final int guide_media_1_tip = 2131952866;
    public static final int guide_media_2_tip = 2131952867;
    public static final int guide_media_3_tip = 2131952868;
    public static final int guide_media_4_tip = 2131952869;
    public static final int guide_media_5_tip = 2131952870;
    public static final int guide_media_6_tip = 2131952871;
  /**
   * Hex literals resume with 0x7f130621 (2131953185), exactly one above live_guide_tip.
   */
  public static final int live_hold_talk=0x7f130621;

  public static final int live_landscape=0x7f130622;

  public static final int live_live_status=0x7f130623;

  public static final int live_low_battery_alarm=0x7f130624;

  public static final int live_make_clip=0x7f130625;

  public static final int live_make_clip_success=0x7f130626;

  public static final int live_message=0x7f130627;

  public static final int live_more_recording=0x7f130628;

  public static final int live_no_enough_space=0x7f130629;

  /**
   * The five no-video keys take 0x7f13062a through 0x7f13062e: the base key, then _available,
   * _recognized_person, _schedule_off and _update in ASCII order.
   */
  public static final int live_no_video=0x7f13062a;

  public static final int live_no_video_available=0x7f13062b;

  public static final int live_no_video_recognized_person=0x7f13062c;

  public static final int live_no_video_schedule_off=0x7f13062d;

  public static final int live_no_video_update=0x7f13062e;

  public static final int live_online=0x7f13062f;

  public static final int live_open=0x7f130630;

  /**
   * _day (0x7f130631), _days (0x7f130632) and _item (0x7f130633) are three separate unit keys. The
   * one to use is chosen by name where it is used.
   */
  public static final int live_packages_unit_day=0x7f130631;

  public static final int live_packages_unit_days=0x7f130632;

  public static final int live_packages_unit_item=0x7f130633;

  public static final int live_playBack_subsribe_unlock=0x7f130634;

  public static final int live_play_duration_30_days=0x7f130635;

  public static final int live_playback=0x7f130636;

  public static final int live_playback_status=0x7f130637;

  public static final int live_press_talk=0x7f130638;

  public static final int live_progress_tips=0x7f130639;

  public static final int live_progress_tops_upgrade=0x7f13063a;

  public static final int live_ptz_pano_create_failure=0x7f13063b;

  public static final int live_ptz_pano_create_image=0x7f13063c;

  public static final int live_ptz_save_tip=0x7f13063d;

  public static final int live_reach_max_client_ed=0x7f13063e;

  public static final int live_record=0x7f13063f;

  public static final int live_record_all_days=0x7f130640;

  public static final int live_record_success=0x7f130641;

  public static final int live_recorded_video_deleted=0x7f130642;

  public static final int live_recorded_video_no_space=0x7f130643;

  public static final int live_release_listener=0x7f130644;

  public static final int live_save=0x7f130645;

  public static final int live_save_record_failed_ed=0x7f130646;

  public static final int live_save_video=0x7f130647;

  /**
   * _internal_storage (0x7f130648) and _sdcard (0x7f130649) are adjacent. They are distinct keys
   * and are picked by storage target where used.
   */
  public static final int live_snapshot_internal_storage=0x7f130648;

  public static final int live_snapshot_sdcard=0x7f130649;

  public static final int live_someone_appears=0x7f13064a;

  public static final int live_talk=0x7f13064b;

  public static final int live_talk_error=0x7f13064c;

  public static final int live_timeline_date_select_time_format=0x7f13064d;

  public static final int live_timeline_deleted=0x7f13064e;

  public static final int live_top_free=0x7f13064f;

  public static final int live_trial_expired=0x7f130650;

  public static final int live_try_cloud_see_video=0x7f130651;

  public static final int local_connection=0x7f130652;

  /**
   * _delete_batch_file_failure (0x7f130653) and _delete_file_failure (0x7f130654) are separate
   * keys for the batch and single cases.
   */
  public static final int local_delete_batch_file_failure=0x7f130653;

  public static final int local_delete_file_failure=0x7f130654;

  public static final int location_open_tip=0x7f130655;

  public static final int location_permission=0x7f130656;

  public static final int location_permission_detail=0x7f130657;

  /**
   * log_in (0x7f130658) sorts before loginPage_login_with (0x7f130659), which sorts before
   * login_blank_email_ed (0x7f13065a). This is because '_' (0x5F) precedes 'i', and 'P' (0x50)
   * precedes '_'. A filter on "login_" misses both of the first two.
   */
  public static final int log_in=0x7f130658;

  public static final int loginPage_login_with=0x7f130659;

  public static final int login_blank_email_ed=0x7f13065a;

  public static final int login_captcha_incorrect_ed=0x7f13065b;

  public static final int login_captcha_overdue_ed=0x7f13065c;

  public static final int login_choose_nearest_country=0x7f13065d;

  public static final int login_choose_your_country=0x7f13065e;

  public static final int login_connect_server_timeout_et=0x7f13065f;

  public static final int login_default_ed=0x7f130660;

  public static final int login_domain_error_content_ed=0x7f130661;

  public static final int login_domain_error_ed=0x7f130662;

  public static final int login_error_code_ed=0x7f130663;

  public static final int login_failed_ed=0x7f130664;

  public static final int login_forget_password=0x7f130665;

  public static final int login_information_expired=0x7f130666;

  public static final int login_input_email_hint=0x7f130667;

  public static final int login_input_password_hint=0x7f130668;

  public static final int login_input_phone_hint=0x7f130669;

  public static final int login_invalid_name_ed=0x7f13066a;

  public static final int login_loading_text=0x7f13066b;

  public static final int login_obtain_captcha=0x7f13066c;

  public static final int login_password_changed_ed=0x7f13066d;

  public static final int login_password_incorrect_et=0x7f13066e;

  public static final int login_password_security_tip=0x7f13066f;

  public static final int login_password_text=0x7f130670;

  public static final int login_privacy_policy=0x7f130671;

  public static final int login_read_and_agree=0x7f130672;

  public static final int login_send_captcha_failed_ed=0x7f130673;

  public static final int login_sign_up_failed_title_ed=0x7f130674;

  public static final int login_text=0x7f130675;

  public static final int login_tips=0x7f130676;

  public static final int login_too_many_times_ed=0x7f130677;

  public static final int login_user_activated_ed=0x7f130678;

  public static final int login_user_not_exist_ed=0x7f130679;

  public static final int login_user_unavailable_ed=0x7f13067a;

  public static final int login_username_blank_ed=0x7f13067b;

  public static final int login_username_password_empty=0x7f13067c;

  public static final int login_welcome_tip=0x7f13067d;

  public static final int login_with_email=0x7f13067e;

  public static final int long_focus=0x7f13067f;

  public static final int low_battery_and_charging=0x7f130680;

  public static final int low_battery_charge_try=0x7f130681;

  public static final int low_battery_not_upgrade=0x7f130682;

  /**
   * The 16 m3_ keys run from 0x7f130683 through 0x7f130692. The next field, mac_address, is
   * 0x7f1306d2, 64 higher.
   */
  public static final int m3_exceed_max_badge_text_suffix=0x7f130683;

  public static final int m3_ref_typeface_brand_medium=0x7f130684;

  public static final int m3_ref_typeface_brand_regular=0x7f130685;

  public static final int m3_ref_typeface_plain_medium=0x7f130686;

  public static final int m3_ref_typeface_plain_regular=0x7f130687;

  /**
   * The four _emphasized keys and the _legacy, _linear and _standard groups are separate string
   * values in ASCII order. _path_data (0x7f13068b) is one more key in that order.
   */
  public static final int m3_sys_motion_easing_emphasized=0x7f130688;

  public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f130689;

  public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f13068a;

  public static final int m3_sys_motion_easing_emphasized_path_data=0x7f13068b;

  public static final int m3_sys_motion_easing_legacy=0x7f13068c;

  public static final int m3_sys_motion_easing_legacy_accelerate=0x7f13068d;

  public static final int m3_sys_motion_easing_legacy_decelerate=0x7f13068e;

  public static final int m3_sys_motion_easing_linear=0x7f13068f;

  public static final int m3_sys_motion_easing_standard=0x7f130690;

  public static final int m3_sys_motion_easing_standard_accelerate=0x7f130691;

  public static final int m3_sys_motion_easing_standard_decelerate=0x7f130692;

  public static final int mac_address=0x7f1306d2;

  public static final int mail_received=0x7f1306d3;

  public static final int make_clip=0x7f1306d4;

  public static final int manage_plan=0x7f1306d5;

  public static final int manage_plans=0x7f1306d6;

  /**
   * The material_ keys form 22 consecutive values, 0x7f1306d7 through 0x7f1306ec. A table indexed
   * by (id - 0x7f1306d7) has 22 entries.
   */
  public static final int material_clock_display_divider=0x7f1306d7;

  public static final int material_clock_toggle_content_description=0x7f1306d8;

  public static final int material_hour_24h_suffix=0x7f1306d9;

  public static final int material_hour_selection=0x7f1306da;

  public static final int material_hour_suffix=0x7f1306db;

  public static final int material_minute_selection=0x7f1306dc;

  public static final int material_minute_suffix=0x7f1306dd;

  public static final int material_motion_easing_accelerated=0x7f1306de;

  public static final int material_motion_easing_decelerated=0x7f1306df;

  public static final int material_motion_easing_emphasized=0x7f1306e0;

  public static final int material_motion_easing_linear=0x7f1306e1;

  public static final int material_motion_easing_standard=0x7f1306e2;

  public static final int material_slider_range_end=0x7f1306e3;

  public static final int material_slider_range_start=0x7f1306e4;

  public static final int material_slider_value=0x7f1306e5;

  /**
   * _timepicker_am is 0x7f1306e6 and _timepicker_pm is 0x7f1306ea, with _clock_mode_description,
   * _hour and _minute between them. So am + 1 is not pm here; both must be named.
   */
  public static final int material_timepicker_am=0x7f1306e6;

  public static final int material_timepicker_clock_mode_description=0x7f1306e7;

  public static final int material_timepicker_hour=0x7f1306e8;

  public static final int material_timepicker_minute=0x7f1306e9;

  public static final int material_timepicker_pm=0x7f1306ea;

  public static final int material_timepicker_select_time=0x7f1306eb;

  public static final int material_timepicker_text_input_mode_description=0x7f1306ec;

  /**
   * 0x7f130718 is 44 above the last material_ value (0x7f1306ec). The three media_drop_box_ keys
   * run to 0x7f13071a.
   */
  public static final int media_drop_box_cancel=0x7f130718;

  public static final int media_drop_box_confirm=0x7f130719;

  public static final int media_drop_box_tip=0x7f13071a;

  public static final int memory_card_tip=0x7f13071b;

  public static final int memory_today_no_video=0x7f13071c;

  public static final int message_all_type=0x7f13071d;

  public static final int message_all_type_ai=0x7f13071e;

  public static final int message_center_title=0x7f13071f;

  public static final int message_delete_dialog_message=0x7f130720;

  public static final int message_delete_dialog_title=0x7f130721;

  public static final int message_detail=0x7f130722;

  public static final int message_device_deleted=0x7f130723;

  public static final int message_empty=0x7f130724;

  /**
   * The nine event-type keys, 0x7f130725 through 0x7f13072d, follow ASCII order of their camelCase
   * names: car, cry, face, move, parcelDisappeared, pet, someoneAroundParcel,
   * someoneAroundVehicle, vehicleDisappeared. A mapping from event type to label must match those
   * spellings exactly.
   */
  public static final int message_event_type_car=0x7f130725;

  public static final int message_event_type_cry=0x7f130726;

  public static final int message_event_type_face=0x7f130727;

  public static final int message_event_type_move=0x7f130728;

  public static final int message_event_type_parcelDisappeared=0x7f130729;

  public static final int message_event_type_pet=0x7f13072a;

  public static final int message_event_type_someoneAroundParcel=0x7f13072b;

  public static final int message_event_type_someoneAroundVehicle=0x7f13072c;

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

  /**
   * The three service-expired keys take 0x7f13073b through 0x7f13073d: the base key, a variant
   * with a longer suffix, and _soon. The caller picks one of them by name.
   */
  public static final int message_service_expired=0x7f13073b;

  public static final int message_service_expired_priberio=0x7f13073c;

  public static final int message_service_expired_soon=0x7f13073d;

  public static final int message_shot_image=0x7f13073e;

  public static final int message_speed_multiplier=0x7f13073f;

  public static final int message_to_ai_search=0x7f130740;

  public static final int message_to_ai_tag=0x7f130741;

  /**
   * The capital 'C' puts this key at 0x7f130742, before mine_abnormal_picture (0x7f130743). A
   * lowercase lookup by name would not find it.
   */
  public static final int mine_Community=0x7f130742;

  public static final int mine_abnormal_picture=0x7f130743;

  public static final int mine_ai_check=0x7f130744;

  public static final int mine_car_detection=0x7f130745;

  /**
   * The mine_cloud_ keys run from 0x7f130746 through 0x7f130753. _month (0x7f13074d) and _year
   * (0x7f130753) are far apart, so a period-to-label mapping needs both names.
   */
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

  /**
   * _guide_step1 is 0x7f13075b and _guide_step2 is 0x7f13075c. So here step n = 0x7f13075a + n,
   * and 0x7f13075a is mine_favorites_temp.
   */
  public static final int mine_guide_step1=0x7f13075b;

  public static final int mine_guide_step2=0x7f13075c;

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

  public static final int minute_ago=0x7f130773;

  public static final int minute_hour_ago=0x7f130774;

  /**
   * mon (0x7f130775) and mondayString (0x7f130776) are separate keys. They also differ from the
   * Monday key of the earlier run (0x7f1300c2).
   */
  public static final int mon=0x7f130775;

  public static final int mondayString=0x7f130776;

  /**
   * The twelve month keys take 0x7f130777 through 0x7f130782 in ASCII order: april, aug, dec, feb,
   * jan, july, june, mar, may, nov, oct, sep. Indexing from January fails: month_jan is
   * 0x7f13077b, and adding 1 gives 0x7f13077c, which is month_july. month_feb is one below
   * January.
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
   * The mtrl_ keys form an unbroken run of 62 values, 0x7f130785 through 0x7f1307c2. A table
   * indexed by (id - 0x7f130785) would have 62 entries.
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

  /**
   * The three checkbox state keys, 0x7f13078e through 0x7f130790, come in ASCII order: checked,
   * indeterminate, unchecked. A checkbox state must be mapped to them by name.
   */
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

  /**
   * mtrl_timepicker_cancel (0x7f1307c1) and _confirm (0x7f1307c2) are separate from
   * mtrl_picker_cancel (0x7f130799) and mtrl_picker_confirm (0x7f13079a). The date and time
   * pickers resolve different keys.
   */
  public static final int mtrl_timepicker_cancel=0x7f1307c1;

  public static final int mtrl_timepicker_confirm=0x7f1307c2;

  public static final int multi_player_et=0x7f1307c3;

  public static final int multi_select_bar_deleting=0x7f1307c4;

  public static final int multi_select_bar_un_select_all=0x7f1307c5;

  public static final int my_ai_package=0x7f1307c6;

  public static final int my_rewards=0x7f1307c7;

  /**
   * 0x7f1307cb is 4 above my_rewards (0x7f1307c7). need_some_help then follows at 0x7f1307ce, 2
   * above _open_drawer_description.
   */
  public static final int nav_app_bar_navigate_up_description=0x7f1307cb;

  public static final int nav_app_bar_open_drawer_description=0x7f1307cc;

  public static final int need_some_help=0x7f1307ce;

  public static final int network_connection_timeout=0x7f1307cf;

  public static final int newVersion_title=0x7f1307d0;

  public static final int new_code_message=0x7f1307d1;

  /**
   * This top-level key (0x7f1307d2) and the _common_next key of the earlier run (0x7f130088) are
   * independent values.
   */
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

  public static final int not_set=0x7f1307de;

  public static final int notification_audio_warning=0x7f1307df;

  public static final int notification_voice_call=0x7f1307e0;

  /**
   * 0x7f1307e4 is 4 above notification_voice_call (0x7f1307e0). The next field, ok, is 0x7f1307ed,
   * 9 higher.
   */
  public static final int novel_exploration=0x7f1307e4;

  /**
   * This top-level ok key (0x7f1307ed) is separate from the earlier run's _ok (0x7f1300c5) and
   * from ams_dialog_but_ok (0x7f130129).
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

  /**
   * The four path_password_ keys take 0x7f130802 through 0x7f130805 in ASCII order. They are
   * adjacent to password_toggle_content_description at 0x7f130801.
   */
  public static final int path_password_eye=0x7f130802;

  public static final int path_password_eye_mask_strike_through=0x7f130803;

  public static final int path_password_eye_mask_visible=0x7f130804;

  public static final int path_password_strike_through=0x7f130805;

  public static final int pay_now=0x7f130806;

  public static final int pay_remaining_balance=0x7f130807;

  public static final int payment_security=0x7f130808;

  /**
   * The three _3ds_ keys take 0x7f130809 through 0x7f13080b in ASCII order: add_new_fi,
   * alternate_fi, generic.
   */
  public static final int paypal_3ds_add_new_fi=0x7f130809;

  public static final int paypal_3ds_alternate_fi=0x7f13080a;

  public static final int paypal_3ds_generic=0x7f13080b;

  /**
   * The _auth_ keys form 15 consecutive values, 0x7f13080c through 0x7f13081a. They split into
   * _common_header_ keys (3) and _otp_login_ keys (12).
   */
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

  /**
   * 0x7f13081a (2131953690) is the highest value in the class. It is still below Integer.MAX_VALUE
   * (2147483647), so every identifier here is a positive int and sign checks or sorting treat them
   * as ordinary positive numbers.
   */
  public static final int paypal_auth_otp_login_paypal_logo=0x7f13081a;
}
