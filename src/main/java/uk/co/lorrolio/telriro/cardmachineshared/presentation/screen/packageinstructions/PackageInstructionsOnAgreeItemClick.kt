package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import app.analytics.events.PackageInstructionsCheckBoxClickEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingAction
import app.returns.model.AgreedState
import app.returns.model.PendingAgreementState
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnAgreeItemEntity

internal fun PackageInstructionsViewModel.onAgreeItemClick(
    item: ReturnAgreeItemEntity
) {
    // Toggle the clicked item, leaving the others untouched
    _agreementItems.value = agreementItems.value.map {
        // This matches by ==, so every item equal to the clicked one is toggled.
        if (it == item) {
            it.withReturnable(!it.isReturnable)
        } else {
            it
        }
    }
    // `item` holds the state from before the toggle
    val trackingAction = if (!item.isReturnable) {
        TrackingAction.TICKED_AGREE_BOX
    } else {
        TrackingAction.UN_TICKED_AGREE_BOX
    }
    // The label depends only on the item's subtype, not on whether it was ticked. The when needs
    // no else only while these two cases cover every item.
    val label = when (item) {
        is AgreedState -> resources.getString(R.string.card_machine_return_agree_item_battery)
        is PendingAgreementState -> resources.getString(R.string.card_machine_return_agree_item_packaging_instruction)
        // The items' Java base class isn't sealed to the compiler; these two are its only kinds.
        else -> throw IllegalArgumentException("Unknown agreement $item")
    }
    // The event is sent after the list has been updated.
    val event = PackageInstructionsCheckBoxClickEvent(trackingAction.trackingActionValue, label)
    analyticsTracker.trackEvent(event)
}
