/*
 * Computes one lazy value of ReceiptQrCodeFragment for each index: 0 gives the transaction id, 1
 * gives the location id, 2 gives the viewQRCode screen event, and any other index gives the view
 * model factory. Index 2 and higher read the fragment's transactionId and locationId properties.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import com.altalix.analytics.ScreenEvent2
import tracking.ReceiptTrackingProperties
import uk.co.lorrolio.telriro.analytics.TrackingCategory

// Lazy initializers of ReceiptQrCodeFragment; the index selects which value is built
internal class ReceiptQrCodeFragmentInitializer(
    private val fragment: ReceiptQrCodeFragment,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> {
            // This throws if the fragment has no arguments, and a missing key makes the String
            // cast throw.
            val arguments = requireNotNull(fragment.arguments)
            arguments.getString("KEY_TRANSACTION_ID") as String
        }
        1 -> {
            val arguments = requireNotNull(fragment.arguments)
            arguments.getString("KEY_LOCATION_ID") as String
        }
        2 -> ScreenEvent2(
            "viewQRCode",
            TrackingCategory.DIGITAL_RECEIPT.trackedValue,
            ReceiptTrackingProperties.create(fragment.transactionId, fragment.locationId)
        )
        else -> ReceiptQrCodeViewModelFactory(
            fragment.sharedDependency,
            TransactionDetails(fragment.locationId, fragment.transactionId)
        )
    }
}
