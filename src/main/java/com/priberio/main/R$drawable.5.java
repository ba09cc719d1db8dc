package com.priberio.main;

/**
 * Integer handles for drawable resources, one per field, for use with calls such as
 * Resources.getDrawable or View.setBackgroundResource. Every value is a compile-time constant, so
 * Java copies it into each class that reads it. Code compiled against an older copy of this class
 * keeps the old number until it is rebuilt. The numbers are only valid against the resource table
 * built alongside them and may change from one build to the next. Do not store them in
 * preferences, databases or messages. Store the entry name and look the number up again at run
 * time instead.
 */
public final class R$drawable {
    /**
     * Each value splits into three parts: package byte, type byte and a 16-bit entry index. Here
     * 0x7f080c91 is package 0x7f, type 0x08 and entry 0x0c91, which is 3217. All fields in this
     * class share the 0x7f08 prefix. Only the low 16 bits differ.
     */
    public static final int s2s_activity_reward_video_adinfo_btn = 0x7f080c91;
    public static final int s2s_activity_reward_video_close_mask = 0x7f080c92;
    public static final int s2s_activity_reward_video_coins_bg = 0x7f080c93;
    public static final int s2s_activity_reward_video_countdown_mask = 0x7f080c94;
    public static final int s2s_activity_reward_video_skip_mask = 0x7f080c95;
    public static final int s2s_dialog_bg = 0x7f080c96;
    public static final int s2s_dialog_left_button_bg = 0x7f080c97;
    public static final int s2s_dialog_right_button_bg = 0x7f080c98;
    public static final int s2s_template_ad_tip_bg = 0x7f080c99;
    public static final int s2s_template_go_btn_bg = 0x7f080c9a;
    public static final int scankit_appbar_pressed_selected = 0x7f080c9b;
    public static final int scankit_appbar_pressed_shape = 0x7f080c9c;
    public static final int scankit_back = 0x7f080c9d;
    public static final int scankit_dialog_bg = 0x7f080c9e;
    public static final int scankit_divider_h = 0x7f080c9f;
    public static final int scankit_flash_selected_selector2 = 0x7f080ca0;
    public static final int scankit_flash_selector = 0x7f080ca1;
    public static final int scankit_flashlight_layer_off = 0x7f080ca2;
    public static final int scankit_flashlight_layer_on = 0x7f080ca3;
    public static final int scankit_flashlight_off = 0x7f080ca4;
    public static final int scankit_flashlight_on = 0x7f080ca5;
    public static final int scankit_hivision_light = 0x7f080ca6;
    public static final int scankit_ic_back = 0x7f080ca7;
    public static final int scankit_ic_back_mirroring = 0x7f080ca8;
    public static final int scankit_ic_light_off = 0x7f080ca9;
    public static final int scankit_ic_light_on = 0x7f080caa;
    public static final int scankit_ic_photo = 0x7f080cab;
    public static final int scankit_photo = 0x7f080cac;
    public static final int scankit_scan_light = 0x7f080cad;
    public static final int scankit_scan_tail = 0x7f080cae;
    public static final int section_bottom_corner_bg = 0x7f080caf;
    public static final int section_event_bg = 0x7f080cb0;
    public static final int section_event_conner_bg_gray = 0x7f080cb1;
    public static final int section_no_corner = 0x7f080cb2;
    public static final int section_top_corner_bg = 0x7f080cb3;
    public static final int security_text_color = 0x7f080cb4;
    public static final int security_text_left_bg = 0x7f080cb5;
    /**
     * A _dark name is its own resource with its own number, separate from the entry without the
     * suffix. A resource that differs only by a night qualifier would share a single number and be
     * chosen by the system. Here the caller has to pick the _dark field itself, so a new
     * light/dark pair needs both fields handled at the call site.
     */
    public static final int security_text_left_bg_dark = 0x7f080cb6;
    public static final int security_text_right_bg = 0x7f080cb7;
    public static final int security_text_right_bg_dark = 0x7f080cb8;
    public static final int seekbar_thumb = 0x7f080cb9;
    public static final int selector_ai_home_device_cell = 0x7f080cba;
    /**
     * A separate resource from selector_ai_home_device_cell, with its own number. Switching
     * between the two happens only where a caller names one field or the other.
     */
    public static final int selector_ai_home_device_cell_2026 = 0x7f080cbb;
    public static final int selector_album_delete = 0x7f080cbc;
    public static final int selector_album_delete_dark = 0x7f080cbd;
    public static final int selector_album_download = 0x7f080cbe;
    public static final int selector_album_download_dark = 0x7f080cbf;
    public static final int selector_album_rename = 0x7f080cc0;
    public static final int selector_album_rename_dark = 0x7f080cc1;
    public static final int selector_album_share = 0x7f080cc2;
    public static final int selector_album_share_dark = 0x7f080cc3;
    public static final int selector_album_txt = 0x7f080cc4;
    public static final int selector_album_txt_dark = 0x7f080cc5;
    public static final int selector_device_list_item = 0x7f080cc6;
    public static final int selector_live_ptz_sos = 0x7f080cc7;
    public static final int selector_round_square_ffffff_6 = 0x7f080cc8;
    public static final int selector_tab_ai_lable = 0x7f080cc9;
    public static final int selector_tab_ai_lable_dark = 0x7f080cca;
    public static final int selector_talk = 0x7f080ccb;
    public static final int sending = 0x7f080ccc;
    /**
     * Entries are numbered in the sort order of their names as strings, not by the number inside
     * the name. The frames seq_0_0 to seq_0_75 are 76 contiguous values, from 0x7f080ccd to
     * 0x7f080d18. However, seq_0_1 is 0x...cce, seq_0_10 is 0x...ccf, and seq_0_2 is only
     * 0x...cd9. So seq_0_0 + n is not frame n. Build any per-frame lookup from the named fields,
     * or by resolving the name "seq_0_" + n at run time.
     */
    public static final int seq_0_0 = 0x7f080ccd;
    public static final int seq_0_1 = 0x7f080cce;
    /**
     * Comes straight after seq_0_1, because "seq_0_10" sorts before "seq_0_2".
     */
    public static final int seq_0_10 = 0x7f080ccf;
    public static final int seq_0_11 = 0x7f080cd0;
    public static final int seq_0_12 = 0x7f080cd1;
    public static final int seq_0_13 = 0x7f080cd2;
    public static final int seq_0_14 = 0x7f080cd3;
    public static final int seq_0_15 = 0x7f080cd4;
    public static final int seq_0_16 = 0x7f080cd5;
    public static final int seq_0_17 = 0x7f080cd6;
    public static final int seq_0_18 = 0x7f080cd7;
    public static final int seq_0_19 = 0x7f080cd8;
    /**
     * Frame 2 sits eleven entries after frame 1, behind seq_0_10 through seq_0_19.
     */
    public static final int seq_0_2 = 0x7f080cd9;
    public static final int seq_0_20 = 0x7f080cda;
    public static final int seq_0_21 = 0x7f080cdb;
    public static final int seq_0_22 = 0x7f080cdc;
    public static final int seq_0_23 = 0x7f080cdd;
    public static final int seq_0_24 = 0x7f080cde;
    public static final int seq_0_25 = 0x7f080cdf;
    public static final int seq_0_26 = 0x7f080ce0;
    public static final int seq_0_27 = 0x7f080ce1;
    public static final int seq_0_28 = 0x7f080ce2;
    public static final int seq_0_29 = 0x7f080ce3;
    public static final int seq_0_3 = 0x7f080ce4;
    public static final int seq_0_30 = 0x7f080ce5;
    public static final int seq_0_31 = 0x7f080ce6;
    public static final int seq_0_32 = 0x7f080ce7;
    public static final int seq_0_33 = 0x7f080ce8;
    public static final int seq_0_34 = 0x7f080ce9;
    /**
     * A missing or renamed resource removes its field here. Callers that name it then fail to
     * compile rather than failing at run time. Lookups by name string only fail when they run,
     * returning 0 for an unknown name.
     */
    public static final int seq_0_35 = 0x7f080cea;
    public static final int seq_0_36 = 0x7f080ceb;
    public static final int seq_0_37 = 0x7f080cec;
    public static final int seq_0_38 = 0x7f080ced;
    public static final int seq_0_39 = 0x7f080cee;
    public static final int seq_0_4 = 0x7f080cef;
    public static final int seq_0_40 = 0x7f080cf0;
    public static final int seq_0_41 = 0x7f080cf1;
    public static final int seq_0_42 = 0x7f080cf2;
    public static final int seq_0_43 = 0x7f080cf3;
    public static final int seq_0_44 = 0x7f080cf4;
    public static final int seq_0_45 = 0x7f080cf5;
    public static final int seq_0_46 = 0x7f080cf6;
    public static final int seq_0_47 = 0x7f080cf7;
    public static final int seq_0_48 = 0x7f080cf8;
    public static final int seq_0_49 = 0x7f080cf9;
    public static final int seq_0_5 = 0x7f080cfa;
    public static final int seq_0_50 = 0x7f080cfb;
    public static final int seq_0_51 = 0x7f080cfc;
    public static final int seq_0_52 = 0x7f080cfd;
    public static final int seq_0_53 = 0x7f080cfe;
    public static final int seq_0_54 = 0x7f080cff;
    public static final int seq_0_55 = 0x7f080d00;
    public static final int seq_0_56 = 0x7f080d01;
    public static final int seq_0_57 = 0x7f080d02;
    public static final int seq_0_58 = 0x7f080d03;
    public static final int seq_0_59 = 0x7f080d04;
    public static final int seq_0_6 = 0x7f080d05;
    public static final int seq_0_60 = 0x7f080d06;
    public static final int seq_0_61 = 0x7f080d07;
    public static final int seq_0_62 = 0x7f080d08;
    public static final int seq_0_63 = 0x7f080d09;
    public static final int seq_0_64 = 0x7f080d0a;
    public static final int seq_0_65 = 0x7f080d0b;
    public static final int seq_0_66 = 0x7f080d0c;
    public static final int seq_0_67 = 0x7f080d0d;
    public static final int seq_0_68 = 0x7f080d0e;
    public static final int seq_0_69 = 0x7f080d0f;
    public static final int seq_0_7 = 0x7f080d10;
    public static final int seq_0_70 = 0x7f080d11;
    public static final int seq_0_71 = 0x7f080d12;
    public static final int seq_0_72 = 0x7f080d13;
    public static final int seq_0_73 = 0x7f080d14;
    public static final int seq_0_74 = 0x7f080d15;
    public static final int seq_0_75 = 0x7f080d16;
    public static final int seq_0_8 = 0x7f080d17;
    /**
     * seq_0_9 holds the highest value of the seq_0_ group, even though seq_0_75 is the highest
     * frame number.
     */
    public static final int seq_0_9 = 0x7f080d18;
    /**
     * Entries from here on keep increasing by one in name order, up to shuffling_p at 0x7f080d31.
     * Comparing two of these numbers says nothing about how the images relate; the order is only
     * alphabetical.
     */
    public static final int shape_add_position = 0x7f080d19;
    public static final int shape_ai_label_edit = 0x7f080d1a;
    public static final int shape_ai_label_indicator = 0x7f080d1b;
    public static final int shape_album_bottom_bg = 0x7f080d1c;
    public static final int shape_ap_delete_bg = 0x7f080d1d;
    public static final int shape_ap_name_bg = 0x7f080d1e;
    public static final int shape_bg_btn_web_refresh = 0x7f080d1f;
    public static final int shape_bg_new_bird = 0x7f080d20;
    public static final int shape_bottom_tab_bg = 0x7f080d21;
    public static final int shape_bottom_tab_bg_dark = 0x7f080d22;
    public static final int shape_f3_14 = 0x7f080d23;
    public static final int shape_key_bg = 0x7f080d24;
    public static final int shape_list_tk_top_bg = 0x7f080d25;
    public static final int shape_single_talk_landscape_bg = 0x7f080d26;
    public static final int shape_storage_bg = 0x7f080d27;
    public static final int shape_storage_bg_dark = 0x7f080d28;
    public static final int shape_white_12 = 0x7f080d29;
    public static final int share_tag_bg = 0x7f080d2a;
    /**
     * Distinct from share_tag_bg. Replacing one with the other changes which image is drawn, not
     * just which number is passed.
     */
    public static final int share_tag_bg_2026 = 0x7f080d2b;
    public static final int share_unchoice_n = 0x7f080d2c;
    public static final int show_password_eye = 0x7f080d2d;
    /**
     * Three separate entries with consecutive numbers, one per name. Nothing in this class links
     * them to each other.
     */
    public static final int show_password_eye_2026 = 0x7f080d2e;
    public static final int show_password_eye_2026_dark = 0x7f080d2f;
    public static final int shuffling_n = 0x7f080d30;
    public static final int shuffling_p = 0x7f080d31;
    /**
     * Each level has a plain entry and a _white entry, and the two alternate. At present signal_n
     * is 0x7f080d32 + 2n and signal_n_white is one more than that. For example, signal_3 is
     * 0x7f080d38 and signal_3_white is 0x7f080d39. This spacing holds only while no other name
     * sorts between these entries. To map a level to an icon, use the fields rather than this
     * arithmetic.
     */
    public static final int signal_0 = 0x7f080d32;
    public static final int signal_0_white = 0x7f080d33;
    public static final int signal_1 = 0x7f080d34;
    public static final int signal_1_white = 0x7f080d35;
    public static final int signal_2 = 0x7f080d36;
    public static final int signal_2_white = 0x7f080d37;
    public static final int signal_3 = 0x7f080d38;
    public static final int signal_3_white = 0x7f080d39;
    public static final int signal_4 = 0x7f080d3a;
    public static final int signal_4_white = 0x7f080d3b;
    public static final int single_talk_d = 0x7f080d3c;
    public static final int single_talk_landscape_d = 0x7f080d3d;
    public static final int single_talk_landscape_n = 0x7f080d3e;
    public static final int single_talk_landscape_p = 0x7f080d3f;
    public static final int single_talk_n = 0x7f080d40;
    public static final int single_talk_p = 0x7f080d41;
    public static final int skin_btn_check = 0x7f080d42;
    public static final int skin_btn_check_box = 0x7f080d43;
    public static final int skin_btn_check_box_outline_blank = 0x7f080d44;
    public static final int skin_btn_radio = 0x7f080d45;
    public static final int skin_btn_radio_checked = 0x7f080d46;
    public static final int skin_btn_radio_unchecked = 0x7f080d47;
    public static final int speed_enable = 0x7f080d48;
    public static final int speed_list_item_text_color = 0x7f080d49;
    public static final int speed_vertical_corner = 0x7f080d4a;
    public static final int speed_vertical_corner_dark = 0x7f080d4b;
    public static final int speed_vertical_corner_transparent = 0x7f080d4c;
    public static final int splash_bg = 0x7f080d4d;
    public static final int splash_guide_first_bg = 0x7f080d4e;
    public static final int splash_guide_first_top = 0x7f080d4f;
    public static final int splash_guide_normal_bg = 0x7f080d50;
    public static final int splash_guide_page1_img1 = 0x7f080d51;
    public static final int splash_guide_page1_img2 = 0x7f080d52;
    public static final int splash_guide_page2_img1 = 0x7f080d53;
    public static final int splash_guide_page2_img2 = 0x7f080d54;
    public static final int splash_guide_page3_img1 = 0x7f080d55;
    public static final int splash_guide_page3_img2 = 0x7f080d56;
    public static final int splash_guide_page4_img = 0x7f080d57;
    public static final int splash_skit_button = 0x7f080d58;
    public static final int splitscreen_nextpage_n = 0x7f080d59;
    public static final int splitscreen_nextpage_p = 0x7f080d5a;
    public static final int splitscreen_previouspage_n = 0x7f080d5b;
    public static final int splitscreen_previouspage_p = 0x7f080d5c;
    public static final int spring_dot_background = 0x7f080d5d;
    public static final int spring_dot_stroke_background = 0x7f080d5e;
    public static final int suite_nav_back_n = 0x7f080d5f;
    public static final int suite_nav_back_p = 0x7f080d60;
    public static final int summary_bg = 0x7f080d61;
    public static final int summary_bg_dark = 0x7f080d62;
    public static final int suspension_close_n = 0x7f080d63;
    public static final int switch_bg = 0x7f080d64;
    public static final int switch_off = 0x7f080d65;
    public static final int switch_off_disable = 0x7f080d66;
    public static final int switch_on = 0x7f080d67;
    public static final int switch_on_disable = 0x7f080d68;
    public static final int switch_small_bg = 0x7f080d69;
    public static final int switch_small_off = 0x7f080d6a;
    public static final int switch_small_off_disable = 0x7f080d6b;
    public static final int switch_small_on = 0x7f080d6c;
    public static final int switch_small_on_disable = 0x7f080d6d;
    public static final int switch_thumb_bg_selector = 0x7f080d6e;
    public static final int switch_track_bg_selector = 0x7f080d6f;
    public static final int switch_turn_bg = 0x7f080d70;
    public static final int switch_turn_off = 0x7f080d71;
    public static final int switch_turn_off_d = 0x7f080d72;
    public static final int switch_turn_on = 0x7f080d73;
    public static final int switch_turn_on_d = 0x7f080d74;
    public static final int tab_about_selector = 0x7f080d75;
    public static final int tab_home_selector = 0x7f080d76;
    public static final int tag_new = 0x7f080d77;
    public static final int talk_sound_wave = 0x7f080d78;
    public static final int talk_sound_waves_anim = 0x7f080d79;
    public static final int talk_wave_land_bg = 0x7f080d7a;
    public static final int test_level_drawable = 0x7f080d7b;
    public static final int text_cursor_drawable = 0x7f080d7c;
    public static final int text_cursor_drawable_dark = 0x7f080d7d;
    public static final int text_selector_ai_hour = 0x7f080d7e;
    /**
     * tooltip_frame_dark and tooltip_frame_light are two numbers, 0x7f080d7f and 0x7f080d80.
     * Selecting one by theme is left to the caller.
     */
    public static final int tooltip_frame_dark = 0x7f080d7f;
    public static final int tooltip_frame_light = 0x7f080d80;
    public static final int touxiang_home = 0x7f080d81;
    public static final int tp_ad = 0x7f080d82;
    public static final int tp_adx_close_bg = 0x7f080d83;
    public static final int tp_adx_close_n = 0x7f080d84;
    public static final int tp_adx_close_p = 0x7f080d85;
    public static final int tp_bg_bottom_clickbtn = 0x7f080d86;
    public static final int tp_bg_countdown = 0x7f080d87;
    public static final int tp_bg_inter_countdown = 0x7f080d88;
    public static final int tp_bg_internative_clickbtn = 0x7f080d89;
    public static final int tp_bg_internative_icon = 0x7f080d8a;
    public static final int tp_bg_internative_image = 0x7f080d8b;
    public static final int tp_bg_internative_layout = 0x7f080d8c;
    public static final int tp_icon = 0x7f080d8d;
    public static final int tp_img_cover = 0x7f080d8e;
    public static final int tp_img_detail_close = 0x7f080d8f;
    public static final int tp_inner_ad_privacy = 0x7f080d90;
    public static final int tp_inner_ad_tips = 0x7f080d91;
    public static final int tp_inner_bg_app_detail = 0x7f080d92;
    public static final int tp_inner_bg_bottom_clickbtn = 0x7f080d93;
    public static final int tp_inner_bg_bottom_skip = 0x7f080d94;
    public static final int tp_inner_bg_btn_get = 0x7f080d95;
    public static final int tp_inner_bg_conduct = 0x7f080d96;
    public static final int tp_inner_bg_countdown = 0x7f080d97;
    public static final int tp_inner_bg_fullscreen_countdown = 0x7f080d98;
    public static final int tp_inner_btn_bg_pressed = 0x7f080d99;
    public static final int tp_inner_btn_close_pressed = 0x7f080d9a;
    public static final int tp_inner_btn_skip_pressed = 0x7f080d9b;
    public static final int tp_inner_cover_close = 0x7f080d9c;
    public static final int tp_inner_endcard2_skip = 0x7f080d9d;
    public static final int tp_inner_interstitial_splash_skip = 0x7f080d9e;
    public static final int tp_inner_ttd_black = 0x7f080d9f;
    public static final int tp_inner_ttd_gray = 0x7f080da0;
    public static final int tp_inner_video_mute = 0x7f080da1;
    public static final int tp_inner_video_no_mute = 0x7f080da2;
    public static final int tp_inner_video_skip = 0x7f080da3;
    public static final int tp_internative_adchoice_ad = 0x7f080da4;
    public static final int tp_internative_icon_close = 0x7f080da5;
    public static final int triangle = 0x7f080da6;
    public static final int tt_ad_arrow_backward = 0x7f080da7;
    public static final int tt_ad_arrow_forward = 0x7f080da8;
    public static final int tt_ad_bg_header_gradient = 0x7f080da9;
    public static final int tt_ad_closed_background_300_250 = 0x7f080daa;
    public static final int tt_ad_closed_background_320_50 = 0x7f080dab;
    public static final int tt_ad_feedback = 0x7f080dac;
    public static final int tt_ad_feedback_new = 0x7f080dad;
    public static final int tt_ad_link = 0x7f080dae;
    public static final int tt_ad_logo = 0x7f080daf;
    public static final int tt_ad_refresh = 0x7f080db0;
    public static final int tt_ad_threedots = 0x7f080db1;
    public static final int tt_ad_xmark = 0x7f080db2;
    public static final int tt_ad_zoom_down = 0x7f080db3;
    public static final int tt_ad_zoom_up = 0x7f080db4;
    public static final int tt_app_open_top_bg = 0x7f080db5;
    public static final int tt_blue_hand = 0x7f080db6;
    public static final int tt_button_back = 0x7f080db7;
    public static final int tt_button_blue_back = 0x7f080db8;
    public static final int tt_close_btn = 0x7f080db9;
    public static final int tt_close_move_details_normal = 0x7f080dba;
    public static final int tt_close_move_details_pressed = 0x7f080dbb;
    public static final int tt_dislike_icon = 0x7f080dbc;
    public static final int tt_dislike_icon2 = 0x7f080dbd;
    public static final int tt_dislike_toast = 0x7f080dbe;
    public static final int tt_enlarge_video = 0x7f080dbf;
    public static final int tt_item_background_material = 0x7f080dc0;
    public static final int tt_lefterbackicon_titlebar = 0x7f080dc1;
    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f080dc2;
    public static final int tt_lefterbackicon_titlebar_press = 0x7f080dc3;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080dc4;
    public static final int tt_mute = 0x7f080dc5;
    public static final int tt_new_pause_video = 0x7f080dc6;
    public static final int tt_new_pause_video_press = 0x7f080dc7;
    public static final int tt_new_play_video = 0x7f080dc8;
    public static final int tt_normalscreen_loading = 0x7f080dc9;
    public static final int tt_pangle_ad_close_drawable = 0x7f080dca;
    public static final int tt_refreshing_video_textpage_normal = 0x7f080dcb;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f080dcc;
    public static final int tt_report_ad_arrow = 0x7f080dcd;
    public static final int tt_reward_full_feedback = 0x7f080dce;
    public static final int tt_reward_full_mute = 0x7f080dcf;
    public static final int tt_reward_full_unmute = 0x7f080dd0;
    public static final int tt_shadow_fullscreen_top = 0x7f080dd1;
    public static final int tt_shadow_lefterback_titlebar = 0x7f080dd2;
    public static final int tt_shadow_lefterback_titlebar_press = 0x7f080dd3;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f080dd4;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f080dd5;
    public static final int tt_shrink_fullscreen = 0x7f080dd6;
    public static final int tt_shrink_video = 0x7f080dd7;
    public static final int tt_skip_btn = 0x7f080dd8;
    public static final int tt_splash_hand = 0x7f080dd9;
    public static final int tt_splash_hand2 = 0x7f080dda;
    public static final int tt_splash_rock = 0x7f080ddb;
    public static final int tt_splash_shake_hand = 0x7f080ddc;
    public static final int tt_splash_slide_right_bg = 0x7f080ddd;
    public static final int tt_splash_slide_right_circle = 0x7f080dde;
    public static final int tt_splash_slide_up_10 = 0x7f080ddf;
    public static final int tt_splash_slide_up_arrow = 0x7f080de0;
    public static final int tt_splash_slide_up_bg = 0x7f080de1;
    public static final int tt_splash_slide_up_circle = 0x7f080de2;
    public static final int tt_splash_slide_up_finger = 0x7f080de3;
    public static final int tt_splash_twist = 0x7f080de4;
    public static final int tt_splash_unlock_btn_bg = 0x7f080de5;
    public static final int tt_splash_unlock_icon_empty = 0x7f080de6;
    public static final int tt_splash_unlock_image_arrow = 0x7f080de7;
    public static final int tt_splash_unlock_image_go = 0x7f080de8;
    public static final int tt_star = 0x7f080de9;
    public static final int tt_star_thick = 0x7f080dea;
    public static final int tt_star_thick_dark = 0x7f080deb;
    public static final int tt_suggestion_logo = 0x7f080dec;
    public static final int tt_titlebar_close_drawable = 0x7f080ded;
    public static final int tt_titlebar_close_for_dark = 0x7f080dee;
    public static final int tt_titlebar_close_press = 0x7f080def;
    public static final int tt_titlebar_close_press_for_dark = 0x7f080df0;
    public static final int tt_ugen_rating_star = 0x7f080df1;
    public static final int tt_unmute = 0x7f080df2;
    public static final int tt_up_slide = 0x7f080df3;
    public static final int tt_user = 0x7f080df4;
    public static final int tt_user_info = 0x7f080df5;
    public static final int tt_video_close_drawable = 0x7f080df6;
    public static final int tt_white_hand = 0x7f080df7;
    public static final int tt_white_lefterbackicon_titlebar = 0x7f080df8;
    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080df9;
    public static final int tt_white_righterbackicon_titlebar = 0x7f080dfa;
    public static final int tt_white_slide_up = 0x7f080dfb;
    public static final int tt_wriggle_union = 0x7f080dfc;
    public static final int tt_wriggle_union_white = 0x7f080dfd;
    public static final int update_icon_close = 0x7f080dfe;
    public static final int video_edit_edit_text_bg = 0x7f080dff;
    public static final int voice_reply_no_data = 0x7f080e00;
    public static final int warning = 0x7f080e01;
    public static final int webview_loading_style = 0x7f080e02;
    public static final int wheel_bg = 0x7f080e03;
    public static final int wheel_val = 0x7f080e04;
    public static final int white_toast_bg = 0x7f080e05;
    public static final int who_editor_bg = 0x7f080e06;
    public static final int who_editor_close_n = 0x7f080e07;
    public static final int who_editor_close_p = 0x7f080e08;
    public static final int who_editor_del_n = 0x7f080e09;
    public static final int who_editor_del_p = 0x7f080e0a;
    public static final int who_pic_delete = 0x7f080e0b;
    public static final int who_pic_editor_close = 0x7f080e0c;
    public static final int who_pic_editor_close_d = 0x7f080e0d;
    public static final int who_sel = 0x7f080e0e;
    /**
     * wifi_1 to wifi_5 are contiguous and in numeric order, 0x7f080e0f to 0x7f080e13. That holds
     * only because every suffix is a single digit. A wifi_10 would sort between wifi_1 and wifi_2
     * and shift every number after it.
     */
    public static final int wifi_1 = 0x7f080e0f;
    /**
     * wifi_2 equals wifi_1 + 1 today. Do not build that offset into code, since adding a name can
     * move these values.
     */
    public static final int wifi_2 = 0x7f080e10;
    public static final int wifi_3 = 0x7f080e11;
    public static final int wifi_4 = 0x7f080e12;
    public static final int wifi_5 = 0x7f080e13;
    public static final int worm_dot_background = 0x7f080e14;
    public static final int worm_dot_stroke_background = 0x7f080e15;
    public static final int yd_saas_3366ff_bg = 0x7f080e16;
    public static final int yd_saas_action_mask = 0x7f080e17;
    public static final int yd_saas_background_btn_circle = 0x7f080e18;
    public static final int yd_saas_background_btn_circle_origin = 0x7f080e19;
    public static final int yd_saas_background_circle = 0x7f080e1a;
    public static final int yd_saas_background_hollow = 0x7f080e1b;
    public static final int yd_saas_background_interstitial_vertical = 0x7f080e1c;
    public static final int yd_saas_background_spread_close = 0x7f080e1d;
    public static final int yd_saas_bg_click_area = 0x7f080e1e;
    public static final int yd_saas_custom_spread_bg = 0x7f080e1f;
    /**
     * Same layout as the wifi entries: yd_saas_icon_rain_1 to _5 are contiguous, 0x7f080e20 to
     * 0x7f080e24, but only while every suffix has one digit.
     */
    public static final int yd_saas_icon_rain_1 = 0x7f080e20;
    public static final int yd_saas_icon_rain_2 = 0x7f080e21;
    public static final int yd_saas_icon_rain_3 = 0x7f080e22;
    public static final int yd_saas_icon_rain_4 = 0x7f080e23;
    public static final int yd_saas_icon_rain_5 = 0x7f080e24;
    public static final int yd_saas_icon_shake_hand = 0x7f080e25;
    public static final int yd_saas_intersitial_skip_bg = 0x7f080e26;
    public static final int yd_saas_play_btn_bg = 0x7f080e27;
    public static final int yd_saas_round_white_bg = 0x7f080e28;
    public static final int yd_saas_spread_guide = 0x7f080e29;
    public static final int yd_saas_spread_skip_bg = 0x7f080e2a;
    public static final int yd_sdk_ad_ic_shake_hand = 0x7f080e2b;
    public static final int yd_sdk_ad_ic_shake_phone = 0x7f080e2c;
    public static final int yd_sdk_s2s_download_tip_btn_bg = 0x7f080e2d;
    public static final int yellow_point_cloud = 0x7f080e2e;
    public static final int yuntai_d = 0x7f080e2f;
    public static final int yuntai_n = 0x7f080e30;
    /**
     * Last entry in this class, at index 0x0e31, which is 3633. From 3217 to 3633 there are 417
     * values with no gaps, one for each field. Two fields never share a number, so any of them can
     * appear as a case label in the same switch statement.
     */
    public static final int yuntai_p = 0x7f080e31;
}
