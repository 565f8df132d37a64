package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri
import androidx.navigation.NavController

/**
 * App link helpers; c() is the applink of the card machine (terminal) orders list, a() opens it.
 */
object l5_2 {
    @JvmStatic
    fun c(): Uri = Uri.parse("dojo://applink/terminal-orders")

    /** Opens the card machine orders list (the [c] applink) with [navController]. */
    @JvmStatic
    fun a(navController: NavController) {
        navController.navigate(c())
    }
}
