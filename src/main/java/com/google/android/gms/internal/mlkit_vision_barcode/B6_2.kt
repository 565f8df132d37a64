package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri
import androidx.navigation.NavController

/** App link helpers; h() is the applink of the card machines list, g() goes there. */
object B6_2 {
    @JvmStatic
    fun h(): Uri = Uri.parse("dojo://applink/card-machines")

    /**
     * Shows the card machines list (by its applink) from [navController]; a graph without that
     * destination stays where it is.
     */
    @JvmStatic
    fun g(navController: NavController) {
        val link = h()
        if (navController.graph.hasDeepLink(link)) navController.navigate(link)
    }
}
