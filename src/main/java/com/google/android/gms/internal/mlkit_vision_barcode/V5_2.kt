package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri

/** App deep-link constant: a() is the applink of the transfers list. */
object V5_2 {
    @JvmStatic
    fun a(): Uri = Uri.parse("dojo://applink/transfers")
}
