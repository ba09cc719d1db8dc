package com.vi.nhe.personal;

/**
 * Each field is an Android resource ID for one string, read through Context.getString or
 * Resources.getText. These are not character data. Every value shares the high half 0x7f13: the
 * top byte 0x7f is the application package and the next byte is the resource type, the same for
 * all strings here. The low 16 bits are the entry index. The fields are static final ints set from
 * constant expressions, so javac copies the numbers into every class that reads them. A changed
 * value only takes effect in callers after they are recompiled. Resource IDs are not stable across
 * builds, so do not persist these numbers in saved state, preferences or on a server. Store the
 * resource name and resolve it with Resources.getIdentifier instead.
 */
public final class R$string {
	/**
	 * Worked split of 0x7f13081f: package byte 0x7f, type byte 0x13, entry index 0x081f, which is
	 * 2079 decimal. The next field, 0x7f130820, is entry 2080. Indices in this listing run without
	 * gaps from here through 0x7f13094e.
	 */
	public static final int paypal_auth_otp_login_try_again_later = 0x7f13081f;
	public static final int paypal_auth_otp_login_use_password_instead = 0x7f130820;
	public static final int paypal_auth_otp_login_we_ll_send_a_code_to = 0x7f130821;
	public static final int paypal_auth_otp_phone_login_screen_change = 0x7f130822;
	public static final int paypal_auth_split_login_email = 0x7f130823;
	public static final int paypal_auth_split_login_enter_an_email_address = 0x7f130824;
	public static final int paypal_auth_split_login_enter_your_email_to_get_started = 0x7f130825;
	public static final int paypal_auth_split_login_forgot_your_login_info = 0x7f130826;
	public static final int paypal_auth_split_login_next = 0x7f130827;
	public static final int paypal_auth_split_login_pay_with_paypal = 0x7f130828;
	/**
	 * The values are opaque integers whatever the field name says. This ID is not a price, amount
	 * or currency. The displayed text comes only from the string resource it points to.
	 */
	public static final int paypal_checkout_00_00gb_dont_translate = 0x7f130829;
	public static final int paypal_checkout_1234_dont_translate = 0x7f13082a;
	public static final int paypal_checkout_1_usd_0_7607_gbp_dont_translate = 0x7f13082b;
	public static final int paypal_checkout_1_usd_dont_translate = 0x7f13082c;
	public static final int paypal_checkout_3ds_code = 0x7f13082d;
	public static final int paypal_checkout_3ds_loading = 0x7f13082e;
	public static final int paypal_checkout_3ds_loading_with_issuer_name = 0x7f13082f;
	public static final int paypal_checkout_3ds_next = 0x7f130830;
	public static final int paypal_checkout_3ds_resend = 0x7f130831;
	public static final int paypal_checkout_3ds_secure_authentication = 0x7f130832;
	public static final int paypal_checkout_3ds_submit = 0x7f130833;
	public static final int paypal_checkout_about_payment_content_1 = 0x7f130834;
	public static final int paypal_checkout_about_payment_content_2 = 0x7f130835;
	public static final int paypal_checkout_about_payment_content_3 = 0x7f130836;
	public static final int paypal_checkout_about_payment_content_4 = 0x7f130837;
	public static final int paypal_checkout_about_payment_methods = 0x7f130838;
	public static final int paypal_checkout_about_payment_sub_header = 0x7f130839;
	public static final int paypal_checkout_add_card = 0x7f13083a;
	public static final int paypal_checkout_add_card_address_line_1_error = 0x7f13083b;
	public static final int paypal_checkout_add_card_billing_address = 0x7f13083c;
	public static final int paypal_checkout_add_card_button = 0x7f13083d;
	public static final int paypal_checkout_add_card_city_error = 0x7f13083e;
	public static final int paypal_checkout_add_card_country_us = 0x7f13083f;
	public static final int paypal_checkout_add_card_error = 0x7f130840;
	public static final int paypal_checkout_add_card_error_desc = 0x7f130841;
	public static final int paypal_checkout_add_card_error_header = 0x7f130842;
	public static final int paypal_checkout_add_card_full_header = 0x7f130843;
	public static final int paypal_checkout_add_card_generic_field_error = 0x7f130844;
	public static final int paypal_checkout_add_card_label_error = 0x7f130845;
	public static final int paypal_checkout_add_card_message = 0x7f130846;
	public static final int paypal_checkout_add_card_no_fi_full_header = 0x7f130847;
	public static final int paypal_checkout_add_card_plus = 0x7f130848;
	public static final int paypal_checkout_add_card_processor_error = 0x7f130849;
	public static final int paypal_checkout_add_card_state_error = 0x7f13084a;
	public static final int paypal_checkout_add_card_success = 0x7f13084b;
	public static final int paypal_checkout_add_card_success_confirmed = 0x7f13084c;
	public static final int paypal_checkout_add_card_success_linked = 0x7f13084d;
	public static final int paypal_checkout_add_card_validation_generic_error = 0x7f13084e;
	public static final int paypal_checkout_add_card_zipcode_error = 0x7f13084f;
	public static final int paypal_checkout_add_debit_or_credit = 0x7f130850;
	public static final int paypal_checkout_add_fi = 0x7f130851;
	public static final int paypal_checkout_add_manually = 0x7f130852;
	public static final int paypal_checkout_add_new_address = 0x7f130853;
	public static final int paypal_checkout_add_shipping_add_manually = 0x7f130854;
	public static final int paypal_checkout_add_shipping_address = 0x7f130855;
	public static final int paypal_checkout_add_shipping_address_failure = 0x7f130856;
	public static final int paypal_checkout_add_shipping_address_success = 0x7f130857;
	public static final int paypal_checkout_address_book = 0x7f130858;
	public static final int paypal_checkout_address_book_circle_image = 0x7f130859;
	public static final int paypal_checkout_address_label = 0x7f13085a;
	public static final int paypal_checkout_address_translatable = 0x7f13085b;
	public static final int paypal_checkout_address_validation_error = 0x7f13085c;
	public static final int paypal_checkout_agree_terms = 0x7f13085d;
	public static final int paypal_checkout_alphabet = 0x7f13085e;
	public static final int paypal_checkout_apply_for_credit = 0x7f13085f;
	public static final int paypal_checkout_apply_for_pay_in_four = 0x7f130860;
	public static final int paypal_checkout_apply_for_paypal_credit = 0x7f130861;
	public static final int paypal_checkout_apply_now = 0x7f130862;
	public static final int paypal_checkout_attention_message = 0x7f130863;
	public static final int paypal_checkout_backup = 0x7f130864;
	public static final int paypal_checkout_backup_amex_dont_translate = 0x7f130865;
	public static final int paypal_checkout_backup_colon_dynamic = 0x7f130866;
	public static final int paypal_checkout_backup_visa_1354_dont_translate = 0x7f130867;
	public static final int paypal_checkout_bad_balance = 0x7f130868;
	public static final int paypal_checkout_balance_not_supported = 0x7f130869;
	public static final int paypal_checkout_billing_agreements_agree_and_continue = 0x7f13086b;
	public static final int paypal_checkout_billing_agreements_always_use_balance = 0x7f13086c;
	public static final int paypal_checkout_billing_agreements_authorization_info = 0x7f13086d;
	public static final int paypal_checkout_billing_agreements_authorize_and_continue = 0x7f13086e;
	public static final int paypal_checkout_billing_agreements_details = 0x7f13086f;
	public static final int paypal_checkout_billing_agreements_info_header_title = 0x7f130870;
	public static final int paypal_checkout_billing_agreements_info_header_title_eu = 0x7f130871;
	public static final int paypal_checkout_billing_agreements_legal_text = 0x7f130872;
	public static final int paypal_checkout_billing_agreements_legal_text_eu = 0x7f130873;
	public static final int paypal_checkout_billing_agreements_terms_eu_no_purchase = 0x7f130874;
	public static final int paypal_checkout_billing_agreements_terms_eu_purchase = 0x7f130875;
	public static final int paypal_checkout_billing_agreements_terms_footer_link = 0x7f130876;
	public static final int paypal_checkout_billing_agreements_terms_header = 0x7f130877;
	/**
	 * This field sits out of numeric order in the source but not in the ID sequence. Its
	 * 0x7f13086a fills the slot between balance_not_supported (0x7f130869) and agree_and_continue
	 * (0x7f13086b). Across this listing the values rise in byte order of the full field name, not
	 * in source-line order. Here "agreee" sorts before "agreem" because 'e' is below 'm', so this
	 * name takes the lower index. Leave the name exactly as it stands. Callers and layouts refer
	 * to this spelling, and renaming it would move it to a different slot.
	 */
	public static final int paypal_checkout_billing_agreeements_terms_no_purchase = 0x7f13086a;
	/**
	 * Although it follows the entry above in the source, this field continues the numbering from
	 * terms_header (0x7f130877). Renumbering by hand to match line order would make the two
	 * entries overlap or leave a gap.
	 */
	public static final int paypal_checkout_billing_agreements_terms_purchase = 0x7f130878;
	public static final int paypal_checkout_billing_agreements_use_balance_for_this_transaction = 0x7f130879;
	public static final int paypal_checkout_blackhandbag_dont_translate = 0x7f13087a;
	public static final int paypal_checkout_bnpl_pay_over_time = 0x7f13087b;
	public static final int paypal_checkout_brownhat_dont_translate = 0x7f13087c;
	public static final int paypal_checkout_buf_backup_funding = 0x7f13087d;
	public static final int paypal_checkout_buf_short = 0x7f13087e;
	public static final int paypal_checkout_buf_statement = 0x7f13087f;
	public static final int paypal_checkout_button_session_id = 0x7f130880;
	/**
	 * Mixed case affects the ID order. "buyNowPayLater" gets 0x7f130881, between button_session_id
	 * (0x880) and buyer_id (0x882). Uppercase 'N' (0x4E) sorts before lowercase 'e' (0x65), so it
	 * lands ahead of buyer_id, not after it.
	 */
	public static final int paypal_checkout_buyNowPayLater = 0x7f130881;
	public static final int paypal_checkout_buyer_id = 0x7f130882;
	public static final int paypal_checkout_cancel = 0x7f130883;
	public static final int paypal_checkout_card_number = 0x7f130884;
	public static final int paypal_checkout_card_number_error = 0x7f130885;
	public static final int paypal_checkout_cart_summary_main_screen_dont_translate = 0x7f130886;
	public static final int paypal_checkout_change_address_popup = 0x7f130887;
	public static final int paypal_checkout_changing_rates = 0x7f130888;
	public static final int paypal_checkout_checking = 0x7f130889;
	public static final int paypal_checkout_checkout_story_text_phase_1 = 0x7f13088a;
	public static final int paypal_checkout_checkout_story_text_phase_1_paynow = 0x7f13088b;
	public static final int paypal_checkout_checkout_story_text_phase_2 = 0x7f13088c;
	public static final int paypal_checkout_choose_a_new_address = 0x7f13088d;
	public static final int paypal_checkout_choose_a_pick_up_method = 0x7f13088e;
	public static final int paypal_checkout_choose_different_shipping_address = 0x7f13088f;
	public static final int paypal_checkout_choose_new_pickup_method = 0x7f130890;
	public static final int paypal_checkout_choose_new_shipping_method = 0x7f130891;
	public static final int paypal_checkout_choose_shipping_method = 0x7f130892;
	public static final int paypal_checkout_city = 0x7f130893;
	public static final int paypal_checkout_client_id_import_success_dont_translate = 0x7f130894;
	public static final int paypal_checkout_close = 0x7f130895;
	public static final int paypal_checkout_complete_purchase = 0x7f130896;
	public static final int paypal_checkout_complete_purchase_order = 0x7f130897;
	public static final int paypal_checkout_continue_to_application = 0x7f130898;
	/**
	 * "continuestring" follows continue_to_application (0x898) with 0x899. The underscore (0x5F)
	 * sorts below the letter 's' (0x73), so the underscored name takes the lower index.
	 */
	public static final int paypal_checkout_continuestring = 0x7f130899;
	/**
	 * A digit sorts before a letter. "conversion_72" takes 0x89a ahead of
	 * conversion_back_arrow_image (0x89b), because '7' is below 'b'.
	 */
	public static final int paypal_checkout_conversion_72 = 0x7f13089a;
	public static final int paypal_checkout_conversion_back_arrow_image = 0x7f13089b;
	public static final int paypal_checkout_conversion_circle_image = 0x7f13089c;
	/**
	 * "converstion_72_hour..." takes 0x89d after conversion_circle_image (0x89c) and before
	 * convert_with_card_issuer (0x89e). The names first differ at 'i' versus 't' and then at 's'
	 * versus 't'. Both comparisons put this entry in between.
	 */
	public static final int paypal_checkout_converstion_72_hour_protection_disclaimer = 0x7f13089d;
	public static final int paypal_checkout_convert_with_card_issuer = 0x7f13089e;
	public static final int paypal_checkout_convert_with_card_issuer_a = 0x7f13089f;
	public static final int paypal_checkout_country = 0x7f1308a0;
	public static final int paypal_checkout_credit_text = 0x7f1308a1;
	public static final int paypal_checkout_crypto_cta_button = 0x7f1308a2;
	public static final int paypal_checkout_crypto_cta_button_text = 0x7f1308a3;
	public static final int paypal_checkout_crypto_exchange_rate = 0x7f1308a4;
	public static final int paypal_checkout_crypto_got_it_button = 0x7f1308a5;
	public static final int paypal_checkout_crypto_refunds_details_text = 0x7f1308a6;
	public static final int paypal_checkout_crypto_refunds_details_title = 0x7f1308a7;
	public static final int paypal_checkout_crypto_sales_details_text = 0x7f1308a8;
	public static final int paypal_checkout_crypto_sales_details_title = 0x7f1308a9;
	public static final int paypal_checkout_crypto_terms_and_conditions = 0x7f1308aa;
	public static final int paypal_checkout_csc = 0x7f1308ab;
	public static final int paypal_checkout_csc_error = 0x7f1308ac;
	public static final int paypal_checkout_currency_conversion = 0x7f1308ad;
	public static final int paypal_checkout_currency_conversion_spread = 0x7f1308ae;
	public static final int paypal_checkout_currency_for_this_purchase = 0x7f1308af;
	/**
	 * Names such as device_id, buyer_id, merchant_id and ec_token identify string resources only.
	 * The int values here are resource indices, not identifiers of any device, account or token.
	 */
	public static final int paypal_checkout_device_id = 0x7f1308b0;
	public static final int paypal_checkout_discount = 0x7f1308b1;
	public static final int paypal_checkout_discount_format = 0x7f1308b2;
	public static final int paypal_checkout_distance = 0x7f1308b3;
	public static final int paypal_checkout_dummy_balance_dont_translate = 0x7f1308b4;
	public static final int paypal_checkout_dummy_error_msg_dont_translate = 0x7f1308b5;
	public static final int paypal_checkout_ec_token = 0x7f1308b6;
	public static final int paypal_checkout_edit_shipping_address = 0x7f1308b7;
	public static final int paypal_checkout_enter_auth_token_here_dont_translate = 0x7f1308b8;
	public static final int paypal_checkout_enter_checkout_token_here_dont_translate = 0x7f1308b9;
	public static final int paypal_checkout_enter_client_id_here_dont_translate = 0x7f1308ba;
	public static final int paypal_checkout_environment_dont_translate = 0x7f1308bb;
	public static final int paypal_checkout_error = 0x7f1308bc;
	public static final int paypal_checkout_error_address = 0x7f1308bd;
	public static final int paypal_checkout_error_choose_another_address = 0x7f1308be;
	public static final int paypal_checkout_error_city = 0x7f1308bf;
	public static final int paypal_checkout_error_connecting_paypal = 0x7f1308c0;
	public static final int paypal_checkout_error_first_name = 0x7f1308c1;
	public static final int paypal_checkout_error_last_name = 0x7f1308c2;
	public static final int paypal_checkout_error_merchant_cant_ship = 0x7f1308c3;
	public static final int paypal_checkout_error_required = 0x7f1308c4;
	public static final int paypal_checkout_error_state = 0x7f1308c5;
	public static final int paypal_checkout_error_zipcode = 0x7f1308c6;
	public static final int paypal_checkout_exp = 0x7f1308c7;
	public static final int paypal_checkout_exp_error = 0x7f1308c8;
	public static final int paypal_checkout_expired = 0x7f1308c9;
	public static final int paypal_checkout_field_required_prefix = 0x7f1308ca;
	public static final int paypal_checkout_firebase_elmo_problem = 0x7f1308cb;
	public static final int paypal_checkout_generic_network_error = 0x7f1308cc;
	public static final int paypal_checkout_go_back_btn = 0x7f1308cd;
	public static final int paypal_checkout_got_it = 0x7f1308ce;
	public static final int paypal_checkout_handbag_dont_translate = 0x7f1308cf;
	public static final int paypal_checkout_headline_continue = 0x7f1308d0;
	public static final int paypal_checkout_headline_leave = 0x7f1308d1;
	public static final int paypal_checkout_headline_not_right = 0x7f1308d2;
	public static final int paypal_checkout_hi = 0x7f1308d3;
	public static final int paypal_checkout_hi_name_template = 0x7f1308d4;
	public static final int paypal_checkout_hint_city = 0x7f1308d5;
	public static final int paypal_checkout_hint_state = 0x7f1308d6;
	public static final int paypal_checkout_import_client_id_dont_translate = 0x7f1308d7;
	public static final int paypal_checkout_import_environment_dont_translate = 0x7f1308d8;
	public static final int paypal_checkout_import_tokens_dont_translate = 0x7f1308d9;
	public static final int paypal_checkout_insurance = 0x7f1308da;
	public static final int paypal_checkout_item_description = 0x7f1308db;
	public static final int paypal_checkout_item_description_2 = 0x7f1308dc;
	public static final int paypal_checkout_item_price = 0x7f1308dd;
	public static final int paypal_checkout_item_total = 0x7f1308de;
	public static final int paypal_checkout_jump_to_screen_dont_translate = 0x7f1308df;
	public static final int paypal_checkout_language_problem = 0x7f1308e0;
	public static final int paypal_checkout_last_name = 0x7f1308e1;
	public static final int paypal_checkout_learn_more = 0x7f1308e2;
	public static final int paypal_checkout_leaving_checkout = 0x7f1308e3;
	public static final int paypal_checkout_leaving_checkout_3p = 0x7f1308e4;
	public static final int paypal_checkout_leaving_paypal_change_order = 0x7f1308e5;
	public static final int paypal_checkout_leaving_paypal_headline = 0x7f1308e6;
	public static final int paypal_checkout_leaving_paypal_prefer_not_say = 0x7f1308e7;
	public static final int paypal_checkout_leaving_paypal_something_not_right = 0x7f1308e8;
	public static final int paypal_checkout_leaving_paypal_write_your_feedback = 0x7f1308e9;
	public static final int paypal_checkout_legal = 0x7f1308ea;
	public static final int paypal_checkout_legal_agreements = 0x7f1308eb;
	public static final int paypal_checkout_live_dont_translate = 0x7f1308ec;
	public static final int paypal_checkout_loading_shipping_method = 0x7f1308ed;
	public static final int paypal_checkout_logging_you_out = 0x7f1308ee;
	public static final int paypal_checkout_logout = 0x7f1308ef;
	public static final int paypal_checkout_logout_headline = 0x7f1308f0;
	public static final int paypal_checkout_merchant_id = 0x7f1308f1;
	public static final int paypal_checkout_more_info = 0x7f1308f2;
	public static final int paypal_checkout_name = 0x7f1308f3;
	public static final int paypal_checkout_native_add_card_full_address_button = 0x7f1308f4;
	public static final int paypal_checkout_native_add_card_sub_title = 0x7f1308f5;
	public static final int paypal_checkout_native_add_continue_button = 0x7f1308f6;
	public static final int paypal_checkout_new_address_save = 0x7f1308f7;
	public static final int paypal_checkout_new_shipping_address = 0x7f1308f8;
	public static final int paypal_checkout_no = 0x7f1308f9;
	public static final int paypal_checkout_no_interest_fees = 0x7f1308fa;
	public static final int paypal_checkout_no_interest_if_paid_in_full = 0x7f1308fb;
	public static final int paypal_checkout_no_interest_or_fees_see_terms = 0x7f1308fc;
	public static final int paypal_checkout_not_confirmed = 0x7f1308fd;
	public static final int paypal_checkout_ok = 0x7f1308fe;
	public static final int paypal_checkout_option_for_your_shipping_address_zip_code = 0x7f1308ff;
	public static final int paypal_checkout_order_summary = 0x7f130900;
	public static final int paypal_checkout_pay_14 = 0x7f130901;
	public static final int paypal_checkout_pay_21 = 0x7f130902;
	public static final int paypal_checkout_pay_after_days = 0x7f130903;
	public static final int paypal_checkout_pay_after_days_2 = 0x7f130904;
	public static final int paypal_checkout_pay_later = 0x7f130905;
	public static final int paypal_checkout_pay_now = 0x7f130906;
	public static final int paypal_checkout_pay_over_time = 0x7f130907;
	public static final int paypal_checkout_payment_method_rights_link = 0x7f130908;
	public static final int paypal_checkout_paypal_additional_information = 0x7f130909;
	public static final int paypal_checkout_paypal_address = 0x7f13090a;
	public static final int paypal_checkout_paypal_address_line_1 = 0x7f13090b;
	public static final int paypal_checkout_paypal_address_line_2 = 0x7f13090c;
	public static final int paypal_checkout_paypal_adress_number = 0x7f13090d;
	public static final int paypal_checkout_paypal_apt_ste_bldg = 0x7f13090e;
	public static final int paypal_checkout_paypal_balance = 0x7f13090f;
	public static final int paypal_checkout_paypal_balance_amount_dont_translate = 0x7f130910;
	public static final int paypal_checkout_paypal_barangay_district = 0x7f130911;
	public static final int paypal_checkout_paypal_building_name_floor_room_number = 0x7f130912;
	public static final int paypal_checkout_paypal_capital_province = 0x7f130913;
	public static final int paypal_checkout_paypal_center_population = 0x7f130914;
	public static final int paypal_checkout_paypal_center_population_city_village = 0x7f130915;
	public static final int paypal_checkout_paypal_cep = 0x7f130916;
	public static final int paypal_checkout_paypal_city_del_post_office = 0x7f130917;
	public static final int paypal_checkout_paypal_city_district = 0x7f130918;
	public static final int paypal_checkout_paypal_city_municipality = 0x7f130919;
	public static final int paypal_checkout_paypal_city_neighborhood = 0x7f13091a;
	public static final int paypal_checkout_paypal_city_suburb = 0x7f13091b;
	public static final int paypal_checkout_paypal_city_town = 0x7f13091c;
	public static final int paypal_checkout_paypal_city_town_locality = 0x7f13091d;
	public static final int paypal_checkout_paypal_city_town_village = 0x7f13091e;
	public static final int paypal_checkout_paypal_city_ward_town_village = 0x7f13091f;
	public static final int paypal_checkout_paypal_commune_locality = 0x7f130920;
	public static final int paypal_checkout_paypal_conversion_rate = 0x7f130921;
	public static final int paypal_checkout_paypal_conversion_rate_00_00_usd_dont_translate = 0x7f130922;
	public static final int paypal_checkout_paypal_conversion_rate_dynamic = 0x7f130923;
	public static final int paypal_checkout_paypal_county = 0x7f130924;
	public static final int paypal_checkout_paypal_county_dublin_postal_district = 0x7f130925;
	public static final int paypal_checkout_paypal_county_state = 0x7f130926;
	public static final int paypal_checkout_paypal_credit_apply = 0x7f130927;
	public static final int paypal_checkout_paypal_delivery_post_office = 0x7f130928;
	public static final int paypal_checkout_paypal_dep_cap_district = 0x7f130929;
	public static final int paypal_checkout_paypal_department = 0x7f13092a;
	public static final int paypal_checkout_paypal_district = 0x7f13092b;
	public static final int paypal_checkout_paypal_district_area = 0x7f13092c;
	public static final int paypal_checkout_paypal_district_capital = 0x7f13092d;
	public static final int paypal_checkout_paypal_district_dependency = 0x7f13092e;
	public static final int paypal_checkout_paypal_district_neighborhood = 0x7f13092f;
	public static final int paypal_checkout_paypal_district_parish = 0x7f130930;
	public static final int paypal_checkout_paypal_district_sub_province = 0x7f130931;
	public static final int paypal_checkout_paypal_emirate = 0x7f130932;
	public static final int paypal_checkout_paypal_exit_button = 0x7f130933;
	public static final int paypal_checkout_paypal_judet_sector = 0x7f130934;
	public static final int paypal_checkout_paypal_larger_city_province = 0x7f130935;
	public static final int paypal_checkout_paypal_locality = 0x7f130936;
	public static final int paypal_checkout_paypal_logo = 0x7f130937;
	public static final int paypal_checkout_paypal_main_village_town = 0x7f130938;
	public static final int paypal_checkout_paypal_more_address_details = 0x7f130939;
	public static final int paypal_checkout_paypal_more_island_name = 0x7f13093a;
	public static final int paypal_checkout_paypal_municipality = 0x7f13093b;
	public static final int paypal_checkout_paypal_neighborhood_quarter = 0x7f13093c;
	public static final int paypal_checkout_paypal_new_address_name = 0x7f13093d;
	public static final int paypal_checkout_paypal_pin_code = 0x7f13093e;
	public static final int paypal_checkout_paypal_plot_house_number_moo_lane_street_name = 0x7f13093f;
	public static final int paypal_checkout_paypal_po_box = 0x7f130940;
	public static final int paypal_checkout_paypal_policies = 0x7f130941;
	public static final int paypal_checkout_paypal_post_code = 0x7f130942;
	public static final int paypal_checkout_paypal_post_office_name = 0x7f130943;
	public static final int paypal_checkout_paypal_post_town = 0x7f130944;
	public static final int paypal_checkout_paypal_postal_canton = 0x7f130945;
	public static final int paypal_checkout_paypal_postal_capital_district = 0x7f130946;
	public static final int paypal_checkout_paypal_postal_code = 0x7f130947;
	public static final int paypal_checkout_paypal_postal_code_department = 0x7f130948;
	public static final int paypal_checkout_paypal_postcode = 0x7f130949;
	public static final int paypal_checkout_paypal_prefecture = 0x7f13094a;
	public static final int paypal_checkout_paypal_province = 0x7f13094b;
	public static final int paypal_checkout_paypal_province_autonomous_city = 0x7f13094c;
	public static final int paypal_checkout_paypal_province_municipality = 0x7f13094d;
	/**
	 * This is the highest entry in this listing: 0x7f13094e, index 0x094e, which is 2382 decimal.
	 * Counting from 0x081f (2079), that makes 304 consecutive indices, one for each field above.
	 * Any index outside 0x081f..0x094e belongs to a string not declared in this class.
	 */
	public static final int paypal_checkout_paypal_province_national_district = 0x7f13094e;
}
