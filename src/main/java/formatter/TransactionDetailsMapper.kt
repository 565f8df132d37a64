package formatter

import app.download.CollectionState
import app.download.RefundState
import app.download.SaleState
import app.transactions.TotalTakingsMapper
import cardinfo.ItemCategory
import com.google.android.gms.internal.mlkit_vision_barcode.u6_2
import details.OtherOperation
import details.PaymentOperation
import details.PreAuthOperation
import details.RefundOperation
import details.TransactionOperation

/** The full transaction details' mappings: a transaction's type to its operation, a card scheme to its icon. */
class TransactionDetailsMapper {
    val operationMapper = OperationMapper()

    /** A transaction's type (payment.util.toTransactionType) as its operation; no type, no operation. */
    class OperationMapper {
        fun map(type: u6_2?): TransactionOperation? = when (type) {
            null -> null
            is SaleState -> PaymentOperation("Sale")
            is RefundState -> RefundOperation("Refund")
            is CollectionState -> OtherOperation("Collection")
            // The pre-auth and its states (awaiting collection, released, expired, all).
            else -> PreAuthOperation("Pre-auth")
        }
    }

    companion object {
        /** The card scheme's icon, as the transactions list draws it. */
        @JvmStatic
        fun cardSchemeIcon(cardScheme: ItemCategory): Int = TotalTakingsMapper.getCardIcon(cardScheme)
    }
}
