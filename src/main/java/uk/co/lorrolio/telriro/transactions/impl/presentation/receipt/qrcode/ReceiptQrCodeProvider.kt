package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import androidx.lifecycle.ViewModelProvider
import com.altalix.analytics.ScreenEvent2

/**
 * The receipt QR code fragment's screen event and view-model factory, as the fragment asks for
 * them: both built by its lazy initializers (ReceiptQrCodeFragmentInitializer 2 and 3).
 */
internal object ReceiptQrCodeProvider {
    fun getAnalyticsTracker(fragment: ReceiptQrCodeFragment): ScreenEvent2 =
        ReceiptQrCodeFragmentInitializer(fragment, 2)() as ScreenEvent2

    fun getViewModelFactory(fragment: ReceiptQrCodeFragment): ViewModelProvider.Factory =
        ReceiptQrCodeFragmentInitializer(fragment, 3)() as ViewModelProvider.Factory
}
