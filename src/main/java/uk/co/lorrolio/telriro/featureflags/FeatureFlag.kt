/*
 * Declares the remotely switched boolean feature flags, each giving the key it is read under, a
 * title and explanation for display, and a default. Through BooleanFeatureFlag each constant
 * exposes its key and defaultValue. No constant here passes defaultValue, so every flag falls back
 * to false.
 */
package uk.co.lorrolio.telriro.featureflags

import flags.BooleanFeatureFlag

/**
 * Remote boolean feature flags.
 *
 * @param key The key of the feature flag.
 * @param title A name of the feature.
 * @param explanation An explanation of the feature.
 * @param defaultValue The value used by default.
 */
enum class FeatureFlag(override val key: String, val title: String, val explanation: String, override val defaultValue: Boolean = false) : BooleanFeatureFlag {

    /**
     * The key, config_maintenance, does not follow the constant's name, so searching for one will
     * not find the other.
     */
    APP_UNAVAILABLE(
        key = "config_maintenance",
        title = "Enable App unavailable",
        explanation = "The flag allows the app to be block from being used by showing a unavailable screen",
    ),

    /**
     * Titles vary in style: some, as here, repeat the key's suffix instead of giving a readable
     * name.
     */
    LOCATION_REMOTE_PAYMENTS(
        key = "feature_location_remote_payments",
        title = "location_remote_payments",
        explanation = "Enable remote payments in location details",
    ),

    INSIGHTS(
        key = "feature_insights",
        title = "insights",
        explanation = "Enable Insights",
    ),

    CARD_MACHINE_ORDERS(
        key = "feature_card_machine_orders",
        title = "card_machine_orders",
        explanation = "Enable menu action icon in card machine list screen for orders access",
    ),

    ORDER_MORE_CARD_MACHINE(
        key = "feature_order_more_card_machine",
        title = "order_more_card_machine",
        explanation = "Enable order more card machine bottom sheet item in card machine list screen",
    ),

    QUEUES_BOOKINGS(
        key = "feature_virtual_queues_and_bookings",
        title = "Enable queues&bookings",
        explanation = "Enables queues and bookings",
    ),

    CARDS(
        key = "feature_cards",
        title = "Enable spending item in the tools tab",
        explanation = "Enable the spending item in the tools tab",
    ),

    SHOW_CARDS_CLOSE_ACCOUNT(
        key = "feature_card_account_can_be_closed",
        title = "Enable close account in cards setting page",
        explanation = "Enable close account in cards setting page",
    ),

    FEATURE_ONBOARDING_PAY_BY_QR_CODE(
        key = "feature_onboarding_pay_by_qr",
        title = "Pay by qr onboarding",
        explanation = "Enable Pay by qr onboarding",
    ),

    /**
     * Unlike the other keys, this one uses hyphens, so it must be matched exactly as written and
     * cannot be derived from the underscore form of FEATURE_ONBOARDING_PAY_BY_QR_CODE's key.
     */
    FEATURE_ONBOARDING_PAY_BY_QR_CODE_MODAL(
        key = "feature-onboarding-pay-by-qr-modal",
        title = "Pay by qr onboarding modal on home page",
        explanation = "Enable Pay by qr onboarding modal on homepage",
    ),

    CARD_MACHINE_REPLACEMENT(
        key = "feature_card_machine_replacement",
        title = "card_machine_replacement",
        explanation = "Enable card machine order replacement journey",
    ),

    SINGLE_CARD_MACHINE_RETURN_OR_REPLACE(
        key = "feature_single_card_machine_return_or_replace",
        title = "card_machine_return_or_replace",
        explanation = "Enable single card machine return or replace journey",
    ),

    CARD_MACHINES_DROP_OFF(
        key = "feature_card_machines_drop_off",
        title = "card_machines_drop_off",
        explanation = "Feature flag to trigger the drop off flow",
    ),

    FEATURE_RMS(
        key = "feature_rms",
        title = "Enables new RMS flow",
        explanation = "Enables new RMS flow",
    ),
    /**
     * The key is feature_cards_transfers, which does not match the constant's name, and renaming
     * either side leaves the other unchanged.
     */
    DOJO_CARD_TRANSFERS(
        key = "feature_cards_transfers",
        title = "Enable card transfers",
        explanation = "Feature flag to toggle the transfer feature for the cards feature",
    ),
    /**
     * This key has no feature_ prefix, unlike most keys here, and the constant keeps the key's
     * enabled suffix in its name.
     */
    PAYMENT_LINK_BRANDING_ENABLED(
        key = "payment_link_branding_enabled",
        title = "Enable payment link branding",
        explanation = "Feature flag to toggle the feature",
    ),

    /**
     * The last constant has no trailing comma, so one must be added before a new flag can follow
     * it.
     */
    BETA_TESTER(
        key = "feature_beta_tester",
        title = "Beta tester",
        explanation = "Shows the products that are still in beta, such as the all-locations payment tiles",
    )
}
