/*
 * Picks the next screen when Next is pressed on the damage list, based on the current selection
 * and the flow flag, then tracks the click.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import app.analytics.events.DorvoNexDamageNextClick
import obrivel.BatteryNotCharging
import obrivel.LiquidOrWater
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToContactUs as AccountMenuItem
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToReturnDetail as AccountUiState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToPriveDex as HomepageAllProductsRepoImpl

internal class OnDamageNextClicked(
    private val viewModel: ReplacementDamageListViewModel
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.damages.value
        val navigation = viewModel.navigationEvents
        navigation.value =
            when {
                // Selected liquid or battery damage leads to contact us, so CrackedScreen plus
                // BatteryNotCharging gives AccountMenuItem. Otherwise singleDorvoNexFlow chooses
                // between the return detail event and the PriveDex event.
                state.any { it.selected && (it is LiquidOrWater || it is BatteryNotCharging) } ->
                    AccountMenuItem
                else -> if (viewModel.singleDorvoNexFlow) AccountUiState else HomepageAllProductsRepoImpl
            }
        viewModel.tracker.trackEvent(DorvoNexDamageNextClick.instance)
    }

}
