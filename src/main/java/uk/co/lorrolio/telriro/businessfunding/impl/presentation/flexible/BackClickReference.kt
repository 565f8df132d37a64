/*
 * Handles a back click by posting a back-navigation event to the view model's single-event holder.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BackNavigationEvent

internal class BackClickReference(private val viewModel: FlexibleOffersViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.singleEvent.value = BackNavigationEvent
    }
}
