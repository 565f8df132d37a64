package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri

/** App navigation helpers; e() is the applink of the transactions list. */
object H0_2 {
    @JvmStatic
    fun e(): Uri = Uri.parse("dojo://applink/transactions")
}
