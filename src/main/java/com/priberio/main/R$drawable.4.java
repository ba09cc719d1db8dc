package com.priberio.main;

// Generated drawable resource identifier constants.
public final class R$drawable {
    /**
     * Each value packs three fields into one int: a package byte, a type byte and a 16-bit entry
     * index. For 0x7f080988 that is package 0x7f, type 0x08 and entry 0x0988 (2440). Every
     * constant in this class shares the 0x7f08 prefix, so drawables differ only in the low 16
     * bits.
     */
    public static final int mbridge_shape_splash_rightbottom_corners_10     = 0x7f080988;
    public static final int mbridge_slide_hand                              = 0x7f080989;
    public static final int mbridge_slide_rightarrow                        = 0x7f08098a;
    public static final int mbridge_splash_ad_right_bottom_corner_en        = 0x7f08098b;
    public static final int mbridge_splash_ad_right_bottom_corner_zh        = 0x7f08098c;
    public static final int mbridge_splash_btn_arrow_right                  = 0x7f08098d;
    public static final int mbridge_splash_btn_circle                       = 0x7f08098e;
    public static final int mbridge_splash_btn_finger                       = 0x7f08098f;
    public static final int mbridge_splash_btn_go                           = 0x7f080990;
    public static final int mbridge_splash_btn_light                        = 0x7f080991;
    public static final int mbridge_splash_button_bg_gray                   = 0x7f080992;
    public static final int mbridge_splash_button_bg_gray_55                = 0x7f080993;
    public static final int mbridge_splash_button_bg_green                  = 0x7f080994;
    public static final int mbridge_splash_close_bg                         = 0x7f080995;
    public static final int mbridge_splash_m_circle                         = 0x7f080996;
    public static final int mbridge_splash_notice                           = 0x7f080997;
    public static final int mbridge_splash_pop_ad                           = 0x7f080998;
    public static final int mbridge_splash_pop_ad_en                        = 0x7f080999;
    public static final int mbridge_splash_popview_close                    = 0x7f08099a;
    public static final int mbridge_splash_popview_default                  = 0x7f08099b;
    public static final int mbridge_video_common_full_star                  = 0x7f08099c;
    public static final int mbridge_video_common_full_while_star            = 0x7f08099d;
    public static final int mbridge_video_common_half_star                  = 0x7f08099e;
    /**
     * Names with a shared prefix are separate drawables with their own ids, not variants of one
     * resource. For example, me_arrow_down at 0x09a0 - 1 and me_arrow_down_dark at 0x09a0 are
     * unrelated as far as this table is concerned.
     */
    public static final int me_arrow_down                                   = 0x7f08099f;
    public static final int me_arrow_down_dark                              = 0x7f0809a0;
    public static final int me_arrow_n                                      = 0x7f0809a1;
    public static final int me_arrow_up                                     = 0x7f0809a2;
    public static final int me_arrow_up_dark                                = 0x7f0809a3;
    public static final int me_arrow_w                                      = 0x7f0809a4;
    public static final int me_pic                                          = 0x7f0809a5;
    public static final int me_set_n                                        = 0x7f0809a6;
    public static final int me_sucess_n                                     = 0x7f0809a7;
    public static final int merge_text_color                                = 0x7f0809a8;
    public static final int merge_text_color_dark                           = 0x7f0809a9;
    public static final int message_checked_bg                              = 0x7f0809aa;
    public static final int message_checked_bg_ai                           = 0x7f0809ab;
    public static final int message_checked_bg_ai_all                       = 0x7f0809ac;
    public static final int message_delete_event                            = 0x7f0809ad;
    public static final int message_delete_event_2026                       = 0x7f0809ae;
    public static final int message_delete_event_2026_dark                  = 0x7f0809af;
    public static final int message_detail_fullscreen                       = 0x7f0809b0;
    public static final int message_detail_land_top_bg                      = 0x7f0809b1;
    public static final int message_detail_portrait_top_bg                  = 0x7f0809b2;
    public static final int message_detail_shrink                           = 0x7f0809b3;
    public static final int message_edit_checkbox                           = 0x7f0809b4;
    public static final int message_edit_checkbox_2026                      = 0x7f0809b5;
    public static final int message_edit_checkbox_2026_dark                 = 0x7f0809b6;
    public static final int message_edit_checked                            = 0x7f0809b7;
    public static final int message_edit_checked_2026                       = 0x7f0809b8;
    public static final int message_edit_checked_2026_dark                  = 0x7f0809b9;
    public static final int message_edit_default                            = 0x7f0809ba;
    public static final int message_edit_default_2026                       = 0x7f0809bb;
    public static final int message_edit_default_2026_dark                  = 0x7f0809bc;
    public static final int message_fullscreen                              = 0x7f0809bd;
    public static final int message_select_all_checked_bg                   = 0x7f0809be;
    public static final int message_speed_bg                                = 0x7f0809bf;
    public static final int minus                                           = 0x7f0809c0;
    public static final int modify_rectangle                                = 0x7f0809c1;
    /**
     * The order is purely by name. mtpush_notification_icon sorts between modify_rectangle and the
     * mtrl_ entries, so entries from different name prefixes can interleave wherever the alphabet
     * puts them.
     */
    public static final int mtpush_notification_icon                        = 0x7f0809c2;
    public static final int mtrl_bottomsheet_drag_handle                    = 0x7f0809c3;
    public static final int mtrl_checkbox_button                            = 0x7f0809c4;
    public static final int mtrl_checkbox_button_checked_unchecked          = 0x7f0809c5;
    public static final int mtrl_checkbox_button_icon                       = 0x7f0809c6;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0809c7;
    public static final int mtrl_checkbox_button_icon_checked_unchecked     = 0x7f0809c8;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0809c9;
    /**
     * The longer names here only break the column alignment. The id still follows the +1 sequence:
     * 0x09c9 + 1 = 0x09ca.
     */
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked  = 0x7f0809ca;
    public static final int mtrl_checkbox_button_icon_unchecked_checked     = 0x7f0809cb;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate  = 0x7f0809cc;
    public static final int mtrl_checkbox_button_unchecked_checked          = 0x7f0809cd;
    public static final int mtrl_dialog_background                          = 0x7f0809ce;
    public static final int mtrl_dropdown_arrow                             = 0x7f0809cf;
    public static final int mtrl_ic_arrow_drop_down                         = 0x7f0809d0;
    public static final int mtrl_ic_arrow_drop_up                           = 0x7f0809d1;
    public static final int mtrl_ic_cancel                                  = 0x7f0809d2;
    public static final int mtrl_ic_check_mark                              = 0x7f0809d3;
    public static final int mtrl_ic_checkbox_checked                        = 0x7f0809d4;
    public static final int mtrl_ic_checkbox_unchecked                      = 0x7f0809d5;
    public static final int mtrl_ic_error                                   = 0x7f0809d6;
    public static final int mtrl_ic_indeterminate                           = 0x7f0809d7;
    public static final int mtrl_navigation_bar_item_background             = 0x7f0809d8;
    public static final int mtrl_popupmenu_background                       = 0x7f0809d9;
    public static final int mtrl_popupmenu_background_overlay               = 0x7f0809da;
    public static final int mtrl_switch_thumb                               = 0x7f0809db;
    public static final int mtrl_switch_thumb_checked                       = 0x7f0809dc;
    public static final int mtrl_switch_thumb_checked_pressed               = 0x7f0809dd;
    public static final int mtrl_switch_thumb_checked_unchecked             = 0x7f0809de;
    public static final int mtrl_switch_thumb_pressed                       = 0x7f0809df;
    public static final int mtrl_switch_thumb_pressed_checked               = 0x7f0809e0;
    public static final int mtrl_switch_thumb_pressed_unchecked             = 0x7f0809e1;
    public static final int mtrl_switch_thumb_unchecked                     = 0x7f0809e2;
    public static final int mtrl_switch_thumb_unchecked_checked             = 0x7f0809e3;
    public static final int mtrl_switch_thumb_unchecked_pressed             = 0x7f0809e4;
    public static final int mtrl_switch_track                               = 0x7f0809e5;
    public static final int mtrl_switch_track_decoration                    = 0x7f0809e6;
    public static final int mtrl_tabs_default_indicator                     = 0x7f0809e7;
    public static final int my_cloudalbum_n                                 = 0x7f0809e8;
    public static final int narrow_bg                                       = 0x7f0809e9;
    public static final int navigation_empty_icon                           = 0x7f0809ea;
    public static final int networking_selected                             = 0x7f0809eb;
    public static final int new_calendar_bg                                 = 0x7f0809ec;
    public static final int new_calendar_bg_dark                            = 0x7f0809ed;
    public static final int new_small                                       = 0x7f0809ee;
    public static final int news_advertising_n                              = 0x7f0809ef;
    public static final int news_calendarl_d                                = 0x7f0809f0;
    public static final int news_calendarl_d_ai                             = 0x7f0809f1;
    public static final int news_calendarl_d_ai_dark                        = 0x7f0809f2;
    public static final int news_calendarl_left_d                           = 0x7f0809f3;
    public static final int news_calendarl_left_d_ai                        = 0x7f0809f4;
    public static final int news_calendarl_left_d_ai_dark                   = 0x7f0809f5;
    public static final int news_calendarl_n                                = 0x7f0809f6;
    public static final int news_calendarl_n_ai                             = 0x7f0809f7;
    public static final int news_calendarl_n_ai_dark                        = 0x7f0809f8;
    public static final int news_calendarr_n                                = 0x7f0809f9;
    public static final int news_calendarr_n_ai                             = 0x7f0809fa;
    public static final int news_calendarr_n_ai_dark                        = 0x7f0809fb;
    public static final int news_circle_n                                   = 0x7f0809fc;
    public static final int news_circle_p                                   = 0x7f0809fd;
    public static final int news_collect_n                                  = 0x7f0809fe;
    public static final int news_collectalr_p                               = 0x7f0809ff;
    /**
     * The entry goes from 0x09ff to 0x0a00. This is an ordinary +1 carry into the next hex digit,
     * not a gap or a new block.
     */
    public static final int news_down_arrow                                 = 0x7f080a00;
    public static final int news_down_arrow_ai                              = 0x7f080a01;
    public static final int news_down_arrow_ai_dark                         = 0x7f080a02;
    public static final int news_down_d                                     = 0x7f080a03;
    public static final int news_down_p                                     = 0x7f080a04;
    public static final int news_down_p_ai                                  = 0x7f080a05;
    public static final int news_down_p_ai_dark                             = 0x7f080a06;
    public static final int news_fullscreen_n                               = 0x7f080a07;
    public static final int news_fullscreen_p                               = 0x7f080a08;
    public static final int news_no_selected                                = 0x7f080a09;
    public static final int news_no_selected_ai                             = 0x7f080a0a;
    public static final int news_nonetwork_n                                = 0x7f080a0b;
    public static final int news_noselected_n                               = 0x7f080a0c;
    public static final int news_noselected_p                               = 0x7f080a0d;
    public static final int news_noserve_n                                  = 0x7f080a0e;
    public static final int news_pauses_n                                   = 0x7f080a0f;
    public static final int news_pauses_p                                   = 0x7f080a10;
    public static final int news_play_n                                     = 0x7f080a11;
    public static final int news_play_p                                     = 0x7f080a12;
    public static final int news_plays_n                                    = 0x7f080a13;
    public static final int news_plays_p                                    = 0x7f080a14;
    public static final int news_shrink_n                                   = 0x7f080a15;
    public static final int news_shrink_p                                   = 0x7f080a16;
    public static final int nl_activate                                     = 0x7f080a17;
    public static final int nl_add_position                                 = 0x7f080a18;
    public static final int nl_add_ptz_n                                    = 0x7f080a19;
    public static final int nl_add_ptz_p                                    = 0x7f080a1a;
    public static final int nl_ai_search_n                                  = 0x7f080a1b;
    public static final int nl_alarm                                        = 0x7f080a1c;
    public static final int nl_alarm_d                                      = 0x7f080a1d;
    public static final int nl_alarm_n                                      = 0x7f080a1e;
    public static final int nl_alarm_p                                      = 0x7f080a1f;
    public static final int nl_all_dynamic_n                                = 0x7f080a20;
    public static final int nl_back_white_n                                 = 0x7f080a21;
    public static final int nl_bitrate_high                                 = 0x7f080a22;
    public static final int nl_bitrate_low                                  = 0x7f080a23;
    public static final int nl_bitrate_mid                                  = 0x7f080a24;
    public static final int nl_calendar_n                                   = 0x7f080a25;
    public static final int nl_camera_d                                     = 0x7f080a26;
    public static final int nl_camera_n                                     = 0x7f080a27;
    public static final int nl_camera_p                                     = 0x7f080a28;
    public static final int nl_capture                                      = 0x7f080a29;
    public static final int nl_cloud_storage                                = 0x7f080a2a;
    public static final int nl_cloud_storage_d                              = 0x7f080a2b;
    public static final int nl_cloud_storage_n                              = 0x7f080a2c;
    public static final int nl_continue                                     = 0x7f080a2d;
    public static final int nl_continue_n                                   = 0x7f080a2e;
    public static final int nl_continue_p                                   = 0x7f080a2f;
    public static final int nl_drag_n                                       = 0x7f080a30;
    public static final int nl_drag_p                                       = 0x7f080a31;
    public static final int nl_equipment_no_video                           = 0x7f080a32;
    public static final int nl_equipment_off                                = 0x7f080a33;
    public static final int nl_equipment_off_n                              = 0x7f080a34;
    public static final int nl_equipment_off_p                              = 0x7f080a35;
    public static final int nl_equipment_offline                            = 0x7f080a36;
    public static final int nl_equipment_offline_2026                       = 0x7f080a37;
    public static final int nl_equipment_refresh                            = 0x7f080a38;
    public static final int nl_equipment_refresh_n                          = 0x7f080a39;
    public static final int nl_equipment_refresh_p                          = 0x7f080a3a;
    public static final int nl_equipment_update                             = 0x7f080a3b;
    public static final int nl_exit_ptz_n                                   = 0x7f080a3c;
    public static final int nl_exit_share_n                                 = 0x7f080a3d;
    public static final int nl_face_default_bg                              = 0x7f080a3e;
    public static final int nl_fhd_d                                        = 0x7f080a3f;
    public static final int nl_fhd_n                                        = 0x7f080a40;
    public static final int nl_filter_d                                     = 0x7f080a41;
    public static final int nl_filter_n                                     = 0x7f080a42;
    public static final int nl_filter_p                                     = 0x7f080a43;
    public static final int nl_fullscreen                                   = 0x7f080a44;
    public static final int nl_fullscreen_n                                 = 0x7f080a45;
    public static final int nl_fullscreen_p                                 = 0x7f080a46;
    public static final int nl_generate_n                                   = 0x7f080a47;
    public static final int nl_generate_p                                   = 0x7f080a48;
    public static final int nl_generate_panoramic_bg                        = 0x7f080a49;
    public static final int nl_golive_n                                     = 0x7f080a4a;
    public static final int nl_hd_d                                         = 0x7f080a4b;
    public static final int nl_hd_n                                         = 0x7f080a4c;
    public static final int nl_high_d                                       = 0x7f080a4d;
    public static final int nl_high_n                                       = 0x7f080a4e;
    public static final int nl_intelligence_n                               = 0x7f080a4f;
    public static final int nl_intelligence_p                               = 0x7f080a50;
    public static final int nl_landscape_action_buttons_bg                  = 0x7f080a51;
    public static final int nl_landscape_capture                            = 0x7f080a52;
    public static final int nl_landscape_duplext_talk                       = 0x7f080a53;
    public static final int nl_landscape_golive                             = 0x7f080a54;
    public static final int nl_landscape_golive_d                           = 0x7f080a55;
    public static final int nl_landscape_golive_n                           = 0x7f080a56;
    public static final int nl_landscape_golive_p                           = 0x7f080a57;
    public static final int nl_landscape_record_d                           = 0x7f080a58;
    public static final int nl_landscape_record_n                           = 0x7f080a59;
    public static final int nl_landscape_record_p                           = 0x7f080a5a;
    public static final int nl_landscape_record_video                        = 0x7f080a5b;
    public static final int nl_landscape_screenshots_d                      = 0x7f080a5c;
    public static final int nl_landscape_screenshots_n                      = 0x7f080a5d;
    public static final int nl_landscape_screenshots_p                      = 0x7f080a5e;
    public static final int nl_landscape_single_talk                        = 0x7f080a5f;
    public static final int nl_landscape_sound_n                            = 0x7f080a60;
    public static final int nl_landscape_speed_d                            = 0x7f080a61;
    /**
     * "_d" sorts before "_dd", which sorts before "_n", because the shorter string wins when one
     * name is a prefix of the other. That puts nl_landscape_speed_dd between the _d and _n
     * entries.
     */
    public static final int nl_landscape_speed_dd                           = 0x7f080a62;
    public static final int nl_landscape_speed_n                            = 0x7f080a63;
    public static final int nl_landscape_speed_n_1                          = 0x7f080a64;
    public static final int nl_landscape_speed_n_2                          = 0x7f080a65;
    public static final int nl_landscape_talk_d                             = 0x7f080a66;
    public static final int nl_landscape_talk_n                             = 0x7f080a67;
    public static final int nl_landscape_talk_p                             = 0x7f080a68;
    public static final int nl_landscape_top_bg                             = 0x7f080a69;
    public static final int nl_low_d                                        = 0x7f080a6a;
    public static final int nl_low_n                                        = 0x7f080a6b;
    public static final int nl_med_d                                        = 0x7f080a6c;
    public static final int nl_med_n                                        = 0x7f080a6d;
    public static final int nl_mute_d                                       = 0x7f080a6e;
    public static final int nl_mute_n                                       = 0x7f080a6f;
    public static final int nl_no_data                                      = 0x7f080a70;
    public static final int nl_no_sd                                        = 0x7f080a71;
    public static final int nl_playback_d                                   = 0x7f080a72;
    public static final int nl_playback_n                                   = 0x7f080a73;
    public static final int nl_playback_p                                   = 0x7f080a74;
    public static final int nl_portrait_action_buttons_bg                   = 0x7f080a75;
    public static final int nl_portrait_camera                              = 0x7f080a76;
    public static final int nl_portrait_duplext_talk                        = 0x7f080a77;
    public static final int nl_portrait_playback                            = 0x7f080a78;
    public static final int nl_portrait_ptz                                 = 0x7f080a79;
    public static final int nl_portrait_single_talk                         = 0x7f080a7a;
    public static final int nl_portrait_talk                                = 0x7f080a7b;
    public static final int nl_portrait_white_light                         = 0x7f080a7c;
    public static final int nl_ptz_back                                     = 0x7f080a7d;
    public static final int nl_ptz_d                                        = 0x7f080a7e;
    public static final int nl_ptz_n                                        = 0x7f080a7f;
    public static final int nl_ptz_p                                        = 0x7f080a80;
    public static final int nl_ptz_reset                                    = 0x7f080a81;
    public static final int nl_ptz_sos                                      = 0x7f080a82;
    public static final int nl_ptz_sos_dis                                  = 0x7f080a83;
    public static final int nl_record_bg                                    = 0x7f080a84;
    public static final int nl_record_video                                 = 0x7f080a85;
    public static final int nl_repay_n                                      = 0x7f080a86;
    public static final int nl_repay_p                                      = 0x7f080a87;
    public static final int nl_replay                                       = 0x7f080a88;
    public static final int nl_return_n                                     = 0x7f080a89;
    public static final int nl_ring_setting                                 = 0x7f080a8a;
    public static final int nl_screenshots_d                                = 0x7f080a8b;
    public static final int nl_screenshots_n                                = 0x7f080a8c;
    public static final int nl_screenshots_p                                = 0x7f080a8d;
    public static final int nl_sd_card_d                                    = 0x7f080a8e;
    public static final int nl_sd_card_n                                    = 0x7f080a8f;
    public static final int nl_sd_d                                         = 0x7f080a90;
    public static final int nl_sd_n                                         = 0x7f080a91;
    public static final int nl_setting_bg                                   = 0x7f080a92;
    public static final int nl_setting_n                                    = 0x7f080a93;
    public static final int nl_setting_p                                    = 0x7f080a94;
    public static final int nl_sos                                          = 0x7f080a95;
    public static final int nl_sos_d                                        = 0x7f080a96;
    public static final int nl_sos_n                                        = 0x7f080a97;
    public static final int nl_sound_d                                      = 0x7f080a98;
    public static final int nl_sound_p                                      = 0x7f080a99;
    public static final int nl_speed_bg                                     = 0x7f080a9a;
    public static final int nl_talk_d                                       = 0x7f080a9b;
    public static final int nl_talk_n                                       = 0x7f080a9c;
    public static final int nl_talk_p                                       = 0x7f080a9d;
    public static final int nl_talk_sound_waves1                            = 0x7f080a9e;
    public static final int nl_talk_sound_waves2                            = 0x7f080a9f;
    public static final int nl_talk_sound_waves3                            = 0x7f080aa0;
    public static final int nl_thumb_default_bg                             = 0x7f080aa1;
    public static final int nl_timeline_d                                   = 0x7f080aa2;
    public static final int nl_timeline_left                                = 0x7f080aa3;
    public static final int nl_timeline_n                                   = 0x7f080aa4;
    public static final int nl_timeline_p                                   = 0x7f080aa5;
    public static final int nl_timeline_right                               = 0x7f080aa6;
    public static final int nl_track_n                                      = 0x7f080aa7;
    public static final int nl_track_p                                      = 0x7f080aa8;
    public static final int nl_vertical_action_buttons_bg                   = 0x7f080aa9;
    public static final int nl_video_d                                      = 0x7f080aaa;
    public static final int nl_video_n                                      = 0x7f080aab;
    public static final int nl_video_p                                      = 0x7f080aac;
    public static final int nl_video_quality_fhd                            = 0x7f080aad;
    public static final int nl_video_quality_hd                             = 0x7f080aae;
    public static final int nl_voice                                        = 0x7f080aaf;
    public static final int nl_voice_landscape                              = 0x7f080ab0;
    public static final int nl_voice_landscape_v2                           = 0x7f080ab1;
    public static final int nocloudservices_pro                             = 0x7f080ab2;
    public static final int nocloudservices_prompt                          = 0x7f080ab3;
    public static final int nofacility_n                                    = 0x7f080ab4;
    public static final int normal_bottom_corner_bg                         = 0x7f080ab5;
    public static final int normal_event_bg                                 = 0x7f080ab6;
    public static final int normal_no_corner                                = 0x7f080ab7;
    public static final int normal_top_corner_bg                            = 0x7f080ab8;
    public static final int notification_action_background                  = 0x7f080ab9;
    public static final int notification_bg                                 = 0x7f080aba;
    public static final int notification_bg_low                             = 0x7f080abb;
    public static final int notification_bg_low_normal                      = 0x7f080abc;
    public static final int notification_bg_low_pressed                     = 0x7f080abd;
    public static final int notification_bg_normal                          = 0x7f080abe;
    public static final int notification_bg_normal_pressed                  = 0x7f080abf;
    public static final int notification_icon_background                    = 0x7f080ac0;
    public static final int notification_large_icon                         = 0x7f080ac1;
    public static final int notification_oversize_large_icon_bg             = 0x7f080ac2;
    public static final int notification_small_icon                         = 0x7f080ac3;
    public static final int notification_small_icon_ai                      = 0x7f080ac4;
    public static final int notification_template_icon_bg                   = 0x7f080ac5;
    public static final int notification_template_icon_low_bg               = 0x7f080ac6;
    public static final int notification_tile_bg                            = 0x7f080ac7;
    public static final int notify_panel_notification_icon_bg               = 0x7f080ac8;
    public static final int offline_dialog_background                       = 0x7f080ac9;
    public static final int offline_dialog_default_icon_42dp                = 0x7f080aca;
    /**
     * The hex digits in these two names are part of the identifier only. They play no part in the
     * numeric id, which still continues the sequence at 0x0acb and 0x0acc.
     */
    public static final int oval_0cb9e2                                     = 0x7f080acb;
    public static final int oval_a2a2a2                                     = 0x7f080acc;
    public static final int panoramic_rec_bg                                = 0x7f080acd;
    public static final int paypal_auth_cursor                              = 0x7f080ace;
    public static final int paypal_checkout_action_button                   = 0x7f080acf;
    public static final int paypal_checkout_add_manually_arrow              = 0x7f080ad0;
    public static final int paypal_checkout_address_button_background       = 0x7f080ad1;
    public static final int paypal_checkout_button_dialog_shape_negative    = 0x7f080ad2;
    public static final int paypal_checkout_button_dialog_shape_positive    = 0x7f080ad3;
    public static final int paypal_checkout_circle                          = 0x7f080ad4;
    public static final int paypal_checkout_circular_shadow                 = 0x7f080ad5;
    public static final int paypal_checkout_cursor_blue                     = 0x7f080ad6;
    public static final int paypal_checkout_custom_progress                 = 0x7f080ad7;
    public static final int paypal_checkout_custom_progress_faster          = 0x7f080ad8;
    public static final int paypal_checkout_dashed_border                   = 0x7f080ad9;
    public static final int paypal_checkout_dialog_maker_shape              = 0x7f080ada;
    public static final int paypal_checkout_divider                         = 0x7f080adb;
    public static final int paypal_checkout_exit_icon                       = 0x7f080adc;
    public static final int paypal_checkout_flag_ad                         = 0x7f080add;
    public static final int paypal_checkout_flag_ae                         = 0x7f080ade;
    public static final int paypal_checkout_flag_ag                         = 0x7f080adf;
    public static final int paypal_checkout_flag_ai                         = 0x7f080ae0;
    public static final int paypal_checkout_flag_al                         = 0x7f080ae1;
    public static final int paypal_checkout_flag_am                         = 0x7f080ae2;
    public static final int paypal_checkout_flag_an                         = 0x7f080ae3;
    public static final int paypal_checkout_flag_ao                         = 0x7f080ae4;
    public static final int paypal_checkout_flag_ar                         = 0x7f080ae5;
    public static final int paypal_checkout_flag_at                         = 0x7f080ae6;
    public static final int paypal_checkout_flag_au                         = 0x7f080ae7;
    public static final int paypal_checkout_flag_aw                         = 0x7f080ae8;
    public static final int paypal_checkout_flag_az                         = 0x7f080ae9;
    public static final int paypal_checkout_flag_ba                         = 0x7f080aea;
    public static final int paypal_checkout_flag_bb                         = 0x7f080aeb;
    public static final int paypal_checkout_flag_be                         = 0x7f080aec;
    public static final int paypal_checkout_flag_bf                         = 0x7f080aed;
    public static final int paypal_checkout_flag_bg                         = 0x7f080aee;
    public static final int paypal_checkout_flag_bh                         = 0x7f080aef;
    public static final int paypal_checkout_flag_bi                         = 0x7f080af0;
    public static final int paypal_checkout_flag_bj                         = 0x7f080af1;
    public static final int paypal_checkout_flag_bm                         = 0x7f080af2;
    public static final int paypal_checkout_flag_bn                         = 0x7f080af3;
    public static final int paypal_checkout_flag_bo                         = 0x7f080af4;
    public static final int paypal_checkout_flag_br                         = 0x7f080af5;
    public static final int paypal_checkout_flag_bs                         = 0x7f080af6;
    public static final int paypal_checkout_flag_bt                         = 0x7f080af7;
    public static final int paypal_checkout_flag_bw                         = 0x7f080af8;
    public static final int paypal_checkout_flag_by                         = 0x7f080af9;
    public static final int paypal_checkout_flag_bz                         = 0x7f080afa;
    public static final int paypal_checkout_flag_ca                         = 0x7f080afb;
    public static final int paypal_checkout_flag_cd                         = 0x7f080afc;
    public static final int paypal_checkout_flag_cg                         = 0x7f080afd;
    public static final int paypal_checkout_flag_ch                         = 0x7f080afe;
    public static final int paypal_checkout_flag_ci                         = 0x7f080aff;
    /**
     * The entry goes from 0x0aff to 0x0b00. As at 0x09ff, this is a plain +1 carry, and the
     * sequence stays contiguous.
     */
    public static final int paypal_checkout_flag_ck                         = 0x7f080b00;
    public static final int paypal_checkout_flag_cl                         = 0x7f080b01;
    public static final int paypal_checkout_flag_cm                         = 0x7f080b02;
    public static final int paypal_checkout_flag_cn                         = 0x7f080b03;
    public static final int paypal_checkout_flag_co                         = 0x7f080b04;
    public static final int paypal_checkout_flag_cr                         = 0x7f080b05;
    public static final int paypal_checkout_flag_cv                         = 0x7f080b06;
    public static final int paypal_checkout_flag_cy                         = 0x7f080b07;
    public static final int paypal_checkout_flag_cz                         = 0x7f080b08;
    public static final int paypal_checkout_flag_de                         = 0x7f080b09;
    public static final int paypal_checkout_flag_dj                         = 0x7f080b0a;
    public static final int paypal_checkout_flag_dk                         = 0x7f080b0b;
    public static final int paypal_checkout_flag_dm                         = 0x7f080b0c;
    public static final int paypal_checkout_flag_do                         = 0x7f080b0d;
    public static final int paypal_checkout_flag_dz                         = 0x7f080b0e;
    public static final int paypal_checkout_flag_ec                         = 0x7f080b0f;
    public static final int paypal_checkout_flag_ee                         = 0x7f080b10;
    public static final int paypal_checkout_flag_eg                         = 0x7f080b11;
    public static final int paypal_checkout_flag_er                         = 0x7f080b12;
    public static final int paypal_checkout_flag_es                         = 0x7f080b13;
    public static final int paypal_checkout_flag_et                         = 0x7f080b14;
    public static final int paypal_checkout_flag_eu                         = 0x7f080b15;
    public static final int paypal_checkout_flag_fi                         = 0x7f080b16;
    public static final int paypal_checkout_flag_fj                         = 0x7f080b17;
    /**
     * The last shown entry index is 0x0b18 (2840). 2840 - 2440 = 400 steps from the first
     * constant, which matches the 401 constants in this class, so the block from 0x0988 to 0x0b18
     * has no unused ids.
     */
    public static final int paypal_checkout_flag_fk                         = 0x7f080b18;
}
