/*
 * Binds 2521 names to fixed int values inside one final class that has no methods and no state
 * that changes. The values run from 2131951616 for the first name to 2131954863 for the last.
 * Declaration order mostly follows the character codes of the names, so capitals, digits and
 * underscores sort ahead of lowercase letters. The values mostly rise with that order, in runs of
 * consecutive numbers broken by jumps. Where a name or a value departs from that pattern, the
 * comment beside it traces the case.
 */
package com.vi.nhe.multiplayer;

/**
 * The dollar sign is an ordinary identifier character here, so code reaches this class as
 * R$string. Being final, it cannot be extended, and it declares no constructor, so Java supplies a
 * default one that builds an instance with no instance state. Every member is a static final int
 * with a literal initializer, which makes it a compile-time constant. The compiler therefore
 * copies each number into any class that names it, and renumbering a constant here changes nothing
 * for such a class until that class is recompiled.
 */
public final class R$string {
  /**
   * The four BRINOMEX_PRIVATES_CHANNEL_ names come first because B (code 66) sorts before every
   * lowercase letter (a is 97). Their suffixes then sort as high, low, normal, silence. They take
   * 2131951616 to 2131951619, the lowest values in the class. As constant expressions they may
   * also serve as switch case labels, where two labels with equal values in one switch fail to
   * compile.
   */
  public static final int BRINOMEX_PRIVATES_CHANNEL_high = 2131951616;
  
  public static final int BRINOMEX_PRIVATES_CHANNEL_low = 2131951617;
  
  public static final int BRINOMEX_PRIVATES_CHANNEL_normal = 2131951618;
  
  public static final int BRINOMEX_PRIVATES_CHANNEL_silence = 2131951619;
  
  /**
   * Capital S (83) still sorts below lowercase a (97), so this name follows the B group and takes
   * the next value, 2131951620, ahead of every abc_ name.
   */
  public static final int Siri_Shortcuts = 2131951620;
  
  /**
   * The abc_ group has 27 constants on the range 2131951621 to 2131951647, and 2131951647 -
   * 2131951621 + 1 = 27, so no value in the range is skipped.
   */
  public static final int abc_action_bar_home_description = 2131951621;
  
  public static final int abc_action_bar_up_description = 2131951622;
  
  public static final int abc_action_menu_overflow_description = 2131951623;
  
  public static final int abc_action_mode_done = 2131951624;
  
  public static final int abc_activity_chooser_view_see_all = 2131951625;
  
  public static final int abc_activitychooserview_choose_application = 2131951626;
  
  public static final int abc_capital_off = 2131951627;
  
  public static final int abc_capital_on = 2131951628;
  
  public static final int abc_menu_alt_shortcut_label = 2131951629;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131951630;
  
  public static final int abc_menu_delete_shortcut_label = 2131951631;
  
  public static final int abc_menu_enter_shortcut_label = 2131951632;
  
  public static final int abc_menu_function_shortcut_label = 2131951633;
  
  public static final int abc_menu_meta_shortcut_label = 2131951634;
  
  public static final int abc_menu_shift_shortcut_label = 2131951635;
  
  public static final int abc_menu_space_shortcut_label = 2131951636;
  
  public static final int abc_menu_sym_shortcut_label = 2131951637;
  
  public static final int abc_prepend_shortcut_label = 2131951638;
  
  public static final int abc_search_hint = 2131951639;
  
  public static final int abc_searchview_description_clear = 2131951640;
  
  public static final int abc_searchview_description_query = 2131951641;
  
  public static final int abc_searchview_description_search = 2131951642;
  
  public static final int abc_searchview_description_submit = 2131951643;
  
  public static final int abc_searchview_description_voice = 2131951644;
  
  public static final int abc_shareactionprovider_share_with = 2131951645;
  
  public static final int abc_shareactionprovider_share_with_application = 2131951646;
  
  public static final int abc_toolbar_collapse_description = 2131951647;
  
  /**
   * The nine about_ constants take 2131951648 to 2131951656 in spelling order, so about_close_log
   * comes before about_current_version because l sorts before u.
   */
  public static final int about_close_log = 2131951648;
  
  public static final int about_current_version = 2131951649;
  
  public static final int about_feedback_policy = 2131951650;
  
  public static final int about_latest_version = 2131951651;
  
  public static final int about_legal_notices = 2131951652;
  
  public static final int about_open_log = 2131951653;
  
  public static final int about_prompt = 2131951654;
  
  public static final int about_rate_app = 2131951655;
  
  public static final int about_us = 2131951656;
  
  /**
   * The 16 account_ constants run from 2131951657 to 2131951672 with no gap: 672 - 657 + 1 = 16.
   */
  public static final int account_already_been_used = 2131951657;
  
  public static final int account_bind_tip = 2131951658;
  
  public static final int account_change_password = 2131951659;
  
  public static final int account_check_network_connect_et = 2131951660;
  
  public static final int account_confirm_exit = 2131951661;
  
  public static final int account_delete_success_dialog_content = 2131951662;
  
  public static final int account_delete_success_dialog_title = 2131951663;
  
  public static final int account_link = 2131951664;
  
  public static final int account_logging_out = 2131951665;
  
  public static final int account_logout = 2131951666;
  
  public static final int account_mail = 2131951667;
  
  public static final int account_not_link = 2131951668;
  
  public static final int account_register_address = 2131951669;
  
  public static final int account_subscribe_failed_et = 2131951670;
  
  public static final int account_unavailable = 2131951671;
  
  public static final int account_unlink = 2131951672;
  
  /**
   * Compared letter by letter with account_, the spelling a-c-o against a-c-c puts this name after
   * every account_ entry because o sorts after c, which gives it 2131951673 rather than a place
   * inside that run.
   */
  public static final int acount_settings = 2131951673;
  
  public static final int active_plan = 2131951674;
  
  public static final int active_plans = 2131951675;
  
  /**
   * The 17 ad_activity_ constants take 2131951676 to 2131951692. They precede add_address because
   * the underscore (95) sorts before d (100) at the third character.
   */
  public static final int ad_activity_browseAdVideo = 2131951676;
  
  public static final int ad_activity_browseImmediately = 2131951677;
  
  public static final int ad_activity_browseNow = 2131951678;
  
  public static final int ad_activity_cloudServiceThreeDayEvent = 2131951679;
  
  public static final int ad_activity_cloudStoreDiscountThreeDay = 2131951680;
  
  public static final int ad_activity_cloudStoreOneDay = 2131951681;
  
  public static final int ad_activity_cloudStoreThreeDay = 2131951682;
  
  public static final int ad_activity_congratulationsYour = 2131951683;
  
  public static final int ad_activity_discountOffer = 2131951684;
  
  public static final int ad_activity_exclusiveBenefit = 2131951685;
  
  public static final int ad_activity_exclusiveDiscount = 2131951686;
  
  public static final int ad_activity_freeCloudMark = 2131951687;
  
  public static final int ad_activity_freeCloudService = 2131951688;
  
  public static final int ad_activity_freeCloudServiceGet = 2131951689;
  
  public static final int ad_activity_freeCloudServiceOneDay = 2131951690;
  
  public static final int ad_activity_payNow = 2131951691;
  
  public static final int ad_activity_viewRewards = 2131951692;
  
  /**
   * The nine add_ constants follow on from 2131951693 to 2131951701, one past the last
   * ad_activity_ value.
   */
  public static final int add_address = 2131951693;
  
  public static final int add_camera_change_wifi_network = 2131951694;
  
  public static final int add_camera_exit_warning = 2131951695;
  
  public static final int add_card_replan_error_desc = 2131951696;
  
  public static final int add_card_replan_error_header = 2131951697;
  
  public static final int add_device_btn_text = 2131951698;
  
  public static final int add_device_h5_title_config_wifi = 2131951699;
  
  public static final int add_device_qrcode_fail = 2131951700;
  
  public static final int add_new_device = 2131951701;
  
  /**
   * The four address_ constants take 2131951702 to 2131951705. They come after add_new_device
   * because at the fourth character r sorts after the underscore.
   */
  public static final int address_confirmation_header = 2131951702;
  
  public static final int address_confirmation_subheader = 2131951703;
  
  public static final int address_input_header = 2131951704;
  
  public static final int address_rec_header = 2131951705;
  
  public static final int adjust_screen_or_camera_lens = 2131951706;
  
  public static final int again_again_add_face = 2131951707;
  
  /**
   * The 11 ai_idle_ constants cover 2131951708 to 2131951718. ai_ sorts before aichat_ because the
   * underscore (95) is below c (99).
   */
  public static final int ai_idle_activate = 2131951708;
  
  public static final int ai_idle_assign_plan = 2131951709;
  
  public static final int ai_idle_available_plan = 2131951710;
  
  public static final int ai_idle_daily_riefings = 2131951711;
  
  public static final int ai_idle_got = 2131951712;
  
  public static final int ai_idle_instant_summaries = 2131951713;
  
  public static final int ai_idle_put_aiplan = 2131951714;
  
  public static final int ai_idle_read_recaps = 2131951715;
  
  public static final int ai_idle_recap_content = 2131951716;
  
  public static final int ai_idle_search = 2131951717;
  
  public static final int ai_idle_specific_clips = 2131951718;
  
  /**
   * The eight aichat_thinking_ constants take 2131951719 to 2131951726, the last values before the
   * landalix_ block.
   */
  public static final int aichat_thinking_analyze_user_question = 2131951719;
  
  public static final int aichat_thinking_chat_with_coze_bot = 2131951720;
  
  public static final int aichat_thinking_completed = 2131951721;
  
  public static final int aichat_thinking_default = 2131951722;
  
  public static final int aichat_thinking_get_device_events = 2131951723;
  
  public static final int aichat_thinking_get_user_device_info = 2131951724;
  
  public static final int aichat_thinking_operate_devices = 2131951725;
  
  public static final int aichat_thinking_step_summary = 2131951726;
  
  /**
   * The landalix_ block of 168 constants sits between aichat_ and alarm_, although l would sort
   * after a. Its values still continue the count: 726 before it, 727 to 894 inside it (894 - 727 +
   * 1 = 168), and 895 after it. In this range the numbers therefore track declaration position
   * rather than spelling.
   */
  public static final int landalix_about_about = 2131951727;
  
  /**
   * The about entries of this block, 21 constants from 2131951727 to 2131951747, keep spelling
   * order inside the block, so landalix_about_about_bio_id follows landalix_about_about.
   */
  public static final int landalix_about_about_bio_id = 2131951728;
  
  public static final int landalix_about_about_version = 2131951729;
  
  public static final int landalix_about_faq = 2131951730;
  
  public static final int landalix_about_help_feedback = 2131951731;
  
  public static final int landalix_about_remove = 2131951732;
  
  public static final int landalix_about_remove_attention1 = 2131951733;
  
  public static final int landalix_about_remove_attention2 = 2131951734;
  
  public static final int landalix_about_remove_complete = 2131951735;
  
  public static final int landalix_about_remove_failed = 2131951736;
  
  public static final int landalix_about_remove_not = 2131951737;
  
  public static final int landalix_about_remove_tip = 2131951738;
  
  public static final int landalix_about_remove_title = 2131951739;
  
  public static final int landalix_about_remove_yes = 2131951740;
  
  public static final int landalix_about_service_agreement = 2131951741;
  
  public static final int landalix_about_story = 2131951742;
  
  public static final int landalix_about_subscription = 2131951743;
  
  public static final int landalix_about_version_later = 2131951744;
  
  public static final int landalix_about_version_new = 2131951745;
  
  public static final int landalix_about_version_update_now = 2131951746;
  
  public static final int landalix_about_version_update_tip = 2131951747;
  
  /**
   * The short landalix_ names from add to find take 2131951748 to 2131951762 in spelling order, so
   * cancel, common_blank and confirm come before date and delete.
   */
  public static final int landalix_add = 2131951748;
  
  public static final int landalix_cancel = 2131951749;
  
  public static final int landalix_common_blank = 2131951750;
  
  public static final int landalix_common_guide = 2131951751;
  
  public static final int landalix_common_next = 2131951752;
  
  public static final int landalix_common_skip = 2131951753;
  
  public static final int landalix_confirm = 2131951754;
  
  public static final int landalix_date = 2131951755;
  
  public static final int landalix_delete = 2131951756;
  
  public static final int landalix_doll = 2131951757;
  
  public static final int landalix_edit = 2131951758;
  
  public static final int landalix_every = 2131951759;
  
  public static final int landalix_explore_new_version = 2131951760;
  
  public static final int landalix_fail_common = 2131951761;
  
  public static final int landalix_find = 2131951762;
  
  /**
   * Weekday names in this block follow spelling, not the calendar: friday is 2131951763, monday
   * 2131951810, saturday 2131951856, sunday 2131951880, thursday 2131951881, tuesday 2131951885
   * and wednesday 2131951892.
   */
  public static final int landalix_friday = 2131951763;
  
  /**
   * The 16 landalix_guide_ constants take 2131951764 to 2131951779 as desc/title pairs, and desc
   * comes first in each pair because d sorts before t.
   */
  public static final int landalix_guide_add_desc = 2131951764;
  
  public static final int landalix_guide_add_title = 2131951765;
  
  public static final int landalix_guide_dailyreport_desc = 2131951766;
  
  public static final int landalix_guide_dailyreport_title = 2131951767;
  
  public static final int landalix_guide_interactive_desc = 2131951768;
  
  public static final int landalix_guide_interactive_title = 2131951769;
  
  public static final int landalix_guide_knowBetter_desc = 2131951770;
  
  public static final int landalix_guide_knowBetter_title = 2131951771;
  
  public static final int landalix_guide_personalization_desc = 2131951772;
  
  public static final int landalix_guide_personalization_title = 2131951773;
  
  public static final int landalix_guide_power_desc = 2131951774;
  
  public static final int landalix_guide_power_title = 2131951775;
  
  public static final int landalix_guide_smartReminder_desc = 2131951776;
  
  public static final int landalix_guide_smartReminder_title = 2131951777;
  
  public static final int landalix_guide_speak_desc = 2131951778;
  
  public static final int landalix_guide_speak_title = 2131951779;
  
  /**
   * The landalix_home name and its 11 landalix_home_ followers take 2131951780 to 2131951791. The
   * bare name comes first because a shorter prefix sorts ahead of its extensions.
   */
  public static final int landalix_home = 2131951780;
  
  public static final int landalix_home_always_listening = 2131951781;
  
  public static final int landalix_home_button_listening = 2131951782;
  
  public static final int landalix_home_conversation_desc = 2131951783;
  
  public static final int landalix_home_conversation_mode = 2131951784;
  
  public static final int landalix_home_daily_report = 2131951785;
  
  public static final int landalix_home_default_prompt = 2131951786;
  
  public static final int landalix_home_know_you_better = 2131951787;
  
  public static final int landalix_home_life_day = 2131951788;
  
  public static final int landalix_home_personal = 2131951789;
  
  public static final int landalix_home_smart_reminder = 2131951790;
  
  public static final int landalix_home_speak_for_you = 2131951791;
  
  public static final int landalix_i_know = 2131951792;
  
  /**
   * The five landalix_interactive_ constants take 2131951793 to 2131951797. The always_guide pair
   * comes before guide_desc because a sorts before g.
   */
  public static final int landalix_interactive_always_guide = 2131951793;
  
  public static final int landalix_interactive_always_guide_desc = 2131951794;
  
  public static final int landalix_interactive_guide_desc = 2131951795;
  
  public static final int landalix_interactive_press_guide = 2131951796;
  
  public static final int landalix_interactive_press_guide_desc = 2131951797;
  
  /**
   * The ten landalix_konwn_ constants, spelled as shown, take 2131951798 to 2131951807 and sort
   * after landalix_interactive_ because k follows i.
   */
  public static final int landalix_konwn_address_child = 2131951798;
  
  public static final int landalix_konwn_age_child = 2131951799;
  
  public static final int landalix_konwn_age_limit = 2131951800;
  
  public static final int landalix_konwn_age_limit_tip = 2131951801;
  
  public static final int landalix_konwn_age_tip = 2131951802;
  
  public static final int landalix_konwn_name_limit = 2131951803;
  
  public static final int landalix_konwn_save_changes = 2131951804;
  
  public static final int landalix_konwn_top_title = 2131951805;
  
  public static final int landalix_konwn_topics_title = 2131951806;
  
  public static final int landalix_konwn_updated_info_desc = 2131951807;
  
  public static final int landalix_loop = 2131951808;
  
  public static final int landalix_modify_success = 2131951809;
  
  public static final int landalix_monday = 2131951810;
  
  public static final int landalix_no = 2131951811;
  
  public static final int landalix_notice = 2131951812;
  
  public static final int landalix_ok = 2131951813;
  
  public static final int landalix_onffline_tip = 2131951814;
  
  /**
   * The landalix_personal name and its 16 landalix_personal_ followers take 2131951815 to
   * 2131951831, 17 values with none skipped.
   */
  public static final int landalix_personal = 2131951815;
  
  public static final int landalix_personal_battery = 2131951816;
  
  public static final int landalix_personal_greeting = 2131951817;
  
  public static final int landalix_personal_light = 2131951818;
  
  public static final int landalix_personal_light_effect = 2131951819;
  
  public static final int landalix_personal_modify = 2131951820;
  
  public static final int landalix_personal_name = 2131951821;
  
  public static final int landalix_personal_offline = 2131951822;
  
  public static final int landalix_personal_push_message = 2131951823;
  
  public static final int landalix_personal_select_tip = 2131951824;
  
  public static final int landalix_personal_sleeptime = 2131951825;
  
  public static final int landalix_personal_sleeptime_delete = 2131951826;
  
  public static final int landalix_personal_sleeptime_limit = 2131951827;
  
  public static final int landalix_personal_sleeptime_tip = 2131951828;
  
  public static final int landalix_personal_switch = 2131951829;
  
  public static final int landalix_personal_timbre = 2131951830;
  
  public static final int landalix_personal_volume = 2131951831;
  
  /**
   * The four landalix_refreash_ constants, spelled as shown, take 2131951832 to 2131951835 and
   * sort after landalix_personal_ because r follows p.
   */
  public static final int landalix_refreash_loading = 2131951832;
  
  public static final int landalix_refreash_normal = 2131951833;
  
  public static final int landalix_refreash_ready = 2131951834;
  
  public static final int landalix_refreash_time = 2131951835;
  
  /**
   * The 18 landalix_reminder_ constants take 2131951836 to 2131951853. landalix_reminder_title2
   * follows landalix_reminder_title because a longer name with the same prefix sorts later.
   */
  public static final int landalix_reminder_attention = 2131951836;
  
  public static final int landalix_reminder_content_limit_count = 2131951837;
  
  public static final int landalix_reminder_content_tip = 2131951838;
  
  public static final int landalix_reminder_delete_tip = 2131951839;
  
  public static final int landalix_reminder_input_tip = 2131951840;
  
  public static final int landalix_reminder_play_content = 2131951841;
  
  public static final int landalix_reminder_play_desc = 2131951842;
  
  public static final int landalix_reminder_select_date = 2131951843;
  
  public static final int landalix_reminder_select_date_tip = 2131951844;
  
  public static final int landalix_reminder_select_time = 2131951845;
  
  public static final int landalix_reminder_select_time_lime = 2131951846;
  
  public static final int landalix_reminder_select_time_tip = 2131951847;
  
  public static final int landalix_reminder_setting_task = 2131951848;
  
  public static final int landalix_reminder_setting_time = 2131951849;
  
  public static final int landalix_reminder_story_desc = 2131951850;
  
  public static final int landalix_reminder_tell_story = 2131951851;
  
  public static final int landalix_reminder_title = 2131951852;
  
  public static final int landalix_reminder_title2 = 2131951853;
  
  public static final int landalix_repeat = 2131951854;
  
  public static final int landalix_retry = 2131951855;
  
  public static final int landalix_saturday = 2131951856;
  
  public static final int landalix_save = 2131951857;
  
  /**
   * The 14 landalix_setting_ constants take 2131951858 to 2131951871 with no gap.
   */
  public static final int landalix_setting_complete = 2131951858;
  
  public static final int landalix_setting_later = 2131951859;
  
  public static final int landalix_setting_name = 2131951860;
  
  public static final int landalix_setting_name_desc = 2131951861;
  
  public static final int landalix_setting_name_empty = 2131951862;
  
  public static final int landalix_setting_name_error = 2131951863;
  
  public static final int landalix_setting_name_keep = 2131951864;
  
  public static final int landalix_setting_name_new = 2131951865;
  
  public static final int landalix_setting_name_that = 2131951866;
  
  public static final int landalix_setting_role_desc = 2131951867;
  
  public static final int landalix_setting_tap_left = 2131951868;
  
  public static final int landalix_setting_tap_right = 2131951869;
  
  public static final int landalix_setting_tap_wake = 2131951870;
  
  public static final int landalix_setting_voice_desc = 2131951871;
  
  /**
   * The seven landalix_speak_ constants take 2131951872 to 2131951878. custom, custom_content and
   * custom_input come first because a shorter prefix sorts ahead.
   */
  public static final int landalix_speak_custom = 2131951872;
  
  public static final int landalix_speak_custom_content = 2131951873;
  
  public static final int landalix_speak_custom_input = 2131951874;
  
  public static final int landalix_speak_recent = 2131951875;
  
  public static final int landalix_speak_recent_content = 2131951876;
  
  public static final int landalix_speak_save_content = 2131951877;
  
  public static final int landalix_speak_title = 2131951878;
  
  public static final int landalix_start_now = 2131951879;
  
  public static final int landalix_sunday = 2131951880;
  
  public static final int landalix_thursday = 2131951881;
  
  /**
   * landalix_time_am and landalix_time_pm hold 2131951882 and 2131951883, adjacent because a sorts
   * before p.
   */
  public static final int landalix_time_am = 2131951882;
  
  public static final int landalix_time_pm = 2131951883;
  
  public static final int landalix_try_again = 2131951884;
  
  public static final int landalix_tuesday = 2131951885;
  
  public static final int landalix_unable_connect = 2131951886;
  
  public static final int landalix_update_condition = 2131951887;
  
  public static final int landalix_update_fail = 2131951888;
  
  public static final int landalix_update_new = 2131951889;
  
  public static final int landalix_update_new_version = 2131951890;
  
  public static final int landalix_updating = 2131951891;
  
  public static final int landalix_wednesday = 2131951892;
  
  public static final int landalix_wrong_try_again = 2131951893;
  
  public static final int landalix_yes = 2131951894;
  
  /**
   * Spelling order resumes with alarm_ after the landalix_ block, at 2131951895, which is one past
   * landalix_yes (2131951894).
   */
  public static final int alarm_confirm_tips = 2131951895;
  
  public static final int align_camera_to_monitor = 2131951896;
  
  /**
   * The seven alipay_h5_ constants take 2131951897 to 2131951903 and sort before all_unbind
   * because i (105) is below l (108) at the third character.
   */
  public static final int alipay_h5_backward = 2131951897;
  
  public static final int alipay_h5_close = 2131951898;
  
  public static final int alipay_h5_loading_failed = 2131951899;
  
  public static final int alipay_h5_menu_refresh = 2131951900;
  
  public static final int alipay_h5_network_check = 2131951901;
  
  public static final int alipay_h5_unknown_error = 2131951902;
  
  public static final int alipay_h5_url_error = 2131951903;
  
  public static final int all_unbind = 2131951904;
  
  public static final int already_have_priberio_account = 2131951905;
  
  /**
   * The six amp_label_ constants take 2131951906 to 2131951911 and are followed directly by the
   * two ams_dialog_ values, 912 and 913.
   */
  public static final int amp_label_copied = 2131951906;
  
  public static final int amp_label_copy = 2131951907;
  
  public static final int amp_label_device_id = 2131951908;
  
  public static final int amp_label_not_avail = 2131951909;
  
  public static final int amp_label_user_id = 2131951910;
  
  public static final int amp_label_user_info = 2131951911;
  
  public static final int ams_dialog_but_cancel = 2131951912;
  
  public static final int ams_dialog_but_ok = 2131951913;
  
  public static final int androidx_startup = 2131951914;
  
  /**
   * This is the last value of the first unbroken stretch, 2131951915. Counting from 2131951616,
   * that stretch spans 300 consecutive values.
   */
  public static final int answer_call_immediately = 2131951915;
  
  /**
   * The sequence jumps here from 2131951915 to 2131952103, a step of 188, so 187 values lie
   * between the two neighbours unused.
   */
  public static final int ap_appconnect_wifi = 2131952103;
  
  public static final int ap_change_password = 2131952104;
  
  public static final int ap_device_name_1 = 2131952105;
  
  public static final int ap_device_name_2 = 2131952106;
  
  public static final int ap_device_name_3 = 2131952107;
  
  public static final int ap_deviclist_nodevice = 2131952108;
  
  /**
   * ap_hint_account takes 2131952115 after ap_deviclist_nodevice at 2131952108, which skips the
   * six values from 109 to 114.
   */
  public static final int ap_hint_account = 2131952115;
  
  /**
   * ap_login takes 2131952120, which skips 116 to 119. The run then resumes without gaps up to
   * ap_setting_modify_pwd_old at 2131952129.
   */
  public static final int ap_login = 2131952120;
  
  public static final int ap_play_fail = 2131952121;
  
  public static final int ap_play_fail_title = 2131952122;
  
  public static final int ap_readd = 2131952123;
  
  public static final int ap_sd_card_available = 2131952124;
  
  public static final int ap_sdcard_manger = 2131952125;
  
  public static final int ap_sdcard_status = 2131952126;
  
  public static final int ap_setting_modify_pwd_new = 2131952127;
  
  public static final int ap_setting_modify_pwd_new_check = 2131952128;
  
  public static final int ap_setting_modify_pwd_old = 2131952129;
  
  /**
   * ap_wrong_pw_length_ed takes 2131952157, which skips the 27 values from 130 to 156, and
   * app_name follows at 158.
   */
  public static final int ap_wrong_pw_length_ed = 2131952157;
  
  public static final int app_name = 2131952158;
  
  /**
   * The four app_score_ constants take 2131952159 to 2131952162 and sort before app_widget_
   * because s is below w.
   */
  public static final int app_score_go_to_comment = 2131952159;
  
  public static final int app_score_go_to_score = 2131952160;
  
  public static final int app_score_is_satisfied = 2131952161;
  
  public static final int app_score_not_satisfied = 2131952162;
  
  /**
   * The 38 app_widget_ constants cover 2131952163 to 2131952200 without gaps: 200 - 163 + 1 = 38.
   */
  public static final int app_widget_all_device = 2131952163;
  
  public static final int app_widget_all_event = 2131952164;
  
  public static final int app_widget_device_control_description = 2131952165;
  
  public static final int app_widget_device_control_displayName = 2131952166;
  
  public static final int app_widget_device_switch_all = 2131952167;
  
  public static final int app_widget_device_switch_selected = 2131952168;
  
  public static final int app_widget_event_car = 2131952169;
  
  public static final int app_widget_event_face = 2131952170;
  
  public static final int app_widget_event_happen_recently = 2131952171;
  
  public static final int app_widget_event_motion = 2131952172;
  
  public static final int app_widget_event_notification_description = 2131952173;
  
  public static final int app_widget_event_notification_displayName = 2131952174;
  
  public static final int app_widget_event_package = 2131952175;
  
  public static final int app_widget_event_people_detection = 2131952176;
  
  public static final int app_widget_event_pet = 2131952177;
  
  public static final int app_widget_event_sound = 2131952178;
  
  public static final int app_widget_found_event = 2131952179;
  
  public static final int app_widget_home_screen_widgets = 2131952180;
  
  public static final int app_widget_long_press_to_setting = 2131952181;
  
  public static final int app_widget_no_event = 2131952182;
  
  public static final int app_widget_no_event_recently = 2131952183;
  
  public static final int app_widget_none = 2131952184;
  
  public static final int app_widget_notify_off = 2131952185;
  
  public static final int app_widget_notify_on = 2131952186;
  
  public static final int app_widget_notify_switch_all = 2131952187;
  
  public static final int app_widget_notify_switch_selected = 2131952188;
  
  public static final int app_widget_off = 2131952189;
  
  public static final int app_widget_off_to_check = 2131952190;
  
  public static final int app_widget_offline = 2131952191;
  
  public static final int app_widget_offline_to_check = 2131952192;
  
  public static final int app_widget_online = 2131952193;
  
  public static final int app_widget_online_to_check = 2131952194;
  
  public static final int app_widget_please_check = 2131952195;
  
  public static final int app_widget_recently_event = 2131952196;
  
  public static final int app_widget_selecte_device = 2131952197;
  
  public static final int app_widget_selecte_event_type = 2131952198;
  
  public static final int app_widget_selecte_switch_type = 2131952199;
  
  public static final int app_widget_selected = 2131952200;
  
  /**
   * appbar_ and apple come after every app_ name because b (98) and l (108) sort above the
   * underscore (95), and before appwidget_ because both sort below w (119).
   */
  public static final int appbar_scrolling_view_behavior = 2131952201;
  
  public static final int apple = 2131952202;
  
  /**
   * appwidget_device_switch takes 2131952214 after apple at 2131952202, which skips the 11 values
   * from 203 to 213.
   */
  public static final int appwidget_device_switch = 2131952214;
  
  public static final int appwidget_night_vision = 2131952215;
  
  public static final int appwidget_tap_to_run = 2131952216;
  
  public static final int argee_to_logging = 2131952217;
  
  /**
   * The six assistance_ constants take 2131952218 to 2131952223. The bare assistances follows at
   * 224 because the underscore sorts before s.
   */
  public static final int assistance_authority = 2131952218;
  
  public static final int assistance_close = 2131952219;
  
  public static final int assistance_contacting = 2131952220;
  
  public static final int assistance_status = 2131952221;
  
  public static final int assistance_title = 2131952222;
  
  public static final int assistance_toLive = 2131952223;
  
  public static final int assistances = 2131952224;
  
  /**
   * The eight assistances_ constants take 2131952225 to 2131952232. They sort before assistant_
   * because c is below t.
   */
  public static final int assistances_address = 2131952225;
  
  public static final int assistances_address_error = 2131952226;
  
  public static final int assistances_check_progress = 2131952227;
  
  public static final int assistances_name = 2131952228;
  
  public static final int assistances_official = 2131952229;
  
  public static final int assistances_phone = 2131952230;
  
  public static final int assistances_progress = 2131952231;
  
  public static final int assistances_share_video = 2131952232;
  
  /**
   * The 44 assistant_ constants run from 2131952233 to 2131952276 with no value skipped: 276 - 233
   * + 1 = 44.
   */
  public static final int assistant_all_device = 2131952233;
  
  public static final int assistant_all_offf = 2131952234;
  
  public static final int assistant_all_on = 2131952235;
  
  public static final int assistant_asking_multiple = 2131952236;
  
  public static final int assistant_asking_single = 2131952237;
  
  public static final int assistant_confirm = 2131952238;
  
  public static final int assistant_copied_clipboard = 2131952239;
  
  public static final int assistant_daily_summary = 2131952240;
  
  public static final int assistant_daily_summary_desc = 2131952241;
  
  public static final int assistant_detailed_push = 2131952242;
  
  public static final int assistant_detailed_push_desc = 2131952243;
  
  public static final int assistant_device_notification = 2131952244;
  
  public static final int assistant_device_notification_off = 2131952245;
  
  public static final int assistant_device_notification_on = 2131952246;
  
  public static final int assistant_device_switch = 2131952247;
  
  public static final int assistant_device_switch_update = 2131952248;
  
  public static final int assistant_efficient_retrieval = 2131952249;
  
  public static final int assistant_efficient_retrieval_desc = 2131952250;
  
  public static final int assistant_enter_question = 2131952251;
  
  /**
   * The numbered names assistant_feedback_content1 to content3 take 2131952252 to 2131952254.
   * Numbers this small sort the same way as digits, so 1, 2, 3 stay in order.
   */
  public static final int assistant_feedback_content1 = 2131952252;
  
  public static final int assistant_feedback_content2 = 2131952253;
  
  public static final int assistant_feedback_content3 = 2131952254;
  
  public static final int assistant_feedback_help = 2131952255;
  
  public static final int assistant_feedback_sorry = 2131952256;
  
  public static final int assistant_feedback_submit = 2131952257;
  
  public static final int assistant_feedback_thank = 2131952258;
  
  public static final int assistant_feedback_ticket_tip = 2131952259;
  
  public static final int assistant_introduction = 2131952260;
  
  public static final int assistant_limit_desc = 2131952261;
  
  public static final int assistant_limit_reached = 2131952262;
  
  public static final int assistant_off = 2131952263;
  
  public static final int assistant_off_turned = 2131952264;
  
  public static final int assistant_on = 2131952265;
  
  public static final int assistant_on_turned = 2131952266;
  
  public static final int assistant_question1 = 2131952267;
  
  public static final int assistant_question2 = 2131952268;
  
  public static final int assistant_question3 = 2131952269;
  
  public static final int assistant_question_number_limit = 2131952270;
  
  public static final int assistant_security_notification_update = 2131952271;
  
  public static final int assistant_select_device = 2131952272;
  
  public static final int assistant_selected_device_title = 2131952273;
  
  public static final int assistant_shortcuts_setting_fail = 2131952274;
  
  public static final int assistant_upgrade_now = 2131952275;
  
  public static final int assistant_used_all_desc = 2131952276;
  
  /**
   * The three audio_ constants take 2131952277 to 2131952279. They precede authorization_ because
   * d sorts before t.
   */
  public static final int audio_microphone_permission = 2131952277;
  
  public static final int audio_microphone_strong_permission = 2131952278;
  
  public static final int audio_storage_permission = 2131952279;
  
  /**
   * The six authorization_ constants take 2131952280 to 2131952285. baby_monitor then takes 287,
   * skipping 286.
   */
  public static final int authorization_alexa_allow = 2131952280;
  
  public static final int authorization_alexa_allow_d = 2131952281;
  
  public static final int authorization_alexa_desc = 2131952282;
  
  public static final int authorization_alexa_title = 2131952283;
  
  public static final int authorization_fail = 2131952284;
  
  public static final int authorization_success = 2131952285;
  
  public static final int baby_monitor = 2131952287;
  
  public static final int back_to_live = 2131952288;
  
  /**
   * This value is 2131952290, one step past the 288 of back_to_live, so 289 is skipped.
   */
  public static final int battery_optimization_white_list_setting_content = 2131952290;
  
  public static final int begin_to_journey = 2131952291;
  
  /**
   * bind_email_address_tip takes 2131952342 after begin_to_journey at 2131952291, which skips the
   * 50 values from 292 to 341.
   */
  public static final int bind_email_address_tip = 2131952342;
  
  public static final int bind_email_address_tip1 = 2131952343;
  
  public static final int bind_email_btn = 2131952344;
  
  public static final int bind_email_tip = 2131952345;
  
  public static final int bind_email_tip1 = 2131952346;
  
  public static final int bind_mailbox = 2131952347;
  
  public static final int bind_phone = 2131952348;
  
  public static final int bind_phone_first = 2131952349;
  
  public static final int binding_success = 2131952350;
  
  /**
   * priberio_guard sits between binding_success and bottom_sheet_behavior, out of character order,
   * yet its value 2131952351 lies between their 350 and 352. The number matches position, not
   * spelling.
   */
  public static final int priberio_guard = 2131952351;
  
  public static final int bottom_sheet_behavior = 2131952352;
  
  /**
   * bottomsheet_ takes 2131952355, which skips 353 and 354, and sorts after bottom_sheet_ because
   * s (115) is above the underscore (95).
   */
  public static final int bottomsheet_action_expand_halfway = 2131952355;
  
  public static final int brand_new_camera = 2131952358;
  
  /**
   * The four brvah_ constants take 2131952359 to 2131952362 after brand_new_camera at 358.
   */
  public static final int brvah_load_complete = 2131952359;
  
  public static final int brvah_load_end = 2131952360;
  
  public static final int brvah_load_failed = 2131952361;
  
  public static final int brvah_loading = 2131952362;
  
  public static final int btn_wakeup = 2131952363;
  
  public static final int business_security = 2131952366;
  
  public static final int cache_cleaned = 2131952367;
  
  /**
   * The seven call_notification_ constants take 2131952368 to 2131952374 and follow cache_cleaned
   * at 367.
   */
  public static final int call_notification_answer_action = 2131952368;
  
  public static final int call_notification_answer_video_action = 2131952369;
  
  public static final int call_notification_decline_action = 2131952370;
  
  public static final int call_notification_hang_up_action = 2131952371;
  
  public static final int call_notification_incoming_text = 2131952372;
  
  public static final int call_notification_ongoing_text = 2131952373;
  
  public static final int call_notification_screening_text = 2131952374;
  
  public static final int camera_image_rotate = 2131952375;
  
  public static final int camera_not_add = 2131952376;
  
  public static final int cameras_not_add = 2131952377;
  
  /**
   * campaign_zone takes 2131952381 after cameras_not_add at 377, which skips 378 to 380.
   */
  public static final int campaign_zone = 2131952381;
  
  public static final int cancel = 2131952382;
  
  /**
   * The bare cancel at 2131952382 comes before the ten cancel_account entries, 383 to 392, because
   * a name that is a prefix of another sorts first. cancel_share at 393 then follows because s
   * sorts after a.
   */
  public static final int cancel_account = 2131952383;
  
  public static final int cancel_account_fail = 2131952384;
  
  public static final int cancel_account_success = 2131952385;
  
  public static final int cancel_account_tips_content_1 = 2131952386;
  
  public static final int cancel_account_tips_content_2 = 2131952387;
  
  public static final int cancel_account_tips_content_3 = 2131952388;
  
  public static final int cancel_account_tips_content_4 = 2131952389;
  
  public static final int cancel_account_tips_content_5 = 2131952390;
  
  public static final int cancel_account_tips_title_1 = 2131952391;
  
  public static final int cancel_account_tips_title_2 = 2131952392;
  
  public static final int cancel_share = 2131952393;
  
  public static final int card_network = 2131952394;
  
  public static final int card_playback = 2131952395;
  
  /**
   * The ten care_ constants take 2131952396 to 2131952405 without gaps.
   */
  public static final int care_call_out = 2131952396;
  
  public static final int care_close_tip = 2131952397;
  
  public static final int care_connect_power = 2131952398;
  
  public static final int care_low_power = 2131952399;
  
  public static final int care_recoding_tip = 2131952400;
  
  public static final int care_screen_time = 2131952401;
  
  public static final int care_screenl_close = 2131952402;
  
  public static final int care_screenl_light = 2131952403;
  
  public static final int care_talking = 2131952404;
  
  public static final int care_user_guidance = 2131952405;
  
  public static final int challInfoText = 2131952406;
  
  /**
   * The ten change_pw_ constants take 2131952407 to 2131952416, and the ten change_wifi_ constants
   * follow at 417 to 426.
   */
  public static final int change_pw_confirm_new_pw = 2131952407;
  
  public static final int change_pw_current_pw = 2131952408;
  
  public static final int change_pw_failed_et = 2131952409;
  
  public static final int change_pw_new_pw = 2131952410;
  
  public static final int change_pw_new_pw_empty_et = 2131952411;
  
  public static final int change_pw_not_match_et = 2131952412;
  
  public static final int change_pw_old_pw_empty_et = 2131952413;
  
  public static final int change_pw_pw_incorrect_ed = 2131952414;
  
  public static final int change_pw_success = 2131952415;
  
  public static final int change_pw_verify_failed_et = 2131952416;
  
  public static final int change_wifi_3g_check_box_ed = 2131952417;
  
  public static final int change_wifi_3g_content_ed = 2131952418;
  
  public static final int change_wifi_3g_title_ed = 2131952419;
  
  public static final int change_wifi_qrc_network_name = 2131952420;
  
  public static final int change_wifi_security = 2131952421;
  
  public static final int change_wifi_security_tip = 2131952422;
  
  public static final int change_wifi_setup_security = 2131952423;
  
  public static final int change_wifi_show_password = 2131952424;
  
  public static final int change_wifi_status = 2131952425;
  
  public static final int change_wifi_strength = 2131952426;
  
  /**
   * The eight channel_ constants take 2131952427 to 2131952434 and sort after change_ because n
   * sorts after g at the fifth character.
   */
  public static final int channel_doorbell_call = 2131952427;
  
  public static final int channel_group_activity = 2131952428;
  
  public static final int channel_group_event = 2131952429;
  
  public static final int channel_group_system = 2131952430;
  
  public static final int channel_news_notice = 2131952431;
  
  public static final int channel_product_news = 2131952432;
  
  public static final int channel_service_alert = 2131952433;
  
  public static final int channel_special_offer = 2131952434;
  
  /**
   * The three character_counter_ constants take 2131952435 to 2131952437 and are followed by the
   * eight check_ constants, 438 to 445.
   */
  public static final int character_counter_content_description = 2131952435;
  
  public static final int character_counter_overflowed_content_description = 2131952436;
  
  public static final int character_counter_pattern = 2131952437;
  
  public static final int check_device_network = 2131952438;
  
  public static final int check_event_package = 2131952439;
  
  public static final int check_event_pets_cat = 2131952440;
  
  public static final int check_event_pets_dag = 2131952441;
  
  public static final int check_face_pic_limit = 2131952442;
  
  public static final int check_face_temp = 2131952443;
  
  public static final int check_not_face = 2131952444;
  
  public static final int check_storage_setting = 2131952445;
  
  public static final int clean_cache = 2131952446;
  
  public static final int cleaning_cache = 2131952447;
  
  /**
   * clear_text_end_icon_content_description takes 2131952452 after cleaning_cache at 447, which
   * skips 448 to 451.
   */
  public static final int clear_text_end_icon_content_description = 2131952452;
  
  public static final int click_to_bind = 2131952453;
  
  public static final int click_to_talk = 2131952454;
  
  public static final int click_to_view = 2131952455;
  
  public static final int click_wakeup = 2131952456;
  
  public static final int clip_dialog_hint_string = 2131952457;
  
  /**
   * The three close_system_ constants take 2131952460 to 2131952462, which skips 458 and 459 after
   * clip_dialog_hint_string at 457.
   */
  public static final int close_system_camera = 2131952460;
  
  public static final int close_system_microphone = 2131952461;
  
  public static final int close_system_speaker = 2131952462;
  
  /**
   * The nine cloud_ constants take 2131952463 to 2131952471 and are followed by code at 472.
   */
  public static final int cloud_album_share_encrypt = 2131952463;
  
  public static final int cloud_in_day = 2131952464;
  
  public static final int cloud_no_sdcard_free = 2131952465;
  
  public static final int cloud_no_sdcard_tips = 2131952466;
  
  public static final int cloud_over_day = 2131952467;
  
  public static final int cloud_playback = 2131952468;
  
  public static final int cloud_standard_tips = 2131952469;
  
  public static final int cloud_storage_switch = 2131952470;
  
  public static final int cloud_trail_tips = 2131952471;
  
  public static final int code = 2131952472;
  
  public static final int code_already_send_to = 2131952473;
  
  public static final int code_exchange = 2131952474;
  
  public static final int code_resend = 2131952475;
  
  /**
   * coming_soon takes 2131952500 after code_resend at 475, which skips the 24 values from 476 to
   * 499.
   */
  public static final int coming_soon = 2131952500;
  
  /**
   * The 59 common_ constants run from 2131952501 to 2131952559 with no gap: 559 - 501 + 1 = 59.
   */
  public static final int common_back = 2131952501;
  
  public static final int common_btn_cancel = 2131952502;
  
  public static final int common_btn_continue = 2131952503;
  
  public static final int common_btn_delete = 2131952504;
  
  public static final int common_btn_ok = 2131952505;
  
  public static final int common_bummer = 2131952506;
  
  public static final int common_cancel = 2131952507;
  
  public static final int common_cant_connect = 2131952508;
  
  public static final int common_careful = 2131952509;
  
  public static final int common_connecting_msg = 2131952510;
  
  public static final int common_delete = 2131952511;
  
  public static final int common_delete_all = 2131952512;
  
  public static final int common_delete_confirm_ed = 2131952513;
  
  public static final int common_done = 2131952514;
  
  public static final int common_edit = 2131952515;
  
  public static final int common_email_tip = 2131952516;
  
  public static final int common_empty_string = 2131952517;
  
  public static final int common_eula = 2131952518;
  
  public static final int common_fail_et = 2131952519;
  
  public static final int common_go = 2131952520;
  
  /**
   * The 15 common_google_play_services_ constants take 2131952521 to 2131952535 inside the common_
   * run and sort after common_go because a longer name with the same prefix comes later.
   */
  public static final int common_google_play_services_enable_button = 2131952521;
  
  public static final int common_google_play_services_enable_text = 2131952522;
  
  public static final int common_google_play_services_enable_title = 2131952523;
  
  public static final int common_google_play_services_install_button = 2131952524;
  
  public static final int common_google_play_services_install_text = 2131952525;
  
  public static final int common_google_play_services_install_title = 2131952526;
  
  public static final int common_google_play_services_notification_channel_name = 2131952527;
  
  public static final int common_google_play_services_notification_ticker = 2131952528;
  
  public static final int common_google_play_services_unknown_issue = 2131952529;
  
  public static final int common_google_play_services_unsupported_text = 2131952530;
  
  public static final int common_google_play_services_update_button = 2131952531;
  
  public static final int common_google_play_services_update_text = 2131952532;
  
  public static final int common_google_play_services_update_title = 2131952533;
  
  public static final int common_google_play_services_updating_text = 2131952534;
  
  public static final int common_google_play_services_wear_update_text = 2131952535;
  
  public static final int common_heads_up = 2131952536;
  
  public static final int common_hmm = 2131952537;
  
  public static final int common_i_know = 2131952538;
  
  public static final int common_info_title = 2131952539;
  
  public static final int common_later = 2131952540;
  
  public static final int common_loading = 2131952541;
  
  public static final int common_more = 2131952542;
  
  public static final int common_next = 2131952543;
  
  public static final int common_oh = 2131952544;
  
  public static final int common_open_on_phone = 2131952545;
  
  public static final int common_prompt_unknown = 2131952546;
  
  public static final int common_rename = 2131952547;
  
  public static final int common_save_failed = 2131952548;
  
  public static final int common_setting_failed = 2131952549;
  
  public static final int common_share = 2131952550;
  
  public static final int common_share_failed_et = 2131952551;
  
  public static final int common_signin_button_text = 2131952552;
  
  public static final int common_signin_button_text_long = 2131952553;
  
  public static final int common_tips_ed = 2131952554;
  
  public static final int common_today = 2131952555;
  
  public static final int common_try_again = 2131952556;
  
  public static final int common_uh_oh = 2131952557;
  
  public static final int common_understand = 2131952558;
  
  public static final int common_wifi_3g_invalid = 2131952559;
  
  /**
   * The eight confirm_ constants take 2131952560 to 2131952567 and follow common_wifi_3g_invalid
   * at 559 directly.
   */
  public static final int confirm_before_resetting = 2131952560;
  
  public static final int confirm_cancel_account = 2131952561;
  
  public static final int confirm_cancel_account_disable = 2131952562;
  
  public static final int confirm_clean_cache_content = 2131952563;
  
  public static final int confirm_device_credential_password = 2131952564;
  
  public static final int confirm_email_user_not_activate_ed = 2131952565;
  
  public static final int confirm_remove_all_device_data = 2131952566;
  
  public static final int confirm_to_unlink = 2131952567;
  
  public static final int congratulations = 2131952568;
  
  public static final int connect_failed_error = 2131952569;
  
  public static final int connecting = 2131952570;
  
  public static final int contact_customer_service = 2131952571;
  
  public static final int continueText = 2131952572;
  
  /**
   * copy at 2131952573 precedes copy_link (574) and copy_toast_msg (575) because it is their
   * shared prefix.
   */
  public static final int copy = 2131952573;
  
  public static final int copy_link = 2131952574;
  
  public static final int copy_toast_msg = 2131952575;
  
  public static final int country_not_support = 2131952576;
  
  public static final int country_region = 2131952577;
  
  public static final int current_account = 2131952578;
  
  /**
   * The six custom_tags_ constants take 2131952579 to 2131952584. cv_app_name then takes 586,
   * skipping 585.
   */
  public static final int custom_tags_copy_from_other_devices = 2131952579;
  
  public static final int custom_tags_copy_tags_other_dev = 2131952580;
  
  public static final int custom_tags_nav_title = 2131952581;
  
  public static final int custom_tags_quick_filter_events = 2131952582;
  
  public static final int custom_tags_reduce_push_noise = 2131952583;
  
  public static final int custom_tags_to_add_tags_from = 2131952584;
  
  public static final int cv_app_name = 2131952586;
  
  /**
   * The three daily_memories_ constants take 2131952587 to 2131952589. After dear_user at 591,
   * default_error_msg jumps to 594 and delete_face_message to 598.
   */
  public static final int daily_memories_no_service = 2131952587;
  
  public static final int daily_memories_no_video = 2131952588;
  
  public static final int daily_memories_subscribe = 2131952589;
  
  public static final int date_no_events = 2131952590;
  
  public static final int dear_user = 2131952591;
  
  public static final int default_error_msg = 2131952594;
  
  public static final int delete_face_message = 2131952598;
  
  /**
   * The 20 device_ constants take 2131952599 to 2131952618 with no gap.
   * devices_only_associated_with_one follows at 619 because s sorts after the underscore.
   */
  public static final int device_already_bound = 2131952599;
  
  public static final int device_connection_failed = 2131952600;
  
  public static final int device_diagnostics = 2131952601;
  
  public static final int device_greetings_afternoon = 2131952602;
  
  public static final int device_greetings_evening = 2131952603;
  
  public static final int device_greetings_morning = 2131952604;
  
  public static final int device_list_icon_pay = 2131952605;
  
  public static final int device_manage_confirm = 2131952606;
  
  public static final int device_manage_status_off = 2131952607;
  
  public static final int device_manage_status_on = 2131952608;
  
  public static final int device_model = 2131952609;
  
  public static final int device_offline_time = 2131952610;
  
  public static final int device_password_error_reconnect = 2131952611;
  
  public static final int device_search_content1 = 2131952612;
  
  public static final int device_search_content2 = 2131952613;
  
  public static final int device_search_content3 = 2131952614;
  
  public static final int device_security_report = 2131952615;
  
  public static final int device_securitys_mode_mixed = 2131952616;
  
  public static final int device_securitys_mode_off = 2131952617;
  
  public static final int device_securitys_mode_open = 2131952618;
  
  public static final int devices_only_associated_with_one = 2131952619;
  
  /**
   * The 18 discover_ constants take 2131952622 to 2131952639, which skips 620 and 621 after
   * devices_only_associated_with_one.
   */
  public static final int discover_automation = 2131952622;
  
  public static final int discover_campaign_selection = 2131952623;
  
  public static final int discover_cloud_services = 2131952624;
  
  public static final int discover_cloud_services_new = 2131952625;
  
  public static final int discover_faster_streaming = 2131952626;
  
  public static final int discover_free_advert = 2131952627;
  
  public static final int discover_free_advert_tip = 2131952628;
  
  public static final int discover_free_cloud = 2131952629;
  
  public static final int discover_get_more_with_less_cost = 2131952630;
  
  public static final int discover_inspiring_your_life = 2131952631;
  
  public static final int discover_intelligence = 2131952632;
  
  public static final int discover_new_features = 2131952633;
  
  public static final int discover_people = 2131952634;
  
  public static final int discover_title = 2131952635;
  
  public static final int discover_vide_storage_data = 2131952636;
  
  public static final int discover_video_save = 2131952637;
  
  public static final int discover_voice_alexa = 2131952638;
  
  public static final int discover_voice_services = 2131952639;
  
  public static final int dl_cancel = 2131952640;
  
  public static final int dl_confirm = 2131952641;
  
  public static final int dl_invalid_empty = 2131952642;
  
  /**
   * The two door_bell_ constants at 2131952643 and 644 precede the doorbell_ run because the
   * underscore (95) sorts below b (98).
   */
  public static final int door_bell_quiet_time = 2131952643;
  
  public static final int door_bell_tap_to_activate = 2131952644;
  
  /**
   * The 18 doorbell_ constants take 2131952645 to 2131952662: 662 - 645 + 1 = 18.
   */
  public static final int doorbell_active = 2131952645;
  
  public static final int doorbell_active_time_am = 2131952646;
  
  public static final int doorbell_active_time_pm = 2131952647;
  
  public static final int doorbell_eventType_answeredRing = 2131952648;
  
  public static final int doorbell_eventType_disassembledAlarm = 2131952649;
  
  public static final int doorbell_eventType_liveView = 2131952650;
  
  public static final int doorbell_eventType_missedRing = 2131952651;
  
  public static final int doorbell_live_low_battery = 2131952652;
  
  public static final int doorbell_live_mute = 2131952653;
  
  public static final int doorbell_live_no_live_view = 2131952654;
  
  public static final int doorbell_live_play = 2131952655;
  
  public static final int doorbell_live_ringOff = 2131952656;
  
  public static final int doorbell_live_share_no_live_view = 2131952657;
  
  public static final int doorbell_live_voiceResponse = 2131952658;
  
  public static final int doorbell_live_voiceSend = 2131952659;
  
  public static final int doorbell_live_wake_up_failure = 2131952660;
  
  public static final int doorbell_notification_title = 2131952661;
  
  public static final int doorbell_pir = 2131952662;
  
  public static final int download_complete = 2131952663;
  
  public static final int download_failed = 2131952664;
  
  public static final int download_title_not_available_ed = 2131952665;
  
  public static final int download_warning = 2131952666;
  
  /**
   * dvr_plan_weixin_not_install_et takes 2131952670 after download_warning at 666, which skips 667
   * to 669.
   */
  public static final int dvr_plan_weixin_not_install_et = 2131952670;
  
  /**
   * The 13 early_bird_ constants take 2131952688 to 2131952700, which skips the 17 values from 671
   * to 687.
   */
  public static final int early_bird_activate = 2131952688;
  
  public static final int early_bird_detected_risk = 2131952689;
  
  public static final int early_bird_live_advance = 2131952690;
  
  public static final int early_bird_live_day = 2131952691;
  
  public static final int early_bird_live_expire = 2131952692;
  
  public static final int early_bird_live_help = 2131952693;
  
  public static final int early_bird_live_subscribe = 2131952694;
  
  public static final int early_bird_live_trail_expire = 2131952695;
  
  public static final int early_bird_offer = 2131952696;
  
  public static final int early_bird_safety_score = 2131952697;
  
  public static final int early_bird_security_report = 2131952698;
  
  public static final int early_bird_trial = 2131952699;
  
  public static final int early_bird_view_report = 2131952700;
  
  public static final int edit_shipping_address = 2131952701;
  
  public static final int email_account_unavailable = 2131952702;
  
  public static final int email_code_already_send_to = 2131952703;
  
  public static final int emails_too_frequently = 2131952704;
  
  public static final int ensure_connected_to_power = 2131952705;
  
  public static final int enter_verify_code = 2131952706;
  
  public static final int enter_your_account = 2131952707;
  
  /**
   * error_icon_content_description takes 2131952709, one past 707, so 708 is skipped.
   */
  public static final int error_icon_content_description = 2131952709;
  
  /**
   * The 11 event_ constants take 2131952710 to 2131952720, and events_page_no_events_tip follows
   * at 721 because s sorts after the underscore.
   */
  public static final int event_download_video_content = 2131952710;
  
  public static final int event_download_video_title = 2131952711;
  
  public static final int event_record_complete_event = 2131952712;
  
  public static final int event_upgrade = 2131952713;
  
  public static final int event_upgrade_cloud_service_content1 = 2131952714;
  
  public static final int event_upgrade_cloud_service_content1_priberio = 2131952715;
  
  public static final int event_upgrade_cloud_service_content2 = 2131952716;
  
  public static final int event_upgrade_cloud_service_content2_bluebird = 2131952717;
  
  public static final int event_upgrade_cloud_service_content2_priberio = 2131952718;
  
  public static final int event_upgrade_cloud_service_title = 2131952719;
  
  public static final int event_upgrade_cloud_service_title_priberio = 2131952720;
  
  public static final int events_page_no_events_tip = 2131952721;
  
  public static final int expand_button_title = 2131952722;
  
  public static final int expected_care_scenes = 2131952723;
  
  public static final int exposed_dropdown_menu_content_description = 2131952724;
  
  public static final int extend_playing_time_with_learn_service = 2131952725;
  
  public static final int extend_playing_time_with_learn_service_priberio = 2131952726;
  
  public static final int extend_playing_time_with_trial_service = 2131952727;
  
  public static final int extend_playing_time_with_trial_service_priberio = 2131952728;
  
  /**
   * These two names are declared against value order: sheet holds 2131952730 and the scrim name
   * after it holds 729. The values follow spelling, since scrim sorts before sheet, but the
   * declarations do not.
   */
  public static final int fab_transformation_sheet_behavior = 2131952730;
  
  public static final int fab_transformation_scrim_behavior = 2131952729;
  
  /**
   * The 17 face_ constants take 2131952731 to 2131952747. The failed_to_ group then starts at 749,
   * skipping 748.
   */
  public static final int face_algorithm_update_content = 2131952731;
  
  public static final int face_algorithm_update_title = 2131952732;
  
  public static final int face_closed = 2131952733;
  
  public static final int face_closed_recognition = 2131952734;
  
  public static final int face_disabled = 2131952735;
  
  public static final int face_disabled_recognition = 2131952736;
  
  public static final int face_fingerprint_more_than_attempts = 2131952737;
  
  public static final int face_id_already_close = 2131952738;
  
  public static final int face_id_close_login = 2131952739;
  
  public static final int face_id_login_available = 2131952740;
  
  public static final int face_id_login_no_face = 2131952741;
  
  public static final int face_in_use = 2131952742;
  
  public static final int face_recognition_state = 2131952743;
  
  public static final int face_select_device = 2131952744;
  
  public static final int face_select_one_device = 2131952745;
  
  public static final int face_show_recognition = 2131952746;
  
  public static final int face_using_recognition = 2131952747;
  
  public static final int failed_to_again = 2131952749;
  
  public static final int failed_to_delete = 2131952750;
  
  public static final int failed_to_link_account = 2131952751;
  
  public static final int failed_to_update_password = 2131952752;
  
  /**
   * The three fallback_menu_item_ constants take 2131952753 to 2131952755.
   */
  public static final int fallback_menu_item_copy_link = 2131952753;
  
  public static final int fallback_menu_item_open_in_browser = 2131952754;
  
  public static final int fallback_menu_item_share_link = 2131952755;
  
  /**
   * The bare family at 2131952756 comes before the 25 family_ constants, 757 to 781 (781 - 757 + 1
   * = 25).
   */
  public static final int family = 2131952756;
  
  public static final int family_circle = 2131952757;
  
  public static final int family_circle_no_family = 2131952758;
  
  public static final int family_current = 2131952759;
  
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
  
  /**
   * fcm_fallback_notification_channel_label takes 2131952784 after favorite_clips at 782, which
   * skips 783.
   */
  public static final int fcm_fallback_notification_channel_label = 2131952784;
  
  /**
   * The seven fgh_ constants take 2131952785 to 2131952791.
   */
  public static final int fgh_mask_bottom = 2131952785;
  
  public static final int fgh_mask_top_pull = 2131952786;
  
  public static final int fgh_mask_top_release = 2131952787;
  
  public static final int fgh_text_game_over = 2131952788;
  
  public static final int fgh_text_loading = 2131952789;
  
  public static final int fgh_text_loading_failed = 2131952790;
  
  public static final int fgh_text_loading_finish = 2131952791;
  
  /**
   * The 21 fingerprint_ constants take 2131952792 to 2131952812. firmware_version then takes 814,
   * skipping 813.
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
  
  /**
   * The seven first_month_ constants take 2131952815 to 2131952821.
   */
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
  
  /**
   * The six forget_ constants take 2131952825 to 2131952830. forgot_password follows at 831
   * because o sorts after e.
   */
  public static final int forget_password_check_email_title = 2131952825;
  
  public static final int forget_password_reset_password = 2131952826;
  
  public static final int forget_password_reset_pw_et = 2131952827;
  
  public static final int forget_password_send_email_success = 2131952828;
  
  public static final int forget_password_title = 2131952829;
  
  public static final int forget_toast_reset_pw_failed_et = 2131952830;
  
  public static final int forgot_password = 2131952831;
  
  /**
   * fri at 2131952832 precedes fridayString at 833 because it is a prefix of it. The same pattern
   * repeats for mon, sat, sun, thu, tue and wed.
   */
  public static final int fri = 2131952832;
  
  public static final int fridayString = 2131952833;
  
  public static final int gateway_defence = 2131952834;
  
  public static final int gateway_defence_close = 2131952835;
  
  public static final int gateway_defence_open = 2131952836;
  
  /**
   * The three generic_error_ constants take 2131952838 to 2131952840, which skips 837 after the
   * gateway_ group.
   */
  public static final int generic_error_no_device_credential = 2131952838;
  
  public static final int generic_error_no_keyguard = 2131952839;
  
  public static final int generic_error_user_canceled = 2131952840;
  
  public static final int git_it_free = 2131952841;
  
  /**
   * guard_everything takes 2131952846 after git_it_free at 841, which skips 842 to 845.
   */
  public static final int guard_everything = 2131952846;
  
  public static final int guard_everything_boykeep = 2131952847;
  
  /**
   * The guide_ names form 24 constants from 2131952848 to 2131952871 in spelling order: album (6),
   * device_list (6), live (5), mask_skip (1) and media (6).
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
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131952872;
  
  public static final int highlights = 2131952873;
  
  /**
   * home_page_left_item_local_album takes 2131952883 after highlights at 873, which skips the nine
   * values from 874 to 882.
   */
  public static final int home_page_left_item_local_album = 2131952883;
  
  /**
   * The 54 homepage_ constants cover 2131952884 to 2131952937 without a gap. They sort after
   * home_page_ because p (112) is above the underscore (95).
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
  
  public static final int homepage_device_disconnect_1 = 2131952894;
  
  public static final int homepage_device_disconnect_2 = 2131952895;
  
  public static final int homepage_device_disconnect_3 = 2131952896;
  
  public static final int homepage_device_expire = 2131952897;
  
  public static final int homepage_device_freetrail = 2131952898;
  
  public static final int homepage_device_newversion = 2131952899;
  
  public static final int homepage_device_occupy = 2131952900;
  
  public static final int homepage_device_offline = 2131952901;
  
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
  
  public static final int homepage_update_lowercase = 2131952932;
  
  public static final int homepage_update_newversion = 2131952933;
  
  public static final int homepage_update_next = 2131952934;
  
  public static final int homepage_update_uppercase = 2131952935;
  
  public static final int homepage_updating = 2131952936;
  
  public static final int homepage_updating_tips = 2131952937;
  
  public static final int how_to_position = 2131952938;
  
  /**
   * The capital O (79) sorts below the underscore (95), which places iOS_got_it (939) before
   * i_understand (940).
   */
  public static final int iOS_got_it = 2131952939;
  
  public static final int i_understand = 2131952940;
  
  /**
   * icon_content_description takes 2131952952, which skips the 11 values from 941 to 951. The next
   * two names skip 953, then 955 and 956.
   */
  public static final int icon_content_description = 2131952952;
  
  public static final int incorrect_credential_error_message = 2131952954;
  
  public static final int indoor_home_security = 2131952957;
  
  public static final int install_alipay_first = 2131952958;
  
  public static final int intelligent_night_vision = 2131952959;
  
  /**
   * The 48 ios_ constants run from 2131952960 to 2131953007. The two with a capital after the
   * prefix, Microphone and PhotoLibrary, lead the group because capitals sort below lowercase.
   */
  public static final int ios_MicrophoneUsageDescription = 2131952960;
  
  public static final int ios_PhotoLibraryAddUsageDescription = 2131952961;
  
  public static final int ios_allow_camera = 2131952962;
  
  public static final int ios_bind = 2131952963;
  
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
   * The five ios_shortcuts_order constants take 2131952993 to 2131952997, and the four
   * ios_siri_tip_title constants take 2131953001 to 2131953004.
   */
  public static final int ios_shortcuts_order1 = 2131952993;
  
  public static final int ios_shortcuts_order2 = 2131952994;
  
  public static final int ios_shortcuts_order3 = 2131952995;
  
  public static final int ios_shortcuts_order4 = 2131952996;
  
  public static final int ios_shortcuts_order5 = 2131952997;
  
  public static final int ios_shortcuts_successful = 2131952998;
  
  public static final int ios_shortcuts_voice_been_deleted = 2131952999;
  
  public static final int ios_shortcuts_voice_manager = 2131953000;
  
  public static final int ios_siri_tip_title1 = 2131953001;
  
  public static final int ios_siri_tip_title2 = 2131953002;
  
  public static final int ios_siri_tip_title3 = 2131953003;
  
  public static final int ios_siri_tip_title4 = 2131953004;
  
  public static final int ios_up_to_refresh = 2131953005;
  
  public static final int ios_update_failed = 2131953006;
  
  public static final int ios_usage = 2131953007;
  
  /**
   * ir_night_vision at 2131953008 starts an unbroken run of 15 values that ends at
   * left_drawer_my_favorites (022).
   */
  public static final int ir_night_vision = 2131953008;
  
  public static final int issuer_image = 2131953009;
  
  public static final int item_view_role_description = 2131953010;
  
  public static final int keep_it = 2131953011;
  
  public static final int label_history_mark = 2131953012;
  
  public static final int learn_about_ai_services = 2131953013;
  
  public static final int learn_more_about_auth = 2131953014;
  
  /**
   * The eight left_drawer_ constants take 2131953015 to 2131953022. help_feedback_tk follows
   * help_feedback because the longer name sorts later.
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
   * The 28 library_AI_ constants take 2131953023 to 2131953050, ahead of lowercase library_ names
   * such as library_add_ because A (65) sorts below a (97). The library_ prefix as a whole covers
   * 68 values, 023 to 090.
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
  
  /**
   * The lowercase library_ names continue from 2131953051 to 2131953090 with no gap.
   */
  public static final int library_add_ai_package_desc = 2131953051;
  
  public static final int library_ai_learn_more = 2131953052;
  
  public static final int library_ai_not_support_intelligent = 2131953053;
  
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
  
  public static final int library_sort_by_match = 2131953085;
  
  public static final int library_sort_by_time = 2131953086;
  
  public static final int library_time_range = 2131953087;
  
  public static final int library_title = 2131953088;
  
  public static final int library_unlock_rich_content = 2131953089;
  
  public static final int library_upgrade_plans_tip = 2131953090;
  
  /**
   * The four light_ constants take 2131953091 to 2131953094. The link_ names follow at 095 to 097
   * and linking_loading at 098.
   */
  public static final int light_adjust = 2131953091;
  
  public static final int light_adjust_dark = 2131953092;
  
  public static final int light_adjust_light = 2131953093;
  
  public static final int light_switch = 2131953094;
  
  public static final int link_account = 2131953095;
  
  public static final int link_account_detail = 2131953096;
  
  public static final int link_indicate_agreement = 2131953097;
  
  public static final int linking_loading = 2131953098;
  
  /**
   * The 21 livePlayer_ constants take 2131953099 to 2131953119. They come before live_ because P
   * (80) sorts below the underscore (95).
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
   * The 114 live_ constants cover 2131953120 to 2131953233 without a gap: 233 - 120 + 1 = 114.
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
  
  /**
   * The live_assistance_ names (2131953133 to 2131953140) precede the live_assistances_ pair (141
   * and 142) because the underscore sorts before s.
   */
  public static final int live_assistance_armed_mode = 2131953133;
  
  public static final int live_assistance_detected_person = 2131953134;
  
  public static final int live_assistance_emergency = 2131953135;
  
  public static final int live_assistance_emergency_safe = 2131953136;
  
  public static final int live_assistance_emergency_send = 2131953137;
  
  public static final int live_assistance_result_success = 2131953138;
  
  public static final int live_assistance_timeout = 2131953139;
  
  public static final int live_assistance_timeout_message = 2131953140;
  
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
  
  /**
   * The six live_cover_ constants take 2131953158 to 2131953163 in spelling order.
   */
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
  
  public static final int live_guide_tip = 2131953184;
  
  public static final int live_hold_talk = 2131953185;
  
  public static final int live_landscape = 2131953186;
  
  public static final int live_live_status = 2131953187;
  
  public static final int live_low_battery_alarm = 2131953188;
  
  public static final int live_make_clip = 2131953189;
  
  public static final int live_make_clip_success = 2131953190;
  
  public static final int live_message = 2131953191;
  
  public static final int live_more_recording = 2131953192;
  
  public static final int live_no_enough_space = 2131953193;
  
  public static final int live_no_video = 2131953194;
  
  public static final int live_no_video_available = 2131953195;
  
  public static final int live_no_video_recognized_person = 2131953196;
  
  public static final int live_no_video_schedule_off = 2131953197;
  
  public static final int live_no_video_update = 2131953198;
  
  public static final int live_online = 2131953199;
  
  public static final int live_open = 2131953200;
  
  /**
   * The three live_packages_unit_ constants take 2131953201 to 2131953203: day, days, item.
   */
  public static final int live_packages_unit_day = 2131953201;
  
  public static final int live_packages_unit_days = 2131953202;
  
  public static final int live_packages_unit_item = 2131953203;
  
  public static final int live_playBack_subsribe_unlock = 2131953204;
  
  public static final int live_play_duration_30_days = 2131953205;
  
  public static final int live_playback = 2131953206;
  
  public static final int live_playback_status = 2131953207;
  
  public static final int live_press_talk = 2131953208;
  
  public static final int live_progress_tips = 2131953209;
  
  public static final int live_progress_tops_upgrade = 2131953210;
  
  public static final int live_ptz_pano_create_failure = 2131953211;
  
  public static final int live_ptz_pano_create_image = 2131953212;
  
  public static final int live_ptz_save_tip = 2131953213;
  
  public static final int live_reach_max_client_ed = 2131953214;
  
  public static final int live_record = 2131953215;
  
  public static final int live_record_all_days = 2131953216;
  
  public static final int live_record_success = 2131953217;
  
  public static final int live_recorded_video_deleted = 2131953218;
  
  public static final int live_recorded_video_no_space = 2131953219;
  
  public static final int live_release_listener = 2131953220;
  
  public static final int live_save = 2131953221;
  
  public static final int live_save_record_failed_ed = 2131953222;
  
  public static final int live_save_video = 2131953223;
  
  public static final int live_snapshot_internal_storage = 2131953224;
  
  public static final int live_snapshot_sdcard = 2131953225;
  
  public static final int live_someone_appears = 2131953226;
  
  public static final int live_talk = 2131953227;
  
  public static final int live_talk_error = 2131953228;
  
  public static final int live_timeline_date_select_time_format = 2131953229;
  
  public static final int live_timeline_deleted = 2131953230;
  
  public static final int live_top_free = 2131953231;
  
  public static final int live_trial_expired = 2131953232;
  
  public static final int live_try_cloud_see_video = 2131953233;
  
  /**
   * The three local_ constants take 2131953234 to 2131953236, and the three location_ constants
   * follow at 237 to 239.
   */
  public static final int local_connection = 2131953234;
  
  public static final int local_delete_batch_file_failure = 2131953235;
  
  public static final int local_delete_file_failure = 2131953236;
  
  public static final int location_open_tip = 2131953237;
  
  public static final int location_permission = 2131953238;
  
  public static final int location_permission_detail = 2131953239;
  
  public static final int log_in = 2131953240;
  
  /**
   * The capital P (80) in loginPage_ sorts below the underscore (95), so this name at 2131953241
   * comes before the login_ run.
   */
  public static final int loginPage_login_with = 2131953241;
  
  /**
   * The 37 login_ constants take 2131953242 to 2131953278: 278 - 242 + 1 = 37.
   */
  public static final int login_blank_email_ed = 2131953242;
  
  public static final int login_captcha_incorrect_ed = 2131953243;
  
  public static final int login_captcha_overdue_ed = 2131953244;
  
  public static final int login_choose_nearest_country = 2131953245;
  
  public static final int login_choose_your_country = 2131953246;
  
  public static final int login_connect_server_timeout_et = 2131953247;
  
  public static final int login_default_ed = 2131953248;
  
  public static final int login_domain_error_content_ed = 2131953249;
  
  public static final int login_domain_error_ed = 2131953250;
  
  public static final int login_error_code_ed = 2131953251;
  
  public static final int login_failed_ed = 2131953252;
  
  public static final int login_forget_password = 2131953253;
  
  public static final int login_information_expired = 2131953254;
  
  public static final int login_input_email_hint = 2131953255;
  
  public static final int login_input_password_hint = 2131953256;
  
  public static final int login_input_phone_hint = 2131953257;
  
  public static final int login_invalid_name_ed = 2131953258;
  
  public static final int login_loading_text = 2131953259;
  
  public static final int login_obtain_captcha = 2131953260;
  
  public static final int login_password_changed_ed = 2131953261;
  
  public static final int login_password_incorrect_et = 2131953262;
  
  public static final int login_password_security_tip = 2131953263;
  
  public static final int login_password_text = 2131953264;
  
  public static final int login_privacy_policy = 2131953265;
  
  public static final int login_read_and_agree = 2131953266;
  
  public static final int login_send_captcha_failed_ed = 2131953267;
  
  public static final int login_sign_up_failed_title_ed = 2131953268;
  
  public static final int login_text = 2131953269;
  
  public static final int login_tips = 2131953270;
  
  public static final int login_too_many_times_ed = 2131953271;
  
  public static final int login_user_activated_ed = 2131953272;
  
  public static final int login_user_not_exist_ed = 2131953273;
  
  public static final int login_user_unavailable_ed = 2131953274;
  
  public static final int login_username_blank_ed = 2131953275;
  
  public static final int login_username_password_empty = 2131953276;
  
  public static final int login_welcome_tip = 2131953277;
  
  public static final int login_with_email = 2131953278;
  
  public static final int long_focus = 2131953279;
  
  /**
   * The three low_battery_ constants take 2131953280 to 2131953282. The m3_ref_typeface_ group
   * then starts at 284, skipping 283.
   */
  public static final int low_battery_and_charging = 2131953280;
  
  public static final int low_battery_charge_try = 2131953281;
  
  public static final int low_battery_not_upgrade = 2131953282;
  
  public static final int m3_ref_typeface_brand_medium = 2131953284;
  
  public static final int m3_ref_typeface_brand_regular = 2131953285;
  
  public static final int m3_ref_typeface_plain_medium = 2131953286;
  
  public static final int m3_ref_typeface_plain_regular = 2131953287;
  
  /**
   * m3_sys_motion_easing_emphasized takes 2131953288 and linear takes 295, which skips the six
   * values from 289 to 294. standard follows at 296.
   */
  public static final int m3_sys_motion_easing_emphasized = 2131953288;
  
  public static final int m3_sys_motion_easing_linear = 2131953295;
  
  public static final int m3_sys_motion_easing_standard = 2131953296;
  
  /**
   * mac_address takes 2131953362 after m3_sys_motion_easing_standard at 296, which skips the 65
   * values from 297 to 361.
   */
  public static final int mac_address = 2131953362;
  
  public static final int mail_received = 2131953363;
  
  public static final int make_clip = 2131953364;
  
  public static final int manage_plan = 2131953365;
  
  public static final int manage_plans = 2131953366;
  
  /**
   * The two material_clock_ constants take 2131953367 and 368, and the value 369 is skipped before
   * the hour pair.
   */
  public static final int material_clock_display_divider = 2131953367;
  
  public static final int material_clock_toggle_content_description = 2131953368;
  
  /**
   * The hour pair is declared against value order: the suffix name holds 2131953371 and the
   * selection name after it holds 370. Spelling puts selection first, so the values follow
   * spelling and the declarations do not. The minute pair that follows is in both orders.
   */
  public static final int material_hour_suffix = 2131953371;
  
  public static final int material_hour_selection = 2131953370;
  
  public static final int material_minute_selection = 2131953372;
  
  public static final int material_minute_suffix = 2131953373;
  
  /**
   * The five material_motion_easing_ constants take 2131953374 to 2131953378. The slider range
   * names follow at 379 (end) and 380 (start) because e sorts before s.
   */
  public static final int material_motion_easing_accelerated = 2131953374;
  
  public static final int material_motion_easing_decelerated = 2131953375;
  
  public static final int material_motion_easing_emphasized = 2131953376;
  
  public static final int material_motion_easing_linear = 2131953377;
  
  public static final int material_motion_easing_standard = 2131953378;
  
  public static final int material_slider_range_end = 2131953379;
  
  public static final int material_slider_range_start = 2131953380;
  
  /**
   * The seven material_timepicker_ constants take 2131953382 to 2131953388, which skips 381.
   */
  public static final int material_timepicker_am = 2131953382;
  
  public static final int material_timepicker_clock_mode_description = 2131953383;
  
  public static final int material_timepicker_hour = 2131953384;
  
  public static final int material_timepicker_minute = 2131953385;
  
  public static final int material_timepicker_pm = 2131953386;
  
  public static final int material_timepicker_select_time = 2131953387;
  
  public static final int material_timepicker_text_input_mode_description = 2131953388;
  
  /**
   * The three media_drop_box_ constants take 2131953432 to 2131953434, which skips the 43 values
   * from 389 to 431.
   */
  public static final int media_drop_box_cancel = 2131953432;
  
  public static final int media_drop_box_confirm = 2131953433;
  
  public static final int media_drop_box_tip = 2131953434;
  
  public static final int memory_card_tip = 2131953435;
  
  public static final int memory_today_no_video = 2131953436;
  
  /**
   * The 37 message_ constants cover 2131953437 to 2131953473 with no gap.
   */
  public static final int message_all_type = 2131953437;
  
  public static final int message_all_type_ai = 2131953438;
  
  public static final int message_center_title = 2131953439;
  
  public static final int message_delete_dialog_message = 2131953440;
  
  public static final int message_delete_dialog_title = 2131953441;
  
  public static final int message_detail = 2131953442;
  
  public static final int message_device_deleted = 2131953443;
  
  public static final int message_empty = 2131953444;
  
  /**
   * The nine message_event_type_ constants take 2131953445 to 2131953453. The camel-cased parts,
   * such as parcelDisappeared, keep their capitals, and since a name's first differing character
   * decides its place, those capitals only matter where two names match up to that point.
   */
  public static final int message_event_type_car = 2131953445;
  
  public static final int message_event_type_cry = 2131953446;
  
  public static final int message_event_type_face = 2131953447;
  
  public static final int message_event_type_move = 2131953448;
  
  public static final int message_event_type_parcelDisappeared = 2131953449;
  
  public static final int message_event_type_pet = 2131953450;
  
  public static final int message_event_type_someoneAroundParcel = 2131953451;
  
  public static final int message_event_type_someoneAroundVehicle = 2131953452;
  
  public static final int message_event_type_vehicleDisappeared = 2131953453;
  
  public static final int message_face_analysis = 2131953454;
  
  public static final int message_face_analyzing = 2131953455;
  
  public static final int message_face_library = 2131953456;
  
  public static final int message_no_device = 2131953457;
  
  public static final int message_no_event = 2131953458;
  
  public static final int message_no_network = 2131953459;
  
  public static final int message_no_type_event = 2131953460;
  
  public static final int message_no_video = 2131953461;
  
  public static final int message_recent_a_month = 2131953462;
  
  public static final int message_save_error = 2131953463;
  
  public static final int message_saveto_cloudalbum = 2131953464;
  
  public static final int message_select_album = 2131953465;
  
  public static final int message_select_library = 2131953466;
  
  public static final int message_service_expired = 2131953467;
  
  public static final int message_service_expired_priberio = 2131953468;
  
  public static final int message_service_expired_soon = 2131953469;
  
  public static final int message_shot_image = 2131953470;
  
  public static final int message_speed_multiplier = 2131953471;
  
  public static final int message_to_ai_search = 2131953472;
  
  public static final int message_to_ai_tag = 2131953473;
  
  /**
   * The 49 mine_ constants take 2131953474 to 2131953522. mine_Community leads because C (67)
   * sorts below every lowercase letter.
   */
  public static final int mine_Community = 2131953474;
  
  public static final int mine_abnormal_picture = 2131953475;
  
  public static final int mine_ai_check = 2131953476;
  
  public static final int mine_car_detection = 2131953477;
  
  /**
   * The 14 mine_cloud_ constants take 2131953478 to 2131953491 in spelling order.
   */
  public static final int mine_cloud_basic = 2131953478;
  
  public static final int mine_cloud_cam = 2131953479;
  
  public static final int mine_cloud_count_cam = 2131953480;
  
  public static final int mine_cloud_day_loop = 2131953481;
  
  public static final int mine_cloud_description = 2131953482;
  
  public static final int mine_cloud_family_guard = 2131953483;
  
  public static final int mine_cloud_guard = 2131953484;
  
  public static final int mine_cloud_month = 2131953485;
  
  public static final int mine_cloud_network_error = 2131953486;
  
  public static final int mine_cloud_package_watch = 2131953487;
  
  public static final int mine_cloud_plus = 2131953488;
  
  public static final int mine_cloud_pro = 2131953489;
  
  public static final int mine_cloud_refresh = 2131953490;
  
  public static final int mine_cloud_year = 2131953491;
  
  public static final int mine_cloudalbum = 2131953492;
  
  public static final int mine_daily_memories = 2131953493;
  
  public static final int mine_facial_recognition = 2131953494;
  
  public static final int mine_family_care = 2131953495;
  
  public static final int mine_favorites_clip = 2131953496;
  
  public static final int mine_favorites_clips = 2131953497;
  
  public static final int mine_favorites_temp = 2131953498;
  
  public static final int mine_guide_step1 = 2131953499;
  
  public static final int mine_guide_step2 = 2131953500;
  
  public static final int mine_hi = 2131953501;
  
  public static final int mine_hi_symbol = 2131953502;
  
  public static final int mine_intelligent_services = 2131953503;
  
  public static final int mine_list_widget = 2131953504;
  
  public static final int mine_nickname = 2131953505;
  
  public static final int mine_nickname_tip = 2131953506;
  
  public static final int mine_package_detection = 2131953507;
  
  public static final int mine_pending_payment_order = 2131953508;
  
  public static final int mine_pet_detection = 2131953509;
  
  public static final int mine_server_assistances = 2131953510;
  
  public static final int mine_shop = 2131953511;
  
  public static final int mine_smart_reminder = 2131953512;
  
  /**
   * The nine mine_subscribe_ constants take 2131953513 to 2131953521.
   */
  public static final int mine_subscribe_add_device = 2131953513;
  
  public static final int mine_subscribe_add_device_tip = 2131953514;
  
  public static final int mine_subscribe_ai_title = 2131953515;
  
  public static final int mine_subscribe_device_sub = 2131953516;
  
  public static final int mine_subscribe_devices_all_sub = 2131953517;
  
  public static final int mine_subscribe_devices_sub = 2131953518;
  
  public static final int mine_subscribe_protect = 2131953519;
  
  public static final int mine_subscribe_subscribe = 2131953520;
  
  public static final int mine_subscribe_subscriptions = 2131953521;
  
  public static final int mine_tool = 2131953522;
  
  public static final int minute_ago = 2131953523;
  
  public static final int minute_hour_ago = 2131953524;
  
  public static final int mon = 2131953525;
  
  public static final int mondayString = 2131953526;
  
  /**
   * The 12 month_ constants take 2131953527 to 2131953538 in spelling order: april, aug, dec, feb,
   * jan, july, june, mar, may, nov, oct, sep.
   */
  public static final int month_april = 2131953527;
  
  public static final int month_aug = 2131953528;
  
  public static final int month_dec = 2131953529;
  
  public static final int month_feb = 2131953530;
  
  public static final int month_jan = 2131953531;
  
  public static final int month_july = 2131953532;
  
  public static final int month_june = 2131953533;
  
  public static final int month_mar = 2131953534;
  
  public static final int month_may = 2131953535;
  
  public static final int month_nov = 2131953536;
  
  public static final int month_oct = 2131953537;
  
  public static final int month_sep = 2131953538;
  
  public static final int more_features_assistants = 2131953539;
  
  public static final int motion_region_cancel = 2131953540;
  
  /**
   * mtrl_badge_numberless_content_description takes 2131953541 and
   * mtrl_chip_close_icon_content_description takes 553, which skips the 11 values from 542 to 552.
   */
  public static final int mtrl_badge_numberless_content_description = 2131953541;
  
  public static final int mtrl_chip_close_icon_content_description = 2131953553;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131953554;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131953555;
  
  /**
   * The 31 mtrl_picker_ constants lie on 2131953556 to 2131953592, a span of 37 values. The six
   * values 558, 560, 567, 572, 581 and 588 are skipped.
   */
  public static final int mtrl_picker_a11y_next_month = 2131953556;
  
  public static final int mtrl_picker_a11y_prev_month = 2131953557;
  
  public static final int mtrl_picker_announce_current_selection = 2131953559;
  
  public static final int mtrl_picker_cancel = 2131953561;
  
  public static final int mtrl_picker_confirm = 2131953562;
  
  public static final int mtrl_picker_date_header_selected = 2131953563;
  
  public static final int mtrl_picker_date_header_title = 2131953564;
  
  public static final int mtrl_picker_date_header_unselected = 2131953565;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131953566;
  
  public static final int mtrl_picker_invalid_format = 2131953568;
  
  public static final int mtrl_picker_invalid_format_example = 2131953569;
  
  public static final int mtrl_picker_invalid_format_use = 2131953570;
  
  public static final int mtrl_picker_invalid_range = 2131953571;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131953573;
  
  public static final int mtrl_picker_out_of_range = 2131953574;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131953575;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131953576;
  
  public static final int mtrl_picker_range_header_selected = 2131953577;
  
  public static final int mtrl_picker_range_header_title = 2131953578;
  
  public static final int mtrl_picker_range_header_unselected = 2131953579;
  
  public static final int mtrl_picker_save = 2131953580;
  
  public static final int mtrl_picker_text_input_date_hint = 2131953582;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131953583;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131953584;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131953585;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131953586;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131953587;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953589;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131953590;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131953591;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131953592;
  
  /**
   * mtrl_timepicker_confirm takes 2131953602 after mtrl_picker_toggle_to_year_selection at 592,
   * which skips 593 to 601.
   */
  public static final int mtrl_timepicker_confirm = 2131953602;
  
  public static final int multi_player_et = 2131953603;
  
  public static final int multi_select_bar_deleting = 2131953604;
  
  public static final int multi_select_bar_un_select_all = 2131953605;
  
  public static final int my_ai_package = 2131953606;
  
  public static final int my_rewards = 2131953607;
  
  /**
   * The two nav_app_bar_ constants take 2131953611 and 612, which skips 608 to 610 after
   * my_rewards at 607.
   */
  public static final int nav_app_bar_navigate_up_description = 2131953611;
  
  public static final int nav_app_bar_open_drawer_description = 2131953612;
  
  public static final int need_some_help = 2131953614;
  
  public static final int network_connection_timeout = 2131953615;
  
  /**
   * V (86) sorts below the underscore (95), which places newVersion_title (616) ahead of
   * new_code_message (617).
   */
  public static final int newVersion_title = 2131953616;
  
  public static final int new_code_message = 2131953617;
  
  public static final int next = 2131953618;
  
  public static final int nightVision_on_off = 2131953619;
  
  public static final int no_account_create_now = 2131953620;
  
  public static final int no_ap_device_info = 2131953621;
  
  /**
   * no_priberio_account sits between no_ap_device_info and no_cloud_service, out of character
   * order, yet its value 2131953622 lies between their 621 and 623.
   */
  public static final int no_priberio_account = 2131953622;
  
  public static final int no_cloud_service = 2131953623;
  
  public static final int no_detect_card = 2131953624;
  
  public static final int no_device_view_add_device_guide = 2131953625;
  
  public static final int no_device_view_video_guide = 2131953626;
  
  public static final int no_memory_card = 2131953627;
  
  public static final int no_network_error_message = 2131953628;
  
  /**
   * not_set takes 2131953630, which skips 629. The two notification_ names follow at 631 and 632.
   */
  public static final int not_set = 2131953630;
  
  public static final int notification_audio_warning = 2131953631;
  
  public static final int notification_voice_call = 2131953632;
  
  public static final int novel_exploration = 2131953636;
  
  /**
   * ok takes 2131953645 after novel_exploration at 636, which skips the eight values from 637 to
   * 644.
   */
  public static final int ok = 2131953645;
  
  public static final int one_button_call_busy = 2131953646;
  
  public static final int one_button_call_calling = 2131953647;
  
  /**
   * The seven open_ constants take 2131953648 to 2131953654. opening_country_tip follows at 655
   * because i sorts after the underscore.
   */
  public static final int open_ai_service = 2131953648;
  
  public static final int open_cloud_service = 2131953649;
  
  public static final int open_face_id_to_login = 2131953650;
  
  public static final int open_system_camera = 2131953651;
  
  public static final int open_system_microphone = 2131953652;
  
  public static final int open_system_speaker = 2131953653;
  
  public static final int open_video_record_already_tips = 2131953654;
  
  public static final int opening_country_tip = 2131953655;
  
  public static final int opt_in_now = 2131953656;
  
  public static final int order_time = 2131953657;
  
  public static final int other = 2131953658;
  
  public static final int out_back = 2131953659;
  
  public static final int outdoor_home_security = 2131953660;
  
  public static final int package_name = 2131953661;
  
  public static final int panoramic_isbeing_later_do = 2131953662;
  
  public static final int parcel_abnormal_to_call = 2131953663;
  
  public static final int password_change_login_again = 2131953664;
  
  public static final int password_toggle_content_description = 2131953665;
  
  /**
   * The four path_password_ constants take 2131953666 to 2131953669.
   */
  public static final int path_password_eye = 2131953666;
  
  public static final int path_password_eye_mask_strike_through = 2131953667;
  
  public static final int path_password_eye_mask_visible = 2131953668;
  
  public static final int path_password_strike_through = 2131953669;
  
  public static final int pay_now = 2131953670;
  
  public static final int pay_remaining_balance = 2131953671;
  
  public static final int payment_security = 2131953672;
  
  /**
   * paypal_3ds_ leads the paypal_ names because the digit 3 (51) sorts below every letter. Its
   * three constants take 2131953673 to 2131953675.
   */
  public static final int paypal_3ds_add_new_fi = 2131953673;
  
  public static final int paypal_3ds_alternate_fi = 2131953674;
  
  public static final int paypal_3ds_generic = 2131953675;
  
  /**
   * The 29 paypal_auth_ constants take 2131953676 to 2131953704 without a gap.
   */
  public static final int paypal_auth_common_header_back_press = 2131953676;
  
  public static final int paypal_auth_common_header_close = 2131953677;
  
  public static final int paypal_auth_common_header_paypal_logo = 2131953678;
  
  public static final int paypal_auth_otp_login_back_press = 2131953679;
  
  public static final int paypal_auth_otp_login_check_code = 2131953680;
  
  public static final int paypal_auth_otp_login_close = 2131953681;
  
  public static final int paypal_auth_otp_login_code_expired = 2131953682;
  
  public static final int paypal_auth_otp_login_code_sent_to = 2131953683;
  
  public static final int paypal_auth_otp_login_error_use_password_instead = 2131953684;
  
  public static final int paypal_auth_otp_login_get_a_code = 2131953685;
  
  public static final int paypal_auth_otp_login_get_new_code = 2131953686;
  
  public static final int paypal_auth_otp_login_log_in = 2131953687;
  
  public static final int paypal_auth_otp_login_log_in_fast_with_a_one_time_code = 2131953688;
  
  public static final int paypal_auth_otp_login_otp_phone_header = 2131953689;
  
  public static final int paypal_auth_otp_login_paypal_logo = 2131953690;
  
  public static final int paypal_auth_otp_login_paypal_logo_content_description = 2131953691;
  
  public static final int paypal_auth_otp_login_phone_text = 2131953692;
  
  public static final int paypal_auth_otp_login_something_went_wrong = 2131953693;
  
  public static final int paypal_auth_otp_login_tcpa_consent = 2131953694;
  
  public static final int paypal_auth_otp_login_try_again_later = 2131953695;
  
  public static final int paypal_auth_otp_login_use_password_instead = 2131953696;
  
  public static final int paypal_auth_otp_login_we_ll_send_a_code_to = 2131953697;
  
  public static final int paypal_auth_otp_phone_login_screen_change = 2131953698;
  
  public static final int paypal_auth_split_login_email = 2131953699;
  
  public static final int paypal_auth_split_login_enter_an_email_address = 2131953700;
  
  public static final int paypal_auth_split_login_enter_your_email_to_get_started = 2131953701;
  
  public static final int paypal_auth_split_login_forgot_your_login_info = 2131953702;
  
  public static final int paypal_auth_split_login_next = 2131953703;
  
  public static final int paypal_auth_split_login_pay_with_paypal = 2131953704;
  
  /**
   * The 444 paypal_checkout_ constants lie on 2131953705 to 2131954149, a span of 445 values. The
   * one value skipped is 2131954124, between the two user_agreement_cta_ names. Names that start
   * with a digit lead, and 1234 sorts before 1_usd because 2 (50) is below the underscore (95).
   */
  public static final int paypal_checkout_00_00gb_dont_translate = 2131953705;
  
  public static final int paypal_checkout_1234_dont_translate = 2131953706;
  
  public static final int paypal_checkout_1_usd_0_7607_gbp_dont_translate = 2131953707;
  
  public static final int paypal_checkout_1_usd_dont_translate = 2131953708;
  
  /**
   * The seven paypal_checkout_3ds_ constants take 2131953709 to 2131953715, still ahead of every
   * name that starts with a letter.
   */
  public static final int paypal_checkout_3ds_code = 2131953709;
  
  public static final int paypal_checkout_3ds_loading = 2131953710;
  
  public static final int paypal_checkout_3ds_loading_with_issuer_name = 2131953711;
  
  public static final int paypal_checkout_3ds_next = 2131953712;
  
  public static final int paypal_checkout_3ds_resend = 2131953713;
  
  public static final int paypal_checkout_3ds_secure_authentication = 2131953714;
  
  public static final int paypal_checkout_3ds_submit = 2131953715;
  
  public static final int paypal_checkout_about_payment_content_1 = 2131953716;
  
  public static final int paypal_checkout_about_payment_content_2 = 2131953717;
  
  public static final int paypal_checkout_about_payment_content_3 = 2131953718;
  
  public static final int paypal_checkout_about_payment_content_4 = 2131953719;
  
  public static final int paypal_checkout_about_payment_methods = 2131953720;
  
  public static final int paypal_checkout_about_payment_sub_header = 2131953721;
  
  /**
   * The 22 paypal_checkout_add_card constants take 2131953722 to 2131953743 in spelling order.
   */
  public static final int paypal_checkout_add_card = 2131953722;
  
  public static final int paypal_checkout_add_card_address_line_1_error = 2131953723;
  
  public static final int paypal_checkout_add_card_billing_address = 2131953724;
  
  public static final int paypal_checkout_add_card_button = 2131953725;
  
  public static final int paypal_checkout_add_card_city_error = 2131953726;
  
  public static final int paypal_checkout_add_card_country_us = 2131953727;
  
  public static final int paypal_checkout_add_card_error = 2131953728;
  
  public static final int paypal_checkout_add_card_error_desc = 2131953729;
  
  public static final int paypal_checkout_add_card_error_header = 2131953730;
  
  public static final int paypal_checkout_add_card_full_header = 2131953731;
  
  public static final int paypal_checkout_add_card_generic_field_error = 2131953732;
  
  public static final int paypal_checkout_add_card_label_error = 2131953733;
  
  public static final int paypal_checkout_add_card_message = 2131953734;
  
  public static final int paypal_checkout_add_card_no_fi_full_header = 2131953735;
  
  public static final int paypal_checkout_add_card_plus = 2131953736;
  
  public static final int paypal_checkout_add_card_processor_error = 2131953737;
  
  public static final int paypal_checkout_add_card_state_error = 2131953738;
  
  public static final int paypal_checkout_add_card_success = 2131953739;
  
  public static final int paypal_checkout_add_card_success_confirmed = 2131953740;
  
  public static final int paypal_checkout_add_card_success_linked = 2131953741;
  
  public static final int paypal_checkout_add_card_validation_generic_error = 2131953742;
  
  public static final int paypal_checkout_add_card_zipcode_error = 2131953743;
  
  public static final int paypal_checkout_add_debit_or_credit = 2131953744;
  
  public static final int paypal_checkout_add_fi = 2131953745;
  
  public static final int paypal_checkout_add_manually = 2131953746;
  
  public static final int paypal_checkout_add_new_address = 2131953747;
  
  public static final int paypal_checkout_add_shipping_add_manually = 2131953748;
  
  public static final int paypal_checkout_add_shipping_address = 2131953749;
  
  public static final int paypal_checkout_add_shipping_address_failure = 2131953750;
  
  public static final int paypal_checkout_add_shipping_address_success = 2131953751;
  
  public static final int paypal_checkout_address_book = 2131953752;
  
  public static final int paypal_checkout_address_book_circle_image = 2131953753;
  
  public static final int paypal_checkout_address_label = 2131953754;
  
  public static final int paypal_checkout_address_translatable = 2131953755;
  
  public static final int paypal_checkout_address_validation_error = 2131953756;
  
  public static final int paypal_checkout_agree_terms = 2131953757;
  
  public static final int paypal_checkout_alphabet = 2131953758;
  
  public static final int paypal_checkout_apply_for_credit = 2131953759;
  
  public static final int paypal_checkout_apply_for_pay_in_four = 2131953760;
  
  public static final int paypal_checkout_apply_for_paypal_credit = 2131953761;
  
  public static final int paypal_checkout_apply_now = 2131953762;
  
  public static final int paypal_checkout_attention_message = 2131953763;
  
  public static final int paypal_checkout_backup = 2131953764;
  
  public static final int paypal_checkout_backup_amex_dont_translate = 2131953765;
  
  public static final int paypal_checkout_backup_colon_dynamic = 2131953766;
  
  public static final int paypal_checkout_backup_visa_1354_dont_translate = 2131953767;
  
  public static final int paypal_checkout_bad_balance = 2131953768;
  
  public static final int paypal_checkout_balance_not_supported = 2131953769;
  
  /**
   * The spelling billing_agreeements, with three e's, sorts before billing_agreements because e
   * sorts below m at the position where they differ, so it takes 2131953770. The 16 billing_ names
   * run to 785.
   */
  public static final int paypal_checkout_billing_agreeements_terms_no_purchase = 2131953770;
  
  public static final int paypal_checkout_billing_agreements_agree_and_continue = 2131953771;
  
  public static final int paypal_checkout_billing_agreements_always_use_balance = 2131953772;
  
  public static final int paypal_checkout_billing_agreements_authorization_info = 2131953773;
  
  public static final int paypal_checkout_billing_agreements_authorize_and_continue = 2131953774;
  
  public static final int paypal_checkout_billing_agreements_details = 2131953775;
  
  public static final int paypal_checkout_billing_agreements_info_header_title = 2131953776;
  
  public static final int paypal_checkout_billing_agreements_info_header_title_eu = 2131953777;
  
  public static final int paypal_checkout_billing_agreements_legal_text = 2131953778;
  
  public static final int paypal_checkout_billing_agreements_legal_text_eu = 2131953779;
  
  public static final int paypal_checkout_billing_agreements_terms_eu_no_purchase = 2131953780;
  
  public static final int paypal_checkout_billing_agreements_terms_eu_purchase = 2131953781;
  
  public static final int paypal_checkout_billing_agreements_terms_footer_link = 2131953782;
  
  public static final int paypal_checkout_billing_agreements_terms_header = 2131953783;
  
  public static final int paypal_checkout_billing_agreements_terms_purchase = 2131953784;
  
  public static final int paypal_checkout_billing_agreements_use_balance_for_this_transaction = 2131953785;
  
  public static final int paypal_checkout_blackhandbag_dont_translate = 2131953786;
  
  public static final int paypal_checkout_bnpl_pay_over_time = 2131953787;
  
  public static final int paypal_checkout_brownhat_dont_translate = 2131953788;
  
  public static final int paypal_checkout_buf_backup_funding = 2131953789;
  
  public static final int paypal_checkout_buf_short = 2131953790;
  
  public static final int paypal_checkout_buf_statement = 2131953791;
  
  public static final int paypal_checkout_button_session_id = 2131953792;
  
  public static final int paypal_checkout_buyNowPayLater = 2131953793;
  
  public static final int paypal_checkout_buyer_id = 2131953794;
  
  public static final int paypal_checkout_cancel = 2131953795;
  
  public static final int paypal_checkout_card_number = 2131953796;
  
  public static final int paypal_checkout_card_number_error = 2131953797;
  
  public static final int paypal_checkout_cart_summary_main_screen_dont_translate = 2131953798;
  
  public static final int paypal_checkout_change_address_popup = 2131953799;
  
  public static final int paypal_checkout_changing_rates = 2131953800;
  
  public static final int paypal_checkout_checking = 2131953801;
  
  public static final int paypal_checkout_checkout_story_text_phase_1 = 2131953802;
  
  public static final int paypal_checkout_checkout_story_text_phase_1_paynow = 2131953803;
  
  public static final int paypal_checkout_checkout_story_text_phase_2 = 2131953804;
  
  public static final int paypal_checkout_choose_a_new_address = 2131953805;
  
  public static final int paypal_checkout_choose_a_pick_up_method = 2131953806;
  
  public static final int paypal_checkout_choose_different_shipping_address = 2131953807;
  
  public static final int paypal_checkout_choose_new_pickup_method = 2131953808;
  
  public static final int paypal_checkout_choose_new_shipping_method = 2131953809;
  
  public static final int paypal_checkout_choose_shipping_method = 2131953810;
  
  public static final int paypal_checkout_city = 2131953811;
  
  public static final int paypal_checkout_client_id_import_success_dont_translate = 2131953812;
  
  public static final int paypal_checkout_close = 2131953813;
  
  public static final int paypal_checkout_complete_purchase = 2131953814;
  
  public static final int paypal_checkout_complete_purchase_order = 2131953815;
  
  public static final int paypal_checkout_continue_to_application = 2131953816;
  
  public static final int paypal_checkout_continuestring = 2131953817;
  
  public static final int paypal_checkout_conversion_72 = 2131953818;
  
  public static final int paypal_checkout_conversion_back_arrow_image = 2131953819;
  
  public static final int paypal_checkout_conversion_circle_image = 2131953820;
  
  public static final int paypal_checkout_converstion_72_hour_protection_disclaimer = 2131953821;
  
  public static final int paypal_checkout_convert_with_card_issuer = 2131953822;
  
  public static final int paypal_checkout_convert_with_card_issuer_a = 2131953823;
  
  public static final int paypal_checkout_country = 2131953824;
  
  public static final int paypal_checkout_credit_text = 2131953825;
  
  /**
   * The nine paypal_checkout_crypto_ constants take 2131953826 to 2131953834.
   */
  public static final int paypal_checkout_crypto_cta_button = 2131953826;
  
  public static final int paypal_checkout_crypto_cta_button_text = 2131953827;
  
  public static final int paypal_checkout_crypto_exchange_rate = 2131953828;
  
  public static final int paypal_checkout_crypto_got_it_button = 2131953829;
  
  public static final int paypal_checkout_crypto_refunds_details_text = 2131953830;
  
  public static final int paypal_checkout_crypto_refunds_details_title = 2131953831;
  
  public static final int paypal_checkout_crypto_sales_details_text = 2131953832;
  
  public static final int paypal_checkout_crypto_sales_details_title = 2131953833;
  
  public static final int paypal_checkout_crypto_terms_and_conditions = 2131953834;
  
  public static final int paypal_checkout_csc = 2131953835;
  
  public static final int paypal_checkout_csc_error = 2131953836;
  
  public static final int paypal_checkout_currency_conversion = 2131953837;
  
  public static final int paypal_checkout_currency_conversion_spread = 2131953838;
  
  public static final int paypal_checkout_currency_for_this_purchase = 2131953839;
  
  public static final int paypal_checkout_device_id = 2131953840;
  
  public static final int paypal_checkout_discount = 2131953841;
  
  public static final int paypal_checkout_discount_format = 2131953842;
  
  public static final int paypal_checkout_distance = 2131953843;
  
  public static final int paypal_checkout_dummy_balance_dont_translate = 2131953844;
  
  public static final int paypal_checkout_dummy_error_msg_dont_translate = 2131953845;
  
  public static final int paypal_checkout_ec_token = 2131953846;
  
  public static final int paypal_checkout_edit_shipping_address = 2131953847;
  
  public static final int paypal_checkout_enter_auth_token_here_dont_translate = 2131953848;
  
  public static final int paypal_checkout_enter_checkout_token_here_dont_translate = 2131953849;
  
  public static final int paypal_checkout_enter_client_id_here_dont_translate = 2131953850;
  
  public static final int paypal_checkout_environment_dont_translate = 2131953851;
  
  /**
   * The bare paypal_checkout_error at 2131953852 precedes its ten error_ variants, 853 to 862,
   * because it is their prefix.
   */
  public static final int paypal_checkout_error = 2131953852;
  
  public static final int paypal_checkout_error_address = 2131953853;
  
  public static final int paypal_checkout_error_choose_another_address = 2131953854;
  
  public static final int paypal_checkout_error_city = 2131953855;
  
  public static final int paypal_checkout_error_connecting_paypal = 2131953856;
  
  public static final int paypal_checkout_error_first_name = 2131953857;
  
  public static final int paypal_checkout_error_last_name = 2131953858;
  
  public static final int paypal_checkout_error_merchant_cant_ship = 2131953859;
  
  public static final int paypal_checkout_error_required = 2131953860;
  
  public static final int paypal_checkout_error_state = 2131953861;
  
  public static final int paypal_checkout_error_zipcode = 2131953862;
  
  public static final int paypal_checkout_exp = 2131953863;
  
  public static final int paypal_checkout_exp_error = 2131953864;
  
  public static final int paypal_checkout_expired = 2131953865;
  
  public static final int paypal_checkout_field_required_prefix = 2131953866;
  
  public static final int paypal_checkout_firebase_elmo_problem = 2131953867;
  
  public static final int paypal_checkout_generic_network_error = 2131953868;
  
  public static final int paypal_checkout_go_back_btn = 2131953869;
  
  public static final int paypal_checkout_got_it = 2131953870;
  
  public static final int paypal_checkout_handbag_dont_translate = 2131953871;
  
  public static final int paypal_checkout_headline_continue = 2131953872;
  
  public static final int paypal_checkout_headline_leave = 2131953873;
  
  public static final int paypal_checkout_headline_not_right = 2131953874;
  
  public static final int paypal_checkout_hi = 2131953875;
  
  public static final int paypal_checkout_hi_name_template = 2131953876;
  
  public static final int paypal_checkout_hint_city = 2131953877;
  
  public static final int paypal_checkout_hint_state = 2131953878;
  
  public static final int paypal_checkout_import_client_id_dont_translate = 2131953879;
  
  public static final int paypal_checkout_import_environment_dont_translate = 2131953880;
  
  public static final int paypal_checkout_import_tokens_dont_translate = 2131953881;
  
  public static final int paypal_checkout_insurance = 2131953882;
  
  public static final int paypal_checkout_item_description = 2131953883;
  
  public static final int paypal_checkout_item_description_2 = 2131953884;
  
  public static final int paypal_checkout_item_price = 2131953885;
  
  public static final int paypal_checkout_item_total = 2131953886;
  
  public static final int paypal_checkout_jump_to_screen_dont_translate = 2131953887;
  
  public static final int paypal_checkout_language_problem = 2131953888;
  
  public static final int paypal_checkout_last_name = 2131953889;
  
  public static final int paypal_checkout_learn_more = 2131953890;
  
  public static final int paypal_checkout_leaving_checkout = 2131953891;
  
  public static final int paypal_checkout_leaving_checkout_3p = 2131953892;
  
  public static final int paypal_checkout_leaving_paypal_change_order = 2131953893;
  
  public static final int paypal_checkout_leaving_paypal_headline = 2131953894;
  
  public static final int paypal_checkout_leaving_paypal_prefer_not_say = 2131953895;
  
  public static final int paypal_checkout_leaving_paypal_something_not_right = 2131953896;
  
  public static final int paypal_checkout_leaving_paypal_write_your_feedback = 2131953897;
  
  public static final int paypal_checkout_legal = 2131953898;
  
  public static final int paypal_checkout_legal_agreements = 2131953899;
  
  public static final int paypal_checkout_live_dont_translate = 2131953900;
  
  public static final int paypal_checkout_loading_shipping_method = 2131953901;
  
  public static final int paypal_checkout_logging_you_out = 2131953902;
  
  public static final int paypal_checkout_logout = 2131953903;
  
  public static final int paypal_checkout_logout_headline = 2131953904;
  
  public static final int paypal_checkout_merchant_id = 2131953905;
  
  public static final int paypal_checkout_more_info = 2131953906;
  
  public static final int paypal_checkout_name = 2131953907;
  
  public static final int paypal_checkout_native_add_card_full_address_button = 2131953908;
  
  public static final int paypal_checkout_native_add_card_sub_title = 2131953909;
  
  public static final int paypal_checkout_native_add_continue_button = 2131953910;
  
  public static final int paypal_checkout_new_address_save = 2131953911;
  
  public static final int paypal_checkout_new_shipping_address = 2131953912;
  
  public static final int paypal_checkout_no = 2131953913;
  
  public static final int paypal_checkout_no_interest_fees = 2131953914;
  
  public static final int paypal_checkout_no_interest_if_paid_in_full = 2131953915;
  
  public static final int paypal_checkout_no_interest_or_fees_see_terms = 2131953916;
  
  public static final int paypal_checkout_not_confirmed = 2131953917;
  
  public static final int paypal_checkout_ok = 2131953918;
  
  public static final int paypal_checkout_option_for_your_shipping_address_zip_code = 2131953919;
  
  public static final int paypal_checkout_order_summary = 2131953920;
  
  /**
   * pay_14 (921) and pay_21 (922) precede pay_after_days because digits sort below letters.
   */
  public static final int paypal_checkout_pay_14 = 2131953921;
  
  public static final int paypal_checkout_pay_21 = 2131953922;
  
  public static final int paypal_checkout_pay_after_days = 2131953923;
  
  public static final int paypal_checkout_pay_after_days_2 = 2131953924;
  
  public static final int paypal_checkout_pay_later = 2131953925;
  
  public static final int paypal_checkout_pay_now = 2131953926;
  
  public static final int paypal_checkout_pay_over_time = 2131953927;
  
  public static final int paypal_checkout_payment_method_rights_link = 2131953928;
  
  /**
   * The 92 paypal_checkout_paypal_ constants cover 2131953929 to 2131954020 without a gap: 4020 -
   * 3929 + 1 = 92.
   */
  public static final int paypal_checkout_paypal_additional_information = 2131953929;
  
  public static final int paypal_checkout_paypal_address = 2131953930;
  
  public static final int paypal_checkout_paypal_address_line_1 = 2131953931;
  
  public static final int paypal_checkout_paypal_address_line_2 = 2131953932;
  
  public static final int paypal_checkout_paypal_adress_number = 2131953933;
  
  public static final int paypal_checkout_paypal_apt_ste_bldg = 2131953934;
  
  public static final int paypal_checkout_paypal_balance = 2131953935;
  
  public static final int paypal_checkout_paypal_balance_amount_dont_translate = 2131953936;
  
  public static final int paypal_checkout_paypal_barangay_district = 2131953937;
  
  public static final int paypal_checkout_paypal_building_name_floor_room_number = 2131953938;
  
  public static final int paypal_checkout_paypal_capital_province = 2131953939;
  
  public static final int paypal_checkout_paypal_center_population = 2131953940;
  
  public static final int paypal_checkout_paypal_center_population_city_village = 2131953941;
  
  public static final int paypal_checkout_paypal_cep = 2131953942;
  
  public static final int paypal_checkout_paypal_city_del_post_office = 2131953943;
  
  public static final int paypal_checkout_paypal_city_district = 2131953944;
  
  public static final int paypal_checkout_paypal_city_municipality = 2131953945;
  
  public static final int paypal_checkout_paypal_city_neighborhood = 2131953946;
  
  public static final int paypal_checkout_paypal_city_suburb = 2131953947;
  
  public static final int paypal_checkout_paypal_city_town = 2131953948;
  
  public static final int paypal_checkout_paypal_city_town_locality = 2131953949;
  
  public static final int paypal_checkout_paypal_city_town_village = 2131953950;
  
  public static final int paypal_checkout_paypal_city_ward_town_village = 2131953951;
  
  public static final int paypal_checkout_paypal_commune_locality = 2131953952;
  
  public static final int paypal_checkout_paypal_conversion_rate = 2131953953;
  
  public static final int paypal_checkout_paypal_conversion_rate_00_00_usd_dont_translate = 2131953954;
  
  public static final int paypal_checkout_paypal_conversion_rate_dynamic = 2131953955;
  
  public static final int paypal_checkout_paypal_county = 2131953956;
  
  public static final int paypal_checkout_paypal_county_dublin_postal_district = 2131953957;
  
  public static final int paypal_checkout_paypal_county_state = 2131953958;
  
  public static final int paypal_checkout_paypal_credit_apply = 2131953959;
  
  public static final int paypal_checkout_paypal_delivery_post_office = 2131953960;
  
  public static final int paypal_checkout_paypal_dep_cap_district = 2131953961;
  
  public static final int paypal_checkout_paypal_department = 2131953962;
  
  public static final int paypal_checkout_paypal_district = 2131953963;
  
  public static final int paypal_checkout_paypal_district_area = 2131953964;
  
  public static final int paypal_checkout_paypal_district_capital = 2131953965;
  
  public static final int paypal_checkout_paypal_district_dependency = 2131953966;
  
  public static final int paypal_checkout_paypal_district_neighborhood = 2131953967;
  
  public static final int paypal_checkout_paypal_district_parish = 2131953968;
  
  public static final int paypal_checkout_paypal_district_sub_province = 2131953969;
  
  public static final int paypal_checkout_paypal_emirate = 2131953970;
  
  public static final int paypal_checkout_paypal_exit_button = 2131953971;
  
  public static final int paypal_checkout_paypal_judet_sector = 2131953972;
  
  public static final int paypal_checkout_paypal_larger_city_province = 2131953973;
  
  public static final int paypal_checkout_paypal_locality = 2131953974;
  
  public static final int paypal_checkout_paypal_logo = 2131953975;
  
  public static final int paypal_checkout_paypal_main_village_town = 2131953976;
  
  public static final int paypal_checkout_paypal_more_address_details = 2131953977;
  
  public static final int paypal_checkout_paypal_more_island_name = 2131953978;
  
  public static final int paypal_checkout_paypal_municipality = 2131953979;
  
  public static final int paypal_checkout_paypal_neighborhood_quarter = 2131953980;
  
  public static final int paypal_checkout_paypal_new_address_name = 2131953981;
  
  public static final int paypal_checkout_paypal_pin_code = 2131953982;
  
  public static final int paypal_checkout_paypal_plot_house_number_moo_lane_street_name = 2131953983;
  
  public static final int paypal_checkout_paypal_po_box = 2131953984;
  
  public static final int paypal_checkout_paypal_policies = 2131953985;
  
  public static final int paypal_checkout_paypal_post_code = 2131953986;
  
  public static final int paypal_checkout_paypal_post_office_name = 2131953987;
  
  public static final int paypal_checkout_paypal_post_town = 2131953988;
  
  public static final int paypal_checkout_paypal_postal_canton = 2131953989;
  
  public static final int paypal_checkout_paypal_postal_capital_district = 2131953990;
  
  public static final int paypal_checkout_paypal_postal_code = 2131953991;
  
  public static final int paypal_checkout_paypal_postal_code_department = 2131953992;
  
  public static final int paypal_checkout_paypal_postcode = 2131953993;
  
  public static final int paypal_checkout_paypal_prefecture = 2131953994;
  
  public static final int paypal_checkout_paypal_province = 2131953995;
  
  public static final int paypal_checkout_paypal_province_autonomous_city = 2131953996;
  
  public static final int paypal_checkout_paypal_province_municipality = 2131953997;
  
  public static final int paypal_checkout_paypal_province_national_district = 2131953998;
  
  public static final int paypal_checkout_paypal_province_region = 2131953999;
  
  public static final int paypal_checkout_paypal_region = 2131954000;
  
  public static final int paypal_checkout_paypal_region_independent_city = 2131954001;
  
  public static final int paypal_checkout_paypal_state_capital = 2131954002;
  
  public static final int paypal_checkout_paypal_state_capital_district_federal_dependencies = 2131954003;
  
  public static final int paypal_checkout_paypal_state_federal_territory = 2131954004;
  
  public static final int paypal_checkout_paypal_state_territory = 2131954005;
  
  public static final int paypal_checkout_paypal_street_address = 2131954006;
  
  public static final int paypal_checkout_paypal_street_building_apartment = 2131954007;
  
  public static final int paypal_checkout_paypal_street_house = 2131954008;
  
  public static final int paypal_checkout_paypal_street_name = 2131954009;
  
  public static final int paypal_checkout_paypal_street_name_house_number = 2131954010;
  
  public static final int paypal_checkout_paypal_street_name_house_number_subdivision = 2131954011;
  
  public static final int paypal_checkout_paypal_sub_district_sub_division = 2131954012;
  
  public static final int paypal_checkout_paypal_sub_locality = 2131954013;
  
  public static final int paypal_checkout_paypal_subdistrict = 2131954014;
  
  public static final int paypal_checkout_paypal_town = 2131954015;
  
  public static final int paypal_checkout_paypal_town_city = 2131954016;
  
  public static final int paypal_checkout_paypal_town_village_post_office = 2131954017;
  
  public static final int paypal_checkout_paypal_zip_code = 2131954018;
  
  public static final int paypal_checkout_paypal_zone = 2131954019;
  
  public static final int paypal_checkout_paypal_zone_capital = 2131954020;
  
  public static final int paypal_checkout_pick_it_up = 2131954021;
  
  public static final int paypal_checkout_plus_shipping = 2131954022;
  
  public static final int paypal_checkout_policies = 2131954023;
  
  public static final int paypal_checkout_policies_and_rights = 2131954024;
  
  public static final int paypal_checkout_policy = 2131954025;
  
  public static final int paypal_checkout_powered_by_google = 2131954026;
  
  public static final int paypal_checkout_preferred = 2131954027;
  
  public static final int paypal_checkout_preferred_fi_instrument_button = 2131954028;
  
  public static final int paypal_checkout_preferred_fi_instrument_button_selected = 2131954029;
  
  public static final int paypal_checkout_preferred_interaction = 2131954030;
  
  public static final int paypal_checkout_privacy = 2131954031;
  
  public static final int paypal_checkout_privacy_2 = 2131954032;
  
  public static final int paypal_checkout_privacy_label = 2131954033;
  
  public static final int paypal_checkout_profile_link_to_legal_agreements_dont_translate = 2131954034;
  
  public static final int paypal_checkout_pseudo_snackbar_onboarding_message = 2131954035;
  
  public static final int paypal_checkout_pulling_up_digital_wallet = 2131954036;
  
  public static final int paypal_checkout_quantity = 2131954037;
  
  public static final int paypal_checkout_rate_lock_72_hour = 2131954038;
  
  public static final int paypal_checkout_rate_prot_body_bold_portion = 2131954039;
  
  public static final int paypal_checkout_rate_prot_body_end = 2131954040;
  
  public static final int paypal_checkout_rate_prot_body_start = 2131954041;
  
  public static final int paypal_checkout_rate_prot_info = 2131954042;
  
  public static final int paypal_checkout_rate_prot_subtitle = 2131954043;
  
  public static final int paypal_checkout_rates_and_fees = 2131954044;
  
  public static final int paypal_checkout_recently_used = 2131954045;
  
  public static final int paypal_checkout_redirected_to_web = 2131954046;
  
  public static final int paypal_checkout_review_order = 2131954047;
  
  public static final int paypal_checkout_sandbox_dont_translate = 2131954048;
  
  public static final int paypal_checkout_savings = 2131954049;
  
  public static final int paypal_checkout_sdk_app_name = 2131954050;
  
  public static final int paypal_checkout_sdk_version = 2131954051;
  
  public static final int paypal_checkout_search_screen_name = 2131954052;
  
  public static final int paypal_checkout_secure_easy = 2131954053;
  
  public static final int paypal_checkout_secure_easy_fixed = 2131954054;
  
  public static final int paypal_checkout_securely_logging_you_in = 2131954055;
  
  public static final int paypal_checkout_see_conversion_options = 2131954056;
  
  public static final int paypal_checkout_see_crypto_to_pay = 2131954057;
  
  public static final int paypal_checkout_see_crypto_to_pay_title = 2131954058;
  
  public static final int paypal_checkout_see_more = 2131954059;
  
  public static final int paypal_checkout_select_country = 2131954060;
  
  public static final int paypal_checkout_selected = 2131954061;
  
  public static final int paypal_checkout_sell_crypto_to_pay = 2131954062;
  
  public static final int paypal_checkout_selling_crypto = 2131954063;
  
  public static final int paypal_checkout_selling_crypto_for_cash = 2131954064;
  
  public static final int paypal_checkout_selling_your_crypto = 2131954065;
  
  public static final int paypal_checkout_sending_back_to_merchant = 2131954066;
  
  public static final int paypal_checkout_sherman_dont_translate = 2131954067;
  
  public static final int paypal_checkout_shermango_dont_translate = 2131954068;
  
  public static final int paypal_checkout_ship_it = 2131954069;
  
  public static final int paypal_checkout_ship_to = 2131954070;
  
  /**
   * The nine paypal_checkout_shipping_ constants take 2131954071 to 2131954079 after
   * paypal_checkout_ship_to at 070.
   */
  public static final int paypal_checkout_shipping_address = 2131954071;
  
  public static final int paypal_checkout_shipping_address_hint = 2131954072;
  
  public static final int paypal_checkout_shipping_address_matches = 2131954073;
  
  public static final int paypal_checkout_shipping_choose_way_to_get_it = 2131954074;
  
  public static final int paypal_checkout_shipping_discount = 2131954075;
  
  public static final int paypal_checkout_shipping_handling = 2131954076;
  
  public static final int paypal_checkout_shipping_redirect = 2131954077;
  
  public static final int paypal_checkout_shipping_redirect_dialog = 2131954078;
  
  public static final int paypal_checkout_shipping_redirect_ok = 2131954079;
  
  public static final int paypal_checkout_smart_payment_button_label_buy_now = 2131954080;
  
  public static final int paypal_checkout_smart_payment_button_label_checkout = 2131954081;
  
  public static final int paypal_checkout_smart_payment_button_label_pay = 2131954082;
  
  public static final int paypal_checkout_smart_payment_button_label_pay_later = 2131954083;
  
  public static final int paypal_checkout_sorry_one_touch = 2131954084;
  
  public static final int paypal_checkout_stage_dont_translate = 2131954085;
  
  public static final int paypal_checkout_start_typing = 2131954086;
  
  public static final int paypal_checkout_state = 2131954087;
  
  public static final int paypal_checkout_sub_total = 2131954088;
  
  public static final int paypal_checkout_subject_to_credit_approval = 2131954089;
  
  public static final int paypal_checkout_switch_to_web_checkout = 2131954090;
  
  public static final int paypal_checkout_tax = 2131954091;
  
  public static final int paypal_checkout_terms = 2131954092;
  
  public static final int paypal_checkout_terms_2 = 2131954093;
  
  public static final int paypal_checkout_testcost1_dont_translate = 2131954094;
  
  public static final int paypal_checkout_testcost2_dont_translate = 2131954095;
  
  public static final int paypal_checkout_testcost_dont_translate = 2131954096;
  
  public static final int paypal_checkout_testhat_dont_translate = 2131954097;
  
  public static final int paypal_checkout_the_merchant_cannot_ship_to_this_address_choose_different_one = 2131954098;
  
  public static final int paypal_checkout_this_method_is_not_available_choose_different_one = 2131954099;
  
  public static final int paypal_checkout_this_rate_could_change_72 = 2131954100;
  
  public static final int paypal_checkout_three_ds_add_card_error_desc = 2131954101;
  
  public static final int paypal_checkout_three_ds_add_card_error_header = 2131954102;
  
  public static final int paypal_checkout_three_ds_cta_error_desc = 2131954103;
  
  public static final int paypal_checkout_three_ds_cta_error_header = 2131954104;
  
  public static final int paypal_checkout_token_import_success_dont_translate = 2131954105;
  
  public static final int paypal_checkout_total = 2131954106;
  
  public static final int paypal_checkout_total_before_conversion_dynamic = 2131954107;
  
  public static final int paypal_checkout_transaction_details = 2131954108;
  
  public static final int paypal_checkout_type_address = 2131954109;
  
  public static final int paypal_checkout_unavailable = 2131954110;
  
  public static final int paypal_checkout_unconfirmed_button = 2131954111;
  
  public static final int paypal_checkout_unconfirmed_desc = 2131954112;
  
  public static final int paypal_checkout_unconfirmed_header = 2131954113;
  
  public static final int paypal_checkout_update_card = 2131954114;
  
  public static final int paypal_checkout_upper_conversion_text = 2131954115;
  
  public static final int paypal_checkout_usd = 2131954116;
  
  public static final int paypal_checkout_use = 2131954117;
  
  public static final int paypal_checkout_use_card_issuer_s_conversion_rate = 2131954118;
  
  public static final int paypal_checkout_use_currency = 2131954119;
  
  public static final int paypal_checkout_use_paypal_balance = 2131954120;
  
  public static final int paypal_checkout_use_paypal_exchange_rate = 2131954121;
  
  public static final int paypal_checkout_use_with_format = 2131954122;
  
  /**
   * After this value, 2131954123, the next constant takes 125, so 2131954124 is the only value the
   * paypal_checkout_ run skips.
   */
  public static final int paypal_checkout_user_agreement_cta_complete_order = 2131954123;
  
  public static final int paypal_checkout_user_agreement_cta_review_order = 2131954125;
  
  public static final int paypal_checkout_user_agreement_legal_text = 2131954126;
  
  public static final int paypal_checkout_user_profile_icon = 2131954127;
  
  public static final int paypal_checkout_user_profile_username = 2131954128;
  
  public static final int paypal_checkout_view_payment_rights = 2131954129;
  
  public static final int paypal_checkout_view_rights = 2131954130;
  
  public static final int paypal_checkout_wallet = 2131954131;
  
  public static final int paypal_checkout_we_sell_your_crypto_to_pay_details_text_one = 2131954132;
  
  public static final int paypal_checkout_we_sell_your_crypto_to_pay_details_text_two = 2131954133;
  
  public static final int paypal_checkout_welcome_to_paypal = 2131954134;
  
  public static final int paypal_checkout_well_debit = 2131954135;
  
  public static final int paypal_checkout_why_72 = 2131954136;
  
  public static final int paypal_checkout_will_debit_on = 2131954137;
  
  public static final int paypal_checkout_yes = 2131954138;
  
  public static final int paypal_checkout_you_agree = 2131954139;
  
  public static final int paypal_checkout_you_ll_pay = 2131954140;
  
  public static final int paypal_checkout_you_ll_pay2 = 2131954141;
  
  /**
   * The six your_balance_can_not_be_used_with_ constants take 2131954142 to 2131954147 in spelling
   * order of their endings.
   */
  public static final int paypal_checkout_your_balance_can_not_be_used_with_paypal_credit = 2131954142;
  
  public static final int paypal_checkout_your_balance_can_not_be_used_with_store_cash = 2131954143;
  
  public static final int paypal_checkout_your_balance_can_not_be_used_with_this_bank_account = 2131954144;
  
  public static final int paypal_checkout_your_balance_can_not_be_used_with_this_credit_card = 2131954145;
  
  public static final int paypal_checkout_your_balance_can_not_be_used_with_this_debit_card = 2131954146;
  
  public static final int paypal_checkout_your_balance_can_not_be_used_with_your_balance = 2131954147;
  
  public static final int paypal_checkout_zip_code = 2131954148;
  
  public static final int paypal_checkout_zip_code_error = 2131954149;
  
  public static final int paypal_logo = 2131954150;
  
  /**
   * The two paypal_overcapture_ constants take 2131954151 and 153, which skips 152.
   */
  public static final int paypal_overcapture_collapsed_text = 2131954151;
  
  public static final int paypal_overcapture_expanded_details_short_text = 2131954153;
  
  public static final int pending_payment = 2131954154;
  
  public static final int pending_payment_order = 2131954155;
  
  /**
   * The 11 people_manager_ constants take 2131954156 to 2131954166.
   */
  public static final int people_manager_danger = 2131954156;
  
  public static final int people_manager_deliver = 2131954157;
  
  public static final int people_manager_family = 2131954158;
  
  public static final int people_manager_friends = 2131954159;
  
  public static final int people_manager_install_tips = 2131954160;
  
  public static final int people_manager_label = 2131954161;
  
  public static final int people_manager_merge = 2131954162;
  
  public static final int people_manager_merge_to = 2131954163;
  
  public static final int people_manager_neighborhood = 2131954164;
  
  public static final int people_manager_stranger = 2131954165;
  
  public static final int people_manager_suspicious = 2131954166;
  
  /**
   * The eight permission_ constants lie on 2131954167 to 2131954181. The sequence skips 169 and
   * the six values from 172 to 177.
   */
  public static final int permission_camera = 2131954167;
  
  public static final int permission_contacts = 2131954168;
  
  public static final int permission_deny_title = 2131954170;
  
  public static final int permission_deny_toast_content = 2131954171;
  
  public static final int permission_go_to_set = 2131954178;
  
  public static final int permission_location = 2131954179;
  
  public static final int permission_microphone = 2131954180;
  
  public static final int permission_storage = 2131954181;
  
  /**
   * The spelling persmission sorts after permission because m sorts below s at the fifth
   * character, so its 12 constants take 2131954182 to 2131954193. person_online_count follows at
   * 194 because o sorts after m.
   */
  public static final int persmission_camera_desc = 2131954182;
  
  public static final int persmission_camera_title = 2131954183;
  
  public static final int persmission_location_desc = 2131954184;
  
  public static final int persmission_location_title = 2131954185;
  
  public static final int persmission_micro_desc = 2131954186;
  
  public static final int persmission_micro_title = 2131954187;
  
  public static final int persmission_phone_desc = 2131954188;
  
  public static final int persmission_phone_title = 2131954189;
  
  public static final int persmission_sms_desc = 2131954190;
  
  public static final int persmission_sms_title = 2131954191;
  
  public static final int persmission_storage_desc = 2131954192;
  
  public static final int persmission_storage_title = 2131954193;
  
  public static final int person_online_count = 2131954194;
  
  /**
   * The five pic_event_ constants take 2131954195 to 2131954199. The numbered sub0 to sub2 entries
   * precede title because s sorts before t.
   */
  public static final int pic_event_content = 2131954195;
  
  public static final int pic_event_sub0 = 2131954196;
  
  public static final int pic_event_sub1 = 2131954197;
  
  public static final int pic_event_sub2 = 2131954198;
  
  public static final int pic_event_title = 2131954199;
  
  public static final int plan_shop = 2131954200;
  
  public static final int platform_unit = 2131954201;
  
  public static final int playback_type_card = 2131954202;
  
  public static final int playback_type_cloud = 2131954203;
  
  public static final int please_open_notification = 2131954204;
  
  public static final int please_understand = 2131954205;
  
  public static final int portable_monitoring = 2131954206;
  
  public static final int power_save_mode = 2131954207;
  
  public static final int preference_copied = 2131954208;
  
  public static final int preferred_fi_instrument_button = 2131954209;
  
  public static final int preparation = 2131954210;
  
  public static final int prepare_two_triminal_devices = 2131954211;
  
  /**
   * The four privacy_ constants take 2131954212 to 2131954215. ps_image then takes 218, skipping
   * 217.
   */
  public static final int privacy_policy_agree = 2131954212;
  
  public static final int privacy_policy_content = 2131954213;
  
  public static final int privacy_policy_disagree = 2131954214;
  
  public static final int privacy_third_login_tips = 2131954215;
  
  public static final int processing = 2131954216;
  
  public static final int ps_image = 2131954218;
  
  public static final int ptz_exceed_add_max_location_num_tip = 2131954219;
  
  public static final int purchase_fail_tips = 2131954220;
  
  public static final int purchase_success_tips = 2131954221;
  
  /**
   * The nine push_ constants lie on 2131954222 to 2131954232. The sequence skips 225 and 226
   * between push_bind_success_tip and push_exit_app_tip.
   */
  public static final int push_bind_account = 2131954222;
  
  public static final int push_bind_failure_tip = 2131954223;
  
  public static final int push_bind_success_tip = 2131954224;
  
  public static final int push_exit_app_tip = 2131954227;
  
  public static final int push_logout_tip = 2131954228;
  
  public static final int push_relate_priberio = 2131954229;
  
  public static final int push_relate_status = 2131954230;
  
  public static final int push_relate_status_bound = 2131954231;
  
  public static final int push_relate_status_unbound = 2131954232;
  
  /**
   * The five rate_ constants take 2131954235 to 2131954239, which skips 233 and 234.
   */
  public static final int rate_cancel = 2131954235;
  
  public static final int rate_content = 2131954236;
  
  public static final int rate_later = 2131954237;
  
  public static final int rate_now = 2131954238;
  
  public static final int rate_title = 2131954239;
  
  public static final int reasons_of_download = 2131954240;
  
  public static final int recommended_questions_add = 2131954241;
  
  public static final int recommended_questions_offline = 2131954242;
  
  public static final int recommended_questions_playback = 2131954243;
  
  public static final int recommended_questions_recordings = 2131954244;
  
  public static final int reconnect = 2131954245;
  
  /**
   * The 24 record_ constants take 2131954246 to 2131954269 without a gap.
   */
  public static final int record_complete_event_with_learn_service = 2131954246;
  
  public static final int record_complete_event_with_learn_service_priberio = 2131954247;
  
  public static final int record_complete_event_with_trial_service = 2131954248;
  
  public static final int record_complete_event_with_trial_service_priberio = 2131954249;
  
  public static final int record_long_time = 2131954250;
  
  public static final int record_page_dvr_subscribe_ed = 2131954251;
  
  public static final int record_page_file_not_found_et = 2131954252;
  
  public static final int record_page_new_dvr_ed = 2131954253;
  
  public static final int record_page_new_dvr_ed_priberio = 2131954254;
  
  public static final int record_page_rename_failed_et = 2131954255;
  
  public static final int record_page_storage_cloud_title2 = 2131954256;
  
  public static final int record_page_storage_hour = 2131954257;
  
  public static final int record_page_storage_hour_min = 2131954258;
  
  public static final int record_page_storage_hour_min_sec = 2131954259;
  
  public static final int record_page_storage_local_content = 2131954260;
  
  public static final int record_page_storage_min = 2131954261;
  
  public static final int record_page_storage_min_sec = 2131954262;
  
  public static final int record_page_storage_second = 2131954263;
  
  public static final int record_page_storage_space_summary2 = 2131954264;
  
  public static final int record_play_open_failed_et = 2131954265;
  
  public static final int record_save_minute = 2131954266;
  
  public static final int record_save_minutes = 2131954267;
  
  public static final int record_save_second = 2131954268;
  
  public static final int record_too_short = 2131954269;
  
  /**
   * The 11 refactor_ constants take 2131954270 to 2131954280. The eight refactor_timeline_ names
   * among them take 273 to 280.
   */
  public static final int refactor_iot_h5_dialog_no_data = 2131954270;
  
  public static final int refactor_ptz_delete_quick_location_success = 2131954271;
  
  public static final int refactor_ptz_dialog_input_name_hint = 2131954272;
  
  public static final int refactor_timeline_ads_cloud_expired = 2131954273;
  
  public static final int refactor_timeline_ads_cloud_expiring = 2131954274;
  
  public static final int refactor_timeline_ads_cloud_not_open = 2131954275;
  
  public static final int refactor_timeline_clip_duration = 2131954276;
  
  public static final int refactor_timeline_clip_over_ten_minutes = 2131954277;
  
  public static final int refactor_timeline_clip_start_time = 2131954278;
  
  public static final int refactor_timeline_play_mode_back = 2131954279;
  
  public static final int refactor_timeline_play_mode_live = 2131954280;
  
  public static final int refresh_list_footer_failed = 2131954281;
  
  public static final int refresh_list_footer_finish = 2131954282;
  
  public static final int refresh_list_header_failed = 2131954283;
  
  public static final int refresh_list_header_finish = 2131954284;
  
  /**
   * The 41 register_ constants cover 2131954285 to 2131954325: 325 - 285 + 1 = 41.
   */
  public static final int register_account_by_email = 2131954285;
  
  public static final int register_account_by_phone_number = 2131954286;
  
  public static final int register_already_send_verification_code = 2131954287;
  
  public static final int register_by_priberio = 2131954288;
  
  public static final int register_check_email_tips = 2131954289;
  
  public static final int register_complete = 2131954290;
  
  public static final int register_confirm_email = 2131954291;
  
  public static final int register_confirm_password_hint = 2131954292;
  
  public static final int register_create_account_failed_ed = 2131954293;
  
  public static final int register_dont_receive_email = 2131954294;
  
  public static final int register_email_existed_ed = 2131954295;
  
  public static final int register_email_format_error = 2131954296;
  
  public static final int register_email_send = 2131954297;
  
  public static final int register_input_new_password_title = 2131954298;
  
  public static final int register_input_password = 2131954299;
  
  public static final int register_input_password_hint = 2131954300;
  
  public static final int register_input_phone_number = 2131954301;
  
  public static final int register_input_verification_code = 2131954302;
  
  public static final int register_invalid_chinese_et = 2131954303;
  
  public static final int register_invalid_email_ed = 2131954304;
  
  public static final int register_invalid_multi_bytes_et = 2131954305;
  
  public static final int register_invalid_pw_ed = 2131954306;
  
  public static final int register_invalid_pw_symbol_et = 2131954307;
  
  public static final int register_mobile_already_exist_ed = 2131954308;
  
  public static final int register_password_length_regular = 2131954309;
  
  public static final int register_pw_not_match_reg_ed = 2131954310;
  
  public static final int register_receive_email = 2131954311;
  
  public static final int register_resend_email = 2131954312;
  
  public static final int register_resend_email_failed_ed = 2131954313;
  
  public static final int register_select_country = 2131954314;
  
  public static final int register_select_country_tip = 2131954315;
  
  public static final int register_send_check_code_failed_ed = 2131954316;
  
  public static final int register_send_check_code_frequently_ed = 2131954317;
  
  public static final int register_send_email_failed_ed = 2131954318;
  
  public static final int register_sending_email = 2131954319;
  
  public static final int register_service_term = 2131954320;
  
  public static final int register_text = 2131954321;
  
  public static final int register_tip1 = 2131954322;
  
  public static final int register_tip2 = 2131954323;
  
  public static final int register_tip4 = 2131954324;
  
  public static final int register_wrong_pw_length_ed = 2131954325;
  
  public static final int remove_all_device_data = 2131954326;
  
  public static final int remove_device = 2131954327;
  
  public static final int renew = 2131954328;
  
  public static final int research_recording = 2131954329;
  
  public static final int resend_code = 2131954330;
  
  public static final int resend_email_success = 2131954331;
  
  public static final int reset = 2131954332;
  
  /**
   * The spelling resister sorts after reset because e sorts below i at the fourth character, so it
   * takes 2131954333 just after reset at 332.
   */
  public static final int resister_tip3 = 2131954333;
  
  public static final int return_to_live = 2131954334;
  
  public static final int rich_text_push_alarming = 2131954335;
  
  public static final int rich_text_push_audio_alarm = 2131954336;
  
  public static final int rich_text_push_one_button_call = 2131954337;
  
  /**
   * sat takes 2131954345 after the rich_text_push_ names end at 337, which skips 338 to 344.
   */
  public static final int sat = 2131954345;
  
  public static final int saturdayString = 2131954346;
  
  public static final int saved_to_favorites = 2131954347;
  
  /**
   * The two schedule_clip_ constants take 2131954360 and 361, which skips the 12 values from 348
   * to 359.
   */
  public static final int schedule_clip_images_delete_failed_et = 2131954360;
  
  public static final int schedule_clip_images_empty_et = 2131954361;
  
  /**
   * sd_card_ at 2131954362 precedes the sdcard_ run (363 to 370) because the underscore (95) sorts
   * below c (99).
   */
  public static final int sd_card_status_abnormal = 2131954362;
  
  public static final int sdcard_status_detect_failed_tips = 2131954363;
  
  public static final int sdcard_status_format_ed = 2131954364;
  
  public static final int sdcard_status_format_failed_et = 2131954365;
  
  public static final int sdcard_status_no_ed = 2131954366;
  
  public static final int sdcard_status_none_advice_tips = 2131954367;
  
  public static final int sdcard_status_operate_storage_format_success = 2131954368;
  
  public static final int sdcard_status_uninstall_card_success = 2131954369;
  
  public static final int sdcard_status_yes_ed = 2131954370;
  
  /**
   * The five search_ constants take 2131954371 to 2131954375. secured_checkout then takes 379,
   * skipping 376 to 378.
   */
  public static final int search_cardplay_closed_tip = 2131954371;
  
  public static final int search_cardplay_nodata_tip = 2131954372;
  
  public static final int search_cardplay_offline_tip = 2131954373;
  
  public static final int search_menu_title = 2131954374;
  
  public static final int search_screen_name = 2131954375;
  
  public static final int secured_checkout = 2131954379;
  
  public static final int select_playback_type = 2131954380;
  
  /**
   * The four self_unbind_ constants take 2131954382 to 2131954385: tip_1, tip_2, tip_2_sub, tip_3.
   */
  public static final int self_unbind_tip_1 = 2131954382;
  
  public static final int self_unbind_tip_2 = 2131954383;
  
  public static final int self_unbind_tip_2_sub = 2131954384;
  
  public static final int self_unbind_tip_3 = 2131954385;
  
  public static final int sensitivity_detect_area_select_all = 2131954386;
  
  public static final int services_policy = 2131954387;
  
  /**
   * The 49 setting_ constants take 2131954388 to 2131954436 without a gap.
   */
  public static final int setting_account = 2131954388;
  
  public static final int setting_active = 2131954389;
  
  public static final int setting_auto = 2131954390;
  
  public static final int setting_block_clip_image_time_hour = 2131954391;
  
  public static final int setting_block_detail = 2131954392;
  
  public static final int setting_block_general = 2131954393;
  
  public static final int setting_block_hardware = 2131954394;
  
  public static final int setting_block_share = 2131954395;
  
  public static final int setting_delete_camera = 2131954396;
  
  public static final int setting_details_device_name = 2131954397;
  
  public static final int setting_device_name = 2131954398;
  
  public static final int setting_device_storage = 2131954399;
  
  public static final int setting_event_notification = 2131954400;
  
  public static final int setting_face_delete_stranger_content = 2131954401;
  
  public static final int setting_face_got_it = 2131954402;
  
  public static final int setting_face_login = 2131954403;
  
  public static final int setting_fingerprint_login = 2131954404;
  
  public static final int setting_human_shape_notification = 2131954405;
  
  public static final int setting_inactive = 2131954406;
  
  public static final int setting_intelligent_tracking = 2131954407;
  
  public static final int setting_invite_family_member = 2131954408;
  
  public static final int setting_loading_profile_failed = 2131954409;
  
  public static final int setting_many_language = 2131954410;
  
  public static final int setting_monitor_close_item = 2131954411;
  
  public static final int setting_monitor_save = 2131954412;
  
  public static final int setting_monitor_save_success = 2131954413;
  
  public static final int setting_name_candidate_3 = 2131954414;
  
  public static final int setting_name_candidate_4 = 2131954415;
  
  public static final int setting_name_candidate_9 = 2131954416;
  
  /**
   * I (73) sorts below the underscore (95), which places setting_no_faceID_to_set (417) before
   * setting_no_face_permission (418).
   */
  public static final int setting_no_faceID_to_set = 2131954417;
  
  public static final int setting_no_face_permission = 2131954418;
  
  public static final int setting_off = 2131954419;
  
  public static final int setting_on = 2131954420;
  
  public static final int setting_page_safety_center = 2131954421;
  
  public static final int setting_recording_off_at = 2131954422;
  
  public static final int setting_remove_camera_title_ed = 2131954423;
  
  public static final int setting_rotate_image_180 = 2131954424;
  
  public static final int setting_safety_center_device = 2131954425;
  
  public static final int setting_safety_center_history = 2131954426;
  
  public static final int setting_schedule_save = 2131954427;
  
  public static final int setting_sdcard_status = 2131954428;
  
  public static final int setting_share_cancel_failed_et = 2131954429;
  
  public static final int setting_share_to_add_page_btn_confirm = 2131954430;
  
  public static final int setting_share_to_add_page_warnning_dialog_btn_title = 2131954431;
  
  public static final int setting_share_to_add_page_xunpuyi_content = 2131954432;
  
  public static final int setting_share_wrong_number_content_ed = 2131954433;
  
  public static final int setting_sound_notification = 2131954434;
  
  public static final int setting_sound_off_at = 2131954435;
  
  public static final int setting_time_zone = 2131954436;
  
  public static final int share_device = 2131954437;
  
  public static final int share_device_delete = 2131954438;
  
  public static final int share_expectations_for_exclusive_service = 2131954439;
  
  public static final int short_focus = 2131954440;
  
  /**
   * sim_card_data_recharge takes 2131954443 after short_focus at 440, which skips 441 and 442.
   */
  public static final int sim_card_data_recharge = 2131954443;
  
  /**
   * The six sim_disconnect_tip_ constants take 2131954444 to 2131954449 in spelling order of their
   * ordinal words: fifth, first, fourth, second, sixth, third.
   */
  public static final int sim_disconnect_tip_fifth = 2131954444;
  
  public static final int sim_disconnect_tip_first = 2131954445;
  
  public static final int sim_disconnect_tip_fourth = 2131954446;
  
  public static final int sim_disconnect_tip_second = 2131954447;
  
  public static final int sim_disconnect_tip_sixth = 2131954448;
  
  public static final int sim_disconnect_tip_third = 2131954449;
  
  /**
   * singe_ sorts before single_ because e sorts below l at the fifth character, so it takes
   * 2131954450.
   */
  public static final int singe_select_challenge_info = 2131954450;
  
  public static final int single_device_trial_content_1 = 2131954451;
  
  public static final int single_device_trial_content_2 = 2131954452;
  
  public static final int single_device_trial_content_3 = 2131954453;
  
  public static final int single_device_trial_expain = 2131954454;
  
  public static final int single_device_trial_title = 2131954455;
  
  public static final int single_device_trial_use = 2131954456;
  
  /**
   * The 76 siri_ constants take 2131954457 to 2131954532 without a gap.
   */
  public static final int siri_account_choose_time = 2131954457;
  
  /**
   * Numbered names sort as text, so siri_device_event_log10 (459) sits between log1 (458) and log2
   * (460). The siri_intent_ camera names follow the same rule.
   */
  public static final int siri_device_event_log1 = 2131954458;
  
  public static final int siri_device_event_log10 = 2131954459;
  
  public static final int siri_device_event_log2 = 2131954460;
  
  public static final int siri_device_event_log3 = 2131954461;
  
  public static final int siri_device_event_log4 = 2131954462;
  
  public static final int siri_device_event_log5 = 2131954463;
  
  public static final int siri_device_event_log6 = 2131954464;
  
  public static final int siri_device_event_log7 = 2131954465;
  
  public static final int siri_device_event_log8 = 2131954466;
  
  public static final int siri_device_event_log9 = 2131954467;
  
  public static final int siri_device_face_log1 = 2131954468;
  
  public static final int siri_device_face_log2 = 2131954469;
  
  public static final int siri_device_face_log3 = 2131954470;
  
  public static final int siri_device_face_log4 = 2131954471;
  
  public static final int siri_device_face_log5 = 2131954472;
  
  public static final int siri_device_face_log6 = 2131954473;
  
  public static final int siri_device_face_log7 = 2131954474;
  
  public static final int siri_failed_turn_off = 2131954475;
  
  public static final int siri_failed_turn_on = 2131954476;
  
  public static final int siri_failed_turn_on_retry = 2131954477;
  
  /**
   * The 32 siri_intent_ constants take 2131954478 to 2131954509. Inside each group, camera10
   * follows camera1.
   */
  public static final int siri_intent_close_all_cameras1 = 2131954478;
  
  public static final int siri_intent_close_all_cameras2 = 2131954479;
  
  public static final int siri_intent_close_all_cameras3 = 2131954480;
  
  public static final int siri_intent_close_all_cameras4 = 2131954481;
  
  public static final int siri_intent_close_all_cameras5 = 2131954482;
  
  public static final int siri_intent_close_all_cameras6 = 2131954483;
  
  public static final int siri_intent_close_camera1 = 2131954484;
  
  public static final int siri_intent_close_camera10 = 2131954485;
  
  public static final int siri_intent_close_camera2 = 2131954486;
  
  public static final int siri_intent_close_camera3 = 2131954487;
  
  public static final int siri_intent_close_camera4 = 2131954488;
  
  public static final int siri_intent_close_camera5 = 2131954489;
  
  public static final int siri_intent_close_camera6 = 2131954490;
  
  public static final int siri_intent_close_camera7 = 2131954491;
  
  public static final int siri_intent_close_camera8 = 2131954492;
  
  public static final int siri_intent_close_camera9 = 2131954493;
  
  public static final int siri_intent_open_all_cameras1 = 2131954494;
  
  public static final int siri_intent_open_all_cameras2 = 2131954495;
  
  public static final int siri_intent_open_all_cameras3 = 2131954496;
  
  public static final int siri_intent_open_all_cameras4 = 2131954497;
  
  public static final int siri_intent_open_all_cameras5 = 2131954498;
  
  public static final int siri_intent_open_all_cameras6 = 2131954499;
  
  public static final int siri_intent_open_camera1 = 2131954500;
  
  public static final int siri_intent_open_camera10 = 2131954501;
  
  public static final int siri_intent_open_camera2 = 2131954502;
  
  public static final int siri_intent_open_camera3 = 2131954503;
  
  public static final int siri_intent_open_camera4 = 2131954504;
  
  public static final int siri_intent_open_camera5 = 2131954505;
  
  public static final int siri_intent_open_camera6 = 2131954506;
  
  public static final int siri_intent_open_camera7 = 2131954507;
  
  public static final int siri_intent_open_camera8 = 2131954508;
  
  public static final int siri_intent_open_camera9 = 2131954509;
  
  public static final int siri_not_found_camera = 2131954510;
  
  public static final int siri_not_found_device = 2131954511;
  
  public static final int siri_request_message_event = 2131954512;
  
  public static final int siri_request_message_people = 2131954513;
  
  public static final int siri_shortcut_tip_close_all_camera = 2131954514;
  
  public static final int siri_shortcut_tip_close_camera = 2131954515;
  
  public static final int siri_shortcut_tip_family_security = 2131954516;
  
  public static final int siri_shortcut_tip_open_all_camera = 2131954517;
  
  public static final int siri_shortcut_tip_open_camera = 2131954518;
  
  public static final int siri_shortcut_tip_people_check = 2131954519;
  
  public static final int siri_time_last_3_day = 2131954520;
  
  public static final int siri_time_past_few_hours = 2131954521;
  
  public static final int siri_time_this_afternoon = 2131954522;
  
  public static final int siri_time_this_morning = 2131954523;
  
  public static final int siri_time_today = 2131954524;
  
  public static final int siri_time_yesterday = 2131954525;
  
  public static final int siri_turn_off_failed_retry = 2131954526;
  
  public static final int siri_turn_off_success = 2131954527;
  
  public static final int siri_turn_on_num_device_success = 2131954528;
  
  public static final int siri_turn_on_success = 2131954529;
  
  public static final int siri_turn_on_which_camera = 2131954530;
  
  public static final int siri_turned_off_num_success = 2131954531;
  
  public static final int siri_which_camera_trun_off = 2131954532;
  
  public static final int skip = 2131954533;
  
  public static final int someone_dynamics = 2131954534;
  
  public static final int someone_request_to_call = 2131954535;
  
  public static final int something_went_wrong_try_again = 2131954536;
  
  /**
   * The 19 splash_guide_ constants take 2131954537 to 2131954555. splash_skip follows at 556.
   */
  public static final int splash_guide_page0_desc = 2131954537;
  
  public static final int splash_guide_page0_title = 2131954538;
  
  public static final int splash_guide_page1_desc1 = 2131954539;
  
  public static final int splash_guide_page1_desc2 = 2131954540;
  
  public static final int splash_guide_page1_title1 = 2131954541;
  
  public static final int splash_guide_page1_title2 = 2131954542;
  
  public static final int splash_guide_page1_top_title = 2131954543;
  
  public static final int splash_guide_page2_desc1 = 2131954544;
  
  public static final int splash_guide_page2_desc2 = 2131954545;
  
  public static final int splash_guide_page2_title1 = 2131954546;
  
  public static final int splash_guide_page2_title2 = 2131954547;
  
  public static final int splash_guide_page3_desc1 = 2131954548;
  
  public static final int splash_guide_page3_desc2 = 2131954549;
  
  public static final int splash_guide_page3_title1 = 2131954550;
  
  public static final int splash_guide_page3_title2 = 2131954551;
  
  public static final int splash_guide_page4_desc = 2131954552;
  
  public static final int splash_guide_page4_extra = 2131954553;
  
  public static final int splash_guide_page4_title = 2131954554;
  
  public static final int splash_guide_page4_use = 2131954555;
  
  public static final int splash_skip = 2131954556;
  
  /**
   * The 17 srl_ constants take 2131954557 to 2131954573. The footer names precede the header names
   * because f sorts before h.
   */
  public static final int srl_component_falsify = 2131954557;
  
  public static final int srl_content_empty = 2131954558;
  
  public static final int srl_footer_failed = 2131954559;
  
  public static final int srl_footer_finish = 2131954560;
  
  public static final int srl_footer_loading = 2131954561;
  
  public static final int srl_footer_nothing = 2131954562;
  
  public static final int srl_footer_pulling = 2131954563;
  
  public static final int srl_footer_refreshing = 2131954564;
  
  public static final int srl_footer_release = 2131954565;
  
  public static final int srl_header_failed = 2131954566;
  
  public static final int srl_header_finish = 2131954567;
  
  public static final int srl_header_loading = 2131954568;
  
  public static final int srl_header_pulling = 2131954569;
  
  public static final int srl_header_refreshing = 2131954570;
  
  public static final int srl_header_release = 2131954571;
  
  public static final int srl_header_secondary = 2131954572;
  
  public static final int srl_header_update = 2131954573;
  
  public static final int ss_challengeinfo_lable = 2131954574;
  
  /**
   * state_panorama_image_generation_tip takes 2131954578 after ss_challengeinfo_lable at 574,
   * which skips 575 to 577.
   */
  public static final int state_panorama_image_generation_tip = 2131954578;
  
  public static final int status_bar_notification_info_overflow = 2131954579;
  
  public static final int status_sleep = 2131954580;
  
  /**
   * The three storage_permission_deny_ constants take 2131954581 to 2131954583.
   */
  public static final int storage_permission_deny_tip1 = 2131954581;
  
  public static final int storage_permission_deny_tip2 = 2131954582;
  
  public static final int storage_permission_deny_title = 2131954583;
  
  public static final int submit = 2131954584;
  
  public static final int subscribe_another_plan_again = 2131954585;
  
  public static final int subscribe_history_video = 2131954586;
  
  public static final int summary_collapsed_preference_list = 2131954587;
  
  public static final int sun = 2131954588;
  
  public static final int sundayString = 2131954589;
  
  public static final int swipe_down_play_back = 2131954590;
  
  public static final int swipe_top_play_live = 2131954591;
  
  public static final int switch_quality_tip = 2131954592;
  
  public static final int switch_right_to_enter_sleep_mode = 2131954593;
  
  /**
   * The three tab_flow_ constants take 2131954596 to 2131954598, which skips 594 and 595.
   */
  public static final int tab_flow_blog = 2131954596;
  
  public static final int tab_flow_recommendation = 2131954597;
  
  public static final int tab_flow_trending = 2131954598;
  
  public static final int talk_end = 2131954599;
  
  /**
   * The three tap_to_ constants take 2131954602 to 2131954604, which skips 600 and 601 after
   * talk_end at 599.
   */
  public static final int tap_to_face_id_login = 2131954602;
  
  public static final int tap_to_fingerprint_id_login = 2131954603;
  
  public static final int tap_to_run = 2131954604;
  
  public static final int technical_error_message = 2131954605;
  
  public static final int term_of_validity = 2131954607;
  
  public static final int text_vip_calendar_label = 2131954608;
  
  public static final int textview = 2131954609;
  
  /**
   * The four theme_ constants take 2131954610 to 2131954613: dark, light, system, title.
   */
  public static final int theme_dark = 2131954610;
  
  public static final int theme_light = 2131954611;
  
  public static final int theme_system = 2131954612;
  
  public static final int theme_title = 2131954613;
  
  public static final int third_account_already_taken = 2131954614;
  
  public static final int third_adverts_personal_switch_agree = 2131954615;
  
  public static final int third_adverts_personal_switch_disagree = 2131954616;
  
  public static final int third_adverts_personal_switch_tip = 2131954617;
  
  public static final int third_privacy_agreement = 2131954618;
  
  /**
   * three_ds_ sorts after third_ because r sorts after i at the fourth character, so its two
   * constants take 2131954619 and 620.
   */
  public static final int three_ds_transaction_error_no_fi = 2131954619;
  
  public static final int three_ds_transaction_error_with_fi = 2131954620;
  
  public static final int thu = 2131954621;
  
  public static final int thursdayString = 2131954622;
  
  public static final int time_no_video = 2131954623;
  
  public static final int tip_empty_album = 2131954624;
  
  public static final int tip_media_select = 2131954625;
  
  public static final int tip_sleep = 2131954626;
  
  public static final int tips_today_activity_over_times = 2131954627;
  
  public static final int title_important = 2131954629;
  
  public static final int title_important_seconds = 2131954630;
  
  public static final int tk_ring_event_detect = 2131954631;
  
  public static final int tk_ring_event_living = 2131954632;
  
  public static final int tk_ring_event_visitor = 2131954633;
  
  public static final int today_found_data_error_tips = 2131954634;
  
  public static final int toolbar_title = 2131954635;
  
  public static final int tools_motion_tracking = 2131954636;
  
  /**
   * total_dynamics takes 2131954639, which skips 637 and 638. traffic_used_up_expired then takes
   * 648, skipping 640 to 647.
   */
  public static final int total_dynamics = 2131954639;
  
  public static final int traffic_used_up_expired = 2131954648;
  
  public static final int try_button_title = 2131954649;
  
  public static final int try_retry_play = 2131954650;
  
  /**
   * tue takes 2131954773 after try_retry_play at 650, which skips the 122 values from 651 to 772.
   */
  public static final int tue = 2131954773;
  
  public static final int tuesdayString = 2131954774;
  
  public static final int turn_off_night_vision = 2131954775;
  
  public static final int turn_on_off = 2131954776;
  
  public static final int uh_oh = 2131954777;
  
  public static final int unbinding_image_choose = 2131954778;
  
  public static final int understand_cloud_services = 2131954779;
  
  public static final int unlink_account_unable_login_with_wechat = 2131954780;
  
  public static final int unlocked_new_function = 2131954781;
  
  /**
   * The six update_ constants take 2131954782 to 2131954787.
   */
  public static final int update_background = 2131954782;
  
  public static final int update_download_failed_ed = 2131954783;
  
  public static final int update_new_version_ed = 2131954784;
  
  public static final int update_notification_downloading = 2131954785;
  
  public static final int update_version_describe = 2131954786;
  
  public static final int update_version_free = 2131954787;
  
  public static final int upgrade = 2131954788;
  
  public static final int upload_face_image = 2131954789;
  
  public static final int use_after_log_in = 2131954790;
  
  public static final int use_another_terminal_device_to_view = 2131954791;
  
  public static final int user_agreement = 2131954792;
  
  public static final int user_profile_icon = 2131954793;
  
  public static final int v7_preference_off = 2131954794;
  
  public static final int v7_preference_on = 2131954795;
  
  public static final int vehicle_abnormal_to_call = 2131954796;
  
  /**
   * The bare verification_code at 2131954797 precedes its four extensions, 798 to 801, and verify
   * at 802 precedes its three extensions.
   */
  public static final int verification_code = 2131954797;
  
  public static final int verification_code_expired = 2131954798;
  
  public static final int verification_code_from_email = 2131954799;
  
  public static final int verification_code_not_received_check_spamfolder = 2131954800;
  
  public static final int verification_code_send_to = 2131954801;
  
  public static final int verify = 2131954802;
  
  public static final int verify_by_phone = 2131954803;
  
  public static final int verify_failure_too_manay = 2131954804;
  
  public static final int verify_password_tip = 2131954805;
  
  /**
   * The three video_bitrate_ constants take 2131954806 to 2131954808 in spelling order: high, low,
   * med.
   */
  public static final int video_bitrate_high = 2131954806;
  
  public static final int video_bitrate_low = 2131954807;
  
  public static final int video_bitrate_med = 2131954808;
  
  public static final int video_edit_activity_layout_save = 2131954809;
  
  public static final int video_edit_exit_view_title = 2131954810;
  
  public static final int video_edit_save_dialog_btn_save = 2131954811;
  
  public static final int video_edit_share = 2131954812;
  
  /**
   * The bare video_quality at 2131954813 precedes fhd, hd, sd and uhd at 814 to 817.
   */
  public static final int video_quality = 2131954813;
  
  public static final int video_quality_fhd = 2131954814;
  
  public static final int video_quality_hd = 2131954815;
  
  public static final int video_quality_sd = 2131954816;
  
  public static final int video_quality_uhd = 2131954817;
  
  public static final int video_recording = 2131954818;
  
  public static final int video_talk = 2131954819;
  
  /**
   * The four video_talk_status_ constants take 2131954820 to 2131954823 after the bare video_talk
   * at 819.
   */
  public static final int video_talk_status_busy = 2131954820;
  
  public static final int video_talk_status_connecting = 2131954821;
  
  public static final int video_talk_status_failure = 2131954822;
  
  public static final int video_talk_status_talking = 2131954823;
  
  public static final int video_transmission_in_process = 2131954824;
  
  public static final int voice_call_answer = 2131954825;
  
  public static final int voice_call_reject = 2131954826;
  
  /**
   * wallet_buy_button_place_holder takes 2131954828 after the voice_call_ pair ends at 826, which
   * skips 827.
   */
  public static final int wallet_buy_button_place_holder = 2131954828;
  
  public static final int want_to_record_a_whole_day = 2131954829;
  
  public static final int watch_kids = 2131954830;
  
  public static final int watch_parents = 2131954831;
  
  public static final int watch_pets = 2131954832;
  
  public static final int watch_video_replay = 2131954833;
  
  /**
   * wechat takes 2131954835 after the watch_ names end at 833, which skips 834. wechat_ at 836 and
   * 837 follows.
   */
  public static final int wechat = 2131954835;
  
  public static final int wechat_linked_another_account = 2131954836;
  
  public static final int wechat_uninstalled = 2131954837;
  
  public static final int wed = 2131954838;
  
  public static final int wednesdayString = 2131954839;
  
  public static final int welcome = 2131954840;
  
  public static final int whilt_light = 2131954841;
  
  public static final int who_been_appeared = 2131954842;
  
  /**
   * The 15 widget_status_ constants take 2131954843 to 2131954857 without a gap.
   */
  public static final int widget_status_cancel = 2131954843;
  
  public static final int widget_status_cancel_desc = 2131954844;
  
  public static final int widget_status_cancel_tltle = 2131954845;
  
  public static final int widget_status_detected = 2131954846;
  
  public static final int widget_status_detected_next = 2131954847;
  
  public static final int widget_status_detected_title = 2131954848;
  
  public static final int widget_status_dispatched = 2131954849;
  
  public static final int widget_status_dispatched_desc = 2131954850;
  
  public static final int widget_status_dispatched_title = 2131954851;
  
  public static final int widget_status_reviewed = 2131954852;
  
  public static final int widget_status_reviewed_nothreat = 2131954853;
  
  public static final int widget_status_reviewed_threat = 2131954854;
  
  public static final int widget_status_sent = 2131954855;
  
  public static final int widget_status_sent_next = 2131954856;
  
  public static final int widget_status_sent_title = 2131954857;
  
  public static final int wifi_item_connected = 2131954858;
  
  /**
   * The four xlistview_ constants take 2131954859 to 2131954862, and footer precedes header
   * because f sorts before h.
   */
  public static final int xlistview_footer_hint_ready = 2131954859;
  
  public static final int xlistview_header_hint_loading = 2131954860;
  
  public static final int xlistview_header_hint_normal = 2131954861;
  
  public static final int xlistview_header_last_time = 2131954862;
  
  /**
   * S (83) only matters after yun_, where nothing else competes, so this name comes last and holds
   * the highest value, 2131954863. That leaves 2147483647 - 2131954863 = 15528784 below
   * Integer.MAX_VALUE, so adding a larger offset to it overflows int. Across the class, 2521
   * constants sit on a span of 3248 values, so 727 values in the span are used by no constant.
   */
  public static final int yun_Server_plan = 2131954863;
}
