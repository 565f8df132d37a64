/*
 * Pairs an address's GraphQL typename with its ContactAddressFullDetails fragment data.
 */
package privedex

import app.account.ContactAddressFullDetails

data class TradingAddress(
    val __typename: String,
    val contactAddressFullDetails: ContactAddressFullDetails,
)
