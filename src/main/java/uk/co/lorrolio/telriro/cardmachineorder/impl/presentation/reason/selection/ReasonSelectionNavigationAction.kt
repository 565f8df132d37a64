/*
 * Turns ReasonSelectionFragment.onNavigationEvent into a function value, so each event passed in
 * goes through the fragment's navigation mapping.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent

internal class ReasonSelectionNavigationAction(private val fragment: ReasonSelectionFragment) : (DorvoNexOrderNavigationEvent) -> Unit {
    override fun invoke(event: DorvoNexOrderNavigationEvent) {
        fragment.onNavigationEvent(event)
    }
}
