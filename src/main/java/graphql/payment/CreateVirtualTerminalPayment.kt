/*
 * Holds the createVirtualTerminalPayment result: its GraphQL type name and PaymentSummary fields.
 */
package graphql.payment

data class CreateVirtualTerminalPayment(
    val __typename: String,
    val onPaymentSummary: OnPaymentSummary,
)
