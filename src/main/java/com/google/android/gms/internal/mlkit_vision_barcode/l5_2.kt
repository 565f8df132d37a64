package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri

/** App link helpers; c() is the applink of the card machine (terminal) orders list. */
object l5_2 {
    @JvmStatic
    fun c(): Uri = Uri.parse("dojo://applink/terminal-orders")
}
