package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri

/** App link helpers; b() is the applink of the team members list. */
object u5_2 {
    @JvmStatic
    fun b(): Uri = Uri.parse("dojo://applink/teams")
}
