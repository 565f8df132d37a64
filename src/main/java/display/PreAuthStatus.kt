package display

import com.google.android.gms.internal.mlkit_vision_barcode.v5

/** Where a pre-authorisation stands; a partly collected one is app.payment.PartiallyCollected. */
sealed class PreAuthStatus : v5() {
    data object Awaiting : PreAuthStatus()

    data object Released : PreAuthStatus()

    data object Expired : PreAuthStatus()

    data object Collected : PreAuthStatus()
}
