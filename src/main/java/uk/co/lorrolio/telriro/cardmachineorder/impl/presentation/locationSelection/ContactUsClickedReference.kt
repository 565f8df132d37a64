/*
 * Wraps the view model's contact-us handler as a no-argument function, so screens can pass it as a
 * plain () -> Unit callback.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class ContactUsClickedReference(private val receiver: DorvoNexOrderViewModel): () -> Unit {
    override fun invoke() {
        receiver.onContactUsClicked()
    }
}
