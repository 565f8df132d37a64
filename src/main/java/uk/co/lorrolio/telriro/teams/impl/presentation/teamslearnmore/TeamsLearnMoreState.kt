/*
 * Holds the learn-more screen's loading flag, its role descriptions and an optional error in
 * OnceValue.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore

import app.teams.entity.RolesDescriptionEntity
import app.presets.OnceValue

internal data class TeamsLearnMoreState(
    val isLoading: Boolean,
    val roleDescriptions: List<RolesDescriptionEntity>,
    val error: OnceValue<String?>?
)
