/*
 * Fetches role descriptions through the view model's interactor and stores either the data or the
 * wrapped error in a copy of its state, keeping every other field.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore

import errors.ThrowableError
import app.constants.ErrorResult
import app.constants.SuccessResult

internal class TeamsLearnMoreRolesLoader(private val viewModel: TeamsLearnMoreViewModel) {

    suspend fun load() {
        when (val result = viewModel.getRolesDescriptionInteractor.getRolesDescription()) {
            is SuccessResult -> {
                viewModel.state = viewModel.state.copy(roleDescriptions = result.data)
            }

            is ErrorResult -> {
                viewModel.state = viewModel.state.copy(error = ThrowableError(result.error))
            }
        }
    }
}
