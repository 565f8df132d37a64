/*
 * Navigation event that asks for a share sheet for an image URI, which may be null.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode

import android.net.Uri

internal data class OpenShareDialog(val uri: Uri?) : PaymentLinkQrCodeEntryPoint
