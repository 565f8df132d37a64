/*
 * Pairs a GraphQL __typename with the contact address fragment read from the same JSON object.
 */
package app.account

data class TradingAddress3(
    val __typename: String,

    val contactAddressFullDetails: ContactAddressFullDetails,
) {
    override fun toString(): String =
        "TradingAddress(__typename=$__typename, contactAddressFullDetails=$contactAddressFullDetails)"
}
