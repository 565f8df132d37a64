package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri
import androidx.navigation.NavController
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath

/** App link helpers; d() is the applink of card machine ordering. */
object D5_2 {
    @JvmStatic
    fun d(): Uri =
        Uri.parse("dojo://applink").buildUpon().path(DeeplinkPath.DorvoNexOrder.applinkPath).build()

    /**
     * Opens the support screen of card machine replacements and returns (its applink) from
     * [navController]; a graph without that destination stays where it is.
     */
    @JvmStatic
    fun a(navController: NavController) {
        val link = Uri.parse("dojo://applink/replacementContactUs")
        if (navController.graph.hasDeepLink(link)) navController.navigate(link)
    }

    /**
     * Goes back to the return-or-replace reason screen (the [d] applink) from [navController], as
     * a cancelled replacement or return does; a graph without it stays where it is.
     */
    @JvmStatic
    fun b(navController: NavController) {
        val link = d()
        if (navController.graph.hasDeepLink(link)) navController.navigate(link)
    }
}
