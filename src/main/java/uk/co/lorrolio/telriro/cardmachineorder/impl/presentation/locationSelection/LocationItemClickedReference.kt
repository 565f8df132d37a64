/*
 * Handles a tap on a location row by storing it as the selected location in the view model state
 * and dropping the replacement flow when the replacement feature flag is off. It then records an
 * analytics event and posts a navigation destination. In the replacement flow, the location id is
 * written to the shared repository and OtpSentState is posted; otherwise ProductSelectionEvent is
 * posted with no repository write.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import com.launchdarkly.sdk.LDValue
import app.analytics.events.DorvoNexOrderSelectedLocation
import app.analytics.events.ReplacementSelectedLocation
import app.location.LocationItemEntity
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.OtpSentState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ProductSelectionEvent
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

internal class LocationItemClickedReference(private val receiver: DorvoNexOrderViewModel): (LocationItemEntity) -> Unit {
    override fun invoke(p0: LocationItemEntity) {
        onLocationItemClicked(p0)
    }

    private fun onLocationItemClicked(entity: LocationItemEntity) {
        with(receiver) {
            // Stored first, before any branching, so the selection is kept whichever destination
            // follows.
            setState(state.copy(selectedLocation = entity))

            val feature = FeatureFlag.CARD_MACHINE_REPLACEMENT
            // leave the replacement flow when the replacement feature flag is off
            if (!(com.launchdarkly.sdk.android.y_2.d().p(feature.key, LDValue.k(feature.defaultValue)).c() as LDValue).a()) {
                setState(state.copy(isReplacementFlow = false))
            }

            val destination: NavigationDestination
            // Must stay after the flag check above, which can clear isReplacementFlow before it is
            // read here.
            if (state.isReplacementFlow) {
                // remember the chosen location for the replacement flow
                uiDispatcher.repository.selectedLocationId.value = entity.id
                tracker.track(ReplacementSelectedLocation(entity.id))
                destination = OtpSentState
            } else {
                tracker.track(DorvoNexOrderSelectedLocation(entity.id))
                destination = ProductSelectionEvent
            }
            // Posted last, after state and repository are updated; observers added through
            // observeNavigationEvents get it.
            eventChannel.value = destination
        }
    }
}
