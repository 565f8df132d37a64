package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri

/** App link of the Tools tab (the parent the card machine deep links are opened over). */
object u0 {
    @JvmStatic
    fun a(): Uri = Uri.parse("dojo://applink/tools")
}
