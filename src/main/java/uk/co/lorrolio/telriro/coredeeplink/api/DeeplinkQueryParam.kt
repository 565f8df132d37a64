/*
 * Holds the literal query-string keys used by deeplinks; DeeplinkPath.requiredParams refers to
 * these entries.
 */
package uk.co.lorrolio.telriro.coredeeplink.api

enum class DeeplinkQueryParam(
    val param: String,
) {

    CustomerMid(param = "customerMid"),

    /**
     * There are two keys for a location id: DorvoNex requires this one, and TransactionsDetails
     * requires the next.
     */
    LocationId(param = "location_id"),

    LocationIdNoUnderscore(param = "locationId"),

    TransferId(param = "transfer_id"),

    TerminalId (param = "terminal_id"),

    Campaign(param = "Campaign"),

    Channel(param = "channel"),

    OpenBankRedirect(param = "openBankRedirect"),

    IsShortcut(param = "isShortcut"),

    TransactionId (param = "transactionId"),

    Token(param = "token")
}
