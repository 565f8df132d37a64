package app.account

/**
 * A location's trading address: its type name and the address fields beside it.
 */
data class TradingAddressDetails(
    val typename: String,
    val contactAddressFullDetails: ContactAddressFullDetails,
)
