/*
 * Hosts the receipt QR code screen. The view model comes from ReceiptQrCodeProvider's factory and
 * starts loading in onCreate. The Compose screen draws from it, and this fragment handles one-shot
 * events from its bitmap flow: a ShareQrCode event shares its url, and a NavigateBack event leaves
 * the screen. The transaction and location ids are read lazily from the fragment arguments.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.ui.dojo.theme.DojoTheme
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import app.presets.OnceValue
import com.google.android.gms.internal.mlkit_vision_barcode.X4_2
import uk.co.lorrolio.telriro.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.SettingsHolder

@AndroidEntryPoint
internal class ReceiptQrCodeFragment : Hilt_ReceiptQrCodeFragment() {

    @Inject
    lateinit var sharedDependency: SettingsHolder

    private val analyticsTracker by lazy {
        ReceiptQrCodeProvider.getAnalyticsTracker(this)
    }

    /**
     * Scoped to this fragment, so a configuration change keeps the same view model and its loaded
     * state.
     */
    private val viewModel: ReceiptQrCodeViewModel by viewModels {
        ReceiptQrCodeProvider.getViewModelFactory(this)
    }

    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsTracker

    @Composable
    override fun RenderContent() {
        // The fragment draws the screen in a bare ComposeView: the app's theme comes from here.
        DojoTheme { ReceiptQrCodeScreen(viewModel, ::navigateBack) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so the receipt loads once per fragment and
        // not again when only the view is recreated.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection lasts only while the view exists and starts again with each new view; a null
        // or already handled value falls to the else branch and does nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bitmap.collect { onInformUserRequired(it) }
        }
    }

    private fun onInformUserRequired(body: OnceValue<ReceiptQrCodeBase>?) {
        when (val content = body?.getContentIfNotHandled()) {
            is ShareQrCode -> shareQrCode(content)
            is NavigateBack -> animatedOtpContent()
            else -> Unit
        }
    }

    private fun shareQrCode(body: ShareQrCode) {
        // The receipt link goes to the system share sheet.
        X4_2.b(this, getString(R.string.transactions_share_receipt_share_url_dialog_title), body.url)
    }

    private fun animatedOtpContent() {
        navigateBack()
    }


    /** The receipt's transaction, from the arguments (KEY_TRANSACTION_ID). */
    internal val transactionId: String by lazy { ReceiptQrCodeFragmentInitializer(this, 0)() as String }

    /** The transaction's location, from the arguments (KEY_LOCATION_ID). */
    internal val locationId: String by lazy { ReceiptQrCodeFragmentInitializer(this, 1)() as String }
}
