/*
 * Holds the QR code screen's state and turns user actions into analytics events and navigation
 * events. The QR bitmap is generated on the IO dispatcher and posted into qrCodeState. Sharing
 * later reads that posted bitmap, writes it to a PNG file and converts the file into a content URI
 * for a share event.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import events.CompletedPaymentLinkQRCode as CompletedPaymentLinkQrEvent
import app.analytics.events.DownloadedPaymentLinkQRCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.qrcode.impl.QRCodeEngineImpl
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class PaymentLinkQrCodeViewModel(
    internal val qrCodeService: QRCodeEngineImpl,
    internal val dispatcherProvider: DispatcherProvider,
    internal val tracker: AnalyticsTracker
) : ViewModel() {

    val qrCodeState: MutableLiveData<PaymentLinkQrCodeState> = MutableLiveData()

    val navigationState = SingleUpdateLiveData<PaymentLinkQrCodeEntryPoint>()

    init {
        // Posting an empty state gives observers a value with no bitmap until generation
        // completes.
        qrCodeState.postValue(PaymentLinkQrCodeState())
    }

    fun getQrCodeFromUrl(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            qrCodeState.postValue(
                PaymentLinkQrCodeState(qrCodeService.getQrCodeBitMapFromUrl("$url?medium=qrcode", 512))
            )
        }
    }

    fun onCompletedClick(buttonText: String, locationId: String, paymentIntentId: String, amount: String) {
        tracker.track(
            CompletedPaymentLinkQrEvent(
                buttonText,
                locationId,
                paymentIntentId,
                amount
            )
        )

        navigationState.postValue(
            NavigationToPaymentLinkList(locationId)
        )
    }

    fun onShareQrCodeClick(
        locationId: String,
        paymentIntentId: String,
        amount: String,
        imageFolder: File,
        context: Context
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            tracker.track(
                DownloadedPaymentLinkQRCode(
                    locationId,
                    paymentIntentId,
                    amount
                )
            )

            // If no bitmap has been posted yet, compress is skipped, and an empty PNG file is
            // still written and shared.
            val bitmap = qrCodeState.value?.imageBitmap

            val file = try {
                imageFolder.mkdirs()
                val file = File(imageFolder, "shared_image.png")
                FileOutputStream(file).apply {
                    // PNG is lossless, so the quality value 90 has no effect on the output.
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 90, this)
                    flush()
                    close()
                }
                file
            } catch (e: IOException) {
                // A failure to create or write the file yields a null URI rather than an
                // exception.
                null
            }

            val uri = if (file != null) {
                try {
                    // The authority is the package name plus .provider, which has to match a
                    // FileProvider declared for this app.
                    FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
                } catch (e: IOException) {
                    null
                }
            } else {
                null
            }

            // The event is posted even when the URI is null, and the share handler then logs a
            // message instead of sharing.
            navigationState.postValue(OpenShareDialog(uri))
        }
    }
}
