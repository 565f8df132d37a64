package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri
import androidx.navigation.NavController
import uk.co.lorrolio.telriro.core.extensions.navigateToDeepLink

/**
 * App link helpers for the payments list. a(locationId) starts the applink; the payments list
 * reads the location from "location_id_payment_link" and the create flags from boolean arguments.
 */
object O0_2 {
    @JvmStatic
    fun a(locationId: String?): PaymentsLink = PaymentsLink(locationId)

    /** Opens the payments list of the location. */
    @JvmStatic
    fun c(navController: NavController, locationId: String?) {
        navController.navigateToDeepLink(a(locationId).build())
    }

    class PaymentsLink(locationId: String?) {
        private val builder: Uri.Builder = Uri.parse("dojo://applink/payments").buildUpon().also { b ->
            locationId?.let { b.appendQueryParameter("location_id_payment_link", it) }
        }

        fun appendParam(key: String, value: Boolean) {
            builder.appendQueryParameter(key, value.toString())
        }

        fun putParameter(value: Boolean, key: String) = appendParam(key, value)

        fun addParameter(value: Boolean, key: String) = appendParam(key, value)

        fun putArgument(value: Boolean, key: String) = appendParam(key, value)

        fun build(): Uri = builder.build()

        fun buildUri(): Uri = build()
    }
}
