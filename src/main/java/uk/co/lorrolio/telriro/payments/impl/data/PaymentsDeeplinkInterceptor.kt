/*
 * Sends the Payments deeplink to the Tools bottom-nav tab inside the main activity. Before
 * routing, it makes sure the link carries a payment location id by adding the first remote payment
 * location when the link has none.
 */
package uk.co.lorrolio.telriro.payments.impl.data

import android.app.Activity
import android.net.Uri
import routing.DeeplinkPathInterceptor
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkBottomNavOption
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

internal class PaymentsDeeplinkInterceptor(
    private val locationInteractor: GetSelectableLocationsInteractor
) : DeeplinkPathInterceptor {

    override fun getPath(): DeeplinkPath = DeeplinkPath.Payments

    /** Payments open inside the main activity. */
    override fun getActivityClass(): Class<out Activity>? = null

    override fun getBottomNavOption(): DeeplinkBottomNavOption = DeeplinkBottomNavOption.Tools

    val payload: Any?
        get() = null
    
    val extras: List<Any>
        get() = listOf()

    override suspend fun intercept(uri: Uri): Uri {
        // A missing parameter and an empty one are treated alike, so either one triggers the
        // location lookup.
        if (uri.getQueryParameter(ARG_LOCATION_ID_PAYMENT_LINK).isNullOrEmpty()) {
            // Falls back to the first remote payment location; the link stays unchanged when there is none
            return locationInteractor.getRemotePaymentLocations().getOrNull()?.firstOrNull()?.id?.let {
                uri.buildUpon().appendQueryParameter(
                    ARG_LOCATION_ID_PAYMENT_LINK,
                    it
                ).build()
            } ?: uri
        }

        // A link that already has a non-empty location id is returned as is, with no location
        // lookup.
        return uri
    }

    private companion object {
        /**
         * The same key is used for the check and for the appended parameter, so both always refer
         * to one query parameter.
         */
        const val ARG_LOCATION_ID_PAYMENT_LINK = "location_id_payment_link"
    }
}
