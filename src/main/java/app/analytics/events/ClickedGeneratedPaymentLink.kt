/*
 * Builds a clicked-element tracking event in the payments category for a generated payment link,
 * with the button text as its label and the link's details as event context.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent

import uk.co.lorrolio.telriro.analytics.TrackingCategory
import util.filterNotNullValues

/**
 * Extends TrackingEvent and passes the string value of EventName.ClickedElement rather than the
 * enum itself; the context map, which can hold null for paymentIntentId and amount, goes through
 * filterNotNullValues before use.
 */
data class ClickedGeneratedPaymentLink(
    private val buttonText: String,
    private val locationId: String,
    private val paymentIntentId: String?,
    private val amount: String?,
    private val orderReference: String,
    private val description: String,
    private val collectFundsLater: String,
    private val addressCollectionOption: String
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.PAYMENTS.trackedValue,
    action = "generatedPaymentLink",
    label = buttonText,
    eventContext = mapOf(
        "locationId" to locationId,
        "paymentIntentId" to paymentIntentId,
        "amount" to amount,
        "orderReference" to orderReference,
        "description" to description,
        "collectFundsLater" to collectFundsLater,
        "addressCollectionOption" to addressCollectionOption,
    ).filterNotNullValues()
)
