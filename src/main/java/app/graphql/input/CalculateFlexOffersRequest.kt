/*
 * Pairs a lead identifier with an amount, which is held as an unvalidated Double.
 */
package app.graphql.input

data class CalculateFlexOffersRequest(
    val leadId: String,
    val amount: Double
)
