package tech.altalix.pay.uisdk;

public final class R {

    private R() {
    }

    


    public static final class drawable {
        public static int check_circle_24px = 2131165330;
        public static int delete_24px = 2131165375;
        public static int ic_amex = 2131165398;
        public static int ic_amex_dark = 2131165399;
        public static int ic_arrow_back_24_px = 2131165400;
        public static int ic_arrow_right = 2131165404;
        public static int ic_close_green_24px = 2131165439;
        public static int ic_dojo = 2131165454;
        public static int ic_error_18 = 2131165472;
        public static int ic_error_circle = 2131165473;
        public static int ic_error_dark = 2131165474;
        public static int ic_expand_more_24px = 2131165478;
        public static int ic_google_pay = 2131165488;
        public static int ic_google_pay_card = 2131165489;
        public static int ic_google_pay_darck = 2131165490;
        public static int ic_maestro = 2131165510;
        public static int ic_mastercard = 2131165513;
        public static int ic_success_circle = 2131165578;
        public static int ic_visa = 2131165591;
        public static int ic_visa_dark = 2131165592;

        private drawable() {
        }
    }

    



    public static final class font {
        public static int roobert_bold = 2131230724;
        public static int roobert_heavy = 2131230725;
        public static int roobert_medium = 2131230726;
        public static int roobert_regular = 2131230727;

        private font() {
        }
    }

    


    public static final class raw {
        public static int countries = 2131886080;

        private raw() {
        }
    }

    

    public static final class string {
        public static int dojo_ui_sdk_card_details_checkout_billing_country = 2131952337;
        public static int dojo_ui_sdk_card_details_checkout_billing_postcode = 2131952338;
        public static int dojo_ui_sdk_card_details_checkout_billing_same_as_shipping = 2131952339;
        public static int dojo_ui_sdk_card_details_checkout_billing_zipcode = 2131952340;
        public static int dojo_ui_sdk_card_details_checkout_button_pay = 2131952341;
        public static int dojo_ui_sdk_card_details_checkout_button_processing = 2131952342;
        public static int dojo_ui_sdk_card_details_checkout_consent_terms = 2131952343;
        public static int dojo_ui_sdk_card_details_checkout_cvv = 2131952344;
        public static int dojo_ui_sdk_card_details_checkout_error_empty_billing_postcode = 2131952345;
        public static int dojo_ui_sdk_card_details_checkout_error_empty_card_holder = 2131952346;
        public static int dojo_ui_sdk_card_details_checkout_error_empty_card_number = 2131952347;
        public static int dojo_ui_sdk_card_details_checkout_error_empty_cvv = 2131952348;
        public static int dojo_ui_sdk_card_details_checkout_error_empty_email = 2131952349;
        public static int dojo_ui_sdk_card_details_checkout_error_empty_expiry = 2131952350;
        public static int dojo_ui_sdk_card_details_checkout_error_empty_shipping_city = 2131952351;
        public static int dojo_ui_sdk_card_details_checkout_error_empty_shipping_line_1 = 2131952352;
        public static int dojo_ui_sdk_card_details_checkout_error_empty_shipping_name = 2131952353;
        public static int dojo_ui_sdk_card_details_checkout_error_empty_shipping_postal = 2131952354;
        public static int dojo_ui_sdk_card_details_checkout_error_invalid_card_number = 2131952355;
        public static int dojo_ui_sdk_card_details_checkout_error_invalid_cvv = 2131952356;
        public static int dojo_ui_sdk_card_details_checkout_error_invalid_email = 2131952357;
        public static int dojo_ui_sdk_card_details_checkout_error_invalid_expiry = 2131952358;
        public static int dojo_ui_sdk_card_details_checkout_expiry_date = 2131952359;
        public static int dojo_ui_sdk_card_details_checkout_field_card_name = 2131952360;
        public static int dojo_ui_sdk_card_details_checkout_field_email = 2131952361;
        public static int dojo_ui_sdk_card_details_checkout_field_pan = 2131952362;
        public static int dojo_ui_sdk_card_details_checkout_field_shipping_city = 2131952363;
        public static int dojo_ui_sdk_card_details_checkout_field_shipping_country = 2131952364;
        public static int dojo_ui_sdk_card_details_checkout_field_shipping_delivery_notes = 2131952365;
        public static int dojo_ui_sdk_card_details_checkout_field_shipping_line_1 = 2131952366;
        public static int dojo_ui_sdk_card_details_checkout_field_shipping_line_2 = 2131952367;
        public static int dojo_ui_sdk_card_details_checkout_field_shipping_name = 2131952368;
        public static int dojo_ui_sdk_card_details_checkout_field_shipping_postcode = 2131952369;
        public static int dojo_ui_sdk_card_details_checkout_field_subtitle_email_vt = 2131952370;
        public static int dojo_ui_sdk_card_details_checkout_pay_button_setup_intent = 2131952371;
        public static int dojo_ui_sdk_card_details_checkout_placeholder_cvv = 2131952372;
        public static int dojo_ui_sdk_card_details_checkout_placeholder_expiry = 2131952373;
        public static int dojo_ui_sdk_card_details_checkout_placeholder_pan = 2131952374;
        public static int dojo_ui_sdk_card_details_checkout_save_card = 2131952375;
        public static int dojo_ui_sdk_card_details_checkout_title = 2131952376;
        public static int dojo_ui_sdk_card_details_checkout_title_billing = 2131952377;
        public static int dojo_ui_sdk_card_details_checkout_title_payment_details = 2131952378;
        public static int dojo_ui_sdk_card_details_checkout_title_setup_intent = 2131952379;
        public static int dojo_ui_sdk_card_details_checkout_title_shipping = 2131952380;
        public static int dojo_ui_sdk_card_details_checkout_transactions_are_secure = 2131952381;
        public static int dojo_ui_sdk_card_details_checkout_you_pay = 2131952382;
        public static int dojo_ui_sdk_dojo_ui_sdk_card_details_checkout_optional = 2131952383;
        public static int dojo_ui_sdk_footer_dojo = 2131952384;
        public static int dojo_ui_sdk_footer_powered_by_privacy = 2131952385;
        public static int dojo_ui_sdk_footer_powered_by_terms = 2131952386;
        public static int dojo_ui_sdk_footer_powered_by_title = 2131952387;
        public static int dojo_ui_sdk_google_pay_string = 2131952388;
        public static int dojo_ui_sdk_keyboard_additional_button_next = 2131952389;
        public static int dojo_ui_sdk_keyboard_additional_button_previous = 2131952390;
        public static int dojo_ui_sdk_manage_payment_methods_button_add_new_card = 2131952391;
        public static int dojo_ui_sdk_manage_payment_methods_title = 2131952392;
        public static int dojo_ui_sdk_mange_payments_dialog_cancel_text = 2131952393;
        public static int dojo_ui_sdk_mange_payments_dialog_confirm_text = 2131952394;
        public static int dojo_ui_sdk_mange_payments_dialog_message = 2131952395;
        public static int dojo_ui_sdk_mange_payments_dialog_title = 2131952396;
        public static int dojo_ui_sdk_order_info = 2131952397;
        public static int dojo_ui_sdk_pay_with_card_string = 2131952398;
        public static int dojo_ui_sdk_pay_with_this_method = 2131952399;
        public static int dojo_ui_sdk_payment_method_checkout_title = 2131952400;
        public static int dojo_ui_sdk_payment_method_total_due_title = 2131952401;
        public static int dojo_ui_sdk_payment_ressult_button_please_wait = 2131952402;
        public static int dojo_ui_sdk_payment_result_button_done = 2131952403;
        public static int dojo_ui_sdk_payment_result_button_try_again = 2131952404;
        public static int dojo_ui_sdk_payment_result_failed_description = 2131952405;
        public static int dojo_ui_sdk_payment_result_main_message_setup_intent_fail = 2131952406;
        public static int dojo_ui_sdk_payment_result_main_title_fail = 2131952407;
        public static int dojo_ui_sdk_payment_result_main_title_setup_intent_fail = 2131952408;
        public static int dojo_ui_sdk_payment_result_main_title_setup_intent_success = 2131952409;
        public static int dojo_ui_sdk_payment_result_main_title_success = 2131952410;
        public static int dojo_ui_sdk_payment_result_order_info = 2131952411;
        public static int dojo_ui_sdk_payment_result_successful_description = 2131952412;
        public static int dojo_ui_sdk_payment_result_title_fail = 2131952413;
        public static int dojo_ui_sdk_payment_result_title_setup_intent_fail = 2131952414;
        public static int dojo_ui_sdk_payment_result_title_setup_intent_success = 2131952415;
        public static int dojo_ui_sdk_payment_result_title_success = 2131952416;

        private string() {
        }
    }
}
