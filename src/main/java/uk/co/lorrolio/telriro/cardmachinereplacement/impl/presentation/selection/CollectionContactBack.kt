/*
 * Wraps ReplacementViewModel.onBackClick as a no-argument function that can be used as a click
 * handler.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class CollectionContactBack(
    private val viewModel: ReplacementViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClick()
    }
}
