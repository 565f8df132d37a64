/*
 * Builds the QR code screen inside the app theme and turns the view model's navigation events into
 * fragment actions. During composition it reads the payment link URL from the fragment and asks
 * the view model to generate the QR bitmap. It then passes the state and two callbacks onward. One
 * callback records completion with the fragment's location, payment intent and amount values. The
 * other writes a shareable image. handleQrCodeNavigation then either pops the back stack or
 * launches a share intent.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.O6_2
import com.ui.dojo.theme.DojoTheme as AppTheme
import logging2.Logger2
import java.io.File

@Composable
internal fun PaymentLinkQrCodeContent(fragment: PaymentLinkQrCodeFragment, composeView: ComposeView) {
    AppTheme {
        val url by fragment.paymentLinkLazy
        fragment.viewModel.getQrCodeFromUrl(url)

        O6_2.f(
            fragment.viewModel.qrCodeState,
            { buttonText: String ->
                fragment.viewModel.onCompletedClick(
                    buttonText,
                    fragment.locationId.value,
                    fragment.paymentIntentId.value,
                    fragment.amountLazy.value
                )
            },
            {
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                // The share image goes into an images folder under the app's private files
                // directory, and the view model creates that folder if it does not exist.
                val imageFolder = File(composeView.context.filesDir, "images")

                viewModel.onShareQrCodeClick(
                    fragment.locationId.value,
                    fragment.paymentIntentId.value,
                    fragment.amountLazy.value,
                    imageFolder,
                    context
                )
            },
            currentComposer,
            0
        )
    }
}

internal fun handleQrCodeNavigation(fragment: PaymentLinkQrCodeFragment, qRCodeNavigationState: PaymentLinkQrCodeEntryPoint) {
    when (qRCodeNavigationState) {
        is NavigationToPaymentLinkList -> {
            // Pops back to the previous screen rather than navigating to a named destination.
            fragment.findNavController().navigateUp()
        }

        is OpenShareDialog -> {
            val uri = qRCodeNavigationState.uri
            if (uri != null) {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Lets the receiving app read the content URI without holding a storage
                    // permission of its own.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    type = "image/png"
                }
                fragment.startActivity(shareIntent)
            } else {
                Logger2.log("Cannot share image, uri is null")
            }
        }
    }
}

// Binds a button's text to its click callback.
internal fun bindButtonText(onClick: (String) -> Unit, buttonText: String): () -> Unit = {
    onClick(buttonText)
}
