/*
 * Immutable screen state that the view model replaces by copy. The error is a one-shot value that
 * the screen clears after reading.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.location

import app.presets.OnceValue

import app.dorvonex.data.LocationEntity

internal data class TeamsLocationState(
        val isLoading: Boolean,
        val locations: List<LocationEntity>,
        val error: OnceValue<Throwable>?,
        val showToContinueDialog: Boolean,
    )
