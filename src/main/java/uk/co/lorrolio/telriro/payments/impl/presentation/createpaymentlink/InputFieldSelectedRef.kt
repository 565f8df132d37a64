/*
 * Builds an input-field-selected analytics event from three strings (field, setting and collection
 * option) and sends it through the view model's tracker.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import app.analytics.events.InputFieldSelectedTrackedEvent

internal class InputFieldSelectedRef (val _this: CreatePaymentLinkViewModel): (String, String, String) -> Unit {

    override fun invoke(p0: String, p1: String, p2: String) {
        val tmpTrackedEvent_0 = InputFieldSelectedTrackedEvent(
            inputField = p0,
            trackerName = run {
                // The tracker name is "Pay By Bank" when isPayByBank is set, otherwise "Payment
                // links".
                if (_this.isPayByBank) {
                    return@run "Pay By Bank"
                }
                return@run "Payment links"
            },
            locationId = _this.locationId,
            setting = p1,
            collectionOption = p2
        )
        _this.tracker.trackInputFieldSelected(
            trackedEvent = tmpTrackedEvent_0
        )
    }
}
