package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * This event represents when the user proceeds to payment in the virtual terminal.
 *
 * @param buttonText The text of the clicked button.
 * @param locationId The identifier of the merchant's location.
 * @param paymentIntentId The identifier of the payment intent used to create the payment link.
 * @param amount The payment amount.
 */
data class ProceedToPaymentVirtualTerminal(
    val buttonText: String,
    val locationId: String,
    val paymentIntentId: String,
    val amount: String,
    val orderReference: String,
    val description: String,
    val collectFundsLater: String,
    val addressCollectionOption: String,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PAYMENTS.trackedValue,
    action = "proceedToPaymentVirtualTerminal",
    label = buttonText,
    properties = mapOf(
        "locationId" to locationId,
        "paymentIntentId" to paymentIntentId,
        "amount" to amount,
        "orderReference" to orderReference,
        "description" to description,
        "collectFundsLater" to collectFundsLater,
        "addressCollectionOption" to addressCollectionOption
    )
)
