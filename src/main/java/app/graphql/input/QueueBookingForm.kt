/*
 * Holds six contact fields for a booking, all as plain non-null strings.
 */
package app.graphql.input

data class QueueBookingForm(
    val firstname: String,
    val lastname: String,
    val email: String,
    val mobilephone: String,
    val company: String,
    val zip: String
)
