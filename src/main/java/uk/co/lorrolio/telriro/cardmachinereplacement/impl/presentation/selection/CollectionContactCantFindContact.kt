/*
 * Delegates to onCantFindContactClick, unlike the address variants, which write
 * CantFindAddressEvent to eventLiveData directly.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class CollectionContactCantFindContact(
    private val viewModel: ReplacementViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onCantFindContactClick()
    }
}
