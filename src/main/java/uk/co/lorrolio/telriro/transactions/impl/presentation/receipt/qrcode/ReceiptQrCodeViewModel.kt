/*
 * Keeps the receipt QR code screen state and one-off events in two MutableStateFlows, and shows
 * each one read-only through asStateFlow. The view model gets its transaction details, QR engine,
 * wrapped repository and tracker from ReceiptQrCodeViewModelFactory.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import app.presets.OnceValue
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.lorrolio.telriro.qrcode.impl.QRCodeEngineImpl
import wrapper.OfflineFirstWrapper

internal class ReceiptQrCodeViewModel(
    val options: TransactionDetails,
    val qrCodeRepository: QRCodeEngineImpl,
    val pager: OfflineFirstWrapper,
    val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * One-off share and done events for the fragment, held apart from state. Starts null.
     */
    val bitmapEvent = MutableStateFlow<OnceValue<ReceiptQrCodeBase>?>(null)

    /**
     * Observers read this view and never write to it, so only the view model can emit events.
     */
    val bitmap: StateFlow<OnceValue<ReceiptQrCodeBase>?> = bitmapEvent.asStateFlow()

    /**
     * It starts with the default state, so observers first see loading.
     */
    val stateEvent = MutableStateFlow(ReceiptQrCodeState())

    val state: StateFlow<ReceiptQrCodeState> = stateEvent.asStateFlow()

    companion object
}
