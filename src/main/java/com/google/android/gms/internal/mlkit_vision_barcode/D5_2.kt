package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath

/** App link helpers; d() is the applink of card machine ordering. */
object D5_2 {
    @JvmStatic
    fun d(): Uri =
        Uri.parse("dojo://applink").buildUpon().path(DeeplinkPath.DorvoNexOrder.applinkPath).build()
}
