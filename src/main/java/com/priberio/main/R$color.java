/*
 * Maps each color resource name to the int id under which that color is stored in the app's
 * resource table, so code can pass a named constant to a lookup such as ContextCompat.getColor
 * instead of a raw number. The class holds only 1526 public static final int constants and has no
 * methods, shared state or required call order. The ids run from 0x7f060000 to 0x7f0605f5 with no
 * gaps. Their order follows a byte-by-byte sort of the names, so digits sort before uppercase
 * letters, uppercase before underscore, and underscore before lowercase.
 */
package com.priberio.main;

/**
 * R$color is a top-level final class, and '$' is an ordinary identifier character in Java, so
 * callers write it exactly as R$color. No constructor is declared, so the language supplies a
 * public no-argument one, but an instance holds nothing because every member is static. Each field
 * is a constant variable (a static final int with a literal initializer), so javac copies its
 * number into every class that reads it. A changed value here reaches callers only after they are
 * recompiled.
 */
public final class R$color {
    /**
     * This name sits at index 0 because its leading 'C' (0x43) is below every lowercase first
     * letter, such as the 'a' (0x61) of the next block. The low 16 bits of each id are its
     * position, so 0x7f060000 + 0 gives this value. No code here reads the hex digits inside the
     * name, and nothing in this class ties them to the color the id resolves to.
     */
    public static final int ColorF3ECE4 = 0x7f060000;
    /**
     * The two names first differ at their sixth character, where '3' (0x33) sorts below 'C'
     * (0x43), so this one takes index 1 and 0x7f060000 + 1 = 0x7f060001. Only these two names in
     * the class start with an uppercase letter, and that alone puts them ahead of the other 1524.
     */
    public static final int ColorFCF5FA = 0x7f060001;
    /**
     * From here to index 0x1a the 25 names share one prefix, so they form one unbroken run. Inside
     * this run, every stem that has both forms lists _dark before _light, because 'd' sorts below
     * 'l'. In each such pair here the light id is the dark id plus one, as with 0x7f060002 and
     * 0x7f060003.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
    public static final int abc_btn_colored_text_material = 0x7f060005;
    public static final int abc_color_highlight_material = 0x7f060006;
    /**
     * A name that is a prefix of another always sorts first, so the bare stem takes 0x07 and its
     * _light extension 0x08. The same rule orders every base-and-extension group further down.
     */
    public static final int abc_decor_view_status_guard = 0x7f060007;
    public static final int abc_decor_view_status_guard_light = 0x7f060008;
    public static final int abc_hint_foreground_material_dark = 0x7f060009;
    public static final int abc_hint_foreground_material_light = 0x7f06000a;
    /**
     * Two stems compete here: after primary_text_, the 'd' of disable_only (0x64) beats the 'm' of
     * material (0x6d). So the disable_only pair takes 0x0b and 0x0c, and the shorter-stemmed pair
     * falls to 0x0d and 0x0e even though its name is shorter.
     */
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
    public static final int abc_primary_text_material_dark = 0x7f06000d;
    public static final int abc_primary_text_material_light = 0x7f06000e;
    /**
     * Four names with one stem run from 0x0f to 0x12. The bare stem comes first by the prefix
     * rule, then _normal, _pressed and _selected in letter order n < p < s. Nothing in this class
     * links them, so code that picks among them by state must name each constant itself.
     */
    public static final int abc_search_url_text = 0x7f06000f;
    public static final int abc_search_url_text_normal = 0x7f060010;
    public static final int abc_search_url_text_pressed = 0x7f060011;
    public static final int abc_search_url_text_selected = 0x7f060012;
    public static final int abc_secondary_text_material_dark = 0x7f060013;
    public static final int abc_secondary_text_material_light = 0x7f060014;
    /**
     * The six tint names fill 0x15 to 0x1a, ordered by plain letter order of the part after the
     * shared prefix: btn_checkable, default, edittext, seek_thumb, spinner, switch_track.
     * switch_track at 0x7f06001a is the last id of the 25-name run.
     */
    public static final int abc_tint_btn_checkable = 0x7f060015;
    public static final int abc_tint_default = 0x7f060016;
    public static final int abc_tint_edittext = 0x7f060017;
    public static final int abc_tint_seek_thumb = 0x7f060018;
    public static final int abc_tint_spinner = 0x7f060019;
    public static final int abc_tint_switch_track = 0x7f06001a;
    /**
     * accent follows the previous run because its second letter 'c' comes after 'b', giving index
     * 0x1b. Its two _material extensions follow at 0x1c and 0x1d, dark before light.
     */
    public static final int accent = 0x7f06001b;
    public static final int accent_material_dark = 0x7f06001c;
    public static final int accent_material_light = 0x7f06001d;
    /**
     * add_card_blue (0x1e) sorts after accent_material_light because 'd' follows 'c' at the second
     * letter. A longer name ending in the same three words sits at 0x545. The two are separate
     * constants with separate ids, so a reference must use the exact name it means.
     */
    public static final int add_card_blue = 0x7f06001e;
    /**
     * These two names take 0x1f and 0x20, with bg before text by letter order. Another pair with
     * the same two suffixes sits at 0x5df and 0x5e0, so the four ids are not neighbours and cannot
     * be reached from one another by offset.
     */
    public static final int agent_message_bg = 0x7f06001f;
    public static final int agent_message_text = 0x7f060020;
    /**
     * The two alert_default names take 0x21 and 0x22. icon precedes text because 'i' is below 't',
     * and both come after the agent names because 'l' follows 'g' at the second letter.
     */
    public static final int alert_default_icon_color = 0x7f060021;
    public static final int alert_default_text_color = 0x7f060022;
    /**
     * From here to 0x38, 22 names share one prefix and occupy 0x7f060023 through 0x7f060038
     * without a gap. The ids in this class are packed in name order with no holes, so inserting or
     * removing a name could keep that packing only by shifting every later id. Code should refer
     * to the fields, never to copied numbers.
     */
    public static final int alipay_color_black = 0x7f060023;
    public static final int alipay_h5_card_background = 0x7f060024;
    public static final int alipay_h5_card_shadow = 0x7f060025;
    public static final int alipay_h5_lite_blue = 0x7f060026;
    /**
     * The nav_bar stem (0x27) is followed by its _bottomline (0x28) and _divider (0x29)
     * extensions. nav_menu_divider (0x2a) and nav_title_color (0x2b) come after, because after
     * nav_ the letters 'm' and 't' follow 'b'.
     */
    public static final int alipay_h5_nav_bar = 0x7f060027;
    public static final int alipay_h5_nav_bar_bottomline = 0x7f060028;
    public static final int alipay_h5_nav_bar_divider = 0x7f060029;
    public static final int alipay_h5_nav_menu_divider = 0x7f06002a;
    public static final int alipay_h5_nav_title_color = 0x7f06002b;
    public static final int alipay_h5_provider = 0x7f06002c;
    public static final int alipay_h5_provider_text = 0x7f06002d;
    public static final int alipay_h5_transparent = 0x7f06002e;
    /**
     * web_bg_default (0x2f) precedes the five web_loading names (0x30 to 0x34), because after web_
     * the 'b' of bg is below the 'l' of loading. Inside that group default_bg, dot_dark,
     * dot_light, progress and text follow letter order, which keeps the two dot names adjacent.
     */
    public static final int alipay_h5_web_bg_default = 0x7f06002f;
    public static final int alipay_h5_web_loading_default_bg = 0x7f060030;
    public static final int alipay_h5_web_loading_dot_dark = 0x7f060031;
    public static final int alipay_h5_web_loading_dot_light = 0x7f060032;
    public static final int alipay_h5_web_loading_progress = 0x7f060033;
    public static final int alipay_h5_web_loading_text = 0x7f060034;
    /**
     * The h5_white name takes 0x35 after every other h5_ name, because 'w' is above the 'p', 't'
     * and 'w'-e of provider, transparent and web. The three network_check names then fill 0x36 to
     * 0x38 in split, title, value order and end this prefix run.
     */
    public static final int alipay_h5_white = 0x7f060035;
    public static final int alipay_network_check_split = 0x7f060036;
    public static final int alipay_network_check_title = 0x7f060037;
    public static final int alipay_network_check_value = 0x7f060038;
    /**
     * amp_ follows the run before it because 'm' beats 'l' at the second letter. amp_light_gray
     * (0x3c) precedes amp_light_gray_2 (0x3d) by the prefix rule, and amp_transparent closes this
     * group at 0x3e.
     */
    public static final int amp_blue = 0x7f060039;
    public static final int amp_dark_blue = 0x7f06003a;
    public static final int amp_gray = 0x7f06003b;
    public static final int amp_light_gray = 0x7f06003c;
    public static final int amp_light_gray_2 = 0x7f06003d;
    public static final int amp_transparent = 0x7f06003e;
    /**
     * ams_ sorts after amp_ because 's' beats 'p' at the third character. Its five names fill 0x3f
     * to 0x43, and the two transparent_*_50 names come last because 't' follows 'b'.
     */
    public static final int ams_background_black = 0x7f06003f;
    public static final int ams_background_progressbar = 0x7f060040;
    public static final int ams_background_white = 0x7f060041;
    public static final int ams_transparent_black_50 = 0x7f060042;
    public static final int ams_transparent_white_50 = 0x7f060043;
    /**
     * The two androidx_core_ names (0x44 and 0x45) come after ams_ because 'n' follows 'm' at the
     * second letter. Both have a light form only; no _dark partner is declared for either.
     */
    public static final int androidx_core_ripple_material_light = 0x7f060044;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060045;
    /**
     * From here to 0x77, 50 names share one prefix. Digit suffixes inside it compare as text, not
     * as numbers: color_40000000, color_73000000, color_99000000 and color_999999 sit at 0x4b to
     * 0x4e. The 8-digit 99000000 comes before the 6-digit 999999 because their third characters
     * are '0' and '9'.
     */
    public static final int anythink_black_66 = 0x7f060046;
    public static final int anythink_black_alpha_50 = 0x7f060047;
    public static final int anythink_cm_color_999999 = 0x7f060048;
    public static final int anythink_cm_feedback_dialog_chice_bg_pressed = 0x7f060049;
    public static final int anythink_cm_feedback_rb_text_color_color_list = 0x7f06004a;
    public static final int anythink_color_40000000 = 0x7f06004b;
    public static final int anythink_color_73000000 = 0x7f06004c;
    public static final int anythink_color_99000000 = 0x7f06004d;
    public static final int anythink_color_999999 = 0x7f06004e;
    /**
     * This name has a doubled underscore after color. '_' (0x5F) is above every digit and below
     * every lowercase letter, so it lands at 0x4f, after color_999999 (0x4e) and before
     * color_cc000000 (0x50). A reference must use both underscores, since the single-underscore
     * spelling names no constant and does not compile.
     */
    public static final int anythink_color__confirm_dialog_continue = 0x7f06004f;
    public static final int anythink_color_cc000000 = 0x7f060050;
    /**
     * This name differs from the one above only by a trailing 1. The shorter name takes 0x50 and
     * this one 0x51, and they are distinct constants that may resolve to different colors.
     */
    public static final int anythink_color_cc0000001 = 0x7f060051;
    public static final int anythink_color_cccccc = 0x7f060052;
    public static final int anythink_color_confirm_dialog_line = 0x7f060053;
    public static final int anythink_color_cta_text = 0x7f060054;
    public static final int anythink_color_d9ffffff = 0x7f060055;
    public static final int anythink_color_ff000000 = 0x7f060056;
    /**
     * The two red_packet names take 0x57 and 0x58. The one ending in 2 follows the bare one by the
     * prefix rule, and both are written exactly as spelled here.
     */
    public static final int anythink_color_red_packet_glod = 0x7f060057;
    public static final int anythink_color_red_packet_glod2 = 0x7f060058;
    public static final int anythink_color_reload_button = 0x7f060059;
    public static final int anythink_color_spread = 0x7f06005a;
    public static final int anythink_common_white = 0x7f06005b;
    public static final int anythink_dailog_background_color = 0x7f06005c;
    public static final int anythink_dd_grey = 0x7f06005d;
    public static final int anythink_ee_grey = 0x7f06005e;
    /**
     * The twelve reward_ names fill 0x5f to 0x6a in letter order of the part after reward_. The
     * four endcard names hor_bg, land_bg, line_bg and vast_bg sit together at 0x62 to 0x65.
     */
    public static final int anythink_reward_black = 0x7f06005f;
    public static final int anythink_reward_cta_bg = 0x7f060060;
    public static final int anythink_reward_desc_textcolor = 0x7f060061;
    public static final int anythink_reward_endcard_hor_bg = 0x7f060062;
    public static final int anythink_reward_endcard_land_bg = 0x7f060063;
    public static final int anythink_reward_endcard_line_bg = 0x7f060064;
    public static final int anythink_reward_endcard_vast_bg = 0x7f060065;
    public static final int anythink_reward_kiloo_background = 0x7f060066;
    public static final int anythink_reward_minicard_bg = 0x7f060067;
    public static final int anythink_reward_six_black_transparent = 0x7f060068;
    public static final int anythink_reward_title_textcolor = 0x7f060069;
    public static final int anythink_reward_white = 0x7f06006a;
    /**
     * The three splash names take 0x6b to 0x6d. background_color comes before
     * count_time_skip_text_color, which comes before cta_color_single, because after splash_ the
     * letters 'b' < 'c', and then 'o' < 't'.
     */
    public static final int anythink_splash_background_color = 0x7f06006b;
    public static final int anythink_splash_count_time_skip_text_color = 0x7f06006c;
    public static final int anythink_splash_cta_color_single = 0x7f06006d;
    /**
     * The ten alert-view names at 0x6e to 0x77 end this prefix run. A later run at 0x4eb to 0x4f4
     * repeats their suffixes exactly under a different prefix. Because the ids differ, changing
     * only the prefix in a reference still compiles but quietly switches to another resource.
     */
    public static final int anythink_video_common_alertview_bg = 0x7f06006e;
    /**
     * Among the alert-view names, bg_default sorts before bg_pressed and both sort before
     * textcolor. That gives each button three consecutive ids: cancel at 0x6f to 0x71 and confirm
     * at 0x72 to 0x74.
     */
    public static final int anythink_video_common_alertview_cancel_button_bg_default = 0x7f06006f;
    public static final int anythink_video_common_alertview_cancel_button_bg_pressed = 0x7f060070;
    public static final int anythink_video_common_alertview_cancel_button_textcolor = 0x7f060071;
    public static final int anythink_video_common_alertview_confirm_button_bg_default = 0x7f060072;
    public static final int anythink_video_common_alertview_confirm_button_bg_pressed = 0x7f060073;
    public static final int anythink_video_common_alertview_confirm_button_textcolor = 0x7f060074;
    public static final int anythink_video_common_alertview_content_textcolor = 0x7f060075;
    public static final int anythink_video_common_alertview_feedback_rb_bg = 0x7f060076;
    public static final int anythink_video_common_alertview_title_textcolor = 0x7f060077;
    /**
     * This single name sorts ahead of the 21-name run after it only because its third character
     * '_' (0x5F) is below the 'p' (0x70) of that run. It takes 0x78. The first name of the next
     * run ends in the same adBadgeTextColor suffix, but the two ids differ: 0x78 and 0x79.
     */
    public static final int ap_sdk_adBadgeTextColor = 0x7f060078;
    /**
     * These 21 camelCase-suffixed names fill 0x79 to 0x8d. Uppercase letters sort below all
     * lowercase ones, so adBadgeTextColor precedes adControlbutton_brightBlueColor ('B' before
     * 'C'). brand_color (0x7b) then precedes brand_color_dark (0x7c) by the prefix rule.
     */
    public static final int applovin_sdk_adBadgeTextColor = 0x7f060079;
    public static final int applovin_sdk_adControlbutton_brightBlueColor = 0x7f06007a;
    public static final int applovin_sdk_brand_color = 0x7f06007b;
    public static final int applovin_sdk_brand_color_dark = 0x7f06007c;
    public static final int applovin_sdk_checkmarkColor = 0x7f06007d;
    /**
     * ctaButtonColor (0x7e) precedes ctaButtonPressedColor (0x7f) because after ctaButton the 'C'
     * is below 'P'. Case is part of each name, so the whole camelCase spelling must match.
     */
    public static final int applovin_sdk_ctaButtonColor = 0x7f06007e;
    public static final int applovin_sdk_ctaButtonPressedColor = 0x7f06007f;
    public static final int applovin_sdk_disclosureButtonColor = 0x7f060080;
    public static final int applovin_sdk_grayColor = 0x7f060081;
    public static final int applovin_sdk_greenColor = 0x7f060082;
    public static final int applovin_sdk_highlightListItemColor = 0x7f060083;
    public static final int applovin_sdk_highlightTextColor = 0x7f060084;
    public static final int applovin_sdk_listViewBackground = 0x7f060085;
    public static final int applovin_sdk_listViewSectionTextColor = 0x7f060086;
    public static final int applovin_sdk_orangeColor = 0x7f060087;
    public static final int applovin_sdk_starColor = 0x7f060088;
    /**
     * switchThumbColor (0x89) precedes switchTrackDisabledColor (0x8a) because 'h' is below 'r' at
     * the seventh character. This run has no matching enabled-track name.
     */
    public static final int applovin_sdk_switchThumbColor = 0x7f060089;
    public static final int applovin_sdk_switchTrackDisabledColor = 0x7f06008a;
    public static final int applovin_sdk_textColorPrimary = 0x7f06008b;
    public static final int applovin_sdk_warningColor = 0x7f06008c;
    public static final int applovin_sdk_xmarkColor = 0x7f06008d;
    /**
     * background (0x8e) opens the names that start with b. Its four extensions follow: floating
     * before material because 'f' precedes 'm', and each pair dark then light, ending at 0x92.
     */
    public static final int background = 0x7f06008e;
    public static final int background_floating_material_dark = 0x7f06008f;
    public static final int background_floating_material_light = 0x7f060090;
    public static final int background_material_dark = 0x7f060091;
    public static final int background_material_light = 0x7f060092;
    /**
     * bg_live_trial_banner (0x93) sorts after every background name because the second letters are
     * 'g' and 'a'. biometric_error_color then takes 0x94, since 'i' follows 'g'.
     */
    public static final int bg_live_trial_banner = 0x7f060093;
    public static final int biometric_error_color = 0x7f060094;
    /**
     * The black names run from 0x95 to 0xa3, and their digit suffixes compare as text. black_100
     * (0x96) precedes black_20p (0x97) because '1' < '2', and black_20p precedes black_2e (0x98)
     * because '0' (0x30) is below 'e'. A new black_ name takes its place by this character order,
     * not by the size of its number.
     */
    public static final int black = 0x7f060095;
    public static final int black_100 = 0x7f060096;
    public static final int black_20p = 0x7f060097;
    public static final int black_2e = 0x7f060098;
    public static final int black_30p = 0x7f060099;
    public static final int black_50p = 0x7f06009a;
    public static final int black_56 = 0x7f06009b;
    public static final int black_60p = 0x7f06009c;
    public static final int black_75p = 0x7f06009d;
    public static final int black_85p = 0x7f06009e;
    /**
     * black_90 (0x9f) and black_90p (0xa0) differ only by the trailing p, and the prefix rule
     * orders them. The word suffixes cover, solid and subtitle come last (0xa1 to 0xa3) because
     * every letter sorts above every digit.
     */
    public static final int black_90 = 0x7f06009f;
    public static final int black_90p = 0x7f0600a0;
    public static final int black_cover = 0x7f0600a1;
    public static final int black_solid = 0x7f0600a2;
    public static final int black_subtitle = 0x7f0600a3;
    /**
     * blue (0xa4) is followed by blue_100 and blue_200. Two longer names ending in blue_100 and
     * blue_200 sit at 0x552 and 0x553, just as black_56, black_90 and black_solid above have
     * longer twins at 0x54f to 0x551. Each twin has its own id.
     */
    public static final int blue = 0x7f0600a4;
    public static final int blue_100 = 0x7f0600a5;
    public static final int blue_200 = 0x7f0600a6;
    /**
     * bottom_buttons_bg takes 0xa7 between the blue names and the bright_ names, because after 'b'
     * the second letters 'l' < 'o' < 'r' decide.
     */
    public static final int bottom_buttons_bg = 0x7f0600a7;
    /**
     * The six bright_foreground names (0xa8 to 0xad) order as disabled, inverse, then the bare
     * stem. After the shared bright_foreground_ the letters d, i and m decide, and each of the
     * three contributes a dark/light pair.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f0600a8;
    public static final int bright_foreground_disabled_material_light = 0x7f0600a9;
    public static final int bright_foreground_inverse_material_dark = 0x7f0600aa;
    public static final int bright_foreground_inverse_material_light = 0x7f0600ab;
    public static final int bright_foreground_material_dark = 0x7f0600ac;
    public static final int bright_foreground_material_light = 0x7f0600ad;
    /**
     * The four browser_actions names take 0xae to 0xb1 in the order bg_grey, divider_color,
     * text_color, title_color. text precedes title because 'e' is below 'i'.
     */
    public static final int browser_actions_bg_grey = 0x7f0600ae;
    public static final int browser_actions_divider_color = 0x7f0600af;
    public static final int browser_actions_text_color = 0x7f0600b0;
    public static final int browser_actions_title_color = 0x7f0600b1;
    /**
     * This name is referenced exactly as spelled. It takes 0xb2 between the browser names and
     * button_blue, because the second letters r, t and u decide.
     */
    public static final int btn_comfirm_cancel_account_text = 0x7f0600b2;
    /**
     * button_blue (0xb3) comes before the button_material pair (0xb4 and 0xb5) because 'b' is
     * below 'm'. The material pair keeps the dark-then-light order.
     */
    public static final int button_blue = 0x7f0600b3;
    public static final int button_material_dark = 0x7f0600b4;
    public static final int button_material_light = 0x7f0600b5;
    /**
     * The two call_notification names take 0xb6 and 0xb7, answer before decline by first letter.
     */
    public static final int call_notification_answer_color = 0x7f0600b6;
    public static final int call_notification_decline_color = 0x7f0600b7;
    /**
     * The four cardview names fill 0xb8 to 0xbb. The two shadow names order as end_color then
     * start_color by letter order, not by where each sits in a gradient.
     */
    public static final int cardview_dark_background = 0x7f0600b8;
    public static final int cardview_light_background = 0x7f0600b9;
    public static final int cardview_shadow_end_color = 0x7f0600ba;
    public static final int cardview_shadow_start_color = 0x7f0600bb;
    /**
     * The 13 clr_ names fill 0xbc to 0xc8. The camera names order as item_bg, item_name_color,
     * item_thumbnail_bg, then the setting_ names, because after clr_camera_ the letter 'i'
     * precedes 's'.
     */
    public static final int clr_black = 0x7f0600bc;
    public static final int clr_blue_1 = 0x7f0600bd;
    public static final int clr_camera_item_bg = 0x7f0600be;
    public static final int clr_camera_item_name_color = 0x7f0600bf;
    public static final int clr_camera_item_thumbnail_bg = 0x7f0600c0;
    /**
     * setting_item_normal (0xc1) and setting_item_press (0xc2) differ from the eighteenth
     * character on, where 'n' is below 'p'. setting_subtitle and setting_title follow at 0xc3 and
     * 0xc4 because 's' and 't' come after 'i'.
     */
    public static final int clr_camera_setting_item_normal = 0x7f0600c1;
    public static final int clr_camera_setting_item_press = 0x7f0600c2;
    public static final int clr_camera_setting_subtitle = 0x7f0600c3;
    public static final int clr_camera_setting_title = 0x7f0600c4;
    /**
     * clr_dvr_item_bg (0xc5), clr_grey_6 (0xc6), clr_press (0xc7) and clr_white (0xc8) close the
     * clr_ group in first-letter order d, g, p, w.
     */
    public static final int clr_dvr_item_bg = 0x7f0600c5;
    public static final int clr_grey_6 = 0x7f0600c6;
    public static final int clr_press = 0x7f0600c7;
    public static final int clr_white = 0x7f0600c8;
    /**
     * From here to colorWhite at 0x13f, 119 names follow color directly with a digit or an
     * uppercase letter. They are ordered by byte value of the rest of the name: digits (0x30 to
     * 0x39) before uppercase A to Z (0x41 to 0x5A). So color008FEB is first, at 0xc9.
     */
    public static final int color008FEB = 0x7f0600c9;
    public static final int color0E0E0E = 0x7f0600ca;
    /**
     * color0F0F0F (0xcb) and color0f0f0f (0xcc) differ only in letter case. Java identifiers are
     * case-sensitive, so both exist and hold different ids. Uppercase 'F' (0x46) sorts below 'f'
     * (0x66), which fixes their order. Typing the wrong case still compiles and selects the other
     * resource.
     */
    public static final int color0F0F0F = 0x7f0600cb;
    public static final int color0f0f0f = 0x7f0600cc;
    /**
     * color10FF8535 sits at 0xcd because its first character after color is '1' against the '0' of
     * the names before it. Length plays no part, so 8- and 6-character suffixes interleave:
     * color111111 at 0xce follows because its second character '1' is above '0'.
     */
    public static final int color10FF8535 = 0x7f0600cd;
    public static final int color111111 = 0x7f0600ce;
    /**
     * color14FFFFFF (0xcf) precedes color17AA1C (0xd0) because the second characters '4' and '7'
     * decide, whatever follows.
     */
    public static final int color14FFFFFF = 0x7f0600cf;
    public static final int color17AA1C = 0x7f0600d0;
    public static final int color191919 = 0x7f0600d1;
    public static final int color1A1A1A = 0x7f0600d2;
    public static final int color1C0B3A = 0x7f0600d3;
    public static final int color1F1F1F = 0x7f0600d4;
    public static final int color281744 = 0x7f0600d5;
    public static final int color2B2B2B = 0x7f0600d6;
    public static final int color333333 = 0x7f0600d7;
    public static final int color38197A = 0x7f0600d8;
    public static final int color3C3C3C = 0x7f0600d9;
    public static final int color3D3D3D = 0x7f0600da;
    public static final int color3F3F3F = 0x7f0600db;
    /**
     * color40B4B4B4 (0xdc) precedes color444444 (0xdd) because their second characters are '0' and
     * '4'. Comparison stops at the first difference, so the remaining characters never count.
     */
    public static final int color40B4B4B4 = 0x7f0600dc;
    public static final int color444444 = 0x7f0600dd;
    public static final int color4990E2 = 0x7f0600de;
    public static final int color4A4A4A = 0x7f0600df;
    public static final int color4F4F4F = 0x7f0600e0;
    /**
     * color50000000 (0xe1) precedes color515151 (0xe2) and color5378AB (0xe3), and color55000000
     * (0xe4) precedes color576F6F6F (0xe5), then color577699 (0xe6). At 0xe5 and 0xe6 the names
     * agree through 57, and the third characters '6' and '7' decide.
     */
    public static final int color50000000 = 0x7f0600e1;
    public static final int color515151 = 0x7f0600e2;
    public static final int color5378AB = 0x7f0600e3;
    public static final int color55000000 = 0x7f0600e4;
    public static final int color576F6F6F = 0x7f0600e5;
    public static final int color577699 = 0x7f0600e6;
    public static final int color5A5A5A = 0x7f0600e7;
    public static final int color5B5B5B = 0x7f0600e8;
    /**
     * color66000000 (0xe9) precedes color666666 (0xea) because their third characters are '0' and
     * '6'. The lowercase color6d6d6d follows at 0xeb because 'd' (0x64) is above '6' (0x36). It
     * still comes before color727272 because '6' against '7' already decides at the first
     * character after color.
     */
    public static final int color66000000 = 0x7f0600e9;
    public static final int color666666 = 0x7f0600ea;
    public static final int color6d6d6d = 0x7f0600eb;
    public static final int color727272 = 0x7f0600ec;
    /**
     * color73FF6602 (0xed) precedes color787878 (0xee), which precedes color7C7B7B (0xef) because
     * '8' is below 'C'. Then color7F4A90E2 (0xf0) and color7F7F7F (0xf1) split on '4' against '7'
     * at the third character.
     */
    public static final int color73FF6602 = 0x7f0600ed;
    public static final int color787878 = 0x7f0600ee;
    public static final int color7C7B7B = 0x7f0600ef;
    public static final int color7F4A90E2 = 0x7f0600f0;
    public static final int color7F7F7F = 0x7f0600f1;
    /**
     * color80000000 (0xf2) and color808080 (0xf3) agree through 80 and split on '0' against '8' at
     * the third character. Being shorter does not put the 6-character name first.
     */
    public static final int color80000000 = 0x7f0600f2;
    public static final int color808080 = 0x7f0600f3;
    public static final int color818181 = 0x7f0600f4;
    public static final int color838383 = 0x7f0600f5;
    public static final int color848484 = 0x7f0600f6;
    /**
     * color89A4C9 (0xf7) precedes color8C8C8C (0xf8) because '9' is below 'C'. color8DBEC4 (0xf9)
     * and color8F8F8F (0xfa) follow because 'D' and 'F' are above 'C'.
     */
    public static final int color89A4C9 = 0x7f0600f7;
    public static final int color8C8C8C = 0x7f0600f8;
    public static final int color8DBEC4 = 0x7f0600f9;
    public static final int color8F8F8F = 0x7f0600fa;
    /**
     * color959595 (0xfb) precedes color959FA6 (0xfc) because the names agree through 959 and '5'
     * is below 'F'. color969696, color979797, color99000000 and color999999 follow at 0xfd to
     * 0x100, the last two splitting on '0' against '9'.
     */
    public static final int color959595 = 0x7f0600fb;
    public static final int color959FA6 = 0x7f0600fc;
    public static final int color969696 = 0x7f0600fd;
    public static final int color979797 = 0x7f0600fe;
    public static final int color99000000 = 0x7f0600ff;
    public static final int color999999 = 0x7f060100;
    /**
     * color9EA8EA at 0x101 is the last name led by a digit, and colorA4A4A4 at 0x102 starts the
     * uppercase-led ones, since '9' (0x39) is below 'A' (0x41). Just above, the id passes from
     * 0x7f0600ff to 0x7f060100, an ordinary carry in the low 16 bits.
     */
    public static final int color9EA8EA = 0x7f060101;
    public static final int colorA4A4A4 = 0x7f060102;
    public static final int colorABABAB = 0x7f060103;
    /**
     * colorAccent (0x104) lands among the hex-like names because only byte order counts. It comes
     * after colorABABAB since 'B' (0x42) is below 'c' (0x63), and before colorB0B0B0 since 'A' is
     * below 'B'. colorAccent_dark follows at 0x105 by the prefix rule.
     */
    public static final int colorAccent = 0x7f060104;
    public static final int colorAccent_dark = 0x7f060105;
    public static final int colorB0B0B0 = 0x7f060106;
    public static final int colorB9B9B9 = 0x7f060107;
    /**
     * colorBlack (0x108) follows colorB9B9B9 because 'l' (0x6c) is above '9', and precedes
     * colorC3C3C3 because 'B' is below 'C'. Word-like and hex-like names therefore mix wherever
     * their letters fall.
     */
    public static final int colorBlack = 0x7f060108;
    public static final int colorC3C3C3 = 0x7f060109;
    /**
     * colorCC9900 (0x10a) precedes colorCCCCCC (0x10b) because '9' is below 'C' at the third
     * character. colorCDCDCD and colorCECECE follow at 0x10c and 0x10d because 'D' and 'E' are
     * above 'C' at the second.
     */
    public static final int colorCC9900 = 0x7f06010a;
    public static final int colorCCCCCC = 0x7f06010b;
    public static final int colorCDCDCD = 0x7f06010c;
    public static final int colorCECECE = 0x7f06010d;
    public static final int colorD0D0D0 = 0x7f06010e;
    public static final int colorD4D4D4 = 0x7f06010f;
    public static final int colorD8D8D8 = 0x7f060110;
    public static final int colorD9D9D9 = 0x7f060111;
    public static final int colorDCDCDC = 0x7f060112;
    /**
     * colorDDA66F (0x113) precedes colorDDDDDD (0x114) because the third characters are 'A' and
     * 'D'. colorE1E1E1 at 0x115 then starts the E-led names.
     */
    public static final int colorDDA66F = 0x7f060113;
    public static final int colorDDDDDD = 0x7f060114;
    public static final int colorE1E1E1 = 0x7f060115;
    /**
     * colorE3E3EC (0x116) falls between colorE1E1E1 and colorE5E5E5 because only the second
     * character, '3', is needed to place it.
     */
    public static final int colorE3E3EC = 0x7f060116;
    public static final int colorE5E5E5 = 0x7f060117;
    public static final int colorE9E9E9 = 0x7f060118;
    /**
     * Five names led by E and a letter run from 0x119 to 0x11d: ECB408, EDEDEE, EECC76, EF0000 and
     * EF5F00. The last two agree through EF and split on '0' against '5'.
     */
    public static final int colorECB408 = 0x7f060119;
    public static final int colorEDEDEE = 0x7f06011a;
    public static final int colorEECC76 = 0x7f06011b;
    public static final int colorEF0000 = 0x7f06011c;
    public static final int colorEF5F00 = 0x7f06011d;
    /**
     * colorF0F0F0 (0x11e) leads the F names. colorF3F3F3 (0x11f) and colorF3F3F5 (0x120) agree
     * through their fifth character, so the last character ('3' against '5') decides.
     */
    public static final int colorF0F0F0 = 0x7f06011e;
    public static final int colorF3F3F3 = 0x7f06011f;
    public static final int colorF3F3F5 = 0x7f060120;
    public static final int colorF4F4F4 = 0x7f060121;
    /**
     * colorF66100 (0x122) precedes colorF6F5F4 (0x123) because '6' is below 'F' at the third
     * character. colorF6F5F4 precedes colorF6F6F6 (0x124) because '5' is below '6' at the fourth.
     */
    public static final int colorF66100 = 0x7f060122;
    public static final int colorF6F5F4 = 0x7f060123;
    public static final int colorF6F6F6 = 0x7f060124;
    /**
     * colorF7F4EA (0x125) precedes colorF7F7F7 (0x126) on '4' against '7'. colorF8F8F8 and
     * colorFAFAFA follow at 0x127 and 0x128.
     */
    public static final int colorF7F4EA = 0x7f060125;
    public static final int colorF7F7F7 = 0x7f060126;
    public static final int colorF8F8F8 = 0x7f060127;
    public static final int colorFAFAFA = 0x7f060128;
    /**
     * colorFEDAE4 (0x129) precedes colorFEFBFB (0x12a) because 'D' is below 'F' at the third
     * character.
     */
    public static final int colorFEDAE4 = 0x7f060129;
    public static final int colorFEFBFB = 0x7f06012a;
    /**
     * The FF-led names run from 0x12b to 0x13a. colorFF1010 and colorFF1313 split at the fifth
     * character ('0' against '3'). colorFF3B30 (0x12d) precedes the 8-character colorFF444444
     * (0x12e), which precedes colorFF4F4F (0x12f) because '4' is below 'F' at the fourth
     * character.
     */
    public static final int colorFF1010 = 0x7f06012b;
    public static final int colorFF1313 = 0x7f06012c;
    public static final int colorFF3B30 = 0x7f06012d;
    public static final int colorFF444444 = 0x7f06012e;
    public static final int colorFF4F4F = 0x7f06012f;
    /**
     * colorFF5252 (0x130) precedes colorFF552E (0x131) on '2' against '5' at the fourth character.
     * colorFF6602 takes 0x132.
     */
    public static final int colorFF5252 = 0x7f060130;
    public static final int colorFF552E = 0x7f060131;
    public static final int colorFF6602 = 0x7f060132;
    /**
     * colorFF8535 (0x133) shares its last six characters with color10FF8535 at 0xcd, and
     * colorFF6602 (0x132) shares its last six with color73FF6602 at 0xed. These are separate
     * constants far apart in the table, so one cannot be derived from the other.
     */
    public static final int colorFF8535 = 0x7f060133;
    public static final int colorFF8E44 = 0x7f060134;
    /**
     * colorFFA467 (0x135) precedes colorFFAD44 (0x136) because '4' is below 'D'. The run then
     * climbs through FFB63F, FFD571 and FFE5B5 to colorFFE89C at 0x13a, where '5' against '8'
     * orders the last two.
     */
    public static final int colorFFA467 = 0x7f060135;
    public static final int colorFFAD44 = 0x7f060136;
    public static final int colorFFB63F = 0x7f060137;
    public static final int colorFFD571 = 0x7f060138;
    public static final int colorFFE5B5 = 0x7f060139;
    public static final int colorFFE89C = 0x7f06013a;
    /**
     * colorPrimary and its three extensions take 0x13b to 0x13e in an order that is easy to
     * misread. colorPrimaryDark (0x13c) and colorPrimaryDark_dark (0x13d) come before
     * colorPrimary_dark (0x13e), because after colorPrimary the 'D' (0x44) sorts below '_' (0x5F).
     * Pick by exact name; position does not pair these ids.
     */
    public static final int colorPrimary = 0x7f06013b;
    public static final int colorPrimaryDark = 0x7f06013c;
    public static final int colorPrimaryDark_dark = 0x7f06013d;
    public static final int colorPrimary_dark = 0x7f06013e;
    /**
     * colorWhite at 0x13f ends the names that follow color with a letter or digit. The color_
     * names start next, at 0x140, because '_' (0x5F) is above 'W' (0x57).
     */
    public static final int colorWhite = 0x7f06013f;
    /**
     * color_001d2127 (0x140) heads the color_ names because its next character is '0'. The ten
     * names whose next character is a digit or an uppercase letter (0x140 to 0x149) come before
     * the lowercase word names, which start with color_ai_ at 0x14a.
     */
    public static final int color_001d2127 = 0x7f060140;
    /**
     * color_333333 (0x141) and color333333 (0xd7) differ only by the underscore and are two
     * constants with two ids. color_666666 (0x145) and color_999999 (0x146) likewise have
     * underscore-free twins, at 0xea and 0x100.
     */
    public static final int color_333333 = 0x7f060141;
    /**
     * color_4D999999 (0x142), color_4DA3A3A3 (0x143) and color_4Dffffff (0x144) agree through 4D.
     * The next characters, '9', 'A' and 'f', rank in that byte order.
     */
    public static final int color_4D999999 = 0x7f060142;
    public static final int color_4DA3A3A3 = 0x7f060143;
    public static final int color_4Dffffff = 0x7f060144;
    public static final int color_666666 = 0x7f060145;
    /**
     * color_999999 (0x146) precedes color_99FFFFFF (0x147) because '9' is below 'F' at the third
     * character. color_E5E5E5 and color_F4F4F4 (0x148 and 0x149) have underscore-free twins at
     * 0x117 and 0x121.
     */
    public static final int color_999999 = 0x7f060146;
    public static final int color_99FFFFFF = 0x7f060147;
    public static final int color_E5E5E5 = 0x7f060148;
    public static final int color_F4F4F4 = 0x7f060149;
    /**
     * From here the color_ names come mostly in base-and-_dark pairs, the base at one id and its
     * partner at the next: color_ai_label_device_list_bg_color is 0x14a and its _dark form is
     * 0x14b. This holds only where no other name extends the base, so adding 1 to a base id is not
     * a supported way to reach its dark form.
     */
    public static final int color_ai_label_device_list_bg_color = 0x7f06014a;
    public static final int color_ai_label_device_list_bg_color_dark = 0x7f06014b;
    public static final int color_album_today_title = 0x7f06014c;
    public static final int color_album_today_title_dark = 0x7f06014d;
    /**
     * The two calendar names (0x14e and 0x14f) have no _dark partners. selected_bg precedes
     * selected_cur_bg because 'b' is below 'c'.
     */
    public static final int color_calendar_selected_bg = 0x7f06014e;
    public static final int color_calendar_selected_cur_bg = 0x7f06014f;
    /**
     * The cancel_account_resend pair takes 0x150 and 0x151. It sorts before collection_tab (0x152)
     * because 'a' is below 'o' at the second letter.
     */
    public static final int color_cancel_account_resend = 0x7f060150;
    public static final int color_cancel_account_resend_dark = 0x7f060151;
    public static final int color_collection_tab = 0x7f060152;
    public static final int color_collection_tab_dark = 0x7f060153;
    /**
     * The common_base names show the pairing breaking. custom (0x156) is followed by custom_album
     * (0x157) and custom_album_dark (0x158) before custom_dark (0x159), because after custom_ the
     * 'a' sorts below 'd'. Here the id after a base is not its dark form.
     */
    public static final int color_common_base_black = 0x7f060154;
    public static final int color_common_base_black_dark = 0x7f060155;
    public static final int color_common_base_custom = 0x7f060156;
    public static final int color_common_base_custom_album = 0x7f060157;
    public static final int color_common_base_custom_album_dark = 0x7f060158;
    public static final int color_common_base_custom_dark = 0x7f060159;
    /**
     * The gray, lightblack, text, white and yellow names each form an adjacent base/_dark pair,
     * from 0x15a to 0x163, in letter order of the color word.
     */
    public static final int color_common_base_gray = 0x7f06015a;
    public static final int color_common_base_gray_dark = 0x7f06015b;
    public static final int color_common_base_lightblack = 0x7f06015c;
    public static final int color_common_base_lightblack_dark = 0x7f06015d;
    public static final int color_common_base_text = 0x7f06015e;
    public static final int color_common_base_text_dark = 0x7f06015f;
    public static final int color_common_base_white = 0x7f060160;
    public static final int color_common_base_white_dark = 0x7f060161;
    public static final int color_common_base_yellow = 0x7f060162;
    public static final int color_common_base_yellow_dark = 0x7f060163;
    /**
     * The 16 common_btn names at 0x164 to 0x173 cover two button styles, two parts and two states,
     * each with a _dark partner. They sort globalhollow before globalsolid ('h' < 's'), then frame
     * or bg before text, then disabled before normal, then base before _dark.
     */
    public static final int color_common_btn_globalhollow_frame_disabled = 0x7f060164;
    public static final int color_common_btn_globalhollow_frame_disabled_dark = 0x7f060165;
    public static final int color_common_btn_globalhollow_frame_normal = 0x7f060166;
    public static final int color_common_btn_globalhollow_frame_normal_dark = 0x7f060167;
    public static final int color_common_btn_globalhollow_text_disabled = 0x7f060168;
    public static final int color_common_btn_globalhollow_text_disabled_dark = 0x7f060169;
    public static final int color_common_btn_globalhollow_text_normal = 0x7f06016a;
    public static final int color_common_btn_globalhollow_text_normal_dark = 0x7f06016b;
    public static final int color_common_btn_globalsolid_bg_disabled = 0x7f06016c;
    public static final int color_common_btn_globalsolid_bg_disabled_dark = 0x7f06016d;
    public static final int color_common_btn_globalsolid_bg_normal = 0x7f06016e;
    public static final int color_common_btn_globalsolid_bg_normal_dark = 0x7f06016f;
    public static final int color_common_btn_globalsolid_text_disabled = 0x7f060170;
    public static final int color_common_btn_globalsolid_text_disabled_dark = 0x7f060171;
    public static final int color_common_btn_globalsolid_text_normal = 0x7f060172;
    public static final int color_common_btn_globalsolid_text_normal_dark = 0x7f060173;
    /**
     * The calendar_date_text names take 0x174 to 0x177, disabled pair before normal pair, each
     * base followed by its _dark.
     */
    public static final int color_common_calendar_date_text_disabled = 0x7f060174;
    public static final int color_common_calendar_date_text_disabled_dark = 0x7f060175;
    public static final int color_common_calendar_date_text_normal = 0x7f060176;
    public static final int color_common_calendar_date_text_normal_dark = 0x7f060177;
    /**
     * cicle_frame is referenced as spelled. Its pair takes 0x178 and 0x179, and dialog sorts after
     * calendar because 'd' follows 'c'.
     */
    public static final int color_common_dialog_cicle_frame = 0x7f060178;
    public static final int color_common_dialog_cicle_frame_dark = 0x7f060179;
    /**
     * The edit_global names run from 0x17a to 0x189: bg_disabled, bg_normal, cursor_bg, frame_bg,
     * text_hint, text_normal. Each ordering comes from the first letter after edit_global_, then
     * the next differing character.
     */
    public static final int color_common_edit_global_bg_disabled = 0x7f06017a;
    public static final int color_common_edit_global_bg_disabled_dark = 0x7f06017b;
    public static final int color_common_edit_global_bg_normal = 0x7f06017c;
    public static final int color_common_edit_global_bg_normal_dark = 0x7f06017d;
    public static final int color_common_edit_global_cursor_bg = 0x7f06017e;
    public static final int color_common_edit_global_cursor_bg_dark = 0x7f06017f;
    /**
     * A numeric suffix splits the frame_bg names: frame_bg (0x180), its suffixed variant (0x181),
     * then frame_bg_dark (0x182), because '2' (0x32) sorts below 'd' (0x64). No constant exists
     * for a dark form of the suffixed variant.
     */
    public static final int color_common_edit_global_frame_bg = 0x7f060180;
    public static final int color_common_edit_global_frame_bg_2026 = 0x7f060181;
    public static final int color_common_edit_global_frame_bg_dark = 0x7f060182;
    /**
     * text_hint follows the same three-name pattern as frame_bg: base at 0x183, suffixed variant
     * at 0x184, base _dark at 0x185. Again the suffixed form has no dark name of its own here.
     */
    public static final int color_common_edit_global_text_hint = 0x7f060183;
    public static final int color_common_edit_global_text_hint_2026 = 0x7f060184;
    public static final int color_common_edit_global_text_hint_dark = 0x7f060185;
    /**
     * text_normal shows the full interleave: text_normal (0x186), its suffixed variant (0x187),
     * that variant's _dark (0x188), then text_normal_dark (0x189). The two dark ids sit side by
     * side, so each must be referenced by its full name.
     */
    public static final int color_common_edit_global_text_normal = 0x7f060186;
    public static final int color_common_edit_global_text_normal_2026 = 0x7f060187;
    public static final int color_common_edit_global_text_normal_2026_dark = 0x7f060188;
    public static final int color_common_edit_global_text_normal_dark = 0x7f060189;
    /**
     * label_baritem_bg repeats the four-name pattern at 0x18a to 0x18d: base, suffixed, suffixed
     * _dark, then base _dark. The base and its own dark form are three ids apart.
     */
    public static final int color_common_label_baritem_bg = 0x7f06018a;
    public static final int color_common_label_baritem_bg_2026 = 0x7f06018b;
    public static final int color_common_label_baritem_bg_2026_dark = 0x7f06018c;
    public static final int color_common_label_baritem_bg_dark = 0x7f06018d;
    /**
     * label_primary_text (0x18e) and its _dark (0x18f) come before primary_text_sub (0x190) and
     * its _dark (0x191), because after primary_text_ the 'd' sorts below 's'. Here each base is
     * directly followed by its dark form.
     */
    public static final int color_common_label_primary_text = 0x7f06018e;
    public static final int color_common_label_primary_text_dark = 0x7f06018f;
    public static final int color_common_label_primary_text_sub = 0x7f060190;
    public static final int color_common_label_primary_text_sub_dark = 0x7f060191;
    /**
     * label_secondary_text, text_disabled and text_selected each form a base/_dark pair at 0x192
     * to 0x197. secondary precedes text because 's' is below 't'.
     */
    public static final int color_common_label_secondary_text = 0x7f060192;
    public static final int color_common_label_secondary_text_dark = 0x7f060193;
    public static final int color_common_label_text_disabled = 0x7f060194;
    public static final int color_common_label_text_disabled_dark = 0x7f060195;
    public static final int color_common_label_text_selected = 0x7f060196;
    public static final int color_common_label_text_selected_dark = 0x7f060197;
    /**
     * line_divider_bg (0x198/0x199) precedes the view_ names. view_mask_bg (0x19a/0x19b) precedes
     * view_masktip_bg (0x19c/0x19d) because after mask the '_' is below 't'.
     */
    public static final int color_common_line_divider_bg = 0x7f060198;
    public static final int color_common_line_divider_bg_dark = 0x7f060199;
    public static final int color_common_view_mask_bg = 0x7f06019a;
    public static final int color_common_view_mask_bg_dark = 0x7f06019b;
    public static final int color_common_view_masktip_bg = 0x7f06019c;
    public static final int color_common_view_masktip_bg_dark = 0x7f06019d;
    /**
     * The view popview, primary, secondary and third bg pairs fill 0x19e to 0x1a5. popview
     * precedes primary because 'o' is below 'r' at the second letter.
     */
    public static final int color_common_view_popview_bg = 0x7f06019e;
    public static final int color_common_view_popview_bg_dark = 0x7f06019f;
    public static final int color_common_view_primary_bg = 0x7f0601a0;
    public static final int color_common_view_primary_bg_dark = 0x7f0601a1;
    public static final int color_common_view_secondary_bg = 0x7f0601a2;
    public static final int color_common_view_secondary_bg_dark = 0x7f0601a3;
    public static final int color_common_view_third_bg = 0x7f0601a4;
    public static final int color_common_view_third_bg_dark = 0x7f0601a5;
    /**
     * color_confirm_text_color (0x1a6) has no _dark partner. It follows the common_ names because
     * 'n' is above 'm' at the third letter.
     */
    public static final int color_confirm_text_color = 0x7f0601a6;
    /**
     * color_device_list_cloud_point_text (0x1a7) has no dark form. The view_card_bg pair that
     * follows takes 0x1a8 and 0x1a9, since 'l' is below 'v'.
     */
    public static final int color_device_list_cloud_point_text = 0x7f0601a7;
    public static final int color_device_view_card_bg = 0x7f0601a8;
    public static final int color_device_view_card_bg_dark = 0x7f0601a9;
    /**
     * color_dfdfdf (0x1aa) falls between the device and discover names. It comes after
     * color_device_view_card_bg_dark because 'e' is below 'f' at the second letter, and before
     * color_discover_ because 'f' is below 'i'. It has no link in code to any uppercase color
     * name.
     */
    public static final int color_dfdfdf = 0x7f0601aa;
    /**
     * The six discover names take 0x1ab to 0x1b0 as three base/_dark pairs: appearedtip text, tag
     * text, then view_mask_bg, ordered by the letter after discover_.
     */
    public static final int color_discover_label_appearedtip_text = 0x7f0601ab;
    public static final int color_discover_label_appearedtip_text_dark = 0x7f0601ac;
    public static final int color_discover_label_tag_text = 0x7f0601ad;
    public static final int color_discover_label_tag_text_dark = 0x7f0601ae;
    public static final int color_discover_view_mask_bg = 0x7f0601af;
    public static final int color_discover_view_mask_bg_dark = 0x7f0601b0;
    /**
     * color_event_section_color (0x1b1) and color_flow_tab_selector (0x1b2) have no dark forms.
     * The horizontal_menu pair takes 0x1b3 and 0x1b4, and color_live_video_quality_selector
     * follows at 0x1b5.
     */
    public static final int color_event_section_color = 0x7f0601b1;
    public static final int color_flow_tab_selector = 0x7f0601b2;
    public static final int color_horizontal_menu_txt_color = 0x7f0601b3;
    public static final int color_horizontal_menu_txt_color_dark = 0x7f0601b4;
    public static final int color_live_video_quality_selector = 0x7f0601b5;
    /**
     * The 23 login names fill 0x1b6 to 0x1cc. Most form base/_dark pairs, but
     * color_login_label_secondary_text (0x1c4) has none, so the even/odd position of later bases
     * shifts. Parity says nothing about which id is a dark form.
     */
    public static final int color_login_edit_account_bg = 0x7f0601b6;
    public static final int color_login_edit_account_bg_dark = 0x7f0601b7;
    public static final int color_login_edit_account_hint = 0x7f0601b8;
    public static final int color_login_edit_account_hint_dark = 0x7f0601b9;
    public static final int color_login_edit_account_normal = 0x7f0601ba;
    public static final int color_login_edit_account_normal_dark = 0x7f0601bb;
    /**
     * Unlike the common edit_global names, this suffixed login hint has its own _dark partner: the
     * base takes 0x1bc and the dark form 0x1bd.
     */
    public static final int color_login_edit_global_text_hint_2026 = 0x7f0601bc;
    public static final int color_login_edit_global_text_hint_2026_dark = 0x7f0601bd;
    /**
     * cancelaccountresend_text_disabled (0x1be/0x1bf) precedes cancelaccounttip_text (0x1c0/0x1c1)
     * because the names agree through cancelaccount and then 'r' is below 't'.
     */
    public static final int color_login_label_cancelaccountresend_text_disabled = 0x7f0601be;
    public static final int color_login_label_cancelaccountresend_text_disabled_dark = 0x7f0601bf;
    public static final int color_login_label_cancelaccounttip_text = 0x7f0601c0;
    public static final int color_login_label_cancelaccounttip_text_dark = 0x7f0601c1;
    /**
     * Here _light is part of the base name and _dark is appended after it, giving the name at
     * 0x1c3. These words do not form a dark-then-light pair like the names at 0x02 to 0x0e; both
     * ids belong to one stem.
     */
    public static final int color_login_label_mark_text_light = 0x7f0601c2;
    public static final int color_login_label_mark_text_light_dark = 0x7f0601c3;
    public static final int color_login_label_secondary_text = 0x7f0601c4;
    public static final int color_login_label_white_text = 0x7f0601c5;
    public static final int color_login_label_white_text_dark = 0x7f0601c6;
    /**
     * The three login divider pairs take 0x1c7 to 0x1cc: account, country, countrylist.
     * countrydivider precedes countrylistdivider because 'd' is below 'l'.
     */
    public static final int color_login_line_accountdivider_bg = 0x7f0601c7;
    public static final int color_login_line_accountdivider_bg_dark = 0x7f0601c8;
    public static final int color_login_line_countrydivider_bg = 0x7f0601c9;
    public static final int color_login_line_countrydivider_bg_dark = 0x7f0601ca;
    public static final int color_login_line_countrylistdivider_bg = 0x7f0601cb;
    public static final int color_login_line_countrylistdivider_bg_dark = 0x7f0601cc;
    /**
     * The me_ names run from 0x1cd to 0x1d7. clip_sub_content, divide and label_album_text form
     * pairs. The three text_ names at 0x1d3 to 0x1d5 have no dark forms, and view_cloudstrorage,
     * referenced as spelled, ends the group as a pair.
     */
    public static final int color_me_clip_sub_content = 0x7f0601cd;
    public static final int color_me_clip_sub_content_dark = 0x7f0601ce;
    public static final int color_me_divide = 0x7f0601cf;
    public static final int color_me_divide_dark = 0x7f0601d0;
    public static final int color_me_label_album_text = 0x7f0601d1;
    public static final int color_me_label_album_text_dark = 0x7f0601d2;
    public static final int color_me_text_code_change = 0x7f0601d3;
    public static final int color_me_text_get_it_free = 0x7f0601d4;
    public static final int color_me_text_main = 0x7f0601d5;
    public static final int color_me_view_cloudstrorage_bg = 0x7f0601d6;
    public static final int color_me_view_cloudstrorage_bg_dark = 0x7f0601d7;
    /**
     * The media pair (0x1d8/0x1d9) precedes the menu pair (0x1da/0x1db) because 'd' is below 'n'
     * at the third letter.
     */
    public static final int color_media_label_screen_text = 0x7f0601d8;
    public static final int color_media_label_screen_text_dark = 0x7f0601d9;
    public static final int color_menu_text_color = 0x7f0601da;
    public static final int color_menu_text_color_dark = 0x7f0601db;
    /**
     * The 15 player names (0x1dc to 0x1ea) are seven base/_dark pairs plus
     * color_player_view_tertiary_bg at 0x1ea, which has no dark partner. Among the view_ names,
     * cell, lane, primary, secondary and tertiary follow letter order.
     */
    public static final int color_player_label_bartitle_text = 0x7f0601dc;
    public static final int color_player_label_bartitle_text_dark = 0x7f0601dd;
    public static final int color_player_label_celltime_text = 0x7f0601de;
    public static final int color_player_label_celltime_text_dark = 0x7f0601df;
    public static final int color_player_line_primarydivider_bg = 0x7f0601e0;
    public static final int color_player_line_primarydivider_bg_dark = 0x7f0601e1;
    public static final int color_player_view_cell_bg = 0x7f0601e2;
    public static final int color_player_view_cell_bg_dark = 0x7f0601e3;
    public static final int color_player_view_lane_bg = 0x7f0601e4;
    public static final int color_player_view_lane_bg_dark = 0x7f0601e5;
    public static final int color_player_view_primary_bg = 0x7f0601e6;
    public static final int color_player_view_primary_bg_dark = 0x7f0601e7;
    public static final int color_player_view_secondary_bg = 0x7f0601e8;
    public static final int color_player_view_secondary_bg_dark = 0x7f0601e9;
    public static final int color_player_view_tertiary_bg = 0x7f0601ea;
    /**
     * color_ptz_add_selector (0x1eb) and color_seek_bar_circle (0x1ec) have no dark forms. They
     * sort after player because 't' and 'e' follow 'l' and 'a'?? no; ptz follows player because
     * 't' is above 'l', and seek follows both because 's' is above 'p'.
     */
    public static final int color_ptz_add_selector = 0x7f0601eb;
    public static final int color_seek_bar_circle = 0x7f0601ec;
    /**
     * The tablayout background pair takes 0x1ed and 0x1ee. Its dark form is the suffixed name plus
     * _dark, since no unsuffixed tablayout name exists.
     */
    public static final int color_tablayout_background_2026 = 0x7f0601ed;
    public static final int color_tablayout_background_2026_dark = 0x7f0601ee;
    /**
     * The eight tap_run names take 0x1ef to 0x1f6, so for n from 1 to 8 the id is 0x7f0601ee + n;
     * for example n = 5 gives 0x7f0601f3. This works only because every suffix is one digit. A
     * tenth name ending in 10 would sort between 1 and 2 and break that arithmetic.
     */
    public static final int color_tap_run_1 = 0x7f0601ef;
    public static final int color_tap_run_2 = 0x7f0601f0;
    public static final int color_tap_run_3 = 0x7f0601f1;
    public static final int color_tap_run_4 = 0x7f0601f2;
    public static final int color_tap_run_5 = 0x7f0601f3;
    public static final int color_tap_run_6 = 0x7f0601f4;
    public static final int color_tap_run_7 = 0x7f0601f5;
    public static final int color_tap_run_8 = 0x7f0601f6;
    /**
     * The txt_title pair takes 0x1f7 and 0x1f8. color_video_talk_control_selector at 0x1f9 is the
     * last color_ name, because 'v' is above every other letter that follows color_.
     */
    public static final int color_txt_title_2026 = 0x7f0601f7;
    public static final int color_txt_title_2026_dark = 0x7f0601f8;
    public static final int color_video_talk_control_selector = 0x7f0601f9;
    /**
     * The twelve names at 0x1fa to 0x205 share one prefix. button_background_color is followed by
     * its _disabled and _pressed extensions. The three primary_button names sort as
     * disabled_text_color, pressed_text_color, then text_color, because 'd' < 'p' < 't'.
     */
    public static final int com_facebook_blue = 0x7f0601fa;
    public static final int com_facebook_button_background_color = 0x7f0601fb;
    public static final int com_facebook_button_background_color_disabled = 0x7f0601fc;
    public static final int com_facebook_button_background_color_pressed = 0x7f0601fd;
    public static final int com_facebook_button_text_color = 0x7f0601fe;
    public static final int com_facebook_device_auth_text = 0x7f0601ff;
    public static final int com_facebook_likeboxcountview_border_color = 0x7f060200;
    public static final int com_facebook_likeboxcountview_text_color = 0x7f060201;
    public static final int com_facebook_likeview_text_color = 0x7f060202;
    public static final int com_facebook_primary_button_disabled_text_color = 0x7f060203;
    public static final int com_facebook_primary_button_pressed_text_color = 0x7f060204;
    public static final int com_facebook_primary_button_text_color = 0x7f060205;
    /**
     * com_smart_login_code (0x206) sorts after the run above because the character after com_ is
     * 's' rather than 'f'. common_ follows because 'm' is above '_' at the fourth character.
     */
    public static final int com_smart_login_code = 0x7f060206;
    /**
     * The common_btn cancel and confirm text names take 0x207 to 0x20a as two base/_dark pairs.
     * cancel precedes confirm because 'a' is below 'o'.
     */
    public static final int common_btn_cancel_text = 0x7f060207;
    public static final int common_btn_cancel_text_dark = 0x7f060208;
    public static final int common_btn_confirm_text = 0x7f060209;
    public static final int common_btn_confirm_text_dark = 0x7f06020a;
    /**
     * The eleven sign-in button names (0x20b to 0x215) are two stems, each followed by default,
     * disabled, focused and pressed in letter order, then one tint name. Each state id is its
     * stem's id plus 1 to 4: the dark stem is 0x20b and its pressed form 0x20f, the light stem
     * 0x210 and its pressed form 0x214.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f06020b;
    public static final int common_google_signin_btn_text_dark_default = 0x7f06020c;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f06020d;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f06020e;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f06020f;
    public static final int common_google_signin_btn_text_light = 0x7f060210;
    public static final int common_google_signin_btn_text_light_default = 0x7f060211;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f060212;
    public static final int common_google_signin_btn_text_light_focused = 0x7f060213;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f060214;
    public static final int common_google_signin_btn_tint = 0x7f060215;
    /**
     * controller_view_bg takes 0x216, between the common_ names and design_, since 'n' is above
     * 'm' and 'c' is below 'd'.
     */
    public static final int controller_view_bg = 0x7f060216;
    /**
     * The 38 design_ names fill 0x217 to 0x23c. bottom_navigation_shadow_color and
     * box_stroke_color come first; bottom precedes box because 't' is below 'x' at the fourth
     * letter.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f060217;
    public static final int design_box_stroke_color = 0x7f060218;
    /**
     * The 13 design_dark_default_color_ names (0x219 to 0x225) precede the 13
     * design_default_color_ names (0x226 to 0x232), because dark and default split on 'a' against
     * 'e'. Matching names are 13 apart, for example primary at 0x220 and 0x22d. That gap only
     * reflects both sets having the same 13 suffixes, so it is not a rule to compute ids from.
     */
    public static final int design_dark_default_color_background = 0x7f060219;
    public static final int design_dark_default_color_error = 0x7f06021a;
    public static final int design_dark_default_color_on_background = 0x7f06021b;
    public static final int design_dark_default_color_on_error = 0x7f06021c;
    public static final int design_dark_default_color_on_primary = 0x7f06021d;
    public static final int design_dark_default_color_on_secondary = 0x7f06021e;
    public static final int design_dark_default_color_on_surface = 0x7f06021f;
    public static final int design_dark_default_color_primary = 0x7f060220;
    public static final int design_dark_default_color_primary_dark = 0x7f060221;
    public static final int design_dark_default_color_primary_variant = 0x7f060222;
    public static final int design_dark_default_color_secondary = 0x7f060223;
    public static final int design_dark_default_color_secondary_variant = 0x7f060224;
    public static final int design_dark_default_color_surface = 0x7f060225;
    public static final int design_default_color_background = 0x7f060226;
    public static final int design_default_color_error = 0x7f060227;
    public static final int design_default_color_on_background = 0x7f060228;
    public static final int design_default_color_on_error = 0x7f060229;
    public static final int design_default_color_on_primary = 0x7f06022a;
    public static final int design_default_color_on_secondary = 0x7f06022b;
    public static final int design_default_color_on_surface = 0x7f06022c;
    public static final int design_default_color_primary = 0x7f06022d;
    public static final int design_default_color_primary_dark = 0x7f06022e;
    public static final int design_default_color_primary_variant = 0x7f06022f;
    public static final int design_default_color_secondary = 0x7f060230;
    public static final int design_default_color_secondary_variant = 0x7f060231;
    public static final int design_default_color_surface = 0x7f060232;
    /**
     * design_error (0x233) is followed by the three fab shadow names in end, mid, start letter
     * order (0x234 to 0x236). The four fab stroke names follow: end_inner, end_outer, top_inner,
     * top_outer (0x237 to 0x23a).
     */
    public static final int design_error = 0x7f060233;
    public static final int design_fab_shadow_end_color = 0x7f060234;
    public static final int design_fab_shadow_mid_color = 0x7f060235;
    public static final int design_fab_shadow_start_color = 0x7f060236;
    public static final int design_fab_stroke_end_inner_color = 0x7f060237;
    public static final int design_fab_stroke_end_outer_color = 0x7f060238;
    public static final int design_fab_stroke_top_inner_color = 0x7f060239;
    public static final int design_fab_stroke_top_outer_color = 0x7f06023a;
    /**
     * design_icon_tint (0x23b) and design_snackbar_background_color (0x23c) close the design_ run
     * in letter order.
     */
    public static final int design_icon_tint = 0x7f06023b;
    public static final int design_snackbar_background_color = 0x7f06023c;
    /**
     * The four dim_foreground names take 0x23d to 0x240: the disabled pair first because 'd' is
     * below 'm', then the plain material pair, each dark before light.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f06023d;
    public static final int dim_foreground_disabled_material_light = 0x7f06023e;
    public static final int dim_foreground_material_dark = 0x7f06023f;
    public static final int dim_foreground_material_light = 0x7f060240;
    /**
     * disabled (0x241) precedes door_bell_battery_low (0x242), which precedes
     * doorbell_setting_color (0x243), because after door the '_' (0x5F) is below 'b' (0x62). These
     * two are different names despite looking alike.
     */
    public static final int disabled = 0x7f060241;
    public static final int door_bell_battery_low = 0x7f060242;
    public static final int doorbell_setting_color = 0x7f060243;
    public static final int dtx_store_promo_bg_fade = 0x7f060244;
    /**
     * The three edit_text names take 0x245 to 0x247. border_selected precedes border_unselected
     * because 's' is below 'u', and both precede default_color because 'b' is below 'd'.
     */
    public static final int edit_text_border_selected = 0x7f060245;
    public static final int edit_text_border_unselected = 0x7f060246;
    public static final int edit_text_default_color = 0x7f060247;
    /**
     * These three gray names take 0x248, 0x249 and 0x24a for suffixes 1, 10 and 7. The 1 comes
     * first and 10 next by the prefix rule, then 7 because '1' is below '7'. The ids do not rise
     * with the number in the name.
     */
    public static final int emui_color_gray_1 = 0x7f060248;
    public static final int emui_color_gray_10 = 0x7f060249;
    public static final int emui_color_gray_7 = 0x7f06024a;
    /**
     * The error_color_material pair takes 0x24b and 0x24c, dark before light.
     */
    public static final int error_color_material_dark = 0x7f06024b;
    public static final int error_color_material_light = 0x7f06024c;
    /**
     * event_device_name (0x24d), face_dynamic_text_color (0x24e) and the familycircle_title_state
     * pair (0x24f/0x250) follow in first-letter order e, f. familycircle follows face because 'm'
     * is above 'c'.
     */
    public static final int event_device_name = 0x7f06024d;
    public static final int face_dynamic_text_color = 0x7f06024e;
    public static final int familycircle_title_state = 0x7f06024f;
    public static final int familycircle_title_state_dark = 0x7f060250;
    /**
     * The foreground_material pair (0x251/0x252) precedes forget_password_email_hint (0x253)
     * because the names agree through for and then 'e' is below 'g'.
     */
    public static final int foreground_material_dark = 0x7f060251;
    public static final int foreground_material_light = 0x7f060252;
    public static final int forget_password_email_hint = 0x7f060253;
    /**
     * gray_90p (0x254) precedes gray_color_700 (0x255) because '9' (0x39) is below 'c'. grey
     * (0x256) follows both because 'e' is above 'a'. The two spellings are distinct names with
     * distinct ids.
     */
    public static final int gray_90p = 0x7f060254;
    public static final int gray_color_700 = 0x7f060255;
    public static final int grey = 0x7f060256;
    /**
     * The highlighted_text pair takes 0x257 and 0x258. home_tab_text_color_selector follows at
     * 0x259 because 'o' is above 'i'.
     */
    public static final int highlighted_text_material_dark = 0x7f060257;
    public static final int highlighted_text_material_light = 0x7f060258;
    public static final int home_tab_text_color_selector = 0x7f060259;
    /**
     * The 25 ia_ names run from 0x25a to 0x272. The first, ia_blank_background, precedes the
     * close_rewarded names because 'b' is below 'c'.
     */
    public static final int ia_blank_background = 0x7f06025a;
    /**
     * The five close_rewarded names take 0x25b to 0x25f: button_background_color, button_color,
     * dialog_background, sub_title_color, title_color. The two button names split on 'b' against
     * 'c' after button_.
     */
    public static final int ia_close_rewarded_button_background_color = 0x7f06025b;
    public static final int ia_close_rewarded_button_color = 0x7f06025c;
    public static final int ia_close_rewarded_dialog_background = 0x7f06025d;
    public static final int ia_close_rewarded_sub_title_color = 0x7f06025e;
    public static final int ia_close_rewarded_title_color = 0x7f06025f;
    public static final int ia_endcard_background = 0x7f060260;
    public static final int ia_fullscreen_background = 0x7f060261;
    public static final int ia_fyber_accent = 0x7f060262;
    public static final int ia_fyber_identifier_bg_color = 0x7f060263;
    public static final int ia_fyber_white = 0x7f060264;
    public static final int ia_mraid_expanded_dimmed_bk = 0x7f060265;
    public static final int ia_overlay_bg_color = 0x7f060266;
    public static final int ia_overlay_stroke_color = 0x7f060267;
    public static final int ia_transparent_background = 0x7f060268;
    public static final int ia_video_background_color = 0x7f060269;
    /**
     * The video_overlay names run in prefix order: stroke (0x26a), text (0x26b), text_background
     * (0x26c), text_background_pressed (0x26d), text_shadow (0x26e). Each longer name extends the
     * one before it or diverges later ('b' < 's').
     */
    public static final int ia_video_overlay_stroke = 0x7f06026a;
    public static final int ia_video_overlay_text = 0x7f06026b;
    public static final int ia_video_overlay_text_background = 0x7f06026c;
    public static final int ia_video_overlay_text_background_pressed = 0x7f06026d;
    public static final int ia_video_overlay_text_shadow = 0x7f06026e;
    /**
     * ia_video_progressbar (0x26f) is followed by its _background and _green extensions (0x270 and
     * 0x271). ia_video_transparent_overlay closes the run at 0x272.
     */
    public static final int ia_video_progressbar = 0x7f06026f;
    public static final int ia_video_progressbar_background = 0x7f060270;
    public static final int ia_video_progressbar_green = 0x7f060271;
    public static final int ia_video_transparent_overlay = 0x7f060272;
    /**
     * icon_color (0x273) precedes input_bg (0x274) and input_border (0x275); bg precedes border
     * because 'g' is below 'o'. item_foreground follows at 0x276 since 't' is above 'n'.
     */
    public static final int icon_color = 0x7f060273;
    public static final int input_bg = 0x7f060274;
    public static final int input_border = 0x7f060275;
    public static final int item_foreground = 0x7f060276;
    /**
     * The label_text names form two base/_dark pairs: dangerous at 0x277/0x278 and familiar at
     * 0x279/0x27a.
     */
    public static final int label_text_dangerous_color = 0x7f060277;
    public static final int label_text_dangerous_color_dark = 0x7f060278;
    public static final int label_text_familiar_color = 0x7f060279;
    public static final int label_text_familiar_color_dark = 0x7f06027a;
    /**
     * lightGrey (0x27b) precedes line_gray (0x27c). The names agree through li and split on 'g'
     * against 'n', so the uppercase G never comes into play. Both spellings of the color word
     * occur, each a separate constant.
     */
    public static final int lightGrey = 0x7f06027b;
    public static final int line_gray = 0x7f06027c;
    /**
     * The link_account_text_style pair (0x27d/0x27e) is followed by live_page_battery_charging
     * (0x27f) and login_email_password_divider (0x280). login_email_password_divider is unrelated
     * to the color_login names at 0x1b6 to 0x1cc.
     */
    public static final int link_account_text_style = 0x7f06027d;
    public static final int link_account_text_style_dark = 0x7f06027e;
    public static final int live_page_battery_charging = 0x7f06027f;
    public static final int login_email_password_divider = 0x7f060280;
    /**
     * The m3_ names span 0x281 to 0x41d, 413 constants, the largest single prefix here. The digit
     * '3' sorts below every letter, so m3_ comes before material_ (from 0x41e) and mtrl_ (from
     * 0x4f9). A prefix whose second letter is 'b' sits between those two, at 0x4ba.
     */
    public static final int m3_appbar_overlay_color = 0x7f060281;
    public static final int m3_assist_chip_icon_tint_color = 0x7f060282;
    public static final int m3_assist_chip_stroke_color = 0x7f060283;
    public static final int m3_bottom_sheet_drag_handle_color = 0x7f060284;
    /**
     * The m3_button names take 0x285 to 0x289. ripple_color (0x288) precedes ripple_color_selector
     * (0x289) by the prefix rule, and background, foreground and outline come before them in
     * letter order.
     */
    public static final int m3_button_background_color_selector = 0x7f060285;
    public static final int m3_button_foreground_color_selector = 0x7f060286;
    public static final int m3_button_outline_color_selector = 0x7f060287;
    public static final int m3_button_ripple_color = 0x7f060288;
    public static final int m3_button_ripple_color_selector = 0x7f060289;
    public static final int m3_calendar_item_disabled_text = 0x7f06028a;
    public static final int m3_calendar_item_stroke_color = 0x7f06028b;
    /**
     * The card, checkbox and chip names take 0x28c to 0x295. card precedes checkbox because 'a' is
     * below 'h', and checkbox precedes chip because 'e' is below 'i'.
     */
    public static final int m3_card_foreground_color = 0x7f06028c;
    public static final int m3_card_ripple_color = 0x7f06028d;
    public static final int m3_card_stroke_color = 0x7f06028e;
    public static final int m3_checkbox_button_icon_tint = 0x7f06028f;
    public static final int m3_checkbox_button_tint = 0x7f060290;
    public static final int m3_chip_assist_text_color = 0x7f060291;
    public static final int m3_chip_background_color = 0x7f060292;
    public static final int m3_chip_ripple_color = 0x7f060293;
    public static final int m3_chip_stroke_color = 0x7f060294;
    public static final int m3_chip_text_color = 0x7f060295;
    /**
     * m3_dark_default_color_primary_text (0x296) and m3_default_color_primary_text (0x29b) are
     * five apart because the five m3_dark_ names come first. The dynamic forms repeat that layout
     * starting at 0x29d.
     */
    public static final int m3_dark_default_color_primary_text = 0x7f060296;
    public static final int m3_dark_default_color_secondary_text = 0x7f060297;
    public static final int m3_dark_highlighted_text = 0x7f060298;
    public static final int m3_dark_hint_foreground = 0x7f060299;
    public static final int m3_dark_primary_text_disable_only = 0x7f06029a;
    public static final int m3_default_color_primary_text = 0x7f06029b;
    public static final int m3_default_color_secondary_text = 0x7f06029c;
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f06029d;
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f06029e;
    public static final int m3_dynamic_dark_highlighted_text = 0x7f06029f;
    public static final int m3_dynamic_dark_hint_foreground = 0x7f0602a0;
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0602a1;
    public static final int m3_dynamic_default_color_primary_text = 0x7f0602a2;
    public static final int m3_dynamic_default_color_secondary_text = 0x7f0602a3;
    public static final int m3_dynamic_highlighted_text = 0x7f0602a4;
    public static final int m3_dynamic_hint_foreground = 0x7f0602a5;
    public static final int m3_dynamic_primary_text_disable_only = 0x7f0602a6;
    /**
     * The fab-related names take 0x2a7 to 0x2ac. efab comes before elevated because 'f' is below
     * 'l'. fab_efab_background, fab_efab_foreground and fab_ripple follow, then
     * filled_icon_button.
     */
    public static final int m3_efab_ripple_color_selector = 0x7f0602a7;
    public static final int m3_elevated_chip_background_color = 0x7f0602a8;
    public static final int m3_fab_efab_background_color_selector = 0x7f0602a9;
    public static final int m3_fab_efab_foreground_color_selector = 0x7f0602aa;
    public static final int m3_fab_ripple_color_selector = 0x7f0602ab;
    public static final int m3_filled_icon_button_container_color_selector = 0x7f0602ac;
    public static final int m3_highlighted_text = 0x7f0602ad;
    public static final int m3_hint_foreground = 0x7f0602ae;
    public static final int m3_icon_button_icon_color_selector = 0x7f0602af;
    /**
     * The navigation names run from 0x2b0 to 0x2b9: two bar_item_with_indicator tints and a bar
     * ripple, four item_ names, then three rail_ names. bar precedes item and item precedes rail
     * by the letter after navigation_.
     */
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0602b0;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0602b1;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f0602b2;
    public static final int m3_navigation_item_background_color = 0x7f0602b3;
    public static final int m3_navigation_item_icon_tint = 0x7f0602b4;
    public static final int m3_navigation_item_ripple_color = 0x7f0602b5;
    public static final int m3_navigation_item_text_color = 0x7f0602b6;
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f0602b7;
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f0602b8;
    public static final int m3_navigation_rail_ripple_color_selector = 0x7f0602b9;
    public static final int m3_popupmenu_overlay_color = 0x7f0602ba;
    public static final int m3_primary_text_disable_only = 0x7f0602bb;
    public static final int m3_radiobutton_button_tint = 0x7f0602bc;
    public static final int m3_radiobutton_ripple_tint = 0x7f0602bd;
    /**
     * The ref_palette names run from 0x2be to 0x364, and their tone numbers compare as text.
     * dynamic_neutral4 (0x2c8) sits between dynamic_neutral30 (0x2c7) and dynamic_neutral40
     * (0x2c9), and dynamic_neutral100 (0x2c1) directly follows dynamic_neutral10 (0x2c0). A loop
     * over tones cannot walk these ids in numeric order.
     */
    public static final int m3_ref_palette_black = 0x7f0602be;
    /**
     * dynamic_neutral has 24 tones (0x2bf to 0x2d6), while the 13-tone families hold only 0, 10,
     * 100, 20, 30, 40, 50, 60, 70, 80, 90, 95 and 99. The eleven extra tones 4, 6, 12, 17, 22, 24,
     * 87, 92, 94, 96 and 98 exist only in the two neutral families: this one and the plain neutral
     * family at 0x318.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0602bf;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0602c0;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0602c1;
    public static final int m3_ref_palette_dynamic_neutral12 = 0x7f0602c2;
    public static final int m3_ref_palette_dynamic_neutral17 = 0x7f0602c3;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0602c4;
    public static final int m3_ref_palette_dynamic_neutral22 = 0x7f0602c5;
    public static final int m3_ref_palette_dynamic_neutral24 = 0x7f0602c6;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0602c7;
    public static final int m3_ref_palette_dynamic_neutral4 = 0x7f0602c8;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0602c9;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0602ca;
    public static final int m3_ref_palette_dynamic_neutral6 = 0x7f0602cb;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0602cc;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0602cd;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0602ce;
    public static final int m3_ref_palette_dynamic_neutral87 = 0x7f0602cf;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0602d0;
    public static final int m3_ref_palette_dynamic_neutral92 = 0x7f0602d1;
    public static final int m3_ref_palette_dynamic_neutral94 = 0x7f0602d2;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0602d3;
    public static final int m3_ref_palette_dynamic_neutral96 = 0x7f0602d4;
    public static final int m3_ref_palette_dynamic_neutral98 = 0x7f0602d5;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0602d6;
    /**
     * dynamic_neutral_variant holds the 13 standard tones at 0x2d7 to 0x2e3. It follows
     * dynamic_neutral99 because '_' (0x5F) is above '9', so the variant family sorts after every
     * digit-suffixed neutral name.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0602d7;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0602d8;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0602d9;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0602da;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0602db;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0602dc;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0602dd;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0602de;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0602df;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0602e0;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0602e1;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0602e2;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0602e3;
    /**
     * Each 13-tone dynamic family starts 13 ids after the previous one: primary0 at 0x2e4,
     * secondary0 at 0x2f1 and tertiary0 at 0x2fe. The dynamic families end at tertiary99, 0x30a.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f0602e4;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f0602e5;
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f0602e6;
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f0602e7;
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f0602e8;
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f0602e9;
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f0602ea;
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f0602eb;
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f0602ec;
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f0602ed;
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f0602ee;
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f0602ef;
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f0602f0;
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0602f1;
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0602f2;
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0602f3;
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0602f4;
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0602f5;
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0602f6;
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0602f7;
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0602f8;
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0602f9;
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0602fa;
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0602fb;
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0602fc;
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0602fd;
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0602fe;
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0602ff;
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f060300;
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060301;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060302;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060303;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060304;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060305;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060306;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060307;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060308;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060309;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f06030a;
    /**
     * The error family (0x30b to 0x317) has no dynamic counterpart in this table. It follows the
     * dynamic names because 'e' is above 'd', and precedes neutral because 'e' is below 'n'.
     */
    public static final int m3_ref_palette_error0 = 0x7f06030b;
    public static final int m3_ref_palette_error10 = 0x7f06030c;
    public static final int m3_ref_palette_error100 = 0x7f06030d;
    public static final int m3_ref_palette_error20 = 0x7f06030e;
    public static final int m3_ref_palette_error30 = 0x7f06030f;
    public static final int m3_ref_palette_error40 = 0x7f060310;
    public static final int m3_ref_palette_error50 = 0x7f060311;
    public static final int m3_ref_palette_error60 = 0x7f060312;
    public static final int m3_ref_palette_error70 = 0x7f060313;
    public static final int m3_ref_palette_error80 = 0x7f060314;
    public static final int m3_ref_palette_error90 = 0x7f060315;
    public static final int m3_ref_palette_error95 = 0x7f060316;
    public static final int m3_ref_palette_error99 = 0x7f060317;
    /**
     * The plain neutral family repeats the 24-tone layout at 0x318 to 0x32f, so its tone 4 is at
     * 0x321 and its tone 6 at 0x324. Tones 4 and 6 sit after 30 and 50 respectively for the same
     * text-order reason.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f060318;
    public static final int m3_ref_palette_neutral10 = 0x7f060319;
    public static final int m3_ref_palette_neutral100 = 0x7f06031a;
    public static final int m3_ref_palette_neutral12 = 0x7f06031b;
    public static final int m3_ref_palette_neutral17 = 0x7f06031c;
    public static final int m3_ref_palette_neutral20 = 0x7f06031d;
    public static final int m3_ref_palette_neutral22 = 0x7f06031e;
    public static final int m3_ref_palette_neutral24 = 0x7f06031f;
    public static final int m3_ref_palette_neutral30 = 0x7f060320;
    public static final int m3_ref_palette_neutral4 = 0x7f060321;
    public static final int m3_ref_palette_neutral40 = 0x7f060322;
    public static final int m3_ref_palette_neutral50 = 0x7f060323;
    public static final int m3_ref_palette_neutral6 = 0x7f060324;
    public static final int m3_ref_palette_neutral60 = 0x7f060325;
    public static final int m3_ref_palette_neutral70 = 0x7f060326;
    public static final int m3_ref_palette_neutral80 = 0x7f060327;
    public static final int m3_ref_palette_neutral87 = 0x7f060328;
    public static final int m3_ref_palette_neutral90 = 0x7f060329;
    public static final int m3_ref_palette_neutral92 = 0x7f06032a;
    public static final int m3_ref_palette_neutral94 = 0x7f06032b;
    public static final int m3_ref_palette_neutral95 = 0x7f06032c;
    public static final int m3_ref_palette_neutral96 = 0x7f06032d;
    public static final int m3_ref_palette_neutral98 = 0x7f06032e;
    public static final int m3_ref_palette_neutral99 = 0x7f06032f;
    public static final int m3_ref_palette_neutral_variant0 = 0x7f060330;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f060331;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f060332;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f060333;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f060334;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f060335;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f060336;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f060337;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f060338;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f060339;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f06033a;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f06033b;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f06033c;
    /**
     * The plain primary, secondary and tertiary families start at 0x33d, 0x34a and 0x357, 13 ids
     * apart. m3_ref_palette_white at 0x364 closes the palette, just as m3_ref_palette_black at
     * 0x2be opens it.
     */
    public static final int m3_ref_palette_primary0 = 0x7f06033d;
    public static final int m3_ref_palette_primary10 = 0x7f06033e;
    public static final int m3_ref_palette_primary100 = 0x7f06033f;
    public static final int m3_ref_palette_primary20 = 0x7f060340;
    public static final int m3_ref_palette_primary30 = 0x7f060341;
    public static final int m3_ref_palette_primary40 = 0x7f060342;
    public static final int m3_ref_palette_primary50 = 0x7f060343;
    public static final int m3_ref_palette_primary60 = 0x7f060344;
    public static final int m3_ref_palette_primary70 = 0x7f060345;
    public static final int m3_ref_palette_primary80 = 0x7f060346;
    public static final int m3_ref_palette_primary90 = 0x7f060347;
    public static final int m3_ref_palette_primary95 = 0x7f060348;
    public static final int m3_ref_palette_primary99 = 0x7f060349;
    public static final int m3_ref_palette_secondary0 = 0x7f06034a;
    public static final int m3_ref_palette_secondary10 = 0x7f06034b;
    public static final int m3_ref_palette_secondary100 = 0x7f06034c;
    public static final int m3_ref_palette_secondary20 = 0x7f06034d;
    public static final int m3_ref_palette_secondary30 = 0x7f06034e;
    public static final int m3_ref_palette_secondary40 = 0x7f06034f;
    public static final int m3_ref_palette_secondary50 = 0x7f060350;
    public static final int m3_ref_palette_secondary60 = 0x7f060351;
    public static final int m3_ref_palette_secondary70 = 0x7f060352;
    public static final int m3_ref_palette_secondary80 = 0x7f060353;
    public static final int m3_ref_palette_secondary90 = 0x7f060354;
    public static final int m3_ref_palette_secondary95 = 0x7f060355;
    public static final int m3_ref_palette_secondary99 = 0x7f060356;
    public static final int m3_ref_palette_tertiary0 = 0x7f060357;
    public static final int m3_ref_palette_tertiary10 = 0x7f060358;
    public static final int m3_ref_palette_tertiary100 = 0x7f060359;
    public static final int m3_ref_palette_tertiary20 = 0x7f06035a;
    public static final int m3_ref_palette_tertiary30 = 0x7f06035b;
    public static final int m3_ref_palette_tertiary40 = 0x7f06035c;
    public static final int m3_ref_palette_tertiary50 = 0x7f06035d;
    public static final int m3_ref_palette_tertiary60 = 0x7f06035e;
    public static final int m3_ref_palette_tertiary70 = 0x7f06035f;
    public static final int m3_ref_palette_tertiary80 = 0x7f060360;
    public static final int m3_ref_palette_tertiary90 = 0x7f060361;
    public static final int m3_ref_palette_tertiary95 = 0x7f060362;
    public static final int m3_ref_palette_tertiary99 = 0x7f060363;
    public static final int m3_ref_palette_white = 0x7f060364;
    /**
     * The selection_control, simple_item, slider and switch names fill 0x365 to 0x36c. The slider
     * names order as active_track, halo, inactive_track, thumb; the two switch names order as
     * thumb_tint, then track_tint.
     */
    public static final int m3_selection_control_ripple_color_selector = 0x7f060365;
    public static final int m3_simple_item_ripple_color = 0x7f060366;
    public static final int m3_slider_active_track_color = 0x7f060367;
    public static final int m3_slider_halo_color = 0x7f060368;
    public static final int m3_slider_inactive_track_color = 0x7f060369;
    public static final int m3_slider_thumb_color = 0x7f06036a;
    public static final int m3_switch_thumb_tint = 0x7f06036b;
    public static final int m3_switch_track_tint = 0x7f06036c;
    /**
     * The sys_color names run from 0x36d to 0x404 in six groups: dark (34 names, 0x36d to 0x38e),
     * dynamic_dark (30, 0x38f to 0x3ac), dynamic_light (30, 0x3ad to 0x3ca), dynamic fixed (12,
     * 0x3cb to 0x3d6), light (34, 0x3d7 to 0x3f8) and fixed (12, 0x3f9 to 0x404). Light sorts
     * after every dynamic group because 'd' is below 'l'.
     */
    public static final int m3_sys_color_dark_background = 0x7f06036d;
    /**
     * The dark group has error, error_container, on_error and on_error_container. The two dynamic
     * groups have none of these four, which is the whole difference between 34 and 30 names.
     * Changing a reference from the dark error name to a dynamic_dark form finds no constant and
     * does not compile.
     */
    public static final int m3_sys_color_dark_error = 0x7f06036e;
    public static final int m3_sys_color_dark_error_container = 0x7f06036f;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f060370;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f060371;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f060372;
    public static final int m3_sys_color_dark_on_background = 0x7f060373;
    public static final int m3_sys_color_dark_on_error = 0x7f060374;
    public static final int m3_sys_color_dark_on_error_container = 0x7f060375;
    public static final int m3_sys_color_dark_on_primary = 0x7f060376;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f060377;
    public static final int m3_sys_color_dark_on_secondary = 0x7f060378;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f060379;
    public static final int m3_sys_color_dark_on_surface = 0x7f06037a;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f06037b;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f06037c;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f06037d;
    public static final int m3_sys_color_dark_outline = 0x7f06037e;
    public static final int m3_sys_color_dark_outline_variant = 0x7f06037f;
    public static final int m3_sys_color_dark_primary = 0x7f060380;
    public static final int m3_sys_color_dark_primary_container = 0x7f060381;
    public static final int m3_sys_color_dark_secondary = 0x7f060382;
    public static final int m3_sys_color_dark_secondary_container = 0x7f060383;
    /**
     * surface_container_high (0x387) precedes surface_container_highest (0x388) by the prefix
     * rule, and low and lowest follow in the same way. surface_dim and surface_variant come after
     * all container names because 'd' and 'v' are above 'c'.
     */
    public static final int m3_sys_color_dark_surface = 0x7f060384;
    public static final int m3_sys_color_dark_surface_bright = 0x7f060385;
    public static final int m3_sys_color_dark_surface_container = 0x7f060386;
    public static final int m3_sys_color_dark_surface_container_high = 0x7f060387;
    public static final int m3_sys_color_dark_surface_container_highest = 0x7f060388;
    public static final int m3_sys_color_dark_surface_container_low = 0x7f060389;
    public static final int m3_sys_color_dark_surface_container_lowest = 0x7f06038a;
    public static final int m3_sys_color_dark_surface_dim = 0x7f06038b;
    public static final int m3_sys_color_dark_surface_variant = 0x7f06038c;
    public static final int m3_sys_color_dark_tertiary = 0x7f06038d;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f06038e;
    public static final int m3_sys_color_dynamic_dark_background = 0x7f06038f;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060390;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060391;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060392;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060393;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060394;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060395;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f060396;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060397;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060398;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060399;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06039a;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06039b;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f06039c;
    public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f06039d;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f06039e;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f06039f;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0603a0;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0603a1;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f0603a2;
    public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f0603a3;
    public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f0603a4;
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f0603a5;
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f0603a6;
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f0603a7;
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f0603a8;
    public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f0603a9;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0603aa;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0603ab;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0603ac;
    public static final int m3_sys_color_dynamic_light_background = 0x7f0603ad;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0603ae;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0603af;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0603b0;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f0603b1;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0603b2;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0603b3;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0603b4;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0603b5;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0603b6;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0603b7;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0603b8;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0603b9;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f0603ba;
    public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f0603bb;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f0603bc;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0603bd;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f0603be;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0603bf;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f0603c0;
    public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f0603c1;
    public static final int m3_sys_color_dynamic_light_surface_container = 0x7f0603c2;
    public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f0603c3;
    public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f0603c4;
    public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f0603c5;
    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f0603c6;
    public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f0603c7;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0603c8;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0603c9;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0603ca;
    /**
     * In the dynamic fixed group, the six on_ names (0x3cb to 0x3d0) come before primary_fixed and
     * its peers because 'o' is below 'p'. Each fixed name is followed by its _variant or _dim
     * extension.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f0603cb;
    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f0603cc;
    public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f0603cd;
    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f0603ce;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f0603cf;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f0603d0;
    public static final int m3_sys_color_dynamic_primary_fixed = 0x7f0603d1;
    public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f0603d2;
    public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f0603d3;
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f0603d4;
    public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f0603d5;
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f0603d6;
    /**
     * Every light name here is the matching dark name plus 0x6a, for example background at 0x36d
     * and 0x3d7. Exactly 106 names lie between matching positions: the rest of the 34 dark names
     * plus the 72 dynamic ones. That gap would change as soon as either group changes, so it is
     * not a rule to compute with.
     */
    public static final int m3_sys_color_light_background = 0x7f0603d7;
    public static final int m3_sys_color_light_error = 0x7f0603d8;
    public static final int m3_sys_color_light_error_container = 0x7f0603d9;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f0603da;
    public static final int m3_sys_color_light_inverse_primary = 0x7f0603db;
    public static final int m3_sys_color_light_inverse_surface = 0x7f0603dc;
    public static final int m3_sys_color_light_on_background = 0x7f0603dd;
    public static final int m3_sys_color_light_on_error = 0x7f0603de;
    public static final int m3_sys_color_light_on_error_container = 0x7f0603df;
    public static final int m3_sys_color_light_on_primary = 0x7f0603e0;
    public static final int m3_sys_color_light_on_primary_container = 0x7f0603e1;
    public static final int m3_sys_color_light_on_secondary = 0x7f0603e2;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f0603e3;
    public static final int m3_sys_color_light_on_surface = 0x7f0603e4;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f0603e5;
    public static final int m3_sys_color_light_on_tertiary = 0x7f0603e6;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f0603e7;
    public static final int m3_sys_color_light_outline = 0x7f0603e8;
    public static final int m3_sys_color_light_outline_variant = 0x7f0603e9;
    public static final int m3_sys_color_light_primary = 0x7f0603ea;
    public static final int m3_sys_color_light_primary_container = 0x7f0603eb;
    public static final int m3_sys_color_light_secondary = 0x7f0603ec;
    public static final int m3_sys_color_light_secondary_container = 0x7f0603ed;
    public static final int m3_sys_color_light_surface = 0x7f0603ee;
    public static final int m3_sys_color_light_surface_bright = 0x7f0603ef;
    public static final int m3_sys_color_light_surface_container = 0x7f0603f0;
    public static final int m3_sys_color_light_surface_container_high = 0x7f0603f1;
    public static final int m3_sys_color_light_surface_container_highest = 0x7f0603f2;
    public static final int m3_sys_color_light_surface_container_low = 0x7f0603f3;
    public static final int m3_sys_color_light_surface_container_lowest = 0x7f0603f4;
    public static final int m3_sys_color_light_surface_dim = 0x7f0603f5;
    public static final int m3_sys_color_light_surface_variant = 0x7f0603f6;
    public static final int m3_sys_color_light_tertiary = 0x7f0603f7;
    public static final int m3_sys_color_light_tertiary_container = 0x7f0603f8;
    /**
     * The plain fixed group (0x3f9 to 0x404) mirrors the dynamic fixed group at an offset of 0x2e,
     * which is 34 light names plus 12 dynamic fixed names. Its on_ names again come first.
     */
    public static final int m3_sys_color_on_primary_fixed = 0x7f0603f9;
    public static final int m3_sys_color_on_primary_fixed_variant = 0x7f0603fa;
    public static final int m3_sys_color_on_secondary_fixed = 0x7f0603fb;
    public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f0603fc;
    public static final int m3_sys_color_on_tertiary_fixed = 0x7f0603fd;
    public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f0603fe;
    public static final int m3_sys_color_primary_fixed = 0x7f0603ff;
    public static final int m3_sys_color_primary_fixed_dim = 0x7f060400;
    public static final int m3_sys_color_secondary_fixed = 0x7f060401;
    public static final int m3_sys_color_secondary_fixed_dim = 0x7f060402;
    public static final int m3_sys_color_tertiary_fixed = 0x7f060403;
    public static final int m3_sys_color_tertiary_fixed_dim = 0x7f060404;
    /**
     * The six m3_tabs names take 0x405 to 0x40a as three base/_secondary pairs: icon_color,
     * ripple_color and text_color, in that letter order.
     */
    public static final int m3_tabs_icon_color = 0x7f060405;
    public static final int m3_tabs_icon_color_secondary = 0x7f060406;
    public static final int m3_tabs_ripple_color = 0x7f060407;
    public static final int m3_tabs_ripple_color_secondary = 0x7f060408;
    public static final int m3_tabs_text_color = 0x7f060409;
    public static final int m3_tabs_text_color_secondary = 0x7f06040a;
    /**
     * The text_button (3), textfield (5), timepicker (10) and tonal (1) names fill 0x40b to 0x41d.
     * text_button precedes textfield because '_' is below 'f', and timepicker's button_, clock_,
     * display_, secondary_ and time_input names follow letter order.
     */
    public static final int m3_text_button_background_color_selector = 0x7f06040b;
    public static final int m3_text_button_foreground_color_selector = 0x7f06040c;
    public static final int m3_text_button_ripple_color_selector = 0x7f06040d;
    public static final int m3_textfield_filled_background_color = 0x7f06040e;
    public static final int m3_textfield_indicator_text_color = 0x7f06040f;
    public static final int m3_textfield_input_text_color = 0x7f060410;
    public static final int m3_textfield_label_color = 0x7f060411;
    public static final int m3_textfield_stroke_color = 0x7f060412;
    public static final int m3_timepicker_button_background_color = 0x7f060413;
    public static final int m3_timepicker_button_ripple_color = 0x7f060414;
    public static final int m3_timepicker_button_text_color = 0x7f060415;
    public static final int m3_timepicker_clock_text_color = 0x7f060416;
    public static final int m3_timepicker_display_background_color = 0x7f060417;
    public static final int m3_timepicker_display_ripple_color = 0x7f060418;
    public static final int m3_timepicker_display_text_color = 0x7f060419;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f06041a;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f06041b;
    public static final int m3_timepicker_time_input_stroke_color = 0x7f06041c;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f06041d;
    /**
     * The material_ names run from 0x41e to 0x4b9, 156 constants. They come after every m3_ name
     * because 'a' (0x61) is above '3' (0x33) at the second character.
     */
    public static final int material_blue_grey_800 = 0x7f06041e;
    public static final int material_blue_grey_900 = 0x7f06041f;
    public static final int material_blue_grey_950 = 0x7f060420;
    /**
     * material_cursor_color (0x421), the two deep_teal names (0x422 and 0x423) and
     * material_divider_color (0x424) follow letter order c, de, di. Their three-digit suffixes 200
     * and 500 sort the same as numbers.
     */
    public static final int material_cursor_color = 0x7f060421;
    public static final int material_deep_teal_200 = 0x7f060422;
    public static final int material_deep_teal_500 = 0x7f060423;
    public static final int material_divider_color = 0x7f060424;
    /**
     * The five material_dynamic_ families (neutral, neutral_variant, primary, secondary, tertiary)
     * hold the 13 standard tones each, 65 names at 0x425 to 0x465. Unlike the ref_palette neutral
     * families, neutral here has no extra tones.
     */
    public static final int material_dynamic_neutral0 = 0x7f060425;
    public static final int material_dynamic_neutral10 = 0x7f060426;
    public static final int material_dynamic_neutral100 = 0x7f060427;
    public static final int material_dynamic_neutral20 = 0x7f060428;
    public static final int material_dynamic_neutral30 = 0x7f060429;
    public static final int material_dynamic_neutral40 = 0x7f06042a;
    public static final int material_dynamic_neutral50 = 0x7f06042b;
    public static final int material_dynamic_neutral60 = 0x7f06042c;
    public static final int material_dynamic_neutral70 = 0x7f06042d;
    public static final int material_dynamic_neutral80 = 0x7f06042e;
    public static final int material_dynamic_neutral90 = 0x7f06042f;
    public static final int material_dynamic_neutral95 = 0x7f060430;
    public static final int material_dynamic_neutral99 = 0x7f060431;
    public static final int material_dynamic_neutral_variant0 = 0x7f060432;
    public static final int material_dynamic_neutral_variant10 = 0x7f060433;
    public static final int material_dynamic_neutral_variant100 = 0x7f060434;
    public static final int material_dynamic_neutral_variant20 = 0x7f060435;
    public static final int material_dynamic_neutral_variant30 = 0x7f060436;
    public static final int material_dynamic_neutral_variant40 = 0x7f060437;
    public static final int material_dynamic_neutral_variant50 = 0x7f060438;
    public static final int material_dynamic_neutral_variant60 = 0x7f060439;
    public static final int material_dynamic_neutral_variant70 = 0x7f06043a;
    public static final int material_dynamic_neutral_variant80 = 0x7f06043b;
    public static final int material_dynamic_neutral_variant90 = 0x7f06043c;
    public static final int material_dynamic_neutral_variant95 = 0x7f06043d;
    public static final int material_dynamic_neutral_variant99 = 0x7f06043e;
    public static final int material_dynamic_primary0 = 0x7f06043f;
    public static final int material_dynamic_primary10 = 0x7f060440;
    public static final int material_dynamic_primary100 = 0x7f060441;
    public static final int material_dynamic_primary20 = 0x7f060442;
    public static final int material_dynamic_primary30 = 0x7f060443;
    public static final int material_dynamic_primary40 = 0x7f060444;
    public static final int material_dynamic_primary50 = 0x7f060445;
    public static final int material_dynamic_primary60 = 0x7f060446;
    public static final int material_dynamic_primary70 = 0x7f060447;
    public static final int material_dynamic_primary80 = 0x7f060448;
    public static final int material_dynamic_primary90 = 0x7f060449;
    public static final int material_dynamic_primary95 = 0x7f06044a;
    public static final int material_dynamic_primary99 = 0x7f06044b;
    public static final int material_dynamic_secondary0 = 0x7f06044c;
    public static final int material_dynamic_secondary10 = 0x7f06044d;
    public static final int material_dynamic_secondary100 = 0x7f06044e;
    public static final int material_dynamic_secondary20 = 0x7f06044f;
    public static final int material_dynamic_secondary30 = 0x7f060450;
    public static final int material_dynamic_secondary40 = 0x7f060451;
    public static final int material_dynamic_secondary50 = 0x7f060452;
    public static final int material_dynamic_secondary60 = 0x7f060453;
    public static final int material_dynamic_secondary70 = 0x7f060454;
    public static final int material_dynamic_secondary80 = 0x7f060455;
    public static final int material_dynamic_secondary90 = 0x7f060456;
    public static final int material_dynamic_secondary95 = 0x7f060457;
    public static final int material_dynamic_secondary99 = 0x7f060458;
    public static final int material_dynamic_tertiary0 = 0x7f060459;
    public static final int material_dynamic_tertiary10 = 0x7f06045a;
    public static final int material_dynamic_tertiary100 = 0x7f06045b;
    public static final int material_dynamic_tertiary20 = 0x7f06045c;
    public static final int material_dynamic_tertiary30 = 0x7f06045d;
    public static final int material_dynamic_tertiary40 = 0x7f06045e;
    public static final int material_dynamic_tertiary50 = 0x7f06045f;
    public static final int material_dynamic_tertiary60 = 0x7f060460;
    public static final int material_dynamic_tertiary70 = 0x7f060461;
    public static final int material_dynamic_tertiary80 = 0x7f060462;
    public static final int material_dynamic_tertiary90 = 0x7f060463;
    public static final int material_dynamic_tertiary95 = 0x7f060464;
    public static final int material_dynamic_tertiary99 = 0x7f060465;
    /**
     * material_grey_50 (0x468) sits between material_grey_300 (0x467) and material_grey_600
     * (0x469), because '5' falls between '3' and '6'. The grey ids are therefore not in numeric
     * order of their suffix.
     */
    public static final int material_grey_100 = 0x7f060466;
    public static final int material_grey_300 = 0x7f060467;
    public static final int material_grey_50 = 0x7f060468;
    public static final int material_grey_600 = 0x7f060469;
    public static final int material_grey_800 = 0x7f06046a;
    public static final int material_grey_850 = 0x7f06046b;
    public static final int material_grey_900 = 0x7f06046c;
    /**
     * The four harmonized names take 0x46d to 0x470. error precedes error_container by the prefix
     * rule, and the on_ forms follow because 'o' is above 'e'.
     */
    public static final int material_harmonized_color_error = 0x7f06046d;
    public static final int material_harmonized_color_error_container = 0x7f06046e;
    public static final int material_harmonized_color_on_error = 0x7f06046f;
    public static final int material_harmonized_color_on_error_container = 0x7f060470;
    /**
     * The on_background, on_primary and on_surface names each have disabled, emphasis_high_type
     * and emphasis_medium forms (0x471 to 0x479). on_surface_stroke, at 0x47a, exists only for
     * surface.
     */
    public static final int material_on_background_disabled = 0x7f060471;
    public static final int material_on_background_emphasis_high_type = 0x7f060472;
    public static final int material_on_background_emphasis_medium = 0x7f060473;
    public static final int material_on_primary_disabled = 0x7f060474;
    public static final int material_on_primary_emphasis_high_type = 0x7f060475;
    public static final int material_on_primary_emphasis_medium = 0x7f060476;
    public static final int material_on_surface_disabled = 0x7f060477;
    public static final int material_on_surface_emphasis_high_type = 0x7f060478;
    public static final int material_on_surface_emphasis_medium = 0x7f060479;
    public static final int material_on_surface_stroke = 0x7f06047a;
    /**
     * The doubled underscore puts this name (0x47b) and its _inverse form (0x47c) ahead of every
     * personalized_color_ name, because '_' (0x5F) is below 'c' (0x63). A reference must include
     * both underscores.
     */
    public static final int material_personalized__highlighted_text = 0x7f06047b;
    public static final int material_personalized__highlighted_text_inverse = 0x7f06047c;
    /**
     * The 46 personalized_color_ names fill 0x47d to 0x4aa. Names with a shared stem come in
     * prefix order, so container follows its base, and _inverse or _variant forms follow the plain
     * name.
     */
    public static final int material_personalized_color_background = 0x7f06047d;
    public static final int material_personalized_color_control_activated = 0x7f06047e;
    public static final int material_personalized_color_control_highlight = 0x7f06047f;
    public static final int material_personalized_color_control_normal = 0x7f060480;
    public static final int material_personalized_color_error = 0x7f060481;
    public static final int material_personalized_color_error_container = 0x7f060482;
    public static final int material_personalized_color_on_background = 0x7f060483;
    public static final int material_personalized_color_on_error = 0x7f060484;
    public static final int material_personalized_color_on_error_container = 0x7f060485;
    public static final int material_personalized_color_on_primary = 0x7f060486;
    public static final int material_personalized_color_on_primary_container = 0x7f060487;
    public static final int material_personalized_color_on_secondary = 0x7f060488;
    public static final int material_personalized_color_on_secondary_container = 0x7f060489;
    public static final int material_personalized_color_on_surface = 0x7f06048a;
    /**
     * on_surface (0x48a), on_surface_inverse (0x48b) and on_surface_variant (0x48c) order by the
     * letter after on_surface_, where 'i' is below 'v'.
     */
    public static final int material_personalized_color_on_surface_inverse = 0x7f06048b;
    public static final int material_personalized_color_on_surface_variant = 0x7f06048c;
    public static final int material_personalized_color_on_tertiary = 0x7f06048d;
    public static final int material_personalized_color_on_tertiary_container = 0x7f06048e;
    public static final int material_personalized_color_outline = 0x7f06048f;
    public static final int material_personalized_color_outline_variant = 0x7f060490;
    public static final int material_personalized_color_primary = 0x7f060491;
    public static final int material_personalized_color_primary_container = 0x7f060492;
    public static final int material_personalized_color_primary_inverse = 0x7f060493;
    public static final int material_personalized_color_primary_text = 0x7f060494;
    public static final int material_personalized_color_primary_text_inverse = 0x7f060495;
    public static final int material_personalized_color_secondary = 0x7f060496;
    public static final int material_personalized_color_secondary_container = 0x7f060497;
    public static final int material_personalized_color_secondary_text = 0x7f060498;
    public static final int material_personalized_color_secondary_text_inverse = 0x7f060499;
    public static final int material_personalized_color_surface = 0x7f06049a;
    public static final int material_personalized_color_surface_bright = 0x7f06049b;
    public static final int material_personalized_color_surface_container = 0x7f06049c;
    public static final int material_personalized_color_surface_container_high = 0x7f06049d;
    public static final int material_personalized_color_surface_container_highest = 0x7f06049e;
    public static final int material_personalized_color_surface_container_low = 0x7f06049f;
    public static final int material_personalized_color_surface_container_lowest = 0x7f0604a0;
    public static final int material_personalized_color_surface_dim = 0x7f0604a1;
    public static final int material_personalized_color_surface_inverse = 0x7f0604a2;
    public static final int material_personalized_color_surface_variant = 0x7f0604a3;
    public static final int material_personalized_color_tertiary = 0x7f0604a4;
    public static final int material_personalized_color_tertiary_container = 0x7f0604a5;
    /**
     * The text_ names at 0x4a6 to 0x4aa end the personalized_color_ group.
     * text_primary_inverse_disable_only and text_secondary_and_tertiary_inverse_disabled each
     * follow the name they extend.
     */
    public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f0604a6;
    public static final int material_personalized_color_text_primary_inverse = 0x7f0604a7;
    public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f0604a8;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f0604a9;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f0604aa;
    /**
     * The hint_foreground pair takes 0x4ab and 0x4ac. primary_inverse_text_disable_only (0x4ad)
     * precedes primary_text_disable_only (0x4ae) because 'i' is below 't' after primary_.
     */
    public static final int material_personalized_hint_foreground = 0x7f0604ab;
    public static final int material_personalized_hint_foreground_inverse = 0x7f0604ac;
    public static final int material_personalized_primary_inverse_text_disable_only = 0x7f0604ad;
    public static final int material_personalized_primary_text_disable_only = 0x7f0604ae;
    /**
     * The six material_slider names take 0x4af to 0x4b4. active_tick_marks_color precedes
     * active_track_color because 'i' is below 'r' at the second letter after active_t.
     */
    public static final int material_slider_active_tick_marks_color = 0x7f0604af;
    public static final int material_slider_active_track_color = 0x7f0604b0;
    public static final int material_slider_halo_color = 0x7f0604b1;
    public static final int material_slider_inactive_tick_marks_color = 0x7f0604b2;
    public static final int material_slider_inactive_track_color = 0x7f0604b3;
    public static final int material_slider_thumb_color = 0x7f0604b4;
    /**
     * The five material_timepicker names close the material_ run at 0x4b9. clock_text_color
     * (0x4b7) precedes clockface (0x4b8) because '_' is below 'f'.
     */
    public static final int material_timepicker_button_background = 0x7f0604b5;
    public static final int material_timepicker_button_stroke = 0x7f0604b6;
    public static final int material_timepicker_clock_text_color = 0x7f0604b7;
    public static final int material_timepicker_clockface = 0x7f0604b8;
    public static final int material_timepicker_modebutton_tint = 0x7f0604b9;
    /**
     * The 60 names from 0x4ba to 0x4f5 share one prefix whose second letter 'b' places it after
     * material_. Several suffixes repeat those of the 50-name run at 0x46 to 0x77, such as
     * black_66, black_alpha_50, dd_grey, ee_grey and the reward and alert-view names. Matching
     * suffixes never share an id.
     */
    public static final int mbridge_black = 0x7f0604ba;
    public static final int mbridge_black_66 = 0x7f0604bb;
    public static final int mbridge_black_alpha_50 = 0x7f0604bc;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 0x7f0604bd;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 0x7f0604be;
    public static final int mbridge_color_999999 = 0x7f0604bf;
    public static final int mbridge_color_cc000000 = 0x7f0604c0;
    public static final int mbridge_color_cc0000001 = 0x7f0604c1;
    public static final int mbridge_common_white = 0x7f0604c2;
    /**
     * The eight cpb names take 0x4c3 to 0x4ca. blue, green and red each have a _dark extension
     * right after them, while grey and white have none.
     */
    public static final int mbridge_cpb_blue = 0x7f0604c3;
    public static final int mbridge_cpb_blue_dark = 0x7f0604c4;
    public static final int mbridge_cpb_green = 0x7f0604c5;
    public static final int mbridge_cpb_green_dark = 0x7f0604c6;
    public static final int mbridge_cpb_grey = 0x7f0604c7;
    public static final int mbridge_cpb_red = 0x7f0604c8;
    public static final int mbridge_cpb_red_dark = 0x7f0604c9;
    public static final int mbridge_cpb_white = 0x7f0604ca;
    public static final int mbridge_dd_grey = 0x7f0604cb;
    public static final int mbridge_ee_grey = 0x7f0604cc;
    public static final int mbridge_interstitial_black = 0x7f0604cd;
    public static final int mbridge_interstitial_white = 0x7f0604ce;
    /**
     * The more_offer name (0x4cf) and six nativex names (0x4d0 to 0x4d5) follow. Names ending nor
     * precede those ending pre, and land precedes por because 'l' is below 'p'.
     */
    public static final int mbridge_more_offer_list_bg = 0x7f0604cf;
    public static final int mbridge_nativex_cta_txt_nor = 0x7f0604d0;
    public static final int mbridge_nativex_cta_txt_pre = 0x7f0604d1;
    public static final int mbridge_nativex_land_cta_bg_nor = 0x7f0604d2;
    public static final int mbridge_nativex_por_cta_bg_nor = 0x7f0604d3;
    public static final int mbridge_nativex_por_cta_bg_pre = 0x7f0604d4;
    public static final int mbridge_nativex_sound_bg = 0x7f0604d5;
    /**
     * The three purple names (0x4d6 to 0x4d8) and the two teal names (0x4e9/0x4ea) have suffixes
     * of equal length, so their text order matches their numeric order.
     */
    public static final int mbridge_purple_200 = 0x7f0604d6;
    public static final int mbridge_purple_500 = 0x7f0604d7;
    public static final int mbridge_purple_700 = 0x7f0604d8;
    /**
     * This reward_ group has 15 names (0x4d9 to 0x4e7), against 12 in the earlier run. The extra
     * names are layer_text_bg and the two numbered six_black_transparent forms, which follow their
     * base at 0x4e3 by the prefix rule.
     */
    public static final int mbridge_reward_black = 0x7f0604d9;
    public static final int mbridge_reward_cta_bg = 0x7f0604da;
    public static final int mbridge_reward_desc_textcolor = 0x7f0604db;
    public static final int mbridge_reward_endcard_hor_bg = 0x7f0604dc;
    public static final int mbridge_reward_endcard_land_bg = 0x7f0604dd;
    public static final int mbridge_reward_endcard_line_bg = 0x7f0604de;
    public static final int mbridge_reward_endcard_vast_bg = 0x7f0604df;
    public static final int mbridge_reward_kiloo_background = 0x7f0604e0;
    public static final int mbridge_reward_layer_text_bg = 0x7f0604e1;
    public static final int mbridge_reward_minicard_bg = 0x7f0604e2;
    public static final int mbridge_reward_six_black_transparent = 0x7f0604e3;
    public static final int mbridge_reward_six_black_transparent1 = 0x7f0604e4;
    public static final int mbridge_reward_six_black_transparent2 = 0x7f0604e5;
    public static final int mbridge_reward_title_textcolor = 0x7f0604e6;
    public static final int mbridge_reward_white = 0x7f0604e7;
    public static final int mbridge_splash_count_time_skip_text_color = 0x7f0604e8;
    public static final int mbridge_teal_200 = 0x7f0604e9;
    public static final int mbridge_teal_700 = 0x7f0604ea;
    /**
     * These ten alert-view names (0x4eb to 0x4f4) share their suffixes with the names at 0x6e to
     * 0x77, and each button again takes three consecutive ids: cancel at 0x4ec to 0x4ee and
     * confirm at 0x4ef to 0x4f1.
     */
    public static final int mbridge_video_common_alertview_bg = 0x7f0604eb;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 0x7f0604ec;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 0x7f0604ed;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 0x7f0604ee;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 0x7f0604ef;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 0x7f0604f0;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 0x7f0604f1;
    public static final int mbridge_video_common_alertview_content_textcolor = 0x7f0604f2;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 0x7f0604f3;
    public static final int mbridge_video_common_alertview_title_textcolor = 0x7f0604f4;
    public static final int mbridge_white = 0x7f0604f5;
    /**
     * merge_30p (0x4f6) precedes the message_text_color pair (0x4f7/0x4f8) because the names agree
     * through me and then 'r' is below 's'.
     */
    public static final int merge_30p = 0x7f0604f6;
    public static final int message_text_color = 0x7f0604f7;
    public static final int message_text_color_dark = 0x7f0604f8;
    /**
     * The 55 mtrl_ names fill 0x4f9 to 0x52f. They follow the message names because 't' is above
     * 'e' at the second letter.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f0604f9;
    public static final int mtrl_btn_ripple_color = 0x7f0604fa;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0604fb;
    /**
     * btn_text_btn_bg_color_selector (0x4fc) and btn_text_btn_ripple_color (0x4fd) come before
     * btn_text_color_disabled (0x4fe) and btn_text_color_selector (0x4ff), because after btn_text_
     * the 'b' is below 'c'.
     */
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0604fc;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0604fd;
    public static final int mtrl_btn_text_color_disabled = 0x7f0604fe;
    public static final int mtrl_btn_text_color_selector = 0x7f0604ff;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060500;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060501;
    public static final int mtrl_calendar_selected_range = 0x7f060502;
    public static final int mtrl_card_view_foreground = 0x7f060503;
    public static final int mtrl_card_view_ripple = 0x7f060504;
    /**
     * The four chip names (0x505 to 0x508) precede the three choice_chip names (0x509 to 0x50b)
     * because chip and choice split on 'i' against 'o'.
     */
    public static final int mtrl_chip_background_color = 0x7f060505;
    public static final int mtrl_chip_close_icon_tint = 0x7f060506;
    public static final int mtrl_chip_surface_color = 0x7f060507;
    public static final int mtrl_chip_text_color = 0x7f060508;
    public static final int mtrl_choice_chip_background_color = 0x7f060509;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06050a;
    public static final int mtrl_choice_chip_text_color = 0x7f06050b;
    public static final int mtrl_error = 0x7f06050c;
    public static final int mtrl_fab_bg_color_selector = 0x7f06050d;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f06050e;
    public static final int mtrl_fab_ripple_color = 0x7f06050f;
    public static final int mtrl_filled_background_color = 0x7f060510;
    public static final int mtrl_filled_icon_tint = 0x7f060511;
    public static final int mtrl_filled_stroke_color = 0x7f060512;
    public static final int mtrl_indicator_text_color = 0x7f060513;
    /**
     * The four navigation_bar names take 0x514 to 0x517. The two colored forms come first because
     * 'c' is below 'i' and 'r'.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060514;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060515;
    public static final int mtrl_navigation_bar_item_tint = 0x7f060516;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f060517;
    public static final int mtrl_navigation_item_background_color = 0x7f060518;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060519;
    public static final int mtrl_navigation_item_text_color = 0x7f06051a;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06051b;
    public static final int mtrl_on_surface_ripple_color = 0x7f06051c;
    public static final int mtrl_outlined_icon_tint = 0x7f06051d;
    public static final int mtrl_outlined_stroke_color = 0x7f06051e;
    public static final int mtrl_popupmenu_overlay_color = 0x7f06051f;
    public static final int mtrl_scrim_color = 0x7f060520;
    /**
     * The four mtrl switch names take 0x521 to 0x524: thumb_icon_tint and thumb_tint, then
     * track_decoration_tint and track_tint. Inside each pair the longer name sorts first because
     * 'i' and 'd' are below 't'.
     */
    public static final int mtrl_switch_thumb_icon_tint = 0x7f060521;
    public static final int mtrl_switch_thumb_tint = 0x7f060522;
    public static final int mtrl_switch_track_decoration_tint = 0x7f060523;
    public static final int mtrl_switch_track_tint = 0x7f060524;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060525;
    /**
     * icon_color_selector (0x526) is followed by its _colored extension (0x527).
     * mtrl_tabs_legacy_text_color_selector and mtrl_tabs_ripple_color follow at 0x528 and 0x529.
     */
    public static final int mtrl_tabs_icon_color_selector = 0x7f060526;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060527;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060528;
    public static final int mtrl_tabs_ripple_color = 0x7f060529;
    public static final int mtrl_text_btn_text_color_selector = 0x7f06052a;
    /**
     * The five textinput names close the mtrl_ run at 0x52f. default_box_stroke_color comes first
     * and hovered_box_stroke_color last, in plain letter order d, d-i, f, f-o, h.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06052b;
    public static final int mtrl_textinput_disabled_color = 0x7f06052c;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06052d;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06052e;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06052f;
    /**
     * The eleven nl_ names take 0x530 to 0x53a. nl_live_bg (0x534) and nl_live_bg_30p (0x535)
     * precede nl_live_v2_timeline_section_color (0x536) because 'b' is below 'v'. That name and
     * nl_section_color (0x539) are separate constants.
     */
    public static final int nl_ai_event_color = 0x7f060530;
    public static final int nl_landscape_speed = 0x7f060531;
    public static final int nl_landscape_speed_2 = 0x7f060532;
    public static final int nl_lane_bg = 0x7f060533;
    public static final int nl_live_bg = 0x7f060534;
    public static final int nl_live_bg_30p = 0x7f060535;
    public static final int nl_live_v2_timeline_section_color = 0x7f060536;
    public static final int nl_normal_event_color = 0x7f060537;
    public static final int nl_panorama_text_bg = 0x7f060538;
    public static final int nl_section_color = 0x7f060539;
    public static final int nl_speed_text_color = 0x7f06053a;
    /**
     * The three notification names take 0x53b to 0x53d, ordered action, icon, material by first
     * letter after notification_.
     */
    public static final int notification_action_color_filter = 0x7f06053b;
    public static final int notification_icon_bg_color = 0x7f06053c;
    public static final int notification_material_background_media_default_color = 0x7f06053d;
    /**
     * The 65 names from 0x53e to 0x57e share one prefix: 7 auth names (0x53e to 0x544), then 58
     * checkout names. Their gray_color suffixes are all three digits, so text order matches
     * numeric order, and 101 and 501 sit right after 100 and 500 at 0x55a and 0x55f.
     */
    public static final int paypal_auth_background_color = 0x7f06053e;
    public static final int paypal_auth_edit_text_focus = 0x7f06053f;
    public static final int paypal_auth_edit_text_hint = 0x7f060540;
    public static final int paypal_auth_email_text_color = 0x7f060541;
    public static final int paypal_auth_error = 0x7f060542;
    public static final int paypal_auth_loading_background = 0x7f060543;
    public static final int paypal_auth_spinner = 0x7f060544;
    public static final int paypal_checkout_add_card_blue = 0x7f060545;
    public static final int paypal_checkout_add_card_gray = 0x7f060546;
    public static final int paypal_checkout_add_card_green = 0x7f060547;
    public static final int paypal_checkout_add_card_green_bg = 0x7f060548;
    public static final int paypal_checkout_add_card_red = 0x7f060549;
    public static final int paypal_checkout_add_card_red_bg = 0x7f06054a;
    public static final int paypal_checkout_add_card_red_hint = 0x7f06054b;
    public static final int paypal_checkout_address_confirmation_background = 0x7f06054c;
    public static final int paypal_checkout_background_scrim_color = 0x7f06054d;
    /**
     * Within the checkout names, blue_100 and blue_200 (0x552 and 0x553) precede blue_color_400 to
     * blue_color_600 (0x554 to 0x556) because after blue_ the digits sort below 'c'.
     */
    public static final int paypal_checkout_billing_agreements_tone_1 = 0x7f06054e;
    public static final int paypal_checkout_black_56 = 0x7f06054f;
    public static final int paypal_checkout_black_90 = 0x7f060550;
    public static final int paypal_checkout_black_solid = 0x7f060551;
    public static final int paypal_checkout_blue_100 = 0x7f060552;
    public static final int paypal_checkout_blue_200 = 0x7f060553;
    public static final int paypal_checkout_blue_color_400 = 0x7f060554;
    public static final int paypal_checkout_blue_color_500 = 0x7f060555;
    public static final int paypal_checkout_blue_color_600 = 0x7f060556;
    public static final int paypal_checkout_card_view_border_blue = 0x7f060557;
    public static final int paypal_checkout_color_black = 0x7f060558;
    public static final int paypal_checkout_gray_color_100 = 0x7f060559;
    public static final int paypal_checkout_gray_color_101 = 0x7f06055a;
    public static final int paypal_checkout_gray_color_200 = 0x7f06055b;
    public static final int paypal_checkout_gray_color_300 = 0x7f06055c;
    public static final int paypal_checkout_gray_color_400 = 0x7f06055d;
    public static final int paypal_checkout_gray_color_500 = 0x7f06055e;
    public static final int paypal_checkout_gray_color_501 = 0x7f06055f;
    public static final int paypal_checkout_gray_color_600 = 0x7f060560;
    public static final int paypal_checkout_gray_color_700 = 0x7f060561;
    public static final int paypal_checkout_green_color_500 = 0x7f060562;
    public static final int paypal_checkout_grey_500 = 0x7f060563;
    public static final int paypal_checkout_greys_black = 0x7f060564;
    public static final int paypal_checkout_neutral_100 = 0x7f060565;
    public static final int paypal_checkout_orange_color_100 = 0x7f060566;
    public static final int paypal_checkout_orange_color_500 = 0x7f060567;
    public static final int paypal_checkout_paypal_black = 0x7f060568;
    public static final int paypal_checkout_paypal_blue = 0x7f060569;
    public static final int paypal_checkout_paypal_dark_blue = 0x7f06056a;
    public static final int paypal_checkout_paypal_gold = 0x7f06056b;
    public static final int paypal_checkout_paypal_silver = 0x7f06056c;
    public static final int paypal_checkout_paypal_white = 0x7f06056d;
    public static final int paypal_checkout_paypal_xo_error_red = 0x7f06056e;
    public static final int paypal_checkout_primary_blue = 0x7f06056f;
    public static final int paypal_checkout_red_color_100 = 0x7f060570;
    public static final int paypal_checkout_red_color_500 = 0x7f060571;
    public static final int paypal_checkout_spb_on_dark_surface = 0x7f060572;
    public static final int paypal_checkout_spb_on_light_surface = 0x7f060573;
    public static final int paypal_checkout_spb_on_white_stroke = 0x7f060574;
    public static final int paypal_checkout_switch_color_thumb = 0x7f060575;
    public static final int paypal_checkout_switch_color_track = 0x7f060576;
    public static final int paypal_checkout_tertiary_blue = 0x7f060577;
    /**
     * transparent_banner_bg_80 (0x578) precedes the two transparent_color_alpha names (0x579 and
     * 0x57a) because 'b' is below 'c'. The alpha suffixes 52 and 70 are equal length, so they also
     * sort numerically.
     */
    public static final int paypal_checkout_transparent_banner_bg_80 = 0x7f060578;
    public static final int paypal_checkout_transparent_color_alpha_52 = 0x7f060579;
    public static final int paypal_checkout_transparent_color_alpha_70 = 0x7f06057a;
    public static final int paypal_checkout_unconfirmed_banner_yellow = 0x7f06057b;
    public static final int paypal_checkout_unconfirmed_text = 0x7f06057c;
    public static final int paypal_checkout_white_100 = 0x7f06057d;
    public static final int paypal_checkout_white_color = 0x7f06057e;
    /**
     * The two person_fragment names (0x57f and 0x580) precede pink (0x581) because 'e' is below
     * 'i'. pns_action_bar_background (0x582) follows because 'n' is above 'i'.
     */
    public static final int person_fragment_divider = 0x7f06057f;
    public static final int person_fragment_text_color = 0x7f060580;
    public static final int pink = 0x7f060581;
    public static final int pns_action_bar_background = 0x7f060582;
    /**
     * popupwindow_select_color (0x583) is followed by its _ai (0x584) and _dark (0x585)
     * extensions, because 'a' is below 'd'. Here the id after the base is not its dark form.
     */
    public static final int popupwindow_select_color = 0x7f060583;
    public static final int popupwindow_select_color_ai = 0x7f060584;
    public static final int popupwindow_select_color_dark = 0x7f060585;
    public static final int preference_fallback_accent_color = 0x7f060586;
    /**
     * The twelve primary names run from 0x587 to 0x592: primary, primary_blue,
     * primary_blue_light_alpha, primary_dark and its two material extensions, then the material,
     * text_default and text_disabled pairs. blue precedes dark, which precedes material and text.
     */
    public static final int primary = 0x7f060587;
    public static final int primary_blue = 0x7f060588;
    public static final int primary_blue_light_alpha = 0x7f060589;
    public static final int primary_dark = 0x7f06058a;
    public static final int primary_dark_material_dark = 0x7f06058b;
    public static final int primary_dark_material_light = 0x7f06058c;
    public static final int primary_material_dark = 0x7f06058d;
    public static final int primary_material_light = 0x7f06058e;
    public static final int primary_text_default_material_dark = 0x7f06058f;
    public static final int primary_text_default_material_light = 0x7f060590;
    public static final int primary_text_disabled_material_dark = 0x7f060591;
    public static final int primary_text_disabled_material_light = 0x7f060592;
    /**
     * red (0x593) and resend_verification_code_style (0x594) precede the ripple_material pair
     * (0x595 and 0x596) because the second letters 'e' and 'i' decide.
     */
    public static final int red = 0x7f060593;
    public static final int resend_verification_code_style = 0x7f060594;
    public static final int ripple_material_dark = 0x7f060595;
    public static final int ripple_material_light = 0x7f060596;
    /**
     * The eight names sharing this prefix take 0x597 to 0x59e. The word mask appears twice: once
     * directly after the prefix (0x597) and once after viewfinder_ (0x59b). These are distinct
     * ids.
     */
    public static final int scankit_mask = 0x7f060597;
    public static final int scankit_viewfinder_corner = 0x7f060598;
    public static final int scankit_viewfinder_frame = 0x7f060599;
    public static final int scankit_viewfinder_lasers = 0x7f06059a;
    public static final int scankit_viewfinder_mask = 0x7f06059b;
    public static final int scankit_viewfinder_result_point_color = 0x7f06059c;
    public static final int scankit_viewfinder_text_color = 0x7f06059d;
    public static final int scankit_viewfinder_translant = 0x7f06059e;
    /**
     * The four secondary_text names take 0x59f to 0x5a2, the default pair before the disabled
     * pair, each dark before light.
     */
    public static final int secondary_text_default_material_dark = 0x7f06059f;
    public static final int secondary_text_default_material_light = 0x7f0605a0;
    public static final int secondary_text_disabled_material_dark = 0x7f0605a1;
    public static final int secondary_text_disabled_material_light = 0x7f0605a2;
    /**
     * speed_select_color (0x5a3) precedes splash_guide_sub_title (0x5a4), which precedes
     * splash_skit_bg (0x5a5) because 'g' is below 's'. speed sorts first because 'e' is below 'l'.
     */
    public static final int speed_select_color = 0x7f0605a3;
    public static final int splash_guide_sub_title = 0x7f0605a4;
    public static final int splash_skit_bg = 0x7f0605a5;
    /**
     * The summay_text_color names are referenced as spelled. The base takes 0x5a6 and its _dark
     * form 0x5a7.
     */
    public static final int summay_text_color = 0x7f0605a6;
    public static final int summay_text_color_dark = 0x7f0605a7;
    /**
     * The six switch_thumb names take 0x5a8 to 0x5ad in the order disabled, plain material,
     * normal, because after switch_thumb_ the letters d < m < n. Each contributes a dark/light
     * pair.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0605a8;
    public static final int switch_thumb_disabled_material_light = 0x7f0605a9;
    public static final int switch_thumb_material_dark = 0x7f0605aa;
    public static final int switch_thumb_material_light = 0x7f0605ab;
    public static final int switch_thumb_normal_material_dark = 0x7f0605ac;
    public static final int switch_thumb_normal_material_light = 0x7f0605ad;
    /**
     * teal_200 takes 0x5ae. A longer name ending in teal_200 sits at 0x4e9 with its own id.
     */
    public static final int teal_200 = 0x7f0605ae;
    /**
     * The six text_ names take 0x5af to 0x5b4: hint, primary, secondary, send_code_style, then the
     * setting_title_style pair. send precedes setting because 'n' is below 't'.
     */
    public static final int text_hint = 0x7f0605af;
    public static final int text_primary = 0x7f0605b0;
    public static final int text_secondary = 0x7f0605b1;
    public static final int text_send_code_style = 0x7f0605b2;
    public static final int text_setting_title_style = 0x7f0605b3;
    public static final int text_setting_title_style_dark = 0x7f0605b4;
    /**
     * The 18 theme_ names fill 0x5b5 to 0x5c6. theme_divide (0x5b9) and theme_divide_50p (0x5ba)
     * precede theme_divider_dark (0x5bb) because '_' (0x5F) is below 'r'. No plain divider name
     * exists, so theme_divider_dark has no base here.
     */
    public static final int theme_bg = 0x7f0605b5;
    public static final int theme_btn = 0x7f0605b6;
    public static final int theme_btn_disable = 0x7f0605b7;
    public static final int theme_btn_pressed = 0x7f0605b8;
    public static final int theme_divide = 0x7f0605b9;
    public static final int theme_divide_50p = 0x7f0605ba;
    public static final int theme_divider_dark = 0x7f0605bb;
    public static final int theme_icon_red = 0x7f0605bc;
    public static final int theme_icon_sub = 0x7f0605bd;
    public static final int theme_icon_tip = 0x7f0605be;
    public static final int theme_no_data = 0x7f0605bf;
    /**
     * The theme_txt names run txt (0x5c0), txt_disable (0x5c1), txt_disable_sub (0x5c2),
     * txt_standard (0x5c3), txt_sub (0x5c4), txt_sub_dark (0x5c5) and txt_white (0x5c6). Only
     * txt_sub has a _dark form.
     */
    public static final int theme_txt = 0x7f0605c0;
    public static final int theme_txt_disable = 0x7f0605c1;
    public static final int theme_txt_disable_sub = 0x7f0605c2;
    public static final int theme_txt_standard = 0x7f0605c3;
    public static final int theme_txt_sub = 0x7f0605c4;
    public static final int theme_txt_sub_dark = 0x7f0605c5;
    public static final int theme_txt_white = 0x7f0605c6;
    /**
     * thumb_line_color (0x5c7) precedes the time_hour_range pair (0x5c8 and 0x5c9) because 'h' is
     * below 'i'. title_bg_black (0x5ca) follows time because 'm' is below 't' at the third letter.
     */
    public static final int thumb_line_color = 0x7f0605c7;
    public static final int time_hour_range = 0x7f0605c8;
    public static final int time_hour_range_dark = 0x7f0605c9;
    public static final int title_bg_black = 0x7f0605ca;
    /**
     * The tooltip_background pair (0x5cb and 0x5cc) precedes transparent (0x5cd) because 'o' is
     * below 'r' at the second letter.
     */
    public static final int tooltip_background_dark = 0x7f0605cb;
    public static final int tooltip_background_light = 0x7f0605cc;
    public static final int transparent = 0x7f0605cd;
    /**
     * The 15 tt_ names take 0x5ce to 0x5dc. tt_000000 precedes tt_00000000 by the prefix rule.
     * tt_2a90d7 (0x5d1) and tt_7f2a90d7 (0x5d4) share six characters but are unrelated constants,
     * three ids apart.
     */
    public static final int tt_000000 = 0x7f0605ce;
    public static final int tt_00000000 = 0x7f0605cf;
    public static final int tt_1e000000 = 0x7f0605d0;
    public static final int tt_2a90d7 = 0x7f0605d1;
    public static final int tt_4a90e2 = 0x7f0605d2;
    public static final int tt_72000000 = 0x7f0605d3;
    public static final int tt_7f2a90d7 = 0x7f0605d4;
    public static final int tt_88000000 = 0x7f0605d5;
    public static final int tt_b2000000 = 0x7f0605d6;
    public static final int tt_e0e0e0 = 0x7f0605d7;
    /**
     * tt_e0e0e0 (0x5d7) precedes tt_e4ffffff (0x5d8) on '0' against '4'. tt_fde6e6e6 precedes
     * tt_fdffffff because 'e' is below 'f', and tt_ff1a1a1a precedes tt_ffffff because '1' is
     * below 'f'.
     */
    public static final int tt_e4ffffff = 0x7f0605d8;
    public static final int tt_fde6e6e6 = 0x7f0605d9;
    public static final int tt_fdffffff = 0x7f0605da;
    public static final int tt_ff1a1a1a = 0x7f0605db;
    public static final int tt_ffffff = 0x7f0605dc;
    /**
     * The two ui_button names (0x5dd and 0x5de) precede the user_message pair (0x5df and 0x5e0)
     * because 'i' is below 's' at the second letter.
     */
    public static final int ui_button_primary_background = 0x7f0605dd;
    public static final int ui_button_secondary_background = 0x7f0605de;
    public static final int user_message_bg = 0x7f0605df;
    public static final int user_message_text = 0x7f0605e0;
    /**
     * vector_tint_color (0x5e1) precedes vector_tint_theme_color (0x5e2) because after
     * vector_tint_ the 'c' is below 't'.
     */
    public static final int vector_tint_color = 0x7f0605e1;
    public static final int vector_tint_theme_color = 0x7f0605e2;
    /**
     * The 13 wallet_ names take 0x5e3 to 0x5ef and are not full dark/light pairs.
     * bright_foreground_disabled has only a light form, the two dim_foreground names only dark
     * forms, and highlighted_text and hint_foreground have both. A reference must match a name
     * that actually appears here.
     */
    public static final int wallet_bright_foreground_disabled_holo_light = 0x7f0605e3;
    public static final int wallet_bright_foreground_holo_dark = 0x7f0605e4;
    public static final int wallet_bright_foreground_holo_light = 0x7f0605e5;
    public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f0605e6;
    public static final int wallet_dim_foreground_holo_dark = 0x7f0605e7;
    public static final int wallet_highlighted_text_holo_dark = 0x7f0605e8;
    public static final int wallet_highlighted_text_holo_light = 0x7f0605e9;
    public static final int wallet_hint_foreground_holo_dark = 0x7f0605ea;
    public static final int wallet_hint_foreground_holo_light = 0x7f0605eb;
    public static final int wallet_holo_blue_light = 0x7f0605ec;
    public static final int wallet_link_text_light = 0x7f0605ed;
    public static final int wallet_primary_text_holo_light = 0x7f0605ee;
    public static final int wallet_secondary_text_holo_dark = 0x7f0605ef;
    /**
     * white (0x5f0) and its extensions close the table. The suffixes 100, 30p, 40p and 90p order
     * as text ('1' < '3' < '4' < '9'), and white_color comes last because 'c' is above every
     * digit. With 1526 constants the last index is 1525, which is 0x5f5, so the last id is
     * 0x7f060000 + 0x5f5.
     */
    public static final int white = 0x7f0605f0;
    public static final int white_100 = 0x7f0605f1;
    public static final int white_30p = 0x7f0605f2;
    public static final int white_40p = 0x7f0605f3;
    public static final int white_90p = 0x7f0605f4;
    /**
     * Every value here is a resource id, not an ARGB color. Passing one straight to a method that
     * takes a color int, such as View.setBackgroundColor, compiles because both are int, but it
     * uses the id's bits as the color. Resolve the id first, for example with
     * ContextCompat.getColor(context, R$color.white_color), which reads the color for the current
     * configuration.
     */
    public static final int white_color = 0x7f0605f5;
}
