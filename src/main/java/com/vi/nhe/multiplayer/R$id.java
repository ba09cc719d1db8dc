/*
 * Holds only named int constants: there are no methods, no instance fields and no static
 * initializer block. Each field is public, static and final and is set from a hex literal, so each
 * is a constant variable in the Java sense. Callers read a value by its qualified name, compare it
 * with ==, or use it directly as a switch case label. Entries are listed by name in character
 * order, uppercase first. In every run traced below, values rise from one entry to the next, often
 * with unused values between neighbours. Nothing here ties one constant to another; what a value
 * means is decided only by the code that reads it.
 */
package com.vi.nhe.multiplayer;

/**
 * The class is final, so no subclass can add or shadow entries. It declares no constructor, so
 * Java supplies a public no-argument one, but an instance would hold nothing because every member
 * is static. Code reaches the values as R$id.name or through a static import. Each field is final
 * with a constant initializer, so an assignment to any of them anywhere fails to compile, and the
 * only way to change a value is to edit its declaration.
 */
public final class R$id {
  /**
   * 0x7f0a0001 equals 2131361793: 0x7f0a0000 is 127 × 16777216 + 10 × 65536 = 2131361792, and one
   * is added. Every value in the class starts with the same 0x7f0a upper half, and the top bit of
   * 0x7f is clear. So each value is positive and below Integer.MAX_VALUE, 2147483647, and the
   * difference of any two fits in an int. No value here is zero, so code that uses 0 to mean "no
   * value" never confuses it with one of these.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * Because the field is a compile-time constant, Java embeds the literal 0x7f0a0002 in every
   * class that references BOTTOM_START instead of reading the field at run time. An edited value
   * therefore reaches only callers that are recompiled with it; a caller built earlier keeps the
   * old number. Reading a constant variable also does not trigger initialization of R$id, so
   * nothing about class loading depends on touching these names.
   */
  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * BaseQuickAdapter_databinding_support, 0x7f0a0003, and dataBinding further down, 0x7f0a050d,
   * are separate fields with separate values despite the shared word in their names. Nothing in
   * the class links them, so a check for one value will not match the other. Any pairing of
   * similarly named entries has to be written out by the caller.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  /**
   * BaseQuickAdapter_viewholder_support is 0x7f0a0006, while viewHolder near the end is
   * 0x7f0a1029; the shared word does not make the values related. Because the listing is sorted by
   * exact characters, names that differ mainly in case or prefix land far apart. To find one,
   * search for its exact spelling rather than scanning nearby lines.
   */
  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * DOWN is 0x7f0a0008 and the entry above ends at 0x7f0a0006, so 0x7f0a0007 belongs to no field
   * in this class. Holes like this recur throughout, so the values are not a dense index. Code
   * must not compute one constant from another by adding an offset. Nor should it size an array by
   * the field count and index it by value minus 0x7f0a0001.
   */
  public static final int DOWN = 0x7f0a0008;

  /**
   * FixedBehind, 0x7f0a000a, is 2131361802 in decimal, since 0x000a adds ten to 2131361792. A log
   * that prints one of these as a plain int shows the decimal form. Passing that number to
   * Integer.toHexString gives back "7f0a000a", which is a quick way to match a logged value
   * against the literals here. The step from 0x7f0a0008 to 0x7f0a000a leaves 0x7f0a0009
   * unassigned.
   */
  public static final int FixedBehind = 0x7f0a000a;

  public static final int FixedFront = 0x7f0a000b;

  public static final int IS_VIEW_FADING_TAG = 0x7f0a000c;

  /**
   * MULTI, 0x7f0a000e, and multi, 0x7f0a0ab0, are two fields because Java identifiers are
   * case-sensitive; multi_mode, 0x7f0a0ab3, is a third. A lookup by string, such as
   * R$id.class.getField, must match case exactly. Code that lowercases a name before looking it up
   * would reach multi instead of MULTI and get a different number.
   */
  public static final int MULTI = 0x7f0a000e;

  public static final int MatchLayout = 0x7f0a000f;

  /**
   * NONE holds 0x7f0a0010, not zero, so despite its name it is an ordinary nonzero value. A test
   * such as value == 0 never matches it, and a default of 0 in calling code is not the same as
   * NONE. The lowercase none, 0x7f0a0b00, is a separate field with its own value, so the two
   * spellings cannot stand in for each other.
   */
  public static final int NONE = 0x7f0a0010;

  public static final int NO_DEBUG = 0x7f0a0011;

  public static final int SHOW_ALL = 0x7f0a0013;

  public static final int SHOW_PATH = 0x7f0a0014;

  public static final int SHOW_PROGRESS = 0x7f0a0015;

  /**
   * SINGLE, 0x7f0a0016, differs from single, 0x7f0a0cf2, and from single_mode, 0x7f0a0cf3; only
   * the exact identifier selects the value. SINGLE_IRREVOCABLY comes next at 0x7f0a0017, one above
   * SINGLE, but that adjacency only reflects the name sort and the numbering. Refer to each field
   * by name rather than writing SINGLE + 1.
   */
  public static final int SINGLE = 0x7f0a0016;

  public static final int SINGLE_IRREVOCABLY = 0x7f0a0017;

  /**
   * Scale, 0x7f0a0019, and scale, 0x7f0a0c8f, are separate fields that differ only in the case of
   * the first letter. Between SINGLE_IRREVOCABLY at 0x7f0a0017 and Scale, the value 0x7f0a0018 is
   * unused. Translate, two entries below, has no lowercase counterpart, so the case pairs follow
   * no pattern and each name must be checked on its own.
   */
  public static final int Scale = 0x7f0a0019;

  public static final int TOP_END = 0x7f0a001a;

  public static final int TOP_START = 0x7f0a001b;

  public static final int Translate = 0x7f0a001c;

  /**
   * UP is 0x7f0a001d, decimal 2131361821, while up is 0x7f0a0ff2, decimal 2131365874; they differ
   * by 0x0fd5, or 4053. Because the two values differ, both can be case labels in one int switch
   * without the duplicate-label error that equal values would cause. UP is the last uppercase-led
   * name. The next entry, accelerate, jumps to 0x7f0a0023, leaving the five values 0x7f0a001e to
   * 0x7f0a0022 unassigned.
   */
  public static final int UP = 0x7f0a001d;

  public static final int accelerate = 0x7f0a0023;

  public static final int accessibility_action_clickable_span = 0x7f0a0024;

  /**
   * accessibility_custom_action_0 starts a run of thirty-two fields with suffixes 0 through 31.
   * They occupy the contiguous values 0x7f0a0025 to 0x7f0a0044 (0x44 − 0x25 + 1 = 32). The run is
   * ordered by suffix as text, not as a number, so a field's value cannot be derived from its
   * suffix. For example, _0 plus 10 is 0x7f0a002f, which is _18, not _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0025;

  public static final int accessibility_custom_action_1 = 0x7f0a0026;

  /**
   * accessibility_custom_action_10 is 0x7f0a0027, only two above _0, because "10" sorts between
   * "1" and "2" as a string. Suppose a loop over 0..31 built values by adding the loop index to
   * _0. It would pick the wrong field for every index from 2 upward: index 2 gives _10 and index
   * 31 gives _9. An explicit table that names each field keeps index and value matched.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0027;

  public static final int accessibility_custom_action_11 = 0x7f0a0028;

  public static final int accessibility_custom_action_12 = 0x7f0a0029;

  public static final int accessibility_custom_action_13 = 0x7f0a002a;

  public static final int accessibility_custom_action_14 = 0x7f0a002b;

  public static final int accessibility_custom_action_15 = 0x7f0a002c;

  public static final int accessibility_custom_action_16 = 0x7f0a002d;

  public static final int accessibility_custom_action_17 = 0x7f0a002e;

  public static final int accessibility_custom_action_18 = 0x7f0a002f;

  public static final int accessibility_custom_action_19 = 0x7f0a0030;

  /**
   * accessibility_custom_action_2 is 0x7f0a0031, twelve above _0, because the ten fields _10 to
   * _19 sort ahead of it. In the same way, _20 to _29 follow directly at 0x7f0a0032 to 0x7f0a003b,
   * and _3 comes after them at 0x7f0a003c. Any new member of this series would have to go in the
   * same text order for the listing to stay sorted.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0031;

  public static final int accessibility_custom_action_20 = 0x7f0a0032;

  public static final int accessibility_custom_action_21 = 0x7f0a0033;

  public static final int accessibility_custom_action_22 = 0x7f0a0034;

  public static final int accessibility_custom_action_23 = 0x7f0a0035;

  public static final int accessibility_custom_action_24 = 0x7f0a0036;

  public static final int accessibility_custom_action_25 = 0x7f0a0037;

  public static final int accessibility_custom_action_26 = 0x7f0a0038;

  public static final int accessibility_custom_action_27 = 0x7f0a0039;

  public static final int accessibility_custom_action_28 = 0x7f0a003a;

  public static final int accessibility_custom_action_29 = 0x7f0a003b;

  public static final int accessibility_custom_action_3 = 0x7f0a003c;

  public static final int accessibility_custom_action_30 = 0x7f0a003d;

  public static final int accessibility_custom_action_31 = 0x7f0a003e;

  public static final int accessibility_custom_action_4 = 0x7f0a003f;

  public static final int accessibility_custom_action_5 = 0x7f0a0040;

  public static final int accessibility_custom_action_6 = 0x7f0a0041;

  public static final int accessibility_custom_action_7 = 0x7f0a0042;

  public static final int accessibility_custom_action_8 = 0x7f0a0043;

  public static final int accessibility_custom_action_9 = 0x7f0a0044;

  /**
   * accessibility_custom_action_9, 0x7f0a0044, closes that run, and action0 starts at 0x7f0a0047.
   * That leaves 0x7f0a0045 and 0x7f0a0046 assigned to no field here. action0 also ends in a digit,
   * but it is not part of the accessibility series and no arithmetic on its value reaches another
   * action field.
   */
  public static final int action0 = 0x7f0a0047;

  public static final int actionDown = 0x7f0a0048;

  public static final int actionDownUp = 0x7f0a0049;

  public static final int actionUp = 0x7f0a004a;

  public static final int action_bar = 0x7f0a004b;

  public static final int action_bar_activity_content = 0x7f0a004c;

  public static final int action_bar_container = 0x7f0a004d;

  public static final int action_bar_root = 0x7f0a004e;

  public static final int action_bar_spinner = 0x7f0a004f;

  public static final int action_bar_subtitle = 0x7f0a0050;

  public static final int action_bar_title = 0x7f0a0051;

  public static final int action_container = 0x7f0a0052;

  public static final int action_context_bar = 0x7f0a0053;

  public static final int action_divider = 0x7f0a0054;

  public static final int action_image = 0x7f0a0055;

  public static final int action_menu_divider = 0x7f0a0056;

  public static final int action_menu_presenter = 0x7f0a0057;

  public static final int action_mode_bar = 0x7f0a0058;

  public static final int action_mode_bar_stub = 0x7f0a0059;

  public static final int action_mode_close_button = 0x7f0a005a;

  public static final int action_text = 0x7f0a005c;

  public static final int actions = 0x7f0a005d;

  public static final int activity_chooser_view_content = 0x7f0a005e;

  /**
   * add is 0x7f0a0066, while activity_chooser_view_content just above is 0x7f0a005e. So seven
   * values, 0x7f0a005f through 0x7f0a0065, have no field in this class. Gaps of this size mean
   * that the number of fields between two names says nothing about the difference between their
   * values.
   */
  public static final int add = 0x7f0a0066;

  public static final int addManuallyImage = 0x7f0a0067;

  public static final int addManuallyParentView = 0x7f0a0068;

  public static final int addManuallyText = 0x7f0a0069;

  public static final int add_feedback_et = 0x7f0a006a;

  public static final int add_new_address_button = 0x7f0a006b;

  public static final int add_new_card = 0x7f0a006c;

  public static final int addressBookBackArrowImageView = 0x7f0a006d;

  public static final int addressBookHeaderLayout = 0x7f0a006e;

  public static final int addressBookParentView = 0x7f0a006f;

  public static final int addressBookRecyclerView = 0x7f0a0070;

  public static final int addressBookTitleTextView = 0x7f0a0071;

  public static final int addressLayout = 0x7f0a0072;

  public static final int addressLine1 = 0x7f0a0073;

  public static final int addressLine2 = 0x7f0a0074;

  public static final int addressLine2EditText = 0x7f0a0075;

  public static final int addressReviewEditText = 0x7f0a0076;

  public static final int address_book_city_state_zip_tv = 0x7f0a0077;

  public static final int address_book_current_location_tv = 0x7f0a0078;

  public static final int address_book_first_line_tv = 0x7f0a0079;

  public static final int address_book_header_container = 0x7f0a007a;

  public static final int address_book_invalid_tv = 0x7f0a007b;

  public static final int address_book_left_tab_tv = 0x7f0a007c;

  public static final int address_book_left_tab_view = 0x7f0a007d;

  public static final int address_book_parent_view = 0x7f0a007e;

  public static final int address_book_right_tab_tv = 0x7f0a007f;

  public static final int address_book_right_tab_view = 0x7f0a0080;

  public static final int address_book_second_line_tv = 0x7f0a0081;

  public static final int address_book_ship_to_tv = 0x7f0a0082;

  public static final int address_book_underline_container = 0x7f0a0083;

  public static final int adjust_height = 0x7f0a0084;

  public static final int adjust_width = 0x7f0a0085;

  /**
   * alertTitle, 0x7f0a008d, follows adjust_width at 0x7f0a0085, another hole of seven values.
   * alert_body and alert_header come right after it at 0x7f0a008e and 0x7f0a008f. alertTitle sorts
   * ahead of them because 'T' comes before '_' in character order. So camel-case and underscore
   * spellings of similar names do not always sit where a reader expects.
   */
  public static final int alertTitle = 0x7f0a008d;

  public static final int alert_body = 0x7f0a008e;

  public static final int alert_header = 0x7f0a008f;

  public static final int alert_icon = 0x7f0a0090;

  public static final int aligned = 0x7f0a0091;

  public static final int all = 0x7f0a0092;

  public static final int allStates = 0x7f0a0093;

  public static final int all_event_rv = 0x7f0a0094;

  public static final int always = 0x7f0a0095;

  public static final int amp_eeInfo_btn_copyDeviceId = 0x7f0a0096;

  public static final int amp_eeInfo_btn_copyUserId = 0x7f0a0097;

  public static final int amp_eeInfo_iv_close = 0x7f0a0098;

  public static final int amp_eeInfo_tv_deviceId = 0x7f0a0099;

  public static final int amp_eeInfo_tv_userId = 0x7f0a009a;

  public static final int android_pay = 0x7f0a009c;

  public static final int android_pay_dark = 0x7f0a009d;

  public static final int android_pay_light = 0x7f0a009e;

  public static final int android_pay_light_with_border = 0x7f0a009f;

  public static final int animateToEnd = 0x7f0a00a1;

  public static final int animateToStart = 0x7f0a00a2;

  public static final int antiClockwise = 0x7f0a00a3;

  public static final int anticipate = 0x7f0a00a4;

  /**
   * arc jumps to 0x7f0a02e0 from anticipate at 0x7f0a00a4, a difference of 0x23c, or 572, so 571
   * values fall between two adjacent fields. Adjacency in the listing is therefore no guide to
   * numeric closeness. A range check built from two neighbouring fields would admit hundreds of
   * values that no field here holds.
   */
  public static final int arc = 0x7f0a02e0;

  public static final int arrow = 0x7f0a02e1;

  public static final int asConfigured = 0x7f0a02e3;

  public static final int async = 0x7f0a02e4;

  public static final int auth_fragment_host = 0x7f0a02e5;

  public static final int authorization_link = 0x7f0a02e6;

  public static final int auto = 0x7f0a02f5;

  public static final int autoComplete = 0x7f0a02f6;

  public static final int autoCompleteTextView = 0x7f0a02f7;

  public static final int autoCompleteToEnd = 0x7f0a02f8;

  public static final int autoCompleteToStart = 0x7f0a02f9;

  public static final int avatar_rv = 0x7f0a02fe;

  public static final int ba_terms_text = 0x7f0a02ff;

  /**
   * backArrowImageView 0x7f0a0300, back_arrow 0x7f0a0302, back_iv 0x7f0a0304 and iv_back, much
   * later at 0x7f0a07e7, are four distinct values with similar names. Code that handles the same
   * action for more than one of them must list each field. A test against one name covers only
   * that name's value.
   */
  public static final int backArrowImageView = 0x7f0a0300;

  public static final int backButtonWidthOffsetSpace = 0x7f0a0301;

  public static final int back_arrow = 0x7f0a0302;

  public static final int back_iv = 0x7f0a0304;

  public static final int balance_amount_tv = 0x7f0a0307;

  public static final int bank_name = 0x7f0a0308;

  public static final int banner = 0x7f0a0309;

  public static final int banner_content = 0x7f0a030b;

  public static final int banner_indicator_container = 0x7f0a030f;

  public static final int barrier = 0x7f0a0313;

  public static final int barrierBottom = 0x7f0a0314;

  public static final int baseline = 0x7f0a0316;

  public static final int beginning = 0x7f0a0318;

  public static final int bestChoice = 0x7f0a0319;

  public static final int bgTop = 0x7f0a031b;

  public static final int bg_view = 0x7f0a031c;

  /**
   * bitrate_tv at 0x7f0a0353 follows bg_view at 0x7f0a031c, a difference of 0x37, or 55, leaving
   * 54 values with no field. Holes like this appear between entries throughout the class. The span
   * from the first field, 0x7f0a0001, to the last, 0x7f0a1083, covers 4227 possible values but
   * holds only 1547 declared fields.
   */
  public static final int bitrate_tv = 0x7f0a0353;

  /**
   * black holds 0x7f0a0354 and is not a color int; the platform's Color.BLACK is 0xFF000000. Read
   * as ARGB, 0x7f0a0354 has alpha 0x7f, red 0x0a, green 0x03 and blue 0x54, a half-transparent
   * dark blue. blue, 0x7f0a0356, gray, 0x7f0a063f, and white, 0x7f0a1056, are likewise plain
   * constants. None of these should be passed where a color value is expected.
   */
  public static final int black = 0x7f0a0354;

  public static final int blocking = 0x7f0a0355;

  public static final int blue = 0x7f0a0356;

  public static final int body_container = 0x7f0a0357;

  public static final int book_now = 0x7f0a0358;

  public static final int both_month_week_view = 0x7f0a0359;

  /**
   * bottom holds 0x7f0a035a and top holds 0x7f0a0dd9; neither equals the platform's
   * Gravity.BOTTOM, 80, or Gravity.TOP, 48. They are plain constants of this class. Passing one
   * where a gravity flag is expected would supply an unrelated bit pattern rather than the
   * alignment its name suggests.
   */
  public static final int bottom = 0x7f0a035a;

  public static final int bottomLine = 0x7f0a035b;

  public static final int bottomScrollView = 0x7f0a035c;

  public static final int bottomSheetLayout = 0x7f0a035d;

  public static final int bottom_break = 0x7f0a035e;

  public static final int bottom_camera_ll = 0x7f0a035f;

  public static final int bottom_label = 0x7f0a0360;

  public static final int bottom_padding = 0x7f0a0362;

  public static final int bottom_sheet_container = 0x7f0a0363;

  public static final int bounce = 0x7f0a0364;

  public static final int browser_actions_header_text = 0x7f0a0369;

  public static final int browser_actions_menu_item_icon = 0x7f0a036a;

  public static final int browser_actions_menu_item_text = 0x7f0a036b;

  public static final int browser_actions_menu_items = 0x7f0a036c;

  public static final int browser_actions_menu_view = 0x7f0a036d;

  /**
   * btnCancel 0x7f0a0371, btn_cancel 0x7f0a0387, cancel_button 0x7f0a03df, cancel_tv 0x7f0a03e0,
   * dialog_cancel 0x7f0a052d and tv_cancel 0x7f0a0eb0 are six distinct values. Because they all
   * differ, they can sit in one switch as separate case labels. A handler meant for several of
   * them must name every one it covers.
   */
  public static final int btnCancel = 0x7f0a0371;

  public static final int btnSure = 0x7f0a037f;

  public static final int btnToday = 0x7f0a0381;

  public static final int btnUpdate = 0x7f0a0383;

  public static final int btn_72hour_see_more = 0x7f0a0385;

  public static final int btn_cancel = 0x7f0a0387;

  public static final int btn_collect = 0x7f0a038f;

  public static final int btn_conversion_options = 0x7f0a0391;

  public static final int btn_countdown = 0x7f0a0392;

  public static final int btn_download = 0x7f0a0394;

  public static final int btn_next = 0x7f0a03a0;

  public static final int btn_no_score = 0x7f0a03a1;

  public static final int btn_one = 0x7f0a03a2;

  public static final int btn_parent_view = 0x7f0a03a4;

  public static final int btn_play = 0x7f0a03a5;

  public static final int btn_replay = 0x7f0a03a8;

  public static final int btn_score = 0x7f0a03ad;

  public static final int btn_share = 0x7f0a03af;

  public static final int btn_two = 0x7f0a03b5;

  public static final int buf_text = 0x7f0a03b7;

  public static final int buttonPanel = 0x7f0a03bd;

  public static final int buttonText = 0x7f0a03be;

  public static final int button_alternate_login = 0x7f0a03bf;

  public static final int button_change = 0x7f0a03c0;

  public static final int button_save_address = 0x7f0a03c2;

  public static final int button_session_text = 0x7f0a03c3;

  public static final int button_space_wrapper = 0x7f0a03c4;

  public static final int button_wrapper = 0x7f0a03c5;

  public static final int buyButton = 0x7f0a03c6;

  public static final int buy_now = 0x7f0a03c7;

  public static final int buy_with = 0x7f0a03c8;

  public static final int buy_with_google = 0x7f0a03c9;

  public static final int calendar = 0x7f0a03cc;

  public static final int calendarEventListView = 0x7f0a03cd;

  public static final int calendarLayout = 0x7f0a03ce;

  public static final int calendarView = 0x7f0a03cf;

  public static final int calendar_iv = 0x7f0a03d0;

  public static final int calendar_view = 0x7f0a03d1;

  public static final int callMeasure = 0x7f0a03d3;

  public static final int cancel_action = 0x7f0a03de;

  public static final int cancel_button = 0x7f0a03df;

  public static final int cancel_tv = 0x7f0a03e0;

  public static final int cardView = 0x7f0a03e1;

  public static final int cardView_input_address_container = 0x7f0a03e2;

  public static final int cardView_rec_address_container = 0x7f0a03e3;

  public static final int cardView_source_container = 0x7f0a03e4;

  public static final int card_type_tv = 0x7f0a03e5;

  public static final int carryVelocity = 0x7f0a03e7;

  public static final int cart_details_layout = 0x7f0a03e8;

  public static final int cart_item_rv = 0x7f0a03e9;

  public static final int cart_list_parent_container = 0x7f0a03ea;

  public static final int cb_fullscreen = 0x7f0a03ee;

  public static final int cb_share_video = 0x7f0a03f0;

  public static final int cb_start = 0x7f0a03f2;

  /**
   * center, 0x7f0a03f3, is not the platform's Gravity.CENTER, which is 17. center_horizontal,
   * 0x7f0a03f6, and center_vertical, 0x7f0a03f8, are unrelated to the gravity flags of the same
   * names, 1 and 16. Combining them with | does not mean "both directions": 0x7f0a03f6 |
   * 0x7f0a03f8 is 0x7f0a03fe, which happens to be challengeInfoHeaderTextView.
   */
  public static final int center = 0x7f0a03f3;

  public static final int center_horizontal = 0x7f0a03f6;

  public static final int center_title_tv = 0x7f0a03f7;

  public static final int center_vertical = 0x7f0a03f8;

  public static final int ch_record_time = 0x7f0a03f9;

  public static final int ch_record_time_landscape = 0x7f0a03fa;

  public static final int chain = 0x7f0a03fb;

  public static final int chain2 = 0x7f0a03fc;

  public static final int challengeInfoHeaderTextView = 0x7f0a03fe;

  public static final int challengeInfoLabelTextView = 0x7f0a03ff;

  public static final int challengeInfoTextView = 0x7f0a0400;

  public static final int change_order = 0x7f0a0401;

  /**
   * checked is 0x7f0a0403 and unchecked is 0x7f0a0fee. They are not a boolean pair, and neither is
   * 0 or 1. Code that maps a state to one of them needs an explicit choice, such as a conditional
   * that returns one field or the other, rather than arithmetic on a flag.
   */
  public static final int checkbox = 0x7f0a0402;

  public static final int checked = 0x7f0a0403;

  public static final int checkout = 0x7f0a0404;

  public static final int checkout_button_parent_view = 0x7f0a0405;

  public static final int checkout_button_view = 0x7f0a0406;

  public static final int checkout_pb = 0x7f0a0407;

  public static final int chronometer = 0x7f0a040f;

  /**
   * circle, 0x7f0a0411, is followed by circle1, circle2 and circle3 at 0x7f0a0412 to 0x7f0a0414,
   * then circle_center at 0x7f0a0415. The numbered names land on consecutive values only because
   * nothing else sorts between them. circle + 4 gives circle_center, not a fourth numbered entry,
   * which shows why offsets from a base field are not a safe way to reach a name.
   */
  public static final int circle = 0x7f0a0411;

  public static final int circle1 = 0x7f0a0412;

  public static final int circle2 = 0x7f0a0413;

  public static final int circle3 = 0x7f0a0414;

  public static final int circle_center = 0x7f0a0415;

  public static final int cityEditText = 0x7f0a0416;

  public static final int civ_face = 0x7f0a0418;

  public static final int cl = 0x7f0a041c;

  public static final int cl_abnormal_sdcard_container = 0x7f0a041e;

  public static final int cl_add_position = 0x7f0a0420;

  public static final int cl_ads_container = 0x7f0a0422;

  public static final int cl_ai_container = 0x7f0a0425;

  public static final int cl_bottom_function_area = 0x7f0a042e;

  public static final int cl_display_area = 0x7f0a0434;

  public static final int cl_event_play_control = 0x7f0a0439;

  public static final int cl_play_area = 0x7f0a0441;

  public static final int cl_play_status = 0x7f0a0442;

  public static final int cl_position = 0x7f0a0443;

  public static final int cl_root = 0x7f0a0447;

  public static final int cl_thumb = 0x7f0a0449;

  public static final int classic = 0x7f0a0450;

  public static final int clear_text = 0x7f0a0451;

  public static final int clip_horizontal = 0x7f0a0455;

  public static final int clip_vertical = 0x7f0a0458;

  public static final int clockwise = 0x7f0a0459;

  public static final int closeButton = 0x7f0a045a;

  public static final int closeImageView = 0x7f0a045b;

  public static final int closest = 0x7f0a045f;

  public static final int cloud_iv_album = 0x7f0a0460;

  public static final int clpv = 0x7f0a0462;

  public static final int clxpv_event_detail = 0x7f0a0465;

  public static final int codeEditTextField = 0x7f0a0467;

  public static final int collapseActionView = 0x7f0a0468;

  public static final int com_timeline_view_v1 = 0x7f0a0476;

  public static final int combPlayerView = 0x7f0a0477;

  public static final int commonButtonLayout = 0x7f0a0478;

  public static final int common_button_layout = 0x7f0a0479;

  public static final int common_layout = 0x7f0a047b;

  public static final int comp_horizontal_control_layout_v1 = 0x7f0a048b;

  public static final int comp_intercom_talk_view = 0x7f0a048c;

  public static final int comp_live_play_back = 0x7f0a048d;

  public static final int comp_live_title_bar = 0x7f0a048e;

  public static final int comp_play_area_zoom = 0x7f0a0490;

  public static final int comp_play_bottom_view = 0x7f0a0491;

  public static final int comp_timeline_view_v1_landscape = 0x7f0a0498;

  public static final int compound_header_parent_container = 0x7f0a049b;

  public static final int compress = 0x7f0a049c;

  public static final int confirm_button = 0x7f0a049d;

  public static final int constraint = 0x7f0a049f;

  public static final int constraintLayout2 = 0x7f0a04a0;

  public static final int constraintLayout3 = 0x7f0a04a1;

  public static final int constraint_layout = 0x7f0a04a2;

  public static final int constraint_layout_card_info_container = 0x7f0a04a3;

  public static final int container = 0x7f0a04a5;

  /**
   * content, 0x7f0a04a8, is a different int from the platform's android.R.id.content, whose value
   * has top byte 0x01 instead of 0x7f. One cannot stand in for the other. content_container
   * 0x7f0a04ae, content_view 0x7f0a04b3 and contentFrameLayout 0x7f0a04aa are further distinct
   * values.
   */
  public static final int content = 0x7f0a04a8;

  public static final int contentFrameLayout = 0x7f0a04aa;

  public static final int contentPanel = 0x7f0a04ac;

  public static final int contentTextView = 0x7f0a04ad;

  public static final int content_container = 0x7f0a04ae;

  public static final int content_iv = 0x7f0a04af;

  public static final int content_scroll_view = 0x7f0a04b1;

  public static final int content_tv = 0x7f0a04b2;

  public static final int content_view = 0x7f0a04b3;

  public static final int contiguous = 0x7f0a04b4;

  public static final int continueButton = 0x7f0a04b5;

  public static final int continuousVelocity = 0x7f0a04b6;

  public static final int conversionBackArrowImageView = 0x7f0a04b7;

  public static final int conversionBottomSheetLayout = 0x7f0a04b8;

  public static final int conversionCircleImageView = 0x7f0a04b9;

  public static final int conversionCurrencyButton = 0x7f0a04ba;

  public static final int conversionCurrencyHeaderLyt = 0x7f0a04bb;

  public static final int conversionCurrencyHeaderUnderLineLyt = 0x7f0a04bc;

  public static final int conversionHeaderLayout = 0x7f0a04bd;

  public static final int conversionLeftCurrencyTextView = 0x7f0a04be;

  public static final int conversionLeftCurrencyUnderlineView = 0x7f0a04bf;

  public static final int conversionLeftRateTextView = 0x7f0a04c0;

  public static final int conversionLeftSpreadFineTextView = 0x7f0a04c1;

  public static final int conversionRightCurrencyTextView = 0x7f0a04c2;

  public static final int conversionRightCurrencyUnderlineView = 0x7f0a04c3;

  public static final int conversionRightFineTextView = 0x7f0a04c4;

  public static final int conversionTitleTextView = 0x7f0a04c5;

  public static final int conversionTotalAmountCurrencyTextView = 0x7f0a04c6;

  public static final int conversionTotalPayTitleTextView = 0x7f0a04c7;

  public static final int conversion_ic = 0x7f0a04c8;

  public static final int conversion_options_carousel_text = 0x7f0a04c9;

  public static final int conversion_spread_tv = 0x7f0a04ca;

  public static final int coordinator = 0x7f0a04cb;

  /**
   * cos, 0x7f0a04cc, and sin, 0x7f0a0cf1, are int fields with no relation to Math.cos or Math.sin.
   * Java keeps fields and methods in separate namespaces, so a static import of both this class
   * and Math still compiles. Written alone, sin names the field; sin(x) calls the method. Neither
   * field holds an angle or a computed result.
   */
  public static final int cos = 0x7f0a04cc;

  public static final int countdown_container = 0x7f0a04cd;

  public static final int counterclockwise = 0x7f0a04ce;

  public static final int countryCheck = 0x7f0a04cf;

  public static final int country_picker_recycler_view = 0x7f0a04d0;

  public static final int country_search_view = 0x7f0a04d1;

  public static final int country_selected_cb = 0x7f0a04d2;

  public static final int credit_offer_description_text = 0x7f0a04ea;

  public static final int crypto_consent_got_it_action_button = 0x7f0a04eb;

  public static final int crypto_conversion_ic = 0x7f0a04ec;

  public static final int crypto_conversion_rate_tv = 0x7f0a04ed;

  public static final int crypto_conversion_spread_tv = 0x7f0a04ee;

  public static final int crypto_currency_conversion_layout = 0x7f0a04ef;

  public static final int crypto_full_terms_and_conditions_link_tv = 0x7f0a04f0;

  public static final int crypto_progress_iv = 0x7f0a04f1;

  public static final int crypto_refunds_info = 0x7f0a04f2;

  public static final int crypto_refunds_title = 0x7f0a04f3;

  public static final int crypto_sales_info = 0x7f0a04f4;

  public static final int crypto_sales_title = 0x7f0a04f5;

  public static final int crypto_sell_info_text_one = 0x7f0a04f6;

  public static final int crypto_sell_info_text_two = 0x7f0a04f7;

  public static final int crypto_sell_title = 0x7f0a04f8;

  public static final int crypto_selling_amount_tv = 0x7f0a04f9;

  public static final int crypto_terms_scroll_view = 0x7f0a04fa;

  public static final int crypto_wrapper_72hour = 0x7f0a04fb;

  public static final int currency_conversion_layout = 0x7f0a04fc;

  public static final int currentState = 0x7f0a04fd;

  public static final int custom = 0x7f0a04fe;

  public static final int customPanel = 0x7f0a04ff;

  public static final int custom_balance_toggle_switch_view = 0x7f0a0500;

  public static final int cut = 0x7f0a0501;

  public static final int cv_timer = 0x7f0a050a;

  public static final int dark = 0x7f0a050b;

  public static final int dark_blue = 0x7f0a050c;

  public static final int dataBinding = 0x7f0a050d;

  public static final int date_picker_actions = 0x7f0a050f;

  public static final int dbv_scan = 0x7f0a0511;

  public static final int decelerate = 0x7f0a0512;

  public static final int decelerateAndComplete = 0x7f0a0513;

  public static final int decor_content_parent = 0x7f0a0514;

  public static final int default_activity_button = 0x7f0a0515;

  public static final int default_mode = 0x7f0a0516;

  public static final int deltaRelative = 0x7f0a0517;

  public static final int descriptionTextView = 0x7f0a051e;

  public static final int design_bottom_sheet = 0x7f0a051f;

  public static final int design_menu_item_action_area = 0x7f0a0520;

  public static final int design_menu_item_action_area_stub = 0x7f0a0521;

  public static final int design_menu_item_text = 0x7f0a0522;

  public static final int design_navigation_view = 0x7f0a0523;

  public static final int deviceIdTextView = 0x7f0a0527;

  public static final int device_action_layout = 0x7f0a0528;

  public static final int device_ai_service = 0x7f0a0529;

  public static final int dialog_button = 0x7f0a052c;

  public static final int dialog_cancel = 0x7f0a052d;

  public static final int dialog_confirm = 0x7f0a052e;

  public static final int dialog_description_tv = 0x7f0a052f;

  public static final int dialog_layout = 0x7f0a0530;

  public static final int dialog_message = 0x7f0a0531;

  public static final int dialog_negative_tv = 0x7f0a0533;

  public static final int dialog_pb = 0x7f0a0534;

  public static final int dialog_positive_tv = 0x7f0a0536;

  public static final int dialog_title = 0x7f0a0539;

  public static final int dialog_title_tv = 0x7f0a053a;

  public static final int disableHome = 0x7f0a053d;

  public static final int disabled = 0x7f0a0541;

  public static final int discount_amount_textview = 0x7f0a0542;

  public static final int discount_label = 0x7f0a0543;

  public static final int disjoint = 0x7f0a0544;

  public static final int divide_view = 0x7f0a054b;

  public static final int dividerLine = 0x7f0a0551;

  public static final int divider_card_info = 0x7f0a055b;

  public static final int divider_right = 0x7f0a055c;

  public static final int divider_zip_code = 0x7f0a055f;

  public static final int donate_with = 0x7f0a0561;

  public static final int donate_with_google = 0x7f0a0562;

  public static final int dragAnticlockwise = 0x7f0a0566;

  public static final int dragClockwise = 0x7f0a0567;

  public static final int dragDown = 0x7f0a0568;

  public static final int dragEnd = 0x7f0a0569;

  public static final int dragHandleArea = 0x7f0a056a;

  public static final int dragHandleBar = 0x7f0a056b;

  public static final int dragLeft = 0x7f0a056c;

  public static final int dragRight = 0x7f0a056d;

  public static final int dragStart = 0x7f0a056e;

  public static final int dragUp = 0x7f0a056f;

  public static final int dropdown_menu = 0x7f0a0570;

  public static final int dummy_anchor_view = 0x7f0a0571;

  public static final int easeIn = 0x7f0a0572;

  public static final int easeInOut = 0x7f0a0573;

  public static final int easeOut = 0x7f0a0574;

  /**
   * east 0x7f0a0575, north 0x7f0a0b02, south 0x7f0a0d06 and west 0x7f0a1055 rise in alphabetical
   * order, not compass order. Rotating a direction by adding a fixed offset to one of them reaches
   * no other compass field. A turn from north to east, for example, has to pick the east field by
   * name.
   */
  public static final int east = 0x7f0a0575;

  public static final int ec_token_text = 0x7f0a0576;

  public static final int editText_card_number = 0x7f0a0579;

  public static final int editText_csc = 0x7f0a057a;

  public static final int editText_exp_date = 0x7f0a057b;

  public static final int editText_zip_code = 0x7f0a057c;

  public static final int edit_query = 0x7f0a057f;

  public static final int edit_text_id = 0x7f0a0580;

  public static final int elastic = 0x7f0a0586;

  public static final int emailErrorView = 0x7f0a0587;

  public static final int emailTextInputEditText = 0x7f0a0588;

  public static final int emailTextInputLayout = 0x7f0a0589;

  /**
   * end, 0x7f0a058d, and start, 0x7f0a0d35, are unrelated values far apart. endToStart,
   * 0x7f0a058e, and startToEnd, 0x7f0a0d37, are separate fields again. None is derived from
   * another, so reversing a direction means choosing the other field by name, not negating or
   * swapping bits of a value.
   */
  public static final int end = 0x7f0a058d;

  public static final int endToStart = 0x7f0a058e;

  public static final int end_horizontal_guide = 0x7f0a058f;

  public static final int end_line_break = 0x7f0a0590;

  public static final int end_padder = 0x7f0a0591;

  public static final int errorImageView = 0x7f0a0594;

  public static final int errorPaddingInputLayout = 0x7f0a0595;

  public static final int errorTextView = 0x7f0a0596;

  public static final int errorTitle = 0x7f0a0597;

  public static final int error_code = 0x7f0a0598;

  public static final int error_dialog_title = 0x7f0a0599;

  public static final int error_message = 0x7f0a059a;

  public static final int error_state_img = 0x7f0a059b;

  public static final int error_text = 0x7f0a059c;

  public static final int event_iv = 0x7f0a05ad;

  public static final int event_label = 0x7f0a05ae;

  public static final int event_view = 0x7f0a05af;

  public static final int exit_button_image = 0x7f0a05b1;

  public static final int expand = 0x7f0a05b2;

  public static final int expand_activities_button = 0x7f0a05b3;

  public static final int expanded_error_tv = 0x7f0a05b4;

  public static final int expanded_menu = 0x7f0a05b5;

  public static final int fade = 0x7f0a05bc;

  public static final int feedback_container = 0x7f0a05bf;

  public static final int fill = 0x7f0a05c0;

  public static final int fill_horizontal = 0x7f0a05c1;

  public static final int fill_vertical = 0x7f0a05c2;

  public static final int filled = 0x7f0a05c3;

  public static final int fingerprint_description = 0x7f0a05c4;

  public static final int fingerprint_error = 0x7f0a05c5;

  public static final int fingerprint_icon = 0x7f0a05c6;

  public static final int fingerprint_subtitle = 0x7f0a05c7;

  public static final int first_day_of_month = 0x7f0a05c8;

  public static final int fixed = 0x7f0a05ce;

  public static final int flClickShield = 0x7f0a05d0;

  public static final int flIconContainer = 0x7f0a05d3;

  public static final int flRightIconContainer = 0x7f0a05d8;

  public static final int fl_bottom_tab = 0x7f0a05dd;

  public static final int fl_bottom_tab_container = 0x7f0a05de;

  public static final int fl_btn_collect = 0x7f0a05df;

  public static final int fl_btn_share = 0x7f0a05e0;

  public static final int fl_cloud = 0x7f0a05e2;

  public static final int fl_container = 0x7f0a05e3;

  public static final int fl_daily = 0x7f0a05e4;

  public static final int fl_guide = 0x7f0a05ec;

  public static final int fl_jsbridge_activity_left = 0x7f0a05ee;

  public static final int fl_jsbridge_activity_right = 0x7f0a05ef;

  public static final int fl_live_ad = 0x7f0a05f1;

  public static final int fl_live_ad_trial = 0x7f0a05f2;

  public static final int fl_live_ai_car = 0x7f0a05f3;

  public static final int fl_live_ai_pack = 0x7f0a05f4;

  public static final int fl_live_ai_pet = 0x7f0a05f5;

  public static final int fl_live_ai_search = 0x7f0a05f6;

  public static final int fl_live_ai_sos = 0x7f0a05f7;

  public static final int fl_pet = 0x7f0a05fe;

  public static final int fl_play_action_land = 0x7f0a05ff;

  public static final int fl_play_bottom_action = 0x7f0a0600;

  public static final int fl_player_center_area = 0x7f0a0601;

  public static final int fl_record = 0x7f0a0602;

  public static final int fl_remind = 0x7f0a0603;

  public static final int fl_talk = 0x7f0a0606;

  public static final int fl_title_bar = 0x7f0a0609;

  public static final int fl_top = 0x7f0a060a;

  public static final int flip = 0x7f0a0616;

  public static final int floating = 0x7f0a0617;

  public static final int footer_container = 0x7f0a0619;

  public static final int forever = 0x7f0a061a;

  public static final int forgotLoginButton = 0x7f0a061b;

  public static final int fragmentBgdMaskLayout = 0x7f0a061c;

  public static final int fragmentBottomSheetLayout = 0x7f0a061d;

  public static final int fragment_bgd_mask_layout = 0x7f0a061e;

  public static final int fragment_bottom_sheet_layout = 0x7f0a061f;

  public static final int fragment_container_view_tag = 0x7f0a0621;

  public static final int frame = 0x7f0a0623;

  public static final int frameContent = 0x7f0a0624;

  public static final int free_trial_fl = 0x7f0a0625;

  public static final int free_trial_iv = 0x7f0a0626;

  public static final int frost = 0x7f0a0627;

  public static final int full_loading_view = 0x7f0a0628;

  public static final int gesture_container = 0x7f0a062c;

  public static final int get_new_code = 0x7f0a062d;

  public static final int ghost_view = 0x7f0a062e;

  public static final int ghost_view_holder = 0x7f0a062f;

  public static final int gl_bottom = 0x7f0a0631;

  public static final int gl_top = 0x7f0a0634;

  public static final int glide_custom_view_target_tag = 0x7f0a0635;

  public static final int gold = 0x7f0a0636;

  /**
   * gone 0x7f0a0637, invisible 0x7f0a07a8 and visible 0x7f0a1041 are not the platform's View.GONE,
   * View.INVISIBLE and View.VISIBLE, which are 8, 4 and 0. Passing one of these fields to
   * View.setVisibility would supply a value outside those three. These names must not be used as
   * visibility codes.
   */
  public static final int gone = 0x7f0a0637;

  public static final int googleMaterial2 = 0x7f0a0638;

  public static final int google_wallet_classic = 0x7f0a0639;

  public static final int google_wallet_grayscale = 0x7f0a063a;

  public static final int google_wallet_monochrome = 0x7f0a063b;

  public static final int grand_total_amount_textview = 0x7f0a063c;

  public static final int gray = 0x7f0a063f;

  public static final int grayscale = 0x7f0a0640;

  public static final int group_divider = 0x7f0a0644;

  public static final int guide_down_gesture = 0x7f0a0648;

  public static final int guide_up_gesture = 0x7f0a0649;

  public static final int guideline = 0x7f0a064a;

  public static final int h5NaviBarIcClose = 0x7f0a0650;

  public static final int h5_ll_lv_nav_title = 0x7f0a0651;

  public static final int h5_ll_lv_title_loading = 0x7f0a0652;

  public static final int h5_lv_nav_back_loading = 0x7f0a0653;

  public static final int h5_v_divider_loading = 0x7f0a0654;

  public static final int halfland_root_view = 0x7f0a0655;

  public static final int headerView = 0x7f0a0658;

  public static final int header_container = 0x7f0a0659;

  public static final int header_text = 0x7f0a065a;

  public static final int header_title = 0x7f0a065b;

  public static final int helpDecTextview = 0x7f0a065d;

  public static final int helpLabelTextView = 0x7f0a065e;

  public static final int hide_ime_id = 0x7f0a0660;

  public static final int holo_dark = 0x7f0a0664;

  public static final int holo_light = 0x7f0a0665;

  /**
   * home, 0x7f0a0666, and homeAsUp, 0x7f0a0667, are adjacent but distinct. home is also not the
   * platform's android.R.id.home, which has top byte 0x01. A menu handler that compares an item's
   * id against the platform constant will not match this field, and the reverse is also true.
   */
  public static final int home = 0x7f0a0666;

  public static final int homeAsUp = 0x7f0a0667;

  public static final int homeBgdMaskLayout = 0x7f0a0668;

  public static final int honorRequest = 0x7f0a0669;

  /**
   * horizontal, 0x7f0a066a, and vertical, 0x7f0a1019, are not LinearLayout.HORIZONTAL and
   * LinearLayout.VERTICAL, which are 0 and 1. horizontal_only, 0x7f0a066c, and vertical_only,
   * 0x7f0a101d, are further separate values. An orientation check must compare against the
   * platform constants, and a check for these fields must compare against the fields themselves.
   */
  public static final int horizontal = 0x7f0a066a;

  public static final int horizontal_guide = 0x7f0a066b;

  public static final int horizontal_only = 0x7f0a066c;

  public static final int hybrid = 0x7f0a066e;

  public static final int icon = 0x7f0a0699;

  public static final int icon_frame = 0x7f0a069b;

  public static final int icon_group = 0x7f0a069c;

  public static final int icon_only = 0x7f0a069e;

  public static final int ifRoom = 0x7f0a069f;

  public static final int ignore = 0x7f0a06a0;

  public static final int ignoreRequest = 0x7f0a06a1;

  public static final int image = 0x7f0a06a2;

  public static final int imageClose = 0x7f0a06a3;

  public static final int imageView = 0x7f0a06a4;

  public static final int imageViewBackButton = 0x7f0a06a5;

  public static final int imageView_card_error = 0x7f0a06a6;

  public static final int imageView_payment_source_border = 0x7f0a06a7;

  public static final int imageView_zip_error = 0x7f0a06a8;

  public static final int image_close = 0x7f0a06aa;

  public static final int image_only = 0x7f0a06ac;

  public static final int image_small = 0x7f0a06ad;

  public static final int image_wrapper = 0x7f0a06b0;

  public static final int img = 0x7f0a06b1;

  public static final int imgAI = 0x7f0a06b4;

  public static final int imgCloseOut = 0x7f0a06b7;

  public static final int imgFlag = 0x7f0a06b9;

  public static final int imgIcon = 0x7f0a06bb;

  public static final int img_bottom_close = 0x7f0a06c1;

  public static final int img_icon_trial = 0x7f0a06c5;

  public static final int img_top_close = 0x7f0a06c9;

  public static final int img_trial_close = 0x7f0a06ca;

  public static final int immediateStop = 0x7f0a06cc;

  public static final int included = 0x7f0a06cd;

  public static final int info = 0x7f0a06cf;

  public static final int initialProfilePicTextView = 0x7f0a06d0;

  public static final int insurance_amount_textview = 0x7f0a06d5;

  public static final int insurance_label = 0x7f0a06d6;

  /**
   * invalid_shipping_method_tv is 0x7f0a07a6, while insurance_label above it is 0x7f0a06d6. The
   * difference is 0xd0, or 208, so 207 values between two neighbours are unassigned. Code that
   * assumes consecutive fields differ by one, for instance to step through a block of them, breaks
   * at holes like this.
   */
  public static final int invalid_shipping_method_tv = 0x7f0a07a6;

  public static final int invalid_shipping_tv = 0x7f0a07a7;

  public static final int invisible = 0x7f0a07a8;

  public static final int inward = 0x7f0a07a9;

  public static final int issuerImageView = 0x7f0a07ab;

  public static final int italic = 0x7f0a07ac;

  public static final int item_description_tv = 0x7f0a07ae;

  public static final int item_details_container = 0x7f0a07af;

  public static final int item_name_tv = 0x7f0a07b0;

  public static final int item_price_tv = 0x7f0a07b1;

  public static final int item_total_amount_textview = 0x7f0a07b2;

  public static final int item_touch_helper_previous_elevation = 0x7f0a07b3;

  public static final int ivCalender = 0x7f0a07ba;

  public static final int ivIcon = 0x7f0a07c4;

  public static final int ivNextMonth = 0x7f0a07c9;

  public static final int ivPreMonth = 0x7f0a07cb;

  public static final int ivRightIcon = 0x7f0a07cc;

  public static final int ivSearch = 0x7f0a07ce;

  public static final int iv_360 = 0x7f0a07d2;

  public static final int iv_ads = 0x7f0a07da;

  public static final int iv_back = 0x7f0a07e7;

  public static final int iv_back_live = 0x7f0a07e9;

  public static final int iv_banner = 0x7f0a07ea;

  public static final int iv_charging = 0x7f0a07f9;

  public static final int iv_close = 0x7f0a07fd;

  public static final int iv_cloud_folder = 0x7f0a07ff;

  public static final int iv_collect = 0x7f0a0801;

  public static final int iv_collect_pro = 0x7f0a0802;

  public static final int iv_daily = 0x7f0a0803;

  public static final int iv_date_left = 0x7f0a0804;

  public static final int iv_date_right = 0x7f0a0805;

  public static final int iv_delete = 0x7f0a0806;

  public static final int iv_delete_event = 0x7f0a0807;

  public static final int iv_delete_position = 0x7f0a0808;

  public static final int iv_dialog_close = 0x7f0a080e;

  public static final int iv_edit = 0x7f0a0815;

  public static final int iv_event_detail_ads = 0x7f0a0818;

  public static final int iv_event_list = 0x7f0a0819;

  public static final int iv_event_status = 0x7f0a081a;

  public static final int iv_global_close = 0x7f0a082d;

  public static final int iv_hang_up = 0x7f0a0830;

  public static final int iv_icon = 0x7f0a0832;

  public static final int iv_intelligent_red = 0x7f0a0836;

  public static final int iv_jsbridge_activity_back = 0x7f0a083a;

  public static final int iv_jsbridge_activity_cancel = 0x7f0a083b;

  public static final int iv_jsbridge_activity_right = 0x7f0a083c;

  public static final int iv_landscape_speed = 0x7f0a083d;

  public static final int iv_left = 0x7f0a083e;

  public static final int iv_left_arrow = 0x7f0a083f;

  public static final int iv_live_ad = 0x7f0a0844;

  public static final int iv_live_ad_close = 0x7f0a0845;

  public static final int iv_live_ai_car = 0x7f0a0846;

  public static final int iv_live_ai_car_lock = 0x7f0a0847;

  public static final int iv_live_ai_pack = 0x7f0a0848;

  public static final int iv_live_ai_pack_lock = 0x7f0a0849;

  public static final int iv_live_ai_pet = 0x7f0a084a;

  public static final int iv_live_ai_pet_lock = 0x7f0a084b;

  public static final int iv_live_ai_search = 0x7f0a084c;

  public static final int iv_live_ai_search_lock = 0x7f0a084d;

  public static final int iv_live_ai_sos = 0x7f0a084e;

  public static final int iv_live_ai_sos_lock = 0x7f0a084f;

  public static final int iv_loading = 0x7f0a0850;

  public static final int iv_logo = 0x7f0a0855;

  public static final int iv_mark_all_read = 0x7f0a0857;

  public static final int iv_meal_icon = 0x7f0a0858;

  public static final int iv_message_red = 0x7f0a085c;

  public static final int iv_multi_last_ads = 0x7f0a085f;

  public static final int iv_next_month = 0x7f0a0868;

  public static final int iv_night_vision_check = 0x7f0a0869;

  public static final int iv_notify_warning_status = 0x7f0a086a;

  public static final int iv_panoramic = 0x7f0a086b;

  public static final int iv_pet = 0x7f0a086e;

  public static final int iv_play = 0x7f0a086f;

  public static final int iv_play_controll_button = 0x7f0a0870;

  public static final int iv_position = 0x7f0a0873;

  public static final int iv_pre_month = 0x7f0a0874;

  public static final int iv_rec = 0x7f0a0877;

  public static final int iv_record = 0x7f0a0878;

  public static final int iv_red_point = 0x7f0a0879;

  public static final int iv_regenerate = 0x7f0a087a;

  public static final int iv_remind = 0x7f0a087c;

  public static final int iv_right = 0x7f0a087f;

  public static final int iv_right_arrow = 0x7f0a0880;

  public static final int iv_rotate = 0x7f0a0889;

  public static final int iv_sd_card_status = 0x7f0a088a;

  public static final int iv_share = 0x7f0a0892;

  public static final int iv_share_cloud_collect = 0x7f0a0893;

  public static final int iv_share_cloud_lock = 0x7f0a0894;

  public static final int iv_share_pro = 0x7f0a0895;

  public static final int iv_speed = 0x7f0a08a1;

  public static final int iv_tab = 0x7f0a08a4;

  public static final int iv_thumb = 0x7f0a08a6;

  public static final int iv_thumbnail = 0x7f0a08a7;

  public static final int iv_thumbnail_image = 0x7f0a08a8;

  public static final int iv_time_axis = 0x7f0a08a9;

  public static final int iv_timeline_filter = 0x7f0a08ab;

  public static final int iv_toast_icon = 0x7f0a08ad;

  public static final int iv_twinkle_ball = 0x7f0a08b1;

  public static final int iv_type = 0x7f0a08b2;

  public static final int iv_widget_status = 0x7f0a08b8;

  public static final int js_webview_bwv_content = 0x7f0a08c8;

  public static final int jumpToEnd = 0x7f0a08c9;

  public static final int jumpToStart = 0x7f0a08ca;

  public static final int l_header = 0x7f0a08cb;

  /**
   * label 0x7f0a08cc, labeled 0x7f0a08d1 and unlabeled 0x7f0a0ff1 are independent values.
   * unlabeled is not a negation or complement of labeled; ~0x7f0a08d1 is negative and matches no
   * field here. The fields label_72_hours through label_time fill 0x7f0a08cd to 0x7f0a08d0 between
   * label and labeled, which is why labeled is five above label.
   */
  public static final int label = 0x7f0a08cc;

  public static final int label_72_hours = 0x7f0a08cd;

  public static final int label_limit = 0x7f0a08ce;

  public static final int label_name = 0x7f0a08cf;

  public static final int label_time = 0x7f0a08d0;

  public static final int labeled = 0x7f0a08d1;

  public static final int landscape_timeline_mask = 0x7f0a08d2;

  /**
   * large 0x7f0a08d3, medium 0x7f0a0a7f, mini 0x7f0a0a87 and small 0x7f0a0cfb rise in alphabetical
   * order, which is nearly the reverse of the sizes the words name. Comparing these values to rank
   * sizes would put large first and small last. Any size ordering must be written out explicitly
   * by field.
   */
  public static final int large = 0x7f0a08d3;

  public static final int last_four_digits_tv = 0x7f0a08d4;

  public static final int last_select_day = 0x7f0a08d5;

  public static final int last_select_day_ignore_current = 0x7f0a08d6;

  public static final int lastnameEditText = 0x7f0a08d7;

  public static final int layContent = 0x7f0a08df;

  public static final int layExtra = 0x7f0a08e2;

  public static final int layTitleAnchor = 0x7f0a08eb;

  public static final int layout = 0x7f0a08fa;

  public static final int layout_bottom_action = 0x7f0a0900;

  public static final int layout_content = 0x7f0a0904;

  public static final int layout_delete = 0x7f0a0907;

  public static final int layout_device_function_menu = 0x7f0a0908;

  public static final int layout_landscape_action_buttons = 0x7f0a090a;

  public static final int layout_play_info = 0x7f0a090d;

  public static final int layout_play_status = 0x7f0a090e;

  public static final int layout_playback = 0x7f0a0910;

  public static final int layout_ptz_control = 0x7f0a0911;

  public static final int lbbv = 0x7f0a0913;

  /**
   * left 0x7f0a0914 and right 0x7f0a0c13 are not Gravity.LEFT and Gravity.RIGHT, which are 3 and
   * 5. leftToRight 0x7f0a0915 and rightToLeft 0x7f0a0c14 do not encode a layout direction either;
   * all four are plain, distinct ints. Mirroring for right-to-left layouts therefore has to swap
   * fields by name.
   */
  public static final int left = 0x7f0a0914;

  public static final int leftToRight = 0x7f0a0915;

  public static final int left_action_iv = 0x7f0a0916;

  public static final int light = 0x7f0a0918;

  public static final int limit = 0x7f0a0919;

  public static final int line = 0x7f0a091a;

  public static final int line1 = 0x7f0a091b;

  public static final int line3 = 0x7f0a091c;

  public static final int lineBottom = 0x7f0a091d;

  public static final int line_break = 0x7f0a091e;

  public static final int line_item_layout = 0x7f0a0920;

  public static final int linear = 0x7f0a0921;

  public static final int linearLayout_recommendation_container = 0x7f0a0922;

  public static final int link_text = 0x7f0a0923;

  public static final int listMode = 0x7f0a0924;

  public static final int list_item = 0x7f0a0926;

  public static final int list_selector_card_view = 0x7f0a0927;

  public static final int live_ai_area_layout = 0x7f0a0928;

  public static final int live_guide_mask = 0x7f0a0929;

  public static final int ll = 0x7f0a092a;

  public static final int llAIEvent = 0x7f0a092b;

  public static final int llAlertBackground = 0x7f0a092c;

  public static final int llButtonContainer = 0x7f0a092f;

  public static final int llThirdAlarm = 0x7f0a0934;

  public static final int ll_ads = 0x7f0a0938;

  public static final int ll_btn_operate = 0x7f0a093e;

  public static final int ll_cloud = 0x7f0a0943;

  public static final int ll_cloud_service_container = 0x7f0a0945;

  public static final int ll_daily = 0x7f0a0949;

  public static final int ll_dialog_bg = 0x7f0a094a;

  public static final int ll_empty_container = 0x7f0a094c;

  public static final int ll_left_container = 0x7f0a0956;

  public static final int ll_live_idle_guide_tip = 0x7f0a0957;

  public static final int ll_name = 0x7f0a095e;

  public static final int ll_no_service = 0x7f0a0962;

  public static final int ll_pet = 0x7f0a0965;

  public static final int ll_playback_tab_container = 0x7f0a0966;

  public static final int ll_playback_top_bar = 0x7f0a0967;

  public static final int ll_progress_cloud = 0x7f0a0969;

  public static final int ll_record = 0x7f0a096a;

  public static final int ll_remind = 0x7f0a096b;

  public static final int ll_right_action = 0x7f0a096c;

  public static final int ll_right_container = 0x7f0a096d;

  public static final int ll_root = 0x7f0a096e;

  public static final int ll_timeline = 0x7f0a0979;

  public static final int ll_toast_container = 0x7f0a097b;

  public static final int ll_top = 0x7f0a097c;

  public static final int ll_week = 0x7f0a097d;

  public static final int ll_widget_status = 0x7f0a097f;

  public static final int load_more_load_complete_view = 0x7f0a0983;

  public static final int load_more_load_end_view = 0x7f0a0984;

  public static final int load_more_load_fail_view = 0x7f0a0985;

  public static final int load_more_loading_view = 0x7f0a0986;

  public static final int loadingHeaderView = 0x7f0a0987;

  public static final int loadingProgressBar = 0x7f0a0988;

  public static final int loadingView = 0x7f0a0989;

  public static final int loading_gift_image = 0x7f0a098a;

  public static final int loading_layout = 0x7f0a098b;

  public static final int loading_message_tv = 0x7f0a098c;

  public static final int loading_pb = 0x7f0a098d;

  public static final int loading_progress = 0x7f0a098e;

  public static final int loading_progress_iv = 0x7f0a098f;

  public static final int loading_spinner_parent_container = 0x7f0a0990;

  public static final int loading_spinner_view = 0x7f0a0991;

  public static final int loading_text = 0x7f0a0992;

  public static final int logo_only = 0x7f0a0995;

  public static final int logout_progress_spinner = 0x7f0a0996;

  public static final int lunar_day = 0x7f0a099a;

  public static final int lv = 0x7f0a099b;

  public static final int margeview = 0x7f0a09a3;

  public static final int masked = 0x7f0a09a8;

  public static final int match_constraint = 0x7f0a09a9;

  /**
   * match_parent, 0x7f0a09aa, and wrap_content, 0x7f0a1063, differ from
   * ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, which are -1 and -2. Used as a width or
   * height, either field would be read as an enormous positive size. match_constraint, 0x7f0a09a9,
   * and wrap_content_constrained, 0x7f0a1064, are separate values again.
   */
  public static final int match_parent = 0x7f0a09aa;

  public static final int material = 0x7f0a09ab;

  public static final int material_clock_display = 0x7f0a09ac;

  public static final int material_clock_face = 0x7f0a09ae;

  public static final int material_clock_hand = 0x7f0a09af;

  public static final int material_clock_period_am_button = 0x7f0a09b1;

  public static final int material_clock_period_pm_button = 0x7f0a09b2;

  public static final int material_clock_period_toggle = 0x7f0a09b3;

  public static final int material_hour_text_input = 0x7f0a09b4;

  public static final int material_hour_tv = 0x7f0a09b5;

  public static final int material_label = 0x7f0a09b6;

  public static final int material_minute_text_input = 0x7f0a09b7;

  public static final int material_minute_tv = 0x7f0a09b8;

  public static final int material_textinput_timepicker = 0x7f0a09b9;

  public static final int material_timepicker_cancel_button = 0x7f0a09ba;

  public static final int material_timepicker_container = 0x7f0a09bb;

  public static final int material_timepicker_mode_button = 0x7f0a09bc;

  public static final int material_timepicker_ok_button = 0x7f0a09bd;

  public static final int material_timepicker_view = 0x7f0a09be;

  public static final int material_value_index = 0x7f0a09bf;

  /**
   * meal_tv, 0x7f0a0a7c, follows material_value_index, 0x7f0a09bf, by 0xbd, or 189, leaving 188
   * values without a field. Consider an array indexed by value minus 0x7f0a0001 and sized 4227 to
   * reach the last field: most of its slots would match no field. A map keyed by the int values
   * avoids that waste.
   */
  public static final int meal_tv = 0x7f0a0a7c;

  public static final int media_actions = 0x7f0a0a7d;

  public static final int medium = 0x7f0a0a7f;

  /**
   * message, 0x7f0a0a80, and dialog_message, 0x7f0a0531, are two separate constants, and
   * error_message, 0x7f0a059a, is a third. Code that reads a message from any of them must test
   * each value it accepts. A match on one never implies a match on the others.
   */
  public static final int message = 0x7f0a0a80;

  public static final int middle = 0x7f0a0a82;

  public static final int middleHorizontalGuideline = 0x7f0a0a83;

  public static final int middleVerticalGuideline = 0x7f0a0a85;

  public static final int mini = 0x7f0a0a87;

  public static final int mode_all = 0x7f0a0a88;

  public static final int mode_fix = 0x7f0a0a89;

  public static final int mode_only_current = 0x7f0a0a8a;

  public static final int mon = 0x7f0a0a8b;

  public static final int monochrome = 0x7f0a0a8c;

  public static final int month_grid = 0x7f0a0a8e;

  public static final int month_navigation_bar = 0x7f0a0a8f;

  public static final int month_navigation_fragment_toggle = 0x7f0a0a90;

  public static final int month_navigation_next = 0x7f0a0a91;

  public static final int month_navigation_previous = 0x7f0a0a92;

  public static final int month_title = 0x7f0a0a93;

  public static final int motion_base = 0x7f0a0a94;

  public static final int mtrl_anchor_parent = 0x7f0a0a99;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0a9a;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0a9b;

  public static final int mtrl_calendar_frame = 0x7f0a0a9c;

  public static final int mtrl_calendar_main_pane = 0x7f0a0a9d;

  public static final int mtrl_calendar_months = 0x7f0a0a9e;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0a9f;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0aa0;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0aa1;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0aa2;

  public static final int mtrl_child_content_container = 0x7f0a0aa3;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0aa4;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0aa5;

  public static final int mtrl_picker_fullscreen = 0x7f0a0aa6;

  public static final int mtrl_picker_header = 0x7f0a0aa7;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0aa8;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0aa9;

  public static final int mtrl_picker_header_toggle = 0x7f0a0aaa;

  public static final int mtrl_picker_text_input_date = 0x7f0a0aab;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0aac;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0aad;

  public static final int mtrl_picker_title_text = 0x7f0a0aae;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0aaf;

  public static final int multi = 0x7f0a0ab0;

  public static final int multiSelectgroup = 0x7f0a0ab1;

  public static final int multi_mode = 0x7f0a0ab3;

  /**
   * The six multi_player_ fields, from drgvpg to tv_idle, take the consecutive values 0x7f0a0ab4
   * to 0x7f0a0ab9. The shared prefix groups them in the listing, but the class declares no such
   * grouping. Code that needs all of them must list the six fields rather than test a numeric
   * range.
   */
  public static final int multi_player_drgvpg = 0x7f0a0ab4;

  public static final int multi_player_fl_idle = 0x7f0a0ab5;

  public static final int multi_player_iv_back = 0x7f0a0ab6;

  public static final int multi_player_rl_title = 0x7f0a0ab7;

  public static final int multi_player_tv_date = 0x7f0a0ab8;

  public static final int multi_player_tv_idle = 0x7f0a0ab9;

  public static final int multiply = 0x7f0a0aba;

  public static final int mz_banner_item_tag = 0x7f0a0abc;

  public static final int mzbanner_vp = 0x7f0a0abd;

  /**
   * name 0x7f0a0abe, nameEditText 0x7f0a0abf and name_tv 0x7f0a0ac0 are three consecutive values
   * with overlapping names. tv_name, 0x7f0a0f35, and txtName, 0x7f0a0fd2, are two more. Each is
   * its own constant, so code reading a name must pick the exact identifier it means.
   */
  public static final int name = 0x7f0a0abe;

  public static final int nameEditText = 0x7f0a0abf;

  public static final int name_tv = 0x7f0a0ac0;

  public static final int nav_controller_view_tag = 0x7f0a0ae0;

  public static final int nav_host_fragment_container = 0x7f0a0ae1;

  public static final int navi_bar_left = 0x7f0a0ae2;

  public static final int navi_bar_right = 0x7f0a0ae3;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0ae4;

  public static final int navigation_bar_item_icon_container = 0x7f0a0ae5;

  public static final int navigation_bar_item_icon_view = 0x7f0a0ae6;

  public static final int navigation_bar_item_labels_group = 0x7f0a0ae7;

  public static final int navigation_bar_item_large_label_view = 0x7f0a0ae8;

  public static final int navigation_bar_item_small_label_view = 0x7f0a0ae9;

  public static final int navigation_header_container = 0x7f0a0aea;

  public static final int negativeButton = 0x7f0a0aeb;

  public static final int nested_scroll_view = 0x7f0a0aec;

  public static final int network_error = 0x7f0a0aed;

  public static final int never = 0x7f0a0aee;

  public static final int neverCompleteToEnd = 0x7f0a0aef;

  public static final int neverCompleteToStart = 0x7f0a0af0;

  public static final int newAddressRecyclerView = 0x7f0a0af2;

  public static final int nextButton = 0x7f0a0af3;

  public static final int nhe_calendar_layout = 0x7f0a0af4;

  public static final int nhe_calendar_view = 0x7f0a0af5;

  public static final int night_vision_tv = 0x7f0a0af8;

  public static final int noState = 0x7f0a0afd;

  public static final int no_meal_ll = 0x7f0a0aff;

  public static final int none = 0x7f0a0b00;

  public static final int normal = 0x7f0a0b01;

  public static final int north = 0x7f0a0b02;

  public static final int notification_background = 0x7f0a0b03;

  public static final int notification_main_column = 0x7f0a0b04;

  public static final int notification_main_column_container = 0x7f0a0b05;

  public static final int number = 0x7f0a0b07;

  /**
   * off is 0x7f0a0b09 and on is 0x7f0a0b0f, six apart and both nonzero. off is numerically below
   * on only because "off" sorts before "on", not because of meaning. They cannot serve as a
   * boolean or be tested with != 0; code that returns one of them from a flag must choose the
   * field explicitly.
   */
  public static final int off = 0x7f0a0b09;

  public static final int okButton = 0x7f0a0b0d;

  public static final int ok_button = 0x7f0a0b0e;

  public static final int on = 0x7f0a0b0f;

  public static final int onAttachStateChangeListener = 0x7f0a0b10;

  public static final int onDateChanged = 0x7f0a0b11;

  public static final int onboarding_wrapper = 0x7f0a0b13;

  public static final int oneTouch_call_btn = 0x7f0a0b14;

  public static final int only_month_view = 0x7f0a0b15;

  public static final int only_week_view = 0x7f0a0b16;

  /**
   * otp_entry_1 to otp_entry_6 take the consecutive values 0x7f0a0b27 to 0x7f0a0b2c, and
   * otp_entry_barrier follows at 0x7f0a0b2d. Single-digit suffixes sort in numeric order, so here,
   * unlike the accessibility series, otp_entry_1 + (n − 1) gives otp_entry_n for n from 1 to 6. n
   * = 7 lands on otp_entry_barrier instead, so any such arithmetic needs its range checked.
   */
  public static final int otp_entry_1 = 0x7f0a0b27;

  public static final int otp_entry_2 = 0x7f0a0b28;

  public static final int otp_entry_3 = 0x7f0a0b29;

  public static final int otp_entry_4 = 0x7f0a0b2a;

  public static final int otp_entry_5 = 0x7f0a0b2b;

  public static final int otp_entry_6 = 0x7f0a0b2c;

  public static final int otp_entry_barrier = 0x7f0a0b2d;

  public static final int outline = 0x7f0a0b2f;

  public static final int outward = 0x7f0a0b31;

  public static final int over_capture_text = 0x7f0a0b32;

  public static final int overshoot = 0x7f0a0b33;

  public static final int packed = 0x7f0a0b34;

  public static final int padding_view = 0x7f0a0b35;

  public static final int panorama_layout = 0x7f0a0b37;

  public static final int parallax = 0x7f0a0b39;

  public static final int parent = 0x7f0a0b3a;

  public static final int parentPanel = 0x7f0a0b3b;

  public static final int parentRelative = 0x7f0a0b3c;

  public static final int parent_matrix = 0x7f0a0b3d;

  public static final int password = 0x7f0a0b3e;

  public static final int password_toggle = 0x7f0a0b3f;

  public static final int path = 0x7f0a0b40;

  public static final int pathRelative = 0x7f0a0b41;

  public static final int pay = 0x7f0a0b42;

  public static final int payLaterButton = 0x7f0a0b43;

  public static final int payPalAddressBookHeaderContainer = 0x7f0a0b44;

  public static final int payPalAddressBookInfoViewContainer = 0x7f0a0b45;

  public static final int payPalButton = 0x7f0a0b46;

  public static final int payPalConversionRateHeaderContainer = 0x7f0a0b47;

  public static final int payPalConversionRateInfoViewContainer = 0x7f0a0b48;

  public static final int payPalCreditButton = 0x7f0a0b49;

  public static final int payPalLegalAgreementsContainer = 0x7f0a0b4a;

  public static final int payPalLogoutContainer = 0x7f0a0b4b;

  public static final int payPalNewShippingAddressInfoViewContainer = 0x7f0a0b4c;

  public static final int payPalNewShippingAddressSearchViewContainer = 0x7f0a0b4d;

  public static final int payPalProfileHeaderContainer = 0x7f0a0b4e;

  public static final int payPalProfileInfoContainer = 0x7f0a0b4f;

  public static final int payPalRateProtectionHeaderContainer = 0x7f0a0b50;

  public static final int payPalRateProtectionInfoViewContainer = 0x7f0a0b51;

  public static final int payPalWordmarkImage = 0x7f0a0b52;

  public static final int payPal_crypto_terms_and_conditions_header_container = 0x7f0a0b53;

  public static final int payPal_shipping_method_container = 0x7f0a0b54;

  public static final int payPal_shipping_method_header_container = 0x7f0a0b55;

  public static final int pay_now = 0x7f0a0b56;

  public static final int pay_now_btn = 0x7f0a0b57;

  public static final int pay_now_container = 0x7f0a0b58;

  public static final int pay_now_progress_spinner = 0x7f0a0b59;

  public static final int pay_time = 0x7f0a0b5a;

  public static final int pay_time_label = 0x7f0a0b5b;

  public static final int paymentButtonContainer = 0x7f0a0b5c;

  public static final int payment_bottom_sheet_id = 0x7f0a0b5d;

  public static final int payment_source_background = 0x7f0a0b5e;

  public static final int payment_source_monogram = 0x7f0a0b5f;

  public static final int payment_source_optional_tv = 0x7f0a0b60;

  public static final int payment_source_title = 0x7f0a0b61;

  public static final int paypal = 0x7f0a0b62;

  public static final int paypalLogoImageView = 0x7f0a0b63;

  public static final int paypal_billing_agreements_text_view = 0x7f0a0b64;

  public static final int paypal_buyer_id = 0x7f0a0b65;

  public static final int paypal_compound_top_banner = 0x7f0a0b66;

  public static final int paypal_loading_button = 0x7f0a0b67;

  public static final int paypal_loading_button_spinner = 0x7f0a0b68;

  public static final int paypal_merchant_id = 0x7f0a0b69;

  public static final int paypal_sdk_version = 0x7f0a0b6a;

  public static final int paypal_three_ds_info_view_container = 0x7f0a0b6b;

  public static final int paypal_user_agreement_text_view = 0x7f0a0b6c;

  public static final int paysheet_container = 0x7f0a0b6d;

  public static final int paysheet_wrapper = 0x7f0a0b6e;

  public static final int pbHeaderProgress = 0x7f0a0b6f;

  public static final int pbProgress = 0x7f0a0b70;

  public static final int pb_loading = 0x7f0a0b71;

  public static final int pb_play_percent = 0x7f0a0b72;

  public static final int percent = 0x7f0a0b76;

  public static final int permission_hits_content = 0x7f0a0b77;

  public static final int permission_hits_icon = 0x7f0a0b78;

  public static final int permission_hits_title = 0x7f0a0b79;

  public static final int picker = 0x7f0a0b7a;

  public static final int pill = 0x7f0a0b7b;

  public static final int pin = 0x7f0a0b7c;

  public static final int player_clvp_video = 0x7f0a0b7f;

  public static final int player_iv_mask = 0x7f0a0b80;

  public static final int player_pb_loading = 0x7f0a0b81;

  public static final int player_status_bar_container = 0x7f0a0b82;

  public static final int player_tv_message = 0x7f0a0b83;

  public static final int player_tv_name = 0x7f0a0b84;

  public static final int player_tv_thumbnail = 0x7f0a0b85;

  public static final int player_tv_time = 0x7f0a0b86;

  public static final int popup_window_list = 0x7f0a0b8f;

  public static final int position = 0x7f0a0b90;

  public static final int positiveButton = 0x7f0a0b91;

  public static final int postLayout = 0x7f0a0b92;

  public static final int poweredByGoogleLabel = 0x7f0a0b93;

  public static final int pp_balance_tv = 0x7f0a0b94;

  public static final int pp_conversion_rate_tv = 0x7f0a0b95;

  public static final int pp_conversion_view_title = 0x7f0a0b96;

  public static final int pp_crypto_conversion_title = 0x7f0a0b97;

  public static final int pplogo2 = 0x7f0a0b98;

  public static final int pre_price = 0x7f0a0b99;

  public static final int prefer_not_say = 0x7f0a0b9a;

  public static final int preferred_fi_toggle_view = 0x7f0a0b9b;

  public static final int preferred_fi_view_state = 0x7f0a0b9c;

  public static final int preferred_text = 0x7f0a0b9d;

  public static final int prefixText = 0x7f0a0b9e;

  public static final int presetPositionEdit = 0x7f0a0b9f;

  public static final int price = 0x7f0a0ba1;

  public static final int primary_split_balance_amount_tv = 0x7f0a0ba2;

  public static final int primary_split_balance_container = 0x7f0a0ba3;

  public static final int primary_split_balance_error_img = 0x7f0a0ba4;

  public static final int primary_split_balance_error_tv = 0x7f0a0ba5;

  public static final int primary_split_balance_info_img = 0x7f0a0ba6;

  public static final int primary_split_balance_toggle = 0x7f0a0ba7;

  public static final int production = 0x7f0a0ba9;

  public static final int profilePicCircleImageView = 0x7f0a0baa;

  public static final int profilePicLayout = 0x7f0a0bab;

  /**
   * progress 0x7f0a0bac, progressBar 0x7f0a0bad and progress_bar 0x7f0a0bb0 are distinct;
   * progress_bar is not an alias of progressBar. progressBar_save_address sits between them at
   * 0x7f0a0bae, and 0x7f0a0baf is unassigned. That is why the two spellings end up three apart.
   */
  public static final int progress = 0x7f0a0bac;

  public static final int progressBar = 0x7f0a0bad;

  public static final int progressBar_save_address = 0x7f0a0bae;

  public static final int progress_bar = 0x7f0a0bb0;

  public static final int progress_circular = 0x7f0a0bb1;

  public static final int progress_horizontal = 0x7f0a0bb3;

  public static final int progress_live_cloud = 0x7f0a0bb4;

  public static final int progress_message_detail_player_download = 0x7f0a0bb5;

  /**
   * The four progress_notify_warning fields are listed as first, fourth, second, third, because
   * their suffixes sort as words. Their values, 0x7f0a0bb6 to 0x7f0a0bb9, follow that listing, so
   * fourth is numerically smaller than second. Ranking these fields by value gives first, fourth,
   * second, third; an intended order must be written out by name.
   */
  public static final int progress_notify_warning_first = 0x7f0a0bb6;

  public static final int progress_notify_warning_fourth = 0x7f0a0bb7;

  public static final int progress_notify_warning_second = 0x7f0a0bb8;

  public static final int progress_notify_warning_third = 0x7f0a0bb9;

  public static final int progress_player_download = 0x7f0a0bba;

  public static final int progress_spinner = 0x7f0a0bbb;

  public static final int psImageView = 0x7f0a0bbc;

  public static final int ptz_arrow_bottom = 0x7f0a0bbd;

  public static final int ptz_arrow_left = 0x7f0a0bbe;

  public static final int ptz_arrow_right = 0x7f0a0bbf;

  public static final int ptz_arrow_top = 0x7f0a0bc0;

  public static final int ptz_panoramic_view = 0x7f0a0bc2;

  public static final int pub_credentials = 0x7f0a0bc4;

  public static final int publicCredentialView = 0x7f0a0bc5;

  public static final int pypl_add_card_zip = 0x7f0a0bc7;

  public static final int pypl_addcard_address_line_2 = 0x7f0a0bc8;

  public static final int pypl_addcard_address_street = 0x7f0a0bc9;

  public static final int pypl_addcard_address_title = 0x7f0a0bca;

  public static final int pypl_addcard_banner = 0x7f0a0bcb;

  public static final int pypl_addcard_button = 0x7f0a0bcc;

  public static final int pypl_addcard_card_number = 0x7f0a0bcd;

  public static final int pypl_addcard_city = 0x7f0a0bce;

  public static final int pypl_addcard_city_zip_barrier = 0x7f0a0bcf;

  public static final int pypl_addcard_cvv = 0x7f0a0bd0;

  public static final int pypl_addcard_cvv_expiry_barrier = 0x7f0a0bd1;

  public static final int pypl_addcard_expirity = 0x7f0a0bd2;

  public static final int pypl_addcard_last_name = 0x7f0a0bd3;

  public static final int pypl_addcard_name = 0x7f0a0bd4;

  public static final int pypl_addcard_state = 0x7f0a0bd5;

  public static final int quitPresetPositionEdit = 0x7f0a0bd7;

  public static final int radio = 0x7f0a0bd8;

  public static final int range_mode = 0x7f0a0bdc;

  public static final int rateProtectionBackArrowImageView = 0x7f0a0bdd;

  public static final int rateProtectionBottomSheetLayout = 0x7f0a0bde;

  public static final int rateProtectionTitleTextView = 0x7f0a0bdf;

  public static final int rate_protection_content = 0x7f0a0be0;

  public static final int rectangle = 0x7f0a0be5;

  public static final int rectangles = 0x7f0a0be6;

  /**
   * recyclerView is 0x7f0a0be7 and recycler_view is 0x7f0a0bea. The camel-case and underscore
   * spellings are separate fields three apart, not two names for one value. Because callers embed
   * the literal at compile time, renaming a field breaks the compile of callers that use the old
   * name, while callers already built keep working with the number.
   */
  public static final int recyclerView = 0x7f0a0be7;

  public static final int recycler_view = 0x7f0a0bea;

  public static final int remote_third_alarm_status = 0x7f0a0bfa;

  public static final int report_drawn = 0x7f0a0c0b;

  public static final int resendInfoButton = 0x7f0a0c0c;

  public static final int reverseSawtooth = 0x7f0a0c0d;

  public static final int right = 0x7f0a0c13;

  public static final int rightToLeft = 0x7f0a0c14;

  public static final int right_action_iv = 0x7f0a0c15;

  public static final int right_icon = 0x7f0a0c16;

  public static final int right_side = 0x7f0a0c17;

  public static final int rights_link_tv = 0x7f0a0c18;

  public static final int rl_head_view = 0x7f0a0c28;

  public static final int rl_message_detail_player_download_progress = 0x7f0a0c2a;

  public static final int rl_night_vision_root = 0x7f0a0c2b;

  public static final int rl_play_controll_button = 0x7f0a0c2c;

  public static final int rl_player_download_progress = 0x7f0a0c2d;

  public static final int rl_talk_container = 0x7f0a0c2f;

  public static final int rl_talk_wave = 0x7f0a0c30;

  public static final int rl_title = 0x7f0a0c32;

  public static final int rl_top_bar = 0x7f0a0c35;

  public static final int root_activity = 0x7f0a0c39;

  public static final int root_activity_wrapper = 0x7f0a0c3a;

  public static final int round_rect = 0x7f0a0c3c;

  public static final int rounded = 0x7f0a0c3d;

  public static final int row_index_key = 0x7f0a0c3f;

  public static final int rv_ai_event = 0x7f0a0c44;

  public static final int rv_event_list = 0x7f0a0c4c;

  public static final int rv_face = 0x7f0a0c4f;

  public static final int rv_face_list = 0x7f0a0c50;

  public static final int rv_land_speed = 0x7f0a0c53;

  public static final int rv_list = 0x7f0a0c54;

  public static final int rv_meal_calendar = 0x7f0a0c55;

  public static final int rv_night_vision = 0x7f0a0c56;

  public static final int rv_normal_event = 0x7f0a0c57;

  public static final int rv_position = 0x7f0a0c5a;

  public static final int rv_ptz = 0x7f0a0c5b;

  public static final int rv_ptz_land = 0x7f0a0c5c;

  public static final int rv_section = 0x7f0a0c5d;

  public static final int rv_speed_list = 0x7f0a0c5f;

  public static final int rv_thumb = 0x7f0a0c62;

  public static final int rv_time = 0x7f0a0c63;

  /**
   * sandbox, 0x7f0a0c85, follows rv_time, 0x7f0a0c63, by 0x22, or 34, so 33 values between them
   * are unassigned. strict_sandbox, much later at 0x7f0a0d42, is a separate field. The shared word
   * places the two near each other neither in the listing nor in value.
   */
  public static final int sandbox = 0x7f0a0c85;

  public static final int sat = 0x7f0a0c86;

  public static final int satellite = 0x7f0a0c87;

  public static final int saveNewAddressButton = 0x7f0a0c88;

  public static final int save_non_transition_alpha = 0x7f0a0c8a;

  public static final int save_overlay_view = 0x7f0a0c8b;

  public static final int sawtooth = 0x7f0a0c8d;

  public static final int sb_progress = 0x7f0a0c8e;

  public static final int scale = 0x7f0a0c8f;

  public static final int screen = 0x7f0a0ca1;

  public static final int scrollIndicatorDown = 0x7f0a0ca3;

  public static final int scrollIndicatorUp = 0x7f0a0ca4;

  public static final int scrollView = 0x7f0a0ca5;

  public static final int scrollView_address_confirmation = 0x7f0a0ca6;

  public static final int scrollable = 0x7f0a0ca7;

  public static final int search_badge = 0x7f0a0ca9;

  public static final int search_bar = 0x7f0a0caa;

  public static final int search_button = 0x7f0a0cab;

  public static final int search_close_btn = 0x7f0a0cac;

  public static final int search_edit_frame = 0x7f0a0cad;

  public static final int search_go_btn = 0x7f0a0cae;

  public static final int search_mag_icon = 0x7f0a0caf;

  public static final int search_plate = 0x7f0a0cb0;

  public static final int search_src_text = 0x7f0a0cb1;

  public static final int search_voice_btn = 0x7f0a0cb2;

  public static final int secondary_split_balance_amount_tv = 0x7f0a0cb5;

  public static final int secondary_split_balance_container = 0x7f0a0cb6;

  public static final int secondary_split_balance_error_img = 0x7f0a0cb7;

  public static final int secondary_split_balance_error_tv = 0x7f0a0cb8;

  public static final int secondary_split_balance_toggle = 0x7f0a0cb9;

  public static final int seekbar = 0x7f0a0cba;

  public static final int seekbar_value = 0x7f0a0cbb;

  public static final int selectLayout = 0x7f0a0cbc;

  public static final int select_dialog_listview = 0x7f0a0cbd;

  public static final int selected = 0x7f0a0cbf;

  public static final int selectionDetails = 0x7f0a0cc0;

  public static final int selection_type = 0x7f0a0cc1;

  public static final int selectradiogroup = 0x7f0a0cc2;

  public static final int set_iv = 0x7f0a0cc3;

  public static final int sharedValueSet = 0x7f0a0cd6;

  public static final int sharedValueUnset = 0x7f0a0cd7;

  public static final int ship_to_address_line_one_tv = 0x7f0a0cd8;

  public static final int ship_to_tv = 0x7f0a0cd9;

  public static final int shipping_and_handling_amount_textview = 0x7f0a0cda;

  public static final int shipping_discount_amount_textview = 0x7f0a0cdb;

  public static final int shipping_discount_label = 0x7f0a0cdc;

  public static final int shipping_info_container = 0x7f0a0cdd;

  public static final int shipping_info_iv = 0x7f0a0cde;

  public static final int shipping_label = 0x7f0a0cdf;

  public static final int shipping_method__selector_card_view = 0x7f0a0ce0;

  public static final int shipping_method_back_arrow_img = 0x7f0a0ce1;

  public static final int shipping_method_container = 0x7f0a0ce2;

  public static final int shipping_method_loading_tv = 0x7f0a0ce3;

  public static final int shipping_method_selected_cb = 0x7f0a0ce4;

  public static final int shipping_method_tv = 0x7f0a0ce5;

  public static final int shipping_methods_recyclerView = 0x7f0a0ce6;

  public static final int shipping_price_tv = 0x7f0a0ce7;

  public static final int shortcut = 0x7f0a0ce8;

  public static final int showCustom = 0x7f0a0ce9;

  public static final int showHome = 0x7f0a0cea;

  public static final int showTitle = 0x7f0a0ceb;

  public static final int show_product_details_arrow = 0x7f0a0cee;

  public static final int shrink = 0x7f0a0cef;

  public static final int silver = 0x7f0a0cf0;

  public static final int sin = 0x7f0a0cf1;

  public static final int single = 0x7f0a0cf2;

  public static final int single_mode = 0x7f0a0cf3;

  public static final int skipped = 0x7f0a0cf8;

  public static final int slide = 0x7f0a0cfa;

  public static final int small = 0x7f0a0cfb;

  public static final int smartRefresh = 0x7f0a0cfc;

  public static final int snackbar_action = 0x7f0a0cfd;

  public static final int snackbar_text = 0x7f0a0cfe;

  public static final int solar_day = 0x7f0a0d01;

  public static final int something_not_right = 0x7f0a0d02;

  public static final int sound_warning_btn = 0x7f0a0d05;

  public static final int south = 0x7f0a0d06;

  /**
   * space1 to space4 run from 0x7f0a0d07 to 0x7f0a0d0a, and spaceBetweenStateAndZipcode follows at
   * 0x7f0a0d0b. As with circle1 to circle3, the numbering is consecutive only because nothing else
   * sorts between these names. space1 + 4 already gives spaceBetweenStateAndZipcode, not a fifth
   * numbered entry.
   */
  public static final int space1 = 0x7f0a0d07;

  public static final int space2 = 0x7f0a0d08;

  public static final int space3 = 0x7f0a0d09;

  public static final int space4 = 0x7f0a0d0a;

  public static final int spaceBetweenStateAndZipcode = 0x7f0a0d0b;

  public static final int spacer = 0x7f0a0d0f;

  public static final int special_effects_controller_view_tag = 0x7f0a0d10;

  public static final int spinner = 0x7f0a0d13;

  public static final int splash_icon = 0x7f0a0d16;

  public static final int splash_name = 0x7f0a0d18;

  public static final int splashscreen_icon_view = 0x7f0a0d1e;

  public static final int spline = 0x7f0a0d1f;

  public static final int splitNameLayout = 0x7f0a0d20;

  public static final int split_action_bar = 0x7f0a0d21;

  public static final int spread = 0x7f0a0d22;

  public static final int spread_inside = 0x7f0a0d23;

  public static final int spring = 0x7f0a0d24;

  public static final int square = 0x7f0a0d26;

  public static final int src_atop = 0x7f0a0d27;

  public static final int src_in = 0x7f0a0d28;

  public static final int src_over = 0x7f0a0d29;

  public static final int srl_classics_arrow = 0x7f0a0d2a;

  public static final int srl_classics_center = 0x7f0a0d2b;

  public static final int srl_classics_progress = 0x7f0a0d2c;

  public static final int srl_classics_title = 0x7f0a0d2d;

  public static final int srl_classics_update = 0x7f0a0d2e;

  public static final int srl_refresh_layout = 0x7f0a0d32;

  public static final int ss_submitAuthenticationButton = 0x7f0a0d33;

  public static final int standard = 0x7f0a0d34;

  public static final int start = 0x7f0a0d35;

  public static final int startHorizontal = 0x7f0a0d36;

  public static final int startToEnd = 0x7f0a0d37;

  public static final int startVertical = 0x7f0a0d38;

  public static final int start_horizontal_guide = 0x7f0a0d39;

  public static final int stateEditText = 0x7f0a0d3a;

  public static final int stateZipcodeLayout = 0x7f0a0d3b;

  public static final int staticLayout = 0x7f0a0d3c;

  public static final int staticPostLayout = 0x7f0a0d3d;

  public static final int status_bar_latest_event_content = 0x7f0a0d3e;

  public static final int stop = 0x7f0a0d40;

  public static final int stretch = 0x7f0a0d41;

  public static final int strict_sandbox = 0x7f0a0d42;

  public static final int submenuarrow = 0x7f0a0d43;

  public static final int submitAuthenticationButton = 0x7f0a0d45;

  public static final int submit_area = 0x7f0a0d46;

  public static final int subtotal_label = 0x7f0a0d47;

  public static final int suffixText = 0x7f0a0d48;

  public static final int sun = 0x7f0a0d49;

  public static final int swim_timeline = 0x7f0a0d52;

  public static final int switchWidget = 0x7f0a0d54;

  public static final int switch_bottom_padding = 0x7f0a0d55;

  public static final int switch_checkout_text = 0x7f0a0d56;

  public static final int tabMode = 0x7f0a0d58;

  public static final int tab_page_container = 0x7f0a0d5a;

  /**
   * tag_accessibility_actions, 0x7f0a0d5c, starts a series of tag_ fields whose values run to
   * 0x7f0a0d6f, with some values skipped. View.setTag(int, Object) rejects a key whose top byte is
   * below 2; the top byte here is 0x7f, so any of these values passes that check. All the tag_
   * values differ, so entries stored under different tag_ keys do not overwrite each other.
   */
  public static final int tag_accessibility_actions = 0x7f0a0d5c;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0d5d;

  public static final int tag_accessibility_heading = 0x7f0a0d5e;

  public static final int tag_accessibility_pane_title = 0x7f0a0d5f;

  public static final int tag_key_data = 0x7f0a0d61;

  public static final int tag_key_device_item_type = 0x7f0a0d62;

  public static final int tag_key_device_item_view = 0x7f0a0d63;

  public static final int tag_key_position = 0x7f0a0d64;

  public static final int tag_on_apply_window_listener = 0x7f0a0d66;

  public static final int tag_on_receive_content_listener = 0x7f0a0d67;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0d68;

  public static final int tag_screen_reader_focusable = 0x7f0a0d6a;

  public static final int tag_state_description = 0x7f0a0d6b;

  public static final int tag_transition_group = 0x7f0a0d6c;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0d6d;

  public static final int tag_unhandled_key_listeners = 0x7f0a0d6e;

  public static final int tag_window_insets_animation_callback = 0x7f0a0d6f;

  public static final int tax_amount_textview = 0x7f0a0d72;

  public static final int tax_label = 0x7f0a0d73;

  public static final int tcl_root = 0x7f0a0d74;

  public static final int terrain = 0x7f0a0d75;

  public static final int tertiary_white = 0x7f0a0d76;

  public static final int test = 0x7f0a0d77;

  public static final int text = 0x7f0a0d78;

  public static final int text2 = 0x7f0a0d79;

  public static final int textInputEditText = 0x7f0a0d7b;

  public static final int textSpacerNoButtons = 0x7f0a0d7c;

  public static final int textSpacerNoTitle = 0x7f0a0d7d;

  public static final int textViewFeelings = 0x7f0a0d82;

  public static final int textView_address_match_header = 0x7f0a0d83;

  public static final int textView_address_match_subheader = 0x7f0a0d84;

  public static final int textView_card_error = 0x7f0a0d85;

  public static final int textView_input_address_header = 0x7f0a0d86;

  public static final int textView_input_address_line_1 = 0x7f0a0d87;

  public static final int textView_input_address_line_2 = 0x7f0a0d88;

  public static final int textView_input_address_line_3 = 0x7f0a0d89;

  public static final int textView_rec_address_header = 0x7f0a0d8a;

  public static final int textView_rec_address_line_1 = 0x7f0a0d8b;

  public static final int textView_rec_address_line_2 = 0x7f0a0d8c;

  public static final int textView_rec_address_line_3 = 0x7f0a0d8d;

  public static final int textView_zip_error = 0x7f0a0d8e;

  public static final int textWatcher = 0x7f0a0d8f;

  public static final int text_additional_info = 0x7f0a0d90;

  public static final int text_content = 0x7f0a0d91;

  public static final int text_input_end_icon = 0x7f0a0d94;

  public static final int text_input_error_icon = 0x7f0a0d95;

  public static final int text_input_start_icon = 0x7f0a0d96;

  public static final int text_otp_login_title = 0x7f0a0d98;

  public static final int text_otp_phone_number = 0x7f0a0d99;

  public static final int text_otp_phone_number_drop_down = 0x7f0a0d9a;

  public static final int text_send_code = 0x7f0a0d9b;

  public static final int text_title = 0x7f0a0da0;

  public static final int textbody = 0x7f0a0da2;

  public static final int textinput_counter = 0x7f0a0da3;

  public static final int textinput_error = 0x7f0a0da4;

  public static final int textinput_helper_text = 0x7f0a0da5;

  public static final int textinput_placeholder = 0x7f0a0da6;

  public static final int textinput_prefix_text = 0x7f0a0da7;

  public static final int textinput_suffix_text = 0x7f0a0da8;

  public static final int third_alarm = 0x7f0a0da9;

  public static final int three_ds_back_arrow_img = 0x7f0a0daa;

  public static final int three_ds_bottom_sheet_layout = 0x7f0a0dab;

  public static final int three_ds_header_container = 0x7f0a0dac;

  public static final int three_ds_progress_iv = 0x7f0a0dad;

  public static final int three_ds_title_txt = 0x7f0a0dae;

  public static final int three_ds_web_view = 0x7f0a0daf;

  public static final int thumb_head_ll = 0x7f0a0db0;

  public static final int thumb_iv = 0x7f0a0db2;

  public static final int thumb_rl = 0x7f0a0db3;

  public static final int til_card_number = 0x7f0a0db4;

  public static final int til_csc = 0x7f0a0db5;

  public static final int til_exp_date = 0x7f0a0db6;

  public static final int til_zip_code = 0x7f0a0db7;

  public static final int time = 0x7f0a0db8;

  public static final int timeRangeSlider = 0x7f0a0db9;

  public static final int time_tv = 0x7f0a0dbc;

  public static final int timelineView = 0x7f0a0dbd;

  public static final int tip1_tv = 0x7f0a0dbf;

  /**
   * title 0x7f0a0dc0, titleTextView 0x7f0a0dc3, title_tv 0x7f0a0dce, text_title 0x7f0a0da0,
   * tvTitle 0x7f0a0e79 and tv_title 0x7f0a0f90 are six different values for similar names. A
   * substring search on the identifiers finds them all, but each maps to its own int and must be
   * chosen individually.
   */
  public static final int title = 0x7f0a0dc0;

  public static final int titleDividerNoCustom = 0x7f0a0dc1;

  public static final int titleTextView = 0x7f0a0dc3;

  public static final int title_label = 0x7f0a0dc7;

  public static final int title_layout = 0x7f0a0dc8;

  public static final int title_template = 0x7f0a0dcc;

  public static final int title_text = 0x7f0a0dcd;

  public static final int title_tv = 0x7f0a0dce;

  public static final int tl_playback_tab = 0x7f0a0dd0;

  public static final int tl_ptz_head = 0x7f0a0dd1;

  public static final int toast_alert_view = 0x7f0a0dd2;

  public static final int toggle = 0x7f0a0dd3;

  public static final int toggle_switch = 0x7f0a0dd4;

  public static final int toggle_switch_layout = 0x7f0a0dd5;

  public static final int toggle_text = 0x7f0a0dd6;

  public static final int toolbar = 0x7f0a0dd7;

  public static final int toolbarButton = 0x7f0a0dd8;

  public static final int top = 0x7f0a0dd9;

  public static final int topPanel = 0x7f0a0ddb;

  public static final int topTitle = 0x7f0a0ddc;

  public static final int top_banner_container = 0x7f0a0ddd;

  public static final int touch_outside = 0x7f0a0ddf;

  /**
   * transactionDetailsBackArrowImageView, 0x7f0a0e3c, follows touch_outside, 0x7f0a0ddf, leaving
   * 92 unassigned values. Subtracting the low halves gives the distance: 0xe3c − 0xddf = 3644 −
   * 3551 = 93. The shared 0x7f0a upper half cancels out, so the subtraction never overflows.
   */
  public static final int transactionDetailsBackArrowImageView = 0x7f0a0e3c;

  public static final int transactionDetailsBgdMaskLayout = 0x7f0a0e3d;

  public static final int transactionDetailsBottomSheetLayout = 0x7f0a0e3e;

  public static final int transactionDetailsHeaderLayout = 0x7f0a0e3f;

  public static final int transition_current_scene = 0x7f0a0e42;

  public static final int transition_layout_save = 0x7f0a0e43;

  public static final int transition_position = 0x7f0a0e44;

  public static final int transition_scene_layoutid_cache = 0x7f0a0e45;

  public static final int transition_transform = 0x7f0a0e46;

  public static final int triangle = 0x7f0a0e47;

  public static final int tt_check_storage = 0x7f0a0e48;

  public static final int tt_sd_card_status = 0x7f0a0e49;

  public static final int tv = 0x7f0a0e4a;

  public static final int tvEmpty = 0x7f0a0e5c;

  public static final int tvPet = 0x7f0a0e6e;

  public static final int tvSure = 0x7f0a0e75;

  public static final int tvText = 0x7f0a0e76;

  public static final int tvTitle = 0x7f0a0e79;

  public static final int tv_add_position = 0x7f0a0e87;

  public static final int tv_alarm_confirm = 0x7f0a0e8c;

  public static final int tv_alarm_tip = 0x7f0a0e8d;

  public static final int tv_assistant_cancel = 0x7f0a0e9a;

  public static final int tv_assistant_content = 0x7f0a0e9b;

  public static final int tv_assistant_notAddress = 0x7f0a0e9c;

  public static final int tv_assistant_sure = 0x7f0a0e9d;

  public static final int tv_assistant_title = 0x7f0a0e9e;

  public static final int tv_assistant_title_sub = 0x7f0a0e9f;

  public static final int tv_back_live = 0x7f0a0ea1;

  public static final int tv_background = 0x7f0a0ea2;

  public static final int tv_bottom_top_of_lv = 0x7f0a0ea9;

  public static final int tv_buy_cloud_service = 0x7f0a0eaa;

  public static final int tv_calendar_date = 0x7f0a0ead;

  public static final int tv_cancel = 0x7f0a0eb0;

  public static final int tv_cloud_bubble = 0x7f0a0eb6;

  public static final int tv_cloud_service = 0x7f0a0eb7;

  public static final int tv_collect = 0x7f0a0ebb;

  public static final int tv_content = 0x7f0a0ec3;

  public static final int tv_count = 0x7f0a0ec5;

  public static final int tv_current = 0x7f0a0ec9;

  public static final int tv_date = 0x7f0a0ecb;

  public static final int tv_day = 0x7f0a0ecc;

  public static final int tv_discount_pay = 0x7f0a0ed9;

  public static final int tv_discount_title = 0x7f0a0eda;

  public static final int tv_done = 0x7f0a0edd;

  public static final int tv_download = 0x7f0a0ee2;

  public static final int tv_downloading = 0x7f0a0ee4;

  public static final int tv_duration = 0x7f0a0ee9;

  public static final int tv_empty_text = 0x7f0a0eeb;

  public static final int tv_fast_play = 0x7f0a0ef2;

  public static final int tv_fast_play_land = 0x7f0a0ef3;

  public static final int tv_go_live = 0x7f0a0f0a;

  public static final int tv_guide_down_tip = 0x7f0a0f0d;

  public static final int tv_guide_tips = 0x7f0a0f0f;

  public static final int tv_guide_up_tip = 0x7f0a0f10;

  public static final int tv_item = 0x7f0a0f16;

  public static final int tv_jsbridge_activity_right = 0x7f0a0f18;

  public static final int tv_jsbridge_activity_title = 0x7f0a0f19;

  public static final int tv_line_time = 0x7f0a0f23;

  public static final int tv_live_ai_dialog_title = 0x7f0a0f25;

  public static final int tv_live_mode_text = 0x7f0a0f26;

  public static final int tv_load_more_time = 0x7f0a0f27;

  public static final int tv_looking = 0x7f0a0f2c;

  public static final int tv_meal_content = 0x7f0a0f2e;

  public static final int tv_message_detail_player_download_tip = 0x7f0a0f31;

  public static final int tv_month = 0x7f0a0f33;

  public static final int tv_name = 0x7f0a0f35;

  public static final int tv_no_service_tip = 0x7f0a0f3d;

  public static final int tv_notify_warning_des = 0x7f0a0f3e;

  public static final int tv_notify_warning_small_time = 0x7f0a0f3f;

  public static final int tv_notify_warning_time = 0x7f0a0f40;

  public static final int tv_notify_warning_title = 0x7f0a0f41;

  public static final int tv_offline_time = 0x7f0a0f42;

  public static final int tv_player_download_tip = 0x7f0a0f48;

  public static final int tv_preset_add = 0x7f0a0f4a;

  public static final int tv_progress = 0x7f0a0f4d;

  public static final int tv_progress_describe = 0x7f0a0f4e;

  public static final int tv_prompt = 0x7f0a0f4f;

  public static final int tv_record_complete_event = 0x7f0a0f53;

  public static final int tv_share = 0x7f0a0f69;

  public static final int tv_speed_tip = 0x7f0a0f74;

  public static final int tv_subTitle = 0x7f0a0f79;

  public static final int tv_subscribe = 0x7f0a0f7b;

  public static final int tv_subscribe_service = 0x7f0a0f7c;

  public static final int tv_subtitle = 0x7f0a0f7d;

  public static final int tv_system_camera_lensfacing_switch = 0x7f0a0f7e;

  public static final int tv_system_camera_switch = 0x7f0a0f7f;

  public static final int tv_system_microphone_switch = 0x7f0a0f80;

  public static final int tv_system_speaker_switch = 0x7f0a0f81;

  public static final int tv_tab_indicator = 0x7f0a0f83;

  public static final int tv_tab_text = 0x7f0a0f85;

  public static final int tv_text = 0x7f0a0f87;

  public static final int tv_time = 0x7f0a0f8a;

  public static final int tv_timeline_time = 0x7f0a0f8b;

  public static final int tv_timer = 0x7f0a0f8c;

  public static final int tv_title = 0x7f0a0f90;

  public static final int tv_toast = 0x7f0a0f92;

  public static final int tv_toast_msg = 0x7f0a0f93;

  public static final int tv_video_detail = 0x7f0a0f9b;

  public static final int tv_video_talk_status_tip = 0x7f0a0f9c;

  public static final int tv_widget_status_sub_tip = 0x7f0a0fa2;

  public static final int tv_widget_status_tip = 0x7f0a0fa3;

  /**
   * txt is 0x7f0a0fb8, and txt0, txt1 and txt2 follow at 0x7f0a0fb9 to 0x7f0a0fbb. Here txt + 1 is
   * txt0, not txt1, so a numeric suffix is off by one from any offset taken from the unnumbered
   * base. txtAIDesc follows directly at 0x7f0a0fbc.
   */
  public static final int txt = 0x7f0a0fb8;

  public static final int txt0 = 0x7f0a0fb9;

  public static final int txt1 = 0x7f0a0fba;

  public static final int txt2 = 0x7f0a0fbb;

  public static final int txtAIDesc = 0x7f0a0fbc;

  public static final int txtContent = 0x7f0a0fbd;

  public static final int txtContentExtra = 0x7f0a0fbe;

  public static final int txtCurrentMonth = 0x7f0a0fc1;

  public static final int txtHour = 0x7f0a0fd1;

  public static final int txtName = 0x7f0a0fd2;

  public static final int txtTimeRange = 0x7f0a0fdc;

  public static final int txtTimeRangeLabel = 0x7f0a0fdd;

  public static final int txtVersion = 0x7f0a0fe6;

  public static final int txt_trial_click = 0x7f0a0feb;

  public static final int txt_trial_desc = 0x7f0a0fec;

  public static final int typeAddress = 0x7f0a0fed;

  public static final int unchecked = 0x7f0a0fee;

  public static final int uniform = 0x7f0a0fef;

  public static final int unlabeled = 0x7f0a0ff1;

  public static final int up = 0x7f0a0ff2;

  public static final int useLogo = 0x7f0a0ff3;

  public static final int usePasswordButton = 0x7f0a0ff4;

  public static final int userProfileBackArrowImageView = 0x7f0a0ff5;

  public static final int userProfileBgdMaskLayout = 0x7f0a0ff6;

  public static final int userProfileBottomSheetLayout = 0x7f0a0ff7;

  public static final int userProfileCircleImageView = 0x7f0a0ff8;

  public static final int userProfileCircleLayout = 0x7f0a0ff9;

  public static final int userProfileEmailTextView = 0x7f0a0ffa;

  public static final int userProfileInitialCircleTextView = 0x7f0a0ffb;

  public static final int userProfileLegalAgreementsTextView = 0x7f0a0ffc;

  public static final int userProfileLogoutButton = 0x7f0a0ffd;

  public static final int userProfileNameTextView = 0x7f0a0ffe;

  public static final int vAlertContentContainer = 0x7f0a0fff;

  public static final int v_cover = 0x7f0a1001;

  public static final int v_footer_top = 0x7f0a1009;

  public static final int v_half_hour = 0x7f0a100a;

  public static final int v_hour = 0x7f0a100b;

  public static final int v_indicator = 0x7f0a100c;

  public static final int v_line = 0x7f0a100d;

  public static final int v_middle_collect = 0x7f0a100e;

  public static final int v_middle_share = 0x7f0a1010;

  public static final int v_top_offset = 0x7f0a1013;

  public static final int valueTv = 0x7f0a1014;

  public static final int vertical = 0x7f0a1019;

  public static final int vertical_guide = 0x7f0a101c;

  public static final int vertical_only = 0x7f0a101d;

  /**
   * view 0x7f0a1021, view1 0x7f0a1022 and view2 0x7f0a1023 are consecutive. viewBg comes next at
   * 0x7f0a1026, so 0x7f0a1024 and 0x7f0a1025 are unassigned. Even a short numbered run can be
   * followed directly by a hole.
   */
  public static final int view = 0x7f0a1021;

  public static final int view1 = 0x7f0a1022;

  public static final int view2 = 0x7f0a1023;

  public static final int viewBg = 0x7f0a1026;

  public static final int viewHolder = 0x7f0a1029;

  public static final int view_cloud_progress = 0x7f0a102e;

  public static final int view_divide = 0x7f0a102f;

  public static final int view_meal_area = 0x7f0a1032;

  public static final int view_offset_helper = 0x7f0a1033;

  public static final int view_play_cover = 0x7f0a1035;

  public static final int view_transition = 0x7f0a1039;

  public static final int view_tree_lifecycle_owner = 0x7f0a103a;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a103b;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a103c;

  public static final int view_tree_view_model_store_owner = 0x7f0a103d;

  public static final int visible = 0x7f0a1041;

  public static final int visible_removing_fragment_view_tag = 0x7f0a1042;

  public static final int vp_month = 0x7f0a1047;

  public static final int vp_week = 0x7f0a1048;

  public static final int warningIndicator = 0x7f0a104a;

  public static final int web_progress = 0x7f0a104f;

  public static final int web_view = 0x7f0a1050;

  public static final int web_view_container = 0x7f0a1051;

  public static final int web_view_content = 0x7f0a1052;

  public static final int web_view_loading_progress = 0x7f0a1053;

  public static final int webviewUi = 0x7f0a1054;

  public static final int west = 0x7f0a1055;

  public static final int white = 0x7f0a1056;

  public static final int whiteListCheckboxHolder = 0x7f0a1057;

  public static final int whyInfoDecTextview = 0x7f0a105a;

  public static final int whyInfoLableTextview = 0x7f0a105b;

  public static final int why_72 = 0x7f0a105c;

  public static final int wide = 0x7f0a105d;

  public static final int withText = 0x7f0a105e;

  public static final int withinBounds = 0x7f0a1060;

  public static final int wrap = 0x7f0a1062;

  public static final int wrap_content = 0x7f0a1063;

  public static final int wrap_content_constrained = 0x7f0a1064;

  public static final int wrapper_72hour = 0x7f0a1067;

  public static final int wv = 0x7f0a1068;

  public static final int x_left = 0x7f0a1069;

  public static final int x_right = 0x7f0a106a;

  /**
   * zipEditText, the last field, is 0x7f0a1083, decimal 2131366019, or 2131361792 + 4227. It
   * follows x_right, 0x7f0a106a, by 0x19, or 25, leaving 24 values unassigned. Class.getFields
   * returns the fields in no particular order, so code that needs this listing order must sort the
   * fields by name itself.
   */
  public static final int zipEditText = 0x7f0a1083;
}
