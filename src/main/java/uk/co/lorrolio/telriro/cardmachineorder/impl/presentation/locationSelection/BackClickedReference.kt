/*
 * Wraps the view model's back handler as a no-argument function, for use wherever a () -> Unit
 * callback is taken.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class BackClickedReference(private val receiver: DorvoNexOrderViewModel): () -> Unit {
    override fun invoke() {
        receiver.onBackClicked()
    }
}
