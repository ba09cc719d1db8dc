/*
 * Maps drawable names to fixed int values, one public static final int field per name, with no
 * methods and no other state. Each field has a literal initializer, so Java treats it as a
 * compile-time constant and copies the number into any class that reads it. A changed value
 * therefore reaches those readers only when they are recompiled as well. The values rise with the
 * names' alphabetical order, with gaps, but the fields are not written in that order.
 */
package com.priberio.database;

/**
 * Declared final so it cannot be subclassed; it declares no constructor, so Java supplies a public
 * no-argument one, though every member is static and reading them needs no instance.
 */
public final class R$drawable {
	/**
	 * Source order is not numeric order: this value, 2131233234, is listed beside
	 * mtrl_dialog_background at 2131233230, while mtrl_dropdown_arrow at 2131233231 appears much
	 * later, so code that scans or sorts these values cannot rely on how they are listed.
	 */
	public static final int mtrl_ic_cancel = 2131233234;
	public static final int mtrl_dialog_background = 2131233230;
	public static final int mtrl_ic_error = 2131233238;
	/**
	 * Every abc_ value here lies between 2131230881 (abc_ab_share_pack_mtrl_alpha) and 2131230959
	 * (abc_vector_test), and the numbers rise with the names' alphabetical order, for example
	 * abc_switch_thumb_material at 2131230946 and then abc_switch_track_mtrl_alpha at 2131230947.
	 */
	public static final int abc_switch_thumb_material = 2131230946;
	/**
	 * The common_google_signin_btn names take every value from 2131232002 to 2131232019 in
	 * alphabetical sequence: icon_dark 2131232002, icon_dark_focused 2131232003, icon_dark_normal
	 * 2131232004, icon_dark_normal_background 2131232005, and so on. common_full_open_on_phone
	 * sorts just before them and takes 2131232001.
	 */
	public static final int common_google_signin_btn_text_light_focused = 2131232017;
	public static final int mtrl_tabs_default_indicator = 2131233255;
	public static final int abc_cab_background_internal_bg = 2131230896;
	public static final int ic_mtrl_checked_circle = 2131232261;
	/**
	 * avd_hide_password at 2131231500 and avd_show_password at 2131231501 are consecutive, hide
	 * sorting before show.
	 */
	public static final int avd_hide_password = 2131231500;
	public static final int abc_item_background_holo_light = 2131230916;
	public static final int abc_list_pressed_holo_dark = 2131230921;
	public static final int abc_btn_colored_material = 2131230888;
	public static final int abc_ratingbar_small_material = 2131230933;
	/**
	 * brvah_sample_footer_loading, the shorter name, sorts first and takes 2131231864, one less
	 * than this _progress variant.
	 */
	public static final int brvah_sample_footer_loading_progress = 2131231865;
	public static final int common_google_signin_btn_icon_dark = 2131232002;
	public static final int mtrl_dropdown_arrow = 2131233231;
	public static final int googleg_standard_color_18 = 2131232138;
	public static final int common_google_signin_btn_text_dark_focused = 2131232012;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230954;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230929;
	public static final int abc_ic_ab_back_material = 2131230902;
	public static final int abc_cab_background_top_material = 2131230897;
	public static final int abc_seekbar_tick_mark_material = 2131230940;
	public static final int abc_list_longpressed_holo = 2131230920;
	public static final int brvah_sample_footer_loading = 2131231864;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230956;
	/**
	 * The four btn_checkbox entries run from 2131231872 to 2131231875 in the order checked_mtrl,
	 * checked_to_unchecked_mtrl_animation, unchecked_mtrl, unchecked_to_checked_mtrl_animation,
	 * even though the source lists them far apart.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231872;
	public static final int abc_text_cursor_material = 2131230950;
	public static final int common_full_open_on_phone = 2131232001;
	public static final int common_google_signin_btn_text_light = 2131232016;
	public static final int abc_list_focused_holo = 2131230919;
	/**
	 * The digits 000 and 015 are part of the name, and _015 follows at 2131230893 because it sorts
	 * after _000.
	 */
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230892;
	public static final int abc_btn_default_mtrl_shape = 2131230889;
	/**
	 * tooltip_frame_dark at 2131234175 and this entry at 2131234176 are the two largest values in
	 * the class, since tooltip sorts after every other name.
	 */
	public static final int tooltip_frame_light = 2131234176;
	public static final int abc_list_divider_mtrl_alpha = 2131230918;
	public static final int abc_btn_radio_material = 2131230890;
	public static final int abc_edit_text_material = 2131230901;
	public static final int abc_list_selector_background_transition_holo_light = 2131230924;
	public static final int abc_switch_track_mtrl_alpha = 2131230947;
	public static final int abc_btn_borderless_material = 2131230883;
	/**
	 * At 2131233480 this is the highest value in the notification span that starts with
	 * notification_action_background at 2131233465, because notify_ sorts after every
	 * notification_ name.
	 */
	public static final int notify_panel_notification_icon_bg = 2131233480;
	public static final int notification_template_icon_bg = 2131233477;
	public static final int avd_show_password = 2131231501;
	public static final int tooltip_frame_dark = 2131234175;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230905;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230938;
	public static final int abc_seekbar_track_material = 2131230941;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131232005;
	public static final int design_ic_visibility = 2131232076;
	public static final int mtrl_ic_arrow_drop_down = 2131233232;
	public static final int design_fab_background = 2131232075;
	public static final int abc_list_divider_material = 2131230917;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230893;
	public static final int notification_template_icon_low_bg = 2131233478;
	public static final int abc_list_selector_holo_dark = 2131230927;
	public static final int abc_btn_radio_material_anim = 2131230891;
	public static final int design_password_eye = 2131232078;
	public static final int abc_seekbar_thumb_material = 2131230939;
	public static final int abc_dialog_material_background = 2131230900;
	public static final int abc_ratingbar_indicator_material = 2131230931;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230937;
	public static final int notification_icon_background = 2131233472;
	public static final int navigation_empty_icon = 2131233258;
	public static final int common_google_signin_btn_text_light_normal_background = 2131232019;
	public static final int notification_tile_bg = 2131233479;
	public static final int common_google_signin_btn_icon_dark_focused = 2131232003;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230936;
	public static final int abc_textfield_search_material = 2131230958;
	public static final int abc_tab_indicator_material = 2131230948;
	public static final int abc_btn_check_material_anim = 2131230885;
	public static final int common_google_signin_btn_text_dark_normal = 2131232013;
	public static final int abc_control_background_material = 2131230899;
	public static final int notification_bg_normal_pressed = 2131233471;
	public static final int googleg_disabled_color_18 = 2131232137;
	/**
	 * The suffix compares as text, so _00012 takes 2131230895, one above
	 * abc_btn_switch_to_on_mtrl_00001 at 2131230894.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230895;
	public static final int abc_textfield_default_mtrl_alpha = 2131230955;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230898;
	public static final int abc_spinner_textfield_background_material = 2131230943;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230957;
	public static final int notification_bg_low_normal = 2131233468;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131232014;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230903;
	public static final int common_google_signin_btn_icon_dark_normal = 2131232004;
	public static final int abc_item_background_holo_dark = 2131230915;
	public static final int ic_mtrl_chip_checked_black = 2131232262;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230912;
	public static final int mtrl_popupmenu_background = 2131233241;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230935;
	public static final int common_google_signin_btn_icon_light_focused = 2131232008;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230908;
	public static final int abc_ic_search_api_material = 2131230913;
	public static final int abc_ratingbar_material = 2131230932;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230910;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230887;
	public static final int common_google_signin_btn_text_dark = 2131232011;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230886;
	public static final int mtrl_ic_arrow_drop_up = 2131233233;
	public static final int abc_popup_background_mtrl_mult = 2131230930;
	public static final int ic_mtrl_chip_close_circle = 2131232264;
	public static final int common_google_signin_btn_text_light_normal = 2131232018;
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230881;
	public static final int common_google_signin_btn_icon_light = 2131232007;
	public static final int abc_ic_menu_overflow_material = 2131230909;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131232010;
	public static final int abc_list_selector_disabled_holo_light = 2131230926;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230911;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230934;
	public static final int notification_action_background = 2131233465;
	public static final int notification_bg_low = 2131233467;
	public static final int notification_bg = 2131233466;
	public static final int common_google_signin_btn_text_disabled = 2131232015;
	public static final int abc_ic_go_search_api_material = 2131230906;
	public static final int common_google_signin_btn_icon_disabled = 2131232006;
	public static final int abc_list_selector_holo_light = 2131230928;
	public static final int abc_vector_test = 2131230959;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231873;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231875;
	public static final int abc_list_pressed_holo_light = 2131230922;
	public static final int btn_checkbox_unchecked_mtrl = 2131231874;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230894;
	public static final int design_ic_visibility_off = 2131232077;
	/**
	 * The btn_radio entries fill 2131231879 to 2131231882 as off_mtrl, off_to_on_mtrl_animation,
	 * on_mtrl and on_to_off_mtrl_animation, so this one sits second at 2131231880.
	 */
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231880;
	public static final int abc_btn_check_material = 2131230884;
	public static final int notification_bg_normal = 2131233470;
	public static final int notification_bg_low_pressed = 2131233469;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231882;
	public static final int ic_mtrl_chip_checked_circle = 2131232263;
	public static final int common_google_signin_btn_icon_light_normal = 2131232009;
	public static final int btn_radio_on_mtrl = 2131231881;
	public static final int btn_radio_off_mtrl = 2131231879;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230907;
	public static final int abc_ic_clear_material = 2131230904;
	public static final int abc_action_bar_item_background_material = 2131230882;
	public static final int abc_ic_voice_search_api_material = 2131230914;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230923;
	public static final int abc_list_selector_disabled_holo_dark = 2131230925;
	public static final int abc_spinner_mtrl_am_alpha = 2131230942;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230949;
	/**
	 * The design_ values run from design_fab_background at 2131232075 to this one at 2131232079.
	 * design_ic_visibility, design_ic_visibility_off and design_password_eye take 2131232076 to
	 * 2131232078 between them.
	 */
	public static final int design_snackbar_background = 2131232079;
}
