package app.account

/**
 * Pairs the response __typename with the full contact address fields.
 *
 * Both fields are required, including __typename, even though Location holds this type as
 * nullable.
 */
data class TradingAddress(
    val __typename: String,
    val contactAddressFullDetails: ContactAddressFullDetails,
)
