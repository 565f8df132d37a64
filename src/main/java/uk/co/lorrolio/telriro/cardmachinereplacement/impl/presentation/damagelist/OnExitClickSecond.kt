/*
 * Sets ExitScreenState on the view model's navigation events, exactly as OnExitClickFirst does.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ExitScreenState

internal class OnExitClickSecond(private val viewModel: ReplacementDamageListViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.navigationEvents.setValue(ExitScreenState)
    }
}
