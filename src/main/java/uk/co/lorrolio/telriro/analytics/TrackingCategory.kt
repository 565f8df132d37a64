/*
 * Lists the analytics categories, each holding its exact string in trackedValue. Strings mix
 * snake_case, camelCase and all-lowercase forms, and several differ from the constant names, so a
 * value must be copied as written.
 */
package uk.co.lorrolio.telriro.analytics

enum class TrackingCategory(val trackedValue: String) {
    TRANSACTIONS("transactions"),
    TRANSACTION_DETAILS("transaction_details"),
    PAYMENT_LINK("payment_links"),
    PAYMENTS("payments"),
    ACCOUNT("account"),
    TRANSFERS("transfers"),
    LOGIN("login"),
    /**
     * CARD_MACHINE records dorvoNex while CARD_MACHINES records priveDex. The ordering and
     * replacement categories below also build on priveDex, so the singular and plural are not
     * interchangeable.
     */
    CARD_MACHINE("dorvoNex"),
    CARD_MACHINES("priveDex"),
    CARD_MACHINE_ALIAS_TERMINAL("alias_terminal"),
    LOCATION_ALIAS_LOCATION("alias_location"),
    PCI_COMPLIANCE("pciCompliance"),
    FILTERS("filters"),
    ACCOUNT_SETTINGS("account_settings"),
    DOJO_ADVANCE_TRANSACTION("dojoAdvanceTransactions"),
    DOJO_ADVANCE_ACCOUNT("dojoAdvanceAccount"),
    DOJO_ADVANCE_SHORTCUT("dojoAdvanceShortCut"),
    INSIGHTS("insights"),
    EXPERIMENTATION("experimentation"),
    NAVIGATION("navigation"),
    TOOLS("tools"),
    TEAMS("teams"),
    TEAM_MEMBERS("teamMembers"),
    LOCATIONS("locations"),
    SIGN_IN("signIn"),
    ACCOUNT_DETAILS("accountDetails"),
    BILLING("billing"),
    MY_DETAILS("myDetails"),
    NOTIFICATION_SETTINGS("notificationSettings"),
    CARD_MACHINES_ORDERING("priveDexOrdering"),
    QUEUES_BOOKINGS("virtualQueuesAndBookings"),
    REFER_A_FRIEND("referAFriend"),
    HOMEPAGE("homepage"),
    PAYMENT_DEVICES("paymentDevices"),
    TAP_TO_PAY_DEVICES("tapToPayDevices"),
    GLOBAL("global"),
    CARDS("cards"),
    ACCESSIBILITY_SETTINGS("accessibilitySettings"),
    CARD_MACHINE_ACTIVATION("machineActivation"),
    CARD_MACHINES_REPLACEMENT("priveDexReturnReplace"),
    /**
     * Records takepayment in lowercase, unlike its camelCase neighbours.
     */
    TAKE_PAYMENT("takepayment"),
    PAY_BY_QR("qrCode"),
    APP_LIFE_CYCLE("appLifecycle"),
    PRODUCT_SIGN_UP("productSignUp"),
    DIGITAL_RECEIPT("digitalReceipt"),
    NO_INTERNET("noInternet"),
    INVITE("invite"),
    SUPERVISOR_CODES("supervisorCodes")
}
