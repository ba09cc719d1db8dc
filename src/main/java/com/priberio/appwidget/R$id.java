/*
 * Gives each of a set of view identifier names a fixed int value that other code reads by name.
 * Every member is a public static final int set from a literal, which makes it a compile-time
 * constant: javac copies the number into each class that reads it, and that class keeps the old
 * number until it is recompiled. Because these are compile-time constants they can also serve as
 * case labels in a switch. The class has no mutable state and no methods, so nothing needs setting
 * up and no call order applies. Names run in character-code order and values rise with them,
 * though not always by one.
 */
package com.priberio.appwidget;

/**
 * The class is final and declares no constructor, so it cannot be subclassed and its only
 * constructor is the public no-argument one the compiler supplies. An instance would hold nothing,
 * because every member is static. The dollar sign is an ordinary identifier character in Java, so
 * other code names the class exactly as R$id. No field can be reassigned, so a value read at any
 * time during a run is the same as the literal written here.
 */
public final class R$id {
    /**
     * This is the lowest value in the class. 2131361793 is 0x7F0A0001 in hex. The highest,
     * zipEditText at 2131366019, is 0x7F0A1083, so every field shares the upper sixteen bits
     * 0x7F0A and differs only in the lower sixteen. In the usual Android resource ID layout the
     * top byte 0x7F marks the app's own package and the next byte marks the resource type, so only
     * the low part tells these entries apart. Any new value must keep that shared prefix to stay
     * in the same group.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * These four names share a prefix and hold 2131361795 through 2131361798, one apart, because
     * no other name sorts between them. They follow BOTTOM_START at 2131361794 with no gap.
     * Consecutive runs like this end wherever another name has to slot in, so a run's length
     * cannot be assumed from its prefix.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361795;
    public static final int BaseQuickAdapter_dragging_support = 2131361796;
    public static final int BaseQuickAdapter_swiping_support = 2131361797;
    public static final int BaseQuickAdapter_viewholder_support = 2131361798;
    /**
     * DOWN is 2131361800, two above the previous 2131361798, so 2131361799 is held by no field in
     * this class. Gaps like this recur throughout. No value may be worked out by adding one to a
     * neighbour's; each field has to be read for its own value.
     */
    public static final int DOWN = 2131361800;
    public static final int IS_VIEW_FADING_TAG = 2131361804;
    /**
     * MULTI and the lowercase multi are separate fields, because Java names are case-sensitive.
     * They also hold different numbers: 2131364528 minus 2131361806 is 2722. Passing one where the
     * other is expected compiles cleanly but gives a different integer.
     */
    public static final int MULTI = 2131361806;
    /**
     * NONE (2131361808) sorts before NO_DEBUG (2131361809). The two names agree on "NO", and then
     * 'N' (code 78) comes before '_' (code 95). The lowercase none is a distinct field at
     * 2131364608, exactly 2800 higher.
     */
    public static final int NONE = 2131361808;
    public static final int NO_DEBUG = 2131361809;
    /**
     * The three SHOW_ names hold 2131361811 through 2131361813 in a row. After them SINGLE
     * (2131361814) comes before SINGLE_IRREVOCABLY (2131361815), because a name that is a prefix
     * of another always sorts first. No field holds 2131361810, so the run does not start straight
     * after NO_DEBUG.
     */
    public static final int SHOW_ALL = 2131361811;
    public static final int SHOW_PATH = 2131361812;
    public static final int SHOW_PROGRESS = 2131361813;
    /**
     * SINGLE must not be mixed up with the lowercase single further down. single is 2131365106,
     * which is 3292 higher, so code that compares against one of them never matches the other.
     */
    public static final int SINGLE = 2131361814;
    public static final int SINGLE_IRREVOCABLY = 2131361815;
    /**
     * TOP_END and TOP_START are adjacent at 2131361818 and 2131361819. The gap of three after
     * SINGLE_IRREVOCABLY leaves 2131361816 and 2131361817 with no field in this class.
     */
    public static final int TOP_END = 2131361818;
    public static final int TOP_START = 2131361819;
    /**
     * UP is 2131361821, while the lowercase up is 2131365874. The difference is 4053, so these two
     * names are unrelated values even though they read the same apart from case.
     */
    public static final int UP = 2131361821;
    /**
     * All the uppercase-initial names come before this one because the order follows character
     * codes, and 'U' (85) is below 'a' (97). The first lowercase name, accelerate, is 2131361827,
     * six above UP.
     */
    public static final int accelerate = 2131361827;
    public static final int accessibility_action_clickable_span = 2131361828;
    /**
     * The 32 numbered entries hold one unbroken run, 2131361829 through 2131361860, because 1860
     * minus 1829 plus one is 32. They sort as text, not as numbers, so index n does not sit at
     * base plus n. Traced through the values: _0 is 1829, _1 is 1830, _10 is 1831, and _2 is only
     * reached at 1841. Code that needs the value for a given index must map each index to its
     * field one by one.
     */
    public static final int accessibility_custom_action_0 = 2131361829;
    public static final int accessibility_custom_action_1 = 2131361830;
    public static final int accessibility_custom_action_10 = 2131361831;
    public static final int accessibility_custom_action_11 = 2131361832;
    public static final int accessibility_custom_action_12 = 2131361833;
    public static final int accessibility_custom_action_13 = 2131361834;
    public static final int accessibility_custom_action_14 = 2131361835;
    public static final int accessibility_custom_action_15 = 2131361836;
    public static final int accessibility_custom_action_16 = 2131361837;
    public static final int accessibility_custom_action_17 = 2131361838;
    public static final int accessibility_custom_action_18 = 2131361839;
    public static final int accessibility_custom_action_19 = 2131361840;
    /**
     * _2 is 2131361841, eleven above _1 (2131361830), because the ten entries _10 through _19 sort
     * between them as strings. The same effect puts _20 through _29 ahead of _3.
     */
    public static final int accessibility_custom_action_2 = 2131361841;
    public static final int accessibility_custom_action_20 = 2131361842;
    public static final int accessibility_custom_action_21 = 2131361843;
    public static final int accessibility_custom_action_22 = 2131361844;
    public static final int accessibility_custom_action_23 = 2131361845;
    public static final int accessibility_custom_action_24 = 2131361846;
    public static final int accessibility_custom_action_25 = 2131361847;
    public static final int accessibility_custom_action_26 = 2131361848;
    public static final int accessibility_custom_action_27 = 2131361849;
    public static final int accessibility_custom_action_28 = 2131361850;
    public static final int accessibility_custom_action_29 = 2131361851;
    /**
     * _3 lands at 2131361852, eleven above _2, because _20 to _29 sit in between. Only _30 and _31
     * then separate it from _4, which is why _4 is just three higher at 2131361855.
     */
    public static final int accessibility_custom_action_3 = 2131361852;
    public static final int accessibility_custom_action_30 = 2131361853;
    public static final int accessibility_custom_action_31 = 2131361854;
    public static final int accessibility_custom_action_4 = 2131361855;
    public static final int accessibility_custom_action_5 = 2131361856;
    public static final int accessibility_custom_action_6 = 2131361857;
    public static final int accessibility_custom_action_7 = 2131361858;
    public static final int accessibility_custom_action_8 = 2131361859;
    /**
     * _9 closes the run at 2131361860. Entries _4 through _9 step by one from here back to 1855,
     * since no two-digit index starts with 4 through 9 in this set.
     */
    public static final int accessibility_custom_action_9 = 2131361860;
    /**
     * action0 (2131361863) comes before actionDown because '0' (48) is lower than any letter.
     * actionUp (2131361866) then comes before action_bar (2131361867), because 'U' (85) is lower
     * than '_' (95).
     */
    public static final int action0 = 2131361863;
    /**
     * actionDown, actionDownUp and actionUp take three consecutive values, 2131361864 to
     * 2131361866. The shorter actionDown precedes actionDownUp because it is that name's prefix.
     */
    public static final int actionDown = 2131361864;
    public static final int actionDownUp = 2131361865;
    public static final int actionUp = 2131361866;
    /**
     * The action_ block from action_bar to action_mode_close_button runs one apart, 2131361867
     * through 2131361882. action_text then jumps to 2131361884, so 2131361883 is held by no field
     * in this class.
     */
    public static final int action_bar = 2131361867;
    public static final int action_bar_activity_content = 2131361868;
    public static final int action_bar_container = 2131361869;
    public static final int action_bar_root = 2131361870;
    public static final int action_bar_spinner = 2131361871;
    public static final int action_bar_subtitle = 2131361872;
    public static final int action_bar_title = 2131361873;
    public static final int action_container = 2131361874;
    public static final int action_context_bar = 2131361875;
    public static final int action_divider = 2131361876;
    public static final int action_image = 2131361877;
    public static final int action_menu_divider = 2131361878;
    public static final int action_menu_presenter = 2131361879;
    public static final int action_mode_bar = 2131361880;
    public static final int action_mode_bar_stub = 2131361881;
    public static final int action_mode_close_button = 2131361882;
    public static final int action_text = 2131361884;
    public static final int actions = 2131361885;
    public static final int activity_chooser_view_content = 2131361886;
    /**
     * add is 2131361894, eight above activity_chooser_view_content (2131361886). The camelCase
     * addManually names follow before add_feedback_et, because 'M' (77) sorts before '_' (95).
     */
    public static final int add = 2131361894;
    public static final int addManuallyImage = 2131361895;
    public static final int addManuallyParentView = 2131361896;
    public static final int addManuallyText = 2131361897;
    public static final int add_feedback_et = 2131361898;
    public static final int add_new_address_button = 2131361899;
    public static final int add_new_card = 2131361900;
    /**
     * The camelCase addressBook names hold 2131361901 to 2131361905. The snake_case address_book_
     * names further on are a separate block from 2131361911, so fields that look alike by meaning
     * are not neighbours by value.
     */
    public static final int addressBookBackArrowImageView = 2131361901;
    public static final int addressBookHeaderLayout = 2131361902;
    public static final int addressBookParentView = 2131361903;
    public static final int addressBookRecyclerView = 2131361904;
    public static final int addressBookTitleTextView = 2131361905;
    public static final int addressLayout = 2131361906;
    public static final int addressLine1 = 2131361907;
    public static final int addressLine2 = 2131361908;
    public static final int addressLine2EditText = 2131361909;
    public static final int addressReviewEditText = 2131361910;
    /**
     * Thirteen address_book_ names fill 2131361911 through 2131361923 without gaps: 1923 minus
     * 1911 plus one is 13. They keep the same character-code ordering, so left_tab_tv precedes
     * left_tab_view only because "tv" sorts before "view".
     */
    public static final int address_book_city_state_zip_tv = 2131361911;
    public static final int address_book_current_location_tv = 2131361912;
    public static final int address_book_first_line_tv = 2131361913;
    public static final int address_book_header_container = 2131361914;
    public static final int address_book_invalid_tv = 2131361915;
    public static final int address_book_left_tab_tv = 2131361916;
    public static final int address_book_left_tab_view = 2131361917;
    public static final int address_book_parent_view = 2131361918;
    public static final int address_book_right_tab_tv = 2131361919;
    public static final int address_book_right_tab_view = 2131361920;
    public static final int address_book_second_line_tv = 2131361921;
    public static final int address_book_ship_to_tv = 2131361922;
    public static final int address_book_underline_container = 2131361923;
    public static final int adjust_height = 2131361924;
    public static final int adjust_width = 2131361925;
    public static final int alertTitle = 2131361933;
    public static final int alert_body = 2131361934;
    public static final int alert_header = 2131361935;
    public static final int alert_icon = 2131361936;
    public static final int aligned = 2131361937;
    public static final int all = 2131361938;
    public static final int allStates = 2131361939;
    public static final int always = 2131361941;
    /**
     * These five names run consecutively from 2131361942 to 2131361946, with the btn_ entries
     * before iv_ and then tv_ purely by spelling.
     */
    public static final int amp_eeInfo_btn_copyDeviceId = 2131361942;
    public static final int amp_eeInfo_btn_copyUserId = 2131361943;
    public static final int amp_eeInfo_iv_close = 2131361944;
    public static final int amp_eeInfo_tv_deviceId = 2131361945;
    public static final int amp_eeInfo_tv_userId = 2131361946;
    /**
     * The four android_pay names are 2131361948 to 2131361951. The bare android_pay precedes its
     * suffixed forms because it is their common prefix.
     */
    public static final int android_pay = 2131361948;
    public static final int android_pay_dark = 2131361949;
    public static final int android_pay_light = 2131361950;
    public static final int android_pay_light_with_border = 2131361951;
    public static final int animateToEnd = 2131361953;
    public static final int animateToStart = 2131361954;
    public static final int antiClockwise = 2131361955;
    public static final int anticipate = 2131361956;
    /**
     * arc is 2131362528, which is 572 above anticipate (2131361956). This is the largest single
     * step so far; neighbouring names can be far apart in value.
     */
    public static final int arc = 2131362528;
    public static final int arrow = 2131362529;
    public static final int asConfigured = 2131362531;
    public static final int async = 2131362532;
    public static final int auth_fragment_host = 2131362533;
    public static final int authorization_link = 2131362534;
    /**
     * auto sits at 2131362549, fifteen above authorization_link (2131362534). autoComplete and the
     * next three names then rise one at a time to 2131362553.
     */
    public static final int auto = 2131362549;
    public static final int autoComplete = 2131362550;
    public static final int autoCompleteTextView = 2131362551;
    public static final int autoCompleteToEnd = 2131362552;
    public static final int autoCompleteToStart = 2131362553;
    public static final int ba_terms_text = 2131362559;
    public static final int backArrowImageView = 2131362560;
    public static final int backButtonWidthOffsetSpace = 2131362561;
    public static final int back_arrow = 2131362562;
    public static final int balance_amount_tv = 2131362567;
    public static final int bank_name = 2131362568;
    public static final int banner_indicator_container = 2131362575;
    public static final int barrier = 2131362579;
    public static final int barrierBottom = 2131362580;
    public static final int baseline = 2131362582;
    public static final int beginning = 2131362584;
    public static final int bestChoice = 2131362585;
    public static final int bgTop = 2131362587;
    /**
     * black is 2131362644, 57 above bgTop (2131362587). The colour-like names black, blue, gold
     * and others are scattered across the range and ordered only by spelling, not grouped by
     * meaning.
     */
    public static final int black = 2131362644;
    public static final int blocking = 2131362645;
    public static final int blue = 2131362646;
    public static final int body_container = 2131362647;
    public static final int book_now = 2131362648;
    public static final int both_month_week_view = 2131362649;
    public static final int bottom = 2131362650;
    public static final int bottomLine = 2131362651;
    public static final int bottomScrollView = 2131362652;
    public static final int bottomSheetLayout = 2131362653;
    public static final int bottom_break = 2131362654;
    public static final int bottom_padding = 2131362658;
    public static final int bottom_sheet_container = 2131362659;
    public static final int bounce = 2131362660;
    public static final int browser_actions_header_text = 2131362665;
    public static final int browser_actions_menu_item_icon = 2131362666;
    public static final int browser_actions_menu_item_text = 2131362667;
    public static final int browser_actions_menu_items = 2131362668;
    public static final int browser_actions_menu_view = 2131362669;
    /**
     * btnCancel (2131362673) and btn_cancel (2131362695) are two separate fields 22 apart. The
     * camelCase form sorts first because 'C' (67) is lower than '_' (95).
     */
    public static final int btnCancel = 2131362673;
    public static final int btnSure = 2131362687;
    public static final int btnToday = 2131362689;
    public static final int btnUpdate = 2131362691;
    public static final int btn_72hour_see_more = 2131362693;
    public static final int btn_cancel = 2131362695;
    public static final int btn_conversion_options = 2131362705;
    public static final int btn_no_score = 2131362721;
    public static final int btn_score = 2131362733;
    public static final int buf_text = 2131362743;
    public static final int buttonPanel = 2131362749;
    public static final int buttonText = 2131362750;
    public static final int button_alternate_login = 2131362751;
    public static final int button_change = 2131362752;
    public static final int button_save_address = 2131362754;
    public static final int button_session_text = 2131362755;
    public static final int button_space_wrapper = 2131362756;
    public static final int button_wrapper = 2131362757;
    public static final int buyButton = 2131362758;
    public static final int buy_now = 2131362759;
    public static final int buy_with = 2131362760;
    public static final int buy_with_google = 2131362761;
    /**
     * calendarLayout and calendarView are adjacent at 2131362766 and 2131362767. The snake_case
     * calendar_view is a different field at 2131362769, two higher, so the two spellings give
     * different values.
     */
    public static final int calendarLayout = 2131362766;
    public static final int calendarView = 2131362767;
    public static final int calendar_view = 2131362769;
    public static final int callMeasure = 2131362771;
    public static final int cancel_action = 2131362782;
    public static final int cancel_button = 2131362783;
    /**
     * cardView (2131362785) precedes its longer forms such as cardView_input_address_container
     * (2131362786), since a name that prefixes another sorts before it.
     */
    public static final int cardView = 2131362785;
    public static final int cardView_input_address_container = 2131362786;
    public static final int cardView_rec_address_container = 2131362787;
    public static final int cardView_source_container = 2131362788;
    public static final int card_type_tv = 2131362789;
    public static final int carryVelocity = 2131362791;
    public static final int cart_details_layout = 2131362792;
    public static final int cart_item_rv = 2131362793;
    public static final int cart_list_parent_container = 2131362794;
    public static final int cb_check = 2131362797;
    public static final int cb_fullscreen = 2131362798;
    public static final int cb_start = 2131362802;
    public static final int center = 2131362803;
    public static final int center_horizontal = 2131362806;
    public static final int center_title_tv = 2131362807;
    public static final int center_vertical = 2131362808;
    public static final int chain = 2131362811;
    public static final int chain2 = 2131362812;
    public static final int challengeInfoHeaderTextView = 2131362814;
    public static final int challengeInfoLabelTextView = 2131362815;
    public static final int challengeInfoTextView = 2131362816;
    public static final int change_order = 2131362817;
    public static final int checkbox = 2131362818;
    public static final int checked = 2131362819;
    public static final int checkout = 2131362820;
    public static final int checkout_button_parent_view = 2131362821;
    public static final int checkout_button_view = 2131362822;
    public static final int checkout_pb = 2131362823;
    public static final int chronometer = 2131362831;
    public static final int circle = 2131362833;
    /**
     * circle1, circle2 and circle3 take 2131362834 to 2131362836 and come before circle_center,
     * because digits (48 to 57) sort below '_' (95).
     */
    public static final int circle1 = 2131362834;
    public static final int circle2 = 2131362835;
    public static final int circle3 = 2131362836;
    public static final int circle_center = 2131362837;
    public static final int cityEditText = 2131362838;
    public static final int cl_ads_container = 2131362850;
    /**
     * classic is 2131362896, 46 above cl_ads_container (2131362850). That name precedes classic
     * because "cl_" beats "cla" on '_' (95) against 'a' (97).
     */
    public static final int classic = 2131362896;
    public static final int clear_text = 2131362897;
    public static final int clip_horizontal = 2131362901;
    public static final int clip_vertical = 2131362904;
    public static final int clockwise = 2131362905;
    public static final int closeButton = 2131362906;
    public static final int closeImageView = 2131362907;
    public static final int closest = 2131362911;
    public static final int codeEditTextField = 2131362919;
    public static final int collapseActionView = 2131362920;
    /**
     * commonButtonLayout (2131362936) and common_button_layout (2131362937) are adjacent but
     * distinct values. A lookup by either one does not find an item registered under the other.
     */
    public static final int commonButtonLayout = 2131362936;
    public static final int common_button_layout = 2131362937;
    public static final int common_layout = 2131362939;
    public static final int compound_header_parent_container = 2131362971;
    public static final int compress = 2131362972;
    public static final int confirm_button = 2131362973;
    public static final int constraint = 2131362975;
    /**
     * constraintLayout2 and constraintLayout3 hold 2131362976 and 2131362977. A digit in a name
     * carries no arithmetic link to its value beyond this sort position.
     */
    public static final int constraintLayout2 = 2131362976;
    public static final int constraintLayout3 = 2131362977;
    public static final int constraint_layout = 2131362978;
    public static final int constraint_layout_card_info_container = 2131362979;
    public static final int container = 2131362981;
    public static final int content = 2131362984;
    public static final int contentFrameLayout = 2131362986;
    public static final int contentPanel = 2131362988;
    public static final int contentTextView = 2131362989;
    public static final int content_container = 2131362990;
    public static final int content_scroll_view = 2131362993;
    public static final int contiguous = 2131362996;
    public static final int continueButton = 2131362997;
    public static final int continuousVelocity = 2131362998;
    /**
     * The sixteen conversion names form one run from 2131362999 to 2131363014: 3014 minus 2999
     * plus one is 16. The camelCase group ends here, and the snake_case conversion_ names continue
     * from 2131363016.
     */
    public static final int conversionBackArrowImageView = 2131362999;
    public static final int conversionBottomSheetLayout = 2131363000;
    public static final int conversionCircleImageView = 2131363001;
    public static final int conversionCurrencyButton = 2131363002;
    public static final int conversionCurrencyHeaderLyt = 2131363003;
    public static final int conversionCurrencyHeaderUnderLineLyt = 2131363004;
    public static final int conversionHeaderLayout = 2131363005;
    public static final int conversionLeftCurrencyTextView = 2131363006;
    public static final int conversionLeftCurrencyUnderlineView = 2131363007;
    public static final int conversionLeftRateTextView = 2131363008;
    public static final int conversionLeftSpreadFineTextView = 2131363009;
    public static final int conversionRightCurrencyTextView = 2131363010;
    public static final int conversionRightCurrencyUnderlineView = 2131363011;
    public static final int conversionRightFineTextView = 2131363012;
    public static final int conversionTitleTextView = 2131363013;
    public static final int conversionTotalAmountCurrencyTextView = 2131363014;
    public static final int conversionTotalPayTitleTextView = 2131363015;
    public static final int conversion_ic = 2131363016;
    public static final int conversion_options_carousel_text = 2131363017;
    public static final int conversion_spread_tv = 2131363018;
    public static final int coordinator = 2131363019;
    public static final int cos = 2131363020;
    public static final int counterclockwise = 2131363022;
    public static final int countryCheck = 2131363023;
    public static final int country_picker_recycler_view = 2131363024;
    public static final int country_search_view = 2131363025;
    public static final int country_selected_cb = 2131363026;
    public static final int credit_offer_description_text = 2131363050;
    /**
     * Seventeen crypto_ names fill 2131363051 through 2131363067 with no gap. 3067 minus 3051 plus
     * one is 17, matching the count of fields.
     */
    public static final int crypto_consent_got_it_action_button = 2131363051;
    public static final int crypto_conversion_ic = 2131363052;
    public static final int crypto_conversion_rate_tv = 2131363053;
    public static final int crypto_conversion_spread_tv = 2131363054;
    public static final int crypto_currency_conversion_layout = 2131363055;
    public static final int crypto_full_terms_and_conditions_link_tv = 2131363056;
    public static final int crypto_progress_iv = 2131363057;
    public static final int crypto_refunds_info = 2131363058;
    public static final int crypto_refunds_title = 2131363059;
    public static final int crypto_sales_info = 2131363060;
    public static final int crypto_sales_title = 2131363061;
    public static final int crypto_sell_info_text_one = 2131363062;
    public static final int crypto_sell_info_text_two = 2131363063;
    public static final int crypto_sell_title = 2131363064;
    public static final int crypto_selling_amount_tv = 2131363065;
    public static final int crypto_terms_scroll_view = 2131363066;
    public static final int crypto_wrapper_72hour = 2131363067;
    public static final int currency_conversion_layout = 2131363068;
    public static final int currentState = 2131363069;
    public static final int custom = 2131363070;
    public static final int customPanel = 2131363071;
    public static final int custom_balance_toggle_switch_view = 2131363072;
    public static final int cut = 2131363073;
    public static final int cv_timer = 2131363082;
    public static final int dark = 2131363083;
    public static final int dark_blue = 2131363084;
    public static final int dataBinding = 2131363085;
    public static final int date_picker_actions = 2131363087;
    public static final int dbv_scan = 2131363089;
    public static final int decelerate = 2131363090;
    public static final int decelerateAndComplete = 2131363091;
    public static final int decor_content_parent = 2131363092;
    public static final int default_activity_button = 2131363093;
    public static final int default_mode = 2131363094;
    public static final int deltaRelative = 2131363095;
    public static final int descriptionTextView = 2131363102;
    /**
     * The design_ names hold consecutive values 2131363103 to 2131363107.
     * design_menu_item_action_area precedes its _stub form because it is that name's prefix.
     */
    public static final int design_bottom_sheet = 2131363103;
    public static final int design_menu_item_action_area = 2131363104;
    public static final int design_menu_item_action_area_stub = 2131363105;
    public static final int design_menu_item_text = 2131363106;
    public static final int design_navigation_view = 2131363107;
    public static final int deviceIdTextView = 2131363111;
    /**
     * Within the dialog_ group the values skip: dialog_message is 2131363121, dialog_negative_tv
     * is 2131363123 and dialog_positive_tv is 2131363126. 2131363122 and 2131363125 are held by no
     * field in this class.
     */
    public static final int dialog_button = 2131363116;
    public static final int dialog_cancel = 2131363117;
    public static final int dialog_confirm = 2131363118;
    public static final int dialog_description_tv = 2131363119;
    public static final int dialog_layout = 2131363120;
    public static final int dialog_message = 2131363121;
    public static final int dialog_negative_tv = 2131363123;
    public static final int dialog_pb = 2131363124;
    public static final int dialog_positive_tv = 2131363126;
    public static final int dialog_title = 2131363129;
    public static final int dialog_title_tv = 2131363130;
    public static final int disableHome = 2131363133;
    public static final int disabled = 2131363137;
    public static final int discount_amount_textview = 2131363138;
    public static final int discount_label = 2131363139;
    public static final int disjoint = 2131363140;
    public static final int divide_view = 2131363147;
    public static final int dividerLine = 2131363153;
    public static final int divider_card_info = 2131363163;
    public static final int divider_right = 2131363164;
    public static final int divider_zip_code = 2131363167;
    public static final int donate_with = 2131363169;
    public static final int donate_with_google = 2131363170;
    /**
     * The ten drag names run from 2131363174 to 2131363183 without a gap. Their order,
     * Anticlockwise, Clockwise, Down, End, and so on, comes from the capital letter after "drag".
     */
    public static final int dragAnticlockwise = 2131363174;
    public static final int dragClockwise = 2131363175;
    public static final int dragDown = 2131363176;
    public static final int dragEnd = 2131363177;
    public static final int dragHandleArea = 2131363178;
    public static final int dragHandleBar = 2131363179;
    public static final int dragLeft = 2131363180;
    public static final int dragRight = 2131363181;
    public static final int dragStart = 2131363182;
    public static final int dragUp = 2131363183;
    public static final int dropdown_menu = 2131363184;
    public static final int dummy_anchor_view = 2131363185;
    public static final int easeIn = 2131363186;
    public static final int easeInOut = 2131363187;
    public static final int easeOut = 2131363188;
    public static final int east = 2131363189;
    public static final int ec_token_text = 2131363190;
    /**
     * The four editText_ fields, card_number 2131363193 through zip_code 2131363196, follow the
     * same suffix order as the til_ fields further down. The two sets are 2107 apart: 2131365300
     * minus 2131363193.
     */
    public static final int editText_card_number = 2131363193;
    public static final int editText_csc = 2131363194;
    public static final int editText_exp_date = 2131363195;
    public static final int editText_zip_code = 2131363196;
    public static final int edit_query = 2131363199;
    public static final int edit_text_id = 2131363200;
    public static final int elastic = 2131363206;
    public static final int emailErrorView = 2131363207;
    public static final int emailTextInputEditText = 2131363208;
    public static final int emailTextInputLayout = 2131363209;
    public static final int end = 2131363213;
    public static final int endToStart = 2131363214;
    public static final int end_horizontal_guide = 2131363215;
    public static final int end_line_break = 2131363216;
    public static final int end_padder = 2131363217;
    public static final int errorImageView = 2131363220;
    public static final int errorPaddingInputLayout = 2131363221;
    public static final int errorTextView = 2131363222;
    public static final int errorTitle = 2131363223;
    public static final int error_code = 2131363224;
    public static final int error_dialog_title = 2131363225;
    public static final int error_message = 2131363226;
    public static final int error_state_img = 2131363227;
    public static final int error_text = 2131363228;
    public static final int event_label = 2131363246;
    public static final int exit_button_image = 2131363249;
    public static final int expand = 2131363250;
    public static final int expand_activities_button = 2131363251;
    public static final int expanded_error_tv = 2131363252;
    public static final int expanded_menu = 2131363253;
    public static final int fade = 2131363260;
    public static final int feedback_container = 2131363263;
    public static final int fill = 2131363264;
    public static final int fill_horizontal = 2131363265;
    public static final int fill_vertical = 2131363266;
    public static final int filled = 2131363267;
    /**
     * The four fingerprint_ names take 2131363268 to 2131363271 in the order description, error,
     * icon, subtitle, which is purely alphabetical.
     */
    public static final int fingerprint_description = 2131363268;
    public static final int fingerprint_error = 2131363269;
    public static final int fingerprint_icon = 2131363270;
    public static final int fingerprint_subtitle = 2131363271;
    public static final int first_day_of_month = 2131363272;
    public static final int fixed = 2131363278;
    public static final int flClickShield = 2131363280;
    public static final int flIconContainer = 2131363283;
    public static final int flRightIconContainer = 2131363288;
    public static final int fl_container = 2131363299;
    public static final int fl_guide = 2131363308;
    public static final int fl_jsbridge_activity_left = 2131363310;
    public static final int fl_jsbridge_activity_right = 2131363311;
    public static final int flip = 2131363350;
    public static final int floating = 2131363351;
    public static final int footer_container = 2131363353;
    public static final int forever = 2131363354;
    public static final int forgotLoginButton = 2131363355;
    /**
     * The camelCase and snake_case forms interleave by value. fragmentBgdMaskLayout is 2131363356,
     * fragmentBottomSheetLayout is 2131363357, then fragment_bgd_mask_layout is 2131363358 and
     * fragment_bottom_sheet_layout is 2131363359. Each camelCase field is exactly two below its
     * snake_case partner.
     */
    public static final int fragmentBgdMaskLayout = 2131363356;
    public static final int fragmentBottomSheetLayout = 2131363357;
    public static final int fragment_bgd_mask_layout = 2131363358;
    public static final int fragment_bottom_sheet_layout = 2131363359;
    public static final int fragment_container_view_tag = 2131363361;
    public static final int frameContent = 2131363364;
    public static final int frost = 2131363367;
    public static final int full_loading_view = 2131363368;
    public static final int gesture_container = 2131363372;
    public static final int get_new_code = 2131363373;
    public static final int ghost_view = 2131363374;
    public static final int ghost_view_holder = 2131363375;
    public static final int glide_custom_view_target_tag = 2131363381;
    public static final int gold = 2131363382;
    public static final int gone = 2131363383;
    public static final int googleMaterial2 = 2131363384;
    public static final int google_wallet_classic = 2131363385;
    public static final int google_wallet_grayscale = 2131363386;
    public static final int google_wallet_monochrome = 2131363387;
    public static final int grand_total_amount_textview = 2131363388;
    public static final int gray = 2131363391;
    public static final int grayscale = 2131363392;
    public static final int group_divider = 2131363396;
    public static final int guide_down_gesture = 2131363400;
    public static final int guide_up_gesture = 2131363401;
    public static final int guideline = 2131363402;
    public static final int gv_app_widget_list = 2131363407;
    /**
     * h5NaviBarIcClose (2131363408) precedes the h5_ names (2131363409 onward), because 'N' (78)
     * sorts below '_' (95).
     */
    public static final int h5NaviBarIcClose = 2131363408;
    public static final int h5_ll_lv_nav_title = 2131363409;
    public static final int h5_ll_lv_title_loading = 2131363410;
    public static final int h5_lv_nav_back_loading = 2131363411;
    public static final int h5_v_divider_loading = 2131363412;
    public static final int halfland_root_view = 2131363413;
    public static final int headerView = 2131363416;
    public static final int header_container = 2131363417;
    public static final int header_text = 2131363418;
    public static final int header_title = 2131363419;
    public static final int helpDecTextview = 2131363421;
    public static final int helpLabelTextView = 2131363422;
    public static final int hide_ime_id = 2131363424;
    public static final int holo_dark = 2131363428;
    public static final int holo_light = 2131363429;
    public static final int home = 2131363430;
    public static final int homeAsUp = 2131363431;
    public static final int homeBgdMaskLayout = 2131363432;
    public static final int honorRequest = 2131363433;
    public static final int horizontal = 2131363434;
    public static final int horizontal_guide = 2131363435;
    public static final int horizontal_only = 2131363436;
    public static final int hybrid = 2131363438;
    /**
     * icon is 2131363481, 43 above hybrid (2131363438). The short word names that follow step by
     * one or two.
     */
    public static final int icon = 2131363481;
    public static final int icon_frame = 2131363483;
    public static final int icon_group = 2131363484;
    public static final int icon_only = 2131363486;
    public static final int ifRoom = 2131363487;
    public static final int ignore = 2131363488;
    public static final int ignoreRequest = 2131363489;
    public static final int image = 2131363490;
    public static final int imageClose = 2131363491;
    public static final int imageView = 2131363492;
    public static final int imageViewBackButton = 2131363493;
    public static final int imageView_card_error = 2131363494;
    public static final int imageView_payment_source_border = 2131363495;
    public static final int imageView_zip_error = 2131363496;
    public static final int image_wrapper = 2131363504;
    public static final int imgCloseOut = 2131363511;
    public static final int immediateStop = 2131363532;
    public static final int included = 2131363533;
    public static final int info = 2131363535;
    public static final int initialProfilePicTextView = 2131363536;
    public static final int insurance_amount_textview = 2131363541;
    public static final int insurance_label = 2131363542;
    /**
     * invalid_shipping_method_tv is 2131363750, 208 above insurance_label (2131363542). This is
     * another wide step between names that are close alphabetically.
     */
    public static final int invalid_shipping_method_tv = 2131363750;
    public static final int invalid_shipping_tv = 2131363751;
    public static final int invisible = 2131363752;
    public static final int inward = 2131363753;
    public static final int issuerImageView = 2131363755;
    public static final int italic = 2131363756;
    public static final int item_description_tv = 2131363758;
    public static final int item_details_container = 2131363759;
    public static final int item_name_tv = 2131363760;
    public static final int item_price_tv = 2131363761;
    public static final int item_total_amount_textview = 2131363762;
    public static final int item_touch_helper_previous_elevation = 2131363763;
    /**
     * The camelCase iv names, ivCalender to ivSearch, end at 2131363790. The iv_ names start at
     * 2131363815, because uppercase letters sort below '_'. Within iv_ the steps are uneven, for
     * example iv_back 2131363815 and iv_banner 2131363818.
     */
    public static final int ivCalender = 2131363770;
    public static final int ivIcon = 2131363780;
    public static final int ivNextMonth = 2131363785;
    public static final int ivPreMonth = 2131363787;
    public static final int ivRightIcon = 2131363788;
    public static final int ivSearch = 2131363790;
    public static final int iv_back = 2131363815;
    public static final int iv_banner = 2131363818;
    public static final int iv_close = 2131363837;
    public static final int iv_delete_event = 2131363847;
    public static final int iv_dialog_close = 2131363854;
    public static final int iv_edit = 2131363861;
    public static final int iv_global_close = 2131363885;
    public static final int iv_jsbridge_activity_back = 2131363898;
    public static final int iv_jsbridge_activity_cancel = 2131363899;
    public static final int iv_jsbridge_activity_right = 2131363900;
    public static final int iv_left = 2131363902;
    public static final int iv_loading = 2131363920;
    public static final int iv_logo = 2131363925;
    public static final int iv_next_month = 2131363944;
    public static final int iv_panoramic = 2131363947;
    public static final int iv_pre_month = 2131363956;
    public static final int iv_rec = 2131363959;
    public static final int iv_right = 2131363967;
    public static final int iv_tab = 2131364004;
    public static final int iv_toast_icon = 2131364013;
    public static final int iv_twinkle_ball = 2131364017;
    public static final int js_webview_bwv_content = 2131364040;
    public static final int jumpToEnd = 2131364041;
    public static final int jumpToStart = 2131364042;
    public static final int l_header = 2131364043;
    public static final int label_72_hours = 2131364045;
    public static final int label_limit = 2131364046;
    public static final int label_name = 2131364047;
    public static final int label_time = 2131364048;
    public static final int labeled = 2131364049;
    public static final int large = 2131364051;
    public static final int last_four_digits_tv = 2131364052;
    public static final int last_select_day = 2131364053;
    public static final int last_select_day_ignore_current = 2131364054;
    public static final int lastnameEditText = 2131364055;
    public static final int layContent = 2131364063;
    public static final int layExtra = 2131364066;
    public static final int layTitleAnchor = 2131364075;
    public static final int layout = 2131364090;
    public static final int left = 2131364116;
    public static final int leftToRight = 2131364117;
    public static final int left_action_iv = 2131364118;
    public static final int light = 2131364120;
    public static final int limit = 2131364121;
    /**
     * line1 (2131364123) and line3 (2131364124) hold consecutive values. The digit in a name says
     * nothing about the value; only the sort position fixes it.
     */
    public static final int line = 2131364122;
    public static final int line1 = 2131364123;
    public static final int line3 = 2131364124;
    public static final int lineBottom = 2131364125;
    public static final int line_break = 2131364126;
    public static final int line_item_layout = 2131364128;
    public static final int linear = 2131364129;
    public static final int linearLayout_recommendation_container = 2131364130;
    public static final int link_text = 2131364131;
    public static final int listMode = 2131364132;
    public static final int list_item = 2131364134;
    public static final int list_selector_card_view = 2131364135;
    public static final int llAlertBackground = 2131364140;
    public static final int llButtonContainer = 2131364143;
    public static final int ll_ads = 2131364152;
    public static final int ll_dialog_bg = 2131364170;
    public static final int ll_name = 2131364190;
    public static final int ll_toast_container = 2131364219;
    public static final int ll_top = 2131364220;
    public static final int ll_week = 2131364221;
    public static final int ll_widget_top = 2131364224;
    public static final int load_more_load_complete_view = 2131364227;
    public static final int load_more_load_end_view = 2131364228;
    public static final int load_more_load_fail_view = 2131364229;
    public static final int load_more_loading_view = 2131364230;
    public static final int loadingHeaderView = 2131364231;
    public static final int loadingProgressBar = 2131364232;
    public static final int loadingView = 2131364233;
    public static final int loading_gift_image = 2131364234;
    public static final int loading_layout = 2131364235;
    public static final int loading_message_tv = 2131364236;
    public static final int loading_progress = 2131364238;
    public static final int loading_progress_iv = 2131364239;
    public static final int loading_spinner_parent_container = 2131364240;
    public static final int loading_spinner_view = 2131364241;
    public static final int loading_text = 2131364242;
    public static final int logo_only = 2131364245;
    public static final int logout_progress_spinner = 2131364246;
    public static final int lunar_day = 2131364250;
    public static final int masked = 2131364264;
    public static final int match_constraint = 2131364265;
    public static final int match_parent = 2131364266;
    /**
     * The material_ names span 2131364267 to 2131364287, which is 21 slots for 19 fields.
     * 2131364269 and 2131364272 are held by no field in this class.
     */
    public static final int material = 2131364267;
    public static final int material_clock_display = 2131364268;
    public static final int material_clock_face = 2131364270;
    public static final int material_clock_hand = 2131364271;
    public static final int material_clock_period_am_button = 2131364273;
    public static final int material_clock_period_pm_button = 2131364274;
    public static final int material_clock_period_toggle = 2131364275;
    public static final int material_hour_text_input = 2131364276;
    public static final int material_hour_tv = 2131364277;
    public static final int material_label = 2131364278;
    public static final int material_minute_text_input = 2131364279;
    public static final int material_minute_tv = 2131364280;
    public static final int material_textinput_timepicker = 2131364281;
    public static final int material_timepicker_cancel_button = 2131364282;
    public static final int material_timepicker_container = 2131364283;
    public static final int material_timepicker_mode_button = 2131364284;
    public static final int material_timepicker_ok_button = 2131364285;
    public static final int material_timepicker_view = 2131364286;
    public static final int material_value_index = 2131364287;
    /**
     * media_actions is 2131364477, 190 above material_value_index (2131364287). The values after
     * it continue with small steps.
     */
    public static final int media_actions = 2131364477;
    public static final int medium = 2131364479;
    public static final int message = 2131364480;
    public static final int middle = 2131364482;
    public static final int middleHorizontalGuideline = 2131364483;
    public static final int middleVerticalGuideline = 2131364485;
    public static final int mini = 2131364487;
    public static final int mode_all = 2131364488;
    public static final int mode_fix = 2131364489;
    public static final int mode_only_current = 2131364490;
    public static final int mon = 2131364491;
    public static final int monochrome = 2131364492;
    public static final int month_grid = 2131364494;
    public static final int month_navigation_bar = 2131364495;
    public static final int month_navigation_fragment_toggle = 2131364496;
    public static final int month_navigation_next = 2131364497;
    public static final int month_navigation_previous = 2131364498;
    public static final int month_title = 2131364499;
    public static final int motion_base = 2131364500;
    /**
     * The 23 mtrl_ names fill 2131364505 through 2131364527 without a gap: 4527 minus 4505 plus
     * one is 23.
     */
    public static final int mtrl_anchor_parent = 2131364505;
    public static final int mtrl_calendar_day_selector_frame = 2131364506;
    public static final int mtrl_calendar_days_of_week = 2131364507;
    public static final int mtrl_calendar_frame = 2131364508;
    public static final int mtrl_calendar_main_pane = 2131364509;
    public static final int mtrl_calendar_months = 2131364510;
    public static final int mtrl_calendar_selection_frame = 2131364511;
    public static final int mtrl_calendar_text_input_frame = 2131364512;
    public static final int mtrl_calendar_year_selector_frame = 2131364513;
    public static final int mtrl_card_checked_layer_id = 2131364514;
    public static final int mtrl_child_content_container = 2131364515;
    public static final int mtrl_internal_children_alpha_tag = 2131364516;
    public static final int mtrl_motion_snapshot_view = 2131364517;
    public static final int mtrl_picker_fullscreen = 2131364518;
    public static final int mtrl_picker_header = 2131364519;
    public static final int mtrl_picker_header_selection_text = 2131364520;
    public static final int mtrl_picker_header_title_and_selection = 2131364521;
    public static final int mtrl_picker_header_toggle = 2131364522;
    public static final int mtrl_picker_text_input_date = 2131364523;
    public static final int mtrl_picker_text_input_range_end = 2131364524;
    public static final int mtrl_picker_text_input_range_start = 2131364525;
    public static final int mtrl_picker_title_text = 2131364526;
    public static final int mtrl_view_tag_bottom_padding = 2131364527;
    public static final int multi = 2131364528;
    public static final int multiSelectgroup = 2131364529;
    public static final int multi_mode = 2131364531;
    public static final int multiply = 2131364538;
    /**
     * mz_banner_item_tag (2131364540) precedes mzbanner_vp (2131364541), because after "mz" the
     * '_' (95) is lower than 'b' (98).
     */
    public static final int mz_banner_item_tag = 2131364540;
    public static final int mzbanner_vp = 2131364541;
    public static final int name = 2131364542;
    public static final int nameEditText = 2131364543;
    /**
     * nav_controller_view_tag is 2131364576, 33 above nameEditText (2131364543). The
     * navigation_bar_item_ names that follow run one apart from 2131364580 to 2131364585.
     */
    public static final int nav_controller_view_tag = 2131364576;
    public static final int nav_host_fragment_container = 2131364577;
    public static final int navigation_bar_item_active_indicator_view = 2131364580;
    public static final int navigation_bar_item_icon_container = 2131364581;
    public static final int navigation_bar_item_icon_view = 2131364582;
    public static final int navigation_bar_item_labels_group = 2131364583;
    public static final int navigation_bar_item_large_label_view = 2131364584;
    public static final int navigation_bar_item_small_label_view = 2131364585;
    public static final int navigation_header_container = 2131364586;
    public static final int negativeButton = 2131364587;
    public static final int nested_scroll_view = 2131364588;
    public static final int network_error = 2131364589;
    public static final int never = 2131364590;
    public static final int neverCompleteToEnd = 2131364591;
    public static final int neverCompleteToStart = 2131364592;
    public static final int newAddressRecyclerView = 2131364594;
    public static final int nextButton = 2131364595;
    public static final int nhe_calendar_layout = 2131364596;
    public static final int nhe_calendar_view = 2131364597;
    public static final int noState = 2131364605;
    public static final int none = 2131364608;
    public static final int normal = 2131364609;
    public static final int north = 2131364610;
    public static final int notification_background = 2131364611;
    public static final int notification_main_column = 2131364612;
    public static final int notification_main_column_container = 2131364613;
    public static final int number = 2131364615;
    public static final int off = 2131364617;
    /**
     * okButton (2131364621) and ok_button (2131364622) are adjacent but separate fields. Either
     * one compared with the other never matches.
     */
    public static final int okButton = 2131364621;
    public static final int ok_button = 2131364622;
    public static final int on = 2131364623;
    public static final int onAttachStateChangeListener = 2131364624;
    public static final int onDateChanged = 2131364625;
    public static final int onboarding_wrapper = 2131364627;
    public static final int only_month_view = 2131364629;
    public static final int only_week_view = 2131364630;
    /**
     * The six otp_entry_ fields use single digits only, so here text order and number order agree:
     * otp_entry_n equals 2131364646 plus n. For n = 1 that is 2131364647 and for n = 6 it is
     * 2131364652. otp_entry_barrier follows at 2131364653.
     */
    public static final int otp_entry_1 = 2131364647;
    public static final int otp_entry_2 = 2131364648;
    public static final int otp_entry_3 = 2131364649;
    public static final int otp_entry_4 = 2131364650;
    public static final int otp_entry_5 = 2131364651;
    public static final int otp_entry_6 = 2131364652;
    public static final int otp_entry_barrier = 2131364653;
    public static final int outline = 2131364655;
    public static final int outward = 2131364657;
    public static final int over_capture_text = 2131364658;
    public static final int overshoot = 2131364659;
    public static final int packed = 2131364660;
    public static final int padding_view = 2131364661;
    public static final int parallax = 2131364665;
    public static final int parent = 2131364666;
    public static final int parentPanel = 2131364667;
    public static final int parentRelative = 2131364668;
    public static final int parent_matrix = 2131364669;
    public static final int password = 2131364670;
    public static final int password_toggle = 2131364671;
    public static final int path = 2131364672;
    public static final int pathRelative = 2131364673;
    /**
     * pay is 2131364674. Names continuing with a capital P come next, from 2131364676 through
     * 2131364690, because 'P' (80) sorts below '_' (95). Within that group the underscore forms at
     * 2131364691 to 2131364693 follow those with a capital after the prefix.
     */
    public static final int pay = 2131364674;
    public static final int payLaterButton = 2131364675;
    public static final int payPalAddressBookHeaderContainer = 2131364676;
    public static final int payPalAddressBookInfoViewContainer = 2131364677;
    public static final int payPalButton = 2131364678;
    public static final int payPalConversionRateHeaderContainer = 2131364679;
    public static final int payPalConversionRateInfoViewContainer = 2131364680;
    public static final int payPalCreditButton = 2131364681;
    public static final int payPalLegalAgreementsContainer = 2131364682;
    public static final int payPalLogoutContainer = 2131364683;
    public static final int payPalNewShippingAddressInfoViewContainer = 2131364684;
    public static final int payPalNewShippingAddressSearchViewContainer = 2131364685;
    public static final int payPalProfileHeaderContainer = 2131364686;
    public static final int payPalProfileInfoContainer = 2131364687;
    public static final int payPalRateProtectionHeaderContainer = 2131364688;
    public static final int payPalRateProtectionInfoViewContainer = 2131364689;
    public static final int payPalWordmarkImage = 2131364690;
    public static final int payPal_crypto_terms_and_conditions_header_container = 2131364691;
    public static final int payPal_shipping_method_container = 2131364692;
    public static final int payPal_shipping_method_header_container = 2131364693;
    /**
     * pay_now (2131364694) comes after every capital-P name and before paymentButtonContainer
     * (2131364700), because '_' (95) is below 'm' (109). The all-lowercase spelling that begins at
     * 2131364706 then follows, since 'm' is below 'p'.
     */
    public static final int pay_now = 2131364694;
    public static final int pay_now_btn = 2131364695;
    public static final int pay_now_container = 2131364696;
    public static final int pay_now_progress_spinner = 2131364697;
    public static final int pay_time = 2131364698;
    public static final int pay_time_label = 2131364699;
    public static final int paymentButtonContainer = 2131364700;
    public static final int payment_bottom_sheet_id = 2131364701;
    public static final int payment_source_background = 2131364702;
    public static final int payment_source_monogram = 2131364703;
    public static final int payment_source_optional_tv = 2131364704;
    public static final int payment_source_title = 2131364705;
    public static final int paypal = 2131364706;
    public static final int paypalLogoImageView = 2131364707;
    public static final int paypal_billing_agreements_text_view = 2131364708;
    public static final int paypal_buyer_id = 2131364709;
    public static final int paypal_compound_top_banner = 2131364710;
    public static final int paypal_loading_button = 2131364711;
    public static final int paypal_loading_button_spinner = 2131364712;
    public static final int paypal_merchant_id = 2131364713;
    public static final int paypal_sdk_version = 2131364714;
    public static final int paypal_three_ds_info_view_container = 2131364715;
    public static final int paypal_user_agreement_text_view = 2131364716;
    public static final int paysheet_container = 2131364717;
    public static final int paysheet_wrapper = 2131364718;
    public static final int pbHeaderProgress = 2131364719;
    public static final int pbProgress = 2131364720;
    public static final int pb_loading = 2131364721;
    public static final int pb_progress_loading_deep = 2131364723;
    public static final int pb_progress_loading_shallow = 2131364724;
    public static final int percent = 2131364726;
    public static final int permission_hits_content = 2131364727;
    public static final int permission_hits_icon = 2131364728;
    public static final int permission_hits_title = 2131364729;
    public static final int picker = 2131364730;
    public static final int pill = 2131364731;
    public static final int pin = 2131364732;
    public static final int position = 2131364752;
    public static final int positiveButton = 2131364753;
    public static final int postLayout = 2131364754;
    public static final int poweredByGoogleLabel = 2131364755;
    public static final int pp_balance_tv = 2131364756;
    public static final int pp_conversion_rate_tv = 2131364757;
    public static final int pp_conversion_view_title = 2131364758;
    public static final int pp_crypto_conversion_title = 2131364759;
    public static final int pplogo2 = 2131364760;
    public static final int pre_price = 2131364761;
    public static final int prefer_not_say = 2131364762;
    public static final int preferred_fi_toggle_view = 2131364763;
    public static final int preferred_fi_view_state = 2131364764;
    public static final int preferred_text = 2131364765;
    public static final int prefixText = 2131364766;
    public static final int price = 2131364769;
    /**
     * The primary_split_balance_ names hold 2131364770 to 2131364775. The matching secondary_
     * names are a separate run starting at 2131365045, so the two groups are not offset by any
     * fixed amount.
     */
    public static final int primary_split_balance_amount_tv = 2131364770;
    public static final int primary_split_balance_container = 2131364771;
    public static final int primary_split_balance_error_img = 2131364772;
    public static final int primary_split_balance_error_tv = 2131364773;
    public static final int primary_split_balance_info_img = 2131364774;
    public static final int primary_split_balance_toggle = 2131364775;
    public static final int production = 2131364777;
    public static final int profilePicCircleImageView = 2131364778;
    public static final int profilePicLayout = 2131364779;
    public static final int progress = 2131364780;
    public static final int progressBar = 2131364781;
    public static final int progressBar_save_address = 2131364782;
    public static final int progress_bar = 2131364784;
    public static final int progress_circular = 2131364785;
    public static final int progress_horizontal = 2131364787;
    public static final int progress_spinner = 2131364795;
    public static final int psImageView = 2131364796;
    public static final int pub_credentials = 2131364804;
    public static final int publicCredentialView = 2131364805;
    /**
     * pypl_add_card_zip (2131364807) precedes the pypl_addcard_ names, because '_' (95) is below
     * 'c' (99). Those fourteen then fill 2131364808 through 2131364821 without a gap.
     */
    public static final int pypl_add_card_zip = 2131364807;
    public static final int pypl_addcard_address_line_2 = 2131364808;
    public static final int pypl_addcard_address_street = 2131364809;
    public static final int pypl_addcard_address_title = 2131364810;
    public static final int pypl_addcard_banner = 2131364811;
    public static final int pypl_addcard_button = 2131364812;
    public static final int pypl_addcard_card_number = 2131364813;
    public static final int pypl_addcard_city = 2131364814;
    public static final int pypl_addcard_city_zip_barrier = 2131364815;
    public static final int pypl_addcard_cvv = 2131364816;
    public static final int pypl_addcard_cvv_expiry_barrier = 2131364817;
    public static final int pypl_addcard_expirity = 2131364818;
    public static final int pypl_addcard_last_name = 2131364819;
    public static final int pypl_addcard_name = 2131364820;
    public static final int pypl_addcard_state = 2131364821;
    public static final int radio = 2131364824;
    public static final int range_mode = 2131364828;
    public static final int rateProtectionBackArrowImageView = 2131364829;
    public static final int rateProtectionBottomSheetLayout = 2131364830;
    public static final int rateProtectionTitleTextView = 2131364831;
    public static final int rate_protection_content = 2131364832;
    public static final int rectangle = 2131364837;
    public static final int rectangles = 2131364838;
    public static final int recyclerView = 2131364839;
    public static final int recycler_view = 2131364842;
    /**
     * The remote_ names span 2131364845 to 2131364869, which is 25 slots for 24 fields.
     * remote_rl_container is 2131364857 and remote_top_view is 2131364859, so 2131364858 is held
     * by no field in this class.
     */
    public static final int remote_bottom_view = 2131364845;
    public static final int remote_center_view = 2131364846;
    public static final int remote_divider = 2131364847;
    public static final int remote_fl_device_offline_container = 2131364848;
    public static final int remote_fl_device_thumbnail = 2131364849;
    public static final int remote_iv_ability_event_icon = 2131364850;
    public static final int remote_iv_device_switch = 2131364851;
    public static final int remote_iv_event_icon = 2131364852;
    public static final int remote_iv_notify_switch = 2131364853;
    public static final int remote_iv_recent_event_thumbnail = 2131364854;
    public static final int remote_iv_switch = 2131364855;
    public static final int remote_ll_container = 2131364856;
    public static final int remote_rl_container = 2131364857;
    public static final int remote_top_view = 2131364859;
    public static final int remote_tv_device_name = 2131364860;
    public static final int remote_tv_device_status = 2131364861;
    public static final int remote_tv_event_notify = 2131364862;
    public static final int remote_tv_event_start_time = 2131364863;
    public static final int remote_tv_event_start_time_title = 2131364864;
    public static final int remote_tv_event_type = 2131364865;
    public static final int remote_tv_long_press = 2131364866;
    public static final int remote_tv_offline_tip = 2131364867;
    public static final int remote_tv_refresh_time = 2131364868;
    public static final int remote_tv_trouble_shooting = 2131364869;
    public static final int report_drawn = 2131364875;
    public static final int resendInfoButton = 2131364876;
    public static final int reverseSawtooth = 2131364877;
    public static final int right = 2131364883;
    public static final int rightToLeft = 2131364884;
    public static final int right_action_iv = 2131364885;
    public static final int right_icon = 2131364886;
    public static final int right_side = 2131364887;
    public static final int rights_link_tv = 2131364888;
    public static final int rl_title = 2131364914;
    public static final int rl_top_bar = 2131364917;
    public static final int root_activity = 2131364921;
    public static final int root_activity_wrapper = 2131364922;
    public static final int round_rect = 2131364924;
    public static final int rounded = 2131364925;
    public static final int row_index_key = 2131364927;
    public static final int rv_ability_event_list = 2131364930;
    public static final int rv_device_list = 2131364938;
    public static final int rv_event_type_list = 2131364941;
    public static final int rv_list = 2131364948;
    public static final int rv_night_vision = 2131364950;
    /**
     * sandbox is 2131364997, 47 above rv_night_vision (2131364950). The rv_ values before it also
     * step unevenly, for example 2131364938 to 2131364941.
     */
    public static final int sandbox = 2131364997;
    public static final int sat = 2131364998;
    public static final int satellite = 2131364999;
    public static final int saveNewAddressButton = 2131365000;
    public static final int save_non_transition_alpha = 2131365002;
    public static final int save_overlay_view = 2131365003;
    public static final int sawtooth = 2131365005;
    public static final int sb_progress = 2131365006;
    public static final int scale = 2131365007;
    public static final int screen = 2131365025;
    public static final int scrollIndicatorDown = 2131365027;
    public static final int scrollIndicatorUp = 2131365028;
    public static final int scrollView = 2131365029;
    public static final int scrollView_address_confirmation = 2131365030;
    public static final int scrollable = 2131365031;
    /**
     * The ten search_ names fill 2131365033 through 2131365042 with no gap, ordered only by their
     * suffixes.
     */
    public static final int search_badge = 2131365033;
    public static final int search_bar = 2131365034;
    public static final int search_button = 2131365035;
    public static final int search_close_btn = 2131365036;
    public static final int search_edit_frame = 2131365037;
    public static final int search_go_btn = 2131365038;
    public static final int search_mag_icon = 2131365039;
    public static final int search_plate = 2131365040;
    public static final int search_src_text = 2131365041;
    public static final int search_voice_btn = 2131365042;
    public static final int secondary_split_balance_amount_tv = 2131365045;
    public static final int secondary_split_balance_container = 2131365046;
    public static final int secondary_split_balance_error_img = 2131365047;
    public static final int secondary_split_balance_error_tv = 2131365048;
    public static final int secondary_split_balance_toggle = 2131365049;
    public static final int seekbar = 2131365050;
    public static final int seekbar_value = 2131365051;
    public static final int selectLayout = 2131365052;
    public static final int select_dialog_listview = 2131365053;
    public static final int selected = 2131365055;
    public static final int selectionDetails = 2131365056;
    public static final int selection_type = 2131365057;
    public static final int selectradiogroup = 2131365058;
    public static final int sharedValueSet = 2131365078;
    public static final int sharedValueUnset = 2131365079;
    public static final int ship_to_address_line_one_tv = 2131365080;
    public static final int ship_to_tv = 2131365081;
    /**
     * The shipping_ fields run from 2131365082 to 2131365095 without a gap, fourteen in all.
     * shipping_method__selector_card_view keeps its double underscore. That spelling puts it
     * before shipping_method_back_arrow_img, because '_' (95) is below 'b' (98).
     */
    public static final int shipping_and_handling_amount_textview = 2131365082;
    public static final int shipping_discount_amount_textview = 2131365083;
    public static final int shipping_discount_label = 2131365084;
    public static final int shipping_info_container = 2131365085;
    public static final int shipping_info_iv = 2131365086;
    public static final int shipping_label = 2131365087;
    public static final int shipping_method__selector_card_view = 2131365088;
    public static final int shipping_method_back_arrow_img = 2131365089;
    public static final int shipping_method_container = 2131365090;
    public static final int shipping_method_loading_tv = 2131365091;
    public static final int shipping_method_selected_cb = 2131365092;
    public static final int shipping_method_tv = 2131365093;
    public static final int shipping_methods_recyclerView = 2131365094;
    public static final int shipping_price_tv = 2131365095;
    public static final int shortcut = 2131365096;
    public static final int showCustom = 2131365097;
    public static final int showHome = 2131365098;
    public static final int showTitle = 2131365099;
    public static final int show_product_details_arrow = 2131365102;
    public static final int shrink = 2131365103;
    public static final int silver = 2131365104;
    public static final int sin = 2131365105;
    public static final int single = 2131365106;
    public static final int single_mode = 2131365107;
    public static final int skipped = 2131365112;
    public static final int slide = 2131365114;
    public static final int small = 2131365115;
    public static final int snackbar_action = 2131365117;
    public static final int snackbar_text = 2131365118;
    public static final int solar_day = 2131365121;
    public static final int something_not_right = 2131365122;
    public static final int south = 2131365126;
    public static final int space1 = 2131365127;
    public static final int space2 = 2131365128;
    public static final int space3 = 2131365129;
    public static final int space4 = 2131365130;
    public static final int spaceBetweenStateAndZipcode = 2131365131;
    public static final int spacer = 2131365135;
    public static final int special_effects_controller_view_tag = 2131365136;
    public static final int spinner = 2131365139;
    public static final int splash_icon = 2131365142;
    public static final int splash_name = 2131365144;
    public static final int splashscreen_icon_view = 2131365150;
    public static final int spline = 2131365151;
    public static final int splitNameLayout = 2131365152;
    public static final int split_action_bar = 2131365153;
    public static final int spread = 2131365154;
    public static final int spread_inside = 2131365155;
    public static final int spring = 2131365156;
    public static final int square = 2131365158;
    public static final int src_atop = 2131365159;
    public static final int src_in = 2131365160;
    public static final int src_over = 2131365161;
    public static final int ss_submitAuthenticationButton = 2131365171;
    public static final int standard = 2131365172;
    public static final int start = 2131365173;
    public static final int startHorizontal = 2131365174;
    public static final int startToEnd = 2131365175;
    public static final int startVertical = 2131365176;
    public static final int start_horizontal_guide = 2131365177;
    public static final int stateEditText = 2131365178;
    public static final int stateZipcodeLayout = 2131365179;
    public static final int staticLayout = 2131365180;
    public static final int staticPostLayout = 2131365181;
    public static final int status_bar_latest_event_content = 2131365182;
    public static final int stop = 2131365184;
    public static final int stretch = 2131365185;
    public static final int strict_sandbox = 2131365186;
    public static final int submenuarrow = 2131365187;
    public static final int submitAuthenticationButton = 2131365189;
    public static final int submit_area = 2131365190;
    public static final int subtotal_label = 2131365191;
    public static final int suffixText = 2131365192;
    public static final int sun = 2131365193;
    public static final int switchWidget = 2131365204;
    public static final int switch_bottom_padding = 2131365205;
    public static final int switch_checkout_text = 2131365206;
    public static final int tabMode = 2131365208;
    public static final int tab_page_container = 2131365210;
    /**
     * The tag_ fields skip three slots: 2131365216, 2131365221 and 2131365225 are held by no field
     * in this class. For example, tag_accessibility_pane_title is 2131365215 and tag_key_data is
     * 2131365217.
     */
    public static final int tag_accessibility_actions = 2131365212;
    public static final int tag_accessibility_clickable_spans = 2131365213;
    public static final int tag_accessibility_heading = 2131365214;
    public static final int tag_accessibility_pane_title = 2131365215;
    public static final int tag_key_data = 2131365217;
    public static final int tag_key_device_item_type = 2131365218;
    public static final int tag_key_device_item_view = 2131365219;
    public static final int tag_key_position = 2131365220;
    public static final int tag_on_apply_window_listener = 2131365222;
    public static final int tag_on_receive_content_listener = 2131365223;
    public static final int tag_on_receive_content_mime_types = 2131365224;
    public static final int tag_screen_reader_focusable = 2131365226;
    public static final int tag_state_description = 2131365227;
    public static final int tag_transition_group = 2131365228;
    public static final int tag_unhandled_key_event_manager = 2131365229;
    public static final int tag_unhandled_key_listeners = 2131365230;
    public static final int tag_window_insets_animation_callback = 2131365231;
    public static final int tax_amount_textview = 2131365234;
    public static final int tax_label = 2131365235;
    public static final int terrain = 2131365237;
    public static final int tertiary_white = 2131365238;
    public static final int test = 2131365239;
    public static final int text = 2131365240;
    public static final int text2 = 2131365241;
    public static final int textInputEditText = 2131365243;
    public static final int textSpacerNoButtons = 2131365244;
    public static final int textSpacerNoTitle = 2131365245;
    public static final int textViewFeelings = 2131365250;
    /**
     * The textView_ fields are consecutive from 2131365251 to 2131365262. The input_ group
     * precedes the rec_ group because 'i' sorts below 'r'.
     */
    public static final int textView_address_match_header = 2131365251;
    public static final int textView_address_match_subheader = 2131365252;
    public static final int textView_card_error = 2131365253;
    public static final int textView_input_address_header = 2131365254;
    public static final int textView_input_address_line_1 = 2131365255;
    public static final int textView_input_address_line_2 = 2131365256;
    public static final int textView_input_address_line_3 = 2131365257;
    public static final int textView_rec_address_header = 2131365258;
    public static final int textView_rec_address_line_1 = 2131365259;
    public static final int textView_rec_address_line_2 = 2131365260;
    public static final int textView_rec_address_line_3 = 2131365261;
    public static final int textView_zip_error = 2131365262;
    public static final int textWatcher = 2131365263;
    public static final int text_additional_info = 2131365264;
    public static final int text_input_end_icon = 2131365268;
    public static final int text_input_error_icon = 2131365269;
    public static final int text_input_start_icon = 2131365270;
    public static final int text_otp_login_title = 2131365272;
    public static final int text_otp_phone_number = 2131365273;
    public static final int text_otp_phone_number_drop_down = 2131365274;
    public static final int text_send_code = 2131365275;
    public static final int textbody = 2131365282;
    public static final int textinput_counter = 2131365283;
    public static final int textinput_error = 2131365284;
    public static final int textinput_helper_text = 2131365285;
    public static final int textinput_placeholder = 2131365286;
    public static final int textinput_prefix_text = 2131365287;
    public static final int textinput_suffix_text = 2131365288;
    public static final int three_ds_back_arrow_img = 2131365290;
    public static final int three_ds_bottom_sheet_layout = 2131365291;
    public static final int three_ds_header_container = 2131365292;
    public static final int three_ds_progress_iv = 2131365293;
    public static final int three_ds_title_txt = 2131365294;
    public static final int three_ds_web_view = 2131365295;
    /**
     * The til_ fields, 2131365300 to 2131365303, use the same suffix order as the editText_
     * fields. Each is 2107 above its partner; for example, 2131365303 minus 2131363196 for
     * zip_code.
     */
    public static final int til_card_number = 2131365300;
    public static final int til_csc = 2131365301;
    public static final int til_exp_date = 2131365302;
    public static final int til_zip_code = 2131365303;
    public static final int time = 2131365304;
    public static final int timeRangeSlider = 2131365305;
    public static final int title = 2131365312;
    public static final int titleDividerNoCustom = 2131365313;
    public static final int titleTextView = 2131365315;
    public static final int title_label = 2131365319;
    public static final int title_layout = 2131365320;
    public static final int title_template = 2131365324;
    public static final int title_text = 2131365325;
    public static final int toast_alert_view = 2131365330;
    public static final int toggle = 2131365331;
    public static final int toggle_switch = 2131365332;
    public static final int toggle_switch_layout = 2131365333;
    public static final int toggle_text = 2131365334;
    public static final int toolbar = 2131365335;
    public static final int toolbarButton = 2131365336;
    public static final int top = 2131365337;
    public static final int topPanel = 2131365339;
    public static final int topTitle = 2131365340;
    public static final int top_banner_container = 2131365341;
    public static final int touch_outside = 2131365343;
    /**
     * transactionDetailsBackArrowImageView is 2131365436, 93 above touch_outside (2131365343). The
     * four transactionDetails names then run one apart.
     */
    public static final int transactionDetailsBackArrowImageView = 2131365436;
    public static final int transactionDetailsBgdMaskLayout = 2131365437;
    public static final int transactionDetailsBottomSheetLayout = 2131365438;
    public static final int transactionDetailsHeaderLayout = 2131365439;
    public static final int transition_current_scene = 2131365442;
    public static final int transition_layout_save = 2131365443;
    public static final int transition_position = 2131365444;
    public static final int transition_scene_layoutid_cache = 2131365445;
    public static final int transition_transform = 2131365446;
    public static final int triangle = 2131365447;
    public static final int tvSure = 2131365493;
    public static final int tvText = 2131365494;
    public static final int tvTitle = 2131365497;
    public static final int tv_app_widget_title = 2131365528;
    public static final int tv_background = 2131365538;
    public static final int tv_cancel = 2131365552;
    public static final int tv_cloud_service = 2131365559;
    public static final int tv_current = 2131365577;
    public static final int tv_date = 2131365579;
    public static final int tv_done = 2131365597;
    public static final int tv_downloading = 2131365604;
    public static final int tv_duration = 2131365609;
    public static final int tv_guide_down_tip = 2131365645;
    public static final int tv_guide_up_tip = 2131365648;
    public static final int tv_item = 2131365654;
    public static final int tv_jsbridge_activity_right = 2131365656;
    public static final int tv_jsbridge_activity_title = 2131365657;
    public static final int tv_live_mode_text = 2131365670;
    public static final int tv_looking = 2131365676;
    public static final int tv_option_text = 2131365700;
    public static final int tv_progress = 2131365709;
    public static final int tv_prompt = 2131365711;
    public static final int tv_subtitle = 2131365757;
    public static final int tv_tab_indicator = 2131365763;
    public static final int tv_tab_text = 2131365765;
    public static final int tv_text = 2131365767;
    public static final int tv_title = 2131365776;
    public static final int tv_toast = 2131365778;
    public static final int tv_toast_msg = 2131365779;
    public static final int tv_widget_name = 2131365792;
    public static final int tv_widget_status = 2131365793;
    /**
     * txt, txt0, txt1 and txt2 are consecutive from 2131365816 to 2131365819. The bare name comes
     * first, as a prefix of the others.
     */
    public static final int txt = 2131365816;
    public static final int txt0 = 2131365817;
    public static final int txt1 = 2131365818;
    public static final int txt2 = 2131365819;
    public static final int txtContent = 2131365821;
    public static final int txtContentExtra = 2131365822;
    public static final int txtCurrentMonth = 2131365825;
    public static final int txtHour = 2131365841;
    public static final int txtTimeRange = 2131365852;
    public static final int txtTimeRangeLabel = 2131365853;
    public static final int txtVersion = 2131365862;
    public static final int typeAddress = 2131365869;
    public static final int unchecked = 2131365870;
    public static final int uniform = 2131365871;
    public static final int unlabeled = 2131365873;
    /**
     * up is 2131365874, separate from the uppercase UP (2131361821). A value compared against one
     * of these never equals the other.
     */
    public static final int up = 2131365874;
    public static final int useLogo = 2131365875;
    public static final int usePasswordButton = 2131365876;
    /**
     * The ten userProfile names hold 2131365877 through 2131365886 in one unbroken run: 5886 minus
     * 5877 plus one is 10.
     */
    public static final int userProfileBackArrowImageView = 2131365877;
    public static final int userProfileBgdMaskLayout = 2131365878;
    public static final int userProfileBottomSheetLayout = 2131365879;
    public static final int userProfileCircleImageView = 2131365880;
    public static final int userProfileCircleLayout = 2131365881;
    public static final int userProfileEmailTextView = 2131365882;
    public static final int userProfileInitialCircleTextView = 2131365883;
    public static final int userProfileLegalAgreementsTextView = 2131365884;
    public static final int userProfileLogoutButton = 2131365885;
    public static final int userProfileNameTextView = 2131365886;
    public static final int vAlertContentContainer = 2131365887;
    public static final int v_line = 2131365901;
    public static final int valueTv = 2131365908;
    public static final int vertical = 2131365913;
    public static final int vertical_guide = 2131365916;
    public static final int vertical_only = 2131365917;
    public static final int view = 2131365921;
    public static final int viewBg = 2131365926;
    public static final int viewHolder = 2131365929;
    public static final int view_offset_helper = 2131365939;
    public static final int view_transition = 2131365945;
    /**
     * The four view_tree_ names are consecutive from 2131365946 to 2131365949. Their order comes
     * from the words after the prefix: lifecycle, on_back, saved, view.
     */
    public static final int view_tree_lifecycle_owner = 2131365946;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365947;
    public static final int view_tree_saved_state_registry_owner = 2131365948;
    public static final int view_tree_view_model_store_owner = 2131365949;
    public static final int visible = 2131365953;
    public static final int visible_removing_fragment_view_tag = 2131365954;
    public static final int vp_month = 2131365959;
    public static final int vp_week = 2131365960;
    public static final int warningIndicator = 2131365962;
    public static final int web_progress = 2131365967;
    public static final int web_view = 2131365968;
    public static final int web_view_container = 2131365969;
    public static final int web_view_content = 2131365970;
    public static final int web_view_loading_progress = 2131365971;
    public static final int webviewUi = 2131365972;
    public static final int west = 2131365973;
    public static final int white = 2131365974;
    public static final int whiteListCheckboxHolder = 2131365975;
    public static final int whyInfoDecTextview = 2131365978;
    public static final int whyInfoLableTextview = 2131365979;
    public static final int why_72 = 2131365980;
    public static final int wide = 2131365981;
    public static final int withText = 2131365982;
    public static final int withinBounds = 2131365984;
    public static final int wrap = 2131365986;
    public static final int wrap_content = 2131365987;
    public static final int wrap_content_constrained = 2131365988;
    public static final int wrapper_72hour = 2131365991;
    public static final int wv = 2131365992;
    public static final int x_left = 2131365993;
    public static final int x_right = 2131365994;
    /**
     * This is the highest value, 2131366019, which is 0x7F0A1083. It is 25 above x_right
     * (2131365994). From the lowest value 2131361793 the span is 4226, which is 4227 slots, but
     * the class defines only 1216 fields, so most numbers in the range belong to no name here.
     */
    public static final int zipEditText = 2131366019;
}
