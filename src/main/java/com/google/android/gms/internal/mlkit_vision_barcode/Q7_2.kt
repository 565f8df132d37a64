package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri

/** App link helpers; b() is the applink of virtual queues and bookings. */
object Q7_2 {
    @JvmStatic
    fun b(): Uri = Uri.parse("dojo://applink/virtual-queues-and-bookings")
}
