package app.account

/**
 * Pairs the response __typename with the full contact address fields.
 */
data class TradingAddress(
    val __typename: String,
    val contactAddressFullDetails: ContactAddressFullDetails,
)
