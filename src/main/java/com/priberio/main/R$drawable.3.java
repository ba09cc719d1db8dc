package com.priberio.main;

/*
 * Resource IDs for drawable images: public static final int constants.
 */
public final class R$drawable {
    /**
     * Each ID has the form 0xPPTTEEEE. PP = 0x7f is the package, TT = 0x08 is the drawable type,
     * and EEEE is the entry index. Here 0x7f080810 gives entry 0x0810, which is 2064. Entries are
     * numbered in name order, one apart, so inserting or removing a drawable shifts every ID that
     * sorts after it. An ID value is only meaningful for the build that produced it. Never store
     * one across builds, for example in preferences, a database or a message, and never copy the
     * number as a literal. Save the name and resolve it again instead.
     */
    public static final int image_me_btn_smart                         = 0x7f080810;
    public static final int image_me_btn_smart_2026                    = 0x7f080811;
    /**
     * These fields are static final with constant initializers, so the compiler copies each value
     * into every class that reads it. Any class compiled against these IDs must be rebuilt
     * whenever they change, or it keeps the old numbers.
     */
    public static final int image_me_btn_smart_2026_dark               = 0x7f080812;
    /**
     * A _dark name is not always one above its base name. image_me_btn_smart is 0x810, but its
     * dark form is 0x813, because the two _2026 names sort in between. image_me_icon_clear (0x81a)
     * and its dark form (0x81b) happen to be adjacent. Never compute one ID from another; always
     * name the resource you want.
     */
    public static final int image_me_btn_smart_dark                    = 0x7f080813;
    public static final int image_me_btn_toy                           = 0x7f080814;
    public static final int image_me_btn_widget_2026                   = 0x7f080815;
    public static final int image_me_btn_widget_2026_dark              = 0x7f080816;
    public static final int image_me_icon_about                        = 0x7f080817;
    public static final int image_me_icon_car_me                       = 0x7f080818;
    /**
     * A name sorts before every longer name it is a prefix of. So image_me_icon_car_me (0x818)
     * comes directly before image_me_icon_car_me_2026 (0x819).
     */
    public static final int image_me_icon_car_me_2026                  = 0x7f080819;
    public static final int image_me_icon_clear                        = 0x7f08081a;
    public static final int image_me_icon_clear_dark                   = 0x7f08081b;
    public static final int image_me_icon_diagnostics                  = 0x7f08081c;
    public static final int image_me_icon_help                         = 0x7f08081d;
    public static final int image_me_icon_pet_me                       = 0x7f08081e;
    public static final int image_me_icon_pet_me_2026                  = 0x7f08081f;
    public static final int image_me_icon_tool                         = 0x7f080820;
    public static final int image_media_btn_selectall_selected         = 0x7f080821;
    public static final int image_media_icon_answeredring              = 0x7f080822;
    public static final int image_media_icon_cry                       = 0x7f080823;
    public static final int image_media_icon_detction                  = 0x7f080824;
    public static final int image_media_icon_disassembledalarm         = 0x7f080825;
    public static final int image_media_icon_face                      = 0x7f080826;
    public static final int image_media_icon_live                      = 0x7f080827;
    public static final int image_media_icon_missedring                = 0x7f080828;
    public static final int image_media_icon_motion                    = 0x7f080829;
    public static final int image_media_icon_sound                     = 0x7f08082a;
    public static final int image_media_long_focus                     = 0x7f08082b;
    public static final int image_media_long_focus_disable             = 0x7f08082c;
    public static final int image_media_long_focus_normal              = 0x7f08082d;
    public static final int image_media_nav_cancel                     = 0x7f08082e;
    public static final int image_media_nav_cancel_disable             = 0x7f08082f;
    public static final int image_media_nav_delete                     = 0x7f080830;
    /**
     * The _2026 suffix sorts between the plain name and _disable, because '2' (0x32) is less than
     * 'd' (0x64). The order is delete 0x830, delete_2026 0x831, delete_disable 0x832,
     * delete_disable_2026 0x833.
     */
    public static final int image_media_nav_delete_2026                = 0x7f080831;
    public static final int image_media_nav_delete_disable             = 0x7f080832;
    public static final int image_media_nav_delete_disable_2026        = 0x7f080833;
    public static final int image_media_nav_edit                       = 0x7f080834;
    public static final int image_media_nav_edit_disable               = 0x7f080835;
    public static final int image_media_short_focus                    = 0x7f080836;
    public static final int image_media_short_focus_disable            = 0x7f080837;
    public static final int image_media_short_focus_normal             = 0x7f080838;
    public static final int image_miniature_calendar                   = 0x7f080839;
    public static final int image_miniature_calendar_dark              = 0x7f08083a;
    public static final int image_miniature_download                   = 0x7f08083b;
    public static final int image_miniature_download_dark              = 0x7f08083c;
    public static final int image_miniature_setting                    = 0x7f08083d;
    public static final int image_miniature_setting_dark               = 0x7f08083e;
    public static final int image_miniature_share                      = 0x7f08083f;
    public static final int image_miniature_share_dark                 = 0x7f080840;
    public static final int image_no_miniature_event                   = 0x7f080841;
    public static final int image_package_icon                         = 0x7f080842;
    public static final int image_phone_login_check                    = 0x7f080843;
    public static final int image_phone_login_uncheck                  = 0x7f080844;
    public static final int image_player_btn_close                     = 0x7f080845;
    public static final int image_player_ptz_landscape_areabg          = 0x7f080846;
    public static final int image_player_ptz_landscape_rockerbg_disabled = 0x7f080847;
    public static final int image_player_ptz_landscape_rockerbg_disabled_hori = 0x7f080848;
    public static final int image_player_ptz_landscape_rockerdirectionbottom = 0x7f080849;
    public static final int image_player_ptz_landscape_rockerdirectionleft = 0x7f08084a;
    public static final int image_player_ptz_landscape_rockerdirectionleft_hori = 0x7f08084b;
    public static final int image_player_ptz_landscape_rockerdirectionright = 0x7f08084c;
    public static final int image_player_ptz_landscape_rockerdirectionright_hori = 0x7f08084d;
    public static final int image_player_ptz_landscape_rockerdirectiontop = 0x7f08084e;
    /**
     * Order follows the names exactly as spelled. "rokcerbg" sorts after every "rockerdirection"
     * name, because 'c' is less than 'k' in the third letter. Code must reference the constant by
     * this exact spelling.
     */
    public static final int image_player_ptz_landscape_rokcerbg_normal = 0x7f08084f;
    public static final int image_player_ptz_landscape_rokcerbg_normal_hori = 0x7f080850;
    public static final int image_player_ptz_landscape_rokcerbg_pressed = 0x7f080851;
    public static final int image_player_ptz_landscape_rokcerbg_pressed_hori = 0x7f080852;
    public static final int image_player_ptz_portrait_areabg           = 0x7f080853;
    public static final int image_player_ptz_portrait_areabg_disable   = 0x7f080854;
    public static final int image_player_ptz_portrait_areabg_disable_hori = 0x7f080855;
    public static final int image_player_ptz_portrait_areabg_hori      = 0x7f080856;
    public static final int image_player_ptz_portrait_rockerdirectionbottom = 0x7f080857;
    public static final int image_player_ptz_portrait_rockerdirectionleft = 0x7f080858;
    public static final int image_player_ptz_portrait_rockerdirectionleft_hori = 0x7f080859;
    public static final int image_player_ptz_portrait_rockerdirectionright = 0x7f08085a;
    public static final int image_player_ptz_portrait_rockerdirectionright_hori = 0x7f08085b;
    public static final int image_player_ptz_portrait_rockerdirectiontop = 0x7f08085c;
    public static final int image_player_ptz_portrait_rokcerbg_disable = 0x7f08085d;
    public static final int image_player_ptz_portrait_rokcerbg_disable_hori = 0x7f08085e;
    public static final int image_player_ptz_portrait_rokcerbg_normal  = 0x7f08085f;
    public static final int image_player_ptz_portrait_rokcerbg_normal_hori = 0x7f080860;
    public static final int image_player_ptz_portrait_rokcerbg_pressed = 0x7f080861;
    public static final int image_player_ptz_portrait_rokcerbg_pressed_hori = 0x7f080862;
    public static final int image_retry_to_play                        = 0x7f080863;
    public static final int image_right_arrow_theme                    = 0x7f080864;
    public static final int image_right_arrow_white                    = 0x7f080865;
    public static final int image_sd_selector                          = 0x7f080866;
    public static final int image_sd_storage                           = 0x7f080867;
    public static final int image_single_talk_disable_v2               = 0x7f080868;
    public static final int image_single_talk_normal_v2                = 0x7f080869;
    public static final int image_single_talk_pressed_v2               = 0x7f08086a;
    public static final int image_single_talk_selector_v2              = 0x7f08086b;
    public static final int image_slider_normal                        = 0x7f08086c;
    public static final int image_slider_pressed                       = 0x7f08086d;
    public static final int image_system_camera_close                  = 0x7f08086e;
    public static final int image_system_camera_disable                = 0x7f08086f;
    public static final int image_system_camera_open                   = 0x7f080870;
    public static final int image_system_camera_selector               = 0x7f080871;
    public static final int image_system_font_camera                   = 0x7f080872;
    public static final int image_system_front_camera                  = 0x7f080873;
    public static final int image_system_microphone_close              = 0x7f080874;
    public static final int image_system_microphone_disable            = 0x7f080875;
    public static final int image_system_microphone_open               = 0x7f080876;
    public static final int image_system_microphone_selector           = 0x7f080877;
    public static final int image_system_speaker_close                 = 0x7f080878;
    public static final int image_system_speaker_disable               = 0x7f080879;
    public static final int image_system_speaker_open                  = 0x7f08087a;
    public static final int image_system_speaker_selector              = 0x7f08087b;
    public static final int image_talk_disable_v2                      = 0x7f08087c;
    public static final int image_talk_normal_v2                       = 0x7f08087d;
    public static final int image_talk_pressed_v2                      = 0x7f08087e;
    public static final int image_talk_selector_v2                     = 0x7f08087f;
    public static final int image_video_sd_event                       = 0x7f080880;
    public static final int image_video_talk                           = 0x7f080881;
    public static final int image_video_talk_selector                  = 0x7f080882;
    public static final int image_white_left_arrow_normal              = 0x7f080883;
    public static final int image_white_left_arrow_press               = 0x7f080884;
    public static final int image_white_left_arrow_selector            = 0x7f080885;
    public static final int image_white_right_arrow_normal             = 0x7f080886;
    public static final int image_white_right_arrow_press              = 0x7f080887;
    public static final int image_white_right_arrow_selector           = 0x7f080888;
    /**
     * At the third character, 'a' (0x61) is less than 'g' (0x67). So every image_ name gets a
     * lower ID than every img_ name, even though img_ is shorter.
     */
    public static final int img_1                                      = 0x7f080889;
    public static final int img_1_interactive                          = 0x7f08088a;
    public static final int img_2_interactive                          = 0x7f08088b;
    public static final int img_911                                    = 0x7f08088c;
    public static final int img_aisorry                                = 0x7f08088d;
    /**
     * Order compares character codes, not words. img_baamy1 (0x88e) comes before img_baamy_5
     * (0x88f) because '1' (0x31) is less than '_' (0x5F).
     */
    public static final int img_baamy1                                 = 0x7f08088e;
    public static final int img_baamy_5                                = 0x7f08088f;
    public static final int img_baamy_6                                = 0x7f080890;
    public static final int img_baamy_guide_1                          = 0x7f080891;
    public static final int img_baamy_guide_3                          = 0x7f080892;
    public static final int img_baamy_guide_4                          = 0x7f080893;
    public static final int img_baamy_guide_5                          = 0x7f080894;
    public static final int img_bg_home                                = 0x7f080895;
    public static final int img_bg_name                                = 0x7f080896;
    public static final int img_bluramsguard                           = 0x7f080897;
    public static final int img_cloud_bottom                           = 0x7f080898;
    public static final int img_cloud_top                              = 0x7f080899;
    public static final int img_collect                                = 0x7f08089a;
    public static final int img_custom                                 = 0x7f08089b;
    public static final int img_feedback                               = 0x7f08089c;
    public static final int img_guide_always                           = 0x7f08089d;
    public static final int img_guide_baamy                            = 0x7f08089e;
    public static final int img_guide_both                             = 0x7f08089f;
    public static final int img_guide_press                            = 0x7f0808a0;
    public static final int img_huojian                                = 0x7f0808a1;
    public static final int img_huojian_success                        = 0x7f0808a2;
    public static final int img_jindu                                  = 0x7f0808a3;
    public static final int img_masaike                                = 0x7f0808a4;
    public static final int img_recent                                 = 0x7f0808a5;
    public static final int img_speak_for_you                          = 0x7f0808a6;
    public static final int img_success                                = 0x7f0808a7;
    public static final int img_xing                                   = 0x7f0808a8;
    public static final int img_xing_small                             = 0x7f0808a9;
    public static final int index_default_pic                          = 0x7f0808aa;
    public static final int index_play_n                               = 0x7f0808ab;
    public static final int index_play_p                               = 0x7f0808ac;
    public static final int indicator_normal                           = 0x7f0808ad;
    public static final int indicator_selected                         = 0x7f0808ae;
    public static final int input_cancel_account_code_bg               = 0x7f0808af;
    public static final int input_cancel_account_code_bg_dark          = 0x7f0808b0;
    public static final int iot_dialog_bg                              = 0x7f0808b1;
    public static final int jpush_btn_blue_bg                          = 0x7f0808b2;
    public static final int jpush_btn_grey_bg                          = 0x7f0808b3;
    public static final int jpush_cancel_btn_bg                        = 0x7f0808b4;
    public static final int jpush_close                                = 0x7f0808b5;
    public static final int jpush_interstitial_bg                      = 0x7f0808b6;
    public static final int label_dangerous_bg                         = 0x7f0808b7;
    public static final int label_familiar_bg                          = 0x7f0808b8;
    public static final int label_manager_dangerous_bg                 = 0x7f0808b9;
    public static final int label_manager_familiar_bg                  = 0x7f0808ba;
    public static final int layout_timeline_time_bg                    = 0x7f0808bb;
    public static final int layout_timeline_time_land_bg               = 0x7f0808bc;
    public static final int limit_reached_icon1                        = 0x7f0808bd;
    public static final int limit_reached_icon2                        = 0x7f0808be;
    public static final int limit_reached_icon3                        = 0x7f0808bf;
    public static final int list_dormant_n                             = 0x7f0808c0;
    public static final int list_quiet_icon                            = 0x7f0808c1;
    public static final int list_status_offline                        = 0x7f0808c2;
    public static final int list_staus_occupy                          = 0x7f0808c3;
    public static final int list_tag_share_selector                    = 0x7f0808c4;
    public static final int list_tag_switch_off                        = 0x7f0808c5;
    public static final int list_tag_switch_off_p                      = 0x7f0808c6;
    public static final int list_tag_switch_off_selector               = 0x7f0808c7;
    public static final int list_tag_switch_selector                   = 0x7f0808c8;
    public static final int live_ai_car                                = 0x7f0808c9;
    public static final int live_ai_pack                               = 0x7f0808ca;
    public static final int live_ai_pet                                = 0x7f0808cb;
    public static final int live_ai_search                             = 0x7f0808cc;
    public static final int live_ai_search_n                           = 0x7f0808cd;
    public static final int live_ai_sos                                = 0x7f0808ce;
    public static final int live_cloud_play_progress_bg                = 0x7f0808cf;
    public static final int live_cloud_trial                           = 0x7f0808d0;
    public static final int live_time_bg                               = 0x7f0808d1;
    public static final int loading_anim_large                         = 0x7f0808d2;
    public static final int loading_l_1                                = 0x7f0808d3;
    /**
     * The frame numbers sort as text, not as numbers. loading_l_1 is 0x8d3, then _10, _11 and _12
     * take 0x8d4 through 0x8d6, and loading_l_2 is 0x8d7, four above _1. Code that steps through
     * frames must list each constant by name. Adding an offset to loading_l_1 picks the wrong
     * frame.
     */
    public static final int loading_l_10                               = 0x7f0808d4;
    public static final int loading_l_11                               = 0x7f0808d5;
    public static final int loading_l_12                               = 0x7f0808d6;
    public static final int loading_l_2                                = 0x7f0808d7;
    public static final int loading_l_3                                = 0x7f0808d8;
    public static final int loading_l_4                                = 0x7f0808d9;
    public static final int loading_l_5                                = 0x7f0808da;
    public static final int loading_l_6                                = 0x7f0808db;
    public static final int loading_l_7                                = 0x7f0808dc;
    public static final int loading_l_8                                = 0x7f0808dd;
    public static final int loading_l_9                                = 0x7f0808de;
    public static final int loading_pb_anim                            = 0x7f0808df;
    public static final int login_button_bg_new                        = 0x7f0808e0;
    public static final int login_button_blue                          = 0x7f0808e1;
    public static final int login_button_disable                       = 0x7f0808e2;
    public static final int login_button_enable_bg_new                 = 0x7f0808e3;
    public static final int login_button_enable_white_stroke           = 0x7f0808e4;
    public static final int login_button_unenable_bg                   = 0x7f0808e5;
    public static final int login_button_unenable_bg_new               = 0x7f0808e6;
    public static final int login_button_unenable_white                = 0x7f0808e7;
    public static final int login_button_white_stroke                  = 0x7f0808e8;
    public static final int login_edit_view_bg                         = 0x7f0808e9;
    public static final int login_edit_view_bg_2026                    = 0x7f0808ea;
    public static final int login_edit_view_bg_dark                    = 0x7f0808eb;
    public static final int login_text_cursor_drawable                 = 0x7f0808ec;
    public static final int logo_cloud_live                            = 0x7f0808ed;
    public static final int logo_in_statusbar                          = 0x7f0808ee;
    /**
     * Digits sort before letters. So m3_ (with '3' = 0x33) lands after logo_ and before material_
     * (with 'a' = 0x61).
     */
    public static final int m3_appbar_background                       = 0x7f0808ef;
    public static final int m3_avd_hide_password                       = 0x7f0808f0;
    public static final int m3_avd_show_password                       = 0x7f0808f1;
    public static final int m3_bottom_sheet_drag_handle                = 0x7f0808f2;
    public static final int m3_password_eye                            = 0x7f0808f3;
    public static final int m3_popupmenu_background_overlay            = 0x7f0808f4;
    public static final int m3_radiobutton_ripple                      = 0x7f0808f5;
    public static final int m3_selection_control_ripple                = 0x7f0808f6;
    public static final int m3_tabs_background                         = 0x7f0808f7;
    public static final int m3_tabs_line_indicator                     = 0x7f0808f8;
    public static final int m3_tabs_rounded_line_indicator             = 0x7f0808f9;
    public static final int m3_tabs_transparent_background             = 0x7f0808fa;
    public static final int material_cursor_drawable                   = 0x7f0808fb;
    public static final int material_ic_calendar_black_24dp            = 0x7f0808fc;
    public static final int material_ic_clear_black_24dp               = 0x7f0808fd;
    public static final int material_ic_edit_black_24dp                = 0x7f0808fe;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0808ff;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080900;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080901;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080902;
    public static final int material_ic_menu_arrow_down_black_24dp      = 0x7f080903;
    public static final int material_ic_menu_arrow_up_black_24dp        = 0x7f080904;
    /**
     * mbridge_ follows material_ because 'b' is less than 'e' at the third character. The whole
     * mbridge_ block therefore sits after the material_ block.
     */
    public static final int mbridge_arrow_down_white                   = 0x7f080905;
    public static final int mbridge_arrow_down_white_blackbg           = 0x7f080906;
    public static final int mbridge_arrow_up_black                     = 0x7f080907;
    public static final int mbridge_arrow_up_white                     = 0x7f080908;
    public static final int mbridge_banner_close                       = 0x7f080909;
    public static final int mbridge_bottom_media_control               = 0x7f08090a;
    public static final int mbridge_cm_alertview_bg                    = 0x7f08090b;
    public static final int mbridge_cm_alertview_cancel_bg             = 0x7f08090c;
    public static final int mbridge_cm_alertview_cancel_bg_nor         = 0x7f08090d;
    public static final int mbridge_cm_alertview_cancel_bg_pressed     = 0x7f08090e;
    public static final int mbridge_cm_alertview_confirm_bg            = 0x7f08090f;
    public static final int mbridge_cm_alertview_confirm_bg_nor        = 0x7f080910;
    public static final int mbridge_cm_alertview_confirm_bg_pressed    = 0x7f080911;
    public static final int mbridge_cm_backward                        = 0x7f080912;
    public static final int mbridge_cm_backward_disabled               = 0x7f080913;
    public static final int mbridge_cm_backward_nor                    = 0x7f080914;
    public static final int mbridge_cm_backward_selected               = 0x7f080915;
    public static final int mbridge_cm_browser                         = 0x7f080916;
    public static final int mbridge_cm_btn_shake                       = 0x7f080917;
    public static final int mbridge_cm_circle_50black                   = 0x7f080918;
    public static final int mbridge_cm_end_animation                   = 0x7f080919;
    public static final int mbridge_cm_exits                           = 0x7f08091a;
    public static final int mbridge_cm_exits_nor                       = 0x7f08091b;
    public static final int mbridge_cm_exits_selected                  = 0x7f08091c;
    public static final int mbridge_cm_feedback_btn_bg                 = 0x7f08091d;
    public static final int mbridge_cm_feedback_choice_btn_bg          = 0x7f08091e;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor      = 0x7f08091f;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed  = 0x7f080920;
    public static final int mbridge_cm_feedback_dialog_view_bg         = 0x7f080921;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg     = 0x7f080922;
    public static final int mbridge_cm_forward                         = 0x7f080923;
    public static final int mbridge_cm_forward_disabled                = 0x7f080924;
    public static final int mbridge_cm_forward_nor                     = 0x7f080925;
    public static final int mbridge_cm_forward_selected                = 0x7f080926;
    public static final int mbridge_cm_head                            = 0x7f080927;
    public static final int mbridge_cm_highlight                       = 0x7f080928;
    public static final int mbridge_cm_progress                        = 0x7f080929;
    public static final int mbridge_cm_progress_drawable               = 0x7f08092a;
    public static final int mbridge_cm_progress_icon                   = 0x7f08092b;
    public static final int mbridge_cm_refresh                         = 0x7f08092c;
    public static final int mbridge_cm_refresh_nor                     = 0x7f08092d;
    public static final int mbridge_cm_refresh_selected                = 0x7f08092e;
    public static final int mbridge_cm_tail                            = 0x7f08092f;
    public static final int mbridge_demo_star_nor                      = 0x7f080930;
    public static final int mbridge_demo_star_sel                      = 0x7f080931;
    public static final int mbridge_finger_media_control               = 0x7f080932;
    public static final int mbridge_icon_click_circle                  = 0x7f080933;
    public static final int mbridge_icon_click_hand                    = 0x7f080934;
    public static final int mbridge_icon_play_bg                       = 0x7f080935;
    public static final int mbridge_interstitial_close                 = 0x7f080936;
    public static final int mbridge_interstitial_over                  = 0x7f080937;
    public static final int mbridge_native_advanced_close_icon         = 0x7f080938;
    public static final int mbridge_native_bg_loading_camera           = 0x7f080939;
    public static final int mbridge_nativex_close                      = 0x7f08093a;
    public static final int mbridge_nativex_cta_land_nor               = 0x7f08093b;
    public static final int mbridge_nativex_cta_land_pre               = 0x7f08093c;
    public static final int mbridge_nativex_cta_por_nor                = 0x7f08093d;
    public static final int mbridge_nativex_cta_por_pre                = 0x7f08093e;
    public static final int mbridge_nativex_full_land_close            = 0x7f08093f;
    public static final int mbridge_nativex_full_protial_close         = 0x7f080940;
    public static final int mbridge_nativex_fullview_background        = 0x7f080941;
    public static final int mbridge_nativex_pause                      = 0x7f080942;
    public static final int mbridge_nativex_play                       = 0x7f080943;
    public static final int mbridge_nativex_play_bg                    = 0x7f080944;
    public static final int mbridge_nativex_play_progress              = 0x7f080945;
    /**
     * sound1 through sound8 are contiguous, 0x946 through 0x94d, only because the set stops at a
     * single digit. If a sound10 were added, it would sort between sound1 and sound2 and shift
     * sound2 through sound8, plus every later mbridge_ entry. Reference each one by name, not by
     * an offset from sound1.
     */
    public static final int mbridge_nativex_sound1                     = 0x7f080946;
    public static final int mbridge_nativex_sound2                     = 0x7f080947;
    public static final int mbridge_nativex_sound3                     = 0x7f080948;
    public static final int mbridge_nativex_sound4                     = 0x7f080949;
    public static final int mbridge_nativex_sound5                     = 0x7f08094a;
    public static final int mbridge_nativex_sound6                     = 0x7f08094b;
    public static final int mbridge_nativex_sound7                     = 0x7f08094c;
    public static final int mbridge_nativex_sound8                     = 0x7f08094d;
    public static final int mbridge_nativex_sound_animation            = 0x7f08094e;
    public static final int mbridge_nativex_sound_bg                   = 0x7f08094f;
    public static final int mbridge_nativex_sound_close                = 0x7f080950;
    public static final int mbridge_nativex_sound_open                 = 0x7f080951;
    public static final int mbridge_order_layout_list_bg               = 0x7f080952;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080953;
    public static final int mbridge_reward_close                       = 0x7f080954;
    public static final int mbridge_reward_close_ec                    = 0x7f080955;
    public static final int mbridge_reward_end_card_shape_bg           = 0x7f080956;
    public static final int mbridge_reward_end_close_shape_oval        = 0x7f080957;
    public static final int mbridge_reward_end_land_shape              = 0x7f080958;
    public static final int mbridge_reward_end_pager_logo              = 0x7f080959;
    public static final int mbridge_reward_end_shape_oval              = 0x7f08095a;
    public static final int mbridge_reward_flag_cn                     = 0x7f08095b;
    public static final int mbridge_reward_flag_en                     = 0x7f08095c;
    public static final int mbridge_reward_more_offer_default_bg       = 0x7f08095d;
    public static final int mbridge_reward_notice                      = 0x7f08095e;
    public static final int mbridge_reward_popview_close               = 0x7f08095f;
    public static final int mbridge_reward_shape_choice                = 0x7f080960;
    public static final int mbridge_reward_shape_choice_rl             = 0x7f080961;
    public static final int mbridge_reward_shape_end_pager             = 0x7f080962;
    public static final int mbridge_reward_shape_mf_selector           = 0x7f080963;
    public static final int mbridge_reward_shape_mof_like_normal       = 0x7f080964;
    public static final int mbridge_reward_shape_mof_like_pressed      = 0x7f080965;
    public static final int mbridge_reward_shape_order                 = 0x7f080966;
    public static final int mbridge_reward_shape_order_history         = 0x7f080967;
    public static final int mbridge_reward_shape_progress              = 0x7f080968;
    public static final int mbridge_reward_shape_videoend_buttonbg     = 0x7f080969;
    public static final int mbridge_reward_sound_close                 = 0x7f08096a;
    public static final int mbridge_reward_sound_open                  = 0x7f08096b;
    /**
     * Each language has a _land and a _por form, adjacent because "land" sorts before "por". zh
     * and zh_trad have no such pair, so code cannot assume every language offers both forms.
     */
    public static final int mbridge_reward_two_title_arabia_land       = 0x7f08096c;
    public static final int mbridge_reward_two_title_arabia_por        = 0x7f08096d;
    public static final int mbridge_reward_two_title_en_land           = 0x7f08096e;
    public static final int mbridge_reward_two_title_en_por            = 0x7f08096f;
    public static final int mbridge_reward_two_title_france_land       = 0x7f080970;
    public static final int mbridge_reward_two_title_france_por        = 0x7f080971;
    public static final int mbridge_reward_two_title_germany_land      = 0x7f080972;
    public static final int mbridge_reward_two_title_germany_por       = 0x7f080973;
    public static final int mbridge_reward_two_title_japan_land        = 0x7f080974;
    public static final int mbridge_reward_two_title_japan_por         = 0x7f080975;
    public static final int mbridge_reward_two_title_korea_land        = 0x7f080976;
    public static final int mbridge_reward_two_title_korea_por         = 0x7f080977;
    public static final int mbridge_reward_two_title_russian_land      = 0x7f080978;
    public static final int mbridge_reward_two_title_russian_por       = 0x7f080979;
    public static final int mbridge_reward_two_title_zh                = 0x7f08097a;
    public static final int mbridge_reward_two_title_zh_trad           = 0x7f08097b;
    public static final int mbridge_reward_user                        = 0x7f08097c;
    public static final int mbridge_reward_vast_end_close              = 0x7f08097d;
    public static final int mbridge_reward_vast_end_ok                 = 0x7f08097e;
    public static final int mbridge_reward_video_icon                  = 0x7f08097f;
    public static final int mbridge_reward_video_progress_bg           = 0x7f080980;
    public static final int mbridge_reward_video_progressbar_bg        = 0x7f080981;
    public static final int mbridge_reward_video_time_count_num_bg     = 0x7f080982;
    public static final int mbridge_shape_btn                          = 0x7f080983;
    public static final int mbridge_shape_corners_bg                   = 0x7f080984;
    public static final int mbridge_shape_line                         = 0x7f080985;
    public static final int mbridge_shape_splash_circle_14             = 0x7f080986;
    /**
     * This is the last drawable here, entry 0x0987, which is 2439. From 0x0810 to 0x0987 inclusive
     * there are 0x0987 − 0x0810 + 1 = 0x178 = 376 constants, one per line above. The entry field
     * is 16 bits wide, so a single type can hold at most 0x10000 entries.
     */
    public static final int mbridge_shape_splash_corners_14            = 0x7f080987;
}
