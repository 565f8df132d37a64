/*
 * Maps an integer id to one of four values built from an EmailReceiptFragment. Ids 0 and 1 read
 * string arguments, id 2 builds a screen tracking event, and any other id builds the view model
 * factory from the fragment's receiptArgs and trackingArgs.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import com.altalix.analytics.ScreenEvent2
import tracking.buildTransactionParams
import uk.co.lorrolio.telriro.analytics.TrackingCategory

// Supplies the fragment's lazily computed values, picked by id
class EmailReceiptFragmentLambda(
        val fragment: EmailReceiptFragment,
        val id: Int
) : () -> Any {
    override fun invoke(): Any = when (id) {
        // requireNotNull throws when the fragment has no arguments bundle, and the cast to String
        // throws when the key is missing, because getString then returns null.
        0 -> requireNotNull(fragment.arguments).getString("KEY_TRANSACTION_ID") as String
        1 -> requireNotNull(fragment.arguments).getString("KEY_LOCATION_ID") as String
        2 -> ScreenEvent2(
                "emailReceipt", TrackingCategory.DIGITAL_RECEIPT.trackedValue,
                buildTransactionParams(fragment.receiptArgs.value, fragment.trackingArgs.value)
        )
        else -> EmailReceiptViewModelFactory(
                fragment.factory, TransactionDetails(fragment.trackingArgs.value, fragment.receiptArgs.value)
        )
    }
}
