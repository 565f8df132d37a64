/*
 * Handles a save with a name: it stores the name through stringsProvider, then runs the back
 * action.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class CollectionContactSaveClicked(
    private val viewModel: ReplacementViewModel,
) : (String) -> Unit {
    override fun invoke(name: String) {
        // Saving runs before onBackClick, so the name is stored before leaving.
        viewModel.stringsProvider.save(name)
        viewModel.onBackClick()
    }
}
