package com.priberio.main;

// View ID constants of the R.id resource class, from the mbridge_* IDs through the payPal* IDs.
public final class R$id {
    /**
     * Each value packs three fields as 0xPPTTEEEE: package 0x7f in the top byte, type 0x0a in the
     * next byte, and a 16-bit entry index in the low half. For this first field, 0x7f0a09c2 is
     * package 0x7f, type 0x0a, entry 0x09c2, which is 2498. Because the top byte is 0x7f and below
     * 0x80, every value here is a positive int, so signed comparison and sorting behave as
     * expected. These are static final int constants initialised with literals. Java copies such
     * constants into every class that reads them when that class is compiled. A class built
     * against an older copy keeps the old number until it is rebuilt.
     */
    public static final int mbridgeClicked     = 0x7f0a09c2;
    public static final int mbridgeDetached     = 0x7f0a09c3;
    public static final int mbridge_alertview_close_button     = 0x7f0a09c4;
    public static final int mbridge_alertview_contentview     = 0x7f0a09c5;
    public static final int mbridge_alertview_continue_button     = 0x7f0a09c6;
    public static final int mbridge_alertview_titleview     = 0x7f0a09c7;
    public static final int mbridge_animation_click_view     = 0x7f0a09c8;
    public static final int mbridge_bottom_finger_bg     = 0x7f0a09c9;
    public static final int mbridge_bottom_icon_iv     = 0x7f0a09ca;
    public static final int mbridge_bottom_item_rl     = 0x7f0a09cb;
    public static final int mbridge_bottom_iv     = 0x7f0a09cc;
    public static final int mbridge_bottom_play_bg     = 0x7f0a09cd;
    public static final int mbridge_bottom_ration     = 0x7f0a09ce;
    public static final int mbridge_bottom_title_tv     = 0x7f0a09cf;
    public static final int mbridge_bt_container     = 0x7f0a09d0;
    public static final int mbridge_bt_container_root     = 0x7f0a09d1;
    public static final int mbridge_center_view     = 0x7f0a09d2;
    public static final int mbridge_choice_frl     = 0x7f0a09d3;
    public static final int mbridge_choice_one_countdown_tv     = 0x7f0a09d4;
    public static final int mbridge_cta_layout     = 0x7f0a09d5;
    public static final int mbridge_ec_layout_center     = 0x7f0a09d6;
    public static final int mbridge_ec_layout_top     = 0x7f0a09d7;
    public static final int mbridge_full_animation_content     = 0x7f0a09d8;
    public static final int mbridge_full_animation_player     = 0x7f0a09d9;
    public static final int mbridge_full_iv_close     = 0x7f0a09da;
    public static final int mbridge_full_pb_loading     = 0x7f0a09db;
    public static final int mbridge_full_player_parent     = 0x7f0a09dc;
    public static final int mbridge_full_rl_close     = 0x7f0a09dd;
    public static final int mbridge_full_rl_playcontainer     = 0x7f0a09de;
    public static final int mbridge_full_tv_display_content     = 0x7f0a09df;
    public static final int mbridge_full_tv_display_description     = 0x7f0a09e0;
    public static final int mbridge_full_tv_display_icon     = 0x7f0a09e1;
    public static final int mbridge_full_tv_display_title     = 0x7f0a09e2;
    public static final int mbridge_full_tv_feeds_star     = 0x7f0a09e3;
    public static final int mbridge_full_tv_install     = 0x7f0a09e4;
    public static final int mbridge_interstitial_iv_close     = 0x7f0a09e5;
    public static final int mbridge_interstitial_pb     = 0x7f0a09e6;
    public static final int mbridge_interstitial_wv     = 0x7f0a09e7;
    public static final int mbridge_iv_adbanner     = 0x7f0a09e8;
    public static final int mbridge_iv_adbanner_bg     = 0x7f0a09e9;
    public static final int mbridge_iv_appicon     = 0x7f0a09ea;
    public static final int mbridge_iv_close     = 0x7f0a09eb;
    public static final int mbridge_iv_flag     = 0x7f0a09ec;
    public static final int mbridge_iv_icon     = 0x7f0a09ed;
    public static final int mbridge_iv_iconbg     = 0x7f0a09ee;
    public static final int mbridge_iv_link     = 0x7f0a09ef;
    public static final int mbridge_iv_logo     = 0x7f0a09f0;
    public static final int mbridge_iv_pause     = 0x7f0a09f1;
    public static final int mbridge_iv_play     = 0x7f0a09f2;
    public static final int mbridge_iv_playend_pic     = 0x7f0a09f3;
    public static final int mbridge_iv_sound     = 0x7f0a09f4;
    public static final int mbridge_iv_sound_animation     = 0x7f0a09f5;
    public static final int mbridge_iv_vastclose     = 0x7f0a09f6;
    public static final int mbridge_iv_vastok     = 0x7f0a09f7;
    public static final int mbridge_layout_bottomLayout     = 0x7f0a09f8;
    public static final int mbridge_ll_loading     = 0x7f0a09f9;
    public static final int mbridge_ll_playerview_container     = 0x7f0a09fa;
    public static final int mbridge_lv_desc_tv     = 0x7f0a09fb;
    public static final int mbridge_lv_icon_iv     = 0x7f0a09fc;
    public static final int mbridge_lv_item_rl     = 0x7f0a09fd;
    public static final int mbridge_lv_iv     = 0x7f0a09fe;
    public static final int mbridge_lv_iv_bg     = 0x7f0a09ff;
    /**
     * The entry moves from 0x09ff (2559) to 0x0a00 (2560) here. The "0a" in the third byte belongs
     * to the entry index, not the type. The type field is still the 0x0a in the second byte, and
     * nothing changes in the top two bytes at this carry.
     */
    public static final int mbridge_lv_iv_burl     = 0x7f0a0a00;
    public static final int mbridge_lv_iv_cover     = 0x7f0a0a01;
    public static final int mbridge_lv_sv_starlevel     = 0x7f0a0a02;
    public static final int mbridge_lv_title_tv     = 0x7f0a0a03;
    public static final int mbridge_lv_tv_install     = 0x7f0a0a04;
    public static final int mbridge_more_offer_ll_item     = 0x7f0a0a05;
    public static final int mbridge_moreoffer_hls     = 0x7f0a0a06;
    public static final int mbridge_my_big_img     = 0x7f0a0a07;
    public static final int mbridge_native_ec_controller     = 0x7f0a0a08;
    public static final int mbridge_native_ec_layer_layout     = 0x7f0a0a09;
    public static final int mbridge_native_ec_layout     = 0x7f0a0a0a;
    public static final int mbridge_native_ec_rl     = 0x7f0a0a0b;
    public static final int mbridge_native_endcard_feed_btn     = 0x7f0a0a0c;
    public static final int mbridge_native_order_camp_controller     = 0x7f0a0a0d;
    public static final int mbridge_native_order_camp_feed_btn     = 0x7f0a0a0e;
    public static final int mbridge_native_pb     = 0x7f0a0a0f;
    public static final int mbridge_native_rl_root     = 0x7f0a0a10;
    public static final int mbridge_nativex_webview_layout     = 0x7f0a0a11;
    public static final int mbridge_nativex_webview_layout_webview     = 0x7f0a0a12;
    public static final int mbridge_order_view_h_lv     = 0x7f0a0a13;
    public static final int mbridge_order_view_iv_close     = 0x7f0a0a14;
    public static final int mbridge_order_view_lv     = 0x7f0a0a15;
    public static final int mbridge_order_viewed_tv     = 0x7f0a0a16;
    public static final int mbridge_playercommon_ll_loading     = 0x7f0a0a17;
    public static final int mbridge_playercommon_ll_sur_container     = 0x7f0a0a18;
    public static final int mbridge_playercommon_rl_root     = 0x7f0a0a19;
    public static final int mbridge_progress     = 0x7f0a0a1a;
    public static final int mbridge_progressBar     = 0x7f0a0a1b;
    public static final int mbridge_progressBar1     = 0x7f0a0a1c;
    public static final int mbridge_reward_bottom_layout     = 0x7f0a0a1d;
    public static final int mbridge_reward_bottom_widget     = 0x7f0a0a1e;
    public static final int mbridge_reward_choice_one_like_iv     = 0x7f0a0a1f;
    public static final int mbridge_reward_click_tv     = 0x7f0a0a20;
    public static final int mbridge_reward_cta_layout     = 0x7f0a0a21;
    public static final int mbridge_reward_desc_tv     = 0x7f0a0a22;
    public static final int mbridge_reward_end_card_item_iv     = 0x7f0a0a23;
    public static final int mbridge_reward_end_card_item_title_tv     = 0x7f0a0a24;
    public static final int mbridge_reward_end_card_like_tv     = 0x7f0a0a25;
    public static final int mbridge_reward_end_card_more_offer_rl     = 0x7f0a0a26;
    public static final int mbridge_reward_end_card_offer_title_rl     = 0x7f0a0a27;
    public static final int mbridge_reward_header_layout     = 0x7f0a0a28;
    public static final int mbridge_reward_icon_riv     = 0x7f0a0a29;
    public static final int mbridge_reward_logo_iv     = 0x7f0a0a2a;
    public static final int mbridge_reward_popview     = 0x7f0a0a2b;
    public static final int mbridge_reward_root_container     = 0x7f0a0a2c;
    public static final int mbridge_reward_scale_webview_layout     = 0x7f0a0a2d;
    public static final int mbridge_reward_segment_progressbar     = 0x7f0a0a2e;
    public static final int mbridge_reward_stars_mllv     = 0x7f0a0a2f;
    public static final int mbridge_reward_title_tv     = 0x7f0a0a30;
    public static final int mbridge_rl_content     = 0x7f0a0a31;
    public static final int mbridge_rl_mediaview_root     = 0x7f0a0a32;
    public static final int mbridge_rl_playing_close     = 0x7f0a0a33;
    public static final int mbridge_sound_switch     = 0x7f0a0a34;
    public static final int mbridge_splash_feedback     = 0x7f0a0a35;
    public static final int mbridge_splash_iv_foregroundimage     = 0x7f0a0a36;
    public static final int mbridge_splash_iv_icon     = 0x7f0a0a37;
    public static final int mbridge_splash_iv_image     = 0x7f0a0a38;
    public static final int mbridge_splash_iv_image_bg     = 0x7f0a0a39;
    public static final int mbridge_splash_iv_link     = 0x7f0a0a3a;
    public static final int mbridge_splash_landscape_foreground     = 0x7f0a0a3b;
    public static final int mbridge_splash_layout_appinfo     = 0x7f0a0a3c;
    public static final int mbridge_splash_layout_foreground     = 0x7f0a0a3d;
    public static final int mbridge_splash_topcontroller     = 0x7f0a0a3e;
    public static final int mbridge_splash_tv_adcircle     = 0x7f0a0a3f;
    public static final int mbridge_splash_tv_adrect     = 0x7f0a0a40;
    public static final int mbridge_splash_tv_app_desc     = 0x7f0a0a41;
    public static final int mbridge_splash_tv_appinfo     = 0x7f0a0a42;
    public static final int mbridge_splash_tv_click     = 0x7f0a0a43;
    public static final int mbridge_splash_tv_permission     = 0x7f0a0a44;
    public static final int mbridge_splash_tv_privacy     = 0x7f0a0a45;
    public static final int mbridge_splash_tv_skip     = 0x7f0a0a46;
    public static final int mbridge_splash_tv_title     = 0x7f0a0a47;
    public static final int mbridge_sv_starlevel     = 0x7f0a0a48;
    public static final int mbridge_tag_icon     = 0x7f0a0a49;
    public static final int mbridge_tag_title     = 0x7f0a0a4a;
    public static final int mbridge_temp_container     = 0x7f0a0a4b;
    public static final int mbridge_textView     = 0x7f0a0a4c;
    public static final int mbridge_text_layout     = 0x7f0a0a4d;
    public static final int mbridge_textureview     = 0x7f0a0a4e;
    public static final int mbridge_title_layout     = 0x7f0a0a4f;
    public static final int mbridge_top_control     = 0x7f0a0a50;
    public static final int mbridge_top_finger_bg     = 0x7f0a0a51;
    public static final int mbridge_top_icon_iv     = 0x7f0a0a52;
    public static final int mbridge_top_item_rl     = 0x7f0a0a53;
    public static final int mbridge_top_iv     = 0x7f0a0a54;
    public static final int mbridge_top_play_bg     = 0x7f0a0a55;
    public static final int mbridge_top_ration     = 0x7f0a0a56;
    public static final int mbridge_top_title_tv     = 0x7f0a0a57;
    public static final int mbridge_tv_appdesc     = 0x7f0a0a58;
    public static final int mbridge_tv_apptitle     = 0x7f0a0a59;
    public static final int mbridge_tv_count     = 0x7f0a0a5a;
    public static final int mbridge_tv_cta     = 0x7f0a0a5b;
    public static final int mbridge_tv_desc     = 0x7f0a0a5c;
    public static final int mbridge_tv_flag     = 0x7f0a0a5d;
    public static final int mbridge_tv_install     = 0x7f0a0a5e;
    public static final int mbridge_tv_number     = 0x7f0a0a5f;
    public static final int mbridge_tv_number_layout     = 0x7f0a0a60;
    public static final int mbridge_tv_reward_status     = 0x7f0a0a61;
    public static final int mbridge_tv_title     = 0x7f0a0a62;
    public static final int mbridge_tv_vasttag     = 0x7f0a0a63;
    public static final int mbridge_tv_vasttitle     = 0x7f0a0a64;
    public static final int mbridge_vec_btn     = 0x7f0a0a65;
    public static final int mbridge_vec_iv_close     = 0x7f0a0a66;
    public static final int mbridge_vec_iv_icon     = 0x7f0a0a67;
    public static final int mbridge_vec_tv_desc     = 0x7f0a0a68;
    public static final int mbridge_vec_tv_title     = 0x7f0a0a69;
    public static final int mbridge_vfpv     = 0x7f0a0a6a;
    public static final int mbridge_vfpv_fl     = 0x7f0a0a6b;
    public static final int mbridge_video_common_alertview_cancel_button     = 0x7f0a0a6c;
    public static final int mbridge_video_common_alertview_confirm_button     = 0x7f0a0a6d;
    public static final int mbridge_video_common_alertview_contentview     = 0x7f0a0a6e;
    public static final int mbridge_video_common_alertview_contentview_scrollview     = 0x7f0a0a6f;
    public static final int mbridge_video_common_alertview_private_action_button     = 0x7f0a0a70;
    public static final int mbridge_video_common_alertview_titleview     = 0x7f0a0a71;
    public static final int mbridge_video_progress_bar     = 0x7f0a0a72;
    public static final int mbridge_video_templete_container     = 0x7f0a0a73;
    public static final int mbridge_video_templete_progressbar     = 0x7f0a0a74;
    public static final int mbridge_video_templete_videoview     = 0x7f0a0a75;
    public static final int mbridge_video_templete_webview_parent     = 0x7f0a0a76;
    public static final int mbridge_videoview_bg     = 0x7f0a0a77;
    public static final int mbridge_view_cover     = 0x7f0a0a78;
    public static final int mbridge_viewgroup_ctaroot     = 0x7f0a0a79;
    public static final int mbridge_windwv_close     = 0x7f0a0a7a;
    public static final int mbridge_windwv_content_rl     = 0x7f0a0a7b;
    /**
     * The sequence runs on without a gap from the last mbridge_ name into the rest of the
     * alphabet. Each value is just its position in this ordering plus a fixed base. Always refer
     * to the field, never to a copied hex literal, because the literal says nothing about which
     * view it names.
     */
    public static final int meal_tv     = 0x7f0a0a7c;
    public static final int media_actions     = 0x7f0a0a7d;
    public static final int media_layout     = 0x7f0a0a7e;
    public static final int medium     = 0x7f0a0a7f;
    public static final int message     = 0x7f0a0a80;
    public static final int message_detail_guide_mask     = 0x7f0a0a81;
    public static final int middle     = 0x7f0a0a82;
    public static final int middleHorizontalGuideline     = 0x7f0a0a83;
    public static final int middleIcon     = 0x7f0a0a84;
    public static final int middleVerticalGuideline     = 0x7f0a0a85;
    public static final int min     = 0x7f0a0a86;
    public static final int mini     = 0x7f0a0a87;
    public static final int mode_all     = 0x7f0a0a88;
    public static final int mode_fix     = 0x7f0a0a89;
    public static final int mode_only_current     = 0x7f0a0a8a;
    public static final int mon     = 0x7f0a0a8b;
    public static final int monochrome     = 0x7f0a0a8c;
    public static final int month     = 0x7f0a0a8d;
    public static final int month_grid     = 0x7f0a0a8e;
    public static final int month_navigation_bar     = 0x7f0a0a8f;
    public static final int month_navigation_fragment_toggle     = 0x7f0a0a90;
    public static final int month_navigation_next     = 0x7f0a0a91;
    public static final int month_navigation_previous     = 0x7f0a0a92;
    public static final int month_title     = 0x7f0a0a93;
    public static final int motion_base     = 0x7f0a0a94;
    public static final int mraid_video_view     = 0x7f0a0a95;
    public static final int mrec_ad_view_container     = 0x7f0a0a96;
    public static final int mrec_control_button     = 0x7f0a0a97;
    public static final int mrec_control_view     = 0x7f0a0a98;
    public static final int mtrl_anchor_parent     = 0x7f0a0a99;
    public static final int mtrl_calendar_day_selector_frame     = 0x7f0a0a9a;
    public static final int mtrl_calendar_days_of_week     = 0x7f0a0a9b;
    public static final int mtrl_calendar_frame     = 0x7f0a0a9c;
    public static final int mtrl_calendar_main_pane     = 0x7f0a0a9d;
    public static final int mtrl_calendar_months     = 0x7f0a0a9e;
    public static final int mtrl_calendar_selection_frame     = 0x7f0a0a9f;
    public static final int mtrl_calendar_text_input_frame     = 0x7f0a0aa0;
    public static final int mtrl_calendar_year_selector_frame     = 0x7f0a0aa1;
    public static final int mtrl_card_checked_layer_id     = 0x7f0a0aa2;
    public static final int mtrl_child_content_container     = 0x7f0a0aa3;
    /**
     * If this value is used as the key of View.setTag(int, Object), it meets the rule that such a
     * key must be an application resource ID. That check looks at the top byte, which is 0x7f
     * here, so a small hand-picked int would be rejected while this constant is accepted.
     */
    public static final int mtrl_internal_children_alpha_tag     = 0x7f0a0aa4;
    public static final int mtrl_motion_snapshot_view     = 0x7f0a0aa5;
    public static final int mtrl_picker_fullscreen     = 0x7f0a0aa6;
    public static final int mtrl_picker_header     = 0x7f0a0aa7;
    public static final int mtrl_picker_header_selection_text     = 0x7f0a0aa8;
    public static final int mtrl_picker_header_title_and_selection     = 0x7f0a0aa9;
    public static final int mtrl_picker_header_toggle     = 0x7f0a0aaa;
    public static final int mtrl_picker_text_input_date     = 0x7f0a0aab;
    public static final int mtrl_picker_text_input_range_end     = 0x7f0a0aac;
    public static final int mtrl_picker_text_input_range_start     = 0x7f0a0aad;
    public static final int mtrl_picker_title_text     = 0x7f0a0aae;
    public static final int mtrl_view_tag_bottom_padding     = 0x7f0a0aaf;
    public static final int multi     = 0x7f0a0ab0;
    /**
     * Names are ordered by character code, not by dictionary order. Uppercase letters (0x41–0x5a)
     * sort before '_' (0x5f), and '_' sorts before lowercase letters. So multiSelectgroup (0x0ab1)
     * comes before multi_language_rv (0x0ab2). The same rule puts mbridgeClicked before every
     * mbridge_ name at the top, and nameEditText before name_tv.
     */
    public static final int multiSelectgroup     = 0x7f0a0ab1;
    public static final int multi_language_rv     = 0x7f0a0ab2;
    public static final int multi_mode     = 0x7f0a0ab3;
    public static final int multi_player_drgvpg     = 0x7f0a0ab4;
    public static final int multi_player_fl_idle     = 0x7f0a0ab5;
    public static final int multi_player_iv_back     = 0x7f0a0ab6;
    public static final int multi_player_rl_title     = 0x7f0a0ab7;
    public static final int multi_player_tv_date     = 0x7f0a0ab8;
    public static final int multi_player_tv_idle     = 0x7f0a0ab9;
    public static final int multiply     = 0x7f0a0aba;
    public static final int mute_tv     = 0x7f0a0abb;
    public static final int mz_banner_item_tag     = 0x7f0a0abc;
    public static final int mzbanner_vp     = 0x7f0a0abd;
    public static final int name     = 0x7f0a0abe;
    public static final int nameEditText     = 0x7f0a0abf;
    public static final int name_tv     = 0x7f0a0ac0;
    public static final int native_ad_close     = 0x7f0a0ac1;
    public static final int native_ad_container     = 0x7f0a0ac2;
    public static final int native_ad_content_image_area     = 0x7f0a0ac3;
    public static final int native_ad_content_linear_layout     = 0x7f0a0ac4;
    public static final int native_ad_desc     = 0x7f0a0ac5;
    public static final int native_ad_domain     = 0x7f0a0ac6;
    public static final int native_ad_from     = 0x7f0a0ac7;
    public static final int native_ad_image     = 0x7f0a0ac8;
    public static final int native_ad_install_btn     = 0x7f0a0ac9;
    public static final int native_ad_logo     = 0x7f0a0aca;
    public static final int native_ad_logo_container     = 0x7f0a0acb;
    public static final int native_ad_title     = 0x7f0a0acc;
    public static final int native_ad_view_container     = 0x7f0a0acd;
    public static final int native_ad_warning     = 0x7f0a0ace;
    public static final int native_advertiser_icon     = 0x7f0a0acf;
    public static final int native_advertiser_text_view     = 0x7f0a0ad0;
    public static final int native_banner_switch     = 0x7f0a0ad1;
    public static final int native_body_text_view     = 0x7f0a0ad2;
    public static final int native_control_button     = 0x7f0a0ad3;
    public static final int native_control_view     = 0x7f0a0ad4;
    public static final int native_cta_button     = 0x7f0a0ad5;
    public static final int native_icon_and_text_layout     = 0x7f0a0ad6;
    public static final int native_icon_image_view     = 0x7f0a0ad7;
    public static final int native_icon_view     = 0x7f0a0ad8;
    public static final int native_leader_icon_and_text_layout     = 0x7f0a0ad9;
    public static final int native_media_content_view     = 0x7f0a0ada;
    public static final int native_mrec_switch     = 0x7f0a0adb;
    public static final int native_outer_view     = 0x7f0a0adc;
    public static final int native_self_adlogo     = 0x7f0a0add;
    public static final int native_title_text_view     = 0x7f0a0ade;
    public static final int native_view     = 0x7f0a0adf;
    public static final int nav_controller_view_tag     = 0x7f0a0ae0;
    public static final int nav_host_fragment_container     = 0x7f0a0ae1;
    public static final int navi_bar_left     = 0x7f0a0ae2;
    public static final int navi_bar_right     = 0x7f0a0ae3;
    public static final int navigation_bar_item_active_indicator_view     = 0x7f0a0ae4;
    public static final int navigation_bar_item_icon_container     = 0x7f0a0ae5;
    public static final int navigation_bar_item_icon_view     = 0x7f0a0ae6;
    public static final int navigation_bar_item_labels_group     = 0x7f0a0ae7;
    public static final int navigation_bar_item_large_label_view     = 0x7f0a0ae8;
    public static final int navigation_bar_item_small_label_view     = 0x7f0a0ae9;
    public static final int navigation_header_container     = 0x7f0a0aea;
    public static final int negativeButton     = 0x7f0a0aeb;
    public static final int nested_scroll_view     = 0x7f0a0aec;
    public static final int network_error     = 0x7f0a0aed;
    /**
     * never, never_display, neverCompleteToEnd and neverCompleteToStart each have their own value.
     * Code that matches an ID must compare against the exact field, not a name prefix, since
     * nothing in the numbers groups these together.
     */
    public static final int never     = 0x7f0a0aee;
    public static final int neverCompleteToEnd     = 0x7f0a0aef;
    public static final int neverCompleteToStart     = 0x7f0a0af0;
    public static final int never_display     = 0x7f0a0af1;
    public static final int newAddressRecyclerView     = 0x7f0a0af2;
    public static final int nextButton     = 0x7f0a0af3;
    public static final int nhe_calendar_layout     = 0x7f0a0af4;
    public static final int nhe_calendar_view     = 0x7f0a0af5;
    public static final int ni_l_single_talk_ch     = 0x7f0a0af6;
    public static final int ni_l_talk_ch     = 0x7f0a0af7;
    public static final int night_vision_tv     = 0x7f0a0af8;
    public static final int nl_capture_iv     = 0x7f0a0af9;
    public static final int nl_l_capture_iv     = 0x7f0a0afa;
    public static final int nl_p_rl     = 0x7f0a0afb;
    public static final int noScroll     = 0x7f0a0afc;
    /**
     * noState and none are distinct IDs, 0x0afd and 0x0b00, with no_data_tv and no_meal_ll between
     * them. None of these values is zero or -1, so none can be confused with a view that has no ID
     * set.
     */
    public static final int noState     = 0x7f0a0afd;
    public static final int no_data_tv     = 0x7f0a0afe;
    public static final int no_meal_ll     = 0x7f0a0aff;
    public static final int none     = 0x7f0a0b00;
    public static final int normal     = 0x7f0a0b01;
    public static final int north     = 0x7f0a0b02;
    public static final int notification_background     = 0x7f0a0b03;
    public static final int notification_main_column     = 0x7f0a0b04;
    public static final int notification_main_column_container     = 0x7f0a0b05;
    public static final int nowrap     = 0x7f0a0b06;
    public static final int number     = 0x7f0a0b07;
    public static final int number_tv     = 0x7f0a0b08;
    public static final int off     = 0x7f0a0b09;
    public static final int offline_dialog_advertiser_name     = 0x7f0a0b0a;
    public static final int offline_dialog_image     = 0x7f0a0b0b;
    public static final int offline_dialog_text     = 0x7f0a0b0c;
    /**
     * okButton (0x0b0d) and ok_button (0x0b0e) are two separate IDs despite the similar names.
     * findViewById with one will not find a view declared with the other. It returns null whenever
     * the inflated hierarchy holds no view with that exact ID. A field existing in this class does
     * not mean any particular layout contains the view.
     */
    public static final int okButton     = 0x7f0a0b0d;
    public static final int ok_button     = 0x7f0a0b0e;
    public static final int on     = 0x7f0a0b0f;
    public static final int onAttachStateChangeListener     = 0x7f0a0b10;
    public static final int onDateChanged     = 0x7f0a0b11;
    public static final int onInterceptTouchReturnSwipe     = 0x7f0a0b12;
    public static final int onboarding_wrapper     = 0x7f0a0b13;
    public static final int oneTouch_call_btn     = 0x7f0a0b14;
    public static final int only_month_view     = 0x7f0a0b15;
    public static final int only_week_view     = 0x7f0a0b16;
    public static final int open_graph     = 0x7f0a0b17;
    public static final int open_search_bar_text_view     = 0x7f0a0b18;
    public static final int open_search_view_background     = 0x7f0a0b19;
    public static final int open_search_view_clear_button     = 0x7f0a0b1a;
    public static final int open_search_view_content_container     = 0x7f0a0b1b;
    public static final int open_search_view_divider     = 0x7f0a0b1c;
    public static final int open_search_view_dummy_toolbar     = 0x7f0a0b1d;
    public static final int open_search_view_edit_text     = 0x7f0a0b1e;
    public static final int open_search_view_header_container     = 0x7f0a0b1f;
    public static final int open_search_view_root     = 0x7f0a0b20;
    public static final int open_search_view_scrim     = 0x7f0a0b21;
    public static final int open_search_view_search_prefix     = 0x7f0a0b22;
    public static final int open_search_view_status_bar_spacer     = 0x7f0a0b23;
    public static final int open_search_view_toolbar     = 0x7f0a0b24;
    public static final int open_search_view_toolbar_container     = 0x7f0a0b25;
    public static final int options_view     = 0x7f0a0b26;
    /**
     * The six otp_entry_ values are consecutive, 0x0b27 to 0x0b2c. That makes otp_entry_1 + i look
     * like a way to reach entry i + 1, but it only holds for this exact set of names in this
     * ordering. Under the character-code rule, a name such as otp_entry_10 would sort directly
     * after otp_entry_1, because '0' is below '2'. It would take 0x0b28, and otp_entry_2 to
     * otp_entry_6 would each move up by one. Look each field up by name instead.
     */
    public static final int otp_entry_1     = 0x7f0a0b27;
    public static final int otp_entry_2     = 0x7f0a0b28;
    public static final int otp_entry_3     = 0x7f0a0b29;
    public static final int otp_entry_4     = 0x7f0a0b2a;
    public static final int otp_entry_5     = 0x7f0a0b2b;
    public static final int otp_entry_6     = 0x7f0a0b2c;
    /**
     * otp_entry_barrier follows otp_entry_6 only because 'b' sorts after '6'. Its value sits next
     * to the entries, but that does not make it one of them. Any loop over the entry range must
     * stop at otp_entry_6 (0x0b2c).
     */
    public static final int otp_entry_barrier     = 0x7f0a0b2d;
    public static final int outSide     = 0x7f0a0b2e;
    public static final int outline     = 0x7f0a0b2f;
    public static final int outmost_container     = 0x7f0a0b30;
    public static final int outward     = 0x7f0a0b31;
    public static final int over_capture_text     = 0x7f0a0b32;
    public static final int overshoot     = 0x7f0a0b33;
    public static final int packed     = 0x7f0a0b34;
    public static final int padding_view     = 0x7f0a0b35;
    public static final int page     = 0x7f0a0b36;
    public static final int panorama_layout     = 0x7f0a0b37;
    public static final int panoramic_state_ll     = 0x7f0a0b38;
    public static final int parallax     = 0x7f0a0b39;
    public static final int parent     = 0x7f0a0b3a;
    public static final int parentPanel     = 0x7f0a0b3b;
    /**
     * parentRelative (0x0b3c) and parent_matrix (0x0b3d) fall after parentPanel and parent in the
     * order described above. Only the field names tell them apart; the values carry no sign of a
     * shared "parent" group.
     */
    public static final int parentRelative     = 0x7f0a0b3c;
    public static final int parent_matrix     = 0x7f0a0b3d;
    public static final int password     = 0x7f0a0b3e;
    public static final int password_toggle     = 0x7f0a0b3f;
    public static final int path     = 0x7f0a0b40;
    public static final int pathRelative     = 0x7f0a0b41;
    public static final int pay     = 0x7f0a0b42;
    public static final int payLaterButton     = 0x7f0a0b43;
    public static final int payPalAddressBookHeaderContainer     = 0x7f0a0b44;
    public static final int payPalAddressBookInfoViewContainer     = 0x7f0a0b45;
    public static final int payPalButton     = 0x7f0a0b46;
    public static final int payPalConversionRateHeaderContainer     = 0x7f0a0b47;
    public static final int payPalConversionRateInfoViewContainer     = 0x7f0a0b48;
    public static final int payPalCreditButton     = 0x7f0a0b49;
    public static final int payPalLegalAgreementsContainer     = 0x7f0a0b4a;
    public static final int payPalLogoutContainer     = 0x7f0a0b4b;
    public static final int payPalNewShippingAddressInfoViewContainer     = 0x7f0a0b4c;
    public static final int payPalNewShippingAddressSearchViewContainer     = 0x7f0a0b4d;
    public static final int payPalProfileHeaderContainer     = 0x7f0a0b4e;
    public static final int payPalProfileInfoContainer     = 0x7f0a0b4f;
    /**
     * This last field is entry 0x0b50, which is 2896. Together with entry 2498 on the first field,
     * that gives 2896 - 2498 + 1 = 399 constants, one per field with no gaps or repeats. Every
     * value in the class is therefore unique. A switch over these fields can treat each case as
     * distinct, and no two fields will ever match the same view ID.
     */
    public static final int payPalRateProtectionHeaderContainer     = 0x7f0a0b50;
}
