/*
 * Turns a payment status into a refund outcome and then into the heading, body text and icon shown
 * for it, with all text taken from the injected Resources. mapRefundStatus runs first and pairs
 * the heading for that status with the formatted amount. toRefundMessage then takes that outcome
 * and the request type (refund or reversal) and picks the body string and icon. Approved gets the
 * check icon, while declined and failed share the payment error icon.
 */
package app.transactions

import app.payment.PaymentResultItemEntry

import android.content.res.Resources

import app.transactions.TransactionRequestType.REFUND as RefundMutation
import app.transactions.TransactionRequestType.REVERSAL as ReverseMutation
import app.transactions.RefundStatus.Approved as MutationApproved
import app.transactions.RefundStatus.Declined as MutationDeclined
import app.transactions.RefundStatus.Failed as MutationFailed

import app.transactions.RefundStatus as D6_2
import app.transactions.TransactionRequestType as t6_2

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity

class RefundStatusMapper(private val resources: Resources) {

    /**
     * Each branch stores the localized heading first and the amount second, and toRefundMessage
     * depends on that order when it destructures the result. The when has no else, so it compiles
     * only while it covers every PaymentStatusEntity case.
     */
    fun mapRefundStatus(paymentStatus: PaymentStatusEntity, amountWithCurrency: String): D6_2 {
        return when(paymentStatus) {
            PaymentStatusEntity.ApprovedEntity -> MutationApproved(resources.getString(R.string.transactions_refund_approved_heading), amountWithCurrency)
            PaymentStatusEntity.DeclinedEntity -> MutationDeclined(resources.getString(R.string.transactions_refund_declined_heading), amountWithCurrency)
            PaymentStatusEntity.FailedEntity -> MutationFailed(resources.getString(R.string.transactions_refund_failed_heading), amountWithCurrency)
        }
    }

    /**
     * Example: an approved outcome for a reversal gives the approved heading, the reversed body
     * with the amount filled in, and the check icon. The same outcome for a refund differs only in
     * the body.
     */
    fun toRefundMessage(refundStatus: t6_2, originDetail: D6_2): PaymentResultItemEntry {
        return when (originDetail) {
            is MutationApproved -> {
                // resultBody holds the heading set by mapRefundStatus and becomes the entry's
                // first argument, while the amount fills the body template.
                val (resultBody, amountWithCurrency) = originDetail
                val body = when (refundStatus) {
                    is RefundMutation -> resources.getString(R.string.transactions_refund_refunded_body, amountWithCurrency)
                    is ReverseMutation -> resources.getString(R.string.transactions_reverse_mutation_reversed_body, amountWithCurrency)
                }
                PaymentResultItemEntry(resultBody, body, R.drawable.ic_check_24_px)
            }

            is MutationDeclined -> {
                val (resultBody, amountWithCurrency) = originDetail
                val body = when (refundStatus) {
                    is RefundMutation -> resources.getString(R.string.transactions_refund_refund_declined_body, amountWithCurrency)
                    is ReverseMutation -> resources.getString(R.string.transactions_reverse_mutation_reversal_declined_body, amountWithCurrency)
                }
                PaymentResultItemEntry(resultBody, body, R.drawable.ic_payment_error)
            }

            is MutationFailed -> {
                val (resultBody, amountWithCurrency) = originDetail
                val body = when (refundStatus) {
                    is RefundMutation -> resources.getString(R.string.transactions_refund_refund_failed_body, amountWithCurrency)
                    is ReverseMutation -> resources.getString(R.string.transactions_reverse_mutation_reversal_failed_body, amountWithCurrency)
                }
                PaymentResultItemEntry(resultBody, body, R.drawable.ic_payment_error)
            }
        }
    }
}
