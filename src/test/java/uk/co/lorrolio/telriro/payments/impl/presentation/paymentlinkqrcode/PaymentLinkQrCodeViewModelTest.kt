/*
 * Renders a QR code for a payment link through PaymentLinkQrCodeViewModel and QRCodeEngineImpl,
 * then waits for the bitmap in qrCodeState. It decodes the bitmap with ZXing's QRCodeReader and
 * compares the text. It then asks the view model to share the code and checks both the
 * OpenShareDialog uri in navigationState and the png written under filesDir/images.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.altalix.analytics.RudderAnalyticsClient
import com.altalix.qrcodeRender.QrCodeMapper
import com.altalix.qrcodeRender.RenderContextSupplier
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dispatchers.DispatcherProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.qrcode.impl.QRCodeEngineImpl
import java.io.File

/** J60: a payment link's QR code reads back as the link, marked as opened from the QR code, and is shared as an image through the app's file provider. */
@RunWith(RobolectricTestRunner::class)
class PaymentLinkQrCodeViewModelTest {
    @Test
    fun qrCodeReadsBackAsTheLink() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = PaymentLinkQrCodeViewModel(
            QRCodeEngineImpl(QrCodeMapper(RenderContextSupplier(DispatcherProvider()))),
            DispatcherProvider(),
            RudderAnalyticsClient(context, "key"),
        )
        viewModel.getQrCodeFromUrl("http://127.0.0.1:8480/pay/pi-1234")
        // Waits on the main thread until the state holds a bitmap; rendering happens off the
        // calling thread.
        val bitmap = awaitOnMain { viewModel.qrCodeState.value?.imageBitmap }

        // getPixels fills the array row by row with stride width. For example, a 300 by 300 bitmap
        // gives 90,000 ARGB ints, the layout RGBLuminanceSource takes.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // HybridBinarizer turns the luminance into black and white before decoding. decode throws
        // if no code is found, which fails the test.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // The decoded text is the input URL with medium=qrcode appended as a query parameter.
        assertEquals("http://127.0.0.1:8480/pay/pi-1234?medium=qrcode", read.text)

        // The images directory under filesDir is where the png is written, matching files/images
        // in the expected uri.
        viewModel.onShareQrCodeClick("loc-1", "pi-1234", "£12.00", File(context.filesDir, "images"), context)
        // The share result arrives as OpenShareDialog in navigationState; any other navigation
        // value counts as not yet there.
        val shared = awaitOnMain { (viewModel.navigationState.value as? OpenShareDialog)?.uri }
        // The authority and files path must agree with the app's file provider setup, and the name
        // is shared_image.png for this share.
        assertEquals("content://uk.co.lorrolio.telriro.provider/files/images/shared_image.png", shared.toString())
        // A non-zero length shows the image was written to disk, not just given a uri.
        assertTrue(File(context.filesDir, "images/shared_image.png").length() > 0)
    }
}
