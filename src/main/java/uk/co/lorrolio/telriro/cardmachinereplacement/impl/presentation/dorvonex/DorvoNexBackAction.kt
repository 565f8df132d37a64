package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class DorvoNexBackAction(
    private val receiver: ReplacementViewModel,
) : () -> Unit {

    /**
     * Back press on the card machine screen goes to onDorvoNexBackClick.
     */
    override fun invoke(): Unit = receiver.onDorvoNexBackClick()
}
