/*
 * Wraps ReplacementViewModel.onBackClick as a no-argument function, so callers can pass it
 * wherever a click handler is expected.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class DeliveryAddressBack(
    private val viewModel: ReplacementViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClick()
    }
}
