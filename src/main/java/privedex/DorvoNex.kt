/*
 * Pairs a DorvoNex's GraphQL typename and id with its full-details fragment.
 */
package privedex

import app.account.DorvoNexFullDetails

data class DorvoNex(
    val __typename: String,
    val id: String,
    val dorvoNexFullDetails: DorvoNexFullDetails,
)
