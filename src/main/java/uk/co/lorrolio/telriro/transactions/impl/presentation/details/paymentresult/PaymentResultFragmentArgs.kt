package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import android.os.Bundle
import androidx.navigation.NavArgs
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * The payment result screen's navigation arguments, under the keys the confirmation screen sends
 * them with: the payment type, transaction, location, amount and currency (required), and for a
 * refund the face-to-face flag, reason and notes.
 */
data class PaymentResultFragmentArgs(
    val paymentType: String,
    val transactionId: String,
    val locationId: String,
    val paymentAmount: BigDecimal,
    val currency: CurrencyType,
    val isFlagged: Boolean = false,
    val refundReason: String? = null,
    val note: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PaymentResultFragmentArgs = PaymentResultFragmentArgs(
            paymentType = requireNotNull(bundle.getString("PAYMENT_TYPE")) { "PAYMENT_TYPE is required" },
            transactionId = requireNotNull(bundle.getString("KEY_TRANSACTION_ID")) { "KEY_TRANSACTION_ID is required" },
            locationId = requireNotNull(bundle.getString("KEY_LOCATION_ID")) { "KEY_LOCATION_ID is required" },
            paymentAmount = requireNotNull(bundle.getSerializable("KEY_TRANSACTION_AMOUNT") as BigDecimal?) { "KEY_TRANSACTION_AMOUNT is required" },
            currency = requireNotNull(bundle.getSerializable("KEY_TRANSACTION_CURRENCY") as CurrencyType?) { "KEY_TRANSACTION_CURRENCY is required" },
            isFlagged = bundle.getBoolean("KEY_IS_FACE_TO_FACE"),
            refundReason = bundle.getString("KEY_REFUND_REASON"),
            note = bundle.getString("KEY_REFUND_NOTES"),
        )
    }
}
