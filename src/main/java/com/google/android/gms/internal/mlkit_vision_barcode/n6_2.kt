package com.google.android.gms.internal.mlkit_vision_barcode

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

/**
 * App composables of the card machine ordering flow under this merged name. Role a is the body
 * of the no-courier screen; other roles (b, c) belong to their callers' owners and may be added here.
 */
object n6_2 {

    /** The no-courier message: a title over a body, laid out in [modifier]. */
    @Composable
    @JvmStatic
    fun a(modifier: Modifier) {
        Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp)) {
            Text(
                text = stringResource(R.string.card_machines_order_no_courier_title),
                style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                text = stringResource(R.string.card_machines_order_no_courier_body),
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    /**
     * The applink of the location picker for [locationOption] (e.g. "PaymentLink"), with the create
     * flow to open once a location is picked: a payment link, a virtual terminal payment or a
     * pay-by-bank request.
     */
    @JvmStatic
    fun c(
        locationOption: String,
        navigateToCreatePaymentLink: Boolean = false,
        navigateToCreateVirtualTerminal: Boolean = false,
        navigateToCreatePayByBank: Boolean = false,
    ): Uri = Uri.parse("dojo://applink/locations").buildUpon()
        .appendQueryParameter("locationOption", locationOption)
        .appendQueryParameter("navigateToCreatePaymentLink", navigateToCreatePaymentLink.toString())
        .appendQueryParameter("navigateToCreateVirtualTerminal", navigateToCreateVirtualTerminal.toString())
        .appendQueryParameter("navigateToCreatePayByBank", navigateToCreatePayByBank.toString())
        .build()

    /** The compiled form with its defaults mask (bit i set: argument i keeps its default). */
    @JvmStatic
    fun c(
        locationOption: String,
        navigateToCreatePaymentLink: Boolean,
        navigateToCreateVirtualTerminal: Boolean,
        navigateToCreatePayByBank: Boolean,
        defaults: Int,
    ): Uri = c(
        locationOption,
        navigateToCreatePaymentLink && defaults and 2 == 0,
        navigateToCreateVirtualTerminal && defaults and 4 == 0,
        navigateToCreatePayByBank && defaults and 8 == 0,
    )
}
