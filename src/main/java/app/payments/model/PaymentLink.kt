/*
 * Marks a source value as a payment link and carries its title text.
 */
package app.payments.model

data class PaymentLink(val title: String) : StringValue(title)
