/*
 * Immutable snapshot of the carrier screen: a loading flag, the carrier and drop-off lists, and an
 * error that the screen reads once.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import app.presets.OnceValue
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.UiDropOffPointItemEntity

data class CarrierSelectionState(
    val isLoading: Boolean,
    val carriers: List<UiCarrierOptionItemEntity>,
    val dropOffPoints: List<UiDropOffPointItemEntity>,
    val error: OnceValue<Throwable>?,
)
