/*
 * Holds two string identifiers, one for an offer and one for a lead, as request input.
 */
package app.graphql.input

data class AcceptOfferRequest(
    val offerId: String,
    val leadId: String
)
