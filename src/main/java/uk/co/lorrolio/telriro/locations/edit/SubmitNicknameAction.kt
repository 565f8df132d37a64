/*
 * Binds one form snapshot to the view model so that invoking it submits that nickname and location
 * id.
 */
package uk.co.lorrolio.telriro.locations.edit

import forms.LocationsEditFormState

class SubmitNicknameAction(
    private val input: LocationsEditFormState,
    private val viewModel: LocationsEditViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.onDoneBtnClicked(input.nickname, input.locationId)
    }
}
