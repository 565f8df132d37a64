/*
 * Wraps one argument of a PaymentResultFragment as a no-argument function, so a caller can fetch
 * each value lazily by a fixed index.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

// Reads the fragment argument selected by index.
class PaymentResultArguments(
    val fragment: PaymentResultFragment,
    val index: Int,
) : () -> Any? {
    /**
     * Indices 0 to 4 throw on a missing bundle or key. Index 5 throws only on a missing bundle and
     * gives false for a missing key. Any index past 6, including negatives, falls through to the
     * refund notes.
     */
    override fun invoke(): Any? = when (index) {
        0 -> fragment.requireArguments().getString("PAYMENT_TYPE") as String
        1 -> fragment.requireArguments().getString("KEY_TRANSACTION_ID") as String
        2 -> fragment.requireArguments().getSerializable("KEY_TRANSACTION_AMOUNT") as BigDecimal
        3 -> fragment.requireArguments().getSerializable("KEY_TRANSACTION_CURRENCY") as CurrencyType
        4 -> fragment.requireArguments().getString("KEY_LOCATION_ID") as String
        5 -> fragment.requireArguments().getBoolean("KEY_IS_FACE_TO_FACE")
        // The refund reason and notes are optional: with no bundle or no key they return null
        // instead of throwing.
        6 -> fragment.arguments?.getString("KEY_REFUND_REASON")
        else -> fragment.arguments?.getString("KEY_REFUND_NOTES")
    }
}
