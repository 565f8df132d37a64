package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.lorrolio.telriro.qrcode.impl.QRCodeEngineImpl
import wrapper.OfflineFirstWrapper

internal class ReceiptQrCodeViewModel(
    private val details: TransactionDetails,
    private val qrCodeRepository: QRCodeEngineImpl,
    private val pager: OfflineFirstWrapper,
    private val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Held apart from state, whose own bitmap field this does not update. Both start null.
     */
    private val mutableBitmap = MutableStateFlow<Bitmap?>(null)

    val bitmap: StateFlow<Bitmap?> = mutableBitmap.asStateFlow()

    /**
     * Starts with isLoading true and no URL or bitmap.
     */
    private val mutableState = MutableStateFlow(ReceiptQrCodeState())

    val state: StateFlow<ReceiptQrCodeState> = mutableState.asStateFlow()

    companion object
}
