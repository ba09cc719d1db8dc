/*
 * Declares one public static final int per drawable resource of the app package, so code can pass
 * a drawable to platform calls that take a resource ID without naming a file. There are no methods
 * and no mutable state, and no call order matters: a caller reads a field and passes the int on.
 * Because every field is a compile-time constant, javac copies the number into each class that
 * reads it. An edited value therefore reaches only callers compiled afterwards.
 */
package com.vi.nhe.cameralist;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so it holds no
 * per-instance data. A '$' is legal in a Java identifier, so other packages refer to this
 * top-level class as R$drawable after importing com.vi.nhe.cameralist.R$drawable, and read fields
 * such as R$drawable.battery_0.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class, 2131230881, and the last field holds the highest,
     * 2131234353. Both are below Integer.MAX_VALUE (2147483647) by more than sixteen million, so
     * every value is a positive int and a check such as id > 0 holds for each field here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230881;
    /**
     * Values rise with each field down the list; this one is 2131230882, one above the field
     * before it. Any constant here works as a case label in a switch over a resource ID, because
     * each is a static final int initialised by a literal.
     */
    public static final int abc_action_bar_item_background_material = 2131230882;
    public static final int abc_btn_borderless_material = 2131230883;
    public static final int abc_btn_check_material = 2131230884;
    /**
     * Fields are sorted by name one character at a time, so a name that is a prefix of another
     * comes first. abc_btn_check_material (2131230884) therefore sits right before
     * abc_btn_check_material_anim (2131230885).
     */
    public static final int abc_btn_check_material_anim = 2131230885;
    /**
     * Numeric suffixes are compared as text, not as numbers. Here zero padding keeps _000
     * (2131230886) before _015 (2131230887) in numeric order as well. Unpadded suffixes further
     * down do not keep that order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230886;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230887;
    public static final int abc_btn_colored_material = 2131230888;
    public static final int abc_btn_default_mtrl_shape = 2131230889;
    public static final int abc_btn_radio_material = 2131230890;
    public static final int abc_btn_radio_material_anim = 2131230891;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230892;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230893;
    /**
     * The two padded suffixes _00001 and _00012 take the consecutive values 2131230894 and
     * 2131230895. No field sorts between them, so the second is exactly one above the first, which
     * holds only while both names stay neighbours.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230894;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230895;
    public static final int abc_cab_background_internal_bg = 2131230896;
    public static final int abc_cab_background_top_material = 2131230897;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230898;
    /**
     * A caller holding an int can match it against these constants with ==. For example,
     * 2131230899 equals this field and no other field in the class, since the values strictly
     * increase down the list.
     */
    public static final int abc_control_background_material = 2131230899;
    public static final int abc_dialog_material_background = 2131230900;
    public static final int abc_edit_text_material = 2131230901;
    public static final int abc_ic_ab_back_material = 2131230902;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230903;
    public static final int abc_ic_clear_material = 2131230904;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230905;
    public static final int abc_ic_go_search_api_material = 2131230906;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230907;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230908;
    public static final int abc_ic_menu_overflow_material = 2131230909;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230910;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230911;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230912;
    public static final int abc_ic_search_api_material = 2131230913;
    public static final int abc_ic_voice_search_api_material = 2131230914;
    public static final int abc_item_background_holo_dark = 2131230915;
    public static final int abc_item_background_holo_light = 2131230916;
    public static final int abc_list_divider_material = 2131230917;
    public static final int abc_list_divider_mtrl_alpha = 2131230918;
    public static final int abc_list_focused_holo = 2131230919;
    public static final int abc_list_longpressed_holo = 2131230920;
    public static final int abc_list_pressed_holo_dark = 2131230921;
    public static final int abc_list_pressed_holo_light = 2131230922;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230923;
    public static final int abc_list_selector_background_transition_holo_light = 2131230924;
    public static final int abc_list_selector_disabled_holo_dark = 2131230925;
    public static final int abc_list_selector_disabled_holo_light = 2131230926;
    public static final int abc_list_selector_holo_dark = 2131230927;
    public static final int abc_list_selector_holo_light = 2131230928;
    /**
     * Because the class is public and its fields are public, reflection can read them by name:
     * getField("abc_menu_hardkey_panel_mtrl_mult").getInt(null) on this class yields 2131230929. A
     * name with no field here throws NoSuchFieldException from getField.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230929;
    public static final int abc_popup_background_mtrl_mult = 2131230930;
    public static final int abc_ratingbar_indicator_material = 2131230931;
    public static final int abc_ratingbar_material = 2131230932;
    public static final int abc_ratingbar_small_material = 2131230933;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230934;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230935;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230936;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230937;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230938;
    public static final int abc_seekbar_thumb_material = 2131230939;
    public static final int abc_seekbar_tick_mark_material = 2131230940;
    public static final int abc_seekbar_track_material = 2131230941;
    public static final int abc_spinner_mtrl_am_alpha = 2131230942;
    public static final int abc_spinner_textfield_background_material = 2131230943;
    public static final int abc_star_black_48dp = 2131230944;
    public static final int abc_star_half_black_48dp = 2131230945;
    public static final int abc_switch_thumb_material = 2131230946;
    public static final int abc_switch_track_mtrl_alpha = 2131230947;
    public static final int abc_tab_indicator_material = 2131230948;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230949;
    public static final int abc_text_cursor_material = 2131230950;
    public static final int abc_text_select_handle_left_mtrl = 2131230951;
    public static final int abc_text_select_handle_middle_mtrl = 2131230952;
    public static final int abc_text_select_handle_right_mtrl = 2131230953;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230954;
    public static final int abc_textfield_default_mtrl_alpha = 2131230955;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230956;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230957;
    public static final int abc_textfield_search_material = 2131230958;
    /**
     * abc_vector_test holds 2131230959, and add_home_n on the next line holds 2131230960. A change
     * of name prefix does not start a new block of numbers, so a value alone does not show which
     * name group it came from.
     */
    public static final int abc_vector_test = 2131230959;
    public static final int add_home_n = 2131230960;
    /**
     * These three close-button fields take 2131230961 to 2131230963 with no gap. The class offers
     * no lookup from a style to an ID, so a caller picking one by style must name the field
     * itself.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230961;
    public static final int admob_close_button_white_circle_black_cross = 2131230962;
    public static final int admob_close_button_white_cross = 2131230963;
    /**
     * ai_calendar_bg (2131230964) is followed by ai_calendar_bg_dark (2131230965). The class links
     * the pair only through their names; any choice between them, by theme or otherwise, happens
     * in the code that reads these fields.
     */
    public static final int ai_calendar_bg = 2131230964;
    public static final int ai_calendar_bg_dark = 2131230965;
    /**
     * The value jumps from 2131230965 to 2131230967, so no field here holds 2131230966. Stepping
     * from one ID to the next by adding 1 can therefore reach a number that has no name in this
     * class.
     */
    public static final int ai_chat_device_selected = 2131230967;
    /**
     * Two values, 2131230968 and 2131230969, are skipped between ai_chat_device_selected and this
     * field. The neighbouring names still sort next to each other, so a gap in the numbers does
     * not break the name order.
     */
    public static final int ai_chat_device_unselect = 2131230970;
    /**
     * After 2131230970 the next value here is 2131230982, leaving eleven numbers unnamed. A switch
     * over these constants cannot cover the unnamed values, so its default branch is what receives
     * them.
     */
    public static final int ai_event_bg = 2131230982;
    public static final int ai_feedback_bad = 2131230983;
    public static final int ai_feedback_well = 2131230984;
    /**
     * ai_home_device_cell (2131230985) and ai_home_device_cell_dis (2131230986) are adjacent
     * because the longer name extends the shorter and nothing sorts between them.
     */
    public static final int ai_home_device_cell = 2131230985;
    public static final int ai_home_device_cell_dis = 2131230986;
    public static final int ai_home_top = 2131230987;
    public static final int ai_icon_all_pop = 2131230988;
    public static final int ai_icon_all_pop_dis = 2131230989;
    /**
     * The _pop and _pop_dis fields come in pairs with the _dis value one higher, as in 2131230990
     * and 2131230991. That holds only because no other name sorts between each pair, so deriving
     * one from the other with + 1 ties the caller to the current name set.
     */
    public static final int ai_icon_car_disappear_pop = 2131230990;
    public static final int ai_icon_car_disappear_pop_dis = 2131230991;
    public static final int ai_icon_car_paihuai_pop = 2131230992;
    public static final int ai_icon_car_paihuai_pop_dis = 2131230993;
    public static final int ai_icon_car_pop = 2131230994;
    public static final int ai_icon_car_pop_dis = 2131230995;
    public static final int ai_icon_pack_disappear_pop = 2131230996;
    public static final int ai_icon_pack_disappear_pop_dis = 2131230997;
    public static final int ai_icon_pack_paihuai_pop = 2131230998;
    public static final int ai_icon_pack_paihuai_pop_dis = 2131230999;
    /**
     * Here the pair is 2131231000 and 2131231001. The _dis field of every pair from
     * ai_icon_all_pop down to ai_image_package_icon_pop_dis is one above its base, across 34
     * contiguous values.
     */
    public static final int ai_icon_pets_library_pop = 2131231000;
    public static final int ai_icon_pets_library_pop_dis = 2131231001;
    public static final int ai_image_media_icon_answeredring_pop = 2131231002;
    public static final int ai_image_media_icon_answeredring_pop_dis = 2131231003;
    public static final int ai_image_media_icon_cry_pop = 2131231004;
    public static final int ai_image_media_icon_cry_pop_dis = 2131231005;
    public static final int ai_image_media_icon_detction_pop = 2131231006;
    public static final int ai_image_media_icon_detction_pop_dis = 2131231007;
    public static final int ai_image_media_icon_disassembledalarm_pop = 2131231008;
    public static final int ai_image_media_icon_disassembledalarm_pop_dis = 2131231009;
    public static final int ai_image_media_icon_face_pop = 2131231010;
    public static final int ai_image_media_icon_face_pop_dis = 2131231011;
    public static final int ai_image_media_icon_live_pop = 2131231012;
    public static final int ai_image_media_icon_live_pop_dis = 2131231013;
    public static final int ai_image_media_icon_missedring_pop = 2131231014;
    public static final int ai_image_media_icon_missedring_pop_dis = 2131231015;
    public static final int ai_image_media_icon_motion_pop = 2131231016;
    public static final int ai_image_media_icon_motion_pop_dis = 2131231017;
    public static final int ai_image_media_icon_sound_pop = 2131231018;
    public static final int ai_image_media_icon_sound_pop_dis = 2131231019;
    public static final int ai_image_package_icon_pop = 2131231020;
    public static final int ai_image_package_icon_pop_dis = 2131231021;
    /**
     * From this field on, the ai_label fields take 2131231022 to 2131231040 with no gap. The order
     * follows the names: ai_label_device_icon sorts before ai_label_icon_add because 'd' comes
     * before 'i'.
     */
    public static final int ai_label_device_icon = 2131231022;
    public static final int ai_label_icon_add = 2131231023;
    public static final int ai_label_icon_added = 2131231024;
    public static final int ai_label_icon_camera = 2131231025;
    public static final int ai_label_icon_camera_chat = 2131231026;
    public static final int ai_label_icon_camera_dark = 2131231027;
    public static final int ai_label_icon_collapse = 2131231028;
    public static final int ai_label_icon_expand = 2131231029;
    public static final int ai_label_icon_not_add = 2131231030;
    /**
     * Within the ai_label_icon fields the suffix decides the order, so _quick (2131231031)
     * precedes _reduce (2131231032), whatever the two are used for.
     */
    public static final int ai_label_icon_quick = 2131231031;
    public static final int ai_label_icon_reduce = 2131231032;
    public static final int ai_label_icon_shouhui = 2131231033;
    public static final int ai_label_icon_shouhui_dark = 2131231034;
    public static final int ai_label_icon_zhankai = 2131231035;
    public static final int ai_label_icon_zhankai_chat = 2131231036;
    public static final int ai_label_icon_zhankai_dark = 2131231037;
    public static final int ai_label_setting_2026 = 2131231038;
    public static final int ai_label_setting_2026_dark = 2131231039;
    public static final int ai_labelicon_more = 2131231040;
    /**
     * ai_type_select holds 2131231041, and the next field, landalix_error_avatar, holds 2131231043.
     * No field in the class holds 2131231042.
     */
    public static final int ai_type_select = 2131231041;
    /**
     * The landalix fields start at 2131231043. "ai_" sorts before "landalix" because '_' (0x5F) is
     * lower than 'd' (0x64), which is why all ai_ names come before this group.
     */
    public static final int landalix_error_avatar = 2131231043;
    public static final int landalix_ic_back = 2131231044;
    public static final int landalix_icon_add = 2131231045;
    public static final int landalix_icon_cloud = 2131231046;
    public static final int landalix_icon_delect = 2131231047;
    public static final int landalix_icon_selected = 2131231048;
    public static final int landalix_icon_unselected = 2131231049;
    public static final int landalix_img_add = 2131231050;
    public static final int landalix_launch = 2131231051;
    public static final int landalix_nowifi = 2131231052;
    public static final int landalix_smart_reminder = 2131231053;
    /**
     * landalix_smart_reminder holds 2131231053 and landalix_wifi holds 2131231056, so 2131231054 and
     * 2131231055 have no field here.
     */
    public static final int landalix_wifi = 2131231056;
    public static final int album_share_checked_bg = 2131231057;
    /**
     * alerter_alert_live_time_bg (2131231058) precedes alerter_ic_notifications (2131231059)
     * because "alert_" and "ic_" differ at the first character, 'a' against 'i'.
     */
    public static final int alerter_alert_live_time_bg = 2131231058;
    public static final int alerter_ic_notifications = 2131231059;
    /**
     * Ten fields with the same prefix run from this one at 2131231060 through 2131231069 with no
     * gap. Any of them is matched only by its exact int, since none shares a value with another
     * field.
     */
    public static final int alipay_ac_dialog_top_shape = 2131231060;
    public static final int alipay_activity_halfland_bg_shape = 2131231061;
    public static final int alipay_antom_ic_close = 2131231062;
    public static final int alipay_bg_dropin = 2131231063;
    public static final int alipay_h5_title_bar_back_bt = 2131231064;
    public static final int alipay_h5_title_bar_back_btn_bg_selector = 2131231065;
    /**
     * The three shape_circle fields take 2131231066, 2131231067 and 2131231068. Their single-digit
     * suffixes sort the same as text and as numbers, so the value rises with the digit.
     */
    public static final int alipay_shape_circle1 = 2131231066;
    public static final int alipay_shape_circle2 = 2131231067;
    public static final int alipay_shape_circle3 = 2131231068;
    public static final int alipay_web_loading_progress_bar = 2131231069;
    /**
     * all_status_more (2131231070) is followed by its _n and _p variants at 2131231071 and
     * 2131231072. The bare name comes first because it is a prefix of both.
     */
    public static final int all_status_more = 2131231070;
    public static final int all_status_more_n = 2131231071;
    public static final int all_status_more_p = 2131231072;
    /**
     * Four amp_ fields hold 2131231073 to 2131231076. amp_banner sorts before amp_button_bg
     * because "ba" is lower than "bu".
     */
    public static final int amp_banner = 2131231073;
    public static final int amp_button_bg = 2131231074;
    public static final int amp_cancel = 2131231075;
    public static final int amp_logo = 2131231076;
    /**
     * The ams_ fields run from 2131231077 to 2131231081. This is the last contiguous stretch
     * before the largest gap near the top of the class.
     */
    public static final int ams_arrow_back = 2131231077;
    public static final int ams_background_loading_progressbar = 2131231078;
    public static final int ams_background_payment_loading = 2131231079;
    public static final int ams_dismiss_dialog_bg = 2131231080;
    public static final int ams_loading_background_spinner = 2131231081;
    /**
     * The value jumps from 2131231081 to 2131231426, leaving 344 numbers with no field here. The
     * lowest and highest values therefore do not bound a dense table: any array indexed by ID
     * minus 2131230881 would hold many unused slots.
     */
    public static final int ap_memorycard = 2131231426;
    /**
     * After ap_memorycard at 2131231426 the next value is 2131231432, leaving five numbers unnamed
     * in between.
     */
    public static final int app_icon_alexa = 2131231432;
    public static final int app_ipv6 = 2131231433;
    public static final int app_splash = 2131231434;
    /**
     * arrow_2 holds 2131231485, 50 past app_splash's 2131231434, so 50 numbers between the two
     * have no field. arrow_2 sorts before arrow_left_style_suite because '2' is lower than any
     * letter.
     */
    public static final int arrow_2 = 2131231485;
    public static final int arrow_left_style_suite = 2131231486;
    public static final int arrow_right_d = 2131231487;
    public static final int arrow_right_d_2026 = 2131231488;
    public static final int arrow_right_d_2026_dark = 2131231489;
    /**
     * audio_response_send (2131231490) sorts before audio_response_view_bg (2131231491) because
     * 's' comes before 'v'.
     */
    public static final int audio_response_send = 2131231490;
    public static final int audio_response_view_bg = 2131231491;
    /**
     * Eight fields with a shared prefix run from 2131231492 to 2131231499 without a gap, and each
     * can be passed on its own wherever a drawable resource ID is expected.
     */
    public static final int authsdk_bg_loading_dialog = 2131231492;
    public static final int authsdk_checkbox_checked_bg = 2131231493;
    public static final int authsdk_checkbox_uncheck_bg = 2131231494;
    public static final int authsdk_dialog_login_btn_bg = 2131231495;
    public static final int authsdk_dialog_shape_corner = 2131231496;
    public static final int authsdk_load_dot_white = 2131231497;
    public static final int authsdk_return_bg = 2131231498;
    public static final int authsdk_waiting_icon = 2131231499;
    /**
     * avd_hide_password and avd_show_password hold 2131231500 and 2131231501. A caller toggling
     * between the two must keep both constants, since nothing here maps one to the other.
     */
    public static final int avd_hide_password = 2131231500;
    public static final int avd_show_password = 2131231501;
    public static final int baamy_juese_home = 2131231502;
    public static final int baamy_juese_home4 = 2131231503;
    public static final int back_black_n = 2131231504;
    public static final int back_to_live_button_bg = 2131231505;
    public static final int back_to_live_button_land_bg = 2131231506;
    public static final int background_tab_l = 2131231507;
    public static final int background_tab_r = 2131231508;
    /**
     * battery (2131231509) sorts before battery_0 (2131231510) because the bare name is a prefix
     * of every suffixed one.
     */
    public static final int battery = 2131231509;
    public static final int battery_0 = 2131231510;
    /**
     * The battery levels are declared in text order, not numeric order: battery_10 is 2131231511,
     * battery_100 is 2131231512 and battery_20 is 2131231513. Walking the fields in declaration
     * order therefore does not walk the levels in ascending order.
     */
    public static final int battery_10 = 2131231511;
    public static final int battery_100 = 2131231512;
    public static final int battery_20 = 2131231513;
    /**
     * The only level-named fields are 0, 10, 20, 54, 74, 84 and 100. A level of 60, for example,
     * has no battery_60 field, so the code that maps a reading to a drawable decides which of
     * these it uses.
     */
    public static final int battery_54 = 2131231514;
    public static final int battery_74 = 2131231515;
    public static final int battery_84 = 2131231516;
    /**
     * bg_30_black_transparent sorts first among the bg_ fields because the digit '3' is lower than
     * any letter.
     */
    public static final int bg_30_black_transparent = 2131231517;
    public static final int bg_add_device = 2131231518;
    /**
     * After bg_add_device at 2131231518 the next value is 2131231537, leaving 18 numbers without a
     * field here.
     */
    public static final int bg_ai_message = 2131231537;
    public static final int bg_ai_message_dark = 2131231538;
    public static final int bg_ai_type_icon = 2131231540;
    public static final int bg_landalix = 2131231541;
    public static final int bg_landalix_tip = 2131231542;
    public static final int bg_album_calendar_white_50 = 2131231543;
    /**
     * The value jumps from 2131231543 to 2131231548, so 2131231544 through 2131231547 match no
     * field.
     */
    public static final int bg_battery_signal = 2131231548;
    public static final int bg_blur_text = 2131231549;
    public static final int bg_call_video_default = 2131231550;
    public static final int bg_cam_call = 2131231551;
    public static final int bg_camera_list = 2131231554;
    public static final int bg_card_color = 2131231555;
    /**
     * bg_card_color (2131231555) and bg_card_color_select (2131231556) are adjacent. A view
     * switching between them on selection must hold both ints.
     */
    public static final int bg_card_color_select = 2131231556;
    public static final int bg_checkbox_check_selector = 2131231557;
    public static final int bg_checkbox_check_selector_large = 2131231558;
    public static final int bg_circle_blue_confirm = 2131231559;
    public static final int bg_circle_red = 2131231560;
    public static final int bg_cloud_ai = 2131231561;
    public static final int bg_cloud_voice = 2131231562;
    /**
     * bg_dark_round_12 holds 2131231564, one past bg_cloud_voice at 2131231562, so 2131231563 has
     * no field here.
     */
    public static final int bg_dark_round_12 = 2131231564;
    public static final int bg_dark_toast = 2131231565;
    /**
     * After bg_dark_toast at 2131231565 the values resume at 2131231571, leaving five unnamed
     * numbers.
     */
    public static final int bg_dialog_2026 = 2131231571;
    public static final int bg_dialog_remove_device_round = 2131231572;
    public static final int bg_dialog_round_white = 2131231573;
    public static final int bg_dialog_rounded = 2131231574;
    public static final int bg_doll_button = 2131231575;
    public static final int bg_edit_search = 2131231576;
    /**
     * bg_edit_search (2131231576) is directly followed by bg_edit_search_dark (2131231577). Here
     * the dark variant is base + 1, but other pairs in the class are further apart.
     */
    public static final int bg_edit_search_dark = 2131231577;
    public static final int bg_edittext_line_nor = 2131231578;
    public static final int bg_edittext_line_nor_2026 = 2131231579;
    public static final int bg_edittext_line_nor_dark = 2131231580;
    /**
     * The value jumps from 2131231580 to 2131231583 across bg_edittext_line_nor_dark and this
     * field, so 2131231581 and 2131231582 have no field.
     */
    public static final int bg_first_month_discount_grab = 2131231583;
    public static final int bg_focus_multiple = 2131231584;
    public static final int bg_free_trial = 2131231585;
    public static final int bg_gradient_b = 2131231586;
    public static final int bg_gradient_cyan_round20 = 2131231587;
    public static final int bg_gradient_t = 2131231588;
    public static final int bg_guide_next = 2131231589;
    public static final int bg_guide_tip = 2131231590;
    public static final int bg_guide_tips = 2131231591;
    /**
     * bg_horizontal_menu_item_dark holds 2131231594, and no field here has the bare
     * bg_horizontal_menu_item name. A dark-suffixed field does not guarantee a base counterpart.
     */
    public static final int bg_horizontal_menu_item_dark = 2131231594;
    public static final int bg_hot_flag_round = 2131231595;
    public static final int bg_icon_activity_mark = 2131231596;
    public static final int bg_keep_cloud_subscribe = 2131231598;
    public static final int bg_landscape_timeline = 2131231599;
    public static final int bg_landscape_timeline_dark = 2131231600;
    public static final int bg_light_toast = 2131231601;
    public static final int bg_live_alarm = 2131231604;
    public static final int bg_live_cloud_upgrade_tips = 2131231606;
    public static final int bg_live_meal_calendar = 2131231607;
    public static final int bg_live_mode_tip = 2131231608;
    public static final int bg_live_mode_tip_ball = 2131231609;
    public static final int bg_live_subscribe_button = 2131231610;
    /**
     * bg_login is 2131231616, but bg_login_dark is 2131231619, because two other bg_login names
     * sort between them. Adding 1 to a base value does not in general give its dark variant.
     */
    public static final int bg_login = 2131231616;
    public static final int bg_login_2026 = 2131231617;
    public static final int bg_login_2026_dark = 2131231618;
    public static final int bg_login_dark = 2131231619;
    public static final int bg_message_red_count = 2131231620;
    public static final int bg_mine_code_exchange = 2131231621;
    public static final int bg_mine_get_free = 2131231622;
    /**
     * The album, tab and camera_list fields each pair a base with a _dark entry one higher:
     * 2131231623/624, 2131231625/626 and 2131231627/628.
     */
    public static final int bg_new_album_priberio = 2131231623;
    public static final int bg_new_album_priberio_dark = 2131231624;
    public static final int bg_new_priberio_tab = 2131231625;
    public static final int bg_new_priberio_tab_dark = 2131231626;
    public static final int bg_new_camera_list_priberio = 2131231627;
    public static final int bg_new_camera_list_priberio_dark = 2131231628;
    public static final int bg_new_version = 2131231629;
    public static final int bg_newbird_top = 2131231630;
    public static final int bg_no_cloud_eventlist = 2131231631;
    /**
     * bg_no_cloud_timeline holds 2131231633, one past the skipped 2131231632 after
     * bg_no_cloud_eventlist.
     */
    public static final int bg_no_cloud_timeline = 2131231633;
    public static final int bg_no_device = 2131231634;
    public static final int bg_no_device_dark = 2131231635;
    public static final int bg_person_btn = 2131231636;
    public static final int bg_personal_card = 2131231637;
    public static final int bg_personal_card_dark = 2131231638;
    public static final int bg_pic_event = 2131231639;
    /**
     * bg_qrcode_frame is 2131231641, so 2131231640 between it and bg_pic_event has no field.
     */
    public static final int bg_qrcode_frame = 2131231641;
    public static final int bg_radio_button_selector = 2131231642;
    public static final int bg_register_2026 = 2131231644;
    public static final int bg_register_2026_dark = 2131231645;
    public static final int bg_remove_button = 2131231646;
    public static final int bg_reward_black = 2131231647;
    public static final int bg_reward_dialog = 2131231648;
    /**
     * Names with hex-like and numeric parts are still sorted character by character, so
     * bg_round_000000_11 (2131231649) precedes bg_round_f6f6f6_11 (2131231650) because '0' is
     * lower than 'f'.
     */
    public static final int bg_round_000000_11 = 2131231649;
    public static final int bg_round_f6f6f6_11 = 2131231650;
    public static final int bg_round_f6f6f6_11_dark = 2131231651;
    public static final int bg_round_rect_fed30f = 2131231652;
    public static final int bg_round_square_0cb9e2_14 = 2131231653;
    public static final int bg_round_square_0cb9e2_14_dark = 2131231654;
    public static final int bg_round_square_0cb9e2_20 = 2131231655;
    /**
     * The value skips 2131231656 between bg_round_square_0cb9e2_20 and this field.
     */
    public static final int bg_round_square_5987fb_10 = 2131231657;
    public static final int bg_round_square_ff5b4f_13 = 2131231658;
    public static final int bg_round_square_ff5b4f_20 = 2131231659;
    public static final int bg_round_square_ffffff_14 = 2131231660;
    public static final int bg_round_square_ffffff_5 = 2131231661;
    public static final int bg_round_suqare_f1f9fb_22 = 2131231662;
    public static final int bg_round_white_11 = 2131231663;
    public static final int bg_round_white_11_dark = 2131231664;
    public static final int bg_round_white_8 = 2131231665;
    public static final int bg_round_white_8_dark = 2131231666;
    public static final int bg_score_popup_corner = 2131231667;
    public static final int bg_score_popup_no_satisfied = 2131231668;
    public static final int bg_score_popup_satisfied = 2131231669;
    /**
     * bg_search_empty (2131231670) and its dark variant (2131231671) are adjacent, and the value
     * then skips 2131231672 before bg_shadow_blue.
     */
    public static final int bg_search_empty = 2131231670;
    public static final int bg_search_empty_dark = 2131231671;
    public static final int bg_shadow_blue = 2131231673;
    public static final int bg_single_cloud = 2131231674;
    public static final int bg_sort_ai = 2131231675;
    public static final int bg_sort_ai_dark = 2131231676;
    /**
     * After bg_sort_ai_dark at 2131231676 the next field holds 2131231678, leaving 2131231677
     * unnamed.
     */
    public static final int bg_tab_item_selected = 2131231678;
    public static final int bg_tab_item_selected_dark = 2131231679;
    public static final int bg_tab_shadow = 2131231680;
    public static final int bg_tab_shadow_dark = 2131231681;
    /**
     * The value jumps from 2131231681 to 2131231700, so 18 numbers between the tab-shadow fields
     * and this one match no field here.
     */
    public static final int bg_third_alarm_widget = 2131231700;
    /**
     * bg_today_found_border_dark holds 2131231705, four past 2131231700, and there is no
     * undarkened bg_today_found_border field in this class.
     */
    public static final int bg_today_found_border_dark = 2131231705;
    public static final int bg_today_found_list = 2131231706;
    public static final int bg_top_corner_white = 2131231707;
    public static final int bg_top_corner_white_dark = 2131231708;
    public static final int bg_unpaid_order_pay_now = 2131231709;
    public static final int bg_white_oval_button = 2131231711;
    public static final int bg_white_oval_button_dark = 2131231712;
    public static final int bg_white_round_12 = 2131231713;
    /**
     * binding_success holds 2131231855, 142 above the 2131231713 before it, so 141 numbers in
     * between carry no name here.
     */
    public static final int binding_success = 2131231855;
    public static final int bitrate_vertical_corner = 2131231856;
    public static final int bitrate_vertical_corner_ac = 2131231857;
    /**
     * Single-word names such as black and button are ordinary constants like the rest; black sorts
     * after bitrate_vertical_corner_ac because 'l' is higher than 'i'.
     */
    public static final int black = 2131231858;
    public static final int black_back_btn_style = 2131231859;
    public static final int black_back_btn_style_dark = 2131231860;
    public static final int black_round_bg = 2131231861;
    public static final int black_round_bg_dark = 2131231862;
    public static final int priberio_style_btn_bg = 2131231863;
    public static final int brvah_sample_footer_loading = 2131231864;
    public static final int brvah_sample_footer_loading_progress = 2131231865;
    public static final int btn_album_detail_delete = 2131231866;
    public static final int btn_album_detail_download = 2131231867;
    public static final int btn_album_detail_rename = 2131231868;
    public static final int btn_album_detail_share = 2131231869;
    public static final int btn_check_n = 2131231870;
    public static final int btn_check_p = 2131231871;
    /**
     * The four checkbox animation fields hold 2131231872 to 2131231875, sorted by their full
     * names, not by the state they are used in.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231872;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231873;
    public static final int btn_checkbox_unchecked_mtrl = 2131231874;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231875;
    /**
     * btn_float_ads_close is 2131231877, so 2131231876 after
     * btn_checkbox_unchecked_to_checked_mtrl_animation has no field.
     */
    public static final int btn_float_ads_close = 2131231877;
    public static final int btn_ptz = 2131231878;
    public static final int btn_radio_off_mtrl = 2131231879;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231880;
    public static final int btn_radio_on_mtrl = 2131231881;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231882;
    /**
     * btn_search (2131231883) starts a run of seven btn_search fields up to 2131231889. The
     * _selector and _selector_dark names come last because 's' follows 'd'.
     */
    public static final int btn_search = 2131231883;
    public static final int btn_search_ai = 2131231884;
    public static final int btn_search_dark = 2131231885;
    public static final int btn_search_dis = 2131231886;
    public static final int btn_search_dis_dark = 2131231887;
    public static final int btn_search_selector = 2131231888;
    public static final int btn_search_selector_dark = 2131231889;
    public static final int btn_skip_bg = 2131231890;
    public static final int btn_splash_guide = 2131231891;
    public static final int btn_tag_ai = 2131231892;
    public static final int btn_tag_ai_dark = 2131231893;
    public static final int btn_talk_bg_check = 2131231894;
    public static final int btn_talk_bg_disabled = 2131231895;
    public static final int btn_talk_bg_normal = 2131231896;
    public static final int btn_uncheck_n = 2131231897;
    public static final int btn_uncheck_p = 2131231898;
    /**
     * button holds 2131231899 and sorts before button_find because it is a prefix of every longer
     * button_ name.
     */
    public static final int button = 2131231899;
    public static final int button_find = 2131231900;
    public static final int button_live_renew = 2131231901;
    public static final int button_sound_selected = 2131231902;
    public static final int button_sound_unselected = 2131231903;
    public static final int button_upgrade = 2131231904;
    /**
     * c20_progressbar_cloud_storage holds 2131231905. The digit after 'c' sorts it ahead of
     * calendar_bg, since '2' is lower than 'a'.
     */
    public static final int c20_progressbar_cloud_storage = 2131231905;
    public static final int calendar_bg = 2131231906;
    public static final int calendar_btn_negative_bg = 2131231907;
    public static final int calendar_btn_positive_bg = 2131231908;
    public static final int calendar_hour_bg = 2131231909;
    public static final int calendar_hour_bg_dark = 2131231910;
    /**
     * calendar_left_arrow, its _ai and its _ai_dark variants take 2131231911 to 2131231913, and
     * the right-arrow set repeats the pattern at 2131231914 to 2131231916.
     */
    public static final int calendar_left_arrow = 2131231911;
    public static final int calendar_left_arrow_ai = 2131231912;
    public static final int calendar_left_arrow_ai_dark = 2131231913;
    public static final int calendar_right_arrow = 2131231914;
    public static final int calendar_right_arrow_ai = 2131231915;
    public static final int calendar_right_arrow_ai_dark = 2131231916;
    public static final int calendar_vip_bg = 2131231917;
    /**
     * Each camera_ control comes in four fields sorted _n, _off, _on, _p, with consecutive values.
     * For example camera_alarm spans 2131231918 to 2131231921, and camera_switch, camera_track and
     * camera_white_light follow the same shape further down.
     */
    public static final int camera_alarm_n = 2131231918;
    public static final int camera_alarm_off = 2131231919;
    public static final int camera_alarm_on = 2131231920;
    public static final int camera_alarm_p = 2131231921;
    public static final int camera_lens4_n = 2131231922;
    /**
     * The camera_nightvision fields run from 2131231923 to 2131231930. _auto_fullcolor sorts
     * first, and _black_white comes before _bw because 'l' is lower than 'w'.
     */
    public static final int camera_nightvision_auto_fullcolor = 2131231923;
    public static final int camera_nightvision_black_white = 2131231924;
    public static final int camera_nightvision_bw = 2131231925;
    public static final int camera_nightvision_force_on = 2131231926;
    public static final int camera_nightvision_fullcolor = 2131231927;
    public static final int camera_nightvision_n = 2131231928;
    public static final int camera_nightvision_off = 2131231929;
    public static final int camera_nightvision_p = 2131231930;
    public static final int camera_open_n = 2131231931;
    public static final int camera_open_p = 2131231932;
    public static final int camera_open_selector = 2131231933;
    /**
     * camera_rotation (2131231934) precedes _0, _180 and _p. Digits sort before letters, so _0 and
     * _180 fall between the bare name and _p.
     */
    public static final int camera_rotation = 2131231934;
    public static final int camera_rotation_0 = 2131231935;
    public static final int camera_rotation_180 = 2131231936;
    public static final int camera_rotation_p = 2131231937;
    public static final int camera_setting_item_style = 2131231938;
    public static final int camera_setting_item_style_dark = 2131231939;
    public static final int camera_switch_n = 2131231940;
    public static final int camera_switch_off = 2131231941;
    public static final int camera_switch_on = 2131231942;
    public static final int camera_switch_p = 2131231943;
    public static final int camera_track_n = 2131231944;
    public static final int camera_track_off = 2131231945;
    public static final int camera_track_on = 2131231946;
    public static final int camera_track_p = 2131231947;
    /**
     * The camera_white_light group holds 2131231948 to 2131231951 in the same n/off/on/p order as
     * the other camera control groups above.
     */
    public static final int camera_white_light_n = 2131231948;
    public static final int camera_white_light_off = 2131231949;
    public static final int camera_white_light_on = 2131231950;
    public static final int camera_white_light_p = 2131231951;
    public static final int cancellation = 2131231952;
    public static final int card_network = 2131231953;
    public static final int checked_schedule_style = 2131231954;
    public static final int client_update_bg_bottom = 2131231955;
    public static final int client_update_bg_bottom_dark = 2131231956;
    public static final int clip_d = 2131231957;
    public static final int clip_n = 2131231958;
    public static final int clip_p = 2131231959;
    public static final int cloud_service_infinitas = 2131231960;
    public static final int code_input_cursor = 2131231961;
    public static final int color_common_tab_homepage = 2131231962;
    public static final int color_common_tab_homepage_2026 = 2131231963;
    public static final int color_common_tab_homepage_2026_dark = 2131231964;
    public static final int color_cursor = 2131231965;
    /**
     * Nineteen fields with a shared prefix run contiguously from 2131231966 to 2131231984. Each is
     * matched only by its own value.
     */
    public static final int com_facebook_auth_dialog_background = 2131231966;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231967;
    public static final int com_facebook_auth_dialog_header_background = 2131231968;
    public static final int com_facebook_button_background = 2131231969;
    public static final int com_facebook_button_icon = 2131231970;
    public static final int com_facebook_button_like_background = 2131231971;
    public static final int com_facebook_button_like_icon_selected = 2131231972;
    public static final int com_facebook_close = 2131231973;
    public static final int com_facebook_favicon_blue = 2131231974;
    public static final int com_facebook_profile_picture_blank_portrait = 2131231975;
    public static final int com_facebook_profile_picture_blank_square = 2131231976;
    public static final int com_facebook_tooltip_black_background = 2131231977;
    public static final int com_facebook_tooltip_black_bottomnub = 2131231978;
    public static final int com_facebook_tooltip_black_topnub = 2131231979;
    public static final int com_facebook_tooltip_black_xout = 2131231980;
    public static final int com_facebook_tooltip_blue_background = 2131231981;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131231982;
    public static final int com_facebook_tooltip_blue_topnub = 2131231983;
    public static final int com_facebook_tooltip_blue_xout = 2131231984;
    /**
     * Each common_btn_cancel field is directly followed by its _dark form, here 2131231985 and
     * 2131231986. The same holds for the enable and unenable variants that follow.
     */
    public static final int common_btn_cancel_bg = 2131231985;
    public static final int common_btn_cancel_bg_dark = 2131231986;
    public static final int common_btn_cancel_enable_bg = 2131231987;
    public static final int common_btn_cancel_enable_bg_dark = 2131231988;
    public static final int common_btn_cancel_unenable_bg = 2131231989;
    public static final int common_btn_cancel_unenable_bg_dark = 2131231990;
    /**
     * common_btn_confirm_bg (2131231991) has three variants right after it. Because the
     * _2026-style suffix sorts before _dark, the dark form sits two above the base at 2131231993.
     */
    public static final int common_btn_confirm_bg = 2131231991;
    public static final int common_btn_confirm_bg_2026 = 2131231992;
    public static final int common_btn_confirm_bg_dark = 2131231993;
    public static final int common_btn_confirm_enable_bg = 2131231994;
    public static final int common_btn_confirm_enable_bg_2026 = 2131231995;
    public static final int common_btn_confirm_enable_bg_dark = 2131231996;
    public static final int common_btn_confirm_unenable_bg = 2131231997;
    public static final int common_btn_confirm_unenable_bg_2026 = 2131231998;
    public static final int common_btn_confirm_unenable_bg_dark = 2131231999;
    /**
     * The value skips 2131232000 between common_btn_confirm_unenable_bg_dark and this field.
     */
    public static final int common_full_open_on_phone = 2131232001;
    /**
     * Eighteen sign-in button fields take the contiguous values 2131232002 through 2131232019.
     * _icon sorts before _text, and within each half _dark sorts before _disabled and _light.
     */
    public static final int common_google_signin_btn_icon_dark = 2131232002;
    public static final int common_google_signin_btn_icon_dark_focused = 2131232003;
    public static final int common_google_signin_btn_icon_dark_normal = 2131232004;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131232005;
    public static final int common_google_signin_btn_icon_disabled = 2131232006;
    public static final int common_google_signin_btn_icon_light = 2131232007;
    public static final int common_google_signin_btn_icon_light_focused = 2131232008;
    public static final int common_google_signin_btn_icon_light_normal = 2131232009;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131232010;
    public static final int common_google_signin_btn_text_dark = 2131232011;
    public static final int common_google_signin_btn_text_dark_focused = 2131232012;
    public static final int common_google_signin_btn_text_dark_normal = 2131232013;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131232014;
    public static final int common_google_signin_btn_text_disabled = 2131232015;
    public static final int common_google_signin_btn_text_light = 2131232016;
    public static final int common_google_signin_btn_text_light_focused = 2131232017;
    public static final int common_google_signin_btn_text_light_normal = 2131232018;
    public static final int common_google_signin_btn_text_light_normal_background = 2131232019;
    /**
     * compat_splash_screen holds 2131232020, directly above the last sign-in field, so the block
     * of the previous lines does not reserve any spare numbers.
     */
    public static final int compat_splash_screen = 2131232020;
    /**
     * Several contact_ controls use one-letter or two-letter suffixes sorted as text, so
     * contact_mute_d (2131232024) precedes contact_mute_dd (2131232025), which precedes
     * contact_mute_n.
     */
    public static final int contact_mes_d = 2131232021;
    public static final int contact_mes_n = 2131232022;
    public static final int contact_mes_p = 2131232023;
    public static final int contact_mute_d = 2131232024;
    public static final int contact_mute_dd = 2131232025;
    public static final int contact_mute_n = 2131232026;
    public static final int contact_mute_p = 2131232027;
    public static final int contact_ringoff_d = 2131232028;
    public static final int contact_ringoff_n = 2131232029;
    public static final int contact_talk_2_d = 2131232030;
    public static final int contact_talk_c = 2131232031;
    public static final int contact_talk_d = 2131232032;
    public static final int contact_talk_n = 2131232033;
    public static final int contact_talk_p = 2131232034;
    public static final int continue_button_bg = 2131232035;
    /**
     * corner_bg holds 2131232038, so 2131232036 and 2131232037 after continue_button_bg have no
     * field here.
     */
    public static final int corner_bg = 2131232038;
    public static final int corner_bg_dark = 2131232039;
    public static final int corner_calendar_event_bg = 2131232040;
    public static final int country_address_blue = 2131232041;
    public static final int country_address_white = 2131232042;
    public static final int country_address_white_2026 = 2131232043;
    public static final int country_address_white_2026_dark = 2131232044;
    public static final int country_check_bg = 2131232045;
    public static final int country_dropdown_arrow = 2131232046;
    public static final int country_up_arrow = 2131232047;
    /**
     * After country_up_arrow at 2131232047 the next value is 2131232067, leaving 19 numbers
     * unnamed.
     */
    public static final int cursor_blue = 2131232067;
    public static final int custom_radio_button = 2131232068;
    public static final int cv_bg_material = 2131232069;
    /**
     * delete_n holds 2131232071, so 2131232070 after cv_bg_material has no field.
     */
    public static final int delete_n = 2131232071;
    public static final int delete_n_2026 = 2131232072;
    public static final int delete_n_2026_dark = 2131232073;
    public static final int delete_ptz = 2131232074;
    public static final int design_fab_background = 2131232075;
    public static final int design_ic_visibility = 2131232076;
    public static final int design_ic_visibility_off = 2131232077;
    public static final int design_password_eye = 2131232078;
    /**
     * design_snackbar_background holds 2131232079, and the device_list fields follow at 2131232080
     * and 2131232081 because "des" sorts before "dev".
     */
    public static final int design_snackbar_background = 2131232079;
    public static final int device_list_bottom_bg = 2131232080;
    public static final int device_list_top_bg = 2131232081;
    public static final int device_play_n = 2131232082;
    public static final int device_upgrade_btn_cancel_bg = 2131232083;
    public static final int dialog_bg_round_corner = 2131232084;
    public static final int dialog_bg_round_corner_dark = 2131232085;
    public static final int dialog_bg_stroke_corner = 2131232086;
    public static final int dialog_bg_stroke_corner_dark = 2131232087;
    public static final int dialog_white_bg = 2131232088;
    public static final int dialog_white_bg_dark = 2131232089;
    public static final int discover_banner = 2131232090;
    public static final int dl_bg = 2131232091;
    public static final int donut = 2131232092;
    /**
     * The doorbell fields run from 2131232093 to 2131232098. doorbell_event_play precedes
     * doorbell_event_suspended because 'p' is lower than 's'.
     */
    public static final int doorbell_event_play = 2131232093;
    public static final int doorbell_event_suspended = 2131232094;
    public static final int doorbell_play = 2131232095;
    public static final int doorbell_play_pause_icon = 2131232096;
    public static final int doorbell_play_progress_bg = 2131232097;
    public static final int doorbell_playpage_default_pic = 2131232098;
    /**
     * drag_handle_bg is 2131232100, so 2131232099 after doorbell_playpage_default_pic has no
     * field.
     */
    public static final int drag_handle_bg = 2131232100;
    /**
     * The value jumps from 2131232100 to 2131232110, leaving nine unnamed numbers between
     * drag_handle_bg and this field.
     */
    public static final int edit_text_border = 2131232110;
    public static final int electricity_warning = 2131232111;
    public static final int emoji_xia = 2131232112;
    public static final int equipment_refresh_n = 2131232113;
    public static final int event_icon_ai = 2131232114;
    public static final int event_icon_ai_dis = 2131232115;
    public static final int event_icon_ai_live = 2131232116;
    public static final int event_not_collect = 2131232117;
    public static final int event_pause = 2131232118;
    public static final int event_play = 2131232119;
    public static final int event_play_checkbox = 2131232120;
    public static final int event_play_icon = 2131232121;
    public static final int event_seekbar_bg = 2131232122;
    public static final int expand_bg = 2131232123;
    public static final int expand_land_bg = 2131232124;
    public static final int face_heart_n = 2131232125;
    public static final int family_circle_icon = 2131232126;
    public static final int familycircle_n = 2131232127;
    public static final int familycircle_p = 2131232128;
    public static final int fast_reply = 2131232129;
    /**
     * finger_cancel_btn_bg is 2131232131, so 2131232130 after fast_reply matches no field here.
     */
    public static final int finger_cancel_btn_bg = 2131232131;
    public static final int finger_dialog_bg = 2131232132;
    public static final int finger_dialog_bg_dark = 2131232133;
    public static final int fingerprint_dialog_error = 2131232134;
    public static final int fingerprint_dialog_fp_icon = 2131232135;
    public static final int get_code_button_bg = 2131232136;
    public static final int googleg_disabled_color_18 = 2131232137;
    public static final int googleg_standard_color_18 = 2131232138;
    public static final int holder_ring_n = 2131232139;
    /**
     * home_add_device is 2131232140 but home_add_device_dark is 2131232143, because the two
     * suffixed variants sort between them. The dark form of a base cannot be found by a fixed
     * offset.
     */
    public static final int home_add_device = 2131232140;
    public static final int home_add_device_2026 = 2131232141;
    public static final int home_add_device_2026_dark = 2131232142;
    public static final int home_add_device_dark = 2131232143;
    public static final int home_add_iot = 2131232144;
    public static final int home_drawer = 2131232145;
    public static final int home_mark_new = 2131232146;
    /**
     * home_multi_list repeats the home_add_device layout: the base at 2131232147, two suffixed
     * variants, then _dark at 2131232150.
     */
    public static final int home_multi_list = 2131232147;
    public static final int home_multi_list_2026 = 2131232148;
    public static final int home_multi_list_2026_dark = 2131232149;
    public static final int home_multi_list_dark = 2131232150;
    public static final int home_play_video_icon = 2131232151;
    /**
     * ic_ai_doll_blue holds 2131232181, 30 above home_play_video_icon's 2131232151, so 29 numbers
     * between them have no field.
     */
    public static final int ic_ai_doll_blue = 2131232181;
    public static final int ic_ai_doll_green = 2131232182;
    public static final int ic_ai_doll_white = 2131232183;
    public static final int ic_ai_doll_yellow = 2131232184;
    public static final int ic_arrow_back_black_24 = 2131232185;
    public static final int ic_arrow_back_icon = 2131232186;
    public static final int ic_arrow_down_24dp = 2131232187;
    public static final int ic_arrow_left_white = 2131232188;
    public static final int ic_arrow_right_discovery = 2131232189;
    public static final int ic_arrow_right_white = 2131232190;
    /**
     * ic_battery_1 through ic_battery_6 hold 2131232191 through 2131232196, so for n from 1 to 6
     * the field equals 2131232190 + n. ic_battery_no follows at 2131232197 because 'n' sorts after
     * every digit.
     */
    public static final int ic_battery_1 = 2131232191;
    public static final int ic_battery_2 = 2131232192;
    public static final int ic_battery_3 = 2131232193;
    public static final int ic_battery_4 = 2131232194;
    public static final int ic_battery_5 = 2131232195;
    public static final int ic_battery_6 = 2131232196;
    public static final int ic_battery_no = 2131232197;
    public static final int ic_bubble_blue = 2131232198;
    public static final int ic_bubble_gray = 2131232199;
    public static final int ic_bubble_red = 2131232200;
    public static final int ic_calendar_white = 2131232201;
    /**
     * The call-answer fields pair a normal and a _low form: ic_call_answer 2131232202, _low
     * 2131232203, _video 2131232204, _video_low 2131232205.
     */
    public static final int ic_call_answer = 2131232202;
    public static final int ic_call_answer_low = 2131232203;
    public static final int ic_call_answer_video = 2131232204;
    public static final int ic_call_answer_video_low = 2131232205;
    public static final int ic_call_decline = 2131232206;
    public static final int ic_call_decline_low = 2131232207;
    public static final int ic_car = 2131232208;
    public static final int ic_check_circle = 2131232209;
    public static final int ic_checked_box = 2131232210;
    public static final int ic_choice_selected = 2131232211;
    public static final int ic_clear_black_24 = 2131232212;
    public static final int ic_clock_black_24dp = 2131232213;
    public static final int ic_close_24px = 2131232214;
    public static final int ic_cloud_lock = 2131232215;
    public static final int ic_cloud_select = 2131232216;
    public static final int ic_cloud_unselect = 2131232217;
    public static final int ic_daily_report = 2131232218;
    /**
     * Day counts sort as text: ic_day_15_recording is 2131232219 and ic_day_30_recording is
     * 2131232220, and only then ic_day_3_recording at 2131232221, because '0' is lower than '_'.
     * The 3-day field therefore has a larger value than the 30-day one.
     */
    public static final int ic_day_15_recording = 2131232219;
    public static final int ic_day_30_recording = 2131232220;
    public static final int ic_day_3_recording = 2131232221;
    public static final int ic_day_7_recording = 2131232222;
    public static final int ic_discover_ai_event = 2131232223;
    public static final int ic_discover_alarm = 2131232224;
    public static final int ic_discover_daily = 2131232225;
    public static final int ic_discover_pet = 2131232226;
    public static final int ic_discover_record = 2131232227;
    public static final int ic_discover_remind = 2131232228;
    public static final int ic_error = 2131232229;
    public static final int ic_exit_icon = 2131232230;
    public static final int ic_family = 2131232231;
    /**
     * ic_free_trial is 2131232233, so 2131232232 after ic_family has no field here.
     */
    public static final int ic_free_trial = 2131232233;
    public static final int ic_header_back = 2131232234;
    public static final int ic_header_close = 2131232235;
    public static final int ic_header_paypal_mark_color = 2131232236;
    /**
     * The value skips 2131232237 and 2131232238 between ic_header_paypal_mark_color and this
     * field.
     */
    public static final int ic_keep_cloud_basic = 2131232239;
    public static final int ic_keyboard_black_24dp = 2131232240;
    public static final int ic_label_add = 2131232241;
    public static final int ic_label_added = 2131232242;
    public static final int ic_label_delete = 2131232243;
    public static final int ic_label_info = 2131232244;
    public static final int ic_live_ai_event = 2131232245;
    public static final int ic_live_cloud = 2131232246;
    public static final int ic_live_daily = 2131232247;
    public static final int ic_live_pet = 2131232248;
    public static final int ic_live_record = 2131232249;
    public static final int ic_live_remind = 2131232250;
    public static final int ic_live_third_alarm = 2131232251;
    public static final int ic_m3_chip_check = 2131232252;
    public static final int ic_m3_chip_checked_circle = 2131232253;
    public static final int ic_m3_chip_close = 2131232254;
    public static final int ic_media_daily = 2131232255;
    public static final int ic_media_pet_detection = 2131232256;
    public static final int ic_media_record = 2131232257;
    public static final int ic_media_red = 2131232258;
    public static final int ic_media_remind = 2131232259;
    public static final int ic_mine_network_error = 2131232260;
    public static final int ic_mtrl_checked_circle = 2131232261;
    public static final int ic_mtrl_chip_checked_black = 2131232262;
    public static final int ic_mtrl_chip_checked_circle = 2131232263;
    public static final int ic_mtrl_chip_close_circle = 2131232264;
    public static final int ic_no_cloud_service = 2131232265;
    public static final int ic_no_wifi = 2131232266;
    public static final int ic_package = 2131232267;
    public static final int ic_paypal_color = 2131232268;
    public static final int ic_paypal_mark_color = 2131232269;
    public static final int ic_personalization = 2131232270;
    public static final int ic_pet = 2131232271;
    public static final int ic_popular = 2131232272;
    public static final int ic_privacy_agreement_selected = 2131232273;
    public static final int ic_privacy_agreement_unselect = 2131232274;
    public static final int ic_radio_button_unchecked = 2131232275;
    public static final int ic_reward_dialog_close = 2131232276;
    public static final int ic_sd_select = 2131232277;
    public static final int ic_sd_unselect = 2131232278;
    public static final int ic_search_black_24 = 2131232279;
    public static final int ic_text_reward_dialog = 2131232280;
    public static final int ic_uncheck_box = 2131232281;
    /**
     * ic_volume_thumb is 2131232283, so 2131232282 after ic_uncheck_box has no field.
     */
    public static final int ic_volume_thumb = 2131232283;
    public static final int ic_warning = 2131232284;
    public static final int ic_week_seleted = 2131232285;
    public static final int ic_white_small_white = 2131232286;
    public static final int ic_wifi = 2131232287;
    /**
     * ico_ names come after every ic_ name because the third character '_' (0x5F) is lower than
     * 'o' (0x6F). That is why this field follows ic_wifi.
     */
    public static final int ico_account_apple = 2131232288;
    public static final int ico_account_apple_dark = 2131232289;
    public static final int ico_account_facebook = 2131232290;
    public static final int ico_account_wechat = 2131232291;
    public static final int ico_ap_local_arrow = 2131232292;
    /**
     * After ico_ap_local_arrow at 2131232292 the values resume at 2131232336, leaving 43 numbers
     * without a field here.
     */
    public static final int ico_apple = 2131232336;
    public static final int ico_apple_2026 = 2131232337;
    public static final int ico_calendar_ai = 2131232338;
    public static final int ico_calendar_ai_dark = 2131232339;
    public static final int ico_call_answer = 2131232340;
    public static final int ico_call_reject = 2131232341;
    public static final int ico_checkbox_white_check = 2131232342;
    public static final int ico_checkbox_white_check_large = 2131232343;
    public static final int ico_close_d = 2131232344;
    /**
     * ico_dialog_close is 2131232347, so 2131232345 and 2131232346 after ico_close_d have no
     * field.
     */
    public static final int ico_dialog_close = 2131232347;
    public static final int ico_facebook = 2131232348;
    public static final int ico_guide_calendar = 2131232349;
    public static final int ico_guide_cloud_storage = 2131232350;
    public static final int ico_guide_collect = 2131232351;
    public static final int ico_guide_display_mode = 2131232352;
    public static final int ico_guide_share = 2131232353;
    public static final int ico_live_guiding_gesture = 2131232354;
    public static final int ico_media_buy_cloud = 2131232355;
    public static final int ico_message_selected_all_normal = 2131232356;
    public static final int ico_new_tip = 2131232357;
    public static final int ico_phone_cmcc = 2131232358;
    public static final int ico_phone_ctcc = 2131232359;
    public static final int ico_phone_cucc = 2131232360;
    public static final int ico_score_popup_top = 2131232361;
    public static final int ico_wechat = 2131232363;
    /**
     * icon_24 sorts first among the icon_ fields because '2' is lower than 'a', and it holds
     * 2131232364, one above ico_wechat.
     */
    public static final int icon_24 = 2131232364;
    public static final int icon_about_about = 2131232365;
    public static final int icon_about_selected = 2131232366;
    public static final int icon_about_unselected = 2131232367;
    /**
     * icon_add (2131232368) precedes icon_add_2026 (2131232369) and icon_add_time (2131232370). A
     * digit after the underscore sorts ahead of a letter.
     */
    public static final int icon_add = 2131232368;
    public static final int icon_add_2026 = 2131232369;
    public static final int icon_add_time = 2131232370;
    public static final int icon_advert_close = 2131232371;
    public static final int icon_ai = 2131232372;
    public static final int icon_ai_2026 = 2131232373;
    public static final int icon_ai_disable_2026 = 2131232374;
    public static final int icon_ai_label_delete = 2131232375;
    public static final int icon_ai_search_2026 = 2131232376;
    public static final int icon_ai_search_2026_dark = 2131232377;
    public static final int icon_ai_search_disable_2026 = 2131232378;
    public static final int icon_ai_search_disable_2026_dark = 2131232379;
    public static final int icon_ai_unbind = 2131232380;
    public static final int icon_album_ai_star = 2131232381;
    public static final int icon_allvalue_auth_error = 2131232382;
    public static final int icon_allvalue_auth_error_dark = 2131232383;
    public static final int icon_baamy_about = 2131232384;
    public static final int icon_baamy_me_dark = 2131232385;
    /**
     * icon_back_today_detail is 2131232387, so 2131232386 after icon_baamy_me_dark has no field.
     */
    public static final int icon_back_today_detail = 2131232387;
    public static final int icon_back_today_detail_dark = 2131232388;
    public static final int icon_bg_tial_float = 2131232389;
    public static final int icon_bg_trial_float = 2131232390;
    public static final int icon_black_back_2026 = 2131232391;
    public static final int icon_black_back_2026_dark = 2131232392;
    public static final int icon_btn_cloud_trial = 2131232393;
    /**
     * The value jumps from 2131232393 to 2131232396 here, skipping two numbers after
     * icon_btn_cloud_trial.
     */
    public static final int icon_car = 2131232396;
    public static final int icon_car_disappear = 2131232397;
    public static final int icon_car_paihuai = 2131232398;
    public static final int icon_car_pop = 2131232399;
    public static final int icon_cha = 2131232400;
    public static final int icon_chat = 2131232401;
    public static final int icon_circle_black_close = 2131232402;
    /**
     * icon_clock is 2131232405, so 2131232403 and 2131232404 after icon_circle_black_close match
     * no field.
     */
    public static final int icon_clock = 2131232405;
    public static final int icon_close = 2131232406;
    public static final int icon_close_circle = 2131232407;
    public static final int icon_close_out = 2131232408;
    public static final int icon_close_trial = 2131232409;
    public static final int icon_close_w = 2131232410;
    public static final int icon_cloud = 2131232411;
    public static final int icon_cloud_ai = 2131232412;
    public static final int icon_cloud_disable_2026 = 2131232413;
    public static final int icon_cloud_lock = 2131232414;
    public static final int icon_cloud_white = 2131232415;
    public static final int icon_code_me_2026 = 2131232416;
    public static final int icon_code_me_2026_dark = 2131232417;
    public static final int icon_collect = 2131232418;
    public static final int icon_collect_selected = 2131232419;
    public static final int icon_collect_tab = 2131232420;
    public static final int icon_collect_unselected = 2131232421;
    public static final int icon_community_me_2026 = 2131232422;
    public static final int icon_community_me_2026_dark = 2131232423;
    public static final int icon_cover_ai = 2131232424;
    public static final int icon_delete = 2131232425;
    public static final int icon_delete_message = 2131232426;
    public static final int icon_display_name_clear = 2131232427;
    public static final int icon_download = 2131232428;
    public static final int icon_drop_down = 2131232429;
    public static final int icon_edit = 2131232430;
    public static final int icon_edit_time = 2131232431;
    public static final int icon_edit_time_gray = 2131232432;
    public static final int icon_either = 2131232433;
    public static final int icon_emergency_me = 2131232434;
    public static final int icon_emergency_me_2026 = 2131232435;
    public static final int icon_faq_about = 2131232436;
    public static final int icon_favorite_me_2026 = 2131232437;
    public static final int icon_first_month_discount_logo = 2131232438;
    public static final int icon_first_month_trail_backup = 2131232439;
    public static final int icon_first_month_trail_cloud = 2131232440;
    public static final int icon_first_month_trail_exclamatory_mark = 2131232441;
    public static final int icon_first_month_trail_logo = 2131232442;
    public static final int icon_first_month_trail_share = 2131232443;
    /**
     * The icon_full fields alternate a plain and a _selector form: icon_full_off 2131232444, its
     * selector 2131232445, icon_full_on 2131232446, its selector 2131232447.
     */
    public static final int icon_full_off = 2131232444;
    public static final int icon_full_off_selector = 2131232445;
    public static final int icon_full_on = 2131232446;
    public static final int icon_full_on_selector = 2131232447;
    public static final int icon_gesture_guide_center = 2131232448;
    public static final int icon_gesture_guide_left = 2131232449;
    public static final int icon_gesture_guide_right = 2131232450;
    public static final int icon_gift = 2131232451;
    public static final int icon_guide_direct_down = 2131232452;
    public static final int icon_guide_direct_up = 2131232453;
    public static final int icon_help_about = 2131232454;
    public static final int icon_home_selected = 2131232455;
    public static final int icon_home_unselected = 2131232456;
    public static final int icon_item_today_found = 2131232457;
    public static final int icon_know_home = 2131232458;
    public static final int icon_left = 2131232459;
    public static final int icon_left_dragvpg = 2131232460;
    /**
     * The icon_live_ai fields pair each icon with a _blue form one higher, for example
     * icon_live_ai_car 2131232461 and icon_live_ai_car_blue 2131232462.
     */
    public static final int icon_live_ai_car = 2131232461;
    public static final int icon_live_ai_car_blue = 2131232462;
    public static final int icon_live_ai_pack = 2131232463;
    public static final int icon_live_ai_pack_blue = 2131232464;
    public static final int icon_live_ai_pet = 2131232465;
    public static final int icon_live_ai_pet_blue = 2131232466;
    public static final int icon_live_ai_sos = 2131232467;
    public static final int icon_live_ai_sos_blue = 2131232468;
    public static final int icon_live_down = 2131232469;
    public static final int icon_live_share = 2131232470;
    public static final int icon_lock = 2131232471;
    public static final int icon_message = 2131232472;
    public static final int icon_message_empty = 2131232473;
    public static final int icon_mine_another_plan = 2131232474;
    public static final int icon_mine_arrow_right = 2131232475;
    public static final int icon_mine_cloud = 2131232476;
    public static final int icon_mode_2026 = 2131232477;
    public static final int icon_mode_white_2026 = 2131232478;
    public static final int icon_more = 2131232479;
    public static final int icon_more_ai = 2131232480;
    public static final int icon_more_ai_dark = 2131232481;
    public static final int icon_more_detection = 2131232482;
    public static final int icon_msg_down = 2131232483;
    public static final int icon_mute = 2131232484;
    public static final int icon_mute_close_d = 2131232485;
    public static final int icon_mute_close_p = 2131232486;
    public static final int icon_next = 2131232487;
    public static final int icon_noonlight_canceled = 2131232488;
    public static final int icon_noonlight_coming = 2131232489;
    public static final int icon_noonlight_contacting = 2131232490;
    public static final int icon_noonlight_detected = 2131232491;
    public static final int icon_noonlight_reqeust = 2131232492;
    public static final int icon_noonlight_sos = 2131232493;
    public static final int icon_on = 2131232494;
    public static final int icon_pack_disappear = 2131232495;
    public static final int icon_pack_down = 2131232496;
    public static final int icon_pack_paihuai = 2131232497;
    public static final int icon_pack_pop = 2131232498;
    public static final int icon_pack_up = 2131232499;
    public static final int icon_package_mall = 2131232500;
    public static final int icon_pay = 2131232501;
    public static final int icon_pet_pop = 2131232502;
    public static final int icon_pets_library = 2131232503;
    public static final int icon_playback = 2131232504;
    public static final int icon_question = 2131232505;
    public static final int icon_question_time = 2131232506;
    public static final int icon_reduce = 2131232507;
    public static final int icon_remove_about = 2131232508;
    public static final int icon_replay = 2131232509;
    public static final int icon_report = 2131232510;
    public static final int icon_reward_black = 2131232511;
    public static final int icon_right_dragvpg = 2131232512;
    public static final int icon_rizhi = 2131232513;
    public static final int icon_selected = 2131232514;
    public static final int icon_selected_duoxuan = 2131232515;
    public static final int icon_selected_voice = 2131232516;
    public static final int icon_send = 2131232517;
    public static final int icon_send_light = 2131232518;
    public static final int icon_service_about = 2131232519;
    public static final int icon_shape_pop = 2131232520;
    public static final int icon_share = 2131232521;
    public static final int icon_single_device_trail_cloud = 2131232522;
    public static final int icon_single_device_trail_explain = 2131232523;
    public static final int icon_single_device_trail_logo = 2131232524;
    public static final int icon_single_device_trail_logo_dark = 2131232525;
    public static final int icon_single_device_trail_share = 2131232526;
    public static final int icon_smart_home = 2131232527;
    public static final int icon_sound = 2131232528;
    public static final int icon_sound_name = 2131232529;
    public static final int icon_sound_open_d = 2131232530;
    public static final int icon_sound_open_p = 2131232531;
    public static final int icon_speak_home = 2131232532;
    public static final int icon_star_ai = 2131232533;
    public static final int icon_story = 2131232534;
    public static final int icon_subscription_home = 2131232535;
    public static final int icon_tf_ai = 2131232536;
    public static final int icon_time = 2131232537;
    public static final int icon_tips_ai = 2131232538;
    public static final int icon_tips_settings = 2131232539;
    public static final int icon_tishi = 2131232540;
    public static final int icon_today_found_expand = 2131232541;
    public static final int icon_today_found_expand_dark = 2131232542;
    public static final int icon_today_found_fold = 2131232543;
    public static final int icon_today_found_fold_dark = 2131232544;
    public static final int icon_today_found_jump = 2131232545;
    public static final int icon_trail_close = 2131232546;
    public static final int icon_trial_warn = 2131232547;
    public static final int icon_turn = 2131232548;
    public static final int icon_unselected_voice = 2131232549;
    /**
     * icon_video_history is 2131232551, so 2131232550 after icon_unselected_voice has no field.
     */
    public static final int icon_video_history = 2131232551;
    public static final int icon_wancheng = 2131232552;
    public static final int icon_white_light_disabled = 2131232553;
    public static final int icon_white_light_normal = 2131232554;
    public static final int icon_white_light_selected = 2131232555;
    public static final int icon_white_triangle_right = 2131232556;
    public static final int icon_widget_noonlight_app = 2131232557;
    public static final int icon_widget_noonlight_safe = 2131232558;
    public static final int icon_widget_noonlight_send = 2131232559;
    public static final int icon_yidu = 2131232560;
    public static final int icon_yidu_dark = 2131232561;
    /**
     * The value skips 2131232562 and 2131232563 between icon_yidu_dark and this field.
     */
    public static final int icon_zhankai_ai = 2131232564;
    public static final int icon_zhankai_ai_dark = 2131232565;
    /**
     * image_aiming_point_pressed is 2131232567, one past the skipped 2131232566.
     */
    public static final int image_aiming_point_pressed = 2131232567;
    public static final int image_ap_list_empty = 2131232568;
    public static final int image_ap_more = 2131232569;
    /**
     * After image_ap_more at 2131232569 the next value is 2131232571, leaving 2131232570 unnamed.
     */
    public static final int image_priberio_guard = 2131232571;
    /**
     * The value jumps from 2131232571 to 2131232574, so 2131232572 and 2131232573 match no field.
     */
    public static final int image_common_bg_appupdate = 2131232574;
    public static final int image_common_bg_appupdate_dark = 2131232575;
    public static final int image_common_bg_deviceupdate = 2131232576;
    public static final int image_common_bg_deviceupdate_dark = 2131232577;
    public static final int image_common_btn_check = 2131232578;
    public static final int image_common_btn_check_ai = 2131232579;
    public static final int image_common_icon_tip = 2131232580;
    public static final int image_common_list_check = 2131232581;
    public static final int image_common_nav_leftbackblack_normal = 2131232582;
    public static final int image_common_nav_leftbackblack_normal_dark = 2131232583;
    public static final int image_common_nav_leftbackblack_press = 2131232584;
    public static final int image_common_nav_leftbackblack_press_dark = 2131232585;
    public static final int image_common_nav_logoicon_background = 2131232586;
    public static final int image_common_nav_logoicon_foreground = 2131232587;
    public static final int image_common_nav_logoname = 2131232588;
    public static final int image_common_nav_rightclose = 2131232589;
    public static final int image_common_nav_rightclose_dark = 2131232590;
    /**
     * The image_common_placeholder fields run without a gap from 2131232591 to 2131232620. Names
     * with _dark sit directly after their base wherever no other suffix sorts between them.
     */
    public static final int image_common_placeholder_camera = 2131232591;
    public static final int image_common_placeholder_camera_2026 = 2131232592;
    public static final int image_common_placeholder_cameraevent = 2131232593;
    public static final int image_common_placeholder_doorbell = 2131232594;
    public static final int image_common_placeholder_doorbellevent = 2131232595;
    public static final int image_common_placeholder_loading = 2131232596;
    public static final int image_common_placeholder_multiscreen = 2131232597;
    public static final int image_common_placeholder_noacquaintances = 2131232598;
    public static final int image_common_placeholder_noacquaintances_dark = 2131232599;
    public static final int image_common_placeholder_nocollection = 2131232600;
    public static final int image_common_placeholder_nocollection_dark = 2131232601;
    public static final int image_common_placeholder_nocontent = 2131232602;
    public static final int image_common_placeholder_nocontent_all = 2131232603;
    public static final int image_common_placeholder_nodeviceyet = 2131232604;
    public static final int image_common_placeholder_nodeviceyet_dark = 2131232605;
    public static final int image_common_placeholder_nodynamic = 2131232606;
    public static final int image_common_placeholder_nodynamic_dark = 2131232607;
    public static final int image_common_placeholder_noface = 2131232608;
    public static final int image_common_placeholder_noface_dark = 2131232609;
    public static final int image_common_placeholder_nonetwork = 2131232610;
    public static final int image_common_placeholder_norecordopen = 2131232611;
    public static final int image_common_placeholder_norecordopen_dark = 2131232612;
    public static final int image_common_placeholder_noserviceyet = 2131232613;
    public static final int image_common_placeholder_noserviceyet_dark = 2131232614;
    public static final int image_common_placeholder_roundface = 2131232615;
    public static final int image_common_placeholder_roundface_dark = 2131232616;
    public static final int image_common_placeholder_squareface = 2131232617;
    public static final int image_common_placeholder_squareface_dark = 2131232618;
    public static final int image_common_placeholder_upgrade = 2131232619;
    public static final int image_common_placeholder_upgrade_dark = 2131232620;
    /**
     * image_common_tab_device (2131232621) leads a group whose _normal and _selected forms come
     * after the numbered variants, because "_2" sorts before "_n" and "_s".
     */
    public static final int image_common_tab_device = 2131232621;
    public static final int image_common_tab_device_2026 = 2131232622;
    public static final int image_common_tab_device_2026_dark = 2131232623;
    public static final int image_common_tab_device_normal = 2131232624;
    public static final int image_common_tab_device_normal_2026 = 2131232625;
    public static final int image_common_tab_device_normal_2026_black = 2131232626;
    public static final int image_common_tab_device_selected = 2131232627;
    public static final int image_common_tab_device_selected_2026 = 2131232628;
    public static final int image_common_tab_discover = 2131232629;
    public static final int image_common_tab_discover_normal = 2131232630;
    public static final int image_common_tab_discover_selected = 2131232631;
    public static final int image_common_tab_me = 2131232632;
    public static final int image_common_tab_me_2026 = 2131232633;
    public static final int image_common_tab_me_2026_dark = 2131232634;
    public static final int image_common_tab_me_normal = 2131232635;
    public static final int image_common_tab_me_normal_2026 = 2131232636;
    public static final int image_common_tab_me_normal_2026_black = 2131232637;
    public static final int image_common_tab_me_selected = 2131232638;
    public static final int image_common_tab_me_selected_2026 = 2131232639;
    public static final int image_common_tab_media = 2131232640;
    public static final int image_common_tab_media_2026 = 2131232641;
    public static final int image_common_tab_media_2026_dark = 2131232642;
    public static final int image_common_tab_media_normal = 2131232643;
    public static final int image_common_tab_media_normal_2026 = 2131232644;
    public static final int image_common_tab_media_normal_2026_black = 2131232645;
    public static final int image_common_tab_media_selected = 2131232646;
    public static final int image_common_tab_media_selected_2026 = 2131232647;
    public static final int image_common_tab_monitor = 2131232648;
    public static final int image_common_tab_monitor_normal = 2131232649;
    public static final int image_common_tab_monitor_selected = 2131232650;
    public static final int image_common_tab_shop = 2131232651;
    public static final int image_common_tab_shop_2026 = 2131232652;
    public static final int image_common_tab_shop_2026_dark = 2131232653;
    public static final int image_common_tab_shop_normal = 2131232654;
    public static final int image_common_tab_shop_normal_2026 = 2131232655;
    public static final int image_common_tab_shop_normal_2026_black = 2131232656;
    public static final int image_common_tab_shop_selected = 2131232657;
    public static final int image_common_tab_shop_selected_2026 = 2131232658;
    /**
     * image_device_bg_nodevice and its _dark form are 2131232659 and 2131232660, one apart, while
     * the nodeviceguide name sorts after both because it extends "nodevice".
     */
    public static final int image_device_bg_nodevice = 2131232659;
    public static final int image_device_bg_nodevice_dark = 2131232660;
    public static final int image_device_bg_nodeviceguide = 2131232661;
    public static final int image_device_bg_nodeviceguide_2026 = 2131232662;
    public static final int image_device_icon_firstadd = 2131232663;
    public static final int image_device_icon_firstadd_dark = 2131232664;
    /**
     * The image_device_list fields run from 2131232665 to 2131232692 without a gap. Each _disabled
     * form comes after its base and its numbered variant.
     */
    public static final int image_device_list_close = 2131232665;
    public static final int image_device_list_close_2026 = 2131232666;
    public static final int image_device_list_close_disabled = 2131232667;
    public static final int image_device_list_close_disabled_2026 = 2131232668;
    public static final int image_device_list_cloudservice = 2131232669;
    public static final int image_device_list_cloudservice_2026 = 2131232670;
    public static final int image_device_list_cloudservice_disabled = 2131232671;
    public static final int image_device_list_cloudservice_disabled_2026 = 2131232672;
    public static final int image_device_list_family = 2131232673;
    public static final int image_device_list_family_2026 = 2131232674;
    public static final int image_device_list_foreverservice = 2131232675;
    public static final int image_device_list_missing = 2131232676;
    public static final int image_device_list_no_service = 2131232677;
    public static final int image_device_list_payment = 2131232678;
    public static final int image_device_list_set = 2131232679;
    public static final int image_device_list_set_2026 = 2131232680;
    public static final int image_device_list_share = 2131232681;
    public static final int image_device_list_share_2026 = 2131232682;
    public static final int image_device_list_share_cancel = 2131232683;
    public static final int image_device_list_share_disabled = 2131232684;
    public static final int image_device_list_sim = 2131232685;
    public static final int image_device_list_sim_add = 2131232686;
    public static final int image_device_list_sleep_disabled = 2131232687;
    public static final int image_device_list_sleep_disabled_2026 = 2131232688;
    public static final int image_device_list_sleep_normal = 2131232689;
    public static final int image_device_list_sleep_normal_2026 = 2131232690;
    public static final int image_device_list_sleep_selected = 2131232691;
    public static final int image_device_list_thumbnail_play = 2131232692;
    public static final int image_device_nav_cloudservice = 2131232693;
    public static final int image_device_nav_cloudservice_dark = 2131232694;
    public static final int image_device_nav_deviceadd_normal = 2131232695;
    public static final int image_device_nav_deviceadd_normal_dark = 2131232696;
    public static final int image_device_nav_deviceadd_press = 2131232697;
    public static final int image_device_nav_deviceadd_press_dark = 2131232698;
    public static final int image_device_nav_morescreen_normal = 2131232699;
    public static final int image_device_nav_morescreen_normal_dark = 2131232700;
    public static final int image_device_nav_morescreen_press = 2131232701;
    public static final int image_device_nav_morescreen_press_dark = 2131232702;
    public static final int image_discover_icon_setting = 2131232703;
    public static final int image_discover_icon_setting_dark = 2131232704;
    public static final int image_discover_list_automation = 2131232705;
    public static final int image_discover_list_campaignselection = 2131232706;
    public static final int image_discover_list_cloudservice = 2131232707;
    public static final int image_discover_list_cloudservice_nonactivated = 2131232708;
    public static final int image_discover_list_cloudservice_v2 = 2131232709;
    public static final int image_discover_list_people = 2131232710;
    public static final int image_discover_list_voiceservice = 2131232711;
    /**
     * image_login_bg_addressblack is 2131232716, five above image_discover_list_voiceservice's
     * 2131232711, so four numbers between them have no field.
     */
    public static final int image_login_bg_addressblack = 2131232716;
    public static final int image_login_bg_addressblack_dark = 2131232717;
    public static final int image_login_bg_fingerprint = 2131232718;
    public static final int image_login_bg_loginbg = 2131232719;
    public static final int image_login_bg_loginbg_dark = 2131232720;
    public static final int image_login_btn_secure = 2131232721;
    public static final int image_login_btn_secure_2026 = 2131232722;
    public static final int image_login_btn_secure_2026_dark = 2131232723;
    public static final int image_login_btn_serve_normal = 2131232724;
    public static final int image_login_btn_serve_normal_2026 = 2131232725;
    public static final int image_login_btn_serve_normal_2026_dark = 2131232726;
    public static final int image_me_bg_userinfo = 2131232727;
    public static final int image_me_bg_userinfo_2026 = 2131232728;
    public static final int image_me_bg_userinfo_small = 2131232729;
    /**
     * image_me_btn_about is 2131232730 and image_me_btn_about_dark is 2131232733, three apart,
     * because two numbered variants sort in between.
     */
    public static final int image_me_btn_about = 2131232730;
    public static final int image_me_btn_about_2026 = 2131232731;
    public static final int image_me_btn_about_2026_dark = 2131232732;
    public static final int image_me_btn_about_dark = 2131232733;
    public static final int image_me_btn_ai_check = 2131232734;
    public static final int image_me_btn_ai_check_2026 = 2131232735;
    public static final int image_me_btn_landalix_2026 = 2131232736;
    public static final int image_me_btn_landalix_2026_dark = 2131232737;
    public static final int image_me_btn_automation = 2131232738;
    public static final int image_me_btn_automation_2026 = 2131232739;
    public static final int image_me_btn_automation_2026_dark = 2131232740;
    public static final int image_me_btn_automation_dark = 2131232741;
    public static final int image_me_btn_priberio_care = 2131232742;
    public static final int image_me_btn_priberio_care_2026 = 2131232743;
    public static final int image_me_btn_priberio_care_2026_dark = 2131232744;
    public static final int image_me_btn_priberio_care_dark = 2131232745;
    public static final int image_me_btn_campaign = 2131232746;
    public static final int image_me_btn_community = 2131232747;
    public static final int image_me_btn_daily_memory = 2131232748;
    public static final int image_me_btn_daily_memory_2026 = 2131232749;
    public static final int image_me_btn_diagnostics = 2131232750;
    public static final int image_me_btn_diagnostics_2026 = 2131232751;
    public static final int image_me_btn_diagnostics_2026_dark = 2131232752;
    public static final int image_me_btn_diagnostics_dark = 2131232753;
    public static final int image_me_btn_facial_recognition = 2131232754;
    public static final int image_me_btn_family = 2131232755;
    public static final int image_me_btn_family_2026 = 2131232756;
    public static final int image_me_btn_family_care = 2131232757;
    public static final int image_me_btn_family_care_2026 = 2131232758;
    public static final int image_me_btn_favorites = 2131232759;
    public static final int image_me_btn_help = 2131232760;
    public static final int image_me_btn_help_2026 = 2131232761;
    public static final int image_me_btn_help_2026_dark = 2131232762;
    public static final int image_me_btn_help_dark = 2131232763;
    public static final int image_me_btn_news = 2131232764;
    public static final int image_me_btn_news_2026 = 2131232765;
    public static final int image_me_btn_news_2026_dark = 2131232766;
    public static final int image_me_btn_news_dark = 2131232767;
    /**
     * image_me_btn_news_red (2131232768) comes after image_me_btn_news_dark (2131232767) because
     * "dark" sorts before "red".
     */
    public static final int image_me_btn_news_red = 2131232768;
    public static final int image_me_btn_news_red_2026 = 2131232769;
    public static final int image_me_btn_news_red_2026_dark = 2131232770;
    public static final int image_me_btn_news_red_dark = 2131232771;
    public static final int image_me_btn_package_detection = 2131232772;
    public static final int image_me_btn_package_detection_2026 = 2131232773;
    public static final int image_me_btn_reminder = 2131232774;
    public static final int image_me_btn_reminder_2026 = 2131232775;
    public static final int image_me_btn_reward = 2131232776;
    public static final int image_me_btn_screen_abnormal_inspection = 2131232777;
    public static final int image_me_btn_screen_abnormal_inspection_2026 = 2131232778;
    public static final int image_me_btn_service = 2131232779;
    public static final int image_me_btn_settings = 2131232780;
    public static final int image_me_btn_settings_2026 = 2131232781;
    public static final int image_me_btn_settings_2026_dark = 2131232782;
    public static final int image_me_btn_settings_dark = 2131232783;
    public static final int image_me_btn_smart = 2131232784;
    public static final int image_me_btn_smart_2026 = 2131232785;
    public static final int image_me_btn_smart_2026_dark = 2131232786;
    public static final int image_me_btn_smart_dark = 2131232787;
    public static final int image_me_btn_toy = 2131232788;
    public static final int image_me_btn_widget_2026 = 2131232789;
    public static final int image_me_btn_widget_2026_dark = 2131232790;
    /**
     * image_me_icon_about at 2131232791 begins the image_me_icon run. "icon" sorts after "btn", so
     * every image_me_btn field comes first.
     */
    public static final int image_me_icon_about = 2131232791;
    public static final int image_me_icon_car_me = 2131232792;
    public static final int image_me_icon_car_me_2026 = 2131232793;
    public static final int image_me_icon_clear = 2131232794;
    public static final int image_me_icon_clear_dark = 2131232795;
    public static final int image_me_icon_diagnostics = 2131232796;
    public static final int image_me_icon_help = 2131232797;
    public static final int image_me_icon_pet_me = 2131232798;
    public static final int image_me_icon_pet_me_2026 = 2131232799;
    public static final int image_me_icon_tool = 2131232800;
    public static final int image_media_btn_selectall_selected = 2131232801;
    public static final int image_media_icon_answeredring = 2131232802;
    public static final int image_media_icon_cry = 2131232803;
    public static final int image_media_icon_detction = 2131232804;
    public static final int image_media_icon_disassembledalarm = 2131232805;
    public static final int image_media_icon_face = 2131232806;
    public static final int image_media_icon_live = 2131232807;
    public static final int image_media_icon_missedring = 2131232808;
    public static final int image_media_icon_motion = 2131232809;
    public static final int image_media_icon_sound = 2131232810;
    public static final int image_media_long_focus = 2131232811;
    public static final int image_media_long_focus_disable = 2131232812;
    public static final int image_media_long_focus_normal = 2131232813;
    public static final int image_media_nav_cancel = 2131232814;
    public static final int image_media_nav_cancel_disable = 2131232815;
    public static final int image_media_nav_delete = 2131232816;
    public static final int image_media_nav_delete_2026 = 2131232817;
    public static final int image_media_nav_delete_disable = 2131232818;
    public static final int image_media_nav_delete_disable_2026 = 2131232819;
    public static final int image_media_nav_edit = 2131232820;
    public static final int image_media_nav_edit_disable = 2131232821;
    public static final int image_media_short_focus = 2131232822;
    public static final int image_media_short_focus_disable = 2131232823;
    public static final int image_media_short_focus_normal = 2131232824;
    public static final int image_miniature_calendar = 2131232825;
    public static final int image_miniature_calendar_dark = 2131232826;
    public static final int image_miniature_download = 2131232827;
    public static final int image_miniature_download_dark = 2131232828;
    public static final int image_miniature_setting = 2131232829;
    public static final int image_miniature_setting_dark = 2131232830;
    public static final int image_miniature_share = 2131232831;
    public static final int image_miniature_share_dark = 2131232832;
    public static final int image_no_miniature_event = 2131232833;
    public static final int image_package_icon = 2131232834;
    public static final int image_phone_login_check = 2131232835;
    public static final int image_phone_login_uncheck = 2131232836;
    public static final int image_player_btn_close = 2131232837;
    /**
     * The player ptz fields run contiguously from 2131232838 to 2131232866, ordered landscape
     * before portrait. Names are used exactly as they appear; a caller must spell each as
     * declared.
     */
    public static final int image_player_ptz_landscape_areabg = 2131232838;
    public static final int image_player_ptz_landscape_rockerbg_disabled = 2131232839;
    public static final int image_player_ptz_landscape_rockerbg_disabled_hori = 2131232840;
    public static final int image_player_ptz_landscape_rockerdirectionbottom = 2131232841;
    public static final int image_player_ptz_landscape_rockerdirectionleft = 2131232842;
    public static final int image_player_ptz_landscape_rockerdirectionleft_hori = 2131232843;
    public static final int image_player_ptz_landscape_rockerdirectionright = 2131232844;
    public static final int image_player_ptz_landscape_rockerdirectionright_hori = 2131232845;
    public static final int image_player_ptz_landscape_rockerdirectiontop = 2131232846;
    public static final int image_player_ptz_landscape_rokcerbg_normal = 2131232847;
    public static final int image_player_ptz_landscape_rokcerbg_normal_hori = 2131232848;
    public static final int image_player_ptz_landscape_rokcerbg_pressed = 2131232849;
    public static final int image_player_ptz_landscape_rokcerbg_pressed_hori = 2131232850;
    public static final int image_player_ptz_portrait_areabg = 2131232851;
    public static final int image_player_ptz_portrait_areabg_disable = 2131232852;
    public static final int image_player_ptz_portrait_areabg_disable_hori = 2131232853;
    public static final int image_player_ptz_portrait_areabg_hori = 2131232854;
    public static final int image_player_ptz_portrait_rockerdirectionbottom = 2131232855;
    public static final int image_player_ptz_portrait_rockerdirectionleft = 2131232856;
    public static final int image_player_ptz_portrait_rockerdirectionleft_hori = 2131232857;
    public static final int image_player_ptz_portrait_rockerdirectionright = 2131232858;
    public static final int image_player_ptz_portrait_rockerdirectionright_hori = 2131232859;
    public static final int image_player_ptz_portrait_rockerdirectiontop = 2131232860;
    public static final int image_player_ptz_portrait_rokcerbg_disable = 2131232861;
    public static final int image_player_ptz_portrait_rokcerbg_disable_hori = 2131232862;
    public static final int image_player_ptz_portrait_rokcerbg_normal = 2131232863;
    public static final int image_player_ptz_portrait_rokcerbg_normal_hori = 2131232864;
    public static final int image_player_ptz_portrait_rokcerbg_pressed = 2131232865;
    public static final int image_player_ptz_portrait_rokcerbg_pressed_hori = 2131232866;
    /**
     * image_right_arrow_theme is 2131232868, so 2131232867 after the last portrait ptz field has
     * no field.
     */
    public static final int image_right_arrow_theme = 2131232868;
    public static final int image_right_arrow_white = 2131232869;
    /**
     * The value jumps from 2131232869 to 2131232877, leaving seven numbers unnamed before
     * image_slider_pressed.
     */
    public static final int image_slider_pressed = 2131232877;
    /**
     * image_video_sd_event is 2131232896, 19 above 2131232877, so 18 numbers between them match no
     * field.
     */
    public static final int image_video_sd_event = 2131232896;
    /**
     * img_1 is 2131232905, so eight numbers after image_video_sd_event have no field. The img_
     * fields sort after all image_ fields because '_' is lower than 'e'.
     */
    public static final int img_1 = 2131232905;
    public static final int img_1_interactive = 2131232906;
    public static final int img_2_interactive = 2131232907;
    /**
     * img_911 (2131232908) follows img_2_interactive because '9' is higher than '2', and it
     * precedes img_baamy1 (2131232910) because digits sort before letters. 2131232909 has no
     * field.
     */
    public static final int img_911 = 2131232908;
    public static final int img_baamy1 = 2131232910;
    public static final int img_baamy_5 = 2131232911;
    public static final int img_baamy_6 = 2131232912;
    public static final int img_baamy_guide_1 = 2131232913;
    public static final int img_baamy_guide_3 = 2131232914;
    public static final int img_baamy_guide_4 = 2131232915;
    public static final int img_baamy_guide_5 = 2131232916;
    public static final int img_bg_home = 2131232917;
    public static final int img_bg_name = 2131232918;
    public static final int img_bluramsguard = 2131232919;
    public static final int img_cloud_bottom = 2131232920;
    public static final int img_cloud_top = 2131232921;
    public static final int img_collect = 2131232922;
    public static final int img_custom = 2131232923;
    public static final int img_guide_always = 2131232925;
    public static final int img_guide_baamy = 2131232926;
    public static final int img_guide_both = 2131232927;
    public static final int img_guide_press = 2131232928;
    public static final int img_huojian = 2131232929;
    public static final int img_huojian_success = 2131232930;
    public static final int img_jindu = 2131232931;
    public static final int img_masaike = 2131232932;
    public static final int img_recent = 2131232933;
    public static final int img_speak_for_you = 2131232934;
    public static final int img_success = 2131232935;
    public static final int img_xing = 2131232936;
    public static final int img_xing_small = 2131232937;
    public static final int index_default_pic = 2131232938;
    public static final int index_play_n = 2131232939;
    public static final int index_play_p = 2131232940;
    public static final int indicator_normal = 2131232941;
    public static final int indicator_selected = 2131232942;
    public static final int input_cancel_account_code_bg = 2131232943;
    public static final int input_cancel_account_code_bg_dark = 2131232944;
    public static final int iot_dialog_bg = 2131232945;
    public static final int jpush_btn_blue_bg = 2131232946;
    public static final int jpush_btn_grey_bg = 2131232947;
    public static final int jpush_cancel_btn_bg = 2131232948;
    public static final int jpush_close = 2131232949;
    public static final int jpush_interstitial_bg = 2131232950;
    public static final int label_dangerous_bg = 2131232951;
    public static final int label_familiar_bg = 2131232952;
    public static final int label_manager_dangerous_bg = 2131232953;
    public static final int label_manager_familiar_bg = 2131232954;
    /**
     * limit_reached_icon1 is 2131232957, so 2131232955 and 2131232956 after
     * label_manager_familiar_bg have no field.
     */
    public static final int limit_reached_icon1 = 2131232957;
    public static final int limit_reached_icon2 = 2131232958;
    public static final int limit_reached_icon3 = 2131232959;
    public static final int list_dormant_n = 2131232960;
    public static final int list_quiet_icon = 2131232961;
    public static final int list_status_offline = 2131232962;
    public static final int list_staus_occupy = 2131232963;
    public static final int list_tag_share_selector = 2131232964;
    public static final int list_tag_switch_off = 2131232965;
    public static final int list_tag_switch_off_p = 2131232966;
    public static final int list_tag_switch_off_selector = 2131232967;
    public static final int list_tag_switch_selector = 2131232968;
    public static final int live_ai_car = 2131232969;
    public static final int live_ai_pack = 2131232970;
    public static final int live_ai_pet = 2131232971;
    public static final int live_ai_search = 2131232972;
    public static final int live_ai_search_n = 2131232973;
    public static final int live_ai_sos = 2131232974;
    public static final int live_cloud_play_progress_bg = 2131232975;
    public static final int live_cloud_trial = 2131232976;
    public static final int live_time_bg = 2131232977;
    /**
     * loading_anim_large (2131232978) sorts before the loading_l frames because 'a' is lower than
     * 'l'.
     */
    public static final int loading_anim_large = 2131232978;
    /**
     * The loading_l frames are declared in text order: 1, 10, 11, 12, 2 and so on up to 9, so
     * loading_l_10 is 2131232980 while loading_l_2 is 2131232983. An animation that plays them in
     * numeric order has to list the fields explicitly rather than follow declaration order or add
     * 1.
     */
    public static final int loading_l_1 = 2131232979;
    public static final int loading_l_10 = 2131232980;
    public static final int loading_l_11 = 2131232981;
    public static final int loading_l_12 = 2131232982;
    public static final int loading_l_2 = 2131232983;
    public static final int loading_l_3 = 2131232984;
    public static final int loading_l_4 = 2131232985;
    public static final int loading_l_5 = 2131232986;
    public static final int loading_l_6 = 2131232987;
    public static final int loading_l_7 = 2131232988;
    public static final int loading_l_8 = 2131232989;
    public static final int loading_l_9 = 2131232990;
    /**
     * loading_pb_anim holds 2131232991, directly after loading_l_9 at 2131232990, since "pb" sorts
     * after "l_".
     */
    public static final int loading_pb_anim = 2131232991;
    public static final int login_button_bg_new = 2131232992;
    public static final int login_button_blue = 2131232993;
    public static final int login_button_disable = 2131232994;
    public static final int login_button_enable_bg_new = 2131232995;
    public static final int login_button_enable_white_stroke = 2131232996;
    public static final int login_button_unenable_bg = 2131232997;
    public static final int login_button_unenable_bg_new = 2131232998;
    public static final int login_button_unenable_white = 2131232999;
    public static final int login_button_white_stroke = 2131233000;
    public static final int login_edit_view_bg = 2131233001;
    public static final int login_edit_view_bg_2026 = 2131233002;
    public static final int login_edit_view_bg_dark = 2131233003;
    public static final int login_text_cursor_drawable = 2131233004;
    public static final int logo_cloud_live = 2131233005;
    public static final int logo_in_statusbar = 2131233006;
    /**
     * The m3_ fields run from 2131233007 to 2131233018. m3_ sorts before material_ because '3' is
     * lower than 'a'.
     */
    public static final int m3_appbar_background = 2131233007;
    public static final int m3_avd_hide_password = 2131233008;
    public static final int m3_avd_show_password = 2131233009;
    public static final int m3_bottom_sheet_drag_handle = 2131233010;
    public static final int m3_password_eye = 2131233011;
    public static final int m3_popupmenu_background_overlay = 2131233012;
    public static final int m3_radiobutton_ripple = 2131233013;
    public static final int m3_selection_control_ripple = 2131233014;
    public static final int m3_tabs_background = 2131233015;
    public static final int m3_tabs_line_indicator = 2131233016;
    public static final int m3_tabs_rounded_line_indicator = 2131233017;
    public static final int m3_tabs_transparent_background = 2131233018;
    public static final int material_cursor_drawable = 2131233019;
    public static final int material_ic_calendar_black_24dp = 2131233020;
    public static final int material_ic_clear_black_24dp = 2131233021;
    public static final int material_ic_edit_black_24dp = 2131233022;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233023;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233024;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233025;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233026;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131233027;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131233028;
    /**
     * me_arrow_down is 2131233183, 155 above the 2131233028 before it, so 154 numbers in between
     * have no field here.
     */
    public static final int me_arrow_down = 2131233183;
    public static final int me_arrow_down_dark = 2131233184;
    public static final int me_arrow_n = 2131233185;
    public static final int me_arrow_up = 2131233186;
    public static final int me_arrow_up_dark = 2131233187;
    public static final int me_arrow_w = 2131233188;
    public static final int me_pic = 2131233189;
    public static final int me_set_n = 2131233190;
    public static final int me_sucess_n = 2131233191;
    public static final int merge_text_color = 2131233192;
    public static final int merge_text_color_dark = 2131233193;
    public static final int message_checked_bg = 2131233194;
    public static final int message_checked_bg_ai = 2131233195;
    public static final int message_checked_bg_ai_all = 2131233196;
    public static final int message_delete_event = 2131233197;
    public static final int message_delete_event_2026 = 2131233198;
    public static final int message_delete_event_2026_dark = 2131233199;
    public static final int message_detail_fullscreen = 2131233200;
    public static final int message_detail_land_top_bg = 2131233201;
    public static final int message_detail_portrait_top_bg = 2131233202;
    public static final int message_detail_shrink = 2131233203;
    /**
     * message_edit_checkbox (2131233204) and message_edit_checked (2131233207) have two numbered
     * variants each, placed between the base and the next name.
     */
    public static final int message_edit_checkbox = 2131233204;
    public static final int message_edit_checkbox_2026 = 2131233205;
    public static final int message_edit_checkbox_2026_dark = 2131233206;
    public static final int message_edit_checked = 2131233207;
    public static final int message_edit_checked_2026 = 2131233208;
    public static final int message_edit_checked_2026_dark = 2131233209;
    public static final int message_edit_default = 2131233210;
    public static final int message_edit_default_2026 = 2131233211;
    public static final int message_edit_default_2026_dark = 2131233212;
    public static final int message_fullscreen = 2131233213;
    public static final int message_select_all_checked_bg = 2131233214;
    public static final int message_speed_bg = 2131233215;
    public static final int minus = 2131233216;
    public static final int modify_rectangle = 2131233217;
    public static final int mtpush_notification_icon = 2131233218;
    public static final int mtrl_bottomsheet_drag_handle = 2131233219;
    /**
     * mtrl_checkbox_button (2131233220) is followed by nine longer names that extend it, up to
     * 2131233229. The bare name sorts first as a prefix of all of them.
     */
    public static final int mtrl_checkbox_button = 2131233220;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131233221;
    public static final int mtrl_checkbox_button_icon = 2131233222;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131233223;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131233224;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131233225;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131233226;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131233227;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131233228;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131233229;
    public static final int mtrl_dialog_background = 2131233230;
    public static final int mtrl_dropdown_arrow = 2131233231;
    public static final int mtrl_ic_arrow_drop_down = 2131233232;
    public static final int mtrl_ic_arrow_drop_up = 2131233233;
    public static final int mtrl_ic_cancel = 2131233234;
    public static final int mtrl_ic_check_mark = 2131233235;
    public static final int mtrl_ic_checkbox_checked = 2131233236;
    public static final int mtrl_ic_checkbox_unchecked = 2131233237;
    public static final int mtrl_ic_error = 2131233238;
    public static final int mtrl_ic_indeterminate = 2131233239;
    public static final int mtrl_navigation_bar_item_background = 2131233240;
    public static final int mtrl_popupmenu_background = 2131233241;
    public static final int mtrl_popupmenu_background_overlay = 2131233242;
    /**
     * Ten mtrl_switch_thumb fields take 2131233243 to 2131233252. The track and decoration fields
     * follow at 2131233253 and 2131233254 because "thumb" sorts before "track".
     */
    public static final int mtrl_switch_thumb = 2131233243;
    public static final int mtrl_switch_thumb_checked = 2131233244;
    public static final int mtrl_switch_thumb_checked_pressed = 2131233245;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131233246;
    public static final int mtrl_switch_thumb_pressed = 2131233247;
    public static final int mtrl_switch_thumb_pressed_checked = 2131233248;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131233249;
    public static final int mtrl_switch_thumb_unchecked = 2131233250;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131233251;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131233252;
    public static final int mtrl_switch_track = 2131233253;
    public static final int mtrl_switch_track_decoration = 2131233254;
    public static final int mtrl_tabs_default_indicator = 2131233255;
    public static final int my_cloudalbum_n = 2131233256;
    public static final int narrow_bg = 2131233257;
    public static final int navigation_empty_icon = 2131233258;
    public static final int networking_selected = 2131233259;
    public static final int new_calendar_bg = 2131233260;
    public static final int new_calendar_bg_dark = 2131233261;
    public static final int new_small = 2131233262;
    public static final int news_advertising_n = 2131233263;
    /**
     * The news_calendarl fields come in threes: a base, an _ai form and an _ai_dark form, here
     * 2131233264, 2131233265 and 2131233266.
     */
    public static final int news_calendarl_d = 2131233264;
    public static final int news_calendarl_d_ai = 2131233265;
    public static final int news_calendarl_d_ai_dark = 2131233266;
    public static final int news_calendarl_left_d = 2131233267;
    public static final int news_calendarl_left_d_ai = 2131233268;
    public static final int news_calendarl_left_d_ai_dark = 2131233269;
    public static final int news_calendarl_n = 2131233270;
    public static final int news_calendarl_n_ai = 2131233271;
    public static final int news_calendarl_n_ai_dark = 2131233272;
    public static final int news_calendarr_n = 2131233273;
    public static final int news_calendarr_n_ai = 2131233274;
    public static final int news_calendarr_n_ai_dark = 2131233275;
    public static final int news_circle_n = 2131233276;
    public static final int news_circle_p = 2131233277;
    public static final int news_collect_n = 2131233278;
    public static final int news_collectalr_p = 2131233279;
    public static final int news_down_arrow = 2131233280;
    public static final int news_down_arrow_ai = 2131233281;
    public static final int news_down_arrow_ai_dark = 2131233282;
    public static final int news_down_d = 2131233283;
    public static final int news_down_p = 2131233284;
    public static final int news_down_p_ai = 2131233285;
    public static final int news_down_p_ai_dark = 2131233286;
    public static final int news_fullscreen_n = 2131233287;
    public static final int news_fullscreen_p = 2131233288;
    public static final int news_no_selected = 2131233289;
    public static final int news_no_selected_ai = 2131233290;
    public static final int news_nonetwork_n = 2131233291;
    public static final int news_noselected_n = 2131233292;
    public static final int news_noselected_p = 2131233293;
    public static final int news_noserve_n = 2131233294;
    public static final int news_pauses_n = 2131233295;
    public static final int news_pauses_p = 2131233296;
    public static final int news_play_n = 2131233297;
    public static final int news_play_p = 2131233298;
    public static final int news_plays_n = 2131233299;
    public static final int news_plays_p = 2131233300;
    public static final int news_shrink_n = 2131233301;
    public static final int news_shrink_p = 2131233302;
    /**
     * From here to nl_voice_landscape_v2, the 155 nl_ fields take every value from 2131233303 to
     * 2131233457 without a gap, so within this run only, the entry's position after this field
     * equals its value minus 2131233303.
     */
    public static final int nl_activate = 2131233303;
    public static final int nl_add_position = 2131233304;
    public static final int nl_add_ptz_n = 2131233305;
    public static final int nl_add_ptz_p = 2131233306;
    public static final int nl_ai_search_n = 2131233307;
    public static final int nl_alarm = 2131233308;
    public static final int nl_alarm_d = 2131233309;
    public static final int nl_alarm_n = 2131233310;
    public static final int nl_alarm_p = 2131233311;
    public static final int nl_all_dynamic_n = 2131233312;
    public static final int nl_back_white_n = 2131233313;
    public static final int nl_bitrate_high = 2131233314;
    public static final int nl_bitrate_low = 2131233315;
    public static final int nl_bitrate_mid = 2131233316;
    public static final int nl_calendar_n = 2131233317;
    public static final int nl_camera_d = 2131233318;
    public static final int nl_camera_n = 2131233319;
    public static final int nl_camera_p = 2131233320;
    public static final int nl_capture = 2131233321;
    public static final int nl_cloud_storage = 2131233322;
    public static final int nl_cloud_storage_d = 2131233323;
    public static final int nl_cloud_storage_n = 2131233324;
    public static final int nl_continue = 2131233325;
    public static final int nl_continue_n = 2131233326;
    public static final int nl_continue_p = 2131233327;
    public static final int nl_drag_n = 2131233328;
    public static final int nl_drag_p = 2131233329;
    public static final int nl_equipment_no_video = 2131233330;
    public static final int nl_equipment_off = 2131233331;
    public static final int nl_equipment_off_n = 2131233332;
    public static final int nl_equipment_off_p = 2131233333;
    public static final int nl_equipment_offline = 2131233334;
    public static final int nl_equipment_offline_2026 = 2131233335;
    public static final int nl_equipment_refresh = 2131233336;
    public static final int nl_equipment_refresh_n = 2131233337;
    public static final int nl_equipment_refresh_p = 2131233338;
    public static final int nl_equipment_update = 2131233339;
    public static final int nl_exit_ptz_n = 2131233340;
    public static final int nl_exit_share_n = 2131233341;
    public static final int nl_face_default_bg = 2131233342;
    public static final int nl_fhd_d = 2131233343;
    public static final int nl_fhd_n = 2131233344;
    public static final int nl_filter_d = 2131233345;
    public static final int nl_filter_n = 2131233346;
    public static final int nl_filter_p = 2131233347;
    public static final int nl_fullscreen = 2131233348;
    public static final int nl_fullscreen_n = 2131233349;
    public static final int nl_fullscreen_p = 2131233350;
    public static final int nl_generate_n = 2131233351;
    public static final int nl_generate_p = 2131233352;
    public static final int nl_generate_panoramic_bg = 2131233353;
    public static final int nl_golive_n = 2131233354;
    public static final int nl_hd_d = 2131233355;
    public static final int nl_hd_n = 2131233356;
    public static final int nl_high_d = 2131233357;
    public static final int nl_high_n = 2131233358;
    public static final int nl_intelligence_n = 2131233359;
    public static final int nl_intelligence_p = 2131233360;
    public static final int nl_landscape_action_buttons_bg = 2131233361;
    public static final int nl_landscape_capture = 2131233362;
    public static final int nl_landscape_duplext_talk = 2131233363;
    public static final int nl_landscape_golive = 2131233364;
    public static final int nl_landscape_golive_d = 2131233365;
    public static final int nl_landscape_golive_n = 2131233366;
    public static final int nl_landscape_golive_p = 2131233367;
    public static final int nl_landscape_record_d = 2131233368;
    public static final int nl_landscape_record_n = 2131233369;
    public static final int nl_landscape_record_p = 2131233370;
    public static final int nl_landscape_record_video = 2131233371;
    public static final int nl_landscape_screenshots_d = 2131233372;
    public static final int nl_landscape_screenshots_n = 2131233373;
    public static final int nl_landscape_screenshots_p = 2131233374;
    public static final int nl_landscape_single_talk = 2131233375;
    public static final int nl_landscape_sound_n = 2131233376;
    /**
     * nl_landscape_speed has five forms, _d, _dd, _n, _n_1 and _n_2, at 2131233377 to 2131233381.
     * The shorter suffix always precedes the longer one that extends it.
     */
    public static final int nl_landscape_speed_d = 2131233377;
    public static final int nl_landscape_speed_dd = 2131233378;
    public static final int nl_landscape_speed_n = 2131233379;
    public static final int nl_landscape_speed_n_1 = 2131233380;
    public static final int nl_landscape_speed_n_2 = 2131233381;
    public static final int nl_landscape_talk_d = 2131233382;
    public static final int nl_landscape_talk_n = 2131233383;
    public static final int nl_landscape_talk_p = 2131233384;
    public static final int nl_landscape_top_bg = 2131233385;
    public static final int nl_low_d = 2131233386;
    public static final int nl_low_n = 2131233387;
    public static final int nl_med_d = 2131233388;
    public static final int nl_med_n = 2131233389;
    public static final int nl_mute_d = 2131233390;
    public static final int nl_mute_n = 2131233391;
    public static final int nl_no_data = 2131233392;
    public static final int nl_no_sd = 2131233393;
    public static final int nl_playback_d = 2131233394;
    public static final int nl_playback_n = 2131233395;
    public static final int nl_playback_p = 2131233396;
    public static final int nl_portrait_action_buttons_bg = 2131233397;
    public static final int nl_portrait_camera = 2131233398;
    public static final int nl_portrait_duplext_talk = 2131233399;
    public static final int nl_portrait_playback = 2131233400;
    public static final int nl_portrait_ptz = 2131233401;
    public static final int nl_portrait_single_talk = 2131233402;
    public static final int nl_portrait_talk = 2131233403;
    public static final int nl_portrait_white_light = 2131233404;
    public static final int nl_ptz_back = 2131233405;
    public static final int nl_ptz_d = 2131233406;
    public static final int nl_ptz_n = 2131233407;
    public static final int nl_ptz_p = 2131233408;
    public static final int nl_ptz_reset = 2131233409;
    public static final int nl_ptz_sos = 2131233410;
    public static final int nl_ptz_sos_dis = 2131233411;
    public static final int nl_record_bg = 2131233412;
    public static final int nl_record_video = 2131233413;
    public static final int nl_repay_n = 2131233414;
    public static final int nl_repay_p = 2131233415;
    public static final int nl_replay = 2131233416;
    public static final int nl_return_n = 2131233417;
    public static final int nl_ring_setting = 2131233418;
    public static final int nl_screenshots_d = 2131233419;
    public static final int nl_screenshots_n = 2131233420;
    public static final int nl_screenshots_p = 2131233421;
    public static final int nl_sd_card_d = 2131233422;
    public static final int nl_sd_card_n = 2131233423;
    public static final int nl_sd_d = 2131233424;
    public static final int nl_sd_n = 2131233425;
    public static final int nl_setting_bg = 2131233426;
    public static final int nl_setting_n = 2131233427;
    public static final int nl_setting_p = 2131233428;
    public static final int nl_sos = 2131233429;
    public static final int nl_sos_d = 2131233430;
    public static final int nl_sos_n = 2131233431;
    public static final int nl_sound_d = 2131233432;
    public static final int nl_sound_p = 2131233433;
    public static final int nl_speed_bg = 2131233434;
    public static final int nl_talk_d = 2131233435;
    public static final int nl_talk_n = 2131233436;
    public static final int nl_talk_p = 2131233437;
    /**
     * nl_talk_sound_waves1 to 3 hold 2131233438 to 2131233440. Their one-digit suffixes keep text
     * order and numeric order the same.
     */
    public static final int nl_talk_sound_waves1 = 2131233438;
    public static final int nl_talk_sound_waves2 = 2131233439;
    public static final int nl_talk_sound_waves3 = 2131233440;
    public static final int nl_thumb_default_bg = 2131233441;
    public static final int nl_timeline_d = 2131233442;
    public static final int nl_timeline_left = 2131233443;
    public static final int nl_timeline_n = 2131233444;
    public static final int nl_timeline_p = 2131233445;
    public static final int nl_timeline_right = 2131233446;
    public static final int nl_track_n = 2131233447;
    public static final int nl_track_p = 2131233448;
    public static final int nl_vertical_action_buttons_bg = 2131233449;
    public static final int nl_video_d = 2131233450;
    public static final int nl_video_n = 2131233451;
    public static final int nl_video_p = 2131233452;
    public static final int nl_video_quality_fhd = 2131233453;
    public static final int nl_video_quality_hd = 2131233454;
    public static final int nl_voice = 2131233455;
    public static final int nl_voice_landscape = 2131233456;
    public static final int nl_voice_landscape_v2 = 2131233457;
    public static final int nocloudservices_pro = 2131233458;
    public static final int nocloudservices_prompt = 2131233459;
    public static final int nofacility_n = 2131233460;
    public static final int normal_bottom_corner_bg = 2131233461;
    public static final int normal_event_bg = 2131233462;
    public static final int normal_no_corner = 2131233463;
    public static final int normal_top_corner_bg = 2131233464;
    public static final int notification_action_background = 2131233465;
    public static final int notification_bg = 2131233466;
    public static final int notification_bg_low = 2131233467;
    public static final int notification_bg_low_normal = 2131233468;
    public static final int notification_bg_low_pressed = 2131233469;
    public static final int notification_bg_normal = 2131233470;
    public static final int notification_bg_normal_pressed = 2131233471;
    public static final int notification_icon_background = 2131233472;
    public static final int notification_large_icon = 2131233473;
    public static final int notification_oversize_large_icon_bg = 2131233474;
    public static final int notification_small_icon = 2131233475;
    public static final int notification_small_icon_ai = 2131233476;
    public static final int notification_template_icon_bg = 2131233477;
    public static final int notification_template_icon_low_bg = 2131233478;
    public static final int notification_tile_bg = 2131233479;
    public static final int notify_panel_notification_icon_bg = 2131233480;
    public static final int offline_dialog_background = 2131233481;
    public static final int offline_dialog_default_icon_42dp = 2131233482;
    public static final int oval_0cb9e2 = 2131233483;
    public static final int oval_a2a2a2 = 2131233484;
    public static final int panoramic_rec_bg = 2131233485;
    /**
     * From this field down to the last one sharing its prefix, 313 fields take the contiguous
     * values 2131233486 to 2131233798. A member of that run can be located by name only, since
     * nothing here indexes it.
     */
    public static final int paypal_auth_cursor = 2131233486;
    public static final int paypal_checkout_action_button = 2131233487;
    public static final int paypal_checkout_add_manually_arrow = 2131233488;
    public static final int paypal_checkout_address_button_background = 2131233489;
    public static final int paypal_checkout_button_dialog_shape_negative = 2131233490;
    public static final int paypal_checkout_button_dialog_shape_positive = 2131233491;
    public static final int paypal_checkout_circle = 2131233492;
    public static final int paypal_checkout_circular_shadow = 2131233493;
    public static final int paypal_checkout_cursor_blue = 2131233494;
    public static final int paypal_checkout_custom_progress = 2131233495;
    public static final int paypal_checkout_custom_progress_faster = 2131233496;
    public static final int paypal_checkout_dashed_border = 2131233497;
    public static final int paypal_checkout_dialog_maker_shape = 2131233498;
    public static final int paypal_checkout_divider = 2131233499;
    public static final int paypal_checkout_exit_icon = 2131233500;
    /**
     * The flag fields are sorted by their two-letter suffixes as text, starting at 2131233501.
     * Building such a name from a string at runtime needs reflection, and a suffix with no field
     * here makes Class.getField throw NoSuchFieldException.
     */
    public static final int paypal_checkout_flag_ad = 2131233501;
    public static final int paypal_checkout_flag_ae = 2131233502;
    public static final int paypal_checkout_flag_ag = 2131233503;
    public static final int paypal_checkout_flag_ai = 2131233504;
    public static final int paypal_checkout_flag_al = 2131233505;
    public static final int paypal_checkout_flag_am = 2131233506;
    public static final int paypal_checkout_flag_an = 2131233507;
    public static final int paypal_checkout_flag_ao = 2131233508;
    public static final int paypal_checkout_flag_ar = 2131233509;
    public static final int paypal_checkout_flag_at = 2131233510;
    public static final int paypal_checkout_flag_au = 2131233511;
    public static final int paypal_checkout_flag_aw = 2131233512;
    public static final int paypal_checkout_flag_az = 2131233513;
    public static final int paypal_checkout_flag_ba = 2131233514;
    public static final int paypal_checkout_flag_bb = 2131233515;
    public static final int paypal_checkout_flag_be = 2131233516;
    public static final int paypal_checkout_flag_bf = 2131233517;
    public static final int paypal_checkout_flag_bg = 2131233518;
    public static final int paypal_checkout_flag_bh = 2131233519;
    public static final int paypal_checkout_flag_bi = 2131233520;
    public static final int paypal_checkout_flag_bj = 2131233521;
    public static final int paypal_checkout_flag_bm = 2131233522;
    public static final int paypal_checkout_flag_bn = 2131233523;
    public static final int paypal_checkout_flag_bo = 2131233524;
    public static final int paypal_checkout_flag_br = 2131233525;
    public static final int paypal_checkout_flag_bs = 2131233526;
    public static final int paypal_checkout_flag_bt = 2131233527;
    public static final int paypal_checkout_flag_bw = 2131233528;
    public static final int paypal_checkout_flag_by = 2131233529;
    public static final int paypal_checkout_flag_bz = 2131233530;
    public static final int paypal_checkout_flag_ca = 2131233531;
    public static final int paypal_checkout_flag_cd = 2131233532;
    public static final int paypal_checkout_flag_cg = 2131233533;
    public static final int paypal_checkout_flag_ch = 2131233534;
    public static final int paypal_checkout_flag_ci = 2131233535;
    public static final int paypal_checkout_flag_ck = 2131233536;
    public static final int paypal_checkout_flag_cl = 2131233537;
    public static final int paypal_checkout_flag_cm = 2131233538;
    public static final int paypal_checkout_flag_cn = 2131233539;
    public static final int paypal_checkout_flag_co = 2131233540;
    public static final int paypal_checkout_flag_cr = 2131233541;
    public static final int paypal_checkout_flag_cv = 2131233542;
    public static final int paypal_checkout_flag_cy = 2131233543;
    public static final int paypal_checkout_flag_cz = 2131233544;
    public static final int paypal_checkout_flag_de = 2131233545;
    public static final int paypal_checkout_flag_dj = 2131233546;
    public static final int paypal_checkout_flag_dk = 2131233547;
    public static final int paypal_checkout_flag_dm = 2131233548;
    public static final int paypal_checkout_flag_do = 2131233549;
    public static final int paypal_checkout_flag_dz = 2131233550;
    public static final int paypal_checkout_flag_ec = 2131233551;
    public static final int paypal_checkout_flag_ee = 2131233552;
    public static final int paypal_checkout_flag_eg = 2131233553;
    public static final int paypal_checkout_flag_er = 2131233554;
    public static final int paypal_checkout_flag_es = 2131233555;
    public static final int paypal_checkout_flag_et = 2131233556;
    public static final int paypal_checkout_flag_eu = 2131233557;
    public static final int paypal_checkout_flag_fi = 2131233558;
    public static final int paypal_checkout_flag_fj = 2131233559;
    public static final int paypal_checkout_flag_fk = 2131233560;
    public static final int paypal_checkout_flag_fm = 2131233561;
    public static final int paypal_checkout_flag_fo = 2131233562;
    public static final int paypal_checkout_flag_fr = 2131233563;
    public static final int paypal_checkout_flag_ga = 2131233564;
    public static final int paypal_checkout_flag_gb = 2131233565;
    public static final int paypal_checkout_flag_gd = 2131233566;
    public static final int paypal_checkout_flag_ge = 2131233567;
    public static final int paypal_checkout_flag_gf = 2131233568;
    public static final int paypal_checkout_flag_gi = 2131233569;
    public static final int paypal_checkout_flag_gl = 2131233570;
    /**
     * flag_globe (2131233571) sits between flag_gl (2131233570) and flag_gm (2131233572): "gl" is
     * a prefix of "globe", and 'l' sorts before 'm'.
     */
    public static final int paypal_checkout_flag_globe = 2131233571;
    public static final int paypal_checkout_flag_gm = 2131233572;
    public static final int paypal_checkout_flag_gn = 2131233573;
    public static final int paypal_checkout_flag_gp = 2131233574;
    public static final int paypal_checkout_flag_gr = 2131233575;
    public static final int paypal_checkout_flag_gt = 2131233576;
    public static final int paypal_checkout_flag_gw = 2131233577;
    public static final int paypal_checkout_flag_gy = 2131233578;
    public static final int paypal_checkout_flag_hk = 2131233579;
    public static final int paypal_checkout_flag_hn = 2131233580;
    public static final int paypal_checkout_flag_hr = 2131233581;
    public static final int paypal_checkout_flag_hu = 2131233582;
    public static final int paypal_checkout_flag_id = 2131233583;
    public static final int paypal_checkout_flag_ie = 2131233584;
    public static final int paypal_checkout_flag_il = 2131233585;
    public static final int paypal_checkout_flag_in = 2131233586;
    public static final int paypal_checkout_flag_is = 2131233587;
    public static final int paypal_checkout_flag_it = 2131233588;
    public static final int paypal_checkout_flag_jm = 2131233589;
    public static final int paypal_checkout_flag_jo = 2131233590;
    public static final int paypal_checkout_flag_jp = 2131233591;
    public static final int paypal_checkout_flag_ke = 2131233592;
    public static final int paypal_checkout_flag_kg = 2131233593;
    public static final int paypal_checkout_flag_kh = 2131233594;
    public static final int paypal_checkout_flag_ki = 2131233595;
    public static final int paypal_checkout_flag_km = 2131233596;
    public static final int paypal_checkout_flag_kn = 2131233597;
    public static final int paypal_checkout_flag_kr = 2131233598;
    public static final int paypal_checkout_flag_kw = 2131233599;
    public static final int paypal_checkout_flag_ky = 2131233600;
    public static final int paypal_checkout_flag_kz = 2131233601;
    public static final int paypal_checkout_flag_la = 2131233602;
    public static final int paypal_checkout_flag_lc = 2131233603;
    public static final int paypal_checkout_flag_li = 2131233604;
    public static final int paypal_checkout_flag_lk = 2131233605;
    public static final int paypal_checkout_flag_ls = 2131233606;
    public static final int paypal_checkout_flag_lt = 2131233607;
    public static final int paypal_checkout_flag_lu = 2131233608;
    public static final int paypal_checkout_flag_lv = 2131233609;
    public static final int paypal_checkout_flag_ma = 2131233610;
    public static final int paypal_checkout_flag_mc = 2131233611;
    public static final int paypal_checkout_flag_md = 2131233612;
    public static final int paypal_checkout_flag_me = 2131233613;
    public static final int paypal_checkout_flag_mg = 2131233614;
    public static final int paypal_checkout_flag_mh = 2131233615;
    public static final int paypal_checkout_flag_mk = 2131233616;
    public static final int paypal_checkout_flag_ml = 2131233617;
    public static final int paypal_checkout_flag_mn = 2131233618;
    public static final int paypal_checkout_flag_mq = 2131233619;
    public static final int paypal_checkout_flag_mr = 2131233620;
    public static final int paypal_checkout_flag_ms = 2131233621;
    public static final int paypal_checkout_flag_mt = 2131233622;
    public static final int paypal_checkout_flag_mu = 2131233623;
    public static final int paypal_checkout_flag_mv = 2131233624;
    public static final int paypal_checkout_flag_mw = 2131233625;
    public static final int paypal_checkout_flag_mx = 2131233626;
    public static final int paypal_checkout_flag_my = 2131233627;
    public static final int paypal_checkout_flag_mz = 2131233628;
    public static final int paypal_checkout_flag_na = 2131233629;
    public static final int paypal_checkout_flag_nc = 2131233630;
    public static final int paypal_checkout_flag_ne = 2131233631;
    public static final int paypal_checkout_flag_nf = 2131233632;
    public static final int paypal_checkout_flag_ng = 2131233633;
    public static final int paypal_checkout_flag_ni = 2131233634;
    public static final int paypal_checkout_flag_nl = 2131233635;
    public static final int paypal_checkout_flag_no = 2131233636;
    public static final int paypal_checkout_flag_np = 2131233637;
    public static final int paypal_checkout_flag_nr = 2131233638;
    public static final int paypal_checkout_flag_nu = 2131233639;
    public static final int paypal_checkout_flag_nz = 2131233640;
    public static final int paypal_checkout_flag_om = 2131233641;
    public static final int paypal_checkout_flag_pa = 2131233642;
    public static final int paypal_checkout_flag_pe = 2131233643;
    public static final int paypal_checkout_flag_pf = 2131233644;
    public static final int paypal_checkout_flag_pg = 2131233645;
    public static final int paypal_checkout_flag_ph = 2131233646;
    public static final int paypal_checkout_flag_pl = 2131233647;
    public static final int paypal_checkout_flag_pm = 2131233648;
    public static final int paypal_checkout_flag_pn = 2131233649;
    public static final int paypal_checkout_flag_pt = 2131233650;
    public static final int paypal_checkout_flag_pw = 2131233651;
    public static final int paypal_checkout_flag_py = 2131233652;
    public static final int paypal_checkout_flag_qa = 2131233653;
    public static final int paypal_checkout_flag_re = 2131233654;
    public static final int paypal_checkout_flag_ro = 2131233655;
    public static final int paypal_checkout_flag_rs = 2131233656;
    public static final int paypal_checkout_flag_ru = 2131233657;
    public static final int paypal_checkout_flag_rw = 2131233658;
    public static final int paypal_checkout_flag_sa = 2131233659;
    public static final int paypal_checkout_flag_sb = 2131233660;
    public static final int paypal_checkout_flag_sc = 2131233661;
    public static final int paypal_checkout_flag_se = 2131233662;
    public static final int paypal_checkout_flag_sg = 2131233663;
    public static final int paypal_checkout_flag_sh = 2131233664;
    public static final int paypal_checkout_flag_si = 2131233665;
    public static final int paypal_checkout_flag_sj = 2131233666;
    public static final int paypal_checkout_flag_sk = 2131233667;
    public static final int paypal_checkout_flag_sl = 2131233668;
    public static final int paypal_checkout_flag_sm = 2131233669;
    public static final int paypal_checkout_flag_sn = 2131233670;
    public static final int paypal_checkout_flag_so = 2131233671;
    public static final int paypal_checkout_flag_sr = 2131233672;
    public static final int paypal_checkout_flag_st = 2131233673;
    public static final int paypal_checkout_flag_sv = 2131233674;
    public static final int paypal_checkout_flag_sz = 2131233675;
    public static final int paypal_checkout_flag_tc = 2131233676;
    public static final int paypal_checkout_flag_td = 2131233677;
    public static final int paypal_checkout_flag_tg = 2131233678;
    public static final int paypal_checkout_flag_th = 2131233679;
    public static final int paypal_checkout_flag_tj = 2131233680;
    public static final int paypal_checkout_flag_tm = 2131233681;
    public static final int paypal_checkout_flag_tn = 2131233682;
    public static final int paypal_checkout_flag_to = 2131233683;
    public static final int paypal_checkout_flag_tr = 2131233684;
    public static final int paypal_checkout_flag_tt = 2131233685;
    public static final int paypal_checkout_flag_tv = 2131233686;
    public static final int paypal_checkout_flag_tw = 2131233687;
    public static final int paypal_checkout_flag_tz = 2131233688;
    public static final int paypal_checkout_flag_ua = 2131233689;
    public static final int paypal_checkout_flag_ug = 2131233690;
    public static final int paypal_checkout_flag_us = 2131233691;
    public static final int paypal_checkout_flag_uy = 2131233692;
    public static final int paypal_checkout_flag_va = 2131233693;
    public static final int paypal_checkout_flag_vc = 2131233694;
    public static final int paypal_checkout_flag_ve = 2131233695;
    public static final int paypal_checkout_flag_vg = 2131233696;
    public static final int paypal_checkout_flag_vn = 2131233697;
    public static final int paypal_checkout_flag_vu = 2131233698;
    public static final int paypal_checkout_flag_wf = 2131233699;
    public static final int paypal_checkout_flag_ws = 2131233700;
    public static final int paypal_checkout_flag_ye = 2131233701;
    public static final int paypal_checkout_flag_yt = 2131233702;
    public static final int paypal_checkout_flag_za = 2131233703;
    public static final int paypal_checkout_flag_zm = 2131233704;
    public static final int paypal_checkout_flag_zw = 2131233705;
    /**
     * The ic_ entries of the same prefix start at 2131233706 and stay contiguous with the flags
     * before them, so the end of the flag list leaves no spare numbers.
     */
    public static final int paypal_checkout_ic_add = 2131233706;
    public static final int paypal_checkout_ic_add_card_error = 2131233707;
    public static final int paypal_checkout_ic_address_book_icon = 2131233708;
    public static final int paypal_checkout_ic_amex = 2131233709;
    public static final int paypal_checkout_ic_amex_mini = 2131233710;
    public static final int paypal_checkout_ic_applynoshadow = 2131233711;
    public static final int paypal_checkout_ic_arrow_back_icon = 2131233712;
    public static final int paypal_checkout_ic_attention = 2131233713;
    public static final int paypal_checkout_ic_aurore = 2131233714;
    public static final int paypal_checkout_ic_back_arrow_white = 2131233715;
    public static final int paypal_checkout_ic_balance_blue = 2131233716;
    public static final int paypal_checkout_ic_balance_blue_vector = 2131233717;
    public static final int paypal_checkout_ic_bank_dark_bg = 2131233718;
    public static final int paypal_checkout_ic_blue_bg = 2131233719;
    public static final int paypal_checkout_ic_boa = 2131233720;
    public static final int paypal_checkout_ic_calculator = 2131233721;
    public static final int paypal_checkout_ic_capitolone = 2131233722;
    public static final int paypal_checkout_ic_card = 2131233723;
    public static final int paypal_checkout_ic_card_csc = 2131233724;
    public static final int paypal_checkout_ic_card_empty_state = 2131233725;
    public static final int paypal_checkout_ic_cb = 2131233726;
    public static final int paypal_checkout_ic_chase = 2131233727;
    public static final int paypal_checkout_ic_check = 2131233728;
    public static final int paypal_checkout_ic_checkmark_circle = 2131233729;
    public static final int paypal_checkout_ic_checkmark_circle_blue = 2131233730;
    public static final int paypal_checkout_ic_close = 2131233731;
    public static final int paypal_checkout_ic_cofinoga = 2131233732;
    public static final int paypal_checkout_ic_crypto = 2131233733;
    public static final int paypal_checkout_ic_crypto_bg = 2131233734;
    public static final int paypal_checkout_ic_currency_conversion_icon = 2131233735;
    public static final int paypal_checkout_ic_diners_mini = 2131233736;
    public static final int paypal_checkout_ic_discover = 2131233737;
    public static final int paypal_checkout_ic_discover_mini = 2131233738;
    public static final int paypal_checkout_ic_done_check = 2131233739;
    public static final int paypal_checkout_ic_downarrowproductname = 2131233740;
    public static final int paypal_checkout_ic_ebay_mastercard = 2131233741;
    public static final int paypal_checkout_ic_elo = 2131233742;
    public static final int paypal_checkout_ic_error = 2131233743;
    public static final int paypal_checkout_ic_error_cricle = 2131233744;
    public static final int paypal_checkout_ic_expand_close = 2131233745;
    public static final int paypal_checkout_ic_expand_open = 2131233746;
    public static final int paypal_checkout_ic_hiper = 2131233747;
    public static final int paypal_checkout_ic_hipercard = 2131233748;
    public static final int paypal_checkout_ic_lock_72_hour = 2131233749;
    public static final int paypal_checkout_ic_logo = 2131233750;
    public static final int paypal_checkout_ic_maestro = 2131233751;
    public static final int paypal_checkout_ic_master_mini = 2131233752;
    public static final int paypal_checkout_ic_mc = 2131233753;
    public static final int paypal_checkout_ic_newestpplogoforspinner = 2131233754;
    public static final int paypal_checkout_ic_newtruck = 2131233755;
    public static final int paypal_checkout_ic_path = 2131233756;
    public static final int paypal_checkout_ic_pay_later_bg_green = 2131233757;
    public static final int paypal_checkout_ic_payment_card_gray_bgd = 2131233758;
    public static final int paypal_checkout_ic_payment_card_gray_bgd_vector = 2131233759;
    public static final int paypal_checkout_ic_paypal_cashback_mastercard = 2131233760;
    public static final int paypal_checkout_ic_pick_up = 2131233761;
    public static final int paypal_checkout_ic_pp_credit = 2131233762;
    public static final int paypal_checkout_ic_pp_smart_connect = 2131233763;
    public static final int paypal_checkout_ic_ppc_cardart = 2131233764;
    public static final int paypal_checkout_ic_pplogo3 = 2131233765;
    public static final int paypal_checkout_ic_ppmc = 2131233766;
    public static final int paypal_checkout_ic_preferred_bg_orange_border = 2131233767;
    public static final int paypal_checkout_ic_preferred_bg_white = 2131233768;
    public static final int paypal_checkout_ic_preferred_gray = 2131233769;
    public static final int paypal_checkout_ic_preferred_orange = 2131233770;
    public static final int paypal_checkout_ic_selling_crypto = 2131233771;
    public static final int paypal_checkout_ic_shipping_option = 2131233772;
    public static final int paypal_checkout_ic_store_exit_animation = 2131233773;
    public static final int paypal_checkout_ic_store_exit_crypto = 2131233774;
    public static final int paypal_checkout_ic_store_exit_transition = 2131233775;
    public static final int paypal_checkout_ic_union_pay = 2131233776;
    public static final int paypal_checkout_ic_updatedvisa = 2131233777;
    public static final int paypal_checkout_ic_visa_mini = 2131233778;
    public static final int paypal_checkout_ic_warning = 2131233779;
    public static final int paypal_checkout_ic_warning_grey_24dp = 2131233780;
    public static final int paypal_checkout_large_progress = 2131233781;
    public static final int paypal_checkout_loading_gifts = 2131233782;
    public static final int paypal_checkout_logo_paypal_color = 2131233783;
    public static final int paypal_checkout_logo_paypal_monochrome = 2131233784;
    public static final int paypal_checkout_native_add_card_rectangle = 2131233785;
    public static final int paypal_checkout_pick_up_options_ic_info = 2131233786;
    public static final int paypal_checkout_plus = 2131233787;
    public static final int paypal_checkout_pypl_cards_banner_background = 2131233788;
    public static final int paypal_checkout_round_button_background_for_profile = 2131233789;
    public static final int paypal_checkout_rounded_dialog = 2131233790;
    public static final int paypal_checkout_rounded_dialog_loading = 2131233791;
    public static final int paypal_checkout_rounded_view = 2131233792;
    public static final int paypal_checkout_three_ds_anim = 2131233793;
    public static final int paypal_checkout_warning_shape_bg = 2131233794;
    public static final int paypal_checkout_wider9patch = 2131233795;
    public static final int paypal_checkout_wordmark_paypal_color = 2131233796;
    public static final int paypal_checkout_wordmark_paypal_credit_monochrome = 2131233797;
    public static final int paypal_checkout_wordmark_paypal_monochrome = 2131233798;
    /**
     * paypal_edittext holds 2131233799, one above the last entry of the 313-field run, and sorts
     * after it because "e" follows "c".
     */
    public static final int paypal_edittext = 2131233799;
    /**
     * people_calendar (2131233800) leads a group of people_ fields that runs without a gap to
     * people_who_is_he at 2131233815.
     */
    public static final int people_calendar = 2131233800;
    public static final int people_calendar_n = 2131233801;
    public static final int people_calendar_p = 2131233802;
    public static final int people_circle_bg = 2131233803;
    public static final int people_close = 2131233804;
    public static final int people_default_diagram = 2131233805;
    public static final int people_delete = 2131233806;
    public static final int people_merge = 2131233807;
    public static final int people_merge_dark = 2131233808;
    public static final int people_more_indicator = 2131233809;
    public static final int people_more_n = 2131233810;
    public static final int people_more_p = 2131233811;
    public static final int people_sort = 2131233812;
    public static final int people_sorting_n = 2131233813;
    public static final int people_sorting_p = 2131233814;
    public static final int people_who_is_he = 2131233815;
    public static final int photo_delete_n = 2131233816;
    public static final int photo_delete_p = 2131233817;
    public static final int photo_download_n = 2131233818;
    public static final int photo_download_p = 2131233819;
    public static final int photo_downloaded_d = 2131233820;
    public static final int photo_downloading_n = 2131233821;
    public static final int photo_ren_n = 2131233822;
    public static final int photo_ren_p = 2131233823;
    public static final int photo_share_n = 2131233824;
    public static final int photo_share_p = 2131233825;
    public static final int pic_loading = 2131233826;
    public static final int pic_no_wifi = 2131233827;
    public static final int plans_package_button_bg = 2131233828;
    /**
     * The play_area_arrow fields interleave short and long names by text order, so
     * play_area_arrow_left (2131233830) comes before the four _long_ fields, and
     * play_area_arrow_right (2131233835) after them.
     */
    public static final int play_area_arrow_bottom = 2131233829;
    public static final int play_area_arrow_left = 2131233830;
    public static final int play_area_arrow_long_bottom = 2131233831;
    public static final int play_area_arrow_long_left = 2131233832;
    public static final int play_area_arrow_long_right = 2131233833;
    public static final int play_area_arrow_long_top = 2131233834;
    public static final int play_area_arrow_right = 2131233835;
    public static final int play_area_arrow_top = 2131233836;
    public static final int play_page_prompt = 2131233837;
    public static final int playback_card = 2131233838;
    public static final int playback_cloud = 2131233839;
    public static final int player_alarm_anim = 2131233840;
    public static final int player_clip = 2131233841;
    public static final int player_timeline_cloud = 2131233842;
    /**
     * player_timelline_all and player_timelline_filter are spelled as shown, and code must use
     * these exact identifiers. Their values are 2131233843 and 2131233844.
     */
    public static final int player_timelline_all = 2131233843;
    public static final int player_timelline_filter = 2131233844;
    public static final int playpage_ads_close = 2131233845;
    public static final int playpage_pic = 2131233846;
    public static final int plus = 2131233847;
    public static final int popup_arrow = 2131233848;
    public static final int popup_arrow_dark = 2131233849;
    /**
     * preference_list_divider_material is 2131233851, so 2131233850 after popup_arrow_dark has no
     * field.
     */
    public static final int preference_list_divider_material = 2131233851;
    public static final int preset_add_n = 2131233852;
    public static final int preset_add_selector = 2131233853;
    public static final int preset_del_n = 2131233854;
    public static final int preset_del_p = 2131233855;
    /**
     * presetpoint (2131233856) precedes its _d, _n and _p forms at 2131233857 to 2131233859, the
     * bare name first as a prefix.
     */
    public static final int presetpoint = 2131233856;
    public static final int presetpoint_d = 2131233857;
    public static final int presetpoint_n = 2131233858;
    public static final int presetpoint_p = 2131233859;
    public static final int progress_spinner = 2131233860;
    public static final int progress_updating = 2131233861;
    public static final int progress_updating_thumb = 2131233862;
    public static final int progressbar_album_download_style = 2131233863;
    public static final int progressbar_album_download_style_no_corner = 2131233864;
    public static final int progressbar_camera_update_style = 2131233865;
    public static final int progressbar_cloud_storage = 2131233866;
    public static final int progressbar_storage = 2131233867;
    public static final int progressbar_third_warning = 2131233868;
    public static final int ptz_back_n = 2131233869;
    public static final int ptz_back_p = 2131233870;
    public static final int ptz_default_thumb = 2131233871;
    public static final int ptz_edit_n = 2131233872;
    public static final int ptz_edit_selector = 2131233873;
    public static final int ptz_finish_n = 2131233874;
    public static final int ptz_finish_selector = 2131233875;
    public static final int ptz_reset_n = 2131233876;
    public static final int ptz_reset_p = 2131233877;
    public static final int quesheng_remove = 2131233878;
    public static final int rectangle_button_bg = 2131233879;
    public static final int rectangle_button_bg_dark = 2131233880;
    public static final int red_hot = 2131233881;
    public static final int red_point = 2131233882;
    public static final int red_point_cloud = 2131233883;
    public static final int redact_delete_d = 2131233884;
    public static final int redact_delete_n = 2131233885;
    public static final int redact_download_d = 2131233886;
    public static final int redact_download_n = 2131233887;
    public static final int redact_ren_d = 2131233888;
    public static final int redact_ren_n = 2131233889;
    public static final int redact_share_d = 2131233890;
    public static final int redact_share_n = 2131233891;
    public static final int register_arrow = 2131233892;
    public static final int register_arrow_2026 = 2131233893;
    public static final int register_arrow_2026_dark = 2131233894;
    public static final int registered_arrow_n = 2131233895;
    public static final int registered_arrow_p = 2131233896;
    public static final int remind = 2131233897;
    public static final int reward_dialog_button_blue = 2131233898;
    public static final int reward_dialog_button_yellow = 2131233899;
    public static final int reward_dialog_label = 2131233900;
    public static final int richtext_image_n = 2131233901;
    public static final int richtext_pulldown_n = 2131233902;
    public static final int ring_connect_talk = 2131233903;
    public static final int ring_mute = 2131233904;
    public static final int ring_reply = 2131233905;
    public static final int ring_talk = 2131233906;
    public static final int ring_turn = 2131233907;
    public static final int role_setting_cloud = 2131233908;
    public static final int round_icon_background = 2131233909;
    public static final int round_icon_foreground = 2131233910;
    /**
     * round_square_0c89e2_25 (2131233911) sorts before round_square_0cb9e2_14_stroke (2131233912)
     * because '8' is lower than 'b'; the order comes from characters alone.
     */
    public static final int round_square_0c89e2_25 = 2131233911;
    public static final int round_square_0cb9e2_14_stroke = 2131233912;
    public static final int round_square_0cb9e2_2 = 2131233913;
    public static final int round_square_0cb9e2_25 = 2131233914;
    public static final int round_square_396fb4_6 = 2131233915;
    public static final int round_square_6fb7ff_20 = 2131233916;
    public static final int round_square_99ffffff_18 = 2131233917;
    public static final int round_square_99ffffff_20 = 2131233918;
    public static final int round_square_99ffffff_48 = 2131233919;
    public static final int round_square_99ffffff_stroke_0cb9e2_18 = 2131233920;
    public static final int round_square_a8e8f8_10 = 2131233921;
    public static final int round_square_d4d4d4_2 = 2131233922;
    public static final int round_square_d8f9f4_20 = 2131233923;
    public static final int round_square_dfdfdf_10 = 2131233924;
    public static final int round_square_eefafe_42 = 2131233925;
    public static final int round_square_f8f8f8_14_selector = 2131233926;
    public static final int round_square_fef3f1_20 = 2131233927;
    public static final int round_square_ffffff_10 = 2131233928;
    public static final int round_square_ffffff_14 = 2131233929;
    public static final int round_square_ffffff_20 = 2131233930;
    public static final int round_square_ffffff_20_all = 2131233931;
    public static final int round_square_solid_ffffff_stroke_0cb9e2_25 = 2131233932;
    public static final int round_square_stroke_0cb9e2_17 = 2131233933;
    public static final int round_square_stroke_0cb9e2_25 = 2131233934;
    public static final int rounded_bottom_sheet_loading = 2131233935;
    /**
     * The value jumps from 2131233935 to 2131233947, leaving eleven numbers without a field before
     * this run of twenty contiguous fields, which ends at 2131233966.
     */
    public static final int scankit_appbar_pressed_selected = 2131233947;
    public static final int scankit_appbar_pressed_shape = 2131233948;
    public static final int scankit_back = 2131233949;
    public static final int scankit_dialog_bg = 2131233950;
    public static final int scankit_divider_h = 2131233951;
    public static final int scankit_flash_selected_selector2 = 2131233952;
    public static final int scankit_flash_selector = 2131233953;
    public static final int scankit_flashlight_layer_off = 2131233954;
    public static final int scankit_flashlight_layer_on = 2131233955;
    public static final int scankit_flashlight_off = 2131233956;
    public static final int scankit_flashlight_on = 2131233957;
    public static final int scankit_hivision_light = 2131233958;
    public static final int scankit_ic_back = 2131233959;
    public static final int scankit_ic_back_mirroring = 2131233960;
    public static final int scankit_ic_light_off = 2131233961;
    public static final int scankit_ic_light_on = 2131233962;
    public static final int scankit_ic_photo = 2131233963;
    public static final int scankit_photo = 2131233964;
    public static final int scankit_scan_light = 2131233965;
    public static final int scankit_scan_tail = 2131233966;
    /**
     * section_bottom_corner_bg (2131233967) begins five section_ fields ending at 2131233971.
     * section_no_corner sorts before section_top_corner_bg because 'n' is lower than 't'.
     */
    public static final int section_bottom_corner_bg = 2131233967;
    public static final int section_event_bg = 2131233968;
    public static final int section_event_conner_bg_gray = 2131233969;
    public static final int section_no_corner = 2131233970;
    public static final int section_top_corner_bg = 2131233971;
    public static final int security_text_color = 2131233972;
    public static final int security_text_left_bg = 2131233973;
    public static final int security_text_left_bg_dark = 2131233974;
    public static final int security_text_right_bg = 2131233975;
    public static final int security_text_right_bg_dark = 2131233976;
    public static final int seekbar_thumb = 2131233977;
    /**
     * selector_ai_home_device_cell (2131233978) and its numbered variant (2131233979) precede the
     * album selectors. Each album selector is followed by a _dark form one higher, as in
     * 2131233980 and 2131233981.
     */
    public static final int selector_ai_home_device_cell = 2131233978;
    public static final int selector_ai_home_device_cell_2026 = 2131233979;
    public static final int selector_album_delete = 2131233980;
    public static final int selector_album_delete_dark = 2131233981;
    public static final int selector_album_download = 2131233982;
    public static final int selector_album_download_dark = 2131233983;
    public static final int selector_album_rename = 2131233984;
    public static final int selector_album_rename_dark = 2131233985;
    public static final int selector_album_share = 2131233986;
    public static final int selector_album_share_dark = 2131233987;
    public static final int selector_album_txt = 2131233988;
    public static final int selector_album_txt_dark = 2131233989;
    /**
     * selector_live_ptz_sos is 2131233991, so 2131233990 after selector_album_txt_dark has no
     * field.
     */
    public static final int selector_live_ptz_sos = 2131233991;
    /**
     * The value skips 2131233992 between selector_live_ptz_sos and this field.
     */
    public static final int selector_tab_ai_lable = 2131233993;
    public static final int selector_tab_ai_lable_dark = 2131233994;
    public static final int selector_talk = 2131233995;
    public static final int sending = 2131233996;
    /**
     * shape_add_position is 2131234073, 77 above sending's 2131233996, so 76 numbers between them
     * match no field here.
     */
    public static final int shape_add_position = 2131234073;
    public static final int shape_ai_label_edit = 2131234074;
    public static final int shape_ai_label_indicator = 2131234075;
    public static final int shape_album_bottom_bg = 2131234076;
    public static final int shape_ap_delete_bg = 2131234077;
    public static final int shape_ap_name_bg = 2131234078;
    public static final int shape_bg_btn_web_refresh = 2131234079;
    public static final int shape_bg_new_bird = 2131234080;
    public static final int shape_bottom_tab_bg = 2131234081;
    public static final int shape_bottom_tab_bg_dark = 2131234082;
    public static final int shape_f3_14 = 2131234083;
    public static final int shape_key_bg = 2131234084;
    public static final int shape_list_tk_top_bg = 2131234085;
    public static final int shape_single_talk_landscape_bg = 2131234086;
    public static final int shape_storage_bg = 2131234087;
    public static final int shape_storage_bg_dark = 2131234088;
    public static final int shape_white_12 = 2131234089;
    public static final int share_tag_bg = 2131234090;
    public static final int share_tag_bg_2026 = 2131234091;
    public static final int share_unchoice_n = 2131234092;
    public static final int show_password_eye = 2131234093;
    public static final int show_password_eye_2026 = 2131234094;
    public static final int show_password_eye_2026_dark = 2131234095;
    public static final int shuffling_n = 2131234096;
    public static final int shuffling_p = 2131234097;
    /**
     * The signal fields interleave each level with its _white form, so for n from 0 to 4, signal_n
     * is 2131234098 + 2n and its _white form is one more. For example signal_3 is 2131234104 and
     * signal_3_white is 2131234105.
     */
    public static final int signal_0 = 2131234098;
    public static final int signal_0_white = 2131234099;
    public static final int signal_1 = 2131234100;
    public static final int signal_1_white = 2131234101;
    public static final int signal_2 = 2131234102;
    public static final int signal_2_white = 2131234103;
    public static final int signal_3 = 2131234104;
    public static final int signal_3_white = 2131234105;
    public static final int signal_4 = 2131234106;
    public static final int signal_4_white = 2131234107;
    /**
     * single_talk_d (2131234108) precedes the single_talk_landscape fields because 'd' sorts
     * before 'l', and single_talk_n and _p follow them at 2131234112 and 2131234113.
     */
    public static final int single_talk_d = 2131234108;
    public static final int single_talk_landscape_d = 2131234109;
    public static final int single_talk_landscape_n = 2131234110;
    public static final int single_talk_landscape_p = 2131234111;
    public static final int single_talk_n = 2131234112;
    public static final int single_talk_p = 2131234113;
    public static final int skin_btn_check = 2131234114;
    public static final int skin_btn_check_box = 2131234115;
    public static final int skin_btn_check_box_outline_blank = 2131234116;
    public static final int skin_btn_radio = 2131234117;
    public static final int skin_btn_radio_checked = 2131234118;
    public static final int skin_btn_radio_unchecked = 2131234119;
    public static final int speed_enable = 2131234120;
    public static final int speed_list_item_text_color = 2131234121;
    public static final int speed_vertical_corner = 2131234122;
    public static final int speed_vertical_corner_dark = 2131234123;
    public static final int speed_vertical_corner_transparent = 2131234124;
    /**
     * splash_bg (2131234125) precedes the splash_guide fields, which run with no gap to
     * splash_guide_page4_img at 2131234135. page1 to page3 each have img1 and img2 entries.
     */
    public static final int splash_bg = 2131234125;
    public static final int splash_guide_first_bg = 2131234126;
    public static final int splash_guide_first_top = 2131234127;
    public static final int splash_guide_normal_bg = 2131234128;
    public static final int splash_guide_page1_img1 = 2131234129;
    public static final int splash_guide_page1_img2 = 2131234130;
    public static final int splash_guide_page2_img1 = 2131234131;
    public static final int splash_guide_page2_img2 = 2131234132;
    public static final int splash_guide_page3_img1 = 2131234133;
    public static final int splash_guide_page3_img2 = 2131234134;
    public static final int splash_guide_page4_img = 2131234135;
    public static final int splash_skit_button = 2131234136;
    public static final int splitscreen_nextpage_n = 2131234137;
    public static final int splitscreen_nextpage_p = 2131234138;
    public static final int splitscreen_previouspage_n = 2131234139;
    public static final int splitscreen_previouspage_p = 2131234140;
    /**
     * suite_nav_back_n is 2131234143, so 2131234141 and 2131234142 after
     * splitscreen_previouspage_p have no field.
     */
    public static final int suite_nav_back_n = 2131234143;
    public static final int suite_nav_back_p = 2131234144;
    public static final int summary_bg = 2131234145;
    public static final int summary_bg_dark = 2131234146;
    public static final int suspension_close_n = 2131234147;
    /**
     * switch_bg (2131234148) sorts before switch_off, and switch_small_bg (2131234153) before the
     * switch_small states. In each group the background name comes first because 'b' is lower than
     * 'o'.
     */
    public static final int switch_bg = 2131234148;
    public static final int switch_off = 2131234149;
    public static final int switch_off_disable = 2131234150;
    public static final int switch_on = 2131234151;
    public static final int switch_on_disable = 2131234152;
    public static final int switch_small_bg = 2131234153;
    public static final int switch_small_off = 2131234154;
    public static final int switch_small_off_disable = 2131234155;
    public static final int switch_small_on = 2131234156;
    public static final int switch_small_on_disable = 2131234157;
    public static final int switch_thumb_bg_selector = 2131234158;
    public static final int switch_track_bg_selector = 2131234159;
    public static final int switch_turn_bg = 2131234160;
    public static final int switch_turn_off = 2131234161;
    public static final int switch_turn_off_d = 2131234162;
    public static final int switch_turn_on = 2131234163;
    public static final int switch_turn_on_d = 2131234164;
    public static final int tab_about_selector = 2131234165;
    public static final int tab_home_selector = 2131234166;
    public static final int tag_new = 2131234167;
    public static final int talk_sound_wave = 2131234168;
    public static final int talk_sound_waves_anim = 2131234169;
    /**
     * test_level_drawable is 2131234171, so 2131234170 after talk_sound_waves_anim has no field.
     */
    public static final int test_level_drawable = 2131234171;
    public static final int text_cursor_drawable = 2131234172;
    public static final int text_cursor_drawable_dark = 2131234173;
    public static final int text_selector_ai_hour = 2131234174;
    public static final int tooltip_frame_dark = 2131234175;
    public static final int tooltip_frame_light = 2131234176;
    public static final int touxiang_home = 2131234177;
    /**
     * triangle holds 2131234214, 37 above touxiang_home's 2131234177, so 36 numbers in between
     * have no field here.
     */
    public static final int triangle = 2131234214;
    /**
     * update_icon_close is 2131234302, 88 above triangle, so 87 numbers between the two match no
     * field.
     */
    public static final int update_icon_close = 2131234302;
    public static final int video_edit_edit_text_bg = 2131234303;
    public static final int voice_reply_no_data = 2131234304;
    public static final int warning = 2131234305;
    public static final int webview_loading_style = 2131234306;
    public static final int wheel_bg = 2131234307;
    public static final int wheel_val = 2131234308;
    public static final int white_toast_bg = 2131234309;
    public static final int who_editor_bg = 2131234310;
    public static final int who_editor_close_n = 2131234311;
    public static final int who_editor_close_p = 2131234312;
    public static final int who_editor_del_n = 2131234313;
    public static final int who_editor_del_p = 2131234314;
    public static final int who_pic_delete = 2131234315;
    public static final int who_pic_editor_close = 2131234316;
    public static final int who_pic_editor_close_d = 2131234317;
    public static final int who_sel = 2131234318;
    /**
     * wifi_1 through wifi_5 hold 2131234319 to 2131234323, so for n from 1 to 5 the field equals
     * 2131234318 + n. Nothing in the class maps a signal reading onto n.
     */
    public static final int wifi_1 = 2131234319;
    public static final int wifi_2 = 2131234320;
    public static final int wifi_3 = 2131234321;
    public static final int wifi_4 = 2131234322;
    public static final int wifi_5 = 2131234323;
    /**
     * yellow_point_cloud is 2131234350, 27 above wifi_5, so 26 numbers between them have no field.
     */
    public static final int yellow_point_cloud = 2131234350;
    public static final int yuntai_d = 2131234351;
    public static final int yuntai_n = 2131234352;
    /**
     * This is the highest value in the class, 2131234353. Between it and the lowest, 2131230881,
     * lie 3473 possible values, of which 2279 belong to fields, so a range check from lowest to
     * highest would still accept 1194 numbers that no field here holds.
     */
    public static final int yuntai_p = 2131234353;
}
