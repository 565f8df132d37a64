/*
 * Wraps one name entity as a no-argument function that submits it through onDoneBtnClicked when
 * invoked.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit

import app.dorvonex.model.UiMachineNameEntity

internal class DoneClickAction(
    private val viewModel: DorvoNexEditViewModel,
    private val dorvoNex: UiMachineNameEntity
) : () -> Unit {
    override fun invoke() {
        viewModel.onDoneBtnClicked(dorvoNex)
    }
}
