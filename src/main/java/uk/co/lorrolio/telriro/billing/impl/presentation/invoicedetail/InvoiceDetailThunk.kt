/*
 * Builds the billing overlay analytics event for invoice details, tagged with the invoice number.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

import app.analytics.events.ParameterisedOverlayEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal fun InvoiceDetailFragment.invoiceDetailsTrackingEvent(): ParameterisedOverlayEvent {
    // Throws if the fragment has no arguments; a missing id becomes an empty string.
    val invoiceId: String = requireArguments().getString("invoiceId", "")
    return ParameterisedOverlayEvent(
        "invoiceDetails",
        TrackingCategory.BILLING.trackedValue,
        mapOf("invoiceNumber" to invoiceId)
    )
}
