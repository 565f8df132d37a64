/*
 * Supplies the QR bitmap content for an animated-visibility block in two variants. Both variants
 * draw the bitmap at full width with 32 dp of horizontal padding.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode

import androidx.compose.ui.res.stringResource
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

// Content shown while the QR code image is visible; id selects the variant.
internal fun paymentLinkQrCodeImage(bitmap: Bitmap, id: Int): @Composable AnimatedVisibilityScope.() -> Unit = {
    if (id == 0) {
        // Variant 0 carries a test tag for UI tests and a fixed, untranslated content description.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .testTag("view_qr_code_qr_code_image"),
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "QR code"
        )
    } else {
        // Every other id wraps the image in a Box that fills the available space. It takes its
        // accessibility description from a string resource, so that text is localised.
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                bitmap = bitmap.asImageBitmap(),
                contentDescription = stringResource(R.string.accessibility_transactions_share_receipt_qr_code_icon),
            )
        }

    }
}
