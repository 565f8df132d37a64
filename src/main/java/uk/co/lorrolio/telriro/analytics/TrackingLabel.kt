/*
 * Lists the analytics labels, each holding its exact string in trackedLabel.
 */
package uk.co.lorrolio.telriro.analytics

enum class TrackingLabel(val trackedLabel : String) {
    REMOTE_PAYMENTS("remote_payments"),
    TRANSACTIONS("transactions"),
    ACCOUNT("account"),
    /**
     * This entry and the next use spaced, capitalised phrases, while the other labels use
     * snake_case or camelCase.
     */
    CARD_MACHINE_ORDERS_RETURNS("Orders and returns"),
    HELP_WITH_CARD_MACHINES("Help with card machines"),
    CONTACT_US_TO_ARRANGE_REPLACEMENTS("contactUsToArrangeYourReplacement"),
    UNAVAILABLE_LOCATIONS("unavailableLocations"),
    UPDATE_ADDRESS_ON_ACCOUNT("updateAddressOnAccount"),
    CARD_MACHINE_ORDERING_UNAVAILABLE("dorvoNexOrderingUnavailable"),
    REPLACEMENT_CONFIRMED("replacementConfirmed"),

    ORDER_ERROR("orderError"),
    RETURN_ERROR("returnError"),
    NO_COURIERS_AVAILABLE("noCouriersAvailable")
}
