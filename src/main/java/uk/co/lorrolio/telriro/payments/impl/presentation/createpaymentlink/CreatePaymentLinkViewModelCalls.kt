package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import app.analytics.events.ClickedGeneratedPaymentLink
import app.analytics.events.InputFieldSelectedTrackedEvent
import app.constants.ErrorResult
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/** The create sheet's helpers read the state as a call. */
internal fun CreatePaymentLinkViewModel.currentState(): CreatePaymentLinkState = currentState

/** The view model loads the config of its own [CreatePaymentLinkViewModel.locationId]. */
internal suspend fun CreatePaymentLinkViewModel.loadPaymentConfig(locationId: String) {
    if (locationId == this.locationId) loadPaymentConfig()
}

internal suspend fun CreatePaymentLinkViewModel.createLink(
    locationId: String,
    inputAmount: BigDecimal,
    buttonText: String
) = createLinkRequest(locationId, inputAmount, buttonText)

internal val ErrorResult.throwable: Throwable get() = error

/** Whole minor units; any fraction left is dropped. */
internal fun BigDecimal.intValue(): Int = toInt()

internal fun AnalyticsTracker.trackView(screen: ScreenEvent2) = trackScreen(screen)

internal fun AnalyticsTracker.trackGeneratedPaymentLink(event: ClickedGeneratedPaymentLink) = track(event)

internal fun AnalyticsTracker.trackInputFieldSelected(trackedEvent: InputFieldSelectedTrackedEvent) =
    track(trackedEvent)

/** The create sheet's names for the generated-link event. */
internal fun ClickedGeneratedPaymentLink(
    buttonTitle: String,
    location: String,
    linkID: String?,
    amount: String?,
    orderReference: String,
    paymentDescription: String,
    isPreAuth: String,
    collectionDetails: String
) = ClickedGeneratedPaymentLink(
    buttonText = buttonTitle,
    locationId = location,
    paymentIntentId = linkID,
    amount = amount,
    orderReference = orderReference,
    description = paymentDescription,
    collectFundsLater = isPreAuth,
    addressCollectionOption = collectionDetails
)

/** The create sheet's names for the input-field event: the field, the source, the setting. */
internal fun InputFieldSelectedTrackedEvent(
    inputField: String,
    trackerName: String,
    locationId: String,
    setting: String,
    collectionOption: String
) = InputFieldSelectedTrackedEvent(
    selectedAction = inputField,
    paymentSource = trackerName,
    locationId = locationId,
    field = setting,
    value = collectionOption
)

/** The config load's names for the amount bounds. */
internal fun CreatePaymentLinkState.copy(
    currency: CurrencyType? = this.currency,
    minAmountText: String = this.minAmountFormatted,
    maxAmountText: String = this.maxAmountFormatted,
    maxAmountVal: BigDecimal = this.maxAmountVal
) = copy(
    currency = currency,
    minAmountFormatted = minAmountText,
    maxAmountFormatted = maxAmountText,
    maxAmountVal = maxAmountVal
)
