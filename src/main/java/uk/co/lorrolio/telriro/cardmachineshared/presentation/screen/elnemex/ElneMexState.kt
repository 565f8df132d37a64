/*
 * Holds the screen's loaded location, a loading flag and an error delivered once.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex

import app.location.LocationItemEntity
import app.presets.OnceValue

data class ElneMexState(
    val location: LocationItemEntity?,
    val isLoading: Boolean,
    val error: OnceValue<Throwable>?
)
