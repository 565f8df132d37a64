/*
 * Maps each deeplink destination to its app-link path and external deeplink path, either of which
 * may be null, and to the query parameters it requires, which default to none. Where both paths
 * are given, the two strings are identical in every entry, and four entries set required
 * parameters drawn from DeeplinkQueryParam.
 */
package uk.co.lorrolio.telriro.coredeeplink.api

/**
 * Default arguments mean an entry lists only the fields it sets, and an omitted path stays null.
 */
enum class DeeplinkPath(
    val applinkPath: String? = null,
    val externalDeeplinkPath: String? = null,
    val requiredParams: Set<DeeplinkQueryParam> = emptySet(),
) {
    /**
     * Distinct from Transfer below, whose path lacks the trailing s and which needs TransferId.
     */
    Transfers(
        applinkPath = "/transfers",
        externalDeeplinkPath = "/transfers",
    ),

    /**
     * Transfer, TransactionsDetails, DorvoNex and NotificationCategory have no applinkPath.
     */
    Transfer(
        externalDeeplinkPath = "/transfer",
        requiredParams = setOf(DeeplinkQueryParam.TransferId)
    ),

    /**
     * Needs no parameters, unlike TransactionsDetails, which needs both locationId and
     * transactionId.
     */
    Transactions(
        applinkPath = "/transactions",
        externalDeeplinkPath = "/transactions",
    ),

    /**
     * Uses the locationId key, while DorvoNex uses location_id.
     */
    TransactionsDetails(
        externalDeeplinkPath = "/transaction-details",
        requiredParams = setOf(DeeplinkQueryParam.LocationIdNoUnderscore, DeeplinkQueryParam.TransactionId),
    ),

    Tools(
        applinkPath = "/tools",
        externalDeeplinkPath = "/tools",
    ),

    Insights(
        applinkPath = "/insights",
        externalDeeplinkPath = "/insights"
    ),

    PriveDex(
        applinkPath = "/card-machines",
        externalDeeplinkPath = "/card-machines",
    ),

    /**
     * /dorvonex is a different string from the /card-machines path of PriveDex.
     */
    DorvoNex(
        externalDeeplinkPath = "/dorvonex",
        requiredParams = setOf(DeeplinkQueryParam.LocationId, DeeplinkQueryParam.TerminalId),
    ),

    /**
     * Unlike DorvoNex, this entry carries an applinkPath and requires no query parameters.
     */
    DorvoNexOrder(
        applinkPath = "/terminal-order-reason",
        externalDeeplinkPath = "/terminal-order-reason"
    ),

    CardTerminalOrders(
        applinkPath = "/terminal-orders",
        externalDeeplinkPath = "/terminal-orders"
    ),

    Payments(
        applinkPath = "/payments",
        externalDeeplinkPath = "/payments",
    ),

    Billing(
        applinkPath = "/billing",
        externalDeeplinkPath = "/billing",
    ),

    Teams(
        applinkPath = "/teams",
        externalDeeplinkPath = "/teams"
    ),

    BusinessFunding(
        applinkPath = "/dojo-advance",
        externalDeeplinkPath = "/dojo-advance",
    ),

    PciCompliance(
        applinkPath = "/pci-compliance",
        externalDeeplinkPath = "/pci-compliance"
    ),

    ReferAFriend(
        applinkPath = "/refer-a-friend",
        externalDeeplinkPath = "/refer-a-friend"
    ),

    Locations(
        applinkPath = "/locations",
        externalDeeplinkPath = "/locations"
    ),

    QueuesAndBookings(
        applinkPath = "/virtual-queues-and-bookings",
        externalDeeplinkPath = "/virtual-queues-and-bookings"
    ),

    Homepage(
        applinkPath = "/home",
        externalDeeplinkPath = "/home"
    ),

    /**
     * Has only an external path and no required params, which makes it the one entry with neither
     * an applink path nor parameters.
     */
    NotificationCategory(
        externalDeeplinkPath = "/notificationssettings"
    ),

    /**
     * This path begins with the PriveDex path, so a prefix match alone cannot tell the two
     * apart.
     */
    LanbeNia(
        applinkPath = "/card-machines/activation",
        externalDeeplinkPath = "/card-machines/activation",
        requiredParams = setOf(DeeplinkQueryParam.Token)
    ),

    /**
     * Unlike LanbeNia, this entry requires no Token parameter, and its path does not start with
     * /card-machines.
     */
    LanbeNiaWithCamera(
        applinkPath = "/qrcode-camera-machine-activation",
        externalDeeplinkPath = "/qrcode-camera-machine-activation"
    ),

    CyteVioOnboarding(
        applinkPath = "/pay-by-qr",
        externalDeeplinkPath = "/pay-by-qr"
    ),

    /**
     * Sets no required params, so requiredParams keeps its empty default.
     */
    Invite(
        applinkPath = "/invite",
        externalDeeplinkPath = "/invite"
    ),
}
