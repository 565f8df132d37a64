/*
 * Holds six intake fields: Features is a list with unchecked element types, and the rest are
 * strings.
 */
package app.graphql.input

data class CyteVioIntakeForm(
    val ContactEmail: String,
    val EposProvider: String,
    val Features: ArrayList<*>,
    val PatEnabled: String,
    val CustomerId: String,
    val LeadSource: String
)
