/*
 * Pairs a GraphQL __typename with the address fragment's full details.
 */
package app.customer

import app.account.ContactAddressFullDetails

data class TradingAddress(
    val __typename: String,
    val contactAddressFullDetails: ContactAddressFullDetails,
)
