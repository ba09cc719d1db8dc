/*
 * Holds int identifiers for named string entries as public static final int fields of one final
 * class, with no methods and no mutable state. Callers read a field by name and pass the int on;
 * nothing here looks up or checks a value. Most fields take an inline literal, hexadecimal in the
 * first stretch and decimal further down, which makes them compile-time constants that javac
 * copies into each class that reads them. A smaller group is declared blank and assigned once in
 * the closing static block, which runs when the class is first initialized, so reads of those go
 * through this class at run time.
 */
package com.vi.nhe.personal;

/**
 * Being final, the class cannot be subclassed, though it keeps Java's implicit public no-argument
 * constructor; an instance would carry no state since every member is static. Every value shown
 * lies between 2131951616 (0x7f130000) and 2132017151 (0x7f13ffff), so all IDs share the upper
 * sixteen bits 0x7f13 and differ only in the lower sixteen. As 0x7f is below 0x80, each is a
 * positive signed int, so comparing or subtracting two IDs never wraps past zero.
 */
public final class R$string {
  /**
   * These four entries take the consecutive IDs 0x7f130000 through 0x7f130003 in the order high,
   * low, normal, silence, which follows the spelling of the suffixes and not any scale. Code that
   * ranks them must map each constant to its rank explicitly; comparing the raw ints would place
   * high below low and silence above normal.
   */
  public static final int BRINOMEX_PRIVATES_CHANNEL_high=0x7f130000;

  public static final int BRINOMEX_PRIVATES_CHANNEL_low=0x7f130001;

  public static final int BRINOMEX_PRIVATES_CHANNEL_normal=0x7f130002;

  public static final int BRINOMEX_PRIVATES_CHANNEL_silence=0x7f130003;

  /**
   * Java identifiers are case-sensitive, so a reference must spell Siri_Shortcuts with both
   * capitals, and a lower-case spelling names a different identifier. Its ID 0x7f130004 follows
   * the four entries above directly.
   */
  public static final int Siri_Shortcuts=0x7f130004;

  /**
   * The abc_ entries run without a break from 0x7f130005 to 0x7f13001f: 27 names for 27
   * consecutive values. Even so, callers should name each constant instead of adding an offset to
   * this first one; if an entry were ever added among them, every later value would shift while
   * the field names stayed the same, and offset arithmetic would silently land on the wrong
   * string.
   */
  public static final int abc_action_bar_home_description=0x7f130005;

  public static final int abc_action_bar_up_description=0x7f130006;

  public static final int abc_action_menu_overflow_description=0x7f130007;

  public static final int abc_action_mode_done=0x7f130008;

  public static final int abc_activity_chooser_view_see_all=0x7f130009;

  public static final int abc_activitychooserview_choose_application=0x7f13000a;

  public static final int abc_capital_off=0x7f13000b;

  public static final int abc_capital_on=0x7f13000c;

  /**
   * The nine shortcut labels alt, ctrl, delete, enter, function, meta, shift, space and sym take
   * 0x7f13000d to 0x7f130015 in the alphabetical order of their suffixes, so a value carries no
   * hint of which key it labels. A table from a key to its label has to pair each key with its own
   * constant, as in ctrl with abc_menu_ctrl_shortcut_label at 0x7f13000e.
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
   * The five searchview description entries hold 0x7f130018 to 0x7f13001c, one each for clear,
   * query, search, submit and voice. They are separate from abc_search_hint at 0x7f130017 just
   * above, so a caller choosing between a hint and a description must pick the right constant;
   * adjacent values do not group them.
   */
  public static final int abc_search_hint=0x7f130017;

  public static final int abc_searchview_description_clear=0x7f130018;

  public static final int abc_searchview_description_query=0x7f130019;

  public static final int abc_searchview_description_search=0x7f13001a;

  public static final int abc_searchview_description_submit=0x7f13001b;

  public static final int abc_searchview_description_voice=0x7f13001c;

  public static final int abc_shareactionprovider_share_with=0x7f13001d;

  public static final int abc_shareactionprovider_share_with_application=0x7f13001e;

  public static final int abc_toolbar_collapse_description=0x7f13001f;

  /**
   * The about_ entries hold 0x7f130020 to 0x7f130028. about_close_log (0x7f130020) and
   * about_open_log (0x7f130025) sit five apart, not side by side, so code that toggles between the
   * two labels must reference both constants and choose with a condition rather than step from one
   * value to the other.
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
   * The account_ entries run from 0x7f130029 to 0x7f130038 in suffix order. account_link
   * (0x7f130030) and account_unlink (0x7f130038) are eight values apart with account_not_link
   * (0x7f130034) between them, so a linked or unlinked state needs each constant named directly.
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

  /**
   * This name is spelled acount_settings and callers must use it exactly so; its value 0x7f130039
   * differs from every account_ entry above, and the next two values, 0x7f13003a and 0x7f13003b,
   * belong to the blank fields that follow.
   */
  public static final int acount_settings=0x7f130039;

  /**
   * Declared without a value, so it is not a compile-time constant: the static block assigns it
   * 2131951674, which is 2131951616 + 58, i.e. 0x7f13003a, the slot right after acount_settings.
   * Because it is not constant, javac does not copy its value into callers and it cannot serve as
   * a case label in a switch; reading it triggers initialization of this class if that has not yet
   * happened.
   */
  public static final int active_plan;

  /**
   * Also blank until the static block sets it to 2131951675, which is 0x7f13003b, one above
   * active_plan. The two values are adjacent, but code that picks between active_plan and
   * active_plans should still name each field, since nothing ties the gap of one to either
   * assignment.
   */
  public static final int active_plans;

  /**
   * Literal initialization resumes at 0x7f13003c, directly after the run-time value 0x7f13003b of
   * active_plans, so literal and static-block fields draw from one shared sequence. Anyone editing
   * a value in either place has to check the other list as well, since the compiler will not
   * report two fields that end up with the same int.
   */
  public static final int ad_activity_browseAdVideo=0x7f13003c;

  public static final int ad_activity_browseImmediately=0x7f13003d;

  public static final int ad_activity_browseNow=0x7f13003e;

  public static final int ad_activity_cloudServiceThreeDayEvent=0x7f13003f;

  public static final int ad_activity_cloudStoreDiscountThreeDay=0x7f130040;

  public static final int ad_activity_cloudStoreOneDay=0x7f130041;

  public static final int ad_activity_cloudStoreThreeDay=0x7f130042;

  public static final int ad_activity_congratulationsYour=0x7f130043;

  public static final int ad_activity_discountOffer=0x7f130044;

  public static final int ad_activity_exclusiveBenefit=0x7f130045;

  public static final int ad_activity_exclusiveDiscount=0x7f130046;

  public static final int ad_activity_freeCloudMark=0x7f130047;

  public static final int ad_activity_freeCloudService=0x7f130048;

  public static final int ad_activity_freeCloudServiceGet=0x7f130049;

  public static final int ad_activity_freeCloudServiceOneDay=0x7f13004a;

  public static final int ad_activity_payNow=0x7f13004b;

  public static final int ad_activity_viewRewards=0x7f13004c;

  /**
   * The add_ entries take 0x7f13004d to 0x7f130055, and the address_ entries continue straight on
   * at 0x7f130056. add_address (0x7f13004d) and address_input_header (0x7f130058) are separate
   * entries three apart, so similar-looking names are not interchangeable.
   */
  public static final int add_address=0x7f13004d;

  public static final int add_camera_change_wifi_network=0x7f13004e;

  public static final int add_camera_exit_warning=0x7f13004f;

  public static final int add_card_replan_error_desc=0x7f130050;

  public static final int add_card_replan_error_header=0x7f130051;

  public static final int add_device_btn_text=0x7f130052;

  public static final int add_device_h5_title_config_wifi=0x7f130053;

  public static final int add_device_qrcode_fail=0x7f130054;

  public static final int add_new_device=0x7f130055;

  public static final int address_confirmation_header=0x7f130056;

  public static final int address_confirmation_subheader=0x7f130057;

  public static final int address_input_header=0x7f130058;

  public static final int address_rec_header=0x7f130059;

  public static final int adjust_screen_or_camera_lens=0x7f13005a;

  public static final int again_again_add_face=0x7f13005b;

  /**
   * The ai_idle_ entries occupy 0x7f13005c to 0x7f130066, eleven names on eleven consecutive
   * values, and each name must be referenced exactly as declared here.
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
   * "aichat_..." comes before "landalix_..." because 'c' sorts before 'd', so the aichat entries
   * (0x67 to 0x6e) precede landalix (from 0x6f).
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
   * The landalix_ run covers 0x7f13006f to 0x7f130116: 168 names for 168 consecutive values, each
   * value used once. Within this run the value rises by exactly one per declaration, so source
   * order matches numeric order here, which later stretches of the class do not always do.
   */
  public static final int landalix_about_about=0x7f13006f;

  public static final int landalix_about_about_bio_id=0x7f130070;

  public static final int landalix_about_about_version=0x7f130071;

  public static final int landalix_about_faq=0x7f130072;

  public static final int landalix_about_help_feedback=0x7f130073;

  public static final int landalix_about_remove=0x7f130074;

  public static final int landalix_about_remove_attention1=0x7f130075;

  public static final int landalix_about_remove_attention2=0x7f130076;

  public static final int landalix_about_remove_complete=0x7f130077;

  public static final int landalix_about_remove_failed=0x7f130078;

  public static final int landalix_about_remove_not=0x7f130079;

  public static final int landalix_about_remove_tip=0x7f13007a;

  public static final int landalix_about_remove_title=0x7f13007b;

  public static final int landalix_about_remove_yes=0x7f13007c;

  public static final int landalix_about_service_agreement=0x7f13007d;

  public static final int landalix_about_story=0x7f13007e;

  public static final int landalix_about_subscription=0x7f13007f;

  public static final int landalix_about_version_later=0x7f130080;

  public static final int landalix_about_version_new=0x7f130081;

  public static final int landalix_about_version_update_now=0x7f130082;

  public static final int landalix_about_version_update_tip=0x7f130083;

  /**
   * landalix_add, landalix_cancel, landalix_confirm and landalix_delete (0x7f130084, 0x7f130085,
   * 0x7f13008a, 0x7f13008c) are distinct from the plain cancel (0x7f1302fe) and common_delete
   * (0x7f13037f) further down. Swapping one for a look-alike reads a different entry, even where
   * the names suggest the same action.
   */
  public static final int landalix_add=0x7f130084;

  public static final int landalix_cancel=0x7f130085;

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
   * Day names here are in name order, not week order: friday 0x7f130093, monday 0x7f1300c2,
   * saturday 0x7f1300f0, sunday 0x7f130108, thursday 0x7f130109, tuesday 0x7f13010d, wednesday
   * 0x7f130114. A lookup from a weekday index to its label must list the seven constants in the
   * wanted order; sorting by value would give Friday, Monday and Saturday first.
   */
  public static final int landalix_friday=0x7f130093;

  public static final int landalix_guide_add_desc=0x7f130094;

  public static final int landalix_guide_add_title=0x7f130095;

  public static final int landalix_guide_dailyreport_desc=0x7f130096;

  public static final int landalix_guide_dailyreport_title=0x7f130097;

  public static final int landalix_guide_interactive_desc=0x7f130098;

  public static final int landalix_guide_interactive_title=0x7f130099;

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
   * The landalix_home_ entries run 0x7f1300a5 to 0x7f1300af, right after landalix_home at
   * 0x7f1300a4. The bare landalix_home is a separate entry, not a base that the prefixed ones
   * extend, so each needs its own constant.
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

  public static final int landalix_i_know=0x7f1300b0;

  public static final int landalix_interactive_always_guide=0x7f1300b1;

  public static final int landalix_interactive_always_guide_desc=0x7f1300b2;

  public static final int landalix_interactive_guide_desc=0x7f1300b3;

  public static final int landalix_interactive_press_guide=0x7f1300b4;

  public static final int landalix_interactive_press_guide_desc=0x7f1300b5;

  /**
   * Ten landalix_konwn_ names take 0x7f1300b6 to 0x7f1300bf, and references must match that
   * spelling letter for letter, since any other spelling is a different identifier.
   */
  public static final int landalix_konwn_address_child=0x7f1300b6;

  public static final int landalix_konwn_age_child=0x7f1300b7;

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

  public static final int landalix_monday=0x7f1300c2;

  public static final int landalix_no=0x7f1300c3;

  public static final int landalix_notice=0x7f1300c4;

  public static final int landalix_ok=0x7f1300c5;

  public static final int landalix_onffline_tip=0x7f1300c6;

  public static final int landalix_personal=0x7f1300c7;

  public static final int landalix_personal_battery=0x7f1300c8;

  public static final int landalix_personal_greeting=0x7f1300c9;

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
   * The four refreash entries hold loading 0x7f1300d8, normal 0x7f1300d9, ready 0x7f1300da and
   * time 0x7f1300db. Their value order is alphabetical, not any sequence of states, so code that
   * moves between states must map each state to its constant rather than add to a base.
   */
  public static final int landalix_refreash_loading=0x7f1300d8;

  public static final int landalix_refreash_normal=0x7f1300d9;

  public static final int landalix_refreash_ready=0x7f1300da;

  public static final int landalix_refreash_time=0x7f1300db;

  /**
   * landalix_reminder_title and landalix_reminder_title2 are 0x7f1300ec and 0x7f1300ed; the 2 is
   * part of the name, not an index, and each field has to be referenced on its own.
   */
  public static final int landalix_reminder_attention=0x7f1300dc;

  public static final int landalix_reminder_content_limit_count=0x7f1300dd;

  public static final int landalix_reminder_content_tip=0x7f1300de;

  public static final int landalix_reminder_delete_tip=0x7f1300df;

  public static final int landalix_reminder_input_tip=0x7f1300e0;

  public static final int landalix_reminder_play_content=0x7f1300e1;

  public static final int landalix_reminder_play_desc=0x7f1300e2;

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

  public static final int landalix_reminder_title2=0x7f1300ed;

  public static final int landalix_repeat=0x7f1300ee;

  public static final int landalix_retry=0x7f1300ef;

  public static final int landalix_saturday=0x7f1300f0;

  public static final int landalix_save=0x7f1300f1;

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

  public static final int landalix_setting_tap_left=0x7f1300fc;

  public static final int landalix_setting_tap_right=0x7f1300fd;

  public static final int landalix_setting_tap_wake=0x7f1300fe;

  public static final int landalix_setting_voice_desc=0x7f1300ff;

  public static final int landalix_speak_custom=0x7f130100;

  public static final int landalix_speak_custom_content=0x7f130101;

  public static final int landalix_speak_custom_input=0x7f130102;

  public static final int landalix_speak_recent=0x7f130103;

  public static final int landalix_speak_recent_content=0x7f130104;

  public static final int landalix_speak_save_content=0x7f130105;

  public static final int landalix_speak_title=0x7f130106;

  public static final int landalix_start_now=0x7f130107;

  public static final int landalix_sunday=0x7f130108;

  public static final int landalix_thursday=0x7f130109;

  /**
   * landalix_time_am (0x7f13010a) and landalix_time_pm (0x7f13010b) are one apart, but a caller
   * choosing between them should test its own condition and name the chosen field, rather than add
   * a computed 0 or 1 to the am value.
   */
  public static final int landalix_time_am=0x7f13010a;

  public static final int landalix_time_pm=0x7f13010b;

  public static final int landalix_try_again=0x7f13010c;

  public static final int landalix_tuesday=0x7f13010d;

  public static final int landalix_unable_connect=0x7f13010e;

  public static final int landalix_update_condition=0x7f13010f;

  public static final int landalix_update_fail=0x7f130110;

  public static final int landalix_update_new=0x7f130111;

  public static final int landalix_update_new_version=0x7f130112;

  public static final int landalix_updating=0x7f130113;

  public static final int landalix_wednesday=0x7f130114;

  public static final int landalix_wrong_try_again=0x7f130115;

  public static final int landalix_yes=0x7f130116;

  /**
   * alarm_confirm_tips takes 0x7f130117, one past landalix_yes at 0x7f130116, so numbering
   * continues across the change of prefix without a break.
   */
  public static final int alarm_confirm_tips=0x7f130117;

  public static final int align_camera_to_monitor=0x7f130118;

  public static final int alipay_h5_backward=0x7f130119;

  public static final int alipay_h5_close=0x7f13011a;

  public static final int alipay_h5_loading_failed=0x7f13011b;

  public static final int alipay_h5_menu_refresh=0x7f13011c;

  public static final int alipay_h5_network_check=0x7f13011d;

  public static final int alipay_h5_unknown_error=0x7f13011e;

  public static final int alipay_h5_url_error=0x7f13011f;

  public static final int all_unbind=0x7f130120;

  public static final int already_have_priberio_account=0x7f130121;

  /**
   * The six amp_label_ entries hold 0x7f130122 to 0x7f130127; amp_label_copied (0x7f130122)
   * precedes amp_label_copy (0x7f130123), so moving from one label to the other means switching
   * constants by name, not adding one.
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

  public static final int answer_call_immediately=0x7f13012b;

  /**
   * Values jump here: answer_call_immediately holds 0x7f13012b and ap_appconnect_wifi holds
   * 0x7f1301e7, a step of 188. Code must never assume that the value after a given field belongs
   * to the next field declared; a plus-one step does not reliably reach the neighbour.
   */
  public static final int ap_appconnect_wifi=0x7f1301e7;

  public static final int ap_change_password=0x7f1301e8;

  public static final int ap_device_name_1=0x7f1301e9;

  public static final int ap_device_name_2=0x7f1301ea;

  public static final int ap_device_name_3=0x7f1301eb;

  public static final int ap_deviclist_nodevice=0x7f1301ec;

  /**
   * Another step: ap_deviclist_nodevice is 0x7f1301ec and ap_hint_account 0x7f1301f3, then
   * ap_login jumps again to 0x7f1301f8. A table keyed by these ap_ values must treat them as
   * sparse, for example a map rather than an array indexed by value minus 0x7f1301e7.
   */
  public static final int ap_hint_account=0x7f1301f3;

  public static final int ap_login=0x7f1301f8;

  public static final int ap_play_fail=0x7f1301f9;

  public static final int ap_play_fail_title=0x7f1301fa;

  public static final int ap_readd=0x7f1301fb;

  public static final int ap_sd_card_available=0x7f1301fc;

  public static final int ap_sdcard_manger=0x7f1301fd;

  public static final int ap_sdcard_status=0x7f1301fe;

  public static final int ap_setting_modify_pwd_new=0x7f1301ff;

  public static final int ap_setting_modify_pwd_new_check=0x7f130200;

  public static final int ap_setting_modify_pwd_old=0x7f130201;

  /**
   * ap_wrong_pw_length_ed holds 0x7f13021d, 28 above ap_setting_modify_pwd_old at 0x7f130201, and
   * app_name follows at 0x7f13021e.
   */
  public static final int ap_wrong_pw_length_ed=0x7f13021d;

  /**
   * app_name holds 0x7f13021e, while cv_app_name further down holds 0x7f1303ca; they are separate
   * entries and cannot stand in for each other.
   */
  public static final int app_name=0x7f13021e;

  public static final int app_score_go_to_comment=0x7f13021f;

  public static final int app_score_go_to_score=0x7f130220;

  public static final int app_score_is_satisfied=0x7f130221;

  public static final int app_score_not_satisfied=0x7f130222;

  /**
   * The app_widget_ run holds 38 names on 38 consecutive values, 0x7f130223 to 0x7f130248, and
   * appbar_scrolling_view_behavior follows at 0x7f130249.
   */
  public static final int app_widget_all_device=0x7f130223;

  public static final int app_widget_all_event=0x7f130224;

  public static final int app_widget_device_control_description=0x7f130225;

  public static final int app_widget_device_control_displayName=0x7f130226;

  public static final int app_widget_device_switch_all=0x7f130227;

  public static final int app_widget_device_switch_selected=0x7f130228;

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
   * On and off labels in this run are not paired by a fixed offset: app_widget_notify_off
   * 0x7f130239 and app_widget_notify_on 0x7f13023a are adjacent, while app_widget_off 0x7f13023d
   * and app_widget_online 0x7f130241 are four apart. A boolean state must choose with a condition
   * between two named constants.
   */
  public static final int app_widget_notify_off=0x7f130239;

  public static final int app_widget_notify_on=0x7f13023a;

  public static final int app_widget_notify_switch_all=0x7f13023b;

  public static final int app_widget_notify_switch_selected=0x7f13023c;

  public static final int app_widget_off=0x7f13023d;

  public static final int app_widget_off_to_check=0x7f13023e;

  public static final int app_widget_offline=0x7f13023f;

  public static final int app_widget_offline_to_check=0x7f130240;

  public static final int app_widget_online=0x7f130241;

  public static final int app_widget_online_to_check=0x7f130242;

  public static final int app_widget_please_check=0x7f130243;

  public static final int app_widget_recently_event=0x7f130244;

  public static final int app_widget_selecte_device=0x7f130245;

  public static final int app_widget_selecte_event_type=0x7f130246;

  public static final int app_widget_selecte_switch_type=0x7f130247;

  public static final int app_widget_selected=0x7f130248;

  public static final int appbar_scrolling_view_behavior=0x7f130249;

  /**
   * apple holds 0x7f13024a and the appwidget_ entries begin at 0x7f130256, twelve further on.
   * appwidget_device_switch is a different entry from app_widget_device_switch_all (0x7f130227),
   * though the names differ by one underscore.
   */
  public static final int apple=0x7f13024a;

  public static final int appwidget_device_switch=0x7f130256;

  public static final int appwidget_night_vision=0x7f130257;

  public static final int appwidget_tap_to_run=0x7f130258;

  public static final int argee_to_logging=0x7f130259;

  /**
   * Three prefixes sit together: assistance_ (0x7f13025a to 0x7f13025f), assistances_ (0x7f130260
   * to 0x7f130268) and assistant_ (0x7f130269 to 0x7f130294). They differ by a letter or two, so a
   * slip in a caller can still compile against another existing name and read the wrong entry.
   */
  public static final int assistance_authority=0x7f13025a;

  public static final int assistance_close=0x7f13025b;

  public static final int assistance_contacting=0x7f13025c;

  public static final int assistance_status=0x7f13025d;

  public static final int assistance_title=0x7f13025e;

  public static final int assistance_toLive=0x7f13025f;

  public static final int assistances=0x7f130260;

  public static final int assistances_address=0x7f130261;

  public static final int assistances_address_error=0x7f130262;

  public static final int assistances_check_progress=0x7f130263;

  public static final int assistances_name=0x7f130264;

  public static final int assistances_official=0x7f130265;

  public static final int assistances_phone=0x7f130266;
  public static final int assistances_progress=0x7f130267;
  public static final int assistances_share_video=0x7f130268;
  public static final int assistant_all_device=0x7f130269;
  /**
   * assistant_all_offf (0x7f13026a) must be referenced exactly as declared; assistant_all_on is
   * 0x7f13026b and assistant_off is 0x7f130287, so the all-devices labels and the single off label
   * are distinct entries.
   */
  public static final int assistant_all_offf=0x7f13026a;
  public static final int assistant_all_on=0x7f13026b;
  public static final int assistant_asking_multiple=0x7f13026c;
  public static final int assistant_asking_single=0x7f13026d;
  public static final int assistant_confirm=0x7f13026e;
  public static final int assistant_copied_clipboard=0x7f13026f;
  public static final int assistant_daily_summary=0x7f130270;
  public static final int assistant_daily_summary_desc=0x7f130271;
  public static final int assistant_detailed_push=0x7f130272;
  public static final int assistant_detailed_push_desc=0x7f130273;
  public static final int assistant_device_notification=0x7f130274;
  public static final int assistant_device_notification_off=0x7f130275;
  public static final int assistant_device_notification_on=0x7f130276;
  public static final int assistant_device_switch=0x7f130277;
  public static final int assistant_device_switch_update=0x7f130278;
  public static final int assistant_efficient_retrieval=0x7f130279;
  public static final int assistant_efficient_retrieval_desc=0x7f13027a;
  public static final int assistant_enter_question=0x7f13027b;
  /**
   * assistant_feedback_content1 to content3 take 0x7f13027c to 0x7f13027e, and
   * assistant_feedback_help follows at 0x7f13027f, so stepping past content3 reads the help entry
   * rather than a further content line.
   */
  public static final int assistant_feedback_content1=0x7f13027c;
  public static final int assistant_feedback_content2=0x7f13027d;
  public static final int assistant_feedback_content3=0x7f13027e;
  public static final int assistant_feedback_help=0x7f13027f;
  public static final int assistant_feedback_sorry=0x7f130280;
  public static final int assistant_feedback_submit=0x7f130281;
  public static final int assistant_feedback_thank=0x7f130282;
  public static final int assistant_feedback_ticket_tip=0x7f130283;
  public static final int assistant_introduction=0x7f130284;
  public static final int assistant_limit_desc=0x7f130285;
  public static final int assistant_limit_reached=0x7f130286;
  public static final int assistant_off=0x7f130287;
  public static final int assistant_off_turned=0x7f130288;
  public static final int assistant_on=0x7f130289;
  public static final int assistant_on_turned=0x7f13028a;
  /**
   * assistant_question1 to assistant_question3 are 0x7f13028b to 0x7f13028d, and
   * assistant_question_number_limit follows at 0x7f13028e. Adding one to assistant_question3
   * therefore yields the limit entry, not a fourth question, so an index loop over these must stop
   * at three or list the fields.
   */
  public static final int assistant_question1=0x7f13028b;
  public static final int assistant_question2=0x7f13028c;
  public static final int assistant_question3=0x7f13028d;
  public static final int assistant_question_number_limit=0x7f13028e;
  public static final int assistant_security_notification_update=0x7f13028f;
  public static final int assistant_select_device=0x7f130290;
  public static final int assistant_selected_device_title=0x7f130291;
  public static final int assistant_shortcuts_setting_fail=0x7f130292;
  public static final int assistant_upgrade_now=0x7f130293;
  public static final int assistant_used_all_desc=0x7f130294;
  public static final int audio_microphone_permission=0x7f130295;
  public static final int audio_microphone_strong_permission=0x7f130296;
  public static final int audio_storage_permission=0x7f130297;
  public static final int authorization_alexa_allow=0x7f130298;
  public static final int authorization_alexa_allow_d=0x7f130299;
  public static final int authorization_alexa_desc=0x7f13029a;
  public static final int authorization_alexa_title=0x7f13029b;
  public static final int authorization_fail=0x7f13029c;
  public static final int authorization_success=0x7f13029d;
  /**
   * baby_monitor is 0x7f13029f, two above authorization_success at 0x7f13029d, and
   * battery_optimization_white_list_setting_content at 0x7f1302a2 again skips one past
   * back_to_live at 0x7f1302a0.
   */
  public static final int baby_monitor=0x7f13029f;
  public static final int back_to_live=0x7f1302a0;
  public static final int battery_optimization_white_list_setting_content=0x7f1302a2;
  public static final int begin_to_journey=0x7f1302a3;
  /**
   * bind_email_address_tip holds 0x7f1302d6, 51 above begin_to_journey at 0x7f1302a3.
   * bind_email_address_tip and bind_email_address_tip1 (0x7f1302d7) are separate entries, as are
   * bind_email_tip and bind_email_tip1 (0x7f1302d9, 0x7f1302da), so a trailing 1 names a distinct
   * string, not an index.
   */
  public static final int bind_email_address_tip=0x7f1302d6;
  public static final int bind_email_address_tip1=0x7f1302d7;
  public static final int bind_email_btn=0x7f1302d8;
  public static final int bind_email_tip=0x7f1302d9;
  public static final int bind_email_tip1=0x7f1302da;
  public static final int bind_mailbox=0x7f1302db;
  public static final int bind_phone=0x7f1302dc;
  public static final int bind_phone_first=0x7f1302dd;
  public static final int binding_success=0x7f1302de;
  /**
   * priberio_guard holds 0x7f1302df, between binding_success at 0x7f1302de and
   * bottom_sheet_behavior at 0x7f1302e0, so its position follows its value rather than the first
   * letter of its name.
   */
  public static final int priberio_guard=0x7f1302df;
  public static final int bottom_sheet_behavior=0x7f1302e0;
  public static final int bottomsheet_action_collapse=0x7f1302e1;
  public static final int bottomsheet_action_expand=0x7f1302e2;
  public static final int bottomsheet_action_expand_halfway=0x7f1302e3;
  public static final int bottomsheet_drag_handle_clicked=0x7f1302e4;
  public static final int bottomsheet_drag_handle_content_description=0x7f1302e5;
  public static final int brand_new_camera=0x7f1302e6;
  /**
   * The brvah_ entries are load_complete 0x7f1302e7, load_end 0x7f1302e8, load_failed 0x7f1302e9
   * and loading 0x7f1302ea. Code that shows one label per load state should switch over its own
   * state and return the matching constant; alphabetical value order implies nothing about which
   * state comes first.
   */
  public static final int brvah_load_complete=0x7f1302e7;
  public static final int brvah_load_end=0x7f1302e8;
  public static final int brvah_load_failed=0x7f1302e9;
  public static final int brvah_loading=0x7f1302ea;
  public static final int btn_wakeup=0x7f1302eb;
  public static final int business_security=0x7f1302ee;
  /**
   * Blank final, set in the static block to 2131952367: minus 2131951616 that leaves 751, or
   * 0x2ef, so the value is 0x7f1302ef, between business_security (0x7f1302ee) and
   * call_notification_answer_action (0x7f1302f0). Being non-constant, it is read at run time and
   * cannot appear as a switch case label.
   */
  public static final int cache_cleaned;
  public static final int call_notification_answer_action=0x7f1302f0;
  public static final int call_notification_answer_video_action=0x7f1302f1;
  public static final int call_notification_decline_action=0x7f1302f2;
  public static final int call_notification_hang_up_action=0x7f1302f3;
  public static final int call_notification_incoming_text=0x7f1302f4;
  public static final int call_notification_ongoing_text=0x7f1302f5;
  public static final int call_notification_screening_text=0x7f1302f6;
  public static final int camera_image_rotate=0x7f1302f7;
  /**
   * Blank until the static block stores 2131952376, which is 0x7f1302f8, one above
   * camera_image_rotate; cameras_not_add gets 0x7f1302f9, and campaign_zone resumes the literals
   * at 0x7f1302fd.
   */
  public static final int camera_not_add;
  public static final int cameras_not_add;
  public static final int campaign_zone=0x7f1302fd;
  /**
   * cancel holds 0x7f1302fe. Other fields also end in cancel: landalix_cancel 0x7f130085,
   * ams_dialog_but_cancel 0x7f130128, common_btn_cancel 0x7f130376, common_cancel 0x7f13037b,
   * dialog_cancel 0x7f1303ec and dl_cancel 0x7f130400. Each is a separate entry, and replacing one
   * with another in a caller changes which string is read.
   */
  public static final int cancel=0x7f1302fe;
  public static final int cancel_account=0x7f1302ff;
  public static final int cancel_account_fail=0x7f130300;
  public static final int cancel_account_success=0x7f130301;
  /**
   * cancel_account_tips_content_1 to _5 hold 0x7f130302 to 0x7f130306, so here suffix n equals
   * offset plus one. The two tips_title_ entries follow at 0x7f130307 and 0x7f130308, so a loop
   * adding n to content_1 past n = 4 reads a title, not a sixth content line.
   */
  public static final int cancel_account_tips_content_1=0x7f130302;
  public static final int cancel_account_tips_content_2=0x7f130303;
  public static final int cancel_account_tips_content_3=0x7f130304;
  public static final int cancel_account_tips_content_4=0x7f130305;
  public static final int cancel_account_tips_content_5=0x7f130306;
  public static final int cancel_account_tips_title_1=0x7f130307;
  public static final int cancel_account_tips_title_2=0x7f130308;
  public static final int cancel_share=0x7f130309;
  public static final int card_network=0x7f13030a;
  public static final int card_playback=0x7f13030b;
  public static final int care_call_out=0x7f13030c;
  public static final int care_close_tip=0x7f13030d;
  public static final int care_connect_power=0x7f13030e;
  public static final int care_low_power=0x7f13030f;
  public static final int care_recoding_tip=0x7f130310;
  public static final int care_screen_time=0x7f130311;
  public static final int care_screenl_close=0x7f130312;
  public static final int care_screenl_light=0x7f130313;
  public static final int care_talking=0x7f130314;
  public static final int care_user_guidance=0x7f130315;
  public static final int challInfoText=0x7f130316;
  public static final int change_pw_confirm_new_pw=0x7f130317;
  public static final int change_pw_current_pw=0x7f130318;
  public static final int change_pw_failed_et=0x7f130319;
  public static final int change_pw_new_pw=0x7f13031a;
  public static final int change_pw_new_pw_empty_et=0x7f13031b;
  public static final int change_pw_not_match_et=0x7f13031c;
  public static final int change_pw_old_pw_empty_et=0x7f13031d;
  public static final int change_pw_pw_incorrect_ed=0x7f13031e;
  public static final int change_pw_success=0x7f13031f;
  public static final int change_pw_verify_failed_et=0x7f130320;
  public static final int change_wifi_3g_check_box_ed=0x7f130321;
  public static final int change_wifi_3g_content_ed=0x7f130322;
  public static final int change_wifi_3g_title_ed=0x7f130323;
  public static final int change_wifi_qrc_network_name=0x7f130324;
  public static final int change_wifi_security=0x7f130325;
  public static final int change_wifi_security_tip=0x7f130326;
  public static final int change_wifi_setup_security=0x7f130327;
  public static final int change_wifi_show_password=0x7f130328;
  public static final int change_wifi_status=0x7f130329;
  public static final int change_wifi_strength=0x7f13032a;
  /**
   * Eight channel_ entries run from 0x7f13032b to 0x7f130332, and the three channel_group_ names
   * (activity, event, system) sit in the middle at 0x7f13032c to 0x7f13032e, so groups and plain
   * channels cannot be told apart by value range.
   */
  public static final int channel_doorbell_call=0x7f13032b;
  public static final int channel_group_activity=0x7f13032c;
  public static final int channel_group_event=0x7f13032d;
  public static final int channel_group_system=0x7f13032e;
  public static final int channel_news_notice=0x7f13032f;
  public static final int channel_product_news=0x7f130330;
  public static final int channel_service_alert=0x7f130331;
  public static final int channel_special_offer=0x7f130332;
  public static final int character_counter_content_description=0x7f130333;
  public static final int character_counter_overflowed_content_description=0x7f130334;
  public static final int character_counter_pattern=0x7f130335;
  public static final int check_device_network=0x7f130336;
  public static final int check_event_package=0x7f130337;
  public static final int check_event_pets_cat=0x7f130338;
  public static final int check_event_pets_dag=0x7f130339;
  public static final int check_face_pic_limit=0x7f13033a;
  public static final int check_face_temp=0x7f13033b;
  public static final int check_not_face=0x7f13033c;
  public static final int check_storage_setting=0x7f13033d;
  public static final int clean_cache=0x7f13033e;
  /**
   * Assigned in the static block as 2131952447, which is 0x7f13033f, right after the literal
   * clean_cache at 0x7f13033e; clear_text_end_icon_content_description resumes at 0x7f130344. With
   * confirm_clean_cache_content and cache_cleaned, three cache-related names are blank finals
   * while clean_cache itself is a compile-time constant.
   */
  public static final int cleaning_cache;
  public static final int clear_text_end_icon_content_description=0x7f130344;
  public static final int click_to_bind=0x7f130345;
  public static final int click_to_talk=0x7f130346;
  public static final int click_to_view=0x7f130347;
  public static final int click_wakeup=0x7f130348;
  public static final int clip_dialog_hint_string=0x7f130349;
  public static final int close_system_camera=0x7f13034c;
  public static final int close_system_microphone=0x7f13034d;
  public static final int close_system_speaker=0x7f13034e;
  public static final int cloud_album_share_encrypt=0x7f13034f;
  public static final int cloud_in_day=0x7f130350;
  public static final int cloud_no_sdcard_free=0x7f130351;
  public static final int cloud_no_sdcard_tips=0x7f130352;
  public static final int cloud_over_day=0x7f130353;
  public static final int cloud_playback=0x7f130354;
  public static final int cloud_standard_tips=0x7f130355;
  public static final int cloud_storage_switch=0x7f130356;
  public static final int cloud_trail_tips=0x7f130357;
  public static final int code=0x7f130358;
  public static final int code_already_send_to=0x7f130359;
  public static final int code_exchange=0x7f13035a;
  public static final int code_resend=0x7f13035b;
  /**
   * coming_soon holds 0x7f130374, 25 above code_resend at 0x7f13035b, and common_back follows at
   * 0x7f130375.
   */
  public static final int coming_soon=0x7f130374;
  public static final int common_back=0x7f130375;
  public static final int common_btn_cancel=0x7f130376;
  public static final int common_btn_continue=0x7f130377;
  public static final int common_btn_delete=0x7f130378;
  /**
   * Blank final set in the static block to 2131952505, i.e. 0x7f130379, between common_btn_delete
   * (0x7f130378) and common_bummer (0x7f13037a). It is not interchangeable with ams_dialog_but_ok
   * (0x7f130129) or landalix_ok (0x7f1300c5), which are separate literal constants.
   */
  public static final int common_btn_ok;
  public static final int common_bummer=0x7f13037a;
  /**
   * Blank final assigned 2131952507, which is 0x7f13037b, between common_bummer and
   * common_cant_connect. Unlike the literal cancel at 0x7f1302fe, this field is not a compile-time
   * constant, so a switch can have case R$string.cancel but cannot have case
   * R$string.common_cancel.
   */
  public static final int common_cancel;
  public static final int common_cant_connect=0x7f13037c;
  public static final int common_careful=0x7f13037d;
  public static final int common_connecting_msg=0x7f13037e;
  public static final int common_delete=0x7f13037f;
  public static final int common_delete_all=0x7f130380;
  public static final int common_delete_confirm_ed=0x7f130381;
  public static final int common_done=0x7f130382;
  public static final int common_edit=0x7f130383;
  public static final int common_email_tip=0x7f130384;
  public static final int common_empty_string=0x7f130385;
  public static final int common_eula=0x7f130386;
  /**
   * Blank final assigned 2131952519, which is 0x7f130387, between common_eula (0x7f130386) and
   * common_go (0x7f130388). Callers read it through the class at run time, so a changed value here
   * takes effect without recompiling them, unlike the literal fields whose values callers copy at
   * compile time.
   */
  public static final int common_fail_et;
  public static final int common_go=0x7f130388;
  /**
   * The fifteen common_google_play_services_ entries run from 0x7f130389 to 0x7f130397 without a
   * break, in suffix order; each is still a separate constant to be named on its own.
   */
  public static final int common_google_play_services_enable_button=0x7f130389;
  public static final int common_google_play_services_enable_text=0x7f13038a;
  public static final int common_google_play_services_enable_title=0x7f13038b;
  public static final int common_google_play_services_install_button=0x7f13038c;
  public static final int common_google_play_services_install_text=0x7f13038d;
  public static final int common_google_play_services_install_title=0x7f13038e;
  public static final int common_google_play_services_notification_channel_name=0x7f13038f;
  public static final int common_google_play_services_notification_ticker=0x7f130390;
  public static final int common_google_play_services_unknown_issue=0x7f130391;
  public static final int common_google_play_services_unsupported_text=0x7f130392;
  public static final int common_google_play_services_update_button=0x7f130393;
  public static final int common_google_play_services_update_text=0x7f130394;
  public static final int common_google_play_services_update_title=0x7f130395;
  public static final int common_google_play_services_updating_text=0x7f130396;
  public static final int common_google_play_services_wear_update_text=0x7f130397;
  public static final int common_heads_up=0x7f130398;
  public static final int common_hmm=0x7f130399;
  public static final int common_i_know=0x7f13039a;
  public static final int common_info_title=0x7f13039b;
  public static final int common_later=0x7f13039c;
  public static final int common_loading=0x7f13039d;
  public static final int common_more=0x7f13039e;
  public static final int common_next=0x7f13039f;
  public static final int common_oh=0x7f1303a0;
  public static final int common_open_on_phone=0x7f1303a1;
  public static final int common_prompt_unknown=0x7f1303a2;
  public static final int common_rename=0x7f1303a3;
  public static final int common_save_failed=0x7f1303a4;
  public static final int common_setting_failed=0x7f1303a5;
  public static final int common_share=0x7f1303a6;
  public static final int common_share_failed_et=0x7f1303a7;
  public static final int common_signin_button_text=0x7f1303a8;
  public static final int common_signin_button_text_long=0x7f1303a9;
  public static final int common_tips_ed=0x7f1303aa;
  public static final int common_today=0x7f1303ab;
  public static final int common_try_again=0x7f1303ac;
  public static final int common_uh_oh=0x7f1303ad;
  public static final int common_understand=0x7f1303ae;
  public static final int common_wifi_3g_invalid=0x7f1303af;
  public static final int confirm_before_resetting=0x7f1303b0;
  public static final int confirm_cancel_account=0x7f1303b1;
  public static final int confirm_cancel_account_disable=0x7f1303b2;
  /**
   * Blank final assigned 2131952563, which is 0x7f1303b3, filling the slot between
   * confirm_cancel_account_disable (0x7f1303b2) and confirm_device_credential_password
   * (0x7f1303b4).
   */
  public static final int confirm_clean_cache_content;
  public static final int confirm_device_credential_password=0x7f1303b4;
  public static final int confirm_email_user_not_activate_ed=0x7f1303b5;
  public static final int confirm_remove_all_device_data=0x7f1303b6;
  public static final int confirm_to_unlink=0x7f1303b7;
  public static final int congratulations=0x7f1303b8;
  public static final int connect_failed_error=0x7f1303b9;
  public static final int connecting=0x7f1303ba;
  public static final int contact_customer_service=0x7f1303bb;
  public static final int continueText=0x7f1303bc;
  public static final int copy=0x7f1303bd;
  public static final int copy_link=0x7f1303be;
  public static final int copy_toast_msg=0x7f1303bf;
  public static final int country_not_support=0x7f1303c0;
  public static final int country_region=0x7f1303c1;
  public static final int current_account=0x7f1303c2;
  public static final int custom_tags_copy_from_other_devices=0x7f1303c3;
  public static final int custom_tags_copy_tags_other_dev=0x7f1303c4;
  public static final int custom_tags_nav_title=0x7f1303c5;
  public static final int custom_tags_quick_filter_events=0x7f1303c6;
  public static final int custom_tags_reduce_push_noise=0x7f1303c7;
  public static final int custom_tags_to_add_tags_from=0x7f1303c8;
  public static final int cv_app_name=0x7f1303ca;
  public static final int daily_memories_no_service=0x7f1303cb;
  public static final int daily_memories_no_video=0x7f1303cc;
  public static final int daily_memories_subscribe=0x7f1303cd;
  public static final int date_no_events=0x7f1303ce;
  public static final int dear_user=0x7f1303cf;
  public static final int default_error_msg=0x7f1303d2;
  public static final int delete_face_message=0x7f1303d6;
  public static final int device_already_bound=0x7f1303d7;
  public static final int device_connection_failed=0x7f1303d8;
  public static final int device_diagnostics=0x7f1303d9;
  /**
   * The three greetings are afternoon 0x7f1303da, evening 0x7f1303db and morning 0x7f1303dc,
   * alphabetical rather than in the order of the day. Picking one by hour must compare the hour
   * and name the constant; an index 0, 1, 2 added to the afternoon value would map morning to
   * afternoon.
   */
  public static final int device_greetings_afternoon=0x7f1303da;
  public static final int device_greetings_evening=0x7f1303db;
  public static final int device_greetings_morning=0x7f1303dc;
  public static final int device_list_icon_pay=0x7f1303dd;
  public static final int device_manage_confirm=0x7f1303de;
  public static final int device_manage_status_off=0x7f1303df;
  public static final int device_manage_status_on=0x7f1303e0;
  public static final int device_model=0x7f1303e1;
  public static final int device_offline_time=0x7f1303e2;
  public static final int device_password_error_reconnect=0x7f1303e3;
  public static final int device_search_content1=0x7f1303e4;
  public static final int device_search_content2=0x7f1303e5;
  public static final int device_search_content3=0x7f1303e6;
  public static final int device_security_report=0x7f1303e7;
  public static final int device_securitys_mode_mixed=0x7f1303e8;
  public static final int device_securitys_mode_off=0x7f1303e9;
  public static final int device_securitys_mode_open=0x7f1303ea;
  public static final int devices_only_associated_with_one=0x7f1303eb;
  /**
   * dialog_cancel (0x7f1303ec) and dl_cancel (0x7f130400) are separate entries twenty apart, and
   * dl_confirm (0x7f130401) sits next to dl_cancel, not dialog_cancel, so a caller pairing a
   * confirm and a cancel label must name both constants itself.
   */
  public static final int dialog_cancel=0x7f1303ec;
  public static final int dialog_go_setting=0x7f1303ed;
  public static final int discover_automation=0x7f1303ee;
  public static final int discover_campaign_selection=0x7f1303ef;
  public static final int discover_cloud_services=0x7f1303f0;
  public static final int discover_cloud_services_new=0x7f1303f1;
  public static final int discover_faster_streaming=0x7f1303f2;
  public static final int discover_free_advert=0x7f1303f3;
  public static final int discover_free_advert_tip=0x7f1303f4;
  public static final int discover_free_cloud=0x7f1303f5;
  public static final int discover_get_more_with_less_cost=0x7f1303f6;
  public static final int discover_inspiring_your_life=0x7f1303f7;
  public static final int discover_intelligence=0x7f1303f8;
  public static final int discover_new_features=0x7f1303f9;
  public static final int discover_people=0x7f1303fa;
  public static final int discover_title=0x7f1303fb;
  public static final int discover_vide_storage_data=0x7f1303fc;
  public static final int discover_video_save=0x7f1303fd;
  public static final int discover_voice_alexa=0x7f1303fe;
  public static final int discover_voice_services=0x7f1303ff;
  public static final int dl_cancel=0x7f130400;
  public static final int dl_confirm=0x7f130401;
  public static final int dl_invalid_empty=0x7f130402;
  public static final int door_bell_quiet_time=0x7f130403;
  public static final int door_bell_tap_to_activate=0x7f130404;
  public static final int doorbell_active=0x7f130405;
  public static final int doorbell_active_time_am=0x7f130406;
  public static final int doorbell_active_time_pm=0x7f130407;
  /**
   * The doorbell_eventType_ names mix cases, such as answeredRing and disassembledAlarm, and must
   * be written exactly so. Their values 0x7f130408 to 0x7f13040b follow the alphabetical order of
   * the suffixes, so they do not line up with any event numbering.
   */
  public static final int doorbell_eventType_answeredRing=0x7f130408;
  public static final int doorbell_eventType_disassembledAlarm=0x7f130409;
  public static final int doorbell_eventType_liveView=0x7f13040a;
  public static final int doorbell_eventType_missedRing=0x7f13040b;
  public static final int doorbell_live_low_battery=0x7f13040c;
  public static final int doorbell_live_mute=0x7f13040d;
  public static final int doorbell_live_no_live_view=0x7f13040e;
  public static final int doorbell_live_play=0x7f13040f;
  public static final int doorbell_live_ringOff=0x7f130410;
  public static final int doorbell_live_share_no_live_view=0x7f130411;
  public static final int doorbell_live_voiceResponse=0x7f130412;
  public static final int doorbell_live_voiceSend=0x7f130413;
  public static final int doorbell_live_wake_up_failure=0x7f130414;
  public static final int doorbell_notification_title=0x7f130415;
  public static final int doorbell_pir=0x7f130416;
  public static final int download_complete=0x7f130417;
  public static final int download_failed=0x7f130418;
  public static final int download_title_not_available_ed=0x7f130419;
  public static final int download_warning=0x7f13041a;
  /**
   * dvr_plan_weixin_not_install_et holds 0x7f13041e, and early_bird_activate jumps to 0x7f130430,
   * eighteen further on.
   */
  public static final int dvr_plan_weixin_not_install_et=0x7f13041e;
  /**
   * The early_bird_ entries take thirteen consecutive values, 0x7f130430 to 0x7f13043c, in suffix
   * order.
   */
  public static final int early_bird_activate=0x7f130430;
  public static final int early_bird_detected_risk=0x7f130431;
  public static final int early_bird_live_advance=0x7f130432;
  public static final int early_bird_live_day=0x7f130433;
  public static final int early_bird_live_expire=0x7f130434;
  public static final int early_bird_live_help=0x7f130435;
  public static final int early_bird_live_subscribe=0x7f130436;
  public static final int early_bird_live_trail_expire=0x7f130437;
  public static final int early_bird_offer=0x7f130438;
  public static final int early_bird_safety_score=0x7f130439;
  public static final int early_bird_security_report=0x7f13043a;
  public static final int early_bird_trial=0x7f13043b;
  public static final int early_bird_view_report=0x7f13043c;
  public static final int edit_shipping_address=0x7f13043d;
  public static final int email_account_unavailable=0x7f13043e;
  public static final int email_code_already_send_to=0x7f13043f;
  public static final int emails_too_frequently=0x7f130440;
  public static final int ensure_connected_to_power=0x7f130441;
  public static final int enter_verify_code=0x7f130442;
  public static final int enter_your_account=0x7f130443;
  public static final int error_a11y_label=0x7f130444;
  public static final int error_icon_content_description=0x7f130445;
  public static final int event_download_video_content=0x7f130446;
  public static final int event_download_video_title=0x7f130447;
  public static final int event_record_complete_event=0x7f130448;
  public static final int event_upgrade=0x7f130449;
  public static final int event_upgrade_cloud_service_content1=0x7f13044a;
  /**
   * The _priberio and _bluebird variants are separate entries from the plain ones next to them,
   * each with its own ID. Code that picks one must pass that variant's own constant; the IDs are
   * not offsets of the base entry.
   */
  public static final int event_upgrade_cloud_service_content1_priberio=0x7f13044b;
  public static final int event_upgrade_cloud_service_content2=0x7f13044c;
  public static final int event_upgrade_cloud_service_content2_bluebird=0x7f13044d;
  public static final int event_upgrade_cloud_service_content2_priberio=0x7f13044e;
  public static final int event_upgrade_cloud_service_title=0x7f13044f;
  public static final int event_upgrade_cloud_service_title_priberio=0x7f130450;
  public static final int events_page_no_events_tip=0x7f130451;
  public static final int expand_button_title=0x7f130452;
  public static final int expected_care_scenes=0x7f130453;
  public static final int exposed_dropdown_menu_content_description=0x7f130454;
  public static final int extend_playing_time_with_learn_service=0x7f130455;
  public static final int extend_playing_time_with_learn_service_priberio=0x7f130456;
  public static final int extend_playing_time_with_trial_service=0x7f130457;
  public static final int extend_playing_time_with_trial_service_priberio=0x7f130458;
  public static final int fab_transformation_scrim_behavior=0x7f130459;
  public static final int fab_transformation_sheet_behavior=0x7f13045a;
  public static final int face_algorithm_update_content=0x7f13045b;
  public static final int face_algorithm_update_title=0x7f13045c;
  public static final int face_closed=0x7f13045d;
  public static final int face_closed_recognition=0x7f13045e;
  public static final int face_disabled=0x7f13045f;
  public static final int face_disabled_recognition=0x7f130460;
  public static final int face_fingerprint_more_than_attempts=0x7f130461;
  public static final int face_id_already_close=0x7f130462;
  public static final int face_id_close_login=0x7f130463;
  public static final int face_id_login_available=0x7f130464;
  public static final int face_id_login_no_face=0x7f130465;
  public static final int face_in_use=0x7f130466;
  public static final int face_recognition_state=0x7f130467;
  public static final int face_select_device=0x7f130468;
  public static final int face_select_one_device=0x7f130469;
  public static final int face_show_recognition=0x7f13046a;
  public static final int face_using_recognition=0x7f13046b;
  public static final int failed_to_again=0x7f13046d;
  public static final int failed_to_delete=0x7f13046e;
  public static final int failed_to_link_account=0x7f13046f;
  public static final int failed_to_update_password=0x7f130470;
  public static final int fallback_menu_item_copy_link=0x7f130471;
  public static final int fallback_menu_item_open_in_browser=0x7f130472;
  public static final int fallback_menu_item_share_link=0x7f130473;
  /**
   * family, family_circle and family_circle_no_family hold 0x7f130474 to 0x7f130476.
   * family_members, despite the shared prefix, is a blank final assigned later to 0x7f130483, so
   * this stretch of literals does not show every family_ value.
   */
  public static final int family=0x7f130474;
  public static final int family_circle=0x7f130475;
  public static final int family_circle_no_family=0x7f130476;
	/**
	 * Values leap here from family_circle_no_family at 0x7f130476 to 0x7f13081f, 937 further on,
	 * and the entries up to the decimal stretch keep the hexadecimal form. Each still lies in the
	 * 0x7f13 range shared by every field in the class.
	 */
	public static final int paypal_auth_otp_login_try_again_later = 0x7f13081f;
	public static final int paypal_auth_otp_login_use_password_instead = 0x7f130820;
	public static final int paypal_auth_otp_login_we_ll_send_a_code_to = 0x7f130821;
	public static final int paypal_auth_otp_phone_login_screen_change = 0x7f130822;
	public static final int paypal_auth_split_login_email = 0x7f130823;
	public static final int paypal_auth_split_login_enter_an_email_address = 0x7f130824;
	public static final int paypal_auth_split_login_enter_your_email_to_get_started = 0x7f130825;
	public static final int paypal_auth_split_login_forgot_your_login_info = 0x7f130826;
	public static final int paypal_auth_split_login_next = 0x7f130827;
	public static final int paypal_auth_split_login_pay_with_paypal = 0x7f130828;
	/**
	 * Entries whose names end in _dont_translate, such as this one at 0x7f130829, are ordinary int
	 * fields like the rest; nothing in this class treats that suffix specially.
	 */
	public static final int paypal_checkout_00_00gb_dont_translate = 0x7f130829;
	public static final int paypal_checkout_1234_dont_translate = 0x7f13082a;
	public static final int paypal_checkout_1_usd_0_7607_gbp_dont_translate = 0x7f13082b;
	public static final int paypal_checkout_1_usd_dont_translate = 0x7f13082c;
	public static final int paypal_checkout_3ds_code = 0x7f13082d;
	public static final int paypal_checkout_3ds_loading = 0x7f13082e;
	public static final int paypal_checkout_3ds_loading_with_issuer_name = 0x7f13082f;
	public static final int paypal_checkout_3ds_next = 0x7f130830;
	public static final int paypal_checkout_3ds_resend = 0x7f130831;
	public static final int paypal_checkout_3ds_secure_authentication = 0x7f130832;
	public static final int paypal_checkout_3ds_submit = 0x7f130833;
	public static final int paypal_checkout_about_payment_content_1 = 0x7f130834;
	public static final int paypal_checkout_about_payment_content_2 = 0x7f130835;
	public static final int paypal_checkout_about_payment_content_3 = 0x7f130836;
	public static final int paypal_checkout_about_payment_content_4 = 0x7f130837;
	public static final int paypal_checkout_about_payment_methods = 0x7f130838;
	public static final int paypal_checkout_about_payment_sub_header = 0x7f130839;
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
	public static final int paypal_checkout_add_card_success = 0x7f13084b;
	public static final int paypal_checkout_add_card_success_confirmed = 0x7f13084c;
	public static final int paypal_checkout_add_card_success_linked = 0x7f13084d;
	public static final int paypal_checkout_add_card_validation_generic_error = 0x7f13084e;
	public static final int paypal_checkout_add_card_zipcode_error = 0x7f13084f;
	public static final int paypal_checkout_add_debit_or_credit = 0x7f130850;
	public static final int paypal_checkout_add_fi = 0x7f130851;
	public static final int paypal_checkout_add_manually = 0x7f130852;
	public static final int paypal_checkout_add_new_address = 0x7f130853;
	public static final int paypal_checkout_add_shipping_add_manually = 0x7f130854;
	public static final int paypal_checkout_add_shipping_address = 0x7f130855;
	public static final int paypal_checkout_add_shipping_address_failure = 0x7f130856;
	public static final int paypal_checkout_add_shipping_address_success = 0x7f130857;
	public static final int paypal_checkout_address_book = 0x7f130858;
	public static final int paypal_checkout_address_book_circle_image = 0x7f130859;
	public static final int paypal_checkout_address_label = 0x7f13085a;
	public static final int paypal_checkout_address_translatable = 0x7f13085b;
	public static final int paypal_checkout_address_validation_error = 0x7f13085c;
	public static final int paypal_checkout_agree_terms = 0x7f13085d;
	public static final int paypal_checkout_alphabet = 0x7f13085e;
	public static final int paypal_checkout_apply_for_credit = 0x7f13085f;
	public static final int paypal_checkout_apply_for_pay_in_four = 0x7f130860;
	public static final int paypal_checkout_apply_for_paypal_credit = 0x7f130861;
	public static final int paypal_checkout_apply_now = 0x7f130862;
	public static final int paypal_checkout_attention_message = 0x7f130863;
	public static final int paypal_checkout_backup = 0x7f130864;
	public static final int paypal_checkout_backup_amex_dont_translate = 0x7f130865;
	public static final int paypal_checkout_backup_colon_dynamic = 0x7f130866;
	public static final int paypal_checkout_backup_visa_1354_dont_translate = 0x7f130867;
	public static final int paypal_checkout_bad_balance = 0x7f130868;
	public static final int paypal_checkout_balance_not_supported = 0x7f130869;
	/**
	 * Values step from paypal_checkout_balance_not_supported at 0x7f130869 to 0x7f13086b here; the
	 * 0x7f13086a between them belongs to paypal_checkout_billing_agreeements_terms_no_purchase,
	 * declared further down.
	 */
	public static final int paypal_checkout_billing_agreements_agree_and_continue = 0x7f13086b;
	public static final int paypal_checkout_billing_agreements_always_use_balance = 0x7f13086c;
	public static final int paypal_checkout_billing_agreements_authorization_info = 0x7f13086d;
	public static final int paypal_checkout_billing_agreements_authorize_and_continue = 0x7f13086e;
	public static final int paypal_checkout_billing_agreements_details = 0x7f13086f;
	public static final int paypal_checkout_billing_agreements_info_header_title = 0x7f130870;
	public static final int paypal_checkout_billing_agreements_info_header_title_eu = 0x7f130871;
	public static final int paypal_checkout_billing_agreements_legal_text = 0x7f130872;
	public static final int paypal_checkout_billing_agreements_legal_text_eu = 0x7f130873;
	public static final int paypal_checkout_billing_agreements_terms_eu_no_purchase = 0x7f130874;
	public static final int paypal_checkout_billing_agreements_terms_eu_purchase = 0x7f130875;
	public static final int paypal_checkout_billing_agreements_terms_footer_link = 0x7f130876;
	public static final int paypal_checkout_billing_agreements_terms_header = 0x7f130877;
	/**
	 * This field carries 0x7f13086a though it is declared after 0x7f130877; spelled with
	 * agreeements, its name sorts between balance_not_supported and
	 * billing_agreements_agree_and_continue, matching its value. The similar
	 * paypal_checkout_billing_agreements_terms_purchase is 0x7f130878, fourteen above, so the two
	 * must each be named.
	 */
	public static final int paypal_checkout_billing_agreeements_terms_no_purchase = 0x7f13086a;
	public static final int paypal_checkout_billing_agreements_terms_purchase = 0x7f130878;
	public static final int paypal_checkout_billing_agreements_use_balance_for_this_transaction = 0x7f130879;
	public static final int paypal_checkout_blackhandbag_dont_translate = 0x7f13087a;
	public static final int paypal_checkout_bnpl_pay_over_time = 0x7f13087b;
	public static final int paypal_checkout_brownhat_dont_translate = 0x7f13087c;
	public static final int paypal_checkout_buf_backup_funding = 0x7f13087d;
	public static final int paypal_checkout_buf_short = 0x7f13087e;
	public static final int paypal_checkout_buf_statement = 0x7f13087f;
	public static final int paypal_checkout_button_session_id = 0x7f130880;
	public static final int paypal_checkout_buyNowPayLater = 0x7f130881;
	public static final int paypal_checkout_buyer_id = 0x7f130882;
	public static final int paypal_checkout_cancel = 0x7f130883;
	public static final int paypal_checkout_card_number = 0x7f130884;
	public static final int paypal_checkout_card_number_error = 0x7f130885;
	public static final int paypal_checkout_cart_summary_main_screen_dont_translate = 0x7f130886;
	public static final int paypal_checkout_change_address_popup = 0x7f130887;
	public static final int paypal_checkout_changing_rates = 0x7f130888;
	public static final int paypal_checkout_checking = 0x7f130889;
	public static final int paypal_checkout_checkout_story_text_phase_1 = 0x7f13088a;
	public static final int paypal_checkout_checkout_story_text_phase_1_paynow = 0x7f13088b;
	public static final int paypal_checkout_checkout_story_text_phase_2 = 0x7f13088c;
	public static final int paypal_checkout_choose_a_new_address = 0x7f13088d;
	public static final int paypal_checkout_choose_a_pick_up_method = 0x7f13088e;
	public static final int paypal_checkout_choose_different_shipping_address = 0x7f13088f;
	public static final int paypal_checkout_choose_new_pickup_method = 0x7f130890;
	public static final int paypal_checkout_choose_new_shipping_method = 0x7f130891;
	public static final int paypal_checkout_choose_shipping_method = 0x7f130892;
	public static final int paypal_checkout_city = 0x7f130893;
	public static final int paypal_checkout_client_id_import_success_dont_translate = 0x7f130894;
	public static final int paypal_checkout_close = 0x7f130895;
	public static final int paypal_checkout_complete_purchase = 0x7f130896;
	public static final int paypal_checkout_complete_purchase_order = 0x7f130897;
	public static final int paypal_checkout_continue_to_application = 0x7f130898;
	public static final int paypal_checkout_continuestring = 0x7f130899;
	public static final int paypal_checkout_conversion_72 = 0x7f13089a;
	public static final int paypal_checkout_conversion_back_arrow_image = 0x7f13089b;
	public static final int paypal_checkout_conversion_circle_image = 0x7f13089c;
	public static final int paypal_checkout_converstion_72_hour_protection_disclaimer = 0x7f13089d;
	public static final int paypal_checkout_convert_with_card_issuer = 0x7f13089e;
	public static final int paypal_checkout_convert_with_card_issuer_a = 0x7f13089f;
	public static final int paypal_checkout_country = 0x7f1308a0;
	public static final int paypal_checkout_credit_text = 0x7f1308a1;
	public static final int paypal_checkout_crypto_cta_button = 0x7f1308a2;
	public static final int paypal_checkout_crypto_cta_button_text = 0x7f1308a3;
	public static final int paypal_checkout_crypto_exchange_rate = 0x7f1308a4;
	public static final int paypal_checkout_crypto_got_it_button = 0x7f1308a5;
	public static final int paypal_checkout_crypto_refunds_details_text = 0x7f1308a6;
	public static final int paypal_checkout_crypto_refunds_details_title = 0x7f1308a7;
	public static final int paypal_checkout_crypto_sales_details_text = 0x7f1308a8;
	public static final int paypal_checkout_crypto_sales_details_title = 0x7f1308a9;
	public static final int paypal_checkout_crypto_terms_and_conditions = 0x7f1308aa;
	public static final int paypal_checkout_csc = 0x7f1308ab;
	public static final int paypal_checkout_csc_error = 0x7f1308ac;
	public static final int paypal_checkout_currency_conversion = 0x7f1308ad;
	public static final int paypal_checkout_currency_conversion_spread = 0x7f1308ae;
	public static final int paypal_checkout_currency_for_this_purchase = 0x7f1308af;
	public static final int paypal_checkout_device_id = 0x7f1308b0;
	public static final int paypal_checkout_discount = 0x7f1308b1;
	public static final int paypal_checkout_discount_format = 0x7f1308b2;
	public static final int paypal_checkout_distance = 0x7f1308b3;
	public static final int paypal_checkout_dummy_balance_dont_translate = 0x7f1308b4;
	public static final int paypal_checkout_dummy_error_msg_dont_translate = 0x7f1308b5;
	public static final int paypal_checkout_ec_token = 0x7f1308b6;
	public static final int paypal_checkout_edit_shipping_address = 0x7f1308b7;
	public static final int paypal_checkout_enter_auth_token_here_dont_translate = 0x7f1308b8;
	public static final int paypal_checkout_enter_checkout_token_here_dont_translate = 0x7f1308b9;
	public static final int paypal_checkout_enter_client_id_here_dont_translate = 0x7f1308ba;
	public static final int paypal_checkout_environment_dont_translate = 0x7f1308bb;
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
	public static final int paypal_checkout_exp = 0x7f1308c7;
	public static final int paypal_checkout_exp_error = 0x7f1308c8;
	public static final int paypal_checkout_expired = 0x7f1308c9;
	public static final int paypal_checkout_field_required_prefix = 0x7f1308ca;
	public static final int paypal_checkout_firebase_elmo_problem = 0x7f1308cb;
	public static final int paypal_checkout_generic_network_error = 0x7f1308cc;
	public static final int paypal_checkout_go_back_btn = 0x7f1308cd;
	public static final int paypal_checkout_got_it = 0x7f1308ce;
	public static final int paypal_checkout_handbag_dont_translate = 0x7f1308cf;
	public static final int paypal_checkout_headline_continue = 0x7f1308d0;
	public static final int paypal_checkout_headline_leave = 0x7f1308d1;
	public static final int paypal_checkout_headline_not_right = 0x7f1308d2;
	public static final int paypal_checkout_hi = 0x7f1308d3;
	public static final int paypal_checkout_hi_name_template = 0x7f1308d4;
	public static final int paypal_checkout_hint_city = 0x7f1308d5;
	public static final int paypal_checkout_hint_state = 0x7f1308d6;
	public static final int paypal_checkout_import_client_id_dont_translate = 0x7f1308d7;
	public static final int paypal_checkout_import_environment_dont_translate = 0x7f1308d8;
	public static final int paypal_checkout_import_tokens_dont_translate = 0x7f1308d9;
	public static final int paypal_checkout_insurance = 0x7f1308da;
	public static final int paypal_checkout_item_description = 0x7f1308db;
	public static final int paypal_checkout_item_description_2 = 0x7f1308dc;
	public static final int paypal_checkout_item_price = 0x7f1308dd;
	public static final int paypal_checkout_item_total = 0x7f1308de;
	public static final int paypal_checkout_jump_to_screen_dont_translate = 0x7f1308df;
	public static final int paypal_checkout_language_problem = 0x7f1308e0;
	public static final int paypal_checkout_last_name = 0x7f1308e1;
	public static final int paypal_checkout_learn_more = 0x7f1308e2;
	public static final int paypal_checkout_leaving_checkout = 0x7f1308e3;
	public static final int paypal_checkout_leaving_checkout_3p = 0x7f1308e4;
	public static final int paypal_checkout_leaving_paypal_change_order = 0x7f1308e5;
	public static final int paypal_checkout_leaving_paypal_headline = 0x7f1308e6;
	public static final int paypal_checkout_leaving_paypal_prefer_not_say = 0x7f1308e7;
	public static final int paypal_checkout_leaving_paypal_something_not_right = 0x7f1308e8;
	public static final int paypal_checkout_leaving_paypal_write_your_feedback = 0x7f1308e9;
	public static final int paypal_checkout_legal = 0x7f1308ea;
	public static final int paypal_checkout_legal_agreements = 0x7f1308eb;
	public static final int paypal_checkout_live_dont_translate = 0x7f1308ec;
	public static final int paypal_checkout_loading_shipping_method = 0x7f1308ed;
	public static final int paypal_checkout_logging_you_out = 0x7f1308ee;
	public static final int paypal_checkout_logout = 0x7f1308ef;
	public static final int paypal_checkout_logout_headline = 0x7f1308f0;
	public static final int paypal_checkout_merchant_id = 0x7f1308f1;
	public static final int paypal_checkout_more_info = 0x7f1308f2;
	public static final int paypal_checkout_name = 0x7f1308f3;
	public static final int paypal_checkout_native_add_card_full_address_button = 0x7f1308f4;
	public static final int paypal_checkout_native_add_card_sub_title = 0x7f1308f5;
	public static final int paypal_checkout_native_add_continue_button = 0x7f1308f6;
	public static final int paypal_checkout_new_address_save = 0x7f1308f7;
	public static final int paypal_checkout_new_shipping_address = 0x7f1308f8;
	public static final int paypal_checkout_no = 0x7f1308f9;
	public static final int paypal_checkout_no_interest_fees = 0x7f1308fa;
	public static final int paypal_checkout_no_interest_if_paid_in_full = 0x7f1308fb;
	public static final int paypal_checkout_no_interest_or_fees_see_terms = 0x7f1308fc;
	public static final int paypal_checkout_not_confirmed = 0x7f1308fd;
	public static final int paypal_checkout_ok = 0x7f1308fe;
	public static final int paypal_checkout_option_for_your_shipping_address_zip_code = 0x7f1308ff;
	public static final int paypal_checkout_order_summary = 0x7f130900;
	/**
	 * paypal_checkout_pay_14 and paypal_checkout_pay_21 are 0x7f130901 and 0x7f130902; the number
	 * in a name belongs to the identifier only and has no arithmetic link to the value. Likewise
	 * paypal_checkout_pay_after_days_2 at 0x7f130904 simply follows paypal_checkout_pay_after_days
	 * at 0x7f130903.
	 */
	public static final int paypal_checkout_pay_14 = 0x7f130901;
	public static final int paypal_checkout_pay_21 = 0x7f130902;
	public static final int paypal_checkout_pay_after_days = 0x7f130903;
	public static final int paypal_checkout_pay_after_days_2 = 0x7f130904;
	public static final int paypal_checkout_pay_later = 0x7f130905;
	public static final int paypal_checkout_pay_now = 0x7f130906;
	public static final int paypal_checkout_pay_over_time = 0x7f130907;
	public static final int paypal_checkout_payment_method_rights_link = 0x7f130908;
	/**
	 * From here to the last hexadecimal field, 70 names map to 70 consecutive values, 0x7f130909
	 * through 0x7f13094e. Many names differ only slightly, such as
	 * paypal_checkout_paypal_postal_code at 0x7f130947 and paypal_checkout_paypal_postcode at
	 * 0x7f130949, and each is a separate entry.
	 */
	public static final int paypal_checkout_paypal_additional_information = 0x7f130909;
	public static final int paypal_checkout_paypal_address = 0x7f13090a;
	public static final int paypal_checkout_paypal_address_line_1 = 0x7f13090b;
	public static final int paypal_checkout_paypal_address_line_2 = 0x7f13090c;
	public static final int paypal_checkout_paypal_adress_number = 0x7f13090d;
	public static final int paypal_checkout_paypal_apt_ste_bldg = 0x7f13090e;
	public static final int paypal_checkout_paypal_balance = 0x7f13090f;
	public static final int paypal_checkout_paypal_balance_amount_dont_translate = 0x7f130910;
	public static final int paypal_checkout_paypal_barangay_district = 0x7f130911;
	public static final int paypal_checkout_paypal_building_name_floor_room_number = 0x7f130912;
	public static final int paypal_checkout_paypal_capital_province = 0x7f130913;
	public static final int paypal_checkout_paypal_center_population = 0x7f130914;
	public static final int paypal_checkout_paypal_center_population_city_village = 0x7f130915;
	public static final int paypal_checkout_paypal_cep = 0x7f130916;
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
	public static final int paypal_checkout_paypal_conversion_rate = 0x7f130921;
	public static final int paypal_checkout_paypal_conversion_rate_00_00_usd_dont_translate = 0x7f130922;
	public static final int paypal_checkout_paypal_conversion_rate_dynamic = 0x7f130923;
	public static final int paypal_checkout_paypal_county = 0x7f130924;
	public static final int paypal_checkout_paypal_county_dublin_postal_district = 0x7f130925;
	public static final int paypal_checkout_paypal_county_state = 0x7f130926;
	public static final int paypal_checkout_paypal_credit_apply = 0x7f130927;
	public static final int paypal_checkout_paypal_delivery_post_office = 0x7f130928;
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
	public static final int paypal_checkout_paypal_policies = 0x7f130941;
	public static final int paypal_checkout_paypal_post_code = 0x7f130942;
	public static final int paypal_checkout_paypal_post_office_name = 0x7f130943;
	public static final int paypal_checkout_paypal_post_town = 0x7f130944;
	public static final int paypal_checkout_paypal_postal_canton = 0x7f130945;
	public static final int paypal_checkout_paypal_postal_capital_district = 0x7f130946;
	public static final int paypal_checkout_paypal_postal_code = 0x7f130947;
	public static final int paypal_checkout_paypal_postal_code_department = 0x7f130948;
	public static final int paypal_checkout_paypal_postcode = 0x7f130949;
	public static final int paypal_checkout_paypal_prefecture = 0x7f13094a;
	public static final int paypal_checkout_paypal_province = 0x7f13094b;
	public static final int paypal_checkout_paypal_province_autonomous_city = 0x7f13094c;
	public static final int paypal_checkout_paypal_province_municipality = 0x7f13094d;
	public static final int paypal_checkout_paypal_province_national_district = 0x7f13094e;
       /**
        * From here the literals are decimal but follow the same scheme: 2131954367 minus
        * 2131951616 (0x7f130000) is 2751, or 0xabf, so this field is 0x7f130abf. Converting that
        * way lets a decimal value be compared with a hexadecimal one above; this one is 369 above
        * 0x7f13094e, the last hexadecimal value.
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
       /**
        * select_playback_type is 2131954380 (0x7f130acc) and self_unbind_tip_1 is 2131954382
        * (0x7f130ace), two apart, so consecutive declarations in the decimal stretch are not
        * always consecutive values either.
        */
       public static final int select_playback_type=2131954380;
       /**
        * self_unbind_tip_2_sub (2131954384) sits between tip_2 (2131954383) and tip_3
        * (2131954385), so tip_1 + 2 gives the _sub entry rather than tip_3.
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
       /**
        * setting_name_candidate_3, _4 and _9 take three consecutive values, 2131954414 to
        * 2131954416; candidate_9 is candidate_3 plus 2, not plus 6, so the digit in the name
        * cannot be used to reach the value.
        */
       public static final int setting_name_candidate_3=2131954414;
       public static final int setting_name_candidate_4=2131954415;
       public static final int setting_name_candidate_9=2131954416;
       public static final int setting_no_faceID_to_set=2131954417;
       public static final int setting_no_face_permission=2131954418;
       /**
        * setting_off is 2131954419 (0x7f130af3) and setting_on 2131954420. These differ from
        * v7_preference_off and v7_preference_on (2131954794 and 2131954795) and from the
        * app_widget_ on and off labels, so each toggle must use the pair it means.
        */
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
       /**
        * The sim_disconnect_tip_ ordinals follow spelling, not count: fifth 2131954444, first
        * 2131954445, fourth 2131954446, second 2131954447, sixth 2131954448, third 2131954449.
        * Showing them in sequence needs an explicit list; iterating from the lowest value would
        * start with the fifth tip.
        */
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
       /**
        * Values follow name spelling, where log10 sorts between log1 and log2: log1 is 2131954458,
        * log10 2131954459, log2 2131954460 and log9 2131954467. So log1 + 1 reaches log10, not
        * log2, and a loop over n from 1 to 10 must map each n to its field explicitly.
        */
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
       /**
        * The seven face logs have single-digit suffixes, so here face_log n is 2131954468 + (n −
        * 1) for n from 1 to 7, ending at 2131954474. siri_failed_turn_off follows at 2131954475,
        * so n = 8 would read that instead of a face log.
        */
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
       /**
        * siri_intent_close_all_cameras1 to 6 are 2131954478 to 2131954483 in suffix order, and the
        * singular close_camera entries start right after at 2131954484, so an offset past 5 from
        * the first of these reads a close_camera entry.
        */
       public static final int siri_intent_close_all_cameras1=2131954478;
       public static final int siri_intent_close_all_cameras2=2131954479;
       public static final int siri_intent_close_all_cameras3=2131954480;
       public static final int siri_intent_close_all_cameras4=2131954481;
       public static final int siri_intent_close_all_cameras5=2131954482;
       public static final int siri_intent_close_all_cameras6=2131954483;
       /**
        * As with the event logs, camera10 (2131954485) sits between camera1 (2131954484) and
        * camera2 (2131954486). The same layout repeats for the open_camera entries from
        * 2131954500, where open_camera10 is 2131954501.
        */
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
       /**
        * The siri_time_ entries run 2131954520 to 2131954525 in spelling order: last_3_day,
        * past_few_hours, this_afternoon, this_morning, today, yesterday. A period chosen by
        * elapsed time must be mapped to its constant explicitly, because value order does not
        * track time order.
        */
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
       /**
        * skip is 2131954533 (0x7f130b65), splash_skip further down is 2131954556, and
        * landalix_common_skip is 0x7f130089. Three entries share the word, and each caller must
        * pick the one it means.
        */
       public static final int skip=2131954533;
       public static final int someone_dynamics=2131954534;
       public static final int someone_request_to_call=2131954535;
       public static final int something_went_wrong_try_again=2131954536;
       /**
        * Pages differ in shape: page0 has desc and title, pages 1 to 3 have desc1, desc2, title1
        * and title2 (page1 also top_title), and page4 has desc, extra, title and use. Since
        * suffixes vary per page, no formula gives a page's entries from its number.
        */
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
       /**
        * splash_skip is 2131954556 (0x7f130b7c) and ss_challengeinfo_lable is 2131954574
        * (0x7f130b8e), eighteen further on; the next field, state_panorama_image_generation_tip,
        * is 2131954578.
        */
       public static final int splash_skip=2131954556;
       public static final int ss_challengeinfo_lable=2131954574;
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
       /**
        * sun and sundayString are 2131954588 and 2131954589; likewise thu 2131954621 with
        * thursdayString 2131954622, tue 2131954773 with tuesdayString 2131954774, and wed
        * 2131954838 with wednesdayString 2131954839. In each of these four pairs the long name is
        * one above the short one, but the pairs are spread across the class, so a week table must
        * list every field by name.
        */
       public static final int sun=2131954588;
       public static final int sundayString=2131954589;
       public static final int swipe_down_play_back=2131954590;
       public static final int swipe_top_play_live=2131954591;
       public static final int switch_quality_tip=2131954592;
       public static final int switch_right_to_enter_sleep_mode=2131954593;
       /**
        * tab_flow_blog jumps to 2131954596 from 2131954593 for switch_right_to_enter_sleep_mode;
        * the three tab_flow_ entries blog, recommendation and trending then run consecutively.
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
       /**
        * theme_dark, theme_light, theme_system and theme_title run 2131954610 to 2131954613. A
        * choice among dark, light and system should map each option to its constant, since value
        * order is alphabetical and theme_title comes right after the three options.
        */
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
        * tue is 2131954773 (0x7f130c55), 123 above try_retry_play at 2131954650 (0x7f130bda).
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
       /**
        * video_bitrate_high, _low and _med are 2131954806, 2131954807 and 2131954808, so comparing
        * the IDs ranks high lowest and med highest. Any ordering by bitrate has to come from the
        * caller's own mapping, not from these values.
        */
       public static final int video_bitrate_high=2131954806;
       public static final int video_bitrate_low=2131954807;
       public static final int video_bitrate_med=2131954808;
       public static final int video_edit_activity_layout_save=2131954809;
       public static final int video_edit_exit_view_title=2131954810;
       public static final int video_edit_save_dialog_btn_save=2131954811;
       public static final int video_edit_share=2131954812;
       /**
        * video_quality is 2131954813 and its four options follow: fhd 2131954814, hd 2131954815,
        * sd 2131954816, uhd 2131954817. As with bitrate, the value order is alphabetical, so hd
        * sits above fhd and sd above hd; ranking quality by value would give the wrong order.
        */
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
       /**
        * Status entries come in small groups in suffix order, for example widget_status_cancel
        * 2131954843, _cancel_desc 2131954844 and _cancel_tltle 2131954845, each spelled as
        * declared. The reviewed status instead has _nothreat and _threat variants at 2131954853
        * and 2131954854, so the groups do not share one shape.
        */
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
        * yun_Server_plan, 2131954863 or 0x7f130caf, is the last literal-initialized field and the
        * highest value written anywhere in this class; the blank finals after it receive lower
        * values from the static block.
        */
       public static final int yun_Server_plan=2131954863;
       /**
        * From here the fields are blank finals with no initializer. Java requires each to be
        * assigned exactly once in the static block below, or the class does not compile. Their
        * values are therefore not constant expressions: callers read them at run time, which
        * triggers class initialization, and they cannot be used as switch case labels or
        * annotation arguments.
        */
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
        * person_online_count is the last blank final; all 40 fields declared without a value in
        * this class, from active_plan to this one, receive their values in the static block, one
        * assignment each.
        */
       public static final int person_online_count;

       static {
              // Runs once, when the JVM first initializes this class, and stores each blank
              // final's value in decimal; 2131951674 is 2131951616 + 58, or 0x7f13003a. If another
              // class's static initializer reads these fields while this block is still running on
              // the same thread, it sees the default 0 instead.
              active_plan=2131951674;
              active_plans=2131951675;
              // 2131952367 is 0x7f1302ef and 2131952376 below is 0x7f1302f8; each fills a value
              // between two literal constants declared earlier, so a change here must avoid every
              // literal value already used above.
              cache_cleaned=2131952367;
              camera_not_add=2131952376;
              cameras_not_add=2131952377;
              // 2131952447 converts to 0x7f13033f: 2131952447 − 2131951616 = 831, and 831 = 3·256
              // + 63, giving 0x33f.
              cleaning_cache=2131952447;
              // common_btn_ok and common_cancel get 0x7f130379 and 0x7f13037b; the literal
              // common_bummer holds the 0x7f13037a between them.
              common_btn_ok=2131952505;
              common_cancel=2131952507;
              // 2131952519 is 0x7f130387 and 2131952563 below is 0x7f1303b3; both land in the
              // slots between their alphabetical neighbours among the literal common_ and confirm_
              // fields.
              common_fail_et=2131952519;
              confirm_clean_cache_content=2131952563;
              // family_members gets 2131952771, which is 0x7f130483 (1155 above the base), while
              // family_circle_no_family holds the literal 0x7f130476; git_it_free at 2131952841 is
              // 0x7f1304c9.
              family_members=2131952771;
              git_it_free=2131952841;
              // guard_everything and guard_everything_boykeep get 2131952846 and 2131952847, which
              // are 0x7f1304ce and 0x7f1304cf, two separate entries one apart.
              guard_everything=2131952846;
              guard_everything_boykeep=2131952847;
              // The mine_ values run from 2131953475 (0x7f130743) to 2131953519 (0x7f13076f) but
              // not one per step: mine_cloud_cam is 2131953479, mine_cloud_day_loop 2131953481,
              // and mine_cloud_month then jumps to 2131953485. Code must read each field by name
              // rather than iterate over a value range.
              mine_abnormal_picture=2131953475;
              mine_ai_check=2131953476;
              mine_car_detection=2131953477;
              mine_cloud_basic=2131953478;
              mine_cloud_cam=2131953479;
              mine_cloud_day_loop=2131953481;
              mine_cloud_month=2131953485;
              mine_cloud_plus=2131953488;
              mine_cloud_pro=2131953489;
              mine_cloud_year=2131953491;
              mine_daily_memories=2131953493;
              mine_family_care=2131953495;
              mine_favorites_clip=2131953496;
              mine_favorites_clips=2131953497;
              mine_favorites_temp=2131953498;
              // mine_hi gets 2131953501, which is 0x7f13075d; it is a separate entry from
              // paypal_checkout_hi (0x7f1308d3) and paypal_checkout_hi_name_template (0x7f1308d4),
              // though the names share a word.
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
              // person_online_count gets 2131954194, which is 0x7f130a12: 2578 above the base, and
              // 2578 = 10·256 + 18. It is the last assignment, so once the block finishes every
              // blank final here holds a nonzero value.
              person_online_count=2131954194;
       }
}
