package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri

/** App link helpers; h() is the applink of the card machines list. */
object B6_2 {
    @JvmStatic
    fun h(): Uri = Uri.parse("dojo://applink/card-machines")
}
