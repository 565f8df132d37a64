package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri

/** App link helpers; a() is the applink of the pay-by-QR onboarding. */
object S5_2 {
    @JvmStatic
    fun a(): Uri = Uri.parse("dojo://applink/pay-by-qr")
}
