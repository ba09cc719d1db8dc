package com.priberio.main;

/**
 * Holds one int constant per view identifier. The fields are static final ints with constant
 * initialisers, so Java copies each value into every class that reads it at compile time. If a
 * value here changes, a class compiled against the old value keeps the old number until it is
 * recompiled too. A mismatch like this makes lookups by that identifier fail or hit a different
 * view, and nothing reports it.
 */
public final class R$id {
    /**
     * All entries share the same upper sixteen bits, and the low part goes up by exactly one per
     * line, with names in case-sensitive character order. For example, ap_splashListView is
     * 0x7f0a02bf and ap_splashTitleView is 0x7f0a02c0. The block runs from 0x7f0a02bf through
     * 0x7f0a047a, 444 values with no gaps and no repeats. Any entry added or removed in the middle
     * shifts the value of every entry after it.
     */
    public static final int ap_splashListView = 0x7f0a02bf;
    public static final int ap_splashTitleView = 0x7f0a02c0;
    public static final int ap_testBtn = 0x7f0a02c1;
    public static final int ap_thirdSlotIDWeightView = 0x7f0a02c2;
    public static final int ap_titleView = 0x7f0a02c3;
    public static final int ap_unmuteBtn = 0x7f0a02c4;
    public static final int ap_videoController = 0x7f0a02c5;
    public static final int ap_videoListView = 0x7f0a02c6;
    public static final int ap_videoTitleView = 0x7f0a02c7;
    /**
     * Character order puts '_' (95) before 'l' (108), so apl sorts after every ap_ name. Its value
     * is 0x7f0a02c8, one more than ap_videoTitleView.
     */
    public static final int apl = 0x7f0a02c8;
    /**
     * Uppercase letters sort before '_', so appBarLayout (0x7f0a02c9) comes ahead of
     * app_open_ad_control_button (0x7f0a02ca). Only plain character codes decide the order; word
     * boundaries in the names do not.
     */
    public static final int appBarLayout = 0x7f0a02c9;
    public static final int app_open_ad_control_button = 0x7f0a02ca;
    public static final int app_open_ad_control_view = 0x7f0a02cb;
    /**
     * appears_ names follow app_ names because 'e' (101) sorts after '_' (95).
     */
    public static final int appears_avatar_civ = 0x7f0a02cc;
    public static final int appears_name_tv = 0x7f0a02cd;
    public static final int appears_people_rv = 0x7f0a02ce;
    public static final int applovin_native_ad_badge_and_title_text_view = 0x7f0a02cf;
    public static final int applovin_native_ad_content_linear_layout = 0x7f0a02d0;
    public static final int applovin_native_ad_view_container = 0x7f0a02d1;
    public static final int applovin_native_advertiser_text_view = 0x7f0a02d2;
    public static final int applovin_native_badge_text_view = 0x7f0a02d3;
    public static final int applovin_native_body_text_view = 0x7f0a02d4;
    public static final int applovin_native_cta_button = 0x7f0a02d5;
    public static final int applovin_native_icon_and_text_layout = 0x7f0a02d6;
    public static final int applovin_native_icon_image_view = 0x7f0a02d7;
    public static final int applovin_native_icon_view = 0x7f0a02d8;
    public static final int applovin_native_inner_linear_layout = 0x7f0a02d9;
    public static final int applovin_native_inner_parent_layout = 0x7f0a02da;
    public static final int applovin_native_leader_icon_and_text_layout = 0x7f0a02db;
    public static final int applovin_native_media_content_view = 0x7f0a02dc;
    public static final int applovin_native_options_view = 0x7f0a02dd;
    public static final int applovin_native_star_rating_view = 0x7f0a02de;
    public static final int applovin_native_title_text_view = 0x7f0a02df;
    public static final int arc = 0x7f0a02e0;
    public static final int arrow = 0x7f0a02e1;
    public static final int arrowUp = 0x7f0a02e2;
    public static final int asConfigured = 0x7f0a02e3;
    public static final int async = 0x7f0a02e4;
    public static final int auth_fragment_host = 0x7f0a02e5;
    public static final int authorization_link = 0x7f0a02e6;
    public static final int authsdk_back_btn = 0x7f0a02e7;
    public static final int authsdk_checkbox_view = 0x7f0a02e8;
    public static final int authsdk_iv_loading = 0x7f0a02e9;
    public static final int authsdk_login_view = 0x7f0a02ea;
    public static final int authsdk_logorl_view = 0x7f0a02eb;
    public static final int authsdk_nologobg_view = 0x7f0a02ec;
    public static final int authsdk_number_view = 0x7f0a02ed;
    public static final int authsdk_progressBar = 0x7f0a02ee;
    public static final int authsdk_protocol_view = 0x7f0a02ef;
    public static final int authsdk_switch_view = 0x7f0a02f0;
    public static final int authsdk_title_rl = 0x7f0a02f1;
    public static final int authsdk_title_tv = 0x7f0a02f2;
    public static final int authsdk_title_view = 0x7f0a02f3;
    public static final int authsdk_webview = 0x7f0a02f4;
    public static final int auto = 0x7f0a02f5;
    public static final int autoComplete = 0x7f0a02f6;
    public static final int autoCompleteTextView = 0x7f0a02f7;
    public static final int autoCompleteToEnd = 0x7f0a02f8;
    public static final int autoCompleteToStart = 0x7f0a02f9;
    public static final int auto_focus = 0x7f0a02fa;
    public static final int auto_scroll_text = 0x7f0a02fb;
    public static final int auto_scroll_title = 0x7f0a02fc;
    public static final int automatic = 0x7f0a02fd;
    public static final int avatar_rv = 0x7f0a02fe;
    public static final int ba_terms_text = 0x7f0a02ff;
    /**
     * backArrowImageView and back_arrow (0x7f0a0302) are different identifiers with different
     * values. A view lookup using one never returns a view tagged with the other, even though the
     * names read alike.
     */
    public static final int backArrowImageView = 0x7f0a0300;
    public static final int backButtonWidthOffsetSpace = 0x7f0a0301;
    public static final int back_arrow = 0x7f0a0302;
    public static final int back_img_in = 0x7f0a0303;
    public static final int back_iv = 0x7f0a0304;
    public static final int back_layout = 0x7f0a0305;
    public static final int back_layout_landscape = 0x7f0a0306;
    public static final int balance_amount_tv = 0x7f0a0307;
    public static final int bank_name = 0x7f0a0308;
    public static final int banner = 0x7f0a0309;
    public static final int banner_ad_view_container = 0x7f0a030a;
    public static final int banner_content = 0x7f0a030b;
    public static final int banner_control_button = 0x7f0a030c;
    public static final int banner_control_view = 0x7f0a030d;
    public static final int banner_data_key = 0x7f0a030e;
    public static final int banner_indicator_container = 0x7f0a030f;
    public static final int banner_label = 0x7f0a0310;
    public static final int banner_outer_view = 0x7f0a0311;
    public static final int banner_pos_key = 0x7f0a0312;
    public static final int barrier = 0x7f0a0313;
    public static final int barrierBottom = 0x7f0a0314;
    public static final int barrierStart = 0x7f0a0315;
    public static final int baseline = 0x7f0a0316;
    public static final int beginOnFirstDraw = 0x7f0a0317;
    public static final int beginning = 0x7f0a0318;
    public static final int bestChoice = 0x7f0a0319;
    public static final int bg = 0x7f0a031a;
    public static final int bgTop = 0x7f0a031b;
    public static final int bg_view = 0x7f0a031c;
    public static final int bigo_ad_banner_background_text = 0x7f0a031d;
    public static final int bigo_ad_banner_image_description = 0x7f0a031e;
    public static final int bigo_ad_banner_image_domain = 0x7f0a031f;
    public static final int bigo_ad_banner_placeholder_view = 0x7f0a0320;
    public static final int bigo_ad_bottom_privacy_content = 0x7f0a0321;
    public static final int bigo_ad_btn_ad_copy_link = 0x7f0a0322;
    public static final int bigo_ad_btn_class = 0x7f0a0323;
    public static final int bigo_ad_btn_close = 0x7f0a0324;
    public static final int bigo_ad_btn_cta = 0x7f0a0325;
    public static final int bigo_ad_btn_cta_inner = 0x7f0a0326;
    public static final int bigo_ad_btn_rec_rule = 0x7f0a0327;
    public static final int bigo_ad_btn_resume = 0x7f0a0328;
    public static final int bigo_ad_btn_skip = 0x7f0a0329;
    public static final int bigo_ad_btn_user_privacy = 0x7f0a032a;
    public static final int bigo_ad_btn_why_this_ad = 0x7f0a032b;
    public static final int bigo_ad_check_box_expand = 0x7f0a032c;
    public static final int bigo_ad_feedback_background = 0x7f0a032d;
    public static final int bigo_ad_form_btn_agree = 0x7f0a032e;
    public static final int bigo_ad_form_btn_cancel = 0x7f0a032f;
    public static final int bigo_ad_ic_desc_iv = 0x7f0a0330;
    public static final int bigo_ad_ic_desc_layout = 0x7f0a0331;
    public static final int bigo_ad_ic_desc_txt = 0x7f0a0332;
    public static final int bigo_ad_ic_title_iv = 0x7f0a0333;
    public static final int bigo_ad_ic_title_layout = 0x7f0a0334;
    public static final int bigo_ad_ic_title_txt = 0x7f0a0335;
    public static final int bigo_ad_id_form_question = 0x7f0a0336;
    public static final int bigo_ad_image_title = 0x7f0a0337;
    public static final int bigo_ad_info_card_background = 0x7f0a0338;
    public static final int bigo_ad_info_layout = 0x7f0a0339;
    public static final int bigo_ad_inter_gp_container = 0x7f0a033a;
    public static final int bigo_ad_interstitial_below_area_click = 0x7f0a033b;
    public static final int bigo_ad_layout_click_guide = 0x7f0a033c;
    public static final int bigo_ad_loading_content = 0x7f0a033d;
    public static final int bigo_ad_mask_horizontal = 0x7f0a033e;
    public static final int bigo_ad_mask_vertical = 0x7f0a033f;
    public static final int bigo_ad_material_container = 0x7f0a0340;
    public static final int bigo_ad_more_img = 0x7f0a0341;
    public static final int bigo_ad_more_txt = 0x7f0a0342;
    public static final int bigo_ad_scroll_images = 0x7f0a0343;
    public static final int bigo_ad_splash_ad_container = 0x7f0a0344;
    public static final int bigo_ad_splash_btn_cta = 0x7f0a0345;
    public static final int bigo_ad_splash_btn_cta_container = 0x7f0a0346;
    public static final int bigo_ad_splash_btn_cta_container_round = 0x7f0a0347;
    public static final int bigo_ad_splash_btn_skip = 0x7f0a0348;
    public static final int bigo_ad_splash_container_root = 0x7f0a0349;
    public static final int bigo_ad_splash_cta_inner = 0x7f0a034a;
    public static final int bigo_ad_splash_description = 0x7f0a034b;
    public static final int bigo_ad_splash_icon = 0x7f0a034c;
    public static final int bigo_ad_splash_media = 0x7f0a034d;
    public static final int bigo_ad_splash_media_container = 0x7f0a034e;
    public static final int bigo_ad_splash_options = 0x7f0a034f;
    public static final int bigo_ad_splash_title = 0x7f0a0350;
    public static final int bigo_ad_webview_loading_progress = 0x7f0a0351;
    public static final int bigo_web_loading_container = 0x7f0a0352;
    public static final int bitrate_tv = 0x7f0a0353;
    public static final int black = 0x7f0a0354;
    public static final int blocking = 0x7f0a0355;
    public static final int blue = 0x7f0a0356;
    public static final int body_container = 0x7f0a0357;
    public static final int book_now = 0x7f0a0358;
    public static final int both_month_week_view = 0x7f0a0359;
    public static final int bottom = 0x7f0a035a;
    public static final int bottomLine = 0x7f0a035b;
    public static final int bottomScrollView = 0x7f0a035c;
    public static final int bottomSheetLayout = 0x7f0a035d;
    public static final int bottom_break = 0x7f0a035e;
    public static final int bottom_camera_ll = 0x7f0a035f;
    public static final int bottom_label = 0x7f0a0360;
    public static final int bottom_ll = 0x7f0a0361;
    public static final int bottom_padding = 0x7f0a0362;
    public static final int bottom_sheet_container = 0x7f0a0363;
    public static final int bounce = 0x7f0a0364;
    public static final int bounceBoth = 0x7f0a0365;
    public static final int bounceEnd = 0x7f0a0366;
    public static final int bounceStart = 0x7f0a0367;
    public static final int box_count = 0x7f0a0368;
    public static final int browser_actions_header_text = 0x7f0a0369;
    public static final int browser_actions_menu_item_icon = 0x7f0a036a;
    public static final int browser_actions_menu_item_text = 0x7f0a036b;
    public static final int browser_actions_menu_items = 0x7f0a036c;
    public static final int browser_actions_menu_view = 0x7f0a036d;
    public static final int bt_draw_video_adinfo = 0x7f0a036e;
    public static final int bt_draw_video_finish = 0x7f0a036f;
    public static final int bt_refresh_page = 0x7f0a0370;
    /**
     * The btn-then-capital names (btnCancel at 0x7f0a0371 through btnUpdateCancel at 0x7f0a0384)
     * all sort before the btn_ names, because every uppercase letter is below '_'.
     */
    public static final int btnCancel = 0x7f0a0371;
    public static final int btnClose = 0x7f0a0372;
    public static final int btnCloseTrial = 0x7f0a0373;
    public static final int btnConfirm = 0x7f0a0374;
    public static final int btnDelete = 0x7f0a0375;
    public static final int btnDone = 0x7f0a0376;
    public static final int btnDown = 0x7f0a0377;
    public static final int btnNegative = 0x7f0a0378;
    public static final int btnNext = 0x7f0a0379;
    public static final int btnPositive = 0x7f0a037a;
    public static final int btnRename = 0x7f0a037b;
    public static final int btnRenew = 0x7f0a037c;
    public static final int btnShare = 0x7f0a037d;
    public static final int btnSkip = 0x7f0a037e;
    public static final int btnSure = 0x7f0a037f;
    public static final int btnSwitch = 0x7f0a0380;
    public static final int btnToday = 0x7f0a0381;
    public static final int btnTurn = 0x7f0a0382;
    public static final int btnUpdate = 0x7f0a0383;
    public static final int btnUpdateCancel = 0x7f0a0384;
    /**
     * btn_72hour_see_more (0x7f0a0385) is the first btn_ entry. Digits (48 to 57) sort before
     * lowercase letters, so it precedes btn_activate.
     */
    public static final int btn_72hour_see_more = 0x7f0a0385;
    public static final int btn_activate = 0x7f0a0386;
    /**
     * btn_cancel (0x7f0a0387) and btnCancel (0x7f0a0371) are separate constants. The same holds
     * for btn_close/btnClose, btn_confirm/btnConfirm, btn_next/btnNext and btn_share/btnShare.
     * Code that needs a given view must use the exact name its layout declares.
     */
    public static final int btn_cancel = 0x7f0a0387;
    public static final int btn_cancel_account = 0x7f0a0388;
    public static final int btn_cancel_account_ok = 0x7f0a0389;
    public static final int btn_class = 0x7f0a038a;
    public static final int btn_clear_history = 0x7f0a038b;
    public static final int btn_close = 0x7f0a038c;
    public static final int btn_close_splash = 0x7f0a038d;
    public static final int btn_closevideo = 0x7f0a038e;
    public static final int btn_collect = 0x7f0a038f;
    public static final int btn_confirm = 0x7f0a0390;
    public static final int btn_conversion_options = 0x7f0a0391;
    public static final int btn_countdown = 0x7f0a0392;
    public static final int btn_dialog_cancel_account = 0x7f0a0393;
    public static final int btn_download = 0x7f0a0394;
    public static final int btn_feedback = 0x7f0a0395;
    public static final int btn_finger_login = 0x7f0a0396;
    public static final int btn_fingerprint_cancel = 0x7f0a0397;
    public static final int btn_finish_forget_password = 0x7f0a0398;
    public static final int btn_finish_register = 0x7f0a0399;
    public static final int btn_get_code = 0x7f0a039a;
    public static final int btn_get_code_bind_account = 0x7f0a039b;
    public static final int btn_hide = 0x7f0a039c;
    public static final int btn_keepplay = 0x7f0a039d;
    public static final int btn_link = 0x7f0a039e;
    public static final int btn_login = 0x7f0a039f;
    public static final int btn_next = 0x7f0a03a0;
    public static final int btn_no_score = 0x7f0a03a1;
    public static final int btn_one = 0x7f0a03a2;
    public static final int btn_open = 0x7f0a03a3;
    public static final int btn_parent_view = 0x7f0a03a4;
    public static final int btn_play = 0x7f0a03a5;
    public static final int btn_receive_email = 0x7f0a03a6;
    public static final int btn_refresh = 0x7f0a03a7;
    public static final int btn_replay = 0x7f0a03a8;
    public static final int btn_report = 0x7f0a03a9;
    public static final int btn_resend_email = 0x7f0a03aa;
    public static final int btn_retry = 0x7f0a03ab;
    public static final int btn_save = 0x7f0a03ac;
    public static final int btn_score = 0x7f0a03ad;
    public static final int btn_send = 0x7f0a03ae;
    public static final int btn_share = 0x7f0a03af;
    public static final int btn_thumbs_down = 0x7f0a03b0;
    public static final int btn_thumbs_up = 0x7f0a03b1;
    public static final int btn_trail_use = 0x7f0a03b2;
    public static final int btn_turn_off_all = 0x7f0a03b3;
    public static final int btn_turn_on_all = 0x7f0a03b4;
    public static final int btn_two = 0x7f0a03b5;
    public static final int btn_voice = 0x7f0a03b6;
    public static final int buf_text = 0x7f0a03b7;
    /**
     * A name that is a prefix of another sorts first. So button is 0x7f0a03b8, and button4 through
     * button7 take the next four values in order.
     */
    public static final int button = 0x7f0a03b8;
    public static final int button4 = 0x7f0a03b9;
    public static final int button5 = 0x7f0a03ba;
    public static final int button6 = 0x7f0a03bb;
    public static final int button7 = 0x7f0a03bc;
    public static final int buttonPanel = 0x7f0a03bd;
    /**
     * buttonText (0x7f0a03be) precedes button_alternate_login (0x7f0a03bf) because 'T' (84) sorts
     * before '_' (95).
     */
    public static final int buttonText = 0x7f0a03be;
    public static final int button_alternate_login = 0x7f0a03bf;
    public static final int button_change = 0x7f0a03c0;
    public static final int button_creative = 0x7f0a03c1;
    public static final int button_save_address = 0x7f0a03c2;
    public static final int button_session_text = 0x7f0a03c3;
    public static final int button_space_wrapper = 0x7f0a03c4;
    public static final int button_wrapper = 0x7f0a03c5;
    public static final int buyButton = 0x7f0a03c6;
    public static final int buy_now = 0x7f0a03c7;
    public static final int buy_with = 0x7f0a03c8;
    public static final int buy_with_google = 0x7f0a03c9;
    public static final int bv_ads_banner = 0x7f0a03ca;
    public static final int cache_measures = 0x7f0a03cb;
    public static final int calendar = 0x7f0a03cc;
    public static final int calendarEventListView = 0x7f0a03cd;
    public static final int calendarLayout = 0x7f0a03ce;
    /**
     * calendarView (0x7f0a03cf) and calendar_view (0x7f0a03d1) are distinct identifiers. They are
     * not aliases for one view.
     */
    public static final int calendarView = 0x7f0a03cf;
    public static final int calendar_iv = 0x7f0a03d0;
    public static final int calendar_view = 0x7f0a03d1;
    /**
     * calender_control sorts after every calendar name because its 'e' comes after 'a' at the
     * sixth letter. Code that looks for it near the calendar entries must use this spelling, since
     * the field name is the only handle on the value.
     */
    public static final int calender_control = 0x7f0a03d2;
    public static final int callMeasure = 0x7f0a03d3;
    public static final int camera_item_iv_cloud = 0x7f0a03d4;
    public static final int camera_item_iv_icon = 0x7f0a03d5;
    public static final int camera_item_iv_thumbail = 0x7f0a03d6;
    public static final int camera_item_pb_update_progress = 0x7f0a03d7;
    public static final int camera_item_tv_camera_name = 0x7f0a03d8;
    public static final int camera_item_tv_change_wifi = 0x7f0a03d9;
    public static final int camera_item_tv_icon = 0x7f0a03da;
    public static final int camera_item_tv_is_from_share = 0x7f0a03db;
    public static final int camera_item_wifi = 0x7f0a03dc;
    public static final int cancel = 0x7f0a03dd;
    public static final int cancel_action = 0x7f0a03de;
    public static final int cancel_button = 0x7f0a03df;
    public static final int cancel_tv = 0x7f0a03e0;
    public static final int cardView = 0x7f0a03e1;
    public static final int cardView_input_address_container = 0x7f0a03e2;
    public static final int cardView_rec_address_container = 0x7f0a03e3;
    public static final int cardView_source_container = 0x7f0a03e4;
    public static final int card_type_tv = 0x7f0a03e5;
    public static final int cardview_edit_text = 0x7f0a03e6;
    public static final int carryVelocity = 0x7f0a03e7;
    public static final int cart_details_layout = 0x7f0a03e8;
    public static final int cart_item_rv = 0x7f0a03e9;
    public static final int cart_list_parent_container = 0x7f0a03ea;
    public static final int category_rg = 0x7f0a03eb;
    public static final int cb_box = 0x7f0a03ec;
    public static final int cb_check = 0x7f0a03ed;
    public static final int cb_fullscreen = 0x7f0a03ee;
    public static final int cb_select_all = 0x7f0a03ef;
    public static final int cb_share_video = 0x7f0a03f0;
    public static final int cb_show_list = 0x7f0a03f1;
    public static final int cb_start = 0x7f0a03f2;
    public static final int center = 0x7f0a03f3;
    public static final int centerCrop = 0x7f0a03f4;
    public static final int centerInside = 0x7f0a03f5;
    public static final int center_horizontal = 0x7f0a03f6;
    public static final int center_title_tv = 0x7f0a03f7;
    public static final int center_vertical = 0x7f0a03f8;
    public static final int ch_record_time = 0x7f0a03f9;
    public static final int ch_record_time_landscape = 0x7f0a03fa;
    public static final int chain = 0x7f0a03fb;
    public static final int chain2 = 0x7f0a03fc;
    public static final int chains = 0x7f0a03fd;
    public static final int challengeInfoHeaderTextView = 0x7f0a03fe;
    public static final int challengeInfoLabelTextView = 0x7f0a03ff;
    /**
     * The low part moves from 0x03ff here to 0x0400 on the next line, and nothing breaks at that
     * boundary. The step between neighbouring entries is still exactly one.
     */
    public static final int challengeInfoTextView = 0x7f0a0400;
    public static final int change_order = 0x7f0a0401;
    public static final int checkbox = 0x7f0a0402;
    public static final int checked = 0x7f0a0403;
    public static final int checkout = 0x7f0a0404;
    public static final int checkout_button_parent_view = 0x7f0a0405;
    public static final int checkout_button_view = 0x7f0a0406;
    public static final int checkout_pb = 0x7f0a0407;
    public static final int chpw_rl_back_logo = 0x7f0a0408;
    public static final int chpw_tv_back_logo = 0x7f0a0409;
    public static final int chpwd_dlg_tv_code = 0x7f0a040a;
    public static final int chpwd_dlg_tv_confirm_password = 0x7f0a040b;
    public static final int chpwd_dlg_tv_cur_password = 0x7f0a040c;
    public static final int chpwd_dlg_tv_mobile = 0x7f0a040d;
    public static final int chpwd_dlg_tv_new_password = 0x7f0a040e;
    public static final int chronometer = 0x7f0a040f;
    public static final int ci_avatar = 0x7f0a0410;
    public static final int circle = 0x7f0a0411;
    public static final int circle1 = 0x7f0a0412;
    public static final int circle2 = 0x7f0a0413;
    public static final int circle3 = 0x7f0a0414;
    public static final int circle_center = 0x7f0a0415;
    public static final int cityEditText = 0x7f0a0416;
    public static final int civ_email_verification = 0x7f0a0417;
    public static final int civ_face = 0x7f0a0418;
    public static final int civ_people = 0x7f0a0419;
    public static final int civ_verification = 0x7f0a041a;
    public static final int civ_video = 0x7f0a041b;
    /**
     * cl (0x7f0a041c) comes before clExist and all cl_ names. A bare prefix always sorts ahead of
     * its longer forms.
     */
    public static final int cl = 0x7f0a041c;
    /**
     * clExist sits between cl and cl_abnormal_sdcard_container because 'E' (69) sorts before '_'
     * (95).
     */
    public static final int clExist = 0x7f0a041d;
    public static final int cl_abnormal_sdcard_container = 0x7f0a041e;
    public static final int cl_action_buttons = 0x7f0a041f;
    public static final int cl_add_position = 0x7f0a0420;
    public static final int cl_ads_banner_container = 0x7f0a0421;
    public static final int cl_ads_container = 0x7f0a0422;
    public static final int cl_advert = 0x7f0a0423;
    public static final int cl_ai = 0x7f0a0424;
    public static final int cl_ai_container = 0x7f0a0425;
    public static final int cl_ai_service = 0x7f0a0426;
    public static final int cl_another_plan = 0x7f0a0427;
    public static final int cl_automation = 0x7f0a0428;
    public static final int cl_baammy_exist = 0x7f0a0429;
    public static final int cl_banner_container = 0x7f0a042a;
    public static final int cl_battery = 0x7f0a042b;
    public static final int cl_blog_container = 0x7f0a042c;
    public static final int cl_bottom = 0x7f0a042d;
    public static final int cl_bottom_function_area = 0x7f0a042e;
    public static final int cl_campaign_selection = 0x7f0a042f;
    public static final int cl_card = 0x7f0a0430;
    public static final int cl_cloud = 0x7f0a0431;
    public static final int cl_content = 0x7f0a0432;
    public static final int cl_device_empty = 0x7f0a0433;
    public static final int cl_display_area = 0x7f0a0434;
    public static final int cl_email_password_area = 0x7f0a0435;
    public static final int cl_empty = 0x7f0a0436;
    public static final int cl_empty_layout = 0x7f0a0437;
    public static final int cl_empty_view = 0x7f0a0438;
    public static final int cl_event_play_control = 0x7f0a0439;
    public static final int cl_has_service_layout = 0x7f0a043a;
    public static final int cl_manage_plans = 0x7f0a043b;
    public static final int cl_middle = 0x7f0a043c;
    public static final int cl_mine_top = 0x7f0a043d;
    public static final int cl_name = 0x7f0a043e;
    public static final int cl_no_service_layout = 0x7f0a043f;
    public static final int cl_people = 0x7f0a0440;
    public static final int cl_play_area = 0x7f0a0441;
    public static final int cl_play_status = 0x7f0a0442;
    public static final int cl_position = 0x7f0a0443;
    public static final int cl_ptz_area = 0x7f0a0444;
    public static final int cl_right = 0x7f0a0445;
    public static final int cl_role = 0x7f0a0446;
    public static final int cl_root = 0x7f0a0447;
    public static final int cl_service = 0x7f0a0448;
    public static final int cl_thumb = 0x7f0a0449;
    public static final int cl_time = 0x7f0a044a;
    public static final int cl_times = 0x7f0a044b;
    public static final int cl_top = 0x7f0a044c;
    public static final int cl_unpaid_order = 0x7f0a044d;
    public static final int cl_voice = 0x7f0a044e;
    public static final int cl_volume = 0x7f0a044f;
    public static final int classic = 0x7f0a0450;
    public static final int clear_text = 0x7f0a0451;
    public static final int click_gesture = 0x7f0a0452;
    public static final int click_guide_container = 0x7f0a0453;
    public static final int click_ripple = 0x7f0a0454;
    public static final int clip_horizontal = 0x7f0a0455;
    public static final int clip_item_iv_thumbail = 0x7f0a0456;
    public static final int clip_item_name = 0x7f0a0457;
    public static final int clip_vertical = 0x7f0a0458;
    public static final int clockwise = 0x7f0a0459;
    public static final int closeButton = 0x7f0a045a;
    public static final int closeImageView = 0x7f0a045b;
    public static final int close_button_container = 0x7f0a045c;
    public static final int close_iv = 0x7f0a045d;
    public static final int close_text = 0x7f0a045e;
    public static final int closest = 0x7f0a045f;
    public static final int cloud_iv_album = 0x7f0a0460;
    public static final int cloud_video_definition = 0x7f0a0461;
    /**
     * clpv, clpv_player_controller, clxplayerview, clxpv_event_detail and clxpv_player keep their
     * letters exactly as written. Each is a separate constant, and their values run consecutively
     * from 0x7f0a0462 to 0x7f0a0466.
     */
    public static final int clpv = 0x7f0a0462;
    public static final int clpv_player_controller = 0x7f0a0463;
    public static final int clxplayerview = 0x7f0a0464;
    public static final int clxpv_event_detail = 0x7f0a0465;
    public static final int clxpv_player = 0x7f0a0466;
    public static final int codeEditTextField = 0x7f0a0467;
    public static final int collapseActionView = 0x7f0a0468;
    public static final int column = 0x7f0a0469;
    public static final int column_reverse = 0x7f0a046a;
    /**
     * Names with the same leading prefix take one unbroken run of values here, 0x7f0a046b through
     * 0x7f0a0474. They stay in character order inside that run. For instance,
     * com_facebook_smart_instructions_0 (0x7f0a0470) comes before
     * com_facebook_smart_instructions_or, because '0' sorts before 'o'.
     */
    public static final int com_facebook_body_frame = 0x7f0a046b;
    public static final int com_facebook_button_xout = 0x7f0a046c;
    public static final int com_facebook_device_auth_instructions = 0x7f0a046d;
    public static final int com_facebook_fragment_container = 0x7f0a046e;
    public static final int com_facebook_login_fragment_progress_bar = 0x7f0a046f;
    public static final int com_facebook_smart_instructions_0 = 0x7f0a0470;
    public static final int com_facebook_smart_instructions_or = 0x7f0a0471;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a0472;
    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a0473;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a0474;
    public static final int com_silence = 0x7f0a0475;
    public static final int com_timeline_view_v1 = 0x7f0a0476;
    public static final int combPlayerView = 0x7f0a0477;
    /**
     * commonButtonLayout (0x7f0a0478) and common_button_layout (0x7f0a0479) are neighbouring but
     * different values. The capital 'B' sorts before '_', which puts the camel-case name first.
     */
    public static final int commonButtonLayout = 0x7f0a0478;
    public static final int common_button_layout = 0x7f0a0479;
    /**
     * common_eula_tv is the highest value in the block, 0x7f0a047a. The constants before it
     * account for every value from 0x7f0a02bf upward.
     */
    public static final int common_eula_tv = 0x7f0a047a;
}
