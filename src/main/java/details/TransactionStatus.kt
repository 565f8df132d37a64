package details

import com.google.android.gms.internal.mlkit_vision_barcode.x5_2
import display.Approved
import display.Cancelled
import display.Declined

/**
 * A transaction's status as its full details tell its amount row: declined (and cancelled) show a
 * declined row, processed a reversed row, the others the plain amount row.
 */
sealed class TransactionStatus {
    companion object {
        /**
         * The status of a transaction's outcome (payment.util.toOutcome, whose names follow the schema's
         * order: Approved is Reversed, Cancelled is Authorised; see display.TransactionOutcomes): a
         * declined one is declined, a reversed one processed, an authorised one completed; one under
         * review, held or unknown has no status of its own.
         */
        @JvmStatic
        fun from(outcome: x5_2): TransactionStatus = when (outcome) {
            Declined -> DeclinedStatus
            Approved -> ProcessedStatus
            Cancelled -> CompletedStatus
            else -> UnknownStatus
        }
    }
}

data object DeclinedStatus : TransactionStatus()

data object CompletedStatus : TransactionStatus()

data object CancelledStatus : TransactionStatus()

data object ProcessedStatus : TransactionStatus()

data object FailedStatus : TransactionStatus()

data object UnknownStatus : TransactionStatus()
