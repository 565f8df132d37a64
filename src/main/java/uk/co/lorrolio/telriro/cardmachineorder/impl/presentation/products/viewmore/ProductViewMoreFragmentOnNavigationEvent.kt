/*
 * Adapts ProductViewMoreFragment to a function type usable as a navigation callback. Each event
 * goes unchanged to the fragment's onNavigationEvent, and the callback keeps a reference to the
 * fragment.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent

/**
 * Forwards navigation events to [ProductViewMoreFragment.onNavigationEvent].
 */
internal class ProductViewMoreFragmentOnNavigationEvent(
    private val fragment: ProductViewMoreFragment
) : (DorvoNexOrderNavigationEvent) -> Unit {

    override fun invoke(p1: DorvoNexOrderNavigationEvent) {
        with(fragment) {
            onNavigationEvent(p1)
        }
    }
}
