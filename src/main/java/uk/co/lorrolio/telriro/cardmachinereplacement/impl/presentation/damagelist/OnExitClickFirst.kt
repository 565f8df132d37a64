/*
 * Asks the screen to exit by setting ExitScreenState as the view model's navigation event.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ExitScreenState

internal class OnExitClickFirst(private val viewModel: ReplacementDamageListViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.navigationEvents.setValue(ExitScreenState)
    }

}
